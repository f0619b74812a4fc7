/*
 * Each call counts one finished image save in the shared counters, and always counts it as a
 * failure. When the completed count equals total, it posts work to TaskExecutor that dismisses the
 * loading indicator and passes the success, failure and total counts to the ComWebViewDC.
 */
package com.ixdevex.uplive.webview

import android.net.Uri
import kotlin.jvm.internal.Ref
import unnamed.Logger6
import unnamed.TaskExecutor

internal class SaveImageCallback(
        val completeCount: Ref.IntRef,
        val failCount: Ref.IntRef,
        val webViewDc: ComWebViewDC,
        val successCount: Ref.IntRef,
        val total: Int
) : Function2<Uri, Throwable?, Unit> {
    override fun invoke(uri: Uri, t: Throwable?) {
        Logger6.d("saveImage", "H5保存图片失败")
        completeCount.element++
        failCount.element++
        if (completeCount.element == total) {
            TaskExecutor.getInstance().post() {
                webViewDc.manager.dismissLoading()
                webViewDc.handleSaveImageResult(successCount.element, failCount.element, total)
            }
        }
    }
}
