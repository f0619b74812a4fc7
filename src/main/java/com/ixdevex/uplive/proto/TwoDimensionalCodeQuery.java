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
import java.util.Objects;

public final class TwoDimensionalCodeQuery {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001dTwoDimensionalCodeQuery.proto\u0012\u0018TwoDimensionalCode.Query\u001a\u0011ProfileInfo.proto\u001a\u0015CountryGameInfo.proto\u001a\u000eBlackBox.proto\"Z\n\u0007Request\u0012\u0012\n\nrandomCode\u0018\u0001 \u0001(\t\u0012\u0010\n\bdeviceId\u0018\u0002 \u0001(\t\u0012\f\n\u0004tdBx\u0018\u0003 \u0001(\t\u0012\u001b\n\bblackBox\u0018\u0004 \u0001(\u000b2\t.BlackBox\"N\n\bResponse\u0012\u001d\n\u0007profile\u0018\u0001 \u0001(\u000b2\f.ProfileInfo\u0012#\n\tgameInfos\u0018\u0002 \u0003(\u000b2\u0010.CountryGameInfoB5\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0017TwoDimensionalCodeQueryb\u0006proto3"}, new Descriptors.FileDescriptor[]{ProfileInfoOuterClass.getDescriptor(), CountryGameInfoOuterClass.getDescriptor(), BlackBoxOuterClass.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_TwoDimensionalCode_Query_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TwoDimensionalCode_Query_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TwoDimensionalCode_Query_Request_descriptor, new String[]{"RandomCode", "DeviceId", "TdBx", "BlackBox"});
    private static final Descriptors.Descriptor internal_static_TwoDimensionalCode_Query_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_TwoDimensionalCode_Query_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TwoDimensionalCode_Query_Response_descriptor, new String[]{"Profile", "GameInfos"});

    private TwoDimensionalCodeQuery() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ProfileInfoOuterClass.getDescriptor();
        CountryGameInfoOuterClass.getDescriptor();
        BlackBoxOuterClass.getDescriptor();
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        BlackBoxOuterClass.BlackBox getBlackBox();

        BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder();

        String getDeviceId();

        ByteString getDeviceIdBytes();

        String getRandomCode();

        ByteString getRandomCodeBytes();

        String getTdBx();

        ByteString getTdBxBytes();

        boolean hasBlackBox();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        CountryGameInfoOuterClass.CountryGameInfo getGameInfos(int i);

        int getGameInfosCount();

        List<CountryGameInfoOuterClass.CountryGameInfo> getGameInfosList();

        CountryGameInfoOuterClass.CountryGameInfoOrBuilder getGameInfosOrBuilder(int i);

        List<? extends CountryGameInfoOuterClass.CountryGameInfoOrBuilder> getGameInfosOrBuilderList();

        ProfileInfoOuterClass.ProfileInfo getProfile();

        ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder();

        boolean hasProfile();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int BLACKBOX_FIELD_NUMBER = 4;
        public static final int DEVICEID_FIELD_NUMBER = 2;
        public static final int RANDOMCODE_FIELD_NUMBER = 1;
        public static final int TDBX_FIELD_NUMBER = 3;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private BlackBoxOuterClass.BlackBox blackBox_;
        private volatile Object deviceId_;
        private byte memoizedIsInitialized;
        private volatile Object randomCode_;
        private volatile Object tdBx_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.randomCode_ = "";
            this.deviceId_ = "";
            this.tdBx_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TwoDimensionalCodeQuery.internal_static_TwoDimensionalCode_Query_Request_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TwoDimensionalCodeQuery.internal_static_TwoDimensionalCode_Query_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        public String getRandomCode() {
            Object ref = this.randomCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.randomCode_ = s;
            return s;
        }

        public ByteString getRandomCodeBytes() {
            Object ref = this.randomCode_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.randomCode_ = b;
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
            Object ref = this.deviceId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.deviceId_ = b;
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
            Object ref = this.tdBx_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.tdBx_ = b;
            return b;
        }

        public boolean hasBlackBox() {
            return this.blackBox_ != null;
        }

        public BlackBoxOuterClass.BlackBox getBlackBox() {
            BlackBoxOuterClass.BlackBox blackBox = this.blackBox_;
            return blackBox == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox;
        }

        @Override
        public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
            return getBlackBox();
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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getRandomCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.randomCode_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.deviceId_);
            }
            if (!getTdBxBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.tdBx_);
            }
            if (this.blackBox_ != null) {
                output.writeMessage(4, getBlackBox());
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getRandomCodeBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.randomCode_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.deviceId_);
            }
            if (!getTdBxBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.tdBx_);
            }
            if (this.blackBox_ != null) {
                size2 += CodedOutputStream.computeMessageSize(4, getBlackBox());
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
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;
            if (!getRandomCode().equals(other.getRandomCode()) || !getDeviceId().equals(other.getDeviceId()) || !getTdBx().equals(other.getTdBx()) || hasBlackBox() != other.hasBlackBox()) {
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
            int hash = (((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getRandomCode().hashCode()) * 37) + 2) * 53) + getDeviceId().hashCode()) * 37) + 3) * 53;
            int hash2 = hash + getTdBx().hashCode();
            int hash3 = hash2;
            if (hasBlackBox()) {
                hash3 = (((hash3 * 37) + 4) * 53) + getBlackBox().hashCode();
            }
            int hash4 = (hash3 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash4;
            return hash4;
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxBuilder_;
            private BlackBoxOuterClass.BlackBox blackBox_;
            private Object deviceId_;
            private Object randomCode_;
            private Object tdBx_;

            public static final Descriptors.Descriptor getDescriptor() {
                return TwoDimensionalCodeQuery.internal_static_TwoDimensionalCode_Query_Request_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TwoDimensionalCodeQuery.internal_static_TwoDimensionalCode_Query_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }

            private Builder() {
                this.randomCode_ = "";
                this.deviceId_ = "";
                this.tdBx_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.randomCode_ = "";
                this.deviceId_ = "";
                this.tdBx_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No repeated fields to force-initialize.
            }

            public Builder clear() {
                super.clear();
                this.randomCode_ = "";
                this.deviceId_ = "";
                this.tdBx_ = "";
                if (this.blackBoxBuilder_ == null) {
                    this.blackBox_ = null;
                } else {
                    this.blackBox_ = null;
                    this.blackBoxBuilder_ = null;
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TwoDimensionalCodeQuery.internal_static_TwoDimensionalCode_Query_Request_descriptor;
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
                result.randomCode_ = this.randomCode_;
                result.deviceId_ = this.deviceId_;
                result.tdBx_ = this.tdBx_;
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> singleFieldBuilderV3 = this.blackBoxBuilder_;
                if (singleFieldBuilderV3 == null) {
                    result.blackBox_ = this.blackBox_;
                } else {
                    result.blackBox_ = singleFieldBuilderV3.build();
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
                if (!other.getRandomCode().isEmpty()) {
                    this.randomCode_ = other.randomCode_;
                    onChanged();
                }
                if (!other.getDeviceId().isEmpty()) {
                    this.deviceId_ = other.deviceId_;
                    onChanged();
                }
                if (!other.getTdBx().isEmpty()) {
                    this.tdBx_ = other.tdBx_;
                    onChanged();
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
                Request parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Request) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public String getRandomCode() {
                Object ref = this.randomCode_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.randomCode_ = s;
                return s;
            }

            public ByteString getRandomCodeBytes() {
                Object ref = this.randomCode_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.randomCode_ = b;
                return b;
            }

            public Builder setRandomCode(String value) {
                if (value != null) {
                    this.randomCode_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearRandomCode() {
                this.randomCode_ = Request.getDefaultInstance().getRandomCode();
                onChanged();
                return this;
            }

            public Builder setRandomCodeBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.randomCode_ = value;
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
                Object ref = this.deviceId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.deviceId_ = b;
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
                Object ref = this.tdBx_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.tdBx_ = b;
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

            public boolean hasBlackBox() {
                return (this.blackBoxBuilder_ == null && this.blackBox_ == null) ? false : true;
            }

            public BlackBoxOuterClass.BlackBox getBlackBox() {
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> singleFieldBuilderV3 = this.blackBoxBuilder_;
                if (singleFieldBuilderV3 == null) {
                    BlackBoxOuterClass.BlackBox blackBox = this.blackBox_;
                    return blackBox == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setBlackBox(BlackBoxOuterClass.BlackBox value) {
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> singleFieldBuilderV3 = this.blackBoxBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.blackBox_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public Builder setBlackBox(BlackBoxOuterClass.BlackBox.Builder builderForValue) {
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> singleFieldBuilderV3 = this.blackBoxBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.blackBox_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeBlackBox(BlackBoxOuterClass.BlackBox value) {
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> singleFieldBuilderV3 = this.blackBoxBuilder_;
                if (singleFieldBuilderV3 == null) {
                    BlackBoxOuterClass.BlackBox blackBox = this.blackBox_;
                    if (blackBox != null) {
                        this.blackBox_ = BlackBoxOuterClass.BlackBox.newBuilder(blackBox).mergeFrom(value).buildPartial();
                    } else {
                        this.blackBox_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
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
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> singleFieldBuilderV3 = this.blackBoxBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return (BlackBoxOuterClass.BlackBoxOrBuilder) singleFieldBuilderV3.getMessageOrBuilder();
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

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.randomCode_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.deviceId_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.tdBx_ = input.readStringRequireUtf8();
                        } else if (tag == 34) {
                            BlackBoxOuterClass.BlackBox.Builder subBuilder = null;
                            if (this.blackBox_ != null) {
                                subBuilder = this.blackBox_.toBuilder();
                            }
                            this.blackBox_ = (BlackBoxOuterClass.BlackBox) input.readMessage(BlackBoxOuterClass.BlackBox.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.blackBox_);
                                this.blackBox_ = subBuilder.buildPartial();
                            }
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int GAMEINFOS_FIELD_NUMBER = 2;
        public static final int PROFILE_FIELD_NUMBER = 1;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private List<CountryGameInfoOuterClass.CountryGameInfo> gameInfos_;
        private byte memoizedIsInitialized;
        private ProfileInfoOuterClass.ProfileInfo profile_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.gameInfos_ = Collections.emptyList();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TwoDimensionalCodeQuery.internal_static_TwoDimensionalCode_Query_Response_descriptor;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TwoDimensionalCodeQuery.internal_static_TwoDimensionalCode_Query_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public boolean hasProfile() {
            return this.profile_ != null;
        }

        public ProfileInfoOuterClass.ProfileInfo getProfile() {
            ProfileInfoOuterClass.ProfileInfo profileInfo = this.profile_;
            return profileInfo == null ? ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profileInfo;
        }

        public ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder() {
            return getProfile();
        }

        public List<CountryGameInfoOuterClass.CountryGameInfo> getGameInfosList() {
            return this.gameInfos_;
        }

        public List<? extends CountryGameInfoOuterClass.CountryGameInfoOrBuilder> getGameInfosOrBuilderList() {
            return this.gameInfos_;
        }

        public int getGameInfosCount() {
            return this.gameInfos_.size();
        }

        public CountryGameInfoOuterClass.CountryGameInfo getGameInfos(int index) {
            return this.gameInfos_.get(index);
        }

        public CountryGameInfoOuterClass.CountryGameInfoOrBuilder getGameInfosOrBuilder(int index) {
            return this.gameInfos_.get(index);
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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.profile_ != null) {
                output.writeMessage(1, getProfile());
            }
            for (int i = 0; i < this.gameInfos_.size(); i++) {
                output.writeMessage(2, this.gameInfos_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.profile_ != null) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getProfile());
            }
            for (int i = 0; i < this.gameInfos_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.gameInfos_.get(i));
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
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;
            if (hasProfile() != other.hasProfile()) {
                return false;
            }
            if ((!hasProfile() || getProfile().equals(other.getProfile())) && getGameInfosList().equals(other.getGameInfosList()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasProfile()) {
                hash = (((hash * 37) + 1) * 53) + getProfile().hashCode();
            }
            if (getGameInfosCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getGameInfosList().hashCode();
            }
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> gameInfosBuilder_;
            private List<CountryGameInfoOuterClass.CountryGameInfo> gameInfos_;
            private SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> profileBuilder_;
            private ProfileInfoOuterClass.ProfileInfo profile_;

            public static final Descriptors.Descriptor getDescriptor() {
                return TwoDimensionalCodeQuery.internal_static_TwoDimensionalCode_Query_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TwoDimensionalCodeQuery.internal_static_TwoDimensionalCode_Query_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }

            private Builder() {
                this.gameInfos_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.gameInfos_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getGameInfosFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                if (this.profileBuilder_ == null) {
                    this.profile_ = null;
                } else {
                    this.profile_ = null;
                    this.profileBuilder_ = null;
                }
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.gameInfos_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TwoDimensionalCodeQuery.internal_static_TwoDimensionalCode_Query_Response_descriptor;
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
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    result.profile_ = this.profile_;
                } else {
                    result.profile_ = singleFieldBuilderV3.build();
                }
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.gameInfos_ = Collections.unmodifiableList(this.gameInfos_);
                        this.bitField0_ &= -2;
                    }
                    result.gameInfos_ = this.gameInfos_;
                } else {
                    result.gameInfos_ = repeatedFieldBuilderV3.build();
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
                if (other.hasProfile()) {
                    mergeProfile(other.getProfile());
                }
                if (this.gameInfosBuilder_ == null) {
                    if (!other.gameInfos_.isEmpty()) {
                        if (this.gameInfos_.isEmpty()) {
                            this.gameInfos_ = other.gameInfos_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureGameInfosIsMutable();
                            this.gameInfos_.addAll(other.gameInfos_);
                        }
                        onChanged();
                    }
                } else if (!other.gameInfos_.isEmpty()) {
                    if (this.gameInfosBuilder_.isEmpty()) {
                        this.gameInfosBuilder_.dispose();
                        this.gameInfosBuilder_ = null;
                        this.gameInfos_ = other.gameInfos_;
                        this.bitField0_ &= -2;
                        this.gameInfosBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getGameInfosFieldBuilder() : null;
                    } else {
                        this.gameInfosBuilder_.addAllMessages(other.gameInfos_);
                    }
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
                Response parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Response) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            private void ensureGameInfosIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.gameInfos_ = new ArrayList<>(this.gameInfos_);
                    this.bitField0_ |= 1;
                }
            }

            public boolean hasProfile() {
                return (this.profileBuilder_ == null && this.profile_ == null) ? false : true;
            }

            public ProfileInfoOuterClass.ProfileInfo getProfile() {
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    ProfileInfoOuterClass.ProfileInfo profileInfo = this.profile_;
                    return profileInfo == null ? ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profileInfo;
                }
                return singleFieldBuilderV3.getMessage();
            }

            public Builder setProfile(ProfileInfoOuterClass.ProfileInfo value) {
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    if (value != null) {
                        this.profile_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    singleFieldBuilderV3.setMessage(value);
                }
                return this;
            }

            public Builder setProfile(ProfileInfoOuterClass.ProfileInfo.Builder builderForValue) {
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    this.profile_ = builderForValue.build();
                    onChanged();
                } else {
                    singleFieldBuilderV3.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeProfile(ProfileInfoOuterClass.ProfileInfo value) {
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 == null) {
                    ProfileInfoOuterClass.ProfileInfo profileInfo = this.profile_;
                    if (profileInfo != null) {
                        this.profile_ = ProfileInfoOuterClass.ProfileInfo.newBuilder(profileInfo).mergeFrom(value).buildPartial();
                    } else {
                        this.profile_ = value;
                    }
                    onChanged();
                } else {
                    singleFieldBuilderV3.mergeFrom(value);
                }
                return this;
            }

            public Builder clearProfile() {
                if (this.profileBuilder_ == null) {
                    this.profile_ = null;
                    onChanged();
                } else {
                    this.profile_ = null;
                    this.profileBuilder_ = null;
                }
                return this;
            }

            public ProfileInfoOuterClass.ProfileInfo.Builder getProfileBuilder() {
                onChanged();
                return (ProfileInfoOuterClass.ProfileInfo.Builder) getProfileFieldBuilder().getBuilder();
            }

            public ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder() {
                SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> singleFieldBuilderV3 = this.profileBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return (ProfileInfoOuterClass.ProfileInfoOrBuilder) singleFieldBuilderV3.getMessageOrBuilder();
                }
                ProfileInfoOuterClass.ProfileInfo profileInfo = this.profile_;
                return profileInfo == null ? ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profileInfo;
            }

            private SingleFieldBuilderV3<ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> getProfileFieldBuilder() {
                if (this.profileBuilder_ == null) {
                    this.profileBuilder_ = new SingleFieldBuilderV3<>(getProfile(), getParentForChildren(), isClean());
                    this.profile_ = null;
                }
                return this.profileBuilder_;
            }

            public List<CountryGameInfoOuterClass.CountryGameInfo> getGameInfosList() {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.gameInfos_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getGameInfosCount() {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.gameInfos_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public CountryGameInfoOuterClass.CountryGameInfo getGameInfos(int index) {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.gameInfos_.get(index);
                }
                return (CountryGameInfoOuterClass.CountryGameInfo) repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setGameInfos(int index, CountryGameInfoOuterClass.CountryGameInfo value) {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureGameInfosIsMutable();
                        this.gameInfos_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setGameInfos(int index, CountryGameInfoOuterClass.CountryGameInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureGameInfosIsMutable();
                    this.gameInfos_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addGameInfos(CountryGameInfoOuterClass.CountryGameInfo value) {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureGameInfosIsMutable();
                        this.gameInfos_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addGameInfos(int index, CountryGameInfoOuterClass.CountryGameInfo value) {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureGameInfosIsMutable();
                        this.gameInfos_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addGameInfos(CountryGameInfoOuterClass.CountryGameInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureGameInfosIsMutable();
                    this.gameInfos_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addGameInfos(int index, CountryGameInfoOuterClass.CountryGameInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureGameInfosIsMutable();
                    this.gameInfos_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllGameInfos(Iterable<? extends CountryGameInfoOuterClass.CountryGameInfo> values) {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureGameInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.gameInfos_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearGameInfos() {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.gameInfos_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeGameInfos(int index) {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureGameInfosIsMutable();
                    this.gameInfos_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public CountryGameInfoOuterClass.CountryGameInfo.Builder getGameInfosBuilder(int index) {
                return (CountryGameInfoOuterClass.CountryGameInfo.Builder) getGameInfosFieldBuilder().getBuilder(index);
            }

            public CountryGameInfoOuterClass.CountryGameInfoOrBuilder getGameInfosOrBuilder(int index) {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.gameInfos_.get(index);
                }
                return (CountryGameInfoOuterClass.CountryGameInfoOrBuilder) repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            public List<? extends CountryGameInfoOuterClass.CountryGameInfoOrBuilder> getGameInfosOrBuilderList() {
                RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> repeatedFieldBuilderV3 = this.gameInfosBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.gameInfos_);
            }

            public CountryGameInfoOuterClass.CountryGameInfo.Builder addGameInfosBuilder() {
                return (CountryGameInfoOuterClass.CountryGameInfo.Builder) getGameInfosFieldBuilder().addBuilder(CountryGameInfoOuterClass.CountryGameInfo.getDefaultInstance());
            }

            public CountryGameInfoOuterClass.CountryGameInfo.Builder addGameInfosBuilder(int index) {
                return (CountryGameInfoOuterClass.CountryGameInfo.Builder) getGameInfosFieldBuilder().addBuilder(index, CountryGameInfoOuterClass.CountryGameInfo.getDefaultInstance());
            }

            public List<CountryGameInfoOuterClass.CountryGameInfo.Builder> getGameInfosBuilderList() {
                return getGameInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<CountryGameInfoOuterClass.CountryGameInfo, CountryGameInfoOuterClass.CountryGameInfo.Builder, CountryGameInfoOuterClass.CountryGameInfoOrBuilder> getGameInfosFieldBuilder() {
                if (this.gameInfosBuilder_ == null) {
                    this.gameInfosBuilder_ = new RepeatedFieldBuilderV3<>(this.gameInfos_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.gameInfos_ = null;
                }
                return this.gameInfosBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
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

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            ProfileInfoOuterClass.ProfileInfo.Builder subBuilder = null;
                            if (this.profile_ != null) {
                                subBuilder = this.profile_.toBuilder();
                            }
                            this.profile_ = (ProfileInfoOuterClass.ProfileInfo) input.readMessage(ProfileInfoOuterClass.ProfileInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.profile_);
                                this.profile_ = subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.gameInfos_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }
                            this.gameInfos_.add((CountryGameInfoOuterClass.CountryGameInfo) input.readMessage(CountryGameInfoOuterClass.CountryGameInfo.parser(), extensionRegistry));
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.gameInfos_ = Collections.unmodifiableList(this.gameInfos_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) != 0) {
                this.gameInfos_ = Collections.unmodifiableList(this.gameInfos_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
}
