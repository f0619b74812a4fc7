/*
 * Holder for the tile that starts a multi-live, where the whole item view is clickable. A click
 * needs a network connection, then gives the guest login helper a chance to take over. Only when
 * the helper returns false does it send message 10120 with the cached list. That list is null
 * until setLiveListCacheData is called.
 */
package com.ixdevex.uplive.main.discover

import android.view.View
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.AppDeviceUtils
import unnamed.BaseView

/**
 * discover multilive start
 */

open class LiveListMultiLiveStartHolder(manager: BaseView, itemView: View?) : RecyclerHolder<LiveListModel>(manager, itemView), View.OnClickListener {


    /**
     * The setter keeps the caller's list object itself, so the message carries that same list.
     */
    private var cacheLiveList: MutableList<LiveListModel>? = null

    init {
        initViews(itemView)
    }

    override fun onClick(v: View) {
        if (!AppDeviceUtils.isAnyNetworkConnected(manager.context)) {
            manager.showToastShort(R.string.net_error)
            return
        }
        // A true result means the helper has handled the click, so nothing is sent.
        if (LoginLaunchHelper.openGuestLogin(manager.context)) {
            return
        }
        manager.sendMessage(manager.obtainMessage(10120, cacheLiveList))
    }


    private fun initViews(view: View?) {
        view?.setOnClickListener(this)
    }

    fun setLiveListCacheData(liveListCacheData: MutableList<LiveListModel>) {
        this.cacheLiveList = liveListCacheData
    }

}
