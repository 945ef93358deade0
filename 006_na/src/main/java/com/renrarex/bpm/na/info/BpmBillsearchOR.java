/*
 * Holds one bill as a search record. It carries identification and proposal data, the current
 * committee and status, and promulgation data. It then has four groups of stage fields, each with
 * a kind code and submit, report, present and processing dates, followed by a total count, a where
 * string and a stage code. Every value is a String passed through unchanged. The 36-argument
 * constructor fills every field except strwhere and stageCd, which only their setters assign.
 * Instances support default Java serialization and a field-by-field clone.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable lets an instance be written to object streams with default field handling.
 * Cloneable is required for Object.clone in the clone method to succeed.
 */
public class BpmBillsearchOR implements Serializable, Cloneable{
	
	/**
	 * billId and billNo are independent Strings, and nothing here checks that they refer to the
	 * same bill.
	 */
	private String billId;  			//의안ID
	private String billNo;  			//의안번호
	private String billKindCd;		//의안종류 
	/**
	 * Kept as a String, so comparing or sorting it as text puts "10" before "9"; numeric ordering
	 * needs a conversion first.
	 */
	private String age;             //대수
	private String billName;			//법안명
	private String proposer;			//제안자
	private String proposeDt;			//제안일자 
	private String proposePeriod;		//회기
	private String currCommittee;		//담당위원회이름
	private String lawStatusCd;		    //처리상태코드
	private String proposerKindCd;		//제안자종류코드
	private String currTransDt;		    //최근회부일자
	private String announceDt;			//공포일자 
	private String announceNo;			//공포번호 
	private String docNo;			    //정부이송문서번호
	/**
	 * Stage fields come in four groups with the same five-part layout under the prefixes pc, pl,
	 * pr and pm. The constructor parameters, its assignments and the accessors all follow that
	 * order, so adding a field to one group means updating all of them together.
	 */
	private String pcKindCd;			//위원회 - 처리종류 코드 
	private String pcSubmitDt;			//위원회 - 제출일자 
	private String pcReportDt;			//위원회 - 보고일자 
	private String pcPresentDt;			//위원회 - 상정일자 
	private String pcProcDt;			//위원회 - 처리일자 	
	private String plKindCd;			//법제사법위원회 - 처리종류 코드 
	private String plSubmitDt;			//법제사법위원회 - 제출일자 
	private String plReportDt;			//법제사법위원회 - 보고일자 
	private String plPresentDt;			//법제사법위원회 - 상정일자 
	private String plProcDt;			//법제사법위원회 - 처리일자 
	private String prKindCd;			//본회의 - 처리종류 코드 
	private String prSubmitDt;			//본회의 - 제출일자 
	private String prReportDt;			//본회의 - 보고일자 
	private String prPresentDt;			//본회의 - 상정일자 
	private String prProcDt;			//본회의 - 처리일자 
	private String pmKindCd;			//정부 - 처리종류 코드 
	private String pmSubmitDt;			//정부 - 제출일자 
	private String pmReportDt;			//정부 - 보고일자 
	private String pmPresentDt;			//정부 - 상정일자 
	private String pmProcDt;			//정부 - 처리일자 	
	/**
	 * A count held as a String. It is the last constructor argument, and its accessors are the
	 * lower-case gettotalcount and settotalcount.
	 */
	private String totalcount;
	/**
	 * No constructor sets this field, so it is null until setStrWhere is called.
	 */
	private String strwhere;
	/**
	 * Like strwhere, this is not a constructor parameter. Only setstagecd assigns it, so it stays
	 * null after either constructor until that call.
	 */
	private String  stageCd; 
	
	/**
	 * Leaves every field null; the record is then filled through the setters.
	 */
	public BpmBillsearchOR ( ) 
    {
    }
    
