/*
 * Binds each joined fan group to a list row showing the anchor's avatar and name, the group medal,
 * a level progress bar, accompany days and status text, plus an optional selection check. The
 * adapter inflates one holder per row; the holder looks up its views and click listeners once,
 * then setDatas fills and tags them on every bind. Clicks use the bound GroupFollowInfo stored in
 * view tags: the avatar and live flag open a live room or a profile directly, and every other
 * click is passed to the manager as a numbered message.
 */
package com.ixdevex.uplive.profile.fansgroup

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.live.widget.FansGroupMedal
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.fans.FansApiGroupFollowList.GroupFollowInfo
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass.FansInfo
import com.ixdevex.uplive.utils.i18n.PPI18nUtils

import unnamed.AppJumper
import unnamed.ImageUrlUtils
import unnamed.BaseView as HolderManager
import unnamed.LiveJumpHelper
import unnamed.DebugConfig
import unnamed.StringFormatter

/**
 * 我加入的粉丝团列表
 */
class FansGroupJoinAdapter(datas: MutableList<GroupFollowInfo>, manager: HolderManager, var selectItem: List<Long>?) : RecyclerAdapter<GroupFollowInfo>(datas, manager) {

    /**
     * Created from the manager's context and shared by every holder this adapter builds.
     */
    private var inflate: LayoutInflater? = LayoutInflater.from(manager.context)

    /**
     * When true, each bound row shows its check icon, filled in from selectItem, which holds
     * anchor uids; when false the icon is hidden.
     */
    public var isSelected: Boolean = false

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*>? {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself; the
        // parent is passed only so the layout's params resolve.
        return FansGroupJoinHolder(manager, inflate?.inflate(R.layout.item_fans_group_join, parent, false))
    }

    inner class FansGroupJoinHolder(holderManager: HolderManager?, view: View?) : RecyclerHolder<GroupFollowInfo>(holderManager, view), View.OnClickListener {


        private var ivPhoto: PPImageView? = null
        private var layoutLiveFlag: LinearLayout? = null
        private var txtName: TextView? = null
        private var fansMetal: FansGroupMemberMetal? = null
        private var progress: ProgressBar? = null
        private var progressDesc: TextView? = null
        private var txtDays: TextView? = null
        private var txtFansGroupPoint: TextView? = null
        private var txtFansGroupDeadTime: TextView? = null
        private var txtFansGroupPay: TextView? = null
        //付费自动续费
        private var txtFansGroupAutoRenew: TextView? = null
        private var layoutUserInfo: View? = null
        private var layoutFansDes: View? = null
        private var ivCheck: ImageView? = null

        init {
            // Runs once per holder, so view lookups and listener registration happen here, not on
            // each bind.
            initView(view)
        }

        override fun initView(view: View?) {
            super.initView(view)
            ivPhoto = view?.findViewById(R.id.ivPhoto) as PPImageView?
            layoutLiveFlag = view?.findViewById(R.id.layoutLiveFlag) as LinearLayout?
            txtName = view?.findViewById(R.id.txtName)
            fansMetal = view?.findViewById(R.id.fansMetal)
            progress = view?.findViewById(R.id.progress)
            progressDesc = view?.findViewById(R.id.progressDesc)
            txtDays = view?.findViewById(R.id.txtDays)
            txtFansGroupPoint = view?.findViewById(R.id.txtFansGroupPoint)
            txtFansGroupDeadTime = view?.findViewById(R.id.txtFansGroupDeadTime)
            txtFansGroupPay = view?.findViewById(R.id.txtFansGroupPay)
            txtFansGroupAutoRenew = view?.findViewById(R.id.txtFansGroupAutoRenew)
            layoutUserInfo = view?.findViewById(R.id.layoutUserInfo)
            layoutFansDes = view?.findViewById(R.id.layoutFansDes)
            ivCheck = view?.findViewById<ImageView>(R.id.ivCheck)

            // One listener serves all five views; onClick tells them apart by view id and reads
            // the bound item from the clicked view's tag.
            layoutLiveFlag?.setOnClickListener(this)
            txtFansGroupPay?.setOnClickListener(this)
            ivPhoto?.setOnClickListener(this)
            itemView.setOnClickListener(this)
            txtFansGroupAutoRenew?.setOnClickListener(this)

        }

        /**
         * Relies on setDatas having tagged the clicked view with its GroupFollowInfo. A click on
         * the row itself reaches the last branch unless the row's id matches one of the checked
         * ids. The message codes are passed to the manager with the tag as the message object.
         */
        override fun onClick(v: View?) {
            val id: Int? = v?.id
            if (id == R.id.txtFansGroupPay) {
                manager.sendMessage(manager.obtainMessage(520004, v?.tag))
            } else if (id == R.id.layoutLiveFlag || id == R.id.ivPhoto) {
                // A missing tag casts to null, both uid checks then compare 0 and fail, and the
                // click does nothing.
                val groupFollowInfo = v?.tag as GroupFollowInfo?
                if ((groupFollowInfo?.liveroomId ?: 0L) > 0) {
                    // A live room takes priority over the profile: for example, liveroomId 0 with
                    // anchor uid 42 opens that profile, while any positive liveroomId opens the
                    // room regardless of uid.
                    LiveJumpHelper.jumpLiveWatchDefault(manager.context, LiveListModel().apply {
                        this.roomId = groupFollowInfo?.liveroomId
                        this.uid = groupFollowInfo?.anchorInfo?.uid ?: 0L
                    })
                } else if ((groupFollowInfo?.anchorInfo?.uid ?: 0L) > 0) {
                    AppJumper.openUserProfile(manager.context, groupFollowInfo?.anchorInfo?.uid
                            ?: 0L)
                }
            } else if (id == R.id.txtFansGroupAutoRenew) {
                manager.sendMessage(manager.obtainMessage(520014, v?.tag))
            } else {
                manager.sendMessage(manager.obtainMessage(520007, v?.tag))
            }
        }

        /**
         * Holders are recycled, so the margin is set on every bind: only the last row gets the
         * extra bottom space, and all other rows are reset to 0. The cast assumes the row already
         * has RecyclerView layout params.
         */
        fun setViewParams(isBottom: Boolean) {
            itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                bottomMargin = (if (isBottom)
                    manager.getDimenForPixSize(R.dimen.one_hun_forty_dp) else
                    0)
            }

        }

