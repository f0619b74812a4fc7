package com.ixdevex.uplive.proto.fans;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class FansPopularTicketSend {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
            "\n fans/FansPopularTicketSend.proto\u0012\u001eFans.Api.FansPopularTicketSend\"a\n\u0007Request\u0012\u000b\n\u0003rid\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006roomId\u0018\u0002 \u0001(\u0005\u0012\u0011\n\tticketNum\u0018\u0003 \u0001(\u0005\u0012\u000f\n\u0007priceId\u0018\u0004 \u0001(\u0005\u0012\u0015\n\rtransactionId\u0018\u0005 \u0001(\t\"\u009b\u0002\n\bResponse\u0012\u000f\n\u0007rankNum\u0018\u0001 \u0001(\u0005\u0012\u0012\n\npopularNum\u0018\u0002 \u0001(\u0003\u0012\u0014\n\frankTotalNum\u0018\u0003 \u0001(\u0003\u0012\u0019\n\u0011diffPopularInRank\u0018\u0004 \u0001(\u0003\u0012\u0012\n\nhasSendNum\u0018\u0005 \u0001(\u0005\u0012\u0014\n\fmaxTicketNum\u0018\u0006 \u0001(\u0005\u0012\u001d\n\u0015everyTicketAddPopular\u0018\u0007 \u0001(\u0005\u0012\u0015\n\rfreeTicketNum\u0018\b \u0001(\u0005\u0012\u000f\n\u0007canSend\u0018\t \u0001(\b\u0012\u0015\n\rwatchLiveTime\u0018\n \u0001(\u0005\u0012\u0017\n\u000fwatchLiveTicket\u0018\u000b \u0001(\u0005\u0012\u0018\n\u0010hasWatchLiveTime\u0018\f \u0001(\u0005B8\n\u001ecom.asiainno.uplive.proto.fans\u00A2\u0002\u0015FansPopularTicketSendb\u0006proto3"
    }, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_Fans_Api_FansPopularTicketSend_Request_descriptor = getDescriptor()
            .getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Fans_Api_FansPopularTicketSend_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_Fans_Api_FansPopularTicketSend_Request_descriptor, new String[]{
            "Rid", "RoomId", "TicketNum", "PriceId", "TransactionId",});
    private static final Descriptors.Descriptor internal_static_Fans_Api_FansPopularTicketSend_Response_descriptor = getDescriptor()
            .getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Fans_Api_FansPopularTicketSend_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_Fans_Api_FansPopularTicketSend_Response_descriptor, new String[]{
            "RankNum", "PopularNum", "RankTotalNum", "DiffPopularInRank", "HasSendNum", "MaxTicketNum", "EveryTicketAddPopular", "FreeTicketNum", "CanSend", "WatchLiveTime", "WatchLiveTicket", "HasWatchLiveTime",});

    private FansPopularTicketSend() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        long getRid();

        int getRoomId();

        int getTicketNum();

        int getPriceId();

        String getTransactionId();

        ByteString getTransactionIdBytes();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        int getRankNum();

        long getPopularNum();

        long getRankTotalNum();

        long getDiffPopularInRank();

        int getHasSendNum();

        int getMaxTicketNum();

        int getEveryTicketAddPopular();

        int getFreeTicketNum();

        boolean getCanSend();

        int getWatchLiveTime();

        int getWatchLiveTicket();

        int getHasWatchLiveTime();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int RID_FIELD_NUMBER = 1;
        public static final int ROOMID_FIELD_NUMBER = 2;
        public static final int TICKETNUM_FIELD_NUMBER = 3;
        public static final int PRICEID_FIELD_NUMBER = 4;
        public static final int TRANSACTIONID_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private long rid_;
        private int roomId_;
        private int ticketNum_;
        private int priceId_;
        private volatile Object transactionId_;

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            extensionRegistry = Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldSet = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.rid_ = input.readInt64();
                            break;
                        case 16:
                            this.roomId_ = input.readInt32();
                            break;
                        case 24:
                            this.ticketNum_ = input.readInt32();
                            break;
                        case 32:
                            this.priceId_ = input.readInt32();
                            break;
                        case 42:
                            this.transactionId_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldSet, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldSet.build();
                this.makeExtensionsImmutable();
            }

        }

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            this.transactionId_ = "";
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Fans_Api_FansPopularTicketSend_Request_descriptor;
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Request.Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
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

        public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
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

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Fans_Api_FansPopularTicketSend_Request_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
        }

        public long getRid() {
            return this.rid_;
        }

        public int getRoomId() {
            return this.roomId_;
        }

        public int getTicketNum() {
            return this.ticketNum_;
        }

        public int getPriceId() {
            return this.priceId_;
        }

        public String getTransactionId() {
            Object ref = this.transactionId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.transactionId_ = s;
                return s;
            }
        }

        public ByteString getTransactionIdBytes() {
            Object ref = this.transactionId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.transactionId_ = b;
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
            if (this.rid_ != 0L) {
                output.writeInt64(1, this.rid_);
            }

            if (this.roomId_ != 0) {
                output.writeInt32(2, this.roomId_);
            }

            if (this.ticketNum_ != 0) {
                output.writeInt32(3, this.ticketNum_);
            }

            if (this.priceId_ != 0) {
                output.writeInt32(4, this.priceId_);
            }

            if (!this.getTransactionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.transactionId_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.rid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.rid_);
                }

                if (this.roomId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.roomId_);
                }

                if (this.ticketNum_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.ticketNum_);
                }

                if (this.priceId_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.priceId_);
                }

                if (!this.getTransactionIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.transactionId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Request)) {
                return super.equals(obj);
            } else {
                Request other = (Request) obj;
                if (this.getRid() != other.getRid()) {
                    return false;
                } else if (this.getRoomId() != other.getRoomId()) {
                    return false;
                } else if (this.getTicketNum() != other.getTicketNum()) {
                    return false;
                } else if (this.getPriceId() != other.getPriceId()) {
                    return false;
                } else if (!this.getTransactionId().equals(other.getTransactionId())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779;
                hash = 37 * hash + getDescriptor().hashCode();
                hash = 53 * (37 * hash + 1) + Internal.hashLong(this.getRid());
                hash = 53 * (37 * hash + 2) + this.getRoomId();
                hash = 53 * (37 * hash + 3) + this.getTicketNum();
                hash = 53 * (37 * hash + 4) + this.getPriceId();
                hash = 53 * (37 * hash + 5) + this.getTransactionId().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Request.Builder() : (new Request.Builder()).mergeFrom(this);
        }

        public Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Request.Builder builder = new Request.Builder(parent);
            return builder;
        }

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Request.Builder>
                implements RequestOrBuilder {
            private long rid_;
            private int roomId_;
            private int ticketNum_;
            private int priceId_;
            private Object transactionId_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Fans_Api_FansPopularTicketSend_Request_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Fans_Api_FansPopularTicketSend_Request_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Request.class, Request.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Request.Builder clear() {
                super.clear();
                this.rid_ = 0L;
                this.roomId_ = 0;
                this.ticketNum_ = 0;
                this.priceId_ = 0;
                this.transactionId_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Fans_Api_FansPopularTicketSend_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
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
                result.rid_ = this.rid_;
                result.roomId_ = this.roomId_;
                result.ticketNum_ = this.ticketNum_;
                result.priceId_ = this.priceId_;
                result.transactionId_ = this.transactionId_;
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
                if (other instanceof Request) {
                    return this.mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Request.Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getRid() != 0L) {
                        this.setRid(other.getRid());
                    }

                    if (other.getRoomId() != 0) {
                        this.setRoomId(other.getRoomId());
                    }

                    if (other.getTicketNum() != 0) {
                        this.setTicketNum(other.getTicketNum());
                    }

                    if (other.getPriceId() != 0) {
                        this.setPriceId(other.getPriceId());
                    }

                    if (!other.getTransactionId().isEmpty()) {
                        this.transactionId_ = other.transactionId_;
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

            public Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;

                try {
                    parsedMessage = (Request) Request.PARSER.parsePartialFrom(input, extensionRegistry);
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

            public long getRid() {
                return this.rid_;
            }

            public Request.Builder setRid(long value) {
                this.rid_ = value;
                this.onChanged();
                return this;
            }

            public Request.Builder clearRid() {
                this.rid_ = 0L;
                this.onChanged();
                return this;
            }

            public int getRoomId() {
                return this.roomId_;
            }

            public Request.Builder setRoomId(int value) {
                this.roomId_ = value;
                this.onChanged();
                return this;
            }

            public Request.Builder clearRoomId() {
                this.roomId_ = 0;
                this.onChanged();
                return this;
            }

            public int getTicketNum() {
                return this.ticketNum_;
            }

            public Request.Builder setTicketNum(int value) {
                this.ticketNum_ = value;
                this.onChanged();
                return this;
            }

            public Request.Builder clearTicketNum() {
                this.ticketNum_ = 0;
                this.onChanged();
                return this;
            }

            public int getPriceId() {
                return this.priceId_;
            }

            public Request.Builder setPriceId(int value) {
                this.priceId_ = value;
                this.onChanged();
                return this;
            }

            public Request.Builder clearPriceId() {
                this.priceId_ = 0;
                this.onChanged();
                return this;
            }

            public String getTransactionId() {
                Object ref = this.transactionId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.transactionId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTransactionIdBytes() {
                Object ref = this.transactionId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.transactionId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Request.Builder setTransactionId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.transactionId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public Request.Builder clearTransactionId() {
                this.transactionId_ = Request.getDefaultInstance().getTransactionId();
                this.onChanged();
                return this;
            }

            public Request.Builder setTransactionIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.transactionId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int RANKNUM_FIELD_NUMBER = 1;
        public static final int POPULARNUM_FIELD_NUMBER = 2;
        public static final int RANKTOTALNUM_FIELD_NUMBER = 3;
        public static final int DIFFPOPULARINRANK_FIELD_NUMBER = 4;
        public static final int HASSENDNUM_FIELD_NUMBER = 5;
        public static final int MAXTICKETNUM_FIELD_NUMBER = 6;
        public static final int EVERYTICKETADDPOPULAR_FIELD_NUMBER = 7;
        public static final int FREETICKETNUM_FIELD_NUMBER = 8;
        public static final int CANSEND_FIELD_NUMBER = 9;
        public static final int WATCHLIVETIME_FIELD_NUMBER = 10;
        public static final int WATCHLIVETICKET_FIELD_NUMBER = 11;
        public static final int HASWATCHLIVETIME_FIELD_NUMBER = 12;
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int rankNum_;
        private long popularNum_;
        private long rankTotalNum_;
        private long diffPopularInRank_;
        private int hasSendNum_;
        private int maxTicketNum_;
        private int everyTicketAddPopular_;
        private int freeTicketNum_;
        private boolean canSend_;
        private int watchLiveTime_;
        private int watchLiveTicket_;
        private int hasWatchLiveTime_;

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            extensionRegistry = Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldSet = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.rankNum_ = input.readInt32();
                            break;
                        case 16:
                            this.popularNum_ = input.readInt64();
                            break;
                        case 24:
                            this.rankTotalNum_ = input.readInt64();
                            break;
                        case 32:
                            this.diffPopularInRank_ = input.readInt64();
                            break;
                        case 40:
                            this.hasSendNum_ = input.readInt32();
                            break;
                        case 48:
                            this.maxTicketNum_ = input.readInt32();
                            break;
                        case 56:
                            this.everyTicketAddPopular_ = input.readInt32();
                            break;
                        case 64:
                            this.freeTicketNum_ = input.readInt32();
                            break;
                        case 72:
                            this.canSend_ = input.readBool();
                            break;
                        case 80:
                            this.watchLiveTime_ = input.readInt32();
                            break;
                        case 88:
                            this.watchLiveTicket_ = input.readInt32();
                            break;
                        case 96:
                            this.hasWatchLiveTime_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFieldSet, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFieldSet.build();
                this.makeExtensionsImmutable();
            }

        }

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_Fans_Api_FansPopularTicketSend_Response_descriptor;
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Response.Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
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

        public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Parser<Response> parser() {
            return PARSER;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Fans_Api_FansPopularTicketSend_Response_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(Response.class, Response.Builder.class);
        }

        public int getRankNum() {
            return this.rankNum_;
        }

        public long getPopularNum() {
            return this.popularNum_;
        }

        public long getRankTotalNum() {
            return this.rankTotalNum_;
        }

        public long getDiffPopularInRank() {
            return this.diffPopularInRank_;
        }

        public int getHasSendNum() {
            return this.hasSendNum_;
        }

        public int getMaxTicketNum() {
            return this.maxTicketNum_;
        }

        public int getEveryTicketAddPopular() {
            return this.everyTicketAddPopular_;
        }

        public int getFreeTicketNum() {
            return this.freeTicketNum_;
        }

        public boolean getCanSend() {
            return this.canSend_;
        }

        public int getWatchLiveTime() {
            return this.watchLiveTime_;
        }

        public int getWatchLiveTicket() {
            return this.watchLiveTicket_;
        }

        public int getHasWatchLiveTime() {
            return this.hasWatchLiveTime_;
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
            if (this.rankNum_ != 0) {
                output.writeInt32(1, this.rankNum_);
            }

            if (this.popularNum_ != 0L) {
                output.writeInt64(2, this.popularNum_);
            }

            if (this.rankTotalNum_ != 0L) {
                output.writeInt64(3, this.rankTotalNum_);
            }

            if (this.diffPopularInRank_ != 0L) {
                output.writeInt64(4, this.diffPopularInRank_);
            }

            if (this.hasSendNum_ != 0) {
                output.writeInt32(5, this.hasSendNum_);
            }

            if (this.maxTicketNum_ != 0) {
                output.writeInt32(6, this.maxTicketNum_);
            }

            if (this.everyTicketAddPopular_ != 0) {
                output.writeInt32(7, this.everyTicketAddPopular_);
            }

            if (this.freeTicketNum_ != 0) {
                output.writeInt32(8, this.freeTicketNum_);
            }

            if (this.canSend_) {
                output.writeBool(9, this.canSend_);
            }

            if (this.watchLiveTime_ != 0) {
                output.writeInt32(10, this.watchLiveTime_);
            }

            if (this.watchLiveTicket_ != 0) {
                output.writeInt32(11, this.watchLiveTicket_);
            }

            if (this.hasWatchLiveTime_ != 0) {
                output.writeInt32(12, this.hasWatchLiveTime_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.rankNum_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.rankNum_);
                }

                if (this.popularNum_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.popularNum_);
                }

                if (this.rankTotalNum_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, this.rankTotalNum_);
                }

                if (this.diffPopularInRank_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, this.diffPopularInRank_);
                }

                if (this.hasSendNum_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.hasSendNum_);
                }

                if (this.maxTicketNum_ != 0) {
                    size += CodedOutputStream.computeInt32Size(6, this.maxTicketNum_);
                }

                if (this.everyTicketAddPopular_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, this.everyTicketAddPopular_);
                }

                if (this.freeTicketNum_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.freeTicketNum_);
                }

                if (this.canSend_) {
                    size += CodedOutputStream.computeBoolSize(9, this.canSend_);
                }

                if (this.watchLiveTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(10, this.watchLiveTime_);
                }

                if (this.watchLiveTicket_ != 0) {
                    size += CodedOutputStream.computeInt32Size(11, this.watchLiveTicket_);
                }

                if (this.hasWatchLiveTime_ != 0) {
                    size += CodedOutputStream.computeInt32Size(12, this.hasWatchLiveTime_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Response)) {
                return super.equals(obj);
            } else {
                Response other = (Response) obj;
                if (this.getRankNum() != other.getRankNum()) {
                    return false;
                } else if (this.getPopularNum() != other.getPopularNum()) {
                    return false;
                } else if (this.getRankTotalNum() != other.getRankTotalNum()) {
                    return false;
                } else if (this.getDiffPopularInRank() != other.getDiffPopularInRank()) {
                    return false;
                } else if (this.getHasSendNum() != other.getHasSendNum()) {
                    return false;
                } else if (this.getMaxTicketNum() != other.getMaxTicketNum()) {
                    return false;
                } else if (this.getEveryTicketAddPopular() != other.getEveryTicketAddPopular()) {
                    return false;
                } else if (this.getFreeTicketNum() != other.getFreeTicketNum()) {
                    return false;
                } else if (this.getCanSend() != other.getCanSend()) {
                    return false;
                } else if (this.getWatchLiveTime() != other.getWatchLiveTime()) {
                    return false;
                } else if (this.getWatchLiveTicket() != other.getWatchLiveTicket()) {
                    return false;
                } else if (this.getHasWatchLiveTime() != other.getHasWatchLiveTime()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779;
                hash = 37 * hash + getDescriptor().hashCode();
                hash = 53 * (37 * hash + 1) + this.getRankNum();
                hash = 53 * (37 * hash + 2) + Internal.hashLong(this.getPopularNum());
                hash = 53 * (37 * hash + 3) + Internal.hashLong(this.getRankTotalNum());
                hash = 53 * (37 * hash + 4) + Internal.hashLong(this.getDiffPopularInRank());
                hash = 53 * (37 * hash + 5) + this.getHasSendNum();
                hash = 53 * (37 * hash + 6) + this.getMaxTicketNum();
                hash = 53 * (37 * hash + 7) + this.getEveryTicketAddPopular();
                hash = 53 * (37 * hash + 8) + this.getFreeTicketNum();
                hash = 53 * (37 * hash + 9) + Internal.hashBoolean(this.getCanSend());
                hash = 53 * (37 * hash + 10) + this.getWatchLiveTime();
                hash = 53 * (37 * hash + 11) + this.getWatchLiveTicket();
                hash = 53 * (37 * hash + 12) + this.getHasWatchLiveTime();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Response.Builder() : (new Response.Builder()).mergeFrom(this);
        }

        public Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Response.Builder builder = new Response.Builder(parent);
            return builder;
        }

        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Response> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Response.Builder>
                implements ResponseOrBuilder {
            private int rankNum_;
            private long popularNum_;
            private long rankTotalNum_;
            private long diffPopularInRank_;
            private int hasSendNum_;
            private int maxTicketNum_;
            private int everyTicketAddPopular_;
            private int freeTicketNum_;
            private boolean canSend_;
            private int watchLiveTime_;
            private int watchLiveTicket_;
            private int hasWatchLiveTime_;

            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_Fans_Api_FansPopularTicketSend_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Fans_Api_FansPopularTicketSend_Response_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(Response.class, Response.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Response.Builder clear() {
                super.clear();
                this.rankNum_ = 0;
                this.popularNum_ = 0L;
                this.rankTotalNum_ = 0L;
                this.diffPopularInRank_ = 0L;
                this.hasSendNum_ = 0;
                this.maxTicketNum_ = 0;
                this.everyTicketAddPopular_ = 0;
                this.freeTicketNum_ = 0;
                this.canSend_ = false;
                this.watchLiveTime_ = 0;
                this.watchLiveTicket_ = 0;
                this.hasWatchLiveTime_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Fans_Api_FansPopularTicketSend_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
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
                result.rankNum_ = this.rankNum_;
                result.popularNum_ = this.popularNum_;
                result.rankTotalNum_ = this.rankTotalNum_;
                result.diffPopularInRank_ = this.diffPopularInRank_;
                result.hasSendNum_ = this.hasSendNum_;
                result.maxTicketNum_ = this.maxTicketNum_;
                result.everyTicketAddPopular_ = this.everyTicketAddPopular_;
                result.freeTicketNum_ = this.freeTicketNum_;
                result.canSend_ = this.canSend_;
                result.watchLiveTime_ = this.watchLiveTime_;
                result.watchLiveTicket_ = this.watchLiveTicket_;
                result.hasWatchLiveTime_ = this.hasWatchLiveTime_;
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
                if (other instanceof Response) {
                    return this.mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Response.Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getRankNum() != 0) {
                        this.setRankNum(other.getRankNum());
                    }

                    if (other.getPopularNum() != 0L) {
                        this.setPopularNum(other.getPopularNum());
                    }

                    if (other.getRankTotalNum() != 0L) {
                        this.setRankTotalNum(other.getRankTotalNum());
                    }

                    if (other.getDiffPopularInRank() != 0L) {
                        this.setDiffPopularInRank(other.getDiffPopularInRank());
                    }

                    if (other.getHasSendNum() != 0) {
                        this.setHasSendNum(other.getHasSendNum());
                    }

                    if (other.getMaxTicketNum() != 0) {
                        this.setMaxTicketNum(other.getMaxTicketNum());
                    }

                    if (other.getEveryTicketAddPopular() != 0) {
                        this.setEveryTicketAddPopular(other.getEveryTicketAddPopular());
                    }

                    if (other.getFreeTicketNum() != 0) {
                        this.setFreeTicketNum(other.getFreeTicketNum());
                    }

                    if (other.getCanSend()) {
                        this.setCanSend(other.getCanSend());
                    }

                    if (other.getWatchLiveTime() != 0) {
                        this.setWatchLiveTime(other.getWatchLiveTime());
                    }

                    if (other.getWatchLiveTicket() != 0) {
                        this.setWatchLiveTicket(other.getWatchLiveTicket());
                    }

                    if (other.getHasWatchLiveTime() != 0) {
                        this.setHasWatchLiveTime(other.getHasWatchLiveTime());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;

                try {
                    parsedMessage = (Response) Response.PARSER.parsePartialFrom(input, extensionRegistry);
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

            public int getRankNum() {
                return this.rankNum_;
            }

            public Response.Builder setRankNum(int value) {
                this.rankNum_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearRankNum() {
                this.rankNum_ = 0;
                this.onChanged();
                return this;
            }

            public long getPopularNum() {
                return this.popularNum_;
            }

            public Response.Builder setPopularNum(long value) {
                this.popularNum_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearPopularNum() {
                this.popularNum_ = 0L;
                this.onChanged();
                return this;
            }

            public long getRankTotalNum() {
                return this.rankTotalNum_;
            }

            public Response.Builder setRankTotalNum(long value) {
                this.rankTotalNum_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearRankTotalNum() {
                this.rankTotalNum_ = 0L;
                this.onChanged();
                return this;
            }

            public long getDiffPopularInRank() {
                return this.diffPopularInRank_;
            }

            public Response.Builder setDiffPopularInRank(long value) {
                this.diffPopularInRank_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearDiffPopularInRank() {
                this.diffPopularInRank_ = 0L;
                this.onChanged();
                return this;
            }

            public int getHasSendNum() {
                return this.hasSendNum_;
            }

            public Response.Builder setHasSendNum(int value) {
                this.hasSendNum_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearHasSendNum() {
                this.hasSendNum_ = 0;
                this.onChanged();
                return this;
            }

            public int getMaxTicketNum() {
                return this.maxTicketNum_;
            }

            public Response.Builder setMaxTicketNum(int value) {
                this.maxTicketNum_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearMaxTicketNum() {
                this.maxTicketNum_ = 0;
                this.onChanged();
                return this;
            }

            public int getEveryTicketAddPopular() {
                return this.everyTicketAddPopular_;
            }

            public Response.Builder setEveryTicketAddPopular(int value) {
                this.everyTicketAddPopular_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearEveryTicketAddPopular() {
                this.everyTicketAddPopular_ = 0;
                this.onChanged();
                return this;
            }

            public int getFreeTicketNum() {
                return this.freeTicketNum_;
            }

            public Response.Builder setFreeTicketNum(int value) {
                this.freeTicketNum_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearFreeTicketNum() {
                this.freeTicketNum_ = 0;
                this.onChanged();
                return this;
            }

            public boolean getCanSend() {
                return this.canSend_;
            }

            public Response.Builder setCanSend(boolean value) {
                this.canSend_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearCanSend() {
                this.canSend_ = false;
                this.onChanged();
                return this;
            }

            public int getWatchLiveTime() {
                return this.watchLiveTime_;
            }

            public Response.Builder setWatchLiveTime(int value) {
                this.watchLiveTime_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearWatchLiveTime() {
                this.watchLiveTime_ = 0;
                this.onChanged();
                return this;
            }

            public int getWatchLiveTicket() {
                return this.watchLiveTicket_;
            }

            public Response.Builder setWatchLiveTicket(int value) {
                this.watchLiveTicket_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearWatchLiveTicket() {
                this.watchLiveTicket_ = 0;
                this.onChanged();
                return this;
            }

            public int getHasWatchLiveTime() {
                return this.hasWatchLiveTime_;
            }

            public Response.Builder setHasWatchLiveTime(int value) {
                this.hasWatchLiveTime_ = value;
                this.onChanged();
                return this;
            }

            public Response.Builder clearHasWatchLiveTime() {
                this.hasWatchLiveTime_ = 0;
                this.onChanged();
                return this;
            }

            public final Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
