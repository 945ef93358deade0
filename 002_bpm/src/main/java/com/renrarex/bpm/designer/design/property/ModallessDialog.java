package com.renrarex.bpm.designer.design.property;

import com.renrarex.bpm.designer.WfFrame;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * Floating, non-modal window around one tool panel of the designer (package tree, property,
 * monitor panels). ModallessDialogManager keeps them; the Tools menu shows and hides them under
 * the menu path given here.
 */
public class ModallessDialog extends JDialog {
	private JComponent component;
	private String menu;

	public ModallessDialog(WfFrame frame, JComponent component, String menu, String title, boolean resizable) {
		// Non-modal and owned by the frame, so it stays above the frame without blocking it.
		super(frame, title, false);
		this.component = component;
		this.menu = menu;
		try {
			jbInit();
			setResizable(resizable);
			pack();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void jbInit() throws Exception {
		// Closing disposes the window (it can be shown again), so listeners get windowClosed.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(component, BorderLayout.CENTER);
	}

	/**
	 * The Tools submenu path of this dialog; {""} puts it in the Tools menu itself.
	 */
	public String[] getMenus() {
		// The path always has exactly one element, and a new array is returned on each call.
		return new String[] {menu};
	}

	public Component getComponent() {
		return component;
	}
}
