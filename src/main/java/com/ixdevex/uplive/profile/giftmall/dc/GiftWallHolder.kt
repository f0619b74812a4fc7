/*
 * Shows a user's received gifts as a four-column grid, handing the list to the adapter thirty
 * records at a time whenever scrolling stops, and runs a one-minute tick that counts down lock
 * timers on the records. setGiftRecords must run first to build the grid, its spacing and the
 * adapter; addGiftListRecords then fills the grid or shows an empty-state tip, and starts the tick
 * when any record has a positive lock time. The nested adapter owns the shown records and can
 * remember a gift id whose count it raises on later loads. Its rows send taps on unlocked gifts to
 * the host view as a message, and release stops the tick.
 */
package com.ixdevex.uplive.profile.giftmall.dc

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.profile.giftmall.model.GiftRecordModel
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView
import unnamed.Logger6
import unnamed.UserSession

class GiftWallHolder(manager: BaseView) : BaseHolder(manager) {
    private lateinit var view: View
    private var mRecyclerView: RecyclerView? = null
    private var noDataTipTv: TextView? = null
    private var noDataLayout: LinearLayout? = null
    /**
     * Index of the next page of the current list: reset to 0 for each new list and advanced after
     * each page is given to the adapter.
     */
    private var mGiftPage = 0
    private val mGiftCount = 30 //30矩阵一屏显示个数

    private var giftRecordsAdapter: GiftRecordsAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null

    /**
     * Compared with the session user to choose the empty-state hint.
     */
    private var mUserId: Long = 0

    /**
     * view is lateinit, so calling this before initContentView throws.
     */
    public fun getView(): View {
        return view
    }

    override fun initContentView(parent: ViewGroup): View {
        view = manager.getContext().layoutInflater.inflate(R.layout.personal_gift_record_layout, parent, false)
        initViews(view)
        return view
    }

    override fun initViews(view: View) {
        noDataLayout = view.findViewById(R.id.giftRecordsNoData)
        mRecyclerView = view.findViewById(R.id.giftRecordsListView)
        noDataTipTv = view.findViewById(R.id.giftRecordsNoDataTips)
    }

