/*
 * Holds one processing record for a bill as a plain data object: identifiers, committee and
 * transfer data, a set of dates and codes kept as Strings, four long counters for plenary session
 * and round, and two EAI fields. Values come in through the 34-argument constructor or through
 * setters, and go out only through getters. No method checks, converts or relates one field to
 * another. Instances can be written and read with Java serialization, and clone copies them field
 * by field.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Both interfaces matter to callers. Serializable lets an instance be written to an object stream
 * with all its fields. Cloneable is what lets Object.clone in the clone method succeed instead of
 * throwing.
 */
public class BpmBillprocessOR implements Serializable, Cloneable{
	
	private String procId;			//처리번호
	/**
	 * No constructor parameter sets this field, so it is null after either constructor and only
	 * setNewProcId fills it. A caller that needs both the existing and the new processing number
	 * must set this one separately.
	 */
	private String newProcId;		//처리번호<새로생성 분>
	private String billId;			//의안ID		
	private String billNo;			//의안번호
	private String procKindCd;		//처리종류       Y	
	private String committeeId;		//위원회ID
	private String committeeName;	//처리위원회명
	/**
	 * This date and the later ones are kept as raw Strings. Neither the constructor nor the
	 * setters check their format, so any text, an empty string or null is stored exactly as given.
	 */
	private String submitDt;		//제출일자
	private String confSubmitDt;	//확정된 위원회제출일
	private String procResultCd;	//처리결과코드
	private String examReportDt;	//검토보고일자
	private String voteYn;			//의결여부Y
	private String lawTransDt;		//회부일자
	private String transCommitteeId;	//이송위원회ID
	private String transCommitteeName;	//이송위원회명
	private String transCommitteeDt;	//이송일
	private String currLimitDtTm;		//회기종료일시
	private String reexamReqDt;			//재심요구일자
	/**
	 * The flag is held as a String, not a boolean, so comparing its value is left to the caller
	 * and null is possible.
	 */
	private String isCurr;		//현재처리여부
	
	private String receiveDt;		//접수일
	private String reportDt;		//보고일자
	private String presentDt;		//상정일자
	private String procDt;			//처리일자
	
	private String oldBillId;		//접수전의안ID
	private String commMemo;		//위원회관련 Memo
	private String reviewDt;		//회부/이송일자
	private String submitNotiDt;	//제출반려 통보일
	private String resultNotiDt;	//처리결과 통보일
	/**
	 * The four counters are primitive long, so they read 0 after the no-arg constructor and can
	 * never be null. A caller cannot tell an unset counter from a real 0.
	 */
	private long presentSession;	//본회의 상정 회기
	private long presentCha;		//본회의 상정 의안차수
	private long procSession;		//본회의 처리 회기
	private long procCha;			//본회의 처리 차수
	private String procKindGbn;		//처리종류구분
	
	private String eaiProcDt;		//EAI 처리일자
	private String eaiState;		//EAI 상태

    /**
     * Leaves every String field null and every long field 0; the record is then filled through
     * setters.
     */
    public BpmBillprocessOR ( ) 
    {
    }
    
