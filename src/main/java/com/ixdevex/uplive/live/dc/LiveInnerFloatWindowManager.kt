/*
 * Shows a draggable floating window inside the live room that lists anchors' video views in a
 * RecyclerView, sized and filled according to the room mode reported by RoomInfoManager.
 * showFloatWindow and the PK start and stop methods pick a mode, resize the window, configure the
 * layout manager and push cloned copies of the watch DC's lianmai model list into the adapter, and
 * showFloatWindow then attaches the window to floatWindowContainer. The adapter diffs each new
 * list against its current one by uid and sends string payloads, so only the cover or the video
 * view of a changed row is rebound. destroyFloatWindow clears the container and hands every video
 * view back to the holder that matches the current mode. The companion flag isFloatWindowShowing
 * is shared by all instances and is set by both show and destroy.
 */
package com.ixdevex.uplive.live.dc

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.ItemFloatWindowVideoContentBinding
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.multipk.LiveVideoLayoutManager
import com.ixdevex.uplive.live.multipk.model.LiveAnchorInfo
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppDeviceUtils
import unnamed.DebugConfig2
import unnamed.ImageUrlUtils
import unnamed.LintSuppress
import unnamed.Logger6
import kotlin.math.abs
import kotlin.math.max

/**
 * 功能描述:
 * 直播房间内部的悬浮窗
 */
class LiveInnerFloatWindowManager {
    /**
     * Shared with the FloatWindowView position log, which uses the same tag.
     */
    private val logTag = "LiveFloatWindowManager"
    /**
     * Owner of this manager. It supplies the context, the container view, the lianmai model list,
     * and the holders that take the video views back on destroy.
     */
    private var watchDC: LiveWatchDC
    private var mContext: BaseActivity

    /**
     * 悬浮窗容器
     */
    private var floatWindowView: FloatWindowView

    /**
     * DC / LM 容器
     */
    private var anchorListView: NoTouchRecyclerView

    /**
     * One layout manager is used for every mode. Each show or start path sets its live mode before
     * pushing a new list, and destroyFloatWindow releases it.
     */
    private var mLayoutManager: LiveVideoLayoutManager

    private var authorListAdapter: LiveAnchorListAdapter

    /**
     * Looked up once in watchDC.view. If it is null, show and destroy skip attaching or removing
     * the window without any error.
     */
    private var floatWindowContainer: ViewGroup? = null

    /**
     * Width and height pairs are read in pixels once in the constructor.
     * updateFloatWindowLayoutParams mixes them by mode; for example, PK uses the multi width with
     * the normal height.
     */
    private var windowNormalWith = 0

    private var windowNormalHeight = 0

    private var windowMultiWith = 0

    private var windowMultiHeight = 0

    /**
     * All views, the layout manager and the adapter must exist before buildFloatWindowView runs,
     * because that method wires them together and adds them to the window.
     */
    constructor(watchDC: LiveWatchDC) {
        this.watchDC = watchDC
        this.mContext = watchDC.audienceTimerManager.context
        floatWindowView = FloatWindowView(mContext);
        anchorListView = NoTouchRecyclerView(mContext)
        mLayoutManager = LiveVideoLayoutManager()
        authorListAdapter = LiveAnchorListAdapter(mContext)
        floatWindowContainer = watchDC.view.findViewById(R.id.floatWindowContainer)

        windowNormalWith = PixelUtils.getDimensionPixelSize(mContext, R.dimen.float_window_video_width)
        windowNormalHeight = PixelUtils.getDimensionPixelSize(mContext, R.dimen.float_window_video_height)
        windowMultiWith = PixelUtils.getDimensionPixelSize(mContext, R.dimen.float_window_multi_width)
        windowMultiHeight = PixelUtils.getDimensionPixelSize(mContext, R.dimen.float_window_multi_height)

        buildFloatWindowView();
    }

