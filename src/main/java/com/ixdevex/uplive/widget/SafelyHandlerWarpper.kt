/*
 * Wraps Handler delivery so that an exception thrown while a message is handled is logged instead
 * of escaping the looper; handleMessage forwards each message to the optional wrapped handler.
 */
package com.ixdevex.uplive.widget

import android.os.Handler
import android.os.Message
import unnamed.Logger6

class SafelyHandlerWarpper: Handler {

    var handler: Handler? = null

    constructor(): super()

    /**
     * Binds to the calling thread's Looper, as Handler() does, so impl.handleMessage runs on that
     * thread rather than on impl's own looper.
     */
    constructor(impl: Handler): super(){
        this.handler = impl;
    }

    override fun dispatchMessage(msg: Message) {
        try {
            Logger6.d("SafelyHandlerWarpper", "dispatchMessage $msg")
            super.dispatchMessage(msg);
        } catch (e: Exception) {
            Logger6.logException(e);
        }
    }

    override fun handleMessage(msg: Message) {
        Logger6.d("SafelyHandlerWarpper", "handleMessage $msg")
        this.handler?.handleMessage(msg);
    }

}
