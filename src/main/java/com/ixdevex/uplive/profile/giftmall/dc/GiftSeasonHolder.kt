/*
 * Shows a season's gifts in a four-column grid, or an empty-state layout when the list is null or
 * empty, and refreshes per-gift countdowns once a minute. initContentView inflates the layout and
 * binds the views. setGiftSeason then builds the adapter on its first call, feeds it the gifts,
 * can scroll to a requested gift and starts the ticking runnable. The other public methods only
 * forward to the adapter once it exists, and release stops the ticks.
 */
package com.ixdevex.uplive.profile.giftmall.dc

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel
import com.ixdevex.uplive.profile.giftmall.ui.GiftSeasonAdapter
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.BaseView
import unnamed.Logger6

class GiftSeasonHolder constructor(manager: BaseView) : BaseHolder(manager) {

    private val TAG = "GiftRecordsHolder"

    /**
     * Set only by initContentView, so getView before that call throws Kotlin's
     * uninitialized-property exception.
     */
    private lateinit var contentView: View
    private var mGiftLayout: RelativeLayout? = null
    private var mGiftRecycler: RecyclerView? = null
    private var mGiftNoDataLayout: LinearLayout? = null
    private var giftSeasonAdapter: GiftSeasonAdapter? = null


    override fun initContentView(parent: ViewGroup): View {
        contentView = manager.context.layoutInflater.inflate(R.layout.personal_gift_season_layout, parent, false)
        initViews(contentView)
        return contentView
    }

    override fun initViews(view: View) {
        mGiftLayout = view.findViewById(R.id.giftSeasonLayout)
        mGiftRecycler = view.findViewById(R.id.giftSeasonListView)
        mGiftNoDataLayout = view.findViewById(R.id.giftRecordsNoDataSeason)
    }

