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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MallVipCardInfo {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Mall_VipCardInfo_CardInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_VipCardInfo_CardInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Mall_VipCardInfo_VipCardPriceConfig_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_VipCardInfo_VipCardPriceConfig_fieldAccessorTable;

    public interface CardInfoOrBuilder extends MessageOrBuilder {
        String getCardName();

        ByteString getCardNameBytes();

        long getExpireTime();

        long getExpireTimeMs();

        int getIsExpires();

        int getPrice();

        VipCardPriceConfig getPrices(int i);

        int getPricesCount();

        List<VipCardPriceConfig> getPricesList();

        VipCardPriceConfigOrBuilder getPricesOrBuilder(int i);

        List<? extends VipCardPriceConfigOrBuilder> getPricesOrBuilderList();

        int getStatus();

        int getTimeLimit();

        String getTimeUnit();

        ByteString getTimeUnitBytes();

        int getVipCardId();

        int getVipGrade();

        int getVipGradeLimit();
    }

    public interface VipCardPriceConfigOrBuilder extends MessageOrBuilder {
        int getCanBuyAmount();

        int getDiscountType();

        float getDiscountValue();

        int getId();

        int getLimitType();

        int getOriginalPrice();

        int getPrice();

        int getTimeLimit();

        String getTimeUnit();

        ByteString getTimeUnitBytes();
    }

    private MallVipCardInfo() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = {"\n\u0015MallVipCardInfo.proto\u0012\u0010Mall.VipCardInfo\"\u008f\u0002\n\bCardInfo\u0012\u0011\n\tvipCardId\u0018\u0001 \u0001(\u0005\u0012\u0010\n\bcardName\u0018\u0002 \u0001(\t\u0012\r\n\u0005price\u0018\u0004 \u0001(\u0005\u0012\u000e\n\u0006status\u0018\u0005 \u0001(\u0005\u0012\u0010\n\btimeUnit\u0018\u0006 \u0001(\t\u0012\u0012\n\nexpireTime\u0018\u0007 \u0001(\u0003\u0012\u0010\n\bvipGrade\u0018\b \u0001(\u0005\u0012\u0011\n\tisExpires\u0018\t \u0001(\u0005\u0012\u0014\n\fexpireTimeMs\u0018\n \u0001(\u0003\u00124\n\u0006prices\u0018\r \u0003(\u000b2$.Mall.VipCardInfo.VipCardPriceConfig\u0012\u0015\n\rvipGradeLimit\u0018\u000e \u0001(\u0005\u0012\u0011\n\ttimeLimit\u0018\u000f \u0001(\u0005\"\u00c1\u0001\n\u0012VipCardPriceConfig\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\r\n\u0005price\u0018\u0002 \u0001(\u0005\u0012\u0010\n\btimeUnit\u0018\u0003 \u0001(\t\u0012\u0015\n\roriginalPrice\u0018\u0004 \u0001(\u0005\u0012\u0014\n\fdiscountType\u0018\u0005 \u0001(\u0005\u0012\u0015\n\rdiscountValue\u0018\u0006 \u0001(\u0002\u0012\u0014\n\fcanBuyAmount\u0018\u0007 \u0001(\u0005\u0012\u0011\n\tlimitType\u0018\b \u0001(\u0005\u0012\u0011\n\ttimeLimit\u0018\t \u0001(\u0005B-\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u000fMallVipCardInfob\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        Descriptors.Descriptor cardInfoDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Mall_VipCardInfo_CardInfo_descriptor = cardInfoDescriptor;
        internal_static_Mall_VipCardInfo_CardInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(cardInfoDescriptor, new String[]{"VipCardId", "CardName", "Price", "Status", "TimeUnit", "ExpireTime", "VipGrade", "IsExpires", "ExpireTimeMs", "Prices", "VipGradeLimit", "TimeLimit"});
        Descriptors.Descriptor priceConfigDescriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Mall_VipCardInfo_VipCardPriceConfig_descriptor = priceConfigDescriptor;
        internal_static_Mall_VipCardInfo_VipCardPriceConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(priceConfigDescriptor, new String[]{"Id", "Price", "TimeUnit", "OriginalPrice", "DiscountType", "DiscountValue", "CanBuyAmount", "LimitType", "TimeLimit"});
    }

    public static final class CardInfo extends GeneratedMessageV3 implements CardInfoOrBuilder {
        public static final int CARDNAME_FIELD_NUMBER = 2;
        public static final int EXPIRETIMEMS_FIELD_NUMBER = 10;
        public static final int EXPIRETIME_FIELD_NUMBER = 7;
        public static final int ISEXPIRES_FIELD_NUMBER = 9;
        public static final int PRICES_FIELD_NUMBER = 13;
        public static final int PRICE_FIELD_NUMBER = 4;
        public static final int STATUS_FIELD_NUMBER = 5;
        public static final int TIMELIMIT_FIELD_NUMBER = 15;
        public static final int TIMEUNIT_FIELD_NUMBER = 6;
        public static final int VIPCARDID_FIELD_NUMBER = 1;
        public static final int VIPGRADELIMIT_FIELD_NUMBER = 14;
        public static final int VIPGRADE_FIELD_NUMBER = 8;
        private static final long serialVersionUID = 0;
        private static final CardInfo DEFAULT_INSTANCE;
        private static final Parser<CardInfo> PARSER;
        private volatile Object cardName_;
        private long expireTimeMs_;
        private long expireTime_;
        private int isExpires_;
        private byte memoizedIsInitialized;
        private int price_;
        private List<VipCardPriceConfig> prices_;
        private int status_;
        private int timeLimit_;
        private volatile Object timeUnit_;
        private int vipCardId_;
        private int vipGradeLimit_;
        private int vipGrade_;

        private CardInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CardInfo() {
            this.memoizedIsInitialized = -1;
            this.cardName_ = "";
            this.timeUnit_ = "";
            this.prices_ = Collections.emptyList();
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new CardInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CardInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // bit 0 is set once prices_ has been replaced by a mutable list
            int mutableBitField = 0;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.vipCardId_ = codedInputStream.readInt32();
                            } else if (readTag == 18) {
                                this.cardName_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 32) {
                                this.price_ = codedInputStream.readInt32();
                            } else if (readTag == 40) {
                                this.status_ = codedInputStream.readInt32();
                            } else if (readTag == 50) {
                                this.timeUnit_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 56) {
                                this.expireTime_ = codedInputStream.readInt64();
                            } else if (readTag == 64) {
                                this.vipGrade_ = codedInputStream.readInt32();
                            } else if (readTag == 72) {
                                this.isExpires_ = codedInputStream.readInt32();
                            } else if (readTag == 80) {
                                this.expireTimeMs_ = codedInputStream.readInt64();
                            } else if (readTag == 106) {
                                if ((mutableBitField & 1) == 0) {
                                    this.prices_ = new ArrayList<>();
                                    mutableBitField |= 1;
                                }
                                this.prices_.add(codedInputStream.readMessage(VipCardPriceConfig.parser(), extensionRegistryLite));
                            } else if (readTag == 112) {
                                this.vipGradeLimit_ = codedInputStream.readInt32();
                            } else if (readTag != 120) {
                                if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                this.timeLimit_ = codedInputStream.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    if ((mutableBitField & 1) != 0) {
                        this.prices_ = Collections.unmodifiableList(this.prices_);
                    }
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            if ((mutableBitField & 1) != 0) {
                this.prices_ = Collections.unmodifiableList(this.prices_);
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MallVipCardInfo.internal_static_Mall_VipCardInfo_CardInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallVipCardInfo.internal_static_Mall_VipCardInfo_CardInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(CardInfo.class, Builder.class);
        }

        @Override
        public int getVipCardId() {
            return this.vipCardId_;
        }

        @Override
        public String getCardName() {
            Object obj = this.cardName_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.cardName_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getCardNameBytes() {
            Object obj = this.cardName_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.cardName_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int getPrice() {
            return this.price_;
        }

        @Override
        public int getStatus() {
            return this.status_;
        }

        @Override
        public String getTimeUnit() {
            Object obj = this.timeUnit_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.timeUnit_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getTimeUnitBytes() {
            Object obj = this.timeUnit_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.timeUnit_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public long getExpireTime() {
            return this.expireTime_;
        }

        @Override
        public int getVipGrade() {
            return this.vipGrade_;
        }

        @Override
        public int getIsExpires() {
            return this.isExpires_;
        }

        @Override
        public long getExpireTimeMs() {
            return this.expireTimeMs_;
        }

        @Override
        public List<VipCardPriceConfig> getPricesList() {
            return this.prices_;
        }

        @Override
        public List<? extends VipCardPriceConfigOrBuilder> getPricesOrBuilderList() {
            return this.prices_;
        }

        @Override
        public int getPricesCount() {
            return this.prices_.size();
        }

        @Override
        public VipCardPriceConfig getPrices(int i) {
            return this.prices_.get(i);
        }

        @Override
        public VipCardPriceConfigOrBuilder getPricesOrBuilder(int i) {
            return this.prices_.get(i);
        }

        @Override
        public int getVipGradeLimit() {
            return this.vipGradeLimit_;
        }

        @Override
        public int getTimeLimit() {
            return this.timeLimit_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int vipCardId = this.vipCardId_;
            if (vipCardId != 0) {
                codedOutputStream.writeInt32(1, vipCardId);
            }
            if (!getCardNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.cardName_);
            }
            int price = this.price_;
            if (price != 0) {
                codedOutputStream.writeInt32(4, price);
            }
            int status = this.status_;
            if (status != 0) {
                codedOutputStream.writeInt32(5, status);
            }
            if (!getTimeUnitBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.timeUnit_);
            }
            long expireTime = this.expireTime_;
            if (expireTime != 0) {
                codedOutputStream.writeInt64(7, expireTime);
            }
            int vipGrade = this.vipGrade_;
            if (vipGrade != 0) {
                codedOutputStream.writeInt32(8, vipGrade);
            }
            int isExpires = this.isExpires_;
            if (isExpires != 0) {
                codedOutputStream.writeInt32(9, isExpires);
            }
            long expireTimeMs = this.expireTimeMs_;
            if (expireTimeMs != 0) {
                codedOutputStream.writeInt64(10, expireTimeMs);
            }
            for (int i = 0; i < this.prices_.size(); i++) {
                codedOutputStream.writeMessage(13, this.prices_.get(i));
            }
            int vipGradeLimit = this.vipGradeLimit_;
            if (vipGradeLimit != 0) {
                codedOutputStream.writeInt32(14, vipGradeLimit);
            }
            int timeLimit = this.timeLimit_;
            if (timeLimit != 0) {
                codedOutputStream.writeInt32(15, timeLimit);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int vipCardId = this.vipCardId_;
            int size = vipCardId != 0 ? CodedOutputStream.computeInt32Size(1, vipCardId) : 0;
            if (!getCardNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.cardName_);
            }
            int price = this.price_;
            if (price != 0) {
                size += CodedOutputStream.computeInt32Size(4, price);
            }
            int status = this.status_;
            if (status != 0) {
                size += CodedOutputStream.computeInt32Size(5, status);
            }
            if (!getTimeUnitBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, this.timeUnit_);
            }
            long expireTime = this.expireTime_;
            if (expireTime != 0) {
                size += CodedOutputStream.computeInt64Size(7, expireTime);
            }
            int vipGrade = this.vipGrade_;
            if (vipGrade != 0) {
                size += CodedOutputStream.computeInt32Size(8, vipGrade);
            }
            int isExpires = this.isExpires_;
            if (isExpires != 0) {
                size += CodedOutputStream.computeInt32Size(9, isExpires);
            }
            long expireTimeMs = this.expireTimeMs_;
            if (expireTimeMs != 0) {
                size += CodedOutputStream.computeInt64Size(10, expireTimeMs);
            }
            for (int i = 0; i < this.prices_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(13, this.prices_.get(i));
            }
            int vipGradeLimit = this.vipGradeLimit_;
            if (vipGradeLimit != 0) {
                size += CodedOutputStream.computeInt32Size(14, vipGradeLimit);
            }
            int timeLimit = this.timeLimit_;
            if (timeLimit != 0) {
                size += CodedOutputStream.computeInt32Size(15, timeLimit);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CardInfo)) {
                return super.equals(obj);
            }
            CardInfo cardInfo = (CardInfo) obj;
            return getVipCardId() == cardInfo.getVipCardId() && getCardName().equals(cardInfo.getCardName()) && getPrice() == cardInfo.getPrice() && getStatus() == cardInfo.getStatus() && getTimeUnit().equals(cardInfo.getTimeUnit()) && getExpireTime() == cardInfo.getExpireTime() && getVipGrade() == cardInfo.getVipGrade() && getIsExpires() == cardInfo.getIsExpires() && getExpireTimeMs() == cardInfo.getExpireTimeMs() && getPricesList().equals(cardInfo.getPricesList()) && getVipGradeLimit() == cardInfo.getVipGradeLimit() && getTimeLimit() == cardInfo.getTimeLimit() && this.unknownFields.equals(cardInfo.unknownFields);
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = 779 + getDescriptor().hashCode();
            hashCode = (hashCode * 37 + 1) * 53 + getVipCardId();
            hashCode = (hashCode * 37 + 2) * 53 + getCardName().hashCode();
            hashCode = (hashCode * 37 + 4) * 53 + getPrice();
            hashCode = (hashCode * 37 + 5) * 53 + getStatus();
            hashCode = (hashCode * 37 + 6) * 53 + getTimeUnit().hashCode();
            hashCode = (hashCode * 37 + 7) * 53 + Internal.hashLong(getExpireTime());
            hashCode = (hashCode * 37 + 8) * 53 + getVipGrade();
            hashCode = (hashCode * 37 + 9) * 53 + getIsExpires();
            hashCode = (hashCode * 37 + 10) * 53 + Internal.hashLong(getExpireTimeMs());
            if (getPricesCount() > 0) {
                hashCode = (hashCode * 37 + 13) * 53 + getPricesList().hashCode();
            }
            hashCode = (hashCode * 37 + 14) * 53 + getVipGradeLimit();
            hashCode = (hashCode * 37 + 15) * 53 + getTimeLimit();
            hashCode = hashCode * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static CardInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static CardInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static CardInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static CardInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static CardInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static CardInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static CardInfo parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static CardInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static CardInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static CardInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static CardInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static CardInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CardInfoOrBuilder {
            private int bitField0_;
            private Object cardName_;
            private long expireTimeMs_;
            private long expireTime_;
            private int isExpires_;
            private int price_;
            private RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> pricesBuilder_;
            private List<VipCardPriceConfig> prices_;
            private int status_;
            private int timeLimit_;
            private Object timeUnit_;
            private int vipCardId_;
            private int vipGradeLimit_;
            private int vipGrade_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MallVipCardInfo.internal_static_Mall_VipCardInfo_CardInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MallVipCardInfo.internal_static_Mall_VipCardInfo_CardInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(CardInfo.class, Builder.class);
            }

            private Builder() {
                this.cardName_ = "";
                this.timeUnit_ = "";
                this.prices_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.cardName_ = "";
                this.timeUnit_ = "";
                this.prices_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getPricesFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.vipCardId_ = 0;
                this.cardName_ = "";
                this.price_ = 0;
                this.status_ = 0;
                this.timeUnit_ = "";
                this.expireTime_ = 0;
                this.vipGrade_ = 0;
                this.isExpires_ = 0;
                this.expireTimeMs_ = 0;
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.prices_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                this.vipGradeLimit_ = 0;
                this.timeLimit_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MallVipCardInfo.internal_static_Mall_VipCardInfo_CardInfo_descriptor;
            }

            @Override
            public CardInfo getDefaultInstanceForType() {
                return CardInfo.getDefaultInstance();
            }

            @Override
            public CardInfo build() {
                CardInfo buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public CardInfo buildPartial() {
                CardInfo cardInfo = new CardInfo(this);
                cardInfo.vipCardId_ = this.vipCardId_;
                cardInfo.cardName_ = this.cardName_;
                cardInfo.price_ = this.price_;
                cardInfo.status_ = this.status_;
                cardInfo.timeUnit_ = this.timeUnit_;
                cardInfo.expireTime_ = this.expireTime_;
                cardInfo.vipGrade_ = this.vipGrade_;
                cardInfo.isExpires_ = this.isExpires_;
                cardInfo.expireTimeMs_ = this.expireTimeMs_;
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.prices_ = Collections.unmodifiableList(this.prices_);
                        this.bitField0_ &= -2;
                    }
                    cardInfo.prices_ = this.prices_;
                } else {
                    cardInfo.prices_ = repeatedFieldBuilderV3.build();
                }
                cardInfo.vipGradeLimit_ = this.vipGradeLimit_;
                cardInfo.timeLimit_ = this.timeLimit_;
                onBuilt();
                return cardInfo;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof CardInfo) {
                    return mergeFrom((CardInfo) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CardInfo cardInfo) {
                if (cardInfo == CardInfo.getDefaultInstance()) {
                    return this;
                }
                if (cardInfo.getVipCardId() != 0) {
                    setVipCardId(cardInfo.getVipCardId());
                }
                if (!cardInfo.getCardName().isEmpty()) {
                    this.cardName_ = cardInfo.cardName_;
                    onChanged();
                }
                if (cardInfo.getPrice() != 0) {
                    setPrice(cardInfo.getPrice());
                }
                if (cardInfo.getStatus() != 0) {
                    setStatus(cardInfo.getStatus());
                }
                if (!cardInfo.getTimeUnit().isEmpty()) {
                    this.timeUnit_ = cardInfo.timeUnit_;
                    onChanged();
                }
                if (cardInfo.getExpireTime() != 0) {
                    setExpireTime(cardInfo.getExpireTime());
                }
                if (cardInfo.getVipGrade() != 0) {
                    setVipGrade(cardInfo.getVipGrade());
                }
                if (cardInfo.getIsExpires() != 0) {
                    setIsExpires(cardInfo.getIsExpires());
                }
                if (cardInfo.getExpireTimeMs() != 0) {
                    setExpireTimeMs(cardInfo.getExpireTimeMs());
                }
                if (this.pricesBuilder_ == null) {
                    if (!cardInfo.prices_.isEmpty()) {
                        if (this.prices_.isEmpty()) {
                            this.prices_ = cardInfo.prices_;
                            this.bitField0_ &= -2;
                        } else {
                            ensurePricesIsMutable();
                            this.prices_.addAll(cardInfo.prices_);
                        }
                        onChanged();
                    }
                } else if (!cardInfo.prices_.isEmpty()) {
                    if (this.pricesBuilder_.isEmpty()) {
                        this.pricesBuilder_.dispose();
                        this.pricesBuilder_ = null;
                        this.prices_ = cardInfo.prices_;
                        this.bitField0_ &= -2;
                        this.pricesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getPricesFieldBuilder() : null;
                    } else {
                        this.pricesBuilder_.addAllMessages(cardInfo.prices_);
                    }
                }
                if (cardInfo.getVipGradeLimit() != 0) {
                    setVipGradeLimit(cardInfo.getVipGradeLimit());
                }
                if (cardInfo.getTimeLimit() != 0) {
                    setTimeLimit(cardInfo.getTimeLimit());
                }
                mergeUnknownFields(cardInfo.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                CardInfo cardInfo = null;
                CardInfo parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = CardInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        cardInfo = (CardInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (cardInfo != null) {
                        mergeFrom(cardInfo);
                    }
                    throw t;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            @Override
            public int getVipCardId() {
                return this.vipCardId_;
            }

            public Builder setVipCardId(int value) {
                this.vipCardId_ = value;
                onChanged();
                return this;
            }

            public Builder clearVipCardId() {
                this.vipCardId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getCardName() {
                Object obj = this.cardName_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.cardName_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getCardNameBytes() {
                Object obj = this.cardName_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.cardName_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setCardName(String value) {
                Objects.requireNonNull(value);
                this.cardName_ = value;
                onChanged();
                return this;
            }

            public Builder clearCardName() {
                this.cardName_ = CardInfo.getDefaultInstance().getCardName();
                onChanged();
                return this;
            }

            public Builder setCardNameBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.cardName_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public int getPrice() {
                return this.price_;
            }

            public Builder setPrice(int value) {
                this.price_ = value;
                onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.price_ = 0;
                onChanged();
                return this;
            }

            @Override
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

            @Override
            public String getTimeUnit() {
                Object obj = this.timeUnit_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.timeUnit_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getTimeUnitBytes() {
                Object obj = this.timeUnit_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.timeUnit_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setTimeUnit(String value) {
                Objects.requireNonNull(value);
                this.timeUnit_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeUnit() {
                this.timeUnit_ = CardInfo.getDefaultInstance().getTimeUnit();
                onChanged();
                return this;
            }

            public Builder setTimeUnitBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.timeUnit_ = byteString;
                onChanged();
                return this;
            }

            @Override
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

            @Override
            public int getVipGrade() {
                return this.vipGrade_;
            }

            public Builder setVipGrade(int value) {
                this.vipGrade_ = value;
                onChanged();
                return this;
            }

            public Builder clearVipGrade() {
                this.vipGrade_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getIsExpires() {
                return this.isExpires_;
            }

            public Builder setIsExpires(int value) {
                this.isExpires_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsExpires() {
                this.isExpires_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getExpireTimeMs() {
                return this.expireTimeMs_;
            }

            public Builder setExpireTimeMs(long value) {
                this.expireTimeMs_ = value;
                onChanged();
                return this;
            }

            public Builder clearExpireTimeMs() {
                this.expireTimeMs_ = 0;
                onChanged();
                return this;
            }

            private void ensurePricesIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.prices_ = new ArrayList<>(this.prices_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<VipCardPriceConfig> getPricesList() {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.prices_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getPricesCount() {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.prices_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public VipCardPriceConfig getPrices(int i) {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.prices_.get(i);
                }
                return repeatedFieldBuilderV3.getMessage(i);
            }

            public Builder setPrices(int i, VipCardPriceConfig vipCardPriceConfig) {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(vipCardPriceConfig);
                    ensurePricesIsMutable();
                    this.prices_.set(i, vipCardPriceConfig);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, vipCardPriceConfig);
                }
                return this;
            }

            public Builder setPrices(int i, VipCardPriceConfig.Builder builder) {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensurePricesIsMutable();
                    this.prices_.set(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, builder.build());
                }
                return this;
            }

            public Builder addPrices(VipCardPriceConfig vipCardPriceConfig) {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(vipCardPriceConfig);
                    ensurePricesIsMutable();
                    this.prices_.add(vipCardPriceConfig);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(vipCardPriceConfig);
                }
                return this;
            }

            public Builder addPrices(int i, VipCardPriceConfig vipCardPriceConfig) {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(vipCardPriceConfig);
                    ensurePricesIsMutable();
                    this.prices_.add(i, vipCardPriceConfig);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, vipCardPriceConfig);
                }
                return this;
            }

            public Builder addPrices(VipCardPriceConfig.Builder builder) {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensurePricesIsMutable();
                    this.prices_.add(builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builder.build());
                }
                return this;
            }

            public Builder addPrices(int i, VipCardPriceConfig.Builder builder) {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensurePricesIsMutable();
                    this.prices_.add(i, builder.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(i, builder.build());
                }
                return this;
            }

            public Builder addAllPrices(Iterable<? extends VipCardPriceConfig> iterable) {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensurePricesIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, this.prices_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public Builder clearPrices() {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.prices_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removePrices(int i) {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensurePricesIsMutable();
                    this.prices_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(i);
                }
                return this;
            }

            public VipCardPriceConfig.Builder getPricesBuilder(int i) {
                return (VipCardPriceConfig.Builder) getPricesFieldBuilder().getBuilder(i);
            }

            @Override
            public VipCardPriceConfigOrBuilder getPricesOrBuilder(int i) {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.prices_.get(i);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends VipCardPriceConfigOrBuilder> getPricesOrBuilderList() {
                RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> repeatedFieldBuilderV3 = this.pricesBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.prices_);
            }

            public VipCardPriceConfig.Builder addPricesBuilder() {
                return (VipCardPriceConfig.Builder) getPricesFieldBuilder().addBuilder(VipCardPriceConfig.getDefaultInstance());
            }

            public VipCardPriceConfig.Builder addPricesBuilder(int i) {
                return (VipCardPriceConfig.Builder) getPricesFieldBuilder().addBuilder(i, VipCardPriceConfig.getDefaultInstance());
            }

            public List<VipCardPriceConfig.Builder> getPricesBuilderList() {
                return getPricesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<VipCardPriceConfig, VipCardPriceConfig.Builder, VipCardPriceConfigOrBuilder> getPricesFieldBuilder() {
                if (this.pricesBuilder_ == null) {
                    this.pricesBuilder_ = new RepeatedFieldBuilderV3<>(this.prices_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.prices_ = null;
                }
                return this.pricesBuilder_;
            }

            @Override
            public int getVipGradeLimit() {
                return this.vipGradeLimit_;
            }

            public Builder setVipGradeLimit(int value) {
                this.vipGradeLimit_ = value;
                onChanged();
                return this;
            }

            public Builder clearVipGradeLimit() {
                this.vipGradeLimit_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getTimeLimit() {
                return this.timeLimit_;
            }

            public Builder setTimeLimit(int value) {
                this.timeLimit_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeLimit() {
                this.timeLimit_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CardInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static CardInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CardInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<CardInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public CardInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new CardInfo();
            PARSER = new AbstractParser<CardInfo>() {
                @Override
                public CardInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new CardInfo(codedInputStream, extensionRegistryLite);
                }
            };
        }
    }

    public static final class VipCardPriceConfig extends GeneratedMessageV3 implements VipCardPriceConfigOrBuilder {
        public static final int CANBUYAMOUNT_FIELD_NUMBER = 7;
        public static final int DISCOUNTTYPE_FIELD_NUMBER = 5;
        public static final int DISCOUNTVALUE_FIELD_NUMBER = 6;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LIMITTYPE_FIELD_NUMBER = 8;
        public static final int ORIGINALPRICE_FIELD_NUMBER = 4;
        public static final int PRICE_FIELD_NUMBER = 2;
        public static final int TIMELIMIT_FIELD_NUMBER = 9;
        public static final int TIMEUNIT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final VipCardPriceConfig DEFAULT_INSTANCE;
        private static final Parser<VipCardPriceConfig> PARSER;
        private int canBuyAmount_;
        private int discountType_;
        private float discountValue_;
        private int id_;
        private int limitType_;
        private byte memoizedIsInitialized;
        private int originalPrice_;
        private int price_;
        private int timeLimit_;
        private volatile Object timeUnit_;

        private VipCardPriceConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private VipCardPriceConfig() {
            this.memoizedIsInitialized = -1;
            this.timeUnit_ = "";
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
            return new VipCardPriceConfig();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private VipCardPriceConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistryLite);
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            if (readTag == 8) {
                                this.id_ = codedInputStream.readInt32();
                            } else if (readTag == 16) {
                                this.price_ = codedInputStream.readInt32();
                            } else if (readTag == 26) {
                                this.timeUnit_ = codedInputStream.readStringRequireUtf8();
                            } else if (readTag == 32) {
                                this.originalPrice_ = codedInputStream.readInt32();
                            } else if (readTag == 40) {
                                this.discountType_ = codedInputStream.readInt32();
                            } else if (readTag == 53) {
                                this.discountValue_ = codedInputStream.readFloat();
                            } else if (readTag == 56) {
                                this.canBuyAmount_ = codedInputStream.readInt32();
                            } else if (readTag == 64) {
                                this.limitType_ = codedInputStream.readInt32();
                            } else if (readTag != 72) {
                                if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                this.timeLimit_ = codedInputStream.readInt32();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = newBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MallVipCardInfo.internal_static_Mall_VipCardInfo_VipCardPriceConfig_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallVipCardInfo.internal_static_Mall_VipCardInfo_VipCardPriceConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(VipCardPriceConfig.class, Builder.class);
        }

        @Override
        public int getId() {
            return this.id_;
        }

        @Override
        public int getPrice() {
            return this.price_;
        }

        @Override
        public String getTimeUnit() {
            Object obj = this.timeUnit_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String stringUtf8 = ((ByteString) obj).toStringUtf8();
            this.timeUnit_ = stringUtf8;
            return stringUtf8;
        }

        @Override
        public ByteString getTimeUnitBytes() {
            Object obj = this.timeUnit_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.timeUnit_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public int getOriginalPrice() {
            return this.originalPrice_;
        }

        @Override
        public int getDiscountType() {
            return this.discountType_;
        }

        @Override
        public float getDiscountValue() {
            return this.discountValue_;
        }

        @Override
        public int getCanBuyAmount() {
            return this.canBuyAmount_;
        }

        @Override
        public int getLimitType() {
            return this.limitType_;
        }

        @Override
        public int getTimeLimit() {
            return this.timeLimit_;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            int id = this.id_;
            if (id != 0) {
                codedOutputStream.writeInt32(1, id);
            }
            int price = this.price_;
            if (price != 0) {
                codedOutputStream.writeInt32(2, price);
            }
            if (!getTimeUnitBytes().isEmpty()) {
                GeneratedMessageV3.writeString(codedOutputStream, 3, this.timeUnit_);
            }
            int originalPrice = this.originalPrice_;
            if (originalPrice != 0) {
                codedOutputStream.writeInt32(4, originalPrice);
            }
            int discountType = this.discountType_;
            if (discountType != 0) {
                codedOutputStream.writeInt32(5, discountType);
            }
            float discountValue = this.discountValue_;
            if (discountValue != 0.0f) {
                codedOutputStream.writeFloat(6, discountValue);
            }
            int canBuyAmount = this.canBuyAmount_;
            if (canBuyAmount != 0) {
                codedOutputStream.writeInt32(7, canBuyAmount);
            }
            int limitType = this.limitType_;
            if (limitType != 0) {
                codedOutputStream.writeInt32(8, limitType);
            }
            int timeLimit = this.timeLimit_;
            if (timeLimit != 0) {
                codedOutputStream.writeInt32(9, timeLimit);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int id = this.id_;
            int size = id != 0 ? CodedOutputStream.computeInt32Size(1, id) : 0;
            int price = this.price_;
            if (price != 0) {
                size += CodedOutputStream.computeInt32Size(2, price);
            }
            if (!getTimeUnitBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.timeUnit_);
            }
            int originalPrice = this.originalPrice_;
            if (originalPrice != 0) {
                size += CodedOutputStream.computeInt32Size(4, originalPrice);
            }
            int discountType = this.discountType_;
            if (discountType != 0) {
                size += CodedOutputStream.computeInt32Size(5, discountType);
            }
            float discountValue = this.discountValue_;
            if (discountValue != 0.0f) {
                size += CodedOutputStream.computeFloatSize(6, discountValue);
            }
            int canBuyAmount = this.canBuyAmount_;
            if (canBuyAmount != 0) {
                size += CodedOutputStream.computeInt32Size(7, canBuyAmount);
            }
            int limitType = this.limitType_;
            if (limitType != 0) {
                size += CodedOutputStream.computeInt32Size(8, limitType);
            }
            int timeLimit = this.timeLimit_;
            if (timeLimit != 0) {
                size += CodedOutputStream.computeInt32Size(9, timeLimit);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof VipCardPriceConfig)) {
                return super.equals(obj);
            }
            VipCardPriceConfig vipCardPriceConfig = (VipCardPriceConfig) obj;
            return getId() == vipCardPriceConfig.getId() && getPrice() == vipCardPriceConfig.getPrice() && getTimeUnit().equals(vipCardPriceConfig.getTimeUnit()) && getOriginalPrice() == vipCardPriceConfig.getOriginalPrice() && getDiscountType() == vipCardPriceConfig.getDiscountType() && Float.floatToIntBits(getDiscountValue()) == Float.floatToIntBits(vipCardPriceConfig.getDiscountValue()) && getCanBuyAmount() == vipCardPriceConfig.getCanBuyAmount() && getLimitType() == vipCardPriceConfig.getLimitType() && getTimeLimit() == vipCardPriceConfig.getTimeLimit() && this.unknownFields.equals(vipCardPriceConfig.unknownFields);
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hashCode = 779 + getDescriptor().hashCode();
            hashCode = (hashCode * 37 + 1) * 53 + getId();
            hashCode = (hashCode * 37 + 2) * 53 + getPrice();
            hashCode = (hashCode * 37 + 3) * 53 + getTimeUnit().hashCode();
            hashCode = (hashCode * 37 + 4) * 53 + getOriginalPrice();
            hashCode = (hashCode * 37 + 5) * 53 + getDiscountType();
            hashCode = (hashCode * 37 + 6) * 53 + Float.floatToIntBits(getDiscountValue());
            hashCode = (hashCode * 37 + 7) * 53 + getCanBuyAmount();
            hashCode = (hashCode * 37 + 8) * 53 + getLimitType();
            hashCode = (hashCode * 37 + 9) * 53 + getTimeLimit();
            hashCode = hashCode * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        public static Parser<VipCardPriceConfig> parser() {
            return PARSER;
        }

        @Override
        public Parser<VipCardPriceConfig> getParserForType() {
            return PARSER;
        }

        public static VipCardPriceConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static VipCardPriceConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static VipCardPriceConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static VipCardPriceConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static VipCardPriceConfig parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static VipCardPriceConfig parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static VipCardPriceConfig parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static VipCardPriceConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static VipCardPriceConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static VipCardPriceConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static VipCardPriceConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static VipCardPriceConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements VipCardPriceConfigOrBuilder {
            private int canBuyAmount_;
            private int discountType_;
            private float discountValue_;
            private int id_;
            private int limitType_;
            private int originalPrice_;
            private int price_;
            private int timeLimit_;
            private Object timeUnit_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MallVipCardInfo.internal_static_Mall_VipCardInfo_VipCardPriceConfig_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MallVipCardInfo.internal_static_Mall_VipCardInfo_VipCardPriceConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(VipCardPriceConfig.class, Builder.class);
            }

            private Builder() {
                this.timeUnit_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.timeUnit_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.id_ = 0;
                this.price_ = 0;
                this.timeUnit_ = "";
                this.originalPrice_ = 0;
                this.discountType_ = 0;
                this.discountValue_ = 0.0f;
                this.canBuyAmount_ = 0;
                this.limitType_ = 0;
                this.timeLimit_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MallVipCardInfo.internal_static_Mall_VipCardInfo_VipCardPriceConfig_descriptor;
            }

            @Override
            public VipCardPriceConfig getDefaultInstanceForType() {
                return VipCardPriceConfig.getDefaultInstance();
            }

            @Override
            public VipCardPriceConfig build() {
                VipCardPriceConfig buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
            }

            @Override
            public VipCardPriceConfig buildPartial() {
                VipCardPriceConfig vipCardPriceConfig = new VipCardPriceConfig(this);
                vipCardPriceConfig.id_ = this.id_;
                vipCardPriceConfig.price_ = this.price_;
                vipCardPriceConfig.timeUnit_ = this.timeUnit_;
                vipCardPriceConfig.originalPrice_ = this.originalPrice_;
                vipCardPriceConfig.discountType_ = this.discountType_;
                vipCardPriceConfig.discountValue_ = this.discountValue_;
                vipCardPriceConfig.canBuyAmount_ = this.canBuyAmount_;
                vipCardPriceConfig.limitType_ = this.limitType_;
                vipCardPriceConfig.timeLimit_ = this.timeLimit_;
                onBuilt();
                return vipCardPriceConfig;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, i, obj);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof VipCardPriceConfig) {
                    return mergeFrom((VipCardPriceConfig) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(VipCardPriceConfig vipCardPriceConfig) {
                if (vipCardPriceConfig == VipCardPriceConfig.getDefaultInstance()) {
                    return this;
                }
                if (vipCardPriceConfig.getId() != 0) {
                    setId(vipCardPriceConfig.getId());
                }
                if (vipCardPriceConfig.getPrice() != 0) {
                    setPrice(vipCardPriceConfig.getPrice());
                }
                if (!vipCardPriceConfig.getTimeUnit().isEmpty()) {
                    this.timeUnit_ = vipCardPriceConfig.timeUnit_;
                    onChanged();
                }
                if (vipCardPriceConfig.getOriginalPrice() != 0) {
                    setOriginalPrice(vipCardPriceConfig.getOriginalPrice());
                }
                if (vipCardPriceConfig.getDiscountType() != 0) {
                    setDiscountType(vipCardPriceConfig.getDiscountType());
                }
                if (vipCardPriceConfig.getDiscountValue() != 0.0f) {
                    setDiscountValue(vipCardPriceConfig.getDiscountValue());
                }
                if (vipCardPriceConfig.getCanBuyAmount() != 0) {
                    setCanBuyAmount(vipCardPriceConfig.getCanBuyAmount());
                }
                if (vipCardPriceConfig.getLimitType() != 0) {
                    setLimitType(vipCardPriceConfig.getLimitType());
                }
                if (vipCardPriceConfig.getTimeLimit() != 0) {
                    setTimeLimit(vipCardPriceConfig.getTimeLimit());
                }
                mergeUnknownFields(vipCardPriceConfig.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                VipCardPriceConfig vipCardPriceConfig = null;
                VipCardPriceConfig parsePartialFrom;
                try {
                    try {
                        parsePartialFrom = VipCardPriceConfig.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        vipCardPriceConfig = (VipCardPriceConfig) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (vipCardPriceConfig != null) {
                        mergeFrom(vipCardPriceConfig);
                    }
                    throw t;
                }
                if (parsePartialFrom != null) {
                    mergeFrom(parsePartialFrom);
                }
                return this;
            }

            @Override
            public int getId() {
                return this.id_;
            }

            public Builder setId(int value) {
                this.id_ = value;
                onChanged();
                return this;
            }

            public Builder clearId() {
                this.id_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getPrice() {
                return this.price_;
            }

            public Builder setPrice(int value) {
                this.price_ = value;
                onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.price_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getTimeUnit() {
                Object obj = this.timeUnit_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.timeUnit_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getTimeUnitBytes() {
                Object obj = this.timeUnit_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.timeUnit_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setTimeUnit(String value) {
                Objects.requireNonNull(value);
                this.timeUnit_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeUnit() {
                this.timeUnit_ = VipCardPriceConfig.getDefaultInstance().getTimeUnit();
                onChanged();
                return this;
            }

            public Builder setTimeUnitBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                AbstractMessageLite.checkByteStringIsUtf8(byteString);
                this.timeUnit_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public int getOriginalPrice() {
                return this.originalPrice_;
            }

            public Builder setOriginalPrice(int value) {
                this.originalPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearOriginalPrice() {
                this.originalPrice_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getDiscountType() {
                return this.discountType_;
            }

            public Builder setDiscountType(int value) {
                this.discountType_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiscountType() {
                this.discountType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public float getDiscountValue() {
                return this.discountValue_;
            }

            public Builder setDiscountValue(float value) {
                this.discountValue_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiscountValue() {
                this.discountValue_ = 0.0f;
                onChanged();
                return this;
            }

            @Override
            public int getCanBuyAmount() {
                return this.canBuyAmount_;
            }

            public Builder setCanBuyAmount(int value) {
                this.canBuyAmount_ = value;
                onChanged();
                return this;
            }

            public Builder clearCanBuyAmount() {
                this.canBuyAmount_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getLimitType() {
                return this.limitType_;
            }

            public Builder setLimitType(int value) {
                this.limitType_ = value;
                onChanged();
                return this;
            }

            public Builder clearLimitType() {
                this.limitType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getTimeLimit() {
                return this.timeLimit_;
            }

            public Builder setTimeLimit(int value) {
                this.timeLimit_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimeLimit() {
                this.timeLimit_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VipCardPriceConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static VipCardPriceConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public VipCardPriceConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new VipCardPriceConfig();
            PARSER = new AbstractParser<VipCardPriceConfig>() {
                @Override
                public VipCardPriceConfig parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                    return new VipCardPriceConfig(codedInputStream, extensionRegistryLite);
                }
            };
        }
    }
}
