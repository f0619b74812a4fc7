/*
 * Drives two popup windows for a permanent live room: a profile card with the room's avatar,
 * title, room number, notice, owner and follow button, and a settings panel for changing the
 * title, notice and avatar. Room data enters through setPermanentRoomModel and the follow-state
 * setters and response handlers, and most callbacks redraw the card only while it is on screen.
 * Edits come back as EventBus events and wait in tempTitle, tempNotice and tempAvatarUrl until
 * saveRoomProfile sends them with sendMsg. onModifyRoomInfoResponse then merges the returned
 * fields into permanentRoomInfo and redraws. Each popup is built once on first use and reused, and
 * closing the settings panel throws away unsaved edits.
 */
package com.ixdevex.uplive.live.dc.holder.multi

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.router.Router
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LiveRoomProfileSettingBinding
import com.ixdevex.uplive.live.databinding.LiveRoomProfileShowBinding
import com.ixdevex.uplive.live.databinding.LiveRoomProfileShowBottomBinding
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveRoomProfileEditModel
import com.ixdevex.uplive.live.model.PermanentModifyResponse
import com.ixdevex.uplive.live.model.PermanentRoomFollowCancelResponse
import com.ixdevex.uplive.live.model.PermanentRoomFollowResponse
import com.ixdevex.uplive.live.model.PermanentRoomTypeResponse
import com.ixdevex.uplive.live.model.event.CropSuccessEvent
import com.ixdevex.uplive.model.json.Config
import com.ixdevex.uplive.model.json.PermanentRoomModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.Uploader
import com.ixdevex.uplive.widget.PopupWindowUtils
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.LintSuppress
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.StringFormatter
import unnamed.Subscribe
import java.util.HashMap

class LivePermanentProfileHolder(manager: BaseView) : LiveBaseHolder(manager) {

    private val TAG = LivePermanentProfileHolder::class.java.simpleName

    /**
     * Set to true when an avatar upload starts and back to false in the upload callback.
     */
    private var isUploadingAvatar = false

    /**
     * Holds the follow state; followType 1 means followed, and the follow and cancel handlers
     * change it locally on success.
     */
    private var permanentRoomTypeResponse: PermanentRoomTypeResponse? = null

    /**
     * The room model that every view here is drawn from; it is replaced by setPermanentRoomModel
     * and patched by onModifyRoomInfoResponse and onAvatarReviewStatusChange.
     */
    private var permanentRoomInfo: PermanentRoomModel? = null

    /**
     * Built on the first showRoomProfilePop call and kept for later calls.
     */
    private var roomProfilePop: PopupWindow? = null

    private var roomProfileSettingPop: PopupWindow? = null

    /**
     * Only one of this binding and profileShowBottomBinding is ever inflated, chosen by isBottom
     * on the first build.
     */
    private var profileShowBinding: LiveRoomProfileShowBinding? = null

    private var profileShowBottomBinding: LiveRoomProfileShowBottomBinding? = null

    private var profileSettingBinding: LiveRoomProfileSettingBinding? = null

    /**
     * Pending title, notice and uploaded avatar url; they are sent by saveRoomProfile and cleared
     * whenever the settings panel is dismissed.
     */
    private var tempTitle: String? = null

    private var tempNotice: String? = null

    private var tempAvatarUrl: String? = null

