/*
 * Stand-in for the document repository client's (EDV/CMS) UserTransaction: between begin() and
 * commit() or rollback(), every session of the same RepositoryFactory writes within one
 * transaction of the repository database.
 */
package com.unidocs.cms.driver;

import com.unidocs.cms.RepositoryException;

import java.sql.Connection;
import java.sql.SQLException;

public class UserTransaction {

    Connection connection = null;

    UserTransaction() {
    }

    public void begin() throws RepositoryException {
        try {
            connection = RepositoryStore.open();
        } catch (SQLException ex) {
            throw new RepositoryException("UserTransaction.begin() : " + ex.getMessage(), ex);
        }
    }

    public void commit() throws RepositoryException {
        try {
            connection.commit();
            connection.close();
        } catch (SQLException ex) {
            throw new RepositoryException("UserTransaction.commit() : " + ex.getMessage(), ex);
        } finally {
            connection = null;
        }
    }

    public void rollback() {
        if (connection == null) {
            return;
        }
        try {
            connection.rollback();
            connection.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        } finally {
            connection = null;
        }
    }
}
