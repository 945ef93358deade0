/*
 * Runs one conversion request on its own thread, so the BPM call that starts it returns before the
 * upload is done. The three constructor values are stored and passed unchanged to
 * HTTPClient4ezPDFWorkflow.requestPDFConversion in run. Every exception is logged and kept inside
 * the thread.
 */
package com.renrarex.bpm.integration.ezpdfwf.http;

import com.renrarex.bpm.integration.ezpdfwf.PDFClientLog;

import hcm.lib.exception.LDException;

/**
 * renraRexWorkflow Client를 실행하는 Thread 클래스
 */
public class HTTPConversionThread extends Thread { 
	private String fileXML = null;
	private String createOption = null;
	private String prccd = null;

	/**
	 * 생성자
	 * @param fileXML
	 * @param createOption
	 * @param prccd
	 */
	public HTTPConversionThread(String fileXML, String createOption, String prccd) {
		this.fileXML = fileXML;
		this.createOption = createOption;
		this.prccd = prccd;
	}
	
	@Override 
	public void run() { 
		PDFClientLog.debug("HTTPConversionThread start running");
		HTTPClient4ezPDFWorkflow workflow = new HTTPClient4ezPDFWorkflow();
		try {
			workflow.requestPDFConversion(this.fileXML, this.createOption, this.prccd);
		} catch (LDException e) {
			// 아직 로그가 기록되지 않은 예외만 로그를 남긴다.
			if (!e.isLogged()) {
				PDFClientLog.error(e.getMessage(), e);
			}
		} catch (Exception e) {
			// Other exceptions are logged by message only, without the stack trace.
			PDFClientLog.error(e.getMessage());
		}
		PDFClientLog.debug("HTTPConversionThread end running");
    }	
}
