package com.ixdevex.uplive.proto.monitor.apm;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MonitorApmHttpMsgOuterClass {

    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    private static final Descriptors.Descriptor internal_static_ErrorType_descriptor;
    private static final Descriptors.Descriptor internal_static_MonitorApmHttpMsg_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ErrorType_fieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_MonitorApmHttpMsg_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n" +
                        "#monitor_apm/MonitorApmHttpMsg.proto\"Ö\u0004\n" +
                        "\u0011MonitorApmHttpMsg\u0012\u000b\n" +
                        "\u0003uid\u0018\u0001 \u0001(\u0003\u0012\u000f\n" +
                        "\u0007version\u0018\u0002 \u0001(\t\u0012\u000e\n" +
                        "\u0006device\u0018\u0003 \u0001(\t\u0012\u000b\n" +
                        "\u0003tid\u0018\u0004 \u0001(\t\u0012\u0012\n" +
                        "\n" +
                        "anchorTime\u0018\u0005 \u0001(\u0003\u0012\u000b\n" +
                        "\u0003url\u0018\u0006 \u0001(\t\u0012\f\n" +
                        "\u0004isEn\u0018\u0007 \u0001(\b\u0012\u0010\n" +
                        "\bisRotate\u0018\b \u0001(\b\u0012\u0014\n" +
                        "\fisIMDemotion\u0018\t \u0001(\b\u0012\u001d\n" +
                        "\terrorType\u0018\n" +
                        " \u0001(\u000b2\n" +
                        ".ErrorType\u0012\u0018\n" +
                        "\u0010requestParamSize\u0018\u000b \u0001(\u0003\u0012\u0019\n" +
                        "\u0011responseParamSize\u0018\f \u0001(\u0003\u0012\u0014\n" +
                        "\ftotalUseTime\u0018\r \u0001(\u0005\u0012\u0016\n" +
                        "\u000erequestUseTime\u0018\u000e \u0001(\u0005\u0012\u0017\n" +
                        "\u000fresponseUseTime\u0018\u000f \u0001(\u0005\u0012\u0012\n" +
                        "\n" +
                        "dnsUseTime\u0018\u0010 \u0001(\u0005\u0012\u0019\n" +
                        "\u0011fistPacketUseTime\u0018\u0011 \u0001(\u0005\u0012\u0012\n" +
                        "\n" +
                        "tcpUseTime\u0018\u0012 \u0001(\u0005\u0012\u0012\n" +
                        "\n" +
                        "sslUseTime\u0018\u0013 \u0001(\u0005\u0012\u0013\n" +
                        "\u000bnetworkType\u0018\u0014 \u0001(\u0005\u0012\u0014\n" +
                        "\fisBackground\u0018\u0015 \u0001(\b\u0012\u0013\n" +
                        "\u000brequestType\u0018\u0016 \u0001(\u0005\u0012\u0012\n" +
                        "\n" +
                        "isUrlReuse\u0018\u0017 \u0001(\b\u0012\u0013\n" +
                        "\u000bconnectTime\u0018\u0018 \u0001(\u0005\u0012\u0015\n" +
                        "\rremoteAddress\u0018\u0019 \u0001(\t\u0012\u0011\n" +
                        "\tosVersion\u0018\u001a \u0001(\t\u0012\u0019\n" +
                        "\u0011isResourceRequest\u0018\u001b \u0001(\b\u0012\u000f\n" +
                        "\u0007busCode\u0018\u001c \u0001(\u0005\"5\n" +
                        "\tErrorType\u0012\f\n" +
                        "\u0004type\u0018\u0001 \u0001(\u0005\u0012\f\n" +
                        "\u0004code\u0018\u0002 \u0001(\u0005\u0012\f\n" +
                        "\u0004desc\u0018\u0003 \u0001(\tB\u0026\n" +
                        "\u0024com.ixdevex.uplive.proto.monitor.apmb\u0006proto3"
        };
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_MonitorApmHttpMsg_descriptor = getDescriptor().getMessageTypes().get(0);

        internal_static_MonitorApmHttpMsg_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_MonitorApmHttpMsg_descriptor, new String[] {

                "Uid", "Version", "Device", "Tid", "AnchorTime", "Url", "IsEn", "IsRotate", "IsIMDemotion", "ErrorType", "RequestParamSize", "ResponseParamSize", "TotalUseTime", "RequestUseTime", "ResponseUseTime", "DnsUseTime", "FistPacketUseTime", "TcpUseTime", "SslUseTime", "NetworkType", "IsBackground", "RequestType", "IsUrlReuse", "ConnectTime", "RemoteAddress", "OsVersion", "IsResourceRequest", "BusCode"});

        internal_static_ErrorType_descriptor = getDescriptor().getMessageTypes().get(1);

        internal_static_ErrorType_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ErrorType_descriptor, new String[] { "Type", "Code", "Desc"});
    }

    private MonitorApmHttpMsgOuterClass() {}

    public static final class ErrorType extends GeneratedMessageV3 implements MonitorApmHttpMsgOuterClass.ErrorTypeOrBuilder {
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int DESC_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final MonitorApmHttpMsgOuterClass.ErrorType DEFAULT_INSTANCE;

        private static final Parser<ErrorType> PARSER = new AbstractParser<ErrorType>() {
            public MonitorApmHttpMsgOuterClass.ErrorType parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MonitorApmHttpMsgOuterClass.ErrorType(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized = -1;
        private int code_;
        private volatile Object desc_;
        private int type_;

        private ErrorType(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        case 8:
                            this.type_ = input.readInt32();
                            continue;
                        case 16:
                            this.code_ = input.readInt32();
                            continue;
                        case 26:
                            this.desc_ = input.readStringRequireUtf8();
                            continue;
                    }
                    // Tag 0 ends the input; unknown fields are kept until one cannot be parsed
                    if (tag != 0 && parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        continue;
                    break;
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

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private ErrorType() {
            this.desc_ = "";
        }

        private ErrorType(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ErrorType();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MonitorApmHttpMsgOuterClass.internal_static_ErrorType_descriptor;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return MonitorApmHttpMsgOuterClass.internal_static_ErrorType_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MonitorApmHttpMsgOuterClass.ErrorType.class,
                            MonitorApmHttpMsgOuterClass.ErrorType.Builder.class);
        }

        public int getType() {
            return this.type_;
        }

        public int getCode() {
            return this.code_;
        }

        public String getDesc() {
            Object ref = this.desc_;

            if (ref instanceof String)

                return (String)ref;

            ByteString bs = (ByteString)ref;

            String s = bs.toStringUtf8();

            this.desc_ = s;

            return s;
        }

        public ByteString getDescBytes() {
            Object ref = this.desc_;

            if (ref instanceof String) {

                ByteString b = ByteString.copyFromUtf8((String)ref);

                this.desc_ = b;

                return b;
            }

            return (ByteString)ref;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;

            if (isInitialized == 1)

                return true;

            if (isInitialized == 0)

                return false;

            this.memoizedIsInitialized = 1;

            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.type_ != 0)

                output.writeInt32(1, this.type_);
            if (this.code_ != 0)

                output.writeInt32(2, this.code_);
            if (!getDescBytes().isEmpty())

                GeneratedMessageV3.writeString(output, 3, this.desc_);

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;

            if (size != -1)

                return size;

            size = 0;
            if (this.type_ != 0)

                size += CodedOutputStream.computeInt32Size(1, this.type_);

            if (this.code_ != 0)

                size += CodedOutputStream.computeInt32Size(2, this.code_);

            if (!getDescBytes().isEmpty())

                size += GeneratedMessageV3.computeStringSize(3, this.desc_);

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this)

                return true;

            if (!(obj instanceof ErrorType))

                return super.equals(obj);

            MonitorApmHttpMsgOuterClass.ErrorType other = (MonitorApmHttpMsgOuterClass.ErrorType)obj;

            if (getType() != other
                    .getType())

                return false;

            if (getCode() != other
                    .getCode())

                return false;

            if (!
                    getDesc().equals(other
                            .getDesc()))

                return false;

            if (!this.unknownFields.equals(other.unknownFields))

                return false;

            return true;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)

                return this.memoizedHashCode;

            int hash = 41;

            hash = (19 * hash) + getDescriptor().hashCode();

            hash = (37 * hash) + 1;

            hash = 53 * hash + getType();

            hash = (37 * hash) + 2;

            hash = 53 * hash + getCode();

            hash = (37 * hash) + 3;

            hash = 53 * hash + getDesc().hashCode();

            hash = (29 * hash) + this.unknownFields.hashCode();

            this.memoizedHashCode = hash;

            return hash;
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.ErrorType)PARSER.parseFrom(data);
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.ErrorType)PARSER.parseFrom(data, extensionRegistry);
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.ErrorType)PARSER.parseFrom(data);
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.ErrorType)PARSER.parseFrom(data, extensionRegistry);
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.ErrorType)PARSER.parseFrom(data);
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.ErrorType)PARSER.parseFrom(data, extensionRegistry);
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.ErrorType>parseWithIOException(PARSER, input);
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.ErrorType>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.ErrorType>parseDelimitedWithIOException(PARSER, input);
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.ErrorType>parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.ErrorType>parseWithIOException(PARSER, input);
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.ErrorType>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MonitorApmHttpMsgOuterClass.ErrorType prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        static {

            DEFAULT_INSTANCE = new MonitorApmHttpMsgOuterClass.ErrorType();
        }

        public static MonitorApmHttpMsgOuterClass.ErrorType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ErrorType> parser() {
            return PARSER;
        }

        public Parser<ErrorType> getParserForType() {
            return PARSER;
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public MonitorApmHttpMsgOuterClass.ErrorType getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MonitorApmHttpMsgOuterClass.ErrorTypeOrBuilder {
            private int code_;

            private int type_;
            private Object desc_ = "";

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MonitorApmHttpMsgOuterClass.internal_static_ErrorType_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MonitorApmHttpMsgOuterClass.internal_static_ErrorType_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MonitorApmHttpMsgOuterClass.ErrorType.class,
                                MonitorApmHttpMsgOuterClass.ErrorType.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                this.type_ = 0;
                this.code_ = 0;
                this.desc_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MonitorApmHttpMsgOuterClass.internal_static_ErrorType_descriptor;
            }

            public MonitorApmHttpMsgOuterClass.ErrorType getDefaultInstanceForType() {
                return MonitorApmHttpMsgOuterClass.ErrorType.getDefaultInstance();
            }

            public MonitorApmHttpMsgOuterClass.ErrorType build() {
                MonitorApmHttpMsgOuterClass.ErrorType result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public MonitorApmHttpMsgOuterClass.ErrorType buildPartial() {
                MonitorApmHttpMsgOuterClass.ErrorType result = new MonitorApmHttpMsgOuterClass.ErrorType(this);
                result.type_ = this.type_;
                result.code_ = this.code_;
                result.desc_ = this.desc_;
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
                if (other instanceof MonitorApmHttpMsgOuterClass.ErrorType)
                    return mergeFrom((MonitorApmHttpMsgOuterClass.ErrorType)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MonitorApmHttpMsgOuterClass.ErrorType other) {
                if (other == MonitorApmHttpMsgOuterClass.ErrorType.getDefaultInstance())
                    return this;
                if (other.getType() != 0)
                    setType(other.getType());
                if (other.getCode() != 0)
                    setCode(other.getCode());
                if (!other.getDesc().isEmpty()) {
                    this.desc_ = other.desc_;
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
                MonitorApmHttpMsgOuterClass.ErrorType parsedMessage = null;
                try {
                    parsedMessage = (MonitorApmHttpMsgOuterClass.ErrorType)MonitorApmHttpMsgOuterClass.ErrorType.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MonitorApmHttpMsgOuterClass.ErrorType)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
                }
                return this;
            }

            public int getType() {
                return this.type_;
            }

            public Builder setType(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            public int getCode() {
                return this.code_;
            }

            public Builder setCode(int value) {
                this.code_ = value;
                onChanged();
                return this;
            }

            public Builder clearCode() {
                this.code_ = 0;
                onChanged();
                return this;
            }

            public String getDesc() {
                Object ref = this.desc_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.desc_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getDescBytes() {
                Object ref = this.desc_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.desc_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setDesc(String value) {
                Objects.requireNonNull(value);
                this.desc_ = value;
                onChanged();
                return this;
            }

            public Builder clearDesc() {
                this.desc_ = MonitorApmHttpMsgOuterClass.ErrorType.getDefaultInstance().getDesc();
                onChanged();
                return this;
            }

            public Builder setDescBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.desc_ = value;
                onChanged();
                return this;
            }
        }
    }

    public static interface ErrorTypeOrBuilder extends MessageOrBuilder {
        int getType();

        int getCode();

        String getDesc();

        ByteString getDescBytes();
    }

    public static final class MonitorApmHttpMsg extends GeneratedMessageV3 implements MonitorApmHttpMsgOuterClass.MonitorApmHttpMsgOrBuilder {
        public static final int ANCHORTIME_FIELD_NUMBER = 5;
        public static final int BUSCODE_FIELD_NUMBER = 28;
        public static final int CONNECTTIME_FIELD_NUMBER = 24;
        public static final int DEVICE_FIELD_NUMBER = 3;
        public static final int DNSUSETIME_FIELD_NUMBER = 16;
        public static final int ERRORTYPE_FIELD_NUMBER = 10;
        public static final int FISTPACKETUSETIME_FIELD_NUMBER = 17;
        public static final int ISBACKGROUND_FIELD_NUMBER = 21;
        public static final int ISEN_FIELD_NUMBER = 7;
        public static final int ISIMDEMOTION_FIELD_NUMBER = 9;
        public static final int ISRESOURCEREQUEST_FIELD_NUMBER = 27;
        public static final int ISROTATE_FIELD_NUMBER = 8;
        public static final int ISURLREUSE_FIELD_NUMBER = 23;
        public static final int NETWORKTYPE_FIELD_NUMBER = 20;
        public static final int OSVERSION_FIELD_NUMBER = 26;
        public static final int REMOTEADDRESS_FIELD_NUMBER = 25;
        public static final int REQUESTPARAMSIZE_FIELD_NUMBER = 11;
        public static final int REQUESTTYPE_FIELD_NUMBER = 22;
        public static final int REQUESTUSETIME_FIELD_NUMBER = 14;
        public static final int RESPONSEPARAMSIZE_FIELD_NUMBER = 12;
        public static final int RESPONSEUSETIME_FIELD_NUMBER = 15;
        public static final int SSLUSETIME_FIELD_NUMBER = 19;
        public static final int TCPUSETIME_FIELD_NUMBER = 18;
        public static final int TID_FIELD_NUMBER = 4;
        public static final int TOTALUSETIME_FIELD_NUMBER = 13;
        public static final int UID_FIELD_NUMBER = 1;
        public static final int URL_FIELD_NUMBER = 6;
        public static final int VERSION_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;

        private static final MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg DEFAULT_INSTANCE;

        private static final Parser<MonitorApmHttpMsg> PARSER = new AbstractParser<MonitorApmHttpMsg>() {
            public MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized = -1;
        private long anchorTime_;
        private int busCode_;
        private int connectTime_;
        private volatile Object device_;
        private int dnsUseTime_;
        private MonitorApmHttpMsgOuterClass.ErrorType errorType_;
        private int fistPacketUseTime_;
        private boolean isBackground_;
        private boolean isEn_;
        private boolean isIMDemotion_;
        private boolean isResourceRequest_;
        private boolean isRotate_;
        private boolean isUrlReuse_;
        private int networkType_;
        private volatile Object osVersion_;
        private volatile Object remoteAddress_;
        private long requestParamSize_;
        private int requestType_;
        private int requestUseTime_;
        private long responseParamSize_;
        private int responseUseTime_;
        private int sslUseTime_;
        private int tcpUseTime_;
        private volatile Object tid_;
        private int totalUseTime_;
        private long uid_;
        private volatile Object url_;
        private volatile Object version_;

        private MonitorApmHttpMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        case 8:
                            this.uid_ = input.readInt64();
                            continue;
                        case 18:
                            this.version_ = input.readStringRequireUtf8();
                            continue;
                        case 26:
                            this.device_ = input.readStringRequireUtf8();
                            continue;
                        case 34:
                            this.tid_ = input.readStringRequireUtf8();
                            continue;
                        case 40:
                            this.anchorTime_ = input.readInt64();
                            continue;
                        case 50:
                            this.url_ = input.readStringRequireUtf8();
                            continue;
                        case 56:
                            this.isEn_ = input.readBool();
                            continue;
                        case 64:
                            this.isRotate_ = input.readBool();
                            continue;
                        case 72:
                            this.isIMDemotion_ = input.readBool();
                            continue;
                        case 82:
                            MonitorApmHttpMsgOuterClass.ErrorType.Builder subBuilder = null;
                            if (this.errorType_ != null)
                                subBuilder = this.errorType_.toBuilder();
                            this.errorType_ = (MonitorApmHttpMsgOuterClass.ErrorType)input.readMessage(MonitorApmHttpMsgOuterClass.ErrorType.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.errorType_);

                                this.errorType_ = subBuilder.buildPartial();
                            }
                            continue;
                        case 88:
                            this.requestParamSize_ = input.readInt64();
                            continue;
                        case 96:
                            this.responseParamSize_ = input.readInt64();
                            continue;
                        case 104:
                            this.totalUseTime_ = input.readInt32();
                            continue;
                        case 112:
                            this.requestUseTime_ = input.readInt32();
                            continue;
                        case 120:
                            this.responseUseTime_ = input.readInt32();
                            continue;
                        case 128:
                            this.dnsUseTime_ = input.readInt32();
                            continue;
                        case 136:
                            this.fistPacketUseTime_ = input.readInt32();
                            continue;
                        case 144:
                            this.tcpUseTime_ = input.readInt32();
                            continue;
                        case 152:
                            this.sslUseTime_ = input.readInt32();
                            continue;
                        case 160:
                            this.networkType_ = input.readInt32();
                            continue;
                        case 168:
                            this.isBackground_ = input.readBool();
                            continue;
                        case 176:
                            this.requestType_ = input.readInt32();
                            continue;
                        case 184:
                            this.isUrlReuse_ = input.readBool();
                            continue;
                        case 192:
                            this.connectTime_ = input.readInt32();
                            continue;
                        case 202:
                            this.remoteAddress_ = input.readStringRequireUtf8();
                            continue;
                        case 210:
                            this.osVersion_ = input.readStringRequireUtf8();
                            continue;
                        case 216:
                            this.isResourceRequest_ = input.readBool();
                            continue;
                        case 224:
                            this.busCode_ = input.readInt32();
                            continue;
                    }
                    // Tag 0 ends the input; unknown fields are kept until one cannot be parsed
                    if (tag != 0 && parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        continue;
                    break;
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

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private MonitorApmHttpMsg() {
            this.version_ = "";
            this.device_ = "";
            this.tid_ = "";
            this.url_ = "";
            this.remoteAddress_ = "";
            this.osVersion_ = "";
        }

        private MonitorApmHttpMsg(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MonitorApmHttpMsg();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MonitorApmHttpMsgOuterClass.internal_static_MonitorApmHttpMsg_descriptor;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return MonitorApmHttpMsgOuterClass.internal_static_MonitorApmHttpMsg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.class,
                            MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.Builder.class);
        }

        public long getUid() {
            return this.uid_;
        }

        public String getVersion() {
            Object ref = this.version_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.version_ = s;
            return s;
        }

        public ByteString getVersionBytes() {
            Object ref = this.version_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.version_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public String getDevice() {
            Object ref = this.device_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.device_ = s;
            return s;
        }

        public ByteString getDeviceBytes() {
            Object ref = this.device_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.device_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public String getTid() {
            Object ref = this.tid_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.tid_ = s;
            return s;
        }

        public ByteString getTidBytes() {
            Object ref = this.tid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.tid_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public long getAnchorTime() {
            return this.anchorTime_;
        }

        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.url_ = s;
            return s;
        }

        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.url_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean getIsEn() {
            return this.isEn_;
        }

        public boolean getIsRotate() {
            return this.isRotate_;
        }

        public boolean getIsIMDemotion() {
            return this.isIMDemotion_;
        }

        public boolean hasErrorType() {
            return (this.errorType_ != null);
        }

        public MonitorApmHttpMsgOuterClass.ErrorType getErrorType() {
            return (this.errorType_ == null) ? MonitorApmHttpMsgOuterClass.ErrorType.getDefaultInstance() : this.errorType_;
        }

        public MonitorApmHttpMsgOuterClass.ErrorTypeOrBuilder getErrorTypeOrBuilder() {
            return getErrorType();
        }

        public long getRequestParamSize() {
            return this.requestParamSize_;
        }

        public long getResponseParamSize() {
            return this.responseParamSize_;
        }

        public int getTotalUseTime() {
            return this.totalUseTime_;
        }

        public int getRequestUseTime() {
            return this.requestUseTime_;
        }

        public int getResponseUseTime() {
            return this.responseUseTime_;
        }

        public int getDnsUseTime() {
            return this.dnsUseTime_;
        }

        public int getFistPacketUseTime() {
            return this.fistPacketUseTime_;
        }

        public int getTcpUseTime() {
            return this.tcpUseTime_;
        }

        public int getSslUseTime() {
            return this.sslUseTime_;
        }

        public int getNetworkType() {
            return this.networkType_;
        }

        public boolean getIsBackground() {
            return this.isBackground_;
        }

        public int getRequestType() {
            return this.requestType_;
        }

        public boolean getIsUrlReuse() {
            return this.isUrlReuse_;
        }

        public int getConnectTime() {
            return this.connectTime_;
        }

        public String getRemoteAddress() {
            Object ref = this.remoteAddress_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.remoteAddress_ = s;
            return s;
        }

        public ByteString getRemoteAddressBytes() {
            Object ref = this.remoteAddress_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.remoteAddress_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public String getOsVersion() {
            Object ref = this.osVersion_;
            if (ref instanceof String)
                return (String)ref;
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.osVersion_ = s;
            return s;
        }

        public ByteString getOsVersionBytes() {
            Object ref = this.osVersion_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.osVersion_ = b;
                return b;
            }
            return (ByteString)ref;
        }

        public boolean getIsResourceRequest() {
            return this.isResourceRequest_;
        }

        public int getBusCode() {
            return this.busCode_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            this.memoizedIsInitialized = 1;

            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.uid_ != 0L)
                output.writeInt64(1, this.uid_);
            if (!getVersionBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 2, this.version_);
            if (!getDeviceBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 3, this.device_);
            if (!getTidBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 4, this.tid_);
            if (this.anchorTime_ != 0L)
                output.writeInt64(5, this.anchorTime_);
            if (!getUrlBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 6, this.url_);
            if (this.isEn_)
                output.writeBool(7, this.isEn_);
            if (this.isRotate_)
                output.writeBool(8, this.isRotate_);
            if (this.isIMDemotion_)
                output.writeBool(9, this.isIMDemotion_);
            if (this.errorType_ != null)
                output.writeMessage(10, getErrorType());
            if (this.requestParamSize_ != 0L)
                output.writeInt64(11, this.requestParamSize_);
            if (this.responseParamSize_ != 0L)
                output.writeInt64(12, this.responseParamSize_);
            if (this.totalUseTime_ != 0)
                output.writeInt32(13, this.totalUseTime_);
            if (this.requestUseTime_ != 0)
                output.writeInt32(14, this.requestUseTime_);
            if (this.responseUseTime_ != 0)
                output.writeInt32(15, this.responseUseTime_);
            if (this.dnsUseTime_ != 0)
                output.writeInt32(16, this.dnsUseTime_);
            if (this.fistPacketUseTime_ != 0)
                output.writeInt32(17, this.fistPacketUseTime_);
            if (this.tcpUseTime_ != 0)
                output.writeInt32(18, this.tcpUseTime_);
            if (this.sslUseTime_ != 0)
                output.writeInt32(19, this.sslUseTime_);
            if (this.networkType_ != 0)
                output.writeInt32(20, this.networkType_);
            if (this.isBackground_)
                output.writeBool(21, this.isBackground_);
            if (this.requestType_ != 0)
                output.writeInt32(22, this.requestType_);
            if (this.isUrlReuse_)
                output.writeBool(23, this.isUrlReuse_);
            if (this.connectTime_ != 0)
                output.writeInt32(24, this.connectTime_);
            if (!getRemoteAddressBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 25, this.remoteAddress_);
            if (!getOsVersionBytes().isEmpty())
                GeneratedMessageV3.writeString(output, 26, this.osVersion_);
            if (this.isResourceRequest_)
                output.writeBool(27, this.isResourceRequest_);
            if (this.busCode_ != 0)
                output.writeInt32(28, this.busCode_);
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)

                return size;
            size = 0;
            if (this.uid_ != 0L)

                size += CodedOutputStream.computeInt64Size(1, this.uid_);

            if (!getVersionBytes().isEmpty())

                size += GeneratedMessageV3.computeStringSize(2, this.version_);

            if (!getDeviceBytes().isEmpty())

                size += GeneratedMessageV3.computeStringSize(3, this.device_);

            if (!getTidBytes().isEmpty())

                size += GeneratedMessageV3.computeStringSize(4, this.tid_);

            if (this.anchorTime_ != 0L)

                size += CodedOutputStream.computeInt64Size(5, this.anchorTime_);

            if (!getUrlBytes().isEmpty())

                size += GeneratedMessageV3.computeStringSize(6, this.url_);

            if (this.isEn_)

                size += CodedOutputStream.computeBoolSize(7, this.isEn_);

            if (this.isRotate_)

                size += CodedOutputStream.computeBoolSize(8, this.isRotate_);

            if (this.isIMDemotion_)

                size += CodedOutputStream.computeBoolSize(9, this.isIMDemotion_);

            if (this.errorType_ != null)

                size += CodedOutputStream.computeMessageSize(10, getErrorType());

            if (this.requestParamSize_ != 0L)

                size += CodedOutputStream.computeInt64Size(11, this.requestParamSize_);

            if (this.responseParamSize_ != 0L)

                size += CodedOutputStream.computeInt64Size(12, this.responseParamSize_);

            if (this.totalUseTime_ != 0)

                size += CodedOutputStream.computeInt32Size(13, this.totalUseTime_);

            if (this.requestUseTime_ != 0)

                size += CodedOutputStream.computeInt32Size(14, this.requestUseTime_);

            if (this.responseUseTime_ != 0)

                size += CodedOutputStream.computeInt32Size(15, this.responseUseTime_);

            if (this.dnsUseTime_ != 0)

                size += CodedOutputStream.computeInt32Size(16, this.dnsUseTime_);

            if (this.fistPacketUseTime_ != 0)

                size += CodedOutputStream.computeInt32Size(17, this.fistPacketUseTime_);

            if (this.tcpUseTime_ != 0)

                size += CodedOutputStream.computeInt32Size(18, this.tcpUseTime_);

            if (this.sslUseTime_ != 0)

                size += CodedOutputStream.computeInt32Size(19, this.sslUseTime_);

            if (this.networkType_ != 0)

                size += CodedOutputStream.computeInt32Size(20, this.networkType_);

            if (this.isBackground_)

                size += CodedOutputStream.computeBoolSize(21, this.isBackground_);

            if (this.requestType_ != 0)

                size += CodedOutputStream.computeInt32Size(22, this.requestType_);

            if (this.isUrlReuse_)

                size += CodedOutputStream.computeBoolSize(23, this.isUrlReuse_);

            if (this.connectTime_ != 0)

                size += CodedOutputStream.computeInt32Size(24, this.connectTime_);

            if (!getRemoteAddressBytes().isEmpty())

                size += GeneratedMessageV3.computeStringSize(25, this.remoteAddress_);

            if (!getOsVersionBytes().isEmpty())

                size += GeneratedMessageV3.computeStringSize(26, this.osVersion_);

            if (this.isResourceRequest_)

                size += CodedOutputStream.computeBoolSize(27, this.isResourceRequest_);

            if (this.busCode_ != 0)

                size += CodedOutputStream.computeInt32Size(28, this.busCode_);

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (!(obj instanceof MonitorApmHttpMsg))
                return super.equals(obj);
            MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg other = (MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg)obj;
            if (getUid() != other
                    .getUid())
                return false;
            if (!
                    getVersion().equals(other
                            .getVersion()))
                return false;
            if (!
                    getDevice().equals(other
                            .getDevice()))
                return false;
            if (!
                    getTid().equals(other
                            .getTid()))
                return false;
            if (getAnchorTime() != other
                    .getAnchorTime())
                return false;
            if (!
                    getUrl().equals(other
                            .getUrl()))
                return false;
            if (getIsEn() != other
                    .getIsEn())
                return false;
            if (getIsRotate() != other
                    .getIsRotate())
                return false;
            if (getIsIMDemotion() != other
                    .getIsIMDemotion())
                return false;
            if (hasErrorType() != other
                    .hasErrorType())
                return false;
            if (hasErrorType() && !
                    getErrorType().equals(other
                            .getErrorType()))
                return false;
            if (getRequestParamSize() != other
                    .getRequestParamSize())
                return false;
            if (getResponseParamSize() != other
                    .getResponseParamSize())
                return false;
            if (getTotalUseTime() != other
                    .getTotalUseTime())
                return false;
            if (getRequestUseTime() != other
                    .getRequestUseTime())
                return false;
            if (getResponseUseTime() != other
                    .getResponseUseTime())
                return false;
            if (getDnsUseTime() != other
                    .getDnsUseTime())
                return false;
            if (getFistPacketUseTime() != other
                    .getFistPacketUseTime())
                return false;
            if (getTcpUseTime() != other
                    .getTcpUseTime())
                return false;
            if (getSslUseTime() != other
                    .getSslUseTime())
                return false;
            if (getNetworkType() != other
                    .getNetworkType())
                return false;
            if (getIsBackground() != other
                    .getIsBackground())
                return false;
            if (getRequestType() != other
                    .getRequestType())
                return false;
            if (getIsUrlReuse() != other
                    .getIsUrlReuse())
                return false;
            if (getConnectTime() != other
                    .getConnectTime())
                return false;
            if (!
                    getRemoteAddress().equals(other
                            .getRemoteAddress()))
                return false;
            if (!
                    getOsVersion().equals(other
                            .getOsVersion()))
                return false;
            if (getIsResourceRequest() != other
                    .getIsResourceRequest())
                return false;
            if (getBusCode() != other
                    .getBusCode())
                return false;
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0)
                return this.memoizedHashCode;
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            hash = 53 * hash + Internal.hashLong(getUid());
            hash = (37 * hash) + 2;
            hash = 53 * hash + getVersion().hashCode();
            hash = (37 * hash) + 3;
            hash = 53 * hash + getDevice().hashCode();
            hash = (37 * hash) + 4;
            hash = 53 * hash + getTid().hashCode();
            hash = (37 * hash) + 5;
            hash = 53 * hash + Internal.hashLong(getAnchorTime());
            hash = (37 * hash) + 6;
            hash = 53 * hash + getUrl().hashCode();
            hash = (37 * hash) + 7;
            hash = 53 * hash + Internal.hashBoolean(getIsEn());
            hash = (37 * hash) + 8;
            hash = 53 * hash + Internal.hashBoolean(getIsRotate());
            hash = (37 * hash) + 9;
            hash = 53 * hash + Internal.hashBoolean(getIsIMDemotion());
            if (hasErrorType()) {
                hash = (37 * hash) + 10;
                hash = 53 * hash + getErrorType().hashCode();
            }
            hash = (37 * hash) + 11;
            hash = 53 * hash + Internal.hashLong(getRequestParamSize());
            hash = (37 * hash) + 12;
            hash = 53 * hash + Internal.hashLong(getResponseParamSize());
            hash = (37 * hash) + 13;
            hash = 53 * hash + getTotalUseTime();
            hash = (37 * hash) + 14;
            hash = 53 * hash + getRequestUseTime();
            hash = (37 * hash) + 15;
            hash = 53 * hash + getResponseUseTime();
            hash = (37 * hash) + 16;
            hash = 53 * hash + getDnsUseTime();
            hash = (37 * hash) + 17;
            hash = 53 * hash + getFistPacketUseTime();
            hash = (37 * hash) + 18;
            hash = 53 * hash + getTcpUseTime();
            hash = (37 * hash) + 19;
            hash = 53 * hash + getSslUseTime();
            hash = (37 * hash) + 20;
            hash = 53 * hash + getNetworkType();
            hash = (37 * hash) + 21;
            hash = 53 * hash + Internal.hashBoolean(getIsBackground());
            hash = (37 * hash) + 22;
            hash = 53 * hash + getRequestType();
            hash = (37 * hash) + 23;
            hash = 53 * hash + Internal.hashBoolean(getIsUrlReuse());
            hash = (37 * hash) + 24;
            hash = 53 * hash + getConnectTime();
            hash = (37 * hash) + 25;
            hash = 53 * hash + getRemoteAddress().hashCode();
            hash = (37 * hash) + 26;
            hash = 53 * hash + getOsVersion().hashCode();
            hash = (37 * hash) + 27;
            hash = 53 * hash + Internal.hashBoolean(getIsResourceRequest());
            hash = (37 * hash) + 28;
            hash = 53 * hash + getBusCode();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg)PARSER.parseFrom(data);
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg)PARSER.parseFrom(data, extensionRegistry);
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg)PARSER.parseFrom(data);
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg)PARSER.parseFrom(data, extensionRegistry);
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg)PARSER.parseFrom(data);
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg)PARSER.parseFrom(data, extensionRegistry);
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg>parseWithIOException(PARSER, input);
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg>parseDelimitedWithIOException(PARSER, input);
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg>parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg>parseWithIOException(PARSER, input);
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.<MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg>parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this);
        }

        static {

            DEFAULT_INSTANCE = new MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg();
        }

        public static MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MonitorApmHttpMsg> parser() {
            return PARSER;
        }

        public Parser<MonitorApmHttpMsg> getParserForType() {
            return PARSER;
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MonitorApmHttpMsgOuterClass.MonitorApmHttpMsgOrBuilder {
            private long anchorTime_;
            private int busCode_;
            private int connectTime_;
            private Object device_ = "";
            private int dnsUseTime_;
            private SingleFieldBuilderV3<MonitorApmHttpMsgOuterClass.ErrorType, MonitorApmHttpMsgOuterClass.ErrorType.Builder, MonitorApmHttpMsgOuterClass.ErrorTypeOrBuilder> errorTypeBuilder_;
            private MonitorApmHttpMsgOuterClass.ErrorType errorType_;
            private int fistPacketUseTime_;
            private boolean isBackground_;
            private boolean isEn_;
            private boolean isIMDemotion_;
            private boolean isResourceRequest_;
            private boolean isRotate_;
            private boolean isUrlReuse_;
            private int networkType_;
            private Object osVersion_ = "";
            private Object remoteAddress_ = "";
            private long requestParamSize_;
            private int requestType_;
            private int requestUseTime_;
            private long responseParamSize_;
            private int responseUseTime_;
            private int sslUseTime_;
            private int tcpUseTime_;
            private Object tid_ = "";
            private int totalUseTime_;
            private long uid_;
            private Object url_ = "";
            private Object version_ = "";

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MonitorApmHttpMsgOuterClass.internal_static_MonitorApmHttpMsg_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MonitorApmHttpMsgOuterClass.internal_static_MonitorApmHttpMsg_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.class,
                                MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                this.uid_ = 0L;
                this.version_ = "";
                this.device_ = "";
                this.tid_ = "";
                this.anchorTime_ = 0L;
                this.url_ = "";
                this.isEn_ = false;
                this.isRotate_ = false;
                this.isIMDemotion_ = false;
                if (this.errorTypeBuilder_ == null) {
                    this.errorType_ = null;
                } else {
                    this.errorType_ = null;
                    this.errorTypeBuilder_ = null;
                }
                this.requestParamSize_ = 0L;
                this.responseParamSize_ = 0L;
                this.totalUseTime_ = 0;
                this.requestUseTime_ = 0;
                this.responseUseTime_ = 0;
                this.dnsUseTime_ = 0;
                this.fistPacketUseTime_ = 0;
                this.tcpUseTime_ = 0;
                this.sslUseTime_ = 0;
                this.networkType_ = 0;
                this.isBackground_ = false;
                this.requestType_ = 0;
                this.isUrlReuse_ = false;
                this.connectTime_ = 0;
                this.remoteAddress_ = "";
                this.osVersion_ = "";
                this.isResourceRequest_ = false;
                this.busCode_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MonitorApmHttpMsgOuterClass.internal_static_MonitorApmHttpMsg_descriptor;
            }

            public MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg getDefaultInstanceForType() {
                return MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.getDefaultInstance();
            }

            public MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg build() {
                MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg result = buildPartial();
                if (!result.isInitialized())
                    throw newUninitializedMessageException(result);
                return result;
            }

            public MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg buildPartial() {
                MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg result = new MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg(this);
                result.uid_ = this.uid_;
                result.version_ = this.version_;
                result.device_ = this.device_;
                result.tid_ = this.tid_;
                result.anchorTime_ = this.anchorTime_;
                result.url_ = this.url_;
                result.isEn_ = this.isEn_;
                result.isRotate_ = this.isRotate_;
                result.isIMDemotion_ = this.isIMDemotion_;
                if (this.errorTypeBuilder_ == null) {
                    result.errorType_ = this.errorType_;
                } else {
                    result.errorType_ = (MonitorApmHttpMsgOuterClass.ErrorType)this.errorTypeBuilder_.build();
                }
                result.requestParamSize_ = this.requestParamSize_;
                result.responseParamSize_ = this.responseParamSize_;
                result.totalUseTime_ = this.totalUseTime_;
                result.requestUseTime_ = this.requestUseTime_;
                result.responseUseTime_ = this.responseUseTime_;
                result.dnsUseTime_ = this.dnsUseTime_;
                result.fistPacketUseTime_ = this.fistPacketUseTime_;
                result.tcpUseTime_ = this.tcpUseTime_;
                result.sslUseTime_ = this.sslUseTime_;
                result.networkType_ = this.networkType_;
                result.isBackground_ = this.isBackground_;
                result.requestType_ = this.requestType_;
                result.isUrlReuse_ = this.isUrlReuse_;
                result.connectTime_ = this.connectTime_;
                result.remoteAddress_ = this.remoteAddress_;
                result.osVersion_ = this.osVersion_;
                result.isResourceRequest_ = this.isResourceRequest_;
                result.busCode_ = this.busCode_;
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
                if (other instanceof MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg)
                    return mergeFrom((MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg)other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg other) {
                if (other == MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.getDefaultInstance())
                    return this;
                if (other.getUid() != 0L)
                    setUid(other.getUid());
                if (!other.getVersion().isEmpty()) {
                    this.version_ = other.version_;
                    onChanged();
                }
                if (!other.getDevice().isEmpty()) {
                    this.device_ = other.device_;
                    onChanged();
                }
                if (!other.getTid().isEmpty()) {
                    this.tid_ = other.tid_;
                    onChanged();
                }
                if (other.getAnchorTime() != 0L)
                    setAnchorTime(other.getAnchorTime());
                if (!other.getUrl().isEmpty()) {
                    this.url_ = other.url_;
                    onChanged();
                }
                if (other.getIsEn())
                    setIsEn(other.getIsEn());
                if (other.getIsRotate())
                    setIsRotate(other.getIsRotate());
                if (other.getIsIMDemotion())
                    setIsIMDemotion(other.getIsIMDemotion());
                if (other.hasErrorType())
                    mergeErrorType(other.getErrorType());
                if (other.getRequestParamSize() != 0L)
                    setRequestParamSize(other.getRequestParamSize());
                if (other.getResponseParamSize() != 0L)
                    setResponseParamSize(other.getResponseParamSize());
                if (other.getTotalUseTime() != 0)
                    setTotalUseTime(other.getTotalUseTime());
                if (other.getRequestUseTime() != 0)
                    setRequestUseTime(other.getRequestUseTime());
                if (other.getResponseUseTime() != 0)
                    setResponseUseTime(other.getResponseUseTime());
                if (other.getDnsUseTime() != 0)
                    setDnsUseTime(other.getDnsUseTime());
                if (other.getFistPacketUseTime() != 0)
                    setFistPacketUseTime(other.getFistPacketUseTime());
                if (other.getTcpUseTime() != 0)
                    setTcpUseTime(other.getTcpUseTime());
                if (other.getSslUseTime() != 0)
                    setSslUseTime(other.getSslUseTime());
                if (other.getNetworkType() != 0)
                    setNetworkType(other.getNetworkType());
                if (other.getIsBackground())
                    setIsBackground(other.getIsBackground());
                if (other.getRequestType() != 0)
                    setRequestType(other.getRequestType());
                if (other.getIsUrlReuse())
                    setIsUrlReuse(other.getIsUrlReuse());
                if (other.getConnectTime() != 0)
                    setConnectTime(other.getConnectTime());
                if (!other.getRemoteAddress().isEmpty()) {
                    this.remoteAddress_ = other.remoteAddress_;
                    onChanged();
                }
                if (!other.getOsVersion().isEmpty()) {
                    this.osVersion_ = other.osVersion_;
                    onChanged();
                }
                if (other.getIsResourceRequest())
                    setIsResourceRequest(other.getIsResourceRequest());
                if (other.getBusCode() != 0)
                    setBusCode(other.getBusCode());
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg parsedMessage = null;
                try {
                    parsedMessage = (MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg)MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null)
                        mergeFrom(parsedMessage);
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
                this.uid_ = 0L;
                onChanged();
                return this;
            }

            public String getVersion() {
                Object ref = this.version_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.version_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getVersionBytes() {
                Object ref = this.version_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.version_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setVersion(String value) {
                Objects.requireNonNull(value);
                this.version_ = value;
                onChanged();
                return this;
            }

            public Builder clearVersion() {
                this.version_ = MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.getDefaultInstance().getVersion();
                onChanged();
                return this;
            }

            public Builder setVersionBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.version_ = value;
                onChanged();
                return this;
            }

            public String getDevice() {
                Object ref = this.device_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.device_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getDeviceBytes() {
                Object ref = this.device_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.device_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setDevice(String value) {
                Objects.requireNonNull(value);
                this.device_ = value;
                onChanged();
                return this;
            }

            public Builder clearDevice() {
                this.device_ = MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.getDefaultInstance().getDevice();
                onChanged();
                return this;
            }

            public Builder setDeviceBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.device_ = value;
                onChanged();
                return this;
            }

            public String getTid() {
                Object ref = this.tid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.tid_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getTidBytes() {
                Object ref = this.tid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.tid_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setTid(String value) {
                Objects.requireNonNull(value);
                this.tid_ = value;
                onChanged();
                return this;
            }

            public Builder clearTid() {
                this.tid_ = MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.getDefaultInstance().getTid();
                onChanged();
                return this;
            }

            public Builder setTidBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.tid_ = value;
                onChanged();
                return this;
            }

            public long getAnchorTime() {
                return this.anchorTime_;
            }

            public Builder setAnchorTime(long value) {
                this.anchorTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearAnchorTime() {
                this.anchorTime_ = 0L;
                onChanged();
                return this;
            }

            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.url_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.url_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setUrl(String value) {
                Objects.requireNonNull(value);
                this.url_ = value;
                onChanged();
                return this;
            }

            public Builder clearUrl() {
                this.url_ = MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.url_ = value;
                onChanged();
                return this;
            }

            public boolean getIsEn() {
                return this.isEn_;
            }

            public Builder setIsEn(boolean value) {
                this.isEn_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsEn() {
                this.isEn_ = false;
                onChanged();
                return this;
            }

            public boolean getIsRotate() {
                return this.isRotate_;
            }

            public Builder setIsRotate(boolean value) {
                this.isRotate_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsRotate() {
                this.isRotate_ = false;
                onChanged();
                return this;
            }

            public boolean getIsIMDemotion() {
                return this.isIMDemotion_;
            }

            public Builder setIsIMDemotion(boolean value) {
                this.isIMDemotion_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsIMDemotion() {
                this.isIMDemotion_ = false;
                onChanged();
                return this;
            }

            public boolean hasErrorType() {
                return ((this.errorTypeBuilder_ != null) || (this.errorType_ != null));
            }

            public MonitorApmHttpMsgOuterClass.ErrorType getErrorType() {
                if (this.errorTypeBuilder_ == null)
                    return (this.errorType_ == null) ? MonitorApmHttpMsgOuterClass.ErrorType.getDefaultInstance() : this.errorType_;
                return (MonitorApmHttpMsgOuterClass.ErrorType)this.errorTypeBuilder_.getMessage();
            }

            public Builder setErrorType(MonitorApmHttpMsgOuterClass.ErrorType value) {
                if (this.errorTypeBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.errorType_ = value;
                    onChanged();
                } else {
                    this.errorTypeBuilder_.setMessage(value);
                }
                return this;
            }

            public Builder setErrorType(MonitorApmHttpMsgOuterClass.ErrorType.Builder builderForValue) {
                if (this.errorTypeBuilder_ == null) {
                    this.errorType_ = builderForValue.build();
                    onChanged();
                } else {
                    this.errorTypeBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeErrorType(MonitorApmHttpMsgOuterClass.ErrorType value) {
                if (this.errorTypeBuilder_ == null) {
                    if (this.errorType_ != null) {
                        this.errorType_ = MonitorApmHttpMsgOuterClass.ErrorType.newBuilder(this.errorType_).mergeFrom(value).buildPartial();
                    } else {
                        this.errorType_ = value;
                    }
                    onChanged();
                } else {
                    this.errorTypeBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearErrorType() {
                if (this.errorTypeBuilder_ == null) {
                    this.errorType_ = null;
                    onChanged();
                } else {
                    this.errorType_ = null;
                    this.errorTypeBuilder_ = null;
                }
                return this;
            }

            public MonitorApmHttpMsgOuterClass.ErrorType.Builder getErrorTypeBuilder() {
                onChanged();
                return (MonitorApmHttpMsgOuterClass.ErrorType.Builder)getErrorTypeFieldBuilder().getBuilder();
            }

            public MonitorApmHttpMsgOuterClass.ErrorTypeOrBuilder getErrorTypeOrBuilder() {
                if (this.errorTypeBuilder_ != null)
                    return (MonitorApmHttpMsgOuterClass.ErrorTypeOrBuilder)this.errorTypeBuilder_.getMessageOrBuilder();
                return (this.errorType_ == null) ? MonitorApmHttpMsgOuterClass.ErrorType.getDefaultInstance() : this.errorType_;
            }

            private SingleFieldBuilderV3<MonitorApmHttpMsgOuterClass.ErrorType, MonitorApmHttpMsgOuterClass.ErrorType.Builder, MonitorApmHttpMsgOuterClass.ErrorTypeOrBuilder> getErrorTypeFieldBuilder() {
                if (this.errorTypeBuilder_ == null) {
                    this.errorTypeBuilder_ = new SingleFieldBuilderV3<>(getErrorType(), getParentForChildren(), isClean());
                    this.errorType_ = null;
                }
                return this.errorTypeBuilder_;
            }

            public long getRequestParamSize() {
                return this.requestParamSize_;
            }

            public Builder setRequestParamSize(long value) {
                this.requestParamSize_ = value;
                onChanged();
                return this;
            }

            public Builder clearRequestParamSize() {
                this.requestParamSize_ = 0L;
                onChanged();
                return this;
            }

            public long getResponseParamSize() {
                return this.responseParamSize_;
            }

            public Builder setResponseParamSize(long value) {
                this.responseParamSize_ = value;
                onChanged();
                return this;
            }

            public Builder clearResponseParamSize() {
                this.responseParamSize_ = 0L;
                onChanged();
                return this;
            }

            public int getTotalUseTime() {
                return this.totalUseTime_;
            }

            public Builder setTotalUseTime(int value) {
                this.totalUseTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearTotalUseTime() {
                this.totalUseTime_ = 0;
                onChanged();
                return this;
            }

            public int getRequestUseTime() {
                return this.requestUseTime_;
            }

            public Builder setRequestUseTime(int value) {
                this.requestUseTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearRequestUseTime() {
                this.requestUseTime_ = 0;
                onChanged();
                return this;
            }

            public int getResponseUseTime() {
                return this.responseUseTime_;
            }

            public Builder setResponseUseTime(int value) {
                this.responseUseTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearResponseUseTime() {
                this.responseUseTime_ = 0;
                onChanged();
                return this;
            }

            public int getDnsUseTime() {
                return this.dnsUseTime_;
            }

            public Builder setDnsUseTime(int value) {
                this.dnsUseTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearDnsUseTime() {
                this.dnsUseTime_ = 0;
                onChanged();
                return this;
            }

            public int getFistPacketUseTime() {
                return this.fistPacketUseTime_;
            }

            public Builder setFistPacketUseTime(int value) {
                this.fistPacketUseTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearFistPacketUseTime() {
                this.fistPacketUseTime_ = 0;
                onChanged();
                return this;
            }

            public int getTcpUseTime() {
                return this.tcpUseTime_;
            }

            public Builder setTcpUseTime(int value) {
                this.tcpUseTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearTcpUseTime() {
                this.tcpUseTime_ = 0;
                onChanged();
                return this;
            }

            public int getSslUseTime() {
                return this.sslUseTime_;
            }

            public Builder setSslUseTime(int value) {
                this.sslUseTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearSslUseTime() {
                this.sslUseTime_ = 0;
                onChanged();
                return this;
            }

            public int getNetworkType() {
                return this.networkType_;
            }

            public Builder setNetworkType(int value) {
                this.networkType_ = value;
                onChanged();
                return this;
            }

            public Builder clearNetworkType() {
                this.networkType_ = 0;
                onChanged();
                return this;
            }

            public boolean getIsBackground() {
                return this.isBackground_;
            }

            public Builder setIsBackground(boolean value) {
                this.isBackground_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsBackground() {
                this.isBackground_ = false;
                onChanged();
                return this;
            }

            public int getRequestType() {
                return this.requestType_;
            }

            public Builder setRequestType(int value) {
                this.requestType_ = value;
                onChanged();
                return this;
            }

            public Builder clearRequestType() {
                this.requestType_ = 0;
                onChanged();
                return this;
            }

            public boolean getIsUrlReuse() {
                return this.isUrlReuse_;
            }

            public Builder setIsUrlReuse(boolean value) {
                this.isUrlReuse_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsUrlReuse() {
                this.isUrlReuse_ = false;
                onChanged();
                return this;
            }

            public int getConnectTime() {
                return this.connectTime_;
            }

            public Builder setConnectTime(int value) {
                this.connectTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearConnectTime() {
                this.connectTime_ = 0;
                onChanged();
                return this;
            }

            public String getRemoteAddress() {
                Object ref = this.remoteAddress_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.remoteAddress_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getRemoteAddressBytes() {
                Object ref = this.remoteAddress_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.remoteAddress_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setRemoteAddress(String value) {
                Objects.requireNonNull(value);
                this.remoteAddress_ = value;
                onChanged();
                return this;
            }

            public Builder clearRemoteAddress() {
                this.remoteAddress_ = MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.getDefaultInstance().getRemoteAddress();
                onChanged();
                return this;
            }

            public Builder setRemoteAddressBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.remoteAddress_ = value;
                onChanged();
                return this;
            }

            public String getOsVersion() {
                Object ref = this.osVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.osVersion_ = s;
                    return s;
                }
                return (String)ref;
            }

            public ByteString getOsVersionBytes() {
                Object ref = this.osVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.osVersion_ = b;
                    return b;
                }
                return (ByteString)ref;
            }

            public Builder setOsVersion(String value) {
                Objects.requireNonNull(value);
                this.osVersion_ = value;
                onChanged();
                return this;
            }

            public Builder clearOsVersion() {
                this.osVersion_ = MonitorApmHttpMsgOuterClass.MonitorApmHttpMsg.getDefaultInstance().getOsVersion();
                onChanged();
                return this;
            }

            public Builder setOsVersionBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.osVersion_ = value;
                onChanged();
                return this;
            }

            public boolean getIsResourceRequest() {
                return this.isResourceRequest_;
            }

            public Builder setIsResourceRequest(boolean value) {
                this.isResourceRequest_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsResourceRequest() {
                this.isResourceRequest_ = false;
                onChanged();
                return this;
            }

            public int getBusCode() {
                return this.busCode_;
            }

            public Builder setBusCode(int value) {
                this.busCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearBusCode() {
                this.busCode_ = 0;
                onChanged();
                return this;
            }
        }
    }

    public static interface MonitorApmHttpMsgOrBuilder extends MessageOrBuilder {
        long getUid();

        String getVersion();

        ByteString getVersionBytes();

        String getDevice();

        ByteString getDeviceBytes();

        String getTid();

        ByteString getTidBytes();

        long getAnchorTime();

        String getUrl();

        ByteString getUrlBytes();

        boolean getIsEn();

        boolean getIsRotate();

        boolean getIsIMDemotion();

        boolean hasErrorType();

        MonitorApmHttpMsgOuterClass.ErrorType getErrorType();

        MonitorApmHttpMsgOuterClass.ErrorTypeOrBuilder getErrorTypeOrBuilder();

        long getRequestParamSize();

        long getResponseParamSize();

        int getTotalUseTime();

        int getRequestUseTime();

        int getResponseUseTime();

        int getDnsUseTime();

        int getFistPacketUseTime();

        int getTcpUseTime();

        int getSslUseTime();

        int getNetworkType();

        boolean getIsBackground();

        int getRequestType();

        boolean getIsUrlReuse();

        int getConnectTime();

        String getRemoteAddress();

        ByteString getRemoteAddressBytes();

        String getOsVersion();

        ByteString getOsVersionBytes();

        boolean getIsResourceRequest();

        int getBusCode();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }
}
