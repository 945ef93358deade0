/*
 * Shows a modal list of the application definitions in a WfApplicationDefSet so the user picks one
 * for a WfApplication. The constructor taking the set and application builds the widgets through
 * the basic constructor, keeps both objects and fills the list, preselecting the current value.
 * showDialog blocks until OK or Cancel; on OK it stores the chosen definition as the application's
 * value and returns that application, otherwise null.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfApplication;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class WfApplicationRefDialog extends JDialog {
  private JPanel panel1 = new JPanel();
  private BorderLayout borderLayout1;
  private JPanel jPanel1;
  private JButton okButton;
  private JButton cancelButton;
  private boolean isOK = false;
  private JPanel jPanel2;
  private BorderLayout borderLayout2;
  private WfApplication application;
  private WfApplicationDefSet set;
  private JPanel jPanel3;
  private JLabel jLabel1;
  private JScrollPane jScrollPane1;
  private JList appList;

  /**
   * Builds and packs the widgets only; it fills no list data.
   */
  public WfApplicationRefDialog(Frame frame, String title, boolean modal) {
    super(frame,title,modal);
    borderLayout1 = new BorderLayout();
    jPanel1 = new JPanel();
    okButton = new WfImageButton("ok");
    cancelButton = new WfImageButton("view_cancel");
    jPanel2 = new JPanel();
    borderLayout2 = new BorderLayout();
    jPanel3 = new JPanel();
    jLabel1 = new JLabel();
    jScrollPane1 = new JScrollPane();
    appList = new JList();
    try {
      jbInit();
      pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * myInit reads both fields, so it runs only after they are set.
   */
  public WfApplicationRefDialog(Frame frame, WfApplicationDefSet set, WfApplication application){
    this(frame,"Application Reference",true);
    this.application = application;
    this.set = set;
    myInit();
  }

  /**
   * Hides the dialog; showDialog then returns null and the application is left as it was.
   */
  void cancelButton_actionPerformed(ActionEvent e) {
    isOK = false;
    this.setVisible(false);
  }

  /**
   * Enter on the focused Cancel button acts like a click; the handler ignores the null event.
   */
  void cancelButton_keyPressed(KeyEvent e) {
    if(e.getKeyCode() == e.VK_ENTER){
      cancelButton_actionPerformed(null);
    }
  }

  /**
   * Fixed at 340 by 220 and not resizable: hint label on top, the scrolled list in the center, OK
   * and Cancel at the bottom.
   */
  private void jbInit() throws Exception {
    panel1.setLayout(borderLayout1);
    okButton.setText("OK");
    okButton.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        okButton_keyPressed(e);
      }
    });
    okButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        okButton_actionPerformed(e);
      }
    });
    cancelButton.setText("CANCEL");
    cancelButton.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        cancelButton_keyPressed(e);
      }
    });
    cancelButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelButton_actionPerformed(e);
      }
    });
    jPanel2.setLayout(borderLayout2);
    panel1.setPreferredSize(new Dimension(340, 220));
    this.setResizable(false);
    jLabel1.setText("You can select only one Application.");
    jPanel1.setBackground(new Color(233, 233, 233));
    this.getContentPane().add(panel1);
    panel1.add(jPanel1,  BorderLayout.SOUTH);
    jPanel1.add(okButton, null);
    jPanel1.add(cancelButton, null);
    panel1.add(jPanel2, BorderLayout.CENTER);
    jPanel2.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(appList, null);
    panel1.add(jPanel3,  BorderLayout.NORTH);
    jPanel3.add(jLabel1, null);
  }

  /**
   * initialize component and data
   */
  private void myInit(){
    // Builds one label per definition in set order as name, space, dash, id, e.g. "Approve -A1",
    // so list index i stands for set.get(i). If several entries equal the current value the last
    // one is selected; with none, nothing is.
    Vector _vector = new Vector();
    int _selectedIndex = -1;
    for(int i=0; i<set.size(); i++){
      _vector.add("" + set.get(i).getName() + " -" + set.get(i).getId());
      if(set.get(i).equals(application.getValue())){
        _selectedIndex = i;
      }
    }
    appList.setListData(_vector);
    appList.setSelectedIndex(_selectedIndex);
  }

  /**
   * Closes only when an entry is selected; otherwise a warning is shown, isOK is reset to false
   * and the dialog stays open.
   */
  void okButton_actionPerformed(ActionEvent e) {
    isOK = true;
    if(appList.getSelectedIndex()>=0){
      isOK = true;
      this.setVisible(false);
    }else{
      JOptionPane.showMessageDialog(this,"You must select one Application."
                                    ,"Warning!",JOptionPane.WARNING_MESSAGE);
      isOK = false;
    }

  }

  void okButton_keyPressed(KeyEvent e) {
    if(e.getKeyCode() == e.VK_ENTER){
      okButton_actionPerformed(null);
    }
  }

  /**
   * Maps the list selection back to the set by index. getSelectedIndex gives the lowest selected
   * index, so if several entries are selected the first one is used.
   */
  public WfApplication showDialog(){
    this.setLocationRelativeTo(this.getParent());
    this.setVisible(true);
    if(isOK){
      if(appList.getSelectedIndex()!=-1)application.setValue(set.get(appList.getSelectedIndex()));
      return application;
    }
    return null;
  }

}
