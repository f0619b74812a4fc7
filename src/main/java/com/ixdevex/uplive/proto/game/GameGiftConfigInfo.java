package com.ixdevex.uplive.proto.game;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class GameGiftConfigInfo {

    private GameGiftConfigInfo() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor descriptor;

    static {
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{
                        "\n" +
                                "\u001dgame/GameGiftConfigInfo.proto\"q\n" +
                                "\u000eGiftConfigInfo\u0012\u000e\n" +
                                "\u0006giftId\u0018\u0001 \u0001(\u0005\u0012\r\n" +
                                "\u0005price\u0018\u0002 \u0001(\u0005\u0012\u000f\n" +
                                "\u0007giftUrl\u0018\u0003 \u0001(\t\u0012\u0010\n" +
                                "\bgiftName\u0018\u0004 \u0001(\t\u0012\r\n" +
                                "\u0005intro\u0018\u0005 \u0001(\t\u0012\u000e\n" +
                                "\u0006amount\u0018\u0006 \u0001(\u0005B\u001f\n" +
                                "\u001dcom.ixdevex.uplive.proto.gameb\u0006proto3"
                }, new Descriptors.FileDescriptor[]{});
    }

    private static final com.google.protobuf.Descriptors.Descriptor internal_static_GiftConfigInfo_descriptor =
            getDescriptor().getMessageTypes().get(0);
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_GiftConfigInfo_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            internal_static_GiftConfigInfo_descriptor,
            new java.lang.String[]{"GiftId", "Price", "GiftUrl", "GiftName", "Intro", "Amount",});

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface GiftConfigInfoOrBuilder extends MessageOrBuilder {

        int getGiftId();

        int getPrice();

        String getGiftUrl();

        ByteString getGiftUrlBytes();

        String getGiftName();

        ByteString getGiftNameBytes();

        String getIntro();

        ByteString getIntroBytes();

        int getAmount();
    }

    public static final class GiftConfigInfo extends com.google.protobuf.GeneratedMessageV3 implements GiftConfigInfoOrBuilder {
        public static final int GIFTID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static final int PRICE_FIELD_NUMBER = 2;
        public static final int GIFTURL_FIELD_NUMBER = 3;
        public static final int GIFTNAME_FIELD_NUMBER = 4;
        public static final int INTRO_FIELD_NUMBER = 5;
        public static final int AMOUNT_FIELD_NUMBER = 6;
        private static final com.google.protobuf.Parser<GiftConfigInfo> PARSER = new AbstractParser<GiftConfigInfo>() {
            public GiftConfigInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new GiftConfigInfo(input, extensionRegistry);
            }
        };
        private static final GiftConfigInfo DEFAULT_INSTANCE = new GiftConfigInfo();
        private byte memoizedIsInitialized = -1;
        private int giftId_;
        private int price_;
        private volatile Object giftUrl_;
        private volatile Object giftName_;
        private volatile Object intro_;
        private int amount_;

        private GiftConfigInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GiftConfigInfo() {
            giftUrl_ = "";
            giftName_ = "";
            intro_ = "";
        }

        public static GiftConfigInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GameGiftConfigInfo.internal_static_GiftConfigInfo_descriptor;
        }

        public static Parser<GiftConfigInfo> parser() {
            return PARSER;
        }

        @Override
        public GiftConfigInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new GiftConfigInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private GiftConfigInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields2 =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(
                                    input, unknownFields2, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        case 8:
                            giftId_ = input.readInt32();
                            break;
                        case 16:
                            price_ = input.readInt32();
                            break;
                        case 26:
                            giftUrl_ = input.readStringRequireUtf8();
                            break;
                        case 34:
                            giftName_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            intro_ = input.readStringRequireUtf8();
                            break;
                        case 48:
                            amount_ = input.readInt32();
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GiftConfigInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GiftConfigInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GiftConfigInfo parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftConfigInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftConfigInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftConfigInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GiftConfigInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return GameGiftConfigInfo.internal_static_GiftConfigInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    GiftConfigInfo.class, Builder.class);
        }

        public static GiftConfigInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(
                    PARSER, input, extensionRegistry);
        }

        public static GiftConfigInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftConfigInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GiftConfigInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GiftConfigInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GiftConfigInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Parser<GiftConfigInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public int getGiftId() {
            return giftId_;
        }

        @Override
        public int getPrice() {
            return price_;
        }

        @Override
        public String getGiftUrl() {
            Object ref = giftUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                giftUrl_ = s;
                return s;
            }
        }

        @Override
        public ByteString getGiftUrlBytes() {
            Object ref = giftUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                giftUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getGiftName() {
            Object ref = giftName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                giftName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getGiftNameBytes() {
            Object ref = giftName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                giftName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public String getIntro() {
            Object ref = intro_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                intro_ = s;
                return s;
            }
        }

        @Override
        public ByteString getIntroBytes() {
            Object ref = intro_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                intro_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getAmount() {
            return amount_;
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
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (giftId_ != 0) {
                output.writeInt32(1, giftId_);
            }
            if (price_ != 0) {
                output.writeInt32(2, price_);
            }
            if (!getGiftUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, giftUrl_);
            }
            if (!getGiftNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, giftName_);
            }
            if (!getIntroBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, intro_);
            }
            if (amount_ != 0) {
                output.writeInt32(6, amount_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (giftId_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, giftId_);
            }
            if (price_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, price_);
            }
            if (!getGiftUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, giftUrl_);
            }
            if (!getGiftNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, giftName_);
            }
            if (!getIntroBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, intro_);
            }
            if (amount_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, amount_);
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
            if (!(obj instanceof GiftConfigInfo)) {
                return super.equals(obj);
            }
            GiftConfigInfo other = (GiftConfigInfo) obj;

            if (getGiftId()
                    != other.getGiftId()) return false;
            if (getPrice()
                    != other.getPrice()) return false;
            if (!getGiftUrl()
                    .equals(other.getGiftUrl())) return false;
            if (!getGiftName()
                    .equals(other.getGiftName())) return false;
            if (!getIntro()
                    .equals(other.getIntro())) return false;
            if (getAmount()
                    != other.getAmount()) return false;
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
            hash = (37 * hash) + GIFTID_FIELD_NUMBER;
            hash = (53 * hash) + getGiftId();
            hash = (37 * hash) + PRICE_FIELD_NUMBER;
            hash = (53 * hash) + getPrice();
            hash = (37 * hash) + GIFTURL_FIELD_NUMBER;
            hash = (53 * hash) + getGiftUrl().hashCode();
            hash = (37 * hash) + GIFTNAME_FIELD_NUMBER;
            hash = (53 * hash) + getGiftName().hashCode();
            hash = (37 * hash) + INTRO_FIELD_NUMBER;
            hash = (53 * hash) + getIntro().hashCode();
            hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + getAmount();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GiftConfigInfoOrBuilder {
            private int giftId_;
            private int price_;
            private Object giftUrl_ = "";
            private Object giftName_ = "";
            private Object intro_ = "";
            private int amount_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GameGiftConfigInfo.internal_static_GiftConfigInfo_descriptor;
            }

            @Override
            public FieldAccessorTable internalGetFieldAccessorTable() {
                return GameGiftConfigInfo.internal_static_GiftConfigInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        GiftConfigInfo.class, Builder.class);
            }

            @Override
            public GiftConfigInfo getDefaultInstanceForType() {
                return GiftConfigInfo.getDefaultInstance();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                giftId_ = 0;
                price_ = 0;
                giftUrl_ = "";
                giftName_ = "";
                intro_ = "";
                amount_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GameGiftConfigInfo.internal_static_GiftConfigInfo_descriptor;
            }

            @Override
            public GiftConfigInfo build() {
                GiftConfigInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public GiftConfigInfo buildPartial() {
                GiftConfigInfo result = new GiftConfigInfo(this);
                result.giftId_ = giftId_;
                result.price_ = price_;
                result.giftUrl_ = giftUrl_;
                result.giftName_ = giftName_;
                result.intro_ = intro_;
                result.amount_ = amount_;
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
                if (other instanceof GiftConfigInfo) {
                    return mergeFrom((GiftConfigInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GiftConfigInfo other) {
                if (other == GiftConfigInfo.getDefaultInstance()) return this;
                if (other.getGiftId() != 0) {
                    setGiftId(other.getGiftId());
                }
                if (other.getPrice() != 0) {
                    setPrice(other.getPrice());
                }
                if (!other.getGiftUrl().isEmpty()) {
                    giftUrl_ = other.giftUrl_;
                    onChanged();
                }
                if (!other.getGiftName().isEmpty()) {
                    giftName_ = other.giftName_;
                    onChanged();
                }
                if (!other.getIntro().isEmpty()) {
                    intro_ = other.intro_;
                    onChanged();
                }
                if (other.getAmount() != 0) {
                    setAmount(other.getAmount());
                }
                mergeUnknownFields(other.unknownFields);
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
                GiftConfigInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GiftConfigInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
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

            @Override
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

            @Override
            public String getGiftUrl() {
                Object ref = giftUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    giftUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setGiftUrl(
                    String value) {
                Objects.requireNonNull(value);

                giftUrl_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString getGiftUrlBytes() {
                Object ref = giftUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    giftUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setGiftUrlBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                giftUrl_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftUrl() {

                giftUrl_ = getDefaultInstance().getGiftUrl();
                onChanged();
                return this;
            }

            @Override
            public String getGiftName() {
                Object ref = giftName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    giftName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setGiftName(
                    String value) {
                Objects.requireNonNull(value);

                giftName_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString getGiftNameBytes() {
                Object ref = giftName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    giftName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setGiftNameBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                giftName_ = value;
                onChanged();
                return this;
            }

            public Builder clearGiftName() {

                giftName_ = getDefaultInstance().getGiftName();
                onChanged();
                return this;
            }

            @Override
            public String getIntro() {
                Object ref = intro_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    intro_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setIntro(
                    String value) {
                Objects.requireNonNull(value);

                intro_ = value;
                onChanged();
                return this;
            }

            @Override
            public ByteString getIntroBytes() {
                Object ref = intro_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    intro_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setIntroBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                checkByteStringIsUtf8(value);

                intro_ = value;
                onChanged();
                return this;
            }

            public Builder clearIntro() {

                intro_ = getDefaultInstance().getIntro();
                onChanged();
                return this;
            }

            @Override
            public int getAmount() {
                return amount_;
            }

            public Builder setAmount(int value) {

                amount_ = value;
                onChanged();
                return this;
            }

            public Builder clearAmount() {

                amount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
