/*
 * GUI tests that drive the designer's shared `frame` on the Swing event thread with synthetic
 * mouse and key events, and check the package model and its XPDL output. `drawPackage` builds the
 * same start, generic, end process that every test then extends or round-trips. Actions that open
 * a modal dialog are queued with `SwingUtilities.invokeLater`, so the test thread can find the
 * dialog with `window`/`inDialog` and answer it. Work that opens nothing modal runs through `edt`,
 * which hands back the lambda's result. Round trips are checked by comparing the string that
 * `xpdl` produces for two package instances.
 */
package com.renrarex.bpm.designer;

import static com.renrarex.bpm.emulation.EmulationTestSupport.answerMessage;
import static com.renrarex.bpm.emulation.EmulationTestSupport.await;
import static com.renrarex.bpm.emulation.EmulationTestSupport.chooseFile;
import static com.renrarex.bpm.emulation.EmulationTestSupport.click;
import static com.renrarex.bpm.emulation.EmulationTestSupport.edt;
import static com.renrarex.bpm.emulation.EmulationTestSupport.find;
import static com.renrarex.bpm.emulation.EmulationTestSupport.inDialog;
import static com.renrarex.bpm.emulation.EmulationTestSupport.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.renrarex.bpm.designer.design.dialog.WfDeadLineSetDialog;
import com.renrarex.bpm.designer.design.dialog.WfPackageMakingDialog;
import com.renrarex.bpm.designer.design.dialog.WfPackageSelectionDialog;
import com.renrarex.bpm.designer.design.dialog.WfProcessMakingDialog;
import com.renrarex.bpm.designer.design.table.WfTableDeadLineSetCellEditor;
import com.renrarex.bpm.designer.design.tree.WfProcessNode;
import com.renrarex.bpm.designer.draw.util.PopupMenuManager;
import com.renrarex.bpm.designer.draw.util.WfToolButton;
import com.renrarex.bpm.designer.entity.WfPackage;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.WfTransitionProperty;
import com.renrarex.bpm.designer.entity.property.attribute.WfDeadLine;
import com.renrarex.bpm.designer.entity.property.attribute.WfDeadLineSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfTransitionType;
import com.renrarex.bpm.designer.io.WfIOManager;
import com.renrarex.bpm.designer.pdf.activity.MultiConversionActivity;
import com.renrarex.bpm.designer.pdf.activity.dialog.ConversionDialog;
import com.renrarex.bpm.designer.pdf.activity.dialog.DirectDialog;
import com.renrarex.bpm.designer.pdf.activity.dialog.MultiConversionDialog;
import com.renrarex.bpm.designer.pdf.property.MultiConversionActivityProperty;
import com.renrarex.bpm.designer.pdf.property.Source;
import com.renrarex.bpm.designer.pdf.property.Target;
import com.renrarex.bpm.designer.util.Utility;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.junit.jupiter.api.Test;

/**
 * The designer's jobs through its window: a package and a process made with the File menu's
 * dialogs, a process drawn with the palette, exported to XPDL and imported back, saved to the
 * (stand-in) engine and loaded back, and edited with delete and undo.
 */
class WfFrameTest extends DesignerTestSupport {