    /**
     * Puts the list underneath and the close button on top, because FrameLayout draws children in
     * the order they are added. It also binds both click paths to tear down the window.
     */
    @LintSuppress("ClickableViewAccessibility")
    private fun buildFloatWindowView() {
        // The list fills the window, so the size set by updateFloatWindowLayoutParams decides the
        // whole item area.
        val contentLayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        anchorListView.layoutParams = contentLayoutParams
        anchorListView.layoutManager = mLayoutManager
        anchorListView.adapter = authorListAdapter
        floatWindowView.addView(anchorListView)

        val closeImageView = ImageView(mContext)
        closeImageView.setImageResource(R.mipmap.live_start_icon_close)
        val pad = PixelUtils.getDimensionPixelSize(mContext, R.dimen.six_dp)
        closeImageView.setPadding(pad, pad, pad, pad)
        val closeImageLayoutParams = PixelUtils.getDimensionPixelSize(mContext, R.dimen.thirtydp)
        val closeImageLayoutParams2 = FrameLayout.LayoutParams(closeImageLayoutParams, closeImageLayoutParams)
        // Gravity.END sets no vertical gravity, so FrameLayout places the button at the top end
        // corner.
        closeImageLayoutParams2.gravity = Gravity.END
        closeImageView.layoutParams = closeImageLayoutParams2
        closeImageView.onBlockClick {
            watchDC.destroyInnerFloatWindow()
        }
        floatWindowView.addView(closeImageView);

        // FloatWindowView.onTouchEvent reaches this by calling performClick on a tap within touch
        // slop. NoTouchRecyclerView never consumes touches, so taps on the list also land here.
        // Unlike the close button, this path also hides the Unity game video dialog when a holder
        // exists.
        floatWindowView.onBlockClick {
            watchDC.destroyInnerFloatWindow()
            watchDC.getUnityGameHolder()?.hideVideoDialogUnityGame()
        }
    }

    /**
     * Builds a separate object so the adapter's list is not the live model list. Changes made
     * later to a model only show up as a diff on the next update. videoView is the same View
     * reference, so that exact view gets reparented into the window.
     */
    private fun cloneAnchorInfo(anchorInfo: LiveAnchorInfo): LiveAnchorInfo {
        val newInfo = LiveAnchorInfo()
        newInfo.index = anchorInfo.index
        newInfo.uid = anchorInfo.uid
        newInfo.userName = anchorInfo.userName
        newInfo.avatar = anchorInfo.avatar
        newInfo.videoView = anchorInfo.videoView
        newInfo.isVideoFlag = anchorInfo.isVideoFlag
        newInfo.isVoiceFlag = anchorInfo.isVoiceFlag
        newInfo.roomId = anchorInfo.roomId
        return newInfo
    }

    /**
     * 显示供单房间悬浮窗
     */
    private fun onNormalLive() {
        // Normal single-room layout. Only models with uid > 0 become items; for example, uids
        // [100, 0, 205] give the adapter 100 and 205.
        updateFloatWindowLayoutParams("onNormalLive");
        mLayoutManager.setLiveMode(0)
        val anchorList: MutableList<LiveAnchorInfo> = ArrayList()
        watchDC.getLianMaiModelList()?.forEach { info ->
            if (info.uid > 0) {
                anchorList.add(cloneAnchorInfo(info));
            }
        }
        authorListAdapter.updateAnchorInfoList(anchorList, "onNormalLive");
    }

    /**
     * Branches are tested in order, so a room that reports both PK and multi-PK gets the PK size.
     * The chosen size is written into the window's current params, and updateLayoutParams then
     * recomputes the drag bounds and position.
     */
    private fun updateFloatWindowLayoutParams(callFrom: String) {
        val itemLayoutParams = floatWindowView.mLayoutParams;
        val itemWidth: Int
        val itemHeight: Int
        when {
            RoomInfoManager.isPking() -> {
                itemWidth = windowMultiWith
                itemHeight = windowNormalHeight
            }
            RoomInfoManager.isMultiPkOrConnecting() -> {
                itemWidth = windowNormalWith
                itemHeight = windowNormalHeight
            }
            RoomInfoManager.isMultiLiveRoom() && !RoomInfoManager.isVoiceLive() -> {
                itemWidth = windowMultiWith
                itemHeight = windowMultiHeight
            }
            else -> {
                itemWidth = windowNormalWith
                itemHeight = windowNormalHeight
            }
        }
        Logger6.d(logTag, "updateFloatWindowLayoutParams----> callFrom = $callFrom ,itemWidth = $itemWidth ,itemHeight = $itemHeight")
        itemLayoutParams.width = itemWidth;
        itemLayoutParams.height = itemHeight;
        floatWindowView.updateLayoutParams(itemLayoutParams);
    }

