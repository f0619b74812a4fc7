package com.ixdevex.garuda.im.proto;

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

public final class IMMsgLeft {
    private IMMsgLeft() {
    }

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000fIMMsgLeft.proto\u0012\u0006Garuda\"\u001d\n\u000eMsgLeftRequest\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\"n\n\u000fMsgLeftResponse\u0012\u0010\n\brelation\u0018\u0001 \u0001(\u0005\u0012\u0017\n\u000fsayHelloMsgLeft\u0018\u0002 \u0001(\u0005\u0012\u0018\n\u0010notFriendMsgLeft\u0018\u0003 \u0001(\u0005\u0012\u0016\n\u000esayHelloMsgMax\u0018\u0004 \u0001(\u0005B*\n\u001ccom.asiainno.garuda.im.proto\u00a2\u0002\tIMMsgLeftb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static final Descriptors.Descriptor internal_static_Garuda_MsgLeftRequest_descriptor = IMMsgLeft.getDescriptor().getMessageTypes().get(0);
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_MsgLeftRequest_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_MsgLeftRequest_descriptor, new String[]{"Uid",});
    private static final Descriptors.Descriptor internal_static_Garuda_MsgLeftResponse_descriptor = IMMsgLeft.getDescriptor().getMessageTypes().get(1);
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_Garuda_MsgLeftResponse_fieldAccessorTable = new
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(internal_static_Garuda_MsgLeftResponse_descriptor, new String[]{"Relation", "SayHelloMsgLeft", "NotFriendMsgLeft", "SayHelloMsgMax",});

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface MsgLeftRequestOrBuilder extends MessageOrBuilder {
        long getUid();
    }

    public static final class MsgLeftRequest extends com.google.protobuf.GeneratedMessageV3 implements MsgLeftRequestOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final MsgLeftRequest DEFAULT_INSTANCE;
        private static final Parser<MsgLeftRequest> PARSER;
        private byte memoizedIsInitialized = -1;
        private long uid_;

        private MsgLeftRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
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
                                this.uid_ = input.readInt64();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        private MsgLeftRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private MsgLeftRequest() {
            this.memoizedIsInitialized = -1;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMMsgLeft.internal_static_Garuda_MsgLeftRequest_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Garuda_MsgLeftRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(MsgLeftRequest.class, MsgLeftRequest.Builder.class);
        }

        public long getUid() {
            return this.uid_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid_ != 0L) {
                output.writeInt64(1, this.uid_);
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
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MsgLeftRequest)) {
                return super.equals(obj);
            } else {
                MsgLeftRequest other = (MsgLeftRequest) obj;
                if (this.getUid() != other.getUid()) {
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
                int hash1 = 19 * hash + getDescriptor().hashCode();
                hash1 = 37 * hash1 + 1;
                hash1 = 53 * hash1 + Internal.hashLong(this.getUid());
                hash1 = 29 * hash1 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash1;
                return hash1;
            }
        }

        public static MsgLeftRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MsgLeftRequest) PARSER.parseFrom(data);
        }

        public static MsgLeftRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MsgLeftRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLeftRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MsgLeftRequest) PARSER.parseFrom(data);
        }

        public static MsgLeftRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MsgLeftRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLeftRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MsgLeftRequest) PARSER.parseFrom(data);
        }

        public static MsgLeftRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MsgLeftRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLeftRequest parseFrom(InputStream input) throws IOException {
            return (MsgLeftRequest) com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MsgLeftRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MsgLeftRequest) com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MsgLeftRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (MsgLeftRequest) com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MsgLeftRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MsgLeftRequest) com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MsgLeftRequest parseFrom(CodedInputStream input) throws IOException {
            return (MsgLeftRequest) com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MsgLeftRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MsgLeftRequest) com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public MsgLeftRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MsgLeftRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MsgLeftRequest.Builder newBuilder(MsgLeftRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MsgLeftRequest.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MsgLeftRequest.Builder() : (new MsgLeftRequest.Builder()).mergeFrom(this);
        }

        public MsgLeftRequest.Builder newBuilderForType(BuilderParent parent) {
            return new MsgLeftRequest.Builder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new MsgLeftRequest();
        }

        public static MsgLeftRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MsgLeftRequest> parser() {
            return PARSER;
        }

        public Parser<MsgLeftRequest> getParserForType() {
            return PARSER;
        }

        public MsgLeftRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new MsgLeftRequest();
            PARSER = new AbstractParser<MsgLeftRequest>() {
                public MsgLeftRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new MsgLeftRequest(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<MsgLeftRequest.Builder> implements MsgLeftRequestOrBuilder {
            private long uid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IMMsgLeft.internal_static_Garuda_MsgLeftRequest_descriptor;
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Garuda_MsgLeftRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(MsgLeftRequest.class, MsgLeftRequest.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public MsgLeftRequest.Builder clear() {
                super.clear();
                this.uid_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IMMsgLeft.internal_static_Garuda_MsgLeftRequest_descriptor;
            }

            public MsgLeftRequest getDefaultInstanceForType() {
                return MsgLeftRequest.getDefaultInstance();
            }

            public MsgLeftRequest build() {
                MsgLeftRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MsgLeftRequest buildPartial() {
                MsgLeftRequest result = new MsgLeftRequest(this);
                result.uid_ = this.uid_;
                this.onBuilt();
                return result;
            }

            public MsgLeftRequest.Builder clone() {
                return (MsgLeftRequest.Builder) super.clone();
            }

            public MsgLeftRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MsgLeftRequest.Builder) super.setField(field, value);
            }

            public MsgLeftRequest.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MsgLeftRequest.Builder) super.clearField(field);
            }

            public MsgLeftRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MsgLeftRequest.Builder) super.clearOneof(oneof);
            }

            public MsgLeftRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MsgLeftRequest.Builder) super.setRepeatedField(field, index, value);
            }

            public MsgLeftRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MsgLeftRequest.Builder) super.addRepeatedField(field, value);
            }

            public final MsgLeftRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MsgLeftRequest.Builder) super.setUnknownFields(unknownFields);
            }

            public final MsgLeftRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MsgLeftRequest.Builder) super.mergeUnknownFields(unknownFields);
            }

            public MsgLeftRequest.Builder mergeFrom(Message other) {
                if (other instanceof MsgLeftRequest) {
                    return this.mergeFrom((MsgLeftRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MsgLeftRequest.Builder mergeFrom(MsgLeftRequest other) {
                if (other == MsgLeftRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getUid() != 0L) {
                        this.setUid(other.getUid());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MsgLeftRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MsgLeftRequest parsedMessage = null;

                try {
                    parsedMessage = (MsgLeftRequest) MsgLeftRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MsgLeftRequest) e.getUnfinishedMessage();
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

            public MsgLeftRequest.Builder setUid(long value) {
                this.uid_ = value;
                this.onChanged();
                return this;
            }

            public MsgLeftRequest.Builder clearUid() {
                this.uid_ = 0L;
                this.onChanged();
                return this;
            }
        }
    }

    public interface MsgLeftResponseOrBuilder extends MessageOrBuilder {
        int getRelation();

        int getSayHelloMsgLeft();

        int getNotFriendMsgLeft();

        int getSayHelloMsgMax();
    }

    public static final class MsgLeftResponse extends com.google.protobuf.GeneratedMessageV3 implements MsgLeftResponseOrBuilder {
        public static final int NOTFRIENDMSGLEFT_FIELD_NUMBER = 3;
        public static final int RELATION_FIELD_NUMBER = 1;
        public static final int SAYHELLOMSGLEFT_FIELD_NUMBER = 2;
        public static final int SAYHELLOMSGMAX_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final MsgLeftResponse DEFAULT_INSTANCE;
        private static final Parser<MsgLeftResponse> PARSER;
        private byte memoizedIsInitialized = -1;
        private int relation_;
        private int sayHelloMsgLeft_;
        private int notFriendMsgLeft_;
        private int sayHelloMsgMax_;

        private MsgLeftResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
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
                                this.relation_ = input.readInt32();
                                break;
                            case 16:
                                this.sayHelloMsgLeft_ = input.readInt32();
                                break;
                            case 24:
                                this.notFriendMsgLeft_ = input.readInt32();
                                break;
                            case 32:
                                this.sayHelloMsgMax_ = input.readInt32();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        private MsgLeftResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private MsgLeftResponse() {
            this.memoizedIsInitialized = -1;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return IMMsgLeft.internal_static_Garuda_MsgLeftResponse_descriptor;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Garuda_MsgLeftResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(MsgLeftResponse.class, MsgLeftResponse.Builder.class);
        }

        public int getRelation() {
            return this.relation_;
        }

        public int getSayHelloMsgLeft() {
            return this.sayHelloMsgLeft_;
        }


        public int getNotFriendMsgLeft() {
            return this.notFriendMsgLeft_;
        }

        public int getSayHelloMsgMax() {
            return this.sayHelloMsgMax_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.relation_ != 0) {
                output.writeInt32(1, this.relation_);
            }

            if (this.sayHelloMsgLeft_ != 0) {
                output.writeInt32(2, this.sayHelloMsgLeft_);
            }

            if (this.notFriendMsgLeft_ != 0) {
                output.writeInt32(3, this.notFriendMsgLeft_);
            }

            if (this.sayHelloMsgMax_ != 0) {
                output.writeInt32(4, this.sayHelloMsgMax_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.relation_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.relation_);
                }

                if (this.sayHelloMsgLeft_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.sayHelloMsgLeft_);
                }

                if (this.notFriendMsgLeft_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.notFriendMsgLeft_);
                }

                if (this.sayHelloMsgMax_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.sayHelloMsgMax_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MsgLeftResponse)) {
                return super.equals(obj);
            } else {
                MsgLeftResponse other = (MsgLeftResponse) obj;
                if (this.getRelation() != other.getRelation()) {
                    return false;
                } else if (this.getSayHelloMsgLeft() != other.getSayHelloMsgLeft()) {
                    return false;
                } else if (this.getNotFriendMsgLeft() != other.getNotFriendMsgLeft()) {
                    return false;
                } else if (this.getSayHelloMsgMax() != other.getSayHelloMsgMax()) {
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
                int hash1 = 19 * hash + getDescriptor().hashCode();
                hash1 = 37 * hash1 + 1;
                hash1 = 53 * hash1 + this.getRelation();
                hash1 = 37 * hash1 + 2;
                hash1 = 53 * hash1 + this.getSayHelloMsgLeft();
                hash1 = 37 * hash1 + 3;
                hash1 = 53 * hash1 + this.getNotFriendMsgLeft();
                hash1 = 37 * hash1 + 4;
                hash1 = 53 * hash1 + this.getSayHelloMsgMax();
                hash1 = 29 * hash1 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash1;
                return hash1;
            }
        }

        public static MsgLeftResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MsgLeftResponse) PARSER.parseFrom(data);
        }

        public static MsgLeftResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MsgLeftResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLeftResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MsgLeftResponse) PARSER.parseFrom(data);
        }

        public static MsgLeftResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MsgLeftResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLeftResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MsgLeftResponse) PARSER.parseFrom(data);
        }

        public static MsgLeftResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MsgLeftResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MsgLeftResponse parseFrom(InputStream input) throws IOException {
            return (MsgLeftResponse) com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MsgLeftResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MsgLeftResponse) com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MsgLeftResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (MsgLeftResponse) com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MsgLeftResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MsgLeftResponse) com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MsgLeftResponse parseFrom(CodedInputStream input) throws IOException {
            return (MsgLeftResponse) com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MsgLeftResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MsgLeftResponse) com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public MsgLeftResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MsgLeftResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MsgLeftResponse.Builder newBuilder(MsgLeftResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MsgLeftResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MsgLeftResponse.Builder() : (new MsgLeftResponse.Builder()).mergeFrom(this);
        }

        public MsgLeftResponse.Builder newBuilderForType(BuilderParent parent) {
            return new MsgLeftResponse.Builder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new MsgLeftResponse();
        }

        public static MsgLeftResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MsgLeftResponse> parser() {
            return PARSER;
        }

        public Parser<MsgLeftResponse> getParserForType() {
            return PARSER;
        }

        public MsgLeftResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new MsgLeftResponse();
            PARSER = new AbstractParser<MsgLeftResponse>() {
                public MsgLeftResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new MsgLeftResponse(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<MsgLeftResponse.Builder> implements MsgLeftResponseOrBuilder {
            private int relation_;
            private int sayHelloMsgLeft_;
            private int notFriendMsgLeft_;
            private int sayHelloMsgMax_;

            public static final Descriptors.Descriptor getDescriptor() {
                return IMMsgLeft.internal_static_Garuda_MsgLeftResponse_descriptor;
            }

            public FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Garuda_MsgLeftResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(MsgLeftResponse.class, MsgLeftResponse.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public MsgLeftResponse.Builder clear() {
                super.clear();
                this.relation_ = 0;
                this.sayHelloMsgLeft_ = 0;
                this.notFriendMsgLeft_ = 0;
                this.sayHelloMsgMax_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return IMMsgLeft.internal_static_Garuda_MsgLeftResponse_descriptor;
            }

            public MsgLeftResponse getDefaultInstanceForType() {
                return MsgLeftResponse.getDefaultInstance();
            }

            public MsgLeftResponse build() {
                MsgLeftResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MsgLeftResponse buildPartial() {
                MsgLeftResponse result = new MsgLeftResponse(this);
                result.relation_ = this.relation_;
                result.sayHelloMsgLeft_ = this.sayHelloMsgLeft_;
                result.notFriendMsgLeft_ = this.notFriendMsgLeft_;
                result.sayHelloMsgMax_ = this.sayHelloMsgMax_;
                this.onBuilt();
                return result;
            }

            public MsgLeftResponse.Builder clone() {
                return (MsgLeftResponse.Builder) super.clone();
            }

            public MsgLeftResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MsgLeftResponse.Builder) super.setField(field, value);
            }

            public MsgLeftResponse.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MsgLeftResponse.Builder) super.clearField(field);
            }

            public MsgLeftResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MsgLeftResponse.Builder) super.clearOneof(oneof);
            }

            public MsgLeftResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MsgLeftResponse.Builder) super.setRepeatedField(field, index, value);
            }

            public MsgLeftResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MsgLeftResponse.Builder) super.addRepeatedField(field, value);
            }

            public final MsgLeftResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MsgLeftResponse.Builder) super.setUnknownFields(unknownFields);
            }

            public final MsgLeftResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MsgLeftResponse.Builder) super.mergeUnknownFields(unknownFields);
            }

            public MsgLeftResponse.Builder mergeFrom(Message other) {
                if (other instanceof MsgLeftResponse) {
                    return this.mergeFrom((MsgLeftResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MsgLeftResponse.Builder mergeFrom(MsgLeftResponse other) {
                if (other == MsgLeftResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getRelation() != 0) {
                        this.setRelation(other.getRelation());
                    }

                    if (other.getSayHelloMsgLeft() != 0) {
                        this.setSayHelloMsgLeft(other.getSayHelloMsgLeft());
                    }

                    if (other.getNotFriendMsgLeft() != 0) {
                        this.setNotFriendMsgLeft(other.getNotFriendMsgLeft());
                    }

                    if (other.getSayHelloMsgMax() != 0) {
                        this.setSayHelloMsgMax(other.getSayHelloMsgMax());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public MsgLeftResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MsgLeftResponse parsedMessage = null;

                try {
                    parsedMessage = (MsgLeftResponse) MsgLeftResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MsgLeftResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getRelation() {
                return this.relation_;
            }

            public MsgLeftResponse.Builder setRelation(int value) {
                this.relation_ = value;
                this.onChanged();
                return this;
            }

            public MsgLeftResponse.Builder clearRelation() {
                this.relation_ = 0;
                this.onChanged();
                return this;
            }

            public int getSayHelloMsgLeft() {
                return this.sayHelloMsgLeft_;
            }

            public MsgLeftResponse.Builder setSayHelloMsgLeft(int value) {
                this.sayHelloMsgLeft_ = value;
                this.onChanged();
                return this;
            }

            public MsgLeftResponse.Builder clearSayHelloMsgLeft() {
                this.sayHelloMsgLeft_ = 0;
                this.onChanged();
                return this;
            }

            public int getNotFriendMsgLeft() {
                return this.notFriendMsgLeft_;
            }

            public MsgLeftResponse.Builder setNotFriendMsgLeft(int value) {
                this.notFriendMsgLeft_ = value;
                this.onChanged();
                return this;
            }

            public MsgLeftResponse.Builder clearNotFriendMsgLeft() {
                this.notFriendMsgLeft_ = 0;
                this.onChanged();
                return this;
            }

            public int getSayHelloMsgMax() {
                return this.sayHelloMsgMax_;
            }

            public MsgLeftResponse.Builder setSayHelloMsgMax(int value) {
                this.sayHelloMsgMax_ = value;
                this.onChanged();
                return this;
            }

            public MsgLeftResponse.Builder clearSayHelloMsgMax() {
                this.sayHelloMsgMax_ = 0;
                this.onChanged();
                return this;
            }
        }
    }
}
