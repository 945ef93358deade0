/*
 * Holds a row of twelve fields as a mutable value that can be serialized and cloned: codeId and
 * ord are longs and the other ten are Strings. It is created either through the all-argument
 * constructor or through the no-argument one plus setters, with no validation. Under the
 * no-argument constructor both longs start at 0, which cannot be told apart from an explicit 0,
 * and every String starts null.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * BpmCodeInfoOR 입니다.
 *
 */
public class BpmCodeInfoOR implements Serializable, Cloneable{

    private long codeId;
    private String bsortCd;
    private String msortCd;
    private String cdNm;
    private String cdNmS;
    private String useFlag;
    private long ord;
    private String regTs;
    private String regrId;
    private String updTs;
    private String updrId;
	private String cdRemark;
	
	public BpmCodeInfoOR() {
	}
	
	/**
	 * Assigns the twelve arguments in declaration order. codeId and ord are primitives, so a null
	 * Long passed for either of them throws NullPointerException on unboxing.
	 */
	public BpmCodeInfoOR(long codeId, String bsortCd, String msortCd, String cdNm, String cdNmS, String useFlag,
					     long ord, String regTs, String regrId, String updTs, String updrId,  
					     String cdRemark) {
		this.codeId = codeId;
		this.bsortCd = bsortCd;
		this.msortCd = msortCd;
		this.cdNm = cdNm;
		this.cdNmS = cdNmS;	
		this.useFlag = useFlag;
		this.ord = ord;
		this.regTs = regTs;
		this.regrId = regrId;
		this.updTs = updTs;
		this.updrId = updrId;
		this.cdRemark = cdRemark;
	}
	
	public long getCodeId() {
		return codeId;
	}

	public void setCodeId(long codeId) {
		this.codeId = codeId;
	}

	public String getBsortCd() {
		return bsortCd;
	}

	public void setBsortCd(String bsortCd) {
		this.bsortCd = bsortCd;
	}

	public String getMsortCd() {
		return msortCd;
	}

	public void setMsortCd(String msortCd) {
		this.msortCd = msortCd;
	}

	public String getCdNm() {
		return cdNm;
	}

	public void setCdNm(String cdNm) {
		this.cdNm = cdNm;
	}

	public String getCdNmS() {
		return cdNmS;
	}

	public void setCdNmS(String cdNmS) {
		this.cdNmS = cdNmS;
	}

	public String getUseFlag() {
		return useFlag;
	}

	public void setUseFlag(String useFlag) {
		this.useFlag = useFlag;
	}

	public long getOrd() {
		return ord;
	}

	public void setOrd(long ord) {
		this.ord = ord;
	}

	public String getRegTs() {
		return regTs;
	}

	public void setRegTs(String regTs) {
		this.regTs = regTs;
	}

	public String getRegrId() {
		return regrId;
	}

	public void setRegrId(String regrId) {
		this.regrId = regrId;
	}

	public String getUpdTs() {
		return updTs;
	}

	public void setUpdTs(String updTs) {
		this.updTs = updTs;
	}

	public String getUpdrId() {
		return updrId;
	}

	public void setUpdrId(String updrId) {
		this.updrId = updrId;
	}

	public String getCdRemark() {
		return cdRemark;
	}

	public void setCdRemark(String cdRemark) {
		this.cdRemark = cdRemark;
	}

	/**
	 * Plain default deserialization; any extra reads added later must follow this call and match
	 * writeObject's order.
	 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		ois.defaultReadObject();
	}
		
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();
	}
		
	/**
	 * The shallow copy from Object.clone is fully independent here, since every field is a
	 * primitive or an immutable String. The null return is not reached while the class is
	 * Cloneable.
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
