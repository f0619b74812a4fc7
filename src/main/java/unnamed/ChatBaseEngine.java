/*
 * Base class for a chat page's background work. Each method builds a protobuf request or a local
 * query, runs it through a repository, DAO or task executor, and reports results by posting
 * Message objects with fixed what codes to manager, which also supplies the context and lifecycle.
 * Subclasses supply the chat id and chat type used by message loading, jump statistics and
 * user-cache filtering. The call methods apply, config, answer, end and heartbeat each take the
 * same rid. Only apply and config report back; answer, end and heartbeat ignore both success and
 * error.
 */
package unnamed;

import android.os.Message;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.garuda.im.proto.IMSensitiveWords;
import com.ixdevex.uplive.chat.chat.data.model.LoadChatListModel;
import com.ixdevex.uplive.chat.chat.data.model.LoadChatListSuccessModel;
import com.ixdevex.uplive.chat.dao.ChatCallDaoImpl;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.json.chat.call.ChatCallBean;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.FeedFollowList;
import com.ixdevex.uplive.proto.imcall.IMAnswerCall;
import com.ixdevex.uplive.proto.imcall.IMCallApply;
import com.ixdevex.uplive.proto.imcall.IMCallConfig;
import com.ixdevex.uplive.proto.imcall.IMCallHeart;
import com.ixdevex.uplive.proto.imcall.IMEndCall;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the chat model type that jump accepts. The engine keeps its own manager reference besides
 * the one given to BaseEngine so it can post messages and read the context directly.
 */
public abstract class ChatBaseEngine<T extends BaseChatModel> extends BaseEngine {

    public BaseView manager;
    /**
     * Number of models requested from ChatMessageManager per loadChatList query.
     */
    public static final int DEFAULT_LOAD_COUNT = 18;
    private String TAG = "ChatBaseEngine";

    public ChatBaseEngine(BaseView manager) {
        super(manager);
        this.manager = manager;
    }

    //加载消息
    public void loadChatList(final LoadChatListModel loadModel) {
        // The query runs through executeWithLifecycle with the page's lifecycle owner, and its
        // result reaches manager as a message rather than as a return value.
        TaskExecutor.getInstance().executeWithLifecycle(manager.getLifecycleOwner(), new Runnable() {
            @Override
            public void run() {
                // -1 is used when no load model is given; the same value is echoed back in
                // LoadChatListSuccessModel alongside the list.
                long receiveTime = -1;
                if (loadModel != null) {
                    receiveTime = loadModel.getReceiveTime();
                }
                List<BaseChatModel> modelList = ChatMessageManager.getInstance(manager.getContext()).queryChatModels(getChatId(), receiveTime, DEFAULT_LOAD_COUNT, getChatType());
                // When UserInfoCache holds this chat id, entries that are null or have a null
                // message or msgid are dropped. Otherwise the queried list is passed on unchanged.
                if (UserInfoCache.contains(getChatId())) {
                    List<BaseChatModel> listData = new ArrayList<>();
                    for (BaseChatModel chatModel : modelList) {
                        if (chatModel != null && chatModel.getMessage() != null && chatModel.getMsgid() != null) {
                            listData.add(chatModel);
                        }
                    }
                    // Both branches post what 1 with the load result.
                    manager.sendMessage(Message.obtain(manager, 1, new LoadChatListSuccessModel(receiveTime, listData)));
                } else {
                    manager.sendMessage(Message.obtain(manager, 1, new LoadChatListSuccessModel(receiveTime, modelList)));
                }
            }
        });
    }

    public abstract long getChatId();

    public abstract int getChatType();

    /**
     * The request carries the current user's id as sid plus every given word; the API call's
     * outcome is not observed here.
     */
    public void reportSensitiveWords(List<IMSensitiveWords.Words> wordsList) {
        FeedbackApiImpl api = new FeedbackApiImpl(manager.context);
        IMSensitiveWords.Request request = IMSensitiveWords.Request.newBuilder()
                .setSid(UserSession.getUserId())
                .addAllWords(wordsList).build();
        api.sendSensitiveWords(request);
    }

    public void getFollowList() {
        LiveListFeedManager feedManager = new LiveListFeedManager(manager.getContext());

        // Asks for the first page of the follow feed, three entries per page.
        FeedFollowList.Request request = FeedFollowList.Request.newBuilder()
                .setPage(1)
                .setPageSize(3)
                .build();
        feedManager.fetchFollowFeedPage(-1, request,
                new ResponseCallbacks.SuccessListener<LiveListResponse>() {
                    @Override
                    public void onResponse(LiveListResponse response) {
                        // Only a non-empty live list is posted, as what 15. Null or empty
                        // responses post nothing, and no error listener is passed, so failures
                        // post nothing either.
                        if (response != null && CommonUtils.isListNotEmpty(response.getLiveListModels())) {
                            sendMsgToManager(15, response.getLiveListModels());
                        }
                    }
                }, null);
    }

    public void imCallApply(final long rid) {
        ChatCallDaoImpl dao = new ChatCallDaoImpl(manager.getContext());
        IMCallApply.Request request = IMCallApply.Request.newBuilder()
                .setRid(rid)
                .build();
        // Success posts what 49 with the ChatCallBean; any error posts an empty what 51.
        dao.imCallApply(request, new ResponseCallbacks.SuccessListener<ChatCallBean>() {
            @Override
            public void onResponse(ChatCallBean response) {
                manager.sendMessage(Message.obtain(manager, 49, response));
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                manager.sendEmptyMessage(51);
            }
        });
    }

