/*
 * Builds the emulator's launcher window, whose two buttons each open a new dialog for job handling
 * or process launching. Clicks reach the frame through the two adapter listener classes in this
 * package. The constructor creates the fields before initComponents lays them out, and closing the
 * window ends the whole JVM.
 */
package com.renrarex.bpm.emulation;

import com.renrarex.bpm.emulation.job.JobHandlerDialog;
import com.renrarex.bpm.emulation.process.ProcessLauncherDialog;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EmulationFrame extends JFrame {
  JPanel contentPane;
  JButton jobButton;
  BorderLayout borderLayout1;
  JPanel jPanel1;
  JPanel jPanel2;
  JLabel jLabel1;
  JButton processButton = new JButton();

  /**Construct the frame*/
  public EmulationFrame() {
    jobButton = new JButton();
    borderLayout1 = new BorderLayout();
    jPanel1 = new JPanel();
    jPanel2 = new JPanel();
    jLabel1 = new JLabel();
    // Turns on window events so processWindowEvent receives them even though no WindowListener is
    // registered.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try  {
      // If layout fails, the stack trace is printed and the frame is still returned, possibly half
      // built.
      initComponents();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  /**Component initialization*/
  private void initComponents() throws Exception  {
    contentPane = (JPanel) this.getContentPane();
    processButton.setAlignmentY( (float) 0.5);
    processButton.setText("Process Launcher");
    processButton.addActionListener(new EmulationFrame_processButton_actionAdapter(this));
    contentPane.setLayout(borderLayout1);
    this.setSize(new Dimension(400, 300));
    this.setTitle("renraRex BPM ver 1.0 Emulator");
    jobButton.setText("Job Handler");
    jobButton.addActionListener(new EmulationFrame_jobButton_actionAdapter(this));
    // In the NORTH region BorderLayout stretches the width to the frame, so only the height of 50
    // takes effect.
    jPanel2.setPreferredSize(new Dimension(10, 50));
    jLabel1.setText("Select!!!!");
    // jPanel1 keeps JPanel's default FlowLayout, so the two buttons sit side by side in the
    // centre.
    contentPane.add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(processButton, null);
    jPanel1.add(jobButton, null);
    contentPane.add(jPanel2, BorderLayout.NORTH);
    jPanel2.add(jLabel1, null);
  }
  /**Main method*/
  public static void main(String[] args) {
    new EmulationFrame().setVisible(true);
  }
  //Overridden so we can exit when window is closed
  protected void processWindowEvent(WindowEvent e) {
    // Calling super first lets normal window handling run before the process exits.
    super.processWindowEvent(e);
    if(e.getID() == WindowEvent.WINDOW_CLOSING) {
      // Exiting also closes any dialogs still open.
      System.exit(0);
    }
  }

  void jobButton_actionPerformed(ActionEvent e) {
    // A new dialog is built on every click, so nothing carries over between clicks.
    JobHandlerDialog _dialog = new JobHandlerDialog(this);
    _dialog.showDialog();
  }

  void processButton_actionPerformed(ActionEvent e) {
    ProcessLauncherDialog _dialog = new ProcessLauncherDialog(this);
    _dialog.showDialog();
  }
}
