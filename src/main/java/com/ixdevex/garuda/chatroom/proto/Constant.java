package com.ixdevex.garuda.chatroom.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class Constant {
    // Serialized descriptor of Constant.proto
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000eConstant.proto\u0012\u0006Garuda\"\u00c7\u0004\n\bUserInfo\u0012\u000b\n\u0003uId\u0018\u0001 \u0001(\u0003\u0012\u0010\n\buserName\u0018\u0002 \u0001(\t\u0012\u0010\n\buserIcon\u0018\u0003 \u0001(\t\u0012\u0011\n\tuserGrade\u0018\u0004 \u0001(\u0005\u0012\u000f\n\u0007userSex\u0018\u0005 \u0001(\u0005\u0012\u000b\n\u0003vip\u0018\u0006 \u0001(\u0005\u0012\u001f\n\u0005uType\u0018\u0007 \u0001(\u000e2\u0010.Garuda.UserType\u0012\u0014\n\fofficialAuth\u0018\b \u0001(\u0005\u0012\u0013\n\u000bqualityAuth\u0018\t \u0001(\u0005\u0012\u0016\n\u000eacceptLanguage\u0018\n \u0001(\t\u0012\u0012\n\nuserLabels\u0018\u000b \u0003(\t\u0012\u0014\n\flabelHighest\u0018\f \u0001(\u0005\u0012\u000f\n\u0007mountId\u0018\r \u0001(\u0005\u0012\u0012\n\nonlineType\u0018\u000e \u0001(\u0005\u0012\u0013\n\u000bnewUserFlag\u0018\u000f \u0001(\u0005\u0012\u0019\n\u0011newUserExpireTime\u0018\u0010 \u0001(\u0003\u0012\u000f\n\u0007extInfo\u0018\u0011 \u0001(\t\u0012\u0011\n\tmountType\u0018\u0012 \u0001(\u0005\u0012\u0015\n\rrankInvisible\u0018\u0013 \u0001(\b\u0012\u0014\n\fregisterType\u0018\u0014 \u0001(\u0005\u0012\u0013\n\u000bpremiumInfo\u0018\u0015 \u0001(\t\u0012\u0010\n\bfansInfo\u0018\u0016 \u0001(\t\u0012\u001c\n\u0014fixedAvartarFramInfo\u0018\u0017 \u0001(\t\u0012\u0012\n\nfamilyInfo\u0018\u0018 \u0001(\t\u0012\u0015\n\rhighWorthFlag\u0018\u0019 \u0001(\b\u0012\u0013\n\u000bcountryCode\u0018\u001a \u0001(\t\u0012 \n\u0018rechargeOfficialAuthInfo\u0018\u001b \u0001(\t*\u00a2\u0002\n\u0004Type\u0012\f\n\bPRESERVE\u0010\0\u0012\f\n\bREGISTER\u0010\u0001\u0012\u0007\n\u0003ACK\u0010\u0002\u0012\b\n\u0004PING\u0010\u0003\u0012\b\n\u0004PONG\u0010\u0004\u0012\t\n\u0005ERROR\u0010\u0005\u0012\u0007\n\u0003OUT\u0010\u0006\u0012\u000b\n\u0007NEW_ACK\u0010\u0007\u0012\b\n\u0004USER\u0010\n\u0012\n\n\u0006SYSTEM\u0010\u000b\u0012\u000b\n\u0007COMMAND\u0010\f\u0012\f\n\bUSER_1V1\u0010\r\u0012\u000e\n\nSYSTEM_1V1\u0010\u000e\u0012\u0014\n\u0010CONTAIN_REGISTER\u00100\u0012\u0010\n\fCONTAIN_SYNC\u00101\u0012\u0010\n\fUSER_TO_USER\u00102\u0012\r\n\tQA_NOTICE\u00103\u0012\r\n\tROOM_INFO\u00104\u0012\u0016\n\u0012INTERACTIVE_NOTICE\u00105\u0012\u000f\n\u000bAVATAR_SYNC\u00106*&\n\rMessageFormat\u0012\u000b\n\u0007DEFAULT\u0010\0\u0012\b\n\u0004TEXT\u0010\u0001*\u009b\b\n\u000bMessageType\u0012\u000e\n\nNORMAL_REQ\u0010\0\u0012\n\n\u0006POP_UP\u0010\u0001\u0012\b\n\u0004GIFT\u0010\u0002\u0012\u000e\n\nGET_ONLINE\u0010\u0003\u0012\u000e\n\nANCHOR_OUT\u0010\u0004\u0012\t\n\u0005FIGHT\u0010\u0005\u0012\u0011\n\rFOLLOW_ANCHOR\u0010\u0006\u0012\u000b\n\u0007SHUT_UP\u0010\u0007\u0012\n\n\u0006LIFTED\u0010\b\u0012\b\n\u0004LIKE\u0010\t\u0012\t\n\u0005SHARE\u0010\n\u0012\u0013\n\u000fANCHOR_STEP_OUT\u0010\u000b\u0012\u0014\n\u0010ANCHOR_COME_BACK\u0010\f\u0012\u0014\n\u0010MULTI_LANG_VOICE\u0010\r\u0012\u0013\n\u000fMULTI_LANG_TEXT\u0010\u000e\u0012\u000e\n\nUSER_LOGIN\u0010\u000f\u0012\u000f\n\u000bUSER_LOGOUT\u0010\u0010\u0012\r\n\tBROADCAST\u0010\u0011\u0012\u0010\n\fMUST_RELOGIN\u0010\u0012\u0012\t\n\u0005GUARD\u0010\u0013\u0012\n\n\u0006NOTICE\u0010\u0014\u0012\u000e\n\nFORCED_OUT\u0010\u0015\u0012\u0012\n\u000eADD_USER_LABEL\u0010\u0016\u0012\u0015\n\u0011REMOVE_USER_LABEL\u0010\u0017\u0012\u000e\n\nNO_REQUEST\u0010\u0018\u0012\u000e\n\nMULTI_LIVE\u0010\u0019\u0012\u0010\n\fGIFT_TO_USER\u0010 \u0012\u0014\n\u0010NEED_BIND_MOBILE\u0010!\u0012\u0015\n\u0011USER_INFO_CHANGED\u0010\"\u0012\u0011\n\rMULTILIVE_MSG\u0010#\u0012\u000e\n\nPOP_UP_NEW\u0010$\u0012\r\n\tGUARD_NEW\u0010%\u0012\u0013\n\u000fUSER_RED_PACKET\u0010&\u0012\u0015\n\u0011COMMON_RED_PACKET\u0010'\u0012\u0015\n\u0011SCENE_RECOGNITION\u0010(\u0012\u000f\n\u000bSTICKER_MSG\u0010)\u0012\u0012\n\u000eEXPRESSION_MSG\u00100\u0012\u0019\n\u0015FOLLOW_MULTILIVE_USER\u00101\u0012\u0014\n\u0010UPDATE_TOP_THREE\u00102\u0012\u0012\n\u000eFANS_GROUP_MSG\u00103\u0012\u0015\n\u0011FANS_GROUP_UPDATE\u00104\u0012\u0016\n\u0012FAMILY_INFO_UPDATE\u00105\u0012\u0017\n\u0013GAME_WINNING_NOTICE\u00106\u0012\r\n\tGOLD_GIFT\u00107\u0012\u0012\n\u000eROOM_USER_SYNC\u00108\u0012\u0018\n\u0014AVATAR_ACTION_UPDATE\u00109\u0012\u001c\n\u0018AVATAR_EXPRESSION_UPDATE\u0010:\u0012\u001e\n\u001aAVATAR_ACTION_UPDATE_MULTI\u0010;\u0012\"\n\u001eAVATAR_EXPRESSION_UPDATE_MULTI\u0010<\u0012\u0014\n\u0010AVATAR_DRESSDATA\u0010=\u0012\u001f\n\u001bAVATAR_MULTILIVE_ACTION_1V1\u0010>\u0012#\n\u001fAVATAR_MULTILIVE_EXPRESSION_1V1\u0010?\u0012\u000f\n\u000bAI_RESPONSE\u0010@*P\n\bUserType\u0012\n\n\u0006NORMAL\u0010\0\u0012\n\n\u0006ANCHOR\u0010\u0001\u0012\u000b\n\u0007MANAGER\u0010\u0002\u0012\t\n\u0005ROBOT\u0010\u0003\u0012\t\n\u0005ADMIN\u0010\u0004\u0012\t\n\u0005GUESS\u0010\u0005*H\n\bTermType\u0012\b\n\u0004NONE\u0010\0\u0012\n\n\u0006IPHONE\u0010\u0001\u0012\u000b\n\u0007ANDROID\u0010\u0002\u0012\u0007\n\u0003WEB\u0010\u0003\u0012\u0007\n\u0003WAP\u0010\u0004\u0012\u0007\n\u0003OBS\u0010\u0005*W\n\nServerType\u0012\r\n\tCONNECTOR\u0010\0\u0012\f\n\bEJABBERD\u0010\u0001\u0012\u0007\n\u0003A3S\u0010\u0002\u0012\u0011\n\rNEW_CONNECTOR\u0010\u0003\u0012\u0010\n\fWS_CONNECTOR\u0010\u0004*\u00b0\u0002\n\u000eSBroadcastType\u0012\r\n\tDEF_BROAD\u0010\0\u0012\r\n\tRACE_LAMP\u0010\u0001\u0012\u0010\n\fLOUD_SPEAKER\u0010\u0002\u0012\u0019\n\u0015CONTRIBUTIONS_CHANGED\u0010\u0003\u0012\u0015\n\u0011LINK_LOUD_SPEAKER\u0010\u0004\u0012\u001a\n\u0016UP_CHATROOM_EVENT_DATA\u0010\u0005\u0012\u001d\n\u0019CONTRIBUTIONS_CHANGED_NEW\u0010\u0006\u0012\u0011\n\rRACE_LAMP_NEW\u0010\u0007\u0012\u001a\n\u0016BALLOON_POKE_BROADCAST\u0010\b\u0012\u0013\n\u000fCOMMON_SYS_TEXT\u0010\n\u0012\u001e\n\u001aANNIVERSARY_CAKE_RACE_LAMP\u0010\u000b\u0012\u001d\n\u0019ANNIVERSARY_CAKE_SYS_TEXT\u0010\f*\u00b2\u000e\n\u000bSNoticeType\u0012\u000e\n\nDEF_NOTICE\u0010\0\u0012\u0014\n\u0010REDPACKET_BEST_N\u0010\u0001\u0012\u0014\n\u0010ADD_USER_LABEL_N\u0010\u0002\u0012\u0017\n\u0013REMOVE_USER_LABEL_N\u0010\u0003\u0012\u0010\n\fFORCED_OUT_N\u0010\u0004\u0012\u001a\n\u0016SHARE_REDPACKET_BEST_N\u0010\u0005\u0012\u000f\n\u000bHOST_RANK_N\u0010\u0006\u0012\u0019\n\u0015INTO_SHARE_CHATROOM_N\u0010\u0007\u0012\u0013\n\u000fGAME_ACTIVATE_N\u0010\b\u0012\u0010\n\fGAME_EVENT_N\u0010\t\u0012\u0016\n\u0012USER_INFO_ONCHANGE\u0010\n\u0012\u0011\n\rSYSTEM_MESSGE\u0010\u000b\u0012\u0010\n\fCHARM_UPDATE\u0010\f\u0012\u0018\n\u0014USER_MONEY_CHANGED_N\u0010\r\u0012\u0018\n\u0014GUARD_COUNT_UPDATE_N\u0010\u000e\u0012\u001d\n\u0019LUCKYGIFT_PRIZE_MESSAGE_N\u0010\u000f\u0012\u0019\n\u0015ROOM_ANCHOR_CHANGED_N\u0010\u0010\u0012\u0012\n\u000eBIGBALL_SHOW_N\u0010\u0011\u0012\u0016\n\u0012INTERACTIVE_PLAY_N\u0010\u0012\u0012\u001c\n\u0018NEW_USER_INVITE_NOTICE_N\u0010\u0013\u0012\u001a\n\u0016GIFTO_REDPACKET_BEST_N\u0010\u0014\u0012\u0015\n\u0011DELAY_REDPACKET_N\u0010\u0015\u0012\u001b\n\u0017TREASURE_BOX_PROGRESS_N\u0010\u0016\u0012\u0017\n\u0013TREASURE_BOX_TAKE_N\u0010\u0017\u0012\u0014\n\u0010MESSAGE_COMMON_N\u0010\u0018\u0012\u0018\n\u0014ROOM_NOTICE_CHANGE_N\u0010\u0019\u0012\u001f\n\u001bTREASURE_BOX_PROGRESS_V47_N\u0010 \u0012\u001b\n\u0017TREASURE_BOX_TAKE_V47_N\u0010!\u0012\u0017\n\u0013BACKGROUND_UPDATE_N\u0010\"\u0012\u001c\n\u0018BALLOON_POKE_ANIMATION_N\u0010#\u0012\u0018\n\u0014WISH_GIFT_PROGRESS_N\u0010$\u0012\u001f\n\u001bLIVE_HOUSE_ANCHOR_OFFLINE_N\u0010%\u0012\u001e\n\u001aLIVE_HOUSE_ANCHOR_ONLINE_N\u0010&\u0012!\n\u001dLIVE_HOUSE_PLAY_BILL_UPDATE_N\u0010'\u0012 \n\u001cLIVE_HOUSE_ANCHOR_UPCOMING_N\u0010(\u0012\u001e\n\u001aLIVE_HOUSE_ANCHOR_LIVING_N\u0010)\u0012\u0013\n\u000fBLESSING_CARD_N\u00100\u0012\u0017\n\u0013ROOM_VOICE_SWITCH_N\u00101\u0012\u001c\n\u0018WITHDRAWAL_COIN_UPDATE_N\u00102\u0012\u001b\n\u0017ROOM_STARSHINE_UPDATE_N\u00103\u0012\u001f\n\u001bANNIVERSARY_CAKE_PROGRESS_N\u00104\u0012\u001b\n\u0017ANNIVERSARY_CAKE_TAKE_N\u00105\u0012\u001b\n\u0017LUDO_ROOM_TYPE_CHANGE_N\u00106\u0012!\n\u001dCONTRIBUTION_DISPLAY_SWITCH_N\u00107\u0012\u0015\n\u0011LUCKY_BAG_START_N\u00108\u0012\u0013\n\u000fLUCKY_BAG_END_N\u00109\u0012\u0016\n\u0012LUCKY_BAG_FAILED_N\u0010:\u0012\u001f\n\u001bTREASURE_BOX_PROGRESS_V77_N\u0010;\u0012\u001b\n\u0017TREASURE_BOX_TAKE_V77_N\u0010<\u0012\u0011\n\rOPENID_SYNC_N\u0010=\u0012\u0015\n\u0011AVATAR_APPROVED_N\u0010>\u0012\u001b\n\u0017BINGO_PROGRESS_UPDATE_N\u0010?\u0012\u0013\n\u000fGREEDY_NOTICE_N\u0010@\u0012\u001e\n\u001aMALL_GOODS_AMOUNT_UPDATE_N\u0010A\u0012\u0017\n\u0013SCREENSHOT_NOTICE_N\u0010B\u0012\"\n\u001eVIP_FORCED_OUT_CONFIRM_POPUP_N\u0010C\u0012#\n\u001fVIP_FORCED_OUT_CONFIRM_RESULT_N\u0010D\u0012\u001d\n\u0019VIP_SHUTUP_APPEAL_POPUP_N\u0010E\u0012\u001e\n\u001aVIP_SHUTUP_APPEAL_RESULT_N\u0010F\u0012\u0011\n\rCHEST_PIECE_N\u0010G\u0012\u0019\n\u0014LUCKY_BAG_START_V2_N\u0010\u00f8\b\u0012\u0016\n\u0012LUCKY_BAG_END_V2_N\u0010I\u0012\u0019\n\u0015LUCKY_BAG_FAILED_V2_N\u0010P\u0012\u000e\n\nLUCK_200_N\u0010Q\u0012 \n\u001cFANS_POPULAR_TICKET_UPDATE_N\u0010R\u0012#\n\u001fFANS_POPULAR_TICKET_TOP3_RANK_N\u0010S\u0012%\n!FANS_POPULAR_TICKET_TOP3_REWARD_N\u0010T\u0012%\n!FANS_POPULAR_TICKET_RANK_UPDATE_N\u0010U*\u00b6\u0001\n\bLiveType\u0012\u000f\n\u000bPUBLIC_FREE\u0010\0\u0012\u0011\n\rPUBLIC_CHARGE\u0010\u0001\u0012\u0010\n\fPRIVATE_FREE\u0010\u0002\u0012\u0012\n\u000ePRIVATE_CHARGE\u0010\u0003\u0012\u0015\n\u0011VOICE_PUBLIC_FREE\u0010d\u0012\u0017\n\u0013VOICE_PUBLIC_CHARGE\u0010e\u0012\u0016\n\u0012VOICE_PRIVATE_FREE\u0010f\u0012\u0018\n\u0014VOICE_PRIVATE_CHARGE\u0010g*?\n\tShareType\u0012\u0010\n\fSHARE_DEFULT\u0010\0\u0012\u0010\n\fSHARE_RECORD\u0010\u0001\u0012\u000e\n\nSHARE_LIVE\u0010\u0002*O\n\rredPacketType\u0012\u0014\n\u0010NORMAL_REDPACKET\u0010\0\u0012\u0013\n\u000fSHARE_REDPACKET\u0010\u0001\u0012\u0013\n\u000fDELAY_REDPACKET\u0010\u0002B/\n\"com.asiainno.garuda.chatroom.proto\u00a2\u0002\bConstantb\u0006proto3"},
            new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_Garuda_UserInfo_descriptor =
            getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_UserInfo_fieldAccessorTable;

    static {
        String[] fieldNames = {"UId", "UserName", "UserIcon", "UserGrade", "UserSex", "Vip", "UType", "OfficialAuth",
                "QualityAuth", "AcceptLanguage", "UserLabels", "LabelHighest", "MountId", "OnlineType", "NewUserFlag",
                "NewUserExpireTime", "ExtInfo", "MountType", "RankInvisible", "RegisterType", "PremiumInfo", "FansInfo",
                "FixedAvartarFramInfo", "FamilyInfo", "HighWorthFlag", "CountryCode", "RechargeOfficialAuthInfo"};
        internal_static_Garuda_UserInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Garuda_UserInfo_descriptor, fieldNames);
    }

    private Constant() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class UserInfo extends
            GeneratedMessageV3 implements
            UserInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        private UserInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private UserInfo() {
            userName_ = "";
            userIcon_ = "";
            acceptLanguage_ = "";
            userLabels_ = LazyStringArrayList.EMPTY;
            extInfo_ = "";
            premiumInfo_ = "";
            fansInfo_ = "";
            fixedAvartarFramInfo_ = "";
            familyInfo_ = "";
            countryCode_ = "";
            rechargeOfficialAuthInfo_ = "";
        }

        // Reads fields until the end of input or an unparseable tag.
        private UserInfo(CodedInputStream input,
                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            uId_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            userName_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            userIcon_ = s;
                            break;
                        }
                        case 32: {

                            userGrade_ = input.readInt32();
                            break;
                        }
                        case 40: {

                            userSex_ = input.readInt32();
                            break;
                        }
                        case 48: {

                            vip_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            int rawValue = input.readEnum();

                            uType_ = rawValue;
                            break;
                        }
                        case 64: {

                            officialAuth_ = input.readInt32();
                            break;
                        }
                        case 72: {

                            qualityAuth_ = input.readInt32();
                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            acceptLanguage_ = s;
                            break;
                        }
                        case 90: {
                            String s = input.readStringRequireUtf8();
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                userLabels_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            userLabels_.add(s);
                            break;
                        }
                        case 96: {

                            labelHighest_ = input.readInt32();
                            break;
                        }
                        case 104: {

                            mountId_ = input.readInt32();
                            break;
                        }
                        case 112: {

                            onlineType_ = input.readInt32();
                            break;
                        }
                        case 120: {

                            newUserFlag_ = input.readInt32();
                            break;
                        }
                        case 128: {

                            newUserExpireTime_ = input.readInt64();
                            break;
                        }
                        case 138: {
                            String s = input.readStringRequireUtf8();

                            extInfo_ = s;
                            break;
                        }
                        case 144: {

                            mountType_ = input.readInt32();
                            break;
                        }
                        case 152: {

                            rankInvisible_ = input.readBool();
                            break;
                        }
                        case 160: {

                            registerType_ = input.readInt32();
                            break;
                        }
                        case 170: {
                            String s = input.readStringRequireUtf8();

                            premiumInfo_ = s;
                            break;
                        }
                        case 178: {
                            String s = input.readStringRequireUtf8();

                            fansInfo_ = s;
                            break;
                        }
                        case 186: {
                            String s = input.readStringRequireUtf8();

                            fixedAvartarFramInfo_ = s;
                            break;
                        }
                        case 194: {
                            String s = input.readStringRequireUtf8();

                            familyInfo_ = s;
                            break;
                        }
                        case 200: {

                            highWorthFlag_ = input.readBool();
                            break;
                        }
                        case 210: {
                            String s = input.readStringRequireUtf8();

                            countryCode_ = s;
                            break;
                        }
                        case 218: {
                            String s = input.readStringRequireUtf8();

                            rechargeOfficialAuthInfo_ = s;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    userLabels_ = userLabels_.getUnmodifiableView();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Constant.internal_static_Garuda_UserInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Constant.internal_static_Garuda_UserInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            UserInfo.class, Builder.class);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new UserInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                UserInfoOrBuilder {
            private int bitField0_;
            private long uId_;
            private Object userName_ = "";
            private Object userIcon_ = "";
            private int userGrade_;
            private int userSex_;
            private int vip_;
            private int uType_ = 0;
            private int officialAuth_;
            private int qualityAuth_;
            private Object acceptLanguage_ = "";
            private LazyStringList userLabels_ = LazyStringArrayList.EMPTY;
            private int labelHighest_;
            private int mountId_;
            private int onlineType_;
            private int newUserFlag_;
            private long newUserExpireTime_;
            private Object extInfo_ = "";
            private int mountType_;
            private boolean rankInvisible_;
            private int registerType_;
            private Object premiumInfo_ = "";
            private Object fansInfo_ = "";
            private Object fixedAvartarFramInfo_ = "";
            private Object familyInfo_ = "";
            private boolean highWorthFlag_;
            private Object countryCode_ = "";
            private Object rechargeOfficialAuthInfo_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return Constant.internal_static_Garuda_UserInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Constant.internal_static_Garuda_UserInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                UserInfo.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                uId_ = 0L;

                userName_ = "";

                userIcon_ = "";

                userGrade_ = 0;

                userSex_ = 0;

                vip_ = 0;

                uType_ = 0;

                officialAuth_ = 0;

                qualityAuth_ = 0;

                acceptLanguage_ = "";

                userLabels_ = LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                labelHighest_ = 0;

                mountId_ = 0;

                onlineType_ = 0;

                newUserFlag_ = 0;

                newUserExpireTime_ = 0L;

                extInfo_ = "";

                mountType_ = 0;

                rankInvisible_ = false;

                registerType_ = 0;

                premiumInfo_ = "";

                fansInfo_ = "";

                fixedAvartarFramInfo_ = "";

                familyInfo_ = "";

                highWorthFlag_ = false;

                countryCode_ = "";

                rechargeOfficialAuthInfo_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Constant.internal_static_Garuda_UserInfo_descriptor;
            }

            @Override
            public UserInfo getDefaultInstanceForType() {
                return UserInfo.getDefaultInstance();
            }

            @Override
            public UserInfo build() {
                UserInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UserInfo buildPartial() {
                UserInfo result = new UserInfo(this);
                result.uId_ = uId_;
                result.userName_ = userName_;
                result.userIcon_ = userIcon_;
                result.userGrade_ = userGrade_;
                result.userSex_ = userSex_;
                result.vip_ = vip_;
                result.uType_ = uType_;
                result.officialAuth_ = officialAuth_;
                result.qualityAuth_ = qualityAuth_;
                result.acceptLanguage_ = acceptLanguage_;
                if (((bitField0_ & 0x00000001) != 0)) {
                    userLabels_ = userLabels_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.userLabels_ = userLabels_;
                result.labelHighest_ = labelHighest_;
                result.mountId_ = mountId_;
                result.onlineType_ = onlineType_;
                result.newUserFlag_ = newUserFlag_;
                result.newUserExpireTime_ = newUserExpireTime_;
                result.extInfo_ = extInfo_;
                result.mountType_ = mountType_;
                result.rankInvisible_ = rankInvisible_;
                result.registerType_ = registerType_;
                result.premiumInfo_ = premiumInfo_;
                result.fansInfo_ = fansInfo_;
                result.fixedAvartarFramInfo_ = fixedAvartarFramInfo_;
                result.familyInfo_ = familyInfo_;
                result.highWorthFlag_ = highWorthFlag_;
                result.countryCode_ = countryCode_;
                result.rechargeOfficialAuthInfo_ = rechargeOfficialAuthInfo_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof UserInfo) {
                    return mergeFrom((UserInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UserInfo other) {
                if (other == UserInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getUId() != 0L) {
                    setUId(other.getUId());
                }
                if (!other.getUserName().isEmpty()) {
                    userName_ = other.userName_;
                    onChanged();
                }
                if (!other.getUserIcon().isEmpty()) {
                    userIcon_ = other.userIcon_;
                    onChanged();
                }
                if (other.getUserGrade() != 0) {
                    setUserGrade(other.getUserGrade());
                }
                if (other.getUserSex() != 0) {
                    setUserSex(other.getUserSex());
                }
                if (other.getVip() != 0) {
                    setVip(other.getVip());
                }
                if (other.uType_ != 0) {
                    setUTypeValue(other.getUTypeValue());
                }
                if (other.getOfficialAuth() != 0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                if (other.getQualityAuth() != 0) {
                    setQualityAuth(other.getQualityAuth());
                }
                if (!other.getAcceptLanguage().isEmpty()) {
                    acceptLanguage_ = other.acceptLanguage_;
                    onChanged();
                }
                if (!other.userLabels_.isEmpty()) {
                    if (userLabels_.isEmpty()) {
                        userLabels_ = other.userLabels_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureUserLabelsIsMutable();
                        userLabels_.addAll(other.userLabels_);
                    }
                    onChanged();
                }
                if (other.getLabelHighest() != 0) {
                    setLabelHighest(other.getLabelHighest());
                }
                if (other.getMountId() != 0) {
                    setMountId(other.getMountId());
                }
                if (other.getOnlineType() != 0) {
                    setOnlineType(other.getOnlineType());
                }
                if (other.getNewUserFlag() != 0) {
                    setNewUserFlag(other.getNewUserFlag());
                }
                if (other.getNewUserExpireTime() != 0L) {
                    setNewUserExpireTime(other.getNewUserExpireTime());
                }
                if (!other.getExtInfo().isEmpty()) {
                    extInfo_ = other.extInfo_;
                    onChanged();
                }
                if (other.getMountType() != 0) {
                    setMountType(other.getMountType());
                }
                if (other.getRankInvisible() != false) {
                    setRankInvisible(other.getRankInvisible());
                }
                if (other.getRegisterType() != 0) {
                    setRegisterType(other.getRegisterType());
                }
                if (!other.getPremiumInfo().isEmpty()) {
                    premiumInfo_ = other.premiumInfo_;
                    onChanged();
                }
                if (!other.getFansInfo().isEmpty()) {
                    fansInfo_ = other.fansInfo_;
                    onChanged();
                }
                if (!other.getFixedAvartarFramInfo().isEmpty()) {
                    fixedAvartarFramInfo_ = other.fixedAvartarFramInfo_;
                    onChanged();
                }
                if (!other.getFamilyInfo().isEmpty()) {
                    familyInfo_ = other.familyInfo_;
                    onChanged();
                }
                if (other.getHighWorthFlag() != false) {
                    setHighWorthFlag(other.getHighWorthFlag());
                }
                if (!other.getCountryCode().isEmpty()) {
                    countryCode_ = other.countryCode_;
                    onChanged();
                }
                if (!other.getRechargeOfficialAuthInfo().isEmpty()) {
                    rechargeOfficialAuthInfo_ = other.rechargeOfficialAuthInfo_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                UserInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getUTypeValue() {
                return uType_;
            }

            public Builder setUTypeValue(int value) {

                uType_ = value;
                onChanged();
                return this;
            }

            @Override
            public UserType getUType() {
                @SuppressWarnings("deprecation")
                UserType result = UserType.valueOf(uType_);
                return result == null ? UserType.UNRECOGNIZED : result;
            }

            public Builder setUType(UserType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                uType_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearUType() {

                uType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getUId() {
                return uId_;
            }

            public Builder setUId(long value) {

                uId_ = value;
                onChanged();
                return this;
            }

            public Builder clearUId() {

                uId_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public String getUserName() {
                Object ref = userName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getUserNameBytes() {
                Object ref = userName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userName_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserName() {

                userName_ = getDefaultInstance().getUserName();
                onChanged();
                return this;
            }

            public Builder setUserNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userName_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getUserIcon() {
                Object ref = userIcon_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userIcon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getUserIconBytes() {
                Object ref = userIcon_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userIcon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserIcon(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userIcon_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserIcon() {

                userIcon_ = getDefaultInstance().getUserIcon();
                onChanged();
                return this;
            }

            public Builder setUserIconBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userIcon_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getUserGrade() {
                return userGrade_;
            }

            public Builder setUserGrade(int value) {

                userGrade_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserGrade() {

                userGrade_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getUserSex() {
                return userSex_;
            }

            public Builder setUserSex(int value) {

                userSex_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserSex() {

                userSex_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getVip() {
                return vip_;
            }

            public Builder setVip(int value) {

                vip_ = value;
                onChanged();
                return this;
            }

            public Builder clearVip() {

                vip_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getOfficialAuth() {
                return officialAuth_;
            }

            public Builder setOfficialAuth(int value) {

                officialAuth_ = value;
                onChanged();
                return this;
            }

            public Builder clearOfficialAuth() {

                officialAuth_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getQualityAuth() {
                return qualityAuth_;
            }

            public Builder setQualityAuth(int value) {

                qualityAuth_ = value;
                onChanged();
                return this;
            }

            public Builder clearQualityAuth() {

                qualityAuth_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getAcceptLanguage() {
                Object ref = acceptLanguage_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    acceptLanguage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getAcceptLanguageBytes() {
                Object ref = acceptLanguage_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    acceptLanguage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAcceptLanguage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                acceptLanguage_ = value;
                onChanged();
                return this;
            }

            public Builder clearAcceptLanguage() {

                acceptLanguage_ = getDefaultInstance().getAcceptLanguage();
                onChanged();
                return this;
            }

            public Builder setAcceptLanguageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                acceptLanguage_ = value;
                onChanged();
                return this;
            }

            private void ensureUserLabelsIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    userLabels_ = new LazyStringArrayList(userLabels_);
                    bitField0_ |= 0x00000001;
                }
            }

            @Override
            public ProtocolStringList
            getUserLabelsList() {
                return userLabels_.getUnmodifiableView();
            }

            @Override
            public int getUserLabelsCount() {
                return userLabels_.size();
            }

            @Override
            public String getUserLabels(int index) {
                return userLabels_.get(index);
            }

            @Override
            public ByteString
            getUserLabelsBytes(int index) {
                return userLabels_.getByteString(index);
            }

            public Builder setUserLabels(
                    int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserLabelsIsMutable();
                userLabels_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addUserLabels(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureUserLabelsIsMutable();
                userLabels_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllUserLabels(
                    Iterable<String> values) {
                ensureUserLabelsIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, userLabels_);
                onChanged();
                return this;
            }

            public Builder clearUserLabels() {
                userLabels_ =
                        LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            public Builder addUserLabelsBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                ensureUserLabelsIsMutable();
                userLabels_.add(value);
                onChanged();
                return this;
            }

            @Override
            public int getLabelHighest() {
                return labelHighest_;
            }

            public Builder setLabelHighest(int value) {

                labelHighest_ = value;
                onChanged();
                return this;
            }

            public Builder clearLabelHighest() {

                labelHighest_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getMountId() {
                return mountId_;
            }

            public Builder setMountId(int value) {

                mountId_ = value;
                onChanged();
                return this;
            }

            public Builder clearMountId() {

                mountId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getOnlineType() {
                return onlineType_;
            }

            public Builder setOnlineType(int value) {

                onlineType_ = value;
                onChanged();
                return this;
            }

            public Builder clearOnlineType() {

                onlineType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getNewUserFlag() {
                return newUserFlag_;
            }

            public Builder setNewUserFlag(int value) {

                newUserFlag_ = value;
                onChanged();
                return this;
            }

            public Builder clearNewUserFlag() {

                newUserFlag_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getNewUserExpireTime() {
                return newUserExpireTime_;
            }

            public Builder setNewUserExpireTime(long value) {

                newUserExpireTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearNewUserExpireTime() {

                newUserExpireTime_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public String getExtInfo() {
                Object ref = extInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    extInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getExtInfoBytes() {
                Object ref = extInfo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    extInfo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setExtInfo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                extInfo_ = value;
                onChanged();
                return this;
            }

            public Builder clearExtInfo() {

                extInfo_ = getDefaultInstance().getExtInfo();
                onChanged();
                return this;
            }

            public Builder setExtInfoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                extInfo_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getMountType() {
                return mountType_;
            }

            public Builder setMountType(int value) {

                mountType_ = value;
                onChanged();
                return this;
            }

            public Builder clearMountType() {

                mountType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public boolean getRankInvisible() {
                return rankInvisible_;
            }

            public Builder setRankInvisible(boolean value) {

                rankInvisible_ = value;
                onChanged();
                return this;
            }

            public Builder clearRankInvisible() {

                rankInvisible_ = false;
                onChanged();
                return this;
            }

            @Override
            public int getRegisterType() {
                return registerType_;
            }

            public Builder setRegisterType(int value) {

                registerType_ = value;
                onChanged();
                return this;
            }

            public Builder clearRegisterType() {

                registerType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getPremiumInfo() {
                Object ref = premiumInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    premiumInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getPremiumInfoBytes() {
                Object ref = premiumInfo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    premiumInfo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPremiumInfo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                premiumInfo_ = value;
                onChanged();
                return this;
            }

            public Builder clearPremiumInfo() {

                premiumInfo_ = getDefaultInstance().getPremiumInfo();
                onChanged();
                return this;
            }

            public Builder setPremiumInfoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                premiumInfo_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getFansInfo() {
                Object ref = fansInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    fansInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getFansInfoBytes() {
                Object ref = fansInfo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    fansInfo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFansInfo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                fansInfo_ = value;
                onChanged();
                return this;
            }

            public Builder clearFansInfo() {

                fansInfo_ = getDefaultInstance().getFansInfo();
                onChanged();
                return this;
            }

            public Builder setFansInfoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                fansInfo_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getFixedAvartarFramInfo() {
                Object ref = fixedAvartarFramInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    fixedAvartarFramInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getFixedAvartarFramInfoBytes() {
                Object ref = fixedAvartarFramInfo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    fixedAvartarFramInfo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFixedAvartarFramInfo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                fixedAvartarFramInfo_ = value;
                onChanged();
                return this;
            }

            public Builder clearFixedAvartarFramInfo() {

                fixedAvartarFramInfo_ = getDefaultInstance().getFixedAvartarFramInfo();
                onChanged();
                return this;
            }

            public Builder setFixedAvartarFramInfoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                fixedAvartarFramInfo_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getFamilyInfo() {
                Object ref = familyInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    familyInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getFamilyInfoBytes() {
                Object ref = familyInfo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    familyInfo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFamilyInfo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                familyInfo_ = value;
                onChanged();
                return this;
            }

            public Builder clearFamilyInfo() {

                familyInfo_ = getDefaultInstance().getFamilyInfo();
                onChanged();
                return this;
            }

            public Builder setFamilyInfoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                familyInfo_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean getHighWorthFlag() {
                return highWorthFlag_;
            }

            public Builder setHighWorthFlag(boolean value) {

                highWorthFlag_ = value;
                onChanged();
                return this;
            }

            public Builder clearHighWorthFlag() {

                highWorthFlag_ = false;
                onChanged();
                return this;
            }

            @Override
            public String getCountryCode() {
                Object ref = countryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    countryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getCountryCodeBytes() {
                Object ref = countryCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    countryCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCountryCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                countryCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearCountryCode() {

                countryCode_ = getDefaultInstance().getCountryCode();
                onChanged();
                return this;
            }

            public Builder setCountryCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                countryCode_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getRechargeOfficialAuthInfo() {
                Object ref = rechargeOfficialAuthInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    rechargeOfficialAuthInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getRechargeOfficialAuthInfoBytes() {
                Object ref = rechargeOfficialAuthInfo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    rechargeOfficialAuthInfo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRechargeOfficialAuthInfo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                rechargeOfficialAuthInfo_ = value;
                onChanged();
                return this;
            }

            public Builder clearRechargeOfficialAuthInfo() {

                rechargeOfficialAuthInfo_ = getDefaultInstance().getRechargeOfficialAuthInfo();
                onChanged();
                return this;
            }

            public Builder setRechargeOfficialAuthInfoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                rechargeOfficialAuthInfo_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        @Override
        public int getUTypeValue() {
            return uType_;
        }

        @Override
        public UserType getUType() {
            @SuppressWarnings("deprecation")
            UserType result = UserType.valueOf(uType_);
            return result == null ? UserType.UNRECOGNIZED : result;
        }

        @Override
        public long getUId() {
            return uId_;
        }

        @Override
        public String getUserName() {
            Object ref = userName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userName_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getUserIcon() {
            Object ref = userIcon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userIcon_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getUserIconBytes() {
            Object ref = userIcon_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userIcon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getUserGrade() {
            return userGrade_;
        }

        @Override
        public int getUserSex() {
            return userSex_;
        }

        @Override
        public int getVip() {
            return vip_;
        }

        @Override
        public int getOfficialAuth() {
            return officialAuth_;
        }

        @Override
        public int getQualityAuth() {
            return qualityAuth_;
        }

        @Override
        public String getAcceptLanguage() {
            Object ref = acceptLanguage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                acceptLanguage_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getAcceptLanguageBytes() {
            Object ref = acceptLanguage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                acceptLanguage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public ProtocolStringList
        getUserLabelsList() {
            return userLabels_;
        }

        @Override
        public int getUserLabelsCount() {
            return userLabels_.size();
        }

        @Override
        public String getUserLabels(int index) {
            return userLabels_.get(index);
        }

        @Override
        public ByteString
        getUserLabelsBytes(int index) {
            return userLabels_.getByteString(index);
        }

        @Override
        public int getLabelHighest() {
            return labelHighest_;
        }

        @Override
        public int getMountId() {
            return mountId_;
        }

        @Override
        public int getOnlineType() {
            return onlineType_;
        }

        @Override
        public int getNewUserFlag() {
            return newUserFlag_;
        }

        @Override
        public long getNewUserExpireTime() {
            return newUserExpireTime_;
        }

        @Override
        public String getExtInfo() {
            Object ref = extInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                extInfo_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getExtInfoBytes() {
            Object ref = extInfo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                extInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getMountType() {
            return mountType_;
        }

        @Override
        public boolean getRankInvisible() {
            return rankInvisible_;
        }

        @Override
        public int getRegisterType() {
            return registerType_;
        }

        @Override
        public String getPremiumInfo() {
            Object ref = premiumInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                premiumInfo_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getPremiumInfoBytes() {
            Object ref = premiumInfo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                premiumInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getFansInfo() {
            Object ref = fansInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fansInfo_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getFansInfoBytes() {
            Object ref = fansInfo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fansInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getFixedAvartarFramInfo() {
            Object ref = fixedAvartarFramInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fixedAvartarFramInfo_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getFixedAvartarFramInfoBytes() {
            Object ref = fixedAvartarFramInfo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fixedAvartarFramInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getFamilyInfo() {
            Object ref = familyInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                familyInfo_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getFamilyInfoBytes() {
            Object ref = familyInfo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                familyInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean getHighWorthFlag() {
            return highWorthFlag_;
        }

        @Override
        public String getCountryCode() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                countryCode_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getCountryCodeBytes() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                countryCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getRechargeOfficialAuthInfo() {
            Object ref = rechargeOfficialAuthInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                rechargeOfficialAuthInfo_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getRechargeOfficialAuthInfoBytes() {
            Object ref = rechargeOfficialAuthInfo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                rechargeOfficialAuthInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (uId_ != 0L) {
                output.writeInt64(1, uId_);
            }
            if (!getUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, userName_);
            }
            if (!getUserIconBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, userIcon_);
            }
            if (userGrade_ != 0) {
                output.writeInt32(4, userGrade_);
            }
            if (userSex_ != 0) {
                output.writeInt32(5, userSex_);
            }
            if (vip_ != 0) {
                output.writeInt32(6, vip_);
            }
            if (uType_ != UserType.NORMAL.getNumber()) {
                output.writeEnum(7, uType_);
            }
            if (officialAuth_ != 0) {
                output.writeInt32(8, officialAuth_);
            }
            if (qualityAuth_ != 0) {
                output.writeInt32(9, qualityAuth_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, acceptLanguage_);
            }
            for (int i = 0; i < userLabels_.size(); i++) {
                GeneratedMessageV3.writeString(output, 11, userLabels_.getRaw(i));
            }
            if (labelHighest_ != 0) {
                output.writeInt32(12, labelHighest_);
            }
            if (mountId_ != 0) {
                output.writeInt32(13, mountId_);
            }
            if (onlineType_ != 0) {
                output.writeInt32(14, onlineType_);
            }
            if (newUserFlag_ != 0) {
                output.writeInt32(15, newUserFlag_);
            }
            if (newUserExpireTime_ != 0L) {
                output.writeInt64(16, newUserExpireTime_);
            }
            if (!getExtInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 17, extInfo_);
            }
            if (mountType_ != 0) {
                output.writeInt32(18, mountType_);
            }
            if (rankInvisible_ != false) {
                output.writeBool(19, rankInvisible_);
            }
            if (registerType_ != 0) {
                output.writeInt32(20, registerType_);
            }
            if (!getPremiumInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 21, premiumInfo_);
            }
            if (!getFansInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 22, fansInfo_);
            }
            if (!getFixedAvartarFramInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 23, fixedAvartarFramInfo_);
            }
            if (!getFamilyInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 24, familyInfo_);
            }
            if (highWorthFlag_ != false) {
                output.writeBool(25, highWorthFlag_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 26, countryCode_);
            }
            if (!getRechargeOfficialAuthInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 27, rechargeOfficialAuthInfo_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (uId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, uId_);
            }
            if (!getUserNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, userName_);
            }
            if (!getUserIconBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, userIcon_);
            }
            if (userGrade_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, userGrade_);
            }
            if (userSex_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, userSex_);
            }
            if (vip_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, vip_);
            }
            if (uType_ != UserType.NORMAL.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(7, uType_);
            }
            if (officialAuth_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, officialAuth_);
            }
            if (qualityAuth_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, qualityAuth_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, acceptLanguage_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < userLabels_.size(); i++) {
                    dataSize += computeStringSizeNoTag(userLabels_.getRaw(i));
                }
                size += dataSize;
                size += 1 * getUserLabelsList().size();
            }
            if (labelHighest_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, labelHighest_);
            }
            if (mountId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(13, mountId_);
            }
            if (onlineType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(14, onlineType_);
            }
            if (newUserFlag_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(15, newUserFlag_);
            }
            if (newUserExpireTime_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(16, newUserExpireTime_);
            }
            if (!getExtInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(17, extInfo_);
            }
            if (mountType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(18, mountType_);
            }
            if (rankInvisible_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(19, rankInvisible_);
            }
            if (registerType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(20, registerType_);
            }
            if (!getPremiumInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(21, premiumInfo_);
            }
            if (!getFansInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(22, fansInfo_);
            }
            if (!getFixedAvartarFramInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(23, fixedAvartarFramInfo_);
            }
            if (!getFamilyInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(24, familyInfo_);
            }
            if (highWorthFlag_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(25, highWorthFlag_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(26, countryCode_);
            }
            if (!getRechargeOfficialAuthInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(27, rechargeOfficialAuthInfo_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserInfo)) {
                return super.equals(obj);
            }
            UserInfo other = (UserInfo) obj;

            if (getUId()
                    != other.getUId()) return false;
            if (!getUserName()
                    .equals(other.getUserName())) return false;
            if (!getUserIcon()
                    .equals(other.getUserIcon())) return false;
            if (getUserGrade()
                    != other.getUserGrade()) return false;
            if (getUserSex()
                    != other.getUserSex()) return false;
            if (getVip()
                    != other.getVip()) return false;
            if (uType_ != other.uType_) return false;
            if (getOfficialAuth()
                    != other.getOfficialAuth()) return false;
            if (getQualityAuth()
                    != other.getQualityAuth()) return false;
            if (!getAcceptLanguage()
                    .equals(other.getAcceptLanguage())) return false;
            if (!getUserLabelsList()
                    .equals(other.getUserLabelsList())) return false;
            if (getLabelHighest()
                    != other.getLabelHighest()) return false;
            if (getMountId()
                    != other.getMountId()) return false;
            if (getOnlineType()
                    != other.getOnlineType()) return false;
            if (getNewUserFlag()
                    != other.getNewUserFlag()) return false;
            if (getNewUserExpireTime()
                    != other.getNewUserExpireTime()) return false;
            if (!getExtInfo()
                    .equals(other.getExtInfo())) return false;
            if (getMountType()
                    != other.getMountType()) return false;
            if (getRankInvisible()
                    != other.getRankInvisible()) return false;
            if (getRegisterType()
                    != other.getRegisterType()) return false;
            if (!getPremiumInfo()
                    .equals(other.getPremiumInfo())) return false;
            if (!getFansInfo()
                    .equals(other.getFansInfo())) return false;
            if (!getFixedAvartarFramInfo()
                    .equals(other.getFixedAvartarFramInfo())) return false;
            if (!getFamilyInfo()
                    .equals(other.getFamilyInfo())) return false;
            if (getHighWorthFlag()
                    != other.getHighWorthFlag()) return false;
            if (!getCountryCode()
                    .equals(other.getCountryCode())) return false;
            if (!getRechargeOfficialAuthInfo()
                    .equals(other.getRechargeOfficialAuthInfo())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUId());
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUserName().hashCode();
            hash = (37 * hash) + USERICON_FIELD_NUMBER;
            hash = (53 * hash) + getUserIcon().hashCode();
            hash = (37 * hash) + USERGRADE_FIELD_NUMBER;
            hash = (53 * hash) + getUserGrade();
            hash = (37 * hash) + USERSEX_FIELD_NUMBER;
            hash = (53 * hash) + getUserSex();
            hash = (37 * hash) + VIP_FIELD_NUMBER;
            hash = (53 * hash) + getVip();
            hash = (37 * hash) + UTYPE_FIELD_NUMBER;
            hash = (53 * hash) + uType_;
            hash = (37 * hash) + OFFICIALAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getOfficialAuth();
            hash = (37 * hash) + QUALITYAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getQualityAuth();
            hash = (37 * hash) + ACCEPTLANGUAGE_FIELD_NUMBER;
            hash = (53 * hash) + getAcceptLanguage().hashCode();
            if (getUserLabelsCount() > 0) {
                hash = (37 * hash) + USERLABELS_FIELD_NUMBER;
                hash = (53 * hash) + getUserLabelsList().hashCode();
            }
            hash = (37 * hash) + LABELHIGHEST_FIELD_NUMBER;
            hash = (53 * hash) + getLabelHighest();
            hash = (37 * hash) + MOUNTID_FIELD_NUMBER;
            hash = (53 * hash) + getMountId();
            hash = (37 * hash) + ONLINETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getOnlineType();
            hash = (37 * hash) + NEWUSERFLAG_FIELD_NUMBER;
            hash = (53 * hash) + getNewUserFlag();
            hash = (37 * hash) + NEWUSEREXPIRETIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getNewUserExpireTime());
            hash = (37 * hash) + EXTINFO_FIELD_NUMBER;
            hash = (53 * hash) + getExtInfo().hashCode();
            hash = (37 * hash) + MOUNTTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getMountType();
            hash = (37 * hash) + RANKINVISIBLE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getRankInvisible());
            hash = (37 * hash) + REGISTERTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getRegisterType();
            hash = (37 * hash) + PREMIUMINFO_FIELD_NUMBER;
            hash = (53 * hash) + getPremiumInfo().hashCode();
            hash = (37 * hash) + FANSINFO_FIELD_NUMBER;
            hash = (53 * hash) + getFansInfo().hashCode();
            hash = (37 * hash) + FIXEDAVARTARFRAMINFO_FIELD_NUMBER;
            hash = (53 * hash) + getFixedAvartarFramInfo().hashCode();
            hash = (37 * hash) + FAMILYINFO_FIELD_NUMBER;
            hash = (53 * hash) + getFamilyInfo().hashCode();
            hash = (37 * hash) + HIGHWORTHFLAG_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHighWorthFlag());
            hash = (37 * hash) + COUNTRYCODE_FIELD_NUMBER;
            hash = (53 * hash) + getCountryCode().hashCode();
            hash = (37 * hash) + RECHARGEOFFICIALAUTHINFO_FIELD_NUMBER;
            hash = (53 * hash) + getRechargeOfficialAuthInfo().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static UserInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserInfo> parser() {
            return PARSER;
        }

        @Override
        public UserInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final int UID_FIELD_NUMBER = 1;

        public static final int USERNAME_FIELD_NUMBER = 2;

        public static final int USERICON_FIELD_NUMBER = 3;

        public static final int USERGRADE_FIELD_NUMBER = 4;

        public static final int USERSEX_FIELD_NUMBER = 5;

        public static final int VIP_FIELD_NUMBER = 6;

        public static final int UTYPE_FIELD_NUMBER = 7;

        public static final int OFFICIALAUTH_FIELD_NUMBER = 8;

        public static final int QUALITYAUTH_FIELD_NUMBER = 9;

        public static final int ACCEPTLANGUAGE_FIELD_NUMBER = 10;

        public static final int USERLABELS_FIELD_NUMBER = 11;

        public static final int LABELHIGHEST_FIELD_NUMBER = 12;

        public static final int MOUNTID_FIELD_NUMBER = 13;

        public static final int ONLINETYPE_FIELD_NUMBER = 14;

        public static final int NEWUSERFLAG_FIELD_NUMBER = 15;

        public static final int NEWUSEREXPIRETIME_FIELD_NUMBER = 16;

        public static final int EXTINFO_FIELD_NUMBER = 17;

        public static final int MOUNTTYPE_FIELD_NUMBER = 18;

        public static final int RANKINVISIBLE_FIELD_NUMBER = 19;

        public static final int REGISTERTYPE_FIELD_NUMBER = 20;

        public static final int PREMIUMINFO_FIELD_NUMBER = 21;

        public static final int FANSINFO_FIELD_NUMBER = 22;

        public static final int FIXEDAVARTARFRAMINFO_FIELD_NUMBER = 23;

        public static final int FAMILYINFO_FIELD_NUMBER = 24;

        public static final int HIGHWORTHFLAG_FIELD_NUMBER = 25;

        public static final int COUNTRYCODE_FIELD_NUMBER = 26;

        public static final int RECHARGEOFFICIALAUTHINFO_FIELD_NUMBER = 27;

        private int uType_;
        private long uId_;
        private volatile Object userName_;
        private volatile Object userIcon_;
        private int userGrade_;
        private int userSex_;
        private int vip_;
        private int officialAuth_;
        private int qualityAuth_;
        private volatile Object acceptLanguage_;
        private LazyStringList userLabels_;
        private int labelHighest_;
        private int mountId_;
        private int onlineType_;
        private int newUserFlag_;
        private long newUserExpireTime_;
        private volatile Object extInfo_;
        private int mountType_;
        private boolean rankInvisible_;
        private int registerType_;
        private volatile Object premiumInfo_;
        private volatile Object fansInfo_;
        private volatile Object fixedAvartarFramInfo_;
        private volatile Object familyInfo_;
        private boolean highWorthFlag_;
        private volatile Object countryCode_;
        private volatile Object rechargeOfficialAuthInfo_;
        private byte memoizedIsInitialized = -1;
        private static final UserInfo DEFAULT_INSTANCE;
        private static final Parser<UserInfo>
                PARSER = new AbstractParser<UserInfo>() {
            @Override
            public UserInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UserInfo(input, extensionRegistry);
            }
        };

        @Override
        public Parser<UserInfo> getParserForType() {
            return PARSER;
        }

        static {
            DEFAULT_INSTANCE = new UserInfo();
        }
    }

    public interface UserInfoOrBuilder extends
            MessageOrBuilder {

        long getUId();

        String getUserName();

        ByteString
        getUserNameBytes();

        String getUserIcon();

        ByteString
        getUserIconBytes();

        int getUserGrade();

        int getUserSex();

        int getVip();

        int getUTypeValue();

        UserType getUType();

        int getOfficialAuth();

        int getQualityAuth();

        String getAcceptLanguage();

        ByteString
        getAcceptLanguageBytes();

        List<String>
        getUserLabelsList();

        int getUserLabelsCount();

        String getUserLabels(int index);

        ByteString
        getUserLabelsBytes(int index);

        int getLabelHighest();

        int getMountId();

        int getOnlineType();

        int getNewUserFlag();

        long getNewUserExpireTime();

        String getExtInfo();

        ByteString
        getExtInfoBytes();

        int getMountType();

        boolean getRankInvisible();

        int getRegisterType();

        String getPremiumInfo();

        ByteString
        getPremiumInfoBytes();

        String getFansInfo();

        ByteString
        getFansInfoBytes();

        String getFixedAvartarFramInfo();

        ByteString
        getFixedAvartarFramInfoBytes();

        String getFamilyInfo();

        ByteString
        getFamilyInfoBytes();

        boolean getHighWorthFlag();

        String getCountryCode();

        ByteString
        getCountryCodeBytes();

        String getRechargeOfficialAuthInfo();

        ByteString
        getRechargeOfficialAuthInfoBytes();
    }

    public enum redPacketType
            implements ProtocolMessageEnum {
        NORMAL_REDPACKET(0),
        SHARE_REDPACKET(1),
        DELAY_REDPACKET(2),
        UNRECOGNIZED(-1),
        ;

        public static final int NORMAL_REDPACKET_VALUE = 0;
        public static final int SHARE_REDPACKET_VALUE = 1;
        public static final int DELAY_REDPACKET_VALUE = 2;
        private static final Internal.EnumLiteMap<
                redPacketType> internalValueMap =
                new Internal.EnumLiteMap<redPacketType>() {
                    public redPacketType findValueByNumber(int number) {
                        return redPacketType.forNumber(number);
                    }
                };
        private static final redPacketType[] VALUES = values();
        private final int value;

        private redPacketType(int value) {
            this.value = value;
        }

        @Deprecated
        public static redPacketType valueOf(int value) {
            return forNumber(value);
        }

        public static redPacketType forNumber(int value) {
            switch (value) {
                case 0:
                    return NORMAL_REDPACKET;
                case 1:
                    return SHARE_REDPACKET;
                case 2:
                    return DELAY_REDPACKET;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<redPacketType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Constant.getDescriptor().getEnumTypes().get(10);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static redPacketType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    public enum ShareType
            implements ProtocolMessageEnum {
        SHARE_DEFULT(0),
        SHARE_RECORD(1),
        SHARE_LIVE(2),
        UNRECOGNIZED(-1),
        ;

        public static final int SHARE_DEFULT_VALUE = 0;
        public static final int SHARE_RECORD_VALUE = 1;
        public static final int SHARE_LIVE_VALUE = 2;
        private static final Internal.EnumLiteMap<
                ShareType> internalValueMap =
                new Internal.EnumLiteMap<ShareType>() {
                    public ShareType findValueByNumber(int number) {
                        return ShareType.forNumber(number);
                    }
                };
        private static final ShareType[] VALUES = values();
        private final int value;

        private ShareType(int value) {
            this.value = value;
        }

        @Deprecated
        public static ShareType valueOf(int value) {
            return forNumber(value);
        }

        public static ShareType forNumber(int value) {
            switch (value) {
                case 0:
                    return SHARE_DEFULT;
                case 1:
                    return SHARE_RECORD;
                case 2:
                    return SHARE_LIVE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ShareType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Constant.getDescriptor().getEnumTypes().get(9);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static ShareType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    public enum LiveType
            implements ProtocolMessageEnum {
        PUBLIC_FREE(0),
        PUBLIC_CHARGE(1),
        PRIVATE_FREE(2),
        PRIVATE_CHARGE(3),
        VOICE_PUBLIC_FREE(100),
        VOICE_PUBLIC_CHARGE(101),
        VOICE_PRIVATE_FREE(102),
        VOICE_PRIVATE_CHARGE(103),
        UNRECOGNIZED(-1),
        ;

        public static final int PUBLIC_FREE_VALUE = 0;
        public static final int PUBLIC_CHARGE_VALUE = 1;
        public static final int PRIVATE_FREE_VALUE = 2;
        public static final int PRIVATE_CHARGE_VALUE = 3;
        public static final int VOICE_PUBLIC_FREE_VALUE = 100;
        public static final int VOICE_PUBLIC_CHARGE_VALUE = 101;
        public static final int VOICE_PRIVATE_FREE_VALUE = 102;
        public static final int VOICE_PRIVATE_CHARGE_VALUE = 103;
        private static final Internal.EnumLiteMap<
                LiveType> internalValueMap =
                new Internal.EnumLiteMap<LiveType>() {
                    public LiveType findValueByNumber(int number) {
                        return LiveType.forNumber(number);
                    }
                };
        private static final LiveType[] VALUES = values();
        private final int value;

        private LiveType(int value) {
            this.value = value;
        }

        @Deprecated
        public static LiveType valueOf(int value) {
            return forNumber(value);
        }

        public static LiveType forNumber(int value) {
            switch (value) {
                case 0:
                    return PUBLIC_FREE;
                case 1:
                    return PUBLIC_CHARGE;
                case 2:
                    return PRIVATE_FREE;
                case 3:
                    return PRIVATE_CHARGE;
                case 100:
                    return VOICE_PUBLIC_FREE;
                case 101:
                    return VOICE_PUBLIC_CHARGE;
                case 102:
                    return VOICE_PRIVATE_FREE;
                case 103:
                    return VOICE_PRIVATE_CHARGE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<LiveType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Constant.getDescriptor().getEnumTypes().get(8);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static LiveType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    public enum SNoticeType
            implements ProtocolMessageEnum {
        DEF_NOTICE(0),
        REDPACKET_BEST_N(1),
        ADD_USER_LABEL_N(2),
        REMOVE_USER_LABEL_N(3),
        FORCED_OUT_N(4),
        SHARE_REDPACKET_BEST_N(5),
        HOST_RANK_N(6),
        INTO_SHARE_CHATROOM_N(7),
        GAME_ACTIVATE_N(8),
        GAME_EVENT_N(9),
        USER_INFO_ONCHANGE(10),
        SYSTEM_MESSGE(11),
        CHARM_UPDATE(12),
        USER_MONEY_CHANGED_N(13),
        GUARD_COUNT_UPDATE_N(14),
        LUCKYGIFT_PRIZE_MESSAGE_N(15),
        ROOM_ANCHOR_CHANGED_N(16),
        BIGBALL_SHOW_N(17),
        INTERACTIVE_PLAY_N(18),
        NEW_USER_INVITE_NOTICE_N(19),
        GIFTO_REDPACKET_BEST_N(20),
        DELAY_REDPACKET_N(21),
        TREASURE_BOX_PROGRESS_N(22),
        TREASURE_BOX_TAKE_N(23),
        MESSAGE_COMMON_N(24),
        ROOM_NOTICE_CHANGE_N(25),
        TREASURE_BOX_PROGRESS_V47_N(32),
        TREASURE_BOX_TAKE_V47_N(33),
        BACKGROUND_UPDATE_N(34),
        BALLOON_POKE_ANIMATION_N(35),
        WISH_GIFT_PROGRESS_N(36),
        LIVE_HOUSE_ANCHOR_OFFLINE_N(37),
        LIVE_HOUSE_ANCHOR_ONLINE_N(38),
        LIVE_HOUSE_PLAY_BILL_UPDATE_N(39),
        LIVE_HOUSE_ANCHOR_UPCOMING_N(40),
        LIVE_HOUSE_ANCHOR_LIVING_N(41),
        BLESSING_CARD_N(48),
        ROOM_VOICE_SWITCH_N(49),
        WITHDRAWAL_COIN_UPDATE_N(50),
        ROOM_STARSHINE_UPDATE_N(51),
        ANNIVERSARY_CAKE_PROGRESS_N(52),
        ANNIVERSARY_CAKE_TAKE_N(53),
        LUDO_ROOM_TYPE_CHANGE_N(54),
        CONTRIBUTION_DISPLAY_SWITCH_N(55),
        LUCKY_BAG_START_N(56),
        LUCKY_BAG_END_N(57),
        LUCKY_BAG_FAILED_N(58),
        TREASURE_BOX_PROGRESS_V77_N(59),
        TREASURE_BOX_TAKE_V77_N(60),
        OPENID_SYNC_N(61),
        AVATAR_APPROVED_N(62),
        BINGO_PROGRESS_UPDATE_N(63),
        GREEDY_NOTICE_N(64),
        MALL_GOODS_AMOUNT_UPDATE_N(65),
        SCREENSHOT_NOTICE_N(66),
        VIP_FORCED_OUT_CONFIRM_POPUP_N(67),
        VIP_FORCED_OUT_CONFIRM_RESULT_N(68),
        VIP_SHUTUP_APPEAL_POPUP_N(69),
        VIP_SHUTUP_APPEAL_RESULT_N(70),
        CHEST_PIECE_N(71),
        LUCKY_BAG_START_V2_N(1144),
        LUCKY_BAG_END_V2_N(73),
        LUCKY_BAG_FAILED_V2_N(80),
        LUCK_200_N(81),
        FANS_POPULAR_TICKET_UPDATE_N(82),
        FANS_POPULAR_TICKET_TOP3_RANK_N(83),
        FANS_POPULAR_TICKET_TOP3_REWARD_N(84),
        FANS_POPULAR_TICKET_RANK_UPDATE_N(85),
        UNRECOGNIZED(-1),
        ;

        public static final int DEF_NOTICE_VALUE = 0;
        public static final int REDPACKET_BEST_N_VALUE = 1;
        public static final int ADD_USER_LABEL_N_VALUE = 2;
        public static final int REMOVE_USER_LABEL_N_VALUE = 3;
        public static final int FORCED_OUT_N_VALUE = 4;
        public static final int SHARE_REDPACKET_BEST_N_VALUE = 5;
        public static final int HOST_RANK_N_VALUE = 6;
        public static final int INTO_SHARE_CHATROOM_N_VALUE = 7;
        public static final int GAME_ACTIVATE_N_VALUE = 8;
        public static final int GAME_EVENT_N_VALUE = 9;
        public static final int USER_INFO_ONCHANGE_VALUE = 10;
        public static final int SYSTEM_MESSGE_VALUE = 11;
        public static final int CHARM_UPDATE_VALUE = 12;
        public static final int USER_MONEY_CHANGED_N_VALUE = 13;
        public static final int GUARD_COUNT_UPDATE_N_VALUE = 14;
        public static final int LUCKYGIFT_PRIZE_MESSAGE_N_VALUE = 15;
        public static final int ROOM_ANCHOR_CHANGED_N_VALUE = 16;
        public static final int BIGBALL_SHOW_N_VALUE = 17;
        public static final int INTERACTIVE_PLAY_N_VALUE = 18;
        public static final int NEW_USER_INVITE_NOTICE_N_VALUE = 19;
        public static final int GIFTO_REDPACKET_BEST_N_VALUE = 20;
        public static final int DELAY_REDPACKET_N_VALUE = 21;
        public static final int TREASURE_BOX_PROGRESS_N_VALUE = 22;
        public static final int TREASURE_BOX_TAKE_N_VALUE = 23;
        public static final int MESSAGE_COMMON_N_VALUE = 24;
        public static final int ROOM_NOTICE_CHANGE_N_VALUE = 25;
        public static final int TREASURE_BOX_PROGRESS_V47_N_VALUE = 32;
        public static final int TREASURE_BOX_TAKE_V47_N_VALUE = 33;
        public static final int BACKGROUND_UPDATE_N_VALUE = 34;
        public static final int BALLOON_POKE_ANIMATION_N_VALUE = 35;
        public static final int WISH_GIFT_PROGRESS_N_VALUE = 36;
        public static final int LIVE_HOUSE_ANCHOR_OFFLINE_N_VALUE = 37;
        public static final int LIVE_HOUSE_ANCHOR_ONLINE_N_VALUE = 38;
        public static final int LIVE_HOUSE_PLAY_BILL_UPDATE_N_VALUE = 39;
        public static final int LIVE_HOUSE_ANCHOR_UPCOMING_N_VALUE = 40;
        public static final int LIVE_HOUSE_ANCHOR_LIVING_N_VALUE = 41;
        public static final int BLESSING_CARD_N_VALUE = 48;
        public static final int ROOM_VOICE_SWITCH_N_VALUE = 49;
        public static final int WITHDRAWAL_COIN_UPDATE_N_VALUE = 50;
        public static final int ROOM_STARSHINE_UPDATE_N_VALUE = 51;
        public static final int ANNIVERSARY_CAKE_PROGRESS_N_VALUE = 52;
        public static final int ANNIVERSARY_CAKE_TAKE_N_VALUE = 53;
        public static final int LUDO_ROOM_TYPE_CHANGE_N_VALUE = 54;
        public static final int CONTRIBUTION_DISPLAY_SWITCH_N_VALUE = 55;
        public static final int LUCKY_BAG_START_N_VALUE = 56;
        public static final int LUCKY_BAG_END_N_VALUE = 57;
        public static final int LUCKY_BAG_FAILED_N_VALUE = 58;
        public static final int TREASURE_BOX_PROGRESS_V77_N_VALUE = 59;
        public static final int TREASURE_BOX_TAKE_V77_N_VALUE = 60;
        public static final int OPENID_SYNC_N_VALUE = 61;
        public static final int AVATAR_APPROVED_N_VALUE = 62;
        public static final int BINGO_PROGRESS_UPDATE_N_VALUE = 63;
        public static final int GREEDY_NOTICE_N_VALUE = 64;
        public static final int MALL_GOODS_AMOUNT_UPDATE_N_VALUE = 65;
        public static final int SCREENSHOT_NOTICE_N_VALUE = 66;
        public static final int VIP_FORCED_OUT_CONFIRM_POPUP_N_VALUE = 67;
        public static final int VIP_FORCED_OUT_CONFIRM_RESULT_N_VALUE = 68;
        public static final int VIP_SHUTUP_APPEAL_POPUP_N_VALUE = 69;
        public static final int VIP_SHUTUP_APPEAL_RESULT_N_VALUE = 70;
        public static final int CHEST_PIECE_N_VALUE = 71;
        public static final int LUCKY_BAG_START_V2_N_VALUE = 1144;
        public static final int LUCKY_BAG_END_V2_N_VALUE = 73;
        public static final int LUCKY_BAG_FAILED_V2_N_VALUE = 80;
        public static final int LUCK_200_N_VALUE = 81;
        public static final int FANS_POPULAR_TICKET_UPDATE_N_VALUE = 82;
        public static final int FANS_POPULAR_TICKET_TOP3_RANK_N_VALUE = 83;
        public static final int FANS_POPULAR_TICKET_TOP3_REWARD_N_VALUE = 84;
        public static final int FANS_POPULAR_TICKET_RANK_UPDATE_N_VALUE = 85;
        private static final Internal.EnumLiteMap<
                SNoticeType> internalValueMap =
                new Internal.EnumLiteMap<SNoticeType>() {
                    public SNoticeType findValueByNumber(int number) {
                        return SNoticeType.forNumber(number);
                    }
                };
        private static final SNoticeType[] VALUES = values();
        private final int value;

        private SNoticeType(int value) {
            this.value = value;
        }

        @Deprecated
        public static SNoticeType valueOf(int value) {
            return forNumber(value);
        }

        public static SNoticeType forNumber(int value) {
            switch (value) {
                case 0:
                    return DEF_NOTICE;
                case 1:
                    return REDPACKET_BEST_N;
                case 2:
                    return ADD_USER_LABEL_N;
                case 3:
                    return REMOVE_USER_LABEL_N;
                case 4:
                    return FORCED_OUT_N;
                case 5:
                    return SHARE_REDPACKET_BEST_N;
                case 6:
                    return HOST_RANK_N;
                case 7:
                    return INTO_SHARE_CHATROOM_N;
                case 8:
                    return GAME_ACTIVATE_N;
                case 9:
                    return GAME_EVENT_N;
                case 10:
                    return USER_INFO_ONCHANGE;
                case 11:
                    return SYSTEM_MESSGE;
                case 12:
                    return CHARM_UPDATE;
                case 13:
                    return USER_MONEY_CHANGED_N;
                case 14:
                    return GUARD_COUNT_UPDATE_N;
                case 15:
                    return LUCKYGIFT_PRIZE_MESSAGE_N;
                case 16:
                    return ROOM_ANCHOR_CHANGED_N;
                case 17:
                    return BIGBALL_SHOW_N;
                case 18:
                    return INTERACTIVE_PLAY_N;
                case 19:
                    return NEW_USER_INVITE_NOTICE_N;
                case 20:
                    return GIFTO_REDPACKET_BEST_N;
                case 21:
                    return DELAY_REDPACKET_N;
                case 22:
                    return TREASURE_BOX_PROGRESS_N;
                case 23:
                    return TREASURE_BOX_TAKE_N;
                case 24:
                    return MESSAGE_COMMON_N;
                case 25:
                    return ROOM_NOTICE_CHANGE_N;
                case 32:
                    return TREASURE_BOX_PROGRESS_V47_N;
                case 33:
                    return TREASURE_BOX_TAKE_V47_N;
                case 34:
                    return BACKGROUND_UPDATE_N;
                case 35:
                    return BALLOON_POKE_ANIMATION_N;
                case 36:
                    return WISH_GIFT_PROGRESS_N;
                case 37:
                    return LIVE_HOUSE_ANCHOR_OFFLINE_N;
                case 38:
                    return LIVE_HOUSE_ANCHOR_ONLINE_N;
                case 39:
                    return LIVE_HOUSE_PLAY_BILL_UPDATE_N;
                case 40:
                    return LIVE_HOUSE_ANCHOR_UPCOMING_N;
                case 41:
                    return LIVE_HOUSE_ANCHOR_LIVING_N;
                case 48:
                    return BLESSING_CARD_N;
                case 49:
                    return ROOM_VOICE_SWITCH_N;
                case 50:
                    return WITHDRAWAL_COIN_UPDATE_N;
                case 51:
                    return ROOM_STARSHINE_UPDATE_N;
                case 52:
                    return ANNIVERSARY_CAKE_PROGRESS_N;
                case 53:
                    return ANNIVERSARY_CAKE_TAKE_N;
                case 54:
                    return LUDO_ROOM_TYPE_CHANGE_N;
                case 55:
                    return CONTRIBUTION_DISPLAY_SWITCH_N;
                case 56:
                    return LUCKY_BAG_START_N;
                case 57:
                    return LUCKY_BAG_END_N;
                case 58:
                    return LUCKY_BAG_FAILED_N;
                case 59:
                    return TREASURE_BOX_PROGRESS_V77_N;
                case 60:
                    return TREASURE_BOX_TAKE_V77_N;
                case 61:
                    return OPENID_SYNC_N;
                case 62:
                    return AVATAR_APPROVED_N;
                case 63:
                    return BINGO_PROGRESS_UPDATE_N;
                case 64:
                    return GREEDY_NOTICE_N;
                case 65:
                    return MALL_GOODS_AMOUNT_UPDATE_N;
                case 66:
                    return SCREENSHOT_NOTICE_N;
                case 67:
                    return VIP_FORCED_OUT_CONFIRM_POPUP_N;
                case 68:
                    return VIP_FORCED_OUT_CONFIRM_RESULT_N;
                case 69:
                    return VIP_SHUTUP_APPEAL_POPUP_N;
                case 70:
                    return VIP_SHUTUP_APPEAL_RESULT_N;
                case 71:
                    return CHEST_PIECE_N;
                case 1144:
                    return LUCKY_BAG_START_V2_N;
                case 73:
                    return LUCKY_BAG_END_V2_N;
                case 80:
                    return LUCKY_BAG_FAILED_V2_N;
                case 81:
                    return LUCK_200_N;
                case 82:
                    return FANS_POPULAR_TICKET_UPDATE_N;
                case 83:
                    return FANS_POPULAR_TICKET_TOP3_RANK_N;
                case 84:
                    return FANS_POPULAR_TICKET_TOP3_REWARD_N;
                case 85:
                    return FANS_POPULAR_TICKET_RANK_UPDATE_N;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SNoticeType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Constant.getDescriptor().getEnumTypes().get(7);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static SNoticeType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    public enum SBroadcastType
            implements ProtocolMessageEnum {
        DEF_BROAD(0),
        RACE_LAMP(1),
        LOUD_SPEAKER(2),
        CONTRIBUTIONS_CHANGED(3),
        LINK_LOUD_SPEAKER(4),
        UP_CHATROOM_EVENT_DATA(5),
        CONTRIBUTIONS_CHANGED_NEW(6),
        RACE_LAMP_NEW(7),
        BALLOON_POKE_BROADCAST(8),
        COMMON_SYS_TEXT(10),
        ANNIVERSARY_CAKE_RACE_LAMP(11),
        ANNIVERSARY_CAKE_SYS_TEXT(12),
        UNRECOGNIZED(-1),
        ;

        public static final int DEF_BROAD_VALUE = 0;
        public static final int RACE_LAMP_VALUE = 1;
        public static final int LOUD_SPEAKER_VALUE = 2;
        public static final int CONTRIBUTIONS_CHANGED_VALUE = 3;
        public static final int LINK_LOUD_SPEAKER_VALUE = 4;
        public static final int UP_CHATROOM_EVENT_DATA_VALUE = 5;
        public static final int CONTRIBUTIONS_CHANGED_NEW_VALUE = 6;
        public static final int RACE_LAMP_NEW_VALUE = 7;
        public static final int BALLOON_POKE_BROADCAST_VALUE = 8;
        public static final int COMMON_SYS_TEXT_VALUE = 10;
        public static final int ANNIVERSARY_CAKE_RACE_LAMP_VALUE = 11;
        public static final int ANNIVERSARY_CAKE_SYS_TEXT_VALUE = 12;
        private static final Internal.EnumLiteMap<
                SBroadcastType> internalValueMap =
                new Internal.EnumLiteMap<SBroadcastType>() {
                    public SBroadcastType findValueByNumber(int number) {
                        return SBroadcastType.forNumber(number);
                    }
                };
        private static final SBroadcastType[] VALUES = values();
        private final int value;

        private SBroadcastType(int value) {
            this.value = value;
        }

        @Deprecated
        public static SBroadcastType valueOf(int value) {
            return forNumber(value);
        }

        public static SBroadcastType forNumber(int value) {
            switch (value) {
                case 0:
                    return DEF_BROAD;
                case 1:
                    return RACE_LAMP;
                case 2:
                    return LOUD_SPEAKER;
                case 3:
                    return CONTRIBUTIONS_CHANGED;
                case 4:
                    return LINK_LOUD_SPEAKER;
                case 5:
                    return UP_CHATROOM_EVENT_DATA;
                case 6:
                    return CONTRIBUTIONS_CHANGED_NEW;
                case 7:
                    return RACE_LAMP_NEW;
                case 8:
                    return BALLOON_POKE_BROADCAST;
                case 10:
                    return COMMON_SYS_TEXT;
                case 11:
                    return ANNIVERSARY_CAKE_RACE_LAMP;
                case 12:
                    return ANNIVERSARY_CAKE_SYS_TEXT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SBroadcastType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Constant.getDescriptor().getEnumTypes().get(6);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static SBroadcastType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    public enum ServerType
            implements ProtocolMessageEnum {
        CONNECTOR(0),
        EJABBERD(1),
        A3S(2),
        NEW_CONNECTOR(3),
        WS_CONNECTOR(4),
        UNRECOGNIZED(-1),
        ;

        public static final int CONNECTOR_VALUE = 0;
        public static final int EJABBERD_VALUE = 1;
        public static final int A3S_VALUE = 2;
        public static final int NEW_CONNECTOR_VALUE = 3;
        public static final int WS_CONNECTOR_VALUE = 4;
        private static final Internal.EnumLiteMap<
                ServerType> internalValueMap =
                new Internal.EnumLiteMap<ServerType>() {
                    public ServerType findValueByNumber(int number) {
                        return ServerType.forNumber(number);
                    }
                };
        private static final ServerType[] VALUES = values();
        private final int value;

        private ServerType(int value) {
            this.value = value;
        }

        @Deprecated
        public static ServerType valueOf(int value) {
            return forNumber(value);
        }

        public static ServerType forNumber(int value) {
            switch (value) {
                case 0:
                    return CONNECTOR;
                case 1:
                    return EJABBERD;
                case 2:
                    return A3S;
                case 3:
                    return NEW_CONNECTOR;
                case 4:
                    return WS_CONNECTOR;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ServerType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Constant.getDescriptor().getEnumTypes().get(5);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static ServerType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    public enum TermType
            implements ProtocolMessageEnum {
        NONE(0),
        IPHONE(1),
        ANDROID(2),
        WEB(3),
        WAP(4),
        OBS(5),
        UNRECOGNIZED(-1),
        ;

        public static final int NONE_VALUE = 0;
        public static final int IPHONE_VALUE = 1;
        public static final int ANDROID_VALUE = 2;
        public static final int WEB_VALUE = 3;
        public static final int WAP_VALUE = 4;
        public static final int OBS_VALUE = 5;
        private static final Internal.EnumLiteMap<
                TermType> internalValueMap =
                new Internal.EnumLiteMap<TermType>() {
                    public TermType findValueByNumber(int number) {
                        return TermType.forNumber(number);
                    }
                };
        private static final TermType[] VALUES = values();
        private final int value;

        private TermType(int value) {
            this.value = value;
        }

        @Deprecated
        public static TermType valueOf(int value) {
            return forNumber(value);
        }

        public static TermType forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return IPHONE;
                case 2:
                    return ANDROID;
                case 3:
                    return WEB;
                case 4:
                    return WAP;
                case 5:
                    return OBS;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<TermType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Constant.getDescriptor().getEnumTypes().get(4);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static TermType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    public enum UserType
            implements ProtocolMessageEnum {
        NORMAL(0),
        ANCHOR(1),
        MANAGER(2),
        ROBOT(3),
        ADMIN(4),
        GUESS(5),
        UNRECOGNIZED(-1),
        ;

        public static final int NORMAL_VALUE = 0;
        public static final int ANCHOR_VALUE = 1;
        public static final int MANAGER_VALUE = 2;
        public static final int ROBOT_VALUE = 3;
        public static final int ADMIN_VALUE = 4;
        public static final int GUESS_VALUE = 5;
        private static final Internal.EnumLiteMap<
                UserType> internalValueMap =
                new Internal.EnumLiteMap<UserType>() {
                    public UserType findValueByNumber(int number) {
                        return UserType.forNumber(number);
                    }
                };
        private static final UserType[] VALUES = values();
        private final int value;

        private UserType(int value) {
            this.value = value;
        }

        @Deprecated
        public static UserType valueOf(int value) {
            return forNumber(value);
        }

        public static UserType forNumber(int value) {
            switch (value) {
                case 0:
                    return NORMAL;
                case 1:
                    return ANCHOR;
                case 2:
                    return MANAGER;
                case 3:
                    return ROBOT;
                case 4:
                    return ADMIN;
                case 5:
                    return GUESS;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<UserType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Constant.getDescriptor().getEnumTypes().get(3);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static UserType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    public enum Type
            implements ProtocolMessageEnum {
        PRESERVE(0),
        REGISTER(1),
        ACK(2),
        PING(3),
        PONG(4),
        ERROR(5),
        OUT(6),
        NEW_ACK(7),
        USER(10),
        SYSTEM(11),
        COMMAND(12),
        USER_1V1(13),
        SYSTEM_1V1(14),
        CONTAIN_REGISTER(48),
        CONTAIN_SYNC(49),
        USER_TO_USER(50),
        QA_NOTICE(51),
        ROOM_INFO(52),
        INTERACTIVE_NOTICE(53),
        AVATAR_SYNC(54),
        UNRECOGNIZED(-1),
        ;

        public static final int PRESERVE_VALUE = 0;
        public static final int REGISTER_VALUE = 1;
        public static final int ACK_VALUE = 2;
        public static final int PING_VALUE = 3;
        public static final int PONG_VALUE = 4;
        public static final int ERROR_VALUE = 5;
        public static final int OUT_VALUE = 6;
        public static final int NEW_ACK_VALUE = 7;
        public static final int USER_VALUE = 10;
        public static final int SYSTEM_VALUE = 11;
        public static final int COMMAND_VALUE = 12;
        public static final int USER_1V1_VALUE = 13;
        public static final int SYSTEM_1V1_VALUE = 14;
        public static final int CONTAIN_REGISTER_VALUE = 48;
        public static final int CONTAIN_SYNC_VALUE = 49;
        public static final int USER_TO_USER_VALUE = 50;
        public static final int QA_NOTICE_VALUE = 51;
        public static final int ROOM_INFO_VALUE = 52;
        public static final int INTERACTIVE_NOTICE_VALUE = 53;
        public static final int AVATAR_SYNC_VALUE = 54;
        private static final Internal.EnumLiteMap<
                Type> internalValueMap =
                new Internal.EnumLiteMap<Type>() {
                    public Type findValueByNumber(int number) {
                        return Type.forNumber(number);
                    }
                };
        private static final Type[] VALUES = values();
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        @Deprecated
        public static Type valueOf(int value) {
            return forNumber(value);
        }

        public static Type forNumber(int value) {
            switch (value) {
                case 0:
                    return PRESERVE;
                case 1:
                    return REGISTER;
                case 2:
                    return ACK;
                case 3:
                    return PING;
                case 4:
                    return PONG;
                case 5:
                    return ERROR;
                case 6:
                    return OUT;
                case 7:
                    return NEW_ACK;
                case 10:
                    return USER;
                case 11:
                    return SYSTEM;
                case 12:
                    return COMMAND;
                case 13:
                    return USER_1V1;
                case 14:
                    return SYSTEM_1V1;
                case 48:
                    return CONTAIN_REGISTER;
                case 49:
                    return CONTAIN_SYNC;
                case 50:
                    return USER_TO_USER;
                case 51:
                    return QA_NOTICE;
                case 52:
                    return ROOM_INFO;
                case 53:
                    return INTERACTIVE_NOTICE;
                case 54:
                    return AVATAR_SYNC;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Type>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Constant.getDescriptor().getEnumTypes().get(0);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static Type valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    public enum MessageFormat
            implements ProtocolMessageEnum {
        DEFAULT(0),
        TEXT(1),
        UNRECOGNIZED(-1),
        ;

        public static final int DEFAULT_VALUE = 0;
        public static final int TEXT_VALUE = 1;
        private static final Internal.EnumLiteMap<
                MessageFormat> internalValueMap =
                new Internal.EnumLiteMap<MessageFormat>() {
                    public MessageFormat findValueByNumber(int number) {
                        return MessageFormat.forNumber(number);
                    }
                };
        private static final MessageFormat[] VALUES = values();
        private final int value;

        private MessageFormat(int value) {
            this.value = value;
        }

        @Deprecated
        public static MessageFormat valueOf(int value) {
            return forNumber(value);
        }

        public static MessageFormat forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT;
                case 1:
                    return TEXT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MessageFormat>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Constant.getDescriptor().getEnumTypes().get(1);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static MessageFormat valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }

    public enum MessageType
            implements ProtocolMessageEnum {
        NORMAL_REQ(0),
        POP_UP(1),
        GIFT(2),
        GET_ONLINE(3),
        ANCHOR_OUT(4),
        FIGHT(5),
        FOLLOW_ANCHOR(6),
        SHUT_UP(7),
        LIFTED(8),
        LIKE(9),
        SHARE(10),
        ANCHOR_STEP_OUT(11),
        ANCHOR_COME_BACK(12),
        MULTI_LANG_VOICE(13),
        MULTI_LANG_TEXT(14),
        USER_LOGIN(15),
        USER_LOGOUT(16),
        BROADCAST(17),
        MUST_RELOGIN(18),
        GUARD(19),
        NOTICE(20),
        FORCED_OUT(21),
        ADD_USER_LABEL(22),
        REMOVE_USER_LABEL(23),
        NO_REQUEST(24),
        MULTI_LIVE(25),
        GIFT_TO_USER(32),
        NEED_BIND_MOBILE(33),
        USER_INFO_CHANGED(34),
        MULTILIVE_MSG(35),
        POP_UP_NEW(36),
        GUARD_NEW(37),
        USER_RED_PACKET(38),
        COMMON_RED_PACKET(39),
        SCENE_RECOGNITION(40),
        STICKER_MSG(41),
        EXPRESSION_MSG(48),
        FOLLOW_MULTILIVE_USER(49),
        UPDATE_TOP_THREE(50),
        FANS_GROUP_MSG(51),
        FANS_GROUP_UPDATE(52),
        FAMILY_INFO_UPDATE(53),
        GAME_WINNING_NOTICE(54),
        GOLD_GIFT(55),
        ROOM_USER_SYNC(56),
        AVATAR_ACTION_UPDATE(57),
        AVATAR_EXPRESSION_UPDATE(58),
        AVATAR_ACTION_UPDATE_MULTI(59),
        AVATAR_EXPRESSION_UPDATE_MULTI(60),
        AVATAR_DRESSDATA(61),
        AVATAR_MULTILIVE_ACTION_1V1(62),
        AVATAR_MULTILIVE_EXPRESSION_1V1(63),
        AI_RESPONSE(64),
        UNRECOGNIZED(-1),
        ;

        public static final int NORMAL_REQ_VALUE = 0;
        public static final int POP_UP_VALUE = 1;
        public static final int GIFT_VALUE = 2;
        public static final int GET_ONLINE_VALUE = 3;
        public static final int ANCHOR_OUT_VALUE = 4;
        public static final int FIGHT_VALUE = 5;
        public static final int FOLLOW_ANCHOR_VALUE = 6;
        public static final int SHUT_UP_VALUE = 7;
        public static final int LIFTED_VALUE = 8;
        public static final int LIKE_VALUE = 9;
        public static final int SHARE_VALUE = 10;
        public static final int ANCHOR_STEP_OUT_VALUE = 11;
        public static final int ANCHOR_COME_BACK_VALUE = 12;
        public static final int MULTI_LANG_VOICE_VALUE = 13;
        public static final int MULTI_LANG_TEXT_VALUE = 14;
        public static final int USER_LOGIN_VALUE = 15;
        public static final int USER_LOGOUT_VALUE = 16;
        public static final int BROADCAST_VALUE = 17;
        public static final int MUST_RELOGIN_VALUE = 18;
        public static final int GUARD_VALUE = 19;
        public static final int NOTICE_VALUE = 20;
        public static final int FORCED_OUT_VALUE = 21;
        public static final int ADD_USER_LABEL_VALUE = 22;
        public static final int REMOVE_USER_LABEL_VALUE = 23;
        public static final int NO_REQUEST_VALUE = 24;
        public static final int MULTI_LIVE_VALUE = 25;
        public static final int GIFT_TO_USER_VALUE = 32;
        public static final int NEED_BIND_MOBILE_VALUE = 33;
        public static final int USER_INFO_CHANGED_VALUE = 34;
        public static final int MULTILIVE_MSG_VALUE = 35;
        public static final int POP_UP_NEW_VALUE = 36;
        public static final int GUARD_NEW_VALUE = 37;
        public static final int USER_RED_PACKET_VALUE = 38;
        public static final int COMMON_RED_PACKET_VALUE = 39;
        public static final int SCENE_RECOGNITION_VALUE = 40;
        public static final int STICKER_MSG_VALUE = 41;
        public static final int EXPRESSION_MSG_VALUE = 48;
        public static final int FOLLOW_MULTILIVE_USER_VALUE = 49;
        public static final int UPDATE_TOP_THREE_VALUE = 50;
        public static final int FANS_GROUP_MSG_VALUE = 51;
        public static final int FANS_GROUP_UPDATE_VALUE = 52;
        public static final int FAMILY_INFO_UPDATE_VALUE = 53;
        public static final int GAME_WINNING_NOTICE_VALUE = 54;
        public static final int GOLD_GIFT_VALUE = 55;
        public static final int ROOM_USER_SYNC_VALUE = 56;
        public static final int AVATAR_ACTION_UPDATE_VALUE = 57;
        public static final int AVATAR_EXPRESSION_UPDATE_VALUE = 58;
        public static final int AVATAR_ACTION_UPDATE_MULTI_VALUE = 59;
        public static final int AVATAR_EXPRESSION_UPDATE_MULTI_VALUE = 60;
        public static final int AVATAR_DRESSDATA_VALUE = 61;
        public static final int AVATAR_MULTILIVE_ACTION_1V1_VALUE = 62;
        public static final int AVATAR_MULTILIVE_EXPRESSION_1V1_VALUE = 63;
        public static final int AI_RESPONSE_VALUE = 64;
        private static final Internal.EnumLiteMap<
                MessageType> internalValueMap =
                new Internal.EnumLiteMap<MessageType>() {
                    public MessageType findValueByNumber(int number) {
                        return MessageType.forNumber(number);
                    }
                };
        private static final MessageType[] VALUES = values();
        private final int value;

        private MessageType(int value) {
            this.value = value;
        }

        @Deprecated
        public static MessageType valueOf(int value) {
            return forNumber(value);
        }

        public static MessageType forNumber(int value) {
            switch (value) {
                case 0:
                    return NORMAL_REQ;
                case 1:
                    return POP_UP;
                case 2:
                    return GIFT;
                case 3:
                    return GET_ONLINE;
                case 4:
                    return ANCHOR_OUT;
                case 5:
                    return FIGHT;
                case 6:
                    return FOLLOW_ANCHOR;
                case 7:
                    return SHUT_UP;
                case 8:
                    return LIFTED;
                case 9:
                    return LIKE;
                case 10:
                    return SHARE;
                case 11:
                    return ANCHOR_STEP_OUT;
                case 12:
                    return ANCHOR_COME_BACK;
                case 13:
                    return MULTI_LANG_VOICE;
                case 14:
                    return MULTI_LANG_TEXT;
                case 15:
                    return USER_LOGIN;
                case 16:
                    return USER_LOGOUT;
                case 17:
                    return BROADCAST;
                case 18:
                    return MUST_RELOGIN;
                case 19:
                    return GUARD;
                case 20:
                    return NOTICE;
                case 21:
                    return FORCED_OUT;
                case 22:
                    return ADD_USER_LABEL;
                case 23:
                    return REMOVE_USER_LABEL;
                case 24:
                    return NO_REQUEST;
                case 25:
                    return MULTI_LIVE;
                case 32:
                    return GIFT_TO_USER;
                case 33:
                    return NEED_BIND_MOBILE;
                case 34:
                    return USER_INFO_CHANGED;
                case 35:
                    return MULTILIVE_MSG;
                case 36:
                    return POP_UP_NEW;
                case 37:
                    return GUARD_NEW;
                case 38:
                    return USER_RED_PACKET;
                case 39:
                    return COMMON_RED_PACKET;
                case 40:
                    return SCENE_RECOGNITION;
                case 41:
                    return STICKER_MSG;
                case 48:
                    return EXPRESSION_MSG;
                case 49:
                    return FOLLOW_MULTILIVE_USER;
                case 50:
                    return UPDATE_TOP_THREE;
                case 51:
                    return FANS_GROUP_MSG;
                case 52:
                    return FANS_GROUP_UPDATE;
                case 53:
                    return FAMILY_INFO_UPDATE;
                case 54:
                    return GAME_WINNING_NOTICE;
                case 55:
                    return GOLD_GIFT;
                case 56:
                    return ROOM_USER_SYNC;
                case 57:
                    return AVATAR_ACTION_UPDATE;
                case 58:
                    return AVATAR_EXPRESSION_UPDATE;
                case 59:
                    return AVATAR_ACTION_UPDATE_MULTI;
                case 60:
                    return AVATAR_EXPRESSION_UPDATE_MULTI;
                case 61:
                    return AVATAR_DRESSDATA;
                case 62:
                    return AVATAR_MULTILIVE_ACTION_1V1;
                case 63:
                    return AVATAR_MULTILIVE_EXPRESSION_1V1;
                case 64:
                    return AI_RESPONSE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MessageType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            return Constant.getDescriptor().getEnumTypes().get(2);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static MessageType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }
    }
}
