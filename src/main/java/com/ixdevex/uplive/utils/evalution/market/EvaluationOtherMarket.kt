/*
 * Opens a store page for the app through a chain of fallbacks, starting from the foreground
 * activity in AppConfig.activityStack. The first choice is a market-scheme details URI. Then comes
 * an https URL, which on the domestic channel may be swapped for a ROM-specific store page. The
 * last resort is the in-app web view activity. Each step is checked with resolveActivity, so a
 * launch is only tried when some activity can handle it. Only outAppEvaluation is overridden here.
 */
package com.ixdevex.uplive.utils.evalution.market

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.webview.ComWebViewActivity
import com.ixdevex.uplive.webview.WebViewModel

import unnamed.DebugConfig
import unnamed.Logger6 as Logger
import unnamed.RomUtil

class EvaluationOtherMarket : EvaluationBaseMarket() {
    override fun outAppEvaluation() {
        try {
            val context = AppConfig.activityStack[AppConfig.activityStack.size - 1] as BaseActivity
            // Declared var because the ROM checks below may replace it. Otherwise it stays the
            // Play Store web URL.
            var urlStr = "https://play.google.com/store/apps/details?id=${context.packageName}"
            val uri = "market://details?id=${context.packageName}"

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(uri)

            // resolveActivity returns null when no installed app handles the market URI. The code
            // then tries the web URL instead of launching and failing.
            if (intent.resolveActivity(UPApplication.context!!.packageManager) != null) {

                context.startActivity(intent)
            } else {
                if (DebugConfig.isDomesticChannel()) {
                    // This when has no else branch. On a ROM that matches none of the checks,
                    // urlStr keeps the Play Store URL.
                    when {
                        RomUtil.isMiui() -> urlStr = "http://app.xiaomi.com/detail/559200"
                        RomUtil.isHuawei() -> urlStr = "https://appgallery.huawei.com/#/app/C101760525"
                        RomUtil.isMeizu() -> urlStr = "http://app.meizu.com/apps/public/detail?package_name=com.ixdevex.uplive.upvoice"
                    }
                }
                // Reuses the same intent and only replaces its data, so the action stays
                // ACTION_VIEW.
                intent.data = Uri.parse(urlStr)
                if (intent.resolveActivity(UPApplication.context!!.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    // Reached only when no app can view the URL. The web view activity gets a
                    // WebViewModel whose title is set to urlStr, and the model is passed under the
                    // "webView" key.
                    val intent3 = Intent(context, ComWebViewActivity::class.java)
                    val bundle = Bundle()
                    val webViewModel = WebViewModel()
                    webViewModel.title = urlStr
                    bundle.putParcelable("webView", webViewModel)
                    intent3.putExtras(bundle)
                    context.startActivity(intent3)
                }
            }
        } catch (e: Exception) {
            // Any failure here, including a null context or an empty activity stack, is logged and
            // reported, and nothing opens.
            Logger.error(e.toString())
            CrashReport.report(e)
        }
    }

}
