/*
 * Binds one anchor row of a multi-PK invite list and handles its action button. The row shows
 * gender, grade, avatar and name, a subtitle (binding.k) chosen from status and type, and a button
 * (binding.b) whose label and style come from status and actionStatus through setBtnStyle. A click
 * sends or cancels an apply (status 1) or an invitation (status 0) through the live manager's
 * request object, showing loading until the callback. On success it writes the new actionStatus
 * and multiId back into the bound model and restyles the button. A non-null failed response shows
 * a toast chosen by its code.
 */
package com.ixdevex.uplive.live.multipk

import android.icu.text.ListFormatter
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LivePkMultiFriendsItemBinding
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import com.ixdevex.uplive.live.utils.MultiPkUtils
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.AppDeviceUtils
import unnamed.BaseLiveManager
import unnamed.BaseView
import unnamed.GradeViewHolder
import unnamed.ImageUrlUtils
import unnamed.LanguageUtils
import unnamed.Logger6
import unnamed.SafeClickListener
import unnamed.StringFormatter

/**
 * When isShowGradeLayout is false, the gender and grade container is hidden once at construction,
 * and nothing in this class shows it again.
 */
class LiveMultiPkFriendHolder(manager: BaseView?, var binding: LivePkMultiFriendsItemBinding, isShowGradeLayout: Boolean) :
    RecyclerHolder<MultiPkAnchorModel>(manager, binding.root) {
    /**
     * Both views are looked up from itemView in init and may stay null, so setDatas reaches them
     * only through safe calls.
     */
    var ivGender: ImageView? = null
    var gradeView: GradeViewHolder? = null

    init {
        ivGender = itemView?.findViewById<ImageView>(R.id.ivGender)
        gradeView = GradeViewHolder(itemView)

        // 隐藏性别，等级控件
        if (!isShowGradeLayout) {
            itemView?.findViewById<View>(R.id.llGendGradeLayout)?.visibility = View.GONE
        }
    }

    /**
     * 构造主播连接列表的字符串，形式如：A & B & C
     * 使用 android.icu.text.ListFormatter 按不同语言自动加连接词
     */
    private fun buildConnectName(ownerId: Long, connectAnchorList: MutableList<MultiPkAnchorModel>?): String {
        // Collects the names of connected anchors whose uid differs from ownerId, skipping null
        // names. On Android O and above it joins them with an ICU ListFormatter for the app
        // locale, otherwise with " & ". Example: anchors [owner, A, B] give ["A","B"], which the
        // formatter may render as "A and B" in English. A null or empty list yields "".
        var ownerName = ""

        val userNameList = mutableListOf<String>()

        // The owner is excluded, so the result names only the other side of the connection.
        connectAnchorList?.iterator()?.forEach {
            if (it.uid != ownerId) {
                it.userName?.apply {
                    userNameList.add(this)
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                ownerName = ListFormatter.getInstance(LanguageUtils.getAppLocale()).format(userNameList)
            } catch (e: Exception) {
                // A formatter exception is logged and the result reset to empty, which routes to
                // the manual join below.
                Logger6.printException(e)
                ownerName = ""
            }
        }

        // 如果低版本或异常导致 ownerName 为空，就手动拼接

        if (ownerName.isEmpty()) {
            userNameList.iterator().forEach {
                if (ownerName.isEmpty()) {
                    ownerName = it
                } else {
                    // Example: ["A","B","C"] builds "A", then "A & B", then "A & B & C".
                    ownerName += " & " + it
                }
            }
        }

        return ownerName
    }

    /**
     * Statuses -2 and -1 get grey text on a transparent background and ignore actionStatus. Status
     * 1 and every other value share the pending style when actionStatus is 1. Otherwise they
     * differ only in label. Status 0 reaches the else branch.
     */
    fun setBtnStyle(status: Int, actionStatus: Int) {
        when (status) {
            -2 -> {
                binding.b.setText(R.string.uplive940_teampk_19)
                binding.b.setTextColor(manager.getColor(R.color.black_40))
                binding.b.setBackgroundResource(R.drawable.transparent_drawable)
            }
            -1 -> {
                binding.b.setText(R.string.uplive940_teampk_20)
                binding.b.setTextColor(manager.getColor(R.color.black_40))
                binding.b.setBackgroundResource(R.drawable.transparent_drawable)
            }

            1 -> { // 处于连线状态的按钮
                if (actionStatus == 1) {
                    binding.b.setText(R.string.uplive_new_plaza_pictureandtext_8_820)
                    binding.b.setTextColor(manager.getColor(R.color.colorPrimaryDark))
                    binding.b.setBackgroundResource(R.drawable.set_button_rounded_15_primary)
                } else {
                    binding.b.setText(R.string.uplive940_teampk_3)
                    binding.b.setTextColor(manager.getColor(R.color.white))
                    binding.b.setBackgroundResource(R.drawable.set_button_rounded_15)
                }
            }
            else -> {
                if (actionStatus == 1) {
                    binding.b.setText(R.string.uplive_new_plaza_pictureandtext_8_820)
                    binding.b.setTextColor(manager.getColor(R.color.colorPrimaryDark))
                    binding.b.setBackgroundResource(R.drawable.set_button_rounded_15_primary)
                } else {
                    binding.b.setText(R.string.live_pk_invite)
                    binding.b.setTextColor(manager.getColor(R.color.white))
                    binding.b.setBackgroundResource(R.drawable.set_button_rounded_15)
                }
            }
        }
    }

    override fun setDatas(data: MultiPkAnchorModel) {
        // The gender icon resource comes from AppDeviceUtils for the model's gender value, and the
        // grade view is set to its small style.
        ivGender?.setImageResource(AppDeviceUtils.getGenderValue(data.gender))
        gradeView?.applySmallStyle(data.grade)
        // The avatar URL gets the "_100_100" suffix appended before loading.
        binding.i.setImageURI(ImageUrlUtils.appendSuffix(data.avatar, "_100_100"))
        binding.l.text = data.userName
        // status: -2=人满 -1=在线但不可连线，0=在线可邀请，1：处于连线状态
        if (data.status == 1) {
            if (data.type == 0) {
                // 菜单项为 多人 PK
                var connectAnchors = buildConnectName(data.uid, data.connectAnchorList)
                // The cut counts characters, not names. Example: "Alice & Bob" (11 characters)
                // becomes "Alice &...".
                if (connectAnchors.length > 7) {
                    connectAnchors = connectAnchors.substring(0, 7) + "..."
                }
                // The string is empty when no other connected anchor has a name, and the subtitle
                // is then hidden.
                if (connectAnchors.isNotEmpty()) {
                    binding.k.visibility = View.VISIBLE
                    binding.k.text = StringFormatter.format(manager.getString(R.string.uplive940_teampk_4), connectAnchors)
                } else {
                    binding.k.visibility = View.GONE
                }
            } else if (data.type == 1) {
                // 菜单项为 推荐给好友
                if (data.friendName == null || data.friendName!!.isEmpty()) {
                    binding.k.visibility = View.GONE
                } else {
                    binding.k.visibility = View.VISIBLE
                    binding.k.text =
                        StringFormatter.format(manager.getString(R.string.uplive_pk_recommend3_960), data.friendName ?: "")
                }
            } else if (data.type == 2) {
                // 菜单项为 推荐粉丝榜第一位
                binding.k.visibility = View.VISIBLE
                binding.k.setText(R.string.uplive_pk_recommend4_960)
            } else {
                binding.k.visibility = View.GONE
            }

            // For status 1 the button is always shown and styled as connected, whatever the type.
            binding.b.visibility = View.VISIBLE
            setBtnStyle(1, data.actionStatus)
        } else if (data.status == 0) {
            // Status 0 has no type-0 branch, so type 0 and unknown types hide the subtitle.
            if (data.type == 1) {
                // 菜单项为 推荐给好友
                if (data.friendName == null || data.friendName!!.isEmpty()) {
                    binding.k.visibility = View.GONE
                } else {
                    binding.k.visibility = View.VISIBLE
                    binding.k.text =
                        StringFormatter.format(manager.getString(R.string.uplive_pk_recommend3_960), data.friendName ?: "")
                }
            } else if (data.type == 2) {
                // 菜单项为 推荐粉丝榜第一位
                binding.k.visibility = View.VISIBLE
                binding.k.setText(R.string.uplive_pk_recommend4_960)
            } else {
                binding.k.visibility = View.GONE
            }

            binding.b.visibility = View.VISIBLE
            setBtnStyle(0, data.actionStatus)
        } else if (data.status == -1) {
            // Statuses -1 and -2 never show a subtitle. The button is shown but gets the grey,
            // non-action style.
            binding.k.visibility = View.GONE
            binding.b.visibility = View.VISIBLE
            setBtnStyle(-1, data.actionStatus)
        } else if (data.status == -2) {
            binding.k.visibility = View.GONE
            binding.b.visibility = View.VISIBLE
            setBtnStyle(-2, data.actionStatus)
        } else {
            Logger6.d("LiveMultiPkFriendAdapter", "setDatas 未知类型 status=${data.status} actionStatus=${data.actionStatus} data=${data}")

            // For unknown statuses both the subtitle and the button are hidden, so the click
            // listener below cannot be reached from the UI.
            binding.k.visibility = View.GONE
            binding.b.visibility = View.GONE
        }
        // The listener is replaced on every bind and captures this data instance. Each response
        // handler updates that instance's fields and restyles the current binding's button.
        binding.b.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                when (data.status) {
                    1 -> { // 处于 已连线 状态
                        when (data.actionStatus) {
                            0 -> { // 发送multi_pk_apply邀请 (请对方帮助自己上线)
                                // The apply is recorded in RoomInfoManager's multi-PK state before
                                // the request is sent. Action code 1 sends the apply with the
                                // model's current multiId.
                                RoomInfoManager.multiPk.apply(data)
                                manager.showloading()
                                // 处理申请邀请请求
                                getBaseLiveManager()?.liveRequest?.multiPkApply(
                                    1,
                                    data.uid,
                                    data.multiId
                                ) { response ->
                                    manager.dismissLoading()
                                    // On success actionStatus becomes 1 and the response's multiId
                                    // is stored, so the next click takes the cancel branch below.
                                    if (response != null && response.isSuccess) {
                                        data.actionStatus = 1
                                        data.multiId = response.multiId
                                        setBtnStyle(1, 1)

                                        // The statistics event uses key2 2 for an apply, where the
                                        // invitation path uses 1. key3 is the room's current PK
                                        // multiId, or "0" when it has none.
                                        ClientStatisticsModel().buildEventId("multipk_invite")
                                            .buildKey1(RoomInfoManager.multiPk.getStatKey1(data))
                                            .buildKey2(2)
                                            .buildKey3(RoomInfoManager.multiPk.pkInfo.multiId ?: "0").let {
                                                ClientStatisticsReporter.saveStatistics(it)
                                            }
                                    } else if (response != null) {
                                        // A null response only dismisses loading, with no toast
                                        // and no state change.
                                        MultiPkUtils.showToastWithCode(
                                            manager,
                                            response!!.code,
                                            data.userName ?: "",
                                            true
                                        )
                                    }
                                }
                            }
                            else -> { // 取消multi_pk_apply邀请
                                // Any actionStatus other than 0 counts as a pending apply. It is
                                // cancelled with action code 4 and the stored multiId.
                                manager.showloading()
                                // 处理取消申请请求
                                getBaseLiveManager()?.liveRequest?.multiPkApply(
                                    4,
                                    data.uid,
                                    data.multiId
                                ) { response ->
                                    manager.dismissLoading()
                                    if (response != null && response.isSuccess) {
                                        // After the manager is told of the cancellation, the model
                                        // returns to actionStatus 0 with no multiId, so the button
                                        // shows the invite label again.
                                        RoomInfoManager.multiPk.applyCancel(response)

                                        data.actionStatus = 0
                                        data.multiId = null
                                        setBtnStyle(1, 0)
                                    } else if (response != null) {
                                        MultiPkUtils.showToastWithCode(
                                            manager,
                                            response!!.code,
                                            data.userName ?: "",
                                            true
                                        )
                                    }
                                }
                            }
                        }
                    }
                    0 -> { // 处于未连线状态
                        // A cancel is sent only when an invitation is pending and its multiId is
                        // known. With actionStatus set but multiId null, a fresh invitation is
                        // sent instead.
                        if (data.actionStatus != 0 && data.multiId != null) { // 取消multi_pk_invitation邀请
                            manager.showloading()
                            // 处理取消邀请请求
                            getBaseLiveManager()?.liveRequest?.multiPkInvitation(
                                2,
                                data.uid,
                                data.multiId
                            ) { response ->
                                manager.dismissLoading()
                                if (response != null && response.isSuccess) {
                                    RoomInfoManager.multiPk.inviteCancel(response)

                                    // Resetting actionStatus to 0 restores the "invite" label
                                    // through setBtnStyle(0, 0).
                                    data.actionStatus = 0
                                    data.multiPkUuid = null
                                    setBtnStyle(0, 0)
                                } else if (response != null) {
                                    MultiPkUtils.showToastWithCode(
                                        manager,
                                        response!!.code,
                                        data.userName ?: "",
                                        true
                                    )
                                }
                            }
                        } else { // 发送multi_pk_invitation邀请
                            manager.showloading()
                            // The invitation is recorded locally before sending. The request
                            // passes a null multiId because the server returns one in the
                            // response.
                            RoomInfoManager.multiPk.invite(data)
                            // 处理发送邀请请求
                            getBaseLiveManager()?.liveRequest?.multiPkInvitation(
                                1,
                                data.uid,
                                null
                            ) { response ->
                                manager.dismissLoading()
                                if (response != null && response.isSuccess) {
                                    data.actionStatus = 1
                                    // The stored multiId together with actionStatus 1 satisfies
                                    // the cancel condition on the next click.
                                    data.multiId = response.multiId
                                    setBtnStyle(0, 1)

                                    ClientStatisticsModel().buildEventId("multipk_invite")
                                        .buildKey1(RoomInfoManager.multiPk.getStatKey1(data))
                                        .buildKey2(1)
                                        .buildKey3(RoomInfoManager.multiPk.pkInfo.multiId ?: "0").let {
                                            ClientStatisticsReporter.saveStatistics(it)
                                        }
                                } else if (response != null) {
                                    MultiPkUtils.showToastWithCode(
                                        manager,
                                        response!!.code,
                                        data.userName ?: "",
                                        true
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        // Statuses -1, -2 and any other value send no request and are only logged.
                        Logger6.d("LiveMultiPkFriendAdapter", "Item Click status = ${data.status}")
                    }
                }
            }
        })
    }

    /**
     * Returns the holder's manager only when it is a BaseLiveManager, otherwise null. The click
     * paths then skip the request through their safe calls.
     */
    fun getBaseLiveManager(): BaseLiveManager? {
        return manager as? BaseLiveManager
    }
}
