/*
 * Abstract controller for one chat screen, which subclasses complete by supplying the chat id,
 * chat type, block state and optional hooks. It inflates the chat layout and keeps the shown
 * messages in chatModels, with uniqueKeys holding the same keys so incoming or loaded duplicates
 * are dropped. Text, audio and expression messages are built here and handed to ChatMessageSender,
 * while the bottom holder owns the input panel and can claim the send button. It subscribes to bus
 * events for multi-select report/delete, gift animations and profile refresh. It also reacts to
 * keyboard resize and pull-to-refresh, which asks the manager handler for older messages.
 */
package com.ixdevex.uplive.chat.chat.base;

import android.graphics.Rect;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgPicWrapper;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.garuda.im.proto.IMSensitiveWords;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.base.helper.lifecycle.ActionLifecycle;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.chat.SingleChatDC;
import com.ixdevex.uplive.chat.chat.adapter.ChatAdapter;
import com.ixdevex.uplive.chat.chat.holder.ChatLinkHintHolder;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.ixdevex.uplive.chat.model.ChatAudioModel;
import com.belderia.ppim.logic.message.model.ChatModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.chat.model.PicResendEvent;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.belderia.ppim.logic.message.model.db.chatmodels.ChatModel0;
import com.ixdevex.uplive.chat.model.event.BadgeEvent;
import com.belderia.ppim.logic.message.model.event.ChatListEvent;
import com.belderia.ppim.logic.message.model.event.ChatSendResultEvent;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.model.json.Config;
import com.ixdevex.uplive.model.json.ProfileRefresh;
import com.ixdevex.uplive.model.user.PhotoModel;
import com.ixdevex.uplive.profile.BindMobileRightUtils;
import com.ixdevex.uplive.proto.SensitiveViolationReport;
import com.ixdevex.uplive.report.ui.ReportActivity;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.ThreadMode;

import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.chat.chat.ShowOfficialHelperMessageDialogHelper;
import unnamed.AppJumper;
import unnamed.StatisticsManager;
import unnamed.DebugConfig2;
import unnamed.UserSession;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.base.BaseDC;
import unnamed.UiManager;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.chat.chat.holder.ChatBottomHolder;
import unnamed.ChatPageState;
import com.ixdevex.uplive.utils.CrashReport;
import unnamed.DaoManager;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import unnamed.DensityUtil;
import unnamed.EmptyStateView;
import unnamed.EventBusHelper;
import unnamed.EventBus2;
import com.ixdevex.uplive.live.model.LiveEmojiModel;
import unnamed.SettingsState;
import unnamed.GiftDownloadFailEvent;
import unnamed.HayaAbTest;
import unnamed.HayaStatistics;
import com.ixdevex.uplive.utils.KeyboardUtils;
import unnamed.Logger6;
import unnamed.TaskExecutor;
import unnamed.UserInfoCache;
import com.ixdevex.uplive.utils.CommonUtils;
import unnamed.MagicGiftHelper;
import com.ixdevex.uplive.chat.im.ChatMessageSender;
import unnamed.ReportChatManager;
import unnamed.PicUploadEvent;
import com.ixdevex.uplive.chat.chat.data.model.LoadChatListModel;
import unnamed.SensitiveWordFilter;
import unnamed.StringUtils;
import unnamed.Subscribe;
import unnamed.WebpAnimationListener;
import unnamed.WebpAnimationTask;
import unnamed.WhiteListManager;

