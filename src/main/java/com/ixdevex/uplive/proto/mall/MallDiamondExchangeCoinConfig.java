package com.ixdevex.uplive.proto.mall;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class MallDiamondExchangeCoinConfig {
   private MallDiamondExchangeCoinConfig() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n(mall/MallDiamondExchangeCoinConfig.proto\u0012\u001eMall.DiamondExchangeCoinConfig\"\t\n\u0007Request\"A\n\bResponse\u00125\n\u0006config\u0018\u0001 \u0001(\u000b2%.Mall.DiamondExchangeCoinConfig.State\"\u00d8\u0001\n\u0005State\u0012\u000f\n\u0007diamond\u0018\u0001 \u0001(\u0003\u0012\f\n\u0004coin\u0018\u0002 \u0001(\u0003\u0012\u0019\n\u0011specialOfferTimes\u0018\u0003 \u0001(\u0005\u0012 \n\u0018specialOfferTimesHaveUse\u0018\u0004 \u0001(\u0005\u0012\u001c\n\u0014specialOfferDiamonds\u0018\u0005 \u0001(\u0003\u0012\u0018\n\u0010specialOfferCoin\u0018\u0006 \u0001(\u0003\u0012\u001b\n\u0013diamondExchangeBase\u0018\u0007 \u0001(\u0003\u0012\u001e\n\u0016diamondExchangeCoinNum\u0018\b \u0001(\u0003B@\n\u001ecom.asiainno.uplive.proto.mall\u00a2\u0002\u001dMallDiamondExchangeCoinConfigb\u0006proto3"}, new Descriptors.FileDescriptor[0]);
   private static final Descriptors.Descriptor internal_static_Mall_DiamondExchangeCoinConfig_Request_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_DiamondExchangeCoinConfig_Request_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_Mall_DiamondExchangeCoinConfig_Response_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_DiamondExchangeCoinConfig_Response_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_Mall_DiamondExchangeCoinConfig_State_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_Mall_DiamondExchangeCoinConfig_State_fieldAccessorTable;

   static {
      internal_static_Mall_DiamondExchangeCoinConfig_Request_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_DiamondExchangeCoinConfig_Request_descriptor, new String[0]);
      internal_static_Mall_DiamondExchangeCoinConfig_Response_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      internal_static_Mall_DiamondExchangeCoinConfig_Response_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_DiamondExchangeCoinConfig_Response_descriptor, new String[]{"Config"});
      internal_static_Mall_DiamondExchangeCoinConfig_State_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
      internal_static_Mall_DiamondExchangeCoinConfig_State_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_Mall_DiamondExchangeCoinConfig_State_descriptor, new String[]{"Diamond", "Coin", "SpecialOfferTimes", "SpecialOfferTimesHaveUse", "SpecialOfferDiamonds", "SpecialOfferCoin", "DiamondExchangeBase", "DiamondExchangeCoinNum"});
   }

   public interface ResponseOrBuilder extends MessageOrBuilder {
      boolean hasConfig();

      MallDiamondExchangeCoinConfig.State getConfig();

      MallDiamondExchangeCoinConfig.StateOrBuilder getConfigOrBuilder();
   }

   public interface StateOrBuilder extends MessageOrBuilder {
      long getDiamond();

      long getCoin();

      int getSpecialOfferTimes();

      int getSpecialOfferTimesHaveUse();

      long getSpecialOfferDiamonds();

      long getSpecialOfferCoin();

      long getDiamondExchangeBase();

      long getDiamondExchangeCoinNum();
   }

   public interface RequestOrBuilder extends MessageOrBuilder {
   }

   public static final class State extends GeneratedMessageV3 implements MallDiamondExchangeCoinConfig.StateOrBuilder {
      private static final long serialVersionUID = 0L;
      private byte memoizedIsInitialized;
      public static final int DIAMOND_FIELD_NUMBER = 1;
      private long diamond_;
      public static final int COIN_FIELD_NUMBER = 2;
      private long coin_;
      public static final int SPECIALOFFERTIMES_FIELD_NUMBER = 3;
      private int specialOfferTimes_;
      public static final int SPECIALOFFERTIMESHAVEUSE_FIELD_NUMBER = 4;
      private int specialOfferTimesHaveUse_;
      public static final int SPECIALOFFERDIAMONDS_FIELD_NUMBER = 5;
      private long specialOfferDiamonds_;
      public static final int SPECIALOFFERCOIN_FIELD_NUMBER = 6;
      private long specialOfferCoin_;
      public static final int DIAMONDEXCHANGEBASE_FIELD_NUMBER = 7;
      private long diamondExchangeBase_;
      public static final int DIAMONDEXCHANGECOINNUM_FIELD_NUMBER = 8;
      private long diamondExchangeCoinNum_;
      private static final MallDiamondExchangeCoinConfig.State DEFAULT_INSTANCE = new MallDiamondExchangeCoinConfig.State();
      private static final Parser<MallDiamondExchangeCoinConfig.State> PARSER = new AbstractParser<MallDiamondExchangeCoinConfig.State>() {
         public MallDiamondExchangeCoinConfig.State parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MallDiamondExchangeCoinConfig.State(input, extensionRegistry);
         }
      };

      private State(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private State() {
         this.memoizedIsInitialized = -1;
      }

      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new MallDiamondExchangeCoinConfig.State();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private State(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.diamond_ = input.readInt64();
                  break;
               case 16:
                  this.coin_ = input.readInt64();
                  break;
               case 24:
                  this.specialOfferTimes_ = input.readInt32();
                  break;
               case 32:
                  this.specialOfferTimesHaveUse_ = input.readInt32();
                  break;
               case 40:
                  this.specialOfferDiamonds_ = input.readInt64();
                  break;
               case 48:
                  this.specialOfferCoin_ = input.readInt64();
                  break;
               case 56:
                  this.diamondExchangeBase_ = input.readInt64();
                  break;
               case 64:
                  this.diamondExchangeCoinNum_ = input.readInt64();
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

      public static final Descriptors.Descriptor getDescriptor() {
         return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_State_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_State_fieldAccessorTable.ensureFieldAccessorsInitialized(MallDiamondExchangeCoinConfig.State.class, MallDiamondExchangeCoinConfig.State.Builder.class);
      }

      public long getDiamond() {
         return this.diamond_;
      }

      public long getCoin() {
         return this.coin_;
      }

      public int getSpecialOfferTimes() {
         return this.specialOfferTimes_;
      }

      public int getSpecialOfferTimesHaveUse() {
         return this.specialOfferTimesHaveUse_;
      }

      public long getSpecialOfferDiamonds() {
         return this.specialOfferDiamonds_;
      }

      public long getSpecialOfferCoin() {
         return this.specialOfferCoin_;
      }

      public long getDiamondExchangeBase() {
         return this.diamondExchangeBase_;
      }

      public long getDiamondExchangeCoinNum() {
         return this.diamondExchangeCoinNum_;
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
         if (this.diamond_ != 0L) {
            output.writeInt64(1, this.diamond_);
         }

         if (this.coin_ != 0L) {
            output.writeInt64(2, this.coin_);
         }

         if (this.specialOfferTimes_ != 0) {
            output.writeInt32(3, this.specialOfferTimes_);
         }

         if (this.specialOfferTimesHaveUse_ != 0) {
            output.writeInt32(4, this.specialOfferTimesHaveUse_);
         }

         if (this.specialOfferDiamonds_ != 0L) {
            output.writeInt64(5, this.specialOfferDiamonds_);
         }

         if (this.specialOfferCoin_ != 0L) {
            output.writeInt64(6, this.specialOfferCoin_);
         }

         if (this.diamondExchangeBase_ != 0L) {
            output.writeInt64(7, this.diamondExchangeBase_);
         }

         if (this.diamondExchangeCoinNum_ != 0L) {
            output.writeInt64(8, this.diamondExchangeCoinNum_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.diamond_ != 0L) {
               size += CodedOutputStream.computeInt64Size(1, this.diamond_);
            }

            if (this.coin_ != 0L) {
               size += CodedOutputStream.computeInt64Size(2, this.coin_);
            }

            if (this.specialOfferTimes_ != 0) {
               size += CodedOutputStream.computeInt32Size(3, this.specialOfferTimes_);
            }

            if (this.specialOfferTimesHaveUse_ != 0) {
               size += CodedOutputStream.computeInt32Size(4, this.specialOfferTimesHaveUse_);
            }

            if (this.specialOfferDiamonds_ != 0L) {
               size += CodedOutputStream.computeInt64Size(5, this.specialOfferDiamonds_);
            }

            if (this.specialOfferCoin_ != 0L) {
               size += CodedOutputStream.computeInt64Size(6, this.specialOfferCoin_);
            }

            if (this.diamondExchangeBase_ != 0L) {
               size += CodedOutputStream.computeInt64Size(7, this.diamondExchangeBase_);
            }

            if (this.diamondExchangeCoinNum_ != 0L) {
               size += CodedOutputStream.computeInt64Size(8, this.diamondExchangeCoinNum_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof MallDiamondExchangeCoinConfig.State)) {
            return super.equals(obj);
         } else {
            MallDiamondExchangeCoinConfig.State other = (MallDiamondExchangeCoinConfig.State)obj;
            if (this.getDiamond() != other.getDiamond()) {
               return false;
            } else if (this.getCoin() != other.getCoin()) {
               return false;
            } else if (this.getSpecialOfferTimes() != other.getSpecialOfferTimes()) {
               return false;
            } else if (this.getSpecialOfferTimesHaveUse() != other.getSpecialOfferTimesHaveUse()) {
               return false;
            } else if (this.getSpecialOfferDiamonds() != other.getSpecialOfferDiamonds()) {
               return false;
            } else if (this.getSpecialOfferCoin() != other.getSpecialOfferCoin()) {
               return false;
            } else if (this.getDiamondExchangeBase() != other.getDiamondExchangeBase()) {
               return false;
            } else if (this.getDiamondExchangeCoinNum() != other.getDiamondExchangeCoinNum()) {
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
            int hash = 779;
            hash += getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(this.getDiamond());
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getCoin());
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getSpecialOfferTimes();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getSpecialOfferTimesHaveUse();
            hash = 37 * hash + 5;
            hash = 53 * hash + Internal.hashLong(this.getSpecialOfferDiamonds());
            hash = 37 * hash + 6;
            hash = 53 * hash + Internal.hashLong(this.getSpecialOfferCoin());
            hash = 37 * hash + 7;
            hash = 53 * hash + Internal.hashLong(this.getDiamondExchangeBase());
            hash = 37 * hash + 8;
            hash = 53 * hash + Internal.hashLong(this.getDiamondExchangeCoinNum());
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static MallDiamondExchangeCoinConfig.State parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.State)PARSER.parseFrom(data);
      }

      public static MallDiamondExchangeCoinConfig.State parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.State)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.State parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.State)PARSER.parseFrom(data);
      }

      public static MallDiamondExchangeCoinConfig.State parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.State)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.State parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.State)PARSER.parseFrom(data);
      }

      public static MallDiamondExchangeCoinConfig.State parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.State)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.State parseFrom(InputStream input) throws IOException {
         return (MallDiamondExchangeCoinConfig.State)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MallDiamondExchangeCoinConfig.State parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallDiamondExchangeCoinConfig.State)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.State parseDelimitedFrom(InputStream input) throws IOException {
         return (MallDiamondExchangeCoinConfig.State)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static MallDiamondExchangeCoinConfig.State parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallDiamondExchangeCoinConfig.State)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.State parseFrom(CodedInputStream input) throws IOException {
         return (MallDiamondExchangeCoinConfig.State)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MallDiamondExchangeCoinConfig.State parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallDiamondExchangeCoinConfig.State)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public MallDiamondExchangeCoinConfig.State.Builder newBuilderForType() {
         return newBuilder();
      }

      public static MallDiamondExchangeCoinConfig.State.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static MallDiamondExchangeCoinConfig.State.Builder newBuilder(MallDiamondExchangeCoinConfig.State prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public MallDiamondExchangeCoinConfig.State.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new MallDiamondExchangeCoinConfig.State.Builder() : (new MallDiamondExchangeCoinConfig.State.Builder()).mergeFrom(this);
      }

      public MallDiamondExchangeCoinConfig.State.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         MallDiamondExchangeCoinConfig.State.Builder builder = new MallDiamondExchangeCoinConfig.State.Builder(parent);
         return builder;
      }

      public static MallDiamondExchangeCoinConfig.State getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<MallDiamondExchangeCoinConfig.State> parser() {
         return PARSER;
      }

      public Parser<MallDiamondExchangeCoinConfig.State> getParserForType() {
         return PARSER;
      }

      public MallDiamondExchangeCoinConfig.State getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<MallDiamondExchangeCoinConfig.State.Builder> implements MallDiamondExchangeCoinConfig.StateOrBuilder {
         private long diamond_;
         private long coin_;
         private int specialOfferTimes_;
         private int specialOfferTimesHaveUse_;
         private long specialOfferDiamonds_;
         private long specialOfferCoin_;
         private long diamondExchangeBase_;
         private long diamondExchangeCoinNum_;

         public static final Descriptors.Descriptor getDescriptor() {
            return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_State_descriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_State_fieldAccessorTable.ensureFieldAccessorsInitialized(MallDiamondExchangeCoinConfig.State.class, MallDiamondExchangeCoinConfig.State.Builder.class);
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

         public MallDiamondExchangeCoinConfig.State.Builder clear() {
            super.clear();
            this.diamond_ = 0L;
            this.coin_ = 0L;
            this.specialOfferTimes_ = 0;
            this.specialOfferTimesHaveUse_ = 0;
            this.specialOfferDiamonds_ = 0L;
            this.specialOfferCoin_ = 0L;
            this.diamondExchangeBase_ = 0L;
            this.diamondExchangeCoinNum_ = 0L;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_State_descriptor;
         }

         public MallDiamondExchangeCoinConfig.State getDefaultInstanceForType() {
            return MallDiamondExchangeCoinConfig.State.getDefaultInstance();
         }

         public MallDiamondExchangeCoinConfig.State build() {
            MallDiamondExchangeCoinConfig.State result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public MallDiamondExchangeCoinConfig.State buildPartial() {
            MallDiamondExchangeCoinConfig.State result = new MallDiamondExchangeCoinConfig.State(this);
            result.diamond_ = this.diamond_;
            result.coin_ = this.coin_;
            result.specialOfferTimes_ = this.specialOfferTimes_;
            result.specialOfferTimesHaveUse_ = this.specialOfferTimesHaveUse_;
            result.specialOfferDiamonds_ = this.specialOfferDiamonds_;
            result.specialOfferCoin_ = this.specialOfferCoin_;
            result.diamondExchangeBase_ = this.diamondExchangeBase_;
            result.diamondExchangeCoinNum_ = this.diamondExchangeCoinNum_;
            this.onBuilt();
            return result;
         }

         public MallDiamondExchangeCoinConfig.State.Builder clone() {
            return (MallDiamondExchangeCoinConfig.State.Builder)super.clone();
         }

         public MallDiamondExchangeCoinConfig.State.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (MallDiamondExchangeCoinConfig.State.Builder)super.setField(field, value);
         }

         public MallDiamondExchangeCoinConfig.State.Builder clearField(Descriptors.FieldDescriptor field) {
            return (MallDiamondExchangeCoinConfig.State.Builder)super.clearField(field);
         }

         public MallDiamondExchangeCoinConfig.State.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (MallDiamondExchangeCoinConfig.State.Builder)super.clearOneof(oneof);
         }

         public MallDiamondExchangeCoinConfig.State.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (MallDiamondExchangeCoinConfig.State.Builder)super.setRepeatedField(field, index, value);
         }

         public MallDiamondExchangeCoinConfig.State.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (MallDiamondExchangeCoinConfig.State.Builder)super.addRepeatedField(field, value);
         }

         public MallDiamondExchangeCoinConfig.State.Builder mergeFrom(Message other) {
            if (other instanceof MallDiamondExchangeCoinConfig.State) {
               return this.mergeFrom((MallDiamondExchangeCoinConfig.State)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public MallDiamondExchangeCoinConfig.State.Builder mergeFrom(MallDiamondExchangeCoinConfig.State other) {
            if (other == MallDiamondExchangeCoinConfig.State.getDefaultInstance()) {
               return this;
            } else {
               if (other.getDiamond() != 0L) {
                  this.setDiamond(other.getDiamond());
               }

               if (other.getCoin() != 0L) {
                  this.setCoin(other.getCoin());
               }

               if (other.getSpecialOfferTimes() != 0) {
                  this.setSpecialOfferTimes(other.getSpecialOfferTimes());
               }

               if (other.getSpecialOfferTimesHaveUse() != 0) {
                  this.setSpecialOfferTimesHaveUse(other.getSpecialOfferTimesHaveUse());
               }

               if (other.getSpecialOfferDiamonds() != 0L) {
                  this.setSpecialOfferDiamonds(other.getSpecialOfferDiamonds());
               }

               if (other.getSpecialOfferCoin() != 0L) {
                  this.setSpecialOfferCoin(other.getSpecialOfferCoin());
               }

               if (other.getDiamondExchangeBase() != 0L) {
                  this.setDiamondExchangeBase(other.getDiamondExchangeBase());
               }

               if (other.getDiamondExchangeCoinNum() != 0L) {
                  this.setDiamondExchangeCoinNum(other.getDiamondExchangeCoinNum());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public MallDiamondExchangeCoinConfig.State.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MallDiamondExchangeCoinConfig.State parsedMessage = null;

            try {
               parsedMessage = (MallDiamondExchangeCoinConfig.State)MallDiamondExchangeCoinConfig.State.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (MallDiamondExchangeCoinConfig.State)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public long getDiamond() {
            return this.diamond_;
         }

         public MallDiamondExchangeCoinConfig.State.Builder setDiamond(long value) {
            this.diamond_ = value;
            this.onChanged();
            return this;
         }

         public MallDiamondExchangeCoinConfig.State.Builder clearDiamond() {
            this.diamond_ = 0L;
            this.onChanged();
            return this;
         }

         public long getCoin() {
            return this.coin_;
         }

         public MallDiamondExchangeCoinConfig.State.Builder setCoin(long value) {
            this.coin_ = value;
            this.onChanged();
            return this;
         }

         public MallDiamondExchangeCoinConfig.State.Builder clearCoin() {
            this.coin_ = 0L;
            this.onChanged();
            return this;
         }

         public int getSpecialOfferTimes() {
            return this.specialOfferTimes_;
         }

         public MallDiamondExchangeCoinConfig.State.Builder setSpecialOfferTimes(int value) {
            this.specialOfferTimes_ = value;
            this.onChanged();
            return this;
         }

         public MallDiamondExchangeCoinConfig.State.Builder clearSpecialOfferTimes() {
            this.specialOfferTimes_ = 0;
            this.onChanged();
            return this;
         }

         public int getSpecialOfferTimesHaveUse() {
            return this.specialOfferTimesHaveUse_;
         }

         public MallDiamondExchangeCoinConfig.State.Builder setSpecialOfferTimesHaveUse(int value) {
            this.specialOfferTimesHaveUse_ = value;
            this.onChanged();
            return this;
         }

         public MallDiamondExchangeCoinConfig.State.Builder clearSpecialOfferTimesHaveUse() {
            this.specialOfferTimesHaveUse_ = 0;
            this.onChanged();
            return this;
         }

         public long getSpecialOfferDiamonds() {
            return this.specialOfferDiamonds_;
         }

         public MallDiamondExchangeCoinConfig.State.Builder setSpecialOfferDiamonds(long value) {
            this.specialOfferDiamonds_ = value;
            this.onChanged();
            return this;
         }

         public MallDiamondExchangeCoinConfig.State.Builder clearSpecialOfferDiamonds() {
            this.specialOfferDiamonds_ = 0L;
            this.onChanged();
            return this;
         }

         public long getSpecialOfferCoin() {
            return this.specialOfferCoin_;
         }

         public MallDiamondExchangeCoinConfig.State.Builder setSpecialOfferCoin(long value) {
            this.specialOfferCoin_ = value;
            this.onChanged();
            return this;
         }

         public MallDiamondExchangeCoinConfig.State.Builder clearSpecialOfferCoin() {
            this.specialOfferCoin_ = 0L;
            this.onChanged();
            return this;
         }

         public long getDiamondExchangeBase() {
            return this.diamondExchangeBase_;
         }

         public MallDiamondExchangeCoinConfig.State.Builder setDiamondExchangeBase(long value) {
            this.diamondExchangeBase_ = value;
            this.onChanged();
            return this;
         }

         public MallDiamondExchangeCoinConfig.State.Builder clearDiamondExchangeBase() {
            this.diamondExchangeBase_ = 0L;
            this.onChanged();
            return this;
         }

         public long getDiamondExchangeCoinNum() {
            return this.diamondExchangeCoinNum_;
         }

         public MallDiamondExchangeCoinConfig.State.Builder setDiamondExchangeCoinNum(long value) {
            this.diamondExchangeCoinNum_ = value;
            this.onChanged();
            return this;
         }

         public MallDiamondExchangeCoinConfig.State.Builder clearDiamondExchangeCoinNum() {
            this.diamondExchangeCoinNum_ = 0L;
            this.onChanged();
            return this;
         }

         public final MallDiamondExchangeCoinConfig.State.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (MallDiamondExchangeCoinConfig.State.Builder)super.setUnknownFields(unknownFields);
         }

         public final MallDiamondExchangeCoinConfig.State.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (MallDiamondExchangeCoinConfig.State.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class Response extends GeneratedMessageV3 implements MallDiamondExchangeCoinConfig.ResponseOrBuilder {
      private static final long serialVersionUID = 0L;
      private byte memoizedIsInitialized;
      public static final int CONFIG_FIELD_NUMBER = 1;
      private MallDiamondExchangeCoinConfig.State config_;
      private static final MallDiamondExchangeCoinConfig.Response DEFAULT_INSTANCE = new MallDiamondExchangeCoinConfig.Response();
      private static final Parser<MallDiamondExchangeCoinConfig.Response> PARSER = new AbstractParser<MallDiamondExchangeCoinConfig.Response>() {
         public MallDiamondExchangeCoinConfig.Response parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MallDiamondExchangeCoinConfig.Response(input, extensionRegistry);
         }
      };

      private Response(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private Response() {
         this.memoizedIsInitialized = -1;
      }

      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new MallDiamondExchangeCoinConfig.Response();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private Response(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  MallDiamondExchangeCoinConfig.State.Builder subBuilder = null;
                  if (this.config_ != null) {
                     subBuilder = this.config_.toBuilder();
                  }

                  this.config_ = (MallDiamondExchangeCoinConfig.State)input.readMessage(MallDiamondExchangeCoinConfig.State.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.config_);
                     this.config_ = subBuilder.buildPartial();
                  }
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

      public static final Descriptors.Descriptor getDescriptor() {
         return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_Response_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallDiamondExchangeCoinConfig.Response.class, MallDiamondExchangeCoinConfig.Response.Builder.class);
      }

      public boolean hasConfig() {
         return this.config_ != null;
      }

      public MallDiamondExchangeCoinConfig.State getConfig() {
         return this.config_ == null ? MallDiamondExchangeCoinConfig.State.getDefaultInstance() : this.config_;
      }

      public MallDiamondExchangeCoinConfig.StateOrBuilder getConfigOrBuilder() {
         return this.getConfig();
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
         if (this.config_ != null) {
            output.writeMessage(1, this.getConfig());
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.config_ != null) {
               size += CodedOutputStream.computeMessageSize(1, this.getConfig());
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof MallDiamondExchangeCoinConfig.Response)) {
            return super.equals(obj);
         } else {
            MallDiamondExchangeCoinConfig.Response other = (MallDiamondExchangeCoinConfig.Response)obj;
            if (this.hasConfig() != other.hasConfig()) {
               return false;
            } else if (this.hasConfig() && !this.getConfig().equals(other.getConfig())) {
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
            int hash = 779;
            hash += getDescriptor().hashCode();
            if (this.hasConfig()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getConfig().hashCode();
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static MallDiamondExchangeCoinConfig.Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Response)PARSER.parseFrom(data);
      }

      public static MallDiamondExchangeCoinConfig.Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Response)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Response)PARSER.parseFrom(data);
      }

      public static MallDiamondExchangeCoinConfig.Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Response)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Response)PARSER.parseFrom(data);
      }

      public static MallDiamondExchangeCoinConfig.Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Response)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.Response parseFrom(InputStream input) throws IOException {
         return (MallDiamondExchangeCoinConfig.Response)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MallDiamondExchangeCoinConfig.Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallDiamondExchangeCoinConfig.Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.Response parseDelimitedFrom(InputStream input) throws IOException {
         return (MallDiamondExchangeCoinConfig.Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static MallDiamondExchangeCoinConfig.Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallDiamondExchangeCoinConfig.Response)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.Response parseFrom(CodedInputStream input) throws IOException {
         return (MallDiamondExchangeCoinConfig.Response)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MallDiamondExchangeCoinConfig.Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallDiamondExchangeCoinConfig.Response)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public MallDiamondExchangeCoinConfig.Response.Builder newBuilderForType() {
         return newBuilder();
      }

      public static MallDiamondExchangeCoinConfig.Response.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static MallDiamondExchangeCoinConfig.Response.Builder newBuilder(MallDiamondExchangeCoinConfig.Response prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public MallDiamondExchangeCoinConfig.Response.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new MallDiamondExchangeCoinConfig.Response.Builder() : (new MallDiamondExchangeCoinConfig.Response.Builder()).mergeFrom(this);
      }

      public MallDiamondExchangeCoinConfig.Response.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         MallDiamondExchangeCoinConfig.Response.Builder builder = new MallDiamondExchangeCoinConfig.Response.Builder(parent);
         return builder;
      }

      public static MallDiamondExchangeCoinConfig.Response getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<MallDiamondExchangeCoinConfig.Response> parser() {
         return PARSER;
      }

      public Parser<MallDiamondExchangeCoinConfig.Response> getParserForType() {
         return PARSER;
      }

      public MallDiamondExchangeCoinConfig.Response getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<MallDiamondExchangeCoinConfig.Response.Builder> implements MallDiamondExchangeCoinConfig.ResponseOrBuilder {
         private MallDiamondExchangeCoinConfig.State config_;
         private SingleFieldBuilderV3<MallDiamondExchangeCoinConfig.State, MallDiamondExchangeCoinConfig.State.Builder, MallDiamondExchangeCoinConfig.StateOrBuilder> configBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_Response_descriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_Response_fieldAccessorTable.ensureFieldAccessorsInitialized(MallDiamondExchangeCoinConfig.Response.class, MallDiamondExchangeCoinConfig.Response.Builder.class);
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

         public MallDiamondExchangeCoinConfig.Response.Builder clear() {
            super.clear();
            if (this.configBuilder_ == null) {
               this.config_ = null;
            } else {
               this.config_ = null;
               this.configBuilder_ = null;
            }

            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_Response_descriptor;
         }

         public MallDiamondExchangeCoinConfig.Response getDefaultInstanceForType() {
            return MallDiamondExchangeCoinConfig.Response.getDefaultInstance();
         }

         public MallDiamondExchangeCoinConfig.Response build() {
            MallDiamondExchangeCoinConfig.Response result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public MallDiamondExchangeCoinConfig.Response buildPartial() {
            MallDiamondExchangeCoinConfig.Response result = new MallDiamondExchangeCoinConfig.Response(this);
            if (this.configBuilder_ == null) {
               result.config_ = this.config_;
            } else {
               result.config_ = (MallDiamondExchangeCoinConfig.State)this.configBuilder_.build();
            }

            this.onBuilt();
            return result;
         }

         public MallDiamondExchangeCoinConfig.Response.Builder clone() {
            return (MallDiamondExchangeCoinConfig.Response.Builder)super.clone();
         }

         public MallDiamondExchangeCoinConfig.Response.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (MallDiamondExchangeCoinConfig.Response.Builder)super.setField(field, value);
         }

         public MallDiamondExchangeCoinConfig.Response.Builder clearField(Descriptors.FieldDescriptor field) {
            return (MallDiamondExchangeCoinConfig.Response.Builder)super.clearField(field);
         }

         public MallDiamondExchangeCoinConfig.Response.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (MallDiamondExchangeCoinConfig.Response.Builder)super.clearOneof(oneof);
         }

         public MallDiamondExchangeCoinConfig.Response.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (MallDiamondExchangeCoinConfig.Response.Builder)super.setRepeatedField(field, index, value);
         }

         public MallDiamondExchangeCoinConfig.Response.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (MallDiamondExchangeCoinConfig.Response.Builder)super.addRepeatedField(field, value);
         }

         public MallDiamondExchangeCoinConfig.Response.Builder mergeFrom(Message other) {
            if (other instanceof MallDiamondExchangeCoinConfig.Response) {
               return this.mergeFrom((MallDiamondExchangeCoinConfig.Response)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public MallDiamondExchangeCoinConfig.Response.Builder mergeFrom(MallDiamondExchangeCoinConfig.Response other) {
            if (other == MallDiamondExchangeCoinConfig.Response.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasConfig()) {
                  this.mergeConfig(other.getConfig());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public MallDiamondExchangeCoinConfig.Response.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MallDiamondExchangeCoinConfig.Response parsedMessage = null;

            try {
               parsedMessage = (MallDiamondExchangeCoinConfig.Response)MallDiamondExchangeCoinConfig.Response.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (MallDiamondExchangeCoinConfig.Response)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasConfig() {
            return this.configBuilder_ != null || this.config_ != null;
         }

         public MallDiamondExchangeCoinConfig.State getConfig() {
            if (this.configBuilder_ == null) {
               return this.config_ == null ? MallDiamondExchangeCoinConfig.State.getDefaultInstance() : this.config_;
            } else {
               return (MallDiamondExchangeCoinConfig.State)this.configBuilder_.getMessage();
            }
         }

         public MallDiamondExchangeCoinConfig.Response.Builder setConfig(MallDiamondExchangeCoinConfig.State value) {
            if (this.configBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.config_ = value;
               this.onChanged();
            } else {
               this.configBuilder_.setMessage(value);
            }

            return this;
         }

         public MallDiamondExchangeCoinConfig.Response.Builder setConfig(MallDiamondExchangeCoinConfig.State.Builder builderForValue) {
            if (this.configBuilder_ == null) {
               this.config_ = builderForValue.build();
               this.onChanged();
            } else {
               this.configBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         public MallDiamondExchangeCoinConfig.Response.Builder mergeConfig(MallDiamondExchangeCoinConfig.State value) {
            if (this.configBuilder_ == null) {
               if (this.config_ != null) {
                  this.config_ = MallDiamondExchangeCoinConfig.State.newBuilder(this.config_).mergeFrom(value).buildPartial();
               } else {
                  this.config_ = value;
               }

               this.onChanged();
            } else {
               this.configBuilder_.mergeFrom(value);
            }

            return this;
         }

         public MallDiamondExchangeCoinConfig.Response.Builder clearConfig() {
            if (this.configBuilder_ == null) {
               this.config_ = null;
               this.onChanged();
            } else {
               this.config_ = null;
               this.configBuilder_ = null;
            }

            return this;
         }

         public MallDiamondExchangeCoinConfig.State.Builder getConfigBuilder() {
            this.onChanged();
            return (MallDiamondExchangeCoinConfig.State.Builder)this.getConfigFieldBuilder().getBuilder();
         }

         public MallDiamondExchangeCoinConfig.StateOrBuilder getConfigOrBuilder() {
            if (this.configBuilder_ != null) {
               return (MallDiamondExchangeCoinConfig.StateOrBuilder)this.configBuilder_.getMessageOrBuilder();
            } else {
               return this.config_ == null ? MallDiamondExchangeCoinConfig.State.getDefaultInstance() : this.config_;
            }
         }

         private SingleFieldBuilderV3<MallDiamondExchangeCoinConfig.State, MallDiamondExchangeCoinConfig.State.Builder, MallDiamondExchangeCoinConfig.StateOrBuilder> getConfigFieldBuilder() {
            if (this.configBuilder_ == null) {
               this.configBuilder_ = new SingleFieldBuilderV3<>(this.getConfig(), this.getParentForChildren(), this.isClean());
               this.config_ = null;
            }

            return this.configBuilder_;
         }

         public final MallDiamondExchangeCoinConfig.Response.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (MallDiamondExchangeCoinConfig.Response.Builder)super.setUnknownFields(unknownFields);
         }

         public final MallDiamondExchangeCoinConfig.Response.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (MallDiamondExchangeCoinConfig.Response.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static final class Request extends GeneratedMessageV3 implements MallDiamondExchangeCoinConfig.RequestOrBuilder {
      private static final long serialVersionUID = 0L;
      private byte memoizedIsInitialized;
      private static final MallDiamondExchangeCoinConfig.Request DEFAULT_INSTANCE = new MallDiamondExchangeCoinConfig.Request();
      private static final Parser<MallDiamondExchangeCoinConfig.Request> PARSER = new AbstractParser<MallDiamondExchangeCoinConfig.Request>() {
         public MallDiamondExchangeCoinConfig.Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new MallDiamondExchangeCoinConfig.Request(input, extensionRegistry);
         }
      };

      private Request(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private Request() {
         this.memoizedIsInitialized = -1;
      }

      public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new MallDiamondExchangeCoinConfig.Request();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private Request(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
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

      public static final Descriptors.Descriptor getDescriptor() {
         return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_Request_descriptor;
      }

      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(MallDiamondExchangeCoinConfig.Request.class, MallDiamondExchangeCoinConfig.Request.Builder.class);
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
         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof MallDiamondExchangeCoinConfig.Request)) {
            return super.equals(obj);
         } else {
            MallDiamondExchangeCoinConfig.Request other = (MallDiamondExchangeCoinConfig.Request)obj;
            return this.unknownFields.equals(other.unknownFields);
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779;
            hash += getDescriptor().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static MallDiamondExchangeCoinConfig.Request parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Request)PARSER.parseFrom(data);
      }

      public static MallDiamondExchangeCoinConfig.Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Request)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.Request parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Request)PARSER.parseFrom(data);
      }

      public static MallDiamondExchangeCoinConfig.Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Request)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.Request parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Request)PARSER.parseFrom(data);
      }

      public static MallDiamondExchangeCoinConfig.Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (MallDiamondExchangeCoinConfig.Request)PARSER.parseFrom(data, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.Request parseFrom(InputStream input) throws IOException {
         return (MallDiamondExchangeCoinConfig.Request)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MallDiamondExchangeCoinConfig.Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallDiamondExchangeCoinConfig.Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.Request parseDelimitedFrom(InputStream input) throws IOException {
         return (MallDiamondExchangeCoinConfig.Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static MallDiamondExchangeCoinConfig.Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallDiamondExchangeCoinConfig.Request)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static MallDiamondExchangeCoinConfig.Request parseFrom(CodedInputStream input) throws IOException {
         return (MallDiamondExchangeCoinConfig.Request)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static MallDiamondExchangeCoinConfig.Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (MallDiamondExchangeCoinConfig.Request)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public MallDiamondExchangeCoinConfig.Request.Builder newBuilderForType() {
         return newBuilder();
      }

      public static MallDiamondExchangeCoinConfig.Request.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static MallDiamondExchangeCoinConfig.Request.Builder newBuilder(MallDiamondExchangeCoinConfig.Request prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public MallDiamondExchangeCoinConfig.Request.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new MallDiamondExchangeCoinConfig.Request.Builder() : (new MallDiamondExchangeCoinConfig.Request.Builder()).mergeFrom(this);
      }

      public MallDiamondExchangeCoinConfig.Request.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         MallDiamondExchangeCoinConfig.Request.Builder builder = new MallDiamondExchangeCoinConfig.Request.Builder(parent);
         return builder;
      }

      public static MallDiamondExchangeCoinConfig.Request getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<MallDiamondExchangeCoinConfig.Request> parser() {
         return PARSER;
      }

      public Parser<MallDiamondExchangeCoinConfig.Request> getParserForType() {
         return PARSER;
      }

      public MallDiamondExchangeCoinConfig.Request getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<MallDiamondExchangeCoinConfig.Request.Builder> implements MallDiamondExchangeCoinConfig.RequestOrBuilder {
         public static final Descriptors.Descriptor getDescriptor() {
            return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_Request_descriptor;
         }

         public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_Request_fieldAccessorTable.ensureFieldAccessorsInitialized(MallDiamondExchangeCoinConfig.Request.class, MallDiamondExchangeCoinConfig.Request.Builder.class);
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

         public MallDiamondExchangeCoinConfig.Request.Builder clear() {
            super.clear();
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return MallDiamondExchangeCoinConfig.internal_static_Mall_DiamondExchangeCoinConfig_Request_descriptor;
         }

         public MallDiamondExchangeCoinConfig.Request getDefaultInstanceForType() {
            return MallDiamondExchangeCoinConfig.Request.getDefaultInstance();
         }

         public MallDiamondExchangeCoinConfig.Request build() {
            MallDiamondExchangeCoinConfig.Request result = this.buildPartial();
            if (!result.isInitialized()) {
               throw AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public MallDiamondExchangeCoinConfig.Request buildPartial() {
            MallDiamondExchangeCoinConfig.Request result = new MallDiamondExchangeCoinConfig.Request(this);
            this.onBuilt();
            return result;
         }

         public MallDiamondExchangeCoinConfig.Request.Builder clone() {
            return (MallDiamondExchangeCoinConfig.Request.Builder)super.clone();
         }

         public MallDiamondExchangeCoinConfig.Request.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (MallDiamondExchangeCoinConfig.Request.Builder)super.setField(field, value);
         }

         public MallDiamondExchangeCoinConfig.Request.Builder clearField(Descriptors.FieldDescriptor field) {
            return (MallDiamondExchangeCoinConfig.Request.Builder)super.clearField(field);
         }

         public MallDiamondExchangeCoinConfig.Request.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (MallDiamondExchangeCoinConfig.Request.Builder)super.clearOneof(oneof);
         }

         public MallDiamondExchangeCoinConfig.Request.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (MallDiamondExchangeCoinConfig.Request.Builder)super.setRepeatedField(field, index, value);
         }

         public MallDiamondExchangeCoinConfig.Request.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (MallDiamondExchangeCoinConfig.Request.Builder)super.addRepeatedField(field, value);
         }

         public MallDiamondExchangeCoinConfig.Request.Builder mergeFrom(Message other) {
            if (other instanceof MallDiamondExchangeCoinConfig.Request) {
               return this.mergeFrom((MallDiamondExchangeCoinConfig.Request)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public MallDiamondExchangeCoinConfig.Request.Builder mergeFrom(MallDiamondExchangeCoinConfig.Request other) {
            if (other == MallDiamondExchangeCoinConfig.Request.getDefaultInstance()) {
               return this;
            } else {
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public MallDiamondExchangeCoinConfig.Request.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MallDiamondExchangeCoinConfig.Request parsedMessage = null;

            try {
               parsedMessage = (MallDiamondExchangeCoinConfig.Request)MallDiamondExchangeCoinConfig.Request.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (MallDiamondExchangeCoinConfig.Request)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public final MallDiamondExchangeCoinConfig.Request.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (MallDiamondExchangeCoinConfig.Request.Builder)super.setUnknownFields(unknownFields);
         }

         public final MallDiamondExchangeCoinConfig.Request.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (MallDiamondExchangeCoinConfig.Request.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }
}
