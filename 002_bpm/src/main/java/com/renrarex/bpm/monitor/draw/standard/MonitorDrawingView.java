/*
 * A workflow drawing view for monitoring that accepts no new figures and, after painting the
 * drawing as usual, lets its MonitorDecorator paint the trace overlay on top.
 */
package com.renrarex.bpm.monitor.draw.standard;

import com.renrarex.bpm.designer.draw.standard.WfDrawingView;
import com.renrarex.bpm.monitor.model.MonitorProcess;
import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;

import java.awt.Graphics;

public class MonitorDrawingView extends WfDrawingView {

	private MonitorDecorator decorator;

	public MonitorDrawingView(DrawingEditor editor, int width, int height) {
		super(editor, width, height);
		decorator = new MonitorDecorator();
	}

	/**
	 * Returns null without passing the figure to the superclass, so figures are not added through
	 * this view.
	 */
	public Figure add(Figure figure) {
		return null;
	}

	public void draw(Graphics g, FigureEnumeration fe) {
		super.draw(g, fe);
	}

	public void drawAll(Graphics g) {
		super.drawAll(g);
		if (decorator != null) {
			decorator.draw(g);
		}
	}

	public MonitorDecorator getDecorator() {
		return decorator;
	}

	/**
	 * Only the process is passed on; the trace itself is loaded through getDecorator().setFlowId.
	 */
	public void setProcess(MonitorProcess process) {
		decorator.setProcess(process);
	}

}
