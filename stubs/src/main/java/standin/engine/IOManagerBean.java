/*
 * Stand-in for the BPM engine server's IOManager bean: packages (keyed by Package@Name) and
 * process definitions (keyed by WorkflowProcess@Id) stored in the engine's tables.
 */
package standin.engine;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.xpdl.PackageInfo;
import com.renrarex.bpm.engine.service.xpdl.ProcessInfo;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IOManagerBean {

    private static final String PDEF_COLUMNS = "PDEFCD, PKGNAME, NAME, DSCR, PRIORITY, FROMDATE, TODATE, AUTHOR, VERMJ, VERMI,"
        + " PUB, ACCESSLV, PLIMIT, SCHEDULE, CREATED, MODIFIED, XDEF";

    public ArrayList findAllPackages() throws EngineSvcException {
        return (ArrayList) Engine.tx(c -> packages(c, "SELECT * FROM PACKAGES ORDER BY NAME"));
    }

    public PackageInfo findPackageByName(String packageDefCode) throws EngineSvcException {
        return (PackageInfo) Engine.tx(c -> {
            List _list = packages(c, "SELECT * FROM PACKAGES WHERE NAME=?", packageDefCode);
            if (_list.isEmpty()) {
                throw new EngineSvcException("There is no package " + packageDefCode + ".");
            }
            return _list.get(0);
        });
    }

    public ArrayList findAllPackageNames() throws EngineSvcException {
        return (ArrayList) Engine.tx(c -> {
            ArrayList _names = new ArrayList();
            List _rows = Engine.rows(c, "SELECT NAME FROM PACKAGES ORDER BY NAME");
            for (int i = 0; i < _rows.size(); i++) {
                _names.add(((Map) _rows.get(i)).get("NAME"));
            }
            return _names;
        });
    }

    public void createPackage(PackageInfo packageDef) throws EngineSvcException {
        Engine.tx(c -> {
            Engine.insert(c, "PACKAGES", "NAME", packageDef.getName(), "DSCR", packageDef.getDscr(),
                "CREATED", packageDef.getCreated(), "DEFINITION", packageDef.getDefinition());
            return null;
        });
    }

    public void updatePackage(PackageInfo packageDef) throws EngineSvcException {
        Engine.tx(c -> Engine.exec(c, "UPDATE PACKAGES SET DSCR=?, CREATED=?, DEFINITION=? WHERE NAME=?",
            packageDef.getDscr(), packageDef.getCreated(), packageDef.getDefinition(), packageDef.getName()));
    }

    public void deletePackage(String packageDefCode) throws EngineSvcException {
        Engine.tx(c -> Engine.exec(c, "DELETE FROM PACKAGES WHERE NAME=?", packageDefCode));
    }

    public boolean containsPackage(String packageDefCode) throws EngineSvcException {
        return Engine.tx(c -> Engine.one(c, "SELECT NAME FROM PACKAGES WHERE NAME=?", packageDefCode)) != null;
    }

    public ProcessInfo findProcessByCode(String processDefCode) throws EngineSvcException {
        return (ProcessInfo) Engine.tx(c -> {
            List _list = processes(c, "WHERE PDEFCD=?", processDefCode);
            if (_list.isEmpty()) {
                throw new EngineSvcException("There is no process definition " + processDefCode + ".");
            }
            return _list.get(0);
        });
    }

    public ArrayList findProcessListByPackageName(String packageDefCode) throws EngineSvcException {
        return (ArrayList) Engine.tx(c -> processes(c, "WHERE PKGNAME=? ORDER BY PDEFCD", packageDefCode));
    }

    public void createProcess(ProcessInfo processDef) throws EngineSvcException {
        Engine.tx(c -> Engine.exec(c, "INSERT INTO PDEFS(" + PDEF_COLUMNS + ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            values(processDef)));
    }

    public void updateProcess(ProcessInfo processDef) throws EngineSvcException {
        Engine.tx(c -> {
            Engine.exec(c, "DELETE FROM PDEFS WHERE PDEFCD=?", processDef.getPdefcd());
            return Engine.exec(c, "INSERT INTO PDEFS(" + PDEF_COLUMNS + ") VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                values(processDef));
        });
    }

    public void deleteProcessesByPackageName(String packageDefCode) throws EngineSvcException {
        Engine.tx(c -> Engine.exec(c, "DELETE FROM PDEFS WHERE PKGNAME=?", packageDefCode));
    }

    public void deleteProcessByCode(String processDefCode) throws EngineSvcException {
        Engine.tx(c -> Engine.exec(c, "DELETE FROM PDEFS WHERE PDEFCD=?", processDefCode));
    }

    public boolean containsProcess(String packageDefCode, String processDefCode) throws EngineSvcException {
        return Engine.tx(c -> Engine.one(c, "SELECT PDEFCD FROM PDEFS WHERE PKGNAME=? AND PDEFCD=?",
            packageDefCode, processDefCode)) != null;
    }

    /**
     * Definitions are read from the tables at every call: nothing to refresh.
     */
    public void refreshProcessModel() {
    }

    private static ArrayList packages(Connection c, String sql, Object... args) throws Exception {
        ArrayList _result = new ArrayList();
        List _rows = Engine.rows(c, sql, args);
        for (int i = 0; i < _rows.size(); i++) {
            Map _row = (Map) _rows.get(i);
            _result.add(new PackageInfo((String) _row.get("NAME"), (String) _row.get("DSCR"), (String) _row.get("CREATED"),
                (String) _row.get("DEFINITION")));
        }
        return _result;
    }

    private static ArrayList processes(Connection c, String where, Object... args) throws Exception {
        ArrayList _result = new ArrayList();
        List _rows = Engine.rows(c, "SELECT " + PDEF_COLUMNS + " FROM PDEFS " + where, args);
        for (int i = 0; i < _rows.size(); i++) {
            String[] _v = (String[]) ((Map) _rows.get(i)).values().toArray(new String[0]);
            _result.add(new ProcessInfo(_v[0], _v[1], _v[2], _v[3], _v[4], _v[5], _v[6], _v[7], _v[8], _v[9], _v[10],
                _v[11], _v[12], _v[13], _v[14], _v[15], _v[16]));
        }
        return _result;
    }

    private static Object[] values(ProcessInfo p) {
        return new Object[] {p.getPdefcd(), p.getPkgname(), p.getName(), p.getDscr(), p.getPriority(), p.getFromdate(),
            p.getTodate(), p.getAuthor(), p.getVermj(), p.getVermi(), p.getPub(), p.getAccesslv(), p.getLimit(),
            p.getSchedule(), p.getCreated(), p.getModified(), p.getXdef()};
    }
}
