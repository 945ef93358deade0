/*
 * Menu whose check-box items mirror dialog visibility. After any command runs, each check box tied
 * to a DialogViewingCommand is ticked when that command cannot currently execute with the view.
 */
package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.draw.util.Command;
import com.renrarex.draw.util.CommandMenu;

import java.util.EventObject;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JSeparator;

public class WfCommandMenu extends CommandMenu {
    public WfCommandMenu(String menu) {
        super(menu);
    }

    public synchronized void addCheckItem(Command command, boolean b) {
        JCheckBoxMenuItem item = new JCheckBoxMenuItem(command.name(),b);
        addMenuItem(command, item);
    }

    public void commandExecuted(EventObject commandEvent) {
        int j = 0;
        // i walks every component and j counts only the non-separators. This assumes fCommands
        // holds commands in the same order, so with [item, separator, checkbox] the check box at
        // i=2 uses fCommands[1].
        for (int i = 0; i < getMenuComponentCount(); i++) {
            if (!(getMenuComponent(i) instanceof JSeparator)) {
                if (getMenuComponent(i) instanceof JCheckBoxMenuItem) {
                    Command cmd = (Command) fCommands.elementAt(j);
                    if(cmd instanceof DialogViewingCommand)
                    {

                        boolean isVisible = ((DialogViewingCommand) cmd).isExecutableWithView();
                        ((JCheckBoxMenuItem) getMenuComponent(i)).setSelected(!isVisible);
                    }
                }

                j++;
            }
        }
    }
}
