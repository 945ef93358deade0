// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a menu of commands, enabled from Command.isExecutable().
package com.renrarex.draw.util;

import java.awt.MenuShortcut;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class CommandMenu extends javax.swing.JMenu implements ActionListener, CommandListener {

    /** The commands in the order their items were added (separators and submenus not counted). */
    protected Vector fCommands = new Vector();
    private final Hashtable fItems = new Hashtable();

    public CommandMenu(String name) {
        super(name);
        setName(name);
        addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                checkEnabled();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
    }

    public synchronized void add(Command command) {
        addMenuItem(command, new JMenuItem(command.name()));
    }

    public synchronized void add(Command command, MenuShortcut shortcut) {
        JMenuItem item = new JMenuItem(command.name());
        int key = shortcut.getKey();
        if (key >= 'a' && key <= 'z') {
            key = Character.toUpperCase((char) key);
        }
        int mask = Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx();
        if (shortcut.usesShiftModifier()) {
            mask |= InputEvent.SHIFT_DOWN_MASK;
        }
        item.setAccelerator(KeyStroke.getKeyStroke(key, mask));
        addMenuItem(command, item);
    }

    public synchronized void addCheckItem(Command command) {
        addCheckItem(command, false);
    }

    public synchronized void addCheckItem(Command command, boolean checked) {
        addMenuItem(command, new javax.swing.JCheckBoxMenuItem(command.name(), checked));
    }

    protected void addMenuItem(Command command, JMenuItem item) {
        item.setName(command.name());
        item.addActionListener(this);
        add(item);
        fCommands.addElement(command);
        fItems.put(item, command);
        command.addCommandListener(this);
    }

    /** Enables each item from its command, also in sub menus. */
    public synchronized void checkEnabled() {
        for (int i = 0; i < getMenuComponentCount(); i++) {
            Object c = getMenuComponent(i);
            Command command = (Command) fItems.get(c);
            if (command != null) {
                ((JMenuItem) c).setEnabled(command.isExecutable());
            } else if (c instanceof CommandMenu) {
                ((CommandMenu) c).checkEnabled();
            }
        }
    }

    public void actionPerformed(ActionEvent e) {
        Command command = (Command) fItems.get(e.getSource());
        if (command != null && command.isExecutable()) {
            command.execute();
        }
    }

    public void commandExecuted(EventObject commandEvent) {
    }
}
