package com.ixdevex.uplive.model.json

/**
 * How an official account's notice is shown (the JSON in the message's str2): whether it is a
 * notice to pop up, and for how many hours after it arrives (0 or less: no end).
 */
class OfficialNoticeShowInfoModel {
    var isOANotice: Boolean = false
    var oANoticeDuration: Long = 0L
}
