/*
 * Hosts the single-game live list screen. getInstance with a model stores it in the arguments
 * under the key the DC reads. onCreateView builds the manager, which builds the DC and its
 * inflated view, and returns that view.
 */
package com.ixdevex.uplive.main.livelist.entertainment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.model.db.EntGameInfoModel

class EntertainmentMoreGameLiveFragment : BaseUpFragment() {

    companion object {
        fun getInstance(entGameInfoModel: EntGameInfoModel): EntertainmentMoreGameLiveFragment {
            val fragment = EntertainmentMoreGameLiveFragment()
            val bundle = Bundle()
            bundle.putParcelable("ENTERTAINMENT_GAME_DATA", entGameInfoModel)
            fragment.arguments = bundle
            return fragment
        }
        /**
         * Sets no arguments, so the DC finds no game model, sends no request and shows the empty
         * hint.
         */
        fun getInstance(): EntertainmentMoreGameLiveFragment {
            val fragment = EntertainmentMoreGameLiveFragment()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        manager = EntertainmentMoreGameLiveManager(this, inflater, container)
        return manager.getDC().view
    }
}
