package com.renrarex.bpm.na.info;

/**
 * Hash keys shared by the pre-bill handling. Composite keys are built from these by
 * PreBillConzSupport, so changing a prefix or suffix changes every derived key.
 */
public interface PreBillConz {
	/**
	 * 초기 입력 시 또는 수정 후 데이터<br>
	 * Hash 안에 들어 있는 예비안건과 예비안건 안건부<br>
	 * HashKey: <code>PREBILL</code>
	 */
	public static final String HASH_KEY_PREBILL                 =   "PREBILL";
	
	/**
	 * 전체 예비안건 안건부 개수<br> 
	 * HashKey: <code>PREBILLPROC_COUNT</code>
	 */
	public static final String HASH_KEY_PREBILL_PROC_COUNT      =  "PREBILLPROC_COUNT";
	/**
	 * 전체 예비안건 안건부 리스트명<br> 
	 * HashKey: <code>PREBILLPROC</code>
	 */
	public static final String HASH_KEY_PREBILL_PROC            =  "PREBILLPROC";
	/**
	 * Xml용 예비안건 안건부 리스트명<br> 
	 * HashKey: <code>PREBILLPROCLIST</code>
	 */
	public static final String HASH_KEY_PREBILL_PROCLIST        =  "PREBILLPROCLIST";
	/**
	 * 전체 예비안건 안건부 목록 Hash 앞 Key명<br> 
	 * 뒤에 순서번호만 붙이면 된다.<br> 
	 * HashKey: <code>BOO</code>
	 */
	public static final String HASH_KEY_PREBILL_BOOK            =  "BOO";
	/**
	 * BOOKLIST has no own description; it is a distinct key from the composed _BOOKLIST suffix.
	 */
	public static final String HASH_KEY_PREBILL_BOOKLIST        =  "BOOKLIST";
	/**
	 * 예비안건 안건부 목록[경로]명<br> 
	 * ]에서 구체적 첨부파일 리스트를 얻어올 때 사용된다.<br> 
	 * HashKey: <code>PREBILLPROC_</code>
	 */
	public static final String HASH_KEY_PREBILL_PREFIX_PROC     =  "PREBILLPROC_";
	/**
	 * 예비안건 안건부 목록[경로]명<br> 
	 * 예비안건 안건부 목록 Hash key 뒤에 붙음<br> 
	 * HashKey: <code>_BOOKLIST</code>
	 */
	public static final String HASH_KEY_PREBILL_SUFFIX_PROC     =  "_BOOKLIST";
}
