/*
 * Table cell renderer that draws every cell it serves as one shared Process button, created once
 * in the constructor.
 */
package com.renrarex.bpm.emulation.job;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ButtonRenderer implements TableCellRenderer
{
    JButton button;
    JDialog dialog;
    String jobCode = null;

    public ButtonRenderer( JDialog dialog, String jobCode ) 
    {
        this.button = new JButton( "Process" );
        this.jobCode = jobCode;
        this.dialog = dialog;
    }

    /**
     * Ignores value, selection, focus and position, and returns the same button instance each
     * time.
     */
    public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) 
    {
        return this.button;
    }
}
