/*
 * Holds a flat record of 71 String values, filled either positionally through the all-arguments
 * constructor or one at a time through setters, and read back through matching getters. No member
 * computes, converts or validates anything. Each accessor touches only its own field, so accessors
 * can be called in any order and a value never set reads as null. The class takes part in Java
 * serialization through private readObject and writeObject hooks that defer to the default
 * mechanism. Its clone method produces a field-by-field copy, and SimulationContext keeps one
 * instance and returns it from getJobInfo.
 */
package com.renrarex.bpm.engine.service.simulation;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Both interfaces are markers. Serializable lets an instance go through ObjectOutputStream with
 * every non-transient field written, and Cloneable is what allows the Object.clone call in clone
 * below to copy the instance instead of throwing.
 */
public class JobInfo implements Serializable, java.lang.Cloneable {

	/**
	 * Fields from prccd through pbzerased form the first block. Several share a leading p with a
	 * later counterpart, such as pstarted and started, pbzatt0 and bzatt0, or pbzerased and
	 * bzerased. Each pair is two separate values, and setting one never changes the other.
	 */
	private String prccd;
	private String pdefcd;
	private String pname;
	private String pdscr;
	private String ppriority;
	private String pstate;
	private String pkind;
	private String parentprccd;
	private String parentobjcd;
	private String launchertype;
	private String launchercd;
	private String launchernm;
	private String launcherswcd;
	private String launcherswnm;
	/**
	 * pstarted, plimited and pfinished are plain Strings that nothing here parses or checks, so
	 * their format is whatever the caller stored. Ordering them with String comparison goes
	 * character by character, so "10" sorts before "9".
	 */
	private String pstarted;
	private String plimited;
	private String pfinished;
	private String bzsubject;
	private String pbzkind;
	private String pbzstate1;
	private String pbzstate2;
	private String pbzstate3;
	/**
	 * The ten pbzatt slots are separate fields with no indexed access, so code that walks them
	 * must name each one. Adding an eleventh means a new field, a new constructor parameter in the
	 * matching position, and a new getter and setter.
	 */
	private String pbzatt0;
	private String pbzatt1;
	private String pbzatt2;
	private String pbzatt3;
	private String pbzatt4;
	private String pbzatt5;
	private String pbzatt6;
	private String pbzatt7;
	private String pbzatt8;
	private String pbzatt9;
	private String pbzerased;
	/**
	 * jobcd starts the second block and is the 34th constructor argument, directly after
	 * pbzerased. The parameters before it must keep their count, or every later value lands in the
	 * wrong field.
	 */
	private String jobcd;
	private String stepcd;
	private String stepdefcd;
	private String name;
	private String priority;
	private String state;
	private String originkind;
	private String cpdefcd;
	private String cprccd;
	private String actorkind;
	private String actorcd;
	private String actornm;
	private String actorswcd;
	private String actorswnm;
	private String started;
	private String limited;
	private String requested;
	private String finished;
	private String bzname;
	private String bzview;
	private String bzviewhint1;
	private String bzviewhint2;
	/**
	 * bzatt0 to bzatt9 mirror the pbzatt slots one for one but are independent storage, and no
	 * code here copies values between the two groups.
	 */
	private String bzatt0;
	private String bzatt1;
	private String bzatt2;
	private String bzatt3;
	private String bzatt4;
	private String bzatt5;
	private String bzatt6;
	private String bzatt7;
	private String bzatt8;
	private String bzatt9;
	private String bzerased;
	/**
	 * pbzattName and bzattName are single values beside the numbered slots, and no code here ties
	 * either of them to a particular slot.
	 */
	private String pbzattName;
	private String bzattName;
	/**
	 * The three worker fields are also the last three constructor arguments, at positions 69 to
	 * 71.
	 */
	private String workerid; 
	private String workernm; 
	private String workerkind;
	
	/**
	 * Leaves all 71 fields null. The object holds data only after setters run, and a getter called
	 * before its setter returns null rather than failing.
	 */
	public JobInfo() {
	} 
	
