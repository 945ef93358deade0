/*
 * Holds one meeting record as 29 String properties, filled either through the no-argument
 * constructor and setters or in one step through the all-argument constructor. Getters return the
 * stored reference, and setters overwrite it with no check for null, empty text or format, so
 * every field keeps whatever text the caller supplies. Instances pass through Java object
 * serialization with the default field handling. They can be duplicated with clone(), which copies
 * each field reference.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Every field is an immutable String, so a clone shares no mutable state with its source: setting
 * a field on either object leaves the other unchanged.
 */
public class BpmMtngOR implements Serializable, Cloneable {
	private String mtngId;
	private String mtngPreDt;
	private String mtngPreTime;
	private String sessionNo;
	private String currentNo;
	private String mtngTypeCd;
	private String subCommCd;
	private String committeeCd;
	private String committeeNm;
	private String mtngMemo;
	private String openDt;
	private String closeDt;
	private String mtngRoom;
	private String advisorCd;
	private String advisorNm;
	private String gradeNm;
	private String preReportDt;
	private String resultReportDt;
	private String preFileId;
	private String resultFileId;
	private String publicYn;
	private String attMember; //사전개의 참석정보
	private String attNotMember; //사전개의 참석(비위원)
	private String resultDetail;
	private String prePdfFileId; //사전개의 pdf파일 아이디
	private String resultPdfFileId; //의결결과 pdf파일 아이디
	private String mtngRegDt;
	/**
	 * Stored as text rather than as a number, so arithmetic or numeric ordering on it needs an
	 * explicit parse, which fails on null or non-digit text.
	 */
	private String totalCount;
	private String comRecodeId;
	/**
	 * Leaves every field null, so each getter returns null until its setter has run.
	 */
	public BpmMtngOR() {}
	
	/**
	 * Parameter order differs from field order: advisorNm is the 18th argument, committeeNm the
	 * 21st and mtngPreTime the 22nd, just before resultDetail. All 29 parameters are String, so an
	 * argument put in the wrong slot still compiles and silently lands in another field;
	 * positional calls must follow this list, not the field list.
	 */
	public BpmMtngOR(String mtngId, String mtngPreDt, String sessionNo, String currentNo, String mtngTypeCd, 
			String subCommCd, String committeeCd, String mtngMemo, String openDt, String closeDt, String mtngRoom, 
			String advisorCd, String preReportDt, String resultReportDt, String preFileId, String resultFileId, String publicYn,
			String advisorNm, String attMember, String attNotMember, String committeeNm, String mtngPreTime, String resultDetail,
			String prePdfFileId, String resultPdfFileId, String gradeNm, String mtngRegDt, String totalCount, String comRecodeId) {

		// Each of the 29 parameters is assigned once to the field of the same name, and no
		// assignment reads another field, so the order of these lines has no effect.
		this.mtngId = mtngId;
		this.mtngPreDt = mtngPreDt;
		this.mtngPreTime = mtngPreTime;
		this.sessionNo = sessionNo;
		this.currentNo = currentNo;
		this.mtngTypeCd = mtngTypeCd;
		this.subCommCd = subCommCd;
		this.committeeCd = committeeCd;
		this.mtngMemo = mtngMemo;
		this.openDt = openDt;
		this.closeDt = closeDt;
		this.mtngRoom = mtngRoom;
		this.advisorCd = advisorCd;
		this.advisorNm = advisorNm;
		this.preReportDt = preReportDt;
		this.resultReportDt = resultReportDt;
		this.preFileId = preFileId;
		this.resultFileId = resultFileId;
		this.publicYn = publicYn;
		this.attMember = attMember;
		this.attNotMember = attNotMember;
		this.committeeNm = committeeNm;
		this.resultDetail = resultDetail;
		this.prePdfFileId = prePdfFileId;
		this.resultPdfFileId = resultPdfFileId;
		this.gradeNm = gradeNm;
		this.mtngRegDt = mtngRegDt;
		this.totalCount = totalCount;
		this.comRecodeId = comRecodeId;
	}
	
	public String getComRecodeId() {
		return comRecodeId;
	}

