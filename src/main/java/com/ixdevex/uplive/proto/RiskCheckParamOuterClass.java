package com.ixdevex.uplive.proto;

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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class RiskCheckParamOuterClass {
   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0014RiskCheckParam.proto\"9\n\u000eRiskCheckParam\u0012\u0016\n\u000ereCaptchaToken\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007payload\u0018\u0002 \u0001(\tB\u001b\n\u0019com.asiainno.uplive.protob\u0006proto3"}, new Descriptors.FileDescriptor[0]);
   private static final Descriptors.Descriptor internal_static_RiskCheckParam_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_RiskCheckParam_fieldAccessorTable;

   private RiskCheckParamOuterClass() {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      String[] fieldNames = new String[]{"ReCaptchaToken", "Payload"};
      internal_static_RiskCheckParam_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_RiskCheckParam_descriptor, fieldNames);
   }

   public interface RiskCheckParamOrBuilder extends MessageOrBuilder {
      String getReCaptchaToken();

      ByteString getReCaptchaTokenBytes();

      String getPayload();

      ByteString getPayloadBytes();
   }

   public static final class RiskCheckParam extends GeneratedMessageV3 implements RiskCheckParamOuterClass.RiskCheckParamOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int RECAPTCHATOKEN_FIELD_NUMBER = 1;
      private volatile Object reCaptchaToken_;
      public static final int PAYLOAD_FIELD_NUMBER = 2;
      private volatile Object payload_;
      private byte memoizedIsInitialized = -1;
      private static final RiskCheckParamOuterClass.RiskCheckParam DEFAULT_INSTANCE = new RiskCheckParamOuterClass.RiskCheckParam();
      private static final Parser<RiskCheckParamOuterClass.RiskCheckParam> PARSER = new AbstractParser<RiskCheckParamOuterClass.RiskCheckParam>() {
         public RiskCheckParamOuterClass.RiskCheckParam parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RiskCheckParamOuterClass.RiskCheckParam(input, extensionRegistry);
         }
      };

      private RiskCheckParam(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private RiskCheckParam() {
         this.reCaptchaToken_ = "";
         this.payload_ = "";
      }

      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new RiskCheckParamOuterClass.RiskCheckParam();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private RiskCheckParam(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               if (tag != 0) {
                  if (tag != 10) {
                     if (tag == 18) {
                        this.payload_ = input.readStringRequireUtf8();
                        continue;
                     }

                     if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                        continue;
                     }
                     continue;
                  }

                  this.reCaptchaToken_ = input.readStringRequireUtf8();
                  continue;
               }

               done = true;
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

      public static final Descriptors.Descriptor getDescriptor() {
         return RiskCheckParamOuterClass.internal_static_RiskCheckParam_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return RiskCheckParamOuterClass.internal_static_RiskCheckParam_fieldAccessorTable.ensureFieldAccessorsInitialized(RiskCheckParamOuterClass.RiskCheckParam.class, RiskCheckParamOuterClass.RiskCheckParam.Builder.class);
      }

      public String getReCaptchaToken() {
         Object ref = this.reCaptchaToken_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.reCaptchaToken_ = s;
            return s;
         }
      }

      public ByteString getReCaptchaTokenBytes() {
         Object ref = this.reCaptchaToken_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.reCaptchaToken_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public String getPayload() {
         Object ref = this.payload_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.payload_ = s;
            return s;
         }
      }

      public ByteString getPayloadBytes() {
         Object ref = this.payload_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.payload_ = b;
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
         if (!this.getReCaptchaTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.reCaptchaToken_);
         }

         if (!this.getPayloadBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.payload_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getReCaptchaTokenBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.reCaptchaToken_);
            }

            if (!this.getPayloadBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.payload_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof RiskCheckParamOuterClass.RiskCheckParam)) {
            return super.equals(obj);
         } else {
            RiskCheckParamOuterClass.RiskCheckParam other = (RiskCheckParamOuterClass.RiskCheckParam)obj;
            if (!this.getReCaptchaToken().equals(other.getReCaptchaToken())) {
               return false;
            } else if (!this.getPayload().equals(other.getPayload())) {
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
            hash = 53 * hash + this.getReCaptchaToken().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getPayload().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (RiskCheckParamOuterClass.RiskCheckParam)PARSER.parseFrom(data);
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RiskCheckParamOuterClass.RiskCheckParam)PARSER.parseFrom(data, extensionRegistry);
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (RiskCheckParamOuterClass.RiskCheckParam)PARSER.parseFrom(data);
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RiskCheckParamOuterClass.RiskCheckParam)PARSER.parseFrom(data, extensionRegistry);
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (RiskCheckParamOuterClass.RiskCheckParam)PARSER.parseFrom(data);
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RiskCheckParamOuterClass.RiskCheckParam)PARSER.parseFrom(data, extensionRegistry);
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseFrom(InputStream input) throws IOException {
         return (RiskCheckParamOuterClass.RiskCheckParam)GeneratedMessageV3.parseWithIOException(PARSER, (InputStream)input);
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RiskCheckParamOuterClass.RiskCheckParam)GeneratedMessageV3.parseWithIOException(PARSER, (InputStream)input, extensionRegistry);
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseDelimitedFrom(InputStream input) throws IOException {
         return (RiskCheckParamOuterClass.RiskCheckParam)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RiskCheckParamOuterClass.RiskCheckParam)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseFrom(CodedInputStream input) throws IOException {
         return (RiskCheckParamOuterClass.RiskCheckParam)GeneratedMessageV3.parseWithIOException(PARSER, (CodedInputStream)input);
      }

      public static RiskCheckParamOuterClass.RiskCheckParam parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RiskCheckParamOuterClass.RiskCheckParam)GeneratedMessageV3.parseWithIOException(PARSER, (CodedInputStream)input, extensionRegistry);
      }

      public RiskCheckParamOuterClass.RiskCheckParam.Builder newBuilderForType() {
         return newBuilder();
      }

      public static RiskCheckParamOuterClass.RiskCheckParam.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static RiskCheckParamOuterClass.RiskCheckParam.Builder newBuilder(RiskCheckParamOuterClass.RiskCheckParam prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public RiskCheckParamOuterClass.RiskCheckParam.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new RiskCheckParamOuterClass.RiskCheckParam.Builder() : (new RiskCheckParamOuterClass.RiskCheckParam.Builder()).mergeFrom(this);
      }

      public RiskCheckParamOuterClass.RiskCheckParam.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         RiskCheckParamOuterClass.RiskCheckParam.Builder builder = new RiskCheckParamOuterClass.RiskCheckParam.Builder(parent);
         return builder;
      }

      public static RiskCheckParamOuterClass.RiskCheckParam getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<RiskCheckParamOuterClass.RiskCheckParam> parser() {
         return PARSER;
      }

      public Parser<RiskCheckParamOuterClass.RiskCheckParam> getParserForType() {
         return PARSER;
      }

      public RiskCheckParamOuterClass.RiskCheckParam getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<RiskCheckParamOuterClass.RiskCheckParam.Builder> implements RiskCheckParamOuterClass.RiskCheckParamOrBuilder {
         private Object reCaptchaToken_ = "";
         private Object payload_ = "";

         public static final Descriptors.Descriptor getDescriptor() {
            return RiskCheckParamOuterClass.internal_static_RiskCheckParam_descriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RiskCheckParamOuterClass.internal_static_RiskCheckParam_fieldAccessorTable.ensureFieldAccessorsInitialized(RiskCheckParamOuterClass.RiskCheckParam.class, RiskCheckParamOuterClass.RiskCheckParam.Builder.class);
         }

         private Builder() {
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder clear() {
            super.clear();
            this.reCaptchaToken_ = "";
            this.payload_ = "";
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return RiskCheckParamOuterClass.internal_static_RiskCheckParam_descriptor;
         }

         public RiskCheckParamOuterClass.RiskCheckParam getDefaultInstanceForType() {
            return RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance();
         }

         public RiskCheckParamOuterClass.RiskCheckParam build() {
            RiskCheckParamOuterClass.RiskCheckParam result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public RiskCheckParamOuterClass.RiskCheckParam buildPartial() {
            RiskCheckParamOuterClass.RiskCheckParam result = new RiskCheckParamOuterClass.RiskCheckParam(this);
            result.reCaptchaToken_ = this.reCaptchaToken_;
            result.payload_ = this.payload_;
            this.onBuilt();
            return result;
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder clone() {
            return (RiskCheckParamOuterClass.RiskCheckParam.Builder)super.clone();
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (RiskCheckParamOuterClass.RiskCheckParam.Builder)super.setField(field, value);
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder clearField(Descriptors.FieldDescriptor field) {
            return (RiskCheckParamOuterClass.RiskCheckParam.Builder)super.clearField(field);
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (RiskCheckParamOuterClass.RiskCheckParam.Builder)super.clearOneof(oneof);
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (RiskCheckParamOuterClass.RiskCheckParam.Builder)super.setRepeatedField(field, index, value);
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (RiskCheckParamOuterClass.RiskCheckParam.Builder)super.addRepeatedField(field, value);
         }

         public final RiskCheckParamOuterClass.RiskCheckParam.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (RiskCheckParamOuterClass.RiskCheckParam.Builder)super.setUnknownFields(unknownFields);
         }

         public final RiskCheckParamOuterClass.RiskCheckParam.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (RiskCheckParamOuterClass.RiskCheckParam.Builder)super.mergeUnknownFields(unknownFields);
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder mergeFrom(Message other) {
            if (other instanceof RiskCheckParamOuterClass.RiskCheckParam) {
               return this.mergeFrom((RiskCheckParamOuterClass.RiskCheckParam)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder mergeFrom(RiskCheckParamOuterClass.RiskCheckParam other) {
            if (other == RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getReCaptchaToken().isEmpty()) {
                  this.reCaptchaToken_ = other.reCaptchaToken_;
                  this.onChanged();
               }

               if (!other.getPayload().isEmpty()) {
                  this.payload_ = other.payload_;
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

         public RiskCheckParamOuterClass.RiskCheckParam.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RiskCheckParamOuterClass.RiskCheckParam parsedMessage = null;

            try {
               parsedMessage = (RiskCheckParamOuterClass.RiskCheckParam)RiskCheckParamOuterClass.RiskCheckParam.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (RiskCheckParamOuterClass.RiskCheckParam)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public String getReCaptchaToken() {
            Object ref = this.reCaptchaToken_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.reCaptchaToken_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getReCaptchaTokenBytes() {
            Object ref = this.reCaptchaToken_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.reCaptchaToken_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder setReCaptchaToken(String value) {
            Objects.requireNonNull(value);
            this.reCaptchaToken_ = value;
            this.onChanged();
            return this;
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder setReCaptchaTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.reCaptchaToken_ = value;
            this.onChanged();
            return this;
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder clearReCaptchaToken() {
            this.reCaptchaToken_ = RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance().getReCaptchaToken();
            this.onChanged();
            return this;
         }

         public String getPayload() {
            Object ref = this.payload_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               this.payload_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getPayloadBytes() {
            Object ref = this.payload_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.payload_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder setPayload(String value) {
            Objects.requireNonNull(value);
            this.payload_ = value;
            this.onChanged();
            return this;
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder setPayloadBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.payload_ = value;
            this.onChanged();
            return this;
         }

         public RiskCheckParamOuterClass.RiskCheckParam.Builder clearPayload() {
            this.payload_ = RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance().getPayload();
            this.onChanged();
            return this;
         }
      }
   }
}