    fun addGiftListRecords(giftRecords: List<GiftRecordModel>) {
        Logger6.log("GiftWallHolder addGiftListRecords giftRecords :=" + giftRecords.size)
        // Without an adapter, that is before setGiftRecords, even a non-empty list falls through
        // to the empty state.
        if (giftRecordsAdapter != null && giftRecords.isNotEmpty()) {
            mRecyclerView?.visibility = View.VISIBLE
            noDataLayout?.visibility = View.GONE
            mGiftPage = 0
            // End of the first page, clamped to the list: 30 for 70 records, 12 for 12 records.
            var end: Int = (mGiftPage + 1) * mGiftCount
            if (end >= giftRecords.size) {
                end = giftRecords.size
            }
            giftRecordsAdapter?.addAll(giftRecords.subList(mGiftPage * mGiftCount, end))
            mGiftPage++
            // The listener of an earlier list would page on with this list's counter.
            mRecyclerView?.clearOnScrollListeners()
            mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // With 70 records, successive idle states add records 30..60, then 60..70;
                    // after that 90 >= 70 and further idles add nothing.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && (mGiftPage * mGiftCount) < giftRecords.size) {
                        var end: Int = (mGiftPage + 1) * mGiftCount
                        if (end >= giftRecords.size) {
                            end = giftRecords.size
                        }
                        if (mGiftPage == 0) {
                            giftRecordsAdapter?.addAll(giftRecords.subList(mGiftPage * mGiftCount, end))
                        } else {
                            // addMove appends to the rows already shown, while addAll replaces
                            // them.
                            giftRecordsAdapter?.addMove(giftRecords.subList(mGiftPage * mGiftCount, end))
                        }
                        mGiftPage++
                    }
                }
            })
            countDownIfNeed()
        } else {
            mRecyclerView?.visibility = View.GONE
            noDataLayout?.visibility = View.VISIBLE
            // The viewer's own wall gets the first hint; any other user's wall gets the second.
            if (mUserId == UserSession.userId()) {
                noDataTipTv?.setText(manager.getString(R.string.gift_record_empty_hint1))
            } else {
                noDataTipTv?.setText(manager.getString(R.string.gift_record_empty_hint2))
            }

        }
    }

    /**
     * The adapter adds one to the count of the shown record with this id, or remembers the id for
     * later loads.
     */
    fun setGiftGivingSeasonChange(giftId: Long) {
        giftRecordsAdapter?.updateGivingOneChange(giftId)
    }

    fun setGiftRecords(mUserId: Long) {
        this.mUserId = mUserId
        // Used as the horizontal gap between cells and as each cell's top and bottom padding.
        val itemSpace = PixelUtils.dip2px(manager.context, 6f)
        gridLayoutManager = GridLayoutManager(manager.context, 4)
        giftRecordsAdapter = GiftRecordsAdapter(manager)
        // Horizontal offsets are mirrored only when the default language is exactly "ar-EG".
        val isSupportRTL = !TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage == "ar-EG"
        mRecyclerView?.apply {
            layoutManager = gridLayoutManager
            // Keeps a repeated setGiftRecords from stacking a second decoration, which would add
            // its offsets on top of the first; the kept decoration keeps the spacing and direction
            // captured when it was created.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        this@GiftWallHolder.getItemOffsets(parent, itemSpace, 4, isSupportRTL, outRect, view)
                    }
                })
            }
            adapter = giftRecordsAdapter
        }
    }

    /**
     * Gives every column the same total horizontal inset so cells stay equal in width. For space
     * 12 and 4 columns, right is 60 / 4 = 15, and columns 0 to 3 get left/right of 12/3, 9/6, 6/9
     * and 3/12. That leaves 12 at both outer edges and 3 + 9 = 12 between neighbours.
     */
    private fun getItemOffsets(view: RecyclerView, space: Int, spanCount: Int, rtl: Boolean, outRect: Rect, itemView: View) {
        val position = view.getChildAdapterPosition(itemView)
        val column = position % spanCount

        val right = (spanCount + 1) * space / spanCount
        val left = space * (column + 1) - column * right
        val rightOffset = right * (column + 1) - space * (column + 1)
        // Swapping the sides mirrors the layout, so in right-to-left order the outer edges and the
        // gaps stay the same.
        if (rtl) {
            outRect.left = rightOffset
            outRect.right = left
        } else {
            outRect.left = left
            outRect.right = rightOffset
        }
        // Top and bottom insets both equal space, so rows end up 2 × space apart.
        outRect.bottom = space
        outRect.top = space
    }

    fun updateAdapter(flag: Boolean) {
        giftRecordsAdapter?.setFlag(flag)
    }
    /**
     * 筛选要倒计时的礼物
     */
    private fun countDownIfNeed(){

        // The tick starts only if some record has a positive lock time.
        val item =giftRecordsAdapter?.giftRecords?.find {
            (it.lockGift?.lockTime ?: 0L) > 0L
        }
        item?.let {
            // Removing before posting leaves a single pending tick, so loading lists repeatedly
            // does not make the countdown run faster.
            manager.removeCallbacks(runnable)
            manager.post(runnable)
        }

    }
    /**
     * 倒计时
     */
    var runnable = object :Runnable{
        // Runs at once when posted, then reposts itself every 60 000 ms until release, refreshing
        // every row so the lock-time text changes.
        override fun run() {

            giftRecordsAdapter?.giftRecords?.forEach {
                it.countDown()
            }
            giftRecordsAdapter?.notifyDataSetChanged()
            manager.postDelayed(this, 60 * 1000)
        }
    }
    fun release(){
        manager.removeCallbacks(runnable)
    }
    class GiftRecordsAdapter(val manager: BaseView) : RecyclerView.Adapter<GiftRecordsAdapter.ViewHolder>() {
        private val inflater: LayoutInflater = LayoutInflater.from(manager.context)
        var giftRecords: MutableList<GiftRecordModel> = mutableListOf()
        /**
         * Gift id applied on later loads; 0 means none is set.
         */
        private var mGiftId: Long = 0
        /**
         * Set once a sent gift has matched a shown record. From then on, ids that match no row are
         * also remembered.
         */
        private var mGiftFlag: Boolean = false
        private var itemGiftClick = true
        fun addAll(giftLists: List<GiftRecordModel>) {
            giftRecords.clear()
            giftRecords.addAll(giftLists)
            updateGivingAllChange()
            this.notifyDataSetChanged()
        }

        fun addMove(giftLists: List<GiftRecordModel>) {
            giftRecords.addAll(giftLists)
            updateGivingAllChange()
            this.notifyDataSetChanged()
        }

        /**
         * With rows present, the first record whose gifId matches gets one more count and only
         * that row is redrawn. With no rows, the id is kept for the next load.
         */
        fun updateGivingOneChange(giftId: Long) {
            if (giftRecords.size > 0) {  //GiftId判断是否是当前的礼物送出用来计数
                for (i in giftRecords.indices) {
                    if (giftId == giftRecords[i].gifId) {
                        mGiftFlag = true
                        giftRecords[i].giftCount += 1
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

        private fun updateGivingAllChange() {
            // Runs on each addAll and addMove, so every page load adds one to the first record
            // matching the remembered id.
            if (mGiftId > 0 && giftRecords.size > 0) {
                for (i in giftRecords.indices) {
                    if (mGiftId == giftRecords[i].gifId) {
                        giftRecords[i].giftCount += 1
                        break
                    }
                }
            }
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val giftRecordModel = giftRecords[position]
            viewHolder.updateView(giftRecordModel)
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view = inflater.inflate(R.layout.item_gift_mall_records, viewGroup, false)
            return ViewHolder(manager, view)
        }

        override fun getItemCount() = giftRecords.size

        //过滤点击监听
        fun setFlag(flag: Boolean) {
            // false stops taps on unlocked gifts from sending the message; taps on locked gifts
            // still show the toast.
            itemGiftClick = flag
        }

        inner class ViewHolder(val manager: BaseView, view: View) : RecyclerView.ViewHolder(view) {
            private val giftIcon: PPImageView = view.findViewById(R.id.giftIconIv)
            private val giftCountTv = view.findViewById<TextView>(R.id.giftICountTv)
            private val giftNameTv = view.findViewById<TextView>(R.id.giftINameTV)
            private val giftLayout = view.findViewById<LinearLayout>(R.id.giftICountLl)
            private val lockGiftHolder = GiftWallLockGiftHolder(view)
            fun updateView(giftRecordModel: GiftRecordModel) {
                var giftUrl: String? = giftRecordModel.giftUrl
                if (!TextUtils.isEmpty(giftUrl)) {
                    giftIcon.setImageURI(giftUrl)
                }
                lockGiftHolder.setData(giftRecordModel.lockGift,giftRecordModel.lockStatus,giftRecordModel.getLockTimeStr())

                //记录页面展示的数量上限99999
                if (giftRecordModel.giftCount > 99999) {
                    giftRecordModel.giftCount = 99999
                }
                giftCountTv.text = "x" + giftRecordModel.giftCount
                if (!TextUtils.isEmpty(giftRecordModel.giftName)) {
                    giftNameTv.text = giftRecordModel.giftName
                }
                // The listener is replaced on each bind, so it always acts on the record bound to
                // this row.
                giftLayout.setOnClickListener {
                    if (giftRecordModel.isLockedGift) {
                        manager.showToastLong(R.string.uplive910_gift_unlock2)
                        return@setOnClickListener
                    }
                    if (itemGiftClick)
                            // Sends message code 100012 to the host view with the tapped record as
                            // its payload.
                            manager.sendMessage(manager.obtainMessage(100012,giftRecordModel))
                    }
            }
        }
    }


}
