/*
 * Binds one advertisement tile in a two-column live list grid: it sizes the tile as a square,
 * shows the ad image and title, and reports show and click statistics. setDatas stores the
 * AdvertisementInfo on itemView.tag and the position under R.id.tag_item_view_position. onClick
 * and getKey4 read those tags back, so setDatas must run before either. On click, the ad's jump
 * JSON is parsed and jumpType picks the screen or intent to open. getKey4 parses the same JSON
 * again, only to get the identifier sent with the statistics events.
 */
package com.ixdevex.uplive.main.hot

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.AdvertisementInfoOuterClass
import com.ixdevex.uplive.proto.DynamicTopicOuterClass
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.video.detail.VideoDetailActivity
import com.ixdevex.uplive.video.topic.TopicActivity
import com.google.gson.JsonParser
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.LiveJumpHelper
import unnamed.Logger6
import unnamed.UserSession

/**
 * isNearBy hides the gradient and leaves the title untouched. liveType chooses the statistics
 * event code: "e_explore_hot_click" gives 9, "e_explore_nearby_click" gives 4 and
 * "e_explore_new_click" gives 5. Any other value reports nothing.
 */
class LiveListADHolder(manager: BaseView, view: View?, var isNearBy: Boolean, var liveType: String) : RecyclerHolder<LiveListModel>(manager, view), View.OnClickListener {

    private var layoutLiveItem: FrameLayout? = null
    private var ivLiveImage: PPImageView? = null
    private var txtADName: TextView? = null
    /**
     * realWidth and widthReal always hold the same value, the square side of the tile in pixels.
     */
    private var realWidth: Int = 0
    private var viewGradient: View? = null
    private var widthReal: Int = 0

    init {
        // Three divider widths are taken from the safe activity width and the rest is halved for
        // the two columns. For example, a width of 1080 and a divider of 10 give (1080 - 30) / 2 =
        // 525.
        realWidth = (AppDeviceUtils.getSafeActivityWidth(manager.context) - manager.getDimenForPixSize(LiveListStyleUtils.getLiveListDivider()) * 3) / 2
        initView(view)
    }

    override fun initView(view: View?) {
        layoutLiveItem = view?.findViewById(R.id.layoutLiveItem)
        ivLiveImage = view?.findViewById(R.id.ivLiveImage)
        txtADName = view?.findViewById(R.id.txtADName)
        viewGradient = view?.findViewById(R.id.viewGradient)
        // The listener sits on itemView, so the View passed to onClick carries the tags that
        // setDatas put there.
        itemView.setOnClickListener(this)

        if (isNearBy) {
            viewGradient?.visibility = View.GONE
        }
        widthReal = realWidth
        // The cast requires layoutLiveItem to exist and to be laid out directly by a
        // GridLayoutManager. If it is missing or has other params, the cast throws.
        val manager = layoutLiveItem?.layoutParams as GridLayoutManager.LayoutParams
        manager.height = widthReal
        manager.width = widthReal
        layoutLiveItem?.layoutParams = manager
    }

