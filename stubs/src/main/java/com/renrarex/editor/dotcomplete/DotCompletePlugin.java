// Stand-in for the dot completion plugin of the text editor under the designer's script editor
// (com.renrarex.editor, served by no registry), written from its callers in 002_bpm designer/extend/editor:
// on the EditBus, it has the shared DotCompleter complete after a '.' typed in a View.
package com.renrarex.editor.dotcomplete;

import com.renrarex.editor.main.EBComponent;
import com.renrarex.editor.main.View;

public class DotCompletePlugin implements EBComponent {

    private static DotCompleter dotCompleter = new DotCompleter(null);

    public static void setDotCompleter(DotCompleter completer) {
        dotCompleter = completer;
    }

    public void handleMessage(Object message) {
        if (message instanceof View) {
            dotCompleter.setView((View) message);
            dotCompleter.complete();
        }
    }
}
