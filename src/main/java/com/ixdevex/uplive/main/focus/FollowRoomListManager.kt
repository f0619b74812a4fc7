/*
 * Drives the followed-rooms screen: FollowRoomListDC owns the views and FollowListEngine fetches
 * data, with the first fetch started during construction. Results come back as Message codes in
 * handleMessage, which forwards each payload or error to the DC. The recommend list is only
 * requested after code 15004.
 */
package com.ixdevex.uplive.main.focus

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.BaseDC
import unnamed.BaseUpManager
import unnamed.LiveListModels
import unnamed.UserSession

class FollowRoomListManager(fragment: BaseUpFragment?, inflater: LayoutInflater, container: ViewGroup?) : BaseUpManager(fragment, inflater, container) {
    private var dc: FollowRoomListDC? = null
    private var engine: FollowListEngine? = null
    /**
     * Zero means no user has been recorded yet; the first onResume only stores the uid, because
     * init has already requested the list.
     */
    private var preRequestUid = 0L

    init {
        dc = FollowRoomListDC(this, inflater, container)
        engine = FollowListEngine(this)
        engine?.getFollowRoomList()
    }

    override fun onResume() {
        super.onResume()
        refreshHaya()
    }

    // Reloads the list when the logged-in user has changed since the last request
    private fun refreshHaya() {
        if(preRequestUid == 0L) {
            preRequestUid = UserSession.getUserId()
        } else if (preRequestUid != UserSession.getUserId()){
            preRequestUid = UserSession.getUserId()
            dc?.setRefresh(true)
            engine?.getFollowRoomList()
        }
    }

    override fun handleMessage(msg: Message) {
        // Both failure codes stop the refresh spinner before the error view is shown; 102 turns it
        // back on and refetches.
        if (msg.what == 15002) {//follow_list_empty
            dc?.setRefresh(false)
            dc?.showEmptyError()
        } else if (msg.what == 15003) {
            dc?.setRefresh(false)
            dc?.showNetError()
        } else if (msg.what == 15001) {
            dc?.setData((msg.obj as (LiveListModels)))
        } else if (msg.what == 102) {
            dc?.setRefresh(true)
            engine?.getFollowRoomList()
        } else if (msg.what == 15004) {//recommend list
            engine?.getFollowRecommendRoomList()
        } else if (msg.what == 15005) {// refresh recommend list
            dc?.setRecommend((msg.obj as (LiveListModels)))
        } else if (msg.what == 15006 || msg.what == 15007) {
            dc?.setRecommendError()
        } else if (msg.what == 10107) {
            // The watch screen opens only for a LiveListModel payload; any other payload for 10107
            // is ignored.
            if(msg.obj is LiveListModel) {
                dc?.jumpWatch((msg.obj as LiveListModel))
            }
        }
    }

    override fun getDC(): BaseDC? {
        return dc
    }
}
