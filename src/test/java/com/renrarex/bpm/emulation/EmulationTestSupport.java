package com.renrarex.bpm.emulation;

import com.renrarex.bpm.designer.io.server.WfServerWriter;
import com.renrarex.bpm.emulation.job.JobHandlerDialog;
import com.renrarex.bpm.emulation.manager.EmulationManager;
import com.renrarex.bpm.emulation.model.ParamInfo;
import com.renrarex.bpm.emulation.process.BasicProcessPanel;
import com.renrarex.bpm.emulation.process.BizInfoPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * What the emulation tool's tests share: the test package stored on the (stand-in) engine, the
 * tool's main window around each test, and driving the modal dialogs from the test thread.
 */
public class EmulationTestSupport {

    /** the performer of the test processes' user activities */
    public static final String ACTOR = "EMU01";

    protected EmulationFrame frame;

    @BeforeEach
    protected void openFrame() throws Exception {
        // The definitions are stored again before every test, so each test finds EMU_ORDER and
        // EMU_REVIEW on the engine.
        storeDefinitions();
        // Swing components are built on the event thread.
        frame = edt(EmulationFrame::new);
    }

    @AfterEach
    protected void closeFrame() throws Exception {
        edt(() -> {
            frame.dispose();
            return null;
        });
    }

    /**
     * Stores emulation.xpdl (EMU_ORDER, EMU_REVIEW) on the engine the way the designer does.
     */
    public static void storeDefinitions() throws Exception {
        Document _doc = new SAXBuilder().build(EmulationTestSupport.class.getResource("emulation.xpdl"));
        Element _package = _doc.getRootElement();
        // The process list is copied before the package is written, so the loop works from the
        // processes as read from the file.
        List _processes = new ArrayList(_package.getChild("WorkflowProcesses").getChildren("WorkflowProcess"));
        WfServerWriter _writer = new WfServerWriter();
        _writer.writePackage(_doc);
        for (int i = 0; i < _processes.size(); i++) {
            // JDOM lets an element have only one parent, so each process is cloned, detached,
            // before it becomes the root of its own Document.
            _writer.writeProcess(new Document((Element) ((Element) _processes.get(i)).clone()),
                _package.getAttributeValue("Id"), _package.getAttributeValue("Name"));
        }
    }

    /**
     * Launches a flow of pdefcd named instanceName, with customer=ACME when the process has it.
     */
    public static void launch(String pdefcd, String instanceName) throws Exception {
        BasicProcessPanel _basic = new BasicProcessPanel();
        _basic.setProcessInfo("EmulationTest", pdefcd, "", "1.0", instanceName, "", "normal", "n/a", "", "tester",
            "Tester", "D1", "Dept");
        ParamInfo _params = new ParamInfo();
        // customer is always passed as IN with ACME. The arguments go in as name, type, value,
        // direction.
        _params.addParam("customer", "STRING", "ACME", "IN");
        EmulationManager.launchProcess(_basic.getBasicProcessInfo(), new BizInfoPanel().getBizInfo(), _params);
    }

    /**
     * A name no earlier run has used, so the shared engine's older flows don't get in the way.
     */
    public static String unique(String prefix) {
        return prefix + "-" + System.nanoTime();
    }

    /**
     * Opens the job handler of frame and lists the jobs of ACTOR (user code, then Enter).
     */
    public static JobHandlerDialog searchJobs(EmulationFrame frame) throws Exception {
        // The click is queued, so the dialog it opens is awaited next.
        click(frame, "Job Handler");
        JobHandlerDialog _handler = window(JobHandlerDialog.class);
        edt(() -> {
            JTextField _field = find(_handler, JTextField.class, null);
            _field.setText(ACTOR);
            // Enter is sent as a key press after the text because the search runs on that key.
            _field.dispatchEvent(new KeyEvent(_field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                KeyEvent.VK_ENTER, '\n'));
            return null;
        });
        return _handler;
    }

    //------------------------------------------------------------------ driving Swing

    public static <T> T edt(Callable<T> work) throws Exception {
        // FutureTask keeps whatever work throws, an AssertionError included. get() then rethrows
        // it on the test thread, wrapped in ExecutionException. invokeAndWait must not be called
        // from the event thread itself, so neither must edt.
        FutureTask<T> _task = new FutureTask<T>(work);
        SwingUtilities.invokeAndWait(_task);
        return _task.get();
    }

