/*
 * A boolean-style inner attribute named ErrorSkip that holds the strings "True" or "False" and
 * starts at "False"; isErrorSkip returns true only for the exact text "True".
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfErrorSkip extends WfNormalAttribute {

  public static String FALSE = "False";

  public static String TRUE = "True";

  public WfErrorSkip() {
    super("ErrorSkip", "Error Skip", "", true);
    setValue(FALSE);
  }

  public boolean isErrorSkip() {
    if (getValue().equals(TRUE)) {
      return true;
    }
    return false;
  }

}
