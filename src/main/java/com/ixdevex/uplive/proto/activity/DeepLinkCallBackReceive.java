package com.ixdevex.uplive.proto.activity;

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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class DeepLinkCallBackReceive {
    private DeepLinkCallBackReceive() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;
    static {
        String[] descriptorData = new String[]{"\n&activity/DeepLinkCallBackReceive.proto\u0012 activity.DeepLinkCallBackReceive\"/\n\u0007Request\u0012\u0012\n\nactivityId\u0018\u0001 \u0001(\t\u0012\u0010\n\bdeviceId\u0018\u0002 \u0001(\t\"#\n\bResponse\u0012\u0017\n\u000freceivedSuccess\u0018\u0001 \u0001(\bB>\n\"com.asiainno.uplive.proto.activity\u00A2\u0002\u0017DeepLinkCallBackReceiveb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
    }

    public static final class Request extends GeneratedMessageV3 implements
        DeepLinkCallBackReceive.RequestOrBuilder {
        private static final long serialVersionUID = 0L;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.activityId_ = "";
            this.deviceId_ = "";
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DeepLinkCallBackReceive.Request();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.activityId_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.deviceId_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
            return DeepLinkCallBackReceive.internal_static_activity_DeepLinkCallBackReceive_Request_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DeepLinkCallBackReceive.internal_static_activity_DeepLinkCallBackReceive_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(DeepLinkCallBackReceive.Request.class, DeepLinkCallBackReceive.Request.Builder.class);
        }

        public String getActivityId() {
            Object ref = this.activityId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.activityId_ = s;
                return s;
            }
        }

        public ByteString getActivityIdBytes() {
            Object ref = this.activityId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.activityId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        public String getDeviceId() {
            Object ref = this.deviceId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.deviceId_ = s;
                return s;
            }
        }

        public ByteString getDeviceIdBytes() {
            Object ref = this.deviceId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.deviceId_ = b;
                return b;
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
            if (!this.getActivityIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.activityId_);
            }

            if (!this.getDeviceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.deviceId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getActivityIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.activityId_);
                }

                if (!this.getDeviceIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.deviceId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DeepLinkCallBackReceive.Request)) {
                return super.equals(obj);
            } else {
                DeepLinkCallBackReceive.Request other = (DeepLinkCallBackReceive.Request)obj;
                if (!this.getActivityId().equals(other.getActivityId())) {
                    return false;
                } else if (!this.getDeviceId().equals(other.getDeviceId())) {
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
                hash = hash * 37 + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getActivityId().hashCode();
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getDeviceId().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DeepLinkCallBackReceive.Request parseFrom(ByteBuffer data) throws
            InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Request)PARSER.parseFrom(data);
        }

        public static DeepLinkCallBackReceive.Request parseFrom(ByteBuffer data,
                                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Request)PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeepLinkCallBackReceive.Request parseFrom(ByteString data) throws
            InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Request)PARSER.parseFrom(data);
        }

        public static DeepLinkCallBackReceive.Request parseFrom(ByteString data,
                                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Request)PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeepLinkCallBackReceive.Request parseFrom(byte[] data) throws
            InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Request)PARSER.parseFrom(data);
        }

        public static DeepLinkCallBackReceive.Request parseFrom(byte[] data,
                                                                ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Request)PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeepLinkCallBackReceive.Request parseFrom(InputStream input) throws
            IOException {
            return (DeepLinkCallBackReceive.Request)GeneratedMessageV3.parseWithIOException(PARSER,
                input);
        }

        public static DeepLinkCallBackReceive.Request parseFrom(InputStream input,
                                                                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeepLinkCallBackReceive.Request)GeneratedMessageV3.parseWithIOException(PARSER,
                input, extensionRegistry);
        }

        public static DeepLinkCallBackReceive.Request parseDelimitedFrom(InputStream input) throws
            IOException {
            return (DeepLinkCallBackReceive.Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                input);
        }

        public static DeepLinkCallBackReceive.Request parseDelimitedFrom(InputStream input,
                                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeepLinkCallBackReceive.Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                input, extensionRegistry);
        }

        public static DeepLinkCallBackReceive.Request parseFrom(CodedInputStream input) throws
            IOException {
            return (DeepLinkCallBackReceive.Request)GeneratedMessageV3.parseWithIOException(PARSER,
                input);
        }

        public static DeepLinkCallBackReceive.Request parseFrom(CodedInputStream input,
                                                                ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeepLinkCallBackReceive.Request)GeneratedMessageV3.parseWithIOException(PARSER,
                input, extensionRegistry);
        }

        public DeepLinkCallBackReceive.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DeepLinkCallBackReceive.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DeepLinkCallBackReceive.Request.Builder newBuilder(DeepLinkCallBackReceive.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DeepLinkCallBackReceive.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DeepLinkCallBackReceive.Request.Builder() :
                (new DeepLinkCallBackReceive.Request.Builder()).mergeFrom(this);
        }

        public DeepLinkCallBackReceive.Request.Builder newBuilderForType(GeneratedMessageV3
                                                                                 .BuilderParent parent) {
            DeepLinkCallBackReceive.Request.Builder builder = new DeepLinkCallBackReceive.Request
                .Builder(parent);
            return builder;
        }

        public static DeepLinkCallBackReceive.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeepLinkCallBackReceive.Request> parser() {
            return PARSER;
        }

        public Parser<DeepLinkCallBackReceive.Request> getParserForType() {
            return PARSER;
        }

        public DeepLinkCallBackReceive.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private byte memoizedIsInitialized;
        public static final int ACTIVITYID_FIELD_NUMBER = 1;
        private volatile Object activityId_;
        public static final int DEVICEID_FIELD_NUMBER = 2;
        private volatile Object deviceId_;
        private static final DeepLinkCallBackReceive.Request DEFAULT_INSTANCE = new DeepLinkCallBackReceive
            .Request();
        private static final Parser<DeepLinkCallBackReceive.Request> PARSER = new AbstractParser<DeepLinkCallBackReceive
            .Request>() {
            public DeepLinkCallBackReceive.Request parsePartialFrom(CodedInputStream input,
                                                                    ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
                return new DeepLinkCallBackReceive.Request(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<DeepLinkCallBackReceive
            .Request.Builder> implements
            DeepLinkCallBackReceive.RequestOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return DeepLinkCallBackReceive.internal_static_activity_DeepLinkCallBackReceive_Request_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DeepLinkCallBackReceive.internal_static_activity_DeepLinkCallBackReceive_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(DeepLinkCallBackReceive.Request.class, DeepLinkCallBackReceive.Request.Builder.class);
            }

            private Builder() {
                this.activityId_ = "";
                this.deviceId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.activityId_ = "";
                this.deviceId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public DeepLinkCallBackReceive.Request.Builder clear() {
                super.clear();
                this.activityId_ = "";
                this.deviceId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DeepLinkCallBackReceive.internal_static_activity_DeepLinkCallBackReceive_Request_descriptor;
            }

            public DeepLinkCallBackReceive.Request getDefaultInstanceForType() {
                return DeepLinkCallBackReceive.Request.getDefaultInstance();
            }

            public DeepLinkCallBackReceive.Request build() {
                DeepLinkCallBackReceive.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DeepLinkCallBackReceive.Request buildPartial() {
                DeepLinkCallBackReceive.Request result = new DeepLinkCallBackReceive.Request(this);
                result.activityId_ = this.activityId_;
                result.deviceId_ = this.deviceId_;
                this.onBuilt();
                return result;
            }

            public DeepLinkCallBackReceive.Request.Builder clone() {
                return (DeepLinkCallBackReceive.Request.Builder)super.clone();
            }

            public DeepLinkCallBackReceive.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (DeepLinkCallBackReceive.Request.Builder)super.setField(field, value);
            }

            public DeepLinkCallBackReceive.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (DeepLinkCallBackReceive.Request.Builder)super.clearField(field);
            }

            public DeepLinkCallBackReceive.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (DeepLinkCallBackReceive.Request.Builder)super.clearOneof(oneof);
            }

            public DeepLinkCallBackReceive.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                                                            int index, Object value) {
                return (DeepLinkCallBackReceive.Request.Builder)super.setRepeatedField(field, index, value);
            }

            public DeepLinkCallBackReceive.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field,
                                                                            Object value) {
                return (DeepLinkCallBackReceive.Request.Builder)super.addRepeatedField(field, value);
            }

            public final DeepLinkCallBackReceive.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (DeepLinkCallBackReceive.Request.Builder)super.setUnknownFields(unknownFields);
            }

            public final DeepLinkCallBackReceive.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DeepLinkCallBackReceive.Request.Builder)super.mergeUnknownFields(unknownFields);
            }

            public DeepLinkCallBackReceive.Request.Builder mergeFrom(Message other) {
                return other instanceof DeepLinkCallBackReceive.Request ? this.mergeFrom((DeepLinkCallBackReceive.Request)other) : (DeepLinkCallBackReceive.Request.Builder)super.mergeFrom(other);
            }

            public DeepLinkCallBackReceive.Request.Builder mergeFrom(DeepLinkCallBackReceive
                                                                             .Request other) {
                if (other == DeepLinkCallBackReceive.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getActivityId().isEmpty()) {
                        this.activityId_ = other.activityId_;
                        this.onChanged();
                    }

                    if (!other.getDeviceId().isEmpty()) {
                        this.deviceId_ = other.deviceId_;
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

            public DeepLinkCallBackReceive.Request.Builder mergeFrom(CodedInputStream input,
                                                                     ExtensionRegistryLite extensionRegistry) throws IOException {
                DeepLinkCallBackReceive.Request parsedMessage = null;

                try {
                    parsedMessage = (DeepLinkCallBackReceive.Request)DeepLinkCallBackReceive
                        .Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeepLinkCallBackReceive.Request)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getActivityId() {
                Object ref = this.activityId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.activityId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getActivityIdBytes() {
                Object ref = this.activityId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.activityId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public DeepLinkCallBackReceive.Request.Builder setActivityId(String value) {
                Objects.requireNonNull(value);
                this.activityId_ = value;
                this.onChanged();
                return this;
            }

            public DeepLinkCallBackReceive.Request.Builder clearActivityId() {
                this.activityId_ = DeepLinkCallBackReceive.Request.getDefaultInstance().getActivityId();
                this.onChanged();
                return this;
            }

            public DeepLinkCallBackReceive.Request.Builder setActivityIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.activityId_ = value;
                this.onChanged();
                return this;
            }

            public String getDeviceId() {
                Object ref = this.deviceId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.deviceId_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getDeviceIdBytes() {
                Object ref = this.deviceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.deviceId_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public DeepLinkCallBackReceive.Request.Builder setDeviceId(String value) {
                Objects.requireNonNull(value);
                this.deviceId_ = value;
                this.onChanged();
                return this;
            }

            public DeepLinkCallBackReceive.Request.Builder clearDeviceId() {
                this.deviceId_ = DeepLinkCallBackReceive.Request.getDefaultInstance().getDeviceId();
                this.onChanged();
                return this;
            }

            public DeepLinkCallBackReceive.Request.Builder setDeviceIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.deviceId_ = value;
                this.onChanged();
                return this;
            }

            private Object activityId_;
            private Object deviceId_;
        }
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        String getActivityId();

        ByteString getActivityIdBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();
    }

    private static final Descriptors.Descriptor internal_static_activity_DeepLinkCallBackReceive_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_activity_DeepLinkCallBackReceive_Response_fieldAccessorTable;

    public interface ResponseOrBuilder extends MessageOrBuilder {
        boolean getReceivedSuccess();
    }

    private static final Descriptors.Descriptor internal_static_activity_DeepLinkCallBackReceive_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_activity_DeepLinkCallBackReceive_Request_fieldAccessorTable;

    public static final class Response extends GeneratedMessageV3 implements
        DeepLinkCallBackReceive.ResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DeepLinkCallBackReceive.Response();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.receivedSuccess_ = input.readBool();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
            return DeepLinkCallBackReceive.internal_static_activity_DeepLinkCallBackReceive_Response_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DeepLinkCallBackReceive.internal_static_activity_DeepLinkCallBackReceive_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(DeepLinkCallBackReceive.Response.class, DeepLinkCallBackReceive.Response.Builder.class);
        }

        public boolean getReceivedSuccess() {
            return this.receivedSuccess_;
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
            if (this.receivedSuccess_) {
                output.writeBool(1, this.receivedSuccess_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.receivedSuccess_) {
                    size += CodedOutputStream.computeBoolSize(1, this.receivedSuccess_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DeepLinkCallBackReceive.Response)) {
                return super.equals(obj);
            } else {
                DeepLinkCallBackReceive.Response other = (DeepLinkCallBackReceive.Response)obj;
                if (this.getReceivedSuccess() != other.getReceivedSuccess()) {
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
                hash = hash * 37 + getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + Internal.hashBoolean(this.getReceivedSuccess());
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DeepLinkCallBackReceive.Response parseFrom(ByteBuffer data) throws
            InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Response)PARSER.parseFrom(data);
        }

        public static DeepLinkCallBackReceive.Response parseFrom(ByteBuffer data,
                                                                 ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Response)PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeepLinkCallBackReceive.Response parseFrom(ByteString data) throws
            InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Response)PARSER.parseFrom(data);
        }

        public static DeepLinkCallBackReceive.Response parseFrom(ByteString data,
                                                                 ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Response)PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeepLinkCallBackReceive.Response parseFrom(byte[] data) throws
            InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Response)PARSER.parseFrom(data);
        }

        public static DeepLinkCallBackReceive.Response parseFrom(byte[] data,
                                                                 ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DeepLinkCallBackReceive.Response)PARSER.parseFrom(data, extensionRegistry);
        }

        public static DeepLinkCallBackReceive.Response parseFrom(InputStream input) throws
            IOException {
            return (DeepLinkCallBackReceive.Response)GeneratedMessageV3.parseWithIOException(PARSER,
                input);
        }

        public static DeepLinkCallBackReceive.Response parseFrom(InputStream input,
                                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeepLinkCallBackReceive.Response)GeneratedMessageV3.parseWithIOException(PARSER,
                input, extensionRegistry);
        }

        public static DeepLinkCallBackReceive.Response parseDelimitedFrom(InputStream input) throws
            IOException {
            return (DeepLinkCallBackReceive.Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                input);
        }

        public static DeepLinkCallBackReceive.Response parseDelimitedFrom(InputStream input,
                                                                          ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeepLinkCallBackReceive.Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
                input, extensionRegistry);
        }

        public static DeepLinkCallBackReceive.Response parseFrom(CodedInputStream input) throws
            IOException {
            return (DeepLinkCallBackReceive.Response)GeneratedMessageV3.parseWithIOException(PARSER,
                input);
        }

        public static DeepLinkCallBackReceive.Response parseFrom(CodedInputStream input,
                                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DeepLinkCallBackReceive.Response)GeneratedMessageV3.parseWithIOException(PARSER,
                input, extensionRegistry);
        }

        public DeepLinkCallBackReceive.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DeepLinkCallBackReceive.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DeepLinkCallBackReceive.Response.Builder newBuilder(DeepLinkCallBackReceive.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DeepLinkCallBackReceive.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DeepLinkCallBackReceive.Response.Builder() :
                (new DeepLinkCallBackReceive.Response.Builder()).mergeFrom(this);
        }

        public DeepLinkCallBackReceive.Response.Builder newBuilderForType(GeneratedMessageV3
                                                                                  .BuilderParent parent) {
            DeepLinkCallBackReceive.Response.Builder builder = new DeepLinkCallBackReceive
                .Response.Builder(parent);
            return builder;
        }

        public static DeepLinkCallBackReceive.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DeepLinkCallBackReceive.Response> parser() {
            return PARSER;
        }

        public Parser<DeepLinkCallBackReceive.Response> getParserForType() {
            return PARSER;
        }

        public DeepLinkCallBackReceive.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private byte memoizedIsInitialized;
        public static final int RECEIVEDSUCCESS_FIELD_NUMBER = 1;
        private boolean receivedSuccess_;
        private static final DeepLinkCallBackReceive.Response DEFAULT_INSTANCE = new DeepLinkCallBackReceive
            .Response();
        private static final Parser<DeepLinkCallBackReceive.Response> PARSER = new AbstractParser<DeepLinkCallBackReceive
            .Response>() {
            public DeepLinkCallBackReceive.Response parsePartialFrom(CodedInputStream input,
                                                                     ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
                return new DeepLinkCallBackReceive.Response(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<DeepLinkCallBackReceive
            .Response.Builder> implements
            DeepLinkCallBackReceive.ResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return DeepLinkCallBackReceive.internal_static_activity_DeepLinkCallBackReceive_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DeepLinkCallBackReceive.internal_static_activity_DeepLinkCallBackReceive_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(DeepLinkCallBackReceive.Response.class, DeepLinkCallBackReceive.Response.Builder.class);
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
                }

            }

            public DeepLinkCallBackReceive.Response.Builder clear() {
                super.clear();
                this.receivedSuccess_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DeepLinkCallBackReceive.internal_static_activity_DeepLinkCallBackReceive_Response_descriptor;
            }

            public DeepLinkCallBackReceive.Response getDefaultInstanceForType() {
                return DeepLinkCallBackReceive.Response.getDefaultInstance();
            }

            public DeepLinkCallBackReceive.Response build() {
                DeepLinkCallBackReceive.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DeepLinkCallBackReceive.Response buildPartial() {
                DeepLinkCallBackReceive.Response result = new DeepLinkCallBackReceive.Response(this);
                result.receivedSuccess_ = this.receivedSuccess_;
                this.onBuilt();
                return result;
            }

            public DeepLinkCallBackReceive.Response.Builder clone() {
                return (DeepLinkCallBackReceive.Response.Builder)super.clone();
            }

            public DeepLinkCallBackReceive.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (DeepLinkCallBackReceive.Response.Builder)super.setField(field, value);
            }

            public DeepLinkCallBackReceive.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (DeepLinkCallBackReceive.Response.Builder)super.clearField(field);
            }

            public DeepLinkCallBackReceive.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (DeepLinkCallBackReceive.Response.Builder)super.clearOneof(oneof);
            }

            public DeepLinkCallBackReceive.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                                                             int index, Object value) {
                return (DeepLinkCallBackReceive.Response.Builder)super.setRepeatedField(field, index, value);
            }

            public DeepLinkCallBackReceive.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field,
                                                                             Object value) {
                return (DeepLinkCallBackReceive.Response.Builder)super.addRepeatedField(field, value);
            }

            public final DeepLinkCallBackReceive.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (DeepLinkCallBackReceive.Response.Builder)super.setUnknownFields(unknownFields);
            }

            public final DeepLinkCallBackReceive.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DeepLinkCallBackReceive.Response.Builder)super.mergeUnknownFields(unknownFields);
            }

            public DeepLinkCallBackReceive.Response.Builder mergeFrom(Message other) {
                return other instanceof DeepLinkCallBackReceive.Response ? this.mergeFrom((DeepLinkCallBackReceive.Response)other) : (DeepLinkCallBackReceive.Response.Builder)super.mergeFrom(other);
            }

            public DeepLinkCallBackReceive.Response.Builder mergeFrom(DeepLinkCallBackReceive
                                                                              .Response other) {
                if (other == DeepLinkCallBackReceive.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getReceivedSuccess()) {
                        this.setReceivedSuccess(other.getReceivedSuccess());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public DeepLinkCallBackReceive.Response.Builder mergeFrom(CodedInputStream input,
                                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
                DeepLinkCallBackReceive.Response parsedMessage = null;

                try {
                    parsedMessage = (DeepLinkCallBackReceive.Response)DeepLinkCallBackReceive
                        .Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DeepLinkCallBackReceive.Response)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean getReceivedSuccess() {
                return this.receivedSuccess_;
            }

            public DeepLinkCallBackReceive.Response.Builder setReceivedSuccess(boolean value) {
                this.receivedSuccess_ = value;
                this.onChanged();
                return this;
            }

            public DeepLinkCallBackReceive.Response.Builder clearReceivedSuccess() {
                this.receivedSuccess_ = false;
                this.onChanged();
                return this;
            }

            private boolean receivedSuccess_;
        }
    }

    static {
        internal_static_activity_DeepLinkCallBackReceive_Request_descriptor = (Descriptors
            .Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_activity_DeepLinkCallBackReceive_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_activity_DeepLinkCallBackReceive_Request_descriptor, new String[]{"ActivityId", "DeviceId"});
        internal_static_activity_DeepLinkCallBackReceive_Response_descriptor = (Descriptors
            .Descriptor)getDescriptor().getMessageTypes().get(1);
        internal_static_activity_DeepLinkCallBackReceive_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_activity_DeepLinkCallBackReceive_Response_descriptor, new String[]{"ReceivedSuccess"});
    }
}
