/*
 * Wraps a recharge quest request together with a showDialog flag.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.proto.ActivityRechargeQuestInfo

class RewardInfoListRequest(var request: ActivityRechargeQuestInfo.Request, var showDialog: Boolean)
