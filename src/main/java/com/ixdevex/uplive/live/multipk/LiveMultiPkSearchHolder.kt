/*
 * Shows a full-screen popup for searching anchors to invite into a multi-person PK, and keeps a
 * saved search history. Searches start from the search button, the keyboard search action,
 * pull-to-refresh, the retry view and the history chips. Each of these goes through requestData,
 * which throttles calls, stores the history in LiveConfigs and asks liveRequest for results.
 * Results fill searchList, which LiveMultiPkFriendAdapter shares, and errorView switches between
 * content, empty and network error. binding is lateinit and is set in initContentView, so
 * requestData, show and the listeners only work after that has run.
 */
package com.ixdevex.uplive.live.multipk

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LivePkMultiSearchBinding
import com.ixdevex.uplive.live.dc.holder.multipk.LivePkTypeSelectHolder
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import com.ixdevex.uplive.live.model.MultiPkResponse
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.utils.NetworkUtils
import com.ixdevex.uplive.widget.AutoNewLineLayout
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager

import unnamed.BasePopup
import unnamed.EmptyStateView
import unnamed.LiveConfigs
import unnamed.LiveShowManager
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.SafeClickListener
import unnamed.StringFormatter

/**
 * 多人PK搜索
 */
class LiveMultiPkSearchHolder(val selectHolder: LivePkTypeSelectHolder) : BasePopup(selectHolder.manager) {
    private val tag = "LiveMultiPkSearchHolder"
    var callback: (() -> Unit)? = null

    private lateinit var binding: LivePkMultiSearchBinding

    private var clContainer: View? = null
    private var clearHistory: ImageView? = null
    private var layoutSearchHistory: AutoNewLineLayout? = null

    private var errorView: EmptyStateView? = null
    private var lastRequestDataTime: Long = 0
    /**
     * This is the same list instance the adapter renders, so it is changed in place and then
     * followed by notify calls instead of being replaced.
     */
    private val searchList = arrayListOf<MultiPkAnchorModel>()
    private val adapter = LiveMultiPkFriendAdapter(searchList, manager)
    private val layoutManager = WrapContentLinearLayoutManager(manager.context)
    /**
     * Newest queries come first; requestData moves a repeated query to the front instead of adding
     * it twice.
     */
    private val searchHistoryList: MutableList<String> = mutableListOf()
    /**
     * Joins the history entries into the single string saved in LiveConfigs, and splits that
     * string again when the popup is built.
     */
    private var searchHistorySplit: String = "-SEARCH-"



    private fun getLiveShowManager(): LiveShowManager? {
        return manager as? LiveShowManager
    }

    /**
     * isSilent is true only for pull-to-refresh, where the refresh spinner already shows progress,
     * so the loading dialog is skipped.
     */
    private fun requestData(isSilent: Boolean = false) {
        val now = System.currentTimeMillis()
        // A call within 1000 ms of the last accepted one is dropped. For example, searches at t=0
        // and t=600 ms run only the first. The stamp is set before the empty-text check, so a
        // rejected blank search still starts a new window.
        if (now - lastRequestDataTime < 1000) {
            // 请求过于频繁，停下刷新
            binding.sfLayout.isRefreshing = false
            return
        }
        lastRequestDataTime = now
        KeyboardUtils.hideSoftInputForView(manager.context, binding.editSearch)
        val text = binding.editSearch.text.toString()
        // The trim removes every character up to and including space, so a query made only of
        // spaces or control characters counts as blank and shows the error toast.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim { it <= ' ' })) {
            manager.showToastShort(StringFormatter.format(manager.getString(R.string.search_error), manager.getString(R.string.up_no)))
            binding.sfLayout.isRefreshing = false
            return
        }
        if (!isSilent) {
            manager.showloading()
        }



        //构建历史搜索
        if (searchHistoryList.contains(text)) {
            searchHistoryList.remove(text)
        }
        searchHistoryList.add(0, text)
        // The loop stops appending once index passes 20, so at most 21 entries (index 0 through
        // 20) are saved, with the newest first.
        var index = 0
        val sb = StringBuffer()
        searchHistoryList.forEach { it ->
            if (index > 20) {
                return@forEach
            }
            if (index != 0) {
                sb.append(searchHistorySplit)
            }
            sb.append(it)
            index++
        }
        LiveConfigs.setMultiPkSearchHistory(sb.toString())


