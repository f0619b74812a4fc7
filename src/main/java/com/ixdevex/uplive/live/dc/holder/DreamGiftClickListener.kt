/*
 * Forwards each click to the holder's jumpToDreamGiftWeb, after the base onClicked handling runs.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.View

import unnamed.SafeClickListener

class DreamGiftClickListener(private val holder: LiveDreamGiftHolder) :SafeClickListener() {
    override fun onClicked(view: View?) {
        super.onClicked(view)
        holder.jumpToDreamGiftWeb()
    }

}
