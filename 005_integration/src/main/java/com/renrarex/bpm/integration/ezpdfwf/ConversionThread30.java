/*
 * Converts a batch of files to PDF on a separate thread and then resumes the workflow job waiting
 * for that batch. run() asks the conversion client for one result path per file. It then matches
 * each path to the file element at the same index: it adds a <pdf> child from setPDF2EDV where a
 * path exists, and sets pdf_conversion="fail" where it does not or where the file cannot be
 * opened. shoot() runs last and passes the detached file elements, the success flag and the
 * message to the waiting job.
 */
package com.renrarex.bpm.integration.ezpdfwf;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.JobList;
import com.renrarex.bpm.engine.service.OpManager;
import com.renrarex.bpm.engine.service.ServiceFactory;
import org.apache.commons.io.FilenameUtils;
import com.renrarex.bpm.integration.edv.FileFilter;

import hcm.lib.exception.LDException;
import hcm.lib.misc.XMLUtil;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public class ConversionThread30 extends Thread{
	String[] fileUUIDs = null;
	String[] fileNames = null;
	String[] extensions = null;
	long[] fileSizes = null;
	String[] convertPathList = null;
	String option = null;
	List fileElementList = null;
	/**
	 * Any single failure sets this to false for good; message is then the failure text, otherwise
	 * empty.
	 */
	boolean success = true;
	String message = "";
	String prcCd = null;

	public ConversionThread30(String[] fileUUIDs, String[] fileNames, String[] extensions, long[] fileSizes, String[] convertPathList, String option, List fileElementList, String prcCd) {
		this.fileUUIDs = fileUUIDs;
		this.fileNames = fileNames;
		this.extensions = extensions;
		this.fileSizes = fileSizes;
		this.convertPathList = convertPathList;
		this.option = option;
		this.fileElementList = fileElementList;
		this.prcCd = prcCd;
	}

	public void run() {

		System.out.println("변환 시작합니다.");
		Client4ezPDFWorkflow4EDV30 _client = new Client4ezPDFWorkflow4EDV30();
		// Result paths are matched to file elements by position, so the returned array needs an
		// entry for every element, in order.
		convertPathList = _client.requestMultiplePDFConversion(fileUUIDs, fileNames, extensions, fileSizes, convertPathList, option);

		for (int i=0;i<fileElementList.size();i++) {

			Element _file = (Element)fileElementList.get(i);

			if (convertPathList[i] != null) {
				try {
				// A non-null but empty path is neither converted nor flagged, unlike the null
				// branch below.
				if (!convertPathList[i].equals("")) {
					Element _pdf = setPDF2EDV(_file, convertPathList[i]);

					//pdf Element 를 file Element 의 자식으로 설정해 준다.
					if (_pdf != null) {
						_file.addContent(_pdf);
					}
				}
				} catch(IOException ie) {
					// Also reached through FileNotFoundException when the reported PDF path cannot
					// be opened.
					ie.printStackTrace();
					_file.setAttribute("pdf_conversion", "fail");
					success = false;
					message = "변환이 실패했습니다.";
				}
			} else {
				_file.setAttribute("pdf_conversion", "fail");
				success = false;
				message = "변환이 실패했습니다.";
			}
		}

		// 변환 종료 job 을 찾는다.
		shoot();
	}

	/**
	 *
	 * <pdf>
	 * 	<file_path/>
	 *  <file_name/>
	 *  <file_size/>
	 *  <display_name/>
	 * </pdf>
	 *
	 * @param originalFile 원본파일
	 * @param pdfFilePath pdf 파일의 위치
	 */
	public Element setPDF2EDV(Element originalFile, String pdfFilePath) throws FileNotFoundException, IOException {

		Element pdf = new Element("pdf");

		Element filePath = new Element("file_path").setText(pdfFilePath);
		pdf.addContent(filePath);

		// FilenameUtils.getBaseName drops folders and extension: '/in/memo.hwp' gives 'memo', so
		// the element holds 'memo.pdf'.
		String pdfFileName = new StringBuilder().append(FilenameUtils.getBaseName(originalFile.getChild("file_name").getText())).append(".pdf").toString();
		Element fileName = new Element("file_name").setText(pdfFileName);
		pdf.addContent(fileName);

		Element fileSize = new Element("file_size");
		FileInputStream fis = new FileInputStream(pdfFilePath);
		try {
			// For a stream just opened on a file, available() reports the full file length in
			// bytes.
			fileSize.setText(Integer.toString(fis.available()));
		} finally {
			fis.close();
		}
		pdf.addContent(fileSize);

		// Appends '.pdf' to the display name as it is, so 'memo.hwp' becomes 'memo.hwp.pdf'.
		Element displayFileName  = new Element("display_name").setText(new StringBuilder().append(originalFile.getChild("display_name").getText()).append(".pdf").toString());;
		pdf.addContent(displayFileName);

		try {
			System.out.println(new StringBuilder().append("before conversion - ").append(XMLUtil.outputString(pdf, true)).toString());

			FileFilter ff = new FileFilter();
			ff.filter(pdf);

			System.out.println(new StringBuilder().append("after conversion - ").append(XMLUtil.outputString(pdf, true)).toString());
		} catch (LDException e) {
			// Filtering errors are printed and swallowed; the caller still receives the pdf
			// element.
			e.printStackTrace();
		}

		return pdf;
	}


	// 대기 상태의 job 계속 진행
	private void shoot() {

		System.out.println("대기 상태에 있는 job을 처리합니다.");

		try {
			JobList jl = ServiceFactory.createJobList();
			// Quotes in prcCd are doubled by toSqlLiteral, so O'Neil is sent as O''Neil; null
			// prcCd becomes the literal text null.
			String jobListXml = jl.findJobList(new StringBuilder().append("PRCCD='").append(toSqlLiteral(prcCd)).append("' AND NAME='변환 종료 대기' AND ACTORCD='PDF' AND STATE='1' AND PSTATE='2'").toString());
			Document doc;

			try {
				doc = XMLUtil.buildFromString(jobListXml);
				// Takes the first joblist found; if the search finds no job, shoot() ends without
				// sending anything.
				Element joblistElem = (Element)XMLUtil.selectSingleNode(doc, "//joblist");

				if(null != joblistElem) {
					String jobCd = joblistElem.getChild("jobcd").getText();
					OpManager op = ServiceFactory.createOpManager();
					Document jobDoc = new Document();

					Element normal = new Element("normal-job-process");
					jobDoc.setRootElement(normal);

					Element jobcd = new Element("jobcd");
					jobcd.setText(jobCd);
					normal.addContent(jobcd);

					Element datalist = new Element("datalist");
					normal.addContent(datalist);

					Element fileXml = new Element("data");
					datalist.addContent(fileXml);
					fileXml.setAttribute("name", "파일XML");

					Element fileList = new Element("fileList");
					// detach() removes each file from its parent, and so from the live list
					// fileElementList: the loop walks a copy of it.
					Object[] files = fileElementList.toArray();
					for(int i=0; i<files.length; i++) {
						Element file = (Element)files[i];
						file = (Element)file.detach();
						fileList.addContent(file);
					}

					// The file list is serialized without indentation and stored as the data
					// element's text.
					fileXml.setText(XMLUtil.outputString(fileList, false));

					Element success = new Element("data");
					success.setAttribute("name", "성공여부");
					datalist.addContent(success);
					// Holds 'true' or 'false' from the run() loop.
					success.setText(Boolean.toString(this.success));

					Element message = new Element("data");
					message.setAttribute("name", "메세지");
					datalist.addContent(message);
					message.setText(this.message);

					System.out.println(new StringBuilder().append("대기 상태 job - ").append(XMLUtil.outputString(jobDoc, true)).toString());
					op.processJob(XMLUtil.outputString(jobDoc, false));
				}
			} catch (LDException e) {
				e.printStackTrace();
			}
		} catch (RemoteException e1) {
			// Failures here are printed only; nothing reports them to whoever started the thread.
			e1.printStackTrace();
		} catch (EngineSvcException e1) {
			e1.printStackTrace();
		}
	}

	private static String toSqlLiteral(String value) {
		// Null passes through unchanged; otherwise each ' becomes ''.
		return value == null ? null : value.replace("'", "''");
	}
}
