/*
 * Defines the Garuda.GMessage chat-room record together with the protobuf runtime state it needs.
 * A static block builds the file descriptor, which depends on Constant's descriptor, and a
 * reflective accessor table. GMessage holds field values once built. Builder accumulates values
 * and produces new GMessage instances. GMessageOrBuilder is the read interface both implement.
 * Bytes come in through PARSER, which drives a tag-dispatch constructor, and go out through
 * writeTo, whose size getSerializedSize precomputes. Zero, false and empty scalars and strings are
 * neither written nor merged, while userInfo tracks presence by being null or not.
 */
package com.ixdevex.garuda.chatroom.proto;

import com.google.protobuf.Descriptors;

/**
 * Outer holder class. It carries only static descriptor state and the nested message, builder and
 * interface types; the private constructor below keeps it from being instantiated.
 */
public final class Message {
    /**
     * File-level descriptor, assigned once in the static block below and afterwards only read
     * through getDescriptor(). The two fields that follow are derived from it, so the static block
     * must set it first.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    /**
     * Descriptor for GMessage, taken from the file descriptor. GMessage.getDescriptor(),
     * Builder.getDescriptor() and Builder.getDescriptorForType() all return this same object, so
     * the message and its builder always report one type.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            internal_static_Garuda_GMessage_descriptor;
    /**
     * Reflection table that maps each GMessage field descriptor to its accessor methods. It is
     * created in the static block, but its method lookups are resolved lazily by
     * ensureFieldAccessorsInitialized() the first time internalGetFieldAccessorTable() runs on a
     * message or a builder.
     */
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_Garuda_GMessage_fieldAccessorTable;

