/*
 * Holds an attendance record in eight fields as a mutable value that can be serialized and cloned:
 * mtngId and attOrder are longs and the rest are Strings. Nothing is validated, so unset Strings
 * are null and unset longs read 0.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class BpmMtngAttendantOR implements Serializable, Cloneable {

	private long mtngId;			// 회의 아이디
	private String memberId;		//의원 아이디
	private String memberGbn;		//의원 구분
	private String attOrg;		//출석자 소속
	private String attDept;		//출석자 부서
	private String attPos;		//출석자 직위
	private String attName;		//출석자 성명
	private long attOrder;		//출석 순서
	
	public BpmMtngAttendantOR() { }
	
	/**
	 * Assigns the eight arguments in declaration order. A null Long passed for mtngId or attOrder
	 * throws NullPointerException on unboxing, and the six String arguments in between can be
	 * swapped without a compile error.
	 */
	public BpmMtngAttendantOR(long mtngId, String memberId, String memberGbn, String attOrg,
							  String attDept, String attPos, String attName, long attOrder) {
		this.mtngId = mtngId;
		this.memberId = memberId;
		this.memberGbn = memberGbn;
		this.attOrg = attOrg;
		this.attDept = attDept;
		this.attPos = attPos;
		this.attName = attName;
		this.attOrder = attOrder;						
	}


	public long getMtngId() {
		return mtngId;
	}


	public void setMtngId(long mtngId) {
		this.mtngId = mtngId;
	}


	public String getMemberId() {
		return memberId;
	}


	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}


	public String getMemberGbn() {
		return memberGbn;
	}


	public void setMemberGbn(String memberGbn) {
		this.memberGbn = memberGbn;
	}


	public String getAttOrg() {
		return attOrg;
	}


	public void setAttOrg(String attOrg) {
		this.attOrg = attOrg;
	}


	public String getAttDept() {
		return attDept;
	}


	public void setAttDept(String attDept) {
		this.attDept = attDept;
	}


	public String getAttPos() {
		return attPos;
	}


	public void setAttPos(String attPos) {
		this.attPos = attPos;
	}


	public String getAttName() {
		return attName;
	}


	public void setAttName(String attName) {
		this.attName = attName;
	}


	public long getAttOrder() {
		return attOrder;
	}


	public void setAttOrder(long attOrder) {
		this.attOrder = attOrder;
	}


	//Serialize Functions
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		// Default deserialization of all eight fields; any extra reads belong after this call, in
		// writeObject's order.
		ois.defaultReadObject();
	}
		
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();
	}
		
	/**
	 * Shallow copy that is fully independent, because all fields are primitives or immutable
	 * Strings. The null return is unreachable while the class is Cloneable.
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
