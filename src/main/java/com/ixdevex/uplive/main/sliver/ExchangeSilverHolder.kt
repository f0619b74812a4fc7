/*
 * Binds a silver-exchange panel inside an existing view: it finds the child views, fills them from
 * a SliverExchangeConfigModel, and reports exchange requests through OnExchangeSliverListener.
 * Callers use initData with a model, or setEmptyData when there is none. initData runs initView,
 * wires a three-column preset grid and the custom-amount controls, and then calls setData. A
 * preset tap or a tap on the diamond-cost row goes through a shared SilverExchangeNoteDialog
 * before onExchangeSliver is called with fromCustom false, while an amount confirmed in
 * SliverExchangeInputDialog is sent at once with fromCustom true. handleInputIsValid and
 * setDefaultState keep the custom-entry texts, icon alpha and cost-row enabled state in step.
 */
package com.ixdevex.uplive.main.sliver

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import unnamed.AppDeviceUtils
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.UserSession

/**
 * Holds no view state of its own until initView runs. fromType picks between the wallet layout and
 * the dialog layout and defaults to the dialog layout.
 */
@SuppressLint("SetTextI18n")
class ExchangeSilverHolder(private val view: View?, private val context: Context, private val fromType : Int = FROM_TYPE_SILVER_DIALOG) {

    /**
     * Shown by both setData and setEmptyData, so the panel is visible in both the content state
     * and the error state.
     */
    private var llExchangeRoot: LinearLayoutCompat? = null

    /**
     * The plain and underscore-suffixed title views are each filled by updateBalance with the same
     * formatted balance.
     */
    private var llDiamondTitle: View? = null
    private var tvDiamondTitle: TextView? = null
    private var tvDiamondTitle_: AppCompatTextView? = null
    private var llSilverTitle: View? = null
    private var tvSilverTitle: TextView? = null
    private var tvSilverTitle_: AppCompatTextView? = null

    /**
     * rlError and llContent are toggled opposite to each other: setData shows content and
     * setEmptyData shows the error.
     */
    private var rlError: RelativeLayout? = null
    private var llContent: LinearLayoutCompat? = null

    private var rvSliverList: RecyclerView? = null
    /**
     * Read at click time by the custom-entry handlers and by handleInputIsValid for its ratio, so
     * replacing it changes later cost calculations.
     */
    var sliverExchangeConfigModel: SliverExchangeConfigModel? = null
    private var tvCustomExchange: TextView? = null
    private var llCustomExchange: LinearLayoutCompat? = null
    private var tvExchangeNote: TextView? = null
    private var ivSliverIcon: ImageView? = null
    private var tvSliverCount: TextView? = null

    private var rlDiamondCost: RelativeLayout? = null
    private var ivDiamondCost: ImageView? = null
    private var tvDiamondCost: TextView? = null
    private var tvTry: TextView? = null
    private var ll1: View? = null
    private var ll2: View? = null
    /**
     * Created once, on the first initData call, and reused on later calls so the item-click
     * listener is not stacked.
     */
    private var sliverExchangeItemAdapter: SliverExchangeItemAdapter? = null

    var onExchangeSliverListener: OnExchangeSliverListener? = null

    /**
     * Built on the first tap of the count field and reused afterwards, so its ratio and maximum
     * come from the model present at that first tap.
     */
    private var sliverExchangeInputDialog: SliverExchangeInputDialog? = null

    /**
     * Shared by preset taps and cost-row taps; each tap overwrites its amounts and its confirm
     * listener before showing it.
     */
    private var confirmDialog: SilverExchangeNoteDialog? = null

    /**
     * Visible only in the wallet layout.
     */
    private var silverTop : View? = null

