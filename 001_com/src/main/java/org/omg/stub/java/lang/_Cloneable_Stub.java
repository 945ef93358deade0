/*
 * RMI-IIOP client stub for java.lang.Cloneable whose only behaviour is reporting the one
 * repository ID it supports.
 */
package org.omg.stub.java.lang;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

/**
 * _ids() returns a clone of the static array, so callers cannot alter the shared ID list.
 */
public class _Cloneable_Stub extends Stub implements Cloneable, Remote {
	//~ Static fields/initializers ======================================================================================


    private static final String[] _type_ids = { "RMI:java.lang.Cloneable:0000000000000000" };


	//~ Methods ==========================================================================================================

    public String[] _ids() { return (String[]) _type_ids.clone(); }
}
