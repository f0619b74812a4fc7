package com.ixdevex.uplive.proto.mall;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class WithdrawChannelConfigOuterClass {

    private static final Descriptors.Descriptor internal_static_UserWithDrawChannelConfig_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_UserWithDrawChannelConfig_fieldAccessorTable;

    /**
     * Read access to the withdraw limits, shared by the message and its builder.
     */
    public interface WithdrawRuleConfigOrBuilder extends MessageOrBuilder {
        long getMaxValue();

        long getMinValue();

        long getOneTimesMaxValue();

        long getOneTimesMinValue();
    }

    /**
     * Message holding a user's withdraw channel settings and counters. String fields default to
     * "", numbers to 0, the flag to false, and withdrawRule to unset.
     */
    public static final class UserWithDrawChannelConfig extends GeneratedMessageV3 implements UserWithDrawChannelConfigOrBuilder {

        /**
         * String fields hold either a String or a UTF-8 ByteString and are swapped lazily between
         * the two, hence Object and volatile.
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
        private WithdrawRuleConfig withdrawRule_;
        private int withdrawType_;
        private long quotaPerDay_;
        private int timesPerDay_;
        private long todayLeftMoney_;
        private long totalLeftMoney_;

        /**
         * Mutable builder for UserWithDrawChannelConfig. Its fields are plain, unlike the
         * message's volatile string fields.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserWithDrawChannelConfigOrBuilder {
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

            private SingleFieldBuilderV3<WithdrawRuleConfig, WithdrawRuleConfig.Builder, WithdrawRuleConfigOrBuilder> withdrawRuleBuilder_;
            private int withdrawType_;
            private boolean isRealNameAuth_;
            private long quotaPerDay_;
            private Object bindOpenid_;
            private int amount_;
            private int timesPerDay_;
            private Object h5WithdrawUrl_;
            private Object currencySymbol_;
            private long totalLeftMoney_;
            private long monthHasWithdrawMoney_;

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

            private long quotaMinMony_;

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

            private int hostLimitMony_;

            @Override
            public WithdrawRuleConfigOrBuilder getWithdrawRuleOrBuilder() {
                // This prefers the live nested builder so callers see edits not yet built.
                if (withdrawRuleBuilder_ != null) {
                    return withdrawRuleBuilder_.getMessageOrBuilder();
                } else {
                    return withdrawRule_ == null ? WithdrawRuleConfig.getDefaultInstance() : withdrawRule_;
                }
            }

            private int todayAlreadyCount_;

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

            private long money_;

            /**
             * No range check is made, so any long, including a negative one, is stored.
             */
            public Builder setMoney(long value) {

                money_ = value;
                onChanged();
                return this;
            }

            //当天的可提现金额
            private long todayLeftMoney_;

            private long monthWithdrawMoneyLimit_;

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

            private Object currency_;

            private WithdrawRuleConfig withdrawRule_;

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

        }
    }

}
