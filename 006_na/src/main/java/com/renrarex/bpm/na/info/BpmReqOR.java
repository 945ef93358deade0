/*
 * Holds one mutable record of 56 String fields covering request details, requester details,
 * committee submission and processing, document file names and register/update stamps. Data goes
 * in only through the setters and comes out only through the getters. Each field has exactly one
 * getter and one setter, which read or replace the field with no conversion or checks. Every field
 * is a String, including counts and dates, so any parsing or formatting is up to the caller.
 */
package com.renrarex.bpm.na.info;

import java.io.Serializable;

/**
 * Serializable with no custom hooks and no transient fields, so default serialization writes all
 * 56 fields.
 */
public class BpmReqOR implements Serializable, Cloneable{

	/**
	 * Field names stay upper case with underscores, and each accessor name repeats the field name,
	 * as in getREQ_ID. Under the JavaBeans rule, a name whose first two letters are capitals is
	 * left unchanged, so the bean property is REQ_ID. Renaming a field or accessor therefore
	 * changes the property name that reflection-based tools see.
	 */
	private String REQ_ID;
	private String REQ_NO;
	/**
	 * Stored as text like every other field, so a value such as "42" is kept and returned exactly
	 * as given, with no numeric check.
	 */
	private String AGE;
	private String REQ_KIND_CD;
	private String IN_ROUTE_CD;
	private String REQ_NAME;
	private String REQUESTER;
	/**
	 * Date fields are plain strings with no enforced format. Comparing two of them orders by
	 * characters, not by time, unless every writer uses one fixed-width layout.
	 */
	private String REQ_DT;
	private String REQ_MEMO;
	private String CANCEL_DT;
	private String CONTENTS_KIND_CD;
	private String CONTENTS_PART_CD;
	private String ACHIEVE_LEVEL_CD;
	private String RESULT_REPORT_DT;
	private String RESULT_NOTIFY_DT;	
	private String REGION_CD;
	private String MAN_SEQ;
	private String BILL_NO;
	private String POSITION;
	private String NAME;
	/**
	 * A count kept as text; nothing here stops a non-numeric value from being stored.
	 */
	private String JOIN_CNT;
	private String GROUP_NAME;
	private String CIVIL_NO;
	private String ZIP_NO;
	private String ADDRESS;
	private String VOTE_AREA;
	private String TEL;
	private String EMAIL;
	private String BILL_ID;
	private String REQ_PROC_ID;
	private String COMMITTEE;
	private String SUBMIT_DT;
	private String SUBMIT_NOTIFY_DT;
	private String DISCUSS_DT;
	private String REPORT_DT;
	private String PRESENT_DT;
	private String PRESENT_TERM;
	private String PROC_DT;
	private String PROC_PERIOD;
	private String PROC_TERM;
	private String PROC_RESULT_CD;
	private String COMMITTEE_ID;
	private String PRESENT_PERIOD;
	private String BOOK_ID;
	private String PROC_ID;
	private String DOC_KIND_CD;
	private String COMMITTEE_NAME;
	private String BOOK_TITLE;
	private String HWP_NAME;
	private String PDF_NAME;
	private String REGISTER_DT;
	private String REGISTER_USERID;
	private String UPDATE_DT;
	private String UPDATE_USERID;
	private String COMMENTS;
	private String SUMMARY;

	/**
	 * Getters return the stored reference directly, so a field that was never set yields null.
	 */
	public String getACHIEVE_LEVEL_CD() {
		return ACHIEVE_LEVEL_CD;
	}

	/**
	 * The parameter differs from the field only in letter case, which Java treats as a different
	 * name, so the unqualified assignment reaches the field. Renaming the parameter to
	 * ACHIEVE_LEVEL_CD would make the line assign the parameter to itself, and the field would
	 * stay unchanged.
	 */
	public void setACHIEVE_LEVEL_CD(String achieve_level_cd) {
		ACHIEVE_LEVEL_CD = achieve_level_cd;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String address) {
		ADDRESS = address;
	}

	public String getAGE() {
		return AGE;
	}

	public void setAGE(String age) {
		AGE = age;
	}

	public String getBILL_ID() {
		return BILL_ID;
	}

	public void setBILL_ID(String bill_id) {
		BILL_ID = bill_id;
	}

	public String getBILL_NO() {
		return BILL_NO;
	}

	public void setBILL_NO(String bill_no) {
		BILL_NO = bill_no;
	}

	public String getBOOK_ID() {
		return BOOK_ID;
	}

	public void setBOOK_ID(String book_id) {
		BOOK_ID = book_id;
	}

	public String getBOOK_TITLE() {
		return BOOK_TITLE;
	}

	public void setBOOK_TITLE(String book_title) {
		BOOK_TITLE = book_title;
	}

