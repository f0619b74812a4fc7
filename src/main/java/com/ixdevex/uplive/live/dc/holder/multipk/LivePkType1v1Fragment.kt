/*
 * Page for the 1v1 PK type that inflates live_pk_pop and hands the view to the select holder's
 * type1v1PrepareHolder to bind. If selectHolder is unset, the view comes back unbound.
 */
package com.ixdevex.uplive.live.dc.holder.multipk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixdevex.uplive.live.R

class LivePkType1v1Fragment: Fragment() {
    var selectHolder: LivePkTypeSelectHolder?= null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.live_pk_pop, null, false)
        selectHolder?.type1v1PrepareHolder?.initViews(view)
        return view
    }
}
