/*
 * An editor View for one WfScript's value, titled with the entity's name, the entity's title and
 * the script name, with a UserSelectionPanel docked on the east side. On construction it replaces
 * the first DotCompletePlugin found on the EditBus with a ScriptDotCompletePlugin. getEntity and
 * getWfScript expose the entity and script that ScriptDotCompleter reads when building
 * completions.
 */
package com.renrarex.bpm.designer.extend.editor;

import com.renrarex.bpm.designer.entity.WfEntityInterface;
import com.renrarex.bpm.designer.entity.property.script.WfScript;
import com.renrarex.editor.dotcomplete.DotCompletePlugin;
import com.renrarex.editor.main.Buffer;
import com.renrarex.editor.main.EBComponent;
import com.renrarex.editor.main.EditBus;
import com.renrarex.editor.main.View;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;

public class ScriptView extends View {

	private Object entity;
	private WfScript script;	
	/**
	 * Per-view flag that starts false, so each new view runs the plugin swap in its constructor.
	 */
	private boolean changedDotCompletePlugin = false;
	private UserSelectionPanel userPanel = null;
	
	public ScriptView(Frame parent, WfScript script, Object entity) {
		
		super(parent, "Script - " + script.getName(), script.getValue());
		setSize(700, 500);
		
		String name = "";
		String type = "";
		String scriptName = script.getName();		
		
		if(entity instanceof WfEntityInterface) {
			name = ((WfEntityInterface)entity).getName();
        	type = ((WfEntityInterface)entity).getTitle();
		}
		// Replaces the title given to super; for an entity that is not a WfEntityInterface the
		// name and type stay empty, giving " -  - " followed by the script name.
		setTitle(name +" - "+type +" - "+scriptName);

		this.entity = entity;
		this.script = script;
		
		// Only the first DotCompletePlugin on the bus is replaced; the loop breaks right after the
		// swap.
		if(!changedDotCompletePlugin) {
			EBComponent[] comps = EditBus.getComponents();
			for (int i = 0; i < comps.length; i ++) {
				if (comps[i] instanceof DotCompletePlugin) {
					changedDotCompletePlugin = true;
					EditBus.removeFromBus(comps[i]);
					EditBus.addToBus(new ScriptDotCompletePlugin());
					break;
				}
			}
		}
		
		// The entity is cast to WfEntityInterface here, so any other non-null entity throws
		// ClassCastException.
		userPanel = new UserSelectionPanel(this, (WfEntityInterface)entity, script);
		getContentPane().add(userPanel, BorderLayout.EAST);
	}
	
	/**
	 * Same setup as the Frame constructor, with a Dialog as owner.
	 */
	public ScriptView(Dialog parent, WfScript script, Object entity) {

		super(parent, "Script - " + script.getName(), script.getValue());
		setSize(700, 500);
		
		String name = "";
		String type = "";
		String scriptName = script.getName();
		
		if(entity instanceof WfEntityInterface) {
			name = ((WfEntityInterface)entity).getName();
			type = ((WfEntityInterface)entity).getTitle();
		}
		setTitle(name + " - " + type + " - " + scriptName);

		this.entity = entity;
		this.script = script;

		if (!changedDotCompletePlugin) {
			EBComponent[] comps = EditBus.getComponents();
			for (int i = 0; i < comps.length; i++) {
				if (comps[i] instanceof DotCompletePlugin) {
					changedDotCompletePlugin = true;
					EditBus.removeFromBus(comps[i]);
					EditBus.addToBus(new ScriptDotCompletePlugin());
					break;
				}
			}
		}

		userPanel = new UserSelectionPanel(this, (WfEntityInterface)entity, script);
		getContentPane().add(userPanel, BorderLayout.EAST);
	}
	
	/**
	 * Casts on each call; an entity that is not a WfEntityInterface throws ClassCastException.
	 */
	public WfEntityInterface getEntity() {

		return (WfEntityInterface)entity;
	}
	
	public WfScript getWfScript() {

		return script;
	}
	
	protected void init(Buffer buffer, String splitConfig, boolean plainView) {
		super.init(buffer, splitConfig, plainView);
	}
}
