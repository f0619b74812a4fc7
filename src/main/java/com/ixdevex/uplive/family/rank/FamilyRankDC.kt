/*
 * Builds and runs the family ranking screen. It pairs a TabLayout with a ViewPager whose pages
 * come from FamilyRankListPagerAdapter, and shows the search, gradient and floating create/active
 * icons according to which activity hosts it. initViews runs the setup in a fixed order (find
 * views, set visibility, attach the adapter and style tabs, attach listeners), so each step can
 * use what the step before it filled in. Tab styling is redone on every selection change. The
 * create icon is rechecked on resume and on LivePermissionEvent.
 */
package com.ixdevex.uplive.family.rank

import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.list.FamilyListActivity
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.search.FamilySearchActivity
import com.ixdevex.uplive.main.home.MainActivity
import com.ixdevex.uplive.profile.ui.FamilyRankAndMineActivity
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.chat.joy.font.FontConfigUtil
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.LivePermissionEvent
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import com.facebook.common.util.UriUtil
import unnamed.Subscribe
import unnamed.UserSession

class FamilyRankDC(
    private val rankManager: FamilyRankManager,
    val inflater: LayoutInflater,
    val container: ViewGroup?
) : BaseView(rankManager, inflater, container) {

    private var mViewPager: ViewPager? = null

    private var mTabLayout: TabLayout? = null

    private var rankPagerAdapter: FamilyRankListPagerAdapter? = null

    /**
     * Page index kept in step with the ViewPager by onPageSelected. It starts at 1 in the
     * right-to-left case and at 0 otherwise.
     */
    private var currentIndex: Int = 0

    private var ivFamilySearch: View? = null

    private var placeHolder: View? = null

    private var vGradient: View? = null

    private var ivCreateFamilyFloat: ImageView? = null

    private var ivActiveFamilyFloat: PPImageView? = null

    init {
        // Inflates the layout in the constructor, so view exists before findViewByIds reads from
        // it.
        setView(R.layout.fragment_family_rank, inflater, container)
    }

    override fun initViews() {
        // Paired with the recycle call in onDestroy.
        ReferenceUtil.retain(this)
        findViewByIds()
        // Must follow findViewByIds, because every later step works through the fields that call
        // fills. A view whose id is missing leaves its field null, and the ?. calls then skip it.
        intViewState()
        bindVpAndTb()
        bindEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the create icon on each return to the screen, so a change in
        // UserConfigs.getFamilyId made while away shows up.
        updateCreateIcon()
    }

    private fun findViewByIds() {
        placeHolder = view.findViewById(R.id.top_placeholder)
        ivFamilySearch = view.findViewById(R.id.iv_family_search)
        vGradient = view.findViewById(R.id.v_gradient)
        mTabLayout = view?.findViewById(R.id.rankTabLayout)
        mViewPager = view?.findViewById(R.id.rankViewPager)
        ivActiveFamilyFloat = view.findViewById(R.id.ivActiveFamilyFloat)
        ivCreateFamilyFloat = view.findViewById(R.id.ivCreateFamilyFloat)
    }

    private fun intViewState() {
        mTabLayout?.tabGravity = TabLayout.GRAVITY_FILL
        mTabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
        // The host activity decides the chrome. MainActivity shows search and gradient, while the
        // other two hosts hide them. Any other host keeps the layout's own visibility.
        when (manager.context) {
            is FamilyRankAndMineActivity -> {
                ivFamilySearch?.visibility = View.GONE
                vGradient?.visibility = View.GONE
                placeHolder?.visibility = View.INVISIBLE
            }
            is MainActivity -> {
                ivFamilySearch?.visibility = View.VISIBLE
                vGradient?.visibility = View.VISIBLE
                if (CommonUtils.isRtlLayout(manager.context)) {
                    vGradient?.rotationY = 180f
                }
                placeHolder?.visibility = View.GONE
            }
            is FamilyListActivity -> {
                placeHolder?.visibility = View.GONE
                ivFamilySearch?.visibility = View.GONE
                vGradient?.visibility = View.GONE
            }
        }

        // Called before the adapter exists. TabLayout fills its tabs when bindVpAndTb sets the
        // adapter later. With autoRefresh false, it does not rebuild them on data changes, which
        // would drop the custom views.
        mTabLayout?.setupWithViewPager(mViewPager, false)
        dealRankFloatIcon()
    }

    private fun dealRankFloatIcon() {
        // Same three hosts as in intViewState. Other hosts hide both floats with GONE, while
        // updateCreateIcon uses INVISIBLE.
        if (manager.context is MainActivity || manager.context is FamilyRankAndMineActivity || manager.context is FamilyListActivity) {
            updateCreateBtnIcon()

            ivCreateFamilyFloat?.onBlockClick {
                // A family id above 0 opens the family page. An id of 0 or less opens creation,
                // prefilled with the session avatar.
                if (UserConfigs.getFamilyId() > 0L) {
                    AppJumper.openFamilyMine(context)
                } else {
                    val family = FamilyModel()
                    family.avatar = UserSession.getUserAvatar()
                    AppJumper.openFamilyCreate(manager.context, family, 0, true)
                }
            }


            ivActiveFamilyFloat?.visibility = View.VISIBLE
            ivActiveFamilyFloat?.setGoldProgressAnimOnce(UriUtil.getUriForResourceId(R.mipmap.ic_active_family_float_wp), null)
            ivActiveFamilyFloat?.onBlockClick {
                ClientStatisticsReporter.saveStatistics("family_active_check")
                AppJumper.openH5Url(manager.context, AppApiConfigs.h5FamilyRewardDescUrl)
            }
        } else {
            ivCreateFamilyFloat?.visibility = View.GONE
            ivActiveFamilyFloat?.visibility = View.GONE
        }
    }

    private fun bindVpAndTb() {
        // Uses the host fragment's childFragmentManager, so the page fragments belong to that
        // fragment.
        rankPagerAdapter = FamilyRankListPagerAdapter(manager.fragment.childFragmentManager, rankManager,
                rankManager.familyRankType)

        // Arabic locale shows the pages right to left and starts on the second one
        val isRtl = !TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage == "ar-EG"
        rankPagerAdapter?.setSupportRTL(isRtl)

        mViewPager?.adapter = rankPagerAdapter
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        mViewPager?.offscreenPageLimit = 2

        // Example: for ar-EG, isRtl is true and the pager opens on index 1. For any other or empty
        // language, it opens on 0.
        currentIndex = if (isRtl) 1 else 0
        mViewPager?.currentItem = currentIndex

        // Runs after the adapter is set, since only then does the TabLayout have tabs. With zero
        // tabs, the loop does nothing.
        initTabItem()
    }

    private fun initTabItem() {
        val count = mTabLayout?.tabCount ?: 0
        for (i in 0 until count) {
            val tab = mTabLayout?.getTabAt(i)
            tab?.setCustomView(R.layout.family_rank_tab_item)

            val view = tab?.customView
            // The let-and-compare gives false when mTabLayout is null, so the tab is styled as
            // unselected in that case.
            updateTabItem(view, i, mTabLayout?.let {
                it.selectedTabPosition == i
            } == true)
        }
    }

    private fun updateTabItem(view: View?, position: Int, isSelected: Boolean) {
        val tvName: TextView? = view?.findViewById(R.id.tvName)
        // Selected tabs get the selected style and the medium font, and others get the default
        // style and the regular font. The typeface is set after the appearance so that the asset
        // font overrides any font the style sets.
        val styleId = if (isSelected) {
            R.style.familyRankTabTextSelected
        } else {
            R.style.familyRankTextDefault
        }

        // The one-argument setTextAppearance exists only from API 23, so older devices need the
        // form that takes a context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvName?.setTextAppearance(styleId)
        } else {
            tvName?.setTextAppearance(manager.context, styleId)
        }
        val fontPath = if (isSelected) {
            FontConfigUtil.medium
        } else {
            FontConfigUtil.regular
        }
        tvName?.typeface = Typeface.createFromAsset(manager.context.assets, fontPath)
        tvName?.text = rankPagerAdapter?.getPageTitle(position)
    }

    private fun bindEvent() {
        ivFamilySearch?.onBlockClick {
            ActivityNavigator.startActivity(manager.context, FamilySearchActivity::class.java)
        }

        // Restyles only tabs that received a custom view in initTabItem. Reselecting a tab changes
        // nothing.
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                if (tab != null && tab.customView != null) {
                    val view = tab.customView
                    updateTabItem(view, tab.position, true)

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

                if (tab != null && tab.customView != null) {
                    val view = tab.customView
                    updateTabItem(view, tab.position, false)

                }
            }
        })

        mViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only records the index. backTop reads the pager's currentItem directly.
                currentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun updateCreateIcon() {
        if (manager.context is MainActivity || manager.context is FamilyRankAndMineActivity || manager.context is FamilyListActivity) {
            updateCreateBtnIcon()
        } else {
            ivCreateFamilyFloat?.visibility = View.INVISIBLE
        }
    }

    private fun updateCreateBtnIcon() {
        // The create icon shows only when the family id is 0 or less and the host is MainActivity.
        // For example, id 0 inside FamilyListActivity leaves it INVISIBLE.
        if (UserConfigs.getFamilyId() > 0L) {
            ivCreateFamilyFloat?.visibility = View.INVISIBLE
        } else {
            if (manager.context is MainActivity) {
                ivCreateFamilyFloat?.visibility = View.VISIBLE
            } else {
                ivCreateFamilyFloat?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A granted event hides the create icon, and any other event reapplies the family-id and host
     * rules. Any exception is logged and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveLivePermissionEvent(event: LivePermissionEvent) {
        try {
            if (event.isGranted) {
                ivCreateFamilyFloat?.visibility = View.INVISIBLE
            } else {
                updateCreateIcon()
            }
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    fun backTop(isRefresh: Boolean) {
        // Returns early when the pager or adapter is null. Only a FamilyRankListFragment on the
        // current page receives the call.
        val fragment: Fragment = mViewPager?.run {
            rankPagerAdapter?.getItem(currentItem)
        } ?: return
        if (fragment is FamilyRankListFragment) {
            fragment.backTop(isRefresh)
        }
    }
}
