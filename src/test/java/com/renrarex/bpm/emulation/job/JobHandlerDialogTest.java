/*
 * Launches an EMU_ORDER flow under a unique instance name, searches the jobs from the shared frame
 * and checks the row the flow's job shows in the Job Handler. It then clicks that row's Process
 * button and checks that the Job Process dialog is filled from the same job. Table reads and edits
 * run on the event thread through edt, and the click is queued with invokeLater so the test thread
 * can go on to wait for the dialog with window().
 */
package com.renrarex.bpm.emulation.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renrarex.bpm.emulation.EmulationTestSupport;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The Job Handler as EmulationFrame opens it, on the stand-in engine.
 */
class JobHandlerDialogTest extends EmulationTestSupport {

    @Test
    void listsTheJobsOfTheUserAndOpensOneWithItsProcessButton() throws Exception {
        String _instance = unique("handled");
        EmulationTestSupport.launch("EMU_ORDER", _instance);

        JobHandlerDialog _handler = searchJobs(frame);
        JButton _process = edt(() -> {
            // row looks up the instance name in column 1, so the assertion below fails unless the
            // launched flow's job is listed.
            int _row = row(_handler.tableModel, 1, _instance);
            assertTrue(_row >= 0);
            // Column 4 holds the activity name of the job.
            assertEquals("Approve", _handler.tableModel.getValueAt(_row, 4));
            assertEquals("1", _handler.tableModel.getValueAt(_row, 7));
            // Editing column 10 activates the cell's button editor, so the editor component
            // returned is the row's Process button.
            _handler.jobTable.editCellAt(_row, 10);
            return (JButton) _handler.jobTable.getEditorComponent();
        });
        // The job code comes from column 3 and is read apart from the button so it can be compared
        // with the dialog afterwards.
        String _jobcd = edt(() -> (String) _handler.tableModel.getValueAt(row(_handler.tableModel, 1, _instance), 3));
        SwingUtilities.invokeLater(_process::doClick);

        JobProcessDialog _job = window(JobProcessDialog.class);
        edt(() -> {
            assertEquals(_jobcd, _job.jobCodeTextField.getText());
            assertEquals("Approve", _job.jobNameTextField.getText());
            assertEquals(EmulationTestSupport.ACTOR, _job.userCodeTextField.getText());
            return null;
        });
    }
}
