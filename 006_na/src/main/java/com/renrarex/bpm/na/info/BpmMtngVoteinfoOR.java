/*
 * Holds the vote tallies for one agenda id as six long counts plus two String codes, set through
 * the nine-argument constructor or through setters. Values are stored as given, and the class
 * supports default Java serialization and field-by-field cloning.
 */
package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

//Business Process Management - Meeting Vote Info Table OR
public class BpmMtngVoteinfoOR implements Serializable, Cloneable {

	
	private String agendaId;
	/**
	 * The counts are primitive long, so an instance made with the no-argument constructor reports
	 * 0 for each count, while agendaId and both codes start as null.
	 */
	private long totalMember;
	private long attend;
	private long agree;
	private long deny;
	private long giveup;
	private long invalid;
	private String voteKindCd;
	private String resultKindCd;
	public BpmMtngVoteinfoOR() {} 
	
	public BpmMtngVoteinfoOR(
			String agendaId, 
			long totalMember,
			long attend,
			long agree,
			long deny, 
			long giveup,
			long invalid,
			String voteKindCd,
			String resultKindCd) {
		
		// Counts are stored without checks on sign or totals: for example, attend 8 with agree 5,
		// deny 2, giveup 1 and invalid 3 is kept as is, even though those four sum to 11.
		this.agendaId =agendaId;
		this.totalMember = totalMember;
		this.attend = attend;
		this.agree = agree;
		this.deny = deny;
		this.giveup = giveup;
		this.invalid = invalid;
		this.voteKindCd =  voteKindCd;
		this.resultKindCd = resultKindCd;
	}
	
	public String getResultKindCd() {
		return resultKindCd;
	}

	public void setResultKindCd(String resultKindCd) {
		this.resultKindCd = resultKindCd;
	}

	public String getAgendaId() {
		return agendaId;
	}

	public void setAgendaId(String agendaId) {
		this.agendaId = agendaId;
	}

	public long getTotalMember() {
		return totalMember;
	}

	public void setTotalMember(long totalMember) {
		this.totalMember = totalMember;
	}

	public long getAttend() {
		return attend;
	}

	public void setAttend(long attend) {
		this.attend = attend;
	}

	public long getAgree() {
		return agree;
	}

	public void setAgree(long agree) {
		this.agree = agree;
	}

	public long getDeny() {
		return deny;
	}

	public void setDeny(long deny) {
		this.deny = deny;
	}

	public long getGiveup() {
		return giveup;
	}

	public void setGiveup(long giveup) {
		this.giveup = giveup;
	}

	public long getInvalid() {
		return invalid;
	}

	public void setInvalid(long invalid) {
		this.invalid = invalid;
	}

	public String getVoteKindCd() {
		return voteKindCd;
	}

	public void setVoteKindCd(String voteKindCd) {
		this.voteKindCd = voteKindCd;
	}
	
	/* 역직렬화 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException, IOException {
		ois.defaultReadObject();
	}
	
	/* 직렬화 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();
	}
	
	/* 얕은 복사 - clone() */
	public Object clone(){
		Object obj =null;
		try {			
			// Primitive counts are copied by value and String codes by reference, so changing a
			// count on the clone never alters the source.
			obj=super.clone();
		}
		catch (CloneNotSupportedException ex)
		{ ex.printStackTrace();}
		return obj;
	}	
}
