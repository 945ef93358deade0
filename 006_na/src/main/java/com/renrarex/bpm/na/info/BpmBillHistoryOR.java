package com.renrarex.bpm.na.info;

import java.io.Serializable;

/**
 * Plain holder for one bill history row; field names mirror column names in upper case, and every
 * value, including dates and sequence numbers, is a String.
 */
public class BpmBillHistoryOR implements Serializable, Cloneable 
{
    private String	BILL_NO				;
    private String	BILL_NAME			;
    private String	LAW_NAME			;
    
	private String	PROPOSER			;
	private String	PROPOSE_KIND		;
	
	private String	ACTOR_CD			;
    private String	ACTOR_NAME			;
    private String	ACTION_KIND			;
    private String	ACTION_DATE			;
    
    private String	ACTION_NAME			;
    private String	ACTION_DESC			;
    /**
     * A sequence held as text, so "10" sorts before "9" when compared as strings.
     */
    private String	ACTION_SEQ			;
    
    /**
     * A single String; how several files are packed into it is not defined here.
     */
    private String	FILES				;
    private String	ACTOR_ORGCD			;
    private String	ACTOR_ORGNAME		;
    
    private String	BILL_ID				;
    private String	PROC_ID				;
    private String	HISTORY_ID			;
    private String	DOC_KIND_CD			;
    private String	BOOK_TITLE			;
    
    /**
     * HWP and PDF each carry a name and a separate path, so a full location needs both parts.
     */
    private String	HWP_NAME			;
    private String	PDF_NAME			;
    private String	HWP_PATH			;
    private String	PDF_PATH			;
    private String	BOOK_ID				;

    /**
     * PROC_SEQ, like ACTION_SEQ, is text and is never parsed here.
     */
    private String	PROC_SEQ			;
    private String	BILL_GROUP_ID		;

