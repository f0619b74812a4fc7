/*
 * Holds a FollowListDC, built from the same inflater and container, and returns it from getDC;
 * handleMessage does nothing with incoming messages.
 */
package com.ixdevex.uplive.main.focus

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment

import unnamed.BaseView
import unnamed.DataController

class FollowListManager constructor(fragment: BaseUpFragment?, inflater: LayoutInflater, container: ViewGroup?) : BaseView(fragment, inflater, container) {

    private var dc: FollowListDC? = FollowListDC(this, inflater, container)

    override fun getDC(): DataController? = dc

    override fun handleMessage(msg: Message) {
    }

}
