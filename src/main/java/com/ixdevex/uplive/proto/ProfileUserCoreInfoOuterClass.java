package com.ixdevex.uplive.proto;

import com.ixdevex.uplive.proto.ProfileInfoOuterClass.OfficialAuthInfo;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.OfficialAuthInfoOrBuilder;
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

public final class ProfileUserCoreInfoOuterClass {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0019ProfileUserCoreInfo.proto\u001a\u0011ProfileInfo.proto\"\u00bd\u0003\n\u0013ProfileUserCoreInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0010\n\busername\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006gender\u0018\u0004 \u0001(\u0005\u0012\r\n\u0005grade\u0018\u0005 \u0001(\u0005\u0012\u0014\n\fofficialAuth\u0018\u0006 \u0001(\u0005\u0012\u0010\n\bvipLevel\u0018\u0007 \u0001(\u0005\u0012\u0010\n\blocation\u0018\b \u0001(\t\u0012\f\n\u0004city\u0018\t \u0001(\t\u0012\u000f\n\u0007country\u0018\n \u0001(\t\u0012\u0013\n\u000bpremiumInfo\u0018\u000b \u0001(\t\u0012\u001c\n\u0014fixedAvartarFramInfo\u0018\f \u0001(\t\u0012#\n\nfamilyInfo\u0018\r \u0001(\u000b2\u000f.UserFamilyInfo\u0012\u000f\n\u0007setting\u0018\u000e \u0001(\t\u0012\u0012\n\nupliveCode\u0018\u000f \u0001(\t\u0012\u001c\n\u0014userMemberCollection\u0018\u0010 \u0001(\t\u0012\u000e\n\u0006roomId\u0018\u0011 \u0001(\u0003\u0012\u0017\n\u000fmultipleSetting\u0018\u0012 \u0001(\t\u0012+\n\u0010officialAuthList\u0018\u0013 \u0003(\u000b2\u0011.OfficialAuthInfo\u0012\u000e\n\u0006absent\u0018\u0014 \u0001(\b\"\u0089\u0001\n\u000eUserFamilyInfo\u0012\u0013\n\u000bfamilyBrand\u0018\u0001 \u0001(\t\u0012\u0010\n\bfamilyId\u0018\u0002 \u0001(\u0004\u0012\r\n\u0005medal\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bfamilyLevel\u0018\u0004 \u0001(\u0005\u0012\u0011\n\timGroupId\u0018\u0005 \u0001(\u0003\u0012\u0019\n\u0011familyCountryCode\u0018\u0006 \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"}, new Descriptors.FileDescriptor[]{ProfileInfoOuterClass.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_ProfileUserCoreInfo_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ProfileUserCoreInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ProfileUserCoreInfo_descriptor, new String[]{"Uid", "Username", "Avatar", "Gender", "Grade", "OfficialAuth", "VipLevel", "Location", "City", "Country", "PremiumInfo", "FixedAvartarFramInfo", "FamilyInfo", "Setting", "UpliveCode", "UserMemberCollection", "RoomId", "MultipleSetting", "OfficialAuthList", "Absent"});
    private static final Descriptors.Descriptor internal_static_UserFamilyInfo_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_UserFamilyInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_UserFamilyInfo_descriptor, new String[]{"FamilyBrand", "FamilyId", "Medal", "FamilyLevel", "ImGroupId", "FamilyCountryCode"});

    static {
        ProfileInfoOuterClass.getDescriptor();
    }

    private ProfileUserCoreInfoOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface UserFamilyInfoOrBuilder extends MessageOrBuilder {

        String getFamilyBrand();

        ByteString getFamilyBrandBytes();

        long getFamilyId();

        String getMedal();

        ByteString getMedalBytes();

        int getFamilyLevel();

        long getImGroupId();

        String getFamilyCountryCode();

        ByteString getFamilyCountryCodeBytes();
    }

    public interface ProfileUserCoreInfoOrBuilder extends MessageOrBuilder {

        long getUid();

        String getUsername();

        ByteString getUsernameBytes();

        String getAvatar();

        ByteString getAvatarBytes();

        int getGender();

        int getGrade();

        int getOfficialAuth();

        int getVipLevel();

        String getLocation();

        ByteString getLocationBytes();

        String getCity();

        ByteString getCityBytes();

        String getCountry();

        ByteString getCountryBytes();

        String getPremiumInfo();

        ByteString getPremiumInfoBytes();

        String getFixedAvartarFramInfo();

        ByteString getFixedAvartarFramInfoBytes();

        boolean hasFamilyInfo();

        UserFamilyInfo getFamilyInfo();

        UserFamilyInfoOrBuilder getFamilyInfoOrBuilder();

        String getSetting();

        ByteString getSettingBytes();

        String getUpliveCode();

        ByteString getUpliveCodeBytes();

        String getUserMemberCollection();

        ByteString getUserMemberCollectionBytes();

        long getRoomId();

        String getMultipleSetting();

        ByteString getMultipleSettingBytes();

        List<OfficialAuthInfo> getOfficialAuthListList();

        OfficialAuthInfo getOfficialAuthList(int i);

        int getOfficialAuthListCount();

        List<? extends OfficialAuthInfoOrBuilder> getOfficialAuthListOrBuilderList();

        OfficialAuthInfoOrBuilder getOfficialAuthListOrBuilder(int i);

        boolean getAbsent();
    }

    public static final class UserFamilyInfo extends GeneratedMessageV3 implements UserFamilyInfoOrBuilder {
        public static final int FAMILYBRAND_FIELD_NUMBER = 1;
        public static final int FAMILYID_FIELD_NUMBER = 2;
        public static final int MEDAL_FIELD_NUMBER = 3;
        public static final int FAMILYLEVEL_FIELD_NUMBER = 4;
        public static final int IMGROUPID_FIELD_NUMBER = 5;
        public static final int FAMILYCOUNTRYCODE_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0;
        private static final UserFamilyInfo DEFAULT_INSTANCE = new UserFamilyInfo();
        private static final Parser<UserFamilyInfo> PARSER = new AbstractParser<UserFamilyInfo>() {
            public UserFamilyInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserFamilyInfo(input, extensionRegistry);
            }
        };
        private volatile Object familyBrand_;
        private long familyId_;
        private volatile Object medal_;
        private int familyLevel_;
        private long imGroupId_;
        private volatile Object familyCountryCode_;
        private byte memoizedIsInitialized = -1;

        private UserFamilyInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private UserFamilyInfo() {
            familyBrand_ = "";
            medal_ = "";
            familyCountryCode_ = "";
        }

        private UserFamilyInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            String s = input.readStringRequireUtf8();

                            familyBrand_ = s;
                            break;
                        case 16:
                            familyId_ = input.readUInt64();
                            break;
                        case 26:
                            String s1 = input.readStringRequireUtf8();

                            medal_ = s1;
                            break;
                        case 32:
                            familyLevel_ = input.readInt32();
                            break;
                        case 40:
                            imGroupId_ = input.readInt64();
                            break;
                        case 50:
                            String s2 = input.readStringRequireUtf8();

                            familyCountryCode_ = s2;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_UserFamilyInfo_descriptor;
        }

        public static UserFamilyInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserFamilyInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserFamilyInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserFamilyInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserFamilyInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserFamilyInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserFamilyInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserFamilyInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserFamilyInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserFamilyInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<UserFamilyInfo> parser() {
            return PARSER;
        }

        public static UserFamilyInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserFamilyInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UserFamilyInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserFamilyInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_UserFamilyInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserFamilyInfo.class, Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public String getFamilyBrand() {
            Object ref = familyBrand_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                familyBrand_ = s;
                return s;
            }
        }

        public ByteString getFamilyBrandBytes() {
            Object ref = familyBrand_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                familyBrand_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getFamilyId() {
            return familyId_;
        }

        public String getMedal() {
            Object ref = medal_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                medal_ = s;
                return s;
            }
        }

        public ByteString getMedalBytes() {
            Object ref = medal_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                medal_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getFamilyLevel() {
            return familyLevel_;
        }

        public long getImGroupId() {
            return imGroupId_;
        }

        public String getFamilyCountryCode() {
            Object ref = familyCountryCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                familyCountryCode_ = s;
                return s;
            }
        }

        public ByteString getFamilyCountryCodeBytes() {
            Object ref = familyCountryCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                familyCountryCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getFamilyBrandBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, familyBrand_);
            }
            if (familyId_ != 0L) {
                output.writeUInt64(2, familyId_);
            }
            if (!getMedalBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, medal_);
            }
            if (familyLevel_ != 0) {
                output.writeInt32(4, familyLevel_);
            }
            if (imGroupId_ != 0L) {
                output.writeInt64(5, imGroupId_);
            }
            if (!getFamilyCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, familyCountryCode_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getFamilyBrandBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, familyBrand_);
            }
            if (familyId_ != 0L) {
                size += CodedOutputStream.computeUInt64Size(2, familyId_);
            }
            if (!getMedalBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, medal_);
            }
            if (familyLevel_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, familyLevel_);
            }
            if (imGroupId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(5, imGroupId_);
            }
            if (!getFamilyCountryCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, familyCountryCode_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + FAMILYBRAND_FIELD_NUMBER;
            hash = (53 * hash) + getFamilyBrand().hashCode();
            hash = (37 * hash) + FAMILYID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getFamilyId());
            hash = (37 * hash) + MEDAL_FIELD_NUMBER;
            hash = (53 * hash) + getMedal().hashCode();
            hash = (37 * hash) + FAMILYLEVEL_FIELD_NUMBER;
            hash = (53 * hash) + getFamilyLevel();
            hash = (37 * hash) + IMGROUPID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getImGroupId());
            hash = (37 * hash) + FAMILYCOUNTRYCODE_FIELD_NUMBER;
            hash = (53 * hash) + getFamilyCountryCode().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserFamilyInfo)) {
                return super.equals(obj);
            }
            UserFamilyInfo other = (UserFamilyInfo) obj;

            if (!getFamilyBrand().equals(other.getFamilyBrand())) return false;
            if (getFamilyId()
                    != other.getFamilyId()) return false;
            if (!getMedal().equals(other.getMedal())) return false;
            if (getFamilyLevel()
                    != other.getFamilyLevel()) return false;
            if (getImGroupId()
                    != other.getImGroupId()) return false;
            if (!getFamilyCountryCode().equals(other.getFamilyCountryCode())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public Parser<UserFamilyInfo> getParserForType() {
            return PARSER;
        }

        public Object newInstance(UnusedPrivateParameter unused) {
            return new UserFamilyInfo();
        }

        public UserFamilyInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserFamilyInfoOrBuilder {
            private Object familyBrand_ = "";
            private long familyId_;
            private Object medal_ = "";
            private int familyLevel_;
            private long imGroupId_;
            private Object familyCountryCode_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_UserFamilyInfo_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_UserFamilyInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(UserFamilyInfo.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                familyBrand_ = "";

                familyId_ = 0L;

                medal_ = "";

                familyLevel_ = 0;

                imGroupId_ = 0L;

                familyCountryCode_ = "";

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_UserFamilyInfo_descriptor;
            }

            public UserFamilyInfo getDefaultInstanceForType() {
                return UserFamilyInfo.getDefaultInstance();
            }

            public UserFamilyInfo build() {
                UserFamilyInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public UserFamilyInfo buildPartial() {
                UserFamilyInfo result = new UserFamilyInfo(this);
                result.familyBrand_ = familyBrand_;
                result.familyId_ = familyId_;
                result.medal_ = medal_;
                result.familyLevel_ = familyLevel_;
                result.imGroupId_ = imGroupId_;
                result.familyCountryCode_ = familyCountryCode_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof UserFamilyInfo) {
                    return mergeFrom((UserFamilyInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UserFamilyInfo other) {
                if (other == UserFamilyInfo.getDefaultInstance()) return this;
                if (!other.getFamilyBrand().isEmpty()) {
                    familyBrand_ = other.familyBrand_;
                    onChanged();
                }
                if (other.getFamilyId()
                        != 0L) {
                    setFamilyId(other.getFamilyId());
                }
                if (!other.getMedal().isEmpty()) {
                    medal_ = other.medal_;
                    onChanged();
                }
                if (other.getFamilyLevel()
                        != 0) {
                    setFamilyLevel(other.getFamilyLevel());
                }
                if (other.getImGroupId()
                        != 0L) {
                    setImGroupId(other.getImGroupId());
                }
                if (!other.getFamilyCountryCode().isEmpty()) {
                    familyCountryCode_ = other.familyCountryCode_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserFamilyInfo parsedMessage = null;
                try {
                    parsedMessage = UserFamilyInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UserFamilyInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public String getFamilyBrand() {
                Object ref = familyBrand_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    familyBrand_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFamilyBrandBytes() {
                Object ref = familyBrand_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    familyBrand_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFamilyBrand(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                familyBrand_ = value;
                onChanged();
                return this;
            }

            public Builder clearFamilyBrand() {

                familyBrand_ = UserFamilyInfo.getDefaultInstance().getFamilyBrand();
                onChanged();
                return this;
            }

            public Builder setFamilyBrandBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                familyBrand_ = value;
                onChanged();
                return this;
            }

            public long getFamilyId() {
                return familyId_;
            }

            public Builder setFamilyId(long value) {

                familyId_ = value;
                onChanged();
                return this;
            }

            public Builder clearFamilyId() {

                familyId_ = 0L;
                onChanged();
                return this;
            }

            public String getMedal() {
                Object ref = medal_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    medal_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getMedalBytes() {
                Object ref = medal_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    medal_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMedal(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                medal_ = value;
                onChanged();
                return this;
            }

            public Builder clearMedal() {

                medal_ = UserFamilyInfo.getDefaultInstance().getMedal();
                onChanged();
                return this;
            }

            public Builder setMedalBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                medal_ = value;
                onChanged();
                return this;
            }

            public int getFamilyLevel() {
                return familyLevel_;
            }

            public Builder setFamilyLevel(int value) {

                familyLevel_ = value;
                onChanged();
                return this;
            }

            public Builder clearFamilyLevel() {

                familyLevel_ = 0;
                onChanged();
                return this;
            }

            public long getImGroupId() {
                return imGroupId_;
            }

            public Builder setImGroupId(long value) {

                imGroupId_ = value;
                onChanged();
                return this;
            }

            public Builder clearImGroupId() {

                imGroupId_ = 0L;
                onChanged();
                return this;
            }

            public String getFamilyCountryCode() {
                Object ref = familyCountryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    familyCountryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFamilyCountryCodeBytes() {
                Object ref = familyCountryCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    familyCountryCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFamilyCountryCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                familyCountryCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearFamilyCountryCode() {

                familyCountryCode_ = UserFamilyInfo.getDefaultInstance().getFamilyCountryCode();
                onChanged();
                return this;
            }

            public Builder setFamilyCountryCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                familyCountryCode_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class ProfileUserCoreInfo extends GeneratedMessageV3 implements ProfileUserCoreInfoOrBuilder {
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USERNAME_FIELD_NUMBER = 2;
        public static final int AVATAR_FIELD_NUMBER = 3;
        public static final int GENDER_FIELD_NUMBER = 4;
        public static final int GRADE_FIELD_NUMBER = 5;
        public static final int OFFICIALAUTH_FIELD_NUMBER = 6;
        public static final int VIPLEVEL_FIELD_NUMBER = 7;
        public static final int LOCATION_FIELD_NUMBER = 8;
        public static final int CITY_FIELD_NUMBER = 9;
        public static final int COUNTRY_FIELD_NUMBER = 10;
        public static final int PREMIUMINFO_FIELD_NUMBER = 11;
        public static final int FIXEDAVARTARFRAMINFO_FIELD_NUMBER = 12;
        public static final int FAMILYINFO_FIELD_NUMBER = 13;
        public static final int SETTING_FIELD_NUMBER = 14;
        public static final int UPLIVECODE_FIELD_NUMBER = 15;
        public static final int USERMEMBERCOLLECTION_FIELD_NUMBER = 16;
        public static final int ROOMID_FIELD_NUMBER = 17;
        public static final int MULTIPLESETTING_FIELD_NUMBER = 18;
        public static final int OFFICIALAUTHLIST_FIELD_NUMBER = 19;
        public static final int ABSENT_FIELD_NUMBER = 20;
        private static final long serialVersionUID = 0;
        private static final ProfileUserCoreInfo DEFAULT_INSTANCE = new ProfileUserCoreInfo();
        private static final Parser<ProfileUserCoreInfo> PARSER = new AbstractParser<ProfileUserCoreInfo>() {
            public ProfileUserCoreInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ProfileUserCoreInfo(input, extensionRegistry);
            }
        };
        private long uid_;
        private volatile Object username_;
        private volatile Object avatar_;
        private int gender_;
        private int grade_;
        private int officialAuth_;
        private int vipLevel_;
        private volatile Object location_;
        private volatile Object city_;
        private volatile Object country_;
        private volatile Object premiumInfo_;
        private volatile Object fixedAvartarFramInfo_;
        private UserFamilyInfo familyInfo_;
        private volatile Object setting_;
        private volatile Object upliveCode_;
        private volatile Object userMemberCollection_;
        private long roomId_;
        private volatile Object multipleSetting_;
        private List<OfficialAuthInfo> officialAuthList_;
        private boolean absent_;
        private byte memoizedIsInitialized = -1;

        private ProfileUserCoreInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ProfileUserCoreInfo() {
            username_ = "";
            avatar_ = "";
            location_ = "";
            city_ = "";
            country_ = "";
            premiumInfo_ = "";
            fixedAvartarFramInfo_ = "";
            setting_ = "";
            upliveCode_ = "";
            userMemberCollection_ = "";
            multipleSetting_ = "";
            officialAuthList_ = Collections.emptyList();
        }

        private ProfileUserCoreInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            uid_ = input.readInt64();
                            break;
                        case 18:
                            String s = input.readStringRequireUtf8();

                            username_ = s;
                            break;
                        case 26:
                            String s1 = input.readStringRequireUtf8();

                            avatar_ = s1;
                            break;
                        case 32:
                            gender_ = input.readInt32();
                            break;
                        case 40:
                            grade_ = input.readInt32();
                            break;
                        case 48:
                            officialAuth_ = input.readInt32();
                            break;
                        case 56:
                            vipLevel_ = input.readInt32();
                            break;
                        case 66:
                            String s2 = input.readStringRequireUtf8();

                            location_ = s2;
                            break;
                        case 74:
                            String s3 = input.readStringRequireUtf8();

                            city_ = s3;
                            break;
                        case 82:
                            String s4 = input.readStringRequireUtf8();

                            country_ = s4;
                            break;
                        case 90:
                            String s5 = input.readStringRequireUtf8();

                            premiumInfo_ = s5;
                            break;
                        case 98:
                            String s6 = input.readStringRequireUtf8();

                            fixedAvartarFramInfo_ = s6;
                            break;
                        case 106:
                            UserFamilyInfo.Builder subBuilder = null;
                            if (familyInfo_ != null) {
                                subBuilder = familyInfo_.toBuilder();
                            }
                            familyInfo_ = input.readMessage(UserFamilyInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(familyInfo_);
                                familyInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        case 114:
                            String s7 = input.readStringRequireUtf8();

                            setting_ = s7;
                            break;
                        case 122:
                            String s8 = input.readStringRequireUtf8();

                            upliveCode_ = s8;
                            break;
                        case 130:
                            String s9 = input.readStringRequireUtf8();

                            userMemberCollection_ = s9;
                            break;
                        case 136:
                            roomId_ = input.readInt64();
                            break;
                        case 146:
                            String s10 = input.readStringRequireUtf8();

                            multipleSetting_ = s10;
                            break;
                        case 154: {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                officialAuthList_ = new ArrayList<OfficialAuthInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            officialAuthList_.add(input.readMessage(OfficialAuthInfo.parser(), extensionRegistry));
                            break;
                        }
                        case 160:
                            absent_ = input.readBool();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000001) != 0)) {
                    officialAuthList_ = Collections.unmodifiableList(officialAuthList_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_ProfileUserCoreInfo_descriptor;
        }

        public static ProfileUserCoreInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ProfileUserCoreInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ProfileUserCoreInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ProfileUserCoreInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ProfileUserCoreInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ProfileUserCoreInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ProfileUserCoreInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ProfileUserCoreInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ProfileUserCoreInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ProfileUserCoreInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<ProfileUserCoreInfo> parser() {
            return PARSER;
        }

        public static ProfileUserCoreInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProfileUserCoreInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ProfileUserCoreInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ProfileUserCoreInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_ProfileUserCoreInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ProfileUserCoreInfo.class, Builder.class);
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public long getUid() {
            return uid_;
        }

        public String getUsername() {
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            }
        }

        public ByteString getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            }
        }

        public ByteString getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getGender() {
            return gender_;
        }

        public int getGrade() {
            return grade_;
        }

        public int getOfficialAuth() {
            return officialAuth_;
        }

        public int getVipLevel() {
            return vipLevel_;
        }

        public String getLocation() {
            Object ref = location_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                location_ = s;
                return s;
            }
        }

        public ByteString getLocationBytes() {
            Object ref = location_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                location_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getCity() {
            Object ref = city_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                city_ = s;
                return s;
            }
        }

        public ByteString getCityBytes() {
            Object ref = city_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                city_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getCountry() {
            Object ref = country_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                country_ = s;
                return s;
            }
        }

        public ByteString getCountryBytes() {
            Object ref = country_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                country_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getPremiumInfo() {
            Object ref = premiumInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                premiumInfo_ = s;
                return s;
            }
        }

        public ByteString getPremiumInfoBytes() {
            Object ref = premiumInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                premiumInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getFixedAvartarFramInfo() {
            Object ref = fixedAvartarFramInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fixedAvartarFramInfo_ = s;
                return s;
            }
        }

        public ByteString getFixedAvartarFramInfoBytes() {
            Object ref = fixedAvartarFramInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fixedAvartarFramInfo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasFamilyInfo() {
            return familyInfo_ != null;
        }

        public UserFamilyInfo getFamilyInfo() {
            return familyInfo_ == null ? UserFamilyInfo.getDefaultInstance() : familyInfo_;
        }

        public UserFamilyInfoOrBuilder getFamilyInfoOrBuilder() {
            return getFamilyInfo();
        }

        public String getSetting() {
            Object ref = setting_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                setting_ = s;
                return s;
            }
        }

        public ByteString getSettingBytes() {
            Object ref = setting_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                setting_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getUpliveCode() {
            Object ref = upliveCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                upliveCode_ = s;
                return s;
            }
        }

        public ByteString getUpliveCodeBytes() {
            Object ref = upliveCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                upliveCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getUserMemberCollection() {
            Object ref = userMemberCollection_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                userMemberCollection_ = s;
                return s;
            }
        }

        public ByteString getUserMemberCollectionBytes() {
            Object ref = userMemberCollection_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                userMemberCollection_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getRoomId() {
            return roomId_;
        }

        public String getMultipleSetting() {
            Object ref = multipleSetting_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                multipleSetting_ = s;
                return s;
            }
        }

        public ByteString getMultipleSettingBytes() {
            Object ref = multipleSetting_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                multipleSetting_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public List<OfficialAuthInfo> getOfficialAuthListList() {
            return officialAuthList_;
        }

        public List<? extends OfficialAuthInfoOrBuilder> getOfficialAuthListOrBuilderList() {
            return officialAuthList_;
        }

        public int getOfficialAuthListCount() {
            return officialAuthList_.size();
        }

        public OfficialAuthInfo getOfficialAuthList(int index) {
            return officialAuthList_.get(index);
        }

        public OfficialAuthInfoOrBuilder getOfficialAuthListOrBuilder(int index) {
            return officialAuthList_.get(index);
        }

        public boolean getAbsent() {
            return absent_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (uid_ != 0L) {
                output.writeInt64(1, uid_);
            }
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, avatar_);
            }
            if (gender_ != 0) {
                output.writeInt32(4, gender_);
            }
            if (grade_ != 0) {
                output.writeInt32(5, grade_);
            }
            if (officialAuth_ != 0) {
                output.writeInt32(6, officialAuth_);
            }
            if (vipLevel_ != 0) {
                output.writeInt32(7, vipLevel_);
            }
            if (!getLocationBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, location_);
            }
            if (!getCityBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, city_);
            }
            if (!getCountryBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, country_);
            }
            if (!getPremiumInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, premiumInfo_);
            }
            if (!getFixedAvartarFramInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, fixedAvartarFramInfo_);
            }
            if (familyInfo_ != null) {
                output.writeMessage(13, getFamilyInfo());
            }
            if (!getSettingBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, setting_);
            }
            if (!getUpliveCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, upliveCode_);
            }
            if (!getUserMemberCollectionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 16, userMemberCollection_);
            }
            if (roomId_ != 0L) {
                output.writeInt64(17, roomId_);
            }
            if (!getMultipleSettingBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 18, multipleSetting_);
            }
            for (int i = 0; i < officialAuthList_.size(); i++) {
                output.writeMessage(19, officialAuthList_.get(i));
            }
            if (absent_ != false) {
                output.writeBool(20, absent_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (uid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, uid_);
            }
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, avatar_);
            }
            if (gender_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, gender_);
            }
            if (grade_ != 0) {
                size += CodedOutputStream.computeInt32Size(5, grade_);
            }
            if (officialAuth_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, officialAuth_);
            }
            if (vipLevel_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, vipLevel_);
            }
            if (!getLocationBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, location_);
            }
            if (!getCityBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, city_);
            }
            if (!getCountryBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, country_);
            }
            if (!getPremiumInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, premiumInfo_);
            }
            if (!getFixedAvartarFramInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, fixedAvartarFramInfo_);
            }
            if (familyInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(13, getFamilyInfo());
            }
            if (!getSettingBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, setting_);
            }
            if (!getUpliveCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(15, upliveCode_);
            }
            if (!getUserMemberCollectionBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(16, userMemberCollection_);
            }
            if (roomId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(17, roomId_);
            }
            if (!getMultipleSettingBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(18, multipleSetting_);
            }
            for (int i = 0; i < officialAuthList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(19, officialAuthList_.get(i));
            }
            if (absent_ != false) {
                size += CodedOutputStream.computeBoolSize(20, absent_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + UID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getUid());
            hash = (37 * hash) + USERNAME_FIELD_NUMBER;
            hash = (53 * hash) + getUsername().hashCode();
            hash = (37 * hash) + AVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getAvatar().hashCode();
            hash = (37 * hash) + GENDER_FIELD_NUMBER;
            hash = (53 * hash) + getGender();
            hash = (37 * hash) + GRADE_FIELD_NUMBER;
            hash = (53 * hash) + getGrade();
            hash = (37 * hash) + OFFICIALAUTH_FIELD_NUMBER;
            hash = (53 * hash) + getOfficialAuth();
            hash = (37 * hash) + VIPLEVEL_FIELD_NUMBER;
            hash = (53 * hash) + getVipLevel();
            hash = (37 * hash) + LOCATION_FIELD_NUMBER;
            hash = (53 * hash) + getLocation().hashCode();
            hash = (37 * hash) + CITY_FIELD_NUMBER;
            hash = (53 * hash) + getCity().hashCode();
            hash = (37 * hash) + COUNTRY_FIELD_NUMBER;
            hash = (53 * hash) + getCountry().hashCode();
            hash = (37 * hash) + PREMIUMINFO_FIELD_NUMBER;
            hash = (53 * hash) + getPremiumInfo().hashCode();
            hash = (37 * hash) + FIXEDAVARTARFRAMINFO_FIELD_NUMBER;
            hash = (53 * hash) + getFixedAvartarFramInfo().hashCode();
            if (hasFamilyInfo()) {
                hash = (37 * hash) + FAMILYINFO_FIELD_NUMBER;
                hash = (53 * hash) + getFamilyInfo().hashCode();
            }
            hash = (37 * hash) + SETTING_FIELD_NUMBER;
            hash = (53 * hash) + getSetting().hashCode();
            hash = (37 * hash) + UPLIVECODE_FIELD_NUMBER;
            hash = (53 * hash) + getUpliveCode().hashCode();
            hash = (37 * hash) + USERMEMBERCOLLECTION_FIELD_NUMBER;
            hash = (53 * hash) + getUserMemberCollection().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(getRoomId());
            hash = (37 * hash) + MULTIPLESETTING_FIELD_NUMBER;
            hash = (53 * hash) + getMultipleSetting().hashCode();
            if (getOfficialAuthListCount() > 0) {
                hash = (37 * hash) + OFFICIALAUTHLIST_FIELD_NUMBER;
                hash = (53 * hash) + getOfficialAuthListList().hashCode();
            }
            hash = (37 * hash) + ABSENT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashBoolean(
                    getAbsent());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ProfileUserCoreInfo)) {
                return super.equals(obj);
            }
            ProfileUserCoreInfo other = (ProfileUserCoreInfo) obj;

            if (getUid()
                    != other.getUid()) return false;
            if (!getUsername().equals(other.getUsername())) return false;
            if (!getAvatar().equals(other.getAvatar())) return false;
            if (getGender()
                    != other.getGender()) return false;
            if (getGrade()
                    != other.getGrade()) return false;
            if (getOfficialAuth()
                    != other.getOfficialAuth()) return false;
            if (getVipLevel()
                    != other.getVipLevel()) return false;
            if (!getLocation().equals(other.getLocation())) return false;
            if (!getCity().equals(other.getCity())) return false;
            if (!getCountry().equals(other.getCountry())) return false;
            if (!getPremiumInfo().equals(other.getPremiumInfo())) return false;
            if (!getFixedAvartarFramInfo().equals(other.getFixedAvartarFramInfo())) return false;
            if (hasFamilyInfo() != other.hasFamilyInfo()) return false;
            if (hasFamilyInfo()) {
                if (!getFamilyInfo().equals(other.getFamilyInfo())) return false;
            }
            if (!getSetting().equals(other.getSetting())) return false;
            if (!getUpliveCode().equals(other.getUpliveCode())) return false;
            if (!getUserMemberCollection().equals(other.getUserMemberCollection())) return false;
            if (getRoomId()
                    != other.getRoomId()) return false;
            if (!getMultipleSetting().equals(other.getMultipleSetting())) return false;
            if (!getOfficialAuthListList().equals(other.getOfficialAuthListList())) return false;
            if (getAbsent()
                    != other.getAbsent()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public Parser<ProfileUserCoreInfo> getParserForType() {
            return PARSER;
        }

        public Object newInstance(UnusedPrivateParameter unused) {
            return new ProfileUserCoreInfo();
        }

        public ProfileUserCoreInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ProfileUserCoreInfoOrBuilder {
            private int bitField0_;
            private long uid_;
            private Object username_ = "";
            private Object avatar_ = "";
            private int gender_;
            private int grade_;
            private int officialAuth_;
            private int vipLevel_;
            private Object location_ = "";
            private Object city_ = "";
            private Object country_ = "";
            private Object premiumInfo_ = "";
            private Object fixedAvartarFramInfo_ = "";
            private UserFamilyInfo familyInfo_;
            private SingleFieldBuilderV3<UserFamilyInfo, UserFamilyInfo.Builder, UserFamilyInfoOrBuilder> familyInfoBuilder_;
            private Object setting_ = "";
            private Object upliveCode_ = "";
            private Object userMemberCollection_ = "";
            private long roomId_;
            private Object multipleSetting_ = "";
            private List<OfficialAuthInfo> officialAuthList_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<OfficialAuthInfo, OfficialAuthInfo.Builder, OfficialAuthInfoOrBuilder> officialAuthListBuilder_;
            private boolean absent_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_ProfileUserCoreInfo_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_ProfileUserCoreInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(ProfileUserCoreInfo.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getOfficialAuthListFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                uid_ = 0L;

                username_ = "";

                avatar_ = "";

                gender_ = 0;

                grade_ = 0;

                officialAuth_ = 0;

                vipLevel_ = 0;

                location_ = "";

                city_ = "";

                country_ = "";

                premiumInfo_ = "";

                fixedAvartarFramInfo_ = "";

                if (familyInfoBuilder_ == null) {
                    familyInfo_ = null;
                } else {
                    familyInfo_ = null;
                    familyInfoBuilder_ = null;
                }
                setting_ = "";

                upliveCode_ = "";

                userMemberCollection_ = "";

                roomId_ = 0L;

                multipleSetting_ = "";

                if (officialAuthListBuilder_ == null) {
                    officialAuthList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    officialAuthListBuilder_.clear();
                }
                absent_ = false;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_ProfileUserCoreInfo_descriptor;
            }

            public ProfileUserCoreInfo getDefaultInstanceForType() {
                return ProfileUserCoreInfo.getDefaultInstance();
            }

            public ProfileUserCoreInfo build() {
                ProfileUserCoreInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public ProfileUserCoreInfo buildPartial() {
                ProfileUserCoreInfo result = new ProfileUserCoreInfo(this);
                result.uid_ = uid_;
                result.username_ = username_;
                result.avatar_ = avatar_;
                result.gender_ = gender_;
                result.grade_ = grade_;
                result.officialAuth_ = officialAuth_;
                result.vipLevel_ = vipLevel_;
                result.location_ = location_;
                result.city_ = city_;
                result.country_ = country_;
                result.premiumInfo_ = premiumInfo_;
                result.fixedAvartarFramInfo_ = fixedAvartarFramInfo_;
                if (familyInfoBuilder_ == null) {
                    result.familyInfo_ = familyInfo_;
                } else {
                    result.familyInfo_ = familyInfoBuilder_.build();
                }
                result.setting_ = setting_;
                result.upliveCode_ = upliveCode_;
                result.userMemberCollection_ = userMemberCollection_;
                result.roomId_ = roomId_;
                result.multipleSetting_ = multipleSetting_;
                if (officialAuthListBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) != 0)) {
                        officialAuthList_ = Collections.unmodifiableList(officialAuthList_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.officialAuthList_ = officialAuthList_;
                } else {
                    result.officialAuthList_ = officialAuthListBuilder_.build();
                }
                result.absent_ = absent_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ProfileUserCoreInfo) {
                    return mergeFrom((ProfileUserCoreInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ProfileUserCoreInfo other) {
                if (other == ProfileUserCoreInfo.getDefaultInstance()) return this;
                if (other.getUid()
                        != 0L) {
                    setUid(other.getUid());
                }
                if (!other.getUsername().isEmpty()) {
                    username_ = other.username_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                if (other.getGender()
                        != 0) {
                    setGender(other.getGender());
                }
                if (other.getGrade()
                        != 0) {
                    setGrade(other.getGrade());
                }
                if (other.getOfficialAuth()
                        != 0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                if (other.getVipLevel()
                        != 0) {
                    setVipLevel(other.getVipLevel());
                }
                if (!other.getLocation().isEmpty()) {
                    location_ = other.location_;
                    onChanged();
                }
                if (!other.getCity().isEmpty()) {
                    city_ = other.city_;
                    onChanged();
                }
                if (!other.getCountry().isEmpty()) {
                    country_ = other.country_;
                    onChanged();
                }
                if (!other.getPremiumInfo().isEmpty()) {
                    premiumInfo_ = other.premiumInfo_;
                    onChanged();
                }
                if (!other.getFixedAvartarFramInfo().isEmpty()) {
                    fixedAvartarFramInfo_ = other.fixedAvartarFramInfo_;
                    onChanged();
                }
                if (other.hasFamilyInfo()) {
                    mergeFamilyInfo(other.getFamilyInfo());
                }
                if (!other.getSetting().isEmpty()) {
                    setting_ = other.setting_;
                    onChanged();
                }
                if (!other.getUpliveCode().isEmpty()) {
                    upliveCode_ = other.upliveCode_;
                    onChanged();
                }
                if (!other.getUserMemberCollection().isEmpty()) {
                    userMemberCollection_ = other.userMemberCollection_;
                    onChanged();
                }
                if (other.getRoomId()
                        != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (!other.getMultipleSetting().isEmpty()) {
                    multipleSetting_ = other.multipleSetting_;
                    onChanged();
                }
                if (officialAuthListBuilder_ == null) {
                    if (!other.officialAuthList_.isEmpty()) {
                        if (officialAuthList_.isEmpty()) {
                            officialAuthList_ = other.officialAuthList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureOfficialAuthListIsMutable();
                            officialAuthList_.addAll(other.officialAuthList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.officialAuthList_.isEmpty()) {
                        if (officialAuthListBuilder_.isEmpty()) {
                            officialAuthListBuilder_.dispose();
                            officialAuthListBuilder_ = null;
                            officialAuthList_ = other.officialAuthList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            officialAuthListBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ? getOfficialAuthListFieldBuilder() : null;
                        } else {
                            officialAuthListBuilder_.addAllMessages(other.officialAuthList_);
                        }
                    }
                }
                if (other.getAbsent()
                        != false) {
                    setAbsent(other.getAbsent());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ProfileUserCoreInfo parsedMessage = null;
                try {
                    parsedMessage = ProfileUserCoreInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ProfileUserCoreInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getUid() {
                return uid_;
            }

            public Builder setUid(long value) {

                uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {

                uid_ = 0L;
                onChanged();
                return this;
            }

            public String getUsername() {
                Object ref = username_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUsernameBytes() {
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUsername(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                username_ = value;
                onChanged();
                return this;
            }

            public Builder clearUsername() {

                username_ = ProfileUserCoreInfo.getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            public Builder setUsernameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                username_ = value;
                onChanged();
                return this;
            }

            public String getAvatar() {
                Object ref = avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAvatarBytes() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setAvatar(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                avatar_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatar() {

                avatar_ = ProfileUserCoreInfo.getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public Builder setAvatarBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            public int getGender() {
                return gender_;
            }

            public Builder setGender(int value) {

                gender_ = value;
                onChanged();
                return this;
            }

            public Builder clearGender() {

                gender_ = 0;
                onChanged();
                return this;
            }

            public int getGrade() {
                return grade_;
            }

            public Builder setGrade(int value) {

                grade_ = value;
                onChanged();
                return this;
            }

            public Builder clearGrade() {

                grade_ = 0;
                onChanged();
                return this;
            }

            public int getOfficialAuth() {
                return officialAuth_;
            }

            public Builder setOfficialAuth(int value) {

                officialAuth_ = value;
                onChanged();
                return this;
            }

            public Builder clearOfficialAuth() {

                officialAuth_ = 0;
                onChanged();
                return this;
            }

            public int getVipLevel() {
                return vipLevel_;
            }

            public Builder setVipLevel(int value) {

                vipLevel_ = value;
                onChanged();
                return this;
            }

            public Builder clearVipLevel() {

                vipLevel_ = 0;
                onChanged();
                return this;
            }

            public String getLocation() {
                Object ref = location_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    location_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getLocationBytes() {
                Object ref = location_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    location_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setLocation(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                location_ = value;
                onChanged();
                return this;
            }

            public Builder clearLocation() {

                location_ = ProfileUserCoreInfo.getDefaultInstance().getLocation();
                onChanged();
                return this;
            }

            public Builder setLocationBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                location_ = value;
                onChanged();
                return this;
            }

            public String getCity() {
                Object ref = city_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    city_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCityBytes() {
                Object ref = city_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    city_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCity(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                city_ = value;
                onChanged();
                return this;
            }

            public Builder clearCity() {

                city_ = ProfileUserCoreInfo.getDefaultInstance().getCity();
                onChanged();
                return this;
            }

            public Builder setCityBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                city_ = value;
                onChanged();
                return this;
            }

            public String getCountry() {
                Object ref = country_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    country_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getCountryBytes() {
                Object ref = country_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    country_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCountry(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                country_ = value;
                onChanged();
                return this;
            }

            public Builder clearCountry() {

                country_ = ProfileUserCoreInfo.getDefaultInstance().getCountry();
                onChanged();
                return this;
            }

            public Builder setCountryBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                country_ = value;
                onChanged();
                return this;
            }

            public String getPremiumInfo() {
                Object ref = premiumInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    premiumInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getPremiumInfoBytes() {
                Object ref = premiumInfo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    premiumInfo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setPremiumInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                premiumInfo_ = value;
                onChanged();
                return this;
            }

            public Builder clearPremiumInfo() {

                premiumInfo_ = ProfileUserCoreInfo.getDefaultInstance().getPremiumInfo();
                onChanged();
                return this;
            }

            public Builder setPremiumInfoBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                premiumInfo_ = value;
                onChanged();
                return this;
            }

            public String getFixedAvartarFramInfo() {
                Object ref = fixedAvartarFramInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    fixedAvartarFramInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFixedAvartarFramInfoBytes() {
                Object ref = fixedAvartarFramInfo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fixedAvartarFramInfo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFixedAvartarFramInfo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                fixedAvartarFramInfo_ = value;
                onChanged();
                return this;
            }

            public Builder clearFixedAvartarFramInfo() {

                fixedAvartarFramInfo_ = ProfileUserCoreInfo.getDefaultInstance().getFixedAvartarFramInfo();
                onChanged();
                return this;
            }

            public Builder setFixedAvartarFramInfoBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                fixedAvartarFramInfo_ = value;
                onChanged();
                return this;
            }

            public boolean hasFamilyInfo() {
                return familyInfoBuilder_ != null || familyInfo_ != null;
            }

            public UserFamilyInfo getFamilyInfo() {
                if (familyInfoBuilder_ == null) {
                    return familyInfo_ == null ? UserFamilyInfo.getDefaultInstance() : familyInfo_;
                } else {
                    return familyInfoBuilder_.getMessage();
                }
            }

            public Builder setFamilyInfo(UserFamilyInfo value) {
                if (familyInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    familyInfo_ = value;
                    onChanged();
                } else {
                    familyInfoBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setFamilyInfo(UserFamilyInfo.Builder builderForValue) {
                if (familyInfoBuilder_ == null) {
                    familyInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    familyInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeFamilyInfo(UserFamilyInfo value) {
                if (familyInfoBuilder_ == null) {
                    if (familyInfo_ != null) {
                        familyInfo_ =
                                UserFamilyInfo.newBuilder(familyInfo_).mergeFrom(value).buildPartial();
                    } else {
                        familyInfo_ = value;
                    }
                    onChanged();
                } else {
                    familyInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearFamilyInfo() {
                if (familyInfoBuilder_ == null) {
                    familyInfo_ = null;
                    onChanged();
                } else {
                    familyInfo_ = null;
                    familyInfoBuilder_ = null;
                }

                return this;
            }

            public UserFamilyInfo.Builder getFamilyInfoBuilder() {

                onChanged();
                return getFamilyInfoFieldBuilder().getBuilder();
            }

            public UserFamilyInfoOrBuilder getFamilyInfoOrBuilder() {
                if (familyInfoBuilder_ != null) {
                    return familyInfoBuilder_.getMessageOrBuilder();
                } else {
                    return familyInfo_ == null ?
                            UserFamilyInfo.getDefaultInstance() : familyInfo_;
                }
            }

            private SingleFieldBuilderV3<UserFamilyInfo, UserFamilyInfo.Builder, UserFamilyInfoOrBuilder> getFamilyInfoFieldBuilder() {
                if (familyInfoBuilder_ == null) {
                    familyInfoBuilder_ = new SingleFieldBuilderV3<UserFamilyInfo, UserFamilyInfo.Builder, UserFamilyInfoOrBuilder>(
                            getFamilyInfo(),
                            getParentForChildren(),
                            isClean());
                    familyInfo_ = null;
                }
                return familyInfoBuilder_;
            }

            public String getSetting() {
                Object ref = setting_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    setting_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSettingBytes() {
                Object ref = setting_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    setting_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSetting(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                setting_ = value;
                onChanged();
                return this;
            }

            public Builder clearSetting() {

                setting_ = ProfileUserCoreInfo.getDefaultInstance().getSetting();
                onChanged();
                return this;
            }

            public Builder setSettingBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                setting_ = value;
                onChanged();
                return this;
            }

            public String getUpliveCode() {
                Object ref = upliveCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    upliveCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUpliveCodeBytes() {
                Object ref = upliveCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    upliveCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUpliveCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                upliveCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearUpliveCode() {

                upliveCode_ = ProfileUserCoreInfo.getDefaultInstance().getUpliveCode();
                onChanged();
                return this;
            }

            public Builder setUpliveCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                upliveCode_ = value;
                onChanged();
                return this;
            }

            public String getUserMemberCollection() {
                Object ref = userMemberCollection_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userMemberCollection_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUserMemberCollectionBytes() {
                Object ref = userMemberCollection_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    userMemberCollection_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setUserMemberCollection(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userMemberCollection_ = value;
                onChanged();
                return this;
            }

            public Builder clearUserMemberCollection() {

                userMemberCollection_ = ProfileUserCoreInfo.getDefaultInstance().getUserMemberCollection();
                onChanged();
                return this;
            }

            public Builder setUserMemberCollectionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userMemberCollection_ = value;
                onChanged();
                return this;
            }

            public long getRoomId() {
                return roomId_;
            }

            public Builder setRoomId(long value) {

                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {

                roomId_ = 0L;
                onChanged();
                return this;
            }

            public String getMultipleSetting() {
                Object ref = multipleSetting_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    multipleSetting_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getMultipleSettingBytes() {
                Object ref = multipleSetting_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    multipleSetting_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setMultipleSetting(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                multipleSetting_ = value;
                onChanged();
                return this;
            }

            public Builder clearMultipleSetting() {

                multipleSetting_ = ProfileUserCoreInfo.getDefaultInstance().getMultipleSetting();
                onChanged();
                return this;
            }

            public Builder setMultipleSettingBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                multipleSetting_ = value;
                onChanged();
                return this;
            }

            private void ensureOfficialAuthListIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    officialAuthList_ = new ArrayList<OfficialAuthInfo>(officialAuthList_);
                    bitField0_ |= 0x00000001;
                }
            }

            public List<OfficialAuthInfo> getOfficialAuthListList() {
                if (officialAuthListBuilder_ == null) {
                    return Collections.unmodifiableList(officialAuthList_);
                } else {
                    return officialAuthListBuilder_.getMessageList();
                }
            }

            public int getOfficialAuthListCount() {
                if (officialAuthListBuilder_ == null) {
                    return officialAuthList_.size();
                } else {
                    return officialAuthListBuilder_.getCount();
                }
            }

            public OfficialAuthInfo getOfficialAuthList(int index) {
                if (officialAuthListBuilder_ == null) {
                    return officialAuthList_.get(index);
                } else {
                    return officialAuthListBuilder_.getMessage(index);
                }
            }

            public Builder setOfficialAuthList(int index, OfficialAuthInfo value) {
                if (officialAuthListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.set(index, value);
                    onChanged();
                } else {
                    officialAuthListBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setOfficialAuthList(int index, OfficialAuthInfo.Builder builderForValue) {
                if (officialAuthListBuilder_ == null) {
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    officialAuthListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addOfficialAuthList(OfficialAuthInfo value) {
                if (officialAuthListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.add(value);
                    onChanged();
                } else {
                    officialAuthListBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addOfficialAuthList(int index, OfficialAuthInfo value) {
                if (officialAuthListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.add(index, value);
                    onChanged();
                } else {
                    officialAuthListBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addOfficialAuthList(OfficialAuthInfo.Builder builderForValue) {
                if (officialAuthListBuilder_ == null) {
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.add(builderForValue.build());
                    onChanged();
                } else {
                    officialAuthListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addOfficialAuthList(int index, OfficialAuthInfo.Builder builderForValue) {
                if (officialAuthListBuilder_ == null) {
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    officialAuthListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllOfficialAuthList(Iterable<? extends OfficialAuthInfo> values) {
                if (officialAuthListBuilder_ == null) {
                    ensureOfficialAuthListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, officialAuthList_);
                    onChanged();
                } else {
                    officialAuthListBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearOfficialAuthList() {
                if (officialAuthListBuilder_ == null) {
                    officialAuthList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    officialAuthListBuilder_.clear();
                }
                return this;
            }

            public Builder removeOfficialAuthList(int index) {
                if (officialAuthListBuilder_ == null) {
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.remove(index);
                    onChanged();
                } else {
                    officialAuthListBuilder_.remove(index);
                }
                return this;
            }

            public OfficialAuthInfo.Builder getOfficialAuthListBuilder(int index) {
                return getOfficialAuthListFieldBuilder().getBuilder(index);
            }

            public OfficialAuthInfoOrBuilder getOfficialAuthListOrBuilder(int index) {
                if (officialAuthListBuilder_ == null) {
                    return officialAuthList_.get(index);
                } else {
                    return officialAuthListBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends OfficialAuthInfoOrBuilder> getOfficialAuthListOrBuilderList() {
                if (officialAuthListBuilder_ != null) {
                    return officialAuthListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(officialAuthList_);
                }
            }

            public OfficialAuthInfo.Builder addOfficialAuthListBuilder() {
                return getOfficialAuthListFieldBuilder().addBuilder(
                        OfficialAuthInfo.getDefaultInstance());
            }

            public OfficialAuthInfo.Builder addOfficialAuthListBuilder(int index) {
                return getOfficialAuthListFieldBuilder().addBuilder(
                        index, OfficialAuthInfo.getDefaultInstance());
            }

            public List<OfficialAuthInfo.Builder> getOfficialAuthListBuilderList() {
                return getOfficialAuthListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<OfficialAuthInfo, OfficialAuthInfo.Builder, OfficialAuthInfoOrBuilder> getOfficialAuthListFieldBuilder() {
                if (officialAuthListBuilder_ == null) {
                    officialAuthListBuilder_ = new RepeatedFieldBuilderV3<OfficialAuthInfo, OfficialAuthInfo.Builder, OfficialAuthInfoOrBuilder>(officialAuthList_, ((bitField0_ & 0x00000001) != 0), getParentForChildren(), isClean());
                    officialAuthList_ = null;
                }
                return officialAuthListBuilder_;
            }

            public boolean getAbsent() {
                return absent_;
            }

            public Builder setAbsent(boolean value) {

                absent_ = value;
                onChanged();
                return this;
            }

            public Builder clearAbsent() {

                absent_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
