package com.ixdevex.uplive.webview

class WebViewUtils {

    var processor:WebViewProcessor? = null

    /**
     * 采用 Holder 的方式 , 优雅的实现 Kotlin object 对象
     */
    object CommonSingletonHolder {
        val holder = WebViewUtils()
    }

    companion object {
        @JvmField
        val instance = CommonSingletonHolder.holder

    }
}
