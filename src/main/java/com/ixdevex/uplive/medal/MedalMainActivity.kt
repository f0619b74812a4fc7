/*
 * Shows the current user's medals as two lazily loaded tabs, one list fragment per medal type, and
 * selects the tab matching the launch intent's type. When the intent also carries a positive medal
 * id, onCreate first opens the matching detail screen on top, then builds the toolbar, pager, tabs
 * and the underlined rules link that opens a web page. On a background thread it clears the user's
 * "new medal" flag, posts MedalNewsRedDotEvent and deletes that user's stored medal messages. The
 * activity's views are reached only through `binding`, so its inflation in onCreate must come
 * before initViewLayout.
 */
package com.ixdevex.uplive.medal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.ixdevex.router.annotation.Route
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.listeners.BlockViewClickListener
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.viewpager.lazy.LazyFragmentPagerAdapter
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.databinding.ActivityMedalMainLayoutBinding
import com.ixdevex.uplive.live.databinding.ToolbarBinding
import com.ixdevex.uplive.medal.data.event.MedalNewsRedDotEvent
import com.ixdevex.uplive.medal.tab.AnimationTabLayoutAdapter
import com.ixdevex.uplive.webview.WebViewModel
import unnamed.AppJumper
import unnamed.EventBusHelper
import unnamed.Logger6
import unnamed.MedalMessageStore
import unnamed.TaskExecutor
import unnamed.UserSession

/**
 * 勋章页面入口
 */
@Route("router://scheme.ixdevex.module/user/medal/page/main")
open class MedalMainActivity : BaseUpActivity() {
    companion object {
        const val KEY_MEDAL_TYPE = "KEY_MEDAL_TYPE"
        const val KEY_MEDAL_ID = "KEY_MEDAL_ID"//详情ID，传入则自动进入详情页
        const val KEY_TASK_TYPE = "KEY_TASK_TYPE"//任务类型
        /**
         * Index 0 is type 1 and index 1 is type 2; this order must match the fragment list and the
         * title list in initViewLayout.
         */
        val MEDAL_TYPE = arrayOf(1, 2)
        /**
         * A null argument stores a null extra, so the reads in this class fall back to their
         * defaults: type 1, id 0, task 0, and id 0 means no detail screen opens.
         */
        fun startActivity(context: Context, medalType: Int? = MEDAL_TYPE[0], medalId: Long? = 0, taskType: Int? = 0) {
            val intent = Intent(context, MedalMainActivity::class.java).apply {
                putExtra(KEY_MEDAL_TYPE, medalType)
                putExtra(KEY_MEDAL_ID, medalId)
                putExtra(KEY_TASK_TYPE, taskType)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMedalMainLayoutBinding
    private fun autoGotoPage(medalType: Int) {
        val medalId = intent?.getLongExtra(KEY_MEDAL_ID, 0) ?: 0
        val taskType = intent?.getIntExtra(KEY_TASK_TYPE, 0) ?: 0
        // Only a positive id opens a detail screen, e.g. startActivity(ctx, 2, 15) opens the
        // activities detail for 15; taskType is passed on only for type 1.
        if (medalId <= 0) return

        // Any type other than 1 or 2 opens no detail even with a valid id.
        when (medalType) {
            MEDAL_TYPE[0] -> {
                MedalAchievementDetailsActivity.startActivity(this, medalId, taskType)
            }
            MEDAL_TYPE[1] -> {
                MedalActivitesDetailsActivity.startActivity(this, medalId)
            }
        }
    }

    private fun initViewLayout(medalType: Int) {
        //Toolbar
        val toolbar = binding.root.findViewById<View>(R.id.toolbarView)
        Logger6.info("medal main activity init view = $toolbar")
        val tbar = ToolbarBinding.bind(toolbar).run {
            UpToolBar(containerLayout, this@MedalMainActivity).apply {
                resources?.let {
                    setBarBackgroundColor(it.getColor(R.color.transparent))
                }
                setTitleTextRes(R.string.profile_medal_title)
                setRightIconRes(R.mipmap.icon_edit_black_default)
                // The pencil icon opens the edit screen with a null argument.
                setRightIconOnclickListener(BlockViewClickListener({
                    MedalEditMainActivity.startActivity(this@MedalMainActivity, null)
                }))
            }
        }
        val fragList = mutableListOf<Fragment>().apply {
            add(MedalListFragment.newInstance(MEDAL_TYPE[0]))
            add(MedalListFragment.newInstance(MEDAL_TYPE[1]))
        }
        val titleList = mutableListOf<String>().apply {
            add(resources.getString(R.string.medal_achievement_tab))
            add(resources.getString(R.string.medal_activities_tab))
        }
        // Fragments and titles are paired by position, so both lists must keep the same length and
        // order.
        binding.viewPager.adapter = LazyFragmentPagerAdapter(this@MedalMainActivity.supportFragmentManager,
                fragList, titleList)
        binding.tabLayout.setupAnimatedTabs(binding.viewPager, AnimationTabLayoutAdapter())
        //根据勋章类型选中对应tab
        val tabPos: Int = when (medalType) {
            MEDAL_TYPE[0] -> 0
            MEDAL_TYPE[1] -> 1
            else -> 0
        }
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tabPos))

        //规则
        val describe = resources.getString(R.string.medal_rule_describe)
        val spanText = SpannableString(describe).apply {
            // Underlines the whole rule text, from index 0 to its length.
            setSpan(UnderlineSpan(), 0, describe.length, 0)
        }
        binding.ruleTextView.text = spanText
        binding.ruleTextView.onBlockClick {
            val webViewModel = WebViewModel().apply {
                // The web page reuses the rule text as its title.
                title = describe
                url = APIConfigs.getMedalOfServiceUrl()
            }
            AppJumper.openH5Link(this, webViewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedalMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val medalType = intent?.getIntExtra(KEY_MEDAL_TYPE, MEDAL_TYPE[0]) ?: MEDAL_TYPE[0]
        autoGotoPage(medalType)
        initViewLayout(medalType)

        //用户进入我的勋章页面处理状态，处理完毕后下次不再有小红点提示
        TaskExecutor.getInstance().executeOnBackgroundThread {
            val uid = UserSession.getUserId()
            UserConfigs.setMedalNew(uid, false)
            //事件通知，需去掉我的页面小红点
            EventBusHelper.release(MedalNewsRedDotEvent())
            Logger6.debug("medal", "设置勋章信息状态为已读！")
            //清除该用户的消息提示
            MedalMessageStore.getInstance().deleteByUid(uid)
            Logger6.debug("medal", "已经删除该用户的勋章显示提示信息！")
        }
    }

    override fun getStatusBarColor(): Int {
        // Returns a transparent status bar colour, matching the toolbar background set in
        // initViewLayout.
        return resources.getColor(R.color.transparent)
    }

}
