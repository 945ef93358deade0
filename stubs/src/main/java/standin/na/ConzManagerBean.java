/*
 * Stand-in for the NA server's ConzManager bean (served through standin.naming.StandinHomes): it
 * hands out the bill numbers from the BILL_NO_COUNT counter of the stand-in's CONZ table, each
 * number once.
 */
package standin.na;

import com.renrarex.bpm.na.eai.Conz;

import hcm.lib.exception.LDException;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ConzManagerBean {

    public String getNextBillNo() throws RemoteException {
        try (Connection _con = NaTables.open()) {
            _con.setAutoCommit(false);
            int _billNo;
            try (PreparedStatement _ps = _con.prepareStatement("SELECT CONZ_VAL FROM CONZ WHERE CONZ_KEY = ? FOR UPDATE")) {
                _ps.setString(1, Conz.BILL_NO_COUNT);
                try (ResultSet _rs = _ps.executeQuery()) {
                    _rs.next();
                    _billNo = _rs.getInt(1);
                }
            }
            try (PreparedStatement _ps = _con.prepareStatement("UPDATE CONZ SET CONZ_VAL = ? WHERE CONZ_KEY = ?")) {
                _ps.setInt(1, _billNo + 1);
                _ps.setString(2, Conz.BILL_NO_COUNT);
                _ps.executeUpdate();
            }
            _con.commit();
            return String.valueOf(_billNo);
        } catch (SQLException ex) {
            throw new RemoteException("ConzManager.getNextBillNo", ex);
        } catch (LDException ex) {
            throw new RemoteException("ConzManager.getNextBillNo", ex);
        }
    }
}
