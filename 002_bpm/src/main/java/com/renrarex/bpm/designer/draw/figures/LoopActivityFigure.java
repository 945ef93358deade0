/*
 * An ActivityFigure subtype that declares its own loop flags and otherwise inherits all behaviour.
 */
package com.renrarex.bpm.designer.draw.figures;

import java.awt.Point;

/**
* LoopActivityFigure LoopActivityFigure is defined only startTranstion EndTranstion
*
*/

public class LoopActivityFigure extends ActivityFigure {

 		/**
 		 * These hide the inherited fields of the same names; every inherited transition method
 		 * reads and writes ActivityFigure's copies instead.
 		 */
 		protected boolean               loopBeginFlag;
			protected boolean               loopEndFlag;



    /**
     * LoopActivityFigure Default Generator
     *
     */
    public LoopActivityFigure() {
        this(new Point(0, 0), new Point(0, 0));
     }

     public LoopActivityFigure(Point origin, Point corner) {
        super(origin,  corner);
				loopBeginFlag = false;
				loopEndFlag = false;

			}

     /**
      * Runs the implicit no-argument superclass constructor; the file name is not used.
      */
     public LoopActivityFigure(String fileName) {
     }

}
