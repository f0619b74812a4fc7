package com.ixdevex.uplive.proto.monitor.apm;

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

public final class MonitorApmBlockMsgOuterClass {
  private static final Descriptors.Descriptor internal_static_MonitorApmBlockMsg_descriptor;

  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {"\n$monitor_apm/MonitorApmBlockMsg.proto\"\u008e\u0001\n\u0012MonitorApmBlockMsg\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0007version\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006device\u0018\u0003 \u0001(\t\u0012\u0012\n\nanchorTime\u0018\u0004 \u0001(\u0003\u0012\u0011\n\tblockType\u0018\u0005 \u0001(\u0005\u0012\u0011\n\tblockTime\u0018\u0006 \u0001(\u0005\u0012\u0010\n\bstackMsg\u0018\u0007 \u0001(\tB\u0026\n\u0024com.ixdevex.uplive.proto.monitor.apmb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

  private static final GeneratedMessageV3.FieldAccessorTable internal_static_MonitorApmBlockMsg_fieldAccessorTable;

  static {
    internal_static_MonitorApmBlockMsg_descriptor = getDescriptor().getMessageTypes().get(0);
    String[] fieldNames = new String[7];
    fieldNames[0] = "Uid";
    fieldNames[1] = "Version";
    fieldNames[2] = "Device";
    fieldNames[3] = "AnchorTime";
    fieldNames[4] = "BlockType";
    fieldNames[5] = "BlockTime";
    fieldNames[6] = "StackMsg";
    internal_static_MonitorApmBlockMsg_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_MonitorApmBlockMsg_descriptor, fieldNames);
  }

