/*
 * Declares a paged live-list fetch that delivers a LiveListResponse to the success listener, or
 * reports a failure to the error listener.
 */
package com.ixdevex.uplive.main.bclive.dao;

import com.ixdevex.uplive.net.ResponseCallbacks;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveListResponse;

public interface BCLiveListDao {

    void getBCLiveList(int page, int size,
                       @NotNull ResponseCallbacks.SuccessListener<LiveListResponse> successListener,
                       @NotNull ResponseCallbacks.ErrorListener error);
}