public abstract class ChatBaseDC extends BaseDC
        implements TextWatcher, ResizeLayout.OnResizeListener, SwipeRefreshLayout.OnRefreshListener, WebpAnimationListener {

    /**
     * Upper bound on input length in characters; sendMessage rejects longer text with a toast
     * instead of trimming it.
     */
    public static final int MAX_TEXT_LENGTH = 1500;

    public ImageView chatBackButton;

    private MagicGiftHelper gifTextHelper;

    private ChatLinkHintHolder linkHintHolder;

    public ChatAdapter chatAdapter;

    public Button sendButton;

    private EditText inputEditText;

    private ResizeLayout resizeLayout;

    public EmptyStateView emptyViewHelper;

    private WrapContentLinearLayoutManager layoutManager;

    public UpToolBar toolBar;

    private SwipeRefreshLayout swipeRefreshLayout;

    public RecyclerView messageList;

    public View notFriendHint;

    public View followHint;

    public View toNormalChatHint;

    public ViewGroup bottomLayout;

    public ViewGroup chatIncludeBottom;

    public View chatInput;

    /**
     * Page state set from outside; updateBottomVisibility shows the bottom layout only when it is
     * non-null and its showBottom is true.
     */
    public ChatPageState pageState;

    /**
     * Static, so records queued by every chat screen in the process share one buffer; sendMessage
     * adds records and sendTextMessage flushes them.
     */
    private static ArrayList<IMSensitiveWords.Words> sensitiveWordBuffer = new ArrayList<>();

    /**
     * Time of the last buffer flush in epoch milliseconds; starts at 0, so the first text sent
     * with a non-empty buffer flushes at once.
     */
    private long lastSensitiveFlushTime;

    /**
     * Recomputed on each text send from WhiteListManager for the current chat id; when true, the
     * text is sent without SensitiveWordFilter.filter.
     */
    private boolean isInWhiteList;

    /**
     * When true, sensitive text triggers the buffer and the prompt paths; when false,
     * sendTextMessage always uses sendAndSave and appends locally.
     */
    public boolean canSendSensitive = true;

    public ChatBottomHolder bottomHolder;

    private View multiDeleteLayout;

    private View multiDeleteButton;

    private View multiReportButton;

    public TextView messageCountText;

    public String logTag = "ChatBaseDC";

    /**
     * Updated by onSoftPop and onSoftClose; while true, updateBottomVisibility keeps the bottom
     * layout hidden.
     */
    public boolean isKeyboardShown = false;

    /**
     * Animation tags whose message had no database id yet when the animation started; retried on
     * each ChatListEvent until the message is stored.
     */
    private List<Object> pendingAnimationTags = new ArrayList<>();

    /**
     * Set only by recordSendStat for a SingleChatDC; onDestroy reports a send-nothing event when
     * it is still false.
     */
    public boolean hasSentInSession = false;

    /**
     * Messages in display order, oldest first. Every add or remove in this class also updates
     * uniqueKeys so the two stay in step.
     */
    public final List<BaseChatModel> chatModels;

    /**
     * Keys from getUniqueKey of every model in chatModels; a model whose key is already here is
     * ignored by addChatModel and addChatModels.
     */
    public final Set<String> uniqueKeys;

    /** Where the chat was opened from (the list, a profile, a live room). */
    public MessageListParam messageListParam;

    /**
     * Order matters: chatModels and bottomHolder must exist before initViews, because initViews
     * builds the adapter over chatModels and passes views to bottomHolder.
     */
    public ChatBaseDC(@NonNull UiManager host, @NonNull LayoutInflater inflater, ViewGroup container, MessageListParam from) {
        super(host, inflater, container);
        messageListParam = from;
        setView(R.layout.chat, inflater, container);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods receive events
        // for the lifetime of the controller.
        EventBusHelper.register(this);
        chatModels = new ArrayList<>();
        uniqueKeys = new HashSet<>();
        bottomHolder = new ChatBottomHolder(manager, this, from);
        bottomHolder.setChatDC(this);
        initViews();
        // A multi-select left active by an earlier chat screen is cleared, and the posted
        // ReportChatManager reaches onReportChatEvent so the delete bar and the list redraw.
        if (ReportChatManager.isChanged() || ReportChatManager.getCount() > 0) {
            ReportChatManager.resetState();
            EventBusHelper.post(new ReportChatManager()); //重置上次的多选状态
        }
    }

    public MessageListParam getMessageListParam() {
        return messageListParam;
    }

    /** The shown messages (chatModels) under the name the chat pages use. */
    public List<BaseChatModel> getModels() {
        return chatModels;
    }

    public ChatAdapter getAdapter() {
        return chatAdapter;
    }

    public RecyclerView getRvMsg() {
        return messageList;
    }

    public Button getBtnSend() {
        return sendButton;
    }

    /**
     * Id of the peer or group, used to filter incoming messages, build outgoing ones, clear the
     * badge and query the white list.
     */
    public abstract long getChatId();

    public abstract int getChatType();

    public abstract int getType();

    /**
     * Message mType put on every outgoing model; 256 unless a subclass overrides it.
     */
    public int getChatMType() {
        return 256;
    }

    /**
     * When true, sendMessage stops after the bottom-holder branch, so typed text is not sent.
     */
    public abstract boolean isChatBlock();

    /**
     * Gate checked first in sendMessage; returning false makes the send button do nothing.
     */
    public boolean canSend() {
        return true;
    }

    /**
     * Empty in this class; the subscription delivers the event on the main thread to a subclass
     * that overrides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftDownloadEvent(final SettingsState event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftDownloadFailEvent(final GiftDownloadFailEvent event) {
    }

    /**
     * Finds the views, wires the adapter, layout manager and listeners, and hands the send button
     * and input to bottomHolder before bottomHolder.initViews, which needs them.
     */
    @Override
    public void initViews() {
        initToolBar();
        multiDeleteLayout = view.findViewById(R.id.llMultiReportDelete);
        multiDeleteButton = view.findViewById(R.id.multiDelete);
        multiReportButton = view.findViewById(R.id.multiReport);
        messageList = (RecyclerView) view.findViewById(R.id.rvMsg);
        chatAdapter = new ChatAdapter(chatModels, manager, getMessageListParam());
        emptyViewHelper = new EmptyStateView(view);
        layoutManager = new WrapContentLinearLayoutManager(manager.getContext());
        messageList.setAdapter(chatAdapter);
        messageList.setLayoutManager(layoutManager);
        messageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int p, RecyclerView parent) {
                super.getItemOffsets(outRect, p, parent);
                // The first item gets the subclass header offset on top (0 here), and the last
                // gets 20dp at the bottom so it is not flush with the input bar.
                if (p == 0) {
                    outRect.top = getHeaderOffset();
                }
                if (p == chatAdapter.getItemCount() - 1) {
                    outRect.bottom = DensityUtil.dp2px(manager.context, 20.0F);
                }
            }
        });
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Starting a drag hides both the soft keyboard and the bottom panel, because
                // hideKeyboard also calls bottomHolder.hide.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard();
                }
            }
        });

        messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    hideKeyboard();
                }
                // Returns false so the RecyclerView still receives the touch and can scroll or
                // pass taps to items.
                return false;
            }
        });

        gifTextHelper = new MagicGiftHelper();
        gifTextHelper.setGiftName(manager.getString(R.string.live_gift_imagic));
        sendButton = (Button) view.findViewById(R.id.btnSend);
        sendButton.setOnClickListener(this);
        multiDeleteButton.setOnClickListener(this);
        multiReportButton.setOnClickListener(this);
        inputEditText = (EditText) view.findViewById(R.id.etInput);
        // The input takes focus at start so the user can type without tapping it first.
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();
        inputEditText.addTextChangedListener(this);
        bottomHolder.setBtnSend(sendButton);
        bottomHolder.setEtInput(inputEditText);
        bottomHolder.initViews(view);
        bottomLayout = (ViewGroup) view.findViewById(R.id.llBottom);
        chatIncludeBottom = (ViewGroup) view.findViewById(R.id.chatIncludeBottom);
        chatInput = view.findViewById(R.id.chatInput);
        resizeLayout = (ResizeLayout) view.findViewById(R.id.mainLayout);
        resizeLayout.setOnResizeListener(this);
        notFriendHint = view.findViewById(R.id.notFriendHint);
        followHint = view.findViewById(R.id.followHint);
        toNormalChatHint = view.findViewById(R.id.toNormalChatHint);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Turning off change animations stops rows from flashing on notifyItemChanged; the cast
        // fails if the animator is not a SimpleItemAnimator, and that is only logged.
        try {
            ((SimpleItemAnimator) messageList.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            Logger6.error(e);
        }

        // The empty-state helper swaps the refresh layout for its empty view; the text and image
        // set below are what it shows.
        emptyViewHelper.setContentView(swipeRefreshLayout);
        emptyViewHelper.setEmptyText(R.string.chat_empty_hint);
        emptyViewHelper.setEmptyImage(R.mipmap.error_empty);

        MessageListParam messageListParam = getMessageListParam();
        // For fromWhere 1 the list jumps to the latest message after layout, but only if messages
        // are already present when this runs.
        if (messageListParam != null && messageListParam.fromWhere == 1) {
            List<BaseChatModel> chatModels = this.chatModels;
            if (chatModels != null && chatModels.size() > 0) {
                messageList.post(() -> scrollToLatest());
            }
        }
    }

    /**
     * The title is blanked and the navigation icon removed, because the back arrow and unread
     * count come from the chatBack and messageCount views.
     */
    public void initToolBar() {
        toolBar = new UpToolBar(view, manager.getContext());
        toolBar.setTitleText("");
        toolBar.getToolbar().setNavigationIcon(null);
        messageCountText = (TextView) view.findViewById(R.id.messageCount);
        messageCountText.setOnClickListener(this);
        chatBackButton = (ImageView) view.findViewById(R.id.chatBack);
        chatBackButton.setOnClickListener(this);
        toolBar.getToolbar().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the toolbar hides the soft keyboard but leaves the bottom panel as it
                // is.
                KeyboardUtils.hideSoftInput(manager.getContext());
            }
        });
    }

    /**
     * Top padding in pixels for the first row; subclasses override it to leave room for a header.
     */
    public int getHeaderOffset() {
        return 0;
    }

    /** Closes the chat page (the manager calls it when a chat opened from a live room ends). */
    public void finish() {
        manager.getContext().finish();
    }

    /**
     * True when the bottom holder wants to handle the send button itself rather than the text
     * input.
     */
    public boolean isSendClickHandled() {
        return bottomHolder.shouldHandleSendClick();
    }

    /**
     * Sends after a violation prompt: the violation flag is cleared first, so a later sendMessage
     * will not route through code 300001 again until showViolationInfo sets it.
     */
    public void handleSendClick() {
        UserConfigs.setViolationReportFlag(false);
        if (bottomHolder.shouldHandleSendClick()) {
            bottomHolder.shouldHandleSend();
        } else {
            String content = inputEditText.getText().toString();
            if (!TextUtils.isEmpty(content.trim())) {
                // Sensitive text still goes out through sendTextMessage after the alert; the alert
                // only lists the words SensitiveWordFilter found.
                if (SensitiveWordFilter.containsSensitiveWord(content) && canSendSensitive) {
                    manager.showAlertSingleBtn(StringUtils.format(getString(R.string.violation_report_prompt), SensitiveWordFilter.getSensitiveWords(content)));
                }
                sendTextMessage();
            } else {
                // Whitespace-only input is cleared and nothing is sent.
                inputEditText.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each button goes to one branch; a tap on the back arrow or the unread count acts as the
        // system back press.
        if (id == R.id.btnSend) {
            sendMessage();
        } else if (id == R.id.chatBack || id == R.id.messageCount) {
            manager.getContext().onBackPressed();
        } else if (id == R.id.multiDelete) {
            // Delete needs at least one selected message; the list is emptied by the background
            // task in removeChatModels after the database delete.
            if (ReportChatManager.getCount() > 0) {
                if (CommonUtils.isListNotEmpty(ReportChatManager.getChatModels())) {
                    removeChatModels(ReportChatManager.getChatModels());
                }
            } else {
                manager.showToastShort(R.string.selected_message_first);
            }
        } else if (id == R.id.multiReport) {
            if (ReportChatManager.getCount() > 0) {
                int canReport = ReportChatManager.getReportStatus();
                Logger6.info("canReport=" + canReport);
                // ReportChatManager.getReportStatus decides: 1 opens the report screen, 0, -1, -2
                // and -3 each show their toast, and any other value does nothing.
                if (canReport == 1) {
                    ReportActivity.Companion.actionStart(manager.getContext(), 1);
                } else if (canReport == 0) {
                    manager.showToastShort(R.string.selected_message_first);
                } else if (canReport == -1) {
                    manager.showToastShort(R.string.can_repot_only_one);
                } else if (canReport == -2) {
                    manager.showToastShort(R.string.cant_report_self);
                } else if (canReport == -3) {
                    manager.showToastShort(R.string.unknown_error);
                }
            } else {
                manager.showToastShort(R.string.selected_message_first);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ProfileRefresh event) {
        if (bottomHolder != null && bottomHolder.getGiftPublicHolder() != null) {
            // Keeps the diamond balance in the gift panel in step with the refreshed profile.
            bottomHolder.getGiftPublicHolder().setMoney(event.getDiamond(), "ChatBaseDC");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(manager.getContext());
    }

    /**
     * Shows the link warning over the chat before a link outside the white list is opened.
     */
    public void showLinkHint(String url) {
        // Created lazily on the first link and reused, with only the URL changed each time.
        if (linkHintHolder == null) {
            linkHintHolder = new ChatLinkHintHolder(manager, (ViewGroup) view);
        }
        linkHintHolder.setUrl(url);
        linkHintHolder.show();
    }

    /**
     * Back first closes the link warning, then the bottom panel.
     */
    public boolean shouldHanldeBackPress() {
        if (linkHintHolder != null && linkHintHolder.shouldTakeBackPress()) {
            return true;
        }
        return bottomHolder != null && bottomHolder.shouldHanldeBackPress();
    }

    /**
     * Runs the base teardown, then the gift panel teardown, then the send-nothing statistic, then
     * unregisters from the event bus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bottomHolder != null && bottomHolder.getGiftPublicHolder() != null) {
            bottomHolder.getGiftPublicHolder().onDestroy();
        }
        // Reports a session with no send only when the A/B test is on and getChatMode maps the
        // configured minimum to a mode.
        if (HayaAbTest.isEnabled() && getChatMode() != -1 && !hasSentInSession) {
            HayaStatistics.INSTANCE.trackSendNothing("haya_single_chat_send_nothing", getChatMode());
        }
        EventBusHelper.unregister(this);
    }

    /**
     * Refreshes the gifto balance the gift panel shows; only the single chat page has one.
     */
    public void refreshGifto() {
    }

    public ChatBottomHolder getBottomHolder() {
        return bottomHolder;
    }

    /**
     * Synchronized so concurrent callers cannot interleave the key check and the add. The hook and
     * the badge clear run even for a null or rejected model.
     */
    public synchronized void addChatModel(final BaseChatModel model) {
        onModelReceived(model);
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                // Opening a message in this chat clears its unread badge off the calling thread,
                // and BadgeEvent lets badge views recount.
                ChatMessageManager.getInstance(context).clearChatListBadge(getChatId(), getChatType());
                EventBusHelper.post(new BadgeEvent());
            }
        });

        if (model == null) {
            return;
        }

        Logger6.info("接收到消息：" + model.getId());
        // A model with msgFromType 0 whose chat partner is not this chat's id is dropped, so
        // messages for other chats are not shown here.
        if (model.getMsgFromType() == 0 && model.getChatWithId() != getChatId()) {
            return;
        }

        // 消息去重
        if (uniqueKeys.contains(model.getUniqueKey())) {
            Logger6.info("接收到重复消息：" + model.getUniqueKey());
            return;
        }

        // Format 8 models get L2 set to 1 before they are stored in the list.
        if (8 == model.getMFormat()) {
            model.setL2(1L);
        }

        // The model and its key are added together, keeping chatModels and uniqueKeys in step.
        chatModels.add(model);
        uniqueKeys.add(model.getUniqueKey());
        // 通知列表更新列表。

        chatAdapter.notifyItemInserted(chatModels.size() - 1);
        List<BaseChatModel> chatModels = this.chatModels;
        if (chatModels != null && chatModels.size() > 0) {
            // The scroll is posted so it runs after the inserted row is laid out;
            // scrollToLatestOnInsert skips it while the list is scrolling.
            messageList.post(() -> scrollToLatestOnInsert());
        }

        MessageListParam messageListParam = getMessageListParam();
        if (messageListParam != null && messageListParam.fromWhere == 1) {
            UiManager hostDc = this.manager;
            Fragment parentFragment = hostDc.fragment;
            FragmentManager fragmentManager = parentFragment != null ? parentFragment.getFragmentManager() : hostDc.getContext().getSupportFragmentManager();
            UserInfo userInfo;
            // getUserInfoById reads the cache or the database on the calling thread, and the
            // result is stored on the model so later passes reuse it.
            if (model.getSid() > 0 && model.getUserInfo() == null) {
                userInfo = getUserInfoById(model.getSid());
                model.setUserInfo(userInfo);
            } else {
                userInfo = model.getUserInfo();
            }
            // The dialog gets the whole current list, not only the new model.
            ShowOfficialHelperMessageDialogHelper.INSTANCE.showMessageDialog(ActionLifecycle.from(this.manager.getContext()), fragmentManager, userInfo, this.chatModels);
        }
    }

    /**
     * A report with a positive time sets the violation flag and shows when it was issued and when
     * it expires; otherwise the send goes ahead through handleSendClick.
     */
    public void showViolationInfo(SensitiveViolationReport.ViolationInfo info) {
        if (info != null && info.getTime() > 0) {
            UserConfigs.setViolationReportFlag(true);
            // info.getTime is in seconds and is multiplied by 1000 for the formatter, while
            // getExpireTime is passed as is.
            manager.showAlertSingleBtn(StringUtils.format(
                    getString(R.string.violation_report_content),
                    PPI18nUtils.getI18nApi().getYearMonthDayAndHour(info.getTime() * 1000L, null),
                    PPI18nUtils.getI18nApi().getYearMonthDayAndHour(info.getExpireTime(), null)));
        } else {
            handleSendClick();
        }
    }

    /**
     * Inserts a batch at the top (prepend) or the bottom. Keys already shown are first removed
     * from the caller's list, so that list must be mutable and is changed by this call.
     */
    public void addChatModels(final List<BaseChatModel> models, boolean isPrepend) {
        // Stops the pull-to-refresh spinner before any early return, so an empty page still ends
        // the refresh.
        swipeRefreshLayout.setRefreshing(false);
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                ChatMessageManager.getInstance(context).clearChatListBadge(getChatId(), getChatType());
                EventBusHelper.post(new BadgeEvent());
            }
        });
        if (CommonUtils.isListEmpty(models)) {
            return;
        }

        int start = 0;
        Iterator<BaseChatModel> it = models.iterator();
        while (it.hasNext()) {
            BaseChatModel next = it.next();
            if (uniqueKeys.contains(next.getUniqueKey())) {
                it.remove();
            }
        }
        // size counts only the models left after removing duplicates, so the inserted range and
        // the scroll target both use the filtered count.
        int size = models.size();
        if (isPrepend) {
            chatModels.addAll(0, models);
            for (BaseChatModel model : models) {
                uniqueKeys.add(model.getUniqueKey());
            }
            start = 0;
        } else {
            // For an append, the range starts at the old end of the list, captured before addAll.
            start = chatModels.size();
            chatModels.addAll(models);
            for (BaseChatModel model : models) {
                uniqueKeys.add(model.getUniqueKey());
            }

        }
        Logger6.info("加载消息共：" + models.size());
        chatAdapter.notifyItemRangeInserted(start, size);

        // After a prepend of 15 onto 20 shown messages, size is 15 and position 15 is the message
        // that was first before. When the list held nothing before, size equals the total and the
        // last message is shown.
        if (size != chatModels.size()) {
            layoutManager.scrollToPositionWithOffset(size, 50);
        } else {
            layoutManager.scrollToPositionWithOffset(size - 1, 50);
        }

        // 异步加载 userInfo
        TaskExecutor.getInstance().runInBackground(manager.getContext(), new Runnable() {
            private void notifyChanged() {
                chatAdapter.notifyDataSetChanged();
            }

            @Override
            public void run() {
                boolean needNotify = false;
                for (BaseChatModel model : models) {
                    if (model.getSid() > 0 && model.getUserInfo() == null) {
                        UserInfo userInfo = getUserInfoById(model.getSid());
                        model.setUserInfo(userInfo);
                        needNotify = true;
                    }
                }

                // Once the activity is finishing, neither the refresh nor the dialog is started.
                if (ChatBaseDC.this.manager.context != null && ChatBaseDC.this.manager.context.isFinishing()) {
                    return;
                }

                // 主线程通知 notifyDataSetChanged
                if (needNotify) {
                    manager.post(() -> notifyChanged());
                }

                MessageListParam messageListParam = getMessageListParam();
                if (messageListParam != null && messageListParam.fromWhere == 1) {
                    Fragment parentFragment = manager.fragment;
                    FragmentManager fragmentManager = parentFragment != null ? ChatBaseDC.this.manager.fragment.getFragmentManager() : ChatBaseDC.this.manager.getContext().getSupportFragmentManager();
                    // For fromWhere 1 the dialog uses the user info of id 10001 and only the
                    // loaded batch.
                    UserInfo userInfo = getUserInfoById(10001L);
                    ShowOfficialHelperMessageDialogHelper.INSTANCE.showMessageDialog(ActionLifecycle.from(ChatBaseDC.this.manager.getContext()), fragmentManager, userInfo, models);
                }
            }
        });
    }

    /**
     * 未在底部时滚动到列表底部。
     */
    private void scrollToLatest() {
        // isAtBottom is true while the list is moving, so an ongoing scroll is not interrupted.
        // The jump needs at least two messages, since the last index must be above 0.
        boolean b = isAtBottom(messageList);
        int positionStart = this.chatModels.size() - 1;
        if (!b && positionStart > 0) {
            messageList.scrollToPosition(positionStart);
        }
    }

    /**
     * Called when a single model arrives, with the same rule as scrollToLatest: no jump while
     * scrolling or already at the end, and none for a one-item list.
     */
    private void scrollToLatestOnInsert() {
        boolean b = isAtBottom(messageList);
        int positionStart = this.chatModels.size() - 1;
        if (!b && positionStart > 0) {
            messageList.scrollToPosition(positionStart);
        }
    }

    public void smoothScrollToBottom() {
        messageList.smoothScrollToPosition(chatModels.size() - 1);
    }

    /**
     * Whether the chat is on screen now: a message received while it is counts as read in this
     * window.
     */
    public boolean isViewShown() {
        return view != null && view.isShown();
    }

    public void prependChatModels(List<BaseChatModel> models) {
        // Used for older messages loaded by pull-to-refresh, inserted above the ones shown.
        addChatModels(models, true);
    }

    public void appendChatModels(List<BaseChatModel> models) {
        addChatModels(models, false);
    }

    /**
     * Shows the bottom layout only when the page state allows it, no multi-select is active and
     * the keyboard is down; every other case sets it GONE.
     */
    public void updateBottomVisibility() {

        if (this.pageState != null && this.pageState.showBottom && !ReportChatManager.isChanged() && !isKeyboardShown) {
            if (this.bottomLayout != null) {
                this.bottomLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        if (this.bottomLayout != null) {
            this.bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Joins msgid and msgVersion as strings; handleAnimationTag matches animation tags against
     * this value, not against getUniqueKey.
     */
    public String buildUniqueKey(BaseChatModel model) {
        return model.getMsgid() + model.getMsgVersion();
    }

    @Override
    public void onSoftPop(int keyBoardHeight) {
        // The keyboard covers the end of the list, so the last message is scrolled back into view.
        isKeyboardShown = true;
        scrollToBottom();
    }

    @Override
    public void onSoftClose(int keyBoardHeight) {
        isKeyboardShown = false;
        // With the keyboard gone, the bottom layout may be shown again if the page state allows
        // it.
        updateBottomVisibility();
        Logger6.debug(logTag, "OnSoftClose isFinish = " + manager.getContext().isFinishing());
    }

    @Override
    public void onSoftChange(int keyboard) {
    }

    /**
     * Hides the keyboard and also collapses the bottom panel, used on list drag and touch.
     */
    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(manager.getContext());
        bottomHolder.hide();
    }

    public void scrollToBottom() {
        messageList.scrollToPosition(chatModels.size() - 1);
    }

    /**
     * Restores focus and cursor on the input, for example after another view took them.
     */
    public void resetEditStatus() {
        inputEditText.setCursorVisible(true);
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        Logger6.debug(logTag, "resetEditStatus ");
    }

    /**
     * Local echo of a message this screen just sent. It skips the duplicate check that
     * addChatModel does, but still records the key so the same message arriving later is ignored.
     */
    public void appendChatModel(BaseChatModel model) {
        chatModels.add(model);
        uniqueKeys.add(model.getUniqueKey());
        // 通知列表更新列表。
        chatAdapter.notifyItemInserted(chatModels.size() - 1);
        smoothScrollToBottom();
    }

    /**
     * Removes one message from the list and, if it has a database id, from the database on a
     * background thread; an unsaved model (id null) is removed from the list only.
     */
    public void removeChatModel(final BaseChatModel model) {
        int index = chatModels.indexOf(model);
        if (index == -1) {
            return;
        }

        try {
            TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (model.getId() != null) {
                            ChatMessageManager.getInstance(manager.getContext()).deleteChatModel(model);
                        } else {
                            Logger6.debug(logTag, "removeChatModel id is null do nothing obj = " + model);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger6.debug(logTag, "removeChatModel error e = " + e);
                    }
                }
            });
        } catch (Exception e) {
            Logger6.error(e);
        }
        uniqueKeys.remove(chatModels.get(index).getUniqueKey());
        chatModels.remove(index);

        int toIndex = index - 1;
        int count = 1;
        BaseChatModel toModel;
        // If the item just before is msgFromType 1 it goes too: for index 5 with such an item at
        // 4, both go and the range notified is 4 to 5, count 2. That item is removed from the list
        // only, not the database.
        if (toIndex != -1 && (toModel = chatModels.get(toIndex)) != null && toModel.getMsgFromType() == 1) {
            uniqueKeys.remove(chatModels.get(toIndex).getUniqueKey());
            chatModels.remove(toIndex);
            count++;
        }
        // 通知列表更新列表。
        chatAdapter.notifyItemRangeRemoved(index - count + 1, count);
    }

    /**
     * Removes each selected message as removeChatModel does, notifying the adapter per removal so
     * each index refers to the list as it stands, then deletes the whole list from the database in
     * one background task.
     */
    public void removeChatModels(final List<BaseChatModel> models) {
        try {
            for (BaseChatModel model : models) {
                int index = chatModels.indexOf(model);
                if (index == -1) {
                    continue;
                }
                int toIndex = index - 1;
                uniqueKeys.remove(chatModels.get(index).getUniqueKey());
                chatModels.remove(index);

                int count = 1;
                BaseChatModel toModel;
                if (toIndex != -1 && (toModel = chatModels.get(toIndex)) != null && toModel.getMsgFromType() == 1) {
                    uniqueKeys.remove(chatModels.get(toIndex).getUniqueKey());
                    chatModels.remove(toIndex);
                    count++;
                }

                // 通知列表更新列表。
                chatAdapter.notifyItemRangeRemoved(index - count + 1, count);
            }
            TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ChatMessageManager.getInstance(manager.getContext()).deleteChatModels(models);
                        // Clears the shared selection after the database delete; the onClick
                        // delete path passes this same list in as models.
                        ReportChatManager.getChatModels().clear();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger6.debug(logTag, "removeChatModelList from db error e = " + e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
            Logger6.debug(logTag, "removeChatModelList error " + e.getMessage());
        }
    }

    @Override
    public void onAnimationComplete(WebpAnimationTask model) {
        Logger6.debug("WebpAnimation", "chatlist dc animation onComplete tag " + model.getTag());

    }

    @Override
    public void onAnimationStart(WebpAnimationTask model) {
        Logger6.debug("WebpAnimation", "chatlist dc animation onStart tag " + model.getTag());
        // The tag of a starting animation is used to mark the matching message as played.
        handleAnimationTag(model.getTag());
    }

    /**
     * Finds the first message whose buildUniqueKey equals the String tag. A stored message is
     * flagged in the database and gets L1 = 1; an unsaved one (id null) has its tag queued for the
     * next ChatListEvent. Tags that match nothing are ignored.
     */
    public void handleAnimationTag(Object animationTag) {
        if (animationTag == null || !(animationTag instanceof String)) {
            return;
        }
        for (BaseChatModel model : chatModels) {
            try {
                if (animationTag.equals(buildUniqueKey(model))) {
                    if (model.getId() == null) {
                        if (!pendingAnimationTags.contains(animationTag)) {
                            pendingAnimationTags.add(animationTag);
                        }
                        Logger6.debug(logTag, "onGiftAnimationPlay 消息未完成存储,暂存 " + animationTag + " ,chatmodel = " + model);
                    } else {
                        ChatMessageManager.getInstance(manager.getContext()).markChatModelFlag(model);
                        model.setL1(1L);
                        pendingAnimationTags.remove(animationTag);
                        Logger6.debug(logTag, "onGiftAnimationPlay 设置消息已播放动画 tag = " + animationTag + " ,chatmodel = " + model);
                    }
                    // Only the first matching message is handled.
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger6.debug(logTag, "onGiftAnimationPlay error = " + e);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatListEvent event) {
        if (CommonUtils.isListNotEmpty(pendingAnimationTags)) {
            // handleAnimationTag removes handled tags, so iterate over a copy
            for (Object t : new ArrayList<>(pendingAnimationTags)) {
                Logger6.debug(logTag, "onEvent ChatListEvent 消息存储完成 tag " + t);
                handleAnimationTag(t);
            }
        }
    }

    /**
     * Not annotated as a subscriber here, so it runs only when called. The event id is matched
     * against the database id of each model, and only the first match is updated, redrawn and
     * passed to onSendResultHook.
     */
    public void onSendResult(ChatSendResultEvent event) {
        Logger6.info("Send result: id=" + event.id + ", success=" + event.sendResult);
        for (int index = 0; index < chatModels.size(); index++) {
            BaseChatModel model = chatModels.get(index);
            if (model.getId() != null && model.getId().longValue() == event.getId()) {
                model.setSendResult(event.sendResult);
                chatAdapter.notifyItemChanged(index);
                onSendResultHook(model);
                break;
            }
        }
    }

    /**
     * Empty in this class; subclasses override it to react after a message's send result changes.
     */
    public void onSendResultHook(BaseChatModel model) {

    }

    /**
     * When an upload for msgid finishes, every picture model with that msgid gets a new MsgPic
     * with the remote URL and the old height, width, thumbnail and size. Its thumbnail bytes are
     * written to getThumbPicPath.
     */
    public void onPicUploaded(PicUploadEvent event) {
        if (CommonUtils.isListNotEmpty(chatModels)) {
            for (BaseChatModel model : chatModels) {
                if (!TextUtils.isEmpty(model.getMsgid()) && !TextUtils.isEmpty(event.getMsgId())
                        && model.getMsgid().equals(event.getMsgId()) && model.getMessage() instanceof IMMsgContent.MsgPic) {
                    IMMsgContent.MsgPic msgPic = (IMMsgContent.MsgPic) model.getMessage();
                    model.setMessage(IMMsgContent.MsgPic.newBuilder()
                            .setOrigUrl(event.getUrl())
                            .setH(msgPic.getH())
                            .setW(msgPic.getW())
                            .setThumbFile(msgPic.getThumbFile())
                            .setSize(msgPic.getSize())
                            .build());
                    // A write failure is logged and the loop continues with the next model.
                    try (java.io.FileOutputStream out = new java.io.FileOutputStream(model.getThumbPicPath())) {
                        out.write(msgPic.getThumbFile().toByteArray());
                    } catch (java.io.IOException e) {
                        Logger6.logException(e);
                    }
                }
            }
            // One full redraw after the loop, and only when the list is not empty.
            chatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Spaces alone still enable the button; sendMessage rejects blank text later with a toast.
        sendButton.setEnabled(!TextUtils.isEmpty(editable));
    }

    /**
     * The checks run in this order: canSend, the bottom holder's claim, block state, the
     * bind-mobile dialog, length and blank text. Only then does the sensitive-word check choose
     * between sending at once and posting message code 300001 to the manager.
     */
    public void sendMessage() {
        if (!canSend()) {
            return;
        }
        Logger6.debug(logTag, "sendMessage showChinaChange = " + DebugConfig2.isChinaRegion() + " ,isViolationReportFlag = " + UserConfigs.isViolationReportFlag()
                + " ,shouldHandleSendClick = " + bottomHolder.shouldHandleSendClick());
        if (bottomHolder.shouldHandleSendClick()) {
            // With the violation flag set in the China region, the bottom holder's send is
            // replaced by message code 300001 with empty content; otherwise it is counted as send
            // type 3 and delegated.
            if (UserConfigs.isViolationReportFlag() && DebugConfig2.isChinaRegion()) {
                manager.sendMessage(manager.obtainMessage(300001, ""));
            } else {
                recordSendStat(3);
                bottomHolder.shouldHandleSend();
            }
            return;
        }
        if (isChatBlock()) {
            return;
        }
        try {
            // The bind-mobile check uses type 3 inside ChatActivity and 2 elsewhere; if the dialog
            // is shown, the message stays in the input.
            int type = manager.getContext() instanceof ChatActivity ? 3 : 2;
            if (BindMobileRightUtils.tryShowBindMobileDialog(manager, type)) {
                return;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        String content = inputEditText.getText().toString();

        if (content.length() > MAX_TEXT_LENGTH) {
            manager.showToastShort(R.string.max_text_length_reach);
            return;
        }

        if (TextUtils.isEmpty(content.trim())) {
            manager.showToastShort(R.string.chat_content_empty);
            inputEditText.setText("");
            return;
        }
        // Sensitive text is queued as a Words record with chat id, text, send time and country
        // code. Outside the China region it is sent at once; inside, it goes to the manager as
        // code 300001 with the text.
        if (SensitiveWordFilter.containsSensitiveWord(content) && canSendSensitive) {
            IMSensitiveWords.Words words = IMSensitiveWords.Words.newBuilder()
                    .setRid(getChatId())
                    .setTxtContent(content)
                    .setSendTime(System.currentTimeMillis())
                    .setCc(UserSession.getCountryCode())
                    .build();
            sensitiveWordBuffer.add(words);
            if (!DebugConfig2.isChinaRegion()) {
                sendTextMessage();
            } else {
                manager.sendMessage(manager.obtainMessage(300001, content));
            }
        } else if (!UserConfigs.isViolationReportFlag() || !DebugConfig2.isChinaRegion()) {
            sendTextMessage();
        } else {
            manager.sendMessage(manager.obtainMessage(300001, content));
        }
        // Runs on every path that got past the checks, including the ones that only posted code
        // 300001.
        bottomHolder.setSendText();
    }

    /**
     * Counts a send only when the A/B test is on, getChatMode is defined and this is a
     * SingleChatDC. Types from the callers: 0 text, 1 expression, 2 audio, 3 bottom holder.
     */
    public void recordSendStat(int type) {
        boolean treatment = HayaAbTest.isEnabled();
        if (treatment && getChatMode() != -1) {
            if (!(this instanceof SingleChatDC)) {
                return;
            }
            hasSentInSession = true;
            if (PPMobConstant.INSTANCE.getChatValue() > 0.0) {
                HayaStatistics.INSTANCE.trackSendMsgWithValue("haya_single_chat_send_msg", type, getChatMode(), PPMobConstant.INSTANCE.getChatValue());
            } else {
                HayaStatistics.INSTANCE.trackSendMsg("haya_single_chat_send_msg", type, getChatMode());
            }
        }
    }

    /**
     * Maps the configured minimum count 1, 2, 3 to mode 0, 1, 2; any other value gives -1, which
     * turns off both send statistics.
     */
    private int getChatMode() {
        int chatMode = -1;
        if (PPMobConstant.INSTANCE.getChatMinNum() == 1) {
            chatMode = 0;
        } else if (PPMobConstant.INSTANCE.getChatMinNum() == 2) {
            chatMode = 1;
        } else if (PPMobConstant.INSTANCE.getChatMinNum() == 3) {
            chatMode = 2;
        }
        return chatMode;
    }

    /**
     * A ChatModel0 stamped with the current time and msgFromType 2, with sender and receiver both
     * set to the current user.
     */
    private ChatModel createLocalChatModel() {
        ChatModel0 model = new ChatModel0();
        model.setReceiveTime(System.currentTimeMillis());
        model.setMsgFromType(2);
        model.setSid(UserSession.getUserId());
        model.setRid(UserSession.getUserId());
        return model;
    }

    /**
     * Reads the input again at send time, filters it unless the chat is white-listed, flushes the
     * shared sensitive-word buffer if due, then builds a format-0 text model.
     */
    private void sendTextMessage() {
        isInWhiteList = WhiteListManager.getInstance().isInWhiteList(getChatId());
        // Only logged; the decisions below use isInWhiteList and sendMessageStr.
        boolean user_isInWhite = SensitiveWordFilter.containsSensitiveWord(inputEditText.getText().toString());
        Logger6.debug("ChatBaseDC", "user isInWhite == " + isInWhiteList + "  " + user_isInWhite);
        String content = inputEditText.getText().toString();
        //白名单判断
        if (!isInWhiteList) {
            content = SensitiveWordFilter.filter(inputEditText.getText().toString());
        }
        String sendMessageStr = content;
        // Flushes at most once a minute: a copy of the buffer goes to the manager as code 16 and
        // the shared buffer is cleared. Records queued in between wait for a later send.
        if (System.currentTimeMillis() - lastSensitiveFlushTime > 60 * 1000L && !sensitiveWordBuffer.isEmpty()) {
            lastSensitiveFlushTime = System.currentTimeMillis();
            manager.sendMessage(manager.obtainMessage(16, new ArrayList<>(sensitiveWordBuffer)));
            sensitiveWordBuffer.clear();
        }
        IMMsgContent.MsgText message = IMMsgContent.MsgText.newBuilder()
                .setContent(sendMessageStr).build();
        BaseChatModel model = new BaseChatModel.Builder(manager.getContext())
                .setMessage(message)
                .setFormat(0)
                .setChatWithUid(getChatId())
                .setMsgType(getChatType())
                .setType(getType())
                .setmType(getChatMType())
                .build();
        Logger6.debug(logTag, "sendMessageStr showChinaChange = " + DebugConfig2.isChinaRegion());
        // sendAndSave plus a local echo is used outside the China region, for filtered text with
        // no sensitive words left, or when canSendSensitive is false. Otherwise sendChatModel is
        // used and the model is not added to this list.
        if ((!DebugConfig2.isChinaRegion() || !SensitiveWordFilter.containsSensitiveWord(sendMessageStr)) || !canSendSensitive) {
            ChatMessageSender.sendAndSave(manager.context.getApplicationContext(), model);
            appendChatModel(model);

        } else {
            ChatMessageSender.sendChatModel(manager.context.getApplicationContext(), model);
        }
        Logger6.debug("PPIM", "send text Message content " + sendMessageStr + " chatModel " + model.toString());
        // The input is cleared on both paths, and the send is counted as type 0.
        inputEditText.setText("");
        recordSendStat(0);
    }

    /**
     * Builds a format-4 audio model from the recorded clip; the local file URL goes into str5 and
     * the audio bytes only when present.
     */
    public void sendAudioMessage(ChatAudioModel audioModel) {
        IMMsgContent.MsgAudio.Builder builder = IMMsgContent.MsgAudio.newBuilder();
        builder.setOrigUrl(audioModel.getOrigUrl());
        builder.setDuration(audioModel.getDuration());
        if (audioModel.getAudioFile() != null) {
            builder.setAudioFile(audioModel.getAudioFile());
        }
        BaseChatModel model = new BaseChatModel.Builder(manager.getContext())
                .setMessage(builder.build())
                .setFormat(4)
                .setChatWithUid(getChatId())
                .setMsgType(getChatType())
                .setType(getType())
                .setStr5(audioModel.getLocalUrl())
                .setmType(getChatMType())
                .build();
        ChatMessageSender.sendAndSave(manager.context.getApplicationContext(), model);
        appendChatModel(model);
        recordSendStat(2);
    }

    /**
     * Builds a format-19 expression model from the emoji's id, type, name and pictures, sends it
     * and shows it at once.
     */
    public void sendExpressionMessage(LiveEmojiModel expression) {
        if (expression != null) {
            TextUtils.isEmpty(expression.getIcon());
        }
        IMMsgContent.MsgExpression message = IMMsgContent.MsgExpression.newBuilder()
                .setEmojiId(expression.getId())
                .setEmojiType(expression.getEmojiType())
                .setEmojiName(expression.getName())
                .setShowPic(expression.getShowPic())
                .setResultPic(expression.getResultPic())
                .build();
        BaseChatModel model = new BaseChatModel.Builder(manager.getContext())
                .setMessage(message)
                .setFormat(19)
                .setChatWithUid(getChatId())
                .setMsgType(getChatType())
                .setType(getType())
                .setmType(getChatMType())
                .build();
        ChatMessageSender.sendAndSave(manager.context.getApplicationContext(), model);
        appendChatModel(model);
        recordSendStat(1);
    }

    public void onPhotosSelected(List<PhotoModel> list) {
        bottomHolder.setRecentPhotos(list);
    }

    public void onImagePathsSelected(List<String> list) {
        bottomHolder.setSelectUrls(list);
    }

    public void onModelReceived(BaseChatModel model) {

    }

    /**
     * Marks the model with send result 100 and redraws. A format-2 picture with no remote URL yet
     * is not resent; a PicResendEvent with its msgid is posted instead.
     */
    public void resendPicMessage(BaseChatModel model) {
        boolean isNeedSend = true;
        if (2 == model.getMFormat()) {
            try {
                IMMsgContent.MsgPic messagePic = (IMMsgContent.MsgPic) model.getMessage();
                if (TextUtils.isEmpty(messagePic.getOrigUrl())) {
                    isNeedSend = false;
                    EventBus2.getDefault().post(new PicResendEvent(model.getMsgid()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        model.setSendResult(100);
        if (isNeedSend) {
            ChatMessageSender.sendAndSave(context.getApplicationContext(), model);
        }
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * The message holds a MsgPic of either protocol (IMMsgPicWrapper reads both). Sources are tried
     * in order: remote URL, a String tag, then the local thumbnail path.
     */
    public String getPicUrl(BaseChatModel chatModel) {
        String origUrl = IMMsgPicWrapper.INSTANCE.getMsgPicOrigUrl(chatModel.getMessage());
        if (!TextUtils.isEmpty(origUrl)) {
            return origUrl;
        }

        if (chatModel.getTag() != null && chatModel.getTag() instanceof String) {
            return (String) chatModel.getTag();
        }

        return chatModel.getThumbPicPath();
    }

    public void onSendStartHook() {

    }

    public void onSendEndHook() {

    }

    /**
     * Every picture message (format 2, or 1003 in the new protocol) in list order goes into the
     * preview, and the tapped one is marked by its URL.
     */
    public void previewPicture(BaseChatModel model) {
        if (model.getMessage() instanceof IMMsgContent.MsgPic || model.getMessage() instanceof AigImBody.MsgPic) {
            Config config = new Config();
            // The current URI comes from the same getPicUrl as the captions below, so the tapped
            // picture's caption matches it.
            config.setCurrentUri(getPicUrl(model));
            config.setChatType(getChatType());
            config.setForWhat(1);
            config.setSendToUid(getChatId());
            config.setPreviewType(1);
            List<PhotoModel> picture = new ArrayList<>();
            for (BaseChatModel chatModel : chatModels) {
                if (2 == chatModel.getMFormat() || 1003 == chatModel.getMFormat()) {
                    PhotoModel photo = new PhotoModel();
                    photo.setCaption(getPicUrl(chatModel));
                    photo.setWidth(IMMsgPicWrapper.INSTANCE.getMsgPicW(chatModel.getMessage()));
                    photo.setHeight(IMMsgPicWrapper.INSTANCE.getMsgPicH(chatModel.getMessage()));
                    photo.setThumbUrl("file://" + chatModel.getThumbPicPath());
                    picture.add(photo);
                }
            }
            config.setModels(picture);
            AppJumper.openPhotoPreview(config, manager.getContext());
        }


    }

    /**
     * Shows the not-friend banner unless the to-normal-chat banner is visible. The check is
     * repeated inside the posted task because visibility can change before it runs, and the
     * statistic is logged whenever the first check passes.
     */
    public void showNotFriendHint(String hintText) {
        Logger6.debug(logTag, "showNotFriendHint");
        if (toNormalChatHint.getVisibility() == View.VISIBLE) {
            Logger6.debug(logTag, "showNotFriendHint toNormalChatHint VISIBLE");
            return;
        }
        notFriendHint.post(new Runnable() {
            @Override
            public void run() {
                if (toNormalChatHint.getVisibility() == View.VISIBLE) {
                    Logger6.debug(logTag, "showNotFriendHint toNormalChatHint VISIBLE");
                    return;
                }
                notFriendHint.setVisibility(View.VISIBLE);
                AppConfig.setHintText(notFriendHint, hintText);
                followHint.setVisibility(View.GONE);
                // The list jumps to its last row so the banner does not hide the newest message.
                messageList.scrollToPosition(chatAdapter.getItemCount() - 1);
            }
        });
        StatisticsManager.onEvent("im_chat_friend_failure_shown");
    }

    public void hideNotFriendHint() {
        notFriendHint.setVisibility(View.GONE);
        // Clears any list padding along with the banner.
        messageList.setPadding(0, 0, 0, 0);
        Logger6.debug(logTag, "hideNotFriendHint");
    }

    /**
     * Reads the total unread count off the main thread, then sets the counter through the manager
     * handler. For 7 it shows "(7)"; for zero or less it clears the text. Nothing is posted once
     * the activity is gone.
     */
    public void loadUnreadCount() {
        TaskExecutor.getInstance().runInBackground(manager.getContext(), new Runnable() {
            @Override
            public void run() {
                // The badge is the total unread count (chat list and friend requests). Zero shows an empty text.
                long dbNum = ChatMessageManager.getInstance(manager.context).getTotalUnreadCount();
                if (manager != null) {
                    if (manager.getContext() == null || manager.getContext().isFinishing()) {
                        return;
                    }
                    manager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (dbNum > 0) {
                                messageCountText.setText("(" + dbNum + ")");
                            } else {
                                messageCountText.setText("");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The list is copied on the calling thread so the background loop does not walk chatModels
     * while it changes. Models from uid without user info get it from getUserInfoById, and the
     * adapter is redrawn even if none changed.
     */
    public void refreshUserInfo(long uid) {
        final List<BaseChatModel> snapshot = new ArrayList<>(chatModels);
        TaskExecutor.getInstance().runInBackground(manager.getContext(), new Runnable() {
            @Override
            public void run() {
                if (CommonUtils.isListNotEmpty(snapshot)) {
                    for (BaseChatModel model : snapshot) {
                        if (model.getSid() == uid && model.getUserInfo() == null) {
                            UserInfo userInfo = getUserInfoById(model.getSid());
                            model.setUserInfo(userInfo);
                        }
                    }
                }
                TaskExecutor.getInstance().execute(manager.getContext(), new Runnable() {
                    @Override
                    public void run() {
                        // 主线程通知 notifyDataSetChanged
                        chatAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Official ids come from UserInfoCache and others from the current user's database session. It
     * returns null when there is no session or no row, and it queries on the calling thread.
     */
    public UserInfo getUserInfoById(long id) {
        UserInfo userInfo = null;
        if (UserInfoCache.isOfficialId(id)) {
            userInfo = UserInfoCache.getOfficialUserInfo(manager.getContext(), id);
        } else {
            com.ixdevex.uplive.tempgd.DaoSession session = TempDaoManager.getInstance(manager.getContext()).getDaoSession(UserSession.getUserId());
            if (session != null) {
                userInfo = session.getUserInfoDao().load(id);
            }
        }
        return userInfo;
    }

    /**
     * Always true here; subclasses override it to stop loading older messages.
     */
    public boolean canLoadMore() {
        return true;
    }

    /**
     * A null view counts as not at bottom. A moving list counts as at bottom, so auto-scroll
     * leaves it alone. For example, extent 800 plus offset 1200 against range 2000 counts as at
     * the end.
     */
    public boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }

        // 列表是否在滚动
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        }

        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange();
    }

    /**
     * Multi-select with reporting enabled shows the delete/report bar. Multi-select without it
     * leaves the bar as it is. No multi-select hides it. The bottom layout, the rows and the
     * subclass hook are refreshed in every case, and failures are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportChatEvent(ReportChatManager event) {
        try {
            Logger6.info("onReportChatEvent=selectedState:" + ReportChatManager.isChanged() + ",isShowReportDeleteView=" + ReportChatManager.isReportEnabled());
            if (ReportChatManager.isChanged()) {
                if (multiDeleteLayout != null) {
                    if (ReportChatManager.isReportEnabled()) {
                        multiDeleteLayout.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (multiDeleteLayout != null) {
                    multiDeleteLayout.setVisibility(View.GONE);
                }
            }
            updateBottomVisibility();
            chatAdapter.notifyDataSetChanged();
            refreshSelectionUi();
        } catch (Exception e) {
            Logger6.info(e.toString());
        }

    }

    /**
     * Empty in this class; called after selection changes so subclasses can update their own
     * controls.
     */
    public void refreshSelectionUi() {

    }

    /**
     * Sends the reset to the bottom holder, which resets its tabs.
     */
    public void dispatchControllerAction() {
        bottomHolder.resetTabs();
    }

    /**
     * Pull-to-refresh asks for messages older than the first one shown, or older than now when the
     * list is empty. A LoadChatListModel goes to the manager handler as what 0, and its result is
     * expected back through prependChatModels.
     */
    @Override
    public void onRefresh() {
        long currentTimeStamp = System.currentTimeMillis();
        if (chatModels.size() > 0 && chatModels.get(0) != null) {
            currentTimeStamp = chatModels.get(0).getReceiveTime();
        }
        MessageListParam messageListParam = getMessageListParam();
        int gotoWhere = 0;
        if (messageListParam != null) {
            gotoWhere = messageListParam.fromWhere;
        }
        LoadChatListModel pullReq = new LoadChatListModel(currentTimeStamp);
        manager.sendMessage(Message.obtain(manager, 0, pullReq));
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return to the screen, the delete bar is hidden if multi-select is off, or if it is on
        // but reporting is no longer enabled; in the second case the rows and the selection hook
        // are also refreshed.
        if (ReportChatManager.isChanged()) {
            if (!ReportChatManager.isReportEnabled()) {
                if (multiDeleteLayout != null) {
                    multiDeleteLayout.setVisibility(View.GONE);
                }

                refreshSelectionUi();

                if (chatAdapter != null) {
                    chatAdapter.notifyDataSetChanged();
                }
            }
        } else {
            if (multiDeleteLayout != null) {
                multiDeleteLayout.setVisibility(View.GONE);
            }
        }
    }
}
