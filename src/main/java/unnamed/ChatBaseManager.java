/*
 * Shared controller for chat pages that routes Handler messages between a chat data controller
 * (chatDC) and a chat engine (engine), both supplied by subclasses. Requests go out through
 * handleMessage to the engine, photo loader, emoji engine or violation engine, and their results
 * come back as further message codes that update chatDC. Main-thread event subscribers handle send
 * results, uploads, picture picks and incoming messages. Incoming messages are saved on the IM
 * thread pool by task objects that then post UI updates back to the main executor. init registers
 * an album content observer, and onDestroy removes it.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.event.ChatSendResultEvent;
import com.belderia.ppim.logic.message.model.event.OffLineSingleChatRefresh;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.garuda.im.proto.IMMsgLeft;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.chat.ChatVoiceUtils;
import com.ixdevex.uplive.chat.chat.ExpresssionEngine;
import com.ixdevex.uplive.chat.chat.SingleChatDC;
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;
import com.ixdevex.uplive.chat.chat.data.model.LoadChatListModel;
import com.ixdevex.uplive.chat.chat.data.model.LoadChatListSuccessModel;
import com.ixdevex.uplive.chat.model.ChatAudioModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.ixdevex.uplive.live.base.BaseLiveActivity;
import com.ixdevex.uplive.live.engine.ViolationReportEngine;
import com.ixdevex.uplive.live.model.LiveEmojiModel;
import com.ixdevex.uplive.live.model.event.FriendApplyEvent;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.chat.call.ChatCallBean;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.proto.SensitiveViolationReport;
import com.ixdevex.uplive.push.PushDialogEvent;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 聊天的 base manager
 */
public abstract class ChatBaseManager<T extends ChatBaseDC, S extends ChatBaseEngine> extends BaseView {
    /**
     * Message.what codes that handleMessage dispatches on. The values are grouped with gaps.
     * handleMessage also handles the literal codes 100, 101, 300001 and 300002, so new constants
     * must not reuse those values.
     */
    public final static int LOAD_CHAT_LIST = 0; // 请求聊天列表
    public final static int LOAD_CHAT_LIST_SUCCESS = 1; // 加载聊天列表成功
    public final static int ADD_FRIEND = 2; // 添加好友
    public final static int RESEND_MESSAGE = 3; // 重发消息
    public final static int REMOVE_ITEM = 4; // 删除消息
    public final static int CLICK_MESSAGE_JUMP = 5; // 点击跳转
    public final static int CHANGE_VIP_SERVICE = 6; // 兑换 vip 客服
    public final static int CLOSE_VIP_SERVICE = 7; // 关闭 vip 客服
    public final static int FEEDBACK_VIP_SERVICE = 8; // 提交 vip 客服
    public final static int CHANGE_VIP_SERVICE_SUCCESS = 9; // 兑换 vip 客服 成功
    public final static int CLOSE_VIP_SERVICE_SUCCESS = 10; // 关闭 vip 客服 成功
    public final static int FEEDBACK_VIP_SERVICE_SUCCESS = 11; // 提交 vip 客服 成功
    public final static int GET_USER_INFO = 12; // 获取用户信息
    public final static int GET_USER_INFO_SUCCESS = 13; // 获取用户信息成功
    public final static int SMOOTH_SCROLL_TO_END = 14; // 滚动至底部
    public final static int SHOW_FOCUS_TIPS = 15; //关注提示
    public final static int REPORT_SENSITIVE_WORDS = 16; //举报敏感词汇
    public final static int REQUEST_FOLLOW = 17; //关注
    public final static int CLICK_MATCH_RESULT_LAYOUT_JUMP = 18; //点击匹配结果跳转
    public final static int CHAT_MESSAGE_LINK_HINT = 19;// 显示链接提示
    public final static int PLAY_GIFT_ANI = 20; // 播放送礼动画
    public final static int REQUEST_EXPRESSION = 24; //请求表情列表
    public final static int RESPONSE_EXPRESSION = 25; //请求表情列表成功返回
    public final static int CHAT_EXPRESSION_CONTENT = 32; //发送emoji表情
    public final static int CHAT_AUDIO_CONTENT = 33; //发送音频


