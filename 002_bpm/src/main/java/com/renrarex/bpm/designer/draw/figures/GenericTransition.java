/*
 * A transition figure created with type 2.
 */
package com.renrarex.bpm.designer.draw.figures;

import javax.swing.JPopupMenu;

public class GenericTransition extends TransitionFigure {
 	 private transient JPopupMenu    myPopupMenu;

    public GenericTransition() {
        setType(2);
    }
}
