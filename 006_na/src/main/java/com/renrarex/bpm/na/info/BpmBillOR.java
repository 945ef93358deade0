/*
 * Holds one bill record as a flat set of text values, with a getter and setter per field, a
 * positional constructor, default Java serialization and a shallow clone. Every field is a String,
 * so dates, counts and yes/no flags are carried as text with no parsing, format check or range
 * check anywhere in the class. Seven fields are left out of the long constructor and stay null
 * until their setters are called. Instances are plain mutable holders with no locking, so sharing
 * one across threads needs outside synchronization.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Implementing Cloneable lets Object.clone in clone() succeed, and implementing Serializable lets
 * instances pass through ObjectOutputStream; because every field is a String, which is itself
 * serializable, the whole object serializes without extra handling.
 */
public class BpmBillOR implements Serializable, Cloneable{
//	 순번 : DMG_ORD
	private String dmgOrd;			

//	 의안 ID : BILL_ID														  
	private String billId;				  
	/**
	 * Like every field here, billNo is accepted exactly as given, null or empty text included, and
	 * nothing in this class checks its uniqueness or format.
	 */
	private String billNo ;               
	private String billKindCd ;        //     법률안종류코드                       
	/**
	 * Not assigned by the long constructor, as with billKindSubClass below; both remain null until
	 * their setters run.
	 */
	private String billKindClass ;    //     법률안종류분류                       
	private String billKindSubClass ;    //    키워드                       
	private String age ;                //     대수                                 
	private String billName ;            //     법률안명                             
	private String billNameC ;          //     법률안명(CLOBTYPE)                   
	private String lawTitle ;           //     법률명                               
	/**
	 * Unlike lawTitle and lawChangedName around it, lawId is not assigned by the long constructor,
	 * so it is filled only through setLawId.
	 */
	private String lawId ;                //     법률ID                               
	private String lawChangedName ;    //     법률개정명                           
	private String lawStatusCd ;        //     법률제정개정구분                     
	private String proposerKindCd ;    //     대표발의자종류코드                   
	private String proposer ;            //     대표발의자명                         
	private String approver ;            //     발의자명                             
	/**
	 * Date values such as this one are stored exactly as passed, so sorting or comparing them as
	 * text gives a correct order only if every caller uses the same fixed-width format.
	 */
	private String proposeDt ;          //     제안일자                             
	private String proposePeriod ;        //     제안기간                             
	private String mainReportDt ;      //     본회의보고일자                       
	private String committeeDt ;        //     위원회회부일자                       
	private String currCommittee ;      //     현위원회명                           
	private String currCommitteeId;	//	     현위원회ID                           
	private String billMemo ;            //     이유(CLOBTYPE)                       
	/**
	 * Flags ending in Yn are Strings, not booleans, so any text, null included, is accepted and
	 * callers must compare the values themselves.
	 */
	private String budgetYn ;            //     재정보증여부                         
	private String mainSubmitYn ;     //     본회의제출여부                       
	private String billGbnCd ;          //     의안구분코드                         
	private String billIdRef ;            //     의안ID참조                           
	private String preProposeDt ;        //     사전제출일자                         
	private String budorsetYear ;        //     예산결산년도                         
	private String procResultCd ;      //     처리결과코드                         
	private String procDt ;              //     처리일자                             
	private String procStageCd ;        //     처리단계코드                         
	private String currTransDt ;        //     현위원회회부일자                     
	private String announceDt ;          //     공포일자                             
	private String announceNo ;          //     공포번호                             
	private String currTransNotiDt ;  //     현위원회회부공고일자                 
	private String announceNotiDt ;    //     공포공고일자                         
	private String govSessionCd ;      //     정부이송회기코드                     
	private String lawReqYn ;              //     법제사법위원회체계자구심사상태       
	private String contentsPartCd ;	//	과공분류 
	private String contentsKindCd ;	//	과공분류 서브
	private String achieveLevelCd ;		//	의원구분
	private String regionCd ;		//	지역분류
	/**
	 * The count is text; code needing a number must parse it, and a null or non-numeric value
	 * fails at that parse, not here.
	 */
	private String reqManCnt;			//	요구자수
	private String sessionClosed;		//	회기종료 
	private String docNo;				//	정부발의 의안번호
	private String relCommYn;		//	제출 관련위원회 여부
	private String retractDt;			//	제출철회요청일자
	/**
	 * retractInDt, retractAgreeDt and retractNotiDt are not constructor parameters, while
	 * retractDt above is, so these three are set only through their setters.
	 */
	private String retractInDt;
	private String retractAgreeDt;
	private String retractNotiDt;
	private String procId;
	
