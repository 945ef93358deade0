/*
 * Paints a panel background from images loaded through IconFactory. With one image it tiles that
 * image across the width. With two images it draws the first at the left edge and tiles the second
 * across the rest. Images are drawn at y = 0 only, so the height is not tiled.
 */
package com.renrarex.bpm.designer.design.skin;

import com.renrarex.bpm.designer.draw.IconFactory;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class BackPanel extends JPanel {
    Image image = null;
    Image rightImage = null;

    public BackPanel(String leftImageName,String rightImageName) {
        image = IconFactory.getImage(leftImageName);
        rightImage = IconFactory.getImage(rightImageName);
    }
    public BackPanel(String imageName) {
        image = IconFactory.getImage(imageName);
        // Only the one-image form gets a preferred size, which is one tile as reported when the
        // panel is built.
        setPreferredSize(new Dimension(image.getWidth(this),image.getHeight(this)));
    }
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Dimension d = getSize();
        int width = d.width;
        int height = d.height;
        int totalWidth = d.width;
        int totalHeight = d.height;
        if(rightImage == null)
        {
            int bg_width = image.getWidth(this);
            int remainedWidth = width;

            // One tile more than width/tile is drawn, so a partial last tile covers the remainder.
            // For example, width 250 with a 100-pixel tile draws 3 tiles at 0, 100 and 200, and
            // the last is clipped at the edge.
            for (int i = 0; i < remainedWidth/bg_width +1; i++) {
                g.drawImage( image, i*bg_width, 0, this );
            }
            return;
        }
        if(rightImage !=null)
        {
            if(image !=null)
                g.drawImage( image, 0, 0, this );

        	int bg_width = rightImage .getWidth(this);
            int remainedWidth = totalWidth;
            if(image!=null)
                remainedWidth -= image.getWidth(this);

            int startPoint =0;
            startPoint=image.getWidth(this);
            // Tiles start right after the left image. For example, width 300 with a 120-pixel left
            // image and 50-pixel tiles gives 180/50+1 = 4 tiles at 120, 170, 220 and 270.
            for (int i = 0; i <remainedWidth /bg_width + 1; i++) {
                g.drawImage(rightImage,  startPoint + i * bg_width, 0,this);
            }
            return;
        }


    }

}
