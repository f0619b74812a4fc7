/*
 * Shows followed users in a bottom-sheet grid that switches between a live list and a connect
 * list, both held in this fragment. Callers set the manager, fill both lists with setInitData,
 * then call show with an open mode; later pages arrive through insertData. Once the view exists,
 * initView wires the buttons, builds the recycler and span lookup, and then updateUI picks a mode
 * and clicks its button. That click runs dealCheckClick, which restyles the buttons, resets span
 * sizes and hands the matching list to the adapter. The span lookup, the scroll listener and the
 * adapter all read defaultTag, and reaching the end of the list makes the manager send 1002 or
 * 1006.
 */
package com.ixdevex.uplive.main.focussquare.focus

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.main.focussquare.focus.adapter.FocusDialogMoreAdapter
import com.ixdevex.uplive.main.focussquare.focus.model.FocusUserModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.BaseView
import unnamed.Logger6 as Logger

/**
 * 关注Tab-更多关注dialog
 */
class FocusMoreDialogFragment : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "FocusMoreDialogFragment"
        const val GRID_SPAN_COUNT = 2
        const val LIVE_MODE = 1
        const val CONNECT_MODE = 2
        /**
         * onStart multiplies the activity height by this ratio; for a 2000 px activity the sheet
         * is set to 1848 px.
         */
        private const val HEIGHT_RATIO = 0.924
        fun newInstance() = FocusMoreDialogFragment()
    }

    //初始显示的数据类型
    private var defaultTag = LIVE_MODE
    private var ivDismiss: ImageView? = null
    private var rpState: LinearLayoutCompat? = null
    private var rbLive: AppCompatCheckBox? = null
    private var rbConnect: AppCompatCheckBox? = null
    private var rvLiveList: RecyclerView? = null
    /**
     * This list is handed to the adapter when the adapter is built, and updateDataByMode clears it
     * on every mode switch before the adapter gets the selected list.
     */
    private val datas = mutableListOf<FocusUserModel>() //所有数据
    /**
     * The live and connect lists hold everything loaded so far for each mode; only the list for
     * the current defaultTag is passed to the adapter.
     */
    private val inLiveList = mutableListOf<FocusUserModel>()//直播
    private val inConnectList = mutableListOf<FocusUserModel>() //语音连麦
    private var focusMoreAdapter: FocusDialogMoreAdapter? = null
    private var gridLayoutManager: WrapContentGridLayoutManager? = null
    /**
     * Supplies the Activity context and message sending; without it no adapter is created, button
     * backgrounds never change and scroll-end requests are not sent.
     */
    private var manager: BaseView? = null
    private fun addListener() {
        ivDismiss?.onBlockClick {
            dismiss()
        }
        // The first argument picks which button gets the selected background and the second
        // becomes the new mode.
        rbLive?.setOnClickListener { dealCheckClick(true, LIVE_MODE) }
        rbConnect?.setOnClickListener { dealCheckClick(false,CONNECT_MODE) }
    }

    /**
     * 处理RadioButton点击状态切换
     */
    private fun changeRadioButtonState(isLive2Sel: Boolean) {
        manager?.context?.let {
            if (isLive2Sel) {
                rbLive?.background = ContextCompat.getDrawable(it, R.drawable.shape_selector_dialog_live_state_sel)
                rbConnect?.background = ContextCompat.getDrawable(it, R.drawable.shape_selector_dialog_live_state_normal)
            } else {
                rbConnect?.background = ContextCompat.getDrawable(it, R.drawable.shape_selector_dialog_live_state_sel)
                rbLive?.background = ContextCompat.getDrawable(it, R.drawable.shape_selector_dialog_live_state_normal)
            }
        }
    }

    /**
     * 选择直播/语音连麦
     */
    private fun dealCheckClick(isLive2Sel: Boolean, defaultTag: Int) {
        // The span lookup is replaced before the data is swapped, so the rows laid out for the new
        // list already use that mode's span size.
        changeRadioButtonState(isLive2Sel)
        this.defaultTag = defaultTag
        setLayoutManagerSpan()
        updateDataByMode()
    }

    private fun initRecyclerView() {
        manager?.context?.let {
            // The adapter is created only while the hosting activity is alive; if it is skipped,
            // every later adapter call is a no-op through the safe call.
            if (!it.isFinishing && !it.isDestroyed) {
                focusMoreAdapter = FocusDialogMoreAdapter(datas, manager!!, defaultTag)
            }
        }

        // Two spans per row: in live mode each item takes one span, so two sit side by side, and
        // in connect mode each item fills the row.
        gridLayoutManager = WrapContentGridLayoutManager(manager?.context, GRID_SPAN_COUNT)
        rvLiveList?.let {
            it.layoutManager = gridLayoutManager
            focusMoreAdapter?.let { adapter ->
                it.adapter = adapter
            }
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                //是否向上滑动
                private var isScrollUp: Boolean = false

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView.layoutManager
                    // A load is requested only when scrolling stops with the final item fully
                    // visible; with 10 items that means position 9. With zero items the method
                    // returns -1, which equals 0 - 1, so the check also passes.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager is GridLayoutManager && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                        // isScrollUp holds the direction of the most recent onScrolled, so
                        // stopping at the bottom after a movement back toward the top sends
                        // nothing.
                        if (isScrollUp) {
                            if (defaultTag == LIVE_MODE) {
                                //加载更多直播数据
                                manager?.sendEmptyMessage(1002)
                            } else if (defaultTag == CONNECT_MODE) {
                                //加载更多连麦数据
                                manager?.sendEmptyMessage(1006)
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy means the content moved toward the end of the list.
                    isScrollUp = dy > 0
                }
            })
        }
    }

    private fun initView(root: View) {
        ivDismiss = root.findViewById(R.id.ivDismiss)
        rpState = root.findViewById(R.id.rpState)
        rbLive = root.findViewById(R.id.rbLive)
        rbConnect = root.findViewById(R.id.rbConnect)
        rvLiveList = root.findViewById(R.id.rvLiveList)
        addListener()
        initRecyclerView()
        // The span lookup needs the grid manager created in initRecyclerView, and updateUI comes
        // last because its performClick relies on the listeners added by addListener.
        setLayoutManagerSpan()
        updateUI()
    }


    /**
     * 根据模式变更更新数据
     */
    private fun updateDataByMode() {
        //切换后，先滑动到第一个位置
        rvLiveList?.scrollToPosition(0)
        // Only the list for the current mode is pushed, with true as the second argument, while
        // insertData passes false.
        datas.clear()
        focusMoreAdapter?.defaultTag = defaultTag
        if (defaultTag == LIVE_MODE) {
            focusMoreAdapter?.updateData(inLiveList, true)
        } else {
            focusMoreAdapter?.updateData(inConnectList, true)
        }
    }

    private fun updateUI() {
        //直播和语音连麦数据任一为空就不展示选择状态
        rpState?.visibility = if (inLiveList.isEmpty() || inConnectList.isEmpty()) View.GONE else View.VISIBLE
        // If only one list has data, that mode is forced; if both have data or both are empty, the
        // mode given to show is kept.
        when {
            inLiveList.isNotEmpty() && inConnectList.isEmpty() -> defaultTag = LIVE_MODE //只有直播数据
            inConnectList.isNotEmpty() && inLiveList.isEmpty() -> defaultTag = CONNECT_MODE //只有语音连麦数据
            else -> {
            }
        }

        //更新选择
        if (defaultTag == LIVE_MODE) {
            // performClick runs the button's listener, so the first display goes through the same
            // dealCheckClick path as a user tap.
            rbLive?.performClick()
        } else {
            rbConnect?.performClick()
        }
    }

    /**
     * 插入数据
     */
    fun insertData(insertDatas: List<FocusUserModel>, tag: Int) {
        // A null or empty batch is ignored, and a tag other than the two modes stores nothing.
        if (CommonUtils.isListNotEmpty(insertDatas)) {
            when (tag) {
                LIVE_MODE -> inLiveList.addAll(insertDatas)
                CONNECT_MODE -> inConnectList.addAll(insertDatas)
            }
            //初始显示的数据类型与加载的数据类型一致，才进行刷新
            if (tag == defaultTag) focusMoreAdapter?.updateData(if (defaultTag == LIVE_MODE) inLiveList else inConnectList, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so the dialog is built with this theme.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FocusMoreDialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    private fun setLayoutManagerSpan() {
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (defaultTag == LIVE_MODE) {
                    1
                } else {
                    // Connect items take the full two-span width.
                    2
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            //设置底部弹框高度
            val dialog = dialog
            if (dialog is BottomSheetDialog) {
                val bottomSheetDialog = dialog
                val bottomSheetInternal = bottomSheetDialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
                // The sheet height is a fixed share of the activity height instead of wrapping its
                // content.
                bottomSheetInternal?.layoutParams?.height = (CommonUtils.getActivityHeight(manager?.context) * HEIGHT_RATIO).toInt()
                bottomSheetDialog.setDismissWithAnimation(true)
            }
            // Posting waits for layout so measuredHeight is known; setting it as the peek height
            // lets the collapsed sheet show the whole content.
            view?.post {
                //peekHeight设为内容的测量高度
                val parent = view?.parent as? View
                (parent?.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                    val behavior = behavior
                    if (behavior is BottomSheetBehavior<*>) {
                        behavior.setPeekHeight(view?.measuredHeight ?: 0)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are only logged, and the dialog stays shown with whatever sizing had already
            // been applied.
            Logger.logMessage("FocusMoreDialogFragmentShowError: " + e.message)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_focus_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view)
    }

    /**
     * 初始化数据
     */
    fun setInitData(initLiveList: List<FocusUserModel>?, initConnectList: List<FocusUserModel>?) {
        // Both lists are replaced, not appended to; a null or empty argument leaves that list
        // empty.
        inLiveList.clear()
        inConnectList.clear()

        if (CommonUtils.isListNotEmpty(initLiveList)) {
            inLiveList.addAll(initLiveList!!)
        }
        if (CommonUtils.isListNotEmpty(initConnectList)) {
            inConnectList.addAll(initConnectList!!)
        }
    }

    /**
     * 按指定模式显示弹框
     */
    fun show(fragmentManager: FragmentManager, tag: String?, openMode: Int) {
        try {
            if (!fragmentManager.isDestroyed) {
                // The fragment is removed from the manager first, and the mode is stored before
                // super.show so updateUI reads the requested openMode.
                fragmentManager.beginTransaction().remove(this).commit()
                defaultTag = openMode
                super.show(fragmentManager, tag)
            }
        } catch (e: Exception) {
            Logger.logTagged(TAG, "FocusMoreDialogFragmentShowError: " + e.message)
            CrashReport.report(Throwable("FocusMoreDialogFragment FocusMoreDialoLiveListHoldergFragmentShowError: " + e.message))
        }
    }

    /**
     * This must be called before show, because view creation reads manager for its context.
     */
    fun setManager(manager: BaseView) {
        this.manager = manager
    }
}
