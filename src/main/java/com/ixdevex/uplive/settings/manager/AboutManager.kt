package com.ixdevex.uplive.settings.manager

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.settings.dc.AboutDC
import unnamed.BaseManager
import unnamed.DataController

/**
 * The About page's manager: its DC shows the page and opens what its rows name.
 */
class AboutManager(fragment: BaseFragment?, inflater: LayoutInflater, view: ViewGroup?) : BaseManager(fragment, inflater, view) {

    init {
        mainDC = AboutDC(this, inflater, view)
    }

    override fun getDC(): DataController = mainDC
}
