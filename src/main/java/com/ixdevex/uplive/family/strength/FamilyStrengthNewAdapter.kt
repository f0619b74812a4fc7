/*
 * Binds each family level configuration to one list row and compares it with the family's own
 * level and points, which come from the shared response. The adapter inflates the same row layout
 * for every holder. It passes the config at each position to the holder's setData, which fills in
 * the medal, avatar frame, title, status text, tip and progress bar. The model list and the
 * response may each be null.
 */
package com.ixdevex.uplive.family.strength

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.holder.getLevelName
import com.ixdevex.uplive.family.utils.FamilyAvatarResourceUtil
import com.ixdevex.uplive.proto.family.FamilyLevelConfig
import com.ixdevex.uplive.utils.CrashReport

import unnamed.LintSuppress
import unnamed.Logger6 as Logger
import unnamed.StringFormatter

/**
 * response holds the family's current level and points, and every row reads it. models supplies
 * one row per entry.
 */
class FamilyStrengthNewAdapter(var context: Context, var models: MutableList<FamilyLevelConfig.LevelConfig>?, var response: FamilyLevelConfig.Response?) : RecyclerView.Adapter<FamilyStrengthNewAdapter.FamilyStrengthHolder>() {

    inner class FamilyStrengthHolder(var itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup yields null if the id is absent from the row layout, and every later use
         * goes through a safe call, so a missing view is skipped rather than causing a failure.
         */
        private var metalGp: View? = itemView.findViewById<View>(R.id.metalGp)
        private var sdvIcon: PPImageView? = itemView.findViewById<PPImageView>(R.id.sdvIcon)
        private var sdvAvatar: PPImageView? = itemView.findViewById<PPImageView>(R.id.sdvAvatar)
        private var avatarGp: View? = itemView.findViewById<View>(R.id.avatarGp)
        private var tvLevelName: TextView? = itemView.findViewById<TextView>(R.id.tvLevelName)
        private var tvCount: TextView? = itemView.findViewById<TextView>(R.id.tvCount)
        private var tvTitle: TextView? = itemView.findViewById<TextView>(R.id.tvTitle)
        private var tvLevelStatus: TextView? = itemView.findViewById<TextView>(R.id.tvLevelStatus)
        private var strengthTip: TextView? = itemView.findViewById<TextView>(R.id.strengthTip)
        private var strengthProgressBar: ProgressBar? = itemView.findViewById<ProgressBar>(R.id.strengthProgressBar)
        private var fmLevelIcon: PPImageView? = itemView.findViewById<PPImageView>(R.id.fmLevelIcon)

        @LintSuppress("SetTextI18n")
        fun setData(config: FamilyLevelConfig.LevelConfig?) {
            try {
                // A null config returns early and leaves whatever a previous bind put into this
                // recycled row.
                if (null == config) return
                fmLevelIcon?.setAutoPlayUrl(FamilyAvatarResourceUtil.getFamilyBorderResource(config.level, 2))
                if (TextUtils.isEmpty(config.bigMedal)) {
                    // INVISIBLE, unlike GONE, keeps the group's space in the layout when the medal
                    // URL is null or empty.
                    metalGp?.visibility = View.INVISIBLE
                } else {
                    sdvIcon?.setImageURI(config.bigMedal)
                    metalGp?.visibility = View.VISIBLE
                }
                if (TextUtils.isEmpty(config.bigAvatarFrame)) {
                    avatarGp?.visibility = View.INVISIBLE
                } else {
                    sdvAvatar?.setImageURI(config.bigAvatarFrame)
                    avatarGp?.visibility = View.VISIBLE
                }

                val levelName = getLevelName(itemView.context, config.level)
                tvLevelName?.text = levelName
                tvCount?.text = config.memberLimit.toString()
                // The title joins the level name and two string resources with no separator. The
                // name is resolved with itemView's context, while the strings use the adapter's
                // context.
                tvTitle?.text = levelName + context.getString(R.string.family) + context.getString(R.string.uplive_me_familyability_9_800)
                //当前星级
                if (config.level == response?.level) {
                    tvLevelStatus?.text = context.getString(R.string.uplive_me_familyability_7_800)
                    //根据自己的等级判断
                } else if (config.level > (response?.level ?: 0)) {
                    tvLevelStatus?.text = context.getString(R.string.uplive910_guild_levelno)
                } else {
                    tvLevelStatus?.text = context.getString(R.string.uplive910_guild_levelget)
                }
                // Tip text with the point values highlighted, and progress toward this level
                val point: Long = response?.point ?: 0
                val p = point.toString()
                // Points at or above this level's threshold, or level 1, show the reached tip
                // and a full bar. Points below the threshold take the other branch.
                if (point >= config.point || config.level == 1) {
                    // The tip is first formatted with the raw points and the level name. Then the
                    // first occurrence of the point digits in that text is wrapped in the color
                    // markup before HTML parsing. For example, 1200 points wraps the first "1200"
                    // found.
                    strengthTip?.text = Html.fromHtml(StringFormatter.format(context.getString(R.string.uplive_family_getgrade_880), p, levelName).replaceFirst(p, StringFormatter.format(context.getString(R.string.color_family_html), p)))
                    strengthProgressBar?.progress = 100
                } else {
                    // Points still missing for this level, for example a threshold of 1000 with
                    // 300 points gives "700".
                    val needPoint = "${config.point - point}"
                    val s = StringFormatter.format(context.getString(R.string.uplive_me_familyability_8_800), StringFormatter.format(context.getString(R.string.color_family_html), p), StringFormatter.format(context.getString(R.string.color_family_html), needPoint))
                    val replace = s
                    Logger.info("当前活力值 $p 需要火力值 = $needPoint replace = $replace")
                    // Both values are highlighted before they are placed into the tip text.
                    strengthTip?.text = Html.fromHtml(replace)
                    // Float division keeps the fraction. For example, 300 of 1000 gives 30.0f,
                    // stored as progress 30.
                    strengthProgressBar?.progress = (point.toFloat() / config.point * 100).toInt()
                }
            } catch (e: Exception) {
                Logger.error(e)
                CrashReport.report(e)
            }
        }

    }


    override fun getItemCount(): Int {
        // A null list shows no rows.
        return models?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyStrengthHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_family_strength_view, parent, false)
        return FamilyStrengthHolder(view)
    }

    override fun onBindViewHolder(holder: FamilyStrengthHolder, position: Int) {
        // setData receives null only when models is null.
        holder.setData(models?.get(position))
    }


}
