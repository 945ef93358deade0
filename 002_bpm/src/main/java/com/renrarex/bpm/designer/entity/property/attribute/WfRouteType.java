/*
 * A choice among four routing kinds held as WfItem constants, RELAY by default, with all four
 * listed in valueList. read takes the choice from the element's Type attribute by exact text
 * match, while output uses the inherited toXPDL and write.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.common.WfItem;

import org.jdom.Element;

public class WfRouteType
	extends WfNormalAttribute
{
	public final static WfItem RELAY = new WfItem ("And2And", "RELAY");
	public final static WfItem SELECT = new WfItem ("And2Con", "SELECT");
	public final static WfItem MULTICAST = new WfItem ("Con2And", "MULTICAST");
	public final static WfItem SWITCH = new WfItem ("Con2Con", "SWITCH");


	public WfRouteType () {
		// RELAY is passed as the default value, so it is set without a listener event.
		super ("RouteType", "Route Type", RELAY);
		valueList.add(RELAY);
		valueList.add(SELECT);
		valueList.add(MULTICAST);
		valueList.add(SWITCH);
	}

	public void read (Element e)
	{
		// The element must have a Type attribute; text other than the four names leaves the
		// current value unchanged.
		String s = e.getAttribute ("Type").getValue ();
		if (s.equals ("RELAY"))
		{
			setValue (RELAY);
		}
		else if (s.equals ("SELECT"))
		{
			setValue (SELECT);
		}
		else if (s.equals ("MULTICAST"))
		{
			setValue (MULTICAST);
		}
		else if (s.equals("SWITCH"))
		{
			setValue(SWITCH);
		}
	}

}
