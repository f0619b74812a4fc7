package com.ixdevex.uplive.proto.upload;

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

public final class NewUploadCheck {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {"\n\u001bupload/NewUploadCheck.proto\u0012\u000fNewUpload.Check\"\\\n\u0007Request\u0012\u0014\n\fcloudTypeOld\u0018\u0001 \u0001(\u0005\u0012\u0014\n\fcloudTypeNew\u0018\u0002 \u0001(\u0005\u0012\u0011\n\tuploadRes\u0018\u0003 \u0001(\u0005\u0012\u0012\n\nuploadTime\u0018\u0004 \u0001(\u0005\"\n\n\bResponseB3\n com.asiainno.uplive.proto.upload\u00a2\u0002\u000eNewUploadCheckb\u0006proto3"}, (Descriptors.FileDescriptor[])new Descriptors.FileDescriptor[0]);
      private static final Descriptors.Descriptor internal_static_NewUpload_Check_Request_descriptor = getDescriptor().getMessageTypes().get(0);
      private static final GeneratedMessageV3.FieldAccessorTable internal_static_NewUpload_Check_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_NewUpload_Check_Request_descriptor, new String[] { "CloudTypeOld", "CloudTypeNew", "UploadRes", "UploadTime" });
      private static final Descriptors.Descriptor internal_static_NewUpload_Check_Response_descriptor = getDescriptor().getMessageTypes().get(1);
      private static final GeneratedMessageV3.FieldAccessorTable internal_static_NewUpload_Check_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_NewUpload_Check_Response_descriptor, new String[0]); private NewUploadCheck() {}
      public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
      public static void registerAllExtensions(ExtensionRegistry registry) { registerAllExtensions((ExtensionRegistryLite)registry); }
      public static void registerAllExtensions(ExtensionRegistryLite registry) {}
      public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int CLOUDTYPEOLD_FIELD_NUMBER = 1;
        private int cloudTypeOld_;
        public static final int CLOUDTYPENEW_FIELD_NUMBER = 2;
        private int cloudTypeNew_;
        public static final int UPLOADRES_FIELD_NUMBER = 3;
        private int uploadRes_;
        public static final int UPLOADTIME_FIELD_NUMBER = 4;
        private int uploadTime_;
        private byte memoizedIsInitialized = -1;
        
          private Request() {}
        
          private Request(GeneratedMessageV3.Builder<?> builder) { super(builder); }
        public static final Descriptors.Descriptor getDescriptor() { return NewUploadCheck.internal_static_NewUpload_Check_Request_descriptor; }
        
          public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { return NewUploadCheck.internal_static_NewUpload_Check_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(Request.class, Builder.class); }
        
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
        
          public int getCloudTypeOld() { return this.cloudTypeOld_; }
        
          public int getCloudTypeNew() { return this.cloudTypeNew_; }
        
          public int getUploadRes() { return this.uploadRes_; }
        
          public int getUploadTime() { return this.uploadTime_; }
        
          public void writeTo(CodedOutputStream output) throws IOException {
            if (this.cloudTypeOld_ != 0) {
              output.writeInt32(1, this.cloudTypeOld_);
            }
            if (this.cloudTypeNew_ != 0) {
              output.writeInt32(2, this.cloudTypeNew_);
            }
            if (this.uploadRes_ != 0) {
              output.writeInt32(3, this.uploadRes_);
            }
            if (this.uploadTime_ != 0) {
              output.writeInt32(4, this.uploadTime_);
            }
            this.unknownFields.writeTo(output);
          }
        
          public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
              return size;
            }
            
            size = 0;
            if (this.cloudTypeOld_ != 0)
              size += CodedOutputStream.computeInt32Size(1, this.cloudTypeOld_); 
            if (this.cloudTypeNew_ != 0)
              size += CodedOutputStream.computeInt32Size(2, this.cloudTypeNew_); 
            if (this.uploadRes_ != 0)
              size += CodedOutputStream.computeInt32Size(3, this.uploadRes_); 
            if (this.uploadTime_ != 0)
              size += CodedOutputStream.computeInt32Size(4, this.uploadTime_); 
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
          }
        
          public boolean equals(Object obj) {
            if (obj == this)
              return true; 
            if (!(obj instanceof Request))
              return super.equals(obj); 
            Request other = (Request)obj;
            if (getCloudTypeOld() != other.getCloudTypeOld())
              return false; 
            if (getCloudTypeNew() != other.getCloudTypeNew())
              return false; 
            if (getUploadRes() != other.getUploadRes())
              return false; 
            if (getUploadTime() != other.getUploadTime())
              return false; 
            if (!this.unknownFields.equals(other.unknownFields))
              return false; 
            return true;
          }
        
          public int hashCode() {
            if (this.memoizedHashCode != 0)
              return this.memoizedHashCode; 
            int hash = 41;
            hash = 19 * hash + (getDescriptor()).hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getCloudTypeOld();
            hash = 37 * hash + 2;
            hash = 53 * hash + getCloudTypeNew();
            hash = 37 * hash + 3;
            hash = 53 * hash + getUploadRes();
            hash = 37 * hash + 4;
            hash = 53 * hash + getUploadTime();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
          }
        
          private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    continue;
                  case 8:
                    this.cloudTypeOld_ = input.readInt32();
                    continue;
                  case 16:
                    this.cloudTypeNew_ = input.readInt32();
                    continue;
                  case 24:
                    this.uploadRes_ = input.readInt32();
                    continue;
                  case 32:
                    this.uploadTime_ = input.readInt32();
                    continue;
                } 
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
        
          public Builder newBuilderForType() { return newBuilder(); }
        
          public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        
          public static Builder newBuilder(Request prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
        
          public Builder toBuilder() { return (this == DEFAULT_INSTANCE) ? new Builder() : (new Builder()).mergeFrom(this); }
        
          public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new Builder(parent); }
        
          public static Request getDefaultInstance() { return DEFAULT_INSTANCE; }
        
          public Request getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        
          private static final Request DEFAULT_INSTANCE = new Request();
        
          public static Parser<Request> parser() { return PARSER; }
        
          public Parser<Request> getParserForType() { return PARSER; }
        
          private static final Parser<Request> PARSER = new AbstractParser<Request>()
            {
              public NewUploadCheck.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NewUploadCheck.Request(input, extensionRegistry);
              }
            };
        
          public final UnknownFieldSet getUnknownFields() { return this.unknownFields; }
        
          public static Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (Request)PARSER.parseFrom(data, extensionRegistry); }
        
          public static Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }
        
          public static Request parseFrom(ByteString data) throws InvalidProtocolBufferException { return (Request)PARSER.parseFrom(data); }
        
          public static Request parseFrom(byte[] data) throws InvalidProtocolBufferException { return (Request)PARSER.parseFrom(data); }
        
          public static Request parseFrom(InputStream input) throws IOException { return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input); }
        
          public static Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException { return (Request)PARSER.parseFrom(data); }
        
          public static Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (Request)PARSER.parseFrom(data, extensionRegistry); }
        
          public static Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }
        
          public static Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (Request)PARSER.parseFrom(data, extensionRegistry); }
        
          public static Request parseDelimitedFrom(InputStream input) throws IOException { return (Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input); }
        
          public static Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry); }
        
          public static Request parseFrom(CodedInputStream input) throws IOException { return (Request)GeneratedMessageV3.parseWithIOException(PARSER, input); }
        
          public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) { return new Request(); }
        
          public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NewUploadCheck.RequestOrBuilder {
            private int cloudTypeOld_;
            private int cloudTypeNew_;
            private int uploadRes_;
            private int uploadTime_;
            
            public static final Descriptors.Descriptor getDescriptor() { return NewUploadCheck.internal_static_NewUpload_Check_Request_descriptor; }
            
              public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { return NewUploadCheck.internal_static_NewUpload_Check_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(NewUploadCheck.Request.class, Builder.class); }
            
              private Builder() { maybeForceBuilderInitialization(); }
            
              private Builder(GeneratedMessageV3.BuilderParent parent) { super(parent); maybeForceBuilderInitialization(); }
            
              private void maybeForceBuilderInitialization() {}
            
              public Builder clear() {
                super.clear();
                this.cloudTypeOld_ = 0;
                this.cloudTypeNew_ = 0;
                this.uploadRes_ = 0;
                this.uploadTime_ = 0;
                return this;
              }
            
              public Descriptors.Descriptor getDescriptorForType() { return NewUploadCheck.internal_static_NewUpload_Check_Request_descriptor; }
            
              public NewUploadCheck.Request getDefaultInstanceForType() { return NewUploadCheck.Request.getDefaultInstance(); }
            
              public NewUploadCheck.Request build() {
                NewUploadCheck.Request result = buildPartial();
                if (!result.isInitialized())
                  throw newUninitializedMessageException(result); 
                return result;
              }
            
              public NewUploadCheck.Request buildPartial() {
                NewUploadCheck.Request result = new NewUploadCheck.Request(this);
                result.cloudTypeOld_ = this.cloudTypeOld_;
                result.cloudTypeNew_ = this.cloudTypeNew_;
                result.uploadRes_ = this.uploadRes_;
                result.uploadTime_ = this.uploadTime_;
                onBuilt();
                return result;
              }
            
              public Builder clone() { return (Builder)super.clone(); }
            
              public Builder setField(Descriptors.FieldDescriptor field, Object value) { return (Builder)super.setField(field, value); }
            
              public Builder clearField(Descriptors.FieldDescriptor field) { return (Builder)super.clearField(field); }
            
              public Builder clearOneof(Descriptors.OneofDescriptor oneof) { return (Builder)super.clearOneof(oneof); }
            
              public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) { return (Builder)super.setRepeatedField(field, index, value); }
            
              public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { return (Builder)super.addRepeatedField(field, value); }
            
              public final Builder setUnknownFields(UnknownFieldSet unknownFields) { return (Builder)super.setUnknownFields(unknownFields); }
            
              public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) { return (Builder)super.mergeUnknownFields(unknownFields); }
            
              public Builder mergeFrom(Message other) {
                if (other instanceof NewUploadCheck.Request)
                  return mergeFrom((NewUploadCheck.Request)other); 
                super.mergeFrom(other);
                return this;
              }
            
              public Builder mergeFrom(NewUploadCheck.Request other) {
                if (other == NewUploadCheck.Request.getDefaultInstance())
                  return this; 
                if (other.getCloudTypeOld() != 0)
                  setCloudTypeOld(other.getCloudTypeOld()); 
                if (other.getCloudTypeNew() != 0)
                  setCloudTypeNew(other.getCloudTypeNew()); 
                if (other.getUploadRes() != 0)
                  setUploadRes(other.getUploadRes()); 
                if (other.getUploadTime() != 0)
                  setUploadTime(other.getUploadTime()); 
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
              }
            
              public final boolean isInitialized() { return true; }
            
              public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NewUploadCheck.Request parsedMessage = null;
                try {
                  parsedMessage = (NewUploadCheck.Request)NewUploadCheck.Request.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (NewUploadCheck.Request)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
                } finally {
                  if (parsedMessage != null)
                    mergeFrom(parsedMessage); 
                } 
                return this;
              }
            
              public int getCloudTypeOld() { return this.cloudTypeOld_; }
            
              public Builder setCloudTypeOld(int value) {
                this.cloudTypeOld_ = value;
                onChanged();
                return this;
              }
              public Builder clearCloudTypeOld() {
                this.cloudTypeOld_ = 0;
                onChanged();
                return this;
              }
        
              public int getCloudTypeNew() { return this.cloudTypeNew_; }
        
              public Builder setCloudTypeNew(int value) {
                this.cloudTypeNew_ = value;
                onChanged();
                return this;
              }
              public Builder clearCloudTypeNew() {
                this.cloudTypeNew_ = 0;
                onChanged();
                return this;
              }
        
              public int getUploadRes() { return this.uploadRes_; }
        
              public Builder setUploadRes(int value) {
                this.uploadRes_ = value;
                onChanged();
                return this;
              }
              public Builder clearUploadRes() {
                this.uploadRes_ = 0;
                onChanged();
                return this;
              }
        
              public int getUploadTime() { return this.uploadTime_; }
        
              public Builder setUploadTime(int value) {
                this.uploadTime_ = value;
                onChanged();
                return this;
              }
              public Builder clearUploadTime() {
                this.uploadTime_ = 0;
                onChanged();
                return this;
              }
            }
        }
        
        public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;
        
          private Response() {}
        
          private Response(GeneratedMessageV3.Builder<?> builder) { super(builder); }
        
          public static final Descriptors.Descriptor getDescriptor() { return NewUploadCheck.internal_static_NewUpload_Check_Response_descriptor; }
        
          public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { return NewUploadCheck.internal_static_NewUpload_Check_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(NewUploadCheck.Response.class, Builder.class); }
        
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
        
          public void writeTo(CodedOutputStream output) throws IOException { this.unknownFields.writeTo(output); }
        
          public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
              return size;
            }
            
            size = 0;
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
          }
        
          public boolean equals(Object obj) {
            if (obj == this)
              return true; 
            if (!(obj instanceof NewUploadCheck.Response))
              return super.equals(obj); 
            NewUploadCheck.Response other = (NewUploadCheck.Response)obj;
            if (!this.unknownFields.equals(other.unknownFields))
              return false; 
            return true;
          }
        
          public int hashCode() {
            if (this.memoizedHashCode != 0)
              return this.memoizedHashCode; 
            int hash = 41;
            hash = 19 * hash + (getDescriptor()).hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
          }
        
          private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    continue;
                } 
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
        
          public NewUploadCheck.Response.Builder newBuilderForType() { return newBuilder(); }
        
          public static NewUploadCheck.Response.Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        
          public static NewUploadCheck.Response.Builder newBuilder(NewUploadCheck.Response prototype) { return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }
        
          public NewUploadCheck.Response.Builder toBuilder() { return (this == DEFAULT_INSTANCE) ? new NewUploadCheck.Response.Builder() : (new NewUploadCheck.Response.Builder()).mergeFrom(this); }
        
          public NewUploadCheck.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) { return new NewUploadCheck.Response.Builder(parent); }
        
          public static NewUploadCheck.Response getDefaultInstance() { return DEFAULT_INSTANCE; }
        
          public NewUploadCheck.Response getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        
          private static final NewUploadCheck.Response DEFAULT_INSTANCE = new NewUploadCheck.Response();
        
          public static Parser<NewUploadCheck.Response> parser() { return PARSER; }
        
          public Parser<NewUploadCheck.Response> getParserForType() { return PARSER; }
        
          private static final Parser<NewUploadCheck.Response> PARSER = new AbstractParser<NewUploadCheck.Response>()
            {
              public NewUploadCheck.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NewUploadCheck.Response(input, extensionRegistry);
              }
            };
        
          public final UnknownFieldSet getUnknownFields() { return this.unknownFields; }
        
          public static NewUploadCheck.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (NewUploadCheck.Response)PARSER.parseFrom(data, extensionRegistry); }
        
          public static NewUploadCheck.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (NewUploadCheck.Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }
        
          public static NewUploadCheck.Response parseFrom(ByteString data) throws InvalidProtocolBufferException { return (NewUploadCheck.Response)PARSER.parseFrom(data); }
        
          public static NewUploadCheck.Response parseFrom(byte[] data) throws InvalidProtocolBufferException { return (NewUploadCheck.Response)PARSER.parseFrom(data); }
        
          public static NewUploadCheck.Response parseFrom(InputStream input) throws IOException { return (NewUploadCheck.Response)GeneratedMessageV3.parseWithIOException(PARSER, input); }
        
          public static NewUploadCheck.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException { return (NewUploadCheck.Response)PARSER.parseFrom(data); }
        
          public static NewUploadCheck.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (NewUploadCheck.Response)PARSER.parseFrom(data, extensionRegistry); }
        
          public static NewUploadCheck.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (NewUploadCheck.Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }
        
          public static NewUploadCheck.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return (NewUploadCheck.Response)PARSER.parseFrom(data, extensionRegistry); }
        
          public static NewUploadCheck.Response parseDelimitedFrom(InputStream input) throws IOException { return (NewUploadCheck.Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input); }
        
          public static NewUploadCheck.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException { return (NewUploadCheck.Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry); }
        
          public static NewUploadCheck.Response parseFrom(CodedInputStream input) throws IOException { return (NewUploadCheck.Response)GeneratedMessageV3.parseWithIOException(PARSER, input); }
        
          public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) { return new NewUploadCheck.Response(); }
        
          public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NewUploadCheck.ResponseOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() { return NewUploadCheck.internal_static_NewUpload_Check_Response_descriptor; }
            
              public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() { return NewUploadCheck.internal_static_NewUpload_Check_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(NewUploadCheck.Response.class, Builder.class); }
            
              private Builder() { maybeForceBuilderInitialization(); }
            
              private Builder(GeneratedMessageV3.BuilderParent parent) { super(parent); maybeForceBuilderInitialization(); }
            
              private void maybeForceBuilderInitialization() {}
            
              public Builder clear() {
                super.clear();
                return this;
              }
            
              public Descriptors.Descriptor getDescriptorForType() { return NewUploadCheck.internal_static_NewUpload_Check_Response_descriptor; }
            
              public NewUploadCheck.Response getDefaultInstanceForType() { return NewUploadCheck.Response.getDefaultInstance(); }
            
              public NewUploadCheck.Response build() {
                NewUploadCheck.Response result = buildPartial();
                if (!result.isInitialized())
                  throw newUninitializedMessageException(result); 
                return result;
              }
            
              public NewUploadCheck.Response buildPartial() {
                NewUploadCheck.Response result = new NewUploadCheck.Response(this);
                onBuilt();
                return result;
              }
            
              public Builder clone() { return (Builder)super.clone(); }
            
              public Builder setField(Descriptors.FieldDescriptor field, Object value) { return (Builder)super.setField(field, value); }
            
              public Builder clearField(Descriptors.FieldDescriptor field) { return (Builder)super.clearField(field); }
            
              public Builder clearOneof(Descriptors.OneofDescriptor oneof) { return (Builder)super.clearOneof(oneof); }
            
              public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) { return (Builder)super.setRepeatedField(field, index, value); }
            
              public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) { return (Builder)super.addRepeatedField(field, value); }
            
              public final Builder setUnknownFields(UnknownFieldSet unknownFields) { return (Builder)super.setUnknownFields(unknownFields); }
            
              public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) { return (Builder)super.mergeUnknownFields(unknownFields); }
            
              public Builder mergeFrom(Message other) {
                if (other instanceof NewUploadCheck.Response)
                  return mergeFrom((NewUploadCheck.Response)other); 
                super.mergeFrom(other);
                return this;
              }
            
              public Builder mergeFrom(NewUploadCheck.Response other) {
                if (other == NewUploadCheck.Response.getDefaultInstance())
                  return this; 
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
              }
            
              public final boolean isInitialized() { return true; }
            
              public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NewUploadCheck.Response parsedMessage = null;
                try {
                  parsedMessage = (NewUploadCheck.Response)NewUploadCheck.Response.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (NewUploadCheck.Response)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
                } finally {
                  if (parsedMessage != null)
                    mergeFrom(parsedMessage); 
                } 
                return this;
              }
          }
        }public interface ResponseOrBuilder extends MessageOrBuilder {}
        
        public interface RequestOrBuilder extends MessageOrBuilder { int getCloudTypeOld(); int getCloudTypeNew(); int getUploadRes(); int getUploadTime(); }
}