    /**
     * Clicks the button labelled text later on the event thread, so that a modal dialog it opens
     * doesn't block the test.
     */
    public static void click(Container root, String text) throws Exception {
        AbstractButton _button = edt(() -> find(root, AbstractButton.class, text));
        // A missing button leaves _button null, and the method reference then fails here on the
        // test thread with a NullPointerException rather than later on the event thread.
        SwingUtilities.invokeLater(_button::doClick);
    }

    public static void await(BooleanSupplier condition) throws Exception {
        // Polls up to 200 times, 50 ms apart, with the condition evaluated on the event thread:
        // 200 × 50 ms = 10 s.
        for (int i = 0; i < 200; i++) {
            if (edt(condition::getAsBoolean)) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * The showing window of the type, once there is one.
     */
    public static <T extends Window> T window(Class<T> type) throws Exception {
        // The lambda can't assign a local variable, so the list carries the window out of it.
        List _found = new ArrayList();
        await(() -> {
            Window[] _windows = Window.getWindows();
            for (int i = 0; i < _windows.length; i++) {
                if (type.isInstance(_windows[i]) && _windows[i].isShowing()) {
                    _found.add(_windows[i]);
                    return true;
                }
            }
            return false;
        });
        return type.cast(_found.get(0));
    }

    /**
     * The showing dialog that holds a component of the type.
     */
    public static <T extends Component> T inDialog(Class<T> type) throws Exception {
        List _found = new ArrayList();
        await(() -> {
            Window[] _windows = Window.getWindows();
            for (int i = 0; i < _windows.length; i++) {
                // Only showing JDialogs are searched, which is where option panes and file
                // choosers open.
                T _component = _windows[i] instanceof JDialog && _windows[i].isShowing()
                    ? find(_windows[i], type, null) : null;
                if (_component != null) {
                    _found.add(_component);
                    return true;
                }
            }
            return false;
        });
        return type.cast(_found.get(0));
    }

    /**
     * Waits for the message box and closes it; returns its message.
     */
    public static String answerMessage() throws Exception {
        JOptionPane _pane = inDialog(JOptionPane.class);
        return edt(() -> {
            String _message = String.valueOf(_pane.getMessage());
            // Hiding the dialog ends its modal wait, so the code that opened it goes on.
            // String.valueOf also copes with a message that isn't a String.
            SwingUtilities.getWindowAncestor(_pane).setVisible(false);
            return _message;
        });
    }

    /**
     * Waits for the file chooser and picks file.
     */
    public static void chooseFile(File file) throws Exception {
        JFileChooser _chooser = inDialog(JFileChooser.class);
        edt(() -> {
            _chooser.setSelectedFile(file);
            // approveSelection closes the chooser as if its approve button had been pressed.
            _chooser.approveSelection();
            return null;
        });
    }

    /**
     * First component of the type under root (depth first) whose button text is text (any when null).
     */
    public static <T extends Component> T find(Container root, Class<T> type, String text) {
        // root itself is never tested, only what lies under it. Each child is checked before its
        // own children.
        Component[] _children = root.getComponents();
        for (int i = 0; i < _children.length; i++) {
            Component _child = _children[i];
            if (type.isInstance(_child)
                && (text == null || (_child instanceof AbstractButton && text.equals(((AbstractButton) _child).getText())))) {
                return type.cast(_child);
            }
            if (_child instanceof Container) {
                T _found = find((Container) _child, type, text);
                if (_found != null) {
                    return _found;
                }
            }
        }
        return null;
    }

    /**
     * The first String[] of the list whose item at index is value; null when none.
     */
    public static String[] item(List list, int index, String value) {
        for (int i = 0; i < list.size(); i++) {
            // value must not be null. Every entry must be a String[] longer than index.
            if (value.equals(((String[]) list.get(i))[index])) {
                return (String[]) list.get(i);
            }
        }
        return null;
    }

    /**
     * Index of the first row whose cell in column is value; -1 when none.
     */
    public static int row(TableModel model, int column, String value) {
        for (int i = 0; i < model.getRowCount(); i++) {
            // Cells holding null never match, and value must not be null.
            if (value.equals(model.getValueAt(i, column))) {
                return i;
            }
        }
        return -1;
    }
}
