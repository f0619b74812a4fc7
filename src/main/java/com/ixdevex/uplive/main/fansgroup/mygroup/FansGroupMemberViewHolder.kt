/*
 * Binds one fans group member row from either of two proto member types. Each type has its own
 * setter, which fills the avatar, name, gender icon, a rich-text line of month points and
 * accompany days, the invisible marker, and a click that opens a chat with that member's uid. Both
 * setters and the groupInfo setter write into one shared medal info object, then hand it to the
 * medal view through updateGroupMedal. Group name, level and rank therefore build up across calls
 * and are not reset for each bind.
 */
package com.ixdevex.uplive.main.fansgroup.mygroup

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.live.widget.FansGroupMedal
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import com.ixdevex.uplive.proto.fans.FansGroupInfo
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.DebugConfig
import unnamed.StringFormatter

/**
 * preRankNumber falls back to 0 when null in the data setter. isNewUI counts only when it is
 * exactly true, so null behaves like false.
 */
class FansGroupMemberViewHolder(itemView: View, var isNewUI: Boolean? = false, var preRankNumber: Int? = -1) : RecyclerView.ViewHolder(itemView) {

    val context: Context = itemView.context

    /**
     * Only the group name on the shared medal info changes here; level and rank keep whatever the
     * last member bind set before the medal is redrawn.
     */
    var groupInfo: FansGroupInfo.GroupInfo? = null
        set(groupInfo) {
            field = groupInfo
            medalInfo.groupName = groupInfo?.name
            updateGroupMedal()
        }

    /**
     * One instance is kept per holder and reused. Any field the current bind does not set keeps
     * the value from the previous item shown in this recycled holder.
     */
    private val medalInfo = FansGroupMedal.FansGroupMedalInfo()

    private val avatar: PPImageView = itemView.findViewById(R.id.avatar)
    private val userName: TextView = itemView.findViewById(R.id.userName)
    private val groupMemberMetal: FansGroupMemberMetal = itemView.findViewById(R.id.groupMemberMetal)

    private val gender: ImageView = itemView.findViewById(R.id.gender)
    private val monthPoint: TextView = itemView.findViewById(R.id.monthPoint)

    private val icInvisible: View = itemView.findViewById(R.id.icInvisible)

    /**
     * Every occurrence of the token is replaced. Cyan is checked before green, and any other theme
     * takes the last branch; for example, under the green theme "#ff4787" in the string becomes
     * "#28E08B".
     */
    private fun replaceStr(s: String): String {
        return if (DebugConfig.isCyanTheme()) {
            //#ff4787 替换 #00DBDD
            s.replace("ff4787", "00DBDD")
        } else if (DebugConfig.isGreenTheme()) {
            //#ff4787 替换 #28E08B
            s.replace("ff4787", "28E08B")
        } else {
            //#ff4787 替换 #7E43FF
            s.replace("ff4787", "7E43FF")
        }
    }

    /**
     * A null assignment stores null but leaves every view showing the previous item.
     */
    var data: FansApiGroupMemberPage.GroupMember? = null
        set(data) {
            field = data
            if (data != null) {
                avatar.setImageURI(data.fansInfo.avatar)
                userName.text = data.fansInfo.username
                medalInfo.groupLevel = data.fansInfo.fansLevel

                gender.setImageResource(AppDeviceUtils.getGenderValue(data.fansInfo.gender))
                // The resource is formatted first and the colour is swapped on the raw markup;
                // only then does Html.fromHtml parse it into styled text, so the swap can still
                // find the token.
                monthPoint.text = Html.fromHtml(replaceStr(String.format(context.getString(R.string.fansgroup_month_point_value), data.fansInfo.monthPoint)))
                monthPoint.append(" | ")
                // The !! throws if the formatter returns null for the plural.
                monthPoint.append(Html.fromHtml(replaceStr(StringFormatter.getQuantityString(R.plurals.fansgroup_days_value, data.fansInfo.accompanyDays)!!)))

                // A member in NORMAL status shows at full opacity with the hourly rank, so
                // preRankNumber 3 gives rank 3 and null gives 0. Any other status is drawn at half
                // opacity with rank 0.
                if (data.fansInfo.status == FansInfoOuterClass.FansInfo.Status.NORMAL) {
                    groupMemberMetal.alpha = 1.0f
                    medalInfo.popularityRank = preRankNumber ?: 0
                } else {
                    medalInfo.popularityRank = 0
                    groupMemberMetal.alpha = 0.5f
                }

                // This runs after level and rank are both set, so the medal view receives them
                // together.
                updateGroupMedal()

                if (data.isInvisible) {
                    icInvisible.visibility = View.VISIBLE
                } else {
                    icInvisible.visibility = View.GONE
                }
                // The listener captures this bind's data, and each rebind replaces it.
                itemView.setOnClickListener {
                    AppJumper.openChatWithUser(itemView.context, data.fansInfo.uid)
                }
            }
        }

    /**
     * Unlike data, this setter never sets popularityRank, so the rank left by an earlier bind
     * stays. It changes alpha only when isNewUI is true; otherwise the old alpha stays.
     */
    var data2: FansApiGroupMemberList.GroupMember? = null
        set(data2) {
            field = data2
            data2?.let {
                avatar.setImageURI(it.fansInfo.avatar)
                userName.text = it.fansInfo.username
                medalInfo.groupLevel = it.fansInfo.fansLevel
                if (isNewUI == true) {
                    if (it.fansInfo.status == FansInfoOuterClass.FansInfo.Status.NORMAL) {
                        groupMemberMetal.alpha = 1.0f
                    } else {
                        groupMemberMetal.alpha = 0.5f
                    }
                }
                updateGroupMedal()

                gender.setImageResource(AppDeviceUtils.getGenderValue(it.fansInfo.gender))
                monthPoint.text = Html.fromHtml(replaceStr(String.format(context.getString(R.string.fansgroup_month_point_value), it.fansInfo.monthPoint)))
                monthPoint.append(" | ")
                monthPoint.append(Html.fromHtml(replaceStr(StringFormatter.getQuantityString(R.plurals.fansgroup_days_value, it.fansInfo.accompanyDays)!!)))

                if (it.isInvisible) {
                    icInvisible.visibility = View.VISIBLE
                } else {
                    icInvisible.visibility = View.GONE
                }
                itemView.setOnClickListener { _ ->
                    AppJumper.openChatWithUser(itemView.context, it.fansInfo.uid)
                }
            }
        }

    /**
     * The shared object is passed as it currently stands, including fields left over from earlier
     * binds.
     */
    private fun updateGroupMedal() {
        groupMemberMetal.setFansGroupMedalInfo(medalInfo)
    }
}
