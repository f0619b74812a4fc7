package com.ixdevex.uplive.profile.giftmall.dc

import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentModel
import kotlinx.coroutines.launch

/**
 *设置礼物数据
 */
fun GiftRecords2DC.setGiftCurrentModel(giftCurrentModel:GiftCurrentModel?) = launch{
    // Only a non-null model with switchStatus 1 is applied; anything else leaves the current lists
    // and filter unchanged.
    if(giftCurrentModel != null && giftCurrentModel.switchStatus == 1){
        // A missing or empty list keeps the previous contents instead of clearing them.
        if (giftCurrentModel?.infos != null && giftCurrentModel!!.infos!!.size > 0) {
            giftCurrentInfoModels.clear()
            giftCurrentInfoModels.addAll(giftCurrentModel!!.infos!!)
        }
        if (giftCurrentModel?.giftRecordList != null && giftCurrentModel!!.giftRecordList!!.size > 0) {
            giftRecordModels.clear()
            giftRecordModels.addAll(giftCurrentModel.giftRecordList!!)
        }

        setGiftMallFilterModel()
    }
}
