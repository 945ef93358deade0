/*
 * Holds one record in sixteen fields as a mutable value that can be serialized and cloned: four
 * longs (agendaId, agendaNo, mtngId and agendaOrder) and twelve Strings. The fields fall into
 * three groups: the first nine, a block from billName to currPorcCd, and agendaTitle with
 * agendaBigo. The constructor assigns them in the same three blocks. Nothing checks that the
 * billName block is filled only when billId is set.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 회의 안건 정보를 저장하기 위한 객체입니다.
 *
 */
public class BpmMtngAgendaOR implements Serializable, Cloneable {
	
	private long agendaId;			//안건 아이디
	private long agendaNo;			//안건 번호
	private long mtngId;				//회의 아이디
	private String agendaKindCd;		//안건 종류 코드
	private String billId;			//안건이 의안인 경우, 의안 아이디
	private String billNo;			//의안 번호
	private String agendaMemo;		//안건 처리 현황
	private long agendaOrder;			//안건 순서
	private String publicYn;			//안건 오픈가능 여부
	
	private String billName;			//의안 명
	private String committeeDt;		//회부일
	private String billMemo;			//의안 설명	
	private String procId;
	/**
	 * The accessors for this field are named getCurrProcCd and setCurrProcCd, so JavaBeans-based
	 * tools see a property called currProcCd. Default serialization, by contrast, records the
	 * field name currPorcCd.
	 */
	private String currPorcCd;		//의안 처리 이력
	
	private String agendaTitle;		//안건 제목
	private String agendaBigo;		//안건 비고

	/**
	 * Takes the sixteen values in declaration order. The four longs are primitives, so a null Long
	 * passed for any of them throws NullPointerException on unboxing, and adjacent String
	 * arguments can be swapped without a compile error.
	 */
	public BpmMtngAgendaOR(long agendaId, long agendaNo,long mtngId, String agendaKindCd,
						   String billId, String billNo, String agendaMemo, long agendaOrder, String publicYn,
						   String billName, String committeeDt, String billMemo, String procId, String currPorcCd,
						   String agendaTitle, String agendaBigo) {
								 
		this.agendaId = agendaId;
		this.agendaNo = agendaNo;
		this.mtngId = mtngId;
		this.agendaKindCd = agendaKindCd;
		this.billId = billId;
		this.billNo = billNo;
		this.agendaMemo = agendaMemo;
		this.agendaOrder = agendaOrder;
		this.publicYn = publicYn;

		this.billName = billName;
		this.committeeDt = committeeDt;
		this.billMemo = billMemo;
		this.procId = procId;
		this.currPorcCd = currPorcCd;

		this.agendaTitle = agendaTitle;
		this.agendaBigo = agendaBigo;
	}
	

	/**
	 * Leaves the four longs at 0 and every String null until setters fill them.
	 */
	public BpmMtngAgendaOR() {}
	

	public String getAgendaBigo() {
		return agendaBigo;
	}
	public void setAgendaBigo(String agendaBigo) {
		this.agendaBigo = agendaBigo;
	}
	public String getAgendaTitle() {
		return agendaTitle;
	}
	public void setAgendaTitle(String agendaTitle) {
		this.agendaTitle = agendaTitle;
	}

	public String getCurrProcCd() {
		return currPorcCd;
	}

	public void setCurrProcCd(String currPorcCd) {
		this.currPorcCd = currPorcCd;
	}

	public String getProcId() {
		return procId;
	}

	public void setProcId(String procId) {
		this.procId = procId;
	}

	public String getBillName() {
		return billName;
	}

	public void setBillName(String billName) {
		this.billName = billName;
	}

	public String getCommitteeDt() {
		return committeeDt;
	}

	public void setCommitteeDt(String committeeDt) {
		this.committeeDt = committeeDt;
	}

	public String getBillMemo() {
		return billMemo;
	}

	public void setBillMemo(String billMemo) {
		this.billMemo = billMemo;
	}


	public long getAgendaId() {
		return agendaId;
	}

	
	public void setAgendaId(long agendaId) {
		this.agendaId = agendaId;
	}

	
	public long getAgendaNo() {
		return agendaNo;
	}

	
	public void setAgendaNo(long agendaNo) {
		this.agendaNo = agendaNo;
	}

	
	/**
	 * mtngId is a long here but a String in BpmConfOR, so copying it between the two needs a
	 * conversion.
	 */
	public long getMtngId() {
		return mtngId;
	}

	
	public void setMtngId(long mtngId) {
		this.mtngId = mtngId;
	}

	
	public String getAgendaKindCd() {
		return agendaKindCd;
	}

	
	public void setAgendaKindCd(String agendaKindCd) {
		this.agendaKindCd = agendaKindCd;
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

	
	public String getAgendaMemo() {
		return agendaMemo;
	}

	
	public void setAgendaMemo(String agendaMemo) {
		this.agendaMemo = agendaMemo;
	}

	
	public long getAgendaOrder() {
		return agendaOrder;
	}

	
	public void setAgendaOrder(long agendaOrder) {
		this.agendaOrder = agendaOrder;
	}

	
	public String getPublicYn() {
		return publicYn;
	}

	
	public void setPublicYn(String publicYn) {
		this.publicYn = publicYn;
	}
	
	
	//Serialize Functions
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		// Default deserialization restores all sixteen fields. No serialVersionUID is declared, so
		// the stream version is computed from the class shape, and field changes make earlier
		// streams unreadable.
		ois.defaultReadObject();
	}
		
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();
	}
		
	/**
	 * Shallow copy; every field is a primitive or an immutable String, so the copy is independent.
	 * The null return is not reached while the class is Cloneable.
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
