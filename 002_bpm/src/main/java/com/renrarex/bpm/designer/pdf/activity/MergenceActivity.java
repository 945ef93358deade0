/*
 * Defines a designer activity whose work is done by a system participant bound to a Java class,
 * with an application definition taking a file list and a target, both named "Mergence". Attaching
 * the activity to a process finds or creates those definitions in the process's shared sets and
 * stores them in the Performer and Application attributes. Double-clicking opens a MergenceDialog.
 * Only when the dialog returns true are the chosen sources, target and source script copied into
 * the MergenceActivityProperty. Deserialization installs a fresh property.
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
import com.renrarex.bpm.designer.pdf.activity.dialog.MergenceDialog;
import com.renrarex.bpm.designer.pdf.property.MergenceActivityProperty;
import com.renrarex.bpm.designer.pdf.property.Target;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

public class MergenceActivity extends ApplicationActivity implements DoubleClick {
	/**
	 * Both stay null until setProcess receives a non-null process.
	 */
	private WfApplicationDef applicationDef = null;
	private WfParticipantDef participantDef = null;
	
	public MergenceActivity(String id, String name) {
		super(id, name);
		
		setActivityType(33);
		// doubleClicked casts the property to MergenceActivityProperty, so the property must keep
		// this type.
		setProperty(new MergenceActivityProperty(id, name));
	}

	public MergenceActivity() {
		this("Application Id", "Application Name");
	}

	public void PropertyChanged(WfPropertyEvent event) {
	}

	/**
	 * Defines filelist as XML (IN) and target as a string (INOUT), then appends the definition to
	 * the process's application set. This needs a non-null process.
	 */
	private WfApplicationDef addApplication() {
		WfApplicationDef _application = new WfApplicationDef(Utility.generateUID(), "Mergence");
		_application.setType(WfApplicationDef.IS_PARAMETERS);
		WfFormalParameter _p = new WfFormalParameter("filelist");
		_p.setDataType(WfDataTypes.XML);
		_p.setMode(WfFormalParameter.MODE_IN);
		_application.addParamter(_p);
		_p = new WfFormalParameter("target");
		_p.setDataType(WfDataTypes.STRING);
		_p.setMode(WfFormalParameter.MODE_INOUT);
		_application.addParamter(_p);
		WfApplicationDefSet _applicationSet = ((WfProcess)getProcess()).getProperty().getApplicationDefSet();
		_applicationSet.add(_application);
		
		return _application;
	}
	
	/**
	 * Creates a system Java-class participant whose namespace and xref name the class that
	 * performs the work, and adds it to the process's participant set.
	 */
	private WfParticipantDef addParticipant() {
		WfParticipantDef _participant = new WfParticipantDef(Utility.generateUID(), "Mergence");
		_participant.setFirstType(WfParticipantDef.SYSTEM);
		_participant.setSecondType(WfParticipantDef.SYSTEM_JAVACLASS);
		_participant.setNamespace("com.renrarex.bpm.integration.ezpdfwf");
		_participant.setXref("PDFMerger");
		WfParticipantDefSet _participantSet = ((WfProcess)getProcess()).getProperty().getParticipantSet();
		_participantSet.add(_participant);
		
		return _participant;
	}
	
	/**
	 * Uses an exact, case-sensitive search for "Mergence" in each set, where the first match wins.
	 * Existing definitions are reused, so every Mergence activity in a process shares the same
	 * pair.
	 */
	private void checkParticipantnParameter() {
		WfParticipantDefSet _participantSet = ((WfProcess)getProcess()).getProperty().getParticipantSet();
		WfApplicationDefSet _applicationSet = ((WfProcess)getProcess()).getProperty().getApplicationDefSet();
		boolean foundParticipant = false;
		boolean foundApplication = false;
		for (int i = 0; i < _participantSet.size(); i++) {
			WfParticipantDef _participantDef = (WfParticipantDef)_participantSet.get(i);
			if (_participantDef.getName().equals("Mergence")) {
				foundParticipant = true;
				participantDef = _participantDef;
				break;
			}
		}
		
		for (int i = 0; i < _applicationSet.size(); i++) {
			WfApplicationDef _applicationDef = (WfApplicationDef)_applicationSet.get(i);
			if (_applicationDef.getName().equals("Mergence")) {
				foundApplication = true;
				applicationDef = _applicationDef;
				break;
			}
		}
		
		// Runs after both loops, so only the missing definition is created.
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
		MergenceDialog _d= new MergenceDialog(frame, this);
		// A false result leaves the property and its script untouched.
		boolean result = _d.showDialog();
		if (result) {
			ArrayList sources = _d.getSources();
			Target target = _d.getTarget();
			MergenceActivityProperty _property = ((MergenceActivityProperty)getProperty());
			ArrayList oSources = _property.getSources();
			// Clearing and refilling keeps the same list object that the property holds, rather
			// than swapping in the dialog's list.
			oSources.clear();
			oSources.addAll(sources);
			_property.setTarget(target);
			
			// Only script slot 0 is set, and it takes the source script.
			_property.getScriptSet().get(0).setValue(_d.getSourceScript());
		}
	}
	
	private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
		s.defaultReadObject();
		// The deserialized activity gets a new property with a generated UID and a placeholder
		// name.
		setProperty(new MergenceActivityProperty(Utility.generateUID(), "Application name"));
	}

	/**
	 * Must follow checkParticipantnParameter, otherwise null is written into both attributes.
	 */
	private void setParticipantnParameter() {
		getProperty().getAttributeSet().findAttributeByName("Performer").setValue(participantDef);
		getProperty().getAttributeSet().findAttributeByName("Application").setValue(applicationDef);
	}
	
	public void setProcess(WfProcess process) {
		// super.setProcess must come first because the helpers read the process through
		// getProcess(). Passing null skips the lookup.
		super.setProcess(process);
		if (process != null) {
			checkParticipantnParameter();
			setParticipantnParameter();
		}
	}
	

}
