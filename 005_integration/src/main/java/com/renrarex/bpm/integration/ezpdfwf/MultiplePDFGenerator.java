/*
 * EAI handler that converts the files listed in the filelist parameter to PDF and writes each
 * result path back into that parameter. execute() parses the XML and collects each file element's
 * name attribute as its source path and its text as its initial target. It sends both arrays with
 * the option to the conversion client. It then writes each returned path into the matching
 * element's text and re-serializes the whole document into filelist.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.eai.ExternalApplicationInterface;
import com.renrarex.bpm.engine.service.eai.Parameter;

import hcm.lib.exception.LDException;
import hcm.lib.misc.StringUtil;
import hcm.lib.misc.XMLUtil;

import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public class MultiplePDFGenerator implements ExternalApplicationInterface {

	private Parameter[] list = null;
	private Parameter filelist = null;
	private Parameter option = null;

	/*
	 * ExternalApplicationInterface interface methods
	 */
	public void execute() throws EAIException {

		String[] filePathList = null; 		// 파일의 실제 위치를 담고 있는 배열
		String[] convertPathList = null; 	// 변환이 되고 난 후의 결과를 담는 배열

		Document _doc = null;
		List _fileElementList = null;

		try {
			// 문서를 객체화 한다.
			_doc = XMLUtil.buildFromString(filelist.getValue());
			_fileElementList = _doc.getRootElement().getChildren("file");

			// With no file children, execute() returns early and filelist keeps its input value.
			if (_fileElementList.size() == 0) {
				return;
			}

			filePathList = new String[_fileElementList.size()];
			convertPathList = new String[_fileElementList.size()];

			for (int i=0;i<_fileElementList.size();i++) {
				filePathList[i] = XMLUtil.getValue(((Element)_fileElementList.get(i)).getAttribute("name"));
				convertPathList[i] = XMLUtil.getValue((Element)_fileElementList.get(i));
			}
		} catch (LDException  _lde) {
			// Only errors from reading the filelist XML reach here; conversion errors get their
			// own message below.
			throw new EAIException("Can not construct the given 'filelist' value into XML Document.",  _lde);
		}

		try {
			// 변환을 요청한다.
			Client4ezPDFWorkflow _client = new Client4ezPDFWorkflow();
			// The returned array replaces convertPathList and is read by element index, so the
			// client must answer one entry per file, in order.
			convertPathList = _client.requestMultiplePDFConversion(filePathList, convertPathList, option.getValue());

			// 변환한 파일들이 담겨있는 경로를 XML 문서에 추가하는 로직
			for (int i=0;i<_fileElementList.size();i++) {
				Element _file = (Element)_fileElementList.get(i);
				// A result the check rejects, such as null, becomes empty text, so every element's
				// text is replaced.
				_file.setText(StringUtil.isNotEmpty(convertPathList[i]) ? convertPathList[i] : "");
			}

			// 변환 경로가 반영된 XML 문서를 저장한다.
			filelist.setValue(XMLUtil.outputString(_doc, true));

		} catch (LDException  _lde) {
			throw new EAIException("Can not convert into PDF.", _lde);
		}
	}

	public Parameter[] getINOUTParameters() {
		return new Parameter[]{filelist};
	}

	public Parameter[] getINParameters() {
		return new Parameter[]{option};
	}

	public Parameter[] getOUTParameters() {
		return new Parameter[]{};
	}

	public Parameter[] getParameters() {
		return list;
	}

	public void rollbackCompensationally() throws EAIException {
		throw new UnsupportedOperationException("Method rollbackCompensationally() not yet implemented.");

	}

	public void setParameters(Parameter[] paramlist) {
		this.list = paramlist;
		this.filelist = Parameter.findParameter(paramlist, "filelist");
		this.option = Parameter.findParameter(paramlist, "option");
	}
}
