/*
 * Reports success or failure of an image request; both arguments are nullable.
 */
package com.belderia.image.core.callback

import android.net.Uri

interface OnImageRequestListener {
    fun onRequestSuccess(url: Uri?)

    fun onRequestFailure(url: Uri?, throwable: Throwable?)
}
