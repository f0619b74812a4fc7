/*
 * Sends requests about a single feed post to the inherited `api` (a `DynamicFeedManager`). These
 * cover the post's detail, comments, likes, posting comments and replies, deletion, sharing and
 * reporting. Each public method builds a protobuf request and sends it asynchronously. Its
 * callbacks turn success, empty and failed outcomes into separate `Message` codes or toasts on the
 * view. Comment and reply posting share one path: the `canSendComment` gate, then
 * `fillCommentTarget`, the content and current-user builders, and optional reply-user info. On
 * success the same builders are reused to assemble a local comment, so the view can show it
 * without reloading.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.belderia.ppim.logic.R;
import com.ixdevex.uplive.feed.model.FeedCommentModel;
import com.ixdevex.uplive.feed.model.FeedDetailModel;
import com.ixdevex.uplive.feed.model.FeedLikeModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicClickLike;
import com.ixdevex.uplive.proto.DynamicCommentList;
import com.ixdevex.uplive.proto.DynamicCommentOuterClass;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicDetail;
import com.ixdevex.uplive.proto.DynamicLikeList;
import com.ixdevex.uplive.proto.DynamicNewCommentList;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.List;

public class FeedDetailsEngine extends DynamicPresenter {
    /**
     * Every callback posts to this view. `Message.obtain` uses it as the message target, so it
     * must be a `Handler`. The same object is also handed to the parent presenter.
     */
    public BaseView handler;

    public FeedDetailsEngine(BaseView handler) {
        super(handler);
        this.handler = handler;
    }

    /**
     * 加载评论列表
     */
    public void loadComments(long rid, final long dynamicId) {
        // `rid` is always sent. `dynamicId` is set only when it is positive, so 0 or a negative
        // value leaves the field unset in the request.
        DynamicCommentList.Request.Builder request = DynamicCommentList.Request.newBuilder()
                .setRid(rid);
        if (dynamicId > 0) {
            request.setDynamicId(dynamicId);
        }
        api.getComments(request.build(), new ResponseCallbacks.SuccessListener<List<FeedCommentModel>>() {
            @Override
            public void onResponse(List<FeedCommentModel> response) {
                if (response != null) {
                    // A non-null list posts code 6 even when it is empty. Only a null list or a
                    // network error posts 7.
                    handler.sendMessage(Message.obtain(handler, 6, response));
                } else {
                    handler.sendEmptyMessage(7);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                handler.sendEmptyMessage(7);
            }
        });
    }

    /**
     * 加载评论列表
     */
    public void loadNewComments(long rid, long cursor, long commentId, boolean isRefresh) {
        // `cursor` is set only when positive, so a first-page call passes 0 and leaves it unset.
        DynamicNewCommentList.Request.Builder builder = DynamicNewCommentList.Request.newBuilder().setRid(rid);
        if (cursor > 0) {
            builder.setCursor(cursor);
        }

        // A zero `commentId` falls back to `rid`, e.g. `rid` 42 with `commentId` 0 sends
        // `commentId` 42.
        if (commentId != 0) {
            builder.setCommentId(commentId);
        } else {
            builder.setCommentId(rid);
        }

        // Both callbacks keep `isRefresh`, so refresh and paging results reach the view under
        // different message codes.
        api.getNewComments(builder.build(), response -> sendCommentList(isRefresh, response), error -> sendCommentError(isRefresh, error));
    }

    /**
     * Refresh results post 10130 with the list, or 10140 when the list is null. Paging results
     * post 6 with the list, or 7 when it is null. These paging codes are the same ones
     * `loadComments` uses.
     */
    private void sendCommentList(boolean isRefresh, List response) {
        if (response != null) {
            if (isRefresh) {
                handler.sendMessage(Message.obtain(handler, 10130, response));
            } else {
                handler.sendMessage(Message.obtain(handler, 6, response));
            }
        } else {
            if (isRefresh) {
                handler.sendEmptyMessage(10140);
            } else {
                handler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * A network error uses the same failure code as a null response, so the view handles both
     * alike.
     */
    private void sendCommentError(boolean isRefresh, Object error) {
        if (isRefresh) {
            handler.sendEmptyMessage(10140);
        } else {
            handler.sendEmptyMessage(7);
        }
    }

    /**
     * 点赞动态
     *
     * @param rootId 如果是动态详情为0，如果是评论为评论的ID
     */
    public void likeDynamic(FeedInfoModel feed, long rootId) {
        // The `ab` value comes from the feed's `getM1()`. `rootId` 0 means the like targets the
        // post itself, while a nonzero `rootId` targets the comment with that id.
        DynamicClickLike.Request.Builder request = DynamicClickLike.Request.newBuilder()
                .setRid(feed.getRid())
                .setAb(feed.getM1());
        // `rootId` is added only when nonzero, so a like on the post sends no root id at all.
        if (rootId != 0) {
            request.setRootId(rootId);
        }
        api.likeFeed(request.build(), new ResponseCallbacks.SuccessListener<DynamicClickLikeResponse>() {
            @Override
            public void onResponse(DynamicClickLikeResponse response) {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // Only a successful like on the post (`rootId` 0) posts 18 and refreshes the
                    // like list. A successful like with a nonzero `rootId` posts nothing.
                    if (rootId == 0) {
                        //详情点赞
                        handler.sendMessage(Message.obtain(handler, 18, response));
                        loadLikeList(feed.getRid());
                    }
                } else {
                    // A null response or any code other than `SC_SUCCESS` posts 19 without a
                    // toast. A network error shows a toast and then posts 19.
                    handler.sendEmptyMessage(19);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                handler.showToastSys(R.string.net_error);
                handler.sendEmptyMessage(19);
            }
        });
    }

    /**
     * 评论
     */
    public void sendComment(String message, long rid, long pid, String ab, FeedUserModel replyToUserInfo) {
        // `canSendComment` returns true when sending must stop, so a true result ends the call
        // before any request is built.
        if (canSendComment(message, rid, pid, replyToUserInfo)) return;

        DynamicAdd.Request.Builder request = DynamicAdd.Request.newBuilder()
                .setRid(rid);
        fillCommentTarget(rid, pid, request);

        // These builders are kept unbuilt because the success callback reuses them to assemble the
        // local comment object.
        DynamicContentOuterClass.DynamicContent.Builder contentBuilder = DynamicContentOuterClass.DynamicContent.newBuilder().setText(message);
        DynamicUserInfoOuterClass.DynamicUserInfo.Builder userInfoBuilder = buildCurrentUserInfo();

        if (replyToUserInfo != null) {
            fillReplyUserInfo(replyToUserInfo, request);
        }

        // The text content and the `ab` value are attached last, after the target and the optional
        // reply user.
        request.setDynamicContent(contentBuilder).setAb(ab);

        api.publishFeed(null, request.build(), new ResponseCallbacks.SuccessListener<DynamicAddResponse>() {
            @Override
            public void onResponse(DynamicAddResponse response) {
                ResultResponse.Code code = response.getCode();
                if (code == ResultResponse.Code.SC_SUCCESS) {
                    // The local comment uses the caller's `pid`, which may be 0, not the fallback
                    // `pid` sent in the request. The id comes from the server, and the creation
                    // time is the current epoch seconds truncated to `int`. The status is the
                    // server's review status. Reply user info is read back from the request
                    // builder.
                    DynamicCommentOuterClass.DynamicComment commentOuter = DynamicCommentOuterClass.DynamicComment
                            .newBuilder()
                            .setPid(pid)
                            .setRid(rid)
                            .setDynamicId(response.getDynamicId())
                            .setContent(contentBuilder)
                            .setUserInfo(userInfoBuilder)
                            .setReplyUserInfo(request.getReplyUserInfo())
                            .setCreateTime((int) (System.currentTimeMillis() / 1000))
                            .setStatus(response.getResponse().getReviewStatus())
                            .build();

                    // The static accessor returns the same `api` the request went through. It
                    // turns the protobuf comment into the view model.
                    FeedCommentModel commentModel = getFeedApi(FeedDetailsEngine.this).toFeedComment(commentOuter);
                    handler.sendMessage(Message.obtain(handler, 17, commentModel));
                } else {
                    // On failure the result code itself is posted with 10, so the view can react
                    // to specific server codes.
                    handler.sendMessage(Message.obtain(handler, 10, code));
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                handler.showToastSys(R.string.net_error);
                // A network failure is reported as code 10 with `UNRECOGNIZED`, after a
                // network-error toast.
                handler.sendMessage(Message.obtain(handler, 10, ResultResponse.Code.UNRECOGNIZED));
            }
        });
    }

    /**
     * 二级评论回复
     *
     * @param rootId 一级评论ID
     * @param pid    回复对象的评论ID
     */
    public void sendReply2(String message, long rootId, long pid, String ab, FeedUserModel replyToUserInfo, int reportCount) {
        // This builds the same request as `sendComment`, but the request `rid` is the first-level
        // comment id `rootId`.
        if (canSendComment(message, rootId, pid, replyToUserInfo)) return;

        DynamicAdd.Request.Builder request = DynamicAdd.Request.newBuilder()
                .setRid(rootId);
        fillCommentTarget(rootId, pid, request);

        DynamicContentOuterClass.DynamicContent.Builder contentBuilder = DynamicContentOuterClass.DynamicContent.newBuilder().setText(message);
        DynamicUserInfoOuterClass.DynamicUserInfo.Builder userInfoBuilder = buildCurrentUserInfo();

        if (replyToUserInfo != null) {
            fillReplyUserInfo(replyToUserInfo, request);
        }

        request.setDynamicContent(contentBuilder).setAb(ab);

        // Success goes to `SendCommentCallback`, which receives every builder, the reply target
        // and `reportCount`. Errors go to `sendCommentFailure`.
        api.publishFeed(null, request.build()
                , new SendCommentCallback(this, pid, rootId, contentBuilder, userInfoBuilder, request, replyToUserInfo, reportCount), error -> sendCommentFailure(error));
    }


    /**
     * 动态类型 3 表示评论
     */
    public final void fillCommentTarget(long rootId, long pid, DynamicAdd.Request.Builder request) {
        // Dynamic type 3 marks the entry as a comment. A zero `pid` falls back to `rootId`, e.g.
        // `rootId` 100 with `pid` 0 sends `pid` 100.
        request.setDynamicType(3);
        if (pid != 0) {
            request.setPid(pid);
        } else {
            request.setPid(rootId);
        }
    }

    public final void fillReplyUserInfo(FeedUserModel replyToUserInfo, DynamicAdd.Request.Builder request) {
        // Only name, uid, avatar, VIP level, avatar frame and premium info are copied for the
        // reply target. Gender and country are not copied, unlike `buildCurrentUserInfo`.
        DynamicUserInfoOuterClass.DynamicUserInfo.Builder replyUserInfoBuilder = DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder()
                .setUserName(replyToUserInfo.getUserName())
                .setUid(replyToUserInfo.getUid())
                .setAvatar(replyToUserInfo.getAvatar())
                .setVipLevel(replyToUserInfo.getVipLevel())
                .setFixedAvartarFramInfo(replyToUserInfo.getFixedAvartarFramInfo())
                .setPremiumInfo(replyToUserInfo.getPremiumInfo());
        request.setReplyUserInfo(replyUserInfoBuilder);
    }


    public final boolean canSendComment(String message, long rootId, long pid, FeedUserModel replyToUserInfo) {
        // The bind-mobile dialog check runs first. If it shows a dialog, the right check and the
        // word filter are skipped.
        if (BindMobileRightUtils.tryShowBindMobileDialog(handler, 1)) {
            return true;
        }

        if (!BindMobileRightUtils.checkBindMobileRight(handler, BindMobileRightUtils.BindMobileRight.DYNAMIC_COMMENT, true)) {
            return true;
        }

        // The sensitive-word filter runs only when the debug config enables it and the message is
        // non-empty. A matching text shows a toast and blocks sending.
        if (DebugConfig2.isSensitiveCheckEnabled() && !TextUtils.isEmpty(message) && SensitiveWordFilter.containsSensitiveWord(message)) {
            handler.showToastShort(com.ixdevex.uplive.R.string.edit_sensitive);
            return true;
        }

        // This point is reached only when every check passed. It logs the call and returns false,
        // letting the caller send.
        Logger6.log("sendReply() called with: message = [" + message + "], rid = [" + rootId + "], pid = [" + pid + "], replyTo = [" + replyToUserInfo + "]");
        return false;
    }

    /**
     * This static forwarder lets code outside the class, such as the reply callback, reach the
     * private `sendCommentResult`.
     */
    public static void forwardCommentResult(FeedDetailsEngine engine,
                                            long pid,
                                            long rootId,
                                            DynamicContentOuterClass.DynamicContent.Builder contentBuilder,
                                            DynamicUserInfoOuterClass.DynamicUserInfo.Builder userInfoBuilder,
                                            DynamicAdd.Request.Builder request,
                                            FeedUserModel replyToUserInfo,
                                            int reportCount,
                                            DynamicAddResponse addResponse) {
        engine.sendCommentResult(pid, rootId, contentBuilder, userInfoBuilder, request, replyToUserInfo, reportCount, addResponse);
    }

    /**
     * This static accessor exposes the inherited `api` to callers that only hold an engine
     * reference.
     */
    public static DynamicFeedManager getFeedApi(FeedDetailsEngine engine) {
        return engine.api;
    }

    public static void refreshLikeList(FeedDetailsEngine engine, long rid) {
        engine.loadLikeList(rid);
    }

    /**
     * This repeats the success handling of `sendComment`. It adds reply-specific fields and the
     * report count before posting 17. Failures post 10 with the returned code.
     */
    private void sendCommentResult(long pid,
                                   long rootId,
                                   DynamicContentOuterClass.DynamicContent.Builder contentBuilder,
                                   DynamicUserInfoOuterClass.DynamicUserInfo.Builder userInfoBuilder,
                                   DynamicAdd.Request.Builder request,
                                   FeedUserModel replyToUserInfo,
                                   int reportCount,
                                   DynamicAddResponse addResponse) {
        ResultResponse.Code code = addResponse.getCode();
        if (code == ResultResponse.Code.SC_SUCCESS) {
            DynamicCommentOuterClass.DynamicComment commentOuter = DynamicCommentOuterClass.DynamicComment.newBuilder()
                    .setPid(pid)
                    .setRid(rootId)
                    .setDynamicId(addResponse.getDynamicId())
                    .setContent(contentBuilder)
                    .setUserInfo(userInfoBuilder)
                    .setReplyUserInfo(request.getReplyUserInfo())
                    .setCreateTime((int) (System.currentTimeMillis() / 1000))
                    .setStatus(addResponse.getResponse().getReviewStatus())
                    .build();

            FeedCommentModel commentModel = api.toFeedComment(commentOuter);
            // 回复他人时标记层级和状态
            if (replyToUserInfo != null && request.getReplyUserInfo() != null) {
                // When replying to a user, the comment's level is taken from the reply target's
                // position. Its status is set to 2, replacing the review status set just above.
                commentModel.setLevel(replyToUserInfo.getReplyPosition());
                commentModel.setStatus(2);
            }
            // `reportCount` is copied onto every successful result, replies or not.
            commentModel.setReportCount(reportCount);
            handler.sendMessage(Message.obtain(handler, 17, commentModel));
        } else {
            handler.sendMessage(Message.obtain(handler, 10, code));
        }
    }

    private void sendCommentFailure(Object error) {
        handler.showToastSys(R.string.net_error);
        handler.sendMessage(Message.obtain(handler, 10, ResultResponse.Code.UNRECOGNIZED));
    }

    /**
     * 删除
     */
    public void deleteDynamic(FeedInfoModel feed) {
        // A null feed returns silently without posting any message.
        if (feed == null) return;

        // `rid` and `dynamicId` both take the feed's `rid`. `ab` and the dynamic type come from
        // the same feed.
        DynamicDelete.Request request = DynamicDelete.Request.newBuilder()
                .setRid(feed.getRid())
                .setDynamicId(feed.getRid())
                .setAb(feed.getM1())
                .setDynamicType(feed.getDynamicType())
                .build();
        api.deleteFeed(request, new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
            @Override
            public void onResponse(ResultResponse.Code response) {
                if (response == ResultResponse.Code.SC_SUCCESS) {
                    // Success posts 23 with no payload. Any other code, or a network error, posts
                    // 24.
                    handler.sendMessage(Message.obtain(handler, 23));
                } else {
                    handler.sendEmptyMessage(24);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                handler.showToastSys(R.string.net_error);
                handler.sendEmptyMessage(24);
            }
        });
    }

    public void deleteComment(FeedCommentModel comment, String ab) {
        Logger6.log("Rid:" + comment.getUserId() + "  DynamicId: " + comment.getTotalCount());
        // The comment's `getUserId()` becomes the request `rid` and its `getTotalCount()` becomes
        // the `dynamicId`. The type is fixed at 3, matching the comment type used in
        // `fillCommentTarget`.
        DynamicDelete.Request request = DynamicDelete.Request.newBuilder()
                .setRid(comment.getUserId())
                .setDynamicId(comment.getTotalCount())
                .setAb(ab)
                .setDynamicType(3)
                .build();
        api.deleteFeed(request, new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
            @Override
            public void onResponse(ResultResponse.Code code) {
                Logger6.debug("FeedDetailsEngine", "deleteComment deleteDynamic code := " + code);
                if (code == ResultResponse.Code.SC_SUCCESS) {
                    // The deleted comment is attached to code 12 so the view knows which item to
                    // remove. Failures post 13.
                    handler.sendMessage(Message.obtain(handler, 12, comment));
                } else {
                    handler.sendEmptyMessage(13);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                handler.showToastSys(R.string.net_error);
                handler.sendEmptyMessage(13);
            }
        });
    }

    /**
     * This reads a snapshot of the signed-in user from `UserSession` each time it is called.
     */
    public final DynamicUserInfoOuterClass.DynamicUserInfo.Builder buildCurrentUserInfo() {
        return DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder()
                .setUserName(UserSession.getUserName())
                .setUid(UserSession.getUid())
                .setGender(UserSession.getGender())
                .setCountryCode(UserSession.getCountryCode())
                .setOfficialAuth(UserSession.getProfile().getOfficialAuth())
                .setAvatar(UserSession.getAvatar())
                .setVipLevel(UserSession.getVipLevel())
                .setIpCountryCode(TextUtils.isEmpty(UserSession.getProfile().getIpCountryCode()) ? "" : UserSession.getProfile().getIpCountryCode())
                .setIpCityCode(UserSession.getProfile().getIpAreaCode())
                .setFixedAvartarFramInfo(UserSession.getProfile().getFixedAvatarFrameInfo())
                .setPremiumInfo(UserSession.getProfile().getPremiumInfo());
    }

    public void loadDetail(long rid, boolean isBackgroundRefresh) {
        // The same `rid` is used both as `dynamicId` and as `rid` in the detail request.
        DynamicDetail.Request request = DynamicDetail.Request.newBuilder()
                .setDynamicId(rid)
                .setRid(rid)
                .build();
        api.getFeedDetail(request, new ResponseCallbacks.SuccessListener<FeedDetailModel>() {
            @Override
            public void onResponse(FeedDetailModel response) {
                // A null detail posts 4 only in the foreground. A background refresh ignores it.
                if (response == null) {
                    if (!isBackgroundRefresh) {
                        handler.sendEmptyMessage(4);
                    }
                    return;
                }
                // For type 0 a background refresh posts 10160 and a foreground load posts 3, both
                // with the detail. Type 1 shows a not-exist toast and finishes the activity in the
                // foreground, or a different deleted note in the background. Type 2 shows the
                // no-permission toast in both cases but finishes only in the foreground. Any other
                // type posts 4 in the foreground only.
                if (response.getType() == 0) {
                    if (isBackgroundRefresh) {
                        handler.sendMessage(Message.obtain(handler, 10160, response));
                    } else {
                        handler.sendMessage(Message.obtain(handler, 3, response));
                    }
                } else if (response.getType() == 1) {
                    if (!isBackgroundRefresh) {
                        handler.showToastSys(com.ixdevex.uplive.R.string.feed_not_exist);
                        handler.context.finish();
                    } else {
                        handler.showToastSys(com.ixdevex.uplive.R.string.uplive_feed_followeddel_note_860);
                    }
                } else if (response.getType() == 2) {
                    if (!isBackgroundRefresh) {
                        handler.showToastSys(com.ixdevex.uplive.R.string.uplive900_plaza_nopermission);
                        handler.context.finish();
                    } else {
                        handler.showToastSys(com.ixdevex.uplive.R.string.uplive900_plaza_nopermission);
                    }
                } else {
                    if (!isBackgroundRefresh) {
                        handler.sendEmptyMessage(4);
                    }
                }

            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                if (!isBackgroundRefresh) {
                    // A network error posts 26, which is separate from the 4 used for an empty or
                    // unknown result. Nothing is posted in the background.
                    handler.sendEmptyMessage(26);
                }
            }
        });
    }

    public final void loadLikeList(long rid) {
        DynamicLikeList.Request.Builder request = DynamicLikeList.Request.newBuilder().setRid(rid);
        // There is no error listener here, so a failure or a null list posts nothing. Only a
        // non-null list posts 25.
        api.getFeedLikes(request.build(), new ResponseCallbacks.SuccessListener<List<FeedLikeModel>>() {
            @Override
            public void onResponse(List<FeedLikeModel> response) {
                if (response != null) {
                    handler.sendMessage(Message.obtain(handler, 25, response));
                }
            }
        });
    }

    public void shareDynamic(DynamicShare.Request request) {
        api.shareFeed(request, new ResponseCallbacks.SuccessListener<DynamicShareResponse>() {
            @Override
            public void onResponse(DynamicShareResponse response) {
                // Only a successful share posts 21 with the response. A non-success code is
                // silent, and a network error shows only a toast.
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    handler.sendMessage(Message.obtain(handler, 21, response));
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                handler.showToastSys(R.string.net_error);
            }
        });
    }

    public void reportDynamic(DynamicReport.Request request) {
        api.reportFeed(request, new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
            @Override
            public void onResponse(ResultResponse.Code response) {
                if (response == ResultResponse.Code.SC_SUCCESS) {
                    // The original request is attached to 15 so the view knows what was reported.
                    // A non-success code or a network error posts 16, and the network error also
                    // shows a toast.
                    handler.sendMessage(Message.obtain(handler, 15, request));
                } else {
                    handler.sendEmptyMessage(16);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                handler.showToastSys(R.string.net_error);
                handler.sendEmptyMessage(16);
            }
        });
    }
}