    @Test
    void drawnProcessExportsToXpdlAndImportsBackEqual() throws Exception {
        // The name is made unique because `selectInTree` and the import check match packages by
        // name, and `last()` is checked against it.
        String _name = "Pkg" + Utility.generateUID();
        File _file = dir.resolve("drawn.xpdl").toFile();
        WfPackage _package = drawPackage(_name, _file);

        // File > Export XPDL File with the package selected in the tree
        selectInTree(_package);
        // The menu item is picked by position in the File menu, so reordering that menu changes
        // what this clicks. It is queued because the export ends in a modal message that only the
        // test thread answers.
        SwingUtilities.invokeLater(() -> frame.getJMenuBar().getMenu(0).getItem(6).doClick());
        answerMessage();
        // The file is parsed only after the message has been answered.
        Element _exported = new SAXBuilder().build(_file).getRootElement();
        Element _process = _exported.getChild("WorkflowProcesses").getChild("WorkflowProcess");
        // Three activities and two transitions are exactly what `drawPackage` drew.
        assertEquals(3, _process.getChild("Activities").getChildren("Activity").size());
        assertEquals(2, _process.getChild("Transitions").getChildren("Transition").size());

        // File > Import XPDL File reads it back in place of the open one
        SwingUtilities.invokeLater(frame::promptOpen);
        chooseFile(_file);
        // A confirmation pane follows the file choice, and setting its value to OK closes it as a
        // button press would.
        JOptionPane _reload = inDialog(JOptionPane.class);
        edt(() -> {
            _reload.setValue(JOptionPane.OK_OPTION);
            return null;
        });
        // Import adds a new package object to the frame's list, so this waits until the last entry
        // is a different instance with the same name. The comparison below is therefore between
        // two objects.
        await(() -> last() != _package && last().getName().equals(_name));
        // Anything lost or changed by export and import shows up as a difference in the processes'
        // XPDL text.
        assertEquals(xpdl(_package), xpdl(last()));
    }

    @Test
    void drawnProcessSavedToEngineLoadsBackEqual() throws Exception {
        String _name = "Pkg" + Utility.generateUID();
        WfPackage _package = drawPackage(_name, dir.resolve("saved.xpdl").toFile());

        // File > Save Package To Server
        selectInTree(_package);
        // Position 8 in the File menu is the save-to-server item, and the exact success text is
        // checked.
        SwingUtilities.invokeLater(() -> frame.getJMenuBar().getMenu(0).getItem(8).doClick());
        assertEquals("Successed writing to server.", answerMessage());

        // Loaded straight from the server IO manager by name, not through the frame, so it is a
        // separately built object.
        WfPackage _loaded = WfIOManager.getServerIOManager().loadPackageByPackageName(_name);
        assertEquals(xpdl(_package), xpdl(_loaded));
    }

    @Test
    void deleteTakesTransitionsAlongAndUndoPutsThemBack() throws Exception {
        WfPackage _package = drawPackage("Pkg" + Utility.generateUID(), dir.resolve("edited.xpdl").toFile());
        WfProcess _process = _package.get(0).get(0);

        // Selection is cleared first so only activity 1, the generic one, is deleted. Both drawn
        // transitions touch it, so both go with it.
        edt(() -> {
            _process.getView().clearSelection();
            _process.getView().addToSelection(_process.getActivity(1));
            PopupMenuManager.getDeleteCommand().execute();
            return null;
        });
        assertEquals(2, _process.getActivitySize());
        assertEquals(0, _process.getTransitionSize());

        edt(() -> {
            // One undo has to restore the activity and both transitions together.
            PopupMenuManager.getUndoCommand().execute();
            return null;
        });
        assertEquals(3, _process.getActivitySize());
        assertEquals(2, _process.getTransitionSize());
    }

    @Test
    void aGenericTransitionIsDrawnBetweenTwoActivitiesAfterALoopBegin() throws Exception {
        // Activities drawn here get indexes after `drawPackage`'s three: the loop is 3 and the
        // generics are 4 to 7.
        WfProcess _process = drawPackage("Pkg" + Utility.generateUID(), dir.resolve("loop.xpdl").toFile()).get(0).get(0);

        edt(() -> {
            Component _view = (Component) _process.getView();
            draw(_view, "Loop", 60, 200);
            draw(_view, "Generic", 200, 200);
            draw(_view, "Generic", 340, 200);
            draw(_view, "Generic", 60, 320);
            draw(_view, "Generic", 200, 320);
            // Read after drawing, in the same block, because each press is dispatched
            // synchronously and the box exists once `draw` returns.
            Rectangle _loop = _process.getActivity(3).displayBox();
            // the loop's generic start is taken, so its second transition begins the loop
            connect(_view, _loop, _process.getActivity(4).displayBox());
            connect(_view, _loop, _process.getActivity(5).displayBox());
            // This last connection becomes transition index 4, the one whose type number is
            // checked below.
            connect(_view, _process.getActivity(6).displayBox(), _process.getActivity(7).displayBox());
            return null;
        });
        assertEquals(5, _process.getTransitionSize());
        assertEquals(2, _process.getTransition(4).getType());
    }

