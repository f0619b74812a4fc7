/*
 * Runs the tool-button column and the title and label row of the screen shown before a live stream
 * starts, with LiveStartDC supplying every state query and action. updateButtons picks a list of
 * button type constants for startDC.currentLiveType, turns each into a ButtonModel and refills the
 * shared models list that ButtonAdapter renders. Button clicks come back through onButtonClick,
 * which dispatches to startDC or to local popups. A 3-second delayed runnable dims every label
 * after each rebuild or click, so the pending callback must be removed in onStartSuccess and
 * ondestory. State shared across calls is models, isExpand (full or truncated video list) and
 * broadCast (the broadcast text given to the dialog).
 */
package com.ixdevex.uplive.live.dc.holder

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.LiveStartDC
import com.ixdevex.uplive.live.dc.holder.pop.BroadCastBaseDialog
import com.ixdevex.uplive.live.model.CameraSwitch
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.widget.PopupWindowUtils

import unnamed.AppUtils
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.SafeClickListener
import unnamed.SensitiveWordFilter
import unnamed.StringFormatter

/**
 * Holds view references found in initViews and mirrors startDC state into them. Most public
 * methods are callbacks startDC calls when that state changes.
 */
class LiveStartOccHolder constructor(manager: BaseView, var startDC: LiveStartDC) : BaseHolder(manager) {

    /**
     * The same list instance backs buttonAdapter. It is cleared and refilled by updateButtons and
     * mutated in place by updateButton and the alpha methods, so every change needs a notify call
     * on the adapter to show.
     */
    val models by lazy { ArrayList<ButtonModel>() }
    val expandedModels by lazy { ArrayList<ButtonModel>() }
    /**
     * Built lazily around models, so the adapter and the holder see the same entries. Item clicks
     * are routed to onButtonClick.
     */
    val buttonAdapter: ButtonAdapter by lazy {
        ButtonAdapter(models, manager, object : OnItemClickListener {
            override fun onClick(model: ButtonModel?) {
                onButtonClick(model)
            }
        })
    }
    var llStartBtns: View? = null
    var tvLiveName: TextView? = null
    var view: View? = null
    var rlButtons: RecyclerView? = null
    var tvLabelNew: TextView? = null
    var llInputLine: View? = null
    var rlLabelNew: View? = null
    var rlBottomBlack: View? = null
    var ivBlackCornerLeft: View? = null
    var ivBlackCornerRight: View? = null
    var tvLabelSaveStatusNew: TextView? = null
    var llTypesContainer: View? = null
    /**
     * When true, video live types show the full list with a collapse button instead of the first
     * four plus an expand button. onStartTypeChange resets it without rebuilding the list.
     */
    var isExpand: Boolean = false
    /**
     * Set by onPrepareResponse and by the broadcast dialog's save callback. It is read only once
     * into startBroadcastDialog, when that lazy dialog is first created.
     */
    var broadCast: String? = null
    private var highResolutionSd: PPImageView? = null
    private var standardResolutionSd: PPImageView? = null
    private var checkVideoQualityPop: PopupWindow? = null

    companion object {
        const val TAG = "LiveStartDC_LiveStartOccHolder"
        /**
         * These ids are stored in ButtonModel.type and are the keys for both buildButtonModel and
         * onButtonClick.
         */
        const val BUTTON_BEAUTY = 1
        const val BUTTON_CAMERA = 2
        const val BUTTON_HD_QUALITY = 3
        const val BUTTON_TICKET = 4

        const val BUTTON_EXPAND = 5
        const val BUTTON_UNEXPAND = 6

        const val BUTTON_PRIVATE = 7
        const val BUTTON_MULTI_LINK = 8
        const val BUTTON_GIFT_SPLIT = 9

        const val BUTTON_DRESS = 10
        const val BUTTON_BROADCAST = 11
        const val BUTTON_SETTING = 12
    }


