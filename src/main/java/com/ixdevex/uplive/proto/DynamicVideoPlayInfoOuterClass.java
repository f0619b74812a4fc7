package com.ixdevex.uplive.proto;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class DynamicVideoPlayInfoOuterClass {
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor internal_static_DynamicVideoPlayInfo_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_DynamicVideoPlayInfo_fieldAccessorTable;

  private DynamicVideoPlayInfoOuterClass() {
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001aDynamicVideoPlayInfo.proto\"\u00c5\u0001\n\u0014DynamicVideoPlayInfo\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\u0012\u0011\n\tbeginTime\u0018\u0002 \u0001(\u0003\u0012\u000f\n\u0007endTime\u0018\u0003 \u0001(\u0003\u0012\u0010\n\bplayTime\u0018\u0004 \u0001(\u0005\u0012\n\n\u0002ab\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006extend\u0018\u0006 \u0001(\t\u0012\u0010\n\bpageSite\u0018\u0007 \u0001(\t\u0012\u0011\n\tvideoTime\u0018\b \u0001(\t\u0012\u0011\n\twatchTime\u0018\t \u0001(\t\u0012\u0016\n\u000esquarePoolType\u0018\n \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    internal_static_DynamicVideoPlayInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    internal_static_DynamicVideoPlayInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_DynamicVideoPlayInfo_descriptor, new String[]{"Rid", "BeginTime", "EndTime", "PlayTime", "Ab", "Extend", "PageSite", "VideoTime", "WatchTime", "SquarePoolType"});
  }

  public interface DynamicVideoPlayInfoOrBuilder extends MessageOrBuilder {
    long getRid();

    long getBeginTime();

    long getEndTime();

    int getPlayTime();

    String getAb();

    ByteString getAbBytes();

    String getExtend();

    ByteString getExtendBytes();

    String getPageSite();

    ByteString getPageSiteBytes();

    String getVideoTime();

    ByteString getVideoTimeBytes();

    String getWatchTime();

    ByteString getWatchTimeBytes();

    String getSquarePoolType();

    ByteString getSquarePoolTypeBytes();
  }

  public static final class DynamicVideoPlayInfo extends GeneratedMessageV3 implements DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfoOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int RID_FIELD_NUMBER = 1;
    private long rid_;
    public static final int BEGINTIME_FIELD_NUMBER = 2;
    private long beginTime_;
    public static final int ENDTIME_FIELD_NUMBER = 3;
    private long endTime_;
    public static final int PLAYTIME_FIELD_NUMBER = 4;
    private int playTime_;
    public static final int AB_FIELD_NUMBER = 5;
    private volatile Object ab_;
    public static final int EXTEND_FIELD_NUMBER = 6;
    private volatile Object extend_;
    public static final int PAGESITE_FIELD_NUMBER = 7;
    private volatile Object pageSite_;
    public static final int VIDEOTIME_FIELD_NUMBER = 8;
    private volatile Object videoTime_;
    public static final int WATCHTIME_FIELD_NUMBER = 9;
    private volatile Object watchTime_;
    public static final int SQUAREPOOLTYPE_FIELD_NUMBER = 10;
    private volatile Object squarePoolType_;
    private byte memoizedIsInitialized;
    private static final DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo DEFAULT_INSTANCE = new DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo();
    private static final Parser<DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo> PARSER = new AbstractParser<DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo>() {
      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo(input, extensionRegistry);
      }
    };

    private DynamicVideoPlayInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
    }

    private DynamicVideoPlayInfo() {
      this.memoizedIsInitialized = -1;
      this.ab_ = "";
      this.extend_ = "";
      this.pageSite_ = "";
      this.videoTime_ = "";
      this.watchTime_ = "";
      this.squarePoolType_ = "";
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo();
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private DynamicVideoPlayInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
        while(!done) {
          int tag = input.readTag();
          switch(tag) {
            case 0:
              done = true;
              break;
            case 8:
              this.rid_ = input.readInt64();
              break;
            case 16:
              this.beginTime_ = input.readInt64();
              break;
            case 24:
              this.endTime_ = input.readInt64();
              break;
            case 32:
              this.playTime_ = input.readInt32();
              break;
            case 42:
              this.ab_ = input.readStringRequireUtf8();
              break;
            case 50:
              this.extend_ = input.readStringRequireUtf8();
              break;
            case 58:
              this.pageSite_ = input.readStringRequireUtf8();
              break;
            case 66:
              this.videoTime_ = input.readStringRequireUtf8();
              break;
            case 74:
              this.watchTime_ = input.readStringRequireUtf8();
              break;
            case 82:
              this.squarePoolType_ = input.readStringRequireUtf8();
              break;
            default:
              if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFieldsBuilder.build();
        this.makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return DynamicVideoPlayInfoOuterClass.internal_static_DynamicVideoPlayInfo_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return DynamicVideoPlayInfoOuterClass.internal_static_DynamicVideoPlayInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.class, DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder.class);
    }

    public long getRid() {
      return this.rid_;
    }

    public long getBeginTime() {
      return this.beginTime_;
    }

    public long getEndTime() {
      return this.endTime_;
    }

    public int getPlayTime() {
      return this.playTime_;
    }

    public String getAb() {
      Object ref = this.ab_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.ab_ = s;
        return s;
      }
    }

    public ByteString getAbBytes() {
      Object ref = this.ab_;
      if (ref instanceof String) {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.ab_ = bs;
        return bs;
      } else {
        return (ByteString)ref;
      }
    }

    public String getExtend() {
      Object ref = this.extend_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.extend_ = s;
        return s;
      }
    }

    public ByteString getExtendBytes() {
      Object ref = this.extend_;
      if (ref instanceof String) {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.extend_ = bs;
        return bs;
      } else {
        return (ByteString)ref;
      }
    }

    public String getPageSite() {
      Object ref = this.pageSite_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.pageSite_ = s;
        return s;
      }
    }

    public ByteString getPageSiteBytes() {
      Object ref = this.pageSite_;
      if (ref instanceof String) {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.pageSite_ = bs;
        return bs;
      } else {
        return (ByteString)ref;
      }
    }

    public String getVideoTime() {
      Object ref = this.videoTime_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.videoTime_ = s;
        return s;
      }
    }

    public ByteString getVideoTimeBytes() {
      Object ref = this.videoTime_;
      if (ref instanceof String) {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.videoTime_ = bs;
        return bs;
      } else {
        return (ByteString)ref;
      }
    }

    public String getWatchTime() {
      Object ref = this.watchTime_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.watchTime_ = s;
        return s;
      }
    }

    public ByteString getWatchTimeBytes() {
      Object ref = this.watchTime_;
      if (ref instanceof String) {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.watchTime_ = bs;
        return bs;
      } else {
        return (ByteString)ref;
      }
    }

    public String getSquarePoolType() {
      Object ref = this.squarePoolType_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        this.squarePoolType_ = s;
        return s;
      }
    }

    public ByteString getSquarePoolTypeBytes() {
      Object ref = this.squarePoolType_;
      if (ref instanceof String) {
        ByteString bs = ByteString.copyFromUtf8((String)ref);
        this.squarePoolType_ = bs;
        return bs;
      } else {
        return (ByteString)ref;
      }
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (this.rid_ != 0L) {
        output.writeInt64(1, this.rid_);
      }

      if (this.beginTime_ != 0L) {
        output.writeInt64(2, this.beginTime_);
      }

      if (this.endTime_ != 0L) {
        output.writeInt64(3, this.endTime_);
      }

      if (this.playTime_ != 0) {
        output.writeInt32(4, this.playTime_);
      }

      if (!this.getAbBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 5, this.ab_);
      }

      if (!this.getExtendBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, this.extend_);
      }

      if (!this.getPageSiteBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, this.pageSite_);
      }

      if (!this.getVideoTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 8, this.videoTime_);
      }

      if (!this.getWatchTimeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, this.watchTime_);
      }

      if (!this.getSquarePoolTypeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, this.squarePoolType_);
      }

      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (this.rid_ != 0L) {
          size += CodedOutputStream.computeInt64Size(1, this.rid_);
        }

        if (this.beginTime_ != 0L) {
          size += CodedOutputStream.computeInt64Size(2, this.beginTime_);
        }

        if (this.endTime_ != 0L) {
          size += CodedOutputStream.computeInt64Size(3, this.endTime_);
        }

        if (this.playTime_ != 0) {
          size += CodedOutputStream.computeInt32Size(4, this.playTime_);
        }

        if (!this.getAbBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(5, this.ab_);
        }

        if (!this.getExtendBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(6, this.extend_);
        }

        if (!this.getPageSiteBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(7, this.pageSite_);
        }

        if (!this.getVideoTimeBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(8, this.videoTime_);
        }

        if (!this.getWatchTimeBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(9, this.watchTime_);
        }

        if (!this.getSquarePoolTypeBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(10, this.squarePoolType_);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo)) {
        return super.equals(obj);
      } else {
        DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo other = (DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo)obj;
        if (this.getRid() != other.getRid()) {
          return false;
        } else if (this.getBeginTime() != other.getBeginTime()) {
          return false;
        } else if (this.getEndTime() != other.getEndTime()) {
          return false;
        } else if (this.getPlayTime() != other.getPlayTime()) {
          return false;
        } else if (!this.getAb().equals(other.getAb())) {
          return false;
        } else if (!this.getExtend().equals(other.getExtend())) {
          return false;
        } else if (!this.getPageSite().equals(other.getPageSite())) {
          return false;
        } else if (!this.getVideoTime().equals(other.getVideoTime())) {
          return false;
        } else if (!this.getWatchTime().equals(other.getWatchTime())) {
          return false;
        } else if (!this.getSquarePoolType().equals(other.getSquarePoolType())) {
          return false;
        } else {
          return this.unknownFields.equals(other.unknownFields);
        }
      }
    }

    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + Internal.hashLong(this.getRid());
        hash = 37 * hash + 2;
        hash = 53 * hash + Internal.hashLong(this.getBeginTime());
        hash = 37 * hash + 3;
        hash = 53 * hash + Internal.hashLong(this.getEndTime());
        hash = 37 * hash + 4;
        hash = 53 * hash + this.getPlayTime();
        hash = 37 * hash + 5;
        hash = 53 * hash + this.getAb().hashCode();
        hash = 37 * hash + 6;
        hash = 53 * hash + this.getExtend().hashCode();
        hash = 37 * hash + 7;
        hash = 53 * hash + this.getPageSite().hashCode();
        hash = 37 * hash + 8;
        hash = 53 * hash + this.getVideoTime().hashCode();
        hash = 37 * hash + 9;
        hash = 53 * hash + this.getWatchTime().hashCode();
        hash = 37 * hash + 10;
        hash = 53 * hash + this.getSquarePoolType().hashCode();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder newBuilderForType() {
      return newBuilder();
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder newBuilder(DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder() : (new DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder()).mergeFrom(this);
    }

    public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder builder = new DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder(parent);
      return builder;
    }

    public static DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo> parser() {
      return PARSER;
    }

    public Parser<DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo> getParserForType() {
      return PARSER;
    }

    public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder> implements DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfoOrBuilder {
      private long rid_;
      private long beginTime_;
      private long endTime_;
      private int playTime_;
      private Object ab_;
      private Object extend_;
      private Object pageSite_;
      private Object videoTime_;
      private Object watchTime_;
      private Object squarePoolType_;

      public static final Descriptors.Descriptor getDescriptor() {
        return DynamicVideoPlayInfoOuterClass.internal_static_DynamicVideoPlayInfo_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DynamicVideoPlayInfoOuterClass.internal_static_DynamicVideoPlayInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.class, DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder.class);
      }

      private Builder() {
        this.ab_ = "";
        this.extend_ = "";
        this.pageSite_ = "";
        this.videoTime_ = "";
        this.watchTime_ = "";
        this.squarePoolType_ = "";
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.ab_ = "";
        this.extend_ = "";
        this.pageSite_ = "";
        this.videoTime_ = "";
        this.watchTime_ = "";
        this.squarePoolType_ = "";
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.alwaysUseFieldBuilders) {
          ;
        }

      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clear() {
        super.clear();
        this.rid_ = 0L;
        this.beginTime_ = 0L;
        this.endTime_ = 0L;
        this.playTime_ = 0;
        this.ab_ = "";
        this.extend_ = "";
        this.pageSite_ = "";
        this.videoTime_ = "";
        this.watchTime_ = "";
        this.squarePoolType_ = "";
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return DynamicVideoPlayInfoOuterClass.internal_static_DynamicVideoPlayInfo_descriptor;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo getDefaultInstanceForType() {
        return DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.getDefaultInstance();
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo build() {
        DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo buildPartial() {
        DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo result = new DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo(this);
        result.rid_ = this.rid_;
        result.beginTime_ = this.beginTime_;
        result.endTime_ = this.endTime_;
        result.playTime_ = this.playTime_;
        result.ab_ = this.ab_;
        result.extend_ = this.extend_;
        result.pageSite_ = this.pageSite_;
        result.videoTime_ = this.videoTime_;
        result.watchTime_ = this.watchTime_;
        result.squarePoolType_ = this.squarePoolType_;
        this.onBuilt();
        return result;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clone() {
        return super.clone();
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder mergeFrom(Message other) {
        if (other instanceof DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo) {
          return this.mergeFrom((DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder mergeFrom(DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo other) {
        if (other == DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.getDefaultInstance()) {
          return this;
        } else {
          if (other.getRid() != 0L) {
            this.setRid(other.getRid());
          }

          if (other.getBeginTime() != 0L) {
            this.setBeginTime(other.getBeginTime());
          }

          if (other.getEndTime() != 0L) {
            this.setEndTime(other.getEndTime());
          }

          if (other.getPlayTime() != 0) {
            this.setPlayTime(other.getPlayTime());
          }

          if (!other.getAb().isEmpty()) {
            this.ab_ = other.ab_;
            this.onChanged();
          }

          if (!other.getExtend().isEmpty()) {
            this.extend_ = other.extend_;
            this.onChanged();
          }

          if (!other.getPageSite().isEmpty()) {
            this.pageSite_ = other.pageSite_;
            this.onChanged();
          }

          if (!other.getVideoTime().isEmpty()) {
            this.videoTime_ = other.videoTime_;
            this.onChanged();
          }

          if (!other.getWatchTime().isEmpty()) {
            this.watchTime_ = other.watchTime_;
            this.onChanged();
          }

          if (!other.getSquarePoolType().isEmpty()) {
            this.squarePoolType_ = other.squarePoolType_;
            this.onChanged();
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo parsedMessage = null;

        try {
          parsedMessage = (DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo)DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public long getRid() {
        return this.rid_;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setRid(long value) {
        this.rid_ = value;
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearRid() {
        this.rid_ = 0L;
        this.onChanged();
        return this;
      }

      public long getBeginTime() {
        return this.beginTime_;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setBeginTime(long value) {
        this.beginTime_ = value;
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearBeginTime() {
        this.beginTime_ = 0L;
        this.onChanged();
        return this;
      }

      public long getEndTime() {
        return this.endTime_;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setEndTime(long value) {
        this.endTime_ = value;
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearEndTime() {
        this.endTime_ = 0L;
        this.onChanged();
        return this;
      }

      public int getPlayTime() {
        return this.playTime_;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setPlayTime(int value) {
        this.playTime_ = value;
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearPlayTime() {
        this.playTime_ = 0;
        this.onChanged();
        return this;
      }

      public String getAb() {
        Object ref = this.ab_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.ab_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getAbBytes() {
        Object ref = this.ab_;
        if (ref instanceof String) {
          ByteString bs = ByteString.copyFromUtf8((String)ref);
          this.ab_ = bs;
          return bs;
        } else {
          return (ByteString)ref;
        }
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setAb(String value) {
        Objects.requireNonNull(value);
        this.ab_ = value;
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearAb() {
        this.ab_ = DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.getDefaultInstance().getAb();
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setAbBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.ab_ = value;
        this.onChanged();
        return this;
      }

      public String getExtend() {
        Object ref = this.extend_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.extend_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getExtendBytes() {
        Object ref = this.extend_;
        if (ref instanceof String) {
          ByteString bs = ByteString.copyFromUtf8((String)ref);
          this.extend_ = bs;
          return bs;
        } else {
          return (ByteString)ref;
        }
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setExtend(String value) {
        Objects.requireNonNull(value);
        this.extend_ = value;
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearExtend() {
        this.extend_ = DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.getDefaultInstance().getExtend();
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setExtendBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.extend_ = value;
        this.onChanged();
        return this;
      }

      public String getPageSite() {
        Object ref = this.pageSite_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.pageSite_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getPageSiteBytes() {
        Object ref = this.pageSite_;
        if (ref instanceof String) {
          ByteString bs = ByteString.copyFromUtf8((String)ref);
          this.pageSite_ = bs;
          return bs;
        } else {
          return (ByteString)ref;
        }
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setPageSite(String value) {
        Objects.requireNonNull(value);
        this.pageSite_ = value;
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearPageSite() {
        this.pageSite_ = DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.getDefaultInstance().getPageSite();
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setPageSiteBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pageSite_ = value;
        this.onChanged();
        return this;
      }

      public String getVideoTime() {
        Object ref = this.videoTime_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.videoTime_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getVideoTimeBytes() {
        Object ref = this.videoTime_;
        if (ref instanceof String) {
          ByteString bs = ByteString.copyFromUtf8((String)ref);
          this.videoTime_ = bs;
          return bs;
        } else {
          return (ByteString)ref;
        }
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setVideoTime(String value) {
        Objects.requireNonNull(value);
        this.videoTime_ = value;
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearVideoTime() {
        this.videoTime_ = DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.getDefaultInstance().getVideoTime();
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setVideoTimeBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.videoTime_ = value;
        this.onChanged();
        return this;
      }

      public String getWatchTime() {
        Object ref = this.watchTime_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.watchTime_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getWatchTimeBytes() {
        Object ref = this.watchTime_;
        if (ref instanceof String) {
          ByteString bs = ByteString.copyFromUtf8((String)ref);
          this.watchTime_ = bs;
          return bs;
        } else {
          return (ByteString)ref;
        }
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setWatchTime(String value) {
        Objects.requireNonNull(value);
        this.watchTime_ = value;
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearWatchTime() {
        this.watchTime_ = DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.getDefaultInstance().getWatchTime();
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setWatchTimeBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.watchTime_ = value;
        this.onChanged();
        return this;
      }

      public String getSquarePoolType() {
        Object ref = this.squarePoolType_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          this.squarePoolType_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getSquarePoolTypeBytes() {
        Object ref = this.squarePoolType_;
        if (ref instanceof String) {
          ByteString bs = ByteString.copyFromUtf8((String)ref);
          this.squarePoolType_ = bs;
          return bs;
        } else {
          return (ByteString)ref;
        }
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setSquarePoolType(String value) {
        Objects.requireNonNull(value);
        this.squarePoolType_ = value;
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder clearSquarePoolType() {
        this.squarePoolType_ = DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.getDefaultInstance().getSquarePoolType();
        this.onChanged();
        return this;
      }

      public DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setSquarePoolTypeBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.squarePoolType_ = value;
        this.onChanged();
        return this;
      }

      public final DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final DynamicVideoPlayInfoOuterClass.DynamicVideoPlayInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }
}
