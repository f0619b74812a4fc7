/*
 * Runs the fans-group popularity ticket page. initViews binds and styles the views, reads the
 * price config, task info and cached ticket info from the fragment arguments, and then asks for
 * fresh ticket info. Info replies go to onResponse(FansPopularTicketSendInfo.Response), which
 * stores the reply in response and draws the rank, the progress and the free-ticket section. Send
 * replies, pushed JSON updates and errors all feed the same drawing code. Free sends only go out
 * while taskInfo.groupStatus is 1; in any other status the auto-pay dialog is shown instead.
 */
package com.ixdevex.uplive.main.fansgroup.task

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.fansgroup.FansGroupGiftConstant
import com.ixdevex.uplive.live.model.GiftModel
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.main.fansgroup.FansGroupBaseDC
import com.ixdevex.uplive.main.fansgroup.FansGroupNewDC
import com.ixdevex.uplive.main.model.FansRankResponse
import com.ixdevex.uplive.model.mall.RankTypeModel
import com.ixdevex.uplive.profile.manager.RankListManager
import com.ixdevex.uplive.profile.ui.fragment.RankDetailFragment
import com.ixdevex.uplive.proto.MallFansListDiamond
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansPopularTicketSend
import com.ixdevex.uplive.proto.fans.FansPopularTicketSendInfo
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.webview.ComWebViewFragment
import com.ixdevex.uplive.webview.WebViewModel
import com.google.gson.JsonObject
import unnamed.EventBus3
import unnamed.Logger6
import unnamed.PageManager
import unnamed.StringFormatter
import unnamed.UserSession

/**
 * The constructor only inflates the layout, and the view fields stay null until initViews assigns
 * them, so every use of a view goes through a safe call.
 */
class FansGroupTicketDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?) : FansGroupBaseDC(manager, inflater, group) {
    private var txtSendPopular: View? = null
    private var ivTicketBg: View? = null
    private var ivTicketGiftBg: View? = null
    private var ivTicketFreeBg: View? = null
    private var txtPopularMore: TextView? = null
    private var txtContribution: View? = null
    private var txtPopularRank: TextView? = null
    private var txtPopularRankAssist: TextView? = null
    private var ivTicketGift: PPImageView? = null
    private var txtPopularGift: TextView? = null
    private var txtPopularRankDesc: TextView? = null
    private var txtPopularFree: TextView? = null
    private var txtPopularFreeDesc: TextView? = null
    private var txtSendFree: TextView? = null
    private var txtGuide: TextView? = null
    /**
     * Holds the latest ticket info, first from the arguments and then from each info reply.
     * onError, updateTicketInfo and both send paths read it; while it is null they do nothing, or
     * the free send leaves out the ticket count.
     */
    private var response: FansPopularTicketSendInfo.Response? = null
    /**
     * Task state taken from the arguments. Its groupStatus decides between sending free tickets
     * and showing the auto-pay dialog, and a successful or not-enough free send rewrites it to 1.
     */
    private var taskInfo: FansApiGroupTaskPage.Response? = null
    private var giftModel: GiftModel? = null
    /**
     * Passed as the title of the fans contribution rank page.
     */
    private var groupName: String? = ""
    /**
     * Looks up the gift on the first call and keeps it in giftModel. If the lookup does not return
     * a GiftModel, the field stays null and the next call looks it up again.
     */
    private fun getGiftModel(giftId: Int): GiftModel? {
        if (giftModel == null) {
            val value = FansGroupGiftConstant.giftRequestInterface?.getGiftById(giftId)
            giftModel = if (value is GiftModel) {
                value
            } else {
                null
            }
        }
        return giftModel
    }

    init {
        setView(R.layout.fragment_fansgroup_ticket, inflater, group)
    }

    /**
     * Fills the state fields from the fragment arguments with safe casts, so a missing or wrongly
     * typed entry becomes null rather than throwing.
     */
    private fun initData() {
        manager.fragment.arguments?.run {
            currentDiamondConfigs = getSerializable("currentDiamondConfigs") as? MallFansListDiamond.PriceConfig
            taskInfo = getSerializable("taskInfo") as? FansApiGroupTaskPage.Response
            response = getSerializable("ticketInfo") as? FansPopularTicketSendInfo.Response
        }
        // Runs after the arguments are read and after txtPopularMore is bound in initViews. If it
        // ran earlier, the safe call on txtPopularMore would silently skip this text.
        if (taskInfo?.groupStatus == 4) {
            txtPopularMore?.setText(R.string.popularity_list24_970)
        }
    }

