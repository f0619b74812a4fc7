/*
 * Supplies BasePackManager with a MyPackExpiredDC built with true as its last argument. getPackDC
 * force-unwraps inflater, so a null inflater throws.
 */
package com.ixdevex.uplive.profile.manager

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.profile.dc.BasePackDC
import com.ixdevex.uplive.profile.dc.MyPackExpiredDC
import unnamed.BasePackManager

class MyPackExpiredManager(fragment: BaseFragment?, inflater: LayoutInflater?, parent: ViewGroup?) : BasePackManager(fragment, inflater, parent) {

    override fun getPackDC(fragment: BaseFragment?, inflater: LayoutInflater?, parent: ViewGroup?): BasePackDC {
        return MyPackExpiredDC(this, inflater!!, parent,true)
    }
}
