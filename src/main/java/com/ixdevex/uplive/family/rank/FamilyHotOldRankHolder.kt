/*
 * Shows a family hot-rank list that can switch between a current and a previous period, with a
 * bottom bar showing the viewer's own family rank. FamilyListUnitHolder owns the list views and
 * the current-period data, while this holder keeps the previous-period data in previousData.
 * setData draws whichever model matches the selected rankDataType into both the list and the
 * bottom bar. Loaded pages and failures arrive through the set, add and failed methods, and each
 * one redraws only when its period is the one on screen. Every method except addCurrentData
 * catches exceptions, then logs and reports them.
 */
package com.ixdevex.uplive.family.rank

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.family.model.FamilyHotRankModel
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.SpannableTextUtils

import unnamed.AppJumper
import unnamed.Logger6
import unnamed.StringFormatter

class FamilyHotOldRankHolder(private val rankManager: FamilyOldRankItemManager) : BaseHolder(rankManager) {
    private var familyListUnitHolder: FamilyListUnitHolder? = null
    private var rbPrevious: RadioButton? = null
    private var rbCurrent: RadioButton? = null
    private var rgDataType: RadioGroup? = null
    private var myFamilyRankBottom: FrameLayout? = null
    private var layoutMyFamilyRank: LinearLayout? = null
    private var tvMyFamilyRank: TextView? = null
    private var ivMyFamilyDetail: ImageView? = null
    /**
     * Cache for the previous period. isInit true means it has not been loaded yet: the switch
     * handler triggers a refresh in that case, and setPreviousData and onPreviousDataFailed set it
     * to false.
     */
    private var previousData: FamilyHotRankModel = FamilyHotRankModel()

