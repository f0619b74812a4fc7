/*
 * Holds a share-reward request, optional video and cover URLs, and a reward result that can be
 * filled in later.
 */
package com.ixdevex.uplive.live.capture

import com.ixdevex.uplive.live.model.ShareRewardModel
import com.ixdevex.uplive.proto.UserShareReward

data class CaptureShareModel(
    val request: UserShareReward.Request,
    val videoUrl : String?=null,
    val coverUrl : String?=null,
    var rewards: ShareRewardModel? = null
) {
    /**
     * Leaves out rewards, so logged output shows only the request and the two URLs.
     */
    override fun toString(): String {
        return "request $request \n" +
                "videoUrl $videoUrl \n" +
                "coverUrl $coverUrl "
    }
}
