package com.ixdevex.uplive.proto.feed;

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

public final class FeedVoiceLikeList {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{"\n" + "\u001cfeed/FeedVoiceLikeList.proto\u0012\u0016Feed.FeedVoiceLikeList\"1\n" + "\u0007Request\u0012\f\n" + "\u0004page\u0018\u0001 \u0001(\u0005\u0012\u000b\n" + "\u0003lng\u0018\u0002 \u0001(\u0001\u0012\u000b\n" + "\u0003lat\u0018\u0003 \u0001(\u0001\"B\n" + "\bResponse\u00126\n" + "\u0007details\u0018\u0001 \u0003(\u000b2%.Feed.FeedVoiceLikeList.VoiceLikeList\"\u0084\u0001\n" + "\rVoiceLikeList\u0012\u0010\n" + "\busername\u0018\u0001 \u0001(\t\u0012\u000e\n" + "\u0006avatar\u0018\u0002 \u0001(\t\u0012\u0010\n" + "\bdistance\u0018\u0003 \u0001(\t\u0012\u000b\n" + "\u0003uid\u0018\u0004 \u0001(\u0003\u0012\u000e\n" + "\u0006roomId\u0018\u0005 \u0001(\u0003\u0012\u0012\n" + "\n" + "roomLiving\u0018\u0006 \u0001(\b\u0012\u000e\n" + "\u0006gender\u0018\u0007 \u0001(\u0005B4\n" + "\u001ecom.asiainno.uplive.proto.feed\u00a2\u0002\u0011FeedVoiceLikeListb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
    private static final Descriptors.Descriptor internal_static_Feed_FeedVoiceLikeList_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Feed_FeedVoiceLikeList_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Feed_FeedVoiceLikeList_Request_descriptor, new String[]{"Page", "Lng", "Lat"});
    private static final Descriptors.Descriptor internal_static_Feed_FeedVoiceLikeList_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Feed_FeedVoiceLikeList_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Feed_FeedVoiceLikeList_Response_descriptor, new String[]{"Details"});
    private static final Descriptors.Descriptor internal_static_Feed_FeedVoiceLikeList_VoiceLikeList_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Feed_FeedVoiceLikeList_VoiceLikeList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Feed_FeedVoiceLikeList_VoiceLikeList_descriptor, new String[]{"Username", "Avatar", "Distance", "Uid", "RoomId", "RoomLiving", "Gender"});

    private FeedVoiceLikeList() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface RequestOrBuilder extends MessageOrBuilder {
        int getPage();

        double getLng();

        double getLat();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<VoiceLikeList> getDetailsList();

        VoiceLikeList getDetails(int index);

        int getDetailsCount();

        List<? extends VoiceLikeListOrBuilder> getDetailsOrBuilderList();

        VoiceLikeListOrBuilder getDetailsOrBuilder(int index);
    }

    public interface VoiceLikeListOrBuilder extends MessageOrBuilder {
        String getUsername();

        ByteString getUsernameBytes();

        String getAvatar();

        ByteString getAvatarBytes();

        String getDistance();

        ByteString getDistanceBytes();

        long getUid();

        long getRoomId();

        boolean getRoomLiving();

        int getGender();
    }

    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        public static final int PAGE_FIELD_NUMBER = 1;
        public static final int LNG_FIELD_NUMBER = 2;
        public static final int LAT_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        private static final Request DEFAULT_INSTANCE = new Request();
        private static final Parser<Request> PARSER = new AbstractParser<Request>() {
            public FeedVoiceLikeList.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FeedVoiceLikeList.Request(input, extensionRegistry);
            }
        };
        private int page_;
        private double lng_;
        private double lat_;
        private byte memoizedIsInitialized;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
        }

        private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 8:
                            page_ = input.readInt32();
                            break;
                        case 17:
                            lng_ = input.readDouble();
                            break;
                        case 25:
                            lat_ = input.readDouble();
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
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return internal_static_Feed_FeedVoiceLikeList_Request_descriptor;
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

        @Override
        public int getPage() {
            return page_;
        }

        public double getLng() {
            return lng_;
        }

        public double getLat() {
            return lat_;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Feed_FeedVoiceLikeList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedVoiceLikeList.Request.class, FeedVoiceLikeList.Request.Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (page_ != 0) {
                output.writeInt32(1, page_);
            }
            if (lng_ != 0.0D) {
                output.writeDouble(2, lng_);
            }
            if (lat_ != 0.0D) {
                output.writeDouble(3, lat_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (page_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, page_);
            }
            if (lng_ != 0.0D) {
                size += CodedOutputStream.computeDoubleSize(2, lng_);
            }
            if (lat_ != 0.0D) {
                size += CodedOutputStream.computeDoubleSize(3, lat_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FeedVoiceLikeList.Request)) {
                return super.equals(obj);
            }
            FeedVoiceLikeList.Request other = (FeedVoiceLikeList.Request) obj;

            if (getPage() != other.getPage()) return false;
            if (Double.doubleToLongBits(getLng()) != Double.doubleToLongBits(other.getLng()))
                return false;
            if (Double.doubleToLongBits(getLat()) != Double.doubleToLongBits(other.getLat()))
                return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getPage();
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getLng()));
            hash = 37 * hash + 3;
            hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(getLat()));
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public FeedVoiceLikeList.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public static FeedVoiceLikeList.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static FeedVoiceLikeList.Request.Builder newBuilder(FeedVoiceLikeList.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public FeedVoiceLikeList.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new FeedVoiceLikeList.Request.Builder() : new FeedVoiceLikeList.Request.Builder().mergeFrom(this);
        }

        public FeedVoiceLikeList.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            FeedVoiceLikeList.Request.Builder builder = new FeedVoiceLikeList.Request.Builder(parent);
            return builder;
        }

        public FeedVoiceLikeList.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<FeedVoiceLikeList.Request> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FeedVoiceLikeList.Request();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<FeedVoiceLikeList.Request.Builder> implements FeedVoiceLikeList.RequestOrBuilder {
            private int page_;
            private double lng_;
            private double lat_;

            public static Descriptors.Descriptor getDescriptor() {
                return internal_static_Feed_FeedVoiceLikeList_Request_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Feed_FeedVoiceLikeList_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedVoiceLikeList.Request.class, FeedVoiceLikeList.Request.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (FeedVoiceLikeList.Request.alwaysUseFieldBuilders)
                    ;
            }

            public FeedVoiceLikeList.Request.Builder clear() {
                super.clear();
                page_ = 0;

                lng_ = 0.0D;

                lat_ = 0.0D;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Feed_FeedVoiceLikeList_Request_descriptor;
            }

            public FeedVoiceLikeList.Request getDefaultInstanceForType() {
                return FeedVoiceLikeList.Request.getDefaultInstance();
            }

            public FeedVoiceLikeList.Request build() {
                FeedVoiceLikeList.Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public FeedVoiceLikeList.Request buildPartial() {
                FeedVoiceLikeList.Request result = new FeedVoiceLikeList.Request(this);
                result.page_ = page_;
                result.lng_ = lng_;
                result.lat_ = lat_;
                onBuilt();
                return result;
            }

            public FeedVoiceLikeList.Request.Builder clone() {
                return (FeedVoiceLikeList.Request.Builder) super.clone();
            }

            public FeedVoiceLikeList.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (FeedVoiceLikeList.Request.Builder) super.setField(field, value);
            }

            public FeedVoiceLikeList.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (FeedVoiceLikeList.Request.Builder) super.clearField(field);
            }

            public FeedVoiceLikeList.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (FeedVoiceLikeList.Request.Builder) super.clearOneof(oneof);
            }

            public FeedVoiceLikeList.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (FeedVoiceLikeList.Request.Builder) super.setRepeatedField(field, index, value);
            }

            public FeedVoiceLikeList.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (FeedVoiceLikeList.Request.Builder) super.addRepeatedField(field, value);
            }

            public FeedVoiceLikeList.Request.Builder mergeFrom(Message other) {
                if (other instanceof FeedVoiceLikeList.Request) {
                    return mergeFrom((FeedVoiceLikeList.Request) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public FeedVoiceLikeList.Request.Builder mergeFrom(FeedVoiceLikeList.Request other) {
                if (other == FeedVoiceLikeList.Request.getDefaultInstance()) return this;
                if (other.getPage() != 0) {
                    setPage(other.getPage());
                }
                if (other.getLng() != 0.0D) {
                    setLng(other.getLng());
                }
                if (other.getLat() != 0.0D) {
                    setLat(other.getLat());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public FeedVoiceLikeList.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FeedVoiceLikeList.Request parsedMessage = null;
                try {
                    parsedMessage = (FeedVoiceLikeList.Request) FeedVoiceLikeList.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeedVoiceLikeList.Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public int getPage() {
                return page_;
            }

            public FeedVoiceLikeList.Request.Builder setPage(int value) {
                page_ = value;
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.Request.Builder clearPage() {
                page_ = 0;
                onChanged();
                return this;
            }

            public double getLng() {
                return lng_;
            }

            public FeedVoiceLikeList.Request.Builder setLng(double value) {
                lng_ = value;
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.Request.Builder clearLng() {
                lng_ = 0.0D;
                onChanged();
                return this;
            }

            public double getLat() {
                return lat_;
            }

            public FeedVoiceLikeList.Request.Builder setLat(double value) {
                lat_ = value;
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.Request.Builder clearLat() {
                lat_ = 0.0D;
                onChanged();
                return this;
            }

            public final FeedVoiceLikeList.Request.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (FeedVoiceLikeList.Request.Builder) super.setUnknownFields(unknownFields);
            }

            public final FeedVoiceLikeList.Request.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (FeedVoiceLikeList.Request.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        public static final int DETAILS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final Response DEFAULT_INSTANCE = new Response();
        private static final Parser<Response> PARSER = new AbstractParser<Response>() {
            public FeedVoiceLikeList.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FeedVoiceLikeList.Response(input, extensionRegistry);
            }
        };
        private List<VoiceLikeList> details_;
        private byte memoizedIsInitialized;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            details_ = Collections.emptyList();
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // bit 0 is set once details_ has been replaced by a mutable list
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
                        case 10:
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                details_ = new ArrayList<VoiceLikeList>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            details_.add(input.readMessage(VoiceLikeList.parser(), extensionRegistry));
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
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) != 0) {
                    details_ = Collections.unmodifiableList(details_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return internal_static_Feed_FeedVoiceLikeList_Response_descriptor;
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

        public List<VoiceLikeList> getDetailsList() {
            return details_;
        }

        public List<? extends VoiceLikeListOrBuilder> getDetailsOrBuilderList() {
            return details_;
        }

        public int getDetailsCount() {
            return details_.size();
        }

        public VoiceLikeList getDetails(int index) {
            return details_.get(index);
        }

        public VoiceLikeListOrBuilder getDetailsOrBuilder(
                int index) {
            return details_.get(index);
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Feed_FeedVoiceLikeList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedVoiceLikeList.Response.class, FeedVoiceLikeList.Response.Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < details_.size(); i++) {
                output.writeMessage(1, details_.get(i));
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < details_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, details_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FeedVoiceLikeList.Response)) {
                return super.equals(obj);
            }
            FeedVoiceLikeList.Response other = (FeedVoiceLikeList.Response) obj;

            if (!getDetailsList()
                    .equals(other.getDetailsList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (getDetailsCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getDetailsList().hashCode();
            }
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public FeedVoiceLikeList.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public static FeedVoiceLikeList.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static FeedVoiceLikeList.Response.Builder newBuilder(FeedVoiceLikeList.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public FeedVoiceLikeList.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new FeedVoiceLikeList.Response.Builder() : new FeedVoiceLikeList.Response.Builder().mergeFrom(this);
        }

        public FeedVoiceLikeList.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            FeedVoiceLikeList.Response.Builder builder = new FeedVoiceLikeList.Response.Builder(parent);
            return builder;
        }

        public FeedVoiceLikeList.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<FeedVoiceLikeList.Response> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FeedVoiceLikeList.Response();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<FeedVoiceLikeList.Response.Builder> implements FeedVoiceLikeList.ResponseOrBuilder {
            private int bitField0_;
            private List<VoiceLikeList> details_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<VoiceLikeList, VoiceLikeList.Builder, VoiceLikeListOrBuilder> detailsBuilder_;

            public static Descriptors.Descriptor getDescriptor() {
                return internal_static_Feed_FeedVoiceLikeList_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Feed_FeedVoiceLikeList_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedVoiceLikeList.Response.class, FeedVoiceLikeList.Response.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (FeedVoiceLikeList.Response.alwaysUseFieldBuilders) {
                    getDetailsFieldBuilder();
                }
            }

            public FeedVoiceLikeList.Response.Builder clear() {
                super.clear();
                if (detailsBuilder_ == null) {
                    details_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    detailsBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Feed_FeedVoiceLikeList_Response_descriptor;
            }

            public FeedVoiceLikeList.Response getDefaultInstanceForType() {
                return FeedVoiceLikeList.Response.getDefaultInstance();
            }

            public FeedVoiceLikeList.Response build() {
                FeedVoiceLikeList.Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public FeedVoiceLikeList.Response buildPartial() {
                FeedVoiceLikeList.Response result = new FeedVoiceLikeList.Response(this);
                int from_bitField0_ = bitField0_;
                if (detailsBuilder_ == null) {
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        details_ = Collections.unmodifiableList(details_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.details_ = details_;
                } else {
                    result.details_ = detailsBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public FeedVoiceLikeList.Response.Builder clone() {
                return (FeedVoiceLikeList.Response.Builder) super.clone();
            }

            public FeedVoiceLikeList.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (FeedVoiceLikeList.Response.Builder) super.setField(field, value);
            }

            public FeedVoiceLikeList.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (FeedVoiceLikeList.Response.Builder) super.clearField(field);
            }

            public FeedVoiceLikeList.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (FeedVoiceLikeList.Response.Builder) super.clearOneof(oneof);
            }

            public FeedVoiceLikeList.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (FeedVoiceLikeList.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public FeedVoiceLikeList.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (FeedVoiceLikeList.Response.Builder) super.addRepeatedField(field, value);
            }

            public FeedVoiceLikeList.Response.Builder mergeFrom(Message other) {
                if (other instanceof FeedVoiceLikeList.Response) {
                    return mergeFrom((FeedVoiceLikeList.Response) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public FeedVoiceLikeList.Response.Builder mergeFrom(FeedVoiceLikeList.Response other) {
                if (other == FeedVoiceLikeList.Response.getDefaultInstance()) return this;
                if (detailsBuilder_ == null) {
                    if (!other.details_.isEmpty()) {
                        if (details_.isEmpty()) {
                            details_ = other.details_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureDetailsIsMutable();
                            details_.addAll(other.details_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.details_.isEmpty()) {
                        if (detailsBuilder_.isEmpty()) {
                            detailsBuilder_.dispose();
                            detailsBuilder_ = null;
                            details_ = other.details_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            detailsBuilder_ =
                                    FeedVoiceLikeList.Response.alwaysUseFieldBuilders ? getDetailsFieldBuilder() : null;
                        } else {
                            detailsBuilder_.addAllMessages(other.details_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public FeedVoiceLikeList.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FeedVoiceLikeList.Response parsedMessage = null;
                try {
                    parsedMessage = (FeedVoiceLikeList.Response) FeedVoiceLikeList.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeedVoiceLikeList.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureDetailsIsMutable() {
                if (!((bitField0_ & 0x00000001) != 0)) {
                    details_ = new ArrayList<VoiceLikeList>(details_);
                    bitField0_ |= 0x00000001;
                }
            }

            public List<VoiceLikeList> getDetailsList() {
                if (detailsBuilder_ == null) {
                    return Collections.unmodifiableList(details_);
                } else {
                    return detailsBuilder_.getMessageList();
                }
            }

            public int getDetailsCount() {
                if (detailsBuilder_ == null) {
                    return details_.size();
                } else {
                    return detailsBuilder_.getCount();
                }
            }

            public VoiceLikeList getDetails(int index) {
                if (detailsBuilder_ == null) {
                    return details_.get(index);
                } else {
                    return detailsBuilder_.getMessage(index);
                }
            }

            public FeedVoiceLikeList.Response.Builder setDetails(
                    int index, VoiceLikeList value) {
                if (detailsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDetailsIsMutable();
                    details_.set(index, value);
                    onChanged();
                } else {
                    detailsBuilder_.setMessage(index, value);
                }
                return this;
            }

            public FeedVoiceLikeList.Response.Builder setDetails(
                    int index, VoiceLikeList.Builder builderForValue) {
                if (detailsBuilder_ == null) {
                    ensureDetailsIsMutable();
                    details_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    detailsBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public FeedVoiceLikeList.Response.Builder addDetails(VoiceLikeList value) {
                if (detailsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDetailsIsMutable();
                    details_.add(value);
                    onChanged();
                } else {
                    detailsBuilder_.addMessage(value);
                }
                return this;
            }

            public FeedVoiceLikeList.Response.Builder addDetails(
                    int index, VoiceLikeList value) {
                if (detailsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDetailsIsMutable();
                    details_.add(index, value);
                    onChanged();
                } else {
                    detailsBuilder_.addMessage(index, value);
                }
                return this;
            }

            public FeedVoiceLikeList.Response.Builder addDetails(
                    VoiceLikeList.Builder builderForValue) {
                if (detailsBuilder_ == null) {
                    ensureDetailsIsMutable();
                    details_.add(builderForValue.build());
                    onChanged();
                } else {
                    detailsBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public FeedVoiceLikeList.Response.Builder addDetails(
                    int index, VoiceLikeList.Builder builderForValue) {
                if (detailsBuilder_ == null) {
                    ensureDetailsIsMutable();
                    details_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    detailsBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public FeedVoiceLikeList.Response.Builder addAllDetails(
                    Iterable<? extends VoiceLikeList> values) {
                if (detailsBuilder_ == null) {
                    ensureDetailsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, details_);
                    onChanged();
                } else {
                    detailsBuilder_.addAllMessages(values);
                }
                return this;
            }

            public FeedVoiceLikeList.Response.Builder clearDetails() {
                if (detailsBuilder_ == null) {
                    details_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    detailsBuilder_.clear();
                }
                return this;
            }

            public FeedVoiceLikeList.Response.Builder removeDetails(int index) {
                if (detailsBuilder_ == null) {
                    ensureDetailsIsMutable();
                    details_.remove(index);
                    onChanged();
                } else {
                    detailsBuilder_.remove(index);
                }
                return this;
            }

            public VoiceLikeList.Builder getDetailsBuilder(
                    int index) {
                return getDetailsFieldBuilder().getBuilder(index);
            }

            public VoiceLikeListOrBuilder getDetailsOrBuilder(
                    int index) {
                if (detailsBuilder_ == null) {
                    return details_.get(index);
                } else {
                    return detailsBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends VoiceLikeListOrBuilder> getDetailsOrBuilderList() {
                if (detailsBuilder_ != null) {
                    return detailsBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(details_);
                }
            }

            public VoiceLikeList.Builder addDetailsBuilder() {
                return getDetailsFieldBuilder().addBuilder(
                        VoiceLikeList.getDefaultInstance());
            }

            public VoiceLikeList.Builder addDetailsBuilder(
                    int index) {
                return getDetailsFieldBuilder().addBuilder(
                        index, VoiceLikeList.getDefaultInstance());
            }

            public List<VoiceLikeList.Builder> getDetailsBuilderList() {
                return getDetailsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<VoiceLikeList, VoiceLikeList.Builder, VoiceLikeListOrBuilder> getDetailsFieldBuilder() {
                if (detailsBuilder_ == null) {
                    detailsBuilder_ = new RepeatedFieldBuilderV3<VoiceLikeList, VoiceLikeList.Builder, VoiceLikeListOrBuilder>(details_, ((bitField0_ & 0x00000001) != 0), getParentForChildren(), isClean());
                    details_ = null;
                }
                return detailsBuilder_;
            }

            public final FeedVoiceLikeList.Response.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (FeedVoiceLikeList.Response.Builder) super.setUnknownFields(unknownFields);
            }

            public final FeedVoiceLikeList.Response.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (FeedVoiceLikeList.Response.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class VoiceLikeList extends GeneratedMessageV3 implements VoiceLikeListOrBuilder {
        public static final int USERNAME_FIELD_NUMBER = 1;
        public static final int AVATAR_FIELD_NUMBER = 2;
        public static final int DISTANCE_FIELD_NUMBER = 3;
        public static final int UID_FIELD_NUMBER = 4;
        public static final int ROOMID_FIELD_NUMBER = 5;
        public static final int ROOMLIVING_FIELD_NUMBER = 6;
        public static final int GENDER_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        private static final VoiceLikeList DEFAULT_INSTANCE = new VoiceLikeList();
        private static final Parser<VoiceLikeList> PARSER = new AbstractParser<VoiceLikeList>() {
            public FeedVoiceLikeList.VoiceLikeList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new FeedVoiceLikeList.VoiceLikeList(input, extensionRegistry);
            }
        };
        private volatile Object username_;
        private volatile Object avatar_;
        private volatile Object distance_;
        private long uid_;
        private long roomId_;
        private boolean roomLiving_;
        private int gender_;
        private byte memoizedIsInitialized;

        private VoiceLikeList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private VoiceLikeList() {
            this.memoizedIsInitialized = -1;
            username_ = "";
            avatar_ = "";
            distance_ = "";
        }

        private VoiceLikeList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                        case 10:
                            username_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            avatar_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            distance_ = input.readStringRequireUtf8();
                            break;
                        case 32:
                            uid_ = input.readInt64();
                            break;
                        case 40:
                            roomId_ = input.readInt64();
                            break;
                        case 48:
                            roomLiving_ = input.readBool();
                            break;
                        case 56:
                            gender_ = input.readInt32();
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
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Descriptors.Descriptor getDescriptor() {
            return internal_static_Feed_FeedVoiceLikeList_VoiceLikeList_descriptor;
        }

        public static VoiceLikeList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VoiceLikeList> parser() {
            return PARSER;
        }

        public static VoiceLikeList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VoiceLikeList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static VoiceLikeList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VoiceLikeList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static VoiceLikeList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static VoiceLikeList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static VoiceLikeList parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static VoiceLikeList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static VoiceLikeList parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static VoiceLikeList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static VoiceLikeList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static VoiceLikeList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public String getUsername() {
            Object ref = username_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                username_ = s;
                return s;
            }
        }

        public ByteString getUsernameBytes() {
            Object ref = username_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                username_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getAvatar() {
            Object ref = avatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                avatar_ = s;
                return s;
            }
        }

        public ByteString getAvatarBytes() {
            Object ref = avatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                avatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getDistance() {
            Object ref = distance_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                distance_ = s;
                return s;
            }
        }

        public ByteString getDistanceBytes() {
            Object ref = distance_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                distance_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public long getUid() {
            return uid_;
        }

        @Override
        public long getRoomId() {
            return roomId_;
        }

        @Override
        public boolean getRoomLiving() {
            return roomLiving_;
        }

        @Override
        public int getGender() {
            return gender_;
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_Feed_FeedVoiceLikeList_VoiceLikeList_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedVoiceLikeList.VoiceLikeList.class, FeedVoiceLikeList.VoiceLikeList.Builder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getUsernameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, avatar_);
            }
            if (!getDistanceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, distance_);
            }
            if (uid_ != 0L) {
                output.writeInt64(4, uid_);
            }
            if (roomId_ != 0L) {
                output.writeInt64(5, roomId_);
            }
            if (roomLiving_ != false) {
                output.writeBool(6, roomLiving_);
            }
            if (gender_ != 0) {
                output.writeInt32(7, gender_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getUsernameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, username_);
            }
            if (!getAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, avatar_);
            }
            if (!getDistanceBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, distance_);
            }
            if (uid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(4, uid_);
            }
            if (roomId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(5, roomId_);
            }
            if (roomLiving_ != false) {
                size += CodedOutputStream.computeBoolSize(6, roomLiving_);
            }
            if (gender_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, gender_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FeedVoiceLikeList.VoiceLikeList)) {
                return super.equals(obj);
            }
            FeedVoiceLikeList.VoiceLikeList other = (FeedVoiceLikeList.VoiceLikeList) obj;

            if (!getUsername()
                    .equals(other.getUsername())) return false;
            if (!getAvatar()
                    .equals(other.getAvatar())) return false;
            if (!getDistance()
                    .equals(other.getDistance())) return false;
            if (getUid() != other.getUid()) return false;
            if (getRoomId() != other.getRoomId()) return false;
            if (getRoomLiving() != other.getRoomLiving()) return false;
            if (getGender() != other.getGender()) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getUsername().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + getAvatar().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + getDistance().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + Internal.hashLong(
                    getUid());
            hash = 37 * hash + 5;
            hash = 53 * hash + Internal.hashLong(
                    getRoomId());
            hash = 37 * hash + 6;
            hash = 53 * hash + Internal.hashBoolean(
                    getRoomLiving());
            hash = 37 * hash + 7;
            hash = 53 * hash + getGender();
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public FeedVoiceLikeList.VoiceLikeList.Builder newBuilderForType() {
            return newBuilder();
        }

        public static FeedVoiceLikeList.VoiceLikeList.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static FeedVoiceLikeList.VoiceLikeList.Builder newBuilder(FeedVoiceLikeList.VoiceLikeList prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public FeedVoiceLikeList.VoiceLikeList.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new FeedVoiceLikeList.VoiceLikeList.Builder() : new FeedVoiceLikeList.VoiceLikeList.Builder().mergeFrom(this);
        }

        public FeedVoiceLikeList.VoiceLikeList.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            FeedVoiceLikeList.VoiceLikeList.Builder builder = new FeedVoiceLikeList.VoiceLikeList.Builder(parent);
            return builder;
        }

        public FeedVoiceLikeList.VoiceLikeList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<FeedVoiceLikeList.VoiceLikeList> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FeedVoiceLikeList.VoiceLikeList();
        }

        public static final class Builder extends GeneratedMessageV3.Builder<FeedVoiceLikeList.VoiceLikeList.Builder> implements FeedVoiceLikeList.VoiceLikeListOrBuilder {
            private Object username_ = "";
            private Object avatar_ = "";
            private Object distance_ = "";
            private long uid_;
            private long roomId_;
            private boolean roomLiving_;
            private int gender_;

            public static Descriptors.Descriptor getDescriptor() {
                return internal_static_Feed_FeedVoiceLikeList_VoiceLikeList_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_Feed_FeedVoiceLikeList_VoiceLikeList_fieldAccessorTable.ensureFieldAccessorsInitialized(FeedVoiceLikeList.VoiceLikeList.class, FeedVoiceLikeList.VoiceLikeList.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (FeedVoiceLikeList.VoiceLikeList.alwaysUseFieldBuilders)
                    ;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder clear() {
                super.clear();
                username_ = "";

                avatar_ = "";

                distance_ = "";

                uid_ = 0L;

                roomId_ = 0L;

                roomLiving_ = false;

                gender_ = 0;

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return internal_static_Feed_FeedVoiceLikeList_VoiceLikeList_descriptor;
            }

            public FeedVoiceLikeList.VoiceLikeList getDefaultInstanceForType() {
                return FeedVoiceLikeList.VoiceLikeList.getDefaultInstance();
            }

            public FeedVoiceLikeList.VoiceLikeList build() {
                FeedVoiceLikeList.VoiceLikeList result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public FeedVoiceLikeList.VoiceLikeList buildPartial() {
                FeedVoiceLikeList.VoiceLikeList result = new FeedVoiceLikeList.VoiceLikeList(this);
                result.username_ = username_;
                result.avatar_ = avatar_;
                result.distance_ = distance_;
                result.uid_ = uid_;
                result.roomId_ = roomId_;
                result.roomLiving_ = roomLiving_;
                result.gender_ = gender_;
                onBuilt();
                return result;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder clone() {
                return (FeedVoiceLikeList.VoiceLikeList.Builder) super.clone();
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (FeedVoiceLikeList.VoiceLikeList.Builder) super.setField(field, value);
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder clearField(Descriptors.FieldDescriptor field) {
                return (FeedVoiceLikeList.VoiceLikeList.Builder) super.clearField(field);
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (FeedVoiceLikeList.VoiceLikeList.Builder) super.clearOneof(oneof);
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (FeedVoiceLikeList.VoiceLikeList.Builder) super.setRepeatedField(field, index, value);
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (FeedVoiceLikeList.VoiceLikeList.Builder) super.addRepeatedField(field, value);
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder mergeFrom(Message other) {
                if (other instanceof FeedVoiceLikeList.VoiceLikeList) {
                    return mergeFrom((FeedVoiceLikeList.VoiceLikeList) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder mergeFrom(FeedVoiceLikeList.VoiceLikeList other) {
                if (other == FeedVoiceLikeList.VoiceLikeList.getDefaultInstance()) return this;
                if (!other.getUsername().isEmpty()) {
                    username_ = other.username_;
                    onChanged();
                }
                if (!other.getAvatar().isEmpty()) {
                    avatar_ = other.avatar_;
                    onChanged();
                }
                if (!other.getDistance().isEmpty()) {
                    distance_ = other.distance_;
                    onChanged();
                }
                if (other.getUid() != 0L) {
                    setUid(other.getUid());
                }
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (other.getRoomLiving() != false) {
                    setRoomLiving(other.getRoomLiving());
                }
                if (other.getGender() != 0) {
                    setGender(other.getGender());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                FeedVoiceLikeList.VoiceLikeList parsedMessage = null;
                try {
                    parsedMessage = (FeedVoiceLikeList.VoiceLikeList) FeedVoiceLikeList.VoiceLikeList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FeedVoiceLikeList.VoiceLikeList) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public String getUsername() {
                Object ref = username_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    username_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getUsernameBytes() {
                Object ref = username_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    username_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setUsername(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                username_ = value;
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder clearUsername() {

                username_ = getDefaultInstance().getUsername();
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setUsernameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                username_ = value;
                onChanged();
                return this;
            }

            public String getAvatar() {
                Object ref = avatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    avatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getAvatarBytes() {
                Object ref = avatar_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    avatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                avatar_ = value;
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder clearAvatar() {

                avatar_ = getDefaultInstance().getAvatar();
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                avatar_ = value;
                onChanged();
                return this;
            }

            public String getDistance() {
                Object ref = distance_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    distance_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getDistanceBytes() {
                Object ref = distance_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    distance_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setDistance(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                distance_ = value;
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder clearDistance() {

                distance_ = getDefaultInstance().getDistance();
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setDistanceBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                distance_ = value;
                onChanged();
                return this;
            }

            @Override
            public long getUid() {
                return uid_;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setUid(long value) {

                uid_ = value;
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder clearUid() {

                uid_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public long getRoomId() {
                return roomId_;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setRoomId(long value) {

                roomId_ = value;
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder clearRoomId() {

                roomId_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean getRoomLiving() {
                return roomLiving_;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setRoomLiving(boolean value) {

                roomLiving_ = value;
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder clearRoomLiving() {

                roomLiving_ = false;
                onChanged();
                return this;
            }

            @Override
            public int getGender() {
                return gender_;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder setGender(int value) {

                gender_ = value;
                onChanged();
                return this;
            }

            public FeedVoiceLikeList.VoiceLikeList.Builder clearGender() {

                gender_ = 0;
                onChanged();
                return this;
            }

            public final FeedVoiceLikeList.VoiceLikeList.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (FeedVoiceLikeList.VoiceLikeList.Builder) super.setUnknownFields(unknownFields);
            }

            public final FeedVoiceLikeList.VoiceLikeList.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (FeedVoiceLikeList.VoiceLikeList.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
