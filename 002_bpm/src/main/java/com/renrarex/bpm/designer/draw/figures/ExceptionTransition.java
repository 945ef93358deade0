/*
 * A transition figure of type 5 that also carries a name; write stores the name after the
 * superclass data and read restores it in that order.
 */
package com.renrarex.bpm.designer.draw.figures;

import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.io.IOException;

import javax.swing.JPopupMenu;

public class ExceptionTransition extends TransitionFigure {

			protected String 		fName;
			private transient JPopupMenu    myPopupMenu;

    public ExceptionTransition() {
        setType(5);
    }

			public String getName() {
			    return fName;
			}

    public void read(StorableInput dr) throws IOException {
        super.read(dr);
        fName = dr.readString();
    }

 			public void setName(String name) {
 			     fName = name;
 			}

    public void write(StorableOutput dw) {
        super.write(dw);
        dw.writeString(fName);
    }

}
