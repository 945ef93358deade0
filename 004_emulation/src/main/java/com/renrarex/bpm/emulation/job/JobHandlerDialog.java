/*
 * Modal search window that lists jobs matching a user code, a job name and a live condition of
 * Alive or Finished, with one action cell per row. Clicking Search or pressing Enter in the user
 * code field both lead to searchJobs. searchJobs clears the table and its per-cell renderers and
 * editors, asks EmulationManager.searchJobList for rows, and rebuilds every row. The last column
 * carries a ButtonRenderer and a ButtonEditor bound to that row's job code, job name and
 * sub-process value, plus the user code typed at search time.
 */
package com.renrarex.bpm.emulation.job;

import com.renrarex.bpm.emulation.manager.EmulationManager;
import com.renrarex.bpm.emulation.table.MyTableModel;
import com.renrarex.bpm.emulation.table.Table;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The header array in the constructor fixes the column layout: ten data columns plus an unnamed
 * eleventh for the action button.
 */
public class JobHandlerDialog extends JDialog
{
    BorderLayout borderLayout1;
    BorderLayout borderLayout2;
    JLabel jLabel1;
    JLabel jLabel2;
    JPanel jPanel1;
    JPanel jPanel2;
    JScrollPane jScrollPane1;
    JTextField jobNameTextField;
    Table jobTable;
    JPanel panel1;
    JButton searchButton;
    MyTableModel tableModel;
    JComboBox typeComboBox;
    JTextField userCodeTextField;

    /**
     * Modal, with the given frame as owner. initTypeItems runs after initLayout has placed the
     * combo box, and pack sizes the window only after both; any exception is printed and the
     * dialog stays as far as it got.
     */
    public JobHandlerDialog( Frame frame )
    {
        super( frame, "renraRex BPM ver 1.0 Job Hander", true );
        panel1 = new JPanel();
        borderLayout1 = new BorderLayout();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        userCodeTextField = new JTextField();
        jLabel2 = new JLabel();
        jobNameTextField = new JTextField();
        typeComboBox = new JComboBox();
        searchButton = new JButton();
        jPanel2 = new JPanel();
        jScrollPane1 = new JScrollPane();
        borderLayout2 = new BorderLayout();
        tableModel = new MyTableModel( new String[] { "Process Code","Process Name", "Launched", "Job Code", "Job Name", "Assigned", "Finished", "State", "Job Type", "Job Handled Type", "" } );
        jobTable = new Table( tableModel );

        try
        {
            initLayout();
            initTypeItems();
            pack();
        }
        catch( Exception exception )
        {
            exception.printStackTrace();
        }
    }

    private void initLayout() throws Exception
    {
        panel1.setLayout( borderLayout1 );
        jLabel1.setText( "User Code" );
        userCodeTextField.setPreferredSize( new Dimension( 50, 22 ) );
        userCodeTextField.setSelectionStart( 11 );
        userCodeTextField.setText( "" );
        userCodeTextField.addKeyListener( new JobHandlerDialog_userCodeTextField_keyAdapter( this ) );
        jLabel2.setText( "Job Name" );
        searchButton.setText( "Search" );
        searchButton.addActionListener( new JobHandlerDialog_searchButton_actionAdapter( this ) );
        jobNameTextField.setPreferredSize( new Dimension( 50, 22 ) );
        jobNameTextField.setText( "" );
        jPanel2.setLayout( borderLayout2 );
        this.getContentPane().add( panel1 );
        panel1.add( jPanel1, java.awt.BorderLayout.NORTH );
        jPanel1.add( jLabel1, null );
        jPanel1.add( userCodeTextField, null );
        jPanel1.add( jLabel2, null );
        jPanel1.add( jobNameTextField, null );
        jPanel1.add( typeComboBox, null );
        jPanel1.add( searchButton, null );
        panel1.add( jPanel2, java.awt.BorderLayout.CENTER );
        jPanel2.add( jScrollPane1, java.awt.BorderLayout.CENTER );
        jScrollPane1.getViewport().add( jobTable, null );
    }

    /**
     * The chosen string is passed unchanged to searchJobList as liveCondition; Alive, added first,
     * becomes the default selection.
     */
    private void initTypeItems()
    {
        typeComboBox.addItem( "Alive" );
        typeComboBox.addItem( "Finished" );
    }

