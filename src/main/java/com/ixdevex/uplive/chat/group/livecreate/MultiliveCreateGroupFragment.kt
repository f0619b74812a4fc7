package com.ixdevex.uplive.chat.group.livecreate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class MultiliveCreateGroupFragment : BaseUpFragment() {

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws NullPointerException when no parent container is supplied.
        manager = MultiliveCreateGroupManager(this, inflater, group!!)
        val dC = manager.getDC()
        return dC.getView()
    }
}
