/*
 * Workflow EAI handler that asks the conversion server to write a value into a named field of a
 * stored document. setParameters binds each field by name and must run before execute(). execute()
 * marks success and wait as "true", prepares a temporary folder, and passes the uuid, name, field
 * name, field value, work storage path and option to the client. It sets success to "false" when
 * an LDException comes back. savePDF stores a PDF in the repository inside a user transaction and
 * returns a fileList XML describing it.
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

import hcm.lib.exception.LDException;
import hcm.lib.misc.IdUtil;
import hcm.lib.misc.XMLUtil;
import hcm.lib.misc.properties.HomeFetcher;

import java.io.File;

import org.jdom.Document;
import org.jdom.Element;

/**
 * 문서 필드에 값을 넣도록 변환 서버에 요청하는 EAI 핸들러
 */
public class HWPDataHandler implements ExternalApplicationInterface {

	/**
	 * Read once when the class loads; if the lookup fails only a hint is printed, the value stays
	 * null, and execute() passes it to the client as it is.
	 */
	public static String CONVERT_PATH = null;

	static{

		try{
			CONVERT_PATH = HomeFetcher.fetchProperty("EZPDFBPM_HOME", "/conf/renraRexIntegration.properties", "renrarex.work.storage");
		} catch (LDException ldex){
			System.out.println("Check the [EZPDFBPM_HOME] Environment Variable and the existence of property ${EZPDFBPM_HOME}/conf/renraRexIntegration.properties.renrarex.work.storage");
		}
	}

	private Parameter[] list = null;
	private Parameter uuid = null;
	private Parameter name = null;
	private Parameter fieldName = null;
	private Parameter fieldValue = null;
	private Parameter option = null;
	private Parameter success = null;
	private Parameter message = null;
	private Parameter prcCd = null;
	private Parameter wait = null;

	public void execute() throws EAIException {
		// success is set three times: "true" here, then "true" or "false"; callers will see
		// "true" on a normal run.
		success.setValue("true");
		wait.setValue("true");

		Client4HWPDataHandler _client = new Client4HWPDataHandler();

		try {
			// 임시 파일 저장 경로 생성
			String _pdfPath = HomeFetcher.makeAbsolutePath("EZPDFBPM_HOME", "/work/temp/" + IdUtil.getDefault() + "/");
			File _pdfFolder = new File(_pdfPath);

			if (!_pdfFolder.exists()) {
				_pdfFolder.mkdirs();
			}

			_client.requestPutFieldTextByMessage(uuid.getValue(), name.getValue(), fieldName.getValue(), fieldValue.getValue(), CONVERT_PATH, option.getValue());

			success.setValue("true");
		} catch (LDException ldex) {

			// Errors already logged are not logged again; either way the failure is reported only
			// through success, not thrown.
			if (ldex.isLogged() == false) {
				Logger.error(Logger.LOG_RANGE_CLIENT, ldex.getMessage(), ldex);
			}

			success.setValue("false");
		}
	}

	/**
	 * EDV 에 PDF 를 저장합니다.
	 * @param fileName PDF 파일명
	 * @param pdfFilePath PDF 파일이 존재하는 공간
	 * @return 저장된 PDF 의 첨부 형태 XML
	 * @throws LDException 저장에 실패한 경우
	 */
	private String savePDF(String fileName, String pdfFilePath) throws LDException {
		String _result = null;

		EDVHelper edvHelper = new EDVHelper();
		RepositoryFactory repositoryFactory = edvHelper.getRepositoryFactory();
		UserTransaction userTransaction = repositoryFactory.getUserTransaction();

		try {
			// begin() comes before login and save so the repository work commits or rolls back as
			// one unit.
			userTransaction.begin();
			Session edv_session = edvHelper.login(repositoryFactory);

			// EDV 에 PDF 등록
			String _uuid = edvHelper.save(edv_session, fileName, fileName, "PDF", pdfFilePath);

			//생성 PDF 첨부 형태 XML
			Document _doc = XMLUtil.buildFromString("<fileList/>");
			Element fileListElement = _doc.getRootElement();
			Element fileElement = new Element("file");
			fileListElement.addContent(fileElement);

			Element display_name = new Element("display_name");
			display_name.setText(fileName);
			fileElement.addContent(display_name);

			Element extension = new Element("extension");
			extension.setText("PDF");
			fileElement.addContent(extension);

			Element uuid = new Element("uuid");
			uuid.setText(_uuid);
			fileElement.addContent(uuid);

			// The XML is built before commit; it is returned only if commit also succeeds, because
			// a commit failure goes to the catch below.
			_result = XMLUtil.outputString(_doc, true);

			userTransaction.commit();
		} catch (Exception ex) {
			Logger.error(Logger.LOG_RANGE_CLIENT, ex.getMessage(), ex);
			// Any exception, checked or not, rolls back and is rethrown as an LDException with the
			// original as cause.
			userTransaction.rollback();

			throw new LDException(Logger.LOG_RANGE_CLIENT, new StringBuilder().append("PDFGenerator4RD2EDV.savePDF()").append(ex.getMessage()).toString(), ex);
		}

		return _result;
	}

	public Parameter[] getINOUTParameters() {
		// Returns a new empty array: no parameter is declared as both input and output.
		return new Parameter[0];
	}

	public Parameter[] getINParameters() {
		return new Parameter[]{uuid,name,fieldName,fieldValue,prcCd};
	}

	public Parameter[] getOUTParameters() {
		return new Parameter[]{success,message};
	}

	public Parameter[] getParameters() {
		return list;
	}

	public void rollbackCompensationally() throws EAIException {
		// UnsupportedOperationException is unchecked, so it reaches the caller outside the
		// declared EAIException.
		throw new UnsupportedOperationException("PDFGenerator4RD2EDV.rollbackCompensationally() not yet implemented.");
	}

	public void setParameters(Parameter[] paramlist) {
		this.list = paramlist;

		this.uuid = Parameter.findParameter(paramlist, "uuid");
		this.name = Parameter.findParameter(paramlist, "name");
		this.fieldName = Parameter.findParameter(paramlist, "fieldName");
		this.fieldValue = Parameter.findParameter(paramlist, "fieldValue");
		this.option = Parameter.findParameter(paramlist, "option");

		this.success = Parameter.findParameter(paramlist, "success");
		this.wait = Parameter.findParameter(paramlist, "wait");
		this.message = Parameter.findParameter(paramlist, "message");
		this.prcCd = Parameter.findParameter(paramlist, "prcCd");
	}
}
