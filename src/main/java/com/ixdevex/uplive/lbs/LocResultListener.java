/*
 * Callback handed to locReport; onSuccess receives a non-null city string.
 */
package com.ixdevex.uplive.lbs;

import org.jetbrains.annotations.NotNull;

public interface LocResultListener {
    void onSuccess(@NotNull String cityInfo);
}
