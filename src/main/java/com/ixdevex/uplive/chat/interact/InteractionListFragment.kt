/*
 * Hosts the interaction list. onCreateView reads the optional MessageListParam from the arguments
 * and builds an InteractionListManager, whose DC supplies the view. A back press goes to that DC
 * when it is an IMBaseDC, which finishes itself instead of taking the fragment's default handling.
 */
package com.ixdevex.uplive.chat.interact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.base.IMBaseDC
import com.ixdevex.uplive.chat.chat.base.MessageListBaseManager
import com.ixdevex.uplive.chat.model.MessageListParam

/**
 * 互动通知: the conversations of type "interaction", opened from the message list's interaction row
 * (as InteractionListActivity's page, or inside a live room's panel).
 */
class InteractionListFragment : BaseUpFragment() {

    override fun onBackPressed(): Boolean {
        // as? yields null for a manager of any other type, and that case falls through to
        // super.onBackPressed().
        val dc = (manager as? MessageListBaseManager)?.mainDC
        return if (dc is IMBaseDC) {
            dc.finish()
            true
        } else {
            super.onBackPressed()
        }
    }

    override fun initView() {
        super.initView()
        // The greeting list's view, under the interactions' own title.
        view?.findViewById<TextView>(R.id.toolbar_title)?.setText(R.string.im_interaction)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads the same msg_list_param key that instance() writes; missing arguments or a missing
        // entry give null.
        val param: MessageListParam? = arguments?.getParcelable("msg_list_param")
        manager = InteractionListManager(this, inflater, group, param)
        return manager.getDC().getView()
    }

    companion object {
        /**
         * A null param is stored as it is and read back as null in onCreateView.
         */
        fun instance(param: MessageListParam?): InteractionListFragment {
            val fragment = InteractionListFragment()
            val bundle = Bundle()
            bundle.putParcelable("msg_list_param", param)
            fragment.arguments = bundle
            return fragment
        }
    }
}
