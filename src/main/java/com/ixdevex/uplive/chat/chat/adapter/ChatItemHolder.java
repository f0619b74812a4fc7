/*
 * Lays out and binds one chat message row: a shared frame of avatar, bubble, send state, fans
 * medal, risk hint and report checkbox, with the bubble's inner view supplied by subclasses. Both
 * constructors call init, which in turn calls the subclass hooks onCreateContentView and
 * getExtraViewBelowBubble. setDatas then fills the frame from a BaseChatModel and stores the model
 * as the content view's tag, which the click, long-click and checkbox handlers read back later.
 * Taps, deletes and senders with no user info are handed to the manager as handler Messages. The
 * static ReportChatManager state decides whether long press shows a menu and whether the checkbox
 * is shown.
 */
package com.ixdevex.uplive.chat.chat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.image.core.view.PPImageView;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoPicWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.utils.PPLiveMobConstant;
import com.ixdevex.uplive.live.widget.FansGroupMedal;
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.proto.fans.FansGroupInfo;
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass;
import com.ixdevex.uplive.report.ui.ReportActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.ChatJumpUtils;
import unnamed.DialogUtils;
import unnamed.Logger6;
import unnamed.PremiumUtils;
import unnamed.ReferenceUtil;
import unnamed.ReportChatManager;
import unnamed.StringFormatter;
import unnamed.UserInfoCache;
import unnamed.UserSession;
import unnamed.VipCoverView;
import unnamed.ImageUrlUtils;

/**
 * Subclasses must implement onCreateContentView. They may also override getTxtView, so that setBg
 * recolours their text, and getExtraViewBelowBubble, to add a view under the bubble.
 */
public abstract class ChatItemHolder extends ChatBaseHolder implements View.OnClickListener, View.OnLongClickListener {
    private FansGroupMemberMetal fansMetal;
    private TextView fansUserName;

    public ViewGroup content;
    public PPImageView avatar;
    public PPImageView chatSendError;
    public VipCoverView vipCoverView;
    public ViewGroup main;
    public ProgressBar chatSending;
    public RelativeLayout rlContent;
    /**
     * Both fields are public and set from outside. setDatas configures the medal only when
     * fansGroupInfo is non-null, and it uses fansInfo only for senders other than the group's own
     * id.
     */
    public FansGroupInfo.GroupInfo fansGroupInfo;
    public FansInfoOuterClass.FansInfo fansInfo;
    /**
     * Read only by setBg, which uses it for sent messages below VIP level 1 and for sent messages
     * in formats outside both listed groups. It must therefore be set before setDatas runs to take
     * effect on that bind.
     */
    public boolean outWhiteBg = false;
    private TextView tvRiskTypeHint;
    private ImageView selectedStatus;

