package com.ixdevex.uplive.profile.event

import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper

/**
 * 收到用户交互消息--用户经验通知
 **/
class VipExpEvent(var message: IMMessageWrapper)