	/**
	 * agendaId, agendaKindCd and reexamReqDt are constructor parameters; reserveFundYn and
	 * submitNotiDt are too, but they come last in the argument list in the opposite order to their
	 * declarations here.
	 */
	private String agendaId;
	private String agendaKindCd;
	private String reexamReqDt;
	private String reserveFundYn;
	private String submitNotiDt;
	
	
	/**
     * BpmBillOR class 기본 Constructor.
     */
    public BpmBillOR() {
        // Leaves all 57 fields null, so callers using this constructor populate the record
        // entirely through setters.
        super();
    }


	/**
	 * Takes 50 String arguments by position, so the compiler cannot catch two swapped values; the
	 * order follows the field declarations except that submitNotiDt is passed before
	 * reserveFundYn, and dmgOrd, billKindClass, billKindSubClass, lawId, retractInDt,
	 * retractAgreeDt and retractNotiDt are not taken at all. Each argument is stored as the same
	 * reference, null included.
	 */
	public BpmBillOR(String billId, String billNo,
			String billKindCd,
			String age, String billName, String billNameC, String lawTitle,
			String lawChangedName, String lawStatusCd, String proposerKindCd,
			String proposer, String approver, String proposeDt,
			String proposePeriod, String mainReportDt, String committeeDt,
			String currCommittee, String currCommitteeId, String billMemo, String budgetYn,
			String mainSubmitYn, String billGbnCd, String billIdRef,
			String preProposeDt, String budorsetYear, String procResultCd,
			String procDt, String procStageCd, String currTransDt,
			String announceDt, String announceNo, String currTransNotiDt,
			String announceNotiDt, String govSessionCd, String lawReqYn,
			String contentsPartCd, String contentsKindCd, String achieveLevelCd, String regionCd, String reqManCnt, String sessionClosed,
			String docNo, String relCommYn, String retractDt, 
			String procId, String agendaId, String agendaKindCd, String reexamReqDt, String submitNotiDt, String reserveFundYn) {
		// Assignments run in parameter order; adding a field to this constructor means adding both
		// a parameter in the right slot and an assignment here, and every existing caller must
		// then change because the signature changes.
		this.billId				= billId;					
		this.billNo				= billNo;					
		this.billKindCd			= billKindCd;				
		this.age				= age;						
		this.billName			= billName;					
		this.billNameC			= billNameC;				
		this.lawTitle			= lawTitle;					
		this.lawChangedName		= lawChangedName;			
		this.lawStatusCd		= lawStatusCd;				
		this.proposerKindCd		= proposerKindCd;			
		this.proposer			= proposer;					
		this.approver			= approver;					
		this.proposeDt			= proposeDt;				
		this.proposePeriod		= proposePeriod;			
		this.mainReportDt		= mainReportDt;				
		this.committeeDt		= committeeDt;				
		this.currCommittee		= currCommittee;			
		this.currCommitteeId	= currCommitteeId;			
		this.billMemo			= billMemo;					
		this.budgetYn			= budgetYn;					
		this.mainSubmitYn		= mainSubmitYn;				
		this.billGbnCd			= billGbnCd;				
		this.billIdRef			= billIdRef;				
		this.preProposeDt		= preProposeDt;				
		this.budorsetYear		= budorsetYear;				
		this.procResultCd		= procResultCd;				
		this.procDt				= procDt;					
		this.procStageCd		= procStageCd;				
		this.currTransDt		= currTransDt;				
		this.announceDt			= announceDt;				
		this.announceNo			= announceNo;				
		this.currTransNotiDt	= currTransNotiDt;			
		this.announceNotiDt		= announceNotiDt;			
		this.govSessionCd		= govSessionCd;				
		this.lawReqYn			= lawReqYn;					
		this.contentsPartCd		= contentsPartCd;
		this.contentsKindCd		= contentsKindCd;
		this.achieveLevelCd		= achieveLevelCd;
		this.regionCd			= regionCd;
		this.reqManCnt			= reqManCnt;
		this.sessionClosed		= sessionClosed;
		this.docNo				= docNo;
		this.relCommYn			= relCommYn;
		this.retractDt			= retractDt;
		this.procId				= procId;
		 
		// For example, a caller passing "A" and then "Y" as the last two arguments ends up with
		// submitNotiDt holding "A" and reserveFundYn holding "Y".
		this.agendaId = 			agendaId; 					
		this.agendaKindCd =  		agendaKindCd; 				
		this.reexamReqDt =  		reexamReqDt; 
		this.submitNotiDt =  			submitNotiDt;
		
		this.reserveFundYn = reserveFundYn;
	}