    /**
     * Arguments are positional and 30 of the 34 are Strings, so swapping two String arguments
     * still compiles and quietly puts a value in the wrong field. For example, passing submitDt
     * where confSubmitDt belongs stores the submit date in confSubmitDt. The order follows the
     * field declarations except that newProcId is skipped.
     */
    public BpmBillprocessOR ( String procId,
							  String billId,
							  String billNo,
							  String procKindCd,
							  String committeeId,
							  String committeeName,
							  String submitDt,
							  String confSubmitDt,
							  String procResultCd, 
							  String examReportDt, 
							  String voteYn,		 
							  String lawTransDt,	  
							  String transCommitteeId,
							  String transCommitteeName, 
							  String transCommitteeDt, 
							  String currLimitDtTm,	
							  String reexamReqDt,	 
							  String isCurr,			
							  String receiveDt,		 
							  String reportDt,	 
							  String presentDt,
							  String procDt,			
							  String oldBillId,
							  String commMemo,
							  String reviewDt,
							  String submitNotiDt,	
							  String resultNotiDt,
							  long presentSession, 
							  long presentCha, 	  	
							  long procSession,  
							  long procCha,
							  String procKindGbn,
							  String eaiProcDt,
							  String eaiState
    ) 
    {
    	this.procId  	   	  	  = procId ;
    	this.billId        		  = billId ;
        this.billNo      		  = billNo ;
        this.procKindCd       	  = procKindCd ;
        this.committeeId  	  	  = committeeId ;
        this.committeeName 		  = committeeName ;
        this.submitDt 	  	  	  = submitDt ;
        this.confSubmitDt      	  = confSubmitDt ;      
        this.procResultCd   	  = procResultCd ;     
        this.examReportDt    	  = examReportDt ;
        this.voteYn      		  = voteYn ;      
        this.lawTransDt  	  	  = lawTransDt;
        this.transCommitteeId     = transCommitteeId ;
        this.transCommitteeName	  = transCommitteeName ;
        this.transCommitteeDt	  = transCommitteeDt ;
        this.currLimitDtTm  	  = currLimitDtTm ;
        this.reexamReqDt	      = reexamReqDt ;
        this.isCurr		  	      = isCurr ;      
        this.receiveDt     		  = receiveDt ;  
        this.reportDt   		  = reportDt ; 
        this.presentDt	          = presentDt ;
        this.procDt    	   	      = procDt ;
        this.oldBillId	          = oldBillId ;
        this.commMemo       	  = commMemo ;
        this.reviewDt	          = reviewDt ;
        this.submitNotiDt         = submitNotiDt ;
        this.resultNotiDt  		  = resultNotiDt ; 
        // Unlike the String arguments, passing a String in one of these four long positions fails
        // to compile.
        this.presentSession 	  = presentSession ;
        this.presentCha			  = presentCha ;
        this.procSession          = procSession ;
        this.procCha		      = procCha;
        this.procKindGbn   		  = procKindGbn;
        
        // The EAI fields are assigned last and, like the rest, are stored as given with no default
        // applied.
        this.eaiProcDt   		  = eaiProcDt;
        this.eaiState	   = eaiState;
    } 

    public String getProcId () {
        return this.procId;
    }

    /**
     * Replaces only the processing number; newProcId is untouched, so the two change
     * independently.
     */
    public void setProcId (String procId) {
        this.procId = procId;
    }
    
    /**
     * Returns null unless setNewProcId has been called, since no constructor assigns this field.
     */
    public String getNewProcId () {
        return this.newProcId;
    }

    public void setNewProcId (String newProcId) {
        this.newProcId = newProcId;
    }
    
    public String getBillId () {
        return this.billId;
    }

    public void setBillId (String billId) {
        this.billId = billId;
    }

    public String getBillNo () {
        return this.billNo;
    }

    public void setBillNo (String billNo) {
        this.billNo = billNo;
    }
    
    public String getProcKindCd () {
        return this.procKindCd;
    }

    public void setProcKindCd (String procKindCd) {
        this.procKindCd = procKindCd;
    }

    public String getCommitteeId () {
        return this.committeeId;
    }

    public void setCommitteeId (String committeeId) {
        this.committeeId = committeeId;
    }
    
    public String getCommitteeName () {
        return this.committeeName;
    }

    public void setCommitteeName (String committeeName) {
        this.committeeName = committeeName;
    }  
    
    public String getSubmitDt () {
        return this.submitDt;
    }

    public void setSubmitDt (String submitDt) {
        this.submitDt = submitDt;
    }
    
    public String getConfSubmitDt () {
        return this.confSubmitDt;
    }

    public void setConfSubmitDt (String confSubmitDt) {
        this.confSubmitDt = confSubmitDt;
    }
    
    public String getProcResultCd () {
        return this.procResultCd;
    }

    public void setProcResultCd (String procResultCd) {
        this.procResultCd = procResultCd;
    } 
     
    public String getExamReportDt () {
        return this.examReportDt;
    }

    public void setExamReportDt (String examReportDt) {
        this.examReportDt = examReportDt;
    }
    
    public String getVoteYn () {
        return this.voteYn;
    }

    public void setVoteYn (String voteYn) {
        this.voteYn = voteYn;
    }
     
    public String getLawTransDt () {
        return this.lawTransDt;
    }

    public void setLawTransDt (String lawTransDt) {
        this.lawTransDt = lawTransDt;
    } 
      
    public String getTransCommitteeId () {
        return this.transCommitteeId;
    }

    public void setTransCommitteeId (String transCommitteeId) {
        this.transCommitteeId = transCommitteeId;
    }
   
    public String getTransCommitteeName () {
        return this.transCommitteeName;
    }

    public void setTransCommitteeName (String transCommitteeName) {
        this.transCommitteeName = transCommitteeName;
    }  
    
    public String getTransCommitteeDt () {
        return this.transCommitteeDt;
    }

    public void setTransCommitteeDt (String transCommitteeDt) {
        this.transCommitteeDt = transCommitteeDt;
    }
    
    public String getCurrLimitDtTm () {
        return this.currLimitDtTm;
    }

