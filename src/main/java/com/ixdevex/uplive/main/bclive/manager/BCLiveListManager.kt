/*
 * Drives the BC live list page through messages: a REQUEST message makes the engine fetch curPage
 * with pageSize, and the engine's SUCCESS or FAILED reply is forwarded to BCLiveListDC, which then
 * shows the rooms or a network error. The controller is created before the engine.
 */
package com.ixdevex.uplive.main.bclive.manager

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.main.bclive.engine.BCLiveListEngine
import com.ixdevex.uplive.main.bclive.ui.BCLiveListDC
import com.ixdevex.uplive.model.db.LiveListModel

import unnamed.BaseManager
import unnamed.DataController
import unnamed.LiveListResponse

class BCLiveListManager(fragment: BaseFragment, inflater: LayoutInflater, container: ViewGroup?) : BaseManager(fragment, inflater, container) {
    companion object {
        const val GET_BC_LIVE_LIST_REQUEST = 1000
        const val GET_BC_LIVE_LIST_SUCCESS = 1001
        const val GET_BC_LIVE_LIST_FAILED = 1002
    }

    /**
     * curPage is never changed in this class, so every request asks for page 1 with a page size of
     * 300.
     */
    private var curPage: Int = 1
    private var pageSize: Int = 300

    override fun getDC(): DataController {
        return mainDC
    }

    private var bcLiveListDC: BCLiveListDC? = null
    private var bcLiveListEngine: BCLiveListEngine? = null

    init {
        bcLiveListDC = BCLiveListDC(this, inflater, container)
        setMainDC(bcLiveListDC)
        bcLiveListEngine = BCLiveListEngine(this)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {

            GET_BC_LIVE_LIST_REQUEST -> {
                bcLiveListEngine?.getBCLiveList(curPage, pageSize)
            }

            GET_BC_LIVE_LIST_SUCCESS -> {
                // A message whose obj is missing or is not a LiveListResponse is dropped without
                // updating the view.
                if (null != msg.obj && msg.obj is LiveListResponse) {
                    bcLiveListDC?.setLiveListModels(msg.obj as LiveListResponse)
                }
            }

            GET_BC_LIVE_LIST_FAILED -> bcLiveListDC?.showNetErrorLayout()

            // 跳转观看直播
            10107 -> {
                // The model to open arrives as msg.obj; anything else is ignored.
                if (null != msg.obj && msg.obj is LiveListModel) {
                    bcLiveListDC?.jumpWatch(msg.obj as LiveListModel)
                }
            }

            else -> {

            }
        }
    }
}
