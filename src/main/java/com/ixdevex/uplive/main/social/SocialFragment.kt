/*
 * Hosts a tab controller inside a fragment. It builds a ThirdPartyLoginDC as its manager, returns
 * that manager's dc view as its layout, and forwards lifecycle calls, event-bus events and its
 * public methods to dc. Most calls go through a MainTabController2 cast, and the mob callbacks go
 * through a SocialLiveFragment cast. Becoming visible calls manager.onResume and posts a
 * FamilyOptEvent with 1, while becoming hidden posts one with 0. The fragment is retained in
 * onActivityCreated and recycled in onDestroy, so that pair brackets its use.
 */
package com.ixdevex.uplive.main.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.chat.model.event.BadgeEvent
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.live.avatar.model.AvatarSwitchChangedEvent
import com.ixdevex.uplive.live.model.event.FriendApplyEvent
import com.ixdevex.uplive.main.home.PlaceFragment
import com.ixdevex.uplive.main.model.GameBadgeHideEvent
import com.ixdevex.uplive.main.upload.MobResume
import com.ixdevex.uplive.model.event.BCLiveSwitchChangedEvent
import com.ixdevex.uplive.model.event.FollowLiveListEvent
import com.ixdevex.uplive.model.event.GameShowSwitch
import com.ixdevex.uplive.model.event.GuestLoginSuccessEvent
import com.ixdevex.uplive.model.event.MainTabJumpEvent
import com.ixdevex.uplive.model.event.ProfileRefreshEvent
import com.ixdevex.uplive.model.event.ShowLeisureTagEvent
import com.ixdevex.uplive.model.event.TabGoHotEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.DebugConfig2
import unnamed.IntHolder
import unnamed.Logger6 as Logger
import unnamed.RefreshEvent
import unnamed.ReferenceUtil
import unnamed.MainTabController2
import unnamed.SocialLiveFragment
import unnamed.StatusHolder
import unnamed.Subscribe
import unnamed.ThirdPartyLoginDC
import unnamed.ValueHolder

/**
 * All work goes to manager.dc, cast to MainTabController2. Most handlers skip the call while manager or dc
 * is null.
 */
class SocialFragment : PlaceFragment(), MobResume {
    companion object {

        /**
         * The tab value defaults to 10 when the no-argument getInstance is used.
         */
        fun getInstance(tab: Int) : SocialFragment {
            val f = SocialFragment()
            f.tab  = tab
            return f
        }

        fun getInstance(): SocialFragment {
            val f = SocialFragment()
            return f
        }
    }

