/*
 * Modal editor for the list of source and target pairs of a MultiConversionActivity. The
 * constructor copies the property's Source and Target lists into the parallel fields sources and
 * targets. jbInit builds the widgets, and myInit fills the JList with one ListItem per index. Add,
 * Remove and double-click editing change only these copies; Check turns them into a script through
 * getFinalSourceScript and opens it in ScriptLauncher. OK is accepted only after a check made
 * since the last add or remove. showDialog blocks until OK or CANCEL and reports which one was
 * pressed; callers then read the rows through getSources and getTargets.
 */
package com.renrarex.bpm.designer.pdf.activity.dialog;

import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.bpm.designer.extend.editor.ScriptLauncher;
import com.renrarex.bpm.designer.pdf.activity.MultiConversionActivity;
import com.renrarex.bpm.designer.pdf.property.MultiConversionActivityProperty;
import com.renrarex.bpm.designer.pdf.property.Source;
import com.renrarex.bpm.designer.pdf.property.Target;
import com.renrarex.bpm.designer.util.StringUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdom.Element;

public class MultiConversionDialog extends JDialog {

  private MultiConversionActivity activity = null;
  /**
   * Set to true only by OK after a check; showDialog returns it.
   */
  private boolean isOK = false;
  /**
   * Becomes true once Check has launched the script. Each add or remove clears it, and OK refuses
   * while it is false.
   */
  private boolean isChecked = false;
  /**
   * Parallel to targets and to the list model: index i of each belongs to the same row, so every
   * add or remove must touch all three at that index.
   */
  ArrayList sources = new ArrayList();
  ArrayList targets = new ArrayList();

  JPanel panel1 = new JPanel();
  BorderLayout borderLayout1 = new BorderLayout();
  JPanel jPanel1 = new JPanel();
  JButton cancelButton = new JButton();
  JButton okButton = new JButton();
  JPanel jPanel2 = new JPanel();
  BorderLayout borderLayout2 = new BorderLayout();
  JPanel jPanel3 = new JPanel();
  JPanel jPanel4 = new JPanel();
  JButton removeButton = new JButton();
  JButton addButton = new JButton();
  JScrollPane jScrollPane1 = new JScrollPane();
  BorderLayout borderLayout3 = new BorderLayout();
  JList multiList = new JList();
  JButton checkButton = new JButton();