    /**
     * Clears the shared flag and removes the window first, then returns the video views. Here the
     * multi-live branch is tested before PK, which is the reverse of the order in
     * updateFloatWindowLayoutParams and showFloatWindow.
     */
    fun destroyFloatWindow() {
        Logger6.d(logTag, "destroyFloatWindow---->")
        isFloatWindowShowing = false
        mLayoutManager.release();
        floatWindowContainer?.removeAllViews();
        when {
            // Multi-live notifies every model, including those with uid 0, that its video view
            // changed.
            RoomInfoManager.isMultiLiveRoom() && !RoomInfoManager.isVoiceLive() -> {
                watchDC.getLianMaiModelList()?.forEach { info ->
                    info?.updateVideoViewChanged();
                }
            }
            // In PK, each model with uid > 0 rejoins the PK holder with its videoView, and the uid
            // is narrowed to Int for that call.
            RoomInfoManager.isPking() -> {
                watchDC.getLianMaiModelList()?.forEach { info ->
                    if (info.uid > 0) {
                        watchDC.getPkHolder().onUserJoin(info.uid.toInt(), info.videoView);
                    }
                }
            }
            // Only the first model goes back, matching onMultiPkStart, which shows only that
            // model. A null multi-PK holder skips the call.
            RoomInfoManager.isMultiPkOrConnecting() -> {
                watchDC.getLianMaiModelList()?.get(0)?.apply {
                    watchDC.getMultiPkHolder()?.onUserJoin(uid, videoView)
                }
            }
            else -> {
                // In other modes, views go back to the conference live manager, again only for uid
                // > 0.
                watchDC.getLianMaiModelList()?.forEach { info ->
                    if (info.uid > 0) {
                        watchDC.conferenceLiveManager.onUserJoin(info.uid, info.videoView);
                    }
                }
            }
        }
    }

    /**
     * The flag is set before content is built. In an unsupported mode the method returns before
     * the container is touched, so a window that is already attached stays in place.
     */
    fun showFloatWindow() {
        if (RoomInfoManager.isNormalLive()) {
            isFloatWindowShowing = true
            if (RoomInfoManager.isPking()) {
                onPkStart();
            } else if (RoomInfoManager.isMultiPkOrConnecting()) {
                onMultiPkStart();
            } else {
                onNormalLive();
            }
        } else if (RoomInfoManager.isMultiLiveRoom() && !RoomInfoManager.isVoiceLive()) {
            isFloatWindowShowing = true;
            updateFloatWindowLayoutParams("showFloatWindow");
            // Multi-live settings for the layout manager. No uid filter is applied here, so models
            // with uid 0 are kept as items.
            mLayoutManager.setMaxSupportCount(9)
            mLayoutManager.setLiveMode(1)
            mLayoutManager.setLianMaiType(1)
            val anchorList: MutableList<LiveAnchorInfo> = ArrayList()
            watchDC.getLianMaiModelList()?.forEach { info ->
                anchorList.add(cloneAnchorInfo(info));
            }
            authorListAdapter.updateAnchorInfoList(anchorList, "showFloatWindow");
        } else {
            isFloatWindowShowing = false
            Logger6.d(logTag, "showFloatWindow----> not support float window")
            return;
        }
        // Any earlier child is removed so the container holds a single window. The window is added
        // with its own params, which are already sized.
        floatWindowContainer?.apply {
            if (childCount > 0) {
                removeAllViews()
            }
            addView(floatWindowView, floatWindowView.mLayoutParams)
        }
    }

    /**
     * External list refresh. Models with uid <= 0 are dropped only in normal live. A null input
     * gives an empty list, which removes every item from the adapter.
     */
    fun updateAnchorInfoList(anchorInfoList: List<LiveAnchorInfo>?) {
        val anchorList: MutableList<LiveAnchorInfo> = ArrayList()
        if (RoomInfoManager.isNormalLive()) {
            anchorInfoList?.forEach { info ->
                if (info.uid > 0) {
                    anchorList.add(cloneAnchorInfo(info));
                }
            }
        } else {
            anchorInfoList?.forEach { info ->
                anchorList.add(cloneAnchorInfo(info));
            }
        }
        authorListAdapter.updateAnchorInfoList(anchorList, "updateAnchorInfoList");
    }

    /**
     * Ending multi-PK or PK rebuilds the normal single-room layout and list.
     */
    fun onMultiPkStop() {
        onNormalLive()
    }

    fun onPkStop() {
        onNormalLive()
    }

