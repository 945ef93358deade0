// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: an object that writes itself to a StorableOutput and reads itself back.
package com.renrarex.draw.util;

import java.io.IOException;

public interface Storable {

    void write(StorableOutput dw);

    void read(StorableInput dr) throws IOException;
}
