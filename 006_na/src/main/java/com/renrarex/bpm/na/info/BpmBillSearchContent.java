/*
 * Bundles one BpmBillOR with six untyped ArrayLists, fixed at construction and exposed only
 * through getters, so a single bill and its related result lists travel together as one object.
 */
package com.renrarex.bpm.na.info;

import java.io.Serializable;
import java.util.ArrayList;

public class BpmBillSearchContent implements Serializable, Cloneable{
	BpmBillOR bpmBillOR = null;
	/**
	 * Raw ArrayLists, so element types are not checked; the constructor stores each reference
	 * given and the getters return those same lists, so a change made through either side shows up
	 * in both.
	 */
	ArrayList bpmBillprocessORs = null;
	ArrayList bpmBookMasterORs = null;
	ArrayList bpmConfORs = null;
	ArrayList bpmOtherslawORs = null;
	ArrayList bpmVoteresultORs = null;
	ArrayList bpmBillORs = null;
	
    public BpmBillSearchContent(BpmBillOR bpmBillOR, ArrayList bpmBillprocessORs,
			ArrayList bpmBookMasterORs, ArrayList bpmConfORs,
			ArrayList bpmOtherslawORs, ArrayList bpmVoteresultORs,ArrayList bpmBillORs) {
		super();
		this.bpmBillOR = bpmBillOR;
		this.bpmBillprocessORs = bpmBillprocessORs;
		this.bpmBookMasterORs = bpmBookMasterORs;
		this.bpmConfORs = bpmConfORs;
		this.bpmOtherslawORs = bpmOtherslawORs;
		this.bpmVoteresultORs = bpmVoteresultORs;
		this.bpmBillORs = bpmBillORs;
	}

	public BpmBillOR getBpmBillOR() {
		return bpmBillOR;
	}

	public ArrayList getBpmBillprocessORs() {
		return bpmBillprocessORs;
	}

	public ArrayList getBpmBookMasterORs() {
		return bpmBookMasterORs;
	}

	public ArrayList getBpmConfORs() {
		return bpmConfORs;
	}

	public ArrayList getBpmOtherslawORs() {
		return bpmOtherslawORs;
	}

	public ArrayList getBpmVoteresultORs() {
		return bpmVoteresultORs;
	}

	public ArrayList getgetBpmBillORs() {
		return bpmBillORs;
	}	
}
