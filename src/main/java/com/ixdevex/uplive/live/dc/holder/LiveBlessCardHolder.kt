/*
 * Shows a blessing card image pinned to the bottom-right of the live layout whenever the room's
 * treasure-box data carries a card image. Room info responses and bless-card messages update
 * boxData and the new-card flag. initIfNeed then builds the card once, refreshes its image and
 * badge, and applies visibility. showOrHideCard is the single place that decides visibility, and
 * every lifecycle and overlay callback runs it again; closing the card hides it until the next
 * bless-card message or release.
 */
package com.ixdevex.uplive.live.dc.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.RoomInfoResponse
import com.ixdevex.uplive.model.event.GameRoomChange
import com.ixdevex.uplive.proto.RoomNormalInfoGet
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.Logger6

class LiveBlessCardHolder(manager: BaseView?, var boxData: RoomNormalInfoGet.TreasureBox?) :
    LiveBaseHolder(manager) {
    val TAG: String = "LiveBlessCardHolder "
    /**
     * True from a bless-card message until the card is tapped; updateView turns it into the ivNew
     * badge visibility.
     */
    var hasNewCard: Boolean = false
    /**
     * Set by the close button; while true, showOrHideCard keeps the card hidden whatever the other
     * conditions are.
     */
    private var hasClose: Boolean = false
    private var rlLive: ConstraintLayout? = null
    var cardView: View? = null
    var sdCard: PPImageView? = null
    var ivNew: View? = null
    var clCardContent: View? = null
    var ivClose: View? = null

    override fun release() {
        super.release()
        // Clearing the close flag before checking visibility again means a user's close does not
        // outlast release.
        hasClose = false
        showOrHideCard()
    }

    override fun showOrHide(showOrHide: Boolean) {
        super.showOrHide(showOrHide)
        // Checks card visibility again once the base class has handled the show/hide change.
        showOrHideCard(false)
    }

    private fun addCardView() {
        // The card is built only once. Later calls refresh the image from the current boxData.
        if (cardView == null) {
            cardView =
                LayoutInflater.from(manager.context)?.inflate(R.layout.bless_card, null, false)
            val layoutParams =
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            // The bottom margin depends on isMultiLiveRoom; setCurrentUserRoomInfo applies the
            // same values again later.
            layoutParams.bottomMargin = manager.getDimenForPixSize(
                if (isMultiLiveRoom)
                    R.dimen.one_hun_ten_dp
                else
                    R.dimen.one_hun_seventy_dp
            )
            layoutParams.marginEnd =
                manager.getDimenForPixSize(R.dimen.live_top_common_margin)
            cardView?.layoutParams = layoutParams
            // rlLive is set in initViews; a card built before that is never attached, because this
            // block runs only while cardView is null.
            rlLive?.apply {
                addView(cardView)
            }
            sdCard = cardView?.findViewById<PPImageView>(R.id.sdCard)
            ivNew = cardView?.findViewById(R.id.ivNew)
            ivClose = cardView?.findViewById(R.id.ivClose)
            ivClose?.setOnClickListener {
                hasClose = true
                showOrHideCard()
            }
            cardView?.setOnClickListener {
                // Tapping the card clears the new badge and, only when a jump URL exists, sends it
                // with message code 4091.
                hasNewCard = false
                updateView()
                if (!TextUtils.isEmpty(boxData?.blessingCardJumpUrl))
                    sendMsg(
                        4091,
                        boxData?.blessingCardJumpUrl
                    )
            }
        }
        // Runs on every call, so a newer boxData image replaces the old one on a card that is
        // already built.
        sdCard?.setImageURI(boxData?.blessingCardImg)
        Logger6.d(TAG, "add card view cardView = $cardView ,rlLive = $rlLive")
    }

    private fun updateView() {
        ivNew?.visibility = if (hasNewCard)
            View.VISIBLE
        else
            View.GONE
    }


    private fun initIfNeed() {
        Logger6.d(
            TAG,
            "initIfNeed hasNewCard = ${hasNewCard} boxData = ${boxData?.blessingCardImg} " +
                    ",blessingCardJumpUrl = ${boxData?.blessingCardJumpUrl} "
        )
        // With no card image nothing is built here; an existing card is hidden on the next
        // showOrHideCard, because that check also requires the image.
        if (!TextUtils.isEmpty(boxData?.blessingCardImg)) {
            addCardView()
            updateView()
            showOrHideCard()
        }
    }

    private fun showOrHideCard(visible: Boolean = true) {
        // Every condition must hold for the card to show. For example, with an image present and
        // the holder showing, opening the gift pop makes isShowingGiftPop true and hides the card,
        // and closing it runs this check again through onGiftPopVisibilityChanged. Game-mode rooms
        // always hide it.
        if (
            isVisible
            && !hasClose
            && !TextUtils.isEmpty(boxData?.blessingCardImg)
            && isShowing
            && !isShowingInputBottom
            && !isShowingGiftPop
            && !isShowIMList
            && !RoomInfoManager.isGameModeRoom()
        ) {
            cardView?.visibility = View.VISIBLE
        } else {
            cardView?.visibility = View.GONE
        }
    }

    fun handleBlessCardMessage(liveMsgModel: LiveMsgModel?) {
        Logger6.d(TAG, "handleBlessCardMessage boxData = $boxData")
        hasNewCard = true
        hasClose = false
        initIfNeed()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        rlLive = view.findViewById(R.id.rlLive)
    }

    override fun onRoomInfoResponse(roomInfoResponse: RoomInfoResponse?) {
        super.onRoomInfoResponse(roomInfoResponse)
        // boxData is replaced only by a non-null response, so an empty response keeps the previous
        // treasure box.
        if (roomInfoResponse != null && roomInfoResponse.response != null) {
            boxData = roomInfoResponse.response?.treasureBox
        }
        initIfNeed()
    }

    override fun onShowFinish() {
        super.onShowFinish()
        showOrHideCard()
    }

    override fun onInputBottomStatusChange() {
        super.onInputBottomStatusChange()
        showOrHideCard()
    }

    override fun onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged()
        showOrHideCard()
    }

    override fun onIMListStatusChange() {
        super.onIMListStatusChange()
        showOrHideCard()
    }

    override fun setCurrentUserRoomInfo(currentUserRoomInfo: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(currentUserRoomInfo)
        cardView?.apply {
            val layoutParams =
                this.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.bottomMargin = manager.getDimenForPixSize(
                if (isMultiLiveRoom)
                    R.dimen.one_hun_ten_dp
                else
                    R.dimen.one_hun_seventy_dp
            )
            layoutParams.marginEnd =
                manager.getDimenForPixSize(R.dimen.live_top_common_margin)
            this.layoutParams = layoutParams
        }
    }

    override fun onGameRoomChange(gameRoomChange: GameRoomChange?) {
        super.onGameRoomChange(gameRoomChange)
        showOrHideCard()
    }
}
