package com.ixdevex.uplive.profile.giftmall.model

import com.ixdevex.uplive.model.ResponseBaseModel

/**
 * An anchor's gift wall: the gifts shown (infos) and the received-gift records. switchStatus 1
 * turns the wall on; the lists stay null when the server sent no entries.
 */
class GiftCurrentModel : ResponseBaseModel() {

    var switchStatus = 0

    var infos: MutableList<GiftCurrentInfoModel>? = null

    var giftRecordList: MutableList<GiftRecordModel>? = null
}
