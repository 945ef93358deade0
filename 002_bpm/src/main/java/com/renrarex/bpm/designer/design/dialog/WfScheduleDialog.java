/*
 * A modal Swing dialog for editing a WfSchedule in place: the second constructor builds the
 * layout, fills the choice lists and copies the schedule's stored values into the controls.
 * Picking a schedule type runs scheduleComboBox_actionPerformed, which turns each detail control
 * on or off. showDialog blocks until OK or CANCEL hides the dialog. On OK it writes every enabled
 * control back into the same schedule object and returns it. Disabled controls are written as
 * null. On cancel it returns null.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.entity.property.attribute.WfSchedule;
import com.renrarex.bpm.designer.entity.property.common.WfItem;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

public class WfScheduleDialog extends JDialog {

	/**
	 * The caller's schedule object is read to fill the controls and changed in place on OK;
	 * showDialog returns this same instance.
	 */
	private WfSchedule schedule;
	/**
	 * Only the OK handler sets this to true. Closing the window hides the dialog while it is still
	 * false, so showDialog returns null.
	 */
	private boolean isOK = false;

	JComboBox scheduleComboBox;
	JLabel jLabel1 = new JLabel();
	JPanel jPanel1 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	Border border1;
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JTextField yearTextField = new JTextField();
	JLabel jLabel4 = new JLabel();
	JComboBox monthComboBox = new JComboBox();
	JLabel jLabel5 = new JLabel();
	JComboBox dayComboBox = new JComboBox();
	JComboBox weekComboBox = new JComboBox();
	JLabel jLabel6 = new JLabel();
	JComboBox hourComboBox = new JComboBox();
	JLabel jLabel7 = new JLabel();
	JComboBox minuteComboBox = new JComboBox();
	JPanel jPanel2;
	JButton okButton;
	JButton cancelButton;
	JPanel jPanel3;
	JPanel jPanel4;
	BorderLayout borderLayout1;
	JPanel jPanel5;
	JLabel jLabel8;

	/**
	 * Any exception from jbInit is printed and swallowed, so the dialog is still built, with
	 * whatever part of the layout was finished.
	 */
	public WfScheduleDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		try {
			jbInit();
			pack();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * jbInit must run first, through this(...), because myInit fills combo boxes that jbInit
	 * creates. The schedule must be non-null, since setCurrentValue reads it straight away.
	 */
	public WfScheduleDialog(Frame frame, WfSchedule schedule) {
		this(frame, "Schedule Definition", true);
		this.schedule = schedule;
		this.myInit();
	}

	/**
	 * Hiding a modal dialog returns control to the setVisible(true) call in showDialog, which then
	 * sees isOK as false.
	 */
	void cancelButton_actionPerformed(ActionEvent e) {
		isOK = false;
		this.setVisible(false);
	}

	void cancelButton_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			cancelButton_actionPerformed(null);
	}

	/**
	 * The layout has three parts. The north holds a note above the type selector, and the south
	 * holds the buttons. The centre is a grid: row 0 holds Detail, Year, Month, Day and the
	 * weekday box next to Day, and row 1 holds Hour and Minute.
	 */
	private void jbInit() throws Exception {
		border1 = new EtchedBorder(EtchedBorder.RAISED, Color.white,
				new Color(148, 145, 140));
		this.setResizable(false);
		jLabel1.setText("Schedule");
		jPanel1.setLayout(gridBagLayout1);
		jLabel2.setText("Detail");
		jLabel3.setText("Year");
		yearTextField.setPreferredSize(new Dimension(50, 22));
		yearTextField.setText("");
		jLabel4.setText("Month");
		jLabel5.setText("Day");
		jLabel6.setText("Hour");
		jLabel7.setText("Minute");
		// The listener is registered before myInit adds items, so later selections of the type,
		// including the one made in setCurrentValue, run the enable and disable handler.
		scheduleComboBox = new JComboBox();
		scheduleComboBox.setPreferredSize(new Dimension(200, 22));
		scheduleComboBox
				.addActionListener(new WfScheduleDialog_scheduleComboBox_actionAdapter(
						this));
		monthComboBox.setMinimumSize(new Dimension(50, 22));
		monthComboBox.setPreferredSize(new Dimension(50, 22));
		dayComboBox.setPreferredSize(new Dimension(50, 22));
		weekComboBox.setPreferredSize(new Dimension(50, 22));
		hourComboBox.setPreferredSize(new Dimension(50, 22));
		minuteComboBox.setPreferredSize(new Dimension(50, 22));
		jPanel1.setBorder(border1);
		jPanel1.setPreferredSize(new Dimension(359, 150));
		okButton = new JButton();
		okButton.setText("OK");
		okButton
				.addActionListener(new WfScheduleDialog_okButton_actionAdapter(
						this));
		cancelButton = new JButton();
		cancelButton.setText("CANCEL");
		cancelButton
				.addActionListener(new WfScheduleDialog_cancelButton_actionAdapter(
						this));
		jPanel2 = new JPanel();
		jPanel3 = new JPanel();
		jPanel4 = new JPanel();
		borderLayout1 = new BorderLayout();
		jPanel5 = new JPanel();
		jLabel8 = new JLabel();
		jPanel3.setLayout(borderLayout1);
		jLabel8.setText("Only when set to RELEASED, Schedule is applied.");
		this.getContentPane().add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jLabel2, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jLabel3, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(yearTextField, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jLabel4, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 10, 0, 0), 0, 0));
		jPanel1.add(monthComboBox, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jLabel5, new GridBagConstraints(5, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 10, 0, 0), 0, 0));
		jPanel1.add(dayComboBox, new GridBagConstraints(6, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(weekComboBox, new GridBagConstraints(7, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jLabel6, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(hourComboBox, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		jPanel1.add(jLabel7, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 10, 0, 0), 0, 0));
		jPanel1.add(minuteComboBox, new GridBagConstraints(4, 1, 1, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0), 0, 0));
		this.getContentPane().add(jPanel2, BorderLayout.SOUTH);
		jPanel2.add(okButton, null);
		jPanel2.add(cancelButton, null);
		this.getContentPane().add(jPanel3, BorderLayout.NORTH);
		jPanel3.add(jPanel4, BorderLayout.CENTER);
		jPanel4.add(jLabel1, null);
		jPanel4.add(scheduleComboBox, null);
		jPanel3.add(jPanel5, BorderLayout.NORTH);
		jPanel5.add(jLabel8, null);
	}

	/**
	 * The lists are filled before setCurrentValue so that stored values can be matched against
	 * their entries. The day list holds "1" to "31" at indexes 0 to 30, then the Last entry at
	 * index 31. Hours run "0" to "23" and minutes "0" to "59", with no zero padding.
	 */
	private void myInit() {
		scheduleComboBox.addItem(WfSchedule.ONE_TIME);
		scheduleComboBox.addItem(WfSchedule.EVERY_MONTH);
		scheduleComboBox.addItem(WfSchedule.EVERY_WEEK);
		scheduleComboBox.addItem(WfSchedule.EVERY_DAY);
		monthComboBox.addItem("JAN");
		monthComboBox.addItem("FEB");
		monthComboBox.addItem("MAR");
		monthComboBox.addItem("APR");
		monthComboBox.addItem("MAY");
		monthComboBox.addItem("JUN");
		monthComboBox.addItem("JUL");
		monthComboBox.addItem("AUG");
		monthComboBox.addItem("SEP");
		monthComboBox.addItem("OCT");
		monthComboBox.addItem("NOV");
		monthComboBox.addItem("DEC");
		for (int i = 1; i <= 31; i++)
			dayComboBox.addItem(Integer.toString(i));
		// The Last entry is a WfItem rather than a plain string. showDialog detects it by its text
		// "Last" and saves it as "L".
		dayComboBox.addItem(new WfItem("Last", "L"));
		for (int i = 0; i <= 23; i++)
			hourComboBox.addItem(Integer.toString(i));
		for (int i = 0; i <= 59; i++)
			minuteComboBox.addItem(Integer.toString(i));
		weekComboBox.addItem("SUN");
		weekComboBox.addItem("MON");
		weekComboBox.addItem("TUE");
		weekComboBox.addItem("WED");
		weekComboBox.addItem("THU");
		weekComboBox.addItem("FRI");
		weekComboBox.addItem("SAT");
		setCurrentValue();
	}

	void okButton_actionPerformed(ActionEvent e) {
		isOK = true;
		this.setVisible(false);
	}

	void okButton_keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			okButton_actionPerformed(null);
	}

	/**
	 * The selected type sets which controls are active. ONE_TIME, or no selection, enables
	 * everything except the weekday. EVERY_MONTH enables day, hour and minute. EVERY_WEEK enables
	 * weekday, hour and minute. EVERY_DAY enables only hour and minute. showDialog uses these
	 * states to decide which fields to save.
	 */
	void scheduleComboBox_actionPerformed(ActionEvent e) {
		// The cast assumes the four WfSchedule constants added in myInit are WfItem instances.
		WfItem item = (WfItem) scheduleComboBox.getSelectedItem();
		if (item != null && !item.equals(WfSchedule.ONE_TIME)) {
			if (item.equals(WfSchedule.EVERY_MONTH)) {
				yearTextField.setEditable(false);
				monthComboBox.setEnabled(false);
				dayComboBox.setEnabled(true);
				hourComboBox.setEnabled(true);
				minuteComboBox.setEnabled(true);
				weekComboBox.setEnabled(false);
			} else if (item.equals(WfSchedule.EVERY_WEEK)) {
				yearTextField.setEditable(false);
				monthComboBox.setEnabled(false);
				dayComboBox.setEnabled(false);
				hourComboBox.setEnabled(true);
				minuteComboBox.setEnabled(true);
				weekComboBox.setEnabled(true);
			} else if (item.equals(WfSchedule.EVERY_DAY)) {
				yearTextField.setEditable(false);
				monthComboBox.setEnabled(false);
				dayComboBox.setEnabled(false);
				hourComboBox.setEnabled(true);
				minuteComboBox.setEnabled(true);
				weekComboBox.setEnabled(false);
			}
		} else {
			// The year is a text field, so it is toggled through editability rather than enabled
			// state; showDialog checks it the same way.
			yearTextField.setEditable(true);
			monthComboBox.setEnabled(true);
			dayComboBox.setEnabled(true);
			hourComboBox.setEnabled(true);
			minuteComboBox.setEnabled(true);
			weekComboBox.setEnabled(false);
		}
	}

	/**
	 * On a non-editable JComboBox, setSelectedItem only changes the selection when an equal entry
	 * exists. A stored minute of "07", for example, matches no entry and leaves the current
	 * selection. Stored values must therefore use the same text forms as the lists, such as "7" or
	 * "JAN".
	 */
	private void setCurrentValue() {
		if (schedule.getMinute() != null)
			minuteComboBox.setSelectedItem(schedule.getMinute());
		if (schedule.getHour() != null)
			hourComboBox.setSelectedItem(schedule.getHour());
		if (schedule.getDay() != null)
			dayComboBox.setSelectedItem(schedule.getDay());
		// "L" stands for the last day of the month, the final entry in the list
		if (schedule.getDay() != null && schedule.getDay().equals("L"))
			dayComboBox.setSelectedIndex(dayComboBox.getItemCount() - 1);
		if (schedule.getMonth() != null)
			monthComboBox.setSelectedItem(schedule.getMonth());
		if (schedule.getWeekDay() != null)
			weekComboBox.setSelectedItem(schedule.getWeekDay());
		if (schedule.getYear() != null)
			yearTextField.setText(schedule.getYear());
		// The type is set last. Its action event then sets the enabled states after every detail
		// control has been filled.
		if (schedule.getType() != null)
			scheduleComboBox.setSelectedItem(schedule.getType());
	}

	/**
	 * setVisible(true) blocks on this modal dialog until a button hides it, and only after that
	 * are the controls read. For EVERY_WEEK, for example, year, month and day are saved as null,
	 * while hour, minute and weekday keep their selected text.
	 */
	public WfSchedule showDialog() {
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
		if (isOK) {
			schedule.setType((WfItem) scheduleComboBox.getSelectedItem());
			schedule
					.setYear(yearTextField.isEditable() ? yearTextField
							.getText() : null);
			schedule.setMonth(monthComboBox.isEnabled() ? monthComboBox
					.getSelectedItem().toString() : null);
			// The Last entry is stored as "L", the same code setCurrentValue looks for to reselect
			// the final list entry.
			String day = (dayComboBox.isEnabled() ? (dayComboBox
					.getSelectedItem().toString().equals("Last") ? "L"
					: dayComboBox.getSelectedItem().toString()) : null);
			schedule.setDay(day);
			schedule.setHour(hourComboBox.isEnabled() ? hourComboBox
					.getSelectedItem().toString() : null);
			schedule.setMinute(minuteComboBox.isEnabled() ? minuteComboBox
					.getSelectedItem().toString() : null);
			schedule.setWeekDay(weekComboBox.isEnabled() ? weekComboBox
					.getSelectedItem().toString() : null);
			return schedule;
		}
		// Reached on CANCEL or a window close; the schedule is left exactly as it was passed in.
		return null;
	}

}
