/*
 * Shows the properties of a selected object: a title label and a read-only description at the top,
 * and five property tabs below. objectChanged, the WfObjectChangeListener callback, enables each
 * tab according to which property sets the target exposes and updates the title. It then calls
 * panelInit, which hands the target to every sub-panel and calls that panel's init. The
 * description is set separately through setDescription. It can be edited only through a
 * DescriptionDialog, whose result is written back to the WfDescription and to the text area.
 */
package com.renrarex.bpm.designer.design.property;

import com.renrarex.bpm.designer.WfFrame;
import com.renrarex.bpm.designer.design.dialog.DescriptionDialog;
import com.renrarex.bpm.designer.design.skin.BackPanel;
import com.renrarex.bpm.designer.design.skin.WfSkinColor;
import com.renrarex.bpm.designer.draw.IconFactory;
import com.renrarex.bpm.designer.entity.Titlable;
import com.renrarex.bpm.designer.entity.WfEntityInterface;
import com.renrarex.bpm.designer.entity.property.attribute.WfDescription;
import com.renrarex.bpm.designer.event.WfObjectChangeListener;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class WfPropertyMainPanel extends JPanel implements WfObjectChangeListener {
    /**
     * Owner for DescriptionDialog. It is null with the no-argument constructor, and also
     * throughout construction, because it is assigned only after this() returns.
     */
    private WfFrame frame;
    /**
     * The sub-panels are created in field initializers, which run before the constructor body, so
     * they already exist when myInit adds them to the tabs. Each receives this panel as its
     * parent.
     */
    WfPropertyAttributePanel attributePanel = new WfPropertyAttributePanel(this);
    WfPropertyDataPanel dataFieldPanel = new WfPropertyDataPanel(this);
    WfPropertyScriptPanel scriptPanel = new WfPropertyScriptPanel(this);
    WfPropertyApplicationPanel applicationPanel = new WfPropertyApplicationPanel(this);
    WfPropertyParticipantPanel participantPanel = new WfPropertyParticipantPanel(this);
	/**
	 * The object currently shown. objectChanged compares against it by identity to tell a new
	 * selection from a repeat.
	 */
	private Object target;
	ImageIcon writeIcon = new ImageIcon(IconFactory.getImage("/com/renrarex/bpm/designer/draw/images/icon/", "write.gif"));
	WfDescription description;
    private BorderLayout borderLayout1 = new BorderLayout();
    private JPanel descriptionPanel = new JPanel();
    private JScrollPane jScrollPane1 = new JScrollPane();
    private BorderLayout borderLayout4 = new BorderLayout();
    private JTextArea descriptionTextArea = new JTextArea();
    private JSplitPane jSplitPane1 = new JSplitPane();
    private JPanel jPanel1 = new JPanel();
    private BorderLayout borderLayout5 = new BorderLayout();
    private JPanel backPanel = new BackPanel("back_left_title.gif", "back_remain_title.gif");
    private JLabel entityLabel = new JLabel();
    private Border border1;
    private Border descriptionAreaborder;
    Border border2;
    Border border3;
    Border border4;
    JButton showDescDialogButton = new JButton();
    BorderLayout borderLayout3 = new BorderLayout();
    JTabbedPane tabbedPane = new JTabbedPane();
    /**
     * jbInit lays out the components before myInit adds the tabs. myInit ends with
     * objectChanged(null), so a new panel starts with every tab disabled.
     */
    public WfPropertyMainPanel() {
        super();
        try {
            jbInit();
            myInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    public WfPropertyMainPanel(WfFrame frame) {
        this();
        this.frame = frame;
    }
    private void jbInit() throws Exception{
        border1 = BorderFactory.createEmptyBorder();
        descriptionAreaborder = BorderFactory.createLineBorder(WfSkinColor.ACTIVITY_DESCRIPTION_BORDER_COLOR, 1);
        border2 = new TitledBorder(BorderFactory.createEmptyBorder(0, 17, 0, 0), "");
        border4 = BorderFactory.createEmptyBorder();
        this.setLayout(borderLayout1);
        descriptionPanel.setLayout(borderLayout4);
        jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);
        jSplitPane1.setBorder(BorderFactory.createEtchedBorder());
        jSplitPane1.setPreferredSize(new Dimension(52, 250));
        jSplitPane1.setToolTipText("");
        jSplitPane1.setDividerSize(3);
        jPanel1.setLayout(borderLayout5);
        entityLabel.setFont(new Font("Dialog", 1, 12));
        entityLabel.setForeground(WfSkinColor.ENTITY_LABEL_FONT_COLOR);
        entityLabel.setBorder(border2);
        entityLabel.setText(" ");
        backPanel.setBorder(border1);
        backPanel.setLayout(borderLayout3);
        descriptionTextArea.setBackground(WfSkinColor.ACTIVITY_DESCRIPTION_BACK_COLOR);
        // The area only displays the description; changes go through showDescDialogButton.
        descriptionTextArea.setEnabled(false);
        descriptionTextArea.setBorder(descriptionAreaborder);
        descriptionTextArea.setPreferredSize(new Dimension(2, 90));
        descriptionTextArea.setRows(6);
        jScrollPane1.setBorder(border1);
        jScrollPane1.setPreferredSize(new Dimension(18, 94));
        // Stays disabled until setDescription receives a non-null description.
        showDescDialogButton.setEnabled(false);
        showDescDialogButton.setBorder(BorderFactory.createRaisedBevelBorder());
        showDescDialogButton.setPreferredSize(new Dimension(30, 18));
        showDescDialogButton.setBorderPainted(true);
        showDescDialogButton.setHorizontalAlignment(SwingConstants.CENTER);
        showDescDialogButton.setHorizontalTextPosition(SwingConstants.CENTER);
        showDescDialogButton.setText(" ");
        showDescDialogButton.setIcon(writeIcon);
        showDescDialogButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showDescDialogButton_actionPerformed(e);
            }
        });
        this.setPreferredSize(new Dimension(363, 333));
        jPanel1.setBackground(new Color(212, 208, 150));
        jPanel1.setPreferredSize(new Dimension(5, 130));
        tabbedPane.setPreferredSize(new Dimension(5, 120));
        descriptionPanel.setPreferredSize(new Dimension(48, 120));
        this.add(jSplitPane1, BorderLayout.CENTER);
        jSplitPane1.add(descriptionPanel, JSplitPane.TOP);
        descriptionPanel.add(jScrollPane1, BorderLayout.CENTER);
        descriptionPanel.add(backPanel, BorderLayout.NORTH);
        backPanel.add(entityLabel, BorderLayout.CENTER);
        backPanel.add(showDescDialogButton, BorderLayout.EAST);
        jSplitPane1.add(jPanel1, JSplitPane.BOTTOM);
        jPanel1.add(tabbedPane, BorderLayout.CENTER);
        jScrollPane1.getViewport().add(descriptionTextArea, null);
    }
    /**
     * Tab indexes follow the order of these add calls: 0 attribute, 1 script, 2 data field, 3
     * parameter (applicationPanel), 4 participant. setIconAt, objectChanged and panelActivation
     * address tabs by these numbers, so reordering the adds means updating all of them.
     */
    private void myInit(){
    	tabbedPane.add(attributePanel,  "Attribute");
    	tabbedPane.add(scriptPanel, "Script");
    	tabbedPane.add(dataFieldPanel, "Data Field");
    	tabbedPane.add(applicationPanel, "Parameter");
    	tabbedPane.add(participantPanel, "Participant");
    	tabbedPane.setIconAt(0, new ImageIcon(IconFactory.getImage("/com/renrarex/bpm/designer/draw/images/icon/", "attribute.gif")));
		tabbedPane.setIconAt(1, new ImageIcon(IconFactory.getImage("/com/renrarex/bpm/designer/draw/images/icon/", "script.gif")));
		tabbedPane.setIconAt(2, new ImageIcon(IconFactory.getImage("/com/renrarex/bpm/designer/draw/images/icon/", "datafield.gif")));
		tabbedPane.setIconAt(3, new ImageIcon(IconFactory.getImage("/com/renrarex/bpm/designer/draw/images/icon/", "parameter.gif")));
		tabbedPane.setIconAt(4, new ImageIcon(IconFactory.getImage("/com/renrarex/bpm/designer/draw/images/icon/", "participant.gif")));
    	objectChanged(null);
    }
    /**
     * There are three cases. Null disables all five tabs, clears the target and title, and selects
     * the attribute tab. A different object is stored, its tabs are enabled or disabled, and the
     * title is updated. The same object again skips both steps. panelInit runs in every case, so
     * the sub-panels re-read the current target even when the selection did not change.
     */
    public void objectChanged(Object o){
		if(o == null){
			tabbedPane.setEnabledAt(0, false);
			tabbedPane.setEnabledAt(1, false);
			tabbedPane.setEnabledAt(2, false);
			tabbedPane.setEnabledAt(3, false);
			tabbedPane.setEnabledAt(4, false);
			target = o;
			setEntityLabelText();
			tabbedPane.setSelectedComponent(attributePanel);
		}else if(o != target){
			target = o;
			panelActivation(o);
			setEntityLabelText();
		}
		panelInit();
	}
    /**
     * Each tab is enabled only when the matching set on the target's property is non-null. A
     * failure while reaching that set goes to the catch, which for tabs 0, 2, 3 and 4 disables the
     * tab. Examples are a target that is not a WfEntityInterface, or one whose getProperty returns
     * null.
     */
    private void panelActivation(Object o){
    	try{
			if(((WfEntityInterface)o).getProperty().getAttributeSet() != null)
				tabbedPane.setEnabledAt(0, true);
			else
				tabbedPane.setEnabledAt(0, false);
		}catch(Exception e){
			tabbedPane.setEnabledAt(0, false);
		}
		
		try{
			if(((WfEntityInterface)o).getProperty().getScriptSet() != null)
				tabbedPane.setEnabledAt(1, true);
			else
				tabbedPane.setEnabledAt(1, false);
		}catch(Exception e){
			dataFieldPanel.setEnabled(false);
		}
		try{
			if(((WfEntityInterface)o).getProperty().getDataFieldSet() != null)
				tabbedPane.setEnabledAt(2, true);
			else
				tabbedPane.setEnabledAt(2, false);
		}catch(Exception e){
			tabbedPane.setEnabledAt(2, false);
		}
		try{
			if(((WfEntityInterface)o).getProperty().getApplicationDefSet() != null)
				tabbedPane.setEnabledAt(3, true);
			else
				tabbedPane.setEnabledAt(3, false);
		}catch(Exception e){
			tabbedPane.setEnabledAt(3, false);
		}
		try{
			if(((WfEntityInterface)o).getProperty().getParticipantSet() != null)
				tabbedPane.setEnabledAt(4, true);
			else
				tabbedPane.setEnabledAt(4, false);
		}catch(Exception e){
			tabbedPane.setEnabledAt(4, false);
		}
    }
    /**
     * Each panel gets setTarget before init because init works from the target just given. With a
     * null target, every panel receives null.
     */
    void panelInit(){
    	attributePanel.setTarget(target);
		attributePanel.init();
		
		dataFieldPanel.setTarget(target);
		dataFieldPanel.init();
		
		scriptPanel.setTarget(target);
		scriptPanel.init();
		
		participantPanel.setTarget(target);
		participantPanel.init();
		
		applicationPanel.setTarget(target);
		applicationPanel.init();
    }
	/**
	 * A null description disables the dialog button and empties the text area. Otherwise the area
	 * shows the value's toString text.
	 */
	public void setDescription(WfDescription description) {
		this.description = description;
		if(description != null){
			showDescDialogButton.setEnabled(true);
			descriptionTextArea.setText(description.getValue().toString());
		}else{
			showDescDialogButton.setEnabled(false);
			descriptionTextArea.setText("");
		}
	}
	/**
	 * Any target without a title, including null, gets a single space.
	 */
	void setEntityLabelText(){
		if(target != null){
			if(target instanceof Titlable){
				entityLabel.setText(((Titlable)target).getTitle());
			}else{
				entityLabel.setText(" ");
			}
		}else{
			entityLabel.setText(" ");
		}
	}
	/**
	 * The dialog opens with the current value. A null result leaves the description and text area
	 * unchanged; any other string replaces both.
	 */
	void showDescDialogButton_actionPerformed(ActionEvent e) {
		if(description != null){
			String result;
			DescriptionDialog _dialog = new DescriptionDialog(frame, description.getValue().toString());
			result = _dialog.showDialog();
			if(result != null){
				description.setValue(result);
				descriptionTextArea.setText(result);
			}
		}
	}
}
