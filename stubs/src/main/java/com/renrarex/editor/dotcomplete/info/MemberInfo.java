// Stand-in for the dot completion of the text editor under the designer's script editor (com.renrarex.editor,
// served by no registry), written from its callers in 002_bpm designer/extend/editor: a field or method offered
// after a '.'; members sort by how they are shown.
package com.renrarex.editor.dotcomplete.info;

public abstract class MemberInfo implements Comparable {

    protected final String type;
    protected final String name;

    protected MemberInfo(String type, String name) {
        this.type = type;
        this.name = name;
    }

    /** The text inserted after the '.' when this member is chosen. */
    public abstract String getCompletion();

    public int compareTo(Object o) {
        return toString().compareTo(o.toString());
    }
}
