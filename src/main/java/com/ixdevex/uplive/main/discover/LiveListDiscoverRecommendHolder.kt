/*
 * Shows one discover-feed section as a grid of live rooms, mixed with ad tiles, and sends taps on
 * to a room, a profile, a topic, a video, a web page or a filtered list. The outer holder keeps
 * the section's room list in `models` and works out the grid height from the item count and
 * `spanCount`. The inner adapter picks one of three item holders for each row by its view type.
 * Taps on a room tile go through `clickLiveImage`, which checks the network, VIP, country and
 * recharge rules before `jumpRoom` copies the list without its ad entries into
 * `LiveConfigs.liveListB` and sends message 10107. Ad tiles report banner exposure and click
 * events under a channel code taken from `liveType`.
 */
package com.ixdevex.uplive.main.discover

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.main.hot.HotCountryActivity
import com.ixdevex.uplive.main.livelistnew.getLanguageLabelModel
import com.ixdevex.uplive.main.livelistnew.getLiveListMultiUserInfo
import com.ixdevex.uplive.main.model.LiveListVisibleItemModel
import com.ixdevex.uplive.main.social.SocialAvatarHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.AdvertisementInfoOuterClass
import com.ixdevex.uplive.proto.DynamicTopicOuterClass
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass
import com.ixdevex.uplive.statistics.AnchorExposeUtils
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.statistics.StatisticsModelConvertImpl
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.video.detail.VideoDetailActivity
import com.ixdevex.uplive.video.topic.TopicActivity
import com.ixdevex.uplive.widget.UpGridView
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.google.gson.JsonParser
import unnamed.Analytics
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseGridAdapter
import unnamed.BaseListDelegate
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.ImageUrlUtils
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.LocationCache
import unnamed.RegionUtils2
import unnamed.StringFormatter
import unnamed.UserSession

/**
 * `liveType` selects the banner channel code for ad statistics: "e_explore_hot_click" gives 9,
 * "e_explore_nearby_click" gives 4 and "e_explore_new_click" gives 5. Any other value records no
 * banner events.
 */
class LiveListDiscoverRecommendHolder(manager: BaseView, view: View?, var liveType: String) : RecyclerHolder<LiveListModel>(manager, view) {

    /**
     * The section's current rooms. `setDatas` refills this list in place and then notifies the
     * adapter that was built from it, and `jumpRoom` copies it into the global list used for room
     * switching.
     */
    private var models: MutableList<LiveListModel> = ArrayList()
    /**
     * Stays -1 until `setViewType` is called. A value of 57 makes room exposure events use type 7
     * instead of 8.
     */
    private var viewType: Int = -1
    /**
     * Read once at construction, so a change to the user setting takes effect only when a new
     * holder is made.
     */
    private var isOccStyle = false
    /**
     * Column count used in the row formula for the grid height. It starts at 2 and only
     * `onConfigurationChanged` changes it.
     */
    private var spanCount = 2

    private var gridLanguageLiveList: UpGridView? = null
    private var layoutShowMore: View? = null
    private var adapter: LiveListDiscoverRecommendAdapter? = null
    private var visibleItem: LiveListVisibleItemModel? = null
    /**
     * Height in pixels of one grid row. It is computed in `initViews` and never recomputed.
     */
    private var mHeight = 0
    private var fiveDp = 0
    private var tenDp = 0

    /**
     * `isOccStyle` must be set before `initViews`, because `initViews` reads it to choose the grid
     * spacing and padding.
     */
    init {
        isOccStyle = UserConfigs.getIsOccidentStyle()
        initViews(view)
    }

    fun setViewType(viewType: Int) {
        this.viewType = viewType
    }

