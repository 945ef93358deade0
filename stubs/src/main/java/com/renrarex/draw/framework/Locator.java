// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: computes a point relative to a figure.
package com.renrarex.draw.framework;

import com.renrarex.draw.util.Storable;

import java.awt.Point;
import java.io.Serializable;

public interface Locator extends Storable, Serializable {

    Point locate(Figure owner);
}
