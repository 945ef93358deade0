/*
 * Stand-in for the PDF job library's WFJob: generatePDF makes a PDF of the given file the way the
 * stand-in conversion server does (standin.pdf.PdfConversionServer.toPdf, PDFBox).
 */
package com.unidocs.workflow.client;

import com.unidocs.workflow.common.FileEx;
import com.unidocs.workflow.common.JobResult;

import standin.pdf.PdfConversionServer;

public class WFJob {

    /**
     * Status 1 with the PDF as the one out file, or status 0 with the reason.
     */
    public JobResult generatePDF(FileEx source, String outName, int option) {
        try {
            return new JobResult(1, 0, "", new FileEx[] { new FileEx(PdfConversionServer.toPdf(source.getBytes())) });
        } catch (Exception ex) {
            return new JobResult(0, -1, "Can not make " + outName + ", " + ex, new FileEx[0]);
        }
    }
}
