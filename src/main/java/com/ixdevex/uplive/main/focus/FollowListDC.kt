/*
 * Builds the follow screen's two tabs, the room list and the user list, in a ViewPager linked to a
 * TabLayout, and forwards scroll-to-top to whichever tab is showing. In right-to-left layouts the
 * pager adapter is told to support RTL and the pager opens on item 1 instead of 0.
 */
package com.ixdevex.uplive.main.focus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpDC
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.FollowListTitle
import com.ixdevex.uplive.video.dynamic.LivePageAdapter
import com.google.android.material.tabs.TabLayout
import unnamed.BaseView
import unnamed.Logger6

/**
 * 关注
 */
class FollowListDC(manager: BaseView, inflater: LayoutInflater, container: ViewGroup?) :
    BaseUpDC(manager, inflater, container) {

    private var layout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private var adapter: LivePageAdapter? = null
    private var isSupportRTL: Boolean = false

    init {
        setView(R.layout.fragment_follow_list, inflater, container)
    }

    override fun initViews() {
        view.findViewById<View>(R.id.toolbarLayout).visibility = View.GONE
        isSupportRTL = CommonUtils.isRtlLayout(manager.context)
        viewPager = view?.findViewById(R.id.viewPager)
        layout = view?.findViewById(R.id.tabLayout)
        // The link is made before the pager has an adapter; TabLayout follows the pager's adapter
        // change and builds its tabs when the adapter is set below.
        layout?.setupWithViewPager(viewPager)

        val listFragments = ArrayList<BaseUpFragment>()
        listFragments.add(FollowRoomListFragment.getInstance())
        listFragments.add(FollowUserListFragment.getInstance())

        adapter = LivePageAdapter(
            this.manager.fragment.childFragmentManager,
            listFragments,
            FollowListTitle.getTitle(this.manager.getContext())
        )
        adapter?.setSupportRTL(isSupportRTL)
        viewPager?.adapter = adapter
        // A limit of 2 keeps both tab fragments alive, so switching tabs does not recreate them.
        viewPager?.offscreenPageLimit = 2
        // Which fragment item 1 shows depends on how LivePageAdapter orders pages once RTL support
        // is on.
        viewPager?.currentItem = if (isSupportRTL) 1 else 0
    }

    fun backTop(isSwitch: Boolean) {
        try {
            // A null pager falls back to item 0; only the two known fragment types get the call,
            // and any exception is logged.
            val item = adapter?.getItem(viewPager?.currentItem ?: 0)
            if (item is FollowRoomListFragment) {
                item.backTop(isSwitch)
            } else if (item is FollowUserListFragment) {
                item.backTop(isSwitch)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }
}
