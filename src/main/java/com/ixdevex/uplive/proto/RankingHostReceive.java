package com.ixdevex.uplive.proto;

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

public final class RankingHostReceive {
    private static Descriptors.Descriptor internal_static_Ranking_HostReceive_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Ranking_HostReceive_Request_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_Ranking_HostReceive_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Ranking_HostReceive_Response_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_Ranking_HostReceive_TopHostInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_Ranking_HostReceive_TopHostInfo_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0018RankingHostReceive.proto\u0012\u0013Ranking.HostReceive\u001a\u001bRankingAnchorLiveInfo.proto\u001a\u000eLiveInfo.proto\"n\n\u0007Request\u0012\f\n\u0004type\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006pageNo\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bpageSize\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006period\u0018\u0004 \u0001(\u0005\u0012\u0010\n\bareaCode\u0018\u0005 \u0001(\t\u0012\u0011\n\ttargetUid\u0018\u0006 \u0001(\u0003\"\u00a7\u0001\n\bResponse\u0012\u0013\n\u000bsecondsLeft\u0018\u0001 \u0001(\u0003\u00129\n\u000ftopHostInfoList\u0018\u0002 \u0003(\u000b2 .Ranking.HostReceive.TopHostInfo\u00126\n\frankUserInfo\u0018\u0003 \u0001(\u000b2 .Ranking.HostReceive.TopHostInfo\u0012\u0013\n\u000btimeZoneTip\u0018\u0004 \u0001(\t\"\u00ea\u0002\n\u000bTopHostInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0012\n\nupLiveCode\u0018\u0002 \u0001(\t\u0012\u0010\n\busername\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006gender\u0018\u0005 \u0001(\u0005\u0012\r\n\u0005grade\u0018\u0006 \u0001(\u0005\u0012\u0013\n\u000bmoneyAmount\u0018\u0007 \u0001(\u0003\u0012\u0014\n\fofficialAuth\u0018\b \u0001(\u0005\u0012\u0015\n\rmoneyDistance\u0018\t \u0001(\u0003\u0012\u000e\n\u0006rankNo\u0018\n \u0001(\u0005\u0012)\n\bliveInfo\u0018\u000b \u0001(\u000b2\u0017.Ranking.AnchorLiveInfo\u0012\u0010\n\bvipLevel\u0018\f \u0001(\u0005\u0012\u0013\n\u000bavatarFrame\u0018\r \u0001(\t\u0012\u0013\n\u000bfamilyBrand\u0018\u000e \u0001(\t\u0012\u0017\n\u0004live\u0018\u000f \u0001(\u000b2\t.LiveInfo\u0012\u0013\n\u000bfamilyLevel\u0018\u0010 \u0001(\u0005\u0012\u0012\n\nisFollowed\u0018\u0011 \u0001(\u0005B0\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0012RankingHostReceiveb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{RankingAnchorLiveInfo.getDescriptor(), LiveInfoOuterClass.getDescriptor()});
        internal_static_Ranking_HostReceive_Request_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Ranking_HostReceive_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Ranking_HostReceive_Request_descriptor, new String[]{"Type", "PageNo", "PageSize", "Period", "AreaCode", "TargetUid",});
        internal_static_Ranking_HostReceive_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Ranking_HostReceive_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Ranking_HostReceive_Response_descriptor, new String[]{"SecondsLeft", "TopHostInfoList", "RankUserInfo", "TimeZoneTip",});
        internal_static_Ranking_HostReceive_TopHostInfo_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_Ranking_HostReceive_TopHostInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Ranking_HostReceive_TopHostInfo_descriptor, new String[]{"Uid", "UpLiveCode", "Username", "Avatar", "Gender", "Grade", "MoneyAmount", "OfficialAuth", "MoneyDistance", "RankNo", "LiveInfo", "VipLevel", "AvatarFrame", "FamilyBrand", "Live", "FamilyLevel", "IsFollowed",});
        RankingAnchorLiveInfo.getDescriptor();
        LiveInfoOuterClass.getDescriptor();
    }

    private RankingHostReceive() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public interface ResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int64 secondsLeft = 1;</code>
         */
        long getSecondsLeft();

        /**
         * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
         */
        java.util.List<TopHostInfo>
        getTopHostInfoListList();

        /**
         * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
         */
        TopHostInfo getTopHostInfoList(int index);

        /**
         * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
         */
        int getTopHostInfoListCount();

        /**
         * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
         */
        java.util.List<? extends TopHostInfoOrBuilder>
        getTopHostInfoListOrBuilderList();

        /**
         * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
         */
        TopHostInfoOrBuilder getTopHostInfoListOrBuilder(
                int index);

        /**
         * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
         */
        boolean hasRankUserInfo();

        /**
         * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
         */
        TopHostInfo getRankUserInfo();

        /**
         * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
         */
        TopHostInfoOrBuilder getRankUserInfoOrBuilder();

        /**
         * <code>string timeZoneTip = 4;</code>
         */
        String getTimeZoneTip();

        /**
         * <code>string timeZoneTip = 4;</code>
         */
        ByteString
        getTimeZoneTipBytes();
    }

    public interface RequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int32 type = 1;</code>
         */
        int getType();

        /**
         * <code>int32 pageNo = 2;</code>
         */
        int getPageNo();

        /**
         * <code>int32 pageSize = 3;</code>
         */
        int getPageSize();

        /**
         * <code>int32 period = 4;</code>
         */
        int getPeriod();

        /**
         * <code>string areaCode = 5;</code>
         */
        String getAreaCode();

        /**
         * <code>string areaCode = 5;</code>
         */
        ByteString
        getAreaCodeBytes();

        /**
         * <code>int64 targetUid = 6;</code>
         */
        long getTargetUid();
    }

    public interface TopHostInfoOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>int64 uid = 1;</code>
         */
        long getUid();

        /**
         * <code>string upLiveCode = 2;</code>
         */
        String getUpLiveCode();

        /**
         * <code>string upLiveCode = 2;</code>
         */
        ByteString
        getUpLiveCodeBytes();

        /**
         * <code>string username = 3;</code>
         */
        String getUsername();

        /**
         * <code>string username = 3;</code>
         */
        ByteString
        getUsernameBytes();

        /**
         * <code>string avatar = 4;</code>
         */
        String getAvatar();

        /**
         * <code>string avatar = 4;</code>
         */
        ByteString
        getAvatarBytes();

        /**
         * <code>int32 gender = 5;</code>
         */
        int getGender();

        /**
         * <code>int32 grade = 6;</code>
         */
        int getGrade();

        /**
         * <code>int64 moneyAmount = 7;</code>
         */
        long getMoneyAmount();

        /**
         * <code>int32 officialAuth = 8;</code>
         */
        int getOfficialAuth();

        /**
         * <code>int64 moneyDistance = 9;</code>
         */
        long getMoneyDistance();

        /**
         * <code>int32 rankNo = 10;</code>
         */
        int getRankNo();

        /**
         * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
         */
        boolean hasLiveInfo();

        /**
         * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
         */
        RankingAnchorLiveInfo.AnchorLiveInfo getLiveInfo();

        /**
         * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
         */
        RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder getLiveInfoOrBuilder();

        /**
         * <code>int32 vipLevel = 12;</code>
         */
        int getVipLevel();

        /**
         * <code>string avatarFrame = 13;</code>
         */
        String getAvatarFrame();

        /**
         * <code>string avatarFrame = 13;</code>
         */
        ByteString
        getAvatarFrameBytes();

        /**
         * <code>string familyBrand = 14;</code>
         */
        String getFamilyBrand();

        /**
         * <code>string familyBrand = 14;</code>
         */
        ByteString
        getFamilyBrandBytes();

        /**
         * <code>.LiveInfo live = 15;</code>
         */
        boolean hasLive();

        /**
         * <code>.LiveInfo live = 15;</code>
         */
        LiveInfoOuterClass.LiveInfo getLive();

        /**
         * <code>.LiveInfo live = 15;</code>
         */
        LiveInfoOuterClass.LiveInfoOrBuilder getLiveOrBuilder();

        /**
         * <code>int32 familyLevel = 16;</code>
         */
        int getFamilyLevel();

        /**
         * <code>int32 isFollowed = 17;</code>
         */
        int getIsFollowed();
    }

    /**
     * Protobuf type {@code Ranking.HostReceive.Request}
     */
    public static final class Request extends
            GeneratedMessageV3 implements
            RequestOrBuilder {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int PAGENO_FIELD_NUMBER = 2;
        public static final int PAGESIZE_FIELD_NUMBER = 3;
        public static final int PERIOD_FIELD_NUMBER = 4;
        public static final int AREACODE_FIELD_NUMBER = 5;
        public static final int TARGETUID_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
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
        private byte memoizedIsInitialized = -1;
        /**
         * <code>int32 type = 1;</code>
         */
        private int type_;
        /**
         * <code>int32 pageNo = 2;</code>
         */
        private int pageNo_;
        /**
         * <code>int32 pageSize = 3;</code>
         */
        private int pageSize_;
        /**
         * <code>int32 period = 4;</code>
         */
        private int period_;
        /**
         * <code>string areaCode = 5;</code>
         */
        private volatile Object areaCode_;
        /**
         * <code>int64 targetUid = 6;</code>
         */
        private long targetUid_;

        // Use Request.newBuilder() to construct.
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        // Use Request.newBuilder() to construct.
        private Request() {
            areaCode_ = "";
        }

        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            type_ = input.readInt32();
                            break;
                        }
                        case 16: {

                            pageNo_ = input.readInt32();
                            break;
                        }
                        case 24: {

                            pageSize_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            period_ = input.readInt32();
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            areaCode_ = s;
                            break;
                        }
                        case 48: {

                            targetUid_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            return RankingHostReceive.internal_static_Ranking_HostReceive_Request_descriptor;
        }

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

        public static Request parseFrom(ByteString data)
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

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RankingHostReceive.internal_static_Ranking_HostReceive_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Request.class, Builder.class);
        }

        /**
         * <code>int32 type = 1;</code>
         */
        @Override
        public int getType() {
            return type_;
        }

        /**
         * <code>int32 pageNo = 2;</code>
         */
        @Override
        public int getPageNo() {
            return pageNo_;
        }

        /**
         * <code>int32 pageSize = 3;</code>
         */
        @Override
        public int getPageSize() {
            return pageSize_;
        }

        /**
         * <code>int32 period = 4;</code>
         */
        @Override
        public int getPeriod() {
            return period_;
        }

        /**
         * <code>string areaCode = 5;</code>
         */
        @Override
        public String getAreaCode() {
            Object ref = areaCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();

                areaCode_ = s;
                return s;
            }
        }

        /**
         * <code>string areaCode = 5;</code>
         */
        @Override
        public ByteString
        getAreaCodeBytes() {
            Object ref = areaCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                areaCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>int64 targetUid = 6;</code>
         */
        @Override
        public long getTargetUid() {
            return targetUid_;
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

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (type_ != 0) {
                output.writeInt32(1, type_);
            }
            if (pageNo_ != 0) {
                output.writeInt32(2, pageNo_);
            }
            if (pageSize_ != 0) {
                output.writeInt32(3, pageSize_);
            }
            if (period_ != 0) {
                output.writeInt32(4, period_);
            }
            if (!getAreaCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, areaCode_);
            }
            if (targetUid_ != 0L) {
                output.writeInt64(6, targetUid_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (type_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, type_);
            }
            if (pageNo_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, pageNo_);
            }
            if (pageSize_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, pageSize_);
            }
            if (period_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, period_);
            }
            if (!getAreaCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, areaCode_);
            }
            if (targetUid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(6, targetUid_);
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
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            boolean result = true;
            result = result && (getType()
                    == other.getType());
            result = result && (getPageNo()
                    == other.getPageNo());
            result = result && (getPageSize()
                    == other.getPageSize());
            result = result && (getPeriod()
                    == other.getPeriod());
            result = result && getAreaCode()
                    .equals(other.getAreaCode());
            result = result && (getTargetUid()
                    == other.getTargetUid());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType();
            hash = (37 * hash) + PAGENO_FIELD_NUMBER;
            hash = (53 * hash) + getPageNo();
            hash = (37 * hash) + PAGESIZE_FIELD_NUMBER;
            hash = (53 * hash) + getPageSize();
            hash = (37 * hash) + PERIOD_FIELD_NUMBER;
            hash = (53 * hash) + getPeriod();
            hash = (37 * hash) + AREACODE_FIELD_NUMBER;
            hash = (53 * hash) + getAreaCode().hashCode();
            hash = (37 * hash) + TARGETUID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTargetUid());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Request();
        }

        /**
         * Protobuf type {@code Ranking.HostReceive.Request}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                RequestOrBuilder {
            /**
             * <code>int32 type = 1;</code>
             */
            private int type_;
            /**
             * <code>int32 pageNo = 2;</code>
             */
            private int pageNo_;
            /**
             * <code>int32 pageSize = 3;</code>
             */
            private int pageSize_;
            /**
             * <code>int32 period = 4;</code>
             */
            private int period_;
            /**
             * <code>string areaCode = 5;</code>
             */
            private Object areaCode_ = "";
            /**
             * <code>int64 targetUid = 6;</code>
             */
            private long targetUid_;

            // Construct using RankingHostReceive.Request.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor
            getDescriptor() {
                return RankingHostReceive.internal_static_Ranking_HostReceive_Request_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RankingHostReceive.internal_static_Ranking_HostReceive_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Request.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                type_ = 0;

                pageNo_ = 0;

                pageSize_ = 0;

                period_ = 0;

                areaCode_ = "";

                targetUid_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RankingHostReceive.internal_static_Ranking_HostReceive_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                result.type_ = type_;
                result.pageNo_ = pageNo_;
                result.pageSize_ = pageSize_;
                result.period_ = period_;
                result.areaCode_ = areaCode_;
                result.targetUid_ = targetUid_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getPageNo() != 0) {
                    setPageNo(other.getPageNo());
                }
                if (other.getPageSize() != 0) {
                    setPageSize(other.getPageSize());
                }
                if (other.getPeriod() != 0) {
                    setPeriod(other.getPeriod());
                }
                if (!other.getAreaCode().isEmpty()) {
                    areaCode_ = other.areaCode_;
                    onChanged();
                }
                if (other.getTargetUid() != 0L) {
                    setTargetUid(other.getTargetUid());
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
             * <code>int32 type = 1;</code>
             */
            @Override
            public int getType() {
                return type_;
            }

            /**
             * <code>int32 type = 1;</code>
             */
            public Builder setType(int value) {

                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 type = 1;</code>
             */
            public Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 pageNo = 2;</code>
             */
            @Override
            public int getPageNo() {
                return pageNo_;
            }

            /**
             * <code>int32 pageNo = 2;</code>
             */
            public Builder setPageNo(int value) {

                pageNo_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 pageNo = 2;</code>
             */
            public Builder clearPageNo() {

                pageNo_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 pageSize = 3;</code>
             */
            @Override
            public int getPageSize() {
                return pageSize_;
            }

            /**
             * <code>int32 pageSize = 3;</code>
             */
            public Builder setPageSize(int value) {

                pageSize_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 pageSize = 3;</code>
             */
            public Builder clearPageSize() {

                pageSize_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 period = 4;</code>
             */
            @Override
            public int getPeriod() {
                return period_;
            }

            /**
             * <code>int32 period = 4;</code>
             */
            public Builder setPeriod(int value) {

                period_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 period = 4;</code>
             */
            public Builder clearPeriod() {

                period_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string areaCode = 5;</code>
             */
            @Override
            public String getAreaCode() {
                Object ref = areaCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();

                    areaCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string areaCode = 5;</code>
             */
            @Override
            public ByteString
            getAreaCodeBytes() {
                Object ref = areaCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    areaCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string areaCode = 5;</code>
             */
            public Builder setAreaCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                areaCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string areaCode = 5;</code>
             */
            public Builder clearAreaCode() {

                areaCode_ = getDefaultInstance().getAreaCode();
                onChanged();
                return this;
            }

            /**
             * <code>string areaCode = 5;</code>
             */
            public Builder setAreaCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                areaCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 targetUid = 6;</code>
             */
            @Override
            public long getTargetUid() {
                return targetUid_;
            }

            /**
             * <code>int64 targetUid = 6;</code>
             */
            public Builder setTargetUid(long value) {

                targetUid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 targetUid = 6;</code>
             */
            public Builder clearTargetUid() {

                targetUid_ = 0L;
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
        }
    }

    /**
     * Protobuf type {@code Ranking.HostReceive.TopHostInfo}
     */
    public static final class TopHostInfo extends
            GeneratedMessageV3 implements
            TopHostInfoOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        public static final int UPLIVECODE_FIELD_NUMBER = 2;
        public static final int USERNAME_FIELD_NUMBER = 3;
        public static final int AVATAR_FIELD_NUMBER = 4;
        public static final int GENDER_FIELD_NUMBER = 5;
        public static final int GRADE_FIELD_NUMBER = 6;
        public static final int MONEYAMOUNT_FIELD_NUMBER = 7;
        public static final int OFFICIALAUTH_FIELD_NUMBER = 8;
        public static final int MONEYDISTANCE_FIELD_NUMBER = 9;
        public static final int RANKNO_FIELD_NUMBER = 10;
        public static final int LIVEINFO_FIELD_NUMBER = 11;
        public static final int VIPLEVEL_FIELD_NUMBER = 12;
        public static final int AVATARFRAME_FIELD_NUMBER = 13;
        public static final int FAMILYBRAND_FIELD_NUMBER = 14;
        public static final int LIVE_FIELD_NUMBER = 15;
        public static final int FAMILYLEVEL_FIELD_NUMBER = 16;
        public static final int ISFOLLOWED_FIELD_NUMBER = 17;
        private static final long serialVersionUID = 0L;
        private static final TopHostInfo DEFAULT_INSTANCE = new TopHostInfo();
        private static final Parser<TopHostInfo>
                PARSER = new AbstractParser<TopHostInfo>() {
            @Override
            public TopHostInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TopHostInfo(input, extensionRegistry);
            }
        };
        /**
         * <code>int64 uid = 1;</code>
         */
        private long uid_;
        /**
         * <code>string upLiveCode = 2;</code>
         */
        private volatile Object upLiveCode_;
        /**
         * <code>string username = 3;</code>
         */
        private volatile Object username_;
        /**
         * <code>string avatar = 4;</code>
         */
        private volatile Object avatar_;
        /**
         * <code>int32 gender = 5;</code>
         */
        private int gender_;
        /**
         * <code>int32 grade = 6;</code>
         */
        private int grade_;
        /**
         * <code>int64 moneyAmount = 7;</code>
         */
        private long moneyAmount_;
        /**
         * <code>int32 officialAuth = 8;</code>
         */
        private int officialAuth_;
        /**
         * <code>int64 moneyDistance = 9;</code>
         */
        private long moneyDistance_;
        /**
         * <code>int32 rankNo = 10;</code>
         */
        private int rankNo_;
        /**
         * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
         */
        private RankingAnchorLiveInfo.AnchorLiveInfo liveInfo_;
        /**
         * <code>int32 vipLevel = 12;</code>
         */
        private int vipLevel_;
        /**
         * <code>string avatarFrame = 13;</code>
         */
        private volatile Object avatarFrame_;
        /**
         * <code>string familyBrand = 14;</code>
         */
        private volatile Object familyBrand_;
        /**
         * <code>.LiveInfo live = 15;</code>
         */
        private LiveInfoOuterClass.LiveInfo live_;
        /**
         * <code>int32 familyLevel = 16;</code>
         */
        private int familyLevel_;
        /**
         * <code>int32 isFollowed = 17;</code>
         */
        private int isFollowed_;
        private byte memoizedIsInitialized = -1;

        // Use TopHostInfo.newBuilder() to construct.
        private TopHostInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        // Use TopHostInfo.newBuilder() to construct.
        private TopHostInfo() {
            upLiveCode_ = "";
            username_ = "";
            avatar_ = "";
            avatarFrame_ = "";
            familyBrand_ = "";
        }

        private TopHostInfo(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            uid_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            upLiveCode_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            username_ = s;
                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            avatar_ = s;
                            break;
                        }
                        case 40: {

                            gender_ = input.readInt32();
                            break;
                        }
                        case 48: {

                            grade_ = input.readInt32();
                            break;
                        }
                        case 56: {

                            moneyAmount_ = input.readInt64();
                            break;
                        }
                        case 64: {

                            officialAuth_ = input.readInt32();
                            break;
                        }
                        case 72: {

                            moneyDistance_ = input.readInt64();
                            break;
                        }
                        case 80: {

                            rankNo_ = input.readInt32();
                            break;
                        }
                        case 90: {
                            RankingAnchorLiveInfo.AnchorLiveInfo.Builder subBuilder = null;
                            if (liveInfo_ != null) {
                                subBuilder = liveInfo_.toBuilder();
                            }
                            liveInfo_ = input.readMessage(RankingAnchorLiveInfo.AnchorLiveInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(liveInfo_);
                                liveInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 96: {

                            vipLevel_ = input.readInt32();
                            break;
                        }
                        case 106: {
                            String s = input.readStringRequireUtf8();

                            avatarFrame_ = s;
                            break;
                        }
                        case 114: {
                            String s = input.readStringRequireUtf8();

                            familyBrand_ = s;
                            break;
                        }
                        case 122: {
                            LiveInfoOuterClass.LiveInfo.Builder subBuilder = null;
                            if (live_ != null) {
                                subBuilder = live_.toBuilder();
                            }
                            live_ = input.readMessage(LiveInfoOuterClass.LiveInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(live_);
                                live_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 128: {

                            familyLevel_ = input.readInt32();
                            break;
                        }
                        case 136: {

                            isFollowed_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            return RankingHostReceive.internal_static_Ranking_HostReceive_TopHostInfo_descriptor;
        }

        public static TopHostInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopHostInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopHostInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopHostInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopHostInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TopHostInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TopHostInfo parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TopHostInfo parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TopHostInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static TopHostInfo parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TopHostInfo parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static TopHostInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TopHostInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TopHostInfo> parser() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RankingHostReceive.internal_static_Ranking_HostReceive_TopHostInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TopHostInfo.class, Builder.class);
        }

        /**
         * <code>int64 uid = 1;</code>
         */
        @Override
        public long getUid() {
            return uid_;
        }

        /**
         * <code>string upLiveCode = 2;</code>
         */
        @Override
        public String getUpLiveCode() {
            Object ref = upLiveCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();

                upLiveCode_ = s;
                return s;
            }
        }

        /**
         * <code>string upLiveCode = 2;</code>
         */
        @Override
        public ByteString
        getUpLiveCodeBytes() {
            Object ref = upLiveCode_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                upLiveCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string username = 3;</code>
         */
        @Override
        public String getUsername() {
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();

                username_ = s;
                return s;
            }
        }

        /**
         * <code>string username = 3;</code>
         */
        @Override
        public ByteString
        getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string avatar = 4;</code>
         */
        @Override
        public String getAvatar() {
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
         * <code>string avatar = 4;</code>
         */
        @Override
        public ByteString
        getAvatarBytes() {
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
         * <code>int32 gender = 5;</code>
         */
        @Override
        public int getGender() {
            return gender_;
        }

        /**
         * <code>int32 grade = 6;</code>
         */
        @Override
        public int getGrade() {
            return grade_;
        }

        /**
         * <code>int64 moneyAmount = 7;</code>
         */
        @Override
        public long getMoneyAmount() {
            return moneyAmount_;
        }

        /**
         * <code>int32 officialAuth = 8;</code>
         */
        @Override
        public int getOfficialAuth() {
            return officialAuth_;
        }

        /**
         * <code>int64 moneyDistance = 9;</code>
         */
        @Override
        public long getMoneyDistance() {
            return moneyDistance_;
        }

        /**
         * <code>int32 rankNo = 10;</code>
         */
        @Override
        public int getRankNo() {
            return rankNo_;
        }

        /**
         * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
         */
        @Override
        public boolean hasLiveInfo() {
            return liveInfo_ != null;
        }

        /**
         * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
         */
        @Override
        public RankingAnchorLiveInfo.AnchorLiveInfo getLiveInfo() {
            return liveInfo_ == null ? RankingAnchorLiveInfo.AnchorLiveInfo.getDefaultInstance() : liveInfo_;
        }

        /**
         * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
         */
        @Override
        public RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder getLiveInfoOrBuilder() {
            return getLiveInfo();
        }

        /**
         * <code>int32 vipLevel = 12;</code>
         */
        @Override
        public int getVipLevel() {
            return vipLevel_;
        }

        /**
         * <code>string avatarFrame = 13;</code>
         */
        @Override
        public String getAvatarFrame() {
            Object ref = avatarFrame_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();

                avatarFrame_ = s;
                return s;
            }
        }

        /**
         * <code>string avatarFrame = 13;</code>
         */
        @Override
        public ByteString
        getAvatarFrameBytes() {
            Object ref = avatarFrame_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                avatarFrame_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string familyBrand = 14;</code>
         */
        @Override
        public String getFamilyBrand() {
            Object ref = familyBrand_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();

                familyBrand_ = s;
                return s;
            }
        }

        /**
         * <code>string familyBrand = 14;</code>
         */
        @Override
        public ByteString
        getFamilyBrandBytes() {
            Object ref = familyBrand_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                familyBrand_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>.LiveInfo live = 15;</code>
         */
        @Override
        public boolean hasLive() {
            return live_ != null;
        }

        /**
         * <code>.LiveInfo live = 15;</code>
         */
        @Override
        public LiveInfoOuterClass.LiveInfo getLive() {
            return live_ == null ? LiveInfoOuterClass.LiveInfo.getDefaultInstance() : live_;
        }

        /**
         * <code>.LiveInfo live = 15;</code>
         */
        @Override
        public LiveInfoOuterClass.LiveInfoOrBuilder getLiveOrBuilder() {
            return getLive();
        }

        /**
         * <code>int32 familyLevel = 16;</code>
         */
        @Override
        public int getFamilyLevel() {
            return familyLevel_;
        }

        /**
         * <code>int32 isFollowed = 17;</code>
         */
        @Override
        public int getIsFollowed() {
            return isFollowed_;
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

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            if (!getUpLiveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, upLiveCode_);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, avatar_);
            }
            if (gender_ != 0) {
                output.writeInt32(5, gender_);
            }
            if (grade_ != 0) {
                output.writeInt32(6, grade_);
            }
            if (moneyAmount_ != 0L) {
                output.writeInt64(7, moneyAmount_);
            }
            if (officialAuth_ != 0) {
                output.writeInt32(8, officialAuth_);
            }
            if (moneyDistance_ != 0L) {
                output.writeInt64(9, moneyDistance_);
            }
            if (rankNo_ != 0) {
                output.writeInt32(10, rankNo_);
            }
            if (liveInfo_ != null) {
                output.writeMessage(11, getLiveInfo());
            }
            if (vipLevel_ != 0) {
                output.writeInt32(12, vipLevel_);
            }
            if (!getAvatarFrameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, avatarFrame_);
            }
            if (!getFamilyBrandBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, familyBrand_);
            }
            if (live_ != null) {
                output.writeMessage(15, getLive());
            }
            if (familyLevel_ != 0) {
                output.writeInt32(16, familyLevel_);
            }
            if (isFollowed_ != 0) {
                output.writeInt32(17, isFollowed_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (uid_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, uid_);
            }
            if (!getUpLiveCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, upLiveCode_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, avatar_);
            }
            if (gender_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(5, gender_);
            }
            if (grade_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, grade_);
            }
            if (moneyAmount_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(7, moneyAmount_);
            }
            if (officialAuth_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(8, officialAuth_);
            }
            if (moneyDistance_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(9, moneyDistance_);
            }
            if (rankNo_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(10, rankNo_);
            }
            if (liveInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(11, getLiveInfo());
            }
            if (vipLevel_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(12, vipLevel_);
            }
            if (!getAvatarFrameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(13, avatarFrame_);
            }
            if (!getFamilyBrandBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, familyBrand_);
            }
            if (live_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(15, getLive());
            }
            if (familyLevel_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(16, familyLevel_);
            }
            if (isFollowed_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(17, isFollowed_);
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
            if (!(obj instanceof TopHostInfo)) {
                return super.equals(obj);
            }
            TopHostInfo other = (TopHostInfo) obj;

            boolean result = true;
            result = result && (getUid()
                    == other.getUid());
            result = result && getUpLiveCode()
                    .equals(other.getUpLiveCode());
            result = result && getUsername()
                    .equals(other.getUsername());
            result = result && getAvatar()
                    .equals(other.getAvatar());
            result = result && (getGender()
                    == other.getGender());
            result = result && (getGrade()
                    == other.getGrade());
            result = result && (getMoneyAmount()
                    == other.getMoneyAmount());
            result = result && (getOfficialAuth()
                    == other.getOfficialAuth());
            result = result && (getMoneyDistance()
                    == other.getMoneyDistance());
            result = result && (getRankNo()
                    == other.getRankNo());
            result = result && (hasLiveInfo() == other.hasLiveInfo());
            if (hasLiveInfo()) {
                result = result && getLiveInfo()
                        .equals(other.getLiveInfo());
            }
            result = result && (getVipLevel()
                    == other.getVipLevel());
            result = result && getAvatarFrame()
                    .equals(other.getAvatarFrame());
            result = result && getFamilyBrand()
                    .equals(other.getFamilyBrand());
            result = result && (hasLive() == other.hasLive());
            if (hasLive()) {
                result = result && getLive()
                        .equals(other.getLive());
            }
            result = result && (getFamilyLevel()
                    == other.getFamilyLevel());
            result = result && (getIsFollowed()
                    == other.getIsFollowed());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getUid());
            hash = (37 * hash) + UPLIVECODE_FIELD_NUMBER;
            hash = (53 * hash) + getUpLiveCode().hashCode();
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUsername().hashCode();
            hash = (37 * hash) + AVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAvatar().hashCode();
            hash = (37 * hash) + GENDER_FIELD_NUMBER;
            hash = (53 * hash) + getGender();
            hash = (37 * hash) + GRADE_FIELD_NUMBER;
            hash = (53 * hash) + getGrade();
            hash = (37 * hash) + MONEYAMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMoneyAmount());
            hash = (37 * hash) + OFFICIALAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getOfficialAuth();
            hash = (37 * hash) + MONEYDISTANCE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMoneyDistance());
            hash = (37 * hash) + RANKNO_FIELD_NUMBER;
            hash = (53 * hash) + getRankNo();
            if (hasLiveInfo()) {
                hash = (37 * hash) + LIVEINFO_FIELD_NUMBER;
                hash = (53 * hash) + getLiveInfo().hashCode();
            }
            hash = (37 * hash) + VIPLEVEL_FIELD_NUMBER;
            hash = (53 * hash) + getVipLevel();
            hash = (37 * hash) + AVATARFRAME_FIELD_NUMBER;
            hash = (53 * hash) + getAvatarFrame().hashCode();
            hash = (37 * hash) + FAMILYBRAND_FIELD_NUMBER;
            hash = (53 * hash) + getFamilyBrand().hashCode();
            if (hasLive()) {
                hash = (37 * hash) + LIVE_FIELD_NUMBER;
                hash = (53 * hash) + getLive().hashCode();
            }
            hash = (37 * hash) + FAMILYLEVEL_FIELD_NUMBER;
            hash = (53 * hash) + getFamilyLevel();
            hash = (37 * hash) + ISFOLLOWED_FIELD_NUMBER;
            hash = (53 * hash) + getIsFollowed();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TopHostInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<TopHostInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public TopHostInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new TopHostInfo();
        }

        /**
         * Protobuf type {@code Ranking.HostReceive.TopHostInfo}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                TopHostInfoOrBuilder {
            /**
             * <code>int64 uid = 1;</code>
             */
            private long uid_;
            /**
             * <code>string upLiveCode = 2;</code>
             */
            private Object upLiveCode_ = "";
            /**
             * <code>string username = 3;</code>
             */
            private Object username_ = "";
            /**
             * <code>string avatar = 4;</code>
             */
            private Object avatar_ = "";
            /**
             * <code>int32 gender = 5;</code>
             */
            private int gender_;
            /**
             * <code>int32 grade = 6;</code>
             */
            private int grade_;
            /**
             * <code>int64 moneyAmount = 7;</code>
             */
            private long moneyAmount_;
            /**
             * <code>int32 officialAuth = 8;</code>
             */
            private int officialAuth_;
            /**
             * <code>int64 moneyDistance = 9;</code>
             */
            private long moneyDistance_;
            /**
             * <code>int32 rankNo = 10;</code>
             */
            private int rankNo_;
            /**
             * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
             */
            private RankingAnchorLiveInfo.AnchorLiveInfo liveInfo_;
            private SingleFieldBuilderV3<
                    RankingAnchorLiveInfo.AnchorLiveInfo, RankingAnchorLiveInfo.AnchorLiveInfo.Builder, RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder> liveInfoBuilder_;
            /**
             * <code>int32 vipLevel = 12;</code>
             */
            private int vipLevel_;
            /**
             * <code>string avatarFrame = 13;</code>
             */
            private Object avatarFrame_ = "";
            /**
             * <code>string familyBrand = 14;</code>
             */
            private Object familyBrand_ = "";
            /**
             * <code>.LiveInfo live = 15;</code>
             */
            private LiveInfoOuterClass.LiveInfo live_;
            private SingleFieldBuilderV3<
                    LiveInfoOuterClass.LiveInfo, LiveInfoOuterClass.LiveInfo.Builder, LiveInfoOuterClass.LiveInfoOrBuilder> liveBuilder_;
            /**
             * <code>int32 familyLevel = 16;</code>
             */
            private int familyLevel_;
            /**
             * <code>int32 isFollowed = 17;</code>
             */
            private int isFollowed_;

            // Construct using RankingHostReceive.TopHostInfo.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor
            getDescriptor() {
                return RankingHostReceive.internal_static_Ranking_HostReceive_TopHostInfo_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RankingHostReceive.internal_static_Ranking_HostReceive_TopHostInfo_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TopHostInfo.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                uid_ = 0L;

                upLiveCode_ = "";

                username_ = "";

                avatar_ = "";

                gender_ = 0;

                grade_ = 0;

                moneyAmount_ = 0L;

                officialAuth_ = 0;

                moneyDistance_ = 0L;

                rankNo_ = 0;

                if (liveInfoBuilder_ == null) {
                    liveInfo_ = null;
                } else {
                    liveInfo_ = null;
                    liveInfoBuilder_ = null;
                }
                vipLevel_ = 0;

                avatarFrame_ = "";

                familyBrand_ = "";

                if (liveBuilder_ == null) {
                    live_ = null;
                } else {
                    live_ = null;
                    liveBuilder_ = null;
                }
                familyLevel_ = 0;

                isFollowed_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RankingHostReceive.internal_static_Ranking_HostReceive_TopHostInfo_descriptor;
            }

            @Override
            public TopHostInfo getDefaultInstanceForType() {
                return TopHostInfo.getDefaultInstance();
            }

            @Override
            public TopHostInfo build() {
                TopHostInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TopHostInfo buildPartial() {
                TopHostInfo result = new TopHostInfo(this);
                result.uid_ = uid_;
                result.upLiveCode_ = upLiveCode_;
                result.username_ = username_;
                result.avatar_ = avatar_;
                result.gender_ = gender_;
                result.grade_ = grade_;
                result.moneyAmount_ = moneyAmount_;
                result.officialAuth_ = officialAuth_;
                result.moneyDistance_ = moneyDistance_;
                result.rankNo_ = rankNo_;
                if (liveInfoBuilder_ == null) {
                    result.liveInfo_ = liveInfo_;
                } else {
                    result.liveInfo_ = liveInfoBuilder_.build();
                }
                result.vipLevel_ = vipLevel_;
                result.avatarFrame_ = avatarFrame_;
                result.familyBrand_ = familyBrand_;
                if (liveBuilder_ == null) {
                    result.live_ = live_;
                } else {
                    result.live_ = liveBuilder_.build();
                }
                result.familyLevel_ = familyLevel_;
                result.isFollowed_ = isFollowed_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof TopHostInfo) {
                    return mergeFrom((TopHostInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TopHostInfo other) {
                if (other == TopHostInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getUid() != 0L) {
                    setUid(other.getUid());
                }
                if (!other.getUpLiveCode().isEmpty()) {
                    upLiveCode_ = other.upLiveCode_;
                    onChanged();
                }
                if (!other.getUsername().isEmpty()) {
                    username_ = other.username_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                if (other.getGender() != 0) {
                    setGender(other.getGender());
                }
                if (other.getGrade() != 0) {
                    setGrade(other.getGrade());
                }
                if (other.getMoneyAmount() != 0L) {
                    setMoneyAmount(other.getMoneyAmount());
                }
                if (other.getOfficialAuth() != 0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                if (other.getMoneyDistance() != 0L) {
                    setMoneyDistance(other.getMoneyDistance());
                }
                if (other.getRankNo() != 0) {
                    setRankNo(other.getRankNo());
                }
                if (other.hasLiveInfo()) {
                    mergeLiveInfo(other.getLiveInfo());
                }
                if (other.getVipLevel() != 0) {
                    setVipLevel(other.getVipLevel());
                }
                if (!other.getAvatarFrame().isEmpty()) {
                    avatarFrame_ = other.avatarFrame_;
                    onChanged();
                }
                if (!other.getFamilyBrand().isEmpty()) {
                    familyBrand_ = other.familyBrand_;
                    onChanged();
                }
                if (other.hasLive()) {
                    mergeLive(other.getLive());
                }
                if (other.getFamilyLevel() != 0) {
                    setFamilyLevel(other.getFamilyLevel());
                }
                if (other.getIsFollowed() != 0) {
                    setIsFollowed(other.getIsFollowed());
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
                TopHostInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TopHostInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            @Override
            public long getUid() {
                return uid_;
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder setUid(long value) {

                uid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 uid = 1;</code>
             */
            public Builder clearUid() {

                uid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>string upLiveCode = 2;</code>
             */
            @Override
            public String getUpLiveCode() {
                Object ref = upLiveCode_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();

                    upLiveCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string upLiveCode = 2;</code>
             */
            @Override
            public ByteString
            getUpLiveCodeBytes() {
                Object ref = upLiveCode_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    upLiveCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string upLiveCode = 2;</code>
             */
            public Builder setUpLiveCode(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                upLiveCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string upLiveCode = 2;</code>
             */
            public Builder clearUpLiveCode() {

                upLiveCode_ = getDefaultInstance().getUpLiveCode();
                onChanged();
                return this;
            }

            /**
             * <code>string upLiveCode = 2;</code>
             */
            public Builder setUpLiveCodeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                upLiveCode_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string username = 3;</code>
             */
            @Override
            public String getUsername() {
                Object ref = username_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();

                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string username = 3;</code>
             */
            @Override
            public ByteString
            getUsernameBytes() {
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string username = 3;</code>
             */
            public Builder setUsername(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                username_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string username = 3;</code>
             */
            public Builder clearUsername() {

                username_ = getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            /**
             * <code>string username = 3;</code>
             */
            public Builder setUsernameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                username_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string avatar = 4;</code>
             */
            @Override
            public String getAvatar() {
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
             * <code>string avatar = 4;</code>
             */
            @Override
            public ByteString
            getAvatarBytes() {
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
             * <code>string avatar = 4;</code>
             */
            public Builder setAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string avatar = 4;</code>
             */
            public Builder clearAvatar() {

                avatar_ = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            /**
             * <code>string avatar = 4;</code>
             */
            public Builder setAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 gender = 5;</code>
             */
            @Override
            public int getGender() {
                return gender_;
            }

            /**
             * <code>int32 gender = 5;</code>
             */
            public Builder setGender(int value) {

                gender_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 gender = 5;</code>
             */
            public Builder clearGender() {

                gender_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 grade = 6;</code>
             */
            @Override
            public int getGrade() {
                return grade_;
            }

            /**
             * <code>int32 grade = 6;</code>
             */
            public Builder setGrade(int value) {

                grade_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 grade = 6;</code>
             */
            public Builder clearGrade() {

                grade_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int64 moneyAmount = 7;</code>
             */
            @Override
            public long getMoneyAmount() {
                return moneyAmount_;
            }

            /**
             * <code>int64 moneyAmount = 7;</code>
             */
            public Builder setMoneyAmount(long value) {

                moneyAmount_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 moneyAmount = 7;</code>
             */
            public Builder clearMoneyAmount() {

                moneyAmount_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 officialAuth = 8;</code>
             */
            @Override
            public int getOfficialAuth() {
                return officialAuth_;
            }

            /**
             * <code>int32 officialAuth = 8;</code>
             */
            public Builder setOfficialAuth(int value) {

                officialAuth_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 officialAuth = 8;</code>
             */
            public Builder clearOfficialAuth() {

                officialAuth_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int64 moneyDistance = 9;</code>
             */
            @Override
            public long getMoneyDistance() {
                return moneyDistance_;
            }

            /**
             * <code>int64 moneyDistance = 9;</code>
             */
            public Builder setMoneyDistance(long value) {

                moneyDistance_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 moneyDistance = 9;</code>
             */
            public Builder clearMoneyDistance() {

                moneyDistance_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int32 rankNo = 10;</code>
             */
            @Override
            public int getRankNo() {
                return rankNo_;
            }

            /**
             * <code>int32 rankNo = 10;</code>
             */
            public Builder setRankNo(int value) {

                rankNo_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 rankNo = 10;</code>
             */
            public Builder clearRankNo() {

                rankNo_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
             */
            @Override
            public boolean hasLiveInfo() {
                return liveInfoBuilder_ != null || liveInfo_ != null;
            }

            /**
             * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
             */
            @Override
            public RankingAnchorLiveInfo.AnchorLiveInfo getLiveInfo() {
                if (liveInfoBuilder_ == null) {
                    return liveInfo_ == null ? RankingAnchorLiveInfo.AnchorLiveInfo.getDefaultInstance() : liveInfo_;
                } else {
                    return liveInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
             */
            public Builder setLiveInfo(RankingAnchorLiveInfo.AnchorLiveInfo value) {
                if (liveInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    liveInfo_ = value;
                    onChanged();
                } else {
                    liveInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
             */
            public Builder setLiveInfo(
                    RankingAnchorLiveInfo.AnchorLiveInfo.Builder builderForValue) {
                if (liveInfoBuilder_ == null) {
                    liveInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    liveInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
             */
            public Builder mergeLiveInfo(RankingAnchorLiveInfo.AnchorLiveInfo value) {
                if (liveInfoBuilder_ == null) {
                    if (liveInfo_ != null) {
                        liveInfo_ =
                                RankingAnchorLiveInfo.AnchorLiveInfo.newBuilder(liveInfo_).mergeFrom(value).buildPartial();
                    } else {
                        liveInfo_ = value;
                    }
                    onChanged();
                } else {
                    liveInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
             */
            public Builder clearLiveInfo() {
                if (liveInfoBuilder_ == null) {
                    liveInfo_ = null;
                    onChanged();
                } else {
                    liveInfo_ = null;
                    liveInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
             */
            public RankingAnchorLiveInfo.AnchorLiveInfo.Builder getLiveInfoBuilder() {

                onChanged();
                return getLiveInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
             */
            @Override
            public RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder getLiveInfoOrBuilder() {
                if (liveInfoBuilder_ != null) {
                    return liveInfoBuilder_.getMessageOrBuilder();
                } else {
                    return liveInfo_ == null ?
                            RankingAnchorLiveInfo.AnchorLiveInfo.getDefaultInstance() : liveInfo_;
                }
            }

            /**
             * <code>.Ranking.AnchorLiveInfo liveInfo = 11;</code>
             */
            private SingleFieldBuilderV3<
                    RankingAnchorLiveInfo.AnchorLiveInfo, RankingAnchorLiveInfo.AnchorLiveInfo.Builder, RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder>
            getLiveInfoFieldBuilder() {
                if (liveInfoBuilder_ == null) {
                    liveInfoBuilder_ = new SingleFieldBuilderV3<
                            RankingAnchorLiveInfo.AnchorLiveInfo, RankingAnchorLiveInfo.AnchorLiveInfo.Builder, RankingAnchorLiveInfo.AnchorLiveInfoOrBuilder>(
                            getLiveInfo(),
                            getParentForChildren(),
                            isClean());
                    liveInfo_ = null;
                }
                return liveInfoBuilder_;
            }

            /**
             * <code>int32 vipLevel = 12;</code>
             */
            @Override
            public int getVipLevel() {
                return vipLevel_;
            }

            /**
             * <code>int32 vipLevel = 12;</code>
             */
            public Builder setVipLevel(int value) {

                vipLevel_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 vipLevel = 12;</code>
             */
            public Builder clearVipLevel() {

                vipLevel_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string avatarFrame = 13;</code>
             */
            @Override
            public String getAvatarFrame() {
                Object ref = avatarFrame_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();

                    avatarFrame_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string avatarFrame = 13;</code>
             */
            @Override
            public ByteString
            getAvatarFrameBytes() {
                Object ref = avatarFrame_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    avatarFrame_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string avatarFrame = 13;</code>
             */
            public Builder setAvatarFrame(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                avatarFrame_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string avatarFrame = 13;</code>
             */
            public Builder clearAvatarFrame() {

                avatarFrame_ = getDefaultInstance().getAvatarFrame();
                onChanged();
                return this;
            }

            /**
             * <code>string avatarFrame = 13;</code>
             */
            public Builder setAvatarFrameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                avatarFrame_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string familyBrand = 14;</code>
             */
            @Override
            public String getFamilyBrand() {
                Object ref = familyBrand_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();

                    familyBrand_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string familyBrand = 14;</code>
             */
            @Override
            public ByteString
            getFamilyBrandBytes() {
                Object ref = familyBrand_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    familyBrand_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string familyBrand = 14;</code>
             */
            public Builder setFamilyBrand(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                familyBrand_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string familyBrand = 14;</code>
             */
            public Builder clearFamilyBrand() {

                familyBrand_ = getDefaultInstance().getFamilyBrand();
                onChanged();
                return this;
            }

            /**
             * <code>string familyBrand = 14;</code>
             */
            public Builder setFamilyBrandBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                familyBrand_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>.LiveInfo live = 15;</code>
             */
            @Override
            public boolean hasLive() {
                return liveBuilder_ != null || live_ != null;
            }

            /**
             * <code>.LiveInfo live = 15;</code>
             */
            @Override
            public LiveInfoOuterClass.LiveInfo getLive() {
                if (liveBuilder_ == null) {
                    return live_ == null ? LiveInfoOuterClass.LiveInfo.getDefaultInstance() : live_;
                } else {
                    return liveBuilder_.getMessage();
                }
            }

            /**
             * <code>.LiveInfo live = 15;</code>
             */
            public Builder setLive(LiveInfoOuterClass.LiveInfo value) {
                if (liveBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    live_ = value;
                    onChanged();
                } else {
                    liveBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.LiveInfo live = 15;</code>
             */
            public Builder setLive(
                    LiveInfoOuterClass.LiveInfo.Builder builderForValue) {
                if (liveBuilder_ == null) {
                    live_ = builderForValue.build();
                    onChanged();
                } else {
                    liveBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.LiveInfo live = 15;</code>
             */
            public Builder mergeLive(LiveInfoOuterClass.LiveInfo value) {
                if (liveBuilder_ == null) {
                    if (live_ != null) {
                        live_ =
                                LiveInfoOuterClass.LiveInfo.newBuilder(live_).mergeFrom(value).buildPartial();
                    } else {
                        live_ = value;
                    }
                    onChanged();
                } else {
                    liveBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.LiveInfo live = 15;</code>
             */
            public Builder clearLive() {
                if (liveBuilder_ == null) {
                    live_ = null;
                    onChanged();
                } else {
                    live_ = null;
                    liveBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.LiveInfo live = 15;</code>
             */
            public LiveInfoOuterClass.LiveInfo.Builder getLiveBuilder() {

                onChanged();
                return getLiveFieldBuilder().getBuilder();
            }

            /**
             * <code>.LiveInfo live = 15;</code>
             */
            @Override
            public LiveInfoOuterClass.LiveInfoOrBuilder getLiveOrBuilder() {
                if (liveBuilder_ != null) {
                    return liveBuilder_.getMessageOrBuilder();
                } else {
                    return live_ == null ?
                            LiveInfoOuterClass.LiveInfo.getDefaultInstance() : live_;
                }
            }

            /**
             * <code>.LiveInfo live = 15;</code>
             */
            private SingleFieldBuilderV3<
                    LiveInfoOuterClass.LiveInfo, LiveInfoOuterClass.LiveInfo.Builder, LiveInfoOuterClass.LiveInfoOrBuilder>
            getLiveFieldBuilder() {
                if (liveBuilder_ == null) {
                    liveBuilder_ = new SingleFieldBuilderV3<
                            LiveInfoOuterClass.LiveInfo, LiveInfoOuterClass.LiveInfo.Builder, LiveInfoOuterClass.LiveInfoOrBuilder>(
                            getLive(),
                            getParentForChildren(),
                            isClean());
                    live_ = null;
                }
                return liveBuilder_;
            }

            /**
             * <code>int32 familyLevel = 16;</code>
             */
            @Override
            public int getFamilyLevel() {
                return familyLevel_;
            }

            /**
             * <code>int32 familyLevel = 16;</code>
             */
            public Builder setFamilyLevel(int value) {

                familyLevel_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 familyLevel = 16;</code>
             */
            public Builder clearFamilyLevel() {

                familyLevel_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 isFollowed = 17;</code>
             */
            @Override
            public int getIsFollowed() {
                return isFollowed_;
            }

            /**
             * <code>int32 isFollowed = 17;</code>
             */
            public Builder setIsFollowed(int value) {

                isFollowed_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 isFollowed = 17;</code>
             */
            public Builder clearIsFollowed() {

                isFollowed_ = 0;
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
        }
    }

    /**
     * Protobuf type {@code Ranking.HostReceive.Response}
     */
    public static final class Response extends
            GeneratedMessageV3 implements
            ResponseOrBuilder {
        public static final int SECONDSLEFT_FIELD_NUMBER = 1;
        public static final int TOPHOSTINFOLIST_FIELD_NUMBER = 2;
        public static final int RANKUSERINFO_FIELD_NUMBER = 3;
        public static final int TIMEZONETIP_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE = new Response();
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
         * <code>int64 secondsLeft = 1;</code>
         */
        private long secondsLeft_;
        /**
         * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
         */
        private java.util.List<TopHostInfo> topHostInfoList_;
        /**
         * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
         */
        private TopHostInfo rankUserInfo_;
        /**
         * <code>string timeZoneTip = 4;</code>
         */
        private volatile Object timeZoneTip_;
        private byte memoizedIsInitialized = -1;

        // Use Response.newBuilder() to construct.
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        // Use Response.newBuilder() to construct.
        private Response() {
            topHostInfoList_ = java.util.Collections.emptyList();
            timeZoneTip_ = "";
        }

        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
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
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            secondsLeft_ = input.readInt64();
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                topHostInfoList_ = new java.util.ArrayList<TopHostInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            topHostInfoList_.add(
                                    input.readMessage(TopHostInfo.parser(), extensionRegistry));
                            break;
                        }
                        case 26: {
                            TopHostInfo.Builder subBuilder = null;
                            if (rankUserInfo_ != null) {
                                subBuilder = rankUserInfo_.toBuilder();
                            }
                            rankUserInfo_ = input.readMessage(TopHostInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(rankUserInfo_);
                                rankUserInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            timeZoneTip_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    topHostInfoList_ = java.util.Collections.unmodifiableList(topHostInfoList_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor
        getDescriptor() {
            return RankingHostReceive.internal_static_Ranking_HostReceive_Response_descriptor;
        }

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

        public static Response parseFrom(ByteString data)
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

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public FieldAccessorTable
        internalGetFieldAccessorTable() {
            return RankingHostReceive.internal_static_Ranking_HostReceive_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Response.class, Builder.class);
        }

        /**
         * <code>int64 secondsLeft = 1;</code>
         */
        @Override
        public long getSecondsLeft() {
            return secondsLeft_;
        }

        /**
         * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
         */
        @Override
        public java.util.List<TopHostInfo> getTopHostInfoListList() {
            return topHostInfoList_;
        }

        /**
         * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
         */
        @Override
        public java.util.List<? extends TopHostInfoOrBuilder>
        getTopHostInfoListOrBuilderList() {
            return topHostInfoList_;
        }

        /**
         * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
         */
        @Override
        public int getTopHostInfoListCount() {
            return topHostInfoList_.size();
        }

        /**
         * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
         */
        @Override
        public TopHostInfo getTopHostInfoList(int index) {
            return topHostInfoList_.get(index);
        }

        /**
         * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
         */
        @Override
        public TopHostInfoOrBuilder getTopHostInfoListOrBuilder(
                int index) {
            return topHostInfoList_.get(index);
        }

        /**
         * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
         */
        @Override
        public boolean hasRankUserInfo() {
            return rankUserInfo_ != null;
        }

        /**
         * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
         */
        @Override
        public TopHostInfo getRankUserInfo() {
            return rankUserInfo_ == null ? TopHostInfo.getDefaultInstance() : rankUserInfo_;
        }

        /**
         * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
         */
        @Override
        public TopHostInfoOrBuilder getRankUserInfoOrBuilder() {
            return getRankUserInfo();
        }

        /**
         * <code>string timeZoneTip = 4;</code>
         */
        @Override
        public String getTimeZoneTip() {
            Object ref = timeZoneTip_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();

                timeZoneTip_ = s;
                return s;
            }
        }

        /**
         * <code>string timeZoneTip = 4;</code>
         */
        @Override
        public ByteString
        getTimeZoneTipBytes() {
            Object ref = timeZoneTip_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                timeZoneTip_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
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

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (secondsLeft_ != 0L) {
                output.writeInt64(1, secondsLeft_);
            }
            for (int i = 0; i < topHostInfoList_.size(); i++) {
                output.writeMessage(2, topHostInfoList_.get(i));
            }
            if (rankUserInfo_ != null) {
                output.writeMessage(3, getRankUserInfo());
            }
            if (!getTimeZoneTipBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, timeZoneTip_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (secondsLeft_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, secondsLeft_);
            }
            for (int i = 0; i < topHostInfoList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, topHostInfoList_.get(i));
            }
            if (rankUserInfo_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getRankUserInfo());
            }
            if (!getTimeZoneTipBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, timeZoneTip_);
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

            boolean result = true;
            result = result && (getSecondsLeft()
                    == other.getSecondsLeft());
            result = result && getTopHostInfoListList()
                    .equals(other.getTopHostInfoListList());
            result = result && (hasRankUserInfo() == other.hasRankUserInfo());
            if (hasRankUserInfo()) {
                result = result && getRankUserInfo()
                        .equals(other.getRankUserInfo());
            }
            result = result && getTimeZoneTip()
                    .equals(other.getTimeZoneTip());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + SECONDSLEFT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSecondsLeft());
            if (getTopHostInfoListCount() > 0) {
                hash = (37 * hash) + TOPHOSTINFOLIST_FIELD_NUMBER;
                hash = (53 * hash) + getTopHostInfoListList().hashCode();
            }
            if (hasRankUserInfo()) {
                hash = (37 * hash) + RANKUSERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getRankUserInfo().hashCode();
            }
            hash = (37 * hash) + TIMEZONETIP_FIELD_NUMBER;
            hash = (53 * hash) + getTimeZoneTip().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Response();
        }

        /**
         * Protobuf type {@code Ranking.HostReceive.Response}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ResponseOrBuilder {
            private int bitField0_;
            /**
             * <code>int64 secondsLeft = 1;</code>
             */
            private long secondsLeft_;
            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            private java.util.List<TopHostInfo> topHostInfoList_ =
                    java.util.Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    TopHostInfo, TopHostInfo.Builder, TopHostInfoOrBuilder> topHostInfoListBuilder_;
            /**
             * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
             */
            private TopHostInfo rankUserInfo_;
            private SingleFieldBuilderV3<
                    TopHostInfo, TopHostInfo.Builder, TopHostInfoOrBuilder> rankUserInfoBuilder_;
            /**
             * <code>string timeZoneTip = 4;</code>
             */
            private Object timeZoneTip_ = "";

            // Construct using RankingHostReceive.Response.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static Descriptors.Descriptor
            getDescriptor() {
                return RankingHostReceive.internal_static_Ranking_HostReceive_Response_descriptor;
            }

            @Override
            public FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RankingHostReceive.internal_static_Ranking_HostReceive_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Response.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getTopHostInfoListFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                secondsLeft_ = 0L;

                if (topHostInfoListBuilder_ == null) {
                    topHostInfoList_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    topHostInfoListBuilder_.clear();
                }
                if (rankUserInfoBuilder_ == null) {
                    rankUserInfo_ = null;
                } else {
                    rankUserInfo_ = null;
                    rankUserInfoBuilder_ = null;
                }
                timeZoneTip_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return RankingHostReceive.internal_static_Ranking_HostReceive_Response_descriptor;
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

            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                result.secondsLeft_ = secondsLeft_;
                if (topHostInfoListBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        topHostInfoList_ = java.util.Collections.unmodifiableList(topHostInfoList_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.topHostInfoList_ = topHostInfoList_;
                } else {
                    result.topHostInfoList_ = topHostInfoListBuilder_.build();
                }
                if (rankUserInfoBuilder_ == null) {
                    result.rankUserInfo_ = rankUserInfo_;
                } else {
                    result.rankUserInfo_ = rankUserInfoBuilder_.build();
                }
                result.timeZoneTip_ = timeZoneTip_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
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

            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (other.getSecondsLeft() != 0L) {
                    setSecondsLeft(other.getSecondsLeft());
                }
                if (topHostInfoListBuilder_ == null) {
                    if (!other.topHostInfoList_.isEmpty()) {
                        if (topHostInfoList_.isEmpty()) {
                            topHostInfoList_ = other.topHostInfoList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureTopHostInfoListIsMutable();
                            topHostInfoList_.addAll(other.topHostInfoList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.topHostInfoList_.isEmpty()) {
                        if (topHostInfoListBuilder_.isEmpty()) {
                            topHostInfoListBuilder_.dispose();
                            topHostInfoListBuilder_ = null;
                            topHostInfoList_ = other.topHostInfoList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            topHostInfoListBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getTopHostInfoListFieldBuilder() : null;
                        } else {
                            topHostInfoListBuilder_.addAllMessages(other.topHostInfoList_);
                        }
                    }
                }
                if (other.hasRankUserInfo()) {
                    mergeRankUserInfo(other.getRankUserInfo());
                }
                if (!other.getTimeZoneTip().isEmpty()) {
                    timeZoneTip_ = other.timeZoneTip_;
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
             * <code>int64 secondsLeft = 1;</code>
             */
            @Override
            public long getSecondsLeft() {
                return secondsLeft_;
            }

            /**
             * <code>int64 secondsLeft = 1;</code>
             */
            public Builder setSecondsLeft(long value) {

                secondsLeft_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 secondsLeft = 1;</code>
             */
            public Builder clearSecondsLeft() {

                secondsLeft_ = 0L;
                onChanged();
                return this;
            }

            private void ensureTopHostInfoListIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    topHostInfoList_ = new java.util.ArrayList<TopHostInfo>(topHostInfoList_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            @Override
            public java.util.List<TopHostInfo> getTopHostInfoListList() {
                if (topHostInfoListBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(topHostInfoList_);
                } else {
                    return topHostInfoListBuilder_.getMessageList();
                }
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            @Override
            public int getTopHostInfoListCount() {
                if (topHostInfoListBuilder_ == null) {
                    return topHostInfoList_.size();
                } else {
                    return topHostInfoListBuilder_.getCount();
                }
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            @Override
            public TopHostInfo getTopHostInfoList(int index) {
                if (topHostInfoListBuilder_ == null) {
                    return topHostInfoList_.get(index);
                } else {
                    return topHostInfoListBuilder_.getMessage(index);
                }
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public Builder setTopHostInfoList(
                    int index, TopHostInfo value) {
                if (topHostInfoListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopHostInfoListIsMutable();
                    topHostInfoList_.set(index, value);
                    onChanged();
                } else {
                    topHostInfoListBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public Builder setTopHostInfoList(
                    int index, TopHostInfo.Builder builderForValue) {
                if (topHostInfoListBuilder_ == null) {
                    ensureTopHostInfoListIsMutable();
                    topHostInfoList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    topHostInfoListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public Builder addTopHostInfoList(TopHostInfo value) {
                if (topHostInfoListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopHostInfoListIsMutable();
                    topHostInfoList_.add(value);
                    onChanged();
                } else {
                    topHostInfoListBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public Builder addTopHostInfoList(
                    int index, TopHostInfo value) {
                if (topHostInfoListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTopHostInfoListIsMutable();
                    topHostInfoList_.add(index, value);
                    onChanged();
                } else {
                    topHostInfoListBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public Builder addTopHostInfoList(
                    TopHostInfo.Builder builderForValue) {
                if (topHostInfoListBuilder_ == null) {
                    ensureTopHostInfoListIsMutable();
                    topHostInfoList_.add(builderForValue.build());
                    onChanged();
                } else {
                    topHostInfoListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public Builder addTopHostInfoList(
                    int index, TopHostInfo.Builder builderForValue) {
                if (topHostInfoListBuilder_ == null) {
                    ensureTopHostInfoListIsMutable();
                    topHostInfoList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    topHostInfoListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public Builder addAllTopHostInfoList(
                    Iterable<? extends TopHostInfo> values) {
                if (topHostInfoListBuilder_ == null) {
                    ensureTopHostInfoListIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, topHostInfoList_);
                    onChanged();
                } else {
                    topHostInfoListBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public Builder clearTopHostInfoList() {
                if (topHostInfoListBuilder_ == null) {
                    topHostInfoList_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    topHostInfoListBuilder_.clear();
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public Builder removeTopHostInfoList(int index) {
                if (topHostInfoListBuilder_ == null) {
                    ensureTopHostInfoListIsMutable();
                    topHostInfoList_.remove(index);
                    onChanged();
                } else {
                    topHostInfoListBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public TopHostInfo.Builder getTopHostInfoListBuilder(
                    int index) {
                return getTopHostInfoListFieldBuilder().getBuilder(index);
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            @Override
            public TopHostInfoOrBuilder getTopHostInfoListOrBuilder(
                    int index) {
                if (topHostInfoListBuilder_ == null) {
                    return topHostInfoList_.get(index);
                } else {
                    return topHostInfoListBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            @Override
            public java.util.List<? extends TopHostInfoOrBuilder>
            getTopHostInfoListOrBuilderList() {
                if (topHostInfoListBuilder_ != null) {
                    return topHostInfoListBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(topHostInfoList_);
                }
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public TopHostInfo.Builder addTopHostInfoListBuilder() {
                return getTopHostInfoListFieldBuilder().addBuilder(
                        TopHostInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public TopHostInfo.Builder addTopHostInfoListBuilder(
                    int index) {
                return getTopHostInfoListFieldBuilder().addBuilder(
                        index, TopHostInfo.getDefaultInstance());
            }

            /**
             * <code>repeated .Ranking.HostReceive.TopHostInfo topHostInfoList = 2;</code>
             */
            public java.util.List<TopHostInfo.Builder>
            getTopHostInfoListBuilderList() {
                return getTopHostInfoListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    TopHostInfo, TopHostInfo.Builder, TopHostInfoOrBuilder>
            getTopHostInfoListFieldBuilder() {
                if (topHostInfoListBuilder_ == null) {
                    topHostInfoListBuilder_ = new RepeatedFieldBuilderV3<
                            TopHostInfo, TopHostInfo.Builder, TopHostInfoOrBuilder>(
                            topHostInfoList_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    topHostInfoList_ = null;
                }
                return topHostInfoListBuilder_;
            }

            /**
             * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
             */
            @Override
            public boolean hasRankUserInfo() {
                return rankUserInfoBuilder_ != null || rankUserInfo_ != null;
            }

            /**
             * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
             */
            @Override
            public TopHostInfo getRankUserInfo() {
                if (rankUserInfoBuilder_ == null) {
                    return rankUserInfo_ == null ? TopHostInfo.getDefaultInstance() : rankUserInfo_;
                } else {
                    return rankUserInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
             */
            public Builder setRankUserInfo(TopHostInfo value) {
                if (rankUserInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    rankUserInfo_ = value;
                    onChanged();
                } else {
                    rankUserInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
             */
            public Builder setRankUserInfo(
                    TopHostInfo.Builder builderForValue) {
                if (rankUserInfoBuilder_ == null) {
                    rankUserInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    rankUserInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
             */
            public Builder mergeRankUserInfo(TopHostInfo value) {
                if (rankUserInfoBuilder_ == null) {
                    if (rankUserInfo_ != null) {
                        rankUserInfo_ =
                                TopHostInfo.newBuilder(rankUserInfo_).mergeFrom(value).buildPartial();
                    } else {
                        rankUserInfo_ = value;
                    }
                    onChanged();
                } else {
                    rankUserInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
             */
            public Builder clearRankUserInfo() {
                if (rankUserInfoBuilder_ == null) {
                    rankUserInfo_ = null;
                    onChanged();
                } else {
                    rankUserInfo_ = null;
                    rankUserInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
             */
            public TopHostInfo.Builder getRankUserInfoBuilder() {

                onChanged();
                return getRankUserInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
             */
            @Override
            public TopHostInfoOrBuilder getRankUserInfoOrBuilder() {
                if (rankUserInfoBuilder_ != null) {
                    return rankUserInfoBuilder_.getMessageOrBuilder();
                } else {
                    return rankUserInfo_ == null ?
                            TopHostInfo.getDefaultInstance() : rankUserInfo_;
                }
            }

            /**
             * <code>.Ranking.HostReceive.TopHostInfo rankUserInfo = 3;</code>
             */
            private SingleFieldBuilderV3<
                    TopHostInfo, TopHostInfo.Builder, TopHostInfoOrBuilder>
            getRankUserInfoFieldBuilder() {
                if (rankUserInfoBuilder_ == null) {
                    rankUserInfoBuilder_ = new SingleFieldBuilderV3<
                            TopHostInfo, TopHostInfo.Builder, TopHostInfoOrBuilder>(
                            getRankUserInfo(),
                            getParentForChildren(),
                            isClean());
                    rankUserInfo_ = null;
                }
                return rankUserInfoBuilder_;
            }

            /**
             * <code>string timeZoneTip = 4;</code>
             */
            @Override
            public String getTimeZoneTip() {
                Object ref = timeZoneTip_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();

                    timeZoneTip_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string timeZoneTip = 4;</code>
             */
            @Override
            public ByteString
            getTimeZoneTipBytes() {
                Object ref = timeZoneTip_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    timeZoneTip_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string timeZoneTip = 4;</code>
             */
            public Builder setTimeZoneTip(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                timeZoneTip_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string timeZoneTip = 4;</code>
             */
            public Builder clearTimeZoneTip() {

                timeZoneTip_ = getDefaultInstance().getTimeZoneTip();
                onChanged();
                return this;
            }

            /**
             * <code>string timeZoneTip = 4;</code>
             */
            public Builder setTimeZoneTipBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                timeZoneTip_ = value;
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
        }
    }

}
