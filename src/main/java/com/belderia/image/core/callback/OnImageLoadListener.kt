/*
 * Callback pair reporting whether loading a Uri into a PPImageView failed or completed.
 */
package com.belderia.image.core.callback

import android.net.Uri
import com.belderia.image.core.view.PPImageView

interface OnImageLoadListener {
    fun onFailed(view: PPImageView, url: Uri, exception: Throwable)

    fun onCompleted(view: PPImageView, url: Uri)
}
