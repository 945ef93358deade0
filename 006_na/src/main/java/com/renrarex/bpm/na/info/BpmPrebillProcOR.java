package com.renrarex.bpm.na.info;

import java.io.Serializable;

/**
 * A pre-bill process row (BPM_PREBILL_PROC) that PreReceiptManager.getbillId answers.
 */
public class BpmPrebillProcOR implements Serializable {

	/**
	 * A fixed version id keeps serialized rows readable while the class stays compatible.
	 */
	private static final long serialVersionUID = 1L;
}
