package com.renrarex.bpm.na.info;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Department or committee record. Hierarchy is expressed through uppDeptCd and topDeptCd codes,
 * with sortNo and levelNo as longs for ordering and depth; none of these links or ranges is
 * checked here.
 */
public class Thmorg01BpmOR implements Serializable, Cloneable{
	
	// -----Member variables.------
	private String deptCd;		/* 부서(위원회) 코드 */
	private String deptNm;		/* 부서(위원회) 명 */
	private String shrtNm;		/* 부서(위원회) 약어 */
	private String relCd;		/* 부속관계 */
	private long sortNo;		/* 부서(위원회) 배열순서 */
	private long levelNo;		/* 부서(위원회) level */
	private String classCd;		/* 분류코드:사업장종류 별 */
	private String typeCd;		/* 분류코드*/
	private String attrCd;		/* 부서 Attribute */
	private String uppDeptCd;	/* 상위 부서(위원회) 코드 */
	private String topDeptCd;	/* 최상위 부서(위원회) 코드 */
	private String bossEmpNo;	/* 대표자 사번 */
	private String bossJobGrdCd;/* 대표자 직급 */
	private String bossJobTitCd;/* 대표자 직책*/
	/**
	 * The Yn flags are free Strings; nothing restricts them to a Y or N value, so a null or other
	 * value is stored unchanged.
	 */
	private String useYn;		/* 사용유무 */
	private String viewYn;		/* 보여주기 유무 */
	private String wfYn;		/* 수신수발 사용 유무 */
	/**
	 * staDate and endDate bound validity as Strings only, with no ordering check between them.
	 */
	private String staDate;		/* 유효 시작일 */
	private String endDate;		/* 유효 종료일 */
	
	// -----Constructor.------

	public Thmorg01BpmOR() {}

	/**
	 * Nineteen positional arguments with many adjacent Strings; a swapped pair such as uppDeptCd
	 * and topDeptCd compiles without error, so the order must match the field list exactly.
	 */
	public Thmorg01BpmOR(String deptCd, String deptNm, String shrtNm, String relCd, long sortNo,
			long levelNo, String classCd, String typeCd, String attrCd, String uppDeptCd, String topDeptCd,
			String bossEmpNo, String bossJobGrdCd, String bossJobTitCd, 
			String useYn, String viewYn, String wfYn, String staDate, String endDate) {
		this.deptCd = deptCd;
		this.deptNm = deptNm;
		this.shrtNm = shrtNm;
		this.relCd = relCd;
		this.sortNo = sortNo;
		this.levelNo = levelNo;
		this.classCd = classCd;
		this.typeCd = typeCd;
		this.attrCd = attrCd;
		this.uppDeptCd = uppDeptCd;
		this.topDeptCd = topDeptCd;
		this.bossEmpNo = bossEmpNo;
		this.bossJobGrdCd = bossJobGrdCd;
		this.bossJobTitCd = bossJobTitCd;
		this.useYn = useYn;
		this.viewYn = viewYn;
		this.wfYn = wfYn;
		this.staDate = staDate;
		this.endDate = endDate;
	}
	

	// -----Get-Set Methods.------
	
	/**
	 * @return the deptCd
	 */
	public String getDeptCd() {
		return deptCd;
	}

	/**
	 * @param deptCd the deptCd to set
	 */
	public void setDeptCd(String deptCd) {
		this.deptCd = deptCd;
	}

	/**
	 * @return the deptNm
	 */
	public String getDeptNm() {
		return deptNm;
	}

	/**
	 * @param deptNm the deptNm to set
	 */
	public void setDeptNm(String deptNm) {
		this.deptNm = deptNm;
	}

	/**
	 * @return the shrtNm
	 */
	public String getShrtNm() {
		return shrtNm;
	}

	/**
	 * @param shrtNm the shrtNm to set
	 */
	public void setShrtNm(String shrtNm) {
		this.shrtNm = shrtNm;
	}

	/**
	 * @return the relCd
	 */
	public String getRelCd() {
		return relCd;
	}

