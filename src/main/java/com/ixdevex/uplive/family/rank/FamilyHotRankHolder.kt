/*
 * Drives a family hot-ranking page that switches between a current and a previous ranking period,
 * handing the list itself to a FamilyListUnitHolder. Current-period data lives inside that unit
 * holder as currentData, while previous-period data is kept here in previousData. The radio group
 * picks a period by setting rankDataType, then either refreshes or re-renders the stored model.
 * Page loads and failures from outside are stored on the matching model but shown only when
 * rankDataType names that period. setData also draws the viewer's own family rank at the bottom,
 * with a different layout inside MainActivity. initViews must run first, because every other
 * method works through the views and unit holder it creates.
 */
package com.ixdevex.uplive.family.rank

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.model.FamilyHotRankModel
import com.ixdevex.uplive.family.model.TopHostModel
import com.ixdevex.uplive.main.home.MainActivity
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.SpannableTextUtils
import com.ixdevex.uplive.widget.FamilyMetal

import java.util.Locale

import unnamed.AppJumper
import unnamed.ImageUrlUtils
import unnamed.Logger6 as Logger
import unnamed.RankVisibilityEvent
import unnamed.ReferenceUtil
import unnamed.StringFormatter

class FamilyHotRankHolder(private val rankManager: FamilyRankItemManager) :
    BaseHolder(rankManager) {
    private var familyListUnitHolder: FamilyListUnitHolder? = null
    private var rgDataType: RadioGroup? = null
    private var rbPrevious: RadioButton? = null
    private var rbCurrent: RadioButton? = null
    /**
     * Model for the previous period, owned by this holder. Its list is refilled in place rather
     * than replaced. When isInit is true, radioCheckOld fetches instead of rendering;
     * setPreviousData and onPreviousDataFailed both set it to false, so later switches only
     * redisplay what is stored.
     */
    private var previousData = FamilyHotRankModel()
    private var myFamilyRankBottom: FrameLayout? = null
    private var layoutMyFamilyRank: LinearLayout? = null
    private var tvMyFamilyRank: TextView? = null
    private var ivMyFamilyDetail: ImageView? = null
    private var clFamilyMine: ConstraintLayout? = null

    override fun initViews(view: View) {
        try {
            // The list UI, the refresh layout and the current-period model all belong to this unit
            // holder, so it must bind to the same view before anything below reads its fields.
            familyListUnitHolder = FamilyListUnitHolder(rankManager, 1)
            familyListUnitHolder?.initViews(view)

            rgDataType = view.findViewById(R.id.rgDataType)
            rbPrevious = view.findViewById(R.id.rbPrevious)
            rbCurrent = view.findViewById(R.id.rbCurrent)

            myFamilyRankBottom = view.findViewById(R.id.myFamilyRankBottom)
            layoutMyFamilyRank = view.findViewById(R.id.layoutMyFamilyRank)
            tvMyFamilyRank = view.findViewById(R.id.tvMyFamilyRank)
            ivMyFamilyDetail = view.findViewById(R.id.ivMyFamilyDetail)
            clFamilyMine = view.findViewById(R.id.clFamilyMine)

            clFamilyMine?.onBlockClick { AppJumper.openFamilyMine(manager.context) }

            // The listener ignores its arguments and reads rbPrevious directly, so any state other
            // than rbPrevious being checked counts as the current period. The selected background
            // moves before the data switch runs.
            rgDataType?.setOnCheckedChangeListener { _, _ ->
                if (rbPrevious?.isChecked == true) {
                    rbPrevious?.background = ContextCompat.getDrawable(
                        manager.context, R.drawable.bg_rank_type_switch_selected
                    )
                    rbCurrent?.background = null
                    radioCheckOld()
                } else {
                    rbCurrent?.background = ContextCompat.getDrawable(
                        manager.context, R.drawable.bg_rank_type_switch_selected
                    )
                    rbPrevious?.background = null
                    radioCheckThis()
                }
            }

            // This must run before the visibility check below, because it decides whether the
            // switcher is VISIBLE.
            setCurrentPreviousText()

            // With two titles, checking rbCurrent fires the listener above, and its radioCheckThis
            // loads current data. Otherwise the list refreshes directly. The group is then set to
            // GONE in both cases.
            if (rgDataType?.visibility == View.VISIBLE) {
                rbCurrent?.isChecked = true
            } else {
                familyListUnitHolder?.refresh()
            }
            rgDataType?.visibility = View.GONE
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Lets the unit holder handle the failure first, then re-renders its currentData only while
     * the current period is on screen.
     */
    fun onCurrentDataFailed() {
        try {
            familyListUnitHolder?.onCurrentDataFailed()
            if (familyListUnitHolder?.rankDataType == RankDataType.CURRENT_TYPE) {
                setData(familyListUnitHolder?.currentData)
            }
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    fun onPreviousDataFailed() {
        try {
            // The spinner stops even when the previous period is not shown.
            familyListUnitHolder?.refreshLayout?.isRefreshing = false

            // Empties the stored previous list and self family and sets isInit to false. A later
            // switch to the previous period then shows the empty model instead of fetching again.
            previousData.topHostInfoList?.clear()
            previousData.selfFamily = null
            previousData.isInit = false
            if (familyListUnitHolder?.rankDataType == RankDataType.PREVIOUS_TYPE) {
                setData(previousData)
            }
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    private fun setCurrentPreviousText() {
        try {
            val titles = (manager as? FamilyRankItemManager)?.getCurrentPreviousText()
            // At least two titles are needed: index 0 labels the current button and index 1 labels
            // the previous button.
            if (!titles.isNullOrEmpty() && titles.size > 1) {
                rgDataType?.visibility = View.VISIBLE
                rbPrevious?.text = titles[1]
                rbCurrent?.text = titles[0]
            } else {
                rgDataType?.visibility = View.GONE
            }
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    fun radioCheckOld() {
        familyListUnitHolder?.rankDataType = RankDataType.PREVIOUS_TYPE
        // Passing an empty model first clears the rows of the other period from the list before
        // the refresh fetches previous data. Otherwise the stored previous data is shown with no
        // request.
        if (previousData.isInit) {
            familyListUnitHolder?.setData(FamilyHotRankModel())
            familyListUnitHolder?.refresh()
        } else {
            setData(previousData)
        }
    }

    fun radioCheckThis() {
        familyListUnitHolder?.rankDataType = RankDataType.CURRENT_TYPE
        // Mirrors radioCheckOld: an isInit model triggers a fetch, while a loaded one is rendered
        // straight from the unit holder's currentData.
        if (familyListUnitHolder?.currentData?.isInit == true) {
            familyListUnitHolder?.refresh()
        } else {
            setData(familyListUnitHolder?.currentData)
        }
    }

    fun setCurrentData(familyHotRankModel: FamilyHotRankModel) {
        try {
            // The unit holder always stores the page, but it is only drawn, and the spinner only
            // stopped, while the current period is active.
            familyListUnitHolder?.updateCurrentData(familyHotRankModel)
            if (familyListUnitHolder?.rankDataType == RankDataType.CURRENT_TYPE) {
                familyListUnitHolder?.refreshLayout?.isRefreshing = false
                setData(familyListUnitHolder?.currentData)
            }
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    /**
     * Draws the list first, then the bottom self-rank bar. A null model is passed through to the
     * unit holder and hides the bar.
     */
    fun setData(model: FamilyHotRankModel?) {
        try {
            familyListUnitHolder?.setData(model)

            showMyRank(model)
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    private fun showMyRank(model: FamilyHotRankModel?) {
        try {
            val selfFamily = model?.selfFamily
            // The bar is hidden when there is no model, no self family, or a familyId of 0 or
            // less. A RankVisibilityEvent carrying false is handed to ReferenceUtil.release here,
            // and one carrying true below.
            if (null == model || null == selfFamily || selfFamily.familyId <= 0) {
                myFamilyRankBottom?.visibility = View.GONE
                ReferenceUtil.release(RankVisibilityEvent(false))
                return
            }
            ReferenceUtil.release(RankVisibilityEvent(true))

            val maxRanking = model.maxRanking
            myFamilyRankBottom?.visibility = View.VISIBLE
            val context = manager.context
            // Inside MainActivity the clFamilyMine card is used and the method returns early, so
            // the text line and detail click below are set up only in other hosts.
            if (context is MainActivity) {
                clFamilyMine?.visibility = View.VISIBLE
                handleSelfFamily(model)
                return
            }

            layoutMyFamilyRank?.visibility = View.VISIBLE

            // A rank beyond maxRanking shows the rank_empty_now string. For example, with
            // maxRanking 100, rankNo 150 shows that string, while rankNo 7 shows "7".
            val rankNO = if (selfFamily.rankNo > maxRanking) {
                manager.getString(R.string.rank_empty_now)
            } else {
                selfFamily.rankNo.toString()
            }
            val myRankText = StringFormatter.format(
                manager.getString(R.string.uplive_myfamily_rankinglist_title_4th_840),
                rankNO
            )
            // Colors the rank part of the formatted sentence white. A null result from the
            // formatter makes the !! throw, which the catch below logs and reports.
            tvMyFamilyRank?.let {
                SpannableTextUtils.setSpannableForegroundText(
                    it,
                    rankNO!!,
                    myRankText!!,
                    manager.getColor(R.color.white)
                )
            }

            // The click is rebound on every render, so it always opens the family whose id came
            // from the latest model.
            ivMyFamilyDetail?.onBlockClick {
                AppJumper.openFamilyByKey(
                    manager.context,
                    selfFamily.familyId
                )
            }
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    fun setPreviousData(familyHotRankModel: FamilyHotRankModel) {
        try {
            val dataList = familyHotRankModel.topHostInfoList
            // Refills the existing list instead of assigning a new one, so previousData keeps the
            // same list object across loads.
            if (previousData.topHostInfoList == null) {
                previousData.topHostInfoList = ArrayList()
            } else {
                previousData.topHostInfoList?.clear()
            }
            if (null != dataList && dataList.isNotEmpty()) {
                previousData.topHostInfoList?.addAll(dataList)
            }
            // For example, 9 rows become 10 entries and 15 rows stay 15. An empty or null list
            // gets no filler, and a null list leaves the stored list empty.
            if (dataList != null && dataList.size in 1..14) { // short list: append a filler item (dataType 1)
                val model = TopHostModel()
                model.dataType = 1
                previousData.topHostInfoList?.add(model)
            }
            previousData.selfFamily = familyHotRankModel.selfFamily
            previousData.maxRanking = familyHotRankModel.maxRanking
            // Marks the previous model as loaded, so switching back to it renders without
            // fetching.
            previousData.isInit = false
            if (familyListUnitHolder?.rankDataType == RankDataType.PREVIOUS_TYPE) {
                familyListUnitHolder?.refreshLayout?.isRefreshing = false
                setData(previousData)
            }
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)

        }
    }

    /**
     * Skips a page starting with a filler item when the current list already ends with one.
     */
    fun addCurrentData(rankModel: FamilyHotRankModel) {
        // hasItems becomes true only in the skip case described above. Every other page goes to
        // the unit holder, including an empty list or a null one.
        var hasItems = false
        rankModel.topHostInfoList?.let {
            if (it.size > 0) {
                var lastOneNullFlag = false
                val firstRow = it[0]
                if (firstRow != null) {
                    lastOneNullFlag = firstRow.dataType == 1
                }
                if (lastOneNullFlag) {
                    familyListUnitHolder?.currentData?.topHostInfoList?.run {
                        if (size > 0) {
                            val lastRemovedRow = this[this.size - 1]
                            if (lastRemovedRow != null) {
                                lastOneNullFlag = lastRemovedRow.dataType == 1
                                if (lastOneNullFlag) {
                                    hasItems = true
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!hasItems) {
            familyListUnitHolder?.addCurrentData(rankModel)
        }
    }

    /**
     * Follows the same filler rule as addCurrentData but returns early. It appends to previousData
     * and pushes rows into the adapter only while the previous period is shown; otherwise they
     * appear the next time setData(previousData) renders.
     */
    fun addPreviousData(rankModel: FamilyHotRankModel) {
        try {
            rankModel.topHostInfoList?.let {
                if (it.size > 0) {
                    var lastOneNullFlag = false
                    val firstRow = it[0]
                    if (firstRow != null) {
                        lastOneNullFlag = firstRow.dataType == 1
                    }
                    if (lastOneNullFlag) {
                        previousData.topHostInfoList?.run {
                            val lastRemovedRow = get(size - 1)
                            if (lastRemovedRow != null) {
                                lastOneNullFlag = lastRemovedRow.dataType == 1
                                if (lastOneNullFlag) {
                                    return
                                }
                            }
                        }
                    }
                    previousData.topHostInfoList?.addAll(it)
                    if (familyListUnitHolder?.rankDataType == RankDataType.PREVIOUS_TYPE) {
                        familyListUnitHolder?.rankListAdapter?.addData(it)
                    }
                }
            }

        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }

    fun backTop() {
        familyListUnitHolder?.backTop()
    }

    fun refresh() {
        familyListUnitHolder?.refresh()
    }

    /**
     * showMyRank only calls this after checking that selfFamily is not null, so from there the
     * GONE branch is not reached.
     */
    private fun handleSelfFamily(model: FamilyHotRankModel) {
        if (null != model.selfFamily) {
            clFamilyMine?.visibility = View.VISIBLE
            model.selfFamily?.let { setMyFamilyInfo(it) }
        } else {
            clFamilyMine?.visibility = View.GONE
            clFamilyMine?.visibility = View.GONE
        }
    }

    private fun setMyFamilyInfo(model: TopHostModel) {
        val rankNo = model.rankNo.toString()
        val noRankingView = clFamilyMine?.findViewById<TextView>(R.id.tvNoRanking)
        val mineOrderView = clFamilyMine?.findViewById<View>(R.id.gFamilyListMineOrder)
        val noOrderView = clFamilyMine?.findViewById<View>(R.id.ivFamilyListMineNoOrder)

        // The number is shown when the rank is not 0 and is at most 100. For example, 42 shows
        // "42", while 0 or 150 shows the no-ranking views instead.
        if (rankNo.isNotEmpty() && rankNo != "0" && model.rankNo <= 100) {
            noOrderView?.visibility = View.GONE
            mineOrderView?.visibility = View.VISIBLE
            noRankingView?.visibility = View.GONE
            clFamilyMine?.findViewById<TextView>(R.id.tvFamilyListMineOrder)?.text = rankNo
        } else {
            noOrderView?.visibility = View.VISIBLE
            noRankingView?.visibility = View.VISIBLE
            mineOrderView?.visibility = View.GONE
        }
        clFamilyMine?.findViewById<PPImageView>(R.id.ivFamilyListAvatar)?.setAutoPlayUrl(
            ImageUrlUtils.appendSuffix( model.avatar,"_300_300"))
        clFamilyMine?.findViewById<TextView>(R.id.tvFamilyListUserName)?.text = model.familyName

        // Points are formatted with Locale.US rather than the device locale, and that figure is
        // then highlighted inside the family_fire_value_text sentence.
        val fire = CommonUtils.formatCountWithLocale(model.point, Locale.US)
        val fireText = StringFormatter.format(
            manager.getString(R.string.uplive920_family_myrank),
            fire
        )
        clFamilyMine?.findViewById<TextView>(R.id.tvFamilyListFire)?.let {
            SpannableTextUtils.setSpannableForegroundText(
                it,
                fire!!,
                fireText!!,
                manager.getColor(R.color.family_fire_value_text)
            )
        }
        val familyMetal = clFamilyMine?.findViewById<FrameLayout>(R.id.fmFamilyListFamilyMetal)
        // A new FamilyMetal replaces whatever the container held, so rebinding never stacks
        // badges.
        val metal = FamilyMetal(manager.context)
        familyMetal?.removeAllViews()
        familyMetal?.addView(metal)
        if (model.familyLevel > 0) {
            familyMetal?.visibility = View.VISIBLE
            try {
                // The cast relies on addView having given the child default FrameLayout params. If
                // it fails, the error is only logged, and the container stays visible.
                val metalParams = metal.layoutParams as FrameLayout.LayoutParams
                metalParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                metalParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                metal.layoutParams = metalParams
                metal.setFamilyLevel(model.familyLevel)
                metal.setFamily(model.brand)
            } catch (e: Exception) {
                Logger.error(e)
            }
        } else {
            familyMetal?.visibility = View.GONE
        }
        // The 10dp bottom padding applies only in MainActivity when the style is not occident.
        // setPadding also sets the left, top and right padding to 0.
        if (!UserConfigs.isOccidentStyle()) {
            val context = manager.context
            if (context is MainActivity) {
                clFamilyMine?.setPadding(0, 0, 0, PixelUtils.dip2px(manager.context, 10f))
            }
        }
    }
}
