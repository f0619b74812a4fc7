/*
 * Hosts a MemberListDC as the main data controller of a fragment-backed view, registering it in
 * init and returning it from getDC. Messages sent to the manager are ignored.
 */
package com.ixdevex.uplive.profile.diamond

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.BaseView
import unnamed.DataController

class MemberListManager(fragment: BaseFragment?, internalInflater: LayoutInflater, internalContainer: ViewGroup?) :
        BaseView(fragment, internalInflater, internalContainer) {
    private var memberListDC: MemberListDC? = MemberListDC(this, internalInflater, internalContainer)

    override fun handleMessage(msg: Message) {

    }

    init {
        setMainDC(memberListDC)
    }

    override fun getDC(): DataController? {
        return this.memberListDC
    }
}
