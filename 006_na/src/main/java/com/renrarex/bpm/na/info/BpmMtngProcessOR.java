/*
 * Holds one process entry tied to an agenda id as ten String properties, built either empty and
 * filled by setters or in one call by the ten-argument constructor. Accessors store and return
 * values unchanged without checks, and the class supports default Java serialization and
 * field-by-field cloning.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

//Business Process Management - Meeting Process Table OR
public class BpmMtngProcessOR implements Serializable, Cloneable {

	private String agendaId;
	private String procCd;
	private String procDt;
	private String procTime;
	private String procTitle;
	private String procDetail;
	private String procResultCd;
	/**
	 * Kept as text, so sorting entries by this value as a String puts "10" before "9"; numeric
	 * order needs a parse first.
	 */
	private String procOrder;
	private String procMemo;
	private String procMan;
	public BpmMtngProcessOR() {}
	
	/**
	 * Parameters follow the field declaration order, and all ten are String, so swapped arguments
	 * compile and end up in the wrong fields.
	 */
	public BpmMtngProcessOR(
			String agendaId, 
			String procCd, 
			String procDt, 
			String procTime, 
			String procTitle,
			String procDetail, 
			String procResultCd, 
			String procOrder, 
			String procMemo, 
			String procMan ) {
		
		this.agendaId =agendaId;
		this.procCd = procCd;
		this.procDt = procDt;
		this.procTime = procTime;
		this.procTitle = procTitle;
		this.procDetail = procDetail;
		this.procResultCd = procResultCd;
		this.procOrder = procOrder;
		this.procMemo =  procMemo;
		this.procMan =  procMan;
	
	}
	public String getProcMemo() {
		return procMemo;
	}

	public void setProcMemo(String procMemo) {
		this.procMemo = procMemo;
	}

	public String getProcMan() {
		return procMan;
	}

	public void setProcMan(String procMan) {
		this.procMan = procMan;
	}

	public String getAgendaId() {
		return agendaId;
	}

	public void setAgendaId(String agendaId) {
		this.agendaId = agendaId;
	}

	public String getProcCd() {
		return procCd;
	}

	public void setProcCd(String procCd) {
		this.procCd = procCd;
	}

	public String getProcDt() {
		return procDt;
	}

	public void setProcDt(String procDt) {
		this.procDt = procDt;
	}

	public String getProcTime() {
		return procTime;
	}

	public void setProcTime(String procTime) {
		this.procTime = procTime;
	}

	public String getProcTitle() {
		return procTitle;
	}

	public void setProcTitle(String procTitle) {
		this.procTitle = procTitle;
	}

	public String getProcDetail() {
		return procDetail;
	}

	public void setProcDetail(String procDetail) {
		this.procDetail = procDetail;
	}

	public String getProcResultCd() {
		return procResultCd;
	}

	public void setProcResultCd(String procResultCd) {
		this.procResultCd = procResultCd;
	}

	public String getProcOrder() {
		return procOrder;
	}

	public void setProcOrder(String procOrder) {
		this.procOrder = procOrder;
	}
	
	/* 역직렬화 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		ois.defaultReadObject();
	}
	
	/* 직렬화 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		// No field is transient, so the default handling writes all ten values to the stream,
		// nulls included.
		oos.defaultWriteObject();
	}
	
	/* 얕은 복사 - clone() */
	public Object clone(){
		Object obj =null;
		try {			
			// Copies each String reference into a new instance. The class implements Cloneable, so
			// no exception is thrown, and the caller must cast the Object result.
			obj=super.clone();
		}
		catch (CloneNotSupportedException ex)
		{ ex.printStackTrace();}
		return obj;
	}	
}
