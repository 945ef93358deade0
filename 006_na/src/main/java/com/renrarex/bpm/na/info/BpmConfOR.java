/*
 * Carries eighteen fields as a mutable value that can be serialized and cloned: ord, confSession
 * and confCha are longs and the rest are Strings. It is filled either through the all-argument
 * constructor or through the no-argument one plus setters, with nothing validated or derived.
 * Strings may therefore be null, and the longs read 0 when unset. mtngId is a String here but a
 * long in BpmMtngAgendaOR and BpmMtngAttendantOR, so moving it between these types needs a
 * conversion.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * CONF 정보를 전달하기 위한 객체입니다.
 *
 */
public class BpmConfOR implements Serializable, Cloneable{
	
    private String confId;
    private String procId;
    private String billId;
    private String billNo;
    /**
     * ord, confSession and confCha are primitives, so an unset value reads as 0. A null Long
     * passed to their setters or to the constructor throws NullPointerException on unboxing.
     */
    private long ord;
    private String confDt;
    private String confName;
    private long confSession;
    private long confCha;
    private String confTm;
    private String procResultCd;
    private String confGbnCd;
    private String confDetail;
    private String isBill;
    private String sessionClosed;
    /**
     * subcommCode and subCommCd are two independent fields with separate accessors and constructor
     * slots. Writing one leaves the other untouched, and nothing here keeps them in step.
     */
    private String subcommCode;  
    private String mtngId;
    
    private String subCommCd;
    
	public BpmConfOR() {
		
	}

	/**
	 * BpmConfOR 입니다.
	 * @param confId CONF_ID
	 * @param procId PROC_ID
	 * @param billId BILL_ID
	 * @param billNo BILL_NO
	 * @param ord	 ORD
	 * @param confDt CONF_DT
	 * @param confName CONF_NAME
	 * @param confSession	CONF_SESSION
	 * @param confCha	CONF_CHA
	 * @param confTm	CONF_TM
	 * @param procResultCd	PROC_RESULT_CD
	 * @param confGbnCd	CONF_GBN_CD
	 * @param confDetail	CONF_DETAIL
	 * @param isBill	IS_BILL
	 * @param sessionClosed SESSION_CLOSED
	 * @param subcommCode	SUBCOMM_CODE
	 * @param mtngId	MTNG_ID
	 */
	public BpmConfOR(String confId, String procId, String billId, String billNo, long ord, String confDt,
					 String confName, long confSession, long confCha, String confTm, String procResultCd,
					 String confGbnCd, String confDetail, String isBill, String sessionClosed,
					 String subcommCode, String mtngId, String subCommCd) {
		// Assigns the eighteen arguments in declaration order, so subcommCode comes before mtngId
		// and subCommCd is last. The longs sit fifth, eighth and ninth, and the Strings between
		// them can be swapped without a compile error.
		this.confId = confId;
		this.procId = procId;
		this.billId = billId;
		this.billNo = billNo;
		this.ord = ord;
		this.confDt = confDt;
		this.confName = confName;
		this.confSession = confSession;
		this.confCha = confCha;
		this.confTm = confTm;
		this.procResultCd = procResultCd;
		this.confGbnCd = confGbnCd;
		this.confDetail = confDetail;
		this.isBill = isBill;
		this.sessionClosed = sessionClosed;
		this.subcommCode = subcommCode;
		this.mtngId = mtngId;
		this.subCommCd = subCommCd;
	}

	public String getMtngId() {
		return mtngId;
	}
	public void setMtngId(String mtngId) {
		this.mtngId = mtngId;
	}	
	public String getConfId() {
		return confId;
	}
	public void setConfId(String confId) {
		this.confId = confId;
	}
	public String getProcId() {
		return procId;
	}
	public void setProcId(String procId) {
		this.procId = procId;
	}
	public String getBillId() {
		return billId;
	}
	public void setBillId(String billId) {
		this.billId = billId;
	}
	public String getBillNo() {
		return billNo;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	public long getOrd() {
		return ord;
	}
	public void setOrd(long ord) {
		this.ord = ord;
	}	
	public String getConfDt() {
		return confDt;
	}
	public void setConfDt(String confDt) {
		this.confDt = confDt;
	}
	public String getConfName() {
		return confName;
	}
	public void setConfName(String confName) {
		this.confName = confName;
	}
	public long getConfSession() {
		return confSession;
	}
	public void setConfSession(long confSession) {
		this.confSession = confSession;
	}
	public long getConfCha() {
		return confCha;
	}
	public void setConfCha(long confCha) {
		this.confCha = confCha;
	}
	public String getConfTm() {
		return confTm;
	}
	public void setConfTm(String confTm) {
		this.confTm = confTm;
	}
	public String getProcResultCd() {
		return procResultCd;
	}
	public void setProcResultCd(String procResultCd) {
		this.procResultCd = procResultCd;
	}
	public String getConfGbnCd() {
		return confGbnCd;
	}
	public void setConfGbnCd(String confGbnCd) {
		this.confGbnCd = confGbnCd;
	}
	public String getConfDetail() {
		return confDetail;
	}
	public void setConfDetail(String confDetail) {
		this.confDetail = confDetail;
	}
	public String getIsBill() {
		return isBill;
	}
	public void setIsBill(String isBill) {
		this.isBill = isBill;
	}
	public String getSessionClosed() {
		return sessionClosed;
	}
	public void setSessionClosed(String sessionClosed) {
		this.sessionClosed = sessionClosed;
	}

	
	public String getSubCommCd() {
		return subCommCd;
	}

	public void setSubCommCd(String subCommCd) {
		this.subCommCd = subCommCd;
	}

	public String getSubcommCode() {
		return subcommCode;
	}
	public void setSubcommCode(String subcommCode) {
		this.subcommCode = subcommCode;
	}

	/**
	 * Default deserialization of all non-transient fields; any extra reads must follow this call,
	 * in writeObject's order.
	 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		ois.defaultReadObject();
	}
		
	/**
	 * With no declared serialVersionUID, the stream version follows the class shape. Changing any
	 * field breaks reading streams written before the change.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();
	}
		
	/**
	 * Shallow copy whose fields are all primitives or immutable Strings, so the copy is
	 * independent. The catch branch that returns null is not reached while the class is Cloneable.
	 */
	public Object clone() {
		Object obj = null;
		try{
		obj = super.clone();
		}
		catch(CloneNotSupportedException e){
		e.printStackTrace();
		}
		return obj;
	}
	
	
}
