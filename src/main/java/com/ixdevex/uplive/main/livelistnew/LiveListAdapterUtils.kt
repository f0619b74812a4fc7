/*
 * Factory for the live-list holder and adapters, giving callers only the LiveListBaseAdapter type.
 * The social and common variants build the same plain base adapter. The entertainment and hot
 * variants build subclasses that need mutable lists.
 */
package com.ixdevex.uplive.main.livelistnew

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.main.hot.HotLiveListAdapter
import com.ixdevex.uplive.main.livelist.entertainment.adapter.EntertainmentListAdapter
import com.ixdevex.uplive.main.social.LiveListSocialNewHolder
import com.ixdevex.uplive.model.db.LiveListModel

import unnamed.BaseView

object LiveListAdapterUtils {

    fun getCommonRecyclerHolder(manager: BaseView, inflater: LayoutInflater?, parent: ViewGroup?): RecyclerHolder<LiveListModel> {
        // Inflates without attaching to parent. A null inflater passes a null view on to the
        // holder.
        return LiveListSocialNewHolder(manager, inflater?.inflate(R.layout.item_social_main_live_list, parent, false))
    }

    fun getSocialLiveListAdapter(livesList: List<LiveListModel>?, manager: BaseView): LiveListBaseAdapter {
        // Identical to getCommonLiveListAdapter; both return a plain LiveListBaseAdapter.
        return LiveListBaseAdapter(livesList, manager)
    }

    fun getEntertainmentLiveListAdapter(livesList: MutableList<LiveListModel>?, manager: BaseView): LiveListBaseAdapter {
        return EntertainmentListAdapter(livesList, manager)
    }

    fun getCommonLiveListAdapter(livesList: List<LiveListModel>?, manager: BaseView): LiveListBaseAdapter {
        return LiveListBaseAdapter(livesList, manager)
    }

    fun getHotLiveListAdapter(livesList: MutableList<LiveListModel>?, manager: BaseView): LiveListBaseAdapter {
        return HotLiveListAdapter(livesList, manager)
    }


}