	/**
	 * Assigns each of the 71 arguments to the field of the same name, in declaration order. Every
	 * parameter is a String, so two swapped arguments still compile and are silently stored under
	 * each other's names. For example, passing stepcd before jobcd puts the step value in jobcd.
	 * Null is accepted for any argument.
	 */
	public JobInfo(String prccd, String pdefcd, String pname, String pdscr, String ppriority, String pstate, String pkind, 
			String parentprccd, String parentobjcd, String launchertype, String launchercd, String launchernm, String launcherswcd, String launcherswnm, 
			String pstarted, String plimited, String pfinished, String bzsubject, String pbzkind, String pbzstate1, String pbzstate2, String pbzstate3, 
			String pbzatt0, String pbzatt1, String pbzatt2, String pbzatt3, String pbzatt4, String pbzatt5, 
			String pbzatt6, String pbzatt7, String pbzatt8, String pbzatt9, String pbzerased, String jobcd, 
			String stepcd, String stepdefcd, String name, String priority, String state, String originkind, String cpdefcd, 
			String cprccd, String actorkind, String actorcd, String actornm, String actorswcd, String actorswnm, 
			String started, String limited, String requested, String finished, String bzname, String bzview, 
			String bzviewhint1, String bzviewhint2, String bzatt0, String bzatt1, String bzatt2, String bzatt3, 
			String bzatt4, String bzatt5, String bzatt6, String bzatt7, String bzatt8, String bzatt9, 
			String bzerased, String pbzattName, String bzattName, String workerid, String workernm, String workerkind) {
		this.prccd = prccd;
		this.pdefcd = pdefcd;
		this.pname = pname;
		this.pdscr = pdscr;
		this.ppriority = ppriority;
		this.pstate = pstate;
		this.pkind = pkind;
		this.parentprccd = parentprccd;
		this.parentobjcd = parentobjcd;
		this.launchertype = launchertype;
		this.launchercd = launchercd;
		this.launchernm = launchernm;
		this.launcherswcd = launcherswcd;
		this.launcherswnm = launcherswnm;
		this.pstarted = pstarted;
		this.plimited = plimited;
		this.pfinished = pfinished;
		this.bzsubject = bzsubject;
		this.pbzkind = pbzkind;
		this.pbzstate1 = pbzstate1;
		this.pbzstate2 = pbzstate2;
		this.pbzstate3 = pbzstate3;
		this.pbzatt0 = pbzatt0;
		this.pbzatt1 = pbzatt1;
		this.pbzatt2 = pbzatt2;
		this.pbzatt3 = pbzatt3;
		this.pbzatt4 = pbzatt4;
		this.pbzatt5 = pbzatt5;
		this.pbzatt6 = pbzatt6;
		this.pbzatt7 = pbzatt7;
		this.pbzatt8 = pbzatt8;
		this.pbzatt9 = pbzatt9;
		this.pbzerased = pbzerased;
		this.jobcd = jobcd;
		this.stepcd = stepcd;
		this.stepdefcd = stepdefcd;
		this.name = name;
		this.priority = priority;
		this.state = state;
		this.originkind = originkind;
		this.cpdefcd = cpdefcd;
		this.cprccd = cprccd;
		this.actorkind = actorkind;
		this.actorcd = actorcd;
		this.actornm = actornm;
		this.actorswcd = actorswcd;
		this.actorswnm = actorswnm;
		this.started = started;
		this.limited = limited;
		this.requested = requested;
		this.finished = finished;
		this.bzname = bzname;
		this.bzview = bzview;
		this.bzviewhint1 = bzviewhint1;
		this.bzviewhint2 = bzviewhint2;
		this.bzatt0 = bzatt0;
		this.bzatt1 = bzatt1;
		this.bzatt2 = bzatt2;
		this.bzatt3 = bzatt3;
		this.bzatt4 = bzatt4;
		this.bzatt5 = bzatt5;
		this.bzatt6 = bzatt6;
		this.bzatt7 = bzatt7;
		this.bzatt8 = bzatt8;
		this.bzatt9 = bzatt9;
		this.bzerased = bzerased;
		this.pbzattName = pbzattName;
		this.bzattName = bzattName;
		this.workerid = workerid;
		this.workernm = workernm;
		this.workerkind = workerkind;
	}

