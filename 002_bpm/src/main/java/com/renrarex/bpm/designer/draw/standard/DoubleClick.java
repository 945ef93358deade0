/*
 * Callback for components that respond to a mouse double click.
 */
package com.renrarex.bpm.designer.draw.standard;

import java.awt.event.MouseEvent;

public interface DoubleClick {
    public void doubleClicked(MouseEvent mouseEvent);
}
