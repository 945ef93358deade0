/*
 * An activity that can only be the target of transitions: canStartTransition returns false,
 * getAvailStartTransitionType returns 0, and the start set and release methods throw. End types 2
 * and 5 are accepted, but setEndTransition and releseEndTransition only check the type and change
 * no flags or counters.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.bpm.designer.draw.framework.CantReleaseTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.CantSetTransitionTypeException;
import com.renrarex.bpm.designer.draw.framework.InvalidTransitionTypeException;

import java.awt.Point;

/**
* EndActivityFigure EndActivityFigure is defined only endtransition
*
*/

public class EndActivityFigure extends ActivityFigure {

    /**
     * EndActivityFigure Default Generator
     *
     */
    public EndActivityFigure() {
        this(new Point(0, 0), new Point(0, 0));
     }

    /**
     * EndActivityFigure Default Generator
     *
     */
    public EndActivityFigure(Point origin, Point corner) {
        super(origin,  corner);
    }

    /**
     * EndActivityFigure Default Generator
     *
     */
    public EndActivityFigure(String fileName) {
    }

		 /**
		  * Type 5 and type 2 are accepted with no limit on how many are attached.
		  */
		 public boolean canEndTransition(int transitionType) {
       if (transitionType == 5)
           return true;
       if (transitionType == 2)
           return true;
       return false;
 	}

 	public boolean canStartTransition(int transitionType) {
       return false;
  	}
    /**
     * Takes one argument, so it overloads rather than overrides the inherited two-argument
     * version, which still applies ActivityFigure's rules.
     */
    public int getAvailEndTransitionType(ActivityFigure startActivity) {

        return 2;

    }

			 public int getAvailStartTransitionType() {
       return 0;
   }

			public void releseEndTransition(int transitionType) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException {
 			  if (transitionType == 5)
	             return;
       	if( (transitionType != 2))
		        throw new InvalidTransitionTypeException();
 	}

 	/**
 	 * Type 2 passes the type check only to throw CantReleaseTransitionTypeException; any other
 	 * type throws InvalidTransitionTypeException.
 	 */
 	public void releseStartTransition(int transitionType) throws InvalidTransitionTypeException, CantReleaseTransitionTypeException {
      if( (transitionType != 2))
       	     throw new InvalidTransitionTypeException();
    	 throw new CantReleaseTransitionTypeException("EndActivity cant be startTransition");
 	}

 	public void setEndTransition(int transitionType) throws InvalidTransitionTypeException, CantSetTransitionTypeException {
 			  if (transitionType == 5)
	             return;
      if( (transitionType != 2))
            throw new InvalidTransitionTypeException();
 	}

 	/**
 	 * Same shape as the start release: type 2 reaches CantSetTransitionTypeException and other
 	 * types get InvalidTransitionTypeException.
 	 */
 	public void setStartTransition(int transitionType) throws InvalidTransitionTypeException, CantSetTransitionTypeException {
      if( (transitionType != 2))
             throw new InvalidTransitionTypeException();
        throw new CantSetTransitionTypeException("EndActivity cant be startTransition");
 	}

}
