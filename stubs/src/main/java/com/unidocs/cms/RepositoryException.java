/*
 * Stand-in for the document repository client's (EDV/CMS) RepositoryException: any failure of a
 * repository call.
 */
package com.unidocs.cms;

public class RepositoryException extends Exception {

    public RepositoryException(String message) {
        super(message);
    }

    public RepositoryException(String message, Throwable cause) {
        super(message, cause);
    }
}
