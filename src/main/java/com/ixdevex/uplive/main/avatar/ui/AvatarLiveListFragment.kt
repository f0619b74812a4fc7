/*
 * Hosts the avatar live list: onCreateView builds an AvatarLiveListManager, stores it in the
 * inherited manager field and returns its controller's view, and backTop later reaches that same
 * manager to ask its controller to reload the list.
 */
package com.ixdevex.uplive.main.avatar.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.main.avatar.manager.AvatarLiveListManager

import unnamed.Logger6

class AvatarLiveListFragment : BaseUpFragment() {
    companion object {
        val instance: AvatarLiveListFragment
            get() = AvatarLiveListFragment()
    }

    /**
     * Does nothing before onCreateView has set manager, and any exception from the reload is
     * logged instead of thrown.
     */
    fun backTop() {
        try {
            if (manager != null && manager is AvatarLiveListManager) {
                val liveListDC = (manager as AvatarLiveListManager).dc
                liveListDC?.refreshAvatarList()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val avatarLiveListManager = AvatarLiveListManager(this, inflater, container)
        manager = avatarLiveListManager
        return avatarLiveListManager.getDC()?.getView()
    }
}
