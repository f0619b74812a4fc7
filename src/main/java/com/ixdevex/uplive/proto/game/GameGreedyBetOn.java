package com.ixdevex.uplive.proto.game;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class GameGreedyBetOn {

    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001agame/GameGreedyBetOn.proto\u0012\u0010Game.GreedyBetOn\"b\n\u0007Request\u0012\u0010\n\bgreedyId\u0018\u0001 \u0001(\u0003\u0012.\n\tbetOnList\u0018\u0002 \u0003(\u000b2\u001b.Game.GreedyBetOn.BetOnInfo\u0012\u0015\n\rtransactionId\u0018\u0003 \u0001(\t\"\"\n\bResponse\u0012\u0016\n\u000ediamondBalance\u0018\u0001 \u0001(\u0003\"1\n\tBetOnInfo\u0012\u000e\n\u0006foodId\u0018\u0001 \u0001(\u0005\u0012\u0014\n\fbetOnDiamond\u0018\u0002 \u0001(\u0003B2\n\u001ecom.asiainno.uplive.proto.game¢\u0002\u000fGameGreedyBetOnb\u0006proto3"}, new Descriptors.FileDescriptor[]{});
    private static final Descriptors.Descriptor internal_static_Game_GreedyBetOn_Request_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_GreedyBetOn_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Game_GreedyBetOn_Request_descriptor, new String[]{"GreedyId", "BetOnList", "TransactionId"});
    private static final Descriptors.Descriptor internal_static_Game_GreedyBetOn_Response_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_GreedyBetOn_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Game_GreedyBetOn_Response_descriptor, new String[]{"DiamondBalance"});
    private static final Descriptors.Descriptor internal_static_Game_GreedyBetOn_BetOnInfo_descriptor = getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Game_GreedyBetOn_BetOnInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Game_GreedyBetOn_BetOnInfo_descriptor, new String[]{"FoodId", "BetOnDiamond"});

    private GameGreedyBetOn() {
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
        long getGreedyId();

        List<BetOnInfo> getBetOnListList();

        BetOnInfo getBetOnList(int index);

        int getBetOnListCount();

        List<? extends BetOnInfoOrBuilder> getBetOnListOrBuilderList();

        BetOnInfoOrBuilder getBetOnListOrBuilder(int index);

        String getTransactionId();

        ByteString getTransactionIdBytes();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        long getDiamondBalance();
    }

    public interface BetOnInfoOrBuilder extends MessageOrBuilder {
        int getFoodId();

        long getBetOnDiamond();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public final static int GREEDYID_FIELD_NUMBER = 1;
        public final static int BETONLIST_FIELD_NUMBER = 2;
        public final static int TRANSACTIONID_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0L;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private long greedyId_;
        private List<BetOnInfo> betOnList_;
        private volatile Object transactionId_;
        private byte memoizedIsInitialized = -1;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
            betOnList_ = Collections.emptyList();
            transactionId_ = "";
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            greedyId_ = input.readInt64();
                        } else if (tag == 18) {
                            if ((mutable_bitField0_ & 0x1) == 0) {
                                betOnList_ = new ArrayList<BetOnInfo>();
                                mutable_bitField0_ |= 0x1;
                            }
                            betOnList_.add(input.readMessage(BetOnInfo.parser(), extensionRegistry));
                        } else if (tag == 26) {
                            transactionId_ = input.readStringRequireUtf8();
                        } else {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x1) != 0) {
                    betOnList_ = Collections.unmodifiableList(betOnList_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GameGreedyBetOn.internal_static_Game_GreedyBetOn_Request_descriptor;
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
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Request parseDelimitedFrom(InputStream input,
                                                 ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Request parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Request parseFrom(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Request> parser() {
            return PARSER;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        public long getGreedyId() {
            return greedyId_;
        }

        public List<BetOnInfo> getBetOnListList() {
            return betOnList_;
        }

        public List<? extends BetOnInfoOrBuilder> getBetOnListOrBuilderList() {
            return betOnList_;
        }

        public int getBetOnListCount() {
            return betOnList_.size();
        }

        public BetOnInfo getBetOnList(int index) {
            return betOnList_.get(index);
        }

        public BetOnInfoOrBuilder getBetOnListOrBuilder(int index) {
            return betOnList_.get(index);
        }

        public String getTransactionId() {
            Object ref = transactionId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            transactionId_ = s;
            return s;
        }

        public ByteString getTransactionIdBytes() {
            Object ref = transactionId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                transactionId_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Parser<Request> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (greedyId_ != 0L) {
                output.writeInt64(1, greedyId_);
            }
            for (int i = 0; i < betOnList_.size(); i++) {
                output.writeMessage(2, betOnList_.get(i));
            }
            if (!getTransactionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, transactionId_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;

            if (greedyId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, greedyId_);
            }
            for (int i = 0; i < betOnList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, betOnList_.get(i));
            }
            if (!getTransactionIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, transactionId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (getGreedyId() != other
                    .getGreedyId()) {
                return false;
            }
            if (!getBetOnListList()
                    .equals(other.getBetOnListList())) {
                return false;
            }
            if (!getTransactionId()
                    .equals(other.getTransactionId())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779;
            hash = hash + GameGreedyBetOn.Request.getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + Internal.hashLong(
                    getGreedyId());
            if (getBetOnListCount() > 0) {
                hash = hash * 37 + 2;
                hash = hash * 53 + getBetOnListList().hashCode();
            }
            hash = hash * 37 + 3;
            hash = hash * 53 + getTransactionId().hashCode();
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return GameGreedyBetOn.internal_static_Game_GreedyBetOn_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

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

        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements GameGreedyBetOn.RequestOrBuilder {
            private int bitField0_;

            private long greedyId_;

            private List<BetOnInfo> betOnList_ = Collections.emptyList();

            private RepeatedFieldBuilderV3<BetOnInfo, BetOnInfo.Builder, BetOnInfoOrBuilder> betOnListBuilder_;

            private Object transactionId_ = "";

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GameGreedyBetOn.internal_static_Game_GreedyBetOn_Request_descriptor;
            }


            @Override

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {

                return GameGreedyBetOn.internal_static_Game_GreedyBetOn_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);

            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getBetOnListFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                greedyId_ = 0L;

                if (betOnListBuilder_ == null) {
                    betOnList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    betOnListBuilder_.clear();
                }
                transactionId_ = "";

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GameGreedyBetOn.internal_static_Game_GreedyBetOn_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return GameGreedyBetOn.Request.getDefaultInstance();
            }

            public Request build() {
                GameGreedyBetOn.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public Request buildPartial() {
                GameGreedyBetOn.Request result = new GameGreedyBetOn.Request(this);
                result.greedyId_ = greedyId_;
                if (betOnListBuilder_ == null) {
                    if ((bitField0_ & 0x00000001) != 0) {
                        betOnList_ = Collections.unmodifiableList(betOnList_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.betOnList_ = betOnList_;
                } else {
                    result.betOnList_ = betOnListBuilder_.build();
                }
                result.transactionId_ = transactionId_;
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
                if (other instanceof GameGreedyBetOn.Request) {
                    return mergeFrom((GameGreedyBetOn.Request) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(GameGreedyBetOn.Request other) {
                if (other == GameGreedyBetOn.Request.getDefaultInstance()) {
                    return this;
                }
                if (other.getGreedyId() != 0L) {
                    setGreedyId(other.getGreedyId());
                }
                if (betOnListBuilder_ == null) {
                    if (!other.betOnList_.isEmpty()) {
                        if (betOnList_.isEmpty()) {
                            betOnList_ = other.betOnList_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureBetOnListIsMutable();
                            betOnList_.addAll(other.betOnList_);
                        }
                        onChanged();
                    }
                } else if (!other.betOnList_.isEmpty()) {
                    if (betOnListBuilder_.isEmpty()) {
                        betOnListBuilder_.dispose();
                        betOnListBuilder_ = null;
                        betOnList_ = other.betOnList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        betOnListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getBetOnListFieldBuilder() : null;
                    } else {
                        betOnListBuilder_.addAllMessages(other.betOnList_);
                    }
                }
                if (!other.getTransactionId().isEmpty()) {
                    transactionId_ = other.transactionId_;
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
                GameGreedyBetOn.Request parsedMessage = null;
                try {
                    parsedMessage = (GameGreedyBetOn.Request) GameGreedyBetOn.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameGreedyBetOn.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getGreedyId() {
                return greedyId_;
            }

            public Builder setGreedyId(long value) {
                greedyId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGreedyId() {
                greedyId_ = 0L;
                onChanged();
                return this;
            }

            private void ensureBetOnListIsMutable() {
                if ((bitField0_ & 0x00000001) == 0) {
                    betOnList_ = new ArrayList<BetOnInfo>(betOnList_);
                    bitField0_ |= 0x00000001;
                }
            }

            public List<BetOnInfo> getBetOnListList() {
                if (betOnListBuilder_ == null) {
                    return Collections.unmodifiableList(betOnList_);
                }
                return betOnListBuilder_.getMessageList();
            }

            public int getBetOnListCount() {
                if (betOnListBuilder_ == null) {
                    return betOnList_.size();
                }
                return betOnListBuilder_.getCount();
            }

            public BetOnInfo getBetOnList(int index) {
                if (betOnListBuilder_ == null) {
                    return betOnList_.get(index);
                }
                return betOnListBuilder_.getMessage(index);
            }

            public Builder setBetOnList(int index, BetOnInfo value) {
                if (betOnListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureBetOnListIsMutable();
                    betOnList_.set(index, value);
                    onChanged();
                } else {
                    betOnListBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setBetOnList(int index, BetOnInfo.Builder builderForValue) {
                if (betOnListBuilder_ == null) {
                    ensureBetOnListIsMutable();
                    betOnList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    betOnListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addBetOnList(BetOnInfo value) {
                if (betOnListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureBetOnListIsMutable();
                    betOnList_.add(value);
                    onChanged();
                } else {
                    betOnListBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addBetOnList(int index, BetOnInfo value) {
                if (betOnListBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureBetOnListIsMutable();
                    betOnList_.add(index, value);
                    onChanged();
                } else {
                    betOnListBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addBetOnList(BetOnInfo.Builder builderForValue) {
                if (betOnListBuilder_ == null) {
                    ensureBetOnListIsMutable();
                    betOnList_.add(builderForValue.build());
                    onChanged();
                } else {
                    betOnListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addBetOnList(int index, BetOnInfo.Builder builderForValue) {
                if (betOnListBuilder_ == null) {
                    ensureBetOnListIsMutable();
                    betOnList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    betOnListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllBetOnList(Iterable<? extends BetOnInfo> values) {
                if (betOnListBuilder_ == null) {
                    ensureBetOnListIsMutable();
                    AbstractMessageLite.Builder.addAll(values, betOnList_);
                    onChanged();
                } else {
                    betOnListBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearBetOnList() {
                if (betOnListBuilder_ == null) {
                    betOnList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    betOnListBuilder_.clear();
                }
                return this;
            }

            public Builder removeBetOnList(int index) {
                if (betOnListBuilder_ == null) {
                    ensureBetOnListIsMutable();
                    betOnList_.remove(index);
                    onChanged();
                } else {
                    betOnListBuilder_.remove(index);
                }
                return this;
            }

            public BetOnInfo.Builder getBetOnListBuilder(int index) {
                return getBetOnListFieldBuilder().getBuilder(index);
            }

            public BetOnInfoOrBuilder getBetOnListOrBuilder(int index) {
                if (betOnListBuilder_ == null) {
                    return betOnList_.get(index);
                }
                return betOnListBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends BetOnInfoOrBuilder> getBetOnListOrBuilderList() {
                if (betOnListBuilder_ != null) {
                    return betOnListBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(betOnList_);
            }

            public BetOnInfo.Builder addBetOnListBuilder() {
                return getBetOnListFieldBuilder().addBuilder(GameGreedyBetOn.BetOnInfo.getDefaultInstance());
            }

            public BetOnInfo.Builder addBetOnListBuilder(int index) {
                return getBetOnListFieldBuilder().addBuilder(index, GameGreedyBetOn.BetOnInfo.getDefaultInstance());
            }

            public List<BetOnInfo.Builder> getBetOnListBuilderList() {
                return getBetOnListFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<BetOnInfo, BetOnInfo.Builder, BetOnInfoOrBuilder> getBetOnListFieldBuilder() {
                if (betOnListBuilder_ == null) {
                    betOnListBuilder_ = new RepeatedFieldBuilderV3<BetOnInfo, BetOnInfo.Builder, BetOnInfoOrBuilder>(betOnList_, (bitField0_ & 0x00000001) != 0, getParentForChildren(), isClean());
                    betOnList_ = null;
                }
                return betOnListBuilder_;
            }

            public String getTransactionId() {
                Object ref = transactionId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    transactionId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTransactionIdBytes() {
                Object ref = transactionId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    transactionId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setTransactionId(String value) {
                Objects.requireNonNull(value);
                transactionId_ = value;
                onChanged();
                return this;
            }

            public Builder clearTransactionId() {
                transactionId_ = GameGreedyBetOn.Request.getDefaultInstance().getTransactionId();
                onChanged();
                return this;
            }

            public Builder setTransactionIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                transactionId_ = value;
                onChanged();
                return this;
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements GameGreedyBetOn.ResponseOrBuilder {
        public final static int DIAMONDBALANCE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public GameGreedyBetOn.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GameGreedyBetOn.Response(input, extensionRegistry);
            }
        };
        private long diamondBalance_;
        private byte memoizedIsInitialized = -1;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            diamondBalance_ = input.readInt64();
                        } else {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    } else {
                        done = true;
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

        public static final Descriptors.Descriptor getDescriptor() {
            return GameGreedyBetOn.internal_static_Game_GreedyBetOn_Response_descriptor;
        }

        public static GameGreedyBetOn.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameGreedyBetOn.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameGreedyBetOn.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameGreedyBetOn.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameGreedyBetOn.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameGreedyBetOn.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameGreedyBetOn.Response parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GameGreedyBetOn.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GameGreedyBetOn.Response parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GameGreedyBetOn.Response parseDelimitedFrom(InputStream input,
                                                                  ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GameGreedyBetOn.Response parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GameGreedyBetOn.Response parseFrom(CodedInputStream input,
                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GameGreedyBetOn.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GameGreedyBetOn.Response.Builder newBuilder(GameGreedyBetOn.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GameGreedyBetOn.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GameGreedyBetOn.Response> parser() {
            return PARSER;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GameGreedyBetOn.Response();
        }

        public long getDiamondBalance() {
            return diamondBalance_;
        }

        public Parser<GameGreedyBetOn.Response> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public GameGreedyBetOn.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public GameGreedyBetOn.Response.Builder newBuilderForType(BuilderParent parent) {
            return new GameGreedyBetOn.Response.Builder(parent);
        }

        public GameGreedyBetOn.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GameGreedyBetOn.Response.Builder() : new GameGreedyBetOn.Response.Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (diamondBalance_ != 0L) {
                output.writeInt64(1, diamondBalance_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;

            if (diamondBalance_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, diamondBalance_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GameGreedyBetOn.Response)) {
                return super.equals(obj);
            }
            GameGreedyBetOn.Response other = (GameGreedyBetOn.Response) obj;

            if (getDiamondBalance() != other.getDiamondBalance()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779;
            hash = hash + GameGreedyBetOn.Response.getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + Internal.hashLong(
                    getDiamondBalance());
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return GameGreedyBetOn.internal_static_Game_GreedyBetOn_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(GameGreedyBetOn.Response.class, GameGreedyBetOn.Response.Builder.class);
        }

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

        public GameGreedyBetOn.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements GameGreedyBetOn.ResponseOrBuilder {
            private long diamondBalance_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GameGreedyBetOn.internal_static_Game_GreedyBetOn_Response_descriptor;
            }


            @Override

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {

                return GameGreedyBetOn.internal_static_Game_GreedyBetOn_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);

            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                diamondBalance_ = 0L;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GameGreedyBetOn.internal_static_Game_GreedyBetOn_Response_descriptor;
            }

            public GameGreedyBetOn.Response getDefaultInstanceForType() {
                return GameGreedyBetOn.Response.getDefaultInstance();
            }

            public GameGreedyBetOn.Response build() {
                GameGreedyBetOn.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public GameGreedyBetOn.Response buildPartial() {
                GameGreedyBetOn.Response result = new GameGreedyBetOn.Response(this);
                result.diamondBalance_ = diamondBalance_;
                onBuilt();
                return result;
            }

            public GameGreedyBetOn.Response.Builder clone() {
                return (GameGreedyBetOn.Response.Builder) super.clone();
            }

            public GameGreedyBetOn.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (GameGreedyBetOn.Response.Builder) super.setField(field, value);
            }

            public GameGreedyBetOn.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (GameGreedyBetOn.Response.Builder) super.clearField(field);
            }

            public GameGreedyBetOn.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (GameGreedyBetOn.Response.Builder) super.clearOneof(oneof);
            }

            public GameGreedyBetOn.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (GameGreedyBetOn.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public GameGreedyBetOn.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (GameGreedyBetOn.Response.Builder) super.addRepeatedField(field, value);
            }

            public GameGreedyBetOn.Response.Builder mergeFrom(Message other) {
                if (other instanceof GameGreedyBetOn.Response) {
                    return mergeFrom((GameGreedyBetOn.Response) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public GameGreedyBetOn.Response.Builder mergeFrom(GameGreedyBetOn.Response other) {
                if (other == GameGreedyBetOn.Response.getDefaultInstance()) {
                    return this;
                }
                if (other.getDiamondBalance() != 0L) {
                    setDiamondBalance(other.getDiamondBalance());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public GameGreedyBetOn.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GameGreedyBetOn.Response parsedMessage = null;
                try {
                    parsedMessage = (GameGreedyBetOn.Response) GameGreedyBetOn.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameGreedyBetOn.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getDiamondBalance() {
                return diamondBalance_;
            }

            public GameGreedyBetOn.Response.Builder setDiamondBalance(long value) {
                diamondBalance_ = value;
                onChanged();
                return this;
            }

            public GameGreedyBetOn.Response.Builder clearDiamondBalance() {
                diamondBalance_ = 0L;
                onChanged();
                return this;
            }
        }
    }

    public static final class BetOnInfo extends GeneratedMessageV3 implements GameGreedyBetOn.BetOnInfoOrBuilder {
        public final static int FOODID_FIELD_NUMBER = 1;
        public final static int BETONDIAMOND_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final BetOnInfo DEFAULT_INSTANCE = new BetOnInfo();
        private static final Parser<BetOnInfo> PARSER = new AbstractParser<BetOnInfo>() {
            public GameGreedyBetOn.BetOnInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GameGreedyBetOn.BetOnInfo(input, extensionRegistry);
            }
        };
        private int foodId_;
        private long betOnDiamond_;
        private byte memoizedIsInitialized = -1;

        private BetOnInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private BetOnInfo() {
        }

        private BetOnInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            foodId_ = input.readInt32();
                        } else if (tag == 16) {
                            betOnDiamond_ = input.readInt64();
                        } else {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    } else {
                        done = true;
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

        public static final Descriptors.Descriptor getDescriptor() {
            return GameGreedyBetOn.internal_static_Game_GreedyBetOn_BetOnInfo_descriptor;
        }

        public static GameGreedyBetOn.BetOnInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameGreedyBetOn.BetOnInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameGreedyBetOn.BetOnInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameGreedyBetOn.BetOnInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameGreedyBetOn.BetOnInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GameGreedyBetOn.BetOnInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GameGreedyBetOn.BetOnInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GameGreedyBetOn.BetOnInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GameGreedyBetOn.BetOnInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GameGreedyBetOn.BetOnInfo parseDelimitedFrom(InputStream input,
                                                                   ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GameGreedyBetOn.BetOnInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GameGreedyBetOn.BetOnInfo parseFrom(CodedInputStream input,
                                                          ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GameGreedyBetOn.BetOnInfo.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GameGreedyBetOn.BetOnInfo.Builder newBuilder(GameGreedyBetOn.BetOnInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static GameGreedyBetOn.BetOnInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GameGreedyBetOn.BetOnInfo> parser() {
            return PARSER;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new GameGreedyBetOn.BetOnInfo();
        }

        public int getFoodId() {
            return foodId_;
        }

        public long getBetOnDiamond() {
            return betOnDiamond_;
        }

        public Parser<GameGreedyBetOn.BetOnInfo> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public GameGreedyBetOn.BetOnInfo.Builder newBuilderForType() {
            return newBuilder();
        }

        public GameGreedyBetOn.BetOnInfo.Builder newBuilderForType(BuilderParent parent) {
            return new GameGreedyBetOn.BetOnInfo.Builder(parent);
        }

        public GameGreedyBetOn.BetOnInfo.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new GameGreedyBetOn.BetOnInfo.Builder() : new GameGreedyBetOn.BetOnInfo.Builder().mergeFrom(this);
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (foodId_ != 0) {
                output.writeInt32(1, foodId_);
            }
            if (betOnDiamond_ != 0L) {
                output.writeInt64(2, betOnDiamond_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;

            if (foodId_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, foodId_);
            }
            if (betOnDiamond_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, betOnDiamond_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GameGreedyBetOn.BetOnInfo)) {
                return super.equals(obj);
            }
            GameGreedyBetOn.BetOnInfo other = (GameGreedyBetOn.BetOnInfo) obj;

            if (getFoodId() != other
                    .getFoodId()) {
                return false;
            }
            if (getBetOnDiamond() != other.getBetOnDiamond()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779;
            hash = hash + GameGreedyBetOn.BetOnInfo.getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + getFoodId();
            hash = hash * 37 + 2;
            hash = hash * 53 + Internal.hashLong(
                    getBetOnDiamond());
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public FieldAccessorTable internalGetFieldAccessorTable() {
            return GameGreedyBetOn.internal_static_Game_GreedyBetOn_BetOnInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(GameGreedyBetOn.BetOnInfo.class, GameGreedyBetOn.BetOnInfo.Builder.class);
        }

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

        public GameGreedyBetOn.BetOnInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements GameGreedyBetOn.BetOnInfoOrBuilder {
            private int foodId_;

            private long betOnDiamond_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GameGreedyBetOn.internal_static_Game_GreedyBetOn_BetOnInfo_descriptor;
            }


            @Override

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {

                return GameGreedyBetOn.internal_static_Game_GreedyBetOn_BetOnInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(BetOnInfo.class, Builder.class);

            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clear() {
                super.clear();
                foodId_ = 0;

                betOnDiamond_ = 0L;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GameGreedyBetOn.internal_static_Game_GreedyBetOn_BetOnInfo_descriptor;
            }

            public GameGreedyBetOn.BetOnInfo getDefaultInstanceForType() {
                return GameGreedyBetOn.BetOnInfo.getDefaultInstance();
            }

            public GameGreedyBetOn.BetOnInfo build() {
                GameGreedyBetOn.BetOnInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public GameGreedyBetOn.BetOnInfo buildPartial() {
                GameGreedyBetOn.BetOnInfo result = new GameGreedyBetOn.BetOnInfo(this);
                result.foodId_ = foodId_;
                result.betOnDiamond_ = betOnDiamond_;
                onBuilt();
                return result;
            }

            public GameGreedyBetOn.BetOnInfo.Builder clone() {
                return (GameGreedyBetOn.BetOnInfo.Builder) super.clone();
            }

            public GameGreedyBetOn.BetOnInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (GameGreedyBetOn.BetOnInfo.Builder) super.setField(field, value);
            }

            public GameGreedyBetOn.BetOnInfo.Builder clearField(Descriptors.FieldDescriptor field) {
                return (GameGreedyBetOn.BetOnInfo.Builder) super.clearField(field);
            }

            public GameGreedyBetOn.BetOnInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (GameGreedyBetOn.BetOnInfo.Builder) super.clearOneof(oneof);
            }

            public GameGreedyBetOn.BetOnInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (GameGreedyBetOn.BetOnInfo.Builder) super.setRepeatedField(field, index, value);
            }

            public GameGreedyBetOn.BetOnInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (GameGreedyBetOn.BetOnInfo.Builder) super.addRepeatedField(field, value);
            }

            public GameGreedyBetOn.BetOnInfo.Builder mergeFrom(Message other) {
                if (other instanceof GameGreedyBetOn.BetOnInfo) {
                    return mergeFrom((GameGreedyBetOn.BetOnInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public GameGreedyBetOn.BetOnInfo.Builder mergeFrom(GameGreedyBetOn.BetOnInfo other) {
                if (other == GameGreedyBetOn.BetOnInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.getFoodId() != 0) {
                    setFoodId(other.getFoodId());
                }
                if (other.getBetOnDiamond() != 0L) {
                    setBetOnDiamond(other.getBetOnDiamond());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public GameGreedyBetOn.BetOnInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GameGreedyBetOn.BetOnInfo parsedMessage = null;
                try {
                    parsedMessage = (GameGreedyBetOn.BetOnInfo) GameGreedyBetOn.BetOnInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GameGreedyBetOn.BetOnInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public int getFoodId() {
                return foodId_;
            }

            public GameGreedyBetOn.BetOnInfo.Builder setFoodId(int value) {
                foodId_ = value;
                onChanged();
                return this;
            }

            public GameGreedyBetOn.BetOnInfo.Builder clearFoodId() {
                foodId_ = 0;
                onChanged();
                return this;
            }

            public long getBetOnDiamond() {
                return betOnDiamond_;
            }

            public GameGreedyBetOn.BetOnInfo.Builder setBetOnDiamond(long value) {
                betOnDiamond_ = value;
                onChanged();
                return this;
            }

            public GameGreedyBetOn.BetOnInfo.Builder clearBetOnDiamond() {
                betOnDiamond_ = 0L;
                onChanged();
                return this;
            }
        }
    }
}
