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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class FollowUserHide
{
    private FollowUserHide() {
    }

    public static void registerAllExtensions(final ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static void registerAllExtensions(final ExtensionRegistryLite extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return FollowUserHide.descriptor;
    }

    private static final Descriptors.Descriptor internal_static_Follow_UserHide_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Follow_UserHide_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Follow_UserHide_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Follow_UserHide_Response_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;
    
    static {
        final String[] descriptorData = { "\n\u0014FollowUserHide.proto\u0012\u000fFollow.UserHide\"(\n\u0007Request\u0012\f\n\u0004fuid\u0018\u0001 \u0001(\u0003\u0012\u000f\n\u0007setType\u0018\u0002 \u0001(\u0005\"\u001d\n\bResponse\u0012\u0011\n\tisSuccess\u0018\u0001 \u0001(\u0005B,\n\u0019com.asiainno.uplive.proto\u00A2\u0002\u000eFollowUserHideb\u0006proto3" };
        FollowUserHide.descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_Follow_UserHide_Request_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        internal_static_Follow_UserHide_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Follow_UserHide_Request_descriptor, new String[] { "Fuid", "SetType" });
        internal_static_Follow_UserHide_Response_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        internal_static_Follow_UserHide_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Follow_UserHide_Response_descriptor, new String[] { "IsSuccess" });
    }
    
    public interface RequestOrBuilder extends MessageOrBuilder
    {
        long getFuid();
        
        int getSetType();
    }
    
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder
    {
        private static final long serialVersionUID = 0L;
        public static final int FUID_FIELD_NUMBER = 1;
        private long fuid_;
        public static final int SETTYPE_FIELD_NUMBER = 2;
        private int setType_;
        private byte memoizedIsInitialized;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        
        private Request(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        
        private Request() {
            this.memoizedIsInitialized = -1;
        }
        
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        
        private Request(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 8: {
                                this.fuid_ = input.readInt64();
                                continue;
                            }
                            case 16: {
                                this.setType_ = input.readInt32();
                                continue;
                            }
                            default: {
                                if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                                done = true;
                                continue;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            }
            finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return FollowUserHide.internal_static_Follow_UserHide_Request_descriptor;
        }
        
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FollowUserHide.internal_static_Follow_UserHide_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }
        
        public long getFuid() {
            return this.fuid_;
        }
        
        public int getSetType() {
            return this.setType_;
        }
        
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        public void writeTo(final CodedOutputStream output) throws IOException {
            if (this.fuid_ != 0L) {
                output.writeInt64(1, this.fuid_);
            }
            if (this.setType_ != 0) {
                output.writeInt32(2, this.setType_);
            }
            this.unknownFields.writeTo(output);
        }
        
        public int getSerializedSize() {
            final int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.fuid_ != 0L) {
                size2 += CodedOutputStream.computeInt64Size(1, this.fuid_);
            }
            if (this.setType_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, this.setType_);
            }
            return this.memoizedSize = size2 + this.unknownFields.getSerializedSize();
        }
        
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            final Request other = (Request)obj;
            return this.getFuid() == other.getFuid() && this.getSetType() == other.getSetType() && this.unknownFields.equals(other.unknownFields);
        }
        
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.getFuid());
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getSetType();
            hash = 29 * hash + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }
        
        public static Request parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return Request.PARSER.parseFrom(data);
        }
        
        public static Request parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Request.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static Request parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return Request.PARSER.parseFrom(data);
        }
        
        public static Request parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Request.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static Request parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return Request.PARSER.parseFrom(data);
        }
        
        public static Request parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Request.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static Request parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(Request.PARSER, input);
        }
        
        public static Request parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(Request.PARSER, input, extensionRegistry);
        }
        
        public static Request parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(Request.PARSER, input);
        }
        
        public static Request parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(Request.PARSER, input, extensionRegistry);
        }
        
        public static Request parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(Request.PARSER, input);
        }
        
        public static Request parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(Request.PARSER, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            return Request.DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(final Request prototype) {
            return Request.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        public Builder toBuilder() {
            return (this == Request.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }
        
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        public Builder newBuilderForType(final BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }
        
        public static Request getDefaultInstance() {
            return Request.DEFAULT_INSTANCE;
        }
        
        public static Parser<Request> parser() {
            return Request.PARSER;
        }
        
        public Parser<Request> getParserForType() {
            return Request.PARSER;
        }
        
        public Request getDefaultInstanceForType() {
            return Request.DEFAULT_INSTANCE;
        }
        
        @Override
        public Object newInstance(final UnusedPrivateParameter unused) {
            return new Request();
        }
        
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder
        {
            private long fuid_;
            private int setType_;
            
            public static final Descriptors.Descriptor getDescriptor() {
                return FollowUserHide.internal_static_Follow_UserHide_Request_descriptor;
            }
            
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FollowUserHide.internal_static_Follow_UserHide_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }
            
            private Builder() {
                this.maybeForceBuilderInitialization();
            }
            
            private Builder(final BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (Request.alwaysUseFieldBuilders) {}
            }
            
            public Builder clear() {
                super.clear();
                this.fuid_ = 0L;
                this.setType_ = 0;
                return this;
            }
            
            public Descriptors.Descriptor getDescriptorForType() {
                return FollowUserHide.internal_static_Follow_UserHide_Request_descriptor;
            }
            
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }
            
            public Request build() {
                final Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            public Request buildPartial() {
                final Request result = new Request(this);
                result.fuid_ = this.fuid_;
                result.setType_ = this.setType_;
                this.onBuilt();
                return result;
            }
            
            public Builder clone() {
                return (Builder)super.clone();
            }
            
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder)super.setField(field, value);
            }
            
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }
            
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }
            
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }
            
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }
            
            public Builder mergeFrom(final Message other) {
                if (other instanceof Request) {
                    return this.mergeFrom((Request)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            public Builder mergeFrom(final Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                }
                if (other.getFuid() != 0L) {
                    this.setFuid(other.getFuid());
                }
                if (other.getSetType() != 0) {
                    this.setSetType(other.getSetType());
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
            
            public final boolean isInitialized() {
                return true;
            }
            
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = Request.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            public long getFuid() {
                return this.fuid_;
            }
            
            public Builder setFuid(final long value) {
                this.fuid_ = value;
                this.onChanged();
                return this;
            }
            
            public Builder clearFuid() {
                this.fuid_ = 0L;
                this.onChanged();
                return this;
            }
            
            public int getSetType() {
                return this.setType_;
            }
            
            public Builder setSetType(final int value) {
                this.setType_ = value;
                this.onChanged();
                return this;
            }
            
            public Builder clearSetType() {
                this.setType_ = 0;
                this.onChanged();
                return this;
            }
            
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }
            
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }
    
    public interface ResponseOrBuilder extends MessageOrBuilder
    {
        int getIsSuccess();
    }
    
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder
    {
        private static final long serialVersionUID = 0L;
        public static final int ISSUCCESS_FIELD_NUMBER = 1;
        private int isSuccess_;
        private byte memoizedIsInitialized;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        
        private Response(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        
        private Response() {
            this.memoizedIsInitialized = -1;
        }
        
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        
        private Response(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 8: {
                                this.isSuccess_ = input.readInt32();
                                continue;
                            }
                            default: {
                                if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                                done = true;
                                continue;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            }
            finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return FollowUserHide.internal_static_Follow_UserHide_Response_descriptor;
        }
        
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FollowUserHide.internal_static_Follow_UserHide_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }
        
        public int getIsSuccess() {
            return this.isSuccess_;
        }
        
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        public void writeTo(final CodedOutputStream output) throws IOException {
            if (this.isSuccess_ != 0) {
                output.writeInt32(1, this.isSuccess_);
            }
            this.unknownFields.writeTo(output);
        }
        
        public int getSerializedSize() {
            final int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (this.isSuccess_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(1, this.isSuccess_);
            }
            return this.memoizedSize = size2 + this.unknownFields.getSerializedSize();
        }
        
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            final Response other = (Response)obj;
            return this.getIsSuccess() == other.getIsSuccess() && this.unknownFields.equals(other.unknownFields);
        }
        
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getIsSuccess();
            hash = 29 * hash + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }
        
        public static Response parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return Response.PARSER.parseFrom(data);
        }
        
        public static Response parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Response.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static Response parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return Response.PARSER.parseFrom(data);
        }
        
        public static Response parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Response.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static Response parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return Response.PARSER.parseFrom(data);
        }
        
        public static Response parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return Response.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static Response parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(Response.PARSER, input);
        }
        
        public static Response parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(Response.PARSER, input, extensionRegistry);
        }
        
        public static Response parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(Response.PARSER, input);
        }
        
        public static Response parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(Response.PARSER, input, extensionRegistry);
        }
        
        public static Response parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(Response.PARSER, input);
        }
        
        public static Response parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(Response.PARSER, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            return Response.DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(final Response prototype) {
            return Response.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        public Builder toBuilder() {
            return (this == Response.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }
        
        public Builder newBuilderForType() {
            return newBuilder();
        }
        
        public Builder newBuilderForType(final BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }
        
        public static Response getDefaultInstance() {
            return Response.DEFAULT_INSTANCE;
        }
        
        public static Parser<Response> parser() {
            return Response.PARSER;
        }
        
        public Parser<Response> getParserForType() {
            return Response.PARSER;
        }
        
        public Response getDefaultInstanceForType() {
            return Response.DEFAULT_INSTANCE;
        }
        
        @Override
        public Object newInstance(final UnusedPrivateParameter unused) {
            return new Response();
        }
        
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder
        {
            private int isSuccess_;
            
            public static final Descriptors.Descriptor getDescriptor() {
                return FollowUserHide.internal_static_Follow_UserHide_Response_descriptor;
            }
            
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FollowUserHide.internal_static_Follow_UserHide_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }
            
            private Builder() {
                this.maybeForceBuilderInitialization();
            }
            
            private Builder(final BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                if (Response.alwaysUseFieldBuilders) {}
            }
            
            public Builder clear() {
                super.clear();
                this.isSuccess_ = 0;
                return this;
            }
            
            public Descriptors.Descriptor getDescriptorForType() {
                return FollowUserHide.internal_static_Follow_UserHide_Response_descriptor;
            }
            
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }
            
            public Response build() {
                final Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            
            public Response buildPartial() {
                final Response result = new Response(this);
                result.isSuccess_ = this.isSuccess_;
                this.onBuilt();
                return result;
            }
            
            public Builder clone() {
                return (Builder)super.clone();
            }
            
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder)super.setField(field, value);
            }
            
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }
            
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }
            
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }
            
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }
            
            public Builder mergeFrom(final Message other) {
                if (other instanceof Response) {
                    return this.mergeFrom((Response)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            public Builder mergeFrom(final Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                }
                if (other.getIsSuccess() != 0) {
                    this.setIsSuccess(other.getIsSuccess());
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
            
            public final boolean isInitialized() {
                return true;
            }
            
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = Response.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            public int getIsSuccess() {
                return this.isSuccess_;
            }
            
            public Builder setIsSuccess(final int value) {
                this.isSuccess_ = value;
                this.onChanged();
                return this;
            }
            
            public Builder clearIsSuccess() {
                this.isSuccess_ = 0;
                this.onChanged();
                return this;
            }
            
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }
            
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
