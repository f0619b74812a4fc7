package com.ixdevex.garuda.im.proto;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class IMPresenceAuthEn {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0016IMPresenceAuthEn.proto\u0012\u0006Garuda\"d\n\rAuthEnRequest\u0012\u000e\n\u0006appKey\u0018\u0001 \u0001(\t\u0012\u0011\n\tappSecret\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003uid\u0018\u0003 \u0001(\u0003\u0012\u0011\n\tuserToken\u0018\u0004 \u0001(\t\u0012\u0010\n\btermType\u0018\u0005 \u0001(\u0005\"\u00b2\u0001\n\u000eAuthEnResponse\u0012\u000f\n\u0007aResult\u0018\u0001 \u0001(\u0005\u0012\u0011\n\tauthToken\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007expires\u0018\u0003 \u0001(\u0003\u0012\n\n\u0002m1\u0018\u0004 \u0001(\t\u0012\n\n\u0002ip\u0018\u0005 \u0001(\t\u0012\f\n\u0004port\u0018\u0006 \u0001(\t\u0012\r\n\u0005addrs\u0018\u0007 \u0003(\t\u0012\u0010\n\bnewProto\u0018\b \u0001(\b\u0012\u0011\n\tbackupIps\u0018\t \u0003(\t\u0012\u0011\n\tapiSwitch\u0018\n \u0001(\b\"&\n\u0004CkEn\u0012\u000b\n\u0003uId\u0018\u0001 \u0001(\u0003\u0012\u0011\n\ttimestamp\u0018\u0002 \u0001(\u0003B1\n\u001ccom.asiainno.garuda.im.proto\u00a2\u0002\u0010IMPresenceAuthEnb\u0006proto3"},
            new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_Garuda_AuthEnRequest_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_AuthEnRequest_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Garuda_AuthEnResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_AuthEnResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Garuda_CkEn_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_CkEn_fieldAccessorTable;

    static {
        String[] requestFields = {"AppKey", "AppSecret", "Uid", "UserToken", "TermType"};
        internal_static_Garuda_AuthEnRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_AuthEnRequest_descriptor, requestFields);
        internal_static_Garuda_AuthEnResponse_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] responseFields = {"AResult", "AuthToken", "Expires", "M1", "Ip", "Port", "Addrs", "NewProto", "BackupIps", "ApiSwitch"};
        internal_static_Garuda_AuthEnResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_AuthEnResponse_descriptor, responseFields);
        internal_static_Garuda_CkEn_descriptor = getDescriptor().getMessageTypes().get(2);
        String[] ckEnFields = {"UId", "Timestamp"};
        internal_static_Garuda_CkEn_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_CkEn_descriptor, ckEnFields);
    }

    private IMPresenceAuthEn() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code Garuda.AuthEnRequest}
     */
    public static final class AuthEnRequest extends GeneratedMessageV3
            implements AuthEnRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int APPKEY_FIELD_NUMBER = 1;
        public static final int APPSECRET_FIELD_NUMBER = 2;
        public static final int TERMTYPE_FIELD_NUMBER = 5;
        public static final int UID_FIELD_NUMBER = 3;
        public static final int USERTOKEN_FIELD_NUMBER = 4;
        private static final AuthEnRequest DEFAULT_INSTANCE = new AuthEnRequest();
        private static final Parser<AuthEnRequest> PARSER = new AbstractParser<AuthEnRequest>() {
            public AuthEnRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new AuthEnRequest(input, extensionRegistry);
            }
        };
        private volatile Object appKey_;
        private volatile Object appSecret_;
        private byte memoizedIsInitialized = (byte) -1;
        private int termType_;
        private long uid_;
        private volatile Object userToken_;

        private AuthEnRequest() {
            this.appKey_ = "";
            this.appSecret_ = "";
            this.userToken_ = "";
        }

        private AuthEnRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            this.appKey_ = input.readStringRequireUtf8();
                            continue;
                        }
                        if (tag == 18) {
                            this.appSecret_ = input.readStringRequireUtf8();
                            continue;
                        }
                        if (tag == 24) {
                            this.uid_ = input.readInt64();
                            continue;
                        }
                        if (tag == 34) {
                            this.userToken_ = input.readStringRequireUtf8();
                            continue;
                        }
                        if (tag == 40) {
                            this.termType_ = input.readInt32();
                            continue;
                        }
                        if (parseUnknownField(input, builder, extensionRegistry, tag))
                            continue;
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        private AuthEnRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static AuthEnRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPresenceAuthEn.internal_static_Garuda_AuthEnRequest_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AuthEnRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AuthEnRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<AuthEnRequest>parseDelimitedWithIOException(PARSER, input);
        }

        public static AuthEnRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<AuthEnRequest>parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthEnRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthEnRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthEnRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.<AuthEnRequest>parseWithIOException(PARSER, input);
        }

        public static AuthEnRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<AuthEnRequest>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthEnRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<AuthEnRequest>parseWithIOException(PARSER, input);
        }

        public static AuthEnRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<AuthEnRequest>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthEnRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthEnRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthEnRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthEnRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<AuthEnRequest> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof AuthEnRequest))
                return super.equals(obj);
            AuthEnRequest other = (AuthEnRequest) obj;
            return (!getAppKey().equals(other.getAppKey())) ? false : ((!getAppSecret().equals(other.getAppSecret())) ? false : ((getUid() != other.getUid()) ? false : ((!getUserToken().equals(other.getUserToken())) ? false : ((getTermType() != other.getTermType()) ? false : this.unknownFields.equals(other.unknownFields)))));
        }

        public AuthEnRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public String getAppKey() {
            Object ref = this.appKey_;
            if (ref instanceof String)
                return (String) ref;
            String s = ((ByteString) ref).toStringUtf8();
            this.appKey_ = s;
            return s;
        }

        public ByteString getAppKeyBytes() {
            Object ref = this.appKey_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.appKey_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public String getAppSecret() {
            Object ref = this.appSecret_;
            if (ref instanceof String)
                return (String) ref;
            String s = ((ByteString) ref).toStringUtf8();
            this.appSecret_ = s;
            return s;
        }

        public ByteString getAppSecretBytes() {
            Object ref = this.appSecret_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.appSecret_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (!getAppKeyBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(1, this.appKey_);
            if (!getAppSecretBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(2, this.appSecret_);
            if (this.uid_ != 0L)
                size += CodedOutputStream.computeInt64Size(3, this.uid_);
            if (!getUserTokenBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(4, this.userToken_);
            if (this.termType_ != 0)
                size += CodedOutputStream.computeInt32Size(5, this.termType_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public int getTermType() {
            return this.termType_;
        }

        public long getUid() {
            return this.uid_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public String getUserToken() {
            Object ref = this.userToken_;
            if (ref instanceof String)
                return (String) ref;
            String s = ((ByteString) ref).toStringUtf8();
            this.userToken_ = s;
            return s;
        }

        public ByteString getUserTokenBytes() {
            Object ref = this.userToken_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.userToken_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0)
                return hash;
            int partial = (((((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getAppKey().hashCode()) * 37 + 2) * 53 + getAppSecret().hashCode()) * 37 + 3) * 53 + Internal.hashLong(getUid())) * 37 + 4) * 53 + getUserToken().hashCode()) * 37 + 5;
            hash = getTermType();
            hash = (partial * 53 + hash) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPresenceAuthEn.internal_static_Garuda_AuthEnRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthEnRequest.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1)
                return true;
            if (initialized == 0)
                return false;
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AuthEnRequest();
        }

        public Parser<AuthEnRequest> getParserForType() {
            return PARSER;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getAppKeyBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 1, this.appKey_);
            if (!getAppSecretBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 2, this.appSecret_);
            long uid = this.uid_;
            if (uid != 0L)
                output.writeInt64(3, uid);
            if (!getUserTokenBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 4, this.userToken_);
            int termType = this.termType_;
            if (termType != 0)
                output.writeInt32(5, termType);
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMPresenceAuthEn.AuthEnRequestOrBuilder {
            private Object appKey_;
            private Object appSecret_;
            private int termType_;
            private long uid_;
            private Object userToken_;

            private Builder() {
                this.appKey_ = "";
                this.appSecret_ = "";
                this.userToken_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.appKey_ = "";
                this.appSecret_ = "";
                this.userToken_ = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return IMPresenceAuthEn.internal_static_Garuda_AuthEnRequest_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public AuthEnRequest build() {
                AuthEnRequest result = buildPartial();
                if (result.isInitialized())
                    return result;
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public AuthEnRequest buildPartial() {
                AuthEnRequest result = new AuthEnRequest(this);
                result.appKey_ = this.appKey_;
                result.appSecret_ = this.appSecret_;
                result.uid_ = this.uid_;
                result.userToken_ = this.userToken_;
                result.termType_ = this.termType_;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                this.appKey_ = "";
                this.appSecret_ = "";
                this.uid_ = 0L;
                this.userToken_ = "";
                this.termType_ = 0;
                return this;
            }

            public Builder clearAppKey() {
                this.appKey_ = IMPresenceAuthEn.AuthEnRequest.getDefaultInstance().getAppKey();
                onChanged();
                return this;
            }

            public Builder clearAppSecret() {
                this.appSecret_ = IMPresenceAuthEn.AuthEnRequest.getDefaultInstance().getAppSecret();
                onChanged();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearTermType() {
                this.termType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearUserToken() {
                this.userToken_ = IMPresenceAuthEn.AuthEnRequest.getDefaultInstance().getUserToken();
                onChanged();
                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public AuthEnRequest getDefaultInstanceForType() {
                return IMPresenceAuthEn.AuthEnRequest.getDefaultInstance();
            }

            public String getAppKey() {
                Object ref = this.appKey_;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    this.appKey_ = str;
                    return str;
                }
                return (String) ref;
            }

            public ByteString getAppKeyBytes() {
                Object ref = this.appKey_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.appKey_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public String getAppSecret() {
                Object ref = this.appSecret_;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    this.appSecret_ = str;
                    return str;
                }
                return (String) ref;
            }

            public ByteString getAppSecretBytes() {
                Object ref = this.appSecret_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.appSecret_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IMPresenceAuthEn.internal_static_Garuda_AuthEnRequest_descriptor;
            }

            public int getTermType() {
                return this.termType_;
            }

            public long getUid() {
                return this.uid_;
            }

            public String getUserToken() {
                Object ref = this.userToken_;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    this.userToken_ = str;
                    return str;
                }
                return (String) ref;
            }

            public ByteString getUserTokenBytes() {
                Object ref = this.userToken_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.userToken_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IMPresenceAuthEn.internal_static_Garuda_AuthEnRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(IMPresenceAuthEn.AuthEnRequest.class, IMPresenceAuthEn.AuthEnRequest.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IMPresenceAuthEn.AuthEnRequest)
                    return mergeFrom((IMPresenceAuthEn.AuthEnRequest) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IMPresenceAuthEn.AuthEnRequest parsedMessage = null;
                try {
                    parsedMessage = IMPresenceAuthEn.AuthEnRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IMPresenceAuthEn.AuthEnRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public Builder mergeFrom(AuthEnRequest other) {
                if (other == IMPresenceAuthEn.AuthEnRequest.getDefaultInstance())
                    return this;
                if (!other.getAppKey().isEmpty()) {
                    this.appKey_ = other.appKey_;
                    onChanged();
                }
                if (!other.getAppSecret().isEmpty()) {
                    this.appSecret_ = other.appSecret_;
                    onChanged();
                }
                if (other.getUid() != 0L)
                    setUid(other.getUid());
                if (!other.getUserToken().isEmpty()) {
                    this.userToken_ = other.userToken_;
                    onChanged();
                }
                if (other.getTermType() != 0)
                    setTermType(other.getTermType());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet fields) {
                return (Builder) super.mergeUnknownFields(fields);
            }

            public Builder setAppKey(String value) {
                if (value != null) {
                    this.appKey_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setAppKeyBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.appKey_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setAppSecret(String value) {
                if (value != null) {
                    this.appSecret_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setAppSecretBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.appSecret_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder setTermType(int value) {
                this.termType_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet fields) {
                return (Builder) super.setUnknownFields(fields);
            }

            public Builder setUid(long value) {
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder setUserToken(String value) {
                if (value != null) {
                    this.userToken_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setUserTokenBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.userToken_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }
        }

    }

    public static interface AuthEnRequestOrBuilder extends MessageOrBuilder {
        String getAppKey();

        ByteString getAppKeyBytes();

        String getAppSecret();

        ByteString getAppSecretBytes();

        int getTermType();

        long getUid();

        String getUserToken();

        ByteString getUserTokenBytes();
    }

    /**
     * Protobuf type {@code Garuda.AuthEnResponse}
     */
    public static final class AuthEnResponse extends GeneratedMessageV3
            implements AuthEnResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int ADDRS_FIELD_NUMBER = 7;
        public static final int APISWITCH_FIELD_NUMBER = 10;
        public static final int ARESULT_FIELD_NUMBER = 1;
        public static final int AUTHTOKEN_FIELD_NUMBER = 2;
        public static final int BACKUPIPS_FIELD_NUMBER = 9;
        public static final int EXPIRES_FIELD_NUMBER = 3;
        public static final int IP_FIELD_NUMBER = 5;
        public static final int M1_FIELD_NUMBER = 4;
        public static final int NEWPROTO_FIELD_NUMBER = 8;
        public static final int PORT_FIELD_NUMBER = 6;
        private static final AuthEnResponse DEFAULT_INSTANCE = new AuthEnResponse();
        private static final Parser<AuthEnResponse> PARSER = new AbstractParser<AuthEnResponse>() {
            public IMPresenceAuthEn.AuthEnResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IMPresenceAuthEn.AuthEnResponse(input, extensionRegistry);
            }
        };
        private LazyStringList addrs_;
        private boolean apiSwitch_;
        private int aResult_;
        private volatile Object authToken_;
        private LazyStringList backupIps_;
        private long expires_;
        private volatile Object ip_;
        private volatile Object m1_;
        private byte memoizedIsInitialized = (byte) -1;
        private boolean newProto_;
        private volatile Object port_;

        private AuthEnResponse() {
            this.authToken_ = "";
            this.m1_ = "";
            this.ip_ = "";
            this.port_ = "";
            this.addrs_ = LazyStringArrayList.EMPTY;
            this.backupIps_ = LazyStringArrayList.EMPTY;
        }

        private AuthEnResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            // bit 1: addrs_ replaced by a mutable list, bit 2: backupIps_ replaced by a mutable list
            int mutableBits = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.aResult_ = input.readInt32();
                            break;
                        case 18:
                            this.authToken_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            this.expires_ = input.readInt64();
                            break;
                        case 34:
                            this.m1_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            this.ip_ = input.readStringRequireUtf8();
                            break;
                        case 50:
                            this.port_ = input.readStringRequireUtf8();
                            break;
                        case 58: {
                            String s = input.readStringRequireUtf8();
                            if ((mutableBits & 1) == 0) {
                                this.addrs_ = new LazyStringArrayList();
                                mutableBits |= 1;
                            }
                            this.addrs_.add(s);
                            break;
                        }
                        case 64:
                            this.newProto_ = input.readBool();
                            break;
                        case 74: {
                            String s = input.readStringRequireUtf8();
                            if ((mutableBits & 2) == 0) {
                                this.backupIps_ = new LazyStringArrayList();
                                mutableBits |= 2;
                            }
                            this.backupIps_.add(s);
                            break;
                        }
                        case 80:
                            this.apiSwitch_ = input.readBool();
                            break;
                        default:
                            if (!parseUnknownField(input, builder, extensionRegistry, tag))
                                done = true;
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutableBits & 1) != 0)
                    this.addrs_ = this.addrs_.getUnmodifiableView();
                if ((mutableBits & 2) != 0)
                    this.backupIps_ = this.backupIps_.getUnmodifiableView();
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        private AuthEnResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static AuthEnResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPresenceAuthEn.internal_static_Garuda_AuthEnResponse_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AuthEnResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static AuthEnResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<AuthEnResponse>parseDelimitedWithIOException(PARSER, input);
        }

        public static AuthEnResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<AuthEnResponse>parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthEnResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthEnResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthEnResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.<AuthEnResponse>parseWithIOException(PARSER, input);
        }

        public static AuthEnResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<AuthEnResponse>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthEnResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<AuthEnResponse>parseWithIOException(PARSER, input);
        }

        public static AuthEnResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<AuthEnResponse>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static AuthEnResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthEnResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AuthEnResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AuthEnResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<AuthEnResponse> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof AuthEnResponse))
                return super.equals(obj);
            AuthEnResponse other = (AuthEnResponse) obj;
            return (getAResult() != other.getAResult()) ? false : (
                    (!getAuthToken().equals(other.getAuthToken())) ? false : (
                            (getExpires() != other.getExpires()) ? false : (
                                    (!getM1().equals(other.getM1())) ? false : (
                                            (!getIp().equals(other.getIp())) ? false : (
                                                    (!getPort().equals(other.getPort())) ? false : (
                                                            (!getAddrsList().equals(other.getAddrsList())) ? false : (
                                                                    (getNewProto() != other.getNewProto()) ? false : (
                                                                            (!getBackupIpsList().equals(other.getBackupIpsList())) ? false : (
                                                                                    (getApiSwitch() != other.getApiSwitch()) ? false : this.unknownFields.equals(other.unknownFields))))))))));
        }

        public AuthEnResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getAResult() {
            return this.aResult_;
        }

        public String getAddrs(int index) {
            return this.addrs_.get(index);
        }

        public ByteString getAddrsBytes(int index) {
            return this.addrs_.getByteString(index);
        }

        public int getAddrsCount() {
            return this.addrs_.size();
        }

        public ProtocolStringList getAddrsList() {
            return this.addrs_;
        }

        public boolean getApiSwitch() {
            return this.apiSwitch_;
        }

        public String getAuthToken() {
            Object ref = this.authToken_;
            if (ref instanceof String)
                return (String) ref;
            String s = ((ByteString) ref).toStringUtf8();
            this.authToken_ = s;
            return s;
        }

        public ByteString getAuthTokenBytes() {
            Object ref = this.authToken_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.authToken_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public String getBackupIps(int index) {
            return this.backupIps_.get(index);
        }

        public ByteString getBackupIpsBytes(int index) {
            return this.backupIps_.getByteString(index);
        }

        public int getBackupIpsCount() {
            return this.backupIps_.size();
        }

        public ProtocolStringList getBackupIpsList() {
            return this.backupIps_;
        }

        public long getExpires() {
            return this.expires_;
        }

        public String getIp() {
            Object ref = this.ip_;
            if (ref instanceof String)
                return (String) ref;
            String s = ((ByteString) ref).toStringUtf8();
            this.ip_ = s;
            return s;
        }

        public ByteString getIpBytes() {
            Object ref = this.ip_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.ip_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public String getM1() {
            Object ref = this.m1_;
            if (ref instanceof String)
                return (String) ref;
            String s = ((ByteString) ref).toStringUtf8();
            this.m1_ = s;
            return s;
        }

        public ByteString getM1Bytes() {
            Object ref = this.m1_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.m1_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public boolean getNewProto() {
            return this.newProto_;
        }

        public String getPort() {
            Object ref = this.port_;
            if (ref instanceof String)
                return (String) ref;
            String s = ((ByteString) ref).toStringUtf8();
            this.port_ = s;
            return s;
        }

        public ByteString getPortBytes() {
            Object ref = this.port_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.port_ = bytes;
                return bytes;
            }
            return (ByteString) ref;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            if (this.aResult_ != 0)
                size += CodedOutputStream.computeInt32Size(1, this.aResult_);
            if (!getAuthTokenBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(2, this.authToken_);
            if (this.expires_ != 0L)
                size += CodedOutputStream.computeInt64Size(3, this.expires_);
            if (!getM1Bytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(4, this.m1_);
            if (!getIpBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(5, this.ip_);
            if (!getPortBytes().isEmpty())
                size += GeneratedMessageV3.computeStringSize(6, this.port_);
            int dataSize = 0;
            for (int i = 0; i < this.addrs_.size(); i++)
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.addrs_.getRaw(i));
            size += dataSize + getAddrsList().size() * 1;
            if (this.newProto_)
                size += CodedOutputStream.computeBoolSize(8, this.newProto_);
            dataSize = 0;
            for (int i = 0; i < this.backupIps_.size(); i++)
                dataSize += GeneratedMessageV3.computeStringSizeNoTag(this.backupIps_.getRaw(i));
            size += dataSize + getBackupIpsList().size() * 1;
            if (this.apiSwitch_)
                size += CodedOutputStream.computeBoolSize(10, this.apiSwitch_);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0)
                return hash;
            hash = ((((((((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getAResult()) * 37 + 2) * 53 + getAuthToken().hashCode()) * 37 + 3) * 53 + Internal.hashLong(getExpires())) * 37 + 4) * 53 + getM1().hashCode()) * 37 + 5) * 53 + getIp().hashCode()) * 37 + 6) * 53 + getPort().hashCode();
            if (getAddrsCount() > 0)
                hash = (hash * 37 + 7) * 53 + getAddrsList().hashCode();
            hash = (hash * 37 + 8) * 53 + Internal.hashBoolean(getNewProto());
            if (getBackupIpsCount() > 0)
                hash = (hash * 37 + 9) * 53 + getBackupIpsList().hashCode();
            hash = (hash * 37 + 10) * 53 + Internal.hashBoolean(getApiSwitch());
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPresenceAuthEn.internal_static_Garuda_AuthEnResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(AuthEnResponse.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1)
                return true;
            if (initialized == 0)
                return false;
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AuthEnResponse();
        }

        public Parser<AuthEnResponse> getParserForType() {
            return PARSER;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            int aResult = this.aResult_;
            if (aResult != 0)
                output.writeInt32(1, aResult);
            if (!getAuthTokenBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 2, this.authToken_);
            long expires = this.expires_;
            if (expires != 0L)
                output.writeInt64(3, expires);
            if (!getM1Bytes().isEmpty())
                GeneratedMessageV3.writeString(output, 4, this.m1_);
            if (!getIpBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 5, this.ip_);
            if (!getPortBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 6, this.port_);
            for (int i = 0; i < this.addrs_.size(); i++)
                GeneratedMessageV3.writeString(output, 7, this.addrs_.getRaw(i));
            if (this.newProto_)
                output.writeBool(8, this.newProto_);
            for (int i = 0; i < this.backupIps_.size(); i++)
                GeneratedMessageV3.writeString(output, 9, this.backupIps_.getRaw(i));
            if (this.apiSwitch_)
                output.writeBool(10, this.apiSwitch_);
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMPresenceAuthEn.AuthEnResponseOrBuilder {
            private int aResult_;
            private boolean apiSwitch_;
            private int bitField0_;
            private Object authToken_;
            private long expires_;
            private Object ip_;
            private Object m1_;
            private boolean newProto_;
            private Object port_;
            private LazyStringList addrs_ = LazyStringArrayList.EMPTY;
            private LazyStringList backupIps_ = LazyStringArrayList.EMPTY;

            private Builder() {
                this.authToken_ = "";
                this.m1_ = "";
                this.ip_ = "";
                this.port_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.authToken_ = "";
                this.m1_ = "";
                this.ip_ = "";
                this.port_ = "";
                maybeForceBuilderInitialization();
            }

            private void ensureAddrsIsMutable() {
                if ((this.bitField0_ & 0x1) == 0) {
                    this.addrs_ = new LazyStringArrayList(this.addrs_);
                    this.bitField0_ |= 0x1;
                }
            }

            private void ensureBackupIpsIsMutable() {
                if ((this.bitField0_ & 0x2) == 0) {
                    this.backupIps_ = new LazyStringArrayList(this.backupIps_);
                    this.bitField0_ |= 0x2;
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return IMPresenceAuthEn.internal_static_Garuda_AuthEnResponse_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder addAddrs(String value) {
                if (value != null) {
                    ensureAddrsIsMutable();
                    this.addrs_.add(value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder addAddrsBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    ensureAddrsIsMutable();
                    this.addrs_.add(value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder addAllAddrs(Iterable<String> values) {
                ensureAddrsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.addrs_);
                onChanged();
                return this;
            }

            public Builder addAllBackupIps(Iterable<String> values) {
                ensureBackupIpsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.backupIps_);
                onChanged();
                return this;
            }

            public Builder addBackupIps(String value) {
                if (value != null) {
                    ensureBackupIpsIsMutable();
                    this.backupIps_.add(value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder addBackupIpsBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    ensureBackupIpsIsMutable();
                    this.backupIps_.add(value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public AuthEnResponse build() {
                AuthEnResponse result = buildPartial();
                if (result.isInitialized())
                    return result;
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public AuthEnResponse buildPartial() {
                AuthEnResponse result = new AuthEnResponse(this);
                result.aResult_ = this.aResult_;
                result.authToken_ = this.authToken_;
                result.expires_ = this.expires_;
                result.m1_ = this.m1_;
                result.ip_ = this.ip_;
                result.port_ = this.port_;
                if ((this.bitField0_ & 0x1) != 0) {
                    this.addrs_ = this.addrs_.getUnmodifiableView();
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                result.addrs_ = this.addrs_;
                result.newProto_ = this.newProto_;
                if ((this.bitField0_ & 0x2) != 0) {
                    this.backupIps_ = this.backupIps_.getUnmodifiableView();
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                result.backupIps_ = this.backupIps_;
                result.apiSwitch_ = this.apiSwitch_;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                this.aResult_ = 0;
                this.authToken_ = "";
                this.expires_ = 0L;
                this.m1_ = "";
                this.ip_ = "";
                this.port_ = "";
                this.addrs_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= 0xFFFFFFFE;
                this.newProto_ = false;
                this.backupIps_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= 0xFFFFFFFD;
                this.apiSwitch_ = false;
                return this;
            }

            public Builder clearAResult() {
                this.aResult_ = 0;
                onChanged();
                return this;
            }

            public Builder clearAddrs() {
                this.addrs_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= 0xFFFFFFFE;
                onChanged();
                return this;
            }

            public Builder clearApiSwitch() {
                this.apiSwitch_ = false;
                onChanged();
                return this;
            }

            public Builder clearAuthToken() {
                this.authToken_ = IMPresenceAuthEn.AuthEnResponse.getDefaultInstance().getAuthToken();
                onChanged();
                return this;
            }

            public Builder clearBackupIps() {
                this.backupIps_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= 0xFFFFFFFD;
                onChanged();
                return this;
            }

            public Builder clearExpires() {
                this.expires_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearIp() {
                this.ip_ = IMPresenceAuthEn.AuthEnResponse.getDefaultInstance().getIp();
                onChanged();
                return this;
            }

            public Builder clearM1() {
                this.m1_ = IMPresenceAuthEn.AuthEnResponse.getDefaultInstance().getM1();
                onChanged();
                return this;
            }

            public Builder clearNewProto() {
                this.newProto_ = false;
                onChanged();
                return this;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearPort() {
                this.port_ = IMPresenceAuthEn.AuthEnResponse.getDefaultInstance().getPort();
                onChanged();
                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public IMPresenceAuthEn.AuthEnResponse getDefaultInstanceForType() {
                return IMPresenceAuthEn.AuthEnResponse.getDefaultInstance();
            }

            public int getAResult() {
                return this.aResult_;
            }

            public String getAddrs(int index) {
                return this.addrs_.get(index);
            }

            public ByteString getAddrsBytes(int index) {
                return this.addrs_.getByteString(index);
            }

            public int getAddrsCount() {
                return this.addrs_.size();
            }

            public ProtocolStringList getAddrsList() {
                return this.addrs_.getUnmodifiableView();
            }

            public boolean getApiSwitch() {
                return this.apiSwitch_;
            }

            public String getAuthToken() {
                Object ref = this.authToken_;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    this.authToken_ = str;
                    return str;
                }
                return (String) ref;
            }

            public ByteString getAuthTokenBytes() {
                Object ref = this.authToken_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.authToken_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public String getBackupIps(int index) {
                return this.backupIps_.get(index);
            }

            public ByteString getBackupIpsBytes(int index) {
                return this.backupIps_.getByteString(index);
            }

            public int getBackupIpsCount() {
                return this.backupIps_.size();
            }

            public ProtocolStringList getBackupIpsList() {
                return this.backupIps_.getUnmodifiableView();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IMPresenceAuthEn.internal_static_Garuda_AuthEnResponse_descriptor;
            }

            public long getExpires() {
                return this.expires_;
            }

            public String getIp() {
                Object ref = this.ip_;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    this.ip_ = str;
                    return str;
                }
                return (String) ref;
            }

            public ByteString getIpBytes() {
                Object ref = this.ip_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.ip_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public String getM1() {
                Object ref = this.m1_;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    this.m1_ = str;
                    return str;
                }
                return (String) ref;
            }

            public ByteString getM1Bytes() {
                Object ref = this.m1_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.m1_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public boolean getNewProto() {
                return this.newProto_;
            }

            public String getPort() {
                Object ref = this.port_;
                if (!(ref instanceof String)) {
                    String str = ((ByteString) ref).toStringUtf8();
                    this.port_ = str;
                    return str;
                }
                return (String) ref;
            }

            public ByteString getPortBytes() {
                Object ref = this.port_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.port_ = bytes;
                    return bytes;
                }
                return (ByteString) ref;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IMPresenceAuthEn.internal_static_Garuda_AuthEnResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(IMPresenceAuthEn.AuthEnResponse.class, IMPresenceAuthEn.AuthEnResponse.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IMPresenceAuthEn.AuthEnResponse)
                    return mergeFrom((IMPresenceAuthEn.AuthEnResponse) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(AuthEnResponse other) {
                if (other == IMPresenceAuthEn.AuthEnResponse.getDefaultInstance())
                    return this;
                if (other.getAResult() != 0)
                    setAResult(other.getAResult());
                if (!other.getAuthToken().isEmpty()) {
                    this.authToken_ = other.authToken_;
                    onChanged();
                }
                if (other.getExpires() != 0L)
                    setExpires(other.getExpires());
                if (!other.getM1().isEmpty()) {
                    this.m1_ = other.m1_;
                    onChanged();
                }
                if (!other.getIp().isEmpty()) {
                    this.ip_ = other.ip_;
                    onChanged();
                }
                if (!other.getPort().isEmpty()) {
                    this.port_ = other.port_;
                    onChanged();
                }
                if (!other.addrs_.isEmpty()) {
                    if (this.addrs_.isEmpty()) {
                        this.addrs_ = other.addrs_;
                        this.bitField0_ &= 0xFFFFFFFE;
                    } else {
                        ensureAddrsIsMutable();
                        this.addrs_.addAll(other.addrs_);
                    }
                    onChanged();
                }
                if (other.getNewProto())
                    setNewProto(other.getNewProto());
                if (!other.backupIps_.isEmpty()) {
                    if (this.backupIps_.isEmpty()) {
                        this.backupIps_ = other.backupIps_;
                        this.bitField0_ &= 0xFFFFFFFD;
                    } else {
                        ensureBackupIpsIsMutable();
                        this.backupIps_.addAll(other.backupIps_);
                    }
                    onChanged();
                }
                if (other.getApiSwitch())
                    setApiSwitch(other.getApiSwitch());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                AuthEnResponse parsedMessage = null;
                try {
                    parsedMessage = IMPresenceAuthEn.AuthEnResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IMPresenceAuthEn.AuthEnResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet fields) {
                return (Builder) super.mergeUnknownFields(fields);
            }

            public Builder setAResult(int value) {
                this.aResult_ = value;
                onChanged();
                return this;
            }

            public Builder setAddrs(int index, String value) {
                if (value != null) {
                    ensureAddrsIsMutable();
                    this.addrs_.set(index, value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setApiSwitch(boolean value) {
                this.apiSwitch_ = value;
                onChanged();
                return this;
            }

            public Builder setAuthToken(String value) {
                if (value != null) {
                    this.authToken_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setAuthTokenBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.authToken_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setBackupIps(int index, String value) {
                if (value != null) {
                    ensureBackupIpsIsMutable();
                    this.backupIps_.set(index, value);
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setExpires(long value) {
                this.expires_ = value;
                onChanged();
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setIp(String value) {
                if (value != null) {
                    this.ip_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setIpBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.ip_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setM1(String value) {
                if (value != null) {
                    this.m1_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setM1Bytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.m1_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setNewProto(boolean value) {
                this.newProto_ = value;
                onChanged();
                return this;
            }

            public Builder setPort(String value) {
                if (value != null) {
                    this.port_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setPortBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.port_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet fields) {
                return (Builder) super.setUnknownFields(fields);
            }
        }

    }

    public static interface AuthEnResponseOrBuilder extends MessageOrBuilder {
        int getAResult();

        String getAddrs(int index);

        ByteString getAddrsBytes(int index);

        int getAddrsCount();

        List<String> getAddrsList();

        boolean getApiSwitch();

        String getAuthToken();

        ByteString getAuthTokenBytes();

        String getBackupIps(int index);

        ByteString getBackupIpsBytes(int index);

        int getBackupIpsCount();

        List<String> getBackupIpsList();

        long getExpires();

        String getIp();

        ByteString getIpBytes();

        String getM1();

        ByteString getM1Bytes();

        boolean getNewProto();

        String getPort();

        ByteString getPortBytes();
    }

    public static final class CkEn extends GeneratedMessageV3
            implements CkEnOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 1;
        private static final CkEn DEFAULT_INSTANCE = new CkEn();
        private static final Parser<CkEn> PARSER = new AbstractParser<CkEn>() {
            public IMPresenceAuthEn.CkEn parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IMPresenceAuthEn.CkEn(input, extensionRegistry);
            }
        };
        private long timestamp_;
        private byte memoizedIsInitialized = (byte) -1;
        private long uId_;

        private CkEn() {
        }

        private CkEn(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.uId_ = input.readInt64();
                            continue;
                        }
                        if (tag == 16) {
                            this.timestamp_ = input.readInt64();
                            continue;
                        }
                        if (parseUnknownField(input, builder, extensionRegistry, tag))
                            continue;
                    }
                    done = true;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = builder.build();
                makeExtensionsImmutable();
            }
        }

        private CkEn(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static CkEn getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMPresenceAuthEn.internal_static_Garuda_CkEn_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CkEn prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static CkEn parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<CkEn>parseDelimitedWithIOException(PARSER, input);
        }

        public static CkEn parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<CkEn>parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CkEn parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CkEn parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CkEn parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.<CkEn>parseWithIOException(PARSER, input);
        }

        public static CkEn parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<CkEn>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CkEn parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<CkEn>parseWithIOException(PARSER, input);
        }

        public static CkEn parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<CkEn>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CkEn parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CkEn parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CkEn parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CkEn parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<CkEn> parser() {
            return PARSER;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof CkEn))
                return super.equals(obj);
            CkEn other = (CkEn) obj;
            return (getUId() != other.getUId()) ? false : ((getTimestamp() != other.getTimestamp()) ? false : this.unknownFields.equals(other.unknownFields));
        }

        public CkEn getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;
            size = 0;
            long uId = this.uId_;
            if (uId != 0L)
                size += CodedOutputStream.computeInt64Size(1, uId);
            long timestamp = this.timestamp_;
            if (timestamp != 0L)
                size += CodedOutputStream.computeInt64Size(2, timestamp);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public long getUId() {
            return this.uId_;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0)
                return hash;
            hash = ((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + Internal.hashLong(getUId());
            int timestampHash = Internal.hashLong(getTimestamp());
            hash = ((hash * 37 + 2) * 53 + timestampHash) * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return IMPresenceAuthEn.internal_static_Garuda_CkEn_fieldAccessorTable.ensureFieldAccessorsInitialized(CkEn.class, Builder.class);
        }

        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1)
                return true;
            if (initialized == 0)
                return false;
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CkEn();
        }

        public Parser<CkEn> getParserForType() {
            return PARSER;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            long value = this.uId_;
            if (value != 0L)
                output.writeInt64(1, value);
            value = this.timestamp_;
            if (value != 0L)
                output.writeInt64(2, value);
            this.unknownFields.writeTo(output);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements IMPresenceAuthEn.CkEnOrBuilder {
            private long timestamp_;
            private long uId_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return IMPresenceAuthEn.internal_static_Garuda_CkEn_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public CkEn build() {
                CkEn result = buildPartial();
                if (result.isInitialized())
                    return result;
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public CkEn buildPartial() {
                CkEn result = new CkEn(this);
                result.uId_ = this.uId_;
                result.timestamp_ = this.timestamp_;
                onBuilt();
                return result;
            }

            public Builder clear() {
                super.clear();
                this.uId_ = 0L;
                this.timestamp_ = 0L;
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder clearTimestamp() {
                this.timestamp_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearUId() {
                this.uId_ = 0L;
                onChanged();
                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public IMPresenceAuthEn.CkEn getDefaultInstanceForType() {
                return IMPresenceAuthEn.CkEn.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IMPresenceAuthEn.internal_static_Garuda_CkEn_descriptor;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            public long getUId() {
                return this.uId_;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return IMPresenceAuthEn.internal_static_Garuda_CkEn_fieldAccessorTable.ensureFieldAccessorsInitialized(IMPresenceAuthEn.CkEn.class, IMPresenceAuthEn.CkEn.Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof IMPresenceAuthEn.CkEn)
                    return mergeFrom((IMPresenceAuthEn.CkEn) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IMPresenceAuthEn.CkEn parsedMessage = null;
                try {
                    parsedMessage = IMPresenceAuthEn.CkEn.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (IMPresenceAuthEn.CkEn) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public Builder mergeFrom(CkEn other) {
                if (other == IMPresenceAuthEn.CkEn.getDefaultInstance())
                    return this;
                if (other.getUId() != 0L)
                    setUId(other.getUId());
                if (other.getTimestamp() != 0L)
                    setTimestamp(other.getTimestamp());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet fields) {
                return (Builder) super.mergeUnknownFields(fields);
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder setTimestamp(long value) {
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet fields) {
                return (Builder) super.setUnknownFields(fields);
            }

            public Builder setUId(long value) {
                this.uId_ = value;
                onChanged();
                return this;
            }
        }

    }

    public static interface CkEnOrBuilder extends MessageOrBuilder {
        long getTimestamp();

        long getUId();
    }

}
