package com.ixdevex.uplive.proto.mall;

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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MallRechargePointConfig {
    private static Descriptors.FileDescriptor descriptor;
    private static Descriptors.Descriptor internal_static_Mall_RechargePointConfig_Request_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_Mall_RechargePointConfig_Request_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_Mall_RechargePointConfig_Response_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_Mall_RechargePointConfig_Response_fieldAccessorTable;
    private static Descriptors.Descriptor internal_static_Mall_RechargePointConfig_Products_descriptor;
    private static GeneratedMessageV3.FieldAccessorTable internal_static_Mall_RechargePointConfig_Products_fieldAccessorTable;

    static {
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\"mall/MallRechargePointConfig.proto\u0012\u0018Mall.RechargePointConfig\"-\n\u0007Request\u0012\u0011\n\tproductId\u0018\u0001 \u0003(\t\u0012\u000f\n\u0007channel\u0018\u0002 \u0001(\t\"@\n\bResponse\u00124\n\bproducts\u0018\u0001 \u0003(\u000b2\".Mall.RechargePointConfig.Products\"_\n\bProducts\u0012\u0013\n\u000bproductType\u0018\u0001 \u0001(\u0005\u0012\u000e\n\u0006amount\u0018\u0002 \u0001(\u0005\u0012\u0011\n\tproductId\u0018\u0003 \u0001(\t\u0012\f\n\u0004name\u0018\u0004 \u0001(\t\u0012\r\n\u0005intro\u0018\u0005 \u0001(\tB:\n\u001ecom.asiainno.uplive.proto.mall\u00a2\u0002\u0017MallRechargePointConfigb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
        internal_static_Mall_RechargePointConfig_Request_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_Mall_RechargePointConfig_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_RechargePointConfig_Request_descriptor, new String[]{"ProductId", "Channel"});
        internal_static_Mall_RechargePointConfig_Response_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_Mall_RechargePointConfig_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_RechargePointConfig_Response_descriptor, new String[]{"Products"});
        internal_static_Mall_RechargePointConfig_Products_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_Mall_RechargePointConfig_Products_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_RechargePointConfig_Products_descriptor, new String[]{"ProductType", "Amount", "ProductId", "Name", "Intro"});
    }

    private MallRechargePointConfig() {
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
        List<String> getProductIdList();

        int getProductIdCount();

        String getProductId(int index);

        ByteString getProductIdBytes(int index);

        String getChannel();

        ByteString getChannelBytes();
    }

    public interface ResponseOrBuilder extends MessageOrBuilder {
        List<MallRechargePointConfig.Products> getProductsList();

        MallRechargePointConfig.Products getProducts(int index);

        int getProductsCount();

        List<? extends MallRechargePointConfig.ProductsOrBuilder> getProductsOrBuilderList();

        MallRechargePointConfig.ProductsOrBuilder getProductsOrBuilder(int index);
    }

    public interface ProductsOrBuilder extends MessageOrBuilder {
        int getProductType();

        int getAmount();

        String getProductId();

        ByteString getProductIdBytes();

        String getName();

        ByteString getNameBytes();

        String getIntro();

        ByteString getIntroBytes();
    }

    public static final class Products extends GeneratedMessageV3 implements MallRechargePointConfig.ProductsOrBuilder {
        public static final int PRODUCTTYPE_FIELD_NUMBER = 1;
        public static final int AMOUNT_FIELD_NUMBER = 2;
        public static final int PRODUCTID_FIELD_NUMBER = 3;
        public static final int NAME_FIELD_NUMBER = 4;
        public static final int INTRO_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private static final MallRechargePointConfig.Products DEFAULT_INSTANCE = new MallRechargePointConfig.Products();
        private static final Parser<MallRechargePointConfig.Products> PARSER = new AbstractParser<MallRechargePointConfig.Products>() {
            public MallRechargePointConfig.Products parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MallRechargePointConfig.Products(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private int productType_;
        private int amount_;
        private volatile Object productId_;
        private volatile Object name_;
        private volatile Object intro_;

        private Products(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Products() {
            this.memoizedIsInitialized = -1;
            this.productId_ = "";
            this.name_ = "";
            this.intro_ = "";
        }

        private Products(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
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
                            this.productType_ = input.readInt32();
                            break;
                        case 16:
                            this.amount_ = input.readInt32();
                            break;
                        case 26:
                            this.productId_ = input.readStringRequireUtf8();
                            break;
                        case 34:
                            this.name_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            this.intro_ = input.readStringRequireUtf8();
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
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static MallRechargePointConfig.Products getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Products_descriptor;
        }

        public static Parser<MallRechargePointConfig.Products> parser() {
            return PARSER;
        }

        public static MallRechargePointConfig.Products parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Products) PARSER.parseFrom(data);
        }

        public static MallRechargePointConfig.Products parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Products) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallRechargePointConfig.Products parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Products) PARSER.parseFrom(data);
        }

        public static MallRechargePointConfig.Products parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Products) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallRechargePointConfig.Products parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Products) PARSER.parseFrom(data);
        }

        public static MallRechargePointConfig.Products parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Products) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallRechargePointConfig.Products parseFrom(InputStream input) throws IOException {
            return (MallRechargePointConfig.Products) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallRechargePointConfig.Products parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MallRechargePointConfig.Products) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallRechargePointConfig.Products parseDelimitedFrom(InputStream input) throws IOException {
            return (MallRechargePointConfig.Products) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MallRechargePointConfig.Products parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MallRechargePointConfig.Products) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallRechargePointConfig.Products parseFrom(CodedInputStream input) throws IOException {
            return (MallRechargePointConfig.Products) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallRechargePointConfig.Products parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MallRechargePointConfig.Products) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallRechargePointConfig.Products.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallRechargePointConfig.Products.Builder newBuilder(MallRechargePointConfig.Products prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MallRechargePointConfig.Products.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MallRechargePointConfig.Products.Builder() : (new MallRechargePointConfig.Products.Builder()).mergeFrom(this);
        }

        public MallRechargePointConfig.Products.Builder newBuilderForType() {
            return newBuilder();
        }

        public MallRechargePointConfig.Products.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MallRechargePointConfig.Products.Builder(parent);
        }

        public MallRechargePointConfig.Products getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<MallRechargePointConfig.Products> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MallRechargePointConfig.Products();
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Products_fieldAccessorTable.ensureFieldAccessorsInitialized(MallRechargePointConfig.Products.class, MallRechargePointConfig.Products.Builder.class);
        }

        public int getProductType() {
            return this.productType_;
        }
        public int getAmount() {
            return this.amount_;
        }
        public String getProductId() {
            Object ref = this.productId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.productId_ = s;
                return s;
            }
        }
        public ByteString getProductIdBytes() {
            Object ref = this.productId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.productId_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            }
        }
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.name_ = b;
                return b;
            } else {
                return (ByteString)ref;
            }
        }
        public String getIntro() {
            Object ref = this.intro_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.intro_ = s;
                return s;
            }
        }
        public ByteString getIntroBytes() {
            Object ref = this.intro_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.intro_ = b;
                return b;
            } else {
                return (ByteString)ref;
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
            if (this.productType_ != 0) {
                output.writeInt32(1, this.productType_);
            }

            if (this.amount_ != 0) {
                output.writeInt32(2, this.amount_);
            }

            if (!this.getProductIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.productId_);
            }

            if (!this.getNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.name_);
            }

            if (!this.getIntroBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.intro_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.productType_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.productType_);
                }

                if (this.amount_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.amount_);
                }

                if (!this.getProductIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.productId_);
                }

                if (!this.getNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.name_);
                }

                if (!this.getIntroBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.intro_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MallRechargePointConfig.Products))
                return super.equals(obj);
            else {
                MallRechargePointConfig.Products other = (MallRechargePointConfig.Products) obj;

                if (this.getProductType() != other.getProductType()) {
                    return false;
                } else if (this.getAmount() != other.getAmount()) {
                    return false;
                } else if (!this.getProductId().equals(other.getProductId())) {
                    return false;
                } else if (!this.getName().equals(other.getName())) {
                    return false;
                } else if (!this.getIntro().equals(other.getIntro())) {
                    return false;
                } else return this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getProductType();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getAmount();
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getProductId().hashCode();
                hash = 37 * hash + 4;
                hash = 53 * hash + this.getName().hashCode();
                hash = 37 * hash + 5;
                hash = 53 * hash + this.getIntro().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MallRechargePointConfig.Products.Builder> implements MallRechargePointConfig.ProductsOrBuilder {
            private int productType_;
            private int amount_;
            private Object productId_;
            private Object name_;
            private Object intro_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Products_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Products_fieldAccessorTable.ensureFieldAccessorsInitialized(MallRechargePointConfig.Products.class, MallRechargePointConfig.Products.Builder.class);
            }

            private Builder() {
                this.productId_ = "";
                this.name_ = "";
                this.intro_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.productId_ = "";
                this.name_ = "";
                this.intro_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean ignored = MallRechargePointConfig.Products.alwaysUseFieldBuilders;
            }

            public MallRechargePointConfig.Products.Builder clear() {
                super.clear();
                this.productType_ = 0;
                this.amount_ = 0;
                this.productId_ = "";
                this.name_ = "";
                this.intro_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Products_descriptor;
            }

            public MallRechargePointConfig.Products getDefaultInstanceForType() {
                return MallRechargePointConfig.Products.getDefaultInstance();
            }

            public MallRechargePointConfig.Products build() {
                MallRechargePointConfig.Products result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MallRechargePointConfig.Products buildPartial() {
                MallRechargePointConfig.Products result = new MallRechargePointConfig.Products(this);
                result.productType_ = this.productType_;
                result.amount_ = this.amount_;
                result.productId_ = this.productId_;
                result.name_ = this.name_;
                result.intro_ = this.intro_;
                this.onBuilt();
                return result;
            }

            public MallRechargePointConfig.Products.Builder clone() {
                return (MallRechargePointConfig.Products.Builder) super.clone();
            }

            public MallRechargePointConfig.Products.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MallRechargePointConfig.Products.Builder) super.setField(field, value);
            }

            public MallRechargePointConfig.Products.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MallRechargePointConfig.Products.Builder) super.clearField(field);
            }

            public MallRechargePointConfig.Products.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MallRechargePointConfig.Products.Builder) super.clearOneof(oneof);
            }

            public MallRechargePointConfig.Products.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MallRechargePointConfig.Products.Builder) super.setRepeatedField(field, index, value);
            }

            public MallRechargePointConfig.Products.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MallRechargePointConfig.Products.Builder) super.addRepeatedField(field, value);
            }

            public final MallRechargePointConfig.Products.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MallRechargePointConfig.Products.Builder) super.setUnknownFields(unknownFields);
            }

            public final MallRechargePointConfig.Products.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MallRechargePointConfig.Products.Builder) super.mergeUnknownFields(unknownFields);
            }

            public MallRechargePointConfig.Products.Builder mergeFrom(Message other) {
                if (other instanceof MallRechargePointConfig.Products) {
                    return this.mergeFrom((MallRechargePointConfig.Products) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MallRechargePointConfig.Products.Builder mergeFrom(MallRechargePointConfig.Products other) {
                if (other == MallRechargePointConfig.Products.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getProductType() != 0) {
                        this.setProductType(other.getProductType());
                    }

                    if (other.getAmount() != 0) {
                        this.setAmount(other.getAmount());
                    }

                    if (!other.getProductId().isEmpty()) {
                        this.productId_ = other.productId_;
                        this.onChanged();
                    }

                    if (!other.getName().isEmpty()) {
                        this.name_ = other.name_;
                        this.onChanged();
                    }

                    if (!other.getIntro().isEmpty()) {
                        this.intro_ = other.intro_;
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

            public MallRechargePointConfig.Products.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MallRechargePointConfig.Products parsedMessage = null;

                try {
                    parsedMessage = (MallRechargePointConfig.Products) MallRechargePointConfig.Products.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallRechargePointConfig.Products) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getProductType() {
                return this.productType_;
            }

            public MallRechargePointConfig.Products.Builder setProductType(int value) {
                this.productType_ = value;
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Products.Builder clearProductType() {
                this.productType_ = 0;
                this.onChanged();
                return this;
            }

            public int getAmount() {
                return this.amount_;
            }

            public MallRechargePointConfig.Products.Builder setAmount(int value) {
                this.amount_ = value;
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Products.Builder clearAmount() {
                this.amount_ = 0;
                this.onChanged();
                return this;
            }

            public String getProductId() {
                Object ref = this.productId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.productId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getProductIdBytes() {
                Object ref = this.productId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.productId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public MallRechargePointConfig.Products.Builder setProductId(String value) {
                Objects.requireNonNull(value);
                this.productId_ = value;
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Products.Builder setProductIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.productId_ = value;
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Products.Builder clearProductId() {
                this.productId_ = MallRechargePointConfig.Products.getDefaultInstance().getProductId();
                this.onChanged();
                return this;
            }

            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.name_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.name_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public MallRechargePointConfig.Products.Builder setName(String value) {
                Objects.requireNonNull(value);
                this.name_ = value;
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Products.Builder setNameBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.name_ = value;
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Products.Builder clearName() {
                this.name_ = MallRechargePointConfig.Products.getDefaultInstance().getName();
                this.onChanged();
                return this;
            }

            public String getIntro() {
                Object ref = this.intro_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.intro_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getIntroBytes() {
                Object ref = this.intro_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.intro_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public MallRechargePointConfig.Products.Builder setIntro(String value) {
                Objects.requireNonNull(value);
                this.intro_ = value;
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Products.Builder setIntroBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.intro_ = value;
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Products.Builder clearIntro() {
                this.intro_ = MallRechargePointConfig.Products.getDefaultInstance().getIntro();
                this.onChanged();
                return this;
            }
        }
    }

    public static final class Response extends GeneratedMessageV3 implements MallRechargePointConfig.ResponseOrBuilder {
        public static final int PRODUCTS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final MallRechargePointConfig.Response DEFAULT_INSTANCE = new MallRechargePointConfig.Response();
        private static final Parser<MallRechargePointConfig.Response> PARSER = new AbstractParser<MallRechargePointConfig.Response>() {
            public MallRechargePointConfig.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MallRechargePointConfig.Response(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private List<MallRechargePointConfig.Products> products_;

        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Response() {
            this.memoizedIsInitialized = -1;
            this.products_ = Collections.emptyList();
        }

        private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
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
                                this.products_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }

                            this.products_.add(input.readMessage(MallRechargePointConfig.Products.parser(), extensionRegistry));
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
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0) {
                    this.products_ = Collections.unmodifiableList(this.products_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static MallRechargePointConfig.Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Response_descriptor;
        }

        public static Parser<MallRechargePointConfig.Response> parser() {
            return PARSER;
        }

        public static MallRechargePointConfig.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Response) PARSER.parseFrom(data);
        }

        public static MallRechargePointConfig.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallRechargePointConfig.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Response) PARSER.parseFrom(data);
        }

        public static MallRechargePointConfig.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallRechargePointConfig.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Response) PARSER.parseFrom(data);
        }

        public static MallRechargePointConfig.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Response) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallRechargePointConfig.Response parseFrom(InputStream input) throws IOException {
            return (MallRechargePointConfig.Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallRechargePointConfig.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MallRechargePointConfig.Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallRechargePointConfig.Response parseDelimitedFrom(InputStream input) throws IOException {
            return (MallRechargePointConfig.Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MallRechargePointConfig.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MallRechargePointConfig.Response) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallRechargePointConfig.Response parseFrom(CodedInputStream input) throws IOException {
            return (MallRechargePointConfig.Response) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallRechargePointConfig.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MallRechargePointConfig.Response) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallRechargePointConfig.Response.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallRechargePointConfig.Response.Builder newBuilder(MallRechargePointConfig.Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MallRechargePointConfig.Response.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MallRechargePointConfig.Response.Builder() : (new MallRechargePointConfig.Response.Builder()).mergeFrom(this);
        }

        public MallRechargePointConfig.Response.Builder newBuilderForType() {
            return newBuilder();
        }

        public MallRechargePointConfig.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MallRechargePointConfig.Response.Builder(parent);
        }

        public MallRechargePointConfig.Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<MallRechargePointConfig.Response> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MallRechargePointConfig.Response();
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallRechargePointConfig.Response.class, MallRechargePointConfig.Response.Builder.class);
        }

        public List<MallRechargePointConfig.Products> getProductsList() {
            return this.products_;
        }

        public List<? extends MallRechargePointConfig.ProductsOrBuilder> getProductsOrBuilderList() {
            return this.products_;
        }

        public int getProductsCount() {
            return this.products_.size();
        }

        public MallRechargePointConfig.Products getProducts(int index) {
            return (MallRechargePointConfig.Products) this.products_.get(index);
        }

        public MallRechargePointConfig.ProductsOrBuilder getProductsOrBuilder(int index) {
            return (MallRechargePointConfig.ProductsOrBuilder) this.products_.get(index);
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
            for (int i = 0; i < this.products_.size(); ++i) {
                output.writeMessage(1, (Message) this.products_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.products_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, (Message) this.products_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MallRechargePointConfig.Response)) {
                return super.equals(obj);
            } else {
                MallRechargePointConfig.Response other = (MallRechargePointConfig.Response) obj;
                if (!this.getProductsList().equals(other.getProductsList())) {
                    return false;
                } else return this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (this.getProductsCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getProductsList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MallRechargePointConfig.Response.Builder> implements MallRechargePointConfig.ResponseOrBuilder {
            private int bitField0_;
            private List<MallRechargePointConfig.Products> products_;
            private RepeatedFieldBuilderV3<MallRechargePointConfig.Products, MallRechargePointConfig.Products.Builder, MallRechargePointConfig.ProductsOrBuilder> productsBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Response_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallRechargePointConfig.Response.class, MallRechargePointConfig.Response.Builder.class);
            }

            private Builder() {
                this.products_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.products_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (MallRechargePointConfig.Response.alwaysUseFieldBuilders) {
                    this.getProductsFieldBuilder();
                }

            }

            public MallRechargePointConfig.Response.Builder clear() {
                super.clear();
                if (this.productsBuilder_ == null) {
                    this.products_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.productsBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Response_descriptor;
            }

            public MallRechargePointConfig.Response getDefaultInstanceForType() {
                return MallRechargePointConfig.Response.getDefaultInstance();
            }

            public MallRechargePointConfig.Response build() {
                MallRechargePointConfig.Response result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MallRechargePointConfig.Response buildPartial() {
                MallRechargePointConfig.Response result = new MallRechargePointConfig.Response(this);
                int from_bitField0_ = this.bitField0_;
                if (this.productsBuilder_ == null) {
                    if ((from_bitField0_ & 1) != 0) {
                        this.products_ = Collections.unmodifiableList(this.products_);
                        this.bitField0_ &= -2;
                    }

                    result.products_ = this.products_;
                } else {
                    result.products_ = this.productsBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public MallRechargePointConfig.Response.Builder clone() {
                return (MallRechargePointConfig.Response.Builder) super.clone();
            }

            public MallRechargePointConfig.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MallRechargePointConfig.Response.Builder) super.setField(field, value);
            }

            public MallRechargePointConfig.Response.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MallRechargePointConfig.Response.Builder) super.clearField(field);
            }

            public MallRechargePointConfig.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MallRechargePointConfig.Response.Builder) super.clearOneof(oneof);
            }

            public MallRechargePointConfig.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MallRechargePointConfig.Response.Builder) super.setRepeatedField(field, index, value);
            }

            public MallRechargePointConfig.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MallRechargePointConfig.Response.Builder) super.addRepeatedField(field, value);
            }

            public final MallRechargePointConfig.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MallRechargePointConfig.Response.Builder) super.setUnknownFields(unknownFields);
            }

            public final MallRechargePointConfig.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MallRechargePointConfig.Response.Builder) super.mergeUnknownFields(unknownFields);
            }

            public MallRechargePointConfig.Response.Builder mergeFrom(Message other) {
                if (other instanceof MallRechargePointConfig.Response) {
                    return this.mergeFrom((MallRechargePointConfig.Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MallRechargePointConfig.Response.Builder mergeFrom(MallRechargePointConfig.Response other) {
                if (other == MallRechargePointConfig.Response.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.productsBuilder_ == null) {
                        if (!other.products_.isEmpty()) {
                            if (this.products_.isEmpty()) {
                                this.products_ = other.products_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureProductsIsMutable();
                                this.products_.addAll(other.products_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.products_.isEmpty()) {
                        if (this.productsBuilder_.isEmpty()) {
                            this.productsBuilder_.dispose();
                            this.productsBuilder_ = null;
                            this.products_ = other.products_;
                            this.bitField0_ &= -2;
                            this.productsBuilder_ = MallRechargePointConfig.Response.alwaysUseFieldBuilders ? this.getProductsFieldBuilder() : null;
                        } else {
                            this.productsBuilder_.addAllMessages(other.products_);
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

            public MallRechargePointConfig.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MallRechargePointConfig.Response parsedMessage = null;

                try {
                    parsedMessage = (MallRechargePointConfig.Response) MallRechargePointConfig.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallRechargePointConfig.Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureProductsIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.products_ = new ArrayList<>(this.products_);
                    this.bitField0_ |= 1;
                }

            }

            public List<MallRechargePointConfig.Products> getProductsList() {
                if (this.productsBuilder_ == null) {
                    return Collections.unmodifiableList(this.products_);
                } else {
                    return this.productsBuilder_.getMessageList();
                }
            }

            public int getProductsCount() {
                if (this.productsBuilder_ == null) {
                    return this.products_.size();
                } else {
                    return this.productsBuilder_.getCount();
                }
            }

            public MallRechargePointConfig.Products getProducts(int index) {
                if (this.productsBuilder_ == null) {
                    return (MallRechargePointConfig.Products) this.products_.get(index);
                } else {
                    return (MallRechargePointConfig.Products) this.productsBuilder_.getMessage(index);
                }
            }

            public MallRechargePointConfig.Response.Builder setProducts(int index, MallRechargePointConfig.Products value) {
                if (this.productsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureProductsIsMutable();
                    this.products_.set(index, value);
                    this.onChanged();
                } else {
                    this.productsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public MallRechargePointConfig.Response.Builder setProducts(int index, MallRechargePointConfig.Products.Builder builderForValue) {
                if (this.productsBuilder_ == null) {
                    this.ensureProductsIsMutable();
                    this.products_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.productsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public MallRechargePointConfig.Response.Builder addProducts(MallRechargePointConfig.Products value) {
                if (this.productsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureProductsIsMutable();
                    this.products_.add(value);
                    this.onChanged();
                } else {
                    this.productsBuilder_.addMessage(value);
                }

                return this;
            }

            public MallRechargePointConfig.Response.Builder addProducts(int index, MallRechargePointConfig.Products value) {
                if (this.productsBuilder_ == null) {
                    Objects.requireNonNull(value);
                    this.ensureProductsIsMutable();
                    this.products_.add(index, value);
                    this.onChanged();
                } else {
                    this.productsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public MallRechargePointConfig.Response.Builder addProducts(MallRechargePointConfig.Products.Builder builderForValue) {
                if (this.productsBuilder_ == null) {
                    this.ensureProductsIsMutable();
                    this.products_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.productsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public MallRechargePointConfig.Response.Builder addProducts(int index, MallRechargePointConfig.Products.Builder builderForValue) {
                if (this.productsBuilder_ == null) {
                    this.ensureProductsIsMutable();
                    this.products_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.productsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public MallRechargePointConfig.Response.Builder addAllProducts(Iterable<? extends MallRechargePointConfig.Products> values) {
                if (this.productsBuilder_ == null) {
                    this.ensureProductsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.products_);
                    this.onChanged();
                } else {
                    this.productsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public MallRechargePointConfig.Response.Builder clearProducts() {
                if (this.productsBuilder_ == null) {
                    this.products_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.productsBuilder_.clear();
                }

                return this;
            }

            public MallRechargePointConfig.Response.Builder removeProducts(int index) {
                if (this.productsBuilder_ == null) {
                    this.ensureProductsIsMutable();
                    this.products_.remove(index);
                    this.onChanged();
                } else {
                    this.productsBuilder_.remove(index);
                }

                return this;
            }

            public MallRechargePointConfig.Products.Builder getProductsBuilder(int index) {
                return (MallRechargePointConfig.Products.Builder) this.getProductsFieldBuilder().getBuilder(index);
            }

            public MallRechargePointConfig.ProductsOrBuilder getProductsOrBuilder(int index) {
                return (MallRechargePointConfig.ProductsOrBuilder) (this.productsBuilder_ == null ? (MallRechargePointConfig.ProductsOrBuilder) this.products_.get(index) : (MallRechargePointConfig.ProductsOrBuilder) this.productsBuilder_.getMessageOrBuilder(index));
            }

            public List<? extends MallRechargePointConfig.ProductsOrBuilder> getProductsOrBuilderList() {
                return this.productsBuilder_ != null ? this.productsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.products_);
            }

            public MallRechargePointConfig.Products.Builder addProductsBuilder() {
                return (MallRechargePointConfig.Products.Builder) this.getProductsFieldBuilder().addBuilder(MallRechargePointConfig.Products.getDefaultInstance());
            }

            public MallRechargePointConfig.Products.Builder addProductsBuilder(int index) {
                return (MallRechargePointConfig.Products.Builder) this.getProductsFieldBuilder().addBuilder(index, MallRechargePointConfig.Products.getDefaultInstance());
            }

            public List<MallRechargePointConfig.Products.Builder> getProductsBuilderList() {
                return this.getProductsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<MallRechargePointConfig.Products, MallRechargePointConfig.Products.Builder, MallRechargePointConfig.ProductsOrBuilder> getProductsFieldBuilder() {
                if (this.productsBuilder_ == null) {
                    this.productsBuilder_ = new RepeatedFieldBuilderV3<>(this.products_,
                            (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.products_ = null;
                }

                return this.productsBuilder_;
            }
        }
    }

    public static final class Request extends GeneratedMessageV3 implements MallRechargePointConfig.RequestOrBuilder {
        public static final int PRODUCTID_FIELD_NUMBER = 1;
        public static final int CHANNEL_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0L;
        private static final MallRechargePointConfig.Request DEFAULT_INSTANCE = new MallRechargePointConfig.Request();
        private static final Parser<MallRechargePointConfig.Request> PARSER = new AbstractParser<MallRechargePointConfig.Request>() {
            public MallRechargePointConfig.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MallRechargePointConfig.Request(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private LazyStringList productId_;
        private volatile Object channel_;

        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Request() {
            this.memoizedIsInitialized = -1;
            this.productId_ = LazyStringArrayList.EMPTY;
            this.channel_ = "";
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
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            String s = input.readStringRequireUtf8();
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.productId_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 1;
                            }

                            this.productId_.add(s);
                            break;
                        case 18:
                            this.channel_ = input.readStringRequireUtf8();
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
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 1) != 0) {
                    this.productId_ = this.productId_.getUnmodifiableView();
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        public static MallRechargePointConfig.Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Request_descriptor;
        }

        public static Parser<MallRechargePointConfig.Request> parser() {
            return PARSER;
        }

        public static MallRechargePointConfig.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Request) PARSER.parseFrom(data);
        }

        public static MallRechargePointConfig.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallRechargePointConfig.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Request) PARSER.parseFrom(data);
        }

        public static MallRechargePointConfig.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallRechargePointConfig.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Request) PARSER.parseFrom(data);
        }

        public static MallRechargePointConfig.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (MallRechargePointConfig.Request) PARSER.parseFrom(data, extensionRegistry);
        }

        public static MallRechargePointConfig.Request parseFrom(InputStream input) throws IOException {
            return (MallRechargePointConfig.Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallRechargePointConfig.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MallRechargePointConfig.Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallRechargePointConfig.Request parseDelimitedFrom(InputStream input) throws IOException {
            return (MallRechargePointConfig.Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MallRechargePointConfig.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MallRechargePointConfig.Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallRechargePointConfig.Request parseFrom(CodedInputStream input) throws IOException {
            return (MallRechargePointConfig.Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MallRechargePointConfig.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (MallRechargePointConfig.Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MallRechargePointConfig.Request.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static MallRechargePointConfig.Request.Builder newBuilder(MallRechargePointConfig.Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public MallRechargePointConfig.Request.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new MallRechargePointConfig.Request.Builder() : (new MallRechargePointConfig.Request.Builder()).mergeFrom(this);
        }

        public MallRechargePointConfig.Request.Builder newBuilderForType() {
            return newBuilder();
        }

        public MallRechargePointConfig.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MallRechargePointConfig.Request.Builder(parent);
        }

        public MallRechargePointConfig.Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<MallRechargePointConfig.Request> getParserForType() {
            return PARSER;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new MallRechargePointConfig.Request();
        }

        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(MallRechargePointConfig.Request.class, MallRechargePointConfig.Request.Builder.class);
        }

        public ProtocolStringList getProductIdList() {
            return this.productId_;
        }

        public int getProductIdCount() {
            return this.productId_.size();
        }

        public String getProductId(int index) {
            return (String)this.productId_.get(index);
        }

        public ByteString getProductIdBytes(int index) {
            return this.productId_.getByteString(index);
        }

        public String getChannel() {
            Object ref = this.channel_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bs = (ByteString)ref;
                String s = bs.toStringUtf8();
                this.channel_ = s;
                return s;
            }
        }

        public ByteString getChannelBytes() {
            Object ref = this.channel_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String)ref);
                this.channel_ = b;
                return b;
            } else {
                return (ByteString)ref;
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
            for (int i = 0; i < this.productId_.size(); ++i) {
                GeneratedMessageV3.writeString(output, 1, this.productId_.getRaw(i));
            }

            if (!this.getChannelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.channel_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.productId_.size(); ++i) {
                    size += computeStringSizeNoTag(this.productId_.getRaw(i));
                }

                size += 1 * this.getProductIdList().size();
                if (!this.getChannelBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.channel_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof MallRechargePointConfig.Request)) {
                return super.equals(obj);
            } else {
                MallRechargePointConfig.Request other = (MallRechargePointConfig.Request)obj;
                if (!this.getProductIdList().equals(other.getProductIdList())) {
                    return false;
                } else if (!this.getChannel().equals(other.getChannel())) {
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
                if (this.getProductIdCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getProductIdList().hashCode();
                }

                hash = 37 * hash + 2;
                hash = 53 * hash + this.getChannel().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static final class Builder extends GeneratedMessageV3.Builder<MallRechargePointConfig.Request.Builder> implements MallRechargePointConfig.RequestOrBuilder {
            private int bitField0_;
            private LazyStringList productId_;
            private Object channel_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Request_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(MallRechargePointConfig.Request.class, MallRechargePointConfig.Request.Builder.class);
            }

            private Builder() {
                this.productId_ = LazyStringArrayList.EMPTY;
                this.channel_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.productId_ = LazyStringArrayList.EMPTY;
                this.channel_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean ignored = MallRechargePointConfig.Request.alwaysUseFieldBuilders;
            }

            public MallRechargePointConfig.Request.Builder clear() {
                super.clear();
                this.productId_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -2;
                this.channel_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return MallRechargePointConfig.internal_static_Mall_RechargePointConfig_Request_descriptor;
            }

            public MallRechargePointConfig.Request getDefaultInstanceForType() {
                return MallRechargePointConfig.Request.getDefaultInstance();
            }

            public MallRechargePointConfig.Request build() {
                MallRechargePointConfig.Request result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public MallRechargePointConfig.Request buildPartial() {
                MallRechargePointConfig.Request result = new MallRechargePointConfig.Request(this);
                if ((this.bitField0_ & 1) != 0) {
                    this.productId_ = this.productId_.getUnmodifiableView();
                    this.bitField0_ &= -2;
                }

                result.productId_ = this.productId_;
                result.channel_ = this.channel_;
                this.onBuilt();
                return result;
            }

            public MallRechargePointConfig.Request.Builder clone() {
                return (MallRechargePointConfig.Request.Builder)super.clone();
            }

            public MallRechargePointConfig.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (MallRechargePointConfig.Request.Builder)super.setField(field, value);
            }

            public MallRechargePointConfig.Request.Builder clearField(Descriptors.FieldDescriptor field) {
                return (MallRechargePointConfig.Request.Builder)super.clearField(field);
            }

            public MallRechargePointConfig.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (MallRechargePointConfig.Request.Builder)super.clearOneof(oneof);
            }

            public MallRechargePointConfig.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (MallRechargePointConfig.Request.Builder)super.setRepeatedField(field, index, value);
            }

            public MallRechargePointConfig.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (MallRechargePointConfig.Request.Builder)super.addRepeatedField(field, value);
            }

            public final MallRechargePointConfig.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (MallRechargePointConfig.Request.Builder)super.setUnknownFields(unknownFields);
            }

            public final MallRechargePointConfig.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (MallRechargePointConfig.Request.Builder)super.mergeUnknownFields(unknownFields);
            }

            public MallRechargePointConfig.Request.Builder mergeFrom(Message other) {
                if (other instanceof MallRechargePointConfig.Request) {
                    return this.mergeFrom((MallRechargePointConfig.Request)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public MallRechargePointConfig.Request.Builder mergeFrom(MallRechargePointConfig.Request other) {
                if (other == MallRechargePointConfig.Request.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.productId_.isEmpty()) {
                        if (this.productId_.isEmpty()) {
                            this.productId_ = other.productId_;
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureProductIdIsMutable();
                            this.productId_.addAll(other.productId_);
                        }

                        this.onChanged();
                    }

                    if (!other.getChannel().isEmpty()) {
                        this.channel_ = other.channel_;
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

            public MallRechargePointConfig.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MallRechargePointConfig.Request parsedMessage = null;

                try {
                    parsedMessage = (MallRechargePointConfig.Request)MallRechargePointConfig.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (MallRechargePointConfig.Request)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureProductIdIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.productId_ = new LazyStringArrayList(this.productId_);
                    this.bitField0_ |= 1;
                }

            }

            public ProtocolStringList getProductIdList() {
                return this.productId_.getUnmodifiableView();
            }

            public int getProductIdCount() {
                return this.productId_.size();
            }

            public String getProductId(int index) {
                return (String)this.productId_.get(index);
            }

            public ByteString getProductIdBytes(int index) {
                return this.productId_.getByteString(index);
            }

            public MallRechargePointConfig.Request.Builder setProductId(int index, String value) {
                Objects.requireNonNull(value);
                this.ensureProductIdIsMutable();
                this.productId_.set(index, value);
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Request.Builder addProductId(String value) {
                Objects.requireNonNull(value);
                this.ensureProductIdIsMutable();
                this.productId_.add(value);
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Request.Builder addAllProductId(Iterable<String> values) {
                this.ensureProductIdIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.productId_);
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Request.Builder clearProductId() {
                this.productId_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -2;
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Request.Builder addProductIdBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.ensureProductIdIsMutable();
                this.productId_.add(value);
                this.onChanged();
                return this;
            }

            public String getChannel() {
                Object ref = this.channel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.channel_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getChannelBytes() {
                Object ref = this.channel_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.channel_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            public MallRechargePointConfig.Request.Builder setChannel(String value) {
                Objects.requireNonNull(value);
                this.channel_ = value;
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Request.Builder setChannelBytes(ByteString value) {
                Objects.requireNonNull(value);
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.channel_ = value;
                this.onChanged();
                return this;
            }

            public MallRechargePointConfig.Request.Builder clearChannel() {
                this.channel_ = MallRechargePointConfig.Request.getDefaultInstance().getChannel();
                this.onChanged();
                return this;
            }
        }
    }
}
