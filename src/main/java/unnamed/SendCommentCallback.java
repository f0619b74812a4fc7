/*
 * Handles the server's answer to adding a reply: the callback is built with everything the request
 * carried, so on success it can assemble the reply record locally instead of fetching it, convert
 * it to the page's model and post it to the engine's handler. Which message the page gets depends
 * on whether the response code is SC_SUCCESS.
 */
package unnamed;

import android.os.Message;

import com.ixdevex.uplive.feed.model.FeedCommentModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicCommentOuterClass;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * The answer to a second-level reply (FeedDetailsEngine.sendReply2): on success the reply is
 * built locally from what was sent and the id the server gave it, and handed to the page with 17
 * (as sendComment does); a failure code goes with 10.
 */
public class SendCommentCallback implements ResponseCallbacks.SuccessListener<DynamicAddResponse> {

    public final FeedDetailsEngine engine;
    public final long pid;
    public final long rootId;
    public final DynamicContentOuterClass.DynamicContent.Builder content;
    public final DynamicUserInfoOuterClass.DynamicUserInfo.Builder userInfo;
    public final DynamicAdd.Request.Builder request;
    public final FeedUserModel replyTo;
    /**
     * Set on the converted model after toFeedComment, not on the comment record built below.
     */
    public final int reportCount;

    /**
     * Keeps the builders themselves, not built messages; they are read only when the answer
     * arrives, so any change made to them in between appears in the local reply.
     */
    public SendCommentCallback(FeedDetailsEngine engine, long pid, long rootId,
                               DynamicContentOuterClass.DynamicContent.Builder content,
                               DynamicUserInfoOuterClass.DynamicUserInfo.Builder userInfo,
                               DynamicAdd.Request.Builder request, FeedUserModel replyTo, int reportCount) {
        this.engine = engine;
        this.pid = pid;
        this.rootId = rootId;
        this.content = content;
        this.userInfo = userInfo;
        this.request = request;
        this.replyTo = replyTo;
        this.reportCount = reportCount;
    }

    @Override
    public void onResponse(DynamicAddResponse response) {
        ResultResponse.Code code = response.getCode();
        if (code == ResultResponse.Code.SC_SUCCESS) {
            DynamicCommentOuterClass.DynamicComment comment = DynamicCommentOuterClass.DynamicComment
                    .newBuilder()
                    .setPid(pid)
                    .setRid(rootId)
                    .setDynamicId(response.getDynamicId())
                    .setContent(content)
                    .setUserInfo(userInfo)
                    .setReplyUserInfo(request.getReplyUserInfo())
                    .setCreateTime((int) (System.currentTimeMillis() / 1000))
                    .setStatus(response.getResponse().getReviewStatus())
                    .build();
            // toFeedComment turns the proto record into the model the page lists, reached through
            // the engine's feed API.
            FeedCommentModel model = FeedDetailsEngine.getFeedApi(engine).toFeedComment(comment);
            model.setReportCount(reportCount);
            // Message.obtain takes a pooled message; what 17 carries the model as obj.
            engine.handler.sendMessage(Message.obtain(engine.handler, 17, model));
        } else {
            // What 10 carries the ResultResponse.Code as obj, so the page's handler must cast obj
            // according to what.
            engine.handler.sendMessage(Message.obtain(engine.handler, 10, code));
        }
    }
}
