/*
 * Groups the versions of one process under a named entry owned by a package. add stores a version
 * and points it back to this holder, and adding or removing marks the holder dirty. setDirty
 * passes true up to the parent package and false down to every stored version. getNextVersion
 * proposes a version number that no stored version uses yet.
 */
package com.renrarex.bpm.designer.entity;

import com.renrarex.bpm.designer.entity.property.PropertyInvalidException;
import com.renrarex.bpm.designer.entity.property.WfDumpProcessProperty;
import com.renrarex.bpm.designer.entity.property.WfProcessProperty;
import com.renrarex.bpm.designer.entity.property.attribute.WfVersion;

import java.util.Vector;

/**
 * 交易库元件对应类。
 * 
 *
 */
public class WfDumpProcess extends WfAbstractEntity {

	Vector process = new Vector();
	Vector externalProcess = new Vector(); // 外部攵程
	WfPackage parentPackage;
	WfProcess releasedProcess;
	private boolean isDirty = false;		
	
	/**
	 * 构建函数。
	 * 
	 * @param id
	 * @param name
	 * @param parentPackage
	 */
	public WfDumpProcess(String id, String name, WfPackage parentPackage) {
		super();
		setProperty(new WfDumpProcessProperty(id, name));
		this.parentPackage = parentPackage;
	}

	/**
	 * Matches on each stored process's id, so every stored process needs a non-null id.
	 */
	public boolean IsExistedProcess(String id) {
		for (int i=0;i<process.size();i++) {
			if ((((WfProcess)process.get(i)).getId()).equals(id))
				return true;
		}
		return false;
	}
	/**
	 * Both the major and minor strings must match, and the given version's parts must be non-null.
	 */
	public boolean IsExistedVersion(WfVersion version) {
		String majorVersion = version.getMajorVersion();
		String minorVersion = version.getMinorVersion();
		String curMajorVersion;
		String curMinorVersion;
		for (int i=0;i<process.size();i++) {
			WfProcess curProcess = (WfProcess)process.get(i);
			curMajorVersion = ((WfProcessProperty)(curProcess.getProperty())).getVersion().getMajorVersion();
			curMinorVersion = ((WfProcessProperty)(curProcess.getProperty())).getVersion().getMinorVersion();
			if (majorVersion.equals(curMajorVersion) && minorVersion.equals(curMinorVersion))
				return true;
		}
			
		return false;
	}
		
	/**
	 * 交易库版本新建方法。
	 *
	 */
	public void add(WfProcess sourceProcess) {
		process.add(sourceProcess);
		sourceProcess.setDumpProcess(this);
		setDirty(true);
	}
		
	/**
	 * 完成版本资料加载后、激发属性修改事件、触发事件监听器，监听器触发流程的属性资料生成功能。
	 * 
	 */	
	public void firePropertyChangeEvnet() throws PropertyInvalidException {
		// Every stored version takes this holder's name before the listener fires, which requires
		// a listener added through addListener.
		for (int i=0;i<process.size();i++) {
			((WfProcess)process.get(i)).setName(getName());
		}
		super.firePropertyChangeEvent();
	}

	/**
	 * 取出交易库指定序号流程版本元件。
	 * 
	 * @param index
	 */
	public WfProcess get(int index) {
		return (WfProcess)process.get(index);
	}	

	public boolean getDirty() {
		return isDirty;
	}	
	
	public WfVersion getNextVersion(WfVersion version) {
		WfVersion newVersion = new WfVersion();
		String majorVersion = version.getMajorVersion();
		String minorVersion = version.getMinorVersion();
		
		int major, minor;
		
		System.out.println("majorVersion: " + majorVersion);
		System.out.println("minorVersion: " + minorVersion);
		
		// Non-numeric parts fall back to 0 and 0, so the result is then 0.1. Minor counts up to 99
		// and then rolls over: 1.5 gives 1.6, and 1.99 gives 2.0.
		try {
			major = Integer.parseInt(majorVersion);
			minor = Integer.parseInt(minorVersion);
		} catch(Exception any) {
			major = 0;
			minor = 0;
		}
		
		if (minor < 99) {
			minor = minor + 1;
		} else {
			major = major + 1;
			minor = 0;
		}
		
		majorVersion = String.valueOf(major);
		minorVersion = String.valueOf(minor);
		
		newVersion.setMajorVersion(majorVersion);
		newVersion.setMinorVersion(minorVersion);
		
		// If the computed version is already stored, the search continues from it; with 1.6 and
		// 1.7 stored, 1.5 yields 1.8.
		if (IsExistedVersion(newVersion))
			newVersion = getNextVersion(newVersion);
		return newVersion;
	}
	
	/**
	 * 回传流程图所属的服务组件。
	 * 
	 * @return 服务组件
	 */
	public WfPackage getParentPackage() {
		return parentPackage;
	}
	
	public WfProcess getProcess(String id) {
		for (int i=0;i<process.size();i++) {
			if ((((WfProcess)process.get(i)).getId()).equals(id))
				return (WfProcess)process.get(i);
		}
		return null;
	}
	
	public WfProcess getReleasedProcess(){
		return releasedProcess;
	}
	
	public void remove(WfProcess process) {
		// Marks the holder dirty even when the given process was not in the list.
		this.process.remove(process);
		setDirty(true);
	}
	
	public void remove(int index) {
		// An index outside 0 to size minus one makes Vector throw before the dirty flag is set.
		process.remove(index);
		setDirty(true);
	}
		
	public void setDirty(boolean dirty) {
		this.isDirty = dirty;
		if (dirty) {
			// A parent package is required whenever dirty is set to true.
			parentPackage.setDirty(dirty);
		} else {
			for (int i=0;i<process.size();i++) {
				((WfProcess)process.get(i)).setDirty(dirty);
			}
		}
	}

	/**
	 * 设定流程图所属的服务组件。
	 * 
	 */
	public void setParentPackage(WfPackage parentPackage) {
		this.parentPackage = parentPackage;
	}	
	
	public void setReleasedProcess(WfProcess releasedProcess){
		this.releasedProcess = releasedProcess;
	}
	
	/**
	 * 回传交易库的版本数量。
	 * 
	 * @return 交易库的版本数量
	 */
	public int size() {
		return process.size();
	}
	
	public String toString() {
		return getName();
	}	
}
