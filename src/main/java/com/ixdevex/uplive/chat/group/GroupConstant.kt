/*
 * Collects group-chat helpers in one object: the check icon resource, a factory for the group edit
 * manager, and a shortcut that opens GroupCreateActivity.
 */
package com.ixdevex.uplive.chat.group

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.group.create.GroupCreateActivity
import com.ixdevex.uplive.chat.groupedit.GroupEditNewManager
import unnamed.ActivityNavigator

object GroupConstant {

    val groupCheckIcon: Int
        get() = R.mipmap.ic_checked_purple_24dp

    /**
     * The return type is nullable, but this always builds a new manager.
     */
    fun getGroupEditManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?): GroupEditNewManager? {
        return GroupEditNewManager(fragment, inflater, group)
    }

    fun jumpGroupCreate(context: Context) {
        ActivityNavigator.startActivity(context, GroupCreateActivity::class.java)
    }
}
