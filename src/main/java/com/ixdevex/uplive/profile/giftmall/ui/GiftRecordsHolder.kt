/*
 * Fills a profile screen's two gift grids, each a four-column RecyclerView that is swapped with
 * its own empty-state layout: received gift records, which load in pages, and a season list of
 * current gifts. setGiftRecords must run before addGiftListRecords, because it creates the records
 * adapter; until then every batch shows the empty view. setGiftSeason creates its adapter on the
 * first non-empty list and only refreshes it afterwards, then may scroll a NestedScrollView to a
 * chosen gift's row after 500 ms. Both grids share one offset routine, mirrored for the "ar-EG"
 * language, and giving-count changes go to both adapters.
 */
package com.ixdevex.uplive.profile.giftmall.ui

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.BaseView
import unnamed.Logger6
import unnamed.UserSession

class GiftRecordsHolder(val manager: BaseView, val view: View) {

    private var mPosition: Int = 0
    private var mUserId = 0L
    private var noDataLayout: LinearLayout? = null
    private var noDataTipTv: TextView? = null
    private var mRecyclerView: RecyclerView? = null
    private var giftRecordsAdapter: GiftRecordsAdapter? = null

    private var mGiftNoDataLayout: LinearLayout? = null
    private var mGiftLayout: RelativeLayout? = null
    private var mGiftRecycler: RecyclerView? = null
    private var mGiftView: View? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var giftSeasonAdapter: GiftSeasonAdapter? = null

    init {
        noDataLayout = view.findViewById(R.id.giftRecordsNoData)
        noDataTipTv = view.findViewById(R.id.giftRecordsNoDataTips)
        mRecyclerView = view.findViewById(R.id.giftRecordsListView)

        mGiftNoDataLayout = view.findViewById(R.id.giftRecordsNoDataSeason)
        mGiftLayout = view.findViewById(R.id.giftSeasonLayout)
        mGiftRecycler = view.findViewById(R.id.giftSeasonListView)
        mGiftView = view.findViewById(R.id.giftSeasonView)

        mGiftRecycler?.isNestedScrollingEnabled = false
    }

    // Spreads the grid spacing evenly over the columns; left and right swap in RTL layouts.
    private fun getItemOffsets(
        parent: RecyclerView,
        itemSpace: Int,
        spanCount: Int,
        isRtl: Boolean,
        outRect: Rect,
        child: View
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(child)

        // Worked example with itemSpace 6: allWidth is 30 and width is 7 after integer division,
        // so columns 0 to 3 get left/right of 6/1, 5/2, 4/3 and 3/4 (mirrored in RTL); each cell
        // gives up 7 px and each pair of neighbours adds up to a 6 px gap.
        val allWidth = (spanCount + 1) * itemSpace
        val width = allWidth / spanCount

        val column = childAdapterPosition % spanCount

        if (isRtl) {
            outRect.left = width * (column + 1) - (column + 1) * itemSpace
            outRect.right = (column + 1) * itemSpace - column * width
        } else {
            outRect.left = (column + 1) * itemSpace - column * width
            outRect.right = width * (column + 1) - (column + 1) * itemSpace
        }

        // Only the bottom gets a gap, twice itemSpace; the top stays at the zero that the base
        // getItemOffsets set.
        outRect.bottom = itemSpace * 2
    }

    /**
     * Used when the season list is null or empty: it hides the grid and the divider view and shows
     * the season empty state.
     */
    private fun setSeasonViewHide(){
        mGiftLayout?.visibility = View.GONE
        mGiftNoDataLayout?.visibility = View.VISIBLE
        mGiftView?.visibility = View.GONE
    }

    /**
     * isAllMove true replaces the adapter's records with a first page and false appends a further
     * page. An empty batch, or a call before setGiftRecords, hides the grid even if earlier pages
     * are loaded.
     */
    fun addGiftListRecords(giftRecords: MutableList<GiftRecordModel>, isAllMove: Boolean) {
        Logger6.debug("GiftRecordsHolder addGiftListRecords isAllMove:= $isAllMove  giftRecords.Size:= ${giftRecords.size}")
        if (giftRecordsAdapter != null && giftRecords.size > 0) {
            Logger6.info("========GiftRecordsHolder   ====isAllMove:= $isAllMove")
            mRecyclerView?.visibility = View.VISIBLE
            noDataLayout?.visibility = View.GONE
            if (isAllMove) {
                giftRecordsAdapter?.addAll(giftRecords)
            } else {
                giftRecordsAdapter?.addMove(giftRecords)
            }
        } else {
            mRecyclerView?.visibility = View.GONE
            noDataLayout?.visibility = View.VISIBLE
            // mUserId comes from setGiftRecords, so the empty tip differs between the logged-in
            // user's own profile and someone else's.
            if(mUserId == UserSession.getUserId()){
                noDataTipTv?.text = manager.getString(R.string.gift_record_empty_hint1)
            }else{
                noDataTipTv?.text = manager.getString(R.string.gift_record_empty_hint2)
            }
        }
    }

