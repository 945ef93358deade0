/*
 * Widens a DrawingView's selection before an action, then prunes it and returns the result.
 * selectFigure stores its flag in a static field shared by all calls. It then adds the connection
 * figures of selected figures (only when the flag is set) and adds Connectable figures whose
 * observed figure is selected. Whichever helper adds something calls the other, so growth
 * alternates between the two. Selected Connectables whose observed figure lies outside the
 * selection are then dropped, and the selection is printed to standard output.
 */
package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.bpm.designer.draw.framework.Connectable;
import com.renrarex.bpm.designer.entity.WfActivityRefSet;
import com.renrarex.draw.framework.DrawingView;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureEnumeration;

import java.util.Enumeration;
import java.util.Vector;

public abstract class SelectActivity {

	/**
	 * Set by each selectFigure call and read by addConnection. When it is false, no connection
	 * figures are added, and child activities are added in a single pass.
	 */
	private static boolean addConnection = false;

	private static void addChildActivity(DrawingView view) {

		boolean found = false;
		FigureEnumeration figures = view.selectionElements();
		figures = view.drawing().figures();

		FigureEnumeration afigures = figures;

		// Scans every figure in the drawing, not just the selection; a Connectable is added once
		// its observed figure is found among the selected ones.
		while (afigures.hasMoreElements()) {
			Figure cfigure = afigures.nextFigure();
			if (cfigure instanceof Connectable) {
				Connectable currentConnectable = (Connectable) cfigure;

				FigureEnumeration sfigures = view.selectionElements();
				while (sfigures.hasMoreElements()) {
					Figure sfigure = sfigures.nextFigure();
					if (sfigure.equals(currentConnectable
							.observedFigure())) {

						view.addToSelection(cfigure);

						System.out.println("Rule 3. Select Figure: " + cfigure.toString());
						System.out.println("자식도 Action 대상에 포함합니다.");
						found = true;
						break;
					}

				}
			}

		}

		if(found) {
			addConnection(view);
		}
	}

	private static void addConnection(DrawingView view) {

		if(addConnection) {
			boolean found = false;

			FigureEnumeration figures = view.selectionElements();
			figures = view.selectionElements();

			while(figures.hasMoreElements()) {
				Figure figure = figures.nextFigure();

				Vector _connections = view.getConnectionFigures(figure);

				if (_connections != null) {
					for (int i = 0; i < _connections.size(); i++) {

						view.addToSelection((Figure) _connections.get(i));
						found = true;
					}
				}
			}

			if(found) {
				addChildActivity(view);
			}

		}
	}

	static FigureEnumeration selectFigure(DrawingView view) {
		return selectFigure(view, true);
	}

	static FigureEnumeration selectFigure(DrawingView view, boolean b) {
		addConnection = b;

		FigureEnumeration figures = view.selectionElements();
		view.drawing().figures();

		// selected Figure의 ConnectionFigure
		addConnection(view);
		// selected Figure의 자식 Activity
		addChildActivity(view);

		figures = view.selectionElements();
		boolean doAction = false;
		while(figures.hasMoreElements()){
			doAction = false;
			Figure figure = figures.nextFigure();

			System.out.println("### " + figure.toString());

			if (figure instanceof Connectable) {

				Connectable currentConnectable = (Connectable) figure;

				FigureEnumeration pfigures = view.selectionElements();
				while (pfigures.hasMoreElements()) {

					Figure pfigure = pfigures.nextFigure();
					// A selected Connectable stays if it observes nothing, observes a figure that
					// is still selected, or observes a WfActivityRefSet; otherwise it is removed
					// from the selection.
					if (currentConnectable.observedFigure() == null ||
								pfigure.equals(currentConnectable.observedFigure()) ||
					currentConnectable.observedFigure() instanceof WfActivityRefSet) {
						doAction = true;
						break;

					}
				}

				if(doAction == false){
					view.removeFromSelection(figure);
					System.out.println("Rule 4. UnSelect Figure: " + figure.toString());
					System.out.println("자식은 Action 대상에서 제외 합니다.");
				}
			}
		}

		System.out.println("#### selected entity start ####");
		Enumeration enu = view.selectionElements();
		while(enu.hasMoreElements()){
			System.out.println("#### " + enu.nextElement().toString());
		}
		System.out.println("#### selected entity end ####\n");

		return view.selectionElements();
	}

}
