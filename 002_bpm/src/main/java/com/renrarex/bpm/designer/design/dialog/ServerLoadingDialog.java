/*
 * Shows the packages stored on the server in a checkbox table and, when a package row is pressed,
 * fills a second table with the processes that package holds, read through WfServerReader. The
 * constructor builds the widgets, lays them out in jbInit, packs the window and then fills the
 * package table in myInit. The OK and Cancel handlers only set isOK and hide the dialog.
 * showDialog blocks on the modal show and then reads isOK together with the checkbox column to
 * return the names of the ticked packages.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableCheckBoxCellEditor;
import com.renrarex.bpm.designer.design.table.WfTableCheckBoxCellRenderer;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.entity.WfPackage;
import com.renrarex.bpm.designer.io.WfIOManager;
import com.renrarex.bpm.designer.io.server.WfServerReader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import org.jdom.Element;

public class ServerLoadingDialog extends JDialog 
{
	BorderLayout borderLayout1;
	BorderLayout borderLayout2;
	BorderLayout borderLayout3;
	BorderLayout borderLayout4;
	BorderLayout borderLayout5;
	JButton cancelButton;
	/**
	 * Set by the OK and Cancel handlers just before the dialog hides, and read by showDialog once
	 * the modal show returns; it stays false if the window is closed any other way.
	 */
	private boolean isOK = false;
	JLabel jLabel1;
	JLabel jLabel2;
	JLabel jLabel3;
	JPanel jPanel1;
	JPanel jPanel2;
	JPanel jPanel3;
	JPanel jPanel4;
	JPanel jPanel5;
	JScrollPane jScrollPane1;
	JScrollPane jScrollPane2;
	JButton okButton;
	/**
	 * Column 0 holds a Boolean that drives the checkbox, and column 2 holds the package name;
	 * packageTable_mousePressed and showDialog both read the name by that index.
	 */
	private WfTableModel packageModel = new WfTableModel(new String[] {"Load", "Id", "Name", "Created"});
	WfTable packageTable;
	JPanel panel1;
	private WfFrame parent;
	/**
	 * Display-only table that makeProcessTable rebuilds each time a package row is pressed.
	 */
	private WfTableModel processModel = new WfTableModel(new String[] {"Id", "Name", "Version", "Created"});
	JTable processTable;

	/**
	 * Every component is created before jbInit because jbInit only configures and nests them. If
	 * jbInit throws, the exception is printed and pack and myInit are skipped, so the dialog opens
	 * empty.
	 */
	public ServerLoadingDialog(WfFrame parent)
	{
		super(parent, "Server Loading Dialog", true);
		this.panel1 = new JPanel();
		this.borderLayout1 = new BorderLayout();
		this.jPanel1 = new JPanel();
		this.cancelButton = new JButton();
		this.okButton = new JButton();
		this.jPanel2 = new JPanel();
		this.jPanel3 = new JPanel();
		this.borderLayout2 = new BorderLayout();
		this.jLabel1 = new JLabel();
		this.borderLayout3 = new BorderLayout();
		this.jPanel4 = new JPanel();
		this.borderLayout4 = new BorderLayout();
		this.jLabel2 = new JLabel();
		this.jScrollPane2 = new JScrollPane();
		this.processTable = new JTable(processModel);
		this.jPanel5 = new JPanel();
		this.borderLayout5 = new BorderLayout();
		this.jLabel3 = new JLabel();
		this.jScrollPane1 = new JScrollPane();
		this.packageTable = new WfTable(packageModel);
		this.parent = parent;
		try
		{
			jbInit();
			pack();
			myInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	void cancelButton_actionPerformed(ActionEvent e)
	{
		this.isOK = false;
		setVisible(false);
	}

	/**
	 * The OK/Cancel bar goes at the bottom; the centre holds the package panel at the top and the
	 * process panel below it.
	 */
	private void jbInit() throws Exception
	{
		this.panel1.setLayout(borderLayout1);
		this.cancelButton.setText("CANCEL");
		this.cancelButton.addActionListener(new ServerLoadingDialog_cancelButton_actionAdapter(this));
		this.okButton.setText("OK");
		this.okButton.addActionListener(new ServerLoadingDialog_okButton_actionAdapter(this));
		this.jPanel2.setLayout(this.borderLayout2);
		this.jLabel1.setText("Choose Process.");
		this.jPanel3.setLayout(this.borderLayout3);
		this.jPanel4.setLayout(this.borderLayout4);
		this.jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLabel2.setHorizontalTextPosition(SwingConstants.TRAILING);
		this.jLabel2.setText("Processes");
		this.jPanel5.setLayout(this.borderLayout5);
		this.jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
		this.jLabel3.setText("Packages.");
		this.jPanel5.setPreferredSize(new Dimension(454, 184));
		// Pressing on a package row is what loads its processes into the lower table.
		this.packageTable.addMouseListener(new ServerLoadingDialog_packageTable_mouseAdapter(this));
		this.jPanel3.setPreferredSize(new Dimension(454, 200));
		this.processTable.setPreferredScrollableViewportSize(new Dimension(375, 120));
		this.jPanel4.setPreferredSize(new Dimension(454, 200));
		this.jScrollPane2.setPreferredSize(new Dimension(375, 120));
		this.packageTable.setPreferredScrollableViewportSize(new Dimension(300, 200));
		getContentPane().add(this.panel1);
		this.panel1.add(this.jPanel1, "South");
		this.jPanel1.add(this.okButton, null);
		this.jPanel1.add(this.cancelButton, null);
		this.panel1.add(this.jPanel2, "Center");
		this.jPanel2.add(this.jPanel3, "North");
		this.jPanel3.add(this.jLabel1, "North");
		this.jPanel3.add(this.jPanel5, "Center");
		this.jPanel5.add(this.jLabel3, "North");
		this.jPanel5.add(this.jScrollPane1, "Center");
		this.jScrollPane1.getViewport().add(this.packageTable, null);
		this.jPanel2.add(this.jPanel4, "Center");
		this.jPanel4.add(this.jLabel2, "North");
		this.jPanel4.add(this.jScrollPane2, "Center");
		this.jScrollPane2.getViewport().add(this.processTable, null);
	}

	/**
	 * The process table is emptied first, so a failed server read leaves it empty, or holding only
	 * the rows added before the failure. Every failure is passed to the parent frame's occurError.
	 */
	private void makeProcessTable(String packageName)
	{
		this.processModel.removeAllRow();
		try
		{
			WfServerReader reader = new WfServerReader();
			ArrayList processList = reader.getProcessesByPackageName(packageName);

			for (int i = 0; i < processList.size(); i++)
			{
				Element proc = (Element)processList.get(i);

				Vector temp = new Vector();
				// Each process element must have Id and Name attributes and
				// RedefinableHeader/Version and ProcessHeader/Created children; if one is missing,
				// a NullPointerException lands in the catch below.
				temp.add(proc.getAttribute("Id").getValue());
				temp.add(proc.getAttribute("Name").getValue());
				temp.add(proc.getChild("RedefinableHeader").getChild("Version").getText());
				temp.add(proc.getChild("ProcessHeader").getChild("Created").getText());
				this.processModel.addRow(temp);
			}
		}
		catch (Exception e)
		{
			this.parent.occurError(e);
		}
		// Repaints the table whether or not the load succeeded.
		this.processTable.updateUI();
	}

	/**
	 * Fills the package table from the server's package list. Each package is exported into a
	 * throwaway Package element only to read its PackageHeader/Created text for the fourth column.
	 */
	private void myInit()
	{
		try
		{
			Vector packageList = WfIOManager.getServerIOManager().loadPackageList();
			for (int i = 0; i < packageList.size(); i++)
			{
				WfPackage pack = (WfPackage)packageList.get(i);

				Element packElem = new Element("Package");
				pack.exportPackage(packElem);
				Vector temp = new Vector();
				// Every row starts unticked, so showDialog returns nothing unless the user ticks a
				// box.
				temp.add(new Boolean(false));
				temp.add(pack.getId());
				temp.add(pack.getName());
				temp.add(packElem.getChild("PackageHeader").getChild("Created").getText());
				this.packageModel.addRow(temp);
				// getRowCount() - 1 is the row just added: for the third package the count is 3,
				// so the renderers and editors go on row 2. Only column 0 is given an editor, the
				// checkbox one; the other three columns get null.
				this.packageTable.setCellRenderer(this.packageModel.getRowCount() - 1, 0, new WfTableCheckBoxCellRenderer());
				this.packageTable.setCellRenderer(this.packageModel.getRowCount() - 1, 1, new DefaultTableCellRenderer());
				this.packageTable.setCellRenderer(this.packageModel.getRowCount() - 1, 2, new DefaultTableCellRenderer());
				this.packageTable.setCellRenderer(this.packageModel.getRowCount() - 1, 3, new DefaultTableCellRenderer());
				this.packageTable.setCellEditor(this.packageModel.getRowCount() - 1, 0, new WfTableCheckBoxCellEditor());
				this.packageTable.setCellEditor(this.packageModel.getRowCount() - 1, 1, null);
				this.packageTable.setCellEditor(this.packageModel.getRowCount() - 1, 2, null);
				this.packageTable.setCellEditor(this.packageModel.getRowCount() - 1, 3, null);
			}
		}
		catch (Exception e)
		{
			this.parent.occurError(e);
		}
	}

	void okButton_actionPerformed(ActionEvent e)
	{
		this.isOK = true;
		setVisible(false);
	}

	/**
	 * The selected row, not the point of the press, decides which package is loaded; its name in
	 * column 2 is the lookup key. With no selection the process table is simply cleared.
	 */
	void packageTable_mousePressed(MouseEvent e)
	{
		if (this.packageTable.getSelectedRow() >= 0)
		{
			Vector temp = (Vector)this.packageModel.getRow(this.packageTable.getSelectedRow());
			String packageName = (String)temp.get(2);
			makeProcessTable(packageName);
		}
		else
		{
			this.processModel.removeAllRow();
			this.processTable.updateUI();
		}
	}

	/**
	 * The constructor makes the dialog modal, so show() blocks until OK or Cancel hides it. After
	 * OK, every row whose column 0 is TRUE adds its column 2 name, in row order: with rows 0 and 2
	 * ticked out of three, the result holds two names. Cancel gives an empty array, never null.
	 */
	public String[] showDialog()
	{
		setLocationRelativeTo(getParent());
		show();

		ArrayList result = new ArrayList();
		if (this.isOK)
		{
			for (int i = 0; i < this.packageModel.getRowCount(); i++)
			{
				Boolean isSelected = (Boolean)this.packageModel.getValueAt(i, 0);
				if (isSelected.booleanValue())
				{
					String name = (String)this.packageModel.getValueAt(i, 2);
					result.add(name);
				}
			}
		}

		return (String[])result.toArray(new String[0]);
	}
}
