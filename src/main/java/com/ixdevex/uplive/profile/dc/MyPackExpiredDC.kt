/*
 * Expired-pack screen: it supplies its own layout and builds the gift list after the base views,
 * which starts the first load.
 */
package com.ixdevex.uplive.profile.dc

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.R
import unnamed.BaseManager

/**
 * A null group throws here.
 */
class MyPackExpiredDC(manager: BaseManager, inflater: LayoutInflater, group: ViewGroup?, expired: Boolean) : BasePackDC(manager, inflater, group!!, expired) {

    override val layoutResId: Int
        get() = R.layout.fragment_my_pack_expired

    override fun initViews() {
        super.initViews()
        this.initGiftListView(view)
    }
}
