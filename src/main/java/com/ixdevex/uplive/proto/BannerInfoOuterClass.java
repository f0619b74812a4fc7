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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class BannerInfoOuterClass {

  private static Descriptors.FileDescriptor descriptor;

  static {
    descriptor =
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[] {
            "\n"
                + "\u0010BannerInfo.proto\"Ä\u0001\n"
                + "\nBannerInfo\u0012\u000e\n"
                + "\u0006images\u0018\u0001 \u0001(\t\u0012\f\n"
                + "\u0004rank\u0018\u0002 \u0001(\u0005\u0012\u000f\n"
                + "\u0007endTime\u0018\u0003 \u0001(\u0005\u0012\f\n"
                + "\u0004jump\u0018\u0004 \u0001(\t\u0012\f\n"
                + "\u0004type\u0018\u0005 \u0001(\u0005\u0012\u0017\n"
                + "\u000factiveBeginTime\u0018\u0006 \u0001(\u0005\u0012\u0015\n"
                + "\ractiveEndTime\u0018\u0007 \u0001(\u0005\u0012\u0013\n"
                + "\u000bactiveLabel\u0018\b \u0001(\t\u0012\u0012\n"
                + "\ndetailType\u0018\t \u0001(\u0005\u0012\u0012\n"
                + "\nmetabaseId\u0018\n"
                + " \u0001(\tB\u001b\n"
                + "\u0019com.asiainno.uplive.protob\u0006proto3"
            }, new Descriptors.FileDescriptor[] { });
  }

  private static final Descriptors.Descriptor internal_static_BannerInfo_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);

  private static final GeneratedMessageV3.FieldAccessorTable internal_static_BannerInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_BannerInfo_descriptor, new String[] {
          "Images",
          "Rank",
          "EndTime",
          "Jump",
          "Type",
          "ActiveBeginTime",
          "ActiveEndTime",
          "ActiveLabel",
          "DetailType",
          "MetabaseId"
  });

  private BannerInfoOuterClass() {}

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static final class BannerInfo extends GeneratedMessageV3 implements BannerInfoOuterClass.BannerInfoOrBuilder {

    private static final BannerInfo DEFAULT_INSTANCE = new BannerInfo();

    public static final int IMAGES_FIELD_NUMBER = 1;

    private volatile Object images_;

    public static final int RANK_FIELD_NUMBER = 2;

    private int rank_;

    public static final int ENDTIME_FIELD_NUMBER = 3;

    private int endTime_;

    public static final int JUMP_FIELD_NUMBER = 4;

    private volatile Object jump_;

    public static final int TYPE_FIELD_NUMBER = 5;

    private int type_;

    public static final int ACTIVEBEGINTIME_FIELD_NUMBER = 6;

    private int activeBeginTime_;

    public static final int ACTIVEENDTIME_FIELD_NUMBER = 7;

    private int activeEndTime_;

    public static final int ACTIVELABEL_FIELD_NUMBER = 8;

    private volatile Object activeLabel_;

    public static final int DETAILTYPE_FIELD_NUMBER = 9;

    private int detailType_;

    public static final int METABASEID_FIELD_NUMBER = 10;

    private volatile Object metabaseId_;

    private static final long serialVersionUID = 0L;

    private byte memoizedIsInitialized = -1;

    private static final Parser<BannerInfo> PARSER = new AbstractParser<BannerInfo>() {
      public BannerInfoOuterClass.BannerInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new BannerInfoOuterClass.BannerInfo(input, extensionRegistry);
      }
    };

    public String getImages() {
      Object object = this.images_;
      if (object instanceof String)
        return (String)object;
      object = ((ByteString)object).toStringUtf8();
      this.images_ = object;
      return (String)object;
    }

    public ByteString getImagesBytes() {
      Object object = this.images_;
      if (object instanceof String) {
        object = ByteString.copyFromUtf8((String)object);
        this.images_ = object;
        return (ByteString)object;
      }
      return (ByteString)object;
    }

    public int getRank() {
      return this.rank_;
    }

    public int getEndTime() {
      return this.endTime_;
    }

    public String getJump() {
      Object object = this.jump_;
      if (object instanceof String)
        return (String)object;
      object = ((ByteString)object).toStringUtf8();
      this.jump_ = object;
      return (String)object;
    }

    public ByteString getJumpBytes() {
      Object object = this.jump_;
      if (object instanceof String) {
        object = ByteString.copyFromUtf8((String)object);
        this.jump_ = object;
        return (ByteString)object;
      }
      return (ByteString)object;
    }

    public int getType() {
      return this.type_;
    }

    public int getActiveBeginTime() {
      return this.activeBeginTime_;
    }

    public int getActiveEndTime() {
      return this.activeEndTime_;
    }

    public String getActiveLabel() {
      Object object = this.activeLabel_;
      if (object instanceof String)
        return (String)object;
      object = ((ByteString)object).toStringUtf8();
      this.activeLabel_ = object;
      return (String)object;
    }

    public ByteString getActiveLabelBytes() {
      Object object = this.activeLabel_;
      if (object instanceof String) {
        object = ByteString.copyFromUtf8((String)object);
        this.activeLabel_ = object;
        return (ByteString)object;
      }
      return (ByteString)object;
    }

    public int getDetailType() {
      return this.detailType_;
    }

    public String getMetabaseId() {
      Object object = this.metabaseId_;
      if (object instanceof String)
        return (String)object;
      object = ((ByteString)object).toStringUtf8();
      this.metabaseId_ = object;
      return (String)object;
    }

    public ByteString getMetabaseIdBytes() {
      Object object = this.metabaseId_;
      if (object instanceof String) {
        object = ByteString.copyFromUtf8((String)object);
        this.metabaseId_ = object;
        return (ByteString)object;
      }
      return (ByteString)object;
    }

    public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (!(obj instanceof BannerInfo))
        return super.equals(obj);
      BannerInfo other = (BannerInfo)obj;
      if (!getImages().equals(other.getImages()))
        return false;
      if (getRank() != other.getRank())
        return false;
      if (getEndTime() != other.getEndTime())
        return false;
      if (!getJump().equals(other.getJump()))
        return false;
      if (getType() != other.getType())
        return false;
      if (getActiveBeginTime() != other.getActiveBeginTime())
        return false;
      if (getActiveEndTime() != other.getActiveEndTime())
        return false;
      if (!getActiveLabel().equals(other.getActiveLabel()))
        return false;
      if (getDetailType() != other.getDetailType())
        return false;
      if (!getMetabaseId().equals(other.getMetabaseId()))
        return false;
      return this.unknownFields.equals(other.unknownFields);
    }

    public int hashCode() {
      int i = this.memoizedHashCode;
      if (i != 0)
        return i;
      i = (((((((((((((((((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getImages().hashCode()) * 37 + 2) * 53 + getRank()) * 37 + 3) * 53 + getEndTime()) * 37 + 4) * 53 + getJump().hashCode()) * 37 + 5) * 53 + getType()) * 37 + 6) * 53 + getActiveBeginTime()) * 37 + 7) * 53 + getActiveEndTime()) * 37 + 8) * 53 + getActiveLabel().hashCode()) * 37 + 9) * 53 + getDetailType()) * 37 + 10) * 53 + getMetabaseId().hashCode()) * 29 + this.unknownFields.hashCode();
      this.memoizedHashCode = i;
      return i;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return BannerInfoOuterClass.internal_static_BannerInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BannerInfo.class, Builder.class);
    }

    public final boolean isInitialized() {
      byte b = this.memoizedIsInitialized;
      if (b == 1)
        return true;
      if (b == 0)
        return false;
      this.memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (!getImagesBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 1, this.images_);
      int i = this.rank_;
      if (i != 0)
        output.writeInt32(2, i);
      i = this.endTime_;
      if (i != 0)
        output.writeInt32(3, i);
      if (!getJumpBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 4, this.jump_);
      i = this.type_;
      if (i != 0)
        output.writeInt32(5, i);
      i = this.activeBeginTime_;
      if (i != 0)
        output.writeInt32(6, i);
      i = this.activeEndTime_;
      if (i != 0)
        output.writeInt32(7, i);
      if (!getActiveLabelBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 8, this.activeLabel_);
      i = this.detailType_;
      if (i != 0)
        output.writeInt32(9, i);
      if (!getMetabaseIdBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 10, this.metabaseId_);
      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1)
        return size;
      size = 0;
      if (!getImagesBytes().isEmpty())
        size += GeneratedMessageV3.computeStringSize(1, this.images_);
      int i = this.rank_;
      if (i != 0)
        size += CodedOutputStream.computeInt32Size(2, i);
      i = this.endTime_;
      if (i != 0)
        size += CodedOutputStream.computeInt32Size(3, i);
      if (!getJumpBytes().isEmpty())
        size += GeneratedMessageV3.computeStringSize(4, this.jump_);
      i = this.type_;
      if (i != 0)
        size += CodedOutputStream.computeInt32Size(5, i);
      i = this.activeBeginTime_;
      if (i != 0)
        size += CodedOutputStream.computeInt32Size(6, i);
      i = this.activeEndTime_;
      if (i != 0)
        size += CodedOutputStream.computeInt32Size(7, i);
      if (!getActiveLabelBytes().isEmpty())
        size += GeneratedMessageV3.computeStringSize(8, this.activeLabel_);
      i = this.detailType_;
      if (i != 0)
        size += CodedOutputStream.computeInt32Size(9, i);
      if (!getMetabaseIdBytes().isEmpty())
        size += GeneratedMessageV3.computeStringSize(10, this.metabaseId_);
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    public Parser<BannerInfo> getParserForType() {
      return PARSER;
    }

    public static BannerInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static BannerInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BannerInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static BannerInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BannerInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static BannerInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BannerInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BannerInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BannerInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BannerInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BannerInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BannerInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BannerInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
    }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    private BannerInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private BannerInfo() {
      this.images_ = "";
      this.jump_ = "";
      this.activeLabel_ = "";
      this.metabaseId_ = "";
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new BannerInfo();
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private BannerInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            default:
              // Stop when the unknown field is an end-group tag.
              if (!parseUnknownField(input, builder, extensionRegistry, tag))
                done = true;
              break;
            case 82:
              this.metabaseId_ = input.readStringRequireUtf8();
              break;
            case 72:
              this.detailType_ = input.readInt32();
              break;
            case 66:
              this.activeLabel_ = input.readStringRequireUtf8();
              break;
            case 56:
              this.activeEndTime_ = input.readInt32();
              break;
            case 48:
              this.activeBeginTime_ = input.readInt32();
              break;
            case 40:
              this.type_ = input.readInt32();
              break;
            case 34:
              this.jump_ = input.readStringRequireUtf8();
              break;
            case 24:
              this.endTime_ = input.readInt32();
              break;
            case 16:
              this.rank_ = input.readInt32();
              break;
            case 10:
              this.images_ = input.readStringRequireUtf8();
              break;
            case 0:
              done = true;
              break;
          }
        }
      } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
        throw invalidProtocolBufferException.setUnfinishedMessage(this);
      } catch (IOException iOException) {
        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException);
        throw invalidProtocolBufferException.setUnfinishedMessage(this);
      } finally {
        this.unknownFields = builder.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return BannerInfoOuterClass.internal_static_BannerInfo_descriptor;
    }

    public static BannerInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public BannerInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<BannerInfo> parser() {
      return PARSER;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BannerInfoOuterClass.BannerInfoOrBuilder {

      private Object images_ = "";

      private int rank_;

      private int endTime_;

      private Object jump_ = "";

      private int type_;

      private int activeBeginTime_;

      private int activeEndTime_;

      private Object activeLabel_ = "";

      private int detailType_;

      private Object metabaseId_ = "";

      public static final Descriptors.Descriptor getDescriptor() {
        return BannerInfoOuterClass.internal_static_BannerInfo_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BannerInfoOuterClass.internal_static_BannerInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BannerInfo.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {}

      public Builder clear() {
        super.clear();
        this.images_ = "";
        this.rank_ = 0;
        this.endTime_ = 0;
        this.jump_ = "";
        this.type_ = 0;
        this.activeBeginTime_ = 0;
        this.activeEndTime_ = 0;
        this.activeLabel_ = "";
        this.detailType_ = 0;
        this.metabaseId_ = "";
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return BannerInfoOuterClass.internal_static_BannerInfo_descriptor;
      }

      public BannerInfoOuterClass.BannerInfo getDefaultInstanceForType() {
        return BannerInfoOuterClass.BannerInfo.getDefaultInstance();
      }

      public BannerInfoOuterClass.BannerInfo build() {
        BannerInfoOuterClass.BannerInfo bannerInfo = buildPartial();
        if (bannerInfo.isInitialized())
          return bannerInfo;
        throw AbstractMessage.Builder.newUninitializedMessageException(bannerInfo);
      }

      public BannerInfoOuterClass.BannerInfo buildPartial() {
        BannerInfoOuterClass.BannerInfo bannerInfo = new BannerInfoOuterClass.BannerInfo(this);
        bannerInfo.images_ = this.images_;
        bannerInfo.rank_ = this.rank_;
        bannerInfo.endTime_ = this.endTime_;
        bannerInfo.jump_ = this.jump_;
        bannerInfo.type_ = this.type_;
        bannerInfo.activeBeginTime_ = this.activeBeginTime_;
        bannerInfo.activeEndTime_ = this.activeEndTime_;
        bannerInfo.activeLabel_ = this.activeLabel_;
        bannerInfo.detailType_ = this.detailType_;
        bannerInfo.metabaseId_ = this.metabaseId_;
        onBuilt();
        return bannerInfo;
      }

      public Builder clone() {
        return super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof BannerInfoOuterClass.BannerInfo)
          return mergeFrom((BannerInfoOuterClass.BannerInfo)other);
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(BannerInfoOuterClass.BannerInfo other) {
        if (other == BannerInfoOuterClass.BannerInfo.getDefaultInstance())
          return this;
        if (!other.getImages().isEmpty()) {
          this.images_ = other.images_;
          onChanged();
        }
        if (other.getRank() != 0)
          setRank(other.getRank());
        if (other.getEndTime() != 0)
          setEndTime(other.getEndTime());
        if (!other.getJump().isEmpty()) {
          this.jump_ = other.jump_;
          onChanged();
        }
        if (other.getType() != 0)
          setType(other.getType());
        if (other.getActiveBeginTime() != 0)
          setActiveBeginTime(other.getActiveBeginTime());
        if (other.getActiveEndTime() != 0)
          setActiveEndTime(other.getActiveEndTime());
        if (!other.getActiveLabel().isEmpty()) {
          this.activeLabel_ = other.activeLabel_;
          onChanged();
        }
        if (other.getDetailType() != 0)
          setDetailType(other.getDetailType());
        if (!other.getMetabaseId().isEmpty()) {
          this.metabaseId_ = other.metabaseId_;
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        BannerInfoOuterClass.BannerInfo bannerInfo = null;
        try {
          bannerInfo = BannerInfoOuterClass.BannerInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
          bannerInfo = (BannerInfoOuterClass.BannerInfo)invalidProtocolBufferException.getUnfinishedMessage();
          throw invalidProtocolBufferException.unwrapIOException();
        } finally {
          if (bannerInfo != null)
            mergeFrom(bannerInfo);
        }
        return this;
      }

      public String getImages() {
        Object object = this.images_;
        if (!(object instanceof String)) {
          object = ((ByteString)object).toStringUtf8();
          this.images_ = object;
          return (String)object;
        }
        return (String)object;
      }

      public ByteString getImagesBytes() {
        Object object = this.images_;
        if (object instanceof String) {
          object = ByteString.copyFromUtf8((String)object);
          this.images_ = object;
          return (ByteString)object;
        }
        return (ByteString)object;
      }

      public Builder setImages(String value) {
        Objects.requireNonNull(value);
        this.images_ = value;
        onChanged();
        return this;
      }

      public Builder clearImages() {
        this.images_ = BannerInfoOuterClass.BannerInfo.getDefaultInstance().getImages();
        onChanged();
        return this;
      }

      public Builder setImagesBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.images_ = value;
        onChanged();
        return this;
      }

      public int getRank() {
        return this.rank_;
      }

      public Builder setRank(int value) {
        this.rank_ = value;
        onChanged();
        return this;
      }

      public Builder clearRank() {
        this.rank_ = 0;
        onChanged();
        return this;
      }

      public int getEndTime() {
        return this.endTime_;
      }

      public Builder setEndTime(int value) {
        this.endTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearEndTime() {
        this.endTime_ = 0;
        onChanged();
        return this;
      }

      public String getJump() {
        Object object = this.jump_;
        if (!(object instanceof String)) {
          object = ((ByteString)object).toStringUtf8();
          this.jump_ = object;
          return (String)object;
        }
        return (String)object;
      }

      public ByteString getJumpBytes() {
        Object object = this.jump_;
        if (object instanceof String) {
          object = ByteString.copyFromUtf8((String)object);
          this.jump_ = object;
          return (ByteString)object;
        }
        return (ByteString)object;
      }

      public Builder setJump(String value) {
        Objects.requireNonNull(value);
        this.jump_ = value;
        onChanged();
        return this;
      }

      public Builder clearJump() {
        this.jump_ = BannerInfoOuterClass.BannerInfo.getDefaultInstance().getJump();
        onChanged();
        return this;
      }

      public Builder setJumpBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.jump_ = value;
        onChanged();
        return this;
      }

      public int getType() {
        return this.type_;
      }

      public Builder setType(int value) {
        this.type_ = value;
        onChanged();
        return this;
      }

      public Builder clearType() {
        this.type_ = 0;
        onChanged();
        return this;
      }

      public int getActiveBeginTime() {
        return this.activeBeginTime_;
      }

      public Builder setActiveBeginTime(int value) {
        this.activeBeginTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearActiveBeginTime() {
        this.activeBeginTime_ = 0;
        onChanged();
        return this;
      }

      public int getActiveEndTime() {
        return this.activeEndTime_;
      }

      public Builder setActiveEndTime(int value) {
        this.activeEndTime_ = value;
        onChanged();
        return this;
      }

      public Builder clearActiveEndTime() {
        this.activeEndTime_ = 0;
        onChanged();
        return this;
      }

      public String getActiveLabel() {
        Object object = this.activeLabel_;
        if (!(object instanceof String)) {
          object = ((ByteString)object).toStringUtf8();
          this.activeLabel_ = object;
          return (String)object;
        }
        return (String)object;
      }

      public ByteString getActiveLabelBytes() {
        Object object = this.activeLabel_;
        if (object instanceof String) {
          object = ByteString.copyFromUtf8((String)object);
          this.activeLabel_ = object;
          return (ByteString)object;
        }
        return (ByteString)object;
      }

      public Builder setActiveLabel(String value) {
        Objects.requireNonNull(value);
        this.activeLabel_ = value;
        onChanged();
        return this;
      }

      public Builder clearActiveLabel() {
        this.activeLabel_ = BannerInfoOuterClass.BannerInfo.getDefaultInstance().getActiveLabel();
        onChanged();
        return this;
      }

      public Builder setActiveLabelBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.activeLabel_ = value;
        onChanged();
        return this;
      }

      public int getDetailType() {
        return this.detailType_;
      }

      public Builder setDetailType(int value) {
        this.detailType_ = value;
        onChanged();
        return this;
      }

      public Builder clearDetailType() {
        this.detailType_ = 0;
        onChanged();
        return this;
      }

      public String getMetabaseId() {
        Object object = this.metabaseId_;
        if (!(object instanceof String)) {
          object = ((ByteString)object).toStringUtf8();
          this.metabaseId_ = object;
          return (String)object;
        }
        return (String)object;
      }

      public ByteString getMetabaseIdBytes() {
        Object object = this.metabaseId_;
        if (object instanceof String) {
          object = ByteString.copyFromUtf8((String)object);
          this.metabaseId_ = object;
          return (ByteString)object;
        }
        return (ByteString)object;
      }

      public Builder setMetabaseId(String value) {
        Objects.requireNonNull(value);
        this.metabaseId_ = value;
        onChanged();
        return this;
      }

      public Builder clearMetabaseId() {
        this.metabaseId_ = BannerInfoOuterClass.BannerInfo.getDefaultInstance().getMetabaseId();
        onChanged();
        return this;
      }

      public Builder setMetabaseIdBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.metabaseId_ = value;
        onChanged();
        return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.setUnknownFields(unknownFieldSet);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.mergeUnknownFields(unknownFieldSet);
      }
    }
  }

  public static interface BannerInfoOrBuilder extends MessageOrBuilder {
    String getImages();

    ByteString getImagesBytes();

    int getRank();

    int getEndTime();

    String getJump();

    ByteString getJumpBytes();

    int getType();

    int getActiveBeginTime();

    int getActiveEndTime();

    String getActiveLabel();

    ByteString getActiveLabelBytes();

    int getDetailType();

    String getMetabaseId();

    ByteString getMetabaseIdBytes();
  }
}
