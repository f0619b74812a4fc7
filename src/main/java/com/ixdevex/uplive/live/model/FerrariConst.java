/*
 * Singleton holder of three string constants naming resource formats, MP4, PAG and WEBP; the
 * private constructor leaves INSTANCE as the only object.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.NotNull;

public final class FerrariConst {
    @NotNull
    public static final FerrariConst INSTANCE = new FerrariConst();
    @NotNull
    public static final String RES_TYPE_MP4 = "MP4";
    @NotNull
    public static final String RES_TYPE_PAG = "PAG";
    @NotNull
    public static final String RES_TYPE_WEBP = "WEBP";

    private FerrariConst() {
    }
}
