/*
 * A connection between two diagram figures that carries an integer transition type and colours
 * itself by that type. It agrees the type with Transitable end figures when connecting,
 * disconnecting or retyping. It can switch to a disconnected display, where the line becomes four
 * points with a splitter circle beside each end and the middle segment is drawn only while
 * selected. draw, decorate and displayBox check the hideLine flag, and
 * updatePointsByDisconnectedDisplay rebuilds the point list that both splitters are placed from.
 * The type is saved after the superclass data and read back in the same order.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.Transitable;
import com.renrarex.bpm.designer.draw.standard.ChangeTransitionEndHandle;
import com.renrarex.bpm.designer.draw.standard.ChangeTransitionStartHandle;
import com.renrarex.bpm.designer.draw.standard.TransitionLocator;
import com.renrarex.draw.figures.PolyLineFigure;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.Locator;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.io.IOException;
import java.util.Vector;

public class TransitionFigure extends FoldedConnection {
	/**
	 * A value of 0 means no type has been applied yet; the last check in setType then takes the
	 * requested type even when no ends are connected.
	 */
	private int transitionType = 0;

	private boolean hideLine=false;
	private TransitionSplitterFigure startSplitter = new TransitionSplitterFigure();
	private TransitionSplitterFigure endSplitter = new TransitionSplitterFigure();
	private String splitterName="";
	public TransitionFigure() {
		// Type 2 is drawn in black by setTransitionColor.
		this(2);
	}
	public TransitionFigure(int type){
		setType(type);
	}
	public void connectEnd(Connector newEndConnector) {
		// The figure still attached at the end, if it is Transitable and not the new owner, is
		// asked to take this type. If it cannot, it is detached through the superclass. Exceptions
		// are swallowed, and the new connector is attached in every case.
		Figure f = endFigure();
		if (f != null && f instanceof Transitable
				&& !f.equals(newEndConnector.owner())) {
			Transitable t = (Transitable) f;
			try {
				if (t.canEndTransition(getType()))
					t.setEndTransition(getType());
				else {
					// super.disconnectEnd skips this class's override, so no releseEndTransition
					// call reaches a figure that refused the type.
					super.disconnectEnd();
				}
			} catch (Exception e) {
			}
		}
		super.connectEnd(newEndConnector);
	}
	public void connectStart(Connector newStartConnector) {
		Figure f = startFigure();
		if (f != null && f instanceof Transitable
				&& !f.equals(newStartConnector.owner())) {

			Transitable t = (Transitable) f;
			try {
				if (t.canStartTransition(getType()))
					t.setStartTransition(getType());
				else {
					super.disconnectStart();
				}
			} catch (Exception e) {
			}
		}
		super.connectStart(newStartConnector);
	}
	public Locator connectedTextLocator(Figure f) {
		return (Locator) (new TransitionLocator());
	}
	protected void decorate(Graphics g) {
		 super.decorate(g);
		 if(hideLine){
			 // The start splitter's left edge sits on point 1 and the end splitter's right edge on
			 // point 2, each centred vertically. For example, point 2 at (200,100) with a 20x20
			 // splitter puts the end splitter at (180,90). This needs at least three points.
			 startSplitter.setPosition(((Point) fPoints.get(1)).x, ((Point) fPoints.get(1)).y-startSplitter.displayBox().height/2);
			 endSplitter.setPosition(((Point) fPoints.get(2)).x-endSplitter.displayBox().width, ((Point) fPoints.get(2)).y-endSplitter.displayBox().height/2);
		 }
	}
	public void disconnectEnd() {
		if (endFigure() == null)
			return;
		Figure f = endFigure();
		if (f != null && f instanceof Transitable) {
			Transitable t = (Transitable) f;
			try {
				// The type is released before super.disconnectEnd runs, while endFigure() still
				// returns the attached figure.
				t.releseEndTransition(getType());
			} catch (Exception e) {
			}
		}
		super.disconnectEnd();
	}
	public void disconnectStart() {
		if (startFigure() == null)
			return;
		Figure f = startFigure();
		if (f != null && f instanceof Transitable) {
			Transitable t = (Transitable) f;
			try {
				t.releseStartTransition(getType());
			} catch (Exception e) {
			}
		}
		super.disconnectStart();
	}
	 public Rectangle displayBox() {
		 Rectangle r=super.displayBox();
		 // While hidden, the box also covers both splitter circles around points 1 and 2.
		 if(hideLine){
			 r.add(startSplitter.displayBox());
			 r.add(endSplitter.displayBox());
		 }
	     return r;
	 }
	public void draw(Graphics g) {
		// Selection overrides the type colour with cyan. Otherwise the type colour is applied
		// again on every draw.
		if (isSelected()) {
			setFrameColor(Color.CYAN);
		} else {
			setTransitionColor(getType());
		}
		
		if(hideLine){
			// The points are recomputed on each draw from the connectors' current boxes, so the
			// layout follows figures that move.
			updatePointsByDisconnectedDisplay(hideLine);
			// the middle segment between the splitters is only drawn while selected
			for (int i = 0; i < fPoints.size() - 1; i++) {
				Point p1,p2;
				if( i != 1){
					p1 = (Point) fPoints.elementAt(i);
					p2 = (Point) fPoints.elementAt(i + 1);
					drawLine(g, p1.x, p1.y, p2.x, p2.y);
				}else if(isSelected()){
					p1 = (Point) fPoints.elementAt(i);
					p2 = (Point) fPoints.elementAt(i + 1);
					drawLine(g, p1.x, p1.y, p2.x, p2.y);
				}
			}
			decorate(g);
		}else
			super.draw(g);
	}
	/**
	 * Selected lines are 2 px wide. The dash array {10, 0} has no gap, so the line appears solid
	 * with round caps. Only the stroke is restored afterwards; the colour is left set to the frame
	 * colour.
	 */
	protected void drawLine(Graphics g, int x1, int y1, int x2, int y2) {
		float width =1.0f;
		if (isSelected()) {
			width =2.0f;
		} 
			Graphics2D g2 = null;
			Stroke oldStroke = null;
			if (g instanceof Graphics2D) {
				g2 = (Graphics2D) g;
				oldStroke = g2.getStroke();
				g2.setStroke(new BasicStroke(width,BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 0,new float[] { 10, 0 }, 0));
				g2.setColor(getFrameColor());
			}
			g.drawLine(x1, y1, x2, y2);

			if (g instanceof Graphics2D) {
				g2.setStroke(oldStroke);
			}

	}
	public String getSplitterName() {
		return splitterName;
	}
	/**
	 * Returns the two live splitter objects, not copies.
	 */
	public TransitionSplitterFigure[] getTransitionSplitterFigures(){
		return new TransitionSplitterFigure[]{startSplitter,endSplitter};
	}
	public int getType() {
		return transitionType;
	}
	public Vector handles() {
		// There is one start handle, one FoldedHandle for each interior point and one end handle.
		// For example, 4 points give 4 handles.
		Vector handles = new Vector(fPoints.size() * 2);
		handles.addElement(new ChangeTransitionStartHandle(this));
		for (int i = 1; i < fPoints.size() - 1; i++) {
			handles.addElement(new FoldedHandle(this,
					PolyLineFigure.locator(i), i));
		}
		handles.addElement(new ChangeTransitionEndHandle(this));
		return handles;
	}
	public void read(StorableInput dr) throws IOException {
		super.read(dr);
		transitionType = dr.readInt();
		// setType is called with the value just read. With both ends connected, they release and
		// take this type again.
		setType(transitionType);
	}

	public boolean removeHandleAt(int index) {
		// While hidden, point removal is refused because the four points are rebuilt from the
		// connectors.
		if(!hideLine)
			return super.removeHandleAt(index);
		else return false;
	}
	public void setDisconnectedDisplay(boolean b,String displayName){
		// Splitters are only shown and named when b is true. Turning the display off leaves their
		// visibility and name as they were, though displayBox and draw stop using them.
		willChange();
		hideLine=b;
		this.splitterName=displayName;
		updatePointsByDisconnectedDisplay(hideLine);
		if(hideLine){
			startSplitter.setVisible(hideLine);
			endSplitter.setVisible(hideLine);
			startSplitter.setName(splitterName);
			endSplitter.setName(splitterName);
		}
		 invalidate();
		 updateConnection();
		changed();
	}
	
	public void setSelected(boolean b){
		super.setSelected(b);
		// Selection is passed on so the splitters fill yellow.
		startSplitter.setSelected(b);
		endSplitter.setSelected(b);
	}
	private void setTransitionColor(int type) {
		// Only types 2 to 5 change the colour. Any other value keeps the current frame colour but
		// is still stored as the type.
		if (type == 5) {
			setFrameColor(Color.red);
		} else if (type == 2) {
			setFrameColor(Color.black);
		} else if (type == 3) {
			setFrameColor(Color.blue);
		} else if (type == 4) {
			setFrameColor(Color.green);
		}
		this.transitionType = type;
	}
	
	/**
	 * Returns true when the type is accepted or either end is missing. For example, going from 2
	 * to 3 when the end cannot end 3: both ends release 2, take 2 back, the colour stays black,
	 * and false is returned.
	 */
	public boolean setType(int type) {
		// These casts are outside the try, so both end figures must be Transitable or null.
		Transitable start = (Transitable) startFigure();
		Transitable end = (Transitable) endFigure();
		boolean result = true;
		if (start != null && end != null) {
			try {
				start.releseStartTransition(this.transitionType);
				end.releseEndTransition(transitionType);
				if (start.canStartTransition(type)
						&& end.canEndTransition(type)) {
					
					start.setStartTransition(type);
					end.setEndTransition(type);
					setTransitionColor(type);
				} else {
					start.setStartTransition(transitionType);
					end.setEndTransition(transitionType);
					setTransitionColor(transitionType);
					result = false;
				}
			} catch (CantReleaseTransitionTypeException crtte) {
				// When releasing or setting fails, the ends are given back the old type only if
				// they can still take it; the old colour is kept either way.
				try {
					start.releseStartTransition(type);
					end.releseEndTransition(type);
					if (start.canStartTransition(transitionType)
							&& end.canEndTransition(transitionType)) {
						start.setStartTransition(transitionType);
						end.setEndTransition(transitionType);
					}
				} catch (Exception e) {
				} finally {
					setTransitionColor(transitionType);
				}
				result = false;
			} catch (CantSetTransitionTypeException cstte) {
				// Same recovery as for a release failure.
				try {
					start.releseStartTransition(type);
					end.releseEndTransition(type);
					if (start.canStartTransition(transitionType)
							&& end.canEndTransition(transitionType)) {
						start.setStartTransition(transitionType);
						end.setEndTransition(transitionType);
						
					}
				} catch (Exception e) {
				} finally {
					setTransitionColor(transitionType);
				}
				result = false;
			} catch (Exception e) {
			}
		}
		// On the first call from a constructor, the requested type and colour are taken even
		// without ends.
		if (transitionType == 0) {
			setTransitionColor(type);
		}
		return result;

	}
	public void updatePointsByDisconnectedDisplay(boolean hide){
		if(hide){
			// Without both connectors, the points are left as they are.
			if(getStartConnector()!=null && getEndConnector()!=null){
				// four points: start, splitter after start, splitter before end, end
				Point start = new Point(getStartConnector().displayBox().x,getStartConnector().displayBox().y);
				start.x+=getStartConnector().owner().size().width;
				start.y+=getStartConnector().owner().size().height/2;
				Point nextStart=new Point(start.x+30,start.y);
				
				Point end = new Point(getEndConnector().displayBox().x,getEndConnector().displayBox().y);
				end.y+=getEndConnector().owner().size().height/2;
				Point beforeEnd=new Point(end.x-30,end.y);
				fPoints.clear();
				fPoints.add(start);
				fPoints.add(nextStart);
				fPoints.add(beforeEnd);
				fPoints.add(end);
				
				startSplitter.setPosition(((Point) fPoints.get(1)).x, ((Point) fPoints.get(1)).y-startSplitter.displayBox().height/2);
				endSplitter.setPosition(((Point) fPoints.get(2)).x-endSplitter.displayBox().width, ((Point) fPoints.get(2)).y-endSplitter.displayBox().height/2);

			}
			 	
		}else{ 
			// Removing index 1 twice drops both splitter points and keeps start and end. This
			// happens only when exactly four points exist.
			if(fPoints.size()==4){
			fPoints.remove(1);
			fPoints.remove(1);
			}
		}
	}
	public void write(StorableOutput dw) {
		super.write(dw);
		// read must take this int after the superclass data.
		dw.writeInt(transitionType);
	}
}
