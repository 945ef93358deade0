/*
 * Builds a modal About dialog that shows a splash image above a version label, with buttons to
 * close it or to request garbage collection. The constructor creates every component. jbInit then
 * lays them out and wires both buttons through adapter classes, myInit loads the image, and pack
 * sizes the window. Any exception in these steps is printed, and the dialog is left partly built.
 * Callers open it with showDialog.
 */
package com.renrarex.bpm.designer.design.dialog;

import com.renrarex.bpm.designer.draw.IconFactory;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

@SuppressWarnings("serial")
public class AboutDialog extends JDialog
{
	BorderLayout borderLayout1;
	JPanel jPanel1;
	JButton closeButton;
	JButton gcButton;
	JPanel jPanel2;
	JLabel jLabel1;
	JPanel jPanel3;
	BorderLayout borderLayout2;
	BorderLayout borderLayout3;
	JLabel imageLabel;

	JPanel panel1 = new JPanel();

	public AboutDialog(Frame frame)
	{
		// The third argument makes the dialog modal, so showDialog blocks the caller until Close
		// hides it.
		super(frame, "About", true);
		borderLayout1 = new BorderLayout();
		jPanel1 = new JPanel();
		closeButton = new JButton();
		gcButton = new JButton();
		jPanel2 = new JPanel();
		jLabel1 = new JLabel();
		jPanel3 = new JPanel();
		borderLayout2 = new BorderLayout();
		borderLayout3 = new BorderLayout();
		imageLabel = new JLabel();

		try
		{
			jbInit();
			// myInit runs before pack so that the packed size already includes the image label's
			// preferred size.
			myInit();
			pack();
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	void closeButton_actionPerformed(ActionEvent e)
	{
		// Hides rather than disposes, so the same instance can be shown again.
		setVisible(false);
	}

	void gcButton_actionPerformed(ActionEvent e)
	{
		// This is only a request, and the JVM may not collect at once.
		Runtime.getRuntime().gc();
	}

	private void jbInit() throws Exception
	{
		panel1.setLayout(borderLayout1);
		closeButton.setText("Close");
		closeButton.addActionListener(new AboutDialog_closeButton_actionAdapter(
				this));
		gcButton.setText("Force GC");
		gcButton
				.addActionListener(new AboutDialog_gcButton_actionAdapter(this));
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
		jLabel1.setText("renraRex BPM Designer ver 1.0");
		setResizable(false);
		jPanel2.setLayout(borderLayout2);
		jPanel3.setLayout(borderLayout3);
		imageLabel.setText("");
		getContentPane().add(panel1);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(closeButton, null);
		jPanel1.add(gcButton, null);
		panel1.add(jPanel2, BorderLayout.CENTER);
		jPanel2.add(jPanel3, BorderLayout.CENTER);
		jPanel3.add(imageLabel, BorderLayout.NORTH);
		jPanel2.add(jLabel1, BorderLayout.NORTH);
	}

	private void myInit()
	{
		Image image = IconFactory.getSplashImage();

		ImageIcon icon = new ImageIcon(image);
		imageLabel.setIcon(icon);
		// Fixing the label's preferred size to the icon's pixel size makes pack fit the window
		// around the image.
		imageLabel.setPreferredSize(new Dimension(icon.getIconWidth(), icon
				.getIconHeight()));
	}

	public void showDialog()
	{
		setLocationRelativeTo(getParent());
		setVisible(true);
	}
}
