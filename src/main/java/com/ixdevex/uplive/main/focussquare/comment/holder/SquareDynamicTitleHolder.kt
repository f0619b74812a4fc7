/*
 * Shows the post header above a square comment list: author avatar, name, expandable text and
 * publish time, plus a row of liker avatars. Author fields are bound once in init from the
 * FeedItemWrapper passed to the constructor, while setDatas only rebuilds the likes row and hides
 * the whole item when there are neither likes nor text. Clicking the text toggles it between
 * defalutShowLine lines and unlimited, with isExpand holding the state and the full text kept in
 * the view's tag. Taps on the likes row or its trailing placeholder open FeedLikesActivity.
 */
package com.ixdevex.uplive.main.focussquare.comment.holder

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.feed.details.likes.FeedLikesActivity
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.FeedLikeModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.ExpandableTextView
import com.ixdevex.uplive.widget.StackedLinearLayout
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.FeedItemWrapper
import unnamed.ImageUrlUtils
import unnamed.Logger6 as Logger
import unnamed.SafeClickListener
import unnamed.StatisticsManager
import unnamed.StringFormatter
import unnamed.TimeFormatter
import unnamed.VipCoverView

class SquareDynamicTitleHolder(zp: FeedItemWrapper?, manager: BaseView, itemView: View) : RecyclerHolder<FeedCommentModel>(manager, itemView) {
    private var llItem: View?
    private var llLisks: View?
    private var sdAvatar: PPImageView?
    private var titleMaxWidth: Int
    private var commentName: TextView?
    private var tvContent: ExpandableTextView?
    private var tvPublicTime: TextView?
    private var vipCoverView: VipCoverView?
    private var mLikeAvatars: StackedLinearLayout?
    private var mFeedLikeCount: TextView?
    private var defalutShowLine = 5
    /**
     * false means the shrunk state of defalutShowLine lines.
     */
    private var isExpand = false
    /**
     * Set only in init from zp; setDatas reads it to decide whether the item is empty.
     */
    private var contentStr: String? = null
    /**
     * Sets the shrink limit, then sets the text again so it is shown under the new limit;
     * Int.MAX_VALUE lets all lines show.
     */
    fun updateTxtLine(line: Int, contentStr: String) {
        tvContent?.setMaxLinesOnShrink(line)
        tvContent?.text = contentStr
    }

    override fun setDatas(data: FeedCommentModel) {
        super.setDatas(data)
        val likes: List<FeedLikeModel>? = data.likes
        // The item is hidden only when both hold: no likes and no text collapse it to GONE and
        // return before the count and click listener are set.
        if (CommonUtils.isListEmpty(likes) && TextUtils.isEmpty(contentStr)) {
            llItem?.visibility = View.GONE
            return
        } else {
            llItem?.visibility = View.VISIBLE
        }
        val txtLikeCount: String
        if (CommonUtils.isListNotEmpty(likes)) {
            llLisks?.visibility = View.VISIBLE
            mLikeAvatars?.removeAllViews()
            val inflater = LayoutInflater.from(itemView.context)
            addLiskDatas(likes!!, inflater)
            // addLiskDatas adds at most LIMIT_MUM avatars; at 3 or more likes a placeholder that
            // opens the full list follows them, so 5 likes give 3 avatars plus the placeholder,
            // and exactly 3 likes also get it.
            if (likes.size >= LIMIT_MUM) {
                val temp = inflater.inflate(R.layout.square_comment_like_portarit_temp, mLikeAvatars, false)
                temp.setOnClickListener({ v: View? -> itemClick(data) })
                mLikeAvatars?.addView(temp)
            }
        } else {
            mLikeAvatars?.removeAllViews()
            llLisks?.visibility = View.GONE
        }
        // The count comes from data.count, not likes.size, so it can exceed the avatars shown.
        txtLikeCount = StringFormatter.format(manager.getString(R.string.feed_like_count), CommonUtils.formatCountI18n(data.count.toLong()))
        mFeedLikeCount?.text = txtLikeCount
        llLisks?.setOnClickListener({ v: View? -> itemClick(data) })
    }