	/**
	 * Every getter and setter below uses get or set followed by the field name with its first
	 * letter capitalized (getPrccd for prccd). Each one returns or replaces the stored reference
	 * directly without validation, so a setter can overwrite a constructor value at any time.
	 */
	public String getPrccd() {
		return this.prccd;
	}

	public void setPrccd(String prccd) {
		this.prccd = prccd;
	}

	public String getPdefcd() {
		return this.pdefcd;
	}

	public void setPdefcd(String pdefcd) {
		this.pdefcd = pdefcd;
	}

	public String getPname() {
		return this.pname;
	}

	public void setPname(String pname) {
		this.pname = pname;
	}

	public String getPdscr() {
		return this.pdscr;
	}

	public void setPdscr(String pdscr) {
		this.pdscr = pdscr;
	}

	public String getPpriority() {
		return this.ppriority;
	}

	public void setPpriority(String ppriority) {
		this.ppriority = ppriority;
	}

	public String getPstate() {
		return this.pstate;
	}

	public void setPstate(String pstate) {
		this.pstate = pstate;
	}

	public String getPkind() {
		return this.pkind;
	}

	public void setPkind(String pkind) {
		this.pkind = pkind;
	}

	public String getParentprccd() {
		return this.parentprccd;
	}

	public void setParentprccd(String parentprccd) {
		this.parentprccd = parentprccd;
	}

	public String getParentobjcd() {
		return this.parentobjcd;
	}

	public void setParentobjcd(String parentobjcd) {
		this.parentobjcd = parentobjcd;
	}

	public String getLaunchertype() {
		return this.launchertype;
	}

	public void setLaunchertype(String launchertype) {
		this.launchertype = launchertype;
	}

	public String getLaunchercd() {
		return this.launchercd;
	}

	public void setLaunchercd(String launchercd) {
		this.launchercd = launchercd;
	}

	public String getLaunchernm() {
		return this.launchernm;
	}

	public void setLaunchernm(String launchernm) {
		this.launchernm = launchernm;
	}

	public String getLauncherswcd() {
		return this.launcherswcd;
	}

	public void setLauncherswcd(String launcherswcd) {
		this.launcherswcd = launcherswcd;
	}

	public String getLauncherswnm() {
		return this.launcherswnm;
	}

	public void setLauncherswnm(String launcherswnm) {
		this.launcherswnm = launcherswnm;
	}

	public String getPstarted() {
		return this.pstarted;
	}

	public void setPstarted(String pstarted) {
		this.pstarted = pstarted;
	}

	public String getPlimited() {
		return this.plimited;
	}

	public void setPlimited(String plimited) {
		this.plimited = plimited;
	}

	public String getPfinished() {
		return this.pfinished;
	}

	public void setPfinished(String pfinished) {
		this.pfinished = pfinished;
	}

	public String getBzsubject() {
		return this.bzsubject;
	}

	public void setBzsubject(String bzsubject) {
		this.bzsubject = bzsubject;
	}

	public String getPbzkind() {
		return this.pbzkind;
	}

	public void setPbzkind(String pbzkind) {
		this.pbzkind = pbzkind;
	}

	public String getPbzstate1() {
		return this.pbzstate1;
	}

	public void setPbzstate1(String pbzstate1) {
		this.pbzstate1 = pbzstate1;
	}

	public String getPbzstate2() {
		return this.pbzstate2;
	}

	public void setPbzstate2(String pbzstate2) {
		this.pbzstate2 = pbzstate2;
	}

	public String getPbzstate3() {
		return this.pbzstate3;
	}

	public void setPbzstate3(String pbzstate3) {
		this.pbzstate3 = pbzstate3;
	}

	public String getPbzatt0() {
		return this.pbzatt0;
	}

	public void setPbzatt0(String pbzatt0) {
		this.pbzatt0 = pbzatt0;
	}

	public String getPbzatt1() {
		return this.pbzatt1;
	}

	public void setPbzatt1(String pbzatt1) {
		this.pbzatt1 = pbzatt1;
	}

	public String getPbzatt2() {
		return this.pbzatt2;
	}

