package com.ixdevex.uplive.proto.mall;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Holds the withdraw channel message, its builder and the static descriptor and accessor table
 * used for reflection.
 */
public final class WithdrawChannelConfigOuterClass {

    /**
     * Shared by every instance; getDescriptor and internalGetFieldAccessorTable both read it.
     */
    private static final Descriptors.Descriptor internal_static_UserWithDrawChannelConfig_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_UserWithDrawChannelConfig_fieldAccessorTable;

    /**
     * Read-only view shared by a WithdrawRuleConfig message and its builder.
     */
    public interface WithdrawRuleConfigOrBuilder extends MessageOrBuilder {

        long getMaxValue();

        long getMinValue();

        long getOneTimesMaxValue();

        long getOneTimesMinValue();
    }

    /**
     * Immutable withdraw channel configuration with eighteen fields; field numbers match the tags
     * read in the parsing constructor.
     */
    public static final class UserWithDrawChannelConfig extends GeneratedMessageV3 implements
            UserWithDrawChannelConfigOrBuilder {

        /**
         * Shared empty instance; toBuilder compares against it by identity.
         */
        private static final UserWithDrawChannelConfig DEFAULT_INSTANCE = new UserWithDrawChannelConfig();

        /**
         * Cache for isInitialized: -1 not checked, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Holds either a String or a ByteString, whichever form was last needed; volatile so the
         * cached conversion is seen across threads.
         */
        private volatile Object currency_;

        private volatile Object currencySymbol_;

        private volatile Object bindOpenid_;

        private volatile Object h5WithdrawUrl_;

        private boolean isRealNameAuth_;

        private long monthHasWithdrawMoney_;

        private long monthWithdrawMoneyLimit_;

        private int hostLimitMony_;

        private int todayAlreadyCount_;

        private long money_;

        private int amount_;

        private long quotaMinMony_;

        /**
         * Null means the rule is absent; getWithdrawRule substitutes the default instance.
         */
        private WithdrawRuleConfig withdrawRule_;

        private int withdrawType_;

        private long quotaPerDay_;

        private int timesPerDay_;

        private long todayLeftMoney_;

        private long totalLeftMoney_;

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

        /**
         * Mutable counterpart of the message; each setter or clear calls onChanged so a parent
         * builder sees the change.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                UserWithDrawChannelConfigOrBuilder {

            private int amount_;

            private int hostLimitMony_;

            private boolean isRealNameAuth_;

            private long money_;

            private long monthHasWithdrawMoney_;

            private long monthWithdrawMoneyLimit_;

            private long quotaMinMony_;

            private long quotaPerDay_;

            private int timesPerDay_;

            private int todayAlreadyCount_;

            private long todayLeftMoney_;

            private long totalLeftMoney_;

            /**
             * Created lazily; once it exists it owns the rule value and withdrawRule_ is kept
             * null, so only one of the two holds the rule at a time.
             */
            private SingleFieldBuilderV3<
                    WithdrawRuleConfig, WithdrawRuleConfig.Builder,
                    WithdrawRuleConfigOrBuilder>
                    withdrawRuleBuilder_;

            private WithdrawRuleConfig withdrawRule_;

            private int withdrawType_;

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
        }
    }
}
