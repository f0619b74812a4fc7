/*
 * Holds file-chooser request codes and WebView hooks that all do nothing. initWebViewOther,
 * openFileChooser and onActivityResult have empty bodies, and onShowFileChooser returns true
 * without calling the callback.
 */
package com.ixdevex.uplive.utils

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import unnamed.BaseView
import unnamed.LintSuppress

class YunAccountWebViewUtils(var manager: BaseView?) {


    companion object {
        /**
         * Request codes 1 and 2 keep file picks and video picks apart.
         */
        val INPUT_FILE_REQUEST_CODE = 1
        val INPUT_VIDEO_CODE = 2
    }

    fun initWebViewOther(view: WebView?, webSettings: WebSettings){}

    @LintSuppress("NewApi")
    fun onShowFileChooser(
        view: WebView?, callback: ValueCallback<Array<Uri?>?>?,
        params: WebChromeClient.FileChooserParams?
    ): Boolean{
        return true
    }

    fun openFileChooser(callback: ValueCallback<Uri?>?, acceptType: String?, capture: String?){}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){}

}
