/*
 * Holds one live-room chat message and everything derived from it for display. The
 * ChatMessageModel stores the type code, the GMessage envelope and the decoded protobuf payload.
 * onReceiveParseInfo runs the parse steps in a fixed order: premium level, fan-group and family
 * tags, the cached name, the login name table, red-pack gift setup, per-user login/logout children
 * and per-request text children. Results land in plain fields and in a SparseArray of keyed tags
 * (the TAG_* keys, and raw uids for some codes), which getItemType and view code read back.
 * Messages covering several users are split into child models built by buildMsgModelWithoutMsg and
 * kept in childModels.
 */
package com.ixdevex.uplive.live.model;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.garuda.chatroom.proto.extend.UserRedpacketMsg;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.RoomLevelConfig;
import com.ixdevex.uplive.live.model.json.CommonboWebpGiftInfo;
import com.ixdevex.uplive.live.model.json.FansGroupInfo;
import com.ixdevex.uplive.live.model.json.UserInfoExtraInfo;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextProvider;
import unnamed.BaseLiveDc;
import unnamed.ChatMessageModel;
import unnamed.DebugConfig2;
import unnamed.LanguageUtils;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.PremiumUtils;
import unnamed.SensitiveWordFilter;
import unnamed.StringFormatter;
import unnamed.WhiteListManager;

/**
 * 直播 消息
 */
public class LiveMsgModel {
    public static final String GIFT_BUSINESS_TYPE_TICKET = "tickeGift";
    /**
     * Values stored per uid in userTypes by parseUserNamesIfLogin. buildMsgModelWithoutMsg marks a
     * child as a normal user only for USER_TYPE_NORMAL, which guests and users meeting none of the
     * listed criteria receive.
     */
    public static final int USER_TYPE_NORMAL = 0;
    public static final int USER_TYPE_OTHER = 1;
    /**
     * Keys into mKeyedTags, read and written through getTag(int) and setTag(int, Object);
     * TAG_MONTH_RANK holds the drawable id chosen by setMonthRankData.
     */
    public static final int TAG_MONTH_RANK = 11;
    /**
     * Holds the giftSendBusinessType string from a gift's ext JSON; while it is present,
     * shouldFoldGiftMsg returns false.
     */
    public static final int TAG_GIFT_BUSSINSESSTYPE = 14;
    /**
     * Holds the GiftModel that parseGiftBusinessType builds from giftId, giftName and url in the
     * same ext JSON.
     */
    public static final int TAG_INTO_GIFT_INTO = 15;
    /**
     * Value is a FansGroupInfo parsed from the user's fansInfo; isFans also needs its fansLevel to
     * be above zero.
     */
    public static final int TAG_FANS_GROUP_INFO = 12;//粉丝团信息
    /**
     * Always holds a copy made by setTagPkStatus, never the caller's own PkStatus.
     */
    public static final int TAG_PK_STATUS = 7;//PK消息
    /**
     * Holds the RoomEnterTextByLevel chosen for a login child in parseLoginOrLogOut.
     */
    public static final int TAG_ENTERROOM_INFO = 4;//进场消息
    public static final int TAG_GUARD_UPDATE = 5;//守护消息
    /**
     * Set on a login child only when its mount has payType 3 and the user's extra info says guard;
     * the value is the guardian resource for that guard level.
     */
    public static final int TAG_GUARD_INFO = 3;//守护信息
    public static final int TAG_LUCK_GIFT_PRIZE = 6;//幸运礼物面板
    /**
     * Holds the MountInfo set in parseLoginOrLogOut once a mount animation may play and was not
     * shown recently.
     */
    public static final int TAG_MOUNT_INFO = 2;//座驾进入提示
    /**
     * Caches the UserInfoExtraInfo that parseExtroUserInfo parsed from the user's extInfo; isGuard
     * reads only this cache.
     */
    public static final int TAG_EXTROINFO = 1;//extroJson信息
    public static final int TAG_REDPACK_RESULT_EXTROJSON = 8;//红包结果信息

    /**
     * Family brand string; parseFamilyInfo stores an empty string when the family JSON's feature
     * does not match the compat version.
     */
    public static final int TAG_FAMILY_INFO = 13;//家族信息
    public static final int TAG_FAMILY_ICON = 17;
    public static final int TAG_PK_RESULT = 16;

    public static final int TAG_AMATEUR_GIFT_PRIZE = 25;//业余选手
    /**
     * URL read from a QA notice's data object by parseQaUrlFromDataJsonObject.
     */
    public static final int TAG_QA_NOTICE_URL = 9;
    /**
     * Raw type string of a QA notice, stored even when it is empty or not one of the handled
     * types.
     */
    public static final int TAG_QA_NOTICE_TYPE = 10;

    /**
     * CommonboWebpGiftInfo stored by isServerMsgToThisUser for gift ext JSON of type 1 with a
     * positive comboSum and giftId.
     */
    public static final int TAG_COMMONBO_GIFT_WEBP_INFO = 18;
    public static final int TAG_PRODUCE_SILVER = 24;
    public static final int TAG_COMMONBO_GIFT_INFO = 19;
    public static final int MSG_WHITE = R.string.live_msg_txt_white;
    public static final int MSG_WHITE_NO_COLON = R.string.live_msg_txt_white_no_colon;
    public static final int MSG_WHITE_NO_COLON_NEW = R.string.live_msg_txt_white_no_colon_new;

    public static final int MSG_PURPLE = R.string.live_msg_txt_purple;
    public static final int MSG_PURPLE_ALL = R.string.live_msg_purple;
    public static final int MSG_PURPLE_ALL_NEW = R.string.live_msg_purple_new;
    public static final int MSG_PURPLE_NO_COLON = R.string.live_msg_txt_purple_no_colon;
    public static final int MSG_YELLOW = R.string.live_msg_txt_yellow;
    public static final int MSG_YELLOW_NO_COLON = R.string.live_msg_txt_yellow_no_colon;

    public static final int TAG_ATTENTION_OR_GUARD = 7;
    public static final int TAG_SHOW_HOST_INFO = 20;
    /**
     * Integer family level from the family JSON, set by parseFamilyInfo.
     */
    public static final int TAG_FAMILY_LEVEL = 21;
    public static final int TAG_SCREEN_USERINFO = 22;
    public static final int TAG_CHEST_PIECE_JUMP_URL = 23;

    public boolean isShow = false;
    /**
     * Defaults to true. When false, isServerMsgToThisUser returns false at once and
     * parseTextMessage skips its self and displayability checks.
     */
    public boolean isServerMsg = true;
    public long time;
    public long receiveLocalTime;
    /**
     * Untyped slot for the main payload object, such as the GiftModel chosen in
     * parseRedPackMessage; getGiftModelFromTag and isRedPackGiftMsg check its class before
     * casting.
     */
    public Object tag;
    /**
     * Text children keep their filtered text here; shouldFoldGiftMsg looks here for a GiftModel of
     * type 9.
     */
    public Object tag2;
    public Object tag3;
    /**
     * When set, overrides the user inside the GMessage envelope; getUserInfo falls back to the
     * envelope's user only while this is null.
     */
    public Constant.UserInfo userInfo;
    /**
     * Rendered text cache, cleared together with msgContent on a text size change and when the
     * user info is replaced.
     */
    private CharSequence spanned;
    /**
     * Filled lazily by getUserName; null means not yet computed, and replaceUserInfoWithMsgModel
     * resets it to null.
     */
    private String userNameSpanned;
    /**
     * On login/logout children, the single SystemUser that the child was split from.
     */
    private ConnectorSystem.SystemUser systemUser;//用户出入场消息
    private CharSequence msgContent;//系统文案类消息的最终文案内容
    private boolean canClearMsgContent;//是否可以在字体大小变化的时候清空最终文案内容，然后重新计算最终文案内容
    private GiftMsgModel giftMsgModel;//礼物消息连击model
    /**
     * Filled by parseTextMessage and parseLoginOrLogOut with one child per shown request or user;
     * created lazily, so it stays null when no child was added.
     */
    private List<LiveMsgModel> childModels;//合并到同一条消息的子消息
    /**
     * Set only through setCurrentGurad or setGurad; it is separate from isGuard, which reads the
     * extra-info tag.
     */
    private boolean isGurad = false;
    private boolean hasPlayEmojiAni = false;
    private boolean needCheckMessage = false;
    private boolean isWelClicked;//消息欢迎词是否点击过
    /**
     * -1 means not yet computed; getVipGrade fills it from the user labels on first use, and
     * replaceUserInfoWithMsgModel sets it back to -1.
     */
    private int vipGrade = -1;
    private boolean showIcons = true;//是否需要显示Icon
    private boolean showBubble = true;//是否需要显示气泡
    private boolean userMsgContentAsAllMsg = false;
    private int trueLoveGroupDayLeft = -1;//真爱团开团剩余天数

    private EnterRoomModel enterRoomModel;//进场信息
    private PkStatus cacheStatus;
    private MultiPkResponse multiPk;
    /**
     * When true, parseTextMessage passes text through the whitelist and SensitiveWordFilter
     * checks; when false, content is shown exactly as received.
     */
    private boolean filterMessageContent = true;
    private boolean needHandleTextClick = false;
    private int textId;
    private int mType;

    private RoomEnterTextByLevel textByLevel;//进场文案
    private MallMountInfo.MountInfo mountInfo;//座驾播放