    public ChatItemHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        init();
    }

    /**
     * The flag is assigned before init, but init never reads it, so it only matters to later setBg
     * calls.
     */
    public ChatItemHolder(BaseView manager, View itemView, boolean outWhiteBg) {
        super(manager, itemView);
        this.outWhiteBg = outWhiteBg;
        init();
    }


    /**
     * Defaults to null, in which case setBg changes only the bubble background and leaves text
     * colour alone.
     */
    public TextView getTxtView() {
        return null;
    }

    public TextView getTvRiskTypeHint() {
        return tvRiskTypeHint;
    }

    /**
     * Called once from init with rlContent as root. A null result means nothing is added below the
     * bubble.
     */
    public View getExtraViewBelowBubble(ViewGroup root) {
        return null;
    }

    /**
     * Runs from the superclass constructor, before any subclass field initializers. A subclass
     * field assigned inside onCreateContentView must therefore have no explicit initializer, or
     * Java would reset it once the subclass constructor body begins.
     */
    public void init() {
        selectedStatus = itemView.findViewById(R.id.selectedStatus);
        content = itemView.findViewById(R.id.contentLayoutChat);
        avatar = itemView.findViewById(R.id.chatItemAvatar);
        chatSendError = itemView.findViewById(R.id.chatSendError);
        main = itemView.findViewById(R.id.main);
        chatSending = itemView.findViewById(R.id.chatSending);
        fansUserName = itemView.findViewById(R.id.userName);
        fansMetal = itemView.findViewById(R.id.groupMemberMetal);
        rlContent = itemView.findViewById(R.id.rlContent);
        tvRiskTypeHint = itemView.findViewById(R.id.tvRiskTypeHint);
        vipCoverView = new VipCoverView(itemView);
        // The inflater uses the content layout's context. A null view leaves the content layout
        // empty but still clickable.
        View contentView = onCreateContentView(LayoutInflater.from(content.getContext()), content);
        if (contentView != null)
            content.addView(contentView);
        // The content layout receives both listeners. The tag that the handlers read is attached
        // later, in setDatas.
        content.setOnLongClickListener(this);
        content.setOnClickListener(this);
        selectedStatus.setOnClickListener(this);
        View extraViewBelowBubble = getExtraViewBelowBubble(rlContent);
        if (extraViewBelowBubble != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchors the extra view below the bubble (R.id.main), aligns it to the bubble's start
            // edge, and adds a top margin of the eight_dp dimension.
            params.addRule(RelativeLayout.BELOW, R.id.main);
            params.addRule(RelativeLayout.ALIGN_START, R.id.main);
            params.topMargin = manager.getDimenForPixSize(R.dimen.eight_dp);
            rlContent.addView(extraViewBelowBubble, params);
        }
    }


    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup parent);


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contentLayoutChat:
                // The try covers only the statistics step. Any exception, such as a tag that is
                // not a BaseChatModel, is logged, and the message at the end of this case is still
                // sent.
                try {
                    BaseChatModel model = (BaseChatModel) v.getTag();
                    if (null != model) {
                        // Goto-picture and goto-text messages from either protocol class both set
                        // the start-live source statistic. The click statistic is saved only when
                        // the goto type is 19 and the chat partner id is 10001. The picture branch
                        // passes 1 as the last argument and the text branch passes 0.
                        if (model.getMessage() instanceof IMMsgContent.MsgGotoPic || model.getMessage() instanceof AigImBody.MsgGotoPic) {
                            int type = IMMsgGotoPicWrapper.INSTANCE.getMsgGotoPicGotoType(model.getMessage());
                            PPLiveMobConstant.INSTANCE.setStartLiveSourceStatics("system_account_start_push");
                            if (type == 19) {
                                if (model.getChatWithId() == 10001L) {
                                    ClientStatisticsReporter.saveStatistics("system_account_click_start_push", UserSession.getUid(), 1);
                                }
                            }
                        } else if (model.getMessage() instanceof IMMsgContent.MsgGotoText || model.getMessage() instanceof AigImBody.MsgGotoText) {
                            int type = IMMsgGotoTextWrapper.INSTANCE.getMsgGotoTextGotoType(model.getMessage());
                            PPLiveMobConstant.INSTANCE.setStartLiveSourceStatics("system_account_start_push");
                            if (type == 19) {
                                if (model.getChatWithId() == 10001L) {
                                    ClientStatisticsReporter.saveStatistics("system_account_click_start_push", UserSession.getUid(), 0);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.error(e.toString());
                }
                // Sent on every content tap, whatever happened above: what=5, with the tapped
                // view's tag (the model) as obj.
                manager.sendMessage(Message.obtain(manager, 5, v.getTag()));
                break;
            case R.id.chatSendError:
                // Only rows for the current user's own messages get this listener and tag, both
                // set in setDatas; sends what=3 with the model.
                manager.sendMessage(Message.obtain(manager, 3, v.getTag()));
                break;
            case R.id.selectedStatus:
                try {
                    // The model is read from the content layout's tag, not from the checkbox. Your
                    // own messages can be ticked only while reporting is enabled; otherwise a
                    // toast is shown and nothing changes.
                    BaseChatModel chatModel = (BaseChatModel) content.getTag();
                    if (chatModel.getSid() == UserSession.getUid() && !ReportChatManager.isReportEnabled()) {
                        manager.showToastShort(R.string.cant_report_self);
                        break;
                    }
                    if (chatModel.isSelected) {
                        ReportChatManager.removeModel(chatModel);
                    } else {
                        // Once the report list is full, a toast showing the maximum count appears
                        // and the model stays unselected.
                        if (ReportChatManager.isFull()) {
                            manager.showToastShort(StringFormatter.format(manager.getString(R.string.over_max_report_limit_tip), ReportChatManager.getMaxCount()));
                            break;
                        }
                        chatModel.isSelected = true;
                        ReportChatManager.addModel(chatModel);
                    }
                    // Redraws the tick icon so it matches the new isSelected state.
                    updateSelectedStatus(chatModel);
                } catch (Exception e) {
                    Logger6.error(e.toString());
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // The model is read before the switch. The ids title and tvIMTxt reach this method only if
        // a subclass registers this holder as their long-click listener.
        final BaseChatModel model = (BaseChatModel) content.getTag();
        Logger6.error("im onLongClick model = " + model);
        switch (v.getId()) {
            case R.id.contentLayoutChat:
            case R.id.title:
            case R.id.tvIMTxt:
                // While selection mode is active (isChanged), no menu is shown, but the press is
                // still consumed by returning true.
                if (!ReportChatManager.isChanged()) {
                    DialogUtils dialog = new DialogUtils(manager.context);
                    final List<Integer> actions = getActionsByModel(model);
                    // The dialog items are string resource ids. Because which indexes the same
                    // list, onActionClick receives the id of the chosen label.
                    dialog.showListDialog(actions.toArray(new Integer[0]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ChatItemHolder.this.onActionClick(actions.get(which), which, model);
                        }
                    });
                }
                return true;
        }
        return false;
    }

    @NonNull
    private List<Integer> getActionsByModel(BaseChatModel model) {
        final List<Integer> actions = new ArrayList<>();
        // Formats 0 and 1001 get Copy plus the common actions. The six listed formats get only the
        // common actions. Any other format gets Delete alone. Example: format 0 from a non-system
        // sender other than yourself gives [copy, delete, report, multi_selected].
        switch (model.getMFormat()) {
            case 0:
            case 1001:
                actions.add(R.string.chat_action_copy);
                addCommonAction(model, actions);
                break;
            case 2:
            case 4:
            case 19:
            case 1003:
            case 1005:
            case 1008:
                addCommonAction(model, actions);
                break;
            default:
                actions.add(R.string.chat_action_delete);
                break;
        }
        return actions;
    }

    /**
     * Delete is always added first, and system-user chats stop there. Report is added only for
     * messages sent by someone else, and multi-select for any non-system chat. Example: your own
     * message in a normal chat gives [delete, multi_selected].
     */
    private void addCommonAction(BaseChatModel model, List<Integer> actions) {
        actions.add(R.string.chat_action_delete);
        if (UserInfoCache.isSystemUser(model.getChatWithId())) {
            return;
        }
        if (model.getSid() != UserSession.getUid()) {
            actions.add(R.string.report);
        }
        actions.add(R.string.multi_selected);
    }


    public void setBg(int level, boolean isRev, BaseChatModel model) {
        // Formats 19, 1008, 20, 2 and 1003 get the translucent bubble regardless of level or
        // direction.
        if (model.getMFormat() == 19 || model.getMFormat() == 1008 || model.getMFormat() == 20
                || model.getMFormat() == 2 || model.getMFormat() == 1003) {
            main.setBackgroundResource(R.drawable.im_chat_translate);
        } else if (model.getMFormat() == 0 || model.getMFormat() == 1001 || model.getMFormat() == 16
                || model.getMFormat() == 21 || model.getMFormat() == 1005 || model.getMFormat() == 4) {
            // For received messages, level 0 or below gets the plain incoming bubble with
            // trans_title text. Higher levels get white text and a VIP bubble chosen by band: 1–3,
            // 4–6, 7–9, 10 and up. The 4–6 and 10+ bands use left (_l) variants here and right
            // (_r) variants for sent messages. Example: level 5 received gives chat_vip_4_6_l.
            if (isRev) {
                TextView textView = getTxtView();
                if (level <= 0) {
                    main.setBackgroundResource(R.mipmap.im_chat_in_bg);
                    if (textView != null) {
                        textView.setTextColor(manager.getColor(R.color.trans_title));
                    }
                } else {
                    if (textView != null) {
                        textView.setTextColor(manager.getColor(R.color.white));
                    }
                    if (level > 0 && level <= 3) {
                        main.setBackgroundResource(R.mipmap.chat_vip_1_3);
                    } else if (level > 3 && level <= 6) {
                        main.setBackgroundResource(R.mipmap.chat_vip_4_6_l);
                    } else if (level > 6 && level <= 9) {
                        main.setBackgroundResource(R.mipmap.chat_vip_7_9);
                    } else if (level >= 10) {
                        main.setBackgroundResource(R.mipmap.chat_vip_10_l);
                    }
                }
            } else {
                // For sent messages below level 1, format 21 gets the greyer text colour and the
                // others get dark text. The background then follows outWhiteBg. For higher levels
                // only the background changes; text colour is left as it is.
                if (level <= 0) {
                    if (getTxtView() != null) {
                        if (model.getMFormat() == 21) {
                            getTxtView().setTextColor(Color.parseColor("#727B95"));
                        } else {
                            getTxtView().setTextColor(Color.parseColor("#333333"));
                        }
                    }
                    if (outWhiteBg) {
                        main.setBackgroundResource(R.drawable.im_chat_out_white_bg);
                    } else {
                        main.setBackgroundResource(R.mipmap.im_chat_out_bg);
                    }
                } else {
                    if (level > 0 && level <= 3) {
                        main.setBackgroundResource(R.mipmap.chat_vip_1_3);
                    } else if (level > 3 && level <= 6) {
                        main.setBackgroundResource(R.mipmap.chat_vip_4_6_r);
                    } else if (level > 6 && level <= 9) {
                        main.setBackgroundResource(R.mipmap.chat_vip_7_9);
                    } else if (level >= 10) {
                        main.setBackgroundResource(R.mipmap.chat_vip_10_r);
                    }
                }
            }
        } else {
            // For formats outside both lists, only sent messages get a background. A received
            // message keeps whatever background main already had.
            if (!isRev) {
                if (outWhiteBg) {
                    main.setBackgroundResource(R.drawable.im_chat_out_white_bg);
                } else {
                    main.setBackgroundResource(R.mipmap.im_chat_out_bg);
                }
            }
        }
    }

    /**
     * Only goto type 11 changes the alpha: 0.5 when chat equals the handled flag, 1 otherwise.
     * Other types leave main's alpha untouched.
     */
    public void setItemUnableByGoToType(int type, String chat) {
        if (type == 11) {
            if (!TextUtils.isEmpty(chat) && ChatJumpUtils.GROUP_INVITE_HANDLED_FLAG.equals(chat)) {
                main.setAlpha(0.5f);
            } else {
                main.setAlpha(1f);
            }
        }
    }

    private int getRiskHintTextResId(int riskType) {
        int res;
        // Risk types 1 to 3 each map to their own string. Any other value, including those above
        // 3, falls back to the last string. setDatas calls this only for values above 0.
        switch (riskType) {
            case 1:
                res = R.string.uplive_risk_info_4_810;
                break;
            case 2:
                res = R.string.uplive_risk_info_5_810;
                break;
            case 3:
                res = R.string.uplive_risk_info_6_810;
                break;
            default:
                res = R.string.uplive_risk_info_7_810;
                break;
        }
        return res;
    }

    /**
     * Subclasses call this first through super, so the frame and tag are ready before they bind
     * their own content.
     */
    @Override
    @CallSuper
    public void setDatas(@NonNull final BaseChatModel model) {
        super.setDatas(model);
        // Stores the model as the content tag. The click, long-click and checkbox handlers all
        // take the model from this tag.
        content.setTag(model);
        // Shows the bundled placeholder first, so that a recycled row never keeps the previous
        // message's avatar when no new image is set below.
        avatar.setImageURI(Uri.parse("res:///2131624194"));
        // For the current user's own messages, the avatar (with the "_80_80" suffix), frame, VIP
        // level and name all come from UserSession rather than from the model.
        if (model.getSid() == UserSession.getUid()) {
            avatar.setImageURI(ImageUrlUtils.appendSuffix(UserSession.getAvatar(), "_80_80"));
            vipCoverView.showFrameInfo(UserSession.getVipLevel(), PremiumUtils.getPremiumLevel(UserSession.getProfile().getPremiumInfo()), UserSession.getProfile().getFixedAvatarFrameInfo());
            if (null != chatSendError) {
                chatSendError.setTag(model);
                chatSendError.setOnClickListener(this);
                // sendResult 1 hides both indicators, 0 shows the error icon, and 100 shows the
                // spinner. Any other value hides both.
                if (model.getSendResult() == 1) {
                    chatSendError.setVisibility(View.GONE);
                    chatSending.setVisibility(View.GONE);
                } else if (model.getSendResult() == 0) {
                    chatSendError.setVisibility(View.VISIBLE);
                    chatSending.setVisibility(View.GONE);
                } else if (model.getSendResult() == 100) {
                    chatSendError.setVisibility(View.GONE);
                    chatSending.setVisibility(View.VISIBLE);
                } else {
                    chatSendError.setVisibility(View.GONE);
                    chatSending.setVisibility(View.GONE);
                }
            }
            setBg(UserSession.getVipLevel(), false, model);
            if (fansUserName != null) {
                fansUserName.setText(UserSession.getUserName());
            }
        } else {
            ChatBaseDC dc = (ChatBaseDC) manager.getDC();
            try {
                // For other senders, info on the model is used when present. Without it, system
                // senders get their cached avatar, provided it is non-empty. Other senders cause a
                // what=12 message carrying the sender id, and the avatar stays at the placeholder
                // for this bind.
                UserInfo info = model.getUserInfo();
                if (null != info) {
                    vipCoverView.showFrameInfo(info.getVipLevel(), PremiumUtils.getPremiumLevel(info.getM3()), info.getAvatarFrame());
                    setBg(info.getVipLevel(), true, model);
                    avatar.setImageURI(ImageUrlUtils.appendSuffix(info.getAvatar(), "_80_80"));
                    if (fansUserName != null) {
                        fansUserName.setText(info.getUserName());
                    }
                } else {
                    if (UserInfoCache.isSystemUser(model.getSid())) {
                        UserInfo userInfo = UserInfoCache.getSystemUserInfo(manager.getContext(), model.getSid());
                        if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
                            avatar.setImageURI(userInfo.getAvatar());
                        }
                    } else {
                        manager.sendMessage(Message.obtain(manager, 12, model.getSid()));
                    }
                }
            } catch (Exception e) {
                // Any exception from the lookup is logged as a warning; the risk hint, avatar
                // listener, medal and checkbox steps below still run.
                Logger6.warn("头像没有", e.toString());
            }
        }

        if (tvRiskTypeHint != null) {
            // A risk type above 0 shows the hint text; 0 or a negative value hides it.
            if (model.getRiskType() > 0) {
                tvRiskTypeHint.setVisibility(View.VISIBLE);
                tvRiskTypeHint.setText(getRiskHintTextResId(model.getRiskType()));
            } else {
                tvRiskTypeHint.setVisibility(View.GONE);
            }
        }

        // A new listener is attached on each bind and captures this bind's model. A sender for
        // whom isVipUserById returns true does not open a profile.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserConfigs.isVipUserById(model.getSid())) {
                    KeyboardUtils.hideSoftInput(v.getContext());
                    AppJumper.openUserProfile(v.getContext(), model.getSid());
                }
            }
        });
        // The medal is made visible whenever both its view and fansGroupInfo exist. It shows the
        // anchor badge when the sender id equals the group id. Otherwise, if fansInfo is set, it
        // shows the group name and fan level, at full opacity only for NORMAL status. If neither
        // case applies, the medal stays visible with its previous content.
        if (null != fansMetal && null != fansGroupInfo) {
            fansMetal.setVisibility(View.VISIBLE);
            if (model.getSid() == fansGroupInfo.getId()) {
                fansMetal.setAsAnchor();
                fansMetal.setAlpha(1f);
            } else if (null != fansInfo) {
                FansGroupMedal.FansGroupMedalInfo fansGroupMedalInfo = new FansGroupMedal.FansGroupMedalInfo();
                fansGroupMedalInfo.setGroupName(fansGroupInfo.getName());
                fansGroupMedalInfo.setGroupLevel(fansInfo.getFansLevel());
                fansMetal.setFansGroupMedalInfo(fansGroupMedalInfo);
                fansMetal.setAlpha(fansInfo.getStatus() == FansInfoOuterClass.FansInfo.Status.NORMAL ? 1f : 0.5f);
            }
        }
        // Runs last so the checkbox reflects the current selection mode for this model.
        updateSelectedStatus(model);
    }

    private void updateSelectedStatus(BaseChatModel model) {
        // In selection mode, the listed formats get a visible checkbox. The exception is your own
        // message while reporting is disabled: its checkbox is INVISIBLE, which keeps the row
        // layout stable. Any other format is also INVISIBLE. Outside selection mode the checkbox
        // is GONE.
        if (ReportChatManager.isChanged()) {
            switch (model.getMFormat()) {
                case 0:
                case 1001:
                case 4:
                case 2:
                case 19:
                case 1003:
                case 1005:
                case 1008:
                    if (model.getSid() == UserSession.getUid()) {
                        if (!ReportChatManager.isReportEnabled()) {
                            selectedStatus.setVisibility(View.INVISIBLE);
                            break;
                        } else {
                            selectedStatus.setVisibility(View.VISIBLE);
                        }
                    } else {
                        selectedStatus.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    selectedStatus.setVisibility(View.INVISIBLE);
                    break;
            }
            // Only a visible checkbox gets its icon set, chosen from isSelected.
            if (selectedStatus != null && selectedStatus.getVisibility() == View.VISIBLE) {
                if (model.isSelected) {
                    selectedStatus.setImageResource(R.mipmap.tick_selected);
                } else {
                    selectedStatus.setImageResource(R.mipmap.tick_selected_normal);
                }
            }
        } else {
            selectedStatus.setVisibility(View.GONE);
        }
    }

    /**
     * resId is the label chosen in the long-press dialog. Copy puts the model's text on the
     * clipboard only when it is non-empty. Delete sends what=4 with the model. Multi-select and
     * Report both mark the model selected and add it to ReportChatManager; Report also opens
     * ReportActivity with 1.
     */
    private void onActionClick(int resId, int position, BaseChatModel model) {
        switch (resId) {
            case R.string.chat_action_copy:
                ClipboardManager clipboard = (ClipboardManager) manager.context.getSystemService(Context.CLIPBOARD_SERVICE);
                String copy = model.getTextContent();
                if (!TextUtils.isEmpty(copy)) {
                    ClipData clip = ClipData.newPlainText("copy", copy);
                    clipboard.setPrimaryClip(clip);
                }
                break;
            case R.string.chat_action_delete:
                manager.sendMessage(Message.obtain(manager, 4, model));
                break;
            case R.string.multi_selected:
                model.isSelected = true;
                ReportChatManager.addModel(model);
                ReferenceUtil.release(new ReportChatManager());
                break;
            case R.string.report:
                try {
                    ReportChatManager.addModel(model);
                    ReferenceUtil.release(new ReportChatManager());
                    model.isSelected = true;
                    ReportActivity.Companion.actionStart(manager.getContext(), 1);
                } catch (Exception e) {
                    Logger6.error(e.toString());
                }
                break;
        }

    }

    /**
     * Only sets the flag. It takes effect at the next setBg call, which happens inside setDatas.
     */
    public void setOutWhiteBg() {
        this.outWhiteBg = true;
    }
}
