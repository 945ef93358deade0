/*
 * A plain attribute named Instantiation whose string value starts as ONCE; MULTIPLE is the other
 * defined constant.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfInstantiation extends WfNormalAttribute
{
  public static String ONCE = "ONCE";
  public static String MULTIPLE = "MULTIPLE";

  public WfInstantiation()
  {
    super("Instantiation");
  	setValue(ONCE);
  }
}
