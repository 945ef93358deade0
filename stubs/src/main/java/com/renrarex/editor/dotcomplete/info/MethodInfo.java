// Stand-in for the dot completion of the text editor under the designer's script editor (com.renrarex.editor,
// served by no registry), written from its callers in 002_bpm designer/extend/editor: a method offered after a '.'.
package com.renrarex.editor.dotcomplete.info;

public class MethodInfo extends MemberInfo {

    private final String[] paramTypes;
    private final String[] paramNames;

    /** className, modifier, exceptions and description are taken for the callers' sake. */
    public MethodInfo(String className, int modifier, String returnType, String name, String[] paramTypes,
                      String[] paramNames, String[] exceptions, String description) {
        super(returnType, name);
        this.paramTypes = paramTypes;
        this.paramNames = paramNames;
    }

    /** name( and the caller types the arguments; name() when there are none. */
    public String getCompletion() {
        return paramTypes.length == 0 ? name + "()" : name + "(";
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(name).append('(');
        for (int i = 0; i < paramTypes.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(paramTypes[i]).append(' ').append(paramNames[i]);
        }
        sb.append(')');
        if (type != null && type.length() > 0) {
            sb.append(" : ").append(type);
        }
        return sb.toString();
    }
}
