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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GiftChestGiftsConfig {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\"up_gift/GiftChestGiftsConfig.proto\u0012\u0015gift.ChestGiftsConfig\u001a\u0012MallGiftList.proto\"\u0016\n\u0007Request\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\"\u008b\u0001\n\bResponse\u0012\u0016\n\u000efragmentAmount\u0018\u0001 \u0001(\u0003\u0012.\n\u0005chest\u0018\u0002 \u0003(\u000b2\u001f.gift.ChestGiftsConfig.GiftInfo\u00127\n\u000bchestConfig\u0018\u0003 \u0003(\u000b2\".gift.ChestGiftsConfig.ChestConfig\"M\n\u000bChestConfig\u0012\u000e\n\u0006giftId\u0018\u0001 \u0001(\u0005\u0012.\n\u0005gifts\u0018\u0002 \u0003(\u000b2\u001f.gift.ChestGiftsConfig.GiftInfo\"\u00b0\u0001\n\bGiftInfo\u0012\u000e\n\u0006giftId\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003url\u0018\u0003 \u0001(\t\u00122\n\tresources\u0018\u0004 \u0003(\u000b2\u001f.Mall.GiftList.GiftResourceInfo\u0012\r\n\u0005price\u0018\u0005 \u0001(\u0005\u0012\u0013\n\u000bbiggerRatio\u0018\u0006 \u0001(\u0005\u0012\f\n\u0004coin\u0018\u0007 \u0001(\u0005\u0012\u0013\n\u000bprobability\u0018\b \u0001(\u0001B2\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0014GiftChestGiftsConfigb\u0006proto3"},
            new Descriptors.FileDescriptor[]{MallGiftList.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_gift_ChestGiftsConfig_Request_descriptor =
            getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_gift_ChestGiftsConfig_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_gift_ChestGiftsConfig_Request_descriptor,
            new String[]{"Rid",});
    private static final Descriptors.Descriptor internal_static_gift_ChestGiftsConfig_Response_descriptor =
            getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_gift_ChestGiftsConfig_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_gift_ChestGiftsConfig_Response_descriptor,
            new String[]{"FragmentAmount", "Chest", "ChestConfig",});
    private static final Descriptors.Descriptor internal_static_gift_ChestGiftsConfig_ChestConfig_descriptor =
            getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_gift_ChestGiftsConfig_ChestConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_gift_ChestGiftsConfig_ChestConfig_descriptor,
            new String[]{"GiftId", "Gifts",});
    private static final Descriptors.Descriptor internal_static_gift_ChestGiftsConfig_GiftInfo_descriptor =
            getDescriptor().getMessageTypes().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_gift_ChestGiftsConfig_GiftInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_gift_ChestGiftsConfig_GiftInfo_descriptor,
            new String[]{"GiftId", "Name", "Url", "Resources", "Price", "BiggerRatio", "Coin", "Probability",});

    static {
        MallGiftList.getDescriptor();
    }

    private GiftChestGiftsConfig() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface RequestOrBuilder extends MessageOrBuilder {

        long getRid();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {

        long getFragmentAmount();

        List<GiftInfo> getChestList();

        GiftInfo getChest(int index);

        int getChestCount();

        List<? extends GiftInfoOrBuilder> getChestOrBuilderList();

        GiftInfoOrBuilder getChestOrBuilder(
                int index);

        List<ChestConfig> getChestConfigList();

        ChestConfig getChestConfig(int index);

        int getChestConfigCount();

        List<? extends ChestConfigOrBuilder> getChestConfigOrBuilderList();

        ChestConfigOrBuilder getChestConfigOrBuilder(
                int index);
    }

    public interface ChestConfigOrBuilder extends MessageOrBuilder {

        int getGiftId();

        List<GiftInfo> getGiftsList();

        GiftInfo getGifts(int index);

        int getGiftsCount();

        List<? extends GiftInfoOrBuilder> getGiftsOrBuilderList();

        GiftInfoOrBuilder getGiftsOrBuilder(
                int index);
    }

    public interface GiftInfoOrBuilder extends MessageOrBuilder {

        int getGiftId();

        String getName();

        ByteString getNameBytes();

        String getUrl();

        ByteString getUrlBytes();

        List<MallGiftList.GiftResourceInfo> getResourcesList();

        MallGiftList.GiftResourceInfo getResources(int index);

        int getResourcesCount();

        List<? extends MallGiftList.GiftResourceInfoOrBuilder> getResourcesOrBuilderList();

        MallGiftList.GiftResourceInfoOrBuilder getResourcesOrBuilder(
                int index);

        int getPrice();

        int getBiggerRatio();

        int getCoin();

        double getProbability();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {

        private static final long serialVersionUID = 0L;
        public static final int RID_FIELD_NUMBER = 1;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private long rid_;
        private byte memoizedIsInitialized = -1;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
        }

        private Request(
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
                        case 8: {
                            rid_ = input.readInt64();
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
            return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_Request_descriptor;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public static Request parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new Request();
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Builder.class);
        }

        public long getRid() {
            return rid_;
        }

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
            if (rid_ != 0L) {
                output.writeInt64(1, rid_);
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
            if (rid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, rid_);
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
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (getRid()
                    != other.getRid()) {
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
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + RID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRid());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                RequestOrBuilder {

            private long rid_;

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_Request_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                rid_ = 0L;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Request buildPartial() {
                Request result = new Request(this);
                result.rid_ = rid_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index,
                        value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                if (other.getRid() != 0L) {
                    setRid(other.getRid());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getRid() {
                return rid_;
            }

            public Builder setRid(long value) {

                rid_ = value;
                onChanged();
                return this;
            }

            public Builder clearRid() {

                rid_ = 0L;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {

        private static final long serialVersionUID = 0L;
        public static final int FRAGMENTAMOUNT_FIELD_NUMBER = 1;
        public static final int CHEST_FIELD_NUMBER = 2;
        public static final int CHESTCONFIG_FIELD_NUMBER = 3;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private long fragmentAmount_;
        private List<GiftInfo> chest_;
        private List<ChestConfig> chestConfig_;
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            chest_ = Collections.emptyList();
            chestConfig_ = Collections.emptyList();
        }

        private Response(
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
                            fragmentAmount_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                chest_ = new ArrayList<GiftInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            chest_.add(
                                    input.readMessage(GiftInfo.parser(), extensionRegistry));
                            break;
                        }
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                chestConfig_ = new ArrayList<ChestConfig>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            chestConfig_.add(
                                    input.readMessage(ChestConfig.parser(), extensionRegistry));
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
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    chest_ = Collections.unmodifiableList(chest_);
                }
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    chestConfig_ = Collections.unmodifiableList(chestConfig_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_Response_descriptor;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public static Response parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Builder.class);
        }

        public long getFragmentAmount() {
            return fragmentAmount_;
        }

        public List<GiftInfo> getChestList() {
            return chest_;
        }

        public List<? extends GiftInfoOrBuilder> getChestOrBuilderList() {
            return chest_;
        }

        public int getChestCount() {
            return chest_.size();
        }

        public GiftInfo getChest(int index) {
            return chest_.get(index);
        }

        public GiftInfoOrBuilder getChestOrBuilder(
                int index) {
            return chest_.get(index);
        }

        public List<ChestConfig> getChestConfigList() {
            return chestConfig_;
        }

        public List<? extends ChestConfigOrBuilder> getChestConfigOrBuilderList() {
            return chestConfig_;
        }

        public int getChestConfigCount() {
            return chestConfig_.size();
        }

        public ChestConfig getChestConfig(int index) {
            return chestConfig_.get(index);
        }

        public ChestConfigOrBuilder getChestConfigOrBuilder(
                int index) {
            return chestConfig_.get(index);
        }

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
            if (fragmentAmount_ != 0L) {
                output.writeInt64(1, fragmentAmount_);
            }
            for (int i = 0; i < chest_.size(); i++) {
                output.writeMessage(2, chest_.get(i));
            }
            for (int i = 0; i < chestConfig_.size(); i++) {
                output.writeMessage(3, chestConfig_.get(i));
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
            if (fragmentAmount_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, fragmentAmount_);
            }
            for (int i = 0; i < chest_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, chest_.get(i));
            }
            for (int i = 0; i < chestConfig_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(3, chestConfig_.get(i));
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
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            if (getFragmentAmount()
                    != other.getFragmentAmount()) {
                return false;
            }
            if (!getChestList()
                    .equals(other.getChestList())) {
                return false;
            }
            if (!getChestConfigList()
                    .equals(other.getChestConfigList())) {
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
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + FRAGMENTAMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getFragmentAmount());
            if (getChestCount() > 0) {
                hash = (37 * hash) + CHEST_FIELD_NUMBER;
                hash = (53 * hash) + getChestList().hashCode();
            }
            if (getChestConfigCount() > 0) {
                hash = (37 * hash) + CHESTCONFIG_FIELD_NUMBER;
                hash = (53 * hash) + getChestConfigList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ResponseOrBuilder {

            private int bitField0_;
            private long fragmentAmount_;
            private List<GiftInfo> chest_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    GiftInfo, GiftInfo.Builder, GiftInfoOrBuilder> chestBuilder_;

            private List<ChestConfig> chestConfig_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    ChestConfig, ChestConfig.Builder, ChestConfigOrBuilder> chestConfigBuilder_;

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_Response_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getChestFieldBuilder();
                    getChestConfigFieldBuilder();
                }
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                fragmentAmount_ = 0L;

                if (chestBuilder_ == null) {
                    chest_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    chestBuilder_.clear();
                }
                if (chestConfigBuilder_ == null) {
                    chestConfig_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    chestConfigBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Response buildPartial() {
                Response result = new Response(this);
                result.fragmentAmount_ = fragmentAmount_;
                if (chestBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        chest_ = Collections.unmodifiableList(chest_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.chest_ = chest_;
                } else {
                    result.chest_ = chestBuilder_.build();
                }
                if (chestConfigBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        chestConfig_ = Collections.unmodifiableList(chestConfig_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.chestConfig_ = chestConfig_;
                } else {
                    result.chestConfig_ = chestConfigBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index,
                        value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (other.getFragmentAmount() != 0L) {
                    setFragmentAmount(other.getFragmentAmount());
                }
                if (chestBuilder_ == null) {
                    if (!other.chest_.isEmpty()) {
                        if (chest_.isEmpty()) {
                            chest_ = other.chest_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureChestIsMutable();
                            chest_.addAll(other.chest_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.chest_.isEmpty()) {
                        if (chestBuilder_.isEmpty()) {
                            chestBuilder_.dispose();
                            chestBuilder_ = null;
                            chest_ = other.chest_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            chestBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getChestFieldBuilder() : null;
                        } else {
                            chestBuilder_.addAllMessages(other.chest_);
                        }
                    }
                }
                if (chestConfigBuilder_ == null) {
                    if (!other.chestConfig_.isEmpty()) {
                        if (chestConfig_.isEmpty()) {
                            chestConfig_ = other.chestConfig_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureChestConfigIsMutable();
                            chestConfig_.addAll(other.chestConfig_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.chestConfig_.isEmpty()) {
                        if (chestConfigBuilder_.isEmpty()) {
                            chestConfigBuilder_.dispose();
                            chestConfigBuilder_ = null;
                            chestConfig_ = other.chestConfig_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            chestConfigBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getChestConfigFieldBuilder() : null;
                        } else {
                            chestConfigBuilder_.addAllMessages(other.chestConfig_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureChestIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    chest_ = new ArrayList<GiftInfo>(chest_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<
                    GiftInfo, GiftInfo.Builder, GiftInfoOrBuilder> getChestFieldBuilder() {
                if (chestBuilder_ == null) {
                    chestBuilder_ = new RepeatedFieldBuilderV3<
                            GiftInfo, GiftInfo.Builder, GiftInfoOrBuilder>(
                            chest_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    chest_ = null;
                }
                return chestBuilder_;
            }

            private void ensureChestConfigIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    chestConfig_ = new ArrayList<ChestConfig>(chestConfig_);
                    bitField0_ |= 0x00000002;
                }
            }

            private RepeatedFieldBuilderV3<
                    ChestConfig, ChestConfig.Builder, ChestConfigOrBuilder> getChestConfigFieldBuilder() {
                if (chestConfigBuilder_ == null) {
                    chestConfigBuilder_ = new RepeatedFieldBuilderV3<
                            ChestConfig, ChestConfig.Builder, ChestConfigOrBuilder>(
                            chestConfig_,
                            ((bitField0_ & 0x00000002) != 0),
                            getParentForChildren(),
                            isClean());
                    chestConfig_ = null;
                }
                return chestConfigBuilder_;
            }

            public long getFragmentAmount() {
                return fragmentAmount_;
            }

            public Builder setFragmentAmount(long value) {

                fragmentAmount_ = value;
                onChanged();
                return this;
            }

            public Builder clearFragmentAmount() {

                fragmentAmount_ = 0L;
                onChanged();
                return this;
            }

            public List<GiftInfo> getChestList() {
                if (chestBuilder_ == null) {
                    return Collections.unmodifiableList(chest_);
                } else {
                    return chestBuilder_.getMessageList();
                }
            }

            public int getChestCount() {
                if (chestBuilder_ == null) {
                    return chest_.size();
                } else {
                    return chestBuilder_.getCount();
                }
            }

            public GiftInfo getChest(int index) {
                if (chestBuilder_ == null) {
                    return chest_.get(index);
                } else {
                    return chestBuilder_.getMessage(index);
                }
            }

            public Builder setChest(
                    int index, GiftInfo value) {
                if (chestBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChestIsMutable();
                    chest_.set(index, value);
                    onChanged();
                } else {
                    chestBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setChest(
                    int index, GiftInfo.Builder builderForValue) {
                if (chestBuilder_ == null) {
                    ensureChestIsMutable();
                    chest_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    chestBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addChest(GiftInfo value) {
                if (chestBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChestIsMutable();
                    chest_.add(value);
                    onChanged();
                } else {
                    chestBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addChest(
                    int index, GiftInfo value) {
                if (chestBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChestIsMutable();
                    chest_.add(index, value);
                    onChanged();
                } else {
                    chestBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addChest(
                    GiftInfo.Builder builderForValue) {
                if (chestBuilder_ == null) {
                    ensureChestIsMutable();
                    chest_.add(builderForValue.build());
                    onChanged();
                } else {
                    chestBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addChest(
                    int index, GiftInfo.Builder builderForValue) {
                if (chestBuilder_ == null) {
                    ensureChestIsMutable();
                    chest_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    chestBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllChest(
                    Iterable<? extends GiftInfo> values) {
                if (chestBuilder_ == null) {
                    ensureChestIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, chest_);
                    onChanged();
                } else {
                    chestBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearChest() {
                if (chestBuilder_ == null) {
                    chest_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    chestBuilder_.clear();
                }
                return this;
            }

            public Builder removeChest(int index) {
                if (chestBuilder_ == null) {
                    ensureChestIsMutable();
                    chest_.remove(index);
                    onChanged();
                } else {
                    chestBuilder_.remove(index);
                }
                return this;
            }

            public GiftInfo.Builder getChestBuilder(
                    int index) {
                return getChestFieldBuilder().getBuilder(index);
            }

            public GiftInfoOrBuilder getChestOrBuilder(
                    int index) {
                if (chestBuilder_ == null) {
                    return chest_.get(index);
                } else {
                    return chestBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends GiftInfoOrBuilder> getChestOrBuilderList() {
                if (chestBuilder_ != null) {
                    return chestBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(chest_);
                }
            }

            public GiftInfo.Builder addChestBuilder() {
                return getChestFieldBuilder().addBuilder(
                        GiftInfo.getDefaultInstance());
            }

            public GiftInfo.Builder addChestBuilder(
                    int index) {
                return getChestFieldBuilder().addBuilder(
                        index, GiftInfo.getDefaultInstance());
            }

            public List<GiftInfo.Builder> getChestBuilderList() {
                return getChestFieldBuilder().getBuilderList();
            }

            public List<ChestConfig> getChestConfigList() {
                if (chestConfigBuilder_ == null) {
                    return Collections.unmodifiableList(chestConfig_);
                } else {
                    return chestConfigBuilder_.getMessageList();
                }
            }

            public int getChestConfigCount() {
                if (chestConfigBuilder_ == null) {
                    return chestConfig_.size();
                } else {
                    return chestConfigBuilder_.getCount();
                }
            }

            public ChestConfig getChestConfig(int index) {
                if (chestConfigBuilder_ == null) {
                    return chestConfig_.get(index);
                } else {
                    return chestConfigBuilder_.getMessage(index);
                }
            }

            public Builder setChestConfig(
                    int index, ChestConfig value) {
                if (chestConfigBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChestConfigIsMutable();
                    chestConfig_.set(index, value);
                    onChanged();
                } else {
                    chestConfigBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setChestConfig(
                    int index, ChestConfig.Builder builderForValue) {
                if (chestConfigBuilder_ == null) {
                    ensureChestConfigIsMutable();
                    chestConfig_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    chestConfigBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addChestConfig(ChestConfig value) {
                if (chestConfigBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChestConfigIsMutable();
                    chestConfig_.add(value);
                    onChanged();
                } else {
                    chestConfigBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addChestConfig(
                    int index, ChestConfig value) {
                if (chestConfigBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureChestConfigIsMutable();
                    chestConfig_.add(index, value);
                    onChanged();
                } else {
                    chestConfigBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addChestConfig(
                    ChestConfig.Builder builderForValue) {
                if (chestConfigBuilder_ == null) {
                    ensureChestConfigIsMutable();
                    chestConfig_.add(builderForValue.build());
                    onChanged();
                } else {
                    chestConfigBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addChestConfig(
                    int index, ChestConfig.Builder builderForValue) {
                if (chestConfigBuilder_ == null) {
                    ensureChestConfigIsMutable();
                    chestConfig_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    chestConfigBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllChestConfig(
                    Iterable<? extends ChestConfig> values) {
                if (chestConfigBuilder_ == null) {
                    ensureChestConfigIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, chestConfig_);
                    onChanged();
                } else {
                    chestConfigBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearChestConfig() {
                if (chestConfigBuilder_ == null) {
                    chestConfig_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    chestConfigBuilder_.clear();
                }
                return this;
            }

            public Builder removeChestConfig(int index) {
                if (chestConfigBuilder_ == null) {
                    ensureChestConfigIsMutable();
                    chestConfig_.remove(index);
                    onChanged();
                } else {
                    chestConfigBuilder_.remove(index);
                }
                return this;
            }

            public ChestConfig.Builder getChestConfigBuilder(
                    int index) {
                return getChestConfigFieldBuilder().getBuilder(index);
            }

            public ChestConfigOrBuilder getChestConfigOrBuilder(
                    int index) {
                if (chestConfigBuilder_ == null) {
                    return chestConfig_.get(index);
                } else {
                    return chestConfigBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends ChestConfigOrBuilder> getChestConfigOrBuilderList() {
                if (chestConfigBuilder_ != null) {
                    return chestConfigBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(chestConfig_);
                }
            }

            public ChestConfig.Builder addChestConfigBuilder() {
                return getChestConfigFieldBuilder().addBuilder(
                        ChestConfig.getDefaultInstance());
            }

            public ChestConfig.Builder addChestConfigBuilder(
                    int index) {
                return getChestConfigFieldBuilder().addBuilder(
                        index, ChestConfig.getDefaultInstance());
            }

            public List<ChestConfig.Builder> getChestConfigBuilderList() {
                return getChestConfigFieldBuilder().getBuilderList();
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
    }

    public static final class ChestConfig extends GeneratedMessageV3 implements ChestConfigOrBuilder {

        private static final long serialVersionUID = 0L;
        public static final int GIFTID_FIELD_NUMBER = 1;
        public static final int GIFTS_FIELD_NUMBER = 2;
        private static final ChestConfig DEFAULT_INSTANCE = new ChestConfig();
        private static final Parser<ChestConfig> PARSER = new AbstractParser<ChestConfig>() {
            @Override
            public ChestConfig parsePartialFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ChestConfig(input, extensionRegistry);
            }
        };
        private int giftId_;
        private List<GiftInfo> gifts_;
        private byte memoizedIsInitialized = -1;

        private ChestConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ChestConfig() {
            gifts_ = Collections.emptyList();
        }

        private ChestConfig(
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
                            giftId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                gifts_ = new ArrayList<GiftInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            gifts_.add(
                                    input.readMessage(GiftInfo.parser(), extensionRegistry));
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
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    gifts_ = Collections.unmodifiableList(gifts_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_ChestConfig_descriptor;
        }

        public static ChestConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChestConfig> parser() {
            return PARSER;
        }

        public static ChestConfig parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChestConfig parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChestConfig parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChestConfig parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChestConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ChestConfig parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ChestConfig parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ChestConfig parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ChestConfig parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static ChestConfig parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ChestConfig parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static ChestConfig parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChestConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new ChestConfig();
        }

        @Override
        public Parser<ChestConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public ChestConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_ChestConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ChestConfig.class, Builder.class);
        }

        public int getGiftId() {
            return giftId_;
        }

        public List<GiftInfo> getGiftsList() {
            return gifts_;
        }

        public List<? extends GiftInfoOrBuilder> getGiftsOrBuilderList() {
            return gifts_;
        }

        public int getGiftsCount() {
            return gifts_.size();
        }

        public GiftInfo getGifts(int index) {
            return gifts_.get(index);
        }

        public GiftInfoOrBuilder getGiftsOrBuilder(
                int index) {
            return gifts_.get(index);
        }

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
            if (giftId_ != 0) {
                output.writeInt32(1, giftId_);
            }
            for (int i = 0; i < gifts_.size(); i++) {
                output.writeMessage(2, gifts_.get(i));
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
            if (giftId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, giftId_);
            }
            for (int i = 0; i < gifts_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, gifts_.get(i));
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
            if (!(obj instanceof ChestConfig)) {
                return super.equals(obj);
            }
            ChestConfig other = (ChestConfig) obj;

            if (getGiftId()
                    != other.getGiftId()) {
                return false;
            }
            if (!getGiftsList()
                    .equals(other.getGiftsList())) {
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
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + GIFTID_FIELD_NUMBER;
            hash = (53 * hash) + getGiftId();
            if (getGiftsCount() > 0) {
                hash = (37 * hash) + GIFTS_FIELD_NUMBER;
                hash = (53 * hash) + getGiftsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ChestConfigOrBuilder {

            private int bitField0_;
            private int giftId_;
            private List<GiftInfo> gifts_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    GiftInfo, GiftInfo.Builder, GiftInfoOrBuilder> giftsBuilder_;

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_ChestConfig_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getGiftsFieldBuilder();
                }
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_ChestConfig_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ChestConfig.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                giftId_ = 0;

                if (giftsBuilder_ == null) {
                    gifts_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    giftsBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_ChestConfig_descriptor;
            }

            public ChestConfig getDefaultInstanceForType() {
                return ChestConfig.getDefaultInstance();
            }

            public ChestConfig build() {
                ChestConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ChestConfig buildPartial() {
                ChestConfig result = new ChestConfig(this);
                result.giftId_ = giftId_;
                if (giftsBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        gifts_ = Collections.unmodifiableList(gifts_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.gifts_ = gifts_;
                } else {
                    result.gifts_ = giftsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index,
                        value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ChestConfig) {
                    return mergeFrom((ChestConfig) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ChestConfig other) {
                if (other == ChestConfig.getDefaultInstance()) {
                    return this;
                }
                if (other.getGiftId() != 0) {
                    setGiftId(other.getGiftId());
                }
                if (giftsBuilder_ == null) {
                    if (!other.gifts_.isEmpty()) {
                        if (gifts_.isEmpty()) {
                            gifts_ = other.gifts_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureGiftsIsMutable();
                            gifts_.addAll(other.gifts_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.gifts_.isEmpty()) {
                        if (giftsBuilder_.isEmpty()) {
                            giftsBuilder_.dispose();
                            giftsBuilder_ = null;
                            gifts_ = other.gifts_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            giftsBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getGiftsFieldBuilder() : null;
                        } else {
                            giftsBuilder_.addAllMessages(other.gifts_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ChestConfig parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ChestConfig) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getGiftId() {
                return giftId_;
            }

            public Builder setGiftId(int value) {

                giftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {

                giftId_ = 0;
                onChanged();
                return this;
            }

            private void ensureGiftsIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    gifts_ = new ArrayList<GiftInfo>(gifts_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<
                    GiftInfo, GiftInfo.Builder, GiftInfoOrBuilder> getGiftsFieldBuilder() {
                if (giftsBuilder_ == null) {
                    giftsBuilder_ = new RepeatedFieldBuilderV3<
                            GiftInfo, GiftInfo.Builder, GiftInfoOrBuilder>(
                            gifts_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    gifts_ = null;
                }
                return giftsBuilder_;
            }

            public List<GiftInfo> getGiftsList() {
                if (giftsBuilder_ == null) {
                    return Collections.unmodifiableList(gifts_);
                } else {
                    return giftsBuilder_.getMessageList();
                }
            }

            public int getGiftsCount() {
                if (giftsBuilder_ == null) {
                    return gifts_.size();
                } else {
                    return giftsBuilder_.getCount();
                }
            }

            public GiftInfo getGifts(int index) {
                if (giftsBuilder_ == null) {
                    return gifts_.get(index);
                } else {
                    return giftsBuilder_.getMessage(index);
                }
            }

            public Builder setGifts(
                    int index, GiftInfo value) {
                if (giftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGiftsIsMutable();
                    gifts_.set(index, value);
                    onChanged();
                } else {
                    giftsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setGifts(
                    int index, GiftInfo.Builder builderForValue) {
                if (giftsBuilder_ == null) {
                    ensureGiftsIsMutable();
                    gifts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    giftsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addGifts(GiftInfo value) {
                if (giftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGiftsIsMutable();
                    gifts_.add(value);
                    onChanged();
                } else {
                    giftsBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addGifts(
                    int index, GiftInfo value) {
                if (giftsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureGiftsIsMutable();
                    gifts_.add(index, value);
                    onChanged();
                } else {
                    giftsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addGifts(
                    GiftInfo.Builder builderForValue) {
                if (giftsBuilder_ == null) {
                    ensureGiftsIsMutable();
                    gifts_.add(builderForValue.build());
                    onChanged();
                } else {
                    giftsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addGifts(
                    int index, GiftInfo.Builder builderForValue) {
                if (giftsBuilder_ == null) {
                    ensureGiftsIsMutable();
                    gifts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    giftsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllGifts(
                    Iterable<? extends GiftInfo> values) {
                if (giftsBuilder_ == null) {
                    ensureGiftsIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, gifts_);
                    onChanged();
                } else {
                    giftsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearGifts() {
                if (giftsBuilder_ == null) {
                    gifts_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    giftsBuilder_.clear();
                }
                return this;
            }

            public Builder removeGifts(int index) {
                if (giftsBuilder_ == null) {
                    ensureGiftsIsMutable();
                    gifts_.remove(index);
                    onChanged();
                } else {
                    giftsBuilder_.remove(index);
                }
                return this;
            }

            public GiftInfo.Builder getGiftsBuilder(
                    int index) {
                return getGiftsFieldBuilder().getBuilder(index);
            }

            public GiftInfoOrBuilder getGiftsOrBuilder(
                    int index) {
                if (giftsBuilder_ == null) {
                    return gifts_.get(index);
                } else {
                    return giftsBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends GiftInfoOrBuilder> getGiftsOrBuilderList() {
                if (giftsBuilder_ != null) {
                    return giftsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(gifts_);
                }
            }

            public GiftInfo.Builder addGiftsBuilder() {
                return getGiftsFieldBuilder().addBuilder(
                        GiftInfo.getDefaultInstance());
            }

            public GiftInfo.Builder addGiftsBuilder(
                    int index) {
                return getGiftsFieldBuilder().addBuilder(
                        index, GiftInfo.getDefaultInstance());
            }

            public List<GiftInfo.Builder> getGiftsBuilderList() {
                return getGiftsFieldBuilder().getBuilderList();
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
    }

    public static final class GiftInfo extends GeneratedMessageV3 implements GiftInfoOrBuilder {

        private static final long serialVersionUID = 0L;
        public static final int GIFTID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        public static final int RESOURCES_FIELD_NUMBER = 4;
        public static final int PRICE_FIELD_NUMBER = 5;
        public static final int BIGGERRATIO_FIELD_NUMBER = 6;
        public static final int COIN_FIELD_NUMBER = 7;
        public static final int PROBABILITY_FIELD_NUMBER = 8;
        private static final GiftInfo DEFAULT_INSTANCE = new GiftInfo();
        private static final Parser<GiftInfo> PARSER = new AbstractParser<GiftInfo>() {
            @Override
            public GiftInfo parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GiftInfo(input, extensionRegistry);
            }
        };
        private int giftId_;
        private volatile Object name_;
        private volatile Object url_;
        private List<MallGiftList.GiftResourceInfo> resources_;
        private int price_;
        private int biggerRatio_;
        private int coin_;
        private double probability_;
        private byte memoizedIsInitialized = -1;

        private GiftInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GiftInfo() {
            name_ = "";
            url_ = "";
            resources_ = Collections.emptyList();
        }

        private GiftInfo(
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
                            giftId_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            name_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            url_ = s;
                            break;
                        }
                        case 34: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                resources_ = new ArrayList<MallGiftList.GiftResourceInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            resources_.add(
                                    input.readMessage(MallGiftList.GiftResourceInfo.parser(), extensionRegistry));
                            break;
                        }
                        case 40: {
                            price_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            biggerRatio_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            coin_ = input.readInt32();
                            break;
                        }
                        case 65: {
                            probability_ = input.readDouble();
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
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    resources_ = Collections.unmodifiableList(resources_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_GiftInfo_descriptor;
        }

        public static GiftInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GiftInfo> parser() {
            return PARSER;
        }

        public static GiftInfo parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GiftInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GiftInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GiftInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GiftInfo parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GiftInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GiftInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new GiftInfo();
        }

        @Override
        public Parser<GiftInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public GiftInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_GiftInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GiftInfo.class, Builder.class);
        }

        public int getGiftId() {
            return giftId_;
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        public ByteString
        getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getUrl() {
            Object ref = url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                url_ = s;
                return s;
            }
        }

        public ByteString
        getUrlBytes() {
            Object ref = url_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public List<MallGiftList.GiftResourceInfo> getResourcesList() {
            return resources_;
        }

        public List<? extends MallGiftList.GiftResourceInfoOrBuilder> getResourcesOrBuilderList() {
            return resources_;
        }

        public int getResourcesCount() {
            return resources_.size();
        }

        public MallGiftList.GiftResourceInfo getResources(int index) {
            return resources_.get(index);
        }

        public MallGiftList.GiftResourceInfoOrBuilder getResourcesOrBuilder(
                int index) {
            return resources_.get(index);
        }

        public int getPrice() {
            return price_;
        }

        public int getBiggerRatio() {
            return biggerRatio_;
        }

        public int getCoin() {
            return coin_;
        }

        public double getProbability() {
            return probability_;
        }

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
            if (giftId_ != 0) {
                output.writeInt32(1, giftId_);
            }
            if (!getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, name_);
            }
            if (!getUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, url_);
            }
            for (int i = 0; i < resources_.size(); i++) {
                output.writeMessage(4, resources_.get(i));
            }
            if (price_ != 0) {
                output.writeInt32(5, price_);
            }
            if (biggerRatio_ != 0) {
                output.writeInt32(6, biggerRatio_);
            }
            if (coin_ != 0) {
                output.writeInt32(7, coin_);
            }
            if (probability_ != 0D) {
                output.writeDouble(8, probability_);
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
            if (giftId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, giftId_);
            }
            if (!getNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, name_);
            }
            if (!getUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, url_);
            }
            for (int i = 0; i < resources_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(4, resources_.get(i));
            }
            if (price_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, price_);
            }
            if (biggerRatio_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, biggerRatio_);
            }
            if (coin_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(7, coin_);
            }
            if (probability_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(8, probability_);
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
            if (!(obj instanceof GiftInfo)) {
                return super.equals(obj);
            }
            GiftInfo other = (GiftInfo) obj;

            if (getGiftId()
                    != other.getGiftId()) {
                return false;
            }
            if (!getName()
                    .equals(other.getName())) {
                return false;
            }
            if (!getUrl()
                    .equals(other.getUrl())) {
                return false;
            }
            if (!getResourcesList()
                    .equals(other.getResourcesList())) {
                return false;
            }
            if (getPrice()
                    != other.getPrice()) {
                return false;
            }
            if (getBiggerRatio()
                    != other.getBiggerRatio()) {
                return false;
            }
            if (getCoin()
                    != other.getCoin()) {
                return false;
            }
            if (Double.doubleToLongBits(getProbability())
                    != Double.doubleToLongBits(
                    other.getProbability())) {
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
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + GIFTID_FIELD_NUMBER;
            hash = (53 * hash) + getGiftId();
            hash = (37 * hash) + NAME_FIELD_NUMBER;
            hash = (53 * hash) + getName().hashCode();
            hash = (37 * hash) + URL_FIELD_NUMBER;
            hash = (53 * hash) + getUrl().hashCode();
            if (getResourcesCount() > 0) {
                hash = (37 * hash) + RESOURCES_FIELD_NUMBER;
                hash = (53 * hash) + getResourcesList().hashCode();
            }
            hash = (37 * hash) + PRICE_FIELD_NUMBER;
            hash = (53 * hash) + getPrice();
            hash = (37 * hash) + BIGGERRATIO_FIELD_NUMBER;
            hash = (53 * hash) + getBiggerRatio();
            hash = (37 * hash) + COIN_FIELD_NUMBER;
            hash = (53 * hash) + getCoin();
            hash = (37 * hash) + PROBABILITY_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getProbability()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                GiftInfoOrBuilder {

            private int bitField0_;
            private int giftId_;
            private Object name_ = "";
            private Object url_ = "";
            private List<MallGiftList.GiftResourceInfo> resources_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    MallGiftList.GiftResourceInfo, MallGiftList.GiftResourceInfo.Builder, MallGiftList.GiftResourceInfoOrBuilder> resourcesBuilder_;

            private int price_;
            private int biggerRatio_;
            private int coin_;
            private double probability_;

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_GiftInfo_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getResourcesFieldBuilder();
                }
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_GiftInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GiftInfo.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                giftId_ = 0;

                name_ = "";

                url_ = "";

                if (resourcesBuilder_ == null) {
                    resources_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    resourcesBuilder_.clear();
                }
                price_ = 0;

                biggerRatio_ = 0;

                coin_ = 0;

                probability_ = 0D;

                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return GiftChestGiftsConfig.internal_static_gift_ChestGiftsConfig_GiftInfo_descriptor;
            }

            public GiftInfo getDefaultInstanceForType() {
                return GiftInfo.getDefaultInstance();
            }

            public GiftInfo build() {
                GiftInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public GiftInfo buildPartial() {
                GiftInfo result = new GiftInfo(this);
                result.giftId_ = giftId_;
                result.name_ = name_;
                result.url_ = url_;
                if (resourcesBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        resources_ = Collections.unmodifiableList(resources_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.resources_ = resources_;
                } else {
                    result.resources_ = resourcesBuilder_.build();
                }
                result.price_ = price_;
                result.biggerRatio_ = biggerRatio_;
                result.coin_ = coin_;
                result.probability_ = probability_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index,
                        value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof GiftInfo) {
                    return mergeFrom((GiftInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GiftInfo other) {
                if (other == GiftInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getGiftId() != 0) {
                    setGiftId(other.getGiftId());
                }
                if (!other.getName().isEmpty()) {
                    name_ = other.name_;
                    onChanged();
                }
                if (!other.getUrl().isEmpty()) {
                    url_ = other.url_;
                    onChanged();
                }
                if (resourcesBuilder_ == null) {
                    if (!other.resources_.isEmpty()) {
                        if (resources_.isEmpty()) {
                            resources_ = other.resources_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureResourcesIsMutable();
                            resources_.addAll(other.resources_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.resources_.isEmpty()) {
                        if (resourcesBuilder_.isEmpty()) {
                            resourcesBuilder_.dispose();
                            resourcesBuilder_ = null;
                            resources_ = other.resources_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            resourcesBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getResourcesFieldBuilder() : null;
                        } else {
                            resourcesBuilder_.addAllMessages(other.resources_);
                        }
                    }
                }
                if (other.getPrice() != 0) {
                    setPrice(other.getPrice());
                }
                if (other.getBiggerRatio() != 0) {
                    setBiggerRatio(other.getBiggerRatio());
                }
                if (other.getCoin() != 0) {
                    setCoin(other.getCoin());
                }
                if (other.getProbability() != 0D) {
                    setProbability(other.getProbability());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                GiftInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GiftInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getGiftId() {
                return giftId_;
            }

            public Builder setGiftId(int value) {

                giftId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftId() {

                giftId_ = 0;
                onChanged();
                return this;
            }

            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getNameBytes() {
                Object ref = name_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {

                name_ = getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                name_ = value;
                onChanged();
                return this;
            }

            public String getUrl() {
                Object ref = url_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getUrlBytes() {
                Object ref = url_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                url_ = value;
                onChanged();
                return this;
            }

            public Builder clearUrl() {

                url_ = getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            public Builder setUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                url_ = value;
                onChanged();
                return this;
            }

            private void ensureResourcesIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    resources_ = new ArrayList<MallGiftList.GiftResourceInfo>(resources_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<
                    MallGiftList.GiftResourceInfo, MallGiftList.GiftResourceInfo.Builder, MallGiftList.GiftResourceInfoOrBuilder> getResourcesFieldBuilder() {
                if (resourcesBuilder_ == null) {
                    resourcesBuilder_ = new RepeatedFieldBuilderV3<
                            MallGiftList.GiftResourceInfo, MallGiftList.GiftResourceInfo.Builder, MallGiftList.GiftResourceInfoOrBuilder>(
                            resources_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    resources_ = null;
                }
                return resourcesBuilder_;
            }

            public List<MallGiftList.GiftResourceInfo> getResourcesList() {
                if (resourcesBuilder_ == null) {
                    return Collections.unmodifiableList(resources_);
                } else {
                    return resourcesBuilder_.getMessageList();
                }
            }

            public int getResourcesCount() {
                if (resourcesBuilder_ == null) {
                    return resources_.size();
                } else {
                    return resourcesBuilder_.getCount();
                }
            }

            public MallGiftList.GiftResourceInfo getResources(int index) {
                if (resourcesBuilder_ == null) {
                    return resources_.get(index);
                } else {
                    return resourcesBuilder_.getMessage(index);
                }
            }

            public Builder setResources(
                    int index, MallGiftList.GiftResourceInfo value) {
                if (resourcesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureResourcesIsMutable();
                    resources_.set(index, value);
                    onChanged();
                } else {
                    resourcesBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setResources(
                    int index, MallGiftList.GiftResourceInfo.Builder builderForValue) {
                if (resourcesBuilder_ == null) {
                    ensureResourcesIsMutable();
                    resources_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    resourcesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addResources(MallGiftList.GiftResourceInfo value) {
                if (resourcesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureResourcesIsMutable();
                    resources_.add(value);
                    onChanged();
                } else {
                    resourcesBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addResources(
                    int index, MallGiftList.GiftResourceInfo value) {
                if (resourcesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureResourcesIsMutable();
                    resources_.add(index, value);
                    onChanged();
                } else {
                    resourcesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addResources(
                    MallGiftList.GiftResourceInfo.Builder builderForValue) {
                if (resourcesBuilder_ == null) {
                    ensureResourcesIsMutable();
                    resources_.add(builderForValue.build());
                    onChanged();
                } else {
                    resourcesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addResources(
                    int index, MallGiftList.GiftResourceInfo.Builder builderForValue) {
                if (resourcesBuilder_ == null) {
                    ensureResourcesIsMutable();
                    resources_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    resourcesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllResources(
                    Iterable<? extends MallGiftList.GiftResourceInfo> values) {
                if (resourcesBuilder_ == null) {
                    ensureResourcesIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, resources_);
                    onChanged();
                } else {
                    resourcesBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearResources() {
                if (resourcesBuilder_ == null) {
                    resources_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    resourcesBuilder_.clear();
                }
                return this;
            }

            public Builder removeResources(int index) {
                if (resourcesBuilder_ == null) {
                    ensureResourcesIsMutable();
                    resources_.remove(index);
                    onChanged();
                } else {
                    resourcesBuilder_.remove(index);
                }
                return this;
            }

            public MallGiftList.GiftResourceInfo.Builder getResourcesBuilder(
                    int index) {
                return getResourcesFieldBuilder().getBuilder(index);
            }

            public MallGiftList.GiftResourceInfoOrBuilder getResourcesOrBuilder(
                    int index) {
                if (resourcesBuilder_ == null) {
                    return resources_.get(index);
                } else {
                    return resourcesBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends MallGiftList.GiftResourceInfoOrBuilder> getResourcesOrBuilderList() {
                if (resourcesBuilder_ != null) {
                    return resourcesBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(resources_);
                }
            }

            public MallGiftList.GiftResourceInfo.Builder addResourcesBuilder() {
                return getResourcesFieldBuilder().addBuilder(
                        MallGiftList.GiftResourceInfo.getDefaultInstance());
            }

            public MallGiftList.GiftResourceInfo.Builder addResourcesBuilder(
                    int index) {
                return getResourcesFieldBuilder().addBuilder(
                        index, MallGiftList.GiftResourceInfo.getDefaultInstance());
            }

            public List<MallGiftList.GiftResourceInfo.Builder> getResourcesBuilderList() {
                return getResourcesFieldBuilder().getBuilderList();
            }

            public int getPrice() {
                return price_;
            }

            public Builder setPrice(int value) {

                price_ = value;
                onChanged();
                return this;
            }

            public Builder clearPrice() {

                price_ = 0;
                onChanged();
                return this;
            }

            public int getBiggerRatio() {
                return biggerRatio_;
            }

            public Builder setBiggerRatio(int value) {

                biggerRatio_ = value;
                onChanged();
                return this;
            }

            public Builder clearBiggerRatio() {

                biggerRatio_ = 0;
                onChanged();
                return this;
            }

            public int getCoin() {
                return coin_;
            }

            public Builder setCoin(int value) {

                coin_ = value;
                onChanged();
                return this;
            }

            public Builder clearCoin() {

                coin_ = 0;
                onChanged();
                return this;
            }

            public double getProbability() {
                return probability_;
            }

            public Builder setProbability(double value) {

                probability_ = value;
                onChanged();
                return this;
            }

            public Builder clearProbability() {

                probability_ = 0D;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
    }
}
