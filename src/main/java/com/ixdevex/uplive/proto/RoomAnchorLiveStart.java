package com.ixdevex.uplive.proto;

import com.ixdevex.uplive.proto.account.AccountForbidden;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class RoomAnchorLiveStart {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0019RoomAnchorLiveStart.proto\u0012\u0014Room.AnchorLiveStart\u001a\u000fLiveModel.proto\u001a\u0011RoomListTop.proto\u001a\u0013RoomTurnTable.proto\u001a\u001eaccount/AccountForbidden.proto\"\u00d4\u0004\n\u0007Request\u0012\u000e\n\u0006roomId\u0018\u0001 \u0001(\u0003\u0012\u0015\n\rsysLiveTypeId\u0018\u0002 \u0001(\u0005\u00128\n\fcontinueFlag\u0018\u0003 \u0001(\u000e2\".Room.AnchorLiveStart.ContinueFlag\u0012\u0014\n\fdressingFlag\u0018\u0004 \u0001(\b\u0012\r\n\u0005title\u0018\u0005 \u0001(\t\u0012\u0013\n\u000bnoShowLocal\u0018\u0006 \u0001(\b\u0012\u0016\n\u000erejectFreeGift\u0018\u0007 \u0001(\b\u0012\u0017\n\u000fprivateLiveFlag\u0018\b \u0001(\b\u0012\u000b\n\u0003fee\u0018\t \u0001(\u0005\u0012\u0015\n\raudienceLimit\u0018\n \u0001(\u0003\u0012\u0011\n\tvoiceFlag\u0018\u000b \u0001(\b\u0012\u001a\n\u0012applyMultiliveFlag\u0018\f \u0001(\b\u0012\u0015\n\rlandscapeFlag\u0018\r \u0001(\b\u0012\u0013\n\u000bliveTypeIds\u0018\u000e \u0003(\u0005\u0012\u0018\n\u0010multiliveTypeIds\u0018\u000f \u0003(\u0005\u0012\u0015\n\rmfLiveTypeIds\u0018\u0010 \u0003(\u0005\u0012\u001d\n\tliveModel\u0018\u0011 \u0001(\u000e2\n.LiveModel\u0012\u0015\n\rpkLiveTypeIds\u0018\u0012 \u0003(\u0005\u0012\u000f\n\u0007gameTag\u0018\u0013 \u0001(\t\u0012\u0012\n\nmfVipLimit\u0018\u0014 \u0001(\u0005\u0012\u0016\n\u000emfCountryLimit\u0018\u0015 \u0003(\t\u0012\u000b\n\u0003gid\u0018\u0016 \u0001(\u0003\u0012\u000e\n\u0006giftId\u0018\u001e \u0001(\u0005\u0012\u000e\n\u0006divide\u0018\u001f \u0001(\u0005\u0012\u000b\n\u0003pic\u0018  \u0001(\t\u0012\u000e\n\u0006notice\u0018! \u0001(\t\u0012\u0010\n\broomType\u0018\" \u0001(\u0005\"\u00ca\b\n\bResponse\u0012\n\n\u0002ip\u0018\u0001 \u0001(\t\u0012\f\n\u0004port\u0018\u0002 \u0001(\u0005\u0012\n\n\u0002m1\u0018\u0003 \u0001(\f\u0012\u000f\n\u0007liveMsg\u0018\u0004 \u0001(\t\u0012\u0012\n\nmoneyTotal\u0018\u0005 \u0001(\u0003\u0012\u000f\n\u0007peoples\u0018\u0006 \u0001(\u0003\u0012\u0013\n\u000bmultiLiving\u0018\u0007 \u0001(\u0005\u0012\u0010\n\bkeepTime\u0018\b \u0001(\u0005\u0012\u000b\n\u0003fee\u0018\t \u0001(\u0005\u0012\u0017\n\u000fprivateLiveFlag\u0018\n \u0001(\b\u0012\u0011\n\tvoiceFlag\u0018\u000b \u0001(\b\u0012\u001a\n\u0012applyMultiliveFlag\u0018\f \u0001(\b\u0012\u0015\n\rlandscapeFlag\u0018\r \u0001(\b\u0012\u0014\n\fmultiLiveMsg\u0018\u000e \u0001(\t\u0012\u0018\n\u0010awakenLiveTypeId\u0018\u000f \u0001(\u0005\u0012\u001d\n\u0015awakenMultiliveTypeId\u0018\u0010 \u0001(\u0005\u0012\u001a\n\u0012awakenMfLiveTypeId\u0018\u0011 \u0001(\u0005\u0012\u0011\n\tmultiLive\u0018\u0012 \u0001(\u0005\u0012\u0012\n\nmultiLimit\u0018\u0013 \u0001(\u0005\u0012\u0014\n\ffreeVipLevel\u0018\u0014 \u0001(\u0005\u0012\u000f\n\u0007sdkData\u0018\u0015 \u0001(\t\u0012\u000e\n\u0006liveId\u0018\u0016 \u0001(\t\u0012\u001a\n\u0012allowTurntableFlag\u0018\u0017 \u0001(\b\u0012\u0014\n\fturntableFee\u0018\u0018 \u0001(\u0005\u0012!\n\u000broomListTop\u0018\u0019 \u0003(\u000b2\f.RoomListTop\u0012\r\n\u0005title\u0018\u001a \u0001(\t\u0012\u000e\n\u0006notice\u0018\u001b \u0001(\t\u0012%\n\rroomTurnTable\u0018\u001c \u0001(\u000b2\u000e.RoomTurnTable\u0012\u0015\n\ruserRoomHisId\u0018\u001d \u0001(\u0003\u0012\u000e\n\u0006giftId\u0018\u001e \u0001(\u0005\u0012\u001d\n\u0015allowTruthAndDareFlag\u0018\u001f \u0001(\b\u0012\u0010\n\bliveTime\u0018  \u0001(\u0003\u0012\u0015\n\rbackgroundPic\u0018! \u0001(\t\u0012\u0010\n\bwishGift\u0018\" \u0001(\t\u0012\u0016\n\u000ewishGiftSwitch\u0018# \u0001(\b\u00128\n\breasonId\u0018$ \u0001(\u000e2&.Account.Forbidden.ForbiddenReasonType\u0012\u0012\n\nexpireTime\u0018% \u0001(\u0003\u0012\u000f\n\u0007roomNum\u0018& \u0001(\u0003\u0012\u0016\n\u000enewProtoSwitch\u0018' \u0001(\b\u0012\r\n\u0005addrs\u0018( \u0003(\f\u0012\u0011\n\tbackupIps\u0018) \u0003(\f\u0012\u0011\n\tmixSwitch\u0018* \u0001(\b\u0012\u0016\n\u000eavatarPullType\u0018+ \u0001(\u0005\u0012\u0018\n\u0010fullScreenSwitch\u0018, \u0001(\b\u0012\u0019\n\u0011unityTogetherFlag\u0018- \u0001(\b\u0012\u0017\n\u000fforbiddenReason\u0018. \u0001(\t\u0012\u0015\n\rfeedBlackTime\u0018/ \u0001(\u0003\u0012\u0019\n\u0011anchorSeatControl\u00180 \u0001(\b\u0012\u000e\n\u0006portEn\u00181 \u0001(\t*6\n\fContinueFlag\u0012\u000b\n\u0007DEFAULT\u0010\0\u0012\f\n\bCONTINUE\u0010\u0001\u0012\u000b\n\u0007RESTART\u0010\u0002B1\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0013RoomAnchorLiveStartb\u0006proto3"},
            new Descriptors.FileDescriptor[]{LiveModelOuterClass.getDescriptor(), RoomListTopOuterClass.getDescriptor(),
                    RoomTurnTableOuterClass.getDescriptor(), AccountForbidden.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_Room_AnchorLiveStart_Request_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Room_AnchorLiveStart_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Room_AnchorLiveStart_Response_fieldAccessorTable;

    static {
        String[] requestFieldNames = {"RoomId", "SysLiveTypeId", "ContinueFlag", "DressingFlag", "Title", "NoShowLocal",
                "RejectFreeGift", "PrivateLiveFlag", "Fee", "AudienceLimit", "VoiceFlag", "ApplyMultiliveFlag",
                "LandscapeFlag", "LiveTypeIds", "MultiliveTypeIds", "MfLiveTypeIds", "LiveModel", "PkLiveTypeIds",
                "GameTag", "MfVipLimit", "MfCountryLimit", "Gid", "GiftId", "Divide", "Pic", "Notice", "RoomType"};
        internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_AnchorLiveStart_Request_descriptor, requestFieldNames);
        internal_static_Room_AnchorLiveStart_Response_descriptor = getDescriptor()
                .getMessageTypes().get(1);
        String[] responseFieldNames = {"Ip", "Port", "M1", "LiveMsg", "MoneyTotal", "Peoples", "MultiLiving", "KeepTime", "Fee",
                "PrivateLiveFlag", "VoiceFlag", "ApplyMultiliveFlag", "LandscapeFlag", "MultiLiveMsg",
                "AwakenLiveTypeId", "AwakenMultiliveTypeId", "AwakenMfLiveTypeId", "MultiLive", "MultiLimit",
                "FreeVipLevel", "SdkData", "LiveId", "AllowTurntableFlag", "TurntableFee", "RoomListTop", "Title",
                "Notice", "RoomTurnTable", "UserRoomHisId", "GiftId", "AllowTruthAndDareFlag", "LiveTime",
                "BackgroundPic", "WishGift", "WishGiftSwitch", "ReasonId", "ExpireTime", "RoomNum", "NewProtoSwitch",
                "Addrs", "BackupIps", "MixSwitch", "AvatarPullType", "FullScreenSwitch", "UnityTogetherFlag",
                "ForbiddenReason", "FeedBlackTime", "AnchorSeatControl", "PortEn"};
        internal_static_Room_AnchorLiveStart_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Room_AnchorLiveStart_Response_descriptor, responseFieldNames);
        LiveModelOuterClass.getDescriptor();
        RoomListTopOuterClass.getDescriptor();
        RoomTurnTableOuterClass.getDescriptor();
        AccountForbidden.getDescriptor();
    }

    private RoomAnchorLiveStart() {}

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code Room.AnchorLiveStart.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Room.AnchorLiveStart.Response)
            ResponseOrBuilder {

        public static final int IP_FIELD_NUMBER = 1;
        public static final int PORT_FIELD_NUMBER = 2;
        public static final int M1_FIELD_NUMBER = 3;
        public static final int LIVEMSG_FIELD_NUMBER = 4;
        public static final int MONEYTOTAL_FIELD_NUMBER = 5;
        public static final int PEOPLES_FIELD_NUMBER = 6;
        public static final int MULTILIVING_FIELD_NUMBER = 7;
        public static final int KEEPTIME_FIELD_NUMBER = 8;
        public static final int FEE_FIELD_NUMBER = 9;
        public static final int PRIVATELIVEFLAG_FIELD_NUMBER = 10;
        public static final int VOICEFLAG_FIELD_NUMBER = 11;
        public static final int APPLYMULTILIVEFLAG_FIELD_NUMBER = 12;
        public static final int LANDSCAPEFLAG_FIELD_NUMBER = 13;
        public static final int MULTILIVEMSG_FIELD_NUMBER = 14;
        public static final int AWAKENLIVETYPEID_FIELD_NUMBER = 15;
        public static final int AWAKENMULTILIVETYPEID_FIELD_NUMBER = 16;
        public static final int AWAKENMFLIVETYPEID_FIELD_NUMBER = 17;
        public static final int MULTILIVE_FIELD_NUMBER = 18;
        public static final int MULTILIMIT_FIELD_NUMBER = 19;
        public static final int FREEVIPLEVEL_FIELD_NUMBER = 20;
        public static final int SDKDATA_FIELD_NUMBER = 21;
        public static final int LIVEID_FIELD_NUMBER = 22;
        public static final int ALLOWTURNTABLEFLAG_FIELD_NUMBER = 23;
        public static final int TURNTABLEFEE_FIELD_NUMBER = 24;
        public static final int ROOMLISTTOP_FIELD_NUMBER = 25;
        public static final int TITLE_FIELD_NUMBER = 26;
        public static final int NOTICE_FIELD_NUMBER = 27;
        public static final int ROOMTURNTABLE_FIELD_NUMBER = 28;
        public static final int USERROOMHISID_FIELD_NUMBER = 29;
        public static final int GIFTID_FIELD_NUMBER = 30;
        public static final int ALLOWTRUTHANDDAREFLAG_FIELD_NUMBER = 31;
        public static final int LIVETIME_FIELD_NUMBER = 32;
        public static final int BACKGROUNDPIC_FIELD_NUMBER = 33;
        public static final int WISHGIFT_FIELD_NUMBER = 34;
        public static final int WISHGIFTSWITCH_FIELD_NUMBER = 35;
        public static final int REASONID_FIELD_NUMBER = 36;
        public static final int EXPIRETIME_FIELD_NUMBER = 37;
        public static final int ROOMNUM_FIELD_NUMBER = 38;
        public static final int NEWPROTOSWITCH_FIELD_NUMBER = 39;
        public static final int ADDRS_FIELD_NUMBER = 40;
        public static final int BACKUPIPS_FIELD_NUMBER = 41;
        public static final int MIXSWITCH_FIELD_NUMBER = 42;
        public static final int AVATARPULLTYPE_FIELD_NUMBER = 43;
        public static final int FULLSCREENSWITCH_FIELD_NUMBER = 44;
        public static final int UNITYTOGETHERFLAG_FIELD_NUMBER = 45;
        public static final int FORBIDDENREASON_FIELD_NUMBER = 46;
        public static final int FEEDBLACKTIME_FIELD_NUMBER = 47;
        public static final int ANCHORSEATCONTROL_FIELD_NUMBER = 48;
        public static final int PORTEN_FIELD_NUMBER = 49;
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE;
        private static final Parser<Response> PARSER;

        static {
            DEFAULT_INSTANCE = new Response();
            PARSER = new AbstractParser<Response>() {
                @Override
                public Response parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Response(input, extensionRegistry);
                }
            };
        }

        private byte memoizedIsInitialized = -1;
        private volatile Object ip_;
        private ByteString m1_;
        private volatile Object liveMsg_;
        private volatile Object multiLiveMsg_;
        private volatile Object sdkData_;
        private volatile Object liveId_;
        private List<RoomListTopOuterClass.RoomListTop> roomListTop_;
        private volatile Object title_;
        private volatile Object notice_;
        private volatile Object backgroundPic_;
        private volatile Object wishGift_;
        private int reasonId_;
        private List<ByteString> addrs_;
        private List<ByteString> backupIps_;
        private volatile Object forbiddenReason_;
        private volatile Object portEn_;
        private boolean anchorSeatControl_;
        private long feedBlackTime_;
        private boolean unityTogetherFlag_;
        private boolean fullScreenSwitch_;
        private int avatarPullType_;
        private boolean mixSwitch_;
        private boolean newProtoSwitch_;
        private long roomNum_;
        private long expireTime_;
        private boolean wishGiftSwitch_;
        private long liveTime_;
        private boolean allowTruthAndDareFlag_;
        private int giftId_;
        private long userRoomHisId_;
        private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable_;
        private int turntableFee_;
        private boolean allowTurntableFlag_;
        private int freeVipLevel_;
        private int multiLimit_;
        private int multiLive_;
        private int awakenMfLiveTypeId_;
        private int awakenMultiliveTypeId_;
        private int awakenLiveTypeId_;
        private boolean landscapeFlag_;
        private boolean applyMultiliveFlag_;
        private boolean voiceFlag_;
        private boolean privateLiveFlag_;
        private int fee_;
        private int keepTime_;
        private int multiLiving_;
        private long peoples_;
        private long moneyTotal_;
        private int port_;

        public static Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            if (!getIp()
                    .equals(other.getIp())) return false;
            if (getPort()
                    != other.getPort()) return false;
            if (!getM1()
                    .equals(other.getM1())) return false;
            if (!getLiveMsg()
                    .equals(other.getLiveMsg())) return false;
            if (getMoneyTotal()
                    != other.getMoneyTotal()) return false;
            if (getPeoples()
                    != other.getPeoples()) return false;
            if (getMultiLiving()
                    != other.getMultiLiving()) return false;
            if (getKeepTime()
                    != other.getKeepTime()) return false;
            if (getFee()
                    != other.getFee()) return false;
            if (getPrivateLiveFlag()
                    != other.getPrivateLiveFlag()) return false;
            if (getVoiceFlag()
                    != other.getVoiceFlag()) return false;
            if (getApplyMultiliveFlag()
                    != other.getApplyMultiliveFlag()) return false;
            if (getLandscapeFlag()
                    != other.getLandscapeFlag()) return false;
            if (!getMultiLiveMsg()
                    .equals(other.getMultiLiveMsg())) return false;
            if (getAwakenLiveTypeId()
                    != other.getAwakenLiveTypeId()) return false;
            if (getAwakenMultiliveTypeId()
                    != other.getAwakenMultiliveTypeId()) return false;
            if (getAwakenMfLiveTypeId()
                    != other.getAwakenMfLiveTypeId()) return false;
            if (getMultiLive()
                    != other.getMultiLive()) return false;
            if (getMultiLimit()
                    != other.getMultiLimit()) return false;
            if (getFreeVipLevel()
                    != other.getFreeVipLevel()) return false;
            if (!getSdkData()
                    .equals(other.getSdkData())) return false;
            if (!getLiveId()
                    .equals(other.getLiveId())) return false;
            if (getAllowTurntableFlag()
                    != other.getAllowTurntableFlag()) return false;
            if (getTurntableFee()
                    != other.getTurntableFee()) return false;
            if (!getRoomListTopList()
                    .equals(other.getRoomListTopList())) return false;
            if (!getTitle()
                    .equals(other.getTitle())) return false;
            if (!getNotice()
                    .equals(other.getNotice())) return false;
            if (hasRoomTurnTable() != other.hasRoomTurnTable()) return false;
            if (hasRoomTurnTable()) {
                if (!getRoomTurnTable()
                        .equals(other.getRoomTurnTable())) return false;
            }
            if (getUserRoomHisId()
                    != other.getUserRoomHisId()) return false;
            if (getGiftId()
                    != other.getGiftId()) return false;
            if (getAllowTruthAndDareFlag()
                    != other.getAllowTruthAndDareFlag()) return false;
            if (getLiveTime()
                    != other.getLiveTime()) return false;
            if (!getBackgroundPic()
                    .equals(other.getBackgroundPic())) return false;
            if (!getWishGift()
                    .equals(other.getWishGift())) return false;
            if (getWishGiftSwitch()
                    != other.getWishGiftSwitch()) return false;
            if (reasonId_ != other.reasonId_) return false;
            if (getExpireTime()
                    != other.getExpireTime()) return false;
            if (getRoomNum()
                    != other.getRoomNum()) return false;
            if (getNewProtoSwitch()
                    != other.getNewProtoSwitch()) return false;
            if (!getAddrsList()
                    .equals(other.getAddrsList())) return false;
            if (!getBackupIpsList()
                    .equals(other.getBackupIpsList())) return false;
            if (getMixSwitch()
                    != other.getMixSwitch()) return false;
            if (getAvatarPullType()
                    != other.getAvatarPullType()) return false;
            if (getFullScreenSwitch()
                    != other.getFullScreenSwitch()) return false;
            if (getUnityTogetherFlag()
                    != other.getUnityTogetherFlag()) return false;
            if (!getForbiddenReason()
                    .equals(other.getForbiddenReason())) return false;
            if (getFeedBlackTime()
                    != other.getFeedBlackTime()) return false;
            if (getAnchorSeatControl()
                    != other.getAnchorSeatControl()) return false;
            if (!getPortEn()
                    .equals(other.getPortEn())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }
    }
}
