/*
 * Holds the header row's text and its clickable layout, found by ID once; the adapter fills the
 * text and sets the layout's click listener at every bind.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.live.R

class StarContributionListRuleDrciptionHolder(view: View) : RecyclerView.ViewHolder(view) {
     var tvRuleDrciption: TextView? = null   //贡献值排行榜说明
     var rlRuleDrciption: RelativeLayout? = null   //贡献值排行榜说明布局
    init {
        tvRuleDrciption = view.findViewById(R.id.tvRuleDrciption)
        rlRuleDrciption = view.findViewById(R.id.rlRuleDrciption)
    }
}
