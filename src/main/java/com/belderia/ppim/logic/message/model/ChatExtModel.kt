/*
 * Plain holder of a message's id, version number and risk type.
 */
package com.belderia.ppim.logic.message.model

class ChatExtModel {

    /**
     * 消息id
     */
    var msgId: String = ""

    /**
     * 消息版本号
     */
    var msgVersion: Long = 0

    /**
     * 风险类型
     */
    var riskType: Int = 0
}
