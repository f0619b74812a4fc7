/*
 * Binds the top three PK ranking rows: it runs PkRankListHolder's binding, then sets a
 * rank-specific background for positions 0, 1 and 2.
 */
package com.ixdevex.uplive.live.dc.holder.adapter

import android.view.View
import android.widget.ImageView

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.json.PKRankModel

import unnamed.BaseView

class PkRankTopThreeHolder(manager: BaseView?, view: View,adapter: PKRankListAdapter) : PkRankListHolder(manager, view,adapter){
    private val ivBG: ImageView = view.findViewById(R.id.ivBG)
    override fun setDatas(data: PKRankModel, i: Int) {
        super.setDatas(data, i)
        // Other positions leave ivBG as the layout or an earlier bind left it.
        if (i==0){
            ivBG.setImageResource(R.mipmap.rank_star_first_photo)
        }
        if (i==1){
            ivBG.setImageResource(R.mipmap.rank_star_second_photo)
        }

        if (i==2){
            ivBG.setImageResource(R.mipmap.rank_star_third_photo)
        }
    }
}
