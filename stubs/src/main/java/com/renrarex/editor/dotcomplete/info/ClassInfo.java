// Stand-in for the dot completion of the text editor under the designer's script editor (com.renrarex.editor,
// served by no registry), written from its callers in 002_bpm designer/extend/editor: a name and its members.
package com.renrarex.editor.dotcomplete.info;

import java.util.ArrayList;
import java.util.Collection;

public class ClassInfo {

    private final String name;
    private final ArrayList fields = new ArrayList();
    private final ArrayList methods = new ArrayList();

    /** superName is taken for the callers' sake (they pass null). */
    public ClassInfo(String name, String superName) {
        this.name = name;
    }

    public void add(FieldInfo field) {
        fields.add(field);
    }

    public void add(MethodInfo method) {
        methods.add(method);
    }

    public Collection getFields() {
        return fields;
    }

    public Collection getMethods() {
        return methods;
    }

    public String getName() {
        return name;
    }
}
