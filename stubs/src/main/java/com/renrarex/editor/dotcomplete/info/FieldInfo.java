// Stand-in for the dot completion of the text editor under the designer's script editor (com.renrarex.editor,
// served by no registry), written from its callers in 002_bpm designer/extend/editor: a field offered after a '.'.
package com.renrarex.editor.dotcomplete.info;

public class FieldInfo extends MemberInfo {

    /** className, modifier and description are taken for the callers' sake: the list shows name and type. */
    public FieldInfo(String className, int modifier, String type, String name, String description) {
        super(type, name);
    }

    public String getCompletion() {
        return name;
    }

    public String toString() {
        return type == null || type.length() == 0 ? name : name + " : " + type;
    }
}