    public void setCurrLimitDtTm (String currLimitDtTm) {
        this.currLimitDtTm = currLimitDtTm;
    }
    
    public String getReexamReqDt () {
        return this.reexamReqDt;
    }

    public void setReexamReqDt (String reexamReqDt) {
        this.reexamReqDt = reexamReqDt;
    }
    
    public String getIsCurr () {
        return this.isCurr;
    }

    public void setIsCurr (String isCurr) {
        this.isCurr = isCurr;
    }
    
    public String getReceiveDt () {
        return this.receiveDt;
    }

    public void setReceiveDt (String receiveDt) {
        this.receiveDt = receiveDt;
    }
    
    public String getReportDt () {
        return this.reportDt;
    }

    public void setReportDt (String reportDt) {
        this.reportDt = reportDt;
    }
    
    public String getPresentDt () {
        return this.presentDt;
    }

    public void setPresentDt (String presentDt) {
        this.presentDt = presentDt;
    }
    
    public String getProcDt () {
        return this.procDt;
    }

    public void setProcDt (String procDt) {
        this.procDt = procDt;
    }
    
    public String getOldBillId () {
        return this.oldBillId;
    }

    public void setOldBillId (String oldBillId) {
        this.oldBillId = oldBillId;
    }
   
    public String getCommMemo () {
        return this.commMemo;
    }

    public void setCommMemo (String commMemo) {
        this.commMemo = commMemo;
    }
    
    public String getReviewDt () {
        return this.reviewDt;
    }

    public void setReviewDt (String reviewDt) {
        this.reviewDt = reviewDt;
    }
    
    public String getSubmitNotiDt () {
        return this.submitNotiDt;
    }

    public void setSubmitNotiDt (String submitNotiDt) {
        this.submitNotiDt = submitNotiDt;
    }
    
    public String getResultNotiDt () {
        return this.resultNotiDt;
    }

    public void setResultNotiDt (String resultNotiDt) {
        this.resultNotiDt = resultNotiDt;
    } 
     
    /**
     * Returns 0 when the record was built with the no-arg constructor and this counter was never
     * set.
     */
    public long getPresentSession () {
        return this.presentSession;
    }

    public void setPresentSession (long presentSession) {
        this.presentSession = presentSession;
    } 
    
    public long getPresentCha () {
        return this.presentCha;
    }

    public void setPresentCha (long presentCha) {
        this.presentCha = presentCha;
    } 
    
    public long getProcSession () {
        return this.procSession;
    }

    public void setProcSession (long procSession) {
        this.procSession = procSession;
    } 
    
    public long getProcCha () {
        return this.procCha;
    }

    public void setProcCha (long procCha) {
        this.procCha = procCha;
    }
    
    public String getProcKindGbn () {
        return this.procKindGbn;
    }

    public void setProcKindGbn (String procKindGbn) {
        this.procKindGbn = procKindGbn;
    }
    
    public String getEaiProcDt () {
        return this.eaiProcDt;
    }

    public void setEaiProcDt (String eaiProcDt) {
        this.eaiProcDt = eaiProcDt;
    }
    
    public String getEaiState () {
        return this.eaiState;
    }

    public void setEaiState (String eaiState) {
        this.eaiState = eaiState;
    }
    
    /**
     * The serialization runtime calls this hook instead of its built-in reading, and it simply
     * delegates to defaultReadObject. That call restores every non-static, non-transient field,
     * which here means all of them. No serialVersionUID is declared, so the runtime derives one
     * from the class shape. Adding, removing or retyping a field therefore makes streams written
     * with the earlier shape fail to read.
     */
    private void readObject(ObjectInputStream ois)
        throws ClassNotFoundException, IOException {
        //default deserialization
        ois.defaultReadObject();
    }

    /**
     * Counterpart of readObject. defaultWriteObject writes the same field set, so if either method
     * is extended with extra data the other must match it.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException {
        //default serialization 
        oos.defaultWriteObject();
    }
    
  /**
   * Object.clone makes a new instance and copies each field: the longs by value and the Strings by
   * reference, which cannot be changed through the copy. The result is typed Object, so callers
   * must cast it to BpmBillprocessOR.
   */
  public Object clone ()
  {
    Object obj = null;
    try
    {
      obj = super.clone ();
    }
    catch (CloneNotSupportedException e)
    {
      // Reached only if super.clone throws, which Object.clone does only for a class that does not
      // implement Cloneable. The trace is printed and obj stays null, so the method returns null
      // instead of throwing.
      e.printStackTrace ();
    }
    return obj;
  }
}
