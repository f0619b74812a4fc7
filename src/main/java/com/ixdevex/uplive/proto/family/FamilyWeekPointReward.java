package com.ixdevex.uplive.proto.family;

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

public final class FamilyWeekPointReward {
   private FamilyWeekPointReward() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   private static final Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\"family/FamilyWeekPointReward.proto\u0012\u001cFamily.FamilyWeekPointReward\"\u001b\n\u0007Request\u0012\u0010\n\bfamilyId\u0018\u0001 \u0001(\u0003\"u\n\bResponse\u0012\u000e\n\u0006status\u0018\u0001 \u0001(\u0005\u0012\u0011\n\tweekPoint\u0018\u0002 \u0001(\u0003\u0012F\n\u000fweekPointReward\u0018\u0003 \u0003(\u000b2-.Family.FamilyWeekPointReward.WeekPointReward\"\u008d\u0001\n\u000fWeekPointReward\u0012\u0010\n\brewardId\u0018\u0001 \u0001(\u0005\u0012\r\n\u0005point\u0018\u0002 \u0001(\u0003\u00124\n\u0006reward\u0018\u0003 \u0003(\u000b2$.Family.FamilyWeekPointReward.Reward\u0012\u000e\n\u0006status\u0018\u0004 \u0001(\u0005\u0012\u0013\n\u000brewardLimit\u0018\u0005 \u0001(\u0003\"_\n\u0006Reward\u0012\n\n\u0002id\u0018\u0001 \u0001(\t\u0012\f\n\u0004name\u0018\u0002 \u0001(\t\u0012\f\n\u0004type\u0018\u0003 \u0001(\t\u0012\r\n\u0005count\u0018\u0004 \u0001(\u0003\u0012\u000e\n\u0006imgUrl\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006expire\u0018\u0006 \u0001(\u0003B:\n com.asiainno.uplive.proto.family\u00a2\u0002\u0015FamilyWeekPointRewardb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
   private static final Descriptors.Descriptor internal_static_Family_FamilyWeekPointReward_Request_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_FamilyWeekPointReward_Request_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_Family_FamilyWeekPointReward_Response_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_FamilyWeekPointReward_Response_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_Family_FamilyWeekPointReward_WeekPointReward_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_FamilyWeekPointReward_WeekPointReward_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_Family_FamilyWeekPointReward_Reward_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Family_FamilyWeekPointReward_Reward_fieldAccessorTable;

