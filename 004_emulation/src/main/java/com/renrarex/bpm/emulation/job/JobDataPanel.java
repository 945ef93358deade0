/*
 * Shows a job's data as a three-column Name/Type/Value table inside a scroll pane, and turns the
 * rows back into a JobDataInfo. setJob appends rows from EmulationManager.getJobByCode.
 * setJobDataInfo replaces all rows with a given list. getJobDataInfo reads the model back row by
 * row. Both fill paths give name and type a null editor and give the value cell a
 * JobValueCellEditor built with the enclosing JDialog, so the dialog handed over is null unless
 * the panel already sits inside a JDialog.
 */
package com.renrarex.bpm.emulation.job;

import com.renrarex.bpm.emulation.manager.EmulationManager;
import com.renrarex.bpm.emulation.model.JobDataInfo;
import com.renrarex.bpm.emulation.table.MyTableModel;
import com.renrarex.bpm.emulation.table.Table;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

public class JobDataPanel extends JPanel 
{
    BorderLayout borderLayout1 = new BorderLayout();
    BorderLayout borderLayout2;
    /**
     * Cached JDialog class object, loaded through loadClass on first use by setJob or
     * setJobDataInfo and reused afterwards; being static, it is shared by every panel.
     */
    static Class jDialogClass;
    JPanel jPanel1;
    JScrollPane jScrollPane1 = new JScrollPane();
    Table jobTable;
    /**
     * Shared by the table and by the read and write methods; column 0 is name, 1 is type and 2 is
     * value, and every index below relies on that order.
     */
    MyTableModel model = new MyTableModel( new String[] {"Name", "Type", "Value"} );

    /**
     * The table is built over the model before initLayout puts it into the scroll pane; a layout
     * failure is printed rather than thrown, which leaves a partly built panel.
     */
    public JobDataPanel() 
    {
        jobTable = new Table( model );
        jPanel1 = new JPanel();
        borderLayout2 = new BorderLayout();
        try 
        {
            initLayout();
        }
        catch( Exception e ) 
        {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a class by name and rethrows ClassNotFoundException as NoClassDefFoundError, so
     * callers need no checked-exception handling.
     */
    static Class loadClass( String s )
    {
        try
        {
            return Class.forName( s );
        }
        catch( ClassNotFoundException classnotfoundexception )
        {
            throw new NoClassDefFoundError( classnotfoundexception.getMessage() );
        }
    }

    /**
     * Walks every model row in order and adds its name, type and trimmed value. Each cell must
     * hold a String and the value cell must be non-null, or the cast or trim throws. An empty
     * table yields an empty JobDataInfo.
     */
    public JobDataInfo getJobDataInfo()
    {
        JobDataInfo result = new JobDataInfo();
        int count = model.getRowCount();

        for( int i = 0; i < count; i++ )
        {
            String name = ( String )this.model.getValueAt( i, 0 );
            String type = ( String )this.model.getValueAt( i, 1 );
            String value = ( String )this.model.getValueAt( i, 2 );
            result.addJobData( name, type, value.trim() );
        }

        return result;
    }

    /**
     * Nests the scroll pane, with the table in its viewport, inside jPanel1, which fills the
     * centre of this panel.
     */
    private void initLayout() throws Exception 
    {
        this.setLayout( borderLayout1 );
        jPanel1.setLayout( borderLayout2 );
        this.add( jPanel1, java.awt.BorderLayout.CENTER );
        jPanel1.add( jScrollPane1, java.awt.BorderLayout.CENTER );
        jScrollPane1.getViewport().add( jobTable, null );
    }

    /**
     * Appends one row per String[] returned for the job code, reading indices 0 to 2 as name, type
     * and value; unlike setJobDataInfo, it keeps rows already in the model.
     */
    public void setJob( String jobCode )
    {
        ArrayList list = EmulationManager.getJobByCode( jobCode );

        for( int i = 0; i < list.size(); i++ )
        {
            String[] jobInfo = ( String[] )list.get( i );
            String _name = jobInfo[ 0 ];
            String _type = jobInfo[ 1 ];
            String _value = jobInfo[ 2 ];
            Vector temp = new Vector();
            temp.add( _name );
            temp.add( _type );
            temp.add( _value );
            this.model.addRow( temp );
            // getRowCount() - 1 is read after addRow, so every renderer and editor call here uses
            // the index of the last row.
            this.jobTable.setCellRenderer( this.model.getRowCount() - 1, 0, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.model.getRowCount() - 1, 1, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.model.getRowCount() - 1, 2, new DefaultTableCellRenderer() );
            this.jobTable.setCellEditor( this.model.getRowCount() - 1, 0, null );
            this.jobTable.setCellEditor( this.model.getRowCount() - 1, 1, null );

            // Finds the nearest JDialog ancestor of this panel, loading and caching the class on
            // first use; the result is null when the panel is not yet inside a dialog.
            JDialog _dialog = (JDialog)SwingUtilities.getAncestorOfClass( jDialogClass == null 
                                                    ? ( jDialogClass = loadClass( "javax.swing.JDialog" ) ) 
                                                    : jDialogClass, this );
            // Only the value column gets an editor, and it is seeded with the row's current value.
            this.jobTable.setCellEditor( this.model.getRowCount() - 1, 2, new JobValueCellEditor( _dialog, _value ) );
        }
    }

    /**
     * Clears the model before filling, so afterwards the table holds exactly the rows of the list;
     * each entry must be a String[] of at least three elements.
     */
    public void setJobDataInfo( ArrayList list )
    {
        this.jobTable.removeAll();
        this.model.removeAllRow();

        for( int i = 0; i < list.size(); i++ )
        {
            String[] param = ( String[] )list.get( i );
            String name = param[ 0 ];
            String type = param[ 1 ];
            String value = param[ 2 ];
            Vector temp = new Vector();
            temp.add( name );
            temp.add( type );
            temp.add( value );
            this.model.addRow( temp );
            this.jobTable.setCellRenderer( this.model.getRowCount() - 1, 0, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.model.getRowCount() - 1, 1, new DefaultTableCellRenderer() );
            this.jobTable.setCellRenderer( this.model.getRowCount() - 1, 2, new DefaultTableCellRenderer() );
            this.jobTable.setCellEditor( this.model.getRowCount() - 1, 0, null );
            this.jobTable.setCellEditor( this.model.getRowCount() - 1, 1, null );
            JDialog _dialog = (JDialog)SwingUtilities.getAncestorOfClass( jDialogClass == null 
                                                    ? ( jDialogClass = loadClass( "javax.swing.JDialog" ) ) 
                                                    : jDialogClass, this );
            this.jobTable.setCellEditor( this.model.getRowCount() - 1, 2, new JobValueCellEditor( _dialog, value ) );
        }
    }
}
