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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MallUserFirstRechargeShow {
    private static final Descriptors.Descriptor internal_static_Mall_UserFirstRechargeShow_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_UserFirstRechargeShow_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Mall_UserFirstRechargeShow_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_UserFirstRechargeShow_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private MallUserFirstRechargeShow() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u001fMallUserFirstRechargeShow.proto\u0012\u001aMall.UserFirstRechargeShow\"\t\n\u0007Request\"h\n\bResponse\u0012\u000e\n\u0006status\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004type\u0018\u0002 \u0001(\u0005\u0012\u0019\n\u0011advancedAnimation\u0018\u0003 \u0001(\t\u0012\u0012\n\nexpireTime\u0018\u0004 \u0001(\u0003\u0012\u000f\n\u0007costVal\u0018\u0005 \u0001(\u0003B7\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0019MallUserFirstRechargeShowb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_Mall_UserFirstRechargeShow_Request_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Mall_UserFirstRechargeShow_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_UserFirstRechargeShow_Request_descriptor, new String[0]);
        internal_static_Mall_UserFirstRechargeShow_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Mall_UserFirstRechargeShow_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_UserFirstRechargeShow_Response_descriptor, new String[]{"Status", "Type", "AdvancedAnimation", "ExpireTime", "CostVal"});
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int STATUS_FIELD_NUMBER = 1;
        public static final int TYPE_FIELD_NUMBER = 2;
        public static final int ADVANCEDANIMATION_FIELD_NUMBER = 3;
        public static final int EXPIRETIME_FIELD_NUMBER = 4;
        public static final int COSTVAL_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private int status_;
        private int type_;
        private volatile Object advancedAnimation_ = "";
        private long expireTime_;
        private long costVal_;
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (true) {
                if (done) {
                    break;
                }
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.status_ = input.readInt32();
                        } else if (tag == 16) {
                            this.type_ = input.readInt32();
                        } else if (tag == 26) {
                            this.advancedAnimation_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.expireTime_ = input.readInt64();
                        } else if (tag == 40) {
                            this.costVal_ = input.readInt64();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            Descriptors.Descriptor descriptor = MallUserFirstRechargeShow.internal_static_Mall_UserFirstRechargeShow_Response_descriptor;
            return descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = MallUserFirstRechargeShow.internal_static_Mall_UserFirstRechargeShow_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            return ensureFieldAccessorsInitialized;
        }

        public int getStatus() {
            return this.status_;
        }

        public int getType() {
            return this.type_;
        }

        public String getAdvancedAnimation() {
            Object ref = this.advancedAnimation_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.advancedAnimation_ = s;
            return s;
        }

        public ByteString getAdvancedAnimationBytes() {
            Object ref = this.advancedAnimation_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.advancedAnimation_ = b;
                return b;
            }
            ByteString byteString = (ByteString) ref;
            return byteString;
        }

        public long getExpireTime() {
            return this.expireTime_;
        }

        public long getCostVal() {
            return this.costVal_;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            } else if (b == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            int i = this.status_;
            if (i != 0) {
                output.writeInt32(1, i);
            }
            int i2 = this.type_;
            if (i2 != 0) {
                output.writeInt32(2, i2);
            }
            if (!getAdvancedAnimationBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 3, this.advancedAnimation_);
            }
            long j = this.expireTime_;
            if (j != 0) {
                output.writeInt64(4, j);
            }
            long j2 = this.costVal_;
            if (j2 != 0) {
                output.writeInt64(5, j2);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            int i = this.status_;
            if (i != 0) {
                size2 = 0 + CodedOutputStream.computeInt32Size(1, i);
            }
            int i2 = this.type_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, i2);
            }
            if (!getAdvancedAnimationBytes().isEmpty()) {
                size2 += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, this.advancedAnimation_);
            }
            long j = this.expireTime_;
            if (j != 0) {
                size2 += CodedOutputStream.computeInt64Size(4, j);
            }
            long j2 = this.costVal_;
            if (j2 != 0) {
                size2 += CodedOutputStream.computeInt64Size(5, j2);
            }
            int serializedSize = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                boolean equals = super.equals(obj);
                return equals;
            } else {
                Response other = (Response) obj;
                if (getStatus() != other.getStatus()) {
                    return false;
                } else if (getType() != other.getType()) {
                    return false;
                } else if (!getAdvancedAnimation().equals(other.getAdvancedAnimation())) {
                    return false;
                } else if (getExpireTime() != other.getExpireTime()) {
                    return false;
                } else if (getCostVal() != other.getCostVal()) {
                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash2 = (((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getStatus()) * 37) + 2) * 53) + getType()) * 37) + 3) * 53) + getAdvancedAnimation().hashCode()) * 37) + 4) * 53) + Internal.hashLong(getExpireTime())) * 37) + 5) * 53) + Internal.hashLong(getCostVal()));
            int hash = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            Response parseFrom = PARSER.parseFrom(data);
            return parseFrom;
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Response parseFrom = PARSER.parseFrom(data, extensionRegistry);
            return parseFrom;
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            Response parseFrom = PARSER.parseFrom(data);
            return parseFrom;
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Response parseFrom = PARSER.parseFrom(data, extensionRegistry);
            return parseFrom;
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            Response parseFrom = PARSER.parseFrom(data);
            return parseFrom;
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Response parseFrom = PARSER.parseFrom(data, extensionRegistry);
            return parseFrom;
        }

        public static Response parseFrom(InputStream input) throws IOException {
            Response parseWithIOException = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
            return parseWithIOException;
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Response parseWithIOException = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            return parseWithIOException;
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            Response parseDelimitedWithIOException = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            return parseDelimitedWithIOException;
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Response parseDelimitedWithIOException = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            return parseDelimitedWithIOException;
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            Response parseWithIOException = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
            return parseWithIOException;
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Response parseWithIOException = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            return parseWithIOException;
        }

        public Builder newBuilderForType() {
            Builder newBuilder = newBuilder();
            return newBuilder;
        }

        public static Builder newBuilder() {
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            return builder;
        }

        public static Builder newBuilder(Response prototype) {
            Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            return mergeFrom;
        }

        public Builder toBuilder() {
            Builder builder = this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            return builder;
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            Parser<Response> parser = PARSER;
            return parser;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            Response response = new Response();
            return response;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int status_;
            private int type_;
            private Object advancedAnimation_ = "";
            private long expireTime_;
            private long costVal_;

            public static final Descriptors.Descriptor getDescriptor() {
                Descriptors.Descriptor descriptor = MallUserFirstRechargeShow.internal_static_Mall_UserFirstRechargeShow_Response_descriptor;
                return descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = MallUserFirstRechargeShow.internal_static_Mall_UserFirstRechargeShow_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
                return ensureFieldAccessorsInitialized;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested field builders to create eagerly
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.status_ = 0;
                this.type_ = 0;
                this.advancedAnimation_ = "";
                this.expireTime_ = 0;
                this.costVal_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                Descriptors.Descriptor descriptor = MallUserFirstRechargeShow.internal_static_Mall_UserFirstRechargeShow_Response_descriptor;
                return descriptor;
            }

            public Response getDefaultInstanceForType() {
                Response defaultInstance = Response.getDefaultInstance();
                return defaultInstance;
            }

            public Response build() {
                Response result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public Response buildPartial() {
                Response result = new Response(this);
                result.status_ = this.status_;
                result.type_ = this.type_;
                result.advancedAnimation_ = this.advancedAnimation_;
                result.expireTime_ = this.expireTime_;
                result.costVal_ = this.costVal_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                Builder cloneBuilder;
                cloneBuilder = (Builder) super.clone();
                return cloneBuilder;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                Builder field2 = super.setField(field, value);
                return field2;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                Builder clearField = super.clearField(field);
                return clearField;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                Builder clearOneof = super.clearOneof(oneof);
                return clearOneof;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                Builder repeatedField = super.setRepeatedField(field, index, value);
                return repeatedField;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                Builder addRepeatedField = super.addRepeatedField(field, value);
                return addRepeatedField;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    Builder mergeFrom = mergeFrom((Response) other);
                    return mergeFrom;
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (other.getStatus() != 0) {
                    setStatus(other.getStatus());
                }
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (!other.getAdvancedAnimation().isEmpty()) {
                    this.advancedAnimation_ = other.advancedAnimation_;
                    onChanged();
                }
                if (other.getExpireTime() != 0) {
                    setExpireTime(other.getExpireTime());
                }
                if (other.getCostVal() != 0) {
                    setCostVal(other.getCostVal());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response response = null;
                Response parsedMessage;
                try {
                    try {
                        parsedMessage = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        response = (Response) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Keep whatever was parsed before the failure
                    if (response != null) {
                        mergeFrom(response);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public int getStatus() {
                return this.status_;
            }

            public Builder setStatus(int value) {
                this.status_ = value;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.status_ = 0;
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

            public String getAdvancedAnimation() {
                Object ref = this.advancedAnimation_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.advancedAnimation_ = s;
                    return s;
                }
                String str = (String) ref;
                return str;
            }

            public ByteString getAdvancedAnimationBytes() {
                Object ref = this.advancedAnimation_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.advancedAnimation_ = b;
                    return b;
                }
                ByteString byteString = (ByteString) ref;
                return byteString;
            }

            public Builder setAdvancedAnimation(String value) {
                Objects.requireNonNull(value);
                this.advancedAnimation_ = value;
                onChanged();
                return this;
            }

            public Builder clearAdvancedAnimation() {
                this.advancedAnimation_ = Response.getDefaultInstance().getAdvancedAnimation();
                onChanged();
                return this;
            }

            public Builder setAdvancedAnimationBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.advancedAnimation_ = value;
                onChanged();
                return this;
            }

            public long getExpireTime() {
                return this.expireTime_;
            }

            public Builder setExpireTime(long value) {
                this.expireTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearExpireTime() {
                this.expireTime_ = 0;
                onChanged();
                return this;
            }

            public long getCostVal() {
                return this.costVal_;
            }

            public Builder setCostVal(long value) {
                this.costVal_ = value;
                onChanged();
                return this;
            }

            public Builder clearCostVal() {
                this.costVal_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                Builder unknownFields2 = super.setUnknownFields(unknownFields);
                return unknownFields2;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                Builder mergeUnknownFields = super.mergeUnknownFields(unknownFields);
                return mergeUnknownFields;
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        String getAdvancedAnimation();

        ByteString getAdvancedAnimationBytes();

        long getCostVal();

        long getExpireTime();

        int getStatus();

        int getType();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final long serialVersionUID = 0;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (true) {
                if (done) {
                    break;
                }
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            Descriptors.Descriptor descriptor = MallUserFirstRechargeShow.internal_static_Mall_UserFirstRechargeShow_Request_descriptor;
            return descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = MallUserFirstRechargeShow.internal_static_Mall_UserFirstRechargeShow_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            return ensureFieldAccessorsInitialized;
        }

        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            } else if (b == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int serializedSize = 0 + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request)) {
                boolean equals = super.equals(obj);
                return equals;
            } else {
                Request other = (Request) obj;
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                }
                return true;
            }
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash2 = 779 + getDescriptor().hashCode();
            int hash = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            Request parseFrom = PARSER.parseFrom(data);
            return parseFrom;
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Request parseFrom = PARSER.parseFrom(data, extensionRegistry);
            return parseFrom;
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            Request parseFrom = PARSER.parseFrom(data);
            return parseFrom;
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Request parseFrom = PARSER.parseFrom(data, extensionRegistry);
            return parseFrom;
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            Request parseFrom = PARSER.parseFrom(data);
            return parseFrom;
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Request parseFrom = PARSER.parseFrom(data, extensionRegistry);
            return parseFrom;
        }

        public static Request parseFrom(InputStream input) throws IOException {
            Request parseWithIOException = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
            return parseWithIOException;
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Request parseWithIOException = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            return parseWithIOException;
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            Request parseDelimitedWithIOException = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            return parseDelimitedWithIOException;
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Request parseDelimitedWithIOException = GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            return parseDelimitedWithIOException;
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            Request parseWithIOException = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
            return parseWithIOException;
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Request parseWithIOException = com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            return parseWithIOException;
        }

        public Builder newBuilderForType() {
            Builder newBuilder = newBuilder();
            return newBuilder;
        }

        public static Builder newBuilder() {
            Builder builder = DEFAULT_INSTANCE.toBuilder();
            return builder;
        }

        public static Builder newBuilder(Request prototype) {
            Builder mergeFrom = DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            return mergeFrom;
        }

        public Builder toBuilder() {
            Builder builder = this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            return builder;
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            Parser<Request> parser = PARSER;
            return parser;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Object newInstance(com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
            Request request = new Request();
            return request;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                Descriptors.Descriptor descriptor = MallUserFirstRechargeShow.internal_static_Mall_UserFirstRechargeShow_Request_descriptor;
                return descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable ensureFieldAccessorsInitialized = MallUserFirstRechargeShow.internal_static_Mall_UserFirstRechargeShow_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
                return ensureFieldAccessorsInitialized;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested field builders to create eagerly
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                Descriptors.Descriptor descriptor = MallUserFirstRechargeShow.internal_static_Mall_UserFirstRechargeShow_Request_descriptor;
                return descriptor;
            }

            public Request getDefaultInstanceForType() {
                Request defaultInstance = Request.getDefaultInstance();
                return defaultInstance;
            }

            public Request build() {
                Request result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public Request buildPartial() {
                Request result = new Request(this);
                onBuilt();
                return result;
            }

            public Builder clone() {
                Builder cloneBuilder;
                cloneBuilder = (Builder) super.clone();
                return cloneBuilder;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                Builder field2 = super.setField(field, value);
                return field2;
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                Builder clearField = super.clearField(field);
                return clearField;
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                Builder clearOneof = super.clearOneof(oneof);
                return clearOneof;
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                Builder repeatedField = super.setRepeatedField(field, index, value);
                return repeatedField;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                Builder addRepeatedField = super.addRepeatedField(field, value);
                return addRepeatedField;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    Builder mergeFrom = mergeFrom((Request) other);
                    return mergeFrom;
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request request = null;
                Request parsedMessage;
                try {
                    try {
                        parsedMessage = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        request = (Request) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Keep whatever was parsed before the failure
                    if (request != null) {
                        mergeFrom(request);
                    }
                    throw th;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                Builder unknownFields2 = super.setUnknownFields(unknownFields);
                return unknownFields2;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                Builder mergeUnknownFields = super.mergeUnknownFields(unknownFields);
                return mergeUnknownFields;
            }
        }
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
    }
}
