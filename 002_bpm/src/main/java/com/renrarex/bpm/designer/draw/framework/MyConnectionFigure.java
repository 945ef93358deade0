/*
 * Extends the connection figure contract with a mouse-down callback that also receives
 * coordinates.
 */
package com.renrarex.bpm.designer.draw.framework;

import com.renrarex.draw.framework.ConnectionFigure;

import java.awt.event.MouseEvent;

public  interface MyConnectionFigure extends ConnectionFigure {
    public void mouseDown(MouseEvent e,int x,int y);
}
