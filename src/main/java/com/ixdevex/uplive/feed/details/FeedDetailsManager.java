/*
 * Routes Messages for the feed details page. Requests from the page go to FeedDetailsEngine, and
 * results update FeedDetailsDC, show toasts or close the page. The constructor reads feed info
 * from the fragment arguments and creates both detailsDC and commentPresenter only when a rid is
 * present; otherwise it shows a toast and finishes. handleMessage uses these fields without null
 * checks, so its catch-all logs any exception, including a wrong msg.obj type. The requesting flag
 * is set true when a load starts and false on each result message.
 */
package com.ixdevex.uplive.feed.details;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.feed.model.FeedCommentModel;
import com.ixdevex.uplive.feed.model.FeedDetailModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.IJumpListener;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.video.detail.VideoDetailActivity;

import java.util.List;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.DataController;
import unnamed.DynamicClickLikeResponse;
import unnamed.DynamicShareResponse;
import unnamed.FeedDetailsEngine;
import unnamed.Logger6;
import unnamed.ShareUrlResponse;

/**
 * 里面最重要是处理评论相关的回调
 */
public class FeedDetailsManager extends BaseView {

    /**
     * Argument key for the parcelable FeedInfoModel that the constructor reads.
     */
    public static final String EXTRA_FEED_INFO = "feedinfo";
    public static final String EXTRA_SHOW_TYPE = "showType";
    public static final String EXTRA_COMMENT = "comment";//是否是评论

    /**
     * Null when the arguments were missing or had no rid; getDC then returns null.
     */
    public FeedDetailsDC detailsDC;
    /**
     * Created only alongside detailsDC; every request the page sends goes through it.
     */
    public FeedDetailsEngine commentPresenter;

    /**
     * 回复某个人的留言
     */
    public static final int MSG_REPLY = 1;
    /**
     * 加载详情页
     */
    public static final int MSG_LOAD_DETAILS = 2;
    /**
     * 详情页已加载
     */
    public static final int MSG_DETAILS_LOADED = 3;
    /**
     * 详情页加载失败
     */
    public static final int MSG_DETAILS_FAILED = 4;
    /**
     * 加载更多评论
     */
    public static final int MSG_LOAD_MORE_COMMENTS = 5;
    /**
     * 更多评论已加载
     */
    public static final int MSG_COMMENTS_APPENDED = 6;
    /**
     * 请求完成
     */
    public static final int MSG_REQUEST_FINISHED = 7;
    /**
     * Handled by sending a comment built from the ShareParams fields carried in msg.obj.
     */
    public static final int MSG_SHARE_DYNAMIC = 8;
    /**
     * 更新
     */
    public static final int MSG_REFRESH_FEED = 9;
    /**
     * 回复失败
     */
    public static final int MSG_REPLY_FAILED = 10;
    /**
     * The handler shows the loading dialog and passes the comment to
     * commentPresenter.deleteComment.
     */
    public static final int MSG_SEND_COMMENT = 11;
    /**
     * 删除评论
     */
    public static final int MSG_DELETE_COMMENT = 12;
    /**
     * 隐藏等待框
     */
    public static final int MSG_HIDE_LOADING = 13;
    /**
     * 举报
     */
    public static final int MSG_REPORT = 14;
    /**
     * 举报成功
     */
    public static final int MSG_REPORT_SUCCESS = 15;
    /**
     * 举报失败
     */
    public static final int MSG_REPORT_FAILURE = 16;
    /**
     * 回复成功
     */
    public static final int MSG_REPLY_SUCCESS = 17;
    /**
     * 点赞成功
     */
    public static final int MSG_LIKE_SUCCESS = 18;
    /**
     * 点赞失败
     */
    public static final int MSG_LIKE_FAILURE = 19;
    /**
     * 分享开始
     */
    public static final int MSG_SHARE = 20;
    /**
     * 分享成功
     */
    public static final int MSG_SHARE_SUCCESS = 21;
    /**
     * Handled by calling deleteDynamic with the current feed info.
     */
    public static final int MSG_FETCH_FEED = 22;
    /**
     * Shows a toast and finishes the page.
     */
    public static final int MSG_DELETE_SUCCESS = 23;
    public static final int MSG_DELETE_FAILURE = 24;
    /**
     * 更新点赞用户列表
     */
    public static final int MSG_UPDATE_LIKE_LIST = 25;
    /**
     * 网络问题
     */
    public static final int MSG_NET_ERROR = 26;
    public static final int MSG_SHIELD_FEED = 27;

    /**
     * 打开视频
     */
    public static final int MSG_OPEN_VIDEO = 28;
    public static final int MSG_DELETE_FEED = 29;
    public static final int MSG_FOLLOW_FEED = 30;
    /**
     * 移除
     */
    public static final int MSG_REMOVE_FEED = 31;

