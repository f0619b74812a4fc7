/*
 * Runs the starlight challenge dialog's view. A taskType of 1 picks the last-week layout, where
 * the tips icon only dismisses the dialog. Any other value picks the main layout, with the anchor
 * header, a star-value popup and an entry to the contribution list. The first response builds the
 * adapter, and later responses swap its data. Pull-to-refresh and onRefreshStarValueEvent both ask
 * the manager, which is cast to StarlightChallengeManager, for the list again. A chosen day index
 * is kept as a RecyclerView tag, so a later star choice keeps it.
 */
package com.ixdevex.uplive.live.starchallenge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.helper.recyclerView.RecycleViewItemDecoration
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.adapter.StarlightChallengeListAdapter
import com.ixdevex.uplive.live.starchallenge.data.model.StarlightAdapterParamModel
import com.ixdevex.uplive.live.starchallenge.data.model.StarlightParamModel
import com.ixdevex.uplive.live.starchallenge.event.SelectItemEvent
import com.ixdevex.uplive.proto.activity.StarlightChallenge
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.PopupWindowUtils
import unnamed.EmptyStateView
import unnamed.EventBus3
import unnamed.Logger6
import unnamed.PageManager
import unnamed.StringFormatter

class StarlightChallengeDC(manager: PageManager, val inflater: LayoutInflater, val container: ViewGroup?,val paramModel: StarlightParamModel?) : BaseView(manager, inflater, container) {

    private var adapter: StarlightChallengeListAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var errorView: EmptyStateView? = null
    /**
     * When paramModel is null, the uid defaults to 0 and taskType defaults to 0, which selects the
     * main layout.
     */
    private var anchorUid: Long = paramModel?.anchorUid ?: 0
    private var taskType:Int = paramModel?.taskType ?: 0

    init {
        val pageLayout:Int = if(taskType == 1) {
             R.layout.dialog_starlight_last_week_layout
        }else{
             R.layout.dialog_starlight_main_layout
        }
        setView(pageLayout, inflater, container)
    }

    /**
     * This runs only while adapter is null, so the layout manager and the 24dp transparent spacing
     * decoration are attached once and never stack up on later responses.
     */
    private fun initAdapter(recyclerView: RecyclerView, challengeResponse: StarlightChallenge.Response, taskType: Int) {
        if (adapter == null) {
            val adapterParamModel = StarlightAdapterParamModel();
            adapterParamModel.taskType = taskType
            adapterParamModel.anchorUid = anchorUid
            adapterParamModel.showWeekSwitch = paramModel?.showWeekSwitch ?: false
            adapter = StarlightChallengeListAdapter.createAdapter(manager.context, challengeResponse,adapterParamModel)
            recyclerView.layoutManager = LinearLayoutManager(manager.context)
            val recycleViewItemDecoration = RecycleViewItemDecoration()
            recycleViewItemDecoration.setColorDrawable(ContextCompat.getColor(manager.context, R.color.transparent))
            recycleViewItemDecoration.setDivideMode(0)
            recycleViewItemDecoration.setStrokeWidth(PixelUtils.dip2px(manager.context, 24f))
            recyclerView.addItemDecoration(recycleViewItemDecoration)
            recyclerView.adapter = adapter
        }
    }

