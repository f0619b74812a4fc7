/*
 * Mutable holder pairing an optional module game entry and database game record with progress,
 * previous progress, hot degree and index.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.model.db.LiveGameModel
import com.ixdevex.uplive.proto.FeedGameMergeList

class GameModuleInfoModel {
    var game: FeedGameMergeList.ModuleGameInfo? = null
    var progress:Int = -1
    var hotDegree: Int = 0
    var progressPre: Int = 0
    var gameIndex: String = ""
    var liveGameModel: LiveGameModel? = null
}
