/*
 * Hosts the mute-member picker. onCreateView builds a GroupShutUpAddManager for this fragment and
 * returns its DC's root view.
 */
package com.ixdevex.uplive.chat.group.shutup.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class GroupShutUpAddFragment : BaseUpFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = GroupShutUpAddManager(this, inflater, container)
        return manager.getDC().view
    }
    companion object {
        fun instance(): GroupShutUpAddFragment {
            return GroupShutUpAddFragment()
        }
    }

}