    /**
     * The same gift id goes to both adapters; the records adapter either adds one to the matching
     * count or keeps the id for the next load.
     */
    fun setGiftGivingSeasonChange(giftId: Long) {
        giftSeasonAdapter?.updateGivingOneChange(giftId)
        giftRecordsAdapter?.updateGivingOneChange(giftId)
    }

    /**
     * Each call builds a new layout manager and a new empty adapter, so records loaded before are
     * dropped and addGiftListRecords has to fill them again.
     */
    fun setGiftRecords(mUserId: Long) {
        this.mUserId =  mUserId
        val itemSpace = PixelUtils.dip2px(manager.context, 6f)
        gridLayoutManager = GridLayoutManager(manager.context, 4)
        giftRecordsAdapter = GiftRecordsAdapter(manager)

        // RTL offsets apply only when the default language is exactly "ar-EG"; the decoration
        // captures this value and itemSpace when it is added.
        val isSupportRtl = !TextUtils.isEmpty(AppConfig.defaultLanguage) && "ar-EG" == AppConfig.defaultLanguage
        mRecyclerView?.let { rv ->
            rv.layoutManager = gridLayoutManager
            // The decoration is added only while none is attached, so repeated calls don't stack
            // offsets; the first decoration's captured values stay in use.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        getItemOffsets(parent, itemSpace, 4, isSupportRtl, outRect, view)
                    }
                })
            }
            rv.adapter = giftRecordsAdapter
        }
    }

    /**
     * Passes no scroll view and gift id 0, so nothing scrolls and mPosition keeps its earlier
     * value.
     */
    fun setGiftSeason(userId: Long, list: MutableList<GiftCurrentInfoModel>?, flag: Boolean) {
        Logger6.debug("GiftRecordsHolder setGiftSeason giftSeason")
        setGiftSeason(userId, list, flag, null, 0L)
    }

    fun setGiftSeasonChange(giftId: Long) {
        giftSeasonAdapter?.selectGift(giftId)
    }

    /**
     * With false, taps on record items send nothing; the same flag also goes to the season
     * adapter.
     */
    fun updateAdapter(flag: Boolean){
        giftSeasonAdapter?.setFlag(flag)
        giftRecordsAdapter?.setFlag(flag)
    }

    /**
     * flag chooses the background image and whether the divider view mGiftView is shown.
     */
    fun setGiftSeason(userId: Long, list: MutableList<GiftCurrentInfoModel>?, flag: Boolean, scrollView: NestedScrollView?, gifId: Long) {
        Logger6.debug("GiftRecordsHolder setGiftSeason is run")
        if (list != null && list.size > 0) {
            mGiftLayout?.visibility = View.VISIBLE

            if (flag) {
                mGiftLayout?.setBackgroundResource(R.mipmap.profile_bg_sendgift_android2)
                mGiftView?.visibility = View.VISIBLE
            } else {
                mGiftLayout?.setBackgroundResource(R.mipmap.profile_bg_sendgift_android)
                mGiftView?.visibility = View.GONE
            }

            mGiftNoDataLayout?.visibility = View.GONE
            val itemSpace = PixelUtils.dip2px(manager.context, 6f)
            // A new layout manager is made on every call, but it is attached only in the branch
            // that first creates the adapter.
            gridLayoutManager = GridLayoutManager(manager.context, 4)
            if (giftSeasonAdapter == null) {
                giftSeasonAdapter = GiftSeasonAdapter(manager)

                val isSupportRtl = !TextUtils.isEmpty(AppConfig.defaultLanguage) && "ar-EG" == AppConfig.defaultLanguage
                mGiftRecycler?.let { rv ->
                    rv.layoutManager = gridLayoutManager
                    if (rv.itemDecorationCount == 0) {
                        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                                getItemOffsets(parent, itemSpace, 4, isSupportRtl, outRect, view)
                            }
                        })
                    }
                    rv.adapter = giftSeasonAdapter
                    giftSeasonAdapter?.updateGifts(list, userId)
                }
            } else {
                // Later lists refresh the existing adapter in place, and only if the recycler
                // already has an adapter.
                if (mGiftRecycler?.adapter != null) {
                    giftSeasonAdapter?.updateGifts(list, userId)
                }
            }

            // Without a scroll view, mPosition keeps its earlier value. If no gift matches gifId,
            // it is 0.
            if (scrollView != null) {
                this.mPosition = 0
                for (i in 0 until list.size) {
                    if (list[i].gifId == gifId) {
                        this.mPosition = i
                        break
                    }
                }
            }

            // The 500 ms delay lets the grid lay out before scrolling; any exception thrown while
            // scrolling is caught and ignored.
            mGiftRecycler?.postDelayed({
                if (mPosition < 0) {
                    return@postDelayed
                }

                try {
                    if (scrollView != null) {
                        val mDiet = 5
                        val dip2px = PixelUtils.dip2px(manager.context, mDiet.toFloat())
                        // Row is mPosition / 4, and y is row × item height + row × half of 5 dp;
                        // for example, mPosition 9 gives row 2, so y = 2 × height + 2 × (dip2px(5)
                        // / 2).
                        var yLocation = (mPosition / 4 * manager.getDimenForPixSize(R.dimen.gift_season_item_height)) + (mPosition / 4 * (dip2px / 2))
                        Logger6.debug("setGiftSeason mPosition =$mPosition" + " ,yLocation = $yLocation")
                        scrollView.smoothScrollTo(0, yLocation)
                    }
                } catch (ex: Exception) {
                }
            }, 500)
        } else {
            setSeasonViewHide()
        }
    }

    /**
     * Holds the record list, a flag that gates taps and a pending gift id used when a count change
     * arrives before records load.
     */
    class GiftRecordsAdapter(val manager: BaseView) : RecyclerView.Adapter<GiftRecordsAdapter.ViewHolder>() {
        private var itemGiftClick = true
        private val inflater: LayoutInflater = LayoutInflater.from(manager.context)

        private var mGiftFlag: Boolean = false
        /**
         * Pending gift id; 0 means nothing is pending.
         */
        private var mGiftId: Long = 0
        private var giftRecords: MutableList<GiftRecordModel> = mutableListOf()

        /**
         * Adds one to the first record matching the kept id. An id of 0 or below means none is
         * kept. The id is cleared once it has been applied, so later loads don't apply it again.
         */
        private fun updateGivingAllChange() {
            if (mGiftId > 0 && giftRecords.size > 0) {
                for (i in 0 until giftRecords.size) {
                    if (mGiftId == giftRecords[i].gifId) {
                        giftRecords[i].giftCount = giftRecords[i].giftCount + 1
                        mGiftId = 0
                        break
                    }
                }
            }
        }

        /**
         * Replaces all records; any pending id is then applied to the first matching record before
         * the whole list is rebound.
         */
        fun addAll(giftLists: MutableList<GiftRecordModel>) {
            giftRecords.clear()
            giftRecords.addAll(giftLists)
            updateGivingAllChange()
            notifyDataSetChanged()
        }

        /**
         * Appends a further page; a pending id can match a record anywhere in the combined list.
         */
        fun addMove(giftLists: MutableList<GiftRecordModel>) {
            giftRecords.addAll(giftLists)
            updateGivingAllChange()
            notifyDataSetChanged()
        }

        /**
         * A match adds one to that record and refreshes only that item. With no records loaded
         * yet, the id is kept for the next addAll or addMove. With records but no match, the id is
         * kept only if an earlier call found a match, because mGiftFlag is never reset.
         */
        fun updateGivingOneChange(giftId: Long) {
            if (giftRecords.size > 0) {
                for (i in 0 until giftRecords.size) {
                    if (giftId == giftRecords[i].gifId) {
                        mGiftFlag = true
                        giftRecords[i].giftCount = giftRecords[i].giftCount + 1
                        notifyItemChanged(i)
                        return
                    }
                }
            } else {
                mGiftId = giftId
            }

            if (mGiftFlag) {
                mGiftId = giftId
            }
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
            viewHolder.updateView(giftRecords[index])
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, index: Int): ViewHolder {
            return ViewHolder(manager, inflater.inflate(R.layout.item_gift_mall_records, viewGroup, false))
        }

        override fun getItemCount(): Int {
            return giftRecords.size
        }

        fun setFlag(flag: Boolean){
            this.itemGiftClick = flag
        }

        /**
         * Inner, so that taps can read the adapter's itemGiftClick.
         */
        inner class ViewHolder(val manager: BaseView, v: View) : RecyclerView.ViewHolder(v) {
            private val giftIcon: PPImageView = v.findViewById(R.id.giftIconIv)
            private val giftCountTv: TextView = v.findViewById(R.id.giftICountTv)
            private val giftLayout: LinearLayout = v.findViewById(R.id.giftICountLl)

            fun updateView(giftRecordModel: GiftRecordModel) {
                val giftUrl = giftRecordModel.giftUrl
                if (!TextUtils.isEmpty(giftUrl)) {
                    giftIcon.setImageURI(giftUrl)
                }

                // The cap is written back into the model, so a later increment starts from 99999
                // and is shown capped again.
                if(giftRecordModel.giftCount > 99999){
                    giftRecordModel.giftCount = 99999L
                }

                giftCountTv.text = "x" + giftRecordModel.giftCount
                // While taps are enabled, a tap posts message 100012 through manager, carrying
                // this record.
                giftLayout.setOnClickListener {
                    if(itemGiftClick){
                        manager.sendMessage(manager.obtainMessage(100012, giftRecordModel))
                    }
                }
            }
        }

    }

}
