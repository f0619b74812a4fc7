package com.ixdevex.uplive.proto.mall;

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

public final class MallSilverExchangeBill {
   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_Mall_SilverExchangeBill_Request_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_SilverExchangeBill_Request_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_Mall_SilverExchangeBill_Response_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_SilverExchangeBill_Response_fieldAccessorTable;

   static {
      String[] descriptorData = new String[]{"\n!mall/MallSilverExchangeBill.proto\u0012\u0017Mall.SilverExchangeBill\"2\n\u0007Request\u0012\u0010\n\bconfigId\u0018\u0001 \u0001(\t\u0012\u0015\n\rtransactionId\u0018\u0002 \u0001(\t\"(\n\bResponse\u0012\f\n\u0004bill\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006silver\u0018\u0002 \u0001(\u0003B9\n\u001ecom.asiainno.uplive.proto.mall\u00a2\u0002\u0016MallSilverExchangeBillb\u0006proto3"};
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
      internal_static_Mall_SilverExchangeBill_Request_descriptor = getDescriptor().getMessageTypes().get(0);
      internal_static_Mall_SilverExchangeBill_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_SilverExchangeBill_Request_descriptor, new String[]{"ConfigId", "TransactionId"});
      internal_static_Mall_SilverExchangeBill_Response_descriptor = getDescriptor().getMessageTypes().get(1);
      internal_static_Mall_SilverExchangeBill_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_SilverExchangeBill_Response_descriptor, new String[]{"Bill", "Silver"});
   }

   private MallSilverExchangeBill() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static final class Response extends GeneratedMessageV3 implements MallSilverExchangeBill.ResponseOrBuilder {
      public static final int BILL_FIELD_NUMBER = 1;
      private long bill_;
      public static final int SILVER_FIELD_NUMBER = 2;
      private long silver_;
      private byte memoizedIsInitialized;
      private static final long serialVersionUID = 0L;
      private static final Response DEFAULT_INSTANCE;
      private static final Parser<Response> PARSER;

      private Response(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private Response() {
         this.memoizedIsInitialized = -1;
      }

      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
         return new Response();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.bill_ = input.readInt64();
                     break;
                  case 16:
                     this.silver_ = input.readInt64();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return MallSilverExchangeBill.internal_static_Mall_SilverExchangeBill_Response_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MallSilverExchangeBill.internal_static_Mall_SilverExchangeBill_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallSilverExchangeBill.Response.class, MallSilverExchangeBill.Response.Builder.class);
      }

      public long getBill() {
         return this.bill_;
      }

      public long getSilver() {
         return this.silver_;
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
         if (this.bill_ != 0L) {
            output.writeInt64(1, this.bill_);
         }

         if (this.silver_ != 0L) {
            output.writeInt64(2, this.silver_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.bill_ != 0L) {
               size += CodedOutputStream.computeInt64Size(1, this.bill_);
            }

            if (this.silver_ != 0L) {
               size += CodedOutputStream.computeInt64Size(2, this.silver_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof MallSilverExchangeBill.Response)) {
            return super.equals(obj);
         } else {
            MallSilverExchangeBill.Response other = (MallSilverExchangeBill.Response)obj;
            if (this.getBill() != other.getBill()) {
               return false;
            } else if (this.getSilver() != other.getSilver()) {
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
            byte seed = 41;
            int hash = 19 * seed + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.getBill());
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getSilver());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static MallSilverExchangeBill.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Response)PARSER.parseFrom(data);
      }

      public static MallSilverExchangeBill.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Response)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallSilverExchangeBill.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Response)PARSER.parseFrom(data);
      }

      public static MallSilverExchangeBill.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Response)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallSilverExchangeBill.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Response)PARSER.parseFrom(data);
      }

      public static MallSilverExchangeBill.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Response)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallSilverExchangeBill.Response parseFrom(InputStream input) throws IOException {
         return (MallSilverExchangeBill.Response)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MallSilverExchangeBill.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallSilverExchangeBill.Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static MallSilverExchangeBill.Response parseDelimitedFrom(InputStream input) throws IOException {
         return (MallSilverExchangeBill.Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static MallSilverExchangeBill.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallSilverExchangeBill.Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static MallSilverExchangeBill.Response parseFrom(CodedInputStream input) throws IOException {
         return (MallSilverExchangeBill.Response)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MallSilverExchangeBill.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallSilverExchangeBill.Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public MallSilverExchangeBill.Response.Builder newBuilderForType() {
         return newBuilder();
      }

      public static MallSilverExchangeBill.Response.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static MallSilverExchangeBill.Response.Builder newBuilder(MallSilverExchangeBill.Response prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public MallSilverExchangeBill.Response.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new MallSilverExchangeBill.Response.Builder() : (new MallSilverExchangeBill.Response.Builder()).mergeFrom(this);
      }

      public MallSilverExchangeBill.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         MallSilverExchangeBill.Response.Builder builder = new MallSilverExchangeBill.Response.Builder(parent);
         return builder;
      }

      public MallSilverExchangeBill.Response getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static MallSilverExchangeBill.Response getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<MallSilverExchangeBill.Response> parser() {
         return PARSER;
      }

      public Parser<MallSilverExchangeBill.Response> getParserForType() {
         return PARSER;
      }

      static {
         DEFAULT_INSTANCE = new MallSilverExchangeBill.Response();
         PARSER = new AbstractParser<MallSilverExchangeBill.Response>() {
            public MallSilverExchangeBill.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new MallSilverExchangeBill.Response(input, extensionRegistry);
            }
         };
      }

      public static final class Builder extends GeneratedMessageV3.Builder<MallSilverExchangeBill.Response.Builder> implements MallSilverExchangeBill.ResponseOrBuilder {
         private long bill_;
         private long silver_;

         public static final Descriptors.Descriptor getDescriptor() {
            return MallSilverExchangeBill.internal_static_Mall_SilverExchangeBill_Response_descriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallSilverExchangeBill.internal_static_Mall_SilverExchangeBill_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallSilverExchangeBill.Response.class, MallSilverExchangeBill.Response.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (MallSilverExchangeBill.Response.alwaysUseFieldBuilders) {
            }

         }

         public MallSilverExchangeBill.Response.Builder clear() {
            super.clear();
            this.bill_ = 0L;
            this.silver_ = 0L;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MallSilverExchangeBill.internal_static_Mall_SilverExchangeBill_Response_descriptor;
         }

         public MallSilverExchangeBill.Response getDefaultInstanceForType() {
            return MallSilverExchangeBill.Response.getDefaultInstance();
         }

         public MallSilverExchangeBill.Response build() {
            MallSilverExchangeBill.Response result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public MallSilverExchangeBill.Response buildPartial() {
            MallSilverExchangeBill.Response result = new MallSilverExchangeBill.Response(this);
            result.bill_ = this.bill_;
            result.silver_ = this.silver_;
            this.onBuilt();
            return result;
         }

         public MallSilverExchangeBill.Response.Builder clone() {
            return (MallSilverExchangeBill.Response.Builder)super.clone();
         }

         public MallSilverExchangeBill.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (MallSilverExchangeBill.Response.Builder)super.setField(field, value);
         }

         public MallSilverExchangeBill.Response.Builder clearField(Descriptors.FieldDescriptor field) {
            return (MallSilverExchangeBill.Response.Builder)super.clearField(field);
         }

         public MallSilverExchangeBill.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (MallSilverExchangeBill.Response.Builder)super.clearOneof(oneof);
         }

         public MallSilverExchangeBill.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (MallSilverExchangeBill.Response.Builder)super.setRepeatedField(field, index, value);
         }

         public MallSilverExchangeBill.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (MallSilverExchangeBill.Response.Builder)super.addRepeatedField(field, value);
         }

         public final MallSilverExchangeBill.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (MallSilverExchangeBill.Response.Builder)super.setUnknownFields(unknownFields);
         }

         public final MallSilverExchangeBill.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (MallSilverExchangeBill.Response.Builder)super.mergeUnknownFields(unknownFields);
         }

         public MallSilverExchangeBill.Response.Builder mergeFrom(Message other) {
            if (other instanceof MallSilverExchangeBill.Response) {
               return this.mergeFrom((MallSilverExchangeBill.Response)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public MallSilverExchangeBill.Response.Builder mergeFrom(MallSilverExchangeBill.Response other) {
            if (other == MallSilverExchangeBill.Response.getDefaultInstance()) {
               return this;
            } else {
               if (other.getBill() != 0L) {
                  this.setBill(other.getBill());
               }

               if (other.getSilver() != 0L) {
                  this.setSilver(other.getSilver());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public MallSilverExchangeBill.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MallSilverExchangeBill.Response parsedMessage = null;

            try {
               parsedMessage = (MallSilverExchangeBill.Response)MallSilverExchangeBill.Response.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (MallSilverExchangeBill.Response)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public long getBill() {
            return this.bill_;
         }

         public MallSilverExchangeBill.Response.Builder setBill(long value) {
            this.bill_ = value;
            this.onChanged();
            return this;
         }

         public MallSilverExchangeBill.Response.Builder clearBill() {
            this.bill_ = 0L;
            this.onChanged();
            return this;
         }

         public long getSilver() {
            return this.silver_;
         }

         public MallSilverExchangeBill.Response.Builder setSilver(long value) {
            this.silver_ = value;
            this.onChanged();
            return this;
         }

         public MallSilverExchangeBill.Response.Builder clearSilver() {
            this.silver_ = 0L;
            this.onChanged();
            return this;
         }
      }
   }

   public interface ResponseOrBuilder extends MessageOrBuilder {
      long getBill();

      long getSilver();
   }

   public static final class Request extends GeneratedMessageV3 implements MallSilverExchangeBill.RequestOrBuilder {
      public static final int CONFIGID_FIELD_NUMBER = 1;
      private volatile Object configId_;
      public static final int TRANSACTIONID_FIELD_NUMBER = 2;
      private volatile Object transactionId_;
      private byte memoizedIsInitialized;
      private static final long serialVersionUID = 0L;
      private static final Request DEFAULT_INSTANCE;
      private static final Parser<Request> PARSER;

      private Request(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private Request() {
         this.memoizedIsInitialized = -1;
         this.configId_ = "";
         this.transactionId_ = "";
      }

      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
         return new Request();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     this.configId_ = input.readStringRequireUtf8();
                     break;
                  case 18:
                     this.transactionId_ = input.readStringRequireUtf8();
                     break;
                  default:
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return MallSilverExchangeBill.internal_static_Mall_SilverExchangeBill_Request_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MallSilverExchangeBill.internal_static_Mall_SilverExchangeBill_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(MallSilverExchangeBill.Request.class, MallSilverExchangeBill.Request.Builder.class);
      }

      public String getConfigId() {
         Object ref = this.configId_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            this.configId_ = value;
            return value;
         }
      }

      public ByteString getConfigIdBytes() {
         Object ref = this.configId_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.configId_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public String getTransactionId() {
         Object ref = this.transactionId_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            this.transactionId_ = value;
            return value;
         }
      }

      public ByteString getTransactionIdBytes() {
         Object ref = this.transactionId_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.transactionId_ = bytes;
            return bytes;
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
         if (!this.getConfigIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.configId_);
         }

         if (!this.getTransactionIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.transactionId_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getConfigIdBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.configId_);
            }

            if (!this.getTransactionIdBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.transactionId_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof MallSilverExchangeBill.Request)) {
            return super.equals(obj);
         } else {
            MallSilverExchangeBill.Request other = (MallSilverExchangeBill.Request)obj;
            if (!this.getConfigId().equals(other.getConfigId())) {
               return false;
            } else if (!this.getTransactionId().equals(other.getTransactionId())) {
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
            byte seed = 41;
            int hash = 19 * seed + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getConfigId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getTransactionId().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static MallSilverExchangeBill.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Request)PARSER.parseFrom(data);
      }

      public static MallSilverExchangeBill.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Request)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallSilverExchangeBill.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Request)PARSER.parseFrom(data);
      }

      public static MallSilverExchangeBill.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Request)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallSilverExchangeBill.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Request)PARSER.parseFrom(data);
      }

      public static MallSilverExchangeBill.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallSilverExchangeBill.Request)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallSilverExchangeBill.Request parseFrom(InputStream input) throws IOException {
         return (MallSilverExchangeBill.Request)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MallSilverExchangeBill.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallSilverExchangeBill.Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static MallSilverExchangeBill.Request parseDelimitedFrom(InputStream input) throws IOException {
         return (MallSilverExchangeBill.Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static MallSilverExchangeBill.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallSilverExchangeBill.Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static MallSilverExchangeBill.Request parseFrom(CodedInputStream input) throws IOException {
         return (MallSilverExchangeBill.Request)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MallSilverExchangeBill.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallSilverExchangeBill.Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public MallSilverExchangeBill.Request.Builder newBuilderForType() {
         return newBuilder();
      }

      public static MallSilverExchangeBill.Request.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static MallSilverExchangeBill.Request.Builder newBuilder(MallSilverExchangeBill.Request prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public MallSilverExchangeBill.Request.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new MallSilverExchangeBill.Request.Builder() : (new MallSilverExchangeBill.Request.Builder()).mergeFrom(this);
      }

      public MallSilverExchangeBill.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         MallSilverExchangeBill.Request.Builder builder = new MallSilverExchangeBill.Request.Builder(parent);
         return builder;
      }

      public MallSilverExchangeBill.Request getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static MallSilverExchangeBill.Request getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<MallSilverExchangeBill.Request> parser() {
         return PARSER;
      }

      public Parser<MallSilverExchangeBill.Request> getParserForType() {
         return PARSER;
      }

      static {
         DEFAULT_INSTANCE = new MallSilverExchangeBill.Request();
         PARSER = new AbstractParser<MallSilverExchangeBill.Request>() {
            public MallSilverExchangeBill.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new MallSilverExchangeBill.Request(input, extensionRegistry);
            }
         };
      }

      public static final class Builder extends GeneratedMessageV3.Builder<MallSilverExchangeBill.Request.Builder> implements MallSilverExchangeBill.RequestOrBuilder {
         private Object configId_;
         private Object transactionId_;

         public static final Descriptors.Descriptor getDescriptor() {
            return MallSilverExchangeBill.internal_static_Mall_SilverExchangeBill_Request_descriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallSilverExchangeBill.internal_static_Mall_SilverExchangeBill_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(MallSilverExchangeBill.Request.class, MallSilverExchangeBill.Request.Builder.class);
         }

         private Builder() {
            this.configId_ = "";
            this.transactionId_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.configId_ = "";
            this.transactionId_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (MallSilverExchangeBill.Request.alwaysUseFieldBuilders) {
            }

         }

         public MallSilverExchangeBill.Request.Builder clear() {
            super.clear();
            this.configId_ = "";
            this.transactionId_ = "";
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MallSilverExchangeBill.internal_static_Mall_SilverExchangeBill_Request_descriptor;
         }

         public MallSilverExchangeBill.Request getDefaultInstanceForType() {
            return MallSilverExchangeBill.Request.getDefaultInstance();
         }

         public MallSilverExchangeBill.Request build() {
            MallSilverExchangeBill.Request result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public MallSilverExchangeBill.Request buildPartial() {
            MallSilverExchangeBill.Request result = new MallSilverExchangeBill.Request(this);
            result.configId_ = this.configId_;
            result.transactionId_ = this.transactionId_;
            this.onBuilt();
            return result;
         }

         public MallSilverExchangeBill.Request.Builder clone() {
            return (MallSilverExchangeBill.Request.Builder)super.clone();
         }

         public MallSilverExchangeBill.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (MallSilverExchangeBill.Request.Builder)super.setField(field, value);
         }

         public MallSilverExchangeBill.Request.Builder clearField(Descriptors.FieldDescriptor field) {
            return (MallSilverExchangeBill.Request.Builder)super.clearField(field);
         }

         public MallSilverExchangeBill.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (MallSilverExchangeBill.Request.Builder)super.clearOneof(oneof);
         }

         public MallSilverExchangeBill.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (MallSilverExchangeBill.Request.Builder)super.setRepeatedField(field, index, value);
         }

         public MallSilverExchangeBill.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (MallSilverExchangeBill.Request.Builder)super.addRepeatedField(field, value);
         }

         public final MallSilverExchangeBill.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (MallSilverExchangeBill.Request.Builder)super.setUnknownFields(unknownFields);
         }

         public final MallSilverExchangeBill.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (MallSilverExchangeBill.Request.Builder)super.mergeUnknownFields(unknownFields);
         }

         public MallSilverExchangeBill.Request.Builder mergeFrom(Message other) {
            if (other instanceof MallSilverExchangeBill.Request) {
               return this.mergeFrom((MallSilverExchangeBill.Request)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public MallSilverExchangeBill.Request.Builder mergeFrom(MallSilverExchangeBill.Request other) {
            if (other == MallSilverExchangeBill.Request.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getConfigId().isEmpty()) {
                  this.configId_ = other.configId_;
                  this.onChanged();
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

         public MallSilverExchangeBill.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MallSilverExchangeBill.Request parsedMessage = null;

            try {
               parsedMessage = (MallSilverExchangeBill.Request)MallSilverExchangeBill.Request.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (MallSilverExchangeBill.Request)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public String getConfigId() {
            Object ref = this.configId_;
            if (!(ref instanceof String)) {
               ByteString bytes = (ByteString)ref;
               String value = bytes.toStringUtf8();
               this.configId_ = value;
               return value;
            } else {
               return (String)ref;
            }
         }

         public ByteString getConfigIdBytes() {
            Object ref = this.configId_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.configId_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public MallSilverExchangeBill.Request.Builder setConfigId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.configId_ = value;
               this.onChanged();
               return this;
            }
         }

         public MallSilverExchangeBill.Request.Builder clearConfigId() {
            this.configId_ = MallSilverExchangeBill.Request.getDefaultInstance().getConfigId();
            this.onChanged();
            return this;
         }

         public MallSilverExchangeBill.Request.Builder setConfigIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               AbstractMessageLite.checkByteStringIsUtf8(value);
               this.configId_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getTransactionId() {
            Object ref = this.transactionId_;
            if (!(ref instanceof String)) {
               ByteString bytes = (ByteString)ref;
               String value = bytes.toStringUtf8();
               this.transactionId_ = value;
               return value;
            } else {
               return (String)ref;
            }
         }

         public ByteString getTransactionIdBytes() {
            Object ref = this.transactionId_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.transactionId_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public MallSilverExchangeBill.Request.Builder setTransactionId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.transactionId_ = value;
               this.onChanged();
               return this;
            }
         }

         public MallSilverExchangeBill.Request.Builder clearTransactionId() {
            this.transactionId_ = MallSilverExchangeBill.Request.getDefaultInstance().getTransactionId();
            this.onChanged();
            return this;
         }

         public MallSilverExchangeBill.Request.Builder setTransactionIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               AbstractMessageLite.checkByteStringIsUtf8(value);
               this.transactionId_ = value;
               this.onChanged();
               return this;
            }
         }
      }
   }

   public interface RequestOrBuilder extends MessageOrBuilder {
      String getConfigId();

      ByteString getConfigIdBytes();

      String getTransactionId();

      ByteString getTransactionIdBytes();
   }
}
