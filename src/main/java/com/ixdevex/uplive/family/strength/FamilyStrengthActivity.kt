/*
 * Shows a family's level configurations as swipeable pages, with a tab strip of level names above
 * them. jump passes the family id and level in the intent, and onCreate then sets up the views,
 * requests the level config and registers a page callback, in that order. When the response
 * arrives, the list is refilled, a new adapter is set on the pager, the tab mediator is attached,
 * and the pager moves to the page whose level matches the response's level. The page callback
 * restyles every tab title so that only the selected one uses the highlighted colours.
 */
package com.ixdevex.uplive.family.strength

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.dao.FamilyDao
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.proto.family.FamilyLevelConfig
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CrashReport
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.ArrayList

import unnamed.AppContextProvider
import unnamed.DensityUtil as DensityUtils
import unnamed.EmptyStateView
import unnamed.Logger6

class FamilyStrengthActivity : BaseUpActivity() {
    companion object {
        private const val FAMILY_ID = "FAMILY_ID"
        private const val FAMILY_LEVEL = "FAMILY_LEVEL"

        fun jump(context: Context?, familyId: Long?, level: Int?) {
            val intent = Intent(context, FamilyStrengthActivity::class.java)
            intent.putExtra(FAMILY_ID, familyId)
            intent.putExtra(FAMILY_LEVEL, level)
            context?.startActivity(intent)
        }
    }

    private var errorView: EmptyStateView? = null
    private var familyStrengthAdapter: FamilyStrengthNewAdapter? = null
    /**
     * Shared with the adapter and read by the tab strategy by position, so its order sets both the
     * pages and the tabs.
     */
    private var mList: MutableList<FamilyLevelConfig.LevelConfig> = ArrayList()


    private var familyId: Long? = null
    private var level: Int? = null

