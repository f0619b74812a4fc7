/*
 * Drives the up-square feed list by turning handler messages into work: page loads go to a
 * DynamicPresenter, detail loads to feedEngine, and pushed feeds or list responses go to an
 * UpSquareDC that serves as both dc and mainDC. Callers such as getFeedDetail post messages, so
 * the work runs when the handler processes them. ReferenceUtil.retain in init is paired with
 * recycle in onDestroy.
 */
package com.ixdevex.uplive.main.focussquare.square

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.main.focussquare.base.BaseSquareManager
import org.greenrobot.eventbus.ThreadMode
import unnamed.DynamicPresenter
import unnamed.FeedListModel
import unnamed.BlockAddOrRemoveEvent
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.DataController
import unnamed.Subscribe

class UpSquareManager(fragment: BaseFragment, inflater: LayoutInflater, parent: ViewGroup?) : BaseSquareManager(fragment, inflater, parent) {

    private var engine = DynamicPresenter(this)

    init {
        // Both fields point at one UpSquareDC, so getDC and the casts below all reach the same
        // controller.
        dc = UpSquareDC(this, inflater, parent)
        mainDC = dc
        ReferenceUtil.retain(this)
    }

    override fun handleMessage(msg: Message) {
        // The base handling runs first; each branch then checks the payload type and ignores a
        // message whose obj has the wrong type.
        super.handleMessage(msg)
        when (msg.what) {
            // Load a page of the square list
            30 -> {
                val offset = msg.obj

                if (offset is Int) {
                    engine.loadSquareList(offset)
                }
            }

            // Load the detail of one feed
            10150 -> {
                val obj = msg.obj

                if (obj is Long) {
                    feedEngine.loadDetail(obj, true)
                }
            }

            // A pushed feed goes to the top of the list
            10160 -> {
                val feedDetailModel = msg.obj

                // Copying the mutable property to a local lets the is-check below smart-cast it.
                val dc = dc

                if (feedDetailModel is FeedDetailModel && dc is UpSquareDC) {

                    dc.addPushFeedToFirst(feedDetailModel)
                }
            }

            // Feed list response
            31 -> {
                if (msg.obj is FeedListModel) {
                    val data = (msg.obj as FeedListModel).items
                    // Items pass through addDefaultImageIfNeed before reaching setSquareData.
                    dc.setSquareData(addDefaultImageIfNeed(data))
                }
            }

            else -> {

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    /**
     * Delivered on the main thread; unlike the 10160 branch, the cast is unchecked and relies on
     * dc still being the UpSquareDC set in init.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: BlockAddOrRemoveEvent) {
        Logger6.d("BASE_SQUARE_DC", "BlockAddOrRemoveEvent UpSquareManager 需要刷新列表---->")
        (dc as UpSquareDC).dealRefresh()
    }

    override fun getDC(): DataController {
        return mainDC
    }

    /**
     * Posts message 10150 with the id, so the detail load runs later inside handleMessage rather
     * than on the caller's stack.
     */
    fun getFeedDetail(id : Long){
        sendMessage(obtainMessage(10150, id))
    }
}
