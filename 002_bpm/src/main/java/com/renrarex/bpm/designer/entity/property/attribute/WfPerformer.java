/*
 * An attribute whose value is a WfParticipantDef reference rather than plain text. read wraps the
 * element text in a new WfParticipantDef, write puts the participant's id back as text, and
 * toString shows the participant's name.
 */
package com.renrarex.bpm.designer.entity.property.attribute;

import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDef;

import org.jdom.Element;

public class WfPerformer
	extends WfNormalAttribute
{
	public WfPerformer (String performerName) {
		// The performer name is passed as the default value and is then cleared to null, so a new
		// performer starts with no participant.
		super ("Performer", performerName);
		setValue(null);
	}

	public WfPerformer ()
	{
		this ("Performer");
	}

	public void read (Element e) {
		WfParticipantDef participantReference = new WfParticipantDef (e.getText (), "");
		setValue (participantReference);
	}

	public String toString ()
	{
		if (getValue () != null)
		{
			return ((WfParticipantDef)getValue ()).getName ();
		}
		return "";
	}

	public void write (Element e)
	{
		// Writes only when a participant is set; otherwise the element's text is left as it was.
		if (getValue () != null && getValue() instanceof WfParticipantDef)
		{
			e.setText (((WfParticipantDef)getValue ()).getId ());
		}
	}
}
