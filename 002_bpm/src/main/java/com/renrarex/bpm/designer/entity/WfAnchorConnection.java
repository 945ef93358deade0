/*
 * Represents a drawn connection between two activities that also carries an id, a name and the ids
 * of its start and end activities. read restores these from attributes and appends each saved
 * Point in order. write first copies the current end figures' ids into from and to, then saves the
 * attributes and every point under a Position element. The title is a fixed string, and the
 * property is not stored: getProperty returns null.
 */
package com.renrarex.bpm.designer.entity;

import com.renrarex.bpm.designer.draw.figures.AnchorConnection;
import com.renrarex.bpm.designer.entity.property.WfProperty;
import com.renrarex.bpm.designer.util.Utility;

import java.awt.Point;
import java.util.Enumeration;
import java.util.List;

import org.jdom.Element;

/**
 * 活动连接关系对应的元件（可视元件）。
 * 
 *
 */
public class WfAnchorConnection extends AnchorConnection implements WfEntityInterface, WfConnectionInterface {

	protected String id = "";
	protected String name = "";
	protected String from = "";
	protected String to = "";
	private transient WfProcess process;
	private static final long serialVersionUID = 236653435700021329L; // Serial Version UID
	private int processSerializedDataVersion = 1;

	/**
	 * 构建函数。
	 * 
	 */
	public WfAnchorConnection() {
		super();
	}

	@Override
	public Object clone(){
		WfAnchorConnection clone = (WfAnchorConnection)super.clone();
		// The copy gets a newly generated id instead of the original's.
		clone.setId(Utility.generateUID());

		return clone;
	}
	
	public String getFromActivityId() {
		return from;
	}

	public String getId() {
		return id;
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
		return "Anchor Connection";
	} 

	public String getToActivityId() {
		return to;
	}

	public void read(Element _anchor) {
		// ----- 连接属性
		setId(_anchor.getAttribute("Id").getValue());
		setName(_anchor.getAttribute("Name").getValue());
		from = _anchor.getAttribute("From").getValue();
		to = _anchor.getAttribute("To").getValue();

		// ----- 设计属性
		Point p;
		Element _position = _anchor.getChild("Position");
		Element _point;
		// The points added come from the Point children in document order; the Size attribute
		// written by write is not read here, so two saved Point children give two addPoint calls.
		List list = _position.getChildren("Point");
		for (int i=0;i< list.size();i++) {
			_point = (Element)list.get(i);
			p = new Point(Integer.parseInt(_point.getAttribute("X").getValue()),Integer.parseInt(_point.getAttribute("Y").getValue()));	
			addPoint(p.x, p.y);
		}
	}
	
	public void setActivityId() {
		// Each end is updated only when a figure is attached there; an unattached end keeps the id
		// it already had, for example one read from file.
		if(startFigure()!=null)
			setFromActivityId(((WfEntityInterface)(startFigure())).getId());
		if(endFigure()!=null)
			setToActivityId(((WfEntityInterface)endFigure()).getId());
	}

	public void setFromActivityId(String id) {
		from = id;
	}

	public void setId(String id) {
		this.id = id;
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
	
	public void setToActivityId(String id) {
		to = id;
	}

	public void write(Element _anchor) {
		// ----- 连接属性
		setActivityId();
		_anchor.setAttribute("Id", getId());
		_anchor.setAttribute("Name", getName());
		_anchor.setAttribute("From", from);
		_anchor.setAttribute("To", to);

		// ----- 连接设计属性
		Element _point;
		Element _position = new Element("Position");
		// Size records the point count, and each Point child keeps its x and y in list order.
		_position.setAttribute("Size", String.valueOf(fPoints.size()));

		Enumeration k = fPoints.elements();
		while (k.hasMoreElements()) {
			Point p = (Point)k.nextElement();
			_point = new Element("Point");
			_point.setAttribute("X", String.valueOf(p.x));
			_point.setAttribute("Y", String.valueOf(p.y));
			_position.addContent(_point);
		}
		_anchor.addContent(_position);
	}
}
