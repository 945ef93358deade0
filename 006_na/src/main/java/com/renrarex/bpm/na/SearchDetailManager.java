package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.BpmBillSearchContent;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * <p>Title: 전체 검색 서비스 구현</p>
 * <p>Description: DAO클래스를 관리하는 매니저</p>
 */
public interface SearchDetailManager extends EJBObject {

     /**
      * 전체 검색을 처리한다.
      * @param sKeyword 검색어
      * @return 검색 결과
      * @throws RemoteException
      */
     BpmBillSearchContent search(String sKeyword) throws RemoteException;

}
