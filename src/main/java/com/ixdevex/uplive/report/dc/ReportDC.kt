/*
 * Runs a report screen with three modes, chosen in initViews from the hosting ReportActivity: the
 * ordinary report, a banning mode (startType 1) and a chat report (jumpSource 1). Input from the
 * reason list, the free-text box, the banned-time box and the photo picker updates fields on this
 * class and recomputes whether the submit button is enabled. On submit, onClick packs those fields
 * into a Message whose bundle uses the companion keys and sends it through manager. In banning
 * mode the reason list starts empty and is filled later by setBannedReasonList, after
 * MSG_GET_BANNED_LIST is sent. Leaving through the chat-report row stores the draft in
 * ReportChatManager, and resumeReportFromChat restores it on the next open.
 */
package com.ixdevex.uplive.report.dc

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.ImageLoader
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare
import com.ixdevex.uplive.report.manager.ReportManager
import com.ixdevex.uplive.report.ui.ReportActivity
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppJumper
import unnamed.Counter
import unnamed.DensityUtil
import unnamed.BaseManager as HolderManager
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.ReportChatManager
import unnamed.StringFormatter

class ReportDC(manager: HolderManager, inflater: LayoutInflater, viewGroup: ViewGroup?) : BaseView(manager, inflater, viewGroup) {
    private var toolbar: UpToolBar? = null
    private var tvChatReportNumber: TextView? = null
    private var rlChatReport: View? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var reasonAdapter: ReasonAdapter
    private var editText: EditText? = null
    private var inputTipTv: TextView? = null
    private var addPhotoIv: ImageView? = null
    private var sureReportBtn: Button? = null
    /**
     * Starts empty, and initRecyclerView sets it to the first reason when the list has entries,
     * which matches the adapter's default checked position of 0.
     */
    private var reportReason: String = ""
    private var otherReason: String = ""
    var reportPhotoPath: String? = null
    /**
     * Used only as the maximum passed to the counter text in getCurrentInputNumStr.
     */
    private val maxInputNum = 40
    private var reportBannedLayout: LinearLayout? = null
    private var reportTip: TextView? = null
    private var txtReportBannedTime: TextView? = null
    private var editBannedTime: EditText? = null
    private var reportBannedView: View? = null
    private val permissionInfoModelName = arrayOf(manager.getString(R.string.report_hanned_account), manager.getString(R.string.report_hanned_live))
    /**
     * Parsed from editBannedTime, and it must be greater than 0 for the banning-mode submit button
     * to be enabled.
     */
    var bannerTime: Long = 0
    /**
     * Set to the id in bannedReasonIdList at the checked position, or to position + 1 when there
     * is no id at that index. It becomes 0 when the selection is cleared.
     */
    var bannerType: Int = 1
    var startType: Int = 0
    /**
     * When this is 1, submit sends a chat report before startType is even looked at.
     */
    var jumpSource :Int = 0
    /**
     * This list and the id list are parallel, so the message at index i goes with the id at index
     * i. In banning mode the adapter is given this same list instance, so filling it in place
     * changes the rows shown.
     */
    private val bannedReasonMsgList: MutableList<String> = ArrayList()
    private val bannedReasonIdList: MutableList<Int> = ArrayList()

    init {
        setView(R.layout.activity_report, inflater, viewGroup)
    }

    private val preUrl = "file://"

