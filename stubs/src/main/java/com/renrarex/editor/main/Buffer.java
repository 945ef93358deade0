// Stand-in for the text editor under the designer's script editor (com.renrarex.editor, served by no registry),
// written from its callers in 002_bpm designer/extend/editor: the text being edited in a View.
package com.renrarex.editor.main;

import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class Buffer extends PlainDocument {

    public Buffer(String text) {
        try {
            insertString(0, text == null ? "" : text, null);
        } catch (BadLocationException e) {
            throw new IllegalStateException(e);
        }
    }
}
