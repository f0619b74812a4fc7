package com.ixdevex.uplive.proto;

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
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Objects;

public final class WebAuthRegisterPro {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_WebAuth_RegisterPro_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_WebAuth_RegisterPro_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_WebAuth_RegisterPro_Request_ShapeHeaderEntry_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_WebAuth_RegisterPro_Request_ShapeHeaderEntry_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_WebAuth_RegisterPro_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_WebAuth_RegisterPro_Response_fieldAccessorTable;

    private WebAuthRegisterPro() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        int getTypeValue();

        Type.BindType getType();

        String getFeature();

        ByteString getFeatureBytes();

        String getChannel();

        ByteString getChannelBytes();

        String getDeviceType();

        ByteString getDeviceTypeBytes();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getVersion();

        ByteString getVersionBytes();

        String getJsonInfo();

        ByteString getJsonInfoBytes();

        String getTdBx();

        ByteString getTdBxBytes();

        int getShapeHeaderCount();

        boolean containsShapeHeader(String str);

        @Deprecated
        Map<String, String> getShapeHeader();

        Map<String, String> getShapeHeaderMap();

        String getShapeHeaderOrDefault(String str, String str2);

        String getShapeHeaderOrThrow(String str);

        boolean hasRiskCheckParam();

        RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam();

        RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder();

        boolean hasBlackBox();

        BlackBoxOuterClass.BlackBox getBlackBox();

        BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        public static final int BLACKBOX_FIELD_NUMBER = 11;
        public static final int CHANNEL_FIELD_NUMBER = 3;
        public static final int DEVICEID_FIELD_NUMBER = 5;
        public static final int DEVICETYPE_FIELD_NUMBER = 4;
        public static final int FEATURE_FIELD_NUMBER = 2;
        public static final int JSONINFO_FIELD_NUMBER = 7;
        public static final int RISKCHECKPARAM_FIELD_NUMBER = 10;
        public static final int SHAPEHEADER_FIELD_NUMBER = 9;
        public static final int TDBX_FIELD_NUMBER = 8;
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int VERSION_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0;
        private BlackBoxOuterClass.BlackBox blackBox_;
        private volatile Object channel_;
        private volatile Object deviceId_;
        private volatile Object deviceType_;
        private volatile Object feature_;
        private volatile Object jsonInfo_;
        private byte memoizedIsInitialized;
        private RiskCheckParamOuterClass.RiskCheckParam riskCheckParam_;
        private MapField<String, String> shapeHeader_;
        private volatile Object tdBx_;
        private int type_;
        private volatile Object version_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.type_ = 0;
            this.feature_ = "";
            this.channel_ = "";
            this.deviceType_ = "";
            this.deviceId_ = "";
            this.version_ = "";
            this.jsonInfo_ = "";
            this.tdBx_ = "";
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBitField0 = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.type_ = input.readEnum();
                            break;
                        case 18:
                            this.feature_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.channel_ = input.readStringRequireUtf8();
                            break;
                        case 34:
                            this.deviceType_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            this.deviceId_ = input.readStringRequireUtf8();
                            break;
                        case 50:
                            this.version_ = input.readStringRequireUtf8();
                            break;
                        case 58:
                            this.jsonInfo_ = input.readStringRequireUtf8();
                            break;
                        case 66:
                            this.tdBx_ = input.readStringRequireUtf8();
                            break;
                        case 74: {
                            // the map is created lazily on its first entry
                            if ((mutableBitField0 & 1) == 0) {
                                this.shapeHeader_ = MapField.newMapField(ShapeHeaderDefaultEntryHolder.defaultEntry);
                                mutableBitField0 |= 1;
                            }
                            MapEntry<String, String> entry = input.readMessage(ShapeHeaderDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
                            this.shapeHeader_.getMutableMap().put(entry.getKey(), entry.getValue());
                            break;
                        }
                        case 82: {
                            RiskCheckParamOuterClass.RiskCheckParam.Builder subBuilder = null;
                            if (this.riskCheckParam_ != null) {
                                subBuilder = this.riskCheckParam_.toBuilder();
                            }
                            this.riskCheckParam_ = input.readMessage(RiskCheckParamOuterClass.RiskCheckParam.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.riskCheckParam_);
                                this.riskCheckParam_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 90: {
                            BlackBoxOuterClass.BlackBox.Builder subBuilder = null;
                            if (this.blackBox_ != null) {
                                subBuilder = this.blackBox_.toBuilder();
                            }
                            this.blackBox_ = input.readMessage(BlackBoxOuterClass.BlackBox.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.blackBox_);
                                this.blackBox_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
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
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WebAuthRegisterPro.internal_static_WebAuth_RegisterPro_Request_descriptor;
        }

        public MapField internalGetMapField(int number) {
            if (number == 9) {
                return internalGetShapeHeader();
            }
            throw new RuntimeException("Invalid map field number: " + number);
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WebAuthRegisterPro.internal_static_WebAuth_RegisterPro_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public int getTypeValue() {
            return this.type_;
        }

        public Type.BindType getType() {
            Type.BindType result = Type.BindType.valueOf(this.type_);
            return result == null ? Type.BindType.UNRECOGNIZED : result;
        }

        public String getFeature() {
            Object ref = this.feature_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.feature_ = s;
            return s;
        }

        public ByteString getFeatureBytes() {
            ByteString b;
            Object ref = this.feature_;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String) ref);
                this.feature_ = b;
            } else {
                b = (ByteString) ref;
            }
            return b;
        }

