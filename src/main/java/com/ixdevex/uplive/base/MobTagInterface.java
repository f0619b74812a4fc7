/*
 * Declares getMobTag. DefaultImpls supplies a static fallback that returns an empty string for any
 * implementer.
 */
package com.ixdevex.uplive.base;

import org.jetbrains.annotations.NotNull;

public interface MobTagInterface {
    @NotNull
    String getMobTag();

    public static final class DefaultImpls {
        @NotNull
        public static String getMobTag(@NotNull MobTagInterface mti) {
            return "";
        }
    }

}
