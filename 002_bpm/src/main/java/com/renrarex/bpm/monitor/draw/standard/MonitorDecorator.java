/*
 * Paints a flow's execution trace on top of a process diagram. setFlowId fetches the trace from
 * MonitorManager, and setProcess supplies the process used to look up figures by id. draw then
 * shades each traced activity with a state marker and overlays each traced transition in red, with
 * an arrow tip at its end. Until a trace is loaded draw paints nothing. Once one is loaded,
 * setProcess must already have been called, since draw looks every id up in the process.
 */
package com.renrarex.bpm.monitor.draw.standard;

import com.renrarex.bpm.designer.draw.figures.ActivityFigure;
import com.renrarex.bpm.designer.entity.transition.WfTransition;
import com.renrarex.bpm.engine.service.EngineSvcException;
import com.renrarex.bpm.monitor.model.MonitorProcess;
import com.renrarex.bpm.monitor.util.MonitorManager;
import com.renrarex.draw.figures.ArrowTip;
import com.renrarex.draw.framework.Handle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

public class MonitorDecorator {

	/**
	 * Item 0 holds activity rows and item 1 transition rows, each row a String array; null until
	 * setFlowId succeeds.
	 */
	private ArrayList[] traceInfo = null;
	private MonitorProcess process = null;
	private String flowId;
	/**
	 * One arrow head reused for the last segment of every traced transition.
	 */
	private ArrowTip endTip;

	public MonitorDecorator() {
		process = null;
		endTip = new ArrowTip(0.4, 10, 10);
	}

	public void draw(Graphics g) {
		if (traceInfo != null) {
			// In activity rows, item 1 is the activity id and item 4 its state. Ids not found in
			// the process give null, which paintActivity skips.
			ArrayList _activityList = traceInfo[0];
			for (int i = 0; i < _activityList.size(); i++) {
				String[] info = (String[]) _activityList.get(i);
				ActivityFigure _activity = process.getActivity(info[1]);
				String _state = info[4];
				this.paintActivity(g, _activity, _state);
			}
			ArrayList _transitionList = traceInfo[1];
			for (int i = 0; i < _transitionList.size(); i++) {
				String[] info = (String[]) _transitionList.get(i);
				WfTransition _transition = process.getTransition(info[1]);
				this.paintTransition(g, _transition);
			}
		}
	}

	/**
	 * Fills the figure's box with a translucent color (alpha 20 of 255), outlines it, and draws a
	 * 14-pixel square in its bottom-left corner. The square holds a red dot for Completed or a
	 * green right-pointing triangle for Active, and any other state leaves it empty. state must be
	 * non-null. The previous color is restored afterwards.
	 */
	private void paintActivity(Graphics g, ActivityFigure activity,
			String state) {
		if (activity != null) {
			Rectangle _rectangle = activity.displayBox();
			Color oldColor = g.getColor();

			g.setColor(new Color(80, 0, 196, 20));
			g.fillRect(_rectangle.x, _rectangle.y, _rectangle.width,
					_rectangle.height);
			g.setColor(Color.black);
			g.drawRect(_rectangle.x, _rectangle.y, _rectangle.width,
					_rectangle.height);

			g.drawRect(_rectangle.x, _rectangle.y + _rectangle.height - 14, 14,
					14);
			if (state.equals("Completed")) {
				g.setColor(Color.red);
				g.fillOval(_rectangle.x + 5, _rectangle.y + _rectangle.height
						- 12, 10, 10);
			} else if (state.equals("Active")) {
				g.setColor(Color.green);
				g.fillPolygon(new int[] { _rectangle.x + 5, _rectangle.x + 5,
						_rectangle.x + 15 }, new int[] {
						_rectangle.y + _rectangle.height - 12,
						_rectangle.y + _rectangle.height - 2,
						_rectangle.y + _rectangle.height - 7 }, 3);
			}

			g.setColor(oldColor);
		}
	}

	/**
	 * Draws each segment between consecutive handle centers as a 2.5-pixel red stroke. The arrow
	 * tip goes only on the last segment, where i == size - 2, pointing at that segment's end. With
	 * 3 handles there are segments 0 and 1, and the tip lands at the center of handle 2. Fewer
	 * than two handles draw nothing.
	 */
	private void paintTransition(Graphics g, WfTransition transition) {
		if (transition != null) {
			Vector _handles = transition.handles();

			for (int i = 0; i < _handles.size() - 1; i++) {
				Handle _before = (Handle) _handles.get(i);
				Handle _after = (Handle) _handles.get(i + 1);
				Rectangle _beforeRect = _before.displayBox();
				Rectangle _afterRect = _after.displayBox();
				Point _start = new Point(_beforeRect.x + _beforeRect.width / 2,
						_beforeRect.y + _beforeRect.height / 2);
				Point _end = new Point(_afterRect.x + _afterRect.width / 2,
						_afterRect.y + _afterRect.height / 2);

				float width = 2.5f;
				Graphics2D g2 = (Graphics2D) g;
				g2.setColor(Color.red);
				g2.getStroke();
				final float dash1[] = { 15.0f, 0.0f };
				g2.setStroke(new BasicStroke(width, BasicStroke.CAP_ROUND,
						BasicStroke.JOIN_ROUND, 0.0f, dash1, 0.0f));
				if (i == _handles.size() - 2)
					endTip.draw(g, _end.x, _end.y, _start.x, _start.y);
				g.drawLine(_start.x, _start.y, _end.x, _end.y);

			}
		}
	}

	/**
	 * Stores the id and fetches its trace. Service exceptions propagate to the caller, and the
	 * previous trace then stays in place.
	 */
	public void setFlowId(String id) throws EngineSvcException, RemoteException {
		this.flowId = id;
        traceInfo = MonitorManager
                .getTraceByFlowId(flowId);
	}

	public void setProcess(MonitorProcess process) {
		this.process = process;
	}
}
