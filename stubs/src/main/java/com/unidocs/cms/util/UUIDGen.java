/*
 * Stand-in for the document repository client's (EDV/CMS) UUIDGen: new unique ids.
 */
package com.unidocs.cms.util;

import java.util.UUID;

public class UUIDGen {

    private UUIDGen() {
    }

    public static String newUUID() {
        return UUID.randomUUID().toString();
    }
}
