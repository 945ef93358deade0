/*
 * Carries a flat record of 24 fields as a mutable value that can be serialized and cloned: 23 of
 * the fields are Strings and hwp2text is an Object. An instance is built either by the
 * all-argument constructor or by the no-argument constructor followed by setters. No field is
 * validated, defaulted or derived from another, so any of them may be null. Serialization and
 * clone both cover the whole field set using only the platform defaults.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Object's equals and hashCode are inherited unchanged, so two instances with identical field
 * values are unequal and count as distinct entries in sets and as distinct map keys.
 */
public class BpmBookMasterOR implements Serializable, Cloneable{
	private String bookId;
	
	/**
	 * Declared second, but passed last to the all-argument constructor, after confId.
	 */
	private String bookGroupId;
	
	private String billId;
	private String procId;
	private String billNo;
	private String docKindCd;	
	private String committeeId;
	private String committeeName;
	private String ageCd;
	private String bookTitle;	
	private String hwpName;	
	private String pdfName;	
	private String bookmarkYn;
	private String textYn;
	private String registerDt;
	private String registerUserid;
	private String updateDt;
	private String updateUserid;
	/**
	 * Any object can be stored here. For writeObject to succeed it must be null or Serializable,
	 * otherwise NotSerializableException is thrown. Clone copies only the reference, so the
	 * original and the copy share it.
	 */
	private Object hwp2text;

	private String comments;
	private String hwpPath;
	private String pdfPath;
	private String isEdv;
	private String confId;
	
	public BpmBookMasterOR() {}
	
	/**
	 * Stores each argument as given, with no checks or copies. Argument order follows field order
	 * except for bookGroupId, which comes last. Because every argument but hwp2text is a String,
	 * two swapped arguments still compile.
	 */
	public BpmBookMasterOR(String bookId, String billId, String procId,
			String billNo, String docKindCd, String committeeId,
			String committeeName, String ageCd, String bookTitle,
			String hwpName, String pdfName, String bookmarkYn, String textYn,
			String registerDt, String registerUserid, String updateDt,
			String updateUserid, Object hwp2text, String comments,
			String hwpPath, String pdfPath, String isEdv, String confId, String bookGroupId) {
		super();
		this.bookId = bookId;
		this.billId = billId;
		this.procId = procId;
		this.billNo = billNo;
		this.docKindCd = docKindCd;
		this.committeeId = committeeId;
		this.committeeName = committeeName;
		this.ageCd = ageCd;
		this.bookTitle = bookTitle;
		this.hwpName = hwpName;
		this.pdfName = pdfName;
		this.bookmarkYn = bookmarkYn;
		this.textYn = textYn;
		this.registerDt = registerDt;
		this.registerUserid = registerUserid;
		this.updateDt = updateDt;
		this.updateUserid = updateUserid;
		this.hwp2text = hwp2text;
		this.comments = comments;
		this.hwpPath = hwpPath;
		this.pdfPath = pdfPath;
		this.isEdv = isEdv;
		this.confId = confId;
		this.bookGroupId = bookGroupId;
	}
	

	public String getBookGroupId() {
		return bookGroupId;
	}


	public void setBookGroupId(String bookGroupId) {
		this.bookGroupId = bookGroupId;
	}


	public String getBookId() {
		return bookId;
	}


	public void setBookId(String bookId) {
		this.bookId = bookId;
	}


	public String getBillId() {
		return billId;
	}


	public void setBillId(String billId) {
		this.billId = billId;
	}


	public String getProcId() {
		return procId;
	}


	public void setProcId(String procId) {
		this.procId = procId;
	}


	public String getBillNo() {
		return billNo;
	}


	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}


	public String getDocKindCd() {
		return docKindCd;
	}


	public void setDocKindCd(String docKindCd) {
		this.docKindCd = docKindCd;
	}


	public String getCommitteeId() {
		return committeeId;
	}


	public void setCommitteeId(String committeeId) {
		this.committeeId = committeeId;
	}


	public String getCommitteeName() {
		return committeeName;
	}


	public void setCommitteeName(String committeeName) {
		this.committeeName = committeeName;
	}


	public String getAgeCd() {
		return ageCd;
	}


	public void setAgeCd(String ageCd) {
		this.ageCd = ageCd;
	}


	public String getBookTitle() {
		return bookTitle;
	}


	public void setBookTitle(String bookTitle) {
		this.bookTitle = bookTitle;
	}


	public String getHwpName() {
		return hwpName;
	}


	public void setHwpName(String hwpName) {
		this.hwpName = hwpName;
	}


	public String getPdfName() {
		return pdfName;
	}


	public void setPdfName(String pdfName) {
		this.pdfName = pdfName;
	}


	public String getBookmarkYn() {
		return bookmarkYn;
	}


	public void setBookmarkYn(String bookmarkYn) {
		this.bookmarkYn = bookmarkYn;
	}


	public String getTextYn() {
		return textYn;
	}


	public void setTextYn(String textYn) {
		this.textYn = textYn;
	}


	public String getRegisterDt() {
		return registerDt;
	}


	public void setRegisterDt(String registerDt) {
		this.registerDt = registerDt;
	}


	public String getRegisterUserid() {
		return registerUserid;
	}


	public void setRegisterUserid(String registerUserid) {
		this.registerUserid = registerUserid;
	}


	public String getUpdateDt() {
		return updateDt;
	}


	public void setUpdateDt(String updateDt) {
		this.updateDt = updateDt;
	}


	public String getUpdateUserid() {
		return updateUserid;
	}


	public void setUpdateUserid(String updateUserid) {
		this.updateUserid = updateUserid;
	}


	public Object getHwp2text() {
		return hwp2text;
	}


	public void setHwp2text(Object hwp2text) {
		this.hwp2text = hwp2text;
	}


	public String getComments() {
		return comments;
	}


	public void setComments(String comments) {
		this.comments = comments;
	}


	public String getHwpPath() {
		return hwpPath;
	}


	public void setHwpPath(String hwpPath) {
		this.hwpPath = hwpPath;
	}


	public String getPdfPath() {
		return pdfPath;
	}


	public void setPdfPath(String pdfPath) {
		this.pdfPath = pdfPath;
	}


	public String getIsEdv() {
		return isEdv;
	}


	public void setIsEdv(String isEdv) {
		this.isEdv = isEdv;
	}


	public String getConfId() {
		return confId;
	}


	public void setConfId(String confId) {
		this.confId = confId;
	}


	/**
	 * Restores every non-transient field by default deserialization. Any extra data read here must
	 * come after this call, in the order writeObject writes it.
	 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {		
			ois.defaultReadObject();
	}
	
	/**
	 * No serialVersionUID is declared, so the stream version is computed from the class shape.
	 * Adding, removing or retyping a field makes streams written earlier fail to read.
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
			oos.defaultWriteObject();
	}
	
	/**
	 * Object.clone gives a shallow copy: the Strings are immutable, so the copy is independent for
	 * them, but hwp2text is shared. The class is Cloneable, so the catch branch that prints the
	 * trace and returns null is not reached, and the Object result still needs a cast.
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
