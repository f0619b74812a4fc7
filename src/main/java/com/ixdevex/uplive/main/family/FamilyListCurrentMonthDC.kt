/*
 * Builds the current-month family ranking page. It inflates its layout, wires click handlers and a
 * scroll listener in initViews, and passes ranking data to a FamilyListUnitHolder. When non-month
 * data arrives through setCurrentHotData, handleSelfFamily either shows the viewer's own family
 * card or a floating create-family button, and sets the list's bottom padding to match. The
 * canCreateFamily flag set there is read by the scroll listener, which fades the button out while
 * the list moves and back in when scrolling stops or reaches an edge. The holder and view fields
 * stay null until initViews runs, so data passed before that never reaches the holder.
 */
package com.ixdevex.uplive.main.family

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.model.FamilyHotRankModel
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.model.TopHostModel
import com.ixdevex.uplive.family.rank.FamilyListUnitHolder
import com.ixdevex.uplive.family.search.FamilySearchActivity
import com.ixdevex.uplive.main.home.MainActivity
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.SpannableTextUtils
import com.ixdevex.uplive.widget.FamilyMetal
import com.ixdevex.uplive.widget.bubbleview.Utils
import java.util.Locale
import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.PageManager
import unnamed.EmptyStateView
import unnamed.ImageUrlUtils
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.UserSession

