/*
 * Delegates its UI to a PkRankHistoryAndMineManager: onCreateView creates it, keeps it in the
 * inherited manager field and returns its view as the fragment's root.
 */
package com.ixdevex.uplive.profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.profile.manager.PkRankHistoryAndMineManager

class PkRankHistoryAndMineFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = PkRankHistoryAndMineManager(this, inflater, container)
        return manager.dc.view
    }
}