  private MonitorApmBlockMsgOuterClass() {}

  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }

  public static void registerAllExtensions(ExtensionRegistry registry) { registerAllExtensions((ExtensionRegistryLite)registry); }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  public static final class MonitorApmBlockMsg extends GeneratedMessageV3 implements MonitorApmBlockMsgOrBuilder {
    public static final int ANCHORTIME_FIELD_NUMBER = 4;

    public static final int BLOCKTIME_FIELD_NUMBER = 6;

    public static final int BLOCKTYPE_FIELD_NUMBER = 5;

    public static final int DEVICE_FIELD_NUMBER = 3;

    public static final int STACKMSG_FIELD_NUMBER = 7;

    public static final int UID_FIELD_NUMBER = 1;

    public static final int VERSION_FIELD_NUMBER = 2;

    private static final long serialVersionUID = 0L;

    private static final MonitorApmBlockMsg DEFAULT_INSTANCE = new MonitorApmBlockMsg();

    private static final Parser<MonitorApmBlockMsg> PARSER = new AbstractParser<MonitorApmBlockMsg>() {
      public MonitorApmBlockMsgOuterClass.MonitorApmBlockMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new MonitorApmBlockMsgOuterClass.MonitorApmBlockMsg(input, extensionRegistry);
      }
    };

    private long anchorTime_;

    private int blockTime_;

    private int blockType_;

    private volatile Object device_;

    private byte memoizedIsInitialized = -1;

    private volatile Object stackMsg_;

    private long uid_;

    private volatile Object version_;

    private MonitorApmBlockMsg(GeneratedMessageV3.Builder<?> builder) { super(builder); }

    private MonitorApmBlockMsg() {
      this.version_ = "";
      this.device_ = "";
      this.stackMsg_ = "";
    }

    private MonitorApmBlockMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // end of input
              done = true;
              break;
            case 8:
              this.uid_ = input.readInt64();
              break;
            case 18:
              this.version_ = input.readStringRequireUtf8();
              break;
            case 26:
              this.device_ = input.readStringRequireUtf8();
              break;
            case 32:
              this.anchorTime_ = input.readInt64();
              break;
            case 40:
              this.blockType_ = input.readInt32();
              break;
            case 48:
              this.blockTime_ = input.readInt32();
              break;
            case 58:
              this.stackMsg_ = input.readStringRequireUtf8();
              break;
            default:
              if (!parseUnknownField(input, builder, extensionRegistry, tag))
                done = true;
              break;
          }
        }
      } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
        throw invalidProtocolBufferException.setUnfinishedMessage(this);
      } catch (IOException iOException) {
        throw (new InvalidProtocolBufferException(iOException)).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = builder.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor() { return MonitorApmBlockMsgOuterClass.internal_static_MonitorApmBlockMsg_descriptor; }

    public static MonitorApmBlockMsg getDefaultInstance() { return DEFAULT_INSTANCE; }

    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    public static Builder newBuilder(MonitorApmBlockMsg prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }

    public static MonitorApmBlockMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

    public static MonitorApmBlockMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }

    public static MonitorApmBlockMsg parseFrom(ByteString data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

    public static MonitorApmBlockMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }

    public static MonitorApmBlockMsg parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

    public static MonitorApmBlockMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return PARSER.parseFrom(data, extensionRegistry); }

    public static MonitorApmBlockMsg parseFrom(InputStream input) throws IOException { return GeneratedMessageV3.<MonitorApmBlockMsg>parseWithIOException(PARSER, input); }

    public static MonitorApmBlockMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.<MonitorApmBlockMsg>parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MonitorApmBlockMsg parseDelimitedFrom(InputStream input) throws IOException { return GeneratedMessageV3.<MonitorApmBlockMsg>parseDelimitedWithIOException(PARSER, input); }

    public static MonitorApmBlockMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.<MonitorApmBlockMsg>parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MonitorApmBlockMsg parseFrom(CodedInputStream input) throws IOException { return GeneratedMessageV3.<MonitorApmBlockMsg>parseWithIOException(PARSER, input); }

    public static MonitorApmBlockMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.<MonitorApmBlockMsg>parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<MonitorApmBlockMsg> parser() { return PARSER; }

    public boolean equals(Object obj) {
      if (obj == this)
        return true;
      if (!(obj instanceof MonitorApmBlockMsg))
        return super.equals(obj);
      MonitorApmBlockMsg other = (MonitorApmBlockMsg)obj;
      return (getUid() == other.getUid() && getVersion().equals(other.getVersion()) && getDevice().equals(other.getDevice()) && getAnchorTime() == other.getAnchorTime() && getBlockType() == other.getBlockType() && getBlockTime() == other.getBlockTime() && getStackMsg().equals(other.getStackMsg()) && this.unknownFields.equals(other.unknownFields));
    }

    public long getAnchorTime() { return this.anchorTime_; }

    public int getBlockTime() { return this.blockTime_; }

    public int getBlockType() { return this.blockType_; }

    public MonitorApmBlockMsg getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

    public String getDevice() {
      Object ref = this.device_;
      if (ref instanceof String)
        return (String)ref;
      String s = ((ByteString)ref).toStringUtf8();
      this.device_ = s;
      return s;
    }

    public ByteString getDeviceBytes() {
      Object ref = this.device_;
      if (ref instanceof String) {
        ref = ByteString.copyFromUtf8((String)ref);
        this.device_ = ref;
        return (ByteString)ref;
      }
      return (ByteString)ref;
    }

    public Parser<MonitorApmBlockMsg> getParserForType() { return PARSER; }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1)
        return size;
      size = 0;
      long longValue = this.uid_;
      if (longValue != 0L)
        size += CodedOutputStream.computeInt64Size(1, longValue);
      if (!getVersionBytes().isEmpty())
        size += GeneratedMessageV3.computeStringSize(2, this.version_);
      if (!getDeviceBytes().isEmpty())
        size += GeneratedMessageV3.computeStringSize(3, this.device_);
      longValue = this.anchorTime_;
      if (longValue != 0L)
        size += CodedOutputStream.computeInt64Size(4, longValue);
      int intValue = this.blockType_;
      if (intValue != 0)
        size += CodedOutputStream.computeInt32Size(5, intValue);
      intValue = this.blockTime_;
      if (intValue != 0)
        size += CodedOutputStream.computeInt32Size(6, intValue);
      if (!getStackMsgBytes().isEmpty())
        size += GeneratedMessageV3.computeStringSize(7, this.stackMsg_);
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    public String getStackMsg() {
      Object ref = this.stackMsg_;
      if (ref instanceof String)
        return (String)ref;
      String s = ((ByteString)ref).toStringUtf8();
      this.stackMsg_ = s;
      return s;
    }

    public ByteString getStackMsgBytes() {
      Object ref = this.stackMsg_;
      if (ref instanceof String) {
        ref = ByteString.copyFromUtf8((String)ref);
        this.stackMsg_ = ref;
        return (ByteString)ref;
      }
      return (ByteString)ref;
    }

    public long getUid() { return this.uid_; }

    public final UnknownFieldSet getUnknownFields() { return this.unknownFields; }

    public String getVersion() {
      Object ref = this.version_;
      if (ref instanceof String)
        return (String)ref;
      String s = ((ByteString)ref).toStringUtf8();
      this.version_ = s;
      return s;
    }

    public ByteString getVersionBytes() {
      Object ref = this.version_;
      if (ref instanceof String) {
        ref = ByteString.copyFromUtf8((String)ref);
        this.version_ = ref;
        return (ByteString)ref;
      }
      return (ByteString)ref;
    }

    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0)
        return hash;
      hash = (((((((((((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + Internal.hashLong(getUid())) * 37 + 2) * 53 + getVersion().hashCode()) * 37 + 3) * 53 + getDevice().hashCode()) * 37 + 4) * 53 + Internal.hashLong(getAnchorTime())) * 37 + 5) * 53 + getBlockType()) * 37 + 6) * 53 + getBlockTime()) * 37 + 7) * 53 + getStackMsg().hashCode()) * 29 + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { return MonitorApmBlockMsgOuterClass.internal_static_MonitorApmBlockMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(MonitorApmBlockMsg.class, Builder.class); }

    public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1)
        return true;
      if (initialized == 0)
        return false;
      this.memoizedIsInitialized = 1;
      return true;
    }

    public Builder newBuilderForType() { return newBuilder(); }

    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) { return new MonitorApmBlockMsg(); }

    public Builder toBuilder() { return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this); }

    public void writeTo(CodedOutputStream output) throws IOException {
      long longValue = this.uid_;
      if (longValue != 0L)
        output.writeInt64(1, longValue);
      if (!getVersionBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 2, this.version_);
      if (!getDeviceBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 3, this.device_);
      longValue = this.anchorTime_;
      if (longValue != 0L)
        output.writeInt64(4, longValue);
      int intValue = this.blockType_;
      if (intValue != 0)
        output.writeInt32(5, intValue);
      intValue = this.blockTime_;
      if (intValue != 0)
        output.writeInt32(6, intValue);
      if (!getStackMsgBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 7, this.stackMsg_);
      this.unknownFields.writeTo(output);
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MonitorApmBlockMsgOuterClass.MonitorApmBlockMsgOrBuilder {
      private long anchorTime_;

      private int blockTime_;

      private int blockType_;

      private Object device_ = "";

      private Object stackMsg_ = "";

      private long uid_;

      private Object version_ = "";

      private Builder() { maybeForceBuilderInitialization(); }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptors.Descriptor getDescriptor() { return MonitorApmBlockMsgOuterClass.internal_static_MonitorApmBlockMsg_descriptor; }

      private void maybeForceBuilderInitialization() {}

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { return super.addRepeatedField(field, value); }

      public MonitorApmBlockMsg build() {
        MonitorApmBlockMsg monitorApmBlockMsg = buildPartial();
        if (monitorApmBlockMsg.isInitialized())
          return monitorApmBlockMsg;
        throw newUninitializedMessageException(monitorApmBlockMsg);
      }

      public MonitorApmBlockMsg buildPartial() {
        MonitorApmBlockMsg monitorApmBlockMsg = new MonitorApmBlockMsg(this);
        monitorApmBlockMsg.uid_ = this.uid_;
        monitorApmBlockMsg.version_ = this.version_;
        monitorApmBlockMsg.device_ = this.device_;
        monitorApmBlockMsg.anchorTime_ = this.anchorTime_;
        monitorApmBlockMsg.blockType_ = this.blockType_;
        monitorApmBlockMsg.blockTime_ = this.blockTime_;
        monitorApmBlockMsg.stackMsg_ = this.stackMsg_;
        onBuilt();
        return monitorApmBlockMsg;
      }

      public Builder clear() {
        super.clear();
        this.uid_ = 0L;
        this.version_ = "";
        this.device_ = "";
        this.anchorTime_ = 0L;
        this.blockType_ = 0;
        this.blockTime_ = 0;
        this.stackMsg_ = "";
        return this;
      }

      public Builder clearAnchorTime() {
        this.anchorTime_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearBlockTime() {
        this.blockTime_ = 0;
        onChanged();
        return this;
      }

      public Builder clearBlockType() {
        this.blockType_ = 0;
        onChanged();
        return this;
      }

      public Builder clearDevice() {
        this.device_ = MonitorApmBlockMsg.getDefaultInstance().getDevice();
        onChanged();
        return this;
      }

      public Builder clearField(Descriptors.FieldDescriptor field) { return super.clearField(field); }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) { return super.clearOneof(oneof); }

      public Builder clearStackMsg() {
        this.stackMsg_ = MonitorApmBlockMsg.getDefaultInstance().getStackMsg();
        onChanged();
        return this;
      }

      public Builder clearUid() {
        this.uid_ = 0L;
        onChanged();
        return this;
      }

      public Builder clearVersion() {
        this.version_ = MonitorApmBlockMsg.getDefaultInstance().getVersion();
        onChanged();
        return this;
      }

      public Builder clone() { return super.clone(); }

      public MonitorApmBlockMsg getDefaultInstanceForType() { return MonitorApmBlockMsg.getDefaultInstance(); }

      public long getAnchorTime() { return this.anchorTime_; }

      public int getBlockTime() { return this.blockTime_; }

      public int getBlockType() { return this.blockType_; }

      public Descriptors.Descriptor getDescriptorForType() { return MonitorApmBlockMsgOuterClass.internal_static_MonitorApmBlockMsg_descriptor; }

      public String getDevice() {
        Object ref = this.device_;
        if (!(ref instanceof String)) {
          ref = ((ByteString)ref).toStringUtf8();
          this.device_ = ref;
          return (String)ref;
        }
        return (String)ref;
      }

      public ByteString getDeviceBytes() {
        Object ref = this.device_;
        if (ref instanceof String) {
          ref = ByteString.copyFromUtf8((String)ref);
          this.device_ = ref;
          return (ByteString)ref;
        }
        return (ByteString)ref;
      }

      public String getStackMsg() {
        Object ref = this.stackMsg_;
        if (!(ref instanceof String)) {
          ref = ((ByteString)ref).toStringUtf8();
          this.stackMsg_ = ref;
          return (String)ref;
        }
        return (String)ref;
      }

      public ByteString getStackMsgBytes() {
        Object ref = this.stackMsg_;
        if (ref instanceof String) {
          ref = ByteString.copyFromUtf8((String)ref);
          this.stackMsg_ = ref;
          return (ByteString)ref;
        }
        return (ByteString)ref;
      }

      public long getUid() { return this.uid_; }

      public String getVersion() {
        Object ref = this.version_;
        if (!(ref instanceof String)) {
          ref = ((ByteString)ref).toStringUtf8();
          this.version_ = ref;
          return (String)ref;
        }
        return (String)ref;
      }

      public ByteString getVersionBytes() {
        Object ref = this.version_;
        if (ref instanceof String) {
          ref = ByteString.copyFromUtf8((String)ref);
          this.version_ = ref;
          return (ByteString)ref;
        }
        return (ByteString)ref;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { return MonitorApmBlockMsgOuterClass.internal_static_MonitorApmBlockMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(MonitorApmBlockMsg.class, Builder.class); }

      public final boolean isInitialized() { return true; }

      public Builder mergeFrom(Message other) {
        if (other instanceof MonitorApmBlockMsg)
          return mergeFrom((MonitorApmBlockMsg)other);
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(MonitorApmBlockMsg other) {
        if (other == MonitorApmBlockMsg.getDefaultInstance())
          return this;
        if (other.getUid() != 0L)
          setUid(other.getUid());
        if (!other.getVersion().isEmpty()) {
          this.version_ = other.version_;
          onChanged();
        }
        if (!other.getDevice().isEmpty()) {
          this.device_ = other.device_;
          onChanged();
        }
        if (other.getAnchorTime() != 0L)
          setAnchorTime(other.getAnchorTime());
        if (other.getBlockType() != 0)
          setBlockType(other.getBlockType());
        if (other.getBlockTime() != 0)
          setBlockTime(other.getBlockTime());
        if (!other.getStackMsg().isEmpty()) {
          this.stackMsg_ = other.stackMsg_;
          onChanged();
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MonitorApmBlockMsg monitorApmBlockMsg = null;
        try {
          monitorApmBlockMsg = MonitorApmBlockMsg.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
          monitorApmBlockMsg = (MonitorApmBlockMsg)invalidProtocolBufferException.getUnfinishedMessage();
          throw invalidProtocolBufferException.unwrapIOException();
        } finally {
          // merge whatever was parsed, even if parsing failed part way
          if (monitorApmBlockMsg != null)
            mergeFrom(monitorApmBlockMsg);
        }
        return this;
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) { return super.mergeUnknownFields(unknownFields); }

      public Builder setAnchorTime(long value) {
        this.anchorTime_ = value;
        onChanged();
        return this;
      }

      public Builder setBlockTime(int value) {
        this.blockTime_ = value;
        onChanged();
        return this;
      }

      public Builder setBlockType(int value) {
        this.blockType_ = value;
        onChanged();
        return this;
      }

      public Builder setDevice(String value) {
        Objects.requireNonNull(value);
        this.device_ = value;
        onChanged();
        return this;
      }

      public Builder setDeviceBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.device_ = value;
        onChanged();
        return this;
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) { return super.setField(field, value); }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) { return super.setRepeatedField(field, index, value); }

      public Builder setStackMsg(String value) {
        Objects.requireNonNull(value);
        this.stackMsg_ = value;
        onChanged();
        return this;
      }

      public Builder setStackMsgBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.stackMsg_ = value;
        onChanged();
        return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) { return super.setUnknownFields(unknownFields); }

      public Builder setUid(long value) {
        this.uid_ = value;
        onChanged();
        return this;
      }

      public Builder setVersion(String value) {
        Objects.requireNonNull(value);
        this.version_ = value;
        onChanged();
        return this;
      }

      public Builder setVersionBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.version_ = value;
        onChanged();
        return this;
      }
    }
  }

  public static interface MonitorApmBlockMsgOrBuilder extends MessageOrBuilder {
    long getAnchorTime();

    int getBlockTime();

    int getBlockType();

    String getDevice();

    ByteString getDeviceBytes();

    String getStackMsg();

    ByteString getStackMsgBytes();

    long getUid();

    String getVersion();

    ByteString getVersionBytes();
  }
}
