/*
 * Reuses the base teardown and adds show-side cleanup when liveDC is a LiveShowHolder. A tag stop
 * also cancels the multi-live timeout. A boolean stop also cancels and clears the reconnect timer
 * and empties the stream container.
 */
package com.ixdevex.uplive.live.manager.conference.lianmai.impl

import unnamed.BaseView
import unnamed.BaseLiveDc
import unnamed.LiveShowHolder
import com.ixdevex.uplive.live.manager.conference.lianmai.LianMaiShowInterface
import unnamed.Logger6

class LianMaiShowImpl(override var manager: BaseView, override var liveDC: BaseLiveDc) :
    LianMaiShowInterface {
    private val TAG = "ConferenceStreamManagerShow"


    override fun stopConference(tag: String) {
        super.stopConference(tag)
        // For any other data center type the cast yields null, so the timeout cancel is skipped.
        val liveShowDC = liveDC as? LiveShowHolder
        liveShowDC?.cancelMultiLiveTimeout()
    }

    override fun stopConference(streamState: Boolean) {
        super.stopConference(streamState)

        val liveShowDC = liveDC as? LiveShowHolder
        if (liveShowDC != null) {
            Logger6.d("Stream", "stopConference")
            if (liveShowDC.reconnectTimer != null) {
                liveShowDC.reconnectTimer!!.cancel()
                // Clearing the field after cancel lets a later stop skip the timer.
                liveShowDC.reconnectTimer = null
            }
            // Posted to the UI thread, like the base method's container removal.
            manager.context.runOnUiThread {
                liveShowDC.streamContainer.removeAllViews()
            }
        }

    }

    override fun stopConferenceAndStreaming() {
        super.stopConferenceAndStreaming()
    }

    override fun stopStreaming() {
        super.stopStreaming()
    }

}
