/*
 * Turns report data at a given URL into a PDF through Client4ezPDFWorkflow4EDV, stores that PDF in
 * the EDV repository and hands back an XML file list naming it. The process engine is expected to
 * call setParameters first, since every field that execute reads is bound there by name from the
 * shared parameter array. execute makes a scratch folder, asks the client for the PDF there,
 * passes the returned path to savePDF, writes its XML into filelist and then removes the scratch
 * file and folder.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.eai.ExternalApplicationInterface;
import com.renrarex.bpm.engine.service.eai.Parameter;
import com.renrarex.bpm.integration.edv.EDVHelper;
import com.renrarex.bpm.integration.edv.Logger;
import com.unidocs.cms.Session;
import com.unidocs.cms.driver.RepositoryFactory;
import com.unidocs.cms.driver.UserTransaction;
import com.unidocs.cms.util.UUIDGen;

import hcm.lib.exception.LDException;
import hcm.lib.misc.IdUtil;
import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.File;

import org.jdom.Document;
import org.jdom.Element;

public class PDFGenerator4RD2EDV20 implements ExternalApplicationInterface {

	/**
	 * The whole array given to setParameters, returned unchanged by getParameters.
	 */
	private Parameter [] list = null;
	
	private Parameter dataUrl   = null;
	private Parameter pdfPath   = null;
	private Parameter pdfName	= null;
	private Parameter formPath  = null;
	private Parameter option  = null;

	private Parameter success = null;
	private Parameter message = null;
	private Parameter prcCd = null;
	private Parameter wait = null;
		
	private Parameter filelist = null;
	
	public void execute() throws EAIException {
		// Both output flags are set to "true" before any work starts; a failure surfaces as an
		// EAIException rather than by changing them.
		success.setValue("true");
		wait.setValue("true");
		
		Client4ezPDFWorkflow4EDV _client = new Client4ezPDFWorkflow4EDV();
		String _pdfPath = null;
		try {
			// The scratch folder lives under EZPDFBPM_HOME at /work/temp/ followed by the value of
			// IdUtil.getDefault().
			_pdfPath = HomeFetcher.makeAbsolutePath("EZPDFBPM_HOME", "/work/temp/"+IdUtil.getDefault()+"/");

			File _pdfFolder = new File(_pdfPath);
			if(!_pdfFolder.exists()){
				_pdfFolder.mkdirs();
			}
			

			// The client writes into the scratch folder and returns the full path of the PDF it
			// produced, which is both stored in EDV and deleted afterwards.
			String _resultPath = _client.requestGeneratePDF4RD(this.dataUrl.getValue(), _pdfPath, this.pdfName.getValue(), this.formPath.getValue(), this.option.getValue());
			
			// The stored display name is pdfName plus ".PDF", so a pdfName of "report" is saved as
			// "report.PDF".
			filelist.setValue(savePDF(this.pdfName.getValue()+".PDF",_resultPath));
			
			//Delete Temporary File
			File _file = new File(_resultPath);
			// A failed delete is only logged at info level, so a leftover temporary file does not
			// fail the step.
			if(_file.exists()){
				if(_file.delete()){
					Logger.debug(Logger.LOG_RANGE_CLIENT, "PDFGenerator4RD2EDV deleted temporary file , "+_resultPath);
				}else{
					Logger.info(Logger.LOG_RANGE_CLIENT, "PDFGenerator4RD2EDV couldn't delete temporary file , "+_resultPath);
				}
			}

			// File.delete removes a directory only when it is empty, so the folder stays if
			// anything else remains in it; the return value is not checked.
			_pdfFolder.delete();
			
		}
		catch(LDException ex){
			if(!ex.isLogged())	Logger.error(Logger.LOG_RANGE_CLIENT, ex.getMessage(), ex);
			// LDExceptions already marked as logged are not logged again; either way the step
			// fails with the data URL in the message.
			throw new EAIException("Can not convert the given ["+this.dataUrl.getValue()+"] document into a PDF.", ex);
		}
	}
	private String savePDF(final String fileName, String pdfFilePath ) throws LDException{
		String _result = null;
		EDVHelper edvHelper = new EDVHelper();
		RepositoryFactory repositoryFactory = edvHelper.getRepositoryFactory();
		UserTransaction userTransaction = repositoryFactory.getUserTransaction();
		try{
			// The transaction begins before login, so the login and the save are rolled back
			// together on any error.
			userTransaction.begin();
			
			Session edv_session = edvHelper.login(repositoryFactory);

			String _uuid = edvHelper.save(edv_session, fileName, fileName, "PDF", pdfFilePath);
	        Document _doc = XMLUtil.buildFromString("<fileList/>");
	        Element fileListElement = _doc.getRootElement();
	        // The root is freshly parsed from "<fileList/>", so groupId is always absent here and
	        // a new UUID is set on every call; the same holds for bookId below, which takes the
	        // stored document's id.
	        if(fileListElement.getAttribute("groupId")==null) {
	            String book_group_id = UUIDGen.newUUID();
	            fileListElement.setAttribute("groupId",book_group_id);
	        }
	        Element fileElement = new Element("file");
	        fileListElement.addContent( fileElement);

	        Element display_name = new Element("display_name");
	        display_name.setText( fileName);
	        fileElement.addContent( display_name);

	        Element extension = new Element("extension");
	        extension.setText( "PDF");
	        fileElement.addContent( extension);

	        Element uuid = new Element("uuid");
	        uuid.setText( _uuid);
	        fileElement.addContent( uuid);

	        if( fileElement.getAttribute("bookId")==null) {
	            fileElement.setAttribute("bookId",_uuid);
	        }
			// Serialization happens before commit, so a failure while building the XML still rolls
			// back the saved file.
			_result = XMLUtil.outputString(_doc, true);
			
			userTransaction.commit();
			
			return _result;
		}
		catch(Exception ex){
			// Any exception, including one from commit, is logged, rolled back and rethrown as an
			// LDException carrying the original message.
			Logger.error(Logger.LOG_RANGE_CLIENT, ex.getMessage(), ex);
			userTransaction.rollback();
			throw new LDException(Logger.LOG_RANGE_CLIENT, "PDFGenerator4RD2EDV.savePDF()"+ex.getMessage(), ex);
		}
	}

	public Parameter[] getINOUTParameters() {
		return new Parameter[0];
	}

	public Parameter[] getINParameters() {
		return new Parameter[]{ this.dataUrl, this.pdfPath, this.formPath, this.option, this.prcCd };
	}

	public Parameter[] getOUTParameters() {
		// filelist carries the XML that savePDF builds.
		return new Parameter[]{ this.filelist, this.success, this.message };
	}

	public Parameter[] getParameters() {
		return this.list;
	}

	public void rollbackCompensationally() throws EAIException {
		throw new UnsupportedOperationException("PDFGenerator4RD2EDV.rollbackCompensationally() not yet implemented.");
	}

	/**
	 * Binds each field by name from the array; execute and the get*Parameters methods depend on
	 * this having run.
	 */
	public void setParameters(Parameter[] paramlist) {
		this.list = paramlist;
		
		this.dataUrl   = Parameter.findParameter(paramlist, "dataUrl");
		this.pdfPath   = Parameter.findParameter(paramlist, "pdfPath");
		this.pdfName   = Parameter.findParameter(paramlist, "pdfName");
		this.formPath   = Parameter.findParameter(paramlist, "formPath");
		this.option   = Parameter.findParameter(paramlist, "option");

		this.success = Parameter.findParameter(paramlist, "success");
		this.wait = Parameter.findParameter(paramlist, "wait");
		this.message = Parameter.findParameter(paramlist, "message");
		this.prcCd = Parameter.findParameter(paramlist, "prcCd");
		
		this.filelist = Parameter.findParameter(paramlist, "filelist");
	}
}
