/*
 * Acts as a BPM external application that starts PDF conversion in the background. setParameters
 * picks named parameters out of the list and must run before execute, which reads them. execute
 * checks the file list XML, sets the success, wait and message values, and hands the list text to
 * an HTTPConversionThread. It returns before the conversion request is sent.
 */
package com.renrarex.bpm.integration.ezpdfwf.http;

import com.renrarex.bpm.engine.service.eai.EAIException;
import com.renrarex.bpm.engine.service.eai.ExternalApplicationInterface;
import com.renrarex.bpm.engine.service.eai.Parameter;

import hcm.lib.exception.LDException;
import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.util.List;

import org.jdom.Document;

/**
 * BPM에서 외부호출하기 위한 클래스 (형상화 요청)
 */
public class HTTPMultiplePDFGenerator implements ExternalApplicationInterface {
	/**
	 * Base folder for the per-request work folders made by HTTPClient4ezPDFWorkflow; stays null if
	 * the static lookup fails.
	 */
	public static String CONVERT_PATH = null;
	

	private Parameter[] list = null;
	private Parameter filelist = null;
	private Parameter option = null;
	private Parameter success = null;
	private Parameter message = null;
	private Parameter prcCd = null;
	private Parameter wait =  null;

	static {
		try {
			CONVERT_PATH = HomeFetcher.fetchProperty("EZPDFBPM_HOME",
					"/conf/renraRexIntegration.properties", "renrarex.work.storage");
		} catch (LDException ex) {
			System.out
					.println("Check the [EZPDFBPM_HOME] Environment Variable and the existence of property ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties.renrarex.work.storage");
		}
	}

	/**
	 * PDF Conversion을 요청한다.
	 * 
	 * @throws EAIException
	 */
	public void execute() throws EAIException {
		// Both flags start as true and change only on the early returns below; once the thread
		// starts, they stay true.
		this.success.setValue("true");
		this.wait.setValue("true");
		Document _doc = null;
		
		@SuppressWarnings("rawtypes")
		List _fileElementList = null;
		try {
			_doc = XMLUtil.buildFromString(this.filelist.getValue());
		} catch (LDException ex) {
			// Unparsable XML clears both flags and reports the parser message.
			this.success.setValue("false");
			wait.setValue("false");
			this.message.setValue(ex.getMessage());
			return;
		}
		// This only checks that a file element exists; the thread gets the whole list text, and
		// its client converts the first file element.
		_fileElementList = _doc.getRootElement().getChildren("file");

		// An empty list clears wait but leaves success true, with a message set.
		if (_fileElementList.size() == 0) {
			wait.setValue("false");
			this.message.setValue("변환할 파일이 없습니다.");
			return;
		}
		HTTPConversionThread  thread = new HTTPConversionThread(this.filelist.getValue(), this.option.getValue(),this.prcCd.getValue());
		thread.start();
	}

	@Override
	public Parameter[] getINOUTParameters() {
		return new Parameter[0];
	}

	@Override
	public Parameter[] getINParameters() {
		// wait is written by execute but is not listed here or among the OUT parameters.
		return new Parameter[] { this.option, this.prcCd, this.filelist };
	}

	@Override
	public Parameter[] getOUTParameters() {
		return new Parameter[] { this.success, this.message };
	}

	@Override
	public Parameter[] getParameters() {
		return this.list;
	}

	@Override
	public void rollbackCompensationally() throws EAIException {
		throw new UnsupportedOperationException(
				"HTTPMultiplePDFGenerator.rollbackCompensationally() not yet implemented.");
	}

	public void setParameters(Parameter[] paramlist) {
		// The whole list is kept for getParameters, and each field is then looked up in it by
		// name.
		this.list = paramlist;

		this.filelist = Parameter.findParameter(paramlist, "filelist");
		this.option = Parameter.findParameter(paramlist, "option");
		this.success = Parameter.findParameter(paramlist, "success");
		this.wait = Parameter.findParameter(paramlist, "wait");
		this.message = Parameter.findParameter(paramlist, "message");
		this.prcCd = Parameter.findParameter(paramlist, "prcCd");

	}
}
