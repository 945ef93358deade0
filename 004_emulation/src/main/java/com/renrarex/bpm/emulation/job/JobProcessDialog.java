/*
 * Modal window for working on one job. It shows the job's name, code and user code and lets the
 * job data be edited. When a process id is given, it also offers Basic, Param and Biz Info tabs
 * for a sub-process. The constructor builds the layout, then either fills the sub-process tabs
 * from the engine's process lookup and EmulationManager or drops the Sub Process tab, and then
 * loads the job rows. Process, Save and Load all gather or fill the same four panels, and Save and
 * Load share currentFileName, so a later Save reuses the file last saved or loaded.
 */
package com.renrarex.bpm.emulation.job;

import com.renrarex.bpm.emulation.ErrorDialog;
import com.renrarex.bpm.emulation.io.FileIOManager;
import com.renrarex.bpm.emulation.manager.EmulationManager;
import com.renrarex.bpm.emulation.model.BasicProcessInfo;
import com.renrarex.bpm.emulation.model.BizInfo;
import com.renrarex.bpm.emulation.model.JobDataInfo;
import com.renrarex.bpm.emulation.model.ParamInfo;
import com.renrarex.bpm.emulation.process.BasicProcessPanel;
import com.renrarex.bpm.emulation.process.BizInfoPanel;
import com.renrarex.bpm.emulation.process.ParamPanel;
import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.engine.service.ServiceIFactory;
import com.renrarex.bpm.engine.service.xpdl.IOManager;
import com.renrarex.bpm.engine.service.xpdl.ProcessInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class JobProcessDialog extends JDialog
{
    private ErrorDialog errorDialog;
    BasicProcessPanel basicPanel;
    BizInfoPanel bizInfoPanel;
    BorderLayout borderLayout1;
    BorderLayout borderLayout2;
    BorderLayout borderLayout3;
    JButton closeButton;
    private FileIOManager fileIOManager;
    /**
     * Null until a save or load returns a name; passed to writeJobInfo on every save.
     */
    private String currentFileName;
    JLabel jLabel1;
    JLabel jLabel2;
    JLabel jLabel3;
    JPanel jPanel1;
    JPanel jPanel2;
    JPanel jPanel3;
    JTabbedPane jTabbedPane1;
    JTabbedPane jTabbedPane2;
    String jobCode;
    JTextField jobCodeTextField;
    JobDataPanel jobDataPanel;
    JTextField jobNameTextField;
    JButton loadButton;
    JPanel panel1;
    ParamPanel paramPanel;
    JButton processButton;
    /**
     * Decides, here and in the constructor, whether the sub-process panels are filled and read;
     * null or empty means no sub-process.
     */
    String processId;
    JButton saveButton;
    JPanel subProcPanel;
    JTextField userCodeTextField;

    /**
     * initJobData must run after initLayout. JobDataPanel looks up its JDialog ancestor while
     * filling rows, and the panel is inside this dialog only once initLayout has run.
     */
    public JobProcessDialog( JDialog dialog, String jobCode, String jobName, String userCode, String processId )
    {
        super( dialog, "Job Processing", true );
        errorDialog = new ErrorDialog( this );
        fileIOManager = new FileIOManager( this );
        currentFileName = null;
        this.jobCode = null;
        this.processId = null;
        panel1 = new JPanel();
        borderLayout1 = new BorderLayout();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jobNameTextField = new JTextField();
        jLabel2 = new JLabel();
        jobCodeTextField = new JTextField();
        jLabel3 = new JLabel();
        userCodeTextField = new JTextField();
        jPanel2 = new JPanel();
        jTabbedPane1 = new JTabbedPane();
        borderLayout2 = new BorderLayout();
        jobDataPanel = new JobDataPanel();
        subProcPanel = new JPanel();
        jPanel3 = new JPanel();
        processButton = new JButton();
        jTabbedPane2 = new JTabbedPane();
        borderLayout3 = new BorderLayout();
        basicPanel = new BasicProcessPanel();
        paramPanel = new ParamPanel();
        bizInfoPanel = new BizInfoPanel();
        saveButton = new JButton();
        loadButton = new JButton();
        closeButton = new JButton();
        this.jobCode = jobCode;
        jobCodeTextField.setText( jobCode );
        jobNameTextField.setText( jobName );
        userCodeTextField.setText( userCode );
        this.processId = processId;

        try
        {
            initLayout();

            if( this.processId != null && !this.processId.equals( "" ) )
            {
                String packageName = "";
                String processName = "";
                String version = "";

                // If the lookup fails, the error is shown and the basic panel still gets empty
                // strings, so the dialog opens anyway.
                try
                {
                    IOManager manager = ServiceIFactory.createIOManager();
                    ProcessInfo pi = manager.findProcessByCode( processId );

                    // A process that is not found leaves package name, name and version empty.
                    if( pi != null )
                    {
                        packageName = pi.getPkgname();
                        processName = pi.getName();
                        // Joins the major and minor version with a dot; for example, 2 and 1 give
                        // 2.1.
                        version = new StringBuffer().append( pi.getVermj() ).append( "." ).append( pi.getVermi() ).toString();
                    }
                }
                catch( EngineSvcException enginesvcexception )
                {
                    errorDialog.setError( enginesvcexception );
                }
                catch( RemoteException remoteexception )
                {
                    errorDialog.setError( remoteexception );
                }

                basicPanel.setProcessInfo( packageName, processId, processName, version );
                paramPanel.setParamInfo( EmulationManager.getProcessParameterInfoByCode( processId ) );
            }
            else
            {
                // Without a process id the Sub Process tab is removed, and processing and saving
                // pass nulls instead of reading its panels.
                jTabbedPane1.remove( subProcPanel );
            }

            initJobData();
            pack();
        }
        catch( Exception exception )
        {
            exception.printStackTrace();
        }
    }

    /**
     * Only hides the dialog, which makes the modal show call in showDialog return.
     */
    void closeButton_actionPerformed( ActionEvent e )
    {
        setVisible( false );
    }

    private void initLayout() throws Exception
    {
        panel1.setLayout( borderLayout1 );
        jLabel1.setText( "Job Name" );
        jobNameTextField.setPreferredSize( new Dimension( 50, 22 ) );
        jobNameTextField.setSelectionStart( 11 );
        jLabel2.setText( "Job Code" );
        jLabel3.setText( "User Code" );
        jPanel2.setLayout( borderLayout2 );
        jobCodeTextField.setPreferredSize( new Dimension( 50, 22 ) );
        userCodeTextField.setPreferredSize( new Dimension( 50, 22 ) );
        processButton.setText( "Process" );
        processButton.addActionListener( new JobProcessDialog_processButton_actionAdapter( this ) );
        subProcPanel.setLayout( borderLayout3 );
        saveButton.setText( "Save" );
        saveButton.addActionListener( new JobProcessDialog_saveButton_actionAdapter( this ) );
        loadButton.setText( "Load" );
        loadButton.addActionListener( new JobProcessDialog_loadButton_actionAdapter( this ) );
        closeButton.setText( "Close" );
        closeButton.addActionListener( new JobProcessDialog_closeButton_actionAdapter( this ) );
        this.getContentPane().add( panel1 );
        panel1.add( jPanel1, BorderLayout.NORTH );
        jPanel1.add( jLabel1, null );
        jPanel1.add( jobNameTextField, null );
        jPanel1.add( jLabel2, null );
        jPanel1.add( jobCodeTextField, null );
        jPanel1.add( jLabel3, null );
        jPanel1.add( userCodeTextField, null );
        panel1.add( jPanel2, BorderLayout.CENTER );
        jPanel2.add( jTabbedPane1, BorderLayout.CENTER );
        jTabbedPane1.add( jobDataPanel, "Job Data" );
        jTabbedPane1.add( subProcPanel, "Sub Process" );
        subProcPanel.add( jTabbedPane2, BorderLayout.CENTER );
        jTabbedPane2.add( basicPanel, "Basic" );
        jTabbedPane2.add( paramPanel, "Param" );
        jTabbedPane2.add( bizInfoPanel, "Biz Info" );
        panel1.add( jPanel3, BorderLayout.SOUTH );
        jPanel3.add( processButton, null );
        jPanel3.add( saveButton, null );
        jPanel3.add( loadButton, null );
        jPanel3.add( closeButton, null );
    }

    /**
     * fileIOManager.loadJob fills the four panels. Its returned name replaces currentFileName even
     * when null or empty, and the success message appears only for a non-empty name; any exception
     * goes to errorDialog.
     */
    void loadButton_actionPerformed( ActionEvent e )
    {
        try
        {
            String fileName = fileIOManager.loadJob( jobDataPanel, basicPanel, bizInfoPanel, paramPanel );
            currentFileName = fileName;

            if( fileName != null && !fileName.equals( "" ) )
            {
                JOptionPane.showMessageDialog( this, "Job is loaded successfully." );
            }
        }
        catch( Exception exception )
        {
            errorDialog.setError( exception );
        }
    }

    /**
     * Appends the rows of this job code to the job data table; called once, from the constructor.
     */
    private void initJobData()
    {
        jobDataPanel.setJob( jobCode );
    }

    /**
     * Sends the edited job data to EmulationManager.processJob for this job code. Sub-process
     * basic, parameter and business info are added only when a process id is set; otherwise nulls
     * are sent. Any exception gives a generic error box and a printed stack trace rather than
     * errorDialog.
     */
    void processButton_actionPerformed( ActionEvent e )
    {
        try
        {
            JobDataInfo jdi = jobDataPanel.getJobDataInfo();
            BasicProcessInfo bpi = null;
            ParamInfo pi = null;
            BizInfo bi = null;

            if( processId != null && !processId.equals( "" ) )
            {
                bpi = basicPanel.getBasicProcessInfo();
                pi = paramPanel.getParamInfo();
                bi = bizInfoPanel.getBizInfo();
            }

            EmulationManager.processJob( jdi, bpi, pi, bi, jobCode );
            JOptionPane.showMessageDialog( this, "job is processed successfully.", "Info", JOptionPane.PLAIN_MESSAGE );
        }
        catch( Exception exception )
        {
            JOptionPane.showMessageDialog( this, "Process of a job fails...", "Error", JOptionPane.ERROR_MESSAGE );
            exception.printStackTrace();
        }
    }

    /**
     * Collects the same data as processing and writes it through fileIOManager, passing
     * currentFileName. The returned name becomes the current one, so a later Save targets it; a
     * null or empty name shows no message.
     */
    void saveButton_actionPerformed( ActionEvent e )
    {
        try
        {
            JobDataInfo jdi = jobDataPanel.getJobDataInfo();
            BasicProcessInfo bpi = null;
            ParamInfo pi = null;
            BizInfo bi = null;

            if( processId != null && !processId.equals( "" ) )
            {
                bpi = basicPanel.getBasicProcessInfo();
                pi = paramPanel.getParamInfo();
                bi = bizInfoPanel.getBizInfo();
            }

            String fileName = fileIOManager.writeJobInfo( jdi, bpi, pi, bi, currentFileName );
            currentFileName = fileName;

            if( fileName != null && !fileName.equals( "" ) )
            {
                JOptionPane.showMessageDialog( this, "Job is saved successfully." );
            }
        }
        catch( Exception exception )
        {
            errorDialog.setError( exception );
        }
    }

    /**
     * Centres the dialog over its owner and shows it; being modal, the call returns only once the
     * dialog is hidden, for example by Close.
     */
    public void showDialog()
    {
        setLocationRelativeTo( getParent() );
        show();
    }
}
