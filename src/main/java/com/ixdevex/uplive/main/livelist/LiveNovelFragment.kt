/*
 * Hosts a screen whose view and logic belong to a LiveNovelManager and its LiveNovelDC, both
 * created in onCreateView. The fragment mostly relays: main-thread event-bus handlers and
 * visibility changes become calls on the DC, such as badge refresh, tab switching, reloading for a
 * changed user and GPT guide requests. Handlers that use as? skip the call when the DC is missing
 * or of another type. The fragment is retained through ReferenceUtil when its view is created and
 * recycled when the view is destroyed.
 */
package com.ixdevex.uplive.main.livelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.chat.model.event.BadgeEvent
import com.ixdevex.uplive.live.avatar.model.AvatarSwitchChangedEvent
import com.ixdevex.uplive.live.model.event.FriendApplyEvent
import com.ixdevex.uplive.main.model.LiveGPTGuideEvent
import com.ixdevex.uplive.model.event.GuestLoginSuccessEvent
import com.ixdevex.uplive.model.event.HotNovelJumpEvent
import com.ixdevex.uplive.model.event.NovelEntTabSwitch
import com.ixdevex.uplive.model.event.ProfileRefreshEvent
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.ThreadMode
import unnamed.IntHolder
import unnamed.Logger6
import unnamed.RefreshEvent
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.ValueHolder
import unnamed.LiveListResponse

class LiveNovelFragment : BaseUpFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LiveNovelFragment {
            return LiveNovelFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The manager must be set before any handler below runs, since each one reads manager.dc.
        manager = LiveNovelManager(this, inflater, container)
        // Paired with recycle in onDestroyView, so keep the two matched if the view lifecycle
        // changes.
        ReferenceUtil.retain(this)
        return manager.dc.view
    }

    override fun onDestroyView() {
        ReferenceUtil.recycle(this)
        super.onDestroyView()
    }

    /**
     * Switches the DC's pager to the tab carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HotNovelJumpEvent) {
        (manager.dc as LiveNovelDC).vpChangeTab(event.tab)
    }

    /**
     * BadgeEvent, IntHolder and FriendApplyEvent all lead to this same badge refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateMessageBadge(badgeEvent: BadgeEvent?) {
        (manager.dc as LiveNovelDC).showMessageBadge()
    }


    override fun onResume() {
        super.onResume()
        try {
            // Any exception from this release is logged and swallowed, so onResume still
            // completes.
            ReferenceUtil.release(ValueHolder(100))

        } catch (ex: Exception) {
            Logger6.b(ex)
        }
    }

    /**
     * manager and dc are checked because this can run while they are unset; true resumes the DC
     * and false pauses it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        manager?.run {
            if (dc != null) {
                if (isVisibleToUser) {
                    (manager.dc as LiveNovelDC).resumeFunction()
                } else {
                    (manager.dc as LiveNovelDC).pauseFunction()
                }
            }
        }
    }

    /**
     * RefreshEvent, GuestLoginSuccessEvent and ProfileRefreshEvent all reload the DC through
     * changeUser.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshEvent) {
        (manager.dc as? LiveNovelDC)?.changeUser()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateMessageBadge(unReadMessage: IntHolder?) {
        (manager.dc as LiveNovelDC).showMessageBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuestLoginSuccessEvent) {
        (manager.dc as? LiveNovelDC)?.changeUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateMessageBadge(switch: NovelEntTabSwitch) {
        (manager.dc as LiveNovelDC).updateNovelSwitch(switch)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileRefreshEvent) {
        (manager.dc as? LiveNovelDC)?.changeUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AvatarSwitchChangedEvent?) {
        (manager?.dc as? LiveNovelDC)?.updateAvatarSwitch()
    }

    /**
     * Sticky, so a LiveGPTGuideEvent posted before this subscriber registers is still delivered
     * when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: LiveGPTGuideEvent) {
        Logger6.d("GPTGuide", "LiveNovelFragment requestGPTGuide")
        (manager?.dc as? LiveNovelDC)?.requestGPTGuide()
    }


    /**
     * Always returns true, and isPullRefresh is passed straight to the DC.
     */
    fun backTop(isPullRefresh: Boolean): Boolean {
        (manager.dc as LiveNovelDC).backTop(isPullRefresh)
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateFriendRequestBadge(event: FriendApplyEvent?) {
        (manager.dc as LiveNovelDC).showMessageBadge()
    }


    /**
     * Hands a hot-list response to the DC, so onCreateView must have run first.
     */
    fun refreshHot(models: LiveListResponse) {
        (manager.dc as LiveNovelDC).refreshHot(models)
    }
}
