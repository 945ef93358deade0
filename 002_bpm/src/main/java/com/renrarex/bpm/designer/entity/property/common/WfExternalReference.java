package com.renrarex.bpm.designer.entity.property.common;

import java.io.Serializable;

/**
 * External reference of an application definition (the "External Reference" type). It carries no
 * data of its own yet: WfApplicationDef neither reads nor writes it.
 */
public class WfExternalReference implements Serializable
{
	/**
	 * A fixed id keeps stored objects readable while the class stays compatible.
	 */
	private static final long serialVersionUID = 8651234565701121329L;
}
