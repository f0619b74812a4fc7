/*
 * Turns fans-group UI actions into DAO requests and reports each outcome to the PageManager as a
 * message code, sometimes carrying the response object. Task-info requests are throttled per
 * anchor through requestTaskTimeMap, which keeps the last request time for each anchor.
 */
package com.ixdevex.uplive.live.fansgroup

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskReport
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo
import kotlin.math.absoluteValue
import unnamed.BaseEngine
import unnamed.Logger6
import unnamed.PageManager

open class FansGroupCommonEngine(manager: PageManager) : BaseEngine(manager) {

    private val fansGroupDao: FansGroupCommonDaoImpl = FansGroupCommonDaoImpl(manager.context)
    val requestTaskTimeMap = HashMap<Long, Long>()

    fun getFansGroupMembers(pageIndex: Int) {
        // Pages hold 20 members. The page index goes in arg1 of message 10000001, so the handler
        // knows which page arrived.
        fansGroupDao.getFansGroupMembers(FansApiGroupMemberPage.Request.newBuilder()
                .setPageNo(pageIndex).setPageSize(20).build(), SuccessListener {
            manager.sendMessage(
                    manager.obtainMessage(
                            10000001,
                            pageIndex,
                            0,
                            it))

        }, ErrorListener {
            sendMsgToManager(10000003)
        })
    }

    fun getFansGroupTask(anchorId: Long, callFrom: String) {
        //这里接口时间间隔至少300毫秒
        val lastRequestTime = requestTaskTimeMap[anchorId]
        if (requestTaskTimeMap.containsKey(anchorId)
                && (System.currentTimeMillis() - (lastRequestTime?:0L).toLong()).absoluteValue < 300) {
            return
        }
        // The time is stored before the request is sent, so a request that fails still blocks the
        // next 300 ms.
        requestTaskTimeMap[anchorId] = System.currentTimeMillis()
        Logger6.log("getFansGroupTask groupId = $anchorId ,callFrom = $callFrom this = $this")
        fansGroupDao.getFansGroupTaskInfo(FansApiGroupTaskPage.Request.newBuilder()
            .setAnchorId(anchorId)
            .build(), SuccessListener {
            sendMsgToManager(4106, it)

        }, ErrorListener {
            sendMsgToManager(4090)
        })
    }

    fun modifyGroupName(groupName: String) {
        fansGroupDao.changeGroupInfo(FansApiGroupChangeInfo.Request.newBuilder()
                .setChangeType(FansApiGroupChangeInfo.Request.ChangeType.NAME)
                .setGroupName(groupName)
                .build(),
            SuccessListener{
                sendMsgToManager(10000002, it)
            },
            ErrorListener{
                // Success and failure both use 10000002. The failure message carries no response
                // object.
                sendMsgToManager(10000002)
            })
    }

    fun reportFansGroupTask(anchorId: Long, taskType: FansGroupTaskInfo.GroupTaskInfo.Type, pkUuid: String?) {
        val builder = FansApiGroupTaskReport.Request.newBuilder().setAnchorId(anchorId).setType(taskType)
        // Protobuf builder setters reject null, so the PK id is set only when one is given.
        if (pkUuid != null) builder.setPkUUID(pkUuid)
        val request = builder.build()
        fansGroupDao.reportFansGroupTask(request, SuccessListener {
            sendMsgToManager(4107,
                it)}, ErrorListener{})
    }
}
