/*
 * Cell editor for a job row's "Process" cell that shows a fixed button and never changes the
 * cell's value. The job's codes, name and process id are fixed when the editor is built. A click
 * goes through the adapter to button_actionPerformed, which ends editing and then opens a
 * JobProcessDialog on that job.
 */
package com.renrarex.bpm.emulation.job;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.AbstractCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Editor of a job row's "Process" cell: a click on the button opens the job in a
 * JobProcessDialog.
 */
public class ButtonEditor extends AbstractCellEditor implements TableCellEditor
{
    JButton button;
    JDialog dialog;
    String jobCode;
    String jobName;
    String userCode;
    String processId;

    public ButtonEditor( JDialog dialog, String jobCode, String jobName, String userCode, String processId )
    {
        this.button = new JButton( "Process" );
        this.button.addActionListener( new ButtonEditor_button_actionAdapter( this ) );
        this.dialog = dialog;
        this.jobCode = jobCode;
        this.jobName = jobName;
        this.userCode = userCode;
        this.processId = processId;
    }

    public Component getTableCellEditorComponent( JTable table, Object value, boolean isSelected, int row, int column )
    {
        return this.button;
    }

    public Object getCellEditorValue()
    {
        // The cell value is never edited here, so the table only gets an empty string back.
        return "";
    }

    void button_actionPerformed( ActionEvent e )
    {
        // Editing stops before the dialog opens, so the table leaves edit mode first.
        fireEditingStopped();
        JobProcessDialog _dialog = new JobProcessDialog( dialog, jobCode, jobName, userCode, processId );
        _dialog.showDialog();
    }
}
