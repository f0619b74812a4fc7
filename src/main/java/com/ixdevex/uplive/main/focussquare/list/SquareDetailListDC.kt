/*
 * Drives the full-screen detail pager over feed items. On the first onResume it reads the
 * launching intent: with a tag it takes entries from the shared feedDatas and may page further;
 * without one it takes FeedCache.cacheInfos or the single parcelled "feedinfo" model. Items with
 * an empty resource list get a random default background, the list replaces datas, and the pager
 * jumps to the clamped start position. Near the end, loadSquareData sends message 0 to the
 * manager, and pages handled as message 1 come back through setSquareData, which appends them and
 * clears isRequesting.
 */
package com.ixdevex.uplive.main.focussquare.list

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.main.focussquare.base.BaseSquareDC
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType
import unnamed.CloseActivityEvent
import unnamed.BaseView
import unnamed.FeedCache
import unnamed.FeedItemWrapper
import unnamed.FeedTypes
import unnamed.Logger6
import unnamed.ReferenceUtil
import java.util.ArrayList
import java.util.Random

open class SquareDetailListDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?) :
    BaseSquareDC(manager, inflater, group) {

    companion object {
        /**
         * Shared by all instances; in tag mode its type 0 and 1 entries are copied, and when it is
         * empty the intent's single model is used instead.
         */
        var feedDatas: MutableList<FeedItemWrapper> = ArrayList<FeedItemWrapper>()
        /**
         * initDatas reads these extras by literal strings equal to these two keys, so a change
         * here must be made there too.
         */
        const val SQUARE_DETAIL_DATAS_POSITION = "SQUARE_DETAIL_DATAS_POSITION"
        const val SQUARE_DETAIL_DATAS_TAG = "SQUARE_DETAIL_DATAS_TAG"
    }

    /**
     * True only when the intent carried a tag; loadSquareData pages further only then.
     */
    private var dynamicJump: Boolean = false
    private var datasInited: Boolean = false
    /**
     * Cursor sent as the last rid of the next page request: it starts at the last initial item's
     * dynamicId and moves to a page's positive lastTime.
     */
    var lastRid: Long = 0L
    /**
     * Set only when pageSource is PROFILE; the manager sends it as vuid, otherwise 0.
     */
    var uid: Long = 0L
    override fun setSquareData(list: List<FeedItemWrapper>?) {
        list?.let {
            // Half the latest batch, not of all datas: after a page of 20 the next request fires
            // once currentPosition + 10 reaches datas.size.
            loadNextPageTag = (it.size * 0.5).toInt()
            datas.addAll(it)
            adapter?.notifyDataSetChanged()
        }
        // Cleared for a null list too, so the next loadSquareData check may request again.
        isRequesting = false
    }

    override fun loadSquareData() {
        super.loadSquareData()
        if (!dynamicJump) return
        // With 20 items and a tag of 10, position 10 gives 20 >= 20 and sends a request;
        // isRequesting stops a second one until setSquareData runs.
        if (!isRequesting && currentPosition + loadNextPageTag >= datas.size) {
            isRequesting = true
            // Message 0 makes SquareDetailListManager build and send a DynamicList request.
            manager.sendEmptyMessage(0)
        }
    }

    /**
     * Does nothing here; this screen pages only through loadSquareData and message 0.
     */
    override fun requestSquareData() {
    }

    private fun addShortVideoData(list: ArrayList<FeedItemWrapper>, f:FeedInfoModel){
        val media = FeedItemWrapper()
        // Resource types become type 1 and all others type 0, the two types dealDynamicData keeps.
        media.type = if (FeedTypes.isResourceType(f.dynamicType)) 1 else 0
        media.feedInfo = f
        list.add(media)
    }

    private fun dealShortVideo(list: ArrayList<FeedItemWrapper>, f:FeedInfoModel?){
        if (CommonUtils.isListNotEmpty(FeedCache.cacheInfos)) {
            // A non-empty cache wins and the intent's model is then ignored.
            FeedCache.cacheInfos.forEach { f -> addShortVideoData(list, f!!)}
        } else {
            f?.let {
                addShortVideoData(list, it)
            }
        }
    }

    private fun dealDynamicData(list: ArrayList<FeedItemWrapper>, f:FeedInfoModel?){
        if (CommonUtils.isListNotEmpty(feedDatas)) {
            feedDatas.forEach { media ->
                if (media.type == 0 || media.type == 1) {
                    list.add(media)
                }
            }
        } else {
            f?.let { addShortVideoData(list, it) }
        }
    }

    /**
     * Changes the given items in place and returns the same list, or null for null input. Only
     * items whose resourceUrls is present and empty get a placeholder; a null resourceUrls is left
     * alone.
     */
    private fun addDefaultImageIfNeed(list: List<FeedItemWrapper>?):List<FeedItemWrapper>? {
        list?.let {
            val defaultImages = listOf(RemoteResourceUtils.SQUARE_DEFAULT_BACKGROUND_1,
                RemoteResourceUtils.SQUARE_DEFAULT_BACKGROUND_2,
                RemoteResourceUtils.SQUARE_DEFAULT_BACKGROUND_3)
            it.forEach {
                val items = it.feedInfoModel?.content?.resourceUrls
                if (it.feedInfoModel != null && it.feedInfoModel?.content != null && items != null && items.isEmpty()) {
                    val image = defaultImages[Random().nextInt(defaultImages.size)]
                    it.feedInfoModel?.content?.resourceUrls = listOf(image)
                    it.feedInfoModel?.content?.isPlacePic = true
                }
            }
            return it
        }
        return null
    }

    private fun initDatas() {
        setFocusSquareSwitch()
        val list = ArrayList<FeedItemWrapper>()
        val tag =
            manager.context.intent.getStringExtra("SQUARE_DETAIL_DATAS_TAG")
        val position =
            manager.context.intent.getIntExtra("SQUARE_DETAIL_DATAS_POSITION", 0)

        val f = manager.context.intent.getParcelableExtra<FeedInfoModel>("feedinfo")
        if (!TextUtils.isEmpty(tag)) { //动态的推荐全屏页
            dynamicJump = true
            if (pageSource == FunctionType.PROFILE.typeValue) {
                uid = f?.uid ?:0L
            }
            dealDynamicData(list, f)
        } else { //短视频
            dynamicJump = false
            dealShortVideo(list, f)
        }
        // setSquareData appends, so old items must be removed first.
        datas.clear()
        setSquareData(addDefaultImageIfNeed(list))
        lastRid = list.lastOrNull()?.feedInfo?.dynamicId ?: 0L
        // Clamps into range: position 7 with 5 items gives 4, and an empty list gives -1 and then
        // 0.
        currentPosition = position.coerceAtMost(list.size.minus(1)).coerceAtLeast(0)
        setCurrentItem(currentPosition)

        val functionType = FunctionType.VIDEO_DETAIL
        // onDestroy exits the same VIDEO_DETAIL type that is entered here.
        functionType.functionFrom = pageSource
        FunctionDuration.enterFunction(functionType, true)

    }

    private fun setFocusSquareSwitch(){
        ivVolumeSwitch?.setImageResource(if (FOCUS_SQUARE_MUTE) R.mipmap.icon_focus_top_open else R.mipmap.icon_focus_top_close)
    }

    /**
     * Drops the item at currentPosition. When none remain the screen closes, and a FEED_DETAIL
     * source also posts CloseActivityEvent. Any failure, such as an index out of range, is logged
     * and reported rather than thrown.
     */
    override fun handleDeleteDynamicSuccess() {
        try {
              // Released before removal, while the index still points at the deleted item.
              release(currentPosition)
              datas.removeAt(currentPosition)

              if (datas.isEmpty()) {
                  if(pageSource == FunctionType.FEED_DETAIL.typeValue) { ReferenceUtil.post(CloseActivityEvent()) }
                  manager.context.finish()
              } else {
                  adapter?.notifyDataSetChanged()
              }
        } catch (e: Exception) {
            Logger6.logException(e)
            CrashReport.report(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            datas?.clear()
            FunctionDuration.exitFunction(FunctionType.VIDEO_DETAIL)
        } catch (e: java.lang.Exception) {
            Logger6.logException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        ivClose?.visibility = View.VISIBLE
        ivVolumeSwitch?.visibility = View.VISIBLE
        // Listeners are set again on every resume, each replacing the last.
        ivClose?.setOnClickListener {
            if (manager.context != null) {
                manager.context.finish()
            }
        }
        ivVolumeSwitch?.onBlockClick {
            // The flag is flipped, saved, applied to the playing holder and shown in the icon and
            // a toast.
            FOCUS_SQUARE_MUTE = !FOCUS_SQUARE_MUTE
            UserConfigs.setFocusSquareMute(FOCUS_SQUARE_MUTE)
            videoHolder?.setPlayVolume(FOCUS_SQUARE_MUTE)
            setFocusSquareSwitch()
            manager.showToastShort(if (FOCUS_SQUARE_MUTE) R.string.uplive_feed_audio_close_840 else R.string.uplive_feed_audio_open_840)
        }
        // Runs on the first resume only, building datas from the intent and caches.
        if (!datasInited) {
            datasInited = true
            initDatas()
        }
    }

    override fun isRefresh(): Boolean {
        return false
    }

    override fun autoPlay() {
        super.autoPlay()
        // Plays the item at currentPosition only when auto play is on and there is data.
        if (isAutoPlay && CommonUtils.isListNotEmpty(datas)) {
            Logger6.debug("TAG_DETAIL", " autoPlay  -----> " + currentPosition + "  "+ datas.size)
            videoListPager?.let {
                play(it, currentPosition)
            }
        }
    }
}
