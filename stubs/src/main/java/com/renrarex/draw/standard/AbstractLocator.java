// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: base of the locators.
package com.renrarex.draw.standard;

import com.renrarex.draw.framework.Locator;
import com.renrarex.draw.util.StorableInput;
import com.renrarex.draw.util.StorableOutput;

import java.io.IOException;

public abstract class AbstractLocator implements Locator {

    public void write(StorableOutput dw) {
    }

    public void read(StorableInput dr) throws IOException {
    }
}
