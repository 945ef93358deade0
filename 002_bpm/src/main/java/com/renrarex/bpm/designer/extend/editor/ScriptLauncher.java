/*
 * Opens a ScriptView for a script and returns the editor text once showDialog returns, disposing
 * the view afterwards. The two overloads differ only in the parent window type, and the shared
 * static count makes sure a view-less ScriptDotCompleter is registered with DotCompletePlugin only
 * on the first launch through either one.
 */
package com.renrarex.bpm.designer.extend.editor;

import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.editor.dotcomplete.DotCompletePlugin;

import java.awt.Dialog;
import java.awt.Frame;

public class ScriptLauncher
{
    private static int count = 0;
    
    public static String launch(Dialog parent,WfScript script,Object entity)
    {
        if( count==0 )
        {
            DotCompletePlugin.setDotCompleter( new ScriptDotCompleter() );
            count++;
        }
        ScriptView newView = new ScriptView(parent,script,entity);
        newView.showDialog();
        String value = newView.getText();
        newView.dispose();
        return value;
    }
    
    public static String launch(Frame parent,WfScript script,Object entity)
    {
        if( count==0 )
        {
            DotCompletePlugin.setDotCompleter( new ScriptDotCompleter() );
            count++;
        }
        ScriptView newView = new ScriptView(parent,script,entity);
        newView.showDialog();
        String value = newView.getText();
        newView.dispose();
        return value;
    }
}
