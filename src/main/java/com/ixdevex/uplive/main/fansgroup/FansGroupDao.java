/*
 * Declares the network calls for fans group chats: member lists, IM member info, host and member
 * task pages, task progress reports, group info changes and group name checks. Each method takes a
 * request object and returns nothing, so its outcome arrives only through the SuccessListener or
 * the ErrorListener passed in, and all parameters are marked NotNull. The success payload is not
 * always the call's own Response type: getFansGroupMembers yields a ResultResponse.Result,
 * reportFansGroupTask yields a GroupTaskInfo.Type, and changeGroupInfo yields a
 * ResultResponse.Code.
 */
package com.ixdevex.uplive.main.fansgroup;

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo;
import com.ixdevex.uplive.proto.fans.FansApiGroupCheckName;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberList;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskReport;
import com.ixdevex.uplive.proto.fans.FansApiIMGroupMemberList;
import com.ixdevex.uplive.proto.fans.FansGroupTaskInfo;
import com.ixdevex.uplive.proto.fans.FansRcGroupTaskPage;

import org.jetbrains.annotations.NotNull;

/**
 * Callers must supply both listeners, because either one may be the only way a result or a failure
 * is reported; this interface does not say which listener fires or on what thread.
 */
public interface FansGroupDao {

    /** 获取私聊群列表 **/
    void getFansGroupMemberList(@NotNull FansApiGroupMemberList.Request request, @NotNull SuccessListener<FansApiGroupMemberList.Response> successListener, @NotNull ErrorListener errorListener);

    /** 获取私聊群的IM成员信息 **/
    void getFansGroupImMemberList(@NotNull FansApiIMGroupMemberList.Request request, @NotNull SuccessListener<FansApiIMGroupMemberList.Response> successListener, @NotNull ErrorListener errorListener);

    /** 获取私聊群任务 HOST认领任务 **/
    void getFansGroupTaskHost(@NotNull FansRcGroupTaskPage.Request request, @NotNull SuccessListener<FansRcGroupTaskPage.Response> successListener, @NotNull ErrorListener errorListener);

    /** 获取私聊群成员 **/
    void getFansGroupMembers(@NotNull FansApiGroupMemberPage.Request request, @NotNull SuccessListener<ResultResponse.Result> successListener, @NotNull ErrorListener errorListener);

    /** 获取私聊群任务信息 **/
    void getFansGroupTaskInfo(@NotNull FansApiGroupTaskPage.Request request, @NotNull SuccessListener<FansApiGroupTaskPage.Response> successListener, @NotNull ErrorListener errorListener);

    /** 上报任务进度 **/
    void reportFansGroupTask(@NotNull FansApiGroupTaskReport.Request request, @NotNull SuccessListener<FansGroupTaskInfo.GroupTaskInfo.Type> successListener, @NotNull ErrorListener errorListener);

    /** 修改私聊群基本信息 **/
    void changeGroupInfo(@NotNull FansApiGroupChangeInfo.Request request, @NotNull SuccessListener<ResultResponse.Code> successListener, @NotNull ErrorListener errorListener);

    /** 检查群名称是否可用 **/
    void checkGroupName(@NotNull FansApiGroupCheckName.Request request, @NotNull SuccessListener<FansApiGroupCheckName.Response> successListener, @NotNull ErrorListener errorListener);
}