    /**
     * With no arguments the constructor returns early, leaving detailsDC null; the fragment then
     * uses its fallback layout.
     */
    public FeedDetailsManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);

        Bundle param = fragment.getArguments();
        if (param == null) {
            return;
        }
        FeedInfoModel feedInfoModel = param.getParcelable(EXTRA_FEED_INFO);
        boolean autoLoadComments = param.getBoolean(EXTRA_COMMENT);//跳转是否进行评论
        // A missing model or a null rid means there is nothing to show, so the page closes after a
        // toast.
        if (feedInfoModel != null && feedInfoModel.getRid() != null) {
            detailsDC = new FeedDetailsDC(this, inflater, container, feedInfoModel.getRid());
            // Bundle.getBoolean gives false when EXTRA_COMMENT is absent, so the page only jumps
            // to comments when asked.
            detailsDC.setToComment(autoLoadComments);
            commentPresenter = new FeedDetailsEngine(this);
        } else {
            showToastSys(R.string.feed_not_exist);
            context.finish();
        }
    }

    public FeedDetailsDC getDetailsDC() {
        return detailsDC;
    }

    @Override
    public DataController getDC() {
        // Also assigns mainDC, so the base class and callers see the same controller.
        mainDC = detailsDC;
        return mainDC;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        // The casts below trust msg.obj; the surrounding catch keeps a bad payload from crashing
        // the handler thread.
        try {
            switch (msg.what) {
                case MSG_OPEN_VIDEO:
                    final FeedInfoModel feedInfoModel = (FeedInfoModel) msg.obj;
                    // The position is reset to 0 before the video page opens.
                    feedInfoModel.setPosition(0);
                    AppJumper.startActivityWithParcelableListener(getContext(), VideoDetailActivity.class, EXTRA_FEED_INFO, feedInfoModel, new IJumpListener() {
                        @Override
                        public void processExtra(Intent extra) {
                            // Marks the feed detail page as the source in the intent that starts
                            // the video page.
                            FunctionDuration.Companion.setPageFrom(extra, FunctionType.FEED_DETAIL.getTypeValue());
                        }
                    });
                    break;
                case MSG_LOAD_MORE_COMMENTS:
                    // The last comment id is used as the paging cursor. The flag is cleared by
                    // MSG_COMMENTS_APPENDED, MSG_REQUEST_FINISHED or MSG_NET_ERROR.
                    this.detailsDC.setRequesting(true);
                    //加载列表
                    commentPresenter.loadComments(detailsDC.getRid(), detailsDC.getLastCommentId());
                    break;
                case MSG_DETAILS_LOADED:
                    // The flag is cleared before the details are applied.
                    detailsDC.setRequesting(false);
                    FeedDetailModel details = (FeedDetailModel) msg.obj;
                    detailsDC.setDetails(details);
                    break;
                case MSG_COMMENTS_APPENDED:
                    this.detailsDC.setRequesting(false);
                    //添加评论列表
                    List<FeedCommentModel> comments = (List<FeedCommentModel>) msg.obj;
                    // New comments are added after those already shown, not in their place.
                    this.detailsDC.appendCommentList(comments);
                    break;
                case MSG_REQUEST_FINISHED:
                    detailsDC.setRequesting(false);
                    break;
                case MSG_LOAD_DETAILS:
                    detailsDC.setRequesting(true);
                    commentPresenter.loadDetail(detailsDC.getRid(), false);
                    break;
                case MSG_DETAILS_FAILED:
                    detailsDC.setRequesting(false);
                    //当请求详情失败的时候显示空界面图片
                    detailsDC.showEmptyError();
                    break;
                case MSG_REPLY:
                    FeedCommentModel mCommentModel = (FeedCommentModel) msg.obj;
                    this.detailsDC.reply(mCommentModel);
                    break;
                case MSG_REFRESH_FEED:
                    commentPresenter.likeDynamic((FeedInfoModel) msg.obj, 0L);
                    break;
                case MSG_SHARE_DYNAMIC:
                    ShareParams params = (ShareParams) msg.obj;
                    commentPresenter.sendComment(params.content, detailsDC.getRid(),
                            params.targetUid, params.source, params.author);
                    break;
                case MSG_REPLY_FAILED:
                    detailsDC.replyFailed((ResultResponse.Code) msg.obj);
                    break;
                case MSG_SEND_COMMENT:
                    showloading();
                    FeedCommentModel comment = (FeedCommentModel) msg.obj;
                    // The feed's M1 value goes with the delete, or an empty string when the
                    // controller or its feed info is null.
                    commentPresenter.deleteComment(comment, detailsDC == null || detailsDC.getFeedInfo() == null ? "" : detailsDC.getFeedInfo().getM1());
                    break;
                case MSG_DELETE_COMMENT:
                    // Hides the loading dialog shown when the delete was sent.
                    dismissLoading();
                    FeedCommentModel deleteModel = (FeedCommentModel) msg.obj;
                    detailsDC.deleteComment(deleteModel);
                    break;
                case MSG_HIDE_LOADING:
                    dismissLoading();
                    break;
                case MSG_REPORT_SUCCESS:
                    //举报成功
                    dismissLoading();
                    // Report success and failure both hide the loading dialog shown by MSG_REPORT
                    // before the toast.
                    showToastSys(R.string.report_success);
                    break;
                case MSG_REPORT_FAILURE:
                    //举报失败
                    dismissLoading();
                    showToastSys(R.string.profile_report_failure);
                    break;
                case MSG_REPORT:
                    //正在举报
                    showloading();
                    DynamicReport.Request reportRequest = (DynamicReport.Request) msg.obj;
                    commentPresenter.reportDynamic(reportRequest);
                    break;
                case MSG_REPLY_SUCCESS:
                    //回复成功
                    FeedCommentModel commentModel = (FeedCommentModel) msg.obj;
                    detailsDC.replySuccess(commentModel);
                    break;
                case MSG_LIKE_SUCCESS:
                    DynamicClickLikeResponse clickLikeResponse = (DynamicClickLikeResponse) msg.obj;
                    // Both the count and the liked state come from the server response, so the UI
                    // follows the server rather than the local tap.
                    detailsDC.setLikeNum(clickLikeResponse.getLikeNum());
                    detailsDC.setLiked(clickLikeResponse.getLiked());
                    Logger6.log("点赞成功");
                    break;
                case MSG_LIKE_FAILURE:
                    //点赞失败
                    Logger6.log("点赞失败");
                    break;
                case MSG_SHARE:
                    //下发分享命令
                    DynamicShare.Request request = (DynamicShare.Request) msg.obj;
                    commentPresenter.shareDynamic(request);
                    break;
                case MSG_SHARE_SUCCESS:
                    DynamicShareResponse shareResponse = (DynamicShareResponse) msg.obj;
                    // The share count shown is the one the server returned.
                    detailsDC.setShareNum(shareResponse.getShareNum());
                    break;
                case MSG_UPDATE_LIKE_LIST:
                    List likeList = (List) msg.obj;
                    detailsDC.updateLikeList(likeList);
                    Logger6.log("更新点赞列表");
                    break;
                case MSG_DELETE_SUCCESS:
                    showToastSys(R.string.feed_delete_success);
                    // The page closes once the feed it shows has been deleted.
                    context.finish();
                    break;
                case MSG_FETCH_FEED:
                    commentPresenter.deleteDynamic(detailsDC.getFeedInfo());
                    break;
                case MSG_REMOVE_FEED:
                    //移除屏蔽的动态和话题
                    if (msg.obj != null && msg.obj instanceof Long) {
                        commentPresenter.shieldDynamic((Long) msg.obj);
                    }
                    break;
                case MSG_NET_ERROR:
                    detailsDC.setRequesting(false);
                    detailsDC.showNetError();
                    break;
                // Codes 37, 38, 39 and 20001 to 20003 have no named constant here, so senders must
                // post these literal values.
                case 37:
                    // 屏蔽动态
                    if (msg.obj instanceof Long) {
                        Long dynamicId = (Long) msg.obj;
                        commentPresenter.shieldDynamic(dynamicId);
                    }
                    break;
                case 38:
                    // 无效动态点击
                    showToastShort(R.string.uplive900_moments_unlike);
                    // The toast is shown before finish so it stays on screen after the page
                    // closes.
                    context.finish();
                    break;
                case 39:
                    showToastShort(R.string.uplive_silver_giveaway29_880);
                    break;
                case 20001:
                    // 获取分享链接
                    commentPresenter.getShareUrl((DynamicGetShareUrl.Request) msg.obj);
                    break;
                case 20002:
                    // 分享链接返回
                    detailsDC.onShareUrlResponse((ShareUrlResponse) msg.obj);
                    break;
                case 20003:
                    // 错误分享url
                    showToastSys(R.string.live_share_error);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Carries the arguments for commentPresenter.sendComment through msg.obj. kind stays KIND_NONE
     * (0) when the four-argument constructor is used.
     */
    public static class ShareParams {
        public String content;
        public long targetUid;
        public String source;
        public FeedUserModel author;

        public static final int KIND_NONE = 0;
        public static final int KIND_LINK = 1;
        public static final int KIND_IMAGE = 2;

        public int kind;

        public ShareParams(String content, long targetUid, String source, FeedUserModel author) {
            this.content = content;
            this.targetUid = targetUid;
            this.author = author;
            this.source = source;
        }

        public ShareParams(String content, long targetUid, String source, FeedUserModel author,
                           int kind) {
            this.content = content;
            this.targetUid = targetUid;
            this.author = author;
            this.source = source;
            this.kind = kind;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }
    }

}
