/*
 * Binds a fans-group task page response to a footer row. The row shows a medal with group name,
 * level and an optional hourly popularity rank, the current user's avatar, an end-time text and a
 * renew button. Setting data drives all rendering. It picks an active or dimmed state from
 * groupStatus, then chooses accompany days or the renew prompt from renewalType. The two callback
 * properties attach click listeners when assigned, and updateAutoPayResponse re-renders the
 * end-time text from the data already held.
 */
package com.ixdevex.uplive.main.fansgroup.task

import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.widget.FansGroupMedal
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal
import com.ixdevex.uplive.main.fansgroup.FansGroupHelper
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import unnamed.UserSession

class FansGroupTaskFooterNewHolder(itemView: View) : BaseFansGroupTaskViewHolder(itemView) {


    var data: FansApiGroupTaskPage.Response? = null
        set(data) {
            field = data
            // A null response is stored, but the views keep whatever they last displayed.
            if (data == null) return
            val info = FansGroupMedal.FansGroupMedalInfo()
            info.groupName = data.groupInfo.name
            info.groupLevel = data.fansInfo.fansLevel

            groupMemberMetal?.setGroupLevel(data.fansInfo.fansLevel)

            // Only groupStatus 1 counts as active; any other value takes the dimmed branch below.
            if (data.groupStatus == 1) {
                if (data.popRankSwitch) {
                    // The rank is filled in only when the switch is on; otherwise the info keeps
                    // its default rank.
                    info.popularityRank = data.popRankNumPreHour.toInt()
                }
                groupMemberMetal.alpha = 1F
                // Renewal types 1 and 3 hide the button and show the user's accompany days; any
                // other type, e.g. 2, shows the renew prompt with the auto-hold text.
                if (data.renewalType == 3 || data.renewalType == 1) {
                    btnRenew?.visibility = View.GONE
                    endTime.text =  FansGroupHelper.getFansJoinDay(context,data.fansInfo.accompanyDays)
                } else {
                    btnRenew?.setText(R.string.uplive_truelovegroup_join_auto_870)
                    endTime.setText(R.string.uplive_truelovegroup_join_autohold_870)
                    btnRenew?.visibility = View.VISIBLE
                }
            } else {
                endTime.setText(R.string.uplive_truelovegroup_join_autohold_870)
                // Inactive groups always get the renew prompt whatever the renewal type, and the
                // medal is drawn at 45% opacity.
                groupMemberMetal.alpha = 0.45F
                btnRenew?.visibility = View.VISIBLE
                btnRenew?.setText(R.string.uplive_truelovegroup_join_auto_870)
            }
            groupMemberMetal.setFansGroupMedalInfo(info)

        }
    var onRenewClicked: () -> Unit = {}
        set(value) {
            field = value
            // The default value does not run this setter, so the renew button has no listener
            // until this property is assigned; each assignment replaces it.
            btnRenew?.setOnClickListener {
                onRenewClicked()
            }
        }
    var onRenewCancelClicked: () -> Unit = {}
        set(value) {
            field = value
            // This replaces the construction-time listener, which ignored clicks while data was
            // null, with one that calls the callback without that check.
            txtFansGroupAutoRenew?.setOnClickListener {
                onRenewCancelClicked()
            }
        }
    private val groupMemberMetal: FansGroupMemberMetal = itemView.findViewById(R.id.fansGroupMedal)
    val btnRenew: TextView? = itemView.findViewById(R.id.btnRenew)
    private val endTime :TextView = itemView.findViewById(R.id.endTime)

    private var txtFansGroupAutoRenew = itemView.findViewById<View?>(R.id.txtFansGroupAutoRenew).apply {
        this?.setOnClickListener {
            if (data == null) {
                return@setOnClickListener
            }
            onRenewCancelClicked()
        }
    }

    init {


        // The avatar comes from the session, not from the bound data, and is set once per holder.
        itemView.findViewById<PPImageView>(R.id.avatar).setImageURI(UserSession.getUserAvatar())

    }


    fun updateAutoPayResponse(){
        // Only an active group shows accompany days here; a missing count is rendered as 0 days.
        if (data != null && data?.groupStatus == 1) {
            endTime.text =  FansGroupHelper.getFansJoinDay(context,data?.fansInfo?.accompanyDays?:0)
        }
    }
}
