/*
 * Stand-in for the NA server's HRManager bean (served through standin.naming.StandinHomes): it
 * answers hasParticipant, getParticipantInfo and getParentInfos from the people (THRPSN01) and
 * departments (THMORG01) of the stand-in's tables. A participant is a person or a department; its
 * parents are the departments above it, nearest first.
 */
package standin.na;

import com.renrarex.bpm.participant.service.eai.ParticipantInfo;

import hcm.lib.exception.LDException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class HRManagerBean {

    private static final String HUMAN = "HUMAN";

    private static final String ORGANIZATIONAL_UNIT = "ORGANIZATIONAL-UNIT";

    public boolean hasParticipant(String id) throws LDException {
        try (Connection _con = NaTables.open()) {
            return find(_con, id) != null;
        } catch (SQLException ex) {
            throw new LDException("HRManager", ex.getMessage(), ex);
        }
    }

    public ParticipantInfo getParticipantInfo(String personalNumber) throws LDException {
        try (Connection _con = NaTables.open()) {
            return (ParticipantInfo) existing(_con, personalNumber)[0];
        } catch (SQLException ex) {
            throw new LDException("HRManager", ex.getMessage(), ex);
        }
    }

    public ParticipantInfo[] getParentInfos(String personalNumber) throws LDException {
        try (Connection _con = NaTables.open()) {
            List _parents = new ArrayList();
            String _upper = (String) existing(_con, personalNumber)[1];
            while (_upper != null) {
                Object[] _dept = department(_con, _upper);
                _parents.add(_dept[0]);
                _upper = (String) _dept[1];
            }
            return (ParticipantInfo[]) _parents.toArray(new ParticipantInfo[_parents.size()]);
        } catch (SQLException ex) {
            throw new LDException("HRManager", ex.getMessage(), ex);
        }
    }

    // {ParticipantInfo, code of the department above}; an LDException when there is no such participant
    private Object[] existing(Connection con, String code) throws SQLException, LDException {
        Object[] _found = find(con, code);
        if (_found == null) {
            throw new LDException("HRManager", "There is no participant " + code);
        }
        return _found;
    }

    private Object[] find(Connection con, String code) throws SQLException {
        try (PreparedStatement _ps = con.prepareStatement("SELECT EMP_NO, HG_NM, DEPT_CD FROM THRPSN01 WHERE EMP_NO = ?")) {
            _ps.setString(1, code);
            try (ResultSet _rs = _ps.executeQuery()) {
                if (_rs.next()) {
                    return new Object[] {new ParticipantInfo(_rs.getString(1), _rs.getString(2), HUMAN), _rs.getString(3)};
                }
            }
        }
        return department(con, code);
    }

    private Object[] department(Connection con, String code) throws SQLException {
        try (PreparedStatement _ps = con.prepareStatement("SELECT DEPT_CD, DEPT_NM, UPP_DEPT_CD FROM THMORG01 WHERE DEPT_CD = ?")) {
            _ps.setString(1, code);
            try (ResultSet _rs = _ps.executeQuery()) {
                if (_rs.next()) {
                    return new Object[] {new ParticipantInfo(_rs.getString(1), _rs.getString(2), ORGANIZATIONAL_UNIT), _rs.getString(3)};
                }
            }
        }
        return null;
    }
}
