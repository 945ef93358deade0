/*
 * Extends the editor's DotCompletePlugin with a private static factory that logs to standard
 * output and builds a ScriptDotCompleter for a given View.
 */
package com.renrarex.bpm.designer.extend.editor;

import com.renrarex.editor.dotcomplete.DotCompletePlugin;
import com.renrarex.editor.dotcomplete.DotCompleter;
import com.renrarex.editor.main.View;

public class ScriptDotCompletePlugin extends DotCompletePlugin {
    
    
    private static DotCompleter createDotCompleter(View view)
    {
        System.out.println("create new ScriptDotCompleter");
        return new ScriptDotCompleter(view);
    }
}
