/*
 * Holds four department fields as a serializable, cloneable value object, filled either by the
 * four-argument constructor or by the setters; no field is checked or required.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * AssView 부서 정보의 structure
 */
public class AssViewOR implements Serializable, Cloneable
{
	private String assDeptCd;
	private String assUpDeptCd;
	private String assDeptNm;
	private String grpGb;
	
	public AssViewOR() {
	}
	public AssViewOR(String assDeptCd, String assUpDeptCd, String assDeptNm, String grpGb) {
		this.assDeptCd = assDeptCd;
		this.assUpDeptCd = assUpDeptCd;
		this.assDeptNm = assDeptNm;
		this.grpGb = grpGb;
	}
	
	public String getAssDeptCd() {
		return assDeptCd;
	}
	public void setAssDeptCd(String assDeptCd) {
		this.assDeptCd = assDeptCd;
	}
	public String getAssUpDeptCd() {
		return assUpDeptCd;
	}
	public void setAssUpDeptCd(String assUpDeptCd) {
		this.assUpDeptCd = assUpDeptCd;
	}
	public String getAssDeptNm() {
		return assDeptNm;
	}
	public void setAssDeptNm(String assDeptNm) {
		this.assDeptNm = assDeptNm;
	}
	public String getGrpGb() {
		return grpGb;
	}
	public void setGrpGb(String grpGb) {
		this.grpGb = grpGb;
	}
	/**
	 * Uses default serialization only, so all four String fields are read back as written.
	 */
	private void readObject(ObjectInputStream ois)
		throws ClassNotFoundException, IOException
	{
		ois.defaultReadObject();
	}

	private void writeObject(ObjectOutputStream oos)
		throws IOException
	{
		oos.defaultWriteObject();
	}
	
	/**
	 * Makes a shallow copy whose fields share the same String references. Because the class
	 * implements Cloneable, the catch branch is not reached in practice; if it were, null would be
	 * returned.
	 */
	public Object clone(){
		Object obj = null;
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return obj;
	}
}
