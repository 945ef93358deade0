/*
 * Saves the main window's bounds and the start-up flag, held in one lazily created instance, as
 * one XML document in the user's home directory, together with the tool dialogs' places. The root
 * element holds a Window element with X, Y, Width and Height attributes, an InitByServer element
 * whose text is True or False, and a Dialogs element. read hands the Dialogs element to
 * ModallessDialogManager, and write takes a fresh one back from it. The setters change memory
 * only, so nothing lasts past the session until write is called.
 */
package com.renrarex.bpm.designer.config;

import com.renrarex.bpm.designer.util.manager.ModallessDialogManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * The designer's own settings: the main window's bounds, whether packages are loaded from the
 * server at start, and the tool dialogs' places (ModallessDialogManager). They are kept in
 * ~/.wfdesigner.xml, read at the first getInstance and written by write().
 */
public class WfConfig {
	private static WfConfig instance = null;

	/**
	 * These are the defaults when there is no file. The attributes are parsed in order, so if
	 * reading fails partway, the values read before the failure are kept and the rest stay at
	 * these defaults.
	 */
	private int x = 0;
	private int y = 0;
	private int width = 1024;
	private int height = 740;
	private boolean initByServer = false;

	private WfConfig() {
	}

	/**
	 * The first call reads the file and places the tool dialogs registered so far; without a file
	 * the package tree and the property dialog are shown beside the window.
	 */
	public static synchronized WfConfig getInstance() {
		// Because the method is synchronized, concurrent first calls create the instance and read
		// the file only once.
		if (instance == null) {
			instance = new WfConfig();
			instance.read();
		}
		return instance;
	}

	private static File getFile() {
		return new File(System.getProperty("user.home"), ".wfdesigner.xml");
	}

	private void read() {
		Element _dialogs = null;
		File _file = getFile();
		if (_file.exists()) {
			try {
				Element _root = new SAXBuilder().build(_file).getRootElement();
				Element _window = _root.getChild("Window");
				x = Integer.parseInt(_window.getAttributeValue("X"));
				y = Integer.parseInt(_window.getAttributeValue("Y"));
				width = Integer.parseInt(_window.getAttributeValue("Width"));
				height = Integer.parseInt(_window.getAttributeValue("Height"));
				// Only the exact text "True" sets the flag, so "true" or any other text reads as
				// false.
				initByServer = "True".equals(_root.getChild("InitByServer").getText());
				_dialogs = _root.getChild("Dialogs");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (_dialogs == null) {
			_dialogs = new Element("Dialogs");
			_dialogs.addContent(makeDialog("Package Tree", 50, 80, 220, 450));
			// This uses the width just read, so the dialog sits inside the window's right edge:
			// the default 1024 gives x = 644, and 644 + 370 ends the dialog at 1014.
			_dialogs.addContent(makeDialog("Property", width - 380, 80, 370, 450));
		}
		ModallessDialogManager.read(_dialogs);
	}

	private static Element makeDialog(String title, int x, int y, int width, int height) {
		Element _dialog = new Element("Dialog");
		_dialog.setAttribute("Title", title);
		_dialog.setAttribute("Visible", "True");
		Element _position = new Element("Position");
		_position.setAttribute("X", Integer.toString(x));
		_position.setAttribute("Y", Integer.toString(y));
		_position.setAttribute("Width", Integer.toString(width));
		_position.setAttribute("Height", Integer.toString(height));
		_dialog.addContent(_position);
		return _dialog;
	}

	/**
	 * Each call rebuilds the whole document and overwrites the file; nothing from the old file is
	 * merged in.
	 */
	public void write() {
		Element _root = new Element("WfConfig");
		Element _window = new Element("Window");
		_window.setAttribute("X", Integer.toString(x));
		_window.setAttribute("Y", Integer.toString(y));
		_window.setAttribute("Width", Integer.toString(width));
		_window.setAttribute("Height", Integer.toString(height));
		_root.addContent(_window);
		_root.addContent(new Element("InitByServer").setText(initByServer ? "True" : "False"));
		_root.addContent(ModallessDialogManager.write());
		try {
			OutputStream _out = new FileOutputStream(getFile());
			new XMLOutputter(Format.getPrettyFormat()).output(new Document(_root), _out);
			_out.close();
		} catch (Exception e) {
			// A write failure is only printed and is not reported to the caller.
			e.printStackTrace();
		}
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public boolean isInitByServer() {
		return initByServer;
	}

	public void setInitByServer(boolean initByServer) {
		this.initByServer = initByServer;
	}
}
