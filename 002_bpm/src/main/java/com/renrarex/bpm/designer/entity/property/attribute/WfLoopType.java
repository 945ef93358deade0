/*
 * An attribute named LoopType, titled "Loop Type", whose string value starts as WHILE; REPEAT
 * holds the alternative "REPEAT_UNTIL".
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfLoopType extends WfNormalAttribute
{
  public static String WHILE = "WHILE";
  public static String REPEAT = "REPEAT_UNTIL";

  private String executionType;


  public WfLoopType ()
  {
    super ("LoopType", "Loop Type", WHILE);
  }
}