	/**
	 * @param relCd the relCd to set
	 */
	public void setRelCd(String relCd) {
		this.relCd = relCd;
	}

	/**
	 * @return the sortNo
	 */
	public long getSortNo() {
		return sortNo;
	}

	/**
	 * @param sortNo the sortNo to set
	 */
	public void setSortNo(long sortNo) {
		this.sortNo = sortNo;
	}

	/**
	 * @return the levelNo
	 */
	public long getLevelNo() {
		return levelNo;
	}

	/**
	 * @param levelNo the levelNo to set
	 */
	public void setLevelNo(long levelNo) {
		this.levelNo = levelNo;
	}

	/**
	 * @return the classCd
	 */
	public String getClassCd() {
		return classCd;
	}

	/**
	 * @param classCd the classCd to set
	 */
	public void setClassCd(String classCd) {
		this.classCd = classCd;
	}

	/**
	 * @return the typeCd
	 */
	public String getTypeCd() {
		return typeCd;
	}

	/**
	 * @param typeCd the typeCd to set
	 */
	public void setTypeCd(String typeCd) {
		this.typeCd = typeCd;
	}

	/**
	 * @return the attrCd
	 */
	public String getAttrCd() {
		return attrCd;
	}

	/**
	 * @param attrCd the attrCd to set
	 */
	public void setAttrCd(String attrCd) {
		this.attrCd = attrCd;
	}

	/**
	 * @return the uppDeptCd
	 */
	public String getUppDeptCd() {
		return uppDeptCd;
	}

	/**
	 * @param uppDeptCd the uppDeptCd to set
	 */
	public void setUppDeptCd(String uppDeptCd) {
		this.uppDeptCd = uppDeptCd;
	}

	/**
	 * @return the topDeptCd
	 */
	public String getTopDeptCd() {
		return topDeptCd;
	}

	/**
	 * @param topDeptCd the topDeptCd to set
	 */
	public void setTopDeptCd(String topDeptCd) {
		this.topDeptCd = topDeptCd;
	}

	/**
	 * @return the bossEmpNo
	 */
	public String getBossEmpNo() {
		return bossEmpNo;
	}

	/**
	 * @param bossEmpNo the bossEmpNo to set
	 */
	public void setBossEmpNo(String bossEmpNo) {
		this.bossEmpNo = bossEmpNo;
	}

	/**
	 * @return the bossJobGrdCd
	 */
	public String getBossJobGrdCd() {
		return bossJobGrdCd;
	}

	/**
	 * @param bossJobGrdCd the bossJobGrdCd to set
	 */
	public void setBossJobGrdCd(String bossJobGrdCd) {
		this.bossJobGrdCd = bossJobGrdCd;
	}

	/**
	 * @return the bossJobTitCd
	 */
	public String getBossJobTitCd() {
		return bossJobTitCd;
	}

	/**
	 * @param bossJobTitCd the bossJobTitCd to set
	 */
	public void setBossJobTitCd(String bossJobTitCd) {
		this.bossJobTitCd = bossJobTitCd;
	}

	/**
	 * @return the useYn
	 */
	public String getUseYn() {
		return useYn;
	}

	/**
	 * @param useYn the useYn to set
	 */
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}

	/**
	 * @return the viewYn
	 */
	public String getViewYn() {
		return viewYn;
	}

	/**
	 * @param viewYn the viewYn to set
	 */
	public void setViewYn(String viewYn) {
		this.viewYn = viewYn;
	}

	/**
	 * @return the wfYn
	 */
	public String getWfYn() {
		return wfYn;
	}

	/**
	 * @param wfYn the wfYn to set
	 */
	public void setWfYn(String wfYn) {
		this.wfYn = wfYn;
	}

	/**
	 * @return the staDate
	 */
	public String getStaDate() {
		return staDate;
	}

	/**
	 * @param staDate the staDate to set
	 */
	public void setStaDate(String staDate) {
		this.staDate = staDate;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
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
