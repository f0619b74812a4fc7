/*
 * Creates its view through NewFeedDetailsManager, keeps it in the inherited manager field, and
 * uses that manager's feedDC to start playback on resume and stop it on stop.
 */
package com.ixdevex.uplive.feed.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class NewFeedDetailsFragment : BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The manager is stored before its view is read; a null dc leaves the fragment with no
        // view.
        return NewFeedDetailsManager(this, inflater, container).also { manager = it }.dc?.view
    }

    override fun onResume() {
        super.onResume()
        (manager as NewFeedDetailsManager?)?.feedDC?.playOrStop(true)
    }

    override fun onStop() {
        super.onStop()
        (manager as NewFeedDetailsManager?)?.feedDC?.playOrStop(false)
    }

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle?): NewFeedDetailsFragment {
            if (bundle == null) return NewFeedDetailsFragment()
            // Copies the bundle so later changes to the caller's bundle do not reach the
            // arguments; a null bundle means no arguments.
            val b = Bundle()
            b.putAll(bundle)
            val f = NewFeedDetailsFragment()
            f.arguments = b
            return f
        }

    }

}
