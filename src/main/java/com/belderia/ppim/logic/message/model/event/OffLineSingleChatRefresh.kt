/*
 * Event carrying a user id and an optional list of chat models.
 */
package com.belderia.ppim.logic.message.model.event

import com.belderia.ppim.logic.message.model.BaseChatModel

class OffLineSingleChatRefresh<T>(
    var uid: Long,
    var models: List<T>? = null
) where T : BaseChatModel
