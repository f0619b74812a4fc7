/*
 * Hosts the PK list and passes lifecycle and visibility signals on to its PKListManager and that
 * manager's PKListDC. The fragment counts as visible only when it is not hidden and its
 * user-visible hint is set. A change to either state calls onResume while the fragment is visible,
 * and a change to the hint also re-shows all labels.
 */
package com.ixdevex.uplive.main.pk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.upload.MobResume
import unnamed.Logger6

class PKListFragment : BaseUpFragment(), MobResume {

    companion object {
        fun getInstance(): PKListFragment {
            return PKListFragment()
        }
    }

    /**
     * Unlike updateParentVisible, this cast is unchecked, so a dc of another type would throw.
     */
    open fun backTop(refresh: Boolean) {
        if (manager != null && manager.dc != null) {
            (manager.dc as PKListDC).backTop(refresh)
        }
    }

    override fun mobOnStop() {
        // If dc has another type the cast throws; the exception is logged and the forwarding is
        // skipped.
        try {
            val dc = manager?.dc as PKListDC?
            dc?.mobOnStop()
        } catch (e: Exception) {
            Logger6.b(e)
        }

    }

    override fun mobResumed() {
        try {
            val dc = manager?.dc as PKListDC?
            dc?.mobResumed()
        } catch (e: Exception) {
            Logger6.b(e)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = PKListManager(this, inflater, container)
        return manager.dc.view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (needCallOnResume()) {
            onResume()
        }
    }

    fun resetAllLabel() {
        if (needCallOnResume()) {
            if (manager != null && (manager is PKListManager)) {
                (manager as PKListManager).showAllLabel()
            }
        }
    }

    /**
     * super runs first so that userVisibleHint is already updated when needCallOnResume reads it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (needCallOnResume()) {
            onResume()
            resetAllLabel()
        }
    }

    /**
     * Example: not hidden with the hint true gives true; being hidden, or having the hint false,
     * gives false.
     */
    override fun needCallOnResume(): Boolean {
        return !isHidden && userVisibleHint
    }

    fun updateParentVisible(isShowTop: Boolean) {
        (manager?.dc as? PKListDC)?.updateParentVisible(isShowTop)
    }

}
