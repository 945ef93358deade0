/*
 * Stand-in for the PDF job library's JobResult: the status of a job (1 = done), its error code
 * and message, and the files it made.
 */
package com.unidocs.workflow.common;

public class JobResult {

    private int status;
    private int errCode;
    private String errMsg;
    private FileEx[] outFile;

    public JobResult(int status, int errCode, String errMsg, FileEx[] outFile) {
        this.status = status;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.outFile = outFile;
    }

    public int getStatus() {
        return status;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public FileEx[] getOutFile() {
        return outFile;
    }
}