    @Test
    void aTransitionTypeTheActivitiesRefuseIsNotKept() throws Exception {
        WfProcess _process = drawPackage("Pkg" + Utility.generateUID(), dir.resolve("type.xpdl").toFile()).get(0).get(0);
        // Transition 0 is start to generic, drawn by `drawPackage`.
        WfTransitionType _type = ((WfTransitionProperty) _process.getTransition(0).getProperty()).getTransitionType();

        // a start activity begins no loop end
        assertFalse(edt(() -> _type.setValue(WfTransitionType.LOOP_END)));
        assertEquals(WfTransitionType.GENERIC, _type.getValue());
    }

    @Test
    void deadLineDialogChangesTheSetOnlyWhenItsRowsPass() throws Exception {
        WfProcess _process = drawPackage("Pkg" + Utility.generateUID(), dir.resolve("deadline.xpdl").toFile()).get(0).get(0);
        // Activity 1 is the generic activity from `drawPackage`, and it is the source of both
        // exceptional transitions.
        WfAbstractActivity _generic = (WfAbstractActivity) _process.getActivity(1);
        edt(() -> {
            Component _view = (Component) _process.getView();
            draw(_view, "Generic", 200, 200);
            draw(_view, "Generic", 340, 200);
            // Indexes 3 and 4 are the two generics just drawn. The tool is selected again before
            // each pair of presses, as `draw` and `connect` do for every shape.
            for (int i = 3; i < 5; i++) {
                frame.paletteUserSelected(toolButton(frame, "Exceptional Transition"));
                press(_view, _generic.displayBox(), 1);
                press(_view, _process.getActivity(i).displayBox(), 1);
            }
            return null;
        });
        // The editor is built directly with the generic's `DeadLineSet` attribute instead of
        // coming from a property table.
        WfTableDeadLineSetCellEditor _editor = new WfTableDeadLineSetCellEditor(frame, _generic,
                (WfDeadLineSet) _generic.getProperty().getAttributeSet().findAttributeByName("DeadLineSet"));

        // Row 0 selected as asynchronous, row 1 unselected, which gives one asynchronous deadline
        // and no synchronous one.
        assertEquals("synchr : 0, aSynchr : 1", editDeadLines(_editor, WfDeadLine.EXECUTION_ASYNCHR, null, false));
        // two synchronous rows are refused, and closing the window then leaves the set as it was
        assertEquals("synchr : 0, aSynchr : 1",
                editDeadLines(_editor, WfDeadLine.EXECUTION_SYNCHR, WfDeadLine.EXECUTION_SYNCHR, true));
        // Row 0 alone selected as synchronous flips the counts to one synchronous and zero
        // asynchronous.
        assertEquals("synchr : 1, aSynchr : 0", editDeadLines(_editor, WfDeadLine.EXECUTION_SYNCHR, null, false));
        // an unselected row is no deadline, even when it was the synchronous one
        assertEquals("synchr : 0, aSynchr : 0", editDeadLines(_editor, null, null, false));
    }

