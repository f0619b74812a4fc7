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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class UserMatchingGet {

    private UserMatchingGet() {
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int USERINFO_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final Response DEFAULT_INSTANCE = new Response();
        private UserInfo userInfo_;
        private int status_;
        private byte memoizedIsInitialized;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // A zero tag marks the end of the input.
                            done = true;
                            break;
                        case 10: {
                            UserInfo.Builder subBuilder = null;
                            if (this.userInfo_ != null) {
                                subBuilder = this.userInfo_.toBuilder();
                            }
                            this.userInfo_ = input.readMessage(UserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.userInfo_);
                                this.userInfo_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 16:
                            this.status_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserMatchingGet.internal_static_Haya_User_Matching_Response_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserMatchingGet.internal_static_Haya_User_Matching_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, UserMatchingGet.Response.Builder.class);
        }

        public boolean hasUserInfo() {
            return this.userInfo_ != null;
        }

        public UserInfo getUserInfo() {
            return this.userInfo_ == null ? UserInfo.getDefaultInstance() : this.userInfo_;
        }

        public UserInfoOrBuilder getUserInfoOrBuilder() {
            return this.getUserInfo();
        }

        public int getStatus() {
            return this.status_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.userInfo_ != null) {
                output.writeMessage(1, this.getUserInfo());
            }

            if (this.status_ != 0) {
                output.writeInt32(2, this.status_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.userInfo_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getUserInfo());
                }

                if (this.status_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.status_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                UserMatchingGet.Response other = (UserMatchingGet.Response) obj;
                if (this.hasUserInfo() != other.hasUserInfo()) {
                    return false;
                } else if (this.hasUserInfo() && !this.getUserInfo().equals(other.getUserInfo())) {
                    return false;
                } else if (this.getStatus() != other.getStatus()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.hasUserInfo()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getUserInfo().hashCode();
                }

                hash = 37 * hash + 2;
                hash = 53 * hash + this.getStatus();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static UserMatchingGet.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserMatchingGet.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserMatchingGet.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserMatchingGet.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserMatchingGet.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserMatchingGet.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserMatchingGet.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserMatchingGet.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserMatchingGet.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserMatchingGet.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserMatchingGet.Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserMatchingGet.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public UserMatchingGet.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static UserMatchingGet.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static UserMatchingGet.Response.Builder newBuilder(UserMatchingGet.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public UserMatchingGet.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new UserMatchingGet.Response.Builder() : (new UserMatchingGet.Response.Builder()).mergeFrom(this);
        }

        @Override
        public UserMatchingGet.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            UserMatchingGet.Response.Builder builder = new UserMatchingGet.Response.Builder(parent);
            return builder;
        }

        public static UserMatchingGet.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserMatchingGet.Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<UserMatchingGet.Response> getParserForType() {
            return PARSER;
        }

        @Override
        public UserMatchingGet.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new UserMatchingGet.Response();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<UserMatchingGet.Response.Builder> implements ResponseOrBuilder {
            private UserInfo userInfo_;
            private SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> userInfoBuilder_;
            private int status_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UserMatchingGet.internal_static_Haya_User_Matching_Response_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserMatchingGet.internal_static_Haya_User_Matching_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(UserMatchingGet.Response.class, UserMatchingGet.Response.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserMatchingGet.Response.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public UserMatchingGet.Response.Builder clear() {
                super.clear();
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = null;
                } else {
                    this.userInfo_ = null;
                    this.userInfoBuilder_ = null;
                }

                this.status_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserMatchingGet.internal_static_Haya_User_Matching_Response_descriptor;
            }

            @Override
            public UserMatchingGet.Response getDefaultInstanceForType() {
                return UserMatchingGet.Response.getDefaultInstance();
            }

            @Override
            public UserMatchingGet.Response build() {
                UserMatchingGet.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public UserMatchingGet.Response buildPartial() {
                UserMatchingGet.Response result = new UserMatchingGet.Response(this);
                if (this.userInfoBuilder_ == null) {
                    result.userInfo_ = this.userInfo_;
                } else {
                    result.userInfo_ = this.userInfoBuilder_.build();
                }

                result.status_ = this.status_;
                this.onBuilt();
                return result;
            }

            @Override
            public UserMatchingGet.Response.Builder clone() {
                return (UserMatchingGet.Response.Builder) super.clone();
            }

            @Override
            public UserMatchingGet.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (UserMatchingGet.Response.Builder) super.setField(field, value);
            }

            @Override
            public UserMatchingGet.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (UserMatchingGet.Response.Builder) super.clearField(field);
            }

            @Override
            public UserMatchingGet.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (UserMatchingGet.Response.Builder) super.clearOneof(oneof);
            }

            @Override
            public UserMatchingGet.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (UserMatchingGet.Response.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public UserMatchingGet.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (UserMatchingGet.Response.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public UserMatchingGet.Response.Builder mergeFrom(Message other) {
                if (other instanceof UserMatchingGet.Response) {
                    return this.mergeFrom((UserMatchingGet.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public UserMatchingGet.Response.Builder mergeFrom(UserMatchingGet.Response other) {
                if (other == UserMatchingGet.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasUserInfo()) {
                        this.mergeUserInfo(other.getUserInfo());
                    }

                    if (other.getStatus() != 0) {
                        this.setStatus(other.getStatus());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public UserMatchingGet.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserMatchingGet.Response parsedMessage = null;

                try {
                    parsedMessage = (UserMatchingGet.Response) UserMatchingGet.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserMatchingGet.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasUserInfo() {
                return this.userInfoBuilder_ != null || this.userInfo_ != null;
            }

            public UserInfo getUserInfo() {
                if (this.userInfoBuilder_ == null) {
                    return this.userInfo_ == null ? UserInfo.getDefaultInstance() : this.userInfo_;
                } else {
                    return (UserInfo) this.userInfoBuilder_.getMessage();
                }
            }

            public UserMatchingGet.Response.Builder setUserInfo(UserInfo value) {
                if (this.userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.userInfo_ = value;
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public UserMatchingGet.Response.Builder setUserInfo(UserInfo.Builder builderForValue) {
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.userInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public UserMatchingGet.Response.Builder mergeUserInfo(UserInfo value) {
                if (this.userInfoBuilder_ == null) {
                    if (this.userInfo_ != null) {
                        this.userInfo_ = UserInfo.newBuilder(this.userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.userInfo_ = value;
                    }

                    this.onChanged();
                } else {
                    this.userInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            public UserMatchingGet.Response.Builder clearUserInfo() {
                if (this.userInfoBuilder_ == null) {
                    this.userInfo_ = null;
                    this.onChanged();
                } else {
                    this.userInfo_ = null;
                    this.userInfoBuilder_ = null;
                }

                return this;
            }

            public UserInfo.Builder getUserInfoBuilder() {
                this.onChanged();
                return (UserInfo.Builder) this.getUserInfoFieldBuilder().getBuilder();
            }

            public UserInfoOrBuilder getUserInfoOrBuilder() {
                if (this.userInfoBuilder_ != null) {
                    return (UserInfoOrBuilder) this.userInfoBuilder_.getMessageOrBuilder();
                } else {
                    return this.userInfo_ == null ? UserInfo.getDefaultInstance() : this.userInfo_;
                }
            }

            private SingleFieldBuilderV3<UserInfo, UserInfo.Builder, UserInfoOrBuilder> getUserInfoFieldBuilder() {
                if (this.userInfoBuilder_ == null) {
                    this.userInfoBuilder_ = new SingleFieldBuilderV3<>(this.getUserInfo(), this.getParentForChildren(), this.isClean());
                    this.userInfo_ = null;
                }

                return this.userInfoBuilder_;
            }

            public int getStatus() {
                return this.status_;
            }

            public UserMatchingGet.Response.Builder setStatus(int value) {
                this.status_ = value;
                this.onChanged();
                return this;
            }

            public UserMatchingGet.Response.Builder clearStatus() {
                this.status_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public final UserMatchingGet.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (UserMatchingGet.Response.Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final UserMatchingGet.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (UserMatchingGet.Response.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        boolean hasUserInfo();

        UserInfo getUserInfo();

        UserInfoOrBuilder getUserInfoOrBuilder();

        int getStatus();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int LOCATION_FIELD_NUMBER = 3;
        public static final int MATCHUID_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private static final Request DEFAULT_INSTANCE = new Request();
        private volatile Object location_;
        private long matchUid_;
        private byte memoizedIsInitialized;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.location_ = "";
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // A zero tag marks the end of the input.
                            done = true;
                            break;
                        case 26:
                            this.location_ = input.readStringRequireUtf8();
                            break;
                        case 32:
                            this.matchUid_ = input.readInt64();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserMatchingGet.internal_static_Haya_User_Matching_Request_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserMatchingGet.internal_static_Haya_User_Matching_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, UserMatchingGet.Request.Builder.class);
        }

        public String getLocation() {
            Object ref = this.location_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.location_ = s;
                return s;
            }
        }

        public ByteString getLocationBytes() {
            Object ref = this.location_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.location_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getMatchUid() {
            return this.matchUid_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getLocationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.location_);
            }

            if (this.matchUid_ != 0L) {
                output.writeInt64(4, this.matchUid_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getLocationBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.location_);
                }

                if (this.matchUid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, this.matchUid_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request)) {
                return super.equals(obj);
            } else {
                Request other = (Request) obj;
                if (!this.getLocation().equals(other.getLocation())) {
                    return false;
                } else if (this.getMatchUid() != other.getMatchUid()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getLocation().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashLong(this.getMatchUid());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private Object location_;
            private long matchUid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UserMatchingGet.internal_static_Haya_User_Matching_Request_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserMatchingGet.internal_static_Haya_User_Matching_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                this.location_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.location_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Builder clear() {
                super.clear();
                this.location_ = "";
                this.matchUid_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserMatchingGet.internal_static_Haya_User_Matching_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                result.location_ = this.location_;
                result.matchUid_ = this.matchUid_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return this.mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getLocation().isEmpty()) {
                        this.location_ = other.location_;
                        this.onChanged();
                    }

                    if (other.getMatchUid() != 0L) {
                        this.setMatchUid(other.getMatchUid());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;

                try {
                    parsedMessage = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getLocation() {
                Object ref = this.location_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.location_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getLocationBytes() {
                Object ref = this.location_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.location_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setLocation(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.location_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearLocation() {
                this.location_ = Request.getDefaultInstance().getLocation();
                this.onChanged();
                return this;
            }

            public Builder setLocationBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.location_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getMatchUid() {
                return this.matchUid_;
            }

            public Builder setMatchUid(long value) {
                this.matchUid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearMatchUid() {
                this.matchUid_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        String getLocation();

        ByteString getLocationBytes();
        long getMatchUid();
    }

    public static final class UserInfo extends GeneratedMessageV3 implements UserInfoOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;
        public static final int AVATAR_FIELD_NUMBER = 3;
        public static final int GENDER_FIELD_NUMBER = 4;
        public static final int ISONLINE_FIELD_NUMBER = 5;
        public static final int DISTANCE_FIELD_NUMBER = 8;
        public static final int BIRTHDAY_FIELD_NUMBER = 9;
        public static final int MATCHVAL_FIELD_NUMBER = 10;
        public static final int COUNTRYCODE_FIELD_NUMBER = 11;
        public static final int AVATARS_FIELD_NUMBER = 12;
        public static final int SIGNATURE_FIELD_NUMBER = 13;
        public static final int INDUSTRY_FIELD_NUMBER = 14;
        public static final int MATCHTIME_FIELD_NUMBER = 15;
        private static final long serialVersionUID = 0L;
        private static final Parser<UserInfo> PARSER = new AbstractParser<UserInfo>() {
            @Override
            public UserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserInfo(input, extensionRegistry);
            }
        };
        private static final UserInfo DEFAULT_INSTANCE = new UserInfo();
        private long uid_;
        private volatile Object username_;
        private volatile Object avatar_;
        private int gender_;
        private int isOnline_;
        private double distance_;
        private int birthday_;
        private int matchVal_;
        private volatile Object countryCode_;
        private LazyStringList avatars_;
        private volatile Object signature_;
        private volatile Object industry_;
        private int matchTime_;
        private byte memoizedIsInitialized;

        private UserInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private UserInfo() {
            this.memoizedIsInitialized = -1;
            this.username_ = "";
            this.avatar_ = "";
            this.countryCode_ = "";
            this.avatars_ = LazyStringArrayList.EMPTY;
            this.signature_ = "";
            this.industry_ = "";
        }

        private UserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutableBitField0 = 0;
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // A zero tag marks the end of the input.
                            done = true;
                            break;
                        case 8:
                            this.uid_ = input.readInt64();
                            break;
                        case 18:
                            this.username_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.avatar_ = input.readStringRequireUtf8();
                            break;
                        case 32:
                            this.gender_ = input.readInt32();
                            break;
                        case 40:
                            this.isOnline_ = input.readUInt32();
                            break;
                        case 65:
                            this.distance_ = input.readDouble();
                            break;
                        case 72:
                            this.birthday_ = input.readUInt32();
                            break;
                        case 80:
                            this.matchVal_ = input.readUInt32();
                            break;
                        case 90:
                            this.countryCode_ = input.readStringRequireUtf8();
                            break;
                        case 98: {
                            String s = input.readStringRequireUtf8();
                            if ((mutableBitField0 & 1) == 0) {
                                this.avatars_ = new LazyStringArrayList();
                                mutableBitField0 |= 1;
                            }
                            this.avatars_.add(s);
                            break;
                        }
                        case 106:
                            this.signature_ = input.readStringRequireUtf8();
                            break;
                        case 114:
                            this.industry_ = input.readStringRequireUtf8();
                            break;
                        case 120:
                            this.matchTime_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutableBitField0 & 1) != 0) {
                    this.avatars_ = this.avatars_.getUnmodifiableView();
                }
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return UserMatchingGet.internal_static_Haya_User_Matching_UserInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return UserMatchingGet.internal_static_Haya_User_Matching_UserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserInfo.class, Builder.class);
        }

        public long getUid() {
            return this.uid_;
        }

        public String getUsername() {
            Object ref = this.username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.username_ = s;
                return s;
            }
        }

        public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.avatar_ = s;
                return s;
            }
        }

        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getGender() {
            return this.gender_;
        }

        public int getIsOnline() {
            return this.isOnline_;
        }

        public double getDistance() {
            return this.distance_;
        }

        public int getBirthday() {
            return this.birthday_;
        }

        public int getMatchVal() {
            return this.matchVal_;
        }

        public String getCountryCode() {
            Object ref = this.countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.countryCode_ = s;
                return s;
            }
        }

        public ByteString getCountryCodeBytes() {
            Object ref = this.countryCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.countryCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public ProtocolStringList getAvatarsList() {
            return this.avatars_;
        }

        public int getAvatarsCount() {
            return this.avatars_.size();
        }

        public String getAvatars(int index) {
            return (String) this.avatars_.get(index);
        }

        public ByteString getAvatarsBytes(int index) {
            return this.avatars_.getByteString(index);
        }

        public String getSignature() {
            Object ref = this.signature_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.signature_ = s;
                return s;
            }
        }

        public ByteString getSignatureBytes() {
            Object ref = this.signature_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.signature_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getIndustry() {
            Object ref = this.industry_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.industry_ = s;
                return s;
            }
        }

        public ByteString getIndustryBytes() {
            Object ref = this.industry_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.industry_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getMatchTime() {
            return this.matchTime_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid_ != 0L) {
                output.writeInt64(1, this.uid_);
            }

            if (!this.getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.username_);
            }

            if (!this.getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.avatar_);
            }

            if (this.gender_ != 0) {
                output.writeInt32(4, this.gender_);
            }

            if (this.isOnline_ != 0) {
                output.writeUInt32(5, this.isOnline_);
            }

            if (this.distance_ != 0.0D) {
                output.writeDouble(8, this.distance_);
            }

            if (this.birthday_ != 0) {
                output.writeUInt32(9, this.birthday_);
            }

            if (this.matchVal_ != 0) {
                output.writeUInt32(10, this.matchVal_);
            }

            if (!this.getCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, this.countryCode_);
            }

            for (int i = 0; i < this.avatars_.size(); ++i) {
                GeneratedMessageV3.writeString(output, 12, this.avatars_.getRaw(i));
            }

            if (!this.getSignatureBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, this.signature_);
            }

            if (!this.getIndustryBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, this.industry_);
            }

            if (this.matchTime_ != 0) {
                output.writeInt32(15, this.matchTime_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.uid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.uid_);
                }

                if (!this.getUsernameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.username_);
                }

                if (!this.getAvatarBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.avatar_);
                }

                if (this.gender_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.gender_);
                }

                if (this.isOnline_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(5, this.isOnline_);
                }

                if (this.distance_ != 0.0D) {
                    size += CodedOutputStream.computeDoubleSize(8, this.distance_);
                }

                if (this.birthday_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(9, this.birthday_);
                }

                if (this.matchVal_ != 0) {
                    size += CodedOutputStream.computeUInt32Size(10, this.matchVal_);
                }

                if (!this.getCountryCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(11, this.countryCode_);
                }

                int dataSize = 0;

                int i;
                for (i = 0; i < this.avatars_.size(); ++i) {
                    dataSize += computeStringSizeNoTag(this.avatars_.getRaw(i));
                }

                size += dataSize;
                size += 1 * this.getAvatarsList().size();
                if (!this.getSignatureBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(13, this.signature_);
                }

                if (!this.getIndustryBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(14, this.industry_);
                }

                if (this.matchTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(15, this.matchTime_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof UserInfo)) {
                return super.equals(obj);
            } else {
                UserInfo other = (UserInfo) obj;
                if (this.getUid() != other.getUid()) {
                    return false;
                } else if (!this.getUsername().equals(other.getUsername())) {
                    return false;
                } else if (!this.getAvatar().equals(other.getAvatar())) {
                    return false;
                } else if (this.getGender() != other.getGender()) {
                    return false;
                } else if (this.getIsOnline() != other.getIsOnline()) {
                    return false;
                } else if (Double.doubleToLongBits(this.getDistance()) != Double.doubleToLongBits(other.getDistance())) {
                    return false;
                } else if (this.getBirthday() != other.getBirthday()) {
                    return false;
                } else if (this.getMatchVal() != other.getMatchVal()) {
                    return false;
                } else if (!this.getCountryCode().equals(other.getCountryCode())) {
                    return false;
                } else if (!this.getAvatarsList().equals(other.getAvatarsList())) {
                    return false;
                } else if (!this.getSignature().equals(other.getSignature())) {
                    return false;
                } else if (!this.getIndustry().equals(other.getIndustry())) {
                    return false;
                } else if (this.getMatchTime() != other.getMatchTime()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getUid());
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getUsername().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getAvatar().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getGender();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getIsOnline();
                hash = 37 * hash + 8;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getDistance()));
                hash = 37 * hash + 9;
                hash = 53 * hash + this.getBirthday();
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getMatchVal();
                hash = 37 * hash + 11;
                hash = 53 * hash + this.getCountryCode().hashCode();
                if (this.getAvatarsCount() > 0) {
                    hash = 37 * hash + 12;
                    hash = 53 * hash + this.getAvatarsList().hashCode();
                }

                hash = 37 * hash + 13;
                hash = 53 * hash + this.getSignature().hashCode();
                hash = 37 * hash + 14;
                hash = 53 * hash + this.getIndustry().hashCode();
                hash = 37 * hash + 15;
                hash = 53 * hash + this.getMatchTime();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static UserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static UserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<UserInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public UserInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new UserInfo();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserInfoOrBuilder {
            private int bitField0_;
            private long uid_;
            private Object username_;
            private Object avatar_;
            private int gender_;
            private int isOnline_;
            private double distance_;
            private int birthday_;
            private int matchVal_;
            private Object countryCode_;
            private LazyStringList avatars_;
            private Object signature_;
            private Object industry_;
            private int matchTime_;

            public static final Descriptors.Descriptor getDescriptor() {
                return UserMatchingGet.internal_static_Haya_User_Matching_UserInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return UserMatchingGet.internal_static_Haya_User_Matching_UserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserInfo.class, Builder.class);
            }

            private Builder() {
                this.username_ = "";
                this.avatar_ = "";
                this.countryCode_ = "";
                this.avatars_ = LazyStringArrayList.EMPTY;
                this.signature_ = "";
                this.industry_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.username_ = "";
                this.avatar_ = "";
                this.countryCode_ = "";
                this.avatars_ = LazyStringArrayList.EMPTY;
                this.signature_ = "";
                this.industry_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserInfo.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Builder clear() {
                super.clear();
                this.uid_ = 0L;
                this.username_ = "";
                this.avatar_ = "";
                this.gender_ = 0;
                this.isOnline_ = 0;
                this.distance_ = 0.0D;
                this.birthday_ = 0;
                this.matchVal_ = 0;
                this.countryCode_ = "";
                this.avatars_ = LazyStringArrayList.EMPTY;
                this.bitField0_ = this.bitField0_ & -2;
                this.signature_ = "";
                this.industry_ = "";
                this.matchTime_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return UserMatchingGet.internal_static_Haya_User_Matching_UserInfo_descriptor;
            }

            @Override
            public UserInfo getDefaultInstanceForType() {
                return UserInfo.getDefaultInstance();
            }

            @Override
            public UserInfo build() {
                UserInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public UserInfo buildPartial() {
                UserInfo result = new UserInfo(this);
                result.uid_ = this.uid_;
                result.username_ = this.username_;
                result.avatar_ = this.avatar_;
                result.gender_ = this.gender_;
                result.isOnline_ = this.isOnline_;
                result.distance_ = this.distance_;
                result.birthday_ = this.birthday_;
                result.matchVal_ = this.matchVal_;
                result.countryCode_ = this.countryCode_;
                if ((this.bitField0_ & 1) != 0) {
                    this.avatars_ = this.avatars_.getUnmodifiableView();
                    this.bitField0_ &= -2;
                }

                result.avatars_ = this.avatars_;
                result.signature_ = this.signature_;
                result.industry_ = this.industry_;
                result.matchTime_ = this.matchTime_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UserInfo) {
                    return this.mergeFrom((UserInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UserInfo other) {
                if (other == UserInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUid() != 0L) {
                        this.setUid(other.getUid());
                    }

                    if (!other.getUsername().isEmpty()) {
                        this.username_ = other.username_;
                        this.onChanged();
                    }

                    if (!other.getAvatar().isEmpty()) {
                        this.avatar_ = other.avatar_;
                        this.onChanged();
                    }

                    if (other.getGender() != 0) {
                        this.setGender(other.getGender());
                    }

                    if (other.getIsOnline() != 0) {
                        this.setIsOnline(other.getIsOnline());
                    }

                    if (other.getDistance() != 0.0D) {
                        this.setDistance(other.getDistance());
                    }

                    if (other.getBirthday() != 0) {
                        this.setBirthday(other.getBirthday());
                    }

                    if (other.getMatchVal() != 0) {
                        this.setMatchVal(other.getMatchVal());
                    }

                    if (!other.getCountryCode().isEmpty()) {
                        this.countryCode_ = other.countryCode_;
                        this.onChanged();
                    }

                    if (!other.avatars_.isEmpty()) {
                        if (this.avatars_.isEmpty()) {
                            this.avatars_ = other.avatars_;
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureAvatarsIsMutable();
                            this.avatars_.addAll(other.avatars_);
                        }

                        this.onChanged();
                    }

                    if (!other.getSignature().isEmpty()) {
                        this.signature_ = other.signature_;
                        this.onChanged();
                    }

                    if (!other.getIndustry().isEmpty()) {
                        this.industry_ = other.industry_;
                        this.onChanged();
                    }

                    if (other.getMatchTime() != 0) {
                        this.setMatchTime(other.getMatchTime());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserInfo parsedMessage = null;

                try {
                    parsedMessage = (UserInfo) UserInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserInfo) e.getUnfinishedMessage();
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

            public Builder setUid(long value) {
                this.uid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0L;
                this.onChanged();
                return this;
            }

            public String getUsername() {
                Object ref = this.username_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUsernameBytes() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUsername(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.username_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearUsername() {
                this.username_ = UserInfo.getDefaultInstance().getUsername();
                this.onChanged();
                return this;
            }

            public Builder setUsernameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.username_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getAvatar() {
                Object ref = this.avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.avatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearAvatar() {
                this.avatar_ = UserInfo.getDefaultInstance().getAvatar();
                this.onChanged();
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.avatar_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getGender() {
                return this.gender_;
            }

            public Builder setGender(int value) {
                this.gender_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearGender() {
                this.gender_ = 0;
                this.onChanged();
                return this;
            }

            public int getIsOnline() {
                return this.isOnline_;
            }

            public Builder setIsOnline(int value) {
                this.isOnline_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsOnline() {
                this.isOnline_ = 0;
                this.onChanged();
                return this;
            }

            public double getDistance() {
                return this.distance_;
            }

            public Builder setDistance(double value) {
                this.distance_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearDistance() {
                this.distance_ = 0.0D;
                this.onChanged();
                return this;
            }

            public int getBirthday() {
                return this.birthday_;
            }

            public Builder setBirthday(int value) {
                this.birthday_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearBirthday() {
                this.birthday_ = 0;
                this.onChanged();
                return this;
            }

            public int getMatchVal() {
                return this.matchVal_;
            }

            public Builder setMatchVal(int value) {
                this.matchVal_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearMatchVal() {
                this.matchVal_ = 0;
                this.onChanged();
                return this;
            }

            public String getCountryCode() {
                Object ref = this.countryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.countryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCountryCodeBytes() {
                Object ref = this.countryCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.countryCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCountryCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.countryCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearCountryCode() {
                this.countryCode_ = UserInfo.getDefaultInstance().getCountryCode();
                this.onChanged();
                return this;
            }

            public Builder setCountryCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.countryCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            private void ensureAvatarsIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.avatars_ = new LazyStringArrayList(this.avatars_);
                    this.bitField0_ |= 1;
                }

            }

            public ProtocolStringList getAvatarsList() {
                return this.avatars_.getUnmodifiableView();
            }

            public int getAvatarsCount() {
                return this.avatars_.size();
            }

            public String getAvatars(int index) {
                return (String) this.avatars_.get(index);
            }

            public ByteString getAvatarsBytes(int index) {
                return this.avatars_.getByteString(index);
            }

            public Builder setAvatars(int index, String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureAvatarsIsMutable();
                    this.avatars_.set(index, value);
                    this.onChanged();
                    return this;
                }
            }

            public Builder addAvatars(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureAvatarsIsMutable();
                    this.avatars_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            public Builder addAllAvatars(Iterable<String> values) {
                this.ensureAvatarsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.avatars_);
                this.onChanged();
                return this;
            }

            public Builder clearAvatars() {
                this.avatars_ = LazyStringArrayList.EMPTY;
                this.bitField0_ = this.bitField0_ & -2;
                this.onChanged();
                return this;
            }

            public Builder addAvatarsBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.ensureAvatarsIsMutable();
                    this.avatars_.add(value);
                    this.onChanged();
                    return this;
                }
            }

            public String getSignature() {
                Object ref = this.signature_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.signature_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSignatureBytes() {
                Object ref = this.signature_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.signature_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSignature(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.signature_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearSignature() {
                this.signature_ = UserInfo.getDefaultInstance().getSignature();
                this.onChanged();
                return this;
            }

            public Builder setSignatureBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.signature_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getIndustry() {
                Object ref = this.industry_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.industry_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIndustryBytes() {
                Object ref = this.industry_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.industry_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIndustry(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.industry_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearIndustry() {
                this.industry_ = UserInfo.getDefaultInstance().getIndustry();
                this.onChanged();
                return this;
            }

            public Builder setIndustryBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.industry_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getMatchTime() {
                return this.matchTime_;
            }

            public Builder setMatchTime(int value) {
                this.matchTime_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearMatchTime() {
                this.matchTime_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface UserInfoOrBuilder extends MessageOrBuilder {
        long getUid();

        String getUsername();

        ByteString getUsernameBytes();

        String getAvatar();

        ByteString getAvatarBytes();

        int getGender();

        int getIsOnline();

        double getDistance();

        int getBirthday();

        int getMatchVal();

        String getCountryCode();

        ByteString getCountryCodeBytes();

        List<String> getAvatarsList();

        int getAvatarsCount();

        String getAvatars(int index);

        ByteString getAvatarsBytes(int index);

        String getSignature();

        ByteString getSignatureBytes();

        String getIndustry();

        ByteString getIndustryBytes();

        int getMatchTime();
    }

    private static final com.google.protobuf.Descriptors.Descriptor internal_static_Haya_User_Matching_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Haya_User_Matching_Request_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_Haya_User_Matching_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Haya_User_Matching_Response_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_Haya_User_Matching_UserInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Haya_User_Matching_UserInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u0015UserMatchingGet.proto\u0012\u0012Haya.User.Matching\"-\n\u0007Request\u0012\u0010\n\blocation\u0018\u0003 \u0001(\t\u0012\u0010\n\bmatchUid\u0018\u0004 \u0001(\u0003\"J\n\bResponse\u0012.\n\buserInfo\u0018\u0001 \u0001(\u000b2\u001c.Haya.User.Matching.UserInfo\u0012\u000e\n\u0006status\u0018\u0002 \u0001(\u0005\"\u00ef\u0001\n\bUserInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006gender\u0018\u0004 \u0001(\u0005\u0012\u0010\n\bisOnline\u0018\u0005 \u0001(\r\u0012\u0010\n\bdistance\u0018\b \u0001(\u0001\u0012\u0010\n\bbirthday\u0018\t \u0001(\r\u0012\u0010\n\bmatchVal\u0018\n \u0001(\r\u0012\u0013\n\u000bcountryCode\u0018\u000b \u0001(\t\u0012\u000f\n\u0007avatars\u0018\f \u0003(\t\u0012\u0011\n\tsignature\u0018\r \u0001(\t\u0012\u0010\n\bindustry\u0018\u000e \u0001(\t\u0012\u0011\n\tmatchTime\u0018\u000f \u0001(\u0005B-\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u000fUserMatchingGetb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_Haya_User_Matching_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Haya_User_Matching_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Haya_User_Matching_Request_descriptor, new String[]{"Location", "MatchUid"});
        internal_static_Haya_User_Matching_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Haya_User_Matching_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Haya_User_Matching_Response_descriptor, new String[]{"UserInfo", "Status"});
        internal_static_Haya_User_Matching_UserInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_Haya_User_Matching_UserInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Haya_User_Matching_UserInfo_descriptor, new String[]{"Uid", "Username", "Avatar", "Gender", "IsOnline", "Distance", "Birthday", "MatchVal", "CountryCode", "Avatars", "Signature", "Industry", "MatchTime"});
    }
}
