/*
 * Drives the novel live list through handler messages. REFRESH and NEXT_PAGE ask NovelEngine for a
 * page, and NOVEL_DATA feeds that page into models. Page 1 then triggers a preview request, whose
 * result is merged at the front of the same list before NovelDC is updated. currentPage and
 * stopMore are shared across these messages and gate paging, so a further page is requested only
 * while no load is pending and more data is expected.
 */
package com.ixdevex.uplive.main.livelist.novel

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.main.livelist.novel.detail.NovelPreviewDetailManager
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.DataController
import unnamed.Logger6

class NovelManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : NovelPreviewDetailManager(f, inflater, group) {

    companion object {
        /**
         * Values of stopMore; NEXT_PAGE only proceeds while it is TAG_DEFAULT.
         */
        const val TAG_DEFAULT = 0

        const val TAG_LOADING = 1

        const val TAG_NO_MORE = 2

        const val REFRESH = 4096

        const val NEXT_PAGE = 4097

        const val NOVEL_DATA = 4098

        const val ITEM_PAGE_DEFAULT = 1

        const val NOVEL_TAG = "NOVEL_TAG"

        const val NOVEL_PREVIEW_REFRESH = 0x106

        const val NOVEL_PREVIEW_DATA = 0x107

        const val NOVEL_PREVIEW_DATA_ERROR = 0x108

        const val EMPTY_DATA = 4100

        const val NO_MORE_DATA = 4101
    }

    var stopMore = TAG_DEFAULT

    private var currentPage = ITEM_PAGE_DEFAULT

    private var models: MutableList<LiveListModel> = mutableListOf()

    private var dc: NovelDC? = null

    private var engine: NovelEngine? = null

    init {
        dc = NovelDC(this, inflater, group)
        engine = NovelEngine(this)
        setMainDC(dc)
    }

    /**
     * Inserts in reverse so the final order is header item (viewType 4096), preview entries, then
     * the viewType 8193 item, all ahead of what was there: models [A, B] with data [p1, p2]
     * becomes [header, p1, p2, item, A, B].
     */
    private fun addNovelPreview(data: MutableList<LiveListModel>) {
        val item = LiveListModel().apply {
            viewType = 8193
        }
        models.add(0, item)
        models.addAll(0, data)
        val headerItem = LiveListModel().apply {
            viewType = 4096
        }
        models.add(0, headerItem)
    }

    /**
     * Preview data is inserted only if models is empty or does not already start with a viewType
     * 4096 item, so a later preview result leaves an existing block as it is. An empty preview
     * result discards every loaded item and leaves a single viewType 16388 model.
     */
    private fun setResponseDatas(data: MutableList<LiveListModel>, isPreview: Boolean = false) {
        if (CommonUtils.isListNotEmpty(data)) {
            if (!isPreview) {
                if (currentPage == ITEM_PAGE_DEFAULT) {
                    models.clear()
                }
                models.addAll(data)
                if (currentPage == ITEM_PAGE_DEFAULT) {
                    // Page 1 is not sent to dc here; it reaches dc only when NOVEL_PREVIEW_DATA or
                    // NOVEL_PREVIEW_DATA_ERROR is handled.
                    sendEmptyMessage(NOVEL_PREVIEW_REFRESH)
                } else {
                    dc?.updateData(models)
                }
            } else {
                when {
                    CommonUtils.isListEmpty(models) -> addNovelPreview(data)
                    models[0].viewType != 4096 -> addNovelPreview(data)
                }
                dc?.updateData(models)
            }
        } else {
            if (isPreview) {
                models.clear()
                val model = LiveListModel()
                model.viewType = 16388
                models.add(0, model)
                dc?.updateData(models)
            } else {
                dc?.stopRequesting()
            }
        }
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                EMPTY_DATA -> {
                    setResponseDatas(mutableListOf(), true)
                    sendEmptyMessage(NOVEL_PREVIEW_REFRESH)
                }
                NO_MORE_DATA -> {
                    stopMore = TAG_NO_MORE
                    // NEXT_PAGE increments before fetching, so an empty page steps back to the
                    // last loaded one, for example from 3 to 2. stopMore stays TAG_NO_MORE until a
                    // REFRESH.
                    --currentPage
                }
                10000 -> dc?.stopRequesting(10000)
                10107 -> dc?.jumpWatch(msg.obj as LiveListModel)
                NOVEL_PREVIEW_REFRESH -> engine?.getNovelPreviewList()
                NOVEL_PREVIEW_DATA -> setResponseDatas(msg.obj as MutableList<LiveListModel>, true)
                NOVEL_PREVIEW_DATA_ERROR -> dc?.updateData(models)
                // Queued copies of the same request are removed first, so a burst of messages
                // yields one fetch. A NEXT_PAGE is dropped while a load is running or after
                // NO_MORE_DATA.
                REFRESH, NEXT_PAGE -> {
                    if (msg.what == REFRESH) {
                        stopMore = TAG_DEFAULT
                        removeMessages(REFRESH)
                        currentPage = ITEM_PAGE_DEFAULT
                    } else {
                        removeMessages(NEXT_PAGE)
                        if (stopMore != TAG_DEFAULT) {
                            return
                        } else {
                            currentPage++
                        }
                    }
                    engine?.getNovelDatas(currentPage)
                    // Set after the request, so further NEXT_PAGE messages are ignored until
                    // NOVEL_DATA resets it.
                    stopMore = TAG_LOADING
                }
                NOVEL_DATA -> {
                    stopMore = TAG_DEFAULT
                    setResponseDatas(msg.obj as MutableList<LiveListModel>)
                }
                else -> super.handleMessage(msg)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun getDC(): DataController {
        return mainDC
    }
}
