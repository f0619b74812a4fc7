/*
 * Builds and fills the end-of-live summary popup for the host, binding counts and times from a
 * RoomFinishModel and routing button clicks to web pages, the contribution rank list, feedback and
 * a refresh action. initContentViews must run before anything else, because it assigns the
 * lateinit views that the other methods use. showPop stores each result in `data`, carrying old
 * non-zero counts forward when the new ones are zero, and then shows the popup. setHasJoinedUsers
 * and setConferencedUids fill a horizontal strip of up to five avatars and wire a create-group
 * button, gated by a permission flag read from stored JSON. The refresh click sets `isRefreshing`,
 * which the next showPop uses to choose its toast and then clears.
 */
package com.ixdevex.uplive.live.dc.holder

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.ImageLoader
import com.belderia.image.core.view.PPImageView
import com.ixdevex.router.Router
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.RoomFinishModel
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.proto.BatchUserinfoGet
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.AuditSwitchConstant
import com.ixdevex.uplive.utils.PixelUtils
import com.google.gson.JsonObject
import unnamed.BaseLiveEndPopup
import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.LintSuppress
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LiveRoomRequester
import unnamed.Logger6
import unnamed.JsonUtils
import unnamed.StringFormatter
import unnamed.TimeUtils2

/**
 * All lateinit views are assigned in initContentViews, so calling a setter or showPop before it
 * throws UninitializedPropertyAccessException.
 */
class LiveEndShowHolder (manager: BaseView, group: ViewGroup?) : BaseLiveEndPopup(manager, group) {
    lateinit var btnCreateChatGroup: View
    lateinit var conferenceAvatarsRecyclerView: RecyclerView

    override fun getAvatar(): String {
        return LiveConfigs.getUserIcon();
    }

    override fun getContentViewId(): Int {
        return R.layout.live_end_show;
    }

    lateinit var txtLiveTimes :TextView;
    lateinit var txtWatchPeoplesNum :TextView;
    lateinit var txtLikeNum :TextView;
    lateinit var txtNumber :TextView;
    lateinit var txtGiftNumber :TextView;
    lateinit var tvCoins :TextView;
    lateinit var tvNewFans :TextView;
    /**
     * This is true from a refresh click until the 1-second timer fires or the next showPop that
     * reaches its end. It decides whether showPop shows the network-tip toast or the exception
     * toast.
     */
    private var isRefreshing : Boolean = false
    lateinit var refreshIcon : PPImageView
    lateinit var btnBackHome: View
    /**
     * This is nullable and only used through ?., so a layout without sdBg still works.
     */
    private var sdBg: PPImageView? = null

    /**
     * This holds the last result given to showPop, after counts are carried forward. It is read by
     * the duplicate check in showPop and by the refresh click.
     */
    private var data :RoomFinishModel? = null

    /**
     * The more-data button only opens its page when this is set and its uid is positive.
     */
    var infoModel: RoomInfoModel? = null

    override fun initContentViews() {
        txtLiveTimes = contentView.findViewById(R.id.txtLiveTimes);
        contentView.findViewById<View>(R.id.btnAnchorCenter)?.setOnClickListener(this)
        txtLikeNum = contentView.findViewById(R.id.txtLikeNum);
        txtWatchPeoplesNum = contentView.findViewById(R.id.txtWatchPeoplesNum);
        txtNumber = contentView.findViewById(R.id.txtNumber);
        tvCoins = contentView.findViewById(R.id.tvCoins)
        tvNewFans = contentView.findViewById(R.id.tvNewFans)
        txtGiftNumber = contentView.findViewById(R.id.txtGiftNumber);
        btnBackHome = contentView.findViewById(R.id.btnBackHome);
        btnBackHome.setOnClickListener(this);
        contentView.findViewById<View>(R.id.btnMoreData)?.setOnClickListener(this)
        // When the audit switch hides the contribution entry, its click listener is still
        // attached, but a gone view receives no clicks.
        contentView.findViewById<View>(R.id.linearLayout8)?.apply{
            setOnClickListener(this@LiveEndShowHolder)
            if (!AuditSwitchConstant.canShowContribution()) {
                visibility = View.GONE
            }
        }
        contentView.findViewById<View>(R.id.linearLayout9)?.setOnClickListener(this)
        contentView.findViewById<View>(R.id.txtProblemFeedback)?.setOnClickListener(this)
        btnCreateChatGroup = contentView.findViewById(R.id.btnCreateChatGroup)
        conferenceAvatarsRecyclerView = contentView.findViewById(R.id.conferenceAvatarsRecyclerView)
        sdBg = contentView.findViewById(R.id.sdBg)
        // This configures a blurred loader (blur value 20) targeting the background. No image uri
        // is given here.
        sdBg?.apply {
            ImageLoader.with(manager.getContext())
                .isBlurImage(true).blurValue(20).target(this)
        }
        refreshIcon = contentView.findViewById<PPImageView>(R.id.refreshAni)
        refreshIcon.setOnClickListener(this)
    }