class FamilyListCurrentMonthDC(manager: PageManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    private var errorView: EmptyStateView? = null
    private var holder: FamilyListUnitHolder? = null
    private var clFamilyMine: ConstraintLayout? = null

    private var ivCreateFamilyFloat: ImageView? = null
    /**
     * Both animators are created lazily on first use and then reused: showAnim fades the floating
     * button in over 1000 ms, and dismissAnim fades it out over 300 ms.
     */
    private var showAnim: ValueAnimator? = null
    private var dismissAnim: ValueAnimator? = null
    /**
     * Set only by handleSelfFamily, and true when the model has no selfFamily; the scroll listener
     * animates the floating button only while it is true.
     */
    private var canCreateFamily = false

    init {
        setView(R.layout.fragment_family_list_current_month, inflater, group)
    }

    /**
     * With a selfFamily, hides the create button, shows and fills the family card, and gives the
     * list 62 dp of bottom padding; without one, it shows the button, uses 16 dp and also hides
     * vOldUIFamilyBottom.
     */
    private fun handleSelfFamily(it: FamilyHotRankModel) {
        if (it.selfFamily != null) {
            canCreateFamily = false
            ivCreateFamilyFloat?.visibility = View.GONE
            clFamilyMine?.visibility = View.VISIBLE
            it.selfFamily?.let { therFamily -> setMyFamilyInfo(therFamily) }
            setRecyclerBottomPadding(62)
        } else {
            canCreateFamily = true
            ivCreateFamilyFloat?.visibility = View.VISIBLE
            clFamilyMine?.visibility = View.GONE
            setRecyclerBottomPadding(16)
            view?.apply {
                clFamilyMine?.visibility = View.GONE
                val bottomView = findViewById<View>(R.id.vOldUIFamilyBottom)
                bottomView.visibility = View.GONE
            }
        }
    }

    private fun setMyFamilyInfo(familyModel: TopHostModel) {
        val rankingNum = familyModel.rankNo.toString()
        //没开榜时的UI
        val llNoRanking = view.findViewById<TextView>(R.id.tvNoRanking)
        val mineGroup = view.findViewById<View>(R.id.gFamilyListMineOrder)
        val noOrderIv = view.findViewById<View>(R.id.ivFamilyListMineNoOrder)

        // A rank of 0 or any rank above 500 counts as unranked: rank 501 shows tvNoRanking and the
        // no-order icon and hides the order group, while rank 12 shows "12" in
        // tvFamilyListMineOrder.
        if (rankingNum.isNullOrEmpty() || rankingNum == "0" || familyModel.rankNo > 500) {
            noOrderIv.visibility = View.VISIBLE
            llNoRanking.visibility = View.VISIBLE
            mineGroup.visibility = View.GONE
        } else {
            noOrderIv.visibility = View.GONE
            mineGroup.visibility = View.VISIBLE
            llNoRanking.visibility = View.GONE
            view.findViewById<TextView>(R.id.tvFamilyListMineOrder)?.text = rankingNum
        }
        view.findViewById<PPImageView>(R.id.ivFamilyListAvatar)?.setAutoPlayUrl(ImageUrlUtils.appendSuffix(familyModel.avatar, "_300_300"))
        view.findViewById<TextView>(R.id.tvFamilyListUserName).text = familyModel.familyName

        // The point count is formatted with Locale.US, so its separators ignore the device locale;
        // that same string is passed with fireText so the helper can color it with
        // family_fire_value_text.
        val fireCount = CommonUtils.formatCountWithLocale(familyModel.point, Locale.US)
        var fireText = StringFormatter.format(manager.getString(R.string.uplive_myfamily_rankinglist_progress1_4th_840), fireCount)
        view.findViewById<TextView>(R.id.tvFamilyListFire)?.let {
            SpannableTextUtils.setSpannableForegroundText(it, fireCount!!, fireText!!, manager.getColor(R.color.family_fire_value_text))
        }

        // A new FamilyMetal is built on every call and the container is emptied first, so repeated
        // data loads do not stack badges.
        val fmFamilyMetal = view.findViewById<FrameLayout>(R.id.fmFamilyListFamilyMetal)
        val frameView =  FamilyMetal(manager.context)
        fmFamilyMetal?.apply {
            removeAllViews()
            addView(frameView)
        }
        val familyLevel = familyModel.familyLevel
        if (familyLevel > 0) {
            fmFamilyMetal?.visibility = View.VISIBLE
            try {
                // The FrameLayout.LayoutParams cast relies on addView above having given the view
                // its parent's default params; any exception here is logged, and the container
                // stays visible.
                val lp = frameView.layoutParams as FrameLayout.LayoutParams
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT
                lp.height = FrameLayout.LayoutParams.MATCH_PARENT
                frameView.layoutParams = lp

                frameView.setFamilyLevel(familyLevel)
                frameView.setFamily(familyModel.brand)
            } catch (e: Exception) {
               Logger6.logException(e)
            }
        } else {
            fmFamilyMetal?.visibility = View.GONE
        }
        // The extra 10 dp of bottom padding on the card applies only when the style is not
        // occident and the host context is MainActivity.
        if (!UserConfigs.isOccidentStyle() && manager.context is MainActivity) {
            clFamilyMine?.setPadding(0, 0, 0, PixelUtils.dip2px(manager.context, 10f))
        }
    }

    /**
     * Keeps the existing left, top and right padding and replaces only the bottom; failures are
     * logged as a message and not rethrown.
     */
    private fun setRecyclerBottomPadding(paddingBottom: Int) {
        try {
            val recyclerView = view?.findViewById<RecyclerView>(R.id.familyRankListView)
            val bottom = Utils.dp2px(paddingBottom)
            recyclerView?.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, bottom)
            }
        } catch (e: Exception) {
            Logger6.logMessage("setRecyclerBottomPadding $e")
        }
    }

    private fun showOrHideCreateView(isShow: Boolean) {
        if(isShow){
            if (showAnim == null) {
                // Both animators run from 0 to 1; the show listener uses the value directly as
                // alpha and makes the button visible on its first frame.
                showAnim = ValueAnimator.ofFloat(0f, 1f)
                showAnim?.duration = 1000
                showAnim?.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    ivCreateFamilyFloat?.alpha = value
                    ivCreateFamilyFloat?.takeIf { it.visibility != View.VISIBLE }?.visibility = View.VISIBLE
                }
            }
            // Starts only when not already running and the button is not yet visible; a missing
            // button is treated as visible, so nothing starts.
            showAnim?.takeIf { !it.isRunning && (ivCreateFamilyFloat?.visibility ?: View.VISIBLE) != View.VISIBLE }?.start()
        } else {
            if (dismissAnim == null) {
                dismissAnim = ValueAnimator.ofFloat(0f, 1f)
                dismissAnim?.duration = 300
                dismissAnim?.addUpdateListener { animation ->
                    val value = animation.animatedValue as Float
                    // The fade-out inverts the value as alpha and sets GONE only on the final
                    // frame, at value 1, which is what lets a later fade-in pass the visibility
                    // guard again.
                    ivCreateFamilyFloat?.alpha = 1 - value
                    if (value == 1f) {
                        ivCreateFamilyFloat?.visibility = View.GONE
                    }
                }
            }
            // Cancelling an in-flight fade-in lets the fade-out begin at once, because the button
            // was already made VISIBLE on the fade-in's first frame.
            showAnim?.cancel()
            dismissAnim?.takeIf { !it.isRunning && ivCreateFamilyFloat?.visibility == View.VISIBLE }?.start()
        }
    }

    override fun initViews() {
        ivCreateFamilyFloat = view.findViewById(R.id.ivCreateFamilyFloat)
        clFamilyMine = view.findViewById(R.id.clFamilyMine)
        clFamilyMine?.onBlockClick {
            AppJumper.openFamilyMine(manager.context)
        }
        // The empty-state view is shown immediately, before any data has loaded.
        errorView = EmptyStateView(view)
        errorView?.show()

        holder = FamilyListUnitHolder(manager)
        holder?.initViews(view)

        view?.findViewById<View>(R.id.clSearch)?.onBlockClick {
            ActivityNavigator.startActivity(manager.context, FamilySearchActivity::class.java)
        }

        // A positive stored family id opens the user's family page; otherwise a FamilyModel
        // prefilled with the current user's avatar is sent to the create flow.
        ivCreateFamilyFloat?.onBlockClick {
            if (UserConfigs.getFamilyId() > 0) {
                AppJumper.openFamilyMine(context)
            } else {
                FamilyModel().let {
                    it.avatar = UserSession.getUserAvatar()
                    AppJumper.openFamilyCreate(manager.context, it, 0, true)
                }
            }
        }

        // Dragging or settling hides the button, and going idle posts a fade-in after 300 ms; each
        // applies only while canCreateFamily is true.
        holder?.customScrollListener = object : RecyclerView.OnScrollListener() {
            var isScrollIng = false
            var isBottom = false
            var isTop = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isScrollIng = false
                        if(canCreateFamily) {
                            manager.postDelayed({
                                showOrHideCreateView(true)
                            }, 300)
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        if (canCreateFamily) {
                            showOrHideCreateView(false)
                        }
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> if (canCreateFamily) {
                        showOrHideCreateView(false)
                    }
                }
            }

            // canScrollVertically(1) returning false means the list is at the bottom, and (-1)
            // returning false means the top; at either edge every scroll callback posts a fade-in,
            // and the show guard keeps the extra posts from restarting it.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val canScrollVertically = recyclerView.canScrollVertically(1)
                val canScrollVertically1 = recyclerView.canScrollVertically(-1)
                isBottom = !canScrollVertically
                isTop = !canScrollVertically1
                if ((isBottom || isTop) && canCreateFamily) {
                    manager.postDelayed({
                        showOrHideCreateView(true)
                    }, 300)
                }
            }
        }
    }

    /**
     * Month data only replaces the holder's list; other data also goes through updateCurrentData
     * and handleSelfFamily, so only that path updates the own-family card and create button.
     */
    fun setCurrentHotData(it: FamilyHotRankModel, isMonth: Boolean = false) {
        if (isMonth) {
            holder?.setData(it)
        } else {
            holder?.updateCurrentData(it)
            holder?.setData(it)
            handleSelfFamily(it)
        }
    }

    fun onCurrentHotDataFailed() {
        holder?.onCurrentDataFailed()
    }

    /**
     * Appends a further page through the holder without touching the own-family card or the create
     * button.
     */
    fun onCurrentHotDataLoadMore(it: FamilyHotRankModel) {
        holder?.addCurrentData(it)
    }

    /**
     * Clears the holder's pull-to-refresh spinner; if the holder or its refreshLayout is null,
     * nothing changes.
     */
    fun stopRefresh() {
        holder?.refreshLayout?.isRefreshing = false
    }
}
