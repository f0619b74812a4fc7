package com.ixdevex.uplive.proto;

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

public final class BaseUserInfoOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0012BaseUserInfo.proto\u001a\u0011ProfileInfo.proto\"\u009d\u0002\n\fBaseUserInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u0012\n\nupliveCode\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0004 \u0001(\t\u0012\u000e\n\u0006gender\u0018\u0005 \u0001(\u0005\u0012\u0011\n\tsignature\u0018\u0006 \u0001(\t\u0012\r\n\u0005grade\u0018\u0007 \u0001(\u0005\u0012\u0014\n\fofficialAuth\u0018\b \u0001(\u0005\u0012\u001b\n\u0013officialAuthContent\u0018\t \u0001(\t\u0012\u0013\n\u000bqualityAuth\u0018\n \u0001(\u0005\u0012\u0013\n\u000bcountryCode\u0018\u000b \u0001(\t\u0012\u000e\n\u0006roomId\u0018\f \u0001(\u0003\u0012+\n\u0010officialAuthList\u0018\r \u0003(\u000b2\u0011.OfficialAuthInfoB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"}, new Descriptors.FileDescriptor[]{ProfileInfoOuterClass.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_BaseUserInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_BaseUserInfo_fieldAccessorTable;

    private BaseUserInfoOuterClass() {
    }

