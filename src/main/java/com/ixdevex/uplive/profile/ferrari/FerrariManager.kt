/*
 * Routes messages between the garage view and the presenter. Message 102 turns the spinner on and
 * asks the presenter to load the garage for the uid read from the intent. Messages 10053 and 10054
 * both turn the spinner off and pass msg.obj to setData.
 */
package com.ixdevex.uplive.profile.ferrari

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.proto.MallUserMountGarageList
import unnamed.BaseManager
import unnamed.DataController
import unnamed.UserRelationPresenter

class FerrariManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(fragment, inflater, group) {

    private var dc: FerrariDC? = null
    private var uid = 0L
    private var profileEngine: UserRelationPresenter? = null

    init {
        dc = FerrariDC(this, inflater, group)
        profileEngine = UserRelationPresenter(this)
        // The uid is read once here and defaults to 0 if the extra is missing.
        uid = context.intent.getLongExtra("uid", 0)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // 请求座驾列表
            102 -> {
                dc?.setRefresh(true)
                profileEngine?.loadMountGarage(uid)
            }
            // 座驾列表结果
            10053, 10054 -> {
                dc?.setRefresh(false)
                // The nullable cast lets a null obj through, which setData shows as the empty
                // page; a non-null obj of another type would throw.
                dc?.setData(msg.obj as MallUserMountGarageList.Response?)
            }
        }
    }

    /**
     * Exposes the view controller to the base manager.
     */
    override fun getDC(): DataController? {
        return dc
    }


}
