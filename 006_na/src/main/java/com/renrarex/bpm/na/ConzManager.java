/*
 * Remote EJB interface for session, generation and bill id and bill number counters. Clients get
 * it from ConzManagerHome.create(), and every call can fail with RemoteException.
 */
package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Cyber Conz System
 * 작업중인 세션이 이상 생겼는지 체크하기 위한 세션 아이디.
 */
public interface ConzManager extends EJBObject {

    void initiate() throws RemoteException;

    int getSession() throws RemoteException;

    /**
     * Both setters take an int and also return an int, but this interface does not say what that
     * returned value holds.
     */
    int setSession(int gen) throws RemoteException;

    int getGeneration() throws RemoteException;

    int setGeneration(int gen) throws RemoteException;

    int getNextBillIdCount() throws RemoteException;

    int getNextBillNoCount() throws RemoteException;

    String getNextBillId() throws RemoteException;

    String getNextBillNo() throws RemoteException;
}
