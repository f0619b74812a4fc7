/*
 * Binds the header row of a feed detail page: the post itself plus a strip of avatars of users who
 * liked it. setDatas lets the base holder bind, then wraps the post in a FeedItemWrapper and hands
 * it to a new FeedVideoHolder or FeedPicHolder built over the embedded feedlist_item view, picked
 * by shareCount, and finally fills the likes strip. The FeedDetailModel is stored as the likes row
 * tag, and onClick reads it back to open FeedLikesActivity with its rid and count.
 */
package com.ixdevex.uplive.main.focussquare.comment.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.feed.common.FeedPicHolder
import com.ixdevex.uplive.feed.common.FeedVideoHolder
import com.ixdevex.uplive.feed.details.likes.FeedLikesActivity
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.feed.model.FeedLikeModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.StackedLinearLayout
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.FeedItemWrapper
import unnamed.ImageUrlUtils
import unnamed.Logger6 as Logger
import unnamed.StatisticsManager
import unnamed.StringFormatter

class SquareDynamicDetailsHolder(manager: BaseView, view: View) : RecyclerHolder<FeedCommentModel>(manager, view), View.OnClickListener {
    private var mLikeAvatars: StackedLinearLayout?
    private var mFeedLikeCount: TextView?
    private var feedListItem: View?
    private var mFeedItemLikes: LinearLayout?
    private fun initFeedHolder(detail: FeedCommentModel?, position: Int) {
        val model = detail?.detail
        var isTxtVideo = false
        // shareCount equal to 1 picks the video holder; any other value, or a null detail, falls
        // through to the picture holder.
        if (detail != null && model != null && model.shareCount == 1) {
            isTxtVideo = true
        }
        if (isTxtVideo) {
            // A fresh child holder is created on each bind and not kept; it only pushes the
            // wrapper's data into feedListItem, with type 0 when detail is null.
            val holder = FeedVideoHolder(manager, feedListItem, 1)
            val zp = FeedItemWrapper()
            holder.setDatas(zp.apply {
                type = detail?.detail?.shareCount ?: 0
                feedInfo = detail?.detail?.info
            }, position)
        } else {
            val holder = FeedPicHolder(manager, feedListItem, 1)
            val zp = FeedItemWrapper()
            holder.setDatas(zp.apply {
                type = detail?.detail?.shareCount ?: 0
                feedInfo = detail?.detail?.info
            }, position)
        }
    }

    private fun initLatestLikesHolder(model: FeedDetailModel?) {
        // The tag is written on every bind, even for an empty list, so onClick always sees the
        // model from the latest bind.
        mFeedItemLikes?.tag = model
        val likes: List<FeedLikeModel?>? = model?.likes
        if (CommonUtils.isListNotEmpty(likes)) {
            mFeedItemLikes?.visibility = View.VISIBLE
            // Old avatars are cleared before inflating so a recycled row does not pile them up;
            // every like gets an avatar, with no cap.
            mLikeAvatars?.removeAllViews()
            val inflater = LayoutInflater.from(itemView.context)
            for (i in likes!!.indices) {
                val view = inflater.inflate(R.layout.feed_like_avatar_small, mLikeAvatars, false)
                val ivLikePhoto = view.findViewById<PPImageView>(R.id.ivLikePhoto)
                ivLikePhoto.setImageURI(ImageUrlUtils.appendSuffix(likes[i]?.userAvatar, "_80_80"))
                val like = likes[i]
                // like is captured per iteration so each avatar opens its own user; a null entry
                // or userId falls back to 0.
                view.setOnClickListener { v: View ->
                    StatisticsManager.onEvent("feed_details_liked_user_click")
                    AppJumper.openUserPage(v.context, like?.userId ?: 0L)
                }
                mLikeAvatars?.addView(view)
            }
            // The shown count is viewCount formatted by formatCountI18n, not the size of likes;
            // model is non-null here because likes came from it and was non-empty.
            val txtLikeCount = StringFormatter.format(manager.getString(R.string.feed_like_count), if (model == null) null else CommonUtils.formatCountI18n(model.viewCount.toLong()))
            mFeedLikeCount?.text = txtLikeCount
        } else {
            mLikeAvatars?.removeAllViews()
            mFeedItemLikes?.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id != null && id == R.id.feed_item_likes) {
            // Relies on the FeedDetailModel tag set by initLatestLikesHolder.
            val model = v!!.tag as FeedDetailModel
            val bundle = Bundle()
            bundle.putLong("rid", model.info.rid)
            // The likes extra carries viewCount, the same number shown in the row.
            bundle.putLong("likes", model.viewCount.toLong())
            Logger.log("FeedLikesActivity with rid: " + model.info.rid)
            AppJumper.startActivityWithBundle(
                    v.context,
                    FeedLikesActivity::class.java,
                    bundle
            )
            StatisticsManager.onEvent("feed_details_liked_list_click")
        }
    }

    override fun setDatas(data: FeedCommentModel, position: Int) {
        super.setDatas(data, position)
        initFeedHolder(data, position)
        initLatestLikesHolder(data.detail)
    }

    init {
        mLikeAvatars = view.findViewById(R.id.feedLikeList)
        mFeedLikeCount = view.findViewById(R.id.feedLikeCount)
        feedListItem = view.findViewById(R.id.feedlist_item)
        mFeedItemLikes = view.findViewById(R.id.feed_item_likes)
        // The holder is the listener itself; onClick filters by view id.
        mFeedItemLikes?.setOnClickListener(this)
    }
}
