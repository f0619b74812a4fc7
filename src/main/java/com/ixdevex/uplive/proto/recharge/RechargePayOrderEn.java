/*
 * Defines the protocol buffer message classes for a recharge pay-order exchange. Request carries
 * seventeen fields, one of them an embedded BlackBox message. Response carries an optional
 * OrderInfo and five strings, and OrderInfo holds a single string. Apart from the shared default
 * instances, messages come either from their Builder, through setters and then build(), or from
 * their PARSER, which runs a private stream-reading constructor. writeTo and getSerializedSize
 * skip every field that holds its default value, while equals and hashCode compare field values
 * through the getters. The static block at the end builds the schema descriptor and the field
 * accessor tables that reflective calls such as setField rely on.
 */
package com.ixdevex.uplive.proto.recharge;

import com.ixdevex.uplive.proto.BlackBoxOuterClass;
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

/**
 * Holder class that is never instantiated. It groups the three message types, their OrBuilder read
 * interfaces and the static descriptor state that ties every message to its schema.
 */
public final class RechargePayOrderEn {
    /**
     * The private constructor keeps the holder from being created. Every member used from outside
     * is either static or a nested type.
     */
    private RechargePayOrderEn() {
    }

    /**
     * The body is empty, so a lite registry passed here comes back unchanged. The full-registry
     * overload below funnels into this one, so both kinds of registry can be passed the same way.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast picks the lite overload. ExtensionRegistry is a subclass of
        // ExtensionRegistryLite, so without the cast the call would resolve to this same method
        // and recurse without end.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by Request and Request.Builder, so code that only reads fields can
     * accept either a finished message or a builder still being filled. Each string field has two
     * accessors: one returns a String and the other returns the UTF-8 bytes of the same value.
     */
    public interface RequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int32 purpose = 1;</code>
         */
        int getPurpose();

        /**
         * <code>string productIdEn = 2;</code>
         */
        String getProductIdEn();

        /**
         * <code>string productIdEn = 2;</code>
         */
        ByteString
        getProductIdEnBytes();

        /**
         * <code>string channel = 3;</code>
         */
        String getChannel();

        /**
         * <code>string channel = 3;</code>
         */
        ByteString
        getChannelBytes();

        /**
         * <code>string tradeType = 4;</code>
         */
        String getTradeType();

        /**
         * <code>string tradeType = 4;</code>
         */
        ByteString
        getTradeTypeBytes();

        /**
         * <code>int64 tuid = 5;</code>
         */
        long getTuid();

        /**
         * <code>string returnUrl = 6;</code>
         */
        String getReturnUrl();

        /**
         * <code>string returnUrl = 6;</code>
         */
        ByteString
        getReturnUrlBytes();

        /**
         * <code>string clientType = 7;</code>
         */
        String getClientType();

        /**
         * <code>string clientType = 7;</code>
         */
        ByteString
        getClientTypeBytes();

        /**
         * <code>string platform = 8;</code>
         */
        String getPlatform();

        /**
         * <code>string platform = 8;</code>
         */
        ByteString
        getPlatformBytes();

        /**
         * <code>int32 rewardType = 9;</code>
         */
        int getRewardType();

        /**
         * <code>int32 rewardConfigId = 10;</code>
         */
        int getRewardConfigId();

        /**
         * <code>string ext = 11;</code>
         */
        String getExt();

        /**
         * <code>string ext = 11;</code>
         */
        ByteString
        getExtBytes();

        /**
         * <code>int32 pageId = 12;</code>
         */
        int getPageId();

        /**
         * <code>int64 cuid = 13;</code>
         */
        long getCuid();

        /**
         * <code>string blackbox = 14;</code>
         */
        String getBlackbox();

        /**
         * <code>string blackbox = 14;</code>
         */
        ByteString
        getBlackboxBytes();

        /**
         * <code>string priceEn = 15;</code>
         */
        String getPriceEn();

        /**
         * <code>string priceEn = 15;</code>
         */
        ByteString
        getPriceEnBytes();

        /**
         * <code>string currencyEn = 16;</code>
         */
        String getCurrencyEn();

        /**
         * <code>string currencyEn = 16;</code>
         */
        ByteString
        getCurrencyEnBytes();

        /**
         * <code>.BlackBox newBlackBox = 17;</code>
         */
        boolean hasNewBlackBox();

        /**
         * <code>.BlackBox newBlackBox = 17;</code>
         */
        BlackBoxOuterClass.BlackBox getNewBlackBox();