    static {
        // Serialized descriptor for this schema file, split across string literals and fed to
        // internalBuildGeneratedFileFrom. The bytes are length-prefixed protobuf data. They have
        // to stay consistent with the tag cases in the parsing constructor, the field numbers used
        // by writeTo and getSerializedSize, and the accessor names listed below, or parsing and
        // reflection disagree.
        String[] descriptorData = {
                "\n\rMessage.proto\022\006Garuda\032\016Constant.proto\"\354\003" +
                        "\n\010GMessage\022\024\n\014protoVersion\030\001 \001(\t\022\014\n\004type\030" +
                        "\002 \001(\005\022\017\n\007mFormat\030\003 \001(\005\022\r\n\005mType\030\004 \001(\005\022\020\n" +
                        "\010sendTime\030\005 \001(\003\022\013\n\003sId\030\006 \001(\003\022\016\n\006roomId\030\007 " +
                        "\001(\003\022\013\n\003rId\030\010 \001(\003\022\023\n\013receiveTime\030\t \001(\003\022\023\n" +
                        "\013extenseBody\030e \001(\014\022\023\n\013onlineTotal\030f \001(\003\022" +
                        "\022\n\nmoneyTotal\030g \001(\003\022\"\n\010userInfo\030h \001(\0132\020" +
                        ".Garuda.UserInfo\022\021\n\tlikeTotal\030i \001(\003\022\034\n\024l" +
                        "ivehouseOnlineTotal\030j \001(\t\022\f\n\003aId\030\311\001 \001(\003\022" +
                        "\027\n\016acceptLanguage\030\312\001 \001(\t\022\023\n\nserverType\030\313" +
                        "\001 \001(\005\022\021\n\010liveType\030\314\001 \001(\005\022\013\n\002ab\030\255\002 \001(\t\022\021" +
                        "\n\010nodeName\030\256\002 \001(\t\022\022\n\tliveModel\030\257\002 \001(\005\022\023\n" +
                        "\nmsgVersion\030\260\002 \001(\001\022\016\n\005msgId\030\261\002 \001(\t\022\020\n\007ne" +
                        "edAck\030\262\002 \001(\bB\055\n\041com.ixdevex.garuda.chat" +
                        "room.proto\242\002\007Messageb\006proto3"
        };
        // Parses the descriptor bytes and links them against Constant's file descriptor, which is
        // passed as the single dependency because userInfo is typed Constant.UserInfo. Calling
        // Constant.getDescriptor() here also forces Constant's class to initialise before this
        // block continues, so the nested type can be resolved.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                                Constant.getDescriptor(),
                        });
        // Index 0 selects the first message type declared in the file. If another message were
        // declared ahead of GMessage, this lookup, and the accessor table built from it, would
        // refer to that other type instead.
        internal_static_Garuda_GMessage_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The 25 camel-case names follow the order of GMessage's fields, one per field. The
        // runtime pairs each name with a field descriptor by position and finds accessors such as
        // getSendTime, setSendTime and hasUserInfo by adding prefixes. Reordering or renaming an
        // entry therefore breaks reflective get, set and clear.
        internal_static_Garuda_GMessage_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_Garuda_GMessage_descriptor,
                new String[]{"ProtoVersion", "Type", "MFormat", "MType", "SendTime", "SId", "RoomId", "RId", "ReceiveTime", "ExtenseBody", "OnlineTotal", "MoneyTotal", "UserInfo", "LikeTotal", "LivehouseOnlineTotal", "AId", "AcceptLanguage", "ServerType", "LiveType", "Ab", "NodeName", "LiveModel", "MsgVersion", "MsgId", "NeedAck",});
        Constant.getDescriptor();
    }

    /**
     * Never instantiated; every member is static or a nested type.
     */
    private Message() {
    }

    /**
     * Overload for the full registry. It narrows the registry to the lite type and delegates, so
     * both entry points do the same thing.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * The file declares no extensions, so the body registers nothing. Callers can still invoke it
     * in the same way they would for any other schema file.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Returns the descriptor built in the static block. The static block runs before any caller
     * can reach this method, so the result is non-null whenever this method is reachable.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Protobuf type {@code Garuda.GMessage}
     */
    public static final class GMessage extends
            com.google.protobuf.GeneratedMessageV3 implements
            GMessageOrBuilder {
        /**
         * <code>string protoVersion = 1;</code>
         */
        public static final int PROTOVERSION_FIELD_NUMBER = 1;
        /**
         * <code>int32 type = 2;</code>
         */
        public static final int TYPE_FIELD_NUMBER = 2;
        /**
         * <code>.Garuda.UserInfo userInfo = 104;</code>
         */
        public static final int USERINFO_FIELD_NUMBER = 104;
        /**
         * <code>string livehouseOnlineTotal = 106;</code>
         */
        public static final int LIVEHOUSEONLINETOTAL_FIELD_NUMBER = 106;
        /**
         * <code>int32 mFormat = 3;</code>
         */
        public static final int MFORMAT_FIELD_NUMBER = 3;
        /**
         * <pre>
         * 消息类型
         * </pre>
         * <p>
         * <code>int32 mType = 4;</code>
         */
        public static final int MTYPE_FIELD_NUMBER = 4;
        /**
         * <pre>
         * 消息发送 时间戳
         * </pre>
         * <p>
         * <code>int64 sendTime = 5;</code>
         */
        public static final int SENDTIME_FIELD_NUMBER = 5;
        /**
         * <pre>
         * 发送者id
         * </pre>
         * <p>
         * <code>int64 sId = 6;</code>
         */
        public static final int SID_FIELD_NUMBER = 6;
        /**
         * <pre>
         * 房间id
         * </pre>
         * <p>
         * <code>int64 roomId = 7;</code>
         */
        public static final int ROOMID_FIELD_NUMBER = 7;
        /**
         * <pre>
         * 接收者id
         * </pre>
         * <p>
         * <code>int64 rId = 8;</code>
         */
        public static final int RID_FIELD_NUMBER = 8;
        /**
         * <code>int64 receiveTime = 9;</code>
         */
        public static final int RECEIVETIME_FIELD_NUMBER = 9;
        /**
         * <code>bytes extenseBody = 101;</code>
         */
        public static final int EXTENSEBODY_FIELD_NUMBER = 101;
        /**
         * <code>int64 onlineTotal = 102;</code>
         */
        public static final int ONLINETOTAL_FIELD_NUMBER = 102;
        /**
         * <code>int64 moneyTotal = 103;</code>
         */
        public static final int MONEYTOTAL_FIELD_NUMBER = 103;
        /**
         * <pre>
         * 点赞总数
         * </pre>
         * <p>
         * <code>int64 likeTotal = 105;</code>
         */
        public static final int LIKETOTAL_FIELD_NUMBER = 105;
        /**
         * <code>int64 aId = 201;</code>
         */
        public static final int AID_FIELD_NUMBER = 201;
        /**
         * <code>string acceptLanguage = 202;</code>
         */
        public static final int ACCEPTLANGUAGE_FIELD_NUMBER = 202;
        /**
         * <code>int32 serverType = 203;</code>
         */
        public static final int SERVERTYPE_FIELD_NUMBER = 203;
        /**
         * <code>int32 liveType = 204;</code>
         */
        public static final int LIVETYPE_FIELD_NUMBER = 204;
        /**
         * <code>string ab = 301;</code>
         */
        public static final int AB_FIELD_NUMBER = 301;
        /**
         * <code>string nodeName = 302;</code>
         */
        public static final int NODENAME_FIELD_NUMBER = 302;
        /**
         * <code>int32 liveModel = 303;</code>
         */
        public static final int LIVEMODEL_FIELD_NUMBER = 303;
        /**
         * <code>double msgVersion = 304;</code>
         */
        public static final int MSGVERSION_FIELD_NUMBER = 304;
        /**
         * <code>string msgId = 305;</code>
         */
        public static final int MSGID_FIELD_NUMBER = 305;
        /**
         * <pre>
         * 是否需要其他节点回复ack
         * </pre>
         * <p>
         * <code>bool needAck = 306;</code>
         */
        public static final int NEEDACK_FIELD_NUMBER = 306;
        /**
         * Fixed serialization version for the message class.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Shared all-default instance built with the no-arg constructor: every string is "",
         * extenseBody is empty, numbers are zero, needAck is false and userInfo is null.
         * newBuilder(), toBuilder() and Builder.mergeFrom(GMessage) compare against this exact
         * reference to skip work.
         */
        private static final GMessage
                DEFAULT_INSTANCE = new GMessage();
        /**
         * Stateless parser shared by every parseFrom overload, by parser() and by
         * Builder.mergeFrom(CodedInputStream, ...). AbstractParser adds the byte[], ByteBuffer,
         * ByteString and InputStream entry points on top of parsePartialFrom.
         */
        private static final com.google.protobuf.Parser<GMessage>
                PARSER = new com.google.protobuf.AbstractParser<GMessage>() {
            @Override
            public GMessage parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Each call yields a fresh GMessage. If decoding fails, the constructor attaches
                // the half-filled object to the thrown exception instead of returning it.
                return new GMessage(input, extensionRegistry);
            }
        };

        /**
         * <code>string protoVersion = 1;</code>
         */
        private volatile Object protoVersion_;
        /**
         * <code>int32 type = 2;</code>
         */
        private int type_;
        /**
         * <code>int32 mFormat = 3;</code>
         */
        private int mFormat_;
        /**
         * <code>int32 mType = 4;</code>
         */
        private int mType_;
        /**
         * <code>int64 sendTime = 5;</code>
         */
        private long sendTime_;
        /**
         * <code>int64 sId = 6;</code>
         */
        private long sId_;
        /**
         * <code>int64 roomId = 7;</code>
         */
        private long roomId_;
        /**
         * <code>int64 rId = 8;</code>
         */
        private long rId_;
        /**
         * <code>int64 receiveTime = 9;</code>
         */
        private long receiveTime_;
        /**
         * <code>bytes extenseBody = 101;</code>
         */
        private com.google.protobuf.ByteString extenseBody_;
        /**
         * <code>int64 onlineTotal = 102;</code>
         */
        private long onlineTotal_;
        /**
         * <code>int64 moneyTotal = 103;</code>
         */
        private long moneyTotal_;
        /**
         * <code>.Garuda.UserInfo userInfo = 104;</code>
         */
        private Constant.UserInfo userInfo_;
        /**
         * <pre>
         * 点赞总数
         * </pre>
         * <p>
         * <code>int64 likeTotal = 105;</code>
         */
        private long likeTotal_;
        /**
         * <code>string livehouseOnlineTotal = 106;</code>
         */
        private volatile Object livehouseOnlineTotal_;
        /**
         * <code>int64 aId = 201;</code>
         */
        private long aId_;
        /**
         * <code>string acceptLanguage = 202;</code>
         */
        private volatile Object acceptLanguage_;
        /**
         * <code>int32 serverType = 203;</code>
         */
        private int serverType_;
        /**
         * <code>int32 liveType = 204;</code>
         */
        private int liveType_;
        /**
         * <code>string ab = 301;</code>
         */
        private volatile Object ab_;
        /**
         * <code>string nodeName = 302;</code>
         */
        private volatile Object nodeName_;
        /**
         * <code>int32 liveModel = 303;</code>
         */
        private int liveModel_;
        /**
         * <code>double msgVersion = 304;</code>
         */
        private double msgVersion_;
        /**
         * <code>string msgId = 305;</code>
         */
        private volatile Object msgId_;
        /**
         * <pre>
         * 是否需要其他节点回复ack
         * </pre>
         * <p>
         * <code>bool needAck = 306;</code>
         */
        private boolean needAck_;
        /**
         * Cache for isInitialized(): -1 means not yet computed, 1 means true and 0 means false.
         * Every instance, including those made by buildPartial(), starts at -1.
         */
        private byte memoizedIsInitialized = -1;

        // Use GMessage.newBuilder() to construct.
        private GMessage(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // Constructor used by Builder.buildPartial(). The superclass takes the builder's
            // unknown fields, and buildPartial then assigns each field value directly on the new
            // object.
            super(builder);
        }

        // Use GMessage.newBuilder() to construct.
        private GMessage() {
            // Object-typed string fields start as the empty String rather than null. The getters
            // rely on this because they cast the value to String or ByteString and use it without
            // a null check.
            protoVersion_ = "";
            // The bytes field defaults to the shared empty ByteString, so the isEmpty() tests in
            // writeTo and getSerializedSize, and the equals() comparison, never see null.
            extenseBody_ = com.google.protobuf.ByteString.EMPTY;
            livehouseOnlineTotal_ = "";
            acceptLanguage_ = "";
            ab_ = "";
            nodeName_ = "";
            msgId_ = "";
        }

        private GMessage(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Starts from the all-default state, so any field absent from the input keeps its
            // proto3 default. For example, input that carries only roomId leaves protoVersion as
            // "" and sendTime as 0.
            this();
            // The registry is required even though this message declares no extensions, because it
            // is passed on to parseUnknownField and to the nested UserInfo parser.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects every field whose tag is not one of the cases below, so data written with a
            // wider schema survives a parse followed by a serialize.
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Reads tags until the input ends or an end-group tag stops the loop. A scalar or
                // string field that appears more than once is simply overwritten, so the last
                // occurrence in the input wins.
                while (!done) {
                    // A tag packs the field number and wire type as (fieldNumber << 3) | wireType
                    // and is read as a varint. For example, 40 is (5 << 3) | 0: field 5, sendTime,
                    // encoded as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag() returns 0 when the input is exhausted, which ends this
                        // message.
                        case 0:
                            done = true;
                            break;
                        // Java takes default only when no case label matches, so its place before
                        // the numbered cases does not matter. parseUnknownField stores the field
                        // in unknownFields and returns false only for an end-group tag, which also
                        // stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2: field 1, length-delimited. The read throws
                        // InvalidProtocolBufferException on input that is not valid UTF-8, so a
                        // decoded string field always holds well-formed text.
                        case 10: {
                            String s = input.readStringRequireUtf8();

                            protoVersion_ = s;
                            break;
                        }
                        // 16 = (2 << 3) | 0. An int32 is a varint on the wire, so a negative type
                        // is sign-extended and takes ten bytes, while small positive values take
                        // one.
                        case 16: {

                            type_ = input.readInt32();
                            break;
                        }
                        case 24: {

                            mFormat_ = input.readInt32();
                            break;
                        }
                        case 32: {

                            mType_ = input.readInt32();
                            break;
                        }
                        case 40: {

                            sendTime_ = input.readInt64();
                            break;
                        }
                        case 48: {

                            sId_ = input.readInt64();
                            break;
                        }
                        case 56: {

                            roomId_ = input.readInt64();
                            break;
                        }
                        case 64: {

                            rId_ = input.readInt64();
                            break;
                        }
                        case 72: {

                            receiveTime_ = input.readInt64();
                            break;
                        }
                        // 810 = (101 << 3) | 2, the length-delimited bytes field. Field numbers
                        // from 16 to 2047 need a two-byte tag varint, so this tag itself costs two
                        // bytes.
                        case 810: {

                            extenseBody_ = input.readBytes();
                            break;
                        }
                        case 816: {

                            onlineTotal_ = input.readInt64();
                            break;
                        }
                        case 824: {

                            moneyTotal_ = input.readInt64();
                            break;
                        }
                        // 834 = (104 << 3) | 2, the embedded UserInfo. When the field appears
                        // twice in one input, the earlier value is turned into a builder and the
                        // new one is merged into it, so nested messages combine instead of being
                        // replaced.
                        case 834: {
                            Constant.UserInfo.Builder subBuilder = null;
                            if (userInfo_ != null) {
                                subBuilder = userInfo_.toBuilder();
                            }
                            // Parses the nested message with the same extension registry. An error
                            // inside it propagates out of this constructor through the catch
                            // blocks below.
                            userInfo_ = input.readMessage(Constant.UserInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(userInfo_);
                                // buildPartial skips the initialisation check, in the same way the
                                // outer message is built here.
                                userInfo_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        case 840: {

                            likeTotal_ = input.readInt64();
                            break;
                        }
                        // 850 = (106 << 3) | 2. livehouseOnlineTotal is a string on the wire,
                        // unlike the int64 totals at 102, 103 and 105, so it goes through the same
                        // UTF-8 check as the other string fields.
                        case 850: {
                            String s = input.readStringRequireUtf8();

                            livehouseOnlineTotal_ = s;
                            break;
                        }
                        // 1608 = (201 << 3) | 0. This tag still fits in two varint bytes. Field
                        // numbers of 2048 and above would give tags of 16384 or more, which need
                        // three bytes.
                        case 1608: {

                            aId_ = input.readInt64();
                            break;
                        }
                        case 1618: {
                            String s = input.readStringRequireUtf8();

                            acceptLanguage_ = s;
                            break;
                        }
                        case 1624: {

                            serverType_ = input.readInt32();
                            break;
                        }
                        case 1632: {

                            liveType_ = input.readInt32();
                            break;
                        }
                        case 2410: {
                            String s = input.readStringRequireUtf8();

                            ab_ = s;
                            break;
                        }
                        case 2418: {
                            String s = input.readStringRequireUtf8();

                            nodeName_ = s;
                            break;
                        }
                        case 2424: {

                            liveModel_ = input.readInt32();
                            break;
                        }
                        // 2433 = (304 << 3) | 1. Wire type 1 is a fixed 64-bit value, which is how
                        // a double is stored: always eight bytes after the tag, whatever the
                        // value.
                        case 2433: {

                            msgVersion_ = input.readDouble();
                            break;
                        }
                        case 2442: {
                            String s = input.readStringRequireUtf8();

                            msgId_ = s;
                            break;
                        }
                        // 2448 = (306 << 3) | 0. A bool is a varint, and any nonzero varint reads
                        // as true.
                        case 2448: {

                            needAck_ = input.readBool();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly decoded message so that callers such as
                // Builder.mergeFrom(CodedInputStream, ...) can still merge whatever was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O failures are wrapped, so callers see one exception type that also
                // carries the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partially parsed message ends up
                // with a built, non-null unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static so it can be used without an instance. It returns the same descriptor object as
         * Builder.getDescriptor().
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return internal_static_Garuda_GMessage_descriptor;
        }

        /**
         * Resolves the accessor methods by reflection on GMessage and Builder the first time
         * reflective field access is used. Later calls find the table already initialised and
         * return it directly.
         */
        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_Garuda_GMessage_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            GMessage.class, Builder.class);
        }

        /**
         * <code>string protoVersion = 1;</code>
         */
        public String getProtoVersion() {
            // The field holds either a String or the raw ByteString read from the wire. The first
            // String request decodes the UTF-8 and caches the result in place, so later calls skip
            // decoding.
            Object ref = protoVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                protoVersion_ = s;
                return s;
            }
        }

        /**
         * <code>string protoVersion = 1;</code>
         */
        public com.google.protobuf.ByteString
        getProtoVersionBytes() {
            // Inverse of getProtoVersion(). It encodes a cached String once and stores the
            // resulting ByteString, so repeated serialization reuses it. The field can switch
            // between the two forms without changing its logical value.
            Object ref = protoVersion_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                protoVersion_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>int32 type = 2;</code>
         */
        public int getType() {
            return type_;
        }

        /**
         * <code>.Garuda.UserInfo userInfo = 104;</code>
         */
        public boolean hasUserInfo() {
            // Presence is tracked only for this message-typed field. It is true when a UserInfo
            // was parsed or built in, even if that UserInfo has every field at its default.
            return userInfo_ != null;
        }

        /**
         * <code>.Garuda.UserInfo userInfo = 104;</code>
         */
        public Constant.UserInfo getUserInfo() {
            // Never returns null; an absent field reads as UserInfo's default instance. Use
            // hasUserInfo() to tell an absent field from an empty one.
            return userInfo_ == null ? Constant.UserInfo.getDefaultInstance() : userInfo_;
        }

        /**
         * <code>.Garuda.UserInfo userInfo = 104;</code>
         */
        public Constant.UserInfoOrBuilder getUserInfoOrBuilder() {
            // A built message has no nested builder, so the read view is the message itself.
            return getUserInfo();
        }

        /**
         * <code>string livehouseOnlineTotal = 106;</code>
         */
        public String getLivehouseOnlineTotal() {
            // Uses the same lazy String/ByteString caching as protoVersion. The field is volatile,
            // so a conversion cached by one thread is visible to others, and either stored form
            // yields the same text.
            Object ref = livehouseOnlineTotal_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                livehouseOnlineTotal_ = s;
                return s;
            }
        }

        /**
         * <code>string livehouseOnlineTotal = 106;</code>
         */
        public com.google.protobuf.ByteString
        getLivehouseOnlineTotalBytes() {
            Object ref = livehouseOnlineTotal_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                livehouseOnlineTotal_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>int32 mFormat = 3;</code>
         */
        public int getMFormat() {
            return mFormat_;
        }

        /**
         * <pre>
         * 消息类型
         * </pre>
         * <p>
         * <code>int32 mType = 4;</code>
         */
        public int getMType() {
            return mType_;
        }

        /**
         * <pre>
         * 消息发送 时间戳
         * </pre>
         * <p>
         * <code>int64 sendTime = 5;</code>
         */
        public long getSendTime() {
            return sendTime_;
        }

        /**
         * <pre>
         * 发送者id
         * </pre>
         * <p>
         * <code>int64 sId = 6;</code>
         */
        public long getSId() {
            return sId_;
        }

        /**
         * <pre>
         * 房间id
         * </pre>
         * <p>
         * <code>int64 roomId = 7;</code>
         */
        public long getRoomId() {
            return roomId_;
        }

        /**
         * <pre>
         * 接收者id
         * </pre>
         * <p>
         * <code>int64 rId = 8;</code>
         */
        public long getRId() {
            return rId_;
        }

        /**
         * <code>int64 receiveTime = 9;</code>
         */
        public long getReceiveTime() {
            return receiveTime_;
        }

        /**
         * <code>bytes extenseBody = 101;</code>
         */
        public com.google.protobuf.ByteString getExtenseBody() {
            // Returned directly. ByteString is immutable, so callers cannot change the message
            // through it.
            return extenseBody_;
        }

        /**
         * <code>int64 onlineTotal = 102;</code>
         */
        public long getOnlineTotal() {
            return onlineTotal_;
        }

        /**
         * <code>int64 moneyTotal = 103;</code>
         */
        public long getMoneyTotal() {
            return moneyTotal_;
        }

        /**
         * <pre>
         * 点赞总数
         * </pre>
         * <p>
         * <code>int64 likeTotal = 105;</code>
         */
        public long getLikeTotal() {
            return likeTotal_;
        }

        /**
         * <code>int64 aId = 201;</code>
         */
        public long getAId() {
            return aId_;
        }

        /**
         * <code>string acceptLanguage = 202;</code>
         */
        public String getAcceptLanguage() {
            Object ref = acceptLanguage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                acceptLanguage_ = s;
                return s;
            }
        }

        /**
         * <code>string acceptLanguage = 202;</code>
         */
        public com.google.protobuf.ByteString
        getAcceptLanguageBytes() {
            Object ref = acceptLanguage_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                acceptLanguage_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>int32 serverType = 203;</code>
         */
        public int getServerType() {
            return serverType_;
        }

        /**
         * <code>int32 liveType = 204;</code>
         */
        public int getLiveType() {
            return liveType_;
        }

        /**
         * <code>string ab = 301;</code>
         */
        public String getAb() {
            Object ref = ab_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                ab_ = s;
                return s;
            }
        }

        /**
         * <code>string ab = 301;</code>
         */
        public com.google.protobuf.ByteString
        getAbBytes() {
            Object ref = ab_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                ab_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>string nodeName = 302;</code>
         */
        public String getNodeName() {
            Object ref = nodeName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                nodeName_ = s;
                return s;
            }
        }

        /**
         * <code>string nodeName = 302;</code>
         */
        public com.google.protobuf.ByteString
        getNodeNameBytes() {
            Object ref = nodeName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                nodeName_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <code>int32 liveModel = 303;</code>
         */
        public int getLiveModel() {
            return liveModel_;
        }

        /**
         * <code>double msgVersion = 304;</code>
         */
        public double getMsgVersion() {
            return msgVersion_;
        }

        /**
         * <code>string msgId = 305;</code>
         */
        public String getMsgId() {
            Object ref = msgId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                msgId_ = s;
                return s;
            }
        }

        /**
         * <code>string msgId = 305;</code>
         */
        public com.google.protobuf.ByteString
        getMsgIdBytes() {
            Object ref = msgId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                msgId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * <pre>
         * 是否需要其他节点回复ack
         * </pre>
         * <p>
         * <code>bool needAck = 306;</code>
         */
        public boolean getNeedAck() {
            return needAck_;
        }

        /**
         * The message has no required fields, and nothing in this class ever stores 0 in the
         * cache. The first call therefore stores 1, and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field-number order and omits each field that holds its proto3
         * default. The conditions must match getSerializedSize() exactly, because serializers size
         * their buffer from that method before calling this one.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Calling the Bytes accessor here also caches the UTF-8 encoding. writeString accepts
            // either a String or a ByteString, so it reuses that cached form.
            if (!getProtoVersionBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 1, protoVersion_);
            }
            // An int32 zero is skipped. For example, type 0 adds nothing, while type 7 writes the
            // one-byte tag 16 followed by the value byte 7.
            if (type_ != 0) {
                output.writeInt32(2, type_);
            }
            if (mFormat_ != 0) {
                output.writeInt32(3, mFormat_);
            }
            if (mType_ != 0) {
                output.writeInt32(4, mType_);
            }
            if (sendTime_ != 0L) {
                output.writeInt64(5, sendTime_);
            }
            if (sId_ != 0L) {
                output.writeInt64(6, sId_);
            }
            if (roomId_ != 0L) {
                output.writeInt64(7, roomId_);
            }
            if (rId_ != 0L) {
                output.writeInt64(8, rId_);
            }
            if (receiveTime_ != 0L) {
                output.writeInt64(9, receiveTime_);
            }
            if (!extenseBody_.isEmpty()) {
                output.writeBytes(101, extenseBody_);
            }
            if (onlineTotal_ != 0L) {
                output.writeInt64(102, onlineTotal_);
            }
            if (moneyTotal_ != 0L) {
                output.writeInt64(103, moneyTotal_);
            }
            // Written whenever present, even if empty. An empty UserInfo still costs the two-byte
            // tag 834 plus a one-byte zero length, three bytes in all.
            if (userInfo_ != null) {
                output.writeMessage(104, getUserInfo());
            }
            if (likeTotal_ != 0L) {
                output.writeInt64(105, likeTotal_);
            }
            if (!getLivehouseOnlineTotalBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 106, livehouseOnlineTotal_);
            }
            if (aId_ != 0L) {
                output.writeInt64(201, aId_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 202, acceptLanguage_);
            }
            if (serverType_ != 0) {
                output.writeInt32(203, serverType_);
            }
            if (liveType_ != 0) {
                output.writeInt32(204, liveType_);
            }
            if (!getAbBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 301, ab_);
            }
            if (!getNodeNameBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 302, nodeName_);
            }
            if (liveModel_ != 0) {
                output.writeInt32(303, liveModel_);
            }
            // In Java, -0.0 == 0D is true, so a negative zero is skipped and reads back as 0.0.
            // NaN compares unequal to zero and is written.
            if (msgVersion_ != 0D) {
                output.writeDouble(304, msgVersion_);
            }
            if (!getMsgIdBytes().isEmpty()) {
                com.google.protobuf.GeneratedMessageV3.writeString(output, 305, msgId_);
            }
            if (needAck_ != false) {
                output.writeBool(306, needAck_);
            }
            // Unknown fields kept from parsing are appended after all known fields, so the whole
            // output is not necessarily in strict field-number order.
            unknownFields.writeTo(output);
        }

        /**
         * Mirrors writeTo() field by field and adds the unknown-field size. Any condition changed
         * in one of the two methods must change in the other, or the written byte count will not
         * match the computed size.
         */
        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until first computed, and the cached value is returned
            // afterwards. Only the lazy string caches change after construction, and they change
            // the stored form, not the encoded bytes.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (!getProtoVersionBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, protoVersion_);
            }
            if (type_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(2, type_);
            }
            if (mFormat_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(3, mFormat_);
            }
            if (mType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, mType_);
            }
            if (sendTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, sendTime_);
            }
            if (sId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(6, sId_);
            }
            if (roomId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(7, roomId_);
            }
            if (rId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(8, rId_);
            }
            if (receiveTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(9, receiveTime_);
            }
            if (!extenseBody_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(101, extenseBody_);
            }
            if (onlineTotal_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(102, onlineTotal_);
            }
            if (moneyTotal_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(103, moneyTotal_);
            }
            // Counts the tag, the length varint and the nested message's own serialized size.
            if (userInfo_ != null) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(104, getUserInfo());
            }
            if (likeTotal_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(105, likeTotal_);
            }
            if (!getLivehouseOnlineTotalBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(106, livehouseOnlineTotal_);
            }
            if (aId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(201, aId_);
            }
            if (!getAcceptLanguageBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(202, acceptLanguage_);
            }
            if (serverType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(203, serverType_);
            }
            if (liveType_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(204, liveType_);
            }
            if (!getAbBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(301, ab_);
            }
            if (!getNodeNameBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(302, nodeName_);
            }
            if (liveModel_ != 0) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(303, liveModel_);
            }
            if (msgVersion_ != 0D) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(304, msgVersion_);
            }
            if (!getMsgIdBytes().isEmpty()) {
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(305, msgId_);
            }
            if (needAck_ != false) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(306, needAck_);
            }
            size += unknownFields.getSerializedSize();
            // The cache is per instance. The Builder never edits an existing message; buildPartial
            // always creates a new one.
            memoizedSize = size;
            return size;
        }

        /**
         * Compares field by field. String fields are compared as decoded Strings, so a copy that
         * caches a String and one that caches a ByteString with the same text are equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // For any other object, including a different Message type, this defers to the
            // superclass's descriptor-based comparison.
            if (!(obj instanceof GMessage)) {
                return super.equals(obj);
            }
            GMessage other = (GMessage) obj;

            // The chained && stops calling getters once a field differs, which also avoids
            // decoding further string fields.
            boolean result = true;
            result = result && getProtoVersion()
                    .equals(other.getProtoVersion());
            result = result && (getType()
                    == other.getType());
            result = result && (getMFormat()
                    == other.getMFormat());
            result = result && (getMType()
                    == other.getMType());
            result = result && (getSendTime()
                    == other.getSendTime());
            result = result && (getSId()
                    == other.getSId());
            result = result && (getRoomId()
                    == other.getRoomId());
            result = result && (getRId()
                    == other.getRId());
            result = result && (getReceiveTime()
                    == other.getReceiveTime());
            result = result && getExtenseBody()
                    .equals(other.getExtenseBody());
            result = result && (getOnlineTotal()
                    == other.getOnlineTotal());
            result = result && (getMoneyTotal()
                    == other.getMoneyTotal());
            // Presence must match first. An unset userInfo and one set to an empty UserInfo are
            // not equal, even though both read as the default instance.
            result = result && (hasUserInfo() == other.hasUserInfo());
            if (hasUserInfo()) {
                result = result && getUserInfo()
                        .equals(other.getUserInfo());
            }
            result = result && (getLikeTotal()
                    == other.getLikeTotal());
            result = result && getLivehouseOnlineTotal()
                    .equals(other.getLivehouseOnlineTotal());
            result = result && (getAId()
                    == other.getAId());
            result = result && getAcceptLanguage()
                    .equals(other.getAcceptLanguage());
            result = result && (getServerType()
                    == other.getServerType());
            result = result && (getLiveType()
                    == other.getLiveType());
            result = result && getAb()
                    .equals(other.getAb());
            result = result && getNodeName()
                    .equals(other.getNodeName());
            result = result && (getLiveModel()
                    == other.getLiveModel());
            // Comparing bit patterns makes NaN equal to an identical NaN and treats 0.0 and -0.0
            // as different, unlike == on doubles.
            result = result && (Double.doubleToLongBits(getMsgVersion())
                    == Double.doubleToLongBits(
                    other.getMsgVersion()));
            result = result && getMsgId()
                    .equals(other.getMsgId());
            result = result && (getNeedAck()
                    == other.getNeedAck());
            // Unknown fields take part in equality, so messages parsed from inputs with different
            // unrecognised fields are unequal even when every known field matches.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes in the descriptor and then each field number and value with fixed multipliers.
         * Every value compared in equals() contributes here, so equal messages get equal hashes.
         */
        @Override
        public int hashCode() {
            // 0 also means "not computed", so a message whose hash happens to be 0 recomputes it
            // on every call. It still returns the same value each time.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from 41 and mixes in the descriptor's hash before any field. Messages of
            // another type with the same field values therefore hash differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + PROTOVERSION_FIELD_NUMBER;
            hash = (53 * hash) + getProtoVersion().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType();
            hash = (37 * hash) + MFORMAT_FIELD_NUMBER;
            hash = (53 * hash) + getMFormat();
            hash = (37 * hash) + MTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getMType();
            hash = (37 * hash) + SENDTIME_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getSendTime());
            hash = (37 * hash) + SID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getSId());
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getRoomId());
            hash = (37 * hash) + RID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getRId());
            hash = (37 * hash) + RECEIVETIME_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getReceiveTime());
            hash = (37 * hash) + EXTENSEBODY_FIELD_NUMBER;
            hash = (53 * hash) + getExtenseBody().hashCode();
            hash = (37 * hash) + ONLINETOTAL_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getOnlineTotal());
            hash = (37 * hash) + MONEYTOTAL_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getMoneyTotal());
            // userInfo contributes only when it is present, which matches the presence check in
            // equals().
            if (hasUserInfo()) {
                hash = (37 * hash) + USERINFO_FIELD_NUMBER;
                hash = (53 * hash) + getUserInfo().hashCode();
            }
            hash = (37 * hash) + LIKETOTAL_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getLikeTotal());
            hash = (37 * hash) + LIVEHOUSEONLINETOTAL_FIELD_NUMBER;
            hash = (53 * hash) + getLivehouseOnlineTotal().hashCode();
            hash = (37 * hash) + AID_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    getAId());
            hash = (37 * hash) + ACCEPTLANGUAGE_FIELD_NUMBER;
            hash = (53 * hash) + getAcceptLanguage().hashCode();
            hash = (37 * hash) + SERVERTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getServerType();
            hash = (37 * hash) + LIVETYPE_FIELD_NUMBER;
            hash = (53 * hash) + getLiveType();
            hash = (37 * hash) + AB_FIELD_NUMBER;
            hash = (53 * hash) + getAb().hashCode();
            hash = (37 * hash) + NODENAME_FIELD_NUMBER;
            hash = (53 * hash) + getNodeName().hashCode();
            hash = (37 * hash) + LIVEMODEL_FIELD_NUMBER;
            hash = (53 * hash) + getLiveModel();
            hash = (37 * hash) + MSGVERSION_FIELD_NUMBER;
            // Hashes the double's bit pattern, the same representation equals() compares.
            hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                    Double.doubleToLongBits(getMsgVersion()));
            hash = (37 * hash) + MSGID_FIELD_NUMBER;
            hash = (53 * hash) + getMsgId().hashCode();
            hash = (37 * hash) + NEEDACK_FIELD_NUMBER;
            hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
                    getNeedAck());
            // Unknown fields are mixed in last with their own multiplier, which matches their role
            // in equals().
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom variant goes through PARSER and returns a complete message. A failure
         * throws InvalidProtocolBufferException carrying the partial result.
         */
        public static GMessage parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * With a registry, extension fields can be recognised inside nested messages; this message
         * declares none of its own.
         */
        public static GMessage parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Expects the whole array to be a single message. Any bytes after it are read as more
         * fields, with later scalars overwriting earlier ones, rather than being ignored.
         */
        public static GMessage parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads until the stream ends, so the stream must hold exactly one message. I/O errors are
         * rethrown as IOException instead of being wrapped.
         */
        public static GMessage parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GMessage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * be read one after another from one stream. It returns null when the stream is already at
         * its end.
         */
        public static GMessage parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static GMessage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses from the caller's CodedInputStream as it stands, starting at its current position
         * and within its current limits.
         */
        public static GMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static GMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The reflective builder factory goes through newBuilder(), so it starts from the default
         * instance as well.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * toBuilder() on the default instance returns an empty Builder without performing any
         * merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields, and its userInfo if present, into a fresh
         * builder.
         */
        public static Builder newBuilder(GMessage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance needs no copy. Any other message is merged into a fresh Builder, so
         * mergeFrom(GMessage)'s rule of copying only non-default values applies.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public static GMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Gives access to the shared PARSER for code that reads many messages or works generically
         * with Parser.
         */
        public static com.google.protobuf.Parser<GMessage> parser() {
            return PARSER;
        }

        /**
         * Returns the set captured while parsing, or the one the builder held when this message
         * was built.
         */
        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public GMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public com.google.protobuf.Parser<GMessage> getParserForType() {
            return PARSER;
        }

        /**
         * Creates a builder that is nested inside another builder. The parent is told about
         * changes through onChanged().
         */
        @Override
        public Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Creates a blank message for the runtime's reflective instantiation; the parameter's type
         * only limits who can call it.
         */
        @Override
        public Object newInstance(
                UnusedPrivateParameter unused) {
            return new GMessage();
        }

        /**
         * Protobuf type {@code Garuda.GMessage}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                com.ixdevex.garuda.chatroom.proto.Message.GMessageOrBuilder {
            /**
             * The builder keeps its own copy of every field, in the same representations GMessage
             * uses. buildPartial() copies them across one by one.
             */
            private int type_;

            private int mFormat_;

            private int mType_;

            private long sendTime_;

            private long sId_;

            private long roomId_;

            private long rId_;

            private long receiveTime_;

            private com.google.protobuf.ByteString extenseBody_ = com.google.protobuf.ByteString.EMPTY;

            private long onlineTotal_;

            private long moneyTotal_;

            /**
             * Holds the nested value while no field builder exists. Once getUserInfoFieldBuilder()
             * creates userInfoBuilder_, this is set to null and that builder owns the value.
             */
            private Constant.UserInfo userInfo_;

            private long likeTotal_;

            /**
             * String fields are Object so they can hold either a String from a setter or a
             * ByteString from a Bytes setter or a merge. The getters convert lazily between the
             * two.
             */
            private Object livehouseOnlineTotal_ = "";

            private long aId_;

            private int serverType_;

            private int liveType_;

            private double msgVersion_;

            private int liveModel_;

            private boolean needAck_;
            private Object protoVersion_ = "";
            private com.google.protobuf.SingleFieldBuilderV3<
                    Constant.UserInfo, Constant.UserInfo.Builder, Constant.UserInfoOrBuilder> userInfoBuilder_;
            private Object acceptLanguage_ = "";
            private Object ab_ = "";
            private Object nodeName_ = "";
            private Object msgId_ = "";

            // Construct using com.ixdevex.garuda.chatroom.proto.Message.GMessage.newBuilder()
            private Builder() {
                // No nested builders are created up front.
                maybeForceBuilderInitialization();
            }

            /**
             * The parent is the enclosing builder to notify when this builder changes.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return internal_static_Garuda_GMessage_descriptor;
            }

            @Override
            public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_Garuda_GMessage_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                GMessage.class, Builder.class);
            }

            // No field builders are created eagerly here.
            private void maybeForceBuilderInitialization() {
                // Both branches do nothing, so userInfoBuilder_ is only created on demand through
                // getUserInfoFieldBuilder().
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its proto3 default. super.clear() also drops the unknown
             * fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                protoVersion_ = "";

                type_ = 0;

                mFormat_ = 0;

                mType_ = 0;

                sendTime_ = 0L;

                sId_ = 0L;

                roomId_ = 0L;

                rId_ = 0L;

                receiveTime_ = 0L;

                extenseBody_ = com.google.protobuf.ByteString.EMPTY;

                onlineTotal_ = 0L;

                moneyTotal_ = 0L;

                // An existing nested builder is discarded rather than cleared. A UserInfo.Builder
                // obtained earlier through getUserInfoBuilder() no longer affects this builder.
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }
                likeTotal_ = 0L;

                livehouseOnlineTotal_ = "";

                aId_ = 0L;

                acceptLanguage_ = "";

                serverType_ = 0;

                liveType_ = 0;

                ab_ = "";

                nodeName_ = "";

                liveModel_ = 0;

                msgVersion_ = 0D;

                msgId_ = "";

                needAck_ = false;

                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_Garuda_GMessage_descriptor;
            }

            @Override
            public GMessage getDefaultInstanceForType() {
                return GMessage.getDefaultInstance();
            }

            /**
             * Adds the initialisation check to buildPartial(). Because GMessage.isInitialized()
             * returns true, the exception branch is not reached for this type.
             */
            @Override
            public GMessage build() {
                GMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the builder's field references into a new message. Strings and ByteStrings
             * are shared, which works because both are immutable. The builder stays usable, and
             * later setters change only the builder, not the message already returned.
             */
            @Override
            public GMessage buildPartial() {
                GMessage result = new GMessage(this);
                result.protoVersion_ = protoVersion_;
                result.type_ = type_;
                result.mFormat_ = mFormat_;
                result.mType_ = mType_;
                result.sendTime_ = sendTime_;
                result.sId_ = sId_;
                result.roomId_ = roomId_;
                result.rId_ = rId_;
                result.receiveTime_ = receiveTime_;
                result.extenseBody_ = extenseBody_;
                result.onlineTotal_ = onlineTotal_;
                result.moneyTotal_ = moneyTotal_;
                // When a nested builder is active, its current state is built into a UserInfo
                // value for the message.
                if (userInfoBuilder_ == null) {
                    result.userInfo_ = userInfo_;
                } else {
                    result.userInfo_ = userInfoBuilder_.build();
                }
                result.likeTotal_ = likeTotal_;
                result.livehouseOnlineTotal_ = livehouseOnlineTotal_;
                result.aId_ = aId_;
                result.acceptLanguage_ = acceptLanguage_;
                result.serverType_ = serverType_;
                result.liveType_ = liveType_;
                result.ab_ = ab_;
                result.nodeName_ = nodeName_;
                result.liveModel_ = liveModel_;
                result.msgVersion_ = msgVersion_;
                result.msgId_ = msgId_;
                result.needAck_ = needAck_;
                // onBuilt() marks the builder clean, so its next change notifies the parent again.
                onBuilt();
                return result;
            }

            /**
             * The superclass copies this builder through buildPartial() and a merge into a new
             * builder, so the clone and the original change independently.
             */
            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * This and the reflective overrides that follow only narrow the return type to
             * Builder. The superclass routes each call through the accessor table.
             */
            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Builder setUnknownFields(
                    com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * A GMessage goes to the typed merge below. Any other message goes to the superclass's
             * descriptor-driven merge, which rejects a message whose descriptor does not match.
             */
            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof GMessage) {
                    return mergeFrom((GMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Each field of other overrides this builder only when it holds a non-default value.
             * For example, merging type 0 and sendTime 5 into a builder with type 3 and sendTime 9
             * gives type 3 and sendTime 5.
             */
            public Builder mergeFrom(GMessage other) {
                // Merging the default instance changes nothing, so it returns early and skips even
                // the onChanged() call.
                if (other == GMessage.getDefaultInstance()) {
                    return this;
                }
                // The raw field is shared, keeping whichever String or ByteString form other
                // already holds, after the check has decoded it once for the empty test.
                if (!other.getProtoVersion().isEmpty()) {
                    protoVersion_ = other.protoVersion_;
                    onChanged();
                }
                // Goes through the public setter so onChanged() fires. A zero type in other can
                // never reset a nonzero type here; use clearType() for that.
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getMFormat() != 0) {
                    setMFormat(other.getMFormat());
                }
                if (other.getMType() != 0) {
                    setMType(other.getMType());
                }
                if (other.getSendTime() != 0L) {
                    setSendTime(other.getSendTime());
                }
                if (other.getSId() != 0L) {
                    setSId(other.getSId());
                }
                if (other.getRoomId() != 0L) {
                    setRoomId(other.getRoomId());
                }
                if (other.getRId() != 0L) {
                    setRId(other.getRId());
                }
                if (other.getReceiveTime() != 0L) {
                    setReceiveTime(other.getReceiveTime());
                }
                if (other.getExtenseBody() != com.google.protobuf.ByteString.EMPTY) {
                    setExtenseBody(other.getExtenseBody());
                }
                if (other.getOnlineTotal() != 0L) {
                    setOnlineTotal(other.getOnlineTotal());
                }
                if (other.getMoneyTotal() != 0L) {
                    setMoneyTotal(other.getMoneyTotal());
                }
                // userInfo is merged field by field instead of replaced whenever other has one,
                // even an empty one.
                if (other.hasUserInfo()) {
                    mergeUserInfo(other.getUserInfo());
                }
                if (other.getLikeTotal() != 0L) {
                    setLikeTotal(other.getLikeTotal());
                }
                if (!other.getLivehouseOnlineTotal().isEmpty()) {
                    livehouseOnlineTotal_ = other.livehouseOnlineTotal_;
                    onChanged();
                }
                if (other.getAId() != 0L) {
                    setAId(other.getAId());
                }
                if (!other.getAcceptLanguage().isEmpty()) {
                    acceptLanguage_ = other.acceptLanguage_;
                    onChanged();
                }
                if (other.getServerType() != 0) {
                    setServerType(other.getServerType());
                }
                if (other.getLiveType() != 0) {
                    setLiveType(other.getLiveType());
                }
                if (!other.getAb().isEmpty()) {
                    ab_ = other.ab_;
                    onChanged();
                }
                if (!other.getNodeName().isEmpty()) {
                    nodeName_ = other.nodeName_;
                    onChanged();
                }
                if (other.getLiveModel() != 0) {
                    setLiveModel(other.getLiveModel());
                }
                if (other.getMsgVersion() != 0D) {
                    setMsgVersion(other.getMsgVersion());
                }
                if (!other.getMsgId().isEmpty()) {
                    msgId_ = other.msgId_;
                    onChanged();
                }
                if (other.getNeedAck() != false) {
                    setNeedAck(other.getNeedAck());
                }
                // The unknown fields of both sides are combined, not replaced.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Nothing is required, so a builder in any state can be built.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full message from the stream and then merges it in, so values read from the
             * stream also follow the rule that only non-default values are copied.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error, the partly decoded message is recovered from the exception
                    // so the finally block can merge it before the error propagates.
                    parsedMessage = (GMessage) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from I/O, and the
                    // protobuf exception itself otherwise.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>string protoVersion = 1;</code>
             */
            public String getProtoVersion() {
                // The same lazy decoding as on the message, with the branches in the other order.
                // The decoded String replaces the ByteString stored in the builder.
                Object ref = protoVersion_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    protoVersion_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string protoVersion = 1;</code>
             */
            public com.google.protobuf.ByteString
            getProtoVersionBytes() {
                Object ref = protoVersion_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    protoVersion_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string protoVersion = 1;</code>
             */
            public Builder setProtoVersion(
                    String value) {
                // Null is refused with NullPointerException. The empty string is how an unset
                // string field is expressed, and writeTo then omits it.
                if (value == null) {
                    throw new NullPointerException();
                }

                protoVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string protoVersion = 1;</code>
             */
            public Builder clearProtoVersion() {

                // Resets to the default instance's value, the empty string.
                protoVersion_ = getDefaultInstance().getProtoVersion();
                onChanged();
                return this;
            }

            /**
             * <code>string protoVersion = 1;</code>
             */
            public Builder setProtoVersionBytes(
                    com.google.protobuf.ByteString value) {
                // Stores the raw bytes without decoding them. checkByteStringIsUtf8 first rejects
                // anything that is not valid UTF-8 with an IllegalArgumentException, so the
                // getters can always decode the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                protoVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 type = 2;</code>
             */
            public int getType() {
                return type_;
            }

            /**
             * <code>int32 type = 2;</code>
             */
            public Builder setType(int value) {

                // onChanged() runs even when the value does not change. If this builder is nested,
                // it notifies the parent that this part must be rebuilt.
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 type = 2;</code>
             */
            public Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mFormat = 3;</code>
             */
            public int getMFormat() {
                return mFormat_;
            }

            /**
             * <code>int32 mFormat = 3;</code>
             */
            public Builder setMFormat(int value) {

                mFormat_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 mFormat = 3;</code>
             */
            public Builder clearMFormat() {

                mFormat_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             * <p>
             * <code>int32 mType = 4;</code>
             */
            public int getMType() {
                return mType_;
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             * <p>
             * <code>int32 mType = 4;</code>
             */
            public Builder setMType(int value) {

                mType_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             * <p>
             * <code>int32 mType = 4;</code>
             */
            public Builder clearMType() {

                mType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 消息发送 时间戳
             * </pre>
             * <p>
             * <code>int64 sendTime = 5;</code>
             */
            public long getSendTime() {
                return sendTime_;
            }

            /**
             * <pre>
             * 消息发送 时间戳
             * </pre>
             * <p>
             * <code>int64 sendTime = 5;</code>
             */
            public Builder setSendTime(long value) {

                sendTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 消息发送 时间戳
             * </pre>
             * <p>
             * <code>int64 sendTime = 5;</code>
             */
            public Builder clearSendTime() {

                sendTime_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 发送者id
             * </pre>
             * <p>
             * <code>int64 sId = 6;</code>
             */
            public long getSId() {
                return sId_;
            }

            /**
             * <pre>
             * 发送者id
             * </pre>
             * <p>
             * <code>int64 sId = 6;</code>
             */
            public Builder setSId(long value) {

                sId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 发送者id
             * </pre>
             * <p>
             * <code>int64 sId = 6;</code>
             */
            public Builder clearSId() {

                sId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 房间id
             * </pre>
             * <p>
             * <code>int64 roomId = 7;</code>
             */
            public long getRoomId() {
                return roomId_;
            }

            /**
             * <pre>
             * 房间id
             * </pre>
             * <p>
             * <code>int64 roomId = 7;</code>
             */
            public Builder setRoomId(long value) {

                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 房间id
             * </pre>
             * <p>
             * <code>int64 roomId = 7;</code>
             */
            public Builder clearRoomId() {

                roomId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 接收者id
             * </pre>
             * <p>
             * <code>int64 rId = 8;</code>
             */
            public long getRId() {
                return rId_;
            }

            /**
             * <pre>
             * 接收者id
             * </pre>
             * <p>
             * <code>int64 rId = 8;</code>
             */
            public Builder setRId(long value) {

                rId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 接收者id
             * </pre>
             * <p>
             * <code>int64 rId = 8;</code>
             */
            public Builder clearRId() {

                rId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int64 receiveTime = 9;</code>
             */
            public long getReceiveTime() {
                return receiveTime_;
            }

            /**
             * <code>int64 receiveTime = 9;</code>
             */
            public Builder setReceiveTime(long value) {

                receiveTime_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 receiveTime = 9;</code>
             */
            public Builder clearReceiveTime() {

                receiveTime_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>bytes extenseBody = 101;</code>
             */
            public com.google.protobuf.ByteString getExtenseBody() {
                return extenseBody_;
            }

            /**
             * <code>bytes extenseBody = 101;</code>
             */
            public Builder setExtenseBody(com.google.protobuf.ByteString value) {
                // Null bytes are rejected; ByteString.EMPTY is the value that leaves the field
                // unwritten.
                if (value == null) {
                    throw new NullPointerException();
                }

                extenseBody_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>bytes extenseBody = 101;</code>
             */
            public Builder clearExtenseBody() {

                // Restores the default instance's empty ByteString.
                extenseBody_ = getDefaultInstance().getExtenseBody();
                onChanged();
                return this;
            }

            /**
             * <code>int64 onlineTotal = 102;</code>
             */
            public long getOnlineTotal() {
                return onlineTotal_;
            }

            /**
             * <code>int64 onlineTotal = 102;</code>
             */
            public Builder setOnlineTotal(long value) {

                onlineTotal_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 onlineTotal = 102;</code>
             */
            public Builder clearOnlineTotal() {

                onlineTotal_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>int64 moneyTotal = 103;</code>
             */
            public long getMoneyTotal() {
                return moneyTotal_;
            }

            /**
             * <code>int64 moneyTotal = 103;</code>
             */
            public Builder setMoneyTotal(long value) {

                moneyTotal_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 moneyTotal = 103;</code>
             */
            public Builder clearMoneyTotal() {

                moneyTotal_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>.Garuda.UserInfo userInfo = 104;</code>
             */
            public boolean hasUserInfo() {
                // True when a value is stored directly or when a field builder exists. A builder
                // created by getUserInfoBuilder() counts as present even if nothing was set on it.
                return userInfoBuilder_ != null || userInfo_ != null;
            }

            /**
             * <code>.Garuda.UserInfo userInfo = 104;</code>
             */
            public Constant.UserInfo getUserInfo() {
                // Reads from whichever of userInfo_ and userInfoBuilder_ currently owns the value.
                // An absent field reads as the default instance.
                if (userInfoBuilder_ == null) {
                    return userInfo_ == null ? Constant.UserInfo.getDefaultInstance() : userInfo_;
                } else {
                    return userInfoBuilder_.getMessage();
                }
            }

            /**
             * <code>.Garuda.UserInfo userInfo = 104;</code>
             */
            public Builder setUserInfo(Constant.UserInfo value) {
                // Without a field builder, null is rejected here. With a field builder, the value
                // is handed to it.
                if (userInfoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    userInfo_ = value;
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(value);
                }

                return this;
            }

            /**
             * <code>.Garuda.UserInfo userInfo = 104;</code>
             */
            public Builder setUserInfo(
                    Constant.UserInfo.Builder builderForValue) {
                // The builder argument is built immediately, so later changes to builderForValue
                // do not reach this builder.
                if (userInfoBuilder_ == null) {
                    userInfo_ = builderForValue.build();
                    onChanged();
                } else {
                    userInfoBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            /**
             * <code>.Garuda.UserInfo userInfo = 104;</code>
             */
            public Builder mergeUserInfo(Constant.UserInfo value) {
                // Merges into any existing value field by field. When nothing is set yet, the
                // argument is stored as it is.
                if (userInfoBuilder_ == null) {
                    if (userInfo_ != null) {
                        // An existing UserInfo merged with one that sets only some fields keeps
                        // its other fields. buildPartial skips the initialisation check.
                        userInfo_ =
                                Constant.UserInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
                    } else {
                        userInfo_ = value;
                    }
                    onChanged();
                } else {
                    userInfoBuilder_.mergeFrom(value);
                }

                return this;
            }

            /**
             * <code>.Garuda.UserInfo userInfo = 104;</code>
             */
            public Builder clearUserInfo() {
                // Both branches null the value. The second branch also drops the field builder,
                // which detaches any UserInfo.Builder handed out earlier.
                if (userInfoBuilder_ == null) {
                    userInfo_ = null;
                    onChanged();
                } else {
                    userInfo_ = null;
                    userInfoBuilder_ = null;
                }

                return this;
            }

            /**
             * <code>.Garuda.UserInfo userInfo = 104;</code>
             */
            public Constant.UserInfo.Builder getUserInfoBuilder() {

                // Marks this builder as changed before returning, because the caller receives a
                // mutable nested builder and may edit it at any later time.
                onChanged();
                return getUserInfoFieldBuilder().getBuilder();
            }

            /**
             * <code>.Garuda.UserInfo userInfo = 104;</code>
             */
            public Constant.UserInfoOrBuilder getUserInfoOrBuilder() {
                if (userInfoBuilder_ != null) {
                    return userInfoBuilder_.getMessageOrBuilder();
                } else {
                    return userInfo_ == null ?
                            Constant.UserInfo.getDefaultInstance() : userInfo_;
                }
            }

            /**
             * <code>.Garuda.UserInfo userInfo = 104;</code>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    Constant.UserInfo, Constant.UserInfo.Builder, Constant.UserInfoOrBuilder>
            getUserInfoFieldBuilder() {
                // Creates the field builder on first use from the current value and wires it to
                // this builder, so edits made through it mark this builder as changed.
                if (userInfoBuilder_ == null) {
                    userInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            Constant.UserInfo, Constant.UserInfo.Builder, Constant.UserInfoOrBuilder>(
                            getUserInfo(),
                            getParentForChildren(),
                            isClean());
                    // Ownership passes to the field builder. From here on userInfo_ stays null and
                    // every read goes through userInfoBuilder_.
                    userInfo_ = null;
                }
                return userInfoBuilder_;
            }

            /**
             * <pre>
             * 点赞总数
             * </pre>
             * <p>
             * <code>int64 likeTotal = 105;</code>
             */
            public long getLikeTotal() {
                return likeTotal_;
            }

            /**
             * <pre>
             * 点赞总数
             * </pre>
             * <p>
             * <code>int64 likeTotal = 105;</code>
             */
            public Builder setLikeTotal(long value) {

                likeTotal_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 点赞总数
             * </pre>
             * <p>
             * <code>int64 likeTotal = 105;</code>
             */
            public Builder clearLikeTotal() {

                likeTotal_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>string livehouseOnlineTotal = 106;</code>
             */
            public String getLivehouseOnlineTotal() {
                Object ref = livehouseOnlineTotal_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    livehouseOnlineTotal_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string livehouseOnlineTotal = 106;</code>
             */
            public com.google.protobuf.ByteString
            getLivehouseOnlineTotalBytes() {
                Object ref = livehouseOnlineTotal_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    livehouseOnlineTotal_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string livehouseOnlineTotal = 106;</code>
             */
            public Builder setLivehouseOnlineTotal(
                    String value) {
                // The String is stored without UTF-8 validation; it is encoded later by
                // getLivehouseOnlineTotalBytes() or writeTo().
                if (value == null) {
                    throw new NullPointerException();
                }

                livehouseOnlineTotal_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string livehouseOnlineTotal = 106;</code>
             */
            public Builder clearLivehouseOnlineTotal() {

                // The default is the empty string, so after clearing, writeTo omits field 106.
                livehouseOnlineTotal_ = getDefaultInstance().getLivehouseOnlineTotal();
                onChanged();
                return this;
            }

            /**
             * <code>string livehouseOnlineTotal = 106;</code>
             */
            public Builder setLivehouseOnlineTotalBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // The check runs before the assignment, so invalid UTF-8 throws and leaves the
                // field unchanged.
                checkByteStringIsUtf8(value);

                livehouseOnlineTotal_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 aId = 201;</code>
             */
            public long getAId() {
                return aId_;
            }

            /**
             * <code>int64 aId = 201;</code>
             */
            public Builder setAId(long value) {

                aId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 aId = 201;</code>
             */
            public Builder clearAId() {

                aId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * <code>string acceptLanguage = 202;</code>
             */
            public String getAcceptLanguage() {
                // Decoding replaces the cached ByteString with the String, so a following
                // getAcceptLanguageBytes() encodes it again.
                Object ref = acceptLanguage_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    acceptLanguage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string acceptLanguage = 202;</code>
             */
            public com.google.protobuf.ByteString
            getAcceptLanguageBytes() {
                Object ref = acceptLanguage_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    acceptLanguage_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string acceptLanguage = 202;</code>
             */
            public Builder setAcceptLanguage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                acceptLanguage_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string acceptLanguage = 202;</code>
             */
            public Builder clearAcceptLanguage() {

                // Resetting to "" means acceptLanguage is left off the wire until it is set again.
                acceptLanguage_ = getDefaultInstance().getAcceptLanguage();
                onChanged();
                return this;
            }

            /**
             * <code>string acceptLanguage = 202;</code>
             */
            public Builder setAcceptLanguageBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                acceptLanguage_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 serverType = 203;</code>
             */
            public int getServerType() {
                return serverType_;
            }

            /**
             * <code>int32 serverType = 203;</code>
             */
            public Builder setServerType(int value) {

                serverType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 serverType = 203;</code>
             */
            public Builder clearServerType() {

                serverType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>int32 liveType = 204;</code>
             */
            public int getLiveType() {
                return liveType_;
            }

            /**
             * <code>int32 liveType = 204;</code>
             */
            public Builder setLiveType(int value) {

                liveType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 liveType = 204;</code>
             */
            public Builder clearLiveType() {

                liveType_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>string ab = 301;</code>
             */
            public String getAb() {
                Object ref = ab_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    ab_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string ab = 301;</code>
             */
            public com.google.protobuf.ByteString
            getAbBytes() {
                Object ref = ab_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    ab_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string ab = 301;</code>
             */
            public Builder setAb(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ab_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ab = 301;</code>
             */
            public Builder clearAb() {

                ab_ = getDefaultInstance().getAb();
                onChanged();
                return this;
            }

            /**
             * <code>string ab = 301;</code>
             */
            public Builder setAbBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ab_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string nodeName = 302;</code>
             */
            public String getNodeName() {
                Object ref = nodeName_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    nodeName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string nodeName = 302;</code>
             */
            public com.google.protobuf.ByteString
            getNodeNameBytes() {
                // The encoding is cached in place too, so alternating String and Bytes reads
                // converts the stored form back and forth on each call.
                Object ref = nodeName_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    nodeName_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string nodeName = 302;</code>
             */
            public Builder setNodeName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                nodeName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string nodeName = 302;</code>
             */
            public Builder clearNodeName() {

                nodeName_ = getDefaultInstance().getNodeName();
                onChanged();
                return this;
            }

            /**
             * <code>string nodeName = 302;</code>
             */
            public Builder setNodeNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                nodeName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 liveModel = 303;</code>
             */
            public int getLiveModel() {
                return liveModel_;
            }

            /**
             * <code>int32 liveModel = 303;</code>
             */
            public Builder setLiveModel(int value) {

                // No range check is done here, and a value of zero cannot be told apart from unset
                // once serialized.
                liveModel_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 liveModel = 303;</code>
             */
            public Builder clearLiveModel() {

                liveModel_ = 0;
                onChanged();
                return this;
            }

            /**
             * <code>double msgVersion = 304;</code>
             */
            public double getMsgVersion() {
                return msgVersion_;
            }

            /**
             * <code>double msgVersion = 304;</code>
             */
            public Builder setMsgVersion(double value) {

                // Any double, including NaN and the infinities, is stored as given. Only a zero
                // value is omitted by writeTo.
                msgVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>double msgVersion = 304;</code>
             */
            public Builder clearMsgVersion() {

                msgVersion_ = 0D;
                onChanged();
                return this;
            }

            /**
             * <code>string msgId = 305;</code>
             */
            public String getMsgId() {
                Object ref = msgId_;
                if (!(ref instanceof String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    String s = bs.toStringUtf8();
                    msgId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string msgId = 305;</code>
             */
            public com.google.protobuf.ByteString
            getMsgIdBytes() {
                Object ref = msgId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    msgId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * <code>string msgId = 305;</code>
             */
            public Builder setMsgId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                // msgId is stored as given; nothing here checks its format or whether it is
                // unique.
                msgId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string msgId = 305;</code>
             */
            public Builder clearMsgId() {

                msgId_ = getDefaultInstance().getMsgId();
                onChanged();
                return this;
            }

            /**
             * <code>string msgId = 305;</code>
             */
            public Builder setMsgIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                msgId_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否需要其他节点回复ack
             * </pre>
             * <p>
             * <code>bool needAck = 306;</code>
             */
            public boolean getNeedAck() {
                return needAck_;
            }

            /**
             * <pre>
             * 是否需要其他节点回复ack
             * </pre>
             * <p>
             * <code>bool needAck = 306;</code>
             */
            public Builder setNeedAck(boolean value) {

                // Setting false is the same as clearing, because false is the default and is never
                // written.
                needAck_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 是否需要其他节点回复ack
             * </pre>
             * <p>
             * <code>bool needAck = 306;</code>
             */
            public Builder clearNeedAck() {

                needAck_ = false;
                onChanged();
                return this;
            }

        }
    }

    /**
     * Read-only view implemented by both GMessage and its Builder, so code that only reads fields
     * can accept either. The userInfo getters return the default instance when the field is
     * absent, and hasUserInfo() tells the two cases apart.
     */
    public interface GMessageOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        /**
         * <code>string protoVersion = 1;</code>
         */
        String getProtoVersion();

        /**
         * <code>string protoVersion = 1;</code>
         */
        com.google.protobuf.ByteString
        getProtoVersionBytes();

        /**
         * <code>int32 type = 2;</code>
         */
        int getType();

        /**
         * <code>int32 mFormat = 3;</code>
         */
        int getMFormat();

        /**
         * <pre>
         * 消息类型
         * </pre>
         * <p>
         * <code>int32 mType = 4;</code>
         */
        int getMType();

        /**
         * <pre>
         * 消息发送 时间戳
         * </pre>
         * <p>
         * <code>int64 sendTime = 5;</code>
         */
        long getSendTime();

        /**
         * <pre>
         * 发送者id
         * </pre>
         * <p>
         * <code>int64 sId = 6;</code>
         */
        long getSId();

        /**
         * <pre>
         * 房间id
         * </pre>
         * <p>
         * <code>int64 roomId = 7;</code>
         */
        long getRoomId();

        /**
         * <pre>
         * 接收者id
         * </pre>
         * <p>
         * <code>int64 rId = 8;</code>
         */
        long getRId();

        /**
         * <code>int64 receiveTime = 9;</code>
         */
        long getReceiveTime();

        /**
         * <code>bytes extenseBody = 101;</code>
         */
        com.google.protobuf.ByteString getExtenseBody();

        /**
         * <code>int64 onlineTotal = 102;</code>
         */
        long getOnlineTotal();

        /**
         * <code>int64 moneyTotal = 103;</code>
         */
        long getMoneyTotal();

        /**
         * <code>.Garuda.UserInfo userInfo = 104;</code>
         */
        boolean hasUserInfo();

        /**
         * <code>.Garuda.UserInfo userInfo = 104;</code>
         */
        Constant.UserInfo getUserInfo();

        /**
         * <code>.Garuda.UserInfo userInfo = 104;</code>
         */
        Constant.UserInfoOrBuilder getUserInfoOrBuilder();

        /**
         * <pre>
         * 点赞总数
         * </pre>
         * <p>
         * <code>int64 likeTotal = 105;</code>
         */
        long getLikeTotal();

        /**
         * <code>string livehouseOnlineTotal = 106;</code>
         */
        String getLivehouseOnlineTotal();

        /**
         * <code>string livehouseOnlineTotal = 106;</code>
         */
        com.google.protobuf.ByteString
        getLivehouseOnlineTotalBytes();

        /**
         * <code>int64 aId = 201;</code>
         */
        long getAId();

        /**
         * <code>string acceptLanguage = 202;</code>
         */
        String getAcceptLanguage();

        /**
         * <code>string acceptLanguage = 202;</code>
         */
        com.google.protobuf.ByteString
        getAcceptLanguageBytes();

        /**
         * <code>int32 serverType = 203;</code>
         */
        int getServerType();

        /**
         * <code>int32 liveType = 204;</code>
         */
        int getLiveType();

        /**
         * <code>string ab = 301;</code>
         */
        String getAb();

        /**
         * <code>string ab = 301;</code>
         */
        com.google.protobuf.ByteString
        getAbBytes();

        /**
         * <code>string nodeName = 302;</code>
         */
        String getNodeName();

        /**
         * <code>string nodeName = 302;</code>
         */
        com.google.protobuf.ByteString
        getNodeNameBytes();

        /**
         * <code>int32 liveModel = 303;</code>
         */
        int getLiveModel();

        /**
         * <code>double msgVersion = 304;</code>
         */
        double getMsgVersion();

        /**
         * <code>string msgId = 305;</code>
         */
        String getMsgId();

        /**
         * <code>string msgId = 305;</code>
         */
        com.google.protobuf.ByteString
        getMsgIdBytes();

        /**
         * <pre>
         * 是否需要其他节点回复ack
         * </pre>
         * <p>
         * <code>bool needAck = 306;</code>
         */
        boolean getNeedAck();
    }
}
