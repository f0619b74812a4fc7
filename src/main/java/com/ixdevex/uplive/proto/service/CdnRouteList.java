package com.ixdevex.uplive.proto.service;

import com.ixdevex.uplive.proto.BlackBoxOuterClass;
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

public final class CdnRouteList {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{"\n\u001aservice/CdnRouteList.proto\u0012\rCdn.Ro" +
                    "uteList\u001a\u000eBlackBox.proto\"&\n\u0007Request\u0012\u001b\n\bblackB" +
                    "ox\u0018\u0001 \u0001(\u000b2\t.BlackBox\"B\n\bResponse\u00126\n\u000fcdnR" +
                    "outeDetails\u0018\u0001 \u0003(\u000b2\u001d.Cdn.RouteList.CdnRouteDetai" +
                    "l\"P\n\u000eCdnRouteDetail\u0012\u000e\n\u0006module\u0018\u0001" +
                    " \u0001(\u0005\u0012.\n\u000btargetHosts\u0018\u0002 \u0003(\u000b2" +
                    "\u0019.Cdn.RouteList.TargetHost\"D\n\nTargetHost\u0012\f\n\u0004" +
                    "host\u0018\u0001 \u0001(\t\u0012(\n\bCdnHosts\u0018\u0002 " +
                    "\u0003(\u000b2" +
                    "\u0016.Cdn.RouteList.CdnHost\"6\n\u0007CdnHost" +
                    "\u0012\f\n\u0004host\u0018\u0001 \u0001(\t\u0012\f\n\u0004sort" +
                    "\u0018\u0002 \u0001(\u0005\u0012\u000f\n\u0007subHost\u0018\u0003 \u0001(" +
                    "\tB\u0031\n\u0020com.ixdevex.uplive.proto.service¢\u0002" +
                    "\fCdnRouteListb\u0006proto3"}, new Descriptors.FileDescriptor[]{BlackBoxOuterClass
                    .getDescriptor(),});
    private static final Descriptors.Descriptor internal_static_Cdn_RouteList_Request_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Cdn_RouteList_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Cdn_RouteList_Response_descriptor = getDescriptor()
            .getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Cdn_RouteList_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Cdn_RouteList_CdnRouteDetail_descriptor = getDescriptor()
            .getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Cdn_RouteList_CdnRouteDetail_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Cdn_RouteList_TargetHost_descriptor = getDescriptor()
            .getMessageTypes().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Cdn_RouteList_TargetHost_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Cdn_RouteList_CdnHost_descriptor = getDescriptor()
            .getMessageTypes().get(4);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Cdn_RouteList_CdnHost_fieldAccessorTable;

    static {
        String[] descriptorData = {"BlackBox"};
        internal_static_Cdn_RouteList_Request_fieldAccessorTable = new GeneratedMessageV3
                .FieldAccessorTable(internal_static_Cdn_RouteList_Request_descriptor, descriptorData);
        String[] descriptorData1 = {"CdnRouteDetails"};
        internal_static_Cdn_RouteList_Response_fieldAccessorTable = new GeneratedMessageV3
                .FieldAccessorTable(internal_static_Cdn_RouteList_Response_descriptor, descriptorData1);
        String[] descriptorData2 = {"Module", "TargetHosts"};
        internal_static_Cdn_RouteList_CdnRouteDetail_fieldAccessorTable = new GeneratedMessageV3
                .FieldAccessorTable(internal_static_Cdn_RouteList_CdnRouteDetail_descriptor, descriptorData2);
        String[] descriptorData3 = {"Host", "CdnHosts"};
        internal_static_Cdn_RouteList_TargetHost_fieldAccessorTable = new GeneratedMessageV3
                .FieldAccessorTable(internal_static_Cdn_RouteList_TargetHost_descriptor, descriptorData3);
        String[] descriptorData4 = {"Host", "Sort", "SubHost"};
        internal_static_Cdn_RouteList_CdnHost_fieldAccessorTable = new GeneratedMessageV3
                .FieldAccessorTable(internal_static_Cdn_RouteList_CdnHost_descriptor, descriptorData4);
        BlackBoxOuterClass.getDescriptor();
    }

    private CdnRouteList() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * <pre>
     *请求
     * </pre>
     * <p>
     * Protobuf type {@code Cdn.RouteList.Request}
     */
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int BLACKBOX_FIELD_NUMBER = 1;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final com.google.protobuf.Parser<Request> PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;
        private BlackBoxOuterClass.BlackBox blackBox_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            BlackBoxOuterClass.BlackBox.Builder subBuilder = null;
                            if (blackBox_ != null) {
                                subBuilder = blackBox_.toBuilder();
                            }
                            blackBox_ = input.readMessage(BlackBoxOuterClass.BlackBox.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(blackBox_);
                                blackBox_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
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

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Cdn_RouteList_Request_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<Request> parser() {
            return PARSER;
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
            if (hasBlackBox() != other.hasBlackBox()) {
                return false;
            }
            if (hasBlackBox()) {
                if (!getBlackBox().equals(other.getBlackBox())) {
                    return false;
                }
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * <pre>
         * 黑盒数据
         * </pre>
         * <p>
         * <code>.BlackBox blackBox = 1;</code>
         */
        public BlackBoxOuterClass.BlackBox getBlackBox() {
            return blackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox_;
        }

        /**
         * <pre>
         * 黑盒数据
         * </pre>
         * <p>
         * <code>.BlackBox blackBox = 1;</code>
         */
        public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
            return getBlackBox();
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (blackBox_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getBlackBox());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * <pre>
         * 黑盒数据
         * </pre>
         * <p>
         * <code>.BlackBox blackBox = 1;</code>
         */
        public boolean hasBlackBox() {
            return blackBox_ != null;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasBlackBox()) {
                hash = (37 * hash) + BLACKBOX_FIELD_NUMBER;
                hash = (53 * hash) + getBlackBox().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Cdn_RouteList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request
                    .class, Request.Builder.class);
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
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Request.Builder builder = new Request.Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (blackBox_ != null) {
                output.writeMessage(1, getBlackBox());
            }
            unknownFields.writeTo(output);
        }

        /**
         * <pre>
         *请求
         * </pre>
         * <p>
         * Protobuf type {@code Cdn.RouteList.Request}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements RequestOrBuilder {
            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder,
                    BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxBuilder_;
            private BlackBoxOuterClass.BlackBox blackBox_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Cdn_RouteList_Request_descriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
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
                if (blackBoxBuilder_ == null) {
                    result.blackBox_ = blackBox_;
                } else {
                    result.blackBox_ = blackBoxBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                if (blackBoxBuilder_ == null) {
                    blackBox_ = null;
                } else {
                    blackBox_ = null;
                    blackBoxBuilder_ = null;
                }
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            /**
             * <pre>
             * 黑盒数据
             * </pre>
             * <p>
             * <code>.BlackBox blackBox = 1;</code>
             */
            public Builder clearBlackBox() {
                if (blackBoxBuilder_ == null) {
                    blackBox_ = null;
                    onChanged();
                } else {
                    blackBox_ = null;
                    blackBoxBuilder_ = null;
                }
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Cdn_RouteList_Request_descriptor;
            }

            /**
             * <pre>
             * 黑盒数据
             * </pre>
             * <p>
             * <code>.BlackBox blackBox = 1;</code>
             */
            public BlackBoxOuterClass.BlackBox getBlackBox() {
                if (blackBoxBuilder_ == null) {
                    return blackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox_;
                } else {
                    return blackBoxBuilder_.getMessage();
                }
            }

            /**
             * <pre>
             * 黑盒数据
             * </pre>
             * <p>
             * <code>.BlackBox blackBox = 1;</code>
             */
            public BlackBoxOuterClass.BlackBox.Builder getBlackBoxBuilder() {
                onChanged();
                return getBlackBoxFieldBuilder().getBuilder();
            }

            /**
             * <pre>
             * 黑盒数据
             * </pre>
             * <p>
             * <code>.BlackBox blackBox = 1;</code>
             */
            public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
                if (blackBoxBuilder_ != null) {
                    return blackBoxBuilder_.getMessageOrBuilder();
                } else {
                    return blackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox_;
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Cdn_RouteList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized
                        (Request.class, Request.Builder.class);
            }

            /**
             * <pre>
             * 黑盒数据
             * </pre>
             * <p>
             * <code>.BlackBox blackBox = 1;</code>
             */
            public boolean hasBlackBox() {
                return blackBoxBuilder_ != null || blackBox_ != null;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                    IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = Request.PARSER.parsePartialFrom(input, extensionRegistry);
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

            public Builder mergeBlackBox(BlackBoxOuterClass.BlackBox value) {
                if (blackBoxBuilder_ == null) {
                    if (blackBox_ != null) {
                        blackBox_ = BlackBoxOuterClass.BlackBox.newBuilder(blackBox_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        blackBox_ = value;
                    }
                    onChanged();
                } else {
                    blackBoxBuilder_.mergeFrom(value);
                }
                return this;
            }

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
                if (other.hasBlackBox()) {
                    mergeBlackBox(other.getBlackBox());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * <pre>
             * 黑盒数据
             * </pre>
             * <p>
             * <code>.BlackBox blackBox = 1;</code>
             */
            public Builder setBlackBox(BlackBoxOuterClass.BlackBox value) {
                if (blackBoxBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    blackBox_ = value;
                    onChanged();
                } else {
                    blackBoxBuilder_.setMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             * 黑盒数据
             * </pre>
             * <p>
             * <code>.BlackBox blackBox = 1;</code>
             */
            public Builder setBlackBox(BlackBoxOuterClass.BlackBox.Builder builderForValue) {
                if (blackBoxBuilder_ == null) {
                    blackBox_ = builderForValue.build();
                    onChanged();
                } else {
                    blackBoxBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder,
                    BlackBoxOuterClass.BlackBoxOrBuilder> getBlackBoxFieldBuilder() {
                if (blackBoxBuilder_ == null) {
                    blackBoxBuilder_ = new SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass
                            .BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder>(getBlackBox(),
                            getParentForChildren(), isClean());
                    blackBox_ = null;
                }
                return blackBoxBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
        }

    }

    public static interface RequestOrBuilder extends MessageOrBuilder {
        /**
         * <pre>
         * 黑盒数据
         * </pre>
         * <p>
         * <code>.BlackBox blackBox = 1;</code>
         */
        public BlackBoxOuterClass.BlackBox getBlackBox();

        /**
         * <pre>
         * 黑盒数据
         * </pre>
         * <p>
         * <code>.BlackBox blackBox = 1;</code>
         */
        public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder();

        /**
         * <pre>
         * 黑盒数据
         * </pre>
         * <p>
         * <code>.BlackBox blackBox = 1;</code>
         */
        public boolean hasBlackBox();
    }

    /**
     * <pre>
     *响应
     * </pre>
     * <p>
     * Protobuf type {@code Cdn.RouteList.Response}
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int CDNROUTEDETAILS_FIELD_NUMBER = 1;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final com.google.protobuf.Parser<Response> PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;
        private List<CdnRouteDetail> cdnRouteDetails_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            cdnRouteDetails_ = Collections.emptyList();
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                cdnRouteDetails_ = new ArrayList<CdnRouteDetail>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            cdnRouteDetails_.add(input.readMessage(CdnRouteDetail.parser(), extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) != 0) {
                    cdnRouteDetails_ = Collections.unmodifiableList(cdnRouteDetails_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Cdn_RouteList_Response_descriptor;
        }

        public static Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Response.Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<Response> parser() {
            return PARSER;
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
            if (!getCdnRouteDetailsList().equals(other.getCdnRouteDetailsList())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * <pre>
         * cdn路由详情
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
         */
        public CdnRouteDetail getCdnRouteDetails(int index) {
            return cdnRouteDetails_.get(index);
        }

        /**
         * <pre>
         * cdn路由详情
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
         */
        public int getCdnRouteDetailsCount() {
            return cdnRouteDetails_.size();
        }

        /**
         * <pre>
         * cdn路由详情
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
         */
        public List<CdnRouteDetail> getCdnRouteDetailsList() {
            return cdnRouteDetails_;
        }

        /**
         * <pre>
         * cdn路由详情
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
         */
        public CdnRouteDetailOrBuilder getCdnRouteDetailsOrBuilder(int index) {
            return cdnRouteDetails_.get(index);
        }

        /**
         * <pre>
         * cdn路由详情
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
         */
        public List<? extends CdnRouteDetailOrBuilder> getCdnRouteDetailsOrBuilderList() {
            return cdnRouteDetails_;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < cdnRouteDetails_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, cdnRouteDetails_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (getCdnRouteDetailsCount() > 0) {
                hash = (37 * hash) + CDNROUTEDETAILS_FIELD_NUMBER;
                hash = (53 * hash) + getCdnRouteDetailsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Cdn_RouteList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response
                    .class, Builder.class);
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
        public Response.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Response.Builder builder = new Response.Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Response.Builder() : new Response.Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < cdnRouteDetails_.size(); i++) {
                output.writeMessage(1, cdnRouteDetails_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * <pre>
         *响应
         * </pre>
         * <p>
         * Protobuf type {@code Cdn.RouteList.Response}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements ResponseOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<CdnRouteDetail, CdnRouteDetail.Builder,
                    CdnRouteDetailOrBuilder> cdnRouteDetailsBuilder_;
            private List<CdnRouteDetail> cdnRouteDetails_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Cdn_RouteList_Response_descriptor;
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public Builder addAllCdnRouteDetails(Iterable<? extends CdnRouteDetail> values) {
                if (cdnRouteDetailsBuilder_ == null) {
                    ensureCdnRouteDetailsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, cdnRouteDetails_);
                    onChanged();
                } else {
                    cdnRouteDetailsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public Builder addCdnRouteDetails(CdnRouteDetail value) {
                if (cdnRouteDetailsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCdnRouteDetailsIsMutable();
                    cdnRouteDetails_.add(value);
                    onChanged();
                } else {
                    cdnRouteDetailsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public Builder addCdnRouteDetails(int index, CdnRouteDetail value) {
                if (cdnRouteDetailsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCdnRouteDetailsIsMutable();
                    cdnRouteDetails_.add(index, value);
                    onChanged();
                } else {
                    cdnRouteDetailsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public Builder addCdnRouteDetails(CdnRouteDetail.Builder builderForValue) {
                if (cdnRouteDetailsBuilder_ == null) {
                    ensureCdnRouteDetailsIsMutable();
                    cdnRouteDetails_.add(builderForValue.build());
                    onChanged();
                } else {
                    cdnRouteDetailsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public Builder addCdnRouteDetails(int index, CdnRouteDetail.Builder builderForValue) {
                if (cdnRouteDetailsBuilder_ == null) {
                    ensureCdnRouteDetailsIsMutable();
                    cdnRouteDetails_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    cdnRouteDetailsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public CdnRouteDetail.Builder addCdnRouteDetailsBuilder() {
                return getCdnRouteDetailsFieldBuilder().addBuilder(CdnRouteDetail.getDefaultInstance());
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public CdnRouteDetail.Builder addCdnRouteDetailsBuilder(int index) {
                return getCdnRouteDetailsFieldBuilder().addBuilder(index, CdnRouteDetail.getDefaultInstance());
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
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
                if (cdnRouteDetailsBuilder_ == null) {
                    if (((bitField0_) & (0x00000001)) != 0) {
                        cdnRouteDetails_ = Collections.unmodifiableList(cdnRouteDetails_);
                        bitField0_ = (bitField0_) & (~(0x00000001));
                    }
                    result.cdnRouteDetails_ = cdnRouteDetails_;
                } else {
                    result.cdnRouteDetails_ = cdnRouteDetailsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                if (cdnRouteDetailsBuilder_ == null) {
                    cdnRouteDetails_ = Collections.emptyList();
                    bitField0_ = (bitField0_) & (~(0x00000001));
                } else {
                    cdnRouteDetailsBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public Builder clearCdnRouteDetails() {
                if (cdnRouteDetailsBuilder_ == null) {
                    cdnRouteDetails_ = Collections.emptyList();
                    bitField0_ = (bitField0_) & (~(0x00000001));
                    onChanged();
                } else {
                    cdnRouteDetailsBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public CdnRouteDetail getCdnRouteDetails(int index) {
                if (cdnRouteDetailsBuilder_ == null) {
                    return cdnRouteDetails_.get(index);
                } else {
                    return cdnRouteDetailsBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public CdnRouteDetail.Builder getCdnRouteDetailsBuilder(int index) {
                return getCdnRouteDetailsFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public List<CdnRouteDetail.Builder> getCdnRouteDetailsBuilderList() {
                return getCdnRouteDetailsFieldBuilder().getBuilderList();
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public int getCdnRouteDetailsCount() {
                if (cdnRouteDetailsBuilder_ == null) {
                    return cdnRouteDetails_.size();
                } else {
                    return cdnRouteDetailsBuilder_.getCount();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Cdn_RouteList_Response_descriptor;
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public List<CdnRouteDetail> getCdnRouteDetailsList() {
                if (cdnRouteDetailsBuilder_ == null) {
                    return Collections.unmodifiableList(cdnRouteDetails_);
                } else {
                    return cdnRouteDetailsBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public CdnRouteDetailOrBuilder getCdnRouteDetailsOrBuilder(int index) {
                if (cdnRouteDetailsBuilder_ == null) {
                    return cdnRouteDetails_.get(index);
                } else {
                    return cdnRouteDetailsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public List<? extends CdnRouteDetailOrBuilder> getCdnRouteDetailsOrBuilderList() {
                if (cdnRouteDetailsBuilder_ != null) {
                    return cdnRouteDetailsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(cdnRouteDetails_);
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Cdn_RouteList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized
                        (Response
                                .class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite
                    extensionRegistry) throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = Response.PARSER.parsePartialFrom(input, extensionRegistry);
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
                if (cdnRouteDetailsBuilder_ == null) {
                    if (!other.cdnRouteDetails_.isEmpty()) {
                        if (cdnRouteDetails_.isEmpty()) {
                            cdnRouteDetails_ = other.cdnRouteDetails_;
                            bitField0_ = (bitField0_) & (~(0x00000001));
                        } else {
                            ensureCdnRouteDetailsIsMutable();
                            cdnRouteDetails_.addAll(other.cdnRouteDetails_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.cdnRouteDetails_.isEmpty()) {
                        if (cdnRouteDetailsBuilder_.isEmpty()) {
                            cdnRouteDetailsBuilder_.dispose();
                            cdnRouteDetailsBuilder_ = null;
                            cdnRouteDetails_ = other.cdnRouteDetails_;
                            bitField0_ = (bitField0_) & (~(0x00000001));
                            cdnRouteDetailsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getCdnRouteDetailsFieldBuilder() : null;
                        } else {
                            cdnRouteDetailsBuilder_.addAllMessages(other.cdnRouteDetails_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder removeCdnRouteDetails(int index) {
                if (cdnRouteDetailsBuilder_ == null) {
                    ensureCdnRouteDetailsIsMutable();
                    cdnRouteDetails_.remove(index);
                    onChanged();
                } else {
                    cdnRouteDetailsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public Builder setCdnRouteDetails(int index, CdnRouteDetail value) {
                if (cdnRouteDetailsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCdnRouteDetailsIsMutable();
                    cdnRouteDetails_.set(index, value);
                    onChanged();
                } else {
                    cdnRouteDetailsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * cdn路由详情
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
             */
            public Builder setCdnRouteDetails(int index, CdnRouteDetail.Builder builderForValue) {
                if (cdnRouteDetailsBuilder_ == null) {
                    ensureCdnRouteDetailsIsMutable();
                    cdnRouteDetails_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    cdnRouteDetailsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            private void ensureCdnRouteDetailsIsMutable() {
                if (!(((bitField0_) & (0x00000001)) != 0)) {
                    cdnRouteDetails_ = new ArrayList<CdnRouteDetail>(cdnRouteDetails_);
                    bitField0_ |= 0x00000001;
                }
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private RepeatedFieldBuilderV3<CdnRouteDetail, CdnRouteDetail.Builder,
                    CdnRouteDetailOrBuilder> getCdnRouteDetailsFieldBuilder() {
                if (cdnRouteDetailsBuilder_ == null) {
                    cdnRouteDetailsBuilder_ = new RepeatedFieldBuilderV3<CdnRouteDetail, CdnRouteDetail.Builder,
                            CdnRouteDetailOrBuilder>(cdnRouteDetails_, ((bitField0_) & (0x00000001)) != 0,
                            getParentForChildren
                                    (), isClean());
                    cdnRouteDetails_ = null;
                }
                return cdnRouteDetailsBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getCdnRouteDetailsFieldBuilder();
                }
            }

        }
    }

    public static interface ResponseOrBuilder extends
            MessageOrBuilder {
        /**
         * <pre>
         * cdn路由详情
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
         */
        public CdnRouteDetail getCdnRouteDetails(int index);

        /**
         * <pre>
         * cdn路由详情
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
         */
        public int getCdnRouteDetailsCount();

        /**
         * <pre>
         * cdn路由详情
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
         */
        public List<CdnRouteDetail> getCdnRouteDetailsList();

        /**
         * <pre>
         * cdn路由详情
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
         */
        public CdnRouteDetailOrBuilder getCdnRouteDetailsOrBuilder(int index);

        /**
         * <pre>
         * cdn路由详情
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnRouteDetail cdnRouteDetails = 1;</code>
         */
        public List<? extends CdnRouteDetailOrBuilder> getCdnRouteDetailsOrBuilderList();
    }

    /**
     * <pre>
     *CDN路由
     * </pre>
     * <p>
     * Protobuf type {@code Cdn.RouteList.CdnRouteDetail}
     */
    public static final class CdnRouteDetail extends GeneratedMessageV3
            implements CdnRouteDetailOrBuilder {
        public static final int MODULE_FIELD_NUMBER = 1;
        public static final int TARGETHOSTS_FIELD_NUMBER = 2;
        private static final CdnRouteDetail DEFAULT_INSTANCE = new CdnRouteDetail();
        private static final com.google.protobuf.Parser<CdnRouteDetail> PARSER = new AbstractParser<CdnRouteDetail>() {
            @Override
            public CdnRouteDetail parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CdnRouteDetail(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;
        private int module_;
        private List<TargetHost> targetHosts_;

        private CdnRouteDetail(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private CdnRouteDetail() {
            targetHosts_ = Collections.emptyList();
        }

        private CdnRouteDetail(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            module_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                targetHosts_ = new ArrayList<TargetHost>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            targetHosts_.add(input.readMessage(TargetHost.parser(), extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) != 0) {
                    targetHosts_ = Collections.unmodifiableList(targetHosts_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static CdnRouteDetail getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Cdn_RouteList_CdnRouteDetail_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CdnRouteDetail prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static CdnRouteDetail parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CdnRouteDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CdnRouteDetail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CdnRouteDetail parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CdnRouteDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CdnRouteDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CdnRouteDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CdnRouteDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CdnRouteDetail parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CdnRouteDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CdnRouteDetail parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CdnRouteDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<CdnRouteDetail> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CdnRouteDetail)) {
                return super.equals(obj);
            }
            CdnRouteDetail other = (CdnRouteDetail) obj;
            if (getModule() != other.getModule()) {
                return false;
            }
            if (!getTargetHostsList().equals(other.getTargetHostsList())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * <pre>
         * 模块号
         * </pre>
         * <p>
         * <code>int32 module = 1;</code>
         */
        public int getModule() {
            return module_;
        }

        @Override
        public CdnRouteDetail getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<CdnRouteDetail> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (module_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, module_);
            }
            for (int i = 0; i < targetHosts_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, targetHosts_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * <pre>
         * 目标主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
         */
        public TargetHost getTargetHosts(int index) {
            return targetHosts_.get(index);
        }

        /**
         * <pre>
         * 目标主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
         */
        public int getTargetHostsCount() {
            return targetHosts_.size();
        }

        /**
         * <pre>
         * 目标主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
         */
        public List<TargetHost> getTargetHostsList() {
            return targetHosts_;
        }

        /**
         * <pre>
         * 目标主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
         */
        public TargetHostOrBuilder getTargetHostsOrBuilder(int index) {
            return targetHosts_.get(index);
        }

        /**
         * <pre>
         * 目标主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
         */
        public List<? extends TargetHostOrBuilder> getTargetHostsOrBuilderList() {
            return targetHosts_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + MODULE_FIELD_NUMBER;
            hash = (53 * hash) + getModule();
            if (getTargetHostsCount() > 0) {
                hash = (37 * hash) + TARGETHOSTS_FIELD_NUMBER;
                hash = (53 * hash) + getTargetHostsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Cdn_RouteList_CdnRouteDetail_fieldAccessorTable.ensureFieldAccessorsInitialized
                    (CdnRouteDetail.class, Builder.class);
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
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            CdnRouteDetail.Builder builder = new CdnRouteDetail.Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CdnRouteDetail();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (module_ != 0) {
                output.writeInt32(1, module_);
            }
            for (int i = 0; i < targetHosts_.size(); i++) {
                output.writeMessage(2, targetHosts_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * <pre>
         *CDN路由
         * </pre>
         * <p>
         * Protobuf type {@code Cdn.RouteList.CdnRouteDetail}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements CdnRouteDetailOrBuilder {
            private int bitField0_;
            private int module_;
            private RepeatedFieldBuilderV3<TargetHost, TargetHost.Builder, TargetHostOrBuilder> targetHostsBuilder_;
            private List<TargetHost> targetHosts_ = Collections.emptyList();

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Cdn_RouteList_CdnRouteDetail_descriptor;
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public Builder addAllTargetHosts(Iterable<? extends TargetHost> values) {
                if (targetHostsBuilder_ == null) {
                    ensureTargetHostsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, targetHosts_);
                    onChanged();
                } else {
                    targetHostsBuilder_.addAllMessages(values);
                }
                return this;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public Builder addTargetHosts(TargetHost value) {
                if (targetHostsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTargetHostsIsMutable();
                    targetHosts_.add(value);
                    onChanged();
                } else {
                    targetHostsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public Builder addTargetHosts(int index, TargetHost value) {
                if (targetHostsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTargetHostsIsMutable();
                    targetHosts_.add(index, value);
                    onChanged();
                } else {
                    targetHostsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public Builder addTargetHosts(TargetHost.Builder builderForValue) {
                if (targetHostsBuilder_ == null) {
                    ensureTargetHostsIsMutable();
                    targetHosts_.add(builderForValue.build());
                    onChanged();
                } else {
                    targetHostsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public Builder addTargetHosts(int index, TargetHost.Builder builderForValue) {
                if (targetHostsBuilder_ == null) {
                    ensureTargetHostsIsMutable();
                    targetHosts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    targetHostsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public TargetHost.Builder addTargetHostsBuilder() {
                return getTargetHostsFieldBuilder().addBuilder(TargetHost.getDefaultInstance());
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public TargetHost.Builder addTargetHostsBuilder(int index) {
                return getTargetHostsFieldBuilder().addBuilder(index, TargetHost.getDefaultInstance());
            }

            @Override
            public CdnRouteDetail build() {
                CdnRouteDetail result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CdnRouteDetail buildPartial() {
                CdnRouteDetail result = new CdnRouteDetail(this);
                result.module_ = module_;
                if (targetHostsBuilder_ == null) {
                    if (((bitField0_) & (0x00000001)) != 0) {
                        targetHosts_ = Collections.unmodifiableList(targetHosts_);
                        bitField0_ = (bitField0_) & (~(0x00000001));
                    }
                    result.targetHosts_ = targetHosts_;
                } else {
                    result.targetHosts_ = targetHostsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                module_ = 0;
                if (targetHostsBuilder_ == null) {
                    targetHosts_ = Collections.emptyList();
                    bitField0_ = (bitField0_) & (~(0x00000001));
                } else {
                    targetHostsBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public Builder clearTargetHosts() {
                if (targetHostsBuilder_ == null) {
                    targetHosts_ = Collections.emptyList();
                    bitField0_ = (bitField0_) & (~(0x00000001));
                    onChanged();
                } else {
                    targetHostsBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public CdnRouteDetail getDefaultInstanceForType() {
                return CdnRouteDetail.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Cdn_RouteList_CdnRouteDetail_descriptor;
            }

            /**
             * <pre>
             * 模块号
             * </pre>
             * <p>
             * <code>int32 module = 1;</code>
             */
            public int getModule() {
                return module_;
            }

            /**
             * <pre>
             * 模块号
             * </pre>
             * <p>
             * <code>int32 module = 1;</code>
             */
            public Builder setModule(int value) {
                module_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 模块号
             * </pre>
             * <p>
             * <code>int32 module = 1;</code>
             */
            public Builder clearModule() {
                module_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public TargetHost getTargetHosts(int index) {
                if (targetHostsBuilder_ == null) {
                    return targetHosts_.get(index);
                } else {
                    return targetHostsBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public TargetHost.Builder getTargetHostsBuilder(int index) {
                return getTargetHostsFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public List<TargetHost.Builder> getTargetHostsBuilderList() {
                return getTargetHostsFieldBuilder().getBuilderList();
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public int getTargetHostsCount() {
                if (targetHostsBuilder_ == null) {
                    return targetHosts_.size();
                } else {
                    return targetHostsBuilder_.getCount();
                }
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public List<TargetHost> getTargetHostsList() {
                if (targetHostsBuilder_ == null) {
                    return Collections.unmodifiableList(targetHosts_);
                } else {
                    return targetHostsBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public TargetHostOrBuilder getTargetHostsOrBuilder(int index) {
                if (targetHostsBuilder_ == null) {
                    return targetHosts_.get(index);
                } else {
                    return targetHostsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public List<? extends TargetHostOrBuilder> getTargetHostsOrBuilderList() {
                if (targetHostsBuilder_ != null) {
                    return targetHostsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(targetHosts_);
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Cdn_RouteList_CdnRouteDetail_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(CdnRouteDetail.class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite
                    extensionRegistry) throws IOException {
                CdnRouteDetail parsedMessage = null;
                try {
                    parsedMessage = CdnRouteDetail.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CdnRouteDetail) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof CdnRouteDetail) {
                    return mergeFrom((CdnRouteDetail) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CdnRouteDetail other) {
                if (other == CdnRouteDetail.getDefaultInstance()) {
                    return this;
                }
                if (other.getModule() != 0) {
                    setModule(other.getModule());
                }
                if (targetHostsBuilder_ == null) {
                    if (!other.targetHosts_.isEmpty()) {
                        if (targetHosts_.isEmpty()) {
                            targetHosts_ = other.targetHosts_;
                            bitField0_ = (bitField0_) & (~(0x00000001));
                        } else {
                            ensureTargetHostsIsMutable();
                            targetHosts_.addAll(other.targetHosts_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.targetHosts_.isEmpty()) {
                        if (targetHostsBuilder_.isEmpty()) {
                            targetHostsBuilder_.dispose();
                            targetHostsBuilder_ = null;
                            targetHosts_ = other.targetHosts_;
                            bitField0_ = (bitField0_) & (~(0x00000001));
                            targetHostsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getTargetHostsFieldBuilder() : null;
                        } else {
                            targetHostsBuilder_.addAllMessages(other.targetHosts_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder removeTargetHosts(int index) {
                if (targetHostsBuilder_ == null) {
                    ensureTargetHostsIsMutable();
                    targetHosts_.remove(index);
                    onChanged();
                } else {
                    targetHostsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public Builder setTargetHosts(int index, TargetHost value) {
                if (targetHostsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTargetHostsIsMutable();
                    targetHosts_.set(index, value);
                    onChanged();
                } else {
                    targetHostsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 目标主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
             */
            public Builder setTargetHosts(int index, TargetHost.Builder builderForValue) {
                if (targetHostsBuilder_ == null) {
                    ensureTargetHostsIsMutable();
                    targetHosts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    targetHostsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            private void ensureTargetHostsIsMutable() {
                if (!(((bitField0_) & (0x00000001)) != 0)) {
                    targetHosts_ = new ArrayList<TargetHost>(targetHosts_);
                    bitField0_ |= 0x00000001;
                }
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private RepeatedFieldBuilderV3<TargetHost, TargetHost.Builder, TargetHostOrBuilder> getTargetHostsFieldBuilder() {
                if (targetHostsBuilder_ == null) {
                    targetHostsBuilder_ = new RepeatedFieldBuilderV3<TargetHost, TargetHost.Builder,
                            TargetHostOrBuilder>(targetHosts_, ((bitField0_) & (0x00000001)) != 0, getParentForChildren
                            (), isClean());
                    targetHosts_ = null;
                }
                return targetHostsBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getTargetHostsFieldBuilder();
                }
            }
        }

    }

    public static interface CdnRouteDetailOrBuilder extends MessageOrBuilder {
        /**
         * <pre>
         * 模块号
         * </pre>
         * <p>
         * <code>int32 module = 1;</code>
         */
        public int getModule();

        /**
         * <pre>
         * 目标主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
         */
        public TargetHost getTargetHosts(int index);

        /**
         * <pre>
         * 目标主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
         */
        public int getTargetHostsCount();

        /**
         * <pre>
         * 目标主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
         */
        public List<TargetHost> getTargetHostsList();

        /**
         * <pre>
         * 目标主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
         */
        public TargetHostOrBuilder getTargetHostsOrBuilder(int index);

        /**
         * <pre>
         * 目标主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.TargetHost targetHosts = 2;</code>
         */
        public List<? extends TargetHostOrBuilder> getTargetHostsOrBuilderList();
    }

    /**
     * <pre>
     *目标主机
     * </pre>
     * <p>
     * Protobuf type {@code Cdn.RouteList.TargetHost}
     */
    public static final class TargetHost extends GeneratedMessageV3 implements TargetHostOrBuilder {
        public static final int HOST_FIELD_NUMBER = 1;
        public static final int CDNHOSTS_FIELD_NUMBER = 2;
        private static final TargetHost DEFAULT_INSTANCE = new TargetHost();
        private static final com.google.protobuf.Parser<TargetHost> PARSER = new AbstractParser<TargetHost>() {
            @Override
            public TargetHost parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TargetHost(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;
        private List<CdnHost> cdnHosts_;
        private volatile Object host_;

        private TargetHost(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TargetHost() {
            host_ = "";
            cdnHosts_ = Collections.emptyList();
        }

        private TargetHost(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            host_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                                cdnHosts_ = new ArrayList<CdnHost>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            cdnHosts_.add(input.readMessage(CdnHost.parser(), extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) != 0) {
                    cdnHosts_ = Collections.unmodifiableList(cdnHosts_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static TargetHost getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Cdn_RouteList_TargetHost_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(TargetHost prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static TargetHost parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TargetHost parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TargetHost parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TargetHost parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TargetHost parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TargetHost parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TargetHost parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TargetHost parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TargetHost parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TargetHost parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TargetHost parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TargetHost parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<TargetHost> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TargetHost)) {
                return super.equals(obj);
            }
            TargetHost other = (TargetHost) obj;
            if (!getHost().equals(other.getHost())) {
                return false;
            }
            if (!getCdnHostsList().equals(other.getCdnHostsList())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * <pre>
         * cdn主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
         */
        public CdnHost getCdnHosts(int index) {
            return cdnHosts_.get(index);
        }

        /**
         * <pre>
         * cdn主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
         */
        public int getCdnHostsCount() {
            return cdnHosts_.size();
        }

        /**
         * <pre>
         * cdn主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
         */
        public List<CdnHost> getCdnHostsList() {
            return cdnHosts_;
        }

        /**
         * <pre>
         * cdn主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
         */
        public CdnHostOrBuilder getCdnHostsOrBuilder(int index) {
            return cdnHosts_.get(index);
        }

        /**
         * <pre>
         * cdn主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
         */
        public List<? extends CdnHostOrBuilder> getCdnHostsOrBuilderList() {
            return cdnHosts_;
        }

        @Override
        public TargetHost getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <pre>
         * 主机
         * </pre>
         * <p>
         * <code>string host = 1;</code>
         */
        public String getHost() {
            Object ref = host_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                host_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 主机
         * </pre>
         * <p>
         * <code>string host = 1;</code>
         */
        public ByteString getHostBytes() {
            Object ref = host_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                host_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<TargetHost> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getHostBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, host_);
            }
            for (int i = 0; i < cdnHosts_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, cdnHosts_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + HOST_FIELD_NUMBER;
            hash = (53 * hash) + getHost().hashCode();
            if (getCdnHostsCount() > 0) {
                hash = (37 * hash) + CDNHOSTS_FIELD_NUMBER;
                hash = (53 * hash) + getCdnHostsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Cdn_RouteList_TargetHost_fieldAccessorTable.ensureFieldAccessorsInitialized
                    (TargetHost.class, Builder.class);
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
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new TargetHost.Builder(parent);
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new TargetHost();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getHostBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, host_);
            }
            for (int i = 0; i < cdnHosts_.size(); i++) {
                output.writeMessage(2, cdnHosts_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * <pre>
         *目标主机
         * </pre>
         * <p>
         * Protobuf type {@code Cdn.RouteList.TargetHost}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements TargetHostOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<CdnHost, CdnHost.Builder, CdnHostOrBuilder> cdnHostsBuilder_;
            private List<CdnHost> cdnHosts_ = Collections.emptyList();
            private Object host_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Cdn_RouteList_TargetHost_descriptor;
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public Builder addAllCdnHosts(Iterable<? extends CdnHost> values) {
                if (cdnHostsBuilder_ == null) {
                    ensureCdnHostsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, cdnHosts_);
                    onChanged();
                } else {
                    cdnHostsBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public Builder addCdnHosts(CdnHost value) {
                if (cdnHostsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCdnHostsIsMutable();
                    cdnHosts_.add(value);
                    onChanged();
                } else {
                    cdnHostsBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public Builder addCdnHosts(int index, CdnHost value) {
                if (cdnHostsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCdnHostsIsMutable();
                    cdnHosts_.add(index, value);
                    onChanged();
                } else {
                    cdnHostsBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public Builder addCdnHosts(CdnHost.Builder builderForValue) {
                if (cdnHostsBuilder_ == null) {
                    ensureCdnHostsIsMutable();
                    cdnHosts_.add(builderForValue.build());
                    onChanged();
                } else {
                    cdnHostsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public Builder addCdnHosts(int index, CdnHost.Builder builderForValue) {
                if (cdnHostsBuilder_ == null) {
                    ensureCdnHostsIsMutable();
                    cdnHosts_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    cdnHostsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public CdnHost.Builder addCdnHostsBuilder() {
                return getCdnHostsFieldBuilder().addBuilder(CdnHost.getDefaultInstance());
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public CdnHost.Builder addCdnHostsBuilder(int index) {
                return getCdnHostsFieldBuilder().addBuilder(index, CdnHost.getDefaultInstance());
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public TargetHost build() {
                TargetHost result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TargetHost buildPartial() {
                TargetHost result = new TargetHost(this);
                result.host_ = host_;
                if (cdnHostsBuilder_ == null) {
                    if (((bitField0_) & (0x00000001)) != 0) {
                        cdnHosts_ = Collections.unmodifiableList(cdnHosts_);
                        bitField0_ = (bitField0_) & (~(0x00000001));
                    }
                    result.cdnHosts_ = cdnHosts_;
                } else {
                    result.cdnHosts_ = cdnHostsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                host_ = "";
                if (cdnHostsBuilder_ == null) {
                    cdnHosts_ = Collections.emptyList();
                    bitField0_ = (bitField0_) & (~(0x00000001));
                } else {
                    cdnHostsBuilder_.clear();
                }
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public Builder clearCdnHosts() {
                if (cdnHostsBuilder_ == null) {
                    cdnHosts_ = Collections.emptyList();
                    bitField0_ = (bitField0_) & (~(0x00000001));
                    onChanged();
                } else {
                    cdnHostsBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             * 主机
             * </pre>
             * <p>
             * <code>string host = 1;</code>
             */
            public Builder clearHost() {
                host_ = getDefaultInstance().getHost();
                onChanged();
                return this;
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public CdnHost getCdnHosts(int index) {
                if (cdnHostsBuilder_ == null) {
                    return cdnHosts_.get(index);
                } else {
                    return cdnHostsBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public CdnHost.Builder getCdnHostsBuilder(int index) {
                return getCdnHostsFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public List<CdnHost.Builder> getCdnHostsBuilderList() {
                return getCdnHostsFieldBuilder().getBuilderList();
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public int getCdnHostsCount() {
                if (cdnHostsBuilder_ == null) {
                    return cdnHosts_.size();
                } else {
                    return cdnHostsBuilder_.getCount();
                }
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public List<CdnHost> getCdnHostsList() {
                if (cdnHostsBuilder_ == null) {
                    return Collections.unmodifiableList(cdnHosts_);
                } else {
                    return cdnHostsBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public CdnHostOrBuilder getCdnHostsOrBuilder(int index) {
                if (cdnHostsBuilder_ == null) {
                    return cdnHosts_.get(index);
                } else {
                    return cdnHostsBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public List<? extends CdnHostOrBuilder> getCdnHostsOrBuilderList() {
                if (cdnHostsBuilder_ != null) {
                    return cdnHostsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(cdnHosts_);
                }
            }

            @Override
            public TargetHost getDefaultInstanceForType() {
                return TargetHost.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Cdn_RouteList_TargetHost_descriptor;
            }

            /**
             * <pre>
             * 主机
             * </pre>
             * <p>
             * <code>string host = 1;</code>
             */
            public String getHost() {
                Object ref = host_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    host_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 主机
             * </pre>
             * <p>
             * <code>string host = 1;</code>
             */
            public ByteString getHostBytes() {
                Object ref = host_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    host_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Cdn_RouteList_TargetHost_fieldAccessorTable.ensureFieldAccessorsInitialized
                        (TargetHost
                                .class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite
                    extensionRegistry) throws IOException {
                TargetHost parsedMessage = null;
                try {
                    parsedMessage = TargetHost.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TargetHost) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof TargetHost) {
                    return mergeFrom((TargetHost) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TargetHost other) {
                if (other == TargetHost.getDefaultInstance()) {
                    return this;
                }
                if (!other.getHost().isEmpty()) {
                    host_ = other.host_;
                    onChanged();
                }
                if (cdnHostsBuilder_ == null) {
                    if (!other.cdnHosts_.isEmpty()) {
                        if (cdnHosts_.isEmpty()) {
                            cdnHosts_ = other.cdnHosts_;
                            bitField0_ = (bitField0_) & (~(0x00000001));
                        } else {
                            ensureCdnHostsIsMutable();
                            cdnHosts_.addAll(other.cdnHosts_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.cdnHosts_.isEmpty()) {
                        if (cdnHostsBuilder_.isEmpty()) {
                            cdnHostsBuilder_.dispose();
                            cdnHostsBuilder_ = null;
                            cdnHosts_ = other.cdnHosts_;
                            bitField0_ = (bitField0_) & (~(0x00000001));
                            cdnHostsBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getCdnHostsFieldBuilder() : null;
                        } else {
                            cdnHostsBuilder_.addAllMessages(other.cdnHosts_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder removeCdnHosts(int index) {
                if (cdnHostsBuilder_ == null) {
                    ensureCdnHostsIsMutable();
                    cdnHosts_.remove(index);
                    onChanged();
                } else {
                    cdnHostsBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public Builder setCdnHosts(int index, CdnHost value) {
                if (cdnHostsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureCdnHostsIsMutable();
                    cdnHosts_.set(index, value);
                    onChanged();
                } else {
                    cdnHostsBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * cdn主机
             * </pre>
             * <p>
             * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
             */
            public Builder setCdnHosts(int index, CdnHost.Builder builderForValue) {
                if (cdnHostsBuilder_ == null) {
                    ensureCdnHostsIsMutable();
                    cdnHosts_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    cdnHostsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            private void ensureCdnHostsIsMutable() {
                if (!(((bitField0_) & (0x00000001)) != 0)) {
                    cdnHosts_ = new ArrayList<CdnHost>(cdnHosts_);
                    bitField0_ |= 0x00000001;
                }
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * <pre>
             * 主机
             * </pre>
             * <p>
             * <code>string host = 1;</code>
             */
            public Builder setHost(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                host_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 主机
             * </pre>
             * <p>
             * <code>string host = 1;</code>
             */
            public Builder setHostBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                host_ = value;
                onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private RepeatedFieldBuilderV3<CdnHost, CdnHost.Builder,
                    CdnHostOrBuilder> getCdnHostsFieldBuilder() {
                if (cdnHostsBuilder_ == null) {
                    cdnHostsBuilder_ = new RepeatedFieldBuilderV3<CdnHost, CdnHost.Builder,
                            CdnHostOrBuilder>(cdnHosts_, ((bitField0_) & (0x00000001)) != 0, getParentForChildren(),
                            isClean());
                    cdnHosts_ = null;
                }
                return cdnHostsBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getCdnHostsFieldBuilder();
                }
            }
        }

    }

    public static interface TargetHostOrBuilder extends MessageOrBuilder {
        /**
         * <pre>
         * cdn主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
         */
        public CdnHost getCdnHosts(int index);

        /**
         * <pre>
         * cdn主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
         */
        public int getCdnHostsCount();

        /**
         * <pre>
         * cdn主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
         */
        public List<CdnHost> getCdnHostsList();

        /**
         * <pre>
         * cdn主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
         */
        public CdnHostOrBuilder getCdnHostsOrBuilder(int index);

        /**
         * <pre>
         * cdn主机
         * </pre>
         * <p>
         * <code>repeated .Cdn.RouteList.CdnHost cdnHosts = 2;</code>
         */
        public List<? extends CdnHostOrBuilder> getCdnHostsOrBuilderList();

        /**
         * <pre>
         * 主机
         * </pre>
         * <p>
         * <code>string host = 1;</code>
         */
        public String getHost();

        /**
         * <pre>
         * 主机
         * </pre>
         * <p>
         * <code>string host = 1;</code>
         */
        public ByteString getHostBytes();
    }

    /**
     * <pre>
     *CDN主机
     * </pre>
     * <p>
     * Protobuf type {@code Cdn.RouteList.CdnHost}
     */
    public static final class CdnHost extends GeneratedMessageV3 implements CdnHostOrBuilder {
        public static final int HOST_FIELD_NUMBER = 1;
        public static final int SORT_FIELD_NUMBER = 2;
        public static final int SUBHOST_FIELD_NUMBER = 3;
        private static final CdnHost DEFAULT_INSTANCE = new CdnHost();
        private static final com.google.protobuf.Parser<CdnHost> PARSER = new AbstractParser<CdnHost>() {
            @Override
            public CdnHost parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CdnHost(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;
        private volatile Object host_;
        private int sort_;
        private volatile Object subHost_;

        private CdnHost(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private CdnHost() {
            host_ = "";
            subHost_ = "";
        }

        private CdnHost(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            host_ = input.readStringRequireUtf8();
                            break;
                        }
                        case 16: {
                            sort_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            subHost_ = input.readStringRequireUtf8();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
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

        public static CdnHost getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Cdn_RouteList_CdnHost_descriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CdnHost prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static CdnHost parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CdnHost parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static CdnHost parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CdnHost parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CdnHost parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CdnHost parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CdnHost parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CdnHost parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static CdnHost parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CdnHost parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static CdnHost parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static CdnHost parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<CdnHost> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CdnHost)) {
                return super.equals(obj);
            }
            CdnHost other = (CdnHost) obj;
            if (!getHost().equals(other.getHost())) {
                return false;
            }
            if (getSort() != other.getSort()) {
                return false;
            }
            if (!getSubHost().equals(other.getSubHost())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public CdnHost getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * <pre>
         * 主机
         * </pre>
         * <p>
         * <code>string host = 1;</code>
         */
        public String getHost() {
            Object ref = host_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                host_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 主机
         * </pre>
         * <p>
         * <code>string host = 1;</code>
         */
        public ByteString getHostBytes() {
            Object ref = host_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                host_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public Parser<CdnHost> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getHostBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, host_);
            }
            if (sort_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, sort_);
            }
            if (!getSubHostBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, subHost_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * <pre>
         * 排序
         * </pre>
         * <p>
         * <code>int32 sort = 2;</code>
         */
        public int getSort() {
            return sort_;
        }

        /**
         * <pre>
         * 子主机
         * </pre>
         * <p>
         * <code>string subHost = 3;</code>
         */
        public String getSubHost() {
            Object ref = subHost_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                subHost_ = s;
                return s;
            }
        }

        /**
         * <pre>
         * 子主机
         * </pre>
         * <p>
         * <code>string subHost = 3;</code>
         */
        public ByteString getSubHostBytes() {
            Object ref = subHost_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                subHost_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + HOST_FIELD_NUMBER;
            hash = (53 * hash) + getHost().hashCode();
            hash = (37 * hash) + SORT_FIELD_NUMBER;
            hash = (53 * hash) + getSort();
            hash = (37 * hash) + SUBHOST_FIELD_NUMBER;
            hash = (53 * hash) + getSubHost().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Cdn_RouteList_CdnHost_fieldAccessorTable.ensureFieldAccessorsInitialized
                    (CdnHost.class, Builder.class);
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
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CdnHost();
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getHostBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, host_);
            }
            if (sort_ != 0) {
                output.writeInt32(2, sort_);
            }
            if (!getSubHostBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, subHost_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * <pre>
         *CDN主机
         * </pre>
         * <p>
         * Protobuf type {@code Cdn.RouteList.CdnHost}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements CdnHostOrBuilder {
            private Object host_ = "";
            private int sort_;
            private Object subHost_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Cdn_RouteList_CdnHost_descriptor;
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public CdnHost build() {
                CdnHost result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CdnHost buildPartial() {
                CdnHost result = new CdnHost(this);
                result.host_ = host_;
                result.sort_ = sort_;
                result.subHost_ = subHost_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clear() {
                super.clear();
                host_ = "";
                sort_ = 0;
                subHost_ = "";
                return this;
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * <pre>
             * 主机
             * </pre>
             * <p>
             * <code>string host = 1;</code>
             */
            public Builder clearHost() {
                host_ = getDefaultInstance().getHost();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 排序
             * </pre>
             * <p>
             * <code>int32 sort = 2;</code>
             */
            public Builder clearSort() {
                sort_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 子主机
             * </pre>
             * <p>
             * <code>string subHost = 3;</code>
             */
            public Builder clearSubHost() {
                subHost_ = getDefaultInstance().getSubHost();
                onChanged();
                return this;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public CdnHost getDefaultInstanceForType() {
                return CdnHost.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Cdn_RouteList_CdnHost_descriptor;
            }

            /**
             * <pre>
             * 主机
             * </pre>
             * <p>
             * <code>string host = 1;</code>
             */
            public String getHost() {
                Object ref = host_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    host_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 主机
             * </pre>
             * <p>
             * <code>string host = 1;</code>
             */
            public ByteString getHostBytes() {
                Object ref = host_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    host_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 排序
             * </pre>
             * <p>
             * <code>int32 sort = 2;</code>
             */
            public int getSort() {
                return sort_;
            }

            /**
             * <pre>
             * 子主机
             * </pre>
             * <p>
             * <code>string subHost = 3;</code>
             */
            public String getSubHost() {
                Object ref = subHost_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    subHost_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 子主机
             * </pre>
             * <p>
             * <code>string subHost = 3;</code>
             */
            public ByteString getSubHostBytes() {
                Object ref = subHost_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    subHost_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Cdn_RouteList_CdnHost_fieldAccessorTable.ensureFieldAccessorsInitialized
                        (CdnHost
                                .class, Builder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite
                    extensionRegistry) throws IOException {
                CdnHost parsedMessage = null;
                try {
                    parsedMessage = CdnHost.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CdnHost) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof CdnHost) {
                    return mergeFrom((CdnHost) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CdnHost other) {
                if (other == CdnHost.getDefaultInstance()) {
                    return this;
                }
                if (!other.getHost().isEmpty()) {
                    host_ = other.host_;
                    onChanged();
                }
                if (other.getSort() != 0) {
                    setSort(other.getSort());
                }
                if (!other.getSubHost().isEmpty()) {
                    subHost_ = other.subHost_;
                    onChanged();
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * <pre>
             * 主机
             * </pre>
             * <p>
             * <code>string host = 1;</code>
             */
            public Builder setHost(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                host_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 主机
             * </pre>
             * <p>
             * <code>string host = 1;</code>
             */
            public Builder setHostBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                host_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 排序
             * </pre>
             * <p>
             * <code>int32 sort = 2;</code>
             */
            public Builder setSort(int value) {
                sort_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 子主机
             * </pre>
             * <p>
             * <code>string subHost = 3;</code>
             */
            public Builder setSubHost(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                subHost_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 子主机
             * </pre>
             * <p>
             * <code>string subHost = 3;</code>
             */
            public Builder setSubHostBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                subHost_ = value;
                onChanged();
                return this;
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }
        }

    }

    public static interface CdnHostOrBuilder extends MessageOrBuilder {
        /**
         * <pre>
         * 主机
         * </pre>
         * <p>
         * <code>string host = 1;</code>
         */
        public String getHost();

        /**
         * <pre>
         * 主机
         * </pre>
         * <p>
         * <code>string host = 1;</code>
         */
        public ByteString getHostBytes();

        /**
         * <pre>
         * 排序
         * </pre>
         * <p>
         * <code>int32 sort = 2;</code>
         */
        public int getSort();

        /**
         * <pre>
         * 子主机
         * </pre>
         * <p>
         * <code>string subHost = 3;</code>
         */
        public String getSubHost();

        /**
         * <pre>
         * 子主机
         * </pre>
         * <p>
         * <code>string subHost = 3;</code>
         */
        public ByteString getSubHostBytes();
    }
}