    /**
     * The checks run in order, and each one can stop the jump: network, a `LiveListModel` tag,
     * `canJumpRoom`, VIP grade, country limit, then recharge. Any exception, such as a non-numeric
     * `vipLimit` failing `toInt`, is logged and nothing happens.
     */
    private fun clickLiveImage(view: View?) {
        try {
            if (!AppDeviceUtils.isAnyNetworkConnected(manager.context)) {
                manager.showToastShort(R.string.net_error)
                return
            }
            // The tag is the `LiveListModel` that `loadPic` stored on the cover image, so a tile
            // can only jump after it has been bound.
            if (view?.tag == null) {
                return
            }
            val liveListModel = view.getTag() as LiveListModel
            if (!liveListModel.canJumpRoom()) {
                return
            }
            val vipLimit = liveListModel.vipLimit
            val userVipGrade = UserSession.getUserVipGrade()
            // A grade of -1 skips the VIP check. For example, with `vipLimit` "3" and a user grade
            // of 2, the VIP dialog opens and no jump happens. With grade 3 or higher, the code
            // goes on to the country check.
            if (!TextUtils.isEmpty(vipLimit) && manager is BaseListDelegate && userVipGrade != -1 && userVipGrade < vipLimit.toInt()) {
                (manager as BaseListDelegate).showVipLimitDialog(vipLimit)
            } else {
                //有屏蔽国家
                if (!TextUtils.isEmpty(liveListModel.countryLimit) && manager is BaseListDelegate) {
                    // When `countryLimit` is not empty and does not contain the user's country
                    // code as a substring, the country dialog opens and the jump stops. The check
                    // runs only when the manager is a `BaseListDelegate`.
                    val limitCountry = liveListModel.countryLimit
                    val countryCode = UserSession.getCountryCode()
                    if (!limitCountry.contains(countryCode)) {
                        (manager as BaseListDelegate).showCountryLimitDialog()
                        return
                    }
                }
                // For a recharge room, the jump waits for the dialog callback, which marks the
                // payment as agreed, reports the event and closes the dialog. If the manager is
                // not a `BaseListDelegate`, the code falls through to a direct jump.
                if (liveListModel.isRechargeLive()) {
                    if (manager is BaseListDelegate) {
                        (manager as BaseListDelegate).showRechargeDialog(liveListModel) { dialog, _ ->
                            liveListModel.setHasAgreePay(true)
                            Analytics.reportEventByCountry(manager.context, "private_live_pay_ok")
                            dialog.dismiss()
                            jumpRoom(liveListModel)
                        }
                        return
                    }
                }
                jumpRoom(liveListModel)
            }
        } catch (e: Exception) {
            Logger6.logError("LiveListDiscoverRecommendHolder clickLiveImage Exception---> $e")
        }
    }

