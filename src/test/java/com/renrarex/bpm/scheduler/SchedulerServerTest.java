/*
 * Runs SchedulerServer on a loopback port inside this JVM and checks, in @Order order, each
 * command it accepts: wakeups, deadlines, process schedules, EXEAPP runs, unknown commands and
 * shutdown. startServer stores scheduler.xpdl's processes and launches a SLEEP flow and a DEADLINE
 * flow before the server exists, so the first test can check how they are handled at start. send
 * delivers each command over its own socket, and the effects are read back through
 * ServiceFactory's interfaces and polled with await. The order matters: the tests before the last
 * need the server running, and the last one shuts it down.
 */
package com.renrarex.bpm.scheduler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrarex.bpm.designer.io.server.WfServerWriter;
import com.renrarex.bpm.engine.service.ServiceFactory;
import com.renrarex.bpm.engine.service.eai.sample.AppSampler;
import com.renrarex.bpm.integration.ezpdfwf.HWPDataHandler;

import hcm.lib.misc.XMLUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The scheduler server in this process on a test port, with the stand-in engine behind it: each
 * command is sent to the port as the engine sends it, and what reached the engine is read back
 * through the engine's own interfaces. The processes are those of scheduler.xpdl.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SchedulerServerTest {

    /**
     * The port is picked by the system in startServer, and every send connects to it.
     */
    private static int port;

    /**
     * This thread runs the server's listen loop, which shutdownStopsTheServer joins.
     */
    private static Thread listener;

    /** flows launched before the server starts: the engine reports them as misfired */
    private static String sleepingAtStart;

    /**
     * This field works like sleepingAtStart, for an SCD_DEADLINE flow.
     */
    private static String deadlinesAtStart;

    /**
     * The folder is static so it exists for the whole class. The SCD_APP run in test 5 writes
     * exactly one file into it.
     */
    @TempDir
    static File dir;

    @BeforeAll
    static void startServer() throws Exception {
        Document _doc = new SAXBuilder().build(SchedulerServerTest.class.getResource("scheduler.xpdl"));
        // Each process is cloned further down because a JDOM element that still has a parent
        // cannot become the root of its own Document.
        List _processes = new ArrayList(_doc.getRootElement().getChild("WorkflowProcesses").getChildren("WorkflowProcess"));
        WfServerWriter _writer = new WfServerWriter();
        _writer.writePackage(_doc);
        for (int i = 0; i < _processes.size(); i++) {
            _writer.writeProcess(new Document((Element) ((Element) _processes.get(i)).clone()), "SCHEDULER_TEST", "SchedulerTest");
        }
        // These two flows are launched before the server exists, so test 1 can check that they are
        // picked up at start.
        sleepingAtStart = launch("SCD_SLEEP", "");
        deadlinesAtStart = launch("SCD_DEADLINE", "");

        // Port 0 lets the system choose a free port. The socket has a backlog of 50 and accepts
        // only loopback connections.
        ServerSocket _socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        port = _socket.getLocalPort();
        SchedulerServer _server = new SchedulerServer(_socket);
        _server.intialize();
        // intialize runs on this thread, and only then does listen start on its own thread.
        listener = new Thread(_server::listen);
        listener.start();
    }

    @AfterAll
    static void forgetSchedule() throws Exception {
        // the yearly schedule stays out of later runs of the scheduler on the same engine
        ServiceFactory.createIOManager().deleteProcessByCode("SCD_YEARLY");
    }

    @Test
    @Order(1)
    void atStartTheMisfiredWakeupsDeadlinesAndProcessSchedulesAreRescheduled() throws Exception {
        // Each await polls up to about 10 seconds, because the rescheduled work completes
        // asynchronously.
        await(() -> step(sleepingAtStart, "SLEEP").getChildText("state").equals("Completed"));
        await(() -> deadlines(deadlinesAtStart).size() == 1);
        String _jobs = send("jobinfo");
        // jobinfo lists the scheduled job names. The yearly schedule shows as PS-[PD] followed by
        // the process code, and a deadline shows under the name deadlineJob builds.
        assertTrue(_jobs.contains("PS-[PD]SCD_YEARLY"), _jobs);
        assertTrue(_jobs.contains(deadlineJob(deadlines(deadlinesAtStart).get(0))), _jobs);
    }

    @Test
    @Order(2)
    void wakeupCommandWakesTheStepWhenDue() throws Exception {
        String _prccd = launch("SCD_SLEEP", "");
        assertEquals("Active", step(_prccd, "SLEEP").getChildText("state"));
        // The engine's reported wakeup command for this flow is sent back to the server unchanged.
        String _command = find(ServiceFactory.createScheduleManager().getMisfiredWakeup(), _prccd);

        assertEquals("SUCCESS", send(_command));
        await(() -> step(_prccd, "SLEEP").getChildText("state").equals("Completed"));
    }

    @Test
    @Order(3)
    void deadlineCommandFiresTheDeadlineAndSchedulesTheNextOneUntilDeleted() throws Exception {
        String _prccd = launch("SCD_DEADLINE", "");
        List _commands = deadlines(_prccd);
        // The freshly launched SCD_DEADLINE flow has three unfired deadlines reported.
        assertEquals(3, _commands.size());

        assertEquals("SUCCESS", send((String) _commands.get(0)));
        // the first fires, the engine answers the second, which fires; the engine answers the third (2099)
        await(() -> deadlines(_prccd).size() == 1);
        String _last = (String) deadlines(_prccd).get(0);
        assertTrue(send("jobinfo").contains(deadlineJob(_last)));

        // DELETE- followed by the full D/ command removes that job, and jobinfo no longer lists
        // it.
        assertEquals("SUCCESS", send("DELETE-" + _last));
        assertFalse(send("jobinfo").contains(deadlineJob(_last)));
    }

    @Test
    @Order(4)
    void processScheduleCommandLaunchesTheProcessUntilDeleted() throws Exception {
        int _before = flows("SCD_CRON").size();

        // The six-field cron expression * * * * * ? fires every second, so a new SCD_CRON flow
        // appears soon.
        assertEquals("SUCCESS", send("P/SCD_CRON/* * * * * ?"));
        await(() -> flows("SCD_CRON").size() > _before);
        // The first flow past the earlier count is the scheduled one, and it carries the name
        // SYSTEM-AUTO.
        assertEquals("SYSTEM-AUTO", ((Element) flows("SCD_CRON").get(_before)).getChildText("name"));

        assertEquals("SUCCESS", send("DELETE-P/SCD_CRON"));
        assertFalse(send("jobinfo").contains("PS-[PD]SCD_CRON"));
    }

    @Test
    @Order(5)
    void exeappRunsTheApplicationAndStoresItsOutValues() throws Exception {
        // The path parameter points AppSampler at the temp folder.
        String _prccd = launch("SCD_APP", "<parameter name=\"path\">" + dir.getPath() + "</parameter>");
        String _stepcd = step(_prccd, "APPLICATION").getChildText("stepcd");

        // The command is EXEAPP/stepcd/prccd/class. SUCCESS only acknowledges the command; the
        // step completes later, which is why it is awaited.
        assertEquals("SUCCESS", send("EXEAPP/" + _stepcd + "/" + _prccd + "/" + AppSampler.class.getName()));
        await(() -> step(_prccd, "APPLICATION").getChildText("state").equals("Completed"));
        Element _data = XMLUtil.buildFromString(ServiceFactory.createSurveillance().getProcessDataList(_prccd)).getRootElement();
        // The expected OUT and INOUT values end with a space, and the IN value stays unchanged.
        assertEquals("out-value ===> 변경됨 ", data(_data, "out"));
        assertEquals("inout-value ===> 변경됨 ", data(_data, "inout"));
        assertEquals("in-value", data(_data, "in"));
        assertEquals(1, dir.listFiles().length);
    }

    @Test
    @Order(6)
    void exeappOfAnUnknownClassNotifiesTheEngine() throws Exception {
        String _prccd = launch("SCD_APP", "");
        String _stepcd = step(_prccd, "APPLICATION").getChildText("stepcd");

        assertEquals("SUCCESS", send("EXEAPP/" + _stepcd + "/" + _prccd + "/com.renrarex.bpm.NoSuchApplication"));
        // A class that cannot be loaded is reported by setting the step's errcd to
        // ScdConz.EXC_NAME, and the step stays Active.
        await(() -> step(_prccd, "APPLICATION").getChildText("errcd").equals(ScdConz.EXC_NAME));
        assertEquals("Active", step(_prccd, "APPLICATION").getChildText("state"));
    }

    @Test
    @Order(6)
    void exeappOfAnApplicationThatFailsNotifiesTheEngine() throws Exception {
        String _prccd = launch("SCD_APP", "");
        String _stepcd = step(_prccd, "APPLICATION").getChildText("stepcd");

        // an application of another step: its own parameters are missing here
        assertEquals("SUCCESS", send("EXEAPP/" + _stepcd + "/" + _prccd + "/" + HWPDataHandler.class.getName()));
        // A failing application is reported the same way, through the step's errcd.
        await(() -> step(_prccd, "APPLICATION").getChildText("errcd").equals(ScdConz.EXC_NAME));
    }

    @Test
    @Order(7)
    void anUnknownCommandIsAnsweredWithTheUsage() throws Exception {
        // An unrecognized command is answered with text starting with "USAGE :".
        assertTrue(send("hello").startsWith("USAGE :"));
    }

    @Test
    @Order(8)
    void shutdownStopsTheServer() throws Exception {
        // shutdown writes no answer line, so send returns null.
        assertNull(send("shutdown"));
        // The test waits up to 10 seconds for the listen loop to end. After that, the port must
        // refuse connections.
        listener.join(10000);
        assertFalse(listener.isAlive());
        assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", port).close());
    }

    //------------------------------------------------------------------ the port and the engine

    /**
     * Sends one command line as the engine does; the answer's lines, null when there is none.
     */
    private static String send(String command) throws Exception {
        // The answer is read until the server closes the connection. Lines are joined with \n,
        // with no trailing newline.
        try (Socket _socket = new Socket("127.0.0.1", port)) {
            PrintStream _out = new PrintStream(_socket.getOutputStream());
            _out.println(command);
            _out.flush();
            BufferedReader _in = new BufferedReader(new InputStreamReader(_socket.getInputStream()));
            // Starting from null separates "no lines at all", which returns null, from a single
            // empty line, which returns an empty string.
            StringBuffer _answer = null;
            for (String _line = _in.readLine(); _line != null; _line = _in.readLine()) {
                _answer = _answer == null ? new StringBuffer(_line) : _answer.append("\n").append(_line);
            }
            return _answer == null ? null : _answer.toString();
        }
    }

    private static String launch(String pdefcd, String parameters) throws Exception {
        // The parameters are spliced in as raw XML, so callers pass whole parameter elements or an
        // empty string.
        String _xml = "<process-launch by=\"code\"><definition>" + pdefcd + "</definition><process priority=\"normal\">"
            + "<name>scheduler test</name><launcher type=\"person\"><person code=\"SCD01\">tester</person>"
            + "<dept code=\"D1\">Dept</dept></launcher><parameters>" + parameters + "</parameters></process></process-launch>";
        String _result = ServiceFactory.createOpManager().launchProcess(_xml);
        return XMLUtil.buildFromString(_result).getRootElement().getChildText("prccd");
    }

    /**
     * The step of the flow whose kind starts with kind.
     */
    private static Element step(String prccd, String kind) throws Exception {
        // The kind is matched as a prefix, and the first such step in list order is returned. A
        // flow without one fails the test.
        Element _steps = XMLUtil.buildFromString(ServiceFactory.createSurveillance().getStepList(prccd)).getRootElement();
        for (Iterator it = _steps.getChild("steps").getChildren("step").iterator(); it.hasNext();) {
            Element _step = (Element) it.next();
            if (_step.getChildText("kind").startsWith(kind)) {
                return _step;
            }
        }
        throw new AssertionError("no " + kind + " step in " + prccd);
    }

    private static List flows(String pdefcd) throws Exception {
        return XMLUtil.buildFromString(ServiceFactory.createSurveillance().getProcessList(pdefcd)).getRootElement()
            .getChild("processes").getChildren("process");
    }

    /**
     * Returns the text of the first data element with that name, or null when there is none. A
     * data element without a name attribute makes equals throw.
     */
    private static String data(Element result, String name) {
        for (Iterator it = result.getChild("datalist").getChildren("data").iterator(); it.hasNext();) {
            Element _data = (Element) it.next();
            if (_data.getAttributeValue("name").equals(name)) {
                return _data.getText();
            }
        }
        return null;
    }

    /**
     * The D/dlcd/stepcd/prccd/deadline commands the engine reports for the flow's unfired deadlines.
     */
    private static List deadlines(String prccd) throws Exception {
        // Commands are matched on "/" + prccd + "/", so one flow id does not match inside a longer
        // id.
        List _result = new ArrayList();
        List _all = ServiceFactory.createScheduleManager().getMisfiredDeadline();
        for (int i = 0; i < _all.size(); i++) {
            if (((String) _all.get(i)).contains("/" + prccd + "/")) {
                _result.add(_all.get(i));
            }
        }
        return _result;
    }

    private static String find(List commands, String prccd) {
        for (int i = 0; i < commands.size(); i++) {
            if (((String) commands.get(i)).contains("/" + prccd + "/")) {
                return (String) commands.get(i);
            }
        }
        throw new AssertionError("the engine reports nothing for " + prccd);
    }

    /**
     * The name RootScheduler gives the job of a D/ command.
     */
    private static String deadlineJob(Object command) {
        // For D/DL1/S1/P1/T, the split gives [D, DL1, S1, P1, T], and the name becomes
        // DL-[D]DL1[S]S1[P]P1[At]T.
        String[] _t = ((String) command).split("/");
        return "DL-[D]" + _t[1] + "[S]" + _t[2] + "[P]" + _t[3] + "[At]" + _t[4];
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // The condition is checked up to 100 times, 100 ms apart, for about 10 seconds in total
        // before the test fails.
        for (int i = 0; i < 100; i++) {
            if (condition.call()) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }
}
