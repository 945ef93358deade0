// Stand-in for the dot completion of the text editor under the designer's script editor (com.renrarex.editor,
// served by no registry), written from its callers in 002_bpm designer/extend/editor: after a '.', takes the
// name before it, asks makeThirdPartyMembers for its members and offers them in a list; the chosen one is
// inserted at the caret (Enter or a click; Escape closes the list).
package com.renrarex.editor.dotcomplete;

import com.renrarex.editor.dotcomplete.info.MemberInfo;
import com.renrarex.editor.main.View;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;

public class DotCompleter {

    private View view;

    public DotCompleter(View view) {
        this.view = view;
    }

    public void setView(View view) {
        this.view = view;
    }

    /** Members (MemberInfo) of the name expr, or null when it is not known. */
    protected Collection makeThirdPartyMembers(String expr) {
        return null;
    }

    /** Offers the members of the name in front of the '.' just before the caret. */
    public void complete() {
        final View.TextArea area = view.getTextArea();
        String text = area.getText();
        int dot = area.getCaretPosition() - 1;
        if (dot < 0 || text.charAt(dot) != '.') {
            return;
        }
        int start = dot;
        while (start > 0 && Character.isJavaIdentifierPart(text.charAt(start - 1))) {
            start--;
        }
        if (start == dot) {
            return;
        }
        Collection members = makeThirdPartyMembers(text.substring(start, dot));
        if (members == null || members.isEmpty()) {
            return;
        }

        final JPopupMenu popup = new JPopupMenu();
        final JList list = new JList(members.toArray());
        list.setVisibleRowCount(Math.min(members.size(), 10));
        list.setSelectedIndex(0);
        popup.add(new JScrollPane(list));

        list.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "insert");
        list.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "close");
        list.getActionMap().put("insert", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                popup.setVisible(false);
                area.replaceSelection(((MemberInfo) list.getSelectedValue()).getCompletion());
                area.requestFocusInWindow();
            }
        });
        list.getActionMap().put("close", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                popup.setVisible(false);
                area.requestFocusInWindow();
            }
        });
        list.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                list.getActionMap().get("insert").actionPerformed(null);
            }
        });

        Rectangle r;
        try {
            r = area.modelToView2D(dot + 1).getBounds();
        } catch (BadLocationException e) {
            r = new Rectangle();
        }
        popup.show(area, r.x, r.y + r.height);
        list.requestFocusInWindow();
    }
}