        /**
         * Every tagged view gets the same data object, so each click path can recover the item
         * without a position lookup.
         */
        override fun setDatas(data: GroupFollowInfo, position: Int) {
            super.setDatas(data)
            itemView.tag = data
            txtFansGroupPay?.tag = data
            txtFansGroupAutoRenew?.tag = data


            ivPhoto?.setImageURI(ImageUrlUtils.appendSuffix(data.anchorInfo.avatar, "_100_100"))
            // The live flag is shown only for a positive room id, which matches the room check in
            // onClick.
            if (data.liveroomId > 0) layoutLiveFlag?.visibility = View.VISIBLE else layoutLiveFlag?.visibility = View.GONE
            layoutLiveFlag?.tag = data
            ivPhoto?.tag = data
            txtName?.text = data.anchorInfo.username

            // The medal is rebuilt from the group name and the fan's level on every bind rather
            // than kept on the holder.
            val fansGroupMedalInfo = FansGroupMedal.FansGroupMedalInfo()
            fansGroupMedalInfo.groupName = data.groupInfo.name
            fansGroupMedalInfo.groupLevel = data.fansInfo.fansLevel
            fansMetal?.setFansGroupMedalInfo(fansGroupMedalInfo)

            // Multiplying before dividing keeps integer precision, e.g. 30 * 100 / 120 = 25.
            // Dividing first would give 0. A nextLevelPoint of 0 shows a full bar.
            progress?.progress = if (data.fansInfo.nextLevelPoint > 0) (data.fansInfo.currLevelPoint * 100 / data.fansInfo.nextLevelPoint).toInt() else 100
            // Cleared first because the following appends add to whatever a recycled holder showed
            // before.
            progressDesc?.text = ""
            // Formats the current points into an HTML string resource. In dark theme, the literal
            // colour code in that string is swapped before parsing, so the value part renders in
            // the other colour.
            var diamondString = StringFormatter.format(manager.getString(R.string.diamond_des_color), data.fansInfo.currLevelPoint)
            if (DebugConfig.isDarkTheme()) {
                diamondString = diamondString!!.replace("262b2d", "ffffff", false)
            }
            // The text reads as current points, a slash, then the next-level threshold, for
            // example 30/120.
            progressDesc?.append(Html.fromHtml(diamondString))
            progressDesc?.append("/")
            progressDesc?.append("${data.fansInfo.nextLevelPoint}")

            if (isSelected) {
                ivCheck?.visibility = View.VISIBLE
                // A null selectItem makes the check false, so the row shows the unchecked icon.
                if (selectItem?.contains(data.anchorInfo.uid) == true) {
                    ivCheck?.setImageResource(R.mipmap.ic_checked_purple_24dp)
                } else
                    ivCheck?.setImageResource(R.mipmap.wheat_icon_check)
            } else {
                ivCheck?.visibility = View.GONE

            }
            val status = data.fansInfo.status

            // Each branch sets medal alpha, point visibility, dead-time text, day colour and
            // button visibility, so that a recycled row keeps no state from a different status.
            when (status) {
                FansInfo.Status.DIM,
                FansInfo.Status.EXPIRED -> {
                    // Dimmed and expired groups show a half-transparent medal, the expiry-style
                    // day count in a grey colour, and hide both action buttons.
                    fansMetal?.setAlpha(0.5f)
                    txtFansGroupPoint?.visibility = View.VISIBLE
                    txtFansGroupPoint?.text = StringFormatter.format(manager.getString(R.string.fansgroup_point_current_month), data.fansInfo.monthPoint)
                    // Shows the hide time, derived from the fan's expireTime.
                    txtFansGroupDeadTime?.text = StringFormatter.format(manager.getString(R.string.uplive_truelovegroup_hidetime_870), PPI18nUtils.getI18nApi().getYearMonthDayAndHour(data.fansInfo.expireTime))
                    txtDays?.text = StringFormatter.formatPlurals(R.plurals.fansgroup_join_days_expire, data.fansInfo.accompanyDays)
                    txtDays?.setTextColor(manager.getColor(R.color.txt_black_9))
                    txtFansGroupPay?.visibility = View.GONE
                    txtFansGroupPay?.setEnabled(false)
                    txtFansGroupAutoRenew?.visibility = View.GONE
                }
                // A closed group keeps a fully opaque medal but hides the monthly points and both
                // action buttons, and shows a fixed closed message.
                FansInfo.Status.CLOSE -> {
                    fansMetal?.setAlpha(1f)
                    txtFansGroupPoint?.visibility = View.GONE
                    txtFansGroupDeadTime?.text = manager.getString(R.string.fansgroup_close)
                    txtDays?.text = StringFormatter.formatPlurals(R.plurals.fansgroup_join_days, data.fansInfo.accompanyDays)
                    txtDays?.setTextColor(manager.getColor(R.color.register_update_userinfo))
                    txtFansGroupPay?.visibility = View.GONE
                    txtFansGroupPay?.setEnabled(false)
                    txtFansGroupAutoRenew?.visibility = View.GONE

                }
                else -> {
                    // Active statuses fall through here: monthly points are shown and the
                    // auto-renew text decides which action appears.
                    fansMetal?.setAlpha(1f)
                    txtFansGroupPoint?.visibility = View.VISIBLE
                    txtFansGroupPoint?.text = StringFormatter.format(manager.getString(R.string.fansgroup_point_current_month), data.fansInfo.monthPoint)
                    txtDays?.text = StringFormatter.formatPlurals(R.plurals.fansgroup_join_days, data.fansInfo.accompanyDays)
                    txtDays?.setTextColor(manager.getColor(R.color.register_update_userinfo))
                    var renewalType = data.renewalType //自动续费 类型 (1和3走相同的逻辑)
                    if (renewalType == 1) {
                        renewalType = 3
                    }
                    if (renewalType == 1) {
                        //包月逻辑
                        txtFansGroupPay?.visibility = View.GONE
                        txtFansGroupAutoRenew?.text = manager.getString(R.string.fansgroup_renewal_cancel)
                        txtFansGroupAutoRenew?.visibility = View.VISIBLE
                        txtFansGroupDeadTime?.text = StringFormatter.format(manager.getString(R.string.fansgroup_dead_time_desc), PPI18nUtils.getI18nApi().getYearMonthDayAndHour(data.autoRenewalInfo.openTime), PPI18nUtils.getI18nApi().getYearMonthDayAndHour(data.autoRenewalInfo.autoRenewalTime))
                    } else if (renewalType == 3) {
                        //点亮逻辑
                        txtFansGroupPay?.visibility = View.GONE
                        // For the lit type the auto-renew view becomes a cancel action, and its
                        // click sends a message in onClick; the dead-time line shows the next
                        // autoRenewalTime.
                        txtFansGroupAutoRenew?.visibility = View.VISIBLE
                        txtFansGroupAutoRenew?.text = manager.getString(R.string.uplive_truelovegroup_cancellit_870)
                        txtFansGroupDeadTime?.text = StringFormatter.format(manager.getString(R.string.uplive_medal_lit_time_870), PPI18nUtils.getI18nApi().getYearMonthDayAndHour(data.autoRenewalInfo.autoRenewalTime))
                    } else {
                        //普通逻辑
                        txtFansGroupPay?.visibility = View.GONE
                        txtFansGroupPay?.setEnabled(false)
                        txtFansGroupAutoRenew?.visibility = View.GONE
                        txtFansGroupDeadTime?.text = StringFormatter.format(manager.getString(R.string.uplive_medal_hide_time_870), PPI18nUtils.getI18nApi().getYearMonthDayAndHour(data.fansInfo.expireTime))
                    }
                }
            }
            // For example, with five items only position 4 gets the bottom margin.
            setViewParams(position == datas.size - 1)

        }

    }
}
