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
import java.util.Collections;
import java.util.List;

public final class AppStartConfigGet {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001fservice/AppStartConfigGet.proto\u0012\u0012AppStart.ConfigGet\u001a\u000eBlackBox.proto\"4\n\u0007Request\u0012\f\n\u0004tdbx\u0018\u0001 \u0001(\t\u0012\u001b\n\bblackBox\u0018\u0002 \u0001(\u000b2\t.BlackBox\"6\n\bResponse\u0012\u0014\n\fshowBindList\u0018\u0001 \u0003(\r\u0012\u0014\n\ftdBxCacheSec\u0018\u0002 \u0001(\rB7\n!com.asiainno.uplive.proto.service¢\u0002\u0011AppStartConfigGetb\u0006proto3"}, new Descriptors.FileDescriptor[]{BlackBoxOuterClass.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_AppStart_ConfigGet_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AppStart_ConfigGet_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AppStart_ConfigGet_Request_descriptor, new String[]{"Tdbx", "BlackBox"});
    private static final Descriptors.Descriptor internal_static_AppStart_ConfigGet_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_AppStart_ConfigGet_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_AppStart_ConfigGet_Response_descriptor, new String[]{"ShowBindList", "TdBxCacheSec"});

    static {
        BlackBoxOuterClass.getDescriptor();
    }

    private AppStartConfigGet() {
        
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final Response DEFAULT_INSTANCE;
        public static final int SHOWBINDLIST_FIELD_NUMBER = 1;
        public static final int TDBXCACHESEC_FIELD_NUMBER = 2;
        private static final Parser<Response> PARSER;
        private static final long serialVersionUID = 0;
        private Internal.IntList showBindList_;
        private int tdBxCacheSec_;

        static {
            Response response = new Response();
            DEFAULT_INSTANCE = response;
            PARSER = new AbstractParser<Response>() {
                @Override
                public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Response(input, extensionRegistry);
                }
            };
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.showBindList_ = GeneratedMessageV3.emptyIntList();
        }

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                int mutableBitField0 = 0;
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag != 8) {
                                    if (tag == 10) {
                                        int length = input.pushLimit(input.readRawVarint32());
                                        if ((mutableBitField0 & 1) == 0 && input.getBytesUntilLimit() > 0) {
                                            this.showBindList_ = GeneratedMessageV3.newIntList();
                                            mutableBitField0 |= 1;
                                        }
                                        while (input.getBytesUntilLimit() > 0) {
                                            this.showBindList_.addInt(input.readUInt32());
                                        }
                                        input.popLimit(length);
                                    } else if (tag == 16) {
                                        this.tdBxCacheSec_ = input.readUInt32();
                                    } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                } else {
                                    if ((mutableBitField0 & 1) == 0) {
                                        this.showBindList_ = GeneratedMessageV3.newIntList();
                                        mutableBitField0 |= 1;
                                    }
                                    this.showBindList_.addInt(input.readUInt32());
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
                        if ((mutableBitField0 & 1) != 0) {
                            this.showBindList_.makeImmutable();
                        }
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                if ((mutableBitField0 & 1) != 0) {
                    this.showBindList_.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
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

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(InputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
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

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (getShowBindListCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getShowBindListList().hashCode();
            }
            hash = (((hash * 37) + 2) * 53) + getTdBxCacheSec();
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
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
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int dataSize;
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int dataSize2 = 0;
            for (int i2 = 0; i2 < this.showBindList_.size(); i2++) {
                dataSize2 += CodedOutputStream.computeUInt32SizeNoTag(this.showBindList_.getInt(i2));
            }
            int size = 0 + dataSize2;
            if (!getShowBindListList().isEmpty()) {
                size = size + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize2);
            }
            this.showBindListMemoizedSerializedSize = dataSize2;
            int i3 = this.tdBxCacheSec_;
            if (i3 != 0) {
                dataSize = size + CodedOutputStream.computeUInt32Size(2, i3);
            } else {
                dataSize = size;
            }
            int serializedSize = dataSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private int showBindListMemoizedSerializedSize = -1;

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;
            if (!getShowBindListList().equals(other.getShowBindListList())) {
                return false;
            }
            if (getTdBxCacheSec() != other.getTdBxCacheSec()) {
                return false;
            }
            if (this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int getTdBxCacheSec() {
            return this.tdBxCacheSec_;
        }

        @Override
        public int getShowBindList(int i) {
            return this.showBindList_.getInt(i);
        }

        @Override
        public int getShowBindListCount() {
            return this.showBindList_.size();
        }

        @Override
        public List<Integer> getShowBindListList() {
            return this.showBindList_;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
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
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AppStartConfigGet.internal_static_AppStart_ConfigGet_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        private byte memoizedIsInitialized;

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (getShowBindListList().size() > 0) {
                output.writeUInt32NoTag(10);
                output.writeUInt32NoTag(this.showBindListMemoizedSerializedSize);
            }
            for (int i = 0; i < this.showBindList_.size(); i++) {
                output.writeUInt32NoTag(this.showBindList_.getInt(i));
            }
            if (this.tdBxCacheSec_ != 0) {
                output.writeUInt32(2, this.tdBxCacheSec_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public Object newInstance(final UnusedPrivateParameter unused) {
            return new Response();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppStartConfigGet.internal_static_AppStart_ConfigGet_Response_descriptor;
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return (Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int bitField0_;
            private int tdBxCacheSec_;
            private Internal.IntList showBindList_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AppStartConfigGet.internal_static_AppStart_ConfigGet_Response_descriptor;
            }

            private Builder() {
                this.showBindList_ = GeneratedMessageV3.emptyIntList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.showBindList_ = GeneratedMessageV3.emptyIntList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.showBindList_ = GeneratedMessageV3.emptyIntList();
                this.bitField0_ &= -2;
                this.tdBxCacheSec_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AppStartConfigGet.internal_static_AppStart_ConfigGet_Response_descriptor;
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
                throw newUninitializedMessageException(result);
            }

            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                if ((this.bitField0_ & 1) != 0) {
                    this.showBindList_.makeImmutable();
                    this.bitField0_ &= -2;
                }
                result.showBindList_ = this.showBindList_;
                result.tdBxCacheSec_ = this.tdBxCacheSec_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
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
                if (!other.showBindList_.isEmpty()) {
                    if (this.showBindList_.isEmpty()) {
                        this.showBindList_ = other.showBindList_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureShowBindListIsMutable();
                        this.showBindList_.addAll(other.showBindList_);
                    }
                    onChanged();
                }
                if (other.getTdBxCacheSec() != 0) {
                    setTdBxCacheSec(other.getTdBxCacheSec());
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

            @Override
            public int getShowBindList(int index) {
                return this.showBindList_.getInt(index);
            }

            @Override
            public int getShowBindListCount() {
                return this.showBindList_.size();
            }

            public Builder setShowBindList(int index, int value) {
                ensureShowBindListIsMutable();
                this.showBindList_.setInt(index, value);
                onChanged();
                return this;
            }

            public Builder addShowBindList(int value) {
                ensureShowBindListIsMutable();
                this.showBindList_.addInt(value);
                onChanged();
                return this;
            }

            public Builder addAllShowBindList(Iterable<? extends Integer> values) {
                ensureShowBindListIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.showBindList_);
                onChanged();
                return this;
            }

            public Builder clearShowBindList() {
                this.showBindList_ = GeneratedMessageV3.emptyIntList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            @Override
            public List<Integer> getShowBindListList() {
                return (this.bitField0_ & 1) != 0 ? Collections.unmodifiableList(this.showBindList_) : this.showBindList_;
            }

            @Override
            public int getTdBxCacheSec() {
                return this.tdBxCacheSec_;
            }

            public Builder setTdBxCacheSec(int value) {
                this.tdBxCacheSec_ = value;
                onChanged();
                return this;
            }

            public Builder clearTdBxCacheSec() {
                this.tdBxCacheSec_ = 0;
                onChanged();
                return this;
            }

            private void ensureShowBindListIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.showBindList_ = GeneratedMessageV3.mutableCopy(this.showBindList_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppStartConfigGet.internal_static_AppStart_ConfigGet_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        int getShowBindList(int i);

        int getShowBindListCount();

        List<Integer> getShowBindListList();

        int getTdBxCacheSec();
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        BlackBoxOuterClass.BlackBox getBlackBox();

        BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder();

        String getTdbx();

        ByteString getTdbxBytes();

        boolean hasBlackBox();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int BLACKBOX_FIELD_NUMBER = 2;
        public static final int TDBX_FIELD_NUMBER = 1;
        private static final Parser<Request> PARSER;
        private static final Request DEFAULT_INSTANCE;
        private static final long serialVersionUID = 0;
        private BlackBoxOuterClass.BlackBox blackBox_;

        static {
            Request request = new Request();
            DEFAULT_INSTANCE = request;
            PARSER = new AbstractParser<Request>() {
                @Override
                public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Request(input, extensionRegistry);
                }
            };
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.tdbx_ = "";
        }

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            BlackBoxOuterClass.BlackBox.Builder subBuilder;
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag != 10) {
                                    if (tag != 18) {
                                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                    } else {
                                        BlackBoxOuterClass.BlackBox blackBox_2 = this.blackBox_;
                                        subBuilder = blackBox_2 != null ? blackBox_2.toBuilder() : null;
                                        this.blackBox_ = (BlackBoxOuterClass.BlackBox) input.readMessage(BlackBoxOuterClass.BlackBox.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(this.blackBox_);
                                            this.blackBox_ = subBuilder.buildPartial();
                                        }
                                    }
                                } else {
                                    this.tdbx_ = input.readStringRequireUtf8();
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
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(InputStream input) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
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

        @Override
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getTdbx().hashCode();
            if (hasBlackBox()) {
                hash = (((hash * 37) + 2) * 53) + getBlackBox().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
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
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size;
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size2 = 0;
            if (!getTdbxBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.tdbx_);
            }
            if (this.blackBox_ != null) {
                size = size2 + CodedOutputStream.computeMessageSize(2, getBlackBox());
            } else {
                size = size2;
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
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
            if (!getTdbx().equals(other.getTdbx())) {
                return false;
            }
            if (hasBlackBox() != other.hasBlackBox()) {
                return false;
            }
            if (hasBlackBox() && !getBlackBox().equals(other.getBlackBox())) {
                return false;
            }
            if (this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public BlackBoxOuterClass.BlackBox getBlackBox() {
            BlackBoxOuterClass.BlackBox blackBox = this.blackBox_;
            return blackBox == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox;
        }

        @Override
        public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
            return getBlackBox();
        }

        @Override
        public String getTdbx() {
            Object ref = this.tdbx_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.tdbx_ = s;
            return s;
        }

        @Override
        public ByteString getTdbxBytes() {
            Object ref = this.tdbx_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.tdbx_ = b;
            return b;
        }

        @Override
        public boolean hasBlackBox() {
            return this.blackBox_ != null;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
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
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AppStartConfigGet.internal_static_AppStart_ConfigGet_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

        private byte memoizedIsInitialized;
        private volatile Object tdbx_;

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if (!getTdbxBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.tdbx_);
            }
            if (this.blackBox_ != null) {
                output.writeMessage(2, getBlackBox());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public Object newInstance(final UnusedPrivateParameter unused) {
            return new Request();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AppStartConfigGet.internal_static_AppStart_ConfigGet_Request_descriptor;
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return (Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxBuilder_;
            private BlackBoxOuterClass.BlackBox blackBox_;
            private Object tdbx_;

            public static final Descriptors.Descriptor getDescriptor() {
                return AppStartConfigGet.internal_static_AppStart_ConfigGet_Request_descriptor;
            }

            private Builder() {
                this.tdbx_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.tdbx_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.tdbx_ = "";
                if (this.blackBoxBuilder_ == null) {
                    this.blackBox_ = null;
                } else {
                    this.blackBox_ = null;
                    this.blackBoxBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AppStartConfigGet.internal_static_AppStart_ConfigGet_Request_descriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                Request result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                result.tdbx_ = this.tdbx_;
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> singleFieldBuilderV3 = this.blackBoxBuilder_;
                if (singleFieldBuilderV3 == null) {
                    result.blackBox_ = this.blackBox_;
                } else {
                    result.blackBox_ = (BlackBoxOuterClass.BlackBox) singleFieldBuilderV3.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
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
                if (!other.getTdbx().isEmpty()) {
                    this.tdbx_ = other.tdbx_;
                    onChanged();
                }
                if (other.hasBlackBox()) {
                    mergeBlackBox(other.getBlackBox());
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

            @Override
            public String getTdbx() {
                Object ref = this.tdbx_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.tdbx_ = s;
                return s;
            }

            @Override
            public ByteString getTdbxBytes() {
                Object ref = this.tdbx_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.tdbx_ = b;
                return b;
            }

            @Override
            public boolean hasBlackBox() {
                return (this.blackBoxBuilder_ == null && this.blackBox_ == null) ? false : true;
            }

            @Override
            public BlackBoxOuterClass.BlackBox getBlackBox() {
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> singleFieldBuilderV3 = this.blackBoxBuilder_;
                if (singleFieldBuilderV3 == null) {
                    BlackBoxOuterClass.BlackBox blackBox_2 = this.blackBox_;
                    return blackBox_2 == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox_2;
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
                    BlackBoxOuterClass.BlackBox blackBox2 = this.blackBox_;
                    if (blackBox2 != null) {
                        this.blackBox_ = BlackBoxOuterClass.BlackBox.newBuilder(blackBox2).mergeFrom(value).buildPartial();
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

            @Override
            public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
                SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> singleFieldBuilderV3 = this.blackBoxBuilder_;
                if (singleFieldBuilderV3 != null) {
                    return (BlackBoxOuterClass.BlackBoxOrBuilder) singleFieldBuilderV3.getMessageOrBuilder();
                }
                BlackBoxOuterClass.BlackBox blackBox_2 = this.blackBox_;
                return blackBox_2 == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox_2;
            }

            private SingleFieldBuilderV3<BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> getBlackBoxFieldBuilder() {
                if (this.blackBoxBuilder_ == null) {
                    this.blackBoxBuilder_ = new SingleFieldBuilderV3<>(getBlackBox(), getParentForChildren(), isClean());
                    this.blackBox_ = null;
                }
                return this.blackBoxBuilder_;
            }

            public Builder setTdbx(String value) {
                if (value != null) {
                    this.tdbx_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearTdbx() {
                this.tdbx_ = Request.getDefaultInstance().getTdbx();
                onChanged();
                return this;
            }

            public Builder setTdbxBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.tdbx_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AppStartConfigGet.internal_static_AppStart_ConfigGet_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
            }
        }
    }
}