    /**
     * Shows only the first model, with the same layout mode as normal live but the multi-PK window
     * size.
     */
    fun onMultiPkStart() {
        updateFloatWindowLayoutParams("onMultiPkStart");
        mLayoutManager.setLiveMode(0)
        val anchorList: MutableList<LiveAnchorInfo> = ArrayList()
        watchDC.getLianMaiModelList()?.get(0)?.apply {
            anchorList.add(cloneAnchorInfo(this));
        }
        authorListAdapter.updateAnchorInfoList(anchorList, "onMultiPkStart");
    }

    /**
     * PK uses layout mode 2 and keeps only models with uid > 0.
     */
    fun onPkStart() {
        updateFloatWindowLayoutParams("onPkStart");
        mLayoutManager.setLiveMode(2)
        val anchorList: MutableList<LiveAnchorInfo> = ArrayList()
        watchDC.getLianMaiModelList()?.forEach { info ->
            if (info.uid > 0) {
                anchorList.add(cloneAnchorInfo(info));
            }
        }
        authorListAdapter.updateAnchorInfoList(anchorList, "onPkStart");
    }

    /**
     * Held in the companion, so it is a single global flag shared by every manager instance.
     */
    companion object {
        /**
         * 标识悬浮窗是否显示
         */
        var isFloatWindowShowing: Boolean = false
    }

    /**
     * A FrameLayout the user can drag. Its position lives in mLayoutParams margins and is mirrored
     * into x and y.
     */
    @LintSuppress("ClickableViewAccessibility")
    inner class FloatWindowView(context: Context) : FrameLayout(context) {
        /**
         * Drag bounds. yMin is the status bar height. xMax and yMax are the screen size minus the
         * window size, set in updateLayoutParams. No left bound is clamped here.
         */
        private var yMin = 0
        private var xMax = 0
        private var yMax = 0
        /**
         * The InScreen values are raw finger positions. The InView values are the finger's offset
         * inside the view at ACTION_DOWN, which keeps the grab point under the finger.
         */
        private var xInScreen = 0f
        private var yInScreen = 0f
        private var xDownInScreen = 0f
        private var yDownInScreen = 0f
        private var xInView = 0f
        private var yInView = 0f
        private val mScreenWidth: Int = CommonUtils.getScreenWidth(context)
        private val mScreenHeight: Int = CommonUtils.getScreenHeight(context);

        /**
         * Replaced by updateLayoutParams. showFloatWindow uses it when attaching the window to the
         * container.
         */
        var mLayoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        init {
            yMin = AppDeviceUtils.getStatusBarHeight(context);
        }

        /**
         * Margin equals the finger's raw position minus the grab offset. For example, rawX 500
         * with xInView 40 gives marginStart 460, which is then clamped to xMax. Top is clamped to
         * yMin and then to yMax, so yMax wins if it is smaller. Any exception is logged rather
         * than thrown.
         */
        private fun updateViewPosition() {
            try {
                mLayoutParams.marginStart = (xInScreen - xInView).toInt()
                mLayoutParams.topMargin = (yInScreen - yInView).toInt()
                // 屏幕外的特殊情况处理
                if (mLayoutParams.topMargin < yMin) {
                    mLayoutParams.topMargin = yMin
                }
                if (mLayoutParams.topMargin > yMax) {
                    mLayoutParams.topMargin = yMax
                }
                if (mLayoutParams.marginStart > xMax) {
                    mLayoutParams.marginStart = xMax
                }
                if (DebugConfig2.isDebug()) {
                    Logger6.d(logTag, "updateViewPosition----> x = ${mLayoutParams.marginStart} ,y = ${mLayoutParams.topMargin}")
                }
                // Moves the view at once, before the relayout requested by updateViewLayout.
                // max(0, …) floors negative margins, since marginStart has no lower clamp.
                x = max(0, mLayoutParams.marginStart).toFloat()
                y = max(0, mLayoutParams.topMargin).toFloat()
                (parent as? ViewGroup)?.updateViewLayout(this, mLayoutParams)
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }

        /**
         * Always returns true, so the window owns the whole gesture. DOWN records the start and
         * the grab offset, MOVE drags, and UP counts as a click only when both axes moved at most
         * the scaled touch slop. For example, with a slop of 24 px, a move of 10 and 5 clicks,
         * while a move of 30 on either axis is only a drag.
         */
        @LintSuppress("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指按下时记录必要数据
                    xInView = event.x
                    yInView = event.y
                    xDownInScreen = event.rawX
                    yDownInScreen = event.rawY
                    xInScreen = event.rawX
                    yInScreen = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    xInScreen = event.rawX
                    yInScreen = event.rawY
                    // 手指移动的时候更新小悬浮窗的位置
                    updateViewPosition()
                }
                MotionEvent.ACTION_UP -> if (abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(context).scaledTouchSlop && abs(yDownInScreen
                        - yInScreen) <= ViewConfiguration.get(context).scaledTouchSlop) {
                    performClick()
                }
                else -> {

                }
            }
            return true
        }

