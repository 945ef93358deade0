package com.renrarex.bpm.na.info;

import java.io.Serializable;

/**
 * A meeting message row (BPM_MTNG_MSG) sent to MeetingManager.createMsg.
 */
public class BpmMtngMsgOR implements Serializable {

	/**
	 * A fixed version id keeps serialized rows readable while the class stays compatible.
	 */
	private static final long serialVersionUID = 1L;
}
