/*
 * Binds one PkDetailInfo to a row. It sizes the avatar container to a tenth of the safe activity
 * width, shows or hides the team background and the compact contribution count, colours them for
 * the left or right team, and loads the avatar. Each view is looked up lazily once per holder and
 * may be null, so every access is null-safe.
 */
package com.ixdevex.uplive.live.multipk.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.PkDetailInfo
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.ShapeTextView
import unnamed.AppDeviceUtils
import unnamed.ImageUrlUtils

class PkChangeTeamHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val userAvatar: PPImageView? by lazy {
        itemView.findViewById(R.id.userAvatar)
    }

    private val userAvatarBg: View? by lazy {
        itemView.findViewById(R.id.userAvatarBg)
    }

    private val contributionCount: ShapeTextView? by lazy {
        itemView.findViewById(R.id.contributionCount)
    }

    private val userAvatarCV: View? by lazy {
        itemView.findViewById(R.id.userAvatarCV)
    }

    fun bind(detailInfo: PkDetailInfo) {
        try {
            val context = itemView.context
            val params = userAvatarCV?.layoutParams
            if (params != null) {
                // Both sides use the same value, so the container is square; for example, a safe
                // width of 1080 px gives 108 px, and integer division drops any remainder.
                params.width = AppDeviceUtils.getSafeActivityWidth(AppConfig.topActivity()) / 10
                params.height = AppDeviceUtils.getSafeActivityWidth(AppConfig.topActivity()) / 10
                userAvatarCV?.layoutParams = params
            }

            // On the change-team page only the avatar shows; the count text and colours are still
            // set below but stay hidden.
            userAvatarBg?.visibility = if (detailInfo.isChangeTeamPage) View.GONE else View.VISIBLE
            contributionCount?.visibility =
                if (detailInfo.isChangeTeamPage) View.GONE else View.VISIBLE
            contributionCount?.text =
                CommonUtils.formatCompact(detailInfo.fight.toLong()).toString()
            if (detailInfo.resultPageLeftTeam) {
                //左队颜色
                contributionCount?.setBgColor(context.resources.getColor(R.color.live_pk_rate_self_start))
                userAvatarBg?.setBackgroundResource(R.drawable.pk_rate_selft)
            } else {
                //右队颜色
                contributionCount?.setBgColor(context.resources.getColor(R.color.live_pk_rate_enemy_start))
                userAvatarBg?.setBackgroundResource(R.drawable.pk_rate_enemy)
            }
            if (!TextUtils.isEmpty(detailInfo.avatar)) {
                userAvatar?.setImageURI(ImageUrlUtils.appendSuffix(detailInfo.avatar, "_100_100"))
            } else {
                userAvatar?.setImageURI(Uri.parse("res:///" + R.mipmap.default_user_gray))
            }
        } catch (e: java.lang.Exception) {
            // Any exception is only printed, so the views keep whatever was set before the failing
            // step.
            e.printStackTrace()
        }
    }
}
