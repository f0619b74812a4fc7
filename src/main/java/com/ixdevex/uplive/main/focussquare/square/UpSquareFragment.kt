/*
 * Hosts the square feed page. It builds an UpSquareManager and returns the view of that manager's
 * DC, then forwards pause and resume to the manager. It also times the page as FOCUS_SQUARE,
 * opening the timer on resume and closing it on pause.
 */
package com.ixdevex.uplive.main.focussquare.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.main.focussquare.base.BaseSquareFragment
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType
import unnamed.ReferenceUtil
import unnamed.ValueHolder

class UpSquareFragment : BaseSquareFragment() {
    companion object {
        fun getInstance(): UpSquareFragment {
            return UpSquareFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // manager is assigned here, so the onResume and onPause forwarding relies on onCreateView
        // having run first.
        manager = UpSquareManager(this, inflater, container)
        return manager.getDC().getView()
    }

    override fun onPause() {
        super.onPause()
        manager.onPause()
        FunctionDuration.exitFunction(FunctionType.FOCUS_SQUARE)
    }

    override fun onResume() {
        super.onResume()
        ReferenceUtil.release(ValueHolder(110))
        manager.onResume()
        // The timer opens on every resume and closes on every pause, so each visible stretch is
        // counted once.
        FunctionDuration.enterFunction(FunctionType.FOCUS_SQUARE, true)
    }


}
