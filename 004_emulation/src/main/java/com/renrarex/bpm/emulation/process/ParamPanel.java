/*
 * Shows process parameters in a four-column table inside a scroll pane and converts between that
 * table and the process data. setParamInfo fills the shared model from String arrays, and
 * getParamInfo reads the model's rows back into a ParamInfo. Both methods go through the same
 * model, so values edited in the table between the two calls appear in the result.
 */
package com.renrarex.bpm.emulation.process;

import com.renrarex.bpm.emulation.model.ParamInfo;
import com.renrarex.bpm.emulation.table.MyTableModel;
import com.renrarex.bpm.emulation.table.Table;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ParamPanel extends JPanel
{
    BorderLayout borderLayout1 = new BorderLayout();
    JScrollPane jScrollPane1 = new JScrollPane();
    /**
     * The column positions 0 to 3 (Name, Type, Mode, Value) are the indexes that getParamInfo and
     * setParamInfo use, so reordering these headers changes what both methods read and write.
     */
    MyTableModel model=new MyTableModel(new String[]{"Name","Type","Mode","Value"});
    Table paramTable = new Table(model);
    
    public ParamPanel()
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
    
    public ParamInfo getParamInfo()
    {
        ParamInfo result=new ParamInfo();
        int count=model.getRowCount();
        for ( int i=0;i<count;i++ )
        {
            String name=(String)model.getValueAt(i,0);
            String type=(String)model.getValueAt(i,1);   
            String value=(String)model.getValueAt(i,3);   
            String mode=(String)model.getValueAt(i,2);  
                       
            // A row whose Value cell is null is left out of the result. Other values are trimmed,
            // so " 5 " becomes "5". addParam takes the value before the mode, which is the reverse
            // of the column order.
            if ( value!=null )
            {
                result.addParam(name, type, value.trim(),mode );
            }
        }
        return result;
    }
    
    private void initComponents() throws Exception
    {
        setLayout( borderLayout1 );
        add(jScrollPane1, BorderLayout.CENTER );
        jScrollPane1.getViewport().add( paramTable, null);
    }
    
    public void setParamInfo( ArrayList list )
    {
        // Both the table's child components and the model rows are cleared before refilling, so
        // only the new list is shown.
        paramTable.removeAll();
        model.removeAllRow();
        for ( int i=0;i<list.size();i++ )
        {
            // Each list element must be a String array with at least four entries in the order
            // name, type, mode, value. Any other element makes the loop throw partway through.
            String[] param=(String[])list.get(i);
            String name=param[0];
            String type=param[1];
            String mode=param[2];
            String value=param[3];
            
            Vector temp=new Vector();
            temp.add(name);
            temp.add(type);
            temp.add(mode);
            temp.add(value);
            
            model.addRow(temp);
        }
    }
}
