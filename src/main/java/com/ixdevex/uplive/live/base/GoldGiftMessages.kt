/*
 * Expands one gift message with a gold-gift JSON extension into one display message per receiving
 * user. processingGoldGiftMessages parses the extension and picks a localized hint template. For
 * each user it calls rebuildLiveMsgModel to make a type-60 LiveMsgModel with its own GiftMsgModel,
 * then fills the _name_ and _count_ placeholders in the hint. Any exception is logged, and the
 * messages built so far are returned.
 */
package com.ixdevex.uplive.live.base

import android.text.TextUtils

import com.ixdevex.garuda.chatroom.proto.ConnectorUser
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.model.GiftMsgModel
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.json.GoldGiftMsgModel

import unnamed.DebugConfig2
import unnamed.JsonUtils
import unnamed.Logger6

object GoldGiftMessages {

    @JvmStatic
    fun processingGoldGiftMessages(msg: LiveMsgModel): List<LiveMsgModel> {
        val goldGiftMsgList = mutableListOf<LiveMsgModel>()
        try {
            val message = msg.message
            // The cast throws for any other message type, and the catch below then returns an
            // empty list.
            val extJson = (message as ConnectorUser.UserGift).extJson
            // A null or empty extension yields an empty list.
            if (!TextUtils.isEmpty(extJson)) {
                val lang = AppConfig.defaultLanguage
                val goldGiftMsgModel = JsonUtils.fromJson(extJson, GoldGiftMsgModel::class.java)
                if (goldGiftMsgModel != null) {
                    // Debug mode reads the content map; otherwise the upliveContent map is used.
                    val goldGiftMap = if (DebugConfig2.isDebugMode()) goldGiftMsgModel.content else goldGiftMsgModel.upliveContent
                    var goldGiftHint = goldGiftMap?.get(lang) as String?
                    if (TextUtils.isEmpty(goldGiftHint)){
                        goldGiftHint = goldGiftMap?.get("en-US") as String?
                    }
                    Logger6.d("GoldGift", "processing gold gift goldGiftHint : $goldGiftHint")
                    val users = goldGiftMsgModel.users
                    if (goldGiftHint != null && users != null) {
                        users.forEach {
                            val receiveUid = it.rid
                            val receiveUserName = it.name
                            val comboTimes = goldGiftMsgModel.comboTimes
                            val giftAmount = goldGiftMsgModel.amount
                            // Example: amount 10 and comboTimes 3 give a shown count of 30, so
                            // "_name_ sent _count_" becomes "X sent 30" for a receiver named X.
                            val showAmount = giftAmount * comboTimes
                            val processedMsg = rebuildLiveMsgModel(msg, giftAmount, comboTimes, receiveUid, receiveUserName)
                            processedMsg.goldGiftHint = goldGiftHint.replace("_name_", receiveUserName).replace("_count_", showAmount.toString())
                            goldGiftMsgList.add(processedMsg)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // errors are logged; the messages built so far are returned
            Logger6.d("GoldGift", "processing gold gift failed : ${android.util.Log.getStackTraceString(e)}")
        }
        return goldGiftMsgList
    }

    /**
     * Copies the sender-side fields from the original UserGift and points the gift at a single
     * receiver, with isSendToAuthor set to false and numContinuous set to comboTimes. If the
     * message is not a UserGift, the returned model carries no gift data.
     */
    private fun rebuildLiveMsgModel(lm: LiveMsgModel, giftAmount: Int, comboTimes: Int, receiveUid: Long, receiveUserName: String): LiveMsgModel {
        val msg = LiveMsgModel(60)
        val message = lm.message
        if (message is ConnectorUser.UserGift) {
            msg.gMessage = lm.gMessage
            msg.setServerMsg(lm.isServerMsg)
            val giftMsg = GiftMsgModel(message.sendGiftAmount,
                    comboTimes, giftAmount, message.isContinuous, message.giftId.toLong(), message.sendGiftId, message.biggerRatio)
            giftMsg.isSendToAuthor = false
            giftMsg.receiveGiftUserName = receiveUserName
            giftMsg.giftReceiveUid = receiveUid
            giftMsg.giftType = message.giftType
            giftMsg.giftoAmount = message.giftoAmount
            giftMsg.numContinuous = comboTimes
            msg.setGiftMsgModel(giftMsg)

        }
        return msg
    }
}
