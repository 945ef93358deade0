/*
 * Builds a form of fifteen labelled text fields for a process's business data and converts between
 * the form and BizInfo. Subject and kind take the first two rows. The state and attribute fields
 * are created in loops and stored in arrays, and both getBizInfo and setBizInfo address them by
 * array index, so the array order fixes which BizInfo property each field maps to.
 */
package com.renrarex.bpm.emulation.process;

import com.renrarex.bpm.emulation.model.BizInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Biz Info tab of a process launch: subject, kind, three states and ten attributes.
 */
public class BizInfoPanel extends JPanel
{
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    JTextField subjectTextField = new JTextField();
    JTextField kindTextField = new JTextField();
    // bizState1 to bizState3 at 0 to 2
    JTextField[] stateTextFields = new JTextField[3];
    // bizAttribute0 to bizAttribute9
    JTextField[] attributeTextFields = new JTextField[10];

    /**
     * A failure while building is printed and swallowed, leaving only the rows added before it.
     */
    public BizInfoPanel()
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
        addField( "Subject", subjectTextField, 0 );
        addField( "Kind", kindTextField, 1 );
        // States fill rows 2 to 4 under one-based labels: index 0 becomes row 2, "State 1".
        for ( int i=0;i<stateTextFields.length;i++ )
        {
            stateTextFields[i] = new JTextField();
            addField( "State " + ( i + 1 ), stateTextFields[i], 2 + i );
        }
        // Attributes follow in rows 5 to 14 under zero-based labels: index 9 becomes row 14,
        // "Attribute 9".
        for ( int i=0;i<attributeTextFields.length;i++ )
        {
            attributeTextFields[i] = new JTextField();
            addField( "Attribute " + i, attributeTextFields[i], 5 + i );
        }
    }

    /**
     * Same layout as the basic tab: a fixed-size label in column 0 and a field in column 1,
     * widened by all extra space plus 200 pixels of padding.
     */
    private void addField( String label, JTextField field, int row )
    {
        add( new JLabel( label ), new GridBagConstraints( 0, row, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 2, 5, 2, 5 ), 0, 0 ) );
        add( field, new GridBagConstraints( 1, row, 1, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets( 2, 5, 2, 5 ), 200, 0 ) );
    }

    /**
     * Copies the current texts unchanged into a new BizInfo; state slot 0 feeds bizState1, and
     * attribute slot n feeds bizAttributen.
     */
    public BizInfo getBizInfo()
    {
        BizInfo result = new BizInfo();
        result.setBizSubject( subjectTextField.getText() );
        result.setBizKind( kindTextField.getText() );
        result.setBizState1( stateTextFields[0].getText() );
        result.setBizState2( stateTextFields[1].getText() );
        result.setBizState3( stateTextFields[2].getText() );
        result.setBizAttribute0( attributeTextFields[0].getText() );
        result.setBizAttribute1( attributeTextFields[1].getText() );
        result.setBizAttribute2( attributeTextFields[2].getText() );
        result.setBizAttribute3( attributeTextFields[3].getText() );
        result.setBizAttribute4( attributeTextFields[4].getText() );
        result.setBizAttribute5( attributeTextFields[5].getText() );
        result.setBizAttribute6( attributeTextFields[6].getText() );
        result.setBizAttribute7( attributeTextFields[7].getText() );
        result.setBizAttribute8( attributeTextFields[8].getText() );
        result.setBizAttribute9( attributeTextFields[9].getText() );
        return result;
    }

    public void setBizInfo( String bizSubject, String bizKind, String bizState1, String bizState2, String bizState3,
                            String bizAttribute0, String bizAttribute1, String bizAttribute2, String bizAttribute3,
                            String bizAttribute4, String bizAttribute5, String bizAttribute6, String bizAttribute7,
                            String bizAttribute8, String bizAttribute9 )
    {
        subjectTextField.setText( bizSubject );
        kindTextField.setText( bizKind );
        // Gathering the arguments in the fields' order lets one loop per group set them; these
        // arrays hold 3 and 10 entries, matching the field arrays.
        String[] states = { bizState1, bizState2, bizState3 };
        for ( int i=0;i<states.length;i++ )
        {
            stateTextFields[i].setText( states[i] );
        }
        String[] attributes = { bizAttribute0, bizAttribute1, bizAttribute2, bizAttribute3, bizAttribute4,
                                bizAttribute5, bizAttribute6, bizAttribute7, bizAttribute8, bizAttribute9 };
        for ( int i=0;i<attributes.length;i++ )
        {
            attributeTextFields[i].setText( attributes[i] );
        }
    }
}
