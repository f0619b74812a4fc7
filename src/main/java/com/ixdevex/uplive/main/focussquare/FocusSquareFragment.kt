/*
 * Hosts the focus square screen. onCreateView builds a FocusSquareManager and returns its
 * controller's view. Tab requests, from the FocusDynamicSelectTabCallback method or a
 * DynamicJumpEvent, go to that controller as a FocusSquareDC. The fragment passes itself to
 * ReferenceUtil.retain once its activity exists and to ReferenceUtil.recycle on destroy.
 */
package com.ixdevex.uplive.main.focussquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.main.focussquare.event.RefreshDymanicListEvent
import com.ixdevex.uplive.main.home.PlaceFragment
import com.ixdevex.uplive.model.event.DynamicJumpEvent

import org.greenrobot.eventbus.ThreadMode

import unnamed.FocusDynamicSelectTabCallback
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.Subscribe

class FocusSquareFragment : PlaceFragment(), FocusDynamicSelectTabCallback {

    fun backTop(autoRefresh: Boolean) {
        try {
            // An Exception from release is logged here rather than thrown, so backTop returns
            // normally.
            ReferenceUtil.release(RefreshDymanicListEvent())
        } catch (e: Exception) {
            Logger.log("backTopError: " + e.message)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ReferenceUtil.retain(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FocusSquareManager(this, inflater, container)
        return manager!!.dc.view
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    override fun onDynamicSelectTab(tab: Int) {
        try {
            // A tab request that arrives before onCreateView has set manager is dropped rather
            // than failing.
            if (manager == null || manager!!.dc == null) {
                return
            }
            (manager!!.dc as FocusSquareDC).onDynamicSelectTab(tab)
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    /**
     * The event is delivered on the main thread, where the controller's views are used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DynamicJumpEvent) {
        onDynamicSelectTab(event.tab)
    }

    companion object {

        /**
         * Each read builds a new fragment rather than returning a shared one.
         */
        val instance: FocusSquareFragment
            get() = FocusSquareFragment()
    }
}
