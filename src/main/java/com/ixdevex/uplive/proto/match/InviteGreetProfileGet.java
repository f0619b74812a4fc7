package com.ixdevex.uplive.proto.match;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class InviteGreetProfileGet {
  private static Descriptors.FileDescriptor descriptor;
  private static final Descriptors.Descriptor internal_static_Match_InviteGreetProfileGet_Request_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Match_InviteGreetProfileGet_Request_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_Match_InviteGreetProfileGet_Response_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Match_InviteGreetProfileGet_Response_fieldAccessorTable;
  private static final Descriptors.Descriptor internal_static_Match_InviteGreetProfileGet_UserAvatarInfo_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_Match_InviteGreetProfileGet_UserAvatarInfo_fieldAccessorTable;

  static {
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n!match/InviteGreetProfileGet.proto\u0012\u001bMatch.InviteGreetProfileGet\"\u0017\n\u0007Request\u0012\f\n\u0004vuid\u0018\u0001 \u0001(\u0004\"\u00e5\u0001\n\bResponse\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0004\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006gender\u0018\u0004 \u0001(\u0005\u0012\u0010\n\bbirthday\u0018\u0005 \u0001(\u0005\u0012\u0013\n\u000bcountryCode\u0018\u0006 \u0001(\t\u0012\u0011\n\tsignature\u0018\u0007 \u0001(\t\u0012<\n\u0007avatars\u0018\b \u0003(\u000b2+.Match.InviteGreetProfileGet.UserAvatarInfo\u0012\u0010\n\bisOnline\u0018\t \u0001(\r\u0012\u0010\n\bmatchVal\u0018\n \u0001(\r\"j\n\u000eUserAvatarInfo\u0012\u000b\n\u0003url\u0018\u0001 \u0001(\t\u0012\r\n\u0005index\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bidentity\u0018\u0003 \u0001(\b\u0012\u0016\n\u000eidentityStatus\u0018\u0004 \u0001(\u0005\u0012\u0012\n\ndefaultPic\u0018\u0005 \u0001(\bB9\n\u001fcom.asiainno.uplive.proto.match\u00a2\u0002\u0015InviteGreetProfileGetb\u0006proto3"},
        new Descriptors.FileDescriptor[0]);
    internal_static_Match_InviteGreetProfileGet_Request_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_Match_InviteGreetProfileGet_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Match_InviteGreetProfileGet_Request_descriptor, new String[]{"Vuid"});
    internal_static_Match_InviteGreetProfileGet_Response_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_Match_InviteGreetProfileGet_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Match_InviteGreetProfileGet_Response_descriptor, new String[]{"Uid", "Username", "Avatar", "Gender", "Birthday", "CountryCode", "Signature", "Avatars", "IsOnline", "MatchVal"});
    internal_static_Match_InviteGreetProfileGet_UserAvatarInfo_descriptor = getDescriptor().getMessageTypes().get(2);
    internal_static_Match_InviteGreetProfileGet_UserAvatarInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Match_InviteGreetProfileGet_UserAvatarInfo_descriptor, new String[]{"Url", "Index", "Identity", "IdentityStatus", "DefaultPic"});
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  private InviteGreetProfileGet() {}

  public interface RequestOrBuilder extends MessageOrBuilder {
    long getVuid();
  }

  public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
    private static final InviteGreetProfileGet.Request DEFAULT_INSTANCE = new InviteGreetProfileGet.Request();
    public static final int VUID_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    private long vuid_;
    private byte memoizedIsInitialized;
    private static final Parser<InviteGreetProfileGet.Request> PARSER = new AbstractParser<InviteGreetProfileGet.Request>() {
      public InviteGreetProfileGet.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new InviteGreetProfileGet.Request(input, extensionRegistry);
      }
    };

    private Request(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      memoizedIsInitialized = -1;
    }

    private Request() {
      memoizedIsInitialized = -1;
      vuid_ = 0L;
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new InviteGreetProfileGet.Request();
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
        boolean done = false;

        while(!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              vuid_ = input.readUInt64();
              break;
            default:
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }

    }

    public static final Descriptors.Descriptor getDescriptor() {
      return internal_static_Match_InviteGreetProfileGet_Request_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_Match_InviteGreetProfileGet_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(InviteGreetProfileGet.Request.class, InviteGreetProfileGet.Request.Builder.class);
    }

    public long getVuid() {
      return vuid_;
    }

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (vuid_ != 0L) {
        output.writeUInt64(1, vuid_);
      }

      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (vuid_ != 0L) {
          size += CodedOutputStream.computeUInt64Size(1, vuid_);
        }

        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof InviteGreetProfileGet.Request)) {
        return super.equals(obj);
      } else {
        InviteGreetProfileGet.Request other = (InviteGreetProfileGet.Request)obj;
        if (getVuid() != other.getVuid()) {
          return false;
        } else {
          return unknownFields.equals(other.unknownFields);
        }
      }
    }

    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + Internal.hashLong(getVuid());
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
    }

    public static InviteGreetProfileGet.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InviteGreetProfileGet.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InviteGreetProfileGet.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InviteGreetProfileGet.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InviteGreetProfileGet.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InviteGreetProfileGet.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InviteGreetProfileGet.Request parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InviteGreetProfileGet.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static InviteGreetProfileGet.Request parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static InviteGreetProfileGet.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InviteGreetProfileGet.Request parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InviteGreetProfileGet.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public InviteGreetProfileGet.Request.Builder newBuilderForType() {
      return newBuilder();
    }

    public static InviteGreetProfileGet.Request.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static InviteGreetProfileGet.Request.Builder newBuilder(InviteGreetProfileGet.Request prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public InviteGreetProfileGet.Request.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new InviteGreetProfileGet.Request.Builder() : (new InviteGreetProfileGet.Request.Builder()).mergeFrom(this);
    }

    public InviteGreetProfileGet.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      InviteGreetProfileGet.Request.Builder builder = new InviteGreetProfileGet.Request.Builder(parent);
      return builder;
    }

    public static InviteGreetProfileGet.Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<InviteGreetProfileGet.Request> parser() {
      return PARSER;
    }

    public Parser<InviteGreetProfileGet.Request> getParserForType() {
      return PARSER;
    }

    public InviteGreetProfileGet.Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<InviteGreetProfileGet.Request.Builder> implements InviteGreetProfileGet.RequestOrBuilder {
      private long vuid_;

      public static final Descriptors.Descriptor getDescriptor() {
        return InviteGreetProfileGet.internal_static_Match_InviteGreetProfileGet_Request_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return InviteGreetProfileGet.internal_static_Match_InviteGreetProfileGet_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(InviteGreetProfileGet.Request.class, InviteGreetProfileGet.Request.Builder.class);
      }

      private Builder() {
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          ;
        }

      }

      public InviteGreetProfileGet.Request.Builder clear() {
        super.clear();
        vuid_ = 0L;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return InviteGreetProfileGet.internal_static_Match_InviteGreetProfileGet_Request_descriptor;
      }

      public InviteGreetProfileGet.Request getDefaultInstanceForType() {
        return InviteGreetProfileGet.Request.getDefaultInstance();
      }

      public InviteGreetProfileGet.Request build() {
        InviteGreetProfileGet.Request result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public InviteGreetProfileGet.Request buildPartial() {
        InviteGreetProfileGet.Request result = new InviteGreetProfileGet.Request(this);
        result.vuid_ = vuid_;
        this.onBuilt();
        return result;
      }

      public InviteGreetProfileGet.Request.Builder clone() {
        return super.clone();
      }

      public InviteGreetProfileGet.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public InviteGreetProfileGet.Request.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public InviteGreetProfileGet.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public InviteGreetProfileGet.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public InviteGreetProfileGet.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public InviteGreetProfileGet.Request.Builder mergeFrom(Message other) {
        if (other instanceof InviteGreetProfileGet.Request) {
          return this.mergeFrom((InviteGreetProfileGet.Request)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public InviteGreetProfileGet.Request.Builder mergeFrom(InviteGreetProfileGet.Request other) {
        if (other == InviteGreetProfileGet.Request.getDefaultInstance()) {
          return this;
        } else {
          if (other.getVuid() != 0L) {
            this.setVuid(other.getVuid());
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public InviteGreetProfileGet.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        InviteGreetProfileGet.Request parsedMessage = null;

        try {
          parsedMessage = InviteGreetProfileGet.Request.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (InviteGreetProfileGet.Request)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public long getVuid() {
        return vuid_;
      }

      public InviteGreetProfileGet.Request.Builder setVuid(long value) {
        vuid_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Request.Builder clearVuid() {
        vuid_ = 0L;
        this.onChanged();
        return this;
      }

      public final InviteGreetProfileGet.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final InviteGreetProfileGet.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

  public interface ResponseOrBuilder extends MessageOrBuilder {
    long getUid();

    String getUsername();

    ByteString getUsernameBytes();

    String getAvatar();

    ByteString getAvatarBytes();

    int getGender();

    int getBirthday();

    String getCountryCode();

    ByteString getCountryCodeBytes();

    String getSignature();

    ByteString getSignatureBytes();

    List<InviteGreetProfileGet.UserAvatarInfo> getAvatarsList();

    InviteGreetProfileGet.UserAvatarInfo getAvatars(int index);

    int getAvatarsCount();

    List<? extends InviteGreetProfileGet.UserAvatarInfoOrBuilder> getAvatarsOrBuilderList();

    InviteGreetProfileGet.UserAvatarInfoOrBuilder getAvatarsOrBuilder(int index);

    int getIsOnline();

    int getMatchVal();
  }

  public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    public static final int USERNAME_FIELD_NUMBER = 2;
    private volatile Object username_;
    public static final int AVATAR_FIELD_NUMBER = 3;
    private volatile Object avatar_;
    public static final int GENDER_FIELD_NUMBER = 4;
    private int gender_;
    public static final int BIRTHDAY_FIELD_NUMBER = 5;
    private int birthday_;
    public static final int COUNTRYCODE_FIELD_NUMBER = 6;
    private volatile Object countryCode_;
    public static final int SIGNATURE_FIELD_NUMBER = 7;
    private volatile Object signature_;
    public static final int AVATARS_FIELD_NUMBER = 8;
    private List<InviteGreetProfileGet.UserAvatarInfo> avatars_;
    public static final int ISONLINE_FIELD_NUMBER = 9;
    private int isOnline_;
    public static final int MATCHVAL_FIELD_NUMBER = 10;
    private int matchVal_;
    private static final InviteGreetProfileGet.Response DEFAULT_INSTANCE = new InviteGreetProfileGet.Response();
    private byte memoizedIsInitialized;
    private static final Parser<InviteGreetProfileGet.Response> PARSER = new AbstractParser<InviteGreetProfileGet.Response>() {
      public InviteGreetProfileGet.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new InviteGreetProfileGet.Response(input, extensionRegistry);
      }
    };

    private Response(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      memoizedIsInitialized = -1;
    }

    private Response() {
      memoizedIsInitialized = -1;
      uid_ = 0L;
      username_ = "";
      avatar_ = "";
      gender_ = 0;
      birthday_ = 0;
      countryCode_ = "";
      signature_ = "";
      avatars_ = Collections.emptyList();
      isOnline_ = 0;
      matchVal_ = 0;
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new InviteGreetProfileGet.Response();
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
        boolean done = false;

        while(!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8:
              uid_ = input.readUInt64();
              break;
            case 18:
              username_ = input.readStringRequireUtf8();
              break;
            case 26:
              avatar_ = input.readStringRequireUtf8();
              break;
            case 32:
              gender_ = input.readInt32();
              break;
            case 40:
              birthday_ = input.readInt32();
              break;
            case 50:
              countryCode_ = input.readStringRequireUtf8();
              break;
            case 58:
              signature_ = input.readStringRequireUtf8();
              break;
            case 66:
              if ((mutable_bitField0_ & 1) == 0) {
                avatars_ = new ArrayList<>();
                mutable_bitField0_ |= 1;
              }

              avatars_.add(input.readMessage(InviteGreetProfileGet.UserAvatarInfo.parser(), extensionRegistry));
              break;
            case 72:
              isOnline_ = input.readUInt32();
              break;
            case 80:
              matchVal_ = input.readUInt32();
              break;
            default:
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        if ((mutable_bitField0_ & 1) != 0) {
          avatars_ = Collections.unmodifiableList(avatars_);
        }

        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }

    }

    public static final Descriptors.Descriptor getDescriptor() {
      return internal_static_Match_InviteGreetProfileGet_Response_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_Match_InviteGreetProfileGet_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(InviteGreetProfileGet.Response.class, InviteGreetProfileGet.Response.Builder.class);
    }

    public long getUid() {
      return uid_;
    }

    public String getUsername() {
      Object ref = username_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        username_ = s;
        return s;
      }
    }

    public ByteString getUsernameBytes() {
      Object ref = username_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        username_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public String getAvatar() {
      Object ref = avatar_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        avatar_ = s;
        return s;
      }
    }

    public ByteString getAvatarBytes() {
      Object ref = avatar_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        avatar_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public int getGender() {
      return gender_;
    }

    public int getBirthday() {
      return birthday_;
    }

    public String getCountryCode() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        countryCode_ = s;
        return s;
      }
    }

    public ByteString getCountryCodeBytes() {
      Object ref = countryCode_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        countryCode_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public String getSignature() {
      Object ref = signature_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        signature_ = s;
        return s;
      }
    }

    public ByteString getSignatureBytes() {
      Object ref = signature_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        signature_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public List<InviteGreetProfileGet.UserAvatarInfo> getAvatarsList() {
      return avatars_;
    }

    public List<? extends InviteGreetProfileGet.UserAvatarInfoOrBuilder> getAvatarsOrBuilderList() {
      return avatars_;
    }

    public int getAvatarsCount() {
      return avatars_.size();
    }

    public InviteGreetProfileGet.UserAvatarInfo getAvatars(int index) {
      return avatars_.get(index);
    }

    public InviteGreetProfileGet.UserAvatarInfoOrBuilder getAvatarsOrBuilder(int index) {
      return avatars_.get(index);
    }

    public int getIsOnline() {
      return isOnline_;
    }

    public int getMatchVal() {
      return matchVal_;
    }

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (uid_ != 0L) {
        output.writeUInt64(1, uid_);
      }

      if (!getUsernameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, username_);
      }

      if (!getAvatarBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, avatar_);
      }

      if (gender_ != 0) {
        output.writeInt32(4, gender_);
      }

      if (birthday_ != 0) {
        output.writeInt32(5, birthday_);
      }

      if (!getCountryCodeBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, countryCode_);
      }

      if (!getSignatureBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, signature_);
      }

      for(int i = 0; i < avatars_.size(); ++i) {
        output.writeMessage(8, avatars_.get(i));
      }

      if (isOnline_ != 0) {
        output.writeUInt32(9, isOnline_);
      }

      if (matchVal_ != 0) {
        output.writeUInt32(10, matchVal_);
      }

      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (uid_ != 0L) {
          size += CodedOutputStream.computeUInt64Size(1, uid_);
        }

        if (!getUsernameBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, username_);
        }

        if (!getAvatarBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(3, avatar_);
        }

        if (gender_ != 0) {
          size += CodedOutputStream.computeInt32Size(4, gender_);
        }

        if (birthday_ != 0) {
          size += CodedOutputStream.computeInt32Size(5, birthday_);
        }

        if (!getCountryCodeBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(6, countryCode_);
        }

        if (!getSignatureBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(7, signature_);
        }

        for(int i = 0; i < avatars_.size(); ++i) {
          size += CodedOutputStream.computeMessageSize(8, avatars_.get(i));
        }

        if (isOnline_ != 0) {
          size += CodedOutputStream.computeUInt32Size(9, isOnline_);
        }

        if (matchVal_ != 0) {
          size += CodedOutputStream.computeUInt32Size(10, matchVal_);
        }

        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof InviteGreetProfileGet.Response)) {
        return super.equals(obj);
      } else {
        InviteGreetProfileGet.Response other = (InviteGreetProfileGet.Response)obj;
        if (getUid() != other.getUid()) {
          return false;
        } else if (!getUsername().equals(other.getUsername())) {
          return false;
        } else if (!getAvatar().equals(other.getAvatar())) {
          return false;
        } else if (getGender() != other.getGender()) {
          return false;
        } else if (getBirthday() != other.getBirthday()) {
          return false;
        } else if (!getCountryCode().equals(other.getCountryCode())) {
          return false;
        } else if (!getSignature().equals(other.getSignature())) {
          return false;
        } else if (!getAvatarsList().equals(other.getAvatarsList())) {
          return false;
        } else if (getIsOnline() != other.getIsOnline()) {
          return false;
        } else if (getMatchVal() != other.getMatchVal()) {
          return false;
        } else {
          return unknownFields.equals(other.unknownFields);
        }
      }
    }

    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + Internal.hashLong(getUid());
        hash = 37 * hash + 2;
        hash = 53 * hash + getUsername().hashCode();
        hash = 37 * hash + 3;
        hash = 53 * hash + getAvatar().hashCode();
        hash = 37 * hash + 4;
        hash = 53 * hash + getGender();
        hash = 37 * hash + 5;
        hash = 53 * hash + getBirthday();
        hash = 37 * hash + 6;
        hash = 53 * hash + getCountryCode().hashCode();
        hash = 37 * hash + 7;
        hash = 53 * hash + getSignature().hashCode();
        if (getAvatarsCount() > 0) {
          hash = 37 * hash + 8;
          hash = 53 * hash + getAvatarsList().hashCode();
        }

        hash = 37 * hash + 9;
        hash = 53 * hash + getIsOnline();
        hash = 37 * hash + 10;
        hash = 53 * hash + getMatchVal();
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
    }

    public static InviteGreetProfileGet.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InviteGreetProfileGet.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InviteGreetProfileGet.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InviteGreetProfileGet.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InviteGreetProfileGet.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InviteGreetProfileGet.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InviteGreetProfileGet.Response parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InviteGreetProfileGet.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static InviteGreetProfileGet.Response parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static InviteGreetProfileGet.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InviteGreetProfileGet.Response parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InviteGreetProfileGet.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public InviteGreetProfileGet.Response.Builder newBuilderForType() {
      return newBuilder();
    }

    public static InviteGreetProfileGet.Response.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static InviteGreetProfileGet.Response.Builder newBuilder(InviteGreetProfileGet.Response prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public InviteGreetProfileGet.Response.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new InviteGreetProfileGet.Response.Builder() : (new InviteGreetProfileGet.Response.Builder()).mergeFrom(this);
    }

    public InviteGreetProfileGet.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      InviteGreetProfileGet.Response.Builder builder = new InviteGreetProfileGet.Response.Builder(parent);
      return builder;
    }

    public static InviteGreetProfileGet.Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<InviteGreetProfileGet.Response> parser() {
      return PARSER;
    }

    public Parser<InviteGreetProfileGet.Response> getParserForType() {
      return PARSER;
    }

    public InviteGreetProfileGet.Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<InviteGreetProfileGet.Response.Builder> implements InviteGreetProfileGet.ResponseOrBuilder {
      private int bitField0_;
      private long uid_;
      private Object username_ = "";
      private Object avatar_ = "";
      private int gender_;
      private int birthday_;
      private Object countryCode_ = "";
      private Object signature_ = "";
      private List<InviteGreetProfileGet.UserAvatarInfo> avatars_ = Collections.emptyList();
      private RepeatedFieldBuilderV3<InviteGreetProfileGet.UserAvatarInfo, InviteGreetProfileGet.UserAvatarInfo.Builder, InviteGreetProfileGet.UserAvatarInfoOrBuilder> avatarsBuilder_;
      private int isOnline_;
      private int matchVal_;

      public static final Descriptors.Descriptor getDescriptor() {
        return InviteGreetProfileGet.internal_static_Match_InviteGreetProfileGet_Response_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return InviteGreetProfileGet.internal_static_Match_InviteGreetProfileGet_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(InviteGreetProfileGet.Response.class, InviteGreetProfileGet.Response.Builder.class);
      }

      private Builder() {
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          this.getAvatarsFieldBuilder();
        }

      }

      public InviteGreetProfileGet.Response.Builder clear() {
        super.clear();
        uid_ = 0L;
        username_ = "";
        avatar_ = "";
        gender_ = 0;
        birthday_ = 0;
        countryCode_ = "";
        signature_ = "";
        if (avatarsBuilder_ == null) {
          avatars_ = Collections.emptyList();
          bitField0_ &= -2;
        } else {
          avatarsBuilder_.clear();
        }

        isOnline_ = 0;
        matchVal_ = 0;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return InviteGreetProfileGet.internal_static_Match_InviteGreetProfileGet_Response_descriptor;
      }

      public InviteGreetProfileGet.Response getDefaultInstanceForType() {
        return InviteGreetProfileGet.Response.getDefaultInstance();
      }

      public InviteGreetProfileGet.Response build() {
        InviteGreetProfileGet.Response result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public InviteGreetProfileGet.Response buildPartial() {
        InviteGreetProfileGet.Response result = new InviteGreetProfileGet.Response(this);
        result.uid_ = uid_;
        result.username_ = username_;
        result.avatar_ = avatar_;
        result.gender_ = gender_;
        result.birthday_ = birthday_;
        result.countryCode_ = countryCode_;
        result.signature_ = signature_;
        if (avatarsBuilder_ == null) {
          if ((bitField0_ & 1) != 0) {
            avatars_ = Collections.unmodifiableList(avatars_);
            bitField0_ &= -2;
          }

          result.avatars_ = avatars_;
        } else {
          result.avatars_ = avatarsBuilder_.build();
        }

        result.isOnline_ = isOnline_;
        result.matchVal_ = matchVal_;
        this.onBuilt();
        return result;
      }

      public InviteGreetProfileGet.Response.Builder clone() {
        return super.clone();
      }

      public InviteGreetProfileGet.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public InviteGreetProfileGet.Response.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public InviteGreetProfileGet.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public InviteGreetProfileGet.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public InviteGreetProfileGet.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public InviteGreetProfileGet.Response.Builder mergeFrom(Message other) {
        if (other instanceof InviteGreetProfileGet.Response) {
          return this.mergeFrom((InviteGreetProfileGet.Response)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public InviteGreetProfileGet.Response.Builder mergeFrom(InviteGreetProfileGet.Response other) {
        if (other == InviteGreetProfileGet.Response.getDefaultInstance()) {
          return this;
        } else {
          if (other.getUid() != 0L) {
            this.setUid(other.getUid());
          }

          if (!other.getUsername().isEmpty()) {
            username_ = other.username_;
            this.onChanged();
          }

          if (!other.getAvatar().isEmpty()) {
            avatar_ = other.avatar_;
            this.onChanged();
          }

          if (other.getGender() != 0) {
            this.setGender(other.getGender());
          }

          if (other.getBirthday() != 0) {
            this.setBirthday(other.getBirthday());
          }

          if (!other.getCountryCode().isEmpty()) {
            countryCode_ = other.countryCode_;
            this.onChanged();
          }

          if (!other.getSignature().isEmpty()) {
            signature_ = other.signature_;
            this.onChanged();
          }

          if (avatarsBuilder_ == null) {
            if (!other.avatars_.isEmpty()) {
              if (avatars_.isEmpty()) {
                avatars_ = other.avatars_;
                bitField0_ &= -2;
              } else {
                this.ensureAvatarsIsMutable();
                avatars_.addAll(other.avatars_);
              }

              this.onChanged();
            }
          } else if (!other.avatars_.isEmpty()) {
            if (avatarsBuilder_.isEmpty()) {
              avatarsBuilder_.dispose();
              avatarsBuilder_ = null;
              avatars_ = other.avatars_;
              bitField0_ &= -2;
              avatarsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getAvatarsFieldBuilder() : null;
            } else {
              avatarsBuilder_.addAllMessages(other.avatars_);
            }
          }

          if (other.getIsOnline() != 0) {
            this.setIsOnline(other.getIsOnline());
          }

          if (other.getMatchVal() != 0) {
            this.setMatchVal(other.getMatchVal());
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public InviteGreetProfileGet.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        InviteGreetProfileGet.Response parsedMessage = null;

        try {
          parsedMessage = InviteGreetProfileGet.Response.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (InviteGreetProfileGet.Response)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public long getUid() {
        return uid_;
      }

      public InviteGreetProfileGet.Response.Builder setUid(long value) {
        uid_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder clearUid() {
        uid_ = 0L;
        this.onChanged();
        return this;
      }

      public String getUsername() {
        Object ref = username_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          username_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getUsernameBytes() {
        Object ref = username_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          username_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public InviteGreetProfileGet.Response.Builder setUsername(String value) {
        Objects.requireNonNull(value);
        username_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder clearUsername() {
        username_ = InviteGreetProfileGet.Response.getDefaultInstance().getUsername();
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder setUsernameBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        username_ = value;
        this.onChanged();
        return this;
      }

      public String getAvatar() {
        Object ref = avatar_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          avatar_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getAvatarBytes() {
        Object ref = avatar_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          avatar_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public InviteGreetProfileGet.Response.Builder setAvatar(String value) {
        Objects.requireNonNull(value);
        avatar_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder clearAvatar() {
        avatar_ = InviteGreetProfileGet.Response.getDefaultInstance().getAvatar();
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder setAvatarBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        avatar_ = value;
        this.onChanged();
        return this;
      }

      public int getGender() {
        return gender_;
      }

      public InviteGreetProfileGet.Response.Builder setGender(int value) {
        gender_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder clearGender() {
        gender_ = 0;
        this.onChanged();
        return this;
      }

      public int getBirthday() {
        return birthday_;
      }

      public InviteGreetProfileGet.Response.Builder setBirthday(int value) {
        birthday_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder clearBirthday() {
        birthday_ = 0;
        this.onChanged();
        return this;
      }

      public String getCountryCode() {
        Object ref = countryCode_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          countryCode_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getCountryCodeBytes() {
        Object ref = countryCode_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          countryCode_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public InviteGreetProfileGet.Response.Builder setCountryCode(String value) {
        Objects.requireNonNull(value);
        countryCode_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder clearCountryCode() {
        countryCode_ = InviteGreetProfileGet.Response.getDefaultInstance().getCountryCode();
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder setCountryCodeBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        countryCode_ = value;
        this.onChanged();
        return this;
      }

      public String getSignature() {
        Object ref = signature_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          signature_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getSignatureBytes() {
        Object ref = signature_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          signature_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public InviteGreetProfileGet.Response.Builder setSignature(String value) {
        Objects.requireNonNull(value);
        signature_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder clearSignature() {
        signature_ = InviteGreetProfileGet.Response.getDefaultInstance().getSignature();
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder setSignatureBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        signature_ = value;
        this.onChanged();
        return this;
      }

      private void ensureAvatarsIsMutable() {
        if ((bitField0_ & 1) == 0) {
          avatars_ = new ArrayList<>(avatars_);
          bitField0_ |= 1;
        }

      }

      public List<InviteGreetProfileGet.UserAvatarInfo> getAvatarsList() {
        return avatarsBuilder_ == null ? Collections.unmodifiableList(avatars_) : avatarsBuilder_.getMessageList();
      }

      public int getAvatarsCount() {
        return avatarsBuilder_ == null ? avatars_.size() : avatarsBuilder_.getCount();
      }

      public InviteGreetProfileGet.UserAvatarInfo getAvatars(int index) {
        return avatarsBuilder_ == null ? avatars_.get(index) : avatarsBuilder_.getMessage(index);
      }

      public InviteGreetProfileGet.Response.Builder setAvatars(int index, InviteGreetProfileGet.UserAvatarInfo value) {
        if (avatarsBuilder_ == null) {
          Objects.requireNonNull(value);
          this.ensureAvatarsIsMutable();
          avatars_.set(index, value);
          this.onChanged();
        } else {
          avatarsBuilder_.setMessage(index, value);
        }

        return this;
      }

      public InviteGreetProfileGet.Response.Builder setAvatars(int index, InviteGreetProfileGet.UserAvatarInfo.Builder builderForValue) {
        if (avatarsBuilder_ == null) {
          this.ensureAvatarsIsMutable();
          avatars_.set(index, builderForValue.build());
          this.onChanged();
        } else {
          avatarsBuilder_.setMessage(index, builderForValue.build());
        }

        return this;
      }

      public InviteGreetProfileGet.Response.Builder addAvatars(InviteGreetProfileGet.UserAvatarInfo value) {
        if (avatarsBuilder_ == null) {
          Objects.requireNonNull(value);
          this.ensureAvatarsIsMutable();
          avatars_.add(value);
          this.onChanged();
        } else {
          avatarsBuilder_.addMessage(value);
        }

        return this;
      }

      public InviteGreetProfileGet.Response.Builder addAvatars(int index, InviteGreetProfileGet.UserAvatarInfo value) {
        if (avatarsBuilder_ == null) {
          Objects.requireNonNull(value);
          this.ensureAvatarsIsMutable();
          avatars_.add(index, value);
          this.onChanged();
        } else {
          avatarsBuilder_.addMessage(index, value);
        }

        return this;
      }

      public InviteGreetProfileGet.Response.Builder addAvatars(InviteGreetProfileGet.UserAvatarInfo.Builder builderForValue) {
        if (avatarsBuilder_ == null) {
          this.ensureAvatarsIsMutable();
          avatars_.add(builderForValue.build());
          this.onChanged();
        } else {
          avatarsBuilder_.addMessage(builderForValue.build());
        }

        return this;
      }

      public InviteGreetProfileGet.Response.Builder addAvatars(int index, InviteGreetProfileGet.UserAvatarInfo.Builder builderForValue) {
        if (avatarsBuilder_ == null) {
          this.ensureAvatarsIsMutable();
          avatars_.add(index, builderForValue.build());
          this.onChanged();
        } else {
          avatarsBuilder_.addMessage(index, builderForValue.build());
        }

        return this;
      }

      public InviteGreetProfileGet.Response.Builder addAllAvatars(Iterable<? extends InviteGreetProfileGet.UserAvatarInfo> values) {
        if (avatarsBuilder_ == null) {
          this.ensureAvatarsIsMutable();
          AbstractMessageLite.Builder.addAll(values, avatars_);
          this.onChanged();
        } else {
          avatarsBuilder_.addAllMessages(values);
        }

        return this;
      }

      public InviteGreetProfileGet.Response.Builder clearAvatars() {
        if (avatarsBuilder_ == null) {
          avatars_ = Collections.emptyList();
          bitField0_ &= -2;
          this.onChanged();
        } else {
          avatarsBuilder_.clear();
        }

        return this;
      }

      public InviteGreetProfileGet.Response.Builder removeAvatars(int index) {
        if (avatarsBuilder_ == null) {
          this.ensureAvatarsIsMutable();
          avatars_.remove(index);
          this.onChanged();
        } else {
          avatarsBuilder_.remove(index);
        }

        return this;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder getAvatarsBuilder(int index) {
        return getAvatarsFieldBuilder().getBuilder(index);
      }

      public InviteGreetProfileGet.UserAvatarInfoOrBuilder getAvatarsOrBuilder(int index) {
        return avatarsBuilder_ == null ? avatars_.get(index) : avatarsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends InviteGreetProfileGet.UserAvatarInfoOrBuilder> getAvatarsOrBuilderList() {
        if (avatarsBuilder_ != null) {
          return avatarsBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(avatars_);
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder addAvatarsBuilder() {
        return getAvatarsFieldBuilder().addBuilder(InviteGreetProfileGet.UserAvatarInfo.getDefaultInstance());
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder addAvatarsBuilder(int index) {
        return getAvatarsFieldBuilder().addBuilder(index, InviteGreetProfileGet.UserAvatarInfo.getDefaultInstance());
      }

      public List<InviteGreetProfileGet.UserAvatarInfo.Builder> getAvatarsBuilderList() {
        return getAvatarsFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<InviteGreetProfileGet.UserAvatarInfo, InviteGreetProfileGet.UserAvatarInfo.Builder, InviteGreetProfileGet.UserAvatarInfoOrBuilder> getAvatarsFieldBuilder() {
        if (avatarsBuilder_ == null) {
          avatarsBuilder_ = new RepeatedFieldBuilderV3<>(avatars_, (bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
          avatars_ = null;
        }

        return avatarsBuilder_;
      }

      public int getIsOnline() {
        return isOnline_;
      }

      public InviteGreetProfileGet.Response.Builder setIsOnline(int value) {
        isOnline_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder clearIsOnline() {
        isOnline_ = 0;
        this.onChanged();
        return this;
      }

      public int getMatchVal() {
        return matchVal_;
      }

      public InviteGreetProfileGet.Response.Builder setMatchVal(int value) {
        matchVal_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.Response.Builder clearMatchVal() {
        matchVal_ = 0;
        this.onChanged();
        return this;
      }

      public final InviteGreetProfileGet.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final InviteGreetProfileGet.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

  public interface UserAvatarInfoOrBuilder extends MessageOrBuilder {
    String getUrl();

    ByteString getUrlBytes();

    int getIndex();

    boolean getIdentity();

    int getIdentityStatus();

    boolean getDefaultPic();
  }

  public static final class UserAvatarInfo extends GeneratedMessageV3 implements UserAvatarInfoOrBuilder {
    public static final int URL_FIELD_NUMBER = 1;
    private volatile Object url_;
    public static final int INDEX_FIELD_NUMBER = 2;
    private int index_;
    public static final int IDENTITY_FIELD_NUMBER = 3;
    private boolean identity_;
    public static final int IDENTITYSTATUS_FIELD_NUMBER = 4;
    private int identityStatus_;
    public static final int DEFAULTPIC_FIELD_NUMBER = 5;
    private boolean defaultPic_;
    private byte memoizedIsInitialized;
    private static final long serialVersionUID = 0L;
    private static final InviteGreetProfileGet.UserAvatarInfo DEFAULT_INSTANCE = new InviteGreetProfileGet.UserAvatarInfo();
    private static final Parser<InviteGreetProfileGet.UserAvatarInfo> PARSER = new AbstractParser<InviteGreetProfileGet.UserAvatarInfo>() {
      public InviteGreetProfileGet.UserAvatarInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new InviteGreetProfileGet.UserAvatarInfo(input, extensionRegistry);
      }
    };

    private UserAvatarInfo(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      memoizedIsInitialized = -1;
    }

    private UserAvatarInfo() {
      memoizedIsInitialized = -1;
      url_ = "";
      index_ = 0;
      identity_ = false;
      identityStatus_ = 0;
      defaultPic_ = false;
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new InviteGreetProfileGet.UserAvatarInfo();
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    private UserAvatarInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
        boolean done = false;

        while(!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10:
              url_ = input.readStringRequireUtf8();
              break;
            case 16:
              index_ = input.readInt32();
              break;
            case 24:
              identity_ = input.readBool();
              break;
            case 32:
              identityStatus_ = input.readInt32();
              break;
            case 40:
              defaultPic_ = input.readBool();
              break;
            default:
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
      }

    }

    public static final Descriptors.Descriptor getDescriptor() {
      return internal_static_Match_InviteGreetProfileGet_UserAvatarInfo_descriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_Match_InviteGreetProfileGet_UserAvatarInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(InviteGreetProfileGet.UserAvatarInfo.class, InviteGreetProfileGet.UserAvatarInfo.Builder.class);
    }

    public String getUrl() {
      Object ref = url_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        url_ = s;
        return s;
      }
    }

    public ByteString getUrlBytes() {
      Object ref = url_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        url_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public int getIndex() {
      return index_;
    }

    public boolean getIdentity() {
      return identity_;
    }

    public int getIdentityStatus() {
      return identityStatus_;
    }

    public boolean getDefaultPic() {
      return defaultPic_;
    }

    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if (!getUrlBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, url_);
      }

      if (index_ != 0) {
        output.writeInt32(2, index_);
      }

      if (identity_) {
        output.writeBool(3, identity_);
      }

      if (identityStatus_ != 0) {
        output.writeInt32(4, identityStatus_);
      }

      if (defaultPic_) {
        output.writeBool(5, defaultPic_);
      }

      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;
        if (!getUrlBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(1, url_);
        }

        if (index_ != 0) {
          size += CodedOutputStream.computeInt32Size(2, index_);
        }

        if (identity_) {
          size += CodedOutputStream.computeBoolSize(3, identity_);
        }

        if (identityStatus_ != 0) {
          size += CodedOutputStream.computeInt32Size(4, identityStatus_);
        }

        if (defaultPic_) {
          size += CodedOutputStream.computeBoolSize(5, defaultPic_);
        }

        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof InviteGreetProfileGet.UserAvatarInfo)) {
        return super.equals(obj);
      } else {
        InviteGreetProfileGet.UserAvatarInfo other = (InviteGreetProfileGet.UserAvatarInfo)obj;
        if (!getUrl().equals(other.getUrl())) {
          return false;
        } else if (getIndex() != other.getIndex()) {
          return false;
        } else if (getIdentity() != other.getIdentity()) {
          return false;
        } else if (getIdentityStatus() != other.getIdentityStatus()) {
          return false;
        } else if (getDefaultPic() != other.getDefaultPic()) {
          return false;
        } else {
          return unknownFields.equals(other.unknownFields);
        }
      }
    }

    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      } else {
        int hash = 41;
        hash = 19 * hash + getDescriptor().hashCode();
        hash = 37 * hash + 1;
        hash = 53 * hash + getUrl().hashCode();
        hash = 37 * hash + 2;
        hash = 53 * hash + getIndex();
        hash = 37 * hash + 3;
        hash = 53 * hash + Internal.hashBoolean(getIdentity());
        hash = 37 * hash + 4;
        hash = 53 * hash + getIdentityStatus();
        hash = 37 * hash + 5;
        hash = 53 * hash + Internal.hashBoolean(getDefaultPic());
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static InviteGreetProfileGet.UserAvatarInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public InviteGreetProfileGet.UserAvatarInfo.Builder newBuilderForType() {
      return newBuilder();
    }

    public static InviteGreetProfileGet.UserAvatarInfo.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static InviteGreetProfileGet.UserAvatarInfo.Builder newBuilder(InviteGreetProfileGet.UserAvatarInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public InviteGreetProfileGet.UserAvatarInfo.Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new InviteGreetProfileGet.UserAvatarInfo.Builder() : (new InviteGreetProfileGet.UserAvatarInfo.Builder()).mergeFrom(this);
    }

    public InviteGreetProfileGet.UserAvatarInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      InviteGreetProfileGet.UserAvatarInfo.Builder builder = new InviteGreetProfileGet.UserAvatarInfo.Builder(parent);
      return builder;
    }

    public static InviteGreetProfileGet.UserAvatarInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<InviteGreetProfileGet.UserAvatarInfo> parser() {
      return PARSER;
    }

    public Parser<InviteGreetProfileGet.UserAvatarInfo> getParserForType() {
      return PARSER;
    }

    public InviteGreetProfileGet.UserAvatarInfo getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<InviteGreetProfileGet.UserAvatarInfo.Builder> implements InviteGreetProfileGet.UserAvatarInfoOrBuilder {
      private Object url_ = "";
      private int index_;
      private boolean identity_;
      private int identityStatus_;
      private boolean defaultPic_;

      public static final Descriptors.Descriptor getDescriptor() {
        return InviteGreetProfileGet.internal_static_Match_InviteGreetProfileGet_UserAvatarInfo_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return InviteGreetProfileGet.internal_static_Match_InviteGreetProfileGet_UserAvatarInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(InviteGreetProfileGet.UserAvatarInfo.class, InviteGreetProfileGet.UserAvatarInfo.Builder.class);
      }

      private Builder() {
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          ;
        }

      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder clear() {
        super.clear();
        url_ = "";
        index_ = 0;
        identity_ = false;
        identityStatus_ = 0;
        defaultPic_ = false;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return InviteGreetProfileGet.internal_static_Match_InviteGreetProfileGet_UserAvatarInfo_descriptor;
      }

      public InviteGreetProfileGet.UserAvatarInfo getDefaultInstanceForType() {
        return InviteGreetProfileGet.UserAvatarInfo.getDefaultInstance();
      }

      public InviteGreetProfileGet.UserAvatarInfo build() {
        InviteGreetProfileGet.UserAvatarInfo result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public InviteGreetProfileGet.UserAvatarInfo buildPartial() {
        InviteGreetProfileGet.UserAvatarInfo result = new InviteGreetProfileGet.UserAvatarInfo(this);
        result.url_ = url_;
        result.index_ = index_;
        result.identity_ = identity_;
        result.identityStatus_ = identityStatus_;
        result.defaultPic_ = defaultPic_;
        this.onBuilt();
        return result;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder clone() {
        return super.clone();
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder mergeFrom(Message other) {
        if (other instanceof InviteGreetProfileGet.UserAvatarInfo) {
          return this.mergeFrom((InviteGreetProfileGet.UserAvatarInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder mergeFrom(InviteGreetProfileGet.UserAvatarInfo other) {
        if (other == InviteGreetProfileGet.UserAvatarInfo.getDefaultInstance()) {
          return this;
        } else {
          if (!other.getUrl().isEmpty()) {
            url_ = other.url_;
            this.onChanged();
          }

          if (other.getIndex() != 0) {
            this.setIndex(other.getIndex());
          }

          if (other.getIdentity()) {
            this.setIdentity(other.getIdentity());
          }

          if (other.getIdentityStatus() != 0) {
            this.setIdentityStatus(other.getIdentityStatus());
          }

          if (other.getDefaultPic()) {
            this.setDefaultPic(other.getDefaultPic());
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        return true;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        InviteGreetProfileGet.UserAvatarInfo parsedMessage = null;

        try {
          parsedMessage = InviteGreetProfileGet.UserAvatarInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (InviteGreetProfileGet.UserAvatarInfo)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public String getUrl() {
        Object ref = url_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          url_ = s;
          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getUrlBytes() {
        Object ref = url_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          url_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder setUrl(String value) {
        Objects.requireNonNull(value);
        url_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder clearUrl() {
        url_ = InviteGreetProfileGet.UserAvatarInfo.getDefaultInstance().getUrl();
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder setUrlBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        url_ = value;
        this.onChanged();
        return this;
      }

      public int getIndex() {
        return index_;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder setIndex(int value) {
        index_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder clearIndex() {
        index_ = 0;
        this.onChanged();
        return this;
      }

      public boolean getIdentity() {
        return identity_;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder setIdentity(boolean value) {
        identity_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder clearIdentity() {
        identity_ = false;
        this.onChanged();
        return this;
      }

      public int getIdentityStatus() {
        return identityStatus_;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder setIdentityStatus(int value) {
        identityStatus_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder clearIdentityStatus() {
        identityStatus_ = 0;
        this.onChanged();
        return this;
      }

      public boolean getDefaultPic() {
        return defaultPic_;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder setDefaultPic(boolean value) {
        defaultPic_ = value;
        this.onChanged();
        return this;
      }

      public InviteGreetProfileGet.UserAvatarInfo.Builder clearDefaultPic() {
        defaultPic_ = false;
        this.onChanged();
        return this;
      }

      public final InviteGreetProfileGet.UserAvatarInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final InviteGreetProfileGet.UserAvatarInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }
}
