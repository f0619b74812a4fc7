/*
 * Binds one single-user chat row in the chat list to the user shown by its ChatItem model. setData
 * lets the parent bind the shared parts first. It then fills in the name, the official badge, the
 * VIP frame and grade tag, the avatar, the gender icon, the click action and the greet icon from
 * that user. When the model has no user, it clears the name, click listener, avatar, gender and
 * grade and brand tags.
 */
package com.ixdevex.uplive.chat.chatlist.viewholder

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chatlist.getChatType
import com.ixdevex.uplive.chat.chatlist.setChatGreetIcon
import com.ixdevex.uplive.chat.chatlist.item.ChatItem
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.widget.VipGradeTagView

import java.lang.ref.WeakReference

import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.GradeViewHolder
import unnamed.ImageUrlUtils
import unnamed.PremiumUtils
import unnamed.VipCoverView

open class SingleChatListViewHolder(itemView: View, manager: BaseView) : ChatViewHolder(itemView, manager) {
    private val ivPhoto: PPImageView = itemView.findViewById(R.id.ivPhoto) as PPImageView
    private val ivGender: ImageView = itemView.findViewById(R.id.ivGender) as ImageView
    /**
     * Set on every bind from the model, so it always holds the user of the last bound ChatItem, or
     * null.
     */
    private var userInfo: UserInfo? = null
    private val ivGreet: PPImageView = itemView.findViewById(R.id.ivGreet) as PPImageView
    private val gradeView = GradeViewHolder(itemView)
    private val vipCoverView = VipCoverView(itemView)
    private val vipGradeTagView: VipGradeTagView = itemView.findViewById(R.id.vipGradeTagView)

    override fun setData(item: MessageListItem?) {
        // Items that are not ChatItem return at once, so the row keeps whatever it showed before.
        if (item !is ChatItem) return

        val chatListModel = item.chatListModel
        super.setData(item)

        // Kotlin cannot smart-cast a mutable property, so the user is re-read with !! below after
        // this null check.
        userInfo = chatListModel.getUserInfoShow()
        if (userInfo != null) {
            getOfficialAuthView().showOfficialAuth(userInfo!!.getOfficialAuth(), R.dimen.official_width, R.dimen.official_width)
            getTxtName().text =  userInfo?.getUserName() ?:""
            vipCoverView.showFrameInfo(userInfo!!.vipLevel,PremiumUtils.toInt( userInfo?.getM3()),userInfo?.getAvatarFrame())
            vipGradeTagView.setGrade(userInfo!!.vipLevel)
            vipGradeTagView.setShowMember(PremiumUtils.toInt(userInfo?.getM3()))
            vipGradeTagView.setBrand(userInfo?.familyBrand)
            vipGradeTagView.setFamilyLevel(userInfo?.str4)

            // Name colour: vipLevel 2 gives red whatever M3 is; vipLevel 0 with M3 "1" gives red;
            // vipLevel 0 with M3 0 gives black_profile_3.
            if (userInfo!!.vipLevel <= 0){
                if (PremiumUtils.toInt(userInfo?.getM3()) > 0){
                    getTxtName().setTextColor(Color.parseColor("#FE4952"))
                }else{
                    getTxtName().setTextColor(manager.context.getResources().getColor(R.color.black_profile_3))
                }
            }else{
                getTxtName().setTextColor(Color.parseColor("#FE4952"))
            }

            if(!TextUtils.isEmpty(userInfo!!.getAvatar())) {
                // The loaded URL carries the "_100_100" suffix, while the tag keeps the unsuffixed
                // avatar string.
                ivPhoto.setImageURI(ImageUrlUtils.appendSuffix(userInfo!!.getAvatar(), "_100_100"))
                ivPhoto.setTag(userInfo!!.getAvatar())
            } else {
                ivPhoto.setImageResource(R.mipmap.default_user_gray)
            }

            // A gender of zero or less hides the icon; positive values are mapped to a drawable by
            // AppDeviceUtils.
            if(userInfo!!.getGender()<=0) {
                ivGender.visibility = View.GONE
            } else {
                ivGender.visibility = View.VISIBLE
                ivGender.setImageResource(AppDeviceUtils.getGenderValue(userInfo!!.getGender()))
            }
            // The listener is rebound on every bind. It posts message code 1000, carrying this
            // item, through the manager.
            itemView.setOnClickListener {
                manager.sendMessage(manager.obtainMessage(1000, item))
            }
            // INVISIBLE, not GONE, keeps the icon's space in the row. The context and view are
            // passed as weak references, so setChatGreetIcon holds no strong link to them.
            if(DebugConfig2.isGreetEnabled()) {
                ivGreet.visibility = View.VISIBLE
                //设置打招呼图标可视与点击事件
                setChatGreetIcon(getChatType(userInfo?.str2), WeakReference<Context>(manager.context), WeakReference<PPImageView>(ivGreet))
            } else {
                ivGreet.visibility = View.INVISIBLE
            }
        } else {
            // Resets only these views; the name colour, the VIP frame and the greet icon keep
            // their earlier state.
            getTxtName().text = ""
            itemView.setOnClickListener(null)
            ivPhoto.setImageResource(R.mipmap.default_user_gray)
            ivGender.visibility = View.GONE
            vipGradeTagView.setGrade(0)
            vipGradeTagView.setBrand("")
        }
    }

    /**
     * Adds nothing to the parent's result.
     */
    override fun getData(): MessageListItem? {
        return super.getData()
    }
}
