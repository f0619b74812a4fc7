/*
 * Wraps the feed service to publish posts and share them to external platforms, and turns each
 * outcome into a message code sent through sendMsgToManager. publishFeed builds a publish request
 * from a locally stored draft and, on success, deletes that draft from the local database on a
 * background thread. publishDynamic sends a ready-made request and also reports when an account
 * has no bound mobile number. shareToChannelId maps an integer channel id to a share channel and
 * passes it to shareToChannel. shareToChannel calls the platform share helper, and after a
 * successful share it sends a share report for the post id.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DynamicAdd;
import com.ixdevex.uplive.proto.DynamicContentOuterClass;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicShareInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicUserInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ShareType;

import org.libpag.R;

public class ShareModule extends BaseEngine {

    /**
     * Message codes for sendMsgToManager, numbered one after another from 35001.
     */
    public static final int MSG_PUBLISH_START = 35001;
    public static final int MSG_SHARE_START = 35002;
    public static final int MSG_PUBLISH_SUCCESS = 35003;
    public static final int MSG_PUBLISH_FAILURE = 35004;
    public static final int MSG_SHARE_SUCCESS = 35005;
    public static final int MSG_SHARE_FAILURE = 35006;
    public static final int MSG_SHARE_CANCEL = 35007;
    public static final int MSG_EXTRA_8 = 35008;
    public static final int MSG_EXTRA_9 = 35009;
    public static final int MSG_NEED_BIND_MOBILE = 35010;
    public static final int MSG_EXTRA_11 = 35011;
    public static final int MSG_EXTRA_12 = 35012;
    /**
     * Built in the constructor from the manager's context; every publish call and share report
     * goes through it.
     */
    public FeedApi dynamicService;

    public ShareModule(BaseView manager) {
        super(manager);
        dynamicService = new DynamicFeedManager(manager.getContext());
    }

    /**
     * Maps the ids 1 to 11 and 13 to share channels; 12 and any other value give null, which
     * shareToChannel receives unchanged.
     */
    public final PP_SHARE_CHANNEL toShareChannel(int channel) {
        switch (channel) {
            case 2:
                return PP_SHARE_CHANNEL.WHATSAPP;
            case 4:
                return PP_SHARE_CHANNEL.WEIXIN;
            case 5:
                return PP_SHARE_CHANNEL.WEIXIN_CIRCLE;
            case 6:
                return PP_SHARE_CHANNEL.SINA;
            case 7:
                return PP_SHARE_CHANNEL.QQ;
            case 8:
                return PP_SHARE_CHANNEL.QZONE;
            case 3:
                return PP_SHARE_CHANNEL.INS;
            case 1:
                return PP_SHARE_CHANNEL.TWITTER;
            case 10:
                return PP_SHARE_CHANNEL.LINE;
            case 9:
                return PP_SHARE_CHANNEL.FACEBOOK;
            case 11:
                return PP_SHARE_CHANNEL.MESSENGER;
            case 13:
                return PP_SHARE_CHANNEL.KAKAO;
            default:
                return null;
        }
    }

    public void publishFeed(FeedPublishLocalModel model) {
        int dynamicType = model.getDynamicType();
        DynamicContentOuterClass.DynamicContent.Builder contentBuilder = DynamicContentOuterClass.DynamicContent.newBuilder().setText(model.getText()).addAllResourceUrls(model.getResourceArrayList())
                .setCoverUrl(model.getCoverUrl()).setLocation(model.getLocation()).setResourceDesp(model.getResourceDesp());
        // Type 5 carries the user the video comes from
        if (dynamicType == 5) {
            contentBuilder.setVideoSourceUserInfo(DynamicUserInfoOuterClass.DynamicUserInfo.newBuilder().setUid(model.getFormUid()).build());
        }
        DynamicAdd.Request.Builder builder = DynamicAdd.Request.newBuilder();
        builder.setDynamicType(dynamicType).setDynamicContent(contentBuilder.build()).setTopicId(model.getTopicId());

        // forNumber returns null for a number the proto enum does not define, and in that case the
        // channel is left unset instead of failing the request.
        final ShareType.ShareChannel channel = ShareType.ShareChannel.forNumber(model.getShareChannel());
        if (channel != null) {
            builder.setChannel(channel);
        }
        dynamicService.publishFeed(null, builder.build(), new ResponseCallbacks.SuccessListener<DynamicAddResponse>() {
            @Override
            public void onResponse(DynamicAddResponse response) {
                // A null response is handled the same way as a failure result code.
                if (response == null) {
                    sendMsgToManager(MSG_PUBLISH_FAILURE, model);
                } else if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    // The response is attached to the model before the success message goes out,
                    // so whoever handles MSG_PUBLISH_SUCCESS finds it on the model.
                    model.setResponse(response);
                    sendMsgToManager(MSG_PUBLISH_SUCCESS, model);

                    // The stored draft is deleted only after a success code, and it is deleted on
                    // a background thread because the call goes through the database session;
                    // drafts whose publish failed stay stored.
                    TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                        @Override
                        public void run() {
                            DaoManager3.getDefaultSession().getFeedPublishLocalModelDao().delete(model);
                        }
                    });

                } else {
                    sendMsgToManager(MSG_PUBLISH_FAILURE, model);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(MSG_PUBLISH_FAILURE, model);
            }
        });
    }

    public void shareToChannel(final long rid, PP_SHARE_CHANNEL channel, DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo, String uid, String avatar, String desc) {
        // platformUrl is preferred, and shareUrl is used only when platformUrl is empty.
        String url = TextUtils.isEmpty(dynamicShareInfo.getPlatformUrl()) ? dynamicShareInfo.getShareUrl() : dynamicShareInfo.getPlatformUrl();

        // The four channels tested in isWechat get an avatar with the _300_300 suffix; every other
        // channel, a null channel included, gets _800_800.
        boolean isWechat = channel == PP_SHARE_CHANNEL.WEIXIN || channel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE ||
                channel == PP_SHARE_CHANNEL.QQ || channel == PP_SHARE_CHANNEL.QZONE;
        String coverUrl = isWechat ? ImageUrlUtils.appendSuffix(avatar, "_300_300") : ImageUrlUtils.appendSuffix(avatar, "_800_800");

        // An empty title falls back to the app name and an empty description falls back to a share
        // hint string, both taken from resources.
        LiveRoomUtils.shareToPlatform((BaseView) manager, channel, TextUtils.isEmpty(dynamicShareInfo.getTitle()) ? ((BaseView) manager).getString(R.string.app_name) : dynamicShareInfo.getTitle(),
                TextUtils.isEmpty(dynamicShareInfo.getDesc()) ? ((BaseView) manager).getString(com.ixdevex.uplive.R.string.live_hint_share) : dynamicShareInfo.getDesc(), url, coverUrl, desc, null, new ShareListener() {
                    @Override
                    public void onResult(PP_SHARE_CHANNEL share_media) {
                        sendMsgToManager(MSG_SHARE_SUCCESS);
                        // Only a successful share sends a report; cancel and error send a message
                        // but report nothing.
                        reportShare(ShareModule.this, rid);
                    }

                    @Override
                    public void onCancel(PP_SHARE_CHANNEL share_media) {
                        sendMsgToManager(MSG_SHARE_CANCEL);
                    }

                    @Override
                    public void onError(PP_SHARE_CHANNEL share_media, Throwable throwable) {
                        sendMsgToManager(MSG_SHARE_FAILURE);
                    }
                }, false, ThirdShareType.DEFAULT, UserSession.getUpLiveCode());
    }

    /**
     * A static bridge the share listener uses to call sendShareReport on the enclosing module.
     */
    public static void reportShare(ShareModule module, long rid) {
        module.sendShareReport(rid);
    }

    /**
     * Unlike publishFeed, a success sends the response instead of the request, and nothing is
     * deleted locally.
     */
    public void publishDynamic(final DynamicAdd.Request request) {
        dynamicService.publishFeed(null, request, new ResponseCallbacks.SuccessListener<DynamicAddResponse>() {
            @Override
            public void onResponse(DynamicAddResponse response) {
                if (response == null) {
                    sendMsgToManager(MSG_PUBLISH_FAILURE, request);
                } else if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                    sendMsgToManager(MSG_PUBLISH_SUCCESS, response);
                } else if (ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE == response.getCode()) {
                    sendMsgToManager(MSG_NEED_BIND_MOBILE, request);
                } else {
                    sendMsgToManager(MSG_PUBLISH_FAILURE, request);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                // A network error sends the bare code 10000 instead of MSG_PUBLISH_FAILURE, with
                // no request attached.
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Both listeners ignore the result, so a failed report is neither retried nor passed on.
     */
    public final void sendShareReport(long rid) {
        dynamicService.shareFeed(DynamicShare.Request.newBuilder().setRid(rid).build(), new ResponseCallbacks.SuccessListener<DynamicShareResponse>() {
            @Override
            public void onResponse(DynamicShareResponse response) {

            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {

            }
        });
    }

    /**
     * An unmapped channelId reaches shareToChannel as a null channel.
     */
    public void shareToChannelId(final long rid, int channelId, DynamicShareInfoOuterClass.DynamicShareInfo dynamicShareInfo, String uid, String avatar, String desc) {
        shareToChannel(rid, toShareChannel(channelId), dynamicShareInfo, uid, avatar, desc);
    }
}
