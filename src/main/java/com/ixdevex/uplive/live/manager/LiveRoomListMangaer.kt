/*
 * Hosts the live room list. It builds a LiveRoomListDC inside the given container and passes
 * next-page request and response messages between LiveRoomListEngine and that controller. It also
 * runs a repeating task that reports watch time. The task starts when the manager is built, pauses
 * when a RoomStatusEvent reports a closed room, resumes on an open one, and stops for good in
 * onDestroy. On each run, UserSession.sessionReady and TaskReportManager.watchLiveComplete decide
 * whether the task reports or waits.
 */
package com.ixdevex.uplive.live.manager

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.live.dc.LiveRoomListDC
import com.ixdevex.uplive.live.engine.LiveRoomListEngine
import com.ixdevex.uplive.live.model.RoomPageResponse
import com.ixdevex.uplive.live.model.RoomStatusEvent
import com.ixdevex.uplive.live.taskcenter.dao.TaskReportDaoImpl
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.RoomPageInfo
import com.ixdevex.uplive.proto.ResultResponse
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.DataController
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.TaskReportManager
import unnamed.TimeUtils2
import unnamed.UserSession

class LiveRoomListMangaer(group: ViewGroup?, activity: BaseActivity, var savedInstanceState: Bundle?) : BaseView(activity) {
    /**
     * This throws when the manager was built with a null group, because liveRoomListDC is then
     * never created.
     */
    override fun getDC(): DataController {
        return liveRoomListDC!!
    }

    override fun onFinish() {
        liveRoomListDC?.onFinish()
    }


    private var watchTimeTaskRunable: Runnable? = null

    private var familyDao: TaskReportDaoImpl? = TaskReportDaoImpl()

    private val engine = LiveRoomListEngine(this)

    var liveRoomListDC: LiveRoomListDC? = null

    init {
        // Without a container there is nothing to inflate into, so the activity is closed and no
        // controller or timer is set up.
        if (group == null) {
            activity.finish()
        } else {
            val inflater = LayoutInflater.from(activity)
            this.liveRoomListDC = LiveRoomListDC(group, this, inflater, null, savedInstanceState)

            mainDC = liveRoomListDC
            reportLiveWatchTime()
            ReferenceUtil.retain(this)
        }
    }

    private fun destroyTimerTask() {
        Logger6.debug(TAG, "destroyTimerTask.family.task")
        watchTimeTaskRunable?.let {
            removeCallbacks(it)
        }
        watchTimeTaskRunable = null
        // Clearing the dao also makes the runnable skip the family task request if it runs again.
        familyDao = null
    }

    private fun reportLiveWatchTime() {
        if (null == watchTimeTaskRunable) {
            // The runnable is built once and reused, so removeCallbacks can find the same
            // instance. When both flags are set, it clears them and reschedules itself with
            // postAtTime at the time returned by getTimeAfterNextHour(300). Otherwise it reports
            // watch time, requests family task report type 2 and runs again 60000 ms later.
            watchTimeTaskRunable = Runnable {
                if (UserSession.sessionReady && TaskReportManager.watchLiveComplete) {
                    UserSession.sessionReady = false
                    TaskReportManager.watchLiveComplete = false
                    watchTimeTaskRunable?.let {
                        postAtTime(it, TimeUtils2.getTimeAfterNextHour(300))
                    }
                } else {
                    TaskReportManager.getInstance().reportWatchLive(context)
                    familyDao?.requestReportTask(context, 2) { model ->
                        if (model?.code == ResultResponse.Code.FAMILY_TASK_REPORT_FINISH_TODAY) {
                            // Either result code marks the session ready, so the next run takes
                            // the waiting branch if watchLiveComplete is also set.
                            UserSession.sessionReady = true
                        } else if (model?.code == ResultResponse.Code.FAMILY_ADD_LOST) {
                            UserSession.sessionReady = true
                        }
                    }
                    watchTimeTaskRunable?.let {
                        postDelayed(it, 60000) //每1分钟周期刷新时段task
                    }
                }
            }
        }

        //开始轮训执行task
        watchTimeTaskRunable?.let {
            // Removing the runnable first stops repeated calls, such as several open events in a
            // row, from queuing it more than once.
            removeCallbacks(it)
            postDelayed(it, 60000)
        }
    }

    /**
     * Unlike destroyTimerTask, this keeps the runnable and the dao, so reportLiveWatchTime can
     * resume the same task later.
     */
    private fun stopLiveWatch() {
        watchTimeTaskRunable?.let {
            removeCallbacks(it)
        }
        Logger6.debug(TAG, "stopLiveWatch ")
    }

    override fun handleMessage(msg: Message) {
        if (msg.what == REQUEST_NEXT_PAGE) {
            // msg.obj must be a RoomPageInfo here, while the response branch also accepts a null
            // RoomPageResponse.
            engine.requestNextPage(msg.obj as RoomPageInfo)
        } else if (msg.what == REQUEST_NEXT_PAGE_RESPONSE) {
            liveRoomListDC?.onNextPageResponse(msg.obj as RoomPageResponse?)
        }
    }

    val TAG : String = LiveRoomListMangaer::class.java.simpleName

    override fun onDestroy() {
        super.onDestroy()
        destroyTimerTask()
        ReferenceUtil.recycle(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomStatusEvent) {
        if (event.isOpen) {
            reportLiveWatchTime()
        } else {
            stopLiveWatch()
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        liveRoomListDC?.onSaveInstanceState(outState)
    }


    fun getCurrentLiveListModel(): LiveListModel? {
        return liveRoomListDC?.getCurrentLiveListModel()
    }

    companion object {
        const val REQUEST_NEXT_PAGE = 1

        const val REQUEST_NEXT_PAGE_RESPONSE = 2
    }
}
