/*
 * Carries one record of twelve values as mutable fields with accessors, serialization and shallow
 * cloning. Two fields, daeNum and ord, are primitive long, so they cannot hold a missing value and
 * are 0 after the no-arg constructor. The string fields are kept exactly as passed, null included.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class VwScommOR implements Serializable,  Cloneable {
	/**
	 * A fixed id keeps earlier streams readable after compatible changes such as adding a field.
	 * It must be changed by hand when a change is incompatible, for example retyping daeNum.
	 */
	private static final long serialVersionUID = -5869422865219489656L;

	private String classCode;  // '구분코드'			
	private String className;   //'구분명',			
	private long daeNum;       //'대수'	,		
	private String commCode;   //'종단코드'	,		
	private String subcommCode;   // '위임단코드',		
	private String deptNm;        //'부서명'			,
	private String comEngname;    //'단영명',			
	private String nickname;     //'별칭',				
	private String fixedNum;          //'confirm 고정번호',  
	private String regDate;            //'등록일',			
	private long ord;                 //'row 순서',			
	private String depCd;   	//'부서코드',			

	

	/**
	 * Strings start as null and the two long fields as 0.
	 */
	public VwScommOR() {
		super();
	}

	/**
	 * Takes twelve positional parameters. Swapping two String arguments, or daeNum with ord,
	 * compiles and stores values in the wrong fields.
	 */
	public VwScommOR(String classCode, String className, long daeNum, String commCode, String subcommCode,
			String deptNm, String comEngname, String nickname, String fixedNum, String regDate, long ord, String depCd
			) {
		super();
		this.classCode = classCode;
		this.className = className;
		this.daeNum = daeNum;
		this.commCode = commCode;
		this.subcommCode = subcommCode;
		this.deptNm = deptNm;
		this.comEngname = comEngname;
		this.nickname = nickname;
		this.fixedNum = fixedNum;
		this.regDate = regDate;
		this.ord = ord;
		this.depCd = depCd;

	}

	public String getClassCode() {
		return classCode;
	}

	public void setClassCode(String classCode) {
		this.classCode = classCode;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public long getDaeNum() {
		return daeNum;
	}

	public void setDaeNum(long daeNum) {
		this.daeNum = daeNum;
	}

	public String getCommCode() {
		return commCode;
	}

	public void setCommCode(String commCode) {
		this.commCode = commCode;
	}

	public String getSubcommCode() {
		return subcommCode;
	}

	public void setSubcommCode(String subcommCode) {
		this.subcommCode = subcommCode;
	}

	public String getDeptNm() {
		return deptNm;
	}

	public void setDeptNm(String deptNm) {
		this.deptNm = deptNm;
	}

	public String getComEngname() {
		return comEngname;
	}

	public void setComEngname(String comEngname) {
		this.comEngname = comEngname;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getFixedNum() {
		return fixedNum;
	}

	public void setFixedNum(String fixedNum) {
		this.fixedNum = fixedNum;
	}

	public String getRegDate() {
		return regDate;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	public long getOrd() {
		return ord;
	}

	public void setOrd(long ord) {
		this.ord = ord;
	}


	public String getDepCd() {
		return depCd;
	}

	public void setDepCd(String depCd) {
		this.depCd = depCd;
	}

	/**
	 * Default reading restores every field exactly, as if no hook were defined.
	 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		ois.defaultReadObject();	
	} 	
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();	
	}
	/**
	 * Every field is a String or a long, so the shallow copy shares no mutable state with the
	 * original. The catch branch is not reached because the class is Cloneable.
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