    /**
     * Builds the profile card if needed, binds it to the current room, shows it, then fills the
     * owner and follow parts.
     */
    @LintSuppress(value = ["SetTextI18n"])
    fun showRoomProfilePop(isBottom: Boolean? = false) {
        // The layout is fixed on the first call, so later calls reuse it even if isBottom differs.
        if (roomProfilePop == null) {
            var contentView: View? = null
            if (isBottom == true) {
                profileShowBottomBinding = LiveRoomProfileShowBottomBinding.inflate(LayoutInflater.from(manager.context))
                contentView = profileShowBottomBinding?.root
            } else {
                profileShowBinding = LiveRoomProfileShowBinding.inflate(LayoutInflater.from(manager.context))
                contentView = profileShowBinding?.root
            }

            // The bottom variant fills the screen height so that taps on the empty area around the
            // card can close it.
            roomProfilePop = PopupWindowUtils.buildPop(
                contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                if (isBottom == true) LinearLayout.LayoutParams.MATCH_PARENT else LinearLayout.LayoutParams.WRAP_CONTENT
            )
            if (isBottom == false) {
                roomProfilePop!!.setAnimationStyle(R.style.popup_window_animation)
            } else {
                // A tap on the full-screen root closes the card; the empty listener on clChild
                // consumes taps inside the card so they never reach the root.
                contentView?.setOnClickListener {
                    dismissPop(roomProfilePop)
                }
                contentView?.findViewById<View>(R.id.clChild)?.setOnClickListener { }
            }
        }

        // Texts and listeners are bound again on every show, so they always use the current
        // permanentRoomInfo; with no room model set the card shows whatever it held before.
        if (roomProfilePop != null) {
            val contentView = roomProfilePop!!.contentView

            permanentRoomInfo?.let { room ->
                updateAvatar(contentView.findViewById<PPImageView>(R.id.roomProfileCoverSd), contentView.findViewById<TextView>(R.id.tvReviewing), room)
                contentView.findViewById<TextView>(R.id.roomProfileNameTv).text = room.title
                contentView.findViewById<TextView>(R.id.roomProfileIdTv).text =
                    StringFormatter.format(manager.getString(R.string.live_room_id), room.roomNum)

                // Copies only the raw roomNum, not the formatted label shown above it.
                contentView.findViewById<View>(R.id.roomProfileIdTv).setOnClickListener {
                    LiveRoomUtils.copyToClipboard(manager, room.roomNum.toString())
                    manager.showToastSys(R.string.copy_success)
                }
                // The owner's avatar, name and id all close the card and open the owner profile
                // for authorUid.
                contentView.findViewById<View>(R.id.roomProfileOwnerSd).setOnClickListener {
                    dismissPop(roomProfilePop)
                    showProfilePop(room.authorUid)
                }
                contentView.findViewById<View>(R.id.roomProfileOwnerNameTv).setOnClickListener {
                    dismissPop(roomProfilePop)
                    showProfilePop(room.authorUid)
                }
                contentView.findViewById<View>(R.id.roomProfileOwnerIdTv).setOnClickListener {
                    dismissPop(roomProfilePop)
                    showProfilePop(room.authorUid)
                }

                // The icon is not changed here; it is redrawn only when followType is updated by
                // onPermanentFollowResponse or onPermanentFollowCancelResponse.
                contentView.findViewById<View>(R.id.ivAvatarIcon).setOnClickListener {
                    // already following: cancel the follow, otherwise follow
                    if (permanentRoomTypeResponse?.followType == 1) {
                        sendEmptyMsg(4514)
                    } else {
                        sendEmptyMsg(4512)
                    }
                }
            }

            // Does nothing if the card is already showing; the settings icon is refreshed after
            // that.
            showAtLocation(roomProfilePop!!)
            updateSettingIcon()

        }
        // Runs after showing because updateProflieUIIfShowing does nothing while the card is
        // hidden.
        updateProflieUIIfShowing()
    }

    /**
     * Redraws the notice, the owner avatar, name and id, and the follow icon; the owner part is
     * skipped until roomConfig has an authorProfile.
     */
    private fun updateProflieUIIfShowing() {
        if (roomProfilePop?.isShowing == true) {
            roomProfilePop?.contentView?.let {
                val followTv = it.findViewById<TextView>(R.id.myAnnouncementTv)
                followTv.text = permanentRoomInfo?.notice
                roomConfig?.authorProfile?.let { profile ->
                    it.findViewById<PPImageView>(R.id.roomProfileOwnerSd)
                        .setImageURI(ImageUrlUtils.appendSuffix(authorAvatar, "_100_100"))
                    it.findViewById<TextView>(R.id.roomProfileOwnerNameTv).text = authorUserName
                    updateRoomProfileOwnerId()
                    // The follow icon is shown only when isShowOrWatch is false and the author is
                    // not watching as audience; otherwise the layout's own visibility stays.
                    if (!isShowOrWatch && !RoomInfoManager.isAuthorAsAudience()) {
                        it.findViewById<View>(R.id.ivAvatarIcon)?.visibility =
                            View.VISIBLE
                        val ivAvatarIcon = it.findViewById<ImageView>(R.id.ivAvatarIcon)
                        val followed =  permanentRoomTypeResponse?.followType == 1
                        ivAvatarIcon?.setBackgroundResource(if (followed)  R.mipmap.permanet_followed_icon  else R.mipmap.permanet_follow_icon)
                    }
                }
            }
        }
    }

