/*
 * Remote EJB interface with two lookups: bill data as an untyped Hashtable, looked up by bill id,
 * and a BpmPrebillProcOR, looked up by bill number.
 */
package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.BpmPrebillProcOR;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface PreReceiptManager extends EJBObject 
{

  public Hashtable getPreBillInfo(String sBillId) throws RemoteException;

  public BpmPrebillProcOR getbillId(String sBillno) throws RemoteException;
 
}
