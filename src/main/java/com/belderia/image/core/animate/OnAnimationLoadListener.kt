/*
 * Open listener with empty defaults, so subclasses override only the callbacks they need; it adds
 * failure and completion overloads that take no view, plus onAnimationReady, whose id and drawable
 * may be null.
 */
package com.belderia.image.core.animate

import android.net.Uri
import com.belderia.image.core.callback.OnImageLoadListener
import com.belderia.image.core.view.PPImageView

open class OnAnimationLoadListener : OnImageLoadListener {
	override fun onFailed(view: PPImageView, url: Uri, exception: Throwable) {}

	override fun onCompleted(view: PPImageView, url: Uri) {}

	open fun onFailed(url: Uri, exception: Throwable) {}

	open fun onCompleted(url: Uri) {}

	open fun onAnimationReady(id: String?, url: Uri, drawable: AnimatedDrawable?) {}
}