    static {
        Descriptors.Descriptor descriptor2 = getDescriptor().getMessageTypes().get(0);
        internal_static_BaseUserInfo_descriptor = descriptor2;
        internal_static_BaseUserInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"Uid", "Username", "UpliveCode", "Avatar", "Gender", "Signature", "Grade", "OfficialAuth", "OfficialAuthContent", "QualityAuth", "CountryCode", "RoomId", "OfficialAuthList"});
        ProfileInfoOuterClass.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface BaseUserInfoOrBuilder extends MessageOrBuilder {
        String getAvatar();

        ByteString getAvatarBytes();

        String getCountryCode();

        ByteString getCountryCodeBytes();

        int getGender();

        int getGrade();

        int getOfficialAuth();

        String getOfficialAuthContent();

        ByteString getOfficialAuthContentBytes();

        ProfileInfoOuterClass.OfficialAuthInfo getOfficialAuthList(int i);

        int getOfficialAuthListCount();

        List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthListList();

        ProfileInfoOuterClass.OfficialAuthInfoOrBuilder getOfficialAuthListOrBuilder(int i);

        List<? extends ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> getOfficialAuthListOrBuilderList();

        int getQualityAuth();

        long getRoomId();

        String getSignature();

        ByteString getSignatureBytes();

        long getUid();

        String getUpliveCode();

        ByteString getUpliveCodeBytes();

        String getUsername();

        ByteString getUsernameBytes();
    }

    public static final class BaseUserInfo extends GeneratedMessageV3 implements BaseUserInfoOrBuilder {
        public static final int AVATAR_FIELD_NUMBER = 4;
        public static final int COUNTRYCODE_FIELD_NUMBER = 11;
        public static final int GENDER_FIELD_NUMBER = 5;
        public static final int GRADE_FIELD_NUMBER = 7;
        public static final int OFFICIALAUTHCONTENT_FIELD_NUMBER = 9;
        public static final int OFFICIALAUTHLIST_FIELD_NUMBER = 13;
        public static final int OFFICIALAUTH_FIELD_NUMBER = 8;
        public static final int QUALITYAUTH_FIELD_NUMBER = 10;
        public static final int ROOMID_FIELD_NUMBER = 12;
        public static final int SIGNATURE_FIELD_NUMBER = 6;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int UPLIVECODE_FIELD_NUMBER = 3;
        public static final int USERNAME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final BaseUserInfo DEFAULT_INSTANCE = new BaseUserInfo();
        private static final Parser<BaseUserInfo> PARSER = new AbstractParser<BaseUserInfo>() {
            @Override
            public BaseUserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new BaseUserInfo(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private volatile Object avatar_;
        private volatile Object countryCode_;
        private int gender_;
        private int grade_;
        private volatile Object officialAuthContent_;
        private List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthList_;
        private int officialAuth_;
        private int qualityAuth_;
        private long roomId_;
        private volatile Object signature_;
        private long uid_;
        private volatile Object upliveCode_;
        private volatile Object username_;

        private BaseUserInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private BaseUserInfo() {
            this.memoizedIsInitialized = -1;
            this.username_ = "";
            this.upliveCode_ = "";
            this.avatar_ = "";
            this.signature_ = "";
            this.officialAuthContent_ = "";
            this.countryCode_ = "";
            this.officialAuthList_ = Collections.emptyList();
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new BaseUserInfo();
        }

        private BaseUserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields2 = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    case 8:
                                        this.uid_ = input.readInt64();
                                        break;
                                    case 18:
                                        this.username_ = input.readStringRequireUtf8();
                                        break;
                                    case 26:
                                        this.upliveCode_ = input.readStringRequireUtf8();
                                        break;
                                    case 34:
                                        this.avatar_ = input.readStringRequireUtf8();
                                        break;
                                    case 40:
                                        this.gender_ = input.readInt32();
                                        break;
                                    case 50:
                                        this.signature_ = input.readStringRequireUtf8();
                                        break;
                                    case 56:
                                        this.grade_ = input.readInt32();
                                        break;
                                    case 64:
                                        this.officialAuth_ = input.readInt32();
                                        break;
                                    case 74:
                                        this.officialAuthContent_ = input.readStringRequireUtf8();
                                        break;
                                    case 80:
                                        this.qualityAuth_ = input.readInt32();
                                        break;
                                    case 90:
                                        this.countryCode_ = input.readStringRequireUtf8();
                                        break;
                                    case 96:
                                        this.roomId_ = input.readInt64();
                                        break;
                                    case 106:
                                        if ((mutable_bitField0_ & 1) == 0) {
                                            this.officialAuthList_ = new ArrayList<>();
                                            mutable_bitField0_ |= 1;
                                        }
                                        this.officialAuthList_.add(input.readMessage(ProfileInfoOuterClass.OfficialAuthInfo.parser(), extensionRegistry));
                                        break;
                                    default:
                                        if (parseUnknownField(input, unknownFields2, extensionRegistry, tag)) {
                                            break;
                                        } else {
                                            done = true;
                                            break;
                                        }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        if ((mutable_bitField0_ & 1) != 0) {
                            this.officialAuthList_ = Collections.unmodifiableList(this.officialAuthList_);
                        }
                        this.unknownFields = unknownFields2.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                if ((mutable_bitField0_ & 1) != 0) {
                    this.officialAuthList_ = Collections.unmodifiableList(this.officialAuthList_);
                }
                this.unknownFields = unknownFields2.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return BaseUserInfoOuterClass.internal_static_BaseUserInfo_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BaseUserInfoOuterClass.internal_static_BaseUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BaseUserInfo.class, Builder.class);
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        @Override
        public String getUsername() {
            Object ref = this.username_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.username_ = s;
            return s;
        }

        @Override
        public ByteString getUsernameBytes() {
            Object ref = this.username_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.username_ = b;
            return b;
        }

        @Override
        public String getUpliveCode() {
            Object ref = this.upliveCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.upliveCode_ = s;
            return s;
        }

        @Override
        public ByteString getUpliveCodeBytes() {
            Object ref = this.upliveCode_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.upliveCode_ = b;
            return b;
        }

        @Override
        public String getAvatar() {
            Object ref = this.avatar_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.avatar_ = s;
            return s;
        }

        @Override
        public ByteString getAvatarBytes() {
            Object ref = this.avatar_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.avatar_ = b;
            return b;
        }

        @Override
        public int getGender() {
            return this.gender_;
        }

        @Override
        public String getSignature() {
            Object ref = this.signature_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.signature_ = s;
            return s;
        }

        @Override
        public ByteString getSignatureBytes() {
            Object ref = this.signature_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.signature_ = b;
            return b;
        }

        @Override
        public int getGrade() {
            return this.grade_;
        }

        @Override
        public int getOfficialAuth() {
            return this.officialAuth_;
        }

        @Override
        public String getOfficialAuthContent() {
            Object ref = this.officialAuthContent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.officialAuthContent_ = s;
            return s;
        }

        @Override
        public ByteString getOfficialAuthContentBytes() {
            Object ref = this.officialAuthContent_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.officialAuthContent_ = b;
            return b;
        }

        @Override
        public int getQualityAuth() {
            return this.qualityAuth_;
        }

        @Override
        public String getCountryCode() {
            Object ref = this.countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.countryCode_ = s;
            return s;
        }

        @Override
        public ByteString getCountryCodeBytes() {
            Object ref = this.countryCode_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.countryCode_ = b;
            return b;
        }

        @Override
        public long getRoomId() {
            return this.roomId_;
        }

        @Override
        public List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthListList() {
            return this.officialAuthList_;
        }

        @Override
        public List<? extends ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> getOfficialAuthListOrBuilderList() {
            return this.officialAuthList_;
        }

        @Override
        public int getOfficialAuthListCount() {
            return this.officialAuthList_.size();
        }

        @Override
        public ProfileInfoOuterClass.OfficialAuthInfo getOfficialAuthList(int index) {
            return this.officialAuthList_.get(index);
        }

        @Override
        public ProfileInfoOuterClass.OfficialAuthInfoOrBuilder getOfficialAuthListOrBuilder(int index) {
            return this.officialAuthList_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long j = this.uid_;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.username_);
            }
            if (!getUpliveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.upliveCode_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.avatar_);
            }
            int i = this.gender_;
            if (i != 0) {
                output.writeInt32(5, i);
            }
            if (!getSignatureBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.signature_);
            }
            int i2 = this.grade_;
            if (i2 != 0) {
                output.writeInt32(7, i2);
            }
            int i3 = this.officialAuth_;
            if (i3 != 0) {
                output.writeInt32(8, i3);
            }
            if (!getOfficialAuthContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.officialAuthContent_);
            }
            int i4 = this.qualityAuth_;
            if (i4 != 0) {
                output.writeInt32(10, i4);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, this.countryCode_);
            }
            long j2 = this.roomId_;
            if (j2 != 0) {
                output.writeInt64(12, j2);
            }
            for (int i5 = 0; i5 < this.officialAuthList_.size(); i5++) {
                output.writeMessage(13, this.officialAuthList_.get(i5));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            long j = this.uid_;
            if (j != 0) {
                size2 = 0 + CodedOutputStream.computeInt64Size(1, j);
            }
            if (!getUsernameBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.username_);
            }
            if (!getUpliveCodeBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.upliveCode_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.avatar_);
            }
            int i = this.gender_;
            if (i != 0) {
                size2 += CodedOutputStream.computeInt32Size(5, i);
            }
            if (!getSignatureBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(6, this.signature_);
            }
            int i2 = this.grade_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(7, i2);
            }
            int i3 = this.officialAuth_;
            if (i3 != 0) {
                size2 += CodedOutputStream.computeInt32Size(8, i3);
            }
            if (!getOfficialAuthContentBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(9, this.officialAuthContent_);
            }
            int i4 = this.qualityAuth_;
            if (i4 != 0) {
                size2 += CodedOutputStream.computeInt32Size(10, i4);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(11, this.countryCode_);
            }
            long j2 = this.roomId_;
            if (j2 != 0) {
                size2 += CodedOutputStream.computeInt64Size(12, j2);
            }
            for (int i5 = 0; i5 < this.officialAuthList_.size(); i5++) {
                size2 += CodedOutputStream.computeMessageSize(13, this.officialAuthList_.get(i5));
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BaseUserInfo)) {
                return super.equals(obj);
            }
            BaseUserInfo other = (BaseUserInfo) obj;
            return getUid() == other.getUid() && getUsername().equals(other.getUsername()) && getUpliveCode().equals(other.getUpliveCode()) && getAvatar().equals(other.getAvatar()) && getGender() == other.getGender() && getSignature().equals(other.getSignature()) && getGrade() == other.getGrade() && getOfficialAuth() == other.getOfficialAuth() && getOfficialAuthContent().equals(other.getOfficialAuthContent()) && getQualityAuth() == other.getQualityAuth() && getCountryCode().equals(other.getCountryCode()) && getRoomId() == other.getRoomId() && getOfficialAuthListList().equals(other.getOfficialAuthListList()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int i2 = this.memoizedHashCode;
            if (i2 != 0) {
                return i2;
            }
            int hash = getDescriptor().hashCode() + 779;
            int hash2 = (((((((((((((((((((((((((((((((((((((((((((((((hash * 37) + 1) * 53) + Internal.hashLong(getUid())) * 37) + 2) * 53) + getUsername().hashCode()) * 37) + 3) * 53) + getUpliveCode().hashCode()) * 37) + 4) * 53) + getAvatar().hashCode()) * 37) + 5) * 53) + getGender()) * 37) + 6) * 53) + getSignature().hashCode()) * 37) + 7) * 53) + getGrade()) * 37) + 8) * 53) + getOfficialAuth()) * 37) + 9) * 53) + getOfficialAuthContent().hashCode()) * 37) + 10) * 53) + getQualityAuth()) * 37) + 11) * 53) + getCountryCode().hashCode()) * 37) + 12) * 53) + Internal.hashLong(getRoomId());
            if (getOfficialAuthListCount() > 0) {
                hash2 = (((hash2 * 37) + 13) * 53) + getOfficialAuthListList().hashCode();
            }
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static BaseUserInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BaseUserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BaseUserInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BaseUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BaseUserInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static BaseUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static BaseUserInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BaseUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static BaseUserInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static BaseUserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static BaseUserInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static BaseUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BaseUserInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static BaseUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BaseUserInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<BaseUserInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public BaseUserInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BaseUserInfoOrBuilder {
            private Object avatar_;
            private int bitField0_;
            private Object countryCode_;
            private int gender_;
            private int grade_;
            private Object officialAuthContent_;
            private RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> officialAuthListBuilder_;
            private List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthList_;
            private int officialAuth_;
            private int qualityAuth_;
            private long roomId_;
            private Object signature_;
            private long uid_;
            private Object upliveCode_;
            private Object username_;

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

            public static final Descriptors.Descriptor getDescriptor() {
                return BaseUserInfoOuterClass.internal_static_BaseUserInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return BaseUserInfoOuterClass.internal_static_BaseUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BaseUserInfo.class, Builder.class);
            }

            private Builder() {
                this.username_ = "";
                this.upliveCode_ = "";
                this.avatar_ = "";
                this.signature_ = "";
                this.officialAuthContent_ = "";
                this.countryCode_ = "";
                this.officialAuthList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.username_ = "";
                this.upliveCode_ = "";
                this.avatar_ = "";
                this.signature_ = "";
                this.officialAuthContent_ = "";
                this.countryCode_ = "";
                this.officialAuthList_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getOfficialAuthListFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.uid_ = 0;
                this.username_ = "";
                this.upliveCode_ = "";
                this.avatar_ = "";
                this.gender_ = 0;
                this.signature_ = "";
                this.grade_ = 0;
                this.officialAuth_ = 0;
                this.officialAuthContent_ = "";
                this.qualityAuth_ = 0;
                this.countryCode_ = "";
                this.roomId_ = 0;
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.officialAuthList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return BaseUserInfoOuterClass.internal_static_BaseUserInfo_descriptor;
            }

            @Override
            public BaseUserInfo getDefaultInstanceForType() {
                return BaseUserInfo.getDefaultInstance();
            }

            @Override
            public BaseUserInfo build() {
                BaseUserInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public BaseUserInfo buildPartial() {
                BaseUserInfo result = new BaseUserInfo(this);
                result.uid_ = this.uid_;
                result.username_ = this.username_;
                result.upliveCode_ = this.upliveCode_;
                result.avatar_ = this.avatar_;
                result.gender_ = this.gender_;
                result.signature_ = this.signature_;
                result.grade_ = this.grade_;
                result.officialAuth_ = this.officialAuth_;
                result.officialAuthContent_ = this.officialAuthContent_;
                result.qualityAuth_ = this.qualityAuth_;
                result.countryCode_ = this.countryCode_;
                result.roomId_ = this.roomId_;
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.officialAuthList_ = Collections.unmodifiableList(this.officialAuthList_);
                        this.bitField0_ &= -2;
                    }
                    result.officialAuthList_ = this.officialAuthList_;
                } else {
                    result.officialAuthList_ = repeatedFieldBuilderV3.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof BaseUserInfo) {
                    return mergeFrom((BaseUserInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(BaseUserInfo other) {
                if (other == BaseUserInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getUid() != 0) {
                    setUid(other.getUid());
                }
                if (!other.getUsername().isEmpty()) {
                    this.username_ = other.username_;
                    onChanged();
                }
                if (!other.getUpliveCode().isEmpty()) {
                    this.upliveCode_ = other.upliveCode_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    this.avatar_ = other.avatar_;
                    onChanged();
                }
                if (other.getGender() != 0) {
                    setGender(other.getGender());
                }
                if (!other.getSignature().isEmpty()) {
                    this.signature_ = other.signature_;
                    onChanged();
                }
                if (other.getGrade() != 0) {
                    setGrade(other.getGrade());
                }
                if (other.getOfficialAuth() != 0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                if (!other.getOfficialAuthContent().isEmpty()) {
                    this.officialAuthContent_ = other.officialAuthContent_;
                    onChanged();
                }
                if (other.getQualityAuth() != 0) {
                    setQualityAuth(other.getQualityAuth());
                }
                if (!other.getCountryCode().isEmpty()) {
                    this.countryCode_ = other.countryCode_;
                    onChanged();
                }
                if (other.getRoomId() != 0) {
                    setRoomId(other.getRoomId());
                }
                if (this.officialAuthListBuilder_ == null) {
                    if (!other.officialAuthList_.isEmpty()) {
                        if (this.officialAuthList_.isEmpty()) {
                            this.officialAuthList_ = other.officialAuthList_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureOfficialAuthListIsMutable();
                            this.officialAuthList_.addAll(other.officialAuthList_);
                        }
                        onChanged();
                    }
                } else if (!other.officialAuthList_.isEmpty()) {
                    if (this.officialAuthListBuilder_.isEmpty()) {
                        this.officialAuthListBuilder_.dispose();
                        this.officialAuthListBuilder_ = null;
                        this.officialAuthList_ = other.officialAuthList_;
                        this.bitField0_ &= -2;
                        this.officialAuthListBuilder_ = BaseUserInfo.alwaysUseFieldBuilders ? getOfficialAuthListFieldBuilder() : null;
                    } else {
                        this.officialAuthListBuilder_.addAllMessages(other.officialAuthList_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                BaseUserInfo parsedMessage = null;
                try {
                    parsedMessage = BaseUserInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BaseUserInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
            }

            @Override
            public long getUid() {
                return this.uid_;
            }

            public Builder setUid(long value) {
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.uid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getUsername() {
                Object ref = this.username_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.username_ = s;
                return s;
            }

            @Override
            public ByteString getUsernameBytes() {
                Object ref = this.username_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.username_ = b;
                return b;
            }

            public Builder setUsername(String value) {
                if (value != null) {
                    this.username_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUsername() {
                this.username_ = BaseUserInfo.getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            public Builder setUsernameBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.username_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getUpliveCode() {
                Object ref = this.upliveCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.upliveCode_ = s;
                return s;
            }

            @Override
            public ByteString getUpliveCodeBytes() {
                Object ref = this.upliveCode_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.upliveCode_ = b;
                return b;
            }

            public Builder setUpliveCode(String value) {
                if (value != null) {
                    this.upliveCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUpliveCode() {
                this.upliveCode_ = BaseUserInfo.getDefaultInstance().getUpliveCode();
                onChanged();
                return this;
            }

            public Builder setUpliveCodeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.upliveCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getAvatar() {
                Object ref = this.avatar_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.avatar_ = s;
                return s;
            }

            @Override
            public ByteString getAvatarBytes() {
                Object ref = this.avatar_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avatar_ = b;
                return b;
            }

            public Builder setAvatar(String value) {
                if (value != null) {
                    this.avatar_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearAvatar() {
                this.avatar_ = BaseUserInfo.getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.avatar_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public int getGender() {
                return this.gender_;
            }

            public Builder setGender(int value) {
                this.gender_ = value;
                onChanged();
                return this;
            }

            public Builder clearGender() {
                this.gender_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getSignature() {
                Object ref = this.signature_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.signature_ = s;
                return s;
            }

            @Override
            public ByteString getSignatureBytes() {
                Object ref = this.signature_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.signature_ = b;
                return b;
            }

            public Builder setSignature(String value) {
                if (value != null) {
                    this.signature_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearSignature() {
                this.signature_ = BaseUserInfo.getDefaultInstance().getSignature();
                onChanged();
                return this;
            }

            public Builder setSignatureBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.signature_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public int getGrade() {
                return this.grade_;
            }

            public Builder setGrade(int value) {
                this.grade_ = value;
                onChanged();
                return this;
            }

            public Builder clearGrade() {
                this.grade_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getOfficialAuth() {
                return this.officialAuth_;
            }

            public Builder setOfficialAuth(int value) {
                this.officialAuth_ = value;
                onChanged();
                return this;
            }

            public Builder clearOfficialAuth() {
                this.officialAuth_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getOfficialAuthContent() {
                Object ref = this.officialAuthContent_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.officialAuthContent_ = s;
                return s;
            }

            @Override
            public ByteString getOfficialAuthContentBytes() {
                Object ref = this.officialAuthContent_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.officialAuthContent_ = b;
                return b;
            }

            public Builder setOfficialAuthContent(String value) {
                if (value != null) {
                    this.officialAuthContent_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearOfficialAuthContent() {
                this.officialAuthContent_ = BaseUserInfo.getDefaultInstance().getOfficialAuthContent();
                onChanged();
                return this;
            }

            public Builder setOfficialAuthContentBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.officialAuthContent_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public int getQualityAuth() {
                return this.qualityAuth_;
            }

            public Builder setQualityAuth(int value) {
                this.qualityAuth_ = value;
                onChanged();
                return this;
            }

            public Builder clearQualityAuth() {
                this.qualityAuth_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getCountryCode() {
                Object ref = this.countryCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.countryCode_ = s;
                return s;
            }

            @Override
            public ByteString getCountryCodeBytes() {
                Object ref = this.countryCode_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.countryCode_ = b;
                return b;
            }

            public Builder setCountryCode(String value) {
                if (value != null) {
                    this.countryCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCountryCode() {
                this.countryCode_ = BaseUserInfo.getDefaultInstance().getCountryCode();
                onChanged();
                return this;
            }

            public Builder setCountryCodeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.countryCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public long getRoomId() {
                return this.roomId_;
            }

            public Builder setRoomId(long value) {
                this.roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                this.roomId_ = 0;
                onChanged();
                return this;
            }

            private void ensureOfficialAuthListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.officialAuthList_ = new ArrayList<>(this.officialAuthList_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthListList() {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.officialAuthList_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getOfficialAuthListCount() {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.officialAuthList_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public ProfileInfoOuterClass.OfficialAuthInfo getOfficialAuthList(int index) {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.officialAuthList_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setOfficialAuthList(int index, ProfileInfoOuterClass.OfficialAuthInfo value) {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureOfficialAuthListIsMutable();
                        this.officialAuthList_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setOfficialAuthList(int index, ProfileInfoOuterClass.OfficialAuthInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureOfficialAuthListIsMutable();
                    this.officialAuthList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addOfficialAuthList(ProfileInfoOuterClass.OfficialAuthInfo value) {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureOfficialAuthListIsMutable();
                        this.officialAuthList_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addOfficialAuthList(int index, ProfileInfoOuterClass.OfficialAuthInfo value) {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureOfficialAuthListIsMutable();
                        this.officialAuthList_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addOfficialAuthList(ProfileInfoOuterClass.OfficialAuthInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureOfficialAuthListIsMutable();
                    this.officialAuthList_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addOfficialAuthList(int index, ProfileInfoOuterClass.OfficialAuthInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureOfficialAuthListIsMutable();
                    this.officialAuthList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllOfficialAuthList(Iterable<? extends ProfileInfoOuterClass.OfficialAuthInfo> values) {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureOfficialAuthListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.officialAuthList_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearOfficialAuthList() {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.officialAuthList_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeOfficialAuthList(int index) {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureOfficialAuthListIsMutable();
                    this.officialAuthList_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public ProfileInfoOuterClass.OfficialAuthInfo.Builder getOfficialAuthListBuilder(int index) {
                return getOfficialAuthListFieldBuilder().getBuilder(index);
            }

            @Override
            public ProfileInfoOuterClass.OfficialAuthInfoOrBuilder getOfficialAuthListOrBuilder(int index) {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.officialAuthList_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> getOfficialAuthListOrBuilderList() {
                RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> repeatedFieldBuilderV3 = this.officialAuthListBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.officialAuthList_);
            }

            public ProfileInfoOuterClass.OfficialAuthInfo.Builder addOfficialAuthListBuilder() {
                return getOfficialAuthListFieldBuilder().addBuilder(ProfileInfoOuterClass.OfficialAuthInfo.getDefaultInstance());
            }

            public ProfileInfoOuterClass.OfficialAuthInfo.Builder addOfficialAuthListBuilder(int index) {
                return getOfficialAuthListFieldBuilder().addBuilder(index, ProfileInfoOuterClass.OfficialAuthInfo.getDefaultInstance());
            }

            public List<ProfileInfoOuterClass.OfficialAuthInfo.Builder> getOfficialAuthListBuilderList() {
                return getOfficialAuthListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> getOfficialAuthListFieldBuilder() {
                if (this.officialAuthListBuilder_ == null) {
                    this.officialAuthListBuilder_ = new RepeatedFieldBuilderV3<>(this.officialAuthList_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.officialAuthList_ = null;
                }
                return this.officialAuthListBuilder_;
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
