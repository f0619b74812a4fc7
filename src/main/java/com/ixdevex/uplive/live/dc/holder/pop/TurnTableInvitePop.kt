/*
 * Shows a popup that invites users to a turntable round, with a title, a message, prize-share
 * rules, an entry-fee picker and an optional auto-dismiss countdown. Callers set it up through
 * chained setters that return the same instance, then call show(). The fee picker is a second
 * PopupWindow, built the first time it is opened and filled from feeList, which FeeAdapter draws
 * through FeeHolder rows. selectFee holds the chosen fee: the config's defaultFee sets it, a row
 * click changes it, and setFeesListData uses it to mark which Fee starts out selected.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.proto.RoomTurnTableOuterClass
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.PopupWindowUtils
import unnamed.BaseView
import unnamed.Logger6
import unnamed.StringFormatter

/**
 * roomTurnTable may be null; show() then prints 0% for each prize share.
 */
class TurnTableInvitePop(manager: BaseView, view: View?, var roomTurnTable: RoomTurnTableOuterClass.RoomTurnTable?)
    : BasePop(manager, view) {

    var tvTitle: TextView? = null
    var tvTitle2: View? = null
    var tvContent: TextView? = null
    private var tvFee: TextView? = null
    var tvIntro: TextView? = null
    var clInvite: ViewGroup? = null
    var clIntro: ViewGroup? = null
    var countDownTime: Long = 0
    var countDownTimer: CountDownTimer? = null
    var btnOK: Button? = null
    var btnOkEventName: String? = null
    private var llFees: View? = null
    var btnCancel: Button? = null
    var ivBack: View? = null
    private var ivArrow : ImageView? = null

    private var llFeeConfig : View? = null
    /**
     * Set to the config's defaultFee in setTurnTableConfigData and changed by a fee row click;
     * tvFee shows its toString.
     */
    var selectFee : Int? = 0

    var feeContentView: View? = null
    var feePop: PopupWindow? = null
    var feeAdapter: FeeAdapter? = null
    /**
     * This list is handed to FeeAdapter when the picker is first built, and setFeesListData
     * refills it in place.
     */
    var feeList: MutableList<Fee> = arrayListOf()

    var onCancelClick: View.OnClickListener? = null
    var onOkClick: View.OnClickListener? = null

    override fun initViews(view: View?) {
        clInvite = view?.findViewById(R.id.clInvite)
        clIntro = view?.findViewById(R.id.clIntro)
        tvTitle = view?.findViewById(R.id.tvTitle)
        tvTitle2 = view?.findViewById(R.id.tvTitle2)
        tvContent = view?.findViewById(R.id.tvContent)
        ivBack = view?.findViewById(R.id.ivBack)
        btnCancel = view?.findViewById(R.id.btnCancel)
        btnOK = view?.findViewById(R.id.btnOK)
        tvFee = view?.findViewById(R.id.tvFee)
        llFees = view?.findViewById(R.id.llFees)
        ivArrow = view?.findViewById(R.id.ivArrow)
        llFeeConfig = view?.findViewById(R.id.llFeeConfig)
        tvIntro = view?.findViewById(R.id.tvIntro)
        // The arrow starts pointing down, turns up when the fee picker opens, and goes back down
        // when the picker's dismiss listener runs.
        ivArrow?.setBackgroundResource(R.mipmap.icon_arrow_down)


        view?.findViewById<View>(R.id.ivIntro)?.setOnClickListener {
            clIntro?.visibility = View.VISIBLE
        }
        ivBack?.setOnClickListener {
            clIntro?.visibility = View.GONE
        }
        llFeeConfig?.setOnClickListener {
            showFeeSelectPop()
            ivArrow?.setBackgroundResource(R.mipmap.icon_arrow_up)
        }

        // The caller's listener runs before dismiss() because onDismiss sets onCancelClick to
        // null.
        btnCancel?.setOnClickListener { v ->
            onCancelClick?.onClick(v)
            dismiss()
        }
        // OK does not dismiss the popup; the caller's listener has to do that if needed.
        btnOK?.setOnClickListener { v ->
            onOkClick?.onClick(v)
        }
    }

    fun setTitle(resId: Int): TurnTableInvitePop {
        tvTitle?.setText(resId)
        return this@TurnTableInvitePop
    }

    fun setTitleVisibility(visibility: Int): TurnTableInvitePop {
        tvTitle?.setVisibility(visibility)
        return this@TurnTableInvitePop
    }

    fun setTitle2Visibility(visibility: Int): TurnTableInvitePop {
        tvTitle2?.setVisibility(visibility)
        return this@TurnTableInvitePop
    }

    fun setContent(content: String): TurnTableInvitePop {
        tvContent?.setText(content)
        return this@TurnTableInvitePop
    }

    /**
     * Milliseconds handed to CountDownTimer; show() starts a countdown only when the value is
     * above zero.
     */
    fun setCountTime(countTime: Long): TurnTableInvitePop {
        countDownTime = countTime
        return this@TurnTableInvitePop
    }

    /**
     * Stops the countdown, drops both click listeners and makes the popup cancelable again, so
     * listeners and the countdown time must be set again before the next show().
     */
    override fun onDismiss() {
        countDownTime = 0
        cancelTimer()

        onOkClick = null
        onCancelClick = null
        setPopCancelable(true)
    }

    fun setOKTxtResId(resId: Int): TurnTableInvitePop {
        btnOK?.setText(resId)
        return this@TurnTableInvitePop
    }

    fun setOKTxt(content: String): TurnTableInvitePop {
        btnOK?.text = content
        return this@TurnTableInvitePop
    }

    fun setBtnOKGrowingId(id: String): TurnTableInvitePop {
        btnOkEventName = id
        return this@TurnTableInvitePop
    }

    fun setFeeVisibility(visibility: Int): TurnTableInvitePop {
        llFees?.visibility = visibility
        return this@TurnTableInvitePop
    }

    fun setCancelTxtResId(resId: Int): TurnTableInvitePop {
        btnCancel?.setText(resId)
        return this@TurnTableInvitePop
    }

    fun setOnCancelClickListener(onClickListener: View.OnClickListener): TurnTableInvitePop {
        onCancelClick = onClickListener
        return this@TurnTableInvitePop
    }

    fun setOnOkClickListener(onClickListener: View.OnClickListener): TurnTableInvitePop {
        onOkClick = onClickListener
        return this@TurnTableInvitePop
    }

    override fun getResId(): Int {
        return R.layout.multi_turn_table_invite
    }

    override fun show() {
        super.show()
        // Each show starts with the rules panel hidden, even if it was open when the popup was
        // last dismissed.
        clIntro?.visibility = View.GONE
        if (countDownTime > 0) {
            startCountDown()
        }
        // Each share gets a percent sign, so a firstPrizeShare of 50 shows as "50%".
        tvIntro?.text = StringFormatter.format(
                manager.getString(R.string.turn_table_rule_format),
                "${roomTurnTable?.firstPrizeShare ?: 0}%",
                "${roomTurnTable?.secondPrizeShare ?: 0}%",
                "${roomTurnTable?.thirdPrizeShare ?: 0}%"
        )
    }

    private fun startCountDown() {
        // Cancels any running timer first, so calling show() twice never leaves two timers
        // updating the button.
        cancelTimer()

        // Ticks every 1000 ms; the button shows millisUntilFinished / 1000 with the remainder cut
        // off, so 9500 ms left shows as 9.
        countDownTimer = object : CountDownTimer(countDownTime, 1000) {
            override fun onFinish() {
                // A timeout counts as a cancel: the cancel listener runs with a null view and then
                // the popup dismisses.
                onCancelClick?.onClick(null)
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                manager.post {
                    btnOK?.text = StringFormatter.format(manager.getString(R.string.turntable_accept),
                            (millisUntilFinished / 1000))
                }
            }
        }
        countDownTimer?.start()
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }


    override fun setPopCancelable(cancel: Boolean): TurnTableInvitePop {
        super.setPopCancelable(cancel)
        return this@TurnTableInvitePop
    }

    /**
     * Builds the picker popup and its adapter only once, then reuses them on later opens.
     */
    private fun showFeeSelectPop() {
        if (feePop == null) {
            feeContentView = View.inflate(manager.context, R.layout.multi_turn_table_fee_list_pop, null)

            val rvFeeList = feeContentView?.findViewById<RecyclerView>(R.id.rvFeeList)
            rvFeeList?.let {
                val layoutManager = LinearLayoutManager(manager.context)
                layoutManager.orientation = RecyclerView.VERTICAL
                it.layoutManager = layoutManager
            }

            Logger6.d(TAG, "feed list size ${feeList.size}")
            val adapter = FeeAdapter(feeList, manager, object : OnFeeItemClick {
                // The row has already set its own Fee to selected before this call; here every
                // other entry with a different fee is cleared, and if fee is null every entry is
                // cleared and selectFee becomes null.
                override fun onItemClick(position: Int, fee: Fee?) {
                    selectFee = fee?.fee
                    feeList.forEach {
                        if (fee != null && it.fee == fee.fee) {
                            // ignore
                        } else {
                            it.selected = false
                        }
                    }
                    tvFee?.text = selectFee.toString()
                    feeAdapter?.notifyDataSetChanged()
                    feePop?.dismiss()
                }

            })
            feeAdapter = adapter
            rvFeeList?.adapter = adapter
            feePop = PopupWindowUtils.buildPop(feeContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Set on every open, replacing the earlier listener, so the arrow is reset whenever the
        // picker closes.
        feePop?.setOnDismissListener {
            ivArrow?.setBackgroundResource(R.mipmap.icon_arrow_down)
        }
        showNumberList(llFeeConfig)
    }

    /**
     * Puts the picker above the anchor: y is the anchor's top in the window minus the content
     * height minus 10, so an anchor at y 800 with a 300 px list places the popup at y 490.
     */
    private fun showNumberList(anchor: View?) {
        val location = IntArray(2)

        anchor?.getLocationInWindow(location)

        feeContentView?.let {
            // Measures the content only while it has no measured size, limiting it to 1000 px each
            // way, so its height is known before the picker is first shown.
            if (it.measuredWidth == 0) it.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST))
        }
        val contentWidth = manager.getDimenForPixSize(R.dimen.ninety_dp)
        // Falls back to a dimension resource when measuring still gives zero height.
        val contentHeight = if (feeContentView?.measuredHeight == 0) PixelUtils.getDimensionPixelSize(manager.context,
                R.dimen.live_share_pop_height) else feeContentView?.measuredHeight
        Logger6.d(TAG, "showNumberList location ${location[0]}  1  ${location[1]} contentWidth $contentWidth contentHeight ${feeContentView?.measuredHeight} ")

        // place the fee list just above the anchor
        feePop?.showAtLocation(anchor, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, location[1] - (contentHeight ?: 0) - 10)
    }

    companion object {
        const val TAG = "TurnTableInvitePop"
        val BTN_OK_ID_INVITE = "multi_turn_table_invite"
        val BTN_OK_ID_ACCEPT = "multi_turn_table_accept"
    }

    class Fee(var fee : Int = 0, var selected : Boolean = false)

    /**
     * Rebuilds feeList from the given values and marks every value equal to selectFee as selected,
     * so repeated values are all marked; null data leaves the list empty.
     */
    fun setFeesListData(feeData : List<Int>?) : TurnTableInvitePop {
        feeList.clear()
        feeData?.forEach {
            feeList.add(Fee(it, it == selectFee))
        }
        tvFee?.text = selectFee.toString()
        feeAdapter?.notifyDataSetChanged()
        return this
    }

    /**
     * A null config changes nothing; otherwise the config's defaultFee becomes selectFee before
     * the list is rebuilt, so that fee starts out selected.
     */
    fun setTurnTableConfigData(turnTable : RoomTurnTableOuterClass.RoomTurnTable?) : TurnTableInvitePop {
        turnTable?.let {
            roomTurnTable = it
            selectFee = it.defaultFee
            setFeesListData(it.turntableFeesList)
        }
        return this
    }

    /**
     * Turns each Fee into a FeeHolder row and passes the shared click callback to every holder.
     */
    class FeeAdapter(list: MutableList<Fee>?, manager: BaseView?, var onFeeItemClick : OnFeeItemClick)
        : RecyclerAdapter<Fee>(list, manager) {


        override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerHolder<*> {
            return FeeHolder(manager, LayoutInflater.from(manager.context)
                    .inflate(R.layout.multi_turn_table_fee_item, parent, false), onFeeItemClick)
        }

        override fun onBindViewHolder(viewHolder: RecyclerHolder<*>, i: Int) {
            super.onBindViewHolder(viewHolder, i)
            // Only FeeHolder rows get their Fee and position here; other holder types get only the
            // base class binding.
            if (viewHolder is FeeHolder) {
                viewHolder.setDatas(datas[i], i)
            }
        }
    }

    class FeeHolder(manager: BaseView?, itemView: View?, var onFeeItemClick : OnFeeItemClick)
            : RecyclerHolder<Fee>(manager, itemView) {

        /**
         * Set once in init from the item view and not looked up again when a row is rebound.
         */
        var tvNum : TextView?
        var fee  : Fee?  = null

        override fun setDatas(datas: Fee, position: Int) {
            super.setDatas(datas, position)
            fee = datas
            tvNum?.text  = datas.fee.toString()
        }

        init {
            tvNum = itemView?.findViewById(R.id.tvNum)
            itemView?.setOnClickListener {
                // Marks this row's Fee as selected before the callback, which clears the other
                // entries; the position comes from adapterPosition at the time of the click.
                fee?.selected = true
                onFeeItemClick.onItemClick(adapterPosition, fee)
            }
        }
    }

    /**
     * Set up by the popup to save the chosen fee, update tvFee, refresh the list and close the
     * picker.
     */
    interface OnFeeItemClick {
        fun onItemClick(position: Int, fee : Fee?)
    }
}
