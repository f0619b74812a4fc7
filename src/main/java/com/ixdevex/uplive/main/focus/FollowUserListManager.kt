/*
 * Routes message codes between the view controller and FollowListEngine. Codes 15008, 102 and
 * 15012 start requests, 15009 and 15013 deliver results, and the remaining codes report failures
 * or open a tapped entry. Construction already requests page 1, and onResume reloads page 1 when
 * the signed-in user id changes.
 */
package com.ixdevex.uplive.main.focus

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.model.FollowInfoModel
import com.ixdevex.uplive.main.model.FollowInfoResponse
import com.ixdevex.uplive.utils.CommonUtils

import unnamed.BaseManager
import unnamed.DataController
import unnamed.UserSession

class FollowUserListManager(fragment: BaseUpFragment?, inflater: LayoutInflater, group: ViewGroup?) :
        BaseManager(fragment, inflater, group) {

    private var dc: FollowUserListDC? = null
    private var engine: FollowListEngine? = null
    /**
     * The recommendation round sent to the engine. It grows after each non-empty reply and returns
     * to 1 after an empty one, so rounds cycle.
     */
    private var followCircleNum: Int = 1
    init {
        dc = FollowUserListDC(this, inflater, group)
        engine = FollowListEngine(this)
        engine?.getFollowUserList(1)
        followCircleNum = 1
    }

    override fun getDC(): DataController? = dc

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // arg1 carries the page number sent by loadMore.
            15008 -> {
                dc?.setRefresh(true)
                engine?.getFollowUserList(msg.arg1)
            }
            102 -> {
                dc?.setRefresh(true)
                engine?.getFollowUserList(1)
            }
            15009 -> {
                dc?.setData(msg.obj as FollowInfoResponse)
            }
            15010 -> {
                dc?.setRefresh(false)
                dc?.showEmptyError()
            }
            15011 -> {
                dc?.setRefresh(false)
                dc?.showNetError()
            }
            // Any page argument is ignored; the round comes from followCircleNum.
            15012 -> {
                dc?.setRefresh(true)
                engine?.getFollowRecommendUserList(followCircleNum)
            }
            15013 -> {
                // The spinner is stopped here, before setRecommend runs.
                dc?.setRefresh(false)
                if (CommonUtils.isListNotEmpty((msg.obj as FollowInfoResponse).followInfoList)) {
                    followCircleNum++
                } else {
                    followCircleNum = 1
                }
                dc?.setRecommend(msg.obj as FollowInfoResponse)
            }
            15014 -> {
                dc?.setRefresh(false)
                dc?.setRecommendError()
            }
            15015 -> {
                dc?.setRefresh(false)
                dc?.showNetError()
            }
            10107 -> {
                dc?.jump(msg.obj as FollowInfoModel)
            }
        }
    }

    /**
     * 0 means no user has been recorded yet.
     */
    private var preRequestUid: Long = 0L
    override fun onResume() {
        super.onResume()
        refreshHaya()
    }

    private fun refreshHaya() {
        // The first resume only records the user. Later resumes reload page 1 when the id differs,
        // for example when A was recorded and the app resumes as B.
        if (preRequestUid == 0L) {
            preRequestUid = UserSession.getUserId()
            return
        }

        if (preRequestUid != UserSession.getUserId()) {
            preRequestUid = UserSession.getUserId()
            dc?.setRefresh(true)
            engine?.getFollowUserList(1)
        }
    }

}
