/*
 * Serves as a visual branch-activity figure that also carries an entity id, a name and the id of
 * the activity it loops to. read fills the id, name and loop id from attributes, then hands the
 * Design child to readDesign, which restores the display box and corner arcs. write and
 * writeDesign do the reverse. write first refreshes the loop id from the observed figure, so the
 * saved LoopId matches the figure being watched at save time. The title is a fixed string, and the
 * property is not stored: getProperty returns null.
 */
package com.renrarex.bpm.designer.entity;

import com.renrarex.bpm.designer.draw.figures.ActivityRefSetFigure;
import com.renrarex.bpm.designer.entity.property.WfProperty;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Point;
import java.awt.Rectangle;

import org.jdom.Element;

/**
 * 分支活动对应元件，可视元件。
 * 
 *
 */
public class WfActivityRefSet extends ActivityRefSetFigure implements WfEntityInterface {

	protected String id = "";
	protected String name = "";
	protected String loopActivityId = "";
	/**
	 * Transient, so the owning process is not serialized with the figure and is null after
	 * deserialization until setProcess is called.
	 */
	private transient WfProcess process;
	private static final long serialVersionUID = 236653435700021329L; // Serial Version UID
	private int processSerializedDataVersion = 1;
	/**
	 * 构建函数。
	 * 
	 */
	public WfActivityRefSet() {
		super();
	}

	@Override
	public Object clone(){
		WfActivityRefSet clone = (WfActivityRefSet)super.clone();
		// The copy gets a newly generated id, so it is not saved under the original's id.
		clone.setId(Utility.generateUID());
		
		return clone;
	}
	
	public String getId() {
		return id;
	}

	public String getLoopActivityId() {
		return loopActivityId;
	}

	public String getName() {
		return name;
	}

	public WfProcess getProcess() {
		return process;
	}

	public WfProperty getProperty() {
		return null;
	}

	public String getTitle() {
		return "Activity Reference Set";
	} 

	public void read(Element _activityRefSet) {
		// ----- 连接属性
		setId(_activityRefSet.getAttribute("Id").getValue());
		setName(_activityRefSet.getAttribute("Name").getValue());
		// The Id, Name and LoopId attributes must all be present, and a Design child must exist
		// because readDesign reads from it.
		loopActivityId = _activityRefSet.getAttribute("LoopId").getValue();

		// ----- 设计属性
		Element _design = _activityRefSet.getChild("Design");

		// ----- 读取设计XML Element
		readDesign(_design);
	}
	
	public void readDesign(Element _design) {
		int arcWidth = 0, arcHeight = 0;
		Rectangle fDisplayBox = new Rectangle();
		
		Element _position = _design.getChild("Position");
		// Without a Position child the box stays empty at 0,0 with zero size, and the arc is 0 by
		// 0.
		if (_position != null) {
			
			fDisplayBox.x = Integer.parseInt(_position.getAttribute("X").getValue());
			fDisplayBox.y=Integer.parseInt(_position.getAttribute("Y").getValue());
			fDisplayBox.width=Integer.parseInt(_position.getAttribute("Width").getValue());
			fDisplayBox.height=Integer.parseInt(_position.getAttribute("Height").getValue());
			
			arcWidth = Integer.parseInt(_position.getAttribute("ArcWidth").getValue());
			arcHeight = Integer.parseInt(_position.getAttribute("ArcHeight").getValue());
		}
		displayBox(fDisplayBox);
		setArc(arcWidth,arcHeight);
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLoopActivityId(String id) {
		loopActivityId = id;
	}
	/**
	 * 从所观察的元件取得元件标识符。
	 */
	public void setLoopId() {
		// The observed figure must implement WfEntityInterface, otherwise this cast throws.
		loopActivityId = ((WfEntityInterface)observedFigure()).getId();
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProcess(WfProcess process) {
		this.process = process;
	}

	public void setProperty(WfProperty property) {
	}

	public void setTitle(String title) {
		
	}
	
	public void write(Element _activityRefSet) {
		// ----- 连接属性
		setLoopId();
		
		_activityRefSet.setAttribute("Id", getId());
		_activityRefSet.setAttribute("Name", getName());
		_activityRefSet.setAttribute("LoopId", loopActivityId);

		// ----- 设计属性
		Element _design = new Element("Design");

		// ----- 写入设计XML Element
		writeDesign(_design);

		_activityRefSet.addContent(_design);
	}
	
	public void writeDesign(Element _design) { 
		Element _position = new Element("Position");
		_position.setAttribute("X", String.valueOf(displayBox().x));
		_position.setAttribute("Y", String.valueOf(displayBox().y));
		_position.setAttribute("Width", String.valueOf(displayBox().width));
		_position.setAttribute("Height", String.valueOf(displayBox().height));
		
		// Arc width and height come from the x and y of getArc, matching the ArcWidth and
		// ArcHeight that readDesign reads back.
		Point arc = getArc();
		
		_position.setAttribute("ArcWidth", String.valueOf(arc.x));
		_position.setAttribute("ArcHeight", String.valueOf(arc.y));
		
		_design.addContent(_position);
	}
}
