/*
 * Holds eight String properties for one record: ids for a prebill, a proc and a book, a book type,
 * and two name-and-path pairs. Values come from setters or from the eight-argument constructor and
 * are returned unchanged. The class supports default Java serialization and field-by-field
 * cloning.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

//Business Process Management - PreBill Book OR

public class BpmPrebillBookOR implements Serializable, Cloneable {
	private String prebillId;
	private String procId;
	private String bookId;
	private String bookType;
	private String oriName;
	private String pdfName;
	private String oriPath;
	private String pdfPath;
	public BpmPrebillBookOR() {}
	
	/**
	 * Parameters follow field declaration order. All are String, so swapped arguments, such as a
	 * name passed where a path is expected, compile and are stored silently.
	 */
	public BpmPrebillBookOR(
			String prebillId, 
			String procId, 
			String bookId, 
			String bookType, 
			String oriName,
			String pdfName, 
			String oriPath, 
			String pdfPath) {
		
		this.prebillId =prebillId;
		this.procId = procId;
		this.bookId = bookId;
		this.bookType = bookType;
		this.oriName =  oriName;
		this.pdfName = pdfName;
		this.oriPath = oriPath;
		this.pdfPath = pdfPath;
	}
	
	public String getPrebillId() {
		return prebillId;
	}
	public void setPrebillId(String prebillId) {
		this.prebillId = prebillId;
	}
	public String getProcId() {
		return procId;
	}
	public void setProcId(String procId) {
		this.procId = procId;
	}
	public String getBookId() {
		return bookId;
	}
	public void setBookId(String bookId) {
		this.bookId = bookId;
	}
	public String getBookType() {
		return bookType;
	}
	public void setBookType(String bookType) {
		this.bookType = bookType;
	}
	public String getOriName() {
		return oriName;
	}
	public void setOriName(String oriName) {
		this.oriName = oriName;
	}
	public String getPdfName() {
		return pdfName;
	}
	public void setPdfName(String pdfName) {
		this.pdfName = pdfName;
	}
	public String getOriPath() {
		return oriPath;
	}
	public void setOriPath(String oriPath) {
		this.oriPath = oriPath;
	}
	public String getPdfPath() {
		return pdfPath;
	}
	public void setPdfPath(String pdfPath) {
		this.pdfPath = pdfPath;
	}
	
	/* 역직렬화 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		ois.defaultReadObject();
	}
	
	/* 직렬화 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		// Writes all eight fields, nulls included, as none is transient.
		oos.defaultWriteObject();
	}
	
	/* 얕은 복사 - clone() */
	public Object clone(){
		Object obj =null;
		try {			
			// Copies each String reference into a new object. The class implements Cloneable, so
			// this does not throw, and the caller only needs to cast the Object result.
			obj=super.clone();
		}
		catch (CloneNotSupportedException ex)
		{ ex.printStackTrace();}
		return obj;
	}	
}
