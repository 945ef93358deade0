/*
 * RMI-IIOP client stub for java.util.RandomAccess whose only behaviour is reporting the one
 * repository ID it supports.
 */
package org.omg.stub.java.util;

import java.rmi.Remote;
import java.util.RandomAccess;

import javax.rmi.CORBA.Stub;

/**
 * _ids() returns a clone of the static array, so callers cannot alter the shared ID list.
 */
public class _RandomAccess_Stub extends Stub implements RandomAccess, Remote {
	//~ Static fields/initializers ======================================================================================


    private static final String[] _type_ids = { "RMI:java.util.RandomAccess:0000000000000000" };


	//~ Methods ==========================================================================================================

    public String[] _ids() { return (String[]) _type_ids.clone(); }
}
