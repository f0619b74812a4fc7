/*
 * Runs the client side of a multi-player room game as one full-screen PopupWindow. Incoming JSON
 * state messages are merged into a shared TruthGameModel, and showGamePop then picks a screen by
 * model.status: invite, task cards, executor spin, executor result, vote, vote result, or a
 * not-enough-players alert. User taps go out as protobuf requests through sendMsg. Replies only
 * raise toasts, and the next state arrives as a new message. A one-second timer counts
 * model.restTime down. showStatus records which layout is inflated so repeated updates only
 * refresh data. hasManualHidePop keeps a popup the user closed from reappearing until a new round
 * starts.
 */
package com.ixdevex.uplive.live.dc.holder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.gridlayout.widget.GridLayout

import com.belderia.image.core.view.PPImageView
import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.spin.LiveSpinWindowGame
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.json.TruthGameGiftInfo
import com.ixdevex.uplive.live.model.json.TruthGameModel
import com.ixdevex.uplive.live.model.json.TruthGameUser
import com.ixdevex.uplive.live.utils.LiveTimerManager
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.RoomMultiliveGameInvite
import com.ixdevex.uplive.proto.RoomMultiliveGameJoin
import com.ixdevex.uplive.proto.RoomMultiliveGameJump
import com.ixdevex.uplive.proto.RoomMultiliveGameReward
import com.ixdevex.uplive.proto.RoomMultiliveGameWait
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.widget.PopupWindowUtils
import com.ixdevex.uplive.widget.StackedLinearLayout
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import unnamed.BaseView
import unnamed.EmptyStateView
import unnamed.LintSuppress
import unnamed.ImageUrlUtils
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.MultiLiveHelper
import unnamed.PremiumUtils
import unnamed.StringFormatter
import unnamed.VipCoverView

/**
 * The manager must be non-null because init dereferences it with !!. multiLiveHolder is used only
 * to check whether the current user is in the co-host list before sending an invite.
 */
class LiveTruthGameHolder(manager: BaseView?, multiLiveHolder: MultiLiveHelper) : LiveBaseHolder(manager) {
    /**
     * Set when the starter taps the task-selection button. It is read once at the end of the card
     * reveal animation and then cleared, and resetGame also clears it.
     */
    var hasClickSelectTask: Boolean = false
    /**
     * Created once by initPop and reused for every screen. Each screen only swaps the single child
     * of llContainer, so dismissing and reshowing this one window presents a new state.
     */
    var pop: PopupWindow? = null

    /**
     * Points at the countdown text of whichever screen was inflated last. setLeftTime writes into
     * it, and each screen rebinds it.
     */
    var tvLeftTime: TextView? = null
    var llContainer: LinearLayout? = null
    var ivClose: ImageView? = null
    var tvPlayerName: TextView? = null // 玩家标志

    /**
     * Null when no game is known. parseContentToGameData creates it and resetGame drops it. A
     * status above 0 is what isGaming and the icon click treat as a running game.
     */
    var model: TruthGameModel? = null
    var multiLiveHolder: MultiLiveHelper = multiLiveHolder
    /**
     * Holds the status whose layout is currently inflated, with 0 meaning none. Screens skip
     * re-inflating when it matches, and the invite screen treats 1 and 2 as the same layout.
     */
    var showStatus = 0
    /**
     * The spin window for statuses 5 and 41. It is kept across updates so a running spin is not
     * rebuilt, and it is set back to null once it closes with an executor known, or by resetGame.
     */
    var spanDialog: LiveSpinWindowGame? = null
    var inflater: LayoutInflater
    val TAG: String = "LiveTruthGameHolder"
    var btnBottom: Button? = null
    var tvPeoples: TextView? = null
    private var vipCoverView: VipCoverView? = null
    var sdGift1: PPImageView? = null
    var tvCoin1: TextView? = null
    var sdGift2: PPImageView? = null
    var tvCoin2: TextView? = null
    var userNotEnoughDialog: AlertDialog? = null
    /**
     * Seconds left on the give-up countdown in the not-enough-players alert. showUserNotEnough
     * seeds it and userNotEnoughRunnable decrements it.
     */
    var userNotEnoughTime = 5
    private var hasManualHidePop: Boolean = false //因为点击空白手动隐藏的pop
    /**
     * The round id that was active when the user hid the popup. A later status 1 or 2 message
     * carrying a different gameHisId clears hasManualHidePop, so the popup can appear again for
     * that new round.
     */
    private var manualHideGameHisId: String? = null
    var llTaskContainer: LinearLayout? = null // 选择任务的容器
    var ivForAni: View? = null // 抽卡行为动画展示

    /**
     * Guards dismissSelectTaskPop so a second call during the 1000 ms reveal does not start
     * another animation.
     */
    var isPlayDismissTaskSelctAni: Boolean = false

    var llState: View? = null // 状态容器

    /**
     * At most one timer task exists at a time. startCountDown creates it only when this is null,
     * and stopCountDown always nulls it.
     */
    var timer: LiveTimerManager.LiveTimerTask? = null

    init {
        // Requires a non-null manager, otherwise the !! throws during construction.
        inflater = LayoutInflater.from(manager!!.context)
    }

    /**
     * Inflates with a null root, so the layout file's root layout params are not applied. Clearing
     * llContainer first means only one screen is ever attached. The new view is returned so the
     * caller can look up and bind its children.
     */
    private fun addItemView(layoutId: Int): View {
        val view = inflater.inflate(layoutId, null, false)
        llContainer?.removeAllViews() // 确保只显示当前的状态界面
        llContainer?.addView(view)
        return view
    }

    // 每秒调用
    private fun countDown() {
        // Called once per timer tick. The model updates its own restTime, and this method reacts
        // to the new value.
        model?.countDown()
        // Once restTime reads exactly -3 with no fresh message in between, the empty message 4101
        // is sent. hasRequestInfo makes this happen only once per stale period, and
        // parseContentToGameData resets the flag so the next stale period can send again.
        if ((model?.restTime ?: 0) == -3 && model?.getHasRequestInfo() == false) {
            sendEmptyMsg(4101)
            model?.setHasRequestInfo(true)
            Logger6.d(TAG, "countDown request info model $model")
        }

        // The text update is queued through manager.post rather than written directly from inside
        // the timer callback.
        manager.post(Runnable { this.setLeftTime() })
    }

    /**
     * Closes the popup without marking it as hidden by the user. Screens call this while swapping
     * content, and showPop can reopen it right away.
     */
    private fun dismissPop() {
        if (pop != null && pop!!.isShowing) {
            pop!!.dismiss()
        }
    }

    /**
     * Used for taps on the dim background, the back key, and the minimize and close buttons. It
     * records the flag and the current round id so that showPop refuses to reopen until a new
     * round or an icon click. The dismiss is skipped when the activity is already finishing.
     */
    private fun dismissPopManual() {
        hasManualHidePop = true
        manualHideGameHisId = if (model == null) null else model!!.gameHisId
        Logger6.d(TAG, "dismiss Pop  has Manual Hide Pop $hasManualHidePop")
        if (pop != null && pop!!.isShowing && !manager.context.isFinishing) {
            pop!!.dismiss()
        }
    }

