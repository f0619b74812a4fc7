package com.ixdevex.uplive.proto.game;

import com.ixdevex.uplive.proto.game.GameGiftConfigInfo.GiftConfigInfo;
import com.ixdevex.uplive.proto.game.GameGiftConfigInfo.GiftConfigInfoOrBuilder;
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameLuckyBagInfoV2 {

  // region 定义array跟message的映射关系

  private static final Descriptors.Descriptor internal_static_Game_LuckyBagInfoV2_Request_descriptor;
  private static final Descriptors.Descriptor internal_static_Game_LuckyBagInfoV2_LuckyBagGiftInfo_descriptor;
  private static final Descriptors.Descriptor internal_static_Game_LuckyBagInfoV2_Response_descriptor;
  private static final Descriptors.Descriptor internal_static_Game_LuckyBagInfoV2_LuckyBagInfo_descriptor;

  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_LuckyBagInfoV2_Request_fieldAccessorTable;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_LuckyBagInfoV2_LuckyBagGiftInfo_fieldAccessorTable;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_LuckyBagInfoV2_Response_fieldAccessorTable;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_LuckyBagInfoV2_LuckyBagInfo_fieldAccessorTable;

  // endregion

  private GameLuckyBagInfoV2() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  private static Descriptors.FileDescriptor descriptor;
  // 生成descriptor，给上面定义的descriptor
  static {
    String[] descriptorData = {"\n\u001dgame/GameLuckyBagInfoV2.proto\u0012\u0013Game.LuckyBagInfoV2\u001a\u001dgame/GameGiftConfigInfo.proto\"\u0016\n\u0007Request\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\"C\n\bResponse\u00127\n\fluckyBagInfo\u0018\u0001 \u0001(\u000b2!.Game.LuckyBagInfoV2.LuckyBagInfo\"\u00ab\u0002\n\fLuckyBagInfo\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0003\u0012\u000b\n\u0003rid\u0018\u0002 \u0001(\u0003\u0012\u0012\n\nregionCode\u0018\u0003 \u0001(\t\u0012\u0015\n\rjoinCondition\u0018\u0004 \u0001(\t\u0012\u0012\n\njoinMethod\u0018\u0005 \u0001(\t\u0012\u0010\n\bopenTime\u0018\u0006 \u0001(\u0005\u0012\f\n\u0004type\u0018\u0007 \u0001(\u0005\u0012\u0011\n\tstartTime\u0018\b \u0001(\u0003\u0012\u000f\n\u0007endTime\u0018\t \u0001(\u0003\u0012\u0012\n\ntotalPrice\u0018\n \u0001(\u0005\u0012\u0016\n\u000ecurrentDiamond\u0018\u000b \u0001(\u0003\u0012\u0017\n\u000fbroadcastSwitch\u0018\f \u0001(\u0005\u0012:\n\u000bgiftBagInfo\u0018\r \u0001(\u000b2%.Game.LuckyBagInfoV2.LuckyBagGiftInfo\"\u00ba\u0001\n\u0010LuckyBagGiftInfo\u0012%\n\fjoinGiftList\u0018\u0001 \u0003(\u000b2\u000f.GiftConfigInfo\u0012(\n\u000fjackpotGiftList\u0018\u0002 \u0003(\u000b2\u000f.GiftConfigInfo\u0012\u0010\n\bawardNum\u0018\u0003 \u0001(\u0005\u0012\u0013\n\u000bminJoinUser\u0018\u0004 \u0001(\u0005\u0012\u0015\n\rstartFailCost\u0018\u0005 \u0001(\u0005\u0012\u0017\n\u000fbroadcastSwitch\u0018\u0006 \u0001(\u0005B5\n\u001ecom.asiainno.uplive.proto.game\u00a2\u0002\u0012GameLuckyBagInfoV2b\u0006proto3"};
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
                    GameGiftConfigInfo.getDescriptor(),
            });

    internal_static_Game_LuckyBagInfoV2_Request_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_Game_LuckyBagInfoV2_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_Game_LuckyBagInfoV2_Request_descriptor,
            new String[]{"Rid",});

    internal_static_Game_LuckyBagInfoV2_Response_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_Game_LuckyBagInfoV2_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_Game_LuckyBagInfoV2_Response_descriptor,
            new String[]{"LuckyBagInfo",});

    internal_static_Game_LuckyBagInfoV2_LuckyBagInfo_descriptor = getDescriptor().getMessageTypes().get(2);
    internal_static_Game_LuckyBagInfoV2_LuckyBagInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_Game_LuckyBagInfoV2_LuckyBagInfo_descriptor,
            new String[]{"Id", "Rid", "RegionCode", "JoinCondition", "JoinMethod", "OpenTime", "Type", "StartTime", "EndTime", "TotalPrice", "CurrentDiamond", "BroadcastSwitch", "GiftBagInfo"});

    internal_static_Game_LuckyBagInfoV2_LuckyBagGiftInfo_descriptor = getDescriptor().getMessageTypes().get(3);
    internal_static_Game_LuckyBagInfoV2_LuckyBagGiftInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_Game_LuckyBagInfoV2_LuckyBagGiftInfo_descriptor,
            new String[]{"JoinGiftList", "JackpotGiftList", "AwardNum", "MinJoinUser", "StartFailCost", "BroadcastSwitch"});

    GameGiftConfigInfo.getDescriptor();
  }

  /**
   * Protobuf type {@code Game.LuckyBagInfoV2.LuckyBagInfo}
   */
  public static final class LuckyBagInfo extends
          GeneratedMessageV3 implements
          LuckyBagInfoOrBuilder {

    public static final int ID_FIELD_NUMBER = 1;
    public static final int RID_FIELD_NUMBER = 2;
    public static final int REGIONCODE_FIELD_NUMBER = 3;
    public static final int JOINCONDITION_FIELD_NUMBER = 4;
    public static final int JOINMETHOD_FIELD_NUMBER = 5;
    public static final int OPENTIME_FIELD_NUMBER = 6;
    public static final int TYPE_FIELD_NUMBER = 7;
    public static final int STARTTIME_FIELD_NUMBER = 8;
    public static final int ENDTIME_FIELD_NUMBER = 9;
    public static final int TOTALPRICE_FIELD_NUMBER = 10;
    public static final int CURRENTDIAMOND_FIELD_NUMBER = 11;
    public static final int BROADCASTSWITCH_FIELD_NUMBER = 12;
    public static final int GIFTBAGINFO_FIELD_NUMBER = 13;
    private static final long serialVersionUID = 0L;

    private LuckyBagInfo() {
      regionCode_ = "";
      joinCondition_ = "";
      joinMethod_ = "";
    }

    public static LuckyBagInfo parseFrom(ByteBuffer buf) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(buf);
    }

    public static LuckyBagInfo parseFrom(
            ByteBuffer buf,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(buf, extensionRegistry);
    }

    public static LuckyBagInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static LuckyBagInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LuckyBagInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static LuckyBagInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LuckyBagInfo parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static LuckyBagInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LuckyBagInfo parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    public static LuckyBagInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LuckyBagInfo parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static LuckyBagInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LuckyBagInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
      return new LuckyBagInfo();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LuckyBagInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_LuckyBagInfo_descriptor;
    }

    public static Parser<LuckyBagInfo> parser() {
      return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_LuckyBagInfo_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      LuckyBagInfo.class, LuckyBagInfo.Builder.class);
    }

    public Parser<LuckyBagInfo> getParserForType() {
      return PARSER;
    }

    public LuckyBagInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public long getId() {
      return id_;
    }

    public long getRid() {
      return rid_;
    }

    public String getRegionCode() {
      Object ref = regionCode_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        regionCode_ = s;
        return s;
      }
    }

    public ByteString getRegionCodeBytes() {
      Object ref = regionCode_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        regionCode_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public String getJoinCondition() {
      Object ref = joinCondition_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        joinCondition_ = s;
        return s;
      }
    }

    public ByteString getJoinConditionBytes() {
      Object ref = joinCondition_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        joinCondition_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public String getJoinMethod() {
      Object ref = joinMethod_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        joinMethod_ = s;
        return s;
      }
    }

    public ByteString getJoinMethodBytes() {
      Object ref = joinMethod_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        joinMethod_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public int getOpenTime() {
      return openTime_;
    }

    public int getType() {
      return type_;
    }

    public long getStartTime() {
      return startTime_;
    }

    public long getEndTime() {
      return endTime_;
    }

    public int getTotalPrice() {
      return totalPrice_;
    }

    public long getCurrentDiamond() {
      return currentDiamond_;
    }

    public int getBroadcastSwitch() {
      return broadcastSwitch_;
    }

    public boolean hasGiftBagInfo() {
      return giftBagInfo_ != null;
    }

    public LuckyBagGiftInfo getGiftBagInfo() {
      return giftBagInfo_ == null ? LuckyBagGiftInfo.getDefaultInstance() : giftBagInfo_;
    }

    public LuckyBagGiftInfoOrBuilder getGiftBagInfoOrBuilder() {
      return getGiftBagInfo();
    }

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    // 序列化
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (id_ != 0L) {
        output.writeInt64(1, id_);
      }
      if (rid_ != 0L) {
        output.writeInt64(2, rid_);
      }
      if (!getRegionCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, regionCode_);
      }
      if (!getJoinConditionBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, joinCondition_);
      }
      if (!getJoinMethodBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, joinMethod_);
      }
      if (openTime_ != 0) {
        output.writeInt32(6, openTime_);
      }
      if (type_ != 0) {
        output.writeInt32(7, type_);
      }
      if (startTime_ != 0L) {
        output.writeInt64(8, startTime_);
      }
      if (endTime_ != 0L) {
        output.writeInt64(9, endTime_);
      }
      if (totalPrice_ != 0) {
        output.writeInt32(10, totalPrice_);
      }
      if (currentDiamond_ != 0L) {
        output.writeInt64(11, currentDiamond_);
      }
      if (broadcastSwitch_ != 0) {
        output.writeInt32(12, broadcastSwitch_);
      }
      if (giftBagInfo_ != null) {
        output.writeMessage(13, getGiftBagInfo());
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (id_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(1, id_);
      }
      if (rid_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(2, rid_);
      }
      if (!getRegionCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, regionCode_);
      }
      if (!getJoinConditionBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, joinCondition_);
      }
      if (!getJoinMethodBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, joinMethod_);
      }
      if (openTime_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(6, openTime_);
      }
      if (type_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(7, type_);
      }
      if (startTime_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(8, startTime_);
      }
      if (endTime_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(9, endTime_);
      }
      if (totalPrice_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(10, totalPrice_);
      }
      if (currentDiamond_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(11, currentDiamond_);
      }
      if (broadcastSwitch_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(12, broadcastSwitch_);
      }
      if (giftBagInfo_ != null) {
        size += CodedOutputStream
                .computeMessageSize(13, getGiftBagInfo());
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
      if (!(obj instanceof LuckyBagInfo)) {
        return super.equals(obj);
      }
      LuckyBagInfo other = (LuckyBagInfo) obj;

      if (getId()
              != other.getId()) {
        return false;
      }
      if (getRid()
              != other.getRid()) {
        return false;
      }
      if (!getRegionCode()
              .equals(other.getRegionCode())) {
        return false;
      }
      if (!getJoinCondition()
              .equals(other.getJoinCondition())) {
        return false;
      }
      if (!getJoinMethod()
              .equals(other.getJoinMethod())) {
        return false;
      }
      if (getOpenTime()
              != other.getOpenTime()) {
        return false;
      }
      if (getType()
              != other.getType()) {
        return false;
      }
      if (getStartTime()
              != other.getStartTime()) {
        return false;
      }
      if (getEndTime()
              != other.getEndTime()) {
        return false;
      }
      if (getTotalPrice()
              != other.getTotalPrice()) {
        return false;
      }
      if (getCurrentDiamond()
              != other.getCurrentDiamond()) {
        return false;
      }
      if (getBroadcastSwitch()
              != other.getBroadcastSwitch()) {
        return false;
      }
      if (hasGiftBagInfo() != other.hasGiftBagInfo()) {
        return false;
      }
      if (hasGiftBagInfo()) {
        if (!getGiftBagInfo()
                .equals(other.getGiftBagInfo())) {
          return false;
        }
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getId());
      hash = (37 * hash) + RID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getRid());
      hash = (37 * hash) + REGIONCODE_FIELD_NUMBER;
      hash = (53 * hash) + getRegionCode().hashCode();
      hash = (37 * hash) + JOINCONDITION_FIELD_NUMBER;
      hash = (53 * hash) + getJoinCondition().hashCode();
      hash = (37 * hash) + JOINMETHOD_FIELD_NUMBER;
      hash = (53 * hash) + getJoinMethod().hashCode();
      hash = (37 * hash) + OPENTIME_FIELD_NUMBER;
      hash = (53 * hash) + getOpenTime();
      hash = (37 * hash) + TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getType();
      hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getStartTime());
      hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getEndTime());
      hash = (37 * hash) + TOTALPRICE_FIELD_NUMBER;
      hash = (53 * hash) + getTotalPrice();
      hash = (37 * hash) + CURRENTDIAMOND_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getCurrentDiamond());
      hash = (37 * hash) + BROADCASTSWITCH_FIELD_NUMBER;
      hash = (53 * hash) + getBroadcastSwitch();
      if (hasGiftBagInfo()) {
        hash = (37 * hash) + GIFTBAGINFO_FIELD_NUMBER;
        hash = (53 * hash) + getGiftBagInfo().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            LuckyBagInfoOrBuilder {

      private long id_;

      private long rid_;

      private Object regionCode_ = "";

      private Object joinCondition_ = "";

      private Object joinMethod_ = "";

      private int openTime_;

      private int type_;

      private long startTime_;

      private long endTime_;

      private int totalPrice_;

      private long currentDiamond_;

      private int broadcastSwitch_;

      private LuckyBagGiftInfo giftBagInfo_;

      private SingleFieldBuilderV3<
              LuckyBagGiftInfo, LuckyBagGiftInfo.Builder, LuckyBagGiftInfoOrBuilder>
              giftBagInfoBuilder_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);

        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_LuckyBagInfo_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_LuckyBagInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        LuckyBagInfo.class, LuckyBagInfo.Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      public Builder clear() {
        super.clear();
        id_ = 0L;

        rid_ = 0L;

        regionCode_ = "";

        joinCondition_ = "";

        joinMethod_ = "";

        openTime_ = 0;

        type_ = 0;

        startTime_ = 0L;

        endTime_ = 0L;

        totalPrice_ = 0;

        currentDiamond_ = 0L;

        broadcastSwitch_ = 0;

        if (giftBagInfoBuilder_ == null) {
          giftBagInfo_ = null;
        } else {
          giftBagInfo_ = null;
          giftBagInfoBuilder_ = null;
        }
        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_LuckyBagInfo_descriptor;
      }

      public LuckyBagInfo getDefaultInstanceForType() {
        return LuckyBagInfo.getDefaultInstance();
      }

      public LuckyBagInfo build() {
        LuckyBagInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public LuckyBagInfo buildPartial() {
        LuckyBagInfo result = new LuckyBagInfo(this);
        result.id_ = id_;
        result.rid_ = rid_;
        result.regionCode_ = regionCode_;
        result.joinCondition_ = joinCondition_;
        result.joinMethod_ = joinMethod_;
        result.openTime_ = openTime_;
        result.type_ = type_;
        result.startTime_ = startTime_;
        result.endTime_ = endTime_;
        result.totalPrice_ = totalPrice_;
        result.currentDiamond_ = currentDiamond_;
        result.broadcastSwitch_ = broadcastSwitch_;
        if (giftBagInfoBuilder_ == null) {
          result.giftBagInfo_ = giftBagInfo_;
        } else {
          result.giftBagInfo_ = giftBagInfoBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }

      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }

      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof LuckyBagInfo) {
          return mergeFrom((LuckyBagInfo) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(LuckyBagInfo other) {
        if (other == LuckyBagInfo.getDefaultInstance()) {
          return this;
        }
        if (other.getId() != 0L) {
          setId(other.getId());
        }
        if (other.getRid() != 0L) {
          setRid(other.getRid());
        }
        if (!other.getRegionCode().isEmpty()) {
          regionCode_ = other.regionCode_;
          onChanged();
        }
        if (!other.getJoinCondition().isEmpty()) {
          joinCondition_ = other.joinCondition_;
          onChanged();
        }
        if (!other.getJoinMethod().isEmpty()) {
          joinMethod_ = other.joinMethod_;
          onChanged();
        }
        if (other.getOpenTime() != 0) {
          setOpenTime(other.getOpenTime());
        }
        if (other.getType() != 0) {
          setType(other.getType());
        }
        if (other.getStartTime() != 0L) {
          setStartTime(other.getStartTime());
        }
        if (other.getEndTime() != 0L) {
          setEndTime(other.getEndTime());
        }
        if (other.getTotalPrice() != 0) {
          setTotalPrice(other.getTotalPrice());
        }
        if (other.getCurrentDiamond() != 0L) {
          setCurrentDiamond(other.getCurrentDiamond());
        }
        if (other.getBroadcastSwitch() != 0) {
          setBroadcastSwitch(other.getBroadcastSwitch());
        }
        if (other.hasGiftBagInfo()) {
          mergeGiftBagInfo(other.getGiftBagInfo());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        LuckyBagInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LuckyBagInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public long getId() {
        return id_;
      }

      public Builder setId(long value) {

        id_ = value;
        onChanged();
        return this;
      }

      public Builder clearId() {

        id_ = 0L;
        onChanged();
        return this;
      }

      public long getRid() {
        return rid_;
      }

      public Builder setRid(long value) {

        rid_ = value;
        onChanged();
        return this;
      }

      public Builder clearRid() {

        rid_ = 0L;
        onChanged();
        return this;
      }

      public String getRegionCode() {
        Object ref = regionCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          regionCode_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getRegionCodeBytes() {
        Object ref = regionCode_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          regionCode_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setRegionCode(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        regionCode_ = value;
        onChanged();
        return this;
      }

      public Builder clearRegionCode() {

        regionCode_ = getDefaultInstance().getRegionCode();
        onChanged();
        return this;
      }

      public Builder setRegionCodeBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        regionCode_ = value;
        onChanged();
        return this;
      }

      public String getJoinCondition() {
        Object ref = joinCondition_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          joinCondition_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getJoinConditionBytes() {
        Object ref = joinCondition_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          joinCondition_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setJoinCondition(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        joinCondition_ = value;
        onChanged();
        return this;
      }

      public Builder clearJoinCondition() {

        joinCondition_ = getDefaultInstance().getJoinCondition();
        onChanged();
        return this;
      }

      public Builder setJoinConditionBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        joinCondition_ = value;
        onChanged();
        return this;
      }

      public String getJoinMethod() {
        Object ref = joinMethod_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          joinMethod_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getJoinMethodBytes() {
        Object ref = joinMethod_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          joinMethod_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setJoinMethod(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        joinMethod_ = value;
        onChanged();
        return this;
      }

      public Builder clearJoinMethod() {

        joinMethod_ = getDefaultInstance().getJoinMethod();
        onChanged();
        return this;
      }

      public Builder setJoinMethodBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        joinMethod_ = value;
        onChanged();
        return this;
      }

      public int getOpenTime() {
        return openTime_;
      }

      public Builder setOpenTime(int value) {

        openTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearOpenTime() {

        openTime_ = 0;
        onChanged();
        return this;
      }

      public int getType() {
        return type_;
      }

      public Builder setType(int value) {

        type_ = value;
        onChanged();
        return this;
      }

      public Builder clearType() {

        type_ = 0;
        onChanged();
        return this;
      }

      public long getStartTime() {
        return startTime_;
      }

      public Builder setStartTime(long value) {

        startTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearStartTime() {

        startTime_ = 0L;
        onChanged();
        return this;
      }

      public long getEndTime() {
        return endTime_;
      }

      public Builder setEndTime(long value) {

        endTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearEndTime() {

        endTime_ = 0L;
        onChanged();
        return this;
      }

      public int getTotalPrice() {
        return totalPrice_;
      }

      public Builder setTotalPrice(int value) {

        totalPrice_ = value;
        onChanged();
        return this;
      }

      public Builder clearTotalPrice() {

        totalPrice_ = 0;
        onChanged();
        return this;
      }

      public long getCurrentDiamond() {
        return currentDiamond_;
      }

      public Builder setCurrentDiamond(long value) {

        currentDiamond_ = value;
        onChanged();
        return this;
      }

      public Builder clearCurrentDiamond() {

        currentDiamond_ = 0L;
        onChanged();
        return this;
      }

      public int getBroadcastSwitch() {
        return broadcastSwitch_;
      }

      public Builder setBroadcastSwitch(int value) {

        broadcastSwitch_ = value;
        onChanged();
        return this;
      }

      public Builder clearBroadcastSwitch() {

        broadcastSwitch_ = 0;
        onChanged();
        return this;
      }

      public boolean hasGiftBagInfo() {
        return giftBagInfoBuilder_ != null || giftBagInfo_ != null;
      }

      public LuckyBagGiftInfo getGiftBagInfo() {
        if (giftBagInfoBuilder_ == null) {
          return giftBagInfo_ == null ? LuckyBagGiftInfo.getDefaultInstance() : giftBagInfo_;
        } else {
          return giftBagInfoBuilder_.getMessage();
        }
      }

      public Builder setGiftBagInfo(LuckyBagGiftInfo value) {
        if (giftBagInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          giftBagInfo_ = value;
          onChanged();
        } else {
          giftBagInfoBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setGiftBagInfo(
              LuckyBagGiftInfo.Builder builderForValue) {
        if (giftBagInfoBuilder_ == null) {
          giftBagInfo_ = builderForValue.build();
          onChanged();
        } else {
          giftBagInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeGiftBagInfo(LuckyBagGiftInfo value) {
        if (giftBagInfoBuilder_ == null) {
          if (giftBagInfo_ != null) {
            giftBagInfo_ =
                    LuckyBagGiftInfo.newBuilder(giftBagInfo_).mergeFrom(value).buildPartial();
          } else {
            giftBagInfo_ = value;
          }
          onChanged();
        } else {
          giftBagInfoBuilder_.mergeFrom(value);
        }

        return this;
      }

      public LuckyBagGiftInfo.Builder getGiftBagInfoBuilder() {

        onChanged();
        return getGiftBagInfoFieldBuilder().getBuilder();
      }

      public LuckyBagGiftInfoOrBuilder getGiftBagInfoOrBuilder() {
        if (giftBagInfoBuilder_ != null) {
          return giftBagInfoBuilder_.getMessageOrBuilder();
        } else {
          return giftBagInfo_ == null ?
                  LuckyBagGiftInfo.getDefaultInstance() : giftBagInfo_;
        }
      }

      public Builder clearGiftBagInfo() {
        if (giftBagInfoBuilder_ == null) {
          giftBagInfo_ = null;
          onChanged();
        } else {
          giftBagInfo_ = null;
          giftBagInfoBuilder_ = null;
        }

        return this;
      }

      private SingleFieldBuilderV3<
              LuckyBagGiftInfo, LuckyBagGiftInfo.Builder, LuckyBagGiftInfoOrBuilder>
      getGiftBagInfoFieldBuilder() {
        if (giftBagInfoBuilder_ == null) {
          giftBagInfoBuilder_ = new SingleFieldBuilderV3<
                  LuckyBagGiftInfo, LuckyBagGiftInfo.Builder, LuckyBagGiftInfoOrBuilder>(
                  getGiftBagInfo(),
                  getParentForChildren(),
                  isClean());
          giftBagInfo_ = null;
        }
        return giftBagInfoBuilder_;
      }

      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    private static final LuckyBagInfo DEFAULT_INSTANCE;
    private static final Parser<LuckyBagInfo>
            PARSER = new AbstractParser<LuckyBagInfo>() {
      public LuckyBagInfo parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new LuckyBagInfo(input, extensionRegistry);
      }
    };
    static {
      DEFAULT_INSTANCE = new LuckyBagInfo();
    }
    private long id_;

    private long rid_;
    @SuppressWarnings("serial")
    private volatile Object regionCode_;
    @SuppressWarnings("serial")
    private volatile Object joinCondition_;
    @SuppressWarnings("serial")
    private volatile Object joinMethod_;
    private int openTime_;
    private int type_;
    private long startTime_;
    private long endTime_;
    private int totalPrice_;
    private long currentDiamond_;
    private int broadcastSwitch_;
    private LuckyBagGiftInfo giftBagInfo_;
    private byte memoizedIsInitialized = -1;

    // region 序列化反序列化

    private LuckyBagInfo(
            GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private LuckyBagInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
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

              id_ = input.readInt64();
              break;
            }
            case 16: {

              rid_ = input.readInt64();
              break;
            }
            case 26: {
              String s = input.readStringRequireUtf8();

              regionCode_ = s;
              break;
            }
            case 34: {
              String s = input.readStringRequireUtf8();

              joinCondition_ = s;
              break;
            }
            case 42: {
              String s = input.readStringRequireUtf8();

              joinMethod_ = s;
              break;
            }
            case 48: {

              openTime_ = input.readInt32();
              break;
            }
            case 56: {

              type_ = input.readInt32();
              break;
            }
            case 64: {

              startTime_ = input.readInt64();
              break;
            }
            case 72: {

              endTime_ = input.readInt64();
              break;
            }
            case 80: {

              totalPrice_ = input.readInt32();
              break;
            }
            case 88: {

              currentDiamond_ = input.readInt64();
              break;
            }
            case 96: {

              broadcastSwitch_ = input.readInt32();
              break;
            }
            case 106: {
              LuckyBagGiftInfo.Builder subBuilder = null;
              if (giftBagInfo_ != null) {
                subBuilder = giftBagInfo_.toBuilder();
              }
              giftBagInfo_ = input.readMessage(LuckyBagGiftInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(giftBagInfo_);
                giftBagInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            default: {
              if (!parseUnknownField(input,
                      unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    // endregion
  }

  /**
   * Protobuf type {@code Game.LuckyBagInfoV2.LuckyBagGiftInfo}
   */
  public static final class LuckyBagGiftInfo extends
          GeneratedMessageV3 implements
          LuckyBagGiftInfoOrBuilder {

    private static final long serialVersionUID = 0L;

    private LuckyBagGiftInfo() {
      joinGiftList_ = Collections.emptyList();
      jackpotGiftList_ = Collections.emptyList();
    }

    public static LuckyBagGiftInfo parseFrom(ByteBuffer buf) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(buf);
    }

    public static LuckyBagGiftInfo parseFrom(
            ByteBuffer buf,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(buf, extensionRegistry);
    }

    public static LuckyBagGiftInfo parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static LuckyBagGiftInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LuckyBagGiftInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static LuckyBagGiftInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static LuckyBagGiftInfo parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static LuckyBagGiftInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LuckyBagGiftInfo parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    public static LuckyBagGiftInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static LuckyBagGiftInfo parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static LuckyBagGiftInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static LuckyBagGiftInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
      return new LuckyBagGiftInfo();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LuckyBagGiftInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_LuckyBagGiftInfo_descriptor;
    }

    public static Parser<LuckyBagGiftInfo> parser() {
      return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_LuckyBagGiftInfo_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      LuckyBagGiftInfo.class, LuckyBagGiftInfo.Builder.class);
    }

    public Parser<LuckyBagGiftInfo> getParserForType() {
      return PARSER;
    }

    public LuckyBagGiftInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public List<GiftConfigInfo> getJoinGiftListList() {
      return joinGiftList_;
    }

    public List<? extends GiftConfigInfoOrBuilder>
    getJoinGiftListOrBuilderList() {
      return joinGiftList_;
    }

    public int getJoinGiftListCount() {
      return joinGiftList_.size();
    }

    public GiftConfigInfo getJoinGiftList(int index) {
      return joinGiftList_.get(index);
    }

    public GiftConfigInfoOrBuilder getJoinGiftListOrBuilder(
            int index) {
      return joinGiftList_.get(index);
    }

    public List<GiftConfigInfo> getJackpotGiftListList() {
      return jackpotGiftList_;
    }

    public List<? extends GiftConfigInfoOrBuilder>
    getJackpotGiftListOrBuilderList() {
      return jackpotGiftList_;
    }

    public int getJackpotGiftListCount() {
      return jackpotGiftList_.size();
    }

    public GiftConfigInfo getJackpotGiftList(int index) {
      return jackpotGiftList_.get(index);
    }

    public GiftConfigInfoOrBuilder getJackpotGiftListOrBuilder(
            int index) {
      return jackpotGiftList_.get(index);
    }

    public int getAwardNum() {
      return awardNum_;
    }

    public int getMinJoinUser() {
      return minJoinUser_;
    }

    public int getStartFailCost() {
      return startFailCost_;
    }

    public int getBroadcastSwitch() {
      return broadcastSwitch_;
    }

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    // 序列化
    public void writeTo(CodedOutputStream output)
            throws IOException {
      for (int i = 0; i < joinGiftList_.size(); i++) {
        output.writeMessage(1, joinGiftList_.get(i));
      }
      for (int i = 0; i < jackpotGiftList_.size(); i++) {
        output.writeMessage(2, jackpotGiftList_.get(i));
      }
      if (awardNum_ != 0) {
        output.writeInt32(3, awardNum_);
      }
      if (minJoinUser_ != 0) {
        output.writeInt32(4, minJoinUser_);
      }
      if (startFailCost_ != 0) {
        output.writeInt32(5, startFailCost_);
      }
      if (broadcastSwitch_ != 0) {
        output.writeInt32(6, broadcastSwitch_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      for (int i = 0; i < joinGiftList_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(1, joinGiftList_.get(i));
      }
      for (int i = 0; i < jackpotGiftList_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(2, jackpotGiftList_.get(i));
      }
      if (awardNum_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(3, awardNum_);
      }
      if (minJoinUser_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(4, minJoinUser_);
      }
      if (startFailCost_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(5, startFailCost_);
      }
      if (broadcastSwitch_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(6, broadcastSwitch_);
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
      if (!(obj instanceof LuckyBagGiftInfo)) {
        return super.equals(obj);
      }
      LuckyBagGiftInfo other = (LuckyBagGiftInfo) obj;

      if (!getJoinGiftListList()
              .equals(other.getJoinGiftListList())) {
        return false;
      }
      if (!getJackpotGiftListList()
              .equals(other.getJackpotGiftListList())) {
        return false;
      }
      if (getAwardNum()
              != other.getAwardNum()) {
        return false;
      }
      if (getMinJoinUser()
              != other.getMinJoinUser()) {
        return false;
      }
      if (getStartFailCost()
              != other.getStartFailCost()) {
        return false;
      }
      if (getBroadcastSwitch()
              != other.getBroadcastSwitch()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getJoinGiftListCount() > 0) {
        hash = (37 * hash) + JOINGIFTLIST_FIELD_NUMBER;
        hash = (53 * hash) + getJoinGiftListList().hashCode();
      }
      if (getJackpotGiftListCount() > 0) {
        hash = (37 * hash) + JACKPOTGIFTLIST_FIELD_NUMBER;
        hash = (53 * hash) + getJackpotGiftListList().hashCode();
      }
      hash = (37 * hash) + AWARDNUM_FIELD_NUMBER;
      hash = (53 * hash) + getAwardNum();
      hash = (37 * hash) + MINJOINUSER_FIELD_NUMBER;
      hash = (53 * hash) + getMinJoinUser();
      hash = (37 * hash) + STARTFAILCOST_FIELD_NUMBER;
      hash = (53 * hash) + getStartFailCost();
      hash = (37 * hash) + BROADCASTSWITCH_FIELD_NUMBER;
      hash = (53 * hash) + getBroadcastSwitch();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            LuckyBagGiftInfoOrBuilder {

      private int bitField0_;

      private List<GiftConfigInfo>
              joinGiftList_ = Collections.emptyList();

      private RepeatedFieldBuilderV3<
              GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder>
              joinGiftListBuilder_;

      private List<GiftConfigInfo>
              jackpotGiftList_ = Collections.emptyList();

      private RepeatedFieldBuilderV3<
              GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder>
              jackpotGiftListBuilder_;

      private int awardNum_;

      private int minJoinUser_;

      private int startFailCost_;

      private int broadcastSwitch_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);

        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_LuckyBagGiftInfo_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_LuckyBagGiftInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        LuckyBagGiftInfo.class, LuckyBagGiftInfo.Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getJoinGiftListFieldBuilder();
          getJackpotGiftListFieldBuilder();
        }
      }

      public Builder clear() {
        super.clear();
        if (joinGiftListBuilder_ == null) {
          joinGiftList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          joinGiftListBuilder_.clear();
        }
        if (jackpotGiftListBuilder_ == null) {
          jackpotGiftList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          jackpotGiftListBuilder_.clear();
        }
        awardNum_ = 0;

        minJoinUser_ = 0;

        startFailCost_ = 0;

        broadcastSwitch_ = 0;

        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_LuckyBagGiftInfo_descriptor;
      }

      public LuckyBagGiftInfo getDefaultInstanceForType() {
        return LuckyBagGiftInfo.getDefaultInstance();
      }

      public LuckyBagGiftInfo build() {
        LuckyBagGiftInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public LuckyBagGiftInfo buildPartial() {
        LuckyBagGiftInfo result = new LuckyBagGiftInfo(this);
        if (joinGiftListBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            joinGiftList_ = Collections.unmodifiableList(joinGiftList_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.joinGiftList_ = joinGiftList_;
        } else {
          result.joinGiftList_ = joinGiftListBuilder_.build();
        }
        if (jackpotGiftListBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)) {
            jackpotGiftList_ = Collections.unmodifiableList(jackpotGiftList_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.jackpotGiftList_ = jackpotGiftList_;
        } else {
          result.jackpotGiftList_ = jackpotGiftListBuilder_.build();
        }
        result.awardNum_ = awardNum_;
        result.minJoinUser_ = minJoinUser_;
        result.startFailCost_ = startFailCost_;
        result.broadcastSwitch_ = broadcastSwitch_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }

      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }

      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof LuckyBagGiftInfo) {
          return mergeFrom((LuckyBagGiftInfo) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(LuckyBagGiftInfo other) {
        if (other == LuckyBagGiftInfo.getDefaultInstance()) {
          return this;
        }
        if (joinGiftListBuilder_ == null) {
          if (!other.joinGiftList_.isEmpty()) {
            if (joinGiftList_.isEmpty()) {
              joinGiftList_ = other.joinGiftList_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureJoinGiftListIsMutable();
              joinGiftList_.addAll(other.joinGiftList_);
            }
            onChanged();
          }
        } else {
          if (!other.joinGiftList_.isEmpty()) {
            if (joinGiftListBuilder_.isEmpty()) {
              joinGiftListBuilder_.dispose();
              joinGiftListBuilder_ = null;
              joinGiftList_ = other.joinGiftList_;
              bitField0_ = (bitField0_ & ~0x00000001);
              joinGiftListBuilder_ =
                      GeneratedMessageV3.alwaysUseFieldBuilders ?
                              getJoinGiftListFieldBuilder() : null;
            } else {
              joinGiftListBuilder_.addAllMessages(other.joinGiftList_);
            }
          }
        }
        if (jackpotGiftListBuilder_ == null) {
          if (!other.jackpotGiftList_.isEmpty()) {
            if (jackpotGiftList_.isEmpty()) {
              jackpotGiftList_ = other.jackpotGiftList_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureJackpotGiftListIsMutable();
              jackpotGiftList_.addAll(other.jackpotGiftList_);
            }
            onChanged();
          }
        } else {
          if (!other.jackpotGiftList_.isEmpty()) {
            if (jackpotGiftListBuilder_.isEmpty()) {
              jackpotGiftListBuilder_.dispose();
              jackpotGiftListBuilder_ = null;
              jackpotGiftList_ = other.jackpotGiftList_;
              bitField0_ = (bitField0_ & ~0x00000002);
              jackpotGiftListBuilder_ =
                      GeneratedMessageV3.alwaysUseFieldBuilders ?
                              getJackpotGiftListFieldBuilder() : null;
            } else {
              jackpotGiftListBuilder_.addAllMessages(other.jackpotGiftList_);
            }
          }
        }
        if (other.getAwardNum() != 0) {
          setAwardNum(other.getAwardNum());
        }
        if (other.getMinJoinUser() != 0) {
          setMinJoinUser(other.getMinJoinUser());
        }
        if (other.getStartFailCost() != 0) {
          setStartFailCost(other.getStartFailCost());
        }
        if (other.getBroadcastSwitch() != 0) {
          setBroadcastSwitch(other.getBroadcastSwitch());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        LuckyBagGiftInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LuckyBagGiftInfo) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private void ensureJoinGiftListIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          joinGiftList_ = new ArrayList<GiftConfigInfo>(joinGiftList_);
          bitField0_ |= 0x00000001;
        }
      }

      public List<GiftConfigInfo> getJoinGiftListList()
      {
        if (joinGiftListBuilder_ == null) {
          return Collections.unmodifiableList(joinGiftList_);
        } else {
          return joinGiftListBuilder_.getMessageList();
        }
      }

      public int getJoinGiftListCount() {
        if (joinGiftListBuilder_ == null) {
          return joinGiftList_.size();
        } else {
          return joinGiftListBuilder_.getCount();
        }
      }

      public GiftConfigInfo getJoinGiftList(int index) {
        if (joinGiftListBuilder_ == null) {
          return joinGiftList_.get(index);
        } else {
          return joinGiftListBuilder_.getMessage(index);
        }
      }

      public Builder setJoinGiftList(
              int index, GiftConfigInfo value) {
        if (joinGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJoinGiftListIsMutable();
          joinGiftList_.set(index, value);
          onChanged();
        } else {
          joinGiftListBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setJoinGiftList(
              int index, GiftConfigInfo.Builder builderForValue) {
        if (joinGiftListBuilder_ == null) {
          ensureJoinGiftListIsMutable();
          joinGiftList_.set(index, builderForValue.build());
          onChanged();
        } else {
          joinGiftListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addJoinGiftList(GiftConfigInfo value) {
        if (joinGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJoinGiftListIsMutable();
          joinGiftList_.add(value);
          onChanged();
        } else {
          joinGiftListBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addJoinGiftList(
              int index, GiftConfigInfo value) {
        if (joinGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJoinGiftListIsMutable();
          joinGiftList_.add(index, value);
          onChanged();
        } else {
          joinGiftListBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addJoinGiftList(
              GiftConfigInfo.Builder builderForValue) {
        if (joinGiftListBuilder_ == null) {
          ensureJoinGiftListIsMutable();
          joinGiftList_.add(builderForValue.build());
          onChanged();
        } else {
          joinGiftListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addJoinGiftList(
              int index, GiftConfigInfo.Builder builderForValue) {
        if (joinGiftListBuilder_ == null) {
          ensureJoinGiftListIsMutable();
          joinGiftList_.add(index, builderForValue.build());
          onChanged();
        } else {
          joinGiftListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllJoinGiftList(
              Iterable<? extends GiftConfigInfo> values) {
        if (joinGiftListBuilder_ == null) {
          ensureJoinGiftListIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, joinGiftList_);
          onChanged();
        } else {
          joinGiftListBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearJoinGiftList() {
        if (joinGiftListBuilder_ == null) {
          joinGiftList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          joinGiftListBuilder_.clear();
        }
        return this;
      }

      public Builder removeJoinGiftList(int index) {
        if (joinGiftListBuilder_ == null) {
          ensureJoinGiftListIsMutable();
          joinGiftList_.remove(index);
          onChanged();
        } else {
          joinGiftListBuilder_.remove(index);
        }
        return this;
      }

      public GiftConfigInfo.Builder getJoinGiftListBuilder(
              int index) {
        return getJoinGiftListFieldBuilder().getBuilder(index);
      }

      public GiftConfigInfoOrBuilder getJoinGiftListOrBuilder(
              int index) {
        if (joinGiftListBuilder_ == null) {
          return joinGiftList_.get(index);
        } else {
          return joinGiftListBuilder_.getMessageOrBuilder(index);
        }
      }

      public List<? extends GiftConfigInfoOrBuilder>
      getJoinGiftListOrBuilderList() {
        if (joinGiftListBuilder_ != null) {
          return joinGiftListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(joinGiftList_);
        }
      }

      public GiftConfigInfo.Builder addJoinGiftListBuilder() {
        return getJoinGiftListFieldBuilder().addBuilder(
                GiftConfigInfo.getDefaultInstance());
      }

      public GiftConfigInfo.Builder addJoinGiftListBuilder(
              int index) {
        return getJoinGiftListFieldBuilder().addBuilder(
                index, GiftConfigInfo.getDefaultInstance());
      }

      public List<GiftConfigInfo.Builder>
      getJoinGiftListBuilderList() {
        return getJoinGiftListFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<
              GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder>
      getJoinGiftListFieldBuilder() {
        if (joinGiftListBuilder_ == null) {
          joinGiftListBuilder_ = new RepeatedFieldBuilderV3<
                  GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder>(
                  joinGiftList_, (bitField0_ & 0x00000001) != 0,
                  getParentForChildren(), isClean());
          joinGiftList_ = null;
        }
        return joinGiftListBuilder_;
      }

      private void ensureJackpotGiftListIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          jackpotGiftList_ = new ArrayList<GiftConfigInfo>(jackpotGiftList_);
          bitField0_ |= 0x00000002;
        }
      }

      public List<GiftConfigInfo>
      getJackpotGiftListList() {
        if (jackpotGiftListBuilder_ == null) {
          return Collections.unmodifiableList(jackpotGiftList_);
        } else {
          return jackpotGiftListBuilder_.getMessageList();
        }
      }

      public int getJackpotGiftListCount() {
        if (jackpotGiftListBuilder_ == null) {
          return jackpotGiftList_.size();
        } else {
          return jackpotGiftListBuilder_.getCount();
        }
      }

      public GiftConfigInfo getJackpotGiftList(int index) {
        if (jackpotGiftListBuilder_ == null) {
          return jackpotGiftList_.get(index);
        } else {
          return jackpotGiftListBuilder_.getMessage(index);
        }
      }

      public Builder setJackpotGiftList(
              int index, GiftConfigInfo value) {
        if (jackpotGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.set(index, value);
          onChanged();
        } else {
          jackpotGiftListBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setJackpotGiftList(
              int index, GiftConfigInfo.Builder builderForValue) {
        if (jackpotGiftListBuilder_ == null) {
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.set(index, builderForValue.build());
          onChanged();
        } else {
          jackpotGiftListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addJackpotGiftList(GiftConfigInfo value) {
        if (jackpotGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.add(value);
          onChanged();
        } else {
          jackpotGiftListBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addJackpotGiftList(
              int index, GiftConfigInfo value) {
        if (jackpotGiftListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.add(index, value);
          onChanged();
        } else {
          jackpotGiftListBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addJackpotGiftList(
              GiftConfigInfo.Builder builderForValue) {
        if (jackpotGiftListBuilder_ == null) {
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.add(builderForValue.build());
          onChanged();
        } else {
          jackpotGiftListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addJackpotGiftList(
              int index, GiftConfigInfo.Builder builderForValue) {
        if (jackpotGiftListBuilder_ == null) {
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.add(index, builderForValue.build());
          onChanged();
        } else {
          jackpotGiftListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllJackpotGiftList(
              Iterable<? extends GiftConfigInfo> values) {
        if (jackpotGiftListBuilder_ == null) {
          ensureJackpotGiftListIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, jackpotGiftList_);
          onChanged();
        } else {
          jackpotGiftListBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearJackpotGiftList() {
        if (jackpotGiftListBuilder_ == null) {
          jackpotGiftList_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          jackpotGiftListBuilder_.clear();
        }
        return this;
      }

      public Builder removeJackpotGiftList(int index) {
        if (jackpotGiftListBuilder_ == null) {
          ensureJackpotGiftListIsMutable();
          jackpotGiftList_.remove(index);
          onChanged();
        } else {
          jackpotGiftListBuilder_.remove(index);
        }
        return this;
      }

      public GiftConfigInfo.Builder getJackpotGiftListBuilder(
              int index) {
        return getJackpotGiftListFieldBuilder().getBuilder(index);
      }

      public GiftConfigInfoOrBuilder getJackpotGiftListOrBuilder(
              int index) {
        if (jackpotGiftListBuilder_ == null) {
          return jackpotGiftList_.get(index);
        } else {
          return jackpotGiftListBuilder_.getMessageOrBuilder(index);
        }
      }

      public List<? extends GiftConfigInfoOrBuilder>
      getJackpotGiftListOrBuilderList() {
        if (jackpotGiftListBuilder_ != null) {
          return jackpotGiftListBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(jackpotGiftList_);
        }
      }

      public GiftConfigInfo.Builder addJackpotGiftListBuilder() {
        return getJackpotGiftListFieldBuilder().addBuilder(
                GiftConfigInfo.getDefaultInstance());
      }

      public GiftConfigInfo.Builder addJackpotGiftListBuilder(
              int index) {
        return getJackpotGiftListFieldBuilder().addBuilder(
                index, GiftConfigInfo.getDefaultInstance());
      }

      public List<GiftConfigInfo.Builder>
      getJackpotGiftListBuilderList() {
        return getJackpotGiftListFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<
              GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder>
      getJackpotGiftListFieldBuilder() {
        if (jackpotGiftListBuilder_ == null) {
          jackpotGiftListBuilder_ = new RepeatedFieldBuilderV3<
                  GiftConfigInfo, GiftConfigInfo.Builder, GiftConfigInfoOrBuilder>(
                  jackpotGiftList_, (bitField0_ & 0x00000002) != 0,
                  getParentForChildren(), isClean());
          jackpotGiftList_ = null;
        }
        return jackpotGiftListBuilder_;
      }

      public int getAwardNum() {
        return awardNum_;
      }

      public Builder setAwardNum(int value) {

        awardNum_ = value;
        onChanged();
        return this;
      }

      public Builder clearAwardNum() {

        awardNum_ = 0;
        onChanged();
        return this;
      }

      public int getMinJoinUser() {
        return minJoinUser_;
      }

      public Builder setMinJoinUser(int value) {

        minJoinUser_ = value;
        onChanged();
        return this;
      }

      public Builder clearMinJoinUser() {

        minJoinUser_ = 0;
        onChanged();
        return this;
      }

      public int getStartFailCost() {
        return startFailCost_;
      }

      public Builder setStartFailCost(int value) {

        startFailCost_ = value;
        onChanged();
        return this;
      }

      public Builder clearStartFailCost() {

        startFailCost_ = 0;
        onChanged();
        return this;
      }

      public int getBroadcastSwitch() {
        return broadcastSwitch_;
      }

      public Builder setBroadcastSwitch(int value) {

        broadcastSwitch_ = value;
        onChanged();
        return this;
      }

      public Builder clearBroadcastSwitch() {

        broadcastSwitch_ = 0;
        onChanged();
        return this;
      }

      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    private static final LuckyBagGiftInfo DEFAULT_INSTANCE;
    private static final Parser<LuckyBagGiftInfo>
            PARSER = new AbstractParser<LuckyBagGiftInfo>() {
      public LuckyBagGiftInfo parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new LuckyBagGiftInfo(input, extensionRegistry);
      }
    };
    static {
      DEFAULT_INSTANCE = new LuckyBagGiftInfo();
    }
    public static final int JOINGIFTLIST_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private List<GiftConfigInfo> joinGiftList_;
    public static final int JACKPOTGIFTLIST_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private List<GiftConfigInfo> jackpotGiftList_;
    public static final int AWARDNUM_FIELD_NUMBER = 3;
    private int awardNum_;
    public static final int MINJOINUSER_FIELD_NUMBER = 4;
    private int minJoinUser_;
    public static final int STARTFAILCOST_FIELD_NUMBER = 5;
    private int startFailCost_;
    public static final int BROADCASTSWITCH_FIELD_NUMBER = 6;
    private int broadcastSwitch_;
    private byte memoizedIsInitialized = -1;

    // region 序列化反序列化

    private LuckyBagGiftInfo(
            GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private LuckyBagGiftInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutableBitField0 = 0;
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
            case 10: {
              if (!((mutableBitField0 & 0x00000001) != 0)) {
                joinGiftList_ = new ArrayList<GiftConfigInfo>();
                mutableBitField0 |= 0x00000001;
              }
              joinGiftList_.add(
                      input.readMessage(GiftConfigInfo.parser(), extensionRegistry));
              break;
            }
            case 18: {
              if (!((mutableBitField0 & 0x00000002) != 0)) {
                jackpotGiftList_ = new ArrayList<GiftConfigInfo>();
                mutableBitField0 |= 0x00000002;
              }
              jackpotGiftList_.add(
                      input.readMessage(GiftConfigInfo.parser(), extensionRegistry));
              break;
            }
            case 24: {

              awardNum_ = input.readInt32();
              break;
            }
            case 32: {

              minJoinUser_ = input.readInt32();
              break;
            }
            case 40: {

              startFailCost_ = input.readInt32();
              break;
            }
            case 48: {

              broadcastSwitch_ = input.readInt32();
              break;
            }
            default: {
              if (!parseUnknownField(input,
                      unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        if (((mutableBitField0 & 0x00000001) != 0)) {
          joinGiftList_ = Collections.unmodifiableList(joinGiftList_);
        }
        if (((mutableBitField0 & 0x00000002) != 0)) {
          jackpotGiftList_ = Collections.unmodifiableList(jackpotGiftList_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    // endregion
  }

  /**
   * Protobuf type {@code Game.LuckyBagInfoV2.Response}
   */
  public static final class Response extends
          GeneratedMessageV3 implements
          ResponseOrBuilder {

    private static final long serialVersionUID = 0L;

    private Response() {
    }

    public static Response parseFrom(ByteBuffer buf) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(buf);
    }

    public static Response parseFrom(
            ByteBuffer buf,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(buf, extensionRegistry);
    }

    public static Response parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Response parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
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

    public static Response parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    public static Response parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Response parseFrom(CodedInputStream input)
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

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
      return new Response();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_Response_descriptor;
    }

    public static Parser<Response> parser() {
      return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_Response_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      Response.class, Response.Builder.class);
    }

    public Parser<Response> getParserForType() {
      return PARSER;
    }

    public Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public boolean hasLuckyBagInfo() {
      return luckyBagInfo_ != null;
    }

    public LuckyBagInfo getLuckyBagInfo() {
      return luckyBagInfo_ == null ? LuckyBagInfo.getDefaultInstance() : luckyBagInfo_;
    }

    public LuckyBagInfoOrBuilder getLuckyBagInfoOrBuilder() {
      return getLuckyBagInfo();
    }

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    // 序列化
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (luckyBagInfo_ != null) {
        output.writeMessage(1, getLuckyBagInfo());
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (luckyBagInfo_ != null) {
        size += CodedOutputStream
                .computeMessageSize(1, getLuckyBagInfo());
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
      if (!(obj instanceof Response)) {
        return super.equals(obj);
      }
      Response other = (Response) obj;

      if (hasLuckyBagInfo() != other.hasLuckyBagInfo()) {
        return false;
      }
      if (hasLuckyBagInfo()) {
        if (!getLuckyBagInfo()
                .equals(other.getLuckyBagInfo())) {
          return false;
        }
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasLuckyBagInfo()) {
        hash = (37 * hash) + LUCKYBAGINFO_FIELD_NUMBER;
        hash = (53 * hash) + getLuckyBagInfo().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            ResponseOrBuilder {

      private LuckyBagInfo luckyBagInfo_;

      private SingleFieldBuilderV3<
              LuckyBagInfo, LuckyBagInfo.Builder, LuckyBagInfoOrBuilder>
              luckyBagInfoBuilder_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);

        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_Response_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_Response_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Response.class, Response.Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      public Builder clear() {
        super.clear();
        if (luckyBagInfoBuilder_ == null) {
          luckyBagInfo_ = null;
        } else {
          luckyBagInfo_ = null;
          luckyBagInfoBuilder_ = null;
        }
        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_Response_descriptor;
      }

      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      public Response build() {
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Response buildPartial() {
        Response result = new Response(this);
        if (luckyBagInfoBuilder_ == null) {
          result.luckyBagInfo_ = luckyBagInfo_;
        } else {
          result.luckyBagInfo_ = luckyBagInfoBuilder_.build();
        }
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }

      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }

      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof Response) {
          return mergeFrom((Response) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Response other) {
        if (other == Response.getDefaultInstance()) {
          return this;
        }
        if (other.hasLuckyBagInfo()) {
          mergeLuckyBagInfo(other.getLuckyBagInfo());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        Response parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Response) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public boolean hasLuckyBagInfo() {
        return luckyBagInfoBuilder_ != null || luckyBagInfo_ != null;
      }

      public LuckyBagInfo getLuckyBagInfo() {
        if (luckyBagInfoBuilder_ == null) {
          return luckyBagInfo_ == null ? LuckyBagInfo.getDefaultInstance() : luckyBagInfo_;
        } else {
          return luckyBagInfoBuilder_.getMessage();
        }
      }

      public Builder setLuckyBagInfo(LuckyBagInfo value) {
        if (luckyBagInfoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          luckyBagInfo_ = value;
          onChanged();
        } else {
          luckyBagInfoBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setLuckyBagInfo(
              LuckyBagInfo.Builder builderForValue) {
        if (luckyBagInfoBuilder_ == null) {
          luckyBagInfo_ = builderForValue.build();
          onChanged();
        } else {
          luckyBagInfoBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeLuckyBagInfo(LuckyBagInfo value) {
        if (luckyBagInfoBuilder_ == null) {
          if (luckyBagInfo_ != null) {
            luckyBagInfo_ =
                    LuckyBagInfo.newBuilder(luckyBagInfo_).mergeFrom(value).buildPartial();
          } else {
            luckyBagInfo_ = value;
          }
          onChanged();
        } else {
          luckyBagInfoBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearLuckyBagInfo() {
        if (luckyBagInfoBuilder_ == null) {
          luckyBagInfo_ = null;
          onChanged();
        } else {
          luckyBagInfo_ = null;
          luckyBagInfoBuilder_ = null;
        }

        return this;
      }

      public LuckyBagInfo.Builder getLuckyBagInfoBuilder() {

        onChanged();
        return getLuckyBagInfoFieldBuilder().getBuilder();
      }

      public LuckyBagInfoOrBuilder getLuckyBagInfoOrBuilder() {
        if (luckyBagInfoBuilder_ != null) {
          return luckyBagInfoBuilder_.getMessageOrBuilder();
        } else {
          return luckyBagInfo_ == null ?
                  LuckyBagInfo.getDefaultInstance() : luckyBagInfo_;
        }
      }

      private SingleFieldBuilderV3<
              LuckyBagInfo, LuckyBagInfo.Builder, LuckyBagInfoOrBuilder>
      getLuckyBagInfoFieldBuilder() {
        if (luckyBagInfoBuilder_ == null) {
          luckyBagInfoBuilder_ = new SingleFieldBuilderV3<
                  LuckyBagInfo, LuckyBagInfo.Builder, LuckyBagInfoOrBuilder>(
                  getLuckyBagInfo(),
                  getParentForChildren(),
                  isClean());
          luckyBagInfo_ = null;
        }
        return luckyBagInfoBuilder_;
      }

      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    private static final Response DEFAULT_INSTANCE;
    private static final Parser<Response>
            PARSER = new AbstractParser<Response>() {
      public Response parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Response(input, extensionRegistry);
      }
    };
    static {
      DEFAULT_INSTANCE = new Response();
    }
    public static final int LUCKYBAGINFO_FIELD_NUMBER = 1;
    private LuckyBagInfo luckyBagInfo_;
    private byte memoizedIsInitialized = -1;

    // region 序列化反序列化

    private Response(
            GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Response(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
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
            case 10: {
              LuckyBagInfo.Builder subBuilder = null;
              if (luckyBagInfo_ != null) {
                subBuilder = luckyBagInfo_.toBuilder();
              }
              luckyBagInfo_ = input.readMessage(LuckyBagInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(luckyBagInfo_);
                luckyBagInfo_ = subBuilder.buildPartial();
              }

              break;
            }
            default: {
              if (!parseUnknownField(input,
                      unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    // endregion
  }

  public interface LuckyBagInfoOrBuilder extends
          MessageOrBuilder {

    /**
     * int64 id = 1;
     *
     * @return The id.
     */
    long getId();

    /**
     * int64 rid = 2;
     *
     * @return The rid.
     */
    long getRid();

    /**
     * string regionCode = 3;
     *
     * @return The regionCode.
     */
    String getRegionCode();

    /**
     * string regionCode = 3;
     *
     * @return The bytes for regionCode.
     */
    ByteString
    getRegionCodeBytes();

    /**
     * string joinCondition = 4;
     *
     * @return The joinCondition.
     */
    String getJoinCondition();

    /**
     * string joinCondition = 4;
     *
     * @return The bytes for joinCondition.
     */
    ByteString
    getJoinConditionBytes();

    /**
     * string joinMethod = 5;
     *
     * @return The joinMethod.
     */
    String getJoinMethod();

    /**
     * string joinMethod = 5;
     *
     * @return The bytes for joinMethod.
     */
    ByteString
    getJoinMethodBytes();

    /**
     * int32 openTime = 6;
     *
     * @return The openTime.
     */
    int getOpenTime();

    /**
     * int32 type = 7;
     *
     * @return The type.
     */
    int getType();

    /**
     * int64 startTime = 8;
     *
     * @return The startTime.
     */
    long getStartTime();

    /**
     * int64 endTime = 9;
     *
     * @return The endTime.
     */
    long getEndTime();

    /**
     * int32 totalPrice = 10;
     *
     * @return The totalPrice.
     */
    int getTotalPrice();

    /**
     * int64 currentDiamond = 11;
     *
     * @return The currentDiamond.
     */
    long getCurrentDiamond();

    /**
     * int32 broadcastSwitch = 12;
     *
     * @return The broadcastSwitch.
     */
    int getBroadcastSwitch();

    /**
     * .Game.LuckyBagInfoV2.LuckyBagGiftInfo giftBagInfo = 13;
     *
     * @return Whether the giftBagInfo field is set.
     */
    boolean hasGiftBagInfo();

    /**
     * .Game.LuckyBagInfoV2.LuckyBagGiftInfo giftBagInfo = 13;
     *
     * @return The giftBagInfo.
     */
    LuckyBagGiftInfo getGiftBagInfo();

    /**
     * .Game.LuckyBagInfoV2.LuckyBagGiftInfo giftBagInfo = 13;
     */
    LuckyBagGiftInfoOrBuilder getGiftBagInfoOrBuilder();
  }

  public interface LuckyBagGiftInfoOrBuilder extends
          MessageOrBuilder {

    /**
     * repeated .GiftConfigInfo joinGiftList = 1;
     */
    java.util.List<GiftConfigInfo>
    getJoinGiftListList();

    /**
     * repeated .GiftConfigInfo joinGiftList = 1;
     */
    GiftConfigInfo getJoinGiftList(int index);

    /**
     * repeated .GiftConfigInfo joinGiftList = 1;
     */
    int getJoinGiftListCount();

    /**
     * repeated .GiftConfigInfo joinGiftList = 1;
     */
    java.util.List<? extends GiftConfigInfoOrBuilder>
    getJoinGiftListOrBuilderList();

    /**
     * repeated .GiftConfigInfo joinGiftList = 1;
     */
    GiftConfigInfoOrBuilder getJoinGiftListOrBuilder(
            int index);

    /**
     * repeated .GiftConfigInfo jackpotGiftList = 2;
     */
    java.util.List<GiftConfigInfo>
    getJackpotGiftListList();

    /**
     * repeated .GiftConfigInfo jackpotGiftList = 2;
     */
    GiftConfigInfo getJackpotGiftList(int index);

    /**
     * repeated .GiftConfigInfo jackpotGiftList = 2;
     */
    int getJackpotGiftListCount();

    /**
     * repeated .GiftConfigInfo jackpotGiftList = 2;
     */
    java.util.List<? extends GiftConfigInfoOrBuilder>
    getJackpotGiftListOrBuilderList();

    /**
     * repeated .GiftConfigInfo jackpotGiftList = 2;
     */
    GiftConfigInfoOrBuilder getJackpotGiftListOrBuilder(
            int index);

    /**
     * int32 awardNum = 3;
     *
     * @return The awardNum.
     */
    int getAwardNum();

    /**
     * int32 minJoinUser = 4;
     *
     * @return The minJoinUser.
     */
    int getMinJoinUser();

    /**
     * int32 startFailCost = 5;
     *
     * @return The startFailCost.
     */
    int getStartFailCost();

    /**
     * int32 broadcastSwitch = 6;
     *
     * @return The broadcastSwitch.
     */
    int getBroadcastSwitch();
  }

  public interface ResponseOrBuilder extends
          MessageOrBuilder {

    /**
     * .Game.LuckyBagInfoV2.LuckyBagInfo luckyBagInfo = 1;
     *
     * @return Whether the luckyBagInfo field is set.
     */
    boolean hasLuckyBagInfo();

    /**
     * .Game.LuckyBagInfoV2.LuckyBagInfo luckyBagInfo = 1;
     *
     * @return The luckyBagInfo.
     */
    LuckyBagInfo getLuckyBagInfo();

    /**
     * .Game.LuckyBagInfoV2.LuckyBagInfo luckyBagInfo = 1;
     */
    LuckyBagInfoOrBuilder getLuckyBagInfoOrBuilder();
  }

  /**
   * Protobuf type {@code Game.LuckyBagInfoV2.Request}
   */
  public static final class Request extends
          GeneratedMessageV3 implements
          RequestOrBuilder {
    public static final int RID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    private static final Request DEFAULT_INSTANCE;
    private static final Parser<Request>
            PARSER = new AbstractParser<Request>() {
      public Request parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Request(input, extensionRegistry);
      }
    };

    static {
      DEFAULT_INSTANCE = new Request();
    }

    private byte memoizedIsInitialized = -1;
    private long rid_;

    // region 序列化反序列化

    private Request() {
    }

    private Request(
            GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Request(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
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

              rid_ = input.readInt64();
              break;
            }
            default: {
              if (!parseUnknownField(input,
                      unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
                .setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static Request parseFrom(ByteBuffer buf) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(buf);
    }

    public static Request parseFrom(
            ByteBuffer buf,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(buf, extensionRegistry);
    }

    // endregion

    public static Request parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Request parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Request parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Request parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static Request parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Request parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }

    public static Request parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Request parseFrom(CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }

    public static Request parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Object newInstance(
            UnusedPrivateParameter unused) {
      return new Request();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Request prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_Request_descriptor;
    }

    public static Parser<Request> parser() {
      return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_Request_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      Request.class, Request.Builder.class);
    }

    public Parser<Request> getParserForType() {
      return PARSER;
    }

    public Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public long getRid() {
      return rid_;
    }

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    // 序列化
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (rid_ != 0L) {
        output.writeInt64(1, rid_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (rid_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(1, rid_);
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
      if (!(obj instanceof Request)) {
        return super.equals(obj);
      }
      Request other = (Request) obj;

      if (getRid()
              != other.getRid()) {
        return false;
      }
      if (!unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + RID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getRid());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    public Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RequestOrBuilder {

      private long rid_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);

        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_Request_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_Request_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Request.class, Request.Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      public Builder clear() {
        super.clear();
        rid_ = 0L;

        return this;
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return GameLuckyBagInfoV2.internal_static_Game_LuckyBagInfoV2_Request_descriptor;
      }

      public Request getDefaultInstanceForType() {
        return Request.getDefaultInstance();
      }

      public Request build() {
        Request result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public Request buildPartial() {
        Request result = new Request(this);
        result.rid_ = rid_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      public Builder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.setField(field, value);
      }

      public Builder clearField(
              Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      public Builder clearOneof(
              Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }

      public Builder setRepeatedField(
              Descriptors.FieldDescriptor field,
              int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof Request) {
          return mergeFrom((Request) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Request other) {
        if (other == Request.getDefaultInstance()) {
          return this;
        }
        if (other.getRid() != 0L) {
          setRid(other.getRid());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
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

      public long getRid() {
        return rid_;
      }

      public Builder setRid(long value) {

        rid_ = value;
        onChanged();
        return this;
      }

      public Builder clearRid() {

        rid_ = 0L;
        onChanged();
        return this;
      }

      public final Builder setUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

  public interface RequestOrBuilder extends
          MessageOrBuilder {

    /**
     * int64 rid = 1;
     *
     * @return The rid.
     */
    long getRid();
  }
}