    public void imCallConfig(final long rid) {
        ChatCallDaoImpl dao = new ChatCallDaoImpl(manager.getContext());
        IMCallConfig.Request request = IMCallConfig.Request.newBuilder()
                .setRid(rid)
                .build();
        // Success posts what 113 with the response. Errors use the same what 51 as imCallApply, so
        // the receiver sees one failure code for both.
        dao.imCallCofig(request, new ResponseCallbacks.SuccessListener<ChatCallBean>() {
            @Override
            public void onResponse(ChatCallBean response) {
                manager.sendMessage(Message.obtain(manager, 113, response));
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                manager.sendEmptyMessage(51);
            }
        });
    }

    public void imAnswerCall(final long rid, int answerType) {
        ChatCallDaoImpl dao = new ChatCallDaoImpl(manager.getContext());
        IMAnswerCall.Request request = IMAnswerCall.Request.newBuilder()
                .setRid(rid)
                .setAnswerType(answerType)
                .build();
        // Both listeners are empty, so the view gets no signal about whether answering succeeded.
        dao.imAnswerCall(request,
                new ResponseCallbacks.SuccessListener<ChatCallBean>() {
                    @Override
                    public void onResponse(ChatCallBean response) {
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                    }
                });
    }


    public void imEndCall(final long rid) {
        ChatCallDaoImpl dao = new ChatCallDaoImpl(manager.getContext());
        IMEndCall.Request request = IMEndCall.Request.newBuilder()
                .setRid(rid)
                .build();
        // As with imAnswerCall, neither outcome of ending the call reaches the view.
        dao.imEndCall(request,
                new ResponseCallbacks.SuccessListener<ChatCallBean>() {
                    @Override
                    public void onResponse(ChatCallBean response) {
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                    }
                });
    }

    public void imCallHeart(final long rid) {
        ChatCallDaoImpl dao = new ChatCallDaoImpl(manager.getContext());
        IMCallHeart.Request request = IMCallHeart.Request.newBuilder()
                .setRid(rid)
                .build();
        // Heartbeat replies and errors are also dropped.
        dao.imCallHeart(request,
                new ResponseCallbacks.SuccessListener<ChatCallBean>() {
                    @Override
                    public void onResponse(ChatCallBean response) {
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                    }
                });
    }

    /**
     * Navigation runs first through ChatJumpUtils. The click event is recorded only when the chat
     * id belongs to a VIP user, with the id as a string parameter.
     */
    public void jump(T model) {
        ChatJumpUtils.jumpByMessage(manager, model);
        if (UserConfigs.isVipUserById(getChatId())) {
            StatisticsManager.recordEventWithParam("im_chat_official_detail_click", "" + getChatId());
        }
    }

    public void getUserInfo(long userId) {
        UserInfoRepository userInfoRepository = new UserInfoRepository(manager.getContext());
        BatchUserinfoGet.Request request = BatchUserinfoGet.Request.newBuilder()
                .addUids(userId)
                .build();
        userInfoRepository.batchGetUserInfo(request,
                new ResponseCallbacks.SuccessListener<UserInfoResponse>() {
                    @Override
                    public void onResponse(UserInfoResponse response) {
                        // Only the first user in the response is used: its uid, boxed as a Long,
                        // is posted as what 13. An empty list posts nothing.
                        if (response != null && response.getUserInfoList().size() > 0) {
                            long uid = response.getUserInfoList().get(0).getUid();
                            manager.sendMessage(Message.obtain(manager, 13, uid));

                        }
                    }
                },
                new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        // Failures are only logged; the view receives no message.
                        Logger6.logError("请求UserInfo出错");
                    }
                });
    }

    public void onPicSelected(PicSelectResultEvent photoPickResult, int type, int mediaType) {
        // Building and sending the photo messages runs off the main thread. Any exception inside
        // is logged and swallowed, so the caller gets no failure signal.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            try {
                if (CommonUtils.isListNotEmpty(photoPickResult.getPhotos())) {
                    List<PhotoUploadMessage> chatPicSendModelList = new ArrayList<>();
                    for (PhotoModel photoModel : photoPickResult.getPhotos()) {
                        // Every photo goes to the pick result's chat, with the chat page's type and
                        // media type.
                        PhotoUploadMessage chatPicSendModel = new PhotoUploadMessage(photoModel,
                                photoPickResult.getChatId(),
                                photoPickResult.getChatType(),
                                type,
                                mediaType);
                        Logger6.logWithTag(TAG, "onPicSelected chatPicSendModel = " + chatPicSendModel);
                        chatPicSendModelList.add(chatPicSendModel);
                    }

                    // The statistics event records how many photos are sent, for example "3" for
                    // three picked photos, before the whole batch goes to ChatPhotoSender.
                    if (CommonUtils.isListNotEmpty(chatPicSendModelList)) {
                        StatisticsManager.recordEventWithParam("im_chat_pic_send_click", String.valueOf(chatPicSendModelList.size()));
                        ChatPhotoSender.getInstance().sendPhotos(chatPicSendModelList);
                    }
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        });
    }
}
