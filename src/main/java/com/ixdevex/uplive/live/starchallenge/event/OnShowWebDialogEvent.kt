package com.ixdevex.uplive.live.starchallenge.event

import com.ixdevex.uplive.live.model.WebViewParams

/**
 * 显示H5弹窗事件
 */
class OnShowWebDialogEvent(
    var webViewParams: WebViewParams
)
