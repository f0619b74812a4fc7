/*
 * Defines the two messages of a login exchange, Request and Response, as Protocol Buffers classes
 * backed by a file descriptor that the static block at the end builds. A built message is not
 * changed by its own public methods: callers fill a nested Builder, call build or buildPartial,
 * and the result serializes itself through writeTo and getSerializedSize. Bytes travel the other
 * way through each message's static PARSER, whose private stream constructor reads tagged fields
 * straight into the message's fields. String fields hold either a String or a ByteString and
 * convert lazily on demand. The descriptors and field accessor tables set up at class load back
 * the reflective accessors of both messages.
 */
package com.ixdevex.uplive.proto;

import com.ixdevex.uplive.proto.Type.BindType;
import com.ixdevex.uplive.proto.Type.PushType;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.MapField;
import com.google.protobuf.WireFormat;

import java.util.Map;
import java.util.Objects;

/**
 * Holder type only: the private constructor below stops instances, and all content is the nested
 * messages plus the static descriptor state shared by both of them.
 */
public final class
UserLogin {
  /**
   * Private and empty, so the class can only be used through its static members and nested types.
   */
  private UserLogin(){

  }

  /**
   * Empty body: no extensions are declared here, so calling this leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // ExtensionRegistry is a subtype of ExtensionRegistryLite, so the cast sends the call to the
    // empty overload above, and both overloads end up doing the same thing.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by Request and Request.Builder, so code that only reads fields can
   * accept either one. Each string field has a String getter and a ByteString getter over the same
   * stored value. Each enum field has a raw int getter and an enum getter that maps numbers with
   * no constant to UNRECOGNIZED. Each message field has a has-method, because an unset message
   * field reads back as its type's default instance and cannot be told apart from an empty one any
   * other way.
   */
  public interface RequestOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>int32 loginType = 1;</code>
     */
    int getLoginType();

    /**
     * <code>.BindType bindType = 2;</code>
     */
    int getBindTypeValue();
    /**
     * <code>.BindType bindType = 2;</code>
     */
    BindType getBindType();

    /**
     * <code>string thirdId = 3;</code>
     */
    String getThirdId();
    /**
     * <code>string thirdId = 3;</code>
     */
    ByteString
        getThirdIdBytes();

    /**
     * <code>int64 uid = 4;</code>
     */
    long getUid();

    /**
     * <code>string password = 5;</code>
     */
    String getPassword();
    /**
     * <code>string password = 5;</code>
     */
    ByteString
        getPasswordBytes();

    /**
     * <code>string location = 6;</code>
     */
    String getLocation();
    /**
     * <code>string location = 6;</code>
     */
    ByteString
        getLocationBytes();

    /**
     * <code>.PushType pushType = 7;</code>
     */
    int getPushTypeValue();
    /**
     * <code>.PushType pushType = 7;</code>
     */
    PushType getPushType();

    /**
     * <code>string pushToken = 8;</code>
     */
    String getPushToken();
    /**
     * <code>string pushToken = 8;</code>
     */
    ByteString
        getPushTokenBytes();

    /**
     * <code>string deviceId = 9;</code>
     */
    String getDeviceId();
    /**
     * <code>string deviceId = 9;</code>
     */
    ByteString
        getDeviceIdBytes();

    /**
     * <pre>
     *The OAID of the device
     * </pre>
     *
     * <code>string oaid = 10;</code>
     */
    String getOaid();
    /**
     * <pre>
     *The OAID of the device
     * </pre>
     *
     * <code>string oaid = 10;</code>
     */
    ByteString
        getOaidBytes();

    /**
     * <pre>
     *The VAID of the device
     * </pre>
     *
     * <code>string vaid = 11;</code>
     */
    String getVaid();
    /**
     * <pre>
     *The VAID of the device
     * </pre>
     *
     * <code>string vaid = 11;</code>
     */
    ByteString
        getVaidBytes();

    /**
     * <pre>
     *The AAID of the device
     * </pre>
     *
     * <code>string aaid = 12;</code>
     */
    String getAaid();
    /**
     * <pre>
     *The AAID of the device
     * </pre>
     *
     * <code>string aaid = 12;</code>
     */
    ByteString
        getAaidBytes();

    /**
     * <code>string tdBx = 13;</code>
     */
    String getTdBx();
    /**
     * <code>string tdBx = 13;</code>
     */
    ByteString
        getTdBxBytes();

    /**
     * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
     */
    int getShapeHeaderCount();
    /**
     * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
     */
    boolean containsShapeHeader(
        String key);
    /**
     * Use {@link #getShapeHeaderMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getShapeHeader();
    /**
     * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
     */
    Map<String, String>
    getShapeHeaderMap();
    /**
     * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
     */
    String getShapeHeaderOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
     */
    String getShapeHeaderOrThrow(
        String key);

    /**
     * <code>.RiskCheckParam riskCheckParam = 15;</code>
     */
    boolean hasRiskCheckParam();
    /**
     * <code>.RiskCheckParam riskCheckParam = 15;</code>
     */
    RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam();
    /**
     * <code>.RiskCheckParam riskCheckParam = 15;</code>
     */
    RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder();

    /**
     * <code>.BlackBox blackBox = 16;</code>
     */
    boolean hasBlackBox();
    /**
     * <code>.BlackBox blackBox = 16;</code>
     */
    BlackBoxOuterClass.BlackBox getBlackBox();
    /**
     * <code>.BlackBox blackBox = 16;</code>
     */
    BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder();
  }
  /**
   * Protobuf type {@code User.Login.Request}
   */
  public  static final class Request extends
      com.google.protobuf.GeneratedMessageV3 implements
      RequestOrBuilder {
  /**
   * Request holds sixteen fields: two integer scalars (loginType, uid), two enums, nine strings,
   * one string-to-string map and two nested messages. Instances come from the Builder, from
   * PARSER, or are the shared DEFAULT_INSTANCE.
   */
  private static final long serialVersionUID = 0L;
    // Use Request.newBuilder() to construct.
    private Request(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which passes itself here and then copies every field
      // into the new message by hand.
      super(builder);
    }
    /**
     * Sets the proto3 defaults: enum numbers 0 and empty strings. loginType_ and uid_ rely on
     * Java's zero default. The map and the two message fields stay null, which
     * internalGetShapeHeader reads as an empty map and the has-methods read as unset.
     * DEFAULT_INSTANCE, newInstance and the parsing constructor all start from this state.
     */
    private Request() {
      bindType_ = 0;
      thirdId_ = "";
      password_ = "";
      location_ = "";
      pushType_ = 0;
      pushToken_ = "";
      deviceId_ = "";
      oaid_ = "";
      vaid_ = "";
      aaid_ = "";
      tdBx_ = "";
    }

    @Override
    public Object newInstance(
        UnusedPrivateParameter parameter) {
      // Reflection hook of the base class that hands back a fresh message holding only default
      // values; the parameter only selects this overload.
      return new Request();
    }

    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      // Holds fields read from the wire whose tags this class does not know. writeTo writes them
      // back out and equals and hashCode include them, so unknown data survives a parse and
      // reserialize.
      return this.unknownFields;
    }
    /**
     * Reads one Request from the stream, tag by tag, until the end of input or an end-group tag. A
     * field that appears more than once keeps its last value for scalars and strings, and is
     * merged for message fields.
     */
    private Request(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Starts from the defaults so that any field absent from the input keeps its proto3 default
      // value.
      this();
      // A null registry is rejected with NullPointerException before any byte is read.
      Objects.requireNonNull(extensionRegistry);
      // Only bit 0x1 is used: it records whether shapeHeader_ has been given a fresh MapField
      // during this parse, so the map is created once, on the first entry.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs field number and wire type as number << 3 | type; readTag returns 0 once
          // the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            // Zero means end of input, so the loop stops with the fields read so far.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized tags are copied into unknownFields instead of being dropped;
              // parseUnknownField returns false on an end-group tag, which also ends the loop.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 8 = field 1 << 3 | 0, a varint.
            case 8: {

              loginType_ = input.readInt32();
              break;
            }
            case 16: {
              // The raw number is stored without checking it against BindType, so an unknown
              // number read here survives: getBindTypeValue returns it and getBindType reports
              // UNRECOGNIZED.
              int rawValue = input.readEnum();

              bindType_ = rawValue;
              break;
            }
            // 26 = field 3 << 3 | 2, length-delimited. readStringRequireUtf8 throws
            // InvalidProtocolBufferException on bytes that are not valid UTF-8, so every string
            // field read here decodes cleanly later.
            case 26: {
              String s = input.readStringRequireUtf8();

              thirdId_ = s;
              break;
            }
            // 32 = field 4 << 3 | 0, a varint read as a signed 64-bit value.
            case 32: {

              uid_ = input.readInt64();
              break;
            }
            case 42: {
              String s = input.readStringRequireUtf8();

              password_ = s;
              break;
            }
            case 50: {
              String s = input.readStringRequireUtf8();

              location_ = s;
              break;
            }
            // 56 = field 7 << 3 | 0; as with bindType, the raw enum number is kept even when
            // PushType has no constant for it.
            case 56: {
              int rawValue = input.readEnum();

              pushType_ = rawValue;
              break;
            }
            case 66: {
              String s = input.readStringRequireUtf8();

              pushToken_ = s;
              break;
            }
            case 74: {
              String s = input.readStringRequireUtf8();

              deviceId_ = s;
              break;
            }
            // 82 = field 10 << 3 | 2; the string cases from 42 (field 5) through 106 (field 13)
            // all follow the same pattern of field number times eight plus two.
            case 82: {
              String s = input.readStringRequireUtf8();

              oaid_ = s;
              break;
            }
            case 90: {
              String s = input.readStringRequireUtf8();

              vaid_ = s;
              break;
            }
            case 98: {
              String s = input.readStringRequireUtf8();

              aaid_ = s;
              break;
            }
            // 106 = 13 * 8 + 2, the last plain string field of the message.
            case 106: {
              String s = input.readStringRequireUtf8();

              tdBx_ = s;
              break;
            }
            // 114 = field 14 << 3 | 2. Each map entry arrives as its own length-delimited message,
            // so this case runs once per entry.
            case 114: {
              // Only the first entry creates the MapField; later entries reuse it through the bit
              // in mutable_bitField0_.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                shapeHeader_ = MapField.newMapField(
                    ShapeHeaderDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000001;
              }
              // The entry is parsed with the prototype from ShapeHeaderDefaultEntryHolder, so a
              // missing key or value inside the entry reads as an empty string.
              com.google.protobuf.MapEntry<String, String>
              shapeHeader = input.readMessage(
                  ShapeHeaderDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              // put replaces any earlier value for the same key: entries "a"->"1" then "a"->"2"
              // leave the map as {"a": "2"}.
              shapeHeader_.getMutableMap().put(
                  shapeHeader.getKey(), shapeHeader.getValue());
              break;
            }
            // 122 = field 15 << 3 | 2.
            case 122: {
              RiskCheckParamOuterClass.RiskCheckParam.Builder subBuilder = null;
              // If the field already appeared earlier in the input, its current value is turned
              // into a builder so the new occurrence is merged into it rather than replacing it:
              // fields set in both copies take the later values, fields set only in the first copy
              // are kept.
              if (riskCheckParam_ != null) {
                subBuilder = riskCheckParam_.toBuilder();
              }
              riskCheckParam_ = input.readMessage(RiskCheckParamOuterClass.RiskCheckParam.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(riskCheckParam_);
                // buildPartial skips the initialization check, so the merged value is stored as
                // is.
                riskCheckParam_ = subBuilder.buildPartial();
              }

              break;
            }
            // 130 = field 16 << 3 | 2; this needs two varint bytes on the wire because it exceeds
            // 127. The same merge-on-repeat rule as riskCheckParam applies.
            case 130: {
              BlackBoxOuterClass.BlackBox.Builder subBuilder = null;
              if (blackBox_ != null) {
                subBuilder = blackBox_.toBuilder();
              }
              blackBox_ = input.readMessage(BlackBoxOuterClass.BlackBox.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(blackBox_);
                blackBox_ = subBuilder.buildPartial();
              }

              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches this partially filled message to the exception, so callers such as
        // Builder.mergeFrom can still recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped in InvalidProtocolBufferException, so the constructor
        // only ever throws that one checked type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the unknown fields gathered so far are always
        // stored, even in a partial message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      // The descriptor is assigned in the outer class's static block, which runs before any
      // Request can be created.
      return UserLogin.internal_static_User_Login_Request_descriptor;
    }

    /**
     * Reflective access to map fields by field number. Only 14 is a map here; any other number
     * throws a RuntimeException naming it.
     */
    @Override
    @SuppressWarnings({"rawtypes"})
    public com.google.protobuf.MapField internalGetMapField(
        int number) {
      switch (number) {
        case 14:
          return internalGetShapeHeader();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * The shared accessor table is bound to the Request and Builder classes on first use; later
     * calls find it ready.
     */
    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return UserLogin.internal_static_User_Login_Request_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Request.class, Builder.class);
    }

    /**
     * Field numbers are exposed as constants; hashCode mixes them in so that equal values in
     * different fields hash differently.
     */
    public static final int LOGINTYPE_FIELD_NUMBER = 1;
    private int loginType_;
    /**
     * <code>int32 loginType = 1;</code>
     */
    public int getLoginType() {
      return loginType_;
    }

    public static final int BINDTYPE_FIELD_NUMBER = 2;
    private int bindType_;
    /**
     * <code>.BindType bindType = 2;</code>
     */
    public int getBindTypeValue() {
      return bindType_;
    }
    /**
     * <code>.BindType bindType = 2;</code>
     */
    public BindType getBindType() {
      // valueOf returns null for a number with no BindType constant, and that is mapped to
      // UNRECOGNIZED. So a stored number with no constant gives UNRECOGNIZED here while
      // getBindTypeValue still returns the number itself.
      BindType result = BindType.valueOf(bindType_);
      return result == null ? BindType.UNRECOGNIZED : result;
    }

    public static final int THIRDID_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString. The parsing constructor stores a String, while a
     * builder filled through setThirdIdBytes hands over a ByteString. Both getters below convert
     * on demand and cache the result back here; volatile makes the cached value visible to other
     * threads.
     */
    private volatile Object thirdId_;
    /**
     * <code>string thirdId = 3;</code>
     */
    public String getThirdId() {
      // A stored String is returned directly; a ByteString is decoded as UTF-8 once and the String
      // cached in its place. Two threads racing here each store an equal String.
      Object ref = thirdId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        thirdId_ = s;
        return s;
      }
    }
    /**
     * <code>string thirdId = 3;</code>
     */
    public ByteString
        getThirdIdBytes() {
      // The reverse conversion: a stored String is encoded to UTF-8 and the ByteString cached.
      // writeTo and getSerializedSize call this for every string field, so after the first
      // serialization the field holds bytes, and the next getThirdId decodes them again.
      Object ref = thirdId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        thirdId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UID_FIELD_NUMBER = 4;
    /**
     * Signed 64-bit value; zero counts as unset and is left out of the wire form.
     */
    private long uid_;
    /**
     * <code>int64 uid = 4;</code>
     */
    public long getUid() {
      return uid_;
    }

    public static final int PASSWORD_FIELD_NUMBER = 5;
    /**
     * Same String-or-ByteString storage and lazy caching as thirdId_.
     */
    private volatile Object password_;
    /**
     * <code>string password = 5;</code>
     */
    public String getPassword() {
      Object ref = password_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        password_ = s;
        return s;
      }
    }
    /**
     * <code>string password = 5;</code>
     */
    public ByteString
        getPasswordBytes() {
      Object ref = password_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        password_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LOCATION_FIELD_NUMBER = 6;
    /**
     * Same dual storage as thirdId_; getLocation and getLocationBytes follow the same
     * convert-and-cache steps.
     */
    private volatile Object location_;
    /**
     * <code>string location = 6;</code>
     */
    public String getLocation() {
      Object ref = location_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        location_ = s;
        return s;
      }
    }
    /**
     * <code>string location = 6;</code>
     */
    public ByteString
        getLocationBytes() {
      Object ref = location_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        location_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PUSHTYPE_FIELD_NUMBER = 7;
    /**
     * Raw PushType number as read or set; it is not limited to the declared constants.
     */
    private int pushType_;
    /**
     * <code>.PushType pushType = 7;</code>
     */
    public int getPushTypeValue() {
      return pushType_;
    }
    /**
     * <code>.PushType pushType = 7;</code>
     */
    public PushType getPushType() {
      // Numbers with no PushType constant come back as UNRECOGNIZED; getPushTypeValue keeps the
      // raw number.
      PushType result = PushType.valueOf(pushType_);
      return result == null ? PushType.UNRECOGNIZED : result;
    }

    public static final int PUSHTOKEN_FIELD_NUMBER = 8;
    /**
     * Same dual storage as thirdId_.
     */
    private volatile Object pushToken_;
    /**
     * <code>string pushToken = 8;</code>
     */
    public String getPushToken() {
      Object ref = pushToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        pushToken_ = s;
        return s;
      }
    }
    /**
     * <code>string pushToken = 8;</code>
     */
    public ByteString
        getPushTokenBytes() {
      Object ref = pushToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        pushToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DEVICEID_FIELD_NUMBER = 9;
    /**
     * Same dual storage as thirdId_.
     */
    private volatile Object deviceId_;
    /**
     * <code>string deviceId = 9;</code>
     */
    public String getDeviceId() {
      Object ref = deviceId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        deviceId_ = s;
        return s;
      }
    }
    /**
     * <code>string deviceId = 9;</code>
     */
    public ByteString
        getDeviceIdBytes() {
      Object ref = deviceId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        deviceId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int OAID_FIELD_NUMBER = 10;
    /**
     * Same dual storage as thirdId_.
     */
    private volatile Object oaid_;
    /**
     * <pre>
     *The OAID of the device
     * </pre>
     *
     * <code>string oaid = 10;</code>
     */
    public String getOaid() {
      Object ref = oaid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        oaid_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *The OAID of the device
     * </pre>
     *
     * <code>string oaid = 10;</code>
     */
    public ByteString
        getOaidBytes() {
      Object ref = oaid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        oaid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int VAID_FIELD_NUMBER = 11;
    /**
     * Same dual storage as thirdId_.
     */
    private volatile Object vaid_;
    /**
     * <pre>
     *The VAID of the device
     * </pre>
     *
     * <code>string vaid = 11;</code>
     */
    public String getVaid() {
      Object ref = vaid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        vaid_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *The VAID of the device
     * </pre>
     *
     * <code>string vaid = 11;</code>
     */
    public ByteString
        getVaidBytes() {
      Object ref = vaid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        vaid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int AAID_FIELD_NUMBER = 12;
    /**
     * Same dual storage as thirdId_.
     */
    private volatile Object aaid_;
    /**
     * <pre>
     *The AAID of the device
     * </pre>
     *
     * <code>string aaid = 12;</code>
     */
    public String getAaid() {
      Object ref = aaid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        aaid_ = s;
        return s;
      }
    }
    /**
     * <pre>
     *The AAID of the device
     * </pre>
     *
     * <code>string aaid = 12;</code>
     */
    public ByteString
        getAaidBytes() {
      Object ref = aaid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        aaid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TDBX_FIELD_NUMBER = 13;
    /**
     * Same dual storage as thirdId_; this is the last plain string field before the map.
     */
    private volatile Object tdBx_;
    /**
     * <code>string tdBx = 13;</code>
     */
    public String getTdBx() {
      Object ref = tdBx_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        tdBx_ = s;
        return s;
      }
    }
    /**
     * <code>string tdBx = 13;</code>
     */
    public ByteString
        getTdBxBytes() {
      Object ref = tdBx_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        tdBx_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SHAPEHEADER_FIELD_NUMBER = 14;
    /**
     * Holds the prototype map entry, with string keys and values both defaulting to "", that is
     * used to create, parse, measure and serialize shapeHeader entries. As a separate nested class
     * it is only initialized when a map operation first touches it.
     */
    public static final class ShapeHeaderDefaultEntryHolder {
      public static final com.google.protobuf.MapEntry<
          String, String> defaultEntry =
              com.google.protobuf.MapEntry
              .<String, String>newDefaultInstance(
                  UserLogin.internal_static_User_Login_Request_ShapeHeaderEntry_descriptor,
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.STRING,
                  "");

      private ShapeHeaderDefaultEntryHolder() {}
    }
    /**
     * Null until an entry is parsed or built in; buildPartial stores a MapField here that it has
     * already made immutable.
     */
    private MapField<
        String, String> shapeHeader_;
    private MapField<String, String>
    internalGetShapeHeader() {
      // A null field is read as an empty MapField made from the prototype, so readers never meet
      // null and no map is allocated for the common empty case.
      if (shapeHeader_ == null) {
        return MapField.emptyMapField(
            ShapeHeaderDefaultEntryHolder.defaultEntry);
      }
      return shapeHeader_;
    }

    public int getShapeHeaderCount() {
      // Number of distinct keys; duplicate keys on the wire have already collapsed to one entry.
      return internalGetShapeHeader().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
     */

    public boolean containsShapeHeader(
        String key) {
      // Null keys throw NullPointerException instead of simply returning false.
      Objects.requireNonNull(key);
      return internalGetShapeHeader().getMap().containsKey(key);
    }
    /**
     * Use {@link #getShapeHeaderMap()} instead.
     */
    @Deprecated
    public Map<String, String> getShapeHeader() {
      // Kept only as an alias; it returns exactly what getShapeHeaderMap returns.
      return getShapeHeaderMap();
    }
    /**
     * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
     */

    public Map<String, String> getShapeHeaderMap() {
      // Returns the map behind the MapField, which buildPartial made immutable before the message
      // was handed out.
      return internalGetShapeHeader().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
     */

    public String getShapeHeaderOrDefault(
        String key,
        String defaultValue) {
      Objects.requireNonNull(key);
      Map<String, String> map = internalGetShapeHeader().getMap();
      // Looks the key up twice, containsKey then get, and returns the default only when the key is
      // absent: with {"a": "1"}, key "b" and default "x" the result is "x", while key "a" gives
      // "1".
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
     */

    public String getShapeHeaderOrThrow(
        String key) {
      Objects.requireNonNull(key);
      Map<String, String> map = internalGetShapeHeader().getMap();
      if (!map.containsKey(key)) {
        // The exception carries no message, so callers that catch it cannot tell which key was
        // missing.
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public static final int RISKCHECKPARAM_FIELD_NUMBER = 15;
    /**
     * Presence is tracked by null: null means unset, any stored object means set, even an empty
     * one.
     */
    private RiskCheckParamOuterClass.RiskCheckParam riskCheckParam_;
    /**
     * <code>.RiskCheckParam riskCheckParam = 15;</code>
     */
    public boolean hasRiskCheckParam() {
      return riskCheckParam_ != null;
    }
    /**
     * <code>.RiskCheckParam riskCheckParam = 15;</code>
     */
    public RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam() {
      // Unset reads as the shared default instance, never null, so hasRiskCheckParam is the only
      // way to tell an unset field from one set to an empty message.
      return riskCheckParam_ == null ? RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : riskCheckParam_;
    }
    /**
     * <code>.RiskCheckParam riskCheckParam = 15;</code>
     */
    public RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder() {
      // The message itself serves as its own read-only view.
      return getRiskCheckParam();
    }

    public static final int BLACKBOX_FIELD_NUMBER = 16;
    /**
     * Same null-means-unset rule as riskCheckParam_.
     */
    private BlackBoxOuterClass.BlackBox blackBox_;
    /**
     * <code>.BlackBox blackBox = 16;</code>
     */
    public boolean hasBlackBox() {
      return blackBox_ != null;
    }
    /**
     * <code>.BlackBox blackBox = 16;</code>
     */
    public BlackBoxOuterClass.BlackBox getBlackBox() {
      // Unset reads as BlackBox's default instance rather than null.
      return blackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox_;
    }
    /**
     * <code>.BlackBox blackBox = 16;</code>
     */
    public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
      return getBlackBox();
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 1 initialized, 0 not.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // Nothing in the shown code stores 0, and Request declares no required fields, so the first
      // call caches 1 and every call returns true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // proto3 rule: a scalar at its default is left off the wire, so a loginType of 0 writes
      // nothing and reads back as 0 anyway.
      if (loginType_ != 0) {
        output.writeInt32(1, loginType_);
      }
      // The enum is written only when it differs from the number of BindType.DEFAULT_TYPE.
      if (bindType_ != BindType.DEFAULT_TYPE.getNumber()) {
        output.writeEnum(2, bindType_);
      }
      // getThirdIdBytes both tests for emptiness and caches the UTF-8 bytes, so writeString on the
      // next line receives a ByteString and does not encode again.
      if (!getThirdIdBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, thirdId_);
      }
      if (uid_ != 0L) {
        output.writeInt64(4, uid_);
      }
      if (!getPasswordBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, password_);
      }
      if (!getLocationBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, location_);
      }
      // Same rule as bindType, measured against PushType.DEFAULT_PUSHTYPE.
      if (pushType_ != PushType.DEFAULT_PUSHTYPE.getNumber()) {
        output.writeEnum(7, pushType_);
      }
      if (!getPushTokenBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 8, pushToken_);
      }
      if (!getDeviceIdBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 9, deviceId_);
      }
      if (!getOaidBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 10, oaid_);
      }
      if (!getVaidBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 11, vaid_);
      }
      if (!getAaidBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 12, aaid_);
      }
      if (!getTdBxBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 13, tdBx_);
      }
      // Each map entry is written as a separate field-14 message holding key and value; an empty
      // map writes nothing.
      com.google.protobuf.GeneratedMessageV3
        .serializeStringMapTo(
          output,
          internalGetShapeHeader(),
          ShapeHeaderDefaultEntryHolder.defaultEntry,
          14);
      // Message fields are written whenever set, even to an empty message, which then costs the
      // tag plus a zero length byte.
      if (riskCheckParam_ != null) {
        output.writeMessage(15, getRiskCheckParam());
      }
      if (blackBox_ != null) {
        output.writeMessage(16, getBlackBox());
      }
      // Unknown fields are appended after all known ones, preserving data this class could not
      // interpret.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed. The result is cached because a built message's
      // fields do not change afterwards.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (loginType_ != 0) {
        // Tag plus varint: computeInt32Size(1, 150) is 1 tag byte plus 2 varint bytes, 3 in all.
        // Negative int32 values take 10 bytes because they are sign-extended to 64 bits.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, loginType_);
      }
      if (bindType_ != BindType.DEFAULT_TYPE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, bindType_);
      }
      if (!getThirdIdBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, thirdId_);
      }
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, uid_);
      }
      if (!getPasswordBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, password_);
      }
      if (!getLocationBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, location_);
      }
      if (pushType_ != PushType.DEFAULT_PUSHTYPE.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, pushType_);
      }
      if (!getPushTokenBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, pushToken_);
      }
      if (!getDeviceIdBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, deviceId_);
      }
      if (!getOaidBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, oaid_);
      }
      if (!getVaidBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, vaid_);
      }
      if (!getAaidBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, aaid_);
      }
      if (!getTdBxBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, tdBx_);
      }
      // Each entry is rebuilt as a MapEntry just to measure it. An entry "a" -> "b" is 3 bytes for
      // the key field plus 3 for the value field, 6 in all, and with 1 tag byte and 1 length byte
      // it adds 8 to the size.
      for (Map.Entry<String, String> entry
           : internalGetShapeHeader().getMap().entrySet()) {
        com.google.protobuf.MapEntry<String, String>
        shapeHeader__ = ShapeHeaderDefaultEntryHolder.defaultEntry.newBuilderForType()
            .setKey(entry.getKey())
            .setValue(entry.getValue())
            .build();
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(14, shapeHeader__);
      }
      if (riskCheckParam_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, getRiskCheckParam());
      }
      if (blackBox_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, getBlackBox());
      }
      // Unknown fields count too, matching what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Identity shortcut; a different message type falls back to the superclass comparison.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Request)) {
        return super.equals(obj);
      }
      Request other = (Request) obj;

      if (getLoginType()
          != other.getLoginType()) return false;
      // Enums are compared by raw number, so two different numbers with no constant are unequal
      // even though both report UNRECOGNIZED.
      if (bindType_ != other.bindType_) return false;
      // Strings are compared through their getters, so a String in one message and the same text
      // stored as a ByteString in the other compare equal.
      if (!getThirdId()
          .equals(other.getThirdId())) return false;
      if (getUid()
          != other.getUid()) return false;
      if (!getPassword()
          .equals(other.getPassword())) return false;
      if (!getLocation()
          .equals(other.getLocation())) return false;
      if (pushType_ != other.pushType_) return false;
      if (!getPushToken()
          .equals(other.getPushToken())) return false;
      if (!getDeviceId()
          .equals(other.getDeviceId())) return false;
      if (!getOaid()
          .equals(other.getOaid())) return false;
      if (!getVaid()
          .equals(other.getVaid())) return false;
      if (!getAaid()
          .equals(other.getAaid())) return false;
      if (!getTdBx()
          .equals(other.getTdBx())) return false;
      // Maps compare by content; a null map and an empty one both read as empty and are equal.
      if (!internalGetShapeHeader().equals(
          other.internalGetShapeHeader())) return false;
      // Presence must agree before contents are compared, so unset and set-to-empty are unequal.
      if (hasRiskCheckParam() != other.hasRiskCheckParam()) return false;
      if (hasRiskCheckParam()) {
        if (!getRiskCheckParam()
            .equals(other.getRiskCheckParam())) return false;
      }
      if (hasBlackBox() != other.hasBlackBox()) return false;
      if (hasBlackBox()) {
        if (!getBlackBox()
            .equals(other.getBlackBox())) return false;
      }
      // Messages that differ only in unknown fields are unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on every
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts at 41, mixes in the descriptor, then for each field folds in 37 times the running
      // hash plus the field number and 53 times that plus the value's hash. The map and the
      // message fields are mixed only when non-empty or set, which stays consistent with equals
      // because empty and unset compare equal.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + LOGINTYPE_FIELD_NUMBER;
      hash = (53 * hash) + getLoginType();
      hash = (37 * hash) + BINDTYPE_FIELD_NUMBER;
      hash = (53 * hash) + bindType_;
      hash = (37 * hash) + THIRDID_FIELD_NUMBER;
      hash = (53 * hash) + getThirdId().hashCode();
      hash = (37 * hash) + UID_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit uid into an int hash.
      hash = (53 * hash) + Internal.hashLong(
          getUid());
      hash = (37 * hash) + PASSWORD_FIELD_NUMBER;
      hash = (53 * hash) + getPassword().hashCode();
      hash = (37 * hash) + LOCATION_FIELD_NUMBER;
      hash = (53 * hash) + getLocation().hashCode();
      hash = (37 * hash) + PUSHTYPE_FIELD_NUMBER;
      hash = (53 * hash) + pushType_;
      hash = (37 * hash) + PUSHTOKEN_FIELD_NUMBER;
      hash = (53 * hash) + getPushToken().hashCode();
      hash = (37 * hash) + DEVICEID_FIELD_NUMBER;
      hash = (53 * hash) + getDeviceId().hashCode();
      hash = (37 * hash) + OAID_FIELD_NUMBER;
      hash = (53 * hash) + getOaid().hashCode();
      hash = (37 * hash) + VAID_FIELD_NUMBER;
      hash = (53 * hash) + getVaid().hashCode();
      hash = (37 * hash) + AAID_FIELD_NUMBER;
      hash = (53 * hash) + getAaid().hashCode();
      hash = (37 * hash) + TDBX_FIELD_NUMBER;
      hash = (53 * hash) + getTdBx().hashCode();
      if (!internalGetShapeHeader().getMap().isEmpty()) {
        hash = (37 * hash) + SHAPEHEADER_FIELD_NUMBER;
        hash = (53 * hash) + internalGetShapeHeader().hashCode();
      }
      if (hasRiskCheckParam()) {
        hash = (37 * hash) + RISKCHECKPARAM_FIELD_NUMBER;
        hash = (53 * hash) + getRiskCheckParam().hashCode();
      }
      if (hasBlackBox()) {
        hash = (37 * hash) + BLACKBOX_FIELD_NUMBER;
        hash = (53 * hash) + getBlackBox().hashCode();
      }
      // Unknown fields enter last, with multiplier 29.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload goes through PARSER, which reads with the stream constructor and
     * rejects uninitialized results. The byte array, ByteString and ByteBuffer forms throw only
     * InvalidProtocolBufferException.
     */
    public static Request parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Request parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Request parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms throw plain IOException: parseWithIOException unwraps an I/O failure that
     * the parser had wrapped.
     */
    public static Request parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Request parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream in sequence.
     */
    public static Request parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Request parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Request parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Request parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder takes the identity branch, so this is a plain empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Request prototype) {
      // Starts empty and copies in only the prototype's non-default fields, which for a new
      // builder gives the same field values as the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so merging is skipped for it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // A builder with a parent reports its changes to that parent; this is used when Request is
      // edited as a nested field of another builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code User.Login.Request}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        RequestOrBuilder {

      private int bitField0_;
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return UserLogin.internal_static_User_Login_Request_descriptor;
      }

      /**
       * Read-only map lookup by field number for reflection; only field 14 exists.
       */
      @Override
      @SuppressWarnings({"rawtypes"})
      public MapField internalGetMapField(
          int number) {
        switch (number) {
          case 14:
            return internalGetShapeHeader();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Same lookup, but through internalGetMutableShapeHeader, so the map returned can be edited
       * and the edit marks the builder changed.
       */
      @Override
      @SuppressWarnings({"rawtypes"})
      public MapField internalGetMutableMapField(
          int number) {
        switch (number) {
          case 14:
            return internalGetMutableShapeHeader();
          default:
            throw new RuntimeException(
                "Invalid map field number: " + number);
        }
      }
      /**
       * Shares the Request accessor table, bound to both classes on first use.
       */
      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserLogin.internal_static_User_Login_Request_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Request.class, Builder.class);
      }

      // Construct using User.Login.Request.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets every field to its default. The base builder's unknown fields are cleared by
        // super.clear.
        super.clear();
        loginType_ = 0;

        bindType_ = 0;

        thirdId_ = "";

        uid_ = 0L;

        password_ = "";

        location_ = "";

        pushType_ = 0;

        pushToken_ = "";

        deviceId_ = "";

        oaid_ = "";

        vaid_ = "";

        aaid_ = "";

        tdBx_ = "";

        // Clearing through the mutable getter copies the map first if a built message still shares
        // it, so that message keeps its entries.
        internalGetMutableShapeHeader().clear();
        // Both branches drop the value; the builder branch also discards the field builder so the
        // next access starts a fresh one from the default.
        if (riskCheckParamBuilder_ == null) {
          riskCheckParam_ = null;
        } else {
          riskCheckParam_ = null;
          riskCheckParamBuilder_ = null;
        }
        if (blackBoxBuilder_ == null) {
          blackBox_ = null;
        } else {
          blackBox_ = null;
          blackBoxBuilder_ = null;
        }
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return UserLogin.internal_static_User_Login_Request_descriptor;
      }

      @Override
      public Request getDefaultInstanceForType() {
        return Request.getDefaultInstance();
      }

      @Override
      public Request build() {
        // Request has no required fields and isInitialized on it returns true, so the exception
        // branch is not reached here.
        Request result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Request buildPartial() {
        // Fields are copied by reference; strings keep whichever String or ByteString form the
        // builder holds.
        Request result = new Request(this);
        result.loginType_ = loginType_;
        result.bindType_ = bindType_;
        result.thirdId_ = thirdId_;
        result.uid_ = uid_;
        result.password_ = password_;
        result.location_ = location_;
        result.pushType_ = pushType_;
        result.pushToken_ = pushToken_;
        result.deviceId_ = deviceId_;
        result.oaid_ = oaid_;
        result.vaid_ = vaid_;
        result.aaid_ = aaid_;
        result.tdBx_ = tdBx_;
        // The MapField is shared with the new message rather than copied, then made immutable. A
        // later edit on this builder goes through internalGetMutableShapeHeader, which copies it
        // first, so the built message never sees the change.
        result.shapeHeader_ = internalGetShapeHeader();
        result.shapeHeader_.makeImmutable();
        // In builder mode the nested builder's current state is built into a message; otherwise
        // the plain stored value, possibly null for unset, is passed on.
        if (riskCheckParamBuilder_ == null) {
          result.riskCheckParam_ = riskCheckParam_;
        } else {
          result.riskCheckParam_ = riskCheckParamBuilder_.build();
        }
        if (blackBoxBuilder_ == null) {
          result.blackBox_ = blackBox_;
        } else {
          result.blackBox_ = blackBoxBuilder_.build();
        }
        // onBuilt records in the base builder that a message was produced from this state.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // The overrides from here to addRepeatedField only call the superclass and narrow the
        // return type to this Builder.
        return super.clone();
      }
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
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A Request takes the typed fast path below; any other message type is merged reflectively
        // by the superclass by matching fields.
        if (other instanceof Request) {
          return mergeFrom((Request) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Request other) {
        // The default instance has no non-default fields, so nothing would change.
        if (other == Request.getDefaultInstance()) return this;
        // Only non-default scalars overwrite: with loginType 3 here, merging another message with
        // 0 keeps 3, while merging one with 5 gives 5. A merge can therefore never reset a field
        // to zero.
        if (other.getLoginType() != 0) {
          setLoginType(other.getLoginType());
        }
        // Compares the raw enum number with 0, and copies unknown numbers as well.
        if (other.bindType_ != 0) {
          setBindTypeValue(other.getBindTypeValue());
        }
        if (!other.getThirdId().isEmpty()) {
          // Copies the stored representation directly, String or ByteString, with no conversion.
          thirdId_ = other.thirdId_;
          onChanged();
        }
        if (other.getUid() != 0L) {
          setUid(other.getUid());
        }
        if (!other.getPassword().isEmpty()) {
          password_ = other.password_;
          onChanged();
        }
        if (!other.getLocation().isEmpty()) {
          location_ = other.location_;
          onChanged();
        }
        if (other.pushType_ != 0) {
          setPushTypeValue(other.getPushTypeValue());
        }
        if (!other.getPushToken().isEmpty()) {
          pushToken_ = other.pushToken_;
          onChanged();
        }
        if (!other.getDeviceId().isEmpty()) {
          deviceId_ = other.deviceId_;
          onChanged();
        }
        if (!other.getOaid().isEmpty()) {
          oaid_ = other.oaid_;
          onChanged();
        }
        if (!other.getVaid().isEmpty()) {
          vaid_ = other.vaid_;
          onChanged();
        }
        if (!other.getAaid().isEmpty()) {
          aaid_ = other.aaid_;
          onChanged();
        }
        if (!other.getTdBx().isEmpty()) {
          tdBx_ = other.tdBx_;
          onChanged();
        }
        // Every entry of the other map is added; keys present in both take the other message's
        // values.
        internalGetMutableShapeHeader().mergeFrom(
            other.internalGetShapeHeader());
        // Set message fields are merged field by field into any existing value instead of
        // replacing it.
        if (other.hasRiskCheckParam()) {
          mergeRiskCheckParam(other.getRiskCheckParam());
        }
        if (other.hasBlackBox()) {
          mergeBlackBox(other.getBlackBox());
        }
        // Unknown fields are merged in too, after the known ones.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Parses a whole message from the stream and merges it into this builder.
        Request parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On a parse failure the partial message attached by the parsing constructor is taken,
          // merged in the finally block, and the error is then rethrown. unwrapIOException gives
          // back the underlying IOException when one was wrapped, so fields read before the
          // failure stay in the builder.
          parsedMessage = (Request) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder fields mirror the message's fields; every setter and clear calls onChanged so a
       * parent builder learns of the edit.
       */
      private int loginType_ ;
      /**
       * <code>int32 loginType = 1;</code>
       */
      public int getLoginType() {
        return loginType_;
      }
      /**
       * <code>int32 loginType = 1;</code>
       */
      public Builder setLoginType(int value) {
        
        loginType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 loginType = 1;</code>
       */
      public Builder clearLoginType() {
        
        loginType_ = 0;
        onChanged();
        return this;
      }

      private int bindType_ = 0;
      /**
       * <code>.BindType bindType = 2;</code>
       */
      public int getBindTypeValue() {
        return bindType_;
      }
      /**
       * <code>.BindType bindType = 2;</code>
       */
      public Builder setBindTypeValue(int value) {
        
        // Any int is accepted, including numbers with no BindType constant.
        bindType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.BindType bindType = 2;</code>
       */
      public BindType getBindType() {
        // Same number-to-constant mapping as the message's getBindType.
        BindType result = BindType.valueOf(bindType_);
        return result == null ? BindType.UNRECOGNIZED : result;
      }
      /**
       * <code>.BindType bindType = 2;</code>
       */
      public Builder setBindType(BindType value) {
        // A null enum is rejected; otherwise the constant's number is stored.
        Objects.requireNonNull(value);
        
        bindType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.BindType bindType = 2;</code>
       */
      public Builder clearBindType() {
        
        bindType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString storage as the message field, starting as an empty String.
       */
      private Object thirdId_ = "";
      /**
       * <code>string thirdId = 3;</code>
       */
      public String getThirdId() {
        Object ref = thirdId_;
        // The builder tests for the ByteString case first, but the conversion and caching are the
        // same as in the message.
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          thirdId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string thirdId = 3;</code>
       */
      public ByteString
          getThirdIdBytes() {
        Object ref = thirdId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          thirdId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string thirdId = 3;</code>
       */
      public Builder setThirdId(
          String value) {
        // Null is rejected with NullPointerException; a String needs no UTF-8 check because Java
        // strings always encode.
        Objects.requireNonNull(value);
        
        thirdId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string thirdId = 3;</code>
       */
      public Builder clearThirdId() {
        
        // Resets to the default instance's value, which is the empty string.
        thirdId_ = getDefaultInstance().getThirdId();
        onChanged();
        return this;
      }
      /**
       * <code>string thirdId = 3;</code>
       */
      public Builder setThirdIdBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, so a stored
        // ByteString always decodes.
        checkByteStringIsUtf8(value);
        
        thirdId_ = value;
        onChanged();
        return this;
      }

      private long uid_ ;
      /**
       * <code>int64 uid = 4;</code>
       */
      public long getUid() {
        return uid_;
      }
      /**
       * <code>int64 uid = 4;</code>
       */
      public Builder setUid(long value) {
        
        uid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 uid = 4;</code>
       */
      public Builder clearUid() {
        
        // Back to 0, which writeTo then leaves off the wire.
        uid_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Same storage and setter rules as thirdId_ in this builder.
       */
      private Object password_ = "";
      /**
       * <code>string password = 5;</code>
       */
      public String getPassword() {
        Object ref = password_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          password_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string password = 5;</code>
       */
      public ByteString
          getPasswordBytes() {
        Object ref = password_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          password_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string password = 5;</code>
       */
      public Builder setPassword(
          String value) {
        Objects.requireNonNull(value);
        
        password_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string password = 5;</code>
       */
      public Builder clearPassword() {
        
        password_ = getDefaultInstance().getPassword();
        onChanged();
        return this;
      }
      /**
       * <code>string password = 5;</code>
       */
      public Builder setPasswordBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        
        password_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage and setter rules as thirdId_ in this builder.
       */
      private Object location_ = "";
      /**
       * <code>string location = 6;</code>
       */
      public String getLocation() {
        Object ref = location_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          location_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string location = 6;</code>
       */
      public ByteString
          getLocationBytes() {
        Object ref = location_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          location_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string location = 6;</code>
       */
      public Builder setLocation(
          String value) {
        Objects.requireNonNull(value);
        
        location_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string location = 6;</code>
       */
      public Builder clearLocation() {
        
        location_ = getDefaultInstance().getLocation();
        onChanged();
        return this;
      }
      /**
       * <code>string location = 6;</code>
       */
      public Builder setLocationBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        
        location_ = value;
        onChanged();
        return this;
      }

      private int pushType_ = 0;
      /**
       * <code>.PushType pushType = 7;</code>
       */
      public int getPushTypeValue() {
        return pushType_;
      }
      /**
       * <code>.PushType pushType = 7;</code>
       */
      public Builder setPushTypeValue(int value) {
        
        // Stores any int without checking it against PushType.
        pushType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>.PushType pushType = 7;</code>
       */
      public PushType getPushType() {
        PushType result = PushType.valueOf(pushType_);
        return result == null ? PushType.UNRECOGNIZED : result;
      }
      /**
       * <code>.PushType pushType = 7;</code>
       */
      public Builder setPushType(PushType value) {
        Objects.requireNonNull(value);
        
        pushType_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>.PushType pushType = 7;</code>
       */
      public Builder clearPushType() {
        
        pushType_ = 0;
        onChanged();
        return this;
      }

      /**
       * Same storage and setter rules as thirdId_.
       */
      private Object pushToken_ = "";
      /**
       * <code>string pushToken = 8;</code>
       */
      public String getPushToken() {
        Object ref = pushToken_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          pushToken_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string pushToken = 8;</code>
       */
      public ByteString
          getPushTokenBytes() {
        Object ref = pushToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          pushToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string pushToken = 8;</code>
       */
      public Builder setPushToken(
          String value) {
        Objects.requireNonNull(value);
        
        pushToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string pushToken = 8;</code>
       */
      public Builder clearPushToken() {
        
        pushToken_ = getDefaultInstance().getPushToken();
        onChanged();
        return this;
      }
      /**
       * <code>string pushToken = 8;</code>
       */
      public Builder setPushTokenBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        
        pushToken_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage and setter rules as thirdId_.
       */
      private Object deviceId_ = "";
      /**
       * <code>string deviceId = 9;</code>
       */
      public String getDeviceId() {
        Object ref = deviceId_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          deviceId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string deviceId = 9;</code>
       */
      public ByteString
          getDeviceIdBytes() {
        Object ref = deviceId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          deviceId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string deviceId = 9;</code>
       */
      public Builder setDeviceId(
          String value) {
        Objects.requireNonNull(value);
        
        deviceId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string deviceId = 9;</code>
       */
      public Builder clearDeviceId() {
        
        deviceId_ = getDefaultInstance().getDeviceId();
        onChanged();
        return this;
      }
      /**
       * <code>string deviceId = 9;</code>
       */
      public Builder setDeviceIdBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        
        deviceId_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage and setter rules as thirdId_.
       */
      private Object oaid_ = "";
      /**
       * <pre>
       *The OAID of the device
       * </pre>
       *
       * <code>string oaid = 10;</code>
       */
      public String getOaid() {
        Object ref = oaid_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          oaid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *The OAID of the device
       * </pre>
       *
       * <code>string oaid = 10;</code>
       */
      public ByteString
          getOaidBytes() {
        Object ref = oaid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          oaid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *The OAID of the device
       * </pre>
       *
       * <code>string oaid = 10;</code>
       */
      public Builder setOaid(
          String value) {
        Objects.requireNonNull(value);
        
        oaid_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *The OAID of the device
       * </pre>
       *
       * <code>string oaid = 10;</code>
       */
      public Builder clearOaid() {
        
        oaid_ = getDefaultInstance().getOaid();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *The OAID of the device
       * </pre>
       *
       * <code>string oaid = 10;</code>
       */
      public Builder setOaidBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        
        oaid_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage and setter rules as thirdId_.
       */
      private Object vaid_ = "";
      /**
       * <pre>
       *The VAID of the device
       * </pre>
       *
       * <code>string vaid = 11;</code>
       */
      public String getVaid() {
        Object ref = vaid_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          vaid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *The VAID of the device
       * </pre>
       *
       * <code>string vaid = 11;</code>
       */
      public ByteString
          getVaidBytes() {
        Object ref = vaid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          vaid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *The VAID of the device
       * </pre>
       *
       * <code>string vaid = 11;</code>
       */
      public Builder setVaid(
          String value) {
        Objects.requireNonNull(value);
        
        vaid_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *The VAID of the device
       * </pre>
       *
       * <code>string vaid = 11;</code>
       */
      public Builder clearVaid() {
        
        vaid_ = getDefaultInstance().getVaid();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *The VAID of the device
       * </pre>
       *
       * <code>string vaid = 11;</code>
       */
      public Builder setVaidBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        
        vaid_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage and setter rules as thirdId_.
       */
      private Object aaid_ = "";
      /**
       * <pre>
       *The AAID of the device
       * </pre>
       *
       * <code>string aaid = 12;</code>
       */
      public String getAaid() {
        Object ref = aaid_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          aaid_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       *The AAID of the device
       * </pre>
       *
       * <code>string aaid = 12;</code>
       */
      public ByteString
          getAaidBytes() {
        Object ref = aaid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          aaid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       *The AAID of the device
       * </pre>
       *
       * <code>string aaid = 12;</code>
       */
      public Builder setAaid(
          String value) {
        Objects.requireNonNull(value);
        
        aaid_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *The AAID of the device
       * </pre>
       *
       * <code>string aaid = 12;</code>
       */
      public Builder clearAaid() {
        
        aaid_ = getDefaultInstance().getAaid();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *The AAID of the device
       * </pre>
       *
       * <code>string aaid = 12;</code>
       */
      public Builder setAaidBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        
        aaid_ = value;
        onChanged();
        return this;
      }

      /**
       * Same storage and setter rules as thirdId_.
       */
      private Object tdBx_ = "";
      /**
       * <code>string tdBx = 13;</code>
       */
      public String getTdBx() {
        Object ref = tdBx_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          tdBx_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string tdBx = 13;</code>
       */
      public ByteString
          getTdBxBytes() {
        Object ref = tdBx_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          tdBx_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string tdBx = 13;</code>
       */
      public Builder setTdBx(
          String value) {
        Objects.requireNonNull(value);
        
        tdBx_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string tdBx = 13;</code>
       */
      public Builder clearTdBx() {
        
        tdBx_ = getDefaultInstance().getTdBx();
        onChanged();
        return this;
      }
      /**
       * <code>string tdBx = 13;</code>
       */
      public Builder setTdBxBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        
        tdBx_ = value;
        onChanged();
        return this;
      }

      /**
       * Null until the first change; reads before then see an empty map.
       */
      private MapField<
          String, String> shapeHeader_;
      private MapField<String, String>
      internalGetShapeHeader() {
        if (shapeHeader_ == null) {
          return MapField.emptyMapField(
              ShapeHeaderDefaultEntryHolder.defaultEntry);
        }
        return shapeHeader_;
      }
      private MapField<String, String>
      internalGetMutableShapeHeader() {
        // onChanged runs before anything is edited, so even fetching the mutable map counts as a
        // change.
        onChanged();;
        // The first edit creates the MapField.
        if (shapeHeader_ == null) {
          shapeHeader_ = MapField.newMapField(
              ShapeHeaderDefaultEntryHolder.defaultEntry);
        }
        // After buildPartial the MapField is shared with a message and immutable, so it is copied
        // before editing; this copy-on-write keeps built messages unchanged.
        if (!shapeHeader_.isMutable()) {
          shapeHeader_ = shapeHeader_.copy();
        }
        return shapeHeader_;
      }

      public int getShapeHeaderCount() {
        return internalGetShapeHeader().getMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
       */

      public boolean containsShapeHeader(
          String key) {
        Objects.requireNonNull(key);
        return internalGetShapeHeader().getMap().containsKey(key);
      }
      /**
       * Use {@link #getShapeHeaderMap()} instead.
       */
      @Deprecated
      public Map<String, String> getShapeHeader() {
        return getShapeHeaderMap();
      }
      /**
       * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
       */

      public Map<String, String> getShapeHeaderMap() {
        return internalGetShapeHeader().getMap();
      }
      /**
       * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
       */

      public String getShapeHeaderOrDefault(
          String key,
          String defaultValue) {
        Objects.requireNonNull(key);
        Map<String, String> map = internalGetShapeHeader().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
       */

      public String getShapeHeaderOrThrow(
          String key) {
        Objects.requireNonNull(key);
        Map<String, String> map = internalGetShapeHeader().getMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearShapeHeader() {
        // Empties the map while keeping the MapField object, which stays mutable.
        internalGetMutableShapeHeader().getMutableMap()
            .clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
       */

      public Builder removeShapeHeader(
          String key) {
        // Null keys throw; removing a key that is absent changes nothing except marking the
        // builder changed.
        Objects.requireNonNull(key);
         internalGetMutableShapeHeader().getMutableMap()
            .remove(key);
        return this;
      }
      /**
       * Use alternate mutation accessors instead.
       */
      @Deprecated
      public Map<String, String>
      getMutableShapeHeader() {
        // Edits made through the returned map land straight in this builder's map.
        return internalGetMutableShapeHeader().getMutableMap();
      }
      /**
       * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
       */
      public Builder putShapeHeader(
          String key,
          String value) {
        // Both key and value must be non-null; an existing key has its value replaced.
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
         internalGetMutableShapeHeader().getMutableMap()
            .put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; shapeHeader = 14;</code>
       */

      public Builder putAllShapeHeader(
          Map<String, String> values) {
         // Adds every entry of the given map; keys already present take the new values.
         internalGetMutableShapeHeader().getMutableMap()
            .putAll(values);
        return this;
      }

      /**
       * Two storage modes. Until getRiskCheckParamBuilder is called the value sits in
       * riskCheckParam_, with null meaning unset. After that riskCheckParamBuilder_ holds it and
       * riskCheckParam_ is null, so every accessor checks the builder first.
       */
      private RiskCheckParamOuterClass.RiskCheckParam riskCheckParam_;
      private com.google.protobuf.SingleFieldBuilderV3<
          RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder> riskCheckParamBuilder_;
      /**
       * <code>.RiskCheckParam riskCheckParam = 15;</code>
       */
      public boolean hasRiskCheckParam() {
        // Set if either mode holds a value; in builder mode the field counts as set even if
        // nothing was edited.
        return riskCheckParamBuilder_ != null || riskCheckParam_ != null;
      }
      /**
       * <code>.RiskCheckParam riskCheckParam = 15;</code>
       */
      public RiskCheckParamOuterClass.RiskCheckParam getRiskCheckParam() {
        if (riskCheckParamBuilder_ == null) {
          return riskCheckParam_ == null ? RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : riskCheckParam_;
        } else {
          return riskCheckParamBuilder_.getMessage();
        }
      }
      /**
       * <code>.RiskCheckParam riskCheckParam = 15;</code>
       */
      public Builder setRiskCheckParam(RiskCheckParamOuterClass.RiskCheckParam value) {
        if (riskCheckParamBuilder_ == null) {
          // The null check happens only in plain mode; in builder mode the value is passed
          // straight to setMessage.
          Objects.requireNonNull(value);
          riskCheckParam_ = value;
          onChanged();
        } else {
          riskCheckParamBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.RiskCheckParam riskCheckParam = 15;</code>
       */
      public Builder setRiskCheckParam(
          RiskCheckParamOuterClass.RiskCheckParam.Builder builderForValue) {
        if (riskCheckParamBuilder_ == null) {
          // The given builder is built right away, so later edits to it are not seen here.
          riskCheckParam_ = builderForValue.build();
          onChanged();
        } else {
          riskCheckParamBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.RiskCheckParam riskCheckParam = 15;</code>
       */
      public Builder mergeRiskCheckParam(RiskCheckParamOuterClass.RiskCheckParam value) {
        // Unset: the value is taken as it is. Set: the two are merged field by field, with fields
        // set in the argument winning, and buildPartial skips the initialization check.
        if (riskCheckParamBuilder_ == null) {
          if (riskCheckParam_ != null) {
            riskCheckParam_ =
              RiskCheckParamOuterClass.RiskCheckParam.newBuilder(riskCheckParam_).mergeFrom(value).buildPartial();
          } else {
            riskCheckParam_ = value;
          }
          onChanged();
        } else {
          riskCheckParamBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.RiskCheckParam riskCheckParam = 15;</code>
       */
      public Builder clearRiskCheckParam() {
        // Builder mode also drops the field builder, returning to plain mode with nothing set.
        if (riskCheckParamBuilder_ == null) {
          riskCheckParam_ = null;
          onChanged();
        } else {
          riskCheckParam_ = null;
          riskCheckParamBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.RiskCheckParam riskCheckParam = 15;</code>
       */
      public RiskCheckParamOuterClass.RiskCheckParam.Builder getRiskCheckParamBuilder() {
        
        // Switches to builder mode; edits made through the returned builder show up in this
        // builder's next build.
        onChanged();
        return getRiskCheckParamFieldBuilder().getBuilder();
      }
      /**
       * <code>.RiskCheckParam riskCheckParam = 15;</code>
       */
      public RiskCheckParamOuterClass.RiskCheckParamOrBuilder getRiskCheckParamOrBuilder() {
        // In builder mode this returns the live nested builder's view; otherwise the stored
        // message or the default instance.
        if (riskCheckParamBuilder_ != null) {
          return riskCheckParamBuilder_.getMessageOrBuilder();
        } else {
          return riskCheckParam_ == null ?
              RiskCheckParamOuterClass.RiskCheckParam.getDefaultInstance() : riskCheckParam_;
        }
      }
      /**
       * <code>.RiskCheckParam riskCheckParam = 15;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder>
          getRiskCheckParamFieldBuilder() {
        if (riskCheckParamBuilder_ == null) {
          // The field builder starts from the current value, or the default instance when unset,
          // reports changes to this builder as parent, and receives isClean. The plain copy is
          // then cleared so only one copy of the value exists.
          riskCheckParamBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              RiskCheckParamOuterClass.RiskCheckParam, RiskCheckParamOuterClass.RiskCheckParam.Builder, RiskCheckParamOuterClass.RiskCheckParamOrBuilder>(
                  getRiskCheckParam(),
                  getParentForChildren(),
                  isClean());
          riskCheckParam_ = null;
        }
        return riskCheckParamBuilder_;
      }

      /**
       * Same two-mode storage as riskCheckParam_.
       */
      private BlackBoxOuterClass.BlackBox blackBox_;
      private com.google.protobuf.SingleFieldBuilderV3<
          BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder> blackBoxBuilder_;
      /**
       * <code>.BlackBox blackBox = 16;</code>
       */
      public boolean hasBlackBox() {
        // Set if either the plain value or the field builder exists.
        return blackBoxBuilder_ != null || blackBox_ != null;
      }
      /**
       * <code>.BlackBox blackBox = 16;</code>
       */
      public BlackBoxOuterClass.BlackBox getBlackBox() {
        if (blackBoxBuilder_ == null) {
          return blackBox_ == null ? BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox_;
        } else {
          return blackBoxBuilder_.getMessage();
        }
      }
      /**
       * <code>.BlackBox blackBox = 16;</code>
       */
      public Builder setBlackBox(BlackBoxOuterClass.BlackBox value) {
        if (blackBoxBuilder_ == null) {
          // Null rejected in plain mode only, as for riskCheckParam.
          Objects.requireNonNull(value);
          blackBox_ = value;
          onChanged();
        } else {
          blackBoxBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.BlackBox blackBox = 16;</code>
       */
      public Builder setBlackBox(
          BlackBoxOuterClass.BlackBox.Builder builderForValue) {
        if (blackBoxBuilder_ == null) {
          // The argument is built at once; later changes to it are not picked up.
          blackBox_ = builderForValue.build();
          onChanged();
        } else {
          blackBoxBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.BlackBox blackBox = 16;</code>
       */
      public Builder mergeBlackBox(BlackBoxOuterClass.BlackBox value) {
        // Unset: take the value. Set: merge field by field, with the argument's set fields
        // winning.
        if (blackBoxBuilder_ == null) {
          if (blackBox_ != null) {
            blackBox_ =
              BlackBoxOuterClass.BlackBox.newBuilder(blackBox_).mergeFrom(value).buildPartial();
          } else {
            blackBox_ = value;
          }
          onChanged();
        } else {
          blackBoxBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.BlackBox blackBox = 16;</code>
       */
      public Builder clearBlackBox() {
        if (blackBoxBuilder_ == null) {
          blackBox_ = null;
          onChanged();
        } else {
          blackBox_ = null;
          blackBoxBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.BlackBox blackBox = 16;</code>
       */
      public BlackBoxOuterClass.BlackBox.Builder getBlackBoxBuilder() {
        
        // Switches to builder mode and returns the nested builder for in-place editing.
        onChanged();
        return getBlackBoxFieldBuilder().getBuilder();
      }
      /**
       * <code>.BlackBox blackBox = 16;</code>
       */
      public BlackBoxOuterClass.BlackBoxOrBuilder getBlackBoxOrBuilder() {
        if (blackBoxBuilder_ != null) {
          return blackBoxBuilder_.getMessageOrBuilder();
        } else {
          return blackBox_ == null ?
              BlackBoxOuterClass.BlackBox.getDefaultInstance() : blackBox_;
        }
      }
      /**
       * <code>.BlackBox blackBox = 16;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder>
          getBlackBoxFieldBuilder() {
        if (blackBoxBuilder_ == null) {
          // Seeded with the current value or default, with this builder as parent; blackBox_ is
          // then cleared.
          blackBoxBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              BlackBoxOuterClass.BlackBox, BlackBoxOuterClass.BlackBox.Builder, BlackBoxOuterClass.BlackBoxOrBuilder>(
                  getBlackBox(),
                  getParentForChildren(),
                  isClean());
          blackBox_ = null;
        }
        return blackBoxBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Both unknown-field overrides only call the superclass and narrow the return type.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * One shared empty message. toBuilder and the merge code compare against it by identity to
     * skip useless work.
     */
    private static final Request DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Request();
    }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The single parser for Request: parsePartialFrom runs the stream constructor, while the
     * parseFrom methods inherited from AbstractParser also reject uninitialized results.
     */
    private static final com.google.protobuf.Parser<Request>
        PARSER = new com.google.protobuf.AbstractParser<Request>() {
      @Override
      public Request parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Request(input, extensionRegistry);
      }
    };

    /**
     * Lets other messages parse a Request nested inside them.
     */
    public static com.google.protobuf.Parser<Request> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Request> getParserForType() {
      return PARSER;
    }

    @Override
    public Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by Response and Response.Builder, following the same getter conventions
   * as RequestOrBuilder: two getters per string, has-methods for the two message fields.
   */
  public interface ResponseOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.ProfileInfo profile = 1;</code>
     */
    boolean hasProfile();
    /**
     * <code>.ProfileInfo profile = 1;</code>
     */
    ProfileInfoOuterClass.ProfileInfo getProfile();
    /**
     * <code>.ProfileInfo profile = 1;</code>
     */
    ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder();

    /**
     * <code>bool isFirstLogin = 2;</code>
     */
    boolean getIsFirstLogin();

    /**
     * <code>string abTestJson = 3;</code>
     */
    String getAbTestJson();
    /**
     * <code>string abTestJson = 3;</code>
     */
    ByteString
        getAbTestJsonBytes();

    /**
     * <code>.AccountLock accountLock = 4;</code>
     */
    boolean hasAccountLock();
    /**
     * <code>.AccountLock accountLock = 4;</code>
     */
    AccountLockOuterClass.AccountLock getAccountLock();
    /**
     * <code>.AccountLock accountLock = 4;</code>
     */
    AccountLockOuterClass.AccountLockOrBuilder getAccountLockOrBuilder();

    /**
     * <code>bool isAllowFillInviteCode = 5;</code>
     */
    boolean getIsAllowFillInviteCode();

    /**
     * <code>string irk = 6;</code>
     */
    String getIrk();
    /**
     * <code>string irk = 6;</code>
     */
    ByteString
        getIrkBytes();
  }
  /**
   * Protobuf type {@code User.Login.Response}
   */
  public  static final class Response extends
      com.google.protobuf.GeneratedMessageV3 implements
      ResponseOrBuilder {
  /**
   * Response holds six fields: two nested messages (profile, accountLock), two booleans
   * (isFirstLogin, isAllowFillInviteCode) and two strings (abTestJson, irk).
   */
  private static final long serialVersionUID = 0L;
    // Use Response.newBuilder() to construct.
    private Response(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Only the two strings need explicit defaults; the booleans default to false and the message
     * fields to null, meaning unset.
     */
    private Response() {
      abTestJson_ = "";
      irk_ = "";
    }

    @Override
    public Object newInstance(
        UnusedPrivateParameter parameter) {
      return new Response();
    }

    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Same tag-by-tag reading as the Request parser. Having no map field, it needs no bit
     * tracking.
     */
    private Response(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistry);
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 10 = field 1 << 3 | 2. A repeated profile is merged into the earlier one rather than
            // replacing it.
            case 10: {
              ProfileInfoOuterClass.ProfileInfo.Builder subBuilder = null;
              if (profile_ != null) {
                subBuilder = profile_.toBuilder();
              }
              profile_ = input.readMessage(ProfileInfoOuterClass.ProfileInfo.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(profile_);
                profile_ = subBuilder.buildPartial();
              }

              break;
            }
            // 16 = field 2 << 3 | 0; readBool treats any nonzero varint as true.
            case 16: {

              isFirstLogin_ = input.readBool();
              break;
            }
            // 26 = field 3 << 3 | 2; invalid UTF-8 fails the parse.
            case 26: {
              String s = input.readStringRequireUtf8();

              abTestJson_ = s;
              break;
            }
            // 34 = field 4 << 3 | 2, with the same merge on repeat as profile.
            case 34: {
              AccountLockOuterClass.AccountLock.Builder subBuilder = null;
              if (accountLock_ != null) {
                subBuilder = accountLock_.toBuilder();
              }
              accountLock_ = input.readMessage(AccountLockOuterClass.AccountLock.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(accountLock_);
                accountLock_ = subBuilder.buildPartial();
              }

              break;
            }
            // 40 = field 5 << 3 | 0.
            case 40: {

              isAllowFillInviteCode_ = input.readBool();
              break;
            }
            // 50 = field 6 << 3 | 2.
            case 50: {
              String s = input.readStringRequireUtf8();

              irk_ = s;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Partial data is attached to the exception, as in Request.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Unknown fields are stored whether parsing succeeded or failed.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return UserLogin.internal_static_User_Login_Response_descriptor;
    }

    @Override
    public FieldAccessorTable
    internalGetFieldAccessorTable() {
      return UserLogin.internal_static_User_Login_Response_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Response.class, Builder.class);
    }

    public static final int PROFILE_FIELD_NUMBER = 1;
    /**
     * Null means unset; the getters fall back to ProfileInfo's default instance.
     */
    private ProfileInfoOuterClass.ProfileInfo profile_;
    /**
     * <code>.ProfileInfo profile = 1;</code>
     */
    public boolean hasProfile() {
      return profile_ != null;
    }
    /**
     * <code>.ProfileInfo profile = 1;</code>
     */
    public ProfileInfoOuterClass.ProfileInfo getProfile() {
      return profile_ == null ? ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profile_;
    }
    /**
     * <code>.ProfileInfo profile = 1;</code>
     */
    public ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder() {
      return getProfile();
    }

    public static final int ISFIRSTLOGIN_FIELD_NUMBER = 2;
    /**
     * False is the default and is never written to the wire.
     */
    private boolean isFirstLogin_;
    /**
     * <code>bool isFirstLogin = 2;</code>
     */
    public boolean getIsFirstLogin() {
      return isFirstLogin_;
    }

    public static final int ABTESTJSON_FIELD_NUMBER = 3;
    /**
     * String-or-ByteString storage with lazy conversion, like Request's strings.
     */
    private volatile Object abTestJson_;
    /**
     * <code>string abTestJson = 3;</code>
     */
    public String getAbTestJson() {
      Object ref = abTestJson_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        abTestJson_ = s;
        return s;
      }
    }
    /**
     * <code>string abTestJson = 3;</code>
     */
    public ByteString
        getAbTestJsonBytes() {
      Object ref = abTestJson_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        abTestJson_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACCOUNTLOCK_FIELD_NUMBER = 4;
    /**
     * Null means unset; has-method and default fallback work as for profile.
     */
    private AccountLockOuterClass.AccountLock accountLock_;
    /**
     * <code>.AccountLock accountLock = 4;</code>
     */
    public boolean hasAccountLock() {
      return accountLock_ != null;
    }
    /**
     * <code>.AccountLock accountLock = 4;</code>
     */
    public AccountLockOuterClass.AccountLock getAccountLock() {
      return accountLock_ == null ? AccountLockOuterClass.AccountLock.getDefaultInstance() : accountLock_;
    }
    /**
     * <code>.AccountLock accountLock = 4;</code>
     */
    public AccountLockOuterClass.AccountLockOrBuilder getAccountLockOrBuilder() {
      return getAccountLock();
    }

    public static final int ISALLOWFILLINVITECODE_FIELD_NUMBER = 5;
    private boolean isAllowFillInviteCode_;
    /**
     * <code>bool isAllowFillInviteCode = 5;</code>
     */
    public boolean getIsAllowFillInviteCode() {
      return isAllowFillInviteCode_;
    }

    public static final int IRK_FIELD_NUMBER = 6;
    /**
     * Same dual storage as abTestJson_.
     */
    private volatile Object irk_;
    /**
     * <code>string irk = 6;</code>
     */
    public String getIrk() {
      Object ref = irk_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        irk_ = s;
        return s;
      }
    }
    /**
     * <code>string irk = 6;</code>
     */
    public ByteString
        getIrkBytes() {
      Object ref = irk_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        irk_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Response has no required fields, so the first call caches 1 and the result is true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Set message fields are written even when empty.
      if (profile_ != null) {
        output.writeMessage(1, getProfile());
      }
      // Booleans go on the wire only when true: computeBoolSize(2, true) counts 1 tag byte plus 1
      // value byte.
      if (isFirstLogin_ != false) {
        output.writeBool(2, isFirstLogin_);
      }
      // The emptiness check also caches the UTF-8 bytes that writeString then uses.
      if (!getAbTestJsonBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, abTestJson_);
      }
      if (accountLock_ != null) {
        output.writeMessage(4, getAccountLock());
      }
      if (isAllowFillInviteCode_ != false) {
        output.writeBool(5, isAllowFillInviteCode_);
      }
      if (!getIrkBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, irk_);
      }
      // Unknown fields go last, as in Request.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached in memoizedSize after the first computation; -1 means not yet computed.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (profile_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getProfile());
      }
      if (isFirstLogin_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, isFirstLogin_);
      }
      if (!getAbTestJsonBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, abTestJson_);
      }
      if (accountLock_ != null) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getAccountLock());
      }
      if (isAllowFillInviteCode_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, isAllowFillInviteCode_);
      }
      if (!getIrkBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, irk_);
      }
      // Adds the unknown fields, matching writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Other message types fall back to the superclass comparison.
      if (!(obj instanceof Response)) {
        return super.equals(obj);
      }
      Response other = (Response) obj;

      // Presence has to agree first, so unset and set-to-empty profiles are unequal.
      if (hasProfile() != other.hasProfile()) return false;
      if (hasProfile()) {
        if (!getProfile()
            .equals(other.getProfile())) return false;
      }
      if (getIsFirstLogin()
          != other.getIsFirstLogin()) return false;
      // Compared as decoded text, whatever the stored form.
      if (!getAbTestJson()
          .equals(other.getAbTestJson())) return false;
      if (hasAccountLock() != other.hasAccountLock()) return false;
      if (hasAccountLock()) {
        if (!getAccountLock()
            .equals(other.getAccountLock())) return false;
      }
      if (getIsAllowFillInviteCode()
          != other.getIsAllowFillInviteCode()) return false;
      if (!getIrk()
          .equals(other.getIrk())) return false;
      // Unknown fields take part in equality.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not computed, so a real hash of 0 is recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Same mixing scheme as Request: seed 41, the descriptor, then field numbers and value
      // hashes, with message fields only when set.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasProfile()) {
        hash = (37 * hash) + PROFILE_FIELD_NUMBER;
        hash = (53 * hash) + getProfile().hashCode();
      }
      hash = (37 * hash) + ISFIRSTLOGIN_FIELD_NUMBER;
      // Internal.hashBoolean turns each boolean into a fixed int before mixing.
      hash = (53 * hash) + Internal.hashBoolean(
          getIsFirstLogin());
      hash = (37 * hash) + ABTESTJSON_FIELD_NUMBER;
      hash = (53 * hash) + getAbTestJson().hashCode();
      if (hasAccountLock()) {
        hash = (37 * hash) + ACCOUNTLOCK_FIELD_NUMBER;
        hash = (53 * hash) + getAccountLock().hashCode();
      }
      hash = (37 * hash) + ISALLOWFILLINVITECODE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getIsAllowFillInviteCode());
      hash = (37 * hash) + IRK_FIELD_NUMBER;
      hash = (53 * hash) + getIrk().hashCode();
      // Unknown fields enter last.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parse overloads delegate to PARSER; stream forms report I/O failures as IOException.
     */
    public static Response parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Response parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Response parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Response parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Response parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed form, for several messages in one stream.
     */
    public static Response parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Response parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Response parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Response parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance yields a plain new Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Response prototype) {
      // Copies only the prototype's non-default fields into an empty builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Identity check against the default instance avoids an empty merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      // A builder created with a parent reports changes to it.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code User.Login.Response}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        ResponseOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return UserLogin.internal_static_User_Login_Response_descriptor;
      }

      @Override
      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UserLogin.internal_static_User_Login_Response_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Response.class, Builder.class);
      }

      // Construct using User.Login.Response.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets every field; both message fields leave builder mode if they were in it.
        super.clear();
        // Both branches null the value; the builder branch also discards the nested builder.
        if (profileBuilder_ == null) {
          profile_ = null;
        } else {
          profile_ = null;
          profileBuilder_ = null;
        }
        isFirstLogin_ = false;

        abTestJson_ = "";

        if (accountLockBuilder_ == null) {
          accountLock_ = null;
        } else {
          accountLock_ = null;
          accountLockBuilder_ = null;
        }
        isAllowFillInviteCode_ = false;

        irk_ = "";

        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return UserLogin.internal_static_User_Login_Response_descriptor;
      }

      @Override
      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      @Override
      public Response build() {
        // No required fields, so this does not throw here.
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Response buildPartial() {
        // Copies fields by reference; message fields in builder mode are built from their nested
        // builders.
        Response result = new Response(this);
        if (profileBuilder_ == null) {
          result.profile_ = profile_;
        } else {
          result.profile_ = profileBuilder_.build();
        }
        result.isFirstLogin_ = isFirstLogin_;
        result.abTestJson_ = abTestJson_;
        if (accountLockBuilder_ == null) {
          result.accountLock_ = accountLock_;
        } else {
          result.accountLock_ = accountLockBuilder_.build();
        }
        result.isAllowFillInviteCode_ = isAllowFillInviteCode_;
        result.irk_ = irk_;
        // Records in the base builder that a message was produced.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        // These overrides only call the superclass and narrow the return type.
        return super.clone();
      }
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
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A Response merges through the typed method below; other types are merged reflectively by
        // the superclass.
        if (other instanceof Response) {
          return mergeFrom((Response) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Response other) {
        // Nothing to merge from the default instance.
        if (other == Response.getDefaultInstance()) return this;
        // A set profile is merged field by field into any existing one.
        if (other.hasProfile()) {
          mergeProfile(other.getProfile());
        }
        // Only true overwrites, so merging a message whose flag is false never clears a true flag
        // here.
        if (other.getIsFirstLogin() != false) {
          setIsFirstLogin(other.getIsFirstLogin());
        }
        // Non-empty strings replace the current value in their stored form.
        if (!other.getAbTestJson().isEmpty()) {
          abTestJson_ = other.abTestJson_;
          onChanged();
        }
        if (other.hasAccountLock()) {
          mergeAccountLock(other.getAccountLock());
        }
        if (other.getIsAllowFillInviteCode() != false) {
          setIsAllowFillInviteCode(other.getIsAllowFillInviteCode());
        }
        if (!other.getIrk().isEmpty()) {
          irk_ = other.irk_;
          onChanged();
        }
        // Unknown fields are merged in, then the builder is marked changed once more.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Same recover-then-rethrow flow as Request.Builder: fields read before a failure are
        // merged in before the error propagates.
        Response parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Response) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Two-mode storage: a plain message until getProfileBuilder is called, then a nested field
       * builder, with profile_ set to null.
       */
      private ProfileInfoOuterClass.ProfileInfo profile_;
      private com.google.protobuf.SingleFieldBuilderV3<
          ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder> profileBuilder_;
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public boolean hasProfile() {
        // Set if either mode holds a value.
        return profileBuilder_ != null || profile_ != null;
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public ProfileInfoOuterClass.ProfileInfo getProfile() {
        if (profileBuilder_ == null) {
          return profile_ == null ? ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profile_;
        } else {
          return profileBuilder_.getMessage();
        }
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public Builder setProfile(ProfileInfoOuterClass.ProfileInfo value) {
        if (profileBuilder_ == null) {
          // Null is rejected only in plain mode.
          Objects.requireNonNull(value);
          profile_ = value;
          onChanged();
        } else {
          profileBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public Builder setProfile(
          ProfileInfoOuterClass.ProfileInfo.Builder builderForValue) {
        if (profileBuilder_ == null) {
          // The given builder is built immediately; later edits to it are not seen.
          profile_ = builderForValue.build();
          onChanged();
        } else {
          profileBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public Builder mergeProfile(ProfileInfoOuterClass.ProfileInfo value) {
        // Unset takes the value; set merges field by field with buildPartial.
        if (profileBuilder_ == null) {
          if (profile_ != null) {
            profile_ =
              ProfileInfoOuterClass.ProfileInfo.newBuilder(profile_).mergeFrom(value).buildPartial();
          } else {
            profile_ = value;
          }
          onChanged();
        } else {
          profileBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public Builder clearProfile() {
        // Returns to plain mode with nothing set.
        if (profileBuilder_ == null) {
          profile_ = null;
          onChanged();
        } else {
          profile_ = null;
          profileBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public ProfileInfoOuterClass.ProfileInfo.Builder getProfileBuilder() {
        
        // Marks changed and switches to builder mode; edits through the returned builder appear at
        // the next build.
        onChanged();
        return getProfileFieldBuilder().getBuilder();
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      public ProfileInfoOuterClass.ProfileInfoOrBuilder getProfileOrBuilder() {
        if (profileBuilder_ != null) {
          return profileBuilder_.getMessageOrBuilder();
        } else {
          return profile_ == null ?
              ProfileInfoOuterClass.ProfileInfo.getDefaultInstance() : profile_;
        }
      }
      /**
       * <code>.ProfileInfo profile = 1;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder>
          getProfileFieldBuilder() {
        if (profileBuilder_ == null) {
          // Seeded with the current or default profile, with this builder as parent; profile_ is
          // then cleared so only the builder holds the value.
          profileBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              ProfileInfoOuterClass.ProfileInfo, ProfileInfoOuterClass.ProfileInfo.Builder, ProfileInfoOuterClass.ProfileInfoOrBuilder>(
                  getProfile(),
                  getParentForChildren(),
                  isClean());
          profile_ = null;
        }
        return profileBuilder_;
      }

      private boolean isFirstLogin_ ;
      /**
       * <code>bool isFirstLogin = 2;</code>
       */
      public boolean getIsFirstLogin() {
        return isFirstLogin_;
      }
      /**
       * <code>bool isFirstLogin = 2;</code>
       */
      public Builder setIsFirstLogin(boolean value) {
        
        // Any value is stored; only true is later written.
        isFirstLogin_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool isFirstLogin = 2;</code>
       */
      public Builder clearIsFirstLogin() {
        
        isFirstLogin_ = false;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString storage as Request.Builder's strings, starting empty.
       */
      private Object abTestJson_ = "";
      /**
       * <code>string abTestJson = 3;</code>
       */
      public String getAbTestJson() {
        Object ref = abTestJson_;
        // Bytes are decoded once and the String cached.
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          abTestJson_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string abTestJson = 3;</code>
       */
      public ByteString
          getAbTestJsonBytes() {
        Object ref = abTestJson_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          abTestJson_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string abTestJson = 3;</code>
       */
      public Builder setAbTestJson(
          String value) {
        // Null rejected; Strings need no UTF-8 check.
        Objects.requireNonNull(value);
        
        abTestJson_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string abTestJson = 3;</code>
       */
      public Builder clearAbTestJson() {
        
        abTestJson_ = getDefaultInstance().getAbTestJson();
        onChanged();
        return this;
      }
      /**
       * <code>string abTestJson = 3;</code>
       */
      public Builder setAbTestJsonBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Invalid UTF-8 is rejected with IllegalArgumentException.
        checkByteStringIsUtf8(value);
        
        abTestJson_ = value;
        onChanged();
        return this;
      }

      /**
       * Same two-mode storage as profile_.
       */
      private AccountLockOuterClass.AccountLock accountLock_;
      private com.google.protobuf.SingleFieldBuilderV3<
          AccountLockOuterClass.AccountLock, AccountLockOuterClass.AccountLock.Builder, AccountLockOuterClass.AccountLockOrBuilder> accountLockBuilder_;
      /**
       * <code>.AccountLock accountLock = 4;</code>
       */
      public boolean hasAccountLock() {
        // Set if either the plain value or the field builder exists.
        return accountLockBuilder_ != null || accountLock_ != null;
      }
      /**
       * <code>.AccountLock accountLock = 4;</code>
       */
      public AccountLockOuterClass.AccountLock getAccountLock() {
        if (accountLockBuilder_ == null) {
          return accountLock_ == null ? AccountLockOuterClass.AccountLock.getDefaultInstance() : accountLock_;
        } else {
          return accountLockBuilder_.getMessage();
        }
      }
      /**
       * <code>.AccountLock accountLock = 4;</code>
       */
      public Builder setAccountLock(AccountLockOuterClass.AccountLock value) {
        if (accountLockBuilder_ == null) {
          // Null is rejected only in plain mode.
          Objects.requireNonNull(value);
          accountLock_ = value;
          onChanged();
        } else {
          accountLockBuilder_.setMessage(value);
        }

        return this;
      }
      /**
       * <code>.AccountLock accountLock = 4;</code>
       */
      public Builder setAccountLock(
          AccountLockOuterClass.AccountLock.Builder builderForValue) {
        if (accountLockBuilder_ == null) {
          accountLock_ = builderForValue.build();
          onChanged();
        } else {
          accountLockBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }
      /**
       * <code>.AccountLock accountLock = 4;</code>
       */
      public Builder mergeAccountLock(AccountLockOuterClass.AccountLock value) {
        // Unset takes the value; set merges with the argument's set fields winning.
        if (accountLockBuilder_ == null) {
          if (accountLock_ != null) {
            accountLock_ =
              AccountLockOuterClass.AccountLock.newBuilder(accountLock_).mergeFrom(value).buildPartial();
          } else {
            accountLock_ = value;
          }
          onChanged();
        } else {
          accountLockBuilder_.mergeFrom(value);
        }

        return this;
      }
      /**
       * <code>.AccountLock accountLock = 4;</code>
       */
      public Builder clearAccountLock() {
        if (accountLockBuilder_ == null) {
          accountLock_ = null;
          onChanged();
        } else {
          accountLock_ = null;
          accountLockBuilder_ = null;
        }

        return this;
      }
      /**
       * <code>.AccountLock accountLock = 4;</code>
       */
      public AccountLockOuterClass.AccountLock.Builder getAccountLockBuilder() {
        
        // Switches to builder mode for in-place editing.
        onChanged();
        return getAccountLockFieldBuilder().getBuilder();
      }
      /**
       * <code>.AccountLock accountLock = 4;</code>
       */
      public AccountLockOuterClass.AccountLockOrBuilder getAccountLockOrBuilder() {
        if (accountLockBuilder_ != null) {
          return accountLockBuilder_.getMessageOrBuilder();
        } else {
          return accountLock_ == null ?
              AccountLockOuterClass.AccountLock.getDefaultInstance() : accountLock_;
        }
      }
      /**
       * <code>.AccountLock accountLock = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          AccountLockOuterClass.AccountLock, AccountLockOuterClass.AccountLock.Builder, AccountLockOuterClass.AccountLockOrBuilder>
          getAccountLockFieldBuilder() {
        if (accountLockBuilder_ == null) {
          // Seeded from the current or default value with this builder as parent; accountLock_ is
          // then cleared.
          accountLockBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              AccountLockOuterClass.AccountLock, AccountLockOuterClass.AccountLock.Builder, AccountLockOuterClass.AccountLockOrBuilder>(
                  getAccountLock(),
                  getParentForChildren(),
                  isClean());
          accountLock_ = null;
        }
        return accountLockBuilder_;
      }

      /**
       * Plain boolean, false by default; only true values are serialized.
       */
      private boolean isAllowFillInviteCode_ ;
      /**
       * <code>bool isAllowFillInviteCode = 5;</code>
       */
      public boolean getIsAllowFillInviteCode() {
        return isAllowFillInviteCode_;
      }
      /**
       * <code>bool isAllowFillInviteCode = 5;</code>
       */
      public Builder setIsAllowFillInviteCode(boolean value) {
        
        isAllowFillInviteCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool isAllowFillInviteCode = 5;</code>
       */
      public Builder clearIsAllowFillInviteCode() {
        
        isAllowFillInviteCode_ = false;
        onChanged();
        return this;
      }

      /**
       * Same dual storage as abTestJson_ in this builder.
       */
      private Object irk_ = "";
      /**
       * <code>string irk = 6;</code>
       */
      public String getIrk() {
        Object ref = irk_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          irk_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string irk = 6;</code>
       */
      public ByteString
          getIrkBytes() {
        Object ref = irk_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          irk_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string irk = 6;</code>
       */
      public Builder setIrk(
          String value) {
        // Null is rejected with NullPointerException.
        Objects.requireNonNull(value);
        
        irk_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string irk = 6;</code>
       */
      public Builder clearIrk() {
        
        // Resets to the default instance's value, the empty string.
        irk_ = getDefaultInstance().getIrk();
        onChanged();
        return this;
      }
      /**
       * <code>string irk = 6;</code>
       */
      public Builder setIrkBytes(
          ByteString value) {
        Objects.requireNonNull(value);
        // Only bytes that are valid UTF-8 are accepted.
        checkByteStringIsUtf8(value);
        
        irk_ = value;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        // Both overrides only call the superclass and narrow the return type.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty Response used by getDefaultInstance, newBuilder and the merge shortcuts.
     */
    private static final Response DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Response();
    }

    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser for Response: parsePartialFrom runs the stream constructor, and the inherited
     * parseFrom adds the initialization check.
     */
    private static final com.google.protobuf.Parser<Response>
        PARSER = new com.google.protobuf.AbstractParser<Response>() {
      @Override
      public Response parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Response(input, extensionRegistry);
      }
    };

    /**
     * Lets enclosing messages parse a nested Response.
     */
    public static com.google.protobuf.Parser<Response> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Response> getParserForType() {
      return PARSER;
    }

    @Override
    public Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Descriptor and accessor-table fields for both messages and the map entry; each is assigned
   * exactly once in the static block below.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_User_Login_Request_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_User_Login_Request_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_User_Login_Request_ShapeHeaderEntry_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_User_Login_Request_ShapeHeaderEntry_fieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_User_Login_Response_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_User_Login_Response_fieldAccessorTable;

  /**
   * Public access to the file descriptor; it is ready once this class has finished static
   * initialization.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file descriptor, split into string pieces that are joined and parsed
    // at class load. It is data for the descriptor builder only and not meant to be read or edited
    // by hand.
    String[] descriptorData = {
      "\n\017UserLogin.proto\022\nUser.Login\032\021ProfileInf" +
      "o.proto\032\nType.proto\032\021AccountLock.proto\032\024" +
      "RiskCheckParam.proto\032\016BlackBox.proto\"\252\003\n" +
      "\007Request\022\021\n\tloginType\030\001 \001(\005\022\033\n\010bindType" +
      "\030\002 \001(\0162\t.BindType\022\017\n\007thirdId\030\003 \001(\t\022\013\n\003u" +
      "id\030\004 \001(\003\022\020\n\010password\030\005 \001(\t\022\020\n\blocation\030\006" +
      " \001(\t\022\033\n\010pushType\030\007 \001(\0162\t.PushType\022\021\n\tpus" +
      "hToken\030\010 \001(\t\022\020\n\010deviceId\030\t \001(\t\022\f\n\004oaid\030\n" +
      " \001(\t\022\f\n\004vaid\030\013 \001(\t\022\f\n\004aaid\030\014 \001(\t\022\f\n\004tdBx" +
      "\030\r \001(\t\0229\n\013shapeHeader\030\016 \003(\0132$.User.Logi" +
      "n.Request.ShapeHeaderEntry\022\'\n\016riskCheckP" +
      "aram\030\017 \001(\0132\017.RiskCheckParam\022\033\n\010blackBox\030" +
      "\020 \001(\0132\t.BlackBox\0322\n\020ShapeHeaderEntry\022\013\n" +
      "\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\"\242\001\n\010Respon" +
      "se\022\035\n\007profile\030\001 \001(\0132\014.ProfileInfo\022\024\n\014isF" +
      "irstLogin\030\002 \001(\010\022\022\n\nabTestJson\030\003 \001(\t\022!\n\013a" +
      "ccountLock\030\004 \001(\0132\014.AccountLock\022\035\n\025isAllow" +
      "FillInviteCode\030\005 \001(\010\022\013\n\003irk\030\006 \001(\tB\046\n\030com" +
      ".ixdevex.uplive.proto\242\002\tUserLoginb\006prot" +
      "o3"
    };
    // Builds the file descriptor from the data above, with the descriptors of the referenced files
    // supplied so references to their types can be resolved.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          ProfileInfoOuterClass.getDescriptor(),
          Type.getDescriptor(),
          AccountLockOuterClass.getDescriptor(),
          RiskCheckParamOuterClass.getDescriptor(),
          BlackBoxOuterClass.getDescriptor(),
        });
    // Message type 0 is Request, matching its place in the descriptor data; Response comes next.
    internal_static_User_Login_Request_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Field names in field-number order; the table finds getX and setX style methods by these
    // names, so renaming an accessor breaks reflective access to that field.
    internal_static_User_Login_Request_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_User_Login_Request_descriptor,
        new String[] { "LoginType", "BindType", "ThirdId", "Uid", "Password", "Location", "PushType", "PushToken", "DeviceId", "Oaid", "Vaid", "Aaid", "TdBx", "ShapeHeader", "RiskCheckParam", "BlackBox", });
    // The map's entry type is nested type 0 of Request, with key and value fields.
    internal_static_User_Login_Request_ShapeHeaderEntry_descriptor =
      internal_static_User_Login_Request_descriptor.getNestedTypes().get(0);
    internal_static_User_Login_Request_ShapeHeaderEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_User_Login_Request_ShapeHeaderEntry_descriptor,
        new String[] { "Key", "Value", });
    // Message type 1 is Response.
    internal_static_User_Login_Response_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Response's six fields in number order, resolved to accessor methods by name.
    internal_static_User_Login_Response_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_User_Login_Response_descriptor,
        new String[] { "Profile", "IsFirstLogin", "AbTestJson", "AccountLock", "IsAllowFillInviteCode", "Irk", });
    // These calls make sure the classes of the referenced files have finished their own static
    // setup.
    ProfileInfoOuterClass.getDescriptor();
    Type.getDescriptor();
    AccountLockOuterClass.getDescriptor();
    RiskCheckParamOuterClass.getDescriptor();
    BlackBoxOuterClass.getDescriptor();
  }

}
