/*
 * Fills a panel with one image repeated in a grid over its whole area, and prefers a size of one
 * tile.
 */
package com.renrarex.bpm.designer.design.skin;

import com.renrarex.bpm.designer.draw.IconFactory;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class TilePanel extends JPanel {
    Image image = null;

    public TilePanel(String imageName) {
        image = IconFactory.getImage(imageName);
        setPreferredSize(new Dimension(image.getWidth(this),image.getHeight(this)));
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Dimension d = getSize();
        int width = d.width;
        int height = d.height;
        int bg_width = image.getWidth(this);
        int bg_height = image.getHeight(this);
        int remainedWidth = width;
        int remainedHeight = height;
        // Each axis draws one tile more than size/tile, so partial tiles reach the far edges. For
        // example, a 250 x 130 panel with 100 x 50 tiles gets 3 columns by 3 rows, clipped at the
        // edges.
        for (int i = 0; i <remainedWidth /bg_width + 1; i++) {
            for (int j = 0; j <remainedHeight /bg_height + 1; j++) {
                g.drawImage( image, i*bg_width, j*bg_height, this );
            }
        }
    }

}
