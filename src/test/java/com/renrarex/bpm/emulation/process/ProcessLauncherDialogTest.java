/*
 * Opens the Process Launcher from the frame and checks launching, saving and loading through its
 * dialogs. The main test picks EMU_ORDER in the selection tree, fills in the instance name, a
 * parameter value and the subject, and launches. It confirms the engine holds a job carrying that
 * parameter, saves the launch to a .prc file, then reopens a fresh launcher and loads the file
 * back. The second test presses Launch with nothing selected and expects the failure message.
 */
package com.renrarex.bpm.emulation.process;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrarex.bpm.emulation.EmulationTestSupport;
import com.renrarex.bpm.emulation.manager.EmulationManager;

import java.io.File;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Process Launcher as EmulationFrame opens it, on the stand-in engine.
 */
class ProcessLauncherDialogTest extends EmulationTestSupport {

    /**
     * Each test gets its own directory for the saved .prc file.
     */
    @TempDir
    File dir;

    @Test
    void launchesTheSelectedProcessAndSavesAndLoadsTheLaunchFile() throws Exception {
        String _instance = unique("launched");
        click(frame, "Process Launcher");
        ProcessLauncherDialog _launcher = window(ProcessLauncherDialog.class);

        // Select Process: the server's package and its processes; pick EMU_ORDER
        click(_launcher, "Select Process");
        // The tree has three levels: a root, one node per package and one node per process below
        // it.
        ProcessSelectionDialog _selection = window(ProcessSelectionDialog.class);
        edt(() -> {
            JTree _tree = _selection.processTree;
            DefaultMutableTreeNode _root = (DefaultMutableTreeNode) _tree.getModel().getRoot();
            // Every package is searched, and the process node whose label is "Order-EMU_ORDER-1.0"
            // is selected; the label joins the name, definition code and version with hyphens.
            for (int i = 0; i < _root.getChildCount(); i++) {
                DefaultMutableTreeNode _package = (DefaultMutableTreeNode) _root.getChildAt(i);
                for (int j = 0; j < _package.getChildCount(); j++) {
                    DefaultMutableTreeNode _process = (DefaultMutableTreeNode) _package.getChildAt(j);
                    if (_process.toString().equals("Order-EMU_ORDER-1.0")) {
                        _tree.setSelectionPath(new TreePath(_process.getPath()));
                    }
                }
            }
            // OK copies the selected definition into the launcher's panels, which the next block
            // checks.
            _selection.okButton.doClick();
            return null;
        });
        edt(() -> {
            assertEquals("EmulationTest", _launcher.basicPanel.packageTextField.getText());
            assertEquals("EMU_ORDER", _launcher.basicPanel.definitionTextField.getText());
            // the parameters of the definition, in the Parameter tab
            assertEquals("customer", _launcher.paramPanel.model.getValueAt(0, 0));
            assertEquals("IN", _launcher.paramPanel.model.getValueAt(0, 2));
            _launcher.basicPanel.instanceNameTextField.setText(_instance);
            _launcher.paramPanel.model.setValueAt("ACME", 0, 3);
            _launcher.bizInfoPanel.subjectTextField.setText("Subject 1");
            return null;
        });

        click(_launcher, "Launch");
        assertEquals("Process launched successfully.", answerMessage());
        // the flow is on the engine, waiting at its user activity for the performer
        String[] _job = item(EmulationManager.searchJobList(ACTOR, "Approve", "Alive"), 1, _instance);
        assertNotNull(_job);
        // The job data as the engine holds them carry the value typed into the parameter table.
        assertEquals("ACME", item(EmulationManager.getJobByCode(_job[3]), 0, "customer")[2]);

        click(_launcher, "Save");
        // Saving under "order" writes order.prc, which the next assertion checks.
        chooseFile(new File(dir, "order"));
        assertEquals("Process is saved successfully.", answerMessage());
        assertTrue(new File(dir, "order.prc").isFile());
        // Closing and opening a new launcher ensures the loaded values come from the file, not
        // from the previous dialog.
        click(_launcher, "Close");

        click(frame, "Process Launcher");
        ProcessLauncherDialog _loaded = window(ProcessLauncherDialog.class);
        click(_loaded, "Load");
        chooseFile(new File(dir, "order.prc"));
        assertEquals("Process is loaded successfully.", answerMessage());
        edt(() -> {
            assertEquals("EMU_ORDER", _loaded.basicPanel.definitionTextField.getText());
            assertEquals(_instance, _loaded.basicPanel.instanceNameTextField.getText());
            assertEquals("ACME", _loaded.paramPanel.model.getValueAt(0, 3));
            assertEquals("Subject 1", _loaded.bizInfoPanel.subjectTextField.getText());
            return null;
        });
    }

    /**
     * Launch is pressed without a process selected, so the launcher reports the failure instead of
     * launching anything.
     */
    @Test
    void launchingWithoutAProcessIsReportedAsFailed() throws Exception {
        click(frame, "Process Launcher");
        ProcessLauncherDialog _launcher = window(ProcessLauncherDialog.class);
        click(_launcher, "Launch");
        assertEquals("Launching a process fails...", answerMessage());
    }
}