    /**
     * When the page was opened from the live top label dialog, the new fragment is posted on
     * EventBus3 instead of being added through the base class.
     */
    override fun addFragmentForLivingRoom(fragment: BaseFragment, tag: String) {
        if (isFromLiveTopLabelDialog) {
            EventBus3.getInstance().post(fragment)
        } else {
            super.addFragmentForLivingRoom(fragment, tag)
        }
    }

    override fun initViews() {
        val toolBar = UpToolBar(this.view, this.manager.getContext())
        toolBar.setNavigationOnClickListener { finish() }

        txtContribution = this.view?.findViewById(R.id.txtContribution)
        // Android reads cornerRadii as x/y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. The LTR array therefore rounds the top-right and bottom-left
        // corners, and the RTL array rounds the top-left and bottom-right corners.
        txtContribution?.run {
            (GradientDrawable()).run {
                val radius = getDimensionPixelSize(R.dimen.twentydp).toFloat()
                if (CommonUtils.isRtlLayout(manager.getContext())) {
                    this.cornerRadii = floatArrayOf(
                            radius, radius, 0f, 0f,
                            radius, radius, 0f, 0f
                    )
                } else {
                    this.cornerRadii = floatArrayOf(
                            0f, 0f, radius, radius,
                            0f, 0f, radius, radius
                    )
                }
                this.setColor(getColor(R.color.white))
                background = this
            }
        }
        // The class itself handles clicks, and onClicked dispatches on the view id.
        txtContribution?.setOnClickListener(this)

        txtPopularRank = this.view?.findViewById(R.id.txtPopularRank)
        txtPopularRankAssist = this.view?.findViewById(R.id.txtPopularRankAssist)
        txtPopularRankAssist?.setOnClickListener(this)

        ivTicketBg = this.view?.findViewById(R.id.ivTicketBg)
        ivTicketBg?.run {
            (GradientDrawable()).run {
                this.cornerRadius = getDimensionPixelSize(R.dimen.eight_dp).toFloat()
                this.setColor(Color.parseColor("#FDFAFF"))
                background = this
            }
        }
        ivTicketGiftBg = this.view?.findViewById(R.id.ivTicketGiftBg)
        ivTicketGiftBg?.run {
            (GradientDrawable()).run {
                this.shape = GradientDrawable.OVAL
                this.setColor(Color.parseColor("#FFB9D1"))
                background = this
            }
        }
        ivTicketGift = this.view?.findViewById(R.id.ivTicketGift)
        txtPopularGift = this.view?.findViewById(R.id.txtPopularGift)
        txtPopularRankDesc = this.view?.findViewById(R.id.txtPopularRankDesc)

        txtSendPopular = this.view?.findViewById(R.id.txtSendPopular)
        txtSendPopular?.setOnClickListener(this)

        ivTicketFreeBg = this.view?.findViewById(R.id.ivTicketFreeBg)
        ivTicketFreeBg?.run {
            (GradientDrawable()).run {
                this.cornerRadius = getDimensionPixelSize(R.dimen.eight_dp).toFloat()
                this.setColor(Color.parseColor("#F2F4F8"))
                background = this
            }
        }
        txtPopularFree = this.view?.findViewById(R.id.txtPopularFree)
        txtPopularFreeDesc = this.view?.findViewById(R.id.txtPopularFreeDesc)

        txtSendFree = this.view?.findViewById(R.id.txtSendFree)
        txtSendFree?.setOnClickListener(this)

        txtGuide = this.view?.findViewById(R.id.txtGuide)
        txtGuide?.setOnClickListener(this)

        // Has to be bound before initData runs, because initData may set this view's text.
        txtPopularMore = this.view?.findViewById(R.id.txtPopularMore)

        // initData and initUid run before the request is built, since the request reads hostUid
        // and roomId.
        initData()
        initUid()
        // request the popular ticket info
        sendMsgToManager(520023,
                FansPopularTicketSendInfo.Request.newBuilder()
                        .setRid(hostUid)
                        .setRoomId(roomId.toInt())
                        .build())
    }

