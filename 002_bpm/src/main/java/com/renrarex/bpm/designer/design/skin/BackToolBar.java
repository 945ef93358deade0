/*
 * Paints a three-part toolbar background: a leading image, a tiled middle image and a trailing
 * image. They run left to right when the toolbar is horizontal and top to bottom when it is
 * vertical. The one-argument constructor sets only the middle image, which is then tiled over the
 * whole length.
 */
package com.renrarex.bpm.designer.design.skin;

import com.renrarex.bpm.designer.draw.IconFactory;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JToolBar;

public class BackToolBar extends JToolBar {
    Image centerImage ;
    Image leftImage ;
    Image rightImage ;

    public BackToolBar(String leftImageName, String centerImageName, String rightImageName) {
        centerImage = IconFactory.getImage(centerImageName);
        leftImage = IconFactory.getImage(leftImageName);
        rightImage=IconFactory.getImage(rightImageName);
    }
    public BackToolBar(String centerImageName) {
        centerImage = IconFactory.getImage(centerImageName);
        leftImage = null;
        rightImage=null;
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Dimension d = getSize();
        int totalWidth = d.width;
        int totalHeight = d.height;

     // Orientation is read on every paint, so the same images follow whichever axis the toolbar
     // currently has.
     if (this.getOrientation()==JToolBar.HORIZONTAL)
     {
        if(leftImage != null)
        {
            g.drawImage( leftImage, 0, 0, this );
        }

        // The tile count comes from the width left between the end images. For example, width 300,
        // a 40-pixel left image, a 20-pixel right image and 50-pixel tiles leave 240, so 5 tiles
        // run from 40 to 290. The right image, drawn afterwards at 280, covers the overhang.
        int bg_width = centerImage.getWidth(this);
        int remainedWidth = totalWidth;
        if(leftImage!=null)
        remainedWidth-=leftImage.getWidth(this);
        if(rightImage!=null)
        remainedWidth-=rightImage.getWidth(this);
        // Horizontal tiles start after the left image; the one extra tile fills the
        // gap that integer division leaves.
        for (int i = 0; i <remainedWidth /bg_width + 1; i++) {
            g.drawImage(centerImage,  i * bg_width + (leftImage != null ? leftImage.getWidth(this) : 0), 0,this);
        }
        // the right image sits flush against the right edge
        if(rightImage!=null)
        g.drawImage(rightImage,totalWidth - rightImage.getWidth(this), 0,this);
        return;
        }
        else
        if (this.getOrientation()==JToolBar.VERTICAL)
        {
         // When vertical, the left image is drawn at the top and the right image at the bottom.
         if(leftImage != null)
        {
            g.drawImage( leftImage, 0, 0, this );
        }

        int bg_height = centerImage.getHeight(this);
        int remainedHeight = totalHeight;
        int startPoint = 0;
        if(leftImage!=null)
        {
            remainedHeight-=leftImage.getHeight(this);
            startPoint=leftImage.getHeight(this);
        }
        if(rightImage!=null)
        {
            remainedHeight-=rightImage.getHeight(this);
        }
        // For example, height 300 with a 40-pixel top image, a 20-pixel bottom image and 50-pixel
        // tiles leaves 240, so 5 tiles are drawn from 40 down to 290.
        for (int i = 0; i <remainedHeight /bg_height + 1; i++) {
            g.drawImage(centerImage,  0, i * bg_height + startPoint,this);
        }
        if(rightImage!=null)
        {
            // startPoint + remainedHeight equals totalHeight minus the bottom image height, so the
            // image sits flush at the bottom (280 in the example). Because it is drawn last, it
            // covers the tile overhang.
            g.drawImage(rightImage,  0, startPoint + remainedHeight,this);
        }

        }

    }

}
