package com.ixdevex.uplive.activereward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

/**
 * The lucky-bean reward page (ActivityBeanRewardManager and its DC), hosted by
 * ActivityBeanRewardActivity and by the dynamic tab of the home page.
 */
class ActivityBeanRewardFragment : BaseUpFragment() {

    companion object {
        @JvmStatic
        fun getInstance(): ActivityBeanRewardFragment = ActivityBeanRewardFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = ActivityBeanRewardManager(this, inflater, container)
        return manager.dc.view
    }

    fun backTop(smooth: Boolean) {
        (manager?.dc as? ActivityBeanRewardDC)?.backTop(smooth)
    }
}
