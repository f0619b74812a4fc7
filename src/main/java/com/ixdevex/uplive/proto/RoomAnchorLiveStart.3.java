package com.ixdevex.uplive.proto;

import com.ixdevex.uplive.proto.account.AccountForbidden;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RoomAnchorLiveStart {

  /**
   * Protobuf type {@code Room.AnchorLiveStart.Response}
   */
  public  static final class Response extends
      com.google.protobuf.GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:Room.AnchorLiveStart.Response)
      ResponseOrBuilder {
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

    /**
     * String fields are typed Object. They hold either a String or its ByteString form, and
     * volatile makes a swap between the two visible to other threads.
     */
    private volatile Object ip_;
    private int port_;
    private com.google.protobuf.ByteString m1_;
    private volatile Object liveMsg_;
    private long moneyTotal_;
    private long peoples_;
    private int multiLiving_;
    private int keepTime_;
    private int fee_;
    private boolean privateLiveFlag_;
    private boolean voiceFlag_;
    private boolean applyMultiliveFlag_;
    private boolean landscapeFlag_;
    private volatile Object multiLiveMsg_;
    private int awakenLiveTypeId_;
    private int awakenMultiliveTypeId_;
    private int awakenMfLiveTypeId_;
    private int multiLive_;
    private int multiLimit_;
    private int freeVipLevel_;
    private volatile Object sdkData_;
    private volatile Object liveId_;
    private boolean allowTurntableFlag_;
    private int turntableFee_;
    private List<RoomListTopOuterClass.RoomListTop> roomListTop_;
    private volatile Object title_;
    private volatile Object notice_;
    private RoomTurnTableOuterClass.RoomTurnTable roomTurnTable_;
    private long userRoomHisId_;
    private int giftId_;
    private boolean allowTruthAndDareFlag_;
    private long liveTime_;
    private volatile Object backgroundPic_;
    private volatile Object wishGift_;
    private boolean wishGiftSwitch_;
    private int reasonId_;
    private long expireTime_;
    private long roomNum_;
    private boolean newProtoSwitch_;
    private List<com.google.protobuf.ByteString> addrs_;
    private List<com.google.protobuf.ByteString> backupIps_;
    private boolean mixSwitch_;
    private int avatarPullType_;
    private boolean fullScreenSwitch_;
    private boolean unityTogetherFlag_;
    private volatile Object forbiddenReason_;
    private long feedBlackTime_;
    private boolean anchorSeatControl_;
    private volatile Object portEn_;

    /**
     * The cache holds -1 for unknown, 0 for false and 1 for true. This message has no required
     * fields, so the check always ends with true.
     */
    private byte memoizedIsInitialized = -1;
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

  }

  /**
   * Maps this message's fields to its accessor methods for reflection through
   * internalGetFieldAccessorTable.
   */
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_Room_AnchorLiveStart_Response_fieldAccessorTable;

}
