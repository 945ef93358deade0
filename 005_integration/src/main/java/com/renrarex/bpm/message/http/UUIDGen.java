/*
 * Hands out random UUID strings; the private constructor prevents any instances.
 */
package com.renrarex.bpm.message.http;

import java.util.UUID;

/**
 * Ids for attachment parts.
 */
public class UUIDGen {

    private UUIDGen() {
    }

    public static String newUUID() {
        return UUID.randomUUID().toString();
    }
}
