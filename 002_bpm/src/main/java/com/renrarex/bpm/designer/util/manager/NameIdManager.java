/*
 * Generates unique display names and ids for the elements of a workflow process. Each name
 * generator appends an increasing counter to a base name. It then probes the process with
 * isExistedActivityName or isExistedTransitionName until the candidate is unused, so each call
 * scans the process once per number tried. isExistedId searches six element collections of the
 * process for an id.
 */
package com.renrarex.bpm.designer.util.manager;

import com.renrarex.bpm.designer.entity.WfActivityRefSet;
import com.renrarex.bpm.designer.entity.WfAnchorConnection;
import com.renrarex.bpm.designer.entity.WfName;
import com.renrarex.bpm.designer.entity.WfNote;
import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.activity.WfAbstractActivity;
import com.renrarex.bpm.designer.entity.transition.WfTransition;
import com.renrarex.bpm.designer.util.Utility;

/**
 * 
 class NameIdManager

 */
public class NameIdManager {

	/**
	 * Base names for generated names. Each prefix is numbered on its own, so "Activity_1" and
	 * "T_1" can coexist.
	 */
	private static String ActivityDefaultName = "Activity";

	private static String ExceptionDefaultName = "Exception";
	private static String TransitionDefaultName = "T";

	/**
	 * constructor
	 */
	public NameIdManager() {
	}

	/**
	 * getNextActivityName
	 * 
	 * @param process
	 * @param wantedName
	 * @return String
	 */
	public static String getNextActivityName(WfProcess process, String wantedName) {
		// Counting starts at 1 and the wanted name is never returned bare: if "Review(1)" is
		// taken, "Review" yields "Review(2)". Names are compared exactly and case-sensitively.
		int count = 0;
		String name = "";
		do {
			count++;
			name = wantedName + "(" + count + ")";
		} while (isExistedActivityName(process, name));
		return name;
	}

	/**
	 * getNextActivityName
	 * 
	 * @param process
	 * @return String
	 */
	public static String getNextActivityName(WfProcess process) {
		// The first free number wins, so gaps are filled: with "Activity_1" and "Activity_3"
		// present, this returns "Activity_2".
		int count = 0;
		String name = "";
		do {
			count++;
			name = ActivityDefaultName + "_" + count;
		} while (isExistedActivityName(process, name));
		return name;
	}

	/**
	 * getNextId
	 * 
	 * @return String
	 */
	public static String getNextId() {
		// Returns the generated UID as is; isExistedId is not consulted here.
		return Utility.generateUID();
	}

	/**
	 * getNextTransitionName
	 * 
	 * @param process
	 * @param wantedName
	 * @return String
	 */
	public static String getNextTransitionName(WfProcess process, String wantedName) {
		int count = 0;
		String name = "";
		do {
			count++;
			name = wantedName + "(" + count + ")";
		} while (isExistedTransitionName(process, name));
		return name;
	}

	/**
	 * getNextTransitionName
	 * 
	 * @param process
	 * @param type
	 * @return String
	 */
	public static String getNextTransitionName(WfProcess process, int type) {
		// Any type value other than 5 gets the "T" prefix, including unknown types. The two
		// prefixes are checked against the same transition list, so "T_1" and "Exception_1" are
		// counted independently.
		int count = 0;
		String name = "";
		do {
			count++;
			// type 5 is an exception transition
			if (type == 5) {
				name = ExceptionDefaultName + "_" + count;
			} else {
				name = TransitionDefaultName + "_" + count;
			}
		} while (isExistedTransitionName(process, name));
		return name;
	}

	/**
	 * isExistedActivityName
	 * 
	 * @param process
	 * @param name
	 * @return boolean
	 */
	public static boolean isExistedActivityName(WfProcess process, String name) {
		// Returns true at the first activity with an equal name. A process with no activities
		// gives false.
		for (int i = 0; i < process.getActivitySize(); i++) {
			WfAbstractActivity activity = process.getActivity(i);
			if (activity.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * isExistedId
	 * 
	 * @param process
	 * @param id
	 * @return boolean
	 */
	public static boolean isExistedId(WfProcess process, String id) {
		// Activity 
		for (int i = 0; i < process.getActivitySize(); i++) {
			// An id counts as taken if any activity, transition, note, anchor connection, activity
			// ref set or name container uses it, so this check treats ids as one namespace across
			// all kinds.
			WfAbstractActivity activity = process.getActivity(i);
			if (activity.getId().equals(id)) {
				return true;
			}
		}
		// Transition
		for (int i = 0; i < process.getTransitionSize(); i++) {
			WfTransition transition = process.getTransition(i);
			if (transition.getId().equals(id)) {
				return true;
			}
		}
		// Notes 
		for (int i = 0; i < process.getNoteSize(); i++) {
			WfNote note = process.getNote(i);
			if (note.getId().equals(id)) {
				return true;
			}
		}
		// Anchors 
		for (int i = 0; i < process.getAnchorSize(); i++) {
			WfAnchorConnection anchor = process.getAnchor(i);
			if (anchor.getId().equals(id)) {
				return true;
			}
		}
		// WfActivityRefSet 
		for (int i = 0; i < process.getActivityRefSetSize(); i++) {
			WfActivityRefSet activityRefSet = process.getActivityRefSet(i);
			if (activityRefSet.getId().equals(id)) {
				return true;
			}
		}
		// WfName Container 
		for (int i = 0; i < process.getNameSize(); i++) {
			WfName name = process.getName(i);
			if (name.getId().equals(id)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * isExistedTransitionName
	 * 
	 * @param process
	 * @param name
	 * @return boolean
	 */
	public static boolean isExistedTransitionName(WfProcess process, String name) {
		// Only transition names are compared, so an activity with the same name does not count.
		for (int i = 0; i < process.getTransitionSize(); i++) {
			WfTransition transition = process.getTransition(i);
			if (transition.getName().equals(name)) {
				return true;
			}
		}
		return false;
	}
}
