/*
 * Remote EJB business interface for meeting data: lookups, inserts, updates and deletes over
 * meeting, agenda, process, attendant, vote, message and conference records, passed as the
 * BpmMtng*OR, BpmConfOR and BpmVoteresultOR types. Clients get an instance from
 * MeetingManagerHome.create(). Every method can throw RemoteException, so arguments and results
 * must be serializable to cross the RMI boundary. Several names are overloaded by argument type
 * (create, update, delete, createVote, updateBigo), so the compile-time type of the argument
 * decides which remote operation runs.
 */
package com.renrarex.bpm.na;

import com.renrarex.bpm.na.info.BpmConfOR;
import com.renrarex.bpm.na.info.BpmMtngAgendaOR;
import com.renrarex.bpm.na.info.BpmMtngAttendantOR;
import com.renrarex.bpm.na.info.BpmMtngMsgOR;
import com.renrarex.bpm.na.info.BpmMtngOR;
import com.renrarex.bpm.na.info.BpmMtngProcessOR;
import com.renrarex.bpm.na.info.BpmMtngVoteinfoOR;
import com.renrarex.bpm.na.info.BpmVoteresultOR;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.ejb.EJBObject;

public interface MeetingManager extends EJBObject  {

    /**
     * The filter list is a raw ArrayList, so the compiler does not check the order or types of its
     * elements; these must match what the implementation reads. startIndex and lastIndex select a
     * range of the result.
     */
    ArrayList findByAll(ArrayList arrFrequantly, int startIndex, int lastIndex) throws RemoteException;
    /**
     * The count comes back as a String, not an int, so a caller that needs to do arithmetic with
     * it has to parse it.
     */
    String findByAllCount(ArrayList parameter) throws RemoteException;
    ArrayList findByCal(ArrayList arrFrequantly, String gubun) throws RemoteException;
    /**
     * Results come back as an untyped Hashtable; the implementation decides its keys, and callers
     * must cast the values.
     */
    Hashtable findByPrimaryKey(String str) throws RemoteException;
    String InsertAgendaInfo(ArrayList reg) throws RemoteException;
    /**
     * This two-String delete is a different remote operation from delete(BpmMtngAttendantOR);
     * overload resolution picks one or the other by argument type.
     */
    int delete (String id, String id2) throws RemoteException;
    ArrayList getAdviser(String sGroupId) throws RemoteException;
    int update(BpmMtngOR parameter) throws RemoteException;
    /**
     * create is overloaded: a BpmMtngOR returns a String, and a BpmMtngProcessOR returns an int. A
     * reference typed only as Object must be cast to reach the intended one.
     */
    String create(BpmMtngOR parameter) throws RemoteException;
    int create(BpmMtngProcessOR parameter) throws RemoteException;
    /**
     * This update takes a BpmMtngAgendaOR, while the overload above takes a BpmMtngOR; both return
     * an int.
     */
    int update(BpmMtngAgendaOR parameter) throws RemoteException;
    ArrayList findByProcess(String id) throws RemoteException;
    BpmMtngVoteinfoOR findByVoteInfo(String str) throws RemoteException;
    int deleteProcessInfo(String str, String str2) throws RemoteException;
    /**
     * createVote has two forms: this one takes a BpmMtngVoteinfoOR and returns an int, and the one
     * near the end takes a BpmVoteresultOR and returns nothing.
     */
    int createVote(BpmMtngVoteinfoOR parameter) throws RemoteException;
    /**
     * updateBigo also has a two-String overload further down, so the argument type chooses the
     * remote operation.
     */
    int updateBigo(BpmMtngOR parameter) throws RemoteException;
    int updatePreRepotDt(BpmMtngOR parameter, String str) throws RemoteException;
    ArrayList findMemberInfo(String id, String id2) throws RemoteException;
    int updatePreReport(BpmMtngOR parameter, String str2) throws RemoteException;
    ArrayList findByMeetingId(String id) throws RemoteException;
    int updateSort(BpmMtngAgendaOR parameter, String str) throws RemoteException;
    int createMsg(BpmMtngMsgOR parameter) throws RemoteException;
    ArrayList findMsgInfo(String id) throws RemoteException;
    ArrayList findMsgInfo2() throws RemoteException;
    int updatePreSave(BpmMtngOR parameter) throws RemoteException;
    /**
     * Like findByPrimaryKey, this returns a raw Hashtable whose keys the implementation defines.
     */
    Hashtable getAutoCurrentNo(String str, String number) throws RemoteException;
    String InsertResultInfo(ArrayList reg) throws RemoteException;
    int createMan(BpmMtngAttendantOR parameter) throws RemoteException;
    int delectMan(BpmMtngAttendantOR parameter) throws RemoteException;
    int copyMeeting(String str) throws RemoteException;
    ArrayList findByMeetingIdResult(String identifier) throws RemoteException;
    int deleteResult(String id, String id2) throws RemoteException;
    int deleteVoteInfo(String id) throws RemoteException;
    BpmMtngAgendaOR findByAgendaInfo(String id, String id2) throws RemoteException;
    /**
     * This overload takes a BpmMtngAttendantOR, unlike delete(String, String) above.
     */
    int delete(BpmMtngAttendantOR parameter) throws RemoteException;
    int createEtc(BpmMtngAttendantOR parameter) throws RemoteException;
    int deleteMeeting(String id) throws RemoteException;
    int updateUpSort(BpmMtngAgendaOR parameter) throws RemoteException;
    int updateAgendaEtc(BpmMtngAgendaOR parameter, String str2, String str3) throws RemoteException;
    ArrayList findByAllCommittee(String str, String number) throws RemoteException;
    ArrayList getComMsg(String id, String id3) throws RemoteException;
    /**
     * This two-String overload of updateBigo is separate from updateBigo(BpmMtngOR) and may update
     * different data.
     */
    int updateBigo(String id, String id3) throws RemoteException;
    Hashtable getColorInfo(String id, String sGroupId) throws RemoteException;
    int updateAttant(String id, String id3) throws RemoteException;
    int updatORder(BpmMtngProcessOR parameter) throws RemoteException;
    ArrayList findProcessResultLessThan(String identifier) throws RemoteException;
    ArrayList findSimsaBill(String number, String str2, String str3, String str4) throws RemoteException;
    ArrayList findIngBill(String number,String str2, String str3) throws RemoteException;
    ArrayList findSmallCommitBill(String str) throws RemoteException;
    ArrayList findSmallIngBill(String str) throws RemoteException;
    ArrayList findSimsaLegis(String number,String str3, String str4) throws RemoteException;
    String createConf(BpmConfOR parameter) throws RemoteException;
    /**
     * The void return leaves the caller no count or id to check; failure shows up only as a
     * RemoteException.
     */
    void createVote(BpmVoteresultOR parameter) throws RemoteException;
    void deleteConfInfo(String id) throws RemoteException;
}
