/*
 * Routes a tap on a chat message to a screen or action. jumpByMessage reads a numeric goto type
 * and a JSON biz body from the protobuf message, and jumpByGotoType parses that body and switches
 * on the type to open URLs, profiles, live rooms, pack pages, family flows, the gift wall, topics
 * and similar screens. Several types start asynchronous flows. Opening a user or group chat reads
 * the local database first and falls back to the network; a group invite is confirmed through
 * GroupInviteCallback and GroupJoinRunnable; a family invite shows an accept/refuse dialog once
 * the screen is resumed. The BaseView holder supplies the activity, loading indicator and toasts,
 * and async callbacks recheck that the activity is not finishing before touching the UI.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.belderia.im.transport.protocol.AigImBody;
import com.belderia.ppim.logic.R;
import com.belderia.ppim.logic.message.model.BaseChatModel;
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoPicWrapper;
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper;
import com.ixdevex.base.BaseActivity;
import com.ixdevex.garuda.im.proto.IMMsgContent;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.family.dao.FamilyDao;
import com.ixdevex.uplive.family.dao.FamilyDaoImpl;
import com.ixdevex.uplive.family.model.FamilyDetailModel;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.game.GameSharkConstant;
import com.ixdevex.uplive.live.game.PPGameManagerUtils;
import com.ixdevex.uplive.live.model.WebpGiftModel;
import com.ixdevex.uplive.live.ui.LiveWatchActivity;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.ui.GradeActivity;
import com.ixdevex.uplive.profile.ui.MemberActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;
import com.ixdevex.uplive.profile.ui.PkRankHistoryActivity;
import com.ixdevex.uplive.profile.ui.UserVisitorActivity;
import com.ixdevex.uplive.profile.ui.VipGradeActivity;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.ixdevex.uplive.proto.ImGroupConfirm;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.video.topic.TopicActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.GeneratedMessageV3;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息跳转
 */
public class ChatJumpUtils {

    /**
     * Key names for bundles and biz bodies. JUMP_POSITION_KEY is read from the biz body for goto
     * type 7 and written under the same name into the MyPackActivity bundle.
     */
    public static String GIFT_LIST_KEY = "giftList";
    public static String PROP_LIST_KEY = "propList";
    public static String MOUNT_LIST_KEY = "mountList";
    public static String JUMP_POSITION_KEY = "jumpPosition";

    /**
     * Value of the chat model's str1 that marks a group invite as already handled. Goto type 11
     * returns early when it matches, and GroupJoinRunnable calls resetChatModelStr1 after a
     * successful join.
     */
    public static String GROUP_INVITE_HANDLED_FLAG = "1";

    /**
     * Picks gotoType and bizBody according to the message kind and hands them to jumpByGotoType;
     * returns silently when the model carries no message. A plain gift message never jumps and can
     * only show a loading toast.
     */
    public static void jumpByMessage(final BaseView context, final BaseChatModel chatModel) {
        GeneratedMessageV3 iMmessage = chatModel.getMessage();
        if (iMmessage == null) {
            return;
        }
        // These defaults are used only when no branch matches, and in that case nothing is
        // dispatched.
        int gotoType = 0;
        String bizBody = "";

        if (iMmessage instanceof IMMsgContent.MsgGotoText || iMmessage instanceof AigImBody.MsgGotoText) {
            gotoType = IMMsgGotoTextWrapper.INSTANCE.getMsgGotoTextGotoType(iMmessage);
            bizBody = IMMsgGotoTextWrapper.INSTANCE.getMsgGotoTextBizBody(iMmessage);
            jumpByGotoType(context, gotoType, bizBody, chatModel);
        } else if (iMmessage instanceof IMMsgContent.MsgGotoPic || iMmessage instanceof AigImBody.MsgGotoPic) {

            gotoType = IMMsgGotoPicWrapper.INSTANCE.getMsgGotoPicGotoType(iMmessage);
            bizBody = IMMsgGotoPicWrapper.INSTANCE.getMsgGotoPicBizBody(iMmessage);
            jumpByGotoType(context, gotoType, bizBody, chatModel);
        } else if (iMmessage instanceof IMMsgContent.MsgBubble || iMmessage instanceof AigImBody.MsgBubble) {
            // Bubble values come from the chat model's own getters, whereas getMessageBizBody and
            // getMessageGotoType read them from the message through IMMessageWrapper.
            gotoType = chatModel.getBubbleGotoType();
            bizBody = chatModel.getBubbleBizBody();
            jumpByGotoType(context, gotoType, bizBody, chatModel);

        } else if (iMmessage instanceof IMMsgContent.MsgFeedVideo) {

            gotoType = ((IMMsgContent.MsgFeedVideo) iMmessage).getGotoType();
            bizBody = ((IMMsgContent.MsgFeedVideo) iMmessage).getBizBody();
            jumpByGotoType(context, gotoType, bizBody, chatModel);

        } else if (iMmessage instanceof IMMsgContent.MsgFeedTopic) {

            gotoType = ((IMMsgContent.MsgFeedTopic) iMmessage).getGotoType();
            bizBody = ((IMMsgContent.MsgFeedTopic) iMmessage).getBizBody();
            jumpByGotoType(context, gotoType, bizBody, chatModel);
        } else if (iMmessage instanceof IMMsgContent.MsgGiftReward) {

            gotoType = ((IMMsgContent.MsgGiftReward) iMmessage).getGotoType();
            bizBody = ((IMMsgContent.MsgGiftReward) iMmessage).getBizBody();
            jumpByGotoType(context, gotoType, bizBody, chatModel);

        } else if (iMmessage instanceof IMMsgContent.MsgGift) {
            // A toast appears only when L1 is still 0 and the tag is a WebpGiftModel whose
            // animation cannot show yet; every other gift tap does nothing.
            if (chatModel.getL1() == 0) {
                if (chatModel.getTag() != null && chatModel.getTag() instanceof WebpGiftModel) {
                    if (!((WebpGiftModel) chatModel.getTag()).getCouldAnimShow()) {
                        context.showToastSys(com.ixdevex.uplive.R.string.live_gift_isloading_hint);
                    }
                }
            }
        }
    }

