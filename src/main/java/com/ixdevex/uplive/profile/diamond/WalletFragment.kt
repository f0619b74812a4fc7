/*
 * Hosts the wallet screen: onCreateView builds a WalletManager, whose WalletDC supplies the
 * returned view, and a MultiRewardEvent subscriber asks that same WalletDC to show the reward.
 * ReferenceUtil.retain and ReferenceUtil.recycle are paired across the lifecycle, from
 * onActivityCreated to onDestroy.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.model.event.MultiRewardEvent

import org.greenrobot.eventbus.ThreadMode

import unnamed.ReferenceUtil

class WalletFragment : BaseUpFragment() {

    companion object {
        fun getInstance(): WalletFragment {
            return WalletFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ReferenceUtil.retain(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = WalletManager(this, inflater, container)
        return manager.dc.view
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so showReward can touch views
     * directly.
     */
    @unnamed.Subscribe(threadMode = ThreadMode.MAIN)      //注册事件订阅方法，必须要有该注解，而注解里必须加上线程模型
    fun onEvent(event: MultiRewardEvent) {
        // manager is only assigned in onCreateView, so an event that arrives before the view
        // exists is dropped.
        if (null != manager && null != manager?.dc) {
            (manager?.dc as WalletDC?)?.showReward()
        }
    }
}
