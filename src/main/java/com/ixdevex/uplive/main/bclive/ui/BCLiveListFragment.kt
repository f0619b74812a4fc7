/*
 * Hosts the BC live list: onCreateView creates a BCLiveListManager, keeps it in the inherited
 * manager field and returns its controller's view, so backTop has no effect until onCreateView has
 * run.
 */
package com.ixdevex.uplive.main.bclive.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.bclive.manager.BCLiveListManager

class BCLiveListFragment : BaseUpFragment() {
    companion object {
        val instance: BCLiveListFragment
            get() = BCLiveListFragment()
    }

    /**
     * Scrolls to the top and, if refreshData is true, also requests page 1 again; the cast expects
     * the manager's controller to be a BCLiveListDC.
     */
    fun backTop(refreshData: Boolean) {
        val manager = manager
        val dc = manager?.dc
        if (manager != null && dc != null) {
            (dc as BCLiveListDC).backTop(refreshData)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bcLiveListManager = BCLiveListManager(this, inflater, container)
        manager = bcLiveListManager
        return bcLiveListManager.getDC()?.getView()
    }
}