    /**
     * Turns off audio mode on the model, then fills the global `LiveConfigs.liveListB` with this
     * section's rooms before asking the manager to open the room through message 10107.
     */
    private fun jumpRoom(liveListModel: LiveListModel?) {
        if (liveListModel != null) {
            liveListModel.setAudioMode(false)
        }
        val bundle = Bundle()
        bundle.putParcelable("roominfo", liveListModel)
        try {
            // The list is created when it is null and then cleared, so it always holds only this
            // section's rooms. Each model with view type 34 is then taken out one at a time by
            // `remove`.
            if (LiveConfigs.liveListB == null) LiveConfigs.liveListB = java.util.ArrayList()
            LiveConfigs.liveListB.clear()
            LiveConfigs.liveListB.addAll(models)

            // 移除当前的广告位置
            for (model in models) {
                if (model.getViewType() == 34) {
                    LiveConfigs.liveListB.remove(model)
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
        // This runs even if building the list threw, so the room still opens when the copy fails.
        manager.sendMessage(manager.obtainMessage(10107, liveListModel))
    }

    /**
     * Binds the cover image and stores the model as the view's tag, which `clickLiveImage` later
     * reads back.
     */
    private fun loadPic(ivLiveImage: PPImageView?, liveListModel: LiveListModel) {
        try {
            // The image reloads only when the tag is missing, is not a `LiveListModel`, or has a
            // different avatar. Binding the same avatar twice therefore does not restart the load.
            if (ivLiveImage?.tag == null || !(ivLiveImage?.tag is LiveListModel) || (ivLiveImage.tag as LiveListModel).avatar != liveListModel.avatar) {
                ivLiveImage?.tag = liveListModel
                // Avatar rooms with a cover URL use that cover with the "_300_300" suffix.
                // Otherwise an empty `liveCoverUrl` falls back to the avatar with the same suffix,
                // and a non-empty one is played through `setAutoPlayUrl` without a suffix.
                if (liveListModel.isAvatarLiveRoom && !liveListModel.avatarCoverUrl.isNullOrEmpty()) {
                    ivLiveImage?.setImageURI(ImageUrlUtils.appendSuffix(liveListModel.avatarCoverUrl, "_300_300"))
                } else {
                    if (TextUtils.isEmpty(liveListModel.liveCoverUrl)) {
                        ivLiveImage?.setImageURI(ImageUrlUtils.appendSuffix(liveListModel.avatar, "_300_300"))
                    } else {
                        ivLiveImage?.setAutoPlayUrl(liveListModel.liveCoverUrl)
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logError("LiveListDiscoverRecommendHolder loadPic Exception---> $e")
        }
    }

    /**
     * Common base for the three grid item holders. Both `setData` overloads do nothing here, and
     * the adapter only calls the overload that takes a position.
     */
    open class BaseLiveDiscoverItemHolder<T>(manager: BaseView) : BaseHolder(manager) {
        override fun initViews(view: View) {}

        open fun setData(data: T) {}

        open fun setData(data: T, position: Int) {}
    }

    /**
     * Grid tile used when `isOccStyle` is true. It shows the cover, the room title or user name,
     * and one label badge.
     */
    inner class LiveListDiscoverRecommendItemOccidentHolder : BaseLiveDiscoverItemHolder<LiveListModel>(manager), View.OnClickListener {
        private var ivLiveImage: PPImageView? = null
        private var txtLiveUserName: TextView? = null
        private var layoutLabelParent: View? = null
        private var ivImage1: ImageView? = null
        private var txtLabel: TextView? = null

        override fun initContentView(parent: ViewGroup): View? {
            val contentView = LayoutInflater.from(manager.context).inflate(R.layout.item_discover_live_list_occident_layout, parent, false)
            initViews(contentView)
            return contentView
        }

        override fun initViews(view: View) {
            ivLiveImage = view.findViewById<View>(R.id.ivLiveImage) as PPImageView?
            txtLiveUserName = view.findViewById<View>(R.id.txtLiveUserName) as TextView?
            layoutLabelParent = view.findViewById(R.id.layoutLabelParent)
            ivImage1 = view.findViewById<View>(R.id.ivImage1) as ImageView?
            txtLabel = view.findViewById<View>(R.id.txtLabel) as TextView?
            ivLiveImage?.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            if (view?.id == R.id.ivLiveImage) {
                clickLiveImage(view)
            }
        }

        /**
         * The title falls back to `username` only when `roomTitle` is empty.
         */
        override fun setData(liveListModel: LiveListModel, position: Int) {
            super.setData(liveListModel, position)
            loadPic(ivLiveImage, liveListModel)
            txtLiveUserName?.text = if (TextUtils.isEmpty(liveListModel.roomTitle)) liveListModel.username else liveListModel.roomTitle
            // 如果label有9就显示
            if (!TextUtils.isEmpty(liveListModel.labels) && liveListModel.labels.contains(",9,")) {
                // `labels` is matched against ",9," with commas on both sides. For example,
                // ",3,9," matches, while a string that begins or ends with 9 without a comma does
                // not.
                ivImage1?.visibility = View.GONE
                txtLabel?.visibility = View.VISIBLE
                layoutLabelParent?.visibility = View.VISIBLE
                // The "livehouse" tag marks a view whose text is already set. A reused view keeps
                // its text, and the else branch clears the tag so that the next live-house row
                // writes the text again.
                if (ivImage1?.getTag() == null || ivImage1?.getTag() != "livehouse") {
                    ivImage1?.setTag("livehouse")
                    txtLabel?.text = "LIVE HOUSE"
                }
            } else {
                txtLabel?.visibility = View.GONE
                ivImage1?.tag = ""
                if (CommonUtils.isListNotEmpty(liveListModel.liveLabelList)) {
                    if (ivImage1 != null) {
                        // The first entry of `liveLabelList` is used as a drawable resource id,
                        // with 0 when it is null.
                        ivImage1?.setImageResource(liveListModel.liveLabelList?.get(0) ?: 0)
                    }
                    ivImage1?.visibility = View.VISIBLE
                    layoutLabelParent?.visibility = View.VISIBLE
                } else {
                    layoutLabelParent?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Grid tile used when `isOccStyle` is false. It shows the cover, the border, the name, the
     * distance, the first talent label, the country, the co-host avatars and the guardian avatar.
     */
    inner class LiveListDiscoverRecommendItemHolder : BaseLiveDiscoverItemHolder<LiveListModel>(manager), View.OnClickListener {
        private var ivLiveImage: PPImageView? = null
        private var ivLiveImageBorder: PPImageView? = null
        private var txtUserName: TextView? = null
        private var txtDistance: TextView? = null
        private var txtLabel: TextView? = null
        private var socialHotHolder: SocialAvatarHolder? = null
        private var layoutCountry: View? = null
        private var txtLocation: TextView? = null
        private var viewGradient: View? = null
        private var flGuardian: View? = null
        private var guardianAvatar: PPImageView? = null

        // 根据 position 循环取 btn_label_round_corner_1~3 作为标签背景
        private fun getLabelBgResId(position: Int): Int {
            // Picks one of three background drawables by position. For example, position 4 gives 4
            // % 3 + 1 = 2, which is `btn_label_round_corner_2`, so neighbouring tiles get
            // different colours.
            return try {
                val rangeNumber = position % 3 + 1
                val drawableName = "btn_label_round_corner_$rangeNumber"
                val resourceId = manager.context.resources.getIdentifier(
                    drawableName, "drawable", manager.context.packageName
                )
                resourceId
            } catch (e: Exception) {
                Logger6.logException(e)
                R.drawable.btn_label_round_corner_1
            }
        }

        private fun jumpRoom(liveListModel: LiveListModel?) {
            if (liveListModel != null) {
                liveListModel.setAudioMode(false)
            }
            val bundle = Bundle()
            bundle.putParcelable("roominfo", liveListModel)
            try {
                if (LiveConfigs.liveListB == null) LiveConfigs.liveListB = java.util.ArrayList()
                LiveConfigs.liveListB.clear()
                LiveConfigs.liveListB.addAll(models)

                // 移除当前的广告位置
                for (model in models) {
                    if (model.getViewType() == 34) {
                        LiveConfigs.liveListB.remove(model)
                    }
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            manager.sendMessage(manager.obtainMessage(10107, liveListModel))
        }

        override fun initContentView(parent: ViewGroup): View? {
            val contentView = LayoutInflater.from(manager.context).inflate(R.layout.item_main_live_list_nearby, parent, false)
            initViews(contentView)
            return contentView
        }

        /**
         * Click listeners go on the cover, the label and the country views. `onClick` tells them
         * apart by view id.
         */
        override fun initViews(view: View) {
            viewGradient = view.findViewById(R.id.viewGradient);
            viewGradient?.visibility = View.VISIBLE
            ivLiveImage = view.findViewById<View>(R.id.ivLiveImage) as PPImageView?
            ivLiveImageBorder = view.findViewById<View>(R.id.ivLiveImageBorder) as PPImageView?
            txtUserName = view.findViewById<View>(R.id.txtUserName) as TextView?
            txtDistance = view.findViewById<View>(R.id.txtDistance) as TextView?
            txtLabel = view.findViewById<View>(R.id.txtLabel) as TextView?
            layoutCountry = view.findViewById(R.id.layoutCountry)
            txtLocation = view.findViewById<View>(R.id.txtLocation) as TextView?
            txtUserName?.visibility = View.VISIBLE
            ivLiveImage?.setOnClickListener(this)
            // Handles the co-host avatars inside the same item view. Its data also decides whether
            // the country and guardian views are shown.
            socialHotHolder = SocialAvatarHolder()
            socialHotHolder!!.init(view)
            txtLabel?.setOnClickListener(this)
            layoutCountry?.setOnClickListener(this)
            flGuardian = view.findViewById(R.id.flGuardian)
            guardianAvatar = view.findViewById<PPImageView>(R.id.guardianAvatar)
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.txtLabel -> {
                    // The label's tag is set in `setData` to the first `labelModels` entry.
                    // Without it, the click is ignored.
                    if (view.tag == null || view.tag !is LiveDetailInfoOuterClass.LiveLabel) {
                        return
                    }
                    Analytics.reportEventByCountry(manager.context, "host_tag_clicked_1")
                    val labelModel = view.tag as LiveDetailInfoOuterClass.LiveLabel
                    val languageLabelModel3 = LanguageLabelModel()
                    languageLabelModel3.key = labelModel.labelValue
                    languageLabelModel3.value = labelModel.labelName
                    languageLabelModel3.labelType = LanguageLabelModel.LabelType.TALENT
                    AppJumper.startActivityWithParcelable(manager.context, DiscoverByLanguageActivity::class.java, "language", languageLabelModel3)
                }
                R.id.layoutCountry -> {
                    val country: LiveListModel
                    // The country view's tag is the whole room model. `setData` has already filled
                    // its `countryName` from the display name shown.
                    if (view.tag == null || view.tag !is LiveListModel) {
                        return
                    }
                    country = view.tag as LiveListModel
                    val languageLabelModel = LanguageLabelModel()
                    languageLabelModel.key = country.countryCode
                    languageLabelModel.value = country.countryName
                    languageLabelModel.labelType = LanguageLabelModel.LabelType.COUNTRY
                    AppJumper.startActivityWithParcelable(manager.context, HotCountryActivity::class.java, "language", languageLabelModel)
                }
                else -> clickLiveImage(view)
            }
        }

        /**
         * Every view is reset on each bind, because the adapter reuses item views across rows.
         */
        override fun setData(liveListModel: LiveListModel, position: Int) {
            loadPic(ivLiveImage, liveListModel)
            // The border URL is cached in the view's tag, so the same URL is not reloaded.
            if (ivLiveImageBorder?.tag == null || ivLiveImageBorder?.tag !is String || ivLiveImageBorder?.tag != liveListModel.borderPicUrl) {
                ivLiveImageBorder?.setAutoPlayUrl(liveListModel.borderPicUrl)
                ivLiveImageBorder?.tag = liveListModel.borderPicUrl
            }
            txtUserName?.text = liveListModel.username
            // An empty distance string, such as one beyond 300 km or from a failed lookup, hides
            // the distance view.
            txtDistance?.text = getDistance(liveListModel.location)
            txtDistance?.visibility = if (TextUtils.isEmpty(txtDistance?.text)) View.GONE else View.VISIBLE
            socialHotHolder?.setData(getLiveListMultiUserInfo(liveListModel))
            // The label is hidden first, so a reused view does not show an earlier row's label
            // when this room has none.
            txtLabel?.visibility = View.GONE
            //label
            if (CommonUtils.isListNotEmpty(liveListModel.labelModels)) {
                //值不为空显示
                txtLabel?.tag = liveListModel.labelModels[0]
                txtLabel?.text = liveListModel.labelModels[0].labelName
                txtLabel?.visibility = View.VISIBLE
                // The background cycles by position only when `DebugConfig2.isLabelColorEnabled()`
                // is true. Otherwise the layout's background stays.
                if (DebugConfig2.isLabelColorEnabled()) {
                    txtLabel?.setBackgroundResource(getLabelBgResId(position))
                }
            }
            //国家
            layoutCountry?.tag = liveListModel
            // `layoutCountry` gets its tag before this check, so the tag is current even when the
            // view is hidden.
            if (RegionUtils2.shouldHideCountry()) {
                layoutCountry?.visibility = View.GONE
            } else {
                layoutCountry?.visibility = View.VISIBLE
                // When there is any co-host user info, the country view is hidden, but the
                // location text is still computed.
                if ((getLiveListMultiUserInfo(liveListModel)?.size ?: 0) > 0) {
                    layoutCountry?.visibility = View.GONE
                }
                txtLocation?.text = AppDeviceUtils.getLocationDisplayName(manager.context, "", liveListModel.countryCode)
                // The display name is written back to the model, so the country click passes the
                // same name that was shown.
                liveListModel.countryName = txtLocation?.text?.toString()
            }

            //guard
            if (!TextUtils.isEmpty(liveListModel.guardStarAvatar) && (getLiveListMultiUserInfo(liveListModel)?.size ?: 0) <= 0) {
                // The guardian avatar shows only when `guardStarAvatar` is set and there is no
                // co-host user info. It uses the "_50_50" suffix.
                guardianAvatar?.setImageURI(ImageUrlUtils.appendSuffix(liveListModel.guardStarAvatar, "_50_50"))
                flGuardian?.visibility = View.VISIBLE
            } else {
                flGuardian?.visibility = View.GONE
            }
            // An exposure event is saved each time this tile is bound.
            if (this@LiveListDiscoverRecommendHolder.viewType == 57) {
                AnchorExposeUtils.saveEventForLiveList(StatisticsModelConvertImpl(liveListModel), 7)
            } else {
                AnchorExposeUtils.saveEventForLiveList(StatisticsModelConvertImpl(liveListModel), 8)
            }
        }

        /**
         * Gets the distance in kilometres between the room's location string and the cached
         * current location, then formats it. Any failure returns an empty string.
         */
        fun getDistance(location: String): String {
            try {
                val cityGPS = location
                val selfPoint = LocationCache.currentLocation()
                val distanceKm = LocationCache.distanceKm(cityGPS, selfPoint)

                return try {
                    // For example, 0.4 km shows the "less than 1 km" text, 120 km shows the
                    // formatted 120 km value, and 301 km returns an empty string, which hides the
                    // view.
                    if (distanceKm <= 1) {
                        StringFormatter.format(manager.getString(R.string.uplive_less_1km_890), PPI18nUtils.getI18nApi().getKilometerData(1.0));
                    } else if (!(distanceKm > 300)) {
                        PPI18nUtils.getI18nApi().getKilometerData(distanceKm)
                    } else {
                        ""
                    }
                } catch (e: Exception) {
                    Logger6.logError(e.message)
                    ""
                }
            } catch (e: Exception) {
                return ""
            }
        }
    }

    /**
     * Grid tile for rows with view type 34. It shows an ad image and an optional title, opens the
     * ad's jump target on tap, and records exposure and click statistics.
     */
    inner class LiveListDiscoverAdItemHolder : BaseLiveDiscoverItemHolder<LiveListModel>(manager), View.OnClickListener {
        private var layoutLiveItem: FrameLayout? = null
        private var ivLiveImage: PPImageView? = null
        private var txtADName: TextView? = null
        override fun initContentView(parent: ViewGroup): View? {
            val contentView = LayoutInflater.from(manager.context).inflate(R.layout.item_main_live_list_ad, parent, false)
            initViews(contentView)
            return contentView
        }

        override fun initViews(view: View) {
            layoutLiveItem = view.findViewById(R.id.layoutLiveItem)
            ivLiveImage = view.findViewById<View>(R.id.ivLiveImage) as PPImageView?
            txtADName = view.findViewById(R.id.txtADName)
            ivLiveImage?.setOnClickListener(this)
        }

        /**
         * A guest login prompt stops the tap completely, and no statistics are recorded.
         */
        override fun onClick(v: View?) {
            if (LoginLaunchHelper.openGuestLogin(manager.context)) {
                return
            }
            var ad = key4
            // The position stored in `setData` is reported 1-based. For example, row 0 is reported
            // as 1, and a missing position is also reported as 1.
            var position = v?.getTag(R.id.tag_item_view_position) as? Int
            var advertisementInfo = (v?.tag) as? AdvertisementInfoOuterClass.AdvertisementInfo
            var metabaseId = advertisementInfo?.metabaseId
            // The click statistics are recorded before the tag is validated, so they are saved
            // even when the tap then does nothing.
            if (!TextUtils.isEmpty(liveType) && liveType == "e_explore_hot_click") {
                ClientStatisticsReporter.saveBannerEvent(9, (position ?: 0) + 1, null, ad, metabaseId)
            }
            if (!TextUtils.isEmpty(liveType) && liveType == "e_explore_nearby_click") {
                ClientStatisticsReporter.saveBannerEvent(4, (position ?: 0) + 1, null, ad, metabaseId)
            }
            if (!TextUtils.isEmpty(liveType) && liveType == "e_explore_new_click") {
                ClientStatisticsReporter.saveBannerEvent(5, (position ?: 0) + 1, null, ad, metabaseId)
            }
            if (v?.getTag() == null || v.getTag() !is AdvertisementInfoOuterClass.AdvertisementInfo) {
                return
            }
            try {
                val tag = v.getTag() as AdvertisementInfoOuterClass.AdvertisementInfo
                if (TextUtils.isEmpty(tag.jump)) {
                    return
                }
                // `jump` must be a JSON object with a string field "android_jump". A missing field
                // or bad JSON throws, and the exception is logged by the catch below.
                val json = JsonParser().parse(tag.jump).asJsonObject
                val value = json["android_jump"].asString
                when (tag.jumpType) {
                    // Type 1 opens a profile when the value is all digits.
                    1 -> if (TextUtils.isDigitsOnly(value)) {
                        AppJumper.openUserProfile(manager.context, java.lang.Long.parseLong(value))
                    }
                    2 -> AppJumper.openWebView(manager.context, value)
                    // Type 3 holds nested JSON with "roomId" and "uid". Only these two fields are
                    // put on a new model before watching the room.
                    3 -> if (!TextUtils.isEmpty(value)) {
                        val jsonObject = JsonParser.parseString(value)
                        if (jsonObject != null) {
                            val asJsonObject = jsonObject.asJsonObject
                            val asLong = asJsonObject["roomId"].asLong
                            val uid = asJsonObject["uid"].asLong
                            val model = LiveListModel()
                            model.roomId = asLong
                            model.uid = uid
                            LiveJumpHelper.jumpLiveWatchDefault(manager.context, model)
                        }
                    }
                    // Type 4 builds a topic with only its id set and passes it to the topic page.
                    4 -> if (!TextUtils.isDigitsOnly(value)) {
                        return
                    } else {
                        val topicId = java.lang.Long.parseLong(value)
                        var dynamicTopic = DynamicTopicOuterClass.DynamicTopic.newBuilder().setTopicId(topicId).build()

                        //跳转到话题页
                        val bundle = Bundle()
                        bundle.putSerializable("topic", dynamicTopic)
                        AppJumper.startActivityWithBundle(manager.context, TopicActivity::class.java, bundle)
                    }
                    // Type 5 uses the same number as both `rid` and `dynamicId`, and sets `from`
                    // to 3.
                    5 -> {
                        if (!TextUtils.isDigitsOnly(value)) {
                            return
                        }
                        val dynamicVideoId = java.lang.Long.parseLong(value)
                        val feedInfoModel = FeedInfoModel()
                        feedInfoModel.rid = dynamicVideoId
                        feedInfoModel.dynamicId = dynamicVideoId
                        feedInfoModel.from = 3
                        AppJumper.startActivityWithParcelable(manager.context,
                                VideoDetailActivity::class.java, "feedinfo", feedInfoModel)
                    }
                    // Types 6 and 7 both open the value as a URI with `ACTION_VIEW`.
                    6 -> {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(value)
                        manager.context.startActivity(intent)
                    }
                    7 -> {
                        val intent1 = Intent(Intent.ACTION_VIEW)
                        intent1.data = Uri.parse(value)
                        manager.context.startActivity(intent1)
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }

        /**
         * 获取广告key4字段
         */
        private val key4: Any?
            private get() {
                var key4: Any? = null
                // Reads the ad from the tag that `setData` stored on `layoutLiveItem`, so the
                // value matches the last bound row.
                val ad = layoutLiveItem?.getTag() as? AdvertisementInfoOuterClass.AdvertisementInfo
                // The ad image is the default value. It stays the result when `jump` is empty,
                // cannot be parsed, or has a type not listed below.
                key4 = ad?.image
                if (ad != null) {
                    try {
                        if (TextUtils.isEmpty(ad.jump)) {
                            return key4
                        }
                        val json = JsonParser().parse(ad.jump).asJsonObject
                        val value = json["android_jump"].asString
                        // Type 1 gives the digit string, type 2 gives the URL, type 3 gives the
                        // nested uid and type 5 gives the id as a Long.
                        when (ad.jumpType) {
                            1 -> if (TextUtils.isDigitsOnly(value)) {
                                key4 = value
                            }
                            2 -> key4 = value
                            3 -> if (!TextUtils.isEmpty(value)) {
                                val jsonObject = JsonParser.parseString(value)
                                if (jsonObject != null) {
                                    val asJsonObject = jsonObject.asJsonObject
                                    val asLong = asJsonObject["roomId"].asLong
                                    val uid = asJsonObject["uid"].asLong
                                    val model = LiveListModel()
                                    model.roomId = asLong
                                    model.uid = uid
                                    key4 = model.uid
                                }
                            }
                            4 -> if (!TextUtils.isDigitsOnly(value)) {
                                return key4
                            } else {
                                // `key4` already holds the image here, so type 4 gives a topic id
                                // only when the image is null.
                                key4 = key4 ?: value.toLong()
                            }
                            5 -> if (!TextUtils.isDigitsOnly(value)) {
                                return key4
                            } else {
                                val topicId = value.toLong()
                                key4 = topicId
                            }
                        }
                    } catch (e: Exception) {
                        // After a parse failure, the value set before the failure is returned,
                        // which is usually the image.
                        Logger6.logException(e)
                    }
                }
                return key4
            }

        /**
         * Sets the tags that `onClick` and `key4` need, then shows the image and title. Exposure
         * is reported on each bind.
         */
        override fun setData(liveListModel: LiveListModel, position: Int) {
            val liveType = this@LiveListDiscoverRecommendHolder.liveType
            liveListModel.position = position
            // `key4` reads this tag, so it must be set before the exposure code below runs.
            layoutLiveItem?.tag = liveListModel.getAdvertisementInfo()
            txtADName?.visibility = View.GONE
            // The image holds two tags: the row position under `tag_item_view_position`, and the
            // ad info as the plain tag that `onClick` uses to jump.
            ivLiveImage?.setTag(R.id.tag_item_view_position, position)
            ivLiveImage?.tag = liveListModel.getAdvertisementInfo()
            // The title view is shown only when the ad has a non-null title. An ad with no ad info
            // leaves the text null and the view hidden.
            txtADName?.text = if (liveListModel.getAdvertisementInfo() != null) {
                if (liveListModel.getAdvertisementInfo().title != null) {
                    txtADName?.visibility = View.VISIBLE
                }
                liveListModel.getAdvertisementInfo().title
            } else {
                null
            }
            ivLiveImage?.setAutoPlayUrl(liveListModel.getAdvertisementInfo()?.image ?: "")
            // Without an ad or an ad image there is nothing to count, so exposure is skipped.
            if (liveListModel.getAdvertisementInfo() == null || liveListModel.getAdvertisementInfo().image == null) {
                return
            }
            //游客模式不记录
            if (UserSession.isGuestMode()) {
                return
            }

            //曝光率统计
            var ad = key4
            if (!TextUtils.isEmpty(liveType) && liveType == "e_explore_hot_click") {
                ClientStatisticsReporter.saveBannerEventShow(9, position + 1, null, ad, liveListModel.advertisementInfo?.metabaseId)
            }
            if (!TextUtils.isEmpty(liveType) && liveType == "e_explore_nearby_click") {
                ClientStatisticsReporter.saveBannerEventShow(4, position + 1, null, ad, liveListModel.advertisementInfo?.metabaseId)
            }
            if (!TextUtils.isEmpty(liveType) && liveType == "e_explore_new_click") {
                ClientStatisticsReporter.saveBannerEventShow(5, position + 1, null, ad, liveListModel.advertisementInfo?.metabaseId)
            }
        }
    }

    /**
     * Connects the grid to the adapter and computes the row height and spacing. `isOccStyle` must
     * already be set.
     */
    fun initViews(view: View?) {
        Logger6.logError("LiveListDiscoverRecommendHolder isOccStyle------> $isOccStyle ")
        gridLanguageLiveList = view?.findViewById<UpGridView?>(R.id.gridLanguageLiveList)
        layoutShowMore = view?.findViewById<View?>(R.id.layoutShowMore)
        adapter = LiveListDiscoverRecommendAdapter(models)
        fiveDp = manager.getDimenForPixSize(R.dimen.social_left_right_margin)
        tenDp = manager.getDimenForPixSize(R.dimen.live_list_divider)
        // The width is split into two columns with three gaps. For example, a width of 1080 px and
        // `fiveDp` of 15 px give (1080 - 45) / 2 = 517 px per row, and this is used as the row
        // height.
        mHeight = (AppDeviceUtils.getSafeActivityWidth(manager.context) - fiveDp * 3) / 2
        gridLanguageLiveList?.adapter = adapter
        // Only the occident style sets explicit spacing and padding. The other style keeps the
        // layout's values.
        if (isOccStyle) {
            gridLanguageLiveList?.horizontalSpacing = fiveDp
            gridLanguageLiveList?.verticalSpacing = fiveDp
            gridLanguageLiveList?.setPadding(fiveDp, 0, fiveDp, tenDp)
        }
    }

    /**
     * Applies a new column count and resizes the grid to the current `models` count. The `ref`
     * parameter is not read.
     */
    fun onConfigurationChanged(ref: View, spanCount: Int) {
        this.spanCount = spanCount
        gridLanguageLiveList?.numColumns = spanCount
        gridLanguageLiveList?.let {
            var lp = it.layoutParams
            lp?.let {
                val size = models.size
                // Rows are counted as size / spanCount rounded up. Each row takes mHeight
                // plus one fiveDp gap, and the last gap is taken off. With 5 items and 2 columns
                // that is 2 + 1 = 3 rows, so the height is 3 * (mHeight + fiveDp) - fiveDp. An
                // empty list gives -fiveDp.
                it.height = (mHeight + fiveDp) * ((size + spanCount - 1) / spanCount) - fiveDp
            }
        }
        // Redraws the rows so the items use the new column layout.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Binds one section from the row's language label model. The grid height is set first and then
     * the list is refilled. A missing label model or list gives zero items.
     */
    override fun setDatas(data: LiveListModel, position: Int) {
        try {
            gridLanguageLiveList?.let {
                // The cast requires the grid's parent to be a `LinearLayout`. If it throws, the
                // exception is logged and neither the height nor `models` changes.
                val params = it.layoutParams as LinearLayout.LayoutParams
                // For example, 4 rooms with `spanCount` 3 give (4 + 2) / 3 = 2 rows.
                val size = getLanguageLabelModel(data)?.getLiveListModels()?.size ?: 0
                it.layoutParams = params.apply {
                    height = (mHeight + fiveDp) * ((size + spanCount - 1) / spanCount) - fiveDp
                }
            }
            // The list is refilled in place rather than replaced, so the adapter built with this
            // list and `jumpRoom` both see the new rooms.
            models.clear()
            models.addAll(getLanguageLabelModel(data)?.getLiveListModels() ?: ArrayList<LiveListModel>())
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Grid adapter that chooses a holder for each position and keeps it in the item view's tag for
     * reuse.
     */
    inner class LiveListDiscoverRecommendAdapter(datas: List<LiveListModel>?) : BaseGridAdapter<LiveListModel>(manager, datas) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            var convertView = convertView
            val model = datas[position]
            val viewType = model?.viewType
            val holder: BaseLiveDiscoverItemHolder<LiveListModel>

            // A new view gets an ad holder for type 34, and otherwise the holder that matches
            // `isOccStyle`.
            if (convertView == null) {
                if (viewType == 34) {
                    holder = LiveListDiscoverAdItemHolder()
                    convertView = holder.initContentView(parent)
                    convertView?.tag = holder
                } else {
                    if (isOccStyle) holder = LiveListDiscoverRecommendItemOccidentHolder() else holder = LiveListDiscoverRecommendItemHolder()
                    convertView = holder.initContentView(parent)
                    convertView?.tag = holder
                }
            } else {
                // An ad row reuses a view only if it already holds an ad holder. Otherwise a new
                // view is inflated.
                if (viewType == 34) {
                    if (convertView.tag !is LiveListDiscoverAdItemHolder) {
                        holder = LiveListDiscoverAdItemHolder()
                        convertView = holder.initContentView(parent)
                        convertView?.tag = holder
                    } else {
                        holder = convertView.tag as LiveListDiscoverAdItemHolder
                    }
                } else {
                    // A non-ad row reuses a view holding either regular holder, whatever
                    // `isOccStyle` is now. Only an ad view is replaced.
                    if (convertView.tag is LiveListDiscoverRecommendItemHolder) {
                        holder = convertView.tag as LiveListDiscoverRecommendItemHolder
                    } else if (convertView.tag is LiveListDiscoverRecommendItemOccidentHolder) {
                        holder = convertView.tag as LiveListDiscoverRecommendItemOccidentHolder
                    } else {
                        if (isOccStyle) holder = LiveListDiscoverRecommendItemOccidentHolder() else holder = LiveListDiscoverRecommendItemHolder()
                        convertView = holder.initContentView(parent)
                        convertView?.tag = holder
                    }
                }
            }
            // The row position is stored on the model before binding, so ad statistics and label
            // colours use this index.
            datas[position].position = position
            holder.setData(datas[position], position)
            return convertView
        }
    }
}