    /**--------------------------多人聊天 start-----------------------**/
    public final static int CHAT_REQUEST_MULTI = 34; //发送请求加入多人聊天
    public final static int CHAT_RESPONSE_MULTI_SUCCESS = 35; //请求返回成功
    public final static int CHAT_RESPONSE_MULTI_ERROR = 36; //请求返回错误
    public final static int CHAT_ENTER_MULTI = 37; //进入多人聊天流程
    public final static int CHAT_REQUEST_ROOM_STATUS = 38;//查询当前聊天房间状态
    public final static int CHAT_ROOM_STATUS_SUCCESS = 39;//查询当前聊天房间状态返回成功
    public final static int CHAT_ROOM_STATUS_ERROR= 40;//查询当前聊天房间状态返回失败
    public final static int CHAT_MULTI_NOT_OPEN_SEND= 41;//聊天室没有开启，我们向对方发出邀请
    /**-------------------------多人聊天 end-----------------------**/

    /**-------------------------语音通话 start-----------------------**/
    public final static int CHAT_IM_CALL_APPLY_REQUEST = 48; //语音聊天
    public final static int CHAT_IM_CALL_APPLY_RESPONSE = 49; //语音聊天返回成功
    public final static int CHAT_IM_CALL_ERROR = 51; //语音聊天不可用
    public final static int CHAT_IM_CALL_ANSWER_REQUEST = 64; //语音聊天回答请求
    public final static int CHAT_IM_CALL_ANSWER_RESPONSE = 65; //语音聊天回答成功
    public final static int CHAT_IM_CALL_END_CALL_REQUEST = 80; //结束语音聊天
    public final static int CHAT_IM_CALL_END_CALL_RESPONSE = 81; //请求返回成功
    public final static int CHAT_IM_CALL_HEART_REQUEST = 96; //语音心跳
    public final static int CHAT_IM_CALL_HEART_RESPONSE = 97; //语音心跳
    public final static int CHAT_IM_CALL_CONFIG_REQUEST = 112; //语音参量请求
    public final static int CHAT_IM_CALL_CONFIG_RESPONSE = 113; //语音参量返回
    /**-------------------------语音通话 end-----------------------**/

