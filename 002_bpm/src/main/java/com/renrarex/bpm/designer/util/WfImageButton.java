/*
 * A Swing button drawn from images that IconFactory supplies for one name: separate normal,
 * rollover and pressed pictures, with no border and no text.
 */
package com.renrarex.bpm.designer.util;

import com.renrarex.bpm.designer.draw.IconFactory;

import java.awt.Dimension;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JButton;

public class WfImageButton extends JButton {

	/**
	 * @param imageName the prefix name for the images used to represent
	 * the buttons (0 normal, 1 rollover, 2 pressed/selected).
	 */
	public WfImageButton(String imageName) {
		Image imageNormal = null;
		Image imageOver = null;
		Image imageDown = null;
		
		imageNormal = IconFactory.getButtonImage(imageName, 0);
		imageOver = IconFactory.getButtonImage(imageName, 1);
		imageDown = IconFactory.getButtonImage(imageName, 2);
		super.setRolloverEnabled(true);
		// Each icon is set only when IconFactory returned an image for that index.
		if (imageNormal != null) {
			super.setIcon(new ImageIcon(imageNormal));
		}
        if (imageOver != null) {
            super.setRolloverIcon(new ImageIcon(imageOver));
        }
        if (imageDown != null) {
            super.setPressedIcon(new ImageIcon(imageDown));
            // The pressed image also serves as the selected and rollover-selected icon, so a
            // selected button looks pressed.
            super.setSelectedIcon(new ImageIcon(imageDown));
            super.setRolloverSelectedIcon(new ImageIcon(imageDown));
        }
		super.setBorder(null);
		if (imageNormal != null) {
			// The size follows the normal image; Image.getWidth and getHeight return -1 while the
			// size is not yet known.
			super.setPreferredSize(new Dimension(imageNormal.getWidth(this), imageNormal.getHeight(this)));
		}
	}
	/**
	 * Ignores any text, so the button shows only its icons.
	 */
	public void setText(String text) {}
}
