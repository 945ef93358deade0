/*
 * Stand-in for the document repository client's (EDV/CMS) Session: the nodes of the repository
 * kept on this machine (driver.RepositoryStore). Within a user transaction the session writes in
 * that transaction; otherwise its writes wait for save().
 */
package com.unidocs.cms;

import com.unidocs.cms.driver.RepositoryStore;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.function.Supplier;

public class Session {

    interface Work {
        Object run(Connection connection) throws SQLException;
    }

    private final Supplier<Connection> transaction;

    /** the connection holding writes not saved yet, outside a user transaction */
    private Connection pending = null;

    public Session(Supplier<Connection> transaction) {
        this.transaction = transaction;
    }

    public Node getRootNode() throws RepositoryException {
        return getNodeByUUID(RepositoryStore.ROOT_ID);
    }

    public Node getNodeByUUID(final String uuid) throws RepositoryException {
        String _name = (String) read(connection -> {
            try (PreparedStatement _ps = connection.prepareStatement("SELECT NODE_NAME FROM EDV_NODE WHERE NODE_ID = ?")) {
                _ps.setString(1, uuid);
                try (ResultSet _rs = _ps.executeQuery()) {
                    return _rs.next() ? _rs.getString(1) : null;
                }
            }
        });
        if (_name == null) {
            throw new RepositoryException("There is no node of the UUID " + uuid);
        }
        return new Node(this, uuid, _name);
    }

    public void save() throws RepositoryException {
        if (pending == null) {
            return;
        }
        try {
            pending.commit();
            pending.close();
        } catch (SQLException ex) {
            throw new RepositoryException("Session.save() : " + ex.getMessage(), ex);
        } finally {
            pending = null;
        }
    }

    Object read(Work work) throws RepositoryException {
        Connection _connection = transaction.get() != null ? transaction.get() : pending;
        try {
            if (_connection != null) {
                return work.run(_connection);
            }
            try (Connection _own = RepositoryStore.open()) {
                return work.run(_own);
            }
        } catch (SQLException ex) {
            throw new RepositoryException(ex.getMessage(), ex);
        }
    }

    Object write(Work work) throws RepositoryException {
        try {
            Connection _connection = transaction.get();
            if (_connection == null) {
                if (pending == null) {
                    pending = RepositoryStore.open();
                }
                _connection = pending;
            }
            return work.run(_connection);
        } catch (SQLException ex) {
            throw new RepositoryException(ex.getMessage(), ex);
        }
    }
}