    private boolean isNormalUser = false;//系统消息-欢迎词里面需要 用户是 非守护，vip，靓号，老用户 才展示欢迎信息
    private boolean hasHighLevelHint;//座驾或进场提示最近是否已经显示过
    private boolean isMultiLinkingOrShow;//用于 “欢迎xxx进场”的消息
    /**
     * Keyed by uid; parseUserNamesIfLogin writes an entry only for users whose mountId is above
     * zero.
     */
    private LongSparseArray<Boolean> mountHasDownload;//用户携带的座驾是否已经下载成功了
    /**
     * Maps uid to display name for users in a login broadcast; every child built by
     * buildMsgModelWithoutMsg shares this same table by reference.
     */
    private LongSparseArray<String> names;
    /**
     * Maps uid to USER_TYPE_NORMAL or USER_TYPE_OTHER; filled alongside names in
     * parseUserNamesIfLogin.
     */
    private LongSparseArray<Integer> userTypes;

    private int urlColor;
    /**
     * A value of 1 makes getItemType return 23 whatever the type code.
     */
    private int newViewType;
    private boolean isMountDownload;

    private boolean isWhiteUser;
    private ArrayMap<Long,Boolean> sendMsgUserArray;
    private boolean isSupportRedPack;

    public boolean isCanShowMountAni() {
        return canShowMountAni;
    }

    public void setCanShowMountAni(boolean canShowMountAni) {
        this.canShowMountAni = canShowMountAni;
    }

    /**
     * On a login child, true only when the user has a mount and baseDc reported that mount's
     * resource as downloaded.
     */
    private boolean canShowMountAni;

    public void setIsWhiteUser (boolean isWhiteUser) {this.isWhiteUser = isWhiteUser;}

    public boolean isWhiteUser() {
        return isWhiteUser;
    }

    /**
     * Makes this model show another model's user. It adopts that model's keyed-tag array and main
     * tag, then resets the cached text, spanned text, name and derived levels so they are
     * recomputed for the new user.
     */
    public void replaceUserInfoWithMsgModel(LiveMsgModel model) {
        if (mKeyedTags != null) {
            // The old array is cleared before it is dropped, so any other model still holding that
            // array sees it empty.
            mKeyedTags.clear();
        }
        // From here on the array is shared by reference, so a tag set on either model appears on
        // both.
        mKeyedTags = model.getmKeyedTags();
        setMsgContent("");
        setSpanned(null);
        userNameSpanned = null;
        setTag(model.getTag());
        setUserInfo(model.getUserInfo());
        // Setting -1 forces getVipGrade to recompute the grade from the new user's labels.
        vipGrade = -1;
        preminmLevel = 0;
        Logger6.debug("livemsgModel", "replaceUserInfoWithMsgModel userinfo " + getUserInfo() + " tag size " + (mKeyedTags != null ? mKeyedTags.size() : 0));
    }

    /**
     * Initial capacity 2. replaceUserInfoWithMsgModel can replace it with another model's array,
     * which may be null; that is why getTag checks for null and setTag recreates it.
     */
    private SparseArray<Object> mKeyedTags = new SparseArray<>(2);

    public SparseArray<Object> getmKeyedTags() {
        return mKeyedTags;
    }

    public Object getTag(int key) {
        if (mKeyedTags != null) {
            return mKeyedTags.get(key);
        }
        return null;
    }

