/*
 * Command that shows or hides a given dialog, and fires a command executed event when the dialog
 * closes.
 */
package com.renrarex.bpm.designer.draw.standard;

import com.renrarex.draw.framework.DrawingEditor;
import com.renrarex.draw.standard.AbstractCommand;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * 설명 : 다이얼로그를 visible, invisible 로 전환하는데 사용될 command 클레스.
 * 다이얼로그가 닫히면 command 실행 이벤트를 리스너에게 날린다.
 * @see com.renrarex.draw.standard.AbstractCommand
 */

public class  DialogViewingCommand extends AbstractCommand{
    JDialog dialog = null;
    public DialogViewingCommand(String name, DrawingEditor newDrawingEditor,JDialog dialog){
        super(name,newDrawingEditor);
        this.dialog = dialog;
        // windowClosed comes only when the dialog is disposed, so hiding it through execute does
        // not fire the event.
        dialog.addWindowListener(new WindowAdapter(){
            public void windowClosed(WindowEvent e){
                dialogClosed();
            }
        });
    }
    public void dialogClosed(){
        getEventDispatcher().fireCommandExecutedEvent();
    }
    public void execute(){
        // Each call flips visibility, so the same command both opens and hides the dialog.
        dialog.setVisible(!dialog.isVisible());
    }
    /**
     * Always enabled, whatever the current view.
     */
    public boolean isExecutableWithView(){
        return true;
    }
}
