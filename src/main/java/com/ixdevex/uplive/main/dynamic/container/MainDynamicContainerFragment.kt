/*
 * Hosts one of two feed screens in a child container and relays calls and events to it.
 * onViewCreated picks FocusSquareFragment or MainDynamicFragment from
 * UserConfigs.isAlwaysEnabled() and places it in fmContainer. The chosen instance is kept in a
 * field so later calls can reach it. Those fields drive backTop, permission results and
 * tab-selection events, which arrive over EventBus between registration in onActivityCreated and
 * removal in onDestroy. Visibility hints are copied onto every child fragment.
 */
package com.ixdevex.uplive.main.dynamic.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.dynamic.MainDynamicFragment
import com.ixdevex.uplive.main.focussquare.FocusSquareFragment
import com.ixdevex.uplive.main.focussquare.event.RefreshDymanicListEvent
import com.ixdevex.uplive.model.event.DynamicJumpEvent
import com.ixdevex.uplive.utils.CrashReport

import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.EventBusUtils
import unnamed.Logger6

class MainDynamicContainerFragment : BaseUpFragment() {

    private var mainDynamicFragment: MainDynamicFragment? = null
    private var focusSquareFragment: FocusSquareFragment? = null

    companion object {

        /**
         * Plain factory that creates the fragment with no arguments.
         */
        fun getInstance(): MainDynamicContainerFragment {
            return MainDynamicContainerFragment()
        }
    }

    /**
     * Scrolls the list fragment to the top when it is attached. If the square screen is attached
     * instead, it posts a RefreshDymanicListEvent for that screen to handle. When neither is
     * attached, nothing happens.
     */
    fun backTop(isForce: Boolean) {
        try {
            if (mainDynamicFragment?.isAdded == true) {
                mainDynamicFragment?.backTop(isForce)
            } else if (focusSquareFragment?.isAdded == true) {
                EventBusUtils.post(RefreshDymanicListEvent())
            }
        } catch (e: Exception) {
            Logger6.logError("backTopError: ${e.message}")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered here and unregistered in onDestroy, so DynamicJumpEvent is only received
        // between those two callbacks.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Delivered on the main thread. The tab goes to whichever child fields are set, and a null
     * field is simply skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DynamicJumpEvent) {
        try {
            focusSquareFragment?.onDynamicSelectTab(event.tab)
            mainDynamicFragment?.onDynamicSelectTab(event.tab)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Forwards the permission result to the dynamic list fragment while it is attached.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (mainDynamicFragment?.isAdded == true) {
                mainDynamicFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        } catch (e: Exception) {
            Logger6.d("onRequestPermissionsResultError", e.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The config flag decides which screen is shown. It is read again on every view creation,
        // so a later creation can show the other screen.
        val isNewSquareEnable = if (UserConfigs.isAlwaysEnabled()) true else false
        try {
            val targetFragment = if (isNewSquareEnable) {
                // An existing instance is reused when the view is recreated, so the field keeps
                // pointing at the fragment that the container holds.
                if (focusSquareFragment == null) {
                    focusSquareFragment = FocusSquareFragment.instance
                }
                focusSquareFragment
            } else {
                if (mainDynamicFragment == null) {
                    mainDynamicFragment = MainDynamicFragment.newInstance()
                }
                mainDynamicFragment
            }
            Logger6.d("MainDynamicContainerFragment", "targetFragment: $targetFragment----------isAdded：${targetFragment?.isAdded}-----isNewSquareEnable:$isNewSquareEnable")
            // Skips the transaction when the fragment is already added, because adding it again
            // would throw. commitAllowingStateLoss lets the commit run even after state has been
            // saved, though such a commit can be lost on restore.
            if (activity != null && targetFragment != null && !(targetFragment.isAdded)) {
                childFragmentManager
                        .beginTransaction()
                        .replace(R.id.fmContainer, targetFragment)
                        .commitAllowingStateLoss()
            }

        } catch (e: Exception) {
            // The message is wrapped in a new Throwable for the crash report, so the original
            // stack trace is not carried along.
            val error = Throwable("onViewCreatedError:${e.message}")
            CrashReport.report(error)
            Logger6.d("MainDynamicContainerFragment", "onViewCreatedError: ${e.message}")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        try {
            // childFragmentManager cannot be used before the fragment is attached, so nothing is
            // forwarded yet.
            if (!isAdded) {
                UserConfigs.isAlwaysEnabled()
                return
            }
            val fragments = childFragmentManager.fragments
            if (fragments.size > 0) {
                fragments.forEach {
                    // Each child fragment receives the same hint as this container.
                    it.userVisibleHint = isVisibleToUser
                }
            }
        } catch (e: Exception) {
            Logger6.logError("setUserVisibleHintError: ${e.message}")
            val error = Throwable("setUserVisibleHintError: ${e.message}")
            CrashReport.report(error)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_dynamic_container, container, false)
    }

}
