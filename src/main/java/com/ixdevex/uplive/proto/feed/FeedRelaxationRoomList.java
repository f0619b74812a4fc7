package com.ixdevex.uplive.proto.feed;

import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.proto.shark.SharkGameIdOuterClass;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class FeedRelaxationRoomList {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_Feed_RelaxationRoomList_Request_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Feed_RelaxationRoomList_Request_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Feed_RelaxationRoomList_Response_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Feed_RelaxationRoomList_Response_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_Feed_RelaxationRoomList_GameLabel_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Feed_RelaxationRoomList_GameLabel_fieldAccessorTable;

    static {
        // Serialized descriptor of feed/FeedRelaxationRoomList.proto
        String[] descriptorData = {"\n!feed/FeedRelaxationRoomList.proto\u0012\u0017Feed.RelaxationRoomList\u001a\u0014LiveDetailInfo.proto\u001a\u0017shark/SharkGameId.proto\"N\n\u0007Request\u0012\u0013\n\u000bcountryCode\u0018\u0001 \u0001(\t\u0012\f\n\u0004page\u0018\u0002 \u0001(\u0005\u0012\u0010\n\bpageSize\u0018\u0003 \u0001(\u0005\u0012\u000e\n\u0006gameId\u0018\u0004 \u0001(\t\"s\n\bResponse\u0012\u001e\n\u0005infos\u0018\u0001 \u0003(\u000b2\u000f.LiveDetailInfo\u00126\n\ngameLabels\u0018\u0002 \u0003(\u000b2\".Feed.RelaxationRoomList.GameLabel\u0012\u000f\n\u0007taskUrl\u0018\u0003 \u0001(\t\"O\n\tGameLabel\u0012\u001c\n\u0006gameId\u0018\u0001 \u0001(\u000e2\f.SharkGameId\u0012\u0011\n\tlabelIcon\u0018\u0002 \u0001(\t\u0012\u0011\n\tlabelName\u0018\u0003 \u0001(\tB9\n\u001ecom.asiainno.uplive.proto.feed\u00a2\u0002\u0016FeedRelaxationRoomListb\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{LiveDetailInfoOuterClass.getDescriptor(),
                        SharkGameIdOuterClass.getDescriptor()});
        internal_static_Feed_RelaxationRoomList_Request_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_Feed_RelaxationRoomList_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Feed_RelaxationRoomList_Request_descriptor,
                new String[]{"CountryCode", "Page", "PageSize", "GameId"});
        internal_static_Feed_RelaxationRoomList_Response_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_Feed_RelaxationRoomList_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Feed_RelaxationRoomList_Response_descriptor,
                new String[]{"Infos", "GameLabels", "TaskUrl"});
        internal_static_Feed_RelaxationRoomList_GameLabel_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_Feed_RelaxationRoomList_GameLabel_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_Feed_RelaxationRoomList_GameLabel_descriptor,
                new String[]{"GameId", "LabelIcon", "LabelName"});
        LiveDetailInfoOuterClass.getDescriptor();
        SharkGameIdOuterClass.getDescriptor();
    }

    private FeedRelaxationRoomList() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        String getCountryCode();

        ByteString getCountryCodeBytes();

        int getPage();

        int getPageSize();

        String getGameId();

        ByteString getGameIdBytes();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        java.util.List<LiveDetailInfoOuterClass.LiveDetailInfo> getInfosList();

        LiveDetailInfoOuterClass.LiveDetailInfo getInfos(int index);

        int getInfosCount();

        java.util.List<? extends LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getInfosOrBuilderList();

        LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder getInfosOrBuilder(int index);

        java.util.List<GameLabel> getGameLabelsList();

        GameLabel getGameLabels(int index);

        int getGameLabelsCount();

        java.util.List<? extends GameLabelOrBuilder> getGameLabelsOrBuilderList();

        GameLabelOrBuilder getGameLabelsOrBuilder(int index);

        String getTaskUrl();

        ByteString getTaskUrlBytes();
    }

    public interface GameLabelOrBuilder extends MessageOrBuilder {
        int getGameIdValue();

        SharkGameIdOuterClass.SharkGameId getGameId();

        String getLabelIcon();

        ByteString getLabelIconBytes();

        String getLabelName();

        ByteString getLabelNameBytes();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int COUNTRYCODE_FIELD_NUMBER = 1;
        public static final int PAGE_FIELD_NUMBER = 2;
        public static final int PAGESIZE_FIELD_NUMBER = 3;
        public static final int GAMEID_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };

        private volatile Object countryCode_;
        private int page_;
        private int pageSize_;
        private volatile Object gameId_;
        private byte memoizedIsInitialized = -1;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            countryCode_ = "";
            gameId_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_Request_descriptor;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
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

        public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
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

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Request.Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Request.Builder() : new Request.Builder().mergeFrom(this);
        }

        @Override
        public Request.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Request.Builder builder = new Request.Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(UnusedPrivateParameter unused) {
            return new Request();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            this.countryCode_ = input.readStringRequireUtf8();
                            break;
                        case 16:
                            this.page_ = input.readInt32();
                            break;
                        case 24:
                            this.pageSize_ = input.readInt32();
                            break;
                        case 34:
                            this.gameId_ = input.readStringRequireUtf8();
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
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedRelaxationRoomList.Request.class, FeedRelaxationRoomList.Request.Builder.class);
        }

        @Override
        public String getCountryCode() {
            Object ref = this.countryCode_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.countryCode_ = s;
                return s;
            }
        }

        @Override
        public ByteString getCountryCodeBytes() {
            Object ref = this.countryCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.countryCode_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public int getPage() {
            return this.page_;
        }

        @Override
        public int getPageSize() {
            return this.pageSize_;
        }

        @Override
        public String getGameId() {
            Object ref = this.gameId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.gameId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getGameIdBytes() {
            Object ref = this.gameId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.gameId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getCountryCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.countryCode_);
            }

            if (this.page_ != 0) {
                output.writeInt32(2, this.page_);
            }

            if (this.pageSize_ != 0) {
                output.writeInt32(3, this.pageSize_);
            }

            if (!this.getGameIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.gameId_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getCountryCodeBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.countryCode_);
                }

                if (this.page_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.page_);
                }

                if (this.pageSize_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.pageSize_);
                }

                if (!this.getGameIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.gameId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request)) {
                return super.equals(obj);
            } else {
                Request other = (Request)obj;
                if (!this.getCountryCode().equals(other.getCountryCode())) {
                    return false;
                } else if (this.getPage() != other.getPage()) {
                    return false;
                } else if (this.getPageSize() != other.getPageSize()) {
                    return false;
                } else if (!this.getGameId().equals(other.getGameId())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getCountryCode().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getPage();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getPageSize();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getGameId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            private Object countryCode_;
            private int page_;
            private int pageSize_;
            private Object gameId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_Request_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
            }

            private Builder() {
                this.countryCode_ = "";
                this.gameId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.countryCode_ = "";
                this.gameId_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.countryCode_ = "";
                this.page_ = 0;
                this.pageSize_ = 0;
                this.gameId_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return FeedRelaxationRoomList.Request.getDefaultInstance();
            }

            public Request build() {
                Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Request buildPartial() {
                Request result = new Request(this);
                result.countryCode_ = this.countryCode_;
                result.page_ = this.page_;
                result.pageSize_ = this.pageSize_;
                result.gameId_ = this.gameId_;
                this.onBuilt();
                return result;
            }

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
                if (other instanceof Request) {
                    return this.mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Request other) {
                if (other == FeedRelaxationRoomList.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getCountryCode().isEmpty()) {
                        this.countryCode_ = other.countryCode_;
                        this.onChanged();
                    }

                    if (other.getPage() != 0) {
                        this.setPage(other.getPage());
                    }

                    if (other.getPageSize() != 0) {
                        this.setPageSize(other.getPageSize());
                    }

                    if (!other.getGameId().isEmpty()) {
                        this.gameId_ = other.gameId_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Request parsedMessage = null;

                try {
                    parsedMessage = FeedRelaxationRoomList.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public String getCountryCode() {
                Object ref = this.countryCode_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.countryCode_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCountryCodeBytes() {
                Object ref = this.countryCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.countryCode_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCountryCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.countryCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearCountryCode() {
                this.countryCode_ = FeedRelaxationRoomList.Request.getDefaultInstance().getCountryCode();
                this.onChanged();
                return this;
            }

            public Builder setCountryCodeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.countryCode_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public int getPage() {
                return this.page_;
            }

            public Builder setPage(int value) {
                this.page_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPage() {
                this.page_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public int getPageSize() {
                return this.pageSize_;
            }

            public Builder setPageSize(int value) {
                this.pageSize_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearPageSize() {
                this.pageSize_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getGameId() {
                Object ref = this.gameId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.gameId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getGameIdBytes() {
                Object ref = this.gameId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.gameId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setGameId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.gameId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearGameId() {
                this.gameId_ = FeedRelaxationRoomList.Request.getDefaultInstance().getGameId();
                this.onChanged();
                return this;
            }

            public Builder setGameIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.gameId_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int INFOS_FIELD_NUMBER = 1;
        public static final int GAMELABELS_FIELD_NUMBER = 2;
        public static final int TASKURL_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        private java.util.List<LiveDetailInfoOuterClass.LiveDetailInfo> infos_;
        private java.util.List<GameLabel> gameLabels_;
        private volatile Object taskUrl_;
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.infos_ = Collections.emptyList();
            this.gameLabels_ = Collections.emptyList();
            this.taskUrl_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_Response_descriptor;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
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

        public static Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Response.Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Response.Builder() : new Response.Builder().mergeFrom(this);
        }

        @Override
        public Response.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Response.Builder builder = new Response.Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.infos_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }

                            this.infos_.add(input.readMessage(LiveDetailInfoOuterClass.LiveDetailInfo.parser(), extensionRegistry));
                            break;
                        case 18:
                            if ((mutable_bitField0_ & 2) == 0) {
                                this.gameLabels_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }

                            this.gameLabels_.add(input.readMessage(GameLabel.parser(), extensionRegistry));
                            break;
                        case 26:
                            this.taskUrl_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0) {
                    this.infos_ = Collections.unmodifiableList(this.infos_);
                }

                if ((mutable_bitField0_ & 2) != 0) {
                    this.gameLabels_ = Collections.unmodifiableList(this.gameLabels_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedRelaxationRoomList.Response.class, FeedRelaxationRoomList.Response.Builder.class);
        }

        @Override
        public java.util.List<LiveDetailInfoOuterClass.LiveDetailInfo> getInfosList() {
            return this.infos_;
        }

        @Override
        public java.util.List<? extends LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getInfosOrBuilderList() {
            return this.infos_;
        }

        @Override
        public int getInfosCount() {
            return this.infos_.size();
        }

        @Override
        public LiveDetailInfoOuterClass.LiveDetailInfo getInfos(int index) {
            return this.infos_.get(index);
        }

        @Override
        public LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder getInfosOrBuilder(int index) {
            return this.infos_.get(index);
        }

        @Override
        public java.util.List<GameLabel> getGameLabelsList() {
            return this.gameLabels_;
        }

        @Override
        public java.util.List<? extends GameLabelOrBuilder> getGameLabelsOrBuilderList() {
            return this.gameLabels_;
        }

        @Override
        public int getGameLabelsCount() {
            return this.gameLabels_.size();
        }

        @Override
        public GameLabel getGameLabels(int index) {
            return this.gameLabels_.get(index);
        }

        @Override
        public GameLabelOrBuilder getGameLabelsOrBuilder(int index) {
            return this.gameLabels_.get(index);
        }

        @Override
        public String getTaskUrl() {
            Object ref = this.taskUrl_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.taskUrl_ = s;
                return s;
            }
        }

        @Override
        public ByteString getTaskUrlBytes() {
            Object ref = this.taskUrl_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.taskUrl_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for(int i = 0; i < this.infos_.size(); ++i) {
                output.writeMessage(1, this.infos_.get(i));
            }

            for(int i = 0; i < this.gameLabels_.size(); ++i) {
                output.writeMessage(2, this.gameLabels_.get(i));
            }

            if (!this.getTaskUrlBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.taskUrl_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for(int i = 0; i < this.infos_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.infos_.get(i));
                }

                for(int i = 0; i < this.gameLabels_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(2, this.gameLabels_.get(i));
                }

                if (!this.getTaskUrlBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.taskUrl_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response)obj;
                if (!this.getInfosList().equals(other.getInfosList())) {
                    return false;
                } else if (!this.getGameLabelsList().equals(other.getGameLabelsList())) {
                    return false;
                } else if (!this.getTaskUrl().equals(other.getTaskUrl())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.getInfosCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getInfosList().hashCode();
                }

                if (this.getGameLabelsCount() > 0) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getGameLabelsList().hashCode();
                }

                hash = 37 * hash + 3;
                hash = 53 * hash + this.getTaskUrl().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int bitField0_;
            private java.util.List<LiveDetailInfoOuterClass.LiveDetailInfo> infos_;
            private RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> infosBuilder_;
            private java.util.List<GameLabel> gameLabels_;
            private RepeatedFieldBuilderV3<GameLabel, GameLabel.Builder, GameLabelOrBuilder> gameLabelsBuilder_;
            private Object taskUrl_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_Response_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Response.Builder.class);
            }

            private Builder() {
                this.infos_ = Collections.emptyList();
                this.gameLabels_ = Collections.emptyList();
                this.taskUrl_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.infos_ = Collections.emptyList();
                this.gameLabels_ = Collections.emptyList();
                this.taskUrl_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    this.getInfosFieldBuilder();
                    this.getGameLabelsFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                if (this.infosBuilder_ == null) {
                    this.infos_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.infosBuilder_.clear();
                }

                if (this.gameLabelsBuilder_ == null) {
                    this.gameLabels_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                } else {
                    this.gameLabelsBuilder_.clear();
                }

                this.taskUrl_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return FeedRelaxationRoomList.Response.getDefaultInstance();
            }

            public Response build() {
                Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Response buildPartial() {
                Response result = new Response(this);
                if (this.infosBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.infos_ = Collections.unmodifiableList(this.infos_);
                        this.bitField0_ &= -2;
                    }

                    result.infos_ = this.infos_;
                } else {
                    result.infos_ = this.infosBuilder_.build();
                }

                if (this.gameLabelsBuilder_ == null) {
                    if ((this.bitField0_ & 2) != 0) {
                        this.gameLabels_ = Collections.unmodifiableList(this.gameLabels_);
                        this.bitField0_ &= -3;
                    }

                    result.gameLabels_ = this.gameLabels_;
                } else {
                    result.gameLabels_ = this.gameLabelsBuilder_.build();
                }

                result.taskUrl_ = this.taskUrl_;
                this.onBuilt();
                return result;
            }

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
                    return this.mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Response other) {
                if (other == FeedRelaxationRoomList.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.infosBuilder_ == null) {
                        if (!other.infos_.isEmpty()) {
                            if (this.infos_.isEmpty()) {
                                this.infos_ = other.infos_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureInfosIsMutable();
                                this.infos_.addAll(other.infos_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.infos_.isEmpty()) {
                        if (this.infosBuilder_.isEmpty()) {
                            this.infosBuilder_.dispose();
                            this.infosBuilder_ = null;
                            this.infos_ = other.infos_;
                            this.bitField0_ &= -2;
                            this.infosBuilder_ =
                                    Response.alwaysUseFieldBuilders ?
                                            this.getInfosFieldBuilder() : null;
                        } else {
                            this.infosBuilder_.addAllMessages(other.infos_);
                        }
                    }

                    if (this.gameLabelsBuilder_ == null) {
                        if (!other.gameLabels_.isEmpty()) {
                            if (this.gameLabels_.isEmpty()) {
                                this.gameLabels_ = other.gameLabels_;
                                this.bitField0_ &= -3;
                            } else {
                                this.ensureGameLabelsIsMutable();
                                this.gameLabels_.addAll(other.gameLabels_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.gameLabels_.isEmpty()) {
                        if (this.gameLabelsBuilder_.isEmpty()) {
                            this.gameLabelsBuilder_.dispose();
                            this.gameLabelsBuilder_ = null;
                            this.gameLabels_ = other.gameLabels_;
                            this.bitField0_ &= -3;
                            this.gameLabelsBuilder_ =
                                    Response.alwaysUseFieldBuilders ?
                                            this.getGameLabelsFieldBuilder() : null;
                        } else {
                            this.gameLabelsBuilder_.addAllMessages(other.gameLabels_);
                        }
                    }

                    if (!other.getTaskUrl().isEmpty()) {
                        this.taskUrl_ = other.taskUrl_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Response parsedMessage = null;

                try {
                    parsedMessage = FeedRelaxationRoomList.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureInfosIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.infos_ = new ArrayList<>(this.infos_);
                    this.bitField0_ |= 1;
                }

            }

            @Override
            public java.util.List<LiveDetailInfoOuterClass.LiveDetailInfo> getInfosList() {
                return this.infosBuilder_ == null ? Collections.unmodifiableList(this.infos_) : this.infosBuilder_.getMessageList();
            }

            @Override
            public int getInfosCount() {
                return this.infosBuilder_ == null ? this.infos_.size() : this.infosBuilder_.getCount();
            }

            @Override
            public LiveDetailInfoOuterClass.LiveDetailInfo getInfos(int index) {
                return this.infosBuilder_ == null ? this.infos_.get(index) : this.infosBuilder_.getMessage(index);
            }

            public Builder setInfos(int index, LiveDetailInfoOuterClass.LiveDetailInfo value) {
                if (this.infosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureInfosIsMutable();
                    this.infos_.set(index, value);
                    this.onChanged();
                } else {
                    this.infosBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setInfos(int index, LiveDetailInfoOuterClass.LiveDetailInfo.Builder builderForValue) {
                if (this.infosBuilder_ == null) {
                    this.ensureInfosIsMutable();
                    this.infos_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.infosBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addInfos(LiveDetailInfoOuterClass.LiveDetailInfo value) {
                if (this.infosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureInfosIsMutable();
                    this.infos_.add(value);
                    this.onChanged();
                } else {
                    this.infosBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addInfos(int index, LiveDetailInfoOuterClass.LiveDetailInfo value) {
                if (this.infosBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureInfosIsMutable();
                    this.infos_.add(index, value);
                    this.onChanged();
                } else {
                    this.infosBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addInfos(LiveDetailInfoOuterClass.LiveDetailInfo.Builder builderForValue) {
                if (this.infosBuilder_ == null) {
                    this.ensureInfosIsMutable();
                    this.infos_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.infosBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addInfos(int index, LiveDetailInfoOuterClass.LiveDetailInfo.Builder builderForValue) {
                if (this.infosBuilder_ == null) {
                    this.ensureInfosIsMutable();
                    this.infos_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.infosBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllInfos(Iterable<? extends LiveDetailInfoOuterClass.LiveDetailInfo> values) {
                if (this.infosBuilder_ == null) {
                    this.ensureInfosIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.infos_);
                    this.onChanged();
                } else {
                    this.infosBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearInfos() {
                if (this.infosBuilder_ == null) {
                    this.infos_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.infosBuilder_.clear();
                }

                return this;
            }

            public Builder removeInfos(int index) {
                if (this.infosBuilder_ == null) {
                    this.ensureInfosIsMutable();
                    this.infos_.remove(index);
                    this.onChanged();
                } else {
                    this.infosBuilder_.remove(index);
                }

                return this;
            }

            public LiveDetailInfoOuterClass.LiveDetailInfo.Builder getInfosBuilder(int index) {
                return (LiveDetailInfoOuterClass.LiveDetailInfo.Builder) this.getInfosFieldBuilder().getBuilder(index);
            }

            @Override
            public LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder getInfosOrBuilder(int index) {
                return this.infosBuilder_ == null ? this.infos_.get(index) : this.infosBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public java.util.List<? extends LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getInfosOrBuilderList() {
                return this.infosBuilder_ != null ? this.infosBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.infos_);
            }

            public LiveDetailInfoOuterClass.LiveDetailInfo.Builder addInfosBuilder() {
                return (LiveDetailInfoOuterClass.LiveDetailInfo.Builder) this.getInfosFieldBuilder().addBuilder(LiveDetailInfoOuterClass.LiveDetailInfo.getDefaultInstance());
            }

            public LiveDetailInfoOuterClass.LiveDetailInfo.Builder addInfosBuilder(int index) {
                return (LiveDetailInfoOuterClass.LiveDetailInfo.Builder) this.getInfosFieldBuilder().addBuilder(index, LiveDetailInfoOuterClass.LiveDetailInfo.getDefaultInstance());
            }

            public java.util.List<LiveDetailInfoOuterClass.LiveDetailInfo.Builder> getInfosBuilderList() {
                return this.getInfosFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getInfosFieldBuilder() {
                if (this.infosBuilder_ == null) {
                    this.infosBuilder_ = new RepeatedFieldBuilderV3<>(this.infos_, (bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.infos_ = null;
                }

                return this.infosBuilder_;
            }

            private void ensureGameLabelsIsMutable() {
                if ((this.bitField0_ & 2) == 0) {
                    this.gameLabels_ = new ArrayList<>(this.gameLabels_);
                    this.bitField0_ |= 2;
                }

            }

            @Override
            public java.util.List<GameLabel> getGameLabelsList() {
                return this.gameLabelsBuilder_ == null ? Collections.unmodifiableList(this.gameLabels_) : this.gameLabelsBuilder_.getMessageList();
            }

            @Override
            public int getGameLabelsCount() {
                return this.gameLabelsBuilder_ == null ? this.gameLabels_.size() : this.gameLabelsBuilder_.getCount();
            }

            @Override
            public GameLabel getGameLabels(int index) {
                return this.gameLabelsBuilder_ == null ? this.gameLabels_.get(index) : this.gameLabelsBuilder_.getMessage(index);
            }

            public Builder setGameLabels(int index, GameLabel value) {
                if (this.gameLabelsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureGameLabelsIsMutable();
                    this.gameLabels_.set(index, value);
                    this.onChanged();
                } else {
                    this.gameLabelsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setGameLabels(int index, GameLabel.Builder builderForValue) {
                if (this.gameLabelsBuilder_ == null) {
                    this.ensureGameLabelsIsMutable();
                    this.gameLabels_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.gameLabelsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addGameLabels(GameLabel value) {
                if (this.gameLabelsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureGameLabelsIsMutable();
                    this.gameLabels_.add(value);
                    this.onChanged();
                } else {
                    this.gameLabelsBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addGameLabels(int index, GameLabel value) {
                if (this.gameLabelsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureGameLabelsIsMutable();
                    this.gameLabels_.add(index, value);
                    this.onChanged();
                } else {
                    this.gameLabelsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addGameLabels(GameLabel.Builder builderForValue) {
                if (this.gameLabelsBuilder_ == null) {
                    this.ensureGameLabelsIsMutable();
                    this.gameLabels_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.gameLabelsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addGameLabels(int index, GameLabel.Builder builderForValue) {
                if (this.gameLabelsBuilder_ == null) {
                    this.ensureGameLabelsIsMutable();
                    this.gameLabels_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.gameLabelsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllGameLabels(Iterable<? extends GameLabel> values) {
                if (this.gameLabelsBuilder_ == null) {
                    this.ensureGameLabelsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.gameLabels_);
                    this.onChanged();
                } else {
                    this.gameLabelsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearGameLabels() {
                if (this.gameLabelsBuilder_ == null) {
                    this.gameLabels_ = Collections.emptyList();
                    this.bitField0_ &= -3;
                    this.onChanged();
                } else {
                    this.gameLabelsBuilder_.clear();
                }

                return this;
            }

            public Builder removeGameLabels(int index) {
                if (this.gameLabelsBuilder_ == null) {
                    this.ensureGameLabelsIsMutable();
                    this.gameLabels_.remove(index);
                    this.onChanged();
                } else {
                    this.gameLabelsBuilder_.remove(index);
                }

                return this;
            }

            public GameLabel.Builder getGameLabelsBuilder(int index) {
                return (GameLabel.Builder) this.getGameLabelsFieldBuilder().getBuilder(index);
            }

            @Override
            public GameLabelOrBuilder getGameLabelsOrBuilder(int index) {
                return this.gameLabelsBuilder_ == null ? this.gameLabels_.get(index) : this.gameLabelsBuilder_.getMessageOrBuilder(index);
            }

            @Override
            public java.util.List<? extends GameLabelOrBuilder> getGameLabelsOrBuilderList() {
                return this.gameLabelsBuilder_ != null ? this.gameLabelsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.gameLabels_);
            }

            public GameLabel.Builder addGameLabelsBuilder() {
                return (GameLabel.Builder) this.getGameLabelsFieldBuilder().addBuilder(GameLabel.getDefaultInstance());
            }

            public GameLabel.Builder addGameLabelsBuilder(int index) {
                return (GameLabel.Builder) this.getGameLabelsFieldBuilder().addBuilder(index, GameLabel.getDefaultInstance());
            }

            public java.util.List<GameLabel.Builder> getGameLabelsBuilderList() {
                return this.getGameLabelsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<GameLabel, GameLabel.Builder, GameLabelOrBuilder> getGameLabelsFieldBuilder() {
                if (this.gameLabelsBuilder_ == null) {
                    this.gameLabelsBuilder_ = new RepeatedFieldBuilderV3<>(this.gameLabels_, (bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                    this.gameLabels_ = null;
                }

                return this.gameLabelsBuilder_;
            }

            @Override
            public String getTaskUrl() {
                Object ref = this.taskUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.taskUrl_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getTaskUrlBytes() {
                Object ref = this.taskUrl_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.taskUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTaskUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.taskUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearTaskUrl() {
                this.taskUrl_ = FeedRelaxationRoomList.Response.getDefaultInstance().getTaskUrl();
                this.onChanged();
                return this;
            }

            public Builder setTaskUrlBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.taskUrl_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }

    public static final class GameLabel extends GeneratedMessageV3 implements GameLabelOrBuilder {
        public static final int GAMEID_FIELD_NUMBER = 1;
        public static final int LABELICON_FIELD_NUMBER = 2;
        public static final int LABELNAME_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final GameLabel DEFAULT_INSTANCE = new GameLabel();
        private static final Parser<GameLabel> PARSER = new AbstractParser<GameLabel>() {
            public GameLabel parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GameLabel(input, extensionRegistry);
            }
        };

        private int gameId_;
        private volatile Object labelIcon_;
        private volatile Object labelName_;
        private byte memoizedIsInitialized = -1;

        private GameLabel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GameLabel() {
            this.gameId_ = 0;
            this.labelIcon_ = "";
            this.labelName_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_GameLabel_descriptor;
        }

        public static GameLabel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GameLabel> parser() {
            return PARSER;
        }

        public static GameLabel parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameLabel parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameLabel parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameLabel parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameLabel parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameLabel parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameLabel parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GameLabel parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GameLabel parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GameLabel parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GameLabel parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GameLabel parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GameLabel.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GameLabel.Builder newBuilder(GameLabel prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public GameLabel.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new GameLabel.Builder() : new GameLabel.Builder().mergeFrom(this);
        }

        @Override
        public GameLabel.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public GameLabel.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            GameLabel.Builder builder = new GameLabel.Builder(parent);
            return builder;
        }

        @Override
        public Object newInstance(UnusedPrivateParameter unused) {
            return new GameLabel();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GameLabel(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.gameId_ = input.readEnum();
                            break;
                        case 18:
                            this.labelIcon_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.labelName_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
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

        @Override
        public Parser<GameLabel> getParserForType() {
            return PARSER;
        }

        @Override
        public FieldAccessorTable internalGetFieldAccessorTable() {
            return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_GameLabel_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedRelaxationRoomList.GameLabel.class, FeedRelaxationRoomList.GameLabel.Builder.class);
        }

        @Override
        public int getGameIdValue() {
            return this.gameId_;
        }

        @Override
        public SharkGameIdOuterClass.SharkGameId getGameId() {
            SharkGameIdOuterClass.SharkGameId result = SharkGameIdOuterClass.SharkGameId.valueOf(this.gameId_);
            return result == null ? SharkGameIdOuterClass.SharkGameId.UNRECOGNIZED : result;
        }

        @Override
        public String getLabelIcon() {
            Object ref = this.labelIcon_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.labelIcon_ = s;
                return s;
            }
        }

        @Override
        public ByteString getLabelIconBytes() {
            Object ref = this.labelIcon_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.labelIcon_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public String getLabelName() {
            Object ref = this.labelName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.labelName_ = s;
                return s;
            }
        }

        @Override
        public ByteString getLabelNameBytes() {
            Object ref = this.labelName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.labelName_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.gameId_ != SharkGameIdOuterClass.SharkGameId.DEFAULT_VAL.getNumber()) {
                output.writeEnum(1, this.gameId_);
            }

            if (!this.getLabelIconBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.labelIcon_);
            }

            if (!this.getLabelNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.labelName_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.gameId_ != SharkGameIdOuterClass.SharkGameId.DEFAULT_VAL.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(1, this.gameId_);
                }

                if (!this.getLabelIconBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.labelIcon_);
                }

                if (!this.getLabelNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.labelName_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof GameLabel)) {
                return super.equals(obj);
            } else {
                GameLabel other = (GameLabel)obj;
                if (this.gameId_ != other.gameId_) {
                    return false;
                } else if (!this.getLabelIcon().equals(other.getLabelIcon())) {
                    return false;
                } else if (!this.getLabelName().equals(other.getLabelName())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.gameId_;
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getLabelIcon().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getLabelName().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public GameLabel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GameLabelOrBuilder {
            private int gameId_;
            private Object labelIcon_;
            private Object labelName_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_GameLabel_descriptor;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_GameLabel_fieldAccessorTable.ensureFieldAccessorsInitialized(GameLabel.class, GameLabel.Builder.class);
            }

            private Builder() {
                this.gameId_ = 0;
                this.labelIcon_ = "";
                this.labelName_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.gameId_ = 0;
                this.labelIcon_ = "";
                this.labelName_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }

            }

            public Builder clear() {
                super.clear();
                this.gameId_ = 0;
                this.labelIcon_ = "";
                this.labelName_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return FeedRelaxationRoomList.internal_static_Feed_RelaxationRoomList_GameLabel_descriptor;
            }

            public GameLabel getDefaultInstanceForType() {
                return FeedRelaxationRoomList.GameLabel.getDefaultInstance();
            }

            public GameLabel build() {
                GameLabel result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public GameLabel buildPartial() {
                GameLabel result = new GameLabel(this);
                result.gameId_ = this.gameId_;
                result.labelIcon_ = this.labelIcon_;
                result.labelName_ = this.labelName_;
                this.onBuilt();
                return result;
            }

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
                if (other instanceof GameLabel) {
                    return this.mergeFrom((GameLabel) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(GameLabel other) {
                if (other == FeedRelaxationRoomList.GameLabel.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.gameId_ != 0) {
                        this.setGameIdValue(other.getGameIdValue());
                    }

                    if (!other.getLabelIcon().isEmpty()) {
                        this.labelIcon_ = other.labelIcon_;
                        this.onChanged();
                    }

                    if (!other.getLabelName().isEmpty()) {
                        this.labelName_ = other.labelName_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GameLabel parsedMessage = null;

                try {
                    parsedMessage = FeedRelaxationRoomList.GameLabel.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameLabel) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public int getGameIdValue() {
                return this.gameId_;
            }

            public Builder setGameIdValue(int value) {
                this.gameId_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public SharkGameIdOuterClass.SharkGameId getGameId() {
                SharkGameIdOuterClass.SharkGameId result = SharkGameIdOuterClass.SharkGameId.valueOf(this.gameId_);
                return result == null ? SharkGameIdOuterClass.SharkGameId.UNRECOGNIZED : result;
            }

            public Builder setGameId(SharkGameIdOuterClass.SharkGameId value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.gameId_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearGameId() {
                this.gameId_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getLabelIcon() {
                Object ref = this.labelIcon_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.labelIcon_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getLabelIconBytes() {
                Object ref = this.labelIcon_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.labelIcon_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setLabelIcon(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.labelIcon_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearLabelIcon() {
                this.labelIcon_ = FeedRelaxationRoomList.GameLabel.getDefaultInstance().getLabelIcon();
                this.onChanged();
                return this;
            }

            public Builder setLabelIconBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.labelIcon_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getLabelName() {
                Object ref = this.labelName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.labelName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getLabelNameBytes() {
                Object ref = this.labelName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.labelName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setLabelName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.labelName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Builder clearLabelName() {
                this.labelName_ = FeedRelaxationRoomList.GameLabel.getDefaultInstance().getLabelName();
                this.onChanged();
                return this;
            }

            public Builder setLabelNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.labelName_ = value;
                    this.onChanged();
                    return this;
                }
            }
        }
    }
}
