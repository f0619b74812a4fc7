/*
 * Lists PK reward entries as rows with an image, a name and an optional count. The adapter
 * inflates pk_reward_item with the manager's context, and each PKRewardHolder looks up its views
 * once in init. setDatas then fills them for each position and gives the first row a wider start
 * margin.
 */
package com.ixdevex.uplive.live.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.json.PkRewardModel
import unnamed.BaseView as HolderManager
class PKRewardAdapter(list: MutableList<PkRewardModel>?, manager: HolderManager?, widthResId:Int = 0, heightResId:Int = 0) : RecyclerAdapter<PkRewardModel>(list, manager) {

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerHolder<*> {
        return PKRewardHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.pk_reward_item, null))
    }

    class PKRewardHolder(manager: HolderManager?, itemView: View?,var widthResId:Int = 0, var heightResId:Int = 0): RecyclerHolder<PkRewardModel>(manager, itemView){

        var sdReward: PPImageView? = null
        var tvName: TextView? = null
        var tvCount: TextView? = null
        var llReward: View? = null

        init {
            sdReward = itemView?.findViewById(R.id.sdReward)
            tvName = itemView?.findViewById(R.id.tvName)
            tvCount = itemView?.findViewById(R.id.tvCount)


            llReward = itemView?.findViewById<View>(R.id.llReward)

        }

        override fun setDatas(data: PkRewardModel,position: Int) {
            super.setDatas(data, position)
            // A missing imgUrl is passed as an empty string rather than null.
            sdReward?.setAutoPlayUrl(data.imgUrl?:"")
            tvName?.text = data.name
            // Only a positive count writes text, e.g. 3 shows "x3"; zero or less clears tvCount.
            data.count.let {
                if(it > 0){
                    tvCount?.text = "x$it"
                } else {
                    tvCount?.text = ""
                }
            }

            val layoutParams = llReward?.layoutParams as ViewGroup.MarginLayoutParams

            // The first row (position 0) gets fifteen_dp and every later row gets ten_dp. Both
            // leftMargin and the start margin are set, so the spacing holds in left-to-right and
            // right-to-left layouts.
            layoutParams.leftMargin = manager.getDimenForPixSize(if(position == 0) R.dimen.fifteen_dp else R.dimen.ten_dp)
            layoutParams.setMarginStart(manager.getDimenForPixSize(if(position == 0) R.dimen.fifteen_dp else R.dimen.ten_dp))
            // Assigning the params back makes the view apply the changed margins.
            llReward?.layoutParams = layoutParams


        }

    }
}
