/*
 * Makes a SquareDetailListDC both dc and mainDC and handles its paging messages. Message 0 sends a
 * DynamicList request through FeedListEngine with the controller's lastRid and uid. Message 1
 * appends a FeedListModel's items to the controller and advances its cursor.
 */
package com.ixdevex.uplive.main.focussquare.list

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import unnamed.FeedListModel
import com.ixdevex.uplive.main.focussquare.base.BaseSquareManager
import com.ixdevex.uplive.proto.DynamicList
import unnamed.FeedListEngine

class SquareDetailListManager(var f: BaseFragment, var inflater: LayoutInflater, var container: ViewGroup?) : BaseSquareManager(f, inflater, container) {

    private val engineFeedList = FeedListEngine(this, null)

    init {
        dc = SquareDetailListDC(this@SquareDetailListManager, inflater, container)
        mainDC = dc
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            0 -> {
                // lastRid is the paging cursor; uid goes out as vuid and is 0 unless the page came
                // from a profile.
                val request = DynamicList.Request.newBuilder().setLastRid((dc as SquareDetailListDC).lastRid)
                if (dc is SquareDetailListDC) {
                    request.vuid = (dc as SquareDetailListDC).uid
                }
                engineFeedList.requestDynamicList(request.build())
            }
            1 -> {
                // Message 1 carries the FeedListModel. Its list gets default images before
                // being appended.
                if (msg.obj is FeedListModel && dc is SquareDetailListDC) {
                    (dc as SquareDetailListDC).setSquareData(addDefaultImageIfNeed((msg.obj as FeedListModel).items))
                    // Only a positive lastTime moves the cursor; otherwise the next request reuses
                    // the previous lastRid.
                    if ((msg.obj as FeedListModel).lastTime > 0) {
                        (dc as SquareDetailListDC).lastRid = (msg.obj as FeedListModel).lastTime
                    }

                }
            }
        }
    }
}
