/*
 * Shows a swipeable pager of medal tasks for one medal and, for the selected page, either the date
 * the task was completed or a button that opens the place where the task can be done. onCreate
 * builds the layout, gets an activity-scoped view model and observes its task info. onResume then
 * asks MedalDataEngine for the task list, and each reply is handed to the view model. The observer
 * builds or refreshes the pager, jumps to the page of the requested medal and switches the
 * EmptyStateView between content, empty and error.
 */
package com.ixdevex.uplive.medal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.checkin.SignInActiveInvisibleActivity
import com.ixdevex.uplive.databinding.ActivityMedalAchievementDetailsLayoutBinding
import com.ixdevex.uplive.live.databinding.ToolbarBinding
import com.ixdevex.uplive.medal.adapter.MedalDetailsAdapter
import com.ixdevex.uplive.medal.data.MedalDataEngine
import com.ixdevex.uplive.medal.data.model.MedalTaskInfoModel
import com.ixdevex.uplive.medal.listeners.CycleViewPagerScrollListenerWrapper
import com.ixdevex.uplive.medal.tab.drawabletranstion.RTLDistanceIndicatorItem
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.activity.MedalTaskInfoOuterClass.MedalTaskInfo
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import unnamed.AppJumper
import unnamed.EmptyStateView
import unnamed.LiveJumpHelper
import unnamed.TaskExecutor

class MedalAchievementDetailsActivity : BaseUpActivity() {
    private var errorView: EmptyStateView? = null
    private var activityProvider: ViewModelProvider? = null
    private var medalAchievementDetailsViewModel: MedalAchievementDetailsViewModel? = null
    private var dataEngine: MedalDataEngine? = null
    private var upToolbar: UpToolBar? = null
    /**
     * Read from the intent in onCreate; stays 0 when the extra is missing, so the pager then opens
     * on page 0 unless a task has medalId 0.
     */
    private var medalId: Long = 0
    private lateinit var binding: ActivityMedalAchievementDetailsLayoutBinding

