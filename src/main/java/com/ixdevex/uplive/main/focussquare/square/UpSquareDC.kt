/*
 * Drives the square feed page: it pages through feed items, auto-plays the item at currentPosition
 * and keeps an empty-state view matched to the list. dealRefresh resets to page 1, and
 * requestSquareData asks the manager for data with message 30 and pageIndex. setSquareData then
 * shows or hides the empty layout. loadSquareData fetches the next page as the user nears the end
 * of the list, and isRequesting keeps refresh and paging from starting overlapping requests.
 * Pushed feeds enter through addPushFeedToFirst, which puts them at the top, scrolls there and
 * starts playback after a delay.
 */
package com.ixdevex.uplive.main.focussquare.square

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.main.focussquare.base.BaseSquareDC
import com.ixdevex.uplive.main.focussquare.event.RefreshDymanicListEvent
import com.ixdevex.uplive.model.event.FocusSwitchShowEvent
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.utils.durationheart.FunctionType
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.FeedItemWrapper
import unnamed.FeedTypes
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.UserSession
import java.util.Random

class UpSquareDC(manager: BaseView, inflater: LayoutInflater, container: ViewGroup?) : BaseSquareDC(manager, inflater, container) {
    init {
        pageTag = 1
    }

    override fun isRefresh(): Boolean = true

    override fun dealRefresh() {
        super.dealRefresh()
        // While a request is in flight, refresh does nothing, so the page index and spinner are
        // left as they are.
        if (isRequesting) {
            return
        }
        // Playback restarts from the top with auto-play on, in step with the first page being
        // fetched again.
        currentPosition = 0
        isAutoPlay = true
        isRequesting = true
        swipeRefreshLayout?.isRefreshing = true
        pageIndex = 1
        requestSquareData()
    }

    override fun requestSquareData() {
        super.requestSquareData()
        manager.sendMessage(manager.obtainMessage(30, pageIndex))
    }

    override fun setSquareData(list: List<FeedItemWrapper>?) {
        super.setSquareData(list)
            // The image, text and publish button are set on every call, but the empty layout is
            // shown only when datas has no items after the base call.
            emptyLayout?.visibility = if (datas.size > 0) View.GONE else View.VISIBLE
            sdEmpty?.setImageResource(R.mipmap.square_empty_icon)
            tvDesc?.text = manager.getString(R.string.uplive_feed_no_releasefeed_830)
            tvPublic?.visibility = View.VISIBLE
    }

    override fun initData() {
        super.initData()
        pageSource = FunctionType.FOCUS_SQUARE.typeValue
    }

    override fun autoPlay() {
        super.autoPlay()
        // Plays only when auto-play is on, the page is visible and the list has data.
        // currentPosition picks the item to play.
        if (!isAutoPlay || !isVisible || !CommonUtils.isListNotEmpty(datas)) return
        Logger6.info("UpSquareDC autoPlay  -----> $currentPosition  ${datas.size}")
        videoListPager?.run {
            play(this, currentPosition)
        }
    }

    override fun onResume() {
        super.onResume()
        autoPlay()
        ReferenceUtil.release(FocusSwitchShowEvent(true))
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: RefreshDymanicListEvent) {
        Logger6.debug("BASE_SQUARE_DC", "需要刷新列表----> $isVisible")
        // A page that is not visible ignores the event and keeps its current list.
        if (isVisible) {
            dealRefresh()
        }
    }

    override fun handleDeleteDynamicSuccess() {
        // The holder at currentPosition is released before its item is removed, so the playing
        // view is let go first. The items after it then shift up by one.
        release(currentPosition)
        datas.removeAt(currentPosition)
        // When the last item is removed, the same empty-state content as in setSquareData is
        // shown.
        if(datas.isEmpty()){
            emptyLayout?.visibility = View.VISIBLE
            sdEmpty?.setImageResource(R.mipmap.square_empty_icon)
            tvDesc?.text = manager.getString(R.string.uplive_feed_no_releasefeed_830)
            tvPublic?.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    override fun loadSquareData() {
        super.loadSquareData()
        // Guests never load more pages.
        if (UserSession.isGuestMode()) return

        if (!isRequesting && isRefresh()) {
            // Prefetch check: with 10 items and loadNextPageTag 3, reaching position 7 asks for
            // the next page. pageIndex is raised before the request, so the manager gets the new
            // page number.
            if (currentPosition + loadNextPageTag >= datas.size) {
                isRequesting = true
                pageIndex++
                requestSquareData()
                Logger6.info("UpSquareDC ----> 广场开始请求下一页数据 pageIndex== $pageIndex size== ${datas.size}")
            }
        }
    }

    /**
     * Type 1 is tested first, so it maps to 0 even if it also counts as a resource type. Other
     * resource types map to 1, and everything else to 0.
     */
    private fun getViewType(dynamicType: Int): Int {
        return when {
            1 == dynamicType -> 0
            FeedTypes.isResourceType(dynamicType) -> 1
            else -> 0
        }
    }

    fun addPushFeedToFirst(feedDetailModel: FeedDetailModel?) {
        feedDetailModel?.run {
            info?.run {
                // Feeds of unsupported types are dropped without any message.
                if(FeedTypes.isSupportedType(dynamicType)){
                    try {
                        val itemWrapper = FeedItemWrapper()
                        val type = getViewType(dynamicType)
                        itemWrapper.type = type
                        itemWrapper.feedInfo = this
                        if (type == 0) {
                            //设置普通动态默认背景
                            if (content?.resourceUrls?.isEmpty() == true) {
                                val backGroundList = listOf(
                                        RemoteResourceUtils.SQUARE_DEFAULT_BACKGROUND_1,
                                        RemoteResourceUtils.SQUARE_DEFAULT_BACKGROUND_2,
                                        RemoteResourceUtils.SQUARE_DEFAULT_BACKGROUND_3)
                                val backGroundUrl = backGroundList[Random().nextInt(backGroundList.size)]
                                itemWrapper.feedInfo?.content?.resourceUrls = listOf(backGroundUrl)
                                itemWrapper.feedInfo?.content?.isPlacePic = true
                            }
                        }
                        if (CommonUtils.isListNotEmpty(datas)) {
                            //如果第一条和把要添加的一样 不添加
                            val bean = datas[0].feedInfo
                            // Only the current first item is compared, so a copy that sits further
                            // down the list is still inserted.
                            if(bean==null || bean.dynamicId != dynamicId){
                                datas.add(0,itemWrapper)
                            }
                        } else {
                            datas.add(0,itemWrapper)
                        }
                        // These resets also run when the item was a duplicate and was not
                        // inserted, so the view jumps to position 0 and plays it either way.
                        emptyLayout?.visibility = View.GONE
                        isPushFeedData = true
                        currentPosition = 0
                        lastPosition = 0
                        videoListPager?.scrollToPosition(0)
                        // Playback is posted 300 ms after the scroll request above. The current
                        // holder is released, then index 0 plays.
                        manager.postDelayed({
                            Logger6.debug("UplivePushListener","点击动态push添加到广场第一条 开始播放 ---> ${datas.size} $dynamicId $rid }")
                            releaseCurrentHolder()
                            videoListPager?.run {
                                play(this, 0)
                            }
                        }, 300)
                    } catch (e: Exception) {
                        Logger6.info("UplivePushListener addPushFeedToFirst Exception = $e")
                    }
                }
            }
        }
    }

}
