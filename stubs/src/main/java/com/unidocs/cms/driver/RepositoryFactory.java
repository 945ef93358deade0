/*
 * Stand-in for the document repository client's (EDV/CMS) RepositoryFactory. The real one reaches
 * the repository server through the naming settings it is given; this one opens the repository
 * kept on this machine (RepositoryStore) and takes the settings only as they are handed over.
 */
package com.unidocs.cms.driver;

import com.unidocs.cms.LoginException;
import com.unidocs.cms.NoSuchWorkspaceException;
import com.unidocs.cms.RepositoryException;
import com.unidocs.cms.Session;

public class RepositoryFactory {

    private UserTransaction transaction = null;

    public RepositoryFactory(String contextFactory, String urlPackages, String url, String ejbPrefix) {
    }

    public Session login(String id, String password, String workspace)
            throws LoginException, NoSuchWorkspaceException, RepositoryException {
        return new Session(() -> transaction == null ? null : transaction.connection);
    }

    /**
     * The one transaction of this factory's sessions.
     */
    public synchronized UserTransaction getUserTransaction() {
        if (transaction == null) {
            transaction = new UserTransaction();
        }
        return transaction;
    }
}
