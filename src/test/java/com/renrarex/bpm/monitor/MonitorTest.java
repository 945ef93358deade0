/*
 * Drives the designer's monitor windows through Swing and checks what they show for one workflow
 * flow. storePackage writes monitor.xpdl's package and its first process to the server once for
 * the class. Each test then launches MON_ORDER, completes its Approve job, and picks the new flow
 * in the Process window through MonitorLoadDialog; that pick feeds the Task (ActivityPanel) and
 * Data (MonitorDataParamPanel) windows, which are read through their table models. Swing access
 * goes through edt, while actions that open a dialog are queued with EventQueue.invokeLater and
 * the dialog is awaited with window.
 */
package com.renrarex.bpm.monitor;

import static com.renrarex.bpm.emulation.EmulationTestSupport.await;
import static com.renrarex.bpm.emulation.EmulationTestSupport.edt;
import static com.renrarex.bpm.emulation.EmulationTestSupport.find;
import static com.renrarex.bpm.emulation.EmulationTestSupport.row;
import static com.renrarex.bpm.emulation.EmulationTestSupport.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrarex.bpm.designer.DesignerTestSupport;
import com.renrarex.bpm.designer.design.property.ModallessDialog;
import com.renrarex.bpm.designer.io.server.WfServerWriter;
import com.renrarex.bpm.engine.service.ServiceIFactory;
import com.renrarex.bpm.monitor.dialog.MonitorLoadDialog;
import com.renrarex.bpm.monitor.view.MonitorInternalFrame;
import com.renrarex.bpm.monitor.view.MonitorTreePanel;
import com.renrarex.bpm.monitor.view.table.ActivityPanel;
import com.renrarex.bpm.monitor.view.table.DataFieldPanel;
import com.renrarex.bpm.monitor.view.table.MonitorDataParamPanel;
import com.renrarex.bpm.monitor.view.table.ParameterPanel;
import com.renrarex.bpm.monitor.view.table.ValueViewDialog;
import com.renrarex.bpm.monitor.view.tree.FlowNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The monitor's three windows in the designer (Tools > Monitor > Process, Task, Data), on a flow
 * of monitor.xpdl's MON_ORDER launched on the (stand-in) engine with its "Approve" job done, so
 * that Start and Approve are completed and Notify (an application step) is active.
 */
class MonitorTest extends DesignerTestSupport {

    @BeforeAll
    static void storePackage() throws Exception {
        Document _doc = new SAXBuilder().build(MonitorTest.class.getResource("monitor.xpdl"));
        // Only the first WorkflowProcess is taken. It is cloned because a JDOM element that still
        // has a parent cannot become the root of a new Document.
        Element _process = (Element) _doc.getRootElement().getChild("WorkflowProcesses").getChild("WorkflowProcess").clone();
        WfServerWriter _writer = new WfServerWriter();
        _writer.writePackage(_doc);
        // The process is stored under the package name MonitorTest, which pickFlow later selects
        // in the load dialog.
        _writer.writeProcess(new Document(_process), "MONITOR_TEST", "MonitorTest");
    }

