/*
 * Supplies the web view components by implementing WebViewProcessor as a factory. Every build
 * method returns a newly constructed object, so callers get concrete types only through the
 * abstract types named in the return signatures.
 */
package com.ixdevex.uplive.webview.processor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView

import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.webview.AbstractComWebViewDC
import com.ixdevex.uplive.webview.AbstractProtocolHandler
import com.ixdevex.uplive.webview.AbstractWebViewProtocolUtils
import com.ixdevex.uplive.webview.ComWebViewDC
import com.ixdevex.uplive.webview.WebViewProcessor

import unnamed.BaseView
import unnamed.ComWebViewManager
import unnamed.JsCallHandler
import unnamed.WebViewManager
import unnamed.WebViewProtocolHandler

class ComWebViewProcessor : WebViewProcessor {

    /**
     * Builds the display container from an inflater and an optional parent group; a null group is
     * passed straight through to ComWebViewDC.
     */
    override fun buildAbstractComWebViewDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?): AbstractComWebViewDC {
        return ComWebViewDC(manager, inflater, group)
    }

    /**
     * This overload passes an existing WebView to ComWebViewDC instead of a parent group.
     */
    override fun buildAbstractComWebViewDC(manager: BaseView, inflater: LayoutInflater, view: WebView): AbstractComWebViewDC {
        return ComWebViewDC(manager, inflater, view)
    }

    /**
     * The manager is given the activity and the container built by one of the overloads above.
     */
    override fun buildAbstractComWebViewManager(activity: BaseActivity, dc: AbstractComWebViewDC): WebViewManager {
        return ComWebViewManager(activity, dc)
    }

    override fun buildAbstractProtocolHandler(): AbstractProtocolHandler {
        return JsCallHandler()
    }

    override fun buildWebViewProtocolUtils(): AbstractWebViewProtocolUtils {
        return WebViewProtocolHandler()
    }

}
