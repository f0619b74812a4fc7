/*
 * Hosts the entertainment tab. onCreateView builds an EntertainmentManager and returns the view it
 * provides. The first onResume of each instance reports an enter event.
 */
package com.ixdevex.uplive.main.livelist.entertainment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.statistics.ClientStatisticsReporter

import unnamed.UserSession

class EntertainmentFragment : BaseUpFragment() {
    /**
     * Kept per instance, so a recreated fragment reports the event again.
     */
    var isFirst = true
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // 娱乐页
        manager = EntertainmentManager(this, inflater, group)
        return manager.dc.getView()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst){
            // Reports 0 when UserSession.isFirstIntoEnt() is true and 1 otherwise.
            ClientStatisticsReporter.saveSilverEnterEntEvent(if (UserSession.isFirstIntoEnt()) 0 else 1)
            isFirst=false
        }

    }

    companion object {

        @JvmStatic
        fun getInstance() = EntertainmentFragment()
    }

}