   static {
      internal_static_Family_FamilyWeekPointReward_Request_descriptor = getDescriptor().getMessageTypes().get(0);
      internal_static_Family_FamilyWeekPointReward_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
         internal_static_Family_FamilyWeekPointReward_Request_descriptor,
         new String[]{"FamilyId"}
      );
      internal_static_Family_FamilyWeekPointReward_Response_descriptor = getDescriptor().getMessageTypes().get(1);
      internal_static_Family_FamilyWeekPointReward_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
         internal_static_Family_FamilyWeekPointReward_Response_descriptor,
         new String[]{"Status", "WeekPoint", "WeekPointReward"}
      );
      internal_static_Family_FamilyWeekPointReward_WeekPointReward_descriptor = getDescriptor().getMessageTypes().get(2);
      internal_static_Family_FamilyWeekPointReward_WeekPointReward_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
         internal_static_Family_FamilyWeekPointReward_WeekPointReward_descriptor,
         new String[]{"RewardId", "Point", "Reward", "Status", "RewardLimit"}
      );
      internal_static_Family_FamilyWeekPointReward_Reward_descriptor = getDescriptor().getMessageTypes().get(3);
      internal_static_Family_FamilyWeekPointReward_Reward_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
         internal_static_Family_FamilyWeekPointReward_Reward_descriptor,
         new String[]{"Id", "Name", "Type", "Count", "ImgUrl", "Expire"}
      );
   }

   public interface RequestOrBuilder extends MessageOrBuilder {
      long getFamilyId();
   }

   public interface ResponseOrBuilder extends MessageOrBuilder {
      int getStatus();

      long getWeekPoint();

      List<FamilyWeekPointReward.WeekPointReward> getWeekPointRewardList();

      FamilyWeekPointReward.WeekPointReward getWeekPointReward(int index);

      int getWeekPointRewardCount();

      List<? extends FamilyWeekPointReward.WeekPointRewardOrBuilder> getWeekPointRewardOrBuilderList();

      FamilyWeekPointReward.WeekPointRewardOrBuilder getWeekPointRewardOrBuilder(int index);
   }

   public interface WeekPointRewardOrBuilder extends MessageOrBuilder {
      int getRewardId();

      long getPoint();

      List<FamilyWeekPointReward.Reward> getRewardList();

      FamilyWeekPointReward.Reward getReward(int index);

      int getRewardCount();

      List<? extends FamilyWeekPointReward.RewardOrBuilder> getRewardOrBuilderList();

      FamilyWeekPointReward.RewardOrBuilder getRewardOrBuilder(int index);

      int getStatus();

      long getRewardLimit();
   }

   public interface RewardOrBuilder extends MessageOrBuilder {
      String getId();

      ByteString getIdBytes();

      String getName();

      ByteString getNameBytes();

      String getType();

      ByteString getTypeBytes();

      long getCount();

      String getImgUrl();

      ByteString getImgUrlBytes();

      long getExpire();
   }

   public static final class Request extends GeneratedMessageV3 implements FamilyWeekPointReward.RequestOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int FAMILYID_FIELD_NUMBER = 1;
      private long familyId_;
      private byte memoizedIsInitialized = -1;
      private static final FamilyWeekPointReward.Request DEFAULT_INSTANCE = new FamilyWeekPointReward.Request();
      private static final Parser<FamilyWeekPointReward.Request> PARSER = new AbstractParser<FamilyWeekPointReward.Request>() {
         public FamilyWeekPointReward.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FamilyWeekPointReward.Request(input, extensionRegistry);
         }
      };

      private Request(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private Request() {
      }

      @Override
      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
         return new FamilyWeekPointReward.Request();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(true) {
               label45:
               while(!done) {
                  int tag;
                  try {
                     tag = input.readTag();
                     switch(tag) {
                     case 0:
                        break label45;
                     case 8:
                        this.familyId_ = input.readInt64();
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           break label45;
                        }
                     }
                  } catch (InvalidProtocolBufferException e) {
                     throw e.setUnfinishedMessage(this);
                  } catch (IOException e) {
                     throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                  }
               }

               return;
            }
         } finally {
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Request_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Request_fieldAccessorTable
            .ensureFieldAccessorsInitialized(FamilyWeekPointReward.Request.class, FamilyWeekPointReward.Request.Builder.class);
      }

      @Override
      public long getFamilyId() {
         return this.familyId_;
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
         if (this.familyId_ != 0L) {
            output.writeInt64(1, this.familyId_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.familyId_ != 0L) {
               size += CodedOutputStream.computeInt64Size(1, this.familyId_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof FamilyWeekPointReward.Request)) {
            return super.equals(obj);
         } else {
            FamilyWeekPointReward.Request other = (FamilyWeekPointReward.Request)obj;
            if (this.getFamilyId() != other.getFamilyId()) {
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
            hash = 53 * hash + Internal.hashLong(this.getFamilyId());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static FamilyWeekPointReward.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.Request parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static FamilyWeekPointReward.Request parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static FamilyWeekPointReward.Request parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public FamilyWeekPointReward.Request.Builder newBuilderForType() {
         return newBuilder();
      }

      public static FamilyWeekPointReward.Request.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static FamilyWeekPointReward.Request.Builder newBuilder(FamilyWeekPointReward.Request prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public FamilyWeekPointReward.Request.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new FamilyWeekPointReward.Request.Builder() : new FamilyWeekPointReward.Request.Builder().mergeFrom(this);
      }

      @Override
      public FamilyWeekPointReward.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         FamilyWeekPointReward.Request.Builder builder = new FamilyWeekPointReward.Request.Builder(parent);
         return builder;
      }

      public static FamilyWeekPointReward.Request getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<FamilyWeekPointReward.Request> parser() {
         return PARSER;
      }

      public Parser<FamilyWeekPointReward.Request> getParserForType() {
         return PARSER;
      }

      public FamilyWeekPointReward.Request getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder
         extends GeneratedMessageV3.Builder<FamilyWeekPointReward.Request.Builder>
         implements FamilyWeekPointReward.RequestOrBuilder {
         private long familyId_;

         public static final Descriptors.Descriptor getDescriptor() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Request_descriptor;
         }

         @Override
         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Request_fieldAccessorTable
               .ensureFieldAccessorsInitialized(FamilyWeekPointReward.Request.class, FamilyWeekPointReward.Request.Builder.class);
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
            }
         }

         public FamilyWeekPointReward.Request.Builder clear() {
            super.clear();
            this.familyId_ = 0L;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Request_descriptor;
         }

         public FamilyWeekPointReward.Request getDefaultInstanceForType() {
            return FamilyWeekPointReward.Request.getDefaultInstance();
         }

         public FamilyWeekPointReward.Request build() {
            FamilyWeekPointReward.Request result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public FamilyWeekPointReward.Request buildPartial() {
            FamilyWeekPointReward.Request result = new FamilyWeekPointReward.Request(this);
            result.familyId_ = this.familyId_;
            this.onBuilt();
            return result;
         }

         public FamilyWeekPointReward.Request.Builder clone() {
            return (FamilyWeekPointReward.Request.Builder)super.clone();
         }

         public FamilyWeekPointReward.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (FamilyWeekPointReward.Request.Builder)super.setField(field, value);
         }

         public FamilyWeekPointReward.Request.Builder clearField(Descriptors.FieldDescriptor field) {
            return (FamilyWeekPointReward.Request.Builder)super.clearField(field);
         }

         public FamilyWeekPointReward.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (FamilyWeekPointReward.Request.Builder)super.clearOneof(oneof);
         }

         public FamilyWeekPointReward.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (FamilyWeekPointReward.Request.Builder)super.setRepeatedField(field, index, value);
         }

         public FamilyWeekPointReward.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (FamilyWeekPointReward.Request.Builder)super.addRepeatedField(field, value);
         }

         public FamilyWeekPointReward.Request.Builder mergeFrom(Message other) {
            if (other instanceof FamilyWeekPointReward.Request) {
               return this.mergeFrom((FamilyWeekPointReward.Request)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public FamilyWeekPointReward.Request.Builder mergeFrom(FamilyWeekPointReward.Request other) {
            if (other == FamilyWeekPointReward.Request.getDefaultInstance()) {
               return this;
            } else {
               if (other.getFamilyId() != 0L) {
                  this.setFamilyId(other.getFamilyId());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public FamilyWeekPointReward.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FamilyWeekPointReward.Request parsedMessage = null;

            try {
               parsedMessage = FamilyWeekPointReward.Request.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (FamilyWeekPointReward.Request)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public long getFamilyId() {
            return this.familyId_;
         }

         public FamilyWeekPointReward.Request.Builder setFamilyId(long value) {
            this.familyId_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Request.Builder clearFamilyId() {
            this.familyId_ = 0L;
            this.onChanged();
            return this;
         }

         public final FamilyWeekPointReward.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (FamilyWeekPointReward.Request.Builder)super.setUnknownFields(unknownFields);
         }

         public final FamilyWeekPointReward.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (FamilyWeekPointReward.Request.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class Response extends GeneratedMessageV3 implements FamilyWeekPointReward.ResponseOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int STATUS_FIELD_NUMBER = 1;
      private int status_;
      public static final int WEEKPOINT_FIELD_NUMBER = 2;
      private long weekPoint_;
      public static final int WEEKPOINTREWARD_FIELD_NUMBER = 3;
      private List<FamilyWeekPointReward.WeekPointReward> weekPointReward_;
      private byte memoizedIsInitialized = -1;
      private static final FamilyWeekPointReward.Response DEFAULT_INSTANCE = new FamilyWeekPointReward.Response();
      private static final Parser<FamilyWeekPointReward.Response> PARSER = new AbstractParser<FamilyWeekPointReward.Response>() {
         public FamilyWeekPointReward.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FamilyWeekPointReward.Response(input, extensionRegistry);
         }
      };

      private Response(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private Response() {
         this.weekPointReward_ = Collections.emptyList();
      }

      @Override
      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
         return new FamilyWeekPointReward.Response();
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

         try {
            boolean done = false;

            while(true) {
               while(!done) {
                  int tag;
                  try {
                     tag = input.readTag();
                     switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.status_ = input.readInt32();
                        break;
                     case 16:
                        this.weekPoint_ = input.readInt64();
                        break;
                     case 26:
                        if ((mutable_bitField0_ & 1) == 0) {
                           this.weekPointReward_ = new ArrayList();
                           mutable_bitField0_ |= 1;
                        }

                        this.weekPointReward_.add(input.readMessage(FamilyWeekPointReward.WeekPointReward.parser(), extensionRegistry));
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                     }
                  } catch (InvalidProtocolBufferException e) {
                     throw e.setUnfinishedMessage(this);
                  } catch (IOException e) {
                     throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                  }
               }

               return;
            }
         } finally {
            if ((mutable_bitField0_ & 1) != 0) {
               this.weekPointReward_ = Collections.unmodifiableList(this.weekPointReward_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Response_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Response_fieldAccessorTable
            .ensureFieldAccessorsInitialized(FamilyWeekPointReward.Response.class, FamilyWeekPointReward.Response.Builder.class);
      }

      @Override
      public int getStatus() {
         return this.status_;
      }

      @Override
      public long getWeekPoint() {
         return this.weekPoint_;
      }

      @Override
      public List<FamilyWeekPointReward.WeekPointReward> getWeekPointRewardList() {
         return this.weekPointReward_;
      }

      @Override
      public List<? extends FamilyWeekPointReward.WeekPointRewardOrBuilder> getWeekPointRewardOrBuilderList() {
         return this.weekPointReward_;
      }

      @Override
      public int getWeekPointRewardCount() {
         return this.weekPointReward_.size();
      }

      @Override
      public FamilyWeekPointReward.WeekPointReward getWeekPointReward(int index) {
         return (FamilyWeekPointReward.WeekPointReward)this.weekPointReward_.get(index);
      }

      @Override
      public FamilyWeekPointReward.WeekPointRewardOrBuilder getWeekPointRewardOrBuilder(int index) {
         return (FamilyWeekPointReward.WeekPointRewardOrBuilder)this.weekPointReward_.get(index);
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
         if (this.status_ != 0) {
            output.writeInt32(1, this.status_);
         }

         if (this.weekPoint_ != 0L) {
            output.writeInt64(2, this.weekPoint_);
         }

         for(int i = 0; i < this.weekPointReward_.size(); ++i) {
            output.writeMessage(3, this.weekPointReward_.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.status_ != 0) {
               size += CodedOutputStream.computeInt32Size(1, this.status_);
            }

            if (this.weekPoint_ != 0L) {
               size += CodedOutputStream.computeInt64Size(2, this.weekPoint_);
            }

            for(int i = 0; i < this.weekPointReward_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(3, this.weekPointReward_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof FamilyWeekPointReward.Response)) {
            return super.equals(obj);
         } else {
            FamilyWeekPointReward.Response other = (FamilyWeekPointReward.Response)obj;
            if (this.getStatus() != other.getStatus()) {
               return false;
            } else if (this.getWeekPoint() != other.getWeekPoint()) {
               return false;
            } else if (!this.getWeekPointRewardList().equals(other.getWeekPointRewardList())) {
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
            hash = 53 * hash + this.getStatus();
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getWeekPoint());
            if (this.getWeekPointRewardCount() > 0) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getWeekPointRewardList().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static FamilyWeekPointReward.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.Response parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static FamilyWeekPointReward.Response parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static FamilyWeekPointReward.Response parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public FamilyWeekPointReward.Response.Builder newBuilderForType() {
         return newBuilder();
      }

      public static FamilyWeekPointReward.Response.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static FamilyWeekPointReward.Response.Builder newBuilder(FamilyWeekPointReward.Response prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public FamilyWeekPointReward.Response.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new FamilyWeekPointReward.Response.Builder() : new FamilyWeekPointReward.Response.Builder().mergeFrom(this);
      }

      @Override
      public FamilyWeekPointReward.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         FamilyWeekPointReward.Response.Builder builder = new FamilyWeekPointReward.Response.Builder(parent);
         return builder;
      }

      public static FamilyWeekPointReward.Response getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<FamilyWeekPointReward.Response> parser() {
         return PARSER;
      }

      public Parser<FamilyWeekPointReward.Response> getParserForType() {
         return PARSER;
      }

      public FamilyWeekPointReward.Response getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder
         extends GeneratedMessageV3.Builder<FamilyWeekPointReward.Response.Builder>
         implements FamilyWeekPointReward.ResponseOrBuilder {
         private int bitField0_;
         private int status_;
         private long weekPoint_;
         private List<FamilyWeekPointReward.WeekPointReward> weekPointReward_ = Collections.emptyList();
         private RepeatedFieldBuilderV3<FamilyWeekPointReward.WeekPointReward, FamilyWeekPointReward.WeekPointReward.Builder, FamilyWeekPointReward.WeekPointRewardOrBuilder> weekPointRewardBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Response_descriptor;
         }

         @Override
         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Response_fieldAccessorTable
               .ensureFieldAccessorsInitialized(FamilyWeekPointReward.Response.class, FamilyWeekPointReward.Response.Builder.class);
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
               this.getWeekPointRewardFieldBuilder();
            }

         }

         public FamilyWeekPointReward.Response.Builder clear() {
            super.clear();
            this.status_ = 0;
            this.weekPoint_ = 0L;
            if (this.weekPointRewardBuilder_ == null) {
               this.weekPointReward_ = Collections.emptyList();
               this.bitField0_ &= -2;
            } else {
               this.weekPointRewardBuilder_.clear();
            }

            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Response_descriptor;
         }

         public FamilyWeekPointReward.Response getDefaultInstanceForType() {
            return FamilyWeekPointReward.Response.getDefaultInstance();
         }

         public FamilyWeekPointReward.Response build() {
            FamilyWeekPointReward.Response result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public FamilyWeekPointReward.Response buildPartial() {
            FamilyWeekPointReward.Response result = new FamilyWeekPointReward.Response(this);
            result.status_ = this.status_;
            result.weekPoint_ = this.weekPoint_;
            if (this.weekPointRewardBuilder_ == null) {
               if ((this.bitField0_ & 1) != 0) {
                  this.weekPointReward_ = Collections.unmodifiableList(this.weekPointReward_);
                  this.bitField0_ &= -2;
               }

               result.weekPointReward_ = this.weekPointReward_;
            } else {
               result.weekPointReward_ = this.weekPointRewardBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         public FamilyWeekPointReward.Response.Builder clone() {
            return (FamilyWeekPointReward.Response.Builder)super.clone();
         }

         public FamilyWeekPointReward.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (FamilyWeekPointReward.Response.Builder)super.setField(field, value);
         }

         public FamilyWeekPointReward.Response.Builder clearField(Descriptors.FieldDescriptor field) {
            return (FamilyWeekPointReward.Response.Builder)super.clearField(field);
         }

         public FamilyWeekPointReward.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (FamilyWeekPointReward.Response.Builder)super.clearOneof(oneof);
         }

         public FamilyWeekPointReward.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (FamilyWeekPointReward.Response.Builder)super.setRepeatedField(field, index, value);
         }

         public FamilyWeekPointReward.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (FamilyWeekPointReward.Response.Builder)super.addRepeatedField(field, value);
         }

         public FamilyWeekPointReward.Response.Builder mergeFrom(Message other) {
            if (other instanceof FamilyWeekPointReward.Response) {
               return this.mergeFrom((FamilyWeekPointReward.Response)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public FamilyWeekPointReward.Response.Builder mergeFrom(FamilyWeekPointReward.Response other) {
            if (other == FamilyWeekPointReward.Response.getDefaultInstance()) {
               return this;
            } else {
               if (other.getStatus() != 0) {
                  this.setStatus(other.getStatus());
               }

               if (other.getWeekPoint() != 0L) {
                  this.setWeekPoint(other.getWeekPoint());
               }

               if (this.weekPointRewardBuilder_ == null) {
                  if (!other.weekPointReward_.isEmpty()) {
                     if (this.weekPointReward_.isEmpty()) {
                        this.weekPointReward_ = other.weekPointReward_;
                        this.bitField0_ &= -2;
                     } else {
                        this.ensureWeekPointRewardIsMutable();
                        this.weekPointReward_.addAll(other.weekPointReward_);
                     }

                     this.onChanged();
                  }
               } else if (!other.weekPointReward_.isEmpty()) {
                  if (this.weekPointRewardBuilder_.isEmpty()) {
                     this.weekPointRewardBuilder_.dispose();
                     this.weekPointRewardBuilder_ = null;
                     this.weekPointReward_ = other.weekPointReward_;
                     this.bitField0_ &= -2;
                     this.weekPointRewardBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders
                        ? this.getWeekPointRewardFieldBuilder()
                        : null;
                  } else {
                     this.weekPointRewardBuilder_.addAllMessages(other.weekPointReward_);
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

         public FamilyWeekPointReward.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FamilyWeekPointReward.Response parsedMessage = null;

            try {
               parsedMessage = FamilyWeekPointReward.Response.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (FamilyWeekPointReward.Response)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public int getStatus() {
            return this.status_;
         }

         public FamilyWeekPointReward.Response.Builder setStatus(int value) {
            this.status_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Response.Builder clearStatus() {
            this.status_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public long getWeekPoint() {
            return this.weekPoint_;
         }

         public FamilyWeekPointReward.Response.Builder setWeekPoint(long value) {
            this.weekPoint_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Response.Builder clearWeekPoint() {
            this.weekPoint_ = 0L;
            this.onChanged();
            return this;
         }

         private void ensureWeekPointRewardIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
               this.weekPointReward_ = new ArrayList(this.weekPointReward_);
               this.bitField0_ |= 1;
            }

         }

         @Override
         public List<FamilyWeekPointReward.WeekPointReward> getWeekPointRewardList() {
            return this.weekPointRewardBuilder_ == null ? Collections.unmodifiableList(this.weekPointReward_) : this.weekPointRewardBuilder_.getMessageList();
         }

         @Override
         public int getWeekPointRewardCount() {
            return this.weekPointRewardBuilder_ == null ? this.weekPointReward_.size() : this.weekPointRewardBuilder_.getCount();
         }

         @Override
         public FamilyWeekPointReward.WeekPointReward getWeekPointReward(int index) {
            return this.weekPointRewardBuilder_ == null ? (FamilyWeekPointReward.WeekPointReward)this.weekPointReward_.get(index) : this.weekPointRewardBuilder_.getMessage(index);
         }

         public FamilyWeekPointReward.Response.Builder setWeekPointReward(int index, FamilyWeekPointReward.WeekPointReward value) {
            if (this.weekPointRewardBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureWeekPointRewardIsMutable();
               this.weekPointReward_.set(index, value);
               this.onChanged();
            } else {
               this.weekPointRewardBuilder_.setMessage(index, value);
            }

            return this;
         }

         public FamilyWeekPointReward.Response.Builder setWeekPointReward(int index, FamilyWeekPointReward.WeekPointReward.Builder builderForValue) {
            if (this.weekPointRewardBuilder_ == null) {
               this.ensureWeekPointRewardIsMutable();
               this.weekPointReward_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.weekPointRewardBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public FamilyWeekPointReward.Response.Builder addWeekPointReward(FamilyWeekPointReward.WeekPointReward value) {
            if (this.weekPointRewardBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureWeekPointRewardIsMutable();
               this.weekPointReward_.add(value);
               this.onChanged();
            } else {
               this.weekPointRewardBuilder_.addMessage(value);
            }

            return this;
         }

         public FamilyWeekPointReward.Response.Builder addWeekPointReward(int index, FamilyWeekPointReward.WeekPointReward value) {
            if (this.weekPointRewardBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureWeekPointRewardIsMutable();
               this.weekPointReward_.add(index, value);
               this.onChanged();
            } else {
               this.weekPointRewardBuilder_.addMessage(index, value);
            }

            return this;
         }

         public FamilyWeekPointReward.Response.Builder addWeekPointReward(FamilyWeekPointReward.WeekPointReward.Builder builderForValue) {
            if (this.weekPointRewardBuilder_ == null) {
               this.ensureWeekPointRewardIsMutable();
               this.weekPointReward_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.weekPointRewardBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public FamilyWeekPointReward.Response.Builder addWeekPointReward(int index, FamilyWeekPointReward.WeekPointReward.Builder builderForValue) {
            if (this.weekPointRewardBuilder_ == null) {
               this.ensureWeekPointRewardIsMutable();
               this.weekPointReward_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.weekPointRewardBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public FamilyWeekPointReward.Response.Builder addAllWeekPointReward(Iterable<? extends FamilyWeekPointReward.WeekPointReward> values) {
            if (this.weekPointRewardBuilder_ == null) {
               this.ensureWeekPointRewardIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.weekPointReward_);
               this.onChanged();
            } else {
               this.weekPointRewardBuilder_.addAllMessages(values);
            }

            return this;
         }

         public FamilyWeekPointReward.Response.Builder clearWeekPointReward() {
            if (this.weekPointRewardBuilder_ == null) {
               this.weekPointReward_ = Collections.emptyList();
               this.bitField0_ &= -2;
               this.onChanged();
            } else {
               this.weekPointRewardBuilder_.clear();
            }

            return this;
         }

         public FamilyWeekPointReward.Response.Builder removeWeekPointReward(int index) {
            if (this.weekPointRewardBuilder_ == null) {
               this.ensureWeekPointRewardIsMutable();
               this.weekPointReward_.remove(index);
               this.onChanged();
            } else {
               this.weekPointRewardBuilder_.remove(index);
            }

            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder getWeekPointRewardBuilder(int index) {
            return (FamilyWeekPointReward.WeekPointReward.Builder)this.getWeekPointRewardFieldBuilder().getBuilder(index);
         }

         @Override
         public FamilyWeekPointReward.WeekPointRewardOrBuilder getWeekPointRewardOrBuilder(int index) {
            return this.weekPointRewardBuilder_ == null
               ? (FamilyWeekPointReward.WeekPointRewardOrBuilder)this.weekPointReward_.get(index)
               : (FamilyWeekPointReward.WeekPointRewardOrBuilder)this.weekPointRewardBuilder_.getMessageOrBuilder(index);
         }

         @Override
         public List<? extends FamilyWeekPointReward.WeekPointRewardOrBuilder> getWeekPointRewardOrBuilderList() {
            return this.weekPointRewardBuilder_ != null
               ? this.weekPointRewardBuilder_.getMessageOrBuilderList()
               : Collections.unmodifiableList(this.weekPointReward_);
         }

         public FamilyWeekPointReward.WeekPointReward.Builder addWeekPointRewardBuilder() {
            return (FamilyWeekPointReward.WeekPointReward.Builder)this.getWeekPointRewardFieldBuilder()
               .addBuilder(FamilyWeekPointReward.WeekPointReward.getDefaultInstance());
         }

         public FamilyWeekPointReward.WeekPointReward.Builder addWeekPointRewardBuilder(int index) {
            return (FamilyWeekPointReward.WeekPointReward.Builder)this.getWeekPointRewardFieldBuilder()
               .addBuilder(index, FamilyWeekPointReward.WeekPointReward.getDefaultInstance());
         }

         public List<FamilyWeekPointReward.WeekPointReward.Builder> getWeekPointRewardBuilderList() {
            return this.getWeekPointRewardFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilderV3<FamilyWeekPointReward.WeekPointReward, FamilyWeekPointReward.WeekPointReward.Builder, FamilyWeekPointReward.WeekPointRewardOrBuilder> getWeekPointRewardFieldBuilder() {
            if (this.weekPointRewardBuilder_ == null) {
               this.weekPointRewardBuilder_ = new RepeatedFieldBuilderV3(
                  this.weekPointReward_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean()
               );
               this.weekPointReward_ = null;
            }

            return this.weekPointRewardBuilder_;
         }

         public final FamilyWeekPointReward.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (FamilyWeekPointReward.Response.Builder)super.setUnknownFields(unknownFields);
         }

         public final FamilyWeekPointReward.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (FamilyWeekPointReward.Response.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class WeekPointReward extends GeneratedMessageV3 implements FamilyWeekPointReward.WeekPointRewardOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int REWARDID_FIELD_NUMBER = 1;
      private int rewardId_;
      public static final int POINT_FIELD_NUMBER = 2;
      private long point_;
      public static final int REWARD_FIELD_NUMBER = 3;
      private List<FamilyWeekPointReward.Reward> reward_;
      public static final int STATUS_FIELD_NUMBER = 4;
      private int status_;
      public static final int REWARDLIMIT_FIELD_NUMBER = 5;
      private long rewardLimit_;
      private byte memoizedIsInitialized = -1;
      private static final FamilyWeekPointReward.WeekPointReward DEFAULT_INSTANCE = new FamilyWeekPointReward.WeekPointReward();
      private static final Parser<FamilyWeekPointReward.WeekPointReward> PARSER = new AbstractParser<FamilyWeekPointReward.WeekPointReward>() {
         public FamilyWeekPointReward.WeekPointReward parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FamilyWeekPointReward.WeekPointReward(input, extensionRegistry);
         }
      };

      private WeekPointReward(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private WeekPointReward() {
         this.reward_ = Collections.emptyList();
      }

      @Override
      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
         return new FamilyWeekPointReward.WeekPointReward();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private WeekPointReward(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(true) {
               while(!done) {
                  int tag;
                  try {
                     tag = input.readTag();
                     switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 8:
                        this.rewardId_ = input.readInt32();
                        break;
                     case 16:
                        this.point_ = input.readInt64();
                        break;
                     case 26:
                        if ((mutable_bitField0_ & 1) == 0) {
                           this.reward_ = new ArrayList();
                           mutable_bitField0_ |= 1;
                        }

                        this.reward_.add(input.readMessage(FamilyWeekPointReward.Reward.parser(), extensionRegistry));
                        break;
                     case 32:
                        this.status_ = input.readInt32();
                        break;
                     case 40:
                        this.rewardLimit_ = input.readInt64();
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                     }
                  } catch (InvalidProtocolBufferException e) {
                     throw e.setUnfinishedMessage(this);
                  } catch (IOException e) {
                     throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                  }
               }

               return;
            }
         } finally {
            if ((mutable_bitField0_ & 1) != 0) {
               this.reward_ = Collections.unmodifiableList(this.reward_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_WeekPointReward_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_WeekPointReward_fieldAccessorTable
            .ensureFieldAccessorsInitialized(FamilyWeekPointReward.WeekPointReward.class, FamilyWeekPointReward.WeekPointReward.Builder.class);
      }

      @Override
      public int getRewardId() {
         return this.rewardId_;
      }

      @Override
      public long getPoint() {
         return this.point_;
      }

      @Override
      public List<FamilyWeekPointReward.Reward> getRewardList() {
         return this.reward_;
      }

      @Override
      public List<? extends FamilyWeekPointReward.RewardOrBuilder> getRewardOrBuilderList() {
         return this.reward_;
      }

      @Override
      public int getRewardCount() {
         return this.reward_.size();
      }

      @Override
      public FamilyWeekPointReward.Reward getReward(int index) {
         return (FamilyWeekPointReward.Reward)this.reward_.get(index);
      }

      @Override
      public FamilyWeekPointReward.RewardOrBuilder getRewardOrBuilder(int index) {
         return (FamilyWeekPointReward.RewardOrBuilder)this.reward_.get(index);
      }

      @Override
      public int getStatus() {
         return this.status_;
      }

      @Override
      public long getRewardLimit() {
         return this.rewardLimit_;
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
         if (this.rewardId_ != 0) {
            output.writeInt32(1, this.rewardId_);
         }

         if (this.point_ != 0L) {
            output.writeInt64(2, this.point_);
         }

         for(int i = 0; i < this.reward_.size(); ++i) {
            output.writeMessage(3, this.reward_.get(i));
         }

         if (this.status_ != 0) {
            output.writeInt32(4, this.status_);
         }

         if (this.rewardLimit_ != 0L) {
            output.writeInt64(5, this.rewardLimit_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.rewardId_ != 0) {
               size += CodedOutputStream.computeInt32Size(1, this.rewardId_);
            }

            if (this.point_ != 0L) {
               size += CodedOutputStream.computeInt64Size(2, this.point_);
            }

            for(int i = 0; i < this.reward_.size(); ++i) {
               size += CodedOutputStream.computeMessageSize(3, this.reward_.get(i));
            }

            if (this.status_ != 0) {
               size += CodedOutputStream.computeInt32Size(4, this.status_);
            }

            if (this.rewardLimit_ != 0L) {
               size += CodedOutputStream.computeInt64Size(5, this.rewardLimit_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof FamilyWeekPointReward.WeekPointReward)) {
            return super.equals(obj);
         } else {
            FamilyWeekPointReward.WeekPointReward other = (FamilyWeekPointReward.WeekPointReward)obj;
            if (this.getRewardId() != other.getRewardId()) {
               return false;
            } else if (this.getPoint() != other.getPoint()) {
               return false;
            } else if (!this.getRewardList().equals(other.getRewardList())) {
               return false;
            } else if (this.getStatus() != other.getStatus()) {
               return false;
            } else if (this.getRewardLimit() != other.getRewardLimit()) {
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
            hash = 53 * hash + this.getRewardId();
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getPoint());
            if (this.getRewardCount() > 0) {
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getRewardList().hashCode();
            }

            hash = 37 * hash + 4;
            hash = 53 * hash + this.getStatus();
            hash = 37 * hash + 5;
            hash = 53 * hash + Internal.hashLong(this.getRewardLimit());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static FamilyWeekPointReward.WeekPointReward parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.WeekPointReward parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.WeekPointReward parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.WeekPointReward parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.WeekPointReward parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.WeekPointReward parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.WeekPointReward parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.WeekPointReward parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static FamilyWeekPointReward.WeekPointReward parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.WeekPointReward parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static FamilyWeekPointReward.WeekPointReward parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.WeekPointReward parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public FamilyWeekPointReward.WeekPointReward.Builder newBuilderForType() {
         return newBuilder();
      }

      public static FamilyWeekPointReward.WeekPointReward.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static FamilyWeekPointReward.WeekPointReward.Builder newBuilder(FamilyWeekPointReward.WeekPointReward prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public FamilyWeekPointReward.WeekPointReward.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new FamilyWeekPointReward.WeekPointReward.Builder() : new FamilyWeekPointReward.WeekPointReward.Builder().mergeFrom(this);
      }

      @Override
      public FamilyWeekPointReward.WeekPointReward.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         FamilyWeekPointReward.WeekPointReward.Builder builder = new FamilyWeekPointReward.WeekPointReward.Builder(parent);
         return builder;
      }

      public static FamilyWeekPointReward.WeekPointReward getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<FamilyWeekPointReward.WeekPointReward> parser() {
         return PARSER;
      }

      public Parser<FamilyWeekPointReward.WeekPointReward> getParserForType() {
         return PARSER;
      }

      public FamilyWeekPointReward.WeekPointReward getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder
         extends GeneratedMessageV3.Builder<FamilyWeekPointReward.WeekPointReward.Builder>
         implements FamilyWeekPointReward.WeekPointRewardOrBuilder {
         private int bitField0_;
         private int rewardId_;
         private long point_;
         private List<FamilyWeekPointReward.Reward> reward_ = Collections.emptyList();
         private RepeatedFieldBuilderV3<FamilyWeekPointReward.Reward, FamilyWeekPointReward.Reward.Builder, FamilyWeekPointReward.RewardOrBuilder> rewardBuilder_;
         private int status_;
         private long rewardLimit_;

         public static final Descriptors.Descriptor getDescriptor() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_WeekPointReward_descriptor;
         }

         @Override
         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_WeekPointReward_fieldAccessorTable
               .ensureFieldAccessorsInitialized(FamilyWeekPointReward.WeekPointReward.class, FamilyWeekPointReward.WeekPointReward.Builder.class);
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
               this.getRewardFieldBuilder();
            }

         }

         public FamilyWeekPointReward.WeekPointReward.Builder clear() {
            super.clear();
            this.rewardId_ = 0;
            this.point_ = 0L;
            if (this.rewardBuilder_ == null) {
               this.reward_ = Collections.emptyList();
               this.bitField0_ &= -2;
            } else {
               this.rewardBuilder_.clear();
            }

            this.status_ = 0;
            this.rewardLimit_ = 0L;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_WeekPointReward_descriptor;
         }

         public FamilyWeekPointReward.WeekPointReward getDefaultInstanceForType() {
            return FamilyWeekPointReward.WeekPointReward.getDefaultInstance();
         }

         public FamilyWeekPointReward.WeekPointReward build() {
            FamilyWeekPointReward.WeekPointReward result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public FamilyWeekPointReward.WeekPointReward buildPartial() {
            FamilyWeekPointReward.WeekPointReward result = new FamilyWeekPointReward.WeekPointReward(this);
            result.rewardId_ = this.rewardId_;
            result.point_ = this.point_;
            if (this.rewardBuilder_ == null) {
               if ((this.bitField0_ & 1) != 0) {
                  this.reward_ = Collections.unmodifiableList(this.reward_);
                  this.bitField0_ &= -2;
               }

               result.reward_ = this.reward_;
            } else {
               result.reward_ = this.rewardBuilder_.build();
            }

            result.status_ = this.status_;
            result.rewardLimit_ = this.rewardLimit_;
            this.onBuilt();
            return result;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder clone() {
            return (FamilyWeekPointReward.WeekPointReward.Builder)super.clone();
         }

         public FamilyWeekPointReward.WeekPointReward.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (FamilyWeekPointReward.WeekPointReward.Builder)super.setField(field, value);
         }

         public FamilyWeekPointReward.WeekPointReward.Builder clearField(Descriptors.FieldDescriptor field) {
            return (FamilyWeekPointReward.WeekPointReward.Builder)super.clearField(field);
         }

         public FamilyWeekPointReward.WeekPointReward.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (FamilyWeekPointReward.WeekPointReward.Builder)super.clearOneof(oneof);
         }

         public FamilyWeekPointReward.WeekPointReward.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (FamilyWeekPointReward.WeekPointReward.Builder)super.setRepeatedField(field, index, value);
         }

         public FamilyWeekPointReward.WeekPointReward.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (FamilyWeekPointReward.WeekPointReward.Builder)super.addRepeatedField(field, value);
         }

         public FamilyWeekPointReward.WeekPointReward.Builder mergeFrom(Message other) {
            if (other instanceof FamilyWeekPointReward.WeekPointReward) {
               return this.mergeFrom((FamilyWeekPointReward.WeekPointReward)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public FamilyWeekPointReward.WeekPointReward.Builder mergeFrom(FamilyWeekPointReward.WeekPointReward other) {
            if (other == FamilyWeekPointReward.WeekPointReward.getDefaultInstance()) {
               return this;
            } else {
               if (other.getRewardId() != 0) {
                  this.setRewardId(other.getRewardId());
               }

               if (other.getPoint() != 0L) {
                  this.setPoint(other.getPoint());
               }

               if (this.rewardBuilder_ == null) {
                  if (!other.reward_.isEmpty()) {
                     if (this.reward_.isEmpty()) {
                        this.reward_ = other.reward_;
                        this.bitField0_ &= -2;
                     } else {
                        this.ensureRewardIsMutable();
                        this.reward_.addAll(other.reward_);
                     }

                     this.onChanged();
                  }
               } else if (!other.reward_.isEmpty()) {
                  if (this.rewardBuilder_.isEmpty()) {
                     this.rewardBuilder_.dispose();
                     this.rewardBuilder_ = null;
                     this.reward_ = other.reward_;
                     this.bitField0_ &= -2;
                     this.rewardBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getRewardFieldBuilder() : null;
                  } else {
                     this.rewardBuilder_.addAllMessages(other.reward_);
                  }
               }

               if (other.getStatus() != 0) {
                  this.setStatus(other.getStatus());
               }

               if (other.getRewardLimit() != 0L) {
                  this.setRewardLimit(other.getRewardLimit());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FamilyWeekPointReward.WeekPointReward parsedMessage = null;

            try {
               parsedMessage = FamilyWeekPointReward.WeekPointReward.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (FamilyWeekPointReward.WeekPointReward)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public int getRewardId() {
            return this.rewardId_;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder setRewardId(int value) {
            this.rewardId_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder clearRewardId() {
            this.rewardId_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public long getPoint() {
            return this.point_;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder setPoint(long value) {
            this.point_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder clearPoint() {
            this.point_ = 0L;
            this.onChanged();
            return this;
         }

         private void ensureRewardIsMutable() {
            if ((this.bitField0_ & 1) == 0) {
               this.reward_ = new ArrayList(this.reward_);
               this.bitField0_ |= 1;
            }

         }

         @Override
         public List<FamilyWeekPointReward.Reward> getRewardList() {
            return this.rewardBuilder_ == null ? Collections.unmodifiableList(this.reward_) : this.rewardBuilder_.getMessageList();
         }

         @Override
         public int getRewardCount() {
            return this.rewardBuilder_ == null ? this.reward_.size() : this.rewardBuilder_.getCount();
         }

         @Override
         public FamilyWeekPointReward.Reward getReward(int index) {
            return this.rewardBuilder_ == null ? (FamilyWeekPointReward.Reward)this.reward_.get(index) : this.rewardBuilder_.getMessage(index);
         }

         public FamilyWeekPointReward.WeekPointReward.Builder setReward(int index, FamilyWeekPointReward.Reward value) {
            if (this.rewardBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureRewardIsMutable();
               this.reward_.set(index, value);
               this.onChanged();
            } else {
               this.rewardBuilder_.setMessage(index, value);
            }

            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder setReward(int index, FamilyWeekPointReward.Reward.Builder builderForValue) {
            if (this.rewardBuilder_ == null) {
               this.ensureRewardIsMutable();
               this.reward_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.rewardBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder addReward(FamilyWeekPointReward.Reward value) {
            if (this.rewardBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureRewardIsMutable();
               this.reward_.add(value);
               this.onChanged();
            } else {
               this.rewardBuilder_.addMessage(value);
            }

            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder addReward(int index, FamilyWeekPointReward.Reward value) {
            if (this.rewardBuilder_ == null) {
               Objects.requireNonNull(value);
               this.ensureRewardIsMutable();
               this.reward_.add(index, value);
               this.onChanged();
            } else {
               this.rewardBuilder_.addMessage(index, value);
            }

            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder addReward(FamilyWeekPointReward.Reward.Builder builderForValue) {
            if (this.rewardBuilder_ == null) {
               this.ensureRewardIsMutable();
               this.reward_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.rewardBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder addReward(int index, FamilyWeekPointReward.Reward.Builder builderForValue) {
            if (this.rewardBuilder_ == null) {
               this.ensureRewardIsMutable();
               this.reward_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.rewardBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder addAllReward(Iterable<? extends FamilyWeekPointReward.Reward> values) {
            if (this.rewardBuilder_ == null) {
               this.ensureRewardIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.reward_);
               this.onChanged();
            } else {
               this.rewardBuilder_.addAllMessages(values);
            }

            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder clearReward() {
            if (this.rewardBuilder_ == null) {
               this.reward_ = Collections.emptyList();
               this.bitField0_ &= -2;
               this.onChanged();
            } else {
               this.rewardBuilder_.clear();
            }

            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder removeReward(int index) {
            if (this.rewardBuilder_ == null) {
               this.ensureRewardIsMutable();
               this.reward_.remove(index);
               this.onChanged();
            } else {
               this.rewardBuilder_.remove(index);
            }

            return this;
         }

         public FamilyWeekPointReward.Reward.Builder getRewardBuilder(int index) {
            return (FamilyWeekPointReward.Reward.Builder)this.getRewardFieldBuilder().getBuilder(index);
         }

         @Override
         public FamilyWeekPointReward.RewardOrBuilder getRewardOrBuilder(int index) {
            return this.rewardBuilder_ == null
               ? (FamilyWeekPointReward.RewardOrBuilder)this.reward_.get(index)
               : (FamilyWeekPointReward.RewardOrBuilder)this.rewardBuilder_.getMessageOrBuilder(index);
         }

         @Override
         public List<? extends FamilyWeekPointReward.RewardOrBuilder> getRewardOrBuilderList() {
            return this.rewardBuilder_ != null ? this.rewardBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.reward_);
         }

         public FamilyWeekPointReward.Reward.Builder addRewardBuilder() {
            return (FamilyWeekPointReward.Reward.Builder)this.getRewardFieldBuilder().addBuilder(FamilyWeekPointReward.Reward.getDefaultInstance());
         }

         public FamilyWeekPointReward.Reward.Builder addRewardBuilder(int index) {
            return (FamilyWeekPointReward.Reward.Builder)this.getRewardFieldBuilder()
               .addBuilder(index, FamilyWeekPointReward.Reward.getDefaultInstance());
         }

         public List<FamilyWeekPointReward.Reward.Builder> getRewardBuilderList() {
            return this.getRewardFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilderV3<FamilyWeekPointReward.Reward, FamilyWeekPointReward.Reward.Builder, FamilyWeekPointReward.RewardOrBuilder> getRewardFieldBuilder() {
            if (this.rewardBuilder_ == null) {
               this.rewardBuilder_ = new RepeatedFieldBuilderV3(
                  this.reward_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean()
               );
               this.reward_ = null;
            }

            return this.rewardBuilder_;
         }

         @Override
         public int getStatus() {
            return this.status_;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder setStatus(int value) {
            this.status_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder clearStatus() {
            this.status_ = 0;
            this.onChanged();
            return this;
         }

         @Override
         public long getRewardLimit() {
            return this.rewardLimit_;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder setRewardLimit(long value) {
            this.rewardLimit_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.WeekPointReward.Builder clearRewardLimit() {
            this.rewardLimit_ = 0L;
            this.onChanged();
            return this;
         }

         public final FamilyWeekPointReward.WeekPointReward.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (FamilyWeekPointReward.WeekPointReward.Builder)super.setUnknownFields(unknownFields);
         }

         public final FamilyWeekPointReward.WeekPointReward.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (FamilyWeekPointReward.WeekPointReward.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class Reward extends GeneratedMessageV3 implements FamilyWeekPointReward.RewardOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int ID_FIELD_NUMBER = 1;
      private volatile Object id_;
      public static final int NAME_FIELD_NUMBER = 2;
      private volatile Object name_;
      public static final int TYPE_FIELD_NUMBER = 3;
      private volatile Object type_;
      public static final int COUNT_FIELD_NUMBER = 4;
      private long count_;
      public static final int IMGURL_FIELD_NUMBER = 5;
      private volatile Object imgUrl_;
      public static final int EXPIRE_FIELD_NUMBER = 6;
      private long expire_;
      private byte memoizedIsInitialized = -1;
      private static final FamilyWeekPointReward.Reward DEFAULT_INSTANCE = new FamilyWeekPointReward.Reward();
      private static final Parser<FamilyWeekPointReward.Reward> PARSER = new AbstractParser<FamilyWeekPointReward.Reward>() {
         public FamilyWeekPointReward.Reward parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new FamilyWeekPointReward.Reward(input, extensionRegistry);
         }
      };

      private Reward(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
      }

      private Reward() {
         this.id_ = "";
         this.name_ = "";
         this.type_ = "";
         this.imgUrl_ = "";
      }

      @Override
      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
         return new FamilyWeekPointReward.Reward();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private Reward(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(true) {
               while(!done) {
                  int tag;
                  try {
                     tag = input.readTag();
                     switch(tag) {
                     case 0:
                        done = true;
                        break;
                     case 10:
                        this.id_ = input.readStringRequireUtf8();
                        break;
                     case 18:
                        this.name_ = input.readStringRequireUtf8();
                        break;
                     case 26:
                        this.type_ = input.readStringRequireUtf8();
                        break;
                     case 32:
                        this.count_ = input.readInt64();
                        break;
                     case 42:
                        this.imgUrl_ = input.readStringRequireUtf8();
                        break;
                     case 48:
                        this.expire_ = input.readInt64();
                        break;
                     default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                     }
                  } catch (InvalidProtocolBufferException e) {
                     throw e.setUnfinishedMessage(this);
                  } catch (IOException e) {
                     throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                  }
               }

               return;
            }
         } finally {
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Reward_descriptor;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Reward_fieldAccessorTable
            .ensureFieldAccessorsInitialized(FamilyWeekPointReward.Reward.class, FamilyWeekPointReward.Reward.Builder.class);
      }

      @Override
      public String getId() {
         Object ref = this.id_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.id_ = s;
            return s;
         }
      }

      @Override
      public ByteString getIdBytes() {
         Object ref = this.id_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.id_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public String getName() {
         Object ref = this.name_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.name_ = s;
            return s;
         }
      }

      @Override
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

      @Override
      public String getType() {
         Object ref = this.type_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.type_ = s;
            return s;
         }
      }

      @Override
      public ByteString getTypeBytes() {
         Object ref = this.type_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.type_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public long getCount() {
         return this.count_;
      }

      @Override
      public String getImgUrl() {
         Object ref = this.imgUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            String s = ((ByteString)ref).toStringUtf8();
            this.imgUrl_ = s;
            return s;
         }
      }

      @Override
      public ByteString getImgUrlBytes() {
         Object ref = this.imgUrl_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.imgUrl_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      @Override
      public long getExpire() {
         return this.expire_;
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
         if (!this.getIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.id_);
         }

         if (!this.getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.name_);
         }

         if (!this.getTypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.type_);
         }

         if (this.count_ != 0L) {
            output.writeInt64(4, this.count_);
         }

         if (!this.getImgUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, this.imgUrl_);
         }

         if (this.expire_ != 0L) {
            output.writeInt64(6, this.expire_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getIdBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, this.id_);
            }

            if (!this.getNameBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.name_);
            }

            if (!this.getTypeBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(3, this.type_);
            }

            if (this.count_ != 0L) {
               size += CodedOutputStream.computeInt64Size(4, this.count_);
            }

            if (!this.getImgUrlBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(5, this.imgUrl_);
            }

            if (this.expire_ != 0L) {
               size += CodedOutputStream.computeInt64Size(6, this.expire_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof FamilyWeekPointReward.Reward)) {
            return super.equals(obj);
         } else {
            FamilyWeekPointReward.Reward other = (FamilyWeekPointReward.Reward)obj;
            if (!this.getId().equals(other.getId())) {
               return false;
            } else if (!this.getName().equals(other.getName())) {
               return false;
            } else if (!this.getType().equals(other.getType())) {
               return false;
            } else if (this.getCount() != other.getCount()) {
               return false;
            } else if (!this.getImgUrl().equals(other.getImgUrl())) {
               return false;
            } else if (this.getExpire() != other.getExpire()) {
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
            hash = 53 * hash + this.getId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getName().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getType().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + Internal.hashLong(this.getCount());
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getImgUrl().hashCode();
            hash = 37 * hash + 6;
            hash = 53 * hash + Internal.hashLong(this.getExpire());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static FamilyWeekPointReward.Reward parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.Reward parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.Reward parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.Reward parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.Reward parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static FamilyWeekPointReward.Reward parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static FamilyWeekPointReward.Reward parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.Reward parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static FamilyWeekPointReward.Reward parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.Reward parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static FamilyWeekPointReward.Reward parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static FamilyWeekPointReward.Reward parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public FamilyWeekPointReward.Reward.Builder newBuilderForType() {
         return newBuilder();
      }

      public static FamilyWeekPointReward.Reward.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static FamilyWeekPointReward.Reward.Builder newBuilder(FamilyWeekPointReward.Reward prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public FamilyWeekPointReward.Reward.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new FamilyWeekPointReward.Reward.Builder() : new FamilyWeekPointReward.Reward.Builder().mergeFrom(this);
      }

      @Override
      public FamilyWeekPointReward.Reward.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         FamilyWeekPointReward.Reward.Builder builder = new FamilyWeekPointReward.Reward.Builder(parent);
         return builder;
      }

      public static FamilyWeekPointReward.Reward getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<FamilyWeekPointReward.Reward> parser() {
         return PARSER;
      }

      public Parser<FamilyWeekPointReward.Reward> getParserForType() {
         return PARSER;
      }

      public FamilyWeekPointReward.Reward getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder
         extends GeneratedMessageV3.Builder<FamilyWeekPointReward.Reward.Builder>
         implements FamilyWeekPointReward.RewardOrBuilder {
         private Object id_ = "";
         private Object name_ = "";
         private Object type_ = "";
         private long count_;
         private Object imgUrl_ = "";
         private long expire_;

         public static final Descriptors.Descriptor getDescriptor() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Reward_descriptor;
         }

         @Override
         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Reward_fieldAccessorTable
               .ensureFieldAccessorsInitialized(FamilyWeekPointReward.Reward.class, FamilyWeekPointReward.Reward.Builder.class);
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
            }

         }

         public FamilyWeekPointReward.Reward.Builder clear() {
            super.clear();
            this.id_ = "";
            this.name_ = "";
            this.type_ = "";
            this.count_ = 0L;
            this.imgUrl_ = "";
            this.expire_ = 0L;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return FamilyWeekPointReward.internal_static_Family_FamilyWeekPointReward_Reward_descriptor;
         }

         public FamilyWeekPointReward.Reward getDefaultInstanceForType() {
            return FamilyWeekPointReward.Reward.getDefaultInstance();
         }

         public FamilyWeekPointReward.Reward build() {
            FamilyWeekPointReward.Reward result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public FamilyWeekPointReward.Reward buildPartial() {
            FamilyWeekPointReward.Reward result = new FamilyWeekPointReward.Reward(this);
            result.id_ = this.id_;
            result.name_ = this.name_;
            result.type_ = this.type_;
            result.count_ = this.count_;
            result.imgUrl_ = this.imgUrl_;
            result.expire_ = this.expire_;
            this.onBuilt();
            return result;
         }

         public FamilyWeekPointReward.Reward.Builder clone() {
            return (FamilyWeekPointReward.Reward.Builder)super.clone();
         }

         public FamilyWeekPointReward.Reward.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (FamilyWeekPointReward.Reward.Builder)super.setField(field, value);
         }

         public FamilyWeekPointReward.Reward.Builder clearField(Descriptors.FieldDescriptor field) {
            return (FamilyWeekPointReward.Reward.Builder)super.clearField(field);
         }

         public FamilyWeekPointReward.Reward.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (FamilyWeekPointReward.Reward.Builder)super.clearOneof(oneof);
         }

         public FamilyWeekPointReward.Reward.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (FamilyWeekPointReward.Reward.Builder)super.setRepeatedField(field, index, value);
         }

         public FamilyWeekPointReward.Reward.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (FamilyWeekPointReward.Reward.Builder)super.addRepeatedField(field, value);
         }

         public FamilyWeekPointReward.Reward.Builder mergeFrom(Message other) {
            if (other instanceof FamilyWeekPointReward.Reward) {
               return this.mergeFrom((FamilyWeekPointReward.Reward)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public FamilyWeekPointReward.Reward.Builder mergeFrom(FamilyWeekPointReward.Reward other) {
            if (other == FamilyWeekPointReward.Reward.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getId().isEmpty()) {
                  this.id_ = other.id_;
                  this.onChanged();
               }

               if (!other.getName().isEmpty()) {
                  this.name_ = other.name_;
                  this.onChanged();
               }

               if (!other.getType().isEmpty()) {
                  this.type_ = other.type_;
                  this.onChanged();
               }

               if (other.getCount() != 0L) {
                  this.setCount(other.getCount());
               }

               if (!other.getImgUrl().isEmpty()) {
                  this.imgUrl_ = other.imgUrl_;
                  this.onChanged();
               }

               if (other.getExpire() != 0L) {
                  this.setExpire(other.getExpire());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public FamilyWeekPointReward.Reward.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            FamilyWeekPointReward.Reward parsedMessage = null;

            try {
               parsedMessage = FamilyWeekPointReward.Reward.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (FamilyWeekPointReward.Reward)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         @Override
         public String getId() {
            Object ref = this.id_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.id_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.id_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public FamilyWeekPointReward.Reward.Builder setId(String value) {
            Objects.requireNonNull(value);
            this.id_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Reward.Builder clearId() {
            this.id_ = FamilyWeekPointReward.Reward.getDefaultInstance().getId();
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Reward.Builder setIdBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value;
            this.onChanged();
            return this;
         }

         @Override
         public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.name_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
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

         public FamilyWeekPointReward.Reward.Builder setName(String value) {
            Objects.requireNonNull(value);
            this.name_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Reward.Builder clearName() {
            this.name_ = FamilyWeekPointReward.Reward.getDefaultInstance().getName();
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Reward.Builder setNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.name_ = value;
            this.onChanged();
            return this;
         }

         @Override
         public String getType() {
            Object ref = this.type_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.type_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getTypeBytes() {
            Object ref = this.type_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.type_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public FamilyWeekPointReward.Reward.Builder setType(String value) {
            Objects.requireNonNull(value);
            this.type_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Reward.Builder clearType() {
            this.type_ = FamilyWeekPointReward.Reward.getDefaultInstance().getType();
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Reward.Builder setTypeBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.type_ = value;
            this.onChanged();
            return this;
         }

         @Override
         public long getCount() {
            return this.count_;
         }

         public FamilyWeekPointReward.Reward.Builder setCount(long value) {
            this.count_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Reward.Builder clearCount() {
            this.count_ = 0L;
            this.onChanged();
            return this;
         }

         @Override
         public String getImgUrl() {
            Object ref = this.imgUrl_;
            if (!(ref instanceof String)) {
               String s = ((ByteString)ref).toStringUtf8();
               this.imgUrl_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         @Override
         public ByteString getImgUrlBytes() {
            Object ref = this.imgUrl_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.imgUrl_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public FamilyWeekPointReward.Reward.Builder setImgUrl(String value) {
            Objects.requireNonNull(value);
            this.imgUrl_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Reward.Builder clearImgUrl() {
            this.imgUrl_ = FamilyWeekPointReward.Reward.getDefaultInstance().getImgUrl();
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Reward.Builder setImgUrlBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.imgUrl_ = value;
            this.onChanged();
            return this;
         }

         @Override
         public long getExpire() {
            return this.expire_;
         }

         public FamilyWeekPointReward.Reward.Builder setExpire(long value) {
            this.expire_ = value;
            this.onChanged();
            return this;
         }

         public FamilyWeekPointReward.Reward.Builder clearExpire() {
            this.expire_ = 0L;
            this.onChanged();
            return this;
         }

         public final FamilyWeekPointReward.Reward.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (FamilyWeekPointReward.Reward.Builder)super.setUnknownFields(unknownFields);
         }

         public final FamilyWeekPointReward.Reward.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (FamilyWeekPointReward.Reward.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }
}