    private var upToolbar: UpToolBar? = null
    private var familyDao: FamilyDao? = null
    private var currentLevel: Int = 0

    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null
    /**
     * Built lazily on first access; if the pager or tab layout is still null at that moment, the
     * value stays null for the activity's lifetime and no tabs are ever attached.
     */
    val mediator: TabLayoutMediator? by lazy {
        if (tabLayout != null && viewPager != null) {
            TabLayoutMediator(tabLayout!!, viewPager!!, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val tabTitleView = TextView(this)
                tabTitleView.setPadding(DensityUtils.dp2px(this@FamilyStrengthActivity, 16f), DensityUtils.dp2px(this@FamilyStrengthActivity, 9f), DensityUtils.dp2px(this@FamilyStrengthActivity, 16f), DensityUtils.dp2px(this@FamilyStrengthActivity, 9f))
                tabTitleView.includeFontPadding = false
                tabTitleView.textSize = 12f
                tabTitleView.text = getLevelName(mList[position].level)
                tab.customView = tabTitleView
            })
        } else {
            null
        }
    }

    /**
     * Changes text colour and background together, so a tab never mixes selected and unselected
     * styles.
     */
    private fun changedTab(view: TextView, select: Boolean = false) {
        if (select) {
            view.setTextColor(ContextCompat.getColor(this, R.color.white))
            view.background = ContextCompat.getDrawable(this, R.drawable.bg_family_strenth_item_select)
        } else {
            view.setTextColor(ContextCompat.getColor(this, R.color.family_sub_text_title_color_50))
            view.background = ContextCompat.getDrawable(this, R.drawable.bg_family_strenth_item_unselect)
        }
    }

    /**
     * Builds a resource name from the level, so level 3 gives uplive_me_familyability_level3_800,
     * and looks it up at runtime; if no such string exists, getIdentifier returns 0, getString
     * throws, and the title becomes "".
     */
    private fun getLevelName(level: Int): String {
        return try {
            val levelName = "uplive_me_familyability_level" + level + "_800"
            AppContextProvider.getContext()?.getString(AppContextProvider.getContext().resources.getIdentifier(levelName, "string", AppContextProvider.getContext().packageName)) ?: ""
        } catch (ex: Exception) {
            ""
        }
    }

    private fun initView() {
        val bundle = intent.extras
        // getLong and getInt return 0 for a missing key, so familyId is null only when the intent
        // has no extras at all.
        familyId = bundle?.getLong(FAMILY_ID)
        val levelBundle = intent.extras
        level = levelBundle?.getInt(FAMILY_LEVEL)

        val container = findViewById<ConstraintLayout>(R.id.container)
        val toolbar = findViewById<View>(R.id.toolbarView)

        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabLayout)

        upToolbar = UpToolBar(toolbar, this@FamilyStrengthActivity)
        resources?.let {
            upToolbar?.setBarBackgroundColor(it.getColor(R.color.transparent))
        }
        upToolbar?.titleView?.setTextColor(Color.WHITE)
        upToolbar?.setTitleTextRes(R.string.uplive_me_familyability_1_800)
        upToolbar?.setNavigationIconRes(R.mipmap.title_back_light)

        // Saves statistics only when consumeFlag returns true for "family_LV".
        if (UserConfigs.consumeFlag("family_LV")) {
            ClientStatisticsReporter.saveStatistics("family_LV")
        }
    }

    private fun requestLevelConfig() {
        // Created on the first request and reused on later calls.
        if (familyDao == null) {
            familyDao = FamilyDaoImpl(this)
        }
        // Without a family id no request is sent and the pager stays empty.
        if (familyId != null && familyDao != null) {
            val request = FamilyLevelConfig.Request.newBuilder().setFamilyId(familyId ?: 0L).build()
            familyDao?.requestFamilyLevelConfig(request) {
                // All pager, adapter and tab updates from the response run on the UI thread.
                runOnUiThread {
                    try {
                        if (it != null) {
                            val configList = it.levelConfigList
                            if (configList != null && configList.isNotEmpty()) {
                                mList.clear()
                                mList.addAll(configList)
                                this.currentLevel = it.level  // 默认选中当前用户家族的等级
                                // Each response with levels builds a new adapter from the shared
                                // list and the full response.
                                familyStrengthAdapter = FamilyStrengthNewAdapter(this@FamilyStrengthActivity, mList, it)
                                viewPager?.adapter = familyStrengthAdapter
                                // The adapter must already be set before attach, because the
                                // mediator creates one tab for each adapter item.
                                mediator?.attach()
                                // Chooses the last index whose level equals the response level;
                                // for example, levels [1, 2, 3] with level 2 give 1, and with no
                                // match it stays 0.
                                var startPosition = 0
                                if (configList.isNotEmpty()) {
                                    configList.forEachIndexed { index, v ->
                                        if (v != null && v.level == it.level) {
                                            startPosition = index
                                        }
                                    }
                                }
                                // Passing false jumps straight to the page without scrolling
                                // through the pages before it.
                                viewPager?.setCurrentItem(startPosition, false)
                            } else {
                                errorView?.showNoContentState()
                            }
                        } else {
                            errorView?.showEmptyState()
                        }
                    } catch (e: Exception) {
                        // An exception while building the pages is only logged, so the screen
                        // stays in whatever state it had reached.
                        Logger6.printException(e)
                    }
                }
            }
        }
    }


    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.transparent)
    }

    override fun getStatusBarDark(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_family_strength_config_detail)
        initView()
        requestLevelConfig()
        bindEvent()
    }

    override fun onDestroy() {
        try {
            // Exceptions thrown by the superclass's onDestroy are logged and reported instead of
            // being propagated.
            super.onDestroy()
        } catch (e: Exception) {
            Logger6.printException(e)
            CrashReport.report(e)
        }
    }

    override fun getPaddingView(): View? {
        return null
    }

    private fun bindEvent() {
        // Registered before the data loads, so it also runs when setCurrentItem later moves the
        // pager to a different page.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (tabLayout == null) {
                    return
                }
                val tableCount = tabLayout?.tabCount ?: 0
                for (index in 0 until tableCount) {
                    // Stops at the first missing tab; a tab is styled as selected only when its
                    // position equals the selected page.
                    val tab = tabLayout?.getTabAt(index) ?: break
                    val tabTitleView = tab.customView as TextView
                    Logger6.log("当前选中position = $position ${tab.position}")
                    changedTab(tabTitleView, position == tab.position)
                }

            }
        })
    }
}