	/**
	 * Returns null for any instance built by either constructor until setDmgOrd has run.
	 */
	public String getDmgOrd() {
		return dmgOrd;
	}


	/**
	 * Apart from clone and deserialization, which copy the existing value, this setter is the only
	 * path that gives dmgOrd a value.
	 */
	public void setDmgOrd(String dmgOrd) {
		this.dmgOrd = dmgOrd;
	}


	public String getReexamReqDt() {
		return reexamReqDt;
	}


	public void setReexamReqDt(String reexamReqDt) {
		this.reexamReqDt = reexamReqDt;
	}


	public String getAgendaKindCd() {
		return agendaKindCd;
	}


	public void setAgendaKindCd(String agendaKindCd) {
		this.agendaKindCd = agendaKindCd;
	}


	public String getAgendaId() {
		return agendaId;
	}


	public void setAgendaId(String agendaId) {
		this.agendaId = agendaId;
	}


	public String getProcId() {
		return procId;
	}


	public void setProcId(String procId) {
		this.procId = procId;
	}


	public String getBillId() {
		return billId;
	}


	/**
	 * Setters overwrite without checks, so setting billId to null or to another bill's value is
	 * accepted and no other field in the record is adjusted to match.
	 */
	public void setBillId(String billId) {
		this.billId = billId;
	}


