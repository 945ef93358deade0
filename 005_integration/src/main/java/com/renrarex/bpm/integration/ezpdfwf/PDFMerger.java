/*
 * Merges several PDFs into one target file through Client4ezPDFWorkflow, driven by two engine
 * parameters bound in setParameters. execute parses the filelist XML, takes the name attribute of
 * each file child of the root as a source path, keeps their order, and replaces the target value
 * with what the client returns.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.eai.ExternalApplicationInterface;
import com.renrarex.bpm.engine.service.eai.Parameter;

import hcm.lib.exception.LDException;
import hcm.lib.misc.XMLUtil;

import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public class PDFMerger implements ExternalApplicationInterface {
	private Parameter [] list = null;
	
	private Parameter filelist = null;
	private Parameter target = null;


	public void execute() throws EAIException {
		String [] srcPathList = null;

		Document _doc = null;
		List _fileElementList = null;
		try{
			_doc = XMLUtil.buildFromString(this.filelist.getValue());
			_fileElementList = _doc.getRootElement().getChildren("file");
			// An empty list fails the step before the client is contacted.
			if(_fileElementList.size()==0)throw new EAIException("There is no file element in filelist XML.");
			
			srcPathList = new String[_fileElementList.size()];
			for(int i=0;i<_fileElementList.size();i++){
				srcPathList[i] = XMLUtil.getValue(((Element)_fileElementList.get(i)).getAttribute("name"));
			}
		}
		catch(LDException ex){
			throw new EAIException("Can not construct the given 'filelist' value into XML Document.", ex);
		}
		
		Client4ezPDFWorkflow _client = new Client4ezPDFWorkflow();
		try{
			// target is in-out: its incoming value is the merge destination sent to the client,
			// and the client's return value overwrites it.
			this.target.setValue(_client.requestMergePDF(this.target.getValue(), srcPathList));
		}
		catch(LDException ex){
			throw new EAIException("Can not merge PDF files into "+this.target.getValue(), ex);
		}
	}

	public Parameter[] getINOUTParameters() {
		return new Parameter[] {this.target};
	}

	public Parameter[] getINParameters() {
		return new Parameter[]{this.filelist};
	}

	public Parameter[] getOUTParameters() {
		return new Parameter[0];
	}

	public Parameter[] getParameters() {
		return this.list;
	}

	public void rollbackCompensationally() throws EAIException {
		throw new UnsupportedOperationException("Method rollbackCompensationally() not yet implemented.");
	}

	public void setParameters(Parameter[] paramlist) {
		this.list = paramlist;
		
		this.filelist = Parameter.findParameter(paramlist, "filelist");
		this.target = Parameter.findParameter(paramlist, "target");
		
	}

}