    /**
     * super.onClicked runs first for every click. Any exception from a branch is caught and only
     * its message is logged, so a failed click leaves the page as it was.
     */
    override fun onClicked(view: View?) {
        try {
            super.onClicked(view)
            when (view?.id) {
                R.id.txtGuide -> {
                    val fragment = ComWebViewFragment()
                    val model = WebViewModel().setTitle(AppApiConfigs.fansGroupPopularGuideUrl).setStartTime(hostUid)
                    // sourceType is 3 when the page was opened from the live top label dialog, and
                    // 2 otherwise.
                    model.sourceType = if (isFromLiveTopLabelDialog) {
                        3
                    } else {
                        2
                    }
                    // setEndTime returns the model, so the room id is set on the same model that
                    // is wrapped in the params.
                    val params = WebViewParams(model.setEndTime(roomId))
                    params.setDialog(false)
                    params.setNeedToolBar(false)
                    fragment.setWebViewParams(params)
                    addFragmentForLivingRoom(fragment, "FansGroupGuidPopularWebFragment")
                }
                R.id.txtContribution -> {
                    val model = RankTypeModel()
                    // Shows the fans ranking for this host and room, titled with groupName.
                    model.setName(RankListManager.RankType.FAN_POPULAR_FANS.toString())
                    model.setEnabled(false)
                    model.setHot(true)
                    model.setId(hostUid)
                    model.setStartTime(roomId)
                    model.setTitle(groupName)
                    model.setRecommended(isFromLiveTopLabelDialog)
                    val fragment = RankDetailFragment.newInstance(model, "")
                    // arguments is only non-null if newInstance set a bundle; without one,
                    // taskInfo is not passed on.
                    fragment.arguments?.putSerializable("taskInfo", taskInfo)
                    addFragmentForLivingRoom(fragment, "FansGroupRankFansFragment")
                }
                R.id.txtPopularRankAssist -> {
                    val model = RankTypeModel()
                    // Same setup as the contribution page, but with the FAN_POPULAR rank type and
                    // a fixed title.
                    model.setName(RankListManager.RankType.FAN_POPULAR.toString())
                    model.setEnabled(false)
                    model.setHot(true)
                    model.setId(hostUid)
                    model.setStartTime(roomId)
                    model.setTitle("FansGroupTicketDC")
                    model.setRecommended(isFromLiveTopLabelDialog)
                    val fragment = RankDetailFragment.newInstance(model, "")
                    fragment.arguments?.putSerializable("taskInfo", taskInfo)
                    addFragmentForLivingRoom(fragment, "FansGroupRankFragment")
                }
                R.id.txtSendPopular -> {
                    // Ignores taps while the button is hidden. If no ticket info has loaded yet,
                    // response is null and nothing is bought.
                    if (txtSendPopular?.visibility != View.VISIBLE) return
                    response?.run {
                        buyTicket(giftId)
                    }
                }
                R.id.txtSendFree -> {
                    // Stops only when a loaded reply reports zero free tickets. With no reply
                    // loaded, the comparison is false and the tap goes on.
                    if (response?.freeTicketNum == 0) return
                    // A missing taskInfo also counts as not equal to 1, and the dialog then
                    // receives status 1.
                    if (taskInfo?.groupStatus != 1) {
                        showAutoPayOrCancelDialog(taskInfo?.groupStatus ?: 1)
                    } else {
                        val builder = FansPopularTicketSend.Request.newBuilder()
                                .setRid(hostUid)
                                .setRoomId(roomId.toInt())
                        // The price id and ticket count are added only when their sources exist.
                        // Otherwise the builder keeps its defaults.
                        currentDiamondConfigs?.let { builder.setPriceId(it.id) }
                        response?.let { builder.setTicketNum(it.freeTicketNum) }
                        // send the free popular tickets
                        sendMsgToManager(520026, builder
                                .setTransactionId("free-popular-ticket-${UserSession.getUserId()}-${System.currentTimeMillis()}")
                                .build())
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions end here without rethrowing.
            Logger6.error(e.message)
        }
    }

    /**
     * After one or more sends (sendCount above zero), asks for the ticket info again before the
     * base class finishes its own stop handling.
     */
    override fun lianStop() {
        if (sendCount > 0) {
            sendMsgToManager(520023,
                    FansPopularTicketSendInfo.Request.newBuilder()
                            .setRid(hostUid)
                            .setRoomId(roomId.toInt())
                            .build())
        }
        super.lianStop()
    }

    /**
     * Asks for the cached gift by its id, and does nothing until getGiftModel has stored a gift.
     */
    override fun lianGift() {
        giftModel?.run {
            FansGroupGiftConstant.giftRequestInterface?.requestByGift(giftModel?.giftId ?: 0)
        }
    }

    /**
     * Draws the cached info reply again, so the views go back to the last known state. It does
     * nothing when no reply is cached.
     */
    fun onError() {
        response?.run {
            onResponse(this)
        }
    }

    /**
     * Draws a send reply the same way as an info reply, but does not store it in response and does
     * not change the gift image.
     */
    fun onResponse(response: FansPopularTicketSend.Response?) {
        response?.run {
            // A rank of 0 shows as "--", and a rank above fansPopularRankMax shows the maximum
            // with a plus. For example, with a maximum of 100, rank 150 shows "100+" and rank 7
            // shows 7.
            val rankNum = if (this.rankNum == 0) "--" else if (this.rankNum > FansGroupNewDC.fansPopularRankMax) "${FansGroupNewDC.fansPopularRankMax}+" else this.rankNum
            txtPopularRank?.setText(Html.fromHtml(StringFormatter.format(getString(R.string.popularity_list11_970), "<font color=\"#BC5825\">${rankNum}</font>")))
            // The assist line is picked in order. A gap of zero or less uses the fixed string,
            // rank 1 uses list8, an unranked or out-of-range rank uses list6, and everything else
            // uses list7. For example, rank 5 with a gap of 30 uses list7 with quantity 30.
            if (this.diffPopularInRank <= 0) {
                txtPopularRankAssist?.setText(R.string.popularity_list1_970)
            } else {
                if (this.rankNum == 1) {
                    txtPopularRankAssist?.setText(StringFormatter.getQuantityString(R.plurals.popularity_list8_970, this.diffPopularInRank.toInt()))
                } else {
                    if (this.rankNum > FansGroupNewDC.fansPopularRankMax || this.rankNum == 0) {
                        txtPopularRankAssist?.setText(StringFormatter.getQuantityString(R.plurals.popularity_list6_970, this.diffPopularInRank.toInt()))
                    } else {
                        txtPopularRankAssist?.setText(StringFormatter.getQuantityString(R.plurals.popularity_list7_970, this.diffPopularInRank.toInt()))
                    }
                }
            }
            // Shows the tickets sent so far against maxTicketNum, then how much popularity each
            // ticket adds.
            txtPopularGift?.setText(StringFormatter.format(getString(R.string.popularity_list12_970), this.hasSendNum, this.maxTicketNum))
            txtPopularRankDesc?.setText(StringFormatter.format(getString(R.string.popularity_list29_970), this.everyTicketAddPopular))

            // The tag records the last drawn free-ticket state as status_freeTickets_watchedTime,
            // for example "1_3_12". The free section is drawn again only when one of these three
            // values changes; canSend is not part of the key.
            if (txtSendFree?.tag != "${taskInfo?.groupStatus}_${this.freeTicketNum}_${this.hasWatchLiveTime}") {
                txtSendFree?.tag = "${taskInfo?.groupStatus}_${this.freeTicketNum}_${this.hasWatchLiveTime}"
                txtPopularFree?.setText(StringFormatter.format(getString(R.string.popularity_list20_970), this.freeTicketNum))
                // Outside status 1, the button shows the disabled style when no free tickets are
                // left. Otherwise it shows an outlined button with the alternate text.
                if (taskInfo?.groupStatus != 1) {
                    txtPopularFreeDesc?.setText(R.string.popularity_list25_970)
                    if (this.freeTicketNum == 0) {
                        txtSendFree?.setText(R.string.popularity_list_970)
                        txtSendFree?.setTextColor(getColor(R.color.white))
                        txtSendFree?.setBackgroundResource(R.drawable.set_button_rounded_default)
                    } else {
                        txtSendFree?.setText(R.string.popularity_list23_970)
                        txtSendFree?.setTextColor(getColor(R.color.colorPrimaryDark))
                        txtSendFree?.run {
                            (GradientDrawable()).run {
                                this.setStroke(getDimensionPixelSize(R.dimen.stroke_width), getColor(R.color.colorPrimaryDark))
                                this.cornerRadius = getDimensionPixelSize(R.dimen.btn_corner_default).toFloat()
                                background = this
                            }
                        }
                    }
                } else {
                    // Formats the watch-time rule and the minutes already watched with the minute
                    // plural.
                    txtPopularFreeDesc?.setText(StringFormatter.format(getString(R.string.popularity_list21_970), StringFormatter.getQuantityString(R.plurals.live_pack_remain_minute_plural, this.watchLiveTime), this.watchLiveTicket, StringFormatter.getQuantityString(R.plurals.live_pack_remain_minute_plural, this.hasWatchLiveTime)))
                    txtSendFree?.setText(R.string.popularity_list_970)
                    txtSendFree?.setTextColor(getColor(R.color.white))
                    // Only in status 1 does the button get the active background, and only when
                    // sending is allowed and free tickets remain.
                    if (this.canSend && this.freeTicketNum != 0) {
                        txtSendFree?.setBackgroundResource(R.drawable.btn_normal_bg)
                    } else {
                        txtSendFree?.setBackgroundResource(R.drawable.set_button_rounded_default)
                    }
                }
            }
        }
    }

    /**
     * Handles the reply to a free-ticket send. A null reply shows the network error toast, and
     * codes not listed here are ignored.
     */
    fun onFreeSendResponse(response: FansRankResponse<*>?) {
        if (response == null) {
            manager.showToastShort(R.string.net_error)
        } else {
            when (response.code) {
                ResultResponse.Code.SC_SUCCESS -> {
                    // On success, FansGroupNewDC is marked for refresh, the group status is set to
                    // 1, and canSend is cleared in the cached info.
                    FansGroupNewDC.setNeedRefresh(true)
                    if (taskInfo?.groupStatus != 1) {
                        taskInfo = taskInfo?.toBuilder()?.setGroupStatus(1)?.build()
                    }
                    this.response = this.response?.toBuilder()?.setCanSend(false)?.build()
                    txtPopularMore?.setText(R.string.popularity_list19_970)
                    // The embedded reply is drawn only if it is a FansPopularTicketSend.Response;
                    // any other payload is skipped.
                    response.response?.run {
                        if (this is FansPopularTicketSend.Response) {
                            onResponse(this)
                        }
                    }
                }
                // Not enough tickets still moves the status to 1, so the next tap sends directly
                // instead of showing the dialog.
                ResultResponse.Code.FANS_GROUP_TICKET_NUM_NOT_ENOUGH -> {
                    if (taskInfo?.groupStatus != 1) {
                        taskInfo = taskInfo?.toBuilder()?.setGroupStatus(1)?.build()
                    }
                }
                ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH -> showCoinsDialog()
                ResultResponse.Code.SC_FANS_FOLLOW_NOT_JOIN, ResultResponse.Code.FANS_GROUP_NEED_LIGHT_OR_JOIN -> manager.showToastShort(R.string.uplive_true_love_not_joined_960)
                else -> {}
            }
        }
    }

    /**
     * Sends the same free-ticket request as the status-1 branch of onClicked, without checking the
     * status or the free ticket count.
     */
    override fun autoPayFansGroup() {
        val builder = FansPopularTicketSend.Request.newBuilder()
                .setRid(hostUid)
                .setRoomId(roomId.toInt())
        currentDiamondConfigs?.let { builder.setPriceId(it.id) }
        response?.let { builder.setTicketNum(it.freeTicketNum) }
        sendMsgToManager(520026, builder
                .setTransactionId("free-popular-ticket-${UserSession.getUserId()}-${System.currentTimeMillis()}")
                .build())
    }

    /**
     * Applies pushed values to a copy of the cached info and draws it through onResponse, which
     * stores the copy. Each listed key must be present: Gson returns null for a missing key, and
     * the as-call then throws. The gift id, canSend and the popularity per ticket keep their
     * cached values.
     */
    override fun updateTicketInfo(jsonObject: JsonObject) {
        response?.run {
            onResponse(this.toBuilder().apply {
                rankNum = jsonObject["rankNum"].asInt
                hasSendNum = jsonObject["hasSendNum"].asInt
                diffPopularInRank = jsonObject["diffPopularInRank"].asLong
                freeTicketNum = jsonObject["freeTicketNum"].asInt
                watchLiveTime = jsonObject["watchLiveTime"].asInt
                watchLiveTicket = jsonObject["watchLiveTicket"].asInt
                hasWatchLiveTime = jsonObject["hasWatchLiveTime"].asInt
                maxTicketNum = jsonObject["maxTicketNum"].asInt
            }.build())
        }
    }

    /**
     * Main entry for info replies. It stores a non-null reply and draws every part of the page,
     * including the gift image.
     */
    fun onResponse(response: FansPopularTicketSendInfo.Response?) {
        if (response == null) {
            // A null reply falls back to drawing the cached info, and nothing is drawn when no
            // info is cached.
            onError()
        } else {
            // Stored before drawing, so that onError, the send paths and pushed updates use this
            // reply.
            this.response = response
            val rankNum = if (response.rankNum == 0) "--" else if (response.rankNum > FansGroupNewDC.fansPopularRankMax) "${FansGroupNewDC.fansPopularRankMax}+" else response.rankNum
            txtPopularRank?.setText(Html.fromHtml(StringFormatter.format(getString(R.string.popularity_list11_970), "<font color=\"#BC5825\">${rankNum}</font>")))
            if (response.diffPopularInRank <= 0) {
                txtPopularRankAssist?.setText(R.string.popularity_list1_970)
            } else {
                if (response.rankNum == 1) {
                    txtPopularRankAssist?.setText(StringFormatter.getQuantityString(R.plurals.popularity_list8_970, response.diffPopularInRank.toInt()))
                } else {
                    if (response.rankNum > FansGroupNewDC.fansPopularRankMax || response.rankNum == 0) {
                        txtPopularRankAssist?.setText(StringFormatter.getQuantityString(R.plurals.popularity_list6_970, response.diffPopularInRank.toInt()))
                    } else {
                        txtPopularRankAssist?.setText(StringFormatter.getQuantityString(R.plurals.popularity_list7_970, response.diffPopularInRank.toInt()))
                    }
                }
            }

            // The gift comes from getGiftModel, so the image URL is the stored gift's URL once one
            // has been found.
            ivTicketGift?.setImageURI(getGiftModel(response.giftId)?.bigPicUrl)
            txtPopularGift?.setText(StringFormatter.format(getString(R.string.popularity_list12_970), response.hasSendNum, response.maxTicketNum))
            txtPopularRankDesc?.setText(StringFormatter.format(getString(R.string.popularity_list29_970), response.everyTicketAddPopular))

            // Uses the same change key as the send-reply path, so a send reply and an info reply
            // with equal values do not draw the free section twice.
            if (txtSendFree?.tag != "${taskInfo?.groupStatus}_${response.freeTicketNum}_${response.hasWatchLiveTime}") {
                txtSendFree?.tag = "${taskInfo?.groupStatus}_${response.freeTicketNum}_${response.hasWatchLiveTime}"
                txtPopularFree?.setText(StringFormatter.format(getString(R.string.popularity_list20_970), response.freeTicketNum))
                if (taskInfo?.groupStatus != 1) {
                    txtPopularFreeDesc?.setText(R.string.popularity_list25_970)
                    if (response.freeTicketNum == 0) {
                        txtSendFree?.setText(R.string.popularity_list_970)
                        txtSendFree?.setTextColor(getColor(R.color.white))
                        txtSendFree?.setBackgroundResource(R.drawable.set_button_rounded_default)
                    } else {
                        txtSendFree?.setText(R.string.popularity_list23_970)
                        txtSendFree?.setTextColor(getColor(R.color.colorPrimaryDark))
                        txtSendFree?.run {
                            (GradientDrawable()).run {
                                this.setStroke(getDimensionPixelSize(R.dimen.stroke_width), getColor(R.color.colorPrimaryDark))
                                this.cornerRadius = getDimensionPixelSize(R.dimen.btn_corner_default).toFloat()
                                background = this
                            }
                        }
                    }
                } else {
                    txtPopularFreeDesc?.setText(StringFormatter.format(getString(R.string.popularity_list21_970), StringFormatter.getQuantityString(R.plurals.live_pack_remain_minute_plural, response.watchLiveTime), response.watchLiveTicket, StringFormatter.getQuantityString(R.plurals.live_pack_remain_minute_plural, response.hasWatchLiveTime)))
                    txtSendFree?.setText(R.string.popularity_list_970)
                    txtSendFree?.setTextColor(getColor(R.color.white))
                    if (response.canSend && response.freeTicketNum != 0) {
                        txtSendFree?.setBackgroundResource(R.drawable.btn_normal_bg)
                    } else {
                        txtSendFree?.setBackgroundResource(R.drawable.set_button_rounded_default)
                    }
                }
            }
        }
    }
}