        /**
         * Adopts the new params and recomputes the bounds. For example, a 1080 px screen and a 300
         * px window give xMax 780. updateViewPosition then recomputes the margins from the last
         * touch values and clamps them into the new bounds.
         */
        fun updateLayoutParams(itemLayoutParams: FrameLayout.LayoutParams) {
            mLayoutParams = itemLayoutParams
            xMax = mScreenWidth - itemLayoutParams.width
            yMax = mScreenHeight - itemLayoutParams.height
            mLayoutParams.topMargin = yMax / 2
            mLayoutParams.marginStart = xMax
            updateViewPosition();
        }
    }

    /**
     * Returns false from onTouchEvent, so the list never consumes touches and they fall through to
     * FloatWindowView.
     */
    inner class NoTouchRecyclerView : RecyclerView {
        constructor(context: Context) : super(context)

        @LintSuppress("ClickableViewAccessibility")
        override fun onTouchEvent(e: MotionEvent?): Boolean {
            return false
        }
    }

    /**
     * Binds each anchor row to a video view and a cover image. Diff payloads let a changed row
     * refresh only the part that differs.
     */
    class LiveAnchorListAdapter(context: Context) : RecyclerView.Adapter<LiveAnchorListAdapter.ViewHolder>() {
        companion object {
            const val TAG = "LiveFloatWindowManager_LiveAnchorListAdapter"
            const val NOTIFY_UPDATE_VIDEO_VIEW = "videoView"
            const val NOTIFY_UPDATE_VIDEO_COVER = "videoCover"
        }

        /**
         * Read once when the adapter is built. It gates every printLog call.
         */
        private val isDev = DebugConfig2.isDebug()

        private var inflater = LayoutInflater.from(context)

        /**
         * The adapter's own copy. Each update replaces its contents, and its references come from
         * the caller's list.
         */
        private var anchorInfoList = ArrayList<LiveAnchorInfo>();

        private fun getAnchorListDesc(anchorList: List<LiveAnchorInfo>?): String {
            var desc = ""
            anchorList?.forEach { info -> desc += "$info\n" }
            return desc
        }

        /**
         * Bounds-checked lookup. Out-of-range positions give null, so bind paths skip them instead
         * of throwing.
         */
        private fun getItemInfo(position: Int): LiveAnchorInfo? {
            return if (position in 0 until itemCount) anchorInfoList[position] else null
        }

        private fun printLog(methodName: String, logMsg: String) {
            if (isDev) Logger6.d(TAG, "$methodName----> $logMsg")
        }

        /**
         * Returns 1 only in normal live when the row's uid equals the conference main window uid,
         * and 0 otherwise. Both types inflate the same layout, but RecyclerView pools holders per
         * type, so the two are never reused for each other.
         */
        override fun getItemViewType(position: Int): Int {
            if (RoomInfoManager.isNormalLive()) {
                val baseLiveDC = RoomInfoManager?.roomConfig?.baseLiveDC
                if (baseLiveDC is LiveWatchDC) {
                    val anchorInfo = getItemInfo(position)
                    if (anchorInfo != null && baseLiveDC.conferenceLiveManager.mainWindowUid == anchorInfo.uid) {
                        return 1;
                    }
                }
            }
            return 0;
        }

        /**
         * 更新列表
         */
        fun updateAnchorInfoList(list: List<LiveAnchorInfo>?, callFrom: String) {
            // The diff runs on the calling thread, between the current list and the new one, and
            // is dispatched before the contents are swapped. Callers in the manager always pass
            // freshly cloned lists.
            val startTime = System.currentTimeMillis()
            printLog("setAuthorInfoList", "callFrom = $callFrom ,before ItemDiff ,old anchorInfoList = ${getAnchorListDesc(anchorInfoList)}")
            val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(anchorInfoList, list))
            diffResult.dispatchUpdatesTo(this)
            // The adapter keeps the new list's element references, not copies of them.
            if (anchorInfoList.size > 0) {
                anchorInfoList.clear()
            }
            if (list?.isNotEmpty() == true) {
                anchorInfoList.addAll(list)
            }
            val endTime = System.currentTimeMillis()
            printLog("setAuthorInfoList", "callFrom = $callFrom ,耗时: ${(endTime - startTime)} ,anchorInfoList = ${getAnchorListDesc(list)}")
        }

        /**
         * 使用 DiffUtils 对比数据
         */
        inner class ItemDiffCallback(private val oldDataList: List<LiveAnchorInfo>?, private val newDataList: List<LiveAnchorInfo>?)
            : DiffUtil.Callback() {
            /**
             * A null list counts as size 0, so a null new list diffs as removing every row.
             */
            override fun getOldListSize(): Int {
                return oldDataList?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return newDataList?.size ?: 0
            }

            /**
             * Rows are matched by uid alone. Two entries with the same uid count as the same item.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldDataList?.get(oldItemPosition)
                val newItem = newDataList?.get(newItemPosition)
                printLog("areItemsTheSame", "oldItem = $oldItem, newItem = $newItem")
                return oldItem?.uid == newItem?.uid
            }

            /**
             * Only avatar, the videoView reference and isVideoFlag are compared. A change to
             * userName, the voice flag, roomId or index alone never triggers a rebind.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldDataList?.get(oldItemPosition)
                val newItem = newDataList?.get(newItemPosition)
                printLog("areContentsTheSame", "oldItem = $oldItem, newItem = $newItem")
                if (oldItem?.avatar != newItem?.avatar) {
                    return false
                }
                if (oldItem?.videoView != newItem?.videoView || oldItem?.isVideoFlag != newItem?.isVideoFlag) {
                    return false
                }
                return true
            }

            /**
             * Uses the same two checks as areContentsTheSame, so when DiffUtil asks for a payload
             * the list holds at least one entry. For example, a change to the avatar alone gives
             * ["videoCover"].
             */
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val payloads: MutableList<String> = ArrayList()
                val oldItem = oldDataList?.get(oldItemPosition)
                val newItem = newDataList?.get(newItemPosition)
                printLog("getChangePayload", "oldItem = $oldItem, newItem = $newItem")
                if (oldItem?.avatar != newItem?.avatar) {
                    payloads.add(NOTIFY_UPDATE_VIDEO_COVER);
                    printLog("getChangePayload", "uid = ${oldItem?.uid} ,NOTIFY_UPDATE_VIDEO_BG");
                }
                if (oldItem?.videoView != newItem?.videoView || oldItem?.isVideoFlag != newItem?.isVideoFlag) {
                    payloads.add(NOTIFY_UPDATE_VIDEO_VIEW);
                    printLog("getChangePayload", "uid = ${oldItem?.uid} ,NOTIFY_UPDATE_VIDEO_VIEW")
                }
                printLog("getChangePayload", "uid = ${oldItem?.uid} ,payloads = $payloads")
                // With no payloads, this falls back to DiffUtil's default, which leads to a full
                // rebind.
                return if (payloads.size > 0) payloads else super.getChangePayload(oldItemPosition, newItemPosition)
            }
        }

        /**
         * viewType is ignored, so every row inflates the same binding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemFloatWindowVideoContentBinding.inflate(inflater, parent, false);
            return ViewHolder(binding);
        }

        /**
         * A full bind sets the video view first and then the cover.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val anchorInfo = getItemInfo(position)
            anchorInfo?.apply { holder.updateView(this) }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
            // Empty payloads fall back to the base implementation, which calls the two-argument
            // onBindViewHolder for a full bind.
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                // RecyclerView can merge several notifications, so each payload may be a single
                // String or the List built by getChangePayload. Other types are ignored.
                payloads.forEach { payload ->
                    when (payload) {
                        is String -> {
                            notifyUpdateByPayload(holder, position, payload)
                        }
                        is List<*> -> {
                            payload.forEach {
                                if (it is String) {
                                    notifyUpdateByPayload(holder, position, it)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return anchorInfoList.size
        }

        /**
         * Holds one row's binding. It keeps at most one video view inside videoContentView.
         */
        inner class ViewHolder(var binding: ItemFloatWindowVideoContentBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * 将videoView添加到容器中
             */
            private fun addVideoViewToContent(uid: Long, videoView: View) {
                // Detaching clears every child of the old parent, not only this view. The view is
                // then added filling the container, and the posted log reads its size after
                // layout.
                printLog("addVideoViewToContent", "uid = $uid ,videoView = $videoView ,videoView.parent = ${videoView.parent} " +
                        ",videoView.layoutParams.width = ${videoView.layoutParams.width} ,,videoView.layoutParams.height = ${videoView.layoutParams.height}")
                (videoView.parent as? ViewGroup)?.removeAllViews();
                val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                binding.videoContentView.addView(videoView, layoutParams);
                videoView.post {
                    printLog("addVideoViewToContent", "uid = $uid ,videoView = $videoView ,videoView.isVisible = ${videoView.visibility == View.VISIBLE}" +
                            " ,videoView.width = ${videoView.width} ,videoView.height = ${videoView.height} " +
                            ",videoView.parent = ${videoView.parent} ,videoView.alpha = ${videoView.alpha}")
                }
            }

            /**
             * 设置视频封面头像
             */
            fun updateVideoCover(avatar: String?) {
                // The view's tag caches the last loaded URL so an identical avatar does not
                // reload. A blank avatar clears both the tag and the image.
                if (avatar.isNullOrBlank()) {
                    binding.videoCoverSd.tag = null
                    binding.videoCoverSd.setImageURI("");
                } else {
                    // The suffix is added through ImageUrlUtils before the tag is compared, so the
                    // tag always holds the suffixed URL.
                    val curAvatar = ImageUrlUtils.appendSuffix(avatar, "_300_300");
                    val oldAvatar = binding.videoCoverSd.tag
                    if (oldAvatar == null || oldAvatar != curAvatar) {
                        binding.videoCoverSd.tag = curAvatar
                        binding.videoCoverSd.setImageURI(curAvatar);
                    }
                }
            }

            /**
             * 更新videoView并处理显示
             */
            fun updateVideoView(anchorInfo: LiveAnchorInfo) {
                val uid = anchorInfo.uid
                val videoView = anchorInfo.videoView
                val isVideoFlag = anchorInfo.isVideoFlag
                printLog("updateVideoView", "uid = $uid ,isVideoFlag = $isVideoFlag ,videoView = $videoView " +
                        " ,videoView.isVisible = ${videoView?.visibility == View.VISIBLE} ,videoView.parent = ${videoView?.parent} ,videoContentView = ${binding.videoContentView}");
                // The video shows only when a view exists and isVideoFlag is true. In any other
                // case the container is emptied and the cover underneath is left visible.
                if (videoView != null && isVideoFlag) {
                    if (binding.videoContentView.childCount == 0) {
                        addVideoViewToContent(uid, videoView);
                    } else {
                        // The view is re-added only when it differs from the current child, which
                        // avoids detaching and reattaching the same view.
                        if (binding.videoContentView.getChildAt(0) != videoView) {
                            binding.videoContentView.removeAllViews();
                            addVideoViewToContent(uid, videoView);
                        }
                    }
                } else {
                    if (binding.videoContentView.childCount > 0) {
                        binding.videoContentView.removeAllViews();
                    }
                }
            }

            /**
             * Full bind. The video is handled before the cover.
             */
            fun updateView(anchorInfo: LiveAnchorInfo) {
                updateVideoView(anchorInfo)
                updateVideoCover(anchorInfo.avatar)
            }
        }

        /**
         * 局部刷新处理
         * 带payload 的notifyXXX系列：执行原则
         * 1. 如果payloads为空集合，则先执行完整数据绑定，即走onBindViewHolder方法；
         * 2. 如果payloads不为空集合，则会触发局部绑定，即只处理payloads的变化
         */
        private fun notifyUpdateByPayload(holder: ViewHolder, position: Int, payload: String) {
            printLog("notifyUpdateByPayload", " holder=$holder position = $position ,itemInfo = ${getItemInfo(position)} " +
                    ",payload = $payload anchorInfoList = ${getAnchorListDesc(anchorInfoList)}")
            // The item is re-read from the adapter list by position. Unknown payload strings do
            // nothing.
            when (payload) {
                NOTIFY_UPDATE_VIDEO_VIEW -> {
                    val itemInfo = getItemInfo(position)
                    itemInfo?.let { holder.updateVideoView(it) }
                }
                NOTIFY_UPDATE_VIDEO_COVER -> {
                    val itemInfo = getItemInfo(position)
                    itemInfo?.let { holder.updateVideoCover(it.avatar) }
                }
            }
        }
    }
}
