/*
 * Bundles one recharge quest config with its hasReceived value, current amount and nullable PK
 * reward models.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.live.model.json.PkRewardModel
import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo

class RechargeInfo(
    var config: ActivityRechargeQuestInfo.QuestConfig,
    var hasReceived: Int,
    var pkRewardModels: List<PkRewardModel?>,
    var currentAmount: Int
)
