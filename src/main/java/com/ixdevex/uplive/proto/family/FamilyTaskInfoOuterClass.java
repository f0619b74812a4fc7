package com.ixdevex.uplive.proto.family;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FamilyTaskInfoOuterClass {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u001bfamily/FamilyTaskInfo.proto\u0012\u0006Family\"\t\n\u0007Request\"x\n\bResponse\u0012.\n\u000efamilyTaskInfo\u0018\u0001 \u0003(\u000b2\u0016.Family.FamilyTaskInfo\u0012\u0014\n\fpremiumScore\u0018\u0002 \u0001(\u0005\u0012\u0014\n\fpremiumTotal\u0018\u0003 \u0001(\u0005\u0012\u0010\n\bshowText\u0018\u0004 \u0001(\b\"\u009a\u0004\n\u000eFamilyTaskInfo\u0012)\n\u0004type\u0018\u0001 \u0001(\u000e2\u001b.Family.FamilyTaskInfo.Type\u0012\u000e\n\u0006target\u0018\u0002 \u0001(\u0005\u0012\r\n\u0005point\u0018\u0003 \u0001(\u0005\u0012\u0011\n\tcompleted\u0018\u0004 \u0001(\u0005\u0012\u0010\n\bisFinish\u0018\u0005 \u0001(\b\u0012\u0011\n\tisReceive\u0018\u0006 \u0001(\b\u0012\r\n\u0005count\u0018\u0007 \u0001(\u0005\"\u00f6\u0002\n\u0004Type\u0012\b\n\u0004NONE\u0010\u0000\u0012\f\n\bCHECK_IN\u0010\u0001\u0012\u000e\n\nWATCH_LIVE\u0010\u0002\u0012\r\n\tSEND_GIFT\u0010\u0003\u0012\u0012\n\u000eINVITE_FRIENDS\u0010\u0004\u0012\u000b\n\u0007PHP_ADD\u0010\t\u0012\u000f\n\u000bADD_DIAMOND\u0010\n\u0012\u0013\n\u000fCONSUME_DIAMOND\u0010\u000b\u0012\u0015\n\u0011FAMILY_SEND_MSG_1\u0010\f\u0012\u0014\n\u0010FAMILY_SEND_GIFT\u0010\r\u0012\u0016\n\u0012CONSUME_DIAMOND_1U\u0010\u000e\u0012\u0017\n\u0013CONSUME_DIAMOND_10U\u0010\u000f\u0012\u0017\n\u0013CONSUME_DIAMOND_50U\u0010\u0010\u0012\u0018\n\u0014CONSUME_DIAMOND_100U\u0010\u0011\u0012\u0018\n\u0014CONSUME_DIAMOND_200U\u0010\u0012\u0012\r\n\tSHOW_LIVE\u0010\u0013\u0012\u000f\n\u000bRANK_REWARD\u0010\u0014\u0012\u0015\n\u0011JOIN_LEAVE_FAMILY\u0010\u0015\u0012\u000e\n\nU_BILL_ADD\u0010\u0016B3\n com.asiainno.uplive.proto.family\u00a2\u0002\u000eFamilyTaskInfob\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_Family_Request_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Family_Request_descriptor, new String[0]);
    private static final Descriptors.Descriptor internal_static_Family_Response_descriptor = getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Family_Response_descriptor, new String[]{"FamilyTaskInfo", "PremiumScore", "PremiumTotal", "ShowText"});
    private static final Descriptors.Descriptor internal_static_Family_FamilyTaskInfo_descriptor = getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_FamilyTaskInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Family_FamilyTaskInfo_descriptor, new String[]{"Type", "Target", "Point", "Completed", "IsFinish", "IsReceive", "Count"});

    private FamilyTaskInfoOuterClass() {
    }

    public interface FamilyTaskInfoOrBuilder extends MessageOrBuilder {
        int getCompleted();

        int getCount();

        boolean getIsFinish();

        boolean getIsReceive();

        int getPoint();

        int getTarget();

        FamilyTaskInfo.Type getType();

        int getTypeValue();
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        FamilyTaskInfo getFamilyTaskInfo(int i);

        int getFamilyTaskInfoCount();

        List<FamilyTaskInfo> getFamilyTaskInfoList();

        FamilyTaskInfoOrBuilder getFamilyTaskInfoOrBuilder(int i);

        List<? extends FamilyTaskInfoOrBuilder> getFamilyTaskInfoOrBuilderList();

        int getPremiumScore();

        int getPremiumTotal();

        boolean getShowText();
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
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Request();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable t) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw t;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FamilyTaskInfoOuterClass.internal_static_Family_Request_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FamilyTaskInfoOuterClass.internal_static_Family_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
        }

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
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0 + this.unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            if (this.unknownFields.equals(((Request) obj).unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = ((779 + getDescriptor().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RequestOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return FamilyTaskInfoOuterClass.internal_static_Family_Request_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FamilyTaskInfoOuterClass.internal_static_Family_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class);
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

            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FamilyTaskInfoOuterClass.internal_static_Family_Request_descriptor;
            }

            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            public Request build() {
                Request result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public Request buildPartial() {
                Request result = new Request(this);
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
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
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int FAMILYTASKINFO_FIELD_NUMBER = 1;
        public static final int PREMIUMSCORE_FIELD_NUMBER = 2;
        public static final int PREMIUMTOTAL_FIELD_NUMBER = 3;
        public static final int SHOWTEXT_FIELD_NUMBER = 4;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private List<FamilyTaskInfo> familyTaskInfo_;
        private byte memoizedIsInitialized;
        private int premiumScore_;
        private int premiumTotal_;
        private boolean showText_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.familyTaskInfo_ = Collections.emptyList();
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new Response();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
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
                                if ((mutable_bitField0_ & 1) == 0) {
                                    this.familyTaskInfo_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.familyTaskInfo_.add(input.readMessage(FamilyTaskInfo.parser(), extensionRegistry));
                            } else if (tag == 16) {
                                this.premiumScore_ = input.readInt32();
                            } else if (tag == 24) {
                                this.premiumTotal_ = input.readInt32();
                            } else if (tag == 32) {
                                this.showText_ = input.readBool();
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable t) {
                        if ((mutable_bitField0_ & 1) != 0) {
                            this.familyTaskInfo_ = Collections.unmodifiableList(this.familyTaskInfo_);
                        }
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw t;
                    }
                }
                if ((mutable_bitField0_ & 1) != 0) {
                    this.familyTaskInfo_ = Collections.unmodifiableList(this.familyTaskInfo_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FamilyTaskInfoOuterClass.internal_static_Family_Response_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FamilyTaskInfoOuterClass.internal_static_Family_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
        }

        public List<FamilyTaskInfo> getFamilyTaskInfoList() {
            return this.familyTaskInfo_;
        }

        public List<? extends FamilyTaskInfoOrBuilder> getFamilyTaskInfoOrBuilderList() {
            return this.familyTaskInfo_;
        }

        public int getFamilyTaskInfoCount() {
            return this.familyTaskInfo_.size();
        }

        public FamilyTaskInfo getFamilyTaskInfo(int index) {
            return this.familyTaskInfo_.get(index);
        }

        public FamilyTaskInfoOrBuilder getFamilyTaskInfoOrBuilder(int index) {
            return this.familyTaskInfo_.get(index);
        }

        public int getPremiumScore() {
            return this.premiumScore_;
        }

        public int getPremiumTotal() {
            return this.premiumTotal_;
        }

        public boolean getShowText() {
            return this.showText_;
        }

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
            for (int i = 0; i < this.familyTaskInfo_.size(); i++) {
                output.writeMessage(1, this.familyTaskInfo_.get(i));
            }
            int premiumScore = this.premiumScore_;
            if (premiumScore != 0) {
                output.writeInt32(2, premiumScore);
            }
            int premiumTotal = this.premiumTotal_;
            if (premiumTotal != 0) {
                output.writeInt32(3, premiumTotal);
            }
            boolean showText = this.showText_;
            if (showText) {
                output.writeBool(4, showText);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            for (int i = 0; i < this.familyTaskInfo_.size(); i++) {
                total += CodedOutputStream.computeMessageSize(1, this.familyTaskInfo_.get(i));
            }
            int premiumScore = this.premiumScore_;
            if (premiumScore != 0) {
                total += CodedOutputStream.computeInt32Size(2, premiumScore);
            }
            int premiumTotal = this.premiumTotal_;
            if (premiumTotal != 0) {
                total += CodedOutputStream.computeInt32Size(3, premiumTotal);
            }
            boolean showText = this.showText_;
            if (showText) {
                total += CodedOutputStream.computeBoolSize(4, showText);
            }
            total += this.unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;
            if (!getFamilyTaskInfoList().equals(other.getFamilyTaskInfoList())) {
                return false;
            }
            if (getPremiumScore() == other.getPremiumScore() && getPremiumTotal() == other.getPremiumTotal() && getShowText() == other.getShowText() && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (getFamilyTaskInfoCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getFamilyTaskInfoList().hashCode();
            }
            hash = (((((((((((((hash * 37) + 2) * 53) + getPremiumScore()) * 37) + 3) * 53) + getPremiumTotal()) * 37) + 4) * 53) + Internal.hashBoolean(getShowText())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ResponseOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> familyTaskInfoBuilder_;
            private List<FamilyTaskInfo> familyTaskInfo_ = Collections.emptyList();
            private int premiumScore_;
            private int premiumTotal_;
            private boolean showText_;

            public static final Descriptors.Descriptor getDescriptor() {
                return FamilyTaskInfoOuterClass.internal_static_Family_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FamilyTaskInfoOuterClass.internal_static_Family_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(Response.class, Builder.class);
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
                    getFamilyTaskInfoFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.familyTaskInfo_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                this.premiumScore_ = 0;
                this.premiumTotal_ = 0;
                this.showText_ = false;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FamilyTaskInfoOuterClass.internal_static_Family_Response_descriptor;
            }

            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            public Response build() {
                Response result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public Response buildPartial() {
                Response result = new Response(this);
                int fromBitField0 = this.bitField0_;
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((fromBitField0 & 1) != 0) {
                        this.familyTaskInfo_ = Collections.unmodifiableList(this.familyTaskInfo_);
                        this.bitField0_ &= -2;
                    }
                    result.familyTaskInfo_ = this.familyTaskInfo_;
                } else {
                    result.familyTaskInfo_ = repeatedFieldBuilderV3.build();
                }
                result.premiumScore_ = this.premiumScore_;
                result.premiumTotal_ = this.premiumTotal_;
                result.showText_ = this.showText_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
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
                if (this.familyTaskInfoBuilder_ == null) {
                    if (!other.familyTaskInfo_.isEmpty()) {
                        if (this.familyTaskInfo_.isEmpty()) {
                            this.familyTaskInfo_ = other.familyTaskInfo_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureFamilyTaskInfoIsMutable();
                            this.familyTaskInfo_.addAll(other.familyTaskInfo_);
                        }
                        onChanged();
                    }
                } else if (!other.familyTaskInfo_.isEmpty()) {
                    if (this.familyTaskInfoBuilder_.isEmpty()) {
                        this.familyTaskInfoBuilder_.dispose();
                        this.familyTaskInfoBuilder_ = null;
                        this.familyTaskInfo_ = other.familyTaskInfo_;
                        this.bitField0_ &= -2;
                        this.familyTaskInfoBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getFamilyTaskInfoFieldBuilder() : null;
                    } else {
                        this.familyTaskInfoBuilder_.addAllMessages(other.familyTaskInfo_);
                    }
                }
                if (other.getPremiumScore() != 0) {
                    setPremiumScore(other.getPremiumScore());
                }
                if (other.getPremiumTotal() != 0) {
                    setPremiumTotal(other.getPremiumTotal());
                }
                if (other.getShowText()) {
                    setShowText(other.getShowText());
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
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            private void ensureFamilyTaskInfoIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.familyTaskInfo_ = new ArrayList<>(this.familyTaskInfo_);
                    this.bitField0_ |= 1;
                }
            }

            public List<FamilyTaskInfo> getFamilyTaskInfoList() {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.familyTaskInfo_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            public int getFamilyTaskInfoCount() {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.familyTaskInfo_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            public FamilyTaskInfo getFamilyTaskInfo(int index) {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.familyTaskInfo_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setFamilyTaskInfo(int index, FamilyTaskInfo value) {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureFamilyTaskInfoIsMutable();
                        this.familyTaskInfo_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setFamilyTaskInfo(int index, FamilyTaskInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureFamilyTaskInfoIsMutable();
                    this.familyTaskInfo_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addFamilyTaskInfo(FamilyTaskInfo value) {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureFamilyTaskInfoIsMutable();
                        this.familyTaskInfo_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addFamilyTaskInfo(int index, FamilyTaskInfo value) {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureFamilyTaskInfoIsMutable();
                        this.familyTaskInfo_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addFamilyTaskInfo(FamilyTaskInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureFamilyTaskInfoIsMutable();
                    this.familyTaskInfo_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addFamilyTaskInfo(int index, FamilyTaskInfo.Builder builderForValue) {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureFamilyTaskInfoIsMutable();
                    this.familyTaskInfo_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllFamilyTaskInfo(Iterable<? extends FamilyTaskInfo> values) {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureFamilyTaskInfoIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.familyTaskInfo_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearFamilyTaskInfo() {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.familyTaskInfo_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeFamilyTaskInfo(int index) {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureFamilyTaskInfoIsMutable();
                    this.familyTaskInfo_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public FamilyTaskInfo.Builder getFamilyTaskInfoBuilder(int index) {
                return (FamilyTaskInfo.Builder) getFamilyTaskInfoFieldBuilder().getBuilder(index);
            }

            public FamilyTaskInfoOrBuilder getFamilyTaskInfoOrBuilder(int index) {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.familyTaskInfo_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            public List<? extends FamilyTaskInfoOrBuilder> getFamilyTaskInfoOrBuilderList() {
                RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> repeatedFieldBuilderV3 = this.familyTaskInfoBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.familyTaskInfo_);
            }

            public FamilyTaskInfo.Builder addFamilyTaskInfoBuilder() {
                return (FamilyTaskInfo.Builder) getFamilyTaskInfoFieldBuilder().addBuilder(FamilyTaskInfo.getDefaultInstance());
            }

            public FamilyTaskInfo.Builder addFamilyTaskInfoBuilder(int index) {
                return (FamilyTaskInfo.Builder) getFamilyTaskInfoFieldBuilder().addBuilder(index, FamilyTaskInfo.getDefaultInstance());
            }

            public List<FamilyTaskInfo.Builder> getFamilyTaskInfoBuilderList() {
                return getFamilyTaskInfoFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<FamilyTaskInfo, FamilyTaskInfo.Builder, FamilyTaskInfoOrBuilder> getFamilyTaskInfoFieldBuilder() {
                if (this.familyTaskInfoBuilder_ == null) {
                    this.familyTaskInfoBuilder_ = new RepeatedFieldBuilderV3<>(this.familyTaskInfo_, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
                    this.familyTaskInfo_ = null;
                }
                return this.familyTaskInfoBuilder_;
            }

            public int getPremiumScore() {
                return this.premiumScore_;
            }

            public Builder setPremiumScore(int value) {
                this.premiumScore_ = value;
                onChanged();
                return this;
            }

            public Builder clearPremiumScore() {
                this.premiumScore_ = 0;
                onChanged();
                return this;
            }

            public int getPremiumTotal() {
                return this.premiumTotal_;
            }

            public Builder setPremiumTotal(int value) {
                this.premiumTotal_ = value;
                onChanged();
                return this;
            }

            public Builder clearPremiumTotal() {
                this.premiumTotal_ = 0;
                onChanged();
                return this;
            }

            public boolean getShowText() {
                return this.showText_;
            }

            public Builder setShowText(boolean value) {
                this.showText_ = value;
                onChanged();
                return this;
            }

            public Builder clearShowText() {
                this.showText_ = false;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class FamilyTaskInfo extends GeneratedMessageV3 implements FamilyTaskInfoOrBuilder {
        public static final int COMPLETED_FIELD_NUMBER = 4;
        public static final int COUNT_FIELD_NUMBER = 7;
        public static final int ISFINISH_FIELD_NUMBER = 5;
        public static final int ISRECEIVE_FIELD_NUMBER = 6;
        public static final int POINT_FIELD_NUMBER = 3;
        public static final int TARGET_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 1;
        private static final FamilyTaskInfo DEFAULT_INSTANCE = new FamilyTaskInfo();
        private static final Parser<FamilyTaskInfo> PARSER = new AbstractParser<FamilyTaskInfo>() {
            public FamilyTaskInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FamilyTaskInfo(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int completed_;
        private int count_;
        private boolean isFinish_;
        private boolean isReceive_;
        private byte memoizedIsInitialized;
        private int point_;
        private int target_;
        private int type_;

        private FamilyTaskInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private FamilyTaskInfo() {
            this.memoizedIsInitialized = -1;
            this.type_ = 0;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
            return new FamilyTaskInfo();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private FamilyTaskInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.type_ = input.readEnum();
                            } else if (tag == 16) {
                                this.target_ = input.readInt32();
                            } else if (tag == 24) {
                                this.point_ = input.readInt32();
                            } else if (tag == 32) {
                                this.completed_ = input.readInt32();
                            } else if (tag == 40) {
                                this.isFinish_ = input.readBool();
                            } else if (tag == 48) {
                                this.isReceive_ = input.readBool();
                            } else if (tag == 56) {
                                this.count_ = input.readInt32();
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable t) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw t;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return FamilyTaskInfoOuterClass.internal_static_Family_FamilyTaskInfo_descriptor;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FamilyTaskInfoOuterClass.internal_static_Family_FamilyTaskInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(FamilyTaskInfo.class, Builder.class);
        }

        public int getTypeValue() {
            return this.type_;
        }

        public Type getType() {
            Type result = Type.valueOf(this.type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        public int getTarget() {
            return this.target_;
        }

        public int getPoint() {
            return this.point_;
        }

        public int getCompleted() {
            return this.completed_;
        }

        public boolean getIsFinish() {
            return this.isFinish_;
        }

        public boolean getIsReceive() {
            return this.isReceive_;
        }

        public int getCount() {
            return this.count_;
        }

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
            if (this.type_ != Type.NONE.getNumber()) {
                output.writeEnum(1, this.type_);
            }
            int target = this.target_;
            if (target != 0) {
                output.writeInt32(2, target);
            }
            int point = this.point_;
            if (point != 0) {
                output.writeInt32(3, point);
            }
            int completed = this.completed_;
            if (completed != 0) {
                output.writeInt32(4, completed);
            }
            boolean isFinish = this.isFinish_;
            if (isFinish) {
                output.writeBool(5, isFinish);
            }
            boolean isReceive = this.isReceive_;
            if (isReceive) {
                output.writeBool(6, isReceive);
            }
            int count = this.count_;
            if (count != 0) {
                output.writeInt32(7, count);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if (this.type_ != Type.NONE.getNumber()) {
                total = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
            }
            int target = this.target_;
            if (target != 0) {
                total += CodedOutputStream.computeInt32Size(2, target);
            }
            int point = this.point_;
            if (point != 0) {
                total += CodedOutputStream.computeInt32Size(3, point);
            }
            int completed = this.completed_;
            if (completed != 0) {
                total += CodedOutputStream.computeInt32Size(4, completed);
            }
            boolean isFinish = this.isFinish_;
            if (isFinish) {
                total += CodedOutputStream.computeBoolSize(5, isFinish);
            }
            boolean isReceive = this.isReceive_;
            if (isReceive) {
                total += CodedOutputStream.computeBoolSize(6, isReceive);
            }
            int count = this.count_;
            if (count != 0) {
                total += CodedOutputStream.computeInt32Size(7, count);
            }
            total += this.unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FamilyTaskInfo)) {
                return super.equals(obj);
            }
            FamilyTaskInfo other = (FamilyTaskInfo) obj;
            if (this.type_ == other.type_ && getTarget() == other.getTarget() && getPoint() == other.getPoint() && getCompleted() == other.getCompleted() && getIsFinish() == other.getIsFinish() && getIsReceive() == other.getIsReceive() && getCount() == other.getCount() && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = ((((((((((((((((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + this.type_) * 37) + 2) * 53) + getTarget()) * 37) + 3) * 53) + getPoint()) * 37) + 4) * 53) + getCompleted()) * 37) + 5) * 53) + Internal.hashBoolean(getIsFinish())) * 37) + 6) * 53) + Internal.hashBoolean(getIsReceive())) * 37) + 7) * 53) + getCount()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static FamilyTaskInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FamilyTaskInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FamilyTaskInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FamilyTaskInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FamilyTaskInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FamilyTaskInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static FamilyTaskInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FamilyTaskInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static FamilyTaskInfo parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static FamilyTaskInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static FamilyTaskInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static FamilyTaskInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FamilyTaskInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static FamilyTaskInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FamilyTaskInfo> parser() {
            return PARSER;
        }

        public Parser<FamilyTaskInfo> getParserForType() {
            return PARSER;
        }

        public FamilyTaskInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public enum Type implements ProtocolMessageEnum {
            NONE(0),
            CHECK_IN(1),
            WATCH_LIVE(2),
            SEND_GIFT(3),
            INVITE_FRIENDS(4),
            PHP_ADD(9),
            ADD_DIAMOND(10),
            CONSUME_DIAMOND(11),
            FAMILY_SEND_MSG_1(12),
            FAMILY_SEND_GIFT(13),
            CONSUME_DIAMOND_1U(14),
            CONSUME_DIAMOND_10U(15),
            CONSUME_DIAMOND_50U(16),
            CONSUME_DIAMOND_100U(17),
            CONSUME_DIAMOND_200U(18),
            SHOW_LIVE(19),
            RANK_REWARD(20),
            JOIN_LEAVE_FAMILY(21),
            U_BILL_ADD(22),
            UNRECOGNIZED(-1);
            
            public static final int ADD_DIAMOND_VALUE = 10;
            public static final int CHECK_IN_VALUE = 1;
            public static final int CONSUME_DIAMOND_100U_VALUE = 17;
            public static final int CONSUME_DIAMOND_10U_VALUE = 15;
            public static final int CONSUME_DIAMOND_1U_VALUE = 14;
            public static final int CONSUME_DIAMOND_200U_VALUE = 18;
            public static final int CONSUME_DIAMOND_50U_VALUE = 16;
            public static final int CONSUME_DIAMOND_VALUE = 11;
            public static final int FAMILY_SEND_GIFT_VALUE = 13;
            public static final int FAMILY_SEND_MSG_1_VALUE = 12;
            public static final int INVITE_FRIENDS_VALUE = 4;
            public static final int JOIN_LEAVE_FAMILY_VALUE = 21;
            public static final int NONE_VALUE = 0;
            public static final int PHP_ADD_VALUE = 9;
            public static final int RANK_REWARD_VALUE = 20;
            public static final int SEND_GIFT_VALUE = 3;
            public static final int SHOW_LIVE_VALUE = 19;
            public static final int U_BILL_ADD_VALUE = 22;
            public static final int WATCH_LIVE_VALUE = 2;
            private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
                public Type findValueByNumber(int number) {
                    return Type.forNumber(number);
                }
            };
            private static final Type[] VALUES = values();
            private final int value;

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static Type valueOf(int number) {
                return forNumber(number);
            }

            public static Type forNumber(int number) {
                if (number == 0) {
                    return NONE;
                }
                if (number == 1) {
                    return CHECK_IN;
                }
                if (number == 2) {
                    return WATCH_LIVE;
                }
                if (number == 3) {
                    return SEND_GIFT;
                }
                if (number == 4) {
                    return INVITE_FRIENDS;
                }
                switch (number) {
                    case 9:
                        return PHP_ADD;
                    case 10:
                        return ADD_DIAMOND;
                    case 11:
                        return CONSUME_DIAMOND;
                    case 12:
                        return FAMILY_SEND_MSG_1;
                    case 13:
                        return FAMILY_SEND_GIFT;
                    case 14:
                        return CONSUME_DIAMOND_1U;
                    case 15:
                        return CONSUME_DIAMOND_10U;
                    case 16:
                        return CONSUME_DIAMOND_50U;
                    case 17:
                        return CONSUME_DIAMOND_100U;
                    case 18:
                        return CONSUME_DIAMOND_200U;
                    case 19:
                        return SHOW_LIVE;
                    case 20:
                        return RANK_REWARD;
                    case 21:
                        return JOIN_LEAVE_FAMILY;
                    case 22:
                        return U_BILL_ADD;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Type> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                if (this != UNRECOGNIZED) {
                    return getDescriptor().getValues().get(ordinal());
                }
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return FamilyTaskInfo.getDescriptor().getEnumTypes().get(0);
            }

            public static Type valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            private Type(int value) {
                this.value = value;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FamilyTaskInfoOrBuilder {
            private int completed_;
            private int count_;
            private boolean isFinish_;
            private boolean isReceive_;
            private int point_;
            private int target_;
            private int type_ = 0;

            public static final Descriptors.Descriptor getDescriptor() {
                return FamilyTaskInfoOuterClass.internal_static_Family_FamilyTaskInfo_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return FamilyTaskInfoOuterClass.internal_static_Family_FamilyTaskInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(FamilyTaskInfo.class, Builder.class);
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

            public Builder clear() {
                super.clear();
                this.type_ = 0;
                this.target_ = 0;
                this.point_ = 0;
                this.completed_ = 0;
                this.isFinish_ = false;
                this.isReceive_ = false;
                this.count_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return FamilyTaskInfoOuterClass.internal_static_Family_FamilyTaskInfo_descriptor;
            }

            public FamilyTaskInfo getDefaultInstanceForType() {
                return FamilyTaskInfo.getDefaultInstance();
            }

            public FamilyTaskInfo build() {
                FamilyTaskInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public FamilyTaskInfo buildPartial() {
                FamilyTaskInfo result = new FamilyTaskInfo(this);
                result.type_ = this.type_;
                result.target_ = this.target_;
                result.point_ = this.point_;
                result.completed_ = this.completed_;
                result.isFinish_ = this.isFinish_;
                result.isReceive_ = this.isReceive_;
                result.count_ = this.count_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof FamilyTaskInfo) {
                    return mergeFrom((FamilyTaskInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(FamilyTaskInfo other) {
                if (other == FamilyTaskInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.type_ != 0) {
                    setTypeValue(other.getTypeValue());
                }
                if (other.getTarget() != 0) {
                    setTarget(other.getTarget());
                }
                if (other.getPoint() != 0) {
                    setPoint(other.getPoint());
                }
                if (other.getCompleted() != 0) {
                    setCompleted(other.getCompleted());
                }
                if (other.getIsFinish()) {
                    setIsFinish(other.getIsFinish());
                }
                if (other.getIsReceive()) {
                    setIsReceive(other.getIsReceive());
                }
                if (other.getCount() != 0) {
                    setCount(other.getCount());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FamilyTaskInfo parsedMessage = null;
                FamilyTaskInfo parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (FamilyTaskInfo) FamilyTaskInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (FamilyTaskInfo) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable t) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw t;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public int getTypeValue() {
                return this.type_;
            }

            public Builder setTypeValue(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            public Type getType() {
                Type result = Type.valueOf(this.type_);
                return result == null ? Type.UNRECOGNIZED : result;
            }

            public Builder setType(Type value) {
                if (value != null) {
                    this.type_ = value.getNumber();
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            public int getTarget() {
                return this.target_;
            }

            public Builder setTarget(int value) {
                this.target_ = value;
                onChanged();
                return this;
            }

            public Builder clearTarget() {
                this.target_ = 0;
                onChanged();
                return this;
            }

            public int getPoint() {
                return this.point_;
            }

            public Builder setPoint(int value) {
                this.point_ = value;
                onChanged();
                return this;
            }

            public Builder clearPoint() {
                this.point_ = 0;
                onChanged();
                return this;
            }

            public int getCompleted() {
                return this.completed_;
            }

            public Builder setCompleted(int value) {
                this.completed_ = value;
                onChanged();
                return this;
            }

            public Builder clearCompleted() {
                this.completed_ = 0;
                onChanged();
                return this;
            }

            public boolean getIsFinish() {
                return this.isFinish_;
            }

            public Builder setIsFinish(boolean value) {
                this.isFinish_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsFinish() {
                this.isFinish_ = false;
                onChanged();
                return this;
            }

            public boolean getIsReceive() {
                return this.isReceive_;
            }

            public Builder setIsReceive(boolean value) {
                this.isReceive_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsReceive() {
                this.isReceive_ = false;
                onChanged();
                return this;
            }

            public int getCount() {
                return this.count_;
            }

            public Builder setCount(int value) {
                this.count_ = value;
                onChanged();
                return this;
            }

            public Builder clearCount() {
                this.count_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
