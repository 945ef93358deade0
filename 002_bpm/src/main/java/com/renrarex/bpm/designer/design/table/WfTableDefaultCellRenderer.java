/*
 * Renders any WfItem cell as its name and leaves all other values to the default renderer's text
 * handling.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.entity.property.common.WfItem;

import javax.swing.table.DefaultTableCellRenderer;

public class WfTableDefaultCellRenderer extends DefaultTableCellRenderer{
   protected void setValue(Object value) {
      if(value instanceof WfItem){
         this.setText(((WfItem)value).getName());
      }else{
         super.setValue(value);
      }
   }
}
