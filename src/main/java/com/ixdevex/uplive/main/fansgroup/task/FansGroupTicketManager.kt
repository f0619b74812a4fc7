/*
 * Routes fans-group ticket messages between a data controller and an engine. The two request
 * messages go to FansGroupEngine, and the result and error messages go back to the
 * FansGroupTicketDC, which is registered as the main controller at construction. The free-send
 * path shows a loading indicator before its request and dismisses it when its result arrives.
 */
package com.ixdevex.uplive.main.fansgroup.task

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.main.model.FansRankResponse
import com.ixdevex.uplive.profile.engine.FansGroupEngine
import com.ixdevex.uplive.proto.fans.FansPopularTicketSend
import com.ixdevex.uplive.proto.fans.FansPopularTicketSendInfo
import unnamed.BaseView
import unnamed.DataController

class FansGroupTicketManager(fragment: BaseFragment?, inflater: LayoutInflater, container: ViewGroup?) : BaseView(fragment, inflater, container) {

    private val dc: FansGroupTicketDC by lazy {
        FansGroupTicketDC(this, inflater, container)
    }

    private val engine: FansGroupEngine by lazy {
        FansGroupEngine(this)
    }

    init {
        // Reading dc here forces the lazy controller to be built, so it exists before any message
        // is handled.
        setMainDC(dc)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            520023 -> {
                // obj must be a FansPopularTicketSendInfo.Request, because the hard cast throws
                // otherwise.
                engine.getFansGroupTicket(msg.obj as FansPopularTicketSendInfo.Request)
            }
            520024 -> {
                // The safe cast hands the controller null when obj is missing or is not a
                // Response.
                dc.onResponse(msg.obj as? FansPopularTicketSendInfo.Response)
            }
            520025 -> {
                dc.onError()
            }
            520026 -> {
                showloading()
                engine.sendFansGroupFreeTicket(msg.obj as FansPopularTicketSend.Request)
            }
            520027 -> {
                dismissLoading()
                // A non-FansRankResponse obj reaches the controller as null, after loading is
                // already dismissed.
                dc.onFreeSendResponse(msg.obj as? FansRankResponse<*>)
            }
            else -> {
            }
        }
    }

    override fun getDC(): DataController {
        return dc
    }
}