    /**
     * A null model or enableCustom false hides the custom label, the entry row and the note
     * together.
     */
    private fun handleCustomLayoutShowOrHide() {
        if (sliverExchangeConfigModel?.enableCustom == true) {
            tvCustomExchange?.visibility = View.VISIBLE
            llCustomExchange?.visibility = View.VISIBLE
            tvExchangeNote?.visibility = View.VISIBLE
        } else {
            tvCustomExchange?.visibility = View.GONE
            llCustomExchange?.visibility = View.GONE
            tvExchangeNote?.visibility = View.GONE
        }
    }
    /**
     * Switches the panel from the error state to the content state and fills the texts and the
     * preset grid from the model. Any exception is only logged, which can leave the views partly
     * filled.
     */
    private fun setData(model : SliverExchangeConfigModel) {
        try {
            context ?: return
            llExchangeRoot?.visibility = View.VISIBLE
            llContent?.visibility = View.VISIBLE
            rlError?.visibility = View.GONE
            // Balances are re-read from UserSession each time data is bound.
            updateBalance()
            tvCustomExchange?.text = StringFormatter.format(context.getString(R.string.uplive_entertainment_silvercoin_designinfo1_870),AppDeviceUtils.formatLocalizedNumber(model.ratio.toLong()))
            tvExchangeNote?.text = StringFormatter.format(context.getString(R.string.uplive_entertainment_silvercoin_designinfo2_870),AppDeviceUtils.formatLocalizedNumber(model.ratio.toLong()),AppDeviceUtils.formatLocalizedNumber(model.maxSilverCount))
            sliverExchangeItemAdapter?.setData(model.configs)
            handleCustomLayoutShowOrHide()
        } catch (e : Exception) {
            Logger6.logError("ExchangeSilverHolderSetDataError: "+ e.message)
        }
    }

