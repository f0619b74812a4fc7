/*
 * Shows title rows and friend rows for inviting friends to a game. setDatas replaces the backing
 * list and refreshes every row. Each item's viewType picks the holder: 1 inflates a TitleHolder
 * and any other value a FriendHolder. A friend's invite button sends the invite with the adapter's
 * model, marks the friend as invited and refreshes the list. Messages go through showToast, which
 * the owner sets.
 */
package com.ixdevex.uplive.main.invite

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.invite.model.FriendInfoModel
import com.ixdevex.uplive.main.invite.model.InviteFriendsPlayGameModel
import unnamed.AppDeviceUtils
import unnamed.GradeViewHolder
import unnamed.ImageUrlUtils
import unnamed.Logger6
import unnamed.PremiumUtils
import unnamed.VipCoverView

class InviteFriendsAdapter(context: Context, var model: InviteFriendsPlayGameModel) :
    RecyclerView.Adapter<InviteFriendsAdapter.InviteFriendsBaseHolder<FriendInfoModel>>() {

    private val datas: MutableList<FriendInfoModel> = mutableListOf()

    private val layoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Positions of -1 or above the list size give type 0, which onCreateViewHolder treats as a
     * friend row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position > datas.size || position == -1) {
            return 0
        }

        return datas[position].viewType
    }

    fun setDatas(datas: List<FriendInfoModel>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InviteFriendsBaseHolder<FriendInfoModel>, position: Int) {
        try {
            // Binding errors are logged so that one bad item does not break the whole list.
            holder.setData(datas[position])
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InviteFriendsBaseHolder<FriendInfoModel> {
        if (viewType == 1) {
            val view: View = layoutInflater.inflate(
                R.layout.item_invite_friends_play_game_title,
                parent,
                false
            )
            return TitleHolder(view)
        }
        val view: View = layoutInflater.inflate(
            R.layout.item_invite_friends_play_game_user,
            parent,
            false
        )
        return FriendHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**标题 */
    inner class TitleHolder(itemView: View) : InviteFriendsBaseHolder<FriendInfoModel>(itemView) {
        override fun setData(data: FriendInfoModel) {
            super.setData(data)
            itemView.findViewById<TextView>(R.id.inviteFriendTitle).text = data.titleName
        }
    }

    /**
     * Base holder whose setData only logs the item. Subclasses call super first and then fill in
     * their own views.
     */
    open inner class InviteFriendsBaseHolder<T>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        open fun setData(data: T) {
            Logger6.d("InviteFriendsPlayGame", "设置列表数据$data")
        }

    }

    /**好友 */
    inner class FriendHolder(itemView: View) :
        InviteFriendsBaseHolder<FriendInfoModel>(itemView) {
        private var ivPhoto: PPImageView = itemView.findViewById(R.id.ivPhoto)
        private val vipCoverView = VipCoverView(itemView)
        private val ivGender: ImageView = itemView.findViewById(R.id.ivGender)
        private val tvName: TextView = itemView.findViewById(R.id.userName)
        private val gradeView = GradeViewHolder(itemView)
        private val btnInvite: TextView = itemView.findViewById(R.id.btnInvite)

        override fun setData(data: FriendInfoModel) {
            super.setData(data)
            // The avatar is reloaded only when its URL differs from the one kept in the tag, so
            // rebinding the same friend skips a new image request.
            if (ivPhoto.tag == null || data.avatar != ivPhoto.tag) {
                ivPhoto.setImageURI(
                    ImageUrlUtils.appendSuffix(
                        data.avatar,
                        "_80_80"
                    )
                )
                ivPhoto.setTag(data.avatar)
            }
            val premiumLevel = PremiumUtils.getPremiumLevel(data.premiumInfo)
            data.vipLevel?.toInt()?.let { vipLevel ->
                vipCoverView.showFrameInfo(
                    vipLevel,
                    premiumLevel,
                    data.fixedAvartarFramInfo
                )
            }

            data.gender?.toInt()?.let { gender ->
                ivGender.setImageResource(AppDeviceUtils.getGenderValue(gender))
            }
            tvName.text = data.username
            data.grade?.toInt()?.let { grade ->
                gradeView.applySmallStyle(grade)
            }

            // The button is highlighted only when isCanInvite is 1. The next check greys it again
            // if an invite was already sent, so that check must come second.
            if (data.isCanInvite == 1) {
                btnInvite.setBackgroundResource(R.color.colorPrimaryDark)
                btnInvite.setTextColor(itemView.context.resources.getColor(R.color.white))
            } else {
                btnInvite.setBackgroundResource(R.color.color_member_place)
                btnInvite.setTextColor(itemView.context.resources.getColor(R.color.game_invite_friend_text_color))
            }

            if (data.lastSharedTime != 0L) {
                btnInvite.setBackgroundResource(R.color.color_member_place)
                btnInvite.setTextColor(itemView.context.resources.getColor(R.color.game_invite_friend_text_color))
            }

            // Checks run in order: an already sent invite first, then an invite level not reached,
            // each showing its own message and stopping. With a uid present, an empty language
            // becomes en-US, the invite is sent and lastSharedTime is stamped, so a second tap
            // reports it as sent.
            btnInvite.setOnClickListener {
                // 已发送过则提示已发送
                if (data.lastSharedTime != 0L) {
                    showToast?.invoke(it.context.getString(R.string.invitation_sent))
                    return@setOnClickListener
                }

                // 如果未到邀请等级
                if (data.isCanInvite != 1) {
                    showToast?.invoke(it.context.getString(R.string.not_to_invitation_level))
                    return@setOnClickListener
                }

                data.uid?.toLong()?.let { uid ->
                    showToast?.invoke(it.context.getString(R.string.invite_success))
                    if (data.langue == "") {
                        data.langue = "en-US"
                    }
                    InviteFriendsUtils.sendInvite(uid, data.langue, model)
                    data.lastSharedTime = System.currentTimeMillis()
                    // Rebinds all rows so this row picks up the new lastSharedTime and shows the
                    // greyed button.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Set by the owner. While it is null, the invite button's messages are skipped.
     */
    var showToast: ((msg: String) -> Unit)? = null
}