    /**
     * @return Returns the ACTION_SEQ.
     */
    public String getACTION_SEQ() {
        return ACTION_SEQ;
    }
    /**
     * @param action_seq The ACTION_SEQ to set.
     */
    public void setACTION_SEQ(String action_seq) {
        this.ACTION_SEQ = action_seq;
    }
    /**
     * @return Returns the BILL_GROUP_ID.
     */
    public String getBILL_GROUP_ID() {
        return BILL_GROUP_ID;
    }
    /**
     * @param book_group_id The BILL_GROUP_ID to set.
     */
    public void setBILL_GROUP_ID(String book_group_id) {
        this.BILL_GROUP_ID = book_group_id;
    }
    /**
     * @return Returns the PROC_SEQ.
     */
    public String getPROC_SEQ() {
        return PROC_SEQ;
    }
    /**
     * @param proc_seq The PROC_SEQ to set.
     */
    public void setPROC_SEQ(String proc_seq) {
        this.PROC_SEQ = proc_seq;
    }
    /**
     * @return Returns the BOOK_ID.
     */
    public String getBOOK_ID() {
        return BOOK_ID;
    }
    /**
     * @param book_id The BOOK_ID to set.
     */
    public void setBOOK_ID(String book_id) {
        this.BOOK_ID = book_id;
    }
    /**
     * @return Returns the ACTION_DATE.
     */
    public String getACTION_DATE() {
        return ACTION_DATE;
    }
    /**
     * @param action_date The ACTION_DATE to set.
     */
    public void setACTION_DATE(String action_date) {
        this.ACTION_DATE = action_date;
    }
    /**
     * @return Returns the ACTION_DESC.
     */
    public String getACTION_DESC() {
        return ACTION_DESC;
    }
    /**
     * @param action_desc The ACTION_DESC to set.
     */
    public void setACTION_DESC(String action_desc) {
        this.ACTION_DESC = action_desc;
    }
    /**
     * @return Returns the ACTION_KIND.
     */
    public String getACTION_KIND() {
        return ACTION_KIND;
    }
    /**
     * @param action_kind The ACTION_KIND to set.
     */
    public void setACTION_KIND(String action_kind) {
        this.ACTION_KIND = action_kind;
    }
    /**
     * @return Returns the ACTOR_CD.
     */
    public String getACTOR_CD() {
        return ACTOR_CD;
    }
    /**
     * @param actor_cd The ACTOR_CD to set.
     */
    public void setACTOR_CD(String actor_cd) {
        this.ACTOR_CD = actor_cd;
    }
    /**
     * @return Returns the ACTOR_NAME.
     */
    public String getACTOR_NAME() {
        return ACTOR_NAME;
    }
    /**
     * @param actor_name The ACTOR_NAME to set.
     */
    public void setACTOR_NAME(String actor_name) {
        this.ACTOR_NAME = actor_name;
    }
    /**
     * @return Returns the ACTOR_ORGCD.
     */
    public String getACTOR_ORGCD() {
        return ACTOR_ORGCD;
    }
    /**
     * @param actor_orgcd The ACTOR_ORGCD to set.
     */
    public void setACTOR_ORGCD(String actor_orgcd) {
        this.ACTOR_ORGCD = actor_orgcd;
    }
    /**
     * @return Returns the ACTOR_ORGNAME.
     */
    public String getACTOR_ORGNAME() {
        return ACTOR_ORGNAME;
    }
    /**
     * @param actor_orgname The ACTOR_ORGNAME to set.
     */
    public void setACTOR_ORGNAME(String actor_orgname) {
        this.ACTOR_ORGNAME = actor_orgname;
    }
    /**
     * @return Returns the BILL_ID.
     */
    public String getBILL_ID() {
        return BILL_ID;
    }
    /**
     * @param bill_id The BILL_ID to set.
     */
    public void setBILL_ID(String bill_id) {
        this.BILL_ID = bill_id;
    }
    /**
     * @return Returns the BILL_NAME.
     */
    public String getBILL_NAME() {
        return BILL_NAME;
    }
    /**
     * @param bill_name The BILL_NAME to set.
     */
    public void setBILL_NAME(String bill_name) {
        this.BILL_NAME = bill_name;
    }
    /**
     * @return Returns the BILL_NO.
     */
    public String getBILL_NO() {
        return BILL_NO;
    }
    /**
     * @param bill_no The BILL_NO to set.
     */
    public void setBILL_NO(String bill_no) {
        this.BILL_NO = bill_no;
    }
    /**
     * @return Returns the FILES.
     */
    public String getFILES() {
        return FILES;
    }
    /**
     * @param files The FILES to set.
     */
    public void setFILES(String files) {
        this.FILES = files;
    }
    /**
     * @return Returns the LAW_NAME.
     */
    public String getLAW_NAME() {
        return LAW_NAME;
    }
    /**
     * @param law_name The LAW_NAME to set.
     */
    public void setLAW_NAME(String law_name) {
        this.LAW_NAME = law_name;
    }
    /**
     * @return Returns the PROPOSE_KIND.
     */
    public String getPROPOSE_KIND() {
        return PROPOSE_KIND;
    }
    /**
     * @param propose_kind The PROPOSE_KIND to set.
     */
    public void setPROPOSE_KIND(String propose_kind) {
        this.PROPOSE_KIND = propose_kind;
    }
    /**
     * @return Returns the PROPOSER.
     */
    public String getPROPOSER() {
        return PROPOSER;
    }
    /**
     * @param proposer The PROPOSER to set.
     */
    public void setPROPOSER(String proposer) {
        this.PROPOSER = proposer;
    }
    /**
     * @return Returns the ACTION_NAME.
     */
    public String getACTION_NAME() {
        return ACTION_NAME;
    }
    /**
     * @param action_name The ACTION_NAME to set.
     */
    public void setACTION_NAME(String action_name) {
        this.ACTION_NAME = action_name;
    }
    /**
     * @return Returns the HISTORY_ID.
     */
    public String getHISTORY_ID() {
        return HISTORY_ID;
    }
    /**
     * @param history_id The HISTORY_ID to set.
     */
    public void setHISTORY_ID(String history_id) {
        this.HISTORY_ID = history_id;
    }
    /**
     * @return Returns the PROC_ID.
     */
    public String getPROC_ID() {
        return PROC_ID;
    }
    /**
     * @param proc_id The PROC_ID to set.
     */
    public void setPROC_ID(String proc_id) {
        this.PROC_ID = proc_id;
    }
    /**
     * @return Returns the BOOK_TITLE.
     */
    public String getBOOK_TITLE() {
        return BOOK_TITLE;
    }
    /**
     * @param book_title The BOOK_TITLE to set.
     */
    public void setBOOK_TITLE(String book_title) {
        this.BOOK_TITLE = book_title;
    }
    /**
     * @return Returns the DOC_KIND_CD.
     */
    public String getDOC_KIND_CD() {
        return DOC_KIND_CD;
    }
    /**
     * @param doc_kind_cd The DOC_KIND_CD to set.
     */
    public void setDOC_KIND_CD(String doc_kind_cd) {
        this.DOC_KIND_CD = doc_kind_cd;
    }
    /**
     * @return Returns the HWP_NAME.
     */
    public String getHWP_NAME() {
        return HWP_NAME;
    }
    /**
     * @param hwp_name The HWP_NAME to set.
     */
    public void setHWP_NAME(String hwp_name) {
        this.HWP_NAME = hwp_name;
    }
    /**
     * @return Returns the HWP_PATH.
     */
    public String getHWP_PATH() {
        return HWP_PATH;
    }
    /**
     * @param hwp_path The HWP_PATH to set.
     */
    public void setHWP_PATH(String hwp_path) {
        this.HWP_PATH = hwp_path;
    }
    /**
     * @return Returns the PDF_NAME.
     */
    public String getPDF_NAME() {
        return PDF_NAME;
    }
    /**
     * @param pdf_name The PDF_NAME to set.
     */
    public void setPDF_NAME(String pdf_name) {
        this.PDF_NAME = pdf_name;
    }
    /**
     * @return Returns the PDF_PATH.
     */
    public String getPDF_PATH() {
        return PDF_PATH;
    }
    /**
     * @param pdf_path The PDF_PATH to set.
     */
    public void setPDF_PATH(String pdf_path) {
        this.PDF_PATH = pdf_path;
    }
}
