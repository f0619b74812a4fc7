/*
 * Listener variant whose completion callback also carries width and height; the size-less
 * onCompleted does nothing.
 */
package com.belderia.image.core.callback

import android.net.Uri
import com.belderia.image.core.view.PPImageView

abstract class OnImageLoadSizeListener : OnImageLoadListener {
	abstract fun onCompleted(view: PPImageView, url: Uri, width: Int, height: Int)

	override fun onCompleted(view: PPImageView, url: Uri) {}

}