	public void setPbzatt2(String pbzatt2) {
		this.pbzatt2 = pbzatt2;
	}

	public String getPbzatt3() {
		return this.pbzatt3;
	}

	public void setPbzatt3(String pbzatt3) {
		this.pbzatt3 = pbzatt3;
	}

	public String getPbzatt4() {
		return this.pbzatt4;
	}

	public void setPbzatt4(String pbzatt4) {
		this.pbzatt4 = pbzatt4;
	}

	public String getPbzatt5() {
		return this.pbzatt5;
	}

	public void setPbzatt5(String pbzatt5) {
		this.pbzatt5 = pbzatt5;
	}

	public String getPbzatt6() {
		return this.pbzatt6;
	}

	public void setPbzatt6(String pbzatt6) {
		this.pbzatt6 = pbzatt6;
	}

	public String getPbzatt7() {
		return this.pbzatt7;
	}

	public void setPbzatt7(String pbzatt7) {
		this.pbzatt7 = pbzatt7;
	}

	public String getPbzatt8() {
		return this.pbzatt8;
	}

	public void setPbzatt8(String pbzatt8) {
		this.pbzatt8 = pbzatt8;
	}

	public String getPbzatt9() {
		return this.pbzatt9;
	}

	public void setPbzatt9(String pbzatt9) {
		this.pbzatt9 = pbzatt9;
	}

	public String getPbzerased() {
		return this.pbzerased;
	}

	public void setPbzerased(String pbzerased) {
		this.pbzerased = pbzerased;
	}

	public String getJobcd() {
		return this.jobcd;
	}

	public void setJobcd(String jobcd) {
		this.jobcd = jobcd;
	}

	public String getStepcd() {
		return this.stepcd;
	}

	public void setStepcd(String stepcd) {
		this.stepcd = stepcd;
	}

	public String getStepdefcd() {
		return this.stepdefcd;
	}

