/*
 * Holds the views of one ranking row, looked up once by ID when the row is created, so
 * StarContributionListAdapter can reuse them on each bind. The view fields are nullable because
 * findViewById returns null when an ID is missing from the layout, which is why the adapter
 * reaches them through safe calls.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import unnamed.GradeViewHolder

class StarContributionListHolder(view: View) : RecyclerView.ViewHolder(view) {
     var starLevel: ImageView? = null   //星光等级
     var tvNumLevel: TextView? = null   //其他排名等级数字
     var ivPhoto: PPImageView? = null  //前三名头像
     var sdVipCover: ImageView? = null   //前三名的皇冠
     var txtName: TextView? = null    //名字
     var txtDes: TextView? = null    //贡献值
     var ivGender: ImageView? = null    //性别
     var ivPhoto2: PPImageView? = null  //其他排名位置头像
    /**
     * Unlike the other fields, it is non-null and built in init from the same row view.
     */
    var gradeView: GradeViewHolder
    init {
        starLevel = view.findViewById(R.id.starLevel)
        tvNumLevel = view.findViewById(R.id.tvNumLevel)
        ivPhoto = view.findViewById(R.id.ivPhoto)
        sdVipCover = view.findViewById(R.id.sdVipCover)
        txtName = view.findViewById(R.id.txtName)
        txtDes = view.findViewById(R.id.txtDes)
        ivGender = view.findViewById(R.id.ivGender)
        ivPhoto2=view.findViewById(R.id.ivPhoto2)
        gradeView=GradeViewHolder(view)
    }
}
