/*
 * Holds popup response fields, defaulting to the activity type, zero counts and empty strings.
 */
package com.ixdevex.uplive.main.livelist.entertainment

import com.ixdevex.uplive.model.ResponseBaseModel

class EntPopupModel : ResponseBaseModel() {
    var type: EntPopupType = EntPopupType.ENT_POPUP_ACTIVITY
    var canReceive = 0
    var silverCoins = 0
    var dialogImage: String = ""
    var jumpUrl: String = ""
    var floatImage: String = ""
}
