/*
 * Builds a fragment whose view comes from a NewPersonManager given a rank list type. getInstance
 * stores that type in the argument bundle, and the lazy property reads it back when the view is
 * first created.
 */
package com.ixdevex.uplive.main.newperson

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment

class NewPersonFragment : BaseUpFragment() {

    /**
     * Falls back to 1002 only when there are no arguments at all; a bundle without the key would
     * give 0 from getInt.
     */
    val rankListType by lazy { arguments?.getInt("rank_list_key") ?: 1002 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = NewPersonManager(this, inflater, container, rankListType)
        return manager.dc.view
    }

    companion object {
        fun getInstance(type: Int): NewPersonFragment {
            var fragment = NewPersonFragment()
            val bundle = Bundle()
            bundle.putInt("rank_list_key", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
