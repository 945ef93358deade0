/*
 * Stand-in for the document repository client's (EDV/CMS) NoSuchWorkspaceException: the named
 * workspace does not exist.
 */
package com.unidocs.cms;

public class NoSuchWorkspaceException extends RepositoryException {

    public NoSuchWorkspaceException(String message) {
        super(message);
    }
}
