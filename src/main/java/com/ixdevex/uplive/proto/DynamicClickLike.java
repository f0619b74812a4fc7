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

public final class DynamicClickLike {
    private static final Descriptors.Descriptor internal_static_Dynamic_ClickLike_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_ClickLike_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Dynamic_ClickLike_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Dynamic_ClickLike_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0016DynamicClickLike.proto\u0012\u0011Dynamic.ClickLike\"2\n\u0007Request\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\u0012\n\n\u0002ab\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006rootId\u0018\u0003 \u0001(\u0003\"*\n\bResponse\u0012\r\n\u0005liked\u0018\u0001 \u0001(\b\u0012\u000f\n\u0007likeNum\u0018\u0002 \u0001(\u0005B.\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0010DynamicClickLikeb\u0006proto3"},
            new Descriptors.FileDescriptor[0]);

    static {
        internal_static_Dynamic_ClickLike_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Dynamic_ClickLike_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_ClickLike_Request_descriptor, new String[]{"Rid", "Ab", "RootId"});
        internal_static_Dynamic_ClickLike_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Dynamic_ClickLike_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Dynamic_ClickLike_Response_descriptor, new String[]{"Liked", "LikeNum"});
    }

    private DynamicClickLike() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        long getRid();

        String getAb();

        ByteString getAbBytes();

        long getRootId();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        boolean getLiked();

        int getLikeNum();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final Request DEFAULT_INSTANCE = new Request();
        public static final int RID_FIELD_NUMBER = 1;
        public static final int AB_FIELD_NUMBER = 2;
        public static final int ROOTID_FIELD_NUMBER = 3;
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public DynamicClickLike.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DynamicClickLike.Request(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;

        private long rid_;
        private volatile Object ab_;
        private long rootId_;
        private byte memoizedIsInitialized;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.ab_ = "";
        }

        public static DynamicClickLike.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynamicClickLike.internal_static_Dynamic_ClickLike_Request_descriptor;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public static DynamicClickLike.Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public Object newInstance(UnusedPrivateParameter unused) {
            return new Request();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DynamicClickLike.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Request) PARSER.parseFrom(data);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DynamicClickLike.Request)) {
                return super.equals(obj);
            } else {
                DynamicClickLike.Request other = (DynamicClickLike.Request) obj;
                return this.getRid() != other.getRid() ? false : (!this.getAb().equals(other.getAb()) ? false : (this.getRootId() != other.getRootId() ? false : this.unknownFields.equals(other.unknownFields)));
            }
        }

        public static Builder newBuilder(DynamicClickLike.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DynamicClickLike.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public long getRid() {
            return this.rid_;
        }

        public static DynamicClickLike.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicClickLike.Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public String getAb() {
            Object ref = this.ab_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.ab_ = s;
                return s;
            }
        }

        public static DynamicClickLike.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Request) PARSER.parseFrom(data);
        }

        public ByteString getAbBytes() {
            Object ref = this.ab_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ab_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getRootId() {
            return this.rootId_;
        }

        public static DynamicClickLike.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public static DynamicClickLike.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Request) PARSER.parseFrom(data);
        }

        public static DynamicClickLike.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public static DynamicClickLike.Request parseFrom(InputStream input) throws IOException {
            return (DynamicClickLike.Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicClickLike.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicClickLike.Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.rid_ != 0L) {
                output.writeInt64(1, this.rid_);
            }

            if (!this.getAbBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.ab_);
            }

            if (this.rootId_ != 0L) {
                output.writeInt64(3, this.rootId_);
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

                if (!this.getAbBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.ab_);
                }

                if (this.rootId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, this.rootId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public static DynamicClickLike.Request parseFrom(CodedInputStream input) throws IOException {
            return (DynamicClickLike.Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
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
                hash = 53 * hash + this.getAb().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + Internal.hashLong(this.getRootId());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DynamicClickLike.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicClickLike.Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DynamicClickLike.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicClickLike.internal_static_Dynamic_ClickLike_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicClickLike.Request.class, DynamicClickLike.Request.Builder.class);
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

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.rid_ = input.readInt64();
                            break;
                        case 18:
                            this.ab_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            this.rootId_ = input.readInt64();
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

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private long rid_;
            private Object ab_;
            private long rootId_;

            private Builder() {
                this.ab_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.ab_ = "";
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicClickLike.internal_static_Dynamic_ClickLike_Request_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicClickLike.internal_static_Dynamic_ClickLike_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicClickLike.Request.class, DynamicClickLike.Request.Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.rid_ = 0L;
                this.ab_ = "";
                this.rootId_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicClickLike.internal_static_Dynamic_ClickLike_Request_descriptor;
            }

            public DynamicClickLike.Request getDefaultInstanceForType() {
                return DynamicClickLike.Request.getDefaultInstance();
            }

            public DynamicClickLike.Request build() {
                DynamicClickLike.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DynamicClickLike.Request buildPartial() {
                DynamicClickLike.Request result = new DynamicClickLike.Request(this);
                result.rid_ = this.rid_;
                result.ab_ = this.ab_;
                result.rootId_ = this.rootId_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DynamicClickLike.Request) {
                    return this.mergeFrom((DynamicClickLike.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DynamicClickLike.Request other) {
                if (other == DynamicClickLike.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getRid() != 0L) {
                        this.setRid(other.getRid());
                    }

                    if (!other.getAb().isEmpty()) {
                        this.ab_ = other.ab_;
                        this.onChanged();
                    }

                    if (other.getRootId() != 0L) {
                        this.setRootId(other.getRootId());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DynamicClickLike.Request parsedMessage = null;

                try {
                    parsedMessage = (DynamicClickLike.Request) DynamicClickLike.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DynamicClickLike.Request) e.getUnfinishedMessage();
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

            public Builder setRid(long value) {
                this.rid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearRid() {
                this.rid_ = 0L;
                this.onChanged();
                return this;
            }

            public String getAb() {
                Object ref = this.ab_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.ab_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAbBytes() {
                Object ref = this.ab_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ab_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAb(String value) {
                Objects.requireNonNull(value);
                this.ab_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearAb() {
                this.ab_ = DynamicClickLike.Request.getDefaultInstance().getAb();
                this.onChanged();
                return this;
            }

            public Builder setAbBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.ab_ = value;
                this.onChanged();
                return this;
            }

            public long getRootId() {
                return this.rootId_;
            }

            public Builder setRootId(long value) {
                this.rootId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearRootId() {
                this.rootId_ = 0L;
                this.onChanged();
                return this;
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final Response DEFAULT_INSTANCE = new Response();
        public static final int LIKED_FIELD_NUMBER = 1;
        public static final int LIKENUM_FIELD_NUMBER = 2;
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public DynamicClickLike.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DynamicClickLike.Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;

        private boolean liked_;
        private int likeNum_;
        private byte memoizedIsInitialized;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
        }

        public static DynamicClickLike.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynamicClickLike.internal_static_Dynamic_ClickLike_Response_descriptor;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public static DynamicClickLike.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public Object newInstance(UnusedPrivateParameter unused) {
            return new Response();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DynamicClickLike.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Response) PARSER.parseFrom(data);
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DynamicClickLike.Response)) {
                return super.equals(obj);
            } else {
                DynamicClickLike.Response other = (DynamicClickLike.Response) obj;
                return this.getLiked() != other.getLiked() ? false : (this.getLikeNum() != other.getLikeNum() ? false : this.unknownFields.equals(other.unknownFields));
            }
        }

        public static Builder newBuilder(DynamicClickLike.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static DynamicClickLike.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public boolean getLiked() {
            return this.liked_;
        }

        public int getLikeNum() {
            return this.likeNum_;
        }

        public static DynamicClickLike.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicClickLike.Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicClickLike.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Response) PARSER.parseFrom(data);
        }

        public static DynamicClickLike.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicClickLike.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Response) PARSER.parseFrom(data);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        public static DynamicClickLike.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DynamicClickLike.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicClickLike.Response parseFrom(InputStream input) throws IOException {
            return (DynamicClickLike.Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.liked_) {
                output.writeBool(1, this.liked_);
            }

            if (this.likeNum_ != 0) {
                output.writeInt32(2, this.likeNum_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.liked_) {
                    size += CodedOutputStream.computeBoolSize(1, this.liked_);
                }

                if (this.likeNum_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.likeNum_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public static DynamicClickLike.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicClickLike.Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashBoolean(this.getLiked());
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getLikeNum();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DynamicClickLike.Response parseFrom(CodedInputStream input) throws IOException {
            return (DynamicClickLike.Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicClickLike.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DynamicClickLike.Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DynamicClickLike.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicClickLike.internal_static_Dynamic_ClickLike_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicClickLike.Response.class, DynamicClickLike.Response.Builder.class);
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

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.liked_ = input.readBool();
                            break;
                        case 16:
                            this.likeNum_ = input.readInt32();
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

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private boolean liked_;
            private int likeNum_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return DynamicClickLike.internal_static_Dynamic_ClickLike_Response_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicClickLike.internal_static_Dynamic_ClickLike_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicClickLike.Response.class, DynamicClickLike.Response.Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.liked_ = false;
                this.likeNum_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicClickLike.internal_static_Dynamic_ClickLike_Response_descriptor;
            }

            public DynamicClickLike.Response getDefaultInstanceForType() {
                return DynamicClickLike.Response.getDefaultInstance();
            }

            public DynamicClickLike.Response build() {
                DynamicClickLike.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DynamicClickLike.Response buildPartial() {
                DynamicClickLike.Response result = new DynamicClickLike.Response(this);
                result.liked_ = this.liked_;
                result.likeNum_ = this.likeNum_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DynamicClickLike.Response) {
                    return this.mergeFrom((DynamicClickLike.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DynamicClickLike.Response other) {
                if (other == DynamicClickLike.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getLiked()) {
                        this.setLiked(other.getLiked());
                    }

                    if (other.getLikeNum() != 0) {
                        this.setLikeNum(other.getLikeNum());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DynamicClickLike.Response parsedMessage = null;

                try {
                    parsedMessage = (DynamicClickLike.Response) DynamicClickLike.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DynamicClickLike.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean getLiked() {
                return this.liked_;
            }

            public Builder setLiked(boolean value) {
                this.liked_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLiked() {
                this.liked_ = false;
                this.onChanged();
                return this;
            }

            public int getLikeNum() {
                return this.likeNum_;
            }

            public Builder setLikeNum(int value) {
                this.likeNum_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLikeNum() {
                this.likeNum_ = 0;
                this.onChanged();
                return this;
            }
        }
    }
}
