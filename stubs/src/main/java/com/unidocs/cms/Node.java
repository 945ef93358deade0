/*
 * Stand-in for the document repository client's (EDV/CMS) Node: a node of the repository kept on
 * this machine, with its child nodes (looked up by name), its UUID and its properties, which hold
 * text or a stream.
 */
package com.unidocs.cms;

import com.unidocs.cms.driver.RepositoryStore;
import com.unidocs.cms.util.UUIDGen;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class Node {

    private final Session session;
    private final String uuid;
    private final String name;

    Node(Session session, String uuid, String name) {
        this.session = session;
        this.uuid = uuid;
        this.name = name;
    }

    public String getUUID() throws RepositoryException {
        return uuid;
    }

    /**
     * The (first) child node of the given name.
     */
    public Node getNode(final String relPath) throws RepositoryException {
        String _id = (String) session.read(connection -> {
            try (PreparedStatement _ps = connection.prepareStatement(
                    "SELECT NODE_ID FROM EDV_NODE WHERE PARENT_ID = ? AND NODE_NAME = ? ORDER BY NODE_ID")) {
                _ps.setString(1, uuid);
                _ps.setString(2, relPath);
                try (ResultSet _rs = _ps.executeQuery()) {
                    return _rs.next() ? _rs.getString(1) : null;
                }
            }
        });
        if (_id == null) {
            throw new RepositoryException("There is no node " + relPath + " under " + name);
        }
        return new Node(session, _id, relPath);
    }

    public Node addNode(final String relPath, final String primaryNodeType) throws RepositoryException {
        final String _id = UUIDGen.newUUID();
        session.write(connection -> {
            try (PreparedStatement _ps = connection.prepareStatement("INSERT INTO EDV_NODE VALUES (?, ?, ?, ?)")) {
                _ps.setString(1, _id);
                _ps.setString(2, uuid);
                _ps.setString(3, relPath);
                _ps.setString(4, primaryNodeType);
                return _ps.executeUpdate();
            }
        });
        return new Node(session, _id, relPath);
    }

    public void setProperty(String propertyName, String value) throws RepositoryException {
        store(propertyName, value, null);
    }

    /**
     * Keeps the stream's content in a file of its own.
     */
    public void setProperty(String propertyName, InputStream value) throws RepositoryException {
        File _file = new File(RepositoryStore.streamFolder(), UUIDGen.newUUID());
        try {
            Files.copy(value, _file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException ex) {
            throw new RepositoryException("Node.setProperty() : can not store the stream, " + ex.getMessage(), ex);
        }
        store(propertyName, null, _file.getName());
    }

    public Property getProperty(final String relPath) throws RepositoryException {
        Object _found = session.read(connection -> {
            try (PreparedStatement _ps = connection.prepareStatement(
                    "SELECT 1 FROM EDV_PROPERTY WHERE NODE_ID = ? AND PROP_NAME = ?")) {
                _ps.setString(1, uuid);
                _ps.setString(2, relPath);
                try (ResultSet _rs = _ps.executeQuery()) {
                    return _rs.next() ? Boolean.TRUE : null;
                }
            }
        });
        if (_found == null) {
            throw new RepositoryException("There is no property " + relPath + " of the node " + uuid);
        }
        return new Property(session, uuid, relPath);
    }

    private void store(final String propertyName, final String value, final String streamFile) throws RepositoryException {
        session.write(connection -> {
            try (PreparedStatement _ps = connection.prepareStatement(
                    "MERGE INTO EDV_PROPERTY KEY (NODE_ID, PROP_NAME) VALUES (?, ?, ?, ?)")) {
                _ps.setString(1, uuid);
                _ps.setString(2, propertyName);
                _ps.setString(3, value);
                _ps.setString(4, streamFile);
                return _ps.executeUpdate();
            }
        });
    }
}