    /**
     * Restyles the custom entry. When valid, it shows the silver amount and computes the diamond
     * cost as silverCount / ratio with integer division. When invalid, it only dims the icons and
     * greys the cost text, leaving both texts as they were.
     */
    fun handleInputIsValid(valid : Boolean, silverCount : Long) {
        try {
            context ?: return
            if (valid) {
                tvSliverCount?.text = "$silverCount"
                ivSliverIcon?.alpha = 1.0f
                ivDiamondCost?.alpha = 1.0f
                ivDiamondCost?.setImageResource(R.mipmap.ic_diamond_small)
                tvDiamondCost?.setTextColor(ContextCompat.getColor(context, R.color.back_26))
                // Example: ratio 1000 and 2500 silver give a cost of 2. A missing model or a ratio
                // of 0 leaves the cost text unchanged.
                val ratio = sliverExchangeConfigModel?.ratio ?: 0
                if (ratio > 0) {
                    val diamondCount = silverCount / ratio
                    tvDiamondCost?.text = "$diamondCount"
                }
            } else {
                ivSliverIcon?.alpha = 0.5f
                ivDiamondCost?.alpha = 0.5f
                ivDiamondCost?.setImageResource(R.mipmap.ic_diamond_small)
                tvDiamondCost?.setTextColor(ContextCompat.getColor(context, R.color.search_tab_text_default))
            }
            // The cost row can be tapped only after valid input, which stops the confirm flow from
            // starting on a dimmed entry.
            rlDiamondCost?.isEnabled = valid
        } catch (e : Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * The model is stored first, so a null argument clears the field. initView must run before the
     * wiring below because every listener is attached to the views it looks up.
     */
    fun initData(sliverExchangeConfigModel: SliverExchangeConfigModel?) {
        try {
            this.sliverExchangeConfigModel = sliverExchangeConfigModel
            val mContext = context ?: return
            view?.run {
                initView(this)
            }

            if (sliverExchangeItemAdapter == null) {
                sliverExchangeItemAdapter = SliverExchangeItemAdapter(mContext)
                sliverExchangeItemAdapter?.onItemClickListener = (object : SliverExchangeItemViewHolder.OnItemClickListener {
                    override fun onItemClick(silver: Long, diamond: Long) {
                        if (confirmDialog == null) {
                            confirmDialog = SilverExchangeNoteDialog(mContext)
                        }
                        confirmDialog?.diamond = diamond
                        confirmDialog?.silver = silver
                        confirmDialog?.onConfirmListener = (object : SilverExchangeNoteDialog.OnConfirmListener {
                            override fun onConfirm() {
                                // The exchange is sent only when the adapter returns a record id
                                // for this silver amount; the id itself is not passed on.
                                sliverExchangeItemAdapter?.getCurrentRecordId(silver)?.run {
                                    onExchangeSliverListener?.onExchangeSliver(
                                        silver,
                                        false
                                    )
                                }
                            }
                        })
                        // Skips show() when the dialog is already on screen, for example after a
                        // fast double tap.
                        if (confirmDialog?.isShowing == false) {
                            confirmDialog?.show()
                        }
                    }
                })
            }
            rvSliverList?.run {
                // The layout manager and adapter are set again on every initData call; the
                // decoration below is guarded so it is added only once.
                this.layoutManager = GridLayoutManager(mContext, 3)
                this.adapter = sliverExchangeItemAdapter
                if (this.itemDecorationCount == 0) {
                    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
                            // spacing between the grid items
                            val space = (mContext.resources.displayMetrics.density * 4).toInt()
                            outRect.set(space, space, space, space)
                        }
                    })
                }
            }
            // Tapping the count field opens the numeric input dialog for a custom amount.
            tvSliverCount?.onBlockClick {
                if (sliverExchangeInputDialog == null ) {
                    // Without a model, the dialog uses a ratio of 1000 and a maximum of 100000000.
                    sliverExchangeInputDialog = SliverExchangeInputDialog(mContext, sliverExchangeConfigModel?.ratio ?: 1000, sliverExchangeConfigModel?.maxSilverCount ?: 100000000 )
                    sliverExchangeInputDialog?.onNumConfirmListener = object : SliverExchangeInputDialog.OnNumConfirmListener{
                        override fun onNumConfirm(silverCount: Long) {
                            val newSilverCount = silverCount
                            // Non-positive input falls back to the first
                            // preset in configs. If there is no preset, nothing is sent.
                            if (newSilverCount <= 0) {
                                sliverExchangeConfigModel?.configs?.firstOrNull()?.run {
                                    onExchangeSliverListener?.onExchangeSliver(this.sliver, true)
                                }
                            } else {
                                onExchangeSliverListener?.onExchangeSliver(newSilverCount, true)
                            }
                        }

                        // The dialog closed with nothing entered: the custom entry goes back to
                        // its default state.
                        override fun onSetDefault() {
                            setDefaultState()
                        }

                    }
                }
                // Prefills the dialog with the current amount. An empty or non-numeric text
                // becomes -1, the same value that setDefaultState uses.
                sliverExchangeInputDialog?.defaultValue = tvSliverCount?.text.toString().toLongOrNull() ?: -1
                sliverExchangeInputDialog?.show()
            }

            // Reads both amounts back from the text views, so they must hold plain digits. A
            // non-numeric cost text throws, and the exception is caught and logged below.
            rlDiamondCost?.onBlockClick {
                try {
                    if (TextUtils.isEmpty(tvSliverCount?.text.toString())) {
                        return@onBlockClick
                    }
                    // Example: "2500" in the count and "2" in the cost give silver 2500 and
                    // diamond 2 in the confirm dialog.
                    val silverCount = tvSliverCount?.text.toString().toLong()
                    val diamondCount = tvDiamondCost?.text.toString().toLong()
                    if (silverCount <= 0) {
                        return@onBlockClick
                    }
                    if (confirmDialog == null) {
                        confirmDialog = SilverExchangeNoteDialog(mContext)
                    }
                    confirmDialog?.diamond = diamondCount
                    confirmDialog?.silver = silverCount
                    // Replaces the listener set by a preset tap, so confirming sends this typed
                    // amount with fromCustom false.
                    confirmDialog?.onConfirmListener = (object : SilverExchangeNoteDialog.OnConfirmListener {
                        override fun onConfirm() {
                            onExchangeSliverListener?.onExchangeSliver(silverCount, false)
                        }
                    })
                    if (confirmDialog?.isShowing == false) {
                        confirmDialog?.show()
                    }
                } catch (e : Exception) {
                    Logger6.logException(e)
                }

            }

            // With a null model, setData is skipped and the panel keeps whatever visibility it
            // had.
            sliverExchangeConfigModel?.run {
                setData(this)
            }
        } catch (e : Exception) {
            Logger6.logError("ExchangeSilverHolderError "+e.message)
        }
    }
    /**
     * Any id missing from the layout leaves its field null, and later calls on that field are
     * skipped through the safe calls.
     */
    fun initView(view: View?) {
        ll1 = view?.findViewById(R.id.v_ll_1)
        ll2= view?.findViewById(R.id.v_ll_2)
        llExchangeRoot = view?.findViewById(R.id.llExchangeRoot)
        tvDiamondTitle = view?.findViewById(R.id.tvDiamondTitle)
        llDiamondTitle = view?.findViewById(R.id.llDiamondTitle)
        tvDiamondTitle_ = view?.findViewById(R.id.tvDiamondTitle_)

        llSilverTitle = view?.findViewById(R.id.llSilverTitle)
        tvSilverTitle = view?.findViewById(R.id.tvSilverTitle)
        tvSilverTitle_ = view?.findViewById(R.id.tvSilverTitle_)

        rvSliverList = view?.findViewById(R.id.rvSliverList)
        tvCustomExchange = view?.findViewById(R.id.tvCustomExchange)
        llCustomExchange = view?.findViewById(R.id.llCustomExchange)
        tvExchangeNote = view?.findViewById(R.id.tvExchangeNote)
        ivSliverIcon = view?.findViewById(R.id.ivSliverIcon)
        tvSliverCount = view?.findViewById(R.id.tvSliverCount)

        rlDiamondCost = view?.findViewById(R.id.rlDiamondCost)
        ivDiamondCost = view?.findViewById(R.id.ivDiamondCost)
        tvDiamondCost = view?.findViewById(R.id.tvDiamondCost)
        llContent = view?.findViewById(R.id.llContent)
        rlError = view?.findViewById(R.id.layoutError)
        tvTry = view?.findViewById(R.id.txtTry)

        silverTop = view?.findViewById(R.id.silver_top)

        tvTry?.text = context.getString(R.string.uplive_data_exception_note2_860)
        // Wallet layout: shows the second row block and the top view, hides the silver title, and
        // uses 24sp for the diamond title. Every other fromType gets the dialog layout with 18sp.
        if (fromType == FROM_TYPE_WALLET) {
            ll1?.visibility = View.GONE
            ll2?.visibility = View.VISIBLE
            llSilverTitle?.visibility = View.GONE
            tvSilverTitle?.visibility = View.GONE

            silverTop?.visibility = View.VISIBLE

            tvDiamondTitle?.setTextSize(24F)
        } else {
            ll1?.visibility = View.VISIBLE
            ll2?.visibility = View.GONE
            llSilverTitle?.visibility = View.VISIBLE
            tvSilverTitle?.visibility = View.VISIBLE

            silverTop?.visibility = View.GONE

            tvDiamondTitle?.setTextSize(18F)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setDefaultState() {
        tvSliverCount?.text = ""
        handleInputIsValid(false, 0)
        tvDiamondCost?.text = "0"
        sliverExchangeInputDialog?.defaultValue = -1
    }

    /**
     * Shows the error state in place of the content. A tap on the retry text asks the listener to
     * fetch the config again, after which initData is expected with the new model.
     */
    fun setEmptyData() {
        try {
            context ?: return
            view?.run {
                initView(this)
            }
            llExchangeRoot?.visibility = View.VISIBLE
            llContent?.visibility = View.GONE
            rlError?.visibility = View.VISIBLE
            tvTry?.onBlockClick {
                onExchangeSliverListener?.onRetryGetConfig()
            }

        } catch (e : Exception) {
            Logger6.logError("ExchangeSilverHolderSetEmptyDataError: "+ e.message)
        }
    }

    /**
     * Reads the current diamond and silver balances from UserSession on each call. Both lambdas
     * passed to compatibleAndroidMMethod produce the same text.
     */
    fun updateBalance() {
        tvDiamondTitle?.text = PPI18nUtils.i18nApi.compatibleAndroidMMethod({
            AppDeviceUtils.formatCountWithPlus(UserSession.getDiamond())
        }, {
            AppDeviceUtils.formatCountWithPlus(UserSession.getDiamond())
        })
        tvDiamondTitle_?.text = PPI18nUtils.i18nApi.compatibleAndroidMMethod({
            AppDeviceUtils.formatCountWithPlus(UserSession.getDiamond())
        }, {
            AppDeviceUtils.formatCountWithPlus(UserSession.getDiamond())
        })
        tvSilverTitle?.text = AppDeviceUtils.formatCountWithPlus(UserSession.getSliver())
        tvSilverTitle_?.text = AppDeviceUtils.formatCountWithPlus(UserSession.getSliver())
    }

    /**
     * Values for fromType; any value other than FROM_TYPE_WALLET gets the dialog layout.
     */
    companion object {
        const val FROM_TYPE_SILVER_DIALOG = 0
        const val FROM_TYPE_WALLET = 1

    }

    /**
     * fromCustom is true only for an amount confirmed in the input dialog. Amounts confirmed
     * through SilverExchangeNoteDialog arrive with false.
     */
    interface OnExchangeSliverListener {
        fun onExchangeSliver(silverCount: Long, fromCustom: Boolean)
        fun onRetryGetConfig()
    }

}
