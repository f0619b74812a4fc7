/*
 * Binds one top user to a list row: avatar, live badge, name and a follow button, and sets up the
 * row and button clicks. A positive roomId controls both the badge and where a row click goes.
 * isFollow controls how the button looks and whether it takes clicks. Context, colors, toasts and
 * messages all go through manager.
 */
package com.ixdevex.uplive.main.search.search2

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.user.SearchTopUserModel
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LiveJumpHelper
import unnamed.UserSession

class TopUserViewHolder(val manager: BaseView, itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(model: SearchTopUserModel) {

        // Views are looked up again on each bind and may be absent, so each use below is written
        // with ?.
        val ivUserAvatar = itemView.findViewById<PPImageView?>(R.id.ivUserAvatar)
        val ivPhotoLiveFlag = itemView.findViewById<PPImageView?>(R.id.ivPhotoLiveFlag)
        val tvUserName = itemView.findViewById<TextView?>(R.id.tvUserName)
        val tvFollow = itemView.findViewById<TextView?>(R.id.tvFollow)

        ivUserAvatar?.setAutoPlayUrl(ImageUrlUtils.appendSuffix(model.avatar, "_100_100"))

        if (model.roomId > 0) {
            ivPhotoLiveFlag?.visibility = View.VISIBLE
            ivPhotoLiveFlag?.setAutoPlayUrl(R.mipmap.profile_live_flag)
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // between live and non-live users.
            ivPhotoLiveFlag?.visibility = View.INVISIBLE
        }

        tvUserName?.text = model.userName

        // Both branches set background, text and color, so a recycled row never keeps the previous
        // user's button styling.
        if (model.isFollow) {
            tvFollow?.background =
                ContextCompat.getDrawable(manager.context, R.drawable.bg_search_top_user_following)
            tvFollow?.text = manager.context.getString(R.string.live_have_attention)
            tvFollow?.setTextColor(manager.getColor(R.color.search_tab_text_default))
        } else {
            tvFollow?.background =
                ContextCompat.getDrawable(manager.context, R.drawable.bg_search_top_user_follow)
            tvFollow?.text = manager.context.getString(R.string.live_attention)
            tvFollow?.setTextColor(manager.getColor(R.color.colorPrimaryDark))
        }

        // A live user (roomId > 0) opens the live room with a LiveListModel built from this row's
        // data; any other user opens a chat by uid.
        itemView.onBlockClick {
            if (model.roomId > 0) {
                val liveListModel = LiveListModel().apply {
                    roomId = model.roomId
                    uid = model.uid
                    avatar = model.avatar
                    username = model.userName
                    pageFromSource = 30
                }
                LiveJumpHelper.startLiveWatch(manager.context, liveListModel, 0, "e_explore_hot_click")
            } else {
                AppJumper.openChatWithUser(manager.context, model.uid)
            }
        }

        // Only unfollowed users get a click handler here; for followed users the button is
        // disabled instead.
        if (!model.isFollow) {
            tvFollow?.isEnabled = true
            tvFollow?.onBlockClick {
                // Following yourself is not allowed
                if (model.uid == UserSession.userId) {
                    manager.showToastShort(R.string.uplive_recommend_focusme_870)
                } else {
                    // Hands the uid to manager as message 30010 rather than acting on it in the
                    // holder.
                    manager.sendMessage(manager.obtainMessage(30010, model.uid))
                }
            }
        } else {
            tvFollow?.isEnabled = false
        }

    }

}
