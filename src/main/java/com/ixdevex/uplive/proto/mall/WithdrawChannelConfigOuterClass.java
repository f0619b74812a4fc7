package com.ixdevex.uplive.proto.mall;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class WithdrawChannelConfigOuterClass {
    private static final Descriptors.Descriptor internal_static_WithdrawChannelConfig_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_WithdrawChannelConfig_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_WithdrawRuleConfig_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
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
            GeneratedMessageV3 implements UserWithDrawChannelConfigOrBuilder {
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

    }

}
