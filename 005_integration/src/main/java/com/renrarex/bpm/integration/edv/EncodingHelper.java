package com.renrarex.bpm.integration.edv;

import hcm.lib.misc.Base64;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class EncodingHelper {

    /**
     * Decodes the whole Base64 text at once, so the full payload is held in memory.
     */
    public static InputStream decode2Stream(String value) {
    	// base64로 인코딩된 String을 bytes array로 디코딩한 후 데이터를 담고 있는 InputStream으로 변환
    	
        byte[] buf = Base64.decode(value);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(buf);
        return inputStream;
    }
}
