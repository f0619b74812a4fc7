/*
 * Styling helpers for the gift panel: the chosen tab text is fully opaque and others are half
 * transparent, and the recharge badge is shown while the red point is hidden. Null views are
 * ignored.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.View
import android.widget.TextView

class LiveGiftHolderConfig(private val liveGiftHolder: LiveGiftHolder) {

    fun setGiftTabText(view: TextView?, isChoose: Boolean) {
        view?.alpha = if (isChoose) 1f else 0.5f
    }

    fun showRechargeBadge(badge: View?, redPoint: View?) {
        badge?.visibility = View.VISIBLE
        redPoint?.visibility = View.GONE
    }
}
