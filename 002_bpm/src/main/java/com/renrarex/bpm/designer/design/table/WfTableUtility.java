/*
 * Maps a property object shown in the designer's property table to the editor and renderer for its
 * cell. getEditor tests the property's runtime type in a fixed order and returns the first match:
 * null for values that get no editor, a fresh WfTableComboBox editor for enumerated attributes, a
 * dialog-backed editor sharing the parent frame for structured ones, and a plain text field
 * otherwise. getRenderer does the same for display, giving named definitions a renderer that shows
 * their names.
 */
package com.renrarex.bpm.designer.design.table;

import com.renrarex.bpm.designer.entity.WfEntityInterface;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.property.WfPropertyTitle;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.attribute.UserTypeConversion;
import com.renrarex.bpm.designer.entity.property.attribute.WfAccessLevel;
import com.renrarex.bpm.designer.entity.property.attribute.WfActivityRefSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfApplication;
import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;
import com.renrarex.bpm.designer.entity.property.attribute.WfClientView;
import com.renrarex.bpm.designer.entity.property.attribute.WfConformanceClass;
import com.renrarex.bpm.designer.entity.property.attribute.WfDeadLineSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.entity.property.attribute.WfDocumentation;
import com.renrarex.bpm.designer.entity.property.attribute.WfDurationUnit;
import com.renrarex.bpm.designer.entity.property.attribute.WfEndMode;
import com.renrarex.bpm.designer.entity.property.attribute.WfEndType;
import com.renrarex.bpm.designer.entity.property.attribute.WfEntityId;
import com.renrarex.bpm.designer.entity.property.attribute.WfEntityName;
import com.renrarex.bpm.designer.entity.property.attribute.WfErrorSkip;
import com.renrarex.bpm.designer.entity.property.attribute.WfExecution;
import com.renrarex.bpm.designer.entity.property.attribute.WfInstantiation;
import com.renrarex.bpm.designer.entity.property.attribute.WfIsolated;
import com.renrarex.bpm.designer.entity.property.attribute.WfLoopType;
import com.renrarex.bpm.designer.entity.property.attribute.WfNormalAttribute;
import com.renrarex.bpm.designer.entity.property.attribute.WfPerformer;
import com.renrarex.bpm.designer.entity.property.attribute.WfPriority;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessParameter;
import com.renrarex.bpm.designer.entity.property.attribute.WfProcessRef;
import com.renrarex.bpm.designer.entity.property.attribute.WfPublicationStatus;
import com.renrarex.bpm.designer.entity.property.attribute.WfResponsibles;
import com.renrarex.bpm.designer.entity.property.attribute.WfRouteType;
import com.renrarex.bpm.designer.entity.property.attribute.WfSchedule;
import com.renrarex.bpm.designer.entity.property.attribute.WfSleepType;
import com.renrarex.bpm.designer.entity.property.attribute.WfStartMode;
import com.renrarex.bpm.designer.entity.property.attribute.WfTime;
import com.renrarex.bpm.designer.entity.property.attribute.WfTransitionType;
import com.renrarex.bpm.designer.entity.property.attribute.WfVersion;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDefSet;
import com.renrarex.bpm.designer.entity.transition.WfTransition;

