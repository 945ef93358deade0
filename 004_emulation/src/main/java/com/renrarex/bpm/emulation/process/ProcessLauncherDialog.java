/*
 * Modal dialog that collects the data for launching a process on three tabs (basic info,
 * parameters, business info) and acts on it through five buttons. Select Process opens
 * ProcessSelectionDialog and fills the basic and parameter tabs from the chosen process. Launch
 * reads all three panels and passes them to EmulationManager.launchProcess. Save and Load hand the
 * panels to FileIOManager. processFileName carries the file name from one Load or Save to the next
 * Save. Each button reaches its handler through a one-method adapter class.
 */
package com.renrarex.bpm.emulation.process;

import com.renrarex.bpm.emulation.ErrorDialog;
import com.renrarex.bpm.emulation.io.FileIOManager;
import com.renrarex.bpm.emulation.manager.EmulationManager;
import com.renrarex.bpm.emulation.model.BasicProcessInfo;
import com.renrarex.bpm.emulation.model.BizInfo;
import com.renrarex.bpm.emulation.model.ParamInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;

public class ProcessLauncherDialog extends JDialog
{
    private ErrorDialog errorDialog;
    BasicProcessPanel basicPanel;
    BizInfoPanel bizInfoPanel;
    Border border1;
    BorderLayout borderLayout1;
    BorderLayout borderLayout2;
    JButton closeButton;

    private FileIOManager fileManager;
    /**
     * Stays null until a load or save returns a name. It is passed to writeProcessInfo so that a
     * later save can reuse it.
     */
    private String processFileName = null;
    
    JPanel jPanel1;
    JTabbedPane jTabbedPane1;
    JButton launchButton;
    JButton loadButton;
    JPanel panel1;
    ParamPanel paramPanel;
    JButton processSelectionButton;
    JButton saveButton;

    public ProcessLauncherDialog(Frame frame)
    {
        super(frame, "renraRex BPM ver 1.0 Process Laucher", true);
        // Reports exceptions from Load and Save. Launch failures are shown with a JOptionPane
        // instead.
        errorDialog = new ErrorDialog(this);
        fileManager = new FileIOManager(this);
        panel1 = new JPanel();
        borderLayout1 = new BorderLayout();
        jPanel1 = new JPanel();
        closeButton = new JButton();
        loadButton = new JButton();
        saveButton = new JButton();
        launchButton = new JButton();
        jTabbedPane1 = new JTabbedPane();
        basicPanel = new BasicProcessPanel();
        paramPanel = new ParamPanel();
        bizInfoPanel = new BizInfoPanel();
        borderLayout2 = new BorderLayout();
        processSelectionButton = new JButton();

        try
        {
            initComponents();
            // pack sizes the dialog from the preferred sizes of the components added in
            // initComponents, so it must run after that call.
            pack();
        } 
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    void closeButton_actionPerformed(ActionEvent e)
    {
        // Hides rather than disposes, so the panels keep their contents and showDialog can display
        // the same dialog again.
        setVisible( false );
    }

    private void initComponents() throws Exception
    {
        border1 = BorderFactory.createLineBorder(Color.white,1);
        panel1.setLayout(borderLayout1);
        closeButton.setText("Close");
        closeButton.addActionListener(new ProcessLauncherDialog_closeButton_actionAdapter(this));
        loadButton.setText("Load");
        loadButton.addActionListener(new ProcessLauncherDialog_loadButton_actionAdapter(this));
        saveButton.setText("Save");
        saveButton.addActionListener(new ProcessLauncherDialog_saveButton_actionAdapter(this));
        launchButton.setText("Launch");
        launchButton.addActionListener(new ProcessLauncherDialog_launchButton_actionAdapter(this));
        jPanel1.setBorder(border1);
        processSelectionButton.setText("Select Process");
        processSelectionButton.addActionListener(new ProcessLauncherDialog_processSelectionButton_actionAdapter(this));
        getContentPane().add(panel1);
        // The button row sits at the bottom and the tabs fill the centre.
        panel1.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(launchButton, null);
        jPanel1.add(saveButton, null);
        jPanel1.add(loadButton, null);
        jPanel1.add(closeButton, null);
        jPanel1.add(processSelectionButton, null);
        panel1.add(jTabbedPane1, BorderLayout.CENTER);
        jTabbedPane1.add(basicPanel, "Basic");
        jTabbedPane1.add(paramPanel, "Parameter");
        jTabbedPane1.add(bizInfoPanel, "Biz Info");
    }

    void launchButton_actionPerformed(ActionEvent e)
    {        
        try
        {
            BasicProcessInfo bpInfo=basicPanel.getBasicProcessInfo();
            ParamInfo pi=paramPanel.getParamInfo();
            BizInfo bi=bizInfoPanel.getBizInfo();            
            // If any panel getter or the launch call throws, only the error message is shown and
            // the success message is skipped.
            EmulationManager.launchProcess(bpInfo, bi, pi);
            JOptionPane.showMessageDialog(this,"Process launched successfully.","Info",JOptionPane.PLAIN_MESSAGE);
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(this,"Launching a process fails...","Error",JOptionPane.ERROR_MESSAGE);
            ex.printStackTrace();
        }
    }

    void loadButton_actionPerformed(ActionEvent e)
    {
        try {
            String fileName = fileManager.loadProcess(basicPanel, bizInfoPanel, paramPanel);
            // The stored name is replaced by whatever loadProcess returns, including null or "".
            // The success message appears only for a non-empty name.
            processFileName = fileName;
            
            if (fileName != null && !fileName.equals("")) {
                JOptionPane.showMessageDialog(this, "Process is loaded successfully.");
            }
        } catch (Exception ex) {
            errorDialog.setError(ex);
        }
    }

    void processSelectionButton_actionPerformed(ActionEvent e)
    {
        ProcessSelectionDialog _dialog=new ProcessSelectionDialog(this);
        String[] process=_dialog.showDialog();
        // null means the selection dialog closed without a process chosen, and then the panels
        // stay as they were.
        if (process!=null)
        {
            // The array order is package, id, name, version, the same order ProcessNode stores.
            String packageName=process[0];
            String id=process[1];
            String name=process[2];
            String version=process[3];
            basicPanel.setProcessInfo(packageName, id, name, version);
            // Parameter rows are looked up by process id and replace any rows already in the
            // table.
            paramPanel.setParamInfo(EmulationManager.getProcessParameterInfoByCode(id));
        }
    }
    
    void saveButton_actionPerformed(ActionEvent e) {
        try {
            String fileName = fileManager.writeProcessInfo(
                    basicPanel.getBasicProcessInfo(), paramPanel.getParamInfo(),
                    bizInfoPanel.getBizInfo(), processFileName);
            
            // As with Load, the name is overwritten even when the result is null or empty, so the
            // next save then passes that value.
            processFileName = fileName;
            
            if (fileName != null && !fileName.equals("")) {
                JOptionPane.showMessageDialog(this, "Process is saved successfully.");
            }
        } catch (Exception ex) {
            errorDialog.setError(ex);
        }
    }
    
    public void showDialog()
    {
        // Centres the dialog over its owner. Because the dialog is modal, setVisible blocks until
        // it is hidden.
        setLocationRelativeTo(getParent());
        setVisible(true);
    }
}