    public void setTag(int key, Object value) {
        if (mKeyedTags == null) {
            mKeyedTags = new SparseArray<>(2);
        }
        mKeyedTags.put(key, value);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag2() {
        return tag2;
    }

    public void setTag2(Object tag2) {
        this.tag2 = tag2;
    }

    public Object getTag3() {
        return tag3;
    }

    public void setTag3(Object tag3) {
        this.tag3 = tag3;
    }

    public GiftModel getGiftModelFromTag() {
        if (tag != null && tag instanceof GiftModel) {
            return (GiftModel) tag;
        }
        return null;
    }

    /**
     * Stores a copy made by cloneFromAntherPkstatus, so later changes to the caller's PkStatus do
     * not alter this message. A null status is stored as null under the key rather than removing
     * it.
     */
    public void setTagPkStatus(PkStatus status) {
        if (status != null) {
            PkStatus copyStatus = new PkStatus();
            copyStatus.cloneFromAntherPkstatus(status);
            setTag(TAG_PK_STATUS, copyStatus);
        } else {
            setTag(TAG_PK_STATUS, status);
        }
    }

    public CharSequence getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(CharSequence msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgContent(CharSequence msgContent, boolean canClearMsgContent) {
        setMsgContent(msgContent);
        setCanClearMsgContent(canClearMsgContent);
    }

    public boolean isCanClearMsgContent() {
        return canClearMsgContent;
    }

    public void setCanClearMsgContent(boolean canClearMsgContent) {
        this.canClearMsgContent = canClearMsgContent;
    }

    /**
     * Clears the built text only for messages flagged as clearable, so view code can rebuild it at
     * the new size; all other messages keep their text.
     */
    public void resetMsgContentWhenTxtSizeChange() {
        if (!isCanClearMsgContent()) {
            return ;
        }
        setMsgContent("");
        setSpanned(null);
    }

    public EnterRoomModel getEnterRoomModel() {
        return enterRoomModel;
    }

    public void setEnterRoomModel(EnterRoomModel enterRoomModel) {
        this.enterRoomModel = enterRoomModel;
    }

    /**
     * Compares the message user's uid with the logged-in uid; returns false when there is no user
     * info.
     */
    public boolean isToThisUser() {
        return getUserInfo() != null && LiveConfigs.getCurrentUid() == getUserInfo().getUId();
    }

    /**
     * Applies the same uid test as isToThisUser, but only to server messages, with early false
     * returns. For gift codes 1 and 44, ext JSON of type 2, or of type 1 with a valid combo,
     * returns false. For codes 49 and 50, a red-pack ext JSON with redpackType 4 returns false.
     * Any parse error falls through to the uid test.
     */
    public boolean isServerMsgToThisUser() {
        if (!isServerMsg()) {
            return false;
        }

        // Codes 1 and 44 may carry a UserGift or a UserGiftToUser payload; any other payload
        // leaves ext null, so parsing is skipped.
        if (getType() == 1 || getType() == 44) {
            String ext = null;
            if (getMessage() instanceof ConnectorUser.UserGift) {
                ext = ((ConnectorUser.UserGift) getMessage()).getExtJson();
            } else if (getMessage() instanceof ConnectorUser.UserGiftToUser) {
                ext = ((ConnectorUser.UserGiftToUser) getMessage()).getExtJson();
            }
            if (!TextUtils.isEmpty(ext)) {
                Logger6.info("isServerMsgToThisUser gift ext " + ext);

                try {
                    JsonObject giftJson = new JsonParser().parse(ext).getAsJsonObject();
                    if (giftJson.has("type")) {
                        // getAsInt throws on a non-numeric type; the catch below then leaves the
                        // decision to the uid test.
                        int type = giftJson.get("type").getAsInt();
                        if (type == 1) {
                            if (giftJson.has("data")) {
                                // Example: a data object whose parsed comboSum is 3 and giftId is
                                // 12 is stored under TAG_COMMONBO_GIFT_WEBP_INFO and the method
                                // returns false. With comboSum 0, execution continues to the uid
                                // test.
                                CommonboWebpGiftInfo giftInfo = new Gson().fromJson(giftJson.get("data").toString(), CommonboWebpGiftInfo.class);
                                Logger6.info("isServerMsgToThisUser gift giftInfo " + giftInfo);
                                if (giftInfo.getComboSum() > 0 && giftInfo.getGiftId() > 0) {
                                    setTag(LiveMsgModel.TAG_COMMONBO_GIFT_WEBP_INFO, giftInfo);
                                    return false;
                                }
                            }
                        } else if (type == 2) {
                            return false;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if ((getType() == 49 || getType() == 50)) {
            // The cast needs a UserRedpacket payload; with any other payload, execution goes
            // straight to the uid test.
            if (getMessage() instanceof UserRedpacketMsg.UserRedpacket) {
                try {
                    UserRedpacketMsg.UserRedpacket redpacket = (UserRedpacketMsg.UserRedpacket) getMessage();
                    Logger6.info("redpack parse UserRedpacket = " + redpacket + " ,getUserInfo = " + getUserInfo());
                    if (!TextUtils.isEmpty(redpacket.getExtJson())) {
                        JsonObject extJsonObject = JsonParser.parseString(redpacket.getExtJson()).getAsJsonObject();
                        if (extJsonObject.has("redpackType") && extJsonObject.get("redpackType").getAsInt() == 4) {
                            return false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return getUserInfo() != null && LiveConfigs.getCurrentUid() == getUserInfo().getUId();
    }

    /**
     * Both constructors create a ChatMessageModel, because getType reads the code from it without
     * a null check.
     */
    public LiveMsgModel() {
        msgModel = new ChatMessageModel();
    }

    /**
     * The type code lives on the ChatMessageModel, not on this object.
     */
    public LiveMsgModel(int type) {
        msgModel = new ChatMessageModel();
        msgModel.setCode(type);
    }

    /**
     * Returns a fresh model that shares this model's ChatMessageModel by reference. The
     * constructor's own holder is discarded, and no tags, user info or cached text are carried
     * over.
     */
    public LiveMsgModel buildMsgModel() {
        LiveMsgModel model = new LiveMsgModel(getType());
        model.setMsgModel(getMsgModel());
        return model;
    }

    /**
     * Builds a child for one user of a multi-user message. The child gets the same type and
     * GMessage envelope but its own ChatMessageModel, so the caller can set a single-user payload.
     * It copies the fan-group info stored here under that user's uid and parses family info. It
     * also carries over the show flag, the shared names table, the linking flag, the mount
     * download state and the normal-user class for that uid.
     */
    public LiveMsgModel buildMsgModelWithoutMsg(Constant.UserInfo copyUserInfo) {
        LiveMsgModel model = new LiveMsgModel(getType());
        // Only the envelope is shared; the protobuf payload stays unset for the caller to fill.
        model.setGMessage(getMsgModel().getGMessage());
        if (copyUserInfo != null) {
            model.setUserInfo(copyUserInfo);
        }
        try {
            // parseFansGroupInfo stores per-user FansGroupInfo under the uid cast to int. A value
            // of another class under that key throws ClassCastException, which the catch swallows,
            // so the child simply has no fan tag.
            FansGroupInfo sendFansGroupInfo = (FansGroupInfo) getTag((int) copyUserInfo.getUId());
            if (sendFansGroupInfo != null) {
                model.setTag(TAG_FANS_GROUP_INFO, sendFansGroupInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must come after setUserInfo above, because parseFamilyInfo reads the child's own user
        // info.
        model.parseFamilyInfo();

        model.setShowOrWatch(isShowOrWatch());
        model.setNames(getNames());

        model.setMultiLinkingOrShow(isMultiLinkingOrShow());

        // Only parseUserNamesIfLogin fills mountHasDownload, so this applies to login broadcasts;
        // a uid missing from the table reads as false.
        if (copyUserInfo.getMountId() > 0 && mountHasDownload != null) {
            boolean hasDownload = mountHasDownload.get(copyUserInfo.getUId(), false);
            model.setMountDownload(hasDownload);
            if (DebugConfig2.isDebugEnabled()) {
                Logger6.debug("onUserLoginMessage", "buildMsgModelWithoutMsg userinfo name " + copyUserInfo.getUserName() + " mount id " + copyUserInfo.getMountId() +
                        ",isMountDownload = " + model.isMountDownload() );

            }
        }

        // A uid missing from userTypes leaves the child's isNormalUser at false.
        if (userTypes != null) {
            Integer uType = userTypes.get(copyUserInfo.getUId());
            if (uType != null && uType == USER_TYPE_NORMAL) {
                model.setNormalUser(true);
            }
        }

        return model;
    }

    /**
     * Holds the type code, the GMessage envelope and the decoded protobuf payload; every type,
     * envelope and payload accessor reads through it.
     */
    private ChatMessageModel msgModel;

    public ChatMessageModel getMsgModel() {
        return msgModel;
    }

    public void setMsgModel(ChatMessageModel msgModel) {
        this.msgModel = msgModel;
    }

    public Message.GMessage getGMessage() {
        if (msgModel != null) {
            return msgModel.getGMessage();
        }
        return null;
    }

    /**
     * Creates the holder on demand, so this setter works even after setMsgModel(null); setMessage
     * and setType do the same.
     */
    public void setGMessage(Message.GMessage message) {
        if (this.msgModel == null) {
            this.msgModel = new ChatMessageModel();
        }
        this.msgModel.setGMessage(message);
    }

    public com.google.protobuf.Message getMessage() {
        if (msgModel != null) {
            return msgModel.getProtoMessage();
        }
        return null;
    }

    public void setMessage(com.google.protobuf.Message message) {
        if (msgModel == null) {
            msgModel = new ChatMessageModel();
        }
        msgModel.setProtoMessage(message);
    }

    /**
     * Returns -1 when there is no user info from either source.
     */
    public long getUid() {
        return getUserInfo() != null ? getUserInfo().getUId() : -1;
    }

    /**
     * Returns an empty string, not null, when there is no envelope.
     */
    public String getMsgId() {
        if (msgModel != null && msgModel.getGMessage() != null) {
            return msgModel.getGMessage().getMsgId();
        }
        return "";
    }

    /**
     * This is the ChatMessageModel's code, set by the constructor or setType. It differs from
     * getMType, which reads the GMessage's own mType.
     */
    public int getType() {
        return msgModel.getCode();
    }

    public void setType(int type) {
        if (msgModel == null) {
            msgModel = new ChatMessageModel();
        }
        msgModel.setCode(type);
    }

    /**
     * Returns -1 without an envelope, a value that matches none of the mType checks (15, 16) in
     * this class.
     */
    public int getMType() {
        if (msgModel != null && msgModel.getGMessage() != null) {
            return msgModel.getGMessage().getMType();
        }
        return -1;
    }

    /**
     * This getter and the two that follow return 0 when there is no envelope.
     */
    public long getMoneyTotal() {
        if (msgModel != null && msgModel.getGMessage() != null) {
            return msgModel.getGMessage().getMoneyTotal();
        }
        return 0;
    }

    public long getOnlineTotal() {
        if (msgModel != null && msgModel.getGMessage() != null) {
            return msgModel.getGMessage().getOnlineTotal();
        }
        return 0;
    }

    public long getReceiveTime() {
        if (msgModel != null && msgModel.getGMessage() != null) {
            return msgModel.getGMessage().getReceiveTime();
        }
        return 0;
    }

    /**
     * Reads this room's count from the envelope's livehouseOnlineTotal JSON, keyed by the room id
     * as a string. Example: JSON {"1001":57} with roomId 1001 returns 57. roomId 1002, empty or
     * malformed JSON, or a non-numeric value all fall back to getOnlineTotal.
     */
    public long getLiveHouseOnLineTotal(long roomId) {
        Logger6.info("getLiveHouseOnLineTotal roomId = " + roomId);
        if (msgModel != null && msgModel.getGMessage() != null && !TextUtils.isEmpty(msgModel.getGMessage().getLivehouseOnlineTotal())) {
            try {
                Logger6.info("getLiveHouseOnLineTotal roomId = " + roomId + " ,json = " + msgModel.getGMessage().getLivehouseOnlineTotal());
                JsonObject livehouseTotalJson = JsonParser.parseString(msgModel.getGMessage().getLivehouseOnlineTotal()).getAsJsonObject();
                if (livehouseTotalJson.has(String.valueOf(roomId))) {
                    long liveHouseTotal = livehouseTotalJson.get(String.valueOf(roomId)).getAsLong();
                    Logger6.info("getLiveHouseOnLineTotal roomId = " + roomId + ",liveHouseTotal = " + liveHouseTotal);
                    return liveHouseTotal;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //如果房间id 找不到，则使用老数据
        long onlineTotal = getOnlineTotal();
        Logger6.info("getLiveHouseOnLineTotal roomId = " + roomId + ", use old getOnlineTotal = " + onlineTotal);
        return onlineTotal;
    }

    public CharSequence getSpanned() {
        return spanned;
    }

    public void setSpanned(CharSequence spanned) {
        this.spanned = spanned;
    }

    public PkStatus getCacheStatus() {
        return cacheStatus;
    }

    public void setCacheStatus(PkStatus cacheStatus) {
        this.cacheStatus = cacheStatus;
    }

    public List<LiveMsgModel> getChildModels() {
        return childModels;
    }

    public void setChildModels(List<LiveMsgModel> childModels) {
        this.childModels = childModels;
    }

    public int getNewViewType() {
        return newViewType;
    }

    public void setNewViewType(int newViewType) {
        this.newViewType = newViewType;
    }

    /**
     * Maps the type code to a view item type. newViewType 1 overrides every code with 23. Several
     * codes share one item type (1, 44 and 60 give 2; 34, 37, 38 and 41 give 12), and any unlisted
     * code gives 0.
     */
    public int getItemType() {
        if (getNewViewType() == 1) {
            return 23;
        }

        switch (getType()) {
            case 0:
                return 5;
            case 1:
            case 44:
            case 60:
                return 2;
            case 3:
                return 3;
            case 4:
            case 31:
                return 1;
            case 5:
                return 4;
            case 6:
                return 6;
            case 12:
                return 7;
            case 27:
                return 9;
            case 28:
                return 8;
            case 29:
                return 10;
            case 33:
                return 11;
            case 34:
            case 37:
            case 38:
            case 41:
                return 12;
            case 36:
                return 13;
            case 40:
                return 14;
            case 45:
                // Notices that carry their text in tag 5, 6 or 25 (guard, lucky-gift prize) are
                // SystemNoticeHolder's rows; the others show msgContent.
                return getTag(5) != null || getTag(6) != null || getTag(25) != null ? 13 : 16;
            case 47:
                return 17;
            case 52:
                return 20;
            case 53:
            case 1003:
                return 21;
            case 64:
                return 24;
            case 1000:
                return 15;
            case 1002:
                return 18;
            case 1004:
                return 22;
            case 1066:
                return 19;
            default:
                return 0;
        }
    }

    /**
     * Returns the cached extra info if present; otherwise parses the user's extInfo JSON with Gson
     * and caches the result under TAG_EXTROINFO. Returns null when there is no user or extInfo is
     * empty. Malformed JSON makes Gson throw out of this method.
     */
    public UserInfoExtraInfo parseExtroUserInfo() {
        if (getTag(TAG_EXTROINFO) != null) {
            return (UserInfoExtraInfo) getTag(TAG_EXTROINFO);
        }
        if (getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getExtInfo())) {
            UserInfoExtraInfo userInfoExtraInfo = new Gson().fromJson(getUserInfo().getExtInfo(), UserInfoExtraInfo.class);
            setTag(TAG_EXTROINFO, userInfoExtraInfo);
            return userInfoExtraInfo;
        }
        return null;
    }

    /**
     * Reads only the cached tag and never parses, so it returns false until parseExtroUserInfo has
     * run.
     */
    public boolean isGuard() {
        if (getTag(TAG_EXTROINFO) != null && getTag(TAG_EXTROINFO) instanceof UserInfoExtraInfo) {
            return ((UserInfoExtraInfo) getTag(TAG_EXTROINFO)).isGuard();
        }
        return false;
    }

    public String getGoldGiftHint() {
        return goldGiftHint;
    }

    public void setGoldGiftHint(String goldGiftHint) {
        this.goldGiftHint = goldGiftHint;
    }

    private String goldGiftHint;

    /**
     * Stays 0 until parsePreminmInfo finds premium info for the user.
     */
    public int getPreminmLevel() {
        return preminmLevel;
    }

    private int preminmLevel;
    private boolean isShowOrWatch;//是否是主持人，或者助理

    public boolean isShowOrWatch() {
        return isShowOrWatch;
    }

    public void setShowOrWatch(boolean showOrWatch) {
        isShowOrWatch = showOrWatch;
    }

    /**
     * When the user has no premium info, the previous level stays in place.
     */
    public void parsePreminmInfo() {
        if (getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getPremiumInfo())) {
            preminmLevel = PremiumUtils.getPremiumLevel(getUserInfo().getPremiumInfo());
        }
    }


    /**
     * Parses the user's familyInfo JSON into TAG_FAMILY_INFO (the brand) and TAG_FAMILY_LEVEL (an
     * int). A parse error is logged, and any tags written before the failure remain.
     */
    public void parseFamilyInfo() {
        if (getUserInfo() == null || TextUtils.isEmpty(getUserInfo().getFamilyInfo())) {
            return;
        }

        try {
            JsonObject familyJson = JsonParser.parseString(getUserInfo().getFamilyInfo()).getAsJsonObject();
            if (familyJson != null) {
                String familyBrand = null;
                // A JSON null brand passes these checks and makes getAsString throw, which the
                // catch logs.
                if (familyJson.has("brand") && familyJson.get("brand") != null) {
                    familyBrand = familyJson.get("brand").getAsString();
                    if (familyJson.has("feature")) {
                        String feature = familyJson.get("feature").getAsString();
                        // Example: feature "3" keeps the brand only when AppConfig.uaParam is "3".
                        // With uaParam empty, the comparison value is "0", so only feature "0"
                        // matches.
                        String compatVersion = "0";
                        if (!TextUtils.isEmpty(AppConfig.uaParam)) {
                            compatVersion = AppConfig.uaParam;
                        }
                        if (!TextUtils.equals(compatVersion, feature)) {
                            familyBrand = "";//版本符合才显示家族名称
                        }

                    }
                    // Stored even when emptied, so a present but empty tag means the brand is
                    // hidden, not that the user has no family.
                    setTag(TAG_FAMILY_INFO, familyBrand);
                }

                if (familyJson.has("level")) {
                    int familyLevel = familyJson.get("level").getAsInt();
                    setTag(TAG_FAMILY_LEVEL, familyLevel);
                }
            }

        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    /**
     * Marks this message as from the current guardian when the type is 0, 29 or 40 and the user's
     * uid matches the guardian's uid. It only ever sets the flag and never clears it.
     */
    public void setCurrentGurad(GuardianModel guard) {
        if (guard == null || guard.getUserModel() == null) {
            return;
        }
        if ((getType() == 0 || getType() == 29 || getType() == 40) && getUserInfo().getUId() == guard.getUserModel().getUid()) {
            setGurad(true);
        }
    }

    /**
     * An explicitly set userInfo wins; otherwise the envelope's user is used, or null when there
     * is no envelope.
     */
    public Constant.UserInfo getUserInfo() {
        if (userInfo != null) {
            return userInfo;
        } else {
            if (msgModel.getGMessage() != null) {
                return msgModel.getGMessage().getUserInfo();
            }
        }
        return null;
    }

    /**
     * Also refreshes the premium level from the new user. Passing null makes getUserInfo fall back
     * to the envelope.
     */
    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
        parsePreminmInfo();
    }

    /**
     * Without user info it stays -1, so the grade is computed again on the next call.
     */
    public int getVipGrade() {
        if (vipGrade == -1 && getUserInfo() != null) {
            vipGrade = LiveRoomUtils.getVipGradeFromLabels(getUserInfo().getUserLabelsList());
        }
        return vipGrade;
    }

    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Caches the user's name with HTML markup removed by Html.fromHtml. For the logged-in user it
     * uses the locally stored nickname instead of the name in the message. Returns null, and
     * retries on the next call, when there is no user info. The userName field set by setUserName
     * is not read here.
     */
    public String getUserName() {

        if (userNameSpanned == null) {
            if (getUserInfo() != null && LiveConfigs.getCurrentUid() == getUserInfo().getUId()) {
                userNameSpanned = Html.fromHtml(LiveConfigs.getUserNickname()).toString();
            } else if (getUserInfo() != null) {
                userNameSpanned = Html.fromHtml(getUserInfo().getUserName()).toString();
            }
        }
        return userNameSpanned;
    }

    /**
     * Looks up the names table filled from a login broadcast; returns null when the table is
     * absent or the uid was not in it.
     */
    public String getUserName(long uid) {
        if (names != null) {
            return names.get(uid);
        }
        return null;
    }

    public CharSequence getUserNameSpanned() {
        return userNameSpanned;
    }


    /**
     * liveType values from 100 to 103 inclusive count as voice; no envelope means false.
     */
    public boolean isVoiceLiveRoom() {
        Message.GMessage message = getGMessage();
        if (message == null) {
            return false;
        }
        return message.getLiveType() >= 100 && message.getLiveType() <= 103;
    }

    /**
     * Runs every parse step on a new message in a fixed order. parseUserNamesIfLogin must run
     * before parseLoginOrLogOut, because the children built there copy the names, user types and
     * mount-download flags it records. Likewise parseFansGroupInfo must precede both
     * child-building steps, which read its per-uid tags. Any exception stops the remaining steps
     * and is only logged.
     */
    public void onReceiveParseInfo(BaseLiveDc baseDc) {
        try {
            parsePreminmInfo();
            parseFansGroupInfo();
            parseFamilyInfo();
            getUserName();
            parseUserNamesIfLogin(baseDc);//处理用户登录消息
            parseRedPackMessage(baseDc);
            parseLoginOrLogOut(baseDc);
            parseTextMessage(baseDc);
            // For code 6, the message is hidden when its user is not displayable.
            if (getType() == 6) {
                setCanShowByUserInfo(LiveRoomUtils.isUserDisplayable(getUserInfo()));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug("livemsgmodel", "onReceiveParseInfo error " + e);
        }
    }

    /**
     * True only when a FansGroupInfo cached under TAG_FANS_GROUP_INFO has a fansLevel above zero.
     */
    public boolean isFans() {
        return getTag(TAG_FANS_GROUP_INFO) != null && getTag(TAG_FANS_GROUP_INFO) instanceof FansGroupInfo && ((FansGroupInfo) getTag(TAG_FANS_GROUP_INFO)).getFansLevel() > 0;
    }

    /**
     * Requires code 6, mType 15 and the normal-user flag that buildMsgModelWithoutMsg copies from
     * userTypes.
     */
    public boolean isNormalUserLogin() {
        return getType() == 6 && 15 == getMType() && isNormalUser;
    }

    /**
     * Applies only to code 1 with a GiftModel main tag; a GiftModel type of 13 or 28, or a
     * UserRedpacket payload, makes it a red-pack gift.
     */
    public boolean isRedPackGiftMsg() {
        if (1 == getType() && getTag() != null && getTag() instanceof GiftModel) {
            GiftModel giftModel = (GiftModel) getTag();
            if (13 == giftModel.getType() || 28 == giftModel.getType() || getMessage() instanceof UserRedpacketMsg.UserRedpacket) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds by default. It refuses when the combo model reports not continuous, when tag2 is a
     * GiftModel of type 9, or when a gift business type was stored. A null giftMsgModel does not
     * block folding.
     */
    public boolean shouldFoldGiftMsg() {
        if (getGiftMsgModel() != null && !getGiftMsgModel().isContinuous()) {
            return false;
        }
        if (getTag2() != null && getTag2() instanceof GiftModel && 9 == ((GiftModel) getTag2()).getType()) {
            return false;
        }
        return getTag(TAG_GIFT_BUSSINSESSTYPE) == null;
    }

    /**
     * Finds this user in the ordered top list and stores the medal drawable for that position
     * under TAG_MONTH_RANK. An invisible entry counts only for the logged-in user or when
     * showInvisible is set. Example: a match at index 1 with useOccIcon false stores
     * live_list_top2, while a match at index 3 or later stores 0. Nothing is written for an empty
     * list, a missing user or no match.
     */
    public void setMonthRankData(List<ConnectorSystem.TopThree> list, boolean showInvisible, boolean useOccIcon) {
        if (!CommonUtils.isListNotEmpty(list) || getUserInfo() == null) {
            return;
        }
        int iconRes = 0;
        for (int rank = 0; rank < list.size(); rank++) {
            ConnectorSystem.TopThree topThree = list.get(rank);
            if (topThree.getUid() == getUserInfo().getUId()
                    && (!topThree.getIsInvisible() || getUserInfo().getUId() == LiveConfigs.getCurrentUid() || showInvisible)) {
                if (rank == 0) {
                    iconRes = useOccIcon ? R.mipmap.live_list_top1_occ : R.mipmap.live_list_top1;
                } else if (rank == 1) {
                    iconRes = useOccIcon ? R.mipmap.live_list_top2_occ : R.mipmap.live_list_top2;
                } else if (rank == 2) {
                    iconRes = useOccIcon ? R.mipmap.live_list_top3_occ : R.mipmap.live_list_top3;
                }
                setTag(TAG_MONTH_RANK, iconRes);
                return;
            }
        }
    }

    /**
     * Stores the sender's FansGroupInfo under TAG_FANS_GROUP_INFO, then for multi-user payloads
     * stores each listed user's info under that uid cast to int. Codes 0 and 29 read UserResponse
     * requests, code 3 reads UserLikeResponse requests, and mType 15 reads SystemUserBroadcast
     * users. A payload of another class throws ClassCastException, and the catch skips the rest.
     */
    public void parseFansGroupInfo() {
        try {
            if (getUserInfo() != null && !TextUtils.isEmpty(getUserInfo().getFansInfo())) {
                FansGroupInfo fansGroupInfo = new Gson().fromJson(getUserInfo().getFansInfo(), FansGroupInfo.class);
                if (fansGroupInfo != null) {
                    Logger6.info("parseFansGroupInfo userinfo uid = " + getUserInfo().getUId() + ",userName = " + getUserInfo().getUserName() + " ,FansGroupInfo = " + fansGroupInfo);
                    setTag(TAG_FANS_GROUP_INFO, fansGroupInfo);
                }
            }

            if (getType() == 0 || getType() == 29) {
                ConnectorUser.UserResponse userResponse = (ConnectorUser.UserResponse) getMessage();
                if (CommonUtils.isListNotEmpty(userResponse.getUReqList())) {
                    for (ConnectorUser.UserRequest userRequest : userResponse.getUReqList()) {
                        if (!TextUtils.isEmpty(userRequest.getUserInfo().getFansInfo())) {
                            FansGroupInfo fansGroupInfo = new Gson().fromJson(userRequest.getUserInfo().getFansInfo(), FansGroupInfo.class);
                            Logger6.info("parseFansGroupInfo  LIVE_MSG_TXT uid = " + userRequest.getUserInfo().getUId() + ",userName = " + userRequest.getUserInfo().getUserName() + " ,FansGroupInfo = " + fansGroupInfo);
                            if (fansGroupInfo != null) {
                                // buildMsgModelWithoutMsg applies the same int cast when reading,
                                // so both sides compute the same key even for uids beyond int
                                // range.
                                setTag((int) userRequest.getUserInfo().getUId(), fansGroupInfo);
                            }
                        }
                    }
                }
            } else if (getType() == 3) {
                ConnectorUser.UserLikeResponse userLikeResponse = (ConnectorUser.UserLikeResponse) getMessage();
                if (CommonUtils.isListNotEmpty(userLikeResponse.getULikeReqList())) {
                    for (ConnectorUser.UserLikeRequest userLikeRequest : userLikeResponse.getULikeReqList()) {
                        // Only like requests with the isFirst flag contribute per-uid fan info.
                        if (userLikeRequest.getIsFirst() && !TextUtils.isEmpty(userLikeRequest.getUserInfo().getFansInfo())) {
                            FansGroupInfo fansGroupInfo = new Gson().fromJson(userLikeRequest.getUserInfo().getFansInfo(), FansGroupInfo.class);
                            Logger6.info("parseFansGroupInfo LIVE_MSG_HEART  uid = " + userLikeRequest.getUserInfo().getUId() + ",userName = " + userLikeRequest.getUserInfo().getUserName() + " ,FansGroupInfo = " + fansGroupInfo);
                            if (fansGroupInfo != null) {
                                setTag((int) userLikeRequest.getUserInfo().getUId(), fansGroupInfo);
                            }
                        }
                    }
                }
            } else if (15 == getMType()) {
                ConnectorSystem.SystemUserBroadcast systemUserBroadcast = (ConnectorSystem.SystemUserBroadcast) getMessage();
                if (CommonUtils.isListNotEmpty(systemUserBroadcast.getSystemUsersList())) {
                    for (ConnectorSystem.SystemUser systemUser : systemUserBroadcast.getSystemUsersList()) {
                        if (!TextUtils.isEmpty(systemUser.getUserInfo().getFansInfo())) {
                            FansGroupInfo fansGroupInfo = new Gson().fromJson(systemUser.getUserInfo().getFansInfo(), FansGroupInfo.class);
                            Logger6.info("parseFansGroupInfo USER_LOGIN_VALUE uid = " + systemUser.getUserInfo().getUId() + ",userName " + systemUser.getUserInfo().getUserName() + " , FansGroupInfo = " + fansGroupInfo);
                            if (fansGroupInfo != null) {
                                setTag((int) systemUser.getUserInfo().getUId(), fansGroupInfo);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Acts only when the ext JSON has giftSendBusinessType. It stores that string plus a GiftModel
     * built from whichever of giftId, giftName and url are present; missing keys leave the
     * GiftModel's defaults. Errors are reported to CrashReport, and the business-type tag may
     * already be set when a later field fails.
     */
    public void parseGiftBusinessType(String extJson) {
        if (!TextUtils.isEmpty(extJson)) {
            try {
                JsonObject ext = new JsonParser().parse(extJson).getAsJsonObject();
                if (ext.has("giftSendBusinessType")) {
                    String type = ext.get("giftSendBusinessType").getAsString();
                    setTag(TAG_GIFT_BUSSINSESSTYPE, type);

                    GiftModel giftModel = new GiftModel();

                    if (ext.has("giftId")) {
                        giftModel.setGiftId(ext.get("giftId").getAsInt());
                    }
                    if (ext.has("giftName")) {
                        giftModel.setName(ext.get("giftName").getAsString());
                    }

                    if (ext.has("url")) {
                        giftModel.smallPic = ext.get("url").getAsString();
                    }

                    setTag(TAG_INTO_GIFT_INTO, giftModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CrashReport.INSTANCE.report(e);
            }
        }
    }

    /**
     * Reads the envelope's extense body as UTF-8 JSON shaped as {extenseBody:{type, data:{...}}}.
     * It stores the type, parses winner and host users from data, and for the three handled types
     * builds msgContent from a string resource with gift name, names and counts, also storing
     * data's url. Other types set only the type tag. Errors are logged.
     */
    public void parseQaNotice(Context context) {
        try {
            if (getGMessage() == null || TextUtils.isEmpty(getGMessage().getExtenseBody().toStringUtf8())) {
                return;
            }
            Logger6.info("parseQaNotice content " + getGMessage().getExtenseBody().toStringUtf8());
            JsonObject extenseBody = new JsonParser().parse(getGMessage().getExtenseBody().toStringUtf8()).getAsJsonObject();
            if (extenseBody.has("extenseBody")) {
                extenseBody = extenseBody.get("extenseBody").getAsJsonObject();
                if (extenseBody.has("type")) {
                    String type = extenseBody.get("type").getAsString();
                    setTag(TAG_QA_NOTICE_TYPE, type);
                    if (!TextUtils.isEmpty(type)) {
                        Constant.UserInfo winnerInfo = null;
                        Constant.UserInfo hostInfo = null;
                        if (extenseBody.has("data")) {
                            // The variable now points at the data object, so url, counts and gift
                            // name below are read from data; without data they are read from the
                            // outer object.
                            extenseBody = extenseBody.get("data").getAsJsonObject();
                            if (extenseBody.has("userInfo")) {
                                JsonObject userInfoJson = extenseBody.get("userInfo").getAsJsonObject();
                                // Both parse calls also set this model's userInfo, so when
                                // hostInfo is present the host replaces the winner as the
                                // message's user.
                                winnerInfo = parseUserInfoFromQaNoticeJson(userInfoJson);
                            }

                            if (extenseBody.has("hostInfo")) {
                                JsonObject hostJson = extenseBody.get("hostInfo").getAsJsonObject();
                                hostInfo = parseUserInfoFromQaNoticeJson(hostJson);
                            }
                        }

                        if (type.equals("fundingJoin")) {
                            parseQaUrlFromDataJsonObject(extenseBody);
                            // Counts default to 0 when absent. Example: joinNum 4 and remainNum 6
                            // fill the join template with "4" and "6".
                            int joinNum = 0;
                            if (extenseBody.has("joinNum")) {
                                joinNum = extenseBody.get("joinNum").getAsInt();
                            }
                            int giftNum = 0;
                            if (extenseBody.has("remainNum")) {
                                giftNum = extenseBody.get("remainNum").getAsInt();
                            }

                            final String joinTxt = StringFormatter.format(context.getResources().getString(R.string.msg_crowedfounding_join),
                                    winnerInfo != null ? winnerInfo.getUserName() : "",
                                    parseGiftNameFromQaDataJsonObject(extenseBody),
                                    String.valueOf(joinNum),
                                    String.valueOf(giftNum),
                                    context.getString(R.string.click_to_join));
                            setMsgContent(joinTxt);
                        } else if (type.equals("fundingComplete")) {
                            parseQaUrlFromDataJsonObject(extenseBody);
                            int couponCount = 0;
                            if (extenseBody.has("couponAmount")) {
                                couponCount = extenseBody.get("couponAmount").getAsInt();
                            }
                            final String endTxt = StringFormatter.format(context.getResources().getString(R.string.msg_crowedfounding_end),
                                    parseGiftNameFromQaDataJsonObject(extenseBody),
                                    winnerInfo != null ? winnerInfo.getUserName() : "",
                                    String.valueOf(couponCount),
                                    context.getString(R.string.click_to_join));
                            setMsgContent(endTxt);
                        } else if (type.equals("luckyFundingComplete")) {
                            parseQaUrlFromDataJsonObject(extenseBody);
                            final String complete = StringFormatter.format(
                                    context.getResources().getString(R.string.msg_crowedfounding_complete),
                                    winnerInfo != null ? winnerInfo.getUserName() : "",
                                    parseGiftNameFromQaDataJsonObject(extenseBody),
                                    hostInfo != null ? hostInfo.getUserName() : "",
                                    context.getString(R.string.click_to_join));
                            setMsgContent(complete);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    private void parseQaUrlFromDataJsonObject(JsonObject qaNoticeJsonObject) {
        if (qaNoticeJsonObject.has("url")) {
            setTag(TAG_QA_NOTICE_URL, qaNoticeJsonObject.get("url").getAsString());
        }
    }

    /**
     * Builds a UserInfo holding only uId and userName, and as a side effect makes it this model's
     * user through setUserInfo.
     */
    private Constant.UserInfo parseUserInfoFromQaNoticeJson(JsonObject qaNoticeJsonObject) {
        Constant.UserInfo.Builder userInfoBuilder = Constant.UserInfo.newBuilder();
        if (qaNoticeJsonObject.has("uId")) {
            userInfoBuilder.setUId(qaNoticeJsonObject.get("uId").getAsLong());
        }

        if (qaNoticeJsonObject.has("userName")) {
            userInfoBuilder.setUserName(qaNoticeJsonObject.get("userName").getAsString());
        }
        Constant.UserInfo userInfo = userInfoBuilder.build();
        setUserInfo(userInfo);
        return userInfo;
    }

    /**
     * giftName is an object mapping language tag to name. It prefers AppConfig.defaultLanguage,
     * then en-US, else returns an empty string. Example: {"en-US":"Rose"} with a default language
     * that is absent returns Rose.
     */
    private String parseGiftNameFromQaDataJsonObject(JsonObject qaNoticeJsonObject) {
        if (qaNoticeJsonObject.has("giftName")) {
            JsonObject giftJsonObject = qaNoticeJsonObject.get("giftName").getAsJsonObject();
            if (giftJsonObject.has(AppConfig.defaultLanguage)) {
                return giftJsonObject.get(AppConfig.defaultLanguage).getAsString();
            } else if (giftJsonObject.has("en-US")) {
                return giftJsonObject.get("en-US").getAsString();
            }
        }
        return "";
    }

    /**
     * For codes 49 and 50, decides whether the red-pack can show. If it can, attaches a
     * GiftMsgModel for its amount and gift id and sets the main tag to the gift to display. A
     * delayed, non-red-packet gift needs a known GiftModel with a positive delay time, or support
     * is switched off; its webp animation download starts when required and not cached. Otherwise
     * the tag is createImagicGiftModel's result.
     */
    private void parseRedPackMessage(BaseLiveDc baseDc) {

        if (getType() == 49 || getType() == 50) {
            // Codes 49 and 50 are assumed to carry a UserRedpacket; any other payload throws and
            // stops onReceiveParseInfo's remaining steps.
            UserRedpacketMsg.UserRedpacket redpacket = (UserRedpacketMsg.UserRedpacket) getMessage();
            if (!baseDc.canShowRedpacket(redpacket)) {
                setSupportRedPack(false);
                return;
            }
            setSupportRedPack(true);
            Logger6.debug("redpack","redpack " + redpacket.getRedPackType() + " gift_type " + redpacket.getGiftType() + " translateid " + redpacket.getTransactionId());
            GiftMsgModel redGiftMsg = new GiftMsgModel(1, redpacket.getGiftoAmount(), redpacket.getGiftoAmount(),
                    false, redpacket.getGiftId(), redpacket.getGiftId());
            redGiftMsg.setSendToAuthor(true);
            redGiftMsg.setGiftType(redpacket.getGiftType());
            redGiftMsg.setGiftoAmount("");
            setGiftMsgModel(redGiftMsg);

            GiftModel flyGiftModel = null;
            if (!baseDc.isRedPacketGift(redpacket) && baseDc.isDelayedGift(redpacket)) {
                flyGiftModel = baseDc.getGiftModelById(redpacket.getGiftId());
                // On this return, giftMsgModel is already set even though red-pack support is now
                // off.
                if (flyGiftModel == null || flyGiftModel.getDelayTime() <= 0) {
                    setSupportRedPack(false);
                    return;
                }
                Logger6.debug("LiveMsgModel", "handNewRedPackMessage redpack giftModel =  " + flyGiftModel.getName());
                if (baseDc.isDelayDownload(redpacket)) {
                    if (flyGiftModel instanceof WebpGiftModel) {
                        WebpGiftModel delayGift = (WebpGiftModel) flyGiftModel;
                        if (!delayGift.isWebpGiftInCache()) {
                            Logger6.debug("LiveMsgModel", "delay gift download resource " + redpacket.getTransactionId());
                            baseDc.downloadWebpAnimation(delayGift);
                        }
                    }
                }

            }

            setTag( flyGiftModel == null ? baseDc.createImagicGiftModel() : flyGiftModel);
        }
    }


    /**
     * For code 0 with a UserResponse payload, turns each request into a child holding that single
     * request with filtered text. Server messages skip the logged-in user's own requests and
     * undisplayable users. Each child is registered through baseDc, has text click enabled, and
     * may get pre-rendered spanned text.
     */
    private void parseTextMessage(BaseLiveDc baseDc) {
        if ((getType() == 0) && getMessage() != null && getMessage() instanceof ConnectorUser.UserResponse) {

            // The viewer's own whitelist status decides, for every request, that content is shown
            // unfiltered.
            setIsWhiteUser(WhiteListManager.getInstance().isInWhiteList(LiveConfigs.getCurrentUid()));

            ConnectorUser.UserResponse userResponse = (ConnectorUser.UserResponse) getMessage();
            if (CommonUtils.isListNotEmpty(userResponse.getUReqList())) {
                for (ConnectorUser.UserRequest userRequest : userResponse.getUReqList()) {
                    if(DebugConfig2.isDebugEnabled()) {
                        Logger6.debug("livemsgmodel","handleMsgText userRequest = "+userRequest.getContent()+" ,getUserInfo = "+userRequest.getUserInfo().getUId());
                    }
                    if (isServerMsg()) {//这些验证，只有服务器消息才需要
                        if (LiveConfigs.getCurrentUid() == userRequest.getUserInfo().getUId()) {
                            continue;
                        }
                        if (!LiveRoomUtils.isUserDisplayable(userRequest.getUserInfo())) {
                            Logger6.debug("livemsgmodel", "handleMsgText can not show text userRequest =  ,getUserInfo = " + userRequest.getUserInfo().getUId());
                            continue;
                        }
                    }
                    try {
                        String showText = "";

                        // Checks run in this order: whitelisted viewer, whitelisted sender on a
                        // server message, blocked domain (the whole text becomes six asterisks),
                        // then word-level filtering.
                        if(isFilterMessageContent()){
                            if(isWhiteUser()) { //如果是白名单用户，直接显示原文，不过滤不替换
                                showText = userRequest.getContent();
                            } else if(isServerMsg && WhiteListManager.getInstance().isInWhiteList( userRequest.getUserInfo().getUId())) { //如果是白名单用户，直接显示原文，不过滤不替换
                                showText = userRequest.getContent();
                            } else if (SensitiveWordFilter.containsBlockedDomain(userRequest.getContent())) {
                                if (DebugConfig2.isSensitiveLogEnabled()) {
                                    Logger6.debug("livemsgmodel", "handleSingleTextMsg 包含域名黑名单敏感词 " + userRequest.getContent());
                                }
                                showText = "******";
                            } else {
                                showText = SensitiveWordFilter.filterSensitiveWords(userRequest.getContent());
                            }
                        }else{
                            showText = userRequest.getContent();
                        }
                        Logger6.debug("livemsgmodel", "onReceiveMsg livetxt_msg = " + userRequest.getContent() + " sid = " + userRequest.getUserInfo().getUId() + " user info = " + userRequest.getUserInfo()+" ,isFilterMessageContent = "+isFilterMessageContent()+" ,showText = "+showText);

                        LiveMsgModel childModel = buildMsgModelWithoutMsg(userRequest.getUserInfo());
                        baseDc.registerMsgModel(childModel);
                        // The child's payload is rebuilt with the same user but the filtered text,
                        // so the child carries no raw content; tag2 keeps the same text.
                        childModel.setMessage(ConnectorUser.UserResponse.newBuilder().addUReq(ConnectorUser.UserRequest.newBuilder().setUserInfo(userRequest.getUserInfo()).setContent(showText).build()).build());
                        childModel.setTag2(showText);
                        baseDc.enableTextClick(childModel);
                        if (childModels == null) {
                            childModels = new ArrayList<>();
                        }

                        CharSequence spanned = null;
                        // For RTL without OCC style, the HTML is reduced to plain text. With OCC
                        // style, it is wrapped in the OCC white template with an empty name and
                        // kept styled. Other layouts leave spanned null. Html.fromHtml with flags
                        // exists from API 24, hence the version split.
                        if (!LiveRoomUtils.isOccStyle() && !LiveRoomUtils.isCompatFlag && LanguageUtils.isRtlLanguage()) {
                            if (Build.VERSION.SDK_INT >= 24) {
                                spanned = Html.fromHtml(showText, 0).toString();
                            } else {
                                spanned = Html.fromHtml(showText).toString();
                            }
                        } else if (LiveRoomUtils.isOccStyle()) {
                            final String content = StringFormatter.format(baseDc.getString(R.string.live_msg_txt_white_occ), "", showText);

                            if (Build.VERSION.SDK_INT >= 24) {
                                spanned = Html.fromHtml(content, 0);
                            } else {
                                spanned = Html.fromHtml(content);
                            }
                        }

                        if (spanned != null)
                            childModel.setSpanned(spanned);
                        childModels.add(childModel);

                    } catch (Exception e) {
                        // A failing request is logged and skipped; the remaining requests are
                        // still processed.
                        Logger6.error(e);
                    }
                }
            }
        }
    }

    public LongSparseArray<String> getNames() {
        return names;
    }

    public void setNames(LongSparseArray<String> names) {
        this.names = names;
    }


    /**
     * For code 6 broadcasts with mType 15, records per uid the display name, whether the user's
     * mount resource is downloaded, and whether the user counts as normal. buildMsgModelWithoutMsg
     * later copies these into each child. Errors go to CrashReport.
     */
    private void parseUserNamesIfLogin(BaseLiveDc baseDc) {
        try {
            if (getType() != 6 || 15 != getMType() || !(getMessage() instanceof ConnectorSystem.SystemUserBroadcast)) {
                return;
            }
            ConnectorSystem.SystemUserBroadcast systemUserBroadcast = (ConnectorSystem.SystemUserBroadcast) getMessage();
            if (names == null) {
                names = new LongSparseArray<>();
            }

            if (userTypes == null) {
                userTypes = new LongSparseArray<>();
            }

            if (CommonUtils.isListNotEmpty(systemUserBroadcast.getSystemUsersList())) {
                for (ConnectorSystem.SystemUser systemUser : systemUserBroadcast.getSystemUsersList()) {
                    if (systemUser.getUserInfo() != null) {
                        Constant.UserInfo userInfo = systemUser.getUserInfo();
                        names.put(userInfo.getUId(), LiveRoomUtils.getDisplayName(userInfo));


                        if (userInfo.getMountId() > 0) {
                            if (mountHasDownload == null) {
                                mountHasDownload = new LongSparseArray<>();
                            }
                            mountHasDownload.put(userInfo.getUId(), baseDc.isMountResourceDownloaded(userInfo.getUId(), userInfo.getMountId()));
                        }
                        //如果用户不是游客且满足下面条件中的某一个或者是靓号 或者是普通粉丝团(用户等级超过25 / vip / 公会 / 会员) 都算严格身份用户
                        int premiumLevel = PremiumUtils.getPremiumLevel(userInfo.getPremiumInfo());
                        int fansGroupLevel = PremiumUtils.getFansLevel(userInfo.getFansInfo());
                        // Guests are always normal. Anyone else becomes OTHER if one listed
                        // condition holds. Example: grade 10 with no premium, fans, family, VIP
                        // label, mount or new flag, and not self, gives NORMAL; grade 26 alone
                        // gives OTHER.
                        boolean isGuessUser = userInfo.getUType() == Constant.UserType.GUESS;
                        if (isGuessUser) {
                            userTypes.put(userInfo.getUId(), USER_TYPE_NORMAL);
                        } else if (userInfo.getUserGrade() > 25 || //用户等级超过25级
                                premiumLevel > 0 || //会员
                                fansGroupLevel > 0 || //普通粉丝
                                !TextUtils.isEmpty(userInfo.getFamilyInfo()) || //公会
                                userInfo.getUserLabelsList().toString().contains("VIP") || //vip
                                userInfo.getMountId() > 0 || //有坐骑
                                userInfo.getNewUserFlag() == 1 || //新用户
                                userInfo.getUId() == LiveConfigs.getCurrentUid()) {//自己
                            userTypes.put(userInfo.getUId(), USER_TYPE_OTHER);
                        } else {
                            userTypes.put(userInfo.getUId(), USER_TYPE_NORMAL);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.INSTANCE.report(e);
        }

    }

    /**
     * For mType 15 or 16 broadcasts, builds one child per shown user, each holding only its own
     * SystemUser. It skips the room author, robots in private rooms, on login every robot above
     * grade 3 after the first, and undisplayable users. For logins, it then picks between a mount
     * animation and an enter-text hint, each rate-limited per user through baseDc's stored show
     * times.
     */
    private void parseLoginOrLogOut(BaseLiveDc baseDc) {
        try {
            if (!(15 == getMType() || 16 == getMType())) {
                return;
            }
            // Only the mType check guards this cast; another payload class throws, and the catch
            // logs it, keeping the children added so far.
            ConnectorSystem.SystemUserBroadcast systemUserBroadcast = (ConnectorSystem.SystemUserBroadcast) getMessage();
            if (!CommonUtils.isListNotEmpty(systemUserBroadcast.getSystemUsersList())) {
                return;
            }
            StringBuilder logBuilder = new StringBuilder();
            boolean hasRobotLogin = false;
            for (ConnectorSystem.SystemUser systemUser : systemUserBroadcast.getSystemUsersList()) {
                if (baseDc.getAuthorUid() == systemUser.getUserInfo().getUId()) {
                    continue;
                }
                if (Constant.UserType.ROBOT == systemUser.getUserInfo().getUType()) {
                    //过滤机器人进场信息
                    if (baseDc.isPrivateRoom()) {
                        continue;
                    }
                    // hasRobotLogin limits each broadcast to one such robot; robots of grade 3 or
                    // lower and logout entries are not limited.
                    if (systemUser.getUserInfo().getUserGrade() > 3 && 15 == getMType()) {
                        if (hasRobotLogin) {
                            continue;
                        }
                        hasRobotLogin = true;
                    }
                }
                Constant.UserInfo userInfo = systemUser.getUserInfo();
                if (!LiveRoomUtils.isUserDisplayable(userInfo)) {
                    Logger6.debug("onUserLoginMessage", "userLoginAndOutMessage no show userInfo = " + (userInfo != null ? userInfo.getUId() : 0L));
                    continue;
                }
                LiveMsgModel childModel = buildMsgModelWithoutMsg(userInfo);
                baseDc.registerMsgModel(childModel);
                // Written directly on the child; it is the same SystemUser placed into the child's
                // rebuilt payload below.
                childModel.systemUser = systemUser;
                childModel.setMessage(ConnectorSystem.SystemUserBroadcast.newBuilder().addSystemUsers(systemUser).build());
                childModel.setServerMsg(isServerMsg());
                if (childModels == null) {
                    childModels = new ArrayList<>();
                }
                childModels.add(childModel);

                // Local, non-server messages still pass this check for the viewer's own login.
                if (15 == getMType()/* 登录消息才展示座驾 出场信息*/ &&
                        (!isServerMsg() || userInfo.getUId() != LiveConfigs.getCurrentUid())) {//去掉自己的服务器消息
                    if (userInfo.getMountId() > 0 && childModel.isMountDownload()) {
                        childModel.setCanShowMountAni(true);
                    } else {
                        childModel.setCanShowMountAni(false);
                    }

                    // The mount hint key is "mount" plus the mount id, combined with the uid by
                    // concatWithLong. The window is one hour in live-house rooms and ten minutes
                    // otherwise.
                    String cacheKey = "mount" + userInfo.getMountId();
                    childModel.setHasHighLevelHint(baseDc.isRecentlyShown(baseDc.concatWithLong(cacheKey, userInfo.getUId()), baseDc.isLiveHouseRoom() ? 60 * 60 * 1000L : 10 * 60 * 1000L));
                    logBuilder.append("\nonUserLoginMessage hasHighLevelHint = " + childModel.isHasHighLevelHint() + "用户进场 uid = " + userInfo.getUId() +
                            " ,canShowMountAni = " + childModel.isCanShowMountAni() +
                            " ,getHighWorthFlag = " + userInfo.getHighWorthFlag() +
                            " mountId = " + userInfo.getMountId() +
                            " ,getIsShowHighText = " + systemUser.getIsShowHighText() +
                            ",特效开关 = " + (systemUser.getIsShowHighText() ? "用户打开了进场特效" : "用户关闭了进场特效") +
                            ",userName = " + userInfo.getUserName() +
                            " ,isLiveHouse = " + baseDc.isLiveHouseRoom());

                    // A mount that may play but was shown recently gets neither a mount tag nor
                    // the enter-text path.
                    if (childModel.isCanShowMountAni()) {
                        if (!childModel.isHasHighLevelHint()) {
                            childModel.setMountInfo(baseDc.findMountInfo(userInfo.getUId(), userInfo.getMountId()));

                            // payType 4 mounts also need the audit switch to allow contribution
                            // display. Otherwise no mount tag or show time is recorded, so the
                            // next login is checked again.
                            if (childModel.getMountInfo() != null && (childModel.getMountInfo().getPayType() != 4 || AuditSwitchConstant.INSTANCE.canShowContribution())) {
                                UserInfoExtraInfo extraInfo = childModel.parseExtroUserInfo();
                                if (extraInfo != null && extraInfo.isGuard() && childModel.getMountInfo().getPayType() == 3) {
                                    childModel.setTag(TAG_GUARD_INFO, LiveConfigs.getGuardianResource(extraInfo.getGuardLevel()));
                                }
                                childModel.setTag(TAG_MOUNT_INFO, childModel.getMountInfo());
                                String key = "mount" + childModel.getUserInfo().getMountId();
                                // Records the show time under the same key that isRecentlyShown
                                // checked above, starting the suppression window.
                                baseDc.putLongValue(baseDc.concatWithLong(key, childModel.getUid()), System.currentTimeMillis());
                            }
                            Logger6.debug("onUserLoginMessage", "play mount info " + ((childModel.getMountInfo() != null) ? childModel.getMountInfo().getName() : "") + " payType " + ((childModel.getMountInfo() != null) ? childModel.getMountInfo().getPayType() : ""));
                        }
                    } else if (systemUser.getIsShowHighText()) {
                        // The enter-text hint uses its own per-user key ("newuser" or "normal"
                        // combined with the uid) and a window from getJoinDelayForUser.
                        String hintKey = (userInfo.getNewUserFlag() == 1 ? "newuser" : "normal");
                        //进场提示文字在间隔时间内只提示一次
                        long minDuration = baseDc.getJoinDelayForUser(userInfo);
                        childModel.setHasHighLevelHint(baseDc.isRecentlyShown(baseDc.concatWithLong(hintKey, userInfo.getUId()), minDuration));
                        if (childModel.isHasHighLevelHint()) {
                            // Skips the rest for this user, but the child is already in
                            // childModels, so it still appears without enter text.
                            continue;
                        }

                        baseDc.putLongValue(baseDc.concatWithLong(hintKey, userInfo.getUId()), System.currentTimeMillis());

                        RoomEnterTextByLevel textByLevel = RoomLevelConfig.getInstance().getEnterTextForUser(userInfo, AppContextProvider.getContext());
                        if (textByLevel != null) {
                            // userName here is this parent model's field, not the child's; when it
                            // is empty, the user's display name is used.
                            Logger6.debug("onUserLoginMessage", "userinfo uid " + userInfo.getUId() + ",userName = " + userName + " getEnterTextByLevel " + textByLevel);
                            EnterRoomModel enterRoomModel = new EnterRoomModel(textByLevel.getAnimation(), TextUtils.isEmpty(userName) ? LiveRoomUtils.getDisplayName(userInfo) : userName, userInfo.getUserIcon(), userInfo.getUserGrade());
                            Logger6.debug("onUserLoginMessage", "userinfo uid " + userInfo.getUId() + " EnterRoomModel " + enterRoomModel.getName());
                            // The viewer's own vip grade comes from local config; other users'
                            // grades come from their labels.
                            if (userInfo.getUId() == LiveConfigs.getCurrentUid()) {
                                enterRoomModel.setVipGrade(LiveConfigs.getUserVipGrade());
                            } else {
                                enterRoomModel.setVipGrade(LiveRoomUtils.getVipGradeFromLabels(userInfo.getUserLabelsList()));
                            }

                            childModel.setEnterRoomModel(enterRoomModel);
                        }
                        // Without a level text, non-fans get a default built from their grade.
                        // Fans, judged by the fan-group tag copied into the child, keep a null
                        // text.
                        if (textByLevel == null && !childModel.isFans()) {
                            textByLevel = RoomLevelConfig.getInstance().buildLoginEnterText(userInfo.getUserGrade(), AppContextProvider.getContext());
                        }
                        childModel.setTextByLevel(textByLevel);
                        if (textByLevel != null) {
                            childModel.setTag(TAG_ENTERROOM_INFO, textByLevel);
                        }
                    }
                }
            }
            Logger6.debug("onUserLoginMessageFor", logBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.debug("onUserLoginMessage", "parse login out error " + e);
        }

    }

    public int getTextId() {
        return textId;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }

    public boolean isFilterMessageContent() {
        return filterMessageContent;
    }

    public void setFilterMessageContent(boolean filterMessageContent) {
        this.filterMessageContent = filterMessageContent;
    }

    public RoomEnterTextByLevel getTextByLevel() {
        return textByLevel;
    }

    public void setTextByLevel(RoomEnterTextByLevel textByLevel) {
        this.textByLevel = textByLevel;
    }

    public MallMountInfo.MountInfo getMountInfo() {
        return mountInfo;
    }

    public void setMountInfo(MallMountInfo.MountInfo mountInfo) {
        this.mountInfo = mountInfo;
    }

    public boolean isNormalUser() {
        return isNormalUser;
    }

    public void setNormalUser(boolean normalUser) {
        isNormalUser = normalUser;
    }

    public boolean isHasHighLevelHint() {
        return hasHighLevelHint;
    }

    public void setHasHighLevelHint(boolean hasHighLevelHint) {
        this.hasHighLevelHint = hasHighLevelHint;
    }

    public boolean isMultiLinkingOrShow() {
        return isMultiLinkingOrShow;
    }

    public void setMultiLinkingOrShow(boolean multiLinkingOrShow) {
        isMultiLinkingOrShow = multiLinkingOrShow;
    }

    public boolean isMountDownload() {
        return isMountDownload;
    }

    public void setMountDownload(boolean mountDownload) {
        isMountDownload = mountDownload;
    }

    public boolean isSupportRedPack() {
        return isSupportRedPack;
    }

    public void setSupportRedPack(boolean supportRedPack) {
        isSupportRedPack = supportRedPack;
    }

    public void setCanShowByUserInfo(boolean canShowByUserInfo) {
        this.canShowByUserInfo = canShowByUserInfo;
    }
    /**
     * Defaults to true; onReceiveParseInfo overwrites it only for code 6.
     */
    private boolean canShowByUserInfo =true;
    
    public boolean isCanShowByUserInfo() {
        return canShowByUserInfo;
    }

    public void setSendMsgUserArrayMap(ArrayMap<Long, Boolean> sendMsgUserArrayMap) {
        sendMsgUserArray = sendMsgUserArrayMap;
    }
    
    /**
     * Returns the stored flag for the uid, or false when the map is null or has no entry for that
     * uid.
     */
    public boolean isUidInWhiteList(long uid) {
        Boolean value = null;
        if(sendMsgUserArray != null) {
            value = sendMsgUserArray.get(uid);
        }
        if (value != null) return value;
        return false;
    }

    public GiftMsgModel getGiftMsgModel() {
        return giftMsgModel;
    }

    public void setGiftMsgModel(GiftMsgModel giftMsgModel) {
        this.giftMsgModel = giftMsgModel;
    }

    public MultiPkResponse getMultiPk() {
        return multiPk;
    }

    public void setMultiPk(MultiPkResponse multiPk) {
        this.multiPk = multiPk;
    }

    public long getReceiveLocalTime() {
        return receiveLocalTime;
    }

    public void setReceiveLocalTime(long receiveLocalTime) {
        this.receiveLocalTime = receiveLocalTime;
    }

    public ConnectorSystem.SystemUser getSystemUser() {
        return systemUser;
    }

    public void setSystemUser(ConnectorSystem.SystemUser systemUser) {
        this.systemUser = systemUser;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getTrueLoveGroupDayLeft() {
        return trueLoveGroupDayLeft;
    }

    public void setTrueLoveGroupDayLeft(int trueLoveGroupDayLeft) {
        this.trueLoveGroupDayLeft = trueLoveGroupDayLeft;
    }

    public int getUrlColor() {
        return urlColor;
    }

    public void setUrlColor(int urlColor) {
        this.urlColor = urlColor;
    }

    public boolean isGurad() {
        return isGurad;
    }

    public void setGurad(boolean gurad) {
        isGurad = gurad;
    }

    public boolean isHasPlayEmojiAni() {
        return hasPlayEmojiAni;
    }

    public void setHasPlayEmojiAni(boolean hasPlayEmojiAni) {
        this.hasPlayEmojiAni = hasPlayEmojiAni;
    }

    public boolean isNeedCheckMessage() {
        return needCheckMessage;
    }

    public void setNeedCheckMessage(boolean needCheckMessage) {
        this.needCheckMessage = needCheckMessage;
    }

    public boolean isNeedHandleTextClick() {
        return needHandleTextClick;
    }

    public void setNeedHandleTextClick(boolean needHandleTextClick) {
        this.needHandleTextClick = needHandleTextClick;
    }

    public boolean isServerMsg() {
        return isServerMsg;
    }

    public void setServerMsg(boolean serverMsg) {
        isServerMsg = serverMsg;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShowBubble() {
        return showBubble;
    }

    public void setShowBubble(boolean showBubble) {
        this.showBubble = showBubble;
    }

    public boolean isShowIcons() {
        return showIcons;
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
    }

    public boolean isUserMsgContentAsAllMsg() {
        return userMsgContentAsAllMsg;
    }

    public void setUserMsgContentAsAllMsg(boolean userMsgContentAsAllMsg) {
        this.userMsgContentAsAllMsg = userMsgContentAsAllMsg;
    }

    public boolean isWelClicked() {
        return isWelClicked;
    }

    public void setWelClicked(boolean welClicked) {
        isWelClicked = welClicked;
    }

    /**
     * Short debug form showing the code, mType, uid with name, and the login normal-user class.
     */
    @Override
    public String toString() {
        return "LiveMsgModel{type = " + getType() + ",getMType = " + getMType() + ",userInfo = "
                + (getUserInfo() != null ? getUserInfo().getUId() + "-->" + getUserInfo().getUserName() : "")
                + ",isNormalUser = " + isNormalUser() + "}";
    }
}
