/*
 * Callback contract for loading the plain feed and the rookie feed. Each call takes a protobuf
 * Request and reports a LiveListResponse to the success listener or a failure to the error
 * listener.
 */
package com.ixdevex.uplive.main.newperson;

import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener;
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener;
import com.ixdevex.uplive.proto.feed.FeedPlainList;
import com.ixdevex.uplive.proto.feed.FeedRookieList;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveListResponse;

public interface NewPersonDao {

    void getFeedPlainList(@NotNull FeedPlainList.Request request, @NotNull SuccessListener<LiveListResponse> successListener,
                          @NotNull ErrorListener errorListener);

    void getFeedRookieList(@NotNull FeedRookieList.Request request, @NotNull SuccessListener<LiveListResponse> successListener,
                              @NotNull ErrorListener errorListener);
}
