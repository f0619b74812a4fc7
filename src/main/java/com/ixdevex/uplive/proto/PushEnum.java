package com.ixdevex.uplive.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Holds the Push enums PushBizType and PushJumpType, together with the file descriptor that both
 * of them read.
 */
public final class PushEnum {
  /**
   * Never instantiated, since only static members are used.
   */
  private PushEnum() {}
  /**
   * Does nothing, because this file declares no extensions. The registry is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast picks the lite overload. Without it, overload resolution would pick this same
    // method and recurse until the stack overflows.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Protobuf enum {@code Push.PushBizType}
   */
  public enum PushBizType
      implements ProtocolMessageEnum {
    /**
     * <pre>
     * 默认业务
     * </pre>
     *
     * <code>DEFAULT = 0;</code>
     */
    DEFAULT(0),
    /**
     * <pre>
     * 直播
     * </pre>
     *
     * <code>LIVE = 500;</code>
     */
    LIVE(500),
    /**
     * <pre>
     * 直播
     * </pre>
     *
     * <code>LIVE2 = 510;</code>
     */
    LIVE2(510),
    /**
     * <pre>
     * 直播
     * </pre>
     *
     * <code>NO_FOLLOW_LIVE = 511;</code>
     */
    NO_FOLLOW_LIVE(511),
    /**
     * <pre>
     * 运营
     * </pre>
     *
     * <code>OP = 501;</code>
     */
    OP(501),
    /**
     * <code>OP2 = 502;</code>
     */
    OP2(502),
    /**
     * <pre>
     * 守护
     * </pre>
     *
     * <code>GUARD = 503;</code>
     */
    GUARD(503),
    /**
     * <pre>
     * 新人
     * </pre>
     *
     * <code>NEW_USER = 505;</code>
     */
    NEW_USER(505),
    /**
     * <pre>
     * 老用户唤醒
     * </pre>
     *
     * <code>OLD_USER = 506;</code>
     */
    OLD_USER(506),
    /**
     * <pre>
     *VIP
     * </pre>
     *
     * <code>VIP = 507;</code>
     */
    VIP(507),
    /**
     * <pre>
     * 充值
     * </pre>
     *
     * <code>RECHARGE = 508;</code>
     */
    RECHARGE(508),
    /**
     * <pre>
     * 背包奖励
     * </pre>
     *
     * <code>BACKPACK = 509;</code>
     */
    BACKPACK(509),
    /**
     * <pre>
     * 延时拆红包
     * </pre>
     *
     * <code>DELAYED_REDPACKET = 512;</code>
     */
    DELAYED_REDPACKET(512),
    /**
     * <pre>
     * 发起连麦直播
     * </pre>
     *
     * <code>CONFERENCE = 513;</code>
     */
    CONFERENCE(513),
    /**
     * <pre>
     * 用户退出场景
     * </pre>
     *
     * <code>USER_QUIT = 514;</code>
     */
    USER_QUIT(514),
    /**
     * <pre>
     * 每天登录唤醒
     * </pre>
     *
     * <code>EVERYDAY_WAKE = 515;</code>
     */
    EVERYDAY_WAKE(515),
    /**
     * <pre>
     * 用户互动
     * </pre>
     *
     * <code>INTERACTION = 530;</code>
     */
    INTERACTION(530),
    /**
     * <pre>
     * 平台打招呼消息
     * </pre>
     *
     * <code>GREETINGS = 531;</code>
     */
    GREETINGS(531),
    /**
     * <pre>
     * 用户互动动态相关
     * </pre>
     *
     * <code>DYNAMIC = 532;</code>
     */
    DYNAMIC(532),
    /**
     * <pre>
     * 用户动态发布订阅
     * </pre>
     *
     * <code>DYNAMIC_PUBLISH = 533;</code>
     */
    DYNAMIC_PUBLISH(533),
    /**
     * <pre>
     * 最新消息（新关注，新@，点赞等）
     * </pre>
     *
     * <code>NEWS = 540;</code>
     */
    NEWS(540),
    /**
     * <pre>
     * 最新消息相关（新关注，新@，点赞等）
     * </pre>
     *
     * <code>NEWS_TARGET = 541;</code>
     */
    NEWS_TARGET(541),
    /**
     * <pre>
     * 会员推荐消息
     * </pre>
     *
     * <code>MEMBER = 550;</code>
     */
    MEMBER(550),
    /**
     * <pre>
     * 访客消息
     * </pre>
     *
     * <code>VISITOR = 551;</code>
     */
    VISITOR(551),
    /**
     * <pre>
     * 新人主播唤醒（Push）
     * </pre>
     *
     * <code>ANCHOR_WAKE = 552;</code>
     */
    ANCHOR_WAKE(552),
    /**
     * <pre>
     * IM
     * </pre>
     *
     * <code>IM = 600;</code>
     */
    IM(600),
    /**
     * <code>new_IM = 601;</code>
     */
    new_IM(601),
    /**
     * <code>new_IM_2 = 602;</code>
     */
    new_IM_2(602),
    /**
     * <code>new_IM_3 = 603;</code>
     */
    new_IM_3(603),
    /**
     * Stands for a number that none of the listed constants carries. -1 is only a placeholder and
     * is never a valid number. It must stay last so that the ordinals of the real constants keep
     * matching the descriptor indices.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     * 默认业务
     * </pre>
     *
     * <code>DEFAULT = 0;</code>
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * <pre>
     * 直播
     * </pre>
     *
     * <code>LIVE = 500;</code>
     */
    public static final int LIVE_VALUE = 500;
    /**
     * <pre>
     * 直播
     * </pre>
     *
     * <code>LIVE2 = 510;</code>
     */
    public static final int LIVE2_VALUE = 510;
    /**
     * <pre>
     * 直播
     * </pre>
     *
     * <code>NO_FOLLOW_LIVE = 511;</code>
     */
    public static final int NO_FOLLOW_LIVE_VALUE = 511;
    /**
     * <pre>
     * 运营
     * </pre>
     *
     * <code>OP = 501;</code>
     */
    public static final int OP_VALUE = 501;
    /**
     * <code>OP2 = 502;</code>
     */
    public static final int OP2_VALUE = 502;
    /**
     * <pre>
     * 守护
     * </pre>
     *
     * <code>GUARD = 503;</code>
     */
    public static final int GUARD_VALUE = 503;
    /**
     * <pre>
     * 新人
     * </pre>
     *
     * <code>NEW_USER = 505;</code>
     */
    public static final int NEW_USER_VALUE = 505;
    /**
     * <pre>
     * 老用户唤醒
     * </pre>
     *
     * <code>OLD_USER = 506;</code>
     */
    public static final int OLD_USER_VALUE = 506;
    /**
     * <pre>
     *VIP
     * </pre>
     *
     * <code>VIP = 507;</code>
     */
    public static final int VIP_VALUE = 507;
    /**
     * <pre>
     * 充值
     * </pre>
     *
     * <code>RECHARGE = 508;</code>
     */
    public static final int RECHARGE_VALUE = 508;
    /**
     * <pre>
     * 背包奖励
     * </pre>
     *
     * <code>BACKPACK = 509;</code>
     */
    public static final int BACKPACK_VALUE = 509;
    /**
     * <pre>
     * 延时拆红包
     * </pre>
     *
     * <code>DELAYED_REDPACKET = 512;</code>
     */
    public static final int DELAYED_REDPACKET_VALUE = 512;
    /**
     * <pre>
     * 发起连麦直播
     * </pre>
     *
     * <code>CONFERENCE = 513;</code>
     */
    public static final int CONFERENCE_VALUE = 513;
    /**
     * <pre>
     * 用户退出场景
     * </pre>
     *
     * <code>USER_QUIT = 514;</code>
     */
    public static final int USER_QUIT_VALUE = 514;
    /**
     * <pre>
     * 每天登录唤醒
     * </pre>
     *
     * <code>EVERYDAY_WAKE = 515;</code>
     */
    public static final int EVERYDAY_WAKE_VALUE = 515;
    /**
     * <pre>
     * 用户互动
     * </pre>
     *
     * <code>INTERACTION = 530;</code>
     */
    public static final int INTERACTION_VALUE = 530;
    /**
     * <pre>
     * 平台打招呼消息
     * </pre>
     *
     * <code>GREETINGS = 531;</code>
     */
    public static final int GREETINGS_VALUE = 531;
    /**
     * <pre>
     * 用户互动动态相关
     * </pre>
     *
     * <code>DYNAMIC = 532;</code>
     */
    public static final int DYNAMIC_VALUE = 532;
    /**
     * <pre>
     * 用户动态发布订阅
     * </pre>
     *
     * <code>DYNAMIC_PUBLISH = 533;</code>
     */
    public static final int DYNAMIC_PUBLISH_VALUE = 533;
    /**
     * <pre>
     * 最新消息（新关注，新@，点赞等）
     * </pre>
     *
     * <code>NEWS = 540;</code>
     */
    public static final int NEWS_VALUE = 540;
    /**
     * <pre>
     * 最新消息相关（新关注，新@，点赞等）
     * </pre>
     *
     * <code>NEWS_TARGET = 541;</code>
     */
    public static final int NEWS_TARGET_VALUE = 541;
    /**
     * <pre>
     * 会员推荐消息
     * </pre>
     *
     * <code>MEMBER = 550;</code>
     */
    public static final int MEMBER_VALUE = 550;
    /**
     * <pre>
     * 访客消息
     * </pre>
     *
     * <code>VISITOR = 551;</code>
     */
    public static final int VISITOR_VALUE = 551;
    /**
     * <pre>
     * 新人主播唤醒（Push）
     * </pre>
     *
     * <code>ANCHOR_WAKE = 552;</code>
     */
    public static final int ANCHOR_WAKE_VALUE = 552;
    /**
     * <pre>
     * IM
     * </pre>
     *
     * <code>IM = 600;</code>
     */
    public static final int IM_VALUE = 600;
    /**
     * <code>new_IM = 601;</code>
     */
    public static final int new_IM_VALUE = 601;
    /**
     * <code>new_IM_2 = 602;</code>
     */
    public static final int new_IM_2_VALUE = 602;
    /**
     * <code>new_IM_3 = 603;</code>
     */
    public static final int new_IM_3_VALUE = 603;


    /**
     * Returns the number declared for this constant.
     */
    public final int getNumber() {
      // UNRECOGNIZED has no real number, so this throws instead of exposing the -1 placeholder.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PushBizType valueOf(int value) {
      // Same as forNumber, so unknown numbers also give null here.
      return forNumber(value);
    }

    /**
     * Maps a number to its constant.
     */
    public static PushBizType forNumber(int value) {
      // Unknown numbers return null, never UNRECOGNIZED. For example, 504 falls in the gap between
      // GUARD (503) and NEW_USER (505), so it gives null, and so do negative numbers. Callers must
      // check for null.
      switch (value) {
        case 0: return DEFAULT;
        case 500: return LIVE;
        case 510: return LIVE2;
        case 511: return NO_FOLLOW_LIVE;
        case 501: return OP;
        case 502: return OP2;
        case 503: return GUARD;
        case 505: return NEW_USER;
        case 506: return OLD_USER;
        case 507: return VIP;
        case 508: return RECHARGE;
        case 509: return BACKPACK;
        case 512: return DELAYED_REDPACKET;
        case 513: return CONFERENCE;
        case 514: return USER_QUIT;
        case 515: return EVERYDAY_WAKE;
        case 530: return INTERACTION;
        case 531: return GREETINGS;
        case 532: return DYNAMIC;
        case 533: return DYNAMIC_PUBLISH;
        case 540: return NEWS;
        case 541: return NEWS_TARGET;
        case 550: return MEMBER;
        case 551: return VISITOR;
        case 552: return ANCHOR_WAKE;
        case 600: return IM;
        case 601: return new_IM;
        case 602: return new_IM_2;
        case 603: return new_IM_3;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<PushBizType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        PushBizType> internalValueMap =
          new Internal.EnumLiteMap<PushBizType>() {
            // Delegates to forNumber, so lookups through this map also return null for numbers
            // that are not listed.
            public PushBizType findValueByNumber(int number) {
              return PushBizType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // UNRECOGNIZED has no entry in the descriptor. Its ordinal is one past the last value, so
      // the lookup below would fail anyway.
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Looks up the descriptor value by ordinal, so the order of the constants must match the
      // order of values in the descriptor. That order is not numeric: LIVE2 (510) is declared
      // before OP (501). Reordering, inserting or removing a constant shifts every later lookup
      // onto the wrong value.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 is this enum's position among the file's enum types. Swapping the declaration
      // order in the descriptor data would hand this enum the other enum's descriptor.
      return PushEnum.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() returns a new copy on every call. Caching it once avoids an allocation on each
     * descriptor lookup.
     */
    private static final PushBizType[] VALUES = values();

    public static PushBizType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // This is an identity comparison. A descriptor for another enum throws here, even if it has
      // the same shape.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a value that is not part of this type's declared list. It maps to
      // UNRECOGNIZED instead of indexing the array.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // Uses the same index-equals-ordinal rule in the other direction. Descriptor index 2 returns
      // the third constant, LIVE2, not the constant numbered 2.
      return VALUES[desc.getIndex()];
    }

    /**
     * The declared number. For UNRECOGNIZED it is the -1 placeholder, which getNumber never
     * returns.
     */
    private final int value;

    private PushBizType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:Push.PushBizType)
  }

  /**
   * Protobuf enum {@code Push.PushJumpType}
   */
  public enum PushJumpType
      implements ProtocolMessageEnum {
    /**
     * <code>DEFAULT_TYPE = 0;</code>
     */
    DEFAULT_TYPE(0),
    /**
     * <code>PROFILE = 1;</code>
     */
    PROFILE(1),
    /**
     * <code>LIVEROOM = 2;</code>
     */
    LIVEROOM(2),
    /**
     * <code>WEB = 3;</code>
     */
    WEB(3),
    /**
     * <code>DYNAMIC_DETAIL = 4;</code>
     */
    DYNAMIC_DETAIL(4),
    /**
     * <code>DYNAMIC_LIST = 5;</code>
     */
    DYNAMIC_LIST(5),
    /**
     * <code>HALF_SCREEN_PAGE = 100;</code>
     */
    HALF_SCREEN_PAGE(100),
    /**
     * <pre>
     * 主持界面
     * </pre>
     *
     * <code>HOST_PAGE = 101;</code>
     */
    HOST_PAGE(101),
    /**
     * <pre>
     * 派对专区主界面
     * </pre>
     *
     * <code>PARTY_PAGE = 102;</code>
     */
    PARTY_PAGE(102),
    /**
     * <pre>
     * 发现主界面
     * </pre>
     *
     * <code>FIND_PAGE = 103;</code>
     */
    FIND_PAGE(103),
    /**
     * <pre>
     * PK主界面
     * </pre>
     *
     * <code>PK_PAGE = 104;</code>
     */
    PK_PAGE(104),
    /**
     * <pre>
     * 短视频主界面
     * </pre>
     *
     * <code>SHORT_VIDEO_PAGE = 105;</code>
     */
    SHORT_VIDEO_PAGE(105),
    /**
     * <pre>
     * 关注主界面
     * </pre>
     *
     * <code>FOLLOW_PAGE = 106;</code>
     */
    FOLLOW_PAGE(106),
    /**
     * <pre>
     * 动态广场主界面
     * </pre>
     *
     * <code>DYNAMIC_PLAZA_PAGE = 107;</code>
     */
    DYNAMIC_PLAZA_PAGE(107),
    /**
     * <pre>
     * U豆打赏主界面
     * </pre>
     *
     * <code>UBEAN_REWARD_PAGE = 108;</code>
     */
    UBEAN_REWARD_PAGE(108),
    /**
     * <pre>
     * 开始直播界面
     * </pre>
     *
     * <code>START_LIVE_PAGE = 109;</code>
     */
    START_LIVE_PAGE(109),
    /**
     * <pre>
     * 召回用户打赏娇赏
     * </pre>
     *
     * <code>RECALL_REWARD_PAGE = 110;</code>
     */
    RECALL_REWARD_PAGE(110),
    /**
     * Stands for a number that none of the listed constants carries. It must stay last so that the
     * ordinals of the others keep matching the descriptor indices.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>DEFAULT_TYPE = 0;</code>
     */
    public static final int DEFAULT_TYPE_VALUE = 0;
    /**
     * <code>PROFILE = 1;</code>
     */
    public static final int PROFILE_VALUE = 1;
    /**
     * <code>LIVEROOM = 2;</code>
     */
    public static final int LIVEROOM_VALUE = 2;
    /**
     * <code>WEB = 3;</code>
     */
    public static final int WEB_VALUE = 3;
    /**
     * <code>DYNAMIC_DETAIL = 4;</code>
     */
    public static final int DYNAMIC_DETAIL_VALUE = 4;
    /**
     * <code>DYNAMIC_LIST = 5;</code>
     */
    public static final int DYNAMIC_LIST_VALUE = 5;
    /**
     * <code>HALF_SCREEN_PAGE = 100;</code>
     */
    public static final int HALF_SCREEN_PAGE_VALUE = 100;
    /**
     * <pre>
     * 主持界面
     * </pre>
     *
     * <code>HOST_PAGE = 101;</code>
     */
    public static final int HOST_PAGE_VALUE = 101;
    /**
     * <pre>
     * 派对专区主界面
     * </pre>
     *
     * <code>PARTY_PAGE = 102;</code>
     */
    public static final int PARTY_PAGE_VALUE = 102;
    /**
     * <pre>
     * 发现主界面
     * </pre>
     *
     * <code>FIND_PAGE = 103;</code>
     */
    public static final int FIND_PAGE_VALUE = 103;
    /**
     * <pre>
     * PK主界面
     * </pre>
     *
     * <code>PK_PAGE = 104;</code>
     */
    public static final int PK_PAGE_VALUE = 104;
    /**
     * <pre>
     * 短视频主界面
     * </pre>
     *
     * <code>SHORT_VIDEO_PAGE = 105;</code>
     */
    public static final int SHORT_VIDEO_PAGE_VALUE = 105;
    /**
     * <pre>
     * 关注主界面
     * </pre>
     *
     * <code>FOLLOW_PAGE = 106;</code>
     */
    public static final int FOLLOW_PAGE_VALUE = 106;
    /**
     * <pre>
     * 动态广场主界面
     * </pre>
     *
     * <code>DYNAMIC_PLAZA_PAGE = 107;</code>
     */
    public static final int DYNAMIC_PLAZA_PAGE_VALUE = 107;
    /**
     * <pre>
     * U豆打赏主界面
     * </pre>
     *
     * <code>UBEAN_REWARD_PAGE = 108;</code>
     */
    public static final int UBEAN_REWARD_PAGE_VALUE = 108;
    /**
     * <pre>
     * 开始直播界面
     * </pre>
     *
     * <code>START_LIVE_PAGE = 109;</code>
     */
    public static final int START_LIVE_PAGE_VALUE = 109;
    /**
     * <pre>
     * 召回用户打赏娇赏
     * </pre>
     *
     * <code>RECALL_REWARD_PAGE = 110;</code>
     */
    public static final int RECALL_REWARD_PAGE_VALUE = 110;


    public final int getNumber() {
      // UNRECOGNIZED has no real number, so this throws instead of returning -1.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PushJumpType valueOf(int value) {
      // Same as forNumber, so unknown numbers give null.
      return forNumber(value);
    }

    /**
     * Maps a number to its constant.
     */
    public static PushJumpType forNumber(int value) {
      // Unknown numbers return null. For example, 6 through 99 fall in the gap between
      // DYNAMIC_LIST (5) and HALF_SCREEN_PAGE (100), so they give null.
      switch (value) {
        case 0: return DEFAULT_TYPE;
        case 1: return PROFILE;
        case 2: return LIVEROOM;
        case 3: return WEB;
        case 4: return DYNAMIC_DETAIL;
        case 5: return DYNAMIC_LIST;
        case 100: return HALF_SCREEN_PAGE;
        case 101: return HOST_PAGE;
        case 102: return PARTY_PAGE;
        case 103: return FIND_PAGE;
        case 104: return PK_PAGE;
        case 105: return SHORT_VIDEO_PAGE;
        case 106: return FOLLOW_PAGE;
        case 107: return DYNAMIC_PLAZA_PAGE;
        case 108: return UBEAN_REWARD_PAGE;
        case 109: return START_LIVE_PAGE;
        case 110: return RECALL_REWARD_PAGE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<PushJumpType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        PushJumpType> internalValueMap =
          new Internal.EnumLiteMap<PushJumpType>() {
            // Delegates to forNumber, so a number that is not listed gives null.
            public PushJumpType findValueByNumber(int number) {
              return PushJumpType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // UNRECOGNIZED has no descriptor entry to return.
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Looks up the descriptor value by ordinal, so the constants must stay in the descriptor's
      // value order. Moving one maps it to another value's descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 is this enum's position among the file's enum types and must follow the order in
      // the descriptor data.
      return PushEnum.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * The array is cached because values() copies on every call.
     */
    private static final PushJumpType[] VALUES = values();

    public static PushJumpType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // This is an identity comparison. Only descriptors of this exact enum type are accepted.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 maps to UNRECOGNIZED. Any other index goes straight into VALUES.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      // The index-equals-ordinal rule again. Index 6 returns HALF_SCREEN_PAGE (number 100).
      return VALUES[desc.getIndex()];
    }

    /**
     * The declared number. For UNRECOGNIZED it is -1, which getNumber refuses to return.
     */
    private final int value;

    private PushJumpType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:Push.PushJumpType)
  }


  /**
   * Returns the descriptor built in the static block below. Both nested enums read their own
   * descriptors from it.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of this file that the descriptor lookups above read. Its enum order
    // and value order must stay consistent with the Java constants.
    String[] descriptorData = {
      "\n\023push/PushEnum.proto\022\004Push*\274\003\n\013PushBiz" +
      "Type\022\013\n\007DEFAULT\020\000\022\t\n\004LIVE\020\364\003\022\n\n\005LIVE2\020\376" +
      "\003\022\023\n\016NO_FOLLOW_LIVE\020\377\003\022\007\n\002OP\020\365\003\022\010\n\003OP2\020" +
      "\366\003\022\n\n\005GUARD\020\367\003\022\r\n\010NEW_USER\020\371\003\022\r\n\010OLD_U" +
      "SER\020\372\003\022\010\n\003VIP\020\373\003\022\r\n\010RECHARGE\020\374\003\022\r\n\010BAC" +
      "KPACK\020\375\003\022\026\n\021DELAYED_REDPACKET\020\200\004\022\017\n\nCON" +
      "FERENCE\020\201\004\022\016\n\tUSER_QUIT\020\202\004\022\022\n\rEVERYDAY_" +
      "WAKE\020\203\004\022\020\n\013INTERACTION\020\222\004\022\016\n\tGREETINGS\020" +
      "\223\004\022\014\n\007DYNAMIC\020\224\004\022\024\n\017DYNAMIC_PUBLISH\020\225\004\022" +
      "\t\n\004NEWS\020\234\004\022\020\n\013NEWS_TARGET\020\235\004\022\013\n\006MEMBER\020" +
      "\246\004\022\014\n\007VISITOR\020\247\004\022\020\n\013ANCHOR_WAKE\020\250\004\022\007\n\002I" +
      "M\020\330\004\022\013\n\006new_IM\020\331\004\022\r\n\010new_IM_2\020\332\004\022\r\n\010new_" +
      "IM_3\020\333\004*\276\002\n\014PushJumpType\022\020\n\014DEFAULT_TYPE" +
      "\020\000\022\013\n\007PROFILE\020\001\022\014\n\010LIVEROOM\020\002\022\007\n\003WEB\020\003\022\022" +
      "\n\016DYNAMIC_DETAIL\020\004\022\020\n\014DYNAMIC_LIST\020\005\022\024\n\020" +
      "HALF_SCREEN_PAGE\020d\022\r\n\tHOST_PAGE\020e\022\016\n\nPAR" +
      "TY_PAGE\020f\022\r\n\tFIND_PAGE\020g\022\013\n\007PK_PAGE\020h\022\024" +
      "\n\020SHORT_VIDEO_PAGE\020i\022\017\n\013FOLLOW_PAGE\020j\022\026\n" +
      "\022DYNAMIC_PLAZA_PAGE\020k\022\025\n\021UBEAN_REWARD_PA" +
      "GE\020l\022\023\n\017START_LIVE_PAGE\020m\022\026\n\022RECALL_REWA" +
      "RD_PAGE\020nB\032\n\030com.ixdevex.uplive.protob\006p" +
      "roto3"
    };
    // Runs once, when the class is loaded. The empty array means this file depends on no other
    // descriptor files. The nested getDescriptor methods return nothing useful until this has run.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
