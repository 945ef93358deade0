// Stand-in for the text editor under the designer's script editor (com.renrarex.editor, served by no registry),
// written from its callers in 002_bpm designer/extend/editor: a modal editor window over a text area;
// OK keeps the edited text, Cancel or closing the window keeps the text it was opened with.
package com.renrarex.editor.main;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class View extends JDialog {

    private TextArea textArea;
    private String text;

    public View(Frame owner, String title, String text) {
        super(owner, title, true);
        this.text = text;
        init(new Buffer(text), null, false);
    }

    public View(Dialog owner, String title, String text) {
        super(owner, title, true);
        this.text = text;
        init(new Buffer(text), null, false);
    }

    /**
     * Builds the window over the buffer. splitConfig and plainView are taken for the callers' sake: there is
     * one plain text area.
     */
    protected void init(Buffer buffer, String splitConfig, boolean plainView) {
        textArea = new TextArea(this);
        textArea.setDocument(buffer);
        textArea.setFont(new Font("Monospaced", Font.PLAIN, 12));
        textArea.setTabSize(4);
        getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);

        JButton okButton = new JButton("OK");
        JButton cancelButton = new JButton("Cancel");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                View.this.text = textArea.getText();
                setVisible(false);
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
            }
        });
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
    }

    /** Shows the window and returns when it is closed. */
    public void showDialog() {
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }

    public String getText() {
        return text;
    }

    public TextArea getTextArea() {
        return textArea;
    }

    /** The text area; a '.' typed into it is sent on the EditBus with its view. */
    public static class TextArea extends JTextArea {

        private final View view;

        TextArea(View view) {
            this.view = view;
        }

        /** Types c at the caret, as if keyed in. */
        public void userInput(char c) {
            replaceSelection(String.valueOf(c));
            if (c == '.') {
                EditBus.send(view);
            }
        }

        protected void processKeyEvent(KeyEvent e) {
            super.processKeyEvent(e);
            if (e.getID() == KeyEvent.KEY_TYPED && e.getKeyChar() == '.' && isEditable()) {
                EditBus.send(view);
            }
        }
    }
}