    /**
     * If any step throws, it is logged and the rest is skipped. The recyclerView,
     * swipeRefreshLayout and errorView fields then stay null, and later calls on them do nothing.
     */
    override fun initViews() {
        try {
            if(taskType == 1){
                view.findViewById<ImageView?>(R.id.imageStarTips)?.apply {
                    onBlockClick {
                        EventBus3.getInstance().dismiss(manager.fragment)
                    }
                }
            }else{
                val fromType = paramModel?.fromType ?: 0
                // A fromType of 1 removes the container background. The same fromType is passed on
                // to the contribution dialog below.
                if(fromType == 1){
                    view.findViewById<View>(R.id.starChallengeContainer).setBackgroundResource(0)
                }

                val avatarImage = view.findViewById<PPImageView>(R.id.PPImageView)
                paramModel?.anchorAvatarUrl?.let {
                    avatarImage.setAutoPlayUrl(it)
                }

                view.findViewById<TextView?>(R.id.textName)?.apply {
                    text = paramModel?.anchorName ?: ""
                }

                val starValue = paramModel?.starValue ?: 0

                view.findViewById<TextView?>(R.id.textValue)?.apply {
                    text = StringFormatter.format(getString(R.string.star_value_expression), starValue.toString())
                }
                // The popup content is inflated once and reused on every click.
                val popContainer = View.inflate(context, R.layout.pop_star_value_drciption_layout, null)
                val popMaskingLayout = view.findViewById<View>(R.id.rlPopMaskingLayout)
                val popWindow = PopupWindowUtils.buildPopWithAni(popContainer, WRAP_CONTENT, WRAP_CONTENT)?.apply {
                    setOnDismissListener {
                        popMaskingLayout?.visibility = View.GONE
                    }
                }
                view.findViewById<View?>(R.id.layoutValue)?.let {
                    it.onBlockClick {
                        // The text is rebuilt on every click, always with the fixed "00:00:00"
                        // argument.
                        popContainer.findViewById<TextView?>(R.id.tvStarValue)?.text = StringFormatter.format(context?.getString(R.string.reset_star_value_every_week), "00:00:00")
                        // Measuring before the popup is shown gives its width for the offset. For
                        // example, a width of 200px and 15dp at density 2 (30px) give an x offset
                        // of -100 + 30 = -70.
                        popContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                        val measuredWidth = popContainer.measuredWidth
                        popWindow?.showAsDropDown(view.findViewById(R.id.imageStarTips), -measuredWidth / 2 + PixelUtils.dip2px(context, 15f), 0)
                        // The mask stays visible while the popup is open, and the dismiss listener
                        // above hides it again.
                        popMaskingLayout?.visibility = View.VISIBLE
                    }
                }

                // In right-to-left layouts the tips icon is mirrored.
                if(CommonUtils.isRtlLayout(manager.context)){
                    view.findViewById<View>(R.id.imageStarTips)?.rotationY = 180f
                }

                // apply returns the view itself, so the click handler is attached even when the
                // entry is hidden.
                view.findViewById<View>(R.id.layoutStartList)?.apply {
                    visibility = if(paramModel?.showStarList == true) View.VISIBLE else View.GONE
                }?.onBlockClick {
                    paramModel?.let {
                        val starContributionListDialogFragment = StarContributionListDialogFragment.newInstance(it.isOwnerAnchor, it.showStarContribution, anchorUid,fromType )
                        EventBus3.getInstance().show(starContributionListDialogFragment)
                    }

                }
            }
            recyclerView = view.findViewById(R.id.recyclerView)
            swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
            // EmptyStateView swaps contentLayout between the list and the empty and error states.
            errorView = EmptyStateView(view.findViewById(R.id.contentLayout), context).apply {
                bindContentView(recyclerView)
            }
            // 下拉刷新控件配置
            swipeRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(manager.context, R.color.colorPrimary))
            swipeRefreshLayout?.isEnabled = true
            // A pull requests the list again with the same taskType and anchor.
            // setStarlightChallengeResponse or showNetError then stops the spinner.
            swipeRefreshLayout?.setOnRefreshListener {
                (manager as StarlightChallengeManager).requestStarlightList(taskType,anchorUid)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    fun onRefreshStarValueEvent(){
        // Nothing happens while a refresh is running. Nothing happens either when
        // swipeRefreshLayout is null, because null == false is false.
        if(swipeRefreshLayout?.isRefreshing == false) {
            setRefresh(true)
            (manager as StarlightChallengeManager).requestStarlightList(taskType,anchorUid)
        }
    }

    /**
     * 选择天/星光
     * **/
    fun onSelectItemEvent(event: SelectItemEvent,challengeResponse: StarlightChallenge.Response){
        // Each selection builds fresh params, so only the fields set here are passed with the
        // swap.
        val adapterParamModel = StarlightAdapterParamModel();
        adapterParamModel.taskType = taskType
        adapterParamModel.anchorUid = anchorUid
        adapterParamModel.showWeekSwitch = paramModel?.showWeekSwitch ?: false

        if(event.type == StarlightChallengeListAdapter.ITEM_DAY){
            // The day index is stored under key Int.MAX_VALUE and the star selection resets to -1.
            // For example, choosing day 2 and then star 3 swaps with day 2 and star 3.
            recyclerView?.setTag(Int.MAX_VALUE,event.index)
            adapterParamModel.selectDayPosition = event.index
            adapterParamModel.selectStarPosition = -1
            adapter?.swapListViewItem(challengeResponse,adapterParamModel)
        }else{
            // If no day has been chosen yet, the tag is null and the day position becomes -1.
            adapterParamModel.selectDayPosition = (recyclerView?.getTag(Int.MAX_VALUE) ?: -1) as Int
            adapterParamModel.selectStarPosition = event.index
            adapter?.swapListViewItem(challengeResponse,adapterParamModel)
        }
    }

    fun setRefresh(refreshing: Boolean) {
        swipeRefreshLayout?.let {
            // The change is posted to the view's queue, so it lands after pending view work rather
            // than at once.
            it.post {
                it.isRefreshing = refreshing
            }
        }
    }

    /**
     * A null response shows the empty state. In every case the refresh indicator is turned off at
     * the end.
     */
    fun setStarlightChallengeResponse(challengeResponse: StarlightChallenge.Response?) {
        challengeResponse?.apply {
            if(adapter == null){
                recyclerView?.apply{
                    // The adapter is built only once recyclerView exists. If it is still null,
                    // adapter stays null and the next response tries again.
                    initAdapter(this,challengeResponse, taskType)
                }
            }else{
                val adapterParamModel = StarlightAdapterParamModel();
                adapterParamModel.taskType = taskType
                adapterParamModel.anchorUid = anchorUid
                adapterParamModel.showWeekSwitch = paramModel?.showWeekSwitch ?: false
                // No day or star selection is set on these params, unlike in onSelectItemEvent.
                adapter?.swapListViewItem(challengeResponse, adapterParamModel)
            }

            view.findViewById<TextView?>(R.id.textValue)?.apply {
                // The star count from the response replaces the starValue shown by initViews.
                text = StringFormatter.format(getString(R.string.star_value_expression), star.toString())
            }

            errorView?.showContent()
        } ?: errorView?.showEmpty()
        setRefresh(false)
    }

    /**
     * This shows the error state and stops the refresh spinner. Adapter data stays as it was.
     */
    fun showNetError() {
        errorView?.showError()
        setRefresh(false)
    }
}
