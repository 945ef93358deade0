package com.renrarex.bpm.designer.util.manager;

import com.renrarex.bpm.designer.entity.WfProcess;
import com.renrarex.bpm.designer.entity.property.WfTransitionProperty;
import com.renrarex.bpm.designer.entity.property.attribute.WfDisconnectedDisplay;
import com.renrarex.bpm.designer.entity.transition.WfTransition;

/**
 * Transition Splitter Name Manager
 */
public class TransitionSplitNameManager {

	// Variables
	private static String defaultName = "";

	/**
	 * convert the name of Splitter by Convert Strategy
	 * 
	 * @param count
	 *            count of Splitter
	 */
	private static String convertNameByStrategy(int count) {
		String result;
		// 1 to 9 give "1" to "9", 10 to 35 give "a" to "z" (97 is 'a'), and 36 to 61 give "A" to
		// "Z" (65 is 'A').
		if (count >= 1 && count <= 9) {
			result = Integer.toString(count);
		} else if (count >= 10 && count <= 35) {
			int base = 97;
			char c = (char) (base + count - 10);
			result = String.valueOf(c);
		} else if (count >= 36 && count <= 61) {
			int base = 65;
			char c = (char) (base + count - 36);
			result = String.valueOf(c);
		} else {
			// From 62 on the name is count - 51, so 62 gives "11".
			result = String.valueOf(count - 51);
		}
		return result;
	}

	/**
	 * get the name of Splitter
	 * 
	 * @param process
	 *            target process
	 */
	public static String getSplitterName(WfProcess process) {
		String result = defaultName;
		int count = 0;
		do {
			// Returns the first free name in the order 1..9, a..z, A..Z, then numbers.
			count++;
			result = convertNameByStrategy(count);
		} while (isExistedSplitterName(process, result));
		return result;
	}

	/**
	 * check whether a Splitter name is already in use or not
	 * 
	 * @param process
	 *            target process
	 * @param name
	 *            splitter name
	 */
	private static boolean isExistedSplitterName(WfProcess process, String name) {
		for (int i = 0; i < process.getTransitionSize(); i++) {
			WfTransition _transition = process.getTransition(i);
			WfDisconnectedDisplay _display = (WfDisconnectedDisplay) ((WfTransitionProperty) _transition.getProperty()).getAttributeSet().findAttributeByName("DisconnectedDisplay");
			// Only transitions shown as disconnected reserve their splitter name.
			if (_display.getBoolean() && _display.getSplitterName().equals(name)) {
				return true;
			}
		}
		return false;
	}
}
