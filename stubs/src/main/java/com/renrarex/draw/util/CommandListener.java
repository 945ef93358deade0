// Stand-in for the drawing framework under the designer and the monitor (com.renrarex.draw, served by no registry),
// written from its callers in 002_bpm: told when a command has been executed.
package com.renrarex.draw.util;

import java.util.EventObject;

public interface CommandListener {

    void commandExecuted(EventObject commandEvent);
}
