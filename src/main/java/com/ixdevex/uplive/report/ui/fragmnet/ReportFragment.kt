package com.ixdevex.uplive.report.ui.fragmnet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.report.manager.ReportManager

/**
 * The report page (ReportManager and its DC); ReportActivity hosts it and the manager reads the
 * accused id and recent message from the activity's intent.
 */
class ReportFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = ReportManager(this, inflater, container)
        return manager.dc.view
    }
}
