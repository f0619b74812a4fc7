/*
 * A fragment whose view is built by a MemberDetailManager created in onCreateView; the fragment
 * returns the view of that manager's dc. It registers itself with ReferenceUtil.retain once its
 * activity is created and releases itself with recycle in onDestroy.
 */
package com.ixdevex.uplive.profile.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.model.event.MemberChangeEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.Subscribe as EventSubscriber
import unnamed.ReferenceUtil

class MemberDetailFragment : BaseUpFragment() {


    companion object {

        /**
         * Each read of instance builds a new fragment, so two reads give two different objects.
         */
        val instance: MemberDetailFragment
            get() = MemberDetailFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ReferenceUtil.retain(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // manager must be set before dc is read on the next line.
        manager = MemberDetailManager(this, inflater, container)
        return manager.dc.getView()
    }


    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MemberChangeEvent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

}
