/*
 * Creates the gift records fragment, whose whole view comes from a GiftRecordsManager.
 */
package com.ixdevex.uplive.profile.giftmall.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.profile.giftmall.manager.GiftRecordsManager

/**
 * 礼物收发记录
 */
class GiftRecordsFragment : BaseUpFragment() {

    companion object {

        fun getInstance(): GiftRecordsFragment {
            return GiftRecordsFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new manager is built on each onCreateView from this fragment, the inflater and the
        // container. Its getDC().view becomes the fragment's root view.
        manager = GiftRecordsManager(this, inflater, container)
        return manager.getDC().view
    }
}
