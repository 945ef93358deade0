/*
 * An execution-mode choice whose value is one of two shared WfItem constants and defaults to
 * SYNCHR. Both items are listed in valueList so that the inherited read methods can match stored
 * text to an item.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.common.WfItem;

public class WfExecution extends WfNormalAttribute
{
  public static WfItem ASYNCHR = new WfItem ("Asynchronous", "ASYNCHR");
  public static WfItem SYNCHR = new WfItem ("Synchronous", "SYNCHR");

  private String executionType;


  public WfExecution ()
  {
    super ("Execution");
    setValue(SYNCHR);
    valueList.add (SYNCHR);
    valueList.add (ASYNCHR);
  }
}