    override fun initViews(view: View) {
        try {
            familyListUnitHolder = FamilyListUnitHolder(rankManager)
            familyListUnitHolder?.initViews(view)
            rgDataType = view.findViewById(R.id.rgDataType)
            rbPrevious = view.findViewById(R.id.rbPrevious)
            rbCurrent = view.findViewById(R.id.rbCurrent)
            myFamilyRankBottom = view.findViewById(R.id.myFamilyRankBottom)
            layoutMyFamilyRank = view.findViewById(R.id.layoutMyFamilyRank)
            tvMyFamilyRank = view.findViewById(R.id.tvMyFamilyRank)
            ivMyFamilyDetail = view.findViewById(R.id.ivMyFamilyDetail)
            // The listener ignores the checked id and reads rbPrevious directly, so any other
            // state counts as the current period.
            rgDataType?.setOnCheckedChangeListener { _, _ ->
                if (rbPrevious?.isChecked == true) {
                    rbPrevious?.background = ContextCompat.getDrawable(manager.context,
                            R.drawable.bg_rank_type_switch_selected)
                    rbCurrent?.background = null
                    familyListUnitHolder?.rankDataType = RankDataType.PREVIOUS_TYPE
                    // If the previous period is not loaded yet, the list is emptied and a refresh
                    // is started; otherwise the cached previous data is redrawn without a request.
                    if (previousData.isInit) {
                        familyListUnitHolder?.setData(FamilyHotRankModel())
                        familyListUnitHolder?.refresh()
                    } else {
                        setData(previousData)
                    }
                } else {
                    rbCurrent?.background = ContextCompat.getDrawable(manager.context,
                            R.drawable.bg_rank_type_switch_selected)
                    rbPrevious?.background = null
                    familyListUnitHolder?.rankDataType = RankDataType.CURRENT_TYPE
                    // Current data lives in the unit holder. Unlike the previous branch, the list
                    // is not cleared before refreshing, so the old rows stay until the reply
                    // arrives.
                    if (familyListUnitHolder?.currentData?.isInit == true) {
                        familyListUnitHolder?.refresh()
                    } else {
                        setData(familyListUnitHolder?.currentData)
                    }
                }
            }
            setCurrentPreviousText()
            // The listener is attached before this point, so checking rbCurrent selects and loads
            // the current period through it. When the switch is hidden, loading starts directly
            // with the unit holder's own rankDataType.
            if (rgDataType?.visibility == View.VISIBLE) {
                rbCurrent?.isChecked = true
            } else {
                familyListUnitHolder?.refresh()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    private fun setCurrentPreviousText() {
        try {
            // Index 0 labels the current period and index 1 the previous one; a null result or
            // fewer than two labels hides the switch.
            val strs = (manager as? FamilyOldRankItemManager)?.getCurrentPreviousText()
            if (strs != null && strs.size > 1) {
                rgDataType?.visibility = View.VISIBLE
                rbPrevious?.text = strs[1]
                rbCurrent?.text = strs[0]
            } else {
                rgDataType?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    private fun showMyRank(model: FamilyHotRankModel?) {
        try {
            val familyItemModel = model?.selfFamily
            // A missing model, a missing selfFamily or a familyId of zero or less hides the whole
            // bottom bar.
            if (model == null || familyItemModel == null || familyItemModel.familyId <= 0) {
                myFamilyRankBottom?.visibility = View.GONE
                return
            }
            val maxRanking = model.maxRanking
            myFamilyRankBottom?.visibility = View.VISIBLE
            layoutMyFamilyRank?.visibility = View.VISIBLE
            // A rank beyond the list's range shows the rank_empty_now text, e.g. maxRanking 100
            // with rankNo 150 shows that text, while rankNo 7 shows "7".
            val rankNoStr = if (familyItemModel.rankNo > maxRanking) {
                manager.getString(R.string.rank_empty_now)
            } else {
                "${familyItemModel.rankNo}"
            }
            val myFamilyNo = StringFormatter.format(manager.getString(R.string.uplive_myfamily_rankinglist_title_4th_840),
                    rankNoStr)
            // Colors the rank part white inside the formatted sentence.
            tvMyFamilyRank?.let {
                SpannableTextUtils.setSpannableForegroundText(it, rankNoStr, myFamilyNo,
                        manager.getColor(R.color.white))
            }
            // The click handler is set again on every call, so it always opens the family from the
            // most recent model.
            ivMyFamilyDetail?.onBlockClick {
                AppJumper.openFamily(manager.context, familyItemModel.familyId)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * The data is always stored in the unit holder, but the spinner is stopped and the list
     * redrawn only while the current period is shown.
     */
    fun setCurrentData(familyHotRankModel: FamilyHotRankModel) {
        try {
            familyListUnitHolder?.updateCurrentData(familyHotRankModel)
            if (familyListUnitHolder?.rankDataType == RankDataType.CURRENT_TYPE) {
                familyListUnitHolder?.refreshLayout?.isRefreshing = false
                setData(familyListUnitHolder?.currentData)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * Appends a further page of current data; this call has no exception handling, so errors reach
     * the caller.
     */
    fun addCurrentData(rankModel: FamilyHotRankModel) {
        familyListUnitHolder?.addCurrentData(rankModel)
    }

    /**
     * The unit holder updates its own failure state first; the screen is redrawn only if the
     * current period is visible.
     */
    fun onCurrentDataFailed() {
        try {
            familyListUnitHolder?.onCurrentDataFailed()
            if (familyListUnitHolder?.rankDataType == RankDataType.CURRENT_TYPE) {
                setData(familyListUnitHolder?.currentData)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    fun setPreviousData(familyHotRankModel: FamilyHotRankModel) {
        try {
            val topHostModels = familyHotRankModel.topHostInfoList
            // The existing list object in previousData is reused and refilled rather than
            // replaced. Setting isInit to false below marks the cache as loaded, so the next
            // switch shows it without a new request.
            if (this.previousData.topHostInfoList == null) {
                this.previousData.topHostInfoList = ArrayList()
            } else {
                this.previousData.topHostInfoList?.clear()
            }
            if (topHostModels != null && topHostModels.size > 0) {
                this.previousData.topHostInfoList?.addAll(topHostModels)
            }
            this.previousData.selfFamily = familyHotRankModel.selfFamily
            this.previousData.maxRanking = familyHotRankModel.maxRanking
            this.previousData.isInit = false
            if (familyListUnitHolder?.rankDataType == RankDataType.PREVIOUS_TYPE) {
                familyListUnitHolder?.refreshLayout?.isRefreshing = false
                setData(this.previousData)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    fun addPreviousData(rankModel: FamilyHotRankModel) {
        try {
            val topHostModels = rankModel.topHostInfoList
            if (topHostModels != null && topHostModels.size > 0) {
                // The cache always grows, but rows are appended to the adapter only while the
                // previous period is visible; otherwise the next switch redraws the full cache.
                this.previousData.topHostInfoList?.addAll(topHostModels)
                if (familyListUnitHolder?.rankDataType == RankDataType.PREVIOUS_TYPE) {
                    familyListUnitHolder?.rankListAdapter?.addData(topHostModels)
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    fun onPreviousDataFailed() {
        try {
            // The spinner is stopped whichever period is shown. The cache becomes an empty but
            // loaded result, so switching back shows an empty list instead of retrying.
            familyListUnitHolder?.refreshLayout?.isRefreshing = false
            previousData.topHostInfoList?.clear()
            previousData.selfFamily = null
            previousData.isInit = false
            if (familyListUnitHolder?.rankDataType == RankDataType.PREVIOUS_TYPE) {
                setData(previousData)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    /**
     * Fills the list first, then the bottom bar; a null model hides the bar.
     */
    fun setData(model: FamilyHotRankModel?) {
        try {
            familyListUnitHolder?.setData(model)
            showMyRank(model)
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }
}
