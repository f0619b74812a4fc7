/*
 * Runs the PK rank history and own-record screen. The constructor builds the DC and a PkRankEngine
 * and calls ReferenceUtil.retain on the manager, and onDestroy pairs that with
 * ReferenceUtil.recycle. Message 900007 shows loading and asks the engine for PK rewards, and
 * 900008 hides loading and passes the response to the DC. onEvent runs on the main thread and
 * shows or hides the reward view from a PKRewardEvent.
 */
package com.ixdevex.uplive.profile.manager

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.live.model.PkRewardResponse
import com.ixdevex.uplive.profile.dc.PkRankHistoryAndMineDC
import com.ixdevex.uplive.profile.event.PKRewardEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseManager
import unnamed.DataController
import unnamed.Logger6
import unnamed.PkRankEngine
import unnamed.ReferenceUtil
import unnamed.Subscribe

class PkRankHistoryAndMineManager(fragment: BaseFragment?, inflater: LayoutInflater?, group: ViewGroup?) : BaseManager(fragment, inflater, group) {

    private var dc: PkRankHistoryAndMineDC? = null

    private var engine: PkRankEngine? = null

    init {
        dc = PkRankHistoryAndMineDC(this, inflater, group)
        setMainDC(dc)
        engine = PkRankEngine(this)
        // This must stay balanced with the recycle call in onDestroy, which runs after
        // super.onDestroy.
        ReferenceUtil.retain(this)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            900007 -> {
                showloading()
                engine?.getPKReward()
            }
            900008 -> {
                dismissLoading()
                // The cast is to a nullable type, so a null payload reaches the DC as null instead
                // of throwing.
                dc?.onPkRewardResponse(msg.obj as PkRewardResponse?)
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    /**
     * Returns mainDC, which setMainDC filled from dc, not the nullable dc field itself.
     */
    override fun getDC(): DataController {
        return mainDC
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PKRewardEvent) {
        // A failure while showing the reward only logs the exception message.
        try {
            dc?.showReward(event.visible)
        } catch (e: Exception) {
            Logger6.logMessage(e.message)
        }
    }
}
