package com.ixdevex.garuda.chatroom.proto.extend;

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

public final class UserRedpacketMsg {
    private UserRedpacketMsg() {
    }

    public static void registerAllExtensions(
        ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
        ExtensionRegistry registry) {
        registerAllExtensions(
            (ExtensionRegistryLite) registry);
    }

    public interface UserRedpacketOrBuilder extends
        // @@protoc_insertion_point(interface_extends:Garuda.extend.UserRedpacket)
        MessageOrBuilder {

        /**
         * <code>int64 giftId = 1;</code>
         */
        long getGiftId();

        /**
         * <code>string transactionId = 2;</code>
         */
        String getTransactionId();

        /**
         * <code>string transactionId = 2;</code>
         */
        ByteString getTransactionIdBytes();

        /**
         * <code>int32 giftType = 3;</code>
         */
        int getGiftType();

        /**
         * <code>int32 redPackType = 4;</code>
         */
        int getRedPackType();

        /**
         * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
         */
        List<RedPacketInfo> getRedPacketsList();

        /**
         * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
         */
        RedPacketInfo getRedPackets(int index);

        /**
         * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
         */
        int getRedPacketsCount();

        /**
         * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
         */
        List<? extends RedPacketInfoOrBuilder> getRedPacketsOrBuilderList();

        /**
         * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
         */
        RedPacketInfoOrBuilder getRedPacketsOrBuilder(int index);

        /**
         * <code>int32 giftoAmount = 6;</code>
         */
        int getGiftoAmount();

        /**
         * <code>string extJson = 7;</code>
         */
        String getExtJson();

        /**
         * <code>string extJson = 7;</code>
         */
        ByteString getExtJsonBytes();
    }

