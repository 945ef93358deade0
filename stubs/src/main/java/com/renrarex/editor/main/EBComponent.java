// Stand-in for the text editor under the designer's script editor (com.renrarex.editor, served by no registry),
// written from its callers in 002_bpm designer/extend/editor: a component on the EditBus.
package com.renrarex.editor.main;

public interface EBComponent {

    /** The only message sent is the View in whose text area a '.' was just typed. */
    void handleMessage(Object message);
}
