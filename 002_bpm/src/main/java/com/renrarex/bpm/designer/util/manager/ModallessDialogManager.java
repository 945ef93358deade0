/*
 * Keeps a static registry of the application's modeless dialogs and saves or restores their layout
 * as XML. addComponent wraps a component in a dialog owned by the frame that the constructor
 * stored, then records that dialog. write turns each registered dialog into a Dialog element with
 * its title, visibility and bounds. read applies such elements back to registered dialogs that
 * have the same title. Because addComponent reads the static frame, construct a manager before
 * adding components.
 */
package com.renrarex.bpm.designer.util.manager;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.design.property.ModallessDialog;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JDialog;

import org.jdom.Element;

/**
 * This class manages ModallessDialogs used in the whole applications.
 *  
 */
public class ModallessDialogManager {
	private static WfFrame frame = null;
	/**
	 * Shared by all methods. It holds every dialog from addComponent in creation order until
	 * removeComponent drops it.
	 */
	private static ArrayList list = new java.util.ArrayList();

	public ModallessDialogManager(WfFrame frame) {
		ModallessDialogManager.frame = frame;
	}

	/**
	 * Method addComponent.
	 * @param comp
	 * @param title
	 */
	public static ModallessDialog addComponent(JComponent comp, String title) {
		// Passes an empty menu string and makes the dialog resizable.
		return addComponent(comp, "", title, true);
	}

	/**
	 * Method addComponent.
	 * @param comp
	 * @param menu
	 * @param title
	 */
	public static ModallessDialog addComponent(JComponent comp, String menu, String title) {
		return addComponent(comp, menu, title, true);
	}

	/**
	 * Method addComponent.
	 * @param comp
	 * @param menuString
	 * @param title
	 * @param resizable
	 */
	public static ModallessDialog addComponent(JComponent comp, String menuString, String title, boolean resizable) {
		ModallessDialog _dialog = new ModallessDialog(frame, comp, menuString, title, resizable);

		list.add(_dialog);
		return _dialog;
	}

	/**
	 * Keeps the dialog within the screen.
	 * @param dialog
	 */
	private static void adjustLocation(JDialog dialog) {
		// Clamps against the whole screen size, not the owning frame. On a 1920x1080 screen, x =
		// 1900 is at least 1870, so it moves to 1850. A height of 1065 is at least 1060, so it
		// becomes 1050.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		int x = dialog.getX();
		int y = dialog.getY();
		int width = dialog.getWidth();
		int height = dialog.getHeight();

		if (x <= 10)
			x = 10;
		if (x >= screenSize.width - 50)
			x = screenSize.width - 70;
		if (y <= 10)
			y = 10;
		if (y >= screenSize.height - 50)
			y = screenSize.height - 70;

		if (width >= (screenSize.width - 20))
			width = (screenSize.width - 30);
		if (height >= (screenSize.height - 20))
			height = (screenSize.height - 30);

		dialog.setBounds(x, y, width, height);
	}

	/**
	 * Method getDialogs.
	 */
	public ArrayList getDialogs() {
		// Returns the shared list itself, so changes the caller makes alter the registry.
		return list;
	}

	/**
	 * Method read.
	 * @param e
	 */
	public static void read(Element e) {
		// Only dialogs already registered through addComponent are updated. Entries whose title
		// matches no dialog are ignored, and a title shared by several dialogs updates each of
		// them.
		List _list = e.getChildren("Dialog");
		for (int i = 0; i < _list.size(); i++) {
			// A missing attribute or a non-numeric coordinate skips only this Dialog entry, and
			// the loop continues with the next one.
			try {
				Element _dialogElem = (Element) _list.get(i);
				String _title = _dialogElem.getAttribute("Title").getValue();
				// Only the exact string "True", as write produces it, makes the dialog show. Any
				// other value leaves the dialog's visibility unchanged rather than hiding it.
				boolean _isVisible = _dialogElem.getAttribute("Visible").getValue().equals("True");

				Element _positionElem = _dialogElem.getChild("Position");
				String xString = _positionElem.getAttribute("X").getValue();
				int _x = Integer.parseInt(xString);
				int _y = Integer.parseInt(_positionElem.getAttribute("Y").getValue());
				int _width = Integer.parseInt(_positionElem.getAttribute("Width").getValue());
				int _height = Integer.parseInt(_positionElem.getAttribute("Height").getValue());

				for (int j = 0; j < list.size(); j++) {
					ModallessDialog _realDialog = (ModallessDialog) list.get(j);
					if (_realDialog.getTitle().equals(_title)) {
						_realDialog.setLocation(_x, _y);
						_realDialog.setBounds(_x, _y, _width, _height);
						// Runs after setBounds so that restored bounds falling off the current
						// screen are pulled back onto it.
						adjustLocation(_realDialog);
						_realDialog.repaint();
						if (_isVisible) {
							_realDialog.show();
						}
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	/**
	 * Remove Component 
	 * @param comp Component
	 */
	public static void removeComponent(JComponent comp) {
		// Removes only the first dialog whose component equals comp. The dialog is not closed or
		// disposed here.
		for (int i = 0; i < list.size(); i++) {
			ModallessDialog dialog = (ModallessDialog) list.get(i);
			if (comp.equals(dialog.getComponent())) {
				list.remove(dialog);
				break;
			}
		}
	}
	/**
	 * Method showAll.
	 */
	public static void showAll() {
		for (int i = 0; i < list.size(); i++) {
			ModallessDialog _dialog = (ModallessDialog) list.get(i);
			// Calling show() on a window that is already visible brings it to the front, so this
			// raises the open dialogs while hidden ones stay hidden.
			if (_dialog.isVisible()) {
				_dialog.show();
			}
		}
	}

	/**
	 * Method write.
	 * @return Element
	 */
	public static Element write() {
		// Produces the element that read expects: one Dialog per registered dialog, with Title,
		// Visible as "True" or "False", and a Position child holding X, Y, Width and Height as
		// decimal strings.
		Element _dialogs = new Element("Dialogs");

		for (int i = 0; i < list.size(); i++) {
			ModallessDialog _dialog = (ModallessDialog) list.get(i);
			Element _dialogElem = new Element("Dialog");
			_dialogElem.setAttribute("Title", _dialog.getTitle());
			_dialogElem.setAttribute("Visible", _dialog.isVisible() ? "True" : "False");

			// Position
			Element _position = new Element("Position");
			_dialogElem.addContent(_position);

			_position.setAttribute("X", Integer.toString(_dialog.getX()));
			_position.setAttribute("Y", Integer.toString(_dialog.getY()));
			_position.setAttribute("Width", Integer.toString(_dialog.getWidth()));
			_position.setAttribute("Height", Integer.toString(_dialog.getHeight()));

			_dialogs.addContent(_dialogElem);
		}
		return _dialogs;
	}
}
