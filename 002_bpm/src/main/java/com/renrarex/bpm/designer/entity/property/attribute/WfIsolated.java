/*
 * A boolean-style attribute named Isolated that holds "True" or "False" and defaults to "False".
 * One constructor lets the caller choose whether it is an inner attribute; the no-argument
 * constructor always marks it inner.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

public class WfIsolated extends WfNormalAttribute
{
  public static String FALSE = "False";
  public static String TRUE = "True";

  public WfIsolated(boolean isInner)
  {
    super("Isolated", "", isInner);
  	setValue(FALSE);    
  }

	public WfIsolated () {
		super ("Isolated", "Isolated", "", true);
		setValue (FALSE);
	}
	
	public boolean isIsolated()
	{
		if (getValue().equals(TRUE))
		{
			return true;
		}
		return false;
	}  
}
