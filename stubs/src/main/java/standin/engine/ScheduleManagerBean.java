/*
 * Stand-in for the BPM engine server's ScheduleManager bean, what the scheduler server calls:
 * sleeping steps to wake up, deadlines, process schedules (the definitions' Schedule cron) and the
 * application steps it runs. The argument order is the one the scheduler calls with.
 */
package standin.engine;

import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.eai.Parameter;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScheduleManagerBean {

    public String isConnectable() throws RemoteException {
        try {
            return (String) Engine.tx(c -> Engine.one(c, "SELECT 'true'"));
        } catch (EngineSvcException ex) {
            throw new RemoteException(ex.getMessage());
        }
    }

    /**
     * P/pdefcd/cron for each process definition with a schedule.
     */
    public ArrayList getProcessScheduleInformation() throws EngineSvcException {
        return (ArrayList) Engine.tx(c -> commands(c, "P", "SELECT PDEFCD, SCHEDULE FROM PDEFS WHERE SCHEDULE <> ''"));
    }

    /**
     * Marks the deadline fired; answers the step's next deadline as D/dlcd/stepcd/prccd/deadline, or "".
     */
    public String fireDeadline(String dlcd, String stepcd, String prccd) throws EngineSvcException {
        return (String) Engine.tx(c -> {
            Engine.exec(c, "UPDATE DEADLINES SET FIRED='1' WHERE DLCD=?", dlcd);
            List _next = commands(c, "D", "SELECT DLCD, STEPCD, PRCCD, DEADLINE FROM DEADLINES WHERE STEPCD=? AND PRCCD=?"
                + " AND FIRED='0' ORDER BY DEADLINE", stepcd, prccd);
            return _next.isEmpty() ? "" : _next.get(0);
        });
    }

    /**
     * The sleeping step ends and its flow moves on.
     */
    public void wakeupStep(String stepcd, String prccd) throws EngineSvcException {
        Engine.tx(c -> {
            Engine.aliveStep(c, stepcd, prccd);
            Engine.move(c, Engine.flow(c, prccd), stepcd);
            return null;
        });
    }

    /**
     * W/stepcd/prccd/wakeup for each step still sleeping.
     */
    public ArrayList getMisfiredWakeup() throws EngineSvcException {
        return (ArrayList) Engine.tx(c -> commands(c, "W", "SELECT STEPCD, PRCCD, WAKEUP FROM STEPS WHERE STATE<'5'"
            + " AND WAKEUP IS NOT NULL ORDER BY WAKEUP"));
    }

    /**
     * D/dlcd/stepcd/prccd/deadline for each deadline not fired of an alive step.
     */
    public ArrayList getMisfiredDeadline() throws EngineSvcException {
        return (ArrayList) Engine.tx(c -> commands(c, "D", "SELECT D.DLCD, D.STEPCD, D.PRCCD, D.DEADLINE FROM DEADLINES D"
            + " JOIN STEPS S ON D.STEPCD=S.STEPCD WHERE D.FIRED='0' AND S.STATE<'5' ORDER BY D.DEADLINE"));
    }

    /**
     * Stores the OUT/INOUT values as the step's application parameters and as step and flow data
     * (the data the parameter is bound to), then the step ends and the flow moves on.
     */
    public void processApplication(String stepcd, String prccd, Parameter[] parameterList) throws EngineSvcException {
        Engine.tx(c -> {
            Map _step = Engine.aliveStep(c, stepcd, prccd);
            Engine.Flow _flow = Engine.flow(c, prccd);
            List _bound = Engine.applicationParameters(_flow, Engine.activity(_flow, (String) _step.get("DEFCD")));
            for (int i = 0; parameterList != null && i < parameterList.length; i++) {
                String _data = parameterList[i].getName();
                String _type = null;
                for (int j = 0; j < _bound.size(); j++) {
                    String[] _p = (String[]) _bound.get(j);
                    if (_p[0].equals(parameterList[i].getName())) {
                        _data = _p[3];
                        _type = _p[2];
                    }
                }
                Engine.setData(c, stepcd, "A", parameterList[i].getName(), _type, parameterList[i].getMode(),
                    parameterList[i].getValue());
                Engine.setData(c, stepcd, "D", _data, _type, "", parameterList[i].getValue());
                Engine.setData(c, prccd, "D", _data, _type, "", parameterList[i].getValue());
            }
            Engine.move(c, _flow, stepcd);
            return null;
        });
    }

    /**
     * The parameters recorded when the application step became active.
     */
    public Parameter[] getApplicationParameters(String stepcd, String prccd) throws EngineSvcException {
        return (Parameter[]) Engine.tx(c -> {
            Engine.aliveStep(c, stepcd, prccd);
            List _rows = Engine.rows(c, "SELECT NAME, DMODE, DVALUE FROM DATAS WHERE OWNERCD=? AND KIND='A' ORDER BY SEQ", stepcd);
            Parameter[] _params = new Parameter[_rows.size()];
            for (int i = 0; i < _params.length; i++) {
                Map _row = (Map) _rows.get(i);
                _params[i] = new Parameter((String) _row.get("NAME"), (String) _row.get("DMODE"), (String) _row.get("DVALUE"));
            }
            return _params;
        });
    }

    /**
     * The step keeps the error and stays where it is.
     */
    public void notifyException4Application(String stepcd, String prccd, String errorCode, String errorMessage)
        throws EngineSvcException {
        Engine.tx(c -> Engine.exec(c, "UPDATE STEPS SET ERRCD=?, ERRMSG=? WHERE STEPCD=? AND PRCCD=?",
            errorCode, errorMessage, stepcd, prccd));
    }

    /**
     * tag/col1/col2/... for each row.
     */
    private static ArrayList commands(Connection c, String tag, String sql, Object... args) throws Exception {
        ArrayList _result = new ArrayList();
        List _rows = Engine.rows(c, sql, args);
        for (int i = 0; i < _rows.size(); i++) {
            StringBuffer _command = new StringBuffer(tag);
            for (Object _value : ((Map) _rows.get(i)).values()) {
                _command.append("/").append(_value);
            }
            _result.add(_command.toString());
        }
        return _result;
    }
}
