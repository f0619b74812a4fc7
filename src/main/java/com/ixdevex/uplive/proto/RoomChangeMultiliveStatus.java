package com.ixdevex.uplive.proto;

import com.google.protobuf.AbstractMessage;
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

public final class RoomChangeMultiliveStatus {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Room_ChangeMultiliveStatus_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Room_ChangeMultiliveStatus_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Room_ChangeMultiliveStatus_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Room_ChangeMultiliveStatus_Response_fieldAccessorTable;

    private RoomChangeMultiliveStatus() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final RoomChangeMultiliveStatus.Request DEFAULT_INSTANCE = new RoomChangeMultiliveStatus.Request();
        private static final Parser<RoomChangeMultiliveStatus.Request> PARSER = new AbstractParser<RoomChangeMultiliveStatus.Request>() {
            @Override
            public RoomChangeMultiliveStatus.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        public static final int TYPE_FIELD_NUMBER = 5;
        public static final int INDEX_FIELD_NUMBER = 6;
        public static final int ONPKOTHERROOMID_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0L;
        public static final int ROOMID_FIELD_NUMBER = 1;
        public static final int UID_FIELD_NUMBER = 2;
        public static final int VOICEFLAG_FIELD_NUMBER = 3;
        public static final int VIDEOFLAG_FIELD_NUMBER = 4;
        private byte memoizedIsInitialized = -1;
        private long roomId_;
        private long uid_;
        private int voiceFlag_;
        private int videoFlag_;
        private int type_;
        private int index_;
        private long onPkOtherRoomId_;

        private Request() {
            this.roomId_ = 0L;
            this.uid_ = 0L;
            this.voiceFlag_ = 0;
            this.videoFlag_ = 0;
            this.type_ = 0;
            this.index_ = 0;
            this.onPkOtherRoomId_ = 0L;
        }

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return internal_static_Room_ChangeMultiliveStatus_Request_descriptor;
        }

        public static RoomChangeMultiliveStatus.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoomChangeMultiliveStatus.Request> parser() {
            return PARSER;
        }

        public static RoomChangeMultiliveStatus.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomChangeMultiliveStatus.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomChangeMultiliveStatus.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RoomChangeMultiliveStatus.Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RoomChangeMultiliveStatus.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomChangeMultiliveStatus.Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RoomChangeMultiliveStatus.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Request.Builder newBuilder(RoomChangeMultiliveStatus.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RoomChangeMultiliveStatus.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RoomChangeMultiliveStatus.Request();
        }