    inner class ConferencedAvatarViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    }

    /**
     * A fresh adapter is created on each fill, and its `data` is assigned before
     * notifyDataSetChanged so the first layout sees the list.
     */
    inner class ConferencedAvatarAdapter : RecyclerView.Adapter<ConferencedAvatarViewHolder>() {

        var data : List<UserInfo>? = null

        override fun onBindViewHolder(holder: ConferencedAvatarViewHolder, position: Int) {
            val iv = holder.itemView.findViewById<PPImageView>(R.id.imageView)
            val ui = data?.get(position)
            if (ui != null && iv != null) {
                iv.setImageURI(ui.avatar)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConferencedAvatarViewHolder {
            val view = LayoutInflater.from(manager.context).inflate(R.layout.conferenced_avatar, parent, false)
            return ConferencedAvatarViewHolder(view)
        }

        override fun getItemCount(): Int {
            // This shows at most five avatars. A list of 8 shows positions 0 to 4 only, and a null
            // list gives 0.
            return (data?.size ?: 0).coerceAtMost(5)
        }

    }

    /**
     * A uid of 0 is treated as "none" and replaced by the current user's uid before reaching the
     * base class.
     */
    override fun setUid(userId: Long) {
        if (userId != 0L) {
            super.setUid(userId)
        } else {
            val currentUid = LiveConfigs.getCurrentUid()
            super.setUid(currentUid)
        }
    }

    @LintSuppress("NotifyDataSetChanged")
    fun setHasJoinedUsers(userInfos: LongSparseArray<UserInfo>?) {
        Logger6.d("LiveEndShowHolder", "setHasJoinedUsers = " + userInfos)
        // Null input or a single user does nothing. The group audit filter returns before the
        // strip or the button are touched.
        if (userInfos != null && userInfos.size() >= 2) {
            if (AuditSwitchConstant.shouldFilterGroupMsg()) {
                return
            }
            val us = mutableListOf<UserInfo>()
            // The key is read but unused. Users are added in LongSparseArray order, which is
            // ascending uid.
            for (i in 0 until userInfos.size()) {
                val _uid = userInfos.keyAt(i)
                val _ui = userInfos.valueAt(i)
                us.add(_ui)
            }

            conferenceAvatarsRecyclerView.apply {
                adapter = ConferencedAvatarAdapter().apply {
                    data = us
                    notifyDataSetChanged()
                }
                // reverseLayout is true, so item 0 is placed at the end of the row.
                layoutManager = LinearLayoutManager(manager.context, RecyclerView.HORIZONTAL, true)
                // Each call adds another decoration to the same RecyclerView. The negative 5dp
                // offset on every item except position 0 makes the avatars overlap, using the left
                // edge in RTL languages and the right edge otherwise.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val pos = parent.getChildLayoutPosition(view)
                        if (pos != 0) {
                            if (LanguageUtils.isRtlLanguage()) {
                                outRect.left = -PixelUtils.dip2px(manager.context, 5f)
                            } else {
                                outRect.right = -PixelUtils.dip2px(manager.context, 5f)
                            }
                        }
                    }
                })
            }

            // The permission JSON is read inside the posted block. Only a "permission" value of
            // exactly 1 allows creation. A missing key, a null parse or any other number yields
            // false.
            manager.post {
                val permission: JsonObject? = JsonUtils.parseJsonObject(LiveConfigs.getGroupPermissionResponse())
                val canCreateGroup = (permission?.let {
                    if (it.has("permission")) {
                        it.get("permission").asInt
                    } else {
                        0
                    }
                }  == 1)
                btnCreateChatGroup.visibility = View.VISIBLE
                // Without permission, the click only shows a toast. Otherwise it opens the
                // group-creation route with the joined users as a Parcelable array, then finishes
                // the current activity.
                btnCreateChatGroup.setOnClickListener {
                    if (!canCreateGroup) {
                        manager.showToastSys(R.string.no_create_group_toast)
                        return@setOnClickListener
                    }
                    Router.create("router://scheme.ixdevex.module/chat/nc/page/multilivecreategroupactivity")
                        .addExtras(Bundle().apply {
                            putParcelableArray("multiliveUids", us.toTypedArray())
                        }).open(manager.getContext())

                    manager.context.finish()
                }
            }
        }
    }

    /**
     * This fetches user info for the uids only when there are at least two and the avatar strip is
     * still empty. A strip already filled by setHasJoinedUsers is therefore not replaced.
     */
    fun setConferencedUids(conferencedUidList: HashSet<Long>) {
        Logger6.d("LiveEndShowHolder", "conferencedUidList = " + conferencedUidList);
        if (AuditSwitchConstant.shouldFilterGroupMsg()) {
            return
        }
        val permission: JsonObject? = JsonUtils.parseJsonObject(LiveConfigs.getGroupPermissionResponse())
        // canCreateGroup is computed once, before the request, and captured by the click listener
        // set later.
        val canCreateGroup = (permission?.let {
            if (it.has("permission")) {
                it.get("permission").asInt
            } else {
                0
            }
        }  == 1)
        if (conferencedUidList.size >= 2 && (conferenceAvatarsRecyclerView?.adapter?.itemCount ?: 0) <= 0) {
            val requester = LiveRoomRequester(manager.context)
            requester.getBatchUserInfo(BatchUserinfoGet.Request.newBuilder().addAllUids(conferencedUidList).build(), {monRes->
                if (monRes != null && monRes.code == ResultResponse.Code.SC_SUCCESS ){
                    conferenceAvatarsRecyclerView.apply {
                        adapter = ConferencedAvatarAdapter().apply {
                            // The response list is reversed before display. Combined with the
                            // reversed layout, this affects which users appear when more than five
                            // come back.
                            data = monRes.userInfoList.reversed()
                            notifyDataSetChanged()
                        }
                        layoutManager = LinearLayoutManager(manager.context, RecyclerView.HORIZONTAL, true)
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                super.getItemOffsets(outRect, view, parent, state)
                                val pos = parent.getChildLayoutPosition(view)
                                if (pos != 0) {
                                    if (LanguageUtils.isRtlLanguage()) {
                                        outRect.left = -PixelUtils.dip2px(manager.context, 5f)
                                    } else {
                                        outRect.right = -PixelUtils.dip2px(manager.context, 5f)
                                    }
                                }
                            }
                        })
                    }
                    manager.post {
                        btnCreateChatGroup.visibility = View.VISIBLE
                        btnCreateChatGroup.setOnClickListener {
                            if (!canCreateGroup) {
                                manager.showToastSys(R.string.no_create_group_toast)
                                return@setOnClickListener
                            }
                            Router.create("router://scheme.ixdevex.module/chat/nc/page/multilivecreategroupactivity")
                                .addExtras(Bundle().apply {
                                    // The route receives the response list in its original order,
                                    // not the reversed display order.
                                    putParcelableArray("multiliveUids", monRes.userInfoList.toTypedArray())
                                }).open(manager.getContext())

                            manager.context.finish()
                        }
                    }

                }
            }, {

            })
        }
    }

    /**
     * Both anim methods target the same resource on refreshIcon and differ only in autoPlay, which
     * starts or stops the animation.
     */
    private fun startRefreshAnim() {
        ImageLoader.with(manager.getContext())
            .uri(Uri.parse("res:///" + R.mipmap.refresh)).autoPlay(true)
            .target(refreshIcon)
    }

    private fun stopRefreshAnim() {
        ImageLoader.with(manager.getContext())
            .uri(Uri.parse("res:///" + R.mipmap.refresh)).autoPlay(false)
            .target(refreshIcon)
    }

    /**
     * contentView may be null before addContentView, so it is checked before its visibility is
     * read.
     */
    override fun isShowing(): Boolean {
        return contentView != null && contentView.visibility == View.VISIBLE
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btnAnchorCenter -> {
                ClientStatisticsReporter.saveStatistics("anchor_center_show", if (LiveConfigs.isRealNameVerified()) 1 else 0, 1)
                LiveJumpHelper.openH5Url(manager.context, APIConfigs.getAnchorCenterUrl())
            }
            R.id.btnMoreData -> {
                if (infoModel != null && infoModel!!.uid > 0) {
                    LiveJumpHelper.openH5Url(manager.getContext(), APIConfigs.getAnchorDataCenterUrl())
                }
            }
            R.id.linearLayout8 -> {
                val requestBundle = Bundle()
                requestBundle.putString("rankTypeValue", "contribution")
                requestBundle.putLong("id", LiveConfigs.getCurrentUid())
                Router.create("router://scheme.ixdevex.module/other/rank/list")
                    .addExtras(requestBundle)
                    .open(manager.getContext());
            }
            R.id.linearLayout9 -> {
                LiveJumpHelper.openH5Url(manager.getContext(), APIConfigs.getLiveScriptUrl())
            }
            R.id.txtProblemFeedback -> {
                LiveJumpHelper.openH5Url(manager.getContext(), APIConfigs.getQuestionFeedbackUrl())
            }
            R.id.refreshAni -> {
                startRefreshAnim()
                isRefreshing = true
                Logger6.d("LiveEndShowHolder", "click.refreshAni.data=$data")
                // When the stored result already succeeded, no request is made. After 1 second the
                // flag clears, the refresh toast shows and the animation stops.
                if (data != null && ResultResponse.Code.SC_SUCCESS == data?.code) {
                    manager.postDelayed(
                        {
                            isRefreshing = false
                            manager.showToastShort(R.string.uplive_streaming_lostnet_refreshbutton_865)
                            stopRefreshAnim()
                        }, 1_000)
                } else {
                    // Otherwise an empty message is sent to the manager. isRefreshing stays true
                    // until a showPop call reaches its end.
                    manager.sendEmptyMessage(3004)
                }
            }
        }
    }

    /**
     * addContentView and stopRefreshAnim run first, so the animation stops even when the duplicate
     * check returns early.
     */
    fun showPop(result: RoomFinishModel?, view: View) {
        addContentView();
        stopRefreshAnim();
        //去重
        if (this.data != null && result != null && this.data == result
            && ResultResponse.Code.SC_SUCCESS == result.code) {
            return
        }

        // Because `data` becomes the same object as `result`, the carried-forward counts are
        // written into the caller's model. For example, old giftsNum 12 with new giftsNum 0 sets
        // result.giftsNum to 12, and the label later shows 12.
        val oldData = this.data;
        val oldGiftsNum = oldData?.giftsNum ?: 0;
        val oldFansNum = oldData?.fansIncr ?: 0;
        val oldTxtNum = oldData?.textNum ?: 0;
        val oldPeoples = oldData?.peoples ?: 0;

        this.data = result;
        if ((result?.giftsNum ?: 0) > 0) {
            this.data?.giftsNum = result?.giftsNum ?: 0;
        } else {
            this.data?.giftsNum = oldGiftsNum;
        }
        if ((result?.fansIncr ?: 0) > 0) {
            this.data?.fansIncr = result?.fansIncr ?: 0;
        } else {
            this.data?.fansIncr = oldFansNum;
        }
        if ((result?.textNum ?: 0) > 0) {
            this.data?.textNum = result?.textNum ?: 0;
        } else {
            this.data?.textNum = oldTxtNum;
        }
        if ((result?.peoples ?: 0) > 0) {
            this.data?.peoples = result?.peoples ?: 0;
        } else {
            this.data?.peoples = oldPeoples;
        }

        // The time line is only rewritten for a success code. The counters below are set for any
        // non-null result, and null fields set null text.
        if (this.data != null) {
            if (ResultResponse.Code.SC_SUCCESS == data?.code) {
                // The duration goes from milliseconds to minutes. The shown minutes are the
                // truncated value plus one when above 1, else 1. For example, 90,000 ms gives 1.5
                // and shows 2, 60,000 ms gives 1.0 and shows 1, and 120,000 ms gives 2.0 and shows
                // 3.
                val liveTimes = ((result?.liveTimes ?: 0) / (60 * 1000f));
                val beginTime = TimeUtils2.formatDateWithPattern(result?.beginTime ?: 0, "HH:mm")
                // The end time is beginTime plus liveTimes. Both are formatted as HH:mm, and their
                // digits are converted to Latin before being joined with "~".
                val endTime =  TimeUtils2.formatDateWithPattern((result?.beginTime ?: 0) + (result?.liveTimes ?: 0), "HH:mm")
                txtLiveTimes.text = StringFormatter.format(manager.context.getString(R.string.uplive_hoststreaming_endpage_3_820),
                    TimeUtils2.toLatinDigits(beginTime) + "~" + TimeUtils2.toLatinDigits(endTime), (if (liveTimes > 1) liveTimes.toInt() + 1 else 1).toString())
            }
            txtWatchPeoplesNum.text = result?.peoples?.toString()
            txtNumber.text = result?.textNum?.toString()
            txtLikeNum.text = result?.likeNum?.toString()
            tvCoins.text = result?.moneyTotal?.toString()
            tvNewFans.text = result?.fansIncr?.toString()
            txtGiftNumber.text = result?.giftsNum?.toString();
        }

        // A null result and a failure code both show the network tip while refreshing, or the
        // exception toast otherwise. Only the null case sets the coins to "?". A successful
        // refresh shows the refresh toast.
        if (result == null) {
            manager.showToastShort(if (isRefreshing) R.string.uplive_streaming_lostnet_tip_865 else R.string.live_show_end_exception)
            tvCoins.text = "?";
        } else if (ResultResponse.Code.SC_SUCCESS != result.code) {
            manager.showToastShort(if (isRefreshing) R.string.uplive_streaming_lostnet_tip_865 else R.string.live_show_end_exception)
        } else if (isRefreshing) {
            manager.showToastShort(R.string.uplive_streaming_lostnet_refreshbutton_865)
        }

        // The popup is shown whatever the result, and the refresh flag is cleared only after that.
        super.showPop(view)
        isRefreshing = false
    }

}
