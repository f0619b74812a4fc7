/*
 * Passes Fresco pipeline request results on to the app's own image listener, carrying only the
 * source URI and, on failure, the error.
 */
package com.belderia.image.fresco.listener

import com.belderia.image.core.callback.OnImageRequestListener
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest

/**
 * Fresco的请求监听，把每个请求的结果转给 [OnImageRequestListener]
 */
class FrescoRequestListener(private val requestListener: OnImageRequestListener?) : BaseRequestListener() {

    /**
     * requestId and isPrefetch are dropped, so prefetches report like ordinary loads. With a null
     * listener both callbacks do nothing.
     */
    override fun onRequestSuccess(request: ImageRequest, requestId: String, isPrefetch: Boolean) {
        requestListener?.onRequestSuccess(request.sourceUri)
    }

    override fun onRequestFailure(
        request: ImageRequest,
        requestId: String,
        throwable: Throwable,
        isPrefetch: Boolean
    ) {
        requestListener?.onRequestFailure(request.sourceUri, throwable)
    }
}
