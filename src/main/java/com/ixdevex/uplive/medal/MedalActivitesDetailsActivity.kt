/*
 * Shows the details of one medal. The medal id comes from the launching intent and is passed to
 * MedalDataEngine to fetch its task list. The list is stored in an activity-scoped view model,
 * whose LiveData observer fills the screen from the first task. The EmptyStateView then switches
 * between content, empty and error. The observer is registered and initViewLayout builds the
 * toolbar and state view before the request goes out, so a response always finds those views in
 * place.
 */
package com.ixdevex.uplive.medal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.databinding.ActivityMedalActivitiesDetailsLayoutBinding
import com.ixdevex.uplive.live.databinding.ToolbarBinding
import com.ixdevex.uplive.medal.data.MedalDataEngine
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.activity.MedalApiTypeTaskList
import com.ixdevex.uplive.proto.activity.MedalResourceInfoOuterClass.MedalResourceInfo
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import unnamed.EmptyStateView
import unnamed.TaskExecutor

class MedalActivitesDetailsActivity : BaseUpActivity() {

    companion object {

        /**
         * Intent extra that carries the medal id as a Long.
         */
        const val KEY_MEDAL_ID = "KEY_MEDAL_ID"

        /**
         * onCreate reads the id back, and a missing extra becomes 0.
         */
        fun startActivity(context: Context, medalId: Long) {
            val intent = Intent(context, MedalActivitesDetailsActivity::class.java)
            intent.putExtra(KEY_MEDAL_ID, medalId)
            context.startActivity(intent)
        }

    }

    private var dataEngine: MedalDataEngine? = null
    private var activityProvider: ViewModelProvider? = null
    private var upToolbar: UpToolBar? = null
    private var errorView: EmptyStateView? = null
    private var medalActivitesDetailsViewModel: MedalActivitesDetailsViewModel? = null
    lateinit var binding: ActivityMedalActivitiesDetailsLayoutBinding

    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.transparent)
    }

    /**
     * The state view wraps contentLayoutView so that showContent, showEmpty and showError can swap
     * it. The toolbar wrapper is kept in a field so the observer can set the title later.
     */
    private fun initViewLayout() {
        val contentView = binding.root
        val toolbarView = contentView.findViewById<View>(R.id.toolbarView)
        val dataBinding = ToolbarBinding.bind(toolbarView)
        errorView = EmptyStateView(binding.rootLayout, this)
        errorView?.attachContentView(binding.contentLayoutView)
        upToolbar = UpToolBar(dataBinding.containerLayout, this)
        val res = resources
        if (res != null) {
            upToolbar?.setBarBackgroundColor(res.getColor(R.color.transparent))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedalActivitiesDetailsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dataEngine = MedalDataEngine(this)
        medalActivitesDetailsViewModel = getActivityScopeViewModel(MedalActivitesDetailsViewModel::class.java)
        // A null or empty list shows the empty state. Otherwise only the first task is used, and
        // any later entries are ignored.
        medalActivitesDetailsViewModel?.medalTaskInfoList?.observe(this, {
            if (null == it || it.isEmpty()) {
                errorView?.showEmpty()
                return@observe
            }
            val medalTaskInfo = it[0]
            if (medalTaskInfo != null) {


                //勋章图片
                val medalImgInfo = getMedalResourceInfoByType(1, medalTaskInfo.resourcesList)
                if (null != medalImgInfo) {
                    binding.run {
                        ppImageView?.setAutoPlayUrl(if (medalTaskInfo.completeTime > 0) medalImgInfo.url else medalImgInfo.disabledUrl)
                    }
                }
                //标题
                upToolbar?.setTitleText(medalTaskInfo.name)
                //主体文案描述
                binding.titleText?.text = medalTaskInfo.intro
                // This one-shot listener waits until the intro is laid out. If it wraps to more
                // than two lines, the text size drops to 13. Returning false cancels this frame so
                // the next draw uses the new size. The listener then removes itself, and each
                // emission of the list adds a fresh one.
                binding.titleText?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        val mTextViewMaxLines = binding.titleText?.lineCount ?: 0
                        if (mTextViewMaxLines > 2) {
                            binding.titleText?.textSize = 13F
                        }
                        binding.titleText?.viewTreeObserver?.removeOnPreDrawListener(this)
                        return false
                    }

                })
                //完成日期
                if (medalTaskInfo.completeTime > 0) {
                    binding.reapTimeExpression?.text = resources.getString(R.string.reap_time_expression, PPI18nUtils.getI18nApi().getYearAbbrMonthDay(medalTaskInfo.completeTime))
                } else {
                    binding.reapTimeExpression.setText(null)
                }
                errorView?.showContent()
            } else {
                errorView?.showEmpty()
            }


        })

        // A null intent or a missing extra both yield 0, and that id is still requested.
        val prop = intent?.getLongExtra(KEY_MEDAL_ID, 0)
                ?: 0

        initViewLayout()

        requestMedalList(prop)
    }

    /**
     * A linear scan returns the first resource whose type matches. A null list or no match returns
     * null.
     */
    private fun getMedalResourceInfoByType(type: Int, resourcesList: List<MedalResourceInfo>?): MedalResourceInfo? {
        var resourceInfo: MedalResourceInfo? = null
        if (null != resourcesList) {
            for (info in resourcesList) {
                if (info.type == type) {
                    resourceInfo = info
                    break
                }
            }
        }
        return resourceInfo
    }

    //----------------------- data load begin --------------------------

    private fun requestMedalList(medalId: Long) {
        // A null response is forwarded as a null list, which the observer shows as empty. The
        // error callback switches to the error state by posting to the main thread first, since it
        // touches a view.
        dataEngine?.getMedalApiTypeTaskList(medalId, null, object : ResponseCallbacks.SuccessListener<MedalApiTypeTaskList.Response> {

            override fun onResponse(response: MedalApiTypeTaskList.Response?) {
                if (null != response) {
                    medalActivitesDetailsViewModel?.seMedalTaskInfoList(response.taskInfosList)
                } else {
                    medalActivitesDetailsViewModel?.seMedalTaskInfoList(null)
                }

            }
        }, { error ->
            TaskExecutor.getInstance().runOnMainThread { errorView?.showError() }
        })
    }

    //----------------------- utils begin --------------------------------------------------------
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T? {
        // The provider is created once and reused for later calls. NewInstanceFactory builds the
        // model through its no-argument constructor. get returns the same instance for this
        // activity's ViewModelStore.
        if (null == activityProvider) {
            activityProvider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        }
        return activityProvider?.get(modelClass)
    }

}
