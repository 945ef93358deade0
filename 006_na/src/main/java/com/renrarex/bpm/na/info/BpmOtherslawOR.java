/*
 * Holds one row of bill and law details as 17 properties, filled by setters or by the 17-argument
 * constructor, whose parameters follow field order. Sixteen of the properties are String, and
 * changeTo is typed as Object. Accessors store and return references without checks. The class
 * supports default Java serialization and clone(). changeTo is the only field that can hold a
 * mutable or non-serializable value, which affects both of these.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

//Business Process Management - Other Laws Table OR

public class BpmOtherslawOR implements Serializable, Cloneable {
	private String billId;
	private String seqId;
	private String billNo;
	private String billName;
	private String status;
	private String lawName;
	private String lawNameC;
	private String proposeDt;
	private String procDt;
	private String announceNo;
	private String renameYn;
	private String newName;
	private String docNo;
	private String bigo;
	/**
	 * Accepts any object, and serialization writes it too, so writing an instance fails with
	 * NotSerializableException when this field holds a value whose class is not Serializable.
	 */
	private Object changeTo;
	private String age;
	private String isBubje;
	
	public BpmOtherslawOR() {}

	public BpmOtherslawOR(String billId, String seqId, String billNo,
			String billName, String status, String lawName, String lawNameC,
			String proposeDt, String procDt, String announceNo,
			String renameYn, String newName, String docNo, String bigo,
			Object changeTo, String age, String isBubje) {
		// Calls Object's no-argument constructor, which the compiler would insert without this
		// line.
		super();
		// Parameters are assigned in declaration order. All of them are String except changeTo, so
		// any mix-up among the 16 String arguments compiles silently.
		this.billId = billId;
		this.seqId = seqId;
		this.billNo = billNo;
		this.billName = billName;
		this.status = status;
		this.lawName = lawName;
		this.lawNameC = lawNameC;
		this.proposeDt = proposeDt;
		this.procDt = procDt;
		this.announceNo = announceNo;
		this.renameYn = renameYn;
		this.newName = newName;
		this.docNo = docNo;
		this.bigo = bigo;
		this.changeTo = changeTo;
		this.age = age;
		this.isBubje = isBubje;
	}

	public String getBillId() {
		return billId;
	}

	public void setBillId(String billId) {
		this.billId = billId;
	}

	public String getSeqId() {
		return seqId;
	}

	public void setSeqId(String seqId) {
		this.seqId = seqId;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getBillName() {
		return billName;
	}

	public void setBillName(String billName) {
		this.billName = billName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLawName() {
		return lawName;
	}

	public void setLawName(String lawName) {
		this.lawName = lawName;
	}

	public String getLawNameC() {
		return lawNameC;
	}

	public void setLawNameC(String lawNameC) {
		this.lawNameC = lawNameC;
	}

	public String getProposeDt() {
		return proposeDt;
	}

	public void setProposeDt(String proposeDt) {
		this.proposeDt = proposeDt;
	}

	public String getProcDt() {
		return procDt;
	}

	public void setProcDt(String procDt) {
		this.procDt = procDt;
	}

	public String getAnnounceNo() {
		return announceNo;
	}

	public void setAnnounceNo(String announceNo) {
		this.announceNo = announceNo;
	}

	public String getRenameYn() {
		return renameYn;
	}

	public void setRenameYn(String renameYn) {
		this.renameYn = renameYn;
	}

	public String getNewName() {
		return newName;
	}

	public void setNewName(String newName) {
		this.newName = newName;
	}

	public String getDocNo() {
		return docNo;
	}

	public void setDocNo(String docNo) {
		this.docNo = docNo;
	}

	public String getBigo() {
		return bigo;
	}

	public void setBigo(String bigo) {
		this.bigo = bigo;
	}

	public Object getChangeTo() {
		return changeTo;
	}

	public void setChangeTo(Object changeTo) {
		this.changeTo = changeTo;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getIsBubje() {
		return isBubje;
	}

	public void setIsBubje(String isBubje) {
		this.isBubje = isBubje;
	}
	
	/* 역직렬화 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		// Restores the fields in the form they were written, so changeTo comes back only if its
		// class is available on the reading side; otherwise ClassNotFoundException is thrown.
		ois.defaultReadObject();
	}
	
	/* 직렬화 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		// Writes all 17 fields, nulls included, since none is transient; changeTo is written
		// through its own serialization.
		oos.defaultWriteObject();
	}
	
	/* 얕은 복사 - clone() */
	public Object clone(){
		Object obj =null;
		try {			
			// Shallow copy: both objects share the same changeTo reference, so mutating that
			// object through one instance is visible through the other, while reassigning any
			// field affects only one instance.
			obj=super.clone();
		}
		catch (CloneNotSupportedException ex)
		{ ex.printStackTrace();}
		// Returns Object, so callers cast the result to BpmOtherslawOR.
		return obj;
	}	
}
