/*
 * Holds the views of one ranked-member row, looked up once when the view holder is created so
 * StarListAdapter can fill them on each bind. The lookups are nullable, so a missing id leaves
 * that field null and the adapter's safe calls skip it.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R

import unnamed.GradeViewHolder

class StarListAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
    var starLevel: ImageView? = view.findViewById(R.id.starLevel)//星级
    var tvNumLevel: TextView? = view.findViewById(R.id.tvNumLevel)
    var ivPhoto: PPImageView? = view.findViewById(R.id.ivPhoto)
    var sdVipCover: ImageView? = view.findViewById(R.id.sdVipCover)
    var txtName: TextView? = view.findViewById(R.id.txtName)
    var txtDes: TextView? = view.findViewById(R.id.txtDes)
    var ivGender: ImageView? = view.findViewById(R.id.ivGender)
    var ivPhoto2: PPImageView? = view.findViewById(R.id.ivPhoto2)
    /**
     * Built from the whole item view and never null. StarListAdapter passes each entry's grade to
     * applySmallStyle.
     */
    var gradeView: GradeViewHolder = GradeViewHolder(view)
}
