/*
 * Hosts the followed-user list. onCreateView builds the manager, which builds the view controller,
 * and returns that controller's view. backTop forwards to the controller and logs any cast or call
 * exception instead of throwing it.
 */
package com.ixdevex.uplive.main.focus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment

import unnamed.Logger6 as Logger

class FollowUserListFragment : BaseUpFragment() {
    companion object {
        fun getInstance(): FollowUserListFragment = FollowUserListFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FollowUserListManager(this@FollowUserListFragment, inflater, container)
        return manager.dc.view
    }

    fun backTop(refresh: Boolean) {
        try {
            val dc: FollowUserListDC? = manager?.dc as FollowUserListDC?
            dc?.backTop(refresh)
        } catch (e: Exception) {
            Logger.e(e)
        }

    }
}
