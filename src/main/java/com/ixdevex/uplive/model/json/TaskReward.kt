package com.ixdevex.uplive.model.json

/**
 * Groups a task's id, name and reward items with expiry and type, defaulting expireTime to -1 and
 * taskType to 2.
 */
class TaskReward {
    var taskId: Long = 0
    var taskName: String = ""
    var taskRewardList: List<TaskRewardItem>? = null
    var expireTime: Long = -1
    var taskType: Int = 2

    override fun toString(): String {
        return "${super.toString()} taskId $taskId taskName $taskName taskRewardList $taskRewardList expireTime = $expireTime taskType = $taskType"
    }
}
