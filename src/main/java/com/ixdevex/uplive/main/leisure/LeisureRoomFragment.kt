/*
 * Hosts the leisure room screen by handing view creation to a LeisureRoomManager and forwarding
 * paging and refresh requests to it.
 */
package com.ixdevex.uplive.main.leisure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class LeisureRoomFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The manager has to be built here, before loadNextPage or refreshData run, since both of
        // them use it.
        manager = LeisureRoomManager(this, inflater, container)
        return manager.getDC().view
    }

    companion object {

        fun getInstance(): LeisureRoomFragment {
            val leisureFragment = LeisureRoomFragment()
            return leisureFragment
        }
    }

    fun loadNextPage() {
        manager.sendEmptyMessage(LeisureRoomManager.NEXT_PAGE)
    }

    fun refreshData() {
        (manager as? LeisureRoomManager)?.refresh()
    }
}
