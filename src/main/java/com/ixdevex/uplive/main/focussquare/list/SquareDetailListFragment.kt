/*
 * Creates a SquareDetailListManager once and returns its controller's view, then on the first
 * onResume asks that controller to load gift data.
 */
package com.ixdevex.uplive.main.focussquare.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.focussquare.base.BaseSquareDC
import unnamed.Logger6

class SquareDetailListFragment : BaseUpFragment() {
    /**
     * Stays true until the gift request has been made without throwing.
     */
    private var requestGift = true
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reused when the view is created again, so the controller and its data survive.
        if (manager == null) {
            manager = SquareDetailListManager(this, inflater, container)
        }
        return manager.dc.view
    }

    override fun onResume() {
        super.onResume()
        try {
            if (requestGift) {
                // A controller that is not a BaseSquareDC makes no request, yet the flag is still
                // cleared.
                val dc = manager.dc as? BaseSquareDC
                dc?.initGiftData()
                requestGift = false
            }
        } catch (e: Exception) {
            // An exception thrown before the flag is cleared leaves it true, so the next resume
            // tries again.
            Logger6.debug("BaseSquareFragment onResume ERROR", e.toString())
        }
    }
}
