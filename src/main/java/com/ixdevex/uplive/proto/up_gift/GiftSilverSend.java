package com.ixdevex.uplive.proto.up_gift;

import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.RiskCheckParamOuterClass;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class GiftSilverSend {

    private static final Descriptors.Descriptor internal_static_gift_SilverSend_Response_descriptor;
    private static Descriptors.FileDescriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_gift_SilverSend_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_gift_SilverSend_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_gift_SilverSend_Response_fieldAccessorTable;

    static {
        String[] descriptorData = new String[]{"\n\u001cup_gift/GiftSilverSend.proto\u0012\u000fgift.SilverSend\u001a\u0012BaseUserInfo.proto\u001a\u0014RiskCheckParam.proto\"\u00d7\u0001\n\u0007Request\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006giftId\u0018\u0002 \u0001(\u0005\u0012\u000e\n\u0006roomId\u0018\u0003 \u0001(\u0003\u0012\r\n\u0005scene\u0018\u0004 \u0001(\u0005\u0012\u0012\n\ncomboTimes\u0018\u0005 \u0001(\u0005\u0012\u0015\n\rtransactionId\u0018\u0006 \u0001(\t\u0012\u000e\n\u0006amount\u0018\u0007 \u0001(\u0005\u0012'\n\u000eriskCheckParam\u0018\b \u0001(\u000b2\u000f.RiskCheckParam\u0012\u000b\n\u0003mid\u0018\t \u0001(\u0003\u0012\u000e\n\u0006pkuuid\u0018\n \u0001(\t\u0012\u000f\n\u0007pkModel\u0018\u000b \u0001(\u0005\"S\n\bResponse\u0012\u000e\n\u0006silver\u0018\u0001 \u0001(\u0003\u0012#\n\fsendUserInfo\u0018\u0002 \u0001(\u000b2\r.BaseUserInfo\u0012\u0012\n\ncomboTimes\u0018\u0003 \u0001(\u0005B4\n!com.asiainno.uplive.proto.up_gift\u00a2\u0002\u000eGiftSilverSendb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{BaseUserInfoOuterClass.getDescriptor(), RiskCheckParamOuterClass.getDescriptor()});

        internal_static_gift_SilverSend_Request_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] requestFieldNames = new String[]{"Rid", "GiftId", "RoomId", "Scene", "ComboTimes", "TransactionId", "Amount", "RiskCheckParam", "Mid", "Pkuuid", "PkModel"};
        internal_static_gift_SilverSend_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_gift_SilverSend_Request_descriptor, requestFieldNames);
        internal_static_gift_SilverSend_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] responseFieldNames = new String[]{"Silver", "SendUserInfo", "ComboTimes"};
        internal_static_gift_SilverSend_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_gift_SilverSend_Response_descriptor, responseFieldNames);

        BaseUserInfoOuterClass.getDescriptor();
        RiskCheckParamOuterClass.getDescriptor();
    }

    private GiftSilverSend() {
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

        int getGiftId();

        long getRoomId();

        int getScene();

        int getComboTimes();

        String getTransactionId();

        ByteString getTransactionIdBytes();

        int getAmount();

        boolean hasRiskCheckParam();

        RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam();

        RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder();

        long getMid();

        String getPkuuid();

        ByteString getPkuuidBytes();

        int getPkModel();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        long getSilver();

        boolean hasSendUserInfo();

        BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo();

        BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder();

        int getComboTimes();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int RID_FIELD_NUMBER = 1;
        public static final int GIFTID_FIELD_NUMBER = 2;
        public static final int ROOMID_FIELD_NUMBER = 3;
        public static final int SCENE_FIELD_NUMBER = 4;
        public static final int COMBOTIMES_FIELD_NUMBER = 5;
        public static final int TRANSACTIONID_FIELD_NUMBER = 6;
        public static final int AMOUNT_FIELD_NUMBER = 7;
        public static final int RISKCHECKPARAM_FIELD_NUMBER = 8;
        public static final int MID_FIELD_NUMBER = 9;
        public static final int PKUUID_FIELD_NUMBER = 10;
        public static final int PKMODEL_FIELD_NUMBER = 11;
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private long rid_;
        private int giftId_;
        private long roomId_;
        private int scene_;
        private int comboTimes_;
        private volatile Object transactionId_;
        private int amount_;
        private RiskCheckParamOuterClass.RiskCheckParam riskCheckParam_;
        private long mid_;
        private volatile Object pkuuid_;
        private int pkModel_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.transactionId_ = "";
            this.pkuuid_ = "";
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
                        case 8: {
                            this.rid_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            this.giftId_ = input.readInt32();
                            break;
                        }
                        case 24: {
                            this.roomId_ = input.readInt64();
                            break;
                        }
                        case 32: {
                            this.scene_ = input.readInt32();
                            break;
                        }
                        case 40: {
                            this.comboTimes_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            this.transactionId_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 56: {
                            this.amount_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            RiskCheckParamOuterClass.RiskCheckParam.Builder subBuilder = null;
                            if (this.riskCheckParam_ != null) {
                                subBuilder = this.riskCheckParam_.toBuilder();
                            }

                            this.riskCheckParam_ = input.readMessage(RiskCheckParamOuterClass.RiskCheckParam.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.riskCheckParam_);
                                this.riskCheckParam_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 72: {
                            this.mid_ = input.readInt64();
                            break;
                        }
                        case 82: {
                            this.pkuuid_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 88: {
                            this.pkModel_ = input.readInt32();
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return GiftSilverSend.internal_static_gift_SilverSend_Request_descriptor;
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftSilverSend.internal_static_gift_SilverSend_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public long getRid() {
            return this.rid_;
        }

        public int getGiftId() {
            return this.giftId_;
        }

        public long getRoomId() {
            return this.roomId_;
        }

        public int getScene() {
            return this.scene_;
        }

        public int getComboTimes() {
            return this.comboTimes_;
        }

        public String getTransactionId() {
            Object ref = this.transactionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.transactionId_ = s;
                return s;
            }
        }

        public ByteString getTransactionIdBytes() {
            Object ref = this.transactionId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.transactionId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getAmount() {
            return this.amount_;
        }

        public boolean hasRiskCheckParam() {
            return this.riskCheckParam_ != null;
        }

        public RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam() {
            return this.riskCheckParam_ == null ? RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : this.riskCheckParam_;
        }

        public RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder() {
            return this.getRiskCheckParam();
        }

        public long getMid() {
            return this.mid_;
        }

        public String getPkuuid() {
            Object ref = this.pkuuid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.pkuuid_ = s;
                return s;
            }
        }

        public ByteString getPkuuidBytes() {
            Object ref = this.pkuuid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.pkuuid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getPkModel() {
            return this.pkModel_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.rid_ != 0L) {
                output.writeInt64(1, this.rid_);
            }

            if (this.giftId_ != 0) {
                output.writeInt32(2, this.giftId_);
            }

            if (this.roomId_ != 0L) {
                output.writeInt64(3, this.roomId_);
            }

            if (this.scene_ != 0) {
                output.writeInt32(4, this.scene_);
            }

            if (this.comboTimes_ != 0) {
                output.writeInt32(5, this.comboTimes_);
            }

            if (!this.getTransactionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.transactionId_);
            }

            if (this.amount_ != 0) {
                output.writeInt32(7, this.amount_);
            }

            if (this.riskCheckParam_ != null) {
                output.writeMessage(8, this.getRiskCheckParam());
            }

            if (this.mid_ != 0L) {
                output.writeInt64(9, this.mid_);
            }

            if (!this.getPkuuidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.pkuuid_);
            }

            if (this.pkModel_ != 0) {
                output.writeInt32(11, this.pkModel_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.rid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.rid_);
                }

                if (this.giftId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.giftId_);
                }

                if (this.roomId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, this.roomId_);
                }

                if (this.scene_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.scene_);
                }

                if (this.comboTimes_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.comboTimes_);
                }

                if (!this.getTransactionIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(6, this.transactionId_);
                }

                if (this.amount_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, this.amount_);
                }

                if (this.riskCheckParam_ != null) {
                    size += CodedOutputStream.computeMessageSize(8, this.getRiskCheckParam());
                }

                if (this.mid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(9, this.mid_);
                }

                if (!this.getPkuuidBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(10, this.pkuuid_);
                }

                if (this.pkModel_ != 0) {
                    size += CodedOutputStream.computeInt32Size(11, this.pkModel_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request)) {
                return super.equals(obj);
            } else {
                Request other = (Request) obj;
                if (this.getRid() != other.getRid()) {
                    return false;
                } else if (this.getGiftId() != other.getGiftId()) {
                    return false;
                } else if (this.getRoomId() != other.getRoomId()) {
                    return false;
                } else if (this.getScene() != other.getScene()) {
                    return false;
                } else if (this.getComboTimes() != other.getComboTimes()) {
                    return false;
                } else if (!this.getTransactionId().equals(other.getTransactionId())) {
                    return false;
                } else if (this.getAmount() != other.getAmount()) {
                    return false;
                } else if (this.hasRiskCheckParam() != other.hasRiskCheckParam()) {
                    return false;
                } else if (this.hasRiskCheckParam() && !this.getRiskCheckParam().equals(other.getRiskCheckParam())) {
                    return false;
                } else if (this.getMid() != other.getMid()) {
                    return false;
                } else if (!this.getPkuuid().equals(other.getPkuuid())) {
                    return false;
                } else if (this.getPkModel() != other.getPkModel()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779;
                hash = 37 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getRid());
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getGiftId();
                hash = 37 * hash + 3;
                hash = 53 * hash + Internal.hashLong(this.getRoomId());
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getScene();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getComboTimes();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getTransactionId().hashCode();
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getAmount();
                if (this.hasRiskCheckParam()) {
                    hash = 37 * hash + 8;
                    hash = 53 * hash + this.getRiskCheckParam().hashCode();
                }

                hash = 37 * hash + 9;
                hash = 53 * hash + Internal.hashLong(this.getMid());
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getPkuuid().hashCode();
                hash = 37 * hash + 11;
                hash = 53 * hash + this.getPkModel();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private long rid_;
            private int giftId_;
            private long roomId_;
            private int scene_;
            private int comboTimes_;
            private Object transactionId_ = "";
            private int amount_;
            private RiskCheckParamOuterClass.RiskCheckParam riskCheckParam_;
            private SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> riskCheckParamBuilder_;
            private long mid_;
            private Object pkuuid_ = "";
            private int pkModel_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public static Descriptors.Descriptor getDescriptor() {
                return GiftSilverSend.internal_static_gift_SilverSend_Request_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftSilverSend.internal_static_gift_SilverSend_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.rid_ = 0L;
                this.giftId_ = 0;
                this.roomId_ = 0L;
                this.scene_ = 0;
                this.comboTimes_ = 0;
                this.transactionId_ = "";
                this.amount_ = 0;
                if (this.riskCheckParamBuilder_ == null) {
                    this.riskCheckParam_ = null;
                } else {
                    this.riskCheckParam_ = null;
                    this.riskCheckParamBuilder_ = null;
                }

                this.mid_ = 0L;
                this.pkuuid_ = "";
                this.pkModel_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GiftSilverSend.internal_static_gift_SilverSend_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                result.rid_ = this.rid_;
                result.giftId_ = this.giftId_;
                result.roomId_ = this.roomId_;
                result.scene_ = this.scene_;
                result.comboTimes_ = this.comboTimes_;
                result.transactionId_ = this.transactionId_;
                result.amount_ = this.amount_;
                if (this.riskCheckParamBuilder_ == null) {
                    result.riskCheckParam_ = this.riskCheckParam_;
                } else {
                    result.riskCheckParam_ = this.riskCheckParamBuilder_.build();
                }

                result.mid_ = this.mid_;
                result.pkuuid_ = this.pkuuid_;
                result.pkModel_ = this.pkModel_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                return other instanceof Request ? this.mergeFrom((Request) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getRid() != 0L) {
                        this.setRid(other.getRid());
                    }

                    if (other.getGiftId() != 0) {
                        this.setGiftId(other.getGiftId());
                    }

                    if (other.getRoomId() != 0L) {
                        this.setRoomId(other.getRoomId());
                    }

                    if (other.getScene() != 0) {
                        this.setScene(other.getScene());
                    }

                    if (other.getComboTimes() != 0) {
                        this.setComboTimes(other.getComboTimes());
                    }

                    if (!other.getTransactionId().isEmpty()) {
                        this.transactionId_ = other.transactionId_;
                        this.onChanged();
                    }

                    if (other.getAmount() != 0) {
                        this.setAmount(other.getAmount());
                    }

                    if (other.hasRiskCheckParam()) {
                        this.mergeRiskCheckParam(other.getRiskCheckParam());
                    }

                    if (other.getMid() != 0L) {
                        this.setMid(other.getMid());
                    }

                    if (!other.getPkuuid().isEmpty()) {
                        this.pkuuid_ = other.pkuuid_;
                        this.onChanged();
                    }

                    if (other.getPkModel() != 0) {
                        this.setPkModel(other.getPkModel());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;

                try {
                    parsedMessage = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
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

            @Override
            public int getGiftId() {
                return this.giftId_;
            }

            public Builder setGiftId(int value) {
                this.giftId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearGiftId() {
                this.giftId_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public long getRoomId() {
                return this.roomId_;
            }

            public Builder setRoomId(long value) {
                this.roomId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.roomId_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public int getScene() {
                return this.scene_;
            }

            public Builder setScene(int value) {
                this.scene_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearScene() {
                this.scene_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getComboTimes() {
                return this.comboTimes_;
            }

            public Builder setComboTimes(int value) {
                this.comboTimes_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearComboTimes() {
                this.comboTimes_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getTransactionId() {
                Object ref = this.transactionId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.transactionId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setTransactionId(String value) {
                Objects.requireNonNull(value);
                this.transactionId_ = value;
                this.onChanged();
                return this;
            }

            public ByteString getTransactionIdBytes() {
                Object ref = this.transactionId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.transactionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTransactionIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.transactionId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTransactionId() {
                this.transactionId_ = getDefaultInstance().getTransactionId();
                this.onChanged();
                return this;
            }

            @Override
            public int getAmount() {
                return this.amount_;
            }

            public Builder setAmount(int value) {
                this.amount_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearAmount() {
                this.amount_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasRiskCheckParam() {
                return this.riskCheckParamBuilder_ != null || this.riskCheckParam_ != null;
            }

            @Override
            public RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam() {
                if (this.riskCheckParamBuilder_ == null) {
                    return this.riskCheckParam_ == null ? RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : this.riskCheckParam_;
                } else {
                    return this.riskCheckParamBuilder_.getMessage();
                }
            }

            public Builder setRiskCheckParam(RiskCheckParamOuterClass.RiskCheckParam value) {
                if (this.riskCheckParamBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.riskCheckParam_ = value;
                    this.onChanged();
                } else {
                    this.riskCheckParamBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setRiskCheckParam(RiskCheckParamOuterClass.RiskCheckParam.Builder builderForValue) {
                if (this.riskCheckParamBuilder_ == null) {
                    this.riskCheckParam_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.riskCheckParamBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeRiskCheckParam(RiskCheckParamOuterClass.RiskCheckParam value) {
                if (this.riskCheckParamBuilder_ == null) {
                    if (this.riskCheckParam_ != null) {
                        this.riskCheckParam_ = RiskCheckParamOuterClass.RiskCheckParam.newBuilder(this.riskCheckParam_).mergeFrom(value).buildPartial();
                    } else {
                        this.riskCheckParam_ = value;
                    }

                    this.onChanged();
                } else {
                    this.riskCheckParamBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearRiskCheckParam() {
                if (this.riskCheckParamBuilder_ == null) {
                    this.riskCheckParam_ = null;
                    this.onChanged();
                } else {
                    this.riskCheckParam_ = null;
                    this.riskCheckParamBuilder_ = null;
                }

                return this;
            }

            public RiskCheckParamOuterClass.RiskCheckParam.Builder getRiskCheckParamBuilder() {
                this.onChanged();
                return this.getRiskCheckParamFieldBuilder().getBuilder();
            }

            @Override
            public RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder() {
                if (this.riskCheckParamBuilder_ != null) {
                    return this.riskCheckParamBuilder_.getMessageOrBuilder();
                } else {
                    return this.riskCheckParam_ == null ? RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : this.riskCheckParam_;
                }
            }

            private SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> getRiskCheckParamFieldBuilder() {
                if (this.riskCheckParamBuilder_ == null) {
                    this.riskCheckParamBuilder_ = new SingleFieldBuilderV3<>(this.getRiskCheckParam(), this.getParentForChildren(), this.isClean());
                    this.riskCheckParam_ = null;
                }

                return this.riskCheckParamBuilder_;
            }

            @Override
            public long getMid() {
                return this.mid_;
            }

            public Builder setMid(long value) {
                this.mid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearMid() {
                this.mid_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public String getPkuuid() {
                Object ref = this.pkuuid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.pkuuid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public Builder setPkuuid(String value) {
                Objects.requireNonNull(value);
                this.pkuuid_ = value;
                this.onChanged();
                return this;
            }

            public ByteString getPkuuidBytes() {
                Object ref = this.pkuuid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.pkuuid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPkuuidBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.pkuuid_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPkuuid() {
                this.pkuuid_ = getDefaultInstance().getPkuuid();
                this.onChanged();
                return this;
            }

            @Override
            public int getPkModel() {
                return this.pkModel_;
            }

            public Builder setPkModel(int value) {
                this.pkModel_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPkModel() {
                this.pkModel_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int SILVER_FIELD_NUMBER = 1;
        public static final int SENDUSERINFO_FIELD_NUMBER = 2;
        public static final int COMBOTIMES_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private long silver_;
        private BaseUserInfoOuterClass.BaseUserInfo sendUserInfo_;
        private int comboTimes_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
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
                        case 8: {
                            this.silver_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            BaseUserInfoOuterClass.BaseUserInfo.Builder subBuilder = null;
                            if (this.sendUserInfo_ != null) {
                                subBuilder = this.sendUserInfo_.toBuilder();
                            }

                            this.sendUserInfo_ = input.readMessage(BaseUserInfoOuterClass.BaseUserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.sendUserInfo_);
                                this.sendUserInfo_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 24: {
                            this.comboTimes_ = input.readInt32();
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return GiftSilverSend.internal_static_gift_SilverSend_Response_descriptor;
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftSilverSend.internal_static_gift_SilverSend_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public long getSilver() {
            return this.silver_;
        }

        public boolean hasSendUserInfo() {
            return this.sendUserInfo_ != null;
        }

        public BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo() {
            return this.sendUserInfo_ == null ? BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : this.sendUserInfo_;
        }

        public BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder() {
            return this.getSendUserInfo();
        }

        public int getComboTimes() {
            return this.comboTimes_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.silver_ != 0L) {
                output.writeInt64(1, this.silver_);
            }

            if (this.sendUserInfo_ != null) {
                output.writeMessage(2, this.getSendUserInfo());
            }

            if (this.comboTimes_ != 0) {
                output.writeInt32(3, this.comboTimes_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.silver_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.silver_);
                }

                if (this.sendUserInfo_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getSendUserInfo());
                }

                if (this.comboTimes_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.comboTimes_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response) obj;
                if (this.getSilver() != other.getSilver()) {
                    return false;
                } else if (this.hasSendUserInfo() != other.hasSendUserInfo()) {
                    return false;
                } else if (this.hasSendUserInfo() && !this.getSendUserInfo().equals(other.getSendUserInfo())) {
                    return false;
                } else if (this.getComboTimes() != other.getComboTimes()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779;
                hash = 37 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getSilver());
                if (this.hasSendUserInfo()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getSendUserInfo().hashCode();
                }

                hash = 37 * hash + 3;
                hash = 53 * hash + this.getComboTimes();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private long silver_;
            private BaseUserInfoOuterClass.BaseUserInfo sendUserInfo_;
            private SingleFieldBuilderV3<BaseUserInfoOuterClass.BaseUserInfo, BaseUserInfoOuterClass.BaseUserInfo.Builder, BaseUserInfoOuterClass.BaseUserInfoOrBuilder> sendUserInfoBuilder_;
            private int comboTimes_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public static Descriptors.Descriptor getDescriptor() {
                return GiftSilverSend.internal_static_gift_SilverSend_Response_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftSilverSend.internal_static_gift_SilverSend_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            public Builder clear() {
                super.clear();
                this.silver_ = 0L;
                if (this.sendUserInfoBuilder_ == null) {
                    this.sendUserInfo_ = null;
                } else {
                    this.sendUserInfo_ = null;
                    this.sendUserInfoBuilder_ = null;
                }

                this.comboTimes_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GiftSilverSend.internal_static_gift_SilverSend_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                result.silver_ = this.silver_;
                if (this.sendUserInfoBuilder_ == null) {
                    result.sendUserInfo_ = this.sendUserInfo_;
                } else {
                    result.sendUserInfo_ = this.sendUserInfoBuilder_.build();
                }

                result.comboTimes_ = this.comboTimes_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                return other instanceof Response ? this.mergeFrom((Response) other) : (Builder) super.mergeFrom(other);
            }

            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getSilver() != 0L) {
                        this.setSilver(other.getSilver());
                    }

                    if (other.hasSendUserInfo()) {
                        this.mergeSendUserInfo(other.getSendUserInfo());
                    }

                    if (other.getComboTimes() != 0) {
                        this.setComboTimes(other.getComboTimes());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;

                try {
                    parsedMessage = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public long getSilver() {
                return this.silver_;
            }

            public Builder setSilver(long value) {
                this.silver_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSilver() {
                this.silver_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public boolean hasSendUserInfo() {
                return this.sendUserInfoBuilder_ != null || this.sendUserInfo_ != null;
            }

            @Override
            public BaseUserInfoOuterClass.BaseUserInfo getSendUserInfo() {
                if (this.sendUserInfoBuilder_ == null) {
                    return this.sendUserInfo_ == null ? BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : this.sendUserInfo_;
                } else {
                    return this.sendUserInfoBuilder_.getMessage();
                }
            }

            public Builder setSendUserInfo(BaseUserInfoOuterClass.BaseUserInfo value) {
                if (this.sendUserInfoBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.sendUserInfo_ = value;
                    this.onChanged();
                } else {
                    this.sendUserInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setSendUserInfo(BaseUserInfoOuterClass.BaseUserInfo.Builder builderForValue) {
                if (this.sendUserInfoBuilder_ == null) {
                    this.sendUserInfo_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.sendUserInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeSendUserInfo(BaseUserInfoOuterClass.BaseUserInfo value) {
                if (this.sendUserInfoBuilder_ == null) {
                    if (this.sendUserInfo_ != null) {
                        this.sendUserInfo_ = BaseUserInfoOuterClass.BaseUserInfo.newBuilder(this.sendUserInfo_).mergeFrom(value).buildPartial();
                    } else {
                        this.sendUserInfo_ = value;
                    }

                    this.onChanged();
                } else {
                    this.sendUserInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearSendUserInfo() {
                if (this.sendUserInfoBuilder_ == null) {
                    this.sendUserInfo_ = null;
                    this.onChanged();
                } else {
                    this.sendUserInfo_ = null;
                    this.sendUserInfoBuilder_ = null;
                }

                return this;
            }

            public BaseUserInfoOuterClass.BaseUserInfo.Builder getSendUserInfoBuilder() {
                this.onChanged();
                return this.getSendUserInfoFieldBuilder().getBuilder();
            }

            @Override
            public BaseUserInfoOuterClass.BaseUserInfoOrBuilder getSendUserInfoOrBuilder() {
                if (this.sendUserInfoBuilder_ != null) {
                    return this.sendUserInfoBuilder_.getMessageOrBuilder();
                } else {
                    return this.sendUserInfo_ == null ? BaseUserInfoOuterClass.BaseUserInfo.getDefaultInstance() : this.sendUserInfo_;
                }
            }

            private SingleFieldBuilderV3<BaseUserInfoOuterClass.BaseUserInfo, BaseUserInfoOuterClass.BaseUserInfo.Builder, BaseUserInfoOuterClass.BaseUserInfoOrBuilder> getSendUserInfoFieldBuilder() {
                if (this.sendUserInfoBuilder_ == null) {
                    this.sendUserInfoBuilder_ = new SingleFieldBuilderV3<>(this.getSendUserInfo(), this.getParentForChildren(), this.isClean());
                    this.sendUserInfo_ = null;
                }

                return this.sendUserInfoBuilder_;
            }

            @Override
            public int getComboTimes() {
                return this.comboTimes_;
            }

            public Builder setComboTimes(int value) {
                this.comboTimes_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearComboTimes() {
                this.comboTimes_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