    /**
     * Uses the same type dispatch as jumpByMessage but returns only the body. It returns "" for
     * null and for kinds without a branch, including MsgGift, and logs the result.
     */
    public static String getMessageBizBody(GeneratedMessageV3 iMmessage) {
        String bizBody = "";
        if (iMmessage != null) {
            if (iMmessage instanceof IMMsgContent.MsgGotoText || iMmessage instanceof AigImBody.MsgGotoText) {
                bizBody = IMMsgGotoTextWrapper.INSTANCE.getMsgGotoTextBizBody(iMmessage);
            } else if (iMmessage instanceof IMMsgContent.MsgGotoPic || iMmessage instanceof AigImBody.MsgGotoPic) {

                bizBody = IMMsgGotoPicWrapper.INSTANCE.getMsgGotoPicBizBody(iMmessage);
            } else if (iMmessage instanceof IMMsgContent.MsgBubble || iMmessage instanceof AigImBody.MsgBubble) {
                bizBody = IMMessageWrapper.Companion.getMsgBubbleBizBody(iMmessage);
            } else if (iMmessage instanceof IMMsgContent.MsgFeedVideo) {

                bizBody = ((IMMsgContent.MsgFeedVideo) iMmessage).getBizBody();
            } else if (iMmessage instanceof IMMsgContent.MsgFeedTopic) {

                bizBody = ((IMMsgContent.MsgFeedTopic) iMmessage).getBizBody();
            } else if (iMmessage instanceof IMMsgContent.MsgGiftReward) {

                bizBody = ((IMMsgContent.MsgGiftReward) iMmessage).getBizBody();

            }
        }
        Logger6.info("getBizBody=" + bizBody);
        return bizBody;
    }


    /**
     * Returns 0 for null or unmatched kinds; 0 has no case in jumpByGotoType, so such a value
     * leads to no jump.
     */
    public static int getMessageGotoType(GeneratedMessageV3 iMmessage) {
        int gotoType = 0;
        if (iMmessage != null) {
            if (iMmessage instanceof IMMsgContent.MsgGotoText || iMmessage instanceof AigImBody.MsgGotoText) {
                gotoType = IMMsgGotoTextWrapper.INSTANCE.getMsgGotoTextGotoType(iMmessage);
            } else if (iMmessage instanceof IMMsgContent.MsgGotoPic || iMmessage instanceof AigImBody.MsgGotoPic) {
                gotoType = IMMsgGotoPicWrapper.INSTANCE.getMsgGotoPicGotoType(iMmessage);
            } else if (iMmessage instanceof IMMsgContent.MsgBubble || iMmessage instanceof AigImBody.MsgBubble) {
                gotoType = IMMessageWrapper.Companion.getMsgBubbleGotoType(iMmessage);
            } else if (iMmessage instanceof IMMsgContent.MsgFeedVideo) {
                gotoType = ((IMMsgContent.MsgFeedVideo) iMmessage).getGotoType();
            } else if (iMmessage instanceof IMMsgContent.MsgFeedTopic) {
                gotoType = ((IMMsgContent.MsgFeedTopic) iMmessage).getGotoType();
            } else if (iMmessage instanceof IMMsgContent.MsgGiftReward) {
                gotoType = ((IMMsgContent.MsgGiftReward) iMmessage).getGotoType();
            }
        }
        Logger6.info("getGotoType=" + gotoType);
        return gotoType;
    }

