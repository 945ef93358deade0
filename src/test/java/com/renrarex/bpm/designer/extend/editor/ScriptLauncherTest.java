/*
 * Drives the script editor dialog end to end on the Swing event thread. One test opens it from a
 * scriptlet's table cell editor, types through the dot completion list, confirms with OK, and
 * checks the script value and its XPDL. The other opens it for a process script and checks that a
 * declared process parameter is offered. Clicks that open the modal editor are queued with
 * invokeLater, and results are polled with await.
 */
package com.renrarex.bpm.designer.extend.editor;

import static com.renrarex.bpm.emulation.EmulationTestSupport.edt;
import static com.renrarex.bpm.emulation.EmulationTestSupport.find;
import static com.renrarex.bpm.emulation.EmulationTestSupport.window;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrarex.bpm.designer.design.table.WfTableScriptCellEditor;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.ScriptletActivity;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessParameter;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessParameters;
import com.renrarex.bpm.designer.entity.property.common.WfFormalParameter;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.draw.util.Iconkit;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdom.output.XMLOutputter;
import org.junit.jupiter.api.Test;

/**
 * The Script tab's job: a scriptlet's script edited through its table cell editor and the script editor.
 */
class ScriptLauncherTest {

    @Test
    void editsAScriptletScriptWithDotCompletionAndKeepsItInTheXPDL() throws Exception {
        new Iconkit(new JPanel()); // the activity figures' images, as WfFrame sets them up
        ScriptletActivity _activity = edt(() -> new ScriptletActivity("A1", "Calc"));
        WfScript _script = _activity.getProperty().getScriptSet().get(0);
        assertEquals("LogicScript", _script.getName());
        WfTableScriptCellEditor _editor = edt(() -> new WfTableScriptCellEditor(null, _script, _activity));
        AbstractButton _edit = edt(() -> find(
            (Container) _editor.getTableCellEditorComponent(null, null, true, 0, 1), AbstractButton.class, "..."));
        // Queued rather than run through edt, since the modal editor would block invokeAndWait
        // until it closed.
        SwingUtilities.invokeLater(_edit::doClick);

        ScriptView _view = window(ScriptView.class);
        edt(() -> type(_view, "var n = PD."));
        // The completion list appears asynchronously after the dot, so the test polls until it is
        // showing.
        JList _members = await(() -> (JList) showing(JList.class, null));
        edt(() -> {
            assertEquals(1, _members.getModel().getSize());
            assertEquals("getString(String name) : String", _members.getModel().getElementAt(0).toString());
            _members.setSelectedIndex(0);
            // Enter accepts the selected member, which inserts getString( after PD.; with the rest
            // typed, the text becomes var n = PD.getString("amount");
            _members.dispatchEvent(new KeyEvent(_members, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                KeyEvent.VK_ENTER, '\n'));
            type(_view, "\"amount\");");
            ((AbstractButton) find(_view, AbstractButton.class, "OK")).doClick();
            return null;
        });

        String _expected = "var n = PD.getString(\"amount\");";
        // The script is only read after OK, so this waits until it holds the expected text.
        await(() -> _expected.equals(_script.getValue()) ? _script : null);
        String _xpdl = new XMLOutputter().outputString(_activity.toXPDL());
        // The script is expected inside a LogicScript element as CDATA, so its quotes stay
        // unescaped.
        assertTrue(_xpdl.contains("<LogicScript><![CDATA[" + _expected + "]]></LogicScript>"), _xpdl);
    }

    @Test
    void offersTheProcessParametersAfterParaInAProcessScript() throws Exception {
        WfProcess _process = edt(() -> new WfProcess("P1", "Order", null));
        ((WfProcessParameter) ((WfProcessParameters) _process.getProperty().getAttributeSet()
            .findAttributeByName("ProcessParameters")).findAttributeByName("ProcessParameter"))
            .add(new WfFormalParameter("orderNo"));
        WfScript _script = _process.getProperty().getScriptSet().get(0);
        // Opened directly with no owner frame, and queued because the dialog is modal.
        SwingUtilities.invokeLater(() -> ScriptLauncher.launch((Frame) null, _script, _process));

        ScriptView _view = window(ScriptView.class);
        edt(() -> type(_view, "Para."));
        JList _members = await(() -> (JList) showing(JList.class, null));
        edt(() -> {
            assertEquals(1, _members.getModel().getSize());
            assertTrue(_members.getModel().getElementAt(0).toString().startsWith("orderNo"));
            ((AbstractButton) find(_view, AbstractButton.class, "Cancel")).doClick();
            return null;
        });
    }

    /**
     * Feeds characters one at a time through userInput, as keystrokes would, so the completion
     * triggers on the dot; it returns null to fit edt's Callable.
     */
    private static Object type(ScriptView view, String text) {
        for (int i = 0; i < text.length(); i++) {
            view.getTextArea().userInput(text.charAt(i));
        }
        return null;
    }

    /** a showing component of the class (with the text, if given) in any window, or null */
    private static Component showing(Class type, String text) {
        // Windows are tried in getWindows order, and a match that is not showing is passed over
        // for the next window.
        for (Window _window : Window.getWindows()) {
            Component _found = find(_window, type, text);
            if (_found != null && _found.isShowing()) {
                return _found;
            }
        }
        return null;
    }

    /**
     * Runs the probe on the event thread up to 100 times, 100 ms apart (about ten seconds), and
     * returns its first non-null value.
     */
    private static <T> T await(Callable<T> probe) throws Exception {
        for (int i = 0; i < 100; i++) {
            T _value = edt(probe);
            if (_value != null) {
                return _value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("not seen in 10 s");
    }
}