	public void setComRecodeId(String comRecodeId) {
		this.comRecodeId = comRecodeId;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public String getMtngRegDt() {
		return mtngRegDt;
	}

	public void setMtngRegDt(String mtngRegDt) {
		this.mtngRegDt = mtngRegDt;
	}

	public String getGradeNm() {
		return gradeNm;
	}

	public void setGradeNm(String gradeNm) {
		this.gradeNm = gradeNm;
	}

	public String getResultDetail() {
		return resultDetail;
	}
	public void setResultDetail(String resultDetail) {
		this.resultDetail = resultDetail;
	}
	public String getMtngId() {
		return mtngId;
	}
	public void setMtngId(String mtngId) {
		this.mtngId = mtngId;
	}
	public String getAttMember() {
		return attMember;
	}
	public void setAttMember(String attMember) {
		this.attMember = attMember;
	}
	public String getAttNotMember() {
		return attNotMember;
	}
	public void setAttNotMember(String attNotMember) {
		this.attNotMember = attNotMember;
	}
	public String getMtngPreDt() {
		return mtngPreDt;
	}
	public void setMtngPreDt(String mtngPreDt) {
		this.mtngPreDt = mtngPreDt;
	}
	public String getMtngPreTime() {
		return mtngPreTime;
	}
	public void setMtngPreTime(String mtngPreTime) {
		this.mtngPreTime = mtngPreTime;
	}
	public String getSessionNo() {
		return sessionNo;
	}
	public void setSessionNo(String sessionNo) {
		this.sessionNo = sessionNo;
	}
	public String getCurrentNo() {
		return currentNo;
	}
	public void setCurrentNo(String currentNo) {
		this.currentNo = currentNo;
	}
	public String getMtngTypeCd() {
		return mtngTypeCd;
	}
	public void setMtngTypeCd(String mtngTypeCd) {
		this.mtngTypeCd = mtngTypeCd;
	}
	public String getSubCommCd() {
		return subCommCd;
	}
	public void setSubCommCd(String subCommCd) {
		this.subCommCd = subCommCd;
	}
	public String getCommitteeCd() {
		return committeeCd;
	}
	public void setCommitteeCd(String committeeCd) {
		this.committeeCd = committeeCd;
	}
	
	public String getCommitteeNm() {
		return committeeNm;
	}

	public void setCommitteeNm(String committeeNm) {
		this.committeeNm = committeeNm;
	}

	public String getMtngMemo() {
		return mtngMemo;
	}
	public void setMtngMemo(String mtngMemo) {
		this.mtngMemo = mtngMemo;
	}
	public String getOpenDt() {
		return openDt;
	}
	public void setOpenDt(String openDt) {
		this.openDt = openDt;
	}
	public String getCloseDt() {
		return closeDt;
	}
	public void setCloseDt(String closeDt) {
		this.closeDt = closeDt;
	}
	public String getMtngRoom() {
		return mtngRoom;
	}
	public void setMtngRoom(String mtngRoom) {
		this.mtngRoom = mtngRoom;
	}
	public String getAdvisorCd() {
		return advisorCd;
	}
	/**
	 * The advisor-name accessors sit between getAdvisorCd and setAdvisorCd, and each accessor pair
	 * is matched by name, not by position.
	 */
	public void setAdvisorNm(String advisorNm){
		this.advisorNm = advisorNm;
	}
	public String getAdvisorNm(){
		return advisorNm;
	}
	public void setAdvisorCd(String advisorCd) {
		this.advisorCd = advisorCd;
	}
	public String getPreReportDt() {
		return preReportDt;
	}
	public void setPreReportDt(String preReportDt) {
		this.preReportDt = preReportDt;
	}
	public String getResultReportDt() {
		return resultReportDt;
	}
	public void setResultReportDt(String resultReportDt) {
		this.resultReportDt = resultReportDt;
	}
	public String getPreFileId() {
		return preFileId;
	}
	public void setPreFileId(String preFileId) {
		this.preFileId = preFileId;
	}
	public String getResultPdfFileId() {
		return resultPdfFileId;
	}

	public void setResultPdfFileId(String resultPdfFileId) {
		this.resultPdfFileId = resultPdfFileId;
	}

	public String getPrePdfFileId() {
		return prePdfFileId;
	}

	public void setPrePdfFileId(String prePdfFileId) {
		this.prePdfFileId = prePdfFileId;
	}

	public String getResultFileId() {
		return resultFileId;
	}
	public void setResultFileId(String resultFileId) {
		this.resultFileId = resultFileId;
	}
	public String getPublicYn() {
		return publicYn;
	}
	public void setPublicYn(String publicYn) {
		this.publicYn = publicYn;
	}
	
	/* 역직렬화 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		// Restores every field exactly as written, nulls included, and nothing is validated or
		// recomputed afterwards, so a deserialized instance carries the stream's values unchanged.
		ois.defaultReadObject();
	}
	
	/* 직렬화 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		// No field is transient, so all 29 Strings, including nulls, are written; this hook adds
		// nothing beyond what default serialization does without it.
		oos.defaultWriteObject();
	}
	
	/* 얕은 복사 - clone() */
	public Object clone(){
		Object obj =null;
		try {			
			// Object.clone allocates a new instance and copies each field reference. The class
			// implements Cloneable, so this call does not throw, and the catch branch and the null
			// result are not reached for this class or its subclasses.
			obj=super.clone();
		}
		catch (CloneNotSupportedException ex)
		{ ex.printStackTrace();}
		// The declared return type is Object, so callers cast the result to BpmMtngOR.
		return obj;
	}	
}
