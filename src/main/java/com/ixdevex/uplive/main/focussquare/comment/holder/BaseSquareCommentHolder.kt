/*
 * Binds one comment row of a square comment list from a FeedCommentModel: avatar, name, time,
 * optional location, a self or author label, filtered content, like count and a reviewing label. A
 * tap opens the reply dialog through CommentDialogListener. A long press shows a menu built by
 * getActionsByModel and handled by onActionClick, which passes report and delete to manager as
 * Messages. The like area posts a like message, flips isLiked and the count on the model at once,
 * and plays a scale animation. Holders are reused, so setDatas resets each optional view before it
 * decides to show it, and it keeps the expand state on the model.
 */
package com.ixdevex.uplive.main.focussquare.comment.holder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.feed.common.CommentLinkMovementMethod
import com.ixdevex.uplive.feed.model.FeedCommentModel
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.ExpandableTextView
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DialogUtils
import unnamed.ImageUrlUtils
import unnamed.RegionUtils
import unnamed.SafeClickListener
import unnamed.SensitiveWordFilter
import unnamed.StatisticsManager
import unnamed.TimeFormatter
import unnamed.UserSession
import unnamed.VideoSettings

open class BaseSquareCommentHolder(
    val publisherId: Long,
    manager: BaseView,
    itemView: View
) : RecyclerHolder<FeedCommentModel>(manager, itemView) {
    /**
     * View references are looked up once in init and may be null when a layout lacks the id, so
     * every use goes through ?.
     */
    var mAvatar: PPImageView?
    var tvSource: TextView?

    var mName: TextView?
    var mTime: TextView?

    var commentNameFlag: TextView?
    var mContent: ExpandableTextView?
    var tvCommentLikeCount: TextView?
    var sdCommentLike: PPImageView?
    var llCommentLikeLayout: View?
    var tvReply: TextView?
    var tvReviewing: TextView?
    var animatorSet: AnimatorSet? = null
    /**
     * The two scale animators are cached while an animation runs and cleared in its end listener,
     * so the next tap builds new ones for the view it is given.
     */
    var scalexAnimator: ObjectAnimator? = null
    var scaleyAnimator: ObjectAnimator? = null
    /**
     * Width passed to updateForRecyclerView when content is laid out; subclasses override it, and
     * the base value is 0.
     */
    open val txtWith: Int
        get() = 0
    /**
     * Set by the owner of the list; while it is null, reply taps and the reply menu item do
     * nothing.
     */
    var commentDialogListener: CommentDialogListener? = null

    /**
     * Number of lines the content shows when collapsed; the content click handler compares
     * textLineCount against it to decide whether a tap expands or replies.
     */
    private var defalutShowLine = 2

    init {
        mAvatar = itemView.findViewById<View>(R.id.sdvUserAvatar) as PPImageView?
        tvSource = itemView.findViewById<View>(R.id.tvSource) as TextView?
        mName = itemView.findViewById<View>(R.id.tvCommentUserName) as TextView?
        mTime = itemView.findViewById<View>(R.id.tvFirstCommentDate) as TextView?
        commentNameFlag =
            itemView.findViewById<View>(R.id.tvAuthor) as TextView?
        mContent =
            itemView.findViewById<View>(R.id.tvCommentContent) as ExpandableTextView?
        mContent?.setShowExpandBtn(true)
        mContent?.movementMethod = CommentLinkMovementMethod.instance
        tvCommentLikeCount =
            itemView.findViewById<View>(R.id.tvCommentLikeCount) as TextView?
        sdCommentLike =
            itemView.findViewById<View>(R.id.sdCommentLike) as PPImageView?
        llCommentLikeLayout = itemView.findViewById(R.id.llCommentLikeLayout)
        tvReply = itemView.findViewById<View>(R.id.tvReply) as TextView?
        tvReviewing = itemView.findViewById<View>(R.id.tvReviewing) as TextView?
    }

    /**
     * 根据评论的信息来设置弹出菜单的内容
     */
    private fun getActionsByModel(
        model: FeedCommentModel,
        publisherUid: Long
    ): List<Int> {
        // Order matters: the menu dialog returns an index, and onActionClick reads the string id
        // at that index.
        val resId: MutableList<Int> =
            ArrayList()
        val uid = UserSession.getUserId()
        val report = R.string.profile_report
        val delete = R.string.chat_action_delete
        val reply = R.string.live_reply

        //发布者自己
        if (publisherUid == uid) {
            //评论是自己的
            if (model.uid == UserSession.getUserId()) {
                resId.add(reply)
                resId.add(delete)
            } else {
                resId.add(reply)
                resId.add(report)
                resId.add(delete)
            }
        } else {
            //评论是自己的
            if (model.uid == UserSession.getUserId()) {
                resId.add(reply)
                resId.add(delete)
            } else {
                resId.add(reply)
                resId.add(report)
                //开关控制
                if (VideoSettings.isEnabled("delComment")) {
                    resId.add(delete)
                }
            }
        }
        return resId
    }

    /**
     * 菜单点击事件
     */
    private fun onActionClick(
        resId: Int,
        position: Int,
        feedCommentModel: FeedCommentModel
    ) {
        // The string resource id doubles as the action key, so a new menu entry needs a matching
        // branch here or it falls into the empty else.
        when (resId) {
            R.string.live_reply -> {
                if (commentDialogListener != null) {
                    commentDialogListener!!.showCommentDialog(feedCommentModel)
                }
            }

            // Report and delete are not handled here: a Message carrying the comment as obj is
            // sent to manager, which acts on the what code.
            R.string.profile_report -> manager.sendMessage(
                Message.obtain(
                    manager,
                    3003,
                    feedCommentModel
                )
            )

            R.string.chat_action_delete -> manager.sendMessage(
                Message.obtain(
                    manager,
                    11,
                    feedCommentModel
                )
            )

            else -> {}
        }
    }

    /**
     * 评论点击动画效果
     */
    private fun starLikeAnimation(view: View) {
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
        }
        if (scalexAnimator == null) {
            scalexAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.3f, 1.0f)
        }
        if (scaleyAnimator == null) {
            scaleyAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.3f, 1.0f)
        }
        // Duration, children and interpolator are set again on every call, including a reused set,
        // before start.
        animatorSet?.setDuration(300)
        animatorSet?.playTogether(scalexAnimator, scaleyAnimator)
        animatorSet?.interpolator = OvershootInterpolator()
        animatorSet?.start()
        // The listener is added after start, and only onAnimationEnd clears the cached objects.
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                animatorSet = null
                scalexAnimator = null
                scaleyAnimator = null
            }

            override fun onAnimationCancel(animation: Animator) {}
        })
    }

    /**
     * 更新喜欢数量显示
     */
    private fun updateLikeStatusNum(feedCommentModel: FeedCommentModel) {
        // The icon is picked from the state before the flip below: a liked comment shows the
        // normal icon, an unliked one the pressed icon.
        sdCommentLike?.setImageResource(if (feedCommentModel.isLiked) R.mipmap.comment_like_normal_icon else R.mipmap.comment_like_press_icon)
        feedCommentModel.isLiked = !feedCommentModel.isLiked
        if (feedCommentModel.isLiked) {
            // lastUpdate holds the like count shown in tvCommentLikeCount. Example: 5 and not
            // liked becomes liked with 6; unliking at 0 stays at 0 because of the clamp.
            feedCommentModel.lastUpdate = feedCommentModel.lastUpdate + 1L
        } else {
            val likeNum = feedCommentModel.lastUpdate - 1L
            feedCommentModel.lastUpdate = if (likeNum < 0) 0 else likeNum
        }
        tvCommentLikeCount?.text =
            CommonUtils.formatCount(manager.context, feedCommentModel.lastUpdate)
    }

    /**
     * 修改 TextView 最大的行数，然后修改文本内容
     */
    fun updateTxtLine(lines: Int, text: String) {
        // Shrink lines must be set before setText so the new text is laid out with the new limit.
        mContent?.setMaxLinesOnShrink(lines)
        mContent?.setText(text)
    }

    override fun setDatas(comment: FeedCommentModel, position: Int) {
        super.setDatas(comment, position)
        // Writes the adapter position into the model's level field on every bind.
        comment.level = position
        mAvatar?.setImageURI(
            ImageUrlUtils.appendSuffix(
                comment.avatar,
                "_80_80"
            )
        )
        mName?.text = comment.userName
        mTime?.text =
            TimeFormatter.formatTime(manager.context, comment.timestamp)
        // INVISIBLE rather than GONE keeps the source view's space in the row when the location
        // display is off.
        if (RegionUtils.isIpDisplayEnabled()) {
            tvSource?.visibility = View.VISIBLE
            tvSource?.text = RegionUtils.formatIpLocation(
                manager.context,
                comment.user?.ipCountryCode,
                comment.user?.ipCityCode,
                R.string.uplive_me_ipfrom_850
            )
        } else {
            tvSource?.visibility = View.INVISIBLE
        }
        mAvatar?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(view: View?) {
                super.onClicked(view)
                AppJumper.openUserProfile(
                    manager.context,
                    comment.uid
                )
            }
        })
        // Reset to GONE first because a recycled holder may still show the label of an earlier
        // comment.
        commentNameFlag?.visibility = View.GONE
        // A missing user counts as uid 0L. When the comment is both the viewer's own and the
        // publisher's, the self label wins because it is checked first.
        if (UserSession.getUserId() == (comment.user?.uid ?: 0L)) {
            commentNameFlag?.visibility = View.VISIBLE
            commentNameFlag?.text =
                manager.getString(R.string.uplive_feed_comments_melabel_840)
            commentNameFlag?.setBackgroundResource(R.drawable.shape_comment_gray_bg)
            commentNameFlag?.setTextColor(Color.parseColor("#75808B"))
        } else if (publisherId == (comment.user?.uid ?: 0L)) {
            commentNameFlag?.visibility = View.VISIBLE
            commentNameFlag?.text =
                manager.getString(R.string.uplive_feed_anthor_label_830)
            commentNameFlag?.setBackgroundResource(R.drawable.shape_square_author_bg)
            commentNameFlag?.setTextColor(Color.parseColor("#7E43FF"))
        }
        val info = SensitiveWordFilter.filter(comment.content)

        // Content is cleared and hidden up front, so it stays hidden for empty filtered text and
        // for types 3 and 4.
        mContent?.text = ""
        mContent?.visibility = View.GONE
        if (!TextUtils.isEmpty(info) && comment.type != 3 && comment.type != 4) {
            mContent?.visibility = View.VISIBLE
            // The filtered text is kept in the tag so the click handler below can lay it out again
            // without filtering a second time.
            mContent?.tag = info
            // isDeleted serves here as the expanded flag: true shows every line, false shows
            // defalutShowLine lines.
            if (comment.isDeleted) {
                mContent?.setMaxLinesOnShrink(Int.MAX_VALUE)
            } else {
                mContent?.setMaxLinesOnShrink(defalutShowLine)
            }
            mContent?.updateForRecyclerView(
                info,
                txtWith,
                TextView.BufferType.SPANNABLE,
                0
            )
        }
        /**
         * 以下都是部分do action
         */
        itemView.tag = position
        itemView.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                super.onClicked(v)
                // openGuestLogin returning true means a guest was sent to login, so the click does
                // nothing else.
                if (LoginLaunchHelper.openGuestLogin(manager.context)) return
                StatisticsManager.reportEventByCountry(
                    manager.context, "feed_details_comment_list_click"
                )
                if (comment.type != 3 && comment.type != 4) {
                    if (commentDialogListener != null) {
                        commentDialogListener!!.showCommentDialog(comment)
                    }
                }
            }
        })
        itemView.setOnLongClickListener {
            // Returning true consumes the long press so no click follows it.
            if (LoginLaunchHelper.openGuestLogin(manager.context)) return@setOnLongClickListener true
            if (comment.type != 3 && comment.type != 4) {
                val dialogUtils = DialogUtils(manager.context)
                val actions = getActionsByModel(comment, publisherId)
                // The which index from the list dialog is mapped back through actions, the same
                // list whose ids fill the dialog.
                dialogUtils.showListDialog(
                    actions.toTypedArray(),
                    DialogInterface.OnClickListener { dialog, which ->
                        onActionClick(
                            actions[which],
                            which,
                            comment
                        )
                    })
            }
            true
        }
        mContent?.setOnClickListener(object : SafeClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                val info = mContent?.tag
                // Expand and collapse apply only when the text is longer than defalutShowLine and
                // the tag holds a String. Example: a 5-line comment that is collapsed (isDeleted
                // false) shows all lines on a tap and sets isDeleted true; the next tap shrinks it
                // back to 2 lines.
                if ((mContent?.textLineCount ?: 0) > defalutShowLine && info is String) {
                    if (comment.isDeleted) {
                        updateTxtLine(defalutShowLine, info)
                    } else {
                        updateTxtLine(Int.MAX_VALUE, info)
                    }
                    comment.isDeleted =
                        !comment.isDeleted
                } else {
                    if (LoginLaunchHelper.openGuestLogin(manager.context)) return
                    StatisticsManager.reportEventByCountry(
                        manager.context, "feed_details_comment_list_click"
                    )
                    if (comment.type != 3 && comment.type != 4) {
                        if (commentDialogListener != null) {
                            commentDialogListener!!.showCommentDialog(comment)
                        }
                    }
                }
            }
        })
        mContent?.setOnLongClickListener {
            if (LoginLaunchHelper.openGuestLogin(manager.context)) return@setOnLongClickListener true
            val dialogUtils = DialogUtils(manager.context)
            val actions = getActionsByModel(comment, publisherId)
            dialogUtils.showListDialog(
                actions.toTypedArray(),
                DialogInterface.OnClickListener { dialog, which ->
                    onActionClick(
                        actions[which],
                        which,
                        comment
                    )
                })
            true
        }
        tvCommentLikeCount?.text =
            CommonUtils.formatCount(manager.context, comment.lastUpdate)
        sdCommentLike?.setImageResource(if (comment.isLiked) R.mipmap.comment_like_press_icon else R.mipmap.comment_like_normal_icon)
        llCommentLikeLayout?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(view: View?) {
                super.onClicked(view)
                val likeIcon = sdCommentLike
                // Nothing happens when the icon view is absent, since the animation needs a
                // target.
                if (likeIcon != null) {
                    // The like message is sent first, then the model and view are updated at once
                    // without waiting for a reply.
                    manager.sendMessage(
                        manager.obtainMessage(
                            FOCUS_NEW_SQUARE_CMD_LIKE,
                            comment
                        )
                    )
                    updateLikeStatusNum(comment)
                    starLikeAnimation(likeIcon)
                }
            }
        })


        // Types 3 and 4 hide the like area and the reply view, which matches their being excluded
        // from the reply dialog above.
        llCommentLikeLayout?.visibility =
            if (comment.type != 3 && comment.type != 4) View.VISIBLE else View.GONE
        tvReply?.visibility =
            if (comment.type != 3 && comment.type != 4) View.VISIBLE else View.GONE
        // Reset before the check so a recycled holder does not keep the reviewing label; only type
        // 1 shows it.
        tvReviewing?.visibility = View.GONE
        if (comment.type == 1) {
            tvReviewing?.visibility = View.VISIBLE
        }
    }

    /**
     * Called with the comment that was tapped or picked for reply from the menu.
     */
    interface CommentDialogListener {
        fun showCommentDialog(comment: FeedCommentModel)
    }

    companion object {
        /**
         * The what code for the like Message sent to manager.
         */
        private const val FOCUS_NEW_SQUARE_CMD_LIKE = 10300
    }
}
