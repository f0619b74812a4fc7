package com.ixdevex.uplive.report.ui.fragmnet

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.report.dc.ReportDC
import com.ixdevex.uplive.report.manager.ReportManager
import org.greenrobot.eventbus.ThreadMode
import unnamed.ReferenceUtil
import unnamed.Subscribe

/**
 * The report page (ReportManager and its DC); ReportActivity hosts it and the manager reads the
 * accused id and recent message from the activity's intent. The cropped photo (the Uri the crop
 * page posts) goes to the DC.
 */
class ReportFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = ReportManager(this, inflater, container)
        ReferenceUtil.retain(this)
        return manager.dc.view
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(uri: Uri) {
        (manager?.dc as? ReportDC)?.onEvent(uri)
    }
}
