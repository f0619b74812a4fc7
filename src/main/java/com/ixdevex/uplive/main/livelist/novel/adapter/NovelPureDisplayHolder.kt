/*
 * List holder that opens the novel preview detail screen on click and reports a click statistic.
 * It does so only while itemClickable is true.
 */
package com.ixdevex.uplive.main.livelist.novel.adapter

import android.view.View
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.livelist.novel.detail.NovelPreviewDetailActivity
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.ActivityNavigator
import unnamed.BaseView

class NovelPureDisplayHolder(view: View?, manager: BaseView?) :
    RecyclerHolder<LiveListModel>(manager, view) {
    /**
     * Starts false, so clicks do nothing until a caller sets it.
     */
    var itemClickable = false
    override fun initView(view: View?) {
        itemView.setOnClickListener {
            if (itemClickable) {
                ActivityNavigator.startActivity(
                    manager.context,
                    NovelPreviewDetailActivity::class.java
                )
                ClientStatisticsReporter.reportStatistics(ClientStatisticsModel().apply {
                    eventid = "novel_home_details_entry_click"
                })
            }
        }
    }

    /**
     * This init runs after itemClickable is set, because Kotlin runs initializers in the order
     * they are declared.
     */
    init {
        initView(view)
    }

}
