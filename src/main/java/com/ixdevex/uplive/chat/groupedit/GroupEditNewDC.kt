/*
 * Drives the group edit page's views: it shows the group's name, avatar, announcement and a
 * stacked row of admin avatars, and turns taps into dialogs or screens for changing them.
 * GroupEditNewManager feeds it: group info comes through the base class, member lists through
 * setGroupUsers, and update events through onGroupUpdate, which asks the manager by message to
 * reload members or group info. A chosen photo comes back in onEvent, which passes its path to the
 * manager for upload, and the manager later calls setGroupPhoto with the uploaded URL. Name and
 * photo edits start only when hadModifyPermission, set in updateViewByOwener, is true.
 */
package com.ixdevex.uplive.chat.groupedit

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belderia.image.core.ImageLoader
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.group.edit.changename.GroupChangeNameActivity
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent
import com.ixdevex.uplive.chat.model.GroupUsersReponse
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.main.fansgroup.announcement.FansGroupAnnouncementModifyActivity
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.StackedLinearLayout
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.Counter
import unnamed.GroupEditView
import unnamed.ImageUrlUtils
import unnamed.ReferenceUtil
import unnamed.StringFormatter

//-----------------------页面实现--------------------------------
class GroupEditNewDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?) : GroupEditView(manager, inflater, group) {
    /**
     * 群信息修改
     */
    /**
     * 群合影，群头像
     */
    private var rlChangePhoto: View? = null
    /**
     * Shown when the group has an avatar, while txtGroupPhoto is the placeholder used when it has
     * none; updateViewByOwener and setGroupPhoto show one and hide the other.
     */
    private var ivGroupPhoto: PPImageView? = null
    private var txtGroupPhoto: TextView? = null
    /**
     * 群管理员
     */
    private var llGroupAdmin: View? = null
    /**
     * Rebuilt on every setGroupUsers call. It holds the owner and admins in member order, with
     * entries of uid -1 and -2 placed around the owner, and is passed as it is to
     * GroupAdminListActivity.
     */
    private var adminList: ArrayList<UserInfo>? = null
    /**
     * Avatar URLs for the stacked row. The owner's avatar is always added, and an admin's only
     * while the list has fewer than three entries.
     */
    private var adminPhotoList: MutableList<String>? = null
    private var groupAdminList: StackedLinearLayout? = null
    /**
     * 群名称修改
     */
    private var ivNameArrow: View? = null
    private var txtGroupName: TextView? = null
    private var ivPhotoArrow: View? = null
    /**
     * Set only in updateViewByOwener for normal groups. Until then it is false, so photo and name
     * taps are ignored and the announcement screen gets false.
     */
    private var hadModifyPermission = false

    /**
     * 添加群合影
     */
    private fun showAddPhotoDialog() {
        val menuList = arrayOf(R.string.profile_photo_take, R.string.profile_photo_select)
        val dc = this@GroupEditNewDC
        // Items are matched by resource id rather than by position, so reordering menuList does
        // not change which action runs.
        manager.showListDialog(menuList) { dialog, which ->
            when (menuList[which]) {
                R.string.profile_photo_select ->
                    //打开相册
                    AppJumper.openPhotoAlbum(AppJumper.createDefaultConfig(), dc.manager.getContext())

                R.string.profile_photo_take -> dc.takePhoto()
            }
        }
    }

    /**
     * Clears the row and inflates one small avatar per URL, adding the "_50_50" suffix to each
     * one. A null or empty list just leaves the row empty.
     */
    private fun updateAdminAvatar() {
        if (CommonUtils.isListNotEmpty(adminPhotoList)) {
            groupAdminList?.removeAllViews()
            val inflater = LayoutInflater.from(manager.context)
            if (adminPhotoList != null) {
                for (photo in adminPhotoList!!) {
                    val view = inflater.inflate(R.layout.feed_like_avatar_small, groupAdminList, false)
                    val ivLikePhoto = view.findViewById<PPImageView>(R.id.ivLikePhoto)
                    ivLikePhoto?.setImageURI(ImageUrlUtils.appendSuffix(photo, "_50_50"))
                    groupAdminList?.addView(view)
                }
            }
        } else {
            groupAdminList?.removeAllViews()
        }
    }

    override fun initViews() {
        super.initViews()
        // A view that is not found stays null, and every later use goes through ?., so a missing
        // row is skipped without error.
        rlChangePhoto = view?.findViewById(R.id.rlChangePhoto)
        llGroupAdmin = view?.findViewById(R.id.llGroupAdmin)

        ivNameArrow = view?.findViewById(R.id.ivNameArrow)
        ivPhotoArrow = view?.findViewById(R.id.ivPhotoArrow)

        txtGroupName = view?.findViewById(R.id.txtGroupName)
        txtGroupPhoto = view?.findViewById(R.id.txtGroupPhoto)
        ivGroupPhoto = view?.findViewById(R.id.ivGroupPhoto)
        groupAdminList = view?.findViewById(R.id.groupAdminList)

        llGroupAdmin?.setOnClickListener(this)
        rlChangePhoto?.setOnClickListener(this)
        rlFansGroupAnnouncement?.setOnClickListener(this)
    }