  public MultiConversionDialog(Frame frame, MultiConversionActivity activity) {
    super(frame, "Multi Conversion", true);
    this.activity = activity;
    // The property is only read here. The dialog never writes to it, so the caller must apply
    // getSources and getTargets after OK.
    MultiConversionActivityProperty _property = (MultiConversionActivityProperty) activity.getProperty();
    ArrayList sources = _property.getSources();
    ArrayList targets = _property.getTargets();
    // Each Source and Target is copied through its XML form, so editing a row leaves the objects
    // held by the property alone until OK.
    for (int i = 0; i < sources.size(); i++) {
      Element _element = new Element("Source");
      ((Source) sources.get(i)).write(_element);
      Source _source = new Source();
      _source.read(_element);
      this.sources.add(_source);
    }
    for (int i = 0; i < targets.size(); i++) {
      Element _element = new Element("Target");
      ((Target) targets.get(i)).write(_element);
      Target _target = new Target();
      _target.read(_element);
      this.targets.add(_target);
    }
    // jbInit must run before myInit so that the list and its listeners exist. A layout failure is
    // only printed, and myInit still fills the model.
    try {
      jbInit();
      pack();
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    myInit();
  }

  /**
   * Appends a blank Source and Target at the same new index as the new list row, keeping the lists
   * aligned; the changed list needs a fresh check.
   */
  void addButton_actionPerformed(ActionEvent e) {
    DefaultListModel _model = (DefaultListModel) multiList.getModel();
    Source source = new Source();
    Target target = new Target();
    sources.add(source);
    targets.add(target);
    _model.addElement(new ListItem(source, target));
    isChecked = false;
  }

  void cancelButton_actionPerformed(ActionEvent e) {
    isOK = false;
    this.setVisible(false);
  }

  void checkButton_actionPerformed(ActionEvent e) {
    // With no rows nothing is launched and isChecked stays false, so OK keeps refusing an empty
    // list.
    if (sources.size() > 0) {
      WfScript tempScript = new WfScript();
      tempScript.setValue(getFinalSourceScript());

      ScriptLauncher.launch(this, tempScript, activity);
      isChecked = true;
    }
  }

  /**
   * Builds a script that collects file-list markup in fullpaths and stores it, with option 0,
   * through AppParameter. Per row, a Direct source adds its escaped literal and a Global source
   * adds a PD.getString lookup of its field name; the target follows the same way. For source
   * Global X and target Global Y the row reads: fullpaths += "  < file name='" + PD.getString('X')
   * + "'>" + PD.getString("Y") + "< /file>";
   */
  public String getFinalSourceScript() {
    StringBuffer sb = new StringBuffer();
    sb.append("var fullpaths = \"<filelist>\";\n");
    for (int i = 0; i < sources.size(); i++) {
      Source source = (Source) sources.get(i);
      Target target = (Target) targets.get(i);
      if (source.getType().equals("Direct")) {
        sb.append("fullpaths += \"  < file " + "name='" + StringUtil.escapeScriptLiteral(source.getDirectValue()) + "'>\" + ");
      }
      else if (source.getType().equals("Global")) {
        sb.append("fullpaths += \"  < file " + "name='\" + PD.getString('" + source.getGlobalValue() + "') + \"'>\" + ");
      }
      // Repeats the source test so the target part and closing tag are written only when an
      // opening tag was; a row whose source is neither type adds nothing, target included.
      if (source.getType().equals("Direct") || source.getType().equals("Global")) {
        if (target.getType().equals("Direct")) {
          sb.append("\"" + StringUtil.escapeScriptLiteral(target.getDirectValue()) + "\" + ");
        }
        else if (target.getType().equals("Global")) {
          sb.append("PD.getString(\"" + target.getGlobalValue() + "\") + ");
        }
        // A target of neither type contributes nothing, leaving the opening tag followed directly
        // by this closing one.
        sb.append("\"< /file>\";\n");
      }
    }
    sb.append("fullpaths += \"</filelist>\";\n");
    sb.append("AppParameter.set(\"filelist\", fullpaths);\n");
    sb.append("AppParameter.set(\"option\", \"0\");\n");
    return sb.toString();
  }

  /**
   * Returns the working list itself, not a copy. After OK it holds the edited sources in row
   * order, parallel to getTargets.
   */
  public ArrayList getSources() {
    return sources;
  }

  public ArrayList getTargets() {
    return targets;
  }

  /**
   * Places OK and CANCEL along the bottom and the scrolling row list in the centre, with Add,
   * Remove and Check beneath it. Each control is wired to its own adapter class.
   */
  private void jbInit() throws Exception {
    panel1.setLayout(borderLayout1);
    cancelButton.setText("CANCEL");
    cancelButton.addActionListener(new MultiConversionDialog_cancelButton_actionAdapter(this));
    okButton.setText("OK");
    okButton.addActionListener(new MultiConversionDialog_okButton_actionAdapter(this));
    jPanel2.setLayout(borderLayout2);
    removeButton.setText("Remove");
    removeButton.addActionListener(new MultiConversionDialog_removeButton_actionAdapter(this));
    addButton.setText("Add");
    addButton.addActionListener(new MultiConversionDialog_addButton_actionAdapter(this));
    jPanel4.setLayout(borderLayout3);
    multiList.addMouseListener(new MultiConversionDialog_multiList_mouseAdapter(this));
    checkButton.setText("Check");
    checkButton.addActionListener(new MultiConversionDialog_checkButton_actionAdapter(this));
    panel1.setPreferredSize(new Dimension(300, 300));
    jPanel1.setPreferredSize(new Dimension(139, 50));
    this.getContentPane().add(panel1);
    panel1.add(jPanel1, BorderLayout.SOUTH);
    jPanel1.add(okButton, null);
    jPanel1.add(cancelButton, null);
    panel1.add(jPanel2, BorderLayout.CENTER);
    jPanel2.add(jPanel3, BorderLayout.SOUTH);
    jPanel3.add(addButton, null);
    jPanel3.add(removeButton, null);
    jPanel3.add(checkButton, null);
    jPanel2.add(jPanel4, BorderLayout.CENTER);
    jPanel4.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(multiList, null);
  }

  /**
   * A double press opens ConversionDialog on the selected row's own Source and Target objects
   * rather than copies; an index of -1 means no row is selected, and nothing opens.
   */
  void multiList_mousePressed(MouseEvent e) {
    if (e.getClickCount() == 2) {
      int _selectedIndex = multiList.getSelectedIndex();
      if (_selectedIndex > -1) {
        Source _source = (Source) sources.get(_selectedIndex);
        Target _target = (Target) targets.get(_selectedIndex);
        ConversionDialog _d = new ConversionDialog(this, _source, _target, activity, false, false);
        _d.showDialog();
      }
    }
  }

  /**
   * Creates the DefaultListModel that the add and remove handlers later cast and change. It gets
   * one ListItem per index of the copied lists.
   */
  private void myInit() {
    DefaultListModel _model = new DefaultListModel();
    multiList.setModel(_model);
    for (int i = 0; i < sources.size(); i++) {
      Source source = (Source) sources.get(i);
      Target target = (Target) targets.get(i);
      _model.addElement(new ListItem(source, target));
    }
  }

  /**
   * Closes only after a check. Otherwise a warning is shown, and the dialog stays open with isOK
   * still false.
   */
  void okButton_actionPerformed(ActionEvent e) {
    if (isChecked) {
      isOK = true;
      this.setVisible(false);
    }
    else {
      JOptionPane.showConfirmDialog(
          this, "Please check script.", "Warning!", JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE);
    }
  }

  /**
   * Removes the same index from sources, targets and the model so they stay aligned. With no row
   * selected the call does nothing.
   */
  void removeButton_actionPerformed(ActionEvent e) {
    int _selectedIndex = multiList.getSelectedIndex();
    if (_selectedIndex > -1) {
      sources.remove(_selectedIndex);
      targets.remove(_selectedIndex);
      ((DefaultListModel) multiList.getModel()).remove(_selectedIndex);
      isChecked = false;
    }
  }

  /**
   * The dialog is modal, so show blocks until OK or CANCEL hides it; the returned flag tells the
   * caller whether to take the edited lists.
   */
  public boolean showDialog() {
    this.setLocationRelativeTo(this.getParent());
    this.show();
    return isOK;
  }

  /**
   * Row object shown in the JList, which renders it through toString, e.g. "Source - Direct,
   * Target - Global". It holds the same Source and Target objects as the working lists.
   */
  class ListItem {
    Source source;
    Target target;

    public ListItem(Source source, Target target) {
      this.source = source;
      this.target = target;
    }

    public Source getSource() {
      return source;
    }

    public Target getTarget() {
      return target;
    }

    public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append("Source - " + source.getType() + ", ");
      sb.append("Target - " + target.getType());
      return sb.toString();
    }
  }
}
