/*
 * Wraps one ChatModel instance as its only payload.
 */
package com.ixdevex.uplive.model.event

import com.belderia.ppim.logic.message.model.ChatModel

class LuckUserEvent(var model:ChatModel)//被·转的人
