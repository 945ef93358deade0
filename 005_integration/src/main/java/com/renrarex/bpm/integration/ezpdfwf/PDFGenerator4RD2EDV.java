/*
 * Renders a PDF from a report form and data URL, stores it in the document repository, and
 * publishes a one-file XML list. execute makes a temporary folder under EZPDFBPM_HOME/work/temp,
 * asks Client4ezPDFWorkflow4EDV30 to write the PDF there, and hands the file to savePDF. It then
 * deletes the temporary file and folder. savePDF saves the file inside a repository user
 * transaction and builds the fileList XML carrying the new document id, which execute stores in
 * filelist. Failures leave execute as an EAIException.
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

public class PDFGenerator4RD2EDV implements ExternalApplicationInterface {
    private Parameter[] list = null;
    private Parameter dataUrl = null;
    private Parameter pdfPath = null;
    private Parameter pdfName = null;
    private Parameter formPath = null;
    private Parameter option = null;
    private Parameter success = null;
    private Parameter message = null;
    private Parameter prcCd = null;
    private Parameter wait = null;
    private Parameter filelist  = null;

    public void execute() throws EAIException {
        // Both flags are set to "true" up front and nothing in execute lowers them, so a failure
        // is signalled only by the thrown EAIException.
        this.success.setValue("true");
        this.wait.setValue("true");
        Client4ezPDFWorkflow4EDV30 _client = new Client4ezPDFWorkflow4EDV30();

        try {
            // The id segment from IdUtil.getDefault() names a per-run folder, and the trailing
            // slash makes the path a directory prefix for the renderer.
            String _pdfPath = HomeFetcher.makeAbsolutePath("EZPDFBPM_HOME", "/work/temp/" + IdUtil.getDefault() + "/");

            File _pdfFolder = new File(_pdfPath);

            // 임시 디렉토리가 없을 경우 생성함
            if (!_pdfFolder.exists())
            {
                // mkdirs also creates any missing parents, such as work/temp itself on a fresh
                // home directory.
                _pdfFolder.mkdirs();
            }

            // The renderer gets the temporary folder as its output location and returns the full
            // path of the file it wrote, which is used as _resultPath.
            String _resultPath = _client.requestGeneratePDF4RD(dataUrl.getValue(),_pdfPath,pdfName.getValue(),formPath.getValue(),option.getValue());
            // The stored name is pdfName plus ".PDF", so report becomes report.PDF. The repository
            // save must finish before the temporary copy is removed below.
            this.filelist.setValue(this.savePDF(pdfName.getValue()+".PDF",_resultPath));

            // This cleanup is reached only when rendering and saving both succeed, so after an
            // exception the file and folder remain on disk.
            File _file = new File(_resultPath);
            if ( _file.exists() )
            {
                if(_file.delete())
                {
                    Logger.debug(Logger.LOG_RANGE_CLIENT,"PDFGenerator4RD2EDV deleted temporary file , " + _resultPath);
                }
                else
                {
                    Logger.info(Logger.LOG_RANGE_CLIENT,"PDFGenerator4RD2EDV couldn't delete temporary file , " + _resultPath);
                }
            }
            // File.delete removes a directory only when it is empty, and its result is not
            // checked.
            _pdfFolder.delete();
        }
        catch (LDException ex) {
            // Only an exception not already marked as logged is logged here, and it is then
            // wrapped with the data URL in the message.
            if(!ex.isLogged())
            {
                Logger.error(Logger.LOG_RANGE_CLIENT, ex.getMessage(), ex);
            }
            throw new EAIException("Can not convert the given [" + dataUrl.getValue() + "] document into a PDF.", ex);
        }
    }

    /**
     * Saves the file at pdfFilePath under fileName with type PDF and returns XML of the form
     * fileList[groupId] holding one file[bookId] with display_name, extension PDF and uuid. Login,
     * save and XML building all run inside one user transaction, which is committed only after the
     * XML string exists. Any exception rolls the transaction back, is logged, and is rethrown as
     * LDException.
     */
    private String savePDF( String fileName, String pdfFilePath ) throws LDException {
        String _result = null;
        // Document 저장을 위해서 EDV 모듈 사용
        EDVHelper edvHelper = new EDVHelper();
        RepositoryFactory repositoryFactory = edvHelper.getRepositoryFactory();
        UserTransaction userTransaction = repositoryFactory.getUserTransaction();
        try {
            userTransaction.begin();
            Session edv_session = edvHelper.login(repositoryFactory);
            String _uuid = edvHelper.save(edv_session, fileName, fileName, "PDF", pdfFilePath);

            Document _doc = XMLUtil.buildFromString("<fileList/>");

            Element fileListElement = _doc.getRootElement();
            // The root is freshly built from "<fileList/>", so groupId is always absent and a new
            // random group id is always set.
            if(fileListElement.getAttribute("groupId") == null)
            {
                String book_group_id = UUIDGen.newUUID();
                fileListElement.setAttribute("groupId",book_group_id);
            }

            Element fileElement = new Element("file");
            fileListElement.addContent(fileElement);

            Element temp_sub_elem = new Element("display_name");
            temp_sub_elem.setText(fileName);
            fileElement.addContent(temp_sub_elem);

            // File 의 확장자
            temp_sub_elem = new Element("extension");
            temp_sub_elem.setText("PDF");
            fileElement.addContent(temp_sub_elem);

            // UUID
            temp_sub_elem = new Element("uuid");
            temp_sub_elem.setText(_uuid);
            fileElement.addContent(temp_sub_elem);

            // BookId
            if(fileElement.getAttribute("bookId") == null)
            {
                // The new file element likewise never has a bookId, so it always gets the saved
                // document's uuid.
                fileElement.setAttribute("bookId",_uuid);
            }
            // Serializing before commit means an output error still reaches the rollback below.
            _result = XMLUtil.outputString(_doc, true);
            userTransaction.commit();
        }
        catch (Exception ex) {
            // Catching Exception covers runtime failures as well, so the transaction is rolled
            // back whatever step fails.
            Logger.error(Logger.LOG_RANGE_CLIENT, ex.getMessage(), ex);
            userTransaction.rollback();
            throw new LDException(Logger.LOG_RANGE_CLIENT, "PDFGenerator4RD2EDV.savePDF()"+ex.getMessage(), ex);
        }
        return _result;
    }

    public Parameter[] getINOUTParameters() {
        return new Parameter[]
            { };
    }
    public Parameter[] getINParameters() {
        // Declared inputs are dataUrl, pdfPath, formPath, option and prcCd, while filelist,
        // success and message are the outputs.
        return new Parameter[]
            { dataUrl, pdfPath, formPath, option, prcCd};
    }
    public Parameter[] getOUTParameters() {
        return new Parameter[]
            { filelist,success, message};
    }
    public Parameter[] getParameters() {
        return list;
    }
    /**
     * Compensating rollback is unsupported and always throws.
     */
    public void rollbackCompensationally() throws EAIException {
        throw new UnsupportedOperationException("PDFGenerator4RD2EDV.rollbackCompensationally() not yet implemented.");
    }
    /**
     * Binds ten fields by name. execute dereferences success, wait, dataUrl, pdfName, formPath,
     * option and filelist, so those names must be present in paramlist.
     */
    public void setParameters(Parameter[] paramlist) {
        this.list = paramlist;
        dataUrl = Parameter.findParameter(paramlist,"dataUrl");
        pdfPath = Parameter.findParameter(paramlist,"pdfPath");
        pdfName = Parameter.findParameter(paramlist,"pdfName");
        formPath = Parameter.findParameter(paramlist,"formPath");
        option = Parameter.findParameter(paramlist,"option");
        success = Parameter.findParameter(paramlist,"success");
        wait = Parameter.findParameter(paramlist,"wait");
        message = Parameter.findParameter(paramlist,"message");
        prcCd = Parameter.findParameter(paramlist,"prcCd");
        filelist = Parameter.findParameter(paramlist,"filelist");
    }
}
