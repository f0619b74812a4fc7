package com.ixdevex.uplive.proto.account;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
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

public final class UpCodeUserSearch {
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001eaccount/UpCodeUserSearch.proto\u0012\u0014UPCodeUserSearch.Get\"\u001d\n\u0007Request\u0012\u0012\n\nupliveCode\u0018\u0001 \u0001(\t\"M\n\bResponse\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0010\n\bnickname\u0018\u0002 \u0001(\t\u0012\u0012\n\nupliveCode\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0004 \u0001(\tB6\n!com.asiainno.uplive.proto.account¢\u0002\u0010UpCodeUserSearchb\u0006proto3"}, new com.google.protobuf.Descriptors.FileDescriptor[0]);
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_UPCodeUserSearch_Get_Request_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_UPCodeUserSearch_Get_Request_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_UPCodeUserSearch_Get_Response_descriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_UPCodeUserSearch_Get_Response_fieldAccessorTable;

    static {
        internal_static_UPCodeUserSearch_Get_Request_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_UPCodeUserSearch_Get_Request_descriptor, new String[]{"UpliveCode"});
        internal_static_UPCodeUserSearch_Get_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_UPCodeUserSearch_Get_Response_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_UPCodeUserSearch_Get_Response_descriptor, new String[]{"Uid", "Nickname", "UpliveCode", "Avatar"});
    }

    private UpCodeUserSearch() {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Response extends com.google.protobuf.GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 4;
        public static final int NICKNAME_FIELD_NUMBER = 2;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int UPLIVECODE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private volatile Object avatar_;
        private volatile Object nickname_;
        private volatile Object upliveCode_;
        private long uid_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private Response() {
            this.memoizedIsInitialized = (byte) -1;
            this.nickname_ = "";
            this.upliveCode_ = "";
            this.avatar_ = "";
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = com.google.protobuf.UnknownFieldSet.newBuilder();

                try {
                    boolean done;
                    for (done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.uid_ = input.readInt64();
                                break;
                            case 18:
                                this.nickname_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.upliveCode_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.avatar_ = input.readStringRequireUtf8();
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
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return UpCodeUserSearch.internal_static_UPCodeUserSearch_Get_Response_descriptor;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Object newInstance(UnusedPrivateParameter unused) {
            return new Response();
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return UpCodeUserSearch.internal_static_UPCodeUserSearch_Get_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(UpCodeUserSearch.Response.class, UpCodeUserSearch.Response.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public long getUid() {
            return this.uid_;
        }

        public String getNickname() {
            Object ref = this.nickname_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.nickname_ = value;
                return value;
            }
        }

        public ByteString getNicknameBytes() {
            Object ref = this.nickname_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.nickname_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public String getUpliveCode() {
            Object ref = this.upliveCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.upliveCode_ = value;
                return value;
            }
        }

        public ByteString getUpliveCodeBytes() {
            Object ref = this.upliveCode_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.upliveCode_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.avatar_ = value;
                return value;
            }
        }

        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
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
            if (this.uid_ != 0L) {
                output.writeInt64(1, this.uid_);
            }

            if (!this.getNicknameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.nickname_);
            }

            if (!this.getUpliveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.upliveCode_);
            }

            if (!this.getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.avatar_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.uid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.uid_);
                }

                if (!this.getNicknameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.nickname_);
                }

                if (!this.getUpliveCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.upliveCode_);
                }

                if (!this.getAvatarBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.avatar_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof UpCodeUserSearch.Response)) {
                return super.equals(obj);
            } else {
                UpCodeUserSearch.Response other = (UpCodeUserSearch.Response) obj;
                if (this.getUid() != other.getUid()) {
                    return false;
                } else if (!this.getNickname().equals(other.getNickname())) {
                    return false;
                } else if (!this.getUpliveCode().equals(other.getUpliveCode())) {
                    return false;
                } else if (!this.getAvatar().equals(other.getAvatar())) {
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
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                hash = 53 * (37 * hash + 1) + Internal.hashLong(this.getUid());
                hash = 53 * (37 * hash + 2) + this.getNickname().hashCode();
                hash = 53 * (37 * hash + 3) + this.getUpliveCode().hashCode();
                hash = 53 * (37 * hash + 4) + this.getAvatar().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UpCodeUserSearch.ResponseOrBuilder {
            private Object avatar_;
            private Object nickname_;
            private Object upliveCode_;
            private long uid_;

            private Builder() {
                this.nickname_ = "";
                this.upliveCode_ = "";
                this.avatar_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.nickname_ = "";
                this.upliveCode_ = "";
                this.avatar_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return UpCodeUserSearch.internal_static_UPCodeUserSearch_Get_Response_descriptor;
            }

            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return UpCodeUserSearch.internal_static_UPCodeUserSearch_Get_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(UpCodeUserSearch.Response.class, UpCodeUserSearch.Response.Builder.class);
            }

            public UpCodeUserSearch.Response.Builder clear() {
                super.clear();
                this.uid_ = 0L;
                this.nickname_ = "";
                this.upliveCode_ = "";
                this.avatar_ = "";
                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return UpCodeUserSearch.internal_static_UPCodeUserSearch_Get_Response_descriptor;
            }

            public UpCodeUserSearch.Response getDefaultInstanceForType() {
                return UpCodeUserSearch.Response.getDefaultInstance();
            }

            public UpCodeUserSearch.Response build() {
                UpCodeUserSearch.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public UpCodeUserSearch.Response buildPartial() {
                UpCodeUserSearch.Response result = new UpCodeUserSearch.Response(this);
                result.uid_ = this.uid_;
                result.nickname_ = this.nickname_;
                result.upliveCode_ = this.upliveCode_;
                result.avatar_ = this.avatar_;
                this.onBuilt();
                return result;
            }

            public UpCodeUserSearch.Response.Builder clone() {
                return (UpCodeUserSearch.Response.Builder) super.clone();
            }

            public UpCodeUserSearch.Response.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (UpCodeUserSearch.Response.Builder) super.setField(field, value);
            }

            public UpCodeUserSearch.Response.Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                return (UpCodeUserSearch.Response.Builder) super.clearField(field);
            }

            public UpCodeUserSearch.Response.Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return (UpCodeUserSearch.Response.Builder) super.clearOneof(oneof);
            }

            public UpCodeUserSearch.Response.Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
                return (UpCodeUserSearch.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public UpCodeUserSearch.Response.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (UpCodeUserSearch.Response.Builder) super.addRepeatedField(field, value);
            }

            public UpCodeUserSearch.Response.Builder mergeFrom(Message other) {
                if (other instanceof UpCodeUserSearch.Response) {
                    return this.mergeFrom((UpCodeUserSearch.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public UpCodeUserSearch.Response.Builder mergeFrom(UpCodeUserSearch.Response other) {
                if (other == UpCodeUserSearch.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUid() != 0L) {
                        this.setUid(other.getUid());
                    }

                    if (!other.getNickname().isEmpty()) {
                        this.nickname_ = other.nickname_;
                        this.onChanged();
                    }

                    if (!other.getUpliveCode().isEmpty()) {
                        this.upliveCode_ = other.upliveCode_;
                        this.onChanged();
                    }

                    if (!other.getAvatar().isEmpty()) {
                        this.avatar_ = other.avatar_;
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

            public UpCodeUserSearch.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UpCodeUserSearch.Response parsedMessage = null;
                try {
                    parsedMessage = UpCodeUserSearch.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpCodeUserSearch.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getUid() {
                return this.uid_;
            }

            public UpCodeUserSearch.Response.Builder setUid(long value) {
                this.uid_ = value;
                this.onChanged();
                return this;
            }

            public UpCodeUserSearch.Response.Builder clearUid() {
                this.uid_ = 0L;
                this.onChanged();
                return this;
            }

            public String getNickname() {
                Object ref = this.nickname_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.nickname_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNicknameBytes() {
                Object ref = this.nickname_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.nickname_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public UpCodeUserSearch.Response.Builder setNickname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.nickname_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public UpCodeUserSearch.Response.Builder clearNickname() {
                this.nickname_ = UpCodeUserSearch.Response.getDefaultInstance().getNickname();
                this.onChanged();
                return this;
            }

            public UpCodeUserSearch.Response.Builder setNicknameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.nickname_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getUpliveCode() {
                Object ref = this.upliveCode_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.upliveCode_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUpliveCodeBytes() {
                Object ref = this.upliveCode_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.upliveCode_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public UpCodeUserSearch.Response.Builder setUpliveCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.upliveCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public UpCodeUserSearch.Response.Builder clearUpliveCode() {
                this.upliveCode_ = UpCodeUserSearch.Response.getDefaultInstance().getUpliveCode();
                this.onChanged();
                return this;
            }

            public UpCodeUserSearch.Response.Builder setUpliveCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.upliveCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAvatar() {
                Object ref = this.avatar_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.avatar_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.avatar_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public UpCodeUserSearch.Response.Builder setAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.avatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public UpCodeUserSearch.Response.Builder clearAvatar() {
                this.avatar_ = UpCodeUserSearch.Response.getDefaultInstance().getAvatar();
                this.onChanged();
                return this;
            }

            public UpCodeUserSearch.Response.Builder setAvatarBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.avatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final UpCodeUserSearch.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (UpCodeUserSearch.Response.Builder) super.setUnknownFields(unknownFields);
            }

            public final UpCodeUserSearch.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (UpCodeUserSearch.Response.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Request extends com.google.protobuf.GeneratedMessageV3 implements RequestOrBuilder {
        public static final int UPLIVECODE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private volatile Object upliveCode_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private Request() {
            this.memoizedIsInitialized = (byte) -1;
            this.upliveCode_ = "";
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = com.google.protobuf.UnknownFieldSet.newBuilder();

                try {
                    boolean done;
                    for (done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.upliveCode_ = input.readStringRequireUtf8();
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
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (UpCodeUserSearch.Request) PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UpCodeUserSearch.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (UpCodeUserSearch.Request) PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UpCodeUserSearch.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (UpCodeUserSearch.Request) PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (UpCodeUserSearch.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return (UpCodeUserSearch.Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UpCodeUserSearch.Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return (UpCodeUserSearch.Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UpCodeUserSearch.Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return (UpCodeUserSearch.Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (UpCodeUserSearch.Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return UpCodeUserSearch.internal_static_UPCodeUserSearch_Get_Request_descriptor;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Object newInstance(UnusedPrivateParameter unused) {
            return new Request();
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return UpCodeUserSearch.internal_static_UPCodeUserSearch_Get_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(UpCodeUserSearch.Request.class, UpCodeUserSearch.Request.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public String getUpliveCode() {
            Object ref = this.upliveCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bytes = (ByteString) ref;
                String value = bytes.toStringUtf8();
                this.upliveCode_ = value;
                return value;
            }
        }

        public ByteString getUpliveCodeBytes() {
            Object ref = this.upliveCode_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.upliveCode_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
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
            if (!this.getUpliveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.upliveCode_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getUpliveCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.upliveCode_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof UpCodeUserSearch.Request)) {
                return super.equals(obj);
            } else {
                UpCodeUserSearch.Request other = (UpCodeUserSearch.Request) obj;
                if (!this.getUpliveCode().equals(other.getUpliveCode())) {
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
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                hash = 53 * (37 * hash + 1) + this.getUpliveCode().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private Object upliveCode_;

            private Builder() {
                this.upliveCode_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.upliveCode_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return UpCodeUserSearch.internal_static_UPCodeUserSearch_Get_Request_descriptor;
            }

            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return UpCodeUserSearch.internal_static_UPCodeUserSearch_Get_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(UpCodeUserSearch.Request.class, UpCodeUserSearch.Request.Builder.class);
            }

            public UpCodeUserSearch.Request.Builder clear() {
                super.clear();
                this.upliveCode_ = "";
                return this;
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return UpCodeUserSearch.internal_static_UPCodeUserSearch_Get_Request_descriptor;
            }

            public UpCodeUserSearch.Request getDefaultInstanceForType() {
                return UpCodeUserSearch.Request.getDefaultInstance();
            }

            public UpCodeUserSearch.Request build() {
                UpCodeUserSearch.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public UpCodeUserSearch.Request buildPartial() {
                UpCodeUserSearch.Request result = new UpCodeUserSearch.Request(this);
                result.upliveCode_ = this.upliveCode_;
                this.onBuilt();
                return result;
            }

            public UpCodeUserSearch.Request.Builder clone() {
                return (UpCodeUserSearch.Request.Builder) super.clone();
            }

            public UpCodeUserSearch.Request.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (UpCodeUserSearch.Request.Builder) super.setField(field, value);
            }

            public UpCodeUserSearch.Request.Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
                return (UpCodeUserSearch.Request.Builder) super.clearField(field);
            }

            public UpCodeUserSearch.Request.Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return (UpCodeUserSearch.Request.Builder) super.clearOneof(oneof);
            }

            public UpCodeUserSearch.Request.Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index, Object value) {
                return (UpCodeUserSearch.Request.Builder) super.setRepeatedField(field, index, value);
            }

            public UpCodeUserSearch.Request.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return (UpCodeUserSearch.Request.Builder) super.addRepeatedField(field, value);
            }

            public UpCodeUserSearch.Request.Builder mergeFrom(Message other) {
                if (other instanceof UpCodeUserSearch.Request) {
                    return this.mergeFrom((UpCodeUserSearch.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public UpCodeUserSearch.Request.Builder mergeFrom(UpCodeUserSearch.Request other) {
                if (other == UpCodeUserSearch.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getUpliveCode().isEmpty()) {
                        this.upliveCode_ = other.upliveCode_;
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

            public UpCodeUserSearch.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UpCodeUserSearch.Request parsedMessage = null;
                try {
                    parsedMessage = UpCodeUserSearch.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpCodeUserSearch.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getUpliveCode() {
                Object ref = this.upliveCode_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString) ref;
                    String value = bytes.toStringUtf8();
                    this.upliveCode_ = value;
                    return value;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUpliveCodeBytes() {
                Object ref = this.upliveCode_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) ref);
                    this.upliveCode_ = bytes;
                    return bytes;
                } else {
                    return (ByteString) ref;
                }
            }

            public UpCodeUserSearch.Request.Builder setUpliveCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.upliveCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public UpCodeUserSearch.Request.Builder clearUpliveCode() {
                this.upliveCode_ = UpCodeUserSearch.Request.getDefaultInstance().getUpliveCode();
                this.onChanged();
                return this;
            }

            public UpCodeUserSearch.Request.Builder setUpliveCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.upliveCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final UpCodeUserSearch.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (UpCodeUserSearch.Request.Builder) super.setUnknownFields(unknownFields);
            }

            public final UpCodeUserSearch.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (UpCodeUserSearch.Request.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        String getNickname();

        ByteString getNicknameBytes();

        long getUid();

        String getUpliveCode();

        ByteString getUpliveCodeBytes();
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        String getUpliveCode();

        ByteString getUpliveCodeBytes();
    }
}
