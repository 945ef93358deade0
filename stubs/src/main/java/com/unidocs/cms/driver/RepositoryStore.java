/*
 * Part of the stand-in for the document repository server (EDV/CMS) that the repository client
 * talks to: the repository's nodes and properties are kept in an H2 database and its streams in
 * files, both under $EZPDFBPM_HOME/data, so that every program on this machine shares one
 * repository. The workspace holds a root node with the "na:fileList" folder that documents are
 * added to.
 */
package com.unidocs.cms.driver;

import hcm.lib.misc.properties.HomeFetcher;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public final class RepositoryStore {

    public static final String ROOT_ID = "root";

    private static boolean created = false;

    private RepositoryStore() {
    }

    /**
     * A new connection to the repository database, in manual commit mode.
     */
    public static synchronized Connection open() throws SQLException {
        // the AUTO_SERVER port other processes connect to: this machine only
        System.setProperty("h2.bindAddress", "127.0.0.1");
        Connection _connection = DriverManager.getConnection("jdbc:h2:file:" + home() + "/data/edv;AUTO_SERVER=TRUE", "sa", "");
        if (!created) {
            try (Statement _st = _connection.createStatement()) {
                _st.execute("CREATE TABLE IF NOT EXISTS EDV_NODE (NODE_ID VARCHAR(64) PRIMARY KEY, PARENT_ID VARCHAR(64), "
                        + "NODE_NAME VARCHAR(255), NODE_TYPE VARCHAR(255))");
                _st.execute("CREATE TABLE IF NOT EXISTS EDV_PROPERTY (NODE_ID VARCHAR(64), PROP_NAME VARCHAR(255), "
                        + "STR_VALUE CLOB, STREAM_FILE VARCHAR(255), PRIMARY KEY (NODE_ID, PROP_NAME))");
                _st.execute("MERGE INTO EDV_NODE KEY (NODE_ID) VALUES ('root', NULL, '', 'rep:root')");
                _st.execute("MERGE INTO EDV_NODE KEY (NODE_ID) VALUES ('na-fileList', 'root', 'na:fileList', 'nt:folder')");
            }
            created = true;
        }
        _connection.setAutoCommit(false);
        return _connection;
    }

    /**
     * The folder of the repository's stream files.
     */
    public static File streamFolder() {
        File _folder = new File(home() + "/data/edv-streams");
        _folder.mkdirs();
        return _folder;
    }

    private static String home() {
        try {
            return new File(HomeFetcher.makeAbsolutePath("EZPDFBPM_HOME", "")).getAbsolutePath();
        } catch (Exception ex) {
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }
}