    @Test
    void pickedFlowOpensTheDiagramMarkedFromItsTrace() throws Exception {
        String _flow = launchAndApprove();
        pickFlow(_flow);

        // The monitor frame for this flow is the one whose title ends in ": " followed by the flow
        // id. The lambda yields null when no such frame is open.
        MonitorInternalFrame _window = edt(() -> {
            JInternalFrame[] _frames = frame.getDesktop().getAllFrames();
            for (int i = 0; i < _frames.length; i++) {
                if (_frames[i] instanceof MonitorInternalFrame && _frames[i].getTitle().endsWith(": " + _flow)) {
                    return (MonitorInternalFrame) _frames[i];
                }
            }
            return null;
        });
        // The drawing view is painted into an RGB image of its own current size so that single
        // pixels can be compared with exact colors.
        BufferedImage _image = edt(() -> {
            JComponent _view = (JComponent) _window.getDrawingView();
            BufferedImage _painted = new BufferedImage(_view.getWidth(), _view.getHeight(), BufferedImage.TYPE_INT_RGB);
            _view.paint(_painted.getGraphics());
            return _painted;
        });
        // status marks at the activities' lower left (monitor.xpdl: boxes at y 120, 32 high)
        assertEquals(Color.red, new Color(_image.getRGB(260, 145)), "Approve completed");
        // At y 145 the mark of Notify at x 408 must be green, while Approve's mark at x 260 is red
        // for completed.
        assertEquals(Color.green, new Color(_image.getRGB(408, 145)), "Notify active");
        // the transitions taken are drawn red over their line at y 136, the others not
        assertEquals(Color.red, new Color(_image.getRGB(190, 136)), "Start -> Approve");
        assertEquals(Color.red, new Color(_image.getRGB(340, 136)), "Approve -> Notify");
        // The untaken Notify -> End transition only has to be some color other than red.
        assertTrue(_image.getRGB(490, 136) != Color.red.getRGB(), "Notify -> End");
    }

    @Test
    void taskListsStepsWithTheirJobsAndPickedStepGoesToTheDataWindow() throws Exception {
        pickFlow(launchAndApprove());
        ActivityPanel _task = panel(ActivityPanel.class);
        JTable _tasks = edt(() -> find(_task, JTable.class, null));

        // Column 0 lists the steps in flow order, with each job shown under its step, indented by
        // two spaces. Column 7 holds the state, so only Notify is still active.
        assertEquals(Arrays.asList("Start", "Approve", "  Approve", "Notify"), edt(() -> column(_tasks, 0)));
        assertEquals(Arrays.asList("Completed", "Completed", "Completed", "Active"), edt(() -> column(_tasks, 7)));

        // Client-Type Only keeps the user steps with their jobs
        JCheckBox _clientType = edt(() -> find(_task, JCheckBox.class, null));
        // The first doClick turns the filter on and the second turns it off again, so the full
        // list, and with it row 3 as Notify, is back for the press below.
        edt(() -> {
            _clientType.doClick();
            return null;
        });
        assertEquals(Arrays.asList("Approve", "  Approve"), edt(() -> column(_tasks, 0)));
        edt(() -> {
            _clientType.doClick();
            return null;
        });

        // picking the application step shows its parameters in the Data window
        MonitorDataParamPanel _data = panel(MonitorDataParamPanel.class);
        JTable _parameters = edt(() -> find(find(_data, ParameterPanel.class, null), JTable.class, null));
        edt(() -> {
            // Row 3 is Notify, the application step. Its first parameter row holds the name, the
            // type, the mode, an empty column and the value 100 given in launchAndApprove.
            press(_tasks, _tasks.getCellRect(3, 0, true));
            return null;
        });
        assertEquals(Arrays.asList("amount", "STRING", "IN", "", "100"), edt(() -> rowOf(_parameters, 0)));
    }

