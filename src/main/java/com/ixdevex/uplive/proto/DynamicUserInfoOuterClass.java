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
import java.util.Objects;

public final class DynamicUserInfoOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0015DynamicUserInfo.proto\u001a\u0011ProfileInfo.proto\"\u00db\u0002\n\u000fDynamicUserInfo\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0010\n\buserName\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006avatar\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006gender\u0018\u0004 \u0001(\u0005\u0012\u0013\n\u000bcountryCode\u0018\u0005 \u0001(\t\u0012\u0014\n\fofficialAuth\u0018\u0006 \u0001(\u0005\u0012\u001b\n\u0013officialAuthContent\u0018\u0007 \u0001(\t\u0012\u0010\n\bvipLevel\u0018\b \u0001(\u0005\u0012\u0013\n\u000bpremiumInfo\u0018\t \u0001(\t\u0012\u001c\n\u0014fixedAvartarFramInfo\u0018\n \u0001(\t\u0012+\n\u0010officialAuthList\u0018\u000b \u0003(\u000b2\u0011.OfficialAuthInfo\u0012\u0010\n\bdistance\u0018\f \u0001(\t\u0012\u0012\n\ncountryStr\u0018\r \u0001(\t\u0012\u0015\n\ripCountryCode\u0018\u000e \u0001(\t\u0012\u0012\n\nipCityCode\u0018\u000f \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"}
            , new Descriptors.FileDescriptor[] { ProfileInfoOuterClass.getDescriptor(), }
            );
    private static final Descriptors.Descriptor internal_static_DynamicUserInfo_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_DynamicUserInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_DynamicUserInfo_descriptor, new String[]{"Uid", "UserName", "Avatar", "Gender", "CountryCode", "OfficialAuth", "OfficialAuthContent", "VipLevel", "PremiumInfo", "FixedAvartarFramInfo", "OfficialAuthList", "Distance", "CountryStr", "IpCountryCode", "IpCityCode",});
    static  {
        com.ixdevex.uplive.proto.ProfileInfoOuterClass.getDescriptor();
    }

    private DynamicUserInfoOuterClass() {
        
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
        
    }

    public interface DynamicUserInfoOrBuilder extends MessageOrBuilder {
        long getUid();

        String getUserName();

          ByteString getUserNameBytes();

        String getAvatar();

          ByteString getAvatarBytes();

        int getGender();

        String getCountryCode();

          ByteString getCountryCodeBytes();

        int getOfficialAuth();

        String getOfficialAuthContent();

          ByteString getOfficialAuthContentBytes();

        int getVipLevel();

        String getPremiumInfo();

          ByteString getPremiumInfoBytes();

        String getFixedAvartarFramInfo();

          ByteString getFixedAvartarFramInfoBytes();

        java.util.List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthListList();

        ProfileInfoOuterClass.OfficialAuthInfo getOfficialAuthList(int i);

        int getOfficialAuthListCount();

        java.util.List<? extends ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> getOfficialAuthListOrBuilderList();

        ProfileInfoOuterClass.OfficialAuthInfoOrBuilder getOfficialAuthListOrBuilder(int i);

        String getDistance();

          ByteString getDistanceBytes();

        String getCountryStr();

          ByteString getCountryStrBytes();

        String getIpCountryCode();

          ByteString getIpCountryCodeBytes();

        String getIpCityCode();

          ByteString getIpCityCodeBytes();
    }

    public static  final class DynamicUserInfo extends GeneratedMessageV3 implements DynamicUserInfoOrBuilder {
        private static  final DynamicUserInfo DEFAULT_INSTANCE;
        private static  final Parser<DynamicUserInfo> PARSER;
        public static  final int UID_FIELD_NUMBER = 1;
        public static  final int USERNAME_FIELD_NUMBER = 2;
        public static  final int AVATAR_FIELD_NUMBER = 3;
        public static  final int GENDER_FIELD_NUMBER = 4;
        public static  final int COUNTRYCODE_FIELD_NUMBER = 5;
        public static  final int OFFICIALAUTH_FIELD_NUMBER = 6;
        public static  final int OFFICIALAUTHCONTENT_FIELD_NUMBER = 7;
        public static  final int VIPLEVEL_FIELD_NUMBER = 8;
        public static  final int PREMIUMINFO_FIELD_NUMBER = 9;
        public static  final int FIXEDAVARTARFRAMINFO_FIELD_NUMBER = 10;
        public static  final int OFFICIALAUTHLIST_FIELD_NUMBER = 11;
        public static  final int DISTANCE_FIELD_NUMBER = 12;
        public static  final int COUNTRYSTR_FIELD_NUMBER = 13;
        public static  final int IPCOUNTRYCODE_FIELD_NUMBER = 14;
        public static  final int IPCITYCODE_FIELD_NUMBER = 15;
        private static  final long serialVersionUID = 0;
        private volatile Object userName_;
        private volatile Object avatar_;
        private volatile Object countryCode_;
        private volatile Object officialAuthContent_;
        private volatile Object premiumInfo_;
        private volatile Object fixedAvartarFramInfo_;
        private volatile Object distance_;
        private volatile Object countryStr_;
        private volatile Object ipCountryCode_;
        private volatile Object ipCityCode_;
        private long uid_;
        private int gender_;
        private int officialAuth_;
        private int vipLevel_;
        private List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthList_;
        private byte memoizedIsInitialized=  -1;

        private DynamicUserInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DynamicUserInfo() {
            userName_ =            ""            ;
            avatar_ =            ""            ;
            countryCode_ =            ""            ;
            officialAuthContent_ =            ""            ;
            premiumInfo_ =            ""            ;
            fixedAvartarFramInfo_ =            ""            ;
            officialAuthList_ =             Collections.emptyList()            ;
            distance_ =            ""            ;
            countryStr_ =            ""            ;
            ipCountryCode_ =            ""            ;
            ipCityCode_ =            ""            ;
        }

          public static DynamicUserInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

          public static  final Descriptors.Descriptor getDescriptor() {
            return DynamicUserInfoOuterClass.internal_static_DynamicUserInfo_descriptor;
        }

          public static Parser<DynamicUserInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<DynamicUserInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DynamicUserInfo();
        }

        @Override
        public  final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private DynamicUserInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)  throws InvalidProtocolBufferException  {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;
              try {
                  boolean done = false;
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
                              userName_ = input.readStringRequireUtf8();
                              break;
                          case 26:
                              avatar_ = input.readStringRequireUtf8();
                              break;
                          case 32:
                              gender_ = input.readInt32();
                              break;
                          case 42:
                              countryCode_ = input.readStringRequireUtf8();
                              break;
                          case 48:
                              officialAuth_ = input.readInt32();
                              break;
                          case 58:
                              officialAuthContent_ = input.readStringRequireUtf8();
                              break;
                          case 64:
                              vipLevel_ = input.readInt32();
                              break;
                          case 74:
                              premiumInfo_ = input.readStringRequireUtf8();
                              break;
                          case 82:
                              fixedAvartarFramInfo_ = input.readStringRequireUtf8();
                              break;
                          case 90:
                              if ((mutable_bitField0_ &  1) ==  0) {
                                  officialAuthList_ = new ArrayList<ProfileInfoOuterClass.OfficialAuthInfo>();
                                  mutable_bitField0_ |=  1;
                              }

                              officialAuthList_.add(input.readMessage(ProfileInfoOuterClass.OfficialAuthInfo.parser(), extensionRegistry));
                              break;
                          case 98:
                              distance_ = input.readStringRequireUtf8();
                              break;
                          case 106:
                              countryStr_ = input.readStringRequireUtf8();
                              break;
                          case 114:
                              ipCountryCode_ = input.readStringRequireUtf8();
                              break;
                          case 122:
                              ipCityCode_ = input.readStringRequireUtf8();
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
                  if ((mutable_bitField0_ &  1) !=  0) {
                      officialAuthList_ = Collections.unmodifiableList(officialAuthList_);
                  }
                  this.unknownFields = unknownFields.build();
                  makeExtensionsImmutable();
              }
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DynamicUserInfoOuterClass.internal_static_DynamicUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicUserInfo.class, Builder.class);
        }

        @Override
        public long getUid() {
            return uid_;
        }

        @Override
        public String getUserName() {
            Object ref = userName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = ((ByteString) ref);
                String s = bs.toStringUtf8();
                userName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String) ref));
                userName_ = b;
                return b;
            } else {
                return ((ByteString) ref);
            }
        }

        @Override
        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = ((ByteString) ref);
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            }
        }

        @Override
        public ByteString getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String) ref));
                avatar_ = b;
                return b;
            } else {
                return ((ByteString) ref);
            }
        }

        @Override
        public int getGender() {
            return gender_;
        }

        @Override
        public String getCountryCode() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = ((ByteString) ref);
                String s = bs.toStringUtf8();
                countryCode_ = s;
                return s;
            }
        }

        @Override
        public ByteString getCountryCodeBytes() {
            Object ref = countryCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String) ref));
                countryCode_ = b;
                return b;
            } else {
                return ((ByteString) ref);
            }
        }

        @Override
        public int getOfficialAuth() {
            return officialAuth_;
        }

        @Override
        public String getOfficialAuthContent() {
            Object ref = officialAuthContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = ((ByteString) ref);
                String s = bs.toStringUtf8();
                officialAuthContent_ = s;
                return s;
            }
        }

        @Override
        public ByteString getOfficialAuthContentBytes() {
            Object ref = officialAuthContent_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String) ref));
                officialAuthContent_ = b;
                return b;
            } else {
                return ((ByteString) ref);
            }
        }

        @Override
        public int getVipLevel() {
            return vipLevel_;
        }

        @Override
        public String getPremiumInfo() {
            Object ref = premiumInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = ((ByteString) ref);
                String s = bs.toStringUtf8();
                premiumInfo_ = s;
                return s;
            }
        }

        @Override
        public ByteString getPremiumInfoBytes() {
            Object ref = premiumInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String) ref));
                premiumInfo_ = b;
                return b;
            } else {
                return ((ByteString) ref);
            }
        }

        @Override
        public String getFixedAvartarFramInfo() {
            Object ref = fixedAvartarFramInfo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = ((ByteString) ref);
                String s = bs.toStringUtf8();
                fixedAvartarFramInfo_ = s;
                return s;
            }
        }

        @Override
        public ByteString getFixedAvartarFramInfoBytes() {
            Object ref = fixedAvartarFramInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String) ref));
                fixedAvartarFramInfo_ = b;
                return b;
            } else {
                return ((ByteString) ref);
            }
        }

        @Override
        public List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthListList() {
            return officialAuthList_;
        }

        @Override
        public List<? extends ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> getOfficialAuthListOrBuilderList() {
            return officialAuthList_;
        }

        @Override
        public int getOfficialAuthListCount() {
            return officialAuthList_.size();
        }

        @Override
        public ProfileInfoOuterClass.OfficialAuthInfo getOfficialAuthList(int index) {
            return officialAuthList_.get(index);
        }

        @Override
        public ProfileInfoOuterClass.OfficialAuthInfoOrBuilder getOfficialAuthListOrBuilder(int index) {
            return officialAuthList_.get(index);
        }

        @Override
        public String getDistance() {
            Object ref = distance_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = ((ByteString) ref);
                String s = bs.toStringUtf8();
                distance_ = s;
                return s;
            }
        }

        @Override
        public ByteString getDistanceBytes() {
            Object ref = distance_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String) ref));
                distance_ = b;
                return b;
            } else {
                return ((ByteString) ref);
            }
        }

        @Override
        public String getCountryStr() {
            Object ref = countryStr_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = ((ByteString) ref);
                String s = bs.toStringUtf8();
                countryStr_ = s;
                return s;
            }
        }

        @Override
        public ByteString getCountryStrBytes() {
            Object ref = countryStr_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String) ref));
                countryStr_ = b;
                return b;
            } else {
                return ((ByteString) ref);
            }
        }

        @Override
        public String getIpCountryCode() {
            Object ref = ipCountryCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = ((ByteString) ref);
                String s = bs.toStringUtf8();
                ipCountryCode_ = s;
                return s;
            }
        }

        @Override
        public ByteString getIpCountryCodeBytes() {
            Object ref = ipCountryCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String) ref));
                ipCountryCode_ = b;
                return b;
            } else {
                return ((ByteString) ref);
            }
        }

        @Override
        public String getIpCityCode() {
            Object ref = ipCityCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = ((ByteString) ref);
                String s = bs.toStringUtf8();
                ipCityCode_ = s;
                return s;
            }
        }

        @Override
        public ByteString getIpCityCodeBytes() {
            Object ref = ipCityCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(((String) ref));
                ipCityCode_ = b;
                return b;
            } else {
                return ((ByteString) ref);
            }
        }

        @Override
        public  final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized ==  1) {
                return true;
            }
            if (isInitialized ==  0) {
                return false;
            }

            memoizedIsInitialized =  1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)  throws IOException  {
            if (uid_ !=  0L) {
                output.writeInt64(1, uid_);
            }
            if (!getUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, userName_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, avatar_);
            }
            if (gender_ !=  0) {
                output.writeInt32(4, gender_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, countryCode_);
            }
            if (officialAuth_ !=  0) {
                output.writeInt32(6, officialAuth_);
            }
            if (!getOfficialAuthContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, officialAuthContent_);
            }
            if (vipLevel_ !=  0) {
                output.writeInt32(8, vipLevel_);
            }
            if (!getPremiumInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, premiumInfo_);
            }
            if (!getFixedAvartarFramInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, fixedAvartarFramInfo_);
            }
            for (int i =  0;
            i < officialAuthList_.size(); i++) {
                output.writeMessage(11, officialAuthList_.get(i));
            }
            if (!getDistanceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, distance_);
            }
            if (!getCountryStrBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, countryStr_);
            }
            if (!getIpCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, ipCountryCode_);
            }
            if (!getIpCityCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 15, ipCityCode_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size !=  -1) {
                return size;
            }

            size =  0;
            if (uid_ !=  0L) {
                size += CodedOutputStream.computeInt64Size(1, uid_);
            }
            if (!getUserNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, userName_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, avatar_);
            }
            if (gender_ !=  0) {
                size += CodedOutputStream.computeInt32Size(4, gender_);
            }
            if (!getCountryCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, countryCode_);
            }
            if (officialAuth_ !=  0) {
                size += CodedOutputStream.computeInt32Size(6, officialAuth_);
            }
            if (!getOfficialAuthContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, officialAuthContent_);
            }
            if (vipLevel_ !=  0) {
                size += CodedOutputStream.computeInt32Size(8, vipLevel_);
            }
            if (!getPremiumInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, premiumInfo_);
            }
            if (!getFixedAvartarFramInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, fixedAvartarFramInfo_);
            }
            for (int i =  0;
                 i < officialAuthList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(11, officialAuthList_.get(i));
            }
            if (!getDistanceBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, distance_);
            }
            if (!getCountryStrBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(13, countryStr_);
            }
            if (!getIpCountryCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, ipCountryCode_);
            }
            if (!getIpCityCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(15, ipCityCode_);
            }

            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj ==  this) {
                return true;
            }
            if (!(obj instanceof DynamicUserInfo)) {
                return super.equals(obj);
            }
            final DynamicUserInfo other = ((DynamicUserInfo) obj);

            if (getUid() != other.getUid()) {
                return false;
            }
            if (!getUserName().equals(other.getUserName())) {
                return false;
            }
            if (!getAvatar().equals(other.getAvatar())) {
                return false;
            }
            if (getGender() != other.getGender()) {
                return false;
            }
            if (!getCountryCode().equals(other.getCountryCode())) {
                return false;
            }
            if (getOfficialAuth() != other.getOfficialAuth()) {
                return false;
            }
            if (!getOfficialAuthContent().equals(other.getOfficialAuthContent())) {
                return false;
            }
            if (getVipLevel() != other.getVipLevel()) {
                return false;
            }
            if (!getPremiumInfo().equals(other.getPremiumInfo())) {
                return false;
            }
            if (!getFixedAvartarFramInfo().equals(other.getFixedAvartarFramInfo())) {
                return false;
            }
            if (!getOfficialAuthListList().equals(other.getOfficialAuthListList())) {
                return false;
            }
            if (!getDistance().equals(other.getDistance())) {
                return false;
            }
            if (!getCountryStr().equals(other.getCountryStr())) {
                return false;
            }
            if (!getIpCountryCode().equals(other.getIpCountryCode())) {
                return false;
            }
            if (!getIpCityCode().equals(other.getIpCityCode())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode !=  0) {
                return memoizedHashCode;
            }
            int hash =  779;
            hash =  (hash *  37) +  getDescriptor().hashCode();
            hash =  (hash *  37) +  UID_FIELD_NUMBER;
            hash =  (hash *  53) +  Internal.hashLong(getUid());
            hash =  (hash *  37) +  USERNAME_FIELD_NUMBER;
            hash =  (hash *  53) +  getUserName().hashCode();
            hash =  (hash *  37) +  AVATAR_FIELD_NUMBER;
            hash =  (hash *  53) +  getAvatar().hashCode();
            hash =  (hash *  37) +  GENDER_FIELD_NUMBER;
            hash =  (hash *  53) +  getGender();
            hash =  (hash *  37) +  COUNTRYCODE_FIELD_NUMBER;
            hash =  (hash *  53) +  getCountryCode().hashCode();
            hash =  (hash *  37) +  OFFICIALAUTH_FIELD_NUMBER;
            hash =  (hash *  53) +  getOfficialAuth();
            hash =  (hash *  37) +  OFFICIALAUTHCONTENT_FIELD_NUMBER;
            hash =  (hash *  53) +  getOfficialAuthContent().hashCode();
            hash =  (hash *  37) +  VIPLEVEL_FIELD_NUMBER;
            hash =  (hash *  53) +  getVipLevel();
            hash =  (hash *  37) +  PREMIUMINFO_FIELD_NUMBER;
            hash =  (hash *  53) +  getPremiumInfo().hashCode();
            hash =  (hash *  37) +  FIXEDAVARTARFRAMINFO_FIELD_NUMBER;
            hash =  (hash *  53) +  getFixedAvartarFramInfo().hashCode();
            if (getOfficialAuthListCount() >  0) {
                hash =  (hash *  37) +  OFFICIALAUTHLIST_FIELD_NUMBER;
                hash =  (hash *  53) +  getOfficialAuthListList().hashCode();
            }
            hash =  (hash *  37) +  DISTANCE_FIELD_NUMBER;
            hash =  (hash *  53) +  getDistance().hashCode();
            hash =  (hash *  37) +  COUNTRYSTR_FIELD_NUMBER;
            hash =  (hash *  53) +  getCountryStr().hashCode();
            hash =  (hash *  37) +  IPCOUNTRYCODE_FIELD_NUMBER;
            hash =  (hash *  53) +  getIpCountryCode().hashCode();
            hash =  (hash *  37) +  IPCITYCODE_FIELD_NUMBER;
            hash =  (hash *  53) +  getIpCityCode().hashCode();
            hash =  (hash *  29) +  unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static DynamicUserInfo parseFrom(ByteBuffer data)  throws InvalidProtocolBufferException  {
            return PARSER.parseFrom(data);
        }

        public static DynamicUserInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)  throws InvalidProtocolBufferException  {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicUserInfo parseFrom(ByteString data)  throws InvalidProtocolBufferException  {
            return PARSER.parseFrom(data);
        }

        public static DynamicUserInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)  throws InvalidProtocolBufferException  {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicUserInfo parseFrom(byte[] data)  throws InvalidProtocolBufferException  {
            return PARSER.parseFrom(data);
        }

        public static DynamicUserInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)  throws InvalidProtocolBufferException  {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DynamicUserInfo parseFrom(InputStream input)  throws IOException  {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicUserInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException  {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicUserInfo parseDelimitedFrom(InputStream input)  throws IOException  {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DynamicUserInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException  {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DynamicUserInfo parseFrom(CodedInputStream input)  throws IOException  {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DynamicUserInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException  {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public DynamicUserInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DynamicUserInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DynamicUserInfo.Builder newBuilder(DynamicUserInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public DynamicUserInfo.Builder toBuilder() {
            return this ==  DEFAULT_INSTANCE ?  new DynamicUserInfo.Builder(): new DynamicUserInfo.Builder().mergeFrom(this);
        }

        @Override
        public DynamicUserInfo.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            DynamicUserInfo.Builder builder = new DynamicUserInfo.Builder(parent);
            return builder;
        }

        @Override
        public DynamicUserInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new DynamicUserInfo();
            PARSER = new AbstractParser<DynamicUserInfo>() {
                @Override
                public DynamicUserInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)  throws InvalidProtocolBufferException  {
                    return new DynamicUserInfo(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<DynamicUserInfo.Builder> implements DynamicUserInfoOrBuilder {
            private int bitField0_;
            private long uid_;
            private Object userName_ =              "";
            private Object avatar_ =              "";
            private int gender_;
            private Object countryCode_ =              "";
            private int officialAuth_;
            private Object officialAuthContent_ =              "";
            private int vipLevel_;
            private Object premiumInfo_ =              "";
            private Object fixedAvartarFramInfo_ =              "";
            private List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthList_ =              Collections.emptyList();
            private RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> officialAuthListBuilder_;
            private Object distance_ =              "";
            private Object countryStr_ =              "";
            private Object ipCountryCode_ =              "";
            private Object ipCityCode_ =              "";

              public static final Descriptors.Descriptor getDescriptor() {
                return DynamicUserInfoOuterClass.internal_static_DynamicUserInfo_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DynamicUserInfoOuterClass.internal_static_DynamicUserInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicUserInfo.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getOfficialAuthListFieldBuilder();
                }
            }

            @Override
            public DynamicUserInfo.Builder clear() {
                super.clear();
                uid_ =  0L;
                userName_ = "";
                avatar_ = "";
                gender_ =  0;
                countryCode_ = "";
                officialAuth_ =  0;
                officialAuthContent_ = "";
                vipLevel_ =  0;
                premiumInfo_ = "";
                fixedAvartarFramInfo_ = "";
                if (officialAuthListBuilder_ ==  null) {
                    officialAuthList_ =                      Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    officialAuthListBuilder_.clear();
                }
                distance_ = "";
                countryStr_ = "";
                ipCountryCode_ = "";
                ipCityCode_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DynamicUserInfoOuterClass.internal_static_DynamicUserInfo_descriptor;
            }

            @Override
            public DynamicUserInfo getDefaultInstanceForType() {
                return DynamicUserInfo.getDefaultInstance();
            }

            @Override
            public DynamicUserInfo build() {
                DynamicUserInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public DynamicUserInfo buildPartial() {
                DynamicUserInfo result = new DynamicUserInfo(this);
                result.uid_ = uid_;
                result.userName_ = userName_;
                result.avatar_ = avatar_;
                result.gender_ = gender_;
                result.countryCode_ = countryCode_;
                result.officialAuth_ = officialAuth_;
                result.officialAuthContent_ = officialAuthContent_;
                result.vipLevel_ = vipLevel_;
                result.premiumInfo_ = premiumInfo_;
                result.fixedAvartarFramInfo_ = fixedAvartarFramInfo_;
                if (officialAuthListBuilder_ ==  null) {
                    if (((bitField0_ &  1) !=  0)) {
                        officialAuthList_ = Collections.unmodifiableList(officialAuthList_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.officialAuthList_ = officialAuthList_;
                } else {
                    result.officialAuthList_ = officialAuthListBuilder_.build();
                }
                result.distance_ = distance_;
                result.countryStr_ = countryStr_;
                result.ipCountryCode_ = ipCountryCode_;
                result.ipCityCode_ = ipCityCode_;
                onBuilt();
                return result;
            }

            @Override
            public DynamicUserInfo.Builder clone() {
                return super.clone();
            }

            @Override
            public DynamicUserInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public DynamicUserInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public DynamicUserInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public DynamicUserInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public DynamicUserInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public DynamicUserInfo.Builder mergeFrom(Message other) {
                if (other instanceof DynamicUserInfo) {
                    return mergeFrom(((DynamicUserInfo) other));
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DynamicUserInfo.Builder mergeFrom(DynamicUserInfo other) {
                if (other ==  DynamicUserInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getUid() !=  0L) {
                    setUid(other.getUid());
                }
                if (!other.getUserName().isEmpty()) {
                    userName_ = other.userName_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                if (other.getGender() !=  0) {
                    setGender(other.getGender());
                }
                if (!other.getCountryCode().isEmpty()) {
                    countryCode_ = other.countryCode_;
                    onChanged();
                }
                if (other.getOfficialAuth() !=  0) {
                    setOfficialAuth(other.getOfficialAuth());
                }
                if (!other.getOfficialAuthContent().isEmpty()) {
                    officialAuthContent_ = other.officialAuthContent_;
                    onChanged();
                }
                if (other.getVipLevel() !=  0) {
                    setVipLevel(other.getVipLevel());
                }
                if (!other.getPremiumInfo().isEmpty()) {
                    premiumInfo_ = other.premiumInfo_;
                    onChanged();
                }
                if (!other.getFixedAvartarFramInfo().isEmpty()) {
                    fixedAvartarFramInfo_ = other.fixedAvartarFramInfo_;
                    onChanged();
                }
                if (officialAuthListBuilder_ ==  null) {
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
                            officialAuthListBuilder_ =  null;
                            officialAuthList_ = other.officialAuthList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            officialAuthListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getOfficialAuthListFieldBuilder(): null;
                        } else {
                            officialAuthListBuilder_.addAllMessages(other.officialAuthList_);
                        }
                    }
                }
                if (!other.getDistance().isEmpty()) {
                    distance_ = other.distance_;
                    onChanged();
                }
                if (!other.getCountryStr().isEmpty()) {
                    countryStr_ = other.countryStr_;
                    onChanged();
                }
                if (!other.getIpCountryCode().isEmpty()) {
                    ipCountryCode_ = other.ipCountryCode_;
                    onChanged();
                }
                if (!other.getIpCityCode().isEmpty()) {
                    ipCityCode_ = other.ipCityCode_;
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
            public DynamicUserInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException  {
                DynamicUserInfo parsedMessage =  null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = ((DynamicUserInfo) e.getUnfinishedMessage());
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage !=  null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public long getUid() {
                return uid_;
            }

            public DynamicUserInfo.Builder setUid(long value) {
                
                uid_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearUid() {
                
                uid_ =  0L;
                onChanged();
                return this;
            }

            @Override
            public String getUserName() {
                Object ref = userName_;
                if (!(ref instanceof String)) {
                    ByteString bs = ((ByteString) ref);
                    String s = bs.toStringUtf8();
                    userName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getUserNameBytes() {
                Object ref = userName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref));
                    userName_ = b;
                    return b;
                } else {
                    return ((ByteString) ref);
                }
            }

            public DynamicUserInfo.Builder setUserName(String value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }

                userName_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearUserName() {
                
                userName_ = getDefaultInstance().getUserName();
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder setUserNameBytes(ByteString value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                userName_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getAvatar() {
                Object ref = avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs = ((ByteString) ref);
                    String s = bs.toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getAvatarBytes() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref));
                    avatar_ = b;
                    return b;
                } else {
                    return ((ByteString) ref);
                }
            }

            public DynamicUserInfo.Builder setAvatar(String value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }

                avatar_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearAvatar() {
                
                avatar_ = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder setAvatarBytes(ByteString value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getGender() {
                return gender_;
            }

            public DynamicUserInfo.Builder setGender(int value) {
                
                gender_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearGender() {
                
                gender_ =  0;
                onChanged();
                return this;
            }

            @Override
            public String getCountryCode() {
                Object ref = countryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = ((ByteString) ref);
                    String s = bs.toStringUtf8();
                    countryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCountryCodeBytes() {
                Object ref = countryCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref));
                    countryCode_ = b;
                    return b;
                } else {
                    return ((ByteString) ref);
                }
            }

            public DynamicUserInfo.Builder setCountryCode(String value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }

                countryCode_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearCountryCode() {
                
                countryCode_ = getDefaultInstance().getCountryCode();
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder setCountryCodeBytes(ByteString value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                countryCode_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getOfficialAuth() {
                return officialAuth_;
            }

            public DynamicUserInfo.Builder setOfficialAuth(int value) {
                
                officialAuth_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearOfficialAuth() {
                
                officialAuth_ =  0;
                onChanged();
                return this;
            }

            @Override
            public String getOfficialAuthContent() {
                Object ref = officialAuthContent_;
                if (!(ref instanceof String)) {
                    ByteString bs = ((ByteString) ref);
                    String s = bs.toStringUtf8();
                    officialAuthContent_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getOfficialAuthContentBytes() {
                Object ref = officialAuthContent_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref));
                    officialAuthContent_ = b;
                    return b;
                } else {
                    return ((ByteString) ref);
                }
            }

            public DynamicUserInfo.Builder setOfficialAuthContent(String value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }

                officialAuthContent_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearOfficialAuthContent() {
                
                officialAuthContent_ = getDefaultInstance().getOfficialAuthContent();
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder setOfficialAuthContentBytes(ByteString value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                officialAuthContent_ = value;
                onChanged();
                return this;
            }

            @Override
            public int getVipLevel() {
                return vipLevel_;
            }

            public DynamicUserInfo.Builder setVipLevel(int value) {
                
                vipLevel_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearVipLevel() {
                
                vipLevel_ =  0;
                onChanged();
                return this;
            }

            @Override
            public String getPremiumInfo() {
                Object ref = premiumInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs = ((ByteString) ref);
                    String s = bs.toStringUtf8();
                    premiumInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getPremiumInfoBytes() {
                Object ref = premiumInfo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref));
                    premiumInfo_ = b;
                    return b;
                } else {
                    return ((ByteString) ref);
                }
            }

            public DynamicUserInfo.Builder setPremiumInfo(String value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }

                premiumInfo_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearPremiumInfo() {
                
                premiumInfo_ = getDefaultInstance().getPremiumInfo();
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder setPremiumInfoBytes(ByteString value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                premiumInfo_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getFixedAvartarFramInfo() {
                Object ref = fixedAvartarFramInfo_;
                if (!(ref instanceof String)) {
                    ByteString bs = ((ByteString) ref);
                    String s = bs.toStringUtf8();
                    fixedAvartarFramInfo_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFixedAvartarFramInfoBytes() {
                Object ref = fixedAvartarFramInfo_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref));
                    fixedAvartarFramInfo_ = b;
                    return b;
                } else {
                    return ((ByteString) ref);
                }
            }

            public DynamicUserInfo.Builder setFixedAvartarFramInfo(String value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }

                fixedAvartarFramInfo_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearFixedAvartarFramInfo() {
                
                fixedAvartarFramInfo_ = getDefaultInstance().getFixedAvartarFramInfo();
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder setFixedAvartarFramInfoBytes(ByteString value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                fixedAvartarFramInfo_ = value;
                onChanged();
                return this;
            }

            private void ensureOfficialAuthListIsMutable() {
                if ((bitField0_ &  1) ==  0) {
                    officialAuthList_ = new ArrayList<ProfileInfoOuterClass.OfficialAuthInfo>(officialAuthList_);
                    bitField0_ |=  1;
                }
            }

            @Override
            public List<ProfileInfoOuterClass.OfficialAuthInfo> getOfficialAuthListList() {
                if (officialAuthListBuilder_ ==  null) {
                    return Collections.unmodifiableList(officialAuthList_);
                } else {
                    return officialAuthListBuilder_.getMessageList();
                }
            }

            @Override
            public int getOfficialAuthListCount() {
                if (officialAuthListBuilder_ ==  null) {
                    return officialAuthList_.size();
                } else {
                    return officialAuthListBuilder_.getCount();
                }
            }

            @Override
            public ProfileInfoOuterClass.OfficialAuthInfo getOfficialAuthList(int index) {
                if (officialAuthListBuilder_ ==  null) {
                    return officialAuthList_.get(index);
                } else {
                    return officialAuthListBuilder_.getMessage(index);
                }
            }

            public DynamicUserInfo.Builder setOfficialAuthList(int index, ProfileInfoOuterClass.OfficialAuthInfo value) {
                if (officialAuthListBuilder_ ==  null) {
                    Objects.requireNonNull(value);
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.set(index, value);
                    onChanged();
                } else {
                    officialAuthListBuilder_.setMessage(index, value);
                }
                return this;
            }

            public DynamicUserInfo.Builder setOfficialAuthList(int index, ProfileInfoOuterClass.OfficialAuthInfo.Builder builderForValue) {
                if (officialAuthListBuilder_ ==  null) {
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    officialAuthListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public DynamicUserInfo.Builder addOfficialAuthList(ProfileInfoOuterClass.OfficialAuthInfo value) {
                if (officialAuthListBuilder_ ==  null) {
                    Objects.requireNonNull(value);
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.add(value);
                    onChanged();
                } else {
                    officialAuthListBuilder_.addMessage(value);
                }
                return this;
            }

            public DynamicUserInfo.Builder addOfficialAuthList(int index, ProfileInfoOuterClass.OfficialAuthInfo value) {
                if (officialAuthListBuilder_ ==  null) {
                    Objects.requireNonNull(value);
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.add(index, value);
                    onChanged();
                } else {
                    officialAuthListBuilder_.addMessage(index, value);
                }
                return this;
            }

            public DynamicUserInfo.Builder addOfficialAuthList(ProfileInfoOuterClass.OfficialAuthInfo.Builder builderForValue) {
                if (officialAuthListBuilder_ ==  null) {
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.add(builderForValue.build());
                    onChanged();
                } else {
                    officialAuthListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public DynamicUserInfo.Builder addOfficialAuthList(int index, ProfileInfoOuterClass.OfficialAuthInfo.Builder builderForValue) {
                if (officialAuthListBuilder_ ==  null) {
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    officialAuthListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public DynamicUserInfo.Builder addAllOfficialAuthList(Iterable<? extends ProfileInfoOuterClass.OfficialAuthInfo> values) {
                if (officialAuthListBuilder_ ==  null) {
                    ensureOfficialAuthListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, officialAuthList_);
                    onChanged();
                } else {
                    officialAuthListBuilder_.addAllMessages(values);
                }
                return this;
            }

            public DynamicUserInfo.Builder clearOfficialAuthList() {
                if (officialAuthListBuilder_ ==  null) {
                    officialAuthList_ =                      Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    officialAuthListBuilder_.clear();
                }
                return this;
            }

            public DynamicUserInfo.Builder removeOfficialAuthList(int index) {
                if (officialAuthListBuilder_ ==  null) {
                    ensureOfficialAuthListIsMutable();
                    officialAuthList_.remove(index);
                    onChanged();
                } else {
                    officialAuthListBuilder_.remove(index);
                }
                return this;
            }

            public ProfileInfoOuterClass.OfficialAuthInfo.Builder getOfficialAuthListBuilder(int index) {
                return getOfficialAuthListFieldBuilder().getBuilder(index);
            }

            @Override
            public ProfileInfoOuterClass.OfficialAuthInfoOrBuilder getOfficialAuthListOrBuilder(int index) {
                if (officialAuthListBuilder_ ==  null) {
                    return officialAuthList_.get(index);
                } else {
                    return officialAuthListBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends ProfileInfoOuterClass.OfficialAuthInfoOrBuilder> getOfficialAuthListOrBuilderList() {
                if (officialAuthListBuilder_ !=  null) {
                    return officialAuthListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(officialAuthList_);
                }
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
                if (officialAuthListBuilder_ ==  null) {
                    officialAuthListBuilder_ = new RepeatedFieldBuilderV3<ProfileInfoOuterClass.OfficialAuthInfo, ProfileInfoOuterClass.OfficialAuthInfo.Builder, ProfileInfoOuterClass.OfficialAuthInfoOrBuilder>(officialAuthList_, ((bitField0_ &  1) !=  0), getParentForChildren(), isClean());
                    officialAuthList_ =  null;
                }
                return officialAuthListBuilder_;
            }

            @Override
            public String getDistance() {
                Object ref = distance_;
                if (!(ref instanceof String)) {
                    ByteString bs = ((ByteString) ref);
                    String s = bs.toStringUtf8();
                    distance_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getDistanceBytes() {
                Object ref = distance_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref));
                    distance_ = b;
                    return b;
                } else {
                    return ((ByteString) ref);
                }
            }

            public DynamicUserInfo.Builder setDistance(String value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }

                distance_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearDistance() {
                
                distance_ = getDefaultInstance().getDistance();
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder setDistanceBytes(ByteString value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                distance_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getCountryStr() {
                Object ref = countryStr_;
                if (!(ref instanceof String)) {
                    ByteString bs = ((ByteString) ref);
                    String s = bs.toStringUtf8();
                    countryStr_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCountryStrBytes() {
                Object ref = countryStr_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref));
                    countryStr_ = b;
                    return b;
                } else {
                    return ((ByteString) ref);
                }
            }

            public DynamicUserInfo.Builder setCountryStr(String value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }

                countryStr_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearCountryStr() {
                
                countryStr_ = getDefaultInstance().getCountryStr();
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder setCountryStrBytes(ByteString value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                countryStr_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getIpCountryCode() {
                Object ref = ipCountryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = ((ByteString) ref);
                    String s = bs.toStringUtf8();
                    ipCountryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIpCountryCodeBytes() {
                Object ref = ipCountryCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref));
                    ipCountryCode_ = b;
                    return b;
                } else {
                    return ((ByteString) ref);
                }
            }

            public DynamicUserInfo.Builder setIpCountryCode(String value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }

                ipCountryCode_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearIpCountryCode() {
                
                ipCountryCode_ = getDefaultInstance().getIpCountryCode();
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder setIpCountryCodeBytes(ByteString value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                ipCountryCode_ = value;
                onChanged();
                return this;
            }

            @Override
            public String getIpCityCode() {
                Object ref = ipCityCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = ((ByteString) ref);
                    String s = bs.toStringUtf8();
                    ipCityCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getIpCityCodeBytes() {
                Object ref = ipCityCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(((String) ref));
                    ipCityCode_ = b;
                    return b;
                } else {
                    return ((ByteString) ref);
                }
            }

            public DynamicUserInfo.Builder setIpCityCode(String value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }

                ipCityCode_ = value;
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder clearIpCityCode() {
                
                ipCityCode_ = getDefaultInstance().getIpCityCode();
                onChanged();
                return this;
            }

            public DynamicUserInfo.Builder setIpCityCodeBytes(ByteString value) {
                if (value ==  null) {
                    throw new  NullPointerException();
                }
                AbstractMessageLite.checkByteStringIsUtf8(value);

                ipCityCode_ = value;
                onChanged();
                return this;
            }

            @Override
            public final DynamicUserInfo.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final DynamicUserInfo.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
    }
}