    /**
     * The settings entry is visible for isShowOrWatch, for the author watching as audience, or for
     * the room author; for everyone else it is hidden.
     */
    private fun updateSettingIcon() {
        roomProfilePop?.let {
            it.contentView?.let { contentView ->
                if (isShowOrWatch || RoomInfoManager.isAuthorAsAudience() || RoomInfoManager.isRoomAuthor()) {
                    contentView.findViewById<View>(R.id.roomProfileSettingIv).visibility = View.VISIBLE
                    contentView.findViewById<View>(R.id.roomProfileSettingIv).setOnClickListener {
                        showRoomProfileSettingPop()
                    }
                } else {
                    contentView.findViewById<View>(R.id.roomProfileSettingIv).visibility = View.GONE
                }

            }
        }
    }

    /**
     * Redraws the settings panel avatar, but only while that panel is showing, the activity is
     * alive and a room model exists.
     */
    private fun updateSettingPopAvatar() {
        roomProfileSettingPop?.let {
            if (!manager.context.isFinishing && it.isShowing && permanentRoomInfo != null) {
                updateAvatar(it.contentView.findViewById<PPImageView>(R.id.roomProfileSettingCoverSd), it.contentView.findViewById<TextView>(R.id.tvReviewingSetting), permanentRoomInfo)
            }
        }
    }

    /**
     * With pendPic set, show/watch side, author-as-audience or room control see pendPic with the
     * reviewing label, and others see pic; for example a plain viewer with both set sees pic and
     * no label.
     */
    private fun updateAvatar(photoSd: PPImageView, reviewView: TextView?, permanentRoomInfo: PermanentRoomModel?) {
        Logger.d(TAG, "updateAvatar permanentRoomInfo = ${permanentRoomInfo?.authorUid}")
        permanentRoomInfo?.let {
            // The label is hidden first, so every branch that does not show pendPic leaves it
            // hidden.
            reviewView?.let{ reviewView?.visibility = View.GONE }
            if (!TextUtils.isEmpty(it.pendPic)) {
                if (isShowOrWatch || RoomInfoManager.isAuthorAsAudience() || RoomInfoManager.isRoomControl()) {
                    // When createImage is true the url gets the "_300_300" suffix; when false the
                    // url is used as is.
                    photoSd.setImageURI(if (createImage) ImageUrlUtils.appendSuffix(it.pendPic, "_300_300") else it.pendPic)
                    reviewView?.let{ reviewView?.visibility = View.VISIBLE }
                } else if (!TextUtils.isEmpty(it.pic)) {
                    photoSd.setImageURI(if (createImage) ImageUrlUtils.appendSuffix(it.pic, "_300_300") else it.pic)
                }
            } else if (!TextUtils.isEmpty(it.pic)) {
                photoSd.setImageURI(if (createImage) ImageUrlUtils.appendSuffix(it.pic, "_300_300") else it.pic)
            }
        }

    }

