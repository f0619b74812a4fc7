/*
 * Shows a follow list, a fans list and optionally a guardian list as pages of a ViewPager, with a
 * TabLayout kept in step with the pager. initViews reads the intent extras and builds the
 * fragments in initViewPager before initTab adds one tab per page, so tab index and page index
 * match. Under RTL both the fragment list and the title array are reversed. Choosing a tab moves
 * the pager through the tab's string tag, and a page change selects its tab through setTab(Int).
 * The publish icon opens the feed publish screen unless guest login takes over.
 */
package com.ixdevex.uplive.profile.dc

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.feed.list.FeedListFragment
import com.ixdevex.uplive.feed.model.FeedConfig
import com.ixdevex.uplive.feed.model.db.FeedContentModel
import com.ixdevex.uplive.feed.publish.FeedPublishActivity
import com.ixdevex.uplive.guardian.list.GuardianListItemFragment
import com.ixdevex.uplive.guardian.model.GuardianConfigs
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.profile.adapter.ProfileAdapter
import com.ixdevex.uplive.profile.ui.fragment.FansFragment
import com.ixdevex.uplive.profile.ui.fragment.FocusFragment
import com.ixdevex.uplive.proto.DynamicTypeOuterClass
import com.ixdevex.uplive.utils.CommonUtils
import com.google.android.material.tabs.TabLayout
import unnamed.AppJumper
import unnamed.Analytics
import unnamed.Logger6 as Logger4
import unnamed.PresenterContext
import unnamed.UserSession

