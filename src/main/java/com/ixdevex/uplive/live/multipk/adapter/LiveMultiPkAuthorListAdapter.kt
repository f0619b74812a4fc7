/*
 * Shows each member of a multi-anchor PK session as one tile in a RecyclerView, with a video or
 * cover image, a size-dependent border, a fight value, a mute icon and a last-result label.
 * Callers push data through setAuthorInfoList, setLiveMode and the notify methods. These change
 * anchorInfoList or liveMode and send string payload keys, which onBindViewHolder routes through
 * notifyUpdateByPayload to a single ViewHolder update method. A layout manager reports each tile's
 * rectangle through onItemLayoutChanged, and those rectangles decide which border image is loaded.
 * Size-triggered border updates only fire while the adapter is attached to a RecyclerView.
 */
package com.ixdevex.uplive.live.multipk.adapter

import android.graphics.Rect
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.ItemMultiPkVideoContentBinding
import com.ixdevex.uplive.live.dc.LiveInnerFloatWindowManager
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import com.ixdevex.uplive.live.multipk.LiveVideoLayoutManager
import com.ixdevex.uplive.live.multipk.listener.OnAnchorItemClickListener
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.GradientDrawableUtils
import unnamed.ImageUrlUtils
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.RegionUtils2

class LiveMultiPkAuthorListAdapter(val manager: BaseView) :
        RecyclerView.Adapter<LiveMultiPkAuthorListAdapter.ViewHolder>(), LiveVideoLayoutManager.OnItemLayoutChangedListener {
    /**
     * Set only between onAttachedToRecyclerView and onDetachedFromRecyclerView; while it is null,
     * size changes are recorded but trigger no border refresh.
     */
    private var mRecyclerView: RecyclerView? = null
    private val inflater = LayoutInflater.from(manager.context)
    /**
     * Compared only against 2, the value the existing comments call PK mode; release resets it to
     * 0.
     */
    private var liveMode = 0
    /**
     * Backing rows for the adapter, in display order; getItemCount returns its size, and the
     * notify methods change its models in place before sending payloads.
     */
    private var anchorInfoList = ArrayList<MultiPkAnchorModel>()
    var onItemClickListener: OnAnchorItemClickListener? = null

    //当前item是否可点击
    var isItemClickable: Boolean = true

    /**
     * Last reported rectangle per adapter position, filled by onItemLayoutChanged and read by
     * updateVideoBorderUrl to choose a border for the tile's real size.
     */
    private val itemRectArray = SparseArray<Rect>()

    /**
     * Read once when the adapter is built, so printLog output is fixed for the adapter's lifetime.
     */
    private val isDev = DebugConfig2.isDebug()

    /**
     * Bounds-checked lookup: any position outside 0 until itemCount, including -1 from a holder
     * with no adapter position, gives null, so callers skip the update instead of throwing.
     */
    private fun getItemInfo(position: Int): MultiPkAnchorModel? {
        return if (position in 0 until itemCount) {
            anchorInfoList[position]
        } else {
            null
        }
    }

    /**
     * Each payload key re-reads the current model at this position and refreshes only the matching
     * part of the tile; an unknown key does nothing.
     */
    private fun notifyUpdateByPayload(holder: ViewHolder, position: Int, payload: String) {

        printLog(
            "notifyUpdateByPayload", " holder=$holder " +
                    "position = $position ,itemInfo = ${getItemInfo(position)} " +
                    ",payload = $payload " +
                    "anchorInfoList = $anchorInfoList"
        )
        when (payload) {
            NOTIFY_LIVE_MODE_CHANGED -> {
                getItemInfo(position)?.let {
                    holder.onLiveModeChanged(position, it)
                }
            }
            NOTIFY_UPDATE_VOICE_STATUS -> {
                getItemInfo(position)?.let {
                    holder.updateVoiceStatus(position, it.isMuted)
                }
            }
            NOTIFY_UPDATE_VIDEO_BORDER -> {
                getItemInfo(position)?.let {
                    holder.updateVideoBorderUrl(position, it)
                }
            }
            NOTIFY_UPDATE_FIGHT_VALUE -> {
                getItemInfo(position)?.let {
                    holder.updatePkFightValue(it.fight)
                }
            }
            NOTIFY_UPDATE_VIDEO_VIEW -> {
                getItemInfo(position)?.let {
                    holder.updateVideoView(it.uid, it.videoView)
                }
            }
        }
    }

    /**
     * 只通知Sd变化
     */
    private fun notifyVideoBorderUpdate(position: Int) {
        // Outside PK mode the border view is hidden, so there is no border to refresh.
        if (liveMode == 2 && getItemInfo(position) != null) { //PK模式
            notifyItemChanged(position, NOTIFY_UPDATE_VIDEO_BORDER)
        }
    }

    /**
     * 某个Item高度有变化时
     * 注意, 这个方法可能会在RecyclerView计算布局的同时被调用
     */
    private fun onItemSizeChanged(position: Int, width: Int, height: Int) {
        printLog(
            "onItemSizeChanged",
            "position = $position " +
                    ",width = $width, height = $height anchorInfoList = ${anchorInfoList}"
        )
        val recyclerView = mRecyclerView
        if (null != recyclerView) {
            // RecyclerView rejects notifyItemChanged while it is computing a layout, so the update
            // is posted to run afterwards; the posted call re-checks mode and position range at
            // that later time.
            if (recyclerView.isComputingLayout) {
                recyclerView.post { notifyVideoBorderUpdate(position) }
            } else {
                notifyVideoBorderUpdate(position)
            }
        }
    }

    /**
     * Holds one tile's binding; every method writes to views only when the value differs, so
     * repeated binds cost little.
     */
    inner class ViewHolder(var binding: ItemMultiPkVideoContentBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured once when the holder is created, so a holder always compares against the room
         * anchor uid as it was at that moment.
         */
        private val anchorUid = RoomInfoManager.getAuthorUid();

        init {
            // Each clickable child reports its own view, so the listener can tell which part was
            // tapped; the position is read when the click happens.
            binding.root.onBlockClick { onItemViewClick(absoluteAdapterPosition, it) }
            binding.authorNameTv.onBlockClick { onItemViewClick(absoluteAdapterPosition, it) }
            binding.voiceStatusIv.onBlockClick { onItemViewClick(absoluteAdapterPosition, it) }
            binding.pkFightValueTv.onBlockClick { onItemViewClick(absoluteAdapterPosition, it) }
            binding.lastPkResultTv.onBlockClick { onItemViewClick(absoluteAdapterPosition, it) }
        }

        /**
         * Full bind of one tile from its model; the payload paths below refresh single parts of
         * what this sets.
         */
        fun updateView(position: Int, itemInfo: MultiPkAnchorModel) {
            //显示或隐藏Pk点赞榜
            showOrHideLastPkResultView(itemInfo)

            //判断昵称的显示与隐藏
            if (itemInfo.uid == anchorUid) {
                setViewVisibility(binding.authorNameTv, View.GONE)
                setViewVisibility(binding.authorNameArrowIv, View.GONE)
                setViewVisibility(binding.bottomTextBgView, View.GONE)
            } else {
                // The room anchor's own tile shows no name; every other tile gets the name cut to
                // fit 15.
                binding.authorNameTv.text = CommonUtils.ellipsizeToWidth(itemInfo.userName, 15, true)
                setViewVisibility(binding.authorNameTv, View.VISIBLE)
                setViewVisibility(binding.bottomTextBgView, View.VISIBLE)

                //当前用户是本房间主播时隐藏箭头
                if (LiveConfigs.getCurrentUid() == anchorUid) {
                    setViewVisibility(binding.authorNameArrowIv, View.GONE)
                }
                else {
                    setViewVisibility(binding.authorNameArrowIv, View.VISIBLE)
                }
            }

            //语音通话静音状态
            updateVoiceStatus(position, itemInfo.isMuted)
            //播放视频View
            updateVideoView(itemInfo.uid, itemInfo.videoView)
            //视频封面
            val url = ImageUrlUtils.appendSuffix(itemInfo.avatar, "_300_300");
            // The URL is kept in the view tag, so rebinding with the same avatar does not reload
            // the image.
            val tag = binding.videoCoverSd.tag
            if (tag == null || tag != url) {
                binding.videoCoverSd.tag = url
                binding.videoCoverSd.setImageURI(url)
            }
            //视频边框
            if (liveMode == 2) { //PK模式
                updateVideoBorderUrl(position, itemInfo)
                setViewVisibility(binding.videoBorderSd, View.VISIBLE)
                //贡献值
                updatePkFightValue(itemInfo.fight)
                val pkFightValueBgColor = if (itemInfo.isOurSideUser()) R.color.multi_pk_contribution_bg_1 else R.color.multi_pk_contribution_bg_2
                // Our side and the other side get different background colours for the fight value
                // pill.
                GradientDrawableUtils.setRoundedBackground(binding.pkFightValueTv, 407.0f, pkFightValueBgColor)
                setViewVisibility(binding.pkFightValueTv, View.VISIBLE)
            } else {
                setViewVisibility(binding.pkFightValueTv, View.GONE)
                setViewVisibility(binding.videoBorderSd, View.GONE)
            }

        }

        /**
         * 根据Item具体宽高，获取合适的视频边框图片地址
         * 注意：Item有高度/宽度变化时，一定要更新对应Item的视频边框
         */
        fun updateVideoBorderUrl(position: Int, itemInfo: MultiPkAnchorModel) {
            val rect = itemRectArray[position]
            if (null != rect) {
                itemInfo.videoBorderInfo?.apply {
                    updateVideoBorderUrl(borderUrl = getBorderUrl(rect.width(), rect.height()))
                }
            }
        }

        /**
         * A null or blank URL keeps whatever border is already shown; the tag check skips
         * reloading the same URL.
         */
        private fun updateVideoBorderUrl(borderUrl: String?) {
            if (!borderUrl.isNullOrBlank()) {
                val tag = binding.videoBorderSd.tag
                if (tag == null || tag != borderUrl) {
                    binding.videoBorderSd.tag = borderUrl
                    binding.videoBorderSd.setImageURI(borderUrl)
                }
            }
        }

        fun updatePkFightValue(fight: Int) {
            binding.pkFightValueTv.text = "$fight"
        }

        /**
         * In the isShowOrWatch case every tile except position 0 shows an icon, muted or not;
         * otherwise only muted tiles past position 0 show the muted icon. For example, position 2
         * unmuted is visible with the sound icon in the first case and hidden in the second.
         */
        fun updateVoiceStatus(position: Int, isMuted: Boolean) {
            val visibility = if (RoomInfoManager.isShowOrWatch) {
                if (position == 0) {
                    View.GONE
                } else {
                    if (isMuted) {
                        binding.voiceStatusIv.setImageResource(R.mipmap.pk_sound_mute_icon);
                    } else {
                        binding.voiceStatusIv.setImageResource(R.mipmap.pk_sound_icon);
                    }
                    View.VISIBLE
                }
            } else {
                if (position == 0 || !isMuted) {
                    View.GONE
                } else {
                    binding.voiceStatusIv.setImageResource(R.mipmap.pk_sound_mute_icon);
                    View.VISIBLE
                }
            }
            setViewVisibility(binding.voiceStatusIv, visibility)
        }

        /**
         * A View can have only one parent, so it is detached first; note that removeAllViews
         * clears every child of the old parent, not just this one.
         */
        private fun addVideoViewToContent(uid: Long, videoView: View) {
            if (videoView.parent != null && videoView.parent is ViewGroup) {
                val parentView = videoView.parent as ViewGroup
                parentView.removeAllViews()
            }
            videoView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            binding.videoContentView.addView(videoView)
            // The post runs after the next layout pass, so the logged width and height are the
            // measured size.
            videoView.post {
                printLog(
                    "addVideoViewToContent",
                    "uid = $uid ,videoView = ${videoView}" +
                            " ,videoView.isVisible = ${videoView.visibility == View.VISIBLE}" +
                            " ,videoView.width = ${videoView.width}" +
                            " ,videoView.height = ${videoView.height}" +
                            " ,videoView.parent = ${videoView.parent}"
                )
            }
        }

        /**
         * Puts the model's video view into the content container as its only child, or empties the
         * container when there is none.
         */
        fun updateVideoView(uid: Long, videoView: View?) {
            val isFloatWindowShowing = LiveInnerFloatWindowManager.isFloatWindowShowing
            printLog(
                "updateVideoView",
                "uid = $uid " +
                        ",videoView = $videoView " +
                        ",isFloatWindowShowing = $isFloatWindowShowing"
            )
            // While the float window is showing, the room anchor's video is left where it is and
            // this tile is not touched.
            if (uid == anchorUid && isFloatWindowShowing) {
                return
            }
            if (null != videoView) {
                if (binding.videoContentView.childCount == 0) {
                    addVideoViewToContent(uid, videoView)
                } else {
                    // When the same view is already attached, nothing happens, which avoids a
                    // detach and re-add on every rebind.
                    if (binding.videoContentView.getChildAt(0) != videoView) {
                        binding.videoContentView.removeAllViews()
                        addVideoViewToContent(uid, videoView)
                    }
                }
            } else {
                if (binding.videoContentView.childCount > 0) {
                    binding.videoContentView.removeAllViews()
                }
            }
        }

        /**
         * 上次PK点赞榜（贡献值榜单）
         */
        private fun showOrHideLastPkResultView(itemInfo: MultiPkAnchorModel) {
            //是否可显示贡献值榜单
            val showLastResult = RoomInfoManager.multiPk.pkInfo.pkStatus?.showLastResult ?: false
            // Shown only on the room anchor's tile, and only when the current PK status allows it.
            if (itemInfo.uid == anchorUid && showLastResult) { //主播
                //特定分区下，主播实名成功才可看到
                if ((RegionUtils2.isRealNameRequiredRegion()) && !LiveConfigs.isRealNameVerified()) {
                    setViewVisibility(binding.lastPkResultTv, View.GONE)
                } else {
                    setViewVisibility(binding.lastPkResultTv, View.VISIBLE)
                }
            } else {
                setViewVisibility(binding.lastPkResultTv, View.GONE)
            }
        }

        /**
         * 直播模式发生变化
         */
        fun onLiveModeChanged(position: Int, itemInfo: MultiPkAnchorModel) {
            val visibility = if (liveMode == 2) {
                updatePkFightValue(itemInfo.fight)
                updateVideoBorderUrl(position, itemInfo)
                View.VISIBLE
            } else {
                View.GONE
            }
            setViewVisibility(binding.pkFightValueTv, visibility)
            setViewVisibility(binding.videoBorderSd, visibility)

            //显示或隐藏Pk点赞榜
            showOrHideLastPkResultView(itemInfo)

        }

        /**
         * Skips the write when nothing changes, so repeated binds do not cause extra layout
         * requests.
         */
        private fun setViewVisibility(view: View, visibility: Int) {
            if (view.visibility != visibility) {
                view.visibility = visibility
            }
        }
    }

    /**
     * 根据uid获取在列表中的位置
     */
    fun getPositionByUid(uid: Long): Int {
        // Linear scan that returns the first match; -1 means the uid is not in the list.
        for ((positionTemp, itemTemp) in anchorInfoList.withIndex()) {
            if (itemTemp.uid == uid) {
                return positionTemp
            }
        }
        return -1
    }

    /**
     * 通知成员离开，移除成员布局
     */
    fun notifyAnchorLeaved(uid: Long) {
        val position = getPositionByUid(uid)
        if (position != -1) {
            val size = anchorInfoList.size
            anchorInfoList.removeAt(position)
            notifyItemRemoved(position)
            if (position != size - 1) {
                notifyItemRangeChanged(position, size - 1 - position)
            }
        }
    }

    /**
     * 更新成员贡献值
     */
    fun notifyFightValueUpdate(uid: Long, fightValue: Int) {
        val position = getPositionByUid(uid)
        if (position != -1) {
            getItemInfo(position)?.let {
                // Only increases are applied: with a stored fight of 10, an update of 8 or 10 is
                // ignored.
                if (fightValue > it.fight) { //贡献值有变化
                    it.fight = fightValue
                    notifyItemChanged(position, NOTIFY_UPDATE_FIGHT_VALUE)
                }
            }
        }
    }

    /**
     * 主播是否开启视频/播放画面
     */
    fun notifyVideoViewUpdate(uid: Long, videoView: View?): Boolean {
        val position = getPositionByUid(uid)
        if (position != -1) {
            val userInfo = getItemInfo(position)
            if (userInfo != null && userInfo.videoView != videoView) {
                userInfo.videoView = videoView
                notifyItemChanged(position, NOTIFY_UPDATE_VIDEO_VIEW)
                return true
            }
            Logger6.d(TAG, "notifyVideoViewUpdate----> userInfo = $userInfo ,videoView = $videoView")
        } else {
            Logger6.d(TAG, "notifyVideoViewUpdate----> not found $uid")
        }
        return false
    }

    /**
     * 更新成员的静音状态图标
     */
    fun notifyVoiceIconUpdate(uid: Long, mute: Boolean) {
        val position = getPositionByUid(uid)
        if (position != -1) {
            getItemInfo(position)?.let {
                // An unchanged mute state sends no payload, so the icon is not redrawn.
                if (it.isMuted != mute) {
                    it.isMuted = mute
                    notifyItemChanged(position, NOTIFY_UPDATE_VOICE_STATUS)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mRecyclerView = null
    }

    /**
     * Item大小改变的回调, 注意：是第一次和大小改变的回调，item内部布局有变化不会走这里
     * 可以在这里更新视频边框
     */
    override fun onItemLayoutChanged(position: Int, newRect: Rect) {
        val sizeChanged: Boolean
        val oldRect = itemRectArray[position]
        val newWidth = newRect.width()
        val newHeight = newRect.height()
        if (null == oldRect) {
            sizeChanged = true
            // The rectangle object passed in is stored directly and is not copied.
            itemRectArray.put(position, newRect)
        } else {
            val oldWidth = oldRect.width()
            val oldHeight = oldRect.height()
            sizeChanged = oldWidth != newWidth || oldHeight != newHeight
            if (sizeChanged) {
                itemRectArray.put(position, newRect)
            }
        }
        if (sizeChanged) {
            onItemSizeChanged(position, newWidth, newHeight)
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        liveMode = 0
        setAuthorInfoList(null)
    }

    fun setAuthorInfoList(anchorInfoList: List<MultiPkAnchorModel>?) {
        val ms=System.currentTimeMillis();
        // The diff must be computed before the backing list is cleared. The callback gets a copy
        // of the current list, because change payloads are read later during dispatch, after the
        // backing list is replaced. A null argument counts as an empty new list, so every old row
        // is dispatched as a removal.
        val result = DiffUtil.calculateDiff(ItemDiffCallback(ArrayList(this.anchorInfoList), anchorInfoList))
        if (this.anchorInfoList.size > 0) {
            this.anchorInfoList.clear()
        }
        if (anchorInfoList != null && anchorInfoList.isNotEmpty()) {
            // Only the model references are copied, so changes made by the notify methods are
            // visible to whoever else holds these models.
            this.anchorInfoList.addAll(anchorInfoList)
        }
        // Dispatching after the list is replaced means the rebinds that follow read the new rows.
        result.dispatchUpdatesTo(this@LiveMultiPkAuthorListAdapter)
        printLog("setAuthorInfoList","耗时: ${System.currentTimeMillis()-ms} ,anchorInfoList = $anchorInfoList")
    }

    /**
     * Every row gets the mode payload, so tiles switch PK views through onLiveModeChanged rather
     * than a full rebind.
     */
    fun setLiveMode(liveMode: Int) {
        this.liveMode = liveMode
        //更新成员布局
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, NOTIFY_LIVE_MODE_CHANGED)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed only for layout params; RecyclerView attaches the view itself.
        val binding = ItemMultiPkVideoContentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Full bind, reached directly or through the payload overload when no payloads are present.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItemInfo(position)?.let { holder.updateView(position, it) }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        printLog(
            "onBindViewHolder", " holder=$holder " +
                    "position = $position " +
                    ",itemInfo = ${getItemInfo(position)} " +
                    ",payloads = $payloads " +
                    "anchorInfoList = $anchorInfoList"
        )
        // With no payloads the base class calls the two-argument version, giving a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // RecyclerView can merge several payloads for one row: plain strings come from
            // notifyItemChanged, and lists come from ItemDiffCallback.getChangePayload; both feed
            // the same routing.
            for ((index, value) in payloads.withIndex()) {
                if (value is String) {
                    notifyUpdateByPayload(holder, position, value)
                } else if (value is List<*>) {
                    printLog(
                        "onBindViewHolder", " holder=$holder " +
                                "position = $position " +
                                ",payload is List" +
                                ", payload = $value " +
                                "anchorInfoList = $anchorInfoList"
                    )
                    for (itemTemp in value) {
                        if (itemTemp is String) {
                            notifyUpdateByPayload(holder, position, itemTemp)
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
     * Runs only when isItemClickable is true; a holder with no position passes a null model to the
     * listener.
     */
    private fun onItemViewClick(position: Int, view: View) {
        if (isItemClickable) {
            val anchorInfo = getItemInfo(position)
            printLog(TAG, "onItemViewClick----> position = $position ,anchorInfo = $anchorInfo")
            onItemClickListener?.onItemViewClick(position, view, anchorInfo)
        } else {
            printLog(TAG, "onItemViewClick----> isItemClickable = false")
        }
    }

    /**
     * Compares snapshots of old and new rows; a null list counts as empty, so get is never called
     * on it.
     */
    inner class ItemDiffCallback(private val oldDataList: List<MultiPkAnchorModel>?, private val newDataList: List<MultiPkAnchorModel>?) : DiffUtil.Callback() {
        /**
         * Only fight, mute state and video view are compared, so a change to any other field, such
         * as name or avatar, does not mark a row as changed and does not rebind it.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData: MultiPkAnchorModel? = oldDataList?.get(oldItemPosition)
            val newData: MultiPkAnchorModel? = newDataList?.get(newItemPosition)
            if (oldData?.fight != newData?.fight) {
                return false
            }
            if (oldData?.isMuted != newData?.isMuted) {
                return false
            }
            if ((oldData?.videoView ?: null) != (newData?.videoView ?: null)) {
                return false
            }
            return true
        }

        /**
         * Rows are matched by uid, so a reordered list becomes moves rather than remove-and-insert
         * pairs.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldData: MultiPkAnchorModel? = oldDataList?.get(oldItemPosition)
            val newData: MultiPkAnchorModel? = newDataList?.get(newItemPosition)
            return oldData?.uid == newData?.uid
        }

        override fun getOldListSize(): Int {
            return oldDataList?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newDataList?.size ?: 0
        }

        /**
         * Builds a list of payload keys for the fields that differ; an empty list or an exception
         * falls back to the base result, which gives a full rebind of the row.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            try {
                val list = arrayListOf<Any>()
                val oldData: MultiPkAnchorModel? = oldDataList?.get(oldItemPosition)
                val newData: MultiPkAnchorModel? = newDataList?.get(newItemPosition)
                if (oldData?.isMuted != newData?.isMuted) {
                    printLog("getChangePayload", "uid = ${oldData?.uid} ,NOTIFY_UPDATE_VOICE_STATUS")
                    list.add(NOTIFY_UPDATE_VOICE_STATUS)
                }
                if (oldData?.fight != newData?.fight) {
                    printLog("getChangePayload", "uid = ${oldData?.uid} ,NOTIFY_UPDATE_FIGHT_VALUE")
                    list.add(NOTIFY_UPDATE_FIGHT_VALUE)
                }
                if (oldData?.videoView != newData?.videoView) {
                    printLog("getChangePayload", "uid = ${oldData?.uid} ,NOTIFY_UPDATE_VIDEO_VIEW")
                    list.add(NOTIFY_UPDATE_VIDEO_VIEW)
                }
                return if (list.size > 0) {
                    list
                } else super.getChangePayload(oldItemPosition, newItemPosition)
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            return super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    /**
     * Writes only when the debug flag read at construction was true; the tag argument becomes a
     * prefix of the message.
     */
    private fun printLog(tag: String, text: String) {
        if (isDev) {
            Logger6.d(TAG, "$tag----> $text")
        }
    }

    /**
     * The payload strings are matched exactly in notifyUpdateByPayload, so a key added here needs
     * a matching branch there.
     */
    companion object {
        const val TAG = "LiveMultiPkAuthorListAdapter"
        const val NOTIFY_LIVE_MODE_CHANGED = "liveModeChanged"
        const val NOTIFY_UPDATE_VOICE_STATUS = "voiceStatus"
        const val NOTIFY_UPDATE_FIGHT_VALUE = "fightValue"
        const val NOTIFY_UPDATE_VIDEO_BORDER = "videoBorder"
        const val NOTIFY_UPDATE_VIDEO_VIEW = "videoView"
    }
}