    @Test
    void dataShowsTheFlowsStepsAndJobsDataAndAValueOpensInItsDialog() throws Exception {
        pickFlow(launchAndApprove());
        MonitorDataParamPanel _data = panel(MonitorDataParamPanel.class);
        JTable _relevant = edt(() -> find(find(_data, DataFieldPanel.class, null), JTable.class, null));
        JTable _parameters = edt(() -> find(find(_data, ParameterPanel.class, null), JTable.class, null));
        ActivityPanel _task = panel(ActivityPanel.class);
        JTable _tasks = edt(() -> find(_task, JTable.class, null));

        // the flow's data and its process parameters
        assertEquals(Arrays.asList("amount", "STRING", "100"), edt(() -> rowOf(_relevant, 0)));
        assertEquals(Arrays.asList("customer", "STRING", "ACME"), edt(() -> rowOf(_relevant, 1)));
        // The parameter table shows the process parameter customer, passed as ACME in the launch
        // XML, as an IN parameter.
        assertEquals(Arrays.asList("customer", "STRING", "IN", "", "ACME"), edt(() -> rowOf(_parameters, 0)));

        // a step has no data of its own; the job has the data it was done with
        edt(() -> {
            press(_tasks, _tasks.getCellRect(3, 0, true));
            return null;
        });
        // Pressing Notify (row 3) empties the data table. Pressing row 2, the Approve job, shows
        // the amount 100 it was processed with.
        assertEquals(0, (int) edt(_relevant::getRowCount));
        edt(() -> {
            press(_tasks, _tasks.getCellRect(2, 0, true));
            return null;
        });
        assertEquals(Arrays.asList("amount", "STRING", "100"), edt(() -> rowOf(_relevant, 0)));

        // a value cell opens the value in ValueViewDialog
        edt(() -> {
            find(_data, JTabbedPane.class, null).setSelectedIndex(0);
            return null;
        });
        // The press is queued with invokeLater instead of being run inside edt. window then waits
        // for the ValueViewDialog it opens, the same pattern pickFlow uses for MonitorLoadDialog.
        java.awt.EventQueue.invokeLater(() -> press(_relevant, _relevant.getCellRect(0, 2, true)));
        ValueViewDialog _view = window(ValueViewDialog.class);
        assertEquals("100", edt(() -> find(_view, JTextArea.class, null).getText()));
        edt(() -> {
            find(_view, JButton.class, "OK").doClick();
            return null;
        });
        // The test ends only once the dialog is no longer showing.
        await(() -> !_view.isShowing());
    }

    /**
     * Launches MON_ORDER and does its "Approve" job with amount 100; returns the new flow.
     */
    private static String launchAndApprove() throws Exception {
        // The launch names the definition by code and sets the process parameter customer to ACME,
        // which the Data window later lists.
        String _launched = ServiceIFactory.createOpManager().launchProcess("<process-launch by=\"code\">"
            + "<definition>MON_ORDER</definition><process priority=\"3\"><name>Order</name><description/>"
            + "<launcher type=\"person\"><person code=\"tester\">Tester</person><dept code=\"D1\">Dept</dept></launcher>"
            + "<limit type=\"n/a\"/><parameters><parameter name=\"customer\">ACME</parameter></parameters>"
            + "</process></process-launch>");
        String _flow = xml(_launched).getChildText("prccd");
        // The first job of the flow that matches STATE < '5' is taken as the Approve job.
        // Processing it with amount 100 completes Start and Approve and leaves Notify active.
        String _jobs = ServiceIFactory.createJobList().findJobList(" PRCCD = '" + _flow + "' AND STATE < '5'");
        String _job = xml(_jobs).getChild("joblists").getChild("joblist").getChildText("jobcd");
        ServiceIFactory.createOpManager().processJob("<normal-job-process><jobcd>" + _job + "</jobcd>"
            + "<datalist><data name=\"amount\">100</data></datalist></normal-job-process>");
        return _flow;
    }

    /**
     * Process window: Load Process, the package MonitorTest and its process MON_ORDER in
     * MonitorLoadDialog, then a click on the flow in the tree.
     */
    private static void pickFlow(String flow) throws Exception {
        // panel also makes the owning dialog visible before MonitorTreePanel's loadProcess is
        // queued.
        MonitorTreePanel _tree = panel(MonitorTreePanel.class);
        java.awt.EventQueue.invokeLater(_tree::loadProcess);
        MonitorLoadDialog _load = window(MonitorLoadDialog.class);
        edt(() -> {
            // The dialog's tables are told apart by column count: 3 for packages and 6 for
            // processes. MonitorTest is looked up in column 1 of the packages model, and MON_ORDER
            // in column 0 of the processes model.
            JTable _packages = table(_load, 3);
            int _package = row(_packages.getModel(), 1, "MonitorTest");
            _packages.setRowSelectionInterval(_package, _package);
            press(_packages, _packages.getCellRect(_package, 0, true));
            // Selecting tab 1 and validating lays out the processes tab before its table is
            // searched for and pressed.
            find(_load, JTabbedPane.class, null).setSelectedIndex(1);
            _load.validate();
            JTable _processes = table(_load, 6);
            int _process = row(_processes.getModel(), 0, "MON_ORDER");
            _processes.setRowSelectionInterval(_process, _process);
            press(_processes, _processes.getCellRect(_process, 0, true));
            find(_load, JButton.class, "OK").doClick();
            return null;
        });
        JTree _flows = edt(() -> find(_tree, JTree.class, null));
        // The flow's tree row is waited for because it may appear only after OK has taken effect.
        // Only then is it pressed.
        await(() -> flowRow(_flows, flow) >= 0);
        edt(() -> {
            press(_flows, _flows.getRowBounds(flowRow(_flows, flow)));
            return null;
        });
    }

