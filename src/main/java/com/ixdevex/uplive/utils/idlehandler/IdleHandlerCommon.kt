/*
 * Runs queued Runnables in the calling thread's idle time. addTask enqueues, start registers the
 * handler on Looper.myQueue(), and each idle pass runs at most one task.
 */
package com.ixdevex.uplive.utils.idlehandler

import android.os.Looper
import android.os.MessageQueue
import java.util.LinkedList
import java.util.Queue
import unnamed.DebugConfig
import unnamed.Logger6 as Logger

abstract class IdleHandlerCommon : IIdleHandle {

    val delayTasks: Queue<Runnable?> = LinkedList()

    /**
     * =========================== 初始化以及销毁 ===========================
     */
    private val idleHandler: MessageQueue.IdleHandler = MessageQueue.IdleHandler {
        if (delayTasks.size > 0) {
            var runnable = delayTasks.poll()
            runnable?.run()
        }
        if (DebugConfig.isDebug()) {// 测试打印
            Logger.debug("主线程空闲")
        }
        // This Boolean is the handler's return value, and false makes MessageQueue unregister it.
        queueIdle()
    }

    override fun start() {
        Looper.myQueue().addIdleHandler(idleHandler)
    }

    override fun stop() {
        this.delayTasks.clear()
        // Pending tasks are also cleared here, so a later start begins with an empty queue.
        Looper.myQueue().removeIdleHandler(idleHandler)
    }

    /**
     * 空闲的时候是否还有任务需要执行
     */
    abstract fun queueIdle(): Boolean

    override fun addTask(runnable: Runnable?) {
        delayTasks.add(runnable)
    }
}
