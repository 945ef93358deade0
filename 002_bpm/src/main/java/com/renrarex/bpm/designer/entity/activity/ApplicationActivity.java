/*
 * Builds a designer activity whose type code follows two settings, execution mode and isolation,
 * and which copies an application definition into its own settings when a performer with an
 * application id is chosen. The constructor starts at type 6 with a new
 * WfApplicationActivityProperty. PropertyChanged lets the superclass handle each edit first, then
 * adjusts the type or the Application attribute. readObject replaces the settings after
 * deserialization. Attribute names are read from new WfExecution, WfIsolated and WfPerformer
 * objects, so event names are compared with what those classes report.
 */
package com.renrarex.bpm.designer.entity.activity;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.draw.standard.WfSelectionTool;
import com.renrarex.bpm.designer.entity.property.WfApplicationActivityProperty;
import com.renrarex.bpm.designer.entity.property.WfPropertyEvent;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDef;
import com.renrarex.bpm.designer.entity.property.application.WfApplicationDefSet;
import com.renrarex.bpm.designer.entity.property.attribute.WfApplication;
import com.renrarex.bpm.designer.entity.property.attribute.WfExecution;
import com.renrarex.bpm.designer.entity.property.attribute.WfIsolated;
import com.renrarex.bpm.designer.entity.property.attribute.WfPerformer;
import com.renrarex.bpm.designer.entity.property.common.WfItem;
import com.renrarex.bpm.designer.entity.property.participant.WfParticipantDef;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectInputStream;

/** 
 * ApplicationActivity is a WfActivity. 
 */
public class ApplicationActivity extends WfAbstractActivity {

    public ApplicationActivity(String id, String name) {
        // Type 6 is the same code PropertyChanged picks when execution is not ASYNCHR and isolated
        // is not TRUE.
        super(6);

        //설정창 초기화
        setProperty(new WfApplicationActivityProperty(id, name));
    }

    public ApplicationActivity() {
        // Placeholder id and name; both are passed into the new property object.
        this("Application Id", "Application Name");
    }

    public void PropertyChanged(WfPropertyEvent event) {
        super.PropertyChanged(event);

        // Names come from fresh attribute instances instead of literals, so the comparisons below
        // follow whatever those classes return from getName.
        String executionName = new WfExecution().getName();
        String isolatedName = new WfIsolated().getName();
        String perfomerName = new WfPerformer().getName();
        if (event.getName().equals(executionName) || event.getName().equals(isolatedName)) {
            // [Synchronous,Aysnchronous] 와 [true,false] 의 값 변경을 감지한다.	
            WfItem _executionItem = null;
            // The type needs both values: the changed one comes from the event and the other is
            // read from the current attribute set.
            String _isolated = null;
            // A null event value skips the type change, but ChangeFigure and repaint below still
            // run.
            if (event.getValue() != null) {
                if (event.getName().equals(executionName)) {
                    _executionItem = (WfItem) event.getValue();
                    // Execution changed: the isolated value is read from the stored attribute and
                    // cast to String.
                    _isolated = (String)
                            ((WfApplicationActivityProperty) getProperty()).
                            getAttributeSet().findAttributeByName(isolatedName).getValue();
                } else {
                    // Isolated changed: the execution attribute is found by name, cast to
                    // WfExecution, and its value cast to WfItem.
                    _executionItem = (WfItem)
                            ((WfExecution)
                                    ((WfApplicationActivityProperty) getProperty()).
                                    getAttributeSet().findAttributeByName(executionName)).getValue();
                    _isolated = (String) event.getValue();
                }
                // If either value is still null, the type code is left as it was.
                if (_executionItem != null && _isolated != null) {
                    // Mapping: ASYNCHR with isolated TRUE gives 5, ASYNCHR otherwise gives 7, any
                    // other execution with TRUE gives 4, and otherwise 6.
                    if (_executionItem.equals(WfExecution.ASYNCHR)) {
                        if (_isolated.equals(WfIsolated.TRUE)) {
                            setActivityType(5);
                        } else {
                            setActivityType(7);
                        }
                    } else {
                        if (_isolated.equals(WfIsolated.TRUE)) {
                            setActivityType(4);
                        } else {
                            setActivityType(6);
                        }
                    }
                }
            }
            // Runs for every execution or isolated event, even when no type was set.
            ChangeFigure();
            repaint();
        } else if (event.getName().equals(perfomerName)) {
            // The performer value is cast to WfParticipantDef; its application id selects an entry
            // from the process's application definition set.
            WfParticipantDef _participant = (WfParticipantDef) event.getValue();

            String appId = _participant.getApplicationId();

            // A null or empty id leaves the Application attribute unchanged.
            if (appId != null && !appId.equals("")) {
                WfApplicationDefSet _set = getProcess().getProperty().getApplicationDefSet();
                // Linear scan: the first definition whose id equals appId is stored in the
                // Application attribute and the loop stops, so later entries with the same id are
                // ignored.
                for (int i = 0; i < _set.size(); i++) {
                    WfApplicationDef _appDef = _set.get(i);
                    if (_appDef.getId().equals(appId)) {
                        WfApplicationActivityProperty _property = (WfApplicationActivityProperty) getProperty();
                        WfApplication _app = (WfApplication) _property.getAttributeSet().findAttributeByName("Application");
                        _app.setValue(_appDef);
                        break;
                    }
                }
            }
            // The selection tool is notified twice, first with null and then with this activity,
            // after every performer event, whether or not an application matched.
            WfSelectionTool tool = (WfSelectionTool) (((WfFrame) getProcess().getView().editor()).getSelectionTool());
            tool.fireObjectChanged(null);
            tool.fireObjectChanged(this);
        }
    }

    public void draw(Graphics g) {
        super.draw(g);
    }

    //Implement resume serialize id. 
    private void readObject(ObjectInputStream s)
            throws ClassNotFoundException, IOException {
        s.defaultReadObject();

        // After the default fields are read, setProperty installs a new property with a generated
        // UID and the name "Application name".
        setProperty(new WfApplicationActivityProperty(Utility.generateUID(), "Application name"));
    }
}