    /**
     * Calls countDown on every gift, redraws the whole list, then reposts itself, so it keeps
     * firing every countTime until release removes it.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            giftSeasonAdapter?.getGifts()?.forEach {
                it.countDown()
            }
            giftSeasonAdapter?.notifyDataSetChanged()
            manager.postDelayed(this, countTime)
        }
    }

    /**
     * One tick every 60,000 ms.
     */
    val countTime: Long = 60 * 1000
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Starts ticking only if some gift has a positive lockTime. Removing first leaves one pending
     * tick even when this runs repeatedly. Any exception is swallowed.
     */
    private fun countDownIfNeed() {
        try {
            val gift = giftSeasonAdapter?.getGifts()?.firstOrNull {
                (it.lockGift?.lockTime?:0) > 0
            }
            if (gift != null) {
                manager!!.removeCallbacks(runnable)
                manager!!.postDelayed(runnable, countTime)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Splits the spacing so every column gets the same total inset and outer edges get the full
     * spacing. With spacing 12 and 4 columns, spacingLength is 15, and columns 0 to 3 get
     * start/end 12/3, 9/6, 6/9 and 3/12, so adjacent items are 12 apart.
     */
    private fun getItemOffsets(
            parent: RecyclerView,
            mSpacing: Int,
            mSpanCount: Int,
            isRTL: Boolean, outRect: Rect,
            view: View) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val spacingLength = (mSpacing * (mSpanCount + 1) / mSpanCount)
        val column = itemPosition % mSpanCount
        val start = mSpacing * (column + 1) - column * spacingLength
        val end = spacingLength * (column + 1) - mSpacing * (column + 1)
        // In RTL layouts the start and end insets swap sides.
        if (isRTL) {
            outRect.left = end
            outRect.right = start
        } else {
            outRect.left = start
            outRect.right = end
        }
        outRect.bottom = mSpacing
        outRect.top = mSpacing
    }

    /**
     * 滑动到指定位置
     */
    private fun moveToPosition(mLayoutManager: GridLayoutManager, mRecyclerView: RecyclerView, position: Int) {
        // Before the first visible item, and past the last, scrollToPosition just brings the item
        // into view. For a visible item, the child at its offset from the first visible item gives
        // the scroll distance that puts it at the top.
        val firstItem = mLayoutManager.findFirstVisibleItemPosition()
        val lastItem = mLayoutManager.findLastVisibleItemPosition()
        when {
            position <= firstItem -> {
                mRecyclerView.scrollToPosition(position)
            }
            position <= lastItem -> {
                val top = mRecyclerView.getChildAt(position - firstItem).top
                mRecyclerView.scrollBy(0, top)
            }
            else -> {
                mRecyclerView.scrollToPosition(position)
            }
        }
    }

    private var mPosition = 0

    /**
     * Overload with gift id 0, which skips the scroll step.
     */
    fun setGiftSeason(giftSeason: Long, giftLabels: MutableList<GiftCurrentInfoModel>?) {
        Logger6.c("GiftRecordsHolder setGiftSeason giftSeason")
        setGiftSeason(giftSeason, giftLabels, 0)
    }

    fun setGiftSeason(giftSeason: Long, giftLabels: MutableList<GiftCurrentInfoModel>?, giftId: Long) {
        Logger6.c("GiftRecordsHolder setGiftSeason is run " + giftLabels + "  ====  " + giftLabels?.size)
        if (giftLabels != null && giftLabels.size > 0) {
            mGiftLayout?.visibility = View.VISIBLE
            mGiftNoDataLayout?.visibility = View.GONE

            val space = PixelUtils.dip2px(manager.context, 6f)
            // A new four-span manager is built on every call, but it is attached to the list only
            // when the adapter is first created below.
            gridLayoutManager = GridLayoutManager(manager.context, 4)
            Logger6.c("GiftRecordsHolder setGiftSeason is run ==11==  " + giftLabels.size)
            if (giftSeasonAdapter == null) {
                giftSeasonAdapter = GiftSeasonAdapter(manager!!)
                Logger6.c("GiftRecordsHolder setGiftSeason adapter = " + mGiftRecycler)

                var isSupportRTL = false

                // RTL insets apply only when the default language is exactly "ar-EG".
                if (!TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage == "ar-EG") {
                    isSupportRTL = true
                }
                if (null != mGiftRecycler) {
                    mGiftRecycler?.layoutManager = gridLayoutManager
                    // Adds the decoration only if none exists yet, so insets are not applied
                    // twice.
                    if (mGiftRecycler!!.itemDecorationCount == 0) {

                        mGiftRecycler!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                                super.getItemOffsets(outRect, view, parent, state)
                                getItemOffsets(parent, space, 4, isSupportRTL, outRect, view
                                )
                            }
                        })
                    }
                    mGiftRecycler?.adapter = giftSeasonAdapter
                    giftSeasonAdapter?.updateGifts(giftLabels, giftSeason)
                }
            } else {
                // Later calls update the data only when the list already has an adapter attached.
                if (mGiftRecycler?.adapter != null) {
                    giftSeasonAdapter?.updateGifts(giftLabels, giftSeason)
                }
            }
            // Finds the first gift whose gifId matches. If none matches, or the match is at index
            // 0, mPosition stays 0 and no scroll happens.
            if (giftId > 0) {
                mPosition = 0
                val size = giftLabels.size
                for (i in 0 until size) {
                    if (giftLabels[i].gifId == giftId) {
                        mPosition = i
                        break
                    }
                }
                if (mPosition > 0 && null != gridLayoutManager && null != mGiftRecycler) {
                    moveToPosition(gridLayoutManager!!, mGiftRecycler!!, mPosition)
                }
            }
            // Runs after every non-empty update, so ticking starts only once a locked gift has
            // been loaded.
            countDownIfNeed()
        } else {
            setSeasonViewHide()
        }
    }

    /**
     * All three forwarding methods do nothing until setGiftSeason has created the adapter.
     */
    fun updateAdapter(isKeepScreenOn: Boolean) {
        giftSeasonAdapter?.setFlag(isKeepScreenOn)
    }

    fun setGiftSeasonChange(giftId: Long) {
        giftSeasonAdapter?.selectGift(giftId)
    }


    fun setGiftGivingSeasonChange(giftId: Long){
        giftSeasonAdapter?.updateGivingOneChange(giftId)
    }

    private fun setSeasonViewHide() {
        mGiftLayout?.visibility = View.GONE
        mGiftNoDataLayout?.visibility = View.VISIBLE
    }

    /**
     * Needed when the holder goes away, because the runnable reposts itself indefinitely.
     */
    fun release() {
        manager?.removeCallbacks(runnable)
    }

    fun getView(): View = contentView

}
