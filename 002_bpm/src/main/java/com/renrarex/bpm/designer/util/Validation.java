/*
 * A name check for a process that returns true for every input.
 */
package com.renrarex.bpm.designer.util;

import com.renrarex.bpm.designer.entity.WfProcess;

public class Validation {
	
	public static boolean hasSameName(WfProcess process, String newName) {
		
		boolean result = true;
		
		return result;
	}

}
