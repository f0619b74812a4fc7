/*
 * Shows a news item in a web-view screen whose fragment is built from the "news" model and "story"
 * flag carried in the launching intent, and lays the page out under a white status bar.
 */
package com.ixdevex.uplive.main.news.detail

import android.os.Build
import android.view.View
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.news.model.NewsModel
import com.ixdevex.uplive.webview.ComWebViewActivity
import unnamed.DebugConfig2

class NewsDetailActivity : ComWebViewActivity() {

    override fun instantiateFragment(): BaseFragment {
        // If the "news" extra is absent the fragment gets a null model, and if the extras or the
        // "story" key are missing the flag falls back to false.
        return NewsDetailFragment.getInstance(
                intent.extras?.getParcelable<NewsModel>("news"),
                intent.extras?.getBoolean("story", false) ?: false
        )
    }

    override fun useStatusBar(): Boolean {
        return true
    }

    override fun setStatusBar() {
        val sdk_version = Build.VERSION.SDK_INT
        val flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = flag
        window.statusBarColor = resources.getColor(R.color.common_background_white)
        // From API 23 on, each branch replaces the whole flag value set above, so LAYOUT_STABLE
        // stays only on older versions; the light-status-bar flag makes the status icons dark so
        // they show on the white background.
        if (sdk_version >= Build.VERSION_CODES.M) {
            if (DebugConfig2.isLightStatusBar()) {
                window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }

}
