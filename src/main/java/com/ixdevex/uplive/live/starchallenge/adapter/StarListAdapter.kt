/*
 * Shows a weekly star ranking as a RecyclerView list with one rule header in front of the ranked
 * members. Adapter position 0 is always the header, and every later position p binds the entry
 * mList[p - 1]. getItemViewType picks the row kind from the position, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it. Positions 1 to 3 get crown and star images,
 * while later rows show a plain rank number and a second avatar view. The Context for inflating
 * views and reading strings comes from manager.
 */
package com.ixdevex.uplive.live.starchallenge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.event.ShowStarRuleDrciptionEvent
import com.ixdevex.uplive.proto.activity.StarlightChallengeRank

import java.util.ArrayList

import unnamed.AppDeviceUtils
import unnamed.Logger6
import unnamed.PageManager
import unnamed.ReferenceUtil
import unnamed.StringFormatter

class StarListAdapter(private var manager: PageManager, private var mList: ArrayList<StarlightChallengeRank.RankData>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val STAR_LIST_RULE_DESCRIPTION = 0
        const val STAR_LIST_MENBER_INFO: Int = 1
    }

    /**
     * Every rank-data read below uses position - 1 because the header takes position 0. For
     * example, position 1 reads mList[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            if (holder is StarListAdapterHolder) {
                // Rows after the top three hide the star, crown and first avatar and show the
                // number text and ivPhoto2. Both branches set every view because recycled holders
                // keep the visibility from their last row.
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
                // Only positions 1, 2 and 3 get crown and star images. For example, position 2
                // gets the second crown and the silver star. Later rows keep whatever images they
                // had, but those views are hidden there.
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
                }
                // The number shown is rank + 1, so an entry with rank 4 displays "5".
                holder.tvNumLevel?.text = (mList[position - 1].rank + 1).toString()
                // The avatar URL is stored in the view tag, so a rebound view reloads only when
                // the URL changes. Both avatar views get the URL even when one of them is hidden.
                if (holder.ivPhoto?.tag == null || holder.ivPhoto?.tag != mList[position - 1].avatar) {
                    holder.ivPhoto?.tag = mList[position - 1].avatar
                    holder.ivPhoto?.setAutoPlayUrl(mList[position - 1].avatar)
                }
                if (holder.ivPhoto2?.tag == null || holder.ivPhoto2?.tag != mList[position - 1].avatar) {
                    holder.ivPhoto2?.tag = mList[position - 1].avatar
                    holder.ivPhoto2?.setAutoPlayUrl(mList[position - 1].avatar)
                }

                holder.txtName?.text = mList[position - 1].username
                // Fills the contribution-value string resource with this entry's count.
                holder.txtDes?.text = StringFormatter.format(manager?.context?.getString(R.string.star_contribution_value), mList[position - 1].count)
                holder.ivGender?.setImageResource(AppDeviceUtils.getGenderValue(mList[position - 1].gender))
                holder.gradeView.applySmallStyle(mList[position - 1].grade)
            } else if (holder is StarListRuleDrciptionHolder) {
                // The header fills the weekly reset string with "00:00:00". Tapping it posts a
                // ShowStarRuleDrciptionEvent through ReferenceUtil instead of handling the tap
                // here.
                holder.tvRuleDrciption?.text = StringFormatter.format(manager?.context?.getString(R.string.reset_the_list_every_week), "00:00:00")
                holder.rlRuleDrciption?.setOnClickListener {
                    ReferenceUtil.post(ShowStarRuleDrciptionEvent())
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only STAR_LIST_RULE_DESCRIPTION gets the header layout. Any other view type inflates a
        // member row.
        return when (viewType) {
            STAR_LIST_RULE_DESCRIPTION -> {
                val view: View = LayoutInflater.from(manager?.context).inflate(R.layout.star_list_rule_description_layout, parent, false)
                return StarListRuleDrciptionHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(manager?.context).inflate(R.layout.item_start_member_info_layout, parent, false)
                return StarListAdapterHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the header, and every other position is a member row.
        return if (position == 0) {
            StarListAdapter.STAR_LIST_RULE_DESCRIPTION
        } else {
            StarListAdapter.STAR_LIST_MENBER_INFO
        }
    }

    override fun getItemCount(): Int {
        // One extra slot is counted for the header, so an empty list still shows the rule row.
        return mList.size + 1
    }
}
