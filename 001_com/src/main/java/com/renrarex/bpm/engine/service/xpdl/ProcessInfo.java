package com.renrarex.bpm.engine.service.xpdl;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serializable value object carrying one process definition; every field, dates and numbers
 * included, is held as a String.
 */
public final class ProcessInfo implements Serializable, Cloneable {

	/**
	 * Fixed so that instances serialized before a field change still deserialize while the field
	 * layout stays compatible.
	 */
	private static final long serialVersionUID = 3126237370691531589L;
	private String pdefcd;
	
	/** Every process belong to a package.
	 * (Also external activities are modelled in a package) */
	private String pkgname;

	/** The name of the process */
	private String name;

	/** A short description of the process */
	private String dscr;

	/**
	 * The priority of the process
	 * 
	 * Optional. The priority values are: NORMAL, URGENT. Default value = NORMAL.
	 */
	private String priority;

	/** The date this process become valid. Required */
	private String fromdate;

	/** The data this process become invalid. Optional */
	private String todate;

	/**
	 * The author of the process
	 * 
	 * Optional
	 */
	private String author;

	/** Major version of the package file which included the process */
	private String vermj;

	/** Minor version of the package file which included the process */
	private String vermi;

	/**
	 * The publication status of the package the process belongs to
	 * 
	 * 0 = UNDER_REVISION 1 = RELEASED 2 = UNDER_TEST Default value =
	 * UNDER_REVISION Optional
	 */
	private String pub;

	/**
	 * The access level of the process. For private processes the value is set
	 * to PRIVATE; for public processes the value is set to PUBLIC; default
	 * value is PUBLIC.
	 * 
	 * Optional,The access level values are: PRIVATE, PUBLIC. Default value =
	 * PUBLIC.
	 */
	private String accesslv;

	/**
	 * Limit the number of open process instances.
	 * 
	 * Optional. Default value = 0 would mean no limits occu-pied.
	 */
	private String limit;

	/**
	 * How do we schedule activities invoked by this process
	 * 
	 * Optional
	 */
	private String schedule;
	
	/** The date this process be created. Required */
	private String created;
	
	/** The date this process be modified. Optional */
	private String modified;
	
	/** The XPDL definition of the process. This is only
	    filled in when needed! */
	private String xdef;
	
	/**
	 * No-argument constructor leaves every field null, to be filled through setters.
	 */
	public ProcessInfo(){}
	
	/**
	 * Arguments follow the field declaration order; swapping two String arguments compiles without
	 * error, so keep call sites in step.
	 */
	public ProcessInfo(String pdefcd, String pkgname, String name,
			String dscr, String priority, String fromdate, String todate,
			String author, String vermj, String vermi, String pub,
			String accesslv, String limit, String schedule, String created,
			String modified, String xdef) {
		super();
		this.pdefcd = pdefcd;
		this.pkgname = pkgname;
		this.name = name;
		this.dscr = dscr;
		this.priority = priority;
		this.fromdate = fromdate;
		this.todate = todate;
		this.author = author;
		this.vermj = vermj;
		this.vermi = vermi;
		this.pub = pub;
		this.accesslv = accesslv;
		this.limit = limit;
		this.schedule = schedule;
		this.created = created;
		this.modified = modified;
		this.xdef = xdef;
	}

	/**
	 * Only the default field reading is done here; any validation or derived state on
	 * deserialization would be added in this method.
	 */
	private void readObject(ObjectInputStream ois) throws ClassNotFoundException,IOException {
		ois.defaultReadObject();
	}

    /**
     * Writes all non-transient fields, so xdef travels with the object whenever it is set.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();		
	}

	public String getAccesslv() {
		return this.accesslv;
	}

	public String getAuthor() {
		return this.author;
	}

	public String getCreated() {
		return this.created;
	}

	public String getDscr() {
		return this.dscr;
	}

	public String getFromdate() {
		return this.fromdate;
	}

	public String getLimit() {
		return this.limit;
	}

	public String getModified() {
		return this.modified;
	}

	public String getName() {
		return this.name;
	}

	public String getPdefcd() {
		return this.pdefcd;
	}

	public String getPkgname() {
		return this.pkgname;
	}

	public String getPriority() {
		return this.priority;
	}

	public String getSchedule() {
		return this.schedule;
	}

	public String getTodate() {
		return this.todate;
	}

	public String getVermi() {
		return this.vermi;
	}

	public String getVermj() {
		return this.vermj;
	}

	public String getXdef() {
		return this.xdef;
	}

	public void setAccesslv(String accesslv) {
		this.accesslv = accesslv;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDscr(String dscr) {
		this.dscr = dscr;
	}

	public void setFromdate(String fromdate) {
		this.fromdate = fromdate;
	}

	public void setLimit(String limit) {
		this.limit = limit;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPdefcd(String pdefcd) {
		this.pdefcd = pdefcd;
	}

	/**
	 * Parameter spelled pkgName while the field is pkgname; both refer to the package the process
	 * belongs to.
	 */
	public void setPkgname(String pkgName) {
		this.pkgname = pkgName;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setPub(String pub) {
		this.pub = pub;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public void setTodate(String todate) {
		this.todate = todate;
	}

	public void setVermi(String vermi) {
		this.vermi = vermi;
	}

	public void setVermj(String vermj) {
		this.vermj = vermj;
	}

	public void setXdef(String xdef) {
		this.xdef = xdef;
	}

	/**
	 * Unlike the other getters, this one reads pub without the this qualifier; the behaviour is
	 * the same.
	 */
	public String getPub() {
		return pub;
	}

	/**
	 * Shallow copy; the fields are immutable Strings, so the copy shares no mutable state with the
	 * original.
	 */
	public Object clone() {
		Object obj = null;
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException e) {
			// Cannot happen since the class implements Cloneable; were it to, null would be
			// returned.
			e.printStackTrace();
		}
		return obj;
	}
}
