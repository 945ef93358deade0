package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.BpmCodeInfoOR;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.EJBObject;

/**
 * <p>제  목: 공통코드</p>
 * <p>설  명: 공통코드를 관리하는 매니저</p>
 */

public interface CodeInfoManager extends EJBObject 
{
	/**
	 * Takes only a group id, while findCodeInfo below also narrows by a start date string.
	 */
	public ArrayList getCodeInfo(String sGroupId) throws RemoteException;

	/**
	 * The list holds untyped elements, so callers must cast each entry themselves.
	 */
	public ArrayList findCodeInfo(String sGroupId, String sStartDt) throws RemoteException;

	/**
	 * Takes and returns a day as a plain String.
	 */
	public String getDay(String sDay) throws RemoteException;
	
	/**
 	 * Uri정보를 얻어온다.
 	 * @param sEntGroupId 기관
 	 * @param sUriId      URI 아이디
 	 * @return BpmCodeInfoOR
 	 * @throws RemoteException
 	 */
 	public BpmCodeInfoOR getUriInfo(String sEntGroupId, String sUriId) throws RemoteException;
}
