/*
 * Defines four distinct int codes, 1 to 4, that callers compare values against.
 */
package com.ixdevex.uplive.model.json;

public final class RoomPageInfoKt {

    public static final int COUNTRY = 1;
    public static final int LANGUAGE = 2;
    public static final int DISCOVER_NEW = 3;
    public static final int NEARBY = 4;
}