    /**
     * Returns the first row whose node is a FlowNode with that flow id, or -1. JTree's row count
     * covers only the rows currently shown, so a flow under a collapsed node is not found.
     */
    private static int flowRow(JTree tree, String flow) {
        for (int i = 0; i < tree.getRowCount(); i++) {
            Object _node = tree.getPathForRow(i).getLastPathComponent();
            if (_node instanceof FlowNode && ((FlowNode) _node).getFlow().getId().equals(flow)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The panel of the frame's tool dialog that holds one of the type, the dialog shown.
     */
    private static <T extends Component> T panel(Class<T> type) throws Exception {
        // Searches the frame's owned windows for a ModallessDialog whose component is an instance
        // of the type, and returns null when there is none.
        return edt(() -> {
            Window[] _windows = frame.getOwnedWindows();
            for (int i = 0; i < _windows.length; i++) {
                if (_windows[i] instanceof ModallessDialog
                    && type.isInstance(((ModallessDialog) _windows[i]).getComponent())) {
                    _windows[i].setVisible(true);
                    return type.cast(((ModallessDialog) _windows[i]).getComponent());
                }
            }
            return null;
        });
    }

    /**
     * The table under root with that many columns.
     */
    private static JTable table(Container root, int columns) {
        // The search is depth first in component order: a matching table at this level is returned
        // before its siblings' children are searched. The result is null when no table has that
        // column count.
        Component[] _children = root.getComponents();
        for (int i = 0; i < _children.length; i++) {
            if (_children[i] instanceof JTable && ((JTable) _children[i]).getColumnCount() == columns) {
                return (JTable) _children[i];
            }
            if (_children[i] instanceof Container) {
                JTable _found = table((Container) _children[i], columns);
                if (_found != null) {
                    return _found;
                }
            }
        }
        return null;
    }

    /**
     * The list has one value per table row, read from the model at the given column index.
     */
    private static List column(JTable table, int column) {
        List _values = new ArrayList();
        for (int i = 0; i < table.getRowCount(); i++) {
            _values.add(table.getModel().getValueAt(i, column));
        }
        return _values;
    }

    /**
     * The list has one value per table column, read from the model at the given row.
     */
    private static List rowOf(JTable table, int row) {
        List _values = new ArrayList();
        for (int i = 0; i < table.getColumnCount(); i++) {
            _values.add(table.getModel().getValueAt(row, i));
        }
        return _values;
    }

    private static Element xml(String text) throws Exception {
        return new SAXBuilder().build(new StringReader(text)).getRootElement();
    }

    /**
     * Presses and releases the left button in the middle of r.
     */
    private static void press(Component component, Rectangle r) {
        // The press lands in the middle of r. For example, a cell at x 0, width 100, y 32 and
        // height 16 is pressed at (50, 40).
        int _x = r.x + r.width / 2;
        int _y = r.y + r.height / 2;
        // Both the extended BUTTON1_DOWN_MASK and the older BUTTON1_MASK are set, so listeners
        // that read either style of modifiers see the left button.
        component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
            InputEvent.BUTTON1_DOWN_MASK | InputEvent.BUTTON1_MASK, _x, _y, 1, false, MouseEvent.BUTTON1));
        // No MOUSE_CLICKED event follows, so only listeners that react to a press or a release
        // respond.
        component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
            InputEvent.BUTTON1_MASK, _x, _y, 1, false, MouseEvent.BUTTON1));
    }
}