    override fun onClick(v: View) {
        // When the guest login flow opens, the click stops here, with no statistics and no
        // navigation.
        if (LoginLaunchHelper.openGuestLogin(manager.context)) {
            return
        }

        val positionTag = v.getTag(R.id.tag_item_view_position)
        // Without a position tag, position is null and is reported as 0.
        val position: Int? = if (positionTag is Int) positionTag else null
        val key4: Any? = getKey4()
        val tagUidRoomId = v.tag
        val mRoomInfo: AdvertisementInfoOuterClass.AdvertisementInfo? = if (tagUidRoomId is AdvertisementInfoOuterClass.AdvertisementInfo) tagUidRoomId else null

        val mentionId = mRoomInfo?.getMetabaseId()

        // These three checks are mutually exclusive, so at most one click event is saved per tap.
        if (!TextUtils.isEmpty(liveType)) {
            if (liveType == "e_explore_hot_click") {
                ClientStatisticsReporter.saveBannerEvent(9, position
                        ?: 0, null, key4, mentionId)
            }
        }
        if (!TextUtils.isEmpty(liveType)) {
            if (liveType == "e_explore_nearby_click") {
                ClientStatisticsReporter.saveBannerEvent(4, position
                        ?: 0, null, key4, mentionId)
            }
        }
        if (!TextUtils.isEmpty(liveType)) {
            if (liveType == "e_explore_new_click") {
                ClientStatisticsReporter.saveBannerEvent(5, position
                        ?: 0, null, key4, mentionId)
            }
        }


        // A malformed jump, a missing "android_jump" member, a failed number conversion or an
        // intent no activity can handle is caught and logged, so the tap then does nothing
        // further.
        try {
            if (mRoomInfo != null) {
                if (TextUtils.isEmpty(mRoomInfo.jump)) {
                    return
                }
                // jump must be a JSON object whose "android_jump" member is a string. For example,
                // {"android_jump":"123"} yields "123".
                val json = JsonParser().parse(mRoomInfo.jump!!).asJsonObject["android_jump"].asString
                when (mRoomInfo.jumpType) {
                    1 -> {
                        // Only an all-digit target is treated as an id and converted to Long.
                        if (TextUtils.isDigitsOnly(json)) {
                            json?.run {
                                AppJumper.jumpById(manager.context, this.toLong())
                            }
                        }
                    }
                    2 -> {
                        json?.run {
                            AppJumper.openUrl(manager.context, this)
                        }
                    }
                //3	跳转直播间id
                    3 -> {
                        json?.run {
                            // For type 3, the "android_jump" string is itself JSON with numeric
                            // roomId and uid, such as {"roomId":5,"uid":7}.
                            val jsonObject = JsonParser().parse(this).asJsonObject
                            val model = LiveListModel().apply {
                                roomId = jsonObject["roomId"].asLong
                                uid = jsonObject["uid"].asLong
                            }
                            LiveJumpHelper.jumpLiveWatchDefault(manager.context, model)
                        }
                    }
                //4	Topic话题跳转
                    4 -> {
                        if (!TextUtils.isDigitsOnly(json)) {
                            return
                        }
                        // The topic carries only its id and is passed to TopicActivity as a
                        // Serializable under the key "topic".
                        val topic = DynamicTopicOuterClass.DynamicTopic.newBuilder().setTopicId(json.toLong()).build()

                        val bundle = Bundle()
                        bundle.putSerializable("topic", topic)
                        AppJumper.launchActivity(manager.context, TopicActivity::class.java, bundle)
                    }
                //5	跳转到动态，只跳转到动态id
                    5 -> {
                        if (!TextUtils.isDigitsOnly(json)) {
                            return
                        }
                        val dynamicId = json.toLong()
                        val feedInfoModel = FeedInfoModel()
                        // The same id is written to both rid and dynamicId.
                        feedInfoModel.rid = dynamicId
                        feedInfoModel.dynamicId = dynamicId
                        feedInfoModel.from = 3
                        AppJumper.launchActivityWithExtra(manager.context, VideoDetailActivity::class.java, "feedinfo", feedInfoModel)
                    }
                    6 -> {
                        // Types 6 and 7 behave the same: they open the target string as a URI
                        // through a generic VIEW intent.
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(json)
                        manager.context.startActivity(intent)
                    }
                    7 -> {
                        val intent = Intent("android.intent.action.VIEW")
                        intent.data = Uri.parse(json)
                        manager.context.startActivity(intent)
                    }
                    else -> {

                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }


    /**
     * Builds the identifier passed to the statistics calls. It starts with the ad image URL and
     * replaces it per jumpType: type 1 or 5 gives the numeric id as Long, type 2, 6 or 7 gives the
     * raw target string, type 3 gives the uid, and type 4 keeps the image. The local liveType
     * hides the property of the same name. If parsing fails, the value set before the exception is
     * returned.
     */
    private fun getKey4(): Any? {
        val mRoomInfo = itemView.tag as? AdvertisementInfoOuterClass.AdvertisementInfo
        var liveType: Any? = mRoomInfo?.image
        try {
            if (mRoomInfo != null) {
                // With no jump, the image URL is the identifier.
                if (TextUtils.isEmpty(mRoomInfo.jump)) {
                    return liveType
                }
                val json = JsonParser().parse(mRoomInfo.jump!!).asJsonObject["android_jump"].asString
                when (mRoomInfo.jumpType) {
                    1 -> {
                        if (TextUtils.isDigitsOnly(json)) {
                            liveType = json.toLong()
                        }
                    }
                    2 -> {
                        liveType = json
                    }
                //3	跳转直播间id
                    3 -> {
                        json?.run {
                            val jsonObject = JsonParser().parse(this).asJsonObject
                            val model = LiveListModel().apply {
                                roomId = jsonObject["roomId"].asLong
                                uid = jsonObject["uid"].asLong
                            }
                            // Only the uid becomes the identifier. roomId is parsed but not
                            // returned.
                            liveType = model.uid
                        }
                    }
                //4	Topic话题跳转
                    4 -> {
                    }
                //5	跳转到动态，只跳转到动态id
                    5 -> {
                        if (!TextUtils.isDigitsOnly(json)) {
                            return liveType
                        }
                        liveType = json?.toLong()
                    }
                    6 -> {
                        liveType = json
                    }
                    7 -> {
                        liveType = json
                    }
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
        return liveType
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // The same formula as at construction, but the divider comes from
        // R.dimen.live_list_divider rather than LiveListStyleUtils.
        realWidth = (AppDeviceUtils.getSafeActivityWidth(manager.context) - PixelUtils.getDimensionPixelSize(manager.context, R.dimen.live_list_divider) * 3) / 2
        widthReal = realWidth
        val mManager = layoutLiveItem?.layoutParams as GridLayoutManager.LayoutParams
        mManager.height = widthReal
        mManager.width = widthReal
        layoutLiveItem?.layoutParams = mManager
    }

    /**
     * Writes the tags that onClick and getKey4 depend on, then fills the views and reports a show
     * event.
     */
    override fun setDatas(model: LiveListModel, position: Int) {
        model.position = position
        layoutLiveItem?.tag = model.advertisementInfo
        itemView.tag = model.advertisementInfo
        itemView.setTag(R.id.tag_item_view_position, position)
        if (!isNearBy) {
            // The title starts hidden on each bind so a recycled view does not keep the previous
            // ad's visibility. It becomes visible only for a non-null title.
            txtADName?.visibility = View.GONE
            val title: String? = model.advertisementInfo?.title
            if (title != null) {
                txtADName?.visibility = View.VISIBLE
            }
            txtADName?.text = title
        }
        // The image tag remembers the last loaded URL, so rebinding the same ad skips reloading. A
        // null image is stored as "".
        if (ivLiveImage?.tag != model.advertisementInfo?.image) {
            ivLiveImage?.setAutoPlayUrl(model.advertisementInfo?.image?:"")
            ivLiveImage?.tag = model.advertisementInfo?.image?:""
        }

        // Guests get no show events.
        if (UserSession.isGuestMode()) {
            return
        }

        // This has to follow the itemView.tag assignment above, because getKey4 reads the ad from
        // that tag.
        val mRoomInfo = getKey4()
        // Show events use the same liveType-to-code mapping as clicks, with the bound position in
        // place of the tag.
        if (!TextUtils.isEmpty(liveType)) {
            if (liveType == "e_explore_hot_click") {
                ClientStatisticsReporter.saveBannerEventShow(9, position, 0, mRoomInfo, model.advertisementInfo?.metabaseId)
            }
        }
        if (!TextUtils.isEmpty(liveType)) {
            if (liveType == "e_explore_nearby_click") {
                ClientStatisticsReporter.saveBannerEventShow(4, position, 0, mRoomInfo, model.advertisementInfo?.metabaseId)
            }
        }
        if (!TextUtils.isEmpty(liveType)) {
            if (liveType == "e_explore_new_click") {
                ClientStatisticsReporter.saveBannerEventShow(5, position, 0, mRoomInfo, model.advertisementInfo?.metabaseId)
            }
        }

    }
}
