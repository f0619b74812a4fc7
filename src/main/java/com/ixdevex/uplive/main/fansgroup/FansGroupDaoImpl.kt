/*
 * Sends each fan-group request through HttpRequests.sendRequest to its own endpoint and converts
 * the ResultResponse.Result reply for the listener with a ResponseHandler lambda. Five of the
 * eight methods unpack the protobuf Any in result.data into their response type, yielding null
 * when the payload holds another type or unpacking throws, in which case the exception is logged.
 * changeGroupInfo hands on only the result code, reportFansGroupTask maps the code to a task type,
 * and getFansGroupMembers passes the whole result unchanged.
 */
package com.ixdevex.uplive.main.fansgroup

import android.content.Context

import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo
import com.ixdevex.uplive.proto.fans.FansApiGroupCheckName
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskReport
import com.ixdevex.uplive.proto.fans.FansApiIMGroupMemberList
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo
import com.ixdevex.uplive.proto.fans.FansRcGroupTaskPage

import unnamed.ContextHolder
import unnamed.Logger6

class FansGroupDaoImpl(context: Context?) : ContextHolder(context), FansGroupDao {

    /**
     *    修改粉丝团信息
     */
    override fun changeGroupInfo(request: FansApiGroupChangeInfo.Request, listener: ResponseCallbacks.SuccessListener<ResultResponse.Code>, errorListener: ResponseCallbacks.ErrorListener) {
        // The listener gets only the reply's code, not its payload.
        HttpRequests.sendRequest(mContext, request, APIConfigs.modifyGroupInfo(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { it.code }, listener, errorListener)
    }

    override fun checkGroupName(request: FansApiGroupCheckName.Request, listener: ResponseCallbacks.SuccessListener<FansApiGroupCheckName.Response?>, errorListener: ResponseCallbacks.ErrorListener) {

        HttpRequests.sendRequest(mContext, request, APIConfigs.checkGroupName(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> {
            // Inside run the receiver is the payload while it is still the whole result, so both
            // it.data references read the same Any.
            it.data.run {
                try {
                    // is compares the Any's type URL with the response message type; a match is
                    // parsed by unpack, a mismatch yields null without parsing.
                    if (it.data.`is`(FansApiGroupCheckName.Response::class.java)) {
                        return@run it.data.unpack(FansApiGroupCheckName.Response::class.java)
                    } else {
                        return@run null
                    }
                } catch (e: Exception) {
                    Logger6.log(e)
                }
                // Reached only when the check or unpack threw, so a malformed payload also reaches
                // the listener as null.
                return@run null
            }
        }, listener, errorListener)
    }

    /**
     *  获取粉丝团 im 成员列表
     */
    override fun getFansGroupImMemberList(request: FansApiIMGroupMemberList.Request, listener: ResponseCallbacks.SuccessListener<FansApiIMGroupMemberList.Response>, errorListener: ResponseCallbacks.ErrorListener) {

        // Same check-then-unpack pattern as checkGroupName, here for the IM member list response.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFansGroupImMember(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            return@ResponseHandler result.data.run {
                try {
                    if (result.data.`is`(FansApiIMGroupMemberList.Response::class.java)) {
                        return@run result.data.unpack(FansApiIMGroupMemberList.Response::class.java)
                    } else {
                        return@run null
                    }
                } catch (e: Exception) {
                    Logger6.log(e)
                }
                return@run null
            }
        }, listener, errorListener)
    }

    /**
     *  粉丝团用户加入列表
     */
    override fun getFansGroupMemberList(request: FansApiGroupMemberList.Request, listener: ResponseCallbacks.SuccessListener<FansApiGroupMemberList.Response?>, errorListener: ResponseCallbacks.ErrorListener) {

        // Same pattern for the member join list; declared nullable, so a mismatched or unparsable
        // payload arrives as null.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFansGroupMemberList(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            return@ResponseHandler result.data.run {
                try {
                    if (result.data.`is`(FansApiGroupMemberList.Response::class.java)) {
                        return@run result.data.unpack(FansApiGroupMemberList.Response::class.java)
                    } else {
                        return@run null
                    }
                } catch (e: Exception) {
                    Logger6.log(e)
                }
                return@run null
            }
        }, listener, errorListener)
    }

    /**
     *   粉丝团 主播任务
     */
    override fun getFansGroupTaskHost(request: FansRcGroupTaskPage.Request, listener: ResponseCallbacks.SuccessListener<FansRcGroupTaskPage.Response>, errorListener: ResponseCallbacks.ErrorListener) {

        // The endpoint comes from the AppApiConfigs.fansRcGroupTaskPageUrl property instead of an
        // APIConfigs call; the payload is unpacked as FansRcGroupTaskPage.Response.
        HttpRequests.sendRequest(mContext, request, AppApiConfigs.fansRcGroupTaskPageUrl, ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            return@ResponseHandler result.data.run {
                try {
                    if (result.data.`is`(FansRcGroupTaskPage.Response::class.java)) {
                        return@run result.data.unpack(FansRcGroupTaskPage.Response::class.java)
                    } else {
                        return@run null
                    }
                } catch (e: Exception) {
                    Logger6.log(e)
                }
                return@run null
            }
        }, listener, errorListener)
    }

    /**
     *   粉丝团 用户任务信息
     */
    override fun getFansGroupTaskInfo(request: FansApiGroupTaskPage.Request
                                      , listener: ResponseCallbacks.SuccessListener<FansApiGroupTaskPage.Response>
                                      , errorListener: ResponseCallbacks.ErrorListener) {

        // Same unpack pattern for the user's task page, with FansApiGroupTaskPage.Response as the
        // expected type.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFansGroupTask(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->

            return@ResponseHandler result.data.run {
                try {
                    if (result.data.`is`(FansApiGroupTaskPage.Response::class.java)) {
                        return@run result.data.unpack(FansApiGroupTaskPage.Response::class.java)
                    } else {
                        return@run null
                    }
                } catch (e: Exception) {
                    Logger6.log(e)
                }
                return@run null
            }
        }, listener, errorListener)
    }

    /**
     * 粉丝团  任务上报
     */
    override fun reportFansGroupTask(request: FansApiGroupTaskReport.Request
                                     , listener: ResponseCallbacks.SuccessListener<FansGroupTaskInfo.GroupTaskInfo.Type>,
                                     errorListener: ResponseCallbacks.ErrorListener) {

        // Echoes the reported task type back on SC_SUCCESS and gives NONE on any other code; for
        // example a successful report of a given type returns that same type, so the listener can
        // tell which task succeeded.
        HttpRequests.sendRequest(mContext, request, APIConfigs.reportFansGroupTask(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { result ->
            return@ResponseHandler if (result.code == ResultResponse.Code.SC_SUCCESS) request.type else FansGroupTaskInfo.GroupTaskInfo.Type.NONE
        }, listener, errorListener)
    }

    /**
     * 粉丝团成员
     */
    override fun getFansGroupMembers(request: FansApiGroupMemberPage.Request, listener: ResponseCallbacks.SuccessListener<ResultResponse.Result>,
                                     errorListener: ResponseCallbacks.ErrorListener) {

        // The handler returns the result unchanged, so the listener must read the code and unpack
        // the data itself.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFansGroupMember(), ResponseCallbacks.ResponseHandler<ResultResponse.Result> { it }, listener, errorListener)
    }
}
