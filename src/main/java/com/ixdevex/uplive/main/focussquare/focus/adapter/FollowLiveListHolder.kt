/*
 * Binds one followed user's live room, taken from a FocusUserModel, into a square grid tile and
 * turns taps on that tile into navigation. The constructor runs initView, which finds the child
 * views, sizes the tile from the screen width and may inflate the country stub. setDatas then
 * fills the cover, border, name, viewer count, labels, limit and red-packet icons, the country
 * row, and either the multi-seat avatars or the guardian avatar. Along the way it stores the
 * LiveListModel in view tags. onClick reads those tags back to open the country or talent pages,
 * or to enter the room after network, VIP, country and recharge checks.
 */
package com.ixdevex.uplive.main.focussquare.focus.adapter

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import com.belderia.image.core.callback.OnImageLoadListener
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.live.model.LiveListRefreshModel
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity
import com.ixdevex.uplive.main.focussquare.focus.model.FocusUserModel
import com.ixdevex.uplive.main.hot.HotCountryActivity
import com.ixdevex.uplive.main.livelistnew.getLiveListMultiUserInfo
import com.ixdevex.uplive.main.social.SocialAvatarHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppDeviceUtils
import unnamed.BaseListDelegate
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.ClickThrottle
import unnamed.ImageUrlUtils
import unnamed.AppJumper
import unnamed.LabelSelectEvent
import unnamed.Logger6
import unnamed.OfficialAuthView2
import unnamed.RegionUtils2
import unnamed.ShowGuideCallback
import unnamed.StatisticsManager
import unnamed.UserSession

/**
 * liveType selects which statistics event is logged and changes some binding rules. models is the
 * adapter's list, which setDataOthers scans to find a section position.
 */
