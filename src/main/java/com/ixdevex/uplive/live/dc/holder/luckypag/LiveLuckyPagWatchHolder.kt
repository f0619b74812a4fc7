/*
 * Shows a viewer's lucky-bag popup: the gift needed to join, a horizontal list of jackpot gifts, a
 * countdown to the bag's end time, and a button that sends the join gift. show() widens the window
 * and then calls initData, which checks the room's lucky-bag state, starts the countdown and fills
 * the views. The countdown refreshes the timer text each second and dismisses the popup at the end
 * time. cancelTimer switches to the error layout and drops the timer so that a later initData
 * builds a fresh one, and release cancels it too.
 */
package com.ixdevex.uplive.live.dc.holder.luckypag

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.LiveWatchDC
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.proto.MallGiftSend
import com.ixdevex.uplive.proto.game.GameGiftConfigInfo
import com.ixdevex.uplive.proto.game.GameLuckyBagInfo
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BasePopup
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.Logger6 as Logger

class LiveLuckyPagWatchHolder(baseView: BaseView?) : BasePopup(baseView), View.OnClickListener {

    private var flPrepareRoot: View? = null
    private var ivGift: PPImageView? = null
    private var recyler: RecyclerView? = null
    private var tvTimer: TextView? = null
    private var tvSend: TextView? = null
    private var tvNum: TextView? = null
    private var llLucky: View? = null
    private var layoutError: View? = null
    private var send: View? = null
    /**
     * Bag snapshot set by initData; sendGift and each countdown tick read it, so they only see
     * data from the last initData call.
     */
    private var info: GameLuckyBagInfo.LuckyBagInfo? = null
    /**
     * Created only when null in timerStart and set back to null in cancelTimer, so the next start
     * gets a duration counted from the current time.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getContentResId(): Int {
        return R.layout.live_pag_lucky_pop_watch
    }

    override fun getHeight(): Int {
        return -1
    }

    override fun initPop(): View {
        val popView = super.initPop()
        popupWindow.setOnDismissListener {

        }
        return popView!!
    }

    override fun initViews(view: View) {
        this.view = view
    }

    override fun initPopViews() {
        super.initPopViews()
        flPrepareRoot = contentView.findViewById(R.id.flPrepareRoot)
        ivGift = contentView.findViewById(R.id.iv_gift)
        recyler = contentView.findViewById(R.id.recyler)
        tvTimer = contentView.findViewById(R.id.tv_timer)
        tvSend = contentView.findViewById(R.id.tv_send)
        tvNum = contentView.findViewById(R.id.tv_num)
        llLucky = contentView.findViewById(R.id.ll_lucky)
        layoutError = contentView.findViewById(R.id.layoutError)
        send = contentView.findViewById(R.id.send)
        flPrepareRoot?.setOnClickListener { disMiss() }
        // The send view calls sendGift, which works from the info and needAttent values left by
        // the last initData.
        send?.onBlockClick {
            sendGift()
        }
    }

    override fun onShowFinish() {
        super.onShowFinish()
        disMiss()
    }

    override fun onClick(v: View) {
    }

    override fun release() {
        super.release()
        // Stops the countdown along with the base release, so no tick runs on this popup
        // afterwards.
        cancelTimer()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        (getManager().dc as LiveWatchDC).setAutoPlay(false);
        if (!roomConfig.baseLiveDC.luckyPagTimerHolder.luckyPagShow) {
            cancelTimer()
            return
        }
        info = roomConfig.baseLiveDC.luckyBagInfo?.luckyBagInfo
        if (info == null) {
            cancelTimer()
            return
        }
        // The bag must have a start before its end and must not have ended yet; with start 1000,
        // end 5000 and now 6000 this fails, and the error layout is shown.
        if (!(info!!.startTime < info!!.endTime && System.currentTimeMillis() < info!!.endTime)) {
            cancelTimer()
            return
        }
        // The timer starts before the jackpot list is checked; if that list is empty, the else
        // branch cancels it again through a posted cancelTimer.
        timerStart(info!!.endTime)
        if (CommonUtils.isNotEmpty(info?.joinGiftListList)) {
            ivGift?.setAutoPlayUrl(info?.joinGiftListList!![0].giftUrl)
            // Only the first join gift is shown, e.g. an amount of 5 reads "x5".
            tvNum?.text = "x" + info?.joinGiftListList!![0].amount
        }
        val jackpotGiftListList = info?.jackpotGiftListList
        if (CommonUtils.isNotEmpty(jackpotGiftListList)) {
            llLucky?.visibility = View.VISIBLE
            layoutError?.visibility = View.INVISIBLE
            recyler?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = GiftListAdapter(getManager().context, jackpotGiftListList!!)
            }
            // Reset on every call so a follow requirement from an earlier bag does not carry over.
            needAttent = false
            if ("1" == info?.joinCondition) {//1-送礼即可参与, 2-送礼并关注房主才可参与
                tvSend?.text = getManager().getString(R.string.live_gift_send)
            } else if ("2" == info?.joinCondition) {
                // With condition "2", a viewer who already follows the author gets the plain send
                // label; any condition other than "1" or "2" leaves the button text as it was.
                if (roomConfig.authorProfile?.hasAttention() == true) {
                    tvSend?.text = getManager().getString(R.string.live_gift_send)
                } else {
                    needAttent = true
                    tvSend?.text = getManager().getString(R.string.haya_lucky_benefit_setting_follow_760)
                }
            }

        } else {
            cancelTimer()
        }
    }

    /**
     * Set by initData and read by sendGift to decide whether to follow the author after sending.
     */
    private var needAttent = false

