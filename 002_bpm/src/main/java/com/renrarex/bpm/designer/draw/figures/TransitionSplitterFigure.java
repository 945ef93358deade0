/*
 * A small ellipse that TransitionFigure uses as a splitter marker, drawn as a circle with a
 * centred label. Nothing is drawn until setVisible(true), and selection sets the graphics colour
 * to yellow before the fill.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.draw.figures.EllipseFigure;
import com.renrarex.draw.framework.Figure;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

public class TransitionSplitterFigure extends EllipseFigure {
	private Figure fObservedFigure = null;
	private boolean visible = false;
	
	/**
	 * These fix the box size in setPosition and the area the label is centred in.
	 */
	private int height = 20, width = 20;
	
	private String splitterName="";
	public TransitionSplitterFigure() {
		super(new Point(0,0), new Point(20,20));
	}
	public void draw(Graphics g) {
		if(visible) {
			super.draw(g);
		}
	}
	public void drawBackground(Graphics g) {
		if(visible) {
			// Yellow is set before the superclass fill.
			if(isSelected()) g.setColor(Color.yellow);
			super.drawBackground(g);
		}
	}
	public void drawFrame(Graphics g) {
		if(visible) {
			Rectangle r = displayBox();
			g.drawOval(r.x, r.y, r.width - 1, r.height-1);
			Font fFont=new Font("Arial", Font.PLAIN, 9);
			g.setFont(fFont);
			g.setColor(Color.BLACK);
			FontMetrics metrics = g.getFontMetrics(fFont);
			
	        // Centring uses the fixed width and height, not r. For example, text 12 px wide gives
	        // an x origin of r.x+4. The baseline is the top of the centred text plus the ascent.
	        int fOriginX = r.x+(width-SwingUtilities.computeStringWidth(metrics, splitterName))/2;
	        int fOriginY = r.y+(height-metrics.getHeight())/2;
	        g.drawString(splitterName, fOriginX, fOriginY+metrics.getAscent());
		}
	}
	public boolean getVisible() {
		return visible;
	}
	public void setName(String name){
		splitterName=name;
		changed();
	}
	public void setPosition(int x,int y){
		// (x,y) is the top-left corner, and the size is always width by height.
		basicDisplayBox(new Point(x,y), new Point(x+width,y+height));
	} 
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