        // If the manager is not a LiveShowManager or has no liveRequest, nothing is sent, and the
        // loading dialog opened above stays up.
        getLiveShowManager()?.liveRequest?.searchUserPk(text) { response ->
            if (!isSilent) {
                manager.dismissLoading()
            }
            // A null response means the request failed. The toast appears only when the network
            // check reports no connection, but the error view is shown either way.
            if (response == null) {
                if (!NetworkUtils.networkIsValiable) {
                    manager.showToastShort(R.string.net_error)
                }
                errorView?.showNetError()
            } else {
                searchList.clear()
                response.anchorList?.let {
                    Logger6.d(tag, "requestData.response.size=${it.size}")
                    searchList.addAll(it)
                }
                adapter.notifyDataSetChanged()
                if (searchList.isEmpty()) {
                    errorView?.showEmpty()
                } else {
                    errorView?.showContent()
                }
            }
            // The spinner reset is posted through the manager rather than set here, and it runs
            // for both success and failure.
            manager.post {
                binding.sfLayout.isRefreshing = false
            }

            //显示历史搜索
            showSearchHistory()
        }

    }

    override fun getContentResId(): Int {
        return R.layout.live_pk_multi_search
    }

    override fun getHeight(): Int {
        return CommonUtils.getScreenHeight(manager.context)
    }

    override fun initContentView(): View {
        binding = LivePkMultiSearchBinding.inflate(LayoutInflater.from(manager.context))
        return binding.root.apply { contentView = this }
    }

    override fun initPopViews() {
        super.initPopViews()
        // The Arabic default language forces right-to-left text direction in the search field.
        if (AppConfig.defaultLanguage == "ar-EG") {
            binding.editSearch.textDirection = View.TEXT_DIRECTION_RTL
        }

        //搜索记录
        clContainer = contentView.findViewById(R.id.clContainer)
        clearHistory = contentView.findViewById(R.id.clearHistory)
        layoutSearchHistory = contentView.findViewById(R.id.layoutSearchHistory)
        layoutSearchHistory?.setMaxLines(2)


        val history = LiveConfigs.getMultiPkSearchHistory()
        if (!history.isNullOrEmpty()) {
            // Converting to a HashSet drops duplicate entries before they are loaded into memory.
            val list = history.split(searchHistorySplit).toHashSet()
            searchHistoryList.addAll(list)
        }

        // Clearing empties both the in-memory list and the saved string, and then hides the
        // history panel.
        clearHistory?.setOnClickListener {
            searchHistoryList.clear()
            LiveConfigs.setMultiPkSearchHistory("")

            showSearchHistory()
        }



        showSearchHistory()








        contentView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The container's height is this popup's height minus the base class's getHeight().
        // Tapping the container dismisses the popup, as the listener below shows.
        binding.clContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height - super.getHeight())

        binding.clContainer.setOnClickListener {
            KeyboardUtils.hideSoftInputForView(manager.context, binding.editSearch)
            disMiss()
        }
        errorView = EmptyStateView(contentView, manager)
        // Retrying re-runs requestData with the loading dialog and is still subject to the 1000 ms
        // throttle.
        errorView?.setEmptyText(R.string.search_empty)?.setContentView(binding.recyclerView)?.setEmptyImage(R.mipmap.empty_anchor)?.setOnRetryClickListener {
            requestData()
        }

        binding.searchButton.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(view: View?) {
                Logger6.d(tag, "onSearchClicked.mMultiPkInfo=${RoomInfoManager.multiPk}")
                requestData()
            }
        })
        // Returning false leaves the editor action unconsumed, so the default IME handling still
        // runs after the search starts.
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Logger6.d(tag, "onSearchClicked.IME_ACTION_SEARCH")
                requestData()
            }
            false
        }
        binding.editSearch.hint = if (RegionUtils2.isChinaRegion()) {
            manager.getString(R.string.search_china_750)
        } else {
            StringFormatter.format(manager.getString(R.string.search_hint), manager.getString(R.string.up_no))
        }
        binding.ivCancel.setOnClickListener {
            binding.editSearch.setText("")
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                binding.ivCancel.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Emptying the field clears the results as well, which lets showSearchHistory
                // bring the history panel back.
                if (s.isNullOrEmpty()) {
                    searchList.clear()
                    adapter.notifyDataSetChanged()

                    showSearchHistory()
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.llInviteBack.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(view: View?) {
                Logger6.d(tag, "onBackClicked.mMultiPkInfo=${RoomInfoManager.multiPk}")
                KeyboardUtils.hideSoftInputForView(manager.context, binding.editSearch)
                disMiss()
            }
        })

        binding.sfLayout.setColorSchemeColors(manager.getColor(R.color.colorPrimaryDark))
        // Passing true runs a silent request, so no loading dialog appears on top of the refresh
        // spinner.
        binding.sfLayout.setOnRefreshListener {
            requestData(true)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Computes how many rows remain below the last visible one, counted against the
                // size of searchList.
                val lastVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                if (CommonUtils.isListNotEmpty(searchList) && searchList.size - lastVisibleItemPosition <= 5) {
                    if (!binding.sfLayout.isRefreshing) {
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    // 滑动中干掉键盘
                    KeyboardUtils.hideSoftInputForView(manager.context, binding.editSearch)
                }
            }
        })
    }

    fun onMultiPkInfoUpdate() {

    }

    /**
     * Sets the given view's height to this popup's height, and does nothing if the view or its
     * layout params are null.
     */
    override fun setContentHeight(v: View?) {
        val layoutParams: ViewGroup.LayoutParams? = v?.layoutParams
        if (layoutParams != null) {
            layoutParams.height = height
        }
        v?.setLayoutParams(layoutParams)
    }

    // 重置列表中对应主播的操作状态
    private fun resetActionState(targetUid: Long) {
        // Only the first row with a matching uid is reset, and only that row is redrawn. If no row
        // matches, nothing changes.
        searchList.firstOrNull { it.uid == targetUid }?.let { item ->
            item.actionStatus = 0
            val index = searchList.indexOf(item)
            adapter.notifyItemChanged(index)
        }
    }

    fun onInviteAccept(response: MultiPkResponse) {
        // An accepted invite can involve several anchors, so each uid in the response's anchor
        // list is reset.
        response.getAnchorIdList().forEach { targetUid ->
            resetActionState(targetUid)
        }
    }

    fun onInviteRefuse(response: MultiPkResponse) {
        resetActionState(response.uid)
    }

    fun onApplyAccept(response: MultiPkResponse) {
        resetActionState(response.uid)
    }

    fun onApplyRefuse(response: MultiPkResponse) {
        resetActionState(response.uid)
    }

    /**
     * callback runs after the base class has dismissed the popup, and it runs on every dismiss
     * path, including back and tapping outside.
     */
    override fun disMiss() {
        super.disMiss()
        callback?.invoke()
    }

    /**
     * 设置数据到layout
     */
    fun setDatas(data: List<String>) {
        // Existing chips are removed first, so repeated calls rebuild the chips instead of
        // stacking them.
        layoutSearchHistory?.removeAllViews()
        for (content in data) {
            val view = LayoutInflater.from(manager.context)?.inflate(R.layout.item_search_history_multi_pk, layoutSearchHistory, false)
            val text = view?.findViewById<TextView>(R.id.txtGenderShow)
            text?.text = content
            text?.tag = content
            text?.setTextColor(manager.getColor(R.color.txt_black_3_white))
            // Tapping a chip puts its query into the field, moves the cursor to the end and
            // searches right away. That search is still limited by the 1000 ms throttle.
            text?.setOnClickListener {
                try {
                    binding.editSearch.setText(content)
                    binding.editSearch.setSelection(content.length)
                    requestData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            layoutSearchHistory?.addView(view)
        }
    }


    override fun showOrHide(isShow: Boolean) {
        super.showOrHide(isShow)
        contentView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    override fun show() {
        super.show()
        // Clearing the text fires onTextChanged with an empty value, which clears the old results
        // and shows the history again each time the popup opens.
        binding.editSearch.setText("")
    }

    private fun showSearchHistory() {
        // History is shown only when at least one entry exists and there are no current results.
        // Otherwise the panel is hidden.
        val isShow = searchHistoryList.size > 0 && searchList.size == 0
        if (isShow) {
            setDatas(searchHistoryList)
        }
        clContainer?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