    private fun sendGift() {
        // A null or empty list stops the send; the first join gift is the one sent.
        if (info?.joinGiftListList.isNullOrEmpty()) {
            return
        }
        // The guard above proves info is non-null and the list has at least one item here.
        val giftConfigInfo = info!!.joinGiftListList[0]
        getManager().sendMessage(
            getManager().obtainMessage(
                1013, LiveGiftRequest(0).apply {
                    fromeType = 0
                    // The gift model is looked up in the room's data by the join gift's id widened
                    // to Long.
                    setGiftModel(roomConfig.baseLiveDC.getGiftModelById(giftConfigInfo.giftId.toLong()))
                    price = giftConfigInfo.price
                    selectNum = giftConfigInfo.amount
                    mallRequest = MallGiftSend.Request.newBuilder()
                        .setPkuuid(
                            if (isPking()) {
                                pkStatus.uuid
                            } else {
                                ""
                            }
                        )
                        .setRid(authorUid)
                        .setRoomId(RoomInfoManager.getRoomId().toInt())
                        .setScene(giftScenes)
                        .setGiftId(giftConfigInfo.giftId)
                        .setAmount(giftConfigInfo.amount)
                        .setIsDelay(false)
                        .setTransactionId(getOrderId(giftConfigInfo.giftId.toLong()))
                        .build()

                }
            )
        )
        // The follow is done after the send message is queued and before the popup closes.
        if (needAttent) {
            followAuthor()
        }
        disMiss()
    }

    private fun timerStart(endTime: Long) {

        if (countDownTimer == null) {
            countDownTimer =
                object : CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(m: Long) {
                        // The remaining time is worked out again from info.endTime and the clock
                        // rather than from the tick argument, so the display follows the wall
                        // clock.
                        val l = info?.endTime!! - System.currentTimeMillis()
                        tvTimer?.text = getTimeFormat(l / 1000)
                        // A tick that finds no time left ends the popup without waiting for
                        // onFinish.
                        if (l <= 0) {
                            cancelTimer()
                            disMiss()
                        }
                    }

                    override fun onFinish() {
                        cancelTimer()
                        disMiss()
                    }
                }
        }
        countDownTimer?.start()
    }

    fun cancelTimer() {
        // Posted through the manager, so the layout swap and the cancel run later, not at once;
        // nulling the timer makes the next timerStart create a new one.
        getManager().post {
            llLucky?.visibility = View.INVISIBLE
            layoutError?.visibility = View.VISIBLE
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
        }
    }

    /**
     * Formats seconds as minutes:seconds with each part padded to two digits; minutes are not
     * capped, so 125 gives "02:05" and 3700 gives "61:40".
     */
    private fun getTimeFormat(l: Long): String {
        val m = l / 60
        val s = l % 60
        val hStr = if (m < 10) {
            "0" + m
        } else m
        val sStr = if (s < 10) {
            "0" + s
        } else s
        return "$hStr:$sStr"
    }

    /**
     * Binds each jackpot gift to a row showing its name, "x" plus its amount and an auto-playing
     * image.
     */
    inner class GiftListAdapter(val context: Context, val data: List<GameGiftConfigInfo.GiftConfigInfo>) :
        RecyclerView.Adapter<GiftListAdapter.ViewHolder>() {
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The diamonds icon is hidden on every row.
            holder.ivDiamonds.visibility = View.GONE
            val giftConfigInfo = data[position]
            holder.name.text = giftConfigInfo.giftName
            holder.num.text = "x" + giftConfigInfo.amount
            holder.ivGift.setAutoPlayUrl(giftConfigInfo.giftUrl)
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.live_pag_lucky_pop_show_item, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return data.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val name: TextView = itemView.findViewById(R.id.tv_gift_name)
            val num: TextView = itemView.findViewById(R.id.tv_num)
            val ivGift: PPImageView = itemView.findViewById(R.id.iv_gift)
            val ivDiamonds: PPImageView = itemView.findViewById(R.id.iv_diamonds)
        }

    }


    /**
     * Builds "<current uid>-<authorUid>-<giftId>-<millis>", so two sends of the same gift get
     * different ids if they fall in different milliseconds.
     */
    override fun getOrderId(giftId: Long): String {
        return (LiveConfigs.getCurrentUid()
            .toString() + "-" + authorUid + "-" + giftId + "-" + System.currentTimeMillis())
    }

    override fun show() {
        super.show()
        // The width is adjusted only after the base show, once the window exists.
        updatePopWidth(popupWindow)
    }

    private fun updatePopWidth(window: PopupWindow?) {
        try {
            if (window != null && window.contentView != null) {
                // Sets the width to the safe activity width; -1 tells PopupWindow.update to keep
                // the current height.
                window.update(CommonUtils.getSafeActivityWidth(getManager().context), -1)
            }
            // initData runs inside the try, so an exception it throws is logged and reported
            // instead of leaving show().
            initData()
        } catch (e: Exception) {
            Logger.log(e.message)
            CrashReport.report(e)
        }
    }
}
