/*
 * Extends ResponseBaseModel with a popup list that starts empty rather than null.
 */
package com.ixdevex.uplive.model.mall

import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.model.db.PopupModel

class PopupModelResponse : ResponseBaseModel() {
    var popupModel: MutableList<PopupModel> = mutableListOf()
}
