/*
 * Holds a list of member models plus one separate, nullable current-member entry.
 */
package com.ixdevex.uplive.live.balloon.model

class BalloonBallRankModel {
    var curMemberModel: BalloonMemberModel? = null
    var memberModels: ArrayList<BalloonMemberModel> = ArrayList()
}
