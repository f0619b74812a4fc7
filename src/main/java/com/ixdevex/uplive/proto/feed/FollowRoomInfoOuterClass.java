package com.ixdevex.uplive.proto.feed;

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

public final class FollowRoomInfoOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0019feed/FollowRoomInfo.proto\"\u00a0\u0001\n\u000eFollowRoomInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006roomId\u0018\u0004 \u0001(\u0003\u0012\u0011\n\troomTitle\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006notice\u0018\u0006 \u0001(\t\u0012\u000b\n\u0003pic\u0018\u0007 \u0001(\t\u0012\u000f\n\u0007roomNum\u0018\b \u0001(\u0003\u0012\u000e\n\u0006hayaId\u0018\t \u0001(\tB \n\u001ecom.asiainno.uplive.proto.feedb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    private static final Descriptors.Descriptor internal_static_FollowRoomInfo_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_FollowRoomInfo_fieldAccessorTable;

    static {
        String[] fieldNames = {"Uid", "Username", "Avatar", "RoomId", "RoomTitle", "Notice", "Pic", "RoomNum", "HayaId"};
        internal_static_FollowRoomInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_FollowRoomInfo_descriptor, fieldNames);
    }

    private FollowRoomInfoOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface FollowRoomInfoOrBuilder extends MessageOrBuilder {

        long getUid();

        String getUsername();

        ByteString getUsernameBytes();

        String getAvatar();

        ByteString
        getAvatarBytes();

        long getRoomId();

        String getRoomTitle();

        ByteString
        getRoomTitleBytes();

        String getNotice();

        ByteString
        getNoticeBytes();

        String getPic();

        ByteString
        getPicBytes();

        long getRoomNum();

        String getHayaId();

        ByteString
        getHayaIdBytes();
    }

    public static final class FollowRoomInfo extends GeneratedMessageV3 implements FollowRoomInfoOrBuilder {

        public final static int UID_FIELD_NUMBER = 1;
        public final static int USERNAME_FIELD_NUMBER = 2;
        public final static int AVATAR_FIELD_NUMBER = 3;
        public final static int ROOMID_FIELD_NUMBER = 4;
        public final static int ROOMTITLE_FIELD_NUMBER = 5;
        public final static int NOTICE_FIELD_NUMBER = 6;
        public final static int PIC_FIELD_NUMBER = 7;
        public final static int ROOMNUM_FIELD_NUMBER = 8;
        public final static int HAYAID_FIELD_NUMBER = 9;
        private final static long serialVersionUID = 0L;
        private final static FollowRoomInfo DEFAULT_INSTANCE;
        private final static Parser<FollowRoomInfo> PARSER;

        static {
            DEFAULT_INSTANCE = new FollowRoomInfo();
            PARSER = new AbstractParser<FollowRoomInfo>() {
                @Override
                public FollowRoomInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new FollowRoomInfo(input, extensionRegistry);
                }
            };
        }

        private long uid_;
        private volatile Object username_;
        private volatile Object avatar_;
        private long roomId_;
        private volatile Object roomTitle_;
        private volatile Object notice_;
        private volatile Object pic_;
        private long roomNum_;
        private volatile Object hayaId_;
        private byte memoizedIsInitialized = -1;

        private FollowRoomInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private FollowRoomInfo() {
            username_ = "";
            avatar_ = "";
            roomTitle_ = "";
            notice_ = "";
            pic_ = "";
            hayaId_ = "";
        }

        private FollowRoomInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            uid_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            username_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            avatar_ = s;
                            break;
                        }
                        case 32: {

                            roomId_ = input.readInt64();
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            roomTitle_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            notice_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            pic_ = s;
                            break;
                        }
                        case 64: {

                            roomNum_ = input.readInt64();
                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            hayaId_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_FollowRoomInfo_descriptor;
        }

        public static FollowRoomInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FollowRoomInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FollowRoomInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FollowRoomInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FollowRoomInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FollowRoomInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FollowRoomInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FollowRoomInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FollowRoomInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FollowRoomInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FollowRoomInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FollowRoomInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FollowRoomInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static FollowRoomInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FollowRoomInfo> parser() {
            return PARSER;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_FollowRoomInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(FollowRoomInfo.class, Builder.class);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FollowRoomInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public long getUid() {
            return uid_;
        }

        @Override
        public String getUsername() {
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public long getRoomId() {
            return roomId_;
        }

        @Override
        public String getRoomTitle() {
            Object ref = roomTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomTitle_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getRoomTitleBytes() {
            Object ref = roomTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getNotice() {
            Object ref = notice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                notice_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getNoticeBytes() {
            Object ref = notice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                notice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getPic() {
            Object ref = pic_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                pic_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getPicBytes() {
            Object ref = pic_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pic_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public long getRoomNum() {
            return roomNum_;
        }

        @Override
        public String getHayaId() {
            Object ref = hayaId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                hayaId_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getHayaIdBytes() {
            Object ref = hayaId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                hayaId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, avatar_);
            }
            if (roomId_ != 0L) {
                output.writeInt64(4, roomId_);
            }
            if (!getRoomTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, roomTitle_);
            }
            if (!getNoticeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, notice_);
            }
            if (!getPicBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, pic_);
            }
            if (roomNum_ != 0L) {
                output.writeInt64(8, roomNum_);
            }
            if (!getHayaIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, hayaId_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, uid_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, avatar_);
            }
            if (roomId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, roomId_);
            }
            if (!getRoomTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, roomTitle_);
            }
            if (!getNoticeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, notice_);
            }
            if (!getPicBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, pic_);
            }
            if (roomNum_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(8, roomNum_);
            }
            if (!getHayaIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, hayaId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FollowRoomInfo)) {
                return super.equals(obj);
            }
            FollowRoomInfo other = (FollowRoomInfo) obj;

            if (getUid()
                    != other.getUid()) return false;
            if (!getUsername()
                    .equals(other.getUsername())) return false;
            if (!getAvatar()
                    .equals(other.getAvatar())) return false;
            if (getRoomId()
                    != other.getRoomId()) return false;
            if (!getRoomTitle()
                    .equals(other.getRoomTitle())) return false;
            if (!getNotice()
                    .equals(other.getNotice())) return false;
            if (!getPic()
                    .equals(other.getPic())) return false;
            if (getRoomNum()
                    != other.getRoomNum()) return false;
            if (!getHayaId()
                    .equals(other.getHayaId())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUid());
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUsername().hashCode();
            hash = (37 * hash) + AVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAvatar().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRoomId());
            hash = (37 * hash) + ROOMTITLE_FIELD_NUMBER;
            hash = (53 * hash) + getRoomTitle().hashCode();
            hash = (37 * hash) + NOTICE_FIELD_NUMBER;
            hash = (53 * hash) + getNotice().hashCode();
            hash = (37 * hash) + PIC_FIELD_NUMBER;
            hash = (53 * hash) + getPic().hashCode();
            hash = (37 * hash) + ROOMNUM_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRoomNum());
            hash = (37 * hash) + HAYAID_FIELD_NUMBER;
            hash = (53 * hash) + getHayaId().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<FollowRoomInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public FollowRoomInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FollowRoomInfoOrBuilder {

            private long uid_;
            private Object username_ = "";
            private Object avatar_ = "";
            private long roomId_;
            private Object roomTitle_ = "";
            private Object notice_ = "";
            private Object pic_ = "";
            private long roomNum_;
            private Object hayaId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_FollowRoomInfo_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_FollowRoomInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(FollowRoomInfo.class, Builder.class);
            }

            @Override
            public Builder clear() {
                super.clear();
                uid_ = 0L;

                username_ = "";

                avatar_ = "";

                roomId_ = 0L;

                roomTitle_ = "";

                notice_ = "";

                pic_ = "";

                roomNum_ = 0L;

                hayaId_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_FollowRoomInfo_descriptor;
            }

            @Override
            public FollowRoomInfo getDefaultInstanceForType() {
                return FollowRoomInfo.getDefaultInstance();
            }

            @Override
            public FollowRoomInfo build() {
                FollowRoomInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public FollowRoomInfo buildPartial() {
                FollowRoomInfo result = new FollowRoomInfo(this);
                result.uid_ = uid_;
                result.username_ = username_;
                result.avatar_ = avatar_;
                result.roomId_ = roomId_;
                result.roomTitle_ = roomTitle_;
                result.notice_ = notice_;
                result.pic_ = pic_;
                result.roomNum_ = roomNum_;
                result.hayaId_ = hayaId_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FollowRoomInfo) {
                    return mergeFrom((FollowRoomInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(FollowRoomInfo other) {
                if (other == FollowRoomInfo.getDefaultInstance()) return this;
                if (other.getUid() != 0L) {
                    setUid(other.getUid());
                }
                if (!other.getUsername().isEmpty()) {
                    username_ = other.username_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (!other.getRoomTitle().isEmpty()) {
                    roomTitle_ = other.roomTitle_;
                    onChanged();
                }
                if (!other.getNotice().isEmpty()) {
                    notice_ = other.notice_;
                    onChanged();
                }
                if (!other.getPic().isEmpty()) {
                    pic_ = other.pic_;
                    onChanged();
                }
                if (other.getRoomNum() != 0L) {
                    setRoomNum(other.getRoomNum());
                }
                if (!other.getHayaId().isEmpty()) {
                    hayaId_ = other.hayaId_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FollowRoomInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FollowRoomInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public long getUid() {
                return uid_;
            }

            public Builder setUid(long value) {

                uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {

                uid_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public String getUsername() {
                Object ref = username_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getUsernameBytes() {
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUsername(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                username_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsername() {

                username_ = getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            public Builder setUsernameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                username_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getAvatar() {
                Object ref = avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getAvatarBytes() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                avatar_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatar() {

                avatar_ = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public Builder setAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            @Override
            public long getRoomId() {
                return roomId_;
            }

            public Builder setRoomId(long value) {

                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {

                roomId_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public String getRoomTitle() {
                Object ref = roomTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    roomTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getRoomTitleBytes() {
                Object ref = roomTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    roomTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setRoomTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                roomTitle_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomTitle() {

                roomTitle_ = getDefaultInstance().getRoomTitle();
                onChanged();
                return this;
            }

            public Builder setRoomTitleBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                roomTitle_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getNotice() {
                Object ref = notice_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    notice_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getNoticeBytes() {
                Object ref = notice_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    notice_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setNotice(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                notice_ = value;
                onChanged();
                return this;
            }

            public Builder clearNotice() {

                notice_ = getDefaultInstance().getNotice();
                onChanged();
                return this;
            }

            public Builder setNoticeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                notice_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getPic() {
                Object ref = pic_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    pic_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getPicBytes() {
                Object ref = pic_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    pic_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPic(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                pic_ = value;
                onChanged();
                return this;
            }

            public Builder clearPic() {

                pic_ = getDefaultInstance().getPic();
                onChanged();
                return this;
            }

            public Builder setPicBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                pic_ = value;
                onChanged();
                return this;
            }

            @Override
            public long getRoomNum() {
                return roomNum_;
            }

            public Builder setRoomNum(long value) {

                roomNum_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomNum() {

                roomNum_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public String getHayaId() {
                Object ref = hayaId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    hayaId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getHayaIdBytes() {
                Object ref = hayaId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    hayaId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setHayaId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                hayaId_ = value;
                onChanged();
                return this;
            }

            public Builder clearHayaId() {

                hayaId_ = getDefaultInstance().getHayaId();
                onChanged();
                return this;
            }

            public Builder setHayaIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                hayaId_ = value;
                onChanged();
                return this;
            }
        }
    }

}