    @Test
    void multiConversionCancelKeepsARowEditedInItsDialog() throws Exception {
        WfProcess _process = drawPackage("Pkg" + Utility.generateUID(), dir.resolve("multi.xpdl").toFile()).get(0).get(0);
        edt(() -> {
            draw((Component) _process.getView(), "Multi Conversion", 200, 200);
            return null;
        });
        // Multi Conversion is the fourth activity, index 3, after the three from `drawPackage`.
        MultiConversionActivity _activity = (MultiConversionActivity) _process.getActivity(3);
        // The source is added to the property before the dialog opens, so the dialog's list starts
        // with this one row holding a.hwp.
        Source _source = new Source();
        _source.setType(Source.DIRECT);
        _source.setDirectValue("a.hwp");
        ((MultiConversionActivityProperty) _activity.getProperty()).getSources().add(_source);
        ((MultiConversionActivityProperty) _activity.getProperty()).getTargets().add(new Target());

        // Queued because a double click opens the modal multi-conversion dialog.
        SwingUtilities.invokeLater(() -> _activity.doubleClicked(null));
        MultiConversionDialog _dialog = window(MultiConversionDialog.class);
        SwingUtilities.invokeLater(() -> {
            // The row is selected, then double-clicked at its cell bounds, which opens the row's
            // conversion dialog.
            JList _list = find(_dialog, JList.class, null);
            _list.setSelectedIndex(0);
            press(_list, _list.getCellBounds(0, 0), 2);
        });
        ConversionDialog _row = window(ConversionDialog.class);
        click(_row, "Direct");
        DirectDialog _direct = window(DirectDialog.class);
        edt(() -> {
            // The direct value is changed to b.hwp, and both inner dialogs are then confirmed with
            // OK.
            find(_direct, JTextField.class, null).setText("b.hwp");
            return null;
        });
        click(_direct, "OK");
        // Each parent's button is pressed only after its child dialog has closed.
        await(() -> !_direct.isShowing());
        click(_row, "OK");
        await(() -> !_row.isShowing());
        click(_dialog, "CANCEL");
        await(() -> !_dialog.isShowing());

        // After the outer CANCEL, the original `Source` object must still hold a.hwp, even though
        // the row was confirmed in its own dialogs.
        assertEquals("a.hwp", _source.getDirectValue());
    }

    @Test
    void windowsMenuSwitchesBackToAWindowAfterTheTreeBroughtAnother() throws Exception {
        WfProcess _first = drawPackage("Pkg" + Utility.generateUID(), dir.resolve("first.xpdl").toFile()).get(0).get(0);
        WfProcess _second = drawPackage("Pkg" + Utility.generateUID(), dir.resolve("second.xpdl").toFile()).get(0).get(0);
        // The second package's window was opened last, so reopening the first from the tree brings
        // the first back to the front.
        openInTree(_first);
        assertSame(_first.getView(), frame.view());

        // Windows > the second process's window (items are numbered in the desktop's order)
        edt(() -> {
            // Menu 4 is Windows. `setSelected(true)` fires its menu listeners the way opening it
            // would, and the items are looked up only after that.
            JMenu _menu = frame.getJMenuBar().getMenu(4);
            _menu.setSelected(true);
            // Items are labelled with a 1-based position in `getAllFrames()` and the title. For
            // example, a frame at array index 0 titled T is found as "1 T".
            String _text = (Arrays.asList(frame.getDesktop().getAllFrames()).indexOf(_second.getFrame()) + 1) + " "
                    + _second.getFrame().getTitle();
            find(_menu.getPopupMenu(), JRadioButtonMenuItem.class, _text).doClick();
            _menu.setSelected(false);
            return null;
        });
        assertSame(_second.getView(), frame.view());

        // Windows > Tile keeps it the current one
        edt(() -> {
            JMenu _menu = frame.getJMenuBar().getMenu(4);
            _menu.setSelected(true);
            // Tile is pressed while the second window is current, and the check after it expects
            // the current view not to change.
            find(_menu.getPopupMenu(), JMenuItem.class, "Tile").doClick();
            _menu.setSelected(false);
            return null;
        });
        assertSame(_second.getView(), frame.view());
    }

