// Stand-in for the text editor under the designer's script editor (com.renrarex.editor, served by no registry),
// written from its callers in 002_bpm designer/extend/editor: the bus that passes editor messages to its components.
package com.renrarex.editor.main;

import com.renrarex.editor.dotcomplete.DotCompletePlugin;

import java.util.ArrayList;

public class EditBus {

    private static final ArrayList components = new ArrayList();

    static {
        // the plugin the editor starts with
        components.add(new DotCompletePlugin());
    }

    public static synchronized EBComponent[] getComponents() {
        return (EBComponent[]) components.toArray(new EBComponent[0]);
    }

    public static synchronized void addToBus(EBComponent comp) {
        components.add(comp);
    }

    public static synchronized void removeFromBus(EBComponent comp) {
        components.remove(comp);
    }

    public static void send(Object message) {
        EBComponent[] comps = getComponents();
        for (int i = 0; i < comps.length; i++) {
            comps[i].handleMessage(message);
        }
    }
}
