/*
 * Hosts a SquareDetailListFragment full screen, keeps the display awake while it is shown and
 * gives it a dark status bar with light text. Permission results for request code 8300 become a
 * DownloadPermissionResultEvent posted through ReferenceUtil, carrying whether the permission was
 * granted.
 */
package com.ixdevex.uplive.main.focussquare.list

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseSimpleActivity
import com.ixdevex.uplive.main.focussquare.event.DownloadPermissionResultEvent
import com.gyf.immersionbar.ImmersionBar
import unnamed.Logger6
import unnamed.ReferenceUtil

class SquareDetailListActivity : BaseSimpleActivity<SquareDetailListFragment>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display from sleeping for as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun setStatusBar() {
        // Colours the status bar from square_black_bar and asks for light status bar text;
        // fitsSystemWindows keeps the content laid out below the bar.
        ImmersionBar.with(this).statusBarColorInt(ContextCompat.getColor(this, R.color.square_black_bar), 0f)
            .statusBarDarkFont(false, 1f).fitsSystemWindows(true).init()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out kotlin.String>,
        grantResults: IntArray
    ) {
        Logger6.log("onRequestPermissionsResult requestCode " + requestCode + " ,permissions = " + permissions + ",grantResults=" + grantResults)
        // Only request code 8300 is handled; any other code posts no event at all.
        if (requestCode == 8300) {
            // Only the first entry decides, and an empty array, as Android delivers when the
            // request is cancelled, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
                ReferenceUtil.post(DownloadPermissionResultEvent(true))
            } else {
                ReferenceUtil.post(DownloadPermissionResultEvent(false))
            }
        }
    }

    override fun instantiateFragment(): SquareDetailListFragment {
        return SquareDetailListFragment()
    }
}
