/*
 * An edit button whose each press flips it between state 3, shown as selected, and state 1, using
 * the state fields inherited from EditButton.
 */
package com.renrarex.bpm.designer.util;

import com.renrarex.draw.util.Command;

import java.awt.event.MouseEvent;

public class ToggleEditButton extends EditButton {

	public ToggleEditButton(Command command, String iconName) {
		super(command, iconName);
	}

	// toggles between state 3 (selected) and state 1 on each press
	public void mousePressed(MouseEvent e) {
		if (isEnabled()) {
			if (fState != 3) {
				fOldState = fState;
				fState = 3;
				setSelected(true);
			} else {
				fOldState = fState;
				fState = 1;
				setSelected(false);
			}
			repaint();
		}
	}
	/**
	 * Release does nothing, so only presses change the state.
	 */
	public void mouseReleased(MouseEvent e) {
	}
}
