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
     * The nested exception this one carries (Tester prints its stack trace); null when none.
     */
    public Throwable getDetail() {
        logged = true;
        return getCause();
    }
}
