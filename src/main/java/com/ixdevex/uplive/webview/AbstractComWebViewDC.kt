/*
 * Base view for a web page component, built from a PageManager, an inflater and an optional parent
 * group. It holds the page url and declares empty hooks that subclasses override: JavaScript
 * callbacks and method calls, the web view model, a protocol handler, an error listener and URL
 * loading.
 */
package com.ixdevex.uplive.webview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseView
import com.google.gson.JsonObject
import unnamed.PageManager

public abstract class AbstractComWebViewDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    var url: String? = null
    open fun receiveCallback(method: String) {}
    open fun completeCallback(method: String, jsonObject: JsonObject?) {}
    open fun callJSMethond(method: String, jsonParams: String) {}
    open fun completeCallback(method: String, content: String?) {}
    open fun setWebViewModel(webViewModel: WebViewModel) {}
    open fun setHandle(handle: IProtocolHandle) {}
    open fun setOnErrorListener(onErrorListener: OnErrorListener) {}
    open fun loadUrl(url:String) {}


}
