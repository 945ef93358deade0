/*
 * Runs a manual check that calls Client4HWPDataHandler.requestPutFieldText on a local HWP file and
 * prints the returned string.
 */
package com.renrarex.bpm.integration.test;

import com.renrarex.bpm.integration.ezpdfwf.Client4HWPDataHandler;

import hcm.lib.exception.LDException;

public class Tester {


	public static void main(String[] args) {

		String result = null; 
		 
		try
		{
			Client4HWPDataHandler hwpdatahandler = new Client4HWPDataHandler();
			
			String folderPath = "C:\\Documents and Settings\\testuser\\바탕 화면\\문서\\임시\\";
			String filePath = folderPath + "재외동포법(눈높틀).hwp";
			
			
			
			result = hwpdatahandler.requestPutFieldText(filePath, "의안번호", "77777", 0, "C:/HWPDataHandler/temp1", "0");
			
			System.out.println("result : " + result);
			
		}catch(LDException ex)
		{
			ex.printStackTrace();
			System.out.println("\n\nDETAIL......\n");
			// Also prints the stack trace of the exception's detail.
			ex.getDetail().printStackTrace();
		}
	}

}
