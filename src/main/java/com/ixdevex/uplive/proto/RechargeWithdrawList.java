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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RechargeWithdrawList {
    private static Descriptors.Descriptor internal_static_Recharge_withdrawList_Request_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_Recharge_withdrawList_Request_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_Recharge_withdrawList_Response_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_Recharge_withdrawList_Response_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_Recharge_withdrawList_WithdrawRecord_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_Recharge_withdrawList_WithdrawRecord_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_Recharge_withdrawList_WithdrawSummary_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_Recharge_withdrawList_WithdrawSummary_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n&up_recharge/RechargeWithdrawList.proto\u0012\u0015Recharge.withdrawList\"\u0019\n\u0007Request\u0012\u000e\n\u0006pageNo\u0018\u0001 \u0001(\u0005\"{\n\bResponse\u00126\n\u0007records\u0018\u0001 \u0003(\u000b2%.Recharge.withdrawList.WithdrawRecord\u00127\n\u0007summary\u0018\u0002 \u0003(\u000b2&.Recharge.withdrawList.WithdrawSummary\"\u00e6\u0001\n\u000eWithdrawRecord\u0012\f\n\u0004bill\u0018\u0001 \u0001(\u0005\u0012\r\n\u0005money\u0018\u0002 \u0001(\u0003\u0012\u0010\n\bcurrency\u0018\u0003 \u0001(\t\u0012\u0016\n\u000ecurrencySymbol\u0018\u0004 \u0001(\t\u0012\u0012\n\ncreateTime\u0018\u0005 \u0001(\u0005\u0012\u0012\n\nreviewTime\u0018\u0006 \u0001(\u0005\u0012\u0014\n\fwithdrawTime\u0018\u0007 \u0001(\u0005\u0012\u0012\n\nupdateTime\u0018\b \u0001(\u0005\u0012\u000e\n\u0006status\u0018\t \u0001(\u0005\u0012\u0014\n\fwithdrawType\u0018\n \u0001(\u0005\u0012\u0015\n\rtransactionId\u0018\u000b \u0001(\t\"O\n\u000fWithdrawSummary\u0012\u0010\n\bcurrency\u0018\u0001 \u0001(\t\u0012\u0012\n\ntotalMoney\u0018\u0002 \u0001(\u0003\u0012\u0016\n\u000ecurrencySymbol\u0018\u0003 \u0001(\tB2\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0014RechargeWithdrawListb\u0006proto3"}, new Descriptors.FileDescriptor[0]);

    static {
        internal_static_Recharge_withdrawList_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Recharge_withdrawList_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Recharge_withdrawList_Request_descriptor, new String[]{"PageNo"});
        internal_static_Recharge_withdrawList_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Recharge_withdrawList_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Recharge_withdrawList_Response_descriptor, new String[]{"Records", "Summary"});
        internal_static_Recharge_withdrawList_WithdrawRecord_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_Recharge_withdrawList_WithdrawRecord_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Recharge_withdrawList_WithdrawRecord_descriptor, new String[]{"Bill", "Money", "Currency", "CurrencySymbol", "CreateTime", "ReviewTime", "WithdrawTime", "UpdateTime", "Status", "WithdrawType", "TransactionId"});
        internal_static_Recharge_withdrawList_WithdrawSummary_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_Recharge_withdrawList_WithdrawSummary_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Recharge_withdrawList_WithdrawSummary_descriptor, new String[]{"Currency", "TotalMoney", "CurrencySymbol"});
    }

    private RechargeWithdrawList() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class WithdrawSummary extends GeneratedMessageV3 implements WithdrawSummaryOrBuilder {
        public static final int CURRENCY_FIELD_NUMBER = 1;
        public static final int TOTALMONEY_FIELD_NUMBER = 2;
        public static final int CURRENCYSYMBOL_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final WithdrawSummary DEFAULT_INSTANCE = new WithdrawSummary();
        private static final Parser<WithdrawSummary> PARSER = new AbstractParser<WithdrawSummary>() {
            public RechargeWithdrawList.WithdrawSummary parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RechargeWithdrawList.WithdrawSummary(input, extensionRegistry);
            }
        };
        private volatile Object currency_;
        private long totalMoney_;
        private volatile Object currencySymbol_;
        private byte memoizedIsInitialized = -1;

        private WithdrawSummary(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private WithdrawSummary() {
            this.currency_ = "";
            this.currencySymbol_ = "";
        }

        private WithdrawSummary(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            case 10:
                                this.currency_ = input.readStringRequireUtf8();
                                break;
                            case 16:
                                this.totalMoney_ = input.readInt64();
                                break;
                            case 26:
                                this.currencySymbol_ = input.readStringRequireUtf8();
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
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Recharge_withdrawList_WithdrawSummary_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Recharge_withdrawList_WithdrawSummary_fieldAccessorTable.ensureFieldAccessorsInitialized(RechargeWithdrawList.WithdrawSummary.class, RechargeWithdrawList.WithdrawSummary.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new RechargeWithdrawList.WithdrawSummary();
        }

        public String getCurrency() {
            Object ref = this.currency_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.currency_ = s;
                return s;
            }
        }

        public ByteString getCurrencyBytes() {
            Object ref = this.currency_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.currency_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getTotalMoney() {
            return this.totalMoney_;
        }

        public String getCurrencySymbol() {
            Object ref = this.currencySymbol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.currencySymbol_ = s;
                return s;
            }
        }

        public ByteString getCurrencySymbolBytes() {
            Object ref = this.currencySymbol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.currencySymbol_ = b;
                return b;
            } else {
                return (ByteString) ref;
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
            if (!this.getCurrencyBytes().isEmpty()) {
                writeString(output, 1, this.currency_);
            }

            if (this.totalMoney_ != 0L) {
                output.writeInt64(2, this.totalMoney_);
            }

            if (!this.getCurrencySymbolBytes().isEmpty()) {
                writeString(output, 3, this.currencySymbol_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getCurrencyBytes().isEmpty()) {
                    size += computeStringSize(1, this.currency_);
                }

                if (this.totalMoney_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.totalMoney_);
                }

                if (!this.getCurrencySymbolBytes().isEmpty()) {
                    size += computeStringSize(3, this.currencySymbol_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RechargeWithdrawList.WithdrawSummary)) {
                return super.equals(obj);
            } else {
                RechargeWithdrawList.WithdrawSummary other = (RechargeWithdrawList.WithdrawSummary) obj;
                if (!this.getCurrency().equals(other.getCurrency())) {
                    return false;
                } else if (this.getTotalMoney() != other.getTotalMoney()) {
                    return false;
                } else if (!this.getCurrencySymbol().equals(other.getCurrencySymbol())) {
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
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getCurrency().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(this.getTotalMoney());
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getCurrencySymbol().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static RechargeWithdrawList.WithdrawSummary parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.WithdrawSummary parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.WithdrawSummary parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.WithdrawSummary parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.WithdrawSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.WithdrawSummary parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.WithdrawSummary parseFrom(InputStream input) throws IOException {
            return (RechargeWithdrawList.WithdrawSummary) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.WithdrawSummary parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.WithdrawSummary) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RechargeWithdrawList.WithdrawSummary parseDelimitedFrom(InputStream input) throws IOException {
            return (RechargeWithdrawList.WithdrawSummary) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.WithdrawSummary parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.WithdrawSummary) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RechargeWithdrawList.WithdrawSummary parseFrom(CodedInputStream input) throws IOException {
            return (RechargeWithdrawList.WithdrawSummary) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.WithdrawSummary parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.WithdrawSummary) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public RechargeWithdrawList.WithdrawSummary.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RechargeWithdrawList.WithdrawSummary.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RechargeWithdrawList.WithdrawSummary.Builder newBuilder(RechargeWithdrawList.WithdrawSummary prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public RechargeWithdrawList.WithdrawSummary.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RechargeWithdrawList.WithdrawSummary.Builder() : (new RechargeWithdrawList.WithdrawSummary.Builder()).mergeFrom(this);
        }

        public RechargeWithdrawList.WithdrawSummary.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RechargeWithdrawList.WithdrawSummary.Builder(parent);
        }

        public static RechargeWithdrawList.WithdrawSummary getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RechargeWithdrawList.WithdrawSummary> parser() {
            return PARSER;
        }

        public Parser<RechargeWithdrawList.WithdrawSummary> getParserForType() {
            return PARSER;
        }

        public RechargeWithdrawList.WithdrawSummary getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<RechargeWithdrawList.WithdrawSummary.Builder> implements RechargeWithdrawList.WithdrawSummaryOrBuilder {
            private Object currency_ = "";
            private long totalMoney_;
            private Object currencySymbol_ = "";

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_WithdrawSummary_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_WithdrawSummary_fieldAccessorTable.ensureFieldAccessorsInitialized(RechargeWithdrawList.WithdrawSummary.class, RechargeWithdrawList.WithdrawSummary.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
            }

            public RechargeWithdrawList.WithdrawSummary.Builder clear() {
                super.clear();
                this.currency_ = "";
                this.totalMoney_ = 0L;
                this.currencySymbol_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_WithdrawSummary_descriptor;
            }

            public RechargeWithdrawList.WithdrawSummary getDefaultInstanceForType() {
                return RechargeWithdrawList.WithdrawSummary.getDefaultInstance();
            }

            public RechargeWithdrawList.WithdrawSummary build() {
                RechargeWithdrawList.WithdrawSummary result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RechargeWithdrawList.WithdrawSummary buildPartial() {
                RechargeWithdrawList.WithdrawSummary result = new RechargeWithdrawList.WithdrawSummary(this);
                result.currency_ = this.currency_;
                result.totalMoney_ = this.totalMoney_;
                result.currencySymbol_ = this.currencySymbol_;
                this.onBuilt();
                return result;
            }

            public RechargeWithdrawList.WithdrawSummary.Builder clone() {
                return (RechargeWithdrawList.WithdrawSummary.Builder) super.clone();
            }

            public RechargeWithdrawList.WithdrawSummary.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (RechargeWithdrawList.WithdrawSummary.Builder) super.setField(field, value);
            }

            public RechargeWithdrawList.WithdrawSummary.Builder clearField(Descriptors.FieldDescriptor field) {
                return (RechargeWithdrawList.WithdrawSummary.Builder) super.clearField(field);
            }

            public RechargeWithdrawList.WithdrawSummary.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (RechargeWithdrawList.WithdrawSummary.Builder) super.clearOneof(oneof);
            }

            public RechargeWithdrawList.WithdrawSummary.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (RechargeWithdrawList.WithdrawSummary.Builder) super.setRepeatedField(field, index, value);
            }

            public RechargeWithdrawList.WithdrawSummary.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (RechargeWithdrawList.WithdrawSummary.Builder) super.addRepeatedField(field, value);
            }

            public final RechargeWithdrawList.WithdrawSummary.Builder setUnknownFields(UnknownFieldSet fields) {
                return super.setUnknownFields(fields);
            }

            public final RechargeWithdrawList.WithdrawSummary.Builder mergeUnknownFields(UnknownFieldSet fields) {
                return super.mergeUnknownFields(fields);
            }

            public RechargeWithdrawList.WithdrawSummary.Builder mergeFrom(Message other) {
                if (other instanceof RechargeWithdrawList.WithdrawSummary) {
                    return this.mergeFrom((RechargeWithdrawList.WithdrawSummary) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RechargeWithdrawList.WithdrawSummary.Builder mergeFrom(RechargeWithdrawList.WithdrawSummary other) {
                if (other == RechargeWithdrawList.WithdrawSummary.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getCurrency().isEmpty()) {
                        this.currency_ = other.currency_;
                        this.onChanged();
                    }

                    if (other.getTotalMoney() != 0L) {
                        this.setTotalMoney(other.getTotalMoney());
                    }

                    if (!other.getCurrencySymbol().isEmpty()) {
                        this.currencySymbol_ = other.currencySymbol_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RechargeWithdrawList.WithdrawSummary.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RechargeWithdrawList.WithdrawSummary parsedMessage = null;

                try {
                    parsedMessage = RechargeWithdrawList.WithdrawSummary.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RechargeWithdrawList.WithdrawSummary) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getCurrency() {
                Object ref = this.currency_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.currency_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCurrencyBytes() {
                Object ref = this.currency_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref).toString());
                    this.currency_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RechargeWithdrawList.WithdrawSummary.Builder setCurrency(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.currency_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RechargeWithdrawList.WithdrawSummary.Builder clearCurrency() {
                this.currency_ = RechargeWithdrawList.WithdrawSummary.getDefaultInstance().getCurrency();
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawSummary.Builder setCurrencyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.currency_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getTotalMoney() {
                return this.totalMoney_;
            }

            public RechargeWithdrawList.WithdrawSummary.Builder setTotalMoney(long value) {
                this.totalMoney_ = value;
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawSummary.Builder clearTotalMoney() {
                this.totalMoney_ = 0L;
                this.onChanged();
                return this;
            }

            public String getCurrencySymbol() {
                Object ref = this.currencySymbol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.currencySymbol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCurrencySymbolBytes() {
                Object ref = this.currencySymbol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref).toString());
                    this.currencySymbol_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RechargeWithdrawList.WithdrawSummary.Builder setCurrencySymbol(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.currencySymbol_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RechargeWithdrawList.WithdrawSummary.Builder clearCurrencySymbol() {
                this.currencySymbol_ = RechargeWithdrawList.WithdrawSummary.getDefaultInstance().getCurrencySymbol();
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawSummary.Builder setCurrencySymbolBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.currencySymbol_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public interface WithdrawSummaryOrBuilder extends MessageOrBuilder {
        String getCurrency();

        ByteString getCurrencyBytes();

        long getTotalMoney();

        String getCurrencySymbol();

        ByteString getCurrencySymbolBytes();
    }

    public static final class WithdrawRecord extends GeneratedMessageV3 implements WithdrawRecordOrBuilder {
        public static final int BILL_FIELD_NUMBER = 1;
        public static final int MONEY_FIELD_NUMBER = 2;
        public static final int CURRENCY_FIELD_NUMBER = 3;
        public static final int CURRENCYSYMBOL_FIELD_NUMBER = 4;
        public static final int CREATETIME_FIELD_NUMBER = 5;
        public static final int REVIEWTIME_FIELD_NUMBER = 6;
        public static final int WITHDRAWTIME_FIELD_NUMBER = 7;
        public static final int UPDATETIME_FIELD_NUMBER = 8;
        public static final int STATUS_FIELD_NUMBER = 9;
        public static final int WITHDRAWTYPE_FIELD_NUMBER = 10;
        public static final int TRANSACTIONID_FIELD_NUMBER = 11;
        private static final long serialVersionUID = 0;
        private static final WithdrawRecord DEFAULT_INSTANCE = new WithdrawRecord();
        private static final Parser<WithdrawRecord> PARSER = new AbstractParser<WithdrawRecord>() {
            public RechargeWithdrawList.WithdrawRecord parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RechargeWithdrawList.WithdrawRecord(input, extensionRegistry);
            }
        };
        private int bill_;
        private long money_;
        private volatile Object currency_;
        private volatile Object currencySymbol_;
        private int createTime_;
        private int reviewTime_;
        private int withdrawTime_;
        private int updateTime_;
        private int status_;
        private int withdrawType_;
        private volatile Object transactionId_;
        private byte memoizedIsInitialized = -1;

        private WithdrawRecord(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private WithdrawRecord() {
            this.currency_ = "";
            this.currencySymbol_ = "";
            this.transactionId_ = "";
        }

        private WithdrawRecord(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                this.bill_ = input.readInt32();
                                break;
                            case 16:
                                this.money_ = input.readInt64();
                                break;
                            case 26:
                                this.currency_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.currencySymbol_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                this.createTime_ = input.readInt32();
                                break;
                            case 48:
                                this.reviewTime_ = input.readInt32();
                                break;
                            case 56:
                                this.withdrawTime_ = input.readInt32();
                                break;
                            case 64:
                                this.updateTime_ = input.readInt32();
                                break;
                            case 72:
                                this.status_ = input.readInt32();
                                break;
                            case 80:
                                this.withdrawType_ = input.readInt32();
                                break;
                            case 90:
                                this.transactionId_ = input.readStringRequireUtf8();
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
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Recharge_withdrawList_WithdrawRecord_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Recharge_withdrawList_WithdrawRecord_fieldAccessorTable.ensureFieldAccessorsInitialized(RechargeWithdrawList.WithdrawRecord.class, RechargeWithdrawList.WithdrawRecord.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new RechargeWithdrawList.WithdrawRecord();
        }

        public int getBill() {
            return this.bill_;
        }

        public long getMoney() {
            return this.money_;
        }

        public String getCurrency() {
            Object ref = this.currency_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.currency_ = s;
                return s;
            }
        }

        public ByteString getCurrencyBytes() {
            Object ref = this.currency_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.currency_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getCurrencySymbol() {
            Object ref = this.currencySymbol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.currencySymbol_ = s;
                return s;
            }
        }

        public ByteString getCurrencySymbolBytes() {
            Object ref = this.currencySymbol_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.currencySymbol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getCreateTime() {
            return this.createTime_;
        }

        public int getReviewTime() {
            return this.reviewTime_;
        }

        public int getWithdrawTime() {
            return this.withdrawTime_;
        }

        public int getUpdateTime() {
            return this.updateTime_;
        }

        public int getStatus() {
            return this.status_;
        }

        public int getWithdrawType() {
            return this.withdrawType_;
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
            if (this.bill_ != 0) {
                output.writeInt32(1, this.bill_);
            }

            if (this.money_ != 0L) {
                output.writeInt64(2, this.money_);
            }

            if (!this.getCurrencyBytes().isEmpty()) {
                writeString(output, 3, this.currency_);
            }

            if (!this.getCurrencySymbolBytes().isEmpty()) {
                writeString(output, 4, this.currencySymbol_);
            }

            if (this.createTime_ != 0) {
                output.writeInt32(5, this.createTime_);
            }

            if (this.reviewTime_ != 0) {
                output.writeInt32(6, this.reviewTime_);
            }

            if (this.withdrawTime_ != 0) {
                output.writeInt32(7, this.withdrawTime_);
            }

            if (this.updateTime_ != 0) {
                output.writeInt32(8, this.updateTime_);
            }

            if (this.status_ != 0) {
                output.writeInt32(9, this.status_);
            }

            if (this.withdrawType_ != 0) {
                output.writeInt32(10, this.withdrawType_);
            }

            if (!this.getTransactionIdBytes().isEmpty()) {
                writeString(output, 11, this.transactionId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.bill_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.bill_);
                }

                if (this.money_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.money_);
                }

                if (!this.getCurrencyBytes().isEmpty()) {
                    size += computeStringSize(3, this.currency_);
                }

                if (!this.getCurrencySymbolBytes().isEmpty()) {
                    size += computeStringSize(4, this.currencySymbol_);
                }

                if (this.createTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.createTime_);
                }

                if (this.reviewTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(6, this.reviewTime_);
                }

                if (this.withdrawTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, this.withdrawTime_);
                }

                if (this.updateTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.updateTime_);
                }

                if (this.status_ != 0) {
                    size += CodedOutputStream.computeInt32Size(9, this.status_);
                }

                if (this.withdrawType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(10, this.withdrawType_);
                }

                if (!this.getTransactionIdBytes().isEmpty()) {
                    size += computeStringSize(11, this.transactionId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RechargeWithdrawList.WithdrawRecord)) {
                return super.equals(obj);
            } else {
                RechargeWithdrawList.WithdrawRecord other = (RechargeWithdrawList.WithdrawRecord) obj;
                if (this.getBill() != other.getBill()) {
                    return false;
                } else if (this.getMoney() != other.getMoney()) {
                    return false;
                } else if (!this.getCurrency().equals(other.getCurrency())) {
                    return false;
                } else if (!this.getCurrencySymbol().equals(other.getCurrencySymbol())) {
                    return false;
                } else if (this.getCreateTime() != other.getCreateTime()) {
                    return false;
                } else if (this.getReviewTime() != other.getReviewTime()) {
                    return false;
                } else if (this.getWithdrawTime() != other.getWithdrawTime()) {
                    return false;
                } else if (this.getUpdateTime() != other.getUpdateTime()) {
                    return false;
                } else if (this.getStatus() != other.getStatus()) {
                    return false;
                } else if (this.getWithdrawType() != other.getWithdrawType()) {
                    return false;
                } else if (!this.getTransactionId().equals(other.getTransactionId())) {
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
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getBill();
                hash = 37 * hash + 2;
                hash = 53 * hash + Internal.hashLong(this.getMoney());
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getCurrency().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getCurrencySymbol().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getCreateTime();
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getReviewTime();
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getWithdrawTime();
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getUpdateTime();
                hash = 37 * hash + 9;
                hash = 53 * hash + this.getStatus();
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getWithdrawType();
                hash = 37 * hash + 11;
                hash = 53 * hash + this.getTransactionId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static RechargeWithdrawList.WithdrawRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.WithdrawRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.WithdrawRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.WithdrawRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.WithdrawRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.WithdrawRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.WithdrawRecord parseFrom(InputStream input) throws IOException {
            return (RechargeWithdrawList.WithdrawRecord) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.WithdrawRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.WithdrawRecord) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RechargeWithdrawList.WithdrawRecord parseDelimitedFrom(InputStream input) throws IOException {
            return (RechargeWithdrawList.WithdrawRecord) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.WithdrawRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.WithdrawRecord) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RechargeWithdrawList.WithdrawRecord parseFrom(CodedInputStream input) throws IOException {
            return (RechargeWithdrawList.WithdrawRecord) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.WithdrawRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.WithdrawRecord) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public RechargeWithdrawList.WithdrawRecord.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RechargeWithdrawList.WithdrawRecord.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RechargeWithdrawList.WithdrawRecord.Builder newBuilder(RechargeWithdrawList.WithdrawRecord prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public RechargeWithdrawList.WithdrawRecord.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RechargeWithdrawList.WithdrawRecord.Builder() : (new RechargeWithdrawList.WithdrawRecord.Builder()).mergeFrom(this);
        }

        public RechargeWithdrawList.WithdrawRecord.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RechargeWithdrawList.WithdrawRecord.Builder(parent);
        }

        public static RechargeWithdrawList.WithdrawRecord getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RechargeWithdrawList.WithdrawRecord> parser() {
            return PARSER;
        }

        public Parser<RechargeWithdrawList.WithdrawRecord> getParserForType() {
            return PARSER;
        }

        public RechargeWithdrawList.WithdrawRecord getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<RechargeWithdrawList.WithdrawRecord.Builder> implements RechargeWithdrawList.WithdrawRecordOrBuilder {
            private int bill_;
            private long money_;
            private Object currency_ = "";
            private Object currencySymbol_ = "";
            private int createTime_;
            private int reviewTime_;
            private int withdrawTime_;
            private int updateTime_;
            private int status_;
            private int withdrawType_;
            private Object transactionId_ = "";

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_WithdrawRecord_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_WithdrawRecord_fieldAccessorTable.ensureFieldAccessorsInitialized(RechargeWithdrawList.WithdrawRecord.class, RechargeWithdrawList.WithdrawRecord.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clear() {
                super.clear();
                this.bill_ = 0;
                this.money_ = 0L;
                this.currency_ = "";
                this.currencySymbol_ = "";
                this.createTime_ = 0;
                this.reviewTime_ = 0;
                this.withdrawTime_ = 0;
                this.updateTime_ = 0;
                this.status_ = 0;
                this.withdrawType_ = 0;
                this.transactionId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_WithdrawRecord_descriptor;
            }

            public RechargeWithdrawList.WithdrawRecord getDefaultInstanceForType() {
                return RechargeWithdrawList.WithdrawRecord.getDefaultInstance();
            }

            public RechargeWithdrawList.WithdrawRecord build() {
                RechargeWithdrawList.WithdrawRecord result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RechargeWithdrawList.WithdrawRecord buildPartial() {
                RechargeWithdrawList.WithdrawRecord result = new RechargeWithdrawList.WithdrawRecord(this);
                result.bill_ = this.bill_;
                result.money_ = this.money_;
                result.currency_ = this.currency_;
                result.currencySymbol_ = this.currencySymbol_;
                result.createTime_ = this.createTime_;
                result.reviewTime_ = this.reviewTime_;
                result.withdrawTime_ = this.withdrawTime_;
                result.updateTime_ = this.updateTime_;
                result.status_ = this.status_;
                result.withdrawType_ = this.withdrawType_;
                result.transactionId_ = this.transactionId_;
                this.onBuilt();
                return result;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clone() {
                return (RechargeWithdrawList.WithdrawRecord.Builder) super.clone();
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (RechargeWithdrawList.WithdrawRecord.Builder) super.setField(field, value);
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearField(Descriptors.FieldDescriptor field) {
                return (RechargeWithdrawList.WithdrawRecord.Builder) super.clearField(field);
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (RechargeWithdrawList.WithdrawRecord.Builder) super.clearOneof(oneof);
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (RechargeWithdrawList.WithdrawRecord.Builder) super.setRepeatedField(field, index, value);
            }

            public RechargeWithdrawList.WithdrawRecord.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (RechargeWithdrawList.WithdrawRecord.Builder) super.addRepeatedField(field, value);
            }

            public final RechargeWithdrawList.WithdrawRecord.Builder setUnknownFields(UnknownFieldSet fields) {
                return super.setUnknownFields(fields);
            }

            public final RechargeWithdrawList.WithdrawRecord.Builder mergeUnknownFields(UnknownFieldSet fields) {
                return super.mergeUnknownFields(fields);
            }

            public RechargeWithdrawList.WithdrawRecord.Builder mergeFrom(Message other) {
                if (other instanceof RechargeWithdrawList.WithdrawRecord) {
                    return this.mergeFrom((RechargeWithdrawList.WithdrawRecord) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RechargeWithdrawList.WithdrawRecord.Builder mergeFrom(RechargeWithdrawList.WithdrawRecord other) {
                if (other == RechargeWithdrawList.WithdrawRecord.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getBill() != 0) {
                        this.setBill(other.getBill());
                    }

                    if (other.getMoney() != 0L) {
                        this.setMoney(other.getMoney());
                    }

                    if (!other.getCurrency().isEmpty()) {
                        this.currency_ = other.currency_;
                        this.onChanged();
                    }

                    if (!other.getCurrencySymbol().isEmpty()) {
                        this.currencySymbol_ = other.currencySymbol_;
                        this.onChanged();
                    }

                    if (other.getCreateTime() != 0) {
                        this.setCreateTime(other.getCreateTime());
                    }

                    if (other.getReviewTime() != 0) {
                        this.setReviewTime(other.getReviewTime());
                    }

                    if (other.getWithdrawTime() != 0) {
                        this.setWithdrawTime(other.getWithdrawTime());
                    }

                    if (other.getUpdateTime() != 0) {
                        this.setUpdateTime(other.getUpdateTime());
                    }

                    if (other.getStatus() != 0) {
                        this.setStatus(other.getStatus());
                    }

                    if (other.getWithdrawType() != 0) {
                        this.setWithdrawType(other.getWithdrawType());
                    }

                    if (!other.getTransactionId().isEmpty()) {
                        this.transactionId_ = other.transactionId_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RechargeWithdrawList.WithdrawRecord parsedMessage = null;

                try {
                    parsedMessage = RechargeWithdrawList.WithdrawRecord.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RechargeWithdrawList.WithdrawRecord) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getBill() {
                return this.bill_;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setBill(int value) {
                this.bill_ = value;
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearBill() {
                this.bill_ = 0;
                this.onChanged();
                return this;
            }

            public long getMoney() {
                return this.money_;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setMoney(long value) {
                this.money_ = value;
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearMoney() {
                this.money_ = 0L;
                this.onChanged();
                return this;
            }

            public String getCurrency() {
                Object ref = this.currency_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.currency_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCurrencyBytes() {
                Object ref = this.currency_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref).toString());
                    this.currency_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setCurrency(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.currency_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearCurrency() {
                this.currency_ = RechargeWithdrawList.WithdrawRecord.getDefaultInstance().getCurrency();
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setCurrencyBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.currency_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getCurrencySymbol() {
                Object ref = this.currencySymbol_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.currencySymbol_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCurrencySymbolBytes() {
                Object ref = this.currencySymbol_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref).toString());
                    this.currencySymbol_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setCurrencySymbol(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.currencySymbol_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearCurrencySymbol() {
                this.currencySymbol_ = RechargeWithdrawList.WithdrawRecord.getDefaultInstance().getCurrencySymbol();
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setCurrencySymbolBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.currencySymbol_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getCreateTime() {
                return this.createTime_;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setCreateTime(int value) {
                this.createTime_ = value;
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearCreateTime() {
                this.createTime_ = 0;
                this.onChanged();
                return this;
            }

            public int getReviewTime() {
                return this.reviewTime_;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setReviewTime(int value) {
                this.reviewTime_ = value;
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearReviewTime() {
                this.reviewTime_ = 0;
                this.onChanged();
                return this;
            }

            public int getWithdrawTime() {
                return this.withdrawTime_;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setWithdrawTime(int value) {
                this.withdrawTime_ = value;
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearWithdrawTime() {
                this.withdrawTime_ = 0;
                this.onChanged();
                return this;
            }

            public int getUpdateTime() {
                return this.updateTime_;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setUpdateTime(int value) {
                this.updateTime_ = value;
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearUpdateTime() {
                this.updateTime_ = 0;
                this.onChanged();
                return this;
            }

            public int getStatus() {
                return this.status_;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setStatus(int value) {
                this.status_ = value;
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearStatus() {
                this.status_ = 0;
                this.onChanged();
                return this;
            }

            public int getWithdrawType() {
                return this.withdrawType_;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setWithdrawType(int value) {
                this.withdrawType_ = value;
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearWithdrawType() {
                this.withdrawType_ = 0;
                this.onChanged();
                return this;
            }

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

            public ByteString getTransactionIdBytes() {
                Object ref = this.transactionId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref).toString());
                    this.transactionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setTransactionId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.transactionId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public RechargeWithdrawList.WithdrawRecord.Builder clearTransactionId() {
                this.transactionId_ = RechargeWithdrawList.WithdrawRecord.getDefaultInstance().getTransactionId();
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder setTransactionIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.transactionId_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public interface WithdrawRecordOrBuilder extends MessageOrBuilder {
        int getBill();

        long getMoney();

        String getCurrency();

        ByteString getCurrencyBytes();

        String getCurrencySymbol();

        ByteString getCurrencySymbolBytes();

        int getCreateTime();

        int getReviewTime();

        int getWithdrawTime();

        int getUpdateTime();

        int getStatus();

        int getWithdrawType();

        String getTransactionId();

        ByteString getTransactionIdBytes();
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int RECORDS_FIELD_NUMBER = 1;
        public static final int SUMMARY_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public RechargeWithdrawList.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RechargeWithdrawList.Response(input, extensionRegistry);
            }
        };
        private List<RechargeWithdrawList.WithdrawRecord> records_;
        private List<RechargeWithdrawList.WithdrawSummary> summary_;
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.records_ = Collections.emptyList();
            this.summary_ = Collections.emptyList();
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.records_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }

                                this.records_.add(input.readMessage(RechargeWithdrawList.WithdrawRecord.parser(), extensionRegistry));
                                break;
                            case 18:
                                if ((mutable_bitField0_ & 2) == 0) {
                                    this.summary_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }

                                this.summary_.add(input.readMessage(RechargeWithdrawList.WithdrawSummary.parser(), extensionRegistry));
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
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.records_ = Collections.unmodifiableList(this.records_);
                    }

                    if ((mutable_bitField0_ & 2) != 0) {
                        this.summary_ = Collections.unmodifiableList(this.summary_);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Recharge_withdrawList_Response_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Recharge_withdrawList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(RechargeWithdrawList.Response.class, RechargeWithdrawList.Response.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new RechargeWithdrawList.Response();
        }

        public List<RechargeWithdrawList.WithdrawRecord> getRecordsList() {
            return this.records_;
        }

        public List<? extends RechargeWithdrawList.WithdrawRecordOrBuilder> getRecordsOrBuilderList() {
            return this.records_;
        }

        public int getRecordsCount() {
            return this.records_.size();
        }

        public RechargeWithdrawList.WithdrawRecord getRecords(int index) {
            return this.records_.get(index);
        }

        public RechargeWithdrawList.WithdrawRecordOrBuilder getRecordsOrBuilder(int index) {
            return this.records_.get(index);
        }

        public List<RechargeWithdrawList.WithdrawSummary> getSummaryList() {
            return this.summary_;
        }

        public List<? extends RechargeWithdrawList.WithdrawSummaryOrBuilder> getSummaryOrBuilderList() {
            return this.summary_;
        }

        public int getSummaryCount() {
            return this.summary_.size();
        }

        public RechargeWithdrawList.WithdrawSummary getSummary(int index) {
            return this.summary_.get(index);
        }

        public RechargeWithdrawList.WithdrawSummaryOrBuilder getSummaryOrBuilder(int index) {
            return this.summary_.get(index);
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
            for (int i = 0; i < this.records_.size(); ++i) {
                output.writeMessage(1, this.records_.get(i));
            }

            for (int i = 0; i < this.summary_.size(); ++i) {
                output.writeMessage(2, this.summary_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.records_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.records_.get(i));
                }

                for (int i = 0; i < this.summary_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.summary_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RechargeWithdrawList.Response)) {
                return super.equals(obj);
            } else {
                RechargeWithdrawList.Response other = (RechargeWithdrawList.Response) obj;
                if (!this.getRecordsList().equals(other.getRecordsList())) {
                    return false;
                } else if (!this.getSummaryList().equals(other.getSummaryList())) {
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
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.getRecordsCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getRecordsList().hashCode();
                }

                if (this.getSummaryCount() > 0) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getSummaryList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static RechargeWithdrawList.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.Response parseFrom(InputStream input) throws IOException {
            return (RechargeWithdrawList.Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RechargeWithdrawList.Response parseDelimitedFrom(InputStream input) throws IOException {
            return (RechargeWithdrawList.Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RechargeWithdrawList.Response parseFrom(CodedInputStream input) throws IOException {
            return (RechargeWithdrawList.Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public RechargeWithdrawList.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RechargeWithdrawList.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RechargeWithdrawList.Response.Builder newBuilder(RechargeWithdrawList.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public RechargeWithdrawList.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RechargeWithdrawList.Response.Builder() : (new RechargeWithdrawList.Response.Builder()).mergeFrom(this);
        }

        public RechargeWithdrawList.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RechargeWithdrawList.Response.Builder(parent);
        }

        public static RechargeWithdrawList.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RechargeWithdrawList.Response> parser() {
            return PARSER;
        }

        public Parser<RechargeWithdrawList.Response> getParserForType() {
            return PARSER;
        }

        public RechargeWithdrawList.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<RechargeWithdrawList.Response.Builder> implements RechargeWithdrawList.ResponseOrBuilder {
            private int bitField0_;
            private List<RechargeWithdrawList.WithdrawRecord> records_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<RechargeWithdrawList.WithdrawRecord, RechargeWithdrawList.WithdrawRecord.Builder, RechargeWithdrawList.WithdrawRecordOrBuilder> recordsBuilder_;
            private List<RechargeWithdrawList.WithdrawSummary> summary_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<RechargeWithdrawList.WithdrawSummary, RechargeWithdrawList.WithdrawSummary.Builder, RechargeWithdrawList.WithdrawSummaryOrBuilder> summaryBuilder_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(RechargeWithdrawList.Response.class, RechargeWithdrawList.Response.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getRecordsFieldBuilder();
                    this.getSummaryFieldBuilder();
                }

            }

            public RechargeWithdrawList.Response.Builder clear() {
                super.clear();
                if (this.recordsBuilder_ == null) {
                    this.records_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.recordsBuilder_.clear();
                }

                if (this.summaryBuilder_ == null) {
                    this.summary_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.summaryBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_Response_descriptor;
            }

            public RechargeWithdrawList.Response getDefaultInstanceForType() {
                return RechargeWithdrawList.Response.getDefaultInstance();
            }

            public RechargeWithdrawList.Response build() {
                RechargeWithdrawList.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RechargeWithdrawList.Response buildPartial() {
                RechargeWithdrawList.Response result = new RechargeWithdrawList.Response(this);
                int from_bitField0_ = this.bitField0_;
                if (this.recordsBuilder_ == null) {
                    if ((from_bitField0_ & 1) != 0) {
                        this.records_ = Collections.unmodifiableList(this.records_);
                        this.bitField0_ &= -2;
                    }

                    result.records_ = this.records_;
                } else {
                    result.records_ = this.recordsBuilder_.build();
                }

                if (this.summaryBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.summary_ = Collections.unmodifiableList(this.summary_);
                        this.bitField0_ &= -3;
                    }

                    result.summary_ = this.summary_;
                } else {
                    result.summary_ = this.summaryBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public RechargeWithdrawList.Response.Builder clone() {
                return (RechargeWithdrawList.Response.Builder) super.clone();
            }

            public RechargeWithdrawList.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (RechargeWithdrawList.Response.Builder) super.setField(field, value);
            }

            public RechargeWithdrawList.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (RechargeWithdrawList.Response.Builder) super.clearField(field);
            }

            public RechargeWithdrawList.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (RechargeWithdrawList.Response.Builder) super.clearOneof(oneof);
            }

            public RechargeWithdrawList.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (RechargeWithdrawList.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public RechargeWithdrawList.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (RechargeWithdrawList.Response.Builder) super.addRepeatedField(field, value);
            }

            public final RechargeWithdrawList.Response.Builder setUnknownFields(UnknownFieldSet fields) {
                return super.setUnknownFields(fields);
            }

            public final RechargeWithdrawList.Response.Builder mergeUnknownFields(UnknownFieldSet fields) {
                return super.mergeUnknownFields(fields);
            }

            public RechargeWithdrawList.Response.Builder mergeFrom(Message other) {
                if (other instanceof RechargeWithdrawList.Response) {
                    return this.mergeFrom((RechargeWithdrawList.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RechargeWithdrawList.Response.Builder mergeFrom(RechargeWithdrawList.Response other) {
                if (other == RechargeWithdrawList.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.recordsBuilder_ == null) {
                        if (!other.records_.isEmpty()) {
                            if (this.records_.isEmpty()) {
                                this.records_ = other.records_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureRecordsIsMutable();
                                this.records_.addAll(other.records_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.records_.isEmpty()) {
                        if (this.recordsBuilder_.isEmpty()) {
                            this.recordsBuilder_.dispose();
                            this.recordsBuilder_ = null;
                            this.records_ = other.records_;
                            this.bitField0_ &= -2;
                            this.recordsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getRecordsFieldBuilder() : null;
                        } else {
                            this.recordsBuilder_.addAllMessages(other.records_);
                        }
                    }

                    if (this.summaryBuilder_ == null) {
                        if (!other.summary_.isEmpty()) {
                            if (this.summary_.isEmpty()) {
                                this.summary_ = other.summary_;
                                this.bitField0_ &= -3;
                            } else {
                                this.ensureSummaryIsMutable();
                                this.summary_.addAll(other.summary_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.summary_.isEmpty()) {
                        if (this.summaryBuilder_.isEmpty()) {
                            this.summaryBuilder_.dispose();
                            this.summaryBuilder_ = null;
                            this.summary_ = other.summary_;
                            this.bitField0_ &= -3;
                            this.summaryBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getSummaryFieldBuilder() : null;
                        } else {
                            this.summaryBuilder_.addAllMessages(other.summary_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RechargeWithdrawList.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RechargeWithdrawList.Response parsedMessage = null;

                try {
                    parsedMessage = RechargeWithdrawList.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RechargeWithdrawList.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureRecordsIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.records_ = new ArrayList<>(this.records_);
                    this.bitField0_ |= 1;
                }

            }

            public List<RechargeWithdrawList.WithdrawRecord> getRecordsList() {
                return this.recordsBuilder_ == null ? Collections.unmodifiableList(this.records_) : this.recordsBuilder_.getMessageList();
            }

            public int getRecordsCount() {
                return this.recordsBuilder_ == null ? this.records_.size() : this.recordsBuilder_.getCount();
            }

            public RechargeWithdrawList.WithdrawRecord getRecords(int index) {
                return this.recordsBuilder_ == null ? this.records_.get(index) : this.recordsBuilder_.getMessage(index);
            }

            public RechargeWithdrawList.Response.Builder setRecords(int index, RechargeWithdrawList.WithdrawRecord value) {
                if (this.recordsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRecordsIsMutable();
                    this.records_.set(index, value);
                    this.onChanged();
                } else {
                    this.recordsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder setRecords(int index, RechargeWithdrawList.WithdrawRecord.Builder builderForValue) {
                if (this.recordsBuilder_ == null) {
                    this.ensureRecordsIsMutable();
                    this.records_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.recordsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder addRecords(RechargeWithdrawList.WithdrawRecord value) {
                if (this.recordsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRecordsIsMutable();
                    this.records_.add(value);
                    this.onChanged();
                } else {
                    this.recordsBuilder_.addMessage(value);
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder addRecords(int index, RechargeWithdrawList.WithdrawRecord value) {
                if (this.recordsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureRecordsIsMutable();
                    this.records_.add(index, value);
                    this.onChanged();
                } else {
                    this.recordsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder addRecords(RechargeWithdrawList.WithdrawRecord.Builder builderForValue) {
                if (this.recordsBuilder_ == null) {
                    this.ensureRecordsIsMutable();
                    this.records_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.recordsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder addRecords(int index, RechargeWithdrawList.WithdrawRecord.Builder builderForValue) {
                if (this.recordsBuilder_ == null) {
                    this.ensureRecordsIsMutable();
                    this.records_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.recordsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder addAllRecords(Iterable<? extends RechargeWithdrawList.WithdrawRecord> values) {
                if (this.recordsBuilder_ == null) {
                    this.ensureRecordsIsMutable();
                    addAll(values, this.records_);
                    this.onChanged();
                } else {
                    this.recordsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder clearRecords() {
                if (this.recordsBuilder_ == null) {
                    this.records_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.recordsBuilder_.clear();
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder removeRecords(int index) {
                if (this.recordsBuilder_ == null) {
                    this.ensureRecordsIsMutable();
                    this.records_.remove(index);
                    this.onChanged();
                } else {
                    this.recordsBuilder_.remove(index);
                }

                return this;
            }

            public RechargeWithdrawList.WithdrawRecord.Builder getRecordsBuilder(int index) {
                return (RechargeWithdrawList.WithdrawRecord.Builder) this.getRecordsFieldBuilder().getBuilder(index);
            }

            public RechargeWithdrawList.WithdrawRecordOrBuilder getRecordsOrBuilder(int index) {
                return this.recordsBuilder_ == null ? this.records_.get(index) : this.recordsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends RechargeWithdrawList.WithdrawRecordOrBuilder> getRecordsOrBuilderList() {
                return this.recordsBuilder_ != null ? this.recordsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.records_);
            }

            public RechargeWithdrawList.WithdrawRecord.Builder addRecordsBuilder() {
                return (RechargeWithdrawList.WithdrawRecord.Builder) this.getRecordsFieldBuilder().addBuilder(RechargeWithdrawList.WithdrawRecord.getDefaultInstance());
            }

            public RechargeWithdrawList.WithdrawRecord.Builder addRecordsBuilder(int index) {
                return (RechargeWithdrawList.WithdrawRecord.Builder) this.getRecordsFieldBuilder().addBuilder(index, RechargeWithdrawList.WithdrawRecord.getDefaultInstance());
            }

            public List<RechargeWithdrawList.WithdrawRecord.Builder> getRecordsBuilderList() {
                return this.getRecordsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<RechargeWithdrawList.WithdrawRecord, RechargeWithdrawList.WithdrawRecord.Builder, RechargeWithdrawList.WithdrawRecordOrBuilder> getRecordsFieldBuilder() {
                if (this.recordsBuilder_ == null) {
                    this.recordsBuilder_ = new RepeatedFieldBuilderV3<>(this.records_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.records_ = null;
                }

                return this.recordsBuilder_;
            }

            private void ensureSummaryIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.summary_ = new ArrayList<>(this.summary_);
                    this.bitField0_ |= 2;
                }

            }

            public List<RechargeWithdrawList.WithdrawSummary> getSummaryList() {
                return this.summaryBuilder_ == null ? Collections.unmodifiableList(this.summary_) : this.summaryBuilder_.getMessageList();
            }

            public int getSummaryCount() {
                return this.summaryBuilder_ == null ? this.summary_.size() : this.summaryBuilder_.getCount();
            }

            public RechargeWithdrawList.WithdrawSummary getSummary(int index) {
                return this.summaryBuilder_ == null ? this.summary_.get(index) : this.summaryBuilder_.getMessage(index);
            }

            public RechargeWithdrawList.Response.Builder setSummary(int index, RechargeWithdrawList.WithdrawSummary value) {
                if (this.summaryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureSummaryIsMutable();
                    this.summary_.set(index, value);
                    this.onChanged();
                } else {
                    this.summaryBuilder_.setMessage(index, value);
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder setSummary(int index, RechargeWithdrawList.WithdrawSummary.Builder builderForValue) {
                if (this.summaryBuilder_ == null) {
                    this.ensureSummaryIsMutable();
                    this.summary_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.summaryBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder addSummary(RechargeWithdrawList.WithdrawSummary value) {
                if (this.summaryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureSummaryIsMutable();
                    this.summary_.add(value);
                    this.onChanged();
                } else {
                    this.summaryBuilder_.addMessage(value);
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder addSummary(int index, RechargeWithdrawList.WithdrawSummary value) {
                if (this.summaryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureSummaryIsMutable();
                    this.summary_.add(index, value);
                    this.onChanged();
                } else {
                    this.summaryBuilder_.addMessage(index, value);
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder addSummary(RechargeWithdrawList.WithdrawSummary.Builder builderForValue) {
                if (this.summaryBuilder_ == null) {
                    this.ensureSummaryIsMutable();
                    this.summary_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.summaryBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder addSummary(int index, RechargeWithdrawList.WithdrawSummary.Builder builderForValue) {
                if (this.summaryBuilder_ == null) {
                    this.ensureSummaryIsMutable();
                    this.summary_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.summaryBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder addAllSummary(Iterable<? extends RechargeWithdrawList.WithdrawSummary> values) {
                if (this.summaryBuilder_ == null) {
                    this.ensureSummaryIsMutable();
                    addAll(values, this.summary_);
                    this.onChanged();
                } else {
                    this.summaryBuilder_.addAllMessages(values);
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder clearSummary() {
                if (this.summaryBuilder_ == null) {
                    this.summary_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    this.onChanged();
                } else {
                    this.summaryBuilder_.clear();
                }

                return this;
            }

            public RechargeWithdrawList.Response.Builder removeSummary(int index) {
                if (this.summaryBuilder_ == null) {
                    this.ensureSummaryIsMutable();
                    this.summary_.remove(index);
                    this.onChanged();
                } else {
                    this.summaryBuilder_.remove(index);
                }

                return this;
            }

            public RechargeWithdrawList.WithdrawSummary.Builder getSummaryBuilder(int index) {
                return (RechargeWithdrawList.WithdrawSummary.Builder) this.getSummaryFieldBuilder().getBuilder(index);
            }

            public RechargeWithdrawList.WithdrawSummaryOrBuilder getSummaryOrBuilder(int index) {
                return this.summaryBuilder_ == null ? this.summary_.get(index) : this.summaryBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends RechargeWithdrawList.WithdrawSummaryOrBuilder> getSummaryOrBuilderList() {
                return this.summaryBuilder_ != null ? this.summaryBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.summary_);
            }

            public RechargeWithdrawList.WithdrawSummary.Builder addSummaryBuilder() {
                return (RechargeWithdrawList.WithdrawSummary.Builder) this.getSummaryFieldBuilder().addBuilder(RechargeWithdrawList.WithdrawSummary.getDefaultInstance());
            }

            public RechargeWithdrawList.WithdrawSummary.Builder addSummaryBuilder(int index) {
                return (RechargeWithdrawList.WithdrawSummary.Builder) this.getSummaryFieldBuilder().addBuilder(index, RechargeWithdrawList.WithdrawSummary.getDefaultInstance());
            }

            public List<RechargeWithdrawList.WithdrawSummary.Builder> getSummaryBuilderList() {
                return this.getSummaryFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<RechargeWithdrawList.WithdrawSummary, RechargeWithdrawList.WithdrawSummary.Builder, RechargeWithdrawList.WithdrawSummaryOrBuilder> getSummaryFieldBuilder() {
                if (this.summaryBuilder_ == null) {
                    this.summaryBuilder_ = new RepeatedFieldBuilderV3<>(this.summary_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                    this.summary_ = null;
                }

                return this.summaryBuilder_;
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<RechargeWithdrawList.WithdrawRecord> getRecordsList();

        RechargeWithdrawList.WithdrawRecord getRecords(int index);

        int getRecordsCount();

        List<? extends RechargeWithdrawList.WithdrawRecordOrBuilder> getRecordsOrBuilderList();

        RechargeWithdrawList.WithdrawRecordOrBuilder getRecordsOrBuilder(int index);

        List<RechargeWithdrawList.WithdrawSummary> getSummaryList();

        RechargeWithdrawList.WithdrawSummary getSummary(int index);

        int getSummaryCount();

        List<? extends RechargeWithdrawList.WithdrawSummaryOrBuilder> getSummaryOrBuilderList();

        RechargeWithdrawList.WithdrawSummaryOrBuilder getSummaryOrBuilder(int index);
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int PAGENO_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private int pageNo_;
        private byte memoizedIsInitialized = -1;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                this.pageNo_ = input.readInt32();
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
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Recharge_withdrawList_Request_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Recharge_withdrawList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(RechargeWithdrawList.Request.class, RechargeWithdrawList.Request.Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new RechargeWithdrawList.Request();
        }

        public int getPageNo() {
            return this.pageNo_;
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
            if (this.pageNo_ != 0) {
                output.writeInt32(1, this.pageNo_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.pageNo_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.pageNo_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RechargeWithdrawList.Request)) {
                return super.equals(obj);
            } else {
                RechargeWithdrawList.Request other = (RechargeWithdrawList.Request) obj;
                if (this.getPageNo() != other.getPageNo()) {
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
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getPageNo();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static RechargeWithdrawList.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RechargeWithdrawList.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static RechargeWithdrawList.Request parseFrom(InputStream input) throws IOException {
            return (RechargeWithdrawList.Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static RechargeWithdrawList.Request parseDelimitedFrom(InputStream input) throws IOException {
            return (RechargeWithdrawList.Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static RechargeWithdrawList.Request parseFrom(CodedInputStream input) throws IOException {
            return (RechargeWithdrawList.Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RechargeWithdrawList.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (RechargeWithdrawList.Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public RechargeWithdrawList.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static RechargeWithdrawList.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static RechargeWithdrawList.Request.Builder newBuilder(RechargeWithdrawList.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public RechargeWithdrawList.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new RechargeWithdrawList.Request.Builder() : (new RechargeWithdrawList.Request.Builder()).mergeFrom(this);
        }

        public RechargeWithdrawList.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RechargeWithdrawList.Request.Builder(parent);
        }

        public static RechargeWithdrawList.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RechargeWithdrawList.Request> parser() {
            return PARSER;
        }

        public Parser<RechargeWithdrawList.Request> getParserForType() {
            return PARSER;
        }

        public RechargeWithdrawList.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<RechargeWithdrawList.Request.Builder> implements RechargeWithdrawList.RequestOrBuilder {
            private int pageNo_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_Request_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(RechargeWithdrawList.Request.class, RechargeWithdrawList.Request.Builder.class);
            }

            private void maybeForceBuilderInitialization() {
            }

            public RechargeWithdrawList.Request.Builder clear() {
                super.clear();
                this.pageNo_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return RechargeWithdrawList.internal_static_Recharge_withdrawList_Request_descriptor;
            }

            public RechargeWithdrawList.Request getDefaultInstanceForType() {
                return RechargeWithdrawList.Request.getDefaultInstance();
            }

            public RechargeWithdrawList.Request build() {
                RechargeWithdrawList.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public RechargeWithdrawList.Request buildPartial() {
                RechargeWithdrawList.Request result = new RechargeWithdrawList.Request(this);
                result.pageNo_ = this.pageNo_;
                this.onBuilt();
                return result;
            }

            public RechargeWithdrawList.Request.Builder clone() {
                return (RechargeWithdrawList.Request.Builder) super.clone();
            }

            public RechargeWithdrawList.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (RechargeWithdrawList.Request.Builder) super.setField(field, value);
            }

            public RechargeWithdrawList.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (RechargeWithdrawList.Request.Builder) super.clearField(field);
            }

            public RechargeWithdrawList.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (RechargeWithdrawList.Request.Builder) super.clearOneof(oneof);
            }

            public RechargeWithdrawList.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (RechargeWithdrawList.Request.Builder) super.setRepeatedField(field, index, value);
            }

            public RechargeWithdrawList.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (RechargeWithdrawList.Request.Builder) super.addRepeatedField(field, value);
            }

            public final RechargeWithdrawList.Request.Builder setUnknownFields(UnknownFieldSet fields) {
                return super.setUnknownFields(fields);
            }

            public final RechargeWithdrawList.Request.Builder mergeUnknownFields(UnknownFieldSet fields) {
                return super.mergeUnknownFields(fields);
            }

            public RechargeWithdrawList.Request.Builder mergeFrom(Message other) {
                if (other instanceof RechargeWithdrawList.Request) {
                    return this.mergeFrom((RechargeWithdrawList.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RechargeWithdrawList.Request.Builder mergeFrom(RechargeWithdrawList.Request other) {
                if (other == RechargeWithdrawList.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getPageNo() != 0) {
                        this.setPageNo(other.getPageNo());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public RechargeWithdrawList.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RechargeWithdrawList.Request parsedMessage = null;

                try {
                    parsedMessage = RechargeWithdrawList.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RechargeWithdrawList.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getPageNo() {
                return this.pageNo_;
            }

            public RechargeWithdrawList.Request.Builder setPageNo(int value) {
                this.pageNo_ = value;
                this.onChanged();
                return this;
            }

            public RechargeWithdrawList.Request.Builder clearPageNo() {
                this.pageNo_ = 0;
                this.onChanged();
                return this;
            }
        }
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        int getPageNo();
    }
}
