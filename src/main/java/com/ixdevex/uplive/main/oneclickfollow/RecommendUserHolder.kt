/*
 * Shows one recommended user in a three-column list item: avatar, name, a fan or audience count, a
 * live badge and a follow-toggle icon, with side padding picked by column. The constructor
 * converts the two padding widths from dp to pixels once and finds the child views. setDatas runs
 * on every bind and stores the bound model as the follow icon's tag. onClick reads that tag back,
 * flips the model's follow flag and sends an empty message to the manager.
 */
package com.ixdevex.uplive.main.oneclickfollow

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.model.user.RecommendUserModel
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LanguageUtils

class RecommendUserHolder(manager: BaseView, itemView: View) : RecyclerHolder<RecommendUserModel>(manager, itemView), View.OnClickListener {

    private var ivPhoto: PPImageView? = null
    private var txtName: TextView? = null
    private var txtDes: TextView? = null
    private var txtFocus: ImageView? = null
    private var ivItemFlag: ImageView? = null
    private var layoutRecommendDetail: View? = null
    private var ivLiveFlag: PPImageView? = null
    /**
     * Outer padding of 30dp in pixels; midDivider is 10dp, placed on both sides of the middle
     * column.
     */
    private var divider = 0
    private var midDivider = 0

    init {
        divider = PixelUtils.dip2px(manager.context, 30f)
        midDivider = PixelUtils.dip2px(manager.context, 10f)
        initViews(itemView)
    }

    private fun initViews(view: View) {
        ivPhoto = view.findViewById(R.id.ivPhoto)
        txtName = view.findViewById(R.id.txtName)
        txtDes = view.findViewById(R.id.txtDes)
        txtFocus = view.findViewById(R.id.txtFocus)
        ivItemFlag = view.findViewById(R.id.ivItemFlag)
        layoutRecommendDetail = view.findViewById(R.id.layoutRecommendDetail)
        ivLiveFlag = view.findViewById(R.id.ivLiveFlag)
        txtFocus?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The tag is the model set in setDatas, so a click acts on whichever model was bound last
        // to this recycled holder.
        var model = v?.getTag() as RecommendUserModel
        // Only the model changes here; the icon shows the new state when setDatas next runs
        // updateFocus.
        model.setFollowed(!model.isFollowed())
        manager.sendEmptyMessage(10094)
    }

    override fun setDatas(model: RecommendUserModel, position: Int, pos: Int) {
        // The photo's tag holds the last avatar URL requested, so the image is set again only when
        // the tag is empty or differs from the model's avatar.
        if (ivPhoto?.getTag() == null || model.avatar!= ivPhoto?.getTag()) {
            ivPhoto?.setImageURI(ImageUrlUtils.appendSuffix(model.getUser().avatar, "_100_100"))
            ivPhoto?.setTag(model.getUser().avatar)
        }
        txtFocus?.setTag(model)
        txtName?.text = model.getUser().username
        txtFocus?.visibility = View.VISIBLE
        txtFocus?.setImageResource(updateFocus(model))

        // Live users show the audience count, the "see" icon and the animated live badge; others
        // show the fan count and the "hot" icon, and the badge is hidden.
        if (model.isLive()) {//直播中
            txtDes?.text = model.getUser().numberOfAudiences.toString()
            ivItemFlag?.setImageResource(R.mipmap.recommend_icon_see)
            ivLiveFlag?.visibility = View.VISIBLE
            ivLiveFlag?.setAutoPlayUrl(R.mipmap.recommend_user_live)
        } else {
            txtDes?.text = model.getUser().numberOfFans.toString()
            ivItemFlag?.setImageResource(R.mipmap.recommend_icon_hot)
            ivLiveFlag?.visibility = View.GONE
        }

        //处理padding
        val margin = model.position % 3
        // model.position % 3 picks the column, e.g. position 7 gives 1, so 10dp on each side.
        val posPaddingLeft: Int
        val posPaddingRight: Int
        if (LanguageUtils.isArabic()) {
            // Right-to-left layouts mirror the outer padding. Kotlin's % keeps the dividend's
            // sign, so position -1 gives -1, which hits else and returns before setPadding,
            // keeping the old padding.
            when (margin) {
                0 -> {
                    posPaddingLeft = 0
                    posPaddingRight = divider
                }
                1 -> {
                    posPaddingLeft = midDivider
                    posPaddingRight = midDivider
                }
                2 -> {
                    posPaddingLeft = divider
                    posPaddingRight = 0
                }
                else -> return
            }
        } else {
            when (margin) {
                0 -> {
                    posPaddingLeft = divider
                    posPaddingRight = 0
                }
                1 -> {
                    posPaddingLeft = midDivider
                    posPaddingRight = midDivider
                }
                else -> {
                    // Covers 2 and any negative remainder in left-to-right layouts.
                    posPaddingLeft = 0
                    posPaddingRight = divider
                }
            }
        }
        // Top and bottom padding are always reset to 0.
        itemView.setPadding(posPaddingLeft, 0, posPaddingRight, 0)

    }

    private fun updateFocus(model: RecommendUserModel): Int {
        return if (model.isFollowed()) {
            R.mipmap.feed_icon_check
        } else {
            R.mipmap.feed_icon_uncheck
        }
    }
}
