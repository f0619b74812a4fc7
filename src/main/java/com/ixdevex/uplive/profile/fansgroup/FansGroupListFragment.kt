/*
 * Hosts a FansGroupListManager and uses the view of its data controller as the fragment's view.
 * Between onActivityCreated and onDestroy, the fragment is registered through ReferenceUtil.
 * During that time it receives FansGroupListEditCancelEvent on the main thread and forwards isEdit
 * to FansGroupListDC.changeEdit.
 */
package com.ixdevex.uplive.profile.fansgroup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.profile.event.FansGroupListEditCancelEvent

import org.greenrobot.eventbus.ThreadMode

import unnamed.Subscribe
import unnamed.MainTabController
import unnamed.ReferenceUtil

class FansGroupListFragment : BaseUpFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registration waits until the activity exists, so events are delivered only after the
        // view from onCreateView is in place.
        ReferenceUtil.retain(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = FansGroupListManager(this, inflater, container)
        return manager?.dc?.view
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
        // Besides unregistering, destroying this fragment resets the shared
        // MainTabController.pendingUpdate flag to false.
        MainTabController.pendingUpdate = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FansGroupListEditCancelEvent) {
        manager?.apply {
            dc?.apply {
                (dc as FansGroupListDC).changeEdit(event.isEdit)
            }
        }
    }

}