    public ChatBaseManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup contentView) {
        super(fragment, inflater, contentView);
    }

    /**
     * Returns true only when chatDC is a SingleChatDC and singleGreetCheck blocks the action. Any
     * exception is logged and counts as not blocked. The audio, emoji and voice-call-config cases
     * use it to drop the request.
     */
    private boolean singleChatLimit() {
        try {
            if (chatDC instanceof SingleChatDC) {
                IMMsgLeft.MsgLeftResponse response = ((SingleChatDC) chatDC).getMsgLeftData();
                if (singleGreetCheck(response)) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage(), e);
        }
        return false;
    }

    /**
     * 触发打招呼
     */
    private boolean singleGreetCheck(IMMsgLeft.MsgLeftResponse response) {
        // Blocking needs both flags. checkCode needs relation 0, debug mode on and no say-hello
        // messages left; checkAb needs greet type 1. Example: relation 0, debug mode off and type
        // 1 gives false. A null response leaves checkCode false.
        try {
            boolean checkCode = false;
            boolean checkAb = false;
            if (response != null) {
                if(response.getRelation() == 0){
                    if (DebugConfig2.isDebugMode()){
                        if( ((SingleChatDC) chatDC).getSayHelloMsgLeft()==0){
                            checkCode = true;
                        }
                    }
                }
            }

            // This cast relies on the caller having checked the type already; with another DC it
            // would throw ClassCastException, which is caught and logged as false.
            if(((SingleChatDC) chatDC).getChatGreetType()==1){
                checkAb = true;
            }

            return checkCode && checkAb;
        } catch (Exception e) {
            Logger2.logError(e.getMessage(), e);
        }
        return false;

    }

    /**
     * Assigned by subclasses. Many handlers dereference it without a null check, so it must be set
     * before messages or events arrive.
     */
    public T chatDC;
    public MessageListParam messageListParam;
    /**
     * Created in init. While it is still null, getRecentPhotos does nothing.
     */
    private CameraPhotoLoader photoEngine;
    public String TAG_BASE = "ChatBaseManager";

    public void getRecentPhotos() {
        if (photoEngine != null) {
            photoEngine.loadRecentPhotos(20);
        }
    }

    /**
     * Every case runs inside one try, so a wrong payload type or a null payload is logged instead
     * of escaping the handler. Codes with no case are ignored.
     */
    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case LOAD_CHAT_LIST://加载聊天列表
                    LoadChatListModel loadChatListModel = (LoadChatListModel) msg.obj;
                    engine.loadChatList(loadChatListModel);
                    break;
                case LOAD_CHAT_LIST_SUCCESS: //成功获取聊天列表
                    LoadChatListSuccessModel chatListSuccessModel = (LoadChatListSuccessModel) msg.obj;
                    // A receive time of -1 appends the models at the bottom; any other value
                    // prepends them. Example: a time of 0 prepends, while -1 appends.
                    long newItemIndex = -1;
                    if (chatListSuccessModel != null) {
                        newItemIndex =  chatListSuccessModel.getReceiveTime();
                    }
                    if (newItemIndex == -1) {
                        chatDC.appendChatModels(chatListSuccessModel.getModels());
                    } else {
                        chatDC.prependChatModels(chatListSuccessModel.getModels());
                    }
                    break;
                case RESEND_MESSAGE: //重发消息
                    chatDC.resendPicMessage((BaseChatModel) msg.obj);
                    break;
                case REMOVE_ITEM: //删除消息
                    chatDC.removeChatModel((BaseChatModel) msg.obj);
                    break;
                case CLICK_MESSAGE_JUMP: //点击消息跳转
                    BaseChatModel baseChatModel = (BaseChatModel) msg.obj;
                    if (baseChatModel != null) {
                        // Formats 2 and 1003 open the picture preview and keep the keyboard.
                        // Format 17 hides the keyboard and opens a chat with the model's
                        // chatWithId. Any other format hides the keyboard and is passed to
                        // engine.jump. A null model does nothing.
                        if (2 == baseChatModel.getMFormat() || 1003 == baseChatModel.getMFormat()) {
                            chatDC.previewPicture(baseChatModel);
                        } else if (baseChatModel.getMFormat() == 17) {
                            chatDC.hideKeyboard();
                            AppJumper.openChatWithUser(getContext(), baseChatModel.getChatWithId());
                        } else {
                            chatDC.hideKeyboard();
                            engine.jump(baseChatModel);
                        }
                    }
                    break;
                case GET_USER_INFO: //获取单人聊天信息
                    // The payload must be a boxed Long user id, both for this request and for the
                    // success case below.
                    engine.getUserInfo((Long) msg.obj);
                    break;
                case GET_USER_INFO_SUCCESS: //获取单人聊天信息成功
                    chatDC.refreshUserInfo((Long) msg.obj);
                    break;
                case SMOOTH_SCROLL_TO_END: // 滚动到底部
                    chatDC.smoothScrollToBottom();
                    break;
                case CHAT_MESSAGE_LINK_HINT:
                    chatDC.showLinkHint((String) msg.obj);
                    break;
                case CLICK_MATCH_RESULT_LAYOUT_JUMP: // 跳转个人资料
                    if (chatDC instanceof SingleChatDC) {
                        ((SingleChatDC) chatDC).jumpProfile();
                    }
                    break;
                case REPORT_SENSITIVE_WORDS:
                    engine.reportSensitiveWords((List) msg.obj);
                    break;
                case SHOW_FOCUS_TIPS:
                    // Only the first list entry is used, and an empty list throws and is logged.
                    // The avatar gets the _100_100 suffix, and the body falls back to a default
                    // string when the room title is empty.
                    LiveListModel mLiveListModel = ((List<LiveListModel>) msg.obj).get(0);
                    PushDialogEvent event = new PushDialogEvent();
                    event.setImg(ImageUrlUtils.appendSuffix(mLiveListModel.getAvatar(), "_100_100"));
                    event.setRoomid(mLiveListModel.getRoomId());
                    event.setUid(mLiveListModel.getUid());
                    event.setT(500);
                    event.setTitle(mLiveListModel.getUsername());
                    event.setBody(TextUtils.isEmpty(mLiveListModel.getRoomTitle()) ? getString(R.string.focus_live_dialog_default) : mLiveListModel.getRoomTitle());
                    ReferenceUtil.release(event);
                    break;
                case REQUEST_EXPRESSION: // 表情
                    expressionEngine.getExpression();
                    break;
                case RESPONSE_EXPRESSION:  // 表情
                    chatDC.getBottomHolder().setEmojiListData((List<com.ixdevex.uplive.proto.MallEmojiInfo.EmojiInfo>) msg.obj);
                    break;
                case CHAT_AUDIO_CONTENT:
                    // If the greeting check blocks, the audio is never sent.
                    if (singleChatLimit()) {
                        return;
                    }
                    chatDC.sendAudioMessage((ChatAudioModel)msg.obj);
                    break;
                case CHAT_EXPRESSION_CONTENT: // 表情
                    if (singleChatLimit()) {
                        return;
                    }
                    chatDC.sendExpressionMessage((LiveEmojiModel)msg.obj);
                    break;
                // Request for violation info. Its result comes back as 300002.
                case 300001: // 请求违规信息
                    reportEngine.getViolationReport((SensitiveViolationReport.Request)msg.obj);
                    break;
                case 300002: // 显示违规提示
                    // A null payload is passed on as null; any other payload must be a
                    // ViolationInfo.
                    if (null == msg.obj) {
                        chatDC.showViolationInfo(null);
                        break;
                    }
                    chatDC.showViolationInfo((SensitiveViolationReport.ViolationInfo)msg.obj);
                    break;
                case CHAT_IM_CALL_APPLY_REQUEST:
                    // The call is requested for the chat id held by chatDC, not for a value from
                    // the message.
                    engine.imCallApply(chatDC.getChatId());
                    break;
                case CHAT_IM_CALL_APPLY_RESPONSE:
                    if (chatDC instanceof SingleChatDC) {
                        ((SingleChatDC) chatDC).dealChatVoice((ChatCallBean) msg.obj);
                    }
                    break;
                case CHAT_IM_CALL_ERROR:
                    // The toast is followed by resetting the bottom tabs.
                    ToastCompat.makeToastRes(context, R.string.haya_voicecall_unavailable_760_5,
                            Toast.LENGTH_SHORT).show();
                    chatDC.bottomHolder.resetTabs();
                    break;
                case CHAT_IM_CALL_CONFIG_RESPONSE:
                    if (chatDC instanceof SingleChatDC) {
                        ((SingleChatDC)chatDC).dealChatVoiceConfig((ChatCallBean) msg.obj);
                    }
                    break;
                case CHAT_IM_CALL_CONFIG_REQUEST:
                    // The checks run in order, and each failure ends with resetTabs: first the
                    // forbidden status, then the greeting limit, then, in debug mode only, a
                    // running call timer (getTimeNum above 0 shows the calling toast). The config
                    // is requested only when all three pass.
                    boolean forbiddenStatus = chatDC.bottomHolder.checkForbiddenStatus();
                    if (forbiddenStatus) {
                        chatDC.bottomHolder.resetTabs();
                        break;
                    }
                    if (singleChatLimit()) {
                        chatDC.bottomHolder.resetTabs();
                        return;
                    }

                    if (DebugConfig2.isDebugMode() && ChatVoiceUtils.INSTANCE.getTimeNum() > 0) {
                        ToastCompat.makeToastRes(AppEnvironment.getAppContext(), R.string.haya_voicecall_calling_760_11,
                                Toast.LENGTH_SHORT).show();
                        chatDC.bottomHolder.resetTabs();
                        break;
                    }
                    // msg.obj must be a boxed Long; a null payload fails the unboxing and the
                    // exception is logged.
                    long chatId = (long) msg.obj;
                    engine.imCallConfig(chatId);
                    break;
                case 100: // 最近照片加载成功
                    // A null list skips setRecentPhotos entirely.
                    if (msg.obj != null) {
                        chatDC.getBottomHolder().setRecentPhotos((List<PhotoModel>) msg.obj);
                    }
                    break;
                case 101: // 没有最近照片
                    chatDC.getBottomHolder().noRecentPhotos();
                    break;
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage(), e);
        }
    }

    /**
     * Loads the 20 most recent photos once. If the push extra equals "IM", it calls
     * engine.getFollowList, so engine must be set by then; otherwise the call throws and is
     * logged.
     */
    public void init() {
        photoEngine = new CameraPhotoLoader(this);
        photoEngine.loadRecentPhotos(20);
        // AlbumObserver gets this as its Handler, so its onChange runs on this view's looper.
        albumObserver = new AlbumObserver(this);
        reportEngine = new ViolationReportEngine(this);
        expressionEngine = new ExpresssionEngine(this);
        // The true flag also reports changes to descendant URIs of the external images store, so
        // any change to a single image triggers a reload.
        getContext().getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, albumObserver);
        try{
            String chi = getContext().getIntent().getStringExtra("Push_Chi");
            if(! TextUtils.isEmpty(chi) ){
                if(chi.equals("IM")){
                    engine.getFollowList();
                }
            }
        }catch(Exception e){
            Logger2.logError(e.getMessage(), e);
        }

    }

    public boolean onBackPressed() {
        // fromWhere 1 finishes the page directly and reports the back press as handled. Otherwise
        // the method returns false and the caller handles it.
        if (messageListParam != null && messageListParam.fromWhere == 1) {
            chatDC.finish();
            return true;
        }
        return false;
    }

    public void setMessageListParam(MessageListParam messageListParam) {
        this.messageListParam = messageListParam;
        // Also copies the param into an existing chatDC. If chatDC is assigned later, it does not
        // receive this value automatically.
        ChatBaseDC dc = this.chatDC;
        if (dc != null) {
            dc.messageListParam = messageListParam;
        }
    }

    public MessageListParam getMessageListParam() {
        return messageListParam;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // albumObserver is set only by init, so this check covers a destroy without a prior init.
        if (albumObserver != null) {
            getContext().getContentResolver().unregisterContentObserver(albumObserver);
        }
        ReportChatManager.clearAllState();
    }

    /**
     * 消息发送返回
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatSendResultEvent event) {
        // chatDC has no null check here.
        chatDC.onSendResult(event);
    }

    /** 上传成功回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PicUploadEvent event) {
        chatDC.onPicUploaded(event);
    }

    /**
     * 离线单聊消息刷新
     *
     * @param refresh
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OffLineSingleChatRefresh refresh) {
        // Loading is dismissed for every refresh, even one for another chat or one with no models.
        // Only a non-empty batch for the open chat id is processed.
        dismissLoading();
        if (chatDC.getChatId() == refresh.getUid() && !CommonUtils.isListEmpty(refresh.getModels())) {
            try {
                // OfflineRefreshTask saves the batch on the IM pool and then posts
                // AddChatModelsTask back to the main executor.
                TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread(new OfflineRefreshTask(ChatBaseManager.this,refresh));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 收到聊天消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseChatModel model) {
        dismissLoading();
        try {
            // ChatModelSaveTask saves the message and then posts AddChatModelTask to add it to the
            // list.
            TaskExecutor.getExecutor("im_thread_pool_name").executeOnBackgroundThread(new ChatModelSaveTask(ChatBaseManager.this,model));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The subclass hook is called right after scheduling, without waiting for the save or the
        // list update.
        onReceivedChat(model);
    }

    /**
     * 收到消息后的回调，子类可重写
     *
     * @param model
     */
    public void onReceivedChat(BaseChatModel model) {

    }

    /**
     * Time in ms of the last accepted pick event.
     */
    private long picTime = 0;
    /**
     * 照片选择返回，200ms 内的重复事件忽略
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PicSelectResultEvent event) {

        // Events within 200 ms of the last accepted one are dropped. Example: picks at 1000 and
        // 1150 ms keep only the first, and a pick at 1250 ms is accepted. Math.abs also drops
        // events when the clock moves back by less than 200 ms.
        if(Math.abs(System.currentTimeMillis() - picTime)< 200){
            return;
        }

        // The time is stamped before the chat filter, so a pick for another chat also starts the
        // 200 ms window.
        picTime = System.currentTimeMillis();

        Logger2.logInfo("onEvent PicSelectResultEvent = " + event);
        // Both the chat type and the chat id must match the open chat.
        if (event.getChatType() != chatDC.getChatType() || event.getChatId() != chatDC.getChatId()) {
            return;
        }

        // Subclass veto. false stops before anything is sent and leaves the selection in place.
        if (!onBeforeSendPic(event.getPhotos())) {
            return;
        }

        engine.onPicSelected(event, chatDC.getType(), chatDC.getChatMType());
        // The selection is cleared and the panel hidden only after the engine has received the
        // event.
        chatDC.getBottomHolder().getPicHolder().clearSelection();
        chatDC.getBottomHolder().hide();
    }

    /**
     * 发送图片前的检查，子类可重写
     * @param photo
     */
    public boolean onBeforeSendPic(List<PhotoModel> photo) {
        return true;
    }

    /**
     * 同一会话的聊天页面再次打开时，关闭非当前的聊天页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatActivityCreateEvent event) {
        // A manager never closes itself because of its own event. Any other manager whose chat id
        // matches finishes its activity, unless that activity is a BaseLiveActivity.
        if (event.sender == this) {// 忽略自己触发的关闭
            return;
        }

        if (event.chatId == chatDC.getChatId() && !(context instanceof BaseLiveActivity)) { // 忽略直播业务的关闭
            Logger2.logInfo("ChatActivityCreateEvent close context = " + context);
            context.finish();
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BadgeEvent event) {
        // Badge, IntHolder and friend-apply events all just reload the unread count.
        chatDC.loadUnreadCount();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntHolder event) {
        chatDC.loadUnreadCount();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendApplyEvent event) {
        chatDC.loadUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelectUrlsEvent event) {
        // Unlike the events above, this one and the two handlers below tolerate a null chatDC.
        if (chatDC != null) {
            chatDC.onImagePathsSelected(event.getSelectUrls());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chatDC != null) {
            chatDC.onResume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        if (chatDC != null) {
            chatDC.resetEditStatus();
        }

    }


    @Override
    public DataController getDC() {
        // Also stores chatDC into the base class's mainDC on each call, so both fields refer to
        // the same object.
        return mainDC = chatDC;
    }

    /**
     * The base class never shows text message links; subclasses can override this.
     */
    public boolean canShowTextMsgLink() {
        return false;
    }

    /**
     * Reloads the 20 most recent photos whenever the observed image store changes. init creates
     * photoEngine before registering the observer.
     */
    public class AlbumObserver extends ContentObserver {
        public AlbumObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Logger6.logDebug("AlbumObserver", "相册发生变化");
            photoEngine.loadRecentPhotos(20);
        }
    }

    private AlbumObserver albumObserver;
    public ViolationReportEngine reportEngine;
    public ExpresssionEngine expressionEngine;
    public static final String CHAT_AUDIO_TAG = "chat_audio_tag";//音频标签
    /**
     * Supplied by subclasses. handleMessage and the pick handler call it without a null check.
     */
    public S engine;
}