import java.awt.Frame;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class WfTableUtility {
	/**
	 * Owner frame handed to every dialog-based editor built here.
	 */
	Frame parent;
	public WfTableUtility(Frame parent) {
		super();
		this.parent = parent;
	}
	/**
	 * Builds a new editor on every call, so combo boxes and dialogs are never shared between
	 * cells. The entity is only tested for its type or cast to an activity, so callers must pass a
	 * WfAbstractActivity whenever o is one of the activity-only attributes below, or the cast
	 * throws ClassCastException.
	 */
	public TableCellEditor getEditor(WfEntityInterface entity,Object o){
		// Ids and title rows get no editor: null is returned, and the same happens further down
		// for a process's name and a transition's From and To attributes.
		if(o instanceof WfEntityId || o instanceof WfPropertyTitle)
			return null;
		// Each enumerated attribute lists its constants in the order they appear in the drop-down;
		// for example a WfPriority cell offers five items, LOWEST first and HIGHEST last.
		if(o instanceof WfConformanceClass){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfConformanceClass.FULL_BLOCKED);
			comboBox.addItem(WfConformanceClass.LOOP_BLOCKED);
			comboBox.addItem(WfConformanceClass.NON_BLOCKED);
			DefaultCellEditor cellEditor = new DefaultCellEditor(comboBox);
			return cellEditor;
		}
		if(o instanceof WfPublicationStatus){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfPublicationStatus.UNDER_REVISION);
			comboBox.addItem(WfPublicationStatus.RELEASED);
			comboBox.addItem(WfPublicationStatus.UNDER_TEST);
			comboBox.addItem(WfPublicationStatus.REVOCATED);
			DefaultCellEditor cellEditor = new DefaultCellEditor(comboBox);
			return cellEditor;
		}
		if(o instanceof WfAccessLevel){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfAccessLevel.PUBLIC);
			comboBox.addItem(WfAccessLevel.PRIVATE);
			DefaultCellEditor cellEditor = new DefaultCellEditor(comboBox);
			return cellEditor;
		}
		if(o instanceof UserTypeConversion){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(UserTypeConversion.GENERIC);
			comboBox.addItem(UserTypeConversion.INFORMANT);
			comboBox.addItem(UserTypeConversion.MUTANT);
			DefaultCellEditor cellEditor = new DefaultCellEditor(comboBox);
			return cellEditor;
		}
		if(o instanceof WfDurationUnit){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfDurationUnit.YEAR);
			comboBox.addItem(WfDurationUnit.MONTH);
			comboBox.addItem(WfDurationUnit.DAY);
			comboBox.addItem(WfDurationUnit.HOUR);
			comboBox.addItem(WfDurationUnit.MINUTE);
			comboBox.addItem(WfDurationUnit.SECOND);
			DefaultCellEditor cellEditor = new DefaultCellEditor(comboBox);
			return cellEditor;
		}
		// Start and end modes share one list, built from the two WfStartMode constants.
		if(o instanceof WfStartMode
				|| o instanceof WfEndMode){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfStartMode.AUTOMATIC);
			comboBox.addItem(WfStartMode.MANUAL);
			DefaultCellEditor cellEditor = new DefaultCellEditor(comboBox);
			return cellEditor;
		}
		if(o instanceof WfPriority){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfPriority.LOWEST);
			comboBox.addItem(WfPriority.LOW);
			comboBox.addItem(WfPriority.NORMAL);
			comboBox.addItem(WfPriority.HIGH);
			comboBox.addItem(WfPriority.HIGHEST);
			return new DefaultCellEditor(comboBox);
		}
		if(o instanceof WfErrorSkip){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfErrorSkip.TRUE);
			comboBox.addItem(WfErrorSkip.FALSE);
			return new DefaultCellEditor(comboBox);
		}
		if(o instanceof WfBoolean){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfBoolean.TRUE);
			comboBox.addItem(WfBoolean.FALSE);
			return new DefaultCellEditor(comboBox);
		}
		if(o instanceof WfIsolated){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfErrorSkip.TRUE);
			comboBox.addItem(WfErrorSkip.FALSE);
			return new DefaultCellEditor(comboBox);
		}
		if(o instanceof WfExecution){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfExecution.SYNCHR);
			comboBox.addItem(WfExecution.ASYNCHR);
			return new DefaultCellEditor(comboBox);
		}
		if(o instanceof WfEndType){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfEndType.ABSOLUTE);
			comboBox.addItem(WfEndType.SITUATIONAL);
			comboBox.addItem(WfEndType.EXCEPTIONAL);
			return new DefaultCellEditor(comboBox);
		}
		if(o instanceof WfSleepType){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfSleepType.STATIC);
			comboBox.addItem(WfSleepType.DYNAMIC);
			return new DefaultCellEditor(comboBox);
		}
		if(o instanceof WfInstantiation){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfInstantiation.ONCE);
			comboBox.addItem(WfInstantiation.MULTIPLE);
			return new DefaultCellEditor(comboBox);
		}
		if(o instanceof WfLoopType){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfLoopType.WHILE);
			comboBox.addItem(WfLoopType.REPEAT);
			return new DefaultCellEditor(comboBox);
		}
		if(o instanceof WfRouteType){
			JComboBox comboBox = new WfTableComboBox();
			comboBox.addItem(WfRouteType.RELAY);
			comboBox.addItem(WfRouteType.SELECT);
			comboBox.addItem(WfRouteType.MULTICAST);
			comboBox.addItem(WfRouteType.SWITCH);
			return new DefaultCellEditor(comboBox);
		}
		// Documentation gets a file chooser editor and, unlike the cases after it, is not given
		// the attribute itself.
		if(o instanceof WfDocumentation){
			return new WfTableFileChooserCellEditor(parent);
		}
		// Schedule and description editors are built around the attribute object being edited.
		if(o instanceof WfSchedule){
			return new WfTableScheduleCellEditor(parent,(WfSchedule)o);
		}
		if(o instanceof WfDescription){
			return new WfTableDescriptionCellEditor(parent,(WfDescription)o);
		}
		// Application choices come from the definition set of the process that owns the activity,
		// so the entity must be a WfAbstractActivity whose process property holds that set.
		if(o instanceof WfApplication){
			WfProcess process = (((WfAbstractActivity)entity).getProcess());
			WfApplicationDefSet applicationDefSet = 
				process.getProperty().getApplicationDefSet();
			return new WfTableApplicationRefCellEditor(parent,applicationDefSet,(WfApplication)o);
		}
		// Performers are picked the same way, from the owning process's participant set.
		if(o instanceof WfPerformer){
			WfProcess process = (((WfAbstractActivity)entity).getProcess());
			WfParticipantDefSet participantDefSet =
				process.getProperty().getParticipantSet();
			return new WfTablePerformerCellEditor(parent,participantDefSet,(WfPerformer)o);
		}
		// Deadlines, process references and activity reference sets need the activity itself as
		// well as the attribute.
		if(o instanceof WfDeadLineSet){
			return new WfTableDeadLineSetCellEditor(parent,
					(WfAbstractActivity)entity,
					(WfDeadLineSet)o);
		}
		if(o instanceof WfProcessRef){
			return new WfTableProcessRefCellEditor(parent,
					(WfAbstractActivity)entity,
					(WfProcessRef)o);
		}
		if(o instanceof WfActivityRefSet){
			return new WfTableActivityRefSetCellEditor(parent,
					(WfAbstractActivity)entity,
					(WfActivityRefSet)o);
		}
		// The version, transition type, process parameter, responsibles and time editors need only
		// the attribute and, except for time, the frame.
		if(o instanceof WfVersion)
			return new WfTableVersionCellEditor(parent,(WfVersion)o);
		if(o instanceof WfTransitionType)
			return new WfTableTransitionCellEditor(parent,(WfTransitionType)o);
		if(o instanceof WfProcessParameter)
			return new WfTableProcessParameterCellEditor(parent,(WfProcessParameter)o);
		// Only a process's name is blocked here; names of other entities fall through to the plain
		// text field at the end.
		if(o instanceof WfEntityName && entity instanceof WfProcess)
			return null;
		if(o instanceof WfResponsibles)
			return new WfTableResponsiblesCellEditor(parent,(WfResponsibles)o);
		if(o instanceof WfTime)
			return new WfTableTimeCellEditor((WfTime)o);
		// A transition's endpoints, stored as normal attributes named exactly "From" or "To", get
		// no editor; other normal attributes fall through. getName must not be null here, since
		// equals is called on it.
		if(entity instanceof WfTransition
				&& o instanceof WfNormalAttribute
				&& (((WfNormalAttribute)o).getName().equals("From")||((WfNormalAttribute)o).getName().equals("To")))
			return null;
		// The client view editor is given the entity, cast to an activity, and not the attribute.
		if(o instanceof WfClientView)
			return new WfTableClientViewCellEditor(parent,(WfAbstractActivity)entity);
		// Anything not matched above, including unknown types and a null o, is edited as free
		// text.
		return new DefaultCellEditor(new JTextField());
	}
	/**
	 * Renderers are likewise created per call. Title rows use a null-cell renderer; performer and
	 * application cells get WfTableValueNameCellRenderer so their definitions show by name; a
	 * schedule, like every other type, falls to the default renderer, which shows toString.
	 */
	public TableCellRenderer getRenderer(Object o){
		if(o instanceof WfPropertyTitle){
			return new WfTableNullCellRenderer();
		}
		if(o instanceof WfSchedule)
			return new DefaultTableCellRenderer();
		if(o instanceof WfPerformer)
			return new WfTableValueNameCellRenderer(o);
		if(o instanceof WfApplication)
			return new WfTableValueNameCellRenderer(o);
		return new DefaultTableCellRenderer();
	}
}
