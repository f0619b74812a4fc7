/*
 * Answers isZH and gives a non-null icon string for a uid.
 */
package com.ixdevex.uplive.bridge;

import org.jetbrains.annotations.NotNull;

public interface IUpOfficialAuthViewBridge {

    boolean isZH();

    @NotNull
    String getIcon(long uid);
}
