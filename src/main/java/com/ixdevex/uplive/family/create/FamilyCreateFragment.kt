/*
 * Hosts the family create and edit screen. onCreateView builds a FamilyCreateManager whose data
 * controller supplies the view. Between onCreateView and onDestroyView the fragment listens on
 * EventBus, and a SUCCESS_CREATE event finishes the host activity. Back-press handling goes to the
 * manager.
 */
package com.ixdevex.uplive.family.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.family.model.FamilyOptEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusUtils
import unnamed.Subscribe

class FamilyCreateFragment : BaseUpFragment() {

    companion object {
        fun getInstance(): FamilyCreateFragment {
            return FamilyCreateFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        manager = FamilyCreateManager(this, inflater, group)

        // Paired with the unregister in onDestroyView, so the subscription lasts only while the
        // view exists.
        EventBusUtils.register(this)

        return manager?.getDC()?.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FamilyOptEvent?) {
        // Null events and every type other than SUCCESS_CREATE are ignored.
        when (event?.type) {
            FamilyOptEvent.Type.SUCCESS_CREATE -> {
                activity?.finish()
            }
            else -> {
            }
        }
    }

    fun shouldHanldeBackPress(): Boolean {
        // Returns false when there is no manager or it is not a FamilyCreateManager.
        return if (null != manager && manager is FamilyCreateManager) (manager as FamilyCreateManager).shouldHandleBackPress() else false
    }
}
