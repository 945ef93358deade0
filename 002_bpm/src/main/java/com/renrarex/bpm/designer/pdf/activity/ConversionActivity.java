/*
 * Defines a designer activity whose work is done by a system participant bound to a Java class,
 * with a three-parameter application definition, both named "Conversion". When the activity is
 * attached to a process, setProcess first finds or creates those two definitions in the process's
 * shared sets and then writes them into the activity's Performer and Application attributes.
 * Double-clicking opens a ConversionDialog on the property's source and target and copies the
 * dialog's final scripts into script slots 0 and 1. Deserialization installs a fresh
 * ConversionActivityProperty.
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
import com.renrarex.bpm.designer.pdf.activity.dialog.ConversionDialog;
import com.renrarex.bpm.designer.pdf.property.ConversionActivityProperty;
import com.renrarex.bpm.designer.pdf.property.Source;
import com.renrarex.bpm.designer.pdf.property.Target;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;

public class ConversionActivity extends ApplicationActivity implements DoubleClick {
	/**
	 * Both stay null until setProcess runs with a non-null process, which fills them through
	 * checkParticipantnParameter.
	 */
	private WfApplicationDef applicationDef = null;
	private WfParticipantDef participantDef = null;
	
	public ConversionActivity(String id, String name) {
		super(id, name);
	
		setActivityType(31);
		// doubleClicked casts the property to ConversionActivityProperty to read its source and
		// target, so the property must keep this type.
		setProperty(new ConversionActivityProperty(id, name));
	}

	public ConversionActivity() {
		this("Application Id", "Application Name");
	}

	public void PropertyChanged(WfPropertyEvent event) {
	}

	/**
	 * Adds three string parameters in this order: source (IN), target (INOUT), option (IN). The
	 * result is appended to the process's application set. This needs getProcess() to be non-null,
	 * which setProcess guarantees before calling.
	 */
	private WfApplicationDef addApplication() {
		WfApplicationDef _application = new WfApplicationDef(Utility.generateUID(), "Conversion");
		_application.setType(WfApplicationDef.IS_PARAMETERS);
		WfFormalParameter _p = new WfFormalParameter("source");
		_p.setDataType(WfDataTypes.STRING);
		_p.setMode(WfFormalParameter.MODE_IN);
		_application.addParamter(_p);
		_p = new WfFormalParameter("target");
		_p.setDataType(WfDataTypes.STRING);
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
	 * Creates a system participant of Java-class type, identified by the namespace and xref below,
	 * and appends it to the process's participant set.
	 */
	private WfParticipantDef addParticipant() {
		WfParticipantDef _participant = new WfParticipantDef(Utility.generateUID(), "Conversion");
		_participant.setFirstType(WfParticipantDef.SYSTEM);
		_participant.setSecondType(WfParticipantDef.SYSTEM_JAVACLASS);
		_participant.setNamespace("com.renrarex.bpm.integration.ezpdfwf");
		_participant.setXref("PDFGenerator");
		WfParticipantDefSet _participantSet = ((WfProcess)getProcess()).getProperty().getParticipantSet();
		_participantSet.add(_participant);
		
		return _participant;
	}
	
	/**
	 * Each set is searched separately for an exact, case-sensitive name match, and the first match
	 * wins. A definition already added by another Conversion activity in the same process is
	 * reused, so several such activities share one definition instead of adding duplicates.
	 */
	private void checkParticipantnParameter() {
		WfParticipantDefSet _participantSet = ((WfProcess)getProcess()).getProperty().getParticipantSet();
		WfApplicationDefSet _applicationSet = ((WfProcess)getProcess()).getProperty().getApplicationDefSet();
		boolean foundParticipant = false;
		boolean foundApplication = false;
		for (int i = 0; i < _participantSet.size(); i++) {
			WfParticipantDef _participantDef = (WfParticipantDef)_participantSet.get(i);
			if (_participantDef.getName().equals("Conversion")) {
				foundParticipant = true;
				participantDef = _participantDef;
				break;
			}
		}
		
		for (int i = 0; i < _applicationSet.size(); i++) {
			WfApplicationDef _applicationDef = (WfApplicationDef)_applicationSet.get(i);
			if (_applicationDef.getName().equals("Conversion")) {
				foundApplication = true;
				applicationDef = _applicationDef;
				break;
			}
		}
		
		// Creation waits until both searches finish. A process that already has the participant
		// but lacks the application gets only the application added.
		if (!foundParticipant) {
			participantDef = addParticipant();
		}
		
		if (!foundApplication) {
			applicationDef = addApplication();
		}
	}

	/**
	 * The editor of the process frame's drawing view is cast to Frame to serve as the dialog
	 * owner. The property's own Source and Target objects are handed to the dialog.
	 */
	public void doubleClicked(MouseEvent e) {
		WfInternalInterface _i = getProcess().getFrame();
		Frame frame = (Frame)_i.getDrawingView().editor();
		Source _source = ((ConversionActivityProperty)getProperty()).getSource();
		Target _target = ((ConversionActivityProperty)getProperty()).getTarget();
		ConversionDialog _d = new ConversionDialog(frame, _source, _target, this, true, true);
		_d.showDialog();
		// Both scripts are written after showDialog returns, without checking a dialog result. The
		// script set must hold at least two entries: slot 0 takes the source script and slot 1 the
		// target script.
		getProperty().getScriptSet().get(0).setValue(_d.getFinalSourceScript());
		getProperty().getScriptSet().get(1).setValue(_d.getFinalTargetScript());
	}
	
	private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException {
		s.defaultReadObject();
		// After the default fields are restored, the property is replaced by a new one with a
		// generated UID and a placeholder name.
		setProperty(new ConversionActivityProperty(Utility.generateUID(), "Application name"));
	}

	/**
	 * Writes the cached definitions into the activity's Performer and Application attributes. It
	 * must run after checkParticipantnParameter, or both attributes receive null.
	 */
	private void setParticipantnParameter() {
		getProperty().getAttributeSet().findAttributeByName("Performer").setValue(participantDef);
		getProperty().getAttributeSet().findAttributeByName("Application").setValue(applicationDef);
	}
	
	public void setProcess(WfProcess process) {
		// The superclass call comes first so that getProcess() inside the helpers returns the new
		// process. A null process skips the lookup entirely.
		super.setProcess(process);
		if (process != null) {
			checkParticipantnParameter();
			setParticipantnParameter();
		}
	}
	

}
