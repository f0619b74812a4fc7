/*
 * Shows the novel preview list in a looping, auto-playing CycleViewPager. The first bind builds
 * the adapter and configures the pager once, and later binds only swap the items. pos, kept
 * current by the page callback, decides whether such an update is applied.
 */
package com.ixdevex.uplive.main.livelist.novel.adapter

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.viewpager2.widget.ViewPager2
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.livelist.novel.detail.NovelStatisticsUtils
import com.ixdevex.uplive.main.livelistnew.getNovelPreviewList
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.widget.viewpager2.CycleViewPager
import unnamed.BaseView
import unnamed.LiveRoomInfo
import unnamed.Logger6

/**
 * 第一次绑定数据之后 更新数据时 直接更新 不用再设置适配器
 */
class NovelHeaderNewHolder(view: View?, itemManager: BaseView?) : RecyclerHolder<LiveListModel>(itemManager, view) {

    /**
     * 当前显示的位置
     */
    private var pos: Int

    private var adapter: NovelPreAdapter? = null

    private var viewPager: CycleViewPager? = null

    init {
        initView(view)
        // -1 means no page has been selected since the holder was created.
        pos = -1
    }

    private fun initAdapter(list: List<LiveRoomInfo>?) {
        adapter = NovelPreAdapter.createAdapter(list)
        // Configured only on the first bind: lifecycle attach, setPreviewScale(2, 0.88f), auto
        // play, 500 ms scrolls with a linear interpolator, then start.
        viewPager
            ?.attachLifecycle(manager.fragment.lifecycle)
            ?.setPreviewScale(2, 0.88f)
            ?.setAutoPlay(true)
            ?.setScrollDuration(500L)
            ?.setInterpolator(LinearInterpolator())
            ?.setAdapter(adapter)
            ?.start()
        viewPager?.addOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pos = position
                try {
                    // Records a statistics event for each selected page. An item that is not a
                    // LiveRoomInfo throws and is only logged.
                    val miItem = (adapter?.getItem(position) as ListViewItem<*>?)?.item as LiveRoomInfo
                    NovelStatisticsUtils.saveEventForNovel(8193, miItem)
                } catch (e: java.lang.Exception) {
                    Logger6.logException(e)
                }
            }
        })
    }

    override fun setDatas(data: LiveListModel) {
        super.setDatas(data)
        try {
            val tempList = getNovelPreviewList(data)
            if (adapter == null) initAdapter(tempList)
            else {
                val itemList = NovelPreAdapter.getListItem(tempList)
                // While no page has been selected or page 0 is shown, new data is skipped and the
                // position is left alone. Otherwise the items are replaced and the pager jumps
                // back to page 0 without animation.
                if (pos == 0 || pos == -1) return
                viewPager?.updateItems(itemList)
            }
            viewPager?.setCurrentItem(0, false)
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    override fun initView(view: View?) {
        viewPager = view?.findViewById(R.id.vp_novel_pre)
    }
}
