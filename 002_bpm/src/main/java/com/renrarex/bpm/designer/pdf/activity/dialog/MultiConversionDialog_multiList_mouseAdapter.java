/*
 * Registered on multiList in jbInit; overrides only mousePressed and passes each press to
 * multiList_mousePressed on the held MultiConversionDialog.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MultiConversionDialog_multiList_mouseAdapter extends MouseAdapter {
  MultiConversionDialog adaptee;

  MultiConversionDialog_multiList_mouseAdapter(MultiConversionDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.multiList_mousePressed(e);
  }
}
