/*
 * Holds a process's ordered participant list, which starts with a generated dynamic-role
 * participant named participant_dynamic. read merges Participant children into the list by name.
 * write emits each entry as a Participant child of the caller's element. remove and clear keep
 * that default entry in the list.
 */
package com.renrarex.bpm.designer.entity.property.participant;

import com.renrarex.bpm.designer.entity.WfXPDL;
import com.renrarex.bpm.designer.util.Utility;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class WfParticipantDefSet implements Serializable,WfXPDL
{

    private int participantDefSetSerializedDataVersion = 1;
    private static final long serialVersionUID = 8651234565701121329L;
    public static final String DEFAULT_DYNAMIC_ROLE_NAME="participant_dynamic";
    /**
     * This exact instance is the entry that remove refuses to delete and clear puts back.
     * WfParticipantDef does not override equals, so the check is by identity.
     */
    WfParticipantDef dynamicRole;
    Vector set;
    public WfParticipantDefSet()
    {
      set=new Vector();
      dynamicRole=new WfParticipantDef(Utility.generateUID(),DEFAULT_DYNAMIC_ROLE_NAME);
      dynamicRole.setFirstType(WfParticipantDef.ROLE);
      dynamicRole.setSecondType(WfParticipantDef.ROLE_DYNAMIC);
      set.add(dynamicRole);
      
    }

    
    public void add(WfParticipantDef participant)
    {
      set.add(participant);
    }
  
    public void clear()
    {
      set.clear();
      this.add(dynamicRole);
    }
    public WfParticipantDef get(int i)
    {
      return (WfParticipantDef)set.get(i);
    }

    public String getName()
    {
      return "Participants";
    }
    /**
     * Returns the first entry whose name matches exactly, or null; a null name throws
     * NullPointerException.
     */
    private WfParticipantDef getPaticipant(String name)
    {
     for(int i=0;i<set.size();i++)
     {
       WfParticipantDef participant=(WfParticipantDef)set.get(i);
       if(name.equals(participant.getName()))
         return participant;
     }    
     return null;
    }
    private void makeDefaultDynamicRole()
    {
      dynamicRole=new WfParticipantDef(Utility.generateUID(),DEFAULT_DYNAMIC_ROLE_NAME);
      dynamicRole.setFirstType(WfParticipantDef.ROLE);
      dynamicRole.setSecondType(WfParticipantDef.ROLE_DYNAMIC);
    }
    /**
     * Entries are matched by Name, not Id. A Participant named participant_dynamic is read into
     * the existing default role, replacing its generated id, instead of being added as a second
     * entry. Unmatched names become new entries at the end. Each child needs Id and Name
     * attributes.
     */
    @SuppressWarnings("unchecked")
    public void read(Element _participants)
    {
      List list=_participants.getChildren("Participant");
      for(int i=0;i<list.size();i++)
      {
        Element _paticipant=(Element)list.get(i);
        String id=_paticipant.getAttribute("Id").getValue();
        String name=_paticipant.getAttribute("Name").getValue();
        WfParticipantDef applicationdef=getPaticipant(name);
       if(applicationdef==null)
       {
          applicationdef=new WfParticipantDef(id,name);
          applicationdef.read(_paticipant);
          add(applicationdef); 
       }
       else
         applicationdef.read(_paticipant);
      }
      
    }
    /**
     * Removing the default dynamic role is silently ignored; an index out of range still throws
     * from Vector.get.
     */
    public void remove(int index)
    {
      WfParticipantDef _temp=(WfParticipantDef)set.get(index);
      if(!_temp.equals(dynamicRole))
        set.remove(index);      
      
    }
    public int size()
    {
      return set.size();
    }
  
    public Element toXPDL()
    {
      Element _participants=new Element("Participants");
      return _participants;
    }
    
    @SuppressWarnings("unchecked")
    public void write(Element _participants)
    {
      for(int i=0;i<set.size();i++)
      {
        Element _participant=new Element("Participant");
        WfParticipantDef participant=(WfParticipantDef)set.get(i);
        participant.write(_participant);
        _participants.addContent(_participant);
      }
    }    
}
