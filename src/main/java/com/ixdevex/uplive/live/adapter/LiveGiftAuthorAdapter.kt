/*
 * Shows a row per LiveLianMaiModel with its avatar, a selection style and either an icon or its
 * index number. Tapping a row passes its model to liveTopHolder.onMultiSelectChanged.
 * getViewHolder inflates live_gift_author_item with the manager's context, and each bind sets
 * every view from the current model.
 */
package com.ixdevex.uplive.live.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.holder.LiveGiftHolder
import com.ixdevex.uplive.live.lianmai.model.LiveLianMaiModel
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.SafeClickListener

/**
 * 礼物投喂用户列表 adapter
 */
class LiveGiftAuthorAdapter(datas: List<LiveLianMaiModel>, manager: BaseView, var liveTopHolder: LiveGiftHolder) :
    RecyclerAdapter<LiveLianMaiModel>(datas, manager) {
    /**
     * Returns null rather than throwing when manager is null or inflation fails, after printing
     * the exception.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*>? {
        var holder: LiveHolder?
        try {
            holder = LiveHolder(
                manager,
                LayoutInflater.from(manager!!.context).inflate(R.layout.live_gift_author_item, parent, false)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            holder = null
        }
        return holder
    }

    inner class LiveHolder(manager: BaseView, itemView: View) :
        RecyclerHolder<LiveLianMaiModel>(manager, itemView) {
        public override fun setDatas(data: LiveLianMaiModel) {
            super.setDatas(data)
            val avatar: PPImageView = itemView.findViewById<PPImageView>(R.id.sdvAvatar)
            if (!TextUtils.isEmpty(data.getAvatar())) {
                avatar.setImageURI(ImageUrlUtils.appendSuffix(data.getAvatar(), "_50_50"))
            } else {
                avatar.setImageURI("res:///" + R.mipmap.default_user_gray)
            }
            // A new listener is set on every bind, so a recycled row reports the model it now
            // shows and not one from an earlier bind.
            itemView.setOnClickListener(object : SafeClickListener() {
                public override fun onClicked(view: View) {
                    liveTopHolder.onMultiSelectChanged(data)
                }
            })

            val bgCover: View = itemView.findViewById(R.id.bgCover)
            val tvNum: TextView = itemView.findViewById(R.id.tvNum)
            val icon: View = itemView.findViewById(R.id.icon)
            // Both branches set all three styles, so a recycled row never keeps the selected look
            // of a previous item.
            if (data.isSelected) {
                bgCover.setBackgroundResource(R.drawable.live_gift_multi_item_selected_bg)
                tvNum.setTextColor(manager.getColor(R.color.white))
                tvNum.setBackgroundResource(R.drawable.live_gift_btn_selecor)
            } else {
                bgCover.setBackgroundResource(R.drawable.transparent_drawable)
                tvNum.setTextColor(manager.getColor(R.color.black))
                tvNum.setBackgroundResource(R.drawable.white_bg_round_big_corner)
            }
            // Index 0 shows the icon, with its colour following the selection, and blanks the
            // number. Any other index hides the icon and shows the number, e.g. index 3 shows "3".
            // The text is cleared for index 0 because a reused row may still show an old number.
            if (data.getIndex() == 0) {
                //主播
                if (data.isSelected) {
                    icon.setBackgroundResource(R.mipmap.live_gift_author)
                } else {
                    icon.setBackgroundResource(R.mipmap.live_gift_author_black)
                }
                icon.setVisibility(View.VISIBLE)
                tvNum.setText("")
            } else {
                icon.setVisibility(View.GONE)
                tvNum.setText(data.getIndex().toString())
            }
        }
    }
}
