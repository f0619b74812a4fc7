/*
 * Cake-reward claim response extending ResponseBaseModel with a nullable reward model, a user
 * account value and an award cake id; toString prints all three.
 */
package com.ixdevex.uplive.live.model.json

import com.ixdevex.uplive.model.ResponseBaseModel

/**
 * 领取蛋糕play奖励
 */
class LiveCakeTakeResponse : ResponseBaseModel() {
    var cakeTakeModel: LiveCakeTakeModel? = null
    var userAccount: Long = 0
    var awardCakeId: String = ""

    override fun toString(): String {
        return "LiveCakeTakeResponse(awardCakeId='$awardCakeId', userAccount=$userAccount, cakeTakeModel=$cakeTakeModel)"
    }
}