open class FollowLiveListHolder(xs1: BaseView?, view: View?, private val liveType: String?, var models: List<LiveListModel>?) :
    RecyclerHolder<FocusUserModel>(xs1, view), View.OnClickListener {

    var layoutLiveItem: View? = null

    var ivLiveImageBorder: PPImageView? = null

    var ivLiveImage: PPImageView? = null

    var txtLiveUserName: TextView? = null

    var txtLiveCount: TextView? = null

    var layoutBottomView: View? = null

    var txtLabel: TextView? = null

    var ivRedFlag: View? = null

    private var layoutLabelParent: View? = null
    var layoutVoicePay: View? = null
    private var layoutAllLabel: View? = null
    var ivImage1: ImageView? = null
    var ivImage2: ImageView? = null
    private var ivImage3: PPImageView? = null

    var dividerLabelImage: View? = null
    private var ivRoomLimit: View? = null

    /**
     * Only stored by setSelectType; the code shown never reads it.
     */
    private var labelSelect : LabelSelectEvent? = null

    var officialAuthView: OfficialAuthView2? = null
    /**
     * When set, its isCanRefresh flag is cleared just before any room entry.
     */
    private var refreshModel: LiveListRefreshModel? = null

    /**
     * When non-null, it replaces jumpRoom(model) as the action for entering a room, and receives
     * the tapped view.
     */
    var jumpRoom: View.OnClickListener? = null

    /**
     * Both size fields are set to realWidth, so the tile is square.
     */
    open var realHeight = 0

    var heightReal: Int = 0

    /**
     * Inflated only once, in setDataOthers, and only when a room first reports multi-seat users.
     */
    var viewStubAvatar: ViewStub? = null
    var layoutCountry: View? = null
    private var viewStubCountry: ViewStub? = null
    var txtLocation: TextView? = null

    private var showGuide: ShowGuideCallback? = null

    var flGuardian: View? = null
    var guardianAvatar: PPImageView? = null
    var labelModel: LanguageLabelModel? = null
    /**
     * When false, the tile always shows the username instead of the room title.
     */
    var isShowLiveName = true
    /**
     * Created lazily as the upper bounds of the hot-section buckets, in steps of 50.
     */
    private var logEventPosition: IntArray? = null

    var isMultiLive: Boolean = false

    var socialHotHolder: SocialAvatarHolder? = null

    var clientModel: ClientStatisticsModel? = null

    init {
        initView(view)
    }

    fun setLiveRefreshModel(refreshModel: LiveListRefreshModel?) {
        this.refreshModel = refreshModel
    }

    fun setSelectType(labelSelect: LabelSelectEvent?) {
        this.labelSelect = labelSelect
    }

    fun setShowGuide(showGuide: ShowGuideCallback?) {
        this.showGuide = showGuide
    }

    /**
     * Maps a list position to a 1-based bucket. The result is the index of the first bound greater
     * than the position, plus one. For example, 120 falls under 150 at index 2, giving 3.
     * Positions 0 to 49 give 1, and 300 or more give the array size, 6. Any exception falls back
     * to 1.
     */
    private fun getLogEventPosition(position: Int): Int {
        return try {
            if (logEventPosition == null) {
                logEventPosition = intArrayOf(50, 100, 150, 200, 250, 300)
            }
            if (position >= 300) {
                return logEventPosition?.size ?: 1
            }
            logEventPosition?.let {
                for (i in it.indices) {
                    if (position < it[i]) {
                        return i + 1
                    }
                }
            }
            1
        } catch (e: Exception) {
            1
        }
    }

    /**
     * On the hot explore list this always records the section bucket first. Tiles under a COUNTRY
     * label then stop, so they skip the second event. Otherwise liveType itself is recorded as the
     * event name, with "female" when the user gender is 2 and "male" for anything else.
     */
    private fun logEvent(model: LiveListModel?) {
        if (!TextUtils.isEmpty(liveType)) {
            if (liveType == "e_explore_hot_click") {
                StatisticsManager.recordEventWithParam(
                    "e_explore_hot_section_click", "${getLogEventPosition(model?.position ?: 0)}"
                )
            }
        }
        labelModel?.let {
            if (it.labelType == LanguageLabelModel.LabelType.COUNTRY) {
                return
            }
        }

        if (TextUtils.isEmpty(liveType)) {
            return
        }
        val v = if (UserSession.getUserGender() == 2) "female" else "male"
        StatisticsManager.recordEventWithParam(liveType ?: "", v)
    }


    /**
     * The stub must be inflated before layoutCountry and txtLocation can be found. Once it is
     * inflated, txtLocation is non-null, and setDataOthers and setDatas use that to tell whether
     * the country row exists.
     */
    fun initLocation() {
        viewStubCountry = itemView?.findViewById(R.id.viewStubCountry) as ViewStub?
        viewStubCountry?.inflate()
        layoutCountry = itemView?.findViewById(R.id.layoutCountry)
        txtLocation = itemView?.findViewById(R.id.txtLocation)
        layoutCountry?.setOnClickListener(this)
    }

    open fun initUpOfficialAuthView() {
        officialAuthView =
            OfficialAuthView2.bind(itemView?.findViewById<PPImageView>(R.id.ivOfficialAuth))
    }

    /**
     * Called from the init block, where labelModel is still null. At that point only liveType and
     * the restricted-region check decide whether the country row is inflated: it is skipped for
     * the hot explore list, for restricted regions and for the avatar list type.
     */
    override fun initView(view: View?) {
        layoutLiveItem = view?.findViewById(R.id.layoutLiveItem)
        ivLiveImageBorder = view?.findViewById(R.id.ivLiveImageBorder)
        ivLiveImage = view?.findViewById(R.id.ivLiveImage)
        txtLiveUserName = view?.findViewById(R.id.txtLiveUserName)
        txtLiveCount = view?.findViewById(R.id.txtLiveCount)
        txtLabel = view?.findViewById(R.id.txtLabel)
        ivRedFlag = view?.findViewById(R.id.ivRedFlag)
        layoutLabelParent = view?.findViewById(R.id.layoutLabelParent)
        layoutVoicePay = view?.findViewById(R.id.layoutVoicePay)
        layoutAllLabel = view?.findViewById(R.id.layoutAllLabel)
        ivImage1 = view?.findViewById(R.id.ivImage1)
        ivImage2 = view?.findViewById(R.id.ivImage2)
        ivImage3 = view?.findViewById(R.id.ivImage3)
        dividerLabelImage = view?.findViewById(R.id.dividerLabelImage)
        ivRoomLimit = view?.findViewById(R.id.ivRoomLimit)
        flGuardian = view?.findViewById(R.id.flGuardian)
        guardianAvatar = view?.findViewById(R.id.guardianAvatar)
        viewStubAvatar = view?.findViewById(R.id.viewStubAvatar)
        layoutBottomView = view?.findViewById(R.id.layoutBottomView)


        initUpOfficialAuthView()

        // Clicks on the whole tile and on the label both go to onClick, which tells them apart by
        // view id.
        itemView.setOnClickListener(this)
        txtLabel?.setOnClickListener(this)

        if ((liveType != "e_explore_hot_click") && !RegionUtils2.isRestrictedRegion()) {
            var isShowCountry = false
            labelModel?.let {
                if (it.labelType == LanguageLabelModel.LabelType.COUNTRY) {
                    isShowCountry = true
                }
            }
            if (!isShowCountry) {
                if (liveType != "avatar_live_list_type") {
                    initLocation()
                }
            }
        }

        // The tile gets realWidth for both sides. For example, a 1080 px safe width with six_dp at
        // 18 px gives (1080 - 54) / 2 = 513 px square. The bottom overlay gets the same height, so
        // it covers the whole tile.
        realHeight = realWidth
        heightReal = realHeight
        val layoutParams: ViewGroup.LayoutParams? = layoutLiveItem?.layoutParams

        layoutParams?.let {
            it.width = realHeight
            it.height = heightReal
            layoutLiveItem?.layoutParams = it
        }

        layoutBottomView?.layoutParams?.let {
            it.height = heightReal
        }

    }

    /**
     * Cycles three label backgrounds by position modulo 3. For example, position 4 gives remainder
     * 1 and therefore the second drawable. A negative position leaves a remainder of 0 or less and
     * falls to the third drawable.
     */
    open fun getLabelBgResId(position: Int): Int {
        val p = position % 3
        var drawable = R.drawable.btn_label_round_corner_1
        when (p + 1) {
            1 -> {
                drawable = R.drawable.btn_label_round_corner_1
            }
            2 -> {
                drawable = R.drawable.btn_label_round_corner_2
            }
            else -> {
                drawable = R.drawable.btn_label_round_corner_3
            }
        }
        return drawable
    }

    fun jumpRoom(model: LiveListModel?) {
        // Rapid repeat taps are throttled only while DebugConfig2 is enabled. Otherwise every call
        // goes through.
        if (DebugConfig2.isEnabled()) {
            if (!ClickThrottle.canClick()) {
                return
            }
        }

        refreshModel?.let {
            if (refreshModel != null) {
                refreshModel?.isCanRefresh = false
            }
        }

        logEvent(model)
        // Room entry itself is done by the manager's message handler, which receives code 10107
        // with the model as its object.
        manager.sendMessage(manager.obtainMessage(10107, model))
    }

    /**
     * Every branch runs inside one try block. Any exception, such as a non-numeric vipLimit
     * failing toInt, is only logged, and the tap then does nothing.
     */
    override fun onClick(v: View) {
        try {
            when (v.id) {
                R.id.layoutCountry -> {
                    // The tag is the LiveListModel placed by setDataOthers. A model without a
                    // country code opens nothing.
                    if (v.tag is LiveListModel) {
                        val model = v.tag as LiveListModel
                        if (TextUtils.isEmpty(model.countryCode)) {
                            return
                        }
                        val language = LanguageLabelModel()
                        language.key = model.countryCode
                        language.value = model.countryName
                        language.labelType = LanguageLabelModel.LabelType.COUNTRY
                        AppJumper.startActivityWithParcelable(
                            manager.getContext(),
                            HotCountryActivity::class.java,
                            "language",
                            language
                        )
                    }
                    return
                }

                R.id.txtLabel -> {
                    // In LIVE HOUSE mode setDatas sets this tag to null, so tapping the label then
                    // only returns.
                    if (v.tag is LiveDetailInfoOuterClass.LiveLabel) {
                        StatisticsManager.logStatisticsEventLegacy(manager.getContext(), "host_tag_clicked_1")
                        val model = v.tag as LiveDetailInfoOuterClass.LiveLabel
                        val language = LanguageLabelModel()
                        language.key = model.labelValue
                        language.value = model.labelName
                        language.labelType = LanguageLabelModel.LabelType.TALENT
                        AppJumper.startActivityWithParcelable(
                            manager.getContext(),
                            DiscoverByLanguageActivity::class.java,
                            "language",
                            language
                        )
                    }
                    return
                }

                else -> {}

            }
            // From here on, the tap came from the tile itself, and its tag is the model set in
            // setDatas.
            if (!AppDeviceUtils.isAnyNetworkConnected(manager.getContext())) {
                manager.showToastShort(R.string.net_error)
                return
            }

            val model = v.tag as LiveListModel?
            model?.let {
                if (!it.canJumpRoom()) {
                    return@let
                }
                val vipLimit = it.vipLimit
                val userVipGrade = UserSession.getUserVipGrade()
                // Limit dialogs are shown only when the manager is a BaseListDelegate; with any
                // other manager every check is skipped and the room is entered directly. Example:
                // vipLimit "3" with a user grade of 2 shows the VIP dialog and stops there.
                if (!TextUtils.isEmpty(vipLimit) && manager is BaseListDelegate
                    && userVipGrade < vipLimit!!.toInt()
                ) {
                    (manager as BaseListDelegate).showVipLimitDialog(vipLimit)
                } else {
                    if (!TextUtils.isEmpty(it.countryLimit) && manager is BaseListDelegate) {
                        val countryLimit = it.countryLimit
                        val countryCode = UserSession.getCountry()
                        // This is a substring test on the limit text, so the user's country code
                        // only has to appear somewhere inside countryLimit.
                        if (!countryLimit.contains(countryCode)) {
                            (manager as BaseListDelegate).showCountryLimitDialog()
                            return@let
                        }
                    }

                    //充值直播间
                    if (it.isRechargeLive && manager is BaseListDelegate) {
                        (manager as BaseListDelegate).showRechargeDialog(it,
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    dialog.dismiss()
                                    StatisticsManager.logStatisticsEventLegacy(
                                        manager.getContext(),
                                        "private_live_pay_ok"
                                    )
                                    // The flag is set on the model before entry, once the user has
                                    // confirmed payment in the dialog.
                                    it.isHasAgreePay = true
                                    if (jumpRoom != null) {
                                        refreshModel?.let {
                                            if (refreshModel != null) {
                                                refreshModel?.isCanRefresh = false
                                            }
                                        }

                                        jumpRoom?.onClick(v)
                                    } else {
                                        // Inside this listener the outer it is the LiveListModel,
                                        // because the refreshModel let block has already closed.
                                        jumpRoom(it)
                                    }
                                }
                            })
                    } else {
                        if (jumpRoom != null) {
                            refreshModel?.let {
                                if (refreshModel != null) {
                                    refreshModel?.isCanRefresh = false
                                }
                            }
                            jumpRoom?.onClick(v)
                        } else {
                            jumpRoom(it)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logMessage(e.message)
        }
    }

    /**
     * Recomputes the square size for the new screen width. Assigning the params back to
     * layoutLiveItem makes it lay out again with the new size.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        realHeight = realWidth
        heightReal = realHeight
        var layoutParams: ViewGroup.LayoutParams? = layoutLiveItem?.layoutParams

        layoutParams?.let {
            it.width = realHeight
        }
        layoutParams?.let {
            it.height = heightReal
        }

        layoutLiveItem?.layoutParams = layoutParams


    }

    /**
     * Creates SocialAvatarHolder only the first time a multi-seat room is bound, because a
     * ViewStub can be inflated only once. Later rebinds reuse the same holder.
     */
    open fun setDataOthers(data: LiveListModel, position: Int) {

        if (data.getMultiNum() > 0) {
            if (socialHotHolder == null) {
                viewStubAvatar?.inflate()
                socialHotHolder = SocialAvatarHolder().apply { this.init(itemView) }
            }
            layoutCountry?.visibility = View.GONE
        } else if (txtLocation != null && !TextUtils.isEmpty(data.countryName)) {
            txtLocation?.text = data.countryName
            layoutCountry?.visibility = View.VISIBLE
        } else {
            layoutCountry?.visibility = View.GONE
        }

        // This sets the tile's own index first. Because layoutCountry's tag is this same object,
        // later changes to position are also seen by onClick and logEvent.
        data.position = position
        layoutCountry?.tag = data
        // Walks backwards to the nearest item of viewType 15 and copies its position. For example,
        // with a divider at index 0 holding position 2, the item at index 2 gets position 2. If
        // index 0 is reached without finding a divider, the position becomes 0. At position 0 the
        // loop never runs, so the value stays 0.
        if (models != null && models!!.size > position) {
            var position2 = 1
            var i = position - 1
            while (i >= 0) {
                // a divider item (view type 15) carries the position of its section
                if (models!![i].viewType == 15) {

                    if (models!!.get(i) != null) {
                        position2 = models!!.get(i).position
                    }
                    data.position = position2
                    break
                } else if (i == 0) {
                    data.position = 0
                }
                i--

            }
        }
    }

    /**
     * Asks for the cover with the "_300_300" suffix appended to its URL. A load failure is only
     * logged, with the original URL and the uid.
     */
    fun setImageURI(coverUrl: String?, uid: Long) {
        val url: String? = ImageUrlUtils.appendSuffix(coverUrl, "_300_300")

        ivLiveImage?.setImageURI(url, object : OnImageLoadListener {
            override fun onCompleted(view: PPImageView, url: Uri) {
            }

            override fun onFailed(view: PPImageView, url: Uri, exception: Throwable) {
                Logger6.debug("onFailure:" + javaClass.simpleName, "url:" + coverUrl + "  id:" + uid + "}")
            }
        })

    }

    /**
     * Half of the safe activity width, after subtracting three six_dp gaps, for a two-column grid.
     */
    val realWidth: Int
        get() = (AppDeviceUtils.getSafeActivityWidth(manager.getContext()) - PixelUtils.getDimensionPixelSize(
            manager.getContext(), R.dimen.six_dp
        ) * 3) / 2

    open fun showCountryFlag(): Boolean {
        return !UserConfigs.isCountryFlagHidden()
    }


    /**
     * Binds one tile. Any exception is logged and binding stops where it failed, so the tile can
     * be left partly updated.
     */
    override fun setDatas(data: FocusUserModel, position: Int) {
        try {
            var liveDetailInfo: LiveListModel
            // A FocusUserModel with no live info leaves the tile untouched.
            val live = data.liveDetailInfo ?: return
            liveDetailInfo = live
            itemView.tag = liveDetailInfo

            // ivLiveImage's tag remembers which model the cover was last loaded for. When the uid
            // matches, the cover, official badge and country name are not reloaded; the country
            // name is filled in only if it is missing.
            if (ivLiveImage?.tag != null && ivLiveImage?.tag is LiveListModel && liveDetailInfo.uid == (ivLiveImage?.tag as LiveListModel).uid) {
                if (txtLocation != null) {
                    if (TextUtils.isEmpty(liveDetailInfo.countryName)) {
                        val countryName = AppDeviceUtils.getCountryName(liveDetailInfo.countryCode, manager.getContext())
                        liveDetailInfo.countryName = countryName
                    }
                }
            } else {

                // Cover choice, in order: the avatar cover for avatar rooms that have one, then
                // the live cover as auto-playing media, then the user's avatar.
                if (liveDetailInfo.isAvatarLiveRoom() && liveDetailInfo.avatarCoverUrl?.length ?: 0 > 0) {
                    setImageURI(liveDetailInfo.avatarCoverUrl, liveDetailInfo.uid)
                } else {
                    if (!TextUtils.isEmpty(liveDetailInfo.liveCoverUrl)) {
                        ivLiveImage?.setAutoPlayUrl(liveDetailInfo.liveCoverUrl)
                    } else {
                        setImageURI(liveDetailInfo.avatar, liveDetailInfo.uid)
                    }
                }
                ivLiveImage?.tag = liveDetailInfo

                officialAuthView?.setOfficialAuth(liveDetailInfo.officialAuth)
                if (null != txtLocation) {
                    liveDetailInfo.countryName =
                        AppDeviceUtils.getCountryName(liveDetailInfo.countryCode, manager.getContext())
                }
            }

            // The border reloads only when its URL differs from the one stored in the border's
            // tag.
            if (ivLiveImageBorder?.tag == null || ivLiveImageBorder?.tag !is String || !ivLiveImageBorder!!.tag.equals(
                    liveDetailInfo.borderPicUrl
                )
            ) {
                ivLiveImageBorder?.setAutoPlayUrl(liveDetailInfo.borderPicUrl)
                ivLiveImageBorder?.tag = liveDetailInfo.borderPicUrl
            }

            // The follow list, or isShowLiveName set to false, always shows the username.
            // Elsewhere the room title is shown, falling back to the username when the title is
            // empty.
            if (!TextUtils.isEmpty(liveType) && liveType == "e_explore_follow_click" || !isShowLiveName) {
                txtLiveUserName?.text = liveDetailInfo.username
            } else {
                txtLiveUserName?.text =
                    if (TextUtils.isEmpty(liveDetailInfo.roomTitle)) liveDetailInfo.username else liveDetailInfo.roomTitle
            }
            txtLiveCount?.text = liveDetailInfo.onlineTotalStr


            // A labels string containing ",9," switches the tile to LIVE HOUSE mode. In that mode
            // the icon views are hidden and the label shows fixed text with no click target.
            if (!TextUtils.isEmpty(liveDetailInfo.labels) && liveDetailInfo.labels.contains(",9,")) {
                layoutVoicePay?.visibility = View.GONE
                ivImage1?.visibility = View.GONE
                ivImage2?.visibility = View.GONE
                ivImage3?.visibility = View.GONE
                txtLabel?.visibility = View.VISIBLE
                txtLabel?.tag = null
                // ivImage3's tag records that the LIVE HOUSE text is already set, so repeat binds
                // skip setting it. The other branch resets that tag to "", so the next LIVE HOUSE
                // bind writes the text again.
                if (ivImage3?.tag == null || ivImage3?.tag != "livehouse") {
                    ivImage3?.tag = "livehouse"
                    txtLabel?.text = "LIVE HOUSE"
                }
            } else {
                ivImage3?.visibility = View.GONE
                ivImage3?.tag = ""
                // The first talent label is shown, and used as the tap target, unless this
                // holder's labelModel is itself of TALENT type.
                if ((labelModel == null
                    || labelModel?.labelType != LanguageLabelModel.LabelType.TALENT) && CommonUtils.isListNotEmpty(
                        liveDetailInfo.labelModels
                    )
                ) {
                    txtLabel?.visibility = View.VISIBLE
                    txtLabel?.tag = liveDetailInfo.labelModels.get(0)
                    txtLabel?.text = liveDetailInfo.labelModels.get(0).labelName

                    if (DebugConfig2.isEnabled()) {
                        txtLabel?.setBackgroundResource(
                            getLabelBgResId(position)
                        )
                    }
                    layoutLabelParent?.setBackgroundResource(R.drawable.main_label_dialog_bg)
                } else {
                    txtLabel?.visibility = View.GONE
                    layoutVoicePay?.visibility = View.GONE
                    dividerLabelImage?.visibility = View.GONE
                    ivImage1?.visibility = View.GONE
                    ivImage2?.visibility = View.GONE
                }
                // The list entries are drawable resource ids. With two or more entries, the first
                // two show with a divider between them. With exactly one, only the first shows. A
                // null entry in the two-icon case becomes 0.
                if (CommonUtils.isListNotEmpty(liveDetailInfo.liveLabelList)) {
                    if (liveDetailInfo.liveLabelList != null && liveDetailInfo.liveLabelList.size > 1) {
                        layoutVoicePay?.visibility = View.VISIBLE
                        if (ivImage1 != null) {
                            ivImage1?.setImageResource(liveDetailInfo.liveLabelList[0] ?: 0)
                        }
                        ivImage1?.visibility = View.VISIBLE
                        if (ivImage2 != null) {
                            ivImage2?.setImageResource(liveDetailInfo.liveLabelList[1] ?: 0)
                        }
                        ivImage2?.visibility = View.VISIBLE
                        dividerLabelImage?.visibility = View.VISIBLE
                    } else {
                        layoutVoicePay?.visibility = View.VISIBLE
                        dividerLabelImage?.visibility = View.GONE
                        ivImage1?.visibility = View.VISIBLE
                        ivImage2?.visibility = View.GONE
                        if (liveDetailInfo.liveLabelList != null) {
                            val resId: Int? = liveDetailInfo.liveLabelList.get(0)
                            resId?.let {
                                ivImage1?.setImageResource(resId)
                                ivImage1?.visibility = View.VISIBLE
                            }
                        }
                    }
                    // When no text label is visible, the label container's background is cleared.
                    if (txtLabel == null || txtLabel!!.visibility != View.VISIBLE) {
                        layoutLabelParent?.setBackgroundColor(Color.TRANSPARENT)
                    }
                } else {
                    layoutVoicePay?.visibility = View.GONE
                    dividerLabelImage?.visibility = View.GONE
                    ivImage1?.visibility = View.GONE
                    ivImage2?.visibility = View.GONE
                    if (txtLabel == null || txtLabel!!.visibility != View.VISIBLE) {
                        layoutLabelParent?.setBackgroundColor(Color.TRANSPARENT)
                    }
                }

            }
            // The lock icon shows whenever the room has a VIP or country limit. These are the same
            // two fields onClick checks before entering.
            if (TextUtils.isEmpty(liveDetailInfo.vipLimit) && TextUtils.isEmpty(liveDetailInfo.countryLimit)) {
                ivRoomLimit?.visibility = View.GONE
            } else {
                ivRoomLimit?.visibility = View.VISIBLE
            }


            ivRedFlag?.visibility = if (liveDetailInfo.isDelayRedPacketFlag) View.VISIBLE else View.GONE


            // This must run before the multi-seat block below, because it is what creates
            // socialHotHolder.
            setDataOthers(liveDetailInfo, position)

            // 公聚麦位设置
            if (liveDetailInfo.getMultiNum() > 0) {
                flGuardian?.visibility = View.GONE
                socialHotHolder?.setData(getLiveListMultiUserInfo(liveDetailInfo))
            } else {
                // Clearing the avatars handles a recycled holder that last showed a multi-seat
                // room.
                socialHotHolder?.setData(null)
                // 普通房间设置
                if (TextUtils.isEmpty(liveDetailInfo.guardStarAvatar)) {
                    flGuardian?.visibility = View.GONE
                } else {
                    // The guardian avatar is requested with the "_50_50" suffix appended to its
                    // URL.
                    guardianAvatar?.setImageURI(ImageUrlUtils.appendSuffix(liveDetailInfo.guardStarAvatar, "_50_50"))
                    flGuardian?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }
}
