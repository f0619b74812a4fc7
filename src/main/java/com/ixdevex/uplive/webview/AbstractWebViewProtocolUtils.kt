/*
 * Extension points for web page requests about user info, sending gifts and updating diamonds;
 * each is empty by default.
 */
package com.ixdevex.uplive.webview

import android.content.Context
import unnamed.JsonConsumer

public abstract class AbstractWebViewProtocolUtils {
    open fun handleH5UserInfo(context: Context?, url: String?, userInfo: String?, closeWebViewAction: JsonConsumer?) {}
    open fun sendGift(dc: AbstractComWebViewDC, jsonStr: String) {}

    open fun updateDiamond(dc: AbstractComWebViewDC, jsonStr: String) {}
}