class FriendCircleDC(manager: PresenterContext, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {
    private var adapter: ProfileAdapter? = null
    private var viewpagerProfile: ViewPager? = null
    private var tabTitle: TabLayout? = null
    private var publishIcon: View? = null
    private var profileModel: ProfileModel? = null

    private val fragmentList: MutableList<BaseUpFragment> = ArrayList()
    private var isLimitGuard: Boolean = UserSession.canShowAttentionDialog("")
    private var isSupportRTL = false
    private var uid: Long = 0
    private var needShowGuard = false
    private var countryCode: String? = ""

    init {
        setView(R.layout.activity_friend_circie, inflater, group);
    }

    private fun initTab() {
        var guardText = ""
        // A count is added with a leading space only when it is positive: followTotal 12 gives "
        // 12", while null or 0 gives an empty suffix.
        var followText = if ((profileModel?.followTotal ?: 0) > 0) " ${profileModel?.followTotal}" else ""
        var fansText = if ((profileModel?.fanTotal ?: 0) > 0) " ${profileModel?.fanTotal}" else ""

        if ((profileModel?.guardCount ?: 0) > 0) {
            guardText = " ${profileModel?.guardCount}"
        }

        val baseTabs = arrayOf(manager.getString(R.string.uplive_others_follow_830) + followText, manager.getString(R.string.profile_fans) + fansText)
        // The guardian title is appended third only when needShowGuard is set, matching the third
        // fragment added in initViewPager.
        val tabs = if (needShowGuard) baseTabs + (manager.getString(R.string.guardian) + guardText) else baseTabs
        // Reverses in place, so with three RTL tabs the order becomes guardian, fans, follow, the
        // same as fragmentList.reverse().
        val mTitles = if (isSupportRTL) {
            tabs.reverse()
            tabs
        } else
            tabs

        for (i in mTitles.indices) {
            val view = LayoutInflater.from(manager.context).inflate(R.layout.include_profile_tab, null, false)
            tabTitle?.apply {
                val tab = newTab()
                // The tag holds the display index as a string, which onTabSelected passes to
                // setTab(String) to move the pager.
                tab.setCustomView(view).text = mTitles[i]; tab.tag = i.toString()
                addTab(tab)
            }
            // Keeps the plain title on the text view so both selection handlers can restore it
            // after restyling.
            view.findViewById<TextView>(android.R.id.text1).setTag(R.id.tag_profile_tab_default, mTitles[i])
        }
        tabTitle?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView?.findViewById<View>(android.R.id.text1) as TextView).apply {
                    this.setTextColor(manager.getColor(R.color.black_profile_9))
                    setText((this.getTag(R.id.tag_profile_tab_default) ?: "") as String)
                    textSize = 16f
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only tabs with a String tag move the pager; the restyling below runs either way.
                tab?.takeIf { it.tag != null && it.tag is String }?.run {
                    setTab(tag as String)
                }
                (tab?.customView?.findViewById<View>(android.R.id.text1) as TextView).apply {
                    this.setTextColor(manager.getColor(R.color.tabSelectTextColor))
                    setText((this.getTag(R.id.tag_profile_tab_default) ?: "") as String)
                    textSize = 16f
                }
            }
        })
    }

    private fun initToolbar() {
        val toolBar = UpToolBar(view, manager.context)

        profileModel?.takeIf { !TextUtils.isEmpty(it.username) }?.run {
            toolBar.setTitleText(this.username ?: "")
        }
    }

    /**
     * With a positive uid the lists are built for that user, otherwise default instances are used.
     * When the guardian page is needed and uid is not positive, uid is replaced by the logged-in
     * user's id, which also changes the owner check in onPageSelected.
     */
    private fun initViewPager(from: Int) {
        try {
            if (uid > 0) {
                fragmentList.add(FocusFragment.newInstanceWithListener(null, uid))
                fragmentList.add(FansFragment.newInstanceWithListener(null, uid))
            } else {
                fragmentList.add(FocusFragment.newInstance())
                fragmentList.add(FansFragment.newInstance())
            }

            if (needShowGuard) {
                if (uid <= 0)
                    uid = UserSession.getUserId()
                fragmentList.add(GuardianListItemFragment.newInstance(GuardianConfigs(true, uid).apply {
                    autoRenew = true
                }))
            }

            if (isSupportRTL)
                fragmentList.reverse()

            // A limit of 3 on each side keeps every page alive, since at most three pages are
            // added.
            viewpagerProfile?.offscreenPageLimit = 3
            adapter = ProfileAdapter(manager.fragment.childFragmentManager, fragmentList)
            viewpagerProfile?.adapter = adapter
            viewpagerProfile?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // The icon is shown only for a FeedListFragment page viewed by its owner. A feed
                // page of another user leaves the visibility as it was, and any other page hides
                // it.
                override fun onPageSelected(position: Int) {
                    setTab(position)
                    if (adapter?.getItem(position) is FeedListFragment) {
                        if (uid == UserSession.getUserId())
                            publishIcon?.visibility = View.VISIBLE
                    } else {
                        publishIcon?.visibility = View.GONE
                    }
                }

            })
            // The "tab" extra picks a page only when it is within range, but initViews then sets
            // the page again from the "from" extra, so that value wins.
            val fromEvent = manager.context.intent.getIntExtra("tab", 0)
            if (fromEvent < fragmentList.size)
                viewpagerProfile?.currentItem = fromEvent
        } catch (e: java.lang.Exception) {
            Logger4.logError(e)
        }
    }

    override fun initViews() {
        isSupportRTL = CommonUtils.isRtlLayout(manager.context)

        tabTitle = view.findViewById(R.id.tabTitle)
        publishIcon = view.findViewById(R.id.publishIcon)
        viewpagerProfile = view.findViewById(R.id.viewpagerProfile)

        val from = manager.context.intent.getIntExtra("from", 0)
        uid = manager.context.intent.getLongExtra("uid", 0)
        needShowGuard = manager.context.intent.getBooleanExtra("needShowGuard", false)
        profileModel = manager.context.intent.getParcelableExtra<ProfileModel>("profileModel")

        // The pager is filled before the tabs exist, so an early page-selected callback reaches
        // setTab(Int), which checks tabCount before selecting.
        initViewPager(from)
        initTab()

        (tabTitle?.getTabAt(0)?.customView?.findViewById<View>(android.R.id.text1) as TextView).apply {
            textSize = 20f;setTextColor(manager.getColor(R.color.tabSelectTextColor))
        }

        var position = from
        if (isSupportRTL) {
            // Mirrors the index for RTL: from 0 with three pages gives 2, and with two pages gives
            // 1.
            position = fragmentList!!.size - 1 - position
        }
        viewpagerProfile?.currentItem = position

        publishIcon?.setOnClickListener(this)
        initToolbar()
    }

    override fun onClicked(view: View?) {
        super.onClicked(view)
        view?.run {
            when (id) {
                R.id.publishIcon -> {
                    //游客模式
                    if (LoginLaunchHelper.openGuestLogin(manager.context)) {
                        return
                    }
                    val cfg = FeedContentModel().apply {
                        dynamicType = DynamicTypeOuterClass.DynamicType.TYPE_DEFAULT.number
                    }
                    // The sortOrder of an optional "config" extra becomes cfg.from; without the
                    // extra, from keeps its default.
                    val config = manager.context?.intent?.getParcelableExtra<FeedConfig>("config")
                    config?.run {
                        cfg.from = this.sortOrder
                    }
                    AppJumper.startActivityWithParcelable(manager.context, FeedPublishActivity::class.java, "feedPublish", cfg)
                }
            }
        }
    }

    /**
     * Selects the tab only when position is below tabCount. Position 0 also reports the feed-list
     * event, each time that page is chosen, whether by a tab or by swiping.
     */
    fun setTab(position: Int) {
        try {
            if ((tabTitle?.tabCount ?: 0) > position)
                tabTitle?.getTabAt(position)?.select()
            if (position == 0) {
                Analytics.reportEventByCountry(manager.context, "Homepage_feed_list_show")
            }
        } catch (e: Exception) {
            Logger4.logError(e)
        }
    }

    /**
     * Trims characters with code 32 or below from both ends and returns if nothing is left. It
     * then parses the untrimmed tag, so any parse error goes to the catch block. The pager moves
     * only when position is below the pager's childCount, meaning its attached child views, not
     * the adapter's page count. For example, tag "1" with two attached pages moves to page 1.
     */
    private fun setTab(tag: String) {
        try {
            var position = 0
            if (!TextUtils.isEmpty(tag)) {
                var s = tag
                val offset = 0
                var length = s.length
                var flag = false
                var start = offset
                var end = length - 1
                // trim whitespace from both ends
                while (start <= end) {
                    val index = if (!flag) start else end
                    val card: Int = s.get(index).code
                    var isSpace = card <= 32
                    if (!flag) {
                        if (!isSpace)
                            flag = true
                        else
                            start++
                    } else {
                        if (!isSpace)
                            break
                        else
                            end--
                    }

                }
                // end + 1 is the exclusive bound for subSequence, so the kept slice runs from
                // start to end inclusive.
                length = end + 1
                s = s.subSequence(start, length).toString()
                if (TextUtils.isEmpty(s))
                    return
                position = tag.toInt()
                if ((viewpagerProfile?.childCount ?: 0) > position) {
                    viewpagerProfile?.currentItem = position
                }
            }
        } catch (e: Exception) {
            Logger4.logError(e)
        }
    }
}