	public void setStepdefcd(String stepdefcd) {
		this.stepdefcd = stepdefcd;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPriority() {
		return this.priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getState() {
		return this.state;
	}

	/**
	 * Replacing state does not touch pstate, since each of the two is written only by its own
	 * setter or the constructor.
	 */
	public void setState(String state) {
		this.state = state;
	}

	public String getOriginkind() {
		return this.originkind;
	}

	public void setOriginkind(String originkind) {
		this.originkind = originkind;
	}

	public String getCpdefcd() {
		return this.cpdefcd;
	}

	public void setCpdefcd(String cpdefcd) {
		this.cpdefcd = cpdefcd;
	}

	public String getCprccd() {
		return this.cprccd;
	}

	public void setCprccd(String cprccd) {
		this.cprccd = cprccd;
	}

	public String getActorkind() {
		return this.actorkind;
	}

	public void setActorkind(String actorkind) {
		this.actorkind = actorkind;
	}

	public String getActorcd() {
		return this.actorcd;
	}

	public void setActorcd(String actorcd) {
		this.actorcd = actorcd;
	}

	public String getActornm() {
		return this.actornm;
	}

	public void setActornm(String actornm) {
		this.actornm = actornm;
	}

	public String getActorswcd() {
		return this.actorswcd;
	}

	public void setActorswcd(String actorswcd) {
		this.actorswcd = actorswcd;
	}

	public String getActorswnm() {
		return this.actorswnm;
	}

	public void setActorswnm(String actorswnm) {
		this.actorswnm = actorswnm;
	}

	public String getStarted() {
		return this.started;
	}

	public void setStarted(String started) {
		this.started = started;
	}

	public String getLimited() {
		return this.limited;
	}

	public void setLimited(String limited) {
		this.limited = limited;
	}

	public String getRequested() {
		return this.requested;
	}

	public void setRequested(String requested) {
		this.requested = requested;
	}

	public String getFinished() {
		return this.finished;
	}

	public void setFinished(String finished) {
		this.finished = finished;
	}

	public String getBzname() {
		return this.bzname;
	}

	public void setBzname(String bzname) {
		this.bzname = bzname;
	}

	public String getBzview() {
		return this.bzview;
	}

	public void setBzview(String bzview) {
		this.bzview = bzview;
	}

	public String getBzviewhint1() {
		return this.bzviewhint1;
	}

	public void setBzviewhint1(String bzviewhint1) {
		this.bzviewhint1 = bzviewhint1;
	}

	public String getBzviewhint2() {
		return this.bzviewhint2;
	}

	public void setBzviewhint2(String bzviewhint2) {
		this.bzviewhint2 = bzviewhint2;
	}

	public String getBzatt0() {
		return this.bzatt0;
	}

	public void setBzatt0(String bzatt0) {
		this.bzatt0 = bzatt0;
	}

	public String getBzatt1() {
		return this.bzatt1;
	}

	public void setBzatt1(String bzatt1) {
		this.bzatt1 = bzatt1;
	}

	public String getBzatt2() {
		return this.bzatt2;
	}

	public void setBzatt2(String bzatt2) {
		this.bzatt2 = bzatt2;
	}

	public String getBzatt3() {
		return this.bzatt3;
	}

	public void setBzatt3(String bzatt3) {
		this.bzatt3 = bzatt3;
	}

	public String getBzatt4() {
		return this.bzatt4;
	}

	public void setBzatt4(String bzatt4) {
		this.bzatt4 = bzatt4;
	}

	public String getBzatt5() {
		return this.bzatt5;
	}

	public void setBzatt5(String bzatt5) {
		this.bzatt5 = bzatt5;
	}

	public String getBzatt6() {
		return this.bzatt6;
	}

	public void setBzatt6(String bzatt6) {
		this.bzatt6 = bzatt6;
	}

	public String getBzatt7() {
		return this.bzatt7;
	}

	public void setBzatt7(String bzatt7) {
		this.bzatt7 = bzatt7;
	}

	public String getBzatt8() {
		return this.bzatt8;
	}

	public void setBzatt8(String bzatt8) {
		this.bzatt8 = bzatt8;
	}

	public String getBzatt9() {
		return this.bzatt9;
	}

	public void setBzatt9(String bzatt9) {
		this.bzatt9 = bzatt9;
	}

	public String getBzerased() {
		return this.bzerased;
	}

	public void setBzerased(String bzerased) {
		this.bzerased = bzerased;
	}

	public String getPbzattName() {
		return this.pbzattName;
	}

	public void setPbzattName(String pbzattName) {
		this.pbzattName = pbzattName;
	}

	public String getBzattName() {
		return this.bzattName;
	}

	public void setBzattName(String bzattName) {
		this.bzattName = bzattName;
	}
	
	/**
	 * Like the rest, the worker accessors store any String, null included.
	 */
	public String getWorkerid() {
		return this.workerid;
	}

	public void setWorkerid(String workerid) {
		this.workerid = workerid;
	}
	
	public String getWorkernm() {
		return this.workernm;
	}

	public void setWorkernm(String workernm) {
		this.workernm = workernm;
	}
	
	public String getWorkerkind() {
		return this.workerkind;
	}

	public void setWorkerkind(String workerkind) {
		this.workerkind = workerkind;
	}
	

	/**
	 * Java serialization calls this hook only because it is private and has exactly this
	 * signature; with any other name or parameters it is ignored and default reading runs without
	 * it. Any extra data that writeObject writes after defaultWriteObject must be read here, after
	 * defaultReadObject and in the same order.
	 */
	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException {
		in.defaultReadObject();
	}

	/**
	 * Writes every non-transient field with the default mechanism. Any custom data added here must
	 * be matched by a read in readObject, because the stream does not label data written outside
	 * defaultWriteObject.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	}

	/**
	 * Returns a shallow copy made by Object.clone, so the new JobInfo holds the same String
	 * references; this is enough because Strings cannot change. The declared return type is
	 * Object, so callers cast the result to JobInfo.
	 */
	@Override
	public Object clone() {
		// Starts as null so the method still has a value to return when the catch branch runs.
		Object obj = null;
		try {
			obj = super.clone();
		} catch (CloneNotSupportedException ex) {
			// Because the class implements Cloneable, Object.clone does not throw this for
			// JobInfo, so this branch only prints the trace and null is returned.
			ex.printStackTrace();
		}
		return obj;
	}
}
