/*
 * Builds its view from a FollowRoomListManager and keeps the fragment retained until onDestroy.
 * Back-to-top requests and room-info events are forwarded to the manager's data controller after
 * casting it to FollowRoomListDC.
 */
package com.ixdevex.uplive.main.focus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.model.FollowRoomInfoEvent

import org.greenrobot.eventbus.ThreadMode

import unnamed.Subscribe as EventSubscriber
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil

class FollowRoomListFragment : BaseUpFragment() {
    companion object {

        fun getInstance(): FollowRoomListFragment {
            return FollowRoomListFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager =  FollowRoomListManager(this, inflater, container)
        ReferenceUtil.retain(this)
        // The fragment's view is the view of the manager's data controller.
        return manager.getDC().view
    }

    fun backTop(isRefresh: Boolean) {
        try {
            // A controller of another type throws ClassCastException, which is logged here.
            val dataController = manager?.getDC() as FollowRoomListDC?
            dataController?.backTop(isRefresh)
        } catch (e: Exception) {
            Logger.logError(e)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    /**
     * Delivered on the main thread. Here the cast is not wrapped in try, unlike in backTop.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowRoomInfoEvent?) {
        val manager = manager
        if (manager != null) {
            val dataController = manager.getDC() as FollowRoomListDC?
            if (dataController != null) {
                dataController.onEvent(event)
            }
        }
    }
}
