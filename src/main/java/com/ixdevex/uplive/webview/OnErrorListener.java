/*
 * Callback reporting an error as an integer code with optional strings.
 */
package com.ixdevex.uplive.webview;

import org.jetbrains.annotations.Nullable;

public interface OnErrorListener {

    void onError(@Nullable String view, int errorCode, @Nullable String description);

}
