/*
 * Binds a ranking list into a RecyclerView where position 0 is a rule-description header and each
 * later position p shows mList[p - 1]. getItemViewType picks the header type only for position 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. Positions 1 to 3
 * get crown and star images, while positions above 3 show a numeric rank and a second avatar view.
 * Tapping the header passes a new ShowStarRuleDrciptionEvent to ReferenceUtil.release.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.event.ShowStarRuleDrciptionEvent
import com.ixdevex.uplive.proto.activity.StarlightChallengeRank
import unnamed.AppDeviceUtils
import unnamed.Logger6
import unnamed.PageManager
import unnamed.ReferenceUtil
import unnamed.StringFormatter

class StarContributionListAdapter(
    private var manager: PageManager,
    list: ArrayList<StarlightChallengeRank.RankData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList: ArrayList<StarlightChallengeRank.RankData> = list

    companion object {
        const val STAR_LIST_RULE_DESCRIPTION = 0
        const val STAR_LIST_MENBER_INFO = 1
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty list still yields a count of 1 and shows only
        // the header.
        return mList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is StarContributionListHolder) {

                // Position 0 never reaches here, so positions 1 to 3 are the podium rows; from
                // position 4 on the crown, star and first avatar are hidden and the rank number
                // and second avatar are shown instead.
                if (position > 3) {
                    holder.starLevel?.visibility = View.GONE
                    holder.tvNumLevel?.visibility = View.VISIBLE
                    holder.sdVipCover?.visibility = View.GONE
                    holder.ivPhoto?.visibility = View.INVISIBLE
                    holder.ivPhoto2?.visibility = View.VISIBLE
                } else {
                    holder.starLevel?.visibility = View.VISIBLE
                    holder.tvNumLevel?.visibility = View.GONE
                    holder.sdVipCover?.visibility = View.VISIBLE
                    holder.ivPhoto?.visibility = View.VISIBLE
                    holder.ivPhoto2?.visibility = View.GONE
                }
                // Positions above 3 set no images here and rely on the visibility chosen above.
                when (position) {
                    1 -> {
                        holder.sdVipCover?.setImageResource(R.mipmap.star_challenge_crown_bg)
                        holder.starLevel?.setImageResource(R.mipmap.gold_star)
                    }
                    2 -> {
                        holder.sdVipCover?.setImageResource(R.mipmap.star_challenge_second_crown_bg)
                        holder.starLevel?.setImageResource(R.mipmap.silver_star)
                    }
                    3 -> {
                        holder.sdVipCover?.setImageResource(R.mipmap.star_challenge_third_crown_bg)
                        holder.starLevel?.setImageResource(R.mipmap.copper_star)
                    }
                    else -> {
                    }
                }
                // The stored rank is shown one higher, e.g. rank 0 displays as 1; the text is set
                // even on podium rows, where the view is hidden.
                holder.tvNumLevel?.text = (mList[position - 1].rank + 1).toString()
                // The tag remembers the avatar last loaded into this recycled view, so rebinding
                // the same avatar skips setAutoPlayUrl; both avatar views are kept current even
                // though only one is visible.
                if (holder.ivPhoto?.tag == null || holder.ivPhoto?.tag != mList[position - 1].avatar) {
                    holder.ivPhoto?.setAutoPlayUrl(mList[position - 1].avatar)
                    holder.ivPhoto?.tag = mList[position - 1].avatar
                }
                if (holder.ivPhoto2?.tag == null || holder.ivPhoto2?.tag != mList[position - 1].avatar) {
                    holder.ivPhoto2?.setAutoPlayUrl(mList[position - 1].avatar)
                    holder.ivPhoto2?.tag = mList[position - 1].avatar
                }

                holder.txtName?.text = mList[position - 1].username
                // The contribution count is formatted into the localized string resource.
                holder.txtDes?.text =
                    StringFormatter.format(
                        manager?.context?.getString(R.string.star_light_contribution_value),
                        mList[position - 1].count
                    )

                holder.ivGender?.setImageResource(
                    AppDeviceUtils.getGenderValue(
                        mList[position - 1].gender
                    )
                )
                holder.gradeView.applySmallStyle(
                    mList[position - 1].grade
                )
            } else if (holder is StarContributionListRuleDrciptionHolder) {
                // The weekly reset text is always formatted with the fixed time "00:00:00".
                holder.tvRuleDrciption?.text =
                    StringFormatter.format(
                        manager?.context?.getString(R.string.reset_the_list_every_week),
                        "00:00:00"
                    )

                // Set on every bind, replacing the listener left from an earlier bind.
                holder.rlRuleDrciption?.setOnClickListener {
                    ReferenceUtil.release(ShowStarRuleDrciptionEvent())
                }
            }
        } catch (e: Exception) {
            // Any exception during binding is logged and not rethrown, so the row may stay partly
            // filled.
            Logger6.log(e)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        var mHolder: RecyclerView.ViewHolder? = null
        // Only view type 0 gets the header layout; any other value falls through to a member row.
        mHolder = if (viewType == STAR_LIST_RULE_DESCRIPTION) {
            val view: View = LayoutInflater.from(manager?.context)
                .inflate(R.layout.star_list_rule_description_layout, parent, false)
            StarContributionListRuleDrciptionHolder(view)
        } else {
            val view: View = LayoutInflater.from(manager?.context)
                .inflate(R.layout.item_start_member_info_layout, parent, false)
            StarContributionListHolder(view)

        }
        return mHolder

    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            STAR_LIST_RULE_DESCRIPTION
        } else {
            STAR_LIST_MENBER_INFO

        }
    }
}
