/*
 * Callback with separate success and failure methods, each receiving a non-null string.
 */
package com.ixdevex.uplive.main.focussquare.interf;

import org.jetbrains.annotations.NotNull;

public interface DownloadResultCallback {
    void onSuccess(@NotNull String result);

    void onFailed(@NotNull String result);
}
