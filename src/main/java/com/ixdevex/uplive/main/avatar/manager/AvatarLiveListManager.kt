/*
 * Page-level manager for the avatar live list that builds the AvatarLivelistDC and the engine,
 * then drives both through handleMessage. A request message carrying the page in arg1 goes to the
 * engine with the fixed page size. Success messages hand the LiveListResponse to the DC, and
 * failures show the network-error layout. Message 10107 passes a LiveListModel to dc.jumpWatch.
 */
package com.ixdevex.uplive.main.avatar.manager

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.main.avatar.engine.AvatarLiveListEngine
import com.ixdevex.uplive.main.avatar.ui.AvatarLivelistDC
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.BaseView
import unnamed.DataController
import unnamed.LiveListResponse
import unnamed.Logger6 as Logger

class AvatarLiveListManager : BaseView {
    val f:BaseFragment
    var dc: AvatarLivelistDC? = null
    private var engine: AvatarLiveListEngine? = null
    /**
     * Sent as pageSize on every request; the DAO's load-more rule uses its own threshold of 20,
     * not this value.
     */
    private var pageSize = 50


    constructor(f: BaseFragment, inflater: LayoutInflater, container: ViewGroup?) : super(
        f,
        inflater,
        container
    ) {
        this.f=f
        // The DC is kept both in dc and as mainDC, and getDC returns the mainDC copy.
        dc = AvatarLivelistDC(this, inflater, container)
        setMainDC(dc)
        engine = AvatarLiveListEngine(this)
    }

    override fun getDC(): DataController {
        return mainDC
    }

    /**
     * A message whose obj is null or of the wrong type is ignored. Any exception thrown by the DC
     * or engine is logged and not rethrown.
     */
    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                10107->{
                    var model= msg.obj
                    if(model!=null && model is LiveListModel){
                        dc?.jumpWatch(model)
                    }
                }
                // The page number travels in arg1, so senders must set it there.
                GET_AVATAR_LIVE_LIST_REQUEST -> requestAvatarLiveList(msg.arg1)
                GET_AVATAR_LIVE_LIST_SUCCESS -> {
                    var yu = msg.obj
                    if (yu != null && yu is LiveListResponse) {
                        dc?.setAvatarLiveListData(yu)
                    }
                }
                GET_AVATAR_LIVE_LIST_FAIL -> dc?.showNetErrorLayout()
            }
        } catch (e: java.lang.Exception) {
            Logger.b(e)
        }
    }

    private fun requestAvatarLiveList(page: Int) {
        engine?.requestAvatarLiveList(page, pageSize)
    }

    companion object {
        //请求AVATAR_LIVE_LIST
        const val GET_AVATAR_LIVE_LIST_REQUEST = 1000

        //请求AVATAR_LIVE_LIST Success
        const val GET_AVATAR_LIVE_LIST_SUCCESS = 1001

        //请求AVATAR_LIVE_LIST FAIL
        const val GET_AVATAR_LIVE_LIST_FAIL = 1002
    }
}
