/*
 * Drives the Job Process dialog opened from a Job Handler row through its full cycle. One test
 * edits a data value through the value editor, saves the job to a file, spoils the value, loads
 * the file back and processes the job, then checks the engine's job lists and data. The other
 * opens a job whose definition has a sub-process, rewrites that sub-process and its parameters,
 * round-trips them through a job file and checks that processing launches the sub-process with
 * them. Both tests need a job that openJob has created and opened, and they write their job files
 * under the per-test directory.
 */
package com.renrarex.bpm.emulation.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.renrarex.bpm.emulation.EmulationTestSupport;
import com.renrarex.bpm.emulation.manager.EmulationManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Job Process dialog as the Job Handler's Process button opens it, on the stand-in engine.
 */
class JobProcessDialogTest extends EmulationTestSupport {

    /**
     * JUnit gives each test a fresh directory, so the saved .job files never collide between
     * tests.
     */
    @TempDir
    File dir;

    /**
     * Launches pdefcd, finds its job in the Job Handler and clicks the row's Process button.
     */
    private JobProcessDialog openJob(String pdefcd, String instance) throws Exception {
        EmulationTestSupport.launch(pdefcd, instance);
        JobHandlerDialog _handler = searchJobs(frame);
        JButton _process = edt(() -> {
            // Column 1 holds the instance name and column 10 the Process button; editing the cell
            // makes the button the table's editor component.
            _handler.jobTable.editCellAt(row(_handler.tableModel, 1, instance), 10);
            return (JButton) _handler.jobTable.getEditorComponent();
        });
        // The click is queued rather than run inside edt, so this thread can wait for the dialog
        // in window().
        SwingUtilities.invokeLater(_process::doClick);
        return window(JobProcessDialog.class);
    }

    @Test
    void editsSavesLoadsAndProcessesTheJobData() throws Exception {
        String _instance = unique("processed");
        JobProcessDialog _job = openJob("EMU_ORDER", _instance);
        JobDataPanel _data = _job.jobDataPanel;
        // The row index of "amount" is kept because later steps edit and read that row by index.
        int _amount = edt(() -> {
            // a plain job: no Sub Process tab; its data as the engine holds them
            assertEquals(1, _job.jTabbedPane1.getTabCount());
            // The job data table keeps the data name in column 0 and its value in column 2.
            assertEquals("ACME", _data.model.getValueAt(row(_data.model, 0, "customer"), 2));
            return row(_data.model, 0, "amount");
        });

        // the value cell opens the ValueEditDialog
        JButton _cell = edt(() -> {
            // Column 2 of the data table is a button cell; clicking it opens the ValueEditDialog
            // for that value.
            _data.jobTable.editCellAt(_amount, 2);
            return (JButton) _data.jobTable.getEditorComponent();
        });
        SwingUtilities.invokeLater(_cell::doClick);
        ValueEditDialog _edit = window(ValueEditDialog.class);
        edt(() -> {
            // The engine holds "0" for the amount before any edit.
            assertEquals("0", _edit.valueTextArea.getText());
            _edit.valueTextArea.setText("250");
            _edit.okButton.doClick();
            return null;
        });
        // await repeats the check until the table shows the edited value instead of reading it
        // once.
        EmulationTestSupport.await(() -> "250".equals(_data.model.getValueAt(_amount, 2)));

        click(_job, "Save");
        // The name is given without an extension; the file loaded below is approve.job, so Save
        // appends ".job".
        chooseFile(new File(dir, "approve"));
        assertEquals("Job is saved successfully.", answerMessage());
        edt(() -> {
            // Overwriting the value with 999 makes the load below meaningful: only reading the
            // file can bring back 250.
            _data.model.setValueAt("999", _amount, 2);
            return null;
        });
        click(_job, "Load");
        chooseFile(new File(dir, "approve.job"));
        assertEquals("Job is loaded successfully.", answerMessage());
        edt(() -> {
            // The row is looked up again because the load refills the table.
            assertEquals("250", _data.model.getValueAt(row(_data.model, 0, "amount"), 2));
            return null;
        });

        // The job code is read before processing so the job can be found in the engine's lists
        // afterwards.
        String _jobcd = edt(() -> _job.jobCodeTextField.getText());
        click(_job, "Process");
        assertEquals("job is processed successfully.", answerMessage());
        // Once processed, the job is gone from the Alive list and appears under Finished with "5"
        // at index 7, and the engine's data keeps the edited 250.
        assertNull(item(EmulationManager.searchJobList(ACTOR, "Approve", "Alive"), 3, _jobcd));
        assertEquals("5", item(EmulationManager.searchJobList(ACTOR, "Approve", "Finished"), 3, _jobcd)[7]);
        assertEquals("250", item(EmulationManager.getJobByCode(_jobcd), 0, "amount")[2]);
    }

    @Test
    void aJobWithASubProcessKeepsItInTheJobFileAndLaunchesItWhenProcessed() throws Exception {
        String _sub = unique("sub");
        JobProcessDialog _job = openJob("EMU_REVIEW", unique("review"));
        edt(() -> {
            // A job of EMU_REVIEW gets a second tab titled "Sub Process", whose panels start with
            // the definition EMU_ORDER and its parameter "customer".
            assertEquals("Sub Process", _job.jTabbedPane1.getTitleAt(1));
            assertEquals("EMU_ORDER", _job.basicPanel.getBasicProcessInfo().getDefinition());
            assertEquals("customer", ((String[]) _job.paramPanel.getParamInfo().getParams().get(0))[0]);
            // The fifth argument sets the sub-process instance name to the unique _sub, which is
            // how its launched job is found later.
            _job.basicPanel.setProcessInfo("EmulationTest", "EMU_ORDER", "Order", "1.0", _sub, "", "normal", "n/a", "",
                "tester", "Tester", "D1", "Dept");
            // Rows are set as name, type, direction and value; getParams reads a row back with the
            // value at index 2, as the check after the load shows.
            _job.paramPanel.setParamInfo(new ArrayList(Arrays.asList(new Object[] {
                new String[] {"customer", "STRING", "IN", "Sub Co"}})));
            return null;
        });
        // the job file keeps the sub-process and its parameters
        click(_job, "Save");
        chooseFile(new File(dir, "review"));
        assertEquals("Job is saved successfully.", answerMessage());
        edt(() -> {
            // Clearing the parameters means only the job file can restore "Sub Co".
            _job.paramPanel.setParamInfo(new ArrayList());
            return null;
        });
        click(_job, "Load");
        chooseFile(new File(dir, "review.job"));
        assertEquals("Job is loaded successfully.", answerMessage());
        edt(() -> {
            assertEquals("Sub Co", ((String[]) _job.paramPanel.getParamInfo().getParams().get(0))[2]);
            return null;
        });

        click(_job, "Process");
        assertEquals("job is processed successfully.", answerMessage());

        // Processing launches the sub-process, so an Approve job for instance _sub is alive; index
        // 3 of its row is the job code used to read its data.
        String[] _subJob = item(EmulationManager.searchJobList(ACTOR, "Approve", "Alive"), 1, _sub);
        assertNotNull(_subJob);
        assertEquals("Sub Co", item(EmulationManager.getJobByCode(_subJob[3]), 0, "customer")[2]);
    }
}
