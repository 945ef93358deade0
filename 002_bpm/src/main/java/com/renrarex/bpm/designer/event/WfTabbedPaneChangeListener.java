/*
 * Implements Swing's ChangeListener; stateChanged takes no action on the ChangeEvent it receives.
 */
package com.renrarex.bpm.designer.event;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WfTabbedPaneChangeListener implements ChangeListener{

	public void stateChanged(ChangeEvent e) {
		
	}
}
