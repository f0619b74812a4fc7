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
import java.util.List;

public final class FeedEntMoreLive {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001afeed/FeedEntMoreLive.proto\u0012\u0012Feed.ent.live.List\u001a\u0014LiveDetailInfo.proto\u001a\u0017shark/SharkGameId.proto\"G\n\u0007Request\u0012\f\n\u0004page\u0018\u0001 \u0001(\u0005\u0012\u0010\n\bpageSize\u0018\u0002 \u0001(\u0005\u0012\u001c\n\u0006gameId\u0018\u0003 \u0001(\u000e2\f.SharkGameId\"*\n\bResponse\u0012\u001e\n\u0005lives\u0018\u0001 \u0003(\u000b2\u000f.LiveDetailInfoB2\n\u001ecom.asiainno.uplive.proto.feed\u00a2\u0002\u000fFeedEntMoreLiveb\u0006proto3"}, new Descriptors.FileDescriptor[]{
            LiveDetailInfoOuterClass.getDescriptor(),
            SharkGameIdOuterClass.getDescriptor(),
    });
    private static final Descriptors.Descriptor internal_static_Feed_ent_live_List_Request_descriptor
            = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Feed_ent_live_List_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Feed_ent_live_List_Request_descriptor, new String[]{"Page", "PageSize", "GameId"});
    private static final Descriptors.Descriptor internal_static_Feed_ent_live_List_Response_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Feed_ent_live_List_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Feed_ent_live_List_Response_descriptor, new String[]{"Lives"});

    static {
        LiveDetailInfoOuterClass.getDescriptor();
        SharkGameIdOuterClass.getDescriptor();
    }

    private FeedEntMoreLive() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int PAGE_FIELD_NUMBER = 1;
        public static final int PAGESIZE_FIELD_NUMBER = 2;
        public static final int GAMEID_FIELD_NUMBER = 3;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public FeedEntMoreLive.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FeedEntMoreLive.Request(input, extensionRegistry);
            }
        };
        private int page_;
        private int pageSize_;
        private int gameId_;
        private byte memoizedIsInitialized = (byte) -1;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            this.gameId_ = 0;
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
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.page_ = input.readInt32();
                                break;
                            case 16:
                                this.pageSize_ = input.readInt32();
                                break;
                            case 24:
                                this.gameId_ = input.readEnum();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Feed_ent_live_List_Request_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Feed_ent_live_List_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedEntMoreLive.Request.class, FeedEntMoreLive.Request.Builder.class);
        }

        public int getPage() {
            return this.page_;
        }

        public int getPageSize() {
            return this.pageSize_;
        }

        public int getGameIdValue() {
            return this.gameId_;
        }

        public SharkGameIdOuterClass.SharkGameId getGameId() {
            SharkGameIdOuterClass.SharkGameId result = SharkGameIdOuterClass.SharkGameId.valueOf(this.gameId_);
            return result == null ? SharkGameIdOuterClass.SharkGameId.UNRECOGNIZED : result;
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
            if (this.page_ != 0) {
                output.writeInt32(1, this.page_);
            }

            if (this.pageSize_ != 0) {
                output.writeInt32(2, this.pageSize_);
            }

            if (this.gameId_ != SharkGameIdOuterClass.SharkGameId.DEFAULT_VAL.getNumber()) {
                output.writeEnum(3, this.gameId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.page_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.page_);
                }

                if (this.pageSize_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.pageSize_);
                }

                if (this.gameId_ != SharkGameIdOuterClass.SharkGameId.DEFAULT_VAL.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(3, this.gameId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof FeedEntMoreLive.Request)) {
                return super.equals(obj);
            } else {
                FeedEntMoreLive.Request other = (FeedEntMoreLive.Request) obj;
                if (this.getPage() != other.getPage()) {
                    return false;
                } else if (this.getPageSize() != other.getPageSize()) {
                    return false;
                } else if (this.gameId_ != other.gameId_) {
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
                hash = 53 * hash + this.getPage();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getPageSize();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.gameId_;
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static FeedEntMoreLive.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeedEntMoreLive.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FeedEntMoreLive.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeedEntMoreLive.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FeedEntMoreLive.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeedEntMoreLive.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FeedEntMoreLive.Request parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FeedEntMoreLive.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FeedEntMoreLive.Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FeedEntMoreLive.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FeedEntMoreLive.Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FeedEntMoreLive.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FeedEntMoreLive.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static FeedEntMoreLive.Request.Builder newBuilder(FeedEntMoreLive.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public FeedEntMoreLive.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public FeedEntMoreLive.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new FeedEntMoreLive.Request.Builder() : (new FeedEntMoreLive.Request.Builder()).mergeFrom(this);
        }

        public FeedEntMoreLive.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new FeedEntMoreLive.Request.Builder(parent);
        }

        public static FeedEntMoreLive.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FeedEntMoreLive.Request> parser() {
            return PARSER;
        }

        public Parser<FeedEntMoreLive.Request> getParserForType() {
            return PARSER;
        }

        public FeedEntMoreLive.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FeedEntMoreLive.Request();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<FeedEntMoreLive.Request.Builder> implements FeedEntMoreLive.RequestOrBuilder {
            private int page_;
            private int pageSize_;
            private int gameId_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Feed_ent_live_List_Request_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Feed_ent_live_List_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedEntMoreLive.Request.class, FeedEntMoreLive.Request.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public FeedEntMoreLive.Request.Builder clear() {
                super.clear();
                this.page_ = 0;
                this.pageSize_ = 0;
                this.gameId_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Feed_ent_live_List_Request_descriptor;
            }

            public FeedEntMoreLive.Request getDefaultInstanceForType() {
                return FeedEntMoreLive.Request.getDefaultInstance();
            }

            public FeedEntMoreLive.Request build() {
                FeedEntMoreLive.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public FeedEntMoreLive.Request buildPartial() {
                FeedEntMoreLive.Request result = new FeedEntMoreLive.Request(this);
                result.page_ = this.page_;
                result.pageSize_ = this.pageSize_;
                result.gameId_ = this.gameId_;
                this.onBuilt();
                return result;
            }

            public FeedEntMoreLive.Request.Builder clone() {
                return super.clone();
            }

            public FeedEntMoreLive.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public FeedEntMoreLive.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public FeedEntMoreLive.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public FeedEntMoreLive.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public FeedEntMoreLive.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public FeedEntMoreLive.Request.Builder mergeFrom(Message other) {
                if (other instanceof FeedEntMoreLive.Request) {
                    return this.mergeFrom((FeedEntMoreLive.Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public FeedEntMoreLive.Request.Builder mergeFrom(FeedEntMoreLive.Request other) {
                if (other == FeedEntMoreLive.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getPage() != 0) {
                        this.setPage(other.getPage());
                    }

                    if (other.getPageSize() != 0) {
                        this.setPageSize(other.getPageSize());
                    }

                    if (other.gameId_ != 0) {
                        this.setGameIdValue(other.getGameIdValue());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public FeedEntMoreLive.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FeedEntMoreLive.Request parsedMessage = null;

                try {
                    parsedMessage = (FeedEntMoreLive.Request) FeedEntMoreLive.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeedEntMoreLive.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getPage() {
                return this.page_;
            }

            public FeedEntMoreLive.Request.Builder setPage(int value) {
                this.page_ = value;
                this.onChanged();
                return this;
            }

            public FeedEntMoreLive.Request.Builder clearPage() {
                this.page_ = 0;
                this.onChanged();
                return this;
            }

            public int getPageSize() {
                return this.pageSize_;
            }

            public FeedEntMoreLive.Request.Builder setPageSize(int value) {
                this.pageSize_ = value;
                this.onChanged();
                return this;
            }

            public FeedEntMoreLive.Request.Builder clearPageSize() {
                this.pageSize_ = 0;
                this.onChanged();
                return this;
            }

            public int getGameIdValue() {
                return this.gameId_;
            }

            public FeedEntMoreLive.Request.Builder setGameIdValue(int value) {
                this.gameId_ = value;
                this.onChanged();
                return this;
            }

            public SharkGameIdOuterClass.SharkGameId getGameId() {
                SharkGameIdOuterClass.SharkGameId result = SharkGameIdOuterClass.SharkGameId.valueOf(this.gameId_);
                return result == null ? SharkGameIdOuterClass.SharkGameId.UNRECOGNIZED : result;
            }

            public FeedEntMoreLive.Request.Builder setGameId(SharkGameIdOuterClass.SharkGameId value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.gameId_ = value.getNumber();
                    this.onChanged();
                    return this;
                }
            }

            public FeedEntMoreLive.Request.Builder clearGameId() {
                this.gameId_ = 0;
                this.onChanged();
                return this;
            }

            public final FeedEntMoreLive.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final FeedEntMoreLive.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        int getPage();

        int getPageSize();

        int getGameIdValue();

        SharkGameIdOuterClass.SharkGameId getGameId();
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int LIVES_FIELD_NUMBER = 1;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public FeedEntMoreLive.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FeedEntMoreLive.Response(input, extensionRegistry);
            }
        };
        private List<LiveDetailInfoOuterClass.LiveDetailInfo> lives_;
        private byte memoizedIsInitialized = (byte) -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
            this.lives_ = Collections.emptyList();
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.lives_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }

                                this.lives_.add(input.readMessage(LiveDetailInfoOuterClass.LiveDetailInfo.parser(), extensionRegistry));
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                        this.lives_ = Collections.unmodifiableList(this.lives_);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Feed_ent_live_List_Response_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Feed_ent_live_List_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedEntMoreLive.Response.class, FeedEntMoreLive.Response.Builder.class);
        }

        public List<LiveDetailInfoOuterClass.LiveDetailInfo> getLivesList() {
            return this.lives_;
        }

        public List<? extends LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getLivesOrBuilderList() {
            return this.lives_;
        }

        public int getLivesCount() {
            return this.lives_.size();
        }

        public LiveDetailInfoOuterClass.LiveDetailInfo getLives(int index) {
            return this.lives_.get(index);
        }

        public LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder getLivesOrBuilder(int index) {
            return this.lives_.get(index);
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
            for (int i = 0; i < this.lives_.size(); ++i) {
                output.writeMessage(1, this.lives_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.lives_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.lives_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof FeedEntMoreLive.Response)) {
                return super.equals(obj);
            } else {
                FeedEntMoreLive.Response other = (FeedEntMoreLive.Response) obj;
                if (!this.getLivesList().equals(other.getLivesList())) {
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
                if (this.getLivesCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getLivesList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static FeedEntMoreLive.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeedEntMoreLive.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FeedEntMoreLive.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeedEntMoreLive.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FeedEntMoreLive.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FeedEntMoreLive.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FeedEntMoreLive.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FeedEntMoreLive.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FeedEntMoreLive.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FeedEntMoreLive.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FeedEntMoreLive.Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FeedEntMoreLive.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FeedEntMoreLive.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static FeedEntMoreLive.Response.Builder newBuilder(FeedEntMoreLive.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public FeedEntMoreLive.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public FeedEntMoreLive.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new FeedEntMoreLive.Response.Builder() : (new FeedEntMoreLive.Response.Builder()).mergeFrom(this);
        }

        public FeedEntMoreLive.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new FeedEntMoreLive.Response.Builder(parent);
        }

        public static FeedEntMoreLive.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FeedEntMoreLive.Response> parser() {
            return PARSER;
        }

        public Parser<FeedEntMoreLive.Response> getParserForType() {
            return PARSER;
        }

        public FeedEntMoreLive.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FeedEntMoreLive.Response();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<FeedEntMoreLive.Response.Builder> implements FeedEntMoreLive.ResponseOrBuilder {
            private int bitField0_;
            private List<LiveDetailInfoOuterClass.LiveDetailInfo> lives_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> livesBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Feed_ent_live_List_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Feed_ent_live_List_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedEntMoreLive.Response.class, FeedEntMoreLive.Response.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getLivesFieldBuilder();
                }

            }

            public FeedEntMoreLive.Response.Builder clear() {
                super.clear();
                if (this.livesBuilder_ == null) {
                    this.lives_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.livesBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Feed_ent_live_List_Response_descriptor;
            }

            public FeedEntMoreLive.Response getDefaultInstanceForType() {
                return FeedEntMoreLive.Response.getDefaultInstance();
            }

            public FeedEntMoreLive.Response build() {
                FeedEntMoreLive.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public FeedEntMoreLive.Response buildPartial() {
                FeedEntMoreLive.Response result = new FeedEntMoreLive.Response(this);
                if (this.livesBuilder_ == null) {
                    if ((this.bitField0_ & 1) != 0) {
                        this.lives_ = Collections.unmodifiableList(this.lives_);
                        this.bitField0_ &= -2;
                    }

                    result.lives_ = this.lives_;
                } else {
                    result.lives_ = this.livesBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public FeedEntMoreLive.Response.Builder clone() {
                return super.clone();
            }

            public FeedEntMoreLive.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public FeedEntMoreLive.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public FeedEntMoreLive.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public FeedEntMoreLive.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public FeedEntMoreLive.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public FeedEntMoreLive.Response.Builder mergeFrom(Message other) {
                if (other instanceof FeedEntMoreLive.Response) {
                    return this.mergeFrom((FeedEntMoreLive.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public FeedEntMoreLive.Response.Builder mergeFrom(FeedEntMoreLive.Response other) {
                if (other == FeedEntMoreLive.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.livesBuilder_ == null) {
                        if (!other.lives_.isEmpty()) {
                            if (this.lives_.isEmpty()) {
                                this.lives_ = other.lives_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureLivesIsMutable();
                                this.lives_.addAll(other.lives_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.lives_.isEmpty()) {
                        if (this.livesBuilder_.isEmpty()) {
                            this.livesBuilder_.dispose();
                            this.livesBuilder_ = null;
                            this.lives_ = other.lives_;
                            this.bitField0_ &= -2;
                            this.livesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getLivesFieldBuilder() : null;
                        } else {
                            this.livesBuilder_.addAllMessages(other.lives_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public FeedEntMoreLive.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FeedEntMoreLive.Response parsedMessage = null;

                try {
                    parsedMessage = (FeedEntMoreLive.Response) FeedEntMoreLive.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeedEntMoreLive.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureLivesIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.lives_ = new ArrayList<>(this.lives_);
                    this.bitField0_ |= 1;
                }

            }

            public List<LiveDetailInfoOuterClass.LiveDetailInfo> getLivesList() {
                return this.livesBuilder_ == null ? Collections.unmodifiableList(this.lives_) : this.livesBuilder_.getMessageList();
            }

            public int getLivesCount() {
                return this.livesBuilder_ == null ? this.lives_.size() : this.livesBuilder_.getCount();
            }

            public LiveDetailInfoOuterClass.LiveDetailInfo getLives(int index) {
                return this.livesBuilder_ == null ? this.lives_.get(index) : this.livesBuilder_.getMessage(index);
            }

            public FeedEntMoreLive.Response.Builder setLives(int index, LiveDetailInfoOuterClass.LiveDetailInfo value) {
                if (this.livesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureLivesIsMutable();
                    this.lives_.set(index, value);
                    this.onChanged();
                } else {
                    this.livesBuilder_.setMessage(index, value);
                }

                return this;
            }

            public FeedEntMoreLive.Response.Builder setLives(int index, LiveDetailInfoOuterClass.LiveDetailInfo.Builder builderForValue) {
                if (this.livesBuilder_ == null) {
                    this.ensureLivesIsMutable();
                    this.lives_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.livesBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public FeedEntMoreLive.Response.Builder addLives(LiveDetailInfoOuterClass.LiveDetailInfo value) {
                if (this.livesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureLivesIsMutable();
                    this.lives_.add(value);
                    this.onChanged();
                } else {
                    this.livesBuilder_.addMessage(value);
                }

                return this;
            }

            public FeedEntMoreLive.Response.Builder addLives(int index, LiveDetailInfoOuterClass.LiveDetailInfo value) {
                if (this.livesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureLivesIsMutable();
                    this.lives_.add(index, value);
                    this.onChanged();
                } else {
                    this.livesBuilder_.addMessage(index, value);
                }

                return this;
            }

            public FeedEntMoreLive.Response.Builder addLives(LiveDetailInfoOuterClass.LiveDetailInfo.Builder builderForValue) {
                if (this.livesBuilder_ == null) {
                    this.ensureLivesIsMutable();
                    this.lives_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.livesBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public FeedEntMoreLive.Response.Builder addLives(int index, LiveDetailInfoOuterClass.LiveDetailInfo.Builder builderForValue) {
                if (this.livesBuilder_ == null) {
                    this.ensureLivesIsMutable();
                    this.lives_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.livesBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public FeedEntMoreLive.Response.Builder addAllLives(Iterable<? extends LiveDetailInfoOuterClass.LiveDetailInfo> values) {
                if (this.livesBuilder_ == null) {
                    this.ensureLivesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.lives_);
                    this.onChanged();
                } else {
                    this.livesBuilder_.addAllMessages(values);
                }

                return this;
            }

            public FeedEntMoreLive.Response.Builder clearLives() {
                if (this.livesBuilder_ == null) {
                    this.lives_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.livesBuilder_.clear();
                }

                return this;
            }

            public FeedEntMoreLive.Response.Builder removeLives(int index) {
                if (this.livesBuilder_ == null) {
                    this.ensureLivesIsMutable();
                    this.lives_.remove(index);
                    this.onChanged();
                } else {
                    this.livesBuilder_.remove(index);
                }

                return this;
            }

            public LiveDetailInfoOuterClass.LiveDetailInfo.Builder getLivesBuilder(int index) {
                return (LiveDetailInfoOuterClass.LiveDetailInfo.Builder) this.getLivesFieldBuilder().getBuilder(index);
            }

            public LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder getLivesOrBuilder(int index) {
                return this.livesBuilder_ == null ? this.lives_.get(index) : this.livesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getLivesOrBuilderList() {
                return this.livesBuilder_ != null ? this.livesBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.lives_);
            }

            public LiveDetailInfoOuterClass.LiveDetailInfo.Builder addLivesBuilder() {
                return (LiveDetailInfoOuterClass.LiveDetailInfo.Builder) this.getLivesFieldBuilder().addBuilder(LiveDetailInfoOuterClass.LiveDetailInfo.getDefaultInstance());
            }

            public LiveDetailInfoOuterClass.LiveDetailInfo.Builder addLivesBuilder(int index) {
                return (LiveDetailInfoOuterClass.LiveDetailInfo.Builder) this.getLivesFieldBuilder().addBuilder(index, LiveDetailInfoOuterClass.LiveDetailInfo.getDefaultInstance());
            }

            public List<LiveDetailInfoOuterClass.LiveDetailInfo.Builder> getLivesBuilderList() {
                return this.getLivesFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<LiveDetailInfoOuterClass.LiveDetailInfo, LiveDetailInfoOuterClass.LiveDetailInfo.Builder, LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getLivesFieldBuilder() {
                if (this.livesBuilder_ == null) {
                    this.livesBuilder_ = new RepeatedFieldBuilderV3<>(this.lives_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.lives_ = null;
                }

                return this.livesBuilder_;
            }

            public final FeedEntMoreLive.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final FeedEntMoreLive.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<LiveDetailInfoOuterClass.LiveDetailInfo> getLivesList();

        LiveDetailInfoOuterClass.LiveDetailInfo getLives(int index);

        int getLivesCount();

        List<? extends LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder> getLivesOrBuilderList();

        LiveDetailInfoOuterClass.LiveDetailInfoOrBuilder getLivesOrBuilder(int index);
    }
}
