/*
 * Shows the novel preview detail screen by handing view creation to NovelPreviewDetailManager, and
 * reports an entry event each time the fragment starts and a leave event each time it stops.
 */
package com.ixdevex.uplive.main.livelist.novel.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter

class NovelPreviewDetailFragment : BaseUpFragment() {
    companion object {
        fun getInstance(): NovelPreviewDetailFragment {
            return NovelPreviewDetailFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The manager builds its data controller during construction, so its view is ready to
        // return on the next line.
        this.manager = NovelPreviewDetailManager(this, inflater, container)
        return manager.dc.view
    }

    override fun onStart() {
        super.onStart()
        val statisticsModel = ClientStatisticsModel()
        statisticsModel.eventid = "novel_details_entry"
        ClientStatisticsReporter.reportStatistics(statisticsModel)
    }

    override fun onStop() {
        super.onStop()
        val statisticsModel = ClientStatisticsModel()
        statisticsModel.eventid = "novel_details_leave"
        ClientStatisticsReporter.reportStatistics(statisticsModel)
        // Clearing the exposure map lets the same anchor cards be reported as exposed again when
        // the screen comes back.
        NovelStatisticsUtils.statisMapClear()
    }
}