    /**
     * New package (saved to file), new process in it, opened from the tree and drawn with the
     * palette: start -> generic -> end.
     */
    private static WfPackage drawPackage(String name, File file) throws Exception {
        // The prompts are queued because each opens a modal dialog. Here the package name is
        // typed, then the file to save it in is chosen, then the resulting message is dismissed.
        SwingUtilities.invokeLater(frame::promptNewPackage);
        type(window(WfPackageMakingDialog.class), name);
        chooseFile(file);
        answerMessage();

        SwingUtilities.invokeLater(frame::promptNewProcess);
        WfPackageSelectionDialog _selection = window(WfPackageSelectionDialog.class);
        edt(() -> {
            JList _list = find(_selection, JList.class, null);
            // The package just made is expected at the end of the selection list.
            _list.setSelectedIndex(_list.getModel().getSize() - 1);
            return null;
        });
        // The first image button in the selection dialog is pressed, and the process-making dialog
        // it opens is then given the name "Flow".
        SwingUtilities.invokeLater(() -> find(_selection, WfImageButton.class, null).doClick());
        type(window(WfProcessMakingDialog.class), "Flow");

        // `last()` is read on the event thread, where the frame adds packages.
        WfPackage _package = edt(WfFrameTest::last);
        assertEquals(name, _package.getName());
        WfProcess _process = _package.get(0).get(0);

        openInTree(_process);
        assertNotNull(_process.getView());

        edt(() -> {
            Component _view = (Component) _process.getView();
            // Shapes sit 140 pixels apart on one row so that each box is its own press target when
            // connecting.
            draw(_view, "Start", 60, 60);
            draw(_view, "Generic", 200, 60);
            draw(_view, "End", 340, 60);
            Rectangle _start = _process.getActivity(0).displayBox();
            Rectangle _generic = _process.getActivity(1).displayBox();
            Rectangle _end = _process.getActivity(2).displayBox();
            connect(_view, _start, _generic);
            connect(_view, _generic, _end);
            return null;
        });
        assertEquals(3, _process.getActivitySize());
        assertEquals(2, _process.getTransitionSize());
        return _package;
    }

    /**
     * Opens the deadline dialog from its cell editor, selects the two exception rows with the
     * given execution types (null: not selected), presses OK and, when close, closes the window
     * after the warning; returns the editor's text.
     */
    private static String editDeadLines(WfTableDeadLineSetCellEditor editor, String first, String second, boolean close)
            throws Exception {
        // The editor component is made with no table or value for row 0, column 0. Its "..."
        // button opens the deadline dialog.
        click((Container) editor.getTableCellEditorComponent(null, null, true, 0, 0), "...");
        WfDeadLineSetDialog _dialog = window(WfDeadLineSetDialog.class);
        edt(() -> {
            TableModel _model = find(_dialog, JTable.class, null).getModel();
            // Row i gets `types[i]`. Column 0 is the selected flag and column 2 is the execution
            // type, and unselected rows still get the asynchronous type. For example, (SYNCHR,
            // null) sets row 0 to true/SYNCHR and row 1 to false/ASYNCHR.
            String[] _types = {first, second};
            for (int i = 0; i < _types.length; i++) {
                _model.setValueAt(Boolean.valueOf(_types[i] != null), i, 0);
                _model.setValueAt(_types[i] == null ? WfDeadLine.EXECUTION_ASYNCHR : _types[i], i, 2);
            }
            return null;
        });
        // OK is the first of the image buttons, which show no text
        SwingUtilities.invokeLater(() -> find(_dialog, WfImageButton.class, null).doClick());
        // With close set, OK leaves a warning up instead of closing. After that is answered, a
        // `WINDOW_CLOSING` event closes the dialog.
        if (close) {
            answerMessage();
            edt(() -> {
                _dialog.dispatchEvent(new WindowEvent(_dialog, WindowEvent.WINDOW_CLOSING));
                return null;
            });
        }
        // The editor's value is read only once the dialog is gone.
        await(() -> !_dialog.isShowing());
        return edt(() -> (String) editor.getCellEditorValue());
    }

    /**
     * A double click on the process node opens its window, or brings it back when it is open.
     */
    private static void openInTree(WfProcess process) throws Exception {
        edt(() -> {
            JTree _tree = find(frame.treePanel, JTree.class, null);
            // `getRowCount()` is re-read on every pass, so rows that appear when a node expands
            // are expanded too.
            for (int i = 0; i < _tree.getRowCount(); i++) {
                _tree.expandRow(i);
            }
            // Matching is by process identity, and every matching row gets a double click.
            for (int i = 0; i < _tree.getRowCount(); i++) {
                Object _node = _tree.getPathForRow(i).getLastPathComponent();
                if (_node instanceof WfProcessNode && ((WfProcessNode) _node).getProcess() == process) {
                    press(_tree, _tree.getRowBounds(i), 2);
                }
            }
            return null;
        });
    }

