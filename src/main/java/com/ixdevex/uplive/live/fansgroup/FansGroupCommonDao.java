/*
 * Declares four fans-group operations: changing group info, paging members, fetching task info and
 * reporting a task. Each one takes a request body and returns nothing, so results reach the caller
 * only through the success or error listener passed with it.
 */
package com.ixdevex.uplive.live.fansgroup;

import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupChangeInfo;
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage;
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskReport;

import org.jetbrains.annotations.NotNull;

public interface FansGroupCommonDao {
  /**
   * Success delivers only a ResultResponse.Code, so the caller gets no updated group data back.
   */
  void changeGroupInfo(@NotNull FansApiGroupChangeInfo.Request body,
      @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener,
      @NotNull ResponseCallbacks.ErrorListener errorListener);

  /**
   * The member page arrives as a generic ResultResponse.Result, whereas the task-info call gets
   * its own typed Response.
   */
  void getFansGroupMembers(@NotNull FansApiGroupMemberPage.Request body,
      @NotNull ResponseCallbacks.SuccessListener<ResultResponse.Result> successListener,
      @NotNull ResponseCallbacks.ErrorListener errorListener);

  void getFansGroupTaskInfo(@NotNull FansApiGroupTaskPage.Request body,
      @NotNull ResponseCallbacks.SuccessListener<FansApiGroupTaskPage.Response> onSuccess,
      @NotNull ResponseCallbacks.ErrorListener errorListener);

  /**
   * Success delivers a FansGroupTaskResponse, whose type field may be null.
   */
  void reportFansGroupTask(@NotNull FansApiGroupTaskReport.Request body,
      @NotNull ResponseCallbacks.SuccessListener<FansGroupTaskResponse> successListener,
      @NotNull ResponseCallbacks.ErrorListener errorListener);
}
