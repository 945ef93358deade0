/*
 * Holds one record as plain mutable fields, with a full-argument constructor, a getter and setter
 * per field, Java serialization and shallow cloning. Values go in through the constructor or
 * setters and come back unchanged through the getters. No method validates, trims or converts
 * anything, so nulls and empty strings are kept exactly as given. The two byte arrays are shared
 * by reference with callers and with clones, so a write into their contents is seen by every
 * holder.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives the stream identity from the class
 * structure. Adding, removing or retyping a field changes that identity, and bytes written before
 * the change then fail to read with InvalidClassException.
 */
public class Thrpsn01BpmOR implements Serializable,  Cloneable {
	
	private String empNo;
	private String hgNm;
	private String regNo;
	private String hjNm;
	private String deptNm;
	private String dutyCd;
	private String jobGroupCd;
	private String jobTitCd;
	private String jobResCd;
	private String dutyNm;
	private String eMail;
	private String jobGrdCd;
	private String empTypeCd;
	private String wfid ;    // '양식검색권한(translist 사용)',						
	private String regiDate ;//  '일자',							
	private String psword ;   //  '비밀번호',							
	private String mblNo ;    //  '휴대폰번호',							
	private String statusCd ; // '상태',								
	private byte[] stamp;// '인감',								
	private byte[] sign;//  '서명',								
	private String deptCd ;//  'EZPDF부서코드',							
	
	
	
	/**
	 * Leaves every field null until the setters fill them.
	 */
	public Thrpsn01BpmOR() {
		super();
	}

	/**
	 * The 21 parameters are positional and almost all are String, so swapping two of them still
	 * compiles and silently stores values in the wrong fields. Their order follows the field
	 * declarations.
	 */
	public Thrpsn01BpmOR(String empNo, String hgNm, String regNo, String hjNm, String deptNm, String dutyCd,
			String jobGroupCd, String jobTitCd, String jobResCd, String dutyNm, String eMail, String jobGrdCd,
			String empTypeCd, String wfid, String regiDate, String psword, String mblNo, String statusCd, byte[] stamp,
			byte[] sign, String deptCd) {
		super();
		this.empNo = empNo;
		this.hgNm = hgNm;
		this.regNo = regNo;
		this.hjNm = hjNm;
		this.deptNm = deptNm;
		this.dutyCd = dutyCd;
		this.jobGroupCd = jobGroupCd;
		this.jobTitCd = jobTitCd;
		this.jobResCd = jobResCd;
		this.dutyNm = dutyNm;
		this.eMail = eMail;
		this.jobGrdCd = jobGrdCd;
		this.empTypeCd = empTypeCd;
		this.wfid = wfid;
		this.regiDate = regiDate;
		this.psword = psword;
		this.mblNo = mblNo;
		this.statusCd = statusCd;
		// The caller's arrays themselves are kept here and in the next line, not copies, so later
		// changes to them show through getStamp and getSign.
		this.stamp = stamp;
		this.sign = sign;
		this.deptCd = deptCd;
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

	public String getDeptNm() {
		return deptNm;
	}

	public void setDeptNm(String deptNm) {
		this.deptNm = deptNm;
	}

	public String getDutyCd() {
		return dutyCd;
	}

	public void setDutyCd(String dutyCd) {
		this.dutyCd = dutyCd;
	}

	public String getJobGroupCd() {
		return jobGroupCd;
	}

	public void setJobGroupCd(String jobGroupCd) {
		this.jobGroupCd = jobGroupCd;
	}

	public String getJobTitCd() {
		return jobTitCd;
	}

	public void setJobTitCd(String jobTitCd) {
		this.jobTitCd = jobTitCd;
	}

	public String getJobResCd() {
		return jobResCd;
	}

	public void setJobResCd(String jobResCd) {
		this.jobResCd = jobResCd;
	}

	public String getDutyNm() {
		return dutyNm;
	}

	public void setDutyNm(String dutyNm) {
		this.dutyNm = dutyNm;
	}

	public String getEMail() {
		return eMail;
	}

	public void setEMail(String eMail) {
		this.eMail = eMail;
	}

	public String getJobGrdCd() {
		return jobGrdCd;
	}

	public void setJobGrdCd(String jobGrdCd) {
		this.jobGrdCd = jobGrdCd;
	}

	public String getEmpTypeCd() {
		return empTypeCd;
	}

	public void setEmpTypeCd(String empTypeCd) {
		this.empTypeCd = empTypeCd;
	}

	public String getWfid() {
		return wfid;
	}

	public void setWfid(String wfid) {
		this.wfid = wfid;
	}

	public String getRegiDate() {
		return regiDate;
	}

	public void setRegiDate(String regiDate) {
		this.regiDate = regiDate;
	}

	public String getPsword() {
		return psword;
	}

	public void setPsword(String psword) {
		this.psword = psword;
	}

	public String getMblNo() {
		return mblNo;
	}

	public void setMblNo(String mblNo) {
		this.mblNo = mblNo;
	}

	public String getStatusCd() {
		return statusCd;
	}

	public void setStatusCd(String statusCd) {
		this.statusCd = statusCd;
	}

	/**
	 * Returns the stored array itself, so writing into the result changes this object's stamp.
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

	public String getDeptCd() {
		return deptCd;
	}

	public void setDeptCd(String deptCd) {
		this.deptCd = deptCd;
	}

	/**
	 * Delegates to default serialization, so reading restores every non-transient field, both byte
	 * arrays included, just as if this hook were absent.
	 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		ois.defaultReadObject();	
	}
	
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();	
	}
	/**
	 * Object.clone makes a shallow copy. The clone and the original share the same stamp and sign
	 * arrays, and the caller must cast the result back to this type.
	 */
	public Object clone() {
		Object obj = null;
		try {
			obj = super.clone();	
		} catch ( CloneNotSupportedException e) {
			// Object.clone throws this only when the class does not implement Cloneable, and this
			// class declares it, so this branch is not reached and the returned copy is non-null.
			e.printStackTrace();	
		}
		
		return obj;
	}
}