    private fun addLiskDatas(likes: List<FeedLikeModel>, inflater: LayoutInflater) {
        // Caps the loop at LIMIT_MUM: 2 likes add 2 avatars, 7 add 3.
        val len = if (likes.size > LIMIT_MUM) LIMIT_MUM else likes.size
        for (i in 0 until len) {
            val view = inflater.inflate(R.layout.square_comment_like_portarit_small, mLikeAvatars, false)
            val ivLikePhoto = view.findViewById<PPImageView>(R.id.ivLikePhoto)
            val like = likes[i]
            ivLikePhoto.setImageURI(ImageUrlUtils.appendSuffix(likes[i].userAvatar, "_80_80"))
            view.setOnClickListener { v: View ->
                StatisticsManager.onEvent("feed_details_liked_user_click")
                AppJumper.openUserPage(v.context, like.userId)
            }
            mLikeAvatars?.addView(view)
        }
    }

    private fun itemClick(data: FeedCommentModel?) {
        // Any exception while building or starting the launch is logged rather than thrown; with
        // null data the activity opens with an empty bundle.
        try {
            val bundle = Bundle()
            if (data != null) {
                // The rid extra carries the comment model's userId.
                bundle.putLong("rid", data!!.userId)
                bundle.putLong("likes", data!!.count.toLong())
                Logger.log("FeedLikesActivity with rid: " + data.userId)
            }
            AppJumper.startActivityWithBundle(manager.getContext(), FeedLikesActivity::class.java, bundle)
            StatisticsManager.onEvent("feed_details_liked_list_click")
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    companion object {
        /**
         * Cap on liker avatars and also the count at which the placeholder is appended.
         */
        const val LIMIT_MUM = 3
    }

    init {
        // Screen width minus 72dp, passed as the width to updateForRecyclerView.
        titleMaxWidth = CommonUtils.getScreenWidth(manager.context) - PixelUtils.dip2px(manager.context, 72f)
        sdAvatar = itemView.findViewById(R.id.sdAvatar)
        commentName = itemView.findViewById(R.id.commentName)
        tvContent = itemView.findViewById(R.id.tvContent)
        tvPublicTime = itemView.findViewById(R.id.tvPublicTime)
        vipCoverView = VipCoverView(itemView)
        mLikeAvatars = itemView.findViewById(R.id.feedLikeList)
        mFeedLikeCount = itemView.findViewById<TextView>(R.id.feedLikeCount)
        llLisks = itemView.findViewById(R.id.ll_lisks)
        llItem = itemView.findViewById(R.id.ll_item)
        tvContent?.setShowExpandBtn(true)
        tvContent?.setOnClickListener(object : SafeClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                val contentStr: Any? = tvContent?.tag
                // Toggles only when the text runs past defalutShowLine lines and the tag holds the
                // full String; the tag, not the contentStr field, supplies the text.
                if ((tvContent?.textLineCount ?: 0) > defalutShowLine && contentStr != null && contentStr is String) {
                    if (isExpand) {
                        updateTxtLine(defalutShowLine, contentStr as String)
                    } else {
                        updateTxtLine(Int.MAX_VALUE, contentStr as String)
                    }
                    isExpand = !isExpand
                }
            }
        })
        // Author fields are bound only here, once per holder, not in setDatas.
        if (zp != null) {
            sdAvatar?.setImageURI(ImageUrlUtils.appendSuffix(zp.feedInfo?.userInfo?.avatar, "_80_80"))
            commentName?.text = zp.feedInfo?.userInfo?.userName
            contentStr = zp.feedInfo?.content?.text
            // Empty text hides both content and time; the time is only shown alongside text.
            if (TextUtils.isEmpty(contentStr)) {
                tvContent?.visibility = View.GONE
                tvPublicTime?.visibility = View.GONE
            } else {
                tvContent?.tag = contentStr
                tvContent?.visibility = View.VISIBLE
                tvContent?.updateForRecyclerView(contentStr,
                        this.titleMaxWidth, TextView.BufferType.SPANNABLE, 0)
                // A missing createTime falls back to 0.
                tvPublicTime?.text = TimeFormatter.formatTime(manager.context, zp.feedInfo?.createTime ?: 0L)
            }
        }
        sdAvatar?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                super.onClicked(v)
                // Opens the author page from zp, using 0 when zp or its uid is missing.
                AppJumper.openUserPage(manager.context, zp?.feedInfo?.uid ?: 0L)
            }
        })
    }
}
