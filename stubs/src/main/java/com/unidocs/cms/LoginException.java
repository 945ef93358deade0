/*
 * Stand-in for the document repository client's (EDV/CMS) LoginException: the repository refuses
 * the user.
 */
package com.unidocs.cms;

public class LoginException extends RepositoryException {

    public LoginException(String message) {
        super(message);
    }
}
