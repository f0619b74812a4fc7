package com.ixdevex.uplive.chat.greet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.base.IMBaseDC
import com.ixdevex.uplive.chat.chat.base.MessageListBaseManager
import com.ixdevex.uplive.chat.model.MessageListParam

class GreetingListFragment : BaseUpFragment() {

    /**
     * Back is consumed only when the main DC is an IMBaseDC, which is finished. Otherwise the
     * default handling applies.
     */
    override fun onBackPressed(): Boolean {
        return if (manager is MessageListBaseManager) {
            val dc = (manager as MessageListBaseManager).mainDC
            if (dc is IMBaseDC) {
                (dc as IMBaseDC).finish()
                true
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        val arguments = arguments
        // Stays null when there are no arguments or the key is absent.
        var param: MessageListParam? = null
        if (arguments != null) {
            if (arguments.containsKey("msg_list_param")) {
                param = arguments.getParcelable("msg_list_param")
            }
        }
        manager = GreetingListManager(this, inflater, group, param)
        return manager.getDC().getView()
    }

    companion object {
        fun instance(param: MessageListParam?): GreetingListFragment {
            val fragment = GreetingListFragment()
            val bundle = Bundle()
            // Key must match the one read in onCreateView.
            bundle.putParcelable("msg_list_param", param)
            fragment.arguments = bundle
            return fragment
        }
    }
}