        public String getChannel() {
            Object ref = this.channel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.channel_ = s;
            return s;
        }

        public ByteString getChannelBytes() {
            ByteString b;
            Object ref = this.channel_;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String) ref);
                this.channel_ = b;
            } else {
                b = (ByteString) ref;
            }
            return b;
        }

        public String getDeviceType() {
            Object ref = this.deviceType_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.deviceType_ = s;
            return s;
        }

        public ByteString getDeviceTypeBytes() {
            ByteString b;
            Object ref = this.deviceType_;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String) ref);
                this.deviceType_ = b;
            } else {
                b = (ByteString) ref;
            }
            return b;
        }

        public String getDeviceId() {
            Object ref = this.deviceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.deviceId_ = s;
            return s;
        }

        public ByteString getDeviceIdBytes() {
            ByteString b;
            Object ref = this.deviceId_;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String) ref);
                this.deviceId_ = b;
            } else {
                b = (ByteString) ref;
            }
            return b;
        }

        public String getVersion() {
            Object ref = this.version_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.version_ = s;
            return s;
        }

        public ByteString getVersionBytes() {
            ByteString b;
            Object ref = this.version_;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String) ref);
                this.version_ = b;
            } else {
                b = (ByteString) ref;
            }
            return b;
        }

        public String getJsonInfo() {
            Object ref = this.jsonInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.jsonInfo_ = s;
            return s;
        }

        public ByteString getJsonInfoBytes() {
            ByteString b;
            Object ref = this.jsonInfo_;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String) ref);
                this.jsonInfo_ = b;
            } else {
                b = (ByteString) ref;
            }
            return b;
        }

        public String getTdBx() {
            Object ref = this.tdBx_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.tdBx_ = s;
            return s;
        }

        public ByteString getTdBxBytes() {
            ByteString b;
            Object ref = this.tdBx_;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String) ref);
                this.tdBx_ = b;
            } else {
                b = (ByteString) ref;
            }
            return b;
        }

        private MapField<String, String> internalGetShapeHeader() {
            MapField<String, String> mapField = this.shapeHeader_;
            return mapField == null ? MapField.emptyMapField(ShapeHeaderDefaultEntryHolder.defaultEntry) : mapField;
        }

        public int getShapeHeaderCount() {
            return internalGetShapeHeader().getMap().size();
        }

        public boolean containsShapeHeader(String key) {
            if (key != null) {
                return internalGetShapeHeader().getMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Deprecated
        public Map<String, String> getShapeHeader() {
            return getShapeHeaderMap();
        }

        public Map<String, String> getShapeHeaderMap() {
            return internalGetShapeHeader().getMap();
        }

        public String getShapeHeaderOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = internalGetShapeHeader().getMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            throw new NullPointerException();
        }

        public String getShapeHeaderOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = internalGetShapeHeader().getMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        public boolean hasRiskCheckParam() {
            return this.riskCheckParam_ != null;
        }

        public RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam() {
            RiskCheckParamOuterClass.RiskCheckParam riskCheckParam = this.riskCheckParam_;
            return riskCheckParam == null ? RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : riskCheckParam;
        }

        public RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder() {
            return getRiskCheckParam();
        }

        public boolean hasBlackBox() {
            return this.blackBox_ != null;
        }

        public BlackBoxOuterClass.BlackBox getBlackBox() {
            BlackBoxOuterClass.BlackBox blackBox = this.blackBox_;
            return blackBox == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox;
        }

        public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
            return getBlackBox();
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.type_ != Type.BindType.DEFAULT_TYPE.getNumber()) {
                output.writeEnum(1, this.type_);
            }
            if (!getFeatureBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.feature_);
            }
            if (!getChannelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.channel_);
            }
            if (!getDeviceTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.deviceType_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.deviceId_);
            }
            if (!getVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.version_);
            }
            if (!getJsonInfoBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.jsonInfo_);
            }
            if (!getTdBxBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.tdBx_);
            }
            GeneratedMessageV3.serializeStringMapTo(output, internalGetShapeHeader(), ShapeHeaderDefaultEntryHolder.defaultEntry, 9);
            if (this.riskCheckParam_ != null) {
                output.writeMessage(10, getRiskCheckParam());
            }
            if (this.blackBox_ != null) {
                output.writeMessage(11, getBlackBox());
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.type_ != Type.BindType.DEFAULT_TYPE.getNumber()) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            if (!getFeatureBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.feature_);
            }
            if (!getChannelBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.channel_);
            }
            if (!getDeviceTypeBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.deviceType_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.deviceId_);
            }
            if (!getVersionBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(6, this.version_);
            }
            if (!getJsonInfoBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(7, this.jsonInfo_);
            }
            if (!getTdBxBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(8, this.tdBx_);
            }
            for (Map.Entry<String, String> entry : internalGetShapeHeader().getMap().entrySet()) {
                size2 += CodedOutputStream.computeMessageSize(9, ShapeHeaderDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build());
            }
            if (this.riskCheckParam_ != null) {
                size2 += CodedOutputStream.computeMessageSize(10, getRiskCheckParam());
            }
            if (this.blackBox_ != null) {
                size2 += CodedOutputStream.computeMessageSize(11, getBlackBox());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;
            if (this.type_ != other.type_ || !getFeature().equals(other.getFeature()) || !getChannel().equals(other.getChannel()) || !getDeviceType().equals(other.getDeviceType()) || !getDeviceId().equals(other.getDeviceId()) || !getVersion().equals(other.getVersion()) || !getJsonInfo().equals(other.getJsonInfo()) || !getTdBx().equals(other.getTdBx()) || !internalGetShapeHeader().equals(other.internalGetShapeHeader()) || hasRiskCheckParam() != other.hasRiskCheckParam()) {
                return false;
            }
            if (hasRiskCheckParam() && !getRiskCheckParam().equals(other.getRiskCheckParam())) {
                return false;
            }
            if (hasBlackBox() != other.hasBlackBox()) {
                return false;
            }
            if ((!hasBlackBox() || getBlackBox().equals(other.getBlackBox())) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.type_) * 37) + 2) * 53) + getFeature().hashCode()) * 37) + 3) * 53) + getChannel().hashCode()) * 37) + 4) * 53) + getDeviceType().hashCode()) * 37) + 5) * 53) + getDeviceId().hashCode()) * 37) + 6) * 53) + getVersion().hashCode()) * 37) + 7) * 53) + getJsonInfo().hashCode()) * 37) + 8) * 53) + getTdBx().hashCode();
            if (!internalGetShapeHeader().getMap().isEmpty()) {
                hash = (((hash * 37) + 9) * 53) + internalGetShapeHeader().hashCode();
            }
            if (hasRiskCheckParam()) {
                hash = (((hash * 37) + 10) * 53) + getRiskCheckParam().hashCode();
            }
            if (hasBlackBox()) {
                hash = (((hash * 37) + 11) * 53) + getBlackBox().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return (Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class ShapeHeaderDefaultEntryHolder {
            public static final MapEntry<String, String> defaultEntry = MapEntry.newDefaultInstance(WebAuthRegisterPro.internal_static_WebAuth_RegisterPro_Request_ShapeHeaderEntry_descriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

            private ShapeHeaderDefaultEntryHolder() {
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxBuilder_;
            private BlackBoxOuterClass.BlackBox blackBox_;
            private Object channel_;
            private Object deviceId_;
            private Object deviceType_;
            private Object feature_;
            private Object jsonInfo_;
            private SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> riskCheckParamBuilder_;
            private RiskCheckParamOuterClass.RiskCheckParam riskCheckParam_;
            private MapField<String, String> shapeHeader_;
            private Object tdBx_;
            private int type_;
            private Object version_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WebAuthRegisterPro.internal_static_WebAuth_RegisterPro_Request_descriptor;
            }

            public MapField internalGetMapField(int number) {
                if (number == 9) {
                    return internalGetShapeHeader();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            public MapField internalGetMutableMapField(int number) {
                if (number == 9) {
                    return internalGetMutableShapeHeader();
                }
                throw new RuntimeException("Invalid map field number: " + number);
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WebAuthRegisterPro.internal_static_WebAuth_RegisterPro_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                this.type_ = 0;
                this.feature_ = "";
                this.channel_ = "";
                this.deviceType_ = "";
                this.deviceId_ = "";
                this.version_ = "";
                this.jsonInfo_ = "";
                this.tdBx_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.type_ = 0;
                this.feature_ = "";
                this.channel_ = "";
                this.deviceType_ = "";
                this.deviceId_ = "";
                this.version_ = "";
                this.jsonInfo_ = "";
                this.tdBx_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.type_ = 0;
                this.feature_ = "";
                this.channel_ = "";
                this.deviceType_ = "";
                this.deviceId_ = "";
                this.version_ = "";
                this.jsonInfo_ = "";
                this.tdBx_ = "";
                internalGetMutableShapeHeader().clear();
                if (this.riskCheckParamBuilder_ == null) {
                    this.riskCheckParam_ = null;
                } else {
                    this.riskCheckParam_ = null;
                    this.riskCheckParamBuilder_ = null;
                }
                if (this.blackBoxBuilder_ == null) {
                    this.blackBox_ = null;
                } else {
                    this.blackBox_ = null;
                    this.blackBoxBuilder_ = null;
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WebAuthRegisterPro.internal_static_WebAuth_RegisterPro_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Request build() {
                Request result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public Request buildPartial() {
                Request result = new Request(this);
                result.type_ = this.type_;
                result.feature_ = this.feature_;
                result.channel_ = this.channel_;
                result.deviceType_ = this.deviceType_;
                result.deviceId_ = this.deviceId_;
                result.version_ = this.version_;
                result.jsonInfo_ = this.jsonInfo_;
                result.tdBx_ = this.tdBx_;
                result.shapeHeader_ = internalGetShapeHeader();
                result.shapeHeader_.makeImmutable();
                SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> riskCheckParamBuilder = this.riskCheckParamBuilder_;
                if (riskCheckParamBuilder == null) {
                    result.riskCheckParam_ = this.riskCheckParam_;
                } else {
                    result.riskCheckParam_ = riskCheckParamBuilder.build();
                }
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxBuilder = this.blackBoxBuilder_;
                if (blackBoxBuilder == null) {
                    result.blackBox_ = this.blackBox_;
                } else {
                    result.blackBox_ = blackBoxBuilder.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (!other.getFeature().isEmpty()) {
                    this.feature_ = other.feature_;
                    onChanged();
                }
                if (!other.getChannel().isEmpty()) {
                    this.channel_ = other.channel_;
                    onChanged();
                }
                if (!other.getDeviceType().isEmpty()) {
                    this.deviceType_ = other.deviceType_;
                    onChanged();
                }
                if (!other.getDeviceId().isEmpty()) {
                    this.deviceId_ = other.deviceId_;
                    onChanged();
                }
                if (!other.getVersion().isEmpty()) {
                    this.version_ = other.version_;
                    onChanged();
                }
                if (!other.getJsonInfo().isEmpty()) {
                    this.jsonInfo_ = other.jsonInfo_;
                    onChanged();
                }
                if (!other.getTdBx().isEmpty()) {
                    this.tdBx_ = other.tdBx_;
                    onChanged();
                }
                internalGetMutableShapeHeader().mergeFrom(other.internalGetShapeHeader());
                if (other.hasRiskCheckParam()) {
                    mergeRiskCheckParam(other.getRiskCheckParam());
                }
                if (other.hasBlackBox()) {
                    mergeBlackBox(other.getBlackBox());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getTypeValue() {
                return this.type_;
            }

            public Builder setTypeValue(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            public Type.BindType getType() {
                Type.BindType result = Type.BindType.valueOf(this.type_);
                return result == null ? Type.BindType.UNRECOGNIZED : result;
            }

            public Builder setType(Type.BindType value) {
                if (value != null) {
                    this.type_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            public String getFeature() {
                Object ref = this.feature_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.feature_ = s;
                return s;
            }

            public ByteString getFeatureBytes() {
                ByteString b;
                Object ref = this.feature_;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String) ref);
                    this.feature_ = b;
                } else {
                    b = (ByteString) ref;
                }
                return b;
            }

            public Builder setFeature(String value) {
                if (value != null) {
                    this.feature_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearFeature() {
                this.feature_ = Request.getDefaultInstance().getFeature();
                onChanged();
                return this;
            }

            public Builder setFeatureBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.feature_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getChannel() {
                Object ref = this.channel_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.channel_ = s;
                return s;
            }

            public ByteString getChannelBytes() {
                ByteString b;
                Object ref = this.channel_;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String) ref);
                    this.channel_ = b;
                } else {
                    b = (ByteString) ref;
                }
                return b;
            }

            public Builder setChannel(String value) {
                if (value != null) {
                    this.channel_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearChannel() {
                this.channel_ = Request.getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            public Builder setChannelBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.channel_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getDeviceType() {
                Object ref = this.deviceType_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.deviceType_ = s;
                return s;
            }

            public ByteString getDeviceTypeBytes() {
                ByteString b;
                Object ref = this.deviceType_;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String) ref);
                    this.deviceType_ = b;
                } else {
                    b = (ByteString) ref;
                }
                return b;
            }

            public Builder setDeviceType(String value) {
                if (value != null) {
                    this.deviceType_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDeviceType() {
                this.deviceType_ = Request.getDefaultInstance().getDeviceType();
                onChanged();
                return this;
            }

            public Builder setDeviceTypeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.deviceType_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getDeviceId() {
                Object ref = this.deviceId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.deviceId_ = s;
                return s;
            }

            public ByteString getDeviceIdBytes() {
                ByteString b;
                Object ref = this.deviceId_;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String) ref);
                    this.deviceId_ = b;
                } else {
                    b = (ByteString) ref;
                }
                return b;
            }

            public Builder setDeviceId(String value) {
                if (value != null) {
                    this.deviceId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearDeviceId() {
                this.deviceId_ = Request.getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            public Builder setDeviceIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.deviceId_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getVersion() {
                Object ref = this.version_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.version_ = s;
                return s;
            }

            public ByteString getVersionBytes() {
                ByteString b;
                Object ref = this.version_;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String) ref);
                    this.version_ = b;
                } else {
                    b = (ByteString) ref;
                }
                return b;
            }

            public Builder setVersion(String value) {
                if (value != null) {
                    this.version_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearVersion() {
                this.version_ = Request.getDefaultInstance().getVersion();
                onChanged();
                return this;
            }

            public Builder setVersionBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.version_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getJsonInfo() {
                Object ref = this.jsonInfo_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.jsonInfo_ = s;
                return s;
            }

            public ByteString getJsonInfoBytes() {
                ByteString b;
                Object ref = this.jsonInfo_;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String) ref);
                    this.jsonInfo_ = b;
                } else {
                    b = (ByteString) ref;
                }
                return b;
            }

            public Builder setJsonInfo(String value) {
                if (value != null) {
                    this.jsonInfo_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearJsonInfo() {
                this.jsonInfo_ = Request.getDefaultInstance().getJsonInfo();
                onChanged();
                return this;
            }

            public Builder setJsonInfoBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.jsonInfo_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public String getTdBx() {
                Object ref = this.tdBx_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.tdBx_ = s;
                return s;
            }

            public ByteString getTdBxBytes() {
                ByteString b;
                Object ref = this.tdBx_;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String) ref);
                    this.tdBx_ = b;
                } else {
                    b = (ByteString) ref;
                }
                return b;
            }

            public Builder setTdBx(String value) {
                if (value != null) {
                    this.tdBx_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTdBx() {
                this.tdBx_ = Request.getDefaultInstance().getTdBx();
                onChanged();
                return this;
            }

            public Builder setTdBxBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.tdBx_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            private MapField<String, String> internalGetShapeHeader() {
                MapField<String, String> mapField = this.shapeHeader_;
                return mapField == null ? MapField.emptyMapField(ShapeHeaderDefaultEntryHolder.defaultEntry) : mapField;
            }

            private MapField<String, String> internalGetMutableShapeHeader() {
                onChanged();
                if (this.shapeHeader_ == null) {
                    this.shapeHeader_ = MapField.newMapField(ShapeHeaderDefaultEntryHolder.defaultEntry);
                }
                if (!this.shapeHeader_.isMutable()) {
                    this.shapeHeader_ = this.shapeHeader_.copy();
                }
                return this.shapeHeader_;
            }

            public int getShapeHeaderCount() {
                return internalGetShapeHeader().getMap().size();
            }

            public boolean containsShapeHeader(String key) {
                if (key != null) {
                    return internalGetShapeHeader().getMap().containsKey(key);
                }
                throw new NullPointerException();
            }

            @Deprecated
            public Map<String, String> getShapeHeader() {
                return getShapeHeaderMap();
            }

            public Map<String, String> getShapeHeaderMap() {
                return internalGetShapeHeader().getMap();
            }

            public String getShapeHeaderOrDefault(String key, String defaultValue) {
                if (key != null) {
                    Map<String, String> map = internalGetShapeHeader().getMap();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }
                throw new NullPointerException();
            }

            public String getShapeHeaderOrThrow(String key) {
                if (key != null) {
                    Map<String, String> map = internalGetShapeHeader().getMap();
                    if (map.containsKey(key)) {
                        return map.get(key);
                    }
                    throw new IllegalArgumentException();
                }
                throw new NullPointerException();
            }

            public Builder clearShapeHeader() {
                internalGetMutableShapeHeader().getMutableMap().clear();
                return this;
            }

            public Builder removeShapeHeader(String key) {
                if (key != null) {
                    internalGetMutableShapeHeader().getMutableMap().remove(key);
                    return this;
                }
                throw new NullPointerException();
            }

            @Deprecated
            public Map<String, String> getMutableShapeHeader() {
                return internalGetMutableShapeHeader().getMutableMap();
            }

            public Builder putShapeHeader(String key, String value) {
                if (key == null) {
                    throw new NullPointerException();
                } else if (value != null) {
                    internalGetMutableShapeHeader().getMutableMap().put(key, value);
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public Builder putAllShapeHeader(Map<String, String> values) {
                internalGetMutableShapeHeader().getMutableMap().putAll(values);
                return this;
            }

            public boolean hasRiskCheckParam() {
                return (this.riskCheckParamBuilder_ == null && this.riskCheckParam_ == null) ? false : true;
            }

            public RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam() {
                SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> riskCheckParamFieldBuilder = this.riskCheckParamBuilder_;
                if (riskCheckParamFieldBuilder != null) {
                    return riskCheckParamFieldBuilder.getMessage();
                }
                RiskCheckParamOuterClass.RiskCheckParam riskCheckParam = this.riskCheckParam_;
                return riskCheckParam == null ? RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : riskCheckParam;
            }

            public Builder setRiskCheckParam(RiskCheckParamOuterClass.RiskCheckParam value) {
                SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> riskCheckParamFieldBuilder = this.riskCheckParamBuilder_;
                if (riskCheckParamFieldBuilder == null) {
                    if (value != null) {
                        this.riskCheckParam_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    riskCheckParamFieldBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setRiskCheckParam(RiskCheckParamOuterClass.RiskCheckParam.Builder builderForValue) {
                SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> riskCheckParamFieldBuilder = this.riskCheckParamBuilder_;
                if (riskCheckParamFieldBuilder == null) {
                    this.riskCheckParam_ = builderForValue.build();
                    onChanged();
                } else {
                    riskCheckParamFieldBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeRiskCheckParam(RiskCheckParamOuterClass.RiskCheckParam value) {
                SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> riskCheckParamFieldBuilder = this.riskCheckParamBuilder_;
                if (riskCheckParamFieldBuilder == null) {
                    RiskCheckParamOuterClass.RiskCheckParam riskCheckParam = this.riskCheckParam_;
                    if (riskCheckParam != null) {
                        this.riskCheckParam_ = RiskCheckParamOuterClass.RiskCheckParam.newBuilder(riskCheckParam).mergeFrom(value).buildPartial();
                    } else {
                        this.riskCheckParam_ = value;
                    }
                    onChanged();
                } else {
                    riskCheckParamFieldBuilder.mergeFrom(value);
                }
                return this;
            }

            public Builder clearRiskCheckParam() {
                if (this.riskCheckParamBuilder_ == null) {
                    this.riskCheckParam_ = null;
                    onChanged();
                } else {
                    this.riskCheckParam_ = null;
                    this.riskCheckParamBuilder_ = null;
                }
                return this;
            }

            public RiskCheckParamOuterClass.RiskCheckParam.Builder getRiskCheckParamBuilder() {
                onChanged();
                return (RiskCheckParamOuterClass.RiskCheckParam.Builder) getRiskCheckParamFieldBuilder().getBuilder();
            }

            public RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder() {
                SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> riskCheckParamFieldBuilder = this.riskCheckParamBuilder_;
                if (riskCheckParamFieldBuilder != null) {
                    return (RiskCheckParamOuterClass.RiskCheckParamOrBuilder) riskCheckParamFieldBuilder.getMessageOrBuilder();
                }
                RiskCheckParamOuterClass.RiskCheckParam riskCheckParam = this.riskCheckParam_;
                return riskCheckParam == null ? RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : riskCheckParam;
            }

            private SingleFieldBuilderV3<RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> getRiskCheckParamFieldBuilder() {
                if (this.riskCheckParamBuilder_ == null) {
                    this.riskCheckParamBuilder_ = new SingleFieldBuilderV3<>(getRiskCheckParam(), getParentForChildren(), isClean());
                    this.riskCheckParam_ = null;
                }
                return this.riskCheckParamBuilder_;
            }

            public boolean hasBlackBox() {
                return (this.blackBoxBuilder_ == null && this.blackBox_ == null) ? false : true;
            }

            public BlackBoxOuterClass.BlackBox getBlackBox() {
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxFieldBuilder = this.blackBoxBuilder_;
                if (blackBoxFieldBuilder != null) {
                    return blackBoxFieldBuilder.getMessage();
                }
                BlackBoxOuterClass.BlackBox blackBox = this.blackBox_;
                return blackBox == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox;
            }

            public Builder setBlackBox(BlackBoxOuterClass.BlackBox value) {
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxFieldBuilder = this.blackBoxBuilder_;
                if (blackBoxFieldBuilder == null) {
                    if (value != null) {
                        this.blackBox_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    blackBoxFieldBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setBlackBox(BlackBoxOuterClass.BlackBox.Builder builderForValue) {
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxFieldBuilder = this.blackBoxBuilder_;
                if (blackBoxFieldBuilder == null) {
                    this.blackBox_ = builderForValue.build();
                    onChanged();
                } else {
                    blackBoxFieldBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeBlackBox(BlackBoxOuterClass.BlackBox value) {
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxFieldBuilder = this.blackBoxBuilder_;
                if (blackBoxFieldBuilder == null) {
                    BlackBoxOuterClass.BlackBox blackBox = this.blackBox_;
                    if (blackBox != null) {
                        this.blackBox_ = BlackBoxOuterClass.BlackBox.newBuilder(blackBox).mergeFrom(value).buildPartial();
                    } else {
                        this.blackBox_ = value;
                    }
                    onChanged();
                } else {
                    blackBoxFieldBuilder.mergeFrom(value);
                }
                return this;
            }

            public Builder clearBlackBox() {
                if (this.blackBoxBuilder_ == null) {
                    this.blackBox_ = null;
                    onChanged();
                } else {
                    this.blackBox_ = null;
                    this.blackBoxBuilder_ = null;
                }
                return this;
            }

            public BlackBoxOuterClass.BlackBox.Builder getBlackBoxBuilder() {
                onChanged();
                return (BlackBoxOuterClass.BlackBox.Builder) getBlackBoxFieldBuilder().getBuilder();
            }

            public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxFieldBuilder = this.blackBoxBuilder_;
                if (blackBoxFieldBuilder != null) {
                    return (BlackBoxOuterClass.BlackBoxOrBuilder) blackBoxFieldBuilder.getMessageOrBuilder();
                }
                BlackBoxOuterClass.BlackBox blackBox = this.blackBox_;
                return blackBox == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox;
            }

            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> getBlackBoxFieldBuilder() {
                if (this.blackBoxBuilder_ == null) {
                    this.blackBoxBuilder_ = new SingleFieldBuilderV3<>(getBlackBox(), getParentForChildren(), isClean());
                    this.blackBox_ = null;
                }
                return this.blackBoxBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        String getCode();

        ByteString getCodeBytes();

        int getSubscribe();

        long getUid();

        String getUserToken();

        ByteString getUserTokenBytes();
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int CODE_FIELD_NUMBER = 4;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        public static final int SUBSCRIBE_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int USERTOKEN_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private volatile Object code_;
        private byte memoizedIsInitialized;
        private int subscribe_;
        private long uid_;
        private volatile Object userToken_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.userToken_ = "";
            this.code_ = "";
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.uid_ = input.readInt64();
                            break;
                        case 18:
                            this.userToken_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            this.subscribe_ = input.readInt32();
                            break;
                        case 34:
                            this.code_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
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
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WebAuthRegisterPro.internal_static_WebAuth_RegisterPro_Response_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WebAuthRegisterPro.internal_static_WebAuth_RegisterPro_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public long getUid() {
            return this.uid_;
        }

        public String getUserToken() {
            Object ref = this.userToken_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.userToken_ = s;
            return s;
        }

        public ByteString getUserTokenBytes() {
            ByteString b;
            Object ref = this.userToken_;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String) ref);
                this.userToken_ = b;
            } else {
                b = (ByteString) ref;
            }
            return b;
        }

        public int getSubscribe() {
            return this.subscribe_;
        }

        public String getCode() {
            Object ref = this.code_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.code_ = s;
            return s;
        }

        public ByteString getCodeBytes() {
            ByteString b;
            Object ref = this.code_;
            if (ref instanceof String) {
                b = ByteString.copyFromUtf8((String) ref);
                this.code_ = b;
            } else {
                b = (ByteString) ref;
            }
            return b;
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            long j = this.uid_;
            if (j != 0) {
                output.writeInt64(1, j);
            }
            if (!getUserTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.userToken_);
            }
            int i = this.subscribe_;
            if (i != 0) {
                output.writeInt32(3, i);
            }
            if (!getCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.code_);
            }
            this.unknownFields.writeTo(output);
        }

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
            if (!getUserTokenBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.userToken_);
            }
            int i = this.subscribe_;
            if (i != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, i);
            }
            if (!getCodeBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.code_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;
            if (getUid() != other.getUid() || !getUserToken().equals(other.getUserToken()) || getSubscribe() != other.getSubscribe() || !getCode().equals(other.getCode()) || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getUid())) * 37) + 2) * 53) + getUserToken().hashCode()) * 37) + 3) * 53) + getSubscribe()) * 37) + 4) * 53) + getCode().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private Object code_;
            private int subscribe_;
            private long uid_;
            private Object userToken_;

            public static final Descriptors.Descriptor getDescriptor() {
                return WebAuthRegisterPro.internal_static_WebAuth_RegisterPro_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WebAuthRegisterPro.internal_static_WebAuth_RegisterPro_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                this.userToken_ = "";
                this.code_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.userToken_ = "";
                this.code_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                this.uid_ = 0;
                this.userToken_ = "";
                this.subscribe_ = 0;
                this.code_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WebAuthRegisterPro.internal_static_WebAuth_RegisterPro_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Response build() {
                Response result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            public Response buildPartial() {
                Response result = new Response(this);
                result.uid_ = this.uid_;
                result.userToken_ = this.userToken_;
                result.subscribe_ = this.subscribe_;
                result.code_ = this.code_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (other.getUid() != 0) {
                    setUid(other.getUid());
                }
                if (!other.getUserToken().isEmpty()) {
                    this.userToken_ = other.userToken_;
                    onChanged();
                }
                if (other.getSubscribe() != 0) {
                    setSubscribe(other.getSubscribe());
                }
                if (!other.getCode().isEmpty()) {
                    this.code_ = other.code_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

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

            public String getUserToken() {
                Object ref = this.userToken_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.userToken_ = s;
                return s;
            }

            public ByteString getUserTokenBytes() {
                ByteString b;
                Object ref = this.userToken_;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String) ref);
                    this.userToken_ = b;
                } else {
                    b = (ByteString) ref;
                }
                return b;
            }

            public Builder setUserToken(String value) {
                if (value != null) {
                    this.userToken_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearUserToken() {
                this.userToken_ = Response.getDefaultInstance().getUserToken();
                onChanged();
                return this;
            }

            public Builder setUserTokenBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.userToken_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public int getSubscribe() {
                return this.subscribe_;
            }

            public Builder setSubscribe(int value) {
                this.subscribe_ = value;
                onChanged();
                return this;
            }

            public Builder clearSubscribe() {
                this.subscribe_ = 0;
                onChanged();
                return this;
            }

            public String getCode() {
                Object ref = this.code_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.code_ = s;
                return s;
            }

            public ByteString getCodeBytes() {
                ByteString b;
                Object ref = this.code_;
                if (ref instanceof String) {
                    b = ByteString.copyFromUtf8((String) ref);
                    this.code_ = b;
                } else {
                    b = (ByteString) ref;
                }
                return b;
            }

            public Builder setCode(String value) {
                if (value != null) {
                    this.code_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearCode() {
                this.code_ = Response.getDefaultInstance().getCode();
                onChanged();
                return this;
            }

            public Builder setCodeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.code_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0018WebAuthRegisterPro.proto\u0012\u0013WebAuth.RegisterPro\u001a\u0014RiskCheckParam.proto\u001a\nType.proto\u001a\u000eBlackBox.proto\"\u00d9\u0002\n\u0007Request\u0012\u0017\n\u0004type\u0018\u0001 \u0001(\u000e2\t.BindType\u0012\u000f\n\u0007feature\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007channel\u0018\u0003 \u0001(\t\u0012\u0012\n\ndeviceType\u0018\u0004 \u0001(\t\u0012\u0010\n\bdeviceId\u0018\u0005 \u0001(\t\u0012\u000f\n\u0007version\u0018\u0006 \u0001(\t\u0012\u0010\n\bjsonInfo\u0018\u0007 \u0001(\t\u0012\f\n\u0004tdBx\u0018\b \u0001(\t\u0012B\n\u000bshapeHeader\u0018\t \u0003(\u000b2-.WebAuth.RegisterPro.Request.ShapeHeaderEntry\u0012'\n\u000eriskCheckParam\u0018\n \u0001(\u000b2\u000f.RiskCheckParam\u0012\u001b\n\bblackBox\u0018\u000b \u0001(\u000b2\t.BlackBox\u001a2\n\u0010ShapeHeaderEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\t\u0012\r\n\u0005value\u0018\u0002 \u0001(\t:\u00028\u0001\"K\n\bResponse\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u0011\n\tuserToken\u0018\u0002 \u0001(\t\u0012\u0011\n\tsubscribe\u0018\u0003 \u0001(\u0005\u0012\f\n\u0004code\u0018\u0004 \u0001(\tB0\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0012WebAuthRegisterProb\u0006proto3"}, new Descriptors.FileDescriptor[]{RiskCheckParamOuterClass.getDescriptor(), Type.getDescriptor(), BlackBoxOuterClass.getDescriptor()});
        internal_static_WebAuth_RegisterPro_Request_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_WebAuth_RegisterPro_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_WebAuth_RegisterPro_Request_descriptor, new String[]{"Type", "Feature", "Channel", "DeviceType", "DeviceId", "Version", "JsonInfo", "TdBx", "ShapeHeader", "RiskCheckParam", "BlackBox"});
        internal_static_WebAuth_RegisterPro_Request_ShapeHeaderEntry_descriptor = (Descriptors.Descriptor) internal_static_WebAuth_RegisterPro_Request_descriptor.getNestedTypes().get(0);
        internal_static_WebAuth_RegisterPro_Request_ShapeHeaderEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_WebAuth_RegisterPro_Request_ShapeHeaderEntry_descriptor, new String[]{"Key", "Value"});
        internal_static_WebAuth_RegisterPro_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_WebAuth_RegisterPro_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_WebAuth_RegisterPro_Response_descriptor, new String[]{"Uid", "UserToken", "Subscribe", "Code"});
        RiskCheckParamOuterClass.getDescriptor();
        Type.getDescriptor();
        BlackBoxOuterClass.getDescriptor();
    }
}
