/*
 * An image figure for a process activity that tracks which transitions are attached to it and can
 * follow another figure on the canvas. The start and end transition methods check and update four
 * flags and two exception counters, keyed by an integer transition type. canStartTransition and
 * canEndTransition answer the same questions that setStartTransition and setEndTransition enforce
 * by throwing. connect makes this figure a change listener of another figure, and an OffsetLocator
 * lets figureChanged reposition it, while moveBy shifts that offset along with the figure. The
 * icon comes from IconFactory by activity type and icon type, and write and read must keep the
 * same field order.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.bpm.designer.draw.IconFactory;
import com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.Connectable;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.Transitable;
import com.renrarex.draw.figures.ImageFigure;
import com.renrarex.draw.framework.Connector;
import com.renrarex.draw.framework.Figure;
import com.renrarex.draw.framework.FigureChangeEvent;
import com.renrarex.draw.framework.FigureChangeListener;
import com.renrarex.draw.standard.ChopBoxConnector;
import com.renrarex.draw.standard.OffsetLocator;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;

/**
* ActivityFigure ActivityFigure is basic figure
*
*/

public class ActivityFigure extends ImageFigure
      implements FigureChangeListener,Connectable ,Transitable {
    /**
     * Name shown for the activity; it starts empty and is stored by write.
     */
    protected String                fActivityName;
    /**
     * Set by a type 2 start transition and cleared by releasing it; while set, canStartTransition
     * refuses another type 2.
     */
    protected boolean               startTransitionFlag;
    /**
     * Set by setEndTransition(2) and cleared by releseEndTransition(2); canEndTransition does not
     * consult it, so a second type 2 end is still accepted.
     */
    protected boolean               endTransitionFlag;
    /**
     * Set by a type 3 end transition; while set, a second type 3 end is refused.
     */
    protected boolean               loopBeginFlag;
			/**
			 * Set by a type 4 start transition; once startTransitionFlag is also set, no further
			 * non-exception start transition is allowed.
			 */
			protected boolean               loopEndFlag;
			/**
			 * Counts attached type 5 transitions on each side; they are raised and lowered with no
			 * bounds check, and write does not store them.
			 */
			protected int			   					startExceptionCount;
			protected int			   					endExceptionCount;
			/**
			 * Both gates start true; when one is false, a type 5 request falls through to the
			 * generic checks and is refused.
			 */
			protected boolean			   				canConnectStartException;
			protected boolean			   				canConnectEndException;
    /**
     * Figure this one listens to and keeps its position relative to; null when unattached.
     */
    protected Figure                fObservedFigure;
    /**
     * Offset from the observed figure's text locator; isConnected reports whether it is non-null.
     */
    private OffsetLocator           fLocator;
    protected int                   activityType;
    protected int                   iconType;
    /**
     * Single connector that connectorAt returns for every point.
     */
    private ChopBoxConnector connector;
    private Rectangle   fNameDisplayBox;

    /**
     * ActivityFigure Default Generator
     *
     */
    public ActivityFigure() {
        // Delegates with a zero origin and the default activity type 22.
        this(new Point(0, 0), new Point(0, 0), 22);
    }

    public ActivityFigure(int activityType) {
        this(new Point(0, 0), new Point(0, 0), activityType);
    }
    /**
     * ActivityFigure Default Generator
     *
     */
    public ActivityFigure(Point origin, Point corner) {
        this(origin, corner, 22);
    }

    /**
     * ActivityFigure Default Generator
     *
     */
				public ActivityFigure(Point origin, Point corner, int activityType) {
				    fActivityName = "";
    	    startTransitionFlag = false;
        endTransitionFlag = false;
        loopBeginFlag = false;
        loopEndFlag = false;
				    startExceptionCount = 0;
				    endExceptionCount = 0;
				    canConnectStartException = true;
				    canConnectEndException = true;
        fObservedFigure = null;
        fLocator = null;

        // fDisplayBox must exist before setActivityType, which writes the icon size into it;
        // setPos then sets only the location, and the corner argument is not used.
        connector = new ChopBoxConnector(this);
        fDisplayBox = new Rectangle();
        setActivityType(activityType);
			  setPos(origin);
    }

    /**
     * Only the origin is applied; the size stays that of the icon.
     */
    public void basicDisplayBox(Point origin, Point corner) {
        setPos(origin);
    }

    /**
     * Type 5 is accepted while end exceptions may connect; otherwise only types 2 and 3 pass, and
     * type 3 only while loopBeginFlag is clear. Example: with loopBeginFlag set, type 3 gives
     * false and type 2 gives true.
     */
    public boolean canEndTransition(int transitionType) {
        if (transitionType == 5 && canConnectEndException)
            return true;
        if ((transitionType != 2)
            && (transitionType != 3))
            return false;

        if (loopBeginFlag && (transitionType == 3))
            return false;

        if (transitionType == 4)
            return false;

        return true;
    }

    /**
     * Applies the rules of setStartTransition without throwing: type 5 if start exceptions may
     * connect, nothing once both start flags are set, type 2 only without startTransitionFlag and
     * type 4 only without loopEndFlag. Each call prints its inputs to standard output.
     */
    public boolean canStartTransition(int transitionType) {
        System.out.println("ActivityFigure canStartTransition - " + transitionType + ", startTransitionFlag " + 
           startTransitionFlag + ", loopEndFlag - " + loopEndFlag);

        if (transitionType == 5 && canConnectStartException)
            return true;
        if (startTransitionFlag && loopEndFlag)
            return false;

        if ((transitionType != 2)
            && (transitionType != 4))
            return false;
        if (startTransitionFlag && (transitionType == 2))
            return false;
        if (loopEndFlag && (transitionType == 4))
            return false;
        return true;
    }

    /**
     * ActivityFigure connect
     *
     */
    public void connect(Figure figure)
    {
        // Stops listening to the previous figure so it no longer moves this one.
        if (fObservedFigure != null)
            fObservedFigure.removeFigureChangeListener(this);

        fObservedFigure = figure;
        // Builds the offset locator from the text locator that the new figure provides for this
        // figure.
        fLocator = new OffsetLocator(figure.connectedTextLocator(this));
        fObservedFigure.addFigureChangeListener(this);

        System.out.println("Activity: " + center().x + ", " + center().y);
        // Keeps the centre from before the snap. After updateLocation puts the centre on the
        // locator point, moveBy shifts the figure by this old centre minus the observed figure's
        // centre and adds the same shift to the locator offset, so later figureChanged calls keep
        // it. Example: old centre (100,50) and observed centre (40,40) give a shift of (60,10).
        Point pre= new Point(center().x,center().y);
        updateLocation();
        Point t = new Point(pre);
        t.x -= figure.center().x;
        t.y -= figure.center().y;
        moveBy(t.x,t.y);
    }

    /**
     * Ignores the coordinates: every point maps to the same chop-box connector.
     */
    public Connector connectorAt(int x, int y)
    {
        return connector;
    }

    /**
     * Only the given figure's listener is removed; fObservedFigure is left set, and release clears
     * it separately.
     */
    public void disconnect(Figure disconnectFigure) {
        if (disconnectFigure != null)
            disconnectFigure.removeFigureChangeListener(this);

        fLocator = null;
    }

    /**
     * Return Activity Figure DisplayBox
     *
     */
    public Rectangle displayBox() {
        if( fImage == null) {
            fImage = IconFactory.getIcon(activityType, iconType);
            if( fImage != null) {
                fDisplayBox.width = fImage.getWidth(this);
                fDisplayBox.height = fImage.getHeight(this);
            }
        }
        if( fDisplayBox.width < 1) fDisplayBox.width = 24;
        if( fDisplayBox.height < 1) fDisplayBox.height = 24;

        return new Rectangle(fDisplayBox.x, fDisplayBox.y,
            fDisplayBox.width , fDisplayBox.height);
    }

    /**
     * Draws the activity icon, or a gray box when no icon is available
     *
     */
    public void draw(Graphics g) {
        if( fImage == null) {
            fImage = IconFactory.getIcon(activityType, iconType);
            if( fImage != null) {
                fDisplayBox.width = fImage.getWidth(this);
                fDisplayBox.height = fImage.getHeight(this);
            }
        }
        if( fImage != null) {
            g.drawImage(fImage, fDisplayBox.x, fDisplayBox.y,
                       fDisplayBox.width, fDisplayBox.height, this);
        }
        else
            drawGhost(g);
    }

    private void drawGhost(Graphics g) {
        g.setColor(Color.gray);
        g.fillRect(fDisplayBox.x, fDisplayBox.y, fDisplayBox.width , fDisplayBox.height);
    }

    /**
     * Follows the observed figure each time it changes.
     */
    public void figureChanged(FigureChangeEvent e) {
        updateLocation();
    }

    public void figureInvalidated(FigureChangeEvent e) {}

    /**
     * When the observed figure is removed, this figure asks its own listener to remove it as well.
     */
    public void figureRemoved(FigureChangeEvent e)
    {
        if (listener() != null)
            listener().figureRequestRemove(new FigureChangeEvent(this));
    }

    public void figureRequestRemove(FigureChangeEvent e) {}

    public void figureRequestUpdate(FigureChangeEvent e) {}

    public int getActivityType() {
        return activityType;
    }

    /**
     * Returns 3 only when a type 3 end is requested, a start activity is given and no loop begin
     * is attached yet; every other call gets 2.
     */
    public int getAvailEndTransitionType(ActivityFigure startActivity, int transitionType) {
        if (!loopBeginFlag && ((startActivity != null) && (transitionType == 3)))
            return 3;
        else
            return 2;
    }

			/**
			 * Traced over its three inputs, this returns 1 when startTransitionFlag is false and
			 * either loopEndFlag is false or there is no observed figure, and 0 otherwise.
			 * Example: no start transition, loop end set and no observed figure gives 1; the same
			 * with an observed figure gives 0.
			 */
			public int getAvailStartTransitionType() {
     if (startTransitionFlag && loopEndFlag)
       return 0;
     else if (!startTransitionFlag && !loopEndFlag)
       return 1;
     else if (!loopEndFlag && observedFigure() == null)
       return 0;
     else if (loopEndFlag && (observedFigure() != null))
       return 0;
     else if (!startTransitionFlag)
       return 1;
     else if (startTransitionFlag)
       return 0;
     else
       return 2;
    }

    /**
     * Follows two links: the observed figure must be an ActivityRefSetFigure, and that figure's
     * observed figure must be an ActivityFigure, which is returned; any other case gives null.
     */
    public ActivityFigure getLoopAcitivity() {
        if (fObservedFigure != null) {
            if (fObservedFigure instanceof ActivityRefSetFigure) {
                ActivityRefSetFigure refset = (ActivityRefSetFigure) fObservedFigure;
                Figure f = refset.observedFigure();
                if ((f != null ) && (f instanceof ActivityFigure)) {
                    return (ActivityFigure) f;
                }
            }
        }
        return null;
    }

    public String getName() {
        return fActivityName;
    }

    public boolean hasEndException() {
     return (endExceptionCount > 0);
    }

    public boolean hasEndTransition() {
        return endTransitionFlag;
    }

    public boolean hasLoopBegin() {
        return loopBeginFlag;
    }

    public boolean hasLoopEnd() {
        return loopEndFlag;
    }

    public boolean hasStartException() {
     return (startExceptionCount > 0);
    }

    public boolean hasStartTransition() {
        return startTransitionFlag;
    }

    public boolean isConnected() {
        return fLocator != null;
    }

    public boolean isEmpty() {
        return false;
    }

    public void moveBy(int x, int y) {
        willChange();
        Rectangle r = displayBox();
        // An axis whose move would push the box below zero is not moved at all, rather than moved
        // partway. Example: x at 5 and dx of -8 makes dx 0, so x stays 5. The locator offset then
        // moves by the same clamped amount.
        if (r.x+x < 0) x = 0;
        if (r.y+y < 0) y = 0;
        basicMoveBy(x, y);
        if (fLocator != null)
            fLocator.moveBy(x, y);
        changed();
    }

    public Figure observedFigure() {
        return fObservedFigure;
    }

    /**
     * ActivityFigure Read
     *
     */
    public void read(StorableInput dr) throws IOException {
        // Fields must be read in the exact order write stores them: superclass data, the four
        // flags, the name, the observed figure, the locator, activity type, then icon type. The
        // exception counters and gates are not stored.
        super.read(dr);
        startTransitionFlag = dr.readBoolean();
        endTransitionFlag = dr.readBoolean();
        loopBeginFlag = dr.readBoolean();
        loopEndFlag = dr.readBoolean();
        fActivityName = dr.readString();

        fObservedFigure = (Figure)dr.readStorable();
        // Registers as a listener again so figureChanged follows the restored figure.
        if (fObservedFigure != null)
            fObservedFigure.addFigureChangeListener(this);

        fLocator = (OffsetLocator)dr.readStorable();
        activityType  = dr.readInt();
        iconType = dr.readInt();

        // Reloads the icon from the restored types; unlike setActivityType, it does not copy the
        // icon size into fDisplayBox.
        fFileName = IconFactory.getIconFileName(activityType, iconType);
        fImage = IconFactory.getIcon(activityType, iconType);
    }

    public void release() {
        // Detaches from the observed figure after the superclass release and drops the reference.
        super.release();
        disconnect(fObservedFigure);
        fObservedFigure = null;
    }

			/**
			 * Type 5 only decrements the end exception counter, with no lower bound. Of types 2
			 * and 3, type 3 needs loopBeginFlag set. Type 2 with endTransitionFlag set then clears
			 * that flag, and every other accepted case, including type 2 when endTransitionFlag is
			 * already clear, clears loopBeginFlag.
			 */
			public void releseEndTransition(int transitionType) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException {
       	if (transitionType == 5) {
       		endExceptionCount--;
    	    	return;
       	}
	       if( (transitionType != 2)
						&& (transitionType != 3))
			    	    throw new InvalidTransitionTypeException("StartTransition is only  generic transition");

			    if (!loopBeginFlag && (transitionType == 3))
 		   	   throw new CantReleaseTransitionTypeException("Aleady EndTransition is Released...");

		      if (endTransitionFlag && (transitionType == 2))
		   	      endTransitionFlag = false;
               else   
        loopBeginFlag = false;
			}

	 		/**
	 		 * Type 5 only decrements the start exception counter. For types 2 and 4, a release
	 		 * throws when no start flag is set or when the flag for that type is clear; otherwise
	 		 * the matching flag is cleared.
	 		 */
	 		public void releseStartTransition(int transitionType) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException {

       	if (transitionType == 5) {
       		 startExceptionCount--;
	    	    return;
       	}

		       if( (transitionType != 2)
						&& (transitionType != 4))
			    	    throw new InvalidTransitionTypeException("StartTransition is only  generic transition");

					    if (!startTransitionFlag && !loopEndFlag)
		  	      throw new CantReleaseTransitionTypeException("Aleady StartTransition is Released...");

					    if (!startTransitionFlag && (transitionType == 2))
			    	    throw new CantReleaseTransitionTypeException("Aleady StartTransition is Released...");
								    if (!loopEndFlag && (transitionType == 4))
				        throw new CantReleaseTransitionTypeException("Aleady StartTransition is Released...");
     			if (startTransitionFlag && (transitionType == 2))
     			  startTransitionFlag = false;
        if (loopEndFlag && (transitionType == 4))
           loopEndFlag = false;
	 		}

 		/**
 		 * Resets icon type to 3 and reloads the file name, image and size; it does not call the
 		 * superclass repaint.
 		 */
 		public void repaint() {
 		   iconType = 3;
      fFileName = IconFactory.getIconFileName(activityType, iconType);
      fImage = IconFactory.getIcon(activityType, iconType);
      if( fImage != null) {
        fDisplayBox.width = fImage.getWidth(this);
        fDisplayBox.height = fImage.getHeight(this);
      }
 		}

    /**
     * The box size changes only when an image is found, so a missing icon keeps the previous size.
     */
    public void setActivityType(int activityType) {
        this.activityType = activityType;
        iconType = 3;

        fFileName = IconFactory.getIconFileName(activityType, iconType);
        fImage = IconFactory.getIcon(activityType, iconType);
        if( fImage != null) {
            fDisplayBox.width = fImage.getWidth(this);
            fDisplayBox.height = fImage.getHeight(this);
        }
    }

   /**
    * Type 5 adds to the end exception counter while allowed. Type 2 sets endTransitionFlag at once
    * and passes every later check. Any type other than 2 or 3 throws
    * InvalidTransitionTypeException, including type 5 when the gate is closed. Type 3 throws if
    * loopBeginFlag is already set and otherwise sets it.
    */
   public void setEndTransition(int transitionType) throws InvalidTransitionTypeException, CantSetTransitionTypeException {
      

   	 if (transitionType == 5 && canConnectEndException) {
     		 endExceptionCount++;
	      return;
   	 }
      if(transitionType == 2)
        endTransitionFlag = true;
    

        if( (transitionType != 2) && (transitionType != 3))
      	    throw new InvalidTransitionTypeException("StartTransition is only  generic transition");

   	   if (loopBeginFlag && (transitionType == 3))
    	   throw new CantSetTransitionTypeException("Aleady EndTransition is setted...");

      if (transitionType == 4)
  	    throw new CantSetTransitionTypeException("Aleady EndTransition is setted...");

		   if (transitionType == 3)
	 	      loopBeginFlag = true;
   }

    public void setName(String name) {
        fActivityName = name;
    }

    public void setPos(Point origin) {
        fDisplayBox.setLocation(origin);
    }

   /**
    * Enforces the same rules that canStartTransition checks, throwing instead of returning false,
    * then sets startTransitionFlag for type 2 or loopEndFlag for type 4.
    */
   public void setStartTransition(int transitionType) throws InvalidTransitionTypeException, CantSetTransitionTypeException {


      if (transitionType == 5 && canConnectStartException) {
       		 startExceptionCount++;
	          return;
     	}

        if( (transitionType != 2)
		   	&& (transitionType != 4))
    	  throw new InvalidTransitionTypeException("StartTransition is only  generic transition");


    	  if (startTransitionFlag && loopEndFlag)
    	    throw new CantSetTransitionTypeException("Aleady StartTransition is setted...");

   	  if (startTransitionFlag && (transitionType == 2))
   	    throw new CantSetTransitionTypeException("Aleady StartTransition is setted...");

     	  if (loopEndFlag && (transitionType == 4))
    	    throw new CantSetTransitionTypeException("Aleady StartTransition is setted...");

   	  if (transitionType == 2)
  	    startTransitionFlag = true;

        if (transitionType == 4)
		   	   loopEndFlag = true;


    }

    /**
     * Moves the figure so its centre lands on the locator's point for the observed figure.
     * Example: point (120,80) and a 24 by 24 box at (90,60) with centre (102,72) give a move of
     * (18,8). It uses basicMoveBy, so there is no clamping at zero and the locator offset does not
     * change; a zero move sends no change events.
     */
    protected void updateLocation() {
        if (fLocator != null) {
            Point p = fLocator.locate(fObservedFigure);
            p.x -= size().width/2 + displayBox().x;
            p.y -= size().height/2 + displayBox().y;
            if ((p.x!=0) || (p.y!=0)) {
                willChange();
                basicMoveBy(p.x, p.y);
                changed();
            }
        }
    }

    /**
     * ActivityFigure Write
     *
     */
    public void write(StorableOutput dw) {
        // This order defines the stored layout that read expects, so a new field must go in the
        // same place in both methods.
        super.write(dw);
        dw.writeBoolean(startTransitionFlag);
        dw.writeBoolean(endTransitionFlag);
        dw.writeBoolean(loopBeginFlag);
        dw.writeBoolean(loopEndFlag);
        dw.writeString(fActivityName);
        dw.writeStorable(fObservedFigure);
        dw.writeStorable(fLocator);

        dw.writeInt(activityType);
        dw.writeInt(iconType);
    }

}
