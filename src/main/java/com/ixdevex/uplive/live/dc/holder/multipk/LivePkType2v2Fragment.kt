/*
 * Page for the 2v2 PK type that inflates live_pk_multi_pop and binds it through a
 * LiveMultiPkPrepareHolder. The holder is built from selectHolder and then triggers onPkBtnClick.
 * selectHolder must be assigned before onCreateView; otherwise no holder exists and the view is
 * returned unbound.
 */
package com.ixdevex.uplive.live.dc.holder.multipk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.multipk.LiveMultiPkPrepareHolder
import unnamed.Logger6 as Logger

class LivePkType2v2Fragment : Fragment() {
    var selectHolder: LivePkTypeSelectHolder? = null
    var type2v2PrepareHolder: LiveMultiPkPrepareHolder? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.live_pk_multi_pop, null, false)
        // Created only once, so if the view is recreated, the existing holder binds the new view
        // again and onPkBtnClick runs again.
        if (selectHolder != null && type2v2PrepareHolder == null) {
            type2v2PrepareHolder = LiveMultiPkPrepareHolder(selectHolder!!)
        }
        Logger.log("LivePkType2v2Fragment.selectHolder=$selectHolder,type1v1PrepareHolder=$type2v2PrepareHolder")
        type2v2PrepareHolder?.initViews(view)
        type2v2PrepareHolder?.onPkBtnClick()
        return view
    }
}