	public String getBillNo() {
		return billNo;
	}


	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}


	public String getBillKindCd() {
		return billKindCd;
	}


	public void setBillKindCd(String billKindCd) {
		this.billKindCd = billKindCd;
	}


	/**
	 * Returns null unless setBillKindClass was called, since neither constructor assigns it;
	 * getBillKindSubClass behaves the same way.
	 */
	public String getBillKindClass() {
		return billKindClass;
	}


	public void setBillKindClass(String billKindClass) {
		this.billKindClass = billKindClass;
	}


	public String getBillKindSubClass() {
		return billKindSubClass;
	}


	public void setBillKindSubClass(String billKindSubClass) {
		this.billKindSubClass = billKindSubClass;
	}


	public String getAge() {
		return age;
	}


	public void setAge(String age) {
		this.age = age;
	}


	public String getBillName() {
		return billName;
	}


	public void setBillName(String billName) {
		this.billName = billName;
	}


	public String getBillNameC() {
		return billNameC;
	}


	public void setBillNameC(String billNameC) {
		this.billNameC = billNameC;
	}


	public String getLawTitle() {
		return lawTitle;
	}


	public void setLawTitle(String lawTitle) {
		this.lawTitle = lawTitle;
	}


	/**
	 * Null unless setLawId was called, even on records built with the long constructor.
	 */
	public String getLawId() {
		return lawId;
	}


	public void setLawId(String lawId) {
		this.lawId = lawId;
	}


	public String getLawChangedName() {
		return lawChangedName;
	}


	public void setLawChangedName(String lawChangedName) {
		this.lawChangedName = lawChangedName;
	}


	public String getLawStatusCd() {
		return lawStatusCd;
	}


	public void setLawStatusCd(String lawStatusCd) {
		this.lawStatusCd = lawStatusCd;
	}


	public String getProposerKindCd() {
		return proposerKindCd;
	}


	public void setProposerKindCd(String proposerKindCd) {
		this.proposerKindCd = proposerKindCd;
	}


	public String getProposer() {
		return proposer;
	}


	public void setProposer(String proposer) {
		this.proposer = proposer;
	}


	public String getApprover() {
		return approver;
	}


	public void setApprover(String approver) {
		this.approver = approver;
	}


	public String getProposeDt() {
		return proposeDt;
	}


	public void setProposeDt(String proposeDt) {
		this.proposeDt = proposeDt;
	}


	public String getProposePeriod() {
		return proposePeriod;
	}


	public void setProposePeriod(String proposePeriod) {
		this.proposePeriod = proposePeriod;
	}


	public String getMainReportDt() {
		return mainReportDt;
	}


	public void setMainReportDt(String mainReportDt) {
		this.mainReportDt = mainReportDt;
	}


	public String getCommitteeDt() {
		return committeeDt;
	}


	public void setCommitteeDt(String committeeDt) {
		this.committeeDt = committeeDt;
	}


	public String getCurrCommittee() {
		return currCommittee;
	}


	public void setCurrCommittee(String currCommittee) {
		this.currCommittee = currCommittee;
	}


	public String getCurrCommitteeId() {
		return currCommitteeId;
	}


	public void setCurrCommitteeId(String currCommitteeId) {
		this.currCommitteeId = currCommitteeId;
	}


	public String getBillMemo() {
		return billMemo;
	}


	public void setBillMemo(String billMemo) {
		this.billMemo = billMemo;
	}


	public String getBudgetYn() {
		return budgetYn;
	}


	public void setBudgetYn(String budgetYn) {
		this.budgetYn = budgetYn;
	}


	public String getMainSubmitYn() {
		return mainSubmitYn;
	}


	public void setMainSubmitYn(String mainSubmitYn) {
		this.mainSubmitYn = mainSubmitYn;
	}


	public String getBillGbnCd() {
		return billGbnCd;
	}


	public void setBillGbnCd(String billGbnCd) {
		this.billGbnCd = billGbnCd;
	}


	public String getBillIdRef() {
		return billIdRef;
	}


	public void setBillIdRef(String billIdRef) {
		this.billIdRef = billIdRef;
	}


	public String getPreProposeDt() {
		return preProposeDt;
	}


	public void setPreProposeDt(String preProposeDt) {
		this.preProposeDt = preProposeDt;
	}


	public String getBudorsetYear() {
		return budorsetYear;
	}


	public void setBudorsetYear(String budorsetYear) {
		this.budorsetYear = budorsetYear;
	}


	public String getProcResultCd() {
		return procResultCd;
	}


	public void setProcResultCd(String procResultCd) {
		this.procResultCd = procResultCd;
	}


	public String getProcDt() {
		return procDt;
	}


	public void setProcDt(String procDt) {
		this.procDt = procDt;
	}


	public String getProcStageCd() {
		return procStageCd;
	}


	public void setProcStageCd(String procStageCd) {
		this.procStageCd = procStageCd;
	}


	public String getCurrTransDt() {
		return currTransDt;
	}


	public void setCurrTransDt(String currTransDt) {
		this.currTransDt = currTransDt;
	}


	public String getAnnounceDt() {
		return announceDt;
	}


	public void setAnnounceDt(String announceDt) {
		this.announceDt = announceDt;
	}


	public String getAnnounceNo() {
		return announceNo;
	}


	public void setAnnounceNo(String announceNo) {
		this.announceNo = announceNo;
	}


	public String getCurrTransNotiDt() {
		return currTransNotiDt;
	}


	public void setCurrTransNotiDt(String currTransNotiDt) {
		this.currTransNotiDt = currTransNotiDt;
	}


	public String getAnnounceNotiDt() {
		return announceNotiDt;
	}


	public void setAnnounceNotiDt(String announceNotiDt) {
		this.announceNotiDt = announceNotiDt;
	}


	public String getGovSessionCd() {
		return govSessionCd;
	}


	public void setGovSessionCd(String govSessionCd) {
		this.govSessionCd = govSessionCd;
	}


	public String getLawReqYn() {
		return lawReqYn;
	}


	public void setLawReqYn(String lawReqYn) {
		this.lawReqYn = lawReqYn;
	}


	public String getContentsPartCd() {
		return contentsPartCd;
	}


	public void setContentsPartCd(String contentsPartCd) {
		this.contentsPartCd = contentsPartCd;
	}


	public String getContentsKindCd() {
		return contentsKindCd;
	}


	public void setContentsKindCd(String contentsKindCd) {
		this.contentsKindCd = contentsKindCd;
	}


	public String getAchieveLevelCd() {
		return achieveLevelCd;
	}


	public void setAchieveLevelCd(String achieveLevelCd) {
		this.achieveLevelCd = achieveLevelCd;
	}


	public String getRegionCd() {
		return regionCd;
	}


	public void setRegionCd(String regionCd) {
		this.regionCd = regionCd;
	}


	/**
	 * Returns the stored text unchanged; for example a stored "3" must still go through
	 * Integer.parseInt to become the number 3.
	 */
	public String getReqManCnt() {
		return reqManCnt;
	}


	public void setReqManCnt(String reqManCnt) {
		this.reqManCnt = reqManCnt;
	}


	public String getSessionClosed() {
		return sessionClosed;
	}


	public void setSessionClosed(String sessionClosed) {
		this.sessionClosed = sessionClosed;
	}


	public String getDocNo() {
		return docNo;
	}


	public void setDocNo(String docNo) {
		this.docNo = docNo;
	}


	public String getRelCommYn() {
		return relCommYn;
	}


	public void setRelCommYn(String relCommYn) {
		this.relCommYn = relCommYn;
	}


	public String getRetractDt() {
		return retractDt;
	}


	public void setRetractDt(String retractDt) {
		this.retractDt = retractDt;
	}


	/**
	 * Null unless setRetractInDt ran; the same holds for getRetractAgreeDt and getRetractNotiDt
	 * below, because retractDt is the only retraction date taken by the constructor.
	 */
	public String getRetractInDt() {
		return retractInDt;
	}


	public void setRetractInDt(String retractInDt) {
		this.retractInDt = retractInDt;
	}


	public String getRetractAgreeDt() {
		return retractAgreeDt;
	}


	public void setRetractAgreeDt(String retractAgreeDt) {
		this.retractAgreeDt = retractAgreeDt;
	}


	public String getRetractNotiDt() {
		return retractNotiDt;
	}


	public void setRetractNotiDt(String retractNotiDt) {
		this.retractNotiDt = retractNotiDt;
	}


	/**
	 * Filled by the second-to-last constructor argument, not the last.
	 */
	public String getSubmitNotiDt() {
		return submitNotiDt;
	}


	public void setSubmitNotiDt(String submitNotiDt) {
		this.submitNotiDt = submitNotiDt;
	}


	/**
	 * Filled by the last constructor argument, which follows submitNotiDt in the call.
	 */
	public String getReserveFundYn() {
		return reserveFundYn;
	}


	public void setReserveFundYn(String reserveFundYn) {
		this.reserveFundYn = reserveFundYn;
	}
	
	/* (Non javadoc)
     * @param ois
     * @exception ClassNotFoundException, IOException.
     */
    private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
        // Serialization calls this private hook by reflection; defaultReadObject restores every
        // non-transient field, which here means all 57 Strings, so it behaves like default
        // handling. Any extra value read here must match, in the same order, a value written in
        // writeObject, or reading the stream fails or assigns data to the wrong field.
        ois.defaultReadObject();
    }

    /* (Non javadoc)
     * @param oos
     * @exception IOException.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        // Writes every field, null values included, so a record read back by readObject has the
        // same field values it was written with.
        oos.defaultWriteObject();
    }

    /* (Non javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        // Object.clone copies each field reference into a new object of the same runtime class;
        // since the fields are immutable Strings, changing the copy through its setters never
        // affects the original.
        Object obj = null;
        try {
            // Succeeds because the class implements Cloneable, which is the condition Object.clone
            // checks before copying.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        	// In this branch the exception is only printed and obj stays null, so the method would
        	// return null rather than throw.
        	e.printStackTrace();
        }
        // Callers receive Object and must cast it to BpmBillOR.
        return obj;
    }
}
