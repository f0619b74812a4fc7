/*
 * Delegates its UI to a FriendCircleManager, created in onCreateView and kept in the inherited
 * manager field; the manager's view becomes the fragment's root view.
 */
package com.ixdevex.uplive.profile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.profile.manager.FriendCircleManager

class FriendCircleFragment : BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FriendCircleManager(this, inflater, container)
        return manager.dc.view
    }
}
