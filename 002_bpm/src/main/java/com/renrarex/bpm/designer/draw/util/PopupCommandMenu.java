/*
 * Pop-up menu whose items each map to a Command. checkEnabled sets each item's enabled state from
 * its command, visible hides or shows one command's item, and a click runs that command if it can
 * still run.
 */
package com.renrarex.bpm.designer.draw.util;

import com.renrarex.draw.util.Command;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Pop-up menu of commands on the drawing (PopupMenuManager): each item runs its command and is
 * enabled from Command.isExecutable(), like the items of a CommandMenu.
 */
public class PopupCommandMenu extends JPopupMenu implements ActionListener {

	/**
	 * The two tables map item to command and command to item; add keeps them in step.
	 */
	private Hashtable commands = new Hashtable();
	private Hashtable items = new Hashtable();

	public synchronized void add(Command command) {
		JMenuItem item = new JMenuItem(command.name());
		item.addActionListener(this);
		add(item);
		commands.put(item, command);
		items.put(command, item);
	}

	public synchronized void checkEnabled() {
		for (int i = 0; i < getComponentCount(); i++) {
			// Components added without a command are skipped.
			Command command = (Command) commands.get(getComponent(i));
			if (command != null) {
				((JMenuItem) getComponent(i)).setEnabled(command.isExecutable());
			}
		}
	}

	public void visible(Command command, boolean b) {
		((JMenuItem) items.get(command)).setVisible(b);
	}

	public void actionPerformed(ActionEvent e) {
		Command command = (Command) commands.get(e.getSource());
		// An item's enabled state is only as fresh as the last checkEnabled, so the command is
		// checked again at click time.
		if (command.isExecutable()) {
			command.execute();
		}
	}
}
