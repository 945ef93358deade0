/*
 * Stand-in for the database of the NA EJB server: an H2 database under $EZPDFBPM_HOME/data/na,
 * shared by the processes that open it (AUTO_SERVER) and filled from standin/na/na.sql, which
 * this class runs once per process.
 */
package standin.na;

import hcm.lib.exception.LDException;
import hcm.lib.misc.properties.HomeFetcher;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

class NaTables {

    private static boolean filled = false;

    private NaTables() {
    }

    static synchronized Connection open() throws LDException {
        try {
            // the AUTO_SERVER port other processes connect to: this machine only
            System.setProperty("h2.bindAddress", "127.0.0.1");
            Connection _con = DriverManager.getConnection("jdbc:h2:file:"
                    + HomeFetcher.makeAbsolutePath("EZPDFBPM_HOME", "/data/na") + ";AUTO_SERVER=TRUE", "sa", "");
            if (!filled) {
                try (Statement _stmt = _con.createStatement()) {
                    _stmt.execute("RUNSCRIPT FROM 'classpath:/standin/na/na.sql' CHARSET 'UTF-8'");
                }
                filled = true;
            }
            return _con;
        } catch (SQLException ex) {
            throw new LDException("NaTables", "Can not open the NA stand-in database", ex);
        }
    }
}
