/*
 * Wraps a party history entry with a view type, an optional country name and live info; the
 * secondary constructor also sets liveInfo, which otherwise stays null.
 */
package com.ixdevex.uplive.main.model

import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.proto.RoomPartyIntoHistory

class PartyIntoHistorModel(var info: RoomPartyIntoHistory.PartyHistoryInfo? = null,
                           var viewType:Int? = 0){
    var countryName:String ? = null
    var liveInfo: LiveListModel? = null
    constructor(info: RoomPartyIntoHistory.PartyHistoryInfo?,
                viewType:Int?,
                liveDetailInfo: LiveListModel): this(info, viewType){
        this.liveInfo = liveDetailInfo
    }
}
