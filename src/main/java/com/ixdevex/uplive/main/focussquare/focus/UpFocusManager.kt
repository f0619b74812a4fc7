/*
 * Routes Message codes between two request engines and one UpFocusDC, which drives the view. A
 * refresh resets both page counters to 1 and requests the live list, the connect list and a
 * dynamic feed keyed by the controller's last rid. Each load-more message advances its page and
 * sets a loading flag that blocks further requests until a response message settles it. A response
 * for page 1 replaces the controller's list, and later pages are appended. Item, banner and feed
 * messages hand their payloads to the controller.
 */
package com.ixdevex.uplive.main.focussquare.focus

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.main.focussquare.base.BaseSquareManager
import com.ixdevex.uplive.main.focussquare.focus.model.FocusUserModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.proto.DynamicList

import unnamed.DataController
import unnamed.FeedListEngine
import unnamed.FeedListModel

class UpFocusManager(fragment: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseSquareManager(fragment, inflater, group) {

    init {
        // The same controller is registered as both dc and mainDC, and every cast to UpFocusDC in
        // handleMessage relies on that.
        var dc = UpFocusDC(this, inflater, group)
        setDc(dc)
        setMainDC(dc)
    }

    companion object {
        /**
         * Values for liveStopMore and connectStopMore: TAG_DEFAULT allows a load-more, TAG_LOADING
         * means a request is pending, and TAG_NO_MORE means the list is exhausted.
         */
        const val TAG_DEFAULT = 0
        const val TAG_LOADING = 1
        const val TAG_NO_MORE = 2
        const val REFRESH_DATA = 1001
        const val LIVE_LIST_LOAD_MORE = 1002
        const val ITEM_PAGE_DEFAULT = 1
        const val LIVE_LIST_RESPONSE_SUCCESS = 1003
        const val LIVE_LIST_RESPONSE_FAILED = 1004
        const val LIVE_LIST_NO_MORE_DATA = 1005
        const val CONNECT_LIST_LOAD_MORE = 1006
        const val CONNECT_LIST_RESPONSE_SUCCESS = 1007
        const val CONNECT_LIST_RESPONSE_FAILED = 1008
        const val CONNECT_LIST_NO_MORE_DATA = 1009
        const val HANDLE_FOCUS_ITEM_MORE = 1010
        const val HANDLE_FOCUS_ITEM_LIVE = 1011
        const val HANDLE_FOCUS_ITEM_CONNECT = 1012
        const val FOCUS_BANNER_DATA = 1016

    }

    private val upFocusEngine by lazy { UpFocusEngine(this) }
    /**
     * Holds the page most recently requested for the live list, starting at 1.
     */
    private var livePage = ITEM_PAGE_DEFAULT
    private var liveStopMore = TAG_DEFAULT
    private var connectPage = ITEM_PAGE_DEFAULT
    private var connectStopMore = TAG_DEFAULT
    private val engineFeedList = FeedListEngine(this, null)
    /**
     * Clears both page counters so that the responses that follow count as first pages and replace
     * the current data rather than appending to it.
     */
    private fun refreshData(){
        engineFeedList.requestDynamicList(
                DynamicList.Request.newBuilder()
                        .setLastRid((dc as UpFocusDC).lastRid)
                        .setVuid(0)
                        .build())
        livePage = ITEM_PAGE_DEFAULT
        connectPage = ITEM_PAGE_DEFAULT
        upFocusEngine.getFeedLivingList(livePage)
        upFocusEngine.getFeedConnectingList(connectPage)
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            REFRESH_DATA -> {
                refreshData()
            }
            LIVE_LIST_LOAD_MORE -> {
                // Drops any queued copies of this message so that one burst of load-more messages
                // asks for a single page.
                removeMessages(LIVE_LIST_LOAD_MORE)
                // While a request is pending or the list is exhausted, the message is ignored.
                if (liveStopMore != TAG_DEFAULT) return
                livePage++
                upFocusEngine.getFeedLivingList(livePage)
                liveStopMore = TAG_LOADING
            }
            LIVE_LIST_RESPONSE_SUCCESS -> {
                liveStopMore = TAG_DEFAULT
                // Example: the first response after a refresh sees livePage 1 and replaces the
                // data, while a response after one load-more sees livePage 2 and is appended.
                if (livePage == ITEM_PAGE_DEFAULT) {
                    (dc as UpFocusDC).setLiveData(msg.obj as? List<*>)
                } else {
                    (dc as UpFocusDC).onLiveListLoadMore(msg.obj as? List<*>)
                }
            }
            LIVE_LIST_RESPONSE_FAILED -> {
                liveStopMore = TAG_DEFAULT
                // Rolls the page back so the next load-more asks for the same page again. If page
                // 1 fails, livePage drops to 0, the live data is cleared with null, and the next
                // load-more requests page 1.
                livePage--
                if (livePage == 0 && dc is UpFocusDC) {
                    (dc as UpFocusDC).setLiveData(null)
                }
            }
            LIVE_LIST_NO_MORE_DATA -> {
                // Blocks every later load-more for the live list and undoes the page increment.
                liveStopMore = TAG_NO_MORE
                livePage--
            }
            CONNECT_LIST_LOAD_MORE -> {
                // Mirrors the live-list paging, using connectPage and connectStopMore.
                removeMessages(CONNECT_LIST_LOAD_MORE)
                if (connectStopMore != TAG_DEFAULT) return
                connectPage++
                upFocusEngine.getFeedConnectingList(connectPage)
                connectStopMore = TAG_LOADING
            }
            CONNECT_LIST_RESPONSE_SUCCESS -> {
                connectStopMore = TAG_DEFAULT
                if (connectPage == ITEM_PAGE_DEFAULT) {
                    (dc as UpFocusDC).setConnectData(msg.obj as? List<*>)
                } else {
                    (dc as UpFocusDC).onConnectListLoadMore(msg.obj as? List<*>)
                }
            }
            CONNECT_LIST_RESPONSE_FAILED -> {
                connectStopMore = TAG_DEFAULT
                connectPage--
                if (connectPage == 0 && dc is UpFocusDC) {
                    (dc as UpFocusDC).setConnectData(null)
                }
            }
            CONNECT_LIST_NO_MORE_DATA -> {
                connectStopMore = TAG_NO_MORE
                connectPage--
            }
            HANDLE_FOCUS_ITEM_MORE -> {
                (dc as UpFocusDC).showFocusMoreDialog(msg.obj as? Int ?: 1)
            }
            HANDLE_FOCUS_ITEM_LIVE -> {
                val liveDetailInfo = (msg.obj as? FocusUserModel)?.liveDetailInfo
                if (liveDetailInfo != null) {
                    (dc as UpFocusDC).inLiveJumpWatch(liveDetailInfo)
                }
            }
            HANDLE_FOCUS_ITEM_CONNECT -> {
                val connectUser = (msg.obj as? FocusUserModel)?.followUser
                if (connectUser != null) {
                    (dc as UpFocusDC).dismissDialog()
                    (dc as UpFocusDC).inConnectJumpWatch(connectUser)
                }
            }
            FOCUS_BANNER_DATA -> {
                // Banners are passed on only when the payload is a list.
                if (msg.obj is List<*>) {
                    (dc as UpFocusDC).setBannerData(msg.obj as List<BannerModel>)
                }
            }
            // feed list response
            1 -> {
                // Items pass through addDefaultImageIfNeed before display. lastTime becomes the
                // new rid only when it is positive, so a zero leaves the previous cursor in place.
                if (msg.obj is FeedListModel) {
                    dc.setSquareData(addDefaultImageIfNeed((msg.obj as FeedListModel).items))
                    if (dc is UpFocusDC && (msg.obj as FeedListModel).lastTime > 0) {
                        (dc as UpFocusDC).setLastRid((msg.obj as FeedListModel).lastTime)
                    }
                }
            }
            10107 -> {
                // Jumps into a live room when the payload is a LiveListModel.
                val liveDetailInfo = (msg.obj as? LiveListModel)
                if (msg.obj != null && liveDetailInfo != null) {
                    (dc as UpFocusDC).dismissDialog()
                    (dc as UpFocusDC).inLiveJumpWatch(liveDetailInfo)
                }
            }
            // request the feed list after the last loaded rid
            0 -> {
                engineFeedList.requestDynamicList(
                        DynamicList.Request.newBuilder()
                                .setLastRid((dc as UpFocusDC).lastRid)
                                .setVuid(0)
                                .build())
            }

        }
    }

    /**
     * Returns the controller created in init.
     */
    override fun getDC(): DataController = mainDC
}
