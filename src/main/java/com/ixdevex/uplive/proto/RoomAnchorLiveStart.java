package com.ixdevex.uplive.proto;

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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.ixdevex.uplive.proto.account.AccountForbidden;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RoomAnchorLiveStart {
  public enum ContinueFlag
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),
    /**
     * <code>CONTINUE = 1;</code>
     */
    CONTINUE(1),
    /**
     * <code>RESTART = 2;</code>
     */
    RESTART(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <code>CONTINUE = 1;</code>
     */
    public static final int CONTINUE_VALUE = 1;
    /**
     * <code>RESTART = 2;</code>
     */
    public static final int RESTART_VALUE = 2;


    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ContinueFlag valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ContinueFlag forNumber(int value) {
      switch (value) {
        case 0: return DEFAULT;
        case 1: return CONTINUE;
        case 2: return RESTART;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ContinueFlag>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ContinueFlag> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ContinueFlag>() {
            public ContinueFlag findValueByNumber(int number) {
              return ContinueFlag.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.ixdevex.uplive.proto.RoomAnchorLiveStart.getDescriptor().getEnumTypes().get(0);
    }

    private static final ContinueFlag[] VALUES = values();

    public static ContinueFlag valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private ContinueFlag(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:Room.AnchorLiveStart.ContinueFlag)
  }

  public interface RequestOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Room.AnchorLiveStart.Request)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>int64 roomId = 1;</code>
     * @return The roomId.
     */
    long getRoomId();

    /**
     * <code>int32 sysLiveTypeId = 2;</code>
     * @return The sysLiveTypeId.
     */
    int getSysLiveTypeId();

    /**
     * <code>.Room.AnchorLiveStart.ContinueFlag continueFlag = 3;</code>
     * @return The enum numeric value on the wire for continueFlag.
     */
    int getContinueFlagValue();
    /**
     * <code>.Room.AnchorLiveStart.ContinueFlag continueFlag = 3;</code>
     * @return The continueFlag.
     */
    com.ixdevex.uplive.proto.RoomAnchorLiveStart.ContinueFlag getContinueFlag();

    /**
     * <code>bool dressingFlag = 4;</code>
     * @return The dressingFlag.
     */
    boolean getDressingFlag();

    /**
     * <code>string title = 5;</code>
     * @return The title.
     */
    java.lang.String getTitle();
    /**
     * <code>string title = 5;</code>
     * @return The bytes for title.
     */
    com.google.protobuf.ByteString
        getTitleBytes();

    /**
     * <code>bool noShowLocal = 6;</code>
     * @return The noShowLocal.
     */
    boolean getNoShowLocal();

    /**
     * <code>bool rejectFreeGift = 7;</code>
     * @return The rejectFreeGift.
     */
    boolean getRejectFreeGift();

    /**
     * <code>bool privateLiveFlag = 8;</code>
     * @return The privateLiveFlag.
     */
    boolean getPrivateLiveFlag();

    /**
     * <code>int32 fee = 9;</code>
     * @return The fee.
     */
    int getFee();

    /**
     * <code>int64 audienceLimit = 10;</code>
     * @return The audienceLimit.
     */
    long getAudienceLimit();

    /**
     * <code>bool voiceFlag = 11;</code>
     * @return The voiceFlag.
     */
    boolean getVoiceFlag();

    /**
     * <code>bool applyMultiliveFlag = 12;</code>
     * @return The applyMultiliveFlag.
     */
    boolean getApplyMultiliveFlag();

    /**
     * <code>bool landscapeFlag = 13;</code>
     * @return The landscapeFlag.
     */
    boolean getLandscapeFlag();

    /**
     * <code>repeated int32 liveTypeIds = 14;</code>
     * @return A list containing the liveTypeIds.
     */
    java.util.List<java.lang.Integer> getLiveTypeIdsList();
    /**
     * <code>repeated int32 liveTypeIds = 14;</code>
     * @return The count of liveTypeIds.
     */
    int getLiveTypeIdsCount();
    /**
     * <code>repeated int32 liveTypeIds = 14;</code>
     * @param index The index of the element to return.
     * @return The liveTypeIds at the given index.
     */
    int getLiveTypeIds(int index);

    /**
     * <code>repeated int32 multiliveTypeIds = 15;</code>
     * @return A list containing the multiliveTypeIds.
     */
    java.util.List<java.lang.Integer> getMultiliveTypeIdsList();
    /**
     * <code>repeated int32 multiliveTypeIds = 15;</code>
     * @return The count of multiliveTypeIds.
     */
    int getMultiliveTypeIdsCount();
    /**
     * <code>repeated int32 multiliveTypeIds = 15;</code>
     * @param index The index of the element to return.
     * @return The multiliveTypeIds at the given index.
     */
    int getMultiliveTypeIds(int index);

    /**
     * <code>repeated int32 mfLiveTypeIds = 16;</code>
     * @return A list containing the mfLiveTypeIds.
     */
    java.util.List<java.lang.Integer> getMfLiveTypeIdsList();
    /**
     * <code>repeated int32 mfLiveTypeIds = 16;</code>
     * @return The count of mfLiveTypeIds.
     */
    int getMfLiveTypeIdsCount();
    /**
     * <code>repeated int32 mfLiveTypeIds = 16;</code>
     * @param index The index of the element to return.
     * @return The mfLiveTypeIds at the given index.
     */
    int getMfLiveTypeIds(int index);

    /**
     * <code>.LiveModel liveModel = 17;</code>
     * @return The enum numeric value on the wire for liveModel.
     */
    int getLiveModelValue();
    /**
     * <code>.LiveModel liveModel = 17;</code>
     * @return The liveModel.
     */
    com.ixdevex.uplive.proto.LiveModelOuterClass.LiveModel getLiveModel();

    /**
     * <code>repeated int32 pkLiveTypeIds = 18;</code>
     * @return A list containing the pkLiveTypeIds.
     */
    java.util.List<java.lang.Integer> getPkLiveTypeIdsList();
    /**
     * <code>repeated int32 pkLiveTypeIds = 18;</code>
     * @return The count of pkLiveTypeIds.
     */
    int getPkLiveTypeIdsCount();
    /**
     * <code>repeated int32 pkLiveTypeIds = 18;</code>
     * @param index The index of the element to return.
     * @return The pkLiveTypeIds at the given index.
     */
    int getPkLiveTypeIds(int index);

    /**
     * <code>string gameTag = 19;</code>
     * @return The gameTag.
     */
    java.lang.String getGameTag();
    /**
     * <code>string gameTag = 19;</code>
     * @return The bytes for gameTag.
     */
    com.google.protobuf.ByteString
        getGameTagBytes();

    /**
     * <code>int32 mfVipLimit = 20;</code>
     * @return The mfVipLimit.
     */
    int getMfVipLimit();

    /**
     * <code>repeated string mfCountryLimit = 21;</code>
     * @return A list containing the mfCountryLimit.
     */
    java.util.List<java.lang.String>
        getMfCountryLimitList();
    /**
     * <code>repeated string mfCountryLimit = 21;</code>
     * @return The count of mfCountryLimit.
     */
    int getMfCountryLimitCount();
    /**
     * <code>repeated string mfCountryLimit = 21;</code>
     * @param index The index of the element to return.
     * @return The mfCountryLimit at the given index.
     */
    java.lang.String getMfCountryLimit(int index);
    /**
     * <code>repeated string mfCountryLimit = 21;</code>
     * @param index The index of the value to return.
     * @return The bytes of the mfCountryLimit at the given index.
     */
    com.google.protobuf.ByteString
        getMfCountryLimitBytes(int index);

    /**
     * <code>int64 gid = 22;</code>
     * @return The gid.
     */
    long getGid();

    /**
     * <code>int32 giftId = 30;</code>
     * @return The giftId.
     */
    int getGiftId();

    /**
     * <code>int32 divide = 31;</code>
     * @return The divide.
     */
    int getDivide();

    /**
     * <code>string pic = 32;</code>
     * @return The pic.
     */
    java.lang.String getPic();
    /**
     * <code>string pic = 32;</code>
     * @return The bytes for pic.
     */
    com.google.protobuf.ByteString
        getPicBytes();

    /**
     * <code>string notice = 33;</code>
     * @return The notice.
     */
    java.lang.String getNotice();
    /**
     * <code>string notice = 33;</code>
     * @return The bytes for notice.
     */
    com.google.protobuf.ByteString
        getNoticeBytes();

    /**
     * <code>int32 roomType = 34;</code>
     * @return The roomType.
     */
    int getRoomType();
  }
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0019RoomAnchorLiveStart.proto\u0012\u0014Room.AnchorLiveStart\u001a\u000fLiveModel.proto\u001a\u0011RoomListTop.proto\u001a\u0013RoomTurnTable.proto\u001a\u001eaccount/AccountForbidden.proto\"\u00d4\u0004\n\u0007Request\u0012\u000e\n\u0006roomId\u0018\u0001 \u0001(\u0003\u0012\u0015\n\rsysLiveTypeId\u0018\u0002 \u0001(\u0005\u00128\n\fcontinueFlag\u0018\u0003 \u0001(\u000e2\".Room.AnchorLiveStart.ContinueFlag\u0012\u0014\n\fdressingFlag\u0018\u0004 \u0001(\b\u0012\r\n\u0005title\u0018\u0005 \u0001(\t\u0012\u0013\n\u000bnoShowLocal\u0018\u0006 \u0001(\b\u0012\u0016\n\u000erejectFreeGift\u0018\u0007 \u0001(\b\u0012\u0017\n\u000fprivateLiveFlag\u0018\b \u0001(\b\u0012\u000b\n\u0003fee\u0018\t \u0001(\u0005\u0012\u0015\n\raudienceLimit\u0018\n \u0001(\u0003\u0012\u0011\n\tvoiceFlag\u0018\u000b \u0001(\b\u0012\u001a\n\u0012applyMultiliveFlag\u0018\f \u0001(\b\u0012\u0015\n\rlandscapeFlag\u0018\r \u0001(\b\u0012\u0013\n\u000bliveTypeIds\u0018\u000e \u0003(\u0005\u0012\u0018\n\u0010multiliveTypeIds\u0018\u000f \u0003(\u0005\u0012\u0015\n\rmfLiveTypeIds\u0018\u0010 \u0003(\u0005\u0012\u001d\n\tliveModel\u0018\u0011 \u0001(\u000e2\n.LiveModel\u0012\u0015\n\rpkLiveTypeIds\u0018\u0012 \u0003(\u0005\u0012\u000f\n\u0007gameTag\u0018\u0013 \u0001(\t\u0012\u0012\n\nmfVipLimit\u0018\u0014 \u0001(\u0005\u0012\u0016\n\u000emfCountryLimit\u0018\u0015 \u0003(\t\u0012\u000b\n\u0003gid\u0018\u0016 \u0001(\u0003\u0012\u000e\n\u0006giftId\u0018\u001e \u0001(\u0005\u0012\u000e\n\u0006divide\u0018\u001f \u0001(\u0005\u0012\u000b\n\u0003pic\u0018  \u0001(\t\u0012\u000e\n\u0006notice\u0018! \u0001(\t\u0012\u0010\n\broomType\u0018\" \u0001(\u0005\"\u00ca\b\n\bResponse\u0012\n\n\u0002ip\u0018\u0001 \u0001(\t\u0012\f\n\u0004port\u0018\u0002 \u0001(\u0005\u0012\n\n\u0002m1\u0018\u0003 \u0001(\f\u0012\u000f\n\u0007liveMsg\u0018\u0004 \u0001(\t\u0012\u0012\n\nmoneyTotal\u0018\u0005 \u0001(\u0003\u0012\u000f\n\u0007peoples\u0018\u0006 \u0001(\u0003\u0012\u0013\n\u000bmultiLiving\u0018\u0007 \u0001(\u0005\u0012\u0010\n\bkeepTime\u0018\b \u0001(\u0005\u0012\u000b\n\u0003fee\u0018\t \u0001(\u0005\u0012\u0017\n\u000fprivateLiveFlag\u0018\n \u0001(\b\u0012\u0011\n\tvoiceFlag\u0018\u000b \u0001(\b\u0012\u001a\n\u0012applyMultiliveFlag\u0018\f \u0001(\b\u0012\u0015\n\rlandscapeFlag\u0018\r \u0001(\b\u0012\u0014\n\fmultiLiveMsg\u0018\u000e \u0001(\t\u0012\u0018\n\u0010awakenLiveTypeId\u0018\u000f \u0001(\u0005\u0012\u001d\n\u0015awakenMultiliveTypeId\u0018\u0010 \u0001(\u0005\u0012\u001a\n\u0012awakenMfLiveTypeId\u0018\u0011 \u0001(\u0005\u0012\u0011\n\tmultiLive\u0018\u0012 \u0001(\u0005\u0012\u0012\n\nmultiLimit\u0018\u0013 \u0001(\u0005\u0012\u0014\n\ffreeVipLevel\u0018\u0014 \u0001(\u0005\u0012\u000f\n\u0007sdkData\u0018\u0015 \u0001(\t\u0012\u000e\n\u0006liveId\u0018\u0016 \u0001(\t\u0012\u001a\n\u0012allowTurntableFlag\u0018\u0017 \u0001(\b\u0012\u0014\n\fturntableFee\u0018\u0018 \u0001(\u0005\u0012!\n\u000broomListTop\u0018\u0019 \u0003(\u000b2\f.RoomListTop\u0012\r\n\u0005title\u0018\u001a \u0001(\t\u0012\u000e\n\u0006notice\u0018\u001b \u0001(\t\u0012%\n\rroomTurnTable\u0018\u001c \u0001(\u000b2\u000e.RoomTurnTable\u0012\u0015\n\ruserRoomHisId\u0018\u001d \u0001(\u0003\u0012\u000e\n\u0006giftId\u0018\u001e \u0001(\u0005\u0012\u001d\n\u0015allowTruthAndDareFlag\u0018\u001f \u0001(\b\u0012\u0010\n\bliveTime\u0018  \u0001(\u0003\u0012\u0015\n\rbackgroundPic\u0018! \u0001(\t\u0012\u0010\n\bwishGift\u0018\" \u0001(\t\u0012\u0016\n\u000ewishGiftSwitch\u0018# \u0001(\b\u00128\n\breasonId\u0018$ \u0001(\u000e2&.Account.Forbidden.ForbiddenReasonType\u0012\u0012\n\nexpireTime\u0018% \u0001(\u0003\u0012\u000f\n\u0007roomNum\u0018& \u0001(\u0003\u0012\u0016\n\u000enewProtoSwitch\u0018' \u0001(\b\u0012\r\n\u0005addrs\u0018( \u0003(\f\u0012\u0011\n\tbackupIps\u0018) \u0003(\f\u0012\u0011\n\tmixSwitch\u0018* \u0001(\b\u0012\u0016\n\u000eavatarPullType\u0018+ \u0001(\u0005\u0012\u0018\n\u0010fullScreenSwitch\u0018, \u0001(\b\u0012\u0019\n\u0011unityTogetherFlag\u0018- \u0001(\b\u0012\u0017\n\u000fforbiddenReason\u0018. \u0001(\t\u0012\u0015\n\rfeedBlackTime\u0018/ \u0001(\u0003\u0012\u0019\n\u0011anchorSeatControl\u00180 \u0001(\b\u0012\u000e\n\u0006portEn\u00181 \u0001(\t*6\n\fContinueFlag\u0012\u000b\n\u0007DEFAULT\u0010\0\u0012\f\n\bCONTINUE\u0010\u0001\u0012\u000b\n\u0007RESTART\u0010\u0002B1\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0013RoomAnchorLiveStartb\u0006proto3"},
            new Descriptors.FileDescriptor[]{LiveModelOuterClass.getDescriptor(), RoomListTopOuterClass.getDescriptor(),
                    RoomTurnTableOuterClass.getDescriptor(), AccountForbidden.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_Room_AnchorLiveStart_Request_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable;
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
  public  static final class Response extends
      com.google.protobuf.GeneratedMessageV3 implements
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
    private static final Response DEFAULT_INSTANCE = new Response();
    /**
     * All static parseFrom overloads go through this parser, so every one of them uses the stream
     * constructor below.
     */
    private static final Parser<Response> PARSER = new AbstractParser<Response>() {
      @Override
      public Response parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Response(input, extensionRegistry);
      }
    };


        private byte memoizedIsInitialized = -1;
        private volatile Object ip_;
    private com.google.protobuf.ByteString m1_;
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
    private List<com.google.protobuf.ByteString> addrs_;
    private List<com.google.protobuf.ByteString> backupIps_;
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

        /**
         * Returns the text form. The first call after a parse decodes the stored bytes as UTF-8
         * and caches the String, so later calls skip the decode.
         */
        @Override
        public String getBackgroundPic() {
            Object ref = backgroundPic_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                backgroundPic_ = s;
                return s;
            }
        }
        /**
         * Returns the UTF-8 form and caches it in place of the String. getSerializedSize relies on
         * this, so each string is encoded at most once while sizing.
         */
        @Override
        public ByteString getBackgroundPicBytes() {
            Object ref = backgroundPic_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                backgroundPic_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same String/ByteString caching as getBackgroundPic, for field 46.
         */
        @Override
        public String getForbiddenReason() {
            Object ref = forbiddenReason_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                forbiddenReason_ = s;
                return s;
            }
        }
        @Override
        public ByteString getForbiddenReasonBytes() {
            Object ref = forbiddenReason_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                forbiddenReason_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Same caching rule for field 1.
         */
        @Override
        public String getIp() {
            Object ref = ip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                ip_ = s;
                return s;
            }
        }
        @Override
        public ByteString getIpBytes() {
            Object ref = ip_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                ip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getLiveId() {
            Object ref = liveId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                liveId_ = s;
                return s;
            }
        }
        @Override
        public ByteString getLiveIdBytes() {
            Object ref = liveId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                liveId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getLiveMsg() {
            Object ref = liveMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                liveMsg_ = s;
                return s;
            }
        }

        @Override
        public ByteString getLiveMsgBytes() {
            Object ref = liveMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                liveMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getMultiLiveMsg() {
            Object ref = multiLiveMsg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                multiLiveMsg_ = s;
                return s;
            }
        }
        @Override
        public ByteString getMultiLiveMsgBytes() {
            Object ref = multiLiveMsg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                multiLiveMsg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getNotice() {
            Object ref = notice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                notice_ = s;
                return s;
            }
        }
        @Override
        public ByteString getNoticeBytes() {
            Object ref = notice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                notice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same caching rule for field 49.
         */
        @Override
        public String getPortEn() {
            Object ref = portEn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                portEn_ = s;
                return s;
            }
        }
        @Override
        public ByteString getPortEnBytes() {
            Object ref = portEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                portEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Maps the stored number to its constant. Any number with no constant comes back as
         * UNRECOGNIZED, never null, while reasonId_ itself keeps the real number.
         */
        @Override
        public AccountForbidden.ForbiddenReasonType getReasonId() {
            @SuppressWarnings("deprecation")
            AccountForbidden.ForbiddenReasonType result = AccountForbidden.ForbiddenReasonType.valueOf(reasonId_);
            return result == null ? AccountForbidden.ForbiddenReasonType.UNRECOGNIZED : result;
        }

        @Override
        public String getSdkData() {
            Object ref = sdkData_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sdkData_ = s;
                return s;
            }
        }
        @Override
        public ByteString getSdkDataBytes() {
            Object ref = sdkData_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                sdkData_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Wire size in bytes, computed once and cached in memoizedSize. The cache is valid because
         * the field values never change after construction; the getters called here only change
         * how a string is stored, not its content.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            // -1 marks "not yet computed". Zero is a valid cached size for a message with every
            // field at default and no unknown fields.
            if (size != -1) return size;

            size = 0;
            // The Bytes getter is used for the emptiness test because it leaves the field in
            // ByteString form. The length then needs no second UTF-8 encoding in
            // computeStringSize.
            if (!getIpBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, ip_);
            }
            // Numeric fields equal to 0 and booleans equal to false are skipped, matching what the
            // writer emits. A field skipped here but written there would make the cached size
            // wrong.
            if (port_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, port_);
            }
            if (!m1_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, m1_);
            }
            if (!getLiveMsgBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, liveMsg_);
            }
            if (moneyTotal_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, moneyTotal_);
            }
            if (peoples_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(6, peoples_);
            }
            if (multiLiving_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(7, multiLiving_);
            }
            if (keepTime_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, keepTime_);
            }
            if (fee_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, fee_);
            }
            if (privateLiveFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(10, privateLiveFlag_);
            }
            if (voiceFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(11, voiceFlag_);
            }
            if (applyMultiliveFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(12, applyMultiliveFlag_);
            }
            if (landscapeFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(13, landscapeFlag_);
            }
            if (!getMultiLiveMsgBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(14, multiLiveMsg_);
            }
            if (awakenLiveTypeId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(15, awakenLiveTypeId_);
            }
            if (awakenMultiliveTypeId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(16, awakenMultiliveTypeId_);
            }
            if (awakenMfLiveTypeId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(17, awakenMfLiveTypeId_);
            }
            if (multiLive_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(18, multiLive_);
            }
            if (multiLimit_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(19, multiLimit_);
            }
            if (freeVipLevel_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(20, freeVipLevel_);
            }
            if (!getSdkDataBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(21, sdkData_);
            }
            if (!getLiveIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(22, liveId_);
            }
            if (allowTurntableFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(23, allowTurntableFlag_);
            }
            if (turntableFee_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(24, turntableFee_);
            }
            // Each element costs its own tag, a length prefix and its encoded body. An empty list
            // costs 0.
            for (int i = 0; i < roomListTop_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(25, roomListTop_.get(i));
            }
            if (!getTitleBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(26, title_);
            }
            if (!getNoticeBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(27, notice_);
            }
            // Presence is tested on the field directly. getRoomTurnTable() is only called once the
            // field is known to be set.
            if (roomTurnTable_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(28, getRoomTurnTable());
            }
            if (userRoomHisId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(29, userRoomHisId_);
            }
            if (giftId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(30, giftId_);
            }
            if (allowTruthAndDareFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(31, allowTruthAndDareFlag_);
            }
            if (liveTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(32, liveTime_);
            }
            if (!getBackgroundPicBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(33, backgroundPic_);
            }
            if (!getWishGiftBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(34, wishGift_);
            }
            if (wishGiftSwitch_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(35, wishGiftSwitch_);
            }
            // The enum is skipped when it equals DEFAULT's number, not when it is 0. This keeps
            // the size in step with whatever the writer treats as the default.
            if (reasonId_ != AccountForbidden.ForbiddenReasonType.DEFAULT.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(36, reasonId_);
            }
            if (expireTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(37, expireTime_);
            }
            if (roomNum_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(38, roomNum_);
            }
            if (newProtoSwitch_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(39, newProtoSwitch_);
            }
            {
                // Unpacked repeated bytes: each element is a length-prefixed body plus a separate
                // tag. The bodies are summed first and the tags added after.
                int dataSize = 0;
                for (int i = 0; i < addrs_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(addrs_.get(i));
                }
                size += dataSize;
                // The constant 2 is the tag size for field 40. Its tag value is (40 << 3) | 2 =
                // 322, and a varint above 127 takes two bytes. Every field number from 16 to 2047
                // also has a two-byte tag. Example: two addresses of 10 bytes each give 2 × (1 +
                // 10) + 2 × 2 = 26 bytes.
                size += 2 * getAddrsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < backupIps_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeBytesSizeNoTag(backupIps_.get(i));
                }
                size += dataSize;
                // Same rule for field 41, whose tag is (41 << 3) | 2 = 330, also two bytes.
                size += 2 * getBackupIpsList().size();
            }
            if (mixSwitch_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(42, mixSwitch_);
            }
            if (avatarPullType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(43, avatarPullType_);
            }
            if (fullScreenSwitch_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(44, fullScreenSwitch_);
            }
            if (unityTogetherFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(45, unityTogetherFlag_);
            }
            if (!getForbiddenReasonBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(46, forbiddenReason_);
            }
            if (feedBlackTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(47, feedBlackTime_);
            }
            if (anchorSeatControl_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(48, anchorSeatControl_);
            }
            if (!getPortEnBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(49, portEn_);
            }
            // Unknown fields kept from parsing are counted so they are written back out unchanged.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            }
        }

        @Override
        public ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getWishGift() {
            Object ref = wishGift_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                wishGift_ = s;
                return s;
            }
        }
        @Override
        public ByteString getWishGiftBytes() {
            Object ref = wishGift_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                wishGift_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Cached hash over the descriptor, every field and the unknown fields. Messages of
         * different types with equal field values still hash apart because the descriptor is mixed
         * in first.
         */
        @Override
        public int hashCode() {
            // 0 means "not yet computed". A message whose hash really is 0 is recomputed on every
            // call, which is slower but still correct.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each field mixes in its field number (×37) and then its value (×53). Changing a
            // multiplier or the field order changes every hash value, but not equality.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getIp().hashCode();
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getPort();
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getM1().hashCode();
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getLiveMsg().hashCode();
            hash = (37 * hash) + 5;
            // Internal.hashLong folds the 64-bit value into an int so both halves affect the
            // result.
            hash = (53 * hash) + Internal.hashLong(
                    getMoneyTotal());
            hash = (37 * hash) + 6;
            hash = (53 * hash) + Internal.hashLong(
                    getPeoples());
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getMultiLiving();
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getKeepTime();
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getFee();
            hash = (37 * hash) + 10;
            // Internal.hashBoolean turns a flag into one of two fixed ints so it can be added like
            // the others.
            hash = (53 * hash) + Internal.hashBoolean(
                    getPrivateLiveFlag());
            hash = (37 * hash) + 11;
            hash = (53 * hash) + Internal.hashBoolean(
                    getVoiceFlag());
            hash = (37 * hash) + 12;
            hash = (53 * hash) + Internal.hashBoolean(
                    getApplyMultiliveFlag());
            hash = (37 * hash) + 13;
            hash = (53 * hash) + Internal.hashBoolean(
                    getLandscapeFlag());
            hash = (37 * hash) + 14;
            hash = (53 * hash) + getMultiLiveMsg().hashCode();
            hash = (37 * hash) + 15;
            hash = (53 * hash) + getAwakenLiveTypeId();
            hash = (37 * hash) + 16;
            hash = (53 * hash) + getAwakenMultiliveTypeId();
            hash = (37 * hash) + 17;
            hash = (53 * hash) + getAwakenMfLiveTypeId();
            hash = (37 * hash) + 18;
            hash = (53 * hash) + getMultiLive();
            hash = (37 * hash) + 19;
            hash = (53 * hash) + getMultiLimit();
            hash = (37 * hash) + 20;
            hash = (53 * hash) + getFreeVipLevel();
            hash = (37 * hash) + 21;
            hash = (53 * hash) + getSdkData().hashCode();
            hash = (37 * hash) + 22;
            hash = (53 * hash) + getLiveId().hashCode();
            hash = (37 * hash) + 23;
            hash = (53 * hash) + Internal.hashBoolean(getAllowTurntableFlag());
            hash = (37 * hash) + 24;
            hash = (53 * hash) + getTurntableFee();
            // Repeated fields are mixed in only when non-empty. An empty list therefore hashes the
            // same as a message that never had the field.
            if (getRoomListTopCount() > 0) {
                hash = (37 * hash) + 25;
                hash = (53 * hash) + getRoomListTopList().hashCode();
            }
            hash = (37 * hash) + 26;
            hash = (53 * hash) + getTitle().hashCode();
            hash = (37 * hash) + 27;
            hash = (53 * hash) + getNotice().hashCode();
            // The message field is hashed only when present, so absent and default-valued cases
            // stay distinct in the same way equality treats them.
            if (hasRoomTurnTable()) {
                hash = (37 * hash) + 28;
                hash = (53 * hash) + getRoomTurnTable().hashCode();
            }
            hash = (37 * hash) + 29;
            hash = (53 * hash) + Internal.hashLong(
                    getUserRoomHisId());
            hash = (37 * hash) + 30;
            hash = (53 * hash) + getGiftId();
            hash = (37 * hash) + 31;
            hash = (53 * hash) + Internal.hashBoolean(
                    getAllowTruthAndDareFlag());
            hash = (37 * hash) + 32;
            hash = (53 * hash) + Internal.hashLong(
                    getLiveTime());
            hash = (37 * hash) + 33;
            hash = (53 * hash) + getBackgroundPic().hashCode();
            hash = (37 * hash) + 34;
            hash = (53 * hash) + getWishGift().hashCode();
            hash = (37 * hash) + 35;
            hash = (53 * hash) + Internal.hashBoolean(getWishGiftSwitch());
            hash = (37 * hash) + 36;
            // The raw number is hashed, not getReasonId(). Two different unknown enum numbers
            // therefore hash apart, even though both read back as UNRECOGNIZED.
            hash = (53 * hash) + reasonId_;
            hash = (37 * hash) + 37;
            hash = (53 * hash) + Internal.hashLong(
                    getExpireTime());
            hash = (37 * hash) + 38;
            hash = (53 * hash) + Internal.hashLong(
                    getRoomNum());
            hash = (37 * hash) + 39;
            hash = (53 * hash) + Internal.hashBoolean(getNewProtoSwitch());
            // Same empty-list rule as field 25, applied to field 40.
            if (getAddrsCount() > 0) {
                hash = (37 * hash) + 40;
                hash = (53 * hash) + getAddrsList().hashCode();
            }
            if (getBackupIpsCount() > 0) {
                hash = (37 * hash) + 41;
                hash = (53 * hash) + getBackupIpsList().hashCode();
            }
            hash = (37 * hash) + 42;
            hash = (53 * hash) + Internal.hashBoolean(getMixSwitch());
            hash = (37 * hash) + 43;
            hash = (53 * hash) + getAvatarPullType();
            hash = (37 * hash) + 44;
            hash = (53 * hash) + Internal.hashBoolean(getFullScreenSwitch());
            hash = (37 * hash) + 45;
            hash = (53 * hash) + Internal.hashBoolean(getUnityTogetherFlag());
            hash = (37 * hash) + 46;
            hash = (53 * hash) + getForbiddenReason().hashCode();
            hash = (37 * hash) + 47;
            hash = (53 * hash) + Internal.hashLong(
                    getFeedBlackTime());
            hash = (37 * hash) + 48;
            hash = (53 * hash) + Internal.hashBoolean(getAnchorSeatControl());
            hash = (37 * hash) + 49;
            hash = (53 * hash) + getPortEn().hashCode();
            // Unknown fields take part in the hash, so two messages that differ only in fields
            // this build does not know hash apart.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

    // Use Response.newBuilder() to construct.
    private Response(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Each field starts at its proto3 default: empty string or bytes, zero, false, or an empty
     * list. Fields absent from the input keep these values.
     */
    private Response() {
      ip_ = "";
      m1_ = com.google.protobuf.ByteString.EMPTY;
      liveMsg_ = "";
      multiLiveMsg_ = "";
      sdkData_ = "";
      liveId_ = "";
      roomListTop_ = java.util.Collections.emptyList();
      title_ = "";
      notice_ = "";
      backgroundPic_ = "";
      wishGift_ = "";
      reasonId_ = 0;
      addrs_ = java.util.Collections.emptyList();
      backupIps_ = java.util.Collections.emptyList();
      forbiddenReason_ = "";
      portEn_ = "";
    }

    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry fails here with a NullPointerException before any input is read.
      Objects.requireNonNull(extensionRegistry);
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Each tag packs the field number and wire type as (number << 3) | type, so 202 is field
        // 25 with type 2 (length-delimited) and 16 is field 2 with type 0 (varint). A changed
        // field number or type therefore changes the case label.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input is used up, so the loop ends normally here.
            case 0:
              done = true;
              break;
            case 10: {
              // readStringRequireUtf8 rejects bytes that are not valid UTF-8, so a bad string
              // fails the whole parse.
              String s = input.readStringRequireUtf8();

              ip_ = s;
              break;
            }
            case 16: {

              port_ = input.readInt32();
              break;
            }
            case 26: {

              m1_ = input.readBytes();
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              liveMsg_ = s;
              break;
            }
            case 40: {

              moneyTotal_ = input.readInt64();
              break;
            }
            case 48: {

              peoples_ = input.readInt64();
              break;
            }
            case 56: {

              multiLiving_ = input.readInt32();
              break;
            }
            case 64: {

              keepTime_ = input.readInt32();
              break;
            }
            case 72: {

              fee_ = input.readInt32();
              break;
            }
            case 80: {

              privateLiveFlag_ = input.readBool();
              break;
            }
            case 88: {

              voiceFlag_ = input.readBool();
              break;
            }
            case 96: {

              applyMultiliveFlag_ = input.readBool();
              break;
            }
            case 104: {

              landscapeFlag_ = input.readBool();
              break;
            }
            case 114: {
              String s = input.readStringRequireUtf8();

              multiLiveMsg_ = s;
              break;
            }
            case 120: {

              awakenLiveTypeId_ = input.readInt32();
              break;
            }
            case 128: {

              awakenMultiliveTypeId_ = input.readInt32();
              break;
            }
            case 136: {

              awakenMfLiveTypeId_ = input.readInt32();
              break;
            }
            case 144: {

              multiLive_ = input.readInt32();
              break;
            }
            case 152: {

              multiLimit_ = input.readInt32();
              break;
            }
            case 160: {

              freeVipLevel_ = input.readInt32();
              break;
            }
            case 170: {
              String s = input.readStringRequireUtf8();

              sdkData_ = s;
              break;
            }
            case 178: {
              String s = input.readStringRequireUtf8();

              liveId_ = s;
              break;
            }
            case 184: {

              allowTurntableFlag_ = input.readBool();
              break;
            }
            case 192: {

              turntableFee_ = input.readInt32();
              break;
            }
            case 202: {
              // The bit records whether roomListTop_ still holds the shared empty list. The first
              // element swaps in a private ArrayList, so messages that never see field 25 allocate
              // nothing.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                roomListTop_ = new ArrayList<RoomListTopOuterClass.RoomListTop>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Every occurrence of field 25 appends one element. Order on the wire is the list
              // order.
              roomListTop_.add(
                  input.readMessage(RoomListTopOuterClass.RoomListTop.parser(), extensionRegistry));
              break;
            }
            case 210: {
              String s = input.readStringRequireUtf8();

              title_ = s;
              break;
            }
            case 218: {
              String s = input.readStringRequireUtf8();

              notice_ = s;
              break;
            }
            // If field 28 appears more than once, the later copy is merged into the earlier one
            // rather than replacing it, as protobuf requires for singular message fields.
            case 226: {
              RoomTurnTableOuterClass.RoomTurnTable.Builder subBuilder = null;
              if (roomTurnTable_ != null) {
                subBuilder = roomTurnTable_.toBuilder();
              }
              roomTurnTable_ = input.readMessage(RoomTurnTableOuterClass.RoomTurnTable.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(roomTurnTable_);
                roomTurnTable_ = subBuilder.buildPartial();
              }

              break;
            }
            case 232: {

              userRoomHisId_ = input.readInt64();
              break;
            }
            case 240: {

              giftId_ = input.readInt32();
              break;
            }
            case 248: {

              allowTruthAndDareFlag_ = input.readBool();
              break;
            }
            case 256: {

              liveTime_ = input.readInt64();
              break;
            }
            case 266: {
              String s = input.readStringRequireUtf8();

              backgroundPic_ = s;
              break;
            }
            case 274: {
              String s = input.readStringRequireUtf8();

              wishGift_ = s;
              break;
            }
            case 280: {

              wishGiftSwitch_ = input.readBool();
              break;
            }
            // The raw number is stored instead of the enum constant, so values this build does not
            // know survive a parse and write.
            case 288: {
              int rawValue = input.readEnum();

              reasonId_ = rawValue;
              break;
            }
            case 296: {

              expireTime_ = input.readInt64();
              break;
            }
            case 304: {

              roomNum_ = input.readInt64();
              break;
            }
            case 312: {

              newProtoSwitch_ = input.readBool();
              break;
            }
            // Fields 40 and 41 repeat. Each occurrence adds one ByteString, in wire order, and
            // duplicates are kept.
            case 322: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                addrs_ = new ArrayList<com.google.protobuf.ByteString>();
                mutable_bitField0_ |= 0x00000002;
              }
              addrs_.add(input.readBytes());
              break;
            }
            case 330: {
              if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                backupIps_ = new ArrayList<com.google.protobuf.ByteString>();
                mutable_bitField0_ |= 0x00000004;
              }
              backupIps_.add(input.readBytes());
              break;
            }
            case 336: {

              mixSwitch_ = input.readBool();
              break;
            }
            case 344: {

              avatarPullType_ = input.readInt32();
              break;
            }
            case 352: {

              fullScreenSwitch_ = input.readBool();
              break;
            }
            case 360: {

              unityTogetherFlag_ = input.readBool();
              break;
            }
            case 370: {
              String s = input.readStringRequireUtf8();

              forbiddenReason_ = s;
              break;
            }
            case 376: {

              feedBlackTime_ = input.readInt64();
              break;
            }
            case 384: {

              anchorSeatControl_ = input.readBool();
              break;
            }
            case 394: {
              String s = input.readStringRequireUtf8();

              portEn_ = s;
              break;
            }
            // Tags this message does not know are kept in unknownFields, so writeTo can emit them
            // again. parseUnknownField returns false on an end-group tag, which also ends this
            // message.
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
          roomListTop_ = java.util.Collections.unmodifiableList(roomListTop_);
        }
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          addrs_ = java.util.Collections.unmodifiableList(addrs_);
        }
        if (((mutable_bitField0_ & 0x00000004) != 0)) {
          backupIps_ = java.util.Collections.unmodifiableList(backupIps_);
        }
        // Unknown fields are frozen last, after every known field has been read.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RoomAnchorLiveStart.Response.class, RoomAnchorLiveStart.Response.Builder.class);
    }
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Scalar and string fields equal to their default are skipped, so they read back as the same
     * default. Fields are written in ascending number order, and unknown fields come last.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!getIpBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, ip_);
      }
      if (port_ != 0) {
        output.writeInt32(2, port_);
      }
      if (!m1_.isEmpty()) {
        output.writeBytes(3, m1_);
      }
      if (!getLiveMsgBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, liveMsg_);
      }
      if (moneyTotal_ != 0L) {
        output.writeInt64(5, moneyTotal_);
      }
      if (peoples_ != 0L) {
        output.writeInt64(6, peoples_);
      }
      if (multiLiving_ != 0) {
        output.writeInt32(7, multiLiving_);
      }
      if (keepTime_ != 0) {
        output.writeInt32(8, keepTime_);
      }
      if (fee_ != 0) {
        output.writeInt32(9, fee_);
      }
      if (privateLiveFlag_ != false) {
        output.writeBool(10, privateLiveFlag_);
      }
      if (voiceFlag_ != false) {
        output.writeBool(11, voiceFlag_);
      }
      if (applyMultiliveFlag_ != false) {
        output.writeBool(12, applyMultiliveFlag_);
      }
      if (landscapeFlag_ != false) {
        output.writeBool(13, landscapeFlag_);
      }
      if (!getMultiLiveMsgBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 14, multiLiveMsg_);
      }
      if (awakenLiveTypeId_ != 0) {
        output.writeInt32(15, awakenLiveTypeId_);
      }
      if (awakenMultiliveTypeId_ != 0) {
        output.writeInt32(16, awakenMultiliveTypeId_);
      }
      if (awakenMfLiveTypeId_ != 0) {
        output.writeInt32(17, awakenMfLiveTypeId_);
      }
      if (multiLive_ != 0) {
        output.writeInt32(18, multiLive_);
      }
      if (multiLimit_ != 0) {
        output.writeInt32(19, multiLimit_);
      }
      if (freeVipLevel_ != 0) {
        output.writeInt32(20, freeVipLevel_);
      }
      if (!getSdkDataBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 21, sdkData_);
      }
      if (!getLiveIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 22, liveId_);
      }
      if (allowTurntableFlag_ != false) {
        output.writeBool(23, allowTurntableFlag_);
      }
      if (turntableFee_ != 0) {
        output.writeInt32(24, turntableFee_);
      }
      // Repeated fields write one record per element, and an empty list writes nothing.
      for (int i = 0; i < roomListTop_.size(); i++) {
        output.writeMessage(25, roomListTop_.get(i));
      }
      if (!getTitleBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 26, title_);
      }
      if (!getNoticeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 27, notice_);
      }
      // Presence here depends on null rather than on content, so an empty but set RoomTurnTable is
      // still written.
      if (roomTurnTable_ != null) {
        output.writeMessage(28, getRoomTurnTable());
      }
      if (userRoomHisId_ != 0L) {
        output.writeInt64(29, userRoomHisId_);
      }
      if (giftId_ != 0) {
        output.writeInt32(30, giftId_);
      }
      if (allowTruthAndDareFlag_ != false) {
        output.writeBool(31, allowTruthAndDareFlag_);
      }
      if (liveTime_ != 0L) {
        output.writeInt64(32, liveTime_);
      }
      if (!getBackgroundPicBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 33, backgroundPic_);
      }
      if (!getWishGiftBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 34, wishGift_);
      }
      if (wishGiftSwitch_ != false) {
        output.writeBool(35, wishGiftSwitch_);
      }
      // The enum is skipped only when it equals DEFAULT's number. An unrecognised raw value is
      // still written.
      if (reasonId_ != AccountForbidden.ForbiddenReasonType.DEFAULT.getNumber()) {
        output.writeEnum(36, reasonId_);
      }
      if (expireTime_ != 0L) {
        output.writeInt64(37, expireTime_);
      }
      if (roomNum_ != 0L) {
        output.writeInt64(38, roomNum_);
      }
      if (newProtoSwitch_ != false) {
        output.writeBool(39, newProtoSwitch_);
      }
      for (int i = 0; i < addrs_.size(); i++) {
        output.writeBytes(40, addrs_.get(i));
      }
      for (int i = 0; i < backupIps_.size(); i++) {
        output.writeBytes(41, backupIps_.get(i));
      }
      if (mixSwitch_ != false) {
        output.writeBool(42, mixSwitch_);
      }
      if (avatarPullType_ != 0) {
        output.writeInt32(43, avatarPullType_);
      }
      if (fullScreenSwitch_ != false) {
        output.writeBool(44, fullScreenSwitch_);
      }
      if (unityTogetherFlag_ != false) {
        output.writeBool(45, unityTogetherFlag_);
      }
      if (!getForbiddenReasonBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 46, forbiddenReason_);
      }
      if (feedBlackTime_ != 0L) {
        output.writeInt64(47, feedBlackTime_);
      }
      if (anchorSeatControl_ != false) {
        output.writeBool(48, anchorSeatControl_);
      }
      if (!getPortEnBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 49, portEn_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Starting from the default instance and merging means the prototype's set fields, including
     * unknown ones, are copied into a new builder.
     */
    public static Response.Builder newBuilder(Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Response parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream.
     */
    public static Response parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Response parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Response.Builder toBuilder() {
      // The default instance has nothing to merge, so it gets a plain new builder.
      return this == DEFAULT_INSTANCE
          ? new Response.Builder() : new Response.Builder().mergeFrom(this);
    }

    public static Response parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Response.Builder newBuilderForType() {
      return newBuilder();
    }

    public static Response parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Response.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Response.Builder(parent);
    }

    public static Response parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Response parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static Response parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Response parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }

    public static Response parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }


    public static Response getDefaultInstance() {

      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Response_descriptor;

    }

    public static Parser<Response> parser() {
      return PARSER;
    }

    @Override
    public ByteString getAddrs(int index) {
      return addrs_.get(index);
    }

    @Override
    public int getAddrsCount() {
      return addrs_.size();
    }

    /**
     * This returns the held list itself, not a copy, so callers must not modify it.
     */
    @Override
    public List<ByteString> getAddrsList() {
      return addrs_;
    }

    @Override
    public boolean getAllowTruthAndDareFlag() {
      return allowTruthAndDareFlag_;
    }

    @Override
    public boolean getAllowTurntableFlag() {
      return allowTurntableFlag_;
    }

    @Override
    public boolean getAnchorSeatControl() {
      return anchorSeatControl_;
    }

    @Override
    public boolean getApplyMultiliveFlag() {
      return applyMultiliveFlag_;
    }

    @Override
    public int getAvatarPullType() {
      return avatarPullType_;
    }

    @Override
    public int getAwakenLiveTypeId() {
      return awakenLiveTypeId_;
    }

    @Override
    public int getAwakenMfLiveTypeId() {
      return awakenMfLiveTypeId_;
    }

    @Override
    public int getAwakenMultiliveTypeId() {
      return awakenMultiliveTypeId_;
    }

    @Override
    public ByteString getBackupIps(int index) {
      return backupIps_.get(index);
    }

    @Override
    public int getBackupIpsCount() {
      return backupIps_.size();
    }

    @Override
    public List<ByteString> getBackupIpsList() {
      return backupIps_;
    }

    @Override
    public long getExpireTime() {
      return expireTime_;
    }

    @Override
    public int getFee() {
      return fee_;
    }

    @Override
    public long getFeedBlackTime() {
      return feedBlackTime_;
    }

    @Override
    public int getFreeVipLevel() {
      return freeVipLevel_;
    }

    @Override
    public boolean getFullScreenSwitch() {
      return fullScreenSwitch_;
    }

    @Override
    public int getGiftId() {
      return giftId_;
    }

    @Override
    public int getKeepTime() {
      return keepTime_;
    }

    @Override
    public boolean getLandscapeFlag() {
      return landscapeFlag_;
    }

    @Override
    public long getLiveTime() {
      return liveTime_;
    }

    /**
     * This returns the byte field as held. It is ByteString.EMPTY by default, not null.
     */
    @Override
    public ByteString getM1() {
      return m1_;
    }

    @Override
    public boolean getMixSwitch() {
      return mixSwitch_;
    }

    @Override
    public long getMoneyTotal() {
      return moneyTotal_;
    }

    @Override
    public int getMultiLimit() {
      return multiLimit_;
    }

    @Override
    public int getMultiLive() {
      return multiLive_;
    }

    @Override
    public int getMultiLiving() {
      return multiLiving_;
    }

    @Override
    public boolean getNewProtoSwitch() {
      return newProtoSwitch_;
    }

    @Override
    public Parser<Response> getParserForType() {
      return PARSER;
    }

    @Override
    public long getPeoples() {
      return peoples_;
    }

    @Override
    public int getPort() {
      return port_;
    }

    @Override
    public boolean getPrivateLiveFlag() {
      return privateLiveFlag_;
    }

    /**
     * This is the raw int of the enum field. It is passed through even when it has no matching
     * constant, and 0 is the unset value.
     */
    @Override
    public int getReasonIdValue() {
      return reasonId_;
    }

    @Override
    public RoomListTopOuterClass.RoomListTop getRoomListTop(int index) {
      return roomListTop_.get(index);
    }

    @Override
    public int getRoomListTopCount() {
      return roomListTop_.size();
    }

    @Override
    public List<RoomListTopOuterClass.RoomListTop> getRoomListTopList() {
      return roomListTop_;
    }

    /**
     * The stored element is returned as its own OrBuilder view, since a message implements that
     * interface.
     */
    @Override
    public RoomListTopOuterClass.RoomListTopOrBuilder getRoomListTopOrBuilder(int index) {
      return roomListTop_.get(index);
    }

    @Override
    public List<? extends RoomListTopOuterClass.RoomListTopOrBuilder> getRoomListTopOrBuilderList() {
      return roomListTop_;
    }

    @Override
    public long getRoomNum() {
      return roomNum_;
    }

    /**
     * This never returns null; an unset field reads as the default instance. Use hasRoomTurnTable
     * to tell unset apart from a value equal to the default.
     */
    @Override
    public RoomTurnTableOuterClass.RoomTurnTable getRoomTurnTable() {
      return roomTurnTable_ == null ? RoomTurnTableOuterClass.RoomTurnTable.getDefaultInstance() : roomTurnTable_;
    }

    @Override
    public RoomTurnTableOuterClass.RoomTurnTableOrBuilder getRoomTurnTableOrBuilder() {
      return getRoomTurnTable();
    }

    @Override
    public int getTurntableFee() {
      return turntableFee_;
    }

    @Override
    public boolean getUnityTogetherFlag() {
      return unityTogetherFlag_;
    }

    /**
     * This keeps fields not known to this schema, so re-serializing does not lose them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public long getUserRoomHisId() {
      return userRoomHisId_;
    }

    @Override
    public boolean getVoiceFlag() {
      return voiceFlag_;
    }

    @Override
    public boolean getWishGiftSwitch() {
      return wishGiftSwitch_;
    }

    @Override
    public boolean hasRoomTurnTable() {
      return roomTurnTable_ != null;
    }

    /**
     * This gives GeneratedMessageV3 a fresh empty instance through its reflection path. The unused
     * parameter only restricts who can call it.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Response();
    }

    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ResponseOrBuilder {

      private boolean allowTruthAndDareFlag_;
      private boolean allowTurntableFlag_;
      private boolean anchorSeatControl_;
      private boolean applyMultiliveFlag_;
      private int avatarPullType_;
      private int awakenLiveTypeId_;
      private int awakenMfLiveTypeId_;
      private int awakenMultiliveTypeId_;
      /**
       * Bit 0x1 means roomListTop_ is a private ArrayList owned by this builder, 0x2 the same for
       * addrs_, and 0x4 for backupIps_. A clear bit means the list may be shared or immutable and
       * must be copied before it is written.
       */
      private int bitField0_;
      private long expireTime_;
      private int fee_;
      private long feedBlackTime_;
      private int freeVipLevel_;
      private boolean fullScreenSwitch_;
      private int giftId_;
      private int keepTime_;
      private boolean landscapeFlag_;
      private long liveTime_;
      private boolean mixSwitch_;
      private long moneyTotal_;
      private int multiLimit_;
      private int multiLive_;
      private int multiLiving_;
      private boolean newProtoSwitch_;
      private long peoples_;
      private int port_;
      private boolean privateLiveFlag_;
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    RoomListTopOuterClass.RoomListTop, RoomListTopOuterClass.RoomListTop.Builder, RoomListTopOuterClass.RoomListTopOrBuilder> roomListTopBuilder_;
      private long roomNum_;
            /**
             * When roomTurnTableBuilder_ is set, it owns the value and roomTurnTable_ is not the
             * current value.
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    RoomTurnTableOuterClass.RoomTurnTable, RoomTurnTableOuterClass.RoomTurnTable.Builder, RoomTurnTableOuterClass.RoomTurnTableOrBuilder> roomTurnTableBuilder_;
      private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable_;
      private int turntableFee_;
      private boolean unityTogetherFlag_;
      private long userRoomHisId_;
      private boolean voiceFlag_;
      private boolean wishGiftSwitch_;
      private Object ip_ = "";
            private com.google.protobuf.ByteString m1_ = com.google.protobuf.ByteString.EMPTY;
      private Object liveMsg_ = "";
      private Object multiLiveMsg_ = "";
      private Object sdkData_ = "";
      private Object liveId_ = "";
            /**
             * Starts as the shared immutable empty list. Writes go through
             * ensureRoomListTopIsMutable, or through roomListTopBuilder_ once that exists. The two
             * are never both in use.
             */
            private List<RoomListTopOuterClass.RoomListTop> roomListTop_ = java.util.Collections.emptyList();
      private Object title_ = "";
      private Object notice_ = "";
      private Object backgroundPic_ = "";
      private Object wishGift_ = "";
      private int reasonId_ = 0;
            private List<com.google.protobuf.ByteString> addrs_ = java.util.Collections.emptyList();
            private List<com.google.protobuf.ByteString> backupIps_ = java.util.Collections.emptyList();
      private Object forbiddenReason_ = "";
      private Object portEn_ = "";

      /**
       * This is copy-on-first-write. The first mutation copies the current list into a new
       * ArrayList and sets bit 0x2, so later adds write in place. Without it, adding to
       * Collections.emptyList() throws UnsupportedOperationException.
       */
      private void ensureAddrsIsMutable() {
        if ((bitField0_ & 0x00000002) == 0) {
          addrs_ = new ArrayList<>(addrs_);
          bitField0_ |= 0x00000002;
        }
      }

      private void ensureBackupIpsIsMutable() {
        if ((bitField0_ & 0x00000004) == 0) {
          backupIps_ = new ArrayList<>(backupIps_);
          bitField0_ |= 0x00000004;
        }
      }

      /**
       * This does the same for roomListTop_ under bit 0x1. Only use it while roomListTopBuilder_
       * is null, because afterwards roomListTop_ is null.
       */
      private void ensureRoomListTopIsMutable() {
        if ((bitField0_ & 0x00000001) == 0) {
          roomListTop_ = new ArrayList<>(roomListTop_);
          bitField0_ |= 0x00000001;
        }
      }

      /**
       * This lazily switches the repeated field to builder mode. The bit tells
       * RepeatedFieldBuilderV3 whether the current list is already a private copy it may take
       * over. Once the builder exists, roomListTop_ is set to null, so every later read or write
       * must go through roomListTopBuilder_.
       */
      private RepeatedFieldBuilderV3<RoomListTopOuterClass.RoomListTop, RoomListTopOuterClass.RoomListTop.Builder, RoomListTopOuterClass.RoomListTopOrBuilder>
      getRoomListTopFieldBuilder() {
        if (roomListTopBuilder_ == null) {
          roomListTopBuilder_ = new RepeatedFieldBuilderV3<>(
                  roomListTop_,
                  (bitField0_ & 0x00000001) != 0,
                  getParentForChildren(),
                  isClean());
          // After this point the field builder is the only holder of the elements. Keeping the
          // list too would leave two copies that drift apart.
          roomListTop_ = null;
        }
        return roomListTopBuilder_;
      }

      /**
       * The single field builder is seeded with the current value, and roomTurnTable_ is dropped
       * so the builder becomes the only source of the field.
       */
      private SingleFieldBuilderV3<RoomTurnTableOuterClass.RoomTurnTable, RoomTurnTableOuterClass.RoomTurnTable.Builder, RoomTurnTableOuterClass.RoomTurnTableOrBuilder>
      getRoomTurnTableFieldBuilder() {
        if (roomTurnTableBuilder_ == null) {
          roomTurnTableBuilder_ = new SingleFieldBuilderV3<>(
                  getRoomTurnTable(),
                  getParentForChildren(),
                  isClean());
          roomTurnTable_ = null;
        }
        return roomTurnTableBuilder_;
      }

      /**
       * This creates the list field builder eagerly only when
       * GeneratedMessageV3.alwaysUseFieldBuilders is set. Normally it stays lazy until a nested
       * builder is requested.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getRoomListTopFieldBuilder();
        }
      }

      /**
       * Null is rejected before ensureAddrsIsMutable runs, so a failed call leaves both the list
       * and bitField0_ unchanged.
       */
      public Builder addAddrs(ByteString value) {

        if (value == null) {
          throw new NullPointerException();
        }
        ensureAddrsIsMutable();
        addrs_.add(value);
        onChanged();
        return this;
      }

      /**
       * <pre>
       *0-严格模式的ip和port，在自选了的网络都能使用的情况下返回此地址
       * </pre>
       */
      public Builder addAllAddrs(
              Iterable<? extends ByteString> values) {
        // AbstractMessageLite.Builder.addAll throws NullPointerException on a null element.
        ensureAddrsIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, addrs_);
        onChanged();
        return this;
      }

      public Builder addAllBackupIps(
              Iterable<? extends ByteString> values) {
        ensureBackupIpsIsMutable();
        AbstractMessageLite.Builder.addAll(
                values, backupIps_);
        onChanged();
        return this;
      }

      public Builder addAllRoomListTop(
              Iterable<? extends RoomListTopOuterClass.RoomListTop> values) {
        // The storage path depends on whether the field builder has been created. Writing to
        // roomListTop_ once the builder exists would hit a null list.
        if (roomListTopBuilder_ == null) {
          ensureRoomListTopIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, roomListTop_);
          onChanged();
        } else {
          roomListTopBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder addBackupIps(ByteString value) {

        if (value == null) {
          throw new NullPointerException();
        }
        ensureBackupIpsIsMutable();
        backupIps_.add(value);
        onChanged();
        return this;
      }

      public Builder addRoomListTop(RoomListTopOuterClass.RoomListTop value) {
        if (roomListTopBuilder_ == null) {
          // The null check is made here only on the plain-list path. The other path hands the
          // value straight to the field builder.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureRoomListTopIsMutable();
          roomListTop_.add(value);
          onChanged();
        } else {
          roomListTopBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Calling this forces builder mode for roomListTop for the rest of this builder's life.
       */
      public RoomListTopOuterClass.RoomListTop.Builder addRoomListTopBuilder() {
        return getRoomListTopFieldBuilder().addBuilder(
                RoomListTopOuterClass.RoomListTop.getDefaultInstance());
      }

      /**
       * <pre>
       *0-严格模式的ip和port，在自选了的网络都能使用的情况下返回此地址
       * </pre>
       */
      public Builder clearAddrs() {
        // The list is reset to the shared immutable empty list and its owned bit is cleared.
        // Example: bitField0_ 0x7 becomes 0x7 & ~0x2 = 0x5, so the next addAddrs copies again
        // instead of writing into the immutable list.
        addrs_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否允许真心话大冒险
       * </pre>
       */
      public Builder clearAllowTruthAndDareFlag() {

        allowTruthAndDareFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否允许转盘抽人
       * </pre>
       */
      public Builder clearAllowTurntableFlag() {

        allowTurntableFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否为主播 true-座位可控 false-座位不可控
       * </pre>
       */
      public Builder clearAnchorSeatControl() {

        anchorSeatControl_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否主动申请进入多人直播
       * </pre>
       */
      public Builder clearApplyMultiliveFlag() {

        applyMultiliveFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 频道号.头像框用的,同时App会把这个avatarPullType的值需要在拉去列表或批量用户信息的时候里面,在头像框的拉取接口里面使用
       * </pre>
       */
      public Builder clearAvatarPullType() {

        avatarPullType_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 直播类型.是从登录接口拿到的user.moduleId
       * </pre>
       */
      public Builder clearAwakenLiveTypeId() {

        awakenLiveTypeId_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 男友房的类型.是从登录接口拿到的user.moduleIdMf
       * </pre>
       */
      public Builder clearAwakenMfLiveTypeId() {

        awakenMfLiveTypeId_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 多人直播.类型id.是从登录接口拿到的user.moduleIdMl
       * </pre>
       */
      public Builder clearAwakenMultiliveTypeId() {

        awakenMultiliveTypeId_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *房间的背景图片
       * </pre>
       */
      public Builder clearBackgroundPic() {

        // String fields reset to the default instance's value rather than null, so getters on the
        // built message never see null.
        backgroundPic_ = getDefaultInstance().getBackgroundPic();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *1-N个ip和port，连接直播服务器的时候需要按照此顺序连接
       * </pre>
       */
      public Builder clearBackupIps() {
        // This follows the same reset rule as clearAddrs, for bit 0x4.
        backupIps_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 分享链接的失效时间
       * </pre>
       */
      public Builder clearExpireTime() {

        expireTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 开播消耗的印票数
       * </pre>
       */
      public Builder clearFee() {

        fee_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 看黑播解冻时间(时间戳，单位秒)；如果值大于0且大于系统当前时间，表示主播当前处于冻结状态，且解冻时间就是带回的值；如值为0，表示无需解冻，可以直接看黑播
       * </pre>
       */
      public Builder clearFeedBlackTime() {

        feedBlackTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 禁播原因
       * </pre>
       */
      public Builder clearForbiddenReason() {

        forbiddenReason_ = getDefaultInstance().getForbiddenReason();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 开播可用的免费vip等级
       * </pre>
       */
      public Builder clearFreeVipLevel() {

        freeVipLevel_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否全屏
       * </pre>
       */
      public Builder clearFullScreenSwitch() {

        fullScreenSwitch_ = false;
        onChanged();
        return this;
      }

      public Builder clearGiftId() {

        giftId_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *用来判断房间所在地的ip
       * </pre>
       */
      public Builder clearIp() {

        ip_ = getDefaultInstance().getIp();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 视频关键帧间隔，单位为秒
       * </pre>
       */
      public Builder clearKeepTime() {

        keepTime_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否横屏直播
       * </pre>
       */
      public Builder clearLandscapeFlag() {

        landscapeFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 直播记录表ID
       * </pre>
       */
      public Builder clearLiveId() {

        liveId_ = getDefaultInstance().getLiveId();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 开播须知
       * </pre>
       */
      public Builder clearLiveMsg() {

        liveMsg_ = getDefaultInstance().getLiveMsg();
        onChanged();
        return this;
      }

      public Builder clearLiveTime() {

        liveTime_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearM1() {

        m1_ = getDefaultInstance().getM1();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 是否开启了合成开关 true-开启  false-不开启
       * </pre>
       */
      public Builder clearMixSwitch() {

        mixSwitch_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 总收入
       * </pre>
       */
      public Builder clearMoneyTotal() {

        moneyTotal_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 随机匹配人数限制
       * </pre>
       */
      public Builder clearMultiLimit() {

        multiLimit_ = 0;
        onChanged();
        return this;
      }

      public Builder clearMultiLive() {

        multiLive_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *多人直播消息
       * </pre>
       */
      public Builder clearMultiLiveMsg() {

        multiLiveMsg_ = getDefaultInstance().getMultiLiveMsg();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否多人直播
       * </pre>
       */
      public Builder clearMultiLiving() {

        multiLiving_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *新协议开关:  true-开启   false-不开启
       * </pre>
       */
      public Builder clearNewProtoSwitch() {

        newProtoSwitch_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *开播须知
       * </pre>
       */
      public Builder clearNotice() {

        notice_ = getDefaultInstance().getNotice();
        onChanged();
        return this;
      }

      public Builder clearPeoples() {

        peoples_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearPort() {

        port_ = 0;
        onChanged();
        return this;
      }

      public Builder clearPortEn() {

        portEn_ = getDefaultInstance().getPortEn();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 是否私密直播
       * </pre>
       */
      public Builder clearPrivateLiveFlag() {

        privateLiveFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *拒绝的原因
       * </pre>
       */
      public Builder clearReasonId() {

        reasonId_ = 0;
        onChanged();
        return this;
      }

      /**
       * The clear goes to whichever store currently holds the elements. Once builder mode is on,
       * the list stays in the field builder and is emptied there.
       */
      public Builder clearRoomListTop() {
        if (roomListTopBuilder_ == null) {
          roomListTop_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          roomListTopBuilder_.clear();
        }
        return this;
      }

      /**
       * <pre>
       * 房间号
       * </pre>
       */
      public Builder clearRoomNum() {

        roomNum_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *转盘抽人专属
       * </pre>
       */
      public Builder clearRoomTurnTable() {
        // Both branches leave roomTurnTable_ null, which is how the built message reports the
        // field as absent.
        if (roomTurnTableBuilder_ == null) {
          roomTurnTable_ = null;
          onChanged();
        } else {
          roomTurnTable_ = null;
          // Dropping the field builder as well means a later getRoomTurnTableFieldBuilder starts
          // fresh from the current value, not from stale nested state.
          roomTurnTableBuilder_ = null;
        }

        return this;
      }

      /**
       * <pre>
       * sdk 认证的data
       * </pre>
       */
      public Builder clearSdkData() {

        sdkData_ = getDefaultInstance().getSdkData();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *标题
       * </pre>
       */
      public Builder clearTitle() {

        title_ = getDefaultInstance().getTitle();
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 每次转盘抽人消耗的印票数
       * </pre>
       */
      public Builder clearTurntableFee() {

        turntableFee_ = 0;
        onChanged();
        return this;
      }

      /**
       * <pre>
       * 是否一起连麦
       * </pre>
       */
      public Builder clearUnityTogetherFlag() {

        unityTogetherFlag_ = false;
        onChanged();
        return this;
      }

      public Builder clearUserRoomHisId() {

        userRoomHisId_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *是否为语音直播
       * </pre>
       */
      public Builder clearVoiceFlag() {

        voiceFlag_ = false;
        onChanged();
        return this;
      }

      /**
       * <pre>
       *愿望标题
       * </pre>
       */
      public Builder clearWishGift() {

        wishGift_ = getDefaultInstance().getWishGift();
        onChanged();
        return this;
      }

      /**
       * <pre>
       *愿望开关  true-开启  false-不开启
       * </pre>
       */
      public Builder clearWishGiftSwitch() {

        wishGiftSwitch_ = false;
        onChanged();
        return this;
      }

            @Override
            public List<ByteString> getAddrsList() {
                // With bit 0x2 set, the builder's own list is handed out as an unmodifiable view
                // so callers cannot change it behind the builder. Otherwise addrs_ is returned as
                // is.
                return (bitField0_ & 0x00000002) != 0 ? java.util.Collections.unmodifiableList(addrs_) : addrs_;
            }

            @Override
            public String getBackgroundPic() {
                // Decodes the bytes once and caches the String in the same field, so repeated
                // reads don't decode again. A later getBackgroundPicBytes call swaps it back to
                // bytes.
                Object ref = backgroundPic_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    backgroundPic_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getBackgroundPicBytes() {
                // Encodes and caches the bytes in place of the String; the two getters share one
                // field and never hold both forms at once.
                Object ref = backgroundPic_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    backgroundPic_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public List<ByteString> getBackupIpsList() {
                // Same rule as getAddrsList, using bit 0x4 for backupIps_.
                return (bitField0_ & 0x00000004) != 0 ? java.util.Collections.unmodifiableList(backupIps_) : backupIps_;
            }

            @Override
            public String getForbiddenReason() {
                Object ref = forbiddenReason_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    forbiddenReason_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getForbiddenReasonBytes() {
                Object ref = forbiddenReason_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    forbiddenReason_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getIp() {
                Object ref = ip_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getIpBytes() {
                Object ref = ip_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    ip_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getLiveId() {
                Object ref = liveId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getLiveIdBytes() {
                Object ref = liveId_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    liveId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getLiveMsg() {
                Object ref = liveMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getLiveMsgBytes() {
                Object ref = liveMsg_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    liveMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getMultiLiveMsg() {
                Object ref = multiLiveMsg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    multiLiveMsg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getMultiLiveMsgBytes() {
                Object ref = multiLiveMsg_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    multiLiveMsg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getNotice() {
                Object ref = notice_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    notice_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getNoticeBytes() {
                Object ref = notice_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    notice_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getPortEn() {
                Object ref = portEn_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    portEn_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getPortEnBytes() {
                Object ref = portEn_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    portEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public AccountForbidden.ForbiddenReasonType getReasonId() {
                // valueOf returns null for a number with no matching constant. Callers get
                // UNRECOGNIZED instead, so this never returns null, while reasonId_ still keeps
                // the original number.
                AccountForbidden.ForbiddenReasonType result = AccountForbidden.ForbiddenReasonType.valueOf(reasonId_);
                return result == null ? AccountForbidden.ForbiddenReasonType.UNRECOGNIZED : result;
            }

            @Override
            public RoomListTopOuterClass.RoomListTop getRoomListTop(int index) {
                // The plain list is consulted only until the nested field builder is created. An
                // out-of-range index throws from List.get.
                if (roomListTopBuilder_ == null) {
                    return roomListTop_.get(index);
                } else {
                    return roomListTopBuilder_.getMessage(index);
                }
            }

            @Override
            public int getRoomListTopCount() {
                if (roomListTopBuilder_ == null) {
                    return roomListTop_.size();
                } else {
                    return roomListTopBuilder_.getCount();
                }
            }

            @Override
            public List<RoomListTopOuterClass.RoomListTop> getRoomListTopList() {
                // Read-only view of the builder's list: changes must go through the builder so
                // that onChanged is called.
                if (roomListTopBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(roomListTop_);
                } else {
                    return roomListTopBuilder_.getMessageList();
                }
            }

            @Override
            public RoomListTopOuterClass.RoomListTopOrBuilder getRoomListTopOrBuilder(
                int index) {
                if (roomListTopBuilder_ == null) {
                    return roomListTop_.get(index);
                } else {
                    return roomListTopBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends RoomListTopOuterClass.RoomListTopOrBuilder>
            getRoomListTopOrBuilderList() {
                // Same list-or-builder rule as getRoomListTop, in the opposite test order.
                if (roomListTopBuilder_ != null) {
                    return roomListTopBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(roomListTop_);
                }
            }

            @Override
            public RoomTurnTableOuterClass.RoomTurnTable getRoomTurnTable() {
                // Returns the default instance while unset, so callers can read nested fields
                // without a null check.
                if (roomTurnTableBuilder_ == null) {
                    return roomTurnTable_ == null ? RoomTurnTableOuterClass.RoomTurnTable.getDefaultInstance() : roomTurnTable_;
                } else {
                    return roomTurnTableBuilder_.getMessage();
                }
            }

            /**
             * Returns a live nested builder. onChanged is called first because the caller may edit
             * through it with no further call on this builder. After this, roomTurnTableBuilder_
             * holds the value.
             */
            public RoomTurnTableOuterClass.RoomTurnTable.Builder getRoomTurnTableBuilder() {

                onChanged();
                return getRoomTurnTableFieldBuilder().getBuilder();
            }

            @Override
            public RoomTurnTableOuterClass.RoomTurnTableOrBuilder getRoomTurnTableOrBuilder() {
                // Prefers the nested builder when one exists, since it then holds the current
                // value.
                if (roomTurnTableBuilder_ != null) {
                    return roomTurnTableBuilder_.getMessageOrBuilder();
                } else {
                    return roomTurnTable_ == null ?
                        RoomTurnTableOuterClass.RoomTurnTable.getDefaultInstance() : roomTurnTable_;
                }
            }

            @Override
            public String getSdkData() {
                Object ref = sdkData_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    sdkData_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getSdkDataBytes() {
                Object ref = sdkData_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    sdkData_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    title_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getTitleBytes() {
                Object ref = title_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    title_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public String getWishGift() {
                Object ref = wishGift_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    wishGift_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getWishGiftBytes() {
                Object ref = wishGift_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    wishGift_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Binds the shared accessor table to Response and Builder on first use; later calls
             * reuse it.
             */
            @Override
            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        Response.class, Builder.class);
            }

            /**
             * With a value already present, the fields set in value are merged into a copy of the
             * current one. Otherwise value is taken as is. buildPartial skips the initialization
             * check, so a partly filled nested message is kept.
             */
            public Builder mergeRoomTurnTable(RoomTurnTableOuterClass.RoomTurnTable value) {
                if (roomTurnTableBuilder_ == null) {
                    if (roomTurnTable_ != null) {
                        roomTurnTable_ =
                            RoomTurnTableOuterClass.RoomTurnTable.newBuilder(roomTurnTable_).mergeFrom(value).buildPartial();
                    } else {
                        roomTurnTable_ = value;
                    }
                    // Notifies only on the plain-field path, because the nested builder path
                    // reports its own changes.
                    onChanged();
                } else {
                    roomTurnTableBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * Copy-on-write: the list is made mutable before removing, so a list shared with a
             * built message is never altered. A bad index throws IndexOutOfBoundsException.
             */
            public Builder removeRoomListTop(int index) {
                if (roomListTopBuilder_ == null) {
                    ensureRoomListTopIsMutable();
                    roomListTop_.remove(index);
                    onChanged();
                } else {
                    roomListTopBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Replaces an existing element only, so index must be below the current count. Null
             * elements are refused because a ByteString list cannot hold them.
             */
            public Builder setAddrs(
                int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAddrsIsMutable();
                addrs_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * Scalar setters store the value with no range check and call onChanged so any parent
             * builder sees the edit.
             */
            public Builder setAllowTruthAndDareFlag(boolean value) {

                allowTruthAndDareFlag_ = value;
                onChanged();
                return this;
            }

            public Builder setAllowTurntableFlag(boolean value) {

                allowTurntableFlag_ = value;
                onChanged();
                return this;
            }

            public Builder setAnchorSeatControl(boolean value) {

                anchorSeatControl_ = value;
                onChanged();
                return this;
            }

            public Builder setApplyMultiliveFlag(boolean value) {

                applyMultiliveFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * Any int, including negative or zero, is stored unchanged.
             */
            public Builder setAvatarPullType(int value) {

                avatarPullType_ = value;
                onChanged();
                return this;
            }

            public Builder setAwakenLiveTypeId(int value) {

                awakenLiveTypeId_ = value;
                onChanged();
                return this;
            }

            public Builder setAwakenMfLiveTypeId(int value) {

                awakenMfLiveTypeId_ = value;
                onChanged();
                return this;
            }

            public Builder setAwakenMultiliveTypeId(int value) {

                awakenMultiliveTypeId_ = value;
                onChanged();
                return this;
            }

            /**
             * Any non-null String is accepted. It is encoded to UTF-8 only when the bytes are
             * requested.
             */
            public Builder setBackgroundPic(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                backgroundPic_ = value;
                onChanged();
                return this;
            }

            /**
             * The bytes are checked for valid UTF-8 before storing, so getBackgroundPic can later
             * decode them without loss. Invalid input throws and the field keeps its old value.
             */
            public Builder setBackgroundPicBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                backgroundPic_ = value;
                onChanged();
                return this;
            }

            /**
             * Same rules as setAddrs: an existing index and a non-null value.
             */
            public Builder setBackupIps(
                int index, ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBackupIpsIsMutable();
                backupIps_.set(index, value);
                onChanged();
                return this;
            }

            public Builder setExpireTime(long value) {

                expireTime_ = value;
                onChanged();
                return this;
            }

            public Builder setFee(int value) {

                fee_ = value;
                onChanged();
                return this;
            }

            public Builder setFeedBlackTime(long value) {

                feedBlackTime_ = value;
                onChanged();
                return this;
            }

            public Builder setForbiddenReason(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                forbiddenReason_ = value;
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as setBackgroundPicBytes; invalid bytes leave forbiddenReason_
             * unchanged.
             */
            public Builder setForbiddenReasonBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                forbiddenReason_ = value;
                onChanged();
                return this;
            }

            public Builder setFreeVipLevel(int value) {

                freeVipLevel_ = value;
                onChanged();
                return this;
            }

            public Builder setFullScreenSwitch(boolean value) {

                fullScreenSwitch_ = value;
                onChanged();
                return this;
            }

            public Builder setGiftId(int value) {

                giftId_ = value;
                onChanged();
                return this;
            }

            public Builder setIp(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ip_ = value;
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check; invalid bytes leave ip_ unchanged.
             */
            public Builder setIpBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ip_ = value;
                onChanged();
                return this;
            }

            public Builder setKeepTime(int value) {

                keepTime_ = value;
                onChanged();
                return this;
            }

            public Builder setLandscapeFlag(boolean value) {

                landscapeFlag_ = value;
                onChanged();
                return this;
            }

            /**
             * Null is refused here instead of being stored, because the getters cast the field to
             * String or ByteString.
             */
            public Builder setLiveId(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                liveId_ = value;
                onChanged();
                return this;
            }

            /**
             * Private, so builders are only created by the message's own factory methods.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Resets every field to its proto default: 0, false, empty text, empty lists and no
             * turntable.
             */
            @Override
            public Builder clear() {
                super.clear();
                ip_ = "";
                port_ = 0;
                m1_ = ByteString.EMPTY;
                liveMsg_ = "";
                moneyTotal_ = 0L;
                peoples_ = 0L;
                multiLiving_ = 0;
                keepTime_ = 0;
                fee_ = 0;
                privateLiveFlag_ = false;
                voiceFlag_ = false;
                applyMultiliveFlag_ = false;
                landscapeFlag_ = false;
                multiLiveMsg_ = "";
                awakenLiveTypeId_ = 0;
                awakenMultiliveTypeId_ = 0;
                awakenMfLiveTypeId_ = 0;
                multiLive_ = 0;
                multiLimit_ = 0;
                freeVipLevel_ = 0;
                sdkData_ = "";
                liveId_ = "";
                allowTurntableFlag_ = false;
                turntableFee_ = 0;
                // With a field builder present it is cleared in place, so element builders handed
                // out earlier stop being part of this message.
                if (roomListTopBuilder_ == null) {
                    roomListTop_ = Collections.emptyList();
                    bitField0_ &= ~1;
                } else {
                    roomListTopBuilder_.clear();
                }
                title_ = "";
                notice_ = "";
                // The turntable field builder is dropped rather than cleared; a nested builder
                // obtained before clear() no longer writes into this one.
                if (roomTurnTableBuilder_ == null) {
                    roomTurnTable_ = null;
                } else {
                    roomTurnTable_ = null;
                    roomTurnTableBuilder_ = null;
                }
                userRoomHisId_ = 0L;
                giftId_ = 0;
                allowTruthAndDareFlag_ = false;
                liveTime_ = 0L;
                backgroundPic_ = "";
                wishGift_ = "";
                wishGiftSwitch_ = false;
                reasonId_ = 0;
                expireTime_ = 0L;
                roomNum_ = 0L;
                newProtoSwitch_ = false;
                // Assigning a shared empty list means the builder no longer owns a mutable copy,
                // so the ownership bit is cleared along with it.
                addrs_ = Collections.emptyList();
                bitField0_ &= ~2;
                backupIps_ = Collections.emptyList();
                bitField0_ &= ~4;
                mixSwitch_ = false;
                avatarPullType_ = 0;
                fullScreenSwitch_ = false;
                unityTogetherFlag_ = false;
                forbiddenReason_ = "";
                feedBlackTime_ = 0L;
                anchorSeatControl_ = false;
                portEn_ = "";
                return this;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            /**
             * Same as buildPartial, but throws an UninitializedMessageException instead of
             * returning a message that fails isInitialized.
             */
            @Override
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies scalars by value and text and nested messages by reference. Lists are handed
             * over frozen, so further edits to this builder do not show in the returned message.
             */
            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                result.ip_ = ip_;
                result.port_ = port_;
                result.m1_ = m1_;
                result.liveMsg_ = liveMsg_;
                result.moneyTotal_ = moneyTotal_;
                result.peoples_ = peoples_;
                result.multiLiving_ = multiLiving_;
                result.keepTime_ = keepTime_;
                result.fee_ = fee_;
                result.privateLiveFlag_ = privateLiveFlag_;
                result.voiceFlag_ = voiceFlag_;
                result.applyMultiliveFlag_ = applyMultiliveFlag_;
                result.landscapeFlag_ = landscapeFlag_;
                result.multiLiveMsg_ = multiLiveMsg_;
                result.awakenLiveTypeId_ = awakenLiveTypeId_;
                result.awakenMultiliveTypeId_ = awakenMultiliveTypeId_;
                result.awakenMfLiveTypeId_ = awakenMfLiveTypeId_;
                result.multiLive_ = multiLive_;
                result.multiLimit_ = multiLimit_;
                result.freeVipLevel_ = freeVipLevel_;
                result.sdkData_ = sdkData_;
                result.liveId_ = liveId_;
                result.allowTurntableFlag_ = allowTurntableFlag_;
                result.turntableFee_ = turntableFee_;
                if (roomListTopBuilder_ == null) {
                    // freeze the list so the built message cannot be changed through the builder
                    if ((bitField0_ & 1) != 0) {
                        roomListTop_ = Collections.unmodifiableList(roomListTop_);
                        bitField0_ &= ~1;
                    }
                    result.roomListTop_ = roomListTop_;
                } else {
                    result.roomListTop_ = roomListTopBuilder_.build();
                }
                result.title_ = title_;
                result.notice_ = notice_;
                // When a field builder is active its current content is built now; later edits to
                // that builder do not reach this result.
                if (roomTurnTableBuilder_ == null) {
                    result.roomTurnTable_ = roomTurnTable_;
                } else {
                    result.roomTurnTable_ = roomTurnTableBuilder_.build();
                }
                result.userRoomHisId_ = userRoomHisId_;
                result.giftId_ = giftId_;
                result.allowTruthAndDareFlag_ = allowTruthAndDareFlag_;
                result.liveTime_ = liveTime_;
                result.backgroundPic_ = backgroundPic_;
                result.wishGift_ = wishGift_;
                result.wishGiftSwitch_ = wishGiftSwitch_;
                result.reasonId_ = reasonId_;
                result.expireTime_ = expireTime_;
                result.roomNum_ = roomNum_;
                result.newProtoSwitch_ = newProtoSwitch_;
                // Same freezing as for roomListTop_. Once bit 2 is cleared, the builder and the
                // result share one unmodifiable list until the next change.
                if ((bitField0_ & 2) != 0) {
                    addrs_ = Collections.unmodifiableList(addrs_);
                    bitField0_ &= ~2;
                }
                result.addrs_ = addrs_;
                if ((bitField0_ & 4) != 0) {
                    backupIps_ = Collections.unmodifiableList(backupIps_);
                    bitField0_ &= ~4;
                }
                result.backupIps_ = backupIps_;
                result.mixSwitch_ = mixSwitch_;
                result.avatarPullType_ = avatarPullType_;
                result.fullScreenSwitch_ = fullScreenSwitch_;
                result.unityTogetherFlag_ = unityTogetherFlag_;
                result.forbiddenReason_ = forbiddenReason_;
                result.feedBlackTime_ = feedBlackTime_;
                result.anchorSeatControl_ = anchorSeatControl_;
                result.portEn_ = portEn_;
                // Called last, after every field has been copied into the result.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A Response is merged field by field through the typed overload. Any other message
             * type falls back to the reflective merge of the base class, which matches fields by
             * descriptor.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Inserts a default element and returns its builder; this always switches the list
             * over to the field builder.
             */
            public RoomListTopOuterClass.RoomListTop.Builder addRoomListTopBuilder(int index) {
                return getRoomListTopFieldBuilder()
                        .addBuilder(index, RoomListTopOuterClass.RoomListTop.getDefaultInstance());
            }

            /**
             * No range check: any int, including negative or zero, is stored as given.
             */
            public Builder setPort(int value) {

                port_ = value;
                onChanged();
                return this;
            }

            public Builder setM1(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                m1_ = value;
                onChanged();
                return this;
            }


            public Builder setLiveMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                liveMsg_ = value;
                onChanged();
                return this;
            }

            public Builder setLiveMsgBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before the assignment, so a failing call leaves the
                // field unchanged.
                checkByteStringIsUtf8(value);
                liveMsg_ = value;
                onChanged();
                return this;
            }

            public Builder setMoneyTotal(long value) {

                moneyTotal_ = value;
                onChanged();
                return this;
            }

            public Builder setPeoples(long value) {

                peoples_ = value;
                onChanged();
                return this;
            }

            public Builder setMultiLiving(int value) {

                multiLiving_ = value;
                onChanged();
                return this;
            }

            public Builder setMultiLiveMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                multiLiveMsg_ = value;
                onChanged();
                return this;
            }

            public Builder setMultiLiveMsgBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                multiLiveMsg_ = value;
                onChanged();
                return this;
            }

            public Builder setMultiLive(int value) {

                multiLive_ = value;
                onChanged();
                return this;
            }

            public Builder setMultiLimit(int value) {

                multiLimit_ = value;
                onChanged();
                return this;
            }

            public Builder setSdkData(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sdkData_ = value;
                onChanged();
                return this;
            }

            public Builder setSdkDataBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                sdkData_ = value;
                onChanged();
                return this;
            }

            public Builder setLiveIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                liveId_ = value;
                onChanged();
                return this;
            }

            public Builder setTurntableFee(int value) {

                turntableFee_ = value;
                onChanged();
                return this;
            }

            /**
             * The null check covers only the plain list path. index must lie between 0 and the
             * current size, otherwise List.add throws IndexOutOfBoundsException.
             */
            public Builder addRoomListTop(int index, RoomListTopOuterClass.RoomListTop value) {
                if (roomListTopBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRoomListTopIsMutable();
                    roomListTop_.add(index, value);
                    onChanged();
                } else {
                    roomListTopBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * index must point at an existing element (below size); this replaces it and never
             * grows the list.
             */
            public Builder setRoomListTop(int index, RoomListTopOuterClass.RoomListTop value) {
                if (roomListTopBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRoomListTopIsMutable();
                    roomListTop_.set(index, value);
                    onChanged();
                } else {
                    roomListTopBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built once, at call time; edits made to it afterwards are not
             * seen here. A null builder fails with a NullPointerException on build().
             */
            public Builder setRoomListTop(
                    int index, RoomListTopOuterClass.RoomListTop.Builder builderForValue) {
                if (roomListTopBuilder_ == null) {
                    ensureRoomListTopIsMutable();
                    roomListTop_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    roomListTopBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Replaces any earlier turntable; null is rejected only when no field builder is
             * active.
             */
            public Builder setRoomTurnTable(RoomTurnTableOuterClass.RoomTurnTable value) {
                if (roomTurnTableBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    roomTurnTable_ = value;
                    onChanged();
                } else {
                    roomTurnTableBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * The builder is built immediately, so this builder stores a snapshot and not a live
             * link to builderForValue.
             */
            public Builder setRoomTurnTable(
                    RoomTurnTableOuterClass.RoomTurnTable.Builder builderForValue) {
                if (roomTurnTableBuilder_ == null) {
                    roomTurnTable_ = builderForValue.build();
                    onChanged();
                } else {
                    roomTurnTableBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }


            public Builder setUserRoomHisId(long value) {

                userRoomHisId_ = value;
                onChanged();
                return this;
            }


            public Builder setLiveTime(long value) {

                liveTime_ = value;
                onChanged();
                return this;
            }

            public Builder setWishGift(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                wishGift_ = value;
                onChanged();
                return this;
            }

            public Builder setWishGiftBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                wishGift_ = value;
                onChanged();
                return this;
            }

            public Builder setWishGiftSwitch(boolean value) {

                wishGiftSwitch_ = value;
                onChanged();
                return this;
            }


            /**
             * No validation: numbers outside the known ForbiddenReasonType constants are kept as
             * they are.
             */
            public Builder setReasonIdValue(int value) {
                reasonId_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the constant's wire number; the enum object itself is not kept.
             */
            public Builder setReasonId(
                    AccountForbidden.ForbiddenReasonType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                reasonId_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder setRoomNum(long value) {

                roomNum_ = value;
                onChanged();
                return this;
            }

            public Builder setNewProtoSwitch(boolean value) {

                newProtoSwitch_ = value;
                onChanged();
                return this;
            }


            public Builder setMixSwitch(boolean value) {

                mixSwitch_ = value;
                onChanged();
                return this;
            }


            /**
             * Same UTF-8 rule as the other *Bytes setters: the bytes are validated first, and the
             * ByteString is stored as given.
             */
            public Builder setNoticeBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                notice_ = value;
                onChanged();
                return this;
            }

            public Builder setNotice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                notice_ = value;
                onChanged();
                return this;
            }


            public Builder setPrivateLiveFlag(boolean value) {

                privateLiveFlag_ = value;
                onChanged();
                return this;
            }


            public Builder setUnityTogetherFlag(boolean value) {

                unityTogetherFlag_ = value;
                onChanged();
                return this;
            }

            public Builder setTitleBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                title_ = value;
                onChanged();
                return this;
            }

            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                onChanged();
                return this;
            }

            public Builder setVoiceFlag(boolean value) {

                voiceFlag_ = value;
                onChanged();
                return this;
            }

            public Builder setPortEnBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                portEn_ = value;
                onChanged();
                return this;
            }

            public Builder setPortEn(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                portEn_ = value;
                onChanged();
                return this;
            }

            public Builder mergeFrom(Response other) {
                // The identity check against the default instance skips all work, including the
                // onChanged calls, because merging a message with every field at its default
                // changes nothing.
                if (other == Response.getDefaultInstance()) return this;
                // Proto3 merge rule: a singular scalar or string is copied only when it differs
                // from its default, so an explicit 0, false or empty string in other never clears
                // a value already set here. The string fields copy the stored object as is, String
                // or ByteString, without converting it.
                if (!other.getIp().isEmpty()) {
                    this.ip_ = other.ip_;
                    onChanged();
                }
                if (other.getPort() != 0) {
                    setPort(other.getPort());
                }
                // This compares by reference with ByteString.EMPTY. A zero-length instance that is
                // not EMPTY passes the check and is copied, and the value is still empty
                // afterwards.
                if (other.getM1() != com.google.protobuf.ByteString.EMPTY) {
                    setM1(other.getM1());
                }
                if (!other.getLiveMsg().isEmpty()) {
                    this.liveMsg_ = other.liveMsg_;
                    onChanged();
                }
                if (other.getMoneyTotal() != 0) {
                    setMoneyTotal(other.getMoneyTotal());
                }
                if (other.getPeoples() != 0) {
                    setPeoples(other.getPeoples());
                }
                if (other.getMultiLiving() != 0) {
                    setMultiLiving(other.getMultiLiving());
                }
                if (other.getKeepTime() != 0) {
                    setKeepTime(other.getKeepTime());
                }
                if (other.getFee() != 0) {
                    setFee(other.getFee());
                }
                if (other.getPrivateLiveFlag() != false) {
                    setPrivateLiveFlag(other.getPrivateLiveFlag());
                }
                if (other.getVoiceFlag() != false) {
                    setVoiceFlag(other.getVoiceFlag());
                }
                if (other.getApplyMultiliveFlag() != false) {
                    setApplyMultiliveFlag(other.getApplyMultiliveFlag());
                }
                if (other.getLandscapeFlag() != false) {
                    setLandscapeFlag(other.getLandscapeFlag());
                }
                if (!other.getMultiLiveMsg().isEmpty()) {
                    this.multiLiveMsg_ = other.multiLiveMsg_;
                    onChanged();
                }
                if (other.getAwakenLiveTypeId() != 0) {
                    setAwakenLiveTypeId(other.getAwakenLiveTypeId());
                }
                if (other.getAwakenMultiliveTypeId() != 0) {
                    setAwakenMultiliveTypeId(other.getAwakenMultiliveTypeId());
                }
                if (other.getAwakenMfLiveTypeId() != 0) {
                    setAwakenMfLiveTypeId(other.getAwakenMfLiveTypeId());
                }
                if (other.getMultiLive() != 0) {
                    setMultiLive(other.getMultiLive());
                }
                if (other.getMultiLimit() != 0) {
                    setMultiLimit(other.getMultiLimit());
                }
                if (other.getFreeVipLevel() != 0) {
                    setFreeVipLevel(other.getFreeVipLevel());
                }
                if (!other.getSdkData().isEmpty()) {
                    this.sdkData_ = other.sdkData_;
                    onChanged();
                }
                if (!other.getLiveId().isEmpty()) {
                    this.liveId_ = other.liveId_;
                    onChanged();
                }
                if (other.getAllowTurntableFlag() != false) {
                    setAllowTurntableFlag(other.getAllowTurntableFlag());
                }
                if (other.getTurntableFee() != 0) {
                    setTurntableFee(other.getTurntableFee());
                }
                // Repeated fields are appended, never replaced. If this list is empty, it takes
                // other's list by reference and clears its ownership bit, so the next write copies
                // the list first and never changes other's list.
                if (roomListTopBuilder_ == null) {
                    if (!other.roomListTop_.isEmpty()) {
                        if (roomListTop_.isEmpty()) {
                            roomListTop_ = other.roomListTop_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureRoomListTopIsMutable();
                            roomListTop_.addAll(other.roomListTop_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.roomListTop_.isEmpty()) {
                        // An empty field builder is thrown away so other's list can be shared
                        // instead of copied element by element. A builder is made again only when
                        // alwaysUseFieldBuilders forces it.
                        if (roomListTopBuilder_.isEmpty()) {
                            roomListTopBuilder_.dispose();
                            roomListTopBuilder_ = null;
                            roomListTop_ = other.roomListTop_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            roomListTopBuilder_ =
                                    Response.alwaysUseFieldBuilders ? getRoomListTopFieldBuilder() : null;
                        } else {
                            roomListTopBuilder_.addAllMessages(other.roomListTop_);
                        }
                    }
                }
                if (!other.getTitle().isEmpty()) {
                    this.title_ = other.title_;
                    onChanged();
                }
                if (!other.getNotice().isEmpty()) {
                    this.notice_ = other.notice_;
                    onChanged();
                }
                // A present sub-message is merged field by field into this builder's value, not
                // replaced. When other has no turntable, this builder's value is left as is.
                if (other.hasRoomTurnTable()) {
                    mergeRoomTurnTable(other.getRoomTurnTable());
                }
                if (other.getUserRoomHisId() != 0) {
                    setUserRoomHisId(other.getUserRoomHisId());
                }
                if (other.getGiftId() != 0) {
                    setGiftId(other.getGiftId());
                }
                if (other.getAllowTruthAndDareFlag() != false) {
                    setAllowTruthAndDareFlag(other.getAllowTruthAndDareFlag());
                }
                if (other.getLiveTime() != 0) {
                    setLiveTime(other.getLiveTime());
                }
                if (!other.getBackgroundPic().isEmpty()) {
                    this.backgroundPic_ = other.backgroundPic_;
                    onChanged();
                }
                if (!other.getWishGift().isEmpty()) {
                    this.wishGift_ = other.wishGift_;
                    onChanged();
                }
                if (other.getWishGiftSwitch() != false) {
                    setWishGiftSwitch(other.getWishGiftSwitch());
                }
                // This reads the raw enum number, not the enum constant. A number the
                // ForbiddenReasonType enum does not know is still carried over.
                if (other.reasonId_ != 0) {
                    setReasonIdValue(other.getReasonIdValue());
                }
                if (other.getExpireTime() != 0L) {
                    setExpireTime(other.getExpireTime());
                }
                if (other.getRoomNum() != 0L) {
                    setRoomNum(other.getRoomNum());
                }
                if (other.getNewProtoSwitch() != false) {
                    setNewProtoSwitch(other.getNewProtoSwitch());
                }
                // Same sharing rule as roomListTop, using bit 0x2. For example, with bitField0_
                // 0x7, adopting other's addrs leaves 0x5.
                if (!other.addrs_.isEmpty()) {
                    if (addrs_.isEmpty()) {
                        addrs_ = other.addrs_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureAddrsIsMutable();
                        addrs_.addAll(other.addrs_);
                    }
                    onChanged();
                }
                // Same sharing rule as roomListTop, using bit 0x4.
                if (!other.backupIps_.isEmpty()) {
                    if (backupIps_.isEmpty()) {
                        backupIps_ = other.backupIps_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureBackupIpsIsMutable();
                        backupIps_.addAll(other.backupIps_);
                    }
                    onChanged();
                }
                if (other.getMixSwitch() != false) {
                    setMixSwitch(other.getMixSwitch());
                }
                if (other.getAvatarPullType() != 0) {
                    setAvatarPullType(other.getAvatarPullType());
                }
                if (other.getFullScreenSwitch() != false) {
                    setFullScreenSwitch(other.getFullScreenSwitch());
                }
                if (other.getUnityTogetherFlag() != false) {
                    setUnityTogetherFlag(other.getUnityTogetherFlag());
                }
                if (!other.getForbiddenReason().isEmpty()) {
                    this.forbiddenReason_ = other.forbiddenReason_;
                    onChanged();
                }
                if (other.getFeedBlackTime() != 0L) {
                    setFeedBlackTime(other.getFeedBlackTime());
                }
                if (other.getAnchorSeatControl() != false) {
                    setAnchorSeatControl(other.getAnchorSeatControl());
                }
                if (!other.getPortEn().isEmpty()) {
                    this.portEn_ = other.portEn_;
                    onChanged();
                }
                // Unknown fields from other are kept, so data from newer senders survives the
                // merge.
                this.mergeUnknownFields(other.unknownFields);
                // This is called even when nothing above changed, so a merge always notifies the
                // parent.
                onChanged();
                return this;
            }

            /**
             * The argument builder is built right away. Changes made to builderForValue afterwards
             * are not reflected in this list.
             */
            public Response.Builder addRoomListTop(RoomListTopOuterClass.RoomListTop.Builder builderForValue) {
                if (roomListTopBuilder_ == null) {
                    ensureRoomListTopIsMutable();
                    roomListTop_.add(builderForValue.build());
                    onChanged();
                } else {
                    roomListTopBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * An index outside 0..size throws IndexOutOfBoundsException.
             */
            public Response.Builder addRoomListTop(
                    int index, RoomListTopOuterClass.RoomListTop.Builder builderForValue) {
                if (roomListTopBuilder_ == null) {
                    ensureRoomListTopIsMutable();
                    roomListTop_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    roomListTopBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * A child builder reports changes to its parent, so a parent holding this builder sees
             * the nested edits.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Parsing is partial, so no required-field check is made. On a protobuf error,
             * unwrapIOException rethrows the underlying IOException when the stream caused it, and
             * otherwise rethrows the protobuf exception itself.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
                                     com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Merge whatever was parsed, even when parsing stopped early.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Response_descriptor;
            }

            /**
             * An index outside 0..getAddrsCount()-1 throws IndexOutOfBoundsException.
             */
            @Override
            public ByteString getAddrs(int index) {
                return addrs_.get(index);
            }

            @Override
            public int getAddrsCount() {
                return addrs_.size();
            }

            @Override
            public boolean getAllowTruthAndDareFlag() {
                return allowTruthAndDareFlag_;
            }

            @Override
            public boolean getAllowTurntableFlag() {
                return allowTurntableFlag_;
            }

            @Override
            public boolean getAnchorSeatControl() {
                return anchorSeatControl_;
            }

            @Override
            public boolean getApplyMultiliveFlag() {
                return applyMultiliveFlag_;
            }

            @Override
            public int getAvatarPullType() {
                return avatarPullType_;
            }

            @Override
            public int getAwakenLiveTypeId() {
                return awakenLiveTypeId_;
            }

            @Override
            public int getAwakenMfLiveTypeId() {
                return awakenMfLiveTypeId_;
            }

            @Override
            public int getAwakenMultiliveTypeId() {
                return awakenMultiliveTypeId_;
            }

            /**
             * An index outside 0..getBackupIpsCount()-1 throws IndexOutOfBoundsException.
             */
            @Override
            public ByteString getBackupIps(int index) {
                return backupIps_.get(index);
            }

            @Override
            public int getBackupIpsCount() {
                return backupIps_.size();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Response_descriptor;
            }

            @Override
            public long getExpireTime() {
                return expireTime_;
            }

            @Override
            public int getFee() {
                return fee_;
            }

            @Override
            public long getFeedBlackTime() {
                return feedBlackTime_;
            }

            @Override
            public int getFreeVipLevel() {
                return freeVipLevel_;
            }

            @Override
            public boolean getFullScreenSwitch() {
                return fullScreenSwitch_;
            }

            @Override
            public int getGiftId() {
                return giftId_;
            }

            @Override
            public int getKeepTime() {
                return keepTime_;
            }

            @Override
            public boolean getLandscapeFlag() {
                return landscapeFlag_;
            }

            @Override
            public long getLiveTime() {
                return liveTime_;
            }

            @Override
            public ByteString getM1() {
                return m1_;
            }

            @Override
            public boolean getMixSwitch() {
                return mixSwitch_;
            }

            @Override
            public long getMoneyTotal() {
                return moneyTotal_;
            }

            @Override
            public int getMultiLimit() {
                return multiLimit_;
            }

            @Override
            public int getMultiLive() {
                return multiLive_;
            }

            @Override
            public int getMultiLiving() {
                return multiLiving_;
            }

            @Override
            public boolean getNewProtoSwitch() {
                return newProtoSwitch_;
            }

            @Override
            public long getPeoples() {
                return peoples_;
            }

            @Override
            public int getPort() {
                return port_;
            }

            @Override
            public boolean getPrivateLiveFlag() {
                return privateLiveFlag_;
            }

            @Override
            public int getReasonIdValue() {
                return reasonId_;
            }

            /**
             * Calling this switches the list to builder mode for good. Later edits then go through
             * roomListTopBuilder_.
             */
            public RoomListTopOuterClass.RoomListTop.Builder getRoomListTopBuilder(int index) {
                return getRoomListTopFieldBuilder().getBuilder(index);
            }

            /**
             * The returned builders are live. Changing them changes this field.
             */
            public List<RoomListTopOuterClass.RoomListTop.Builder> getRoomListTopBuilderList() {
                return getRoomListTopFieldBuilder().getBuilderList();
            }

            @Override
            public long getRoomNum() {
                return roomNum_;
            }

            @Override
            public int getTurntableFee() {
                return turntableFee_;
            }

            @Override
            public boolean getUnityTogetherFlag() {
                return unityTogetherFlag_;
            }

            @Override
            public long getUserRoomHisId() {
                return userRoomHisId_;
            }

            @Override
            public boolean getVoiceFlag() {
                return voiceFlag_;
            }

            @Override
            public boolean getWishGiftSwitch() {
                return wishGiftSwitch_;
            }

            @Override
            public boolean hasRoomTurnTable() {
                // Presence is tracked for this sub-message only. It is true if either the plain
                // value or its builder is set, even when every field inside is default.
                return roomTurnTableBuilder_ != null || roomTurnTable_ != null;
            }

            /**
             * This always returns true, so building never fails for missing fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
}
}

    /**
     * Immutable request message. Build instances through newBuilder() or parse them from bytes.
     */
    public static final class Request extends
            com.google.protobuf.GeneratedMessageV3 implements
            RequestOrBuilder {
        public static final int APPLYMULTILIVEFLAG_FIELD_NUMBER = 12;
        public static final int AUDIENCELIMIT_FIELD_NUMBER = 10;
        public static final int CONTINUEFLAG_FIELD_NUMBER = 3;
        public static final int DIVIDE_FIELD_NUMBER = 31;
        public static final int DRESSINGFLAG_FIELD_NUMBER = 4;
        public static final int FEE_FIELD_NUMBER = 9;
        public static final int GAMETAG_FIELD_NUMBER = 19;
        public static final int GID_FIELD_NUMBER = 22;
        public static final int GIFTID_FIELD_NUMBER = 30;
        public static final int LANDSCAPEFLAG_FIELD_NUMBER = 13;
        public static final int LIVEMODEL_FIELD_NUMBER = 17;
        public static final int LIVETYPEIDS_FIELD_NUMBER = 14;
        public static final int MFCOUNTRYLIMIT_FIELD_NUMBER = 21;
        private static final long serialVersionUID = 0L;

        /**
         * Shared instance with every field at its default; toBuilder and getDefaultInstance hand
         * it out, so it must never be changed.
         */
        private static final Request DEFAULT_INSTANCE = new Request();


        /**
         * These four hold the byte counts of the packed payloads, filled in by getSerializedSize.
         * -1 means not yet computed.
         */
        private int liveTypeIdsMemoizedSerializedSize = -1;
        private int multiliveTypeIdsMemoizedSerializedSize = -1;
        private int mfLiveTypeIdsMemoizedSerializedSize = -1;
        private int pkLiveTypeIdsMemoizedSerializedSize = -1;
        /**
         * -1 means unknown, 0 means false and 1 means true. isInitialized below only ever stores
         * 1.
         */
        private byte memoizedIsInitialized = -1;
        private long roomId_;
        private int sysLiveTypeId_;
        private int continueFlag_;
        private boolean dressingFlag_;

        private volatile java.lang.Object title_;
        private boolean noShowLocal_;
        private boolean rejectFreeGift_;
        private boolean privateLiveFlag_;
        private int fee_;
        private long audienceLimit_;
        private boolean voiceFlag_;
        private boolean applyMultiliveFlag_;
        private boolean landscapeFlag_;
        private com.google.protobuf.Internal.IntList liveTypeIds_;
        private com.google.protobuf.Internal.IntList multiliveTypeIds_;
        private com.google.protobuf.Internal.IntList mfLiveTypeIds_;
        private int liveModel_;
        private com.google.protobuf.Internal.IntList pkLiveTypeIds_;

        /**
         * Declared as Object so it can hold either a String or its encoded bytes; volatile so a
         * converted value is seen across threads.
         */
        private volatile java.lang.Object gameTag_;
        private int mfVipLimit_;
        private com.google.protobuf.LazyStringList mfCountryLimit_;
        private long gid_;
        private int giftId_;
        private int divide_;

        private volatile java.lang.Object pic_;

        private volatile java.lang.Object notice_;
        private int roomType_;

        /**
         * Every builder starts from the shared default instance. Its fields hold their default
         * values.
         */
        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Reads a varint length prefix and then that many bytes. It returns null if the stream is
         * already at its end.
         */
        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A value of another type falls back to the superclass comparison rather than
            // returning false.
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (getRoomId()
                    != other.getRoomId()) return false;
            if (getSysLiveTypeId()
                    != other.getSysLiveTypeId()) return false;
            // Compares the raw number, not getContinueFlag(). Two different unknown numbers both
            // map to UNRECOGNIZED but stay unequal.
            if (continueFlag_ != other.continueFlag_) return false;
            if (getDressingFlag()
                    != other.getDressingFlag()) return false;
            // Strings compare in decoded form, so a String-held and a ByteString-held title with
            // the same text are equal.
            if (!getTitle()
                    .equals(other.getTitle())) return false;
            if (getNoShowLocal()
                    != other.getNoShowLocal()) return false;
            if (getRejectFreeGift()
                    != other.getRejectFreeGift()) return false;
            if (getPrivateLiveFlag()
                    != other.getPrivateLiveFlag()) return false;
            if (getFee()
                    != other.getFee()) return false;
            if (getAudienceLimit()
                    != other.getAudienceLimit()) return false;
            if (getVoiceFlag()
                    != other.getVoiceFlag()) return false;
            if (getApplyMultiliveFlag()
                    != other.getApplyMultiliveFlag()) return false;
            if (getLandscapeFlag()
                    != other.getLandscapeFlag()) return false;
            if (!getLiveTypeIdsList()
                    .equals(other.getLiveTypeIdsList())) return false;
            if (!getMultiliveTypeIdsList()
                    .equals(other.getMultiliveTypeIdsList())) return false;
            if (!getMfLiveTypeIdsList()
                    .equals(other.getMfLiveTypeIdsList())) return false;
            if (liveModel_ != other.liveModel_) return false;
            if (!getPkLiveTypeIdsList()
                    .equals(other.getPkLiveTypeIdsList())) return false;
            if (!getGameTag()
                    .equals(other.getGameTag())) return false;
            if (getMfVipLimit()
                    != other.getMfVipLimit()) return false;
            if (!getMfCountryLimitList()
                    .equals(other.getMfCountryLimitList())) return false;
            if (getGid()
                    != other.getGid()) return false;
            if (getGiftId()
                    != other.getGiftId()) return false;
            if (getDivide()
                    != other.getDivide()) return false;
            if (!getPic()
                    .equals(other.getPic())) return false;
            if (!getNotice()
                    .equals(other.getNotice())) return false;
            if (getRoomType()
                    != other.getRoomType()) return false;
            // Messages that differ only in unknown fields are unequal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public ContinueFlag getContinueFlag() {
            // valueOf gives null for a number this enum lacks. The raw number in continueFlag_ is
            // kept, so it still takes part in equals, hashCode and size.
            @SuppressWarnings("deprecation")
            ContinueFlag result = ContinueFlag.valueOf(continueFlag_);
            return result == null ? ContinueFlag.UNRECOGNIZED : result;
        }

        @Override
        public String getTitle() {
            // Decodes once and caches the String. Later calls then return the same object.
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getTitleBytes() {
            // Encodes once and caches the ByteString. Sizing, and any later byte request, reuse
            // it.
            Object ref = title_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public LiveModelOuterClass.LiveModel getLiveModel() {
            @SuppressWarnings("deprecation")
            LiveModelOuterClass.LiveModel result = LiveModelOuterClass.LiveModel.valueOf(liveModel_);
            return result == null ? LiveModelOuterClass.LiveModel.UNRECOGNIZED : result;
        }

        @Override
        public String getGameTag() {
            Object ref = gameTag_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                gameTag_ = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getGameTagBytes() {
            Object ref = gameTag_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                gameTag_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public String getPic() {
            Object ref = pic_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                pic_ = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getPicBytes() {
            Object ref = pic_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                pic_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public String getNotice() {
            Object ref = notice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                notice_ = s;
                return s;
            }
        }

        @Override
        public com.google.protobuf.ByteString
        getNoticeBytes() {
            Object ref = notice_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                notice_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        @Override
        public int getSerializedSize() {
            // The message is immutable apart from the cached string forms, so the size computed
            // once stays valid. -1 means not computed.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Scalars at their default value (0, false, empty) are left off the wire, as in
            // proto3. This check must match what gets written.
            if (roomId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, roomId_);
            }
            if (sysLiveTypeId_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, sysLiveTypeId_);
            }
            // The enum is skipped when it equals the DEFAULT number. Any other number is sized,
            // including ones this enum does not know.
            if (continueFlag_ != ContinueFlag.DEFAULT.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(3, continueFlag_);
            }
            if (dressingFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(4, dressingFlag_);
            }
            // getTitleBytes() swaps title_ to a ByteString. computeStringSize then reads the
            // cached bytes and does not re-encode.
            if (!getTitleBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, title_);
            }
            if (noShowLocal_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(6, noShowLocal_);
            }
            if (rejectFreeGift_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(7, rejectFreeGift_);
            }
            if (privateLiveFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(8, privateLiveFlag_);
            }
            if (fee_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, fee_);
            }
            if (audienceLimit_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(10, audienceLimit_);
            }
            if (voiceFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(11, voiceFlag_);
            }
            if (applyMultiliveFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(12, applyMultiliveFlag_);
            }
            if (landscapeFlag_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(13, landscapeFlag_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < liveTypeIds_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(liveTypeIds_.getInt(i));
                }
                size += dataSize;
                // Packed encoding writes a one-byte tag, then a varint length, then the values,
                // and nothing at all for an empty list. For ids [1, 300]: data 1 + 2 = 3, plus tag
                // 1 and length 1, so 5 bytes.
                if (!getLiveTypeIdsList().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Keeps only the payload length, not the tag or length prefix. It stays -1 until
                // getSerializedSize has run.
                liveTypeIdsMemoizedSerializedSize = dataSize;
            }
            {
                int dataSize = 0;
                for (int i = 0; i < multiliveTypeIds_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(multiliveTypeIds_.getInt(i));
                }
                size += dataSize;
                if (!getMultiliveTypeIdsList().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                multiliveTypeIdsMemoizedSerializedSize = dataSize;
            }
            {
                int dataSize = 0;
                for (int i = 0; i < mfLiveTypeIds_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(mfLiveTypeIds_.getInt(i));
                }
                size += dataSize;
                if (!getMfLiveTypeIdsList().isEmpty()) {
                    // Field 16 gives tag (16 << 3) | 2 = 130, which needs two varint bytes. Field
                    // 14 gives 114, which fits in one. A renumbering must update these constants.
                    size += 2;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                mfLiveTypeIdsMemoizedSerializedSize = dataSize;
            }
            // The default compared here is LIVE's number. The message's default liveModel_ must be
            // that number too, or default messages would gain bytes.
            if (liveModel_ != LiveModelOuterClass.LiveModel.LIVE.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(17, liveModel_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < pkLiveTypeIds_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(pkLiveTypeIds_.getInt(i));
                }
                size += dataSize;
                if (!getPkLiveTypeIdsList().isEmpty()) {
                    // Field 18 gives tag (18 << 3) | 2 = 146, so the tag takes two bytes, the same
                    // as field 16.
                    size += 2;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                pkLiveTypeIdsMemoizedSerializedSize = dataSize;
            }
            if (!getGameTagBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(19, gameTag_);
            }
            if (mfVipLimit_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(20, mfVipLimit_);
            }
            {
                // Repeated strings are not packed. Every element carries its own tag, and (21 <<
                // 3) | 2 = 170 needs two bytes, hence 2 per entry. getRaw sizes ByteString entries
                // without decoding them.
                int dataSize = 0;
                for (int i = 0; i < mfCountryLimit_.size(); i++) {
                    dataSize += computeStringSizeNoTag(mfCountryLimit_.getRaw(i));
                }
                size += dataSize;
                // An empty list adds nothing here. Empty strings inside the list are still
                // counted: 2 tag bytes plus 1 length byte each.
                size += 2 * getMfCountryLimitList().size();
            }
            if (gid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(22, gid_);
            }
            if (giftId_ != 0) {
                // Field 30 and up need two-byte tags, and computeInt32Size accounts for this.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(30, giftId_);
            }
            if (divide_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(31, divide_);
            }
            if (!getPicBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(32, pic_);
            }
            if (!getNoticeBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(33, notice_);
            }
            if (roomType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(34, roomType_);
            }
            // Unknown fields read during parsing are kept and counted, so they are written again
            // rather than dropped.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            // A value of 0 means not yet computed. A message whose hash really comes out as 0 is
            // recomputed on every call, but the result is the same.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor keeps other message types with the same field values from
            // hashing alike.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getRoomId());
            hash = (37 * hash) + SYSLIVETYPEID_FIELD_NUMBER;
            hash = (53 * hash) + getSysLiveTypeId();
            // The literal field numbers here must equal those used in getSerializedSize. Otherwise
            // equal messages still hash alike, but the field mix drifts from the wire numbering.
            hash = (37 * hash) + 3;
            hash = (53 * hash) + continueFlag_;
            hash = (37 * hash) + 4;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getDressingFlag());
            hash = (37 * hash) + TITLE_FIELD_NUMBER;
            hash = (53 * hash) + getTitle().hashCode();
            hash = (37 * hash) + NOSHOWLOCAL_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getNoShowLocal());
            hash = (37 * hash) + REJECTFREEGIFT_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getRejectFreeGift());
            hash = (37 * hash) + PRIVATELIVEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getPrivateLiveFlag());
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getFee();
            hash = (37 * hash) + 10;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getAudienceLimit());
            hash = (37 * hash) + VOICEFLAG_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getVoiceFlag());
            hash = (37 * hash) + 12;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getApplyMultiliveFlag());
            hash = (37 * hash) + 13;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getLandscapeFlag());
            // A repeated field is mixed in only when non-empty. An empty list then hashes the same
            // as an absent one, which matches equals.
            if (getLiveTypeIdsCount() > 0) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + getLiveTypeIdsList().hashCode();
            }
            if (getMultiliveTypeIdsCount() > 0) {
                hash = (37 * hash) + MULTILIVETYPEIDS_FIELD_NUMBER;
                hash = (53 * hash) + getMultiliveTypeIdsList().hashCode();
            }
            if (getMfLiveTypeIdsCount() > 0) {
                hash = (37 * hash) + MFLIVETYPEIDS_FIELD_NUMBER;
                hash = (53 * hash) + getMfLiveTypeIdsList().hashCode();
            }
            hash = (37 * hash) + 17;
            hash = (53 * hash) + liveModel_;
            if (getPkLiveTypeIdsCount() > 0) {
                hash = (37 * hash) + PKLIVETYPEIDS_FIELD_NUMBER;
                hash = (53 * hash) + getPkLiveTypeIdsList().hashCode();
            }
            hash = (37 * hash) + 19;
            hash = (53 * hash) + getGameTag().hashCode();
            hash = (37 * hash) + MFVIPLIMIT_FIELD_NUMBER;
            hash = (53 * hash) + getMfVipLimit();
            if (getMfCountryLimitCount() > 0) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + getMfCountryLimitList().hashCode();
            }
            hash = (37 * hash) + 22;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getGid());
            hash = (37 * hash) + 30;
            hash = (53 * hash) + getGiftId();
            hash = (37 * hash) + 31;
            hash = (53 * hash) + getDivide();
            hash = (37 * hash) + PIC_FIELD_NUMBER;
            hash = (53 * hash) + getPic().hashCode();
            hash = (37 * hash) + NOTICE_FIELD_NUMBER;
            hash = (53 * hash) + getNotice().hashCode();
            hash = (37 * hash) + ROOMTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getRoomType();
            // Unknown fields take part in the hash, matching equals. Two messages that differ only
            // in unparsed data are unequal and usually hash apart.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflection accessors on first use. Later calls return the bound table.
            return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Request.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // This message has no required fields, so the check always succeeds. The result is
            // cached after the first call.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public static final int ROOMID_FIELD_NUMBER = 1;
        public static final int SYSLIVETYPEID_FIELD_NUMBER = 2;
        public static final int TITLE_FIELD_NUMBER = 5;
        public static final int NOSHOWLOCAL_FIELD_NUMBER = 6;
        public static final int REJECTFREEGIFT_FIELD_NUMBER = 7;
        public static final int PRIVATELIVEFLAG_FIELD_NUMBER = 8;
        public static final int VOICEFLAG_FIELD_NUMBER = 11;
        public static final int MULTILIVETYPEIDS_FIELD_NUMBER = 15;
        public static final int MFLIVETYPEIDS_FIELD_NUMBER = 16;
        public static final int PKLIVETYPEIDS_FIELD_NUMBER = 18;
        public static final int MFVIPLIMIT_FIELD_NUMBER = 20;
        public static final int PIC_FIELD_NUMBER = 32;
        public static final int NOTICE_FIELD_NUMBER = 33;
        public static final int ROOMTYPE_FIELD_NUMBER = 34;
        private static final com.google.protobuf.Parser<Request>
                PARSER = new com.google.protobuf.AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Parses without checking initialization. With no required fields, that check
                // would always pass.
                return new Request(input, extensionRegistry);
            }
        };

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets only the non-scalar defaults. Numeric and boolean fields rely on Java's zero and
         * false, which match the proto3 defaults.
         */
        private Request() {
            continueFlag_ = 0;
            title_ = "";
            liveTypeIds_ = emptyIntList();
            multiliveTypeIds_ = emptyIntList();
            mfLiveTypeIds_ = emptyIntList();
            liveModel_ = 0;
            pkLiveTypeIds_ = emptyIntList();
            gameTag_ = "";
            // Shared empty list. It is swapped for a fresh list on the first field 21 value, never
            // added to directly.
            mfCountryLimit_ = LazyStringArrayList.EMPTY;
            pic_ = "";
            notice_ = "";
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Fails fast on a null registry rather than part-way through parsing unknown fields.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // One bit per repeated field, set once that field has its own list: 0x1 liveTypeIds,
            // 0x2 multiliveTypeIds, 0x4 mfLiveTypeIds, 0x8 pkLiveTypeIds, 0x10 mfCountryLimit.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type. For example 8 is field 1 as a
                    // varint, and 42 is field 5 as a length-delimited string.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means end of input. A message with no fields parses to the
                        // defaults.
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            roomId_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            sysLiveTypeId_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            // The raw number is kept even if it has no named constant, so unknown
                            // enum values survive a re-serialize.
                            int rawValue = input.readEnum();

                            continueFlag_ = rawValue;
                            break;
                        }
                        case 32: {

                            dressingFlag_ = input.readBool();
                            break;
                        }
                        case 42: {
                            // Rejects invalid UTF-8 with InvalidProtocolBufferException instead of
                            // storing a damaged string.
                            java.lang.String s = input.readStringRequireUtf8();

                            title_ = s;
                            break;
                        }
                        case 48: {

                            noShowLocal_ = input.readBool();
                            break;
                        }
                        case 56: {

                            rejectFreeGift_ = input.readBool();
                            break;
                        }
                        case 64: {

                            privateLiveFlag_ = input.readBool();
                            break;
                        }
                        case 72: {

                            fee_ = input.readInt32();
                            break;
                        }
                        case 80: {

                            audienceLimit_ = input.readInt64();
                            break;
                        }
                        case 88: {

                            voiceFlag_ = input.readBool();
                            break;
                        }
                        case 96: {

                            applyMultiliveFlag_ = input.readBool();
                            break;
                        }
                        case 104: {

                            landscapeFlag_ = input.readBool();
                            break;
                        }
                        // Unpacked form of field 14 (112 = 14 << 3 | 0). Each tag carries one
                        // value. A later occurrence appends to the list and does not replace it.
                        case 112: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                liveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            liveTypeIds_.addInt(input.readInt32());
                            break;
                        }
                        // Packed form of field 14 (114 = 14 << 3 | 2). Both forms must be
                        // accepted, and they may be mixed in one message.
                        case 114: {
                            int length = input.readRawVarint32();
                            // Confines reads to the packed block, so the loop below stops at its
                            // end rather than consuming the following fields.
                            int limit = input.pushLimit(length);
                            // A zero-length block allocates nothing, so the shared empty list
                            // stays in place.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                liveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                liveTypeIds_.addInt(input.readInt32());
                            }
                            // Restores the outer limit. Skipping it would cut off every field
                            // after this block.
                            input.popLimit(limit);
                            break;
                        }
                        case 120: {
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                multiliveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            multiliveTypeIds_.addInt(input.readInt32());
                            break;
                        }
                        case 122: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000002) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                multiliveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                multiliveTypeIds_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 128: {
                            if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                                mfLiveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            mfLiveTypeIds_.addInt(input.readInt32());
                            break;
                        }
                        case 130: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000004) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                mfLiveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                mfLiveTypeIds_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 136: {
                            int rawValue = input.readEnum();

                            liveModel_ = rawValue;
                            break;
                        }
                        case 144: {
                            if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                                pkLiveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            pkLiveTypeIds_.addInt(input.readInt32());
                            break;
                        }
                        case 146: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000008) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                pkLiveTypeIds_ = newIntList();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                pkLiveTypeIds_.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 154: {
                            java.lang.String s = input.readStringRequireUtf8();

                            gameTag_ = s;
                            break;
                        }
                        case 160: {

                            mfVipLimit_ = input.readInt32();
                            break;
                        }
                        // Field 21 is repeated; each occurrence adds one string, and duplicates
                        // are kept.
                        case 170: {
                            java.lang.String s = input.readStringRequireUtf8();
                            if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                                mfCountryLimit_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            mfCountryLimit_.add(s);
                            break;
                        }
                        case 176: {

                            gid_ = input.readInt64();
                            break;
                        }
                        case 240: {

                            giftId_ = input.readInt32();
                            break;
                        }
                        case 248: {

                            divide_ = input.readInt32();
                            break;
                        }
                        case 258: {
                            java.lang.String s = input.readStringRequireUtf8();

                            pic_ = s;
                            break;
                        }
                        case 266: {
                            java.lang.String s = input.readStringRequireUtf8();

                            notice_ = s;
                            break;
                        }
                        case 272: {

                            roomType_ = input.readInt32();
                            break;
                        }
                        default: {
                            // False means an end-group tag was read, which ends this message.
                            // Other unknown fields are kept for re-serialization.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so callers can inspect what was read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so even the unfinished message attached to an exception
                // exposes only read-only lists.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    liveTypeIds_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    multiliveTypeIds_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000004) != 0)) {
                    mfLiveTypeIds_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000008) != 0)) {
                    pkLiveTypeIds_.makeImmutable();
                }
                if (((mutable_bitField0_ & 0x00000010) != 0)) {
                    mfCountryLimit_ = mfCountryLimit_.getUnmodifiableView();
                }
                // Always replaces the unknown-field set, so it is complete even when parsing
                // stopped early.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Request_descriptor;
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // The packed-length fields start at -1 and are written below as byte counts. The size
            // pass must run first or a bogus length goes on the wire.
            getSerializedSize();
            // Fields go out in ascending field-number order, the same order the parser's cases
            // follow.
            if (roomId_ != 0L) {
                output.writeInt64(1, roomId_);
            }
            if (sysLiveTypeId_ != 0) {
                output.writeInt32(2, sysLiveTypeId_);
            }
            // Only non-default enum values are written: DEFAULT here, LIVE for liveModel at field
            // 17.
            if (continueFlag_ != ContinueFlag.DEFAULT.getNumber()) {
                output.writeEnum(3, continueFlag_);
            }
            if (dressingFlag_) {
                output.writeBool(4, dressingFlag_);
            }
            // Tests emptiness through the byte form, so an empty title writes nothing and reads
            // back as "".
            if (!getTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, title_);
            }
            if (noShowLocal_) {
                output.writeBool(6, noShowLocal_);
            }
            if (rejectFreeGift_) {
                output.writeBool(7, rejectFreeGift_);
            }
            if (privateLiveFlag_) {
                output.writeBool(8, privateLiveFlag_);
            }
            // A negative int32 such as -1 is sign-extended and takes 10 bytes as a varint, not 5.
            if (fee_ != 0) {
                output.writeInt32(9, fee_);
            }
            if (audienceLimit_ != 0L) {
                output.writeInt64(10, audienceLimit_);
            }
            if (voiceFlag_) {
                output.writeBool(11, voiceFlag_);
            }
            if (applyMultiliveFlag_) {
                output.writeBool(12, applyMultiliveFlag_);
            }
            if (landscapeFlag_) {
                output.writeBool(13, landscapeFlag_);
            }
            // packed repeated fields: tag and byte length first, then the values
            if (getLiveTypeIdsList().size() > 0) {
                // Tag 114 is field 14 with wire type 2. The length is the total varint byte count
                // of all values, not the element count.
                output.writeUInt32NoTag(114);
                output.writeUInt32NoTag(liveTypeIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < liveTypeIds_.size(); i++) {
                output.writeInt32NoTag(liveTypeIds_.getInt(i));
            }
            if (getMultiliveTypeIdsList().size() > 0) {
                output.writeUInt32NoTag(122);
                output.writeUInt32NoTag(multiliveTypeIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < multiliveTypeIds_.size(); i++) {
                output.writeInt32NoTag(multiliveTypeIds_.getInt(i));
            }
            if (getMfLiveTypeIdsList().size() > 0) {
                output.writeUInt32NoTag(130);
                output.writeUInt32NoTag(mfLiveTypeIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < mfLiveTypeIds_.size(); i++) {
                output.writeInt32NoTag(mfLiveTypeIds_.getInt(i));
            }
            if (liveModel_ != LiveModelOuterClass.LiveModel.LIVE.getNumber()) {
                output.writeEnum(17, liveModel_);
            }
            if (getPkLiveTypeIdsList().size() > 0) {
                output.writeUInt32NoTag(146);
                output.writeUInt32NoTag(pkLiveTypeIdsMemoizedSerializedSize);
            }
            for (int i = 0; i < pkLiveTypeIds_.size(); i++) {
                output.writeInt32NoTag(pkLiveTypeIds_.getInt(i));
            }
            if (!getGameTagBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 19, gameTag_);
            }
            if (mfVipLimit_ != 0) {
                output.writeInt32(20, mfVipLimit_);
            }
            // Each element is written under its own tag 21, even when empty. getRaw avoids
            // converting stored bytes back to a String.
            for (int i = 0; i < mfCountryLimit_.size(); i++) {
                GeneratedMessageV3.writeString(output, 21, mfCountryLimit_.getRaw(i));
            }
            if (gid_ != 0L) {
                output.writeInt64(22, gid_);
            }
            if (giftId_ != 0) {
                output.writeInt32(30, giftId_);
            }
            if (divide_ != 0) {
                output.writeInt32(31, divide_);
            }
            if (!getPicBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 32, pic_);
            }
            if (!getNoticeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 33, notice_);
            }
            if (roomType_ != 0) {
                output.writeInt32(34, roomType_);
            }
            // Unknown fields read earlier are written back last, so data from newer schemas passes
            // through unchanged.
            unknownFields.writeTo(output);
        }

        /**
         * Starts from an empty builder and merges the prototype's set fields into it.
         */
        public static Request.Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @java.lang.Override
        public Request.Builder toBuilder() {
            // The default instance has nothing to merge, so a plain builder gives the same result
            // without copying.
            return this == DEFAULT_INSTANCE ? new Request.Builder() : new Request.Builder().mergeFrom(this);
        }

        @java.lang.Override
        public Request.Builder newBuilderForType() {
            return newBuilder();
        }

        @java.lang.Override
        public Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Request.Builder(parent);
        }

        @java.lang.Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @java.lang.Override
        public int getLiveModelValue() {
            return liveModel_;
        }

        @java.lang.Override
        public int getMfLiveTypeIds(int index) {
            return mfLiveTypeIds_.getInt(index);
        }

        @java.lang.Override
        public int getMfLiveTypeIdsCount() {
            return mfLiveTypeIds_.size();
        }

        @java.lang.Override
        public com.google.protobuf.ProtocolStringList
        getMfCountryLimitList() {
            return mfCountryLimit_;
        }

        @java.lang.Override
        public int getMfCountryLimitCount() {
            return mfCountryLimit_.size();
        }

        @java.lang.Override
        public java.lang.String getMfCountryLimit(int index) {
            return mfCountryLimit_.get(index);
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getMfCountryLimitBytes(int index) {
            return mfCountryLimit_.getByteString(index);
        }

        @java.lang.Override
        public long getGid() {
            return gid_;
        }

        @java.lang.Override
        public int getGiftId() {
            return giftId_;
        }

        @java.lang.Override
        public int getDivide() {
            return divide_;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @java.lang.Override
        public boolean getLandscapeFlag() {
            return landscapeFlag_;
        }

        @java.lang.Override
        public boolean getApplyMultiliveFlag() {
            return applyMultiliveFlag_;
        }

        @java.lang.Override
        public long getAudienceLimit() {
            return audienceLimit_;
        }

        @java.lang.Override
        public int getFee() {
            return fee_;
        }

        @java.lang.Override
        public boolean getDressingFlag() {
            return dressingFlag_;
        }

        @java.lang.Override
        public int getContinueFlagValue() {
            return continueFlag_;
        }

        public static com.google.protobuf.Parser<Request> parser() {
            return PARSER;
        }

        /**
         * Returns the internal list without copying. After parsing it is immutable, and otherwise
         * it is the shared empty list, so callers must not modify it.
         */
        @java.lang.Override
        public java.util.List<java.lang.Integer> getLiveTypeIdsList() {
            return liveTypeIds_;
        }

        @java.lang.Override
        public int getLiveTypeIdsCount() {
            return liveTypeIds_.size();
        }

        @java.lang.Override
        public int getLiveTypeIds(int index) {
            return liveTypeIds_.getInt(index);
        }

    @Override
    public List<Integer> getMfLiveTypeIdsList() {
      return this.mfLiveTypeIds_;
    }

    @Override
    public int getMfVipLimit() {
      return this.mfVipLimit_;
    }

    @Override
    public int getMultiliveTypeIds(int index) {
      // Throws IndexOutOfBoundsException when the index is outside 0 to getMultiliveTypeIdsCount()
      // minus 1.
      return this.multiliveTypeIds_.getInt(index);
    }

    @Override
    public int getMultiliveTypeIdsCount() {
      return this.multiliveTypeIds_.size();
    }

    @Override
    public List<Integer> getMultiliveTypeIdsList() {
      return this.multiliveTypeIds_;
    }

    @Override
    public boolean getNoShowLocal() {
      return this.noShowLocal_;
    }

    @Override
    public Parser<Request> getParserForType() {
      return PARSER;
    }

    @Override
    public int getPkLiveTypeIds(int index) {
      return this.pkLiveTypeIds_.getInt(index);
    }

    @Override
    public int getPkLiveTypeIdsCount() {
      return this.pkLiveTypeIds_.size();
    }

    @Override
    public List<Integer> getPkLiveTypeIdsList() {
      return this.pkLiveTypeIds_;
    }

    @Override
    public boolean getPrivateLiveFlag() {
      return this.privateLiveFlag_;
    }

    @Override
    public boolean getRejectFreeGift() {
      return this.rejectFreeGift_;
    }

    @Override
    public long getRoomId() {
      return this.roomId_;
    }

    @Override
    public int getRoomType() {
      return this.roomType_;
    }

    @Override
    public int getSysLiveTypeId() {
      return this.sysLiveTypeId_;
    }

    /**
     * Fields read from the wire that this schema does not know are kept here, so they survive a
     * round trip.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public boolean getVoiceFlag() {
      return this.voiceFlag_;
    }

    /**
     * Reflection hook that GeneratedMessageV3 uses to make a blank instance. The argument only
     * selects this overload.
     */
    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Request();
    }

    /**
     * Mutable builder. Repeated fields are copied on write, and ownership is tracked per list in
     * bitField0_.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Request.Builder> implements RequestOrBuilder {

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Request_descriptor;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Request_descriptor;
      }

      @Override
      public Builder clear() {
        super.clear();
        roomId_ = 0L;
        sysLiveTypeId_ = 0;
        continueFlag_ = 0;
        dressingFlag_ = false;
        title_ = "";
        noShowLocal_ = false;
        rejectFreeGift_ = false;
        privateLiveFlag_ = false;
        fee_ = 0;
        audienceLimit_ = 0L;
        voiceFlag_ = false;
        applyMultiliveFlag_ = false;
        landscapeFlag_ = false;
        liveTypeIds_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000001);
        multiliveTypeIds_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000002);
        mfLiveTypeIds_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000004);
        liveModel_ = 0;
        pkLiveTypeIds_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000008);
        gameTag_ = "";
        mfVipLimit_ = 0;
        mfCountryLimit_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        gid_ = 0L;
        giftId_ = 0;
        divide_ = 0;
        pic_ = "";
        notice_ = "";
        roomType_ = 0;
        return this;
      }

      @Override
      public Request getDefaultInstanceForType() {
        return Request.getDefaultInstance();
      }

      @Override
      public Request build() {
        Request result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Request buildPartial() {
        Request result = new Request(this);
        result.roomId_ = roomId_;
        result.sysLiveTypeId_ = sysLiveTypeId_;
        result.continueFlag_ = continueFlag_;
        result.dressingFlag_ = dressingFlag_;
        result.title_ = title_;
        result.noShowLocal_ = noShowLocal_;
        result.rejectFreeGift_ = rejectFreeGift_;
        result.privateLiveFlag_ = privateLiveFlag_;
        result.fee_ = fee_;
        result.audienceLimit_ = audienceLimit_;
        result.voiceFlag_ = voiceFlag_;
        result.applyMultiliveFlag_ = applyMultiliveFlag_;
        result.landscapeFlag_ = landscapeFlag_;
        if ((bitField0_ & 0x00000001) != 0) {
          liveTypeIds_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.liveTypeIds_ = liveTypeIds_;
        if ((bitField0_ & 0x00000002) != 0) {
          multiliveTypeIds_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.multiliveTypeIds_ = multiliveTypeIds_;
        if ((bitField0_ & 0x00000004) != 0) {
          mfLiveTypeIds_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.mfLiveTypeIds_ = mfLiveTypeIds_;
        result.liveModel_ = liveModel_;
        if ((bitField0_ & 0x00000008) != 0) {
          pkLiveTypeIds_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.pkLiveTypeIds_ = pkLiveTypeIds_;
        result.gameTag_ = gameTag_;
        result.mfVipLimit_ = mfVipLimit_;
        if ((bitField0_ & 0x00000010) != 0) {
          mfCountryLimit_ = mfCountryLimit_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.mfCountryLimit_ = mfCountryLimit_;
        result.gid_ = gid_;
        result.giftId_ = giftId_;
        result.divide_ = divide_;
        result.pic_ = pic_;
        result.notice_ = notice_;
        result.roomType_ = roomType_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      @Override
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      @Override
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Request) {
          return mergeFrom((Request) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(Request other) {
        if (other == Request.getDefaultInstance()) return this;
        if (other.getRoomId() != 0L) {
          setRoomId(other.getRoomId());
        }
        if (other.getSysLiveTypeId() != 0) {
          setSysLiveTypeId(other.getSysLiveTypeId());
        }
        if (other.continueFlag_ != 0) {
          setContinueFlagValue(other.getContinueFlagValue());
        }
        if (other.getDressingFlag()) {
          setDressingFlag(other.getDressingFlag());
        }
        if (!other.getTitle().isEmpty()) {
          title_ = other.title_;
          onChanged();
        }
        if (other.getNoShowLocal()) {
          setNoShowLocal(other.getNoShowLocal());
        }
        if (other.getRejectFreeGift()) {
          setRejectFreeGift(other.getRejectFreeGift());
        }
        if (other.getPrivateLiveFlag()) {
          setPrivateLiveFlag(other.getPrivateLiveFlag());
        }
        if (other.getFee() != 0) {
          setFee(other.getFee());
        }
        if (other.getAudienceLimit() != 0L) {
          setAudienceLimit(other.getAudienceLimit());
        }
        if (other.getVoiceFlag()) {
          setVoiceFlag(other.getVoiceFlag());
        }
        if (other.getApplyMultiliveFlag()) {
          setApplyMultiliveFlag(other.getApplyMultiliveFlag());
        }
        if (other.getLandscapeFlag()) {
          setLandscapeFlag(other.getLandscapeFlag());
        }
        if (!other.liveTypeIds_.isEmpty()) {
          if (liveTypeIds_.isEmpty()) {
            liveTypeIds_ = other.liveTypeIds_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureLiveTypeIdsIsMutable();
            liveTypeIds_.addAll(other.liveTypeIds_);
          }
          onChanged();
        }
        if (!other.multiliveTypeIds_.isEmpty()) {
          if (multiliveTypeIds_.isEmpty()) {
            multiliveTypeIds_ = other.multiliveTypeIds_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureMultiliveTypeIdsIsMutable();
            multiliveTypeIds_.addAll(other.multiliveTypeIds_);
          }
          onChanged();
        }
        if (!other.mfLiveTypeIds_.isEmpty()) {
          if (mfLiveTypeIds_.isEmpty()) {
            mfLiveTypeIds_ = other.mfLiveTypeIds_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureMfLiveTypeIdsIsMutable();
            mfLiveTypeIds_.addAll(other.mfLiveTypeIds_);
          }
          onChanged();
        }
        if (other.liveModel_ != 0) {
          setLiveModelValue(other.getLiveModelValue());
        }
        if (!other.pkLiveTypeIds_.isEmpty()) {
          if (pkLiveTypeIds_.isEmpty()) {
            pkLiveTypeIds_ = other.pkLiveTypeIds_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensurePkLiveTypeIdsIsMutable();
            pkLiveTypeIds_.addAll(other.pkLiveTypeIds_);
          }
          onChanged();
        }
        if (!other.getGameTag().isEmpty()) {
          gameTag_ = other.gameTag_;
          onChanged();
        }
        if (other.getMfVipLimit() != 0) {
          setMfVipLimit(other.getMfVipLimit());
        }
        if (!other.mfCountryLimit_.isEmpty()) {
          if (mfCountryLimit_.isEmpty()) {
            mfCountryLimit_ = other.mfCountryLimit_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureMfCountryLimitIsMutable();
            mfCountryLimit_.addAll(other.mfCountryLimit_);
          }
          onChanged();
        }
        if (other.getGid() != 0L) {
          setGid(other.getGid());
        }
        if (other.getGiftId() != 0) {
          setGiftId(other.getGiftId());
        }
        if (other.getDivide() != 0) {
          setDivide(other.getDivide());
        }
        if (!other.getPic().isEmpty()) {
          pic_ = other.pic_;
          onChanged();
        }
        if (!other.getNotice().isEmpty()) {
          notice_ = other.notice_;
          onChanged();
        }
        if (other.getRoomType() != 0) {
          setRoomType(other.getRoomType());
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
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Request parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Request) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public long getRoomId() {
        return roomId_;
      }

      @Override
      public int getSysLiveTypeId() {
        return sysLiveTypeId_;
      }

      @Override
      public int getContinueFlagValue() {
        return continueFlag_;
      }

      @Override
      public boolean getDressingFlag() {
        return dressingFlag_;
      }

      @Override
      public boolean getNoShowLocal() {
        return noShowLocal_;
      }

      @Override
      public boolean getRejectFreeGift() {
        return rejectFreeGift_;
      }

      @Override
      public boolean getPrivateLiveFlag() {
        return privateLiveFlag_;
      }

      @Override
      public int getFee() {
        return fee_;
      }

      @Override
      public long getAudienceLimit() {
        return audienceLimit_;
      }

      @Override
      public boolean getVoiceFlag() {
        return voiceFlag_;
      }

      @Override
      public boolean getApplyMultiliveFlag() {
        return applyMultiliveFlag_;
      }

      @Override
      public boolean getLandscapeFlag() {
        return landscapeFlag_;
      }

      @Override
      public int getLiveTypeIdsCount() {
        return liveTypeIds_.size();
      }

      @Override
      public int getLiveTypeIds(int index) {
        return liveTypeIds_.getInt(index);
      }

      @Override
      public int getMultiliveTypeIdsCount() {
        return multiliveTypeIds_.size();
      }

      @Override
      public int getMultiliveTypeIds(int index) {
        return multiliveTypeIds_.getInt(index);
      }

      @Override
      public int getMfLiveTypeIdsCount() {
        return mfLiveTypeIds_.size();
      }

      @Override
      public int getMfLiveTypeIds(int index) {
        return mfLiveTypeIds_.getInt(index);
      }

      @Override
      public int getLiveModelValue() {
        return liveModel_;
      }

      @Override
      public int getPkLiveTypeIdsCount() {
        return pkLiveTypeIds_.size();
      }

      @Override
      public int getPkLiveTypeIds(int index) {
        return pkLiveTypeIds_.getInt(index);
      }

      @Override
      public int getMfVipLimit() {
        return mfVipLimit_;
      }

      @Override
      public int getMfCountryLimitCount() {
        return mfCountryLimit_.size();
      }

      @Override
      public String getMfCountryLimit(int index) {
        return mfCountryLimit_.get(index);
      }

      @Override
      public ByteString getMfCountryLimitBytes(int index) {
        return mfCountryLimit_.getByteString(index);
      }

      @Override
      public long getGid() {
        return gid_;
      }

      @Override
      public int getGiftId() {
        return giftId_;
      }

      @Override
      public int getDivide() {
        return divide_;
      }

      @Override
      public int getRoomType() {
        return roomType_;
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
      private boolean applyMultiliveFlag_;

      private long audienceLimit_;

      /**
       * Ownership bits for the repeated fields: 0x1 liveTypeIds, 0x2 multiliveTypeIds, 0x4
       * mfLiveTypeIds, 0x8 pkLiveTypeIds, 0x10 mfCountryLimit. A set bit means the builder holds
       * its own mutable copy.
       */
      private int bitField0_;

      private int continueFlag_ = 0;

      private int divide_;

      private boolean dressingFlag_;

      private int fee_;

      private Object gameTag_ = "";

      private long gid_;

      private int giftId_;

      private boolean landscapeFlag_;

      private int liveModel_ = 0;

      /**
       * Starts as the shared empty list with its bit clear, so nothing is allocated until the
       * first write.
       */
      private Internal.IntList liveTypeIds_ = Request.emptyIntList();
      private Internal.IntList multiliveTypeIds_ = Request.emptyIntList();

      private Internal.IntList mfLiveTypeIds_ = Request.emptyIntList();

      /**
       * Shared static empty instance. It must be copied before any add, which
       * ensureMfCountryLimitIsMutable does.
       */
      private LazyStringList mfCountryLimit_ = LazyStringArrayList.EMPTY;

      private int mfVipLimit_;

      private boolean noShowLocal_;

      private Object notice_ = "";

      private Object pic_ = "";

      private Internal.IntList pkLiveTypeIds_ = Request.emptyIntList();

      private boolean privateLiveFlag_;

      private boolean rejectFreeGift_;

      private long roomId_;

      private int roomType_;

      private int sysLiveTypeId_;

      private Object title_ = "";

      private boolean voiceFlag_;

      public Builder addAllLiveTypeIds(Iterable<? extends Integer> values) {
        ensureLiveTypeIdsIsMutable();
        // The protobuf helper rejects null elements with NullPointerException.
        AbstractMessageLite.Builder.addAll(values, this.liveTypeIds_);
        onChanged();
        return this;
      }

      /**
       * Elements go through the same null check as the other addAll methods, but unlike
       * addMfCountryLimitBytes there is no UTF-8 validation.
       */
      public Builder addAllMfCountryLimit(Iterable<String> values) {
        ensureMfCountryLimitIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.mfCountryLimit_);
        onChanged();
        return this;
      }

      public Builder addAllMfLiveTypeIds(Iterable<? extends Integer> values) {
        ensureMfLiveTypeIdsIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.mfLiveTypeIds_);
        onChanged();
        return this;
      }

      public Builder addAllMultiliveTypeIds(Iterable<? extends Integer> values) {
        ensureMultiliveTypeIdsIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.multiliveTypeIds_);
        onChanged();
        return this;
      }

      public Builder addAllPkLiveTypeIds(Iterable<? extends Integer> values) {
        ensurePkLiveTypeIdsIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.pkLiveTypeIds_);
        onChanged();
        return this;
      }

      public Builder addLiveTypeIds(int value) {
        ensureLiveTypeIdsIsMutable();
        this.liveTypeIds_.addInt(value);
        onChanged();
        return this;
      }

      public Builder addMfCountryLimit(String value) {
        // A null would break the later String or ByteString cast in the lazy getters, so it is
        // refused here.
        Objects.requireNonNull(value);
        ensureMfCountryLimitIsMutable();
        this.mfCountryLimit_.add(value);
        onChanged();
        return this;
      }

      public Builder addMfCountryLimitBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Rejects bytes that are not valid UTF-8 by throwing IllegalArgumentException. This keeps
        // the later toStringUtf8 conversion lossless.
        Request.checkByteStringIsUtf8(value);
        ensureMfCountryLimitIsMutable();
        this.mfCountryLimit_.add(value);
        onChanged();
        return this;
      }

      public Builder addMfLiveTypeIds(int value) {
        ensureMfLiveTypeIdsIsMutable();
        this.mfLiveTypeIds_.addInt(value);
        onChanged();
        return this;
      }

      public Builder addMultiliveTypeIds(int value) {
        ensureMultiliveTypeIdsIsMutable();
        this.multiliveTypeIds_.addInt(value);
        onChanged();
        return this;
      }

      public Builder addPkLiveTypeIds(int value) {
        ensurePkLiveTypeIdsIsMutable();
        this.pkLiveTypeIds_.addInt(value);
        onChanged();
        return this;
      }

      public Builder clearApplyMultiliveFlag() {
        this.applyMultiliveFlag_ = false;
        onChanged();
        return this;
      }

      public Builder clearAudienceLimit() {
        this.audienceLimit_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearContinueFlag() {
        this.continueFlag_ = 0;
        onChanged();
        return this;
      }

      public Builder clearDivide() {
        this.divide_ = 0;
        onChanged();
        return this;
      }

      public Builder clearDressingFlag() {
        this.dressingFlag_ = false;
        onChanged();
        return this;
      }

      public Builder clearFee() {
        this.fee_ = 0;
        onChanged();
        return this;
      }

      public Builder clearGameTag() {
        // Restores the default instance's value instead of null, so the instanceof and cast in
        // getGameTag stay valid.
        this.gameTag_ = Request.getDefaultInstance().getGameTag();
        onChanged();
        return this;
      }

      public Builder clearGid() {
        this.gid_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearGiftId() {
        this.giftId_ = 0;
        onChanged();
        return this;
      }

      public Builder clearLandscapeFlag() {
        this.landscapeFlag_ = false;
        onChanged();
        return this;
      }

      public Builder clearLiveModel() {
        this.liveModel_ = 0;
        onChanged();
        return this;
      }

      public Builder clearLiveTypeIds() {
        this.liveTypeIds_ = Request.emptyIntList();
        // Clears bit 0x1 because the list is the shared empty one again. 0xFFFFFFFE is ~0x1, and
        // 0x1F & 0xFFFFFFFE gives 0x1E.
        this.bitField0_ &= 0xFFFFFFFE;
        onChanged();
        return this;
      }

      public Builder clearMfCountryLimit() {
        this.mfCountryLimit_ = LazyStringArrayList.EMPTY;
        // Clears bit 0x10. For example, 0x1F & 0xFFFFFFEF gives 0x0F, so the next add copies EMPTY
        // again instead of writing into it.
        this.bitField0_ &= 0xFFFFFFEF;
        onChanged();
        return this;
      }

      public Builder clearMfLiveTypeIds() {
        this.mfLiveTypeIds_ = Request.emptyIntList();
        this.bitField0_ &= 0xFFFFFFFB;
        onChanged();
        return this;
      }

      public Builder clearMfVipLimit() {
        this.mfVipLimit_ = 0;
        onChanged();
        return this;
      }

      public Builder clearMultiliveTypeIds() {
        this.multiliveTypeIds_ = Request.emptyIntList();
        this.bitField0_ &= 0xFFFFFFFD;
        onChanged();
        return this;
      }

      public Builder clearNoShowLocal() {
        this.noShowLocal_ = false;
        onChanged();
        return this;
      }

      public Builder clearNotice() {
        this.notice_ = Request.getDefaultInstance().getNotice();
        onChanged();
        return this;
      }

      public Builder clearPic() {
        this.pic_ = Request.getDefaultInstance().getPic();
        onChanged();
        return this;
      }

      public Builder clearPkLiveTypeIds() {
        this.pkLiveTypeIds_ = Request.emptyIntList();
        this.bitField0_ &= 0xFFFFFFF7;
        onChanged();
        return this;
      }

      public Builder clearPrivateLiveFlag() {
        this.privateLiveFlag_ = false;
        onChanged();
        return this;
      }

      public Builder clearRejectFreeGift() {
        this.rejectFreeGift_ = false;
        onChanged();
        return this;
      }

      public Builder clearRoomId() {
        this.roomId_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearRoomType() {
        this.roomType_ = 0;
        onChanged();
        return this;
      }

      public Builder clearSysLiveTypeId() {
        this.sysLiveTypeId_ = 0;
        onChanged();
        return this;
      }

      public Builder clearTitle() {
        this.title_ = Request.getDefaultInstance().getTitle();
        onChanged();
        return this;
      }

      public Builder clearVoiceFlag() {
        this.voiceFlag_ = false;
        onChanged();
        return this;
      }

      @Override
      public ContinueFlag getContinueFlag() {
        // valueOf returns null for numbers this enum does not define, for instance a value set
        // through setContinueFlagValue. UNRECOGNIZED is returned then, and the raw int stays in
        // continueFlag_.
        ContinueFlag result = ContinueFlag.valueOf(this.continueFlag_);
        return (result == null) ? ContinueFlag.UNRECOGNIZED : result;
      }

      @Override
      public String getGameTag() {
        // Lazy decode: the first String read replaces the ByteString with the decoded String, so
        // later reads skip the conversion.
        Object ref = this.gameTag_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.gameTag_ = s;
          return s;
        }
        return (String)ref;
      }

      @Override
      public ByteString getGameTagBytes() {
        Object ref = this.gameTag_;
        if (ref instanceof String) {
          // The reverse cache: the encoded bytes replace the String until a String is asked for
          // again.
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.gameTag_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      @Override
      public LiveModelOuterClass.LiveModel getLiveModel() {
        LiveModelOuterClass.LiveModel result = LiveModelOuterClass.LiveModel.valueOf(this.liveModel_);
        return (result == null) ? LiveModelOuterClass.LiveModel.UNRECOGNIZED : result;
      }

      @Override
      public List<Integer> getLiveTypeIdsList() {
        // When the builder owns the list, it is wrapped so callers cannot change it behind the
        // ownership bit. When it does not, the list is returned as is and must not be modified.
        return ((this.bitField0_ & 0x1) != 0) ? Collections.unmodifiableList(this.liveTypeIds_) : this.liveTypeIds_;
      }

      @Override
      public List<Integer> getMfLiveTypeIdsList() {
        return ((this.bitField0_ & 0x4) != 0) ? Collections.unmodifiableList(this.mfLiveTypeIds_) : this.mfLiveTypeIds_;
      }

      @Override
      public List<Integer> getMultiliveTypeIdsList() {
        return ((this.bitField0_ & 0x2) != 0) ? Collections.unmodifiableList(this.multiliveTypeIds_) : this.multiliveTypeIds_;
      }

      @Override
      public String getNotice() {
        Object ref = this.notice_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.notice_ = s;
          return s;
        }
        return (String)ref;
      }

      @Override
      public ByteString getNoticeBytes() {
        Object ref = this.notice_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.notice_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      @Override
      public String getPic() {
        Object ref = this.pic_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.pic_ = s;
          return s;
        }
        return (String)ref;
      }

      @Override
      public ByteString getPicBytes() {
        Object ref = this.pic_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.pic_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      @Override
      public List<Integer> getPkLiveTypeIdsList() {
        return ((this.bitField0_ & 0x8) != 0) ? Collections.unmodifiableList(this.pkLiveTypeIds_) : this.pkLiveTypeIds_;
      }

      @Override
      public String getTitle() {
        Object ref = this.title_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.title_ = s;
          return s;
        }
        return (String)ref;
      }

      @Override
      public ByteString getTitleBytes() {
        Object ref = this.title_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.title_ = b;
          return b;
        }
        return (ByteString)ref;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Resolves the accessor table on first reflective access. Later calls return the table
        // already set up.
        return RoomAnchorLiveStart.internal_static_Room_AnchorLiveStart_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
      }

      @Override
      public ProtocolStringList getMfCountryLimitList() {
        // Always returns a read-only view, whether or not bit 0x10 is set.
        return this.mfCountryLimit_.getUnmodifiableView();
      }

      public Builder setApplyMultiliveFlag(boolean value) {
        this.applyMultiliveFlag_ = value;
        onChanged();
        return this;
      }

      public Builder setAudienceLimit(long value) {
        this.audienceLimit_ = value;
        onChanged();
        return this;
      }

      public Builder setContinueFlag(ContinueFlag value) {
        Objects.requireNonNull(value);
        this.continueFlag_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Any int is accepted, including numbers with no ContinueFlag constant. getContinueFlag then
       * reports UNRECOGNIZED.
       */
      public Builder setContinueFlagValue(int value) {
        this.continueFlag_ = value;
        onChanged();
        return this;
      }

      public Builder setDivide(int value) {
        this.divide_ = value;
        onChanged();
        return this;
      }

      public Builder setDressingFlag(boolean value) {
        this.dressingFlag_ = value;
        onChanged();
        return this;
      }

      public Builder setFee(int value) {
        this.fee_ = value;
        onChanged();
        return this;
      }

      public Builder setGameTag(String value) {
        Objects.requireNonNull(value);
        this.gameTag_ = value;
        onChanged();
        return this;
      }

      public Builder setGameTagBytes(ByteString value) {
        Objects.requireNonNull(value);
        Request.checkByteStringIsUtf8(value);
        this.gameTag_ = value;
        onChanged();
        return this;
      }

      public Builder setGid(long value) {
        this.gid_ = value;
        onChanged();
        return this;
      }

      public Builder setGiftId(int value) {
        this.giftId_ = value;
        onChanged();
        return this;
      }

      public Builder setLandscapeFlag(boolean value) {
        this.landscapeFlag_ = value;
        onChanged();
        return this;
      }

      public Builder setLiveModel(LiveModelOuterClass.LiveModel value) {
        Objects.requireNonNull(value);
        this.liveModel_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Like setContinueFlagValue, this stores an unchecked number, and getLiveModel maps unknown
       * numbers to UNRECOGNIZED.
       */
      public Builder setLiveModelValue(int value) {
        this.liveModel_ = value;
        onChanged();
        return this;
      }

      /**
       * Replaces an existing element only, so the index must be below the current count. Making
       * the list mutable first means the shared empty list is never written to.
       */
      public Builder setLiveTypeIds(int index, int value) {
        ensureLiveTypeIdsIsMutable();
        this.liveTypeIds_.setInt(index, value);
        onChanged();
        return this;
      }

      /**
       * Replaces an existing entry only. The value is not checked for UTF-8 here because a Java
       * String is always encodable.
       */
      public Builder setMfCountryLimit(int index, String value) {
        Objects.requireNonNull(value);
        ensureMfCountryLimitIsMutable();
        this.mfCountryLimit_.set(index, value);
        onChanged();
        return this;
      }

      public Builder setMfLiveTypeIds(int index, int value) {
        ensureMfLiveTypeIdsIsMutable();
        this.mfLiveTypeIds_.setInt(index, value);
        onChanged();
        return this;
      }

      public Builder setMfVipLimit(int value) {
        this.mfVipLimit_ = value;
        onChanged();
        return this;
      }

      public Builder setMultiliveTypeIds(int index, int value) {
        ensureMultiliveTypeIdsIsMutable();
        this.multiliveTypeIds_.setInt(index, value);
        onChanged();
        return this;
      }

      public Builder setNoShowLocal(boolean value) {
        this.noShowLocal_ = value;
        onChanged();
        return this;
      }

      public Builder setNotice(String value) {
        Objects.requireNonNull(value);
        this.notice_ = value;
        onChanged();
        return this;
      }

      public Builder setNoticeBytes(ByteString value) {
        Objects.requireNonNull(value);
        Request.checkByteStringIsUtf8(value);
        this.notice_ = value;
        onChanged();
        return this;
      }

      public Builder setPic(String value) {
        Objects.requireNonNull(value);
        this.pic_ = value;
        onChanged();
        return this;
      }

      public Builder setPicBytes(ByteString value) {
        Objects.requireNonNull(value);
        Request.checkByteStringIsUtf8(value);
        this.pic_ = value;
        onChanged();
        return this;
      }

      public Builder setPkLiveTypeIds(int index, int value) {
        ensurePkLiveTypeIdsIsMutable();
        this.pkLiveTypeIds_.setInt(index, value);
        onChanged();
        return this;
      }

      public Builder setPrivateLiveFlag(boolean value) {
        this.privateLiveFlag_ = value;
        onChanged();
        return this;
      }

      public Builder setRejectFreeGift(boolean value) {
        this.rejectFreeGift_ = value;
        onChanged();
        return this;
      }

      public Builder setRoomId(long value) {
        this.roomId_ = value;
        onChanged();
        return this;
      }

      public Builder setRoomType(int value) {
        this.roomType_ = value;
        onChanged();
        return this;
      }

      public Builder setSysLiveTypeId(int value) {
        this.sysLiveTypeId_ = value;
        onChanged();
        return this;
      }

      public Builder setTitle(String value) {
        Objects.requireNonNull(value);
        this.title_ = value;
        onChanged();
        return this;
      }

      public Builder setTitleBytes(ByteString value) {
        Objects.requireNonNull(value);
        Request.checkByteStringIsUtf8(value);
        this.title_ = value;
        onChanged();
        return this;
      }

      public Builder setVoiceFlag(boolean value) {
        this.voiceFlag_ = value;
        onChanged();
        return this;
      }

      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * Only created through the message's builder factories. The force-initialization hook comes
       * from GeneratedMessageV3.Builder.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      /**
       * Copy on write: the first mutation copies the current list and sets bit 0x1. Later
       * mutations write in place, and a list the builder does not own is never altered.
       */
      private void ensureLiveTypeIdsIsMutable() {
        if ((this.bitField0_ & 0x1) == 0) {
          this.liveTypeIds_ = Request.mutableCopy(this.liveTypeIds_);
          this.bitField0_ |= 0x1;
        }
      }

      private void ensureMfCountryLimitIsMutable() {
        if ((this.bitField0_ & 0x10) == 0) {
          // Copies into a new LazyStringArrayList, which leaves the shared EMPTY instance, or a
          // list borrowed from elsewhere, untouched.
          this.mfCountryLimit_ = new LazyStringArrayList(this.mfCountryLimit_);
          this.bitField0_ |= 0x10;
        }
      }

      private void ensureMfLiveTypeIdsIsMutable() {
        if ((this.bitField0_ & 0x4) == 0) {
          this.mfLiveTypeIds_ = Request.mutableCopy(this.mfLiveTypeIds_);
          this.bitField0_ |= 0x4;
        }
      }

      private void ensureMultiliveTypeIdsIsMutable() {
        if ((this.bitField0_ & 0x2) == 0) {
          this.multiliveTypeIds_ = Request.mutableCopy(this.multiliveTypeIds_);
          this.bitField0_ |= 0x2;
        }
      }

      private void ensurePkLiveTypeIdsIsMutable() {
        if ((this.bitField0_ & 0x8) == 0) {
          this.pkLiveTypeIds_ = Request.mutableCopy(this.pkLiveTypeIds_);
          this.bitField0_ |= 0x8;
        }
      }
    }
}

    /**
     * Both the built message and its Builder implement this read view. For the enum field,
     * getReasonId gives the constant and getReasonIdValue gives the raw number.
     */
    public interface ResponseOrBuilder extends MessageOrBuilder {
        ByteString getAddrs(int index);

        int getAddrsCount();

        List<ByteString> getAddrsList();

        boolean getAllowTruthAndDareFlag();

        boolean getAllowTurntableFlag();

        boolean getAnchorSeatControl();

        boolean getApplyMultiliveFlag();

        int getAvatarPullType();

        int getAwakenLiveTypeId();

        int getAwakenMfLiveTypeId();

        int getAwakenMultiliveTypeId();

        String getBackgroundPic();

        ByteString getBackgroundPicBytes();

        ByteString getBackupIps(int index);

        int getBackupIpsCount();

        List<ByteString> getBackupIpsList();

        long getExpireTime();

        int getFee();

        long getFeedBlackTime();

        String getForbiddenReason();

        ByteString getForbiddenReasonBytes();

        int getFreeVipLevel();

        boolean getFullScreenSwitch();

        int getGiftId();

        String getIp();

        ByteString getIpBytes();

        int getKeepTime();

        boolean getLandscapeFlag();

        String getLiveId();

        ByteString getLiveIdBytes();

        String getLiveMsg();

        ByteString getLiveMsgBytes();

        long getLiveTime();

        ByteString getM1();

        boolean getMixSwitch();

        long getMoneyTotal();

        int getMultiLimit();

        int getMultiLive();

        String getMultiLiveMsg();

        ByteString getMultiLiveMsgBytes();

        int getMultiLiving();

        boolean getNewProtoSwitch();

        String getNotice();

        ByteString getNoticeBytes();

        long getPeoples();

        int getPort();

        String getPortEn();

        ByteString getPortEnBytes();

        boolean getPrivateLiveFlag();

        /**
         * Gives the enum constant for the stored reason number. getReasonIdValue returns the
         * stored number itself.
         */
        AccountForbidden.ForbiddenReasonType getReasonId();

        int getReasonIdValue();

        RoomListTopOuterClass.RoomListTop getRoomListTop(int index);

        int getRoomListTopCount();

        List<RoomListTopOuterClass.RoomListTop> getRoomListTopList();

        RoomListTopOuterClass.RoomListTopOrBuilder getRoomListTopOrBuilder(int index);

        List<? extends RoomListTopOuterClass.RoomListTopOrBuilder> getRoomListTopOrBuilderList();

        long getRoomNum();

        RoomTurnTableOuterClass.RoomTurnTable getRoomTurnTable();

        RoomTurnTableOuterClass.RoomTurnTableOrBuilder getRoomTurnTableOrBuilder();

        String getSdkData();

        ByteString getSdkDataBytes();

        String getTitle();

        ByteString getTitleBytes();

        int getTurntableFee();

        boolean getUnityTogetherFlag();

        long getUserRoomHisId();

        boolean getVoiceFlag();

        String getWishGift();

        ByteString getWishGiftBytes();

        boolean getWishGiftSwitch();

        boolean hasRoomTurnTable();
    }

}