    override fun initViews() {
        // If the context is not a ReportActivity, the cast throws and the exception is logged.
        // Both values then stay 0, which gives the ordinary report mode.
        try {
            startType = (manager.context as ReportActivity).startType
            jumpSource =  (manager.context as ReportActivity).jumpSource
            Logger.info("report init view start type $startType")
        } catch (e: Exception) {
            Logger.error(e)
        }

        toolbar = UpToolBar(view, manager.context)
        try {
            val halfScreen = manager.context.intent.getBooleanExtra("HalfScreenWindow", false)
            // In half-screen mode the bar is transparent over a white background with rounded top
            // corners, the navigation icon is removed and the report layout gets 20dp of bottom
            // padding.
            if (halfScreen) {
                toolbar?.apply {
                    setBarBackgroundColor(getColor(R.color.transparent))
                    setToolbarBackgroundRes(R.drawable.white_bg_top_round_corner_20)
                    getToolbar()?.navigationIcon = null
                }

                view.findViewById<View>(R.id.llReport)?.apply {
                    setPadding(0, 0, 0, DensityUtil.dpToPx(20f))
                }
            } else {
                toolbar?.setBarBackgroundColor(getColor(R.color.common_main_bg))
            }
        } catch (e: Exception) {
            Logger.debug("ReportDC", "initViews , ${e.message}")
        }

        rlChatReport = view.findViewById(R.id.rlChatReport)
        tvChatReportNumber = view.findViewById(R.id.tvChatReportNumber)
        rlChatReport?.setOnClickListener(this)
        // Only chat mode shows the chat-report row, together with the count read from
        // ReportChatManager.
        if (jumpSource == 1){
            rlChatReport?.visibility = View.VISIBLE
            tvChatReportNumber?.text = StringFormatter.format( manager.getString(R.string.chat_report_number),ReportChatManager.getCount())
        }

        recyclerView = view.findViewById(R.id.activity_report_recyclerView)
        editText = view.findViewById(R.id.activity_report_reason_et)
        inputTipTv = view.findViewById(R.id.activity_report_input_tip)
        addPhotoIv = view.findViewById(R.id.activity_report_add_photo)
        sureReportBtn = view.findViewById(R.id.activity_report_sure_btn)
        reportBannedLayout = view.findViewById(R.id.reportBannedLayout)
        reportBannedView = view.findViewById(R.id.reportBannedView)
        reportTip = view.findViewById(R.id.reportTip)
        txtReportBannedTime = view.findViewById(R.id.txtReportBannedTime)
        editBannedTime = view.findViewById(R.id.editBannedTime)
        // The submit rule differs by mode: banning needs text, a time above 0 and a photo, while
        // the other modes need only text and a photo. The selected reason is not part of either
        // rule.
        if (startType == 1) {
            toolbar?.setTitleTextRes(R.string.live_close_author)
            reportTip?.text = manager.getString(R.string.report_banned_reason)
            txtReportBannedTime?.visibility = View.VISIBLE
            editBannedTime?.visibility = View.VISIBLE
            sureReportBtnIsEnabled()
        } else {
            toolbar?.setTitleTextRes(R.string.report)
            reportTip?.text = manager.getString(R.string.report_please_select_reason)
            txtReportBannedTime?.visibility = View.GONE
            editBannedTime?.visibility = View.GONE
            sureReportBtn?.isEnabled = !TextUtils.isEmpty(otherReason) && !TextUtils.isEmpty(reportPhotoPath)
        }
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                // Stores the whole current text on every change, and both modes read this field
                // when they recheck the button.
                otherReason = p0.toString()
                inputTipTv?.text = p0?.run { getCurrentInputNumStr(length) }
                if (startType == 1) {
                    sureReportBtnIsEnabled()
                } else {
                    sureReportBtn?.isEnabled = !TextUtils.isEmpty(otherReason) && !TextUtils.isEmpty(reportPhotoPath)
                }
            }

        })
        editBannedTime?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if (!TextUtils.isEmpty(p0)) {
                        // toLong throws on text that is not a valid Long, such as a value with
                        // more than 19 digits. The exception is caught and logged, so bannerTime
                        // keeps its old value and the button is not rechecked. Input such as "-5"
                        // does parse, which makes bannerTime -5 and disables the button.
                        val time = p0.toString().toLong()
                        bannerTime = time
                    } else {
                        bannerTime = 0
                    }
                    sureReportBtnIsEnabled()
                } catch (e: Exception) {
                    Logger.error(e)
                }
            }

        })
        addPhotoIv?.setOnClickListener(this)
        sureReportBtn?.setOnClickListener(this)
        reportBannedLayout?.setOnClickListener(this)

        inputTipTv?.text = getCurrentInputNumStr(0)

        // initRecyclerView must run before resumeReportFromChat, because that method uses the
        // lateinit reasonAdapter. If the order were reversed, the access would throw and the
        // restore would only be logged.
        initRecyclerView()
        resumeReportFromChat()
        if (startType == 1) {
            // The banned reasons are requested only after the adapter exists, because
            // setBannedReasonList calls notifyDataSetChanged on it.
            manager.sendEmptyMessage(ReportManager.MSG_GET_BANNED_LIST)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.activity_report_sure_btn -> {
                if (jumpSource ==1){
                    manager.sendMessage(buildChatReport())
                }else if (startType == 1) {
                    manager.sendMessage(buildBannedMsg())
                } else {
                    manager.sendMessage(bulidReportMsg())
                }
            }
            R.id.activity_report_add_photo -> {
                showAddPhotoDialog()
            }
            R.id.rlChatReport -> {
                // Saves the checked position, which can be -1, along with the text and photo path,
                // then closes the screen so that resumeReportFromChat can restore them next time.
                ReportChatManager.changed = true
                ReportChatManager.setReportType(reasonAdapter.currentCheckedPos)
                ReportChatManager.setReportContent(editText?.text.toString())
                ReportChatManager.setReportExtra(reportPhotoPath)
                manager.context.finish()
            }
        }
    }

    /**
     * The banned message carries no reason string, and the chosen reason travels only as
     * bannerType under KEY_BUNDLE_BANNED_REPORT_TYPE.
     */
    private fun buildBannedMsg(): Message {
        val message = Message()
        val bundle = Bundle()
        bundle?.putString(KEY_BUNDLE_REPORT_OTHER_REASON, otherReason)
        bundle?.putString(KEY_BUNDLE_REPORT_PHOTO_PATH, reportPhotoPath)
        bundle?.putLong(KEY_BUNDLE_BANNED_TIME, bannerTime)
        bundle?.putInt(KEY_BUNDLE_BANNED_REPORT_TYPE, bannerType)
        message?.what = ReportManager.MSG_BANNED_REPORT
        message?.data = bundle
        return message
    }

    /**
     * Carries the text, the reason string and the photo path, with no banned time or type.
     */
    private fun buildChatReport() :Message{
        val message = Message()
        val bundle = Bundle()
        bundle?.putString(KEY_BUNDLE_REPORT_OTHER_REASON, otherReason)
        bundle?.putString(KEY_BUNDLE_REPORT_REASON, reportReason)
        bundle?.putString(KEY_BUNDLE_REPORT_PHOTO_PATH, reportPhotoPath)
        message.what = ReportManager.MSG_CHAT_REPORT
        message?.data = bundle
        return message
    }

    private fun bulidReportMsg(): Message {
        val message = Message()
        val bundle = Bundle()
        bundle?.putString(KEY_BUNDLE_REPORT_REASON, reportReason)
        bundle?.putString(KEY_BUNDLE_REPORT_OTHER_REASON, otherReason)
        bundle?.putString(KEY_BUNDLE_REPORT_PHOTO_PATH, reportPhotoPath)
        message?.what = ReportManager.MSG_SURE_REPORT
        message?.data = bundle
        return message
    }

    /**
     * For example, a length of 12 is formatted into report_reason_input_num together with 12 and
     * 40.
     */
    private fun getCurrentInputNumStr(len: Int): String {
        return StringFormatter.format(context.getString(R.string.report_reason_input_num), len, maxInputNum)
    }


    private fun bannedTypeDialog() {
    }

    fun onEvent(mOutputUri: Uri) {
        try {
            ImageLoader.clearMemoryCaches(mOutputUri)
            addPhotoIv?.setImageURI(mOutputUri)
            reportPhotoPath = mOutputUri.toString().replace(preUrl, "")
            if (startType == 1) {
                sureReportBtnIsEnabled()
            } else {
                sureReportBtn?.isEnabled = !TextUtils.isEmpty(otherReason) && !TextUtils.isEmpty(reportPhotoPath)
            }
        } catch (e: Exception) {
            Logger.info(e.toString())
        }
    }

    private fun sureReportBtnIsEnabled() {
        // All three conditions are required, so removing any one of them disables the button
        // again.
        sureReportBtn?.isEnabled = !TextUtils.isEmpty(otherReason) && bannerTime > 0L && !TextUtils.isEmpty(reportPhotoPath)
    }

    fun takePhoto() {
        LiveStartLocalPrepare.showPermissionDialog(manager, Manifest.permission.CAMERA, null, { ReferenceUtil.release(Counter()) }, 0)
    }


    private fun showAddPhotoDialog(){

        var menuList = arrayOf(R.string.profile_photo_take, R.string.profile_photo_select)
        // Each branch matches the resource id at index i rather than the index itself, so the two
        // menu entries can be reordered without changing the branches.
        manager.showListDialog(menuList){ dialog, i ->
            when (menuList[i]) {
                R.string.profile_photo_take -> {
                    takePhoto()
                }
                R.string.profile_photo_select -> {
                    AppJumper.openPhotoAlbum(AppJumper.createDefaultConfig(),manager.context)
                }
                else -> {
                }
            }
        }
    }

    private fun initRecyclerView() {
        // In banning mode this is the shared list, which is still empty here. reportReason
        // therefore stays "" until setBannedReasonList calls syncCheckedReason.
        val reasonList = if (startType == 1) bannedReasonMsgList else context.resources.getStringArray(R.array.report_reason).toList()
        if (reasonList.isNotEmpty())
            reportReason = reasonList[0]
        reasonAdapter = ReasonAdapter(reasonList)
        if (startType == 1) {
            val layoutParams = recyclerView?.layoutParams
            // Only in banning mode, the list is fixed at a height of 320dp.
            layoutParams?.height = PixelUtils.dip2px(manager?.context, 320f)
            recyclerView?.layoutParams = layoutParams
        }

        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = reasonAdapter
        reasonAdapter.setOnItemClickListener(object : ReasonAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Tapping the row that is already checked sets the position to -1, which the
                // branch below treats as no reason selected.
                reasonAdapter.setCheckedPosition(position)
                if (reasonAdapter.currentCheckedPos == -1) {
                    reportReason = ""
                    bannerType = 0
                } else {
                    reportReason = reasonList.get(position)
                    // For example, with ids [7, 9], tapping position 1 gives a type of 9. With no
                    // ids, tapping position 1 gives a type of 2.
                    val bannedType = if (bannedReasonIdList.size > position) {
                        bannedReasonIdList[position]
                    } else {
                        position + 1
                    }
                    bannerType = bannedType
                }

                Logger.debug("ReportDC", "reportReason = $reportReason bannerType = $bannerType")
                if (startType == 1) {
                    sureReportBtnIsEnabled()
                } else {
                    sureReportBtn?.isEnabled = !TextUtils.isEmpty(otherReason) && !TextUtils.isEmpty(reportPhotoPath)
                }
            }

        })
    }

    /**
     * The lists are cleared and then refilled in place, so the adapter, which holds the same
     * message list, redraws with the new rows. syncCheckedReason then fills in the reason and type
     * for the position that was already checked, which defaults to 0.
     */
    fun setBannedReasonList(msgList: List<String>, idList: List<Int>) {
        bannedReasonIdList.clear()
        bannedReasonMsgList.clear()
        bannedReasonMsgList.addAll(msgList)
        bannedReasonIdList.addAll(idList)
        reasonAdapter.notifyDataSetChanged()
        syncCheckedReason()
    }

    /**
     * A position that is neither -1 nor within the list leaves reportReason and bannerType
     * unchanged.
     */
    private fun syncCheckedReason() {
        val pos = reasonAdapter.currentCheckedPos
        if (pos in reasonAdapter.reasons.indices) {
            reportReason = reasonAdapter.reasons[pos]
            bannerType = if (bannedReasonIdList.size > pos) bannedReasonIdList[pos] else pos + 1
        } else if (pos == -1) {
            reportReason = ""
            bannerType = 0
        }
    }

    class ReasonAdapter(val reasons: List<String>) : RecyclerView.Adapter<ReasonAdapter.ViewHolder>() {
        /**
         * A value of 0 makes the first row checked at start, and -1 means no row is checked.
         */
        var currentCheckedPos: Int = 0
        private var mOnItemClickListener: OnItemClickListener? = null

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.reasonTv.text = reasons[position]
            if (currentCheckedPos == position) {
                holder.checkedIv.visibility = View.VISIBLE
            } else {
                holder.checkedIv.visibility = View.GONE
            }

            if (mOnItemClickListener != null) {
                holder.itemView?.setOnClickListener { v ->
                    val pos = holder.layoutPosition
                    mOnItemClickListener?.run {
                        onItemClick(holder.itemView, pos)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_report_reason_list, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            // Both branches give reasons.size, and an empty list gives 0.
            return when (reasons.isEmpty()) {
                true -> 0
                else -> reasons.size
            }
        }

        // Selecting the already checked position clears the selection
        fun setCheckedPosition(p: Int) {
            this.currentCheckedPos = if (currentCheckedPos == p) -1 else p
            notifyDataSetChanged()
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val reasonTv: TextView = itemView.findViewById(R.id.item_report_reason_tv)
            val checkedIv: ImageView = itemView.findViewById(R.id.item_report_reason_check_iv)
        }

        fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
            mOnItemClickListener = onItemClickListener
        }

        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int)
        }

    }

    /**
     * A saved type of 0 is skipped because 0 is already checked by default, and
     * setCheckedPosition(0) would toggle it off to -1. A saved -1 clears the default selection.
     * syncCheckedReason then updates the reason and type to match.
     */
    private fun resumeReportFromChat() {
        try {
            if (ReportChatManager.isChanged()) {
                if (ReportChatManager.getReportType() != 0) {
                    reasonAdapter.setCheckedPosition(ReportChatManager.getReportType())
                    syncCheckedReason()
                }

                if (!TextUtils.isEmpty(ReportChatManager.getReportContent()))
                    editText?.setText(ReportChatManager.getReportContent())

                if (!TextUtils.isEmpty(ReportChatManager.getReportExtra()) && !ReportChatManager.getReportExtra().startsWith(preUrl))
                    onEvent(Uri.parse(preUrl + ReportChatManager.getReportExtra()))
            }
        } catch (e: Exception) {
            Logger.info(e.toString())
        }
    }

    /**
     * These keys name the bundle entries that the three message builders fill.
     */
    companion object {
        val KEY_BUNDLE_REPORT_REASON = "reportReason"
        val KEY_BUNDLE_REPORT_OTHER_REASON = "otherReason"
        val KEY_BUNDLE_REPORT_PHOTO_PATH = "reportPhotoPath"
        val KEY_BUNDLE_BANNED_TIME = "bannedTime"
        val KEY_BUNDLE_BANNED_TYPE = "bannedType"
        val KEY_BUNDLE_BANNED_REPORT_TYPE = "bannedReportType"
    }
}