    private static WfPackage last() {
        // The most recently added package is the last element. An empty list makes `get(-1)`
        // throw.
        Vector _packages = frame.getPackages();
        return (WfPackage) _packages.get(_packages.size() - 1);
    }

    /**
     * A zero-size rectangle makes `press` hit exactly (x, y).
     */
    private static void draw(Component view, String tool, int x, int y) {
        frame.paletteUserSelected(toolButton(frame, tool));
        press(view, new Rectangle(x, y, 0, 0), 1);
    }

    private static void connect(Component view, Rectangle from, Rectangle to) {
        frame.paletteUserSelected(toolButton(frame, "Generic Transition"));
        press(view, from, 1);
        press(view, to, 1);
    }

    /**
     * A depth-first search through the component tree that returns the first tool button with the
     * given name, or null when none matches.
     */
    private static WfToolButton toolButton(Container root, String name) {
        for (Component _child : root.getComponents()) {
            if (_child instanceof WfToolButton && name.equals(((WfToolButton) _child).name())) {
                return (WfToolButton) _child;
            }
            if (_child instanceof Container) {
                WfToolButton _found = toolButton((Container) _child, name);
                if (_found != null) {
                    return _found;
                }
            }
        }
        return null;
    }

    /**
     * Presses and releases the left button in the middle of r.
     */
    private static void press(Component component, Rectangle r, int clicks) {
        // For example, r = (200, 60, 40, 20) gives a press at (220, 70).
        int _x = r.x + r.width / 2;
        int _y = r.y + r.height / 2;
        // Press and release are both dispatched synchronously, so the component's listeners have
        // run before this method returns.
        component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                InputEvent.BUTTON1_DOWN_MASK | InputEvent.BUTTON1_MASK, _x, _y, clicks, false, MouseEvent.BUTTON1));
        component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                InputEvent.BUTTON1_MASK, _x, _y, clicks, false, MouseEvent.BUTTON1));
    }

    /**
     * Types text into the dialog's name field and presses Enter.
     */
    private static void type(Container dialog, String text) throws Exception {
        edt(() -> {
            JTextField _field = find(dialog, JTextField.class, null);
            _field.setText(text);
            // After `setText`, a key release is sent so that listeners reacting to typing, not to
            // `setText`, see the new name.
            _field.dispatchEvent(new KeyEvent(_field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                    KeyEvent.VK_A, 'a'));
            return null;
        });
        // Enter is queued because it may close this dialog and open the next modal one.
        SwingUtilities.invokeLater(() -> {
            JTextField _field = find(dialog, JTextField.class, null);
            _field.dispatchEvent(new KeyEvent(_field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                    KeyEvent.VK_ENTER, '\n'));
        });
    }

    private static void selectInTree(WfPackage aPackage) throws Exception {
        edt(() -> {
            // Rows are matched on the node's text equalling the package name, and each such row
            // gets a single press.
            JTree _tree = find(frame.treePanel, JTree.class, null);
            for (int i = 0; i < _tree.getRowCount(); i++) {
                Object _node = _tree.getPathForRow(i).getLastPathComponent();
                if (_node.toString().equals(aPackage.getName())) {
                    press(_tree, _tree.getRowBounds(i), 1);
                }
            }
            return null;
        });
    }

    /**
     * The package's processes as the designer writes them (the package's own file and save type
     * left out).
     */
    private static String xpdl(WfPackage aPackage) throws Exception {
        return edt(() -> {
            // `exportPackage` writes into a fresh element, and only its `WorkflowProcesses` child
            // is turned into the compared string.
            Element _package = new Element("Package");
            aPackage.exportPackage(_package);
            return new XMLOutputter().outputString(_package.getChild("WorkflowProcesses"));
        });
    }
}
