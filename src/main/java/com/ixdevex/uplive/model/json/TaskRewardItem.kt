package com.ixdevex.uplive.model.json

/**
 * Describes one task reward by type, value, id, name and icon; toString appends fields straight
 * after the default identity string.
 */
class TaskRewardItem {
    var taskId: Long = 0L
    var rewardType: Int = 0
    var rewardValue: Int = 0
    var rewardId: Int = 0
    var rewardName: String = ""
    var rewardIcon: String = ""
    override fun toString(): String {
        return "${super.toString()}taskId $taskId rewardType $rewardType rewardValue $rewardValue rewardId $rewardId rewardName $rewardName rewardIcon $rewardIcon"
    }
}
