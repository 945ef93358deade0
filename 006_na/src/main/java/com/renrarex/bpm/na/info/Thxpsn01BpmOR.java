/*
 * Holds one record as mutable fields with accessors, Java serialization and shallow cloning.
 * Unlike Thrpsn01BpmOR, its full-argument constructor takes no psword, so that field stays null
 * until setPsword is called. Data goes in through the constructor or setters and comes back
 * unchanged through the getters. Nothing checks for null, empty or malformed values, and the date
 * fields are plain strings with no parsing.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Without a declared serialVersionUID, the stream identity is computed from the class shape, so
 * any field change makes bytes written earlier unreadable.
 */
public class Thxpsn01BpmOR implements Serializable, Cloneable {
	
	private String empNo; // '입사자사번',
	private String hgNm; // '한국이름',
	private String regNo; // '주민번호',
	private String hjNm; // '한자이름 ',
	private String unitCd; // '소속-일보 단위명',
	private String polyCd;// '지파-지파코드',
	private String	polyNm	;// '지파명-지파명',
	private String	cmitCd; // '위임대학-위임대학 코드',
	private String	cmitToDate ; //'위임(대학)복수 적용 시작일',
	private String	jobResCd; // '업무-업무코드',
	private String	deptCd; // 'RENRAREX 부서코드',
	private String	initDate; // '예정일',
	private String	retiDate; // '퇴사일',
	private String	regiPsn; // '등록자',
	private String	regiDate	; //'등록일',
	/**
	 * Only setPsword writes this field; the full-argument constructor leaves it null.
	 */
	private String psword;
	private byte[] stamp;// '인감',								
	private byte[] sign;//  '서명',								
	
	
	
	public Thxpsn01BpmOR() {
		super();
	}

	/**
	 * Takes seventeen positional parameters, mostly String, in field order minus psword. A swapped
	 * pair of strings compiles without error.
	 */
	public Thxpsn01BpmOR(String empNo, String hgNm, String regNo, String hjNm, String unitCd, String polyCd,
			String polyNm, String cmitCd, String cmitToDate, String jobResCd, String deptCd, String initDate,
			String retiDate, String regiPsn, String regiDate, byte[] stamp,
			byte[] sign) {
		super();
		this.empNo = empNo;
		this.hgNm = hgNm;
		this.regNo = regNo;
		this.hjNm = hjNm;
		this.unitCd = unitCd;
		this.polyCd = polyCd;
		this.polyNm = polyNm;
		this.cmitCd = cmitCd;
		this.cmitToDate = cmitToDate;
		this.jobResCd = jobResCd;
		this.deptCd = deptCd;
		this.initDate = initDate;
		this.retiDate = retiDate;
		this.regiPsn = regiPsn;
		this.regiDate = regiDate;
		// Keeps the caller's array references, not copies, for both stamp and sign.
		this.stamp = stamp;
		this.sign = sign;
	}

	public String getEmpNo() {
		return empNo;
	}

	public void setEmpNo(String empNo) {
		this.empNo = empNo;
	}

	public String getHgNm() {
		return hgNm;
	}

	public void setHgNm(String hgNm) {
		this.hgNm = hgNm;
	}

	public String getRegNo() {
		return regNo;
	}

	public void setRegNo(String regNo) {
		this.regNo = regNo;
	}

	public String getHjNm() {
		return hjNm;
	}

	public void setHjNm(String hjNm) {
		this.hjNm = hjNm;
	}

	public String getUnitCd() {
		return unitCd;
	}

	public void setUnitCd(String unitCd) {
		this.unitCd = unitCd;
	}

	public String getPolyCd() {
		return polyCd;
	}

	public void setPolyCd(String polyCd) {
		this.polyCd = polyCd;
	}

	public String getPolyNm() {
		return polyNm;
	}

	public void setPolyNm(String polyNm) {
		this.polyNm = polyNm;
	}

	public String getCmitCd() {
		return cmitCd;
	}

	public void setCmitCd(String cmitCd) {
		this.cmitCd = cmitCd;
	}

	public String getCmitToDate() {
		return cmitToDate;
	}

	public void setCmitToDate(String cmitToDate) {
		this.cmitToDate = cmitToDate;
	}

	public String getJobResCd() {
		return jobResCd;
	}

	public void setJobResCd(String jobResCd) {
		this.jobResCd = jobResCd;
	}

	public String getDeptCd() {
		return deptCd;
	}

	public void setDeptCd(String deptCd) {
		this.deptCd = deptCd;
	}

	public String getInitDate() {
		return initDate;
	}

	public void setInitDate(String initDate) {
		this.initDate = initDate;
	}

	public String getRetiDate() {
		return retiDate;
	}

	public void setRetiDate(String retiDate) {
		this.retiDate = retiDate;
	}

	public String getRegiPsn() {
		return regiPsn;
	}

	public void setRegiPsn(String regiPsn) {
		this.regiPsn = regiPsn;
	}

	public String getRegiDate() {
		return regiDate;
	}

	public void setPsword(String psword) {
		this.psword = psword;
	}
	
	public String getPsword() {
		return psword;
	}

	public void setRegiDate(String regiDate) {
		this.regiDate = regiDate;
	}

	/**
	 * Hands out the stored array itself, so edits to it change this object.
	 */
	public byte[] getStamp() {
		return stamp;
	}

	public void setStamp(byte[] stamp) {
		this.stamp = stamp;
	}

	public byte[] getSign() {
		return sign;
	}

	public void setSign(byte[] sign) {
		this.sign = sign;
	}

	/**
	 * Default reading restores all fields, psword and both arrays included, the same as having no
	 * hook.
	 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		ois.defaultReadObject();	
	}
	
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();	
	}
	/**
	 * Returns a shallow copy whose stamp and sign arrays are the same objects as the original's.
	 * Because the class is Cloneable, the catch branch is not reached and the result is non-null.
	 */
	public Object clone() {
		Object obj = null;
		try {
			obj = super.clone();	
		} catch ( CloneNotSupportedException e) {
			e.printStackTrace();	
		}
		
		return obj;
	}
}
