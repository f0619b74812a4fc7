/*
 * Drives a newcomer list screen by asking the engine for a page and turning the engine's reply
 * messages into list, empty or error states on its data controller. Construction starts the first
 * load.
 */
package com.ixdevex.uplive.main.newperson

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.BaseView
import unnamed.DataController
import unnamed.LiveListResponse
import unnamed.UserSession

class NewPersonManager constructor(f: BaseUpFragment, inflater: LayoutInflater, group: ViewGroup?, rankListType: Int) : BaseView(f, inflater, group) {

    private val mDC = NewPersonDC(this, inflater, group, rankListType)
    /**
     * Never changed here, so every load asks for page 1 with up to 100 rows.
     */
    private var mPage = 1
    private val mPageSize = 100
    /**
     * Read once at construction, so later session changes don't reach refreshData.
     */
    private var mCountryCode: String = UserSession.getCountryCode()
    private var mEngine: NewPersonEngine? = NewPersonEngine(this, rankListType)

    /**
     * Runs after the property initializers above; if placed before them, mEngine would still be
     * null and the first load would be skipped.
     */
    init {
        refreshData()
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // the list's pull to refresh
            102 -> refreshData()

            10107 -> {
                mDC.jumpWatch(msg.obj as LiveListModel)

            }

            10000 -> {
                mDC.setRefresh(false)
                mDC.setError()
            }

            NewPersonEngine.FEED_ROOKIE_LIST_SUCCESS -> {
                mDC.setRefresh(false)
                // Each reply clears the refresh indicator first, and a non-null object here must
                // be a LiveListResponse or the cast throws.
                msg.obj?.let {
                    val data = msg.obj as LiveListResponse
                    if (data.liveListModels != null && data.liveListModels!!.size > 0) {
                        mDC.getLiveListData(data.liveListModels!!)
                    } else {
                        //无数据
                        mDC.setNoData()
                    }
                } ?: run {
                    //失败
                    mDC.setError()
                }
            }

            NewPersonEngine.FEED_ROOKIE_LIST_ERROR -> {
                mDC.setRefresh(false)
                mDC.setError()
            }
        }
    }

    fun refreshData() {
        if (mEngine != null && mDC != null) {
            mDC.refresh = true
            mEngine?.getFeedRookieList(mPage, mPageSize, mCountryCode)
        }
    }

    override fun getDC(): DataController {
        return mDC
    }
}