        @Override
        public RoomChangeMultiliveStatus.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public RoomChangeMultiliveStatus.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RoomChangeMultiliveStatus.Request.Builder() : (new RoomChangeMultiliveStatus.Request.Builder()).mergeFrom(this);
        }

        @Override
        public RoomChangeMultiliveStatus.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RoomChangeMultiliveStatus.Request.Builder(parent);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Room_ChangeMultiliveStatus_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomChangeMultiliveStatus.Request.class, RoomChangeMultiliveStatus.Request.Builder.class);
        }

        public RoomChangeMultiliveStatus.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<RoomChangeMultiliveStatus.Request> getParserForType() {
            return PARSER;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 8:
                            this.roomId_ = input.readInt64();
                            continue;
                        case 16:
                            this.uid_ = input.readInt64();
                            continue;
                        case 24:
                            this.voiceFlag_ = input.readInt32();
                            continue;
                        case 32:
                            this.videoFlag_ = input.readInt32();
                            continue;
                        case 40:
                            this.type_ = input.readInt32();
                            continue;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            continue;
                        case 48:
                            this.index_ = input.readInt32();
                            continue;
                        case 56:
                            this.onPkOtherRoomId_ = input.readInt64();
                            continue;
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

        public long getRoomId() {
            return this.roomId_;
        }

        public long getUid() {
            return this.uid_;
        }

        public int getVoiceFlag() {
            return this.voiceFlag_;
        }

        public int getVideoFlag() {
            return this.videoFlag_;
        }

        public int getType() {
            return this.type_;
        }

        public int getIndex() {
            return this.index_;
        }

        public long getOnPkOtherRoomId() {
            return this.onPkOtherRoomId_;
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
            if (this.roomId_ != 0L) {
                output.writeInt64(1, this.roomId_);
            }

            if (this.uid_ != 0L) {
                output.writeInt64(2, this.uid_);
            }

            if (this.voiceFlag_ != 0) {
                output.writeInt32(3, this.voiceFlag_);
            }

            if (this.videoFlag_ != 0) {
                output.writeInt32(4, this.videoFlag_);
            }

            if (this.type_ != 0) {
                output.writeInt32(5, this.type_);
            }

            if (this.index_ != 0) {
                output.writeInt32(6, this.index_);
            }

            if (this.onPkOtherRoomId_ != 0L) {
                output.writeInt64(7, this.onPkOtherRoomId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.roomId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.roomId_);
                }

                if (this.uid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.uid_);
                }

                if (this.voiceFlag_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.voiceFlag_);
                }

                if (this.videoFlag_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.videoFlag_);
                }

                if (this.type_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.type_);
                }

                if (this.index_ != 0) {
                    size += CodedOutputStream.computeInt32Size(6, this.index_);
                }

                if (this.onPkOtherRoomId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(7, this.onPkOtherRoomId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RoomChangeMultiliveStatus.Request)) {
                return super.equals(obj);
            } else {
                RoomChangeMultiliveStatus.Request other = (RoomChangeMultiliveStatus.Request) obj;
                if (this.getRoomId() != other.getRoomId()) {
                    return false;
                } else if (this.getUid() != other.getUid()) {
                    return false;
                } else if (this.getVoiceFlag() != other.getVoiceFlag()) {
                    return false;
                } else if (this.getVideoFlag() != other.getVideoFlag()) {
                    return false;
                } else if (this.getType() != other.getType()) {
                    return false;
                } else if (this.getIndex() != other.getIndex()) {
                    return false;
                } else if (this.getOnPkOtherRoomId() != other.getOnPkOtherRoomId()) {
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
                int hash = 779 + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getRoomId());
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(this.getUid());
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getVoiceFlag();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getVideoFlag();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getType();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getIndex();
                hash = 37 * hash + 7;
                hash = 53 * hash + Internal.hashLong(this.getOnPkOtherRoomId());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<RoomChangeMultiliveStatus.Request.Builder> implements RequestOrBuilder {
            private long roomId_;
            private long uid_;
            private int voiceFlag_;
            private int videoFlag_;
            private int type_;
            private int index_;
            private long onPkOtherRoomId_;

            public static Descriptors.Descriptor getDescriptor() {
                return RoomChangeMultiliveStatus.internal_static_Room_ChangeMultiliveStatus_Request_descriptor;
            }

            public RoomChangeMultiliveStatus.Request getDefaultInstanceForType() {
                return RoomChangeMultiliveStatus.Request.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RoomChangeMultiliveStatus.internal_static_Room_ChangeMultiliveStatus_Request_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RoomChangeMultiliveStatus.internal_static_Room_ChangeMultiliveStatus_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomChangeMultiliveStatus.Request.class, RoomChangeMultiliveStatus.Request.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = RoomChangeMultiliveStatus.Request.alwaysUseFieldBuilders;
            }

            public RoomChangeMultiliveStatus.Request.Builder clear() {
                super.clear();
                this.roomId_ = 0L;
                this.uid_ = 0L;
                this.voiceFlag_ = 0;
                this.videoFlag_ = 0;
                this.type_ = 0;
                this.index_ = 0;
                this.onPkOtherRoomId_ = 0L;
                return this;
            }

            public RoomChangeMultiliveStatus.Request build() {
                RoomChangeMultiliveStatus.Request result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
            }

            public RoomChangeMultiliveStatus.Request buildPartial() {
                RoomChangeMultiliveStatus.Request result = new RoomChangeMultiliveStatus.Request(this);
                result.roomId_ = this.roomId_;
                result.uid_ = this.uid_;
                result.voiceFlag_ = this.voiceFlag_;
                result.videoFlag_ = this.videoFlag_;
                result.type_ = this.type_;
                result.index_ = this.index_;
                result.onPkOtherRoomId_ = this.onPkOtherRoomId_;
                this.onBuilt();
                return result;
            }

            public RoomChangeMultiliveStatus.Request.Builder clone() {
                return (RoomChangeMultiliveStatus.Request.Builder) super.clone();
            }

            public RoomChangeMultiliveStatus.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (RoomChangeMultiliveStatus.Request.Builder) super.setField(field, value);
            }

            public RoomChangeMultiliveStatus.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (RoomChangeMultiliveStatus.Request.Builder) super.clearField(field);
            }

            public RoomChangeMultiliveStatus.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (RoomChangeMultiliveStatus.Request.Builder) super.clearOneof(oneof);
            }

            public RoomChangeMultiliveStatus.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (RoomChangeMultiliveStatus.Request.Builder) super.setRepeatedField(field, index, value);
            }

            public RoomChangeMultiliveStatus.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (RoomChangeMultiliveStatus.Request.Builder) super.addRepeatedField(field, value);
            }

            public RoomChangeMultiliveStatus.Request.Builder mergeFrom(Message other) {
                if (other instanceof RoomChangeMultiliveStatus.Request) {
                    return this.mergeFrom((RoomChangeMultiliveStatus.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RoomChangeMultiliveStatus.Request.Builder mergeFrom(RoomChangeMultiliveStatus.Request other) {
                if (other == RoomChangeMultiliveStatus.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getRoomId() != 0L) {
                        this.setRoomId(other.getRoomId());
                    }

                    if (other.getUid() != 0L) {
                        this.setUid(other.getUid());
                    }

                    if (other.getVoiceFlag() != 0) {
                        this.setVoiceFlag(other.getVoiceFlag());
                    }

                    if (other.getVideoFlag() != 0) {
                        this.setVideoFlag(other.getVideoFlag());
                    }

                    if (other.getType() != 0) {
                        this.setType(other.getType());
                    }

                    if (other.getIndex() != 0) {
                        this.setIndex(other.getIndex());
                    }

                    if (other.getOnPkOtherRoomId() != 0L) {
                        this.setOnPkOtherRoomId(other.getOnPkOtherRoomId());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RoomChangeMultiliveStatus.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RoomChangeMultiliveStatus.Request unfinished = null;

                RoomChangeMultiliveStatus.Request parsed;
                try {
                    parsed = (RoomChangeMultiliveStatus.Request) RoomChangeMultiliveStatus.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (RoomChangeMultiliveStatus.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }

            public long getRoomId() {
                return this.roomId_;
            }

            public RoomChangeMultiliveStatus.Request.Builder setRoomId(long value) {
                this.roomId_ = value;
                this.onChanged();
                return this;
            }

            public RoomChangeMultiliveStatus.Request.Builder clearRoomId() {
                this.roomId_ = 0L;
                this.onChanged();
                return this;
            }

            public long getUid() {
                return this.uid_;
            }

            public RoomChangeMultiliveStatus.Request.Builder setUid(long value) {
                this.uid_ = value;
                this.onChanged();
                return this;
            }

            public RoomChangeMultiliveStatus.Request.Builder clearUid() {
                this.uid_ = 0L;
                this.onChanged();
                return this;
            }

            public int getVoiceFlag() {
                return this.voiceFlag_;
            }

            public RoomChangeMultiliveStatus.Request.Builder setVoiceFlag(int value) {
                this.voiceFlag_ = value;
                this.onChanged();
                return this;
            }

            public RoomChangeMultiliveStatus.Request.Builder clearVoiceFlag() {
                this.voiceFlag_ = 0;
                this.onChanged();
                return this;
            }

            public int getVideoFlag() {
                return this.videoFlag_;
            }

            public RoomChangeMultiliveStatus.Request.Builder setVideoFlag(int value) {
                this.videoFlag_ = value;
                this.onChanged();
                return this;
            }

            public RoomChangeMultiliveStatus.Request.Builder clearVideoFlag() {
                this.videoFlag_ = 0;
                this.onChanged();
                return this;
            }

            public int getType() {
                return this.type_;
            }

            public RoomChangeMultiliveStatus.Request.Builder setType(int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }

            public RoomChangeMultiliveStatus.Request.Builder clearType() {
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            public int getIndex() {
                return this.index_;
            }

            public RoomChangeMultiliveStatus.Request.Builder setIndex(int value) {
                this.index_ = value;
                this.onChanged();
                return this;
            }

            public RoomChangeMultiliveStatus.Request.Builder clearIndex() {
                this.index_ = 0;
                this.onChanged();
                return this;
            }

            public long getOnPkOtherRoomId() {
                return this.onPkOtherRoomId_;
            }

            public RoomChangeMultiliveStatus.Request.Builder setOnPkOtherRoomId(long value) {
                this.onPkOtherRoomId_ = value;
                this.onChanged();
                return this;
            }

            public RoomChangeMultiliveStatus.Request.Builder clearOnPkOtherRoomId() {
                this.onPkOtherRoomId_ = 0L;
                this.onChanged();
                return this;
            }

            public final RoomChangeMultiliveStatus.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (RoomChangeMultiliveStatus.Request.Builder) super.setUnknownFields(unknownFields);
            }

            public final RoomChangeMultiliveStatus.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (RoomChangeMultiliveStatus.Request.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        long getRoomId();

        long getUid();

        int getVoiceFlag();

        int getVideoFlag();

        int getType();

        int getIndex();

        long getOnPkOtherRoomId();
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final RoomChangeMultiliveStatus.Response DEFAULT_INSTANCE = new RoomChangeMultiliveStatus.Response();
        private static final Parser<RoomChangeMultiliveStatus.Response> PARSER = new AbstractParser<RoomChangeMultiliveStatus.Response>() {
            @Override
            public RoomChangeMultiliveStatus.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;

        private Response() {
        }

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return internal_static_Room_ChangeMultiliveStatus_Response_descriptor;
        }

        public static RoomChangeMultiliveStatus.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RoomChangeMultiliveStatus.Response> parser() {
            return PARSER;
        }

        public static RoomChangeMultiliveStatus.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomChangeMultiliveStatus.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomChangeMultiliveStatus.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RoomChangeMultiliveStatus.Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RoomChangeMultiliveStatus.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomChangeMultiliveStatus.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RoomChangeMultiliveStatus.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RoomChangeMultiliveStatus.Response.Builder newBuilder(RoomChangeMultiliveStatus.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static RoomChangeMultiliveStatus.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RoomChangeMultiliveStatus.Response();
        }

        @Override
        public RoomChangeMultiliveStatus.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public RoomChangeMultiliveStatus.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RoomChangeMultiliveStatus.Response.Builder() : (new RoomChangeMultiliveStatus.Response.Builder()).mergeFrom(this);
        }

        @Override
        public RoomChangeMultiliveStatus.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RoomChangeMultiliveStatus.Response.Builder(parent);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Room_ChangeMultiliveStatus_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomChangeMultiliveStatus.Response.class, RoomChangeMultiliveStatus.Response.Builder.class);
        }

        public RoomChangeMultiliveStatus.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<RoomChangeMultiliveStatus.Response> getParserForType() {
            return PARSER;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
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
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RoomChangeMultiliveStatus.Response)) {
                return super.equals(obj);
            } else {
                RoomChangeMultiliveStatus.Response other = (RoomChangeMultiliveStatus.Response) obj;
                return this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779 + getDescriptor().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<RoomChangeMultiliveStatus.Response.Builder> implements ResponseOrBuilder {
            public static Descriptors.Descriptor getDescriptor() {
                return RoomChangeMultiliveStatus.internal_static_Room_ChangeMultiliveStatus_Response_descriptor;
            }

            public RoomChangeMultiliveStatus.Response getDefaultInstanceForType() {
                return RoomChangeMultiliveStatus.Response.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RoomChangeMultiliveStatus.internal_static_Room_ChangeMultiliveStatus_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RoomChangeMultiliveStatus.internal_static_Room_ChangeMultiliveStatus_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomChangeMultiliveStatus.Response.class, RoomChangeMultiliveStatus.Response.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = RoomChangeMultiliveStatus.Response.alwaysUseFieldBuilders;
            }

            public RoomChangeMultiliveStatus.Response.Builder clear() {
                super.clear();
                return this;
            }

            public RoomChangeMultiliveStatus.Response build() {
                RoomChangeMultiliveStatus.Response result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
            }

            public RoomChangeMultiliveStatus.Response buildPartial() {
                RoomChangeMultiliveStatus.Response result = new RoomChangeMultiliveStatus.Response(this);
                this.onBuilt();
                return result;
            }

            public RoomChangeMultiliveStatus.Response.Builder clone() {
                return (RoomChangeMultiliveStatus.Response.Builder) super.clone();
            }

            public RoomChangeMultiliveStatus.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (RoomChangeMultiliveStatus.Response.Builder) super.setField(field, value);
            }

            public RoomChangeMultiliveStatus.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (RoomChangeMultiliveStatus.Response.Builder) super.clearField(field);
            }

            public RoomChangeMultiliveStatus.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (RoomChangeMultiliveStatus.Response.Builder) super.clearOneof(oneof);
            }

            public RoomChangeMultiliveStatus.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (RoomChangeMultiliveStatus.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public RoomChangeMultiliveStatus.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (RoomChangeMultiliveStatus.Response.Builder) super.addRepeatedField(field, value);
            }

            public RoomChangeMultiliveStatus.Response.Builder mergeFrom(Message other) {
                if (other instanceof RoomChangeMultiliveStatus.Response) {
                    return this.mergeFrom((RoomChangeMultiliveStatus.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RoomChangeMultiliveStatus.Response.Builder mergeFrom(RoomChangeMultiliveStatus.Response other) {
                if (other == RoomChangeMultiliveStatus.Response.getDefaultInstance()) {
                    return this;
                } else {
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RoomChangeMultiliveStatus.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RoomChangeMultiliveStatus.Response unfinished = null;

                RoomChangeMultiliveStatus.Response parsed;
                try {
                    parsed = (RoomChangeMultiliveStatus.Response) RoomChangeMultiliveStatus.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinished = (RoomChangeMultiliveStatus.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (unfinished != null) {
                        this.mergeFrom(unfinished);
                    }

                }

                if (parsed != null) {
                    this.mergeFrom(parsed);
                }

                return this;
            }

            public final RoomChangeMultiliveStatus.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (RoomChangeMultiliveStatus.Response.Builder) super.setUnknownFields(unknownFields);
            }

            public final RoomChangeMultiliveStatus.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (RoomChangeMultiliveStatus.Response.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
    }

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001fRoomChangeMultiliveStatus.proto\u0012\u001aRoom.ChangeMultiliveStatus\"\u0082\u0001\n\u0007Request\u0012\u000e\n\u0006roomId\u0018\u0001 \u0001(\u0003\u0012\u000b\n\u0003uid\u0018\u0002 \u0001(\u0003\u0012\u0011\n\tvoiceFlag\u0018\u0003 \u0001(\u0005\u0012\u0011\n\tvideoFlag\u0018\u0004 \u0001(\u0005\u0012\f\n\u0004type\u0018\u0005 \u0001(\u0005\u0012\r\n\u0005index\u0018\u0006 \u0001(\u0005\u0012\u0017\n\u000fonPkOtherRoomId\u0018\u0007 \u0001(\u0003\"\n\n\bResponseB7\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0019RoomChangeMultiliveStatusb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        internal_static_Room_ChangeMultiliveStatus_Request_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Room_ChangeMultiliveStatus_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_ChangeMultiliveStatus_Request_descriptor, new String[]{"RoomId", "Uid", "VoiceFlag", "VideoFlag", "Type", "Index", "OnPkOtherRoomId"});
        internal_static_Room_ChangeMultiliveStatus_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Room_ChangeMultiliveStatus_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Room_ChangeMultiliveStatus_Response_descriptor, new String[0]);
    }
}