    override fun onClicked(v: View?) {

        when (v?.id) {
            //添加群合影
            R.id.rlChangePhoto -> {
                // Without edit rights the tap does nothing; updateViewByOwener also hides this
                // row's arrow in that case.
                if (!hadModifyPermission) return
                showAddPhotoDialog()
            }
            //群管理员信息
            R.id.llGroupAdmin -> {
                val bundle = Bundle()
                bundle.putParcelable("KEY_GROUP_INFO", groupInfo)
                // adminList is null until the first setGroupUsers call, and until then only the
                // group info is passed.
                adminList?.let { bundle.putParcelableArrayList("KEY_GROUP_UERS", it) }
                AppJumper.startActivityWithBundle(manager.context, GroupAdminListActivity::class.java, bundle)
            }
            R.id.rlChangeName -> {
                if (!hadModifyPermission) return
                //修改群名称
                AppJumper.startActivityWithParcelable(
                    manager.getContext(),
                    GroupChangeNameActivity::class.java, "KEY_GROUP_INFO", groupInfo
                )
            }
            R.id.rlFansGroupAnnouncement -> { //修改公告
                val bundle = Bundle()
                bundle.putString("announcement", groupInfo?.announcement)
                // A missing time or gid is sent as 0, so the receiving screen always finds both
                // keys.
                bundle.putLong("updateTime", groupInfo?.announcementUpdateTime ?: 0L)
                bundle.putBoolean("isGroupAnnouncement", true)
                bundle.putBoolean("hadModifyPermission", hadModifyPermission)
                bundle.putLong("gid", groupInfo?.gid ?: 0L)
                AppJumper.startActivityWithBundle(manager.context, FansGroupAnnouncementModifyActivity::class.java, bundle)
            }

            else -> super.onClicked(v)
        }
    }

    //选择了照片后
    fun onEvent(mOutputUri: Uri) {
        //先清除图片内存缓存
        ImageLoader.clearMemoryCaches(mOutputUri)
        ivGroupPhoto?.setImageURI(mOutputUri)
        manager.sendMessage(
            manager.obtainMessage(
                GroupEditNewManager.KEY_JUMP_CREATE_GROUP_CHART
                , mOutputUri.toString().replace("file://", "")
            )
        )
    }

    override fun onGroupUpdate(event: GroupInfoUpdateEvent?) {
        // Only events for this page's group are applied, with the gids compared as longs, and the
        // new info is stored for every type. Type 104 only reloads the member list (100), 103 does
        // nothing more, and any other type also asks the manager (124) to fetch the group info
        // again by gid.
        if (event !== null && event.groupInfo != null && event.groupInfo.gid!!.toLong() == groupInfo.gid!!.toLong()) {
            groupInfo = event.groupInfo
            if (event.operateType == 104) {
                manager.sendEmptyMessage(100)
            } else if (event.operateType == 103) {
            } else {
                manager.sendEmptyMessage(100)
                manager.sendMessage(
                    manager.obtainMessage(
                        124
                        , groupInfo.gid
                    )
                )
            }
        }
    }


    /**
     * Called by the manager once the uploaded URL has been applied to the group; it swaps the
     * placeholder text for the image.
     */
    fun setGroupPhoto(photoUrl: String) {
        txtGroupPhoto?.setVisibility(View.GONE)
        ivGroupPhoto?.setVisibility(View.VISIBLE)
        ivGroupPhoto?.setImageURI(photoUrl)
    }

    override fun setGroupUsers(reponse: GroupUsersReponse?) {
        // allUserInfos, read below, comes from the base class.
        super.setGroupUsers(reponse)
        if (adminPhotoList == null)
            adminPhotoList = ArrayList()
        adminPhotoList?.clear()
        adminList = ArrayList()
        var i = 0
        // i becomes 1 when at least one member has identity "1", and only then does the owner's
        // block get the trailing uid -2 entry.
        if (allUserInfos?.any { (it as UserInfo).identity.equals("1") } == true) {
            i = 1
        }
        allUserInfos?.forEach {
            // Members [owner "2", A "1", B "1", C "1"] give adminList [uid -1, owner, uid -2, A,
            // B, C] and photos [owner, A, B], because the cap of three counts the owner's avatar
            // too. Members with any other identity are skipped.
            when (it.identity) {
                "2" -> {
                    adminList?.add(UserInfo().apply { uid = -1L; })
                    adminList?.add(it)
                    if (i == 1) {
                        adminList?.add(UserInfo().apply { uid = -2L; })
                    }
                    // Unlike the "1" branch, this add has no cap, so an owner listed after three
                    // admins makes the row show four avatars.
                    adminPhotoList?.add(it.avatar)
                }
                "1" -> {
                    adminList?.add(it)
                    if ((adminPhotoList?.size ?: 0) < 3) {
                        adminPhotoList?.add(it.avatar)
                    }
                }
            }
        }
        updateAdminAvatar()

    }