	public String getCANCEL_DT() {
		return CANCEL_DT;
	}

	public void setCANCEL_DT(String cancel_dt) {
		CANCEL_DT = cancel_dt;
	}

	public String getCIVIL_NO() {
		return CIVIL_NO;
	}

	public void setCIVIL_NO(String civil_no) {
		CIVIL_NO = civil_no;
	}

	public String getCOMMENTS() {
		return COMMENTS;
	}

	public void setCOMMENTS(String comments) {
		COMMENTS = comments;
	}

	public String getCOMMITTEE() {
		return COMMITTEE;
	}

	public void setCOMMITTEE(String committee) {
		COMMITTEE = committee;
	}

	public String getCOMMITTEE_ID() {
		return COMMITTEE_ID;
	}

	public void setCOMMITTEE_ID(String committee_id) {
		COMMITTEE_ID = committee_id;
	}

	public String getCOMMITTEE_NAME() {
		return COMMITTEE_NAME;
	}

	public void setCOMMITTEE_NAME(String committee_name) {
		COMMITTEE_NAME = committee_name;
	}

	public String getCONTENTS_KIND_CD() {
		return CONTENTS_KIND_CD;
	}

	public void setCONTENTS_KIND_CD(String contents_kind_cd) {
		CONTENTS_KIND_CD = contents_kind_cd;
	}

	public String getCONTENTS_PART_CD() {
		return CONTENTS_PART_CD;
	}

	public void setCONTENTS_PART_CD(String contents_part_cd) {
		CONTENTS_PART_CD = contents_part_cd;
	}

	public String getDISCUSS_DT() {
		return DISCUSS_DT;
	}

	public void setDISCUSS_DT(String discuss_dt) {
		DISCUSS_DT = discuss_dt;
	}

	public String getDOC_KIND_CD() {
		return DOC_KIND_CD;
	}

	public void setDOC_KIND_CD(String doc_kind_cd) {
		DOC_KIND_CD = doc_kind_cd;
	}

	public String getEMAIL() {
		return EMAIL;
	}

	public void setEMAIL(String email) {
		EMAIL = email;
	}

	public String getGROUP_NAME() {
		return GROUP_NAME;
	}

	public void setGROUP_NAME(String group_name) {
		GROUP_NAME = group_name;
	}

	public String getHWP_NAME() {
		return HWP_NAME;
	}

	public void setHWP_NAME(String hwp_name) {
		HWP_NAME = hwp_name;
	}

	public String getIN_ROUTE_CD() {
		return IN_ROUTE_CD;
	}

	public void setIN_ROUTE_CD(String in_route_cd) {
		IN_ROUTE_CD = in_route_cd;
	}

	/**
	 * Returns the count as text; callers needing a number must parse it and handle null or
	 * non-numeric values themselves.
	 */
	public String getJOIN_CNT() {
		return JOIN_CNT;
	}

	public void setJOIN_CNT(String join_cnt) {
		JOIN_CNT = join_cnt;
	}

	public String getMAN_SEQ() {
		return MAN_SEQ;
	}

	public void setMAN_SEQ(String man_seq) {
		MAN_SEQ = man_seq;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String name) {
		NAME = name;
	}

	public String getPDF_NAME() {
		return PDF_NAME;
	}

	public void setPDF_NAME(String pdf_name) {
		PDF_NAME = pdf_name;
	}

	public String getPOSITION() {
		return POSITION;
	}

	public void setPOSITION(String position) {
		POSITION = position;
	}

	public String getPRESENT_DT() {
		return PRESENT_DT;
	}

	public void setPRESENT_DT(String present_dt) {
		PRESENT_DT = present_dt;
	}

	public String getPRESENT_PERIOD() {
		return PRESENT_PERIOD;
	}

	public void setPRESENT_PERIOD(String present_period) {
		PRESENT_PERIOD = present_period;
	}

	public String getPRESENT_TERM() {
		return PRESENT_TERM;
	}

	public void setPRESENT_TERM(String present_term) {
		PRESENT_TERM = present_term;
	}

	public String getPROC_DT() {
		return PROC_DT;
	}

	public void setPROC_DT(String proc_dt) {
		PROC_DT = proc_dt;
	}

	public String getPROC_ID() {
		return PROC_ID;
	}

	public void setPROC_ID(String proc_id) {
		PROC_ID = proc_id;
	}

	public String getPROC_PERIOD() {
		return PROC_PERIOD;
	}

	public void setPROC_PERIOD(String proc_period) {
		PROC_PERIOD = proc_period;
	}

	public String getPROC_RESULT_CD() {
		return PROC_RESULT_CD;
	}

	public void setPROC_RESULT_CD(String proc_result_cd) {
		PROC_RESULT_CD = proc_result_cd;
	}