        /**
         * <code>.BlackBox newBlackBox = 17;</code>
         */
        BlackBoxOuterClass.BlackBoxOrBuilder getNewBlackBoxOrBuilder();
    }

    /**
     * Protobuf type {@code Recharge.PayOrderEn.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
                    RequestOrBuilder {
    /**
     * A fixed serial version keeps Java serialization of Request from depending on a hash computed
     * from the class shape.
     */
    private static final long serialVersionUID = 0L;
        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            // Used by Builder.buildPartial, which copies each field into the new instance right
            // after this call. The superclass constructor takes the builder's unknown fields
            // along.
            super(builder);
        }

        /**
         * Every string field starts as the empty string, the proto3 default. Numeric fields stay
         * at Java's 0, and newBlackBox_ stays null, which means absent. DEFAULT_INSTANCE,
         * newInstance and the parsing constructor all start from this state.
         */
        private Request() {
            productIdEn_ = "";
            channel_ = "";
            tradeType_ = "";
            returnUrl_ = "";
            clientType_ = "";
            platform_ = "";
            ext_ = "";
            blackbox_ = "";
            priceEn_ = "";
            currencyEn_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                UnusedPrivateParameter unused) {
            // Returns a new message in the default state rather than the shared DEFAULT_INSTANCE.
            // The runtime calls this when it needs a fresh instance without going through a
            // builder.
            return new Request();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Returns the wire fields whose tags match none of the cases in the parsing
            // constructor. writeTo emits them again, so they survive a parse-and-write round trip.
            return this.unknownFields;
        }

        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starting from the no-arg constructor means any field missing from the input keeps
            // its default: empty strings, zero numbers and a null newBlackBox_.
            this();
            // The registry must not be null even though only the nested BlackBox read and
            // parseUnknownField use it. A null fails here, before any byte is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Gathers tags that match no case below. The set is built in the finally block, so it
            // is attached even when parsing stops with an error.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Loops tag by tag until readTag returns 0, which marks the end of the input or of
                // the current length-limited region.
                while (!done) {
                    // Each tag packs the field number and the wire type as (number << 3) | type.
                    // Varint fields use type 0, and strings or embedded messages use type 2. So
                    // field 1 purpose arrives as 1*8+0 = 8, and field 2 productIdEn arrives as
                    // 2*8+2 = 18.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1 purpose is an int32 varint with tag 8. If the field occurs
                        // twice, the later value simply overwrites the earlier one, so the last
                        // one read wins.
                        case 8: {

                            purpose_ = input.readInt32();
                            break;
                        }
                        // Field 2, tag 18. readStringRequireUtf8 rejects malformed UTF-8 with
                        // InvalidProtocolBufferException, so a String stored here always holds
                        // decoded text.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            productIdEn_ = s;
                            break;
                        }
                        // Fields 3 and 4 follow the same pattern, with tags 3*8+2 = 26 and 4*8+2 =
                        // 34. As with every string, the last occurrence in the input replaces
                        // earlier ones.
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            channel_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            tradeType_ = s;
                            break;
                        }
                        // Field 5 tuid is an int64 varint with tag 5*8 = 40. int64 is not
                        // zigzag-encoded, so a negative value takes ten bytes on the wire.
                        case 40: {

                            tuid_ = input.readInt64();
                            break;
                        }
                        // Fields 6, 7 and 8 are strings with tags 50, 58 and 66, that is 6, 7 and
                        // 8 times 8 plus wire type 2.
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            returnUrl_ = s;
                            break;
                        }
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            clientType_ = s;
                            break;
                        }
                        case 66: {
                            String s = input.readStringRequireUtf8();

                            platform_ = s;
                            break;
                        }
                        // Fields 9, 10 and 12 are int32 varints with tags 9*8 = 72, 10*8 = 80 and
                        // 12*8 = 96. Field 11, ext, is a string and sits between them with tag 90.
                        case 72: {

                            rewardType_ = input.readInt32();
                            break;
                        }
                        case 80: {

                            rewardConfigId_ = input.readInt32();
                            break;
                        }
                        case 90: {
                            String s = input.readStringRequireUtf8();

                            ext_ = s;
                            break;
                        }
                        case 96: {

                            pageId_ = input.readInt32();
                            break;
                        }
                        // Field 13 cuid is another int64, with tag 13*8 = 104.
                        case 104: {

                            cuid_ = input.readInt64();
                            break;
                        }
                        // Fields 14 and 15 are strings with tags 14*8+2 = 114 and 15*8+2 = 122.
                        // These are the last tags that fit in a single byte.
                        case 114: {
                            String s = input.readStringRequireUtf8();

                            blackbox_ = s;
                            break;
                        }
                        case 122: {
                            String s = input.readStringRequireUtf8();

                            priceEn_ = s;
                            break;
                        }
                        // Field 16 needs a two-byte tag on the wire, because 16*8+2 = 130 exceeds
                        // 127, the largest one-byte varint. readTag hides that detail and returns
                        // the plain int.
                        case 130: {
                            String s = input.readStringRequireUtf8();

                            currencyEn_ = s;
                            break;
                        }
                        // Field 17 newBlackBox has tag 17*8+2 = 138. When the field occurs more
                        // than once, the earlier value becomes a builder, the newly read message
                        // is merged over it, and the result is rebuilt. Set sub-fields therefore
                        // accumulate, rather than the last copy replacing the whole message.
                        case 138: {
                            BlackBoxOuterClass.BlackBox.Builder subBuilder = null;
                            if (newBlackBox_ != null) {
                                subBuilder = newBlackBox_.toBuilder();
                            }
                            // readMessage limits reading to the nested length prefix, so the
                            // BlackBox parser stops at the end of this field rather than at the
                            // end of the outer input.
                            newBlackBox_ = input.readMessage(BlackBoxOuterClass.BlackBox.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(newBlackBox_);
                                // buildPartial skips the initialization check, so a nested message
                                // stays usable while the outer parse is still running.
                                newBlackBox_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Unmatched tags are stored in unknownFields. parseUnknownField returns
                        // false only for an end-group tag, which also ends this loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the half-filled message lets callers, such as Builder.mergeFrom,
                // recover the fields read before the error through getUnfinishedMessage.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped in the protobuf exception type. Every failure
                // from this constructor is thus an InvalidProtocolBufferException that carries the
                // partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even the partial instance handed out through
                // setUnfinishedMessage has a built, fixed unknown-field set.
                this.unknownFields = unknownFields.build();
                // Completes the runtime's parsing steps. Request extends GeneratedMessageV3 rather
                // than an extendable message type, so no extension state is involved.
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // The descriptor lives in the outer class, and the outer static block assigns it.
            // Reading it therefore relies on that block having run, which class initialization
            // guarantees.
            return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_Request_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the camel-case names listed in the static
            // block to the get and set methods of Request and its Builder. It does this the first
            // time reflection needs them and returns the same table afterwards.
            return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Builder.class);
        }

        /**
         * The field-number constants match the numbers packed into the tags read above. hashCode
         * also mixes them in.
         */
        public static final int PURPOSE_FIELD_NUMBER = 1;
        /**
         * A plain int with no presence bit, so 0 doubles as unset. writeTo omits the field
         * whenever it holds 0, and a parse of that output yields 0 again.
         */
        private int purpose_;

        /**
         * <code>int32 purpose = 1;</code>
         */
        @Override
        public int getPurpose() {
            return purpose_;
        }

        public static final int PRODUCTIDEN_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. Parsing stores a String, while a builder fed
         * through setProductIdEnBytes passes a ByteString on. Each getter converts to the form it
         * needs and caches the result here. The field is volatile so that a swapped-in value
         * written by one thread is seen by others.
         */
        private volatile Object productIdEn_;

        /**
         * <code>string productIdEn = 2;</code>
         */
        @Override
        public String getProductIdEn() {
            // A String is returned with a plain cast. A ByteString is decoded once as UTF-8 and
            // the String replaces it, so later calls skip the decode. Two threads may decode at
            // the same moment, which only repeats equal work.
            Object ref = productIdEn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                productIdEn_ = s;
                return s;
            }
        }

        /**
         * <code>string productIdEn = 2;</code>
         */
        @Override
        public ByteString
        getProductIdEnBytes() {
            // Mirror of the String getter: it encodes the String to UTF-8 once and caches the
            // ByteString. writeTo and getSerializedSize use this form to test emptiness.
            Object ref = productIdEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                productIdEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CHANNEL_FIELD_NUMBER = 3;
        /**
         * Same String-or-ByteString storage as productIdEn_. Because each getter caches its own
         * form, a caller who alternates getChannel and getChannelBytes converts back and forth on
         * every call.
         */
        private volatile Object channel_;

        /**
         * <code>string channel = 3;</code>
         */
        @Override
        public String getChannel() {
            // The decode here is lossless, because both parsing and the builder's setChannelBytes
            // ensure the stored bytes are valid UTF-8.
            Object ref = channel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                channel_ = s;
                return s;
            }
        }

        /**
         * <code>string channel = 3;</code>
         */
        @Override
        public ByteString
        getChannelBytes() {
            // Once encoded, the ByteString stays cached until a String getter swaps it back.
            // Repeated calls from writeTo and getSerializedSize therefore encode only once.
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                channel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TRADETYPE_FIELD_NUMBER = 4;
        /**
         * Field 4 uses the same lazy storage. An empty value means unset and is not written.
         */
        private volatile Object tradeType_;

        /**
         * <code>string tradeType = 4;</code>
         */
        @Override
        public String getTradeType() {
            // The decoded String replaces the ByteString in the field, so equals and hashCode,
            // which read through this getter, avoid repeat work.
            Object ref = tradeType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                tradeType_ = s;
                return s;
            }
        }

        /**
         * <code>string tradeType = 4;</code>
         */
        @Override
        public ByteString
        getTradeTypeBytes() {
            // This result feeds the emptiness test in writeTo. When it is non-empty, the cached
            // ByteString is written directly.
            Object ref = tradeType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                tradeType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int TUID_FIELD_NUMBER = 5;
        /**
         * int64 field 5. hashCode folds its two 32-bit halves together with Internal.hashLong, and
         * writeTo skips it when it is 0L.
         */
        private long tuid_;

        /**
         * <code>int64 tuid = 5;</code>
         */
        @Override
        public long getTuid() {
            return tuid_;
        }

        public static final int RETURNURL_FIELD_NUMBER = 6;
        /**
         * Field 6 uses the same String-or-ByteString storage. Parsing leaves a String here until a
         * Bytes getter replaces it.
         */
        private volatile Object returnUrl_;

        /**
         * <code>string returnUrl = 6;</code>
         */
        @Override
        public String getReturnUrl() {
            // The cached value is only ever swapped between two equal representations, so a
            // message's visible value never changes after it is built.
            Object ref = returnUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                returnUrl_ = s;
                return s;
            }
        }

        /**
         * <code>string returnUrl = 6;</code>
         */
        @Override
        public ByteString
        getReturnUrlBytes() {
            // The encoded form is what getSerializedSize measures: a returnUrl of 10 ASCII
            // characters costs 1 tag byte + 1 length byte + 10 data bytes = 12 bytes.
            Object ref = returnUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                returnUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CLIENTTYPE_FIELD_NUMBER = 7;
        /**
         * Field 7 uses the same dual representation. The empty string is both the default and the
         * unset marker.
         */
        private volatile Object clientType_;

        /**
         * <code>string clientType = 7;</code>
         */
        @Override
        public String getClientType() {
            // The decoded String is cached for later reads, including the comparisons in equals.
            Object ref = clientType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                clientType_ = s;
                return s;
            }
        }

        /**
         * <code>string clientType = 7;</code>
         */
        @Override
        public ByteString
        getClientTypeBytes() {
            Object ref = clientType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                clientType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PLATFORM_FIELD_NUMBER = 8;
        /**
         * Field 8 uses the same lazy storage as the other strings.
         */
        private volatile Object platform_;

        /**
         * <code>string platform = 8;</code>
         */
        @Override
        public String getPlatform() {
            // Same lazy decode as the other string getters. A value written to the wire by writeTo
            // and parsed back comes out equal.
            Object ref = platform_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                platform_ = s;
                return s;
            }
        }

        /**
         * <code>string platform = 8;</code>
         */
        @Override
        public ByteString
        getPlatformBytes() {
            Object ref = platform_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                platform_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int REWARDTYPE_FIELD_NUMBER = 9;
        /**
         * int32 field 9. Like every scalar here, writeTo omits it when it is 0.
         */
        private int rewardType_;

        /**
         * <code>int32 rewardType = 9;</code>
         */
        @Override
        public int getRewardType() {
            return rewardType_;
        }

        public static final int REWARDCONFIGID_FIELD_NUMBER = 10;
        /**
         * int32 field 10. With no presence bit, a value of 0 cannot be told apart from not being
         * set.
         */
        private int rewardConfigId_;

        /**
         * <code>int32 rewardConfigId = 10;</code>
         */
        @Override
        public int getRewardConfigId() {
            return rewardConfigId_;
        }

        public static final int EXT_FIELD_NUMBER = 11;
        /**
         * Field 11 holds a String or a ByteString, converted lazily by the two getters below.
         */
        private volatile Object ext_;

        /**
         * <code>string ext = 11;</code>
         */
        @Override
        public String getExt() {
            // A decode happens at most once per swap of the cached form.
            Object ref = ext_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                ext_ = s;
                return s;
            }
        }

        /**
         * <code>string ext = 11;</code>
         */
        @Override
        public ByteString
        getExtBytes() {
            Object ref = ext_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ext_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PAGEID_FIELD_NUMBER = 12;
        /**
         * int32 field 12. Its tag is 12*8 = 96 on the wire.
         */
        private int pageId_;

        /**
         * <code>int32 pageId = 12;</code>
         */
        @Override
        public int getPageId() {
            return pageId_;
        }

        public static final int CUID_FIELD_NUMBER = 13;
        /**
         * int64 field 13, omitted from output when it is 0L.
         */
        private long cuid_;

        /**
         * <code>int64 cuid = 13;</code>
         */
        @Override
        public long getCuid() {
            return cuid_;
        }

        public static final int BLACKBOX_FIELD_NUMBER = 14;
        /**
         * Field 14 is a plain string, separate from the embedded newBlackBox message in field 17.
         * Both are written when non-default.
         */
        private volatile Object blackbox_;

        /**
         * <code>string blackbox = 14;</code>
         */
        @Override
        public String getBlackbox() {
            // Returns the decoded text. Bytes were checked as UTF-8 when they were parsed or set,
            // so the decode loses nothing.
            Object ref = blackbox_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                blackbox_ = s;
                return s;
            }
        }

        /**
         * <code>string blackbox = 14;</code>
         */
        @Override
        public ByteString
        getBlackboxBytes() {
            Object ref = blackbox_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                blackbox_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PRICEEN_FIELD_NUMBER = 15;
        /**
         * Field 15 is stored as text like the other strings. No numeric parsing is done on it
         * anywhere in this class.
         */
        private volatile Object priceEn_;

        /**
         * <code>string priceEn = 15;</code>
         */
        @Override
        public String getPriceEn() {
            // Same lazy decode and cache as the other strings.
            Object ref = priceEn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                priceEn_ = s;
                return s;
            }
        }

        /**
         * <code>string priceEn = 15;</code>
         */
        @Override
        public ByteString
        getPriceEnBytes() {
            Object ref = priceEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                priceEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int CURRENCYEN_FIELD_NUMBER = 16;
        /**
         * Field 16. Its tag needs two bytes, so even a short value costs one byte more than fields
         * 1 to 15.
         */
        private volatile Object currencyEn_;

        /**
         * <code>string currencyEn = 16;</code>
         */
        @Override
        public String getCurrencyEn() {
            // The decoded String is cached, so later reads return the same object.
            Object ref = currencyEn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                currencyEn_ = s;
                return s;
            }
        }

        /**
         * <code>string currencyEn = 16;</code>
         */
        @Override
        public ByteString
        getCurrencyEnBytes() {
            Object ref = currencyEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                currencyEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int NEWBLACKBOX_FIELD_NUMBER = 17;
        /**
         * Null means the embedded message is absent. Unlike the scalar fields, this one has
         * presence, so hasNewBlackBox can tell an absent value from an empty BlackBox.
         */
        private BlackBoxOuterClass.BlackBox newBlackBox_;

        /**
         * <code>.BlackBox newBlackBox = 17;</code>
         */
        @Override
        public boolean hasNewBlackBox() {
            // This is the only presence test in Request. Every other field reports unset only
            // through its default value.
            return newBlackBox_ != null;
        }

        /**
         * <code>.BlackBox newBlackBox = 17;</code>
         */
        @Override
        public BlackBoxOuterClass.BlackBox getNewBlackBox() {
            // Never returns null: an absent field reads as BlackBox's shared default instance.
            // Callers must use hasNewBlackBox to tell absence from an empty message.
            return newBlackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : newBlackBox_;
        }

        /**
         * <code>.BlackBox newBlackBox = 17;</code>
         */
        @Override
        public BlackBoxOuterClass.BlackBoxOrBuilder getNewBlackBoxOrBuilder() {
            // A finished message has no live nested builder, so the message itself serves as the
            // read view.
            return getNewBlackBox();
        }

        /**
         * Cache for isInitialized: -1 means not yet checked, 0 false and 1 true. No field is
         * checked, so the first call stores 1 and later calls return at once.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No required fields and no nested checks are made, so every Request reports itself
            // initialized.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields go out in field-number order, each only when it differs from its default: 0,
            // 0L, an empty string or a null message. A Request with every field at its default
            // therefore writes only its unknown fields, which may be zero bytes.
            if (purpose_ != 0) {
                output.writeInt32(1, purpose_);
            }
            // The emptiness test uses the Bytes getter, which leaves the UTF-8 form cached in the
            // field. writeString then writes those bytes instead of encoding the String a second
            // time.
            if (!getProductIdEnBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, productIdEn_);
            }
            if (!getChannelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, channel_);
            }
            if (!getTradeTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, tradeType_);
            }
            // int64 fields compare against 0L. A value of -1 is still written, as ten varint
            // bytes.
            if (tuid_ != 0L) {
                output.writeInt64(5, tuid_);
            }
            if (!getReturnUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, returnUrl_);
            }
            if (!getClientTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, clientType_);
            }
            if (!getPlatformBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, platform_);
            }
            if (rewardType_ != 0) {
                output.writeInt32(9, rewardType_);
            }
            if (rewardConfigId_ != 0) {
                output.writeInt32(10, rewardConfigId_);
            }
            if (!getExtBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, ext_);
            }
            if (pageId_ != 0) {
                output.writeInt32(12, pageId_);
            }
            if (cuid_ != 0L) {
                output.writeInt64(13, cuid_);
            }
            if (!getBlackboxBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, blackbox_);
            }
            if (!getPriceEnBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, priceEn_);
            }
            if (!getCurrencyEnBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 16, currencyEn_);
            }
            // The null check gives the embedded message presence. A present but empty BlackBox is
            // still written, as tag 138 followed by a zero length.
            if (newBlackBox_ != null) {
                output.writeMessage(17, getNewBlackBox());
            }
            // Unknown fields are appended after all known fields, whatever position they held in
            // the input.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1. The first call sums the sizes below and stores the total,
            // which stays valid because a built message's values are not reassigned.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each term counts the tag plus the payload. purpose = 150 costs one byte for tag 8
            // plus a two-byte varint, since 150 > 127, giving 3 bytes.
            if (purpose_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, purpose_);
            }
            // computeStringSize adds the tag, a length prefix and the UTF-8 bytes. A productIdEn
            // of "abc" costs 1 + 1 + 3 = 5 bytes.
            if (!getProductIdEnBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, productIdEn_);
            }
            if (!getChannelBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, channel_);
            }
            if (!getTradeTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, tradeType_);
            }
            // For int64 the varint length depends on the value. tuid = 300 takes 1 tag byte + 2
            // bytes = 3, while any negative tuid takes 1 + 10 = 11.
            if (tuid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, tuid_);
            }
            if (!getReturnUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, returnUrl_);
            }
            if (!getClientTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, clientType_);
            }
            if (!getPlatformBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, platform_);
            }
            if (rewardType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, rewardType_);
            }
            if (rewardConfigId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(10, rewardConfigId_);
            }
            if (!getExtBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, ext_);
            }
            if (pageId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, pageId_);
            }
            if (cuid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(13, cuid_);
            }
            if (!getBlackboxBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, blackbox_);
            }
            if (!getPriceEnBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(15, priceEn_);
            }
            // Field 16 has a two-byte tag, so a currencyEn of three ASCII characters costs 2 + 1 +
            // 3 = 6 bytes.
            if (!getCurrencyEnBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(16, currencyEn_);
            }
            // computeMessageSize adds the tag, a length prefix and the nested BlackBox's own
            // serialized size. Field 17's tag also takes two bytes.
            if (newBlackBox_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(17, getNewBlackBox());
            }
            // Unknown fields count too, so the total matches exactly what writeTo produces.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // The identity check comes first. An object of another type goes to the superclass
            // comparison rather than being rejected here.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            // Fields are compared through the getters. A String held by one message and an equal
            // ByteString held by the other still compare equal after decoding.
            if (getPurpose()
                    != other.getPurpose()) return false;
            if (!getProductIdEn()
                    .equals(other.getProductIdEn())) return false;
            if (!getChannel()
                    .equals(other.getChannel())) return false;
            if (!getTradeType()
                    .equals(other.getTradeType())) return false;
            if (getTuid()
                    != other.getTuid()) return false;
            if (!getReturnUrl()
                    .equals(other.getReturnUrl())) return false;
            if (!getClientType()
                    .equals(other.getClientType())) return false;
            if (!getPlatform()
                    .equals(other.getPlatform())) return false;
            if (getRewardType()
                    != other.getRewardType()) return false;
            if (getRewardConfigId()
                    != other.getRewardConfigId()) return false;
            if (!getExt()
                    .equals(other.getExt())) return false;
            if (getPageId()
                    != other.getPageId()) return false;
            if (getCuid()
                    != other.getCuid()) return false;
            if (!getBlackbox()
                    .equals(other.getBlackbox())) return false;
            if (!getPriceEn()
                    .equals(other.getPriceEn())) return false;
            if (!getCurrencyEn()
                    .equals(other.getCurrencyEn())) return false;
            // Presence must match first, and contents are compared only when both sides hold a
            // BlackBox. An absent field and an explicitly set empty BlackBox therefore count as
            // different.
            if (hasNewBlackBox() != other.hasNewBlackBox()) return false;
            if (hasNewBlackBox()) {
                if (!getNewBlackBox()
                        .equals(other.getNewBlackBox())) return false;
            }
            // Unknown fields take part as well. Two messages with the same known fields but
            // different unrecognised extras are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // memoizedHashCode starts at 0, and 0 means not yet computed. A message whose hash
            // really is 0 just recomputes it on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each field first mixes in its number times 37 and then its value times 53, so the
            // same value in a different field changes the hash. From a running value h, purpose =
            // 1 gives 53 * (37 * h + 1) + 1.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PURPOSE_FIELD_NUMBER;
            hash = (53 * hash) + getPurpose();
            hash = (37 * hash) + PRODUCTIDEN_FIELD_NUMBER;
            hash = (53 * hash) + getProductIdEn().hashCode();
            hash = (37 * hash) + CHANNEL_FIELD_NUMBER;
            hash = (53 * hash) + getChannel().hashCode();
            hash = (37 * hash) + TRADETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getTradeType().hashCode();
            hash = (37 * hash) + TUID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTuid());
            hash = (37 * hash) + RETURNURL_FIELD_NUMBER;
            hash = (53 * hash) + getReturnUrl().hashCode();
            hash = (37 * hash) + CLIENTTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getClientType().hashCode();
            hash = (37 * hash) + PLATFORM_FIELD_NUMBER;
            hash = (53 * hash) + getPlatform().hashCode();
            hash = (37 * hash) + REWARDTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getRewardType();
            hash = (37 * hash) + REWARDCONFIGID_FIELD_NUMBER;
            hash = (53 * hash) + getRewardConfigId();
            hash = (37 * hash) + EXT_FIELD_NUMBER;
            hash = (53 * hash) + getExt().hashCode();
            hash = (37 * hash) + PAGEID_FIELD_NUMBER;
            hash = (53 * hash) + getPageId();
            hash = (37 * hash) + CUID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getCuid());
            hash = (37 * hash) + BLACKBOX_FIELD_NUMBER;
            hash = (53 * hash) + getBlackbox().hashCode();
            hash = (37 * hash) + PRICEEN_FIELD_NUMBER;
            hash = (53 * hash) + getPriceEn().hashCode();
            hash = (37 * hash) + CURRENCYEN_FIELD_NUMBER;
            hash = (53 * hash) + getCurrencyEn().hashCode();
            // The embedded message is hashed only when present. equals also skips it when both
            // sides lack it, so equal messages keep equal hashes.
            if (hasNewBlackBox()) {
                hash = (37 * hash) + NEWBLACKBOX_FIELD_NUMBER;
                hash = (53 * hash) + getNewBlackBox().hashCode();
            }
            // Unknown fields are mixed in last, matching their part in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The ByteBuffer, ByteString and byte[] overloads go through PARSER. It parses the whole
         * input as one Request, then checks isInitialized, which always passes here, and throws
         * InvalidProtocolBufferException on malformed data.
         */
        public static Request parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream overloads use parseWithIOException, so a plain I/O failure surfaces as
         * IOException rather than wrapped in InvalidProtocolBufferException.
         */
        public static Request parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several Requests
         * can sit back to back on one stream. Returns null when the stream is already at its end.
         */
        public static Request parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position up to its end or current limit. The caller
         * keeps ownership of the CodedInputStream and may read further from it afterwards.
         */
        public static Request parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder takes the short path below and returns an empty Builder
            // without merging anything.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            // The builder starts empty, so mergeFrom copies exactly the prototype's non-default
            // fields, its present newBlackBox and its unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge. Any other message
            // is merged into a fresh builder, and the message itself is left untouched.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            // Used when a Request is edited as a nested field inside another builder. The parent
            // is told of changes through onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Recharge.PayOrderEn.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                        RequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // The builder shares the message's descriptor, assigned in the outer static block.
                return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_Request_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Builder and message share one accessor table, so reflective setField calls on
                // the builder reach the named setters below.
                return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Builder.class);
            }

            // Construct using RechargePayOrderEn.Request.newBuilder()
            private Builder() {
                // A standalone builder with no parent, so its onChanged calls notify nobody.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // The parent-linked form that newBuilderForType(parent) uses for nested editing.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Empty, so the nested field builder is created only when getNewBlackBoxFieldBuilder
             * is first called.
             */
            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                // super.clear drops unknown fields. Every field then returns to its default, so
                // the builder matches one fresh from newBuilder.
                super.clear();
                purpose_ = 0;

                productIdEn_ = "";

                channel_ = "";

                tradeType_ = "";

                tuid_ = 0L;

                returnUrl_ = "";

                clientType_ = "";

                platform_ = "";

                rewardType_ = 0;

                rewardConfigId_ = 0;

                ext_ = "";

                pageId_ = 0;

                cuid_ = 0L;

                blackbox_ = "";

                priceEn_ = "";

                currencyEn_ = "";

                // Nulling newBlackBoxBuilder_ detaches any nested builder handed out earlier.
                // Edits made through it afterwards no longer affect what this builder builds.
                if (newBlackBoxBuilder_ == null) {
                    newBlackBox_ = null;
                } else {
                    newBlackBox_ = null;
                    newBlackBoxBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                // build and buildPartial differ only in the isInitialized check. That check always
                // passes for Request, so build never throws from it.
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Request buildPartial() {
                // Copies every field into a new message, passing each String-or-ByteString object
                // on as it is. The builder remains usable afterwards. Later setter calls reassign
                // its fields rather than mutating shared objects, so they do not reach the message
                // already built.
                Request result = new Request(this);
                result.purpose_ = purpose_;
                result.productIdEn_ = productIdEn_;
                result.channel_ = channel_;
                result.tradeType_ = tradeType_;
                result.tuid_ = tuid_;
                result.returnUrl_ = returnUrl_;
                result.clientType_ = clientType_;
                result.platform_ = platform_;
                result.rewardType_ = rewardType_;
                result.rewardConfigId_ = rewardConfigId_;
                result.ext_ = ext_;
                result.pageId_ = pageId_;
                result.cuid_ = cuid_;
                result.blackbox_ = blackbox_;
                result.priceEn_ = priceEn_;
                result.currencyEn_ = currencyEn_;
                // When a nested builder exists it owns the current value, so its build produces
                // the message. Otherwise the plain field is used, and it may be null, meaning
                // absent.
                if (newBlackBoxBuilder_ == null) {
                    result.newBlackBox_ = newBlackBox_;
                } else {
                    result.newBlackBox_ = newBlackBoxBuilder_.build();
                }
                // With a parent set, onBuilt marks this builder clean, so its next change notifies
                // the parent again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // super.clone returns a separate builder holding the current state. This override
                // and the reflective ones below only narrow the return type to this Builder.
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
                // A Request takes the typed merge below. Any other Message goes through the
                // runtime's reflective merge, which walks the fields by descriptor.
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Request other) {
                // Merging the shared default instance would change nothing, so it returns early
                // without calling onChanged.
                if (other == Request.getDefaultInstance()) return this;
                // Scalars and strings overwrite only when the other side is non-default. If
                // purpose is 5 here and 0 in other, it stays 5; if other holds 7, it becomes 7. A
                // merge can therefore never reset a field to 0 or to the empty string.
                if (other.getPurpose() != 0) {
                    setPurpose(other.getPurpose());
                }
                if (!other.getProductIdEn().isEmpty()) {
                    // The other message's stored object, a String or a ByteString, is taken over
                    // directly without conversion. Both forms are immutable, so sharing them is
                    // fine.
                    productIdEn_ = other.productIdEn_;
                    onChanged();
                }
                if (!other.getChannel().isEmpty()) {
                    channel_ = other.channel_;
                    onChanged();
                }
                if (!other.getTradeType().isEmpty()) {
                    tradeType_ = other.tradeType_;
                    onChanged();
                }
                if (other.getTuid() != 0L) {
                    setTuid(other.getTuid());
                }
                if (!other.getReturnUrl().isEmpty()) {
                    returnUrl_ = other.returnUrl_;
                    onChanged();
                }
                if (!other.getClientType().isEmpty()) {
                    clientType_ = other.clientType_;
                    onChanged();
                }
                if (!other.getPlatform().isEmpty()) {
                    platform_ = other.platform_;
                    onChanged();
                }
                if (other.getRewardType() != 0) {
                    setRewardType(other.getRewardType());
                }
                if (other.getRewardConfigId() != 0) {
                    setRewardConfigId(other.getRewardConfigId());
                }
                if (!other.getExt().isEmpty()) {
                    ext_ = other.ext_;
                    onChanged();
                }
                if (other.getPageId() != 0) {
                    setPageId(other.getPageId());
                }
                if (other.getCuid() != 0L) {
                    setCuid(other.getCuid());
                }
                if (!other.getBlackbox().isEmpty()) {
                    blackbox_ = other.blackbox_;
                    onChanged();
                }
                if (!other.getPriceEn().isEmpty()) {
                    priceEn_ = other.priceEn_;
                    onChanged();
                }
                if (!other.getCurrencyEn().isEmpty()) {
                    currencyEn_ = other.currencyEn_;
                    onChanged();
                }
                // The embedded message is merged rather than replaced, so its sub-fields combine
                // in the same way as the outer fields.
                if (other.hasNewBlackBox()) {
                    mergeNewBlackBox(other.getNewBlackBox());
                }
                // Unknown fields are appended to this builder's set. onChanged then runs once
                // more, even when no field differed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // There are no required fields, so a builder is always ready to build.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a complete message first and then merges it. If parsing fails, the
                // finally block still merges whatever was read before the error, and then the
                // exception goes on to the caller.
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    // unwrapIOException returns the underlying IOException when the failure came
                    // from the stream, and the protobuf exception itself otherwise.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder fields are plain and not volatile, and nothing in the builder synchronizes
             * access to them.
             */
            private int purpose_;

            /**
             * <code>int32 purpose = 1;</code>
             */
            @Override
            public int getPurpose() {
                return purpose_;
            }

            /**
             * <code>int32 purpose = 1;</code>
             */
            public Builder setPurpose(int value) {

                // Accepts any int, including 0, which then reads as unset once built and written.
                // onChanged notifies a parent builder if there is one.
                purpose_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 purpose = 1;</code>
             */
            public Builder clearPurpose() {

                // Clearing to 0 gives the same result as setPurpose(0).
                purpose_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the empty string, the same default the message uses. Like the message
             * field, it may later hold a String or a ByteString.
             */
            private Object productIdEn_ = "";

            /**
             * <code>string productIdEn = 2;</code>
             */
            @Override
            public String getProductIdEn() {
                // Same lazy conversion as the message getter, with the two branches tested in the
                // opposite order.
                Object ref = productIdEn_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    productIdEn_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string productIdEn = 2;</code>
             */
            @Override
            public ByteString
            getProductIdEnBytes() {
                Object ref = productIdEn_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    productIdEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string productIdEn = 2;</code>
             */
            public Builder setProductIdEn(
                    String value) {
                // Null is rejected because the field has no null state. To unset it, call
                // clearProductIdEn or set the empty string.
                if (value == null) {
                    throw new NullPointerException();
                }

                productIdEn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string productIdEn = 2;</code>
             */
            public Builder clearProductIdEn() {

                // Resets to the default instance's value, the empty string, so clearing and
                // setting "" end in the same state.
                productIdEn_ = getDefaultInstance().getProductIdEn();
                onChanged();
                return this;
            }

            /**
             * <code>string productIdEn = 2;</code>
             */
            public Builder setProductIdEnBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 rejects bytes that are not valid UTF-8. This keeps the
                // rule that every stored value decodes to text without loss.
                checkByteStringIsUtf8(value);

                // The ByteString is stored as it is and decoded only if a String getter is called
                // later.
                productIdEn_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, empty until set. It is passed to the message unchanged by
             * buildPartial.
             */
            private Object channel_ = "";

            /**
             * <code>string channel = 3;</code>
             */
            @Override
            public String getChannel() {
                Object ref = channel_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    channel_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string channel = 3;</code>
             */
            @Override
            public ByteString
            getChannelBytes() {
                Object ref = channel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    channel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string channel = 3;</code>
             */
            public Builder setChannel(
                    String value) {
                // A null value throws before the field or the change notification is touched, so
                // the builder keeps its previous value.
                if (value == null) {
                    throw new NullPointerException();
                }

                channel_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string channel = 3;</code>
             */
            public Builder clearChannel() {

                channel_ = getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            /**
             * <code>string channel = 3;</code>
             */
            public Builder setChannelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is refused here, at the time it is set, rather than surfacing
                // later when a String getter decodes it.
                checkByteStringIsUtf8(value);

                channel_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, empty by default.
             */
            private Object tradeType_ = "";

            /**
             * <code>string tradeType = 4;</code>
             */
            @Override
            public String getTradeType() {
                Object ref = tradeType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    tradeType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string tradeType = 4;</code>
             */
            @Override
            public ByteString
            getTradeTypeBytes() {
                Object ref = tradeType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    tradeType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string tradeType = 4;</code>
             */
            public Builder setTradeType(
                    String value) {
                // Null is refused. An empty string is accepted and means unset once written.
                if (value == null) {
                    throw new NullPointerException();
                }

                tradeType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string tradeType = 4;</code>
             */
            public Builder clearTradeType() {

                tradeType_ = getDefaultInstance().getTradeType();
                onChanged();
                return this;
            }

            /**
             * <code>string tradeType = 4;</code>
             */
            public Builder setTradeTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                tradeType_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5. setTuid accepts any long, and clearTuid puts back 0L.
             */
            private long tuid_;

            /**
             * <code>int64 tuid = 5;</code>
             */
            @Override
            public long getTuid() {
                return tuid_;
            }

            /**
             * <code>int64 tuid = 5;</code>
             */
            public Builder setTuid(long value) {

                tuid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 tuid = 5;</code>
             */
            public Builder clearTuid() {

                tuid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 6. It holds whichever representation the last setter or merge
             * stored.
             */
            private Object returnUrl_ = "";

            /**
             * <code>string returnUrl = 6;</code>
             */
            @Override
            public String getReturnUrl() {
                Object ref = returnUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    returnUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string returnUrl = 6;</code>
             */
            @Override
            public ByteString
            getReturnUrlBytes() {
                Object ref = returnUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    returnUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string returnUrl = 6;</code>
             */
            public Builder setReturnUrl(
                    String value) {
                // The String setter performs no UTF-8 check, since a Java String always encodes to
                // valid UTF-8.
                if (value == null) {
                    throw new NullPointerException();
                }

                returnUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string returnUrl = 6;</code>
             */
            public Builder clearReturnUrl() {

                returnUrl_ = getDefaultInstance().getReturnUrl();
                onChanged();
                return this;
            }

            /**
             * <code>string returnUrl = 6;</code>
             */
            public Builder setReturnUrlBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Only the bytes path needs validation, because arbitrary bytes may not form
                // UTF-8.
                checkByteStringIsUtf8(value);

                returnUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 7, empty by default.
             */
            private Object clientType_ = "";

            /**
             * <code>string clientType = 7;</code>
             */
            @Override
            public String getClientType() {
                Object ref = clientType_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    clientType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string clientType = 7;</code>
             */
            @Override
            public ByteString
            getClientTypeBytes() {
                Object ref = clientType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    clientType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string clientType = 7;</code>
             */
            public Builder setClientType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Stores the reference directly; the String is immutable, so later changes by the
                // caller cannot affect it.
                clientType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string clientType = 7;</code>
             */
            public Builder clearClientType() {

                clientType_ = getDefaultInstance().getClientType();
                onChanged();
                return this;
            }

            /**
             * <code>string clientType = 7;</code>
             */
            public Builder setClientTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                clientType_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 8, empty by default.
             */
            private Object platform_ = "";

            /**
             * <code>string platform = 8;</code>
             */
            @Override
            public String getPlatform() {
                Object ref = platform_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    platform_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string platform = 8;</code>
             */
            @Override
            public ByteString
            getPlatformBytes() {
                Object ref = platform_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    platform_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string platform = 8;</code>
             */
            public Builder setPlatform(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // Any non-null string is accepted, including the empty one, which clears the field
                // in effect.
                platform_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string platform = 8;</code>
             */
            public Builder clearPlatform() {

                platform_ = getDefaultInstance().getPlatform();
                onChanged();
                return this;
            }

            /**
             * <code>string platform = 8;</code>
             */
            public Builder setPlatformBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                platform_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 9. Every int value is accepted, negative ones included.
             */
            private int rewardType_;

            /**
             * <code>int32 rewardType = 9;</code>
             */
            @Override
            public int getRewardType() {
                return rewardType_;
            }

            /**
             * <code>int32 rewardType = 9;</code>
             */
            public Builder setRewardType(int value) {

                rewardType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 rewardType = 9;</code>
             */
            public Builder clearRewardType() {

                rewardType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 10. A value of 0 is indistinguishable from unset after build.
             */
            private int rewardConfigId_;

            /**
             * <code>int32 rewardConfigId = 10;</code>
             */
            @Override
            public int getRewardConfigId() {
                return rewardConfigId_;
            }

            /**
             * <code>int32 rewardConfigId = 10;</code>
             */
            public Builder setRewardConfigId(int value) {

                rewardConfigId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 rewardConfigId = 10;</code>
             */
            public Builder clearRewardConfigId() {

                rewardConfigId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 11, with the same String-or-ByteString storage.
             */
            private Object ext_ = "";

            /**
             * <code>string ext = 11;</code>
             */
            @Override
            public String getExt() {
                Object ref = ext_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ext_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string ext = 11;</code>
             */
            @Override
            public ByteString
            getExtBytes() {
                Object ref = ext_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ext_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string ext = 11;</code>
             */
            public Builder setExt(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // After this call the String getter returns the value as it is, while the Bytes
                // getter encodes it once and caches the result.
                ext_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ext = 11;</code>
             */
            public Builder clearExt() {

                ext_ = getDefaultInstance().getExt();
                onChanged();
                return this;
            }

            /**
             * <code>string ext = 11;</code>
             */
            public Builder setExtBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ext_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 12, defaulting to 0.
             */
            private int pageId_;

            /**
             * <code>int32 pageId = 12;</code>
             */
            @Override
            public int getPageId() {
                return pageId_;
            }

            /**
             * <code>int32 pageId = 12;</code>
             */
            public Builder setPageId(int value) {

                pageId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 pageId = 12;</code>
             */
            public Builder clearPageId() {

                pageId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 13. As an int64 it is written only when it is non-zero.
             */
            private long cuid_;

            /**
             * <code>int64 cuid = 13;</code>
             */
            @Override
            public long getCuid() {
                return cuid_;
            }

            /**
             * <code>int64 cuid = 13;</code>
             */
            public Builder setCuid(long value) {

                cuid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 cuid = 13;</code>
             */
            public Builder clearCuid() {

                cuid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 14, a plain string. The embedded BlackBox in field 17 has its
             * own separate setters.
             */
            private Object blackbox_ = "";

            /**
             * <code>string blackbox = 14;</code>
             */
            @Override
            public String getBlackbox() {
                Object ref = blackbox_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    blackbox_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string blackbox = 14;</code>
             */
            @Override
            public ByteString
            getBlackboxBytes() {
                Object ref = blackbox_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    blackbox_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string blackbox = 14;</code>
             */
            public Builder setBlackbox(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                blackbox_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string blackbox = 14;</code>
             */
            public Builder clearBlackbox() {

                blackbox_ = getDefaultInstance().getBlackbox();
                onChanged();
                return this;
            }

            /**
             * <code>string blackbox = 14;</code>
             */
            public Builder setBlackboxBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejected bytes leave the previous value in place, since the check runs before
                // the assignment.
                checkByteStringIsUtf8(value);

                blackbox_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 15, stored as text without any numeric interpretation.
             */
            private Object priceEn_ = "";

            /**
             * <code>string priceEn = 15;</code>
             */
            @Override
            public String getPriceEn() {
                Object ref = priceEn_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    priceEn_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string priceEn = 15;</code>
             */
            @Override
            public ByteString
            getPriceEnBytes() {
                Object ref = priceEn_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    priceEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string priceEn = 15;</code>
             */
            public Builder setPriceEn(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                priceEn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string priceEn = 15;</code>
             */
            public Builder clearPriceEn() {

                priceEn_ = getDefaultInstance().getPriceEn();
                onChanged();
                return this;
            }

            /**
             * <code>string priceEn = 15;</code>
             */
            public Builder setPriceEnBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                priceEn_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 16, empty by default.
             */
            private Object currencyEn_ = "";

            /**
             * <code>string currencyEn = 16;</code>
             */
            @Override
            public String getCurrencyEn() {
                Object ref = currencyEn_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    currencyEn_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string currencyEn = 16;</code>
             */
            @Override
            public ByteString
            getCurrencyEnBytes() {
                Object ref = currencyEn_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    currencyEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string currencyEn = 16;</code>
             */
            public Builder setCurrencyEn(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                currencyEn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string currencyEn = 16;</code>
             */
            public Builder clearCurrencyEn() {

                currencyEn_ = getDefaultInstance().getCurrencyEn();
                onChanged();
                return this;
            }

            /**
             * <code>string currencyEn = 16;</code>
             */
            public Builder setCurrencyEnBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                // Stores the validated ByteString directly. On build it is handed to the message,
                // which decodes it on the first String read.
                currencyEn_ = value;
                onChanged();
                return this;
            }

            /**
             * Holds the embedded message while no nested builder exists. Once
             * getNewBlackBoxFieldBuilder creates newBlackBoxBuilder_, this field is set to null
             * and the field builder owns the value, so each accessor below checks which of the two
             * is active.
             */
            private BlackBoxOuterClass.BlackBox newBlackBox_;
            private SingleFieldBuilderV3<
                    BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> newBlackBoxBuilder_;

            /**
             * <code>.BlackBox newBlackBox = 17;</code>
             */
            @Override
            public boolean hasNewBlackBox() {
                // A created field builder counts as presence even when nothing was set through it,
                // so calling getNewBlackBoxBuilder alone makes the field present.
                return newBlackBoxBuilder_ != null || newBlackBox_ != null;
            }

            /**
             * <code>.BlackBox newBlackBox = 17;</code>
             */
            @Override
            public BlackBoxOuterClass.BlackBox getNewBlackBox() {
                // With a field builder active, the current message comes from it, reflecting any
                // edits made through the nested builder.
                if (newBlackBoxBuilder_ == null) {
                    return newBlackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : newBlackBox_;
                } else {
                    return newBlackBoxBuilder_.getMessage();
                }
            }

            /**
             * <code>.BlackBox newBlackBox = 17;</code>
             */
            public Builder setNewBlackBox(BlackBoxOuterClass.BlackBox value) {
                // Null is checked directly only on the plain path. With a field builder active,
                // the value goes to setMessage instead.
                if (newBlackBoxBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    newBlackBox_ = value;
                    onChanged();
                } else {
                    newBlackBoxBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.BlackBox newBlackBox = 17;</code>
             */
            public Builder setNewBlackBox(
                    BlackBoxOuterClass.BlackBox.Builder builderForValue) {
                if (newBlackBoxBuilder_ == null) {
                    // The given builder is built at once, so later edits to builderForValue do not
                    // reach this field.
                    newBlackBox_ = builderForValue.build();
                    onChanged();
                } else {
                    newBlackBoxBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.BlackBox newBlackBox = 17;</code>
             */
            public Builder mergeNewBlackBox(BlackBoxOuterClass.BlackBox value) {
                // An absent field simply takes value. A present one is merged through a temporary
                // builder: set sub-fields of value override, and the rest are kept.
                if (newBlackBoxBuilder_ == null) {
                    if (newBlackBox_ != null) {
                        newBlackBox_ =
                                BlackBoxOuterClass.BlackBox.newBuilder(newBlackBox_).mergeFrom(value).buildPartial();
                    } else {
                        newBlackBox_ = value;
                    }
                    onChanged();
                } else {
                    newBlackBoxBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.BlackBox newBlackBox = 17;</code>
             */
            public Builder clearNewBlackBox() {
                // Both branches leave the field absent. Only the plain path calls onChanged here.
                if (newBlackBoxBuilder_ == null) {
                    newBlackBox_ = null;
                    onChanged();
                } else {
                    newBlackBox_ = null;
                    newBlackBoxBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.BlackBox newBlackBox = 17;</code>
             */
            public BlackBoxOuterClass.BlackBox.Builder getNewBlackBoxBuilder() {

                // Returns a live nested builder whose edits appear in this builder's next build.
                // Calling it marks the field present even if the nested builder is never touched.
                onChanged();
                return getNewBlackBoxFieldBuilder().getBuilder();
            }

            /**
             * <code>.BlackBox newBlackBox = 17;</code>
             */
            @Override
            public BlackBoxOuterClass.BlackBoxOrBuilder getNewBlackBoxOrBuilder() {
                // Prefers the nested builder's view, so reads reflect edits that have not been
                // built yet.
                if (newBlackBoxBuilder_ != null) {
                    return newBlackBoxBuilder_.getMessageOrBuilder();
                } else {
                    return newBlackBox_ == null ?
                            BlackBoxOuterClass.BlackBox.getDefaultInstance() : newBlackBox_;
                }
            }

            /**
             * <code>.BlackBox newBlackBox = 17;</code>
             */
            private SingleFieldBuilderV3<
                    BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder>
            getNewBlackBoxFieldBuilder() {
                // Created lazily from the current value, which is the default instance when the
                // field is absent. getParentForChildren links it to this builder so nested edits
                // notify it. newBlackBox_ is then nulled so the value has only one holder.
                if (newBlackBoxBuilder_ == null) {
                    newBlackBoxBuilder_ = new SingleFieldBuilderV3<
                            BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder>(
                            getNewBlackBox(),
                            getParentForChildren(),
                            isClean());
                    newBlackBox_ = null;
                }
                return newBlackBoxBuilder_;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown-field set, while mergeUnknownFields below combines
                // the new set with the existing one.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty Request created once in the static block. getDefaultInstance, newBuilder
         * and the identity checks in toBuilder and mergeFrom all rely on this single object.
         */
        private static final Request DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Request();
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse runs the stream-reading constructor to create a new Request. The
         * AbstractParser base supplies the byte-array, ByteString, ByteBuffer and stream entry
         * points on top of parsePartialFrom.
         */
        private static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };

        /**
         * Exposed so that other messages, and Builder.mergeFrom above, can parse a Request.
         */
        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view shared by Response and its Builder. orderInfo has presence through hasOrderInfo,
     * while the five string fields treat the empty string as unset.
     */
    public interface ResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
         */
        boolean hasOrderInfo();

        /**
         * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
         */
        OrderInfo getOrderInfo();

        /**
         * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
         */
        OrderInfoOrBuilder getOrderInfoOrBuilder();

        /**
         * <code>string wconfigEn = 2;</code>
         */
        String getWconfigEn();

        /**
         * <code>string wconfigEn = 2;</code>
         */
        ByteString
        getWconfigEnBytes();

        /**
         * <code>string pconfigEn = 3;</code>
         */
        String getPconfigEn();

        /**
         * <code>string pconfigEn = 3;</code>
         */
        ByteString
        getPconfigEnBytes();

        /**
         * <code>string aconfigEn = 4;</code>
         */
        String getAconfigEn();

        /**
         * <code>string aconfigEn = 4;</code>
         */
        ByteString
        getAconfigEnBytes();

        /**
         * <code>string bconfigEn = 5;</code>
         */
        String getBconfigEn();

        /**
         * <code>string bconfigEn = 5;</code>
         */
        ByteString
        getBconfigEnBytes();

        /**
         * <code>string h5 = 6;</code>
         */
        String getH5();

        /**
         * <code>string h5 = 6;</code>
         */
        ByteString
        getH5Bytes();
    }

    /**
     * Protobuf type {@code Recharge.PayOrderEn.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
                    ResponseOrBuilder {
    private static final long serialVersionUID = 0L;
        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            // Used by Response.Builder.buildPartial, which copies each field in right after this
            // call.
            super(builder);
        }

        /**
         * Only the five strings need explicit defaults. orderInfo_ stays null, meaning absent.
         */
        private Response() {
            wconfigEn_ = "";
            pconfigEn_ = "";
            aconfigEn_ = "";
            bconfigEn_ = "";
            h5_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Same read loop as in Request. Every Response field is length-delimited, so each tag
            // handled here ends in wire type 2.
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1 orderInfo has tag 1*8+2 = 10. A repeated occurrence is merged
                        // into the earlier OrderInfo, so a later copy with an empty orderId leaves
                        // the earlier orderId in place.
                        case 10: {
                            OrderInfo.Builder subBuilder = null;
                            if (orderInfo_ != null) {
                                subBuilder = orderInfo_.toBuilder();
                            }
                            orderInfo_ = input.readMessage(OrderInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(orderInfo_);
                                orderInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // Fields 2 to 4 have tags 18, 26 and 34. A later occurrence of the same
                        // string replaces the earlier one.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            wconfigEn_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            pconfigEn_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            aconfigEn_ = s;
                            break;
                        }
                        // Field 5 has tag 5*8+2 = 42, and field 6 below has tag 6*8+2 = 50.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            bconfigEn_ = s;
                            break;
                        }
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            h5_ = s;
                            break;
                        }
                        // Any other tag goes to unknownFields, including a known number sent with
                        // the wrong wire type, such as 8 for field 1 as a varint. Such a value is
                        // kept and re-emitted rather than rejected.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial Response rides on the exception, so Builder.mergeFrom can still
                // merge the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Built even on failure, so the partial message handed out above has a fixed
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Assigned by the outer static block from position 1 of the file's message list.
            return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_Response_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Builder.class);
        }

        public static final int ORDERINFO_FIELD_NUMBER = 1;
        /**
         * Null means absent. The getters below substitute OrderInfo's default instance, so callers
         * never see null.
         */
        private OrderInfo orderInfo_;

        /**
         * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
         */
        @Override
        public boolean hasOrderInfo() {
            return orderInfo_ != null;
        }

        /**
         * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
         */
        @Override
        public OrderInfo getOrderInfo() {
            // An absent OrderInfo reads as the default instance, whose orderId is empty. Use
            // hasOrderInfo to tell that apart from a present but empty one.
            return orderInfo_ == null ? OrderInfo.getDefaultInstance() : orderInfo_;
        }

        /**
         * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
         */
        @Override
        public OrderInfoOrBuilder getOrderInfoOrBuilder() {
            return getOrderInfo();
        }

        public static final int WCONFIGEN_FIELD_NUMBER = 2;
        /**
         * Field 2 holds a String or a ByteString, converted lazily by the two getters below and
         * cached in place.
         */
        private volatile Object wconfigEn_;

        /**
         * <code>string wconfigEn = 2;</code>
         */
        @Override
        public String getWconfigEn() {
            // Decodes a ByteString once and caches the String, so later reads and equals checks
            // skip the work.
            Object ref = wconfigEn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                wconfigEn_ = s;
                return s;
            }
        }

        /**
         * <code>string wconfigEn = 2;</code>
         */
        @Override
        public ByteString
        getWconfigEnBytes() {
            Object ref = wconfigEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                wconfigEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int PCONFIGEN_FIELD_NUMBER = 3;
        /**
         * Field 3, stored the same way as wconfigEn_.
         */
        private volatile Object pconfigEn_;

        /**
         * <code>string pconfigEn = 3;</code>
         */
        @Override
        public String getPconfigEn() {
            Object ref = pconfigEn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                pconfigEn_ = s;
                return s;
            }
        }

        /**
         * <code>string pconfigEn = 3;</code>
         */
        @Override
        public ByteString
        getPconfigEnBytes() {
            Object ref = pconfigEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                pconfigEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ACONFIGEN_FIELD_NUMBER = 4;
        /**
         * Field 4, with the same lazy storage.
         */
        private volatile Object aconfigEn_;

        /**
         * <code>string aconfigEn = 4;</code>
         */
        @Override
        public String getAconfigEn() {
            Object ref = aconfigEn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                aconfigEn_ = s;
                return s;
            }
        }

        /**
         * <code>string aconfigEn = 4;</code>
         */
        @Override
        public ByteString
        getAconfigEnBytes() {
            Object ref = aconfigEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                aconfigEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BCONFIGEN_FIELD_NUMBER = 5;
        /**
         * Field 5, with the same lazy storage.
         */
        private volatile Object bconfigEn_;

        /**
         * <code>string bconfigEn = 5;</code>
         */
        @Override
        public String getBconfigEn() {
            Object ref = bconfigEn_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bconfigEn_ = s;
                return s;
            }
        }

        /**
         * <code>string bconfigEn = 5;</code>
         */
        @Override
        public ByteString
        getBconfigEnBytes() {
            Object ref = bconfigEn_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bconfigEn_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int H5_FIELD_NUMBER = 6;
        /**
         * Field 6, with the same String-or-ByteString storage; its tag on the wire is 50.
         */
        private volatile Object h5_;

        /**
         * <code>string h5 = 6;</code>
         */
        @Override
        public String getH5() {
            // A ByteString left here by parsing or a builder is decoded on first read and replaced
            // by the String.
            Object ref = h5_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                h5_ = s;
                return s;
            }
        }

        /**
         * <code>string h5 = 6;</code>
         */
        @Override
        public ByteString
        getH5Bytes() {
            Object ref = h5_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                h5_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No fields are checked, so the first isInitialized call stores 1 and every Response
         * reports itself initialized.
         */
        private byte memoizedIsInitialized = -1;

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
            // A present but empty OrderInfo is still written, as tag 10 followed by a zero length,
            // whereas an absent one writes nothing at all.
            if (orderInfo_ != null) {
                output.writeMessage(1, getOrderInfo());
            }
            if (!getWconfigEnBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, wconfigEn_);
            }
            if (!getPconfigEnBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, pconfigEn_);
            }
            if (!getAconfigEnBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, aconfigEn_);
            }
            if (!getBconfigEnBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, bconfigEn_);
            }
            if (!getH5Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, h5_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached after the first call, so writeTo's size prefix and later size queries do not
            // walk the fields again.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // With an orderInfo whose orderId is "A1", the nested size is 1 + 1 + 2 = 4 bytes.
            // This term adds a tag and a length prefix on top: 1 + 1 + 4 = 6.
            if (orderInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(1, getOrderInfo());
            }
            if (!getWconfigEnBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, wconfigEn_);
            }
            if (!getPconfigEnBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, pconfigEn_);
            }
            if (!getAconfigEnBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, aconfigEn_);
            }
            if (!getBconfigEnBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, bconfigEn_);
            }
            if (!getH5Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, h5_);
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
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            // Presence is compared before contents, so an absent orderInfo never equals a present
            // empty one.
            if (hasOrderInfo() != other.hasOrderInfo()) return false;
            if (hasOrderInfo()) {
                if (!getOrderInfo()
                        .equals(other.getOrderInfo())) return false;
            }
            if (!getWconfigEn()
                    .equals(other.getWconfigEn())) return false;
            if (!getPconfigEn()
                    .equals(other.getPconfigEn())) return false;
            if (!getAconfigEn()
                    .equals(other.getAconfigEn())) return false;
            if (!getBconfigEn()
                    .equals(other.getBconfigEn())) return false;
            if (!getH5()
                    .equals(other.getH5())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Uses the same 37 and 53 multipliers as Request. orderInfo is mixed in only when
            // present, matching equals.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasOrderInfo()) {
                hash = (37 * hash) + ORDERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getOrderInfo().hashCode();
            }
            hash = (37 * hash) + WCONFIGEN_FIELD_NUMBER;
            hash = (53 * hash) + getWconfigEn().hashCode();
            hash = (37 * hash) + PCONFIGEN_FIELD_NUMBER;
            hash = (53 * hash) + getPconfigEn().hashCode();
            hash = (37 * hash) + ACONFIGEN_FIELD_NUMBER;
            hash = (53 * hash) + getAconfigEn().hashCode();
            hash = (37 * hash) + BCONFIGEN_FIELD_NUMBER;
            hash = (53 * hash) + getBconfigEn().hashCode();
            hash = (37 * hash) + H5_FIELD_NUMBER;
            hash = (53 * hash) + getH5().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses the whole buffer as one Response, throwing InvalidProtocolBufferException on
         * malformed input.
         */
        public static Response parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read, returning null when the stream is already exhausted.
         */
        public static Response parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Returns an empty builder through the default instance's short path in toBuilder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Non-default messages are copied into a fresh builder by merge, leaving this Response
            // unchanged.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Recharge.PayOrderEn.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                        ResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_Response_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Builder.class);
            }

            // Construct using RechargePayOrderEn.Response.newBuilder()
            private Builder() {
                // A standalone builder with no parent, so its changes notify nobody.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                // Both branches leave orderInfo absent. Dropping orderInfoBuilder_ detaches any
                // nested builder handed out earlier.
                if (orderInfoBuilder_ == null) {
                    orderInfo_ = null;
                } else {
                    orderInfo_ = null;
                    orderInfoBuilder_ = null;
                }
                wconfigEn_ = "";

                pconfigEn_ = "";

                aconfigEn_ = "";

                bconfigEn_ = "";

                h5_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                // isInitialized always passes for Response, so build behaves like buildPartial.
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                // When a nested builder is active it owns the current value, so its build supplies
                // the message. Otherwise the plain field is copied, possibly null.
                if (orderInfoBuilder_ == null) {
                    result.orderInfo_ = orderInfo_;
                } else {
                    result.orderInfo_ = orderInfoBuilder_.build();
                }
                result.wconfigEn_ = wconfigEn_;
                result.pconfigEn_ = pconfigEn_;
                result.aconfigEn_ = aconfigEn_;
                result.bconfigEn_ = bconfigEn_;
                result.h5_ = h5_;
                // With a parent set, onBuilt marks this builder clean so the next change notifies
                // the parent again.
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
                // A Response takes the typed merge below, and any other Message is merged
                // reflectively by descriptor.
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Response other) {
                // Merging the shared default instance would change nothing, so it returns early.
                if (other == Response.getDefaultInstance()) return this;
                // A present orderInfo is merged field by field rather than replaced. With orderId
                // "A" here and "B" in other, the result holds "B"; with other's orderId empty, "A"
                // stays.
                if (other.hasOrderInfo()) {
                    mergeOrderInfo(other.getOrderInfo());
                }
                if (!other.getWconfigEn().isEmpty()) {
                    // Non-empty strings overwrite, while empty ones leave the current value in
                    // place, so a merge never clears a string.
                    wconfigEn_ = other.wconfigEn_;
                    onChanged();
                }
                if (!other.getPconfigEn().isEmpty()) {
                    pconfigEn_ = other.pconfigEn_;
                    onChanged();
                }
                if (!other.getAconfigEn().isEmpty()) {
                    aconfigEn_ = other.aconfigEn_;
                    onChanged();
                }
                if (!other.getBconfigEn().isEmpty()) {
                    bconfigEn_ = other.bconfigEn_;
                    onChanged();
                }
                if (!other.getH5().isEmpty()) {
                    h5_ = other.h5_;
                    onChanged();
                }
                // Unknown fields are appended, and onChanged runs once more even when nothing
                // differed.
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
                // Parses a whole Response, then merges it. On failure, the partially read message
                // is still merged in the finally block before the exception goes on.
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Holds orderInfo while no nested builder exists. After getOrderInfoFieldBuilder runs,
             * this is null and orderInfoBuilder_ owns the value.
             */
            private OrderInfo orderInfo_;
            private SingleFieldBuilderV3<
                    OrderInfo, OrderInfo.Builder, OrderInfoOrBuilder> orderInfoBuilder_;

            /**
             * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
             */
            @Override
            public boolean hasOrderInfo() {
                // An active field builder counts as presence, so calling getOrderInfoBuilder alone
                // makes orderInfo present.
                return orderInfoBuilder_ != null || orderInfo_ != null;
            }

            /**
             * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
             */
            @Override
            public OrderInfo getOrderInfo() {
                // Reads from the field builder when one exists, so edits made through it are
                // visible here.
                if (orderInfoBuilder_ == null) {
                    return orderInfo_ == null ? OrderInfo.getDefaultInstance() : orderInfo_;
                } else {
                    return orderInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
             */
            public Builder setOrderInfo(OrderInfo value) {
                // On the plain path null throws before anything changes. With a field builder
                // active, the value goes to setMessage.
                if (orderInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    orderInfo_ = value;
                    onChanged();
                } else {
                    orderInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
             */
            public Builder setOrderInfo(
                    OrderInfo.Builder builderForValue) {
                // The given builder is built at once, so later edits to it do not reach this
                // field.
                if (orderInfoBuilder_ == null) {
                    orderInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    orderInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
             */
            public Builder mergeOrderInfo(OrderInfo value) {
                // An absent field takes value directly; a present one is merged through a
                // temporary builder and rebuilt.
                if (orderInfoBuilder_ == null) {
                    if (orderInfo_ != null) {
                        orderInfo_ =
                                OrderInfo.newBuilder(orderInfo_).mergeFrom(value).buildPartial();
                    } else {
                        orderInfo_ = value;
                    }
                    onChanged();
                } else {
                    orderInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
             */
            public Builder clearOrderInfo() {
                // Leaves orderInfo absent either way. Only the plain path calls onChanged here.
                if (orderInfoBuilder_ == null) {
                    orderInfo_ = null;
                    onChanged();
                } else {
                    orderInfo_ = null;
                    orderInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
             */
            public OrderInfo.Builder getOrderInfoBuilder() {

                // Returns a live nested builder and marks the field present, even if the caller
                // sets nothing on it.
                onChanged();
                return getOrderInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
             */
            @Override
            public OrderInfoOrBuilder getOrderInfoOrBuilder() {
                // Prefers the live nested view so reads see unbuilt edits.
                if (orderInfoBuilder_ != null) {
                    return orderInfoBuilder_.getMessageOrBuilder();
                } else {
                    return orderInfo_ == null ?
                            OrderInfo.getDefaultInstance() : orderInfo_;
                }
            }

            /**
             * <code>.Recharge.PayOrderEn.OrderInfo orderInfo = 1;</code>
             */
            private SingleFieldBuilderV3<
                    OrderInfo, OrderInfo.Builder, OrderInfoOrBuilder>
            getOrderInfoFieldBuilder() {
                // Created lazily from the current value, which is the default instance when
                // absent, and linked through getParentForChildren. orderInfo_ is nulled so the
                // value has only one holder.
                if (orderInfoBuilder_ == null) {
                    orderInfoBuilder_ = new SingleFieldBuilderV3<
                            OrderInfo, OrderInfo.Builder, OrderInfoOrBuilder>(
                            getOrderInfo(),
                            getParentForChildren(),
                            isClean());
                    orderInfo_ = null;
                }
                return orderInfoBuilder_;
            }

            /**
             * Builder copy of field 2, empty by default, holding a String or a ByteString.
             */
            private Object wconfigEn_ = "";

            /**
             * <code>string wconfigEn = 2;</code>
             */
            @Override
            public String getWconfigEn() {
                Object ref = wconfigEn_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    wconfigEn_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string wconfigEn = 2;</code>
             */
            @Override
            public ByteString
            getWconfigEnBytes() {
                Object ref = wconfigEn_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    wconfigEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string wconfigEn = 2;</code>
             */
            public Builder setWconfigEn(
                    String value) {
                // Null is refused. Set the empty string or call clearWconfigEn to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                wconfigEn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string wconfigEn = 2;</code>
             */
            public Builder clearWconfigEn() {

                wconfigEn_ = getDefaultInstance().getWconfigEn();
                onChanged();
                return this;
            }

            /**
             * <code>string wconfigEn = 2;</code>
             */
            public Builder setWconfigEnBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes must be valid UTF-8, which keeps every stored value decodable as text.
                checkByteStringIsUtf8(value);

                wconfigEn_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, empty by default.
             */
            private Object pconfigEn_ = "";

            /**
             * <code>string pconfigEn = 3;</code>
             */
            @Override
            public String getPconfigEn() {
                Object ref = pconfigEn_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    pconfigEn_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string pconfigEn = 3;</code>
             */
            @Override
            public ByteString
            getPconfigEnBytes() {
                Object ref = pconfigEn_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    pconfigEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string pconfigEn = 3;</code>
             */
            public Builder setPconfigEn(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                pconfigEn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string pconfigEn = 3;</code>
             */
            public Builder clearPconfigEn() {

                pconfigEn_ = getDefaultInstance().getPconfigEn();
                onChanged();
                return this;
            }

            /**
             * <code>string pconfigEn = 3;</code>
             */
            public Builder setPconfigEnBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                pconfigEn_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 4, empty by default.
             */
            private Object aconfigEn_ = "";

            /**
             * <code>string aconfigEn = 4;</code>
             */
            @Override
            public String getAconfigEn() {
                Object ref = aconfigEn_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    aconfigEn_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string aconfigEn = 4;</code>
             */
            @Override
            public ByteString
            getAconfigEnBytes() {
                Object ref = aconfigEn_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    aconfigEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string aconfigEn = 4;</code>
             */
            public Builder setAconfigEn(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                aconfigEn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string aconfigEn = 4;</code>
             */
            public Builder clearAconfigEn() {

                aconfigEn_ = getDefaultInstance().getAconfigEn();
                onChanged();
                return this;
            }

            /**
             * <code>string aconfigEn = 4;</code>
             */
            public Builder setAconfigEnBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                aconfigEn_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5, empty by default.
             */
            private Object bconfigEn_ = "";

            /**
             * <code>string bconfigEn = 5;</code>
             */
            @Override
            public String getBconfigEn() {
                Object ref = bconfigEn_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bconfigEn_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string bconfigEn = 5;</code>
             */
            @Override
            public ByteString
            getBconfigEnBytes() {
                Object ref = bconfigEn_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    bconfigEn_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string bconfigEn = 5;</code>
             */
            public Builder setBconfigEn(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                bconfigEn_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string bconfigEn = 5;</code>
             */
            public Builder clearBconfigEn() {

                bconfigEn_ = getDefaultInstance().getBconfigEn();
                onChanged();
                return this;
            }

            /**
             * <code>string bconfigEn = 5;</code>
             */
            public Builder setBconfigEnBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                bconfigEn_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 6, empty by default. It holds whatever the last setter or
             * merge stored.
             */
            private Object h5_ = "";

            /**
             * <code>string h5 = 6;</code>
             */
            @Override
            public String getH5() {
                Object ref = h5_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    h5_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string h5 = 6;</code>
             */
            @Override
            public ByteString
            getH5Bytes() {
                Object ref = h5_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    h5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string h5 = 6;</code>
             */
            public Builder setH5(
                    String value) {
                // Null throws before the field is touched, so a failed call leaves the previous
                // value.
                if (value == null) {
                    throw new NullPointerException();
                }

                h5_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string h5 = 6;</code>
             */
            public Builder clearH5() {

                h5_ = getDefaultInstance().getH5();
                onChanged();
                return this;
            }

            /**
             * <code>string h5 = 6;</code>
             */
            public Builder setH5Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before the assignment, so the old value stays when the
                // check fails.
                checkByteStringIsUtf8(value);

                h5_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces the whole unknown-field set, while mergeUnknownFields below combines sets.
             */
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
        }

        /**
         * Shared empty Response that toBuilder and mergeFrom compare against by identity.
         */
        private static final Response DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Response();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new Response through the stream-reading constructor.
         */
        private static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        /**
         * Lets other code, and Builder.mergeFrom above, parse a Response through a single shared
         * parser.
         */
        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read view shared by OrderInfo and its Builder. OrderInfo is the message type Response embeds
     * as field 1.
     */
    public interface OrderInfoOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>string orderId = 1;</code>
         */
        String getOrderId();

        /**
         * <code>string orderId = 1;</code>
         */
        ByteString
        getOrderIdBytes();
    }

    /**
     * Protobuf type {@code Recharge.PayOrderEn.OrderInfo}
     */
    public static final class OrderInfo extends
            GeneratedMessageV3 implements
                    OrderInfoOrBuilder {
    /**
     * A fixed serial version keeps Java serialization independent of the class shape.
     */
    private static final long serialVersionUID = 0L;
        // Use OrderInfo.newBuilder() to construct.
        private OrderInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The single string field starts empty, which is the proto3 default.
         */
        private OrderInfo() {
            orderId_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new OrderInfo();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private OrderInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from defaults, so an input without field 1 yields an empty orderId.
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1 orderId has tag 1*8+2 = 10. A second occurrence replaces the
                        // first.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            orderId_ = s;
                            break;
                        }
                        // Unknown tags are kept in unknownFields, and an end-group tag stops the
                        // loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial OrderInfo is attached so that a merging builder can keep what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing succeeded or failed, so the instance always has a built
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_OrderInfo_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_OrderInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            OrderInfo.class, Builder.class);
        }

        public static final int ORDERID_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString, converted lazily by the getters below. It is volatile so
         * the cached form written by one thread is visible to others.
         */
        private volatile Object orderId_;

        /**
         * <code>string orderId = 1;</code>
         */
        @Override
        public String getOrderId() {
            // Decodes a ByteString once and caches the resulting String in the field.
            Object ref = orderId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                orderId_ = s;
                return s;
            }
        }

        /**
         * <code>string orderId = 1;</code>
         */
        @Override
        public ByteString
        getOrderIdBytes() {
            // Encodes once and caches the bytes, which writeTo then writes directly.
            Object ref = orderId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                orderId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * No checks are made, so every OrderInfo reports itself initialized after the first call
         * stores 1.
         */
        private byte memoizedIsInitialized = -1;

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
            // An empty orderId writes nothing, so an OrderInfo with only defaults and no unknown
            // fields serializes to zero bytes.
            if (!getOrderIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, orderId_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            // An orderId of "A1" adds 1 tag byte + 1 length byte + 2 data bytes = 4.
            size = 0;
            if (!getOrderIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, orderId_);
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
            if (!(obj instanceof OrderInfo)) {
                return super.equals(obj);
            }
            OrderInfo other = (OrderInfo) obj;

            // Compared through the getter, so a String and an equal ByteString match.
            if (!getOrderId()
                    .equals(other.getOrderId())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Hash of 41 mixed with the descriptor, the field number and the orderId, then with
            // the unknown fields. The result is memoized in memoizedHashCode.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + ORDERID_FIELD_NUMBER;
            hash = (53 * hash) + getOrderId().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses the whole buffer as one OrderInfo through PARSER.
         */
        public static OrderInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OrderInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrderInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static OrderInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a length prefix, then that many bytes, and returns null at end of stream.
         */
        public static OrderInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static OrderInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrderInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static OrderInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // An empty builder, obtained through the default instance's short path.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OrderInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Only a non-default message is merged into the new builder.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Recharge.PayOrderEn.OrderInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                        OrderInfoOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_OrderInfo_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_OrderInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                OrderInfo.class, Builder.class);
            }

            // Construct using RechargePayOrderEn.OrderInfo.newBuilder()
            private Builder() {
                // A standalone builder that notifies no parent.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            @Override
            public Builder clear() {
                super.clear();
                // super.clear drops unknown fields, and orderId goes back to empty.
                orderId_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RechargePayOrderEn.internal_static_Recharge_PayOrderEn_OrderInfo_descriptor;
            }

            @Override
            public OrderInfo getDefaultInstanceForType() {
                return OrderInfo.getDefaultInstance();
            }

            @Override
            public OrderInfo build() {
                OrderInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public OrderInfo buildPartial() {
                // Copies the stored String or ByteString into the new message. The builder stays
                // usable afterwards.
                OrderInfo result = new OrderInfo(this);
                result.orderId_ = orderId_;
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
                // An OrderInfo takes the typed merge below, and any other Message is merged
                // reflectively.
                if (other instanceof OrderInfo) {
                    return mergeFrom((OrderInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(OrderInfo other) {
                // Merging the default instance changes nothing, so it returns early.
                if (other == OrderInfo.getDefaultInstance()) return this;
                // Only a non-empty orderId overwrites. With "A" here and "" in other, "A" stays.
                if (!other.getOrderId().isEmpty()) {
                    orderId_ = other.orderId_;
                    onChanged();
                }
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
                // Parses a whole OrderInfo, then merges it. A partial result is still merged when
                // parsing fails.
                OrderInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OrderInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1, empty by default.
             */
            private Object orderId_ = "";

            /**
             * <code>string orderId = 1;</code>
             */
            @Override
            public String getOrderId() {
                Object ref = orderId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    orderId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string orderId = 1;</code>
             */
            @Override
            public ByteString
            getOrderIdBytes() {
                Object ref = orderId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    orderId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string orderId = 1;</code>
             */
            public Builder setOrderId(
                    String value) {
                // Null is refused. An empty string leaves the field unset in effect.
                if (value == null) {
                    throw new NullPointerException();
                }

                orderId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string orderId = 1;</code>
             */
            public Builder clearOrderId() {

                // Resets to the default instance's value, the empty string.
                orderId_ = getDefaultInstance().getOrderId();
                onChanged();
                return this;
            }

            /**
             * <code>string orderId = 1;</code>
             */
            public Builder setOrderIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before the field changes.
                checkByteStringIsUtf8(value);

                orderId_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown-field set, while mergeUnknownFields combines sets.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty OrderInfo. Response returns it from getOrderInfo when its field is absent.
         */
        private static final OrderInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new OrderInfo();
        }

        public static OrderInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a new OrderInfo through the stream-reading constructor. Response's
         * parser uses it for field 1.
         */
        private static final Parser<OrderInfo>
                PARSER = new AbstractParser<OrderInfo>() {
            @Override
            public OrderInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new OrderInfo(input, extensionRegistry);
            }
        };

        /**
         * Used by Response's parsing constructor to read the nested field.
         */
        public static Parser<OrderInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<OrderInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public OrderInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptors and accessor tables for the three messages. They are final and assigned exactly
     * once, in the static block below.
     */
    private static final Descriptors.Descriptor
            internal_static_Recharge_PayOrderEn_Request_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Recharge_PayOrderEn_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Recharge_PayOrderEn_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Recharge_PayOrderEn_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_Recharge_PayOrderEn_OrderInfo_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Recharge_PayOrderEn_OrderInfo_fieldAccessorTable;

    /**
     * Returns the file-level descriptor from the static block. Each message's getDescriptor takes
     * its own entry from this descriptor's message list.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Set once by the static block and read only through getDescriptor.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized form of the schema, split into string pieces. It is handed unchanged to the
        // runtime, which parses it into descriptors.
        String[] descriptorData = {
            "\n$up_recharge/RechargePayOrderEn.proto\022\023R" +
            "echarge.PayOrderEn\032\016BlackBox.proto\"\310\002\n\007" +
            "Request\022\017\n\007purpose\030\001 \001(\005\022\023\n\013productIdEn" +
            "\030\002 \001(\t\022\017\n\007channel\030\003 \001(\t\022\021\n\ttradeType\030\004 " +
            "\001(\t\022\014\n\004tuid\030\005 \001(\003\022\021\n\treturnUrl\030\006 \001(\t\022\022\n\n" +
            "clientType\030\007 \001(\t\022\020\n\010platform\030\010 \001(\t\022\022\n\nre" +
            "wardType\030\t \001(\005\022\026\n\016rewardConfigId\030\n \001(\005\022\013" +
            "\n\003ext\030\013 \001(\t\022\016\n\006pageId\030\014 \001(\005\022\014\n\004cuid\030\r \001(\003" +
            "\022\020\n\010blackbox\030\016 \001(\t\022\017\n\007priceEn\030\017 \001(\t\022\022\n\nc" +
            "urrencyEn\030\020 \001(\t\022\036\n\013newBlackBox\030\021 \001(\0132\t.B" +
            "lackBox\"\225\001\n\010Response\0221\n\torderInfo\030\001 \001(\013" +
            "2\036.Recharge.PayOrderEn.OrderInfo\022\021\n\twcon" +
            "figEn\030\002 \001(\t\022\021\n\tpconfigEn\030\003 \001(\t\022\021\n\taconfi" +
            "gEn\030\004 \001(\t\022\021\n\tbconfigEn\030\005 \001(\t\022\n\n\002h5\030\006 \001(\t" +
            "\"\034\n\tOrderInfo\022\017\n\007orderId\030\001 \001(\tB9\n\"com.as" +
            "iainno.uplive.proto.recharge\242\002\022RechargeP" +
            "ayOrderEnb\006proto3"
        };
        // The BlackBox file's descriptor is passed as a dependency, since Request's newBlackBox
        // field uses BlackBoxOuterClass.BlackBox. The runtime needs it to resolve that field's
        // type.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                BlackBoxOuterClass.getDescriptor(),
                        });
        // Message types are taken by position: index 0 is bound to Request, 1 to Response and 2 to
        // OrderInfo. The order here must match the order of messages in the serialized schema.
        internal_static_Recharge_PayOrderEn_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Camel-case field names in field-number order. The accessor table uses them to find
        // methods such as getPurpose and setPurpose by reflection, so renaming an accessor without
        // updating this list breaks reflective access.
        internal_static_Recharge_PayOrderEn_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Recharge_PayOrderEn_Request_descriptor,
                new String[]{"Purpose", "ProductIdEn", "Channel", "TradeType", "Tuid", "ReturnUrl", "ClientType", "Platform", "RewardType", "RewardConfigId", "Ext", "PageId", "Cuid", "Blackbox", "PriceEn", "CurrencyEn", "NewBlackBox",});
        internal_static_Recharge_PayOrderEn_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Names for Response's six fields, mapped to getOrderInfo, getWconfigEn and the others in
        // the same way.
        internal_static_Recharge_PayOrderEn_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Recharge_PayOrderEn_Response_descriptor,
                new String[]{"OrderInfo", "WconfigEn", "PconfigEn", "AconfigEn", "BconfigEn", "H5",});
        internal_static_Recharge_PayOrderEn_OrderInfo_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // OrderInfo's single name maps to getOrderId and setOrderId.
        internal_static_Recharge_PayOrderEn_OrderInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Recharge_PayOrderEn_OrderInfo_descriptor,
                new String[]{"OrderId",});
        // Refers to the BlackBox descriptor again, so that class's static initialization completes
        // before this block finishes.
        BlackBoxOuterClass.getDescriptor();
    }
}
