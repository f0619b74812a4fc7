/*
 * Builds the contacts pager: tabs for friends, following, fans and, when allowed, group chat. The
 * manor JSON picks the tabs. With no manor or no "disable" key, the first three are always shown.
 * Otherwise each tab is dropped when its keyword appears in the disable list. initView gives the
 * ViewPager an adapter keyed by tab-title string ids, and getFragment turns each id into a
 * fragment created once per holder. The TabLayout then mirrors the pager.
 */
package com.ixdevex.uplive.chat.contracts.holder

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.chat.contracts.friendslists.FriendListFragment
import com.ixdevex.uplive.chat.group.list.GroupListFragment
import com.ixdevex.uplive.main.home.FragmentBasePagerAdapter
import com.ixdevex.uplive.profile.ui.fragment.FansFragment
import com.ixdevex.uplive.profile.ui.fragment.FocusFragment
import com.ixdevex.uplive.utils.AuditSwitchConstant
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject

import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.Logger6

class ContractsHolder(var manager: BaseView, var manor: JsonObject? = null) {

    /**
     * 是否隐藏群聊功能
     */
    private val isHideGroup = AuditSwitchConstant.shouldFilterGroupMsg()

    /**
     * Returns the tab-title string ids in display order; the same ids are the keys getFragment
     * resolves.
     */
    private fun getFragmentNames(): MutableList<Int> {
        val fragmentNames = ArrayList<Int>()
        // A non-null manor without a "disable" key takes this default branch just like a null one.
        if (manor == null || (manor?.has("disable") == false)) {
            fragmentNames.add(R.string.friend)
            fragmentNames.add(R.string.main_title_focus)
            fragmentNames.add(R.string.profile_fans)
            if(!isHideGroup){
                // In this branch the group tab also needs at least one of the three DebugConfig2
                // flags; the disable branch does not check them.
                if(DebugConfig2.isGroupChatOpen() || DebugConfig2.isGroupChatSupported() || DebugConfig2.isGroupChatAllowed())
                    fragmentNames.add(R.string.groupchat)
            }
        } else {
            // Each entry's JSON text is joined with commas, and the tests below are substring
            // matches. For example, ["followed"] becomes "\"followed\"," and drops only the
            // following tab.
            val array = manor?.getAsJsonArray("disable")
            val disable = StringBuilder()
            array?.forEach {
                disable.append("$it,")
            }
            if (!disable.contains("friends"))
                fragmentNames.add(R.string.friend)
            if (!disable.contains("followed"))
                fragmentNames.add(R.string.main_title_focus)
            if (!disable.contains("fan"))
                fragmentNames.add(R.string.profile_fans)
            if (!isHideGroup){
                if (!disable.contains("groupChat"))
                    fragmentNames.add(R.string.groupchat)
            }
        }
        return fragmentNames
    }

    private fun getFragments(): MutableList<BaseUpFragment> {
        val fragments = ArrayList<BaseUpFragment>()
        if (manor == null || (manor?.has("disable") == false)) {
            fragments.add(FriendListFragment(manor))
            fragments.add(FocusFragment.newInstanceWithJson(manor))
            fragments.add(FansFragment.newInstanceWithJson(manor))
            if(!isHideGroup){
                if(DebugConfig2.isGroupChatOpen() || DebugConfig2.isGroupChatSupported() || DebugConfig2.isGroupChatAllowed())
                    fragments.add(GroupListFragment.newInstance())
            }
        } else {
            val array = manor?.getAsJsonArray("disable")
            val disable = StringBuilder()
            array?.forEach {
                disable.append("$it,")
            }
            if (!disable.contains("friends")) {
                Logger6.log("friends=${manor}")
                fragments.add(FriendListFragment(manor))
            }
            if (!disable.contains("followed"))
                fragments.add(FocusFragment.newInstanceWithJson(manor))
            if (!disable.contains("fan"))
                fragments.add(FansFragment.newInstanceWithJson(manor))
            if (!isHideGroup){
                if (!disable.contains("groupChat"))
                    fragments.add(GroupListFragment.newInstanceWithArgs(manor))
            }
        }
        return fragments
    }

    /**
     * The argument is a title string id from getFragmentNames, not a pager index. Any id but the
     * three named ones yields the group list, and repeat calls return the same instance.
     */
    fun getFragment(position: Int): Fragment {
        return when (position) {
            R.string.main_title_focus -> {
                focusFragment
            }
            R.string.profile_fans -> {
                fansFragment
            }
            R.string.friend -> {
                friendListFragment
            }
            else -> {
                groupListFragment
            }
        }
    }

    /**
     * Created on first request and then reused. All but the group list receive manor.
     */
    private val friendListFragment by lazy {
        FriendListFragment(manor)
    }
    private val focusFragment by lazy {
        FocusFragment.newInstanceWithJson(manor)
    }
    private val fansFragment by lazy {
        FansFragment.newInstanceWithJson(manor)
    }
    private val groupListFragment by lazy {
        GroupListFragment.newInstance()
    }

    /**
     * Uses manager.fragment's childFragmentManager, so the hosting fragment must already be
     * attached.
     */
    fun initView(view: View) {
        view.findViewById<ViewPager>(R.id.viewPager).let { viewPager ->
            manager.apply {
                viewPager.adapter = ContractsAdapter(this, fragment.childFragmentManager, { getFragment(it) }, getFragmentNames())
                // The limit is set to the tab count, so every tab stays loaded; with four tabs the
                // limit is 4.
                viewPager.offscreenPageLimit = viewPager.adapter?.count ?: 0
            }
        }
        view.findViewById<TabLayout>(R.id.tabLayout).let {
            // Tab titles come from the adapter's getPageTitle.
            it.setupWithViewPager(view.findViewById(R.id.viewPager))
        }
    }

    /**
     * Positions index into fragmentNames, and the title ids are resolved through
     * manager.getString. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's
     * fragment is resumed.
     */
    class ContractsAdapter(var manager: BaseView, fragmentManager: FragmentManager, var getFragment: ((Int) -> Fragment), var fragmentNames: List<Int>) : FragmentBasePagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int  = fragmentNames.size
        override fun getItem(position: Int) = getFragment.invoke(fragmentNames[position])
        override fun getPageTitle(position: Int) = manager.getString(fragmentNames[position])
    }
}