    /**
     * Protobuf type {@code Garuda.extend.UserRedpacket}
     */
    public static final class UserRedpacket extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:Garuda.extend.UserRedpacket)
        UserRedpacketOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use UserRedpacket.newBuilder() to construct.
        private UserRedpacket(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private UserRedpacket() {
            transactionId_ = "";
            redPackets_ = Collections.emptyList();
            extJson_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
            UnusedPrivateParameter unused) {
            return new UserRedpacket();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UserRedpacket(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            giftId_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            transactionId_ = s;
                            break;
                        }
                        case 24: {

                            giftType_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            redPackType_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                redPackets_ = new ArrayList<RedPacketInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            redPackets_.add(
                                input.readMessage(RedPacketInfo.parser(), extensionRegistry));
                            break;
                        }
                        case 48: {

                            giftoAmount_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            extJson_ = s;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    redPackets_ = Collections.unmodifiableList(redPackets_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return UserRedpacketMsg.internal_static_Garuda_extend_UserRedpacket_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UserRedpacketMsg.internal_static_Garuda_extend_UserRedpacket_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    UserRedpacket.class, UserRedpacket.Builder.class);
        }

        public static final int GIFTID_FIELD_NUMBER = 1;
        private long giftId_;

        /**
         * <pre>
         * 礼物id
         * </pre>
         *
         * <code>int64 giftId = 1;</code>
         *
         * @return The giftId.
         */
        @Override
        public long getGiftId() {
            return giftId_;
        }

        public static final int TRANSACTIONID_FIELD_NUMBER = 2;
        private volatile Object transactionId_;

        /**
         * <code>string transactionId = 2;</code>
         *
         * @return The transactionId.
         */
        @Override
        public String getTransactionId() {
            Object ref = transactionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                transactionId_ = s;
                return s;
            }
        }

        /**
         * <code>string transactionId = 2;</code>
         *
         * @return The bytes for transactionId.
         */
        @Override
        public ByteString
        getTransactionIdBytes() {
            Object ref = transactionId_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                transactionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int GIFTTYPE_FIELD_NUMBER = 3;
        private int giftType_;

        /**
         * <pre>
         * 礼物类型
         * </pre>
         *
         * <code>int32 giftType = 3;</code>
         *
         * @return The giftType.
         */
        @Override
        public int getGiftType() {
            return giftType_;
        }

        public static final int REDPACKTYPE_FIELD_NUMBER = 4;
        private int redPackType_;

        /**
         * <pre>
         *红包类型
         * </pre>
         *
         * <code>int32 redPackType = 4;</code>
         *
         * @return The redPackType.
         */
        @Override
        public int getRedPackType() {
            return redPackType_;
        }

        public static final int REDPACKETS_FIELD_NUMBER = 5;
        private List<RedPacketInfo> redPackets_;

        /**
         * <pre>
         * 红包列表
         * </pre>
         *
         * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
         */
        @Override
        public List<RedPacketInfo> getRedPacketsList() {
            return redPackets_;
        }

        /**
         * <pre>
         * 红包列表
         * </pre>
         *
         * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
         */
        @Override
        public List<? extends RedPacketInfoOrBuilder>
        getRedPacketsOrBuilderList() {
            return redPackets_;
        }

        /**
         * <pre>
         * 红包列表
         * </pre>
         *
         * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
         */
        @Override
        public int getRedPacketsCount() {
            return redPackets_.size();
        }

        /**
         * <pre>
         * 红包列表
         * </pre>
         *
         * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
         */
        @Override
        public RedPacketInfo getRedPackets(int index) {
            return redPackets_.get(index);
        }

        /**
         * <pre>
         * 红包列表
         * </pre>
         *
         * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
         */
        @Override
        public RedPacketInfoOrBuilder getRedPacketsOrBuilder(
            int index) {
            return redPackets_.get(index);
        }

        public static final int GIFTOAMOUNT_FIELD_NUMBER = 6;
        private int giftoAmount_;

        /**
         * <pre>
         * 数量
         * </pre>
         *
         * <code>int32 giftoAmount = 6;</code>
         *
         * @return The giftoAmount.
         */
        @Override
        public int getGiftoAmount() {
            return giftoAmount_;
        }

        public static final int EXTJSON_FIELD_NUMBER = 7;
        private volatile Object extJson_;

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extJson = 7;</code>
         *
         * @return The extJson.
         */
        @Override
        public String getExtJson() {
            Object ref = extJson_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                extJson_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         *
         * <code>string extJson = 7;</code>
         *
         * @return The bytes for extJson.
         */
        @Override
        public ByteString
        getExtJsonBytes() {
            Object ref = extJson_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                extJson_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            if (giftId_ != 0L) {
                output.writeInt64(1, giftId_);
            }
            if (!getTransactionIdBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 2, transactionId_);
            }
            if (giftType_ != 0) {
                output.writeInt32(3, giftType_);
            }
            if (redPackType_ != 0) {
                output.writeInt32(4, redPackType_);
            }
            for (int i = 0; i < redPackets_.size(); i++) {
                output.writeMessage(5, redPackets_.get(i));
            }
            if (giftoAmount_ != 0) {
                output.writeInt32(6, giftoAmount_);
            }
            if (!getExtJsonBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 7, extJson_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (giftId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, giftId_);
            }
            if (!getTransactionIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, transactionId_);
            }
            if (giftType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, giftType_);
            }
            if (redPackType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, redPackType_);
            }
            for (int i = 0; i < redPackets_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, redPackets_.get(i));
            }
            if (giftoAmount_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(6, giftoAmount_);
            }
            if (!getExtJsonBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, extJson_);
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
            if (!(obj instanceof UserRedpacket)) {
                return super.equals(obj);
            }
            UserRedpacket other = (UserRedpacket) obj;

            if (getGiftId()
                != other.getGiftId()) {
                return false;
            }
            if (!getTransactionId()
                .equals(other.getTransactionId())) {
                return false;
            }
            if (getGiftType()
                != other.getGiftType()) {
                return false;
            }
            if (getRedPackType()
                != other.getRedPackType()) {
                return false;
            }
            if (!getRedPacketsList()
                .equals(other.getRedPacketsList())) {
                return false;
            }
            if (getGiftoAmount()
                != other.getGiftoAmount()) {
                return false;
            }
            if (!getExtJson()
                .equals(other.getExtJson())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + GIFTID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                getGiftId());
            hash = (37 * hash) + TRANSACTIONID_FIELD_NUMBER;
            hash = (53 * hash) + getTransactionId().hashCode();
            hash = (37 * hash) + GIFTTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getGiftType();
            hash = (37 * hash) + REDPACKTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getRedPackType();
            if (getRedPacketsCount() > 0) {
                hash = (37 * hash) + REDPACKETS_FIELD_NUMBER;
                hash = (53 * hash) + getRedPacketsList().hashCode();
            }
            hash = (37 * hash) + GIFTOAMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getGiftoAmount();
            hash = (37 * hash) + EXTJSON_FIELD_NUMBER;
            hash = (53 * hash) + getExtJson().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static UserRedpacket parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserRedpacket parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserRedpacket parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserRedpacket parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserRedpacket parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserRedpacket parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserRedpacket parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static UserRedpacket parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserRedpacket parseDelimitedFrom(InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static UserRedpacket parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserRedpacket parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static UserRedpacket parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserRedpacket prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
            BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Garuda.extend.UserRedpacket}
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:Garuda.extend.UserRedpacket)
            UserRedpacketOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UserRedpacketMsg.internal_static_Garuda_extend_UserRedpacket_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UserRedpacketMsg.internal_static_Garuda_extend_UserRedpacket_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        UserRedpacket.class, UserRedpacket.Builder.class);
            }

            // Construct using UserRedpacket.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getRedPacketsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                giftId_ = 0L;

                transactionId_ = "";

                giftType_ = 0;

                redPackType_ = 0;

                if (redPacketsBuilder_ == null) {
                    redPackets_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    redPacketsBuilder_.clear();
                }
                giftoAmount_ = 0;

                extJson_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return UserRedpacketMsg.internal_static_Garuda_extend_UserRedpacket_descriptor;
            }

            @Override
            public UserRedpacket getDefaultInstanceForType() {
                return UserRedpacket.getDefaultInstance();
            }

            @Override
            public UserRedpacket build() {
                UserRedpacket result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UserRedpacket buildPartial() {
                UserRedpacket result = new UserRedpacket(this);
                result.giftId_ = giftId_;
                result.transactionId_ = transactionId_;
                result.giftType_ = giftType_;
                result.redPackType_ = redPackType_;
                if (redPacketsBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        redPackets_ = Collections.unmodifiableList(redPackets_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.redPackets_ = redPackets_;
                } else {
                    result.redPackets_ = redPacketsBuilder_.build();
                }
                result.giftoAmount_ = giftoAmount_;
                result.extJson_ = extJson_;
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
            public Builder mergeFrom(Message other) {
                if (other instanceof UserRedpacket) {
                    return mergeFrom((UserRedpacket) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UserRedpacket other) {
                if (other == UserRedpacket.getDefaultInstance()) {
                    return this;
                }
                if (other.getGiftId() != 0L) {
                    setGiftId(other.getGiftId());
                }
                if (!other.getTransactionId().isEmpty()) {
                    transactionId_ = other.transactionId_;
                    onChanged();
                }
                if (other.getGiftType() != 0) {
                    setGiftType(other.getGiftType());
                }
                if (other.getRedPackType() != 0) {
                    setRedPackType(other.getRedPackType());
                }
                if (redPacketsBuilder_ == null) {
                    if (!other.redPackets_.isEmpty()) {
                        if (redPackets_.isEmpty()) {
                            redPackets_ = other.redPackets_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureRedPacketsIsMutable();
                            redPackets_.addAll(other.redPackets_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.redPackets_.isEmpty()) {
                        if (redPacketsBuilder_.isEmpty()) {
                            redPacketsBuilder_.dispose();
                            redPacketsBuilder_ = null;
                            redPackets_ = other.redPackets_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            redPacketsBuilder_ =
                                GeneratedMessageV3.alwaysUseFieldBuilders
                                    ? getRedPacketsFieldBuilder() : null;
                        } else {
                            redPacketsBuilder_.addAllMessages(other.redPackets_);
                        }
                    }
                }
                if (other.getGiftoAmount() != 0) {
                    setGiftoAmount(other.getGiftoAmount());
                }
                if (!other.getExtJson().isEmpty()) {
                    extJson_ = other.extJson_;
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
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                UserRedpacket parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserRedpacket) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long giftId_;

            /**
             * <pre>
             * 礼物id
             * </pre>
             *
             * <code>int64 giftId = 1;</code>
             *
             * @return The giftId.
             */
            @Override
            public long getGiftId() {
                return giftId_;
            }

            /**
             * <pre>
             * 礼物id
             * </pre>
             *
             * <code>int64 giftId = 1;</code>
             *
             * @param value The giftId to set.
             * @return This builder for chaining.
             */
            public Builder setGiftId(long value) {

                giftId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 礼物id
             * </pre>
             *
             * <code>int64 giftId = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearGiftId() {

                giftId_ = 0L;
                onChanged();
                return this;
            }

            private Object transactionId_ = "";

            /**
             * <code>string transactionId = 2;</code>
             *
             * @return The transactionId.
             */
            @Override
            public String getTransactionId() {
                Object ref = transactionId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                        (ByteString) ref;
                    String s = bs.toStringUtf8();
                    transactionId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string transactionId = 2;</code>
             *
             * @return The bytes for transactionId.
             */
            @Override
            public ByteString
            getTransactionIdBytes() {
                Object ref = transactionId_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    transactionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string transactionId = 2;</code>
             *
             * @param value The transactionId to set.
             * @return This builder for chaining.
             */
            public Builder setTransactionId(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                transactionId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string transactionId = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearTransactionId() {

                transactionId_ = getDefaultInstance().getTransactionId();
                onChanged();
                return this;
            }

            /**
             * <code>string transactionId = 2;</code>
             *
             * @param value The bytes for transactionId to set.
             * @return This builder for chaining.
             */
            public Builder setTransactionIdBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                transactionId_ = value;
                onChanged();
                return this;
            }

            private int giftType_;

            /**
             * <pre>
             * 礼物类型
             * </pre>
             *
             * <code>int32 giftType = 3;</code>
             *
             * @return The giftType.
             */
            @Override
            public int getGiftType() {
                return giftType_;
            }

            /**
             * <pre>
             * 礼物类型
             * </pre>
             *
             * <code>int32 giftType = 3;</code>
             *
             * @param value The giftType to set.
             * @return This builder for chaining.
             */
            public Builder setGiftType(int value) {

                giftType_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 礼物类型
             * </pre>
             *
             * <code>int32 giftType = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearGiftType() {

                giftType_ = 0;
                onChanged();
                return this;
            }

            private int redPackType_;

            /**
             * <pre>
             *红包类型
             * </pre>
             *
             * <code>int32 redPackType = 4;</code>
             *
             * @return The redPackType.
             */
            @Override
            public int getRedPackType() {
                return redPackType_;
            }

            /**
             * <pre>
             *红包类型
             * </pre>
             *
             * <code>int32 redPackType = 4;</code>
             *
             * @param value The redPackType to set.
             * @return This builder for chaining.
             */
            public Builder setRedPackType(int value) {

                redPackType_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *红包类型
             * </pre>
             *
             * <code>int32 redPackType = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRedPackType() {

                redPackType_ = 0;
                onChanged();
                return this;
            }

            private List<RedPacketInfo> redPackets_ =
                Collections.emptyList();

            private void ensureRedPacketsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    redPackets_ = new ArrayList<RedPacketInfo>(redPackets_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<
                RedPacketInfo, RedPacketInfo.Builder, RedPacketInfoOrBuilder> redPacketsBuilder_;

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            @Override
            public List<RedPacketInfo> getRedPacketsList() {
                if (redPacketsBuilder_ == null) {
                    return Collections.unmodifiableList(redPackets_);
                } else {
                    return redPacketsBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            @Override
            public int getRedPacketsCount() {
                if (redPacketsBuilder_ == null) {
                    return redPackets_.size();
                } else {
                    return redPacketsBuilder_.getCount();
                }
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            @Override
            public RedPacketInfo getRedPackets(int index) {
                if (redPacketsBuilder_ == null) {
                    return redPackets_.get(index);
                } else {
                    return redPacketsBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public Builder setRedPackets(
                int index, RedPacketInfo value) {
                if (redPacketsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRedPacketsIsMutable();
                    redPackets_.set(index, value);
                    onChanged();
                } else {
                    redPacketsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public Builder setRedPackets(
                int index, RedPacketInfo.Builder builderForValue) {
                if (redPacketsBuilder_ == null) {
                    ensureRedPacketsIsMutable();
                    redPackets_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    redPacketsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public Builder addRedPackets(RedPacketInfo value) {
                if (redPacketsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRedPacketsIsMutable();
                    redPackets_.add(value);
                    onChanged();
                } else {
                    redPacketsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public Builder addRedPackets(
                int index, RedPacketInfo value) {
                if (redPacketsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRedPacketsIsMutable();
                    redPackets_.add(index, value);
                    onChanged();
                } else {
                    redPacketsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public Builder addRedPackets(
                RedPacketInfo.Builder builderForValue) {
                if (redPacketsBuilder_ == null) {
                    ensureRedPacketsIsMutable();
                    redPackets_.add(builderForValue.build());
                    onChanged();
                } else {
                    redPacketsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public Builder addRedPackets(
                int index, RedPacketInfo.Builder builderForValue) {
                if (redPacketsBuilder_ == null) {
                    ensureRedPacketsIsMutable();
                    redPackets_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    redPacketsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public Builder addAllRedPackets(
                Iterable<? extends RedPacketInfo> values) {
                if (redPacketsBuilder_ == null) {
                    ensureRedPacketsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                        values, redPackets_);
                    onChanged();
                } else {
                    redPacketsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public Builder clearRedPackets() {
                if (redPacketsBuilder_ == null) {
                    redPackets_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    redPacketsBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public Builder removeRedPackets(int index) {
                if (redPacketsBuilder_ == null) {
                    ensureRedPacketsIsMutable();
                    redPackets_.remove(index);
                    onChanged();
                } else {
                    redPacketsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public RedPacketInfo.Builder getRedPacketsBuilder(
                int index) {
                return getRedPacketsFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            @Override
            public RedPacketInfoOrBuilder getRedPacketsOrBuilder(
                int index) {
                if (redPacketsBuilder_ == null) {
                    return redPackets_.get(index);
                } else {
                    return redPacketsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            @Override
            public List<? extends RedPacketInfoOrBuilder>
            getRedPacketsOrBuilderList() {
                if (redPacketsBuilder_ != null) {
                    return redPacketsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(redPackets_);
                }
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public RedPacketInfo.Builder addRedPacketsBuilder() {
                return getRedPacketsFieldBuilder().addBuilder(
                    RedPacketInfo.getDefaultInstance());
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public RedPacketInfo.Builder addRedPacketsBuilder(
                int index) {
                return getRedPacketsFieldBuilder().addBuilder(
                    index, RedPacketInfo.getDefaultInstance());
            }

            /**
             * <pre>
             * 红包列表
             * </pre>
             *
             * <code>repeated .Garuda.extend.RedPacketInfo redPackets = 5;</code>
             */
            public List<RedPacketInfo.Builder>
            getRedPacketsBuilderList() {
                return getRedPacketsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                RedPacketInfo, RedPacketInfo.Builder, RedPacketInfoOrBuilder>
            getRedPacketsFieldBuilder() {
                if (redPacketsBuilder_ == null) {
                    redPacketsBuilder_ = new RepeatedFieldBuilderV3<
                        RedPacketInfo, RedPacketInfo.Builder, RedPacketInfoOrBuilder>(
                        redPackets_,
                        ((bitField0_ & 0x00000001) == 0x00000001),
                        getParentForChildren(),
                        isClean());
                    redPackets_ = null;
                }
                return redPacketsBuilder_;
            }

            private int giftoAmount_;

            /**
             * <pre>
             * 数量
             * </pre>
             *
             * <code>int32 giftoAmount = 6;</code>
             *
             * @return The giftoAmount.
             */
            @Override
            public int getGiftoAmount() {
                return giftoAmount_;
            }

            /**
             * <pre>
             * 数量
             * </pre>
             *
             * <code>int32 giftoAmount = 6;</code>
             *
             * @param value The giftoAmount to set.
             * @return This builder for chaining.
             */
            public Builder setGiftoAmount(int value) {

                giftoAmount_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 数量
             * </pre>
             *
             * <code>int32 giftoAmount = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearGiftoAmount() {

                giftoAmount_ = 0;
                onChanged();
                return this;
            }

            private Object extJson_ = "";

            /**
             * <pre>
             * 扩展字段
             * </pre>
             *
             * <code>string extJson = 7;</code>
             *
             * @return The extJson.
             */
            @Override
            public String getExtJson() {
                Object ref = extJson_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                        (ByteString) ref;
                    String s = bs.toStringUtf8();
                    extJson_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             *
             * <code>string extJson = 7;</code>
             *
             * @return The bytes for extJson.
             */
            @Override
            public ByteString
            getExtJsonBytes() {
                Object ref = extJson_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    extJson_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             *
             * <code>string extJson = 7;</code>
             *
             * @param value The extJson to set.
             * @return This builder for chaining.
             */
            public Builder setExtJson(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                extJson_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             *
             * <code>string extJson = 7;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearExtJson() {

                extJson_ = getDefaultInstance().getExtJson();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             *
             * <code>string extJson = 7;</code>
             *
             * @param value The bytes for extJson to set.
             * @return This builder for chaining.
             */
            public Builder setExtJsonBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                extJson_ = value;
                onChanged();
                return this;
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


            // @@protoc_insertion_point(builder_scope:Garuda.extend.UserRedpacket)
        }

        // @@protoc_insertion_point(class_scope:Garuda.extend.UserRedpacket)
        private static final UserRedpacket DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new UserRedpacket();
        }

        public static UserRedpacket getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<UserRedpacket>
            PARSER = new AbstractParser<UserRedpacket>() {
            @Override
            public UserRedpacket parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new UserRedpacket(input, extensionRegistry);
            }
        };

        public static Parser<UserRedpacket> parser() {
            return PARSER;
        }

        @Override
        public Parser<UserRedpacket> getParserForType() {
            return PARSER;
        }

        @Override
        public UserRedpacket getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    public interface RedPacketInfoOrBuilder extends
        // @@protoc_insertion_point(interface_extends:Garuda.extend.RedPacketInfo)
        MessageOrBuilder {

        /**
         * <code>string redpacketTransaction = 1;</code>
         */
        String getRedpacketTransaction();

        /**
         * <code>string redpacketTransaction = 1;</code>
         */
        ByteString getRedpacketTransactionBytes();

        /**
         * <code>int64 beginTime = 2;</code>
         */
        long getBeginTime();

        /**
         * <code>int64 effectiveTime = 3;</code>
         */
        long getEffectiveTime();

        /**
         * <code>int32 redPacketType = 4;</code>
         */
        int getRedPacketType();

        /**
         * <code>int64 leftDelayTime = 5;</code>
         */
        long getLeftDelayTime();
    }

    /**
     * Protobuf type {@code Garuda.extend.RedPacketInfo}
     */
    public static final class RedPacketInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:Garuda.extend.RedPacketInfo)
        RedPacketInfoOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use RedPacketInfo.newBuilder() to construct.
        private RedPacketInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private RedPacketInfo() {
            redpacketTransaction_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
            UnusedPrivateParameter unused) {
            return new RedPacketInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RedPacketInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            redpacketTransaction_ = s;
                            break;
                        }
                        case 16: {

                            beginTime_ = input.readInt64();
                            break;
                        }
                        case 24: {

                            effectiveTime_ = input.readInt64();
                            break;
                        }
                        case 32: {

                            redPacketType_ = input.readInt32();
                            break;
                        }
                        case 40: {

                            leftDelayTime_ = input.readInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return UserRedpacketMsg.internal_static_Garuda_extend_RedPacketInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return UserRedpacketMsg.internal_static_Garuda_extend_RedPacketInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    RedPacketInfo.class, RedPacketInfo.Builder.class);
        }

        public static final int REDPACKETTRANSACTION_FIELD_NUMBER = 1;
        private volatile Object redpacketTransaction_;

        /**
         * <code>string redpacketTransaction = 1;</code>
         *
         * @return The redpacketTransaction.
         */
        @Override
        public String getRedpacketTransaction() {
            Object ref = redpacketTransaction_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                    (ByteString) ref;
                String s = bs.toStringUtf8();
                redpacketTransaction_ = s;
                return s;
            }
        }

        /**
         * <code>string redpacketTransaction = 1;</code>
         *
         * @return The bytes for redpacketTransaction.
         */
        @Override
        public ByteString
        getRedpacketTransactionBytes() {
            Object ref = redpacketTransaction_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                redpacketTransaction_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BEGINTIME_FIELD_NUMBER = 2;
        private long beginTime_;

        /**
         * <code>int64 beginTime = 2;</code>
         *
         * @return The beginTime.
         */
        @Override
        public long getBeginTime() {
            return beginTime_;
        }

        public static final int EFFECTIVETIME_FIELD_NUMBER = 3;
        private long effectiveTime_;

        /**
         * <code>int64 effectiveTime = 3;</code>
         *
         * @return The effectiveTime.
         */
        @Override
        public long getEffectiveTime() {
            return effectiveTime_;
        }

        public static final int REDPACKETTYPE_FIELD_NUMBER = 4;
        private int redPacketType_;

        /**
         * <code>int32 redPacketType = 4;</code>
         *
         * @return The redPacketType.
         */
        @Override
        public int getRedPacketType() {
            return redPacketType_;
        }

        public static final int LEFTDELAYTIME_FIELD_NUMBER = 5;
        private long leftDelayTime_;

        /**
         * <code>int64 leftDelayTime = 5;</code>
         *
         * @return The leftDelayTime.
         */
        @Override
        public long getLeftDelayTime() {
            return leftDelayTime_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            if (!getRedpacketTransactionBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, redpacketTransaction_);
            }
            if (beginTime_ != 0L) {
                output.writeInt64(2, beginTime_);
            }
            if (effectiveTime_ != 0L) {
                output.writeInt64(3, effectiveTime_);
            }
            if (redPacketType_ != 0) {
                output.writeInt32(4, redPacketType_);
            }
            if (leftDelayTime_ != 0L) {
                output.writeInt64(5, leftDelayTime_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getRedpacketTransactionBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, redpacketTransaction_);
            }
            if (beginTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, beginTime_);
            }
            if (effectiveTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(3, effectiveTime_);
            }
            if (redPacketType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(4, redPacketType_);
            }
            if (leftDelayTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, leftDelayTime_);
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
            if (!(obj instanceof RedPacketInfo)) {
                return super.equals(obj);
            }
            RedPacketInfo other = (RedPacketInfo) obj;

            if (!getRedpacketTransaction()
                .equals(other.getRedpacketTransaction())) {
                return false;
            }
            if (getBeginTime()
                != other.getBeginTime()) {
                return false;
            }
            if (getEffectiveTime()
                != other.getEffectiveTime()) {
                return false;
            }
            if (getRedPacketType()
                != other.getRedPacketType()) {
                return false;
            }
            if (getLeftDelayTime()
                != other.getLeftDelayTime()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + REDPACKETTRANSACTION_FIELD_NUMBER;
            hash = (53 * hash) + getRedpacketTransaction().hashCode();
            hash = (37 * hash) + BEGINTIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                getBeginTime());
            hash = (37 * hash) + EFFECTIVETIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                getEffectiveTime());
            hash = (37 * hash) + REDPACKETTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getRedPacketType();
            hash = (37 * hash) + LEFTDELAYTIME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                getLeftDelayTime());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static RedPacketInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RedPacketInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RedPacketInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RedPacketInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RedPacketInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RedPacketInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RedPacketInfo parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static RedPacketInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RedPacketInfo parseDelimitedFrom(InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static RedPacketInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RedPacketInfo parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static RedPacketInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RedPacketInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
            BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Garuda.extend.RedPacketInfo}
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:Garuda.extend.RedPacketInfo)
            RedPacketInfoOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return UserRedpacketMsg.internal_static_Garuda_extend_RedPacketInfo_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return UserRedpacketMsg.internal_static_Garuda_extend_RedPacketInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        RedPacketInfo.class, RedPacketInfo.Builder.class);
            }

            // Construct using RedPacketInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                redpacketTransaction_ = "";

                beginTime_ = 0L;

                effectiveTime_ = 0L;

                redPacketType_ = 0;

                leftDelayTime_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return UserRedpacketMsg.internal_static_Garuda_extend_RedPacketInfo_descriptor;
            }

            @Override
            public RedPacketInfo getDefaultInstanceForType() {
                return RedPacketInfo.getDefaultInstance();
            }

            @Override
            public RedPacketInfo build() {
                RedPacketInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public RedPacketInfo buildPartial() {
                RedPacketInfo result = new RedPacketInfo(this);
                result.redpacketTransaction_ = redpacketTransaction_;
                result.beginTime_ = beginTime_;
                result.effectiveTime_ = effectiveTime_;
                result.redPacketType_ = redPacketType_;
                result.leftDelayTime_ = leftDelayTime_;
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
            public Builder mergeFrom(Message other) {
                if (other instanceof RedPacketInfo) {
                    return mergeFrom((RedPacketInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RedPacketInfo other) {
                if (other == RedPacketInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.getRedpacketTransaction().isEmpty()) {
                    redpacketTransaction_ = other.redpacketTransaction_;
                    onChanged();
                }
                if (other.getBeginTime() != 0L) {
                    setBeginTime(other.getBeginTime());
                }
                if (other.getEffectiveTime() != 0L) {
                    setEffectiveTime(other.getEffectiveTime());
                }
                if (other.getRedPacketType() != 0) {
                    setRedPacketType(other.getRedPacketType());
                }
                if (other.getLeftDelayTime() != 0L) {
                    setLeftDelayTime(other.getLeftDelayTime());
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
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                RedPacketInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RedPacketInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private Object redpacketTransaction_ = "";

            /**
             * <code>string redpacketTransaction = 1;</code>
             *
             * @return The redpacketTransaction.
             */
            @Override
            public String getRedpacketTransaction() {
                Object ref = redpacketTransaction_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                        (ByteString) ref;
                    String s = bs.toStringUtf8();
                    redpacketTransaction_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string redpacketTransaction = 1;</code>
             *
             * @return The bytes for redpacketTransaction.
             */
            @Override
            public ByteString
            getRedpacketTransactionBytes() {
                Object ref = redpacketTransaction_;
                if (ref instanceof String) {
                    ByteString b =
                        ByteString.copyFromUtf8(
                            (String) ref);
                    redpacketTransaction_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string redpacketTransaction = 1;</code>
             *
             * @param value The redpacketTransaction to set.
             * @return This builder for chaining.
             */
            public Builder setRedpacketTransaction(
                String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                redpacketTransaction_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string redpacketTransaction = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRedpacketTransaction() {

                redpacketTransaction_ = getDefaultInstance().getRedpacketTransaction();
                onChanged();
                return this;
            }

            /**
             * <code>string redpacketTransaction = 1;</code>
             *
             * @param value The bytes for redpacketTransaction to set.
             * @return This builder for chaining.
             */
            public Builder setRedpacketTransactionBytes(
                ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                redpacketTransaction_ = value;
                onChanged();
                return this;
            }

            private long beginTime_;

            /**
             * <code>int64 beginTime = 2;</code>
             *
             * @return The beginTime.
             */
            @Override
            public long getBeginTime() {
                return beginTime_;
            }

            /**
             * <code>int64 beginTime = 2;</code>
             *
             * @param value The beginTime to set.
             * @return This builder for chaining.
             */
            public Builder setBeginTime(long value) {

                beginTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 beginTime = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearBeginTime() {

                beginTime_ = 0L;
                onChanged();
                return this;
            }

            private long effectiveTime_;

            /**
             * <code>int64 effectiveTime = 3;</code>
             *
             * @return The effectiveTime.
             */
            @Override
            public long getEffectiveTime() {
                return effectiveTime_;
            }

            /**
             * <code>int64 effectiveTime = 3;</code>
             *
             * @param value The effectiveTime to set.
             * @return This builder for chaining.
             */
            public Builder setEffectiveTime(long value) {

                effectiveTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 effectiveTime = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearEffectiveTime() {

                effectiveTime_ = 0L;
                onChanged();
                return this;
            }

            private int redPacketType_;

            /**
             * <code>int32 redPacketType = 4;</code>
             *
             * @return The redPacketType.
             */
            @Override
            public int getRedPacketType() {
                return redPacketType_;
            }

            /**
             * <code>int32 redPacketType = 4;</code>
             *
             * @param value The redPacketType to set.
             * @return This builder for chaining.
             */
            public Builder setRedPacketType(int value) {

                redPacketType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 redPacketType = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRedPacketType() {

                redPacketType_ = 0;
                onChanged();
                return this;
            }

            private long leftDelayTime_;

            /**
             * <code>int64 leftDelayTime = 5;</code>
             *
             * @return The leftDelayTime.
             */
            @Override
            public long getLeftDelayTime() {
                return leftDelayTime_;
            }

            /**
             * <code>int64 leftDelayTime = 5;</code>
             *
             * @param value The leftDelayTime to set.
             * @return This builder for chaining.
             */
            public Builder setLeftDelayTime(long value) {

                leftDelayTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 leftDelayTime = 5;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLeftDelayTime() {

                leftDelayTime_ = 0L;
                onChanged();
                return this;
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


            // @@protoc_insertion_point(builder_scope:Garuda.extend.RedPacketInfo)
        }

        // @@protoc_insertion_point(class_scope:Garuda.extend.RedPacketInfo)
        private static final RedPacketInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new RedPacketInfo();
        }

        public static RedPacketInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<RedPacketInfo>
            PARSER = new AbstractParser<RedPacketInfo>() {
            @Override
            public RedPacketInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new RedPacketInfo(input, extensionRegistry);
            }
        };

        public static Parser<RedPacketInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<RedPacketInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public RedPacketInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    private static final Descriptors.Descriptor
        internal_static_Garuda_extend_UserRedpacket_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
        internal_static_Garuda_extend_UserRedpacket_fieldAccessorTable;
    private static final Descriptors.Descriptor
        internal_static_Garuda_extend_RedPacketInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
        internal_static_Garuda_extend_RedPacketInfo_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor
        descriptor;

    static {
        String[] descriptorData = {
            "\n\u001dextend/UserRedpacketMsg.proto\u0012\rGaruda.extend\"\u00b5\u0001\n\rUserRedpacket\u0012\u000e\n\u0006giftId\u0018\u0001 \u0001(\u0003\u0012\u0015\n\rtransactionId\u0018\u0002 \u0001(\t\u0012\u0010\n\bgiftType\u0018\u0003 \u0001(\u0005\u0012\u0013\n\u000bredPackType\u0018\u0004 \u0001(\u0005\u00120\n\nredPackets\u0018\u0005 \u0003(\u000b2\u001c.Garuda.extend.RedPacketInfo\u0012\u0013\n\u000bgiftoAmount\u0018\u0006 \u0001(\u0005\u0012\u000f\n\u0007extJson\u0018\u0007 \u0001(\t\"\u0085\u0001\n\rRedPacketInfo\u0012\u001c\n\u0014redpacketTransaction\u0018\u0001 \u0001(\t\u0012\u0011\n\tbeginTime\u0018\u0002 \u0001(\u0003\u0012\u0015\n\reffectiveTime\u0018\u0003 \u0001(\u0003\u0012\u0015\n\rredPacketType\u0018\u0004 \u0001(\u0005\u0012\u0015\n\rleftDelayTime\u0018\u0005 \u0001(\u0003B>\n)com.asiainno.garuda.chatroom.proto.extend\u00a2\u0002\u0010UserRedpacketMsgb\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                });
        internal_static_Garuda_extend_UserRedpacket_descriptor =
            getDescriptor().getMessageTypes().get(0);
        internal_static_Garuda_extend_UserRedpacket_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_Garuda_extend_UserRedpacket_descriptor,
            new String[]{"GiftId", "TransactionId", "GiftType", "RedPackType", "RedPackets", "GiftoAmount", "ExtJson",});
        internal_static_Garuda_extend_RedPacketInfo_descriptor =
            getDescriptor().getMessageTypes().get(1);
        internal_static_Garuda_extend_RedPacketInfo_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_Garuda_extend_RedPacketInfo_descriptor,
            new String[]{"RedpacketTransaction", "BeginTime", "EffectiveTime", "RedPacketType", "LeftDelayTime",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
