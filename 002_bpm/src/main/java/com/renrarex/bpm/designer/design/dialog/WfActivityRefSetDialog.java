/*
 * Edits an activity's reference set in a modal dialog. The left table lists the asynchronous
 * subflow activities of the activity's process, and the right table starts with the current set.
 * ">>" copies the selected left row to the right if its Id is not already there, and DELETE
 * removes the selected right row. On OK, showDialog rebuilds the given WfActivityRefSet in place
 * from the right table's Ids; on Cancel it returns null. The three-argument constructor that takes
 * the activity and the set is the one that fills the tables.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.design.table.WfTable;
import com.renrarex.bpm.designer.design.table.WfTableModel;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.SubflowActivity;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.WfSubflowActivityProperty;
import com.renrarex.bpm.designer.entity.property.attribute.WfActivityRefSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfExecution;
import com.renrarex.bpm.designer.util.WfImageButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class WfActivityRefSetDialog extends JDialog
{
	private WfAbstractActivity activity;
	private WfActivityRefSet activityRefSet;
	private JButton addButton;
	private BorderLayout borderLayout1;
	private BorderLayout borderLayout2;
	private BorderLayout borderLayout3;
	private JButton cancelButton;
	private JButton deleteButton;
	private GridBagLayout gridBagLayout1;
	/**
	 * Set only by the OK handlers and cleared by the Cancel handlers; showDialog reads it after
	 * the modal show returns.
	 */
	private boolean isOK = false;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane2;
	private JButton okButton;
	private WfTableModel originModel = new WfTableModel(new String[] { "Id", "Name" });
	/**
	 * Kept in step with originModel: element i is the activity shown in row i of originTable.
	 * addButton_actionPerformed relies on that index match, and findActivity searches this list.
	 */
	private Vector originalActivitySet = new Vector();
	private WfTable originTable;
	private JPanel panel1;
	private WfTableModel refModel = new WfTableModel(new String[] { "Id", "Name" });
	private JPanel refPanel;
	private WfTable refTable;
	private JPanel referencePanel;

	/**
	 * Builds and lays out the empty dialog only; no activity data is loaded here.
	 */
	public WfActivityRefSetDialog(Frame frame, String title, boolean modal)
	{
		super(frame, title, modal);
		this.panel1 = new JPanel();
		this.borderLayout1 = new BorderLayout();
		this.jPanel1 = new JPanel();
		this.okButton = new WfImageButton("ok");
		this.cancelButton = new WfImageButton("view_cancel");
		this.refPanel = new JPanel();
		this.referencePanel = new JPanel();
		this.borderLayout2 = new BorderLayout();
		this.jScrollPane1 = new JScrollPane();
		this.refTable = new WfTable(this.refModel);
		this.jPanel2 = new JPanel();
		this.jScrollPane2 = new JScrollPane();
		this.borderLayout3 = new BorderLayout();
		this.originTable = new WfTable(this.originModel);
		this.jPanel3 = new JPanel();
		this.addButton = new JButton();
		this.deleteButton = new JButton();
		this.gridBagLayout1 = new GridBagLayout();
		this.jLabel1 = new JLabel();
		this.jLabel2 = new JLabel();
		try
		{
			jbInit();
			pack();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The fields are assigned after this(...) and before myInit because makeTable reads both
	 * activity and activityRefSet.
	 */
	public WfActivityRefSetDialog(Frame frame, WfAbstractActivity activity, WfActivityRefSet activityRefSet)
	{
		this(frame, "Activity Reference Information", true);

		this.activityRefSet = activityRefSet;
		this.activity = activity;

		myInit();
	}

	/**
	 * Adds the selected left activity only if no right-hand row has the same Id. For example,
	 * pressing >> on an activity already listed returns at once and leaves the right table
	 * unchanged.
	 */
	void addButton_actionPerformed(ActionEvent e)
	{
		int _rowIndex = this.originTable.getSelectedRow();
		if (_rowIndex >= 0)
		{
			WfAbstractActivity _activity = (WfAbstractActivity)this.originalActivitySet.get(_rowIndex);
			for (int i = 0; i < this.refModel.getRowCount(); i++)
			{
				String _id = (String)this.refModel.getValueAt(i, 0);
				if (_id.equals(_activity.getId())) {
					return;
				}
			}
			this.refModel.addRow(_activity.getId(), _activity.getName());
			this.refModel.fireTableDataChanged();
		}
	}

	void cancelButton_actionPerformed(ActionEvent e)
	{
		this.isOK = false;
		setVisible(false);
	}

	void cancelButton_keyPressed(KeyEvent e)
	{
		// Key code 10 is KeyEvent.VK_ENTER, so pressing Enter while Cancel has focus acts like
		// clicking it.
		if (e.getKeyCode() == 10)
			cancelButton_actionPerformed(null);
	}

	void deleteButton_actionPerformed(ActionEvent e)
	{
		int _rowIndex = this.refTable.getSelectedRow();
		if (_rowIndex >= 0)
		{
			this.refModel.removeRow(_rowIndex);
			this.refModel.fireTableDataChanged();
		}
	}

	/**
	 * Linear search by Id that returns null when nothing matches, so only Ids still present in the
	 * left list can enter the result.
	 */
	private WfAbstractActivity findActivity(String id)
	{
		for (int i = 0; i < this.originalActivitySet.size(); i++)
		{
			WfAbstractActivity _activity = (WfAbstractActivity)this.originalActivitySet.get(i);
			if (_activity.getId().equals(id))
				return _activity;
		}
		return null;
	}

	/**
	 * The asynchronous list goes on the west, the reference set on the east, and the >> and DELETE
	 * buttons in a grid between them.
	 */
	private void jbInit()
		throws Exception
	{
		this.panel1.setLayout(this.borderLayout1);
		this.okButton.setText("OK");
		this.okButton.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				WfActivityRefSetDialog.this.okButton_keyPressed(e);
			}
		});
		this.okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				WfActivityRefSetDialog.this.okButton_actionPerformed(e);
			}
		});
		this.cancelButton.setText("CANCEL");
		this.cancelButton.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				WfActivityRefSetDialog.this.cancelButton_keyPressed(e);
			}
		});
		this.cancelButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				WfActivityRefSetDialog.this.cancelButton_actionPerformed(e);
			}
		});
		this.refPanel.setLayout(this.borderLayout2);
		this.panel1.setPreferredSize(new Dimension(550, 400));
		this.refPanel.setBorder(BorderFactory.createEtchedBorder());
		setResizable(false);
		this.jPanel2.setLayout(this.borderLayout3);
		this.jScrollPane1.setPreferredSize(new Dimension(220, 400));
		this.jScrollPane2.setPreferredSize(new Dimension(220, 400));
		this.addButton.setText(">>");
		this.addButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				WfActivityRefSetDialog.this.addButton_actionPerformed(e);
			}
		});
		this.deleteButton.setText("DELETE");
		this.deleteButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				WfActivityRefSetDialog.this.deleteButton_actionPerformed(e);
			}
		});
		this.jPanel3.setLayout(this.gridBagLayout1);
		this.jLabel1.setText("Asynchronous Subflow Activities");
		this.jLabel2.setText("Activity Reference Set");
		this.jPanel1.setBackground(new Color(233, 233, 233));
		getContentPane().add(this.panel1);
		this.panel1.add(this.jPanel1, "South");
		this.jPanel1.add(this.okButton, null);
		this.jPanel1.add(this.cancelButton, null);
		this.panel1.add(this.refPanel, "East");
		this.refPanel.add(this.jScrollPane1, "Center");
		this.refPanel.add(this.jLabel2, "North");
		this.jScrollPane1.getViewport().add(this.refTable, null);
		this.panel1.add(this.jPanel2, "West");
		this.jPanel2.add(this.jScrollPane2, "Center");
		this.jPanel2.add(this.jLabel1, "North");
		this.panel1.add(this.jPanel3, "Center");
		// Anchor 10 is GridBagConstraints.CENTER and fill 0 is NONE; the insets only space the two
		// buttons vertically.
		this.jPanel3.add(this.addButton, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(30, 10, 20, 0), 0, 0));
		this.jPanel3.add(this.deleteButton, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, 10, 0, new Insets(0, 10, 100, 0), 0, 0));
		this.jScrollPane2.getViewport().add(this.originTable, null);
	}

	/**
	 * Only activities that are SubflowActivity and whose execution value equals
	 * WfExecution.ASYNCHR are listed on the left. _count is the row index in originModel, which
	 * differs from i because other activities are skipped. For activities A (async subflow), B
	 * (another kind) and C (async subflow), C lands in row 1 while i is 2.
	 */
	private void makeTable()
	{
		this.refModel.removeAllRow();
		this.originModel.removeAllRow();

		int _count = 0;
		WfProcess _process = this.activity.getProcess();
		for (int i = 0; i < _process.getActivitySize(); i++)
		{
			WfAbstractActivity _activity = _process.getActivity(i);
			if ((_activity instanceof SubflowActivity))
			{
				WfExecution _execution = ((WfSubflowActivityProperty)((SubflowActivity)_activity).getProperty()).getExecution();
				if (_execution.getValue().equals(WfExecution.ASYNCHR))
				{
					this.originalActivitySet.add(_activity);

					this.originModel.addRow(_activity.getId(), _activity.getName());
					this.originTable.setCellEditor(_count, 0, null);
					this.originTable.setCellEditor(_count, 1, null);
					_count++;
				}

			}

		}

		this.originModel.fireTableDataChanged();

		// The right table is refilled from the current set in set order, so here row i matches
		// element i.
		_count = 0;
		for (int i = 0; i < this.activityRefSet.size(); i++)
		{
			WfAbstractActivity _activity = this.activityRefSet.get(i);
			this.refModel.addRow(_activity.getId(), _activity.getName());
			this.refTable.setCellEditor(_count, 0, null);
			this.refTable.setCellEditor(_count, 1, null);
			_count++;
		}

		this.refModel.fireTableDataChanged();
	}

	private void myInit()
	{
		makeTable();
	}

	void okButton_actionPerformed(ActionEvent e)
	{
		this.isOK = true;
		setVisible(false);
	}

	void okButton_keyPressed(KeyEvent e)
	{
		if (e.getKeyCode() == 10)
			okButton_actionPerformed(null);
	}

	/**
	 * setVisible blocks because the delegating constructor passes modal = true. On OK the
	 * passed-in set is cleared and refilled from the right table's Ids resolved by findActivity,
	 * and the same object is returned. On Cancel, null is returned and the set is not touched.
	 */
	public WfActivityRefSet showDialog()
	{
		setLocationRelativeTo(getParent());
		setVisible(true);
		if (this.isOK)
		{
			// Clearing before refilling makes the right table the complete new contents of the
			// set, not an addition to it.
			this.activityRefSet.clear();
			for (int i = 0; i < this.refModel.getRowCount(); i++)
			{
				String _activityId = (String)this.refModel.getValueAt(i, 0);
				WfAbstractActivity _activity = findActivity(_activityId);
				if (_activity != null)
					this.activityRefSet.add(_activity);
			}
			return this.activityRefSet;
		}

		return null;
	}
}
