/*
 * Single-method callback told about a fast click, getting the button text, which may be null.
 */
package com.ixdevex.uplive.utils;

import org.jetbrains.annotations.Nullable;

public interface FastClickCallBack {
    void onFastClick(@Nullable String btnText);
}
