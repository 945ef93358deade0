/*
 * Stand-in for the hcm utility library's LDException (the library is not served by any registry):
 * an exception carrying an error range id, a message and an optional cause.
 */
package hcm.lib.exception;

public class LDException extends Exception {

    private String errorId;

    private boolean logged;

    public LDException(String errorId, String message) {
        super(message);
        this.errorId = errorId;
    }

    public LDException(String errorId, String message, Throwable cause) {
        super(message, cause);
        this.errorId = errorId;
    }

    public String getErrorId() {
        return errorId;
    }

    /**
     * Whether the detail has already been written to a log; set once getDetail() was read.
     */
    public boolean isLogged() {
        return logged;
    }

    /**
     * The message with the error id and the cause's stack trace.
     */
    public String getDetail() {
        logged = true;
        java.io.StringWriter _writer = new java.io.StringWriter();
        _writer.write("[" + errorId + "] " + getMessage() + "\n");
        if (getCause() != null) {
            getCause().printStackTrace(new java.io.PrintWriter(_writer));
        }
        return _writer.toString();
    }
}
