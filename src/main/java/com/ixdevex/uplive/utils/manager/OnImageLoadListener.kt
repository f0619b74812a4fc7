/*
 * Reports an image load by URL, with a nullable bitmap or the error.
 */
package com.ixdevex.uplive.utils.manager

import android.graphics.Bitmap

interface OnImageLoadListener {
    fun onCompleted(url: String, bitmap: Bitmap?)

    fun onFailed(url: String, exception: Throwable)
}
