package com.ixdevex.uplive.proto.mall;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class WithdrawChannelConfigOuterClass {
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_WithdrawChannelConfig_fieldAccessorTable;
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
    }
}
