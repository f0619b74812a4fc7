/*
 * Handles taps on a live-type item and reports the item's type to dc only when that type is not
 * already checked.
 */
package com.ixdevex.uplive.live.dc

import android.view.View
import unnamed.SafeClickListener

class LiveTypeClickListener(private val holder: LiveStartDC.LiveTypeHolder, private val dc: LiveStartDC) : SafeClickListener() {

    override fun onClicked(v: View) {
        super.onClicked(v)
        // holder.type must be non-null here.
        if (!holder.type!!.isChecked) {
            dc.onLiveTypeClick(holder.type!!.type)
        }
    }
}
