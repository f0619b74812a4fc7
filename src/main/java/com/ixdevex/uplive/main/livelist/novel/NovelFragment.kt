/*
 * Hosts the novel tab: onCreateView creates a NovelManager and returns its dc's view, and later
 * calls reach NovelDC through manager.dc. Lifecycle hooks register and release the fragment with
 * ReferenceUtil and report a leave statistic on each pause. Two subscribers marked for main-thread
 * delivery handle events. One reloads the list layout. The other opens a live room for any posted
 * LiveListModel, passing its pageFromSource, and does nothing if dc is not a NovelDC.
 */
package com.ixdevex.uplive.main.livelist.novel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.livelist.novel.detail.NovelStatisticsUtils
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.event.HotListReloadLayoutEvent
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import org.greenrobot.eventbus.ThreadMode
import unnamed.ReferenceUtil
import unnamed.Logger6
import unnamed.Subscribe

class NovelFragment : BaseUpFragment() {
    companion object {

        @JvmStatic
        fun getInstance(): NovelFragment {
            // Returns a new instance on each call, with no arguments bundle.
            return NovelFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new NovelManager is created on each view creation, and the view returned belongs to
        // its dc.
        manager = NovelManager(this, inflater, container)
        return manager.dc.view
    }

    override fun onDestroy() {
        // Recycling happens before super.onDestroy, the mirror of retaining after super.onCreate.
        ReferenceUtil.recycle(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Each pause reports novel_home_leave and then clears the map held by
        // NovelStatisticsUtils.
        var clientStatisticsModel = ClientStatisticsModel()
        clientStatisticsModel.eventid = "novel_home_leave"
        ClientStatisticsReporter.reportStatistics(clientStatisticsModel)
        NovelStatisticsUtils.statisMapClear()
    }

    fun refreshNovel(){
        // The unchecked cast assumes dc is a NovelDC; any other type throws ClassCastException
        // here.
        if (manager != null && manager.dc != null) {
            (manager.dc as NovelDC).refreshData()
        }
    }

    /**
     * 刷新列表布局
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadRvLayout(event: HotListReloadLayoutEvent) {
        // Exceptions here, including a failed cast to NovelDC, are logged as warnings instead of
        // propagating.
        try {
            Logger6.d("SplitController", "是否可见 $isHidden")
            if (manager != null) {
                (manager.dc as NovelDC).reloadRvLayout()
            }
        } catch (e: Exception) {
            Logger6.warn(e.message)
        }

    }

    /**
     * 进入直播间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(model: LiveListModel){
        (manager.dc as? NovelDC)?.jumpWatch(model,model.pageFromSource)
    }
}