	public String getPROC_TERM() {
		return PROC_TERM;
	}

	public void setPROC_TERM(String proc_term) {
		PROC_TERM = proc_term;
	}

	public String getREGION_CD() {
		return REGION_CD;
	}

	public void setREGION_CD(String region_cd) {
		REGION_CD = region_cd;
	}

	public String getREGISTER_DT() {
		return REGISTER_DT;
	}

	public void setREGISTER_DT(String register_dt) {
		REGISTER_DT = register_dt;
	}

	public String getREGISTER_USERID() {
		return REGISTER_USERID;
	}

	public void setREGISTER_USERID(String register_userid) {
		REGISTER_USERID = register_userid;
	}

	public String getREPORT_DT() {
		return REPORT_DT;
	}

	public void setREPORT_DT(String report_dt) {
		REPORT_DT = report_dt;
	}

	public String getREQ_DT() {
		return REQ_DT;
	}

	public void setREQ_DT(String req_dt) {
		REQ_DT = req_dt;
	}

	public String getREQ_ID() {
		return REQ_ID;
	}

	/**
	 * Each setter changes only its own field. Nothing keeps REQ_ID consistent with REQ_NO or
	 * REQ_PROC_ID, so callers must keep related values in step.
	 */
	public void setREQ_ID(String req_id) {
		REQ_ID = req_id;
	}

	public String getREQ_KIND_CD() {
		return REQ_KIND_CD;
	}

	public void setREQ_KIND_CD(String req_kind_cd) {
		REQ_KIND_CD = req_kind_cd;
	}

	public String getREQ_MEMO() {
		return REQ_MEMO;
	}

	public void setREQ_MEMO(String req_memo) {
		REQ_MEMO = req_memo;
	}

	public String getREQ_NAME() {
		return REQ_NAME;
	}

	public void setREQ_NAME(String req_name) {
		REQ_NAME = req_name;
	}

	public String getREQ_NO() {
		return REQ_NO;
	}

	public void setREQ_NO(String req_no) {
		REQ_NO = req_no;
	}

	public String getREQ_PROC_ID() {
		return REQ_PROC_ID;
	}

	public void setREQ_PROC_ID(String req_proc_id) {
		REQ_PROC_ID = req_proc_id;
	}

	public String getREQUESTER() {
		return REQUESTER;
	}

	public void setREQUESTER(String requester) {
		REQUESTER = requester;
	}

	public String getSUBMIT_DT() {
		return SUBMIT_DT;
	}

	public void setSUBMIT_DT(String submit_dt) {
		SUBMIT_DT = submit_dt;
	}
	
	public String getSUBMIT_NOTIFY_DT() {
		return SUBMIT_NOTIFY_DT;
	}

	/**
	 * Like the other setters, stores the reference as passed; a later call simply overwrites it,
	 * and there is no record of the earlier value.
	 */
	public void setSUBMIT_NOTIFY_DT(String submit_notify_dt) {
		SUBMIT_NOTIFY_DT = submit_notify_dt;
	}

	public String getSUMMARY() {
		return SUMMARY;
	}

	public void setSUMMARY(String summary) {
		SUMMARY = summary;
	}

	public String getTEL() {
		return TEL;
	}

	public void setTEL(String tel) {
		TEL = tel;
	}

	public String getUPDATE_DT() {
		return UPDATE_DT;
	}

	public void setUPDATE_DT(String update_dt) {
		UPDATE_DT = update_dt;
	}

	public String getUPDATE_USERID() {
		return UPDATE_USERID;
	}

	public void setUPDATE_USERID(String update_userid) {
		UPDATE_USERID = update_userid;
	}

	public String getVOTE_AREA() {
		return VOTE_AREA;
	}

	public void setVOTE_AREA(String vote_area) {
		VOTE_AREA = vote_area;
	}

	public String getZIP_NO() {
		return ZIP_NO;
	}

	public void setZIP_NO(String zip_no) {
		ZIP_NO = zip_no;
	}
	
	/**
	 * These last two getter and setter pairs follow ZIP_NO rather than sitting in alphabetical
	 * order with the rest, so find accessors by name, not by position.
	 */
	public String getRESULT_NOTIFY_DT() {
		return RESULT_NOTIFY_DT;
	}

	public void setRESULT_NOTIFY_DT(String result_notify_dt) {
		RESULT_NOTIFY_DT = result_notify_dt;
	}
	
	public String getRESULT_REPORT_DT() {
		return RESULT_REPORT_DT;
	}

	/**
	 * Accepts null or an empty string unchanged and returns nothing, so a bean can be filled in
	 * any order and left partly empty.
	 */
	public void setRESULT_REPORT_DT(String result_report_dt) {
		RESULT_REPORT_DT = result_report_dt;
	}

}
