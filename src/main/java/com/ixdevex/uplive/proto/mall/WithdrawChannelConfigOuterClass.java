package com.ixdevex.uplive.proto.mall;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class WithdrawChannelConfigOuterClass {
    /**
     * Looked up once when the class loads. It takes the first message type in this file's
     * descriptor, so that position must stay this message. The Builder's getDescriptor and
     * getDescriptorForType both return this object.
     */
    private static final Descriptors.Descriptor internal_static_WithdrawChannelConfig_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_WithdrawChannelConfig_fieldAccessorTable;
  /**
   * The descriptor and accessor table are shared by WithdrawRuleConfig and its Builder. The
   * reflective accessors and getDescriptor both read from them.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_WithdrawRuleConfig_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_WithdrawRuleConfig_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_UserWithDrawChannelConfig_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_UserWithDrawChannelConfig_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n mall/WithdrawChannelConfig.proto\"\u008d\u0006\n\u0015WithdrawChannelConfig\u0012\u0016\n\u000etotalLeftMoney\u0018\u0001 \u0001(\u0003\u0012\u0016\n\u000etodayLeftMoney\u0018\u0002 \u0001(\u0003\u0012\u0016\n\u000ecurrencySymbol\u0018\u0003 \u0001(\t\u0012\u0010\n\bcurrency\u0018\u0004 \u0001(\t\u0012\f\n\u0004bill\u0018\u0005 \u0001(\u0003\u0012\u000f\n\u0007diamond\u0018\u0006 \u0001(\u0003\u0012\u0015\n\rhasBindWechat\u0018\u0007 \u0001(\b\u0012\u0015\n\rhasBindPayPal\u0018\b \u0001(\b\u0012\u0012\n\nbindOpenid\u0018\t \u0001(\t\u0012\u0015\n\rh5WithdrawUrl\u0018\n \u0001(\t\u0012\u0017\n\u000fhasBindPayoneer\u0018\u000b \u0001(\b\u0012\u0010\n\bisForbid\u0018\f \u0001(\u0005\u0012?\n\u001buserDrawChannelConfigVOList\u0018\r \u0003(\u000b2\u001a.UserWithDrawChannelConfig\u0012\u0018\n\u0010hasBindAirwallex\u0018\u000e \u0001(\b\u0012\u001f\n\u0017thisMonthHasUbindPayPal\u0018\u000f \u0001(\b\u0012!\n\u0019thisMonthHasUbindPayoneer\u0018\u0010 \u0001(\b\u0012 \n\u0018unsignedAnchorShowButton\u0018\u0011 \u0001(\u0005\u0012!\n\u0019hasBindHypewalletBankCard\u0018\u0012 \u0001(\b\u0012\u001f\n\u0017hasBindHypewalletPaypal\u0018\u0013 \u0001(\b\u0012\u001e\n\u0016hasBindAigBankTransfer\u0018\u0014 \u0001(\b\u0012\u0016\n\u000ehasBindAigCard\u0018\u0015 \u0001(\b\u0012\u001a\n\u0012aigCardCurrentNode\u0018\u0016 \u0001(\u0005\u0012\u001d\n\u0015aigCardOpenCardStatus\u0018\u0017 \u0001(\u0005\u0012\u0010\n\briskBill\u0018\u0018 \u0001(\u0003\u0012\u0013\n\u000bhasHemaSign\u0018\u0019 \u0001(\b\u0012\u0017\n\u000fhasRealNameAuth\u0018\u001a \u0001(\b\u0012\u0015\n\rhasBindWeixin\u0018\u001b \u0001(\b\u0012\u0013\n\u000bhemaSignUrl\u0018\u001c \u0001(\t\u0012\u0013\n\u000bhemaFeeRate\u0018\u001d \u0001(\u0001\"l\n\u0012WithdrawRuleConfig\u0012\u0010\n\bmaxValue\u0018\u0001 \u0001(\u0003\u0012\u0010\n\bminValue\u0018\u0002 \u0001(\u0003\u0012\u0018\n\u0010oneTimesMaxValue\u0018\u0003 \u0001(\u0003\u0012\u0018\n\u0010oneTimesMinValue\u0018\u0004 \u0001(\u0003\"\u00ca\u0003\n\u0019UserWithDrawChannelConfig\u0012\u0016\n\u000etotalLeftMoney\u0018\u0001 \u0001(\u0003\u0012\u0016\n\u000etodayLeftMoney\u0018\u0002 \u0001(\u0003\u0012\u0013\n\u000btimesPerDay\u0018\u0003 \u0001(\u0005\u0012\u0013\n\u000bquotaPerDay\u0018\u0004 \u0001(\u0003\u0012\u0010\n\bcurrency\u0018\u0005 \u0001(\t\u0012\u0016\n\u000ecurrencySymbol\u0018\u0006 \u0001(\t\u0012\u0012\n\nbindOpenid\u0018\u0007 \u0001(\t\u0012\u0014\n\fwithdrawType\u0018\b \u0001(\u0005\u0012)\n\fwithdrawRule\u0018\t \u0001(\u000b2\u0013.WithdrawRuleConfig\u0012\u0015\n\rh5WithdrawUrl\u0018\n \u0001(\t\u0012\u0014\n\fquotaMinMony\u0018\u000b \u0001(\u0003\u0012\u000e\n\u0006amount\u0018\f \u0001(\u0005\u0012\r\n\u0005money\u0018\r \u0001(\u0003\u0012\u0019\n\u0011todayAlreadyCount\u0018\u000e \u0001(\u0005\u0012\u0015\n\rhostLimitMony\u0018\u000f \u0001(\u0005\u0012\u001f\n\u0017monthWithdrawMoneyLimit\u0018\u0010 \u0001(\u0003\u0012\u001d\n\u0015monthHasWithdrawMoney\u0018\u0011 \u0001(\u0003\u0012\u0016\n\u000eisRealNameAuth\u0018\u0012 \u0001(\bB \n\u001ecom.asiainno.uplive.proto.mallb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
        });
        internal_static_WithdrawChannelConfig_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_WithdrawChannelConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_WithdrawChannelConfig_descriptor,
                new String[]{"TotalLeftMoney", "TodayLeftMoney", "CurrencySymbol", "Currency", "Bill", "Diamond", "HasBindWechat", "HasBindPayPal", "BindOpenid", "H5WithdrawUrl", "HasBindPayoneer", "IsForbid", "UserDrawChannelConfigVOList", "HasBindAirwallex", "ThisMonthHasUbindPayPal", "ThisMonthHasUbindPayoneer", "UnsignedAnchorShowButton", "HasBindHypewalletBankCard", "HasBindHypewalletPaypal", "HasBindAigBankTransfer", "HasBindAigCard", "AigCardCurrentNode", "AigCardOpenCardStatus", "RiskBill", "HasHemaSign", "HasRealNameAuth", "HasBindWeixin", "HemaSignUrl", "HemaFeeRate",});
        internal_static_WithdrawRuleConfig_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_WithdrawRuleConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_WithdrawRuleConfig_descriptor,
                new String[]{"MaxValue", "MinValue", "OneTimesMaxValue", "OneTimesMinValue",});
        internal_static_UserWithDrawChannelConfig_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_UserWithDrawChannelConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_UserWithDrawChannelConfig_descriptor,
                new String[]{"TotalLeftMoney", "TodayLeftMoney", "TimesPerDay", "QuotaPerDay", "Currency", "CurrencySymbol", "BindOpenid", "WithdrawType", "WithdrawRule", "H5WithdrawUrl", "QuotaMinMony", "Amount", "Money", "TodayAlreadyCount", "HostLimitMony", "MonthWithdrawMoneyLimit", "MonthHasWithdrawMoney", "IsRealNameAuth",});
    }

    private WithdrawChannelConfigOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
  public static final class UserWithDrawChannelConfig extends
      com.google.protobuf.GeneratedMessageV3 implements
      UserWithDrawChannelConfigOrBuilder {
        public static final int TOTALLEFTMONEY_FIELD_NUMBER = 1;
        public static final int TODAYLEFTMONEY_FIELD_NUMBER = 2;
        public static final int TIMESPERDAY_FIELD_NUMBER = 3;
        public static final int QUOTAPERDAY_FIELD_NUMBER = 4;
        public static final int CURRENCY_FIELD_NUMBER = 5;
        public static final int CURRENCYSYMBOL_FIELD_NUMBER = 6;
        public static final int BINDOPENID_FIELD_NUMBER = 7;
        public static final int WITHDRAWTYPE_FIELD_NUMBER = 8;
        public static final int WITHDRAWRULE_FIELD_NUMBER = 9;
        public static final int H5WITHDRAWURL_FIELD_NUMBER = 10;
        public static final int QUOTAMINMONY_FIELD_NUMBER = 11;
        public static final int AMOUNT_FIELD_NUMBER = 12;
        public static final int MONEY_FIELD_NUMBER = 13;
        public static final int TODAYALREADYCOUNT_FIELD_NUMBER = 14;
        public static final int HOSTLIMITMONY_FIELD_NUMBER = 15;
        public static final int MONTHWITHDRAWMONEYLIMIT_FIELD_NUMBER = 16;
        public static final int MONTHHASWITHDRAWMONEY_FIELD_NUMBER = 17;
        public static final int ISREALNAMEAUTH_FIELD_NUMBER = 18;
        private static final long serialVersionUID = 0L;
        private static final UserWithDrawChannelConfig DEFAULT_INSTANCE = new UserWithDrawChannelConfig();
        private static final Parser<UserWithDrawChannelConfig>
                PARSER = new AbstractParser<UserWithDrawChannelConfig>() {
            @Override
            public UserWithDrawChannelConfig parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new UserWithDrawChannelConfig(input, extensionRegistry);
            }
        };
        private volatile Object currency_;
        private volatile Object currencySymbol_;
        private volatile Object bindOpenid_;
        private volatile Object h5WithdrawUrl_;
        private byte memoizedIsInitialized = -1;
        private long totalLeftMoney_;
        private long todayLeftMoney_;
        private int timesPerDay_;
        private long quotaPerDay_;
        private int withdrawType_;
        private WithdrawRuleConfig withdrawRule_;
        private long quotaMinMony_;
        private int amount_;
        private long money_;
        private int todayAlreadyCount_;
        private int hostLimitMony_;
        private long monthWithdrawMoneyLimit_;
        private long monthHasWithdrawMoney_;
        private boolean isRealNameAuth_;

        public static UserWithDrawChannelConfig.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static UserWithDrawChannelConfig parseDelimitedFrom(
                InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static UserWithDrawChannelConfig parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserWithDrawChannelConfig)) {
                return super.equals(obj);
            }
            UserWithDrawChannelConfig other = (UserWithDrawChannelConfig) obj;

            if (getTotalLeftMoney()
                    != other.getTotalLeftMoney()) {
                return false;
            }
            if (getTodayLeftMoney()
                    != other.getTodayLeftMoney()) {
                return false;
            }
            if (getTimesPerDay()
                    != other.getTimesPerDay()) {
                return false;
            }
            if (getQuotaPerDay()
                    != other.getQuotaPerDay()) {
                return false;
            }
            if (!getCurrency()
                    .equals(other.getCurrency())) {
                return false;
            }
            if (!getCurrencySymbol()
                    .equals(other.getCurrencySymbol())) {
                return false;
            }
            if (!getBindOpenid()
                    .equals(other.getBindOpenid())) {
                return false;
            }
            if (getWithdrawType()
                    != other.getWithdrawType()) {
                return false;
            }
            if (hasWithdrawRule() != other.hasWithdrawRule()) {
                return false;
            }
            if (hasWithdrawRule()) {
                if (!getWithdrawRule()
                        .equals(other.getWithdrawRule())) {
                    return false;
                }
            }
            if (!getH5WithdrawUrl()
                    .equals(other.getH5WithdrawUrl())) {
                return false;
            }
            if (getQuotaMinMony()
                    != other.getQuotaMinMony()) {
                return false;
            }
            if (getAmount()
                    != other.getAmount()) {
                return false;
            }
            if (getMoney()
                    != other.getMoney()) {
                return false;
            }
            if (getTodayAlreadyCount()
                    != other.getTodayAlreadyCount()) {
                return false;
            }
            if (getHostLimitMony()
                    != other.getHostLimitMony()) {
                return false;
            }
            if (getMonthWithdrawMoneyLimit()
                    != other.getMonthWithdrawMoneyLimit()) {
                return false;
            }
            if (getMonthHasWithdrawMoney()
                    != other.getMonthHasWithdrawMoney()) {
                return false;
            }
            if (getIsRealNameAuth() != other.getIsRealNameAuth()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        // String fields hold either a String or a ByteString and cache the converted form.
        public String getBindOpenid() {
            Object ref = bindOpenid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                bindOpenid_ = s;
                return s;
            }
        }

        public ByteString getBindOpenidBytes() {
            Object ref = bindOpenid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                bindOpenid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getCurrency() {
            Object ref = currency_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                currency_ = s;
                return s;
            }
        }

        public ByteString getCurrencyBytes() {
            Object ref = currency_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                currency_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getCurrencySymbol() {
            Object ref = currencySymbol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                currencySymbol_ = s;
                return s;
            }
        }

        public ByteString getCurrencySymbolBytes() {
            Object ref = currencySymbol_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                currencySymbol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getH5WithdrawUrl() {
            Object ref = h5WithdrawUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                h5WithdrawUrl_ = s;
                return s;
            }
        }

        public ByteString getH5WithdrawUrlBytes() {
            Object ref = h5WithdrawUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                h5WithdrawUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (totalLeftMoney_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, totalLeftMoney_);
            }
            if (todayLeftMoney_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, todayLeftMoney_);
            }
            if (timesPerDay_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, timesPerDay_);
            }
            if (quotaPerDay_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, quotaPerDay_);
            }
            if (!getCurrencyBytes().isEmpty()) {
                size += GeneratedMessageV3
                        .computeStringSize(5, currency_);
            }
            if (!getCurrencySymbolBytes().isEmpty()) {
                size += GeneratedMessageV3
                        .computeStringSize(6, currencySymbol_);
            }
            if (!getBindOpenidBytes().isEmpty()) {
                size += GeneratedMessageV3
                        .computeStringSize(7, bindOpenid_);
            }
            if (withdrawType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, withdrawType_);
            }
            if (withdrawRule_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(9, getWithdrawRule());
            }
            if (!getH5WithdrawUrlBytes().isEmpty()) {
                size += GeneratedMessageV3
                        .computeStringSize(10, h5WithdrawUrl_);
            }
            if (quotaMinMony_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(11, quotaMinMony_);
            }
            if (amount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, amount_);
            }
            if (money_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(13, money_);
            }
            if (todayAlreadyCount_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(14, todayAlreadyCount_);
            }
            if (hostLimitMony_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(15, hostLimitMony_);
            }
            if (monthWithdrawMoneyLimit_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(16, monthWithdrawMoneyLimit_);
            }
            if (monthHasWithdrawMoney_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(17, monthHasWithdrawMoney_);
            }
            if (isRealNameAuth_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(18, isRealNameAuth_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public int hashCode() {
            // Zero marks "not computed yet", so a message whose hash really is 0 is rehashed on
            // every call; the message is immutable, so caching is otherwise sound.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Including the descriptor keeps messages of different types with the same field
            // values from colliding.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + Internal.hashLong(getTotalLeftMoney());
            hash = (37 * hash) + 2;
            hash = (53 * hash) + Internal.hashLong(getTodayLeftMoney());
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getTimesPerDay();
            hash = (37 * hash) + 4;
            hash = (53 * hash) + Internal.hashLong(getQuotaPerDay());
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getCurrency().hashCode();
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getCurrencySymbol().hashCode();
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getBindOpenid().hashCode();
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getWithdrawType();
            // The rule contributes only when set, so an absent rule and a set-but-empty rule hash
            // differently, matching hasWithdrawRule.
            if (hasWithdrawRule()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getWithdrawRule().hashCode();
            }
            hash = (37 * hash) + 10;
            hash = (53 * hash) + getH5WithdrawUrl().hashCode();
            hash = (37 * hash) + 11;
            hash = (53 * hash) + Internal.hashLong(getQuotaMinMony());
            hash = (37 * hash) + 12;
            hash = (53 * hash) + getAmount();
            hash = (37 * hash) + 13;
            hash = (53 * hash) + Internal.hashLong(getMoney());
            hash = (37 * hash) + 14;
            hash = (53 * hash) + getTodayAlreadyCount();
            hash = (37 * hash) + 15;
            hash = (53 * hash) + getHostLimitMony();
            hash = (37 * hash) + 16;
            hash = (53 * hash) + Internal.hashLong(getMonthWithdrawMoneyLimit());
            hash = (37 * hash) + 17;
            hash = (53 * hash) + Internal.hashLong(getMonthHasWithdrawMoney());
            hash = (37 * hash) + 18;
            hash = (53 * hash) + Internal.hashBoolean(getIsRealNameAuth());
            // Unknown fields are part of the hash, so two messages that differ only in
            // unrecognised data hash differently.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_UserWithDrawChannelConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(UserWithDrawChannelConfig.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // The message has no required fields, so the check always succeeds; the result is
            // cached as 1, and -1 means not checked yet.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields at their default (0, "", false) are skipped, so a default-valued field and an
            // unset one produce identical bytes; fields go out in ascending number order.
            if (totalLeftMoney_ != 0L) {
                output.writeInt64(1, totalLeftMoney_);
            }
            if (todayLeftMoney_ != 0L) {
                output.writeInt64(2, todayLeftMoney_);
            }
            if (timesPerDay_ != 0) {
                output.writeInt32(3, timesPerDay_);
            }
            if (quotaPerDay_ != 0L) {
                output.writeInt64(4, quotaPerDay_);
            }
            // The check goes through the bytes form, which also caches the UTF-8 encoding for the
            // write that follows.
            if (!getCurrencyBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, currency_);
            }
            if (!getCurrencySymbolBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, currencySymbol_);
            }
            if (!getBindOpenidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, bindOpenid_);
            }
            if (withdrawType_ != 0) {
                output.writeInt32(8, withdrawType_);
            }
            // Unlike scalars, the nested rule is written whenever it is present, even if all its
            // values are defaults.
            if (withdrawRule_ != null) {
                output.writeMessage(9, getWithdrawRule());
            }
            if (!getH5WithdrawUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, h5WithdrawUrl_);
            }
            if (quotaMinMony_ != 0L) {
                output.writeInt64(11, quotaMinMony_);
            }
            if (amount_ != 0) {
                output.writeInt32(12, amount_);
            }
            if (money_ != 0L) {
                output.writeInt64(13, money_);
            }
            if (todayAlreadyCount_ != 0) {
                output.writeInt32(14, todayAlreadyCount_);
            }
            if (hostLimitMony_ != 0) {
                output.writeInt32(15, hostLimitMony_);
            }
            if (monthWithdrawMoneyLimit_ != 0L) {
                output.writeInt64(16, monthWithdrawMoneyLimit_);
            }
            if (monthHasWithdrawMoney_ != 0L) {
                output.writeInt64(17, monthHasWithdrawMoney_);
            }
            if (isRealNameAuth_ != false) {
                output.writeBool(18, isRealNameAuth_);
            }
            // Unknown fields go last, so data from a newer schema survives a parse and rewrite.
            unknownFields.writeTo(output);
        }

        public static Builder newBuilder(UserWithDrawChannelConfig prototype) {
            // Starting from the default instance gives an empty builder, into which every set
            // field of the prototype is merged.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UserWithDrawChannelConfig parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        private UserWithDrawChannelConfig(
                com.google.protobuf.GeneratedMessageV3
                        .Builder<?> builder) {
            super(builder);
        }

        public static UserWithDrawChannelConfig parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserWithDrawChannelConfig parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public UserWithDrawChannelConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so the merge step is skipped for it.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public static UserWithDrawChannelConfig parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used for the default instance and newInstance; numbers and booleans keep Java defaults
         * of 0 and false.
         */
        private UserWithDrawChannelConfig() {
            currency_ = "";
            currencySymbol_ = "";
            bindOpenid_ = "";
            h5WithdrawUrl_ = "";
        }

        public static UserWithDrawChannelConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static UserWithDrawChannelConfig parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserWithDrawChannelConfig parseFrom(
                InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static UserWithDrawChannelConfig parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        private UserWithDrawChannelConfig(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The string fields start as "" before any tag is read, so fields absent from the
            // input never stay null.
            this();
            // A null registry fails here with NullPointerException before any bytes are consumed.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is (field number << 3) | wire type, so 8 is field 1 as a varint, 42
                    // is field 5 (5 << 3 | 2) as length-delimited, and 128 is field 16 (16 << 3 |
                    // 0), which takes two varint bytes on the wire.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 means the end of the input was reached, which ends the loop
                        // normally.
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            // For scalar and string fields a repeated tag simply overwrites the
                            // earlier value, so the last occurrence wins.
                            totalLeftMoney_ = input.readInt64();
                            break;
                        }
                        case 16: {

                            todayLeftMoney_ = input.readInt64();
                            break;
                        }
                        case 24: {

                            timesPerDay_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            quotaPerDay_ = input.readInt64();
                            break;
                        }
                        case 42: {
                            // Bytes that are not valid UTF-8 make this throw
                            // InvalidProtocolBufferException rather than store a mangled string.
                            String s = input.readStringRequireUtf8();

                            currency_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            currencySymbol_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            bindOpenid_ = s;
                            break;
                        }
                        case 64: {

                            withdrawType_ = input.readInt32();
                            break;
                        }
                        case 74: {
                            // A repeated occurrence of the message field is merged into the earlier one
                            WithdrawRuleConfig.Builder subBuilder = null;
                            if (withdrawRule_ != null) {
                                subBuilder = withdrawRule_.toBuilder();
                            }
                            // readMessage consumes the length prefix and parses only that many
                            // bytes into the nested message.
                            withdrawRule_ = input.readMessage(WithdrawRuleConfig.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(withdrawRule_);
                                withdrawRule_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            h5WithdrawUrl_ = s;
                            break;
                        }
                        case 88: {

                            quotaMinMony_ = input.readInt64();
                            break;
                        }
                        case 96: {

                            amount_ = input.readInt32();
                            break;
                        }
                        case 104: {

                            money_ = input.readInt64();
                            break;
                        }
                        case 112: {

                            todayAlreadyCount_ = input.readInt32();
                            break;
                        }
                        case 120: {

                            hostLimitMony_ = input.readInt32();
                            break;
                        }
                        case 128: {

                            monthWithdrawMoneyLimit_ = input.readInt64();
                            break;
                        }
                        case 136: {

                            monthHasWithdrawMoney_ = input.readInt64();
                            break;
                        }
                        case 144: {

                            isRealNameAuth_ = input.readBool();
                            break;
                        }
                        default: {
                            // Unrecognised tags are kept in unknownFields so they are written back
                            // out by writeTo; a false return, as for an end-group tag, stops
                            // parsing.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so callers can inspect
                // what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing fails, so the unfinished message attached above
                // still gets its unknown fields and an immutable state.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static UserWithDrawChannelConfig parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static UserWithDrawChannelConfig parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserWithDrawChannelConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return internal_static_UserWithDrawChannelConfig_descriptor;
        }

        public static Parser<UserWithDrawChannelConfig> parser() {
            return PARSER;
        }

        @Override
        public int getAmount() {
            return amount_;
        }

        @Override
        public int getHostLimitMony() {
            return hostLimitMony_;
        }

        @Override
        public boolean getIsRealNameAuth() {
            return isRealNameAuth_;
        }

        @Override
        public long getMoney() {
            return money_;
        }

        @Override
        public long getMonthHasWithdrawMoney() {
            return monthHasWithdrawMoney_;
        }

        @Override
        public long getMonthWithdrawMoneyLimit() {
            return monthWithdrawMoneyLimit_;
        }

        @Override
        public Parser<UserWithDrawChannelConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public long getQuotaMinMony() {
            return quotaMinMony_;
        }

        @Override
        public long getQuotaPerDay() {
            return quotaPerDay_;
        }

        @Override
        public int getTimesPerDay() {
            return timesPerDay_;
        }

        @Override
        public int getTodayAlreadyCount() {
            return todayAlreadyCount_;
        }

        @Override
        public long getTodayLeftMoney() {
            return todayLeftMoney_;
        }

        @Override
        public long getTotalLeftMoney() {
            return totalLeftMoney_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public WithdrawRuleConfig getWithdrawRule() {
            // Never returns null; an absent rule reads as the default WithdrawRuleConfig, so use
            // hasWithdrawRule to tell absent from empty.
            return withdrawRule_ == null ? WithdrawRuleConfig.getDefaultInstance() : withdrawRule_;
        }

        @Override
        public WithdrawRuleConfigOrBuilder getWithdrawRuleOrBuilder() {
            return getWithdrawRule();
        }

        @Override
        public int getWithdrawType() {
            return withdrawType_;
        }

        @Override
        public boolean hasWithdrawRule() {
            return withdrawRule_ != null;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new UserWithDrawChannelConfig();
        }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        UserWithDrawChannelConfigOrBuilder {

            private int amount_;

            private int hostLimitMony_;

            private boolean isRealNameAuth_;

            private long money_;

      private long monthHasWithdrawMoney_ ;

      private long monthWithdrawMoneyLimit_ ;

      private long quotaMinMony_ ;

      private long quotaPerDay_ ;

      private int timesPerDay_ ;

      private int todayAlreadyCount_ ;

      private long todayLeftMoney_ ;

      private long totalLeftMoney_ ;
      private com.google.protobuf.SingleFieldBuilderV3<
              WithdrawRuleConfig, WithdrawRuleConfig.Builder, WithdrawRuleConfigOrBuilder> withdrawRuleBuilder_;

            private WithdrawRuleConfig withdrawRule_;

      private int withdrawType_ ;

            /**
             * Like the message fields, each string slot holds either a String or a ByteString and
             * starts as "".
             */
            private Object currency_ = "";

            private Object currencySymbol_ = "";

            private Object bindOpenid_ = "";

            private Object h5WithdrawUrl_ = "";

            private SingleFieldBuilderV3<
                    WithdrawRuleConfig, WithdrawRuleConfig.Builder,
                    WithdrawRuleConfigOrBuilder>
            getWithdrawRuleFieldBuilder() {
                // The current rule, or the default if none, seeds the field builder, which tracks
                // it from then on.
                if (withdrawRuleBuilder_ == null) {
                    withdrawRuleBuilder_ = new SingleFieldBuilderV3<>(
                            getWithdrawRule(),
                            getParentForChildren(),
                            isClean());
                    // Cleared so the rule is not held in two places once the field builder takes
                    // over.
                    withdrawRule_ = null;
                }
                return withdrawRuleBuilder_;
            }

            public Builder clearAmount() {

                amount_ = 0;
                onChanged();
                return this;
            }

            public Builder clearBindOpenid() {

                // The default instance's value is "", so this resets the field to its unset state.
                bindOpenid_ = getDefaultInstance().getBindOpenid();
                onChanged();
                return this;
            }

            public Builder clearCurrency() {

                currency_ = getDefaultInstance().getCurrency();
                onChanged();
                return this;
            }

            public Builder clearCurrencySymbol() {

                currencySymbol_ = getDefaultInstance().getCurrencySymbol();
                onChanged();
                return this;
            }

            public Builder clearH5WithdrawUrl() {

                h5WithdrawUrl_ = getDefaultInstance().getH5WithdrawUrl();
                onChanged();
                return this;
            }

            public Builder clearHostLimitMony() {

                hostLimitMony_ = 0;
                onChanged();
                return this;
            }

            public Builder clearIsRealNameAuth() {

                isRealNameAuth_ = false;
                onChanged();
                return this;
            }

            public Builder clearMoney() {

                money_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearMonthHasWithdrawMoney() {

                monthHasWithdrawMoney_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearMonthWithdrawMoneyLimit() {

                monthWithdrawMoneyLimit_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearQuotaMinMony() {

                quotaMinMony_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearQuotaPerDay() {

                quotaPerDay_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearTimesPerDay() {

                timesPerDay_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTodayAlreadyCount() {

                todayAlreadyCount_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTodayLeftMoney() {

                todayLeftMoney_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearTotalLeftMoney() {

                totalLeftMoney_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearWithdrawRule() {
                if (withdrawRuleBuilder_ == null) {
                    // Without a field builder only the plain reference needs dropping.
                    withdrawRule_ = null;
                    onChanged();
                } else {
                    withdrawRule_ = null;
                    // Dropping the field builder also detaches any child builder previously handed
                    // out, so later edits to it no longer reach this builder.
                    withdrawRuleBuilder_ = null;
                }

                return this;
            }

            public Builder clearWithdrawType() {

                withdrawType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getBindOpenid() {
                // The slot holds a String or a ByteString; a ByteString is decoded once and the
                // String cached in its place.
                Object ref = bindOpenid_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bindOpenid_ = s;
                    return s;
                }
            }

            @Override
            public ByteString getBindOpenidBytes() {
                // Encodes the String to UTF-8 once and caches the bytes, so the slot switches
                // representation depending on which getter ran last.
                Object ref = bindOpenid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    bindOpenid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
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
                // A message of this exact type takes the typed merge. Any other message goes
                // through the generic descriptor-based merge.
                if (other instanceof UserWithDrawChannelConfig) {
                    return mergeFrom((UserWithDrawChannelConfig) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public UserWithDrawChannelConfig getDefaultInstanceForType() {
                return UserWithDrawChannelConfig.getDefaultInstance();
            }

            @Override
            public Builder clear() {
                super.clear();
                totalLeftMoney_ = 0L;
                todayLeftMoney_ = 0L;
                timesPerDay_ = 0;
                quotaPerDay_ = 0L;
                currency_ = "";
                currencySymbol_ = "";
                bindOpenid_ = "";
                withdrawType_ = 0;
                // Both branches clear the value. The nested builder is also dropped, so any
                // builder handed out earlier no longer affects this one.
                if (withdrawRuleBuilder_ == null) {
                    withdrawRule_ = null;
                } else {
                    withdrawRule_ = null;
                    withdrawRuleBuilder_ = null;
                }
                h5WithdrawUrl_ = "";
                quotaMinMony_ = 0L;
                amount_ = 0;
                money_ = 0L;
                todayAlreadyCount_ = 0;
                hostLimitMony_ = 0;
                monthWithdrawMoneyLimit_ = 0L;
                monthHasWithdrawMoney_ = 0L;
                isRealNameAuth_ = false;
                return this;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // The accessor table is filled in on first use and bound to the message and
                // builder classes.
                return WithdrawChannelConfigOuterClass.internal_static_UserWithDrawChannelConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(UserWithDrawChannelConfig.class, Builder.class);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return WithdrawChannelConfigOuterClass.internal_static_UserWithDrawChannelConfig_descriptor;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WithdrawChannelConfigOuterClass.internal_static_UserWithDrawChannelConfig_descriptor;
            }

            @Override
            public UserWithDrawChannelConfig buildPartial() {
                // Copies every field into a new message. Nested-builder edits are captured by
                // building it here.
                UserWithDrawChannelConfig result = new UserWithDrawChannelConfig(this);
                result.totalLeftMoney_ = totalLeftMoney_;
                result.todayLeftMoney_ = todayLeftMoney_;
                result.timesPerDay_ = timesPerDay_;
                result.quotaPerDay_ = quotaPerDay_;
                result.currency_ = currency_;
                result.currencySymbol_ = currencySymbol_;
                result.bindOpenid_ = bindOpenid_;
                result.withdrawType_ = withdrawType_;
                if (withdrawRuleBuilder_ == null) {
                    result.withdrawRule_ = withdrawRule_;
                } else {
                    result.withdrawRule_ = withdrawRuleBuilder_.build();
                }
                result.h5WithdrawUrl_ = h5WithdrawUrl_;
                result.quotaMinMony_ = quotaMinMony_;
                result.amount_ = amount_;
                result.money_ = money_;
                result.todayAlreadyCount_ = todayAlreadyCount_;
                result.hostLimitMony_ = hostLimitMony_;
                result.monthWithdrawMoneyLimit_ = monthWithdrawMoneyLimit_;
                result.monthHasWithdrawMoney_ = monthHasWithdrawMoney_;
                result.isRealNameAuth_ = isRealNameAuth_;
                // Called after the copy so that later changes to this builder are reported to its
                // parent again.
                onBuilt();
                return result;
            }

            @Override
            public UserWithDrawChannelConfig build() {
                // Unlike buildPartial, this throws if the result reports that it is not
                // initialized.
                UserWithDrawChannelConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * A builder nested under a parent; its onChanged calls are passed up to that parent.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public String getH5WithdrawUrl() {
                // The field holds either form. Once decoded, the String replaces the bytes, so
                // later calls skip decoding. Calling this getter and the bytes getter in turn
                // switches the stored form each time.
                Object ref = h5WithdrawUrl_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    h5WithdrawUrl_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getH5WithdrawUrlBytes() {
                // This is the reverse of the String getter: the encoded bytes replace the String
                // in the field.
                Object ref = h5WithdrawUrl_;
                if (ref instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String) ref);
                    h5WithdrawUrl_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setH5WithdrawUrl(String value) {
                Objects.requireNonNull(value);
                h5WithdrawUrl_ = value;
                onChanged();
                return this;
            }

            public Builder setH5WithdrawUrlBytes(ByteString value) {
                Objects.requireNonNull(value);
                // Rejects bytes that are not valid UTF-8, so the String getter always decodes
                // valid text.
                UserWithDrawChannelConfig.checkByteStringIsUtf8(value);
                h5WithdrawUrl_ = value;
                onChanged();
                return this;
            }

            @Override
            public WithdrawRuleConfig getWithdrawRule() {
                // While a nested builder exists, it holds the current value and withdrawRule_ is
                // not read. With neither set, the shared default instance is returned, never null.
                if (withdrawRuleBuilder_ == null) {
                    return withdrawRule_ == null ? WithdrawRuleConfig.getDefaultInstance() : withdrawRule_;
                } else {
                    return withdrawRuleBuilder_.getMessage();
                }
            }

            /**
             * The builder is marked changed before the nested builder is handed out, because later
             * edits made through that builder are not seen by this method.
             */
            public WithdrawRuleConfig.Builder getWithdrawRuleBuilder() {
                onChanged();
                return getWithdrawRuleFieldBuilder().getBuilder();
            }

            /**
             * The null check runs only on the plain-field path. With a nested builder active, the
             * value goes to setMessage.
             */
            public Builder setWithdrawRule(WithdrawRuleConfig value) {
                if (withdrawRuleBuilder_ == null) {
                    Objects.requireNonNull(value);
                    withdrawRule_ = value;

                    onChanged();
                } else {
                    withdrawRuleBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setWithdrawRule(WithdrawRuleConfig.Builder builderForValue) {
                if (withdrawRuleBuilder_ == null) {
                    // Stores a built snapshot, so later edits to builderForValue do not reach this
                    // builder.
                    withdrawRule_ = builderForValue.build();
                    onChanged();
                } else {
                    withdrawRuleBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeWithdrawRule(WithdrawRuleConfig value) {
                if (withdrawRuleBuilder_ == null) {
                    if (withdrawRule_ != null) {
                        // The merge goes into a new builder, so the existing withdrawRule_
                        // instance is never modified.
                        withdrawRule_ = WithdrawRuleConfig.newBuilder(withdrawRule_).mergeFrom(value).buildPartial();
                    } else {
                        // With nothing set yet, value is stored as given, not merged.
                        withdrawRule_ = value;
                    }
                    onChanged();
                } else {
                    withdrawRuleBuilder_.mergeFrom(value);
                }

                return this;
            }

            @Override
            public WithdrawRuleConfigOrBuilder getWithdrawRuleOrBuilder() {
                // This prefers the live nested builder so callers see edits not yet built.
                if (withdrawRuleBuilder_ != null) {
                    return withdrawRuleBuilder_.getMessageOrBuilder();
                } else {
                    return withdrawRule_ == null ? WithdrawRuleConfig.getDefaultInstance() : withdrawRule_;
                }
            }

            /**
             * No range check is made, so any int, including a negative one, is stored.
             */
            public Builder setTodayAlreadyCount(int value) {

                todayAlreadyCount_ = value;
                onChanged();
                return this;
            }

            public Builder setMonthHasWithdrawMoney(long value) {

                monthHasWithdrawMoney_ = value;
                onChanged();
                return this;
            }

            /**
             * No range check is made, so any long, including a negative one, is stored.
             */
            public Builder setMoney(long value) {

                money_ = value;
                onChanged();
                return this;
            }

            public Builder setTotalLeftMoney(long value) {

                totalLeftMoney_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getHostLimitMony() {
                return hostLimitMony_;
            }

            public Builder setIsRealNameAuth(boolean value) {

                isRealNameAuth_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getCurrency() {
                Object ref = currency_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    currency_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getCurrencyBytes() {
                Object ref = currency_;
                if (ref instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String) ref);
                    currency_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setBindOpenid(String value) {
                Objects.requireNonNull(value);
                bindOpenid_ = value;
                onChanged();
                return this;
            }

            public Builder setBindOpenidBytes(ByteString value) {
                Objects.requireNonNull(value);
                UserWithDrawChannelConfig.checkByteStringIsUtf8(value);
                bindOpenid_ = value;
                onChanged();
                return this;
            }

            public Builder setCurrency(String value) {
                Objects.requireNonNull(value);
                currency_ = value;
                onChanged();
                return this;
            }

            public Builder setCurrencyBytes(ByteString value) {
                Objects.requireNonNull(value);
                UserWithDrawChannelConfig.checkByteStringIsUtf8(value);
                currency_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getCurrencySymbol() {
                Object ref = currencySymbol_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    currencySymbol_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getCurrencySymbolBytes() {
                Object ref = currencySymbol_;
                if (ref instanceof String) {
                    ByteString byteString = ByteString.copyFromUtf8((String) ref);
                    currencySymbol_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCurrencySymbol(String value) {
                Objects.requireNonNull(value);
                currencySymbol_ = value;
                onChanged();
                return this;
            }

            public Builder setCurrencySymbolBytes(ByteString value) {
                Objects.requireNonNull(value);
                UserWithDrawChannelConfig.checkByteStringIsUtf8(value);
                currencySymbol_ = value;
                onChanged();
                return this;
            }

            public Builder setQuotaPerDay(long value) {

                quotaPerDay_ = value;
                onChanged();
                return this;
            }

            /**
             * No range check is made. A value of 0 is also the unset value for merging.
             */
            public Builder setTimesPerDay(int value) {
                timesPerDay_ = value;
                onChanged();
                return this;
            }

            /**
             * String fields start as "" and the setters reject null. The getters cast without a
             * null check, so these fields must never hold null.
             */
            private Builder() {
                currency_ = "";
                currencySymbol_ = "";
                bindOpenid_ = "";
                h5WithdrawUrl_ = "";
                maybeForceBuilderInitialization();
            }

            public Builder setMonthWithdrawMoneyLimit(long value) {

                monthWithdrawMoneyLimit_ = value;
                onChanged();
                return this;
            }

            public Builder setTodayLeftMoney(long value) {

                todayLeftMoney_ = value;
                onChanged();
                return this;
            }

            public Builder setAmount(int value) {

                amount_ = value;
                onChanged();
                return this;
            }

            //提现金额
            @Override
            public int getAmount() {

                return amount_;
            }

            public Builder setQuotaMinMony(long value) {

                quotaMinMony_ = value;
                onChanged();
                return this;
            }
            //是否实名认证
            @Override
            public boolean getIsRealNameAuth() {
                return isRealNameAuth_;
            }

            public Builder setWithdrawType(int value) {

                withdrawType_ = value;
                onChanged();
                return this;
            }

            public Builder setHostLimitMony(int value) {

                hostLimitMony_ = value;
                onChanged();
                return this;
            }

            /**
             * Merge treats zero, empty and false as unset, so such values in other never overwrite
             * this builder. For example, if this builder has timesPerDay 5 and other has 0, the
             * result stays 5. A field cannot be reset to its default through a merge.
             */
            public Builder mergeFrom(UserWithDrawChannelConfig other) {
                // Every field of the default instance is unset, so merging it would change
                // nothing. The identity check skips the work.
                if (other == UserWithDrawChannelConfig.getDefaultInstance()) {
                    return this;
                }
                if (other.getTotalLeftMoney() != 0L) {
                    setTotalLeftMoney(other.getTotalLeftMoney());
                }
                if (other.getTodayLeftMoney() != 0L) {
                    setTodayLeftMoney(other.getTodayLeftMoney());
                }
                if (other.getTimesPerDay() != 0) {
                    setTimesPerDay(other.getTimesPerDay());
                }
                if (other.getQuotaPerDay() != 0L) {
                    setQuotaPerDay(other.getQuotaPerDay());
                }
                if (!other.getCurrency().isEmpty()) {
                    // The raw field object, String or ByteString, is copied as is, without
                    // converting it. The same applies to the other string fields below.
                    currency_ = other.currency_;

                    onChanged();
                }
                if (!other.getCurrencySymbol().isEmpty()) {
                    currencySymbol_ = other.currencySymbol_;

                    onChanged();
                }
                if (!other.getBindOpenid().isEmpty()) {
                    bindOpenid_ = other.bindOpenid_;
                    onChanged();
                }
                if (other.getWithdrawType() != 0) {
                    setWithdrawType(other.getWithdrawType());
                }
                // A nested message is merged field by field rather than replaced, so fields that
                // other leaves unset keep their values here.
                if (other.hasWithdrawRule()) {
                    mergeWithdrawRule(other.getWithdrawRule());
                }
                if (!other.getH5WithdrawUrl().isEmpty()) {
                    h5WithdrawUrl_ = other.h5WithdrawUrl_;

                    onChanged();
                }
                if (other.getQuotaMinMony() != 0L) {
                    setQuotaMinMony(other.getQuotaMinMony());
                }
                if (other.getAmount() != 0) {
                    setAmount(other.getAmount());
                }
                if (other.getMoney() != 0L) {
                    setMoney(other.getMoney());
                }
                if (other.getTodayAlreadyCount() != 0) {
                    setTodayAlreadyCount(other.getTodayAlreadyCount());
                }
                if (other.getHostLimitMony() != 0) {
                    setHostLimitMony(other.getHostLimitMony());
                }
                if (other.getMonthWithdrawMoneyLimit() != 0L) {
                    setMonthWithdrawMoneyLimit(other.getMonthWithdrawMoneyLimit());
                }
                if (other.getMonthHasWithdrawMoney() != 0L) {
                    setMonthHasWithdrawMoney(other.getMonthHasWithdrawMoney());
                }
                // Only true is copied, so a true here can never be turned back to false by
                // merging.
                if (other.getIsRealNameAuth() != false) {
                    setIsRealNameAuth(other.getIsRealNameAuth());
                }
                // Unknown fields from other are kept. onChanged runs even when no field was
                // copied.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserWithDrawChannelConfig parsedMessage = null;
                try {
                    // If parsing fails partway, the fields read before the error are still merged
                    // into this builder by the finally block, and only then is the exception
                    // rethrown. Callers must not assume the builder is unchanged after an
                    // exception.
                    parsedMessage = (UserWithDrawChannelConfig) UserWithDrawChannelConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserWithDrawChannelConfig) e.getUnfinishedMessage();
                    // If an underlying IOException caused the failure, that exception is thrown
                    // instead of the protobuf wrapper.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Left empty on purpose, so the nested withdraw rule builder is created only when
             * first requested.
             */
            private void maybeForceBuilderInitialization() {
                // Only reads the flag; no nested field builder is created eagerly.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public long getMoney() {

                return money_;
            }

      /**
       * This message has no required fields, so a builder counts as ready to build in any state.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public boolean hasWithdrawRule() {
        // The rule counts as present if either the nested builder or a plain value was set, even
        // one equal to the default instance.
        return withdrawRuleBuilder_ != null || withdrawRule_ != null;
      }

      @Override
      public int getWithdrawType() {
        return withdrawType_;
      }

      @Override
      public int getTodayAlreadyCount() {
        return todayAlreadyCount_;
      }

      @Override
      public int getTimesPerDay() {
        return timesPerDay_;
      }

      @Override
      public long getQuotaMinMony() {
        return quotaMinMony_;
      }

      @Override
      public long getQuotaPerDay() {
        return quotaPerDay_;
      }

      @Override
      public long getMonthHasWithdrawMoney() {
        return monthHasWithdrawMoney_;
      }

      @Override
      public long getMonthWithdrawMoneyLimit() {
        return monthWithdrawMoneyLimit_;
      }

      @Override
      public long getTodayLeftMoney() {
        return todayLeftMoney_;
      }

      @Override
      public long getTotalLeftMoney() {
        return totalLeftMoney_;
      }
}
}
  public interface WithdrawRuleConfigOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

        long getMaxValue();

        long getMinValue();

        long getOneTimesMaxValue();

        long getOneTimesMinValue();
}
  public interface UserWithDrawChannelConfigOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasWithdrawRule();

    WithdrawRuleConfig getWithdrawRule();

    WithdrawRuleConfigOrBuilder getWithdrawRuleOrBuilder();

    int getWithdrawType();

    String getBindOpenid();

    /**
     * Each string field can also be read as a ByteString holding its encoded bytes.
     */
    com.google.protobuf.ByteString
        getBindOpenidBytes();

    String getCurrencySymbol();

    com.google.protobuf.ByteString
        getCurrencySymbolBytes();

    String getCurrency();

    com.google.protobuf.ByteString
        getCurrencyBytes();

    int getTodayAlreadyCount();

    int getTimesPerDay();

    boolean getIsRealNameAuth();

    long getQuotaMinMony();

    long getQuotaPerDay();

    long getMoney();

    long getMonthHasWithdrawMoney();

    long getMonthWithdrawMoneyLimit();

    long getTodayLeftMoney();

    long getTotalLeftMoney();

    int getHostLimitMony();

    String getH5WithdrawUrl();

    com.google.protobuf.ByteString
        getH5WithdrawUrlBytes();

    int getAmount();
  }
  public static final class WithdrawRuleConfig extends
      com.google.protobuf.GeneratedMessageV3 implements
      WithdrawRuleConfigOrBuilder {
    public static final int MAXVALUE_FIELD_NUMBER = 1;
    public static final int MINVALUE_FIELD_NUMBER = 2;
    public static final int ONETIMESMAXVALUE_FIELD_NUMBER = 3;
    public static final int ONETIMESMINVALUE_FIELD_NUMBER = 4;
  private static final long serialVersionUID = 0L;
    private static final WithdrawRuleConfig DEFAULT_INSTANCE = new WithdrawRuleConfig();
    private static final Parser<WithdrawRuleConfig> PARSER = new AbstractParser<WithdrawRuleConfig>() {
      @Override
      public WithdrawRuleConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new WithdrawRuleConfig(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;

    private WithdrawRuleConfig(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private WithdrawRuleConfig() {
    }

    // Reads fields by tag until the end of input; unrecognized tags are kept as unknown fields.
    private WithdrawRuleConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The no-argument constructor runs first so every field starts at 0. Any tag missing from
      // the input keeps that default.
      this();
      // A null registry fails here with a NullPointerException, before any byte is read.
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // In protobuf each tag is (field number << 3) | wire type. Wire type 0 is varint, so
          // field 1 gives (1 << 3) | 0 = 8, field 2 gives 16, field 3 gives 24 and field 4 gives
          // 32.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 only at the end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            case 8:
              // If a tag appears more than once, the last value read wins.
              maxValue_ = input.readInt64();
              break;
            case 16:
              minValue_ = input.readInt64();
              break;
            case 24:
              oneTimesMaxValue_ = input.readInt64();
              break;
            case 32:
              oneTimesMinValue_ = input.readInt64();
              break;
            default:
              // parseUnknownField keeps the field in unknownFieldsBuilder. It returns false on an
              // end-group tag, which also stops the loop.
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message travels with the exception, so callers can recover the fields
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure alike. A message handed out through
        // setUnfinishedMessage therefore still gets its unknown fields and is never left with them
        // unset.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new WithdrawRuleConfig();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return WithdrawChannelConfigOuterClass.internal_static_WithdrawRuleConfig_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return WithdrawChannelConfigOuterClass.internal_static_WithdrawRuleConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(WithdrawRuleConfig.class, WithdrawRuleConfig.Builder.class);
    }

    private long maxValue_ ;

    @Override
    public long getMaxValue() {
      return maxValue_;
    }

    private long minValue_ ;

    @Override
    public long getMinValue() {
      return minValue_;
    }

    private long oneTimesMaxValue_ ;

    @Override
    public long getOneTimesMaxValue() {
      return oneTimesMaxValue_;
    }

    private long oneTimesMinValue_ ;

    @Override
    public long getOneTimesMinValue() {
      return oneTimesMinValue_;
    }

    @Override
    public final boolean isInitialized() {
      // memoizedIsInitialized uses -1 for not yet computed, 0 for false and 1 for true. No field
      // here is required, so the answer is always true once computed.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // A field equal to 0 is never written. Reading it back gives 0 anyway, so round trips keep
      // the value. A 0 set on purpose cannot be told apart from an unset field.
      if (maxValue_ != 0L) {
        output.writeInt64(1, maxValue_);
      }
      if (minValue_ != 0L) {
        output.writeInt64(2, minValue_);
      }
      if (oneTimesMaxValue_ != 0L) {
        output.writeInt64(3, oneTimesMaxValue_);
      }
      if (oneTimesMinValue_ != 0L) {
        output.writeInt64(4, oneTimesMinValue_);
      }
      // Unknown fields kept from parsing are written back after the known ones, so fields this
      // class does not define survive a round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. Later calls return the cached value, which is
      // sound only because the message's fields are not changed after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (maxValue_ != 0L) {
        // Each field costs one tag byte plus its varint. For example, 300 on field 1 takes 1 + 2 =
        // 3 bytes. Any negative int64 takes the full 10 varint bytes, so -1 costs 11.
        size += CodedOutputStream.computeInt64Size(1, maxValue_);
      }
      if (minValue_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, minValue_);
      }
      if (oneTimesMaxValue_ != 0L) {
        size += CodedOutputStream.computeInt64Size(3, oneTimesMaxValue_);
      }
      if (oneTimesMinValue_ != 0L) {
        size += CodedOutputStream.computeInt64Size(4, oneTimesMinValue_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof WithdrawRuleConfig)) {
        // Objects of another type fall back to the superclass comparison instead of returning
        // false here.
        return super.equals(obj);
      }
      WithdrawRuleConfig other = (WithdrawRuleConfig) obj;

      if (getMaxValue() != other.getMaxValue()) return false;
      if (getMinValue() != other.getMinValue()) return false;
      if (getOneTimesMaxValue() != other.getOneTimesMaxValue()) return false;
      if (getOneTimesMinValue() != other.getOneTimesMinValue()) return false;
      // Unknown fields count toward equality. Two messages with the same four values but different
      // unknown fields are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A hash that actually works out to 0 is never cached and gets recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor and each field number are mixed in. The same value in a different field
      // therefore changes the hash.
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + MAXVALUE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(getMaxValue());
      hash = (37 * hash) + MINVALUE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(getMinValue());
      hash = (37 * hash) + ONETIMESMAXVALUE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(getOneTimesMaxValue());
      hash = (37 * hash) + ONETIMESMINVALUE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(getOneTimesMinValue());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static WithdrawRuleConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static WithdrawRuleConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WithdrawRuleConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static WithdrawRuleConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WithdrawRuleConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static WithdrawRuleConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream variants report I/O failures as IOException. The
     * byte-based variants can only throw InvalidProtocolBufferException.
     */
    public static WithdrawRuleConfig parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static WithdrawRuleConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The message is read after a varint length prefix. If the stream is already at its end, the
     * call returns null instead of a message.
     */
    public static WithdrawRuleConfig parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static WithdrawRuleConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static WithdrawRuleConfig parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static WithdrawRuleConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder() takes the branch that creates an empty Builder without
      // merging.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(WithdrawRuleConfig prototype) {
      // The prototype's values are merged into an empty builder. Its zero fields leave the
      // builder's zeros as they are.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      // The default instance holds only zeros and no unknown fields, so there is nothing to merge
      // from it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static WithdrawRuleConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<WithdrawRuleConfig> parser() {
      return PARSER;
    }

    @Override
    public Parser<WithdrawRuleConfig> getParserForType() {
      return PARSER;
    }

    @Override
    public WithdrawRuleConfig getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        WithdrawRuleConfigOrBuilder {

      public static final Descriptors.Descriptor getDescriptor() {
        return WithdrawChannelConfigOuterClass.internal_static_WithdrawRuleConfig_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return WithdrawChannelConfigOuterClass.internal_static_WithdrawRuleConfig_fieldAccessorTable
            .ensureFieldAccessorsInitialized(WithdrawRuleConfig.class, WithdrawRuleConfig.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // This message has no nested message fields, so no field builders need creating even when
        // alwaysUseFieldBuilders is set.
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // Clearing sets each field back to 0, the same value writeTo treats as absent.
        maxValue_ = 0L;

        minValue_ = 0L;

        oneTimesMaxValue_ = 0L;

        oneTimesMinValue_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return WithdrawChannelConfigOuterClass.internal_static_WithdrawRuleConfig_descriptor;
      }

      @Override
      public WithdrawRuleConfig getDefaultInstanceForType() {
        return WithdrawRuleConfig.getDefaultInstance();
      }

      @Override
      public WithdrawRuleConfig build() {
        WithdrawRuleConfig result = buildPartial();
        // isInitialized always returns true for this type, so this exception is never thrown here.
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public WithdrawRuleConfig buildPartial() {
        // The four longs are copied, so later setter calls on this builder do not change the
        // returned message.
        WithdrawRuleConfig result = new WithdrawRuleConfig(this);
        result.maxValue_ = maxValue_;
        result.minValue_ = minValue_;
        result.oneTimesMaxValue_ = oneTimesMaxValue_;
        result.oneTimesMinValue_ = oneTimesMinValue_;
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
        if (other instanceof WithdrawRuleConfig) {
          return mergeFrom((WithdrawRuleConfig)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(WithdrawRuleConfig other) {
        // Merging the shared default instance changes nothing, so it returns at once.
        if (other == WithdrawRuleConfig.getDefaultInstance()) return this;
        // Only nonzero values are copied. Merging therefore never resets a field to 0; use the
        // clear methods for that.
        if (other.getMaxValue() != 0L) {
          setMaxValue(other.getMaxValue());
        }
        if (other.getMinValue() != 0L) {
          setMinValue(other.getMinValue());
        }
        if (other.getOneTimesMaxValue() != 0L) {
          setOneTimesMaxValue(other.getOneTimesMaxValue());
        }
        if (other.getOneTimesMinValue() != 0L) {
          setOneTimesMinValue(other.getOneTimesMinValue());
        }
        // Unknown fields from other are added to this builder's own and do not replace them.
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
        WithdrawRuleConfig parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse failure the fields read so far are taken from the exception. The finally
          // block merges them into this builder before the error is rethrown.
          parsedMessage = (WithdrawRuleConfig) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the failure came from the
          // stream and not from malformed data.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private long maxValue_ ;

      @Override
      public long getMaxValue() {
        return maxValue_;
      }

      /**
       * Any long is accepted, negatives included. Nothing here checks minValue against maxValue or
       * oneTimesMinValue against oneTimesMaxValue.
       */
      public Builder setMaxValue(long value) {
        
        maxValue_ = value;
        onChanged();
        return this;
      }

      public Builder clearMaxValue() {
        
        maxValue_ = 0L;
        onChanged();
        return this;
      }

      private long minValue_ ;

      @Override
      public long getMinValue() {
        return minValue_;
      }

      public Builder setMinValue(long value) {
        
        minValue_ = value;
        onChanged();
        return this;
      }

      public Builder clearMinValue() {
        
        minValue_ = 0L;
        onChanged();
        return this;
      }

      private long oneTimesMaxValue_ ;

      @Override
      public long getOneTimesMaxValue() {
        return oneTimesMaxValue_;
      }

      public Builder setOneTimesMaxValue(long value) {
        
        oneTimesMaxValue_ = value;
        onChanged();
        return this;
      }

      public Builder clearOneTimesMaxValue() {
        
        oneTimesMaxValue_ = 0L;
        onChanged();
        return this;
      }

      private long oneTimesMinValue_ ;

      @Override
      public long getOneTimesMinValue() {
        return oneTimesMinValue_;
      }

      public Builder setOneTimesMinValue(long value) {
        
        oneTimesMinValue_ = value;
        onChanged();
        return this;
      }

      public Builder clearOneTimesMinValue() {
        
        oneTimesMinValue_ = 0L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }
    /**
     * Protobuf type {@code WithdrawChannelConfig}
     */
    public static final class WithdrawChannelConfig extends GeneratedMessageV3 implements WithdrawChannelConfigOrBuilder {
        /**
         * Field numbers are the wire tags. Changing or reusing one makes stored or transmitted
         * data decode into the wrong field.
         */
        public static final int TOTALLEFTMONEY_FIELD_NUMBER = 1;
        public static final int TODAYLEFTMONEY_FIELD_NUMBER = 2;
        public static final int CURRENCYSYMBOL_FIELD_NUMBER = 3;
        public static final int CURRENCY_FIELD_NUMBER = 4;
        public static final int BILL_FIELD_NUMBER = 5;
        public static final int DIAMOND_FIELD_NUMBER = 6;
        public static final int HASBINDWECHAT_FIELD_NUMBER = 7;
        public static final int HASBINDPAYPAL_FIELD_NUMBER = 8;
        public static final int BINDOPENID_FIELD_NUMBER = 9;
        public static final int H5WITHDRAWURL_FIELD_NUMBER = 10;
        public static final int HASBINDPAYONEER_FIELD_NUMBER = 11;
        public static final int ISFORBID_FIELD_NUMBER = 12;
        public static final int USERDRAWCHANNELCONFIGVOLIST_FIELD_NUMBER = 13;
        public static final int HASBINDAIRWALLEX_FIELD_NUMBER = 14;
        /**
         * <code>bool thisMonthHasUbindPayPal = 15;</code>
         */
        public static final int THISMONTHHASUBINDPAYPAL_FIELD_NUMBER = 15;
        /**
         * <code>bool thisMonthHasUbindPayoneer = 16;</code>
         */
        public static final int THISMONTHHASUBINDPAYONEER_FIELD_NUMBER = 16;
        public static final int UNSIGNEDANCHORSHOWBUTTON_FIELD_NUMBER = 17;
        public static final int HASBINDHYPEWALLETBANKCARD_FIELD_NUMBER = 18;
        public static final int HASBINDHYPEWALLETPAYPAL_FIELD_NUMBER = 19;
        public static final int HASBINDAIGBANKTRANSFER_FIELD_NUMBER = 20;
        public static final int HASBINDAIGCARD_FIELD_NUMBER = 21;
        public static final int AIGCARDCURRENTNODE_FIELD_NUMBER = 22;
        public static final int AIGCARDOPENCARDSTATUS_FIELD_NUMBER = 23;
        public static final int RISKBILL_FIELD_NUMBER = 24;
        /**
         * <code>bool hasHemaSign = 25;</code>
         */
        public static final int HASHEMASIGN_FIELD_NUMBER = 25;
        /**
         * <code>bool hasRealNameAuth = 26;</code>
         */
        public static final int HASREALNAMEAUTH_FIELD_NUMBER = 26;
        /**
         * <code>bool hasBindWeixin = 27;</code>
         */
        public static final int HASBINDWEIXIN_FIELD_NUMBER = 27;
        /**
         * <code>string hemaSignUrl = 28;</code>
         */
        public static final int HEMASIGNURL_FIELD_NUMBER = 28;
        /**
         * <code>double hemaFeeRate = 29;</code>
         */
        public static final int HEMAFEERATE_FIELD_NUMBER = 29;
        private static final long serialVersionUID = 0L;
        /**
         * This shared instance has every field at its default, and newBuilder starts from it.
         */
        private static final WithdrawChannelConfigOuterClass.WithdrawChannelConfig DEFAULT_INSTANCE = new WithdrawChannelConfigOuterClass.WithdrawChannelConfig();
        /**
         * <code>int64 totalLeftMoney = 1;</code>
         */
        private long totalLeftMoney_;
        /**
         * <code>int64 todayLeftMoney = 2;</code>
         */
        private long todayLeftMoney_;
        /**
         * <code>string currencySymbol = 3;</code>
         */
        private volatile Object currencySymbol_;
        /**
         * <code>string currency = 4;</code>
         */
        private volatile Object currency_;
        /**
         * <code>int64 bill = 5;</code>
         */
        private long bill_;
        /**
         * <code>int64 diamond = 6;</code>
         */
        private long diamond_;
        /**
         * <code>bool hasBindWechat = 7;</code>
         */
        private boolean hasBindWechat_;
        /**
         * <code>bool hasBindPayPal = 8;</code>
         */
        private boolean hasBindPayPal_;
        /**
         * <code>string bindOpenid = 9;</code>
         */
        private volatile Object bindOpenid_;
        /**
         * <code>string h5WithdrawUrl = 10;</code>
         */
        private volatile Object h5WithdrawUrl_;
        /**
         * <code>bool hasBindPayoneer = 11;</code>
         */
        private boolean hasBindPayoneer_;
        /**
         * <code>int32 isForbid = 12;</code>
         */
        private int isForbid_;
        /**
         * <code>repeated .UserWithDrawChannelConfig userDrawChannelConfigVOList = 13;</code>
         */
        private List<WithdrawChannelConfigOuterClass.UserWithDrawChannelConfig> userDrawChannelConfigVOList_;
        /**
         * <code>bool hasBindAirwallex = 14;</code>
         */
        private boolean hasBindAirwallex_;
        /**
         * <code>bool thisMonthHasUbindPayPal = 15;</code>
         */
        private boolean thisMonthHasUbindPayPal_;
        /**
         * <code>bool thisMonthHasUbindPayoneer = 16;</code>
         */
        private boolean thisMonthHasUbindPayoneer_;
        /**
         * <code>int32 unsignedAnchorShowButton = 17;</code>
         */
        private int unsignedAnchorShowButton_;
        /**
         * <code>bool hasBindHypewalletBankCard = 18;</code>
         */
        private boolean hasBindHypewalletBankCard_;
        /**
         * <code>bool hasBindHypewalletPaypal = 19;</code>
         */
        private boolean hasBindHypewalletPaypal_;
        /**
         * <code>bool hasBindAigBankTransfer = 20;</code>
         */
        private boolean hasBindAigBankTransfer_;
        /**
         * <code>bool hasBindAigCard = 21;</code>
         */
        private boolean hasBindAigCard_;
        /**
         * <code>int32 aigCardCurrentNode = 22;</code>
         */
        private int aigCardCurrentNode_;
        /**
         * <code>int32 aigCardOpenCardStatus = 23;</code>
         */
        private int aigCardOpenCardStatus_;
        /**
         * <code>int64 riskBill = 24;</code>
         */
        private long riskBill_;
        /**
         * <code>bool hasHemaSign = 25;</code>
         */
        private boolean hasHemaSign_;
        /**
         * <code>bool hasRealNameAuth = 26;</code>
         */
        private boolean hasRealNameAuth_;
        /**
         * <code>bool hasBindWeixin = 27;</code>
         */
        private boolean hasBindWeixin_;
        /**
         * <code>string hemaSignUrl = 28;</code>
         */
        private volatile Object hemaSignUrl_;
        /**
         * <code>double hemaFeeRate = 29;</code>
         */
        private double hemaFeeRate_;
        /**
         * This parser is shared, and every static parse method here goes through it.
         */
        private static final Parser<WithdrawChannelConfigOuterClass.WithdrawChannelConfig> PARSER = new AbstractParser<WithdrawChannelConfigOuterClass.WithdrawChannelConfig>() {
            @Override
            public WithdrawChannelConfigOuterClass.WithdrawChannelConfig parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Builds the message directly from the stream. parsePartialFrom does not itself
                // run the isInitialized check.
                return new WithdrawChannelConfigOuterClass.WithdrawChannelConfig(input, extensionRegistry);
            }
        };
        /**
         * Memo for isInitialized; see that method for the meaning of -1, 0 and 1.
         */
        private byte memoizedIsInitialized = -1;

        public static WithdrawChannelConfigOuterClass.WithdrawChannelConfig parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Parses the whole buffer as one message. Malformed bytes raise
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static WithdrawChannelConfigOuterClass.WithdrawChannelConfig parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then that many bytes, so several messages can share
            // one stream. If the stream ends before the first byte, null is returned instead of a
            // message.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static WithdrawChannelConfigOuterClass.WithdrawChannelConfig.Builder newBuilder() {
            // Starts from the shared default instance, so a fresh builder has every scalar at its
            // proto3 default and an empty list.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // One accessor table is shared by every instance. Its reflective accessors are bound
            // on first use, not at class load.
            return WithdrawChannelConfigOuterClass.internal_static_WithdrawChannelConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            WithdrawChannelConfigOuterClass.WithdrawChannelConfig.class, WithdrawChannelConfigOuterClass.WithdrawChannelConfig.Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            // This is a byte cache: -1 is unknown, 0 is false and 1 is true. This type declares no
            // required fields, so the check always ends at true and stores 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * <code>string currencySymbol = 3;</code>
         */
        @Override
        public String getCurrencySymbol() {
            // The field holds either a String or the ByteString it was parsed from. The first read
            // decodes UTF-8 once and stores the String in place of the bytes. volatile makes the
            // cached form visible to other threads, and a race only repeats the same conversion.
            Object ref = currencySymbol_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                currencySymbol_ = s;
                return s;
            }
        }

        /**
         * <code>string currencySymbol = 3;</code>
         */
        @Override
        public ByteString
        getCurrencySymbolBytes() {
            // This is the reverse cache: the String is encoded to UTF-8 once and the ByteString is
            // kept, so repeated sizing and writing do not re-encode. Both getters may swap the
            // stored form, but the text it stands for stays the same.
            Object ref = currencySymbol_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                currencySymbol_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string currency = 4;</code>
         */
        @Override
        public String getCurrency() {
            Object ref = currency_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                currency_ = s;
                return s;
            }
        }

        /**
         * <code>string currency = 4;</code>
         */
        @Override
        public ByteString
        getCurrencyBytes() {
            Object ref = currency_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                currency_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string bindOpenid = 9;</code>
         */
        @Override
        public String getBindOpenid() {
            Object ref = bindOpenid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bindOpenid_ = s;
                return s;
            }
        }

        /**
         * <code>string bindOpenid = 9;</code>
         */
        @Override
        public ByteString
        getBindOpenidBytes() {
            Object ref = bindOpenid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bindOpenid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string h5WithdrawUrl = 10;</code>
         */
        @Override
        public String getH5WithdrawUrl() {
            Object ref = h5WithdrawUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                h5WithdrawUrl_ = s;
                return s;
            }
        }

        /**
         * <code>string h5WithdrawUrl = 10;</code>
         */
        @Override
        public ByteString
        getH5WithdrawUrlBytes() {
            Object ref = h5WithdrawUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                h5WithdrawUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The fields are not changed after
            // construction, so the first result is kept and must match what the write step emits
            // byte for byte.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Proto3 scalars equal to their default are not written and add nothing. A negative
            // int64 still takes the full ten-byte varint: totalLeftMoney = -1 costs 1 tag byte
            // plus 10, eleven bytes.
            if (totalLeftMoney_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, totalLeftMoney_);
            }
            if (todayLeftMoney_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, todayLeftMoney_);
            }
            // Calling the bytes getter here also caches the encoded form for the write step. An
            // empty string is the proto3 default and is omitted. "USD" would cost 1 tag byte, 1
            // length byte and 3 data bytes.
            if (!getCurrencySymbolBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, currencySymbol_);
            }
            if (!getCurrencyBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, currency_);
            }
            if (bill_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, bill_);
            }
            if (diamond_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, diamond_);
            }
            // Booleans are written only when true, each as a one-byte tag plus a one-byte value.
            if (hasBindWechat_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(7, hasBindWechat_);
            }
            if (hasBindPayPal_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(8, hasBindPayPal_);
            }
            if (!getBindOpenidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, bindOpenid_);
            }
            if (!getH5WithdrawUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, h5WithdrawUrl_);
            }
            if (hasBindPayoneer_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(11, hasBindPayoneer_);
            }
            // int32 values are sign-extended on the wire, so a negative isForbid also costs ten
            // data bytes, not five.
            if (isForbid_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, isForbid_);
            }
            // Repeated elements are never skipped, not even an element with all defaults, because
            // each occurrence is one list entry. Each adds its tag, a length prefix and its own
            // size.
            for (int i = 0; i < userDrawChannelConfigVOList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(13, userDrawChannelConfigVOList_.get(i));
            }
            if (hasBindAirwallex_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(14, hasBindAirwallex_);
            }
            if (thisMonthHasUbindPayPal_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(15, thisMonthHasUbindPayPal_);
            }
            if (thisMonthHasUbindPayoneer_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(16, thisMonthHasUbindPayoneer_);
            }
            // From field 16 on, the tag needs two bytes. Here (17 << 3) = 136 does not fit in one
            // varint byte, while field 15 gives 120 and fits.
            if (unsignedAnchorShowButton_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(17, unsignedAnchorShowButton_);
            }
            if (hasBindHypewalletBankCard_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(18, hasBindHypewalletBankCard_);
            }
            if (hasBindHypewalletPaypal_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(19, hasBindHypewalletPaypal_);
            }
            if (hasBindAigBankTransfer_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(20, hasBindAigBankTransfer_);
            }
            if (hasBindAigCard_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(21, hasBindAigCard_);
            }
            if (aigCardCurrentNode_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(22, aigCardCurrentNode_);
            }
            if (aigCardOpenCardStatus_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(23, aigCardOpenCardStatus_);
            }
            if (riskBill_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(24, riskBill_);
            }
            if (hasHemaSign_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(25, hasHemaSign_);
            }
            if (hasRealNameAuth_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(26, hasRealNameAuth_);
            }
            if (hasBindWeixin_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(27, hasBindWeixin_);
            }
            if (!getHemaSignUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(28, hemaSignUrl_);
            }
            // A rate of -0.0 compares equal to 0D, so it is left out of the encoding, while NaN is
            // written. As a double, field 29 costs a two-byte tag ((29 << 3) | 1 = 233) plus eight
            // bytes, ten in all.
            if (hemaFeeRate_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(29, hemaFeeRate_);
            }
            // Unknown fields kept from parsing are counted and written back. Fields that this
            // schema does not declare therefore survive a parse and re-serialize.
            size += unknownFields.getSerializedSize();
            return memoizedSize = size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // An object of another type goes to the base class comparison instead of returning
            // false outright.
            if (!(obj instanceof WithdrawChannelConfigOuterClass.WithdrawChannelConfig)) {
                return super.equals(obj);
            }
            WithdrawChannelConfigOuterClass.WithdrawChannelConfig other = (WithdrawChannelConfigOuterClass.WithdrawChannelConfig) obj;

            if (getTotalLeftMoney()
                    != other.getTotalLeftMoney()) return false;
            if (getTodayLeftMoney()
                    != other.getTodayLeftMoney()) return false;
            // Strings are compared through the text getters, so one side stored as String and the
            // other as ByteString still compare by content.
            if (!getCurrencySymbol()
                    .equals(other.getCurrencySymbol())) return false;
            if (!getCurrency()
                    .equals(other.getCurrency())) return false;
            if (getBill()
                    != other.getBill()) return false;
            if (getDiamond()
                    != other.getDiamond()) return false;
            if (getHasBindWechat()
                    != other.getHasBindWechat()) return false;
            if (getHasBindPayPal()
                    != other.getHasBindPayPal()) return false;
            if (!getBindOpenid()
                    .equals(other.getBindOpenid())) return false;
            if (!getH5WithdrawUrl()
                    .equals(other.getH5WithdrawUrl())) return false;
            if (getHasBindPayoneer()
                    != other.getHasBindPayoneer()) return false;
            if (getIsForbid()
                    != other.getIsForbid()) return false;
            if (!getUserDrawChannelConfigVOListList()
                    .equals(other.getUserDrawChannelConfigVOListList())) return false;
            if (getHasBindAirwallex()
                    != other.getHasBindAirwallex()) return false;
            if (getThisMonthHasUbindPayPal()
                    != other.getThisMonthHasUbindPayPal()) return false;
            if (getThisMonthHasUbindPayoneer()
                    != other.getThisMonthHasUbindPayoneer()) return false;
            if (getUnsignedAnchorShowButton()
                    != other.getUnsignedAnchorShowButton()) return false;
            if (getHasBindHypewalletBankCard()
                    != other.getHasBindHypewalletBankCard()) return false;
            if (getHasBindHypewalletPaypal()
                    != other.getHasBindHypewalletPaypal()) return false;
            if (getHasBindAigBankTransfer()
                    != other.getHasBindAigBankTransfer()) return false;
            if (getHasBindAigCard()
                    != other.getHasBindAigCard()) return false;
            if (getAigCardCurrentNode()
                    != other.getAigCardCurrentNode()) return false;
            if (getAigCardOpenCardStatus()
                    != other.getAigCardOpenCardStatus()) return false;
            if (getRiskBill()
                    != other.getRiskBill()) return false;
            if (getHasHemaSign()
                    != other.getHasHemaSign()) return false;
            if (getHasRealNameAuth()
                    != other.getHasRealNameAuth()) return false;
            if (getHasBindWeixin()
                    != other.getHasBindWeixin()) return false;
            if (!getHemaSignUrl()
                    .equals(other.getHemaSignUrl())) return false;
            // Doubles are compared by bit pattern, not with ==. Two NaN rates therefore count as
            // equal, and 0.0 differs from -0.0. This keeps equals consistent with hashCode, which
            // hashes the same bits.
            if (Double.doubleToLongBits(getHemaFeeRate())
                    != Double.doubleToLongBits(
                    other.getHemaFeeRate())) return false;
            // Retained unknown fields take part in equality. Two messages with the same known
            // values but different unknown data are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * <code>string hemaSignUrl = 28;</code>
         */
        @Override
        public String getHemaSignUrl() {
            Object ref = hemaSignUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                hemaSignUrl_ = s;
                return s;
            }
        }

        /**
         * <code>string hemaSignUrl = 28;</code>
         */
        @Override
        public ByteString
        getHemaSignUrlBytes() {
            Object ref = hemaSignUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                hemaSignUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int hashCode() {
            // Zero means "not yet computed". A message whose hash really comes out as 0 is
            // rehashed on every call; the result is correct either way.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each field number is mixed in before its value, so equal values in different fields
            // move the hash differently. Any field compared in equals must also be hashed here, in
            // a fixed order.
            hash = (37 * hash) + TOTALLEFTMONEY_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTotalLeftMoney());
            hash = (37 * hash) + TODAYLEFTMONEY_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTodayLeftMoney());
            hash = (37 * hash) + CURRENCYSYMBOL_FIELD_NUMBER;
            hash = (53 * hash) + getCurrencySymbol().hashCode();
            hash = (37 * hash) + CURRENCY_FIELD_NUMBER;
            hash = (53 * hash) + getCurrency().hashCode();
            hash = (37 * hash) + BILL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getBill());
            hash = (37 * hash) + DIAMOND_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getDiamond());
            hash = (37 * hash) + HASBINDWECHAT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasBindWechat());
            hash = (37 * hash) + HASBINDPAYPAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasBindPayPal());
            hash = (37 * hash) + BINDOPENID_FIELD_NUMBER;
            hash = (53 * hash) + getBindOpenid().hashCode();
            hash = (37 * hash) + H5WITHDRAWURL_FIELD_NUMBER;
            hash = (53 * hash) + getH5WithdrawUrl().hashCode();
            hash = (37 * hash) + HASBINDPAYONEER_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasBindPayoneer());
            hash = (37 * hash) + ISFORBID_FIELD_NUMBER;
            hash = (53 * hash) + getIsForbid();
            // The repeated list is mixed in only when it holds elements. An empty list hashes like
            // an absent one, which matches equals, where two empty lists are equal.
            if (getUserDrawChannelConfigVOListCount() > 0) {
                hash = (37 * hash) + USERDRAWCHANNELCONFIGVOLIST_FIELD_NUMBER;
                hash = (53 * hash) + getUserDrawChannelConfigVOListList().hashCode();
            }
            hash = (37 * hash) + HASBINDAIRWALLEX_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasBindAirwallex());
            hash = (37 * hash) + THISMONTHHASUBINDPAYPAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getThisMonthHasUbindPayPal());
            hash = (37 * hash) + THISMONTHHASUBINDPAYONEER_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getThisMonthHasUbindPayoneer());
            hash = (37 * hash) + UNSIGNEDANCHORSHOWBUTTON_FIELD_NUMBER;
            hash = (53 * hash) + getUnsignedAnchorShowButton();
            hash = (37 * hash) + HASBINDHYPEWALLETBANKCARD_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasBindHypewalletBankCard());
            hash = (37 * hash) + HASBINDHYPEWALLETPAYPAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasBindHypewalletPaypal());
            hash = (37 * hash) + HASBINDAIGBANKTRANSFER_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasBindAigBankTransfer());
            hash = (37 * hash) + HASBINDAIGCARD_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasBindAigCard());
            hash = (37 * hash) + AIGCARDCURRENTNODE_FIELD_NUMBER;
            hash = (53 * hash) + getAigCardCurrentNode();
            hash = (37 * hash) + AIGCARDOPENCARDSTATUS_FIELD_NUMBER;
            hash = (53 * hash) + getAigCardOpenCardStatus();
            hash = (37 * hash) + RISKBILL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRiskBill());
            hash = (37 * hash) + HASHEMASIGN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasHemaSign());
            hash = (37 * hash) + HASREALNAMEAUTH_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasRealNameAuth());
            hash = (37 * hash) + HASBINDWEIXIN_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasBindWeixin());
            hash = (37 * hash) + HEMASIGNURL_FIELD_NUMBER;
            hash = (53 * hash) + getHemaSignUrl().hashCode();
            hash = (37 * hash) + HEMAFEERATE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getHemaFeeRate()));
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

    /**
     * Field values come from the builder through the superclass constructor, which also carries
     * over the builder's unknown fields.
     */
    private WithdrawChannelConfig(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Strings start as "" and the list as the shared empty list, so unset fields never read as
     * null.
     */
    private WithdrawChannelConfig() {
      this.currencySymbol_ = "";
      // Tag 106 is field 13 with wire type 2, length-delimited (13 << 3 | 2 = 106). Each
      // occurrence adds one element. The ArrayList is created only when the first element arrives,
      // so a message without field 13 keeps the shared empty list.
      this.currency_ = "";
      this.bindOpenid_ = "";
      this.h5WithdrawUrl_ = "";
      this.userDrawChannelConfigVOList_ = Collections.emptyList();
      this.hemaSignUrl_ = "";
    }

    private WithdrawChannelConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null)
        throw new NullPointerException();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      // Bit 0x1 records that the list has been replaced by a fresh ArrayList. Only then does the
      // finally block wrap it as unmodifiable.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 marks the end of the input, which is a normal finish.
            case 0:
              done = true;
              break;
            default:
              // Tags with no case here are kept in unknownFields and written back out by writeTo.
              // Parsing stops when parseUnknownField returns false, which happens on an end-group
              // tag. The default case sits first, but Java still tries every case label before
              // falling to it.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                done = true;
              break;
            case 8:
              this.totalLeftMoney_ = input.readInt64();
              break;
            case 16:
              this.todayLeftMoney_ = input.readInt64();
              break;
            case 26:
              // Bytes that are not valid UTF-8 fail the whole parse with
              // InvalidProtocolBufferException; they are not stored as-is.
              this.currencySymbol_ = input.readStringRequireUtf8();
              break;
            case 34:
              this.currency_ = input.readStringRequireUtf8();
              break;
            case 40:
              this.bill_ = input.readInt64();
              break;
            case 48:
              this.diamond_ = input.readInt64();
              break;
            case 56:
              this.hasBindWechat_ = input.readBool();
              break;
            case 64:
              this.hasBindPayPal_ = input.readBool();
              break;
            case 74:
              this.bindOpenid_ = input.readStringRequireUtf8();
              break;
            case 82:
              this.h5WithdrawUrl_ = input.readStringRequireUtf8();
              break;
            case 88:
              this.hasBindPayoneer_ = input.readBool();
              break;
            case 96:
              this.isForbid_ = input.readInt32();
              break;
            case 106:
              if ((mutable_bitField0_ & 0x1) == 0) {
                this.userDrawChannelConfigVOList_ = new ArrayList<UserWithDrawChannelConfig>();
                mutable_bitField0_ |= 0x1;
              }
              this.userDrawChannelConfigVOList_.add(input.readMessage(UserWithDrawChannelConfig.parser(), extensionRegistry));
              break;
            case 112:
              this.hasBindAirwallex_ = input.readBool();
              break;
            case 120:
              this.thisMonthHasUbindPayPal_ = input.readBool();
              break;
            case 128:
              this.thisMonthHasUbindPayoneer_ = input.readBool();
              break;
            case 136:
              this.unsignedAnchorShowButton_ = input.readInt32();
              break;
            case 144:
              this.hasBindHypewalletBankCard_ = input.readBool();
              break;
            case 152:
              this.hasBindHypewalletPaypal_ = input.readBool();
              break;
            case 160:
              this.hasBindAigBankTransfer_ = input.readBool();
              break;
            case 168:
              this.hasBindAigCard_ = input.readBool();
              break;
            case 176:
              this.aigCardCurrentNode_ = input.readInt32();
              break;
            case 184:
              this.aigCardOpenCardStatus_ = input.readInt32();
              break;
            case 192:
              this.riskBill_ = input.readInt64();
              break;
            case 200:
              this.hasHemaSign_ = input.readBool();
              break;
            case 208:
              this.hasRealNameAuth_ = input.readBool();
              break;
            case 216:
              this.hasBindWeixin_ = input.readBool();
              break;
            case 226:
              this.hemaSignUrl_ = input.readStringRequireUtf8();
              break;
            case 233:
              this.hemaFeeRate_ = input.readDouble();
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The exception carries the message parsed so far, so callers can inspect partial data.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails. The partial message attached to the exception then
        // also has an unmodifiable list and built unknown fields.
        if ((mutable_bitField0_ & 0x1) != 0)
          this.userDrawChannelConfigVOList_ = Collections.unmodifiableList(this.userDrawChannelConfigVOList_);
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Zero, false and empty values are not written. A reader gets the same defaults back, and an
      // all-default message encodes to zero bytes plus any unknown fields.
      if (this.totalLeftMoney_ != 0L)
        output.writeInt64(1, this.totalLeftMoney_);
      if (this.todayLeftMoney_ != 0L)
        output.writeInt64(2, this.todayLeftMoney_);
      // The check uses the byte form, so a non-empty string always produces output.
      // GeneratedMessageV3.writeString accepts either a String or a ByteString.
      if (!getCurrencySymbolBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 3, this.currencySymbol_);
      if (!getCurrencyBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 4, this.currency_);
      if (this.bill_ != 0L)
        output.writeInt64(5, this.bill_);
      if (this.diamond_ != 0L)
        output.writeInt64(6, this.diamond_);
      if (this.hasBindWechat_)
        output.writeBool(7, this.hasBindWechat_);
      if (this.hasBindPayPal_)
        output.writeBool(8, this.hasBindPayPal_);
      if (!getBindOpenidBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 9, this.bindOpenid_);
      if (!getH5WithdrawUrlBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 10, this.h5WithdrawUrl_);
      if (this.hasBindPayoneer_)
        output.writeBool(11, this.hasBindPayoneer_);
      if (this.isForbid_ != 0)
        output.writeInt32(12, this.isForbid_);
      // Every element is written under tag 13 in list order. An empty list writes nothing.
      for (int i = 0; i < this.userDrawChannelConfigVOList_.size(); i++)
        output.writeMessage(13, this.userDrawChannelConfigVOList_.get(i));
      if (this.hasBindAirwallex_)
        output.writeBool(14, this.hasBindAirwallex_);
      if (this.thisMonthHasUbindPayPal_)
        output.writeBool(15, this.thisMonthHasUbindPayPal_);
      if (this.thisMonthHasUbindPayoneer_)
        output.writeBool(16, this.thisMonthHasUbindPayoneer_);
      if (this.unsignedAnchorShowButton_ != 0)
        output.writeInt32(17, this.unsignedAnchorShowButton_);
      if (this.hasBindHypewalletBankCard_)
        output.writeBool(18, this.hasBindHypewalletBankCard_);
      if (this.hasBindHypewalletPaypal_)
        output.writeBool(19, this.hasBindHypewalletPaypal_);
      if (this.hasBindAigBankTransfer_)
        output.writeBool(20, this.hasBindAigBankTransfer_);
      if (this.hasBindAigCard_)
        output.writeBool(21, this.hasBindAigCard_);
      if (this.aigCardCurrentNode_ != 0)
        output.writeInt32(22, this.aigCardCurrentNode_);
      if (this.aigCardOpenCardStatus_ != 0)
        output.writeInt32(23, this.aigCardOpenCardStatus_);
      if (this.riskBill_ != 0L)
        output.writeInt64(24, this.riskBill_);
      if (this.hasHemaSign_)
        output.writeBool(25, this.hasHemaSign_);
      if (this.hasRealNameAuth_)
        output.writeBool(26, this.hasRealNameAuth_);
      if (this.hasBindWeixin_)
        output.writeBool(27, this.hasBindWeixin_);
      if (!getHemaSignUrlBytes().isEmpty())
        GeneratedMessageV3.writeString(output, 28, this.hemaSignUrl_);
      // Since -0.0 == 0.0 in Java, negative zero is skipped and reads back as 0.0. NaN is not
      // equal to 0.0, so NaN is written.
      if (this.hemaFeeRate_ != 0.0D)
        output.writeDouble(29, this.hemaFeeRate_);
      // Unknown fields go last, so fields this class does not know about survive a parse and write
      // round trip.
      this.unknownFields.writeTo(output);
    }

    public static Builder newBuilder(WithdrawChannelConfig prototype) {
      // Starts from an empty builder and merges the prototype's set fields into it.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static WithdrawChannelConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WithdrawChannelConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static WithdrawChannelConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public WithdrawChannelConfig getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a bare Builder and skips the merge.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    public static WithdrawChannelConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static WithdrawChannelConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static WithdrawChannelConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static WithdrawChannelConfig parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static WithdrawChannelConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static WithdrawChannelConfig parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static WithdrawChannelConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static WithdrawChannelConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return WithdrawChannelConfigOuterClass.internal_static_WithdrawChannelConfig_descriptor;
    }

    public static Parser<WithdrawChannelConfig> parser() {
      return PARSER;
    }

    @Override
    public int getAigCardCurrentNode() {
      return this.aigCardCurrentNode_;
    }

    @Override
    public int getAigCardOpenCardStatus() {
      return this.aigCardOpenCardStatus_;
    }

    @Override
    public long getBill() {
      return this.bill_;
    }

    @Override
    public long getDiamond() {
      return this.diamond_;
    }

    @Override
    public boolean getHasBindAigBankTransfer() {
      return this.hasBindAigBankTransfer_;
    }

    @Override
    public boolean getHasBindAigCard() {
      return this.hasBindAigCard_;
    }

    @Override
    public boolean getHasBindAirwallex() {
      return this.hasBindAirwallex_;
    }

    @Override
    public boolean getHasBindHypewalletBankCard() {
      return this.hasBindHypewalletBankCard_;
    }

    @Override
    public boolean getHasBindHypewalletPaypal() {
      return this.hasBindHypewalletPaypal_;
    }

    @Override
    public boolean getHasBindPayPal() {
      return this.hasBindPayPal_;
    }

    @Override
    public boolean getHasBindPayoneer() {
      return this.hasBindPayoneer_;
    }

    @Override
    public boolean getHasBindWechat() {
      return this.hasBindWechat_;
    }

    @Override
    public boolean getHasBindWeixin() {
      return this.hasBindWeixin_;
    }

    @Override
    public boolean getHasHemaSign() {
      return this.hasHemaSign_;
    }

    @Override
    public boolean getHasRealNameAuth() {
      return this.hasRealNameAuth_;
    }

    @Override
    public double getHemaFeeRate() {
      return this.hemaFeeRate_;
    }

    @Override
    public int getIsForbid() {
      return this.isForbid_;
    }

    @Override
    public Parser<WithdrawChannelConfig> getParserForType() {
      return PARSER;
    }

    @Override
    public long getRiskBill() {
      return this.riskBill_;
    }

    @Override
    public boolean getThisMonthHasUbindPayPal() {
      return this.thisMonthHasUbindPayPal_;
    }

    @Override
    public boolean getThisMonthHasUbindPayoneer() {
      return this.thisMonthHasUbindPayoneer_;
    }

    @Override
    public long getTodayLeftMoney() {
      return this.todayLeftMoney_;
    }

    @Override
    public long getTotalLeftMoney() {
      return this.totalLeftMoney_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override
    public int getUnsignedAnchorShowButton() {
      return this.unsignedAnchorShowButton_;
    }

    @Override
    public UserWithDrawChannelConfig getUserDrawChannelConfigVOList(int index) {
      // An index outside 0 to count - 1 throws IndexOutOfBoundsException.
      return this.userDrawChannelConfigVOList_.get(index);
    }

    @Override
    public int getUserDrawChannelConfigVOListCount() {
      return this.userDrawChannelConfigVOList_.size();
    }

    @Override
    public List<UserWithDrawChannelConfig> getUserDrawChannelConfigVOListList() {
      // Returns the stored list itself, without copying. After parsing, this is either the shared
      // empty list or an unmodifiable wrapper, so callers cannot add to it.
      return this.userDrawChannelConfigVOList_;
    }

    @Override
    public UserWithDrawChannelConfigOrBuilder getUserDrawChannelConfigVOListOrBuilder(int index) {
      return this.userDrawChannelConfigVOList_.get(index);
    }

    @Override
    public List<? extends UserWithDrawChannelConfigOrBuilder> getUserDrawChannelConfigVOListOrBuilderList() {
      return this.userDrawChannelConfigVOList_;
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
      // Gives the protobuf runtime a blank instance with the same defaults as the private
      // constructor.
      return new WithdrawChannelConfig();
    }

        /**
         * Holds a mutable copy of every scalar field of the message, one to one. A field added to
         * one class needs its twin in the other, or its value is lost between builder and message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements WithdrawChannelConfigOrBuilder {
      /**
       * Bit 0x1 means userDrawChannelConfigVOList_ is this builder's own mutable ArrayList, not a
       * list shared with a message or the empty list.
       */
      private int bitField0_;

      private long totalLeftMoney_;

      private long todayLeftMoney_;

      private Object currencySymbol_ = "";

      private Object currency_ = "";

      private long bill_;

      private long diamond_;

      private boolean hasBindWechat_;

      private boolean hasBindPayPal_;

      private Object bindOpenid_ = "";

      private Object h5WithdrawUrl_ = "";

      private boolean hasBindPayoneer_;

      private int isForbid_;

      private List<UserWithDrawChannelConfig> userDrawChannelConfigVOList_ = Collections.emptyList();

            /**
             * Created on demand. Once it is non-null, all list edits go through it, and
             * userDrawChannelConfigVOList_ is no longer read until mergeFrom may replace the
             * builder.
             */
            private RepeatedFieldBuilderV3<
                    UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> userDrawChannelConfigVOListBuilder_;

      private boolean hasBindAirwallex_;

      private boolean thisMonthHasUbindPayPal_;

      private boolean thisMonthHasUbindPayoneer_;

      private int unsignedAnchorShowButton_;

      private boolean hasBindHypewalletBankCard_;

      private boolean hasBindHypewalletPaypal_;

      private boolean hasBindAigBankTransfer_;

      private boolean hasBindAigCard_;

      private int aigCardCurrentNode_;

      private int aigCardOpenCardStatus_;

      private long riskBill_;

      private boolean hasHemaSign_;

      private boolean hasRealNameAuth_;

      private boolean hasBindWeixin_;

      private Object hemaSignUrl_ = "";

      private double hemaFeeRate_;

      /**
       * Copy-on-write: the list may be shared with a built message or be Collections.emptyList().
       * It is copied once before the first mutation, and the bit stops later calls from copying
       * again.
       */
      private void ensureUserDrawChannelConfigVOListIsMutable() {
        if ((this.bitField0_ & 0x1) == 0) {
          this.userDrawChannelConfigVOList_ = new ArrayList<UserWithDrawChannelConfig>(this.userDrawChannelConfigVOList_);
          this.bitField0_ |= 0x1;
        }
      }

      /**
       * Once the field builder exists it owns the elements, and userDrawChannelConfigVOList_ is
       * set to null. Any later read of the list must go through the field builder first, or it
       * will see null.
       */
      private RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> getUserDrawChannelConfigVOListFieldBuilder() {
        if (this.userDrawChannelConfigVOListBuilder_ == null) {
          // Passing whether the list is already mutable lets the field builder decide whether it
          // must copy. isClean() tells it whether changes must be reported to a parent builder.
          this.userDrawChannelConfigVOListBuilder_ = new RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder>(this.userDrawChannelConfigVOList_, ((this.bitField0_ & 0x1) != 0), getParentForChildren(), isClean());
          this.userDrawChannelConfigVOList_ = null;
        }
        return this.userDrawChannelConfigVOListBuilder_;
      }

            public Builder addAllUserDrawChannelConfigVOList(Iterable<? extends UserWithDrawChannelConfig> iterable) {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureUserDrawChannelConfigVOListIsMutable();
                    // Adds every element of the iterable to the plain list after it has been made
                    // mutable. onChanged runs only after all elements are added.
                    AbstractMessageLite.Builder.addAll(iterable, this.userDrawChannelConfigVOList_);
                    onChanged();
                } else {
                    // With a field builder in place, the whole iterable is handed to it. The plain
                    // list is left alone.
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            @Override
            public String getCurrency() {
                // The field holds either a String or a ByteString. A ByteString is decoded as
                // UTF-8 once and the String is stored back, so later calls return it without
                // decoding again.
                Object obj = this.currency_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.currency_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public String getH5WithdrawUrl() {
                Object obj = this.h5WithdrawUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.h5WithdrawUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getH5WithdrawUrlBytes() {
                // The reverse of the String getter. A stored String is encoded to UTF-8 and
                // replaced by the ByteString, so the field's type flips with whichever getter ran
                // last.
                Object obj = this.h5WithdrawUrl_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.h5WithdrawUrl_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public String getHemaSignUrl() {
                Object obj = this.hemaSignUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.hemaSignUrl_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getHemaSignUrlBytes() {
                Object obj = this.hemaSignUrl_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.hemaSignUrl_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public UserWithDrawChannelConfig getUserDrawChannelConfigVOList(int i) {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Delegates to List.get, so an index below 0 or at or past the count throws
                    // IndexOutOfBoundsException.
                    return this.userDrawChannelConfigVOList_.get(i);
                }
                return repeatedFieldBuilderV3.getMessage(i);
            }

            @Override
            public int getUserDrawChannelConfigVOListCount() {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Size of the plain list, which is 0 right after a clear.
                    return this.userDrawChannelConfigVOList_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the reflection accessors to the message and builder classes on first use.
                // The same shared table is returned on every call.
                return WithdrawChannelConfigOuterClass.internal_static_WithdrawChannelConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(WithdrawChannelConfig.class, Builder.class);
            }

            @Override
            public ByteString getCurrencyBytes() {
                Object obj = this.currency_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.currency_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public String getCurrencySymbol() {
                Object obj = this.currencySymbol_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.currencySymbol_ = stringUtf8;
                return stringUtf8;
            }

            @Override
            public ByteString getCurrencySymbolBytes() {
                Object obj = this.currencySymbol_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.currencySymbol_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public UserWithDrawChannelConfigOrBuilder getUserDrawChannelConfigVOListOrBuilder(int i) {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.userDrawChannelConfigVOList_.get(i);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends UserWithDrawChannelConfigOrBuilder> getUserDrawChannelConfigVOListOrBuilderList() {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                // Read-only view of the plain list. Callers cannot add or remove through it and
                // must use the builder methods.
                return Collections.unmodifiableList(this.userDrawChannelConfigVOList_);
            }

            public Builder clearAigCardCurrentNode() {
                this.aigCardCurrentNode_ = 0;
                onChanged();
                return this;
            }

            public Builder clearAigCardOpenCardStatus() {
                this.aigCardOpenCardStatus_ = 0;
                onChanged();
                return this;
            }

            public Builder clearBill() {
                this.bill_ = 0;
                onChanged();
                return this;
            }

            public Builder clearBindOpenid() {
                // Takes the default instance's value rather than a literal, so a cleared field
                // matches an unset one.
                this.bindOpenid_ = WithdrawChannelConfig.getDefaultInstance().getBindOpenid();
                onChanged();
                return this;
            }

            public Builder clearCurrency() {
                // Resets to the default instance's currency, so it reads the same as a message
                // that never set it.
                this.currency_ = WithdrawChannelConfig.getDefaultInstance().getCurrency();
                onChanged();
                return this;
            }

            public Builder clearCurrencySymbol() {
                this.currencySymbol_ = WithdrawChannelConfig.getDefaultInstance().getCurrencySymbol();
                onChanged();
                return this;
            }

            public Builder clearDiamond() {
                this.diamond_ = 0;
                onChanged();
                return this;
            }

            private void maybeForceBuilderInitialization() {
                // When this returns true, the repeated field builder is created up front. After
                // that, every list method takes its builder branch instead of the plain list.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getUserDrawChannelConfigVOListFieldBuilder();
                }
            }

            @Override
            public ByteString getBindOpenidBytes() {
                Object obj = this.bindOpenid_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.bindOpenid_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            public UserWithDrawChannelConfig.Builder addUserDrawChannelConfigVOListBuilder() {
                // Creates the field builder if needed, so from here on the plain list is no longer
                // used. The new child builder starts from the default UserWithDrawChannelConfig.
                return (UserWithDrawChannelConfig.Builder) getUserDrawChannelConfigVOListFieldBuilder().addBuilder(UserWithDrawChannelConfig.getDefaultInstance());
            }

            @Override
            public String getBindOpenid() {
                Object obj = this.bindOpenid_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.bindOpenid_ = stringUtf8;
                return stringUtf8;
            }

            public Builder addUserDrawChannelConfigVOList(UserWithDrawChannelConfig userWithDrawChannelConfig) {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Null is rejected with NullPointerException before the list is made mutable
                    // or changed.
                    Objects.requireNonNull(userWithDrawChannelConfig);
                    ensureUserDrawChannelConfigVOListIsMutable();
                    this.userDrawChannelConfigVOList_.add(userWithDrawChannelConfig);
                    onChanged();
                } else {
                    // With a field builder present, the message is added through it and onChanged
                    // is left to it.
                    repeatedFieldBuilderV3.addMessage(userWithDrawChannelConfig);
                }
                return this;
            }

            public Builder clearH5WithdrawUrl() {
                this.h5WithdrawUrl_ = WithdrawChannelConfig.getDefaultInstance().getH5WithdrawUrl();
                onChanged();
                return this;
            }

            public Builder clearHasBindAigBankTransfer() {
                this.hasBindAigBankTransfer_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindAigCard() {
                this.hasBindAigCard_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindAirwallex() {
                this.hasBindAirwallex_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindHypewalletBankCard() {
                this.hasBindHypewalletBankCard_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindHypewalletPaypal() {
                this.hasBindHypewalletPaypal_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindPayPal() {
                this.hasBindPayPal_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindPayoneer() {
                this.hasBindPayoneer_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindWechat() {
                this.hasBindWechat_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasBindWeixin() {
                this.hasBindWeixin_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasHemaSign() {
                this.hasHemaSign_ = false;
                onChanged();
                return this;
            }

            public Builder clearHasRealNameAuth() {
                this.hasRealNameAuth_ = false;
                onChanged();
                return this;
            }

            public Builder clearHemaFeeRate() {
                // 0.0 is the default for a double field, so clearing and setting 0.0 read back the
                // same.
                this.hemaFeeRate_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearHemaSignUrl() {
                this.hemaSignUrl_ = WithdrawChannelConfig.getDefaultInstance().getHemaSignUrl();
                onChanged();
                return this;
            }

            public Builder clearIsForbid() {
                this.isForbid_ = 0;
                onChanged();
                return this;
            }

            public Builder clearRiskBill() {
                this.riskBill_ = 0;
                onChanged();
                return this;
            }

            public Builder clearThisMonthHasUbindPayPal() {
                this.thisMonthHasUbindPayPal_ = false;
                onChanged();
                return this;
            }

            public Builder clearThisMonthHasUbindPayoneer() {
                this.thisMonthHasUbindPayoneer_ = false;
                onChanged();
                return this;
            }

            public Builder clearTodayLeftMoney() {
                // 0 is the default for this long field. After clearTodayLeftMoney,
                // getTodayLeftMoney reads 0, the same as never setting it.
                this.todayLeftMoney_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTotalLeftMoney() {
                this.totalLeftMoney_ = 0;
                onChanged();
                return this;
            }

            public Builder clearUnsignedAnchorShowButton() {
                this.unsignedAnchorShowButton_ = 0;
                onChanged();
                return this;
            }

            public Builder clearUserDrawChannelConfigVOList() {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.userDrawChannelConfigVOList_ = Collections.emptyList();
                    // -2 is every bit but the lowest, so only bit 0 of bitField0_ is cleared and
                    // any other bits are kept. The list goes back to the shared empty list, which
                    // cannot be added to, so every add and remove first calls
                    // ensureUserDrawChannelConfigVOListIsMutable.
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    // With a field builder present, it clears its own entries. bitField0_ is not
                    // touched on this path.
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public List<UserWithDrawChannelConfig> getUserDrawChannelConfigVOListList() {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Wrapped so callers cannot change the builder's list through the returned
                    // reference.
                    return Collections.unmodifiableList(this.userDrawChannelConfigVOList_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public Builder removeUserDrawChannelConfigVOList(int i) {
                RepeatedFieldBuilderV3<UserWithDrawChannelConfig, UserWithDrawChannelConfig.Builder, UserWithDrawChannelConfigOrBuilder> repeatedFieldBuilderV3 = this.userDrawChannelConfigVOListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    // Made mutable first, because the list may still be the shared empty list. A
                    // bad index then throws IndexOutOfBoundsException from List.remove.
                    ensureUserDrawChannelConfigVOListIsMutable();
                    this.userDrawChannelConfigVOList_.remove(i);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(i);
                }
                return this;
            }

            public Builder setAigCardCurrentNode(int value) {
                this.aigCardCurrentNode_ = value;
                onChanged();
                return this;
            }

            public Builder setAigCardOpenCardStatus(int value) {
                this.aigCardOpenCardStatus_ = value;
                onChanged();
                return this;
            }

            public Builder setBill(long value) {
                this.bill_ = value;
                onChanged();
                return this;
            }

            public Builder setBindOpenid(String value) {
                // Throws NullPointerException on null before the field is touched. An empty String
                // is accepted.
                Objects.requireNonNull(value);
                this.bindOpenid_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the ByteString as is once the check passes. getBindOpenid decodes it later.
             */
            public Builder setBindOpenidBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                // The bytes are passed to a check declared to throw IllegalArgumentException
                // before bindOpenid_ is assigned. A rejected value leaves the old one in place and
                // does not call onChanged.
                checkByteStringIsUtf8(byteString);
                this.bindOpenid_ = byteString;
                onChanged();
                return this;
            }

            public Builder setCurrency(String value) {
                Objects.requireNonNull(value);
                this.currency_ = value;
                onChanged();
                return this;
            }

            public Builder setCurrencyBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                // The check runs before currency_ is assigned. If it throws
                // IllegalArgumentException, the field keeps its old value.
                checkByteStringIsUtf8(byteString);
                this.currency_ = byteString;
                onChanged();
                return this;
            }

            public Builder setCurrencySymbol(String value) {
                Objects.requireNonNull(value);
                this.currencySymbol_ = value;
                onChanged();
                return this;
            }

            public Builder setCurrencySymbolBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                // The check runs before currencySymbol_ is assigned. A rejected ByteString leaves
                // the symbol unchanged.
                checkByteStringIsUtf8(byteString);
                this.currencySymbol_ = byteString;
                onChanged();
                return this;
            }

            public Builder setDiamond(long value) {
                this.diamond_ = value;
                onChanged();
                return this;
            }

            /**
             * Stores the String as is. getH5WithdrawUrlBytes encodes it to UTF-8 on first request.
             */
            public Builder setH5WithdrawUrl(String value) {
                Objects.requireNonNull(value);
                this.h5WithdrawUrl_ = value;
                onChanged();
                return this;
            }

            public Builder setH5WithdrawUrlBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                // The check runs before h5WithdrawUrl_ is assigned. If it throws, the field and
                // the change notice are both skipped.
                checkByteStringIsUtf8(byteString);
                this.h5WithdrawUrl_ = byteString;
                onChanged();
                return this;
            }

            public Builder setHasBindAigBankTransfer(boolean value) {
                this.hasBindAigBankTransfer_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindAigCard(boolean value) {
                this.hasBindAigCard_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindAirwallex(boolean value) {
                this.hasBindAirwallex_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindHypewalletBankCard(boolean value) {
                this.hasBindHypewalletBankCard_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindHypewalletPaypal(boolean value) {
                this.hasBindHypewalletPaypal_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindPayPal(boolean value) {
                this.hasBindPayPal_ = value;
                onChanged();
                return this;
            }

            public Builder setTotalLeftMoney(long value) {

                totalLeftMoney_ = value;
                onChanged();
                return this;
            }

            public Builder setTodayLeftMoney(long value) {

                todayLeftMoney_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindWechat(boolean value) {

                hasBindWechat_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindPayoneer(boolean value) {

                hasBindPayoneer_ = value;
                onChanged();
                return this;
            }

            public Builder setIsForbid(int value) {

                isForbid_ = value;
                onChanged();
                return this;
            }

            public Builder setThisMonthHasUbindPayPal(boolean value) {

                thisMonthHasUbindPayPal_ = value;
                onChanged();
                return this;
            }

            public Builder setThisMonthHasUbindPayoneer(boolean value) {

                thisMonthHasUbindPayoneer_ = value;
                onChanged();
                return this;
            }

            public Builder setUnsignedAnchorShowButton(int value) {

                unsignedAnchorShowButton_ = value;
                onChanged();
                return this;
            }

            public Builder setRiskBill(long value) {

                riskBill_ = value;
                onChanged();
                return this;
            }

            public Builder setHasHemaSign(boolean value) {

                hasHemaSign_ = value;
                onChanged();
                return this;
            }

            public Builder setHasRealNameAuth(boolean value) {

                hasRealNameAuth_ = value;
                onChanged();
                return this;
            }

            public Builder setHasBindWeixin(boolean value) {

                hasBindWeixin_ = value;
                onChanged();
                return this;
            }

            /**
             * Null is rejected because proto3 strings have no null state. Use the empty string to
             * mean unset.
             */
            public Builder setHemaSignUrl(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                hemaSignUrl_ = value;
                onChanged();
                return this;
            }

            public Builder setHemaSignUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected here, so the stored ByteString can always be read back
                // as text. The String setter needs no such check.
                checkByteStringIsUtf8(value);

                hemaSignUrl_ = value;
                onChanged();
                return this;
            }

            public Builder setHemaFeeRate(double value) {

                hemaFeeRate_ = value;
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

            /**
             * index must lie in 0..size. A null value is rejected only on the plain-list path; on
             * the field-builder path the check is left to addMessage.
             */
            public Builder addUserDrawChannelConfigVOList(
                    int index, UserWithDrawChannelConfig value) {
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserDrawChannelConfigVOListIsMutable();
                    userDrawChannelConfigVOList_.add(index, value);
                    onChanged();
                } else {
                    userDrawChannelConfigVOListBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addUserDrawChannelConfigVOList(
                    UserWithDrawChannelConfig.Builder builderForValue) {
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    ensureUserDrawChannelConfigVOListIsMutable();
                    userDrawChannelConfigVOList_.add(builderForValue.build());
                    onChanged();
                } else {
                    userDrawChannelConfigVOListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addUserDrawChannelConfigVOList(
                    int index, UserWithDrawChannelConfig.Builder builderForValue) {
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    ensureUserDrawChannelConfigVOListIsMutable();
                    userDrawChannelConfigVOList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    userDrawChannelConfigVOListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Builders from newBuilder start with no parent, so onChanged has no one to notify.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                // A nested builder passes its parent here, and onChanged reports edits upward so
                // the parent's cached state is invalidated.
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder clear() {
                super.clear();
                totalLeftMoney_ = 0L;

                todayLeftMoney_ = 0L;

                currencySymbol_ = "";

                currency_ = "";

                bill_ = 0L;

                diamond_ = 0L;

                hasBindWechat_ = false;

                hasBindPayPal_ = false;

                bindOpenid_ = "";

                h5WithdrawUrl_ = "";

                hasBindPayoneer_ = false;

                isForbid_ = 0;

                // Which store is reset depends on which one is live. Dropping to the shared empty
                // list must also clear the ownership bit, or a later add would edit the immutable
                // singleton.
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    userDrawChannelConfigVOList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    userDrawChannelConfigVOListBuilder_.clear();
                }
                hasBindAirwallex_ = false;

                thisMonthHasUbindPayPal_ = false;

                thisMonthHasUbindPayoneer_ = false;

                unsignedAnchorShowButton_ = 0;

                hasBindHypewalletBankCard_ = false;

                hasBindHypewalletPaypal_ = false;

                hasBindAigBankTransfer_ = false;

                hasBindAigCard_ = false;

                aigCardCurrentNode_ = 0;

                aigCardOpenCardStatus_ = 0;

                riskBill_ = 0L;

                hasHemaSign_ = false;

                hasRealNameAuth_ = false;

                hasBindWeixin_ = false;

                hemaSignUrl_ = "";

                hemaFeeRate_ = 0D;

                return this;
            }

            @Override
            public WithdrawChannelConfig getDefaultInstanceForType() {
                return WithdrawChannelConfig.getDefaultInstance();
            }

            @Override
            public WithdrawChannelConfig build() {
                WithdrawChannelConfig result = buildPartial();
                // An unready result is an error here, while buildPartial returns it regardless.
                // Every field is a scalar, string or message list, so the check rests on the
                // nested channel configs.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public WithdrawChannelConfig buildPartial() {
                // Fields are copied one by one, so a field added to the message but left out here
                // is silently dropped from every built message.
                WithdrawChannelConfig result = new WithdrawChannelConfig(this);
                result.totalLeftMoney_ = totalLeftMoney_;
                result.todayLeftMoney_ = todayLeftMoney_;
                result.currencySymbol_ = currencySymbol_;
                result.currency_ = currency_;
                result.bill_ = bill_;
                result.diamond_ = diamond_;
                result.hasBindWechat_ = hasBindWechat_;
                result.hasBindPayPal_ = hasBindPayPal_;
                result.bindOpenid_ = bindOpenid_;
                result.h5WithdrawUrl_ = h5WithdrawUrl_;
                result.hasBindPayoneer_ = hasBindPayoneer_;
                result.isForbid_ = isForbid_;
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    // The owned list is frozen and handed to the result, and the bit is cleared.
                    // Any later edit on this builder must then make a fresh copy and cannot change
                    // the built message.
                    if (((bitField0_ & 0x00000001) != 0)) {
                        userDrawChannelConfigVOList_ = Collections.unmodifiableList(userDrawChannelConfigVOList_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.userDrawChannelConfigVOList_ = userDrawChannelConfigVOList_;
                } else {
                    result.userDrawChannelConfigVOList_ = userDrawChannelConfigVOListBuilder_.build();
                }
                result.hasBindAirwallex_ = hasBindAirwallex_;
                result.thisMonthHasUbindPayPal_ = thisMonthHasUbindPayPal_;
                result.thisMonthHasUbindPayoneer_ = thisMonthHasUbindPayoneer_;
                result.unsignedAnchorShowButton_ = unsignedAnchorShowButton_;
                result.hasBindHypewalletBankCard_ = hasBindHypewalletBankCard_;
                result.hasBindHypewalletPaypal_ = hasBindHypewalletPaypal_;
                result.hasBindAigBankTransfer_ = hasBindAigBankTransfer_;
                result.hasBindAigCard_ = hasBindAigCard_;
                result.aigCardCurrentNode_ = aigCardCurrentNode_;
                result.aigCardOpenCardStatus_ = aigCardOpenCardStatus_;
                result.riskBill_ = riskBill_;
                result.hasHemaSign_ = hasHemaSign_;
                result.hasRealNameAuth_ = hasRealNameAuth_;
                result.hasBindWeixin_ = hasBindWeixin_;
                result.hemaSignUrl_ = hemaSignUrl_;
                result.hemaFeeRate_ = hemaFeeRate_;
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
                    int index,
                    Object value) {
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
                // Only another WithdrawChannelConfig takes the typed fast path. Any other message
                // type is merged reflectively, field by field, through the descriptor.
                if (other instanceof WithdrawChannelConfig) {
                    return mergeFrom((WithdrawChannelConfig) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges in proto3 style. A scalar or string in other overwrites only when it differs
             * from its default, so a zero, false or empty value there never clears a value already
             * set here. Channel lists are concatenated, with other's entries after this builder's.
             */
            public Builder mergeFrom(WithdrawChannelConfig other) {
                // The default instance has nothing to merge. Returning early also skips the final
                // onChanged.
                if (other == WithdrawChannelConfig.getDefaultInstance()) return this;
                if (other.getTotalLeftMoney() != 0L) {
                    setTotalLeftMoney(other.getTotalLeftMoney());
                }
                if (other.getTodayLeftMoney() != 0L) {
                    setTodayLeftMoney(other.getTodayLeftMoney());
                }
                if (!other.getCurrencySymbol().isEmpty()) {
                    // The raw field is copied rather than going through a setter. This keeps
                    // whichever String or ByteString form other holds and needs no null or UTF-8
                    // check, because other was already built.
                    currencySymbol_ = other.currencySymbol_;
                    onChanged();
                }
                if (!other.getCurrency().isEmpty()) {
                    currency_ = other.currency_;
                    onChanged();
                }
                if (other.getBill() != 0L) {
                    setBill(other.getBill());
                }
                if (other.getDiamond() != 0L) {
                    setDiamond(other.getDiamond());
                }
                if (other.getHasBindWechat() != false) {
                    setHasBindWechat(other.getHasBindWechat());
                }
                if (other.getHasBindPayPal() != false) {
                    setHasBindPayPal(other.getHasBindPayPal());
                }
                if (!other.getBindOpenid().isEmpty()) {
                    bindOpenid_ = other.bindOpenid_;
                    onChanged();
                }
                if (!other.getH5WithdrawUrl().isEmpty()) {
                    h5WithdrawUrl_ = other.h5WithdrawUrl_;
                    onChanged();
                }
                if (other.getHasBindPayoneer() != false) {
                    setHasBindPayoneer(other.getHasBindPayoneer());
                }
                if (other.getIsForbid() != 0) {
                    setIsForbid(other.getIsForbid());
                }
                // With no field builder, merging into an empty list shares other's immutable list
                // instead of copying it. The cleared bit makes the next edit copy first.
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    if (!other.userDrawChannelConfigVOList_.isEmpty()) {
                        // An empty list can simply share the other message's immutable list.
                        if (userDrawChannelConfigVOList_.isEmpty()) {
                            userDrawChannelConfigVOList_ = other.userDrawChannelConfigVOList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureUserDrawChannelConfigVOListIsMutable();
                            userDrawChannelConfigVOList_.addAll(other.userDrawChannelConfigVOList_);
                        }
                        onChanged();
                    }
                } else {
                    // An empty field builder is discarded and other's list is adopted outright. It
                    // is rebuilt only when alwaysUseFieldBuilders forces builders to exist.
                    // Otherwise the plain-list path serves until a builder is requested again.
                    if (!other.userDrawChannelConfigVOList_.isEmpty()) {
                        if (userDrawChannelConfigVOListBuilder_.isEmpty()) {
                            userDrawChannelConfigVOListBuilder_.dispose();
                            userDrawChannelConfigVOListBuilder_ = null;
                            userDrawChannelConfigVOList_ = other.userDrawChannelConfigVOList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            userDrawChannelConfigVOListBuilder_ =
                                    alwaysUseFieldBuilders ? getUserDrawChannelConfigVOListFieldBuilder() : null;
                        } else {
                            userDrawChannelConfigVOListBuilder_.addAllMessages(other.userDrawChannelConfigVOList_);
                        }
                    }
                }
                if (other.getHasBindAirwallex() != false) {
                    setHasBindAirwallex(other.getHasBindAirwallex());
                }
                if (other.getThisMonthHasUbindPayPal() != false) {
                    setThisMonthHasUbindPayPal(other.getThisMonthHasUbindPayPal());
                }
                if (other.getThisMonthHasUbindPayoneer() != false) {
                    setThisMonthHasUbindPayoneer(other.getThisMonthHasUbindPayoneer());
                }
                if (other.getUnsignedAnchorShowButton() != 0) {
                    setUnsignedAnchorShowButton(other.getUnsignedAnchorShowButton());
                }
                if (other.getHasBindHypewalletBankCard() != false) {
                    setHasBindHypewalletBankCard(other.getHasBindHypewalletBankCard());
                }
                if (other.getHasBindHypewalletPaypal() != false) {
                    setHasBindHypewalletPaypal(other.getHasBindHypewalletPaypal());
                }
                if (other.getHasBindAigBankTransfer() != false) {
                    setHasBindAigBankTransfer(other.getHasBindAigBankTransfer());
                }
                if (other.getHasBindAigCard() != false) {
                    setHasBindAigCard(other.getHasBindAigCard());
                }
                if (other.getAigCardCurrentNode() != 0) {
                    setAigCardCurrentNode(other.getAigCardCurrentNode());
                }
                if (other.getAigCardOpenCardStatus() != 0) {
                    setAigCardOpenCardStatus(other.getAigCardOpenCardStatus());
                }
                if (other.getRiskBill() != 0L) {
                    setRiskBill(other.getRiskBill());
                }
                if (other.getHasHemaSign() != false) {
                    setHasHemaSign(other.getHasHemaSign());
                }
                if (other.getHasRealNameAuth() != false) {
                    setHasRealNameAuth(other.getHasRealNameAuth());
                }
                if (other.getHasBindWeixin() != false) {
                    setHasBindWeixin(other.getHasBindWeixin());
                }
                if (!other.getHemaSignUrl().isEmpty()) {
                    hemaSignUrl_ = other.hemaSignUrl_;
                    onChanged();
                }
                // Java compares -0.0 equal to 0.0, so a negative-zero fee rate in other is not
                // merged. A NaN compares unequal to 0.0 and is merged.
                if (other.getHemaFeeRate() != 0D) {
                    setHemaFeeRate(other.getHemaFeeRate());
                }
                // Unknown fields from other are kept even when this code does not know those field
                // numbers, so they survive a parse, merge and serialize round trip.
                this.mergeUnknownFields(other.unknownFields);
                // Called unconditionally, so listeners are notified even when every field of other
                // was at its default.
                onChanged();
                return this;
            }

            /**
             * index must lie in 0..size-1. Replacing an element does not change the list's length.
             */
            public Builder setUserDrawChannelConfigVOList(
                    int index, UserWithDrawChannelConfig value) {
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureUserDrawChannelConfigVOListIsMutable();
                    userDrawChannelConfigVOList_.set(index, value);
                    onChanged();
                } else {
                    userDrawChannelConfigVOListBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setUserDrawChannelConfigVOList(
                    int index, UserWithDrawChannelConfig.Builder builderForValue) {
                if (userDrawChannelConfigVOListBuilder_ == null) {
                    ensureUserDrawChannelConfigVOListIsMutable();
                    userDrawChannelConfigVOList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    userDrawChannelConfigVOListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Inserts a default channel config at index, in 0..size. It returns that element's
             * live builder, whose edits show up in this message's list. Calling it switches the
             * list to the field-builder path for good.
             */
            public UserWithDrawChannelConfig.Builder addUserDrawChannelConfigVOListBuilder(
                    int index) {
                return getUserDrawChannelConfigVOListFieldBuilder().addBuilder(
                        index, UserWithDrawChannelConfig.getDefaultInstance());
            }

            // A partially parsed message is still merged before the parse error is rethrown.
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                WithdrawChannelConfig parsedMessage = null;
                try {
                    parsedMessage = WithdrawChannelConfig.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is kept so the finally block can merge what was read
                    // before the failure.
                    parsedMessage = (WithdrawChannelConfig) e.getUnfinishedMessage();
                    // If the parse failed because of an underlying I/O error, that IOException is
                    // rethrown instead of the protobuf wrapper.
                    throw e.unwrapIOException();
                } finally {
                    // Null when the exception carried no unfinished message. The builder is then
                    // left as it was, and the exception still propagates after this block.
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Static twin of getDescriptorForType, usable without a builder instance.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return WithdrawChannelConfigOuterClass.internal_static_WithdrawChannelConfig_descriptor;
            }

            @Override
            public int getAigCardCurrentNode() {
                return this.aigCardCurrentNode_;
            }

            @Override
            public int getAigCardOpenCardStatus() {
                return this.aigCardOpenCardStatus_;
            }

            @Override
            public long getBill() {
                return this.bill_;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WithdrawChannelConfigOuterClass.internal_static_WithdrawChannelConfig_descriptor;
            }

            @Override
            public boolean getHasBindAigBankTransfer() {
                return this.hasBindAigBankTransfer_;
            }

            @Override
            public boolean getHasBindAigCard() {
                return this.hasBindAigCard_;
            }

            @Override
            public boolean getHasBindAirwallex() {
                return this.hasBindAirwallex_;
            }

            @Override
            public boolean getHasBindHypewalletBankCard() {
                return this.hasBindHypewalletBankCard_;
            }

            @Override
            public boolean getHasBindHypewalletPaypal() {
                return this.hasBindHypewalletPaypal_;
            }

            @Override
            public boolean getHasBindPayPal() {
                return this.hasBindPayPal_;
            }

            @Override
            public boolean getHasBindPayoneer() {
                return this.hasBindPayoneer_;
            }

            @Override
            public boolean getHasBindWechat() {
                return this.hasBindWechat_;
            }

            @Override
            public boolean getHasBindWeixin() {
                return this.hasBindWeixin_;
            }

            @Override
            public boolean getHasHemaSign() {
                return this.hasHemaSign_;
            }

            @Override
            public boolean getHasRealNameAuth() {
                return this.hasRealNameAuth_;
            }

            @Override
            public double getHemaFeeRate() {
                return this.hemaFeeRate_;
            }

            @Override
            public int getIsForbid() {
                return this.isForbid_;
            }

            @Override
            public long getDiamond() {
                return this.diamond_;
            }

            @Override
            public long getRiskBill() {
                return this.riskBill_;
            }

            @Override
            public boolean getThisMonthHasUbindPayPal() {
                return this.thisMonthHasUbindPayPal_;
            }

            @Override
            public boolean getThisMonthHasUbindPayoneer() {
                return this.thisMonthHasUbindPayoneer_;
            }

            @Override
            public long getTodayLeftMoney() {
                return this.todayLeftMoney_;
            }

            @Override
            public long getTotalLeftMoney() {
                return this.totalLeftMoney_;
            }

            @Override
            public int getUnsignedAnchorShowButton() {
                return this.unsignedAnchorShowButton_;
            }

            /**
             * The index must lie between 0 and the list count minus 1. Changes made through the
             * returned builder appear in the list this builder produces.
             */
            public UserWithDrawChannelConfig.Builder getUserDrawChannelConfigVOListBuilder(int index) {
                return getUserDrawChannelConfigVOListFieldBuilder().getBuilder(index);
            }

            /**
             * Returns one builder per element of the repeated field, in list order. An empty list
             * yields an empty result.
             */
            public List<UserWithDrawChannelConfig.Builder> getUserDrawChannelConfigVOListBuilderList() {
                return getUserDrawChannelConfigVOListFieldBuilder().getBuilderList();
            }

            /**
             * Always true because no field is checked as required. So build() never fails on unset
             * fields, and parsePartialFrom yields the same result as a full parse.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
}
}


    /**
     * This read-only view is shared by the message and its Builder, so callers can read either
     * one. Each string field is offered both as a String and as raw ByteString.
     */
    public interface WithdrawChannelConfigOrBuilder extends MessageOrBuilder {
        long getBill();

        long getDiamond();

        boolean getHasBindWeixin();

        boolean getHasRealNameAuth();

        boolean getHasBindWechat();

        boolean getHasHemaSign();

        String getHemaSignUrl();

        ByteString getHemaSignUrlBytes();

        String getBindOpenid();

        ByteString getBindOpenidBytes();

        boolean getHasBindPayPal();

        String getH5WithdrawUrl();

        ByteString getH5WithdrawUrlBytes();

        double getHemaFeeRate();

        long getTodayLeftMoney();

        long getTotalLeftMoney();

        boolean getHasBindAirwallex();

        String getCurrency();

        ByteString getCurrencyBytes();

        String getCurrencySymbol();

        ByteString getCurrencySymbolBytes();

        boolean getThisMonthHasUbindPayPal();

        boolean getThisMonthHasUbindPayoneer();

        List<UserWithDrawChannelConfig> getUserDrawChannelConfigVOListList();

        UserWithDrawChannelConfig getUserDrawChannelConfigVOList(int index);

        int getUserDrawChannelConfigVOListCount();

        List<? extends UserWithDrawChannelConfigOrBuilder> getUserDrawChannelConfigVOListOrBuilderList();

        UserWithDrawChannelConfigOrBuilder getUserDrawChannelConfigVOListOrBuilder(int index);

        boolean getHasBindPayoneer();

        int getUnsignedAnchorShowButton();

        long getRiskBill();

        int getIsForbid();

        int getAigCardOpenCardStatus();

        int getAigCardCurrentNode();

        boolean getHasBindAigCard();

        boolean getHasBindAigBankTransfer();

        boolean getHasBindHypewalletPaypal();

        boolean getHasBindHypewalletBankCard();
    }
}

