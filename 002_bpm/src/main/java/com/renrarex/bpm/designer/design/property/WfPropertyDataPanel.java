/*
 * Puts two data editors on tabs, a data field table for step data and a WLR data panel for job
 * data, and forwards target and init calls to both. setTarget rebuilds the tabs each time, so the
 * job tab appears only for a UserActivity whose ClonedJobData attribute is false.
 */
package com.renrarex.bpm.designer.design.property;

import com.renrarex.bpm.designer.entity.activity.UserActivity;
import com.renrarex.bpm.designer.entity.property.attribute.WfBoolean;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class WfPropertyDataPanel extends WfPropertySubPanel {
	
	JPanel parent;
    BorderLayout borderLayout1 = new BorderLayout();
    JTabbedPane jTabbedPane1 = new JTabbedPane();
    WfPropertyDataFieldPanel stepPanel = null;
    WfPropertyWLRDataPanel jobPanel = null;
    
    public WfPropertyDataPanel(JPanel parent) {
        super();
        try {
        	this.parent = parent;
        	// myInit must run before jbInit: jbInit adds the two panels to the tabs, and they are
        	// null until myInit creates them.
        	myInit();
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    public void init(){
    	stepPanel.init();
    	jobPanel.init();
    }
    private void jbInit() throws Exception {
    	this.setLayout(borderLayout1);
    	this.setBackground(new Color(212, 208, 140));
    	this.add(jTabbedPane1, BorderLayout.CENTER);
    	jTabbedPane1.add(stepPanel, "Step Data");
    	jTabbedPane1.add(jobPanel, "Job Data");
    }
    private void myInit(){
    	stepPanel = new WfPropertyDataFieldPanel(parent);
    	jobPanel = new WfPropertyWLRDataPanel(parent);
    }
    
    public void setTarget(Object o) {
    	super.setTarget(o);
    	stepPanel.setTarget(o);
    	jobPanel.setTarget(o);
    	// Removing and re-adding the tabs drops a job tab left over from an earlier target. Any
    	// target that is not a UserActivity shows the step tab alone.
    	jTabbedPane1.removeAll();
    	jTabbedPane1.add(stepPanel, "Step Data");
    	if(o instanceof UserActivity){
    		// job data is only editable when it is not cloned
    		WfBoolean result 
    			= (WfBoolean)((UserActivity)o).getProperty().getAttributeSet().findAttributeByName("ClonedJobData");
    		if(!result.getBoolean()){
    			jTabbedPane1.add(jobPanel, "Job Data");
    		}
    	}
    	
    }
}