    /**
     * Builds the pager only when it has no adapter yet, so the page callback and indicator are
     * registered once; the adapter parameter is only checked for null.
     */
    private fun initAdapter(adapter: MedalDetailsAdapter?, rate: Int, list: MutableList<MedalTaskInfo>) {
        if (adapter == null) {
            val medalDetailsAdapter = MedalDetailsAdapter.createAdapter(list, rate)
            binding.viewPager.attachLifecycle(lifecycle)
                .setPreviewScale(1, 0.95f)
                .setAdapter(medalDetailsAdapter)
            binding.indicator.setup(CycleViewPagerScrollListenerWrapper(binding.viewPager))
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Items that are not ListViewItem, or that wrap something other than a
                    // MedalTaskInfo, are skipped; a null item still reaches
                    // setPageSelectedViewData, which then does nothing.
                    val item = medalDetailsAdapter?.getItem(position) as? ListViewItem
                    val itemData = item?.item
                    if (itemData == null || itemData is MedalTaskInfo) {
                        setPageSelectedViewData(itemData as? MedalTaskInfo)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })
            // Lets the indicator follow the layout direction read by isSupportRTL.
            binding.indicator.setIndicatorItem(RTLDistanceIndicatorItem(isSupportRTL()))
        }
    }

    private fun initViewLayout() {
        // Content, empty and error states are shown by this view over contentLayoutView; the
        // observer and the request error path switch between them.
        errorView = EmptyStateView(binding.rootLayout, this)
        errorView?.bindContentView(binding.contentLayoutView)
        upToolbar = UpToolBar(ToolbarBinding.bind(binding.root.findViewById(R.id.toolbarView)).containerLayout, this)
        val resources = this.resources
        resources?.let {
            upToolbar?.setBarBackgroundColor(
                it.getColor(
                    R.color.transparent
                )
            )
        }
    }

    private fun isSupportRTL(): Boolean {
        return this.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * On success, a non-null response becomes a MedalTaskInfoModel holding its rate and task list,
     * and a null response pushes null, which the observer shows as empty.
     */
    private fun requestMedalList(taskType: Int) {
        dataEngine?.getMedalApiTypeTaskList(medalId, taskType, ResponseCallbacks.SuccessListener { response ->
            response?.let {
                medalAchievementDetailsViewModel?.seMedalTaskInfo(MedalTaskInfoModel().also { model ->
                    model.rate = response.rate
                    model.taskInfosList = response.taskInfosList
                })
            } ?: let {
                medalAchievementDetailsViewModel?.seMedalTaskInfo(null)
            }
        }) {
            // Failures post showError through TaskExecutor instead of calling it inline.
            TaskExecutor.getInstance().post {
                errorView?.showError()
            }
        }
    }

    /**
     * Updates the toolbar title and the task area for the selected page; a null task leaves the
     * previous page's state in place.
     */
    fun setPageSelectedViewData(medalTaskInfo: MedalTaskInfo?) {
        medalTaskInfo?.let {
            upToolbar?.setTitleText(it.name)
            // A completeTime of 0 or below counts as not completed, so the go-to-task button is
            // shown instead of a date.
            when (medalTaskInfo.completeTime > 0) {
                true -> {
                    // INVISIBLE rather than GONE keeps the button's space in the layout.
                    binding.layoutGotoTask.visibility = View.INVISIBLE
                    binding.reapTimeExpression.visibility = View.VISIBLE
                    binding.reapTimeExpression.text = resources.getString(
                        R.string.reap_time_expression,
                        PPI18nUtils.getI18nApi().getYearAbbrMonthDay(it.completeTime)
                    )
                }
                false -> {
                    binding.layoutGotoTask.visibility = View.VISIBLE
                    binding.reapTimeExpression.visibility = View.GONE
                    binding.reapTimeExpression.text = null
                    binding.textGotoView.onBlockClick {
                        // Task types 2 and 3 open the same hot live room, and any other type makes
                        // the button do nothing.
                        when (medalTaskInfo.taskType.toInt()) {
                            1 -> {
                                AppJumper.startActivityWithBundle(
                                    this,
                                    SignInActiveInvisibleActivity::class.java,
                                    Bundle().apply {
                                        putInt("enter_from", 6)
                                    })
                            }

                            2 -> {
                                LiveJumpHelper.openHotLiveRoomWithType(this, 0, 0)
                            }

                            3 -> {
                                LiveJumpHelper.openHotLiveRoomWithType(this, 0, 0)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the provider on first use and reuses it afterwards. NewInstanceFactory needs the
     * view model to have a no-argument constructor.
     */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T? {
        if (null == activityProvider) {
            activityProvider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        }
        return activityProvider?.get(modelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedalAchievementDetailsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dataEngine = MedalDataEngine(this)
        // The observer is registered before medalId is read from the intent, so the page-matching
        // code depends on no data arriving before that read.
        medalAchievementDetailsViewModel =
            getActivityScopeViewModel(MedalAchievementDetailsViewModel::class.java)?.apply {
                medalTaskInfo?.observe(this@MedalAchievementDetailsActivity) {
                    it?.let {
                        // An empty or null task list skips the pager and page selection, but still
                        // falls through to showContent.
                        it.taskInfosList?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                            val adapter = binding.viewPager?.adapter as MedalDetailsAdapter?
                            if (adapter == null) {
                                // A missing rate is passed as 0, both here and in refreshData.
                                initAdapter(adapter, it.rate ?: 0, list)
                            } else {
                                // Later replies, such as the request repeated in onResume, replace
                                // the items in the existing adapter instead of building a new one.
                                binding.viewPager?.refreshData(
                                    MedalDetailsAdapter.getListItem(
                                        list,
                                        it.rate ?: 0
                                    )
                                )
                            }
                            // Select the page of the medal this screen was opened for (last match wins)
                            var position = 0
                            // Example: with task medalIds [5, 7, 5] and medalId 5, the loop sets
                            // position to 0 and then to 2, so page 2 is shown. With no match, it
                            // stays 0. The labeled return only skips to the next index.
                            list.takeIf { models -> models.isNotEmpty() }?.let { models ->
                                models.forEachIndexed { index, info ->
                                    if (info != null && info.medalId == medalId) {
                                        position = index
                                        return@forEachIndexed
                                    }
                                }
                            }
                            // The jump is not animated. Whether it fires onPageSelected for the
                            // title and task area depends on the pager code.
                            binding.viewPager.setCurrentItem(position, false)
                        }
                        errorView?.showContent()
                    } ?: errorView?.showEmpty()
                }
            }
        // Read after the view model is set up but before the first request, which onResume makes.
        medalId = intent?.getLongExtra(KEY_MEDAL_ID, 0L) ?: 0
        initViewLayout()
    }

    /**
     * Transparent, matching the toolbar background set in initViewLayout.
     */
    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.transparent)
    }

    override fun onResume() {
        super.onResume()
        // Requests the list on every resume, so coming back from a task screen reloads completion
        // times. A missing task type is sent as 0.
        requestMedalList(intent?.getIntExtra(KEY_TASK_TYPE, 0) ?: 0)
    }

    companion object {
        const val KEY_MEDAL_ID = "KEY_MEDAL_ID"
        const val KEY_TASK_TYPE = "KEY_TASK_TYPE"

        /**
         * Passes the medal id and task type as the extras that onCreate and onResume read back.
         */
        fun startActivity(context: Context, medalId: Long, taskType: Int) {
            val intent = Intent(context, MedalAchievementDetailsActivity::class.java)
            intent.putExtra(KEY_MEDAL_ID, medalId)
            intent.putExtra(KEY_TASK_TYPE, taskType)
            context.startActivity(intent)
        }
    }
}
