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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MallChestGiftsConfig {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001aMallChestGiftsConfig.proto\u0012\u0015Mall.ChestGiftsConfig\u001a\u0012MallGiftList.proto\"'\n\u0007Request\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0007chestId\u0018\u0002 \u0001(\u0005\"\u00b4\u0001\n\bResponse\u0012.\n\u0005chest\u0018\u0001 \u0001(\u000b2\u001f.Mall.ChestGiftsConfig.GiftInfo\u0012.\n\u0005gifts\u0018\u0002 \u0003(\u000b2\u001f.Mall.ChestGiftsConfig.GiftInfo\u00125\n\fmaxPriceGift\u0018\u0003 \u0001(\u000b2\u001f.Mall.ChestGiftsConfig.GiftInfo\u0012\u0011\n\tchestType\u0018\u0004 \u0001(\u0005\"\u00b0\u0001\n\bGiftInfo\u0012\u000e\n\u0006giftId\u0018\u0001 \u0001(\u0005\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\u000b\n\u0003url\u0018\u0003 \u0001(\t\u00122\n\tresources\u0018\u0004 \u0003(\u000b2\u001f.Mall.GiftList.GiftResourceInfo\u0012\r\n\u0005price\u0018\u0005 \u0001(\u0005\u0012\u0013\n\u000bbiggerRatio\u0018\u0006 \u0001(\u0005\u0012\f\n\u0004coin\u0018\u0007 \u0001(\u0005\u0012\u0013\n\u000bprobability\u0018\b \u0001(\u0001B2\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0014MallChestGiftsConfigb\u0006proto3"},
            new Descriptors.FileDescriptor[]{MallGiftList.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_Mall_ChestGiftsConfig_Request_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_ChestGiftsConfig_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_ChestGiftsConfig_Request_descriptor, new String[]{"Rid", "ChestId"});
    private static final Descriptors.Descriptor internal_static_Mall_ChestGiftsConfig_Response_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_ChestGiftsConfig_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_ChestGiftsConfig_Response_descriptor, new String[]{"Chest", "Gifts", "MaxPriceGift", "ChestType"});
    private static final Descriptors.Descriptor internal_static_Mall_ChestGiftsConfig_GiftInfo_descriptor = getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_ChestGiftsConfig_GiftInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_ChestGiftsConfig_GiftInfo_descriptor, new String[]{"GiftId", "Name", "Url", "Resources", "Price", "BiggerRatio", "Coin", "Probability"});

    static {
        MallGiftList.getDescriptor();
    }

    private MallChestGiftsConfig() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        boolean hasChest();

        MallChestGiftsConfig.GiftInfo getChest();

        MallChestGiftsConfig.GiftInfoOrBuilder getChestOrBuilder();

        List<MallChestGiftsConfig.GiftInfo> getGiftsList();

        MallChestGiftsConfig.GiftInfo getGifts(int index);

        int getGiftsCount();

        List<? extends MallChestGiftsConfig.GiftInfoOrBuilder> getGiftsOrBuilderList();

        MallChestGiftsConfig.GiftInfoOrBuilder getGiftsOrBuilder(int index);

        boolean hasMaxPriceGift();

        MallChestGiftsConfig.GiftInfo getMaxPriceGift();

        MallChestGiftsConfig.GiftInfoOrBuilder getMaxPriceGiftOrBuilder();

        int getChestType();
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        long getRid();

        int getChestId();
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

        MallGiftList.GiftResourceInfoOrBuilder getResourcesOrBuilder(int index);

        int getPrice();

        int getBiggerRatio();

        int getCoin();

        double getProbability();
    }

    public static final class Request extends GeneratedMessageV3 implements MallChestGiftsConfig.RequestOrBuilder {
        public static final int RID_FIELD_NUMBER = 1;
        public static final int CHESTID_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final MallChestGiftsConfig.Request DEFAULT_INSTANCE = new MallChestGiftsConfig.Request();
        private static final Parser<MallChestGiftsConfig.Request> PARSER = new AbstractParser<MallChestGiftsConfig.Request>() {
            public MallChestGiftsConfig.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MallChestGiftsConfig.Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private long rid_;
        private int chestId_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MallChestGiftsConfig.Request();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            this.rid_ = input.readInt64();
                            break;
                        case 16:
                            this.chestId_ = input.readInt32();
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
            return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_Request_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(MallChestGiftsConfig.Request.class, MallChestGiftsConfig.Request.Builder.class);
        }

        public long getRid() {
            return this.rid_;
        }

        public int getChestId() {
            return this.chestId_;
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
            if (this.rid_ != 0L) {
                output.writeInt64(1, this.rid_);
            }

            if (this.chestId_ != 0) {
                output.writeInt32(2, this.chestId_);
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

                if (this.chestId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.chestId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MallChestGiftsConfig.Request)) {
                return super.equals(obj);
            } else {
                MallChestGiftsConfig.Request other = (MallChestGiftsConfig.Request) obj;
                if (this.getRid() != other.getRid()) {
                    return false;
                } else if (this.getChestId() != other.getChestId()) {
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
                hash = 53 * hash + Internal.hashLong(this.getRid());
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getChestId();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static MallChestGiftsConfig.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallChestGiftsConfig.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallChestGiftsConfig.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallChestGiftsConfig.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallChestGiftsConfig.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallChestGiftsConfig.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallChestGiftsConfig.Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallChestGiftsConfig.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallChestGiftsConfig.Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MallChestGiftsConfig.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallChestGiftsConfig.Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallChestGiftsConfig.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public MallChestGiftsConfig.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MallChestGiftsConfig.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallChestGiftsConfig.Request.Builder newBuilder(MallChestGiftsConfig.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MallChestGiftsConfig.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MallChestGiftsConfig.Request.Builder() : (new MallChestGiftsConfig.Request.Builder()).mergeFrom(this);
        }

        public MallChestGiftsConfig.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            MallChestGiftsConfig.Request.Builder builder = new MallChestGiftsConfig.Request.Builder(parent);
            return builder;
        }

        public static MallChestGiftsConfig.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MallChestGiftsConfig.Request> parser() {
            return PARSER;
        }

        public Parser<MallChestGiftsConfig.Request> getParserForType() {
            return PARSER;
        }

        public MallChestGiftsConfig.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MallChestGiftsConfig.Request.Builder> implements MallChestGiftsConfig.RequestOrBuilder {
            private long rid_;
            private int chestId_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_Request_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (MallChestGiftsConfig.Request.alwaysUseFieldBuilders) {
                }

            }

            public MallChestGiftsConfig.Request.Builder clear() {
                super.clear();
                this.rid_ = 0L;
                this.chestId_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_Request_descriptor;
            }

            public MallChestGiftsConfig.Request getDefaultInstanceForType() {
                return MallChestGiftsConfig.Request.getDefaultInstance();
            }

            public MallChestGiftsConfig.Request build() {
                MallChestGiftsConfig.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MallChestGiftsConfig.Request buildPartial() {
                MallChestGiftsConfig.Request result = new MallChestGiftsConfig.Request(this);
                result.rid_ = this.rid_;
                result.chestId_ = this.chestId_;
                this.onBuilt();
                return result;
            }

            public MallChestGiftsConfig.Request.Builder clone() {
                return (MallChestGiftsConfig.Request.Builder) super.clone();
            }

            public MallChestGiftsConfig.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MallChestGiftsConfig.Request.Builder) super.setField(field, value);
            }

            public MallChestGiftsConfig.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MallChestGiftsConfig.Request.Builder) super.clearField(field);
            }

            public MallChestGiftsConfig.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MallChestGiftsConfig.Request.Builder) super.clearOneof(oneof);
            }

            public MallChestGiftsConfig.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MallChestGiftsConfig.Request.Builder) super.setRepeatedField(field, index, value);
            }

            public MallChestGiftsConfig.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MallChestGiftsConfig.Request.Builder) super.addRepeatedField(field, value);
            }

            public MallChestGiftsConfig.Request.Builder mergeFrom(Message other) {
                if (other instanceof MallChestGiftsConfig.Request) {
                    return this.mergeFrom((MallChestGiftsConfig.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MallChestGiftsConfig.Request.Builder mergeFrom(MallChestGiftsConfig.Request other) {
                if (other == MallChestGiftsConfig.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getRid() != 0L) {
                        this.setRid(other.getRid());
                    }

                    if (other.getChestId() != 0) {
                        this.setChestId(other.getChestId());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(MallChestGiftsConfig.Request.class, MallChestGiftsConfig.Request.Builder.class);
            }

            public long getRid() {
                return this.rid_;
            }

            public MallChestGiftsConfig.Request.Builder setRid(long value) {
                this.rid_ = value;
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.Request.Builder clearRid() {
                this.rid_ = 0L;
                this.onChanged();
                return this;
            }

            public int getChestId() {
                return this.chestId_;
            }

            public MallChestGiftsConfig.Request.Builder setChestId(int value) {
                this.chestId_ = value;
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.Request.Builder clearChestId() {
                this.chestId_ = 0;
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MallChestGiftsConfig.Request parsedMessage = null;

                try {
                    parsedMessage = (MallChestGiftsConfig.Request) MallChestGiftsConfig.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallChestGiftsConfig.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public final MallChestGiftsConfig.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MallChestGiftsConfig.Request.Builder) super.setUnknownFields(unknownFields);
            }

            public final MallChestGiftsConfig.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MallChestGiftsConfig.Request.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements MallChestGiftsConfig.ResponseOrBuilder {
        public static final int CHEST_FIELD_NUMBER = 1;
        public static final int GIFTS_FIELD_NUMBER = 2;
        public static final int MAXPRICEGIFT_FIELD_NUMBER = 3;
        public static final int CHESTTYPE_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final MallChestGiftsConfig.Response DEFAULT_INSTANCE = new MallChestGiftsConfig.Response();
        private static final Parser<MallChestGiftsConfig.Response> PARSER = new AbstractParser<MallChestGiftsConfig.Response>() {
            public MallChestGiftsConfig.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MallChestGiftsConfig.Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private MallChestGiftsConfig.GiftInfo chest_;
        private List<MallChestGiftsConfig.GiftInfo> gifts_;
        private MallChestGiftsConfig.GiftInfo maxPriceGift_;
        private int chestType_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.gifts_ = Collections.emptyList();
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MallChestGiftsConfig.Response();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean mutable_gifts_ = false;

            try {
                boolean done = false;

                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                MallChestGiftsConfig.GiftInfo.Builder subBuilder = null;
                                if (this.chest_ != null) {
                                    subBuilder = this.chest_.toBuilder();
                                }

                                this.chest_ = (MallChestGiftsConfig.GiftInfo) input.readMessage(MallChestGiftsConfig.GiftInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.chest_);
                                    this.chest_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 18:
                                if (!mutable_gifts_) {
                                    this.gifts_ = new ArrayList();
                                    mutable_gifts_ = true;
                                }

                                this.gifts_.add(input.readMessage(MallChestGiftsConfig.GiftInfo.parser(), extensionRegistry));
                                break;
                            case 26: {
                                MallChestGiftsConfig.GiftInfo.Builder subBuilder = null;
                                if (this.maxPriceGift_ != null) {
                                    subBuilder = this.maxPriceGift_.toBuilder();
                                }

                                this.maxPriceGift_ = (MallChestGiftsConfig.GiftInfo) input.readMessage(MallChestGiftsConfig.GiftInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.maxPriceGift_);
                                    this.maxPriceGift_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 32:
                                this.chestType_ = input.readInt32();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }

                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if (mutable_gifts_) {
                    this.gifts_ = Collections.unmodifiableList(this.gifts_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_Response_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallChestGiftsConfig.Response.class, MallChestGiftsConfig.Response.Builder.class);
        }

        public boolean hasChest() {
            return this.chest_ != null;
        }

        public MallChestGiftsConfig.GiftInfo getChest() {
            return this.chest_ == null ? MallChestGiftsConfig.GiftInfo.getDefaultInstance() : this.chest_;
        }

        public MallChestGiftsConfig.GiftInfoOrBuilder getChestOrBuilder() {
            return this.getChest();
        }

        public List<MallChestGiftsConfig.GiftInfo> getGiftsList() {
            return this.gifts_;
        }

        public List<? extends MallChestGiftsConfig.GiftInfoOrBuilder> getGiftsOrBuilderList() {
            return this.gifts_;
        }

        public int getGiftsCount() {
            return this.gifts_.size();
        }

        public MallChestGiftsConfig.GiftInfo getGifts(int index) {
            return (MallChestGiftsConfig.GiftInfo) this.gifts_.get(index);
        }

        public MallChestGiftsConfig.GiftInfoOrBuilder getGiftsOrBuilder(int index) {
            return (MallChestGiftsConfig.GiftInfoOrBuilder) this.gifts_.get(index);
        }

        public boolean hasMaxPriceGift() {
            return this.maxPriceGift_ != null;
        }

        public MallChestGiftsConfig.GiftInfo getMaxPriceGift() {
            return this.maxPriceGift_ == null ? MallChestGiftsConfig.GiftInfo.getDefaultInstance() : this.maxPriceGift_;
        }

        public MallChestGiftsConfig.GiftInfoOrBuilder getMaxPriceGiftOrBuilder() {
            return this.getMaxPriceGift();
        }

        public int getChestType() {
            return this.chestType_;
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
            if (this.chest_ != null) {
                output.writeMessage(1, this.getChest());
            }

            for (int i = 0; i < this.gifts_.size(); ++i) {
                output.writeMessage(2, this.gifts_.get(i));
            }

            if (this.maxPriceGift_ != null) {
                output.writeMessage(3, this.getMaxPriceGift());
            }

            if (this.chestType_ != 0) {
                output.writeInt32(4, this.chestType_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.chest_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getChest());
                }

                for (int i = 0; i < this.gifts_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.gifts_.get(i));
                }

                if (this.maxPriceGift_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, this.getMaxPriceGift());
                }

                if (this.chestType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.chestType_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MallChestGiftsConfig.Response)) {
                return super.equals(obj);
            } else {
                MallChestGiftsConfig.Response other = (MallChestGiftsConfig.Response) obj;
                if (this.hasChest() != other.hasChest()) {
                    return false;
                } else if (this.hasChest() && !this.getChest().equals(other.getChest())) {
                    return false;
                } else if (!this.getGiftsList().equals(other.getGiftsList())) {
                    return false;
                } else if (this.hasMaxPriceGift() != other.hasMaxPriceGift()) {
                    return false;
                } else if (this.hasMaxPriceGift() && !this.getMaxPriceGift().equals(other.getMaxPriceGift())) {
                    return false;
                } else if (this.getChestType() != other.getChestType()) {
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
                if (this.hasChest()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getChest().hashCode();
                }

                if (this.getGiftsCount() > 0) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getGiftsList().hashCode();
                }

                if (this.hasMaxPriceGift()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getMaxPriceGift().hashCode();
                }

                hash = 37 * hash + 4;
                hash = 53 * hash + this.getChestType();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static MallChestGiftsConfig.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallChestGiftsConfig.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallChestGiftsConfig.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallChestGiftsConfig.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallChestGiftsConfig.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallChestGiftsConfig.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallChestGiftsConfig.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallChestGiftsConfig.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallChestGiftsConfig.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MallChestGiftsConfig.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallChestGiftsConfig.Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallChestGiftsConfig.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public MallChestGiftsConfig.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MallChestGiftsConfig.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallChestGiftsConfig.Response.Builder newBuilder(MallChestGiftsConfig.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MallChestGiftsConfig.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MallChestGiftsConfig.Response.Builder() : (new MallChestGiftsConfig.Response.Builder()).mergeFrom(this);
        }

        public MallChestGiftsConfig.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            MallChestGiftsConfig.Response.Builder builder = new MallChestGiftsConfig.Response.Builder(parent);
            return builder;
        }

        public static MallChestGiftsConfig.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MallChestGiftsConfig.Response> parser() {
            return PARSER;
        }

        public Parser<MallChestGiftsConfig.Response> getParserForType() {
            return PARSER;
        }

        public MallChestGiftsConfig.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MallChestGiftsConfig.Response.Builder> implements MallChestGiftsConfig.ResponseOrBuilder {
            private int bitField0_;
            private MallChestGiftsConfig.GiftInfo chest_;
            private SingleFieldBuilderV3<MallChestGiftsConfig.GiftInfo, MallChestGiftsConfig.GiftInfo.Builder, MallChestGiftsConfig.GiftInfoOrBuilder> chestBuilder_;
            private List<MallChestGiftsConfig.GiftInfo> gifts_;
            private RepeatedFieldBuilderV3<MallChestGiftsConfig.GiftInfo, MallChestGiftsConfig.GiftInfo.Builder, MallChestGiftsConfig.GiftInfoOrBuilder> giftsBuilder_;
            private MallChestGiftsConfig.GiftInfo maxPriceGift_;
            private SingleFieldBuilderV3<MallChestGiftsConfig.GiftInfo, MallChestGiftsConfig.GiftInfo.Builder, MallChestGiftsConfig.GiftInfoOrBuilder> maxPriceGiftBuilder_;
            private int chestType_;

            private Builder() {
                this.gifts_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.gifts_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_Response_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (MallChestGiftsConfig.Response.alwaysUseFieldBuilders) {
                    this.getGiftsFieldBuilder();
                }

            }

            public MallChestGiftsConfig.Response.Builder clear() {
                super.clear();
                if (this.chestBuilder_ == null) {
                    this.chest_ = null;
                } else {
                    this.chest_ = null;
                    this.chestBuilder_ = null;
                }

                if (this.giftsBuilder_ == null) {
                    this.gifts_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.giftsBuilder_.clear();
                }

                if (this.maxPriceGiftBuilder_ == null) {
                    this.maxPriceGift_ = null;
                } else {
                    this.maxPriceGift_ = null;
                    this.maxPriceGiftBuilder_ = null;
                }

                this.chestType_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_Response_descriptor;
            }

            public MallChestGiftsConfig.Response getDefaultInstanceForType() {
                return MallChestGiftsConfig.Response.getDefaultInstance();
            }

            public MallChestGiftsConfig.Response build() {
                MallChestGiftsConfig.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MallChestGiftsConfig.Response buildPartial() {
                MallChestGiftsConfig.Response result = new MallChestGiftsConfig.Response(this);
                if (this.chestBuilder_ == null) {
                    result.chest_ = this.chest_;
                } else {
                    result.chest_ = (MallChestGiftsConfig.GiftInfo) this.chestBuilder_.build();
                }

                if (this.giftsBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.gifts_ = Collections.unmodifiableList(this.gifts_);
                        this.bitField0_ &= -2;
                    }

                    result.gifts_ = this.gifts_;
                } else {
                    result.gifts_ = this.giftsBuilder_.build();
                }

                if (this.maxPriceGiftBuilder_ == null) {
                    result.maxPriceGift_ = this.maxPriceGift_;
                } else {
                    result.maxPriceGift_ = (MallChestGiftsConfig.GiftInfo) this.maxPriceGiftBuilder_.build();
                }

                result.chestType_ = this.chestType_;
                this.onBuilt();
                return result;
            }

            public MallChestGiftsConfig.Response.Builder clone() {
                return (MallChestGiftsConfig.Response.Builder) super.clone();
            }

            public MallChestGiftsConfig.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MallChestGiftsConfig.Response.Builder) super.setField(field, value);
            }

            public MallChestGiftsConfig.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MallChestGiftsConfig.Response.Builder) super.clearField(field);
            }

            public MallChestGiftsConfig.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MallChestGiftsConfig.Response.Builder) super.clearOneof(oneof);
            }

            public MallChestGiftsConfig.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MallChestGiftsConfig.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public MallChestGiftsConfig.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MallChestGiftsConfig.Response.Builder) super.addRepeatedField(field, value);
            }

            public MallChestGiftsConfig.Response.Builder mergeFrom(Message other) {
                if (other instanceof MallChestGiftsConfig.Response) {
                    return this.mergeFrom((MallChestGiftsConfig.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MallChestGiftsConfig.Response.Builder mergeFrom(MallChestGiftsConfig.Response other) {
                if (other == MallChestGiftsConfig.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasChest()) {
                        this.mergeChest(other.getChest());
                    }

                    if (this.giftsBuilder_ == null) {
                        if (!other.gifts_.isEmpty()) {
                            if (this.gifts_.isEmpty()) {
                                this.gifts_ = other.gifts_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureGiftsIsMutable();
                                this.gifts_.addAll(other.gifts_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.gifts_.isEmpty()) {
                        if (this.giftsBuilder_.isEmpty()) {
                            this.giftsBuilder_.dispose();
                            this.giftsBuilder_ = null;
                            this.gifts_ = other.gifts_;
                            this.bitField0_ &= -2;
                            this.giftsBuilder_ = MallChestGiftsConfig.Response.alwaysUseFieldBuilders ? this.getGiftsFieldBuilder() : null;
                        } else {
                            this.giftsBuilder_.addAllMessages(other.gifts_);
                        }
                    }

                    if (other.hasMaxPriceGift()) {
                        this.mergeMaxPriceGift(other.getMaxPriceGift());
                    }

                    if (other.getChestType() != 0) {
                        this.setChestType(other.getChestType());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallChestGiftsConfig.Response.class, MallChestGiftsConfig.Response.Builder.class);
            }

            public boolean hasChest() {
                return this.chestBuilder_ != null || this.chest_ != null;
            }

            public MallChestGiftsConfig.GiftInfo getChest() {
                if (this.chestBuilder_ == null) {
                    return this.chest_ == null ? MallChestGiftsConfig.GiftInfo.getDefaultInstance() : this.chest_;
                } else {
                    return (MallChestGiftsConfig.GiftInfo) this.chestBuilder_.getMessage();
                }
            }

            public MallChestGiftsConfig.Response.Builder setChest(MallChestGiftsConfig.GiftInfo value) {
                if (this.chestBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.chest_ = value;
                    this.onChanged();
                } else {
                    this.chestBuilder_.setMessage(value);
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder setChest(MallChestGiftsConfig.GiftInfo.Builder builderForValue) {
                if (this.chestBuilder_ == null) {
                    this.chest_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.chestBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder mergeChest(MallChestGiftsConfig.GiftInfo value) {
                if (this.chestBuilder_ == null) {
                    if (this.chest_ != null) {
                        this.chest_ = MallChestGiftsConfig.GiftInfo.newBuilder(this.chest_).mergeFrom(value).buildPartial();
                    } else {
                        this.chest_ = value;
                    }

                    this.onChanged();
                } else {
                    this.chestBuilder_.mergeFrom(value);
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder clearChest() {
                if (this.chestBuilder_ == null) {
                    this.chest_ = null;
                    this.onChanged();
                } else {
                    this.chest_ = null;
                    this.chestBuilder_ = null;
                }

                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder getChestBuilder() {
                this.onChanged();
                return (MallChestGiftsConfig.GiftInfo.Builder) this.getChestFieldBuilder().getBuilder();
            }

            public MallChestGiftsConfig.GiftInfoOrBuilder getChestOrBuilder() {
                if (this.chestBuilder_ != null) {
                    return (MallChestGiftsConfig.GiftInfoOrBuilder) this.chestBuilder_.getMessageOrBuilder();
                } else {
                    return this.chest_ == null ? MallChestGiftsConfig.GiftInfo.getDefaultInstance() : this.chest_;
                }
            }

            private SingleFieldBuilderV3<MallChestGiftsConfig.GiftInfo, MallChestGiftsConfig.GiftInfo.Builder, MallChestGiftsConfig.GiftInfoOrBuilder> getChestFieldBuilder() {
                if (this.chestBuilder_ == null) {
                    this.chestBuilder_ = new SingleFieldBuilderV3(this.getChest(), this.getParentForChildren(), this.isClean());
                    this.chest_ = null;
                }

                return this.chestBuilder_;
            }

            private void ensureGiftsIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.gifts_ = new ArrayList(this.gifts_);
                    this.bitField0_ |= 1;
                }

            }

            public List<MallChestGiftsConfig.GiftInfo> getGiftsList() {
                return this.giftsBuilder_ == null ? Collections.unmodifiableList(this.gifts_) : this.giftsBuilder_.getMessageList();
            }

            public int getGiftsCount() {
                return this.giftsBuilder_ == null ? this.gifts_.size() : this.giftsBuilder_.getCount();
            }

            public MallChestGiftsConfig.GiftInfo getGifts(int index) {
                return this.giftsBuilder_ == null ? (MallChestGiftsConfig.GiftInfo) this.gifts_.get(index) : (MallChestGiftsConfig.GiftInfo) this.giftsBuilder_.getMessage(index);
            }

            public MallChestGiftsConfig.Response.Builder setGifts(int index, MallChestGiftsConfig.GiftInfo value) {
                if (this.giftsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureGiftsIsMutable();
                    this.gifts_.set(index, value);
                    this.onChanged();
                } else {
                    this.giftsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder setGifts(int index, MallChestGiftsConfig.GiftInfo.Builder builderForValue) {
                if (this.giftsBuilder_ == null) {
                    this.ensureGiftsIsMutable();
                    this.gifts_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.giftsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder addGifts(MallChestGiftsConfig.GiftInfo value) {
                if (this.giftsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureGiftsIsMutable();
                    this.gifts_.add(value);
                    this.onChanged();
                } else {
                    this.giftsBuilder_.addMessage(value);
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder addGifts(int index, MallChestGiftsConfig.GiftInfo value) {
                if (this.giftsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureGiftsIsMutable();
                    this.gifts_.add(index, value);
                    this.onChanged();
                } else {
                    this.giftsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder addGifts(MallChestGiftsConfig.GiftInfo.Builder builderForValue) {
                if (this.giftsBuilder_ == null) {
                    this.ensureGiftsIsMutable();
                    this.gifts_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.giftsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder addGifts(int index, MallChestGiftsConfig.GiftInfo.Builder builderForValue) {
                if (this.giftsBuilder_ == null) {
                    this.ensureGiftsIsMutable();
                    this.gifts_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.giftsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder addAllGifts(Iterable<? extends MallChestGiftsConfig.GiftInfo> values) {
                if (this.giftsBuilder_ == null) {
                    this.ensureGiftsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.gifts_);
                    this.onChanged();
                } else {
                    this.giftsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder clearGifts() {
                if (this.giftsBuilder_ == null) {
                    this.gifts_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.giftsBuilder_.clear();
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder removeGifts(int index) {
                if (this.giftsBuilder_ == null) {
                    this.ensureGiftsIsMutable();
                    this.gifts_.remove(index);
                    this.onChanged();
                } else {
                    this.giftsBuilder_.remove(index);
                }

                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder getGiftsBuilder(int index) {
                return (MallChestGiftsConfig.GiftInfo.Builder) this.getGiftsFieldBuilder().getBuilder(index);
            }

            public MallChestGiftsConfig.GiftInfoOrBuilder getGiftsOrBuilder(int index) {
                return this.giftsBuilder_ == null ? (MallChestGiftsConfig.GiftInfoOrBuilder) this.gifts_.get(index) : (MallChestGiftsConfig.GiftInfoOrBuilder) this.giftsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends MallChestGiftsConfig.GiftInfoOrBuilder> getGiftsOrBuilderList() {
                return this.giftsBuilder_ != null ? this.giftsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.gifts_);
            }

            public MallChestGiftsConfig.GiftInfo.Builder addGiftsBuilder() {
                return (MallChestGiftsConfig.GiftInfo.Builder) this.getGiftsFieldBuilder().addBuilder(MallChestGiftsConfig.GiftInfo.getDefaultInstance());
            }

            public MallChestGiftsConfig.GiftInfo.Builder addGiftsBuilder(int index) {
                return (MallChestGiftsConfig.GiftInfo.Builder) this.getGiftsFieldBuilder().addBuilder(index, MallChestGiftsConfig.GiftInfo.getDefaultInstance());
            }

            public List<MallChestGiftsConfig.GiftInfo.Builder> getGiftsBuilderList() {
                return this.getGiftsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallChestGiftsConfig.GiftInfo, MallChestGiftsConfig.GiftInfo.Builder, MallChestGiftsConfig.GiftInfoOrBuilder> getGiftsFieldBuilder() {
                if (this.giftsBuilder_ == null) {
                    this.giftsBuilder_ = new RepeatedFieldBuilderV3(this.gifts_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.gifts_ = null;
                }

                return this.giftsBuilder_;
            }

            public boolean hasMaxPriceGift() {
                return this.maxPriceGiftBuilder_ != null || this.maxPriceGift_ != null;
            }

            public MallChestGiftsConfig.GiftInfo getMaxPriceGift() {
                if (this.maxPriceGiftBuilder_ == null) {
                    return this.maxPriceGift_ == null ? MallChestGiftsConfig.GiftInfo.getDefaultInstance() : this.maxPriceGift_;
                } else {
                    return (MallChestGiftsConfig.GiftInfo) this.maxPriceGiftBuilder_.getMessage();
                }
            }

            public MallChestGiftsConfig.Response.Builder setMaxPriceGift(MallChestGiftsConfig.GiftInfo value) {
                if (this.maxPriceGiftBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.maxPriceGift_ = value;
                    this.onChanged();
                } else {
                    this.maxPriceGiftBuilder_.setMessage(value);
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder setMaxPriceGift(MallChestGiftsConfig.GiftInfo.Builder builderForValue) {
                if (this.maxPriceGiftBuilder_ == null) {
                    this.maxPriceGift_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.maxPriceGiftBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder mergeMaxPriceGift(MallChestGiftsConfig.GiftInfo value) {
                if (this.maxPriceGiftBuilder_ == null) {
                    if (this.maxPriceGift_ != null) {
                        this.maxPriceGift_ = MallChestGiftsConfig.GiftInfo.newBuilder(this.maxPriceGift_).mergeFrom(value).buildPartial();
                    } else {
                        this.maxPriceGift_ = value;
                    }

                    this.onChanged();
                } else {
                    this.maxPriceGiftBuilder_.mergeFrom(value);
                }

                return this;
            }

            public MallChestGiftsConfig.Response.Builder clearMaxPriceGift() {
                if (this.maxPriceGiftBuilder_ == null) {
                    this.maxPriceGift_ = null;
                    this.onChanged();
                } else {
                    this.maxPriceGift_ = null;
                    this.maxPriceGiftBuilder_ = null;
                }

                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder getMaxPriceGiftBuilder() {
                this.onChanged();
                return (MallChestGiftsConfig.GiftInfo.Builder) this.getMaxPriceGiftFieldBuilder().getBuilder();
            }

            public MallChestGiftsConfig.GiftInfoOrBuilder getMaxPriceGiftOrBuilder() {
                if (this.maxPriceGiftBuilder_ != null) {
                    return (MallChestGiftsConfig.GiftInfoOrBuilder) this.maxPriceGiftBuilder_.getMessageOrBuilder();
                } else {
                    return this.maxPriceGift_ == null ? MallChestGiftsConfig.GiftInfo.getDefaultInstance() : this.maxPriceGift_;
                }
            }

            private SingleFieldBuilderV3<MallChestGiftsConfig.GiftInfo, MallChestGiftsConfig.GiftInfo.Builder, MallChestGiftsConfig.GiftInfoOrBuilder> getMaxPriceGiftFieldBuilder() {
                if (this.maxPriceGiftBuilder_ == null) {
                    this.maxPriceGiftBuilder_ = new SingleFieldBuilderV3(this.getMaxPriceGift(), this.getParentForChildren(), this.isClean());
                    this.maxPriceGift_ = null;
                }

                return this.maxPriceGiftBuilder_;
            }

            public int getChestType() {
                return this.chestType_;
            }

            public MallChestGiftsConfig.Response.Builder setChestType(int value) {
                this.chestType_ = value;
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.Response.Builder clearChestType() {
                this.chestType_ = 0;
                this.onChanged();
                return this;
            }

            public final MallChestGiftsConfig.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MallChestGiftsConfig.Response.Builder) super.setUnknownFields(unknownFields);
            }

            public final MallChestGiftsConfig.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MallChestGiftsConfig.Response.Builder) super.mergeUnknownFields(unknownFields);
            }

            public MallChestGiftsConfig.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MallChestGiftsConfig.Response parsedMessage = null;

                try {
                    parsedMessage = (MallChestGiftsConfig.Response) MallChestGiftsConfig.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallChestGiftsConfig.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }

    public static final class GiftInfo extends GeneratedMessageV3 implements MallChestGiftsConfig.GiftInfoOrBuilder {
        public static final int GIFTID_FIELD_NUMBER = 1;
        public static final int NAME_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        public static final int RESOURCES_FIELD_NUMBER = 4;
        public static final int PRICE_FIELD_NUMBER = 5;
        public static final int BIGGERRATIO_FIELD_NUMBER = 6;
        public static final int COIN_FIELD_NUMBER = 7;
        public static final int PROBABILITY_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0L;
        private static final MallChestGiftsConfig.GiftInfo DEFAULT_INSTANCE = new MallChestGiftsConfig.GiftInfo();
        private static final Parser<MallChestGiftsConfig.GiftInfo> PARSER = new AbstractParser<MallChestGiftsConfig.GiftInfo>() {
            public MallChestGiftsConfig.GiftInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MallChestGiftsConfig.GiftInfo(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int giftId_;
        private volatile Object name_;
        private volatile Object url_;
        private List<MallGiftList.GiftResourceInfo> resources_;
        private int price_;
        private int biggerRatio_;
        private int coin_;
        private double probability_;

        private GiftInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GiftInfo() {
            this.memoizedIsInitialized = -1;
            this.name_ = "";
            this.url_ = "";
            this.resources_ = Collections.emptyList();
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MallChestGiftsConfig.GiftInfo();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GiftInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean mutable_resources_ = false;

            try {
                boolean done = false;

                while (true) {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.giftId_ = input.readInt32();
                                break;
                            case 18:
                                this.name_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                this.url_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                if (!mutable_resources_) {
                                    this.resources_ = new ArrayList();
                                    mutable_resources_ = true;
                                }

                                this.resources_.add(input.readMessage(MallGiftList.GiftResourceInfo.parser(), extensionRegistry));
                                break;
                            case 40:
                                this.price_ = input.readInt32();
                                break;
                            case 48:
                                this.biggerRatio_ = input.readInt32();
                                break;
                            case 56:
                                this.coin_ = input.readInt32();
                                break;
                            case 65:
                                this.probability_ = input.readDouble();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }

                    return;
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if (mutable_resources_) {
                    this.resources_ = Collections.unmodifiableList(this.resources_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_GiftInfo_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_GiftInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MallChestGiftsConfig.GiftInfo.class, MallChestGiftsConfig.GiftInfo.Builder.class);
        }

        public int getGiftId() {
            return this.giftId_;
        }

        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.url_ = s;
                return s;
            }
        }

        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public List<MallGiftList.GiftResourceInfo> getResourcesList() {
            return this.resources_;
        }

        public List<? extends MallGiftList.GiftResourceInfoOrBuilder> getResourcesOrBuilderList() {
            return this.resources_;
        }

        public int getResourcesCount() {
            return this.resources_.size();
        }

        public MallGiftList.GiftResourceInfo getResources(int index) {
            return (MallGiftList.GiftResourceInfo) this.resources_.get(index);
        }

        public MallGiftList.GiftResourceInfoOrBuilder getResourcesOrBuilder(int index) {
            return (MallGiftList.GiftResourceInfoOrBuilder) this.resources_.get(index);
        }

        public int getPrice() {
            return this.price_;
        }

        public int getBiggerRatio() {
            return this.biggerRatio_;
        }

        public int getCoin() {
            return this.coin_;
        }

        public double getProbability() {
            return this.probability_;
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
            if (this.giftId_ != 0) {
                output.writeInt32(1, this.giftId_);
            }

            if (!this.getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.name_);
            }

            if (!this.getUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.url_);
            }

            for (int i = 0; i < this.resources_.size(); ++i) {
                output.writeMessage(4, this.resources_.get(i));
            }

            if (this.price_ != 0) {
                output.writeInt32(5, this.price_);
            }

            if (this.biggerRatio_ != 0) {
                output.writeInt32(6, this.biggerRatio_);
            }

            if (this.coin_ != 0) {
                output.writeInt32(7, this.coin_);
            }

            if (this.probability_ != 0.0D) {
                output.writeDouble(8, this.probability_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.giftId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.giftId_);
                }

                if (!this.getNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.name_);
                }

                if (!this.getUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.url_);
                }

                for (int i = 0; i < this.resources_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(4, this.resources_.get(i));
                }

                if (this.price_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.price_);
                }

                if (this.biggerRatio_ != 0) {
                    size += CodedOutputStream.computeInt32Size(6, this.biggerRatio_);
                }

                if (this.coin_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, this.coin_);
                }

                if (this.probability_ != 0.0D) {
                    size += CodedOutputStream.computeDoubleSize(8, this.probability_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MallChestGiftsConfig.GiftInfo)) {
                return super.equals(obj);
            } else {
                MallChestGiftsConfig.GiftInfo other = (MallChestGiftsConfig.GiftInfo) obj;
                if (this.getGiftId() != other.getGiftId()) {
                    return false;
                } else if (!this.getName().equals(other.getName())) {
                    return false;
                } else if (!this.getUrl().equals(other.getUrl())) {
                    return false;
                } else if (!this.getResourcesList().equals(other.getResourcesList())) {
                    return false;
                } else if (this.getPrice() != other.getPrice()) {
                    return false;
                } else if (this.getBiggerRatio() != other.getBiggerRatio()) {
                    return false;
                } else if (this.getCoin() != other.getCoin()) {
                    return false;
                } else if (Double.doubleToLongBits(this.getProbability()) != Double.doubleToLongBits(other.getProbability())) {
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
                hash = 53 * hash + this.getGiftId();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getName().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getUrl().hashCode();
                if (this.getResourcesCount() > 0) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getResourcesList().hashCode();
                }

                hash = 37 * hash + 5;
                hash = 53 * hash + this.getPrice();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getBiggerRatio();
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getCoin();
                hash = 37 * hash + 8;
                hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getProbability()));
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static MallChestGiftsConfig.GiftInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallChestGiftsConfig.GiftInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallChestGiftsConfig.GiftInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallChestGiftsConfig.GiftInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallChestGiftsConfig.GiftInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MallChestGiftsConfig.GiftInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallChestGiftsConfig.GiftInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallChestGiftsConfig.GiftInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallChestGiftsConfig.GiftInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MallChestGiftsConfig.GiftInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallChestGiftsConfig.GiftInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallChestGiftsConfig.GiftInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public MallChestGiftsConfig.GiftInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public static MallChestGiftsConfig.GiftInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallChestGiftsConfig.GiftInfo.Builder newBuilder(MallChestGiftsConfig.GiftInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MallChestGiftsConfig.GiftInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MallChestGiftsConfig.GiftInfo.Builder() : (new MallChestGiftsConfig.GiftInfo.Builder()).mergeFrom(this);
        }

        public MallChestGiftsConfig.GiftInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            MallChestGiftsConfig.GiftInfo.Builder builder = new MallChestGiftsConfig.GiftInfo.Builder(parent);
            return builder;
        }

        public static MallChestGiftsConfig.GiftInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MallChestGiftsConfig.GiftInfo> parser() {
            return PARSER;
        }

        public Parser<MallChestGiftsConfig.GiftInfo> getParserForType() {
            return PARSER;
        }

        public MallChestGiftsConfig.GiftInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MallChestGiftsConfig.GiftInfo.Builder> implements MallChestGiftsConfig.GiftInfoOrBuilder {
            private int bitField0_;
            private int giftId_;
            private Object name_;
            private Object url_;
            private List<MallGiftList.GiftResourceInfo> resources_;
            private RepeatedFieldBuilderV3<MallGiftList.GiftResourceInfo, MallGiftList.GiftResourceInfo.Builder, MallGiftList.GiftResourceInfoOrBuilder> resourcesBuilder_;
            private int price_;
            private int biggerRatio_;
            private int coin_;
            private double probability_;

            private Builder() {
                this.name_ = "";
                this.url_ = "";
                this.resources_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.name_ = "";
                this.url_ = "";
                this.resources_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_GiftInfo_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (MallChestGiftsConfig.GiftInfo.alwaysUseFieldBuilders) {
                    this.getResourcesFieldBuilder();
                }

            }

            public MallChestGiftsConfig.GiftInfo.Builder clear() {
                super.clear();
                this.giftId_ = 0;
                this.name_ = "";
                this.url_ = "";
                if (this.resourcesBuilder_ == null) {
                    this.resources_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.resourcesBuilder_.clear();
                }

                this.price_ = 0;
                this.biggerRatio_ = 0;
                this.coin_ = 0;
                this.probability_ = 0.0D;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_GiftInfo_descriptor;
            }

            public MallChestGiftsConfig.GiftInfo getDefaultInstanceForType() {
                return MallChestGiftsConfig.GiftInfo.getDefaultInstance();
            }

            public MallChestGiftsConfig.GiftInfo build() {
                MallChestGiftsConfig.GiftInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MallChestGiftsConfig.GiftInfo buildPartial() {
                MallChestGiftsConfig.GiftInfo result = new MallChestGiftsConfig.GiftInfo(this);
                result.giftId_ = this.giftId_;
                result.name_ = this.name_;
                result.url_ = this.url_;
                if (this.resourcesBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.resources_ = Collections.unmodifiableList(this.resources_);
                        this.bitField0_ &= -2;
                    }

                    result.resources_ = this.resources_;
                } else {
                    result.resources_ = this.resourcesBuilder_.build();
                }

                result.price_ = this.price_;
                result.biggerRatio_ = this.biggerRatio_;
                result.coin_ = this.coin_;
                result.probability_ = this.probability_;
                this.onBuilt();
                return result;
            }

            public MallChestGiftsConfig.GiftInfo.Builder clone() {
                return (MallChestGiftsConfig.GiftInfo.Builder) super.clone();
            }

            public MallChestGiftsConfig.GiftInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MallChestGiftsConfig.GiftInfo.Builder) super.setField(field, value);
            }

            public MallChestGiftsConfig.GiftInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MallChestGiftsConfig.GiftInfo.Builder) super.clearField(field);
            }

            public MallChestGiftsConfig.GiftInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MallChestGiftsConfig.GiftInfo.Builder) super.clearOneof(oneof);
            }

            public MallChestGiftsConfig.GiftInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MallChestGiftsConfig.GiftInfo.Builder) super.setRepeatedField(field, index, value);
            }

            public MallChestGiftsConfig.GiftInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MallChestGiftsConfig.GiftInfo.Builder) super.addRepeatedField(field, value);
            }

            public MallChestGiftsConfig.GiftInfo.Builder mergeFrom(Message other) {
                if (other instanceof MallChestGiftsConfig.GiftInfo) {
                    return this.mergeFrom((MallChestGiftsConfig.GiftInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MallChestGiftsConfig.GiftInfo.Builder mergeFrom(MallChestGiftsConfig.GiftInfo other) {
                if (other == MallChestGiftsConfig.GiftInfo.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getGiftId() != 0) {
                        this.setGiftId(other.getGiftId());
                    }

                    if (!other.getName().isEmpty()) {
                        this.name_ = other.name_;
                        this.onChanged();
                    }

                    if (!other.getUrl().isEmpty()) {
                        this.url_ = other.url_;
                        this.onChanged();
                    }

                    if (this.resourcesBuilder_ == null) {
                        if (!other.resources_.isEmpty()) {
                            if (this.resources_.isEmpty()) {
                                this.resources_ = other.resources_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureResourcesIsMutable();
                                this.resources_.addAll(other.resources_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.resources_.isEmpty()) {
                        if (this.resourcesBuilder_.isEmpty()) {
                            this.resourcesBuilder_.dispose();
                            this.resourcesBuilder_ = null;
                            this.resources_ = other.resources_;
                            this.bitField0_ &= -2;
                            this.resourcesBuilder_ = MallChestGiftsConfig.GiftInfo.alwaysUseFieldBuilders ? this.getResourcesFieldBuilder() : null;
                        } else {
                            this.resourcesBuilder_.addAllMessages(other.resources_);
                        }
                    }

                    if (other.getPrice() != 0) {
                        this.setPrice(other.getPrice());
                    }

                    if (other.getBiggerRatio() != 0) {
                        this.setBiggerRatio(other.getBiggerRatio());
                    }

                    if (other.getCoin() != 0) {
                        this.setCoin(other.getCoin());
                    }

                    if (other.getProbability() != 0.0D) {
                        this.setProbability(other.getProbability());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MallChestGiftsConfig.internal_static_Mall_ChestGiftsConfig_GiftInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(MallChestGiftsConfig.GiftInfo.class, MallChestGiftsConfig.GiftInfo.Builder.class);
            }

            public int getGiftId() {
                return this.giftId_;
            }

            public MallChestGiftsConfig.GiftInfo.Builder setGiftId(int value) {
                this.giftId_ = value;
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder clearGiftId() {
                this.giftId_ = 0;
                this.onChanged();
                return this;
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public MallChestGiftsConfig.GiftInfo.Builder setName(String value) {
                Objects.requireNonNull(value);
                this.name_ = value;
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder clearName() {
                this.name_ = MallChestGiftsConfig.GiftInfo.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder setNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name_ = value;
                this.onChanged();
                return this;
            }

            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public MallChestGiftsConfig.GiftInfo.Builder setUrl(String value) {
                Objects.requireNonNull(value);
                this.url_ = value;
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder clearUrl() {
                this.url_ = MallChestGiftsConfig.GiftInfo.getDefaultInstance().getUrl();
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder setUrlBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url_ = value;
                this.onChanged();
                return this;
            }

            private void ensureResourcesIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.resources_ = new ArrayList(this.resources_);
                    this.bitField0_ |= 1;
                }

            }

            public List<MallGiftList.GiftResourceInfo> getResourcesList() {
                return this.resourcesBuilder_ == null ? Collections.unmodifiableList(this.resources_) : this.resourcesBuilder_.getMessageList();
            }

            public int getResourcesCount() {
                return this.resourcesBuilder_ == null ? this.resources_.size() : this.resourcesBuilder_.getCount();
            }

            public MallGiftList.GiftResourceInfo getResources(int index) {
                return this.resourcesBuilder_ == null ? (MallGiftList.GiftResourceInfo) this.resources_.get(index) : (MallGiftList.GiftResourceInfo) this.resourcesBuilder_.getMessage(index);
            }

            public MallChestGiftsConfig.GiftInfo.Builder setResources(int index, MallGiftList.GiftResourceInfo value) {
                if (this.resourcesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureResourcesIsMutable();
                    this.resources_.set(index, value);
                    this.onChanged();
                } else {
                    this.resourcesBuilder_.setMessage(index, value);
                }

                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder setResources(int index, MallGiftList.GiftResourceInfo.Builder builderForValue) {
                if (this.resourcesBuilder_ == null) {
                    this.ensureResourcesIsMutable();
                    this.resources_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.resourcesBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder addResources(MallGiftList.GiftResourceInfo value) {
                if (this.resourcesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureResourcesIsMutable();
                    this.resources_.add(value);
                    this.onChanged();
                } else {
                    this.resourcesBuilder_.addMessage(value);
                }

                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder addResources(int index, MallGiftList.GiftResourceInfo value) {
                if (this.resourcesBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureResourcesIsMutable();
                    this.resources_.add(index, value);
                    this.onChanged();
                } else {
                    this.resourcesBuilder_.addMessage(index, value);
                }

                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder addResources(MallGiftList.GiftResourceInfo.Builder builderForValue) {
                if (this.resourcesBuilder_ == null) {
                    this.ensureResourcesIsMutable();
                    this.resources_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.resourcesBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder addResources(int index, MallGiftList.GiftResourceInfo.Builder builderForValue) {
                if (this.resourcesBuilder_ == null) {
                    this.ensureResourcesIsMutable();
                    this.resources_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.resourcesBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder addAllResources(Iterable<? extends MallGiftList.GiftResourceInfo> values) {
                if (this.resourcesBuilder_ == null) {
                    this.ensureResourcesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.resources_);
                    this.onChanged();
                } else {
                    this.resourcesBuilder_.addAllMessages(values);
                }

                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder clearResources() {
                if (this.resourcesBuilder_ == null) {
                    this.resources_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.resourcesBuilder_.clear();
                }

                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder removeResources(int index) {
                if (this.resourcesBuilder_ == null) {
                    this.ensureResourcesIsMutable();
                    this.resources_.remove(index);
                    this.onChanged();
                } else {
                    this.resourcesBuilder_.remove(index);
                }

                return this;
            }

            public MallGiftList.GiftResourceInfo.Builder getResourcesBuilder(int index) {
                return (MallGiftList.GiftResourceInfo.Builder) this.getResourcesFieldBuilder().getBuilder(index);
            }

            public MallGiftList.GiftResourceInfoOrBuilder getResourcesOrBuilder(int index) {
                return this.resourcesBuilder_ == null ? (MallGiftList.GiftResourceInfoOrBuilder) this.resources_.get(index) : (MallGiftList.GiftResourceInfoOrBuilder) this.resourcesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends MallGiftList.GiftResourceInfoOrBuilder> getResourcesOrBuilderList() {
                return this.resourcesBuilder_ != null ? this.resourcesBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.resources_);
            }

            public MallGiftList.GiftResourceInfo.Builder addResourcesBuilder() {
                return (MallGiftList.GiftResourceInfo.Builder) this.getResourcesFieldBuilder().addBuilder(MallGiftList.GiftResourceInfo.getDefaultInstance());
            }

            public MallGiftList.GiftResourceInfo.Builder addResourcesBuilder(int index) {
                return (MallGiftList.GiftResourceInfo.Builder) this.getResourcesFieldBuilder().addBuilder(index, MallGiftList.GiftResourceInfo.getDefaultInstance());
            }

            public List<MallGiftList.GiftResourceInfo.Builder> getResourcesBuilderList() {
                return this.getResourcesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallGiftList.GiftResourceInfo, MallGiftList.GiftResourceInfo.Builder, MallGiftList.GiftResourceInfoOrBuilder> getResourcesFieldBuilder() {
                if (this.resourcesBuilder_ == null) {
                    this.resourcesBuilder_ = new RepeatedFieldBuilderV3(this.resources_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.resources_ = null;
                }

                return this.resourcesBuilder_;
            }

            public int getPrice() {
                return this.price_;
            }

            public MallChestGiftsConfig.GiftInfo.Builder setPrice(int value) {
                this.price_ = value;
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder clearPrice() {
                this.price_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * @return The biggerRatio.
             */
            public int getBiggerRatio() {
                return this.biggerRatio_;
            }

            /**
             * @param value The biggerRatio to set.
             */
            public MallChestGiftsConfig.GiftInfo.Builder setBiggerRatio(int value) {
                this.biggerRatio_ = value;
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder clearBiggerRatio() {
                this.biggerRatio_ = 0;
                this.onChanged();
                return this;
            }

            public int getCoin() {
                return this.coin_;
            }

            public MallChestGiftsConfig.GiftInfo.Builder setCoin(int value) {
                this.coin_ = value;
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder clearCoin() {
                this.coin_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * @return The probability.
             */
            public double getProbability() {
                return this.probability_;
            }

            /**
             * @param value The probability to set.
             */
            public MallChestGiftsConfig.GiftInfo.Builder setProbability(double value) {
                this.probability_ = value;
                this.onChanged();
                return this;
            }

            public MallChestGiftsConfig.GiftInfo.Builder clearProbability() {
                this.probability_ = 0.0D;
                this.onChanged();
                return this;
            }

            public final MallChestGiftsConfig.GiftInfo.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MallChestGiftsConfig.GiftInfo.Builder) super.setUnknownFields(unknownFields);
            }

            public final MallChestGiftsConfig.GiftInfo.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MallChestGiftsConfig.GiftInfo.Builder) super.mergeUnknownFields(unknownFields);
            }

            public MallChestGiftsConfig.GiftInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MallChestGiftsConfig.GiftInfo parsedMessage = null;

                try {
                    parsedMessage = (MallChestGiftsConfig.GiftInfo) MallChestGiftsConfig.GiftInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallChestGiftsConfig.GiftInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }
        }
    }
}
