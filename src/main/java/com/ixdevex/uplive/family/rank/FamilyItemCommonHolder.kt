/*
 * Binds one family ranking row in a RecyclerView: avatar, family name, rank number or a no-rank
 * marker, a colored points line and a medal view, plus a click that opens a family screen. The
 * constructor looks up the child views once, and updateView is called on every bind with the row's
 * model. Set fromPage before updateView, because it picks the text template. Any exception during
 * binding is logged and reported rather than thrown.
 */
package com.ixdevex.uplive.family.rank

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.model.TopHostModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.SpannableTextUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.FamilyMetal
import java.util.Locale
import unnamed.AppJumper
import unnamed.BaseView as HolderManager
import unnamed.ImageUrlUtils
import unnamed.Logger6 as Logger4
import unnamed.StringFormatter

class FamilyItemCommonHolder(val manager: HolderManager, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var tvRank: TextView? = null
    private var ivUserAvatar: PPImageView? = null
    private var tvUserName: TextView? = null
    private var tvFire: TextView? = null
    private var fmFamilyMetal: FrameLayout? = null
    /**
     * Unlike the nullable fields, this is a non-null View, so the layout must contain this id or
     * construction fails.
     */
    private val ivFamilyListNoOrder: View
    /**
     * 0 selects the first ranking-list template; any other value selects the second.
     */
    var fromPage = 0
    init {
        tvRank = itemView.findViewById(R.id.tvRank)
        ivUserAvatar = itemView.findViewById(R.id.ivUserAvatar)
        tvUserName = itemView.findViewById(R.id.tvUserName)
        tvFire = itemView.findViewById(R.id.tvFire)
        fmFamilyMetal = itemView.findViewById(R.id.fmFamilyMetal)
        ivFamilyListNoOrder = itemView.findViewById(R.id.ivFamilyListNoOrder)
    }

    fun updateView(topHostModel: TopHostModel) {
        try {
            ivUserAvatar?.setAutoPlayUrl(ImageUrlUtils.appendSuffix(topHostModel.avatar, "_100_100"))
            tvUserName?.text = topHostModel.familyName
            val rankNo = topHostModel.rankNo.toString()
            // A rank of 0 (or an empty string) shows the no-order marker instead; a rank of 3
            // shows the text "3".
            if (rankNo.isNotEmpty() && rankNo != "0") {
                ivFamilyListNoOrder.visibility = View.GONE
                tvRank?.visibility = View.VISIBLE
                tvRank?.text = rankNo
            } else {
                tvRank?.visibility = View.GONE
                ivFamilyListNoOrder.visibility = View.VISIBLE
            }


            // The points are formatted with the i18n number separator, with a US-locale fallback;
            // a null or empty result is shown as "0".
            val point = PPI18nUtils.getI18nApi().compatibleAndroidMMethod({ p0 ->
                p0.numberSeparatorFormat(topHostModel.point)
            },{
                CommonUtils.formatFamilyRankCount(topHostModel.point, Locale.US)
            }).let {
                if (it.isNullOrEmpty()) "0" else it
            }

            val content = StringFormatter.format(manager.getString(if (fromPage == 0) R.string.uplive_myfamily_rankinglist_progress1_4th_840 else R.string.uplive920_family_rank2),point)
            // Only the point substring inside the full sentence is colored.
            tvFire?.let { SpannableTextUtils.setSpannableForegroundText(it, point, content, manager.getColor(R.color.family_fire_value_text)) }
            //爵位
            val staticLayout = FamilyMetal(manager.getContext())
            // Old children are cleared first so that a recycled holder does not stack several
            // medal views.
            fmFamilyMetal?.removeAllViews()
            fmFamilyMetal?.addView(staticLayout)
            try {
                // addView has given the view FrameLayout params; a failed cast is logged and
                // leaves the medal at its default size.
                val params = staticLayout.layoutParams as FrameLayout.LayoutParams
                params.width = LinearLayout.LayoutParams.MATCH_PARENT
                params.height = LinearLayout.LayoutParams.MATCH_PARENT
                staticLayout.layoutParams = params
                staticLayout.setFamilyLevel(topHostModel.familyLevel)
                staticLayout.setFamily(topHostModel.brand)
            } catch (e: Exception) {
                Logger4.error(e)
            }

            // The listener captures this model; rebinding replaces it. The user's own family opens
            // its family page, and any other family opens the contribution detail for the row's
            // type and cycle.
            itemView.onBlockClick {
                try {
                    if (topHostModel.familyId == UserConfigs.getFamilyId()) {
                        AppJumper.openFamilyByKey(manager.getContext(), topHostModel.familyId)
                        return@onBlockClick
                    }
                        AppJumper.openFamilyContributeDetail(manager.getContext(),topHostModel.familyId,topHostModel.type,topHostModel.cycle)
                } catch (e: Exception) {
                    Logger4.error(e)
                }
            }
        } catch (e: Exception) {
            // The outer failure is both logged and sent to the crash reporter, so the row may be
            // left partly bound.
            Logger4.error(e)
            CrashReport.report(e)
        }
    }

}