    private var tab: Int = 10

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new manager is created only when initManager has not already set one; the view
        // returned is always manager.dc.view.
        if (manager == null) {
            manager = ThirdPartyLoginDC(this, inflater, container)
        }
        return manager.dc.view
    }

    override fun initManager(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        // This always replaces the manager, unlike initView, which keeps an existing one.
        manager = ThirdPartyLoginDC(this, inflater, container)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            if (isVisibleToUser) {
                // When the fragment becomes visible with no manager, the method returns early, so
                // no FamilyOptEvent is posted and nothing is logged.
                if (manager == null) {
                    return
                }
                manager.onResume()
            }
            if (isVisibleToUser) {
                // The third argument is 1 when visible and 0 when hidden, the same mapping
                // onHiddenChanged uses.
                ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.REFRESH_FAMILY_LIST, 0L, 1L, null))
            } else {
                ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.REFRESH_FAMILY_LIST, 0L, 0L, null))
            }
            Logger.d("BaseLiveListFragment.setUserVisibleHint", SocialFragment::class.java.simpleName + " " + isVisibleToUser)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this)
    }

    override fun onResume() {
        super.onResume()
        try {
            // ValueHolder(100) is posted on every resume, and any failure is logged without
            // rethrowing.
            ReferenceUtil.release(ValueHolder(100))
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing again with no manager returns early and skips the FamilyOptEvent, the same as in
        // setUserVisibleHint.
        if (!hidden){
            if (manager == null) {
                return
            }
            manager.onResume()
        }
        if (hidden) {
            ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.REFRESH_FAMILY_LIST, 0L, 0L, null))
        } else {
            ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.REFRESH_FAMILY_LIST, 0L, 1L, null))
        }
    }

    override fun needCallOnResume(): Boolean {
        // Both conditions must hold: a fragment that is hidden, or that has a false visibility
        // hint, skips onResume.
        return !isHidden && userVisibleHint
    }



    /**
     * Every subscriber here runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(gq: RefreshEvent?) {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).onResume()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GuestLoginSuccessEvent?) {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).onResume()
        }
    }

    /**
     * 展示未读消息角标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateMessageBadge(qs: IntHolder?) {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).showMessageBadge()
        }
    }

    /**
     * 展示未读消息角标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateMessageBadge(event: BadgeEvent?) {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).showMessageBadge()
        }
    }

    /**
     * 展示未读好友申请角标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdateFriendRequestBadge(event: FriendApplyEvent?) {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).showMessageBadge()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProfileRefreshEvent) {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).onResume()
        }
    }

    /**
     * 设置回到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StatusHolder) {
        // Only StatusHolder events with level 2 change the back-to-top state; all other levels are
        // ignored.
        if (manager != null && manager.dc != null && event.level == 2) {
            (manager.dc as MainTabController2).showBackTop(event.isEnabled)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(gss: GameShowSwitch?) {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).refreshGameShow()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AvatarSwitchChangedEvent?) {
        // A null event is ignored. Otherwise the tabs are refreshed first, and then the
        // avatarSwitchChanged flag is set on the controller.
        if (manager != null && manager.dc != null && event != null) {
            (manager.dc as MainTabController2).refreshTabs()
            (manager.dc as MainTabController2).avatarSwitchChanged = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BCLiveSwitchChangedEvent?) {
        if (manager != null && manager.dc != null && event != null) {
            (manager.dc as MainTabController2).refreshTabs()
        }
    }

    /**
     * 是否展示 休闲tag
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowLeisureTagEvent) {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).refreshTabs()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GameBadgeHideEvent?) {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).hideGameBadge()
        }
    }

    /**
     * Receives FollowLiveListEvent and does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowLiveListEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MainTabJumpEvent) {
        try {
            // Only jumps aimed at tab 1 are handled, and a selectIndex of 0 or less is ignored.
            // Example: tab 1 with selectIndex 2 selects tab 2.
            if (manager != null && manager.dc != null && event.tab == 1) {
                if (event.selectIndex>0) {
                    (manager.dc as MainTabController2).setTab(event.selectIndex)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TabGoHotEvent) {
        try {
            if (manager != null && manager.dc != null) {
                // The switch to tab 0 happens only when DebugConfig2.isGoHotEnabled returns true,
                // and exceptions are logged.
                if (DebugConfig2.isGoHotEnabled()) {
                    (manager.dc as MainTabController2).setTab(0)
                }
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Always returns false.
     */
    fun showFollowRecommend(): Boolean {
       return false
    }

    fun resetPkLabel() {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).resetPkLabel()
        }
    }

    fun resume() {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).resume()
        }
    }


    fun stop() {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).stop()
        }
    }

    fun showSelectIndex(index: Int) {
        if (manager != null && manager.dc != null) {
            (manager.dc as MainTabController2).setTab(index)
        }
    }

    fun backTop(flag: Boolean) {
        // Unlike the other forwarders, this checks only for a null manager before casting dc.
        if (manager == null) {
            return
        }
        (manager.dc as MainTabController2).backTop(flag)
    }

    fun backTop() {
        // Like backTop(flag), this checks only manager before casting dc.
        if (manager == null) {
            return
        }
        (manager.dc as MainTabController2).backTop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request codes 1003, 1004 and 1006 are forwarded, and only when dc is a
            // MainTabController2. Other codes are ignored.
            1003, 1004, 1006 -> if (manager != null && manager.dc != null && manager.dc is MainTabController2) {
                (manager.dc as MainTabController2).onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
            else -> {
            }
        }
    }

    override fun mobOnStop() {
        // A null manager or dc makes the safe cast yield null, so no call is made. A dc of another
        // type throws, and the exception is logged.
        try {
            (manager?.dc as SocialLiveFragment?)?.mobOnStop()
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun mobResumed() {
        // Follows the same null and cast handling as mobOnStop.
        try {
            (manager?.dc as SocialLiveFragment?)?.mobResumed()
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the retain taken in onActivityCreated.
        ReferenceUtil.recycle(this)
    }
}
