/*
 * Stand-in for the document repository client's (EDV/CMS) Property: a property of a node of the
 * repository kept on this machine, holding text or a stream (kept in a file).
 */
package com.unidocs.cms;

import com.unidocs.cms.driver.RepositoryStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class Property {

    private final Session session;
    private final String nodeId;
    private final String name;

    Property(Session session, String nodeId, String name) {
        this.session = session;
        this.nodeId = nodeId;
        this.name = name;
    }

    public String getString() throws RepositoryException {
        return column("STR_VALUE");
    }

    public InputStream getStream() throws RepositoryException {
        try {
            return new FileInputStream(getStreamPath());
        } catch (IOException ex) {
            throw new RepositoryException("Property.getStream() : " + ex.getMessage(), ex);
        }
    }

    public void getStream(OutputStream out) throws RepositoryException {
        try {
            Files.copy(new File(getStreamPath()).toPath(), out);
        } catch (IOException ex) {
            throw new RepositoryException("Property.getStream() : " + ex.getMessage(), ex);
        }
    }

    /**
     * The file that holds the stream.
     */
    public String getStreamPath() throws RepositoryException {
        String _file = column("STREAM_FILE");
        if (_file == null) {
            throw new RepositoryException("The property " + name + " of the node " + nodeId + " holds no stream");
        }
        return new File(RepositoryStore.streamFolder(), _file).getAbsolutePath();
    }

    public void remove() throws RepositoryException {
        session.write(connection -> {
            try (PreparedStatement _ps = connection.prepareStatement("DELETE FROM EDV_PROPERTY WHERE NODE_ID = ? AND PROP_NAME = ?")) {
                _ps.setString(1, nodeId);
                _ps.setString(2, name);
                return _ps.executeUpdate();
            }
        });
    }

    private String column(final String column) throws RepositoryException {
        return (String) session.read(connection -> {
            try (PreparedStatement _ps = connection.prepareStatement(
                    "SELECT " + column + " FROM EDV_PROPERTY WHERE NODE_ID = ? AND PROP_NAME = ?")) {
                _ps.setString(1, nodeId);
                _ps.setString(2, name);
                try (ResultSet _rs = _ps.executeQuery()) {
                    if (!_rs.next()) {
                        throw new java.sql.SQLException("There is no property " + name + " of the node " + nodeId);
                    }
                    return _rs.getString(1);
                }
            }
        });
    }
}
