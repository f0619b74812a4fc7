/*
 * Binds the novel preview header. The LiveRoomInfo list taken from the model decides whether the
 * AutoPollRecyclerView scrolls on its own, which layout manager it gets and, when it does not
 * scroll, how tall its parent frame is. checkRecycle picks the mode, setDatas wires list and
 * adapter, and dealListHeight sizes the frame afterwards. initView, run from init, must fill
 * recyclerView and fl before setDatas; every later step uses them through safe calls and does
 * nothing when they are null.
 */
package com.ixdevex.uplive.main.livelist.novel.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.livelist.novel.detail.adapter.NovelPreviewDetailAdapter
import com.ixdevex.uplive.main.livelist.novel.widget.AutoPollRecyclerView
import com.ixdevex.uplive.main.livelistnew.getNovelPreviewList
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.bubbleview.Utils
import unnamed.BaseView
import unnamed.LiveRoomInfo
import unnamed.Logger6

class NovelHeaderHolder(view: View?, itemManager: BaseView?) : RecyclerHolder<LiveListModel>(itemManager, view) {

    companion object {
        /**
         * From this many items the list always scrolls. The heights below are in dp and are
         * converted with dp2px.
         */
        const val SCROLL_NUM_LIMIT = 3
        const val ITEM_NO_PIC_HEIGHT = 110
        const val ITEM_NO_PIC_HEIGHT_DOUBLE = 220
        const val ITEM_HAS_PIC_HEIGHT = 330
    }

    private var novelPreviewDetailAdapter: NovelPreviewDetailAdapter? = null

    private var recyclerView: AutoPollRecyclerView? = null

    private var fl: FrameLayout? = null

    /**
     * Runs after the field initializers above, so the views found here are not reset to null;
     * declaring those fields below this block would overwrite them.
     */
    init {
        initView(view)
    }

    /**
     * 列表不滚动时按条数设置高度：仅1条时为110或220，其余为330
     */
    private fun dealListHeight(list: List<LiveRoomInfo>?, isScroll: Boolean, size: Int) {
        if (CommonUtils.isListNotEmpty(list) && !isScroll) {
            try {
                when {
                    size == 1 -> {
                        fl?.layoutParams?.let {
                            if (list?.get(0)?.location.isNullOrEmpty()) it.height = Utils.dp2px(ITEM_NO_PIC_HEIGHT)
                            else it.height = Utils.dp2px(ITEM_NO_PIC_HEIGHT_DOUBLE)
                        }
                    }
                    size == 2 -> {
                        val needDefaultHeight = list?.get(0)?.location.isNullOrEmpty() && list?.get(1)?.location.isNullOrEmpty()
                        fl?.layoutParams?.let {
                            if (needDefaultHeight) it.height = Utils.dp2px(ITEM_HAS_PIC_HEIGHT)
                            else it.height = Utils.dp2px(ITEM_HAS_PIC_HEIGHT)
                        }
                    }
                    else -> {
                        fl?.layoutParams?.let {
                            it.height = Utils.dp2px(ITEM_HAS_PIC_HEIGHT)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while reading the list falls back to the tallest height.
                Logger6.logException(e)
                fl?.layoutParams?.let {
                    it.height = Utils.dp2px(ITEM_HAS_PIC_HEIGHT)
                }
            }
        }
    }

    /**
     * Returns false only for one item, or for two items where either has an empty location. Three
     * or more items return true, and an empty list makes list[0] throw, which is caught and also
     * gives true.
     */
    fun checkRecycle(list: List<LiveRoomInfo>, size: Int): Boolean {
        if (size < SCROLL_NUM_LIMIT) {
            if (size == 1) {
                return false
            }
            try {
                val needDefaultHeight = list[0].location.isNullOrEmpty() || list[1].location.isNullOrEmpty()
                if (needDefaultHeight) return false
            } catch (e: Exception) {
                Logger6.logException(e)
                return true
            }
        }
        return true
    }

    override fun initView(view: View?) {
        // The same adapter, with enterChannel set once here, is reattached on every bind.
        novelPreviewDetailAdapter = NovelPreviewDetailAdapter(manager).apply {
            enterChannel = 8193
        }

        recyclerView = view?.findViewById(R.id.recycler)

        fl = view?.findViewById(R.id.fl_recycle_parent)
    }

    override fun setDatas(data: LiveListModel) {
        super.setDatas(data)
        try {
            val tempList = getNovelPreviewList(data)
            tempList?.let {
                val size = tempList.size
                val fromPageStart: Boolean = checkRecycle(it, size)
                recyclerView?.apply {
                    isRecycle = fromPageStart
                    if (!fromPageStart) {
                        val linearLayoutManager = LinearLayoutManager(manager.context)
                        layoutManager = linearLayoutManager
                    } else {
                        val linearLayoutManager = WrapContentLinearLayoutManager(manager.context)
                        layoutManager = linearLayoutManager
                        // addObserver requires AutoPollRecyclerView to be a LifecycleObserver,
                        // which ties the auto-scrolling list to the fragment's lifecycle. In this
                        // mode the call runs again on every bind.
                        manager.fragment.lifecycle.addObserver(this)
                    }
                    adapter = novelPreviewDetailAdapter
                }
                novelPreviewDetailAdapter?.updateData(tempList, true)
                // Only non-scrolling lists are resized: one item gets 110 dp without a location or
                // 220 dp with one, and two items get 330 dp.
                dealListHeight(tempList, fromPageStart, size)
            }
        } catch (e: Exception) {
            // Errors are both logged and reported; steps done before the failure stay applied.
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }
}
