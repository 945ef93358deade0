/*
 * Forwards mouse presses on the package table to ServerLoadingDialog.packageTable_mousePressed,
 * which reloads the process table for the selected package.
 */
package com.renrarex.bpm.designer.design.dialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ServerLoadingDialog_packageTable_mouseAdapter extends MouseAdapter
{
	ServerLoadingDialog adaptee;

	ServerLoadingDialog_packageTable_mouseAdapter(ServerLoadingDialog adaptee)
	{
		this.adaptee = adaptee;
	}

	public void mousePressed(MouseEvent e)
	{
		this.adaptee.packageTable_mousePressed(e);
	}
}
