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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CheckinSilverCoinsConfig {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{ "\n\u001eCheckinSilverCoinsConfig.proto\u0012\u0019Checkin.SilverCoinsConfig\u001a\u000eBlackBox.proto\";\n\u0007Request\u0012\u0010\n\bblackbox\u0018\u0001 \u0001(\t\u0012\u001e\n\u000bnewBlackBox\u0018\u0002 \u0001(\u000b2\t.BlackBox\"N\n\bResponse\u0012\u0013\n\u000bsilverCoins\u0018\u0001 \u0001(\u0005\u0012\u0012\n\ncanReceive\u0018\u0002 \u0001(\u0005\u0012\u000b\n\u0003url\u0018\u0003 \u0001(\t\u0012\f\n\u0004icon\u0018\u0004 \u0001(\tB6\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0018CheckinSilverCoinsConfigb\u0006proto3" }, new Descriptors.FileDescriptor[]{
            BlackBoxOuterClass.getDescriptor()
    });
    private static final Descriptors.Descriptor internal_static_Checkin_SilverCoinsConfig_Request_descriptor = getDescriptor()
            .getMessageTypes()
            .get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Checkin_SilverCoinsConfig_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Checkin_SilverCoinsConfig_Response_descriptor = getDescriptor()
            .getMessageTypes()
            .get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Checkin_SilverCoinsConfig_Response_fieldAccessorTable;

    static {
        internal_static_Checkin_SilverCoinsConfig_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Checkin_SilverCoinsConfig_Request_descriptor, new String[]{ "Blackbox", "NewBlackBox" });
        internal_static_Checkin_SilverCoinsConfig_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Checkin_SilverCoinsConfig_Response_descriptor, new String[]{ "SilverCoins", "CanReceive", "Url", "Icon" });
        BlackBoxOuterClass.getDescriptor();
    }

    private CheckinSilverCoinsConfig() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        String getBlackbox();

        ByteString getBlackboxBytes();

        BlackBoxOuterClass.BlackBox getNewBlackBox();

        BlackBoxOuterClass.BlackBoxOrBuilder getNewBlackBoxOrBuilder();

        boolean hasNewBlackBox();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        int getCanReceive();

        String getIcon();

        ByteString getIconBytes();

        int getSilverCoins();

        String getUrl();

        ByteString getUrlBytes();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int BLACKBOX_FIELD_NUMBER = 1;
        public static final int NEWBLACKBOX_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public CheckinSilverCoinsConfig.Request parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CheckinSilverCoinsConfig.Request(codedInputStream, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = (byte) -1;
        private volatile Object blackbox_;
        private BlackBoxOuterClass.BlackBox newBlackBox_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            this.blackbox_ = "";
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.blackbox_ = input.readStringRequireUtf8();
                            } else if (tag != 18) {
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                BlackBoxOuterClass.BlackBox.Builder subBuilder = null;
                                if (this.newBlackBox_ != null) {
                                    subBuilder = this.newBlackBox_.toBuilder();
                                }

                                this.newBlackBox_ = input.readMessage(BlackBoxOuterClass.BlackBox.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.newBlackBox_);
                                    this.newBlackBox_ = subBuilder.buildPartial();
                                }
                            }
                        } else {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CheckinSilverCoinsConfig.internal_static_Checkin_SilverCoinsConfig_Request_descriptor;
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request.Builder newBuilder(CheckinSilverCoinsConfig.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public String getBlackbox() {
            Object ref = this.blackbox_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.blackbox_ = s;
                return s;
            }
        }

        public ByteString getBlackboxBytes() {
            Object ref = this.blackbox_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.blackbox_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasNewBlackBox() {
            return this.newBlackBox_ != null;
        }

        public BlackBoxOuterClass.BlackBox getNewBlackBox() {
            return this.newBlackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : this.newBlackBox_;
        }

        public BlackBoxOuterClass.BlackBoxOrBuilder getNewBlackBoxOrBuilder() {
            return this.getNewBlackBox();
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getBlackboxBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.blackbox_);
            }

            if (this.newBlackBox_ != null) {
                output.writeMessage(2, this.getNewBlackBox());
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getBlackboxBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.blackbox_);
                }

                if (this.newBlackBox_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, this.getNewBlackBox());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof CheckinSilverCoinsConfig.Request)) {
                return super.equals(obj);
            } else {
                CheckinSilverCoinsConfig.Request other = (CheckinSilverCoinsConfig.Request) obj;
                if (!this.getBlackbox()
                        .equals(other.getBlackbox())) {
                    return false;
                } else if (this.hasNewBlackBox() != other.hasNewBlackBox()) {
                    return false;
                } else if (this.hasNewBlackBox() && !this.getNewBlackBox()
                        .equals(other.getNewBlackBox())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getBlackbox()
                        .hashCode();
                if (this.hasNewBlackBox()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getNewBlackBox()
                            .hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public CheckinSilverCoinsConfig.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new CheckinSilverCoinsConfig.Request.Builder() : (new CheckinSilverCoinsConfig.Request.Builder()).mergeFrom(this);
        }

        public Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Request.Builder(parent);
        }

        public CheckinSilverCoinsConfig.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<CheckinSilverCoinsConfig.Request> getParserForType() {
            return PARSER;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CheckinSilverCoinsConfig.internal_static_Checkin_SilverCoinsConfig_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CheckinSilverCoinsConfig.Request.class, Request.Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CheckinSilverCoinsConfig.Request();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Request.Builder> implements CheckinSilverCoinsConfig.RequestOrBuilder {
            private Object blackbox_ = "";

            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> newBlackBoxBuilder_;
            private BlackBoxOuterClass.BlackBox newBlackBox_;

            public static final Descriptors.Descriptor getDescriptor() {
                return CheckinSilverCoinsConfig.internal_static_Checkin_SilverCoinsConfig_Request_descriptor;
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
                }

            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CheckinSilverCoinsConfig.internal_static_Checkin_SilverCoinsConfig_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(CheckinSilverCoinsConfig.Request.class, Request.Builder.class);
            }

            public Request.Builder clear() {
                super.clear();
                this.blackbox_ = "";
                if (this.newBlackBoxBuilder_ == null) {
                    this.newBlackBox_ = null;
                } else {
                    this.newBlackBox_ = null;
                    this.newBlackBoxBuilder_ = null;
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CheckinSilverCoinsConfig.internal_static_Checkin_SilverCoinsConfig_Request_descriptor;
            }

            public CheckinSilverCoinsConfig.Request getDefaultInstanceForType() {
                return CheckinSilverCoinsConfig.Request.getDefaultInstance();
            }

            public CheckinSilverCoinsConfig.Request build() {
                CheckinSilverCoinsConfig.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public CheckinSilverCoinsConfig.Request buildPartial() {
                CheckinSilverCoinsConfig.Request result = new CheckinSilverCoinsConfig.Request(this);
                result.blackbox_ = this.blackbox_;
                if (this.newBlackBoxBuilder_ == null) {
                    result.newBlackBox_ = this.newBlackBox_;
                } else {
                    result.newBlackBox_ = this.newBlackBoxBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public Request.Builder clone() {
                return super.clone();
            }

            public Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Request.Builder mergeFrom(Message other) {
                if (other instanceof CheckinSilverCoinsConfig.Request) {
                    return this.mergeFrom((CheckinSilverCoinsConfig.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public CheckinSilverCoinsConfig.Request.Builder mergeFrom(CheckinSilverCoinsConfig.Request other) {
                if (other == CheckinSilverCoinsConfig.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getBlackbox()
                            .isEmpty()) {
                        this.blackbox_ = other.blackbox_;
                        this.onChanged();
                    }

                    if (other.hasNewBlackBox()) {
                        this.mergeNewBlackBox(other.getNewBlackBox());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public CheckinSilverCoinsConfig.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CheckinSilverCoinsConfig.Request parsedMessage = null;

                try {
                    parsedMessage = CheckinSilverCoinsConfig.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CheckinSilverCoinsConfig.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getBlackbox() {
                Object ref = this.blackbox_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.blackbox_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getBlackboxBytes() {
                Object ref = this.blackbox_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.blackbox_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Request.Builder setBlackbox(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.blackbox_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Request.Builder clearBlackbox() {
                this.blackbox_ = CheckinSilverCoinsConfig.Request.getDefaultInstance()
                        .getBlackbox();
                this.onChanged();
                return this;
            }

            public Request.Builder setBlackboxBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.blackbox_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public boolean hasNewBlackBox() {
                return this.newBlackBoxBuilder_ != null || this.newBlackBox_ != null;
            }

            public BlackBoxOuterClass.BlackBox getNewBlackBox() {
                if (this.newBlackBoxBuilder_ == null) {
                    return this.newBlackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : this.newBlackBox_;
                } else {
                    return this.newBlackBoxBuilder_.getMessage();
                }
            }

            public Request.Builder setNewBlackBox(BlackBoxOuterClass.BlackBox value) {
                if (this.newBlackBoxBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.newBlackBox_ = value;
                    this.onChanged();
                } else {
                    this.newBlackBoxBuilder_.setMessage(value);
                }

                return this;
            }

            public Request.Builder setNewBlackBox(BlackBoxOuterClass.BlackBox.Builder builderForValue) {
                if (this.newBlackBoxBuilder_ == null) {
                    this.newBlackBox_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.newBlackBoxBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Request.Builder mergeNewBlackBox(BlackBoxOuterClass.BlackBox value) {
                if (this.newBlackBoxBuilder_ == null) {
                    if (this.newBlackBox_ != null) {
                        this.newBlackBox_ = BlackBoxOuterClass.BlackBox.newBuilder(this.newBlackBox_)
                                .mergeFrom(value)
                                .buildPartial();
                    } else {
                        this.newBlackBox_ = value;
                    }

                    this.onChanged();
                } else {
                    this.newBlackBoxBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Request.Builder clearNewBlackBox() {
                if (this.newBlackBoxBuilder_ == null) {
                    this.newBlackBox_ = null;
                    this.onChanged();
                } else {
                    this.newBlackBox_ = null;
                    this.newBlackBoxBuilder_ = null;
                }

                return this;
            }

            public BlackBoxOuterClass.BlackBox.Builder getNewBlackBoxBuilder() {
                this.onChanged();
                return this.getNewBlackBoxFieldBuilder()
                        .getBuilder();
            }

            public BlackBoxOuterClass.BlackBoxOrBuilder getNewBlackBoxOrBuilder() {
                if (this.newBlackBoxBuilder_ != null) {
                    return this.newBlackBoxBuilder_.getMessageOrBuilder();
                } else {
                    return this.newBlackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : this.newBlackBox_;
                }
            }

            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> getNewBlackBoxFieldBuilder() {
                if (this.newBlackBoxBuilder_ == null) {
                    this.newBlackBoxBuilder_ = new SingleFieldBuilderV3<>(this.getNewBlackBox(), this.getParentForChildren(), this.isClean());
                    this.newBlackBox_ = null;
                }

                return this.newBlackBoxBuilder_;
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements CheckinSilverCoinsConfig.ResponseOrBuilder {
        public static final int SILVERCOINS_FIELD_NUMBER = 1;
        public static final int CANRECEIVE_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 3;
        public static final int ICON_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public CheckinSilverCoinsConfig.Response parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new CheckinSilverCoinsConfig.Response(codedInputStream, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = (byte) -1;
        private int silverCoins_;
        private int canReceive_;
        private volatile Object url_;
        private volatile Object icon_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.url_ = "";
            this.icon_ = "";
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.silverCoins_ = input.readInt32();
                            } else if (tag == 16) {
                                this.canReceive_ = input.readInt32();
                            } else if (tag == 26) {
                                this.url_ = input.readStringRequireUtf8();
                            } else if (tag == 34) {
                                this.icon_ = input.readStringRequireUtf8();
                            } else if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CheckinSilverCoinsConfig.internal_static_Checkin_SilverCoinsConfig_Response_descriptor;
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response.Builder newBuilder(CheckinSilverCoinsConfig.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public int getSilverCoins() {
            return this.silverCoins_;
        }

        public int getCanReceive() {
            return this.canReceive_;
        }

        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.url_ = s;
                return s;
            }
        }

        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.url_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getIcon() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.icon_ = s;
                return s;
            }
        }

        public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.icon_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.silverCoins_ != 0) {
                output.writeInt32(1, this.silverCoins_);
            }

            if (this.canReceive_ != 0) {
                output.writeInt32(2, this.canReceive_);
            }

            if (!this.getUrlBytes()
                    .isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.url_);
            }

            if (!this.getIconBytes()
                    .isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.icon_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.silverCoins_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.silverCoins_);
                }

                if (this.canReceive_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.canReceive_);
                }

                if (!this.getUrlBytes()
                        .isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.url_);
                }

                if (!this.getIconBytes()
                        .isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.icon_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof CheckinSilverCoinsConfig.Response)) {
                return super.equals(obj);
            } else {
                CheckinSilverCoinsConfig.Response other = (CheckinSilverCoinsConfig.Response) obj;
                if (this.getSilverCoins() != other.getSilverCoins()) {
                    return false;
                } else if (this.getCanReceive() != other.getCanReceive()) {
                    return false;
                } else if (!this.getUrl()
                        .equals(other.getUrl())) {
                    return false;
                } else if (!this.getIcon()
                        .equals(other.getIcon())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getSilverCoins();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getCanReceive();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getUrl()
                        .hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getIcon()
                        .hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public CheckinSilverCoinsConfig.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new CheckinSilverCoinsConfig.Response.Builder() : (new CheckinSilverCoinsConfig.Response.Builder()).mergeFrom(this);
        }

        public Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Response.Builder(parent);
        }

        public CheckinSilverCoinsConfig.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<CheckinSilverCoinsConfig.Response> getParserForType() {
            return PARSER;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CheckinSilverCoinsConfig.internal_static_Checkin_SilverCoinsConfig_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(CheckinSilverCoinsConfig.Response.class, Response.Builder.class);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CheckinSilverCoinsConfig.Response();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Response.Builder> implements CheckinSilverCoinsConfig.ResponseOrBuilder {
            private int silverCoins_;
            private int canReceive_;
            private Object url_ = "";

            private Object icon_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return CheckinSilverCoinsConfig.internal_static_Checkin_SilverCoinsConfig_Response_descriptor;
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
                }

            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return CheckinSilverCoinsConfig.internal_static_Checkin_SilverCoinsConfig_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(CheckinSilverCoinsConfig.Response.class, Response.Builder.class);
            }

            public Response.Builder clear() {
                super.clear();
                this.silverCoins_ = 0;
                this.canReceive_ = 0;
                this.url_ = "";
                this.icon_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return CheckinSilverCoinsConfig.internal_static_Checkin_SilverCoinsConfig_Response_descriptor;
            }

            public CheckinSilverCoinsConfig.Response getDefaultInstanceForType() {
                return CheckinSilverCoinsConfig.Response.getDefaultInstance();
            }

            public CheckinSilverCoinsConfig.Response build() {
                CheckinSilverCoinsConfig.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public CheckinSilverCoinsConfig.Response buildPartial() {
                CheckinSilverCoinsConfig.Response result = new CheckinSilverCoinsConfig.Response(this);
                result.silverCoins_ = this.silverCoins_;
                result.canReceive_ = this.canReceive_;
                result.url_ = this.url_;
                result.icon_ = this.icon_;
                this.onBuilt();
                return result;
            }

            public Response.Builder clone() {
                return super.clone();
            }

            public Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Response.Builder mergeFrom(Message other) {
                if (other instanceof CheckinSilverCoinsConfig.Response) {
                    return this.mergeFrom((CheckinSilverCoinsConfig.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public CheckinSilverCoinsConfig.Response.Builder mergeFrom(CheckinSilverCoinsConfig.Response other) {
                if (other == CheckinSilverCoinsConfig.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getSilverCoins() != 0) {
                        this.setSilverCoins(other.getSilverCoins());
                    }

                    if (other.getCanReceive() != 0) {
                        this.setCanReceive(other.getCanReceive());
                    }

                    if (!other.getUrl()
                            .isEmpty()) {
                        this.url_ = other.url_;
                        this.onChanged();
                    }

                    if (!other.getIcon()
                            .isEmpty()) {
                        this.icon_ = other.icon_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public CheckinSilverCoinsConfig.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                CheckinSilverCoinsConfig.Response parsedMessage = null;

                try {
                    parsedMessage = CheckinSilverCoinsConfig.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CheckinSilverCoinsConfig.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getSilverCoins() {
                return this.silverCoins_;
            }

            public Response.Builder setSilverCoins(int value) {
                this.silverCoins_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearSilverCoins() {
                this.silverCoins_ = 0;
                this.onChanged();
                return this;
            }

            public int getCanReceive() {
                return this.canReceive_;
            }

            public Response.Builder setCanReceive(int value) {
                this.canReceive_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearCanReceive() {
                this.canReceive_ = 0;
                this.onChanged();
                return this;
            }

            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.url_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.url_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Response.Builder setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.url_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Response.Builder clearUrl() {
                this.url_ = CheckinSilverCoinsConfig.Response.getDefaultInstance()
                        .getUrl();
                this.onChanged();
                return this;
            }

            public Response.Builder setUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.url_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getIcon() {
                Object ref = this.icon_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.icon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIconBytes() {
                Object ref = this.icon_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.icon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Response.Builder setIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.icon_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Response.Builder clearIcon() {
                this.icon_ = CheckinSilverCoinsConfig.Response.getDefaultInstance()
                        .getIcon();
                this.onChanged();
                return this;
            }

            public Response.Builder setIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.icon_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }
}
