/*
 * Overrides only mousePressed, passing each press to sourceList_mousePressed on the given
 * MergenceDialog; every other mouse event is ignored.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MergenceDialog_sourceList_mouseAdapter extends MouseAdapter {
  MergenceDialog adaptee;

  MergenceDialog_sourceList_mouseAdapter(MergenceDialog adaptee) {
    this.adaptee = adaptee;
  }
  public void mousePressed(MouseEvent e) {
    adaptee.sourceList_mousePressed(e);
  }
}
