/*
 * Binds one seat of a multi-user live room to its cell views: avatar, name, coins, voice status
 * icon, speaking ring, connecting animation, VIP frame and emoji overlay. setDatas stores the
 * model, runs updateView and then tags itemView with the model. updateView resets the voice views
 * and refreshes each part, calling updateVoiceSpeakingAni, updateCoins and updateVoiceFlag. View
 * tags and the avatarTag field hold the last value applied, so repeated refreshes skip reloading
 * images that have not changed. Open hooks let subclasses swap the ring radius, avatar URL suffix,
 * click target, border width and animation settings.
 */
package com.ixdevex.uplive.live.adapter.holder

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.garuda.chatroom.proto.ConnectorUser
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.lianmai.model.LiveMultiLianMaiModel
import com.ixdevex.uplive.live.widget.CircleAniView
import com.ixdevex.uplive.live.widget.LiveEmojiView
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.PremiumUtils
import unnamed.VipCoverView

open class MultiItemBaseHolder(
    var manager: BaseView,
    var itemView: View,
    private var onMultiLiveItemClickListener: OnMultiLiveItemClickListener?
) {

    var ivSelected: View = itemView.findViewById(R.id.ivSelected)
    private var llNameCoinContainer: View? = itemView.findViewById(R.id.llNameCoinContainer)
    private var flMultingContent: View = itemView.findViewById(R.id.flMultingContent)
    var sdVoiceSpeakingAni: CircleAniView = itemView.findViewById(R.id.sdVoiceSpeakingAni)
    var sdVoiceStatus: PPImageView = itemView.findViewById(R.id.sdVoiceSwitch)
    private var ivHighest: View = itemView.findViewById(R.id.ivHighest)
    private var tvCoin: TextView = itemView.findViewById(R.id.tvCoin)
    open lateinit var flMultiContiner: View
    private var clConnecting: View? = itemView.findViewById(R.id.clConnecting)
    private var sdConnectingAni: PPImageView? = itemView.findViewById(R.id.sdConnectingAni)

    private var sdAvatar: PPImageView = itemView.findViewById(R.id.sdAvatar)
    var tvUserName: TextView? = itemView.findViewById(R.id.tvUserName)
    private var emojiView: LiveEmojiView? = itemView.findViewById(R.id.emojiView)
    private var emojiAction: Runnable? = null
    private var tvPositionCenter: TextView? = itemView.findViewById(R.id.tvPositionCenter)
    private var llDefault: View? = itemView.findViewById(R.id.llDefault)
    /**
     * The frame view is built over the whole itemView and is refreshed only through showFrameInfo
     * in updateView.
     */
    private var vipCoverView: VipCoverView? = VipCoverView(itemView)
    open var data: LiveMultiLianMaiModel? = null
    /**
     * This is read once when the holder is built, so the icon style of an existing holder does not
     * follow a later change.
     */
    private val isOccStyle = LiveRoomUtils.isOccStyle()

    init {
        flMultiContiner = itemView.findViewById(R.id.flMultiContainer)
        setItemClick()
    }

    /**
     * The listener reads data when the click happens, so it passes the model last stored by
     * setDatas, or null before the first bind.
     */
    fun setItemClick() {
        getItemClickView().setOnClickListener {
            onMultiLiveItemClickListener?.onItemClick(data)
        }
    }

    /**
     * A new emoji cancels the pending hide, so the five second window restarts: emojis at 0 s and
     * 3 s leave the view visible until 8 s.
     */
    fun playEmoji(msg: ConnectorUser.ExpressionMsg) {
        // A local copy lets the null check smart-cast, and the hide runnable captures this same
        // view.
        val emojiView = emojiView
        if (emojiView != null) {
            emojiView.visibility = View.VISIBLE
            emojiView.play(msg, false)
            if (emojiAction != null) {
                emojiView.removeCallbacks(emojiAction)
            }
            val mEmojiAction = Runnable {
                emojiView.visibility = View.INVISIBLE
            }
            emojiAction = mEmojiAction
            emojiView.postDelayed(mEmojiAction, 5 * 1000L)
        }
    }

    /**
     * The avatar tag and avatarTag are kept, so rebinding the same avatar later does not reload
     * the image or the frame.
     */
    open fun release() {
        sdVoiceSpeakingAni.release()
        tvUserName?.text = ""
        tvCoin.text = ""
        itemView.tag = null
    }

    open fun updateView() {
        try {
            val index = data?.index

            // Both voice views start hidden on every refresh, and only the later steps show them
            // again.
            sdVoiceStatus.visibility = View.GONE
            sdVoiceSpeakingAni.visibility = View.GONE
            showOrHideSelectedView()

            tvCoin.text = ""
            // The index 0 seat has its placeholder hidden before the model is checked.
            if (index == 0) {
                llDefault?.visibility = View.GONE
            }

            data?.let {
                showOrHide(it.showOrHide)

                // A uid of 0 marks an empty seat: the content is hidden and the placeholder shows
                // the seat index, so index 3 shows "3".
                flMultingContent.visibility =
                    if (it.uid == 0L) View.GONE else View.VISIBLE

                if (it.uid == 0L) {  // uid 为 0 显示 默认头像
                    llDefault?.visibility = View.VISIBLE
                    tvPositionCenter?.text = index.toString()
                } else {
                    llDefault?.visibility = View.GONE
                    updateVoiceSpeakingAni() //更新语音用户的动画

                    // The image reloads only when the avatar string differs from the one stored in
                    // the view tag. The URL gets the suffix from getAvatarUrlFormat, which is
                    // "_100_100" by default.
                    if (!TextUtils.isEmpty(it.avatar)) {
                        if (it.avatar != sdAvatar.tag) {
                            sdAvatar.setImageURI(
                                Uri.parse(
                                    ImageUrlUtils.appendSuffix(
                                        it.avatar,
                                        getAvatarUrlFormat()
                                    )
                                )
                            )
                            sdAvatar.tag = it.avatar
                            Logger.log("updateView avatar ${it.avatar}")
                        }
                    }
                    val userName = it.userName
                    // An empty name leaves the text that is already shown.
                    if (!TextUtils.isEmpty(userName)) {
                        if (tvUserName?.text != userName) {
                            tvUserName?.text = userName
                        }
                    }

                    updateCoins(it.coins)

                    // isConnecting is nullable, and only an explicit false refreshes the icon.
                    // Null or true keeps it hidden from the reset at the top.
                    if (it.isConnecting == false) {
                        updateVoiceFlag()
                    }

                    // Frame info is reapplied only when the model's avatarTag changes, even if
                    // vipLevel or the premium info changed.
                    if (avatarTag == null || avatarTag != it.avatarTag) {
                        vipCoverView?.showFrameInfo(
                            it.vipLevel,
                            PremiumUtils.getPremiumLevel(it.premiumInfo),
                            it.avatarFrame
                        )
                        avatarTag = it.avatarTag
                    }
                }

                // This runs for empty seats too. The tag holds the resource URL, so auto-play is
                // set once while connecting. It is cleared otherwise, so the next connect sets it
                // again.
                clConnecting?.let { emoji ->
                    if (it.isConnecting == true) {
                        emoji.visibility = View.VISIBLE
                        val tag = "res:///" + R.mipmap.multi_connecting_ani
                        if (emoji.tag != tag) {
                            sdConnectingAni?.setAutoPlayUrl(tag)
                            emoji.tag = tag
                        }
                    } else {
                        emoji.visibility = View.GONE
                        emoji.tag = null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("updateView error ${e.message}")
        }
    }

    /**
     * updateView never calls this, so callers must refresh the highest-charm mark on their own.
     */
    fun updateHighestCharm() {//更新最高贡献值
        ivHighest.visibility = if (data?.isHighestCharm == true) View.VISIBLE else View.GONE
    }

    /**
     * An empty or unbound seat shows blank coins whatever value is passed.
     */
    fun updateCoins(coins: Long) {
        if ((data?.uid ?: 0L) == 0L) {
            tvCoin.text = ""
        } else {
            tvCoin.text = coins.toString()
        }
    }

    /**
     * Null forces the first showFrameInfo call after the holder is built.
     */
    private var avatarTag: String? = null //避免重复调用 showFrameInfo

    open fun updateVoiceFlag() {
        // There are three cases. A voice flag that is not true gives the muted icon. A true flag
        // while speaking gives the speaking icon. Otherwise the empty string hides the icon. The
        // occ style picks the alternate images.
        val imgUrl = if (data?.isVoiceFlag != true) {
            "res:///" + if (isOccStyle) R.mipmap.multi_can_not_speak_occ else R.mipmap.multi_can_not_speak
        } else if (data?.isSpeaking == true) {
            "res:///" + if (isOccStyle) R.mipmap.multi_speaking_occ else R.mipmap.multi_speaking
        } else {
            ""
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            if (imgUrl != sdVoiceStatus.tag) {
                sdVoiceStatus.setImageURI(imgUrl)
                sdVoiceStatus.tag = imgUrl
            }
            sdVoiceStatus.visibility = View.VISIBLE
        } else {
            sdVoiceStatus.visibility = View.GONE
        }
    }

    /**
     * 更新是否正在说话动画 规则：
     * 1、必须运行 不能是连麦中
     * 2、必须 正在说话
     * 3、必须 不能 禁麦
     * */
    open fun updateVoiceSpeakingAni() {
        // A video window only stops the ring. Its visibility stays as updateView left it.
        if (data?.isVideoFlag == true) {  // 视频窗口
            sdVoiceSpeakingAni.stopAnimation()
        } else { // 语音窗口
            // The ring shows only when the user is speaking, the voice flag is true and the seat
            // is not connecting.
            val show =
                if (data?.isSpeaking == true && data?.isVoiceFlag == true && data?.isConnecting != true) View.VISIBLE else View.GONE
            sdVoiceSpeakingAni.visibility = show

            // The start radius is half the dimension in pixels, so a 60 px avatar width gives 30.
            val startRadius =
                PixelUtils.getDimensionPixelSize(manager.context, getCircleAniRadius()) / 2

            // Only speaking with voice on gets the highlight color. By default both width branches
            // come to one dp, since getNormalBoardWidth also returns one_dp.
            sdAvatar.roundAsCircle()
                .setRoundingBorderColor(manager.getColor(if (data?.isSpeaking == true && data?.isVoiceFlag == true) R.color.multi_circle_color else R.color.white))
                .setRoundingBorderWidth(if (data?.isSpeaking == true) {
                    if (data?.isVoiceFlag == true) manager.getDimenForPixSize(R.dimen.one_dp).toFloat() else getNormalBoardWidth()
                } else {
                    getNormalBoardWidth()
                })

            // Setup runs only when the ring is not running, so refreshes do not restart it. It is
            // started even while hidden, and visibility alone decides whether it is seen.
            if (!sdVoiceSpeakingAni.isRunning) {
                setVoiceAniParams()
                sdVoiceSpeakingAni.setColor(manager.getColor(R.color.multi_circle_color))
                sdVoiceSpeakingAni.setStartRadius(startRadius)
                sdVoiceSpeakingAni.setShowType(CircleAniView.ShowType.STROKE)
                sdVoiceSpeakingAni.startAnimation()
            }
        }
    }

    open fun getCircleAniRadius(): Int {
        return R.dimen.mulit_voice_avatar_width
    }

    open fun getAvatarUrlFormat(): String {
        return "_100_100"
    }

    open fun getItemClickView(): View {
        return itemView
    }

    open fun getVideoContent(): View {
        return flMultingContent
    }

    open fun getNormalBoardWidth(): Float {
        return  manager.getDimenForPixSize(R.dimen.one_dp).toFloat()
    }

    open fun setDatas(data: LiveMultiLianMaiModel) {
        this.data = data
        // updateView runs before the tag is set, so itemView.tag still holds the previous model
        // during the refresh.
        updateView()
        itemView.tag = data
    }

    open fun setVoiceAniParams() {
        sdVoiceSpeakingAni.setCircleCount(4)
        sdVoiceSpeakingAni.setRefreshTime(20)
        sdVoiceSpeakingAni.setCircleSpaceTime(300)
        sdVoiceSpeakingAni.setMaxRadiusByCircleCount(true)
    }

    open fun showOrHide(show: Boolean) {
        // Only the name and coin container is toggled. The avatar and other views are not
        // affected.
        llNameCoinContainer?.visibility = if (show) View.VISIBLE else View.GONE
    }

    open fun showOrHideSelectedView() {
        ivSelected.visibility = if (data?.isSelected == true) View.VISIBLE else View.GONE
    }

}