    /**
     * All 36 arguments are positional Strings, so the compiler cannot catch two swapped arguments.
     * For example, exchanging pcReportDt and pcPresentDt compiles and stores each date in the
     * other field. totalcount comes last, and strwhere and stageCd are not accepted here.
     */
    public BpmBillsearchOR (String billId,	
			  String billNo,	
			  String billKindCd,	
			  String age,	
			  String billName,			
			  String proposer,			
			  String proposeDt,		
			  String proposePeriod,	
			  String currCommittee,					
			  String lawStatusCd,		
			  String proposerKindCd,
			  String currTransDt,
			  String announceDt,
			  String announceNo,
			  String docNo,
			  String pcKindCd,			
			  String pcSubmitDt,			
			  String pcReportDt,			
			  String pcPresentDt,			
			  String pcProcDt,			
			  String plKindCd,		
			  String plSubmitDt,		
			  String plReportDt,			 
			  String plPresentDt,		
			  String plProcDt,		
			  String prKindCd,			
			  String prSubmitDt,			
			  String prReportDt,		
			  String prPresentDt, 	
			  String prProcDt,	 
			  String pmKindCd,
			  String pmSubmitDt,
			  String pmReportDt,	
			  String pmPresentDt,	
			  String pmProcDt,	
			  String totalcount
			  
    )
    {
    	this.billId           	  	  	    = billId ; 
    	this.billNo           	  	  	    = billNo ;
        this.billKindCd          		= billKindCd ;
        this.age       					= age ;
        this.billName  	   	  	    	= billName ;
        this.proposer   	 				= proposer ;
        this.proposeDt	  	  	  		= proposeDt ;
        this.proposePeriod                = proposePeriod ;      
        this.currCommittee               = currCommittee ;      
        this.lawStatusCd        	  	 	= lawStatusCd ;     
        this.proposerKindCd  	  		= proposerKindCd;
        this.currTransDt          		= currTransDt ;
        this.announceDt 	 				= announceDt ;
        this.announceNo			  	  	= announceNo ;
        this.docNo   		     		= docNo ;
        // The four stage groups are assigned in declaration order, five fields each, pc first and
        // pm last.
        this.pcKindCd             		= pcKindCd ;
        this.pcSubmitDt	          		= pcSubmitDt ;
        this.pcReportDt	       	   	    = pcReportDt ;
        this.pcPresentDt 		     	= pcPresentDt ;
        this.pcProcDt	      			= pcProcDt ;
        this.plKindCd 				    = plKindCd ;
        this.plSubmitDt        		    = plSubmitDt ;
        this.plReportDt   		  		= plReportDt ; 
        this.plPresentDt	          	= plPresentDt ;
        this.plProcDt    	   	      	= plProcDt ;
        this.prKindCd 				    = prKindCd ;
        this.prSubmitDt        		    = prSubmitDt ;
        this.prReportDt   		  		= prReportDt ; 
        this.prPresentDt	          	= prPresentDt ;
        this.prProcDt    	   	      	= prProcDt ;
        this.pmKindCd 				    = pmKindCd ;
        this.pmSubmitDt        		    = pmSubmitDt ;
        this.pmReportDt   		  		= pmReportDt ; 
        this.pmPresentDt	          	= pmPresentDt ;
        this.pmProcDt    	   	      	= pmProcDt ;
        // This is the only assignment after the stage groups; strwhere and stageCd keep their null
        // default.
        this.totalcount        		    = totalcount ;
       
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

    /**
     * Reads strwhere. The accessor pair capitalises the name as StrWhere while the field does not,
     * so java.beans.Introspector reports a property called strWhere.
     */
    public String getStrWhere () {
        return this.strwhere;
    }

    public void setBillNo (String billNo) {
        this.billNo= billNo;
    }
  
    /**
     * Only way strwhere gets a value; whatever String is passed, including null, is stored
     * unchanged.
     */
    public void setStrWhere (String strwhere) {
        this.strwhere= strwhere;
    }
    
    public String getBillKindCd () {
        return this.billKindCd;
    }
    
    public void setBillKindCd (String billKindCd) {
        this.billKindCd = billKindCd;
    }
    
    public String getAge () {
        return this.age;
    }
   
    public void setAge (String age) {
        this.age = age;
    }
    
    public String getBillName () {
        return this.billName;
    }
    
    public void setBillName (String billName) {
        this.billName = billName;
    }
   
    public String getProposer () {
        return this.proposer;
    }
  
    public void setProposer (String proposer) {
        this.proposer = proposer;
    }
    
    public String getProposeDt () {
        return this.proposeDt;
    }
  
    public void setProposeDt (String proposeDt) {
        this.proposeDt = proposeDt;
    }
    
    public String getProposePeriod () {
        return this.proposePeriod;
    }

    public void setProposePeriod (String proposePeriod) {
        this.proposePeriod = proposePeriod;
    }
    
    public String getCurrCommittee () {
        return this.currCommittee;
    }

    public void setCurrCommittee (String currCommittee) {
        this.currCommittee = currCommittee;
    }      
    
    public String getLawStatusCd () {
        return this.lawStatusCd;
    }
    
    /**
     * java.beans.Introspector turns this lower-case accessor into a property named totalcount,
     * which matches the field.
     */
    public String gettotalcount() {
        return this.totalcount;
    }
    
    /**
     * java.beans.Introspector turns this accessor into a property named stagecd, whose case
     * differs from the field stageCd. Tools that pair properties with fields by exact name will
     * not match the two.
     */
    public String getstagecd() {
        return this.stageCd;
    }

    public void setLawStatusCd (String lawStatusCd) {
        this.lawStatusCd = lawStatusCd;
    }
    
    public String getProposerKindCd () {
        return this.proposerKindCd;
    }

    public void setProposerKindCd (String proposerKindCd) {
        this.proposerKindCd = proposerKindCd;
    }
    
    public String getCurrTransDt () {
        return this.currTransDt;
    }

    public void setCurrTransDt (String currTransDt) {
        this.currTransDt = currTransDt;
    }
        
    public String getAnnounceDt () {
        return this.announceDt;
    }

    public void setAnnounceDt (String announceDt) {
        this.announceDt= announceDt;
    }
    
    public String getAnnounceNo () {
        return this.announceNo;
    }

    public void setAnnounceNo (String announceNo) {
        this.announceNo = announceNo;
    }
    
    public String getDocNo () {
        return this.docNo;
    }

    public void setDocNo (String docNo) {
        this.docNo = docNo;
    }
  
    public String getPcKindCd () {
        return this.pcKindCd;
    }

    public void setPcKindCd (String pcKindCd) {
        this.pcKindCd = pcKindCd;
    }
    
    public String getPcSubmitDt () {
        return this.pcSubmitDt;
    }

    public void setPcSubmitDt (String pcSubmitDt) {
        this.pcSubmitDt = pcSubmitDt;
    }
    
    public String getPcReportDt () {
        return this.pcReportDt;
    }

    public void setPcReportDt (String pcReportDt) {
        this.pcReportDt = pcReportDt;
    }    
    
    public String getPcPresentDt () {
        return this.pcPresentDt;
    }
    
    public void setPcPresentDt (String pcPresentDt) {
        this.pcPresentDt = pcPresentDt;
    } 
   
    public String getPcProcDt () {
        return this.pcProcDt;
    }

    public void setPcProcDt (String pcProcDt) {
        this.pcProcDt = pcProcDt;
    }    
    
    public String getPlKindCd () {
        return this.plKindCd;
    }
  
    public void setPlKindCd (String plKindCd) {
        this.plKindCd = plKindCd;
    }
    
    public String getPlSubmitDt () {
        return this.plSubmitDt;
    }

    public void setPlSubmitDt (String plSubmitDt) {
        this.plSubmitDt = plSubmitDt;
    }
    
    public String getPlReportDt() {
        return this.plReportDt;
    }

    public void setPlReportDt (String plReportDt) {
        this.plReportDt = plReportDt;
    }
    
    public String getPlPresentDt() {
        return this.plPresentDt;
    }
    
    public void setPlPresentDt (String plPresentDt) {
        this.plPresentDt = plPresentDt;
    }    
   
    public String getPlProcDt () {
        return this.plProcDt;
    }

    public void setPlProcDt (String plProcDt) {
        this.plProcDt = plProcDt;
    }        
    
    public String getPrKindCd () {
        return this.prKindCd;
    }
  
    public void setPrKindCd (String prKindCd) {
        this.prKindCd = prKindCd;
    }
    
    public String getPrSubmitDt () {
        return this.prSubmitDt;
    }

    public void setPrSubmitDt (String prSubmitDt) {
        this.prSubmitDt = prSubmitDt;
    }
    
    public String getPrReportDt() {
        return this.prReportDt;
    }

    public void setPrReportDt (String prReportDt) {
        this.prReportDt = prReportDt;
    }
    
    public String getPrPresentDt() {
        return this.prPresentDt;
    }
    
    public void setPrPresentDt (String prPresentDt) {
        this.prPresentDt = prPresentDt;
    }    
   
    public String getPrProcDt () {
        return this.prProcDt;
    }

    public void setPrProcDt (String prProcDt) {
        this.prProcDt = prProcDt;
    }    
      
    public String getPmKindCd () {
        return this.pmKindCd;
    }

    public void setPmKindCd (String pmKindCd) {
        this.pmKindCd = pmKindCd;
    }    
    
    public String getPmSubmitDt () {
        return this.pmSubmitDt;
    }
  
    public void setPmSubmitDt (String pmSubmitDt) {
        this.pmSubmitDt = pmSubmitDt;
    }
    
    public String getPmReportDt () {
        return this.pmReportDt;
    }

    public void setPmReportDt (String pmReportDt) {
        this.pmReportDt = pmReportDt;
    }    
    
    public String getPmPresentDt() {
        return this.pmPresentDt;
    }  
  
    public void setPmPresentDt (String pmPresentDt) {
        this.pmPresentDt = pmPresentDt;
    }
        
    public String getPmProcDt () {
        return this.pmProcDt;
    }
    
    public void setPmProcDt (String pmProcDt) {
        this.pmProcDt = pmProcDt;
    }
    
    /**
     * Lower-case setter for totalcount. Callers that build setter names from a capitalised
     * property name will not find it.
     */
    public void settotalcount(String totalcount) {
        this.totalcount = totalcount;
    }
    
    /**
     * Only way stageCd is assigned. Reflective or bean-based callers must use the lower-case name
     * setstagecd.
     */
    public void setstagecd(String stageCd) {
        this.stageCd = stageCd;
    }    
    
    /**
     * The serialization runtime calls this hook instead of its built-in reading, and
     * defaultReadObject restores every non-static, non-transient field, here all 38. With no
     * serialVersionUID declared, the runtime derives one from the class shape, so changing the
     * field set breaks reading of streams written before the change.
     */
    private void readObject(ObjectInputStream ois)
        throws ClassNotFoundException, IOException {
        //default deserialization
        ois.defaultReadObject();
    }

    /**
     * Writes the same field set that readObject reads back; if either method gains extra data, the
     * other must match it.
     */
    private void writeObject(ObjectOutputStream oos)
        throws IOException {
        //default serialization 
        oos.defaultWriteObject();
    }
    
  /**
   * Object.clone copies each String reference into a new instance, so the copy shares the same
   * immutable values. Setting a field on the copy leaves the original unchanged. Callers cast the
   * Object result to BpmBillsearchOR.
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
      // Object.clone throws only for a class that does not implement Cloneable. On that path the
      // trace is printed and null is returned rather than an exception.
      e.printStackTrace ();
    }
    return obj;
  }
}
