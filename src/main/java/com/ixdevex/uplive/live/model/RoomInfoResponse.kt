/*
 * Carries a room info protobuf response plus room flags and models. getBoxData converts the
 * response's treasure box into an AnniversaryProgressMsg. It copies the scalar fields directly and
 * wraps each proto list entry in an AnniversaryBox or ActivatedBox. It returns null when there is
 * no response or no treasure box.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.live.model.json.ActivatedBox
import com.ixdevex.uplive.live.model.json.AnniversaryBox
import com.ixdevex.uplive.live.model.json.AnniversaryProgressMsg
import com.ixdevex.uplive.live.model.json.LiveStackCakeModel
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.RoomNormalInfoGet

class RoomInfoResponse : ResponseBaseModel() {
    //房间信息
    var response: RoomNormalInfoGet.Response? = null

    //允不允许真心话大冒险
    var allowTruthAndDareFlag = false

    var gameInfo: String? = null

    var isShowAmateurGift = false

    var stackCakeModel: LiveStackCakeModel? = null

    fun getBoxData(): AnniversaryProgressMsg? {
        // Null when either response or its treasureBox is missing, which makes getBoxData return
        // null.
        val treasureBox = response?.treasureBox
        if (treasureBox != null) {
            val msg = AnniversaryProgressMsg()
            msg.progress = treasureBox.progress
            msg.treasureBoxId = treasureBox.treasureBoxId
            treasureBox.let {
                // A missing list leaves treasureBoxReady at whatever AnniversaryProgressMsg
                // initialises it to; an empty list yields an empty ArrayList.
                if (it.treasureBoxList != null) {
                    val list = ArrayList<AnniversaryBox>()
                    it.treasureBoxList.forEach {
                        list.add(AnniversaryBox(it))
                    }
                    msg.treasureBoxReady = list
                }
                msg.diamond = it.diamond
                msg.level = it.level
                msg.fullCount = it.fullCount
                msg.status = it.status
                msg.remainderCriticalTime = it.remainderCriticalTime
                // Same rule as above: activatedBox is set only when the proto list is present.
                if (it.activatedBoxList != null) {
                    val list = ArrayList<ActivatedBox>()
                    it.activatedBoxList.forEach {
                        list.add(ActivatedBox(it))
                    }
                    msg.activatedBox = list
                }
            }
            return msg
        }
        return null
    }

    /**
     * stackCakeModel and roomId are not included in this text.
     */
    override fun toString(): String {
        return "RoomInfoResponse(response = " + response + " ," + "allowTruthAndDareFlag = " + allowTruthAndDareFlag + " " +
                ",gameInfo = " + gameInfo + " ,isShowAmateurGift = " + isShowAmateurGift + ")"
    }


    /**
     * Stays 0 until a caller assigns the room id.
     */
    var roomId: Long = 0L

}
