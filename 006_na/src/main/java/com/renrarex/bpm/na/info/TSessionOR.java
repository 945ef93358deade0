/*
 * Carries one record of two long and six String values as a serializable, cloneable bean. It is
 * built either empty, leaving both longs 0 and every String null, or through the full constructor,
 * then read and changed through paired accessors. Its private readObject and writeObject hooks
 * only delegate to the stream defaults, and clone returns a field-by-field copy.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class TSessionOR implements Serializable, Cloneable{

	// -----Member variables.------
	private long daeNum;		/* 대수 */
	private long sesNum;		/* 회기 */

	private String startDate;	/* 시작일 */
	private String endDate;		/* 종료일 */
	private String tpGubun;		/* 회기구분 */
	private String sesBigo;		/* 회기 대표위원회 */

	private String regDate;		/* 등록일 */
	private String commNm;		/* 위원회 명 */

	// -----Constructor.------

	public TSessionOR() {}

	/**
	 * Six of the eight parameters are Strings, so passing them out of order compiles silently. The
	 * order is startDate, endDate, tpGubun, sesBigo, regDate, commNm.
	 */
	public TSessionOR(long daeNum, long sesNum, String startDate, String endDate, String tpGubun, String sesBigo, String regDate, String commNm) {
		this.daeNum = daeNum;
		this.sesNum = sesNum;
		this.startDate = startDate;
		this.endDate = endDate;
		this.tpGubun = tpGubun;
		this.sesBigo = sesBigo;
		this.regDate = regDate;
		this.commNm = commNm;
	}
	
	// -----Get-Set Methods.------
	public String getCommNm() {
		return commNm;
	}

	public void setCommNm(String commNm) {
		this.commNm = commNm;
	}

	public long getDaeNum() {
		return daeNum;
	}

	public void setDaeNum(long daeNum) {
		this.daeNum = daeNum;
	}

	public long getSesNum() {
		return sesNum;
	}

	public void setSesNum(long sesNum) {
		this.sesNum = sesNum;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getTpGubun() {
		return tpGubun;
	}

	public void setTpGubun(String tpGubun) {
		this.tpGubun = tpGubun;
	}

	public String getSesBigo() {
		return sesBigo;
	}

	public void setSesBigo(String sesBigo) {
		this.sesBigo = sesBigo;
	}

	public String getRegDate() {
		return regDate;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	/**
	 * for Java deserialization
	 * @param ois
	 * @throws java.lang.ClassNotFoundException
	 * @throws java.io.IOException
	 */
	private void readObject(ObjectInputStream ois)
	throws ClassNotFoundException, IOException {
		// Restores all eight fields exactly as they were written, with no check on the restored
		// values.
		ois.defaultReadObject();
	}

	/**
	 * for Java serialization
	 * @param oos
	 * @throws java.io.IOException
	 */
	private void writeObject(ObjectOutputStream oos)
	throws IOException {
		oos.defaultWriteObject();
	}


	/**
	 * clone
	 * @return
	 */
	public Object clone() {
		Object obj = null;
		try {
			// Object.clone copies each field, so the copy gets its own longs and shares the String
			// references, which cannot be changed.
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			// Not reached while the class implements Cloneable, because super.clone throws this
			// only for classes that do not.
			e.printStackTrace();
		}
		return obj;
	}

}
