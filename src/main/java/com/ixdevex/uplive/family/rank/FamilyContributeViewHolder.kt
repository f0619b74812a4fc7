/*
 * Binds one FamilyMemberModel into a contribution ranking row. Ranks up to 3 show a medal image,
 * and higher ranks show the number as text. The row also loads the avatar from a suffixed URL and
 * shows the member's point total, formatted with separators, inside a localized sentence where
 * only the number is colored. Views are looked up again on every bind, and any exception is logged
 * and reported so that one bad row does not break the list.
 */
package com.ixdevex.uplive.family.rank

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.SpannableTextUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import java.util.Locale
import unnamed.BaseView
import unnamed.ImageUrlUtils
import unnamed.Logger6
import unnamed.StringFormatter

class FamilyContributeViewHolder(private val manager: BaseView, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    private var rankSymbolView: PPImageView? = null
    private var tvRank: TextView? = null
    private var ivUserAvatar: PPImageView? = null
    private var tvUserName: TextView? = null
    private var tvFire: TextView? = null

    /**
     * Ranks outside 1 to 3 set no image, so the view keeps whatever it showed before.
     */
    private fun setRankSymbolByRank(rank: Int) {
        try {
            when (rank) {
                1 -> rankSymbolView?.setImageResource(R.mipmap.ic_family_contribute_no1)
                2 -> rankSymbolView?.setImageResource(R.mipmap.ic_family_contribute_no2)
                3 -> rankSymbolView?.setImageResource(R.mipmap.ic_family_contribute_no3)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    fun bind(model: FamilyMemberModel) {
        try {
            // Lookups repeat on every bind instead of once in the constructor, so these fields are
            // only filled after the first bind.
            rankSymbolView = itemView.findViewById(R.id.rankSymbolView)
            tvRank = itemView.findViewById(R.id.tvRank)
            ivUserAvatar = itemView.findViewById(R.id.ivUserAvatar)
            tvUserName = itemView.findViewById(R.id.tvUserName)
            tvFire = itemView.findViewById(R.id.tvFire)

            model.let {
                // A rankNo of 0 or below also takes this branch and gets no image from
                // setRankSymbolByRank.
                if (it.rankNo <= 3) {
                    rankSymbolView?.visibility = View.VISIBLE
                    tvRank?.visibility = View.GONE
                    setRankSymbolByRank(it.rankNo)
                } else {
                    rankSymbolView?.visibility = View.GONE
                    tvRank?.visibility = View.VISIBLE
                    // Example: rankNo 12 hides the symbol view and shows the text "12".
                    tvRank?.text = it.rankNo.toString()
                }
                // ImageUrlUtils appends the "_300_300" suffix to model.avatar before the URL is
                // passed to the image view.
                ivUserAvatar?.setAutoPlayUrl(
                    ImageUrlUtils.appendSuffix(
                        model.avatar,
                        "_300_300"
                    )
                )
                tvUserName?.text = it.username;

                // 多语言逗号格式
                val fireValue = PPI18nUtils.getI18nApi().compatibleAndroidMMethod({ i18nApi ->
                    i18nApi.numberSeparatorFormat(it.point)
                }, {
                    // Fallback formatter with a fixed US locale. compatibleAndroidMMethod decides
                    // which of the two lambdas supplies fireValue.
                    CommonUtils.formatFamilyRankCount(it.point, Locale.US)
                })
                // If fireValue is null, "0" goes into the sentence, but the null is still passed
                // on as the text to highlight.
                val s = StringFormatter.format(
                    manager.getString(R.string.uplive_myfamily_rankinglist_progress1_4th_840),
                    fireValue ?: "0"
                )
                // s!! throws if the formatter returned null. The catch below then logs it, and the
                // fire text is left unset.
                tvFire?.let { _it ->
                    SpannableTextUtils.setSpannableForegroundText(
                        _it,
                        fireValue,
                        s!!,
                        manager.getColor(R.color.family_fire_value_text)
                    )
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }
}