    /**
     * Plays the reveal animation when the task result arrives while the card grid is visible. Card
     * cycling stops first so the highlighted card stays fixed. Only the holder at selectPosition
     * is animated, through the shared ivForAni overlay. The animation ends by routing to the next
     * screen.
     */
    private fun dismissSelectTaskPop() {  // 播放隐藏的动画
        Logger6.d(TAG, "dismissSelectTaskPop isPlayDismissTaskSelctAni $isPlayDismissTaskSelctAni")
        if (isPlayDismissTaskSelctAni) {
            return
        }
        isPlayDismissTaskSelctAni = true
        manager.removeCallbacks(runnable)
        for (holder: TaskHolder in taskList) {
            if (holder.position == selectPosition) {
                // The card's parent is assumed to be a ViewGroup, since the cast is not checked.
                val parent = holder.itemView?.parent as ViewGroup

                holder.ivSelected?.visibility = View.GONE
                // The overlay starts exactly over the chosen card, using the card's coordinates
                // within its parent.
                ivForAni?.x = if (holder.itemView == null) 0F else holder.itemView!!.x
                ivForAni?.y = if (holder.itemView == null) 0F else holder.itemView!!.y
                ivForAni?.visibility = View.VISIBLE

                val scaleXAnimator: ObjectAnimator = ObjectAnimator.ofFloat(ivForAni, View.SCALE_X.getName(), 1f, 3f)
                val scaleYAnimator = ObjectAnimator.ofFloat(ivForAni, View.SCALE_Y.getName(), 1f, 3f)
                val scaleAnim = AnimatorSet()
                Logger6.d(TAG, "parent x " + parent.x + " parend y " + (holder.itemView?.parent as ViewGroup).y + " card x " + holder.itemView?.getX()
                        + " card y " + holder.itemView?.getY() + " width " + llTaskContainer?.getWidth() + " height " + llTaskContainer?.getHeight())
                // This centres the overlay horizontally in the card's parent. For example, a
                // parent 600 px wide and a card 200 px wide give endX = 200.
                val endX = ((parent.width - (if (holder.itemView == null) 0 else holder.itemView!!.width)) / 2).toFloat()
                val startX = if (holder.itemView == null) 0F else holder.itemView!!.x
                Logger6.d(TAG, " startX $startX endX $endX ")
                scaleAnim.playTogether(scaleXAnimator, scaleYAnimator) // 同时放大

                val translationXAnimator = ObjectAnimator.ofFloat(ivForAni, View.X.getName(), startX, endX)
                // Vertically the overlay moves to half the card's height. For a card 300 px tall
                // starting at y 320, it travels from 320 to 150.
                val translationYAnimator = ObjectAnimator.ofFloat(ivForAni, View.Y.getName(), if (holder.itemView == null) 0F else holder.itemView!!.y, (if (holder.itemView == null) 0 else holder.itemView!!.height) / 2f)
                val translationAnim = AnimatorSet()
                translationAnim.playTogether(translationXAnimator, translationYAnimator) // 同时移动


                val animatorSet = AnimatorSet() // 动画集

                // AnimatorSet.setDuration applies to each child, so the move and the 3x
                // enlargement each take 500 ms, which is about one second in total.
                animatorSet.setDuration(500)  // 设置动画时间
                animatorSet.playSequentially(translationAnim, scaleAnim) // 先移动再放大

                animatorSet.start()
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // The guard is cleared and the popup is dismissed. showGamePop then runs with
                    // the popup no longer showing, so a status 4 model now reaches
                    // showTaskSelectedResultPop instead of animating again.
                    override fun onAnimationEnd(animation: Animator) {
                        isPlayDismissTaskSelctAni = false

                        Logger6.d(TAG, "dismissSelectTaskPop hasClickSelectTask $hasClickSelectTask model $model ")
                        dismissPop()
                        // When the starter tapped the button and the model still reads status 3,
                        // jump(7) is sent instead of redrawing. Every other case redraws for the
                        // current status.
                        if (hasClickSelectTask) { // 执行任务
                            if (model?.status == 3) {
                                jump(7)
                            } else {
                                showGamePop()
                            }
                        } else {
                            showGamePop()
                        }
                        // Cleared after use so the next animation routes to showGamePop unless the
                        // starter taps the button again.
                        hasClickSelectTask = false

                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }
        }
    }

    /**
     * Maps a reply code to user feedback. A state error closes the popup. Success, null and any
     * unlisted code do nothing.
     */
    private fun errorHint(code: ResultResponse.Code?) {
        when (code) {
            ResultResponse.Code.SC_LIVE_ROOM_POLICY_DISABLED -> getManager().showToastShort(R.string.policy_disable)
            ResultResponse.Code.SC_PERMISSIONUSE_NOT_ALLOW -> getManager().showToastShort(R.string.permission_not_allow)
            ResultResponse.Code.SC_LIVE_ROOM_IN_PK ->                 // 进行pk 的时候点击游戏
                getManager().showToastShort(R.string.game_start_fail_pking)

            ResultResponse.Code.MULTILIVE_GAME_STATE_ERROR ->                 // 游戏状态错误
                dismissPop()

            ResultResponse.Code.SC_LIVE_ROOM_GAME_MEMBER_UPPER_LIMIT ->                 // 人员已满
                getManager().showToastShort(R.string.player_is_full)

            else -> {
            }
        }
    }

    /**
     * Maps getPlayerIdentify to a label. A value of 1 gives the starter text, 2 gives the player
     * text, and null or any other value gives the watcher text. It feeds tvPlayerName and the spin
     * window hint.
     */
    private val playIdentify: Int
        get() {
            val playIdentify = if (model == null) null else model!!.getPlayerIdentify()
            return if ((playIdentify == null) || (playIdentify != 1)) {
                if ((playIdentify == null) || (playIdentify != 2))
                    R.string.play_identify_watcher
                else
                    R.string.play_identify_player
            } else {
                R.string.multi_player_starter
            }
        }

    /**
     * Builds the gift details lazily from the room's gift list using supportGiftId and caches them
     * on the model. It returns null when the id is 0 or below or the gift list does not contain it
     * yet, and onGiftAllListResponse redraws later so the lookup is retried.
     */
    private fun getSupportGift(): TruthGameGiftInfo? {
        if (model?.supportGift == null) {
            if ((model?.supportGiftId ?: 0L) > 0) {  // 说明已经有礼物id了 但是没有完整对象
                val giftModel = roomConfig.baseLiveDC.getGiftModelById(model?.supportGiftId ?: 0L)
                if (giftModel != null) {
                    val giftInfo = TruthGameGiftInfo()
                    giftInfo.setGiftId(giftModel.giftId)
                    giftInfo.setUrl(giftModel.bigPicUrl)
                    giftInfo.setPrice(giftModel.price)
                    model?.supportGift = giftInfo
                }

            }

        }
        return model?.supportGift

    }

    /**
     * Works the same way as getSupportGift, but for trampleGiftId and model.trampleGift.
     */
    private fun getTrampleGift(): TruthGameGiftInfo? {
        if (model?.trampleGift == null) {
            if ((model?.trampleGiftId ?: 0L) > 0) {  // 说明已经有礼物id了 但是没有完整对象

                val giftModel = roomConfig.baseLiveDC.getGiftModelById(model?.trampleGiftId ?: 0L)
                if (giftModel != null) {
                    val giftInfo = TruthGameGiftInfo()
                    giftInfo.setGiftId(giftModel.giftId)
                    giftInfo.setUrl(giftModel.bigPicUrl)
                    giftInfo.setPrice(giftModel.price)
                    model?.trampleGift = giftInfo
                }

            }

        }
        return model?.trampleGift
    }


    /**
     * Builds a proto user from the current executor, falling back to uid 0 and an empty name when
     * no executor or model exists.
     */
    val executorUserInfo: Constant.UserInfo
        get() = Constant.UserInfo.newBuilder()
                .setUId(model?.executor?.getUid() ?: 0L)
                .setUserName(model?.executor?.getUserName() ?: "")
                .build()

    /**
     * Only the first call builds the popup, and later calls return at once. The dim outer area
     * llContent hides the popup manually when tapped, and the card area llContent2 is sized to 70%
     * of the safe activity width. For example, a width of 1080 px gives a 756 px card.
     */
    private fun initPop() {
        if (pop == null) {
            val truthGamePop = inflater.inflate(R.layout.truth_game_pop, null, false)
            llContainer = truthGamePop.findViewById(R.id.llContainer)

            // 适配宽度
            val view = truthGamePop.findViewById<View>(R.id.llContent)
            val view2 = truthGamePop.findViewById<View>(R.id.llContent2)
            llState = truthGamePop.findViewById(R.id.llState)
            (view2?.layoutParams as LinearLayout.LayoutParams).width = (CommonUtils.getSafeActivityWidth(
                    manager.context) * 0.7).toInt()

            tvPlayerName = truthGamePop.findViewById(R.id.tvPlayerName)

            // MATCH_PARENT in both directions makes the popup cover the whole screen, which is why
            // a tap outside the card lands on llContent.
            pop = PopupWindowUtils.buildPop(truthGamePop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.setOnClickListener(View.OnClickListener { dismissPopManual() })

            pop?.setBackgroundDrawable(BitmapDrawable())
            // Making the popup focusable lets its root view receive the back key, which the
            // listener below turns into a manual hide.
            pop?.setFocusable(true)
            truthGamePop.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismissPopManual()
                        return true
                    }
                    return false
                }
            })
        }
    }

    /**
     * Sends message 4139 asking the server to move the game to the given status. Neither the model
     * nor the screen changes here; the screen follows when a later update is parsed.
     */
    private fun jump(status: Int) {   //跳转到状态变化
        sendMsg(4139, RoomMultiliveGameJump.Request.newBuilder()
                .setRoomId(RoomInfoManager.getRoomId())
                .setStatus(status)
                .build()
        )
        Logger6.d(TAG, "jump status $status")
    }

    /**
     * Merges a JSON game state into the model. Only keys that are present overwrite fields, so
     * partial updates keep earlier values. The content must be a JSON object, because the parse
     * and getAsJsonObject calls are not guarded. Empty content returns without touching anything.
     */
    private fun parseContentToGameData(content: String) {
        if (TextUtils.isEmpty(content)) {
            return
        }
        if (model == null) {
            model = TruthGameModel()
        }
        val jsonObject = JsonParser.parseString(content).getAsJsonObject()
        // gameHisId is read before the status handling so that the manual-hide comparison can use
        // this message's round id.
        val gameHisId = if (jsonObject.has("gameHisId")) jsonObject.get("gameHisId").getAsString() else null
        if (jsonObject.has("status")) {
            val status = jsonObject.get("status").getAsInt()
            // At status 1 the whole model is reset, and at status 2 resetWhenPrepare runs. Both
            // resets happen before any field below is written, so those writes land on the reset
            // model.
            if (status == 1) {
                model!!.reset()

                if (hasManualHidePop) {
                    // If the user hid round A and another status 1 message for A arrives, the
                    // popup stays hidden. A message for round B clears the flag so the new round
                    // can show. Two null ids also compare equal here.
                    if (!(manualHideGameHisId == gameHisId)) {
                        hasManualHidePop = false
                    }
                }

            }
            if (status == 2) {   //准备中的时候 重置上一轮的数据
                model!!.resetWhenPrepare()
                // 切换到准备中 关闭人数不足的弹框
                userNotEnoughDialog?.dismiss()

                if (hasManualHidePop) {
                    if (!(manualHideGameHisId == gameHisId)) {
                        hasManualHidePop = false  // 又一次准备开始 从新设置为false
                    }
                }
            }
            model!!.status = status
        }

        // This is overwritten on every message, and becomes null when the key is absent.
        model!!.gameHisId = gameHisId

        if (jsonObject.has("limit")) {
            model!!.limit = jsonObject.get("limit").getAsInt()
        }
        if (jsonObject.has("titleType")) {
            model!!.titleType = jsonObject.get("titleType").getAsInt()
        }
        if (jsonObject.has("numbers")) {
            model!!.numbers = jsonObject.get("numbers").getAsInt()
        }
        if (jsonObject.has("restTime")) {
            model!!.restTime = jsonObject.get("restTime").getAsInt()
        }
        if (jsonObject.has("primer")) {
            model!!.primer = jsonObject.get("primer").getAsLong()
        }
        if (jsonObject.has("topic")) {
            model!!.topic = jsonObject.get("topic").getAsString()
        }
        if (jsonObject.has("title")) {
            model!!.title = jsonObject.get("title").getAsString()
        }

        if (jsonObject.has("trampleNum")) {
            model!!.trampleNum = jsonObject.get("trampleNum").getAsInt()
        }
        if (jsonObject.has("supportNum")) {
            model!!.supportNum = jsonObject.get("supportNum").getAsInt()
        }

        if (jsonObject.has("executor")) {
            Logger6.d(TAG, "parseContentToGameData executor " + jsonObject.get("executor"))
            // A malformed executor is logged and skipped, leaving the previous executor in place
            // while the rest of the message is still applied.
            try {
                model!!.executor = parseUserInfo(jsonObject.get("executor").toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (jsonObject.has("gameUsers")) {
            // Each user list is replaced wholesale rather than merged.
            model!!.gameUsers = parseList(jsonObject.get("gameUsers").getAsJsonArray())
        }
        if (jsonObject.has("supportUsers")) {
            model!!.supportUsers = parseList(jsonObject.get("supportUsers").getAsJsonArray())
        }
        if (jsonObject.has("trampleUsers")) {
            model!!.trampleUsers = parseList(jsonObject.get("trampleUsers").getAsJsonArray())
        }
        if (jsonObject.has("trampleGiftId")) {
            model!!.trampleGiftId = jsonObject.get("trampleGiftId").getAsLong()
            // The cached gift object is filled right away when the gift list already holds this
            // id, so the vote screens can read model.trampleGift directly.
            getTrampleGift() // 立马获取对象
        }

        if (jsonObject.has("supportGiftId")) {
            model!!.supportGiftId = jsonObject.get("supportGiftId").getAsLong()
            getSupportGift()
        }

        // A positive restTime starts the countdown. Repeated messages cannot stack timers because
        // startCountDown keeps a single task.
        if (model!!.restTime > 0) {
            startCountDown()
        }

        // Re-arms the one-time -3 request in countDown for this fresh state.
        model!!.setHasRequestInfo(false)

        Logger6.d(TAG, "parseContentToGameData model $model")
    }

    /**
     * Each element is serialised back to text and parsed as an object, so an element that is not
     * an object throws. An empty array gives an empty list.
     */
    private fun parseList(gameUsers: JsonArray): List<TruthGameUser> {
        val list: MutableList<TruthGameUser> = ArrayList()
        for (jsonUser: JsonElement in gameUsers) {
            val userString: String = jsonUser.toString()
            list.add(parseUserInfo(userString))
        }
        return list
    }

    /**
     * Keys that are absent leave the TruthGameUser defaults in place. premiumInfo and
     * fixedAvartarFramInfo are kept as JSON text. If either one is not an object, the error is
     * reported and only that field is skipped, so the user is still returned.
     */
    private fun parseUserInfo(userString: String): TruthGameUser {
        val jsonObject = JsonParser.parseString(userString).getAsJsonObject()
        val user = TruthGameUser()
        if (jsonObject.has("uid")) {
            user.setUid(jsonObject.get("uid").getAsLong())
        }
        if (jsonObject.has("userName")) {
            user.setUserName(jsonObject.get("userName").getAsString())
        }
        if (jsonObject.has("vipLevel")) {
            user.setVipLevel(jsonObject.get("vipLevel").getAsInt())
        }
        if (jsonObject.has("gender")) {
            user.setGender(jsonObject.get("gender").getAsInt())
        }
        if (jsonObject.has("userIcon")) {
            user.setUserIcon(jsonObject.get("userIcon").getAsString())
        }

        // premium 相关内容
        try {
            if (jsonObject.has("premiumInfo")) {
                user.setPremiumInfo(jsonObject.get("premiumInfo").asJsonObject.toString())
            }
        } catch (e: Exception) {
            CrashReport.report(e)
            Logger6.error("parseUserInfo premiumInfo error " + e.message)
        }

        // 固定头像框
        try {
            if (jsonObject.has("fixedAvartarFramInfo")) {
                user.setFixedAvartarFramInfo(jsonObject.get("fixedAvartarFramInfo").asJsonObject.toString())
            }
        } catch (e: Exception) {
            CrashReport.report(e)
            Logger6.error("parseUserInfo fixedAvartarFramInfo error " + e.message)
        }

        return user
    }

    /**
     * Ends the round locally. The model is reset before being dropped, the popup, timer, spin
     * window and alert are closed, all flags are cleared, and both repeating runnables are
     * removed. After this, isGaming returns false and the next message builds a fresh model.
     */
    private fun resetGame() {
        model?.reset()
        dismissPop()
        stopCountDown()
        model = null // 一轮结束后删除
        spanDialog?.dismiss()
        spanDialog = null
        showStatus = 0
        userNotEnoughDialog?.dismiss()

        hasClickSelectTask = false
        isPlayDismissTaskSelctAni = false
        hasManualHidePop = false
        manager.removeCallbacks(
                userNotEnoughRunnable) // 停止人数不足的倒计时
        manager.removeCallbacks(runnable)

    }

    /**
     * Applies the executor's VIP level, premium data and fixed frame to vipCoverView. It does
     * nothing until the current screen has created vipCoverView and an executor is known.
     */
    private fun setAvatarCover() { // 设置各种框
        val info = model?.executor
        if (info != null && vipCoverView != null) {
            vipCoverView!!.applyFrame(info.vipLevel, PremiumUtils.parse(info.premiumInfo), info.fixedAvartarFramInfo, 8)
        }
    }

    /**
     * Sets the top margin to half of the chosen avatar height dimension, using the VIP variant
     * only when the cover view is visible. The content's layout params must be MarginLayoutParams.
     */
    private fun setContentMarginTop(content: ViewGroup, avatar: PPImageView?) { // 根据vip 头像框是否显示 调整顶部间距
        if ((avatar != null) && (avatar.visibility == View.VISIBLE)) {
            val params = content.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = manager.getDimenForPixSize(R.dimen.truth_top_avatar_vip_height) / 2
        } else {
            val params = content.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = manager.getDimenForPixSize(R.dimen.truth_top_avatar_height) / 2
        }
    }

    /**
     * The image is set only when the gift has a URL, so a missing URL leaves the previous image.
     * The price text shows 0 when the gift is null. tvCoinView may be null, as on the vote result
     * screen.
     */
    private fun setGiftInfo(gift: TruthGameGiftInfo?, sdGiftView: PPImageView?, tvCoinView: TextView?) {
        if (!TextUtils.isEmpty(gift?.getUrl()) && (sdGiftView != null)) {
            sdGiftView.setImageURI(gift?.getUrl())
        }

        tvCoinView?.setText((if (gift == null) 0 else gift.getPrice()).toString())

    }

    private fun setLeftTime() {
        // A negative restTime leaves the last text on screen. The invite screen, with showStatus 1
        // or 2, shows the bare number, such as 12, while other screens put the number into the
        // game_left_time format.
        if ((model?.restTime ?: 0) >= 0) { // 设置游戏剩余时间
            if (showStatus == 1 || showStatus == 2) {
                tvLeftTime?.text = model?.restTime.toString()
            } else {
                tvLeftTime?.text = StringFormatter.format(manager.getString(R.string.game_left_time), model?.restTime ?: 0)
            }
        }

    }

    /**
     * initPop and setCommonData run on every call so the popup exists and the identity label stays
     * current. Any status not listed, such as 0, 12, 13 or a null model, changes nothing. For
     * status 4 with the card grid showing, the reveal animation runs, and its end calls back here
     * so the result screen is drawn.
     */
    private fun showGamePop() { // 状态显示 弹框内容显示
        initPop()
        setCommonData()
        when (model?.status) {
            1, 2 -> showInvitePop()
            3 -> showSelectTaskPop()
            4 -> {
                if (isPopShowing) {
                    Logger6.d(TAG, "showGamePop STATUS_TASK_RESULT pop is showing dismissSelectTaskPop")

                    dismissSelectTaskPop() // 播放隐藏的动画
                } else {
                    Logger6.d(TAG, "showGamePop STATUS_TASK_RESULT showTaskSelectedResultPop")
                    showTaskSelectedResultPop()
                }
            }

            5, 41 -> showSelectPlayerPop()
            6 -> showVotePop()
            7 -> showVoteResultPop()
            11 -> {
                dismissPop()
                // 人数不足 提示等待或者放弃

                showUserNotEnough()

                // Only the model's fields are reset here; the model object itself stays, so the
                // starter's alert can still read primer and restTime before this line runs.
                model?.reset()
            }
        }
        Logger6.d(TAG, "show game pop model $model")
    }

    /**
     * Builds the invite layout only when it is not already shown for status 1 or 2. The button
     * style and text, the people count and the close icon are refreshed on every call. A starter
     * or player must confirm before a quit request (join type 2, message 4135) is sent, while a
     * watcher's close only hides the popup.
     */
    @LintSuppress("SetTextI18n")
    private fun showInvitePop() {
        // 邀请
        if (showStatus == 1 || showStatus == 2) { //防止多次请求get
        } else {
            val container = addItemView(R.layout.truth_game_invite)
            btnBottom = container.findViewById(R.id.btnBottom)
            tvPeoples = container.findViewById(R.id.tvPeoples)
            tvLeftTime = container.findViewById(R.id.tvLeftTime)
            val tvHint = container.findViewById<TextView>(R.id.tvHint)
            ivClose = container.findViewById(R.id.ivClose)
            ivClose?.setOnClickListener { v: View? ->  // 点击关闭提示
                if (model?.getPlayerIdentify() == 1 || model?.getPlayerIdentify() == 2) {
                    getManager().showAlert(R.string.hint,
                            if (model?.getPlayerIdentify() == 1) R.string.game_quit_for_starter else R.string.game_quit_for_player,
                            R.string.still_quit, R.string.cancel,
                            { dialog: DialogInterface?, which: Int ->
                                val request: RoomMultiliveGameJoin.Request? = RoomMultiliveGameJoin.Request.newBuilder()
                                        .setRoomId(RoomInfoManager.getRoomId()).setJoinType(2).build()
                                sendMsg(4135, request)
                                Logger6.d(TAG, "showInvitePop quit game request $request")
                            }, { dialog: DialogInterface?, which: Int -> })
                } else {
                    dismissPopManual()
                }
            }

            // The hint is shown only when the model says the room author's uid puts this user in
            // the list because of co-hosting.
            tvHint.setVisibility(if (model?.isInListBecauseMulti(getAuthorUid()) == true) View.VISIBLE else View.GONE) // 是否因连麦在列表中
            btnBottom?.setOnClickListener { v: View? ->
                if (model?.getPlayerIdentify() == 3) {
                    if (LiveRoomUtils.isJoinBlocked(manager.getContext())) {
                    } else {
                        val request = RoomMultiliveGameJoin.Request.newBuilder().setJoinType(1)
                                .setRoomId(RoomInfoManager.getRoomId()).build()
                        sendMsg(4135, request)
                        Logger6.d(TAG, "showInvitePop join request $request")
                    }

                }
            }
            // Closing the popup before showStatus is stored lets showPop below present it again
            // with the new layout.
            dismissPop()
            showStatus = if (model == null) 0 else model!!.status
        }
        // A watcher sees a minimize icon, and a starter or player sees a grey close icon that
        // leads to the quit confirmation.
        ivClose?.setImageResource(if (model?.getPlayerIdentify() == 3) R.mipmap.live_pop_icon_minimize_game else R.mipmap.icon_close_grey)
        if (model?.getPlayerIdentify() == 1 || model?.getPlayerIdentify() == 2) {  // 发起者和玩家 显示邀请状态
            btnBottom?.setTextColor(manager.getColor(R.color.txt_black_9_white))
            btnBottom?.setBackgroundResource(R.drawable.game_inviting_bg)
            btnBottom?.setText(if (model?.status == 2) R.string.about_tostart else R.string.game_inviting) // 准备中
        } else {  // 观众 可以加入游戏
            btnBottom?.setTextColor(manager.getColor(R.color.white))
            btnBottom?.setBackgroundResource(R.drawable.btn_middle_bg)
            btnBottom?.setText(R.string.join_game)
        }
        if (tvPeoples != null) {
            // Shows the joined count against the limit; for example, numbers 3 and limit 6 give
            // "3/6".
            tvPeoples!!.text = StringBuilder().append(model?.numbers).append('/').append(model?.limit).toString()
        }
        setLeftTime()
        showPop()

        Logger6.d(TAG, "showInvitePop showStatus $showStatus model $model")
    }

    /**
     * The popup is shown only when it has been built, is not already showing, and has not been
     * hidden by the user. The keyboard is hidden first, and the popup is centred over the holder's
     * view.
     */
    private fun showPop() {
        Logger6.d(TAG, "showPop hasManalHidePop $hasManualHidePop")
        if (pop != null && !pop!!.isShowing && !hasManualHidePop) {
            roomConfig.baseLiveDC.hideKeyboard()
            pop?.showAtLocation(view, Gravity.CENTER, 0, 0)
        }
    }

    /**
     * The interval in milliseconds between highlight steps of the task cards.
     */
    val cardSwipeTime = 500L

    /**
     * Moves the highlight through positions 0 to 5, matching the six cards, wrapping 5 back to 0,
     * and reposts itself. A full cycle takes 3 seconds. It runs until removeCallbacks is called
     * from the task result screen, the reveal animation or resetGame.
     */
    val runnable: Runnable = object : Runnable { // 循环切换选中的卡片
        override fun run() {
            if (selectPosition == 5) {
                selectPosition = 0
            } else {
                selectPosition++
            }
            for (holder: TaskHolder in taskList) {
                holder.setDatas(holder.position == selectPosition)
            }
            manager?.postDelayed(this, cardSwipeTime)
        }

    }
    /**
     * The index of the highlighted card, reset to 0 each time the card grid is built.
     */
    var selectPosition = 0
    /**
     * Holders for the six cards currently on screen. The list is cleared before a rebuild so old
     * cards are not animated.
     */
    val taskList: ArrayList<TaskHolder> = ArrayList()

    /**
     * The main popup is always closed here. After a manual hide it goes straight to the result
     * screen, whose showPop still respects the flag. Otherwise the spin window is built once from
     * gameUsers, and the callback passed to it marks the popup as manually hidden and moves to the
     * result screen.
     */
    private fun showSelectPlayerPop() { // 根据状态显示弹框或者隐藏弹框

        dismissPop()
        if (hasManualHidePop) { //手动取消过隐藏之后 弹框结果弹框
            showSelectPlayerResultPop()
        } else {
            if (spanDialog == null) {
                val context = manager.context
                val userInfos: ArrayList<Constant.UserInfo> = ArrayList()
                if (model?.gameUsers != null) {
                    for (tGuser: TruthGameUser in model?.gameUsers!!) {
                        val userInfo: Constant.UserInfo = Constant.UserInfo.newBuilder()
                                .setUserIcon(tGuser.getUserIcon())
                                .setPremiumInfo(tGuser.getPremiumInfo() ?: "")
                                .setUId(tGuser.getUid())
                                .setFixedAvartarFramInfo(tGuser.getFixedAvartarFramInfo() ?: "")
                                .build()
                        userInfos.add(userInfo)
                    }
                }
                val hint = manager.getString(playIdentify)
                spanDialog = LiveSpinWindowGame(context, userInfos, hint) {
                    hasManualHidePop = true
                    showSelectPlayerResultPop()
                }
            }
            // A spin is started only when none is running, so repeated updates do not restart it.
            // The second argument is true only when an executor uid above 0 is known.
            if ((spanDialog != null) && !spanDialog!!.isSpinning()) {
                val executorId = model?.executor?.getUid() ?: 0L
                spanDialog!!.spinTo(executorId, (executorId > 0)) // 选择幸运星
            }
            if ((spanDialog != null) && !spanDialog!!.isShowing && !hasManualHidePop) {
                spanDialog!!.showAtLocation(view, Gravity.CENTER, 0, 0) // 选择幸运星
            }

            // A new listener is set on every call and replaces the previous one. Closing the
            // window while the executor is still unknown keeps spanDialog, so a later call can
            // reuse it.
            spanDialog?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    if ((model?.executor != null)) {
                        spanDialog = null
                        showSelectPlayerResultPop()
                    }
                }
            })
        }

        Logger6.d(TAG, "showSelectPlayerPop model $model")
    }

    /**
     * Builds the executor result screen once per entry into showStatus 5, and closes the spin
     * window. Only the starter sees the button, which sends jump(6). showPop runs on every call,
     * but still respects a manual hide.
     */
    private fun showSelectPlayerResultPop() { // 显示结果弹框
        if (showStatus != 5) {
            val container = addItemView(R.layout.truth_game_select_player_result)
            val sdAvatar = container.findViewById<PPImageView>(R.id.sdResult)
            val tvUserName = container.findViewById<TextView>(R.id.tvUserName)
            val btnBottom = container.findViewById<Button>(R.id.btnBottom)
            val sdvSex = container.findViewById<ImageView>(R.id.sdvSex)
            val ivMinimize = container.findViewById<ImageView>(R.id.ivMinimize)
            vipCoverView = VipCoverView(container) // 添加各种框
            setAvatarCover()

            val llName = container.findViewById<LinearLayout>(R.id.llName) // 处理是否有vip 对应的margin
            val params = llName.layoutParams as ViewGroup.MarginLayoutParams
            // The name row sits 4 dp below a visible VIP cover, and 15 dp below otherwise.
            params.topMargin = manager.getDimenForPixSize(
                    if ((vipCoverView?.getCoverView() != null && vipCoverView!!.getCoverView().visibility == View.VISIBLE)) R.dimen.four_dp else R.dimen.fifteen_dp)

            // 发起者显示开始按钮
            btnBottom.visibility = if (model?.getPlayerIdentify() == 1) View.VISIBLE else View.GONE
            tvLeftTime = container.findViewById(R.id.tvLeftTime)
            sdvSex.setBackgroundResource(if (model?.executor?.getGender() == 2) R.mipmap.live_sex_woman else R.mipmap.live_sex_man)

            if (!TextUtils.isEmpty(model?.executor?.getUserIcon())) {
                sdAvatar.setImageURI(ImageUrlUtils.appendSuffix(model?.executor?.getUserIcon(), "_300_300"))
            }
            tvUserName.setText(model?.executor?.getUserName())

            sdAvatar.setOnClickListener { v: View? -> showProfilePop(if (model?.executor == null) 0 else model!!.executor!!.uid) }
            ivMinimize.setOnClickListener { v: View? -> dismissPopManual() }

            btnBottom.setOnClickListener { v: View? -> jump(6) }

            if (spanDialog != null) {
                spanDialog!!.dismiss() // 关闭幸运星选择
            }

            dismissPop()

            showStatus = 5
            Logger6.d(TAG, "showSelectPlayerResultPop model $model")
        }
        showPop()
    }

    /**
     * Builds the six-card grid once per entry into status 3 and resets the highlight to 0. The
     * starter's button sends jump(4) and marks the tap for the reveal animation. Each call removes
     * any pending cycle before posting a new one, so only one highlight loop runs.
     */
    private fun showSelectTaskPop() { // 显示幸运星动画
        if (showStatus == 3) {  // 不需要进行重复页面布局 只有data不一样
        } else {   // 需要新绘制页面
            selectPosition = 0
            val container = addItemView(R.layout.truth_game_select_task)
            btnBottom = container.findViewById(R.id.btnBottom)
            tvLeftTime = container.findViewById(R.id.tvLeftTime)
            val glTask = container.findViewById<GridLayout>(R.id.glTask)
            ivForAni = container.findViewById(R.id.ivForAni)
            val ivMinimize = container.findViewById<ImageView>(R.id.ivMinimize)
            llTaskContainer = container.findViewById(R.id.llTaskContainer)
            btnBottom?.setVisibility(if (model?.getPlayerIdentify() == 1) View.VISIBLE else View.GONE)

            taskList.clear()
            // Exactly six cards are created to match the 0 to 5 range of the runnable.
            for (i in 0 until 6) {
                val ll = LayoutInflater.from(manager.getContext())
                        .inflate(R.layout.truth_game_task_card_item, glTask, false)
                val holder = TaskHolder(ll, i)
                holder.setDatas(i == selectPosition)
                taskList.add(holder)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                glTask.addView(ll, params)
            }

            btnBottom?.setOnClickListener { v: View? ->
                jump(4)
                hasClickSelectTask = true
            }
            ivMinimize?.setOnClickListener { v: View? -> dismissPopManual() }

            dismissPop()

            showStatus = if (model == null) 0 else model!!.status
        }
        showPop()
        manager.removeCallbacks(runnable)
        manager.postDelayed(runnable, cardSwipeTime)

        Logger6.d(TAG, "showSelectTaskPop model $model")
    }

    /**
     * Builds the task result screen once per entry into showStatus 4. It shows title and topic,
     * with one icon for titleType 1 and another for any other value. Card cycling stops here. Only
     * the starter sees the button, which sends jump(5).
     */
    private fun showTaskSelectedResultPop() { // 显示任务内容动画
        if (showStatus != 4) {  // 需要新绘制页面 只有状态变化的时候才会主动绘制
            Logger6.d(TAG, "showTaskSelectedResultPop init task result pop")

            val container = addItemView(R.layout.truth_game_task_result)
            val ivMinimize = container.findViewById<ImageView>(R.id.ivMinimize)
            val ivIcon = container.findViewById<ImageView>(R.id.ivIcon)
            val tvTitle = container.findViewById<TextView>(R.id.tvTitle)
            val tvGameDesc = container.findViewById<TextView>(R.id.tvGameDesc)
            val btnBottom = container.findViewById<TextView>(R.id.btnBottom)
            btnBottom.visibility = if (model?.getPlayerIdentify() == 1) View.VISIBLE else View.GONE
            ivIcon.setImageResource(if (model?.titleType == 1) R.mipmap.live_pop_icon_bigheart else R.mipmap.live_pop_icon_adventure)

            if (tvTitle != null) {
                tvTitle.text = model?.title
            }
            if (tvGameDesc != null) {
                tvGameDesc.text = model?.topic
            }

            ivMinimize.setOnClickListener { v: View? -> dismissPopManual() }
            btnBottom.setOnClickListener { v: View? -> jump(5) }
            manager.removeCallbacks(runnable)
            showStatus = 4
            dismissPop()
        }
        showPop()
    }

    /**
     * Only the user whose uid equals model.primer gets the alert. The game timer stops and the
     * give-up countdown is seeded from restTime, or 5 when the model is null. The positive button
     * gives up (wait type 2) and the negative button keeps waiting (wait type 1), both sent as
     * 4137.
     */
    private fun showUserNotEnough() {
        if (model?.primer == LiveConfigs.getMyUid()) {  // 只有发起者会看到等待或者放弃的提示
            stopCountDown() // 停止倒计时
            userNotEnoughTime = model?.restTime ?: 5
            Logger6.d(TAG, "showUserNotEnough model $model")
            userNotEnoughDialog = getManager().showAlert(manager.getString(R.string.hint),
                    manager.getString(R.string.join_user_not_enough),
                    StringFormatter.format(manager.getString(R.string.give_up_seconds), userNotEnoughTime),
                    manager.getString(R.string.still_wait),
                    { dialog: DialogInterface?, which: Int ->  // 放弃等待
                        val request: RoomMultiliveGameWait.Request? = RoomMultiliveGameWait.Request.newBuilder()
                                .setRoomId(RoomInfoManager.getRoomId()).setWaitType(2).build()
                        sendMsg(4137, request) // 放弃等待
                        Logger6.d(TAG, "showUserNotEnough give up request $request")
                    }, { dialog: DialogInterface?, which: Int ->  // 继续等待
                val request: RoomMultiliveGameWait.Request? = RoomMultiliveGameWait.Request.newBuilder()
                        .setRoomId(RoomInfoManager.getRoomId()).setWaitType(1).build()
                sendMsg(4137, request) // 还是等待
                Logger6.d(TAG, "showUserNotEnough still wait request $request")
            })

            // Any dismissal, whether from a button, a status 2 message or resetGame, stops the
            // give-up countdown.
            userNotEnoughDialog?.setOnDismissListener {
                manager.removeCallbacks(userNotEnoughRunnable)
            }

            manager.postDelayed(userNotEnoughRunnable, 1000)
        }

    }

    /**
     * Ticks once per second. For example, seeded at 5, the button reads 4, 3, 2 and 1 after one to
     * four seconds. At five seconds the alert closes and a give-up request is sent on the user's
     * behalf.
     */
    private val userNotEnoughRunnable: Runnable = object : Runnable { // 每秒刷新放弃倒计时 到时自动放弃
        override fun run() {
            --userNotEnoughTime

            if (userNotEnoughTime > 0) {
                // The give-up text is on the positive button, so that is the one relabelled each
                // second.
                val button = userNotEnoughDialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                button?.text = StringFormatter.format(manager?.getString(R.string.give_up_seconds), userNotEnoughTime) // 保持刷新
                manager?.postDelayed(this, 1000)
            } else {
                userNotEnoughDialog?.dismiss()
                val request: RoomMultiliveGameWait.Request? = RoomMultiliveGameWait.Request.newBuilder()
                        .setRoomId(RoomInfoManager.getRoomId()).setWaitType(2).build()
                sendMsg(4137, request) // 放弃等待
                Logger6.d(TAG, "showUserNotEnough give up request 倒计时时间到自动放弃 $request")
            }

        }
    }

    /**
     * Builds the vote screen once per entry into showStatus 6. Support sends type 1 with the
     * support gift id and trample sends type 2 with the trample gift id, both as 4141 to the
     * executor's uid, with 0 used for a missing gift or executor. Gift images and prices are
     * refreshed on every call because the gift list may arrive later.
     */
    private fun showVotePop() {
        if (showStatus == 6) {  // 不需要进行重复页面布局 只有data不一样
        } else {   // 需要新绘制页面
            val container = addItemView(R.layout.truth_game_vote)
            val sdAvatar = container.findViewById<PPImageView>(R.id.sdAvatar)
            val tvUserName = container.findViewById<TextView>(R.id.tvUserName)
            val sdvSex = container.findViewById<ImageView>(R.id.sdvSex)
            sdGift1 = container.findViewById(R.id.sdGift1)
            tvCoin1 = container.findViewById(R.id.tvCoin1)
            sdGift2 = container.findViewById(R.id.sdGift2)
            tvCoin2 = container.findViewById(R.id.tvCoin2)
            val btnBottom = container.findViewById<Button>(R.id.btnBottom)
            val clUnlike = container.findViewById<View>(R.id.clUnlike)
            val clSupport = container.findViewById<View>(R.id.clSupport)
            vipCoverView = VipCoverView(container) // 添加各种框
            setAvatarCover()
            val clContent2 = container.findViewById<ViewGroup>(R.id.clContent2)
            setContentMarginTop(clContent2, vipCoverView?.getCoverView())
            tvLeftTime = container.findViewById(R.id.tvLeftTime)

            val ivMinimize = container.findViewById<ImageView>(R.id.ivMinimize)
            btnBottom.visibility = if (model?.getPlayerIdentify() == 1) View.VISIBLE else View.GONE

            sdvSex.setBackgroundResource(if (model?.executor?.getGender() == 2) R.mipmap.live_sex_woman else R.mipmap.live_sex_man)
            clSupport.setOnClickListener { v: View? ->  // 喜欢
                val request: RoomMultiliveGameReward.Request? = RoomMultiliveGameReward.Request.newBuilder()
                        .setGiftId(if (model?.supportGift == null) 0 else model!!.supportGift!!.giftId)
                        .setType(1)
                        .setRid((if (model?.executor == null) 0 else model!!.executor!!.uid))
                        .setRoomId(RoomInfoManager.getRoomId())
                        .build()
                sendMsg(4141, request)
            }

            clUnlike.setOnClickListener { v: View? ->  // 不喜欢
                val request: RoomMultiliveGameReward.Request? = RoomMultiliveGameReward.Request.newBuilder()
                        .setGiftId(if (model?.trampleGift == null) 0 else model!!.trampleGift!!.giftId)
                        .setType(2)
                        .setRid((if (model?.executor == null) 0 else model!!.executor!!.uid))
                        .setRoomId(RoomInfoManager.getRoomId())
                        .build()
                sendMsg(4141, request)
            }

            if (!TextUtils.isEmpty(model?.executor?.getUserIcon())) {
                sdAvatar.setImageURI(ImageUrlUtils.appendSuffix(model?.executor?.getUserIcon(), "_300_300"))
            }
            tvUserName.setText(model?.executor?.getUserName())

            sdAvatar.setOnClickListener { v: View? -> showProfilePop(if (model?.executor == null) 0 else model!!.executor!!.uid) }
            ivMinimize.setOnClickListener { v: View? -> dismissPopManual() }
            btnBottom.setOnClickListener { v: View? -> jump(7) }
            tvLeftTime = container.findViewById(R.id.tvLeftTime)
            showStatus = 6
            dismissPop()
        }
        setGiftInfo(getSupportGift(), sdGift1, tvCoin1)
        setGiftInfo(getTrampleGift(), sdGift2, tvCoin2)
        showPop()
    }

    /**
     * Fills the vote result screen. Each side's gift, count and avatar row appears only when its
     * count is above 0. Both rows are cleared before refilling, and the empty state shows when
     * neither side has votes.
     */
    private fun showVoteResultPop() {
        val container = addItemView(R.layout.truth_game_vote_result)
        if (showStatus == 7) {  // 不需要进行重复页面布局 只有data不一样
            showPop()
            return
        }
        val sdAvatar = container.findViewById<PPImageView>(R.id.sdAvatar)
        val sdGift1 = container.findViewById<PPImageView>(R.id.sdGift1)
        val tvGift1Count = container.findViewById<TextView>(R.id.tvGift1Count)
        val slGifts1 = container.findViewById<StackedLinearLayout>(R.id.slGifts1)
        val sdGift2 = container.findViewById<PPImageView>(R.id.sdGift2)
        val tvGift2Count = container.findViewById<TextView>(R.id.tvGift2Count)
        val slGifts2 = container.findViewById<StackedLinearLayout>(R.id.slGifts2)
        val ivMinimize = container.findViewById<ImageView>(R.id.ivMinimize)
        val llGift1 = container.findViewById<View>(R.id.llGift1)
        val llGift2 = container.findViewById<View>(R.id.llGift2)
        vipCoverView = VipCoverView(container) // 添加各种框
        setAvatarCover()
        val clContent2 = container.findViewById<ViewGroup>(R.id.clContent2)
        setContentMarginTop(clContent2, vipCoverView?.getCoverView())
        val noDataView = EmptyStateView(container) // 没有数据使用

        if (!TextUtils.isEmpty(model?.executor?.getUserIcon())) {
            sdAvatar.setImageURI(ImageUrlUtils.appendSuffix(model?.executor?.getUserIcon(), "_300_300"))
        }

        llGift1.visibility = if ((model?.supportNum ?: 0) > 0) View.VISIBLE else View.GONE
        slGifts1.visibility = if ((model?.supportNum ?: 0) > 0) View.VISIBLE else View.GONE

        llGift2.visibility = if ((model?.trampleNum ?: 0) > 0) View.VISIBLE else View.GONE
        slGifts2.visibility = if ((model?.trampleNum ?: 0) > 0) View.VISIBLE else View.GONE

        setGiftInfo(getSupportGift(), sdGift1, null)
        setGiftInfo(getTrampleGift(), sdGift2, null)

        // Counts are shown with an x prefix; for example, a supportNum of 3 gives "x3".
        tvGift1Count.text = StringBuilder().append('x').append(model?.supportNum).toString()
        tvGift2Count.text = StringBuilder().append('x').append(model?.trampleNum).toString()

        // 处理礼物列表
        slGifts1.removeAllViews()
        slGifts2.removeAllViews()

        // When both counts are 0 or below, the empty text is shown without its action view.
        // Otherwise the content view is shown.
        if ((model?.supportNum ?: 0) <= 0 && (model?.trampleNum ?: 0) <= 0) { // 都为0 显示无数据
            noDataView.setEmptyText(R.string.vote_result_empty)
            noDataView.showEmpty()
            noDataView.getActionView().visibility = View.GONE
        } else {
            noDataView.showContent()
        }

        //礼物区域展示信息
        if (model?.supportUsers != null) {
            for (tGuser in model!!.supportUsers!!) {
                val imageView: PPImageView = LayoutInflater.from(manager.getContext()).inflate(R.layout.feed_like_avatar, slGifts1, false) as PPImageView
                if (!TextUtils.isEmpty(tGuser.getUserIcon())) {
                    imageView.setImageURI(ImageUrlUtils.appendSuffix(tGuser.getUserIcon(), "_100_100"))
                }
                slGifts1.addView(imageView)
            }

        }

        if (model?.trampleUsers != null) {
            for (tGuser in model!!.trampleUsers!!) {
                val imageView: PPImageView = LayoutInflater.from(manager.getContext()).inflate(R.layout.feed_like_avatar, slGifts2, false) as PPImageView
                if (!TextUtils.isEmpty(tGuser.getUserIcon())) {
                    imageView.setImageURI(ImageUrlUtils.appendSuffix(tGuser.getUserIcon(), "_100_100"))
                }
                slGifts2.addView(imageView)
            }

        }

        sdAvatar.setOnClickListener { v: View? -> showProfilePop(if (model?.executor == null) 0 else model!!.executor!!.uid) }
        ivMinimize.setOnClickListener { v: View? -> dismissPopManual() }
        dismissPop()
        showPop()
    }

    /**
     * Registers one timer task that calls countDown. The null check keeps repeated restTime
     * updates from adding a second task.
     */
    private fun startCountDown() {
        if (timer == null) {
            timer = LiveTimerManager.LiveTimerTask("LiveTruthGame", 1000, 1000) { this.countDown() }
            addTimerTask(timer!!)
            Logger6.d(TAG, "startCountDown ")
        }
    }

    private fun stopCountDown() {
        // A local copy allows the smart cast. The field is nulled even when no task exists, so the
        // next start always creates a new one.
        val timer = this.timer
        if (timer != null) {
            removeTimeTask(timer)
        }
        this.timer = null
    }

    /**
     * Invite messages, update messages and info responses all take the same path: merge the state,
     * then redraw for the new status.
     */
    fun handelTruthGameInviteMsg(msgContent: String) { // 真心话大冒险邀请信息
        Logger6.d(TAG, "handelTruthGameInviteMsg----> msgContent = $msgContent")
        parseContentToGameData(msgContent)
        showGamePop()
    }

    fun handelTruthGameOverMsg(msgContent: String) { // 真心话大冒险 游戏结束
        Logger6.d(TAG, "handelTruthGameOverMsg----> msgContent = $msgContent")
        // The message is parsed first so its status can be checked. Status 12 or 13 shows a
        // start-failure toast, and then everything is torn down.
        parseContentToGameData(msgContent)
        if (model?.status == 12 || model?.status == 13) {  // 游戏开始失败
            getManager().showToastShort(R.string.game_start_fail)
        }

        resetGame()
    }

    fun handelTruthGameUpdateMsg(msgContent: String) {
        Logger6.d(TAG, "handelTruthGameUpdateMsg----> msgContent = $msgContent")
        parseContentToGameData(msgContent)
        showGamePop()
    }

    fun onGameDataInfoResponse(json: String) { // 统一代码
        Logger6.d(TAG, "onGameDataInfoResponse----> json = $json")
        parseContentToGameData(json)
        showGamePop()
    }

    /**
     * Redraws only during an active game, so screens waiting on gift details can retry
     * getSupportGift and getTrampleGift.
     */
    fun onGiftAllListResponse() { // 如果已经有了data 说明收到了礼物列表 进行展示
        if ((if (model == null) 0 else model!!.status) > 0) {
            showGamePop()
        }
    }

    override fun onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange()
        // Changing rooms releases the holder, which ends any local game through resetGame.
        release()
    }

    fun onMultiGameInviteResponse(responseBaseModel: ResponseBaseModel?) { // 处理邀请成功返回
        // A state error shows this toast, and errorHint also closes the popup for the same code.
        if (responseBaseModel?.code == ResultResponse.Code.MULTILIVE_GAME_STATE_ERROR) {
            getManager().showToastShort(R.string.turntable_error_state)
        }
        errorHint(responseBaseModel?.code)
        Logger6.d(TAG, "onMultiGameInviteResponse responseBaseModel $responseBaseModel")
    }

    fun onMultiGameJoinOrQuitResponse(responseBaseModel: ResponseBaseModel?) { // 处理加入或者退出返回
        errorHint(responseBaseModel?.code)
        Logger6.d(TAG, "onMultiGameJoinOrQuitResponse responseBaseModel $responseBaseModel")
    }

    fun onMultiGameJumpResponse(responseBaseModel: ResponseBaseModel?) { // 处理跳转成功返回
        errorHint(responseBaseModel?.code)
        Logger6.d(TAG, "onMultiGameJumpResponse responseBaseModel $responseBaseModel")


    }

    fun onMultiGameRewardResponse(responseBaseModel: ResponseBaseModel?) { // 处理投票返回
        // Success shows a toast here, while errorHint ignores the success code.
        if (responseBaseModel?.code == ResultResponse.Code.SC_SUCCESS) {
            getManager().showToastShort(R.string.truthgame_vote_success)
        }
        errorHint(responseBaseModel?.code)
        Logger6.d(TAG, "onMultiGameRewardResponse responseBaseModel $responseBaseModel")


    }

    fun onMultiGameWaitOrGiveUpResponse(responseBaseModel: ResponseBaseModel?) { // 处理等待或者放弃返回
        errorHint(responseBaseModel?.code)
        Logger6.d(TAG, "onMultiGameWaitOrGiveUpResponse responseBaseModel $responseBaseModel")
    }

    /**
     * Finishing the show clears all local game state.
     */
    override fun onShowFinish() {
        super.onShowFinish()
        resetGame()
    }

    fun onTruthGameIconClick() { // 点击真心话大冒险图标
        Logger6.d(TAG, "onTruthGameIconClick model $model")

        // During a game the manual hide is cleared and the existing popup is reopened without
        // rebuilding. With no game, the user must satisfy isShowOrWatch or be in the co-host list,
        // and then an invite with game type 1 is sent as 4133.
        if ((if (model == null) 0 else model!!.status) > 0) {  // 有data 显示弹框 进入游戏
            hasManualHidePop = false
            showPop()
        } else {  // 没有data发邀请
            if (!isShowOrWatch && !multiLiveHolder.isInLianMaiList(LiveConfigs.getMyUid())) {
                getManager().showToastShort(R.string.turnable_join_hint)
                Logger6.d(TAG, "onTurntableClick not in multi list")
                return
            }
            val request = RoomMultiliveGameInvite.Request.newBuilder().setGameType(1)
                    .setRoomId(RoomInfoManager.getRoomId()).build()
            sendMsg(4133, request)
            Logger6.d(TAG, "onTruthGameIconClick request $request")
        }


    }

    /**
     * Releasing the base first and then running resetGame removes any pending runnables and the
     * timer.
     */
    override fun release() {
        super.release()
        resetGame()
    }

    // 用作游戏状态展示
    fun testShowPop(status: Int) {
        // Replaces any current model with one that has only the given status set, and draws that
        // screen.
        model = TruthGameModel()
        model?.status = status
        showGamePop()
    }

    private val isPopShowing: Boolean
        get() = pop != null && pop!!.isShowing

    private fun setCommonData() {
        // Refreshes the identity label inside the shared popup from the current model.
        tvPlayerName?.setText(playIdentify)
    }

    // 游戏是否开启
    fun isGaming(): Boolean {
        // True only when a model exists with a status above 0.
        return ((if (model == null) 0 else model!!.status) > 0)

    }

    /**
     * Wraps one task card and its index from 0 to 5. The views are looked up once at construction,
     * and a null itemView leaves both of them null.
     */
    class TaskHolder(var itemView: View?, var position: Int) {
        var ivCard: View?
        var ivSelected: View?

        init {
            ivCard = itemView?.findViewById<View>(R.id.ivCard)
            ivSelected = itemView?.findViewById<View>(R.id.ivSelected)
        }

        fun setDatas(isSelect: Boolean) {
            // Only the selection marker is toggled; the card itself is left unchanged.
            ivSelected?.visibility = if (isSelect) View.VISIBLE else View.GONE
        }

    }


}
