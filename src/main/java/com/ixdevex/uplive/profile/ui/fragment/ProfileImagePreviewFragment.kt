package com.ixdevex.uplive.profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import unnamed.FragmentUiManager

class ProfileImagePreviewFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The generic FragmentUiManager supplies the view here; the returned view comes from its
        // dc.
        manager = FragmentUiManager(this, inflater, container)
        return manager.dc.view
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment  ProfileImagePreviewFragment.
         */
        fun newInstance(): ProfileImagePreviewFragment {
            // Sets no arguments, so the manager works without a Bundle.
            return ProfileImagePreviewFragment()
        }
    }
}
