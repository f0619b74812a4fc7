/*
 * Holds the rule header row's text and its clickable container, which StarListAdapter binds at
 * position 0.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.live.R

class StarListRuleDrciptionHolder(view: View) : RecyclerView.ViewHolder(view) {
    var tvRuleDrciption: TextView? = view.findViewById(R.id.tvRuleDrciption)
    var rlRuleDrciption: RelativeLayout? = view.findViewById(R.id.rlRuleDrciption)
}