    /**
     * View state for one button. openResId is an alternate icon shown while isOpen is true.
     * isLowAlpha dims only the label and isIconLowAlpha dims only the icon.
     */
    class ButtonModel {
        var txtResId = 0
        var iconResId = 0
        var openResId = 0
        var isOpen = false

        var type = 0
        var isLowAlpha = false
        var isIconLowAlpha = false
    }


    class ButtonHolder(manager: BaseView?, view: View?, var onItemClickListener: OnItemClickListener) : RecyclerHolder<ButtonModel>(manager, view) {
        var sdButton = view?.findViewById<PPImageView>(R.id.sdButton)
        var tvName: TextView? = view?.findViewById(R.id.tvName)
        var popItemModel: ButtonModel? = null

        /**
         * The listener is installed once per holder and reads popItemModel at click time, so a
         * recycled holder reports whichever model was bound to it last.
         */
        init {
            view?.onBlockClick {
                onItemClickListener.onClick(popItemModel)
            }
        }

        override fun setDatas(data: ButtonModel, i: Int) {
            super.setDatas(data, i)
            popItemModel = data
            // A zero txtResId (the expand and collapse buttons) clears the text so a recycled
            // holder does not keep a previous label.
            if (data.txtResId != 0) {
                tvName?.setText(data.txtResId)
            } else {
                tvName?.text = ""
            }
            tvName?.alpha = if (data.isLowAlpha) 0.5f else 1.0f
            sdButton?.alpha = if (data.isIconLowAlpha) 0.5f else 1.0f
            if (data.openResId != 0) {
                sdButton?.setImageURI("res:///" + (if (data.isOpen) data.openResId else data.iconResId))
            } else {
                sdButton?.setImageURI("res:///" + (data.iconResId))
            }
        }
    }

