/*
 * Drives a paged list of LiveRoomInfo through a message handler. REFRESH and NEXT_PAGE ask the
 * engine for a page, and the result messages update the shared page counter, the stopMore state
 * and the accumulated list before handing the list to the data controller. stopMore works as a
 * small state machine of idle, loading and no more, and it blocks overlapping page requests.
 * Navigation messages pass their payload to the data controller on the TaskExecutor executor.
 */
package com.ixdevex.uplive.main.livelist.novel.detail

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseManager
import unnamed.DataController
import unnamed.LiveRoomInfo
import unnamed.Logger6
import unnamed.TaskExecutor

open class NovelPreviewDetailManager(fragment: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(fragment, inflater, group) {
    /**
     * Although dc is lazy, it is created during construction because the init block passes it to
     * setMainDC.
     */
    private val dc by lazy { NovelPreviewDetailDC(this, inflater, group) }
    private val engine by lazy { NovelPreviewDetailEngine(this) }
    /**
     * Accumulates every page received since the last page-1 response, and is the list handed to
     * the controller.
     */
    private var data = mutableListOf<LiveRoomInfo>()
    private var currentPage = ITEM_PAGE_DEFAULT
    private var stopMore = TAG_DEFAULT

    init {
        setMainDC(dc)
    }


    /**
     * Null or empty responses are ignored, leaving the list and the view unchanged. A page-1
     * response replaces the list and later pages append to it. The boolean tells the controller
     * whether the list was reset.
     */
    private fun setResponseDatas(list: List<LiveRoomInfo>?) {
        val dataList = list
        if (CommonUtils.isListNotEmpty(dataList)) {
            if (currentPage == 1) {
                data.clear()
            }
            data.addAll(dataList!!)
            dc.updateData(data, currentPage == 1)
        }
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                REFRESH -> {
                    stopMore = TAG_DEFAULT
                    // Dropping queued refreshes means several quick refresh requests trigger only
                    // this one fetch.
                    removeMessages(REFRESH)
                    currentPage = 1
                    engine.getNovelMoreList(currentPage)
                    stopMore = TAG_LOADING
                }
                NEXT_PAGE -> {
                    removeMessages(NEXT_PAGE)
                    // 判断是否请求更多，如果stopmore == 2  没有更多了，
                    if (stopMore == TAG_DEFAULT) {
                        currentPage++
                        engine.getNovelMoreList(currentPage)
                        stopMore = TAG_LOADING
                    }
                }
                NO_MORE_DATA -> {
                    stopMore = TAG_NO_MORE
                    // Rolls back the page that returned nothing: after requesting page 3 the
                    // counter goes back to 2. stopMore stays at TAG_NO_MORE until the next
                    // REFRESH.
                    currentPage--
                }
                NOVEL_DATA -> {
                    stopMore = TAG_DEFAULT
                    // A payload that is not a list throws here and is caught and logged below,
                    // with stopMore already back at idle.
                    val pageList: List<LiveRoomInfo> = msg.obj as MutableList<LiveRoomInfo>
                    setResponseDatas(pageList)
                }
                EMPTY_DATA -> {
                    TaskExecutor.getInstance().getExecutor().execute {
                        dc.stopRequesting(EMPTY_DATA)
                    }
                }
                REQUEST_PROFILE_PAGE -> {
                    // The payload is read before posting because the Message can be recycled once
                    // handleMessage returns. A payload of another type is skipped by the safe
                    // cast.
                    val obj = msg.obj
                    TaskExecutor.getInstance().getExecutor().execute {
                        msg.run {
                            (obj as? Long)?.let {
                                dc.jumpProfilePage(it)
                            }
                        }
                    }
                }
                REQUEST_LIVE_PAGE -> {
                    val obj = msg.obj
                    TaskExecutor.getInstance().getExecutor().execute {
                        msg.run {
                            (obj as? LiveListModel)?.let {
                                dc.jumpLivePage(it)
                            }
                        }
                    }
                }
                REQUEST_H5_PAGE -> {
                    val obj = msg.obj
                    TaskExecutor.getInstance().getExecutor().execute {
                        msg.run {
                            (obj as? String)?.let {
                                dc.jumpH5Page(it)
                            }
                        }
                    }
                }
                10000 -> {
                    // For this message code a page still in flight is undone. With page 3 loading,
                    // the counter returns to 2 and the state to idle, so the next NEXT_PAGE asks
                    // for page 3 again.
                    if (stopMore == TAG_LOADING) {
                        stopMore = TAG_DEFAULT
                        currentPage--
                    }
                    TaskExecutor.getInstance().getExecutor().execute {
                        dc.stopRequesting(10000)
                    }
                }
            }
        } catch (e: Exception) {
            // An exception from any case, such as a failed cast, is logged rather than passed on
            // to the looper.
            Logger6.logException(e)
        }

    }

    override fun getDC(): DataController {
        return mainDC
    }

    companion object {
        /**
         * novel item 默认页
         */
        const val ITEM_PAGE_DEFAULT = 1
        /**
         * Values of stopMore: idle, a request in flight, and no further pages.
         */
        const val TAG_DEFAULT = 0
        const val TAG_LOADING = 1
        const val TAG_NO_MORE = 2
        /**
         * 首页请求
         */
        const val REFRESH = 256
        /**
         * 分页请求
         */
        const val NEXT_PAGE = 0x000101
        /**
         * 无更多数据
         */
        const val NO_MORE_DATA = 0x000105
        /**
         * 请求返回的数据
         */
        const val NOVEL_DATA = 0x000103
        /**
         * 空数据
         */
        const val EMPTY_DATA = 0x00104
        /**
         * 请求跳转 Profile 页
         */
        const val REQUEST_PROFILE_PAGE = 0x00200
        /**
         * 请求跳转直播间
         */
        const val REQUEST_LIVE_PAGE = REQUEST_PROFILE_PAGE + 1
        /**
         * 请求跳转 H5
         */
        const val REQUEST_H5_PAGE = REQUEST_PROFILE_PAGE + 2


    }
}
