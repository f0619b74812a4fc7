/*
 * Holds the application's package name and a colon-separated SHA-256 hash string as compile-time
 * constants.
 */
package com.ixdevex.uplive.utils;

import org.jetbrains.annotations.NotNull;

public final class PackageUtilsKt {

    @NotNull
    public static final String PACKAGE_NAME = "com.ixdevex.uplive";

    @NotNull
    public static final String APK_HASH256 = "C1:89:D7:4B:0F:F1:37:52:6A:7A:43:B0:C5:D7:50:72:33:5A:CA:D7:65:33:76:EB:B8:4A:F7:B2:63:6F:AC:1E";

}