    class ButtonAdapter(list: MutableList<ButtonModel>?, manager: BaseView?, var onItemClickListener: OnItemClickListener) : RecyclerAdapter<ButtonModel>(list, manager) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
            return ButtonHolder(manager, LayoutInflater.from(manager.context).inflate(R.layout.live_start_button_item, parent, false), onItemClickListener)
        }
    }

    interface OnItemClickListener {
        fun onClick(model: ButtonModel?)
    }

    interface OnBroadcastListener {
        fun onClick(broadcast: String?)
    }

    /**
     * Creates a fresh model on every rebuild and reads startDC state at that moment, so toggles
     * reflect startDC's current values. A type with no branch here gets a model with only its type
     * set and all resource ids zero.
     */
    private fun buildButtonModel(type: Int): ButtonModel {
        var buttonModel = ButtonModel()
        buttonModel.type = type
        when (type) {
            BUTTON_BEAUTY -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_beauty
                buttonModel.txtResId = R.string.live_more_beauty
            }
            BUTTON_CAMERA -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_reversion
                buttonModel.txtResId = R.string.live_more_turn
            }
            BUTTON_HD_QUALITY -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_hd_1
                buttonModel.txtResId = R.string.uplive_start_toolsbuttons_clear_850
            }

            BUTTON_EXPAND -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_more
            }

            BUTTON_UNEXPAND -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_stop
            }
            BUTTON_MULTI_LINK -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_mac_s
                buttonModel.openResId = R.mipmap.live_broadcast_icon_multi
                buttonModel.txtResId = R.string.uplive_start_toolsbuttons_link_850
                // isOpen starts from startDC's multilive apply flag, and updateMultiLinkState
                // later syncs it through updateButton.
                buttonModel.isOpen = startDC.getApplyMultiliveFlag()

            }

            BUTTON_PRIVATE -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_lock
                buttonModel.openResId = R.mipmap.live_broadcast_icon_lock_s
                // isOpen is true when the room is not private, which selects the
                // live_broadcast_icon_lock_s icon.
                buttonModel.isOpen = !startDC.isPrivate()
                buttonModel.txtResId = R.string.start_private_open
            }
            BUTTON_TICKET -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_ticket
                buttonModel.txtResId = R.string.start_private_charge
                // The ticket icon is drawn at half alpha while charging is not selected in
                // startDC.
                buttonModel.isIconLowAlpha = !startDC.isChargeSelect()
            }
            BUTTON_GIFT_SPLIT -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_gift
                buttonModel.txtResId = R.string.gift_divide

            }
            BUTTON_DRESS -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_deck
                buttonModel.txtResId = R.string.dress_up
            }
            BUTTON_BROADCAST -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_bulletin
                buttonModel.txtResId = R.string.room_broadcast_title

            }
            BUTTON_SETTING -> {
                buttonModel.iconResId = R.mipmap.live_broadcast_icon_set
                buttonModel.txtResId = R.string.settings
            }
        }
        return buttonModel
    }

    /**
     * Must run before the button list can be seen, because it attaches buttonAdapter to the
     * vertical RecyclerView. The review-status label is wrapped in parentheses here.
     */
    override fun initViews(view: View) {
        this.view = view
        rlButtons = view.findViewById(R.id.rlButtons)
        tvLabelNew = view.findViewById(R.id.tvLabelNew)
        llInputLine = view.findViewById(R.id.llInputLine)
        rlLabelNew = view.findViewById(R.id.rlLabelNew)
        ivBlackCornerLeft = view.findViewById(R.id.ivBlackCornerLeft)
        llTypesContainer = view.findViewById(R.id.llTypesContainer)
        ivBlackCornerRight = view.findViewById(R.id.ivBlackCornerRight)
        tvLabelSaveStatusNew = view.findViewById(R.id.tvLabelSaveStatusNew)
        rlBottomBlack = view.findViewById(R.id.rlBottomBlack)
        tvLiveName = view.findViewById(R.id.tvLiveName)
        llStartBtns = view.findViewById(R.id.llStartBtns)
        tvLabelSaveStatusNew?.text = "(${getManager().getString(R.string.label_status_review)})"

        rlButtons?.layoutManager = LinearLayoutManager(getManager().context, RecyclerView.VERTICAL, false)
        rlButtons?.adapter = buttonAdapter
        rlLabelNew?.onBlockClick {
            Logger6.d(TAG, "label click to show label list")
            startDC.showLiveLabelPop()
        }
        // Swaps the read-only title for startDC's edit field. The keyboard call is posted so it
        // runs after the field has become visible and focused. onSoftClose swaps back.
        tvLiveName?.onBlockClick {
            startDC.etLiveTitle.visibility = View.VISIBLE
            startDC.etLiveTitle.requestFocus()
            startDC.etLiveTitle?.post {
                KeyboardUtils.showSoftInput2(startDC.etLiveTitle)
            }
        }

    }

    /**
     * Removing the pending runnable before reposting keeps only one dimming callback queued.
     * Repeated calls therefore restart the 3000 ms window from the latest call.
     */
    private fun delaySetButtonLowAlpha() {
        getManager().removeCallbacks(delayLowAlphaRunnable)
        getManager().postDelayed(delayLowAlphaRunnable, 3000)
    }

    /**
     * Copies the share bar's visibility onto the input line. If hsShare is null, the line keeps
     * its current visibility.
     */
    fun updateLineVisiable() {
        startDC.hsShare?.let {
            llInputLine?.visibility = it.visibility
        }
    }

    //更新label信息
    fun updateLabel() {
        tvLabelNew?.setText(startDC.getLabelText())
    }

    //更新label状态的显示
    fun updateLabelStatus(visibility: Int) {
        tvLabelSaveStatusNew?.visibility = visibility
    }

    //更新label的显示
    fun updateLabel(visibility: Int) {
        rlLabelNew?.visibility = visibility
    }

    fun updatePrivate() {
        updateButton(BUTTON_PRIVATE, !startDC.isPrivate())
        updateLineVisiable()
        Logger6.d(TAG, "updatePrivate isprivate = " + startDC.isPrivate())
    }

    fun updateMultiLinkState() {
        updateButton(BUTTON_MULTI_LINK, startDC.getApplyMultiliveFlag())
    }

    /**
     * Sets isOpen on every model of the given type, but only the last matching index is notified.
     * If the type is not in the current list, nothing is redrawn.
     */
    private fun updateButton(type: Int, open: Boolean) {
        var position = -1
        models.forEachIndexed { index, it ->
            if (it.type == type) {
                it.isOpen = open
                position = index
            }
        }
        if (position >= 0)
            buttonAdapter?.notifyItemChanged(position)
    }

    /**
     * For currentLiveType 2. Beauty and camera are left out while startDC reports the voice switch
     * on.
     */
    private fun getMultiTypes(): ArrayList<Int> {
        val temp = ArrayList<Int>()
        if (!startDC.isVoiceSwitch()) {
            temp.add(BUTTON_BEAUTY)
            temp.add(BUTTON_CAMERA)
        }
        if (canShowGiftDevideButton()) {
            temp.add(BUTTON_GIFT_SPLIT)
        }
        if (canShowSettingIcon()) {
            temp.add(BUTTON_SETTING)
        }

        return temp
    }

    private fun getAvatarTypes(): ArrayList<Int> {
        val temp = ArrayList<Int>()
        temp.add(BUTTON_DRESS)
        if (canShowGiftDevideButton()) {
            temp.add(BUTTON_GIFT_SPLIT)
        }
        if (canShowSettingIcon()) {
            temp.add(BUTTON_SETTING)
        }

        return temp
    }

    /**
     * Shows at most four entries plus an expand button. Example: an expanded list of BEAUTY,
     * CAMERA, HD_QUALITY, MULTI_LINK, SETTING, UNEXPAND becomes BEAUTY, CAMERA, HD_QUALITY,
     * MULTI_LINK, EXPAND. A list of four or fewer carries no UNEXPAND and is returned whole.
     */
    private fun getVideoNormalTypes(): ArrayList<Int> {
        val videoExpandTypes = getVideoExpandTypes()
        return if (videoExpandTypes.size > 4) {
            val shows = ArrayList(videoExpandTypes.subList(0, 4))
            shows.add(BUTTON_EXPAND)
            shows
        } else {
            videoExpandTypes
        }
    }

    /**
     * On a restart only the private and ticket buttons can appear. UNEXPAND is appended only when
     * more than four buttons were collected, which matches the size check in getVideoNormalTypes.
     */
    private fun getVideoExpandTypes(): ArrayList<Int> {
        val temp = ArrayList<Int>()
        if (!startDC.isRestart()) {
            temp.add(BUTTON_BEAUTY)
            temp.add(BUTTON_CAMERA)
            temp.add(BUTTON_HD_QUALITY)
            if (canShowMultiLinkButton()) {
                temp.add(BUTTON_MULTI_LINK)
            }
            if (canShowSettingIcon()) {
                temp.add(BUTTON_SETTING)
            }
        }
        if (canShowPrivateButton()) {
            temp.add(BUTTON_PRIVATE)
        }

        if (canShowTicketButton()) {
            temp.add(BUTTON_TICKET)
        }

        if (temp.size > 4)
            temp.add(BUTTON_UNEXPAND)
        return temp
    }

    /**
     * The ticket button is hidden in multi-live and avatar live and needs startDC to allow a
     * charge button.
     */
    private fun canShowTicketButton(): Boolean {
        return !startDC.currentTypeIsMultiLive() && startDC.shouldShowChargeBtn() && !startDC.isAvatarLive()
    }

    private fun canShowPrivateButton(): Boolean {
        return !startDC.currentTypeIsMultiLive() && startDC.canShowPrivate()
    }

    private fun canShowMultiLinkButton(): Boolean {
        return startDC.canShowMultiLink()
    }

    /**
     * Needs both startDC's type check and a non-empty divideList on the info model.
     */
    private fun canShowGiftDevideButton(): Boolean {
        if (startDC.canShowDevideByTdeype()) {
            return AppUtils.isListNotEmpty(startDC.infoModel?.divideList)
        }
        return false
    }


    private fun canShowSettingIcon(): Boolean {
        return startDC.shouldShowSettingIcon()
    }

    private fun getPermanentypes(): ArrayList<Int> {
        val temp = ArrayList<Int>()
        temp.add(BUTTON_BROADCAST)

        if (canShowGiftDevideButton()) {
            temp.add(BUTTON_GIFT_SPLIT)
        }
        if (canShowSettingIcon()) {
            temp.add(BUTTON_SETTING)
        }

        return temp
    }

    /**
     * The OBS type (3) always gets an empty list, so its column shows no buttons.
     */
    private fun getOBSypes(): ArrayList<Int> {
        val temp = ArrayList<Int>()
        return temp
    }

    /**
     * The corner and bottom-black views are visible for a multi-live room outside voice mode, for
     * live type 1 or for a bc live, and gone otherwise. The early return treats the left corner as
     * the marker for all three views. Exceptions are logged and swallowed.
     */
    fun onStartTypeChange() {
        try {
            isExpand = false
            updateLineVisiable()
            val visiable = if (startDC.isMultiLiveRoom() && !startDC.isVoiceSwitch()) View.VISIBLE else if (startDC.currentLiveType == 1 || startDC.isBcLive()) View.VISIBLE else View.GONE
            if (ivBlackCornerLeft?.visibility == visiable) {
                return
            }
            ivBlackCornerLeft?.visibility = visiable
            ivBlackCornerRight?.visibility = visiable
            rlBottomBlack?.visibility = visiable
        } catch (e: Exception) {
            Logger6.d(TAG, "onStartTypeChange error ${e}")
        }
    }

    fun onMultiTypeChange() {
        updateButtons()
    }

    /**
     * Copies the edited title back into the read-only label before hiding the edit field.
     */
    fun onSoftClose() {
        tvLiveName?.text = startDC.etLiveTitle?.text
        startDC.etLiveTitle?.visibility = View.GONE
        tvLiveName?.visibility = View.VISIBLE
    }

    fun onSoftOpen() {
        tvLiveName?.visibility = View.GONE
        startDC.etLiveTitle?.visibility = View.VISIBLE
    }

    /**
     * Rebuilds buttons for the loaded info. When the info model requests permanent mode, the
     * broadcast text is the server notice, or the default string formatted with the user's
     * nickname if that notice is null or blank.
     */
    fun onPrepareResponse() {
        updateButtons()
        if (startDC.getInfoModel()?.isRequestPerment() == true) {
            val notice = startDC.getInfoModel()?.notice
            broadCast = if (notice.isNullOrBlank()) StringFormatter.format(getManager()?.getString(R.string.broad_defalut), LiveConfigs.getUserNickname()) else notice
        }
    }

    fun onStartSuccess() {
        getManager().removeCallbacks(delayLowAlphaRunnable)
    }

    /**
     * Created on first access with the broadCast value at that time. The save callback stores only
     * non-empty text, so an empty save keeps the previous value.
     */
    val startBroadcastDialog: StartBroadcastDialog by lazy {
        val dialog = StartBroadcastDialog(manager, view, true, broadCast, 0L, object : OnBroadcastListener {
            override fun onClick(broadCast: String?) {
                Logger6.d(TAG, "StartBroadcastDialog on save click broadcast = ${broadCast}")
                if (!TextUtils.isEmpty(broadCast)) {
                    this@LiveStartOccHolder.broadCast = broadCast
                }
            }
        })
        dialog.setBroadCast(broadCast)
        dialog.btnOk?.text = manager.getString(R.string.confirm)
        dialog
    }

    /**
     * Types 1, 6 and 7 use the video lists chosen by isExpand, and any unlisted type falls back to
     * the full video list. New models start undimmed, and the timer dims them 3 seconds later.
     */
    fun updateButtons() {
        models?.clear()
        Logger6.d(TAG, "updateButtons currentLiveType ${startDC.currentLiveType}")
        val temp: List<Int> = when (startDC.currentLiveType) {
            1, 6, 7 -> {
                if (isExpand) getVideoExpandTypes() else getVideoNormalTypes()
            }
            2 -> {
                getMultiTypes()
            }
            3 -> {
                getOBSypes()
            }
            4 -> {
                getPermanentypes()
            }
            5 -> {
                getAvatarTypes()
            }
            else -> {
                getVideoExpandTypes()
            }
        }

        temp.forEach {
            models.add(buildButtonModel(it))
        }
        Logger6.d(TAG, "updateButtons size = " + models.size)
        buttonAdapter?.notifyDataSetChanged()
        delaySetButtonLowAlpha()
    }


    fun onButtonClick(model: ButtonModel?) {
        Logger6.d(TAG, "onButtonClick mode = ${model?.type}")
        // While the voice-change holder reports permanenting, clicks are ignored entirely,
        // including the alpha reset.
        if (startDC.getLiveStartVoiceChangeHolder()?.checkIfPermanenting() == true) return
        //点击按钮后重置透明度 3秒后恢复变暗
        delayUpdateButtonAlpha()
        when (model?.type) {
            BUTTON_BEAUTY -> {
                startDC.onBeautyClick()
            }
            BUTTON_CAMERA -> {
                // The camera button passes a new CameraSwitch to ReferenceUtil.release and does
                // not call startDC directly.
                ReferenceUtil.release(CameraSwitch())
            }
            BUTTON_HD_QUALITY -> {
                showCheckVideoQualityPop()
            }
            BUTTON_GIFT_SPLIT -> {
                startDC.showDivideSelectPop()
            }
            BUTTON_TICKET -> {
                startDC.showChargeTicketPop()
            }
            BUTTON_PRIVATE -> {
                startDC.onPrivateClick()
            }
            BUTTON_MULTI_LINK -> {
                // The model's flag is flipped locally first and the new value is passed to
                // startDC.
                model!!.isOpen = !model.isOpen
                startDC.onMultiLinkClick(model.isOpen)
            }
            BUTTON_EXPAND -> {
                // Expanding and collapsing rebuild the whole list through updateButtons, which
                // reads isExpand.
                isExpand = true
                updateButtons()
            }

            BUTTON_UNEXPAND -> {
                isExpand = false
                updateButtons()
            }
            BUTTON_DRESS -> {
                startDC.onAvatarDressUp()
            }
            BUTTON_BROADCAST -> {
                Logger6.d(TAG, "onButtonClick BUTTON_BROADCAST broadCast = ${broadCast}")
                startBroadcastDialog.show()
            }
            BUTTON_SETTING -> {
                startDC.showSettingView()
            }
        }
    }

    /**
     * Brightens every label at once and restarts the 3-second countdown to dim them again.
     */
    private fun delayUpdateButtonAlpha() {
        Logger6.d(TAG, "delayUpdateButtonAlpha")
        models?.forEach {
            it.isLowAlpha = false
        }
        buttonAdapter?.notifyDataSetChanged()
        delaySetButtonLowAlpha()
    }


    /**
     * Dims every label when it fires. It is only posted through delaySetButtonLowAlpha and
     * cancelled on start success and destroy.
     */
    private var delayLowAlphaRunnable: Runnable = Runnable {
        models?.forEach {
            it.isLowAlpha = true
        }
        buttonAdapter?.notifyDataSetChanged()
    }

    class StartBroadcastDialog(manager: BaseView, view: View?, enable: Boolean, defaultBroadcast: String?, limit: Long, var onBroadcastListener: OnBroadcastListener) :
            BroadCastBaseDialog(manager, view, enable, defaultBroadcast, limit) {


        /**
         * The new text is forwarded only when it differs from the stored broadcast and passes the
         * sensitive-word filter, otherwise a toast is shown. The dialog is dismissed in every
         * case.
         */
        override fun onSaveClick() {
            super.onSaveClick()
            if (etInput?.text.toString() != broadcast) {
                if (SensitiveWordFilter.containsSensitiveWord(etInput?.text.toString())) {
                    manager.showToastSys(R.string.notice_sensitive)
                } else {
                    onBroadcastListener.onClick(etInput?.text.toString())
                }
            }
            dismiss()
        }
    }

    fun setARandomTitle() {
        tvLiveName?.text = startDC.etLiveTitle?.text
    }

    /**
     * Does nothing unless startDC is in restart mode. It hides the label, share, location, type
     * and corner views and pins the button column to the parent bottom with a 20dp margin. The
     * layoutParams are reassigned so the rule takes effect, and the buttons are rebuilt into the
     * restart-only list.
     */
    fun updateViewWhenRestart() {
        if (startDC.isRestart()) {
            rlLabelNew?.visibility = View.GONE
            startDC.hsShare?.visibility = View.GONE
            startDC.llLocation?.visibility = View.GONE
            llTypesContainer?.visibility = View.GONE
            ivBlackCornerLeft?.visibility = View.GONE
            ivBlackCornerRight?.visibility = View.GONE
            (llStartBtns?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                this.bottomMargin = getManager().getDimenForPixSize(R.dimen.twenty_dp)
                this.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                llStartBtns?.layoutParams = (this)
            }
            updateLineVisiable()
            updateButtons()
        }
    }

    // region Check video quality

    /**
     * 显示检查的清晰度弹框
     */
    private fun showCheckVideoQualityPop() {
        // The popup and its two tick views are built once and cached, and later calls only show it
        // again at the bottom of startDC.view. Ticks are refreshed when the popup is built and
        // after each choice: 1 means high resolution and 2 means standard.
        if (null == checkVideoQualityPop) {
            val view: View =
                LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_start_check_video_quality_pop, null, false)
            val highResolutionLl = view.findViewById<LinearLayout>(R.id.highResolutionLl)
            highResolutionSd = highResolutionLl.findViewById(R.id.highResolutionSd)
            val standardResolutionLl = view.findViewById<LinearLayout>(R.id.standardResolutionLl)
            standardResolutionSd = standardResolutionLl.findViewById(R.id.standardResolutionSd)

            highResolutionLl.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(view: View?) {
                    super.onClicked(view);
                    startDC.onVideoQualityChanged(1)
                    updateVideoQualitySelectStatus("onClicked")
                }
            })
            standardResolutionLl.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(view: View?) {
                    super.onClicked(view);
                    startDC.onVideoQualityChanged(2)
                    updateVideoQualitySelectStatus("onClicked")
                }
            })
            updateVideoQualitySelectStatus("showCheckVideoQualityPop")
            checkVideoQualityPop = PopupWindowUtils.buildPopWithAni(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        checkVideoQualityPop?.showAtLocation(startDC.view, Gravity.BOTTOM, 0, 0)
    }

    // 更新清晰度按钮选中状态
    fun updateVideoQualitySelectStatus(callFrom: String) {
        val videoQuality = startDC.quality
        Logger6.d(TAG, "updateVideoQualitySelectStatus--> videoQuality = $videoQuality ,callFrom = $callFrom")
        // Any quality other than 1 or 2 leaves both ticks unchanged. Before the popup exists the
        // tick fields are null, so the call has no effect.
        when (videoQuality) {
            1 -> {
                highResolutionSd?.setImageResource(R.mipmap.tick_selected)
                standardResolutionSd?.setImageResource(R.mipmap.tick_selected_normal)
            }
            2 -> {
                standardResolutionSd?.setImageResource(R.mipmap.tick_selected)
                highResolutionSd?.setImageResource(R.mipmap.tick_selected_normal)
            }
        }
    }
    // endregion


    fun ondestory() {
        // Cancels the pending dimming runnable so it cannot touch the adapter after teardown.
        getManager().removeCallbacks(delayLowAlphaRunnable)
    }

}
