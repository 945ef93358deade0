package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Vote result record keyed by meeting, bill and proc ids, with vote counts kept as long. Counts
 * are stored exactly as given; nothing checks that agree + deny + giveup + invalid matches attend
 * or totalMember, or that any count is non-negative.
 */
public class BpmVoteresultOR implements Serializable, Cloneable{

	// -----Member variables.------
	private String confId;			/* 회의 ID */
	private String billId;			/* 안건 ID */
	private String procId;			/* 안건부 ID */
	private String billNo;			/* 안건 일련번호 */

	private long totalMember;		/* 재석의원 소계*/
	private long attend;				/* 출석의원 */
	private long agree;				/* 찬성-의원*/
	private long deny;				/* 반대-의원*/
	private long giveup;				/* 기권-의원*/
	private long invalid;			/* 무효*/

	private String voteKindCd;		/* 득표종류 코드*/
	private String mtngId;
	private String eaiProcDt;
	private String eaiState;
	
	// -----Constructor.------

	public BpmVoteresultOR() {}

	/**
	 * Argument order differs from field order: mtngId is the last parameter but is assigned before
	 * eaiProcDt and eaiState, so positional callers must pass eaiProcDt, eaiState, mtngId in that
	 * order.
	 */
	public BpmVoteresultOR(String confId, String billId, String procId, String billNo, long totalMember, long attend, long agree, long deny,
			long giveup, long invalid, String voteKindCd, String eaiProcDt, String eaiState, String mtngId) {
		this.confId = confId;
		this.billId = billId;
		this.procId = procId;
		this.billNo = billNo;
		this.totalMember = totalMember;
		this.attend = attend;
		this.agree = agree;
		this.deny = deny;
		this.giveup = giveup;
		this.invalid = invalid;
		this.voteKindCd = voteKindCd;
		this.mtngId = mtngId;
		this.eaiProcDt = eaiProcDt;
		this.eaiState = eaiState;
	}
	
	// -----Get-Set Methods.------
	public String getMtngId() {
		return mtngId;
	}

	public void setMtngId(String mtngId) {
		this.mtngId = mtngId;
	}
	

	/**
	 * @return the confId
	 */
	public String getConfId() {
		return confId;
	}

	/**
	 * @param confId the confId to set
	 */
	public void setConfId(String confId) {
		this.confId = confId;
	}

	/**
	 * @return the billId
	 */
	public String getBillId() {
		return billId;
	}

	/**
	 * @param billId the billId to set
	 */
	public void setBillId(String billId) {
		this.billId = billId;
	}

	/**
	 * @return the procId
	 */
	public String getProcId() {
		return procId;
	}

	/**
	 * @param procId the procId to set
	 */
	public void setProcId(String procId) {
		this.procId = procId;
	}

	/**
	 * @return the billNo
	 */
	public String getBillNo() {
		return billNo;
	}

	/**
	 * @param billNo the billNo to set
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	/**
	 * @return the totalMember
	 */
	public long getTotalMember() {
		return totalMember;
	}

	/**
	 * @param totalMember the totalMember to set
	 */
	public void setTotalMember(long totalMember) {
		this.totalMember = totalMember;
	}

	/**
	 * @return the attend
	 */
	public long getAttend() {
		return attend;
	}

	/**
	 * @param attend the attend to set
	 */
	public void setAttend(long attend) {
		this.attend = attend;
	}

	/**
	 * @return the agree
	 */
	public long getAgree() {
		return agree;
	}

	/**
	 * @param agree the agree to set
	 */
	public void setAgree(long agree) {
		this.agree = agree;
	}

	/**
	 * @return the deny
	 */
	public long getDeny() {
		return deny;
	}

	/**
	 * @param deny the deny to set
	 */
	public void setDeny(long deny) {
		this.deny = deny;
	}

	/**
	 * @return the giveup
	 */
	public long getGiveup() {
		return giveup;
	}

	/**
	 * @param giveup the giveup to set
	 */
	public void setGiveup(long giveup) {
		this.giveup = giveup;
	}

	/**
	 * @return the invalid
	 */
	public long getInvalid() {
		return invalid;
	}

	/**
	 * @param invalid the invalid to set
	 */
	public void setInvalid(long invalid) {
		this.invalid = invalid;
	}

	/**
	 * @return the voteKindCd
	 */
	public String getVoteKindCd() {
		return voteKindCd;
	}

	/**
	 * @param voteKindCd the voteKindCd to set
	 */
	public void setVoteKindCd(String voteKindCd) {
		this.voteKindCd = voteKindCd;
	}

	public String getEaiProcDt() {
		return eaiProcDt;
	}

	public void setEaiProcDt(String eaiProcDt) {
		this.eaiProcDt = eaiProcDt;
	}

	public String getEaiState() {
		return eaiState;
	}

	public void setEaiState(String eaiState) {
		this.eaiState = eaiState;
	}

	/**
	 * for Java deserialization
	 * @param ois
	 * @throws java.lang.ClassNotFoundException
	 * @throws java.io.IOException
	 */
	private void readObject(ObjectInputStream ois)
	throws ClassNotFoundException, IOException {
		ois.defaultReadObject();
	}

	/**
	 * for Java serialization
	 * @param oos
	 * @throws java.io.IOException
	 */
	private void writeObject(ObjectOutputStream oos)
	throws IOException {
		oos.defaultWriteObject();
	}

	/**
	 * clone
	 * @return
	 */
	public Object clone() {
		Object obj = null;
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return obj;
	}
}
