package com.renrarex.bpm.na;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface LoginManager extends EJBObject {

    /**
     * 로그인 정보를 검사한다.
     * @param id  로그인 아이디
     * @param pwd 비밀번호
     * @throws RemoteException
     */
    String login(String id, String pwd) throws RemoteException;

}
