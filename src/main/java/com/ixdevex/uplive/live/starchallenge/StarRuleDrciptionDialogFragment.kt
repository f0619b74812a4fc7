/*
 * Shows a rules page in a WebView inside a dialog pinned to the bottom of the screen. onCreate
 * picks a full-screen dialog style. onCreateView inflates the layout, sets the title from
 * fromPage, configures and loads the WebView and sizes the panel from the screen height, and
 * onActivityCreated then adjusts the dialog window. The close button and the back key both post
 * this fragment on the EventBus3 default bus instead of dismissing it here, while a configuration
 * change dismisses it directly.
 */
package com.ixdevex.uplive.live.starchallenge

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ixdevex.uplive.live.R
import unnamed.BackPressHandler
import unnamed.BaseManager
import unnamed.DebugConfig2
import unnamed.EventBus3
import unnamed.LintSuppress
import unnamed.Logger6

class StarRuleDrciptionDialogFragment(loadUrl: String, private var fromPage: String) : DialogFragment(), BackPressHandler {

    private var loadUrl = loadUrl
    var manager: BaseManager? = null

    private fun getScreenHeight(context: Context): Int {
        val windowManager = context.resources.displayMetrics
        return windowManager.heightPixels
    }

    companion object {
        fun newInstance(url: String, fromPage: String): StarRuleDrciptionDialogFragment? {
            return StarRuleDrciptionDialogFragment(url, fromPage)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The window is styled here, once the dialog exists: no dim behind it, a transparent
        // background, full width, content height and bottom gravity.
        dialog?.let {
            it.window?.setDimAmount(0.0f)
            it.window?.setWindowAnimations(R.style.popup_window_animation)
            it.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.window?.setGravity(Gravity.BOTTOM)
        }
    }


    override fun onBackPressed(): Boolean {
        // Returns true after posting, so the back press counts as handled while the fragment does
        // not dismiss itself here.
        EventBus3.getDefault().post(this)
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_star_rule_description_layout, container, false)
        view.apply {
            findViewById<RelativeLayout>(R.id.close).setOnClickListener { EventBus3.getDefault().post(this@StarRuleDrciptionDialogFragment) }

            val webView = findViewById<WebView>(R.id.webView)
            val tvTitle = findViewById<TextView>(R.id.tvTitle)

            // Any fromPage other than "starList" gets the challenge-rules title.
            if (fromPage == "starList") {
                tvTitle.text = getString(R.string.star_rule_drciption)
            } else {
                tvTitle.text = getString(R.string.starlight_challenge_rules)
            }

            initWebSettings(webView)
            // Older Android WebViews add JavaScript interfaces under these names on their own;
            // removing them keeps them out of the loaded page's reach.
            webView.removeJavascriptInterface("searchBoxJavaBridge_")
            webView.removeJavascriptInterface("accessibility")
            webView.removeJavascriptInterface("accessibilityTraversal")
            if (DebugConfig2.isDebug()) {
                // This switch is process-wide, so in debug builds every WebView in the app becomes
                // debuggable, not just this one.
                WebView.setWebContentsDebuggingEnabled(true)
            }
            if (Build.VERSION.SDK_INT <= 21) {
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
            webView.loadUrl(loadUrl)

            val llContentLayout = findViewById<LinearLayout>(R.id.llContentLayout)
            val llTitlelayout = findViewById<LinearLayout>(R.id.llTitlelayout)
            this@StarRuleDrciptionDialogFragment.context?.let {
                val layoutParams = llContentLayout.layoutParams as FrameLayout.LayoutParams
                // The content panel takes 64.5% of the screen height and the title bar takes
                // 70/525 of that. Example: a 2000 px screen gives 1290 px for the panel and 1290 *
                // 70 / 525 = 172 px for the title. The casts assume the parents are a FrameLayout
                // and a LinearLayout.
                layoutParams.height = (getScreenHeight(it) * .645).toInt()
                llContentLayout.layoutParams = layoutParams

                val layoutParams1 = llTitlelayout.layoutParams as LinearLayout.LayoutParams
                layoutParams1.height = (getScreenHeight(it) * .645).toInt() * 70 / 525
                llTitlelayout.layoutParams = layoutParams1
            }
        }
        return view
    }

    @LintSuppress("SetJavaScriptEnabled")
    private fun initWebSettings(webView: WebView) {
        try {
            val webSettings = webView.settings
            webSettings.pluginState = WebSettings.PluginState.ON
            webSettings.allowContentAccess = true
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowUniversalAccessFromFileURLs = false
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true

            // This NORMAL setting is overridden below by TEXT_AUTOSIZING, which is the one in
            // effect.
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
            webSettings.builtInZoomControls = false
            webSettings.setSupportZoom(false)
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)
            webSettings.saveFormData = true
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        } catch (e: Exception) {
            // A failure here leaves the settings applied before it in place, and the page is still
            // loaded afterwards.
            Logger6.logException(e)
        }

    }

}
