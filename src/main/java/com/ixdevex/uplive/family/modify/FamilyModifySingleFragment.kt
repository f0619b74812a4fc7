/*
 * Builds its view through a FamilyModifyManager and listens on the event bus for FamilyOptEvent
 * while the view exists. It closes the host activity when a create succeeds or is cancelled.
 * Back-press decisions go to the manager through isBackHandled.
 */
package com.ixdevex.uplive.family.modify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.family.model.FamilyOptEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventBusUtils

/**
 * 创建工会
 */
class FamilyModifySingleFragment : BaseUpFragment() {

    companion object Factory {
        fun create(): FamilyModifySingleFragment {
            return FamilyModifySingleFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The manager owns the inflated layout, and the returned view comes from its dc field.
        manager = FamilyModifyManager(this, inflater, container)
        EventBusUtils.register(this)
        return manager.dc.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register in onCreateView, so events stop arriving once the view is gone.
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FamilyOptEvent?) {
        if (event == null) {
            return
        }
        when (event.type) {
            FamilyOptEvent.Type.SUCCESS_CREATE -> {
                activity?.finish()
            }
            FamilyOptEvent.Type.CREATE_CANCEL -> {
                activity?.finish()
            }
            else -> {
            }
        }
    }

    /**
     * False when manager is null or not a FamilyModifyManager; otherwise the manager's own answer.
     */
    val isBackHandled
        get() = manager?.takeIf {
            it is FamilyModifyManager
        }?.let {
            (it as FamilyModifyManager).shouldHanldeBackPress()
        } ?: false

}
