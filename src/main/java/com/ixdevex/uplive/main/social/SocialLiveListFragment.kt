/*
 * Hosts the social live list: initView builds a SocialLiveListManager, keeps it as the fragment's
 * manager and returns the view of its DC. Three main-thread event handlers forward permission
 * responses, multi-list refresh requests and auto-enter-room requests to that manager or its DC
 * after null and type checks, so events that arrive before initView are ignored.
 */
package com.ixdevex.uplive.main.social

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.live.model.event.MultiListRefreshRequest
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment
import com.ixdevex.uplive.main.model.SocialAutoEnterRoomEvent

import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseListDelegate
import unnamed.LivePermissionEvent
import unnamed.Subscribe

class SocialLiveListFragment : BaseLiveListFragment() {
    private var isTabVisible = true

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val socialManager = SocialLiveListManager(this, inflater, container)
        manager = socialManager
        return socialManager.getDC()?.view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LivePermissionEvent) {
        // A null or empty fromTag is ignored, since TextUtils.isEmpty is true for both.
        if (!TextUtils.isEmpty(event.fromTag)) {
            // The cast assumes initView has set a SocialLiveListManager. Any other manager type
            // would throw here.
            val manager = this.manager
            if (manager != null) {
                (manager as SocialLiveListManager).onPermissionResponse(event.fromTag)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MultiListRefreshRequest) {
        if (manager != null && manager is BaseListDelegate) {
            (manager as BaseListDelegate).requestMultiListRefresh(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocialAutoEnterRoomEvent) {
        if(manager?.getDC() != null && manager?.getDC() is SocialLiveListDC){
              (manager?.getDC() as SocialLiveListDC).autoEnterRoom()
        }
    }

    fun changeVisible(visible: Boolean){
        isTabVisible = visible
    }

    override fun getTab(): Int {
        return 10
    }

    companion object {

        /**
         * Returns a new fragment on each call, with no arguments set.
         */
        fun getInstance(): SocialLiveListFragment {
            return SocialLiveListFragment()
        }
    }
}
