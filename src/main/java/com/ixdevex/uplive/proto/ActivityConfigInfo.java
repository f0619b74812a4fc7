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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ActivityConfigInfo {
    private static final Descriptors.Descriptor internal_static_Activity_ConfigInfo_GreedyConfigInfo_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Activity_ConfigInfo_GreedyConfigInfo_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Activity_ConfigInfo_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Activity_ConfigInfo_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u0018ActivityConfigInfo.proto\u0012\u0013Activity.ConfigInfo\"c\n\bResponse\u0012\u0018\n\u0010greedyGameSwitch\u0018\u0001 \u0001(\b\u0012=\n\u000egameConfigInfo\u0018\u0002 \u0001(\u000b2%.Activity.ConfigInfo.GreedyConfigInfo\"-\n\u0010GreedyConfigInfo\u0012\u000b\n\u0003url\u0018\u0001 \u0001(\t\u0012\f\n\u0004icon\u0018\u0002 \u0001(\tB0\n\u0019com.asiainno.uplive.proto\u00a2\u0002\u0012ActivityConfigInfob\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        Descriptors.Descriptor responseDescriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Activity_ConfigInfo_Response_descriptor = responseDescriptor;
        String[] responseFieldNames = {"GreedyGameSwitch", "GameConfigInfo"};
        internal_static_Activity_ConfigInfo_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, responseFieldNames);
        Descriptors.Descriptor greedyConfigInfoDescriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Activity_ConfigInfo_GreedyConfigInfo_descriptor = greedyConfigInfoDescriptor;
        String[] greedyConfigInfoFieldNames = {"Url", "Icon"};
        internal_static_Activity_ConfigInfo_GreedyConfigInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(greedyConfigInfoDescriptor, greedyConfigInfoFieldNames);
    }

    private ActivityConfigInfo() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        GreedyConfigInfo getGameConfigInfo();

        GreedyConfigInfoOrBuilder getGameConfigInfoOrBuilder();

        boolean getGreedyGameSwitch();

        boolean hasGameConfigInfo();
    }

    public interface GreedyConfigInfoOrBuilder extends MessageOrBuilder {
        String getIcon();

        ByteString getIconBytes();

        String getUrl();

        ByteString getUrlBytes();
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int GAMECONFIGINFO_FIELD_NUMBER = 2;
        public static final int GREEDYGAMESWITCH_FIELD_NUMBER = 1;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private GreedyConfigInfo gameConfigInfo_;
        private boolean greedyGameSwitch_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ActivityConfigInfo.internal_static_Activity_ConfigInfo_Response_descriptor;
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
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

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public boolean getGreedyGameSwitch() {
            return this.greedyGameSwitch_;
        }

        @Override
        public boolean hasGameConfigInfo() {
            return this.gameConfigInfo_ != null;
        }

        @Override
        public GreedyConfigInfo getGameConfigInfo() {
            GreedyConfigInfo greedyConfigInfo = this.gameConfigInfo_;
            return greedyConfigInfo == null ? GreedyConfigInfo.getDefaultInstance() : greedyConfigInfo;
        }

        @Override
        public GreedyConfigInfoOrBuilder getGameConfigInfoOrBuilder() {
            return getGameConfigInfo();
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
            boolean greedyGameSwitch = this.greedyGameSwitch_;
            if (greedyGameSwitch) {
                output.writeBool(1, greedyGameSwitch);
            }
            if (this.gameConfigInfo_ != null) {
                output.writeMessage(2, getGameConfigInfo());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            boolean greedyGameSwitch = this.greedyGameSwitch_;
            if (greedyGameSwitch) {
                size = 0 + CodedOutputStream.computeBoolSize(1, greedyGameSwitch);
            }
            if (this.gameConfigInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getGameConfigInfo());
            }
            int total = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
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
            if (getGreedyGameSwitch() != other.getGreedyGameSwitch()) {
                return false;
            }
            if (hasGameConfigInfo() != other.hasGameConfigInfo()) {
                return false;
            }
            if ((!hasGameConfigInfo() || getGameConfigInfo().equals(other.getGameConfigInfo())) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + Internal.hashBoolean(getGreedyGameSwitch());
            if (hasGameConfigInfo()) {
                hash = (((hash * 37) + 2) * 53) + getGameConfigInfo().hashCode();
            }
            int result = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = result;
            return result;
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            Response response = DEFAULT_INSTANCE;
            return this == response ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ActivityConfigInfo.internal_static_Activity_ConfigInfo_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            GreedyConfigInfo.Builder subBuilder;
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.greedyGameSwitch_ = input.readBool();
                        } else if (tag == 18) {
                            GreedyConfigInfo current = this.gameConfigInfo_;
                            if (current != null) {
                                subBuilder = current.toBuilder();
                            } else {
                                subBuilder = null;
                            }
                            this.gameConfigInfo_ = input.readMessage(GreedyConfigInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.gameConfigInfo_);
                                this.gameConfigInfo_ = subBuilder.buildPartial();
                            }
                        } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private SingleFieldBuilderV3<GreedyConfigInfo, GreedyConfigInfo.Builder, GreedyConfigInfoOrBuilder> gameConfigInfoBuilder_;
            private GreedyConfigInfo gameConfigInfo_;
            private boolean greedyGameSwitch_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ActivityConfigInfo.internal_static_Activity_ConfigInfo_Response_descriptor;
            }


            @Override

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {

                return ActivityConfigInfo.internal_static_Activity_ConfigInfo_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);

            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.greedyGameSwitch_ = false;
                if (this.gameConfigInfoBuilder_ == null) {
                    this.gameConfigInfo_ = null;
                } else {
                    this.gameConfigInfo_ = null;
                    this.gameConfigInfoBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ActivityConfigInfo.internal_static_Activity_ConfigInfo_Response_descriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                Response result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                result.greedyGameSwitch_ = this.greedyGameSwitch_;
                SingleFieldBuilderV3<GreedyConfigInfo, GreedyConfigInfo.Builder, GreedyConfigInfoOrBuilder> fieldBuilder = this.gameConfigInfoBuilder_;
                if (fieldBuilder == null) {
                    result.gameConfigInfo_ = this.gameConfigInfo_;
                } else {
                    result.gameConfigInfo_ = fieldBuilder.build();
                }
                onBuilt();
                return result;
            }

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

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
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
                if (other.getGreedyGameSwitch()) {
                    setGreedyGameSwitch(other.getGreedyGameSwitch());
                }
                if (other.hasGameConfigInfo()) {
                    mergeGameConfigInfo(other.getGameConfigInfo());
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
                Response parsedMessage = null;
                try {
                    try {
                        parsedMessage = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Response) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public boolean getGreedyGameSwitch() {
                return this.greedyGameSwitch_;
            }

            public Builder setGreedyGameSwitch(boolean value) {
                this.greedyGameSwitch_ = value;
                onChanged();
                return this;
            }

            public Builder clearGreedyGameSwitch() {
                this.greedyGameSwitch_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasGameConfigInfo() {
                return (this.gameConfigInfoBuilder_ == null && this.gameConfigInfo_ == null) ? false : true;
            }

            @Override
            public GreedyConfigInfo getGameConfigInfo() {
                SingleFieldBuilderV3<GreedyConfigInfo, GreedyConfigInfo.Builder, GreedyConfigInfoOrBuilder> fieldBuilder = this.gameConfigInfoBuilder_;
                if (fieldBuilder == null) {
                    GreedyConfigInfo greedyConfigInfo = this.gameConfigInfo_;
                    return greedyConfigInfo == null ? GreedyConfigInfo.getDefaultInstance() : greedyConfigInfo;
                }
                return fieldBuilder.getMessage();
            }

            public Builder setGameConfigInfo(GreedyConfigInfo value) {
                SingleFieldBuilderV3<GreedyConfigInfo, GreedyConfigInfo.Builder, GreedyConfigInfoOrBuilder> fieldBuilder = this.gameConfigInfoBuilder_;
                if (fieldBuilder == null) {
                    Objects.requireNonNull(value);
                    this.gameConfigInfo_ = value;
                    onChanged();
                } else {
                    fieldBuilder.setMessage(value);
                }
                return this;
            }

            public Builder setGameConfigInfo(GreedyConfigInfo.Builder builderForValue) {
                SingleFieldBuilderV3<GreedyConfigInfo, GreedyConfigInfo.Builder, GreedyConfigInfoOrBuilder> fieldBuilder = this.gameConfigInfoBuilder_;
                if (fieldBuilder == null) {
                    this.gameConfigInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    fieldBuilder.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeGameConfigInfo(GreedyConfigInfo value) {
                SingleFieldBuilderV3<GreedyConfigInfo, GreedyConfigInfo.Builder, GreedyConfigInfoOrBuilder> fieldBuilder = this.gameConfigInfoBuilder_;
                if (fieldBuilder == null) {
                    GreedyConfigInfo greedyConfigInfo = this.gameConfigInfo_;
                    if (greedyConfigInfo != null) {
                        this.gameConfigInfo_ = GreedyConfigInfo.newBuilder(greedyConfigInfo).mergeFrom(value).buildPartial();
                    } else {
                        this.gameConfigInfo_ = value;
                    }
                    onChanged();
                } else {
                    fieldBuilder.mergeFrom(value);
                }
                return this;
            }

            public Builder clearGameConfigInfo() {
                if (this.gameConfigInfoBuilder_ == null) {
                    this.gameConfigInfo_ = null;
                    onChanged();
                } else {
                    this.gameConfigInfo_ = null;
                    this.gameConfigInfoBuilder_ = null;
                }
                return this;
            }

            public GreedyConfigInfo.Builder getGameConfigInfoBuilder() {
                onChanged();
                return getGameConfigInfoFieldBuilder().getBuilder();
            }

            @Override
            public GreedyConfigInfoOrBuilder getGameConfigInfoOrBuilder() {
                SingleFieldBuilderV3<GreedyConfigInfo, GreedyConfigInfo.Builder, GreedyConfigInfoOrBuilder> fieldBuilder = this.gameConfigInfoBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilder();
                }
                GreedyConfigInfo greedyConfigInfo = this.gameConfigInfo_;
                return greedyConfigInfo == null ? GreedyConfigInfo.getDefaultInstance() : greedyConfigInfo;
            }

            private SingleFieldBuilderV3<GreedyConfigInfo, GreedyConfigInfo.Builder, GreedyConfigInfoOrBuilder> getGameConfigInfoFieldBuilder() {
                if (this.gameConfigInfoBuilder_ == null) {
                    this.gameConfigInfoBuilder_ = new SingleFieldBuilderV3<>(getGameConfigInfo(), getParentForChildren(), isClean());
                    this.gameConfigInfo_ = null;
                }
                return this.gameConfigInfoBuilder_;
            }
        }
    }

    public static final class GreedyConfigInfo extends GeneratedMessageV3 implements GreedyConfigInfoOrBuilder {
        public static final int ICON_FIELD_NUMBER = 2;
        public static final int URL_FIELD_NUMBER = 1;
        private static final GreedyConfigInfo DEFAULT_INSTANCE = new GreedyConfigInfo();
        private static final Parser<GreedyConfigInfo> PARSER = new AbstractParser<GreedyConfigInfo>() {
            @Override
            public GreedyConfigInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GreedyConfigInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private volatile Object icon_;
        private volatile Object url_;

        private GreedyConfigInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GreedyConfigInfo() {
            this.url_ = "";
            this.icon_ = "";
        }

        public static GreedyConfigInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ActivityConfigInfo.internal_static_Activity_ConfigInfo_GreedyConfigInfo_descriptor;
        }

        public static Parser<GreedyConfigInfo> parser() {
            return PARSER;
        }

        public static GreedyConfigInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GreedyConfigInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GreedyConfigInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GreedyConfigInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GreedyConfigInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GreedyConfigInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GreedyConfigInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GreedyConfigInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GreedyConfigInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GreedyConfigInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GreedyConfigInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GreedyConfigInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GreedyConfigInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.url_ = s;
            return s;
        }

        @Override
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.url_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getIcon() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.icon_ = s;
            return s;
        }

        @Override
        public ByteString getIconBytes() {
            Object ref = this.icon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.icon_ = b;
                return b;
            }
            return (ByteString) ref;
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
            if (!getUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.url_);
            }
            if (!getIconBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.icon_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSize;
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            if (!getUrlBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.url_);
            }
            if (!getIconBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.icon_);
            }
            int total = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GreedyConfigInfo)) {
                return super.equals(obj);
            }
            GreedyConfigInfo other = (GreedyConfigInfo) obj;
            if (getUrl().equals(other.getUrl()) && getIcon().equals(other.getIcon()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((((((((getDescriptor().hashCode() + 779) * 37) + 1) * 53) + getUrl().hashCode()) * 37) + 2) * 53) + getIcon().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Parser<GreedyConfigInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public GreedyConfigInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new GreedyConfigInfo();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            GreedyConfigInfo greedyConfigInfo = DEFAULT_INSTANCE;
            return this == greedyConfigInfo ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ActivityConfigInfo.internal_static_Activity_ConfigInfo_GreedyConfigInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GreedyConfigInfo.class, Builder.class);
        }

        private GreedyConfigInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.url_ = input.readStringRequireUtf8();
                        } else if (tag == 18) {
                            this.icon_ = input.readStringRequireUtf8();
                        } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable t) {
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GreedyConfigInfoOrBuilder {
            private Object icon_;
            private Object url_;

            private Builder() {
                this.url_ = "";
                this.icon_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.url_ = "";
                this.icon_ = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return ActivityConfigInfo.internal_static_Activity_ConfigInfo_GreedyConfigInfo_descriptor;
            }


            @Override

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {

                return ActivityConfigInfo.internal_static_Activity_ConfigInfo_GreedyConfigInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GreedyConfigInfo.class, Builder.class);

            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.url_ = "";
                this.icon_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ActivityConfigInfo.internal_static_Activity_ConfigInfo_GreedyConfigInfo_descriptor;
            }

            @Override
            public GreedyConfigInfo getDefaultInstanceForType() {
                return GreedyConfigInfo.getDefaultInstance();
            }

            @Override
            public GreedyConfigInfo build() {
                GreedyConfigInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public GreedyConfigInfo buildPartial() {
                GreedyConfigInfo result = new GreedyConfigInfo(this);
                result.url_ = this.url_;
                result.icon_ = this.icon_;
                onBuilt();
                return result;
            }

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

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof GreedyConfigInfo) {
                    return mergeFrom((GreedyConfigInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(GreedyConfigInfo other) {
                if (other == GreedyConfigInfo.getDefaultInstance()) {
                    return this;
                }
                if (!other.getUrl().isEmpty()) {
                    this.url_ = other.url_;
                    onChanged();
                }
                if (!other.getIcon().isEmpty()) {
                    this.icon_ = other.icon_;
                    onChanged();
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
                GreedyConfigInfo parsedMessage = null;
                try {
                    try {
                        parsedMessage = (GreedyConfigInfo) GreedyConfigInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GreedyConfigInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.url_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.url_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setUrl(String value) {
                Objects.requireNonNull(value);
                this.url_ = value;
                onChanged();
                return this;
            }

            public Builder clearUrl() {
                this.url_ = GreedyConfigInfo.getDefaultInstance().getUrl();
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

            @Override
            public String getIcon() {
                Object ref = this.icon_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.icon_ = s;
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getIconBytes() {
                Object ref = this.icon_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.icon_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setIcon(String value) {
                Objects.requireNonNull(value);
                this.icon_ = value;
                onChanged();
                return this;
            }

            public Builder clearIcon() {
                this.icon_ = GreedyConfigInfo.getDefaultInstance().getIcon();
                onChanged();
                return this;
            }

            public Builder setIconBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.icon_ = value;
                onChanged();
                return this;
            }
        }
    }
}
