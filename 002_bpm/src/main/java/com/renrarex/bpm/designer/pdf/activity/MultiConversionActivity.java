/*
 * Defines a designer activity whose work is done by a system participant bound to a Java class,
 * with an application definition taking a file list and an option, both named "MultiConversion".
 * setProcess finds or creates those definitions in the process's shared sets and records them in
 * the Performer and Application attributes. Double-clicking opens a MultiConversionDialog. When
 * the dialog returns true, the property's source and target lists are refilled and the final
 * source script is stored in slot 0. Deserialization installs a fresh
 * MultiConversionActivityProperty.
 */
package com.renrarex.bpm.designer.pdf.activity;

import com.renrarex.bpm.designer.draw.contrib.WfInternalInterface;
import com.renrarex.bpm.designer.draw.standard.DoubleClick;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.ApplicationActivity;
import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDef;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.common.WfDataTypes;
import com.renrarex.bpm.designer.entity.property.common.WfFormalParameter;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDef;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDefSet;
import com.renrarex.bpm.designer.pdf.activity.dialog.MultiConversionDialog;
import com.renrarex.bpm.designer.pdf.property.MultiConversionActivityProperty;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

public class MultiConversionActivity extends ApplicationActivity implements DoubleClick {
	/**
	 * Both stay null until setProcess is called with a non-null process.
	 */
	private WfApplicationDef applicationDef = null;
	private WfParticipantDef participantDef = null;
	
	public MultiConversionActivity(String id, String name) {
		super(id, name);
	
		setActivityType(32);
		// doubleClicked casts the property to MultiConversionActivityProperty to reach its source
		// and target lists.
		setProperty(new MultiConversionActivityProperty(id, name));
	}

	public MultiConversionActivity() {
		this("Application Id", "Application Name");
	}

	public void PropertyChanged(WfPropertyEvent event) {
	}

	/**
	 * Defines filelist as XML in INOUT mode and option as a string in IN mode, then appends the
	 * definition to the process's application set. This needs getProcess() to be non-null.
	 */
	private WfApplicationDef addApplication() {
		WfApplicationDef _application = new WfApplicationDef(Utility.generateUID(), "MultiConversion");
		_application.setType(WfApplicationDef.IS_PARAMETERS);
		WfFormalParameter _p = new WfFormalParameter("filelist");
		_p.setDataType(WfDataTypes.XML);
		_p.setMode(WfFormalParameter.MODE_INOUT);
		_application.addParamter(_p);
		_p = new WfFormalParameter("option");
		_p.setDataType(WfDataTypes.STRING);
		_p.setMode(WfFormalParameter.MODE_IN);
		_application.addParamter(_p);
		WfApplicationDefSet _applicationSet = ((WfProcess)getProcess()).getProperty().getApplicationDefSet();
		_applicationSet.add(_application);
		
		return _application;
	}
	
	/**
	 * Creates a system Java-class participant, identified by the namespace and xref, and adds it
	 * to the process's participant set.
	 */
	private WfParticipantDef addParticipant() {
		WfParticipantDef _participant = new WfParticipantDef(Utility.generateUID(), "MultiConversion");
		_participant.setFirstType(WfParticipantDef.SYSTEM);
		_participant.setSecondType(WfParticipantDef.SYSTEM_JAVACLASS);
		_participant.setNamespace("com.renrarex.bpm.integration.ezpdfwf");
		_participant.setXref("MultiplePDFGenerator");
		WfParticipantDefSet _participantSet = ((WfProcess)getProcess()).getProperty().getParticipantSet();
		_participantSet.add(_participant);
		
		return _participant;
	}
	
	/**
	 * Looks up "MultiConversion" by exact, case-sensitive name in each set, taking the first
	 * match. This lets every such activity in a process share one participant and one application
	 * definition.
	 */
	private void checkParticipantnParameter() {
		WfParticipantDefSet _participantSet = ((WfProcess)getProcess()).getProperty().getParticipantSet();
		WfApplicationDefSet _applicationSet = ((WfProcess)getProcess()).getProperty().getApplicationDefSet();
		boolean foundParticipant = false;
		boolean foundApplication = false;
		for (int i = 0; i < _participantSet.size(); i++) {
			WfParticipantDef _participantDef = (WfParticipantDef)_participantSet.get(i);
			if (_participantDef.getName().equals("MultiConversion")) {
				foundParticipant = true;
				participantDef = _participantDef;
				break;
			}
		}
		
		for (int i = 0; i < _applicationSet.size(); i++) {
			WfApplicationDef _applicationDef = (WfApplicationDef)_applicationSet.get(i);
			if (_applicationDef.getName().equals("MultiConversion")) {
				foundApplication = true;
				applicationDef = _applicationDef;
				break;
			}
		}
		
		// Checked only after both searches, so an existing definition is never replaced and only
		// the missing one is added.
		if (!foundParticipant) {
			participantDef = addParticipant();
		}
		
		if (!foundApplication) {
			applicationDef = addApplication();
		}
	}

	public void doubleClicked(MouseEvent e) {
		WfInternalInterface _i = getProcess().getFrame();
		Frame frame = (Frame)_i.getDrawingView().editor();
		MultiConversionDialog _d = new MultiConversionDialog(frame, this);
		boolean result = _d.showDialog();
		// If the dialog returns false, the lists and the script keep their previous values.
		if (result) {
			ArrayList sources = _d.getSources();
			ArrayList targets = _d.getTargets();
			MultiConversionActivityProperty _property = ((MultiConversionActivityProperty)getProperty());
			ArrayList oSources = _property.getSources();
			ArrayList oTargets = _property.getTargets();
			// Both lists are emptied and refilled in place, so the property keeps its own list
			// objects.
			oSources.clear();
			oSources.addAll(sources);
			oTargets.clear();
			oTargets.addAll(targets);
			// Only slot 0 of the script set is written, and it takes the final source script.
			_property.getScriptSet().get(0).setValue(_d.getFinalSourceScript());
		}
	}
	
	private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
		s.defaultReadObject();
		// After default deserialization, the property is replaced with a new one carrying a
		// generated UID and a placeholder name.
		setProperty(new MultiConversionActivityProperty(Utility.generateUID(), "Application name"));
	}

	/**
	 * Relies on checkParticipantnParameter having filled the cached definitions first, otherwise
	 * both attributes receive null.
	 */
	private void setParticipantnParameter() {
		getProperty().getAttributeSet().findAttributeByName("Performer").setValue(participantDef);
		getProperty().getAttributeSet().findAttributeByName("Application").setValue(applicationDef);
	}
	
	public void setProcess(WfProcess process) {
		// Calls the superclass first so that getProcess() returns the new process inside the
		// helpers. A null process skips the lookup.
		super.setProcess(process);
		if (process != null) {
			checkParticipantnParameter();
			setParticipantnParameter();
		}
	}
	

}