    /**
     * Parses bizBody once into obj and then switches on gotoType; types without a case do nothing.
     * The whole switch sits in a try, so an exception from a missing key, a number parse or an
     * activity start is logged and never reaches the caller. Cases 12, 29, 31/32 and 33 parse
     * bizBody again themselves instead of using obj.
     */
    public static void jumpByGotoType(final BaseView holder, int gotoType, String bizBody, BaseChatModel chatModel) {
        BaseActivity context = holder.getContext();
        JsonObject obj = null;
        try {
            Logger6.info("jumpByGotoType Jump to gotoType = " + gotoType + ",bizBody =  " + bizBody);
            // If parsing fails, obj stays null, and each case decides for itself how to treat a
            // missing body.
            obj = JsonUtils.parseObject(bizBody);
        } catch (Exception e) {
            Logger6.error(e);
            obj = null;
        }
        try {
            switch (gotoType) {
                // Types 3 and 4 share one path: open the "url" field, and ignore it when it is
                // empty.
                case 3:
                case 4: {
                    String url = obj.get("url").getAsString();
                    if (!TextUtils.isEmpty(url)) {
                        Logger6.info("jumpByGotoType url = " + url);
                        AppJumper.openUrl(context, url);
                    }
                    break;
                }
                // The uid is kept as a string in the body and converted with Long.parseLong; a
                // non-numeric value throws and ends in the outer catch.
                case 2: {
                    if (obj != null) {
                        String uid = obj.get("uid").getAsString();
                        if (!TextUtils.isEmpty(uid)) {
                            AppJumper.openUserProfile(context, Long.parseLong(uid));
                        }
                    }
                    break;
                }
                // Live room entry. Under the Haya build the same event is reported with 7 when the
                // chat partner id is 10001 and with 8 otherwise.
                case 1: {
                    if (DebugConfig2.isHaya()) {
                        if (chatModel.getChatWithId() == 10001) {
                            ClientStatisticsReporter.saveStatistics("haya_enter_voice_room", Integer.valueOf(7));
                        } else {
                            ClientStatisticsReporter.saveStatistics("haya_enter_voice_room", Integer.valueOf(8));
                        }
                    }
                    if (obj != null) {
                        String uid = obj.get("uid").getAsString();
                        String roomId = obj.get("roomId").getAsString();
                        // liveHouseRoomId replaces roomId only when it is present, non-empty and
                        // not "0". For example, roomId "500" with liveHouseRoomId "0" stays "500",
                        // while liveHouseRoomId "900" gives "900".
                        if (obj.has("liveHouseRoomId") && !TextUtils.isEmpty(obj.get("liveHouseRoomId").getAsString()) && !"0".equals(obj.get("liveHouseRoomId").getAsString())) {
                            roomId = obj.get("liveHouseRoomId").getAsString();
                        }
                        // The same override rule applies to uid with liveHouseUid.
                        if (obj.has("liveHouseUid") && !TextUtils.isEmpty(obj.get("liveHouseUid").getAsString()) && !"0".equals(obj.get("liveHouseUid").getAsString())) {
                            uid = obj.get("liveHouseUid").getAsString();
                        }
                        Logger6.info("jumpByGotoType roomId = " + roomId + ",uid =" + uid);
                        // userRoomHisId defaults to 0 when the body has no such key.
                        long userRoomHisId = 0;
                        if (obj.has("userRoomHisId")) {
                            userRoomHisId = obj.get("userRoomHisId").getAsLong();
                        }
                        // The room opens only when both the final uid and the final roomId are
                        // non-empty.
                        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(roomId)) {
                            LiveWatchActivity.startWatchWithHistory(context, roomId, uid, userRoomHisId);
                        }
                    }
                    break;
                }
                case 5: {
                    ActivityNavigator.startActivity(context, GradeActivity.class);
                    break;
                }
                case 6: {
                    ActivityNavigator.startActivity(context, VipGradeActivity.class);
                    break;
                }
                // When there is no parsable body or the url is empty, FerrariActivity opens on tab
                // 1; a non-empty url is opened instead.
                case 13: {
                    if (obj == null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("tab", 1);
                        AppJumper.startActivityWithBundle(context, FerrariActivity.class, bundle);
                    } else {
                        String url = obj.get("url").getAsString();
                        if (!TextUtils.isEmpty(url)) {
                            Logger6.info("jumpByGotoType MY_MOUNT url = " + url);
                            AppJumper.openUrl(context, url);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("tab", 1);
                            AppJumper.startActivityWithBundle(context, FerrariActivity.class, bundle);
                        }
                    }
                    break;
                }
                // A non-empty url in the body wins, and its break leaves the switch. Otherwise
                // MyPackActivity opens with expired=false and, if present, the jumpPosition taken
                // from the body.
                case 7: {
                    if (obj != null) {
                        String url = obj.get("url").getAsString();
                        if (!TextUtils.isEmpty(url)) {
                            Logger6.info("jumpByGotoType MY_PACK url = " + url);
                            AppJumper.openUrl(context, url);
                            break;
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("expired", false);

                    if (null != obj && obj.has(JUMP_POSITION_KEY)) {
                        bundle.putString(JUMP_POSITION_KEY, obj.get(JUMP_POSITION_KEY).getAsString());
                    }

                    AppJumper.startActivityWithBundle(context, MyPackActivity.class, bundle);
                    break;
                }
                // Always opens the pack screen with expired=true and ignores the body.
                case 8: {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("expired", true);
                    AppJumper.startActivityWithBundle(context, MyPackActivity.class, bundle);
                    break;
                }
                // openUserChat does a synchronous database load, so it runs on a background
                // thread; its UI work is posted back through holder.post.
                case 10: {
                    if (obj != null) {
                        final String uid = obj.get("uid").getAsString();
                        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                            @Override
                            public void run() {
                                openUserChatById(holder, uid);
                            }
                        });

                    }
                    break;
                }
                case 11: {
                    if (obj != null) {
                        // An invite already marked handled is not confirmed again. Otherwise the
                        // click is reported and a confirmation is sent with the body's gid and
                        // inviter.
                        if (GROUP_INVITE_HANDLED_FLAG.equals(chatModel.getStr1())) {
                            return;
                        }
                        StatisticsManager.reportEventByCountry(holder.getContext(), "im_group_invited_click");
                        joinGroupInvite(holder, obj.get("gid").getAsString(), obj.get("inviter").getAsString(), chatModel);
                    }
                    break;
                }
                case 12: {
                    if (TextUtils.isEmpty(bizBody)) {
                        return;
                    }
                    // The raw bizBody is deserialized straight into FeedInfoModel with Gson, and
                    // rid is set from dynamicId before the detail screen opens.
                    Gson gson = new Gson();
                    FeedInfoModel feedInfoModel = gson.fromJson(bizBody, FeedInfoModel.class);
                    if (feedInfoModel != null) {
                        feedInfoModel.setRid(feedInfoModel.getDynamicId());
                        AppJumper.openFeedDetail(context, feedInfoModel, true);
                    }
                    break;
                }
                case 22: {
                    AppJumper.openFamily(context);
                    break;
                }
                // Opens the fans group when the body carries fansGroupId; without a body or
                // without that key it falls back to the family page.
                case 21: {
                    if (obj != null) {
                        if (obj.has("fansGroupId")) {
                            long fansGroupId = obj.get("fansGroupId").getAsLong();
                            AppJumper.openFansGroup(context, fansGroupId);
                        } else {
                            AppJumper.openFamily(context);
                        }
                    } else {
                        AppJumper.openFamily(context);
                    }
                    break;
                }
                case 23: {
                    AppJumper.openFamily(context);
                    break;
                }
                // Needs a parsable body with familyId; inviteId defaults to 0. The chat partner's
                // id is passed as uid, and the dialog is deferred until the screen is resumed.
                case 24: {
                    if (obj == null) {
                        Logger6.debug("ChatJumpUtils", "jumpByGotoType----> object == null");
                        break;
                    }
                    if (!obj.has("familyId")) {
                        Logger6.debug("ChatJumpUtils", "jumpByGotoType----> no familyId");
                        break;
                    }
                    long familyId = obj.get("familyId").getAsLong();
                    long inviteId = 0;
                    if (obj.has("inviteId")) {
                        inviteId = obj.get("inviteId").getAsLong();
                    }
                    // The screen is checked here and again inside showFamilyApplyAlert, because
                    // the deferred call can run later.
                    if (holder.getContext() != null && !holder.getContext().isFinishing() && !holder.getContext().isDestroyed()) {
                        showFamilyApplyAlertWhenResumed(holder, chatModel.getChatWithId(), familyId, inviteId);
                    } else {
                        Logger6.debug("ChatJumpUtils", "jumpByGotoType----> context is null or isFinishing");
                    }
                    break;
                }
                case 25:
                    AppJumper.openFamilyAuditResult(context);
                    break;
                // Types 26 and 27 both open the follower page with familyId and an optional
                // inviteId, which defaults to 0; without familyId nothing happens.
                case 26:
                case 27:
                    if (obj != null && obj.has("familyId")){
                        long inviteId = 0;
                        if (obj.has("inviteId")){
                            inviteId = obj.get("inviteId").getAsLong();
                        }
                        AppJumper.openFamilyFollower(context,obj.get("familyId").getAsLong(),inviteId);
                    }
                    break;

                case 16: {
                    ActivityNavigator.startActivity(context, PkRankHistoryActivity.class);
                    break;
                }

                case 17: {
                    ActivityNavigator.startActivity(context, UserVisitorActivity.class);
                    break;
                }

                case 18: {
                    ActivityNavigator.startActivity(context, MemberActivity.class);
                    break;
                }

                // Direction of the gift: when the message sender sid is the current user, from is
                // the current user and to is the partner; otherwise it is reversed. For example,
                // with the current user 100, partner 200 and sid 200, the result is from 200 to
                // 100.
                case 29: {
                    try {
                        long fromUid;
                        long toUid;
                        if (chatModel.getSid() == UserSession.getUserId()){
                            fromUid = UserSession.getUserId();
                            toUid = chatModel.getChatWithId();
                        }else {
                            fromUid =chatModel.getChatWithId();
                            toUid = UserSession.getUserId();
                        }
                        boolean isClickedGift = false;
                        // Only the first tap by the receiver counts as a click: L1 goes from 0 to
                        // 1 and is saved through markChatModelFlag. Later taps see L1 == 1 and
                        // pass isClickedGift=false.
                        if(UserSession.getUserId()!=chatModel.getSid() && chatModel.getL1()==0){
                            chatModel.setL1(1);
                            ChatMessageManager.getInstance(holder.getContext()).markChatModelFlag(chatModel);
                            isClickedGift = true;
                        }

                        // This case has its own try, so a bad body here is logged under
                        // GIFT_WALL_VALUE; giftId defaults to 0 and isFirst to false.
                        JsonObject giftWallObject = JsonUtils.parseObject(bizBody);
                        long giftId = 0;
                        if (giftWallObject.has("giftId")){
                            giftId = giftWallObject.get("giftId").getAsLong();
                        }
                        boolean isFirst = false;
                        if (giftWallObject.has("isFirst")){
                            isFirst = giftWallObject.get("isFirst").getAsBoolean();
                        }
                        int grade = 0;
                        String fromUserName = "";
                        String fromUserAvatarUrl = "";
                        // The partner's cached profile supplies the avatar, name and grade; if the
                        // lookup throws or finds nothing, these stay empty and 0.
                        try {
                            UserInfo fromUserInfo = TempDaoManager.getInstance(holder.getContext()).getDaoSession(UserSession.getUserId()).getUserInfoDao().load(chatModel.getChatWithId());
                            if (null != fromUserInfo) {
                                fromUserAvatarUrl = fromUserInfo.getAvatar();
                                fromUserName = fromUserInfo.getUserName();
                                grade = fromUserInfo.getGrade();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            grade = 0;
                        }

                        AppJumper.openGiftWall(context,isClickedGift,fromUid,toUid,giftId,fromUserAvatarUrl,fromUserName,grade,isFirst);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger6.info("chat jump GIFT_WALL_VALUE " + e);
                    }
                    break;
                }

                case 30: {
                    AppJumper.openGameShark(context);
                    break;
                }
                case 31:
                case 32: {
                    // Both vipRoomId and roomType are required. The game manager is created only
                    // for room types that GameSharkConstant reports as invite-supported.
                    JsonObject jsonObject = JsonParser.parseString(bizBody).getAsJsonObject();
                    if (!jsonObject.has("vipRoomId")) {
                        return;
                    }
                    if (!jsonObject.has("roomType")) {
                        return;
                    }
                    int roomType = jsonObject.get("roomType").getAsInt();
                    if (GameSharkConstant.INSTANCE.isInviteRoomSupport(roomType)) {
                        String openId = "";
                        if (jsonObject.has("uidOpenId")) {
                            openId = jsonObject.get("uidOpenId").getAsString();
                        }
                        PPGameManagerUtils.createPPGameManager(holder);

                    }
                    break;
                }

                case 33:
                    // The raw body is parsed again here, and the result is handed to
                    // handleFamilyAvatarCheckingFailed.
                    JsonObject familyObj = JsonParser.parseString(bizBody).getAsJsonObject();
                    handleFamilyAvatarCheckingFailed(holder, familyObj);
                    break;


                case 14: {
                    if (TextUtils.isEmpty(bizBody)) {
                        return;
                    }
                    // A non-empty body with a positive topicId is required. The topic passed to
                    // TopicActivity is built with only its id set.
                    if (obj == null || !obj.has("topicId")) {
                        return;
                    }
                    long topicId = obj.get("topicId").getAsLong();
                    if (topicId <= 0) {
                        return;
                    }
                    DynamicTopicOuterClass.DynamicTopic topic=DynamicTopicOuterClass.DynamicTopic.newBuilder().setTopicId(topicId).build();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topic", topic);
                    AppJumper.startActivityWithBundle(context, TopicActivity.class, bundle);
                    break;
                }

                case 20: {
                    if (TextUtils.isEmpty(bizBody)) {
                        return;
                    }
                    // The profile opens only for a positive uid; a uid of 0 or below is ignored.
                    if (obj == null || !obj.has("uid")) {
                        return;
                    }
                    UserInfo info = new UserInfo();
                    info.setUid(obj.get("uid").getAsLong());
                    if (info.getUid() > 0) {
                        AppJumper.openProfileDefault(context, info.getUid());
                    }
                    break;
                }

                case 19:{
                    // liveModel 3 maps to type 3. Any other value, or no parsable body, opens the
                    // live show with type 0.
                    int type = 0;
                    if (obj != null) {
                        int liveModel = obj.get("liveModel").getAsInt();
                        if (liveModel == 3) {
                            type = 3;
                        }
                    }

                    LiveJumpHelper.openLiveShowWithType(holder.getContext(), type);
                    break;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * The family editor is reachable only when the body's familyId equals the user's own family
     * id; then the family detail is fetched and passed to showFamilyDetail. A different id shows a
     * no-permission toast, and a missing familyId does nothing.
     */
    public static void handleFamilyAvatarCheckingFailed(final BaseView holder, JsonObject obj) {
        Logger6.info("handleFamilyAvatarCheckingFailed----");
        try {
            if (obj != null && obj.has("familyId")) {
                final long familyId = obj.get("familyId").getAsLong();
                if (UserConfigs.getFamilyId() == familyId) {
                    new FamilyDaoImpl(holder.getContext()).requestFamilyInfo(UserConfigs.getFamilyId(),
                            familyDetailModel -> showFamilyDetail(holder, familyDetailModel));
                } else {
                    holder.showToastShort(com.ixdevex.uplive.R.string.live_permission_error_no_permission);
                }
            }
        } catch (Exception e) {
            Logger6.info("handleFamilyAvatarCheckingFailedError: " + e.getMessage());
        }
    }

    /**
     * Opens the family editor only when the fetched family's parentId is the current user. A null
     * model, null family info or another parent shows the no-permission toast.
     */
    public static void showFamilyDetail(final BaseView holder, FamilyDetailModel familyDetailModel) {
        if (familyDetailModel == null || familyDetailModel.getFamilyInfo() == null || familyDetailModel.getFamilyInfo().getParentId() != UserSession.getUserId()) {
            holder.showToastShort(com.ixdevex.uplive.R.string.live_permission_error_no_permission);
        } else {
            AppJumper.openFamilyEdit(holder.getContext(), familyDetailModel);
        }
    }

    public static void openUserChatById(final BaseView holder, final String uid) {
        openUserChat(holder, uid);
    }

    /**
     * Expects to run off the main thread because the database load is synchronous. A cached user
     * opens the chat through holder.post and finishes the current activity. Otherwise loading is
     * posted and the single uid is fetched from the network, and the first returned user is used.
     * An empty list only dismisses loading, and an error shows a network error toast.
     */
    public static void openUserChat(final BaseView holder, final String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        BaseActivity context = holder.getContext();
        long uidLong = Long.parseLong(uid);
        UserInfo user = DaoSessionProvider.getMyDaoSession(context, UserSession.getUserId()).getUserInfoDao().load(uidLong);
        // The activity is checked after the load, because it may have finished during the database
        // read.
        if (holder.getContext() == null || holder.getContext().isFinishing()) {
            return;
        }
        if (user != null) {

            holder.post(new Runnable() {
                @Override
                public void run() {
                    AppJumper.startUserChat(holder.getContext(), user);
                    holder.getContext().finish();
                }
            });


        } else {
            holder.post(new Runnable() {
                @Override
                public void run() {
                    holder.showloading();
                }
            });


            UserInfoRepository userInfoRepository = new UserInfoRepository(context);
            userInfoRepository.batchGetUserInfo(BatchUserinfoGet.Request.newBuilder().addUids(uidLong).build(), new ResponseCallbacks.SuccessListener<UserInfoResponse>() {
                @Override
                public void onResponse(UserInfoResponse mUserInfoResponse) {
                    if (holder.getContext() == null || holder.getContext().isFinishing()) {
                        return;
                    }
                    holder.dismissLoading();
                    if (mUserInfoResponse != null) {
                        List<UserInfo> list = mUserInfoResponse.getUserInfoList();
                        if (list.size() > 0) {
                            AppJumper.startUserChat(holder.getContext(), list.get(0));
                            holder.getContext().finish();
                        }
                    }
                }
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onErrorResponse(Object error) {
                    if (holder.getContext() == null || holder.getContext().isFinishing()) {
                        return;
                    }
                    holder.dismissLoading();
                    holder.showToastSys(R.string.net_error);
                }
            });
        }
    }

    /**
     * Loads the group from the database and calls parseExtra on it, then continues on the main
     * thread. A cached group opens directly; otherwise the group is fetched by a one-element id
     * list. The current activity is finished only when it is a ChatActivity.
     */
    public static void openGroupChat(final BaseView holder, final long groupId) {
        Context context = holder.getContext();
        GroupInfo groupInfo = DaoSessionProvider.getMyDaoSession(context, UserSession.getUserId()).getGroupInfoDao().load(groupId);
        if (groupInfo != null) {
            groupInfo.parseExtra();
        }
        if (holder.getContext() == null || holder.getContext().isFinishing()) {
            return;
        }
        TaskExecutor.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (groupInfo != null) {
                    AppJumper.openGroupChat(holder.getContext(), groupInfo);
                    if (holder.getContext() instanceof ChatActivity) {
                        holder.getContext().finish();
                    }
                    return;
                }
                holder.showloading();
                GroupApi groupApi = new GroupApiImpl(context);
                List<Long> groupIds = new ArrayList<>();
                groupIds.add(Long.valueOf(groupId));
                groupApi.fetchGroupsByIds(groupIds, new ResponseCallbacks.SuccessListener<List<GroupInfo>>() {
                    @Override
                    public void onResponse(List<GroupInfo> groupInfos) {
                        if (holder != null && (holder.getContext() == null || holder.getContext().isFinishing())) {
                            return;
                        }
                        holder.dismissLoading();
                        if (groupInfos != null && groupInfos.size() > 0) {
                            AppJumper.openGroupChat(holder.getContext(), groupInfos.get(0));
                            if (holder.getContext() instanceof ChatActivity) {
                                holder.getContext().finish();
                            }
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        if (holder != null && (holder.getContext() == null || holder.getContext().isFinishing())) {
                            return;
                        }
                        holder.dismissLoading();
                        holder.showToastSys(R.string.net_error);
                    }
                });
            }
        });
    }

    /**
     * An empty gid returns at once. The gid and inviter strings are parsed to longs before the
     * confirm request is built. Success goes to GroupInviteCallback together with the parsed group
     * id, and failure shows a network error toast.
     */
    public static void joinGroupInvite(final BaseView holder, String gid, String inviter, BaseChatModel chatModel) {
        if (TextUtils.isEmpty(gid)) {
            return;
        }
        BaseActivity context = holder.getContext();
        long gidLong = Long.parseLong(gid);
        long inviterId = Long.parseLong(inviter);
        GroupApi groupApi = new GroupApiImpl(context);
        ImGroupConfirm.Request request = ImGroupConfirm.Request.newBuilder().setGid(gidLong).setInviter(inviterId).build();
        if (holder.getContext() == null || holder.getContext().isFinishing()) {
            return;
        }
        holder.showloading();
        groupApi.confirmGroup(request, new GroupInviteCallback(holder, chatModel, gidLong), new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                if (holder.getContext() == null || holder.getContext().isFinishing()) {
                    return;
                }
                holder.dismissLoading();
                holder.showToastSys(R.string.net_error);
            }
        });
    }