    /**
     * The binding is inflated once and the texts are refilled from permanentRoomInfo on each open,
     * so pending edits from an earlier session do not reappear.
     */
    private fun showRoomProfileSettingPop() {
        if (roomProfileSettingPop == null) {
            // the pop keeps the views of this binding, so it is inflated only once
            profileSettingBinding = LiveRoomProfileSettingBinding.inflate(LayoutInflater.from(manager.context))
            roomProfileSettingPop = PopupWindowUtils.buildPop(profileSettingBinding!!.root, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            roomProfileSettingPop!!.setAnimationStyle(R.style.DialogWithRightToLeftAnim)
        }
        roomProfileSettingPop?.let { pop ->
            profileSettingBinding?.let {
                it.roomProfileBackIv.setOnClickListener {
                    pop.dismiss()
                }

                it.roomProfileSaveTv.setOnClickListener {
                    saveRoomProfile()
                }

                it.roomProfileSettingCoverSd.also { photoSd ->
                    updateAvatar(photoSd, it.tvReviewingSetting, permanentRoomInfo)
                    photoSd.setOnClickListener {
                        showAddPhotoDialog()
                    }
                }
                it.roomProfileSettingNameTv.also { tv ->
                    tv.text = permanentRoomInfo?.title
                    tv.setOnClickListener {
                        // editType 0 edits the title with a 30-character limit; the edited text is
                        // applied in onEvent(LiveRoomProfileEditModel).
                        val model = LiveRoomProfileEditModel()
                        model.editType = 0
                        model.editContent = permanentRoomInfo?.title
                        model.wordLimitNum = 30
                        LiveJumpHelper.openRoomProfileEdit(manager.context, model)
                    }
                }

                it.roomProfileBroadcastTv.also { tv ->
                    tv.text = permanentRoomInfo?.notice
                    tv.setOnClickListener {
                        // editType 1 edits the notice with an 800-character limit.
                        val model = LiveRoomProfileEditModel()
                        model.editType = 1
                        model.editContent = permanentRoomInfo?.notice
                        model.wordLimitNum = 800
                        LiveJumpHelper.openRoomProfileEdit(manager.context, model)
                    }
                }

            }

            // Every way of closing, including the back icon and a successful save, clears the
            // pending edits.
            pop.setOnDismissListener {
                clearTempData()
            }

            showAtLocation(pop)
            updateSettingIcon()
        }
    }

    /**
     * Shows the window at the bottom of this holder's view unless it is already showing or the
     * activity is finishing; any exception is only logged.
     */
    private fun showAtLocation(window: PopupWindow) {
        try {
            if (!window.isShowing && !manager.context.isFinishing) {
                window.showAtLocation(this.view, Gravity.BOTTOM, 0, 0)
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * Closes the window only while it shows and the activity is alive; any exception is only
     * logged.
     */
    private fun dismissPop(pop: PopupWindow?) {
        try {
            if (!manager.context.isFinishing && pop?.isShowing == true) {
                pop?.dismiss()
            }
        } catch (e: Exception) {
            Logger.d(TAG, "dismissPop error $e")
        }
    }

    /**
     * A title or notice counts as changed only if it is non-empty and differs from the stored
     * value; any uploaded avatar counts. For example, tempTitle equal to the current title with
     * nothing else pending just closes the panel.
     */
    private fun saveRoomProfile() {
        permanentRoomInfo?.let {
            var changeTitle =
                !TextUtils.isEmpty(tempTitle) && !tempTitle.equals(it.title)
            var changeNotice =
                !TextUtils.isEmpty(tempNotice) && !tempNotice.equals(it.notice)
            var changePic = !TextUtils.isEmpty(tempAvatarUrl)

            Logger.d(TAG, "saveRoomProfile changeTitle = $changeTitle ,changeNotice = $changeNotice ,changePic = $changePic")

            if (!changeTitle && !changeNotice && !changePic) {
                roomProfileSettingPop?.dismiss()
                return
            }

            // Fields that were not edited are sent as empty strings; for example, tempTitle "B"
            // alone gives title "B", notice "" and pendPic "".
            val permanentRoomModel = PermanentRoomModel()
            permanentRoomModel.roomId = RoomInfoManager.getRoomId()
            // An unchanged but non-empty tempTitle is still sent when another field changed.
            permanentRoomModel.title = (if (TextUtils.isEmpty(tempTitle)) "" else tempTitle)
            permanentRoomModel.notice = (if (TextUtils.isEmpty(tempNotice)) "" else tempNotice)
            permanentRoomModel.pendPic = (if (TextUtils.isEmpty(tempAvatarUrl)) "" else tempAvatarUrl)
            Logger.d(TAG, "saveRoomProfile = ${permanentRoomModel}")
            sendMsg(4503, permanentRoomModel)
        }
    }

    private fun showAddPhotoDialog() {
        // The dialog reports a position, which is mapped back to one of these string ids.
        val menuList = arrayOf(
            R.string.profile_photo_take,
            R.string.profile_photo_select
        )

        manager.showListDialog(
            menuList
        ) { _: DialogInterface, which: Int ->
            when (menuList[which]) {
                R.string.profile_photo_take -> {
                    takePhoto()
                }

                R.string.profile_photo_select -> {
                    val config = Config()
                    // forWhat is passed to the album as is.
                    config.forWhat = 3
                    LiveJumpHelper.openPhotoAlbum(config, manager.context)
                }
            }
        }
    }

    private fun takePhoto() {
        val bundle = Bundle()
        // fromTag joins the manager's class name and its context's string form with an underscore.
        bundle.putString("fromTag", manager.javaClass.simpleName + "_" + manager.getContext())
        Router.create("router://scheme.ixdevex.module/other/take/picture").addExtras(bundle).open(manager.getContext())
    }

    private fun clearTempData() {
        tempTitle = null
        tempNotice = null
        tempAvatarUrl = null
    }

    /**
     * When true, avatar urls get the "_300_300" suffix in updateAvatar.
     */
    private var createImage = true

    fun getPermanentRoomTypeResponse(): PermanentRoomTypeResponse? {
        return permanentRoomTypeResponse
    }

    fun setPermanentRoomTypeResponse(permanentRoomTypeResponse: PermanentRoomTypeResponse?) {
        this.permanentRoomTypeResponse = permanentRoomTypeResponse
    }

    fun getCreateImage(): Boolean {
        return createImage
    }

    fun setCreateImage(createImage: Boolean) {
        this.createImage = createImage
    }

    override fun canRegisterEventBus(): Boolean {
        return true
    }

    override fun onCurrentUserInfoUpdate() {
        super.onCurrentUserInfoUpdate()
        // Closing the panel here also drops pending edits through its dismiss listener.
        if (!isShowOrWatch && !RoomInfoManager.isAuthorAsAudience()) {
            if (!manager.context.isFinishing && roomProfileSettingPop?.isShowing == true) {
                //如果弹出来了，就关闭
                roomProfileSettingPop?.dismiss()
            }
        }
    }

    /**
     * A null or empty id falls back to the author's upliveCode from roomConfig, giving text such
     * as "ID: 123".
     */
    fun updateRoomProfileOwnerId(id: String? = null) {
        roomProfilePop?.let {
            it.contentView?.let {
                val idTv = it.findViewById<TextView>(R.id.roomProfileOwnerIdTv)
                val temp = if (TextUtils.isEmpty(id)) {
                    "ID: ${roomConfig.authorProfile?.upliveCode}"
                } else {
                    "ID: $id"
                }
                idTv.text = temp
            }
        }
    }

    fun updateRoomProfileOwnerSd(avatar: String) {
        roomProfilePop?.let {
            it.contentView?.let {
                val sdv = it.findViewById<PPImageView>(R.id.roomProfileOwnerSd)
                sdv.setImageURI(avatar)
            }
        }
    }

    /**
     * Tapping jumpView opens the default profile for the given user id l.
     */
    fun updateRoomProfileOwnerJump(l: Long) {
        roomProfilePop?.let {
            it.contentView?.let {
                it.findViewById<View>(R.id.jumpView).setOnClickListener { v ->
                    LiveJumpHelper.openProfileDefault(it.context, l)
                }

            }
        }
    }

    /**
     * A null or empty name falls back to authorUserName.
     */
    fun updateRoomProfileOwnerName(name: String? = null) {
        roomProfilePop?.let {
            it.contentView?.let {
                val tv = it.findViewById<TextView>(R.id.roomProfileOwnerNameTv)
                tv.text = if (TextUtils.isEmpty(name)) authorUserName else name
            }
        }
    }

    /**
     * Refreshes the notice only while the card is showing; any exception is ignored.
     */
    fun onRoomNoticeChange() {
        try {
            if (roomProfilePop?.isShowing == true) {
                roomProfilePop?.contentView?.let {
                    val followTv = it.findViewById<TextView>(R.id.myAnnouncementTv)
                    followTv.text = permanentRoomInfo?.notice
                }
            }
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * Uses the passed title, not permanentRoomInfo, and any exception is ignored.
     */
    fun onRoomTitleChange(title: String?) {
        try {
            if (roomProfilePop?.isShowing == true) {
                roomProfilePop?.contentView?.let {
                    val roomProfileNameTv = it.findViewById<TextView>(R.id.roomProfileNameTv)
                    roomProfileNameTv.text = title
                }
            }
        } catch (e: Exception) {
            //ignore
        }
    }

    /**
     * A null avatar is passed on as an empty string; both popups are then redrawn if they are
     * showing.
     */
    fun onAvatarReviewStatusChange(avatar: String?, status: Int) {
        permanentRoomInfo?.updatePicAfterApprove(avatar ?: "", status)
        roomProfilePop?.let {
            if (!manager.context.isFinishing && it.isShowing && permanentRoomInfo != null) {
                updateAvatar(it.contentView.findViewById<PPImageView>(R.id.roomProfileCoverSd), it.contentView.findViewById<TextView>(R.id.tvReviewing), permanentRoomInfo)
            }
        }

        updateSettingPopAvatar()
    }

    fun onFollowAuthor() {
        updateProflieUIIfShowing()
    }

    /**
     * A sensitive-content code gives its own toast; when info is also null the save_failed toast
     * follows.
     */
    fun onModifyRoomInfoResponse(response: PermanentModifyResponse?) {
        Logger.d(TAG, "onModifyRoomInfoResponse $response")
        if (response?.code == ResultResponse.Code.SC_SENSITIVE_CONTENT) {
            manager.showToastShort(R.string.notice_sensitive)
        }
        if (response != null && response.info != null) {
            roomProfileSettingPop?.dismiss()
            // Only non-empty returned fields overwrite the stored model, so an empty field in the
            // response keeps the old value.
            if (!TextUtils.isEmpty(response.info?.pendPic)) {
                permanentRoomInfo?.pendPic = response.info?.pendPic
            }
            if (!TextUtils.isEmpty(response.info?.title)) {
                permanentRoomInfo?.title = response.info?.title
            }
            if (!TextUtils.isEmpty(response.info?.notice)) {
                permanentRoomInfo?.notice = response.info?.notice
            }

            Logger.d(TAG, "onModifyRoomInfoResponse permanentRoomInfo = ${permanentRoomInfo}")

            roomProfilePop?.let { pop ->
                if (!manager.context.isFinishing && pop.isShowing) {
                    permanentRoomInfo?.let { info ->
                        updateAvatar(pop.contentView.findViewById<PPImageView>(R.id.roomProfileCoverSd), pop.contentView.findViewById<TextView>(R.id.tvReviewing), permanentRoomInfo)
                        pop.contentView.findViewById<TextView>(R.id.roomProfileNameTv).text = info.title
                        pop.contentView.findViewById<TextView>(R.id.myAnnouncementTv).text = info.notice
                    }
                }
            }

            updateSettingPopAvatar()
            manager.showToastShort(R.string.avatar_edit_success)
        } else {
            manager.showToastShort(R.string.save_failed)
        }

    }

    /**
     * Non-success responses are ignored and the previous follow state stays.
     */
    fun onPermanentRoomTypeResponse(permanentRoomTypeResponse: PermanentRoomTypeResponse?) {
        if (permanentRoomTypeResponse?.code == ResultResponse.Code.SC_SUCCESS) {
            this.permanentRoomTypeResponse = permanentRoomTypeResponse
            Logger.d(TAG, "onPermanentFollowResponse 常驻房关注状态返回 ${permanentRoomTypeResponse?.followType}")
            updateProflieUIIfShowing()
        }
    }

    fun onPermanentFollowResponse(followResponse: PermanentRoomFollowResponse?) {
        if (followResponse?.code == ResultResponse.Code.SC_SUCCESS) {
            // If no follow state was loaded yet, nothing changes but the card is still redrawn.
            permanentRoomTypeResponse?.followType = 1
            updateProflieUIIfShowing()
            Logger.d(TAG, "onPermanentFollowResponse 常驻房关注成功 $authorUid")
        }
    }

    fun onPermanentFollowCancelResponse(response: PermanentRoomFollowCancelResponse?) {
        if (response?.code == ResultResponse.Code.SC_SUCCESS) {
            Logger.d(TAG, "onPermanentFollowResponse 常驻房取消 关注成功 $authorUid")
            permanentRoomTypeResponse?.followType = 0
            updateProflieUIIfShowing()
        }
    }

    /**
     * The cropped image is shown in the settings panel at once, but tempAvatarUrl is set only
     * after the upload returns, so saving earlier sends no new avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CropSuccessEvent) {
        roomProfileSettingPop?.let {
            if (!manager.context.isFinishing && it.isShowing) {
                profileSettingBinding?.roomProfileSettingCoverSd?.setImageURI(event.uri)
            }
        }
        manager.showloading()
        uploadRoomAvatar(event.uri)
    }

    /**
     * 上传 直播间头像
     */
    private fun uploadRoomAvatar(uri: Uri) {
        isUploadingAvatar = true
        val map = HashMap<String, Any>()
        map["module"] = "feed"
        map["uid"] = LiveConfigs.getCurrentUid().toString()
        map["desc"] = "upload author permanet avatar"
        Uploader.uploadFile(
            manager.context,
            Uploader.UploadType.IMAGE,
            uri.toString().replace("file://", ""),
            map
        ) { path, _, json ->
            manager.dismissLoading()
            isUploadingAvatar = false
            try {
                Logger.d(
                    TAG,
                    "uploadRoomAvatar--> path: $path, json $json"
                )
                if (json != null && json.has("data")) {
                    // Anything after a '#' is dropped; for example "a.jpg#12" becomes "a.jpg".
                    var url = json.getJsonObject("data").getString("url")
                    if (!TextUtils.isEmpty(url) && url.contains("#"))
                        url = url.split("#")[0]
                    // An empty url leaves tempAvatarUrl unchanged.
                    if (TextUtils.isEmpty(url)) {
                        manager.showToastShort(R.string.net_error)
                        return@uploadFile
                    }
                    tempAvatarUrl = url
                    Logger.d(TAG, "uploadRoomAvatar--> path: $path, tempAvatarUrl ${tempAvatarUrl}")
                } else {
                    manager.showToastShort(R.string.net_error)
                }
            } catch (e: Exception) {
                // Any failure while reading the json shows a network error and leaves
                // tempAvatarUrl unchanged.
                isUploadingAvatar = false
                manager.showToastShort(R.string.net_error)
                Logger.d(TAG, "uploadRoomAvatar--> failed by $e")
            }
        }
    }

    /**
     * Redraws the owner fields once the author profile arrives.
     */
    override fun onAuthorProfileResponse() {
        super.onAuthorProfileResponse()
        updateProflieUIIfShowing()
    }

    /**
     * Replaces the room model; only the notice and owner parts of a showing card are refreshed
     * here.
     */
    fun setPermanentRoomModel(permanentRoomInfo: PermanentRoomModel) {
        this.permanentRoomInfo = permanentRoomInfo
        Logger.d(TAG, "setPermanentRoomModel permanentRoomInfo = ${permanentRoomInfo}")
        updateProflieUIIfShowing()
    }

    /**
     * Keeps an edit only if it is non-empty and differs from the stored value, and shows it in the
     * settings panel while that panel is visible; other editType values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(model: LiveRoomProfileEditModel?) {

        model?.let {
            if (it.editType == 0) {
                if (!TextUtils.isEmpty(it.editContent) && !permanentRoomInfo?.title.equals(model.editContent)) {
                    tempTitle = it.editContent
                    roomProfileSettingPop?.let {
                        if (!manager.context.isFinishing && it.isShowing) {
                            profileSettingBinding?.roomProfileSettingNameTv?.text = tempTitle
                        }
                    }
                }
            } else if (model.editType == 1) {
                if (!TextUtils.isEmpty(it.editContent) && !permanentRoomInfo?.notice.equals(model.editContent)) {
                    tempNotice = it.editContent
                    roomProfileSettingPop?.let {
                        if (!manager.context.isFinishing && it.isShowing) {
                            profileSettingBinding?.roomProfileBroadcastTv?.text = tempNotice
                        }
                    }
                }
            }
        }

    }

}
