/*
 * Bundles the codes and names of one package, process, step and job with a JobInfo. It also
 * carries a data list and a processed flag that can only be switched on, so a single object can be
 * passed to Simulator.processJob and returned.
 */
package com.renrarex.bpm.engine.service.simulation;

import java.io.Serializable;

public class SimulationContext implements Serializable {

	private String pkgCd;
	private String pkgNm;
	private String jobCd;
	private String jobNm;
	private String prcCd;
	private String prcNm;
	private String stepCd;
	private String stepNm;
	private JobInfo jobInfo;
	/**
	 * Starts false. setProcessFlage is its only writer and sets it to true, with no way back to
	 * false.
	 */
	private boolean processFlag = false;
	
	/**
	 * The constructor does not set this, so it stays null until setJobDataList is called.
	 */
	private DataList jobDataList;
	
	/**
	 * The arguments come in process, step, job order, unlike the field order; all are Strings, so
	 * a swap compiles unnoticed.
	 */
	public SimulationContext(String pkgCd, String pkgNm, String prcCd, String prcNm, String stepCd, String stepNm, String jobCd, String jobNm, JobInfo jobInfo){
		this.pkgCd = pkgCd;
		this.pkgNm = pkgNm;
		this.jobCd = jobCd;
		this.jobNm = jobNm;
		this.prcCd = prcCd;
		this.prcNm = prcNm;
		this.stepCd = stepCd;
		this.stepNm = stepNm;
		this.jobInfo = jobInfo;
	}
	public void setJobDataList(DataList jobDataList) {
		this.jobDataList = jobDataList;
	}
	public DataList getJobDataList() {
		return this.jobDataList;
	}
	public String getJobCd() {
		return this.jobCd;
	}
	public String getStepCd() {
		return this.stepCd;
	}
	public String getPrcCd() {
		return this.prcCd;
	}
	
	public String getPkgCd() {
		return this.pkgCd;
	}
	
	public String getJobNm() {
		return this.jobNm;
	}
	public String getStepNm() {
		return this.stepNm;
	}
	public String getPrcNm() {
		return this.prcNm;
	}

	public String getPkgNm() {
		return this.pkgNm;
	}
	
	public JobInfo getJobInfo() {
		return this.jobInfo;
	}
	
	public boolean getProcessFlage(){
		return this.processFlag;
	}
	public void setProcessFlage(){
		this.processFlag = true;
		
	}
}