    override fun updateMoreView() {
        llMore?.setVisibility(View.VISIBLE)
        tvNumber?.text = groupInfo?.total.toString()
    }

    /**
     * Lays out the page by role. In a normal group, owners and admins get edit rights and arrows
     * and only the owner sees rlOwnerChange; any other group loses the photo and admin rows.
     */
    override fun updateViewByOwener() {
        if (isNormalGroup) {
            hadModifyPermission = (isGroupOwner() || isAdmin())
            rlChangeName?.setVisibility(View.VISIBLE)
            // The photo row is shown only when isFamilyGroup() is false; a null groupInfo gives
            // null here, and the row is left as it was.
            if (groupInfo?.isFamilyGroup() == false){
                rlChangePhoto?.setVisibility(View.VISIBLE)
            }
            rlFansGroupAnnouncement?.setVisibility(View.VISIBLE)
            // A null or empty announcement shows a placeholder string instead.
            if (TextUtils.isEmpty(groupInfo?.announcement)) {
                fansgroupAnnouncementContent?.text = getString(R.string.un_set_auto_response_time_tips)
            } else {
                fansgroupAnnouncementContent?.text = groupInfo?.announcement
            }
            txtGroupName?.text = groupInfo?.name
            if (TextUtils.isEmpty(groupInfo?.groupAvatar)) {
                txtGroupPhoto?.setVisibility(View.VISIBLE)
                ivGroupPhoto?.setVisibility(View.GONE)
            } else {
                txtGroupPhoto?.setVisibility(View.GONE)
                ivGroupPhoto?.setVisibility(View.VISIBLE)
                ivGroupPhoto?.setImageURI(groupInfo?.groupAvatar)
            }
            llGroupAdmin?.setVisibility(View.VISIBLE)
            if (isGroupOwner()) {
                rlOwnerChange?.setVisibility(View.VISIBLE)
            } else {
                rlOwnerChange?.setVisibility(View.GONE)
            }


            if (!hadModifyPermission) {
                ivNameArrow?.setVisibility(View.GONE)
                ivPhotoArrow?.setVisibility(View.GONE)
                arrowFansGroupAnnouncement?.setVisibility(View.GONE)
            } else {
                ivNameArrow?.setVisibility(View.VISIBLE)
                ivPhotoArrow?.setVisibility(View.VISIBLE)
                arrowFansGroupAnnouncement?.setVisibility(View.VISIBLE)
            }
        } else {
            rlChangePhoto?.setVisibility(View.GONE)
            llGroupAdmin?.setVisibility(View.GONE)
        }
        // Applied for every group type, unlike the rows above.
        llShutUp?.setVisibility(if (isGroupOwner()) View.VISIBLE else View.GONE)
    }

    fun isAdmin(): Boolean {
        // Here identity is compared with the number 1, while member entries in setGroupUsers use
        // the string "1".
        return groupInfo?.identity == 1
    }

    /**
     * When CAMERA is missing it shows an explanation naming the app and returns. On API 23 and
     * above it also requests CAMERA with request code 0.
     */
    fun takePhoto() {
        if (Build.VERSION.SDK_INT >= 23) {
            val checkCallPhonePermission = ContextCompat.checkSelfPermission(
                    manager.getContext(),
                    Manifest.permission.CAMERA
            )
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                manager.showAlert(
                        StringFormatter.format(
                                getString(R.string.permission_camera),
                                getString(R.string.app_name)
                        )
                )
                ActivityCompat.requestPermissions(
                        manager.context,
                        arrayOf(Manifest.permission.CAMERA),
                        0
                )
                return
            }
            ReferenceUtil.release(Counter())
        } else {
            val pkm = context.packageManager

            // Below API 23 permissions are granted at install time, so this only checks the
            // manifest grant and makes no runtime request.
            val permission = pkm.checkPermission(Manifest.permission.CAMERA, context.packageName) == PackageManager.PERMISSION_GRANTED
            if (!permission) {
                manager.showAlert(
                        StringFormatter.format(
                                getString(R.string.permission_camera),
                                getString(R.string.app_name)
                        )
                )
                return
            }
            ReferenceUtil.release(Counter())
        }
    }
}
