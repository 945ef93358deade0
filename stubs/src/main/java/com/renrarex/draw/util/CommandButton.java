// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: a button that runs a command when it can run.
package com.renrarex.draw.util;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class CommandButton extends JButton implements ActionListener {

    private final Command fCommand;

    public CommandButton(Command command) {
        fCommand = command;
        setToolTipText(command.name());
        addActionListener(this);
    }

    /** e may be null (the caller runs the button's command itself). */
    public void actionPerformed(ActionEvent e) {
        if (fCommand.isExecutable()) {
            fCommand.execute();
        }
    }

    public Command getCommand() {
        return fCommand;
    }
}