    /**
     * Resets the model, the table's per-cell editors and renderers and its child components before
     * loading, so no button editor from an earlier search survives. Each list entry must be a
     * String[] of at least eleven elements. Indices 0 to 9 fill the visible columns; index 10 is
     * kept only for the row's ButtonEditor, while its cell shows an empty string.
     */
    private void searchJobs( String userCode, String jobName, String liveCondition )
    {
        tableModel.removeAllRow();
        jobTable.clearEditor();
        jobTable.clearRenderer();
        jobTable.removeAll();
        jobTable.updateUI();
        ArrayList list = EmulationManager.searchJobList( userCode, jobName, liveCondition );

        for( int i = 0; i < list.size(); i++ )
        {
            String[] jobInfo = ( String[] )list.get( i );
            String _pCode = jobInfo[ 0 ];
            String _pName = jobInfo[ 1 ];
            String _launched = jobInfo[ 2 ];
            String _jobCode = jobInfo[ 3 ];
            String _jobName = jobInfo[ 4 ];
            String _assigned = jobInfo[ 5 ];
            String _finished = jobInfo[ 6 ];
            String _state = jobInfo[ 7 ];
            String _jobType = jobInfo[ 8 ];
            String _jobHandledType = jobInfo[ 9 ];
            String _subProcess = jobInfo[ 10 ];
            Vector temp = new Vector();
            temp.add( _pCode );
            temp.add( _pName );
            temp.add( _launched );
            temp.add( _jobCode );
            temp.add( _jobName );
            temp.add( _assigned );
            temp.add( _finished );
            temp.add( _state );
            temp.add( _jobType );
            temp.add( _jobHandledType );
            temp.add( "" );
            this.tableModel.addRow( temp );
            // Columns 0 to 9 get plain renderers here and null editors below; column 10 gets a
            // renderer bound to this row's job code.
            this.jobTable.setCellRenderer( this.tableModel.getRowCount() - 1, 0, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.tableModel.getRowCount() - 1, 1, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.tableModel.getRowCount() - 1, 2, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.tableModel.getRowCount() - 1, 3, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.tableModel.getRowCount() - 1, 4, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.tableModel.getRowCount() - 1, 5, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.tableModel.getRowCount() - 1, 6, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.tableModel.getRowCount() - 1, 7, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.tableModel.getRowCount() - 1, 8, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.tableModel.getRowCount() - 1, 9, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.tableModel.getRowCount() - 1, 10, new ButtonRenderer( this, _jobCode ) );
            this.jobTable.setCellEditor( this.tableModel.getRowCount() - 1, 0, null );
            this.jobTable.setCellEditor( this.tableModel.getRowCount() - 1, 1, null );
            this.jobTable.setCellEditor( this.tableModel.getRowCount() - 1, 2, null );
            this.jobTable.setCellEditor( this.tableModel.getRowCount() - 1, 3, null );
            this.jobTable.setCellEditor( this.tableModel.getRowCount() - 1, 4, null );
            this.jobTable.setCellEditor( this.tableModel.getRowCount() - 1, 5, null );
            this.jobTable.setCellEditor( this.tableModel.getRowCount() - 1, 6, null );
            this.jobTable.setCellEditor( this.tableModel.getRowCount() - 1, 7, null );
            this.jobTable.setCellEditor( this.tableModel.getRowCount() - 1, 8, null );
            this.jobTable.setCellEditor( this.tableModel.getRowCount() - 1, 9, null );
            // userCodeTextField is read untrimmed when the row is built, so later edits to the
            // field do not change rows already listed.
            this.jobTable.setCellEditor( this.tableModel.getRowCount() - 1, 10, new ButtonEditor( this, _jobCode, _jobName, userCodeTextField.getText(), _subProcess ) );
        }

        // Refreshes the table's look once all rows and cell settings are in place.
        this.jobTable.updateUI();
    }

    /**
     * Trims both text fields before searching; the event argument is unused, which is why the key
     * handler can pass null.
     */
    void searchButton_actionPerformed( ActionEvent e )
    {
        searchJobs( userCodeTextField.getText().trim(), jobNameTextField.getText().trim(), ( String )typeComboBox.getSelectedItem() );
    }

    /**
     * Centres the dialog on its owner and then shows it; since the dialog is modal, setVisible
     * blocks until it is hidden.
     */
    public void showDialog()
    {
        setLocationRelativeTo( getParent() );
        setVisible( true );
    }

    /**
     * Only Enter starts a search; other keys are left to the text field itself.
     */
    void userCodeTextField_keyPressed( KeyEvent e )
    {
        if( e.getKeyChar() == '\n' )
        {
            searchButton_actionPerformed( null );
        }
    }
}
