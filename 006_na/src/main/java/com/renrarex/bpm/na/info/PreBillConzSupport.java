package com.renrarex.bpm.na.info;

/**
 * Builds indexed hash keys from the PreBillConz prefix and suffix constants.
 */
public class PreBillConzSupport {
    /**
     * 예비안건 안건부 목록[경로]명 만들기<br> 
     * ]에서 구체적 첨부파일 리스트를 얻어올 때 사용된다.<br> 
     * 뒤에 ]에서 구체적 첨부파일 Hash Key명을 붙여야 한다.<br> 
     * HashKey: <code>PREBILLPROC_i</code>
     */
 public static String createHashKey4Proc(String key,int idx){
     StringBuffer work = new StringBuffer();
     work.append(PreBillConz.HASH_KEY_PREBILL_PREFIX_PROC);
     work.append(idx);             //(i)순서
     return work.toString();
 }

 /**
  * 예비안건 안건부 목록[경로]명 만들기<br> 
  * ]에서 구체적 첨부파일 리스트를 얻어올 때 사용된다.<br> 
     * HashKey: <code>PREBILLPROC_i_BOOKLIST</code>
     */
 public static String createHashKey4ProcBook(String key,int idx){
     StringBuffer buff = new StringBuffer();
     buff.append(PreBillConz.HASH_KEY_PREBILL_PREFIX_PROC);
     buff.append(idx);             //(i)순서
     buff.append(PreBillConz.HASH_KEY_PREBILL_SUFFIX_PROC);
     return buff.toString();
 }
	
}
