/*
 * Defines three message types for a paged ranking call: Request carries a page number, a page size
 * and an anchor id; Response carries a repeated list of AnchorRankInfo entries plus counters and
 * display strings; AnchorRankInfo carries one ranked entry's ids, counters, flags and text. Bytes
 * become a message through each type's PARSER, which runs a private tag-reading constructor, and a
 * message becomes bytes through writeTo, whose length getSerializedSize predicts. Built messages
 * never change; edits go through a Builder from newBuilder or toBuilder and end in build or
 * buildPartial, and Response's builder can switch its list into a nested field builder. All three
 * types read descriptors and reflection tables that the outer static block builds from one
 * serialized file description, which Java runs when the outer class is first initialised.
 */
package com.ixdevex.uplive.proto.fans;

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

/**
 * Never instantiated, as its constructor is private. It only scopes the three message types, their
 * OrBuilder interfaces and the static descriptor state that those types reach through
 * getDescriptor and internalGetFieldAccessorTable.
 */
public final class FansPopularRankAnchor {
    private FansPopularRankAnchor() {
    }

    /**
     * The cast selects the ExtensionRegistryLite overload, so both overloads run the same body. A
     * full registry passed here comes back exactly as it went in, because that body adds nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * No extension is declared among the types here, so there is nothing to add and the registry
     * is left as it was passed in.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code Fans.Api.FansPopularRankAnchor.AnchorRankInfo}
     */
    public  static final class AnchorRankInfo extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Fans.Api.FansPopularRankAnchor.AnchorRankInfo)
            AnchorRankInfoOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use AnchorRankInfo.newBuilder() to construct.
        private AnchorRankInfo(GeneratedMessageV3.Builder<?> builder) {
            // Called only from Builder.buildPartial. The superclass takes the builder's
            // unknown-field set, but the declared fields keep Java defaults here, so the string
            // fields are null rather than "" until buildPartial assigns every one. A new field
            // added to this type without a matching assignment there would leave a null that the
            // getters cast and then dereference.
            super(builder);
        }

        /**
         * Used for DEFAULT_INSTANCE, for newInstance and as the first step of the parsing
         * constructor. Each string field starts as "" because the getters cast the stored object
         * without a null check; the numeric and boolean fields need no line, since Java starts
         * them at 0 and false, which are also the wire defaults.
         */
        private AnchorRankInfo() {
            anchorName_ = "";
            avatar_ = "";
            groupName_ = "";
            premiumInfo_ = "";
            liveCoverUrl_ = "";
            roomTitle_ = "";
            borderPicURL_ = "";
        }

        /**
         * Library hook that makes a blank message of this type without a builder; the parameter
         * only selects this overload and carries no data. The result equals DEFAULT_INSTANCE field
         * by field but is a distinct object.
         */
        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new AnchorRankInfo();
        }

        /**
         * Tags this type does not recognise are kept here, from parsing or from the builder, and
         * writeTo appends them after the known fields, so a message read and written again carries
         * them along.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Decodes one message from the stream. Each tag read is (field number << 3) | wire type,
         * so one switch both names the field and confirms its wire type; a known field number
         * arriving with a different wire type matches no case, lands in default and is kept as an
         * unknown field rather than decoded. A field number seen twice keeps the later value,
         * because each case simply assigns.
         */
        private AnchorRankInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the blank constructor first so any field the bytes leave out ends at its
            // default: "" for strings, 0 or false for the rest.
            this();
            // A null registry fails here with NullPointerException before a single byte is read.
            Objects.requireNonNull(extensionRegistry);
            // Collects unrecognised fields while the loop runs; the finally block turns it into
            // the message's immutable set.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which case 0 turns into the
                    // loop exit; an empty byte array therefore yields a message equal to the
                    // default instance.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 8 = (1 << 3) | 0: field 1, uid, with wire type 0, a varint. Example: the
                        // bytes 08 96 01 give uid 150, since 0x16 + 1 × 128 = 150.
                        case 8: {

                            uid_ = input.readInt64();
                            break;
                        }
                        // 16 = (2 << 3) | 0 for rankNum. readInt64 keeps all 64 bits, so a
                        // negative value survives a round trip, at a cost of ten bytes on the
                        // wire.
                        case 16: {

                            rankNum_ = input.readInt64();
                            break;
                        }
                        // 26 = (3 << 3) | 2: field 3 with wire type 2, a varint length followed by
                        // that many bytes.
                        case 26: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on
                            // malformed UTF-8, so right after parsing each string field holds a
                            // decoded String, never raw bytes.
                            String s = input.readStringRequireUtf8();

                            anchorName_ = s;
                            break;
                        }
                        // 34 = (4 << 3) | 2, the avatar string, read with the same length prefix
                        // and UTF-8 check as field 3.
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            avatar_ = s;
                            break;
                        }
                        // 42 = (5 << 3) | 2 for groupName.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            groupName_ = s;
                            break;
                        }
                        // 48 = (6 << 3) | 0, the assistUserNum varint.
                        case 48: {

                            assistUserNum_ = input.readInt64();
                            break;
                        }
                        // 56 = (7 << 3) | 0 for popularNum.
                        case 56: {

                            popularNum_ = input.readInt64();
                            break;
                        }
                        // 64 = (8 << 3) | 0. readBool turns any nonzero varint into true, so a
                        // sender that wrote 2 here reads back as true and is written out again as
                        // 1.
                        case 64: {

                            isLiving_ = input.readBool();
                            break;
                        }
                        // 72 = (9 << 3) | 0. readInt32 keeps the low 32 bits of the varint, which
                        // is how a negative int32 sent as ten sign-extended bytes comes back with
                        // its sign.
                        case 72: {

                            gender_ = input.readInt32();
                            break;
                        }
                        // 80 = (10 << 3) | 0 for grade.
                        case 80: {

                            grade_ = input.readInt32();
                            break;
                        }
                        // 88 = (11 << 3) | 0 for vipLevel.
                        case 88: {

                            vipLevel_ = input.readInt32();
                            break;
                        }
                        // 98 = (12 << 3) | 2, the premiumInfo string.
                        case 98: {
                            String s = input.readStringRequireUtf8();

                            premiumInfo_ = s;
                            break;
                        }
                        // 104 = (13 << 3) | 0 for officialAuth.
                        case 104: {

                            officialAuth_ = input.readInt32();
                            break;
                        }
                        // 112 = (14 << 3) | 0; roomId is read as a full int64.
                        case 112: {

                            roomId_ = input.readInt64();
                            break;
                        }
                        // 122 = (15 << 3) | 2 for liveCoverUrl, the last tag here that fits in one
                        // varint byte.
                        case 122: {
                            String s = input.readStringRequireUtf8();

                            liveCoverUrl_ = s;
                            break;
                        }
                        // 130 = (16 << 3) | 2. From field 16 on, the tag takes two varint bytes on
                        // the wire, but readTag returns the decoded int, so the case label is
                        // still the plain number.
                        case 130: {
                            String s = input.readStringRequireUtf8();

                            roomTitle_ = s;
                            break;
                        }
                        // 138 = (17 << 3) | 2, the highest field, borderPicURL.
                        case 138: {
                            String s = input.readStringRequireUtf8();

                            borderPicURL_ = s;
                            break;
                        }
                        // Any other tag goes to parseUnknownField, which stores the value in
                        // unknownFields and returns true; it returns false only for an end-group
                        // tag, and that ends the loop just as tag 0 does.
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
                // Attaches the partly filled message to the exception;
                // Builder.mergeFrom(CodedInputStream, ...) reads it back to keep the fields
                // decoded before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps any other I/O failure so the constructor only throws
                // InvalidProtocolBufferException, again carrying the unfinished message.
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // finally runs on success and on failure alike, so the unfinished message attached
                // above also receives the unknown fields gathered before the error.
                this.unknownFields = unknownFields.build();
                // Completes the library's end-of-parse step; this type declares no extensions.
                makeExtensionsImmutable();
            }
        }

        /**
         * Reads a static field of the outer class, so the first call triggers the outer static
         * block that builds every descriptor; the Builder's getDescriptor and getDescriptorForType
         * return this same object.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_AnchorRankInfo_descriptor;
        }

        /**
         * Backs the reflective API, such as getField and setField by descriptor.
         * ensureFieldAccessorsInitialized binds the name table built in the outer static block to
         * this class and its Builder on the first call and returns the same bound table
         * afterwards.
         */
        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_AnchorRankInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AnchorRankInfo.class, AnchorRankInfo.Builder.class);
        }

        /**
         * The field numbers as public constants; hashCode mixes them in, and each one shifted left
         * three bits gives the base of its tag in the parsing constructor.
         */
        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Zero stands for both unset and 0: writeTo skips it, so the two cannot be told apart
         * after a round trip.
         */
        private long uid_;

        /**
         * <pre>
         * 用户ID
         * </pre>
         * <p>
         * <code>int64 uid = 1;</code>
         *
         * @return The uid.
         */
        @Override
        public long getUid() {
            return uid_;
        }

        public static final int RANKNUM_FIELD_NUMBER = 2;
        private long rankNum_;

        /**
         * <pre>
         * 排名
         * </pre>
         * <p>
         * <code>int64 rankNum = 2;</code>
         *
         * @return The rankNum.
         */
        @Override
        public long getRankNum() {
            return rankNum_;
        }

        public static final int ANCHORNAME_FIELD_NUMBER = 3;
        /**
         * Holds either a String or a ByteString with the same UTF-8 text; the two getters below
         * swap one form for the other and cache the result. volatile makes the cached object fully
         * visible to other threads, and two threads converting at once only repeat the work, since
         * both produce equal text.
         */
        private volatile Object anchorName_;

        /**
         * <pre>
         * 用户昵称
         * </pre>
         * <p>
         * <code>string anchorName = 3;</code>
         *
         * @return The anchorName.
         */
        @Override
        public String getAnchorName() {
            // Returns the String form. When the field holds bytes, it decodes them once and stores
            // the String so later calls return it directly. Example: after getAnchorNameBytes
            // cached bytes, one call here decodes and stores a String again.
            Object ref = anchorName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                anchorName_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 用户昵称
         * </pre>
         * <p>
         * <code>string anchorName = 3;</code>
         *
         * @return The bytes for anchorName.
         */
        @Override
        public ByteString
        getAnchorNameBytes() {
            // Returns the UTF-8 bytes, encoding and caching them when the field holds a String.
            // writeTo and getSerializedSize call this, so after serialising the field holds bytes
            // and the next getAnchorName decodes once more; alternating calls convert each time.
            Object ref = anchorName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                anchorName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int AVATAR_FIELD_NUMBER = 4;
        /**
         * Field 4, with the same String-or-ByteString caching as anchorName_.
         */
        private volatile Object avatar_;

        /**
         * <pre>
         * 用户头像
         * </pre>
         * <p>
         * <code>string avatar = 4;</code>
         *
         * @return The avatar.
         */
        @Override
        public String getAvatar() {
            // Decodes on the first read after the field was switched to bytes; an avatar never set
            // reads as "".
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 用户头像
         * </pre>
         * <p>
         * <code>string avatar = 4;</code>
         *
         * @return The bytes for avatar.
         */
        @Override
        public ByteString
        getAvatarBytes() {
            // The isEmpty of this result is what writeTo and getSerializedSize test to skip an
            // empty avatar.
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int GROUPNAME_FIELD_NUMBER = 5;
        /**
         * Field 5, cached in whichever form was last asked for.
         */
        private volatile Object groupName_;

        /**
         * <pre>
         * 家族名称
         * </pre>
         * <p>
         * <code>string groupName = 5;</code>
         *
         * @return The groupName.
         */
        @Override
        public String getGroupName() {
            // A String is returned as is; bytes are decoded and replace the stored object.
            Object ref = groupName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                groupName_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 家族名称
         * </pre>
         * <p>
         * <code>string groupName = 5;</code>
         *
         * @return The bytes for groupName.
         */
        @Override
        public ByteString
        getGroupNameBytes() {
            // Encoding replaces a stored String with its bytes, the form writeString later copies
            // out.
            Object ref = groupName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                groupName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ASSISTUSERNUM_FIELD_NUMBER = 6;
        /**
         * Field 6 here; Response also has an assistUserNum, but as field 7, so the two are not
         * interchangeable on the wire.
         */
        private long assistUserNum_;

        /**
         * <pre>
         * 助力人数
         * </pre>
         * <p>
         * <code>int64 assistUserNum = 6;</code>
         *
         * @return The assistUserNum.
         */
        @Override
        public long getAssistUserNum() {
            return assistUserNum_;
        }

        public static final int POPULARNUM_FIELD_NUMBER = 7;
        /**
         * Field 7, a signed int64; 0 is omitted by writeTo.
         */
        private long popularNum_;

        /**
         * <pre>
         * 人气值
         * </pre>
         * <p>
         * <code>int64 popularNum = 7;</code>
         *
         * @return The popularNum.
         */
        @Override
        public long getPopularNum() {
            return popularNum_;
        }

        public static final int ISLIVING_FIELD_NUMBER = 8;
        /**
         * Only true reaches the wire; false is the default and is left out.
         */
        private boolean isLiving_;

        /**
         * <pre>
         *是否正在直播
         * </pre>
         * <p>
         * <code>bool isLiving = 8;</code>
         *
         * @return The isLiving.
         */
        @Override
        public boolean getIsLiving() {
            return isLiving_;
        }

        public static final int GENDER_FIELD_NUMBER = 9;
        /**
         * An int32; a negative value is accepted but is written as a ten-byte varint plus its tag.
         */
        private int gender_;

        /**
         * <pre>
         *性别
         * </pre>
         * <p>
         * <code>int32 gender = 9;</code>
         *
         * @return The gender.
         */
        @Override
        public int getGender() {
            return gender_;
        }

        public static final int GRADE_FIELD_NUMBER = 10;
        /**
         * Field 10, an int32 with the same sizing as gender: 0 costs nothing, small positives two
         * bytes with the tag, negatives eleven.
         */
        private int grade_;

        /**
         * <pre>
         *等级
         * </pre>
         * <p>
         * <code>int32 grade = 10;</code>
         *
         * @return The grade.
         */
        @Override
        public int getGrade() {
            return grade_;
        }

        public static final int VIPLEVEL_FIELD_NUMBER = 11;
        /**
         * Field 11, an int32 that follows the same zero-omitted rule.
         */
        private int vipLevel_;

        /**
         * <pre>
         *用户的VIP类型
         * </pre>
         * <p>
         * <code>int32 vipLevel = 11;</code>
         *
         * @return The vipLevel.
         */
        @Override
        public int getVipLevel() {
            return vipLevel_;
        }

        public static final int PREMIUMINFO_FIELD_NUMBER = 12;
        /**
         * Field 12, String or ByteString, cached like the other text fields.
         */
        private volatile Object premiumInfo_;

        /**
         * <pre>
         * 用户身份标识信息
         * </pre>
         * <p>
         * <code>string premiumInfo = 12;</code>
         *
         * @return The premiumInfo.
         */
        @Override
        public String getPremiumInfo() {
            Object ref = premiumInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                premiumInfo_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 用户身份标识信息
         * </pre>
         * <p>
         * <code>string premiumInfo = 12;</code>
         *
         * @return The bytes for premiumInfo.
         */
        @Override
        public ByteString
        getPremiumInfoBytes() {
            Object ref = premiumInfo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                premiumInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int OFFICIALAUTH_FIELD_NUMBER = 13;
        /**
         * Field 13, an int32; tag 104 still fits in one byte.
         */
        private int officialAuth_;

        /**
         * <pre>
         * 认证标识
         * </pre>
         * <p>
         * <code>int32 officialAuth = 13;</code>
         *
         * @return The officialAuth.
         */
        @Override
        public int getOfficialAuth() {
            return officialAuth_;
        }

        public static final int ROOMID_FIELD_NUMBER = 14;
        /**
         * Field 14, an int64; large ids cost more varint bytes, up to ten plus the tag.
         */
        private long roomId_;

        /**
         * <pre>
         * 房间ID
         * </pre>
         * <p>
         * <code>int64 roomId = 14;</code>
         *
         * @return The roomId.
         */
        @Override
        public long getRoomId() {
            return roomId_;
        }

        public static final int LIVECOVERURL_FIELD_NUMBER = 15;
        /**
         * Field 15, the last text field whose tag is a single byte.
         */
        private volatile Object liveCoverUrl_;

        /**
         * <pre>
         * 直播封面url地址
         * </pre>
         * <p>
         * <code>string liveCoverUrl = 15;</code>
         *
         * @return The liveCoverUrl.
         */
        @Override
        public String getLiveCoverUrl() {
            Object ref = liveCoverUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                liveCoverUrl_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 直播封面url地址
         * </pre>
         * <p>
         * <code>string liveCoverUrl = 15;</code>
         *
         * @return The bytes for liveCoverUrl.
         */
        @Override
        public ByteString
        getLiveCoverUrlBytes() {
            Object ref = liveCoverUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                liveCoverUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ROOMTITLE_FIELD_NUMBER = 16;
        /**
         * Field 16; its tag 130 needs two varint bytes when written.
         */
        private volatile Object roomTitle_;

        /**
         * <pre>
         * 房间标题
         * </pre>
         * <p>
         * <code>string roomTitle = 16;</code>
         *
         * @return The roomTitle.
         */
        @Override
        public String getRoomTitle() {
            Object ref = roomTitle_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                roomTitle_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 房间标题
         * </pre>
         * <p>
         * <code>string roomTitle = 16;</code>
         *
         * @return The bytes for roomTitle.
         */
        @Override
        public ByteString
        getRoomTitleBytes() {
            Object ref = roomTitle_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                roomTitle_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int BORDERPICURL_FIELD_NUMBER = 17;
        /**
         * Field 17, the highest number in this type; its tag 138 also takes two bytes.
         */
        private volatile Object borderPicURL_;

        /**
         * <pre>
         ** 边框地址
         * </pre>
         * <p>
         * <code>string borderPicURL = 17;</code>
         *
         * @return The borderPicURL.
         */
        @Override
        public String getBorderPicURL() {
            Object ref = borderPicURL_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                borderPicURL_ = s;
                return s;
            }
        }

        /**
         * <pre>
         ** 边框地址
         * </pre>
         * <p>
         * <code>string borderPicURL = 17;</code>
         *
         * @return The bytes for borderPicURL.
         */
        @Override
        public ByteString
        getBorderPicURLBytes() {
            Object ref = borderPicURL_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                borderPicURL_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Cache for isInitialized: -1 not yet checked, 1 initialised, 0 not. No field here is
         * required, so the first call stores 1 and every call returns true.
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

        /**
         * Writes known fields in ascending field order, skipping any that hold 0, false or "",
         * then the unknown fields. A message holding only defaults and no unknown fields writes
         * nothing. The bytes written must add up to getSerializedSize, which length-prefixed
         * writers rely on, so both methods need the same skip rules.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            if (rankNum_ != 0L) {
                output.writeInt64(2, rankNum_);
            }
            // getAnchorNameBytes both tests emptiness and leaves anchorName_ holding the
            // ByteString, so writeString then copies those bytes without encoding the text a
            // second time.
            if (!getAnchorNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, anchorName_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, avatar_);
            }
            if (!getGroupNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, groupName_);
            }
            if (assistUserNum_ != 0L) {
                output.writeInt64(6, assistUserNum_);
            }
            if (popularNum_ != 0L) {
                output.writeInt64(7, popularNum_);
            }
            // When true this writes the tag byte 64 and then the single byte 1.
            if (isLiving_ != false) {
                output.writeBool(8, isLiving_);
            }
            // Example: gender -1 produces tag byte 72 and ten varint bytes, eleven bytes in all.
            if (gender_ != 0) {
                output.writeInt32(9, gender_);
            }
            if (grade_ != 0) {
                output.writeInt32(10, grade_);
            }
            if (vipLevel_ != 0) {
                output.writeInt32(11, vipLevel_);
            }
            if (!getPremiumInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, premiumInfo_);
            }
            if (officialAuth_ != 0) {
                output.writeInt32(13, officialAuth_);
            }
            if (roomId_ != 0L) {
                output.writeInt64(14, roomId_);
            }
            if (!getLiveCoverUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, liveCoverUrl_);
            }
            if (!getRoomTitleBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 16, roomTitle_);
            }
            if (!getBorderPicURLBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 17, borderPicURL_);
            }
            // Unknown fields always follow the known ones, so re-serialising bytes in which an
            // unknown field came first changes the byte order but not the content.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the byte count writeTo will produce and caches it in memoizedSize, where -1
         * means not yet computed; the message cannot change, so the cache never goes stale.
         * Example: only uid 150 and anchorName "ab" set: computeInt64Size(1, 150) is 1 tag byte
         * plus 2 varint bytes = 3, computeStringSize(3, "ab") is 1 + 1 length byte + 2 = 4, total
         * 7.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, uid_);
            }
            if (rankNum_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, rankNum_);
            }
            // Like writeTo, this calls the bytes getter, so computing the size also switches
            // string fields to their ByteString form.
            if (!getAnchorNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, anchorName_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, avatar_);
            }
            if (!getGroupNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, groupName_);
            }
            if (assistUserNum_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, assistUserNum_);
            }
            if (popularNum_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, popularNum_);
            }
            if (isLiving_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(8, isLiving_);
            }
            if (gender_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, gender_);
            }
            if (grade_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(10, grade_);
            }
            if (vipLevel_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(11, vipLevel_);
            }
            if (!getPremiumInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, premiumInfo_);
            }
            if (officialAuth_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(13, officialAuth_);
            }
            if (roomId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(14, roomId_);
            }
            if (!getLiveCoverUrlBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(15, liveCoverUrl_);
            }
            if (!getRoomTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(16, roomTitle_);
            }
            if (!getBorderPicURLBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(17, borderPicURL_);
            }
            // Adds the unknown fields' own size, since writeTo emits them last.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field through the getters and then the unknown fields. An object of
         * another class goes to the superclass comparison rather than returning false here. Two
         * messages with equal known fields but different unknown fields are unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AnchorRankInfo)) {
                return super.equals(obj);
            }
            AnchorRankInfo other = (AnchorRankInfo) obj;

            if (getUid()
                    != other.getUid()) return false;
            if (getRankNum()
                    != other.getRankNum()) return false;
            // String fields compare as decoded text, so one side holding a ByteString and the
            // other a String still match; each getter caches the decoded String as a side effect.
            if (!getAnchorName()
                    .equals(other.getAnchorName())) return false;
            if (!getAvatar()
                    .equals(other.getAvatar())) return false;
            if (!getGroupName()
                    .equals(other.getGroupName())) return false;
            if (getAssistUserNum()
                    != other.getAssistUserNum()) return false;
            if (getPopularNum()
                    != other.getPopularNum()) return false;
            if (getIsLiving()
                    != other.getIsLiving()) return false;
            if (getGender()
                    != other.getGender()) return false;
            if (getGrade()
                    != other.getGrade()) return false;
            if (getVipLevel()
                    != other.getVipLevel()) return false;
            if (!getPremiumInfo()
                    .equals(other.getPremiumInfo())) return false;
            if (getOfficialAuth()
                    != other.getOfficialAuth()) return false;
            if (getRoomId()
                    != other.getRoomId()) return false;
            if (!getLiveCoverUrl()
                    .equals(other.getLiveCoverUrl())) return false;
            if (!getRoomTitle()
                    .equals(other.getRoomTitle())) return false;
            if (!getBorderPicURL()
                    .equals(other.getBorderPicURL())) return false;
            // Unknown fields take part, so a message re-parsed from bytes with an extra
            // unrecognised field is not equal to the original.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Caches the result in memoizedHashCode, where 0 means not yet computed; a message whose
         * hash truly comes out 0 is recomputed on every call, always to the same value. Starts at
         * 41, mixes in the descriptor's hash, then for each field multiplies by 37 and adds the
         * field number, multiplies by 53 and adds the value's hash, and ends with the unknown
         * fields times 29. Mixing in field numbers means swapping values between two int fields
         * changes the hash.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            // Internal.hashLong folds a long to an int as (int) (v ^ (v >>> 32)), as Long.hashCode
            // does; uid 5 contributes 5.
            hash = (53 * hash) + Internal.hashLong(
                    getUid());
            hash = (37 * hash) + RANKNUM_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRankNum());
            hash = (37 * hash) + ANCHORNAME_FIELD_NUMBER;
            hash = (53 * hash) + getAnchorName().hashCode();
            hash = (37 * hash) + AVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAvatar().hashCode();
            hash = (37 * hash) + GROUPNAME_FIELD_NUMBER;
            hash = (53 * hash) + getGroupName().hashCode();
            hash = (37 * hash) + ASSISTUSERNUM_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getAssistUserNum());
            hash = (37 * hash) + POPULARNUM_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getPopularNum());
            hash = (37 * hash) + ISLIVING_FIELD_NUMBER;
            // Internal.hashBoolean gives 1231 for true and 1237 for false, matching
            // Boolean.hashCode.
            hash = (53 * hash) + Internal.hashBoolean(
                    getIsLiving());
            hash = (37 * hash) + GENDER_FIELD_NUMBER;
            hash = (53 * hash) + getGender();
            hash = (37 * hash) + GRADE_FIELD_NUMBER;
            hash = (53 * hash) + getGrade();
            hash = (37 * hash) + VIPLEVEL_FIELD_NUMBER;
            hash = (53 * hash) + getVipLevel();
            hash = (37 * hash) + PREMIUMINFO_FIELD_NUMBER;
            hash = (53 * hash) + getPremiumInfo().hashCode();
            hash = (37 * hash) + OFFICIALAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getOfficialAuth();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRoomId());
            hash = (37 * hash) + LIVECOVERURL_FIELD_NUMBER;
            hash = (53 * hash) + getLiveCoverUrl().hashCode();
            hash = (37 * hash) + ROOMTITLE_FIELD_NUMBER;
            hash = (53 * hash) + getRoomTitle().hashCode();
            hash = (37 * hash) + BORDERPICURL_FIELD_NUMBER;
            hash = (53 * hash) + getBorderPicURL().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each byte-source overload passes straight to PARSER, which runs the parsing constructor
         * over the whole input and then checks isInitialized; malformed bytes raise
         * InvalidProtocolBufferException and no message is returned.
         */
        public static AnchorRankInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry is handed through to the parsing constructor, which requires it to be
         * non-null.
         */
        public static AnchorRankInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AnchorRankInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnchorRankInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Parses the whole array as one message; trailing bytes are read as further fields, not
         * ignored.
         */
        public static AnchorRankInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnchorRankInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; parseWithIOException lets stream failures
         * surface as plain IOException instead of wrapped.
         */
        public static AnchorRankInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AnchorRankInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint byte length first and then exactly that many bytes, so several messages
         * can follow one another in one stream; returns null when the stream is already at its end
         * before the length.
         */
        public static AnchorRankInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static AnchorRankInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses from the stream's current position until readTag reports 0, that is, the end of
         * input or of a limit already pushed onto the stream.
         */
        public static AnchorRankInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static AnchorRankInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Same as the static newBuilder, reachable from an instance so code holding any
         * AnchorRankInfo can get a blank builder of the right type.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Goes through DEFAULT_INSTANCE.toBuilder, which takes the branch that skips merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-default fields and its unknown fields, following
         * mergeFrom, into a fresh builder; building it yields a message equal to the prototype.
         */
        public static Builder newBuilder(AnchorRankInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so it gets an empty builder directly; any
         * other message is merged into a new one.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder that reports its changes to the given parent; a parent's nested-field
         * builder uses this to learn when a child entry was edited.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Fans.Api.FansPopularRankAnchor.AnchorRankInfo}
         */
        public  static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Fans.Api.FansPopularRankAnchor.AnchorRankInfo)
                AnchorRankInfoOrBuilder {
            /**
             * Static twin of the message's getDescriptor, reading the same outer field.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_AnchorRankInfo_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_AnchorRankInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AnchorRankInfo.class, AnchorRankInfo.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.fans.FansPopularRankAnchor.AnchorRankInfo.newBuilder()
            private Builder() {
                // maybeForceBuilderInitialization has nothing to create for this type, which has
                // no message-typed fields.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // super(parent) records the parent that onChanged will notify.
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Whether or not the library flag is set, there is no nested field here to put into
             * builder mode.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default and, through super.clear, drops any unknown
             * fields. Messages already built are unaffected, because buildPartial copied values
             * rather than handing out builder state.
             */
            @Override
            public Builder clear() {
                super.clear();
                uid_ = 0L;

                rankNum_ = 0L;

                anchorName_ = "";

                avatar_ = "";

                groupName_ = "";

                assistUserNum_ = 0L;

                popularNum_ = 0L;

                isLiving_ = false;

                gender_ = 0;

                grade_ = 0;

                vipLevel_ = 0;

                premiumInfo_ = "";

                officialAuth_ = 0;

                roomId_ = 0L;

                liveCoverUrl_ = "";

                roomTitle_ = "";

                borderPicURL_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_AnchorRankInfo_descriptor;
            }

            @Override
            public AnchorRankInfo getDefaultInstanceForType() {
                return AnchorRankInfo.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this type, so this never throws and returns what
             * buildPartial returns.
             */
            @Override
            public AnchorRankInfo build() {
                AnchorRankInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field into a new message. String fields pass the same String or
             * ByteString object; both are immutable, and later setter calls replace this builder's
             * reference, so the built message does not change afterwards. onBuilt lets the library
             * mark the builder as matching what it produced.
             */
            @Override
            public AnchorRankInfo buildPartial() {
                AnchorRankInfo result = new AnchorRankInfo(this);
                result.uid_ = uid_;
                result.rankNum_ = rankNum_;
                result.anchorName_ = anchorName_;
                result.avatar_ = avatar_;
                result.groupName_ = groupName_;
                result.assistUserNum_ = assistUserNum_;
                result.popularNum_ = popularNum_;
                result.isLiving_ = isLiving_;
                result.gender_ = gender_;
                result.grade_ = grade_;
                result.vipLevel_ = vipLevel_;
                result.premiumInfo_ = premiumInfo_;
                result.officialAuth_ = officialAuth_;
                result.roomId_ = roomId_;
                result.liveCoverUrl_ = liveCoverUrl_;
                result.roomTitle_ = roomTitle_;
                result.borderPicURL_ = borderPicURL_;
                onBuilt();
                return result;
            }

            /**
             * The library clone builds a partial message from this builder and merges it into a
             * new blank builder, so the copy shares no mutable state with this one.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * These reflective overrides only narrow the return type to Builder; the superclass
             * does the work, including rejecting a field descriptor that belongs to a different
             * message type.
             */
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

            /**
             * Another AnchorRankInfo takes the typed merge below; any other message goes to the
             * reflective merge in the superclass, which rejects a message of a different type with
             * IllegalArgumentException.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof AnchorRankInfo) {
                    return mergeFrom((AnchorRankInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges by the proto3 rule: each field holding a non-default value in other
             * overwrites this builder's value, while 0, false and "" in other leave the current
             * value alone, so a merge can never reset a field. Example: a builder with uid 7
             * merged with uid 0 stays 7; merged with uid 9 it becomes 9.
             */
            public Builder mergeFrom(AnchorRankInfo other) {
                // Identity check only: a different message that merely equals the default instance
                // passes every test below, changes nothing and still reaches onChanged at the end.
                if (other == AnchorRankInfo.getDefaultInstance()) return this;
                if (other.getUid() != 0L) {
                    setUid(other.getUid());
                }
                if (other.getRankNum() != 0L) {
                    setRankNum(other.getRankNum());
                }
                // The emptiness test goes through getAnchorName, which leaves other's field in
                // String form; that stored object is then shared directly rather than copied.
                if (!other.getAnchorName().isEmpty()) {
                    anchorName_ = other.anchorName_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                if (!other.getGroupName().isEmpty()) {
                    groupName_ = other.groupName_;
                    onChanged();
                }
                if (other.getAssistUserNum() != 0L) {
                    setAssistUserNum(other.getAssistUserNum());
                }
                if (other.getPopularNum() != 0L) {
                    setPopularNum(other.getPopularNum());
                }
                if (other.getIsLiving() != false) {
                    setIsLiving(other.getIsLiving());
                }
                if (other.getGender() != 0) {
                    setGender(other.getGender());
                }
                if (other.getGrade() != 0) {
                    setGrade(other.getGrade());
                }
                if (other.getVipLevel() != 0) {
                    setVipLevel(other.getVipLevel());
                }
                if (!other.getPremiumInfo().isEmpty()) {
                    premiumInfo_ = other.premiumInfo_;
                    onChanged();
                }
                if (other.getOfficialAuth() != 0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (!other.getLiveCoverUrl().isEmpty()) {
                    liveCoverUrl_ = other.liveCoverUrl_;
                    onChanged();
                }
                if (!other.getRoomTitle().isEmpty()) {
                    roomTitle_ = other.roomTitle_;
                    onChanged();
                }
                if (!other.getBorderPicURL().isEmpty()) {
                    borderPicURL_ = other.borderPicURL_;
                    onChanged();
                }
                // Unknown fields merge by field number through the library; values for the same
                // number are combined rather than replaced.
                this.mergeUnknownFields(other.unknownFields);
                // Runs even when nothing else changed, so a parent builder is always told after a
                // merge.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true, as no field in this type is required.
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it in with the rules of
             * mergeFrom(AnchorRankInfo). On a parse error the catch takes the message built so far
             * and the finally merges it before the exception leaves, so the builder keeps every
             * field decoded before the failure. unwrapIOException rethrows the original
             * IOException when the failure was an I/O error.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AnchorRankInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AnchorRankInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's own copy of each value; clear resets them and buildPartial copies them
             * out.
             */
            private long uid_;

            /**
             * <pre>
             * 用户ID
             * </pre>
             * <p>
             * <code>int64 uid = 1;</code>
             *
             * @return The uid.
             */
            @Override
            public long getUid() {
                return uid_;
            }

            /**
             * <pre>
             * 用户ID
             * </pre>
             * <p>
             * <code>int64 uid = 1;</code>
             *
             * @param value The uid to set.
             * @return This builder for chaining.
             */
            public Builder setUid(long value) {

                // Any long is accepted, including 0, which writeTo then treats as unset.
                uid_ = value;
                // onChanged tells a parent builder, if there is one, that whatever it last built
                // from this one is stale.
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户ID
             * </pre>
             * <p>
             * <code>int64 uid = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearUid() {

                // Back to 0, the value writeTo omits.
                uid_ = 0L;
                onChanged();
                return this;
            }

            private long rankNum_;

            /**
             * <pre>
             * 排名
             * </pre>
             * <p>
             * <code>int64 rankNum = 2;</code>
             *
             * @return The rankNum.
             */
            @Override
            public long getRankNum() {
                return rankNum_;
            }

            /**
             * <pre>
             * 排名
             * </pre>
             * <p>
             * <code>int64 rankNum = 2;</code>
             *
             * @param value The rankNum to set.
             * @return This builder for chaining.
             */
            public Builder setRankNum(long value) {

                // No range check: 0 and negative ranks are stored as given, and 0 is not written.
                rankNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 排名
             * </pre>
             * <p>
             * <code>int64 rankNum = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRankNum() {

                // Reset to 0; a message built now has no rankNum on the wire.
                rankNum_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as "" so the getters never cast a null; it holds a ByteString only after
             * setAnchorNameBytes or getAnchorNameBytes.
             */
            private Object anchorName_ = "";

            /**
             * <pre>
             * 用户昵称
             * </pre>
             * <p>
             * <code>string anchorName = 3;</code>
             *
             * @return The anchorName.
             */
            public String getAnchorName() {
                Object ref = anchorName_;
                // Tests for bytes first, unlike the message getter, with the same outcome: decode
                // once, store the String, return it.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    anchorName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 用户昵称
             * </pre>
             * <p>
             * <code>string anchorName = 3;</code>
             *
             * @return The bytes for anchorName.
             */
            public ByteString
            getAnchorNameBytes() {
                // Encodes and stores the bytes, so a String set earlier is replaced by its UTF-8
                // form until the next getAnchorName.
                Object ref = anchorName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    anchorName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 用户昵称
             * </pre>
             * <p>
             * <code>string anchorName = 3;</code>
             *
             * @param value The anchorName to set.
             * @return This builder for chaining.
             */
            public Builder setAnchorName(
                    String value) {
                // A null value is rejected with NullPointerException; clearAnchorName is the way
                // back to the default.
                Objects.requireNonNull(value);

                anchorName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户昵称
             * </pre>
             * <p>
             * <code>string anchorName = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAnchorName() {

                // Takes "" from the default instance rather than a literal, so the reset value
                // always matches what the message's no-arg constructor sets.
                anchorName_ = getDefaultInstance().getAnchorName();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户昵称
             * </pre>
             * <p>
             * <code>string anchorName = 3;</code>
             *
             * @param value The bytes for anchorName to set.
             * @return This builder for chaining.
             */
            public Builder setAnchorNameBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // checkByteStringIsUtf8 throws IllegalArgumentException for malformed UTF-8,
                // keeping the rule that whatever is stored decodes cleanly and passes
                // readStringRequireUtf8 on the reading side.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                // Stored as bytes without decoding; getAnchorName decodes on first use.
                anchorName_ = value;
                onChanged();
                return this;
            }

            /**
             * Same "" start as anchorName_, for field 4.
             */
            private Object avatar_ = "";

            /**
             * <pre>
             * 用户头像
             * </pre>
             * <p>
             * <code>string avatar = 4;</code>
             *
             * @return The avatar.
             */
            public String getAvatar() {
                // Converts stored bytes to a String once and keeps the String for later reads.
                Object ref = avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 用户头像
             * </pre>
             * <p>
             * <code>string avatar = 4;</code>
             *
             * @return The bytes for avatar.
             */
            public ByteString
            getAvatarBytes() {
                // After this call the builder holds bytes; buildPartial passes that object on as
                // is.
                Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 用户头像
             * </pre>
             * <p>
             * <code>string avatar = 4;</code>
             *
             * @param value The avatar to set.
             * @return This builder for chaining.
             */
            public Builder setAvatar(
                    String value) {
                // Rejects null; "" is accepted and, being the default, is not written.
                Objects.requireNonNull(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户头像
             * </pre>
             * <p>
             * <code>string avatar = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAvatar() {

                // Resets to the default instance's empty value.
                avatar_ = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户头像
             * </pre>
             * <p>
             * <code>string avatar = 4;</code>
             *
             * @param value The bytes for avatar to set.
             * @return This builder for chaining.
             */
            public Builder setAvatarBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // Invalid UTF-8 stops here with IllegalArgumentException before the field is
                // touched.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                // Kept in byte form until someone asks for the String.
                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 5 text, starting as "".
             */
            private Object groupName_ = "";

            /**
             * <pre>
             * 家族名称
             * </pre>
             * <p>
             * <code>string groupName = 5;</code>
             *
             * @return The groupName.
             */
            public String getGroupName() {
                // Bytes decode to a String that replaces them in the field.
                Object ref = groupName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    groupName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 家族名称
             * </pre>
             * <p>
             * <code>string groupName = 5;</code>
             *
             * @return The bytes for groupName.
             */
            public ByteString
            getGroupNameBytes() {
                // A stored String is encoded once and the bytes kept.
                Object ref = groupName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    groupName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 家族名称
             * </pre>
             * <p>
             * <code>string groupName = 5;</code>
             *
             * @param value The groupName to set.
             * @return This builder for chaining.
             */
            public Builder setGroupName(
                    String value) {
                // A null group name fails fast with NullPointerException.
                Objects.requireNonNull(value);

                groupName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 家族名称
             * </pre>
             * <p>
             * <code>string groupName = 5;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearGroupName() {

                // Returns to "", which writeTo skips.
                groupName_ = getDefaultInstance().getGroupName();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 家族名称
             * </pre>
             * <p>
             * <code>string groupName = 5;</code>
             *
             * @param value The bytes for groupName to set.
             * @return This builder for chaining.
             */
            public Builder setGroupNameBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // Only well-formed UTF-8 bytes are stored.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                groupName_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 6 value in the builder; 0 until set or merged.
             */
            private long assistUserNum_;

            /**
             * <pre>
             * 助力人数
             * </pre>
             * <p>
             * <code>int64 assistUserNum = 6;</code>
             *
             * @return The assistUserNum.
             */
            @Override
            public long getAssistUserNum() {
                return assistUserNum_;
            }

            /**
             * <pre>
             * 助力人数
             * </pre>
             * <p>
             * <code>int64 assistUserNum = 6;</code>
             *
             * @param value The assistUserNum to set.
             * @return This builder for chaining.
             */
            public Builder setAssistUserNum(long value) {

                // Stored as given; merging a message with 0 here later leaves this value in place.
                assistUserNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 助力人数
             * </pre>
             * <p>
             * <code>int64 assistUserNum = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAssistUserNum() {

                // 0 again, so nothing is written for field 6.
                assistUserNum_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Field 7 value in the builder.
             */
            private long popularNum_;

            /**
             * <pre>
             * 人气值
             * </pre>
             * <p>
             * <code>int64 popularNum = 7;</code>
             *
             * @return The popularNum.
             */
            @Override
            public long getPopularNum() {
                return popularNum_;
            }

            /**
             * <pre>
             * 人气值
             * </pre>
             * <p>
             * <code>int64 popularNum = 7;</code>
             *
             * @param value The popularNum to set.
             * @return This builder for chaining.
             */
            public Builder setPopularNum(long value) {

                // Any long, negative included, is stored unchanged.
                popularNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 人气值
             * </pre>
             * <p>
             * <code>int64 popularNum = 7;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPopularNum() {

                // Cleared to 0 and omitted from the wire.
                popularNum_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts false, the default.
             */
            private boolean isLiving_;

            /**
             * <pre>
             *是否正在直播
             * </pre>
             * <p>
             * <code>bool isLiving = 8;</code>
             *
             * @return The isLiving.
             */
            @Override
            public boolean getIsLiving() {
                return isLiving_;
            }

            /**
             * <pre>
             *是否正在直播
             * </pre>
             * <p>
             * <code>bool isLiving = 8;</code>
             *
             * @param value The isLiving to set.
             * @return This builder for chaining.
             */
            public Builder setIsLiving(boolean value) {

                // Setting false is the same as clearing, as far as the wire is concerned.
                isLiving_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *是否正在直播
             * </pre>
             * <p>
             * <code>bool isLiving = 8;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearIsLiving() {

                // Back to false; a merge from another message can only turn it true.
                isLiving_ = false;
                onChanged();
                return this;
            }

            /**
             * Field 9, an int32 in the builder.
             */
            private int gender_;

            /**
             * <pre>
             *性别
             * </pre>
             * <p>
             * <code>int32 gender = 9;</code>
             *
             * @return The gender.
             */
            @Override
            public int getGender() {
                return gender_;
            }

            /**
             * <pre>
             *性别
             * </pre>
             * <p>
             * <code>int32 gender = 9;</code>
             *
             * @param value The gender to set.
             * @return This builder for chaining.
             */
            public Builder setGender(int value) {

                // No check on the range; negative values cost eleven bytes with the tag.
                gender_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *性别
             * </pre>
             * <p>
             * <code>int32 gender = 9;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearGender() {

                // Reset to 0, not written.
                gender_ = 0;
                onChanged();
                return this;
            }

            /**
             * Field 10, an int32.
             */
            private int grade_;

            /**
             * <pre>
             *等级
             * </pre>
             * <p>
             * <code>int32 grade = 10;</code>
             *
             * @return The grade.
             */
            @Override
            public int getGrade() {
                return grade_;
            }

            /**
             * <pre>
             *等级
             * </pre>
             * <p>
             * <code>int32 grade = 10;</code>
             *
             * @param value The grade to set.
             * @return This builder for chaining.
             */
            public Builder setGrade(int value) {

                // Stored unchecked; 0 means absent on the wire.
                grade_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *等级
             * </pre>
             * <p>
             * <code>int32 grade = 10;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearGrade() {

                // Reset to 0.
                grade_ = 0;
                onChanged();
                return this;
            }

            /**
             * Field 11, an int32.
             */
            private int vipLevel_;

            /**
             * <pre>
             *用户的VIP类型
             * </pre>
             * <p>
             * <code>int32 vipLevel = 11;</code>
             *
             * @return The vipLevel.
             */
            @Override
            public int getVipLevel() {
                return vipLevel_;
            }

            /**
             * <pre>
             *用户的VIP类型
             * </pre>
             * <p>
             * <code>int32 vipLevel = 11;</code>
             *
             * @param value The vipLevel to set.
             * @return This builder for chaining.
             */
            public Builder setVipLevel(int value) {

                // Any int is kept as given.
                vipLevel_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             *用户的VIP类型
             * </pre>
             * <p>
             * <code>int32 vipLevel = 11;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearVipLevel() {

                // Back to 0, omitted by writeTo.
                vipLevel_ = 0;
                onChanged();
                return this;
            }

            /**
             * Field 12 text, starting as "".
             */
            private Object premiumInfo_ = "";

            /**
             * <pre>
             * 用户身份标识信息
             * </pre>
             * <p>
             * <code>string premiumInfo = 12;</code>
             *
             * @return The premiumInfo.
             */
            public String getPremiumInfo() {
                // Decodes a stored ByteString once and caches the String.
                Object ref = premiumInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    premiumInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 用户身份标识信息
             * </pre>
             * <p>
             * <code>string premiumInfo = 12;</code>
             *
             * @return The bytes for premiumInfo.
             */
            public ByteString
            getPremiumInfoBytes() {
                // Encodes a stored String once and caches the bytes.
                Object ref = premiumInfo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    premiumInfo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 用户身份标识信息
             * </pre>
             * <p>
             * <code>string premiumInfo = 12;</code>
             *
             * @param value The premiumInfo to set.
             * @return This builder for chaining.
             */
            public Builder setPremiumInfo(
                    String value) {
                Objects.requireNonNull(value);

                // Stored after the null check; "" behaves as unset.
                premiumInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户身份标识信息
             * </pre>
             * <p>
             * <code>string premiumInfo = 12;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPremiumInfo() {

                // Reset to the default instance's value, "".
                premiumInfo_ = getDefaultInstance().getPremiumInfo();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 用户身份标识信息
             * </pre>
             * <p>
             * <code>string premiumInfo = 12;</code>
             *
             * @param value The bytes for premiumInfo to set.
             * @return This builder for chaining.
             */
            public Builder setPremiumInfoBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // Malformed UTF-8 is refused with IllegalArgumentException.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                premiumInfo_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 13, an int32.
             */
            private int officialAuth_;

            /**
             * <pre>
             * 认证标识
             * </pre>
             * <p>
             * <code>int32 officialAuth = 13;</code>
             *
             * @return The officialAuth.
             */
            @Override
            public int getOfficialAuth() {
                return officialAuth_;
            }

            /**
             * <pre>
             * 认证标识
             * </pre>
             * <p>
             * <code>int32 officialAuth = 13;</code>
             *
             * @param value The officialAuth to set.
             * @return This builder for chaining.
             */
            public Builder setOfficialAuth(int value) {

                // Stored without validation.
                officialAuth_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 认证标识
             * </pre>
             * <p>
             * <code>int32 officialAuth = 13;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearOfficialAuth() {

                // Reset to 0.
                officialAuth_ = 0;
                onChanged();
                return this;
            }

            /**
             * Field 14, an int64.
             */
            private long roomId_;

            /**
             * <pre>
             * 房间ID
             * </pre>
             * <p>
             * <code>int64 roomId = 14;</code>
             *
             * @return The roomId.
             */
            @Override
            public long getRoomId() {
                return roomId_;
            }

            /**
             * <pre>
             * 房间ID
             * </pre>
             * <p>
             * <code>int64 roomId = 14;</code>
             *
             * @param value The roomId to set.
             * @return This builder for chaining.
             */
            public Builder setRoomId(long value) {

                // Any long is kept; 0 is left off the wire.
                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 房间ID
             * </pre>
             * <p>
             * <code>int64 roomId = 14;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRoomId() {

                // Reset to 0.
                roomId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Field 15 text, starting as "".
             */
            private Object liveCoverUrl_ = "";

            /**
             * <pre>
             * 直播封面url地址
             * </pre>
             * <p>
             * <code>string liveCoverUrl = 15;</code>
             *
             * @return The liveCoverUrl.
             */
            public String getLiveCoverUrl() {
                // Same decode-once caching as the other text getters.
                Object ref = liveCoverUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    liveCoverUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 直播封面url地址
             * </pre>
             * <p>
             * <code>string liveCoverUrl = 15;</code>
             *
             * @return The bytes for liveCoverUrl.
             */
            public ByteString
            getLiveCoverUrlBytes() {
                // Same encode-once caching, leaving bytes in the field.
                Object ref = liveCoverUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    liveCoverUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 直播封面url地址
             * </pre>
             * <p>
             * <code>string liveCoverUrl = 15;</code>
             *
             * @param value The liveCoverUrl to set.
             * @return This builder for chaining.
             */
            public Builder setLiveCoverUrl(
                    String value) {
                Objects.requireNonNull(value);

                // Kept after the null check.
                liveCoverUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 直播封面url地址
             * </pre>
             * <p>
             * <code>string liveCoverUrl = 15;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLiveCoverUrl() {

                // Reset to "".
                liveCoverUrl_ = getDefaultInstance().getLiveCoverUrl();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 直播封面url地址
             * </pre>
             * <p>
             * <code>string liveCoverUrl = 15;</code>
             *
             * @param value The bytes for liveCoverUrl to set.
             * @return This builder for chaining.
             */
            public Builder setLiveCoverUrlBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // Bytes must be valid UTF-8 to be stored.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                liveCoverUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 16 text, starting as "".
             */
            private Object roomTitle_ = "";

            /**
             * <pre>
             * 房间标题
             * </pre>
             * <p>
             * <code>string roomTitle = 16;</code>
             *
             * @return The roomTitle.
             */
            public String getRoomTitle() {
                // Decodes and caches if the field holds bytes.
                Object ref = roomTitle_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    roomTitle_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 房间标题
             * </pre>
             * <p>
             * <code>string roomTitle = 16;</code>
             *
             * @return The bytes for roomTitle.
             */
            public ByteString
            getRoomTitleBytes() {
                // Encodes and caches if the field holds a String.
                Object ref = roomTitle_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    roomTitle_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 房间标题
             * </pre>
             * <p>
             * <code>string roomTitle = 16;</code>
             *
             * @param value The roomTitle to set.
             * @return This builder for chaining.
             */
            public Builder setRoomTitle(
                    String value) {
                Objects.requireNonNull(value);

                // Kept after the null check.
                roomTitle_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 房间标题
             * </pre>
             * <p>
             * <code>string roomTitle = 16;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRoomTitle() {

                // Reset to "".
                roomTitle_ = getDefaultInstance().getRoomTitle();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 房间标题
             * </pre>
             * <p>
             * <code>string roomTitle = 16;</code>
             *
             * @param value The bytes for roomTitle to set.
             * @return This builder for chaining.
             */
            public Builder setRoomTitleBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // Refuses malformed UTF-8 with IllegalArgumentException.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                roomTitle_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 17 text, starting as "".
             */
            private Object borderPicURL_ = "";

            /**
             * <pre>
             ** 边框地址
             * </pre>
             * <p>
             * <code>string borderPicURL = 17;</code>
             *
             * @return The borderPicURL.
             */
            public String getBorderPicURL() {
                // Decodes and caches if the field holds bytes.
                Object ref = borderPicURL_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    borderPicURL_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             ** 边框地址
             * </pre>
             * <p>
             * <code>string borderPicURL = 17;</code>
             *
             * @return The bytes for borderPicURL.
             */
            public ByteString
            getBorderPicURLBytes() {
                // Encodes and caches if the field holds a String.
                Object ref = borderPicURL_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    borderPicURL_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             ** 边框地址
             * </pre>
             * <p>
             * <code>string borderPicURL = 17;</code>
             *
             * @param value The borderPicURL to set.
             * @return This builder for chaining.
             */
            public Builder setBorderPicURL(
                    String value) {
                Objects.requireNonNull(value);

                // Kept after the null check.
                borderPicURL_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             ** 边框地址
             * </pre>
             * <p>
             * <code>string borderPicURL = 17;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearBorderPicURL() {

                // Reset to "".
                borderPicURL_ = getDefaultInstance().getBorderPicURL();
                onChanged();
                return this;
            }

            /**
             * <pre>
             ** 边框地址
             * </pre>
             * <p>
             * <code>string borderPicURL = 17;</code>
             *
             * @param value The bytes for borderPicURL to set.
             * @return This builder for chaining.
             */
            public Builder setBorderPicURLBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // Only well-formed UTF-8 is stored.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                borderPicURL_ = value;
                onChanged();
                return this;
            }

            /**
             * final override that only narrows the return type; the replacement set becomes the
             * message's unknown fields on build.
             */
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Merges by field number through the superclass, combining values for the same number.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Fans.Api.FansPopularRankAnchor.AnchorRankInfo)
        }

        // @@protoc_insertion_point(class_scope:Fans.Api.FansPopularRankAnchor.AnchorRankInfo)
        private static final AnchorRankInfo DEFAULT_INSTANCE;

        static {
            // Built once when the class initialises, with every field at its default. Its identity
            // is what getDefaultInstance returns, what toBuilder tests to skip merging and what
            // mergeFrom tests to return early.
            DEFAULT_INSTANCE = new AnchorRankInfo();
        }

        public static AnchorRankInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * One shared parser: parsePartialFrom just runs the parsing constructor, and
         * AbstractParser supplies the parseFrom entry points, the completeness check and delimited
         * reading around it.
         */
        private static final Parser<AnchorRankInfo>
                PARSER = new AbstractParser<AnchorRankInfo>() {
            @Override
            public AnchorRankInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AnchorRankInfo(input, extensionRegistry);
            }
        };

        /**
         * Public handle to PARSER; Response's parsing constructor passes it to readMessage to
         * decode each list entry.
         */
        public static Parser<AnchorRankInfo> parser() {
            return PARSER;
        }

        /**
         * Lets code holding only an instance reach the same parser.
         */
        @Override
        public Parser<AnchorRankInfo> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the shared blank instance, not a new object.
         */
        @Override
        public AnchorRankInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads can accept
     * either; Response's getRankInfosOrBuilder hands out entries through this type, whether they
     * are built messages or live builders.
     */
    public interface AnchorRankInfoOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Fans.Api.FansPopularRankAnchor.AnchorRankInfo)
            MessageOrBuilder {

        /**
         * <pre>
         * 用户ID
         * </pre>
         * <p>
         * <code>int64 uid = 1;</code>
         *
         * @return The uid.
         */
        long getUid();

        /**
         * <pre>
         * 排名
         * </pre>
         * <p>
         * <code>int64 rankNum = 2;</code>
         *
         * @return The rankNum.
         */
        long getRankNum();

        /**
         * <pre>
         * 用户昵称
         * </pre>
         * <p>
         * <code>string anchorName = 3;</code>
         *
         * @return The anchorName.
         */
        String getAnchorName();

        /**
         * <pre>
         * 用户昵称
         * </pre>
         * <p>
         * <code>string anchorName = 3;</code>
         *
         * @return The bytes for anchorName.
         */
        ByteString
        getAnchorNameBytes();

        /**
         * <pre>
         * 用户头像
         * </pre>
         * <p>
         * <code>string avatar = 4;</code>
         *
         * @return The avatar.
         */
        String getAvatar();

        /**
         * <pre>
         * 用户头像
         * </pre>
         * <p>
         * <code>string avatar = 4;</code>
         *
         * @return The bytes for avatar.
         */
        ByteString
        getAvatarBytes();

        /**
         * <pre>
         * 家族名称
         * </pre>
         * <p>
         * <code>string groupName = 5;</code>
         *
         * @return The groupName.
         */
        String getGroupName();

        /**
         * <pre>
         * 家族名称
         * </pre>
         * <p>
         * <code>string groupName = 5;</code>
         *
         * @return The bytes for groupName.
         */
        ByteString
        getGroupNameBytes();

        /**
         * <pre>
         * 助力人数
         * </pre>
         * <p>
         * <code>int64 assistUserNum = 6;</code>
         *
         * @return The assistUserNum.
         */
        long getAssistUserNum();

        /**
         * <pre>
         * 人气值
         * </pre>
         * <p>
         * <code>int64 popularNum = 7;</code>
         *
         * @return The popularNum.
         */
        long getPopularNum();

        /**
         * <pre>
         *是否正在直播
         * </pre>
         * <p>
         * <code>bool isLiving = 8;</code>
         *
         * @return The isLiving.
         */
        boolean getIsLiving();

        /**
         * <pre>
         *性别
         * </pre>
         * <p>
         * <code>int32 gender = 9;</code>
         *
         * @return The gender.
         */
        int getGender();

        /**
         * <pre>
         *等级
         * </pre>
         * <p>
         * <code>int32 grade = 10;</code>
         *
         * @return The grade.
         */
        int getGrade();

        /**
         * <pre>
         *用户的VIP类型
         * </pre>
         * <p>
         * <code>int32 vipLevel = 11;</code>
         *
         * @return The vipLevel.
         */
        int getVipLevel();

        /**
         * <pre>
         * 用户身份标识信息
         * </pre>
         * <p>
         * <code>string premiumInfo = 12;</code>
         *
         * @return The premiumInfo.
         */
        String getPremiumInfo();

        /**
         * <pre>
         * 用户身份标识信息
         * </pre>
         * <p>
         * <code>string premiumInfo = 12;</code>
         *
         * @return The bytes for premiumInfo.
         */
        ByteString
        getPremiumInfoBytes();

        /**
         * <pre>
         * 认证标识
         * </pre>
         * <p>
         * <code>int32 officialAuth = 13;</code>
         *
         * @return The officialAuth.
         */
        int getOfficialAuth();

        /**
         * <pre>
         * 房间ID
         * </pre>
         * <p>
         * <code>int64 roomId = 14;</code>
         *
         * @return The roomId.
         */
        long getRoomId();

        /**
         * <pre>
         * 直播封面url地址
         * </pre>
         * <p>
         * <code>string liveCoverUrl = 15;</code>
         *
         * @return The liveCoverUrl.
         */
        String getLiveCoverUrl();

        /**
         * <pre>
         * 直播封面url地址
         * </pre>
         * <p>
         * <code>string liveCoverUrl = 15;</code>
         *
         * @return The bytes for liveCoverUrl.
         */
        ByteString
        getLiveCoverUrlBytes();

        /**
         * <pre>
         * 房间标题
         * </pre>
         * <p>
         * <code>string roomTitle = 16;</code>
         *
         * @return The roomTitle.
         */
        String getRoomTitle();

        /**
         * <pre>
         * 房间标题
         * </pre>
         * <p>
         * <code>string roomTitle = 16;</code>
         *
         * @return The bytes for roomTitle.
         */
        ByteString
        getRoomTitleBytes();

        /**
         * <pre>
         ** 边框地址
         * </pre>
         * <p>
         * <code>string borderPicURL = 17;</code>
         *
         * @return The borderPicURL.
         */
        String getBorderPicURL();

        /**
         * <pre>
         ** 边框地址
         * </pre>
         * <p>
         * <code>string borderPicURL = 17;</code>
         *
         * @return The bytes for borderPicURL.
         */
        ByteString
        getBorderPicURLBytes();
    }

    /**
     * Protobuf type {@code Fans.Api.FansPopularRankAnchor.Response}
     */
    public  static final class Response extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Fans.Api.FansPopularRankAnchor.Response)
            ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * rankInfos_ starts as the shared immutable empty list, so a message with no entries
         * allocates no list; the parsing constructor and the builder swap in their own list before
         * adding anything.
         */
        private Response() {
            rankInfos_ = Collections.emptyList();
            anchorName_ = "";
            anchorAvatar_ = "";
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same tag loop as AnchorRankInfo's, with one repeated field: scalars keep their last
         * value while entries of field 1 accumulate.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            // Bit 0x1 records that rankInfos_ has been replaced by a new ArrayList owned by this
            // constructor; without it the first add would hit the immutable empty list.
            int mutable_bitField0_ = 0;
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
                        // 10 = (1 << 3) | 2: one length-prefixed AnchorRankInfo entry.
                        case 10: {
                            // Only the first entry allocates the list and sets the bit; later
                            // entries reuse the same list.
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                rankInfos_ = new ArrayList<AnchorRankInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length, limits the stream to it and decodes
                            // through AnchorRankInfo.parser(), so an error inside an entry
                            // surfaces as this message's InvalidProtocolBufferException. Entries
                            // are appended in wire order with duplicates kept: three records with
                            // tag 10 give a list of three.
                            rankInfos_.add(
                                    input.readMessage(AnchorRankInfo.parser(), extensionRegistry));
                            break;
                        }
                        // 16 = (2 << 3) | 0 for total, an int64.
                        case 16: {

                            total_ = input.readInt64();
                            break;
                        }
                        // 24 = (3 << 3) | 0; leftTime is an int32.
                        case 24: {

                            leftTime_ = input.readInt32();
                            break;
                        }
                        // 32 = (4 << 3) | 0; any nonzero varint reads as true.
                        case 32: {

                            hasJoinFansGroup_ = input.readBool();
                            break;
                        }
                        // 42 = (5 << 3) | 2, the anchorName string; the same tag carries groupName
                        // in AnchorRankInfo.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            anchorName_ = s;
                            break;
                        }
                        // 50 = (6 << 3) | 2 for anchorAvatar.
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            anchorAvatar_ = s;
                            break;
                        }
                        // 56 = (7 << 3) | 0 for assistUserNum.
                        case 56: {

                            assistUserNum_ = input.readInt64();
                            break;
                        }
                        // 64 = (8 << 3) | 0 for diffPopularInRank, a signed int64.
                        case 64: {

                            diffPopularInRank_ = input.readInt64();
                            break;
                        }
                        // 72 = (9 << 3) | 0 for rankNum.
                        case 72: {

                            rankNum_ = input.readInt64();
                            break;
                        }
                        // 80 = (10 << 3) | 0 for price, an int32.
                        case 80: {

                            price_ = input.readInt32();
                            break;
                        }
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
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Wraps the list read-only only if this constructor made it; otherwise it is still
                // the shared empty list. Being in finally, this also covers the unfinished message
                // attached to a parse error.
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    rankInfos_ = Collections.unmodifiableList(rankInfos_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Reads the outer class's Response descriptor, triggering the outer static block on
            // first use.
            return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_Response_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Response.Builder.class);
        }

        public static final int RANKINFOS_FIELD_NUMBER = 1;
        /**
         * Read-only once the message exists: the shared empty list, a list wrapped by parsing or
         * buildPartial, a list shared from a merged message, or one produced by the nested field
         * builder.
         */
        private List<AnchorRankInfo> rankInfos_;

        /**
         * <pre>
         * 排行榜信息
         * </pre>
         * <p>
         * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
         */
        @Override
        public List<AnchorRankInfo> getRankInfosList() {
            // Returns the internal list itself, not a copy; it is read-only, so any attempt to
            // change it throws UnsupportedOperationException.
            return rankInfos_;
        }

        /**
         * <pre>
         * 排行榜信息
         * </pre>
         * <p>
         * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
         */
        @Override
        public List<? extends AnchorRankInfoOrBuilder>
        getRankInfosOrBuilderList() {
            // The same list object, typed for read-only callers; nothing is copied.
            return rankInfos_;
        }

        /**
         * <pre>
         * 排行榜信息
         * </pre>
         * <p>
         * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
         */
        @Override
        public int getRankInfosCount() {
            // Counts only entries in this message; total is a separate field and is not checked
            // against it.
            return rankInfos_.size();
        }

        /**
         * <pre>
         * 排行榜信息
         * </pre>
         * <p>
         * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
         */
        @Override
        public AnchorRankInfo getRankInfos(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count - 1.
            return rankInfos_.get(index);
        }

        /**
         * <pre>
         * 排行榜信息
         * </pre>
         * <p>
         * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
         */
        @Override
        public AnchorRankInfoOrBuilder getRankInfosOrBuilder(
                int index) {
            return rankInfos_.get(index);
        }

        public static final int TOTAL_FIELD_NUMBER = 2;
        /**
         * Field 2; nothing here ties it to the number of entries in rankInfos_.
         */
        private long total_;

        /**
         * <pre>
         * 总数量
         * </pre>
         * <p>
         * <code>int64 total = 2;</code>
         *
         * @return The total.
         */
        @Override
        public long getTotal() {
            return total_;
        }

        public static final int LEFTTIME_FIELD_NUMBER = 3;
        /**
         * Field 3, an int32; 0 is omitted.
         */
        private int leftTime_;

        /**
         * <pre>
         * 玩法距离结束的时间
         * </pre>
         * <p>
         * <code>int32 leftTime = 3;</code>
         *
         * @return The leftTime.
         */
        @Override
        public int getLeftTime() {
            return leftTime_;
        }

        public static final int HASJOINFANSGROUP_FIELD_NUMBER = 4;
        /**
         * Field 4; only true is written.
         */
        private boolean hasJoinFansGroup_;

        /**
         * <pre>
         * 是否加入粉丝团
         * </pre>
         * <p>
         * <code>bool hasJoinFansGroup = 4;</code>
         *
         * @return The hasJoinFansGroup.
         */
        @Override
        public boolean getHasJoinFansGroup() {
            return hasJoinFansGroup_;
        }

        public static final int ANCHORNAME_FIELD_NUMBER = 5;
        /**
         * Field 5 in this type, with the same String-or-ByteString caching as the text fields of
         * AnchorRankInfo.
         */
        private volatile Object anchorName_;

        /**
         * <pre>
         * 主播的名字
         * </pre>
         * <p>
         * <code>string anchorName = 5;</code>
         *
         * @return The anchorName.
         */
        @Override
        public String getAnchorName() {
            // Decodes stored bytes once and caches the String.
            Object ref = anchorName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                anchorName_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 主播的名字
         * </pre>
         * <p>
         * <code>string anchorName = 5;</code>
         *
         * @return The bytes for anchorName.
         */
        @Override
        public ByteString
        getAnchorNameBytes() {
            // Encodes a stored String once and caches the bytes, the form writeTo uses.
            Object ref = anchorName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                anchorName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ANCHORAVATAR_FIELD_NUMBER = 6;
        /**
         * Field 6 text, cached in whichever form was asked for last.
         */
        private volatile Object anchorAvatar_;

        /**
         * <pre>
         * 主播头像
         * </pre>
         * <p>
         * <code>string anchorAvatar = 6;</code>
         *
         * @return The anchorAvatar.
         */
        @Override
        public String getAnchorAvatar() {
            Object ref = anchorAvatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                anchorAvatar_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 主播头像
         * </pre>
         * <p>
         * <code>string anchorAvatar = 6;</code>
         *
         * @return The bytes for anchorAvatar.
         */
        @Override
        public ByteString
        getAnchorAvatarBytes() {
            Object ref = anchorAvatar_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                anchorAvatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int ASSISTUSERNUM_FIELD_NUMBER = 7;
        /**
         * Field 7 here but 6 in AnchorRankInfo; ASSISTUSERNUM_FIELD_NUMBER differs between the two
         * classes.
         */
        private long assistUserNum_;

        /**
         * <pre>
         * 我的助力值
         * </pre>
         * <p>
         * <code>int64 assistUserNum = 7;</code>
         *
         * @return The assistUserNum.
         */
        @Override
        public long getAssistUserNum() {
            return assistUserNum_;
        }

        public static final int DIFFPOPULARINRANK_FIELD_NUMBER = 8;
        /**
         * Field 8, a signed int64; negative values are kept and cost ten varint bytes.
         */
        private long diffPopularInRank_;

        /**
         * <pre>
         * 距离上一排名差距
         * </pre>
         * <p>
         * <code>int64 diffPopularInRank = 8;</code>
         *
         * @return The diffPopularInRank.
         */
        @Override
        public long getDiffPopularInRank() {
            return diffPopularInRank_;
        }

        public static final int RANKNUM_FIELD_NUMBER = 9;
        /**
         * Field 9 here and 2 in AnchorRankInfo.
         */
        private long rankNum_;

        /**
         * <pre>
         * 排名
         * </pre>
         * <p>
         * <code>int64 rankNum = 9;</code>
         *
         * @return The rankNum.
         */
        @Override
        public long getRankNum() {
            return rankNum_;
        }

        public static final int PRICE_FIELD_NUMBER = 10;
        /**
         * Field 10, an int32.
         */
        private int price_;

        /**
         * <code>int32 price = 10;</code>
         *
         * @return The price.
         */
        @Override
        public int getPrice() {
            return price_;
        }

        /**
         * Same isInitialized cache as in AnchorRankInfo; with no required fields it settles on 1.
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

        /**
         * Writes each entry as tag 10, its byte length and its bytes, in list order, then the
         * other fields in field order and the unknown fields last. An empty list writes nothing
         * for field 1.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < rankInfos_.size(); i++) {
                // writeMessage asks the entry for getSerializedSize to write its length prefix, so
                // the size each entry cached during the size pass is reused here.
                output.writeMessage(1, rankInfos_.get(i));
            }
            if (total_ != 0L) {
                output.writeInt64(2, total_);
            }
            if (leftTime_ != 0) {
                output.writeInt32(3, leftTime_);
            }
            if (hasJoinFansGroup_ != false) {
                output.writeBool(4, hasJoinFansGroup_);
            }
            if (!getAnchorNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, anchorName_);
            }
            if (!getAnchorAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, anchorAvatar_);
            }
            if (assistUserNum_ != 0L) {
                output.writeInt64(7, assistUserNum_);
            }
            if (diffPopularInRank_ != 0L) {
                output.writeInt64(8, diffPopularInRank_);
            }
            if (rankNum_ != 0L) {
                output.writeInt64(9, rankNum_);
            }
            if (price_ != 0) {
                output.writeInt32(10, price_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Sums the same parts writeTo emits and caches the total. Example: one entry holding only
         * uid 1 is 2 bytes itself (tag 8, value 1), so computeMessageSize(1, entry) is 1 tag byte
         * + 1 length byte + 2 = 4.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < rankInfos_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, rankInfos_.get(i));
            }
            if (total_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(2, total_);
            }
            if (leftTime_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, leftTime_);
            }
            if (hasJoinFansGroup_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(4, hasJoinFansGroup_);
            }
            if (!getAnchorNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, anchorName_);
            }
            if (!getAnchorAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, anchorAvatar_);
            }
            if (assistUserNum_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, assistUserNum_);
            }
            if (diffPopularInRank_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(8, diffPopularInRank_);
            }
            if (rankNum_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(9, rankNum_);
            }
            if (price_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(10, price_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * The list check is ordered and element by element through AnchorRankInfo.equals, so the
         * same entries in another order make the messages unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            if (!getRankInfosList()
                    .equals(other.getRankInfosList())) return false;
            if (getTotal()
                    != other.getTotal()) return false;
            if (getLeftTime()
                    != other.getLeftTime()) return false;
            if (getHasJoinFansGroup()
                    != other.getHasJoinFansGroup()) return false;
            if (!getAnchorName()
                    .equals(other.getAnchorName())) return false;
            if (!getAnchorAvatar()
                    .equals(other.getAnchorAvatar())) return false;
            if (getAssistUserNum()
                    != other.getAssistUserNum()) return false;
            if (getDiffPopularInRank()
                    != other.getDiffPopularInRank()) return false;
            if (getRankNum()
                    != other.getRankNum()) return false;
            if (getPrice()
                    != other.getPrice()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Unlike the scalars, the list adds to the hash only when it has entries; each scalar is
         * mixed in even when it holds 0.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getRankInfosCount() > 0) {
                hash = (37 * hash) + RANKINFOS_FIELD_NUMBER;
                hash = (53 * hash) + getRankInfosList().hashCode();
            }
            hash = (37 * hash) + TOTAL_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTotal());
            hash = (37 * hash) + LEFTTIME_FIELD_NUMBER;
            hash = (53 * hash) + getLeftTime();
            hash = (37 * hash) + HASJOINFANSGROUP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getHasJoinFansGroup());
            hash = (37 * hash) + ANCHORNAME_FIELD_NUMBER;
            hash = (53 * hash) + getAnchorName().hashCode();
            hash = (37 * hash) + ANCHORAVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAnchorAvatar().hashCode();
            hash = (37 * hash) + ASSISTUSERNUM_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getAssistUserNum());
            hash = (37 * hash) + DIFFPOPULARINRANK_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getDiffPopularInRank());
            hash = (37 * hash) + RANKNUM_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getRankNum());
            hash = (37 * hash) + PRICE_FIELD_NUMBER;
            hash = (53 * hash) + getPrice();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-source overloads pass straight to PARSER; malformed bytes raise
         * InvalidProtocolBufferException.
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

        /**
         * Reads the stream to its end as one Response.
         */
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
         * Reads a varint length and then that many bytes; returns null when the stream is already
         * at its end.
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

        /**
         * Blank builder through the default instance, skipping the merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding a copy of the prototype's non-default fields and its entries.
         */
        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Any message other than the default instance is merged into a fresh builder, which
            // ends up sharing its read-only list.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder that reports edits to the given parent.
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code Fans.Api.FansPopularRankAnchor.Response}
         */
        public  static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Fans.Api.FansPopularRankAnchor.Response)
                ResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_Response_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Response.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.fans.FansPopularRankAnchor.Response.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is on, switches the list into
             * field-builder mode at once instead of on first demand.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getRankInfosFieldBuilder();
                }
            }

            /**
             * In list mode, drops back to the shared empty list and clears the ownership bit. In
             * field-builder mode, empties the field builder but keeps it, so later list calls
             * still go through it.
             */
            @Override
            public Builder clear() {
                super.clear();
                if (rankInfosBuilder_ == null) {
                    rankInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    rankInfosBuilder_.clear();
                }
                total_ = 0L;

                leftTime_ = 0;

                hasJoinFansGroup_ = false;

                anchorName_ = "";

                anchorAvatar_ = "";

                assistUserNum_ = 0L;

                diffPopularInRank_ = 0L;

                rankNum_ = 0L;

                price_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * In list mode an owned list is wrapped read-only and the ownership bit cleared before
             * the message receives it, so the next edit here copies first instead of changing the
             * built message's entries. Example: add two entries and build, the result holds 2; add
             * a third and it lands in a fresh copy, the result still holds 2.
             */
            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                if (rankInfosBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        rankInfos_ = Collections.unmodifiableList(rankInfos_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.rankInfos_ = rankInfos_;
                } else {
                    // In field-builder mode the field builder supplies the list of built entries.
                    result.rankInfos_ = rankInfosBuilder_.build();
                }
                result.total_ = total_;
                result.leftTime_ = leftTime_;
                result.hasJoinFansGroup_ = hasJoinFansGroup_;
                result.anchorName_ = anchorName_;
                result.anchorAvatar_ = anchorAvatar_;
                result.assistUserNum_ = assistUserNum_;
                result.diffPopularInRank_ = diffPopularInRank_;
                result.rankNum_ = rankNum_;
                result.price_ = price_;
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
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Scalars follow the overwrite-if-non-default rule; the list instead appends other's
             * entries after this builder's. Example: two entries here and three in other give
             * five, in that order.
             */
            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) return this;
                if (rankInfosBuilder_ == null) {
                    if (!other.rankInfos_.isEmpty()) {
                        // With nothing here yet, the builder shares other's read-only list instead
                        // of copying it and marks it not owned, so a later edit copies it first.
                        if (rankInfos_.isEmpty()) {
                            rankInfos_ = other.rankInfos_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise the list is made private, if it was not already, and
                            // other's entries appended.
                            ensureRankInfosIsMutable();
                            rankInfos_.addAll(other.rankInfos_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.rankInfos_.isEmpty()) {
                        // An empty field builder is discarded so the shared-list path can be used;
                        // it is recreated at once only when alwaysUseFieldBuilders is on.
                        if (rankInfosBuilder_.isEmpty()) {
                            rankInfosBuilder_.dispose();
                            rankInfosBuilder_ = null;
                            rankInfos_ = other.rankInfos_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            rankInfosBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getRankInfosFieldBuilder() : null;
                        } else {
                            // A non-empty field builder takes other's entries as appended
                            // messages.
                            rankInfosBuilder_.addAllMessages(other.rankInfos_);
                        }
                    }
                }
                if (other.getTotal() != 0L) {
                    setTotal(other.getTotal());
                }
                if (other.getLeftTime() != 0) {
                    setLeftTime(other.getLeftTime());
                }
                if (other.getHasJoinFansGroup() != false) {
                    setHasJoinFansGroup(other.getHasJoinFansGroup());
                }
                if (!other.getAnchorName().isEmpty()) {
                    anchorName_ = other.anchorName_;
                    onChanged();
                }
                if (!other.getAnchorAvatar().isEmpty()) {
                    anchorAvatar_ = other.anchorAvatar_;
                    onChanged();
                }
                if (other.getAssistUserNum() != 0L) {
                    setAssistUserNum(other.getAssistUserNum());
                }
                if (other.getDiffPopularInRank() != 0L) {
                    setDiffPopularInRank(other.getDiffPopularInRank());
                }
                if (other.getRankNum() != 0L) {
                    setRankNum(other.getRankNum());
                }
                if (other.getPrice() != 0) {
                    setPrice(other.getPrice());
                }
                // Unknown fields combine by field number rather than replace.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Response and merges it in, list entries appended; on a parse error
             * the partial message is merged in the finally before the exception leaves.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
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
             * Bit 0x1: rankInfos_ is an ArrayList this builder made and may change in place. When
             * clear, the list may be the shared empty list, another message's list or one already
             * handed to a built message, and must be copied before any change.
             */
            private int bitField0_;

            /**
             * Starts as the shared empty list, not owned.
             */
            private List<AnchorRankInfo> rankInfos_ =
                    Collections.emptyList();

            /**
             * Copy-on-write step run before each in-place change in list mode: copies the current
             * entries into a new ArrayList once and sets the bit, after which changes go straight
             * to that list.
             */
            private void ensureRankInfosIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    rankInfos_ = new ArrayList<AnchorRankInfo>(rankInfos_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * null while in list mode. Once getRankInfosFieldBuilder creates it, it holds the
             * entries, rankInfos_ is set to null, and each accessor below goes through it instead.
             */
            private RepeatedFieldBuilderV3<
                    AnchorRankInfo, AnchorRankInfo.Builder, AnchorRankInfoOrBuilder> rankInfosBuilder_;

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            @Override
            public List<AnchorRankInfo> getRankInfosList() {
                // List mode returns a read-only view of the current list, not a copy;
                // field-builder mode returns the field builder's list of built entries.
                if (rankInfosBuilder_ == null) {
                    return Collections.unmodifiableList(rankInfos_);
                } else {
                    return rankInfosBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            @Override
            public int getRankInfosCount() {
                // Counts through whichever mode is active.
                if (rankInfosBuilder_ == null) {
                    return rankInfos_.size();
                } else {
                    return rankInfosBuilder_.getCount();
                }
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            @Override
            public AnchorRankInfo getRankInfos(int index) {
                if (rankInfosBuilder_ == null) {
                    return rankInfos_.get(index);
                } else {
                    return rankInfosBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public Builder setRankInfos(
                    int index, AnchorRankInfo value) {
                // In list mode a null value fails with NullPointerException before the
                // copy-on-write step; the field builder handles its own checks.
                if (rankInfosBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureRankInfosIsMutable();
                    rankInfos_.set(index, value);
                    onChanged();
                } else {
                    rankInfosBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public Builder setRankInfos(
                    int index, AnchorRankInfo.Builder builderForValue) {
                // builderForValue is built right away, so later edits to that builder do not reach
                // this list.
                if (rankInfosBuilder_ == null) {
                    ensureRankInfosIsMutable();
                    rankInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    rankInfosBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public Builder addRankInfos(AnchorRankInfo value) {
                // Appends at the end after the null check and copy-on-write.
                if (rankInfosBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureRankInfosIsMutable();
                    rankInfos_.add(value);
                    onChanged();
                } else {
                    rankInfosBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public Builder addRankInfos(
                    int index, AnchorRankInfo value) {
                // Inserts before the entry now at index, shifting later ones; index may equal the
                // count to append, and anything larger throws IndexOutOfBoundsException.
                if (rankInfosBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureRankInfosIsMutable();
                    rankInfos_.add(index, value);
                    onChanged();
                } else {
                    rankInfosBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public Builder addRankInfos(
                    AnchorRankInfo.Builder builderForValue) {
                // Builds the given builder now and appends the result.
                if (rankInfosBuilder_ == null) {
                    ensureRankInfosIsMutable();
                    rankInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    rankInfosBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public Builder addRankInfos(
                    int index, AnchorRankInfo.Builder builderForValue) {
                // Builds now and inserts at index, with the same index rules as the insert above.
                if (rankInfosBuilder_ == null) {
                    ensureRankInfosIsMutable();
                    rankInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    rankInfosBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public Builder addAllRankInfos(
                    Iterable<? extends AnchorRankInfo> values) {
                // AbstractMessageLite.Builder.addAll appends every element of values in iteration
                // order and rejects null elements with NullPointerException.
                if (rankInfosBuilder_ == null) {
                    ensureRankInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, rankInfos_);
                    onChanged();
                } else {
                    rankInfosBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public Builder clearRankInfos() {
                // List mode returns to the shared empty list without copying; field-builder mode
                // empties the field builder.
                if (rankInfosBuilder_ == null) {
                    rankInfos_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    rankInfosBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public Builder removeRankInfos(int index) {
                // Removes one entry and shifts later ones down; an out-of-range index throws
                // IndexOutOfBoundsException.
                if (rankInfosBuilder_ == null) {
                    ensureRankInfosIsMutable();
                    rankInfos_.remove(index);
                    onChanged();
                } else {
                    rankInfosBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public AnchorRankInfo.Builder getRankInfosBuilder(
                    int index) {
                // Switches to field-builder mode for good and returns the live builder for one
                // entry; edits to it show up in this builder's entries without a set call.
                return getRankInfosFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            @Override
            public AnchorRankInfoOrBuilder getRankInfosOrBuilder(
                    int index) {
                // List mode hands out the stored message; field-builder mode may hand out a live
                // builder.
                if (rankInfosBuilder_ == null) {
                    return rankInfos_.get(index);
                } else {
                    return rankInfosBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            @Override
            public List<? extends AnchorRankInfoOrBuilder>
            getRankInfosOrBuilderList() {
                // Read-only view in either mode.
                if (rankInfosBuilder_ != null) {
                    return rankInfosBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(rankInfos_);
                }
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public AnchorRankInfo.Builder addRankInfosBuilder() {
                // Appends a blank entry and returns its builder, switching to field-builder mode.
                return getRankInfosFieldBuilder().addBuilder(
                        AnchorRankInfo.getDefaultInstance());
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public AnchorRankInfo.Builder addRankInfosBuilder(
                    int index) {
                // Inserts a blank entry at index and returns its builder.
                return getRankInfosFieldBuilder().addBuilder(
                        index, AnchorRankInfo.getDefaultInstance());
            }

            /**
             * <pre>
             * 排行榜信息
             * </pre>
             * <p>
             * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
             */
            public List<AnchorRankInfo.Builder>
            getRankInfosBuilderList() {
                // Live builders for every entry, in list order; this also switches modes.
                return getRankInfosFieldBuilder().getBuilderList();
            }

            /**
             * Lazily switches the list into field-builder mode. The current list goes over with
             * the ownership bit, so the field builder knows whether it must copy before changing
             * it; getParentForChildren makes entry edits notify this builder, and isClean passes
             * whether this builder matches what it last built. rankInfos_ is then nulled so no
             * path reads the stale list.
             */
            private RepeatedFieldBuilderV3<
                    AnchorRankInfo, AnchorRankInfo.Builder, AnchorRankInfoOrBuilder>
            getRankInfosFieldBuilder() {
                if (rankInfosBuilder_ == null) {
                    rankInfosBuilder_ = new RepeatedFieldBuilderV3<
                            AnchorRankInfo, AnchorRankInfo.Builder, AnchorRankInfoOrBuilder>(
                            rankInfos_,
                            ((bitField0_ & 0x00000001) != 0),
                            getParentForChildren(),
                            isClean());
                    rankInfos_ = null;
                }
                return rankInfosBuilder_;
            }

            /**
             * Field 2 in the builder, an int64.
             */
            private long total_;

            /**
             * <pre>
             * 总数量
             * </pre>
             * <p>
             * <code>int64 total = 2;</code>
             *
             * @return The total.
             */
            @Override
            public long getTotal() {
                return total_;
            }

            /**
             * <pre>
             * 总数量
             * </pre>
             * <p>
             * <code>int64 total = 2;</code>
             *
             * @param value The total to set.
             * @return This builder for chaining.
             */
            public Builder setTotal(long value) {

                // Stored as given; it is not compared with the number of entries.
                total_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 总数量
             * </pre>
             * <p>
             * <code>int64 total = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearTotal() {

                // Reset to 0.
                total_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Field 3, an int32.
             */
            private int leftTime_;

            /**
             * <pre>
             * 玩法距离结束的时间
             * </pre>
             * <p>
             * <code>int32 leftTime = 3;</code>
             *
             * @return The leftTime.
             */
            @Override
            public int getLeftTime() {
                return leftTime_;
            }

            /**
             * <pre>
             * 玩法距离结束的时间
             * </pre>
             * <p>
             * <code>int32 leftTime = 3;</code>
             *
             * @param value The leftTime to set.
             * @return This builder for chaining.
             */
            public Builder setLeftTime(int value) {

                // No bounds check; leftTime may be negative or 0, and 0 is not written.
                leftTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 玩法距离结束的时间
             * </pre>
             * <p>
             * <code>int32 leftTime = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLeftTime() {

                // Reset to 0.
                leftTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts false.
             */
            private boolean hasJoinFansGroup_;

            /**
             * <pre>
             * 是否加入粉丝团
             * </pre>
             * <p>
             * <code>bool hasJoinFansGroup = 4;</code>
             *
             * @return The hasJoinFansGroup.
             */
            @Override
            public boolean getHasJoinFansGroup() {
                return hasJoinFansGroup_;
            }

            /**
             * <pre>
             * 是否加入粉丝团
             * </pre>
             * <p>
             * <code>bool hasJoinFansGroup = 4;</code>
             *
             * @param value The hasJoinFansGroup to set.
             * @return This builder for chaining.
             */
            public Builder setHasJoinFansGroup(boolean value) {

                // Stored as given; only true appears on the wire.
                hasJoinFansGroup_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否加入粉丝团
             * </pre>
             * <p>
             * <code>bool hasJoinFansGroup = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearHasJoinFansGroup() {

                // Back to false.
                hasJoinFansGroup_ = false;
                onChanged();
                return this;
            }

            /**
             * Field 5 text, starting as "".
             */
            private Object anchorName_ = "";

            /**
             * <pre>
             * 主播的名字
             * </pre>
             * <p>
             * <code>string anchorName = 5;</code>
             *
             * @return The anchorName.
             */
            public String getAnchorName() {
                // Decodes stored bytes once and caches the String.
                Object ref = anchorName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    anchorName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 主播的名字
             * </pre>
             * <p>
             * <code>string anchorName = 5;</code>
             *
             * @return The bytes for anchorName.
             */
            public ByteString
            getAnchorNameBytes() {
                // Encodes a stored String once and caches the bytes.
                Object ref = anchorName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    anchorName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 主播的名字
             * </pre>
             * <p>
             * <code>string anchorName = 5;</code>
             *
             * @param value The anchorName to set.
             * @return This builder for chaining.
             */
            public Builder setAnchorName(
                    String value) {
                Objects.requireNonNull(value);

                // Kept after the null check.
                anchorName_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 主播的名字
             * </pre>
             * <p>
             * <code>string anchorName = 5;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAnchorName() {

                // Reset to the default instance's "".
                anchorName_ = getDefaultInstance().getAnchorName();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 主播的名字
             * </pre>
             * <p>
             * <code>string anchorName = 5;</code>
             *
             * @param value The bytes for anchorName to set.
             * @return This builder for chaining.
             */
            public Builder setAnchorNameBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // Malformed UTF-8 is refused with IllegalArgumentException.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                anchorName_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 6 text, starting as "".
             */
            private Object anchorAvatar_ = "";

            /**
             * <pre>
             * 主播头像
             * </pre>
             * <p>
             * <code>string anchorAvatar = 6;</code>
             *
             * @return The anchorAvatar.
             */
            public String getAnchorAvatar() {
                // Decodes and caches if the field holds bytes.
                Object ref = anchorAvatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    anchorAvatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 主播头像
             * </pre>
             * <p>
             * <code>string anchorAvatar = 6;</code>
             *
             * @return The bytes for anchorAvatar.
             */
            public ByteString
            getAnchorAvatarBytes() {
                // Encodes and caches if the field holds a String.
                Object ref = anchorAvatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    anchorAvatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 主播头像
             * </pre>
             * <p>
             * <code>string anchorAvatar = 6;</code>
             *
             * @param value The anchorAvatar to set.
             * @return This builder for chaining.
             */
            public Builder setAnchorAvatar(
                    String value) {
                Objects.requireNonNull(value);

                // Kept after the null check.
                anchorAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 主播头像
             * </pre>
             * <p>
             * <code>string anchorAvatar = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAnchorAvatar() {

                // Reset to "".
                anchorAvatar_ = getDefaultInstance().getAnchorAvatar();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 主播头像
             * </pre>
             * <p>
             * <code>string anchorAvatar = 6;</code>
             *
             * @param value The bytes for anchorAvatar to set.
             * @return This builder for chaining.
             */
            public Builder setAnchorAvatarBytes(
                    ByteString value) {
                Objects.requireNonNull(value);
                // Only valid UTF-8 bytes are stored.
                AbstractMessageLite.checkByteStringIsUtf8(value);

                anchorAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * Field 7 in the builder.
             */
            private long assistUserNum_;

            /**
             * <pre>
             * 我的助力值
             * </pre>
             * <p>
             * <code>int64 assistUserNum = 7;</code>
             *
             * @return The assistUserNum.
             */
            @Override
            public long getAssistUserNum() {
                return assistUserNum_;
            }

            /**
             * <pre>
             * 我的助力值
             * </pre>
             * <p>
             * <code>int64 assistUserNum = 7;</code>
             *
             * @param value The assistUserNum to set.
             * @return This builder for chaining.
             */
            public Builder setAssistUserNum(long value) {

                // Any long is stored; 0 is left off the wire.
                assistUserNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 我的助力值
             * </pre>
             * <p>
             * <code>int64 assistUserNum = 7;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAssistUserNum() {

                // Reset to 0.
                assistUserNum_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Field 8, a signed int64.
             */
            private long diffPopularInRank_;

            /**
             * <pre>
             * 距离上一排名差距
             * </pre>
             * <p>
             * <code>int64 diffPopularInRank = 8;</code>
             *
             * @return The diffPopularInRank.
             */
            @Override
            public long getDiffPopularInRank() {
                return diffPopularInRank_;
            }

            /**
             * <pre>
             * 距离上一排名差距
             * </pre>
             * <p>
             * <code>int64 diffPopularInRank = 8;</code>
             *
             * @param value The diffPopularInRank to set.
             * @return This builder for chaining.
             */
            public Builder setDiffPopularInRank(long value) {

                // Negative values are stored unchanged.
                diffPopularInRank_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 距离上一排名差距
             * </pre>
             * <p>
             * <code>int64 diffPopularInRank = 8;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearDiffPopularInRank() {

                // Reset to 0.
                diffPopularInRank_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Field 9, an int64.
             */
            private long rankNum_;

            /**
             * <pre>
             * 排名
             * </pre>
             * <p>
             * <code>int64 rankNum = 9;</code>
             *
             * @return The rankNum.
             */
            @Override
            public long getRankNum() {
                return rankNum_;
            }

            /**
             * <pre>
             * 排名
             * </pre>
             * <p>
             * <code>int64 rankNum = 9;</code>
             *
             * @param value The rankNum to set.
             * @return This builder for chaining.
             */
            public Builder setRankNum(long value) {

                // No range check.
                rankNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 排名
             * </pre>
             * <p>
             * <code>int64 rankNum = 9;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRankNum() {

                // Reset to 0.
                rankNum_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Field 10, an int32.
             */
            private int price_;

            /**
             * <code>int32 price = 10;</code>
             *
             * @return The price.
             */
            @Override
            public int getPrice() {
                return price_;
            }

            /**
             * <code>int32 price = 10;</code>
             *
             * @param value The price to set.
             * @return This builder for chaining.
             */
            public Builder setPrice(int value) {

                // Any int is stored; 0 is omitted.
                price_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 price = 10;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPrice() {

                // Reset to 0.
                price_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Narrows the return type; the set replaces any unknown fields.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Combines by field number through the superclass.
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:Fans.Api.FansPopularRankAnchor.Response)
        }

        // @@protoc_insertion_point(class_scope:Fans.Api.FansPopularRankAnchor.Response)
        private static final Response DEFAULT_INSTANCE;

        static {
            // Blank Response whose identity backs getDefaultInstance and the shortcuts in
            // toBuilder and mergeFrom.
            DEFAULT_INSTANCE = new Response();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared parser whose parsePartialFrom runs the parsing constructor.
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
         * Public handle to the same parser.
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
     * Read-only view implemented by both Response and its Builder.
     */
    public interface ResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Fans.Api.FansPopularRankAnchor.Response)
            MessageOrBuilder {

        /**
         * <pre>
         * 排行榜信息
         * </pre>
         * <p>
         * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
         */
        List<AnchorRankInfo>
        getRankInfosList();

        /**
         * <pre>
         * 排行榜信息
         * </pre>
         * <p>
         * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
         */
        AnchorRankInfo getRankInfos(int index);

        /**
         * <pre>
         * 排行榜信息
         * </pre>
         * <p>
         * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
         */
        int getRankInfosCount();

        /**
         * <pre>
         * 排行榜信息
         * </pre>
         * <p>
         * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
         */
        List<? extends AnchorRankInfoOrBuilder>
        getRankInfosOrBuilderList();

        /**
         * <pre>
         * 排行榜信息
         * </pre>
         * <p>
         * <code>repeated .Fans.Api.FansPopularRankAnchor.AnchorRankInfo rankInfos = 1;</code>
         */
        AnchorRankInfoOrBuilder getRankInfosOrBuilder(
                int index);

        /**
         * <pre>
         * 总数量
         * </pre>
         * <p>
         * <code>int64 total = 2;</code>
         *
         * @return The total.
         */
        long getTotal();

        /**
         * <pre>
         * 玩法距离结束的时间
         * </pre>
         * <p>
         * <code>int32 leftTime = 3;</code>
         *
         * @return The leftTime.
         */
        int getLeftTime();

        /**
         * <pre>
         * 是否加入粉丝团
         * </pre>
         * <p>
         * <code>bool hasJoinFansGroup = 4;</code>
         *
         * @return The hasJoinFansGroup.
         */
        boolean getHasJoinFansGroup();

        /**
         * <pre>
         * 主播的名字
         * </pre>
         * <p>
         * <code>string anchorName = 5;</code>
         *
         * @return The anchorName.
         */
        String getAnchorName();

        /**
         * <pre>
         * 主播的名字
         * </pre>
         * <p>
         * <code>string anchorName = 5;</code>
         *
         * @return The bytes for anchorName.
         */
        ByteString
        getAnchorNameBytes();

        /**
         * <pre>
         * 主播头像
         * </pre>
         * <p>
         * <code>string anchorAvatar = 6;</code>
         *
         * @return The anchorAvatar.
         */
        String getAnchorAvatar();

        /**
         * <pre>
         * 主播头像
         * </pre>
         * <p>
         * <code>string anchorAvatar = 6;</code>
         *
         * @return The bytes for anchorAvatar.
         */
        ByteString
        getAnchorAvatarBytes();

        /**
         * <pre>
         * 我的助力值
         * </pre>
         * <p>
         * <code>int64 assistUserNum = 7;</code>
         *
         * @return The assistUserNum.
         */
        long getAssistUserNum();

        /**
         * <pre>
         * 距离上一排名差距
         * </pre>
         * <p>
         * <code>int64 diffPopularInRank = 8;</code>
         *
         * @return The diffPopularInRank.
         */
        long getDiffPopularInRank();

        /**
         * <pre>
         * 排名
         * </pre>
         * <p>
         * <code>int64 rankNum = 9;</code>
         *
         * @return The rankNum.
         */
        long getRankNum();

        /**
         * <code>int32 price = 10;</code>
         *
         * @return The price.
         */
        int getPrice();
    }

    /**
     * Protobuf type {@code Fans.Api.FansPopularRankAnchor.Request}
     */
    public  static final class Request extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:Fans.Api.FansPopularRankAnchor.Request)
            RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * No field needs setting: all three are numeric, and Java already starts them at 0, the
         * wire default.
         */
        private Request() {
        }

        @Override
        @SuppressWarnings({"unused"})
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new Request();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Decodes pageNum, pageSize and anchorId from tags 8, 16 and 24; anything else becomes an
         * unknown field.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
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
                        // 8 = (1 << 3) | 0: pageNum as a varint.
                        case 8: {

                            pageNum_ = input.readInt32();
                            break;
                        }
                        // 16 = (2 << 3) | 0: pageSize.
                        case 16: {

                            pageSize_ = input.readInt32();
                            break;
                        }
                        // 24 = (3 << 3) | 0: anchorId, read as a full int64.
                        case 24: {

                            anchorId_ = input.readInt64();
                            break;
                        }
                        // Unrecognised tags are stored; an end-group tag stops the loop.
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
                // Attaches the partly filled Request to the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so the unfinished message keeps the unknown fields read so
                // far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_Request_descriptor;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Request.Builder.class);
        }

        public static final int PAGENUM_FIELD_NUMBER = 1;
        /**
         * No range is enforced here or in the builder; 0, the default, is omitted from the wire.
         */
        private int pageNum_;

        /**
         * <pre>
         * 页数
         * </pre>
         * <p>
         * <code>int32 pageNum = 1;</code>
         *
         * @return The pageNum.
         */
        @Override
        public int getPageNum() {
            return pageNum_;
        }

        public static final int PAGESIZE_FIELD_NUMBER = 2;
        /**
         * Field 2, an int32, with the same zero-omitted rule.
         */
        private int pageSize_;

        /**
         * <pre>
         * 条数
         * </pre>
         * <p>
         * <code>int32 pageSize = 2;</code>
         *
         * @return The pageSize.
         */
        @Override
        public int getPageSize() {
            return pageSize_;
        }

        public static final int ANCHORID_FIELD_NUMBER = 3;
        /**
         * Field 3, an int64.
         */
        private long anchorId_;

        /**
         * <pre>
         * 主播id
         * </pre>
         * <p>
         * <code>int64 anchorId = 3;</code>
         *
         * @return The anchorId.
         */
        @Override
        public long getAnchorId() {
            return anchorId_;
        }

        /**
         * Settles on 1 at the first isInitialized call, as no field is required.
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

        /**
         * Example: pageNum 1, pageSize 20 and anchorId 0 write 08 01 10 14, four bytes; anchorId
         * is skipped as 0.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (pageNum_ != 0) {
                output.writeInt32(1, pageNum_);
            }
            if (pageSize_ != 0) {
                output.writeInt32(2, pageSize_);
            }
            if (anchorId_ != 0L) {
                output.writeInt64(3, anchorId_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Same example sized: computeInt32Size(1, 1) = 2 and computeInt32Size(2, 20) = 2, total 4,
         * then cached in memoizedSize.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (pageNum_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, pageNum_);
            }
            if (pageSize_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, pageSize_);
            }
            if (anchorId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, anchorId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the three numbers and then the unknown fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (getPageNum()
                    != other.getPageNum()) return false;
            if (getPageSize()
                    != other.getPageSize()) return false;
            if (getAnchorId()
                    != other.getAnchorId()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Same hashing scheme as the other types, with hashLong folding anchorId.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PAGENUM_FIELD_NUMBER;
            hash = (53 * hash) + getPageNum();
            hash = (37 * hash) + PAGESIZE_FIELD_NUMBER;
            hash = (53 * hash) + getPageSize();
            hash = (37 * hash) + ANCHORID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getAnchorId());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses whole input through PARSER.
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
         * Length-prefixed read; null when the stream is already at its end.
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

        /**
         * Blank builder from the default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Builder holding the prototype's non-zero fields.
         */
        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge.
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
         * Protobuf type {@code Fans.Api.FansPopularRankAnchor.Request}
         */
        public  static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:Fans.Api.FansPopularRankAnchor.Request)
                RequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_Request_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Request.Builder.class);
            }

            // Construct using com.ixdevex.uplive.proto.fans.FansPopularRankAnchor.Request.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Nothing to create in builder mode, as this type has no message-typed fields.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets the three numbers and the unknown fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                pageNum_ = 0;

                pageSize_ = 0;

                anchorId_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return FansPopularRankAnchor.internal_static_Fans_Api_FansPopularRankAnchor_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                // Cannot throw here, since isInitialized is always true.
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the three numbers into a new message; nothing is shared, since they are
             * primitives.
             */
            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                result.pageNum_ = pageNum_;
                result.pageSize_ = pageSize_;
                result.anchorId_ = anchorId_;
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

            /**
             * Same-type messages take the typed merge; other types go to the superclass, which
             * rejects a different message type.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Example: a builder with pageSize 20 merged with a request holding pageNum 3 and
             * pageSize 0 ends with pageNum 3 and pageSize 20.
             */
            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) return this;
                if (other.getPageNum() != 0) {
                    setPageNum(other.getPageNum());
                }
                if (other.getPageSize() != 0) {
                    setPageSize(other.getPageSize());
                }
                if (other.getAnchorId() != 0L) {
                    setAnchorId(other.getAnchorId());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses and merges; on error the partial Request is merged before the exception
             * leaves.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1.
             */
            private int pageNum_;

            /**
             * <pre>
             * 页数
             * </pre>
             * <p>
             * <code>int32 pageNum = 1;</code>
             *
             * @return The pageNum.
             */
            @Override
            public int getPageNum() {
                return pageNum_;
            }

            /**
             * <pre>
             * 页数
             * </pre>
             * <p>
             * <code>int32 pageNum = 1;</code>
             *
             * @param value The pageNum to set.
             * @return This builder for chaining.
             */
            public Builder setPageNum(int value) {

                // Accepts any int, including negatives, which take ten varint bytes when written.
                pageNum_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 页数
             * </pre>
             * <p>
             * <code>int32 pageNum = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPageNum() {

                // Reset to 0.
                pageNum_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2.
             */
            private int pageSize_;

            /**
             * <pre>
             * 条数
             * </pre>
             * <p>
             * <code>int32 pageSize = 2;</code>
             *
             * @return The pageSize.
             */
            @Override
            public int getPageSize() {
                return pageSize_;
            }

            /**
             * <pre>
             * 条数
             * </pre>
             * <p>
             * <code>int32 pageSize = 2;</code>
             *
             * @param value The pageSize to set.
             * @return This builder for chaining.
             */
            public Builder setPageSize(int value) {

                // No check that the size is positive.
                pageSize_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 条数
             * </pre>
             * <p>
             * <code>int32 pageSize = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPageSize() {

                // Reset to 0.
                pageSize_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3.
             */
            private long anchorId_;

            /**
             * <pre>
             * 主播id
             * </pre>
             * <p>
             * <code>int64 anchorId = 3;</code>
             *
             * @return The anchorId.
             */
            @Override
            public long getAnchorId() {
                return anchorId_;
            }

            /**
             * <pre>
             * 主播id
             * </pre>
             * <p>
             * <code>int64 anchorId = 3;</code>
             *
             * @param value The anchorId to set.
             * @return This builder for chaining.
             */
            public Builder setAnchorId(long value) {

                // Any long is stored; 0 is left off the wire.
                anchorId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 主播id
             * </pre>
             * <p>
             * <code>int64 anchorId = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAnchorId() {

                // Reset to 0.
                anchorId_ = 0L;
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


            // @@protoc_insertion_point(builder_scope:Fans.Api.FansPopularRankAnchor.Request)
        }

        // @@protoc_insertion_point(class_scope:Fans.Api.FansPopularRankAnchor.Request)
        private static final Request DEFAULT_INSTANCE;

        static {
            // Blank Request with all three fields at 0.
            DEFAULT_INSTANCE = new Request();
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared parser whose parsePartialFrom runs the parsing constructor.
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
         * Public handle to the same parser.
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
     * Read-only view implemented by both Request and its Builder.
     */
    public interface RequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:Fans.Api.FansPopularRankAnchor.Request)
            MessageOrBuilder {

        /**
         * <pre>
         * 页数
         * </pre>
         * <p>
         * <code>int32 pageNum = 1;</code>
         *
         * @return The pageNum.
         */
        int getPageNum();

        /**
         * <pre>
         * 条数
         * </pre>
         * <p>
         * <code>int32 pageSize = 2;</code>
         *
         * @return The pageSize.
         */
        int getPageSize();

        /**
         * <pre>
         * 主播id
         * </pre>
         * <p>
         * <code>int64 anchorId = 3;</code>
         *
         * @return The anchorId.
         */
        long getAnchorId();
    }

    /**
     * Assigned once in the static block below and read by Request's getDescriptor and its Builder.
     */
    private static final Descriptors.Descriptor
            internal_static_Fans_Api_FansPopularRankAnchor_Request_descriptor;
    /**
     * Reflection table for Request, bound to its classes on first use.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Fans_Api_FansPopularRankAnchor_Request_fieldAccessorTable;
    /**
     * Response's descriptor, assigned in the static block.
     */
    private static final Descriptors.Descriptor
            internal_static_Fans_Api_FansPopularRankAnchor_Response_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Fans_Api_FansPopularRankAnchor_Response_fieldAccessorTable;
    /**
     * AnchorRankInfo's descriptor, assigned in the static block.
     */
    private static final Descriptors.Descriptor
            internal_static_Fans_Api_FansPopularRankAnchor_AnchorRankInfo_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_Fans_Api_FansPopularRankAnchor_AnchorRankInfo_fieldAccessorTable;

    /**
     * Returns the file descriptor built in the static block; calling it also triggers that block
     * if it has not yet run.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because the static block assigns it after building it.
     */
    private static Descriptors.FileDescriptor
            descriptor;

    static {
        // Serialized description of the three message types and their fields, split into string
        // pieces joined at compile time; the library turns it into descriptors, and it must agree
        // with the Java field code for reflection to work.
        String[] descriptorData = {
                "\n fans/FansPopularRankAnchor.proto\022\036Fan" +
                        "s.Api.FansPopularRankAnchor\">\n\007Request" +
                        "\022\017\n\007pageNum\030\001 \001(\005\022\020\n\010pageSize\030\002 \001(\005\022\020\n\b" +
                        "anchorId\030\003 \001(\003\"\204\002\n\010Response\022A\n\trankInfos" +
                        "\030\001 \003(\0132..Fans.Api.FansPopularRankAnchor.A" +
                        "nchorRankInfo\022\r\n\005total\030\002 \001(\003\022\020\n\010leftTime" +
                        "\030\003 \001(\005\022\030\n\020hasJoinFansGroup\030\004 \001(\010\022\022\n\nanch" +
                        "orName\030\005 \001(\t\022\024\n\014anchorAvatar\030\006 \001(\t\022\025\n\ra" +
                        "ssistUserNum\030\007 \001(\003\022\031\n\021diffPopularInRank\030" +
                        "\010 \001(\003\022\017\n\007rankNum\030\t \001(\003\022\r\n\005price\030\n \001(\005\"\315\002" +
                        "\n\016AnchorRankInfo\022\013\n\003uid\030\001 \001(\003\022\017\n\007rankNum\030" +
                        "\002 \001(\003\022\022\n\nanchorName\030\003 \001(\t\022\016\n\006avatar\030\004 \001(" +
                        "\t\022\021\n\tgroupName\030\005 \001(\t\022\025\n\rassistUserNum\030\006" +
                        " \001(\003\022\022\n\npopularNum\030\007 \001(\003\022\020\n\010isLiving\030\010 \001" +
                        "(\010\022\016\n\006gender\030\t \001(\005\022\r\n\005grade\030\n \001(\005\022\020\n\bvipL" +
                        "evel\030\013 \001(\005\022\023\n\013premiumInfo\030\014 \001(\t\022\024\n\014offici" +
                        "alAuth\030\r \001(\005\022\016\n\006roomId\030\016 \001(\003\022\024\n\fliveCoverU" +
                        "rl\030\017 \001(\t\022\021\n\troomTitle\030\020 \001(\t\022\024\n\fborderPic" +
                        "URL\030\021 \001(\tB\067\n\035com.ixdevex.uplive.proto.f" +
                        "ans\242\002\025FansPopularRankAnchorb\006proto3"
        };
        // internalBuildGeneratedFileFrom parses descriptorData; the empty array says this file
        // depends on no other descriptor file.
        descriptor = Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        });
        // Message index 0 is Request; the index follows the order of message types in the
        // serialized data, and each nested getDescriptor depends on this assignment.
        internal_static_Fans_Api_FansPopularRankAnchor_Request_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names in field order; the library looks up methods such as getPageNum and setPageNum by
        // these names when the table is bound in ensureFieldAccessorsInitialized.
        internal_static_Fans_Api_FansPopularRankAnchor_Request_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Fans_Api_FansPopularRankAnchor_Request_descriptor,
                new String[]{"PageNum", "PageSize", "AnchorId",});
        // Index 1 is Response.
        internal_static_Fans_Api_FansPopularRankAnchor_Response_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // "RankInfos" comes first, matching field 1; as a repeated field its reflective access
        // goes through list methods such as getRankInfosList and addRankInfos.
        internal_static_Fans_Api_FansPopularRankAnchor_Response_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Fans_Api_FansPopularRankAnchor_Response_descriptor,
                new String[]{"RankInfos", "Total", "LeftTime", "HasJoinFansGroup", "AnchorName", "AnchorAvatar", "AssistUserNum", "DiffPopularInRank", "RankNum", "Price",});
        // Index 2 is AnchorRankInfo, although its Java class appears first among the nested types.
        internal_static_Fans_Api_FansPopularRankAnchor_AnchorRankInfo_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Seventeen names in field-number order, 1 through 17, matching the getters of
        // AnchorRankInfo.
        internal_static_Fans_Api_FansPopularRankAnchor_AnchorRankInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_Fans_Api_FansPopularRankAnchor_AnchorRankInfo_descriptor,
                new String[]{"Uid", "RankNum", "AnchorName", "Avatar", "GroupName", "AssistUserNum", "PopularNum", "IsLiving", "Gender", "Grade", "VipLevel", "PremiumInfo", "OfficialAuth", "RoomId", "LiveCoverUrl", "RoomTitle", "BorderPicURL",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
