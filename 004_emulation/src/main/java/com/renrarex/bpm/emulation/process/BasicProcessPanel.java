/*
 * Builds a two-column form for starting a process: thirteen labelled text fields, one per row,
 * four of which show the chosen definition read-only. The setProcessInfo methods fill the fields,
 * either only the definition or every field. getBasicProcessInfo copies each field's current text
 * into a new BasicProcessInfo, so the form itself is the only state held between filling and
 * reading.
 */
package com.renrarex.bpm.emulation.process;

import com.renrarex.bpm.emulation.model.BasicProcessInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Basic tab of a process launch: the chosen definition (package, id, name, version, filled by
 * the selection or a loaded file) and the instance values typed by the user.
 */
public class BasicProcessPanel extends JPanel
{
    /**
     * Shared by every row; addField places each label and field into it by grid row.
     */
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JTextField packageTextField = new JTextField();
    JTextField definitionTextField = new JTextField();
    JTextField processNameTextField = new JTextField();
    JTextField versionTextField = new JTextField();
    JTextField instanceNameTextField = new JTextField();
    JTextField descTextField = new JTextField();
    JTextField priorityTextField = new JTextField();
    JTextField limitTypeTextField = new JTextField();
    JTextField limitTextField = new JTextField();
    JTextField personCodeTextField = new JTextField();
    JTextField personNameTextField = new JTextField();
    JTextField deptCodeTextField = new JTextField();
    JTextField deptNameTextField = new JTextField();

    /**
     * Any failure while building is printed and swallowed, so the panel can come back with only
     * the rows added before the failure.
     */
    public BasicProcessPanel()
    {
        try
        {
            initComponents();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initComponents() throws Exception
    {
        setLayout( gridBagLayout1 );
        // The definition comes from Select Process or a file, not from typing.
        packageTextField.setEditable( false );
        definitionTextField.setEditable( false );
        processNameTextField.setEditable( false );
        versionTextField.setEditable( false );
        // Starting values for the two fields the user may leave untouched; the full setProcessInfo
        // overwrites them.
        priorityTextField.setText( "normal" );
        limitTypeTextField.setText( "n/a" );
        // Row indexes run from 0 to 12 without gaps; a new field needs the next free row, or it
        // would share a grid cell with an existing one.
        addField( "Package", packageTextField, 0 );
        addField( "Process ID", definitionTextField, 1 );
        addField( "Process Name", processNameTextField, 2 );
        addField( "Version", versionTextField, 3 );
        addField( "Instance Name", instanceNameTextField, 4 );
        addField( "Description", descTextField, 5 );
        addField( "Priority", priorityTextField, 6 );
        addField( "Limit Type", limitTypeTextField, 7 );
        addField( "Limit", limitTextField, 8 );
        addField( "Person Code", personCodeTextField, 9 );
        addField( "Person Name", personNameTextField, 10 );
        addField( "Dept Code", deptCodeTextField, 11 );
        addField( "Dept Name", deptNameTextField, 12 );
    }

    /**
     * The label sits in column 0 at its natural size. The field sits in column 1, takes all extra
     * width (weightx 1.0, horizontal fill) and gets 200 pixels of internal padding, so it stays
     * wide even when empty.
     */
    private void addField( String label, JComponent field, int row )
    {
        add( new JLabel( label ), new GridBagConstraints( 0, row, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 2, 5, 2, 5 ), 0, 0 ) );
        add( field, new GridBagConstraints( 1, row, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 2, 5, 2, 5 ), 200, 0 ) );
    }

    /**
     * Reads the texts as they are at call time, with no checks or trimming, so empty fields give
     * empty strings; the Limit field feeds setLimitTime.
     */
    public BasicProcessInfo getBasicProcessInfo()
    {
        BasicProcessInfo result = new BasicProcessInfo();
        result.setPackageName( packageTextField.getText() );
        result.setDefinition( definitionTextField.getText() );
        result.setProcessName( processNameTextField.getText() );
        result.setVersion( versionTextField.getText() );
        result.setInstanceName( instanceNameTextField.getText() );
        result.setDesc( descTextField.getText() );
        result.setPriority( priorityTextField.getText() );
        result.setLimitType( limitTypeTextField.getText() );
        result.setLimitTime( limitTextField.getText() );
        result.setPersonCode( personCodeTextField.getText() );
        result.setPersonName( personNameTextField.getText() );
        result.setDeptCode( deptCodeTextField.getText() );
        result.setDeptName( deptNameTextField.getText() );
        return result;
    }

    /**
     * Sets the chosen definition; the instance values typed so far stay.
     */
    public void setProcessInfo( String packageName, String definition, String processName, String version )
    {
        packageTextField.setText( packageName );
        definitionTextField.setText( definition );
        processNameTextField.setText( processName );
        versionTextField.setText( version );
    }

    /**
     * Fills the definition through the four-argument form, then replaces every instance value,
     * including the Priority and Limit Type defaults.
     */
    public void setProcessInfo( String packageName, String definition, String processName, String version,
                                String instanceName, String desc, String priority, String limitType, String limitTime,
                                String personCode, String personName, String deptCode, String deptName )
    {
        setProcessInfo( packageName, definition, processName, version );
        instanceNameTextField.setText( instanceName );
        descTextField.setText( desc );
        priorityTextField.setText( priority );
        limitTypeTextField.setText( limitType );
        limitTextField.setText( limitTime );
        personCodeTextField.setText( personCode );
        personNameTextField.setText( personName );
        deptCodeTextField.setText( deptCode );
        deptNameTextField.setText( deptName );
    }
}
