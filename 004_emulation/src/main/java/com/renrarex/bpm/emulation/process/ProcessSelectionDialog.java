/*
 * Modal dialog that shows processes as a tree under a "Packages" root. It adds one node per
 * package name from EmulationManager and one leaf per process in that package. The user picks a
 * process by double-clicking a leaf, or by selecting it and pressing OK. Either way,
 * selectProcessNode stores the leaf in processNode and hides the dialog, which lets the blocked
 * show() in showDialog return. showDialog then returns the leaf's four strings, or null if no
 * process leaf was picked.
 */
package com.renrarex.bpm.emulation.process;

import com.renrarex.bpm.emulation.ErrorDialog;
import com.renrarex.bpm.emulation.manager.EmulationManager;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class ProcessSelectionDialog extends JDialog
{
    BorderLayout borderLayout1;
    private ErrorDialog errorDialog=new ErrorDialog( this );
    JPanel jPanel1;
    JScrollPane jScrollPane1;
    JButton okButton;
    JPanel panel1;
    /**
     * Stays null until a process leaf is chosen. In that case showDialog returns null.
     */
    ProcessNode processNode=null;
    JTree processTree;

    public ProcessSelectionDialog(Dialog dialog)
    {
        super(dialog, "Process Selection", true);
        panel1 = new JPanel();
        borderLayout1 = new BorderLayout();
        jScrollPane1 = new JScrollPane();
        processTree = new JTree();
        jPanel1 = new JPanel();
        okButton = new JButton();

        try
        {
            initComponents();
            // The tree is filled once, in the constructor, so each new dialog reflects the
            // engine's packages at the time it was created.
            loadProcessTree();
            pack();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    private void initComponents() throws Exception
    {
        panel1.setLayout(borderLayout1);
        processTree.addMouseListener(new ProcessSelectionDialog_processTree_mouseAdapter(this));
        panel1.setPreferredSize(new Dimension(500, 324));
        okButton.setText("OK");
        okButton.addActionListener(new ProcessSelectionDialog_okButton_actionAdapter(this));
        getContentPane().add(panel1);
        panel1.add(jScrollPane1, BorderLayout.CENTER);
        getContentPane().add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(okButton, null);
        jScrollPane1.getViewport().add(processTree, null);
    }

    private void loadProcessTree()
    {
        processTree.removeAll();
        try
        {
            ArrayList names=EmulationManager.getPackageNames();
            DefaultMutableTreeNode root = new DefaultMutableTreeNode("Packages");
            ((DefaultTreeModel)processTree.getModel()).setRoot(root);

            for ( int i=0;i<names.size();i++ )
            {
                PackageNode packageNode=new PackageNode( names.get(i) );
                root.add( packageNode );
                
                // Each element is a String array holding id, name and version at indexes 0 to 2.
                // The package name is put in front of these, so every leaf holds four strings.
                ArrayList processes=EmulationManager.getProcessInfosByPackageName( (String)names.get(i) );
                for ( int j=0;j<processes.size();j++ )
                {
                    String[] process=(String[])processes.get(j);
                    ProcessNode pNode=new ProcessNode((String)names.get(i),process[0],process[1],process[2]);
		            packageNode.add( pNode );
                }
            }
        }
        catch(Exception ex)
        {
            // If loading throws partway through, the tree keeps the nodes added before the
            // failure.
            JOptionPane.showMessageDialog(this,"Package loading fails...\nCheck the Engine status.","Error",JOptionPane.ERROR_MESSAGE);
            ex.printStackTrace();
        }
    }

    void okButton_actionPerformed(ActionEvent e)
    {
        DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) processTree.getLastSelectedPathComponent();

        // Selecting the root or a package node and pressing OK does nothing, and the dialog stays
        // open.
        if ( selectedNode!= null && selectedNode instanceof ProcessNode )
        {
            selectProcessNode((ProcessNode)selectedNode);
        }
    }

    void processTree_mousePressed(MouseEvent e)
    {        
        int x=e.getX();
        int y=e.getY();
        // Selection is moved to the node under the pointer, or cleared when the press lands on
        // empty space, before the double-click check reads it.
        TreePath path=processTree.getPathForLocation(x,y);
        if ( path!=null )
        {
            processTree.setSelectionPath(path);
        }
        else
        {
            processTree.setSelectionPath(null);
        }
        
        DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) processTree.getLastSelectedPathComponent();

        // A double click on a package node or on empty space leaves the dialog open.
        if ( e.getClickCount()==2 && selectedNode instanceof ProcessNode )
        {	        
            selectProcessNode( (ProcessNode)selectedNode );
        }	    
    }
    
    private void selectProcessNode( ProcessNode node ) 
    {
	    processNode=node;
	    // Hiding the modal dialog is what lets show() in showDialog return.
	    setVisible( false );
    }
    
    public String[] showDialog()
    {
	    setLocationRelativeTo ( getParent() );
	    // Blocks until the dialog is hidden. If it is closed without a pick, processNode keeps its
	    // earlier value, which is null for a new dialog.
	    show();
	    if ( processNode!=null )
	    {
	        // The user object is the four-element array built in the ProcessNode constructor.
	        return (String[])processNode.getUserObject();
	    }
	    else
	    {
	        return null;
	    }
    }

    /**
     * Tree leaf whose user object is String[]{packageName, id, name, version}.
     */
    class ProcessNode extends DefaultMutableTreeNode
    {
        public ProcessNode( String packageName,String id,String name,String version )
        {
            super(new String[]{packageName,id,name,version});
        }
        
        public String toString()
        {
            String[] temp = (String[])getUserObject();
            // The label is name-id-version. For example, name "Order", id "P01" and version "2"
            // give "Order-P01-2".
            return "" + temp[2] + "-" + temp[1] + "-" + temp[3];
        }
    }
    
    /**
     * Node for one package name, labelled by that object's toString. The OK and mouse handlers
     * ignore it because it is not a ProcessNode.
     */
    class PackageNode extends DefaultMutableTreeNode
    {
        public PackageNode(Object object)
        {
            super(object);
        }

    }
}