    /**
     * A uid of 0 fails at once on the caller's thread. Otherwise a background task tries the local
     * database and then the network.
     */
    public static void loadUserInfoForChat(final BaseView holder, final long uid, final UserInfoCallback callback) {
        if (uid == 0) {
            callback.onUserInfoFailed();
            return;
        }
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                BaseActivity context = holder.getContext();
                UserInfo user = DaoSessionProvider.getMyDaoSession(context, UserSession.getUserId()).getUserInfoDao().load(uid);
                // If the activity is gone after the database read, the callback is told of failure
                // before any network call is made.
                if (holder.getContext() == null || holder.getContext().isFinishing()) {
                    callback.onUserInfoFailed();
                    return;
                }
                if (user != null) {
                    callback.onUserInfoLoaded(user);
                    return;
                }

                UserInfoRepository userInfoRepository = new UserInfoRepository(context);
                userInfoRepository.batchGetUserInfo(BatchUserinfoGet.Request.newBuilder().addUids(uid).build(), new ResponseCallbacks.SuccessListener<UserInfoResponse>() {
                    @Override
                    public void onResponse(UserInfoResponse mUserInfoResponse) {
                        if (holder.getContext() == null || holder.getContext().isFinishing()) {
                            return;
                        }
                        holder.dismissLoading();
                        if (mUserInfoResponse != null) {
                            List<UserInfo> list = mUserInfoResponse.getUserInfoList();
                            if (list.size() > 0) {
                                callback.onUserInfoLoaded(list.get(0));
                            } else {
                                callback.onUserInfoFailed();
                            }
                        } else {
                            callback.onUserInfoFailed();
                        }
                    }
                }, new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        callback.onUserInfoFailed();
                    }
                });
            }
        });
    }

    /**
     * Each call ends in at most one of these methods. A network success that arrives after the
     * activity finishes calls neither.
     */
    public interface UserInfoCallback {
        void onUserInfoLoaded(UserInfo user);

        void onUserInfoFailed();
    }


    /**
     * The dialog is deferred until the holder's lifecycle owner is resumed, so it is not shown on
     * a paused screen.
     */
    public static void showFamilyApplyAlertWhenResumed(BaseView holder, long uid, long familyId, long inviteId) {
        TaskExecutor.getInstance().runWhenResumed(holder.getLifecycleOwner(), () -> showFamilyApplyAlert(holder, uid, familyId, inviteId));
    }

    /**
     * Reads the inviter's name from the local database, using an empty string when the user is not
     * cached. It rechecks that the activity is alive, then shows the dialog on the main thread.
     */
    public static void showFamilyApplyAlert(BaseView holder, long uid, long familyId, long inviteId) {
        UserInfo userInfo = TempDaoManager.getInstance(holder.getContext()).getDaoSession(UserSession.getUserId()).getUserInfoDao().load(uid);
        String userName = userInfo == null ? "" : userInfo.userName;
        Logger6.debug("ChatJumpUtils", "showApplyAlert----> uid = " + uid + " ,userName = " + userName + " ,familyId = " + familyId + " ,inviteId = " + inviteId);
        if (holder.getContext() != null && !holder.getContext().isFinishing() && !holder.getContext().isDestroyed()) {
            TaskExecutor.getInstance().runOnMainThread(() -> showFamilyApplyDialog(holder, userName, uid, familyId, inviteId));
        } else {
            Logger6.debug("ChatJumpUtils", "showApplyAlert----> context is null or isFinishing");
        }
    }

    public static void showFamilyApplyDialog(BaseView holder, String userName, long uid, long familyId, long inviteId) {
        // The negative button refuses and the positive button accepts; the tip text is formatted
        // with the inviter's name.
        holder.showAlert(
                holder.getString(R.string.hint),
                holder.getContext().getResources().getString(com.ixdevex.uplive.R.string.family_accept_tip, userName),
                holder.getString(com.ixdevex.uplive.R.string.apply_refuse),
                holder.getString(com.ixdevex.uplive.R.string.apply_accept),
                (dialog, which) -> refuseFamilyApply(holder, uid, familyId, inviteId, dialog, which),
                (dialog, which) -> acceptFamilyApply(holder, uid, familyId, inviteId, dialog, which)
        );
    }

    public static void acceptFamilyApply(BaseView holder, long uid, long familyId, long inviteId, DialogInterface dialog, int which) {
        FamilyDao dao = new FamilyDaoImpl(holder.getContext());
        holder.showloading();
        // applayDeal receives 1 for accept; refuseFamilyApply passes 0.
        dao.applayDeal(1, uid, familyId, inviteId, result -> handleFamilyApplyAcceptResult(holder, result));
    }

    /**
     * Maps result codes to toasts. A null result and any code not listed show the network error
     * toast.
     */
    public static void handleFamilyApplyAcceptResult(BaseView holder, ResponseBaseModel result) {
        holder.dismissLoading();
        if (result == null) {
            holder.showNetErrorToast();
        } else {
            ResultResponse.Code code = result.code;
            if (code == ResultResponse.Code.SC_SUCCESS) {
                holder.showToastLong(com.ixdevex.uplive.R.string.live_permission_other_success);
            } else if (code == ResultResponse.Code.FAMILY_APPLY_IM_END) {
                holder.showToastLong(com.ixdevex.uplive.R.string.family_apply_timeout);
            } else if (code == ResultResponse.Code.FAMILY_FOLLOW_LIMIT) {
                holder.showToastLong(com.ixdevex.uplive.R.string.family_member_full);
            } else if (code == ResultResponse.Code.FAMILY_FOLLOW_HANDLE) {
                holder.showToastLong(com.ixdevex.uplive.R.string.uplive_family_result_880);
            } else {
                holder.showNetErrorToast();
            }
        }
    }

    public static void refuseFamilyApply(BaseView holder, long uid, long familyId, long inviteId, DialogInterface dialog, int which) {
        FamilyDao dao = new FamilyDaoImpl(holder.getContext());
        holder.showloading();
        dao.applayDeal(0, uid, familyId, inviteId, result -> handleFamilyApplyResult(holder, result));
    }

    /**
     * Same mapping as the accept handler except FAMILY_FOLLOW_LIMIT, which here falls through to
     * the network error toast.
     */
    public static void handleFamilyApplyResult(BaseView holder, ResponseBaseModel result) {
        holder.dismissLoading();
        if (result == null) {
            holder.showNetErrorToast();
        } else {
            ResultResponse.Code code = result.code;
            if (code == ResultResponse.Code.SC_SUCCESS) {
                holder.showToastLong(com.ixdevex.uplive.R.string.live_permission_other_success);
            } else if (code == ResultResponse.Code.FAMILY_APPLY_IM_END) {
                holder.showToastLong(com.ixdevex.uplive.R.string.family_apply_timeout);
            } else if (code == ResultResponse.Code.FAMILY_FOLLOW_HANDLE) {
                holder.showToastLong(com.ixdevex.uplive.R.string.uplive_family_result_880);
            } else {
                holder.showNetErrorToast();
            }
        }
    }
}
