/*
 * Gathers, as static members, the live room's codes, intent and preference keys, room and live
 * type numbers, and mutable flags that any screen may set and read. Helpers check a share
 * channel's client and adapt URL, title and content before handing a ShareBuilder to PPThirdUtils,
 * check or request permissions, keep settings in LiveConfigs preferences and pick localized text.
 * Several values are computed once and cached behind a sentinel (deviceType 0, previewHeight 0,
 * lastPkType -1, cachedDressingFlag -1). Most methods near the end are one-line aliases, and the
 * guest-check aliases open the guest login page.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.AudioManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.pplive.stream.AbstractStreamObject;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.ppthird.ThirdShareType;
import com.ixdevex.router.Router;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.audioinput.LocalSpeechRecordDelegate;
import com.ixdevex.uplive.live.base.ClientNotInstalledException;
import com.ixdevex.uplive.live.base.LiveConstantCallback;
import com.ixdevex.uplive.live.base.LiveConstantInterface;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.live.model.FloatWindowModel;
import com.ixdevex.uplive.live.model.LabelInfo;
import com.ixdevex.uplive.live.model.LiveShareResponse;
import com.ixdevex.uplive.live.model.PermissionInfoModel;
import com.ixdevex.uplive.live.model.RoomModel;
import com.ixdevex.uplive.live.ui.LiveShowActivity;
import com.ixdevex.uplive.live.utils.LiveShareUtils;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.FollowHintRecord;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.proto.DynamicGetShareUrl;
import com.ixdevex.uplive.proto.PermissionInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.ShareType;
import com.ixdevex.uplive.tempgd.DaoSession;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.ixdevex.uplive.utils.download.CacheManager;
import com.ixdevex.uplive.utils.download.Task;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 直播时 通用的工具类方法
 */
public class LiveRoomUtils {

    public static final String CHAT_EXPRESSION_TAG = "chat_expression_tag";
    /**
     * Hook into the hosting app for jumps, events and guest-login hints. Every use in this class
     * tests it for null first: checkLivePermissions then skips opening the permission screen but
     * still returns false, openLiveGame treats the main activity as absent, jumpH5Game builds no
     * intent and does nothing, and shouldHintGuestLogin returns false.
     */
    public static LiveConstantInterface liveConstantInterface;
    /**
     * Live type written into every RoomAnchorCreate request by buildRoomAnchorCreateRequest; it
     * starts at 40 and, being mutable, whatever value a caller stores here is what the next create
     * request carries.
     */
    public static int liveType = 40;

    /**
     * Handler message codes. Several share a value with codes declared further down: MSG_1001,
     * REQUEST_1001 and RESULT_1001 are all 1001, and MSG_2001 equals ROOM_TYPE_2001. Code that
     * receives a bare int cannot tell which constant produced it, so each family has to stay in
     * its own channel (message what, request code, result code).
     */
    public static final int MSG_1001 = 1001;
    public static final int MSG_1002 = 1002;
    public static final int MSG_1003 = 1003;
    public static final int MSG_1004 = 1004;
    public static final int MSG_1008 = 1008;
    public static final int MSG_1009 = 1009;
    public static final int MSG_1010 = 1010;
    public static final int MSG_1013 = 1013;
    public static final int MSG_1014 = 1014;
    public static final int MSG_1016 = 1016;
    public static final int MSG_1005 = 1005;
    public static final int MSG_1017 = 1017;
    public static final int MSG_1018 = 1018;
    public static final int MSG_1019 = 1019;
    public static final int MSG_1020 = 1020;
    public static final int MSG_1021 = 1021;
    public static final int MSG_1022 = 1022;
    public static final int MSG_1023 = 1023;
    public static final int MSG_1024 = 1024;
    public static final int MSG_1025 = 1025;
    public static final int MSG_1026 = 1026;
    public static final int MSG_1027 = 1027;
    public static final int MSG_1028 = 1028;
    public static final int MSG_1029 = 1029;
    public static final int MSG_1030 = 1030;
    public static final int MSG_1031 = 1031;
    public static final int MSG_1032 = 1032;
    public static final int MSG_1033 = 1033;
    public static final int MSG_1034 = 1034;
    public static final int MSG_1035 = 1035;
    public static final int MSG_1036 = 1036;
    public static final int MSG_1037 = 1037;
    public static final int MSG_1038 = 1038;
    public static final int MSG_1039 = 1039;
    public static final int MSG_1040 = 1040;
    public static final int MSG_1041 = 1041;
    public static final int MSG_1042 = 1042;
    public static final int MSG_1044 = 1044;
    public static final int MSG_1045 = 1045;
    public static final int MSG_1046 = 1046;
    public static final int MSG_1047 = 1047;
    public static final int MSG_1048 = 1048;
    public static final int MSG_1049 = 1049;
    public static final int MSG_1051 = 1051;
    public static final int MSG_1052 = 1052;
    public static final int MSG_1053 = 1053;
    public static final int MSG_1054 = 1054;
    public static final int MSG_1055 = 1055;
    public static final int MSG_1056 = 1056;
    public static final int MSG_1057 = 1057;
    public static final int MSG_1058 = 1058;
    public static final int MSG_1059 = 1059;
    public static final int MSG_1060 = 1060;
    public static final int MSG_1061 = 1061;
    public static final int MSG_1062 = 1062;
    public static final int MSG_1063 = 1063;
    public static final int MSG_1064 = 1064;
    public static final int MSG_1065 = 1065;
    public static final int MSG_1066 = 1066;
    public static final int MSG_1067 = 1067;
    public static final int MSG_1070 = 1070;
    /**
     * Paging, request and result codes. RESPONSE_1003, REQUEST_1003 and MSG_1003 hold the same
     * value, so a switch over a result cannot list two of them as separate cases; the compiler
     * rejects duplicate case labels.
     */
    public static final int PAGE_1 = 1;
    public static final int REQUEST_1000 = 1000;
    public static final int REQUEST_1001 = 1001;
    public static final int REQUEST_1002 = 1002;
    public static final int REQUEST_1003 = 1003;
    public static final int REQUEST_1004 = 1004;
    public static final int RESPONSE_1003 = 1003;
    public static final int REQUEST_1005 = 1005;
    public static final int MSG_7000 = 7000;
    public static final int MSG_7001 = 7001;
    public static final int MSG_7002 = 7002;
    public static final int MSG_7003 = 7003;
    public static final int MSG_2001 = 2001;
    public static final int MSG_2002 = 2002;
    public static final int MSG_2003 = 2003;
    public static final int MSG_2004 = 2004;
    public static final int MSG_2005 = 2005;
    public static final int MSG_2006 = 2006;
    public static final int MSG_2007 = 2007;
    public static final int MSG_2008 = 2008;
    public static final int MSG_2009 = 2009;
    public static final int MSG_6001 = 6001;
    /**
     * Remote animation files. Of these four, only THE_BEANS_WEBP_URL is used in this class, by
     * downloadTheBeansWebp, which caches it under the PK directory.
     */
    public static final String LIVE_UPGRADE_WEBP_URL = "http://cdn.live-main.example/background/live_upgrade.webp";
    public static final String LIVE_VOICE_ANI_WEBP_URL = "http://cdn.live-main.example/background/live_voice_ani.webp";
    public static final String THE_BEANS_WEBP_URL = "https://cdn.live-main.example/background/android/the_beans.webp";
    public static final String COIN_UP_DOWN_WEBP_URL = "https://cdn.live-main.example/background/android/coin_up_down.webp";
    public static final int MSG_2010 = 2010;
    public static final int MSG_2011 = 2011;
    public static final int MSG_2012 = 2012;
    public static final int MSG_2013 = 2013;
    public static final int MSG_2015 = 2015;
    public static final int MSG_2016 = 2016;
    public static final int MSG_2017 = 2017;
    public static final int MSG_2018 = 2018;
    public static final int MSG_2019 = 2019;
    public static final int MSG_2020 = 2020;
    public static final int MSG_2021 = 2021;
    public static final int MSG_2022 = 2022;
    public static final int MSG_2023 = 2023;
    public static final int MSG_2024 = 2024;
    public static final int MSG_2026 = 2026;
    public static final int MSG_2027 = 2027;
    public static final int MSG_2028 = 2028;
    public static final int MSG_2029 = 2029;
    public static final int MSG_2030 = 2030;
    public static final int MSG_2031 = 2031;
    public static final int MSG_2032 = 2032;
    public static final int MSG_2033 = 2033;
    public static final int MSG_2034 = 2034;
    public static final int MSG_2035 = 2035;
    public static final int MSG_2036 = 2036;
    public static final int MSG_2037 = 2037;
    public static final int MSG_2038 = 2038;
    public static final int MSG_2039 = 2039;
    public static final int MSG_2040 = 2040;
    public static final int MSG_2041 = 2041;
    public static final int MSG_2042 = 2042;
    public static final int MSG_2043 = 2043;
    public static final int MSG_2044 = 2044;
    public static final int MSG_2045 = 2045;
    public static final int MSG_2046 = 2046;
    public static final int MSG_2047 = 2047;
    public static final int MSG_2048 = 2048;
    public static final int MSG_2049 = 2049;
    public static final int MSG_2050 = 2050;
    public static final int MSG_2051 = 2051;
    public static final int MSG_2052 = 2052;
    public static final int MSG_2053 = 2053;
    public static final int MSG_2054 = 2054;
    public static final int MSG_2055 = 2055;
    public static final int MSG_2056 = 2056;
    public static final int MSG_2057 = 2057;
    public static final int MSG_2058 = 2058;
    public static final int MSG_2059 = 2059;
    public static final int MSG_2061 = 2061;
    public static final int MSG_2062 = 2062;
    public static final int MSG_2063 = 2063;
    public static final int MSG_2064 = 2064;
    public static final int MSG_2065 = 2065;
    public static final int MSG_2066 = 2066;
    public static final int MSG_2067 = 2067;
    public static final int MSG_2068 = 2068;
    public static final int MSG_2069 = 2069;
    public static final int MSG_2070 = 2070;
    public static final int MSG_2071 = 2071;
    public static final int MSG_2072 = 2072;
    public static final int MSG_2073 = 2073;
    public static final int MSG_2074 = 2074;
    public static final int MSG_2075 = 2075;
    public static final int MSG_2076 = 2076;
    public static final int MSG_2077 = 2077;
    public static final int MSG_2078 = 2078;
    public static final int MSG_2079 = 2079;
    public static final int MSG_2080 = 2080;
    public static final int MSG_2081 = 2081;
    public static final int MSG_2082 = 2082;
    public static final int MSG_2083 = 2083;
    public static final int MSG_2084 = 2084;
    public static final int MSG_2085 = 2085;
    public static final int MSG_2086 = 2086;
    public static final int MSG_2087 = 2087;
    public static final int MSG_2088 = 2088;
    public static final int MSG_3001 = 3001;
    public static final int MSG_3002 = 3002;
    public static final int MSG_3003 = 3003;
    public static final int MSG_3004 = 3004;
    public static final int MSG_3005 = 3005;
    public static final int MSG_3009 = 3009;
    public static final int MSG_3010 = 3010;
    public static final int MSG_3011 = 3011;
    public static final int MSG_3013 = 3013;
    public static final int MSG_3012 = 3012;
    public static final int MSG_4001 = 4001;
    public static final int MSG_4002 = 4002;
    public static final int MSG_4003 = 4003;
    public static final int MSG_4004 = 4004;
    public static final int MSG_4005 = 4005;
    public static final int MSG_4006 = 4006;
    public static final int MSG_4007 = 4007;
    public static final int MSG_4008 = 4008;
    public static final int MSG_4009 = 4009;
    public static final int MSG_4010 = 4010;
    public static final int MSG_4011 = 4011;
    public static final int MSG_4012 = 4012;
    public static final int MSG_4013 = 4013;
    public static final int MSG_4014 = 4014;
    public static final int MSG_4015 = 4015;
    public static final int MSG_4016 = 4016;
    public static final int MSG_4017 = 4017;
    public static final int MSG_4018 = 4018;
    public static final int MSG_4019 = 4019;
    public static final int MSG_4020 = 4020;
    public static final int MSG_4021 = 4021;
    public static final int MSG_4022 = 4022;
    public static final int MSG_4023 = 4023;
    public static final int MSG_4044 = 4044;
    public static final int MSG_4045 = 4045;
    public static final int MSG_4046 = 4046;
    public static final int MSG_4047 = 4047;
    public static final int MSG_4048 = 4048;
    public static final int MSG_4049 = 4049;
    public static final int MSG_4050 = 4050;
    public static final int MSG_4051 = 4051;
    public static final int MSG_4052 = 4052;
    public static final int MSG_4053 = 4053;
    public static final int MSG_4054 = 4054;
    public static final int MSG_4055 = 4055;
    public static final int MSG_4056 = 4056;
    public static final int MSG_4057 = 4057;
    public static final int MSG_4058 = 4058;
    public static final int MSG_4059 = 4059;
    public static final int MSG_4060 = 4060;
    public static final int MSG_4070 = 4070;
    public static final int MSG_4071 = 4071;
    public static final int MSG_4072 = 4072;
    public static final int MSG_4073 = 4073;
    public static final int MSG_4074 = 4074;
    public static final int MSG_4075 = 4075;
    public static final int MSG_4076 = 4076;
    public static final int MSG_4077 = 4077;
    public static final int MSG_4078 = 4078;
    public static final int MSG_4079 = 4079;
    public static final int MSG_4080 = 4080;
    public static final int MSG_4081 = 4081;
    public static final int MSG_4082 = 4082;
    public static final int MSG_4083 = 4083;
    public static final int MSG_4084 = 4084;
    public static final int MSG_4085 = 4085;
    public static final int MSG_4086 = 4086;
    public static final int MSG_4087 = 4087;
    public static final int MSG_4088 = 4088;
    public static final int MSG_4089 = 4089;
    public static final int MSG_4090 = 4090;
    public static final int MSG_4091 = 4091;
    public static final int MSG_4092 = 4092;
    public static final int MSG_4093 = 4093;
    public static final int MSG_4094 = 4094;
    public static final int MSG_4095 = 4095;
    public static final int MSG_4096 = 4096;
    public static final int MSG_4097 = 4097;
    public static final int MSG_4098 = 4098;
    public static final int MSG_4099 = 4099;
    public static final int MSG_4100 = 4100;
    public static final int MSG_4101 = 4101;
    public static final int MSG_4102 = 4102;
    public static final int MSG_4104 = 4104;
    public static final int MSG_4105 = 4105;
    public static final int MSG_4106 = 4106;
    public static final int MSG_4107 = 4107;
    public static final int MSG_4108 = 4108;
    public static final int MSG_4109 = 4109;
    public static final int MSG_4110 = 4110;
    public static final int MSG_4111 = 4111;
    public static final int MSG_4112 = 4112;
    public static final int MSG_4113 = 4113;
    public static final int MSG_4114 = 4114;
    public static final int MSG_4115 = 4115;
    public static final int MSG_4116 = 4116;
    public static final int MSG_4117 = 4117;
    public static final int MSG_4118 = 4118;
    public static final int MSG_4119 = 4119;
    public static final int MSG_4120 = 4120;
    public static final int MSG_4121 = 4121;
    public static final int MSG_4122 = 4122;
    public static final int MSG_4123 = 4123;
    public static final int MSG_4124 = 4124;
    public static final int MSG_4125 = 4125;
    public static final int MSG_4126 = 4126;
    public static final int MSG_4127 = 4127;
    public static final int MSG_4128 = 4128;
    public static final int MSG_4129 = 4129;
    public static final int MSG_4130 = 4130;
    public static final int MSG_4131 = 4131;
    public static final int MSG_4132 = 4132;
    public static final int MSG_4133 = 4133;
    public static final int MSG_4134 = 4134;
    public static final int MSG_4135 = 4135;
    public static final int MSG_4136 = 4136;
    public static final int MSG_4137 = 4137;
    public static final int MSG_4138 = 4138;
    public static final int MSG_4139 = 4139;
    public static final int MSG_4140 = 4140;
    public static final int MSG_4141 = 4141;
    public static final int MSG_4142 = 4142;
    public static final int MSG_4143 = 4143;
    public static final int MSG_4145 = 4145;
    public static final int MSG_4146 = 4146;
    public static final int MSG_4147 = 4147;
    public static final int MSG_4148 = 4148;
    public static final int MSG_4149 = 4149;
    public static final int MSG_4150 = 4150;
    public static final int MSG_4151 = 4151;
    public static final int MSG_4152 = 4152;
    public static final int MSG_4153 = 4153;
    public static final int MSG_4154 = 4154;
    public static final int MSG_4155 = 4155;
    public static final int MSG_4156 = 4156;
    public static final int MSG_4157 = 4157;
    public static final int MSG_4158 = 4158;
    public static final int MSG_4159 = 4159;
    public static final int MSG_4160 = 4160;
    public static final int MSG_4161 = 4161;
    public static final int MSG_4162 = 4162;
    public static final int MSG_4163 = 4163;
    public static final int MSG_4164 = 4164;
    public static final int MSG_4165 = 4165;
    public static final int MSG_4166 = 4166;
    public static final int MSG_4167 = 4167;
    public static final int MSG_4168 = 4168;
    public static final int MSG_4169 = 4169;
    public static final int MSG_4170 = 4170;
    public static final int MSG_4171 = 4171;
    public static final int MSG_4172 = 4172;
    public static final int MSG_4173 = 4173;
    public static final int MSG_4179 = 4179;
    public static final int MSG_4180 = 4180;
    public static final int MSG_4181 = 4181;
    public static final int MSG_4182 = 4182;
    public static final int MSG_4183 = 4183;
    public static final int MSG_4184 = 4184;
    public static final int MSG_4185 = 4185;
    public static final int MSG_4186 = 4186;
    public static final int MSG_4187 = 4187;
    public static final int MSG_4188 = 4188;
    public static final int MSG_4189 = 4189;
    public static final int MSG_4190 = 4190;
    public static final int MSG_4191 = 4191;
    public static final int MSG_4192 = 4192;
    public static final int MSG_4193 = 4193;
    public static final int MSG_4194 = 4194;
    public static final int MSG_4195 = 4195;
    public static final int MSG_4196 = 4196;
    public static final int MSG_4197 = 4197;
    public static final int MSG_4198 = 4198;
    public static final int MSG_4200 = 4200;
    public static final int MSG_4201 = 4201;
    public static final int MSG_4202 = 4202;
    public static final int MSG_4203 = 4203;
    public static final int MSG_4205 = 4205;
    public static final int MSG_4206 = 4206;
    public static final int MSG_4207 = 4207;
    public static final int MSG_4208 = 4208;
    public static final int MSG_4209 = 4209;
    public static final int MSG_4210 = 4210;
    public static final int MSG_4211 = 4211;
    public static final int MSG_4212 = 4212;
    public static final int MSG_4217 = 4217;
    public static final int MSG_4218 = 4218;
    public static final int MSG_4219 = 4219;
    public static final int MSG_4220 = 4220;
    public static final int MSG_4221 = 4221;
    public static final int MSG_4222 = 4222;
    public static final int MSG_4500 = 4500;
    public static final int MSG_4501 = 4501;
    public static final int MSG_4502 = 4502;
    public static final int MSG_4503 = 4503;
    public static final int MSG_4504 = 4504;
    public static final int MSG_4505 = 4505;
    public static final int MSG_4506 = 4506;
    public static final int MSG_4507 = 4507;
    public static final int MSG_4508 = 4508;
    public static final int MSG_4509 = 4509;
    public static final int MSG_4510 = 4510;
    public static final int MSG_4511 = 4511;
    public static final int MSG_4512 = 4512;
    public static final int MSG_4513 = 4513;
    public static final int MSG_4514 = 4514;
    public static final int MSG_4515 = 4515;
    public static final int MSG_4516 = 4516;
    public static final int MSG_4517 = 4517;
    public static final int MSG_4518 = 4518;
    public static final int MSG_4519 = 4519;
    public static final int MSG_4520 = 4520;
    public static final int MSG_4521 = 4521;
    public static final int MSG_4522 = 4522;
    public static final int MSG_4523 = 4523;
    public static final int MSG_4524 = 4524;
    public static final int MSG_4525 = 4525;
    public static final int MSG_4526 = 4526;
    public static final int MSG_4527 = 4527;
    public static final int MSG_4528 = 4528;
    public static final int MSG_4529 = 4529;
    public static final int MSG_4530 = 4530;
    public static final int MSG_4531 = 4531;
    public static final int MSG_4532 = 4532;
    public static final int MSG_4533 = 4533;
    public static final int MSG_4534 = 4534;
    public static final int MSG_4535 = 4535;
    public static final int MSG_4536 = 4536;
    public static final int MSG_4537 = 4537;
    public static final int MSG_4538 = 4538;
    public static final int MSG_4540 = 4540;
    public static final int MSG_4541 = 4541;
    public static final int MSG_4542 = 4542;
    public static final int MSG_4543 = 4543;
    public static final int MSG_4544 = 4544;
    public static final int MSG_4545 = 4545;
    public static final int MSG_4546 = 4546;
    public static final int MSG_4547 = 4547;
    public static final int GRADE_3 = 3;
    public static final int GRADE_4 = 4;
    public static final int MSG_4600 = 4600;
    public static final int MSG_4700 = 4700;
    public static final int MSG_4701 = 4701;
    public static final int MSG_4702 = 4702;
    public static final int MSG_4703 = 4703;
    public static final int MSG_4704 = 4704;
    public static final int MSG_10057 = 10057;
    public static final int MSG_10058 = 10058;
    public static final int MSG_8199 = 8199;
    public static final int MSG_8200 = 8200;
    public static final int MSG_8193 = 8193;
    public static final int MSG_8211 = 8211;
    public static final int SIDE_1 = 1;
    public static final int SIDE_2 = 2;
    public static final int MSG_8209 = 8209;
    public static final int MSG_8210 = 8210;
    public static final int MSG_8212 = 8212;
    public static final int MSG_12304 = 12304;
    /**
     * Besides any caller's use as a key, this string is the log tag under which getDeviceType
     * writes its result.
     */
    public static final String ROOM_INTO = "room_into";
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int COUNT_8 = 8;
    public static final int LIMIT_3 = 3;
    /**
     * Live model numbers: isVideoLiveType accepts 1 to 4 and isAudioLiveType accepts 5 and 6, so
     * each value here falls into exactly one of those groups, while 0, which
     * getLiveModelFromIntent returns when the extra is absent, falls into neither.
     */
    public static final int LIVE_MODEL_1 = 1;
    public static final int LIVE_MODEL_2 = 2;
    public static final int LIVE_MODEL_3 = 3;
    public static final int LIVE_MODEL_4 = 4;
    public static final int LIVE_MODEL_5 = 5;
    public static final int LIVE_MODEL_6 = 6;
    public static final String ROOM_MODIFY = "room_modify";
    public static final int COLUMN_2 = 2;

    /**
     * Counters with no logic attached in this class; both start at 0 and nothing here reads or
     * changes them afterwards.
     */
    public static int enterCount, leaveCount;

    /**
     * Room-wide switches shared by the room screens. Of these, this class itself reads only
     * isLinkMicMode, through isInConference; sound, gift effect and barrage start enabled, the
     * others start false.
     */
    public static boolean isPkMode;
    public static boolean isSoundOn = true;
    public static boolean isLinkMicMode;
    public static boolean showGiftEffect = true;
    public static boolean showBarrage = true;
    public static boolean isRoomMinimized;
    public static boolean isBeautyOpen;
    public static boolean isRecording;

    /**
     * Preference keys and tags; as plain strings they only work if the writer and the reader use
     * the same constant.
     */
    public static final String TURN_TABLE_HINT = "turn_table_hint";
    public static final String BOX_WEBP_URL = "box_webp_url";
    public static final String BOX_VOICE_URL = "box_voice_url";
    public static final String BOX_TAKE_URL = "box_take_url";
    public static final String BOX_WEBP_MD5 = "box_webp_md5";
    public static final String BOX_VOICE_MD5 = "box_voice_md5";
    public static final String CROWD_FOUNDING_HINT = "crowd_founding_hint";
    public static final String LIVE_SPEED_VIEW_SHOW = "live_speed_view_show";
    public static final String LIVE_START_HAS_NOT_ONCE = "live_start_has_not_once";
    public static final String GAME_BANNER_HINT = "game_banner_hint";
    public static final String LOUD_SPEAK_DIALOG_HINT_2 = "loud_speak_dialog_hint_2";
    public static final String SHOW_MODIFY_HINT = "show_modify_hint";
    public static final String LIVE_GAME_MODEL_KEY = "liveGameModel";
    public static final String ROOM_INFO_KEY = "roominfo";
    public static final String CHANGE_ROOM_TYPE = "changeRoomType";
    public static final String EXTRA_INFO_KEY = "extrainfo";
    public static final String BACK_ROOM_INFO_KEY = "backroominfo";
    public static final String WEB_VIEW_KEY = "webView";
    public static final String IS_FROM_WINDOW = "isFromWindow";
    public static final String IS_NEW_USER = "isNewUser";
    public static final String REGISTER_TYPE = "registerType";
    public static final String LIVE_TYPE_KEY = "livetype";
    public static final String USER_ROOM_HIS_ID = "userRoomHisId";
    public static final String U_ROOM_HID = "uRoomHid";
    public static final String IS_RESTART = "isRestart";
    public static final String IS_VOICE = "isVoice";
    public static final String FROM_PROFILE = "fromProfile";
    public static final int SCENE_1 = 1;
    public static final int SCENE_2 = 2;
    public static final int SCENE_3 = 3;
    public static final int SCENE_4 = 4;
    public static final int TAB_0 = 0;
    public static final int TAB_1 = 1;
    public static final int TAB_2 = 2;
    public static final int ORDER_1 = 1;
    public static final int PAGE_SIZE = 10;
    public static final String WALL_PAPER_HINT = "wall_paper_hint";
    public static final String CROWED_FOUNDING_HINT = "crowedfounding_hint";
    public static boolean isInRoom;
    public static boolean isLeavingRoom;
    /**
     * Used in this class as the log tag of the award cake id helpers below.
     */
    public static final String LIVE_STACK_CAKE = "liveStackCake";
    public static final String KEY_USER_INFO = "KEY_USER_INFO";
    public static final int INDEX_0 = 0;
    public static final String MSG_LIST_PARAM = "msg_list_param";
    public static final String KEY_GROUP_INFO = "KEY_GROUP_INFO";
    public static final String MULTILIVE_UIDS = "multiliveUids";
    public static final String PK_MUTE_OTHER = "pk_mute_other";
    /**
     * Room id mapped to the award cake ids recorded for it. It is null until addAwardCakeId
     * creates it, and clearAwardCakeIdMap sets it back to null, so any reader must test for null;
     * getAwardCakeIds does and returns null both when the map is absent and when the room has no
     * entry.
     */
    public static Map<Long, List<String>> awardCakeIdMap;
    public static boolean isFirstEnter = true;
    public static String currentRoomTag;
    /**
     * Copied from AbstractStreamObject once, when this class is initialized; a later change to the
     * stream object's static values is not seen here unless a caller writes these fields.
     */
    public static int audioChannelCount = AbstractStreamObject.channelCount;
    public static int audioSampleRate = AbstractStreamObject.sampleRate;
    public static boolean isPreviewing = false;
    public static boolean isPublishing = false;
    public static final String LIVE_ROOM_INFO = "live_room_info";
    /**
     * -1 means not yet loaded: getLastPkType fills it from LiveConfigs on first use, and
     * saveLastPkType overwrites both the stored value and this cache.
     */
    public static int lastPkType = -1;
    public static final String LAST_PK_TYPE = "last_pk_type";
    public static final String LIVE_TRANSLATE = "live_translate";
    public static final String LIVE_ANIVERSARY = "live_aniversary";
    /**
     * Platform numbers stored by saveLoginPlatform and saveLivePlatform under LOGIN_PLATFORM;
     * getLoginPlatform returns 0, equal to PLATFORM_0, when nothing was saved.
     */
    public static final int PLATFORM_0 = 0;
    public static final String LOGIN_PLATFORM = "login_platform";
    public static final String LIVE_START_MIRROR = "live_start_mirror";
    public static final String LIVE_SDK_TYPE = "live_sdk_type";
    public static final String LIVE_IS_DIRECTPUBLISH = "live_is_directpublish";
    public static final int PLATFORM_1 = 1;
    public static final int PLATFORM_2 = 2;
    public static final int PLATFORM_6 = 6;
    public static final int PLATFORM_3 = 3;
    public static final int PLATFORM_4 = 4;
    public static final int PLATFORM_5 = 5;
    public static final int PLATFORM_7 = 7;
    public static final int PLATFORM_8 = 8;
    public static final int PLATFORM_9 = 9;
    public static final int PLATFORM_10 = 10;
    public static final int PLATFORM_11 = 11;
    public static final int PLATFORM_12 = 12;
    public static final int PLATFORM_13 = 13;
    public static final int PLATFORM_14 = 14;
    public static final int PLATFORM_15 = 15;
    public static final int PLATFORM_16 = 16;
    public static final int PLATFORM_17 = 17;
    public static final int PLATFORM_18 = 18;
    public static final int INTERVAL_1000 = 1000;
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_15 = 15;
    public static final int KIND_5 = 5;
    public static final int KIND_6 = 6;
    public static final int KIND_7 = 7;
    public static final int KIND_21 = 21;
    public static final int KIND_22 = 22;
    public static final int ROLE_1 = 1;
    public static final int ROLE_2 = 2;
    /**
     * Room type numbers. isSpecialRoomType treats 124, 2001, 2002 and 2003 as special, and
     * isSpecialLiveType separately treats 13, 28 and 33 as special, so ROOM_TYPE_13, ROOM_TYPE_28
     * and ROOM_TYPE_33 pass the second test and not the first.
     */
    public static final int ROOM_TYPE_1 = 1;
    public static final int ROOM_TYPE_2 = 2;
    public static final int ROOM_TYPE_3 = 3;
    public static final int ROOM_TYPE_6 = 6;
    public static final int ROOM_TYPE_7 = 7;
    public static final int ROOM_TYPE_8 = 8;
    public static final int ROOM_TYPE_9 = 9;
    public static final int ROOM_TYPE_12 = 12;
    public static final int ROOM_TYPE_13 = 13;
    public static boolean isRoomTypeChanged = false;
    public static final int ROOM_TYPE_14 = 14;
    public static final int ROOM_TYPE_16 = 16;
    public static final int ROOM_TYPE_17 = 17;
    public static final int ROOM_TYPE_19 = 19;
    public static final int ROOM_TYPE_2001 = 2001;
    public static final int ROOM_TYPE_2002 = 2002;
    public static final int ROOM_TYPE_2003 = 2003;
    public static final int ROOM_TYPE_124 = 124;
    public static final int ROOM_TYPE_23 = 23;
    public static final int ROOM_TYPE_24 = 24;
    public static final int ROOM_TYPE_28 = 28;
    public static final int ROOM_TYPE_30 = 30;
    public static final int ROOM_TYPE_31 = 31;
    public static final int ROOM_TYPE_32 = 32;
    public static final int ROOM_TYPE_33 = 33;
    public static final int ROOM_TYPE_35 = 35;
    public static final int ROOM_TYPE_20000 = 20000;
    public static final int STYLE_0 = 0;
    public static final int STYLE_1 = 1;
    public static final int STYLE_2 = 2;
    public static final int STYLE_3 = 3;
    public static final int STYLE_4 = 4;
    public static final int OPTION_0 = 0;
    public static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_3 = 3;
    public static final int OPTION_4 = 4;
    public static final int CODE_1019 = 1019;
    /**
     * Cache for getPreviewHeight; 0 means not computed yet, and once set the value is reused for
     * every non-FPS call in the process.
     */
    public static int previewHeight = 0;
    /**
     * Cache for getDeviceType, starting at 0 so that the first call runs the model check;
     * isLowEndDevice and getPreviewHeight both go through it.
     */
    public static int deviceType = 0;
    public static final int LAYER_1 = 1;
    public static final int LAYER_2 = 2;
    public static final int RESULT_1001 = 1001;
    public static final int RESULT_1002 = 1002;
    public static final int RESULT_1004 = 1004;
    public static final int RESULT_1006 = 1006;
    public static final int RESULT_1000 = 1000;
    public static final int RESULT_1010 = 1010;
    public static final int RESULT_1011 = 1011;
    public static final int RESULT_1012 = 1012;
    public static final int RESULT_1013 = 1013;
    public static final int RESULT_1014 = 1014;
    public static final int RESULT_1005 = 1005;
    public static final int RESULT_2005 = 2005;
    public static final String MIRROR_SWITCH = "mirror_switch";
    public static int maxCount = 10;
    public static final String VERSION_CODE = "versioncode";
    public static final int FILTER_1 = 1;
    public static final int FILTER_2 = 2;
    public static final int FILTER_3 = 3;
    public static final int FILTER_4 = 4;
    public static final int FILTER_5 = 5;
    public static final int FILTER_6 = 6;
    @Deprecated
    public static final int FILTER_7 = 7;
    public static final int SORT_1 = 1;
    public static final int SORT_0 = 0;
    public static final int SORT_2 = 2;
    public static final int SORT_3 = 3;
    public static final int SORT_4 = 4;
    public static final int SORT_5 = 5;
    public static final long LATER_TIMESTAMP = 1478607417884L;
    public static final long EARLIER_TIMESTAMP = 1478605242438L;
    public static final int RANGE_MIN = 1;
    public static final int RANGE_MAX = 10;
    public static final int POSITION_0 = 0;
    public static final int POSITION_1 = 1;
    public static final int POSITION_2 = 2;
    public static final int POSITION_3 = 3;
    public static final int POSITION_4 = 4;
    public static final int POSITION_5 = 5;
    /**
     * User action names. ADD_ROOM_CONTROL_2, DEL_ROOM_CONTROL_2 and SHUT_UP_2 hold exactly the
     * same strings as ADD_ROOM_CONTROL, DEL_ROOM_CONTROL and SHUT_UP, so equals treats each pair
     * as one value and a string switch cannot list both members of a pair as separate cases.
     */
    public static final String REMOVE_USER = "RemoveUser";
    public static final String SHUT_UP = "ShutUp";
    public static final String ADD_ROOM_CONTROL = "addRoomControl";
    public static final String ADD_REMOVE_USER = "addRemoveUser";
    public static final String DEL_REMOVE_USER = "delRemoveUser";
    public static final String ADD_SHUT_UP = "addShutUp";
    public static final String DEL_SHUT_UP = "delShutUp";
    public static final String ADD_ROOM_CONTROL_2 = "addRoomControl";
    public static final String DEL_ROOM_CONTROL = "delRoomControl";
    public static final String REQUEST_MIC_LINK = "requestMicLink";
    public static final String LOCAL_BLOCK = "local_block";
    public static final String LOCAL_REPORT = "local_report";
    public static final String LOCAL_AUTHOR_SHUT_UP = "local_author_shutup";
    public static final String LOCAL_LIAN_MAI = "local_lian_mai";
    public static final String SHUT_UP_2 = "ShutUp";
    public static final String AUTO_PK = "auto_pk";

    public static boolean isGameRunning = false;
    public static boolean isMusicPlaying = false;
    public static boolean isScreenLocked = false;
    public static boolean isNetworkAvailable = true;

    /**
     * Read by isLiving() and by isLiveShowingAndActive, which requires it together with a
     * LiveShowActivity on the activity stack.
     */
    public static boolean isLiving = false;

    /**
     * Starts as the debug-mode flag, so debug builds have AI voice on until refreshAiVoiceSettings
     * replaces it with the LiveConfigs value.
     */
    public static boolean aiVoiceSwitch = DebugConfig.isDebugMode();

    /**
     * Maximum audio input length, 10 until refreshAiVoiceSettings loads the configured length.
     */
    public static long audioInputMaxTime = 10L;

    /**
     * Unlike most keys here these are mutable statics. EXTRA_ENTRY_TYPE, EXTRA_ROOM_TYPE,
     * EXTRA_AUTO_JOIN and EXTRA_GAMING_NEW repeat the starting values of LIVE_MODEL_KEY,
     * ROOM_TYPE_KEY, AUTO_START_GAME and IS_VOICE_KEY as constants, so reassigning one of these
     * fields makes it stop matching its constant twin.
     */
    public static String LIVE_MODEL_KEY = "liveModel";
    public static String ROOM_TYPE_KEY = "roomType";
    public static String GAMING = "gaming";
    public static String LIVE_FROM = "live_from";
    public static String AUTO_START_GAME = "auto_start_game";
    public static final int DEFAULT_FEATUREKEY = 0;
    public static final int SECOND_FEATURE_KEY = 2;
    public static String LIVE_START_NOTIFICATION_ID = "live_start_notification_id";
    public static String IS_VOICE_KEY = "is_voice";
    public static String AUTO_START = "auto_start";
    public static String AUTO_START_UPVOICE = "auto_start_upvoice";
    public static String GROUP_ID = "groupid";
    public static final String RECHARGE_SUCCESS_FROM_TURN_TABLE = "recharge_success_from_turn_table";
    public static String LIVE_START_FROM_PARTY = "live_start_from_party";
    public static final String DEL_ROOM_CONTROL_2 = "delRoomControl";

    public static boolean isPartyMode = false;

    public static boolean isLiving() {
        return isLiving;
    }

    public static boolean isPartyMode() {
        return isPartyMode;
    }

    /**
     * Whether mount (car) and gift animations play their sound in this room: the host's room
     * settings and the viewer's own profile settings decide them, the animation players read them.
     */
    public static boolean isPlayCarSound = true;
    public static boolean isPlayGiftSound = true;

    /** Swiping to the next room: read from LiveConfigs when a room opens, toggled from the room menu. */
    public static boolean canScrollRoom = true;

    /** The message list's expand/close button: expanded until the viewer closes it, reset when the holder is released. */
    public static boolean isExpandedClose = true;

    /** Set from the withdrawable-coin response; the coin update message is shown only while true. */
    public static boolean canWithdraw;

    /** Features LiveConfigs turns off for this account, decided when a room opens. */
    public static boolean featureDisabled;

    /** Set once a live room has been opened in this process. */
    public static boolean liveRoomOpened;

    /** A debug switch that shows the message list in the new style whatever the app's style. */
    public static boolean forceNewMsgStyle;

    /** The message list follows the app's new style. */
    public static boolean isNewMsgStyle() {
        // Asks DebugConfig2 on every call, unlike the isNewStyle field further down, which keeps
        // the answer from class initialization.
        return DebugConfig2.isNewStyle();
    }

    static public long lastCheckTime = 0;

    /**
     * The same suffix shareLiveResponse passes to ImageUrlUtils.appendSuffix for every channel
     * other than INS and TWITTER.
     */
    public static String SIZE_SUFFIX_100 = "_100_100";
    public static String SENSIVEWORD_BASE_TIME = "sensiveword_base_time";
    /**
     * ROOM_CONTROL and SUPER_MANAGER hold the same strings as the constants ROOM_CONTROL_LABEL and
     * USER_LABEL declared near the end, but these two can be reassigned.
     */
    public static String ROOM_CONTROL = "RoomControl";
    public static String SUPER_MANAGER = "SuperManager";
    public static String AUTO_REQUEST_MUILTY = "autoRequestMuilty";
    public static String SENDSIVEWORD_EXT_TIME = "sendsiveword_ext_time";

    public static int selectedTab = 0;
    public static int pageIndex = 1;
    public static int roundIndex = 1;

    /** The room the viewer is in, set when its info arrives. */
    public static RoomModel currentRoomModel;

    public static final String BRAND = "brand";
    public static final String FEATURE_KEY = "feature";
    @Deprecated
    public static final String MEDAL = "medal";
    public static final String LIVE_WELCOME_WORD = "live_welcom_word";
    public static final String LEVEL = "level";
    public static final int MSG_1100 = 1100;

    public static boolean showNewbieGuide = false;
    public static final int TIP_1 = 1;
    public static final int TIP_2 = 2;
    public static boolean isGuideShowing = false;
    public static long guideShowTime = 0L;

    public static boolean showAvatarHint = false;

    /**
     * The one float window model; current, cacheHolder, playerConfig and roomInfo point to this
     * same object, so a change made through any of those names is seen through all of them.
     */
    public static final FloatWindowModel floatWindowModel = new FloatWindowModel();
    /** The float window's model under the names the room screens use. */
    public static final FloatWindowModel current = floatWindowModel;
    public static final FloatWindowModel cacheHolder = floatWindowModel;
    public static final FloatWindowModel playerConfig = floatWindowModel;
    public static final FloatWindowModel roomInfo = floatWindowModel;

    /**
     * Whether the last checkStoragePermission call found Android willing to show a rationale; a
     * change from true to false between two calls is what triggers
     * LiveConfigs.onStoragePermissionRejected.
     */
    public static boolean storageRationaleShown = false;

    public static long pendingTime = 0;

    /**
     * Cache for getDressingFlag: -1 not yet decided, 1 on, 0 off. Setting it back to -1 makes the
     * next call ask DebugConfig2 again.
     */
    public static int cachedDressingFlag = -1;


    /**
     * Calls AppConfig.ensureInitialized and then returns aiVoiceSwitch as it stands; it does not
     * reload the value, which only refreshAiVoiceSettings does from LiveConfigs. The aliases
     * isAudioInputEnabled, canShowChatGptEntry and isFloatIconEnabled all return this.
     */
    public static boolean refreshAiVoiceSwitch() {
        AppConfig.ensureInitialized();
        return aiVoiceSwitch;
    }

    /**
     * Loads both AI voice settings from LiveConfigs together; until this runs, the switch holds
     * the debug-mode default and the length holds 10.
     */
    public static void refreshAiVoiceSettings(){
        aiVoiceSwitch = LiveConfigs.getAiVoiceSwitch();
        audioInputMaxTime = LiveConfigs.getAiVoiceLength();
    }

    /**
     * All checks must line up for true: the region filter is enabled, not bypassed, RegionUtils2
     * reports a region limit, and either the filter is not in limited mode or its limit has not
     * been reached. For example, enabled, not bypassed, limit present, limited and reached gives
     * false; the same with the limit not reached gives true; no region limit gives false whatever
     * the other flags.
     */
    public static boolean isAnchorGuideEnabled() {
        boolean enabled = LiveConfigs.isRegionFilterEnabled();
        if (!enabled) {
            return false;
        }
        if (LiveConfigs.isRegionFilterBypassed()) {
            return false;
        }
        if (RegionUtils2.hasRegionLimit()) {
            if (LiveConfigs.isRegionFilterLimited()) {
                return !LiveConfigs.isRegionFilterLimitReached();
            }
            return true;
        }
        return false;
    }

    /**
     * Lets everything through while isAnchorGuideEnabled is false or the region is null or empty;
     * only otherwise does RegionUtils2 decide. So an empty region passes even with the filter on.
     */
    public static boolean isRegionAllowed(String region) {
        if (!isAnchorGuideEnabled() || TextUtils.isEmpty(region)) {
            return true;
        }
        return RegionUtils2.isCountryAllowed(region);
    }

    /**
     * Same rule as isRegionAllowed applied to a user's country code: a null user or an empty code
     * is allowed, and RegionUtils2 decides only while isAnchorGuideEnabled is true.
     */
    public static boolean isUserRegionAllowed(Constant.UserInfo userInfo) {
        if (isAnchorGuideEnabled() && userInfo != null && !TextUtils.isEmpty(userInfo.getCountryCode())) {
            return RegionUtils2.isCountryAllowed(userInfo.getCountryCode());
        }
        return true;
    }

    /**
     * Builds one list: first the entries of getPermissionInfoModels, then those of
     * getPermissionDisInfoModels marked setAvailable(false), each copying keep time, leftover,
     * permission and recovery time. The first entries keep whatever availability a new
     * PermissionInfoModel starts with. A null model returns null, and so does any exception,
     * including a null list from either getter, since the for-each then throws and the catch logs
     * it.
     */
    public static List<PermissionInfoModel> buildPermissionInfoList(ProfileModel model) {
        try {
            if (model != null) {
                List<PermissionInfoModel> permissionInfoModels = new ArrayList<>();
                List<PermissionInfoOuterClass.PermissionInfo> modelPermissionInfoModels = model.getPermissionInfoModels();
                for (PermissionInfoOuterClass.PermissionInfo msg : modelPermissionInfoModels) {
                    PermissionInfoModel infoModel = new PermissionInfoModel();
                    infoModel.setKeepTime(msg.getKeepTime());
                    infoModel.setLeftover(msg.getLeftover());
                    infoModel.setPermission(msg.getPermission());
                    infoModel.setRecoveryTime(msg.getRecoveryTime());
                    permissionInfoModels.add(infoModel);
                }
                //将没有的模型也加入其中
                List<PermissionInfoOuterClass.PermissionInfo> permissionDisInfoModels = model.getPermissionDisInfoModels();
                for (PermissionInfoOuterClass.PermissionInfo info : permissionDisInfoModels) {
                    PermissionInfoModel infoModel = new PermissionInfoModel();
                    infoModel.setKeepTime(info.getKeepTime());
                    infoModel.setLeftover(info.getLeftover());
                    infoModel.setPermission(info.getPermission());
                    infoModel.setRecoveryTime(info.getRecoveryTime());
                    infoModel.setAvailable(false);
                    permissionInfoModels.add(infoModel);
                }
                return permissionInfoModels;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    /**
     * On API 23 and later storage counts as granted only when MediaAndFilePermissionUtils reports
     * nothing missing; below 23, where permissions are granted at install, write and read external
     * storage are checked through PackageManager and both are needed. Unlike
     * checkStoragePermission this does not touch the rationale state.
     */
    public static boolean isStoragePermissionGranted(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            int size = getMediaPermissionCount(context);
            Logger6.debug("isStoragePermissionGranted", "permissionSize = " + size);
            return size == 0;
        } else {
            PackageManager packageManager = context.getPackageManager();
            boolean canWriteFile = packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            boolean canReadFile = packageManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE,
                    context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            return canWriteFile && canReadFile;
        }
    }

    /**
     * Gives the same answer as isStoragePermissionGranted but also tracks the rationale. On API 33
     * and later only the media permission's rationale is asked; below that the read permission's
     * rationale is asked as well.
     */
    public static boolean checkStoragePermission(BaseView ppBaseView) {
        if (Build.VERSION.SDK_INT >= 23) {
            boolean shouldWriteRational = ActivityCompat.shouldShowRequestPermissionRationale
                    (ppBaseView.getContext(), MediaAndFilePermissionUtils.getMediaPermission());
            boolean shouldReadRational = false;
            if (Build.VERSION.SDK_INT < 33) {
                shouldReadRational = ActivityCompat.shouldShowRequestPermissionRationale
                        (ppBaseView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            int size = getMediaPermissionCount(ppBaseView.getContext());
            Logger6.debug("isStoragePermissionGranted",
                    "checkMediaAndFilePermission size = " + size + " ,shouldWriteRational = " + shouldWriteRational + " ,shouldReadRational = " + shouldReadRational);
            // shouldShowRequestPermissionRationale is false before the first request and after a
            // refusal with do-not-ask-again, and true after an ordinary refusal. So when the flag
            // was true on the previous call and both answers are now false, the refusal is
            // reported to LiveConfigs once and the flag is cleared; any true answer sets it again.
            if (!shouldWriteRational && !shouldReadRational) {
                if (storageRationaleShown) {
                    LiveConfigs.onStoragePermissionRejected();
                }
                storageRationaleShown = false;
            } else {
                storageRationaleShown = true;
            }
            return size == 0;
        } else {
            PackageManager packageManager = ppBaseView.context.getPackageManager();
            boolean canWriteFile = packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, ppBaseView.context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            boolean canReadFile = packageManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, ppBaseView.context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            return canWriteFile && canReadFile;
        }
    }

    /**
     * True only for a non-null model whose multiple type is 1; any other type, including 0, counts
     * as a single live.
     */
    public static boolean isMultipleLive(LiveListModel liveListModel) {
        return !(liveListModel == null)
                && liveListModel.getMultipleType() == 1;
    }


    public static void shareToChannel(BaseView context, PP_SHARE_CHANNEL channel, String title, String content, String shareUrl, String filePath,
                                      String insTag, Bitmap bitmap, ShareListener listener, boolean isShowMsg, ThirdShareType thirdShareType, String insFid) {
        try {
            // Works on a copy of the URL: when DebugConfig2 selects the alternate domain, the main
            // share host is swapped for the alternate one, and every later step, including the
            // copied link, uses the swapped value.
            String shareShortenUrl = shareUrl;
            if (DebugConfig2.usesAltDomain() && !TextUtils.isEmpty(shareUrl)) {
                Logger6.print("shareShortenUrl old url = $url");
                shareShortenUrl = shareShortenUrl.replace("apollo.live-main.example", "apollo.live-alt.example");
                Logger6.print("shareShortenUrl new url = $url");
            }
            // COPY_LINK needs no client: the URL goes to the clipboard, a toast confirms it, and
            // nothing is sent to the listener.
            if (PP_SHARE_CHANNEL.COPY_LINK == channel) {
                copyText(context, shareShortenUrl);
                context.showToastSys(R.string.live_share_copy_success);
                return;
            }
            if (channel == PP_SHARE_CHANNEL.LINE && !PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.LINE)) {
                if (isShowMsg) {
                    context.showToastSys(R.string.live_client_noinstall);
                }
                listener.onError(channel, new ClientNotInstalledException("not support"));
            }
            if (channel == PP_SHARE_CHANNEL.WHATSAPP && !PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.WHATSAPP)) {
                if (isShowMsg) {
                    context.showToastSys(R.string.live_client_noinstall);
                }
                listener.onError(channel, new ClientNotInstalledException("not support"));
            }
            // Both WEIXIN and WEIXIN_CIRCLE depend on the WEIXIN client, so a missing client stops
            // either channel here with its own toast and an error to the listener.
            if ((channel == PP_SHARE_CHANNEL.WEIXIN || channel == PP_SHARE_CHANNEL.WEIXIN_CIRCLE)
                    && !PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.WEIXIN)) {
                if (isShowMsg) {
                    context.showToastSys(R.string.live_weixin_noinstall);
                }
                listener.onError(channel, new ClientNotInstalledException("not support"));
                return;
            }
            if (channel == PP_SHARE_CHANNEL.MESSENGER && !PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.MESSENGER)) {
                if (isShowMsg) {
                    context.showToastSys(R.string.live_client_noinstall);
                }
                listener.onError(channel, new ClientNotInstalledException("not support"));
                return;
            }
            // the ins tag is only passed on for instagram
            String shareInsTag = "";
            if (channel == PP_SHARE_CHANNEL.INS) {
                if (!PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.INS)) {
                    listener.onError(channel, new ClientNotInstalledException("not support"));
                    if (isShowMsg) {
                        context.showToastSys(R.string.live_client_noinstall);
                    }
                    return;
                }
                shareInsTag = insTag;
            }
            // QQ and QZONE both depend on the QQ client. If the install check itself throws, QQ
            // sharing is switched off for the process (PPThirdUtils.qqSupported) and in
            // LiveConfigs, so this and later QQ shares end at the qqSupported test with a
            // permission-error toast.
            if (channel == PP_SHARE_CHANNEL.QQ || channel == PP_SHARE_CHANNEL.QZONE) {
                try {
                    if (!PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.QQ)) {
                        listener.onError(channel, new ClientNotInstalledException("not support"));
                        if (isShowMsg) {
                            context.showToastSys(R.string.live_qq_noinstall);
                        }
                        return;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                    PPThirdUtils.qqSupported = false;
                    LiveConfigs.setQqShareEnabled(false);
                }
                if (!PPThirdUtils.qqSupported) {
                    listener.onError(channel, new ClientNotInstalledException("not support"));
                    if (isShowMsg) {
                        context.showToastSys(R.string.permission_error);
                    }
                    return;
                } else if (!TextUtils.isEmpty(filePath)) {
                    // The cover path may carry a size marker; everything from its last occurrence
                    // on is cut. A path ending in 'cover.jpg#sz=100' becomes one ending in
                    // 'cover.jpg', and with two markers only the last is removed, so 'a#sz=1#sz=2'
                    // becomes 'a#sz=1'.
                    int index = filePath.indexOf("#sz=");
                    if (index >= 0) {
                        filePath = filePath.substring(0, filePath.lastIndexOf("#sz="));
                    }
                }
            }

            // When the SINA client is missing, the method returns after the optional toast.
            // Otherwise the link goes into the text itself: title 'Live' and URL u give content
            // 'Live >>u', and the builder below gets an empty URL for this channel.
            if (channel == PP_SHARE_CHANNEL.SINA) {
                if (!PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.SINA)) {
                    if (isShowMsg) {
                        context.showToastSys(R.string.live_sina_noinstall);
                    }
                    return;
                }
                content = title + " >>" + shareShortenUrl;
            }
            // TWITTER shares the title as its text, replacing any content passed in.
            if (channel == PP_SHARE_CHANNEL.TWITTER) {
                content = title;
            }
            Logger6.debug("LiveConstant", "share temp url = " + shareShortenUrl);
            // Null title or content becomes empty; filePath rides in the summary and the INS tag
            // in the subject (empty for other channels), and the builder is handed to
            // PPThirdUtils.shareToInstagram for every channel, with insFid passed along.
            ShareBuilder shareBuilder = PPThirdUtils.createShareRequest(context.getContext(), channel);
            PPThirdUtils.shareToInstagram(shareBuilder.setChannel(channel)
                    .setTitle(TextUtils.isEmpty(title) ? "" : title)
                    .setContent(TextUtils.isEmpty(content) ? "" : content)
                    .setSummary(filePath)
                    .setSubject(shareInsTag)
                    .setImage(bitmap)
                    .setUrl(PP_SHARE_CHANNEL.SINA == channel ? "" : shareShortenUrl)
                    .setShareType(thirdShareType)
                    .setCallback(listener), isShowMsg, insFid);

        } catch (Exception e) {
            // No toast when the view is null or its activity is null or finishing; otherwise the
            // error toast appears only when isShowMsg is set.
            Logger6.debug("LiveConstant", "share Exception = " + e);
            if (context == null || context.getContext() == null || context.getContext().isFinishing()) {
                return;
            }
            if (isShowMsg && null != context) {
                context.showToastSys(R.string.live_share_error);
            }
        }
    }

    public static void shareLiveResponse(BaseView context, PP_SHARE_CHANNEL channel, LiveShareResponse share,
                                         String coverUrl, ShareListener listener) {
        // The channel is recorded on the response before anything else, so it is set even for
        // COPY_LINK, which copies share.getUrl() and returns without calling the listener.
        share.setShareChannel(channel);
        if (PP_SHARE_CHANNEL.COPY_LINK == channel) {
            copyText(context, share.getUrl());
            context.showToastSys(R.string.live_share_copy_success);
            return;
        }
        // Only FACEBOOK logs an analytics event here, before the share itself.
        if (context != null && PP_SHARE_CHANNEL.FACEBOOK == channel) {
            StatisticsManager.onEvent("e_fb_share_facebook");
        }
        // Picks the cover size by channel: INS and TWITTER get the '_600_600' suffix, every other
        // channel '_100_100' (the value of SIZE_SUFFIX_100). The result is what shareByChannel
        // receives as filePath.
        shareByChannel(context, channel, share,
                channel == PP_SHARE_CHANNEL.INS ? ImageUrlUtils.appendSuffix(coverUrl, "_600_600")
                        : channel == PP_SHARE_CHANNEL.TWITTER ? ImageUrlUtils.appendSuffix(coverUrl, "_600_600")
                        : ImageUrlUtils.appendSuffix(coverUrl, "_100_100"), listener);
    }

    /**
     * Shares a server-built LiveShareResponse. After per-channel client checks it reads title,
     * description and share URL from the response, adjusts them per channel, fills a ShareBuilder
     * and passes it to PPThirdUtils.shareToInstagram with messages shown. Any exception inside
     * ends in the share-error toast, with nothing sent to the listener.
     */
    public static void shareByChannel(BaseView context, PP_SHARE_CHANNEL channel, LiveShareResponse share,
                                      String filePath, ShareListener listener) {
        try {
            // Same QQ handling as in shareToChannel: an install check that throws disables QQ
            // sharing for the process and in LiveConfigs, and the size marker is cut from the
            // cover path.
            if (PP_SHARE_CHANNEL.QQ == channel || PP_SHARE_CHANNEL.QZONE == channel) {
                try {
                    if (!PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.QQ)) {
                        listener.onError(channel, new ClientNotInstalledException("not support"));
                        return;
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                    PPThirdUtils.qqSupported = false;
                    LiveConfigs.setQqShareEnabled(false);
                }

                if (!PPThirdUtils.qqSupported) {
                    context.showToastSys(R.string.permission_error);
                    listener.onError(channel, new ClientNotInstalledException("not support"));
                    return;
                } else if (!TextUtils.isEmpty(filePath)) {
                    int index = filePath.indexOf("#sz=");
                    if (index >= 0) {
                        filePath = filePath.substring(0, filePath.lastIndexOf("#sz="));
                    }
                }
            }
            if ((PP_SHARE_CHANNEL.WEIXIN == channel || PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel)
                    && !PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.WEIXIN)) {
                context.showToastSys(R.string.live_weixin_noinstall);
                return;
            }

            if (PP_SHARE_CHANNEL.SINA == channel && !PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.SINA)) {
                context.showToastSys(R.string.live_sina_noinstall);
                return;
            }


            if (channel == PP_SHARE_CHANNEL.MESSENGER && !PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.MESSENGER)) {
                context.showToastSys(R.string.live_client_noinstall);
                return;
            }

            // For INS the share URL is also copied to the clipboard with a toast, and the
            // response's upNo becomes the insFid passed to the share call; other channels pass an
            // empty insFid.
            String insFid = "";
            if (channel == PP_SHARE_CHANNEL.INS) {
                insFid = share.getUpNo();
                copyText(context, share.getShareUrl());
                context.showToastShort(R.string.share_link_copy_success);
            }
            String content = share.getDesc();

            String title = share.getTitle();
            String shareUrl = share.getShareUrl();

            if (DebugConfig2.usesAltDomain() && !TextUtils.isEmpty(shareUrl)) {
                Logger6.print("shareShortenUrl old url = $url");
                shareUrl = shareUrl.replace("apollo.live-main.example", "apollo.live-alt.example");
                Logger6.print("shareShortenUrl new url = $url");
            }

            // SINA takes its dedicated share content, and WEIXIN_CIRCLE uses the description as
            // its title, so for that channel title and content both come from the description.
            if (PP_SHARE_CHANNEL.SINA == channel) {
                content = share.getShareContent();
            }
            if (PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel) {
                title = share.getDesc();
            }
            ShareBuilder shareBuilder = PPThirdUtils.createShareRequest(context.getContext(), channel);
            // FACEBOOK gets only the URL and the callback; title, content and cover are not set
            // for it.
            if (PP_SHARE_CHANNEL.FACEBOOK == channel) {
                shareBuilder.setUrl(share.getShareUrl())
                        .setCallback(listener);
            } else if (PP_SHARE_CHANNEL.WHATSAPP == channel) {
                // When the description already contains an http or https link, WHATSAPP gets the
                // text alone so the link is not added twice; otherwise the share URL is attached
                // as well.
                if (content.contains("https://") || content.contains("http://")) {
                    shareBuilder.setContent(content)
                            .setCallback(listener);
                } else {
                    shareBuilder.setContent(content)
                            .setUrl(share.getShareUrl())
                            .setCallback(listener);
                }
            } else if (PP_SHARE_CHANNEL.LINE == channel) {
                shareBuilder.setContent(content)
                        .setUrl(share.getShareUrl())
                        .setCallback(listener);
            } else if (PP_SHARE_CHANNEL.TWITTER == channel) {
                // TWITTER follows the same link test; its title and content fall back to the app
                // name when empty, and the summary carries the cover path.
                if (content.contains("https://") || content.contains("http://")) {
                    shareBuilder.setSummary(filePath)
                            .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                            .setContent(TextUtils.isEmpty(content) ? context.getString(R.string.app_name) : content)
                            .setCallback(listener);
                } else {
                    shareBuilder.setSummary(filePath).setUrl(shareUrl)
                            .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                            .setContent(TextUtils.isEmpty(content) ? context.getString(R.string.app_name) : content)
                            .setCallback(listener);
                }
            } else {
                // All other channels get summary, title and content with the app-name fallback;
                // SINA alone is left without a URL.
                shareBuilder.setSummary(filePath).setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title)
                        .setContent(TextUtils.isEmpty(content) ? context.getString(R.string.app_name) : content)
                        .setCallback(listener);
                if (PP_SHARE_CHANNEL.SINA != channel) {
                    shareBuilder.setUrl(shareUrl);
                }
            }
            shareBuilder.setChannel(channel);

            PPThirdUtils.shareToInstagram(
                    shareBuilder, true, insFid
            );
        } catch (Exception e) {
            context.showToastSys(R.string.live_share_error);
        }
    }

    /**
     * Order matters: the WEIXIN check runs before the COPY_LINK shortcut, COPY_LINK is then
     * accepted without any client, SINA gets its own toast, and every remaining channel goes
     * through the generic install check with the generic toast. True means the share can go ahead.
     */
    public static boolean checkShareClientInstalled(BaseView context, PP_SHARE_CHANNEL channel) {
        if ((PP_SHARE_CHANNEL.WEIXIN == channel || PP_SHARE_CHANNEL.WEIXIN_CIRCLE == channel)
                && !PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.WEIXIN)) {
            context.showToastSys(R.string.live_weixin_noinstall);
            return false;
        }
        if (PP_SHARE_CHANNEL.COPY_LINK == channel) {
            return true;
        }
        if (PP_SHARE_CHANNEL.SINA == channel && !PPThirdUtils.isChannelInstalled(context.getContext(), PP_SHARE_CHANNEL.SINA)) {
            context.showToastSys(R.string.live_sina_noinstall);
            return false;
        }
        if (PPThirdUtils.isChannelInstalled(context.getContext(), channel)) {
            return true;
        }
        context.showToastSys(R.string.live_client_noinstall);
        return false;
    }

    /**
     * A null view leaves the array at {0, 0} instead of failing.
     */
    public static int[] getLocationOnScreen(View v) {
        int[] l = new int[2];
        if (v != null)
            v.getLocationOnScreen(l);
        return l;
    }

    /**
     * Hit test for a screen touch. A null or non-VISIBLE view gives false. A view not yet measured
     * is measured with unspecified specs (measure(0, 0)) so its wrapped size can be used for the
     * bounds.
     */
    public static boolean isPointInView(View v, float x, float y, BaseView context) {
        boolean flag = false;
        if (v != null && v.getVisibility() == View.VISIBLE) {
            // 获取控件在屏幕中的位置，返回的数组分别为控件左顶点的 x、y 的值
            int[] l = getLocationOnScreen(v);
            if (v.getMeasuredHeight() == 0 || v.getMeasuredWidth() == 0) {
                v.measure(0, 0);
            }
            int top = AppDeviceUtils.getStatusBarHeight(context.context);//获取statusbar高度
            // The incoming y is moved down by the status bar height before it is compared with
            // screen coordinates, so callers pass y measured from below the status bar: with a 72
            // px bar, y 100 is tested as 172 against the view's top.
            y = y + top;
            int i = l[0];
            int width = CommonUtils.getScreenWidth(context.getContext());
            // A left edge past the screen width is pulled back by one width: on a 1080 px screen a
            // view at x 1200 is tested from 120. The bounds below are strict, so a touch exactly
            // on an edge counts as outside.
            i = i > width ? i - width : i;
            // 判断点击点的 x、y 的值 是否在这个范围内
            if (x > i && x < (i + v.getMeasuredWidth())
                    && y > l[1] && y < (l[1] + v.getMeasuredHeight())) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * FPS mode returns 499 and neither reads nor writes the cache. Otherwise the first call
     * chooses 1199 for a low-end device, 899 on API 30 and 499 elsewhere, and every later call
     * returns that cached choice.
     */
    public static int getPreviewHeight(boolean isFpsModel) {
        if (isFpsModel) {
            return 499;
        }
        if (previewHeight == 0) {
            if (LiveRoomUtils.isLowEndDevice()) {
                previewHeight = 1199;
            } else if (Build.VERSION.SDK_INT == 30) {
                previewHeight = 899;
            } else {
                previewHeight = 499;
            }

        }
        return previewHeight;
    }

    /**
     * Sizes a 9:16 window at the end side: height is 55% of heightAll minus the bottom button
     * height and the top margin, width is 9/16 of that with integer division. For heightAll 2000,
     * bottom 150 and margin 100: 1100 - 250 = 850 high and 7650 / 16 = 478 wide. A non-null ll is
     * changed in place and returned.
     */
    public static FrameLayout.LayoutParams fitLiveWindowParams(FrameLayout.LayoutParams ll, BaseView ppBaseView, int heightAll) {
        if (ll == null) {
            ll = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        int bottomViewHeight = ppBaseView.getDimenForPixSize(R.dimen.live_bottom_btn_height);
        int topMargin = ppBaseView.getDimenForPixSize(R.dimen.pk_normal_margin_top);
        int height = (int) (heightAll * 0.55f) - bottomViewHeight - topMargin;
        int width = height * 9 / 16;

        ll.width = width;
        ll.height = height;
        ll.topMargin = topMargin;
        ll.setMarginEnd(ppBaseView.getDimenForPixSize(R.dimen.live_top_common_margin));
        ll.gravity = Gravity.END;
        return ll;
    }

    /**
     * Loads the show animation, attaches it and starts it; hidePopupAnimation does the same with
     * the hide animation, and an animation by itself does not change the view's visibility.
     */
    public static void showPopupAnimation(Context context, View contentView) {
        Animation showAnim = AnimationUtils.loadAnimation(context, R.anim.popup_show);
        contentView.setAnimation(showAnim);
        showAnim.start();
    }

    public static void hidePopupAnimation(Context context, View contentView) {
        Animation hiddenAnim = AnimationUtils.loadAnimation(context, R.anim.popup_hide);
        contentView.setAnimation(hiddenAnim);
        hiddenAnim.start();
    }

    /**
     * Forwards with ThirdShareType.DEFAULT and an empty insFid.
     */
    public static void shareWithBitmap(BaseView context, PP_SHARE_CHANNEL channel, String title, String content, String shareUrl, String filePath,
                                       String insTag, Bitmap bitmap, ShareListener listener, boolean isShowMsg) {
        shareToChannel(context, channel, title, content, shareUrl, filePath, insTag, bitmap, listener, isShowMsg, ThirdShareType.DEFAULT, "");
    }

    /**
     * Forwards with no bitmap and messages shown, keeping the caller's insFid; share, shareTo and
     * shareWithChannel all come through here.
     */
    public static void shareWithThirdType(BaseView context, PP_SHARE_CHANNEL channel, String title, String content, String shareUrl, String filePath,
                                          String insTag, ShareListener listener, String insFid) {
        shareToChannel(context, channel, title, content, shareUrl, filePath, insTag, null, listener, true, ThirdShareType.DEFAULT, insFid);
    }

    /**
     * Forwards through shareWithBitmap with no bitmap and messages shown; shareLink uses it.
     */
    public static void shareWithDefaultBitmap(BaseView context, PP_SHARE_CHANNEL channel, String title, String content, String shareUrl, String filePath,
                                              String insTag, ShareListener listener) {
        shareWithBitmap(context, channel, title, content, shareUrl, filePath, insTag, null, listener, true);

    }


    /**
     * Puts plain text on the clipboard under the label 'text'. Any exception, including one from a
     * null view, is printed and swallowed; the method gives no sign of failure.
     */
    public static void copyText(BaseView context, String text) {
        try {
            ClipboardManager cmb = (ClipboardManager) (context.getContext().getSystemService(Context.CLIPBOARD_SERVICE));
            ClipData clip = ClipData.newPlainText("text", text);
            cmb.setPrimaryClip(clip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the share channel to its proto value. COPY_LINK, null and any channel not listed give
     * DEFAULT_SHARE; toProtoShareChannelWithCopy differs only in mapping COPY_LINK to COPYLINK.
     * toShareChannel and toProtoChannel forward here.
     */
    public static ShareType.ShareChannel toProtoShareChannel(PP_SHARE_CHANNEL share) {
        ShareType.ShareChannel channel = ShareType.ShareChannel.DEFAULT_SHARE;
        if (PP_SHARE_CHANNEL.FACEBOOK == share) {
            channel = ShareType.ShareChannel.FB;
        } else if (PP_SHARE_CHANNEL.MESSENGER == share) {
            channel = ShareType.ShareChannel.MESSAGER;
        } else if (PP_SHARE_CHANNEL.WEIXIN_CIRCLE == share) {
            channel = ShareType.ShareChannel.WECHATCIRCLE;
        } else if (PP_SHARE_CHANNEL.QQ == share) {
            channel = ShareType.ShareChannel.QQFRIEND;
        } else if (PP_SHARE_CHANNEL.QZONE == share) {
            channel = ShareType.ShareChannel.QZONE;
        } else if (PP_SHARE_CHANNEL.WEIXIN == share) {
            channel = ShareType.ShareChannel.WECHATFRIEND;
        } else if (PP_SHARE_CHANNEL.SINA == share) {
            channel = ShareType.ShareChannel.WEIBO;
        } else if (PP_SHARE_CHANNEL.TWITTER == share) {
            channel = ShareType.ShareChannel.TW;
        } else if (PP_SHARE_CHANNEL.LINE == share) {
            channel = ShareType.ShareChannel.LINE;
        } else if (PP_SHARE_CHANNEL.INS == share) {
            channel = ShareType.ShareChannel.INS;
        } else if (PP_SHARE_CHANNEL.WHATSAPP == share) {
            channel = ShareType.ShareChannel.WHATSAPP;
        } else if (PP_SHARE_CHANNEL.KAKAO == share) {
            channel = ShareType.ShareChannel.KAKAOTALK;
        } else if (PP_SHARE_CHANNEL.COPY_LINK == share) {
            // copy link keeps the default channel here
        }
        return channel;
    }

    public static ShareType.ShareChannel toProtoShareChannelWithCopy(PP_SHARE_CHANNEL share) {
        ShareType.ShareChannel channel = ShareType.ShareChannel.DEFAULT_SHARE;
        if (PP_SHARE_CHANNEL.FACEBOOK == share) {
            channel = ShareType.ShareChannel.FB;
        } else if (PP_SHARE_CHANNEL.MESSENGER == share) {
            channel = ShareType.ShareChannel.MESSAGER;
        } else if (PP_SHARE_CHANNEL.WEIXIN_CIRCLE == share) {
            channel = ShareType.ShareChannel.WECHATCIRCLE;
        } else if (PP_SHARE_CHANNEL.QQ == share) {
            channel = ShareType.ShareChannel.QQFRIEND;
        } else if (PP_SHARE_CHANNEL.QZONE == share) {
            channel = ShareType.ShareChannel.QZONE;
        } else if (PP_SHARE_CHANNEL.WEIXIN == share) {
            channel = ShareType.ShareChannel.WECHATFRIEND;
        } else if (PP_SHARE_CHANNEL.SINA == share) {
            channel = ShareType.ShareChannel.WEIBO;
        } else if (PP_SHARE_CHANNEL.TWITTER == share) {
            channel = ShareType.ShareChannel.TW;
        } else if (PP_SHARE_CHANNEL.LINE == share) {
            channel = ShareType.ShareChannel.LINE;
        } else if (PP_SHARE_CHANNEL.INS == share) {
            channel = ShareType.ShareChannel.INS;
        } else if (PP_SHARE_CHANNEL.WHATSAPP == share) {
            channel = ShareType.ShareChannel.WHATSAPP;
        } else if (PP_SHARE_CHANNEL.KAKAO == share) {
            channel = ShareType.ShareChannel.KAKAOTALK;
        } else if (PP_SHARE_CHANNEL.COPY_LINK == share) {
            channel = ShareType.ShareChannel.COPYLINK;
        }
        return channel;
    }

    /**
     * Reads REGISTER_TYPE from the intent; 0 when the intent is null or lacks the extra.
     */
    public static int getRegisterType(Intent intent) {
        if (null != intent) {
            return intent.getIntExtra(LiveRoomUtils.REGISTER_TYPE, 0);
        }
        return 0;
    }

    /**
     * The context is not used; the value lives in LiveConfigs' 'live' preferences and defaults to
     * false.
     */
    public static boolean isLiveStartMirror(Context context) {
        return LiveConfigs.getPreferences("live").getBoolean(LIVE_START_MIRROR, false);
    }

    /**
     * apply writes to disk in the background, but a following isLiveStartMirror already reads the
     * new in-memory value.
     */
    public static void saveLiveStartMirror(Context context, boolean hasMirror) {
        SharedPreferences.Editor editor = LiveConfigs.getPreferences("live").edit();
        editor.putBoolean(LIVE_START_MIRROR, hasMirror);
        editor.apply();
    }

    public static void saveLiveSdkType(Context context, int sdkType) {
        SharedPreferences.Editor editor = LiveConfigs.getPreferences("live").edit();
        editor.putInt(LIVE_SDK_TYPE, sdkType);
        editor.apply();
    }

    /** The stream SDK that saveLiveSdkType stored (the settings' SDK choice); 0 when none was. */
    public static int getSdkType(Context context) {
        return LiveConfigs.getPreferences("live").getInt(LIVE_SDK_TYPE, 0);
    }

    /**
     * Writes the platform to both the 'login' and 'login_old' preferences. saveLivePlatform writes
     * only 'login', so after it getLoginPlatform and getLoginPlatformOld can differ, the old one
     * keeping the last saveLoginPlatform value.
     */
    public static void saveLoginPlatform(Context context, int platform) {
        SharedPreferences.Editor editor = LiveConfigs.getPreferences("login").edit();
        editor.putInt(LOGIN_PLATFORM, platform);
        editor.apply();
        SharedPreferences.Editor editor1 = LiveConfigs.getPreferences("login_old").edit();
        editor1.putInt(LOGIN_PLATFORM, platform);
        editor1.apply();
    }

    public static void saveLivePlatform(Context context, int platform) {
        SharedPreferences.Editor editor = LiveConfigs.getPreferences("login").edit();
        editor.putInt(LOGIN_PLATFORM, platform);
        editor.apply();
    }

    /**
     * Both getters return 0 when nothing was saved.
     */
    public static int getLoginPlatform(Context context) {
        return LiveConfigs.getPreferences("login").getInt(LOGIN_PLATFORM, 0);
    }

    public static int getLoginPlatformOld(Context context) {
        return LiveConfigs.getPreferences("login_old").getInt(LOGIN_PLATFORM, 0);
    }

    /**
     * True for LINE, WHATSAPP, MESSENGER, FACEBOOK and KAKAO; null and every other channel give
     * false.
     */
    public static boolean isOverseasShareChannel(PP_SHARE_CHANNEL channel) {
        return PP_SHARE_CHANNEL.LINE == channel
                || PP_SHARE_CHANNEL.WHATSAPP == channel
                || PP_SHARE_CHANNEL.MESSENGER == channel
                || PP_SHARE_CHANNEL.FACEBOOK == channel
                || PP_SHARE_CHANNEL.KAKAO == channel;
    }

    /**
     * Builds the request for a room's dynamic share URL; whether the server should shorten it is
     * decided by a new LiveShareUtils made from the view on each call.
     */
    public static DynamicGetShareUrl.Request buildDynamicShareRequest(BaseView context, long roomId) {
        return DynamicGetShareUrl.Request.newBuilder()
                .setRid(roomId)
                .setNeedShortUrl(new LiveShareUtils(context).needShortUrl())
                .build();
    }

    /**
     * Decides once per process whether the device is low end. Manufacturer, board and model are
     * joined, hyphens removed and the result trimmed, then tested for containing any listed entry;
     * debug builds add one more entry. A model written 'AB-12' is compared as 'AB12'. The first
     * match sets 2, files one report naming the device and stops; no match leaves 1, and later
     * calls return the cache.
     */
    public static int getDeviceType() {
        // 0: 未检测, 1: 普通设备, 2: 低端设备
        if (deviceType == 0) {
            deviceType = 1;
            List<String> list = new ArrayList<>();
            list.add("1906");
            list.add("X657B");
            list.add("1904");
            list.add("RMX2185");
            list.add("HWMRDM1");

            if (DebugConfig.isDebugMode()) {
                list.add("litoPDPM00");
            }
            String deviceModel = (Build.MANUFACTURER + Build.BOARD + Build.MODEL).replace("-", "").trim();
            for (String s : list) {
                if (deviceModel.contains(s)) {
                    deviceType = 2;
                    CrashReport.INSTANCE.report(CrashReportBuilder.build(AppContextProvider.getContext(),
                            "Low_Run_Devices_" + deviceModel, "getBottomMessageRefreshTime_isLowDevice_uid = " + UserSession.getUid(), "getBottomMessageRefreshTime"));
                    break;
                }
            }
            Logger6.debug(ROOM_INTO, "getDeviceType deviceType " + deviceType + " , model = " + deviceModel);
        }
        return deviceType;
    }


    /**
     * Goes through getDeviceType's cache, so only the first call inspects the device model.
     */
    public static boolean isLowEndDevice() {
        return getDeviceType() == 2;
    }


    /**
     * On first use loads the stored PK type, defaulting to 1 when either multi-PK debug switch is
     * on and to 0 otherwise; the default applies only when nothing was saved. Later calls return
     * the cached value, and saveLastPkType keeps preference and cache in step.
     */
    public static int getLastPkType() {
        if (lastPkType == -1) {
            lastPkType = LiveConfigs.getInt(LAST_PK_TYPE, DebugConfig.isMultiPkDefault() || DebugConfig.isMultiPkRegion() ? 1 : 0);
        }
        Logger6.print("getLastPKType lastPkType " + lastPkType);
        return lastPkType;
    }

    public static void saveLastPkType(int pkType) {
        LiveConfigs.putInt(LAST_PK_TYPE, pkType);
        lastPkType = pkType;
        Logger6.print("saveLastPkType pkType " + pkType);
    }

    /**
     * A window brightness override above 0 lies in the 0-to-1 range and is scaled to 0-255 with
     * truncation: 0.5 gives 127. The window's default is negative (no override), so it, and an
     * override of exactly 0, fall through to the system setting; if that setting is missing the
     * result is 0.
     */
    public static int getScreenBrightness(Activity activity) {
        if (activity.getWindow().getAttributes().screenBrightness > 0) {
            return (int) (activity.getWindow().getAttributes().screenBrightness * 255);
        }

        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Logger6.logException(e);
            return 0;
        }
    }

    /**
     * Formats a span under one day as [h:]mm:ss. Hours appear only when nonzero and are not
     * padded: 3725000 ms gives 1:02:05 and 65000 gives 01:05. A negative span or one of a day or
     * more gives 00:00.
     */
    public static String formatDuration(long millis) {
        if (millis < 86400000L && millis >= 0L) {
            StringBuilder builder = new StringBuilder();
            int hours = (int) (millis / 3600000L);
            int minutes = (int) (millis / 60000L) % 60;
            int seconds = (int) (millis / 1000L % 60L);
            if (hours > 0) {
                builder.append(hours);
                builder.append(":");
            }
            return builder.append(minutes < 10 ? "0" : "").append(minutes).append(":")
                    .append(seconds >= 10 ? "" : "0").append(seconds).toString();
        }
        return "00:00";
    }

    /**
     * Today's date as eight digits, year, month, day. Calendar months count from 0, hence the +1,
     * and Locale.ENGLISH keeps the digits ASCII whatever the device locale.
     */
    public static String getDateString() {
        Calendar calendar = Calendar.getInstance();
        return String.format(Locale.ENGLISH, "%04d%02d%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * For the signed-in user the locally stored name is shown instead of the passed nickname.
     * Html.fromHtml drops markup and decodes entities, so '&amp;' displays as '&'.
     */
    public static String getDisplayNickname(long userId, String nickname) {
        if (LiveConfigs.getUid() == userId) {
            return Html.fromHtml(LiveConfigs.getUserName()).toString();
        } else {
            return Html.fromHtml(nickname).toString();
        }
    }

    /**
     * Same rule for a chat UserInfo, except that a null user or an empty user name gives an empty
     * string, even for the signed-in user.
     */
    public static String getDisplayUserName(Constant.UserInfo userInfo) {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getUserName())) {
            return "";
        }

        if (LiveConfigs.getUid() == userInfo.getUId()) {
            return Html.fromHtml(LiveConfigs.getUserName()).toString();
        } else {
            return Html.fromHtml(userInfo.getUserName()).toString();
        }
    }

    /**
     * Adds the accepted live type ids to the start request. FPS mode adds five ids to the live
     * list and two to the multi-live list; otherwise the same pair, 81 and 51, goes into each of
     * the live, multi-live, MF and PK lists. A null builder is ignored.
     */
    public static void addLiveTypeIds(RoomAnchorLiveStart.Request.Builder builder, boolean isFpsModel) {
        if (builder == null) {
            return;
        }
        if (isFpsModel) {
            builder.addLiveTypeIds(85);
            builder.addLiveTypeIds(88);
            builder.addLiveTypeIds(8);
            builder.addLiveTypeIds(81);
            builder.addLiveTypeIds(83);
            builder.addMultiliveTypeIds(8);
            builder.addMultiliveTypeIds(81);
        } else {
            builder.addLiveTypeIds(81);
            builder.addLiveTypeIds(51);
            builder.addMultiliveTypeIds(81);
            builder.addMultiliveTypeIds(51);
            builder.addMfLiveTypeIds(81);
            builder.addMfLiveTypeIds(51);
            builder.addPkLiveTypeIds(81);
            builder.addPkLiveTypeIds(51);
        }
    }

    /**
     * 权限请求弹窗
     *
     * @param ppBaseView   当前context
     * @param requestCode  请求码
     * @param blockInQueue 是否block队列弹窗
     * @param action       回调
     */
    public static void requestStoragePermission(BaseView ppBaseView, int requestCode, boolean checkVideo,
                                                boolean blockInQueue, View.OnClickListener action) {

        // On API 23 and later nothing happens when no media permission is missing. Otherwise the
        // custom guide screen is used only when both the LiveConfigs switch and the debug guide
        // switch are on; if not, the permission dialog is shown through the dialog queue
        // (blockInQueue) or directly, with action and requestCode passed on.
        if (Build.VERSION.SDK_INT >= 23) {
            int size = getMediaPermissionCount(ppBaseView.getContext());
            Logger6.debug("requestStoragePermission", "permissionSize = " + size);
            if (size > 0) {
                if (LiveConfigs.isCustomPermissionDialogEnabled() && DebugConfig.isPermissionGuideEnabled()) {
                    LiveJumpHelper.showStoragePermissionGuide(ppBaseView.getContext());

                    Logger6.debug("requestStoragePermission", "should show custumize dialog for permission");
                } else {
                    if (blockInQueue) {
                        LiveStartLocalPrepare.Companion.showPermissionDialogBlockDialogQueue
                                (ppBaseView, MediaAndFilePermissionUtils.getMediaPermission(), action, null, requestCode);
                    } else {
                        LiveStartLocalPrepare.Companion.showPermissionDialog
                                (ppBaseView, MediaAndFilePermissionUtils.getMediaPermission(), action, null, requestCode);
                    }
                }
                Logger6.debug("requestStoragePermission", "WRITE_EXTERNAL_STORAGE READ_EXTERNAL_STORAGE");
            } else {
                Logger6.debug("requestStoragePermission", "权限都具备");
            }
        } else {
            // Below API 23 nothing can be requested at run time, so each missing permission gets
            // its own alert; with both missing, two alerts are shown, write first.
            PackageManager packageManager = ppBaseView.context.getPackageManager();
            boolean canWriteFile = packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, ppBaseView.context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            boolean canReadFile = packageManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, ppBaseView.context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
            if (!canWriteFile)
                ppBaseView.showAlert(StringFormatter.format(ppBaseView.getString(R.string.permission_write_storage), ppBaseView.getString(R.string.app_name)));
            if (!canReadFile) {
                ppBaseView.showAlert(StringFormatter.format(ppBaseView.getString(R.string.permission_read_storage), ppBaseView.getString(R.string.app_name)));
            }
        }
    }

    /**
     * The number of media and file permissions MediaAndFilePermissionUtils reports missing; 0
     * means all are held.
     */
    public static int getMediaPermissionCount(Context context) {
        List<String> list = MediaAndFilePermissionUtils.checkMediaAndFilePermission(context);
        return list.size();
    }

    /**
     * Same request with no click action.
     */
    public static void requestStoragePermissionDefault(BaseView ppBaseView, int requestCode, boolean checkVideo, boolean blockInQueue) {
        requestStoragePermission(ppBaseView, requestCode, checkVideo, blockInQueue, null);
    }

    /**
     * Checks audio plus media permissions, skipping the camera.
     */
    public static boolean checkAudioPermissionsOnly(BaseView ppBaseView, int requestCode) {
        return checkLivePermissions(ppBaseView, requestCode, true);
    }

    /**
     * 检测权限是否有拥有
     */
    public static boolean checkLivePermissions(BaseView ppBaseView, int requestCode, boolean audioOnly) {
        // True only when everything needed is already granted. On API 23 and later the missing
        // ones (audio, camera unless audioOnly, then media and file) are gathered and, if any, the
        // permission screen is opened with requestCode and false is returned, so the caller waits
        // for that screen's result. A null view or any exception also gives false.
        if (ppBaseView == null) {
            return false;
        }
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                List<String> needPermissionList = new ArrayList<>();
                int status = ContextCompat.checkSelfPermission(ppBaseView.getContext(), Manifest.permission.RECORD_AUDIO);
                if (status != PackageManager.PERMISSION_GRANTED) {
                    needPermissionList.add(Manifest.permission.RECORD_AUDIO);
                }

                if (!audioOnly && ContextCompat.checkSelfPermission(ppBaseView.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    needPermissionList.add(Manifest.permission.CAMERA);
                }

                needPermissionList.addAll(MediaAndFilePermissionUtils.checkMediaAndFilePermission(ppBaseView.getContext()));
                // 如果有需要则请求
                if (needPermissionList.size() > 0) {
                    // Copies the list into the array the permission screen takes, keeping the
                    // order audio, camera, media.
                    String[] newPermissions = new String[needPermissionList.size()];

                    for (int i = 0; i < needPermissionList.size(); i++) {
                        newPermissions[i] = needPermissionList.get(i);
                    }
                    if (liveConstantInterface != null) {
                        liveConstantInterface.jumpRequestPermissionActivity(ppBaseView.getContext(), newPermissions, requestCode);
                    }
                    return false;
                }
            } else {
                // Below API 23 the checks run in a fixed order, audio, camera (unless audioOnly),
                // write, read, and stop at the first missing one with a single alert.
                PackageManager packageManager = ppBaseView.getContext().getPackageManager();
                boolean canRecordAudio = packageManager.checkPermission(Manifest.permission.RECORD_AUDIO, ppBaseView.getContext().getPackageName()) == PackageManager.PERMISSION_GRANTED;
                boolean canCamera = packageManager.checkPermission(Manifest.permission.CAMERA, ppBaseView.getContext().getPackageName()) == PackageManager.PERMISSION_GRANTED;
                boolean canWriteFile = packageManager.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, ppBaseView.getContext().getPackageName()) == PackageManager.PERMISSION_GRANTED;
                boolean canReadFile = packageManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, ppBaseView.getContext().getPackageName()) == PackageManager.PERMISSION_GRANTED;
                if (!canRecordAudio) {
                    ppBaseView.showAlert(StringFormatter.format(ppBaseView.getString(R.string.permission_audio), ppBaseView.getString(R.string.app_name)));
                    return false;
                }

                if (!audioOnly && !canCamera) {
                    ppBaseView.showAlert(StringFormatter.format(ppBaseView.getString(R.string.permission_camera), ppBaseView.getString(R.string.app_name)));
                    return false;
                }

                if (!canWriteFile) {
                    ppBaseView.showAlert(StringFormatter.format(ppBaseView.getString(R.string.permission_write_storage), ppBaseView.getString(R.string.app_name)));
                    return false;
                }

                if (!canReadFile) {
                    ppBaseView.showAlert(StringFormatter.format(ppBaseView.getString(R.string.permission_read_storage), ppBaseView.getString(R.string.app_name)));
                    return false;
                }
            }

            return true;
        } catch (Exception e) {
            Logger6.logException(e);
            return false;
        }
    }

    /**
     * Opens a game from the room. When the model's progress is not -2 and the app has a main
     * activity, the model and its list entry are posted as an event and false is returned;
     * otherwise progress is set to -1, the H5 game page opens and true is returned. Both paths add
     * one to the 'gameclicktimes' counter in the default preferences. On an exception the H5 page
     * is tried and false returned.
     */
    public static boolean openLiveGame(BaseView ppBaseView, LiveGameModel gameModel, long roomId, long uid, LiveListModel liveListModel) {
        try {
            boolean hasMainActivity = liveConstantInterface != null && liveConstantInterface.hasMainActivity();
            if (gameModel.getProgress() != -2 && hasMainActivity) {
                gameModel.setLiveListModel(liveListModel);
                if (liveConstantInterface != null) {
                    liveConstantInterface.postLiveGameModelEvent(gameModel);
                }
                new HashMap<>().put("key_1", LiveConfigs.getAnalyticsValue());
                int clickTimes = LiveConfigs.getDefaultPreferences().getInt("gameclicktimes", 0);
                LiveConfigs.getDefaultPreferences().edit().putInt("gameclicktimes", clickTimes + 1).apply();
                return false;
            }
            gameModel.setProgress(-1);
            jumpH5Game(ppBaseView, gameModel, roomId, uid, liveListModel);
            new HashMap<>().put("key_1", LiveConfigs.getAnalyticsValue());
            int clickTimes = LiveConfigs.getDefaultPreferences().getInt("gameclicktimes", 0);
            LiveConfigs.getDefaultPreferences().edit().putInt("gameclicktimes", clickTimes + 1).apply();
            return true;
        } catch (Exception e) {
            Logger6.logException(e);
            jumpH5Game(ppBaseView, gameModel, roomId, uid, liveListModel);
            return false;
        }
    }

    /**
     * Needs liveConstantInterface to build the intent; without it, or when it returns null,
     * nothing happens. The intent carries the list entry and game model, the reverse finish
     * animation is set on a BaseUpActivity, and the current activity is finished right after the
     * new one starts, so the room is left.
     */
    public static void jumpH5Game(BaseView ppBaseView, LiveGameModel gameModel, long roomId, long uid, LiveListModel liveListModel) {
        Intent intent;
        if (liveConstantInterface == null) {
            intent = null;
        } else {
            intent = liveConstantInterface.jumpH5GameFromRoomDefault(ppBaseView.getContext(), gameModel.getRedirectUrl(), roomId, uid);
        }
        if (intent != null) {
            intent.putExtra(ROOM_INFO_KEY, liveListModel);
            intent.putExtra(LIVE_GAME_MODEL_KEY, gameModel);
            if (ppBaseView.getContext() instanceof BaseUpActivity) {
                ((BaseUpActivity) ppBaseView.getContext()).setRevertFinishAni(true);
            }
            ppBaseView.getContext().startActivity(intent);
            ppBaseView.getContext().finish();
        }
    }

    /**
     * Returns false for a registered user and does nothing else. For a guest it opens the guest
     * login route and returns true, turning the transition animation off for that one navigation
     * and back on afterwards. Every alias below that forwards here therefore opens the login page
     * whenever it answers true. An exception is logged and gives false.
     */
    public static boolean jumpGuestLogin(BaseActivity activity) {
        try {
            if (!UserSession.isGuest()) {
                return false;
            }
            if (activity instanceof BaseUpActivity) {
                ((BaseUpActivity) activity).setActivityTransAni(false);
            }
            Router.create("router://scheme.ixdevex.module/user/guest/login").open(activity);
            if (activity instanceof BaseUpActivity) {
                ((BaseUpActivity) activity).setActivityTransAni(true);
            }
            return true;
        } catch (Exception e) {
            Logger6.logException(e);
            return false;
        }
    }

    /**
     * Shows one of three toasts by result code: success, no admin permission, or the failure toast
     * for every other code. Nothing is shown when the model or view is null.
     */
    public static void showShutUpResult(ResponseBaseModel model, BaseView ppBaseView) {
        if (model != null && ppBaseView != null) {
            if (ResultResponse.Code.SC_SUCCESS == model.getCode()) {
                ppBaseView.showToastShort(R.string.live_fobid_success);
            } else if (ResultResponse.Code.SC_ADMIN_NO_PERMISSION == model.getCode()) {
                ppBaseView.showToastShort(R.string.live_no_permision);
            } else {
                ppBaseView.showToastShort(R.string.live_shutup_fail);
            }
        }
    }

    /**
     * 解析 "gravity:width*height" 格式的标签配置
     */
    public static void parseLabelInfo(LabelInfo labelInfo, String config) {
        // Parses 'gravity:width*height'. A missing or non-digit gravity gives 9; a missing size
        // part gives 12 by 12; each size is halved with integer division and falls back to 12 on
        // its own. '5:40*30' gives gravity 5, width 20, height 15, and '5:41' gives width 20,
        // height 12. A null or empty config or a null labelInfo leaves the label unchanged.
        if (!TextUtils.isEmpty(config) && labelInfo != null) {
            String[] parts = config.split(":");
            labelInfo.gravity = parts.length > 0 && !TextUtils.isEmpty(parts[0]) && TextUtils.isDigitsOnly(parts[0])
                    ? Integer.valueOf(parts[0]) : 9;
            // split drops a trailing empty part, so '5:' has one part and takes the 12 by 12
            // default. isDigitsOnly rejects a sign, so '-3' falls back to the default, and a digit
            // run too long for an int makes Integer.valueOf throw NumberFormatException, which is
            // not caught here.
            if (parts.length < 2 || TextUtils.isEmpty(parts[1])) {
                labelInfo.width = 12;
                labelInfo.height = 12;
            } else {
                String[] size = parts[1].split("\\*");
                labelInfo.width = size.length > 0 && !TextUtils.isEmpty(size[0]) && TextUtils.isDigitsOnly(size[0])
                        ? Integer.valueOf(size[0]) / 2 : 12;
                labelInfo.height = size.length > 1 && !TextUtils.isEmpty(size[1]) && TextUtils.isDigitsOnly(size[1])
                        ? Integer.valueOf(size[1]) / 2 : 12;
            }
        }
    }

    /**
     * The broadcast's plain content wins when non-empty. Otherwise the language map is tried with
     * the app's language and then with the broadcast's default language; an empty map gives an
     * empty string, while a map lacking both languages gives null.
     */
    public static String getBroadcastContentByLang(ConnectorSystem.SystemBroadcast broadcast) {
        if (!TextUtils.isEmpty(broadcast.getContent())) {
            Logger6.print("getBroadcastContentByLang use content = " + broadcast.getContent());
            return broadcast.getContent();
        }
        String currentLang = AppConfig.defaultLanguage;
        Logger6.print("getBroadcastContentByLang currentLang = " + currentLang);
        String content;
        if (!broadcast.getLangContentsMap().isEmpty()) {
            content = broadcast.getLangContentsMap().get(currentLang);
            if (TextUtils.isEmpty(content)) {
                content = broadcast.getLangContentsMap().get(broadcast.getDefLang());
                Logger6.print("getBroadcastContentByLang find result = " + content);
            }
        } else {
            content = "";
        }
        return content;
    }


    /**
     * 返回分享用的key
     */
    public static String buildShareKey(long roomId, long currentTimeStamp) {
        // Joins the user id, the caller's timestamp, the room id and the current time with
        // hyphens: uid 7, timestamp 100, room 9 and current time 123 give '7-100-9-123'. The
        // trailing current time makes repeated calls differ.
        String key = LiveConfigs.getUid() + "-" + currentTimeStamp + "-" + roomId + "-" + System.currentTimeMillis();
        return key;
    }

    /**
     * Only null or FrameLayout params are handled; any other kind is left alone. With doApply
     * false, existing params are still changed in place by toFullScreenParams and only the
     * setLayoutParams call, which asks for a new layout, is skipped; params newly made for the
     * null case are dropped.
     */
    public static void fitFullScreenLayout(ViewGroup targetView, boolean doApply) {
        ViewGroup.LayoutParams myLp = targetView.getLayoutParams();
        if (myLp == null || myLp instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) myLp;
            FrameLayout.LayoutParams lp = toFullScreenParams(ll);
            if (doApply) {
                targetView.setLayoutParams(lp);
            }
        }
    }

    /**
     * Makes params fill the parent: existing params get MATCH_PARENT size and zero top and end
     * margins, keeping gravity and the other margins. That resets what fitLiveWindowParams sets,
     * apart from its END gravity. Null gives fresh MATCH_PARENT params.
     */
    public static FrameLayout.LayoutParams toFullScreenParams(FrameLayout.LayoutParams layoutParams) {
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = 0;
            layoutParams.setMarginEnd(0);
        }

        return layoutParams;
    }

    /**
     * True for 124, 2001, 2002 and 2003, the ROOM_TYPE constants of those values.
     */
    public static final boolean isSpecialRoomType(int liveType) {
        return liveType == 2001
                || liveType == 2002
                || liveType == 2003
                || liveType == 124;
    }

    /**
     * Returns 81 whatever the context; 81 is also the id addLiveTypeIds adds in both modes.
     */
    public static int getDefaultLiveType(Context context) {
        return 81;
    }

    /**
     * 0 when the intent is null or has no LIVE_MODEL_KEY extra; 0 is neither a video nor a voice
     * model.
     */
    public static int getLiveModelFromIntent(Intent intent) {
        if (intent != null) {
            return intent.getIntExtra(LIVE_MODEL_KEY, 0);
        }
        return 0;
    }


    /**
     * 判断是否为视频类型
     *
     * @param liveModel
     * @return
     */
    /** Whether a user who entered by this register type gets the recommend hint (5, by IM; 6, recommended). */
    public static boolean isRecommendRegisterType(int registerType) {
        return registerType == 5 || registerType == 6;
    }

    /** Whether a user who entered by this register type gets an entry hint (1 invite, 2 push, 3 nearby, 4 story). */
    public static boolean isEnterHintRegisterType(int registerType) {
        return registerType >= 1 && registerType <= 4;
    }

    /** Whether the device's media volume is off; the room then starts muted. */
    public static boolean isAudioMuted(Context context) {
        // Muted means the music stream's volume is 0; a missing AudioManager counts as not muted.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0;
    }

    /** The mode of the anchor's last live: 1 for voice, 0 for video. */
    public static int getLiveMode() {
        // LiveConfigs' last live type is read as a live model: 5 or 6 give 1, anything else,
        // including the video models 1 to 4, gives 0.
        return isAudioLiveType(LiveConfigs.getLastLiveType()) ? 1 : 0;
    }

    /** The room type of the anchor's last live, as getLiveMode: 1 for voice, 0 for video. */
    public static int getRoomType() {
        return getLiveMode();
    }

    /**
     * Live models 1 to 4 are video; 5 and 6 belong to isAudioLiveType.
     */
    public static boolean isVideoLiveType(int liveModel) {
        boolean ret;
        switch (liveModel) {
            case 1:
            case 2:
            case 3:
            case 4:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    /**
     * True only when the voice flag is 1; a null model, -1 and any other flag value give false.
     */
    public static boolean isVoiceLive(LiveListModel liveListModel) {
        return !(liveListModel == null || liveListModel.isVoiceFlag() == -1)
                && liveListModel.isVoiceFlag() == 1;
    }


    /**
     * 判断是否为语音类型
     *
     * @param liveModel
     * @return
     */
    public static boolean isAudioLiveType(int liveModel) {
        boolean ret;
        switch (liveModel) {
            case 5:
            case 6:
                ret = true;
                break;
            default:
                ret = false;
                break;
        }
        return ret;
    }

    public static RoomAnchorCreate.Request buildRoomAnchorCreateRequest(RoomAnchorCreate.ContinueFlag continueFlag) {

        // The request takes the static liveType and the cached dressing flag as they are at the
        // moment of the call; the continue flag comes from the caller.
        return RoomAnchorCreate.Request.newBuilder()
                .setDressingFlag(getDressingFlag())
                .setContinueFlag(continueFlag)
                .setLiveType(liveType)
                .build();
    }

    public static boolean getDressingFlag() {

        // Decided from DebugConfig2 with the app context on first use and cached; later changes to
        // that setting are not seen unless cachedDressingFlag is reset to -1. setAvatarLive and
        // isDressingEnabled rely on the same cache.
        if (cachedDressingFlag == -1) {
            if (DebugConfig2.isDressingEnabled(AppConfig.appContext)) {
                cachedDressingFlag = 1;
            } else {
                cachedDressingFlag = 0;
            }
        }
        return cachedDressingFlag == 1;
    }

    public static boolean isHardwareBroadcast() {
        return LiveConfigs.isHardwareBroadcast();
    }

    public static boolean isLiveSwitchOn() {
        return LiveConfigs.isLiveSwitchOn();
    }
    
    public static boolean isLiveAllowed() {
        return !LiveConfigs.isLiveDisabled();
    }

    /**
     * False when no interface is set; otherwise the interface decides, receiving the view and the
     * callback. interceptOperation forwards here.
     */
    public static boolean shouldHintGuestLogin(BaseView ppBaseView, LiveConstantCallback callback) {
        if (liveConstantInterface == null) {
            return false;
        }
        return liveConstantInterface.shouldHintLoginForGuest(ppBaseView, callback);
    }

    /**
     * Parses a JSON object of language to text and returns the entry for the app's language, else
     * 'en-US', else null. With app language 'fr', {"fr": "", "en-US": "Hi"} gives 'Hi', since an
     * empty entry counts as missing. A value that is not a plain string is logged and skipped.
     * Invalid JSON, or JSON that is not an object, throws from parsing, outside the try blocks.
     */
    public static String getLocalizedJsonText(String jsonText) {
        JsonObject nameJsonObject = new JsonParser().parse(jsonText).getAsJsonObject();
        String result = null;
        if (TextUtils.isEmpty(result) && nameJsonObject != null) {
            try {
                if (nameJsonObject.get(AppConfig.defaultLanguage) != null) {
                    result = nameJsonObject.get(AppConfig.defaultLanguage).getAsString();
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
            if (TextUtils.isEmpty(result)) {
                try {
                    if (nameJsonObject.get("en-US") != null) {
                        result = nameJsonObject.get("en-US").getAsString();
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        }
        return result;
    }

    /**
     * Same lookup, but a non-empty name is returned as it is and the JSON is consulted only when
     * the name is null or empty; a null object then returns the name unchanged.
     */
    public static String getLocalizedText(String name, JsonObject nameJsonObject) {
        String result = name;
        if (TextUtils.isEmpty(result) && nameJsonObject != null) {
            try {
                if (nameJsonObject.get(AppConfig.defaultLanguage) != null) {
                    result = nameJsonObject.get(AppConfig.defaultLanguage).getAsString();
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
            if (TextUtils.isEmpty(result)) {
                try {
                    if (nameJsonObject.get("en-US") != null) {
                        result = nameJsonObject.get("en-US").getAsString();
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        }
        return result;
    }

    public static boolean isSpecialLiveType(int liveType) {
        boolean ret = false;
        switch (liveType) {
            case 13:
            case 28:
            case 33: {
                ret = true;
                break;
            }
            default:
                break;
        }
        return ret;
    }


    /**
     * Stores the current time against the user id in the current account's database;
     * insertOrReplace makes a second save overwrite the record with the same key instead of
     * failing. Failures are logged and ignored.
     */
    public static void saveFollowHintRecord(long uid) {
        try {
            DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUid())
                    .getFollowHintRecordDao().insertOrReplace(new FollowHintRecord(uid, System.currentTimeMillis()));
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Looks the record up by user id in the current account's database; null when the session or
     * DAO is missing or no record exists. Unlike the save, exceptions are not caught here.
     */
    public static FollowHintRecord getFollowHintRecord(Long uid) {
        DaoSession daoSession = DaoSessionProvider.getMyDaoSession(AppContextProvider.getContext(), UserSession.getUid());
        if (daoSession == null || daoSession.getFollowHintRecordDao() == null) {
            return null;
        }

        return daoSession.getFollowHintRecordDao().load(uid);
    }

    /**
     * A positive radius clips the view to a rounded outline. Zero or negative clears the provider
     * and the clipping only if a provider is set; Android views carry the background outline
     * provider by default, so this also removes that default. A null view is ignored.
     */
    public static void applyRoundedOutline(View target, float cornerRadiusPx) {
        if (target == null) {
            return;
        }

        if (cornerRadiusPx > 0f) {
            target.setOutlineProvider(new RoundedOutlineProvider(cornerRadiusPx));
            target.setClipToOutline(true);
        } else if (target.getOutlineProvider() != null) {
            target.setOutlineProvider(null);
            target.setClipToOutline(false);
        }
    }


    /**
     * Downloads the beans animation into the PK directory only when CacheManager does not already
     * hold it there.
     */
    public static void downloadTheBeansWebp() {
        CacheManager cacheManager = CacheManager.INSTANCE;
        String path = StorageUtils.Configs.PENGPENG_PK_DIR;
        boolean exist = cacheManager.isUrlResourceLocalExist(THE_BEANS_WEBP_URL, path);
        if (!exist) {
            cacheManager.downloadUrlToCache(new Task().setUrl(THE_BEANS_WEBP_URL).setPath(path));
        }
    }

    /**
     * Removes every 'VIP' and reads the rest as a number: 'VIP3' gives 3, 'VIP' gives 0 and
     * 'VIP3a' gives 0. Null, empty or non-digit input gives 0; a digit run too long for an int
     * throws NumberFormatException.
     */
    public static int parseVipLevel(String platformDesc) {
        if (TextUtils.isEmpty(platformDesc)) {
            return 0;
        }
        String levelStr = platformDesc.replace("VIP", "");
        if (!TextUtils.isEmpty(levelStr) && TextUtils.isDigitsOnly(levelStr)) {
            return Integer.valueOf(levelStr);
        }
        return 0;
    }

    /**
     * Returns the level from the first non-empty label containing 'vip' in any case, even when
     * that label parses to 0; later labels are not tried. A null or empty list gives 0. The many
     * getVip aliases below forward here.
     */
    public static int findVipLevel(List<String> platforms) {
        if (CommonUtils.isListNotEmpty(platforms)) {
            for (String item : platforms) {
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                String itemLc = item.toLowerCase(Locale.ENGLISH);
                if (itemLc.contains("vip")) {
                    return parseVipLevel(item);
                }
            }
        }
        return 0;
    }


    /**
     * Asks LocalSpeechRecordDelegate with the app context whether a recognition service is
     * available; useLocalSpeechRecognizer forwards here.
     */
    public static boolean isSpeechRecognitionAvailable() {
        return LocalSpeechRecordDelegate.INSTANCE.isRecognitionServiceAvailable(AppContextProvider.getContext());
    }


    /**
     * True only when a LiveShowActivity is on AppConfig's activity stack and isLiving is set;
     * either one alone gives false.
     */
    public static boolean isLiveShowingAndActive() {
        boolean isShowAcitivityExit = false;
        if (CommonUtils.isListNotEmpty(AppConfig.activityStack)) {
            for (BaseActivity activity : AppConfig.activityStack) {
                if (activity instanceof LiveShowActivity) {
                    isShowAcitivityExit = true;
                    break;
                }
            }
        }

        Logger6.debug("isLiving", "isShowAcitivityExit " + isShowAcitivityExit + " isLiving " + LiveRoomUtils.isLiving);

        if (!isShowAcitivityExit || !LiveRoomUtils.isLiving) {
            return false;
        }
        return true;
    }

    /**
     * Empties the map and drops it, so the next addAwardCakeId starts a new one.
     */
    public static void clearAwardCakeIdMap() {
        if (null != awardCakeIdMap) {
            awardCakeIdMap.clear();
            awardCakeIdMap = null;
            Logger6.debug(LIVE_STACK_CAKE, "clearAwardCakeIdMap");
        }
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes the map;
     * null when nothing is recorded for the room.
     */
    public static List<String> getAwardCakeIds(long roomId) {
        List<String> result = null;
        if (awardCakeIdMap != null && awardCakeIdMap.containsKey(roomId)) {
            result = awardCakeIdMap.get(roomId);
        }
        Logger6.debug(LIVE_STACK_CAKE, "getAwardCakeIdsByRoomId-->roomId: " + roomId + ",awardCakeIds: " + result);
        return result;
    }

    /**
     * Ignores room id 0 and null or empty ids. Creates the map on first use and one list per room,
     * and adds an id to a room's list only if it is not there yet, so 'a', 'b', 'a' for one room
     * leaves ['a', 'b'].
     */
    public static void addAwardCakeId(long roomId, String awardCakeId) {
        Logger6.debug(LIVE_STACK_CAKE, "addAwardCakeId-->roomId: " + roomId + ",awardCakeId: " + awardCakeId);
        if (roomId == 0 || TextUtils.isEmpty(awardCakeId)) {
            return;
        }
        if (awardCakeIdMap == null) {
            awardCakeIdMap = new HashMap<>();
            List<String> awardCakeIds = new ArrayList<>();
            awardCakeIds.add(awardCakeId);
            awardCakeIdMap.put(roomId, awardCakeIds);
        } else {
            if (awardCakeIdMap.containsKey(roomId)) {
                List<String> awardCakeIds = awardCakeIdMap.get(roomId);
                if (!awardCakeIds.contains(awardCakeId)) {
                    awardCakeIds.add(awardCakeId);
                }
            } else {
                List<String> awardCakeIds = new ArrayList<>();
                awardCakeIds.add(awardCakeId);
                awardCakeIdMap.put(roomId, awardCakeIds);
            }
        }
    }

    // The forms under which the room screens ask these questions.
    public static boolean isOccStyle() {
        // Forwards UserConfigs.isOccidentStyle(); useOccStyle, isOccStyleEnabled, useOccBottom,
        // useOccLayout, useTallMsgList, getMonthRankType and isUserNameAtBottomStart all return
        // the same answer.
        return UserConfigs.isOccidentStyle();
    }

    public static boolean useOccStyle() {
        return isOccStyle();
    }

    public static boolean isOccStyleEnabled() {
        return isOccStyle();
    }

    /**
     * isGuest and isClickBlocked forward to jumpGuestLogin, so for a guest they open the guest
     * login page and return true.
     */
    public static boolean isGuest(BaseActivity activity) {
        return jumpGuestLogin(activity);
    }

    public static boolean isClickBlocked(BaseActivity activity) {
        return jumpGuestLogin(activity);
    }

    // The room's state under the names its callers set and read.
    /** The stream plays over RTMP instead of the CDN: LiveConfigs' stored choice, read when the home screen starts, switched by the player daemon and the DNS switcher. */
    public static boolean useRtmp;
    /** Set once the RTMP switch has been made (LiveConfigs.markUseRtmpYet), so it is made only once. */
    public static boolean rtmpMarked;
    /** The stream SDK's login state, kept by SdkQualityMonitor and reported by the live monitor. */
    public static boolean sdkLoggedIn;
    /** The gift panel asks for the backpack list once, until the list is loaded. */
    public static boolean needRequestPackList = true;
    /** Set while LiveEngine changes the room's type. */
    public static boolean isModifyingRoomType;
    /** The room's turntable play, from the room start and multi-live join responses. */
    public static boolean allowTurntableFlag;
    /** The server config's feed room recommend flag (UserConfigPresenter): the watch room asks for the recommended rooms each time. */
    public static boolean feedRoomRecommendFlag;
    /** The crowd-founding switch of the server's live config (UserConfigPresenter). */
    public static boolean fundingSwitch;
    /** Set when the user's welcome word has been loaded from the profile. */
    public static boolean welcomeWordLoaded;
    /** Set when a balloon draw wins; the balloon dialogs read it. */
    public static boolean luckDrawWon;
    /** Set when the balloon buy dialog sends the user to the guardian page. */
    public static boolean isJumpToGuardianActivity;

    // Switches that no config sets in this version: their plain defaults.
    public static boolean isTranslucentStyle;
    public static boolean compactAdStyle;
    public static boolean useNewIconStyle;
    public static boolean isNewGiftStyle;
    public static boolean isNewRoomStyle;
    public static boolean highlightStyle;
    // No stored config holds these two; true is the value under which a host's bottom bar shows
    // its "more" icon (voiceRoomEnabled) and that icon opens the host's more pop (isFullWidthIcons,
    // LiveBottomHolder), the only way to the room title and the room settings.
    public static boolean isFullWidthIcons = true;
    public static boolean useFixedButtonCount;
    public static boolean voiceRoomEnabled = true;
    public static boolean landscapeBarEnabled;
    public static boolean isCompatFlag;
    public static boolean isWaitListMode;
    public static boolean isNewLinkIconEnabled;
    public static boolean socialLiveEnabled;
    public static boolean extraTopOffsetEnabled;
    public static boolean multiHintDisabled;
    public static boolean multipleOnlineEnabled;
    public static boolean useNewBroadcastStyle;
    public static boolean useNewVoiceIcon;
    public static boolean isMultiLiveOpened;
    public static boolean skipSelfWelcomeRequest;
    public static boolean gameSwitch;
    public static boolean isLiveRoomOpenOtherRoom;
    public static int gameEntrySwitch;
    public static boolean dreamGiftSwitch;
    public static String defaultWelcomeWord = "";
    public static long enterRoomTime;

    /** The price the diamond dialog shows when a gift fails for want of diamonds: none known. */
    public static final int NOT_ENOUGH_DIAMOND = 0;
    /**
     * Same string as REQUEST_MIC_LINK, under the extra-key naming.
     */
    public static final String EXTRA_REQUEST_MIC_LINK = REQUEST_MIC_LINK;
    // The start and watch screens' extras under the names the jump helpers put them.
    public static final String EXTRA_ENTRY_TYPE = "liveModel";
    public static final String EXTRA_ROOM_TYPE = "roomType";
    public static final String EXTRA_AUTO_JOIN = "auto_start_game";
    /**
     * EXTRA_GAMING_NEW ('is_voice') and EXTRA_GAMING_LEGACY ('isVoice', the value of IS_VOICE)
     * differ in spelling, so they are two different extras: a value put under one is not found
     * under the other.
     */
    public static final String EXTRA_GAMING_NEW = "is_voice";
    public static final String EXTRA_GAMING_LEGACY = IS_VOICE;
    public static final String EXTRA_SKIP_CHECK = "skip_check";
    public static final String EXTRA_SUB_TYPE = "sub_type";
    // The room's user labels, as ROOM_CONTROL and SUPER_MANAGER name them.
    public static final String ROOM_CONTROL_LABEL = "RoomControl";
    /**
     * ROOM_CONTROL_LABEL, LABEL_FIELD_CONTROL and ROOM_CONTROL share one string, as do USER_LABEL,
     * LABEL_ADMIN, adminLabel and SUPER_MANAGER; comparisons with equals treat each group as one
     * label.
     */
    public static final String LABEL_FIELD_CONTROL = ROOM_CONTROL_LABEL;
    public static final String USER_LABEL = "SuperManager";
    public static final String LABEL_ADMIN = USER_LABEL;
    public static final String adminLabel = LABEL_ADMIN;
    /** The label of the system notices that go to the room holder: none is known, so only unlabelled ones. */
    public static final String noticeUserLabel = "";

    // The forms under which the app's screens call these helpers.
    public static boolean isHardwareEncode() { return isHardwareBroadcast(); }
    /**
     * The encoding, audio input, speech and dressing aliases forward to the helpers above without
     * adding logic, so they share their caching: isDressingEnabled, for one, returns the cached
     * dressing flag.
     */
    public static boolean isHardEncoder() { return isHardwareBroadcast(); }
    public static boolean isAudioInputEnabled() { return refreshAiVoiceSwitch(); }
    public static boolean useLocalSpeechRecognizer() { return isSpeechRecognitionAvailable(); }
    public static boolean isDressingEnabled() { return getDressingFlag(); }
    public static boolean isInConference() { return isLinkMicMode; }
    /**
     * isVcApp and isVoiceRoom() both ask DebugConfig2 whether this is the voice app; the
     * isVoiceRoom(LiveListModel) overload further down answers a different question, the room's
     * voice flag.
     */
    public static boolean isVcApp() { return DebugConfig2.isUpVoiceApp(); }
    public static boolean isVoiceRoom() { return DebugConfig2.isUpVoiceApp(); }
    /**
     * Read from DebugConfig2 on each call, unlike the isNewStyle field fixed at class
     * initialization.
     */
    public static boolean isNewLiveRoom() { return DebugConfig2.isNewStyle(); }
    public static boolean isNewStyleUser() { return DebugConfig2.isNewStyle(); }
    public static boolean isGameEnabled() { return LiveConfigs.isLiveGameEnable(); }
    public static boolean isGameModeEnabled() { return LiveConfigs.isLiveGameEnable(); }
    public static boolean isFeatureForcedOff() { return LiveConfigs.isDisabledFeature(); }
    /**
     * These return isOccStyle(); getMonthRankType returns that boolean, not a rank type number.
     */
    public static boolean useOccBottom() { return isOccStyle(); }
    public static boolean useOccLayout() { return isOccStyle(); }
    public static boolean useTallMsgList() { return isOccStyle(); }
    public static boolean getMonthRankType() { return isOccStyle(); }
    public static boolean isUserNameAtBottomStart() { return isOccStyle(); }
    public static boolean canShowChatGptEntry() { return refreshAiVoiceSwitch(); }
    public static boolean isFloatIconEnabled() { return refreshAiVoiceSwitch(); }
    /**
     * Fixed answers: each returns the same value on every call, whatever the room's state.
     */
    public static boolean isMergedMoreMenu() { return false; }
    public static boolean isEnabled() { return false; }
    public static boolean isMicEnabled() { return true; }
    public static boolean isMultiLiveEnabled() { return true; }
    /**
     * The argument is ignored; every caller gets 500.
     */
    public static long getListRefreshDelay(boolean isShowOrWatch) { return 500L; }
    /** GiftModel's red packet type (13). */
    public static boolean isRedPackGift(int giftType) { return giftType == 13; }
    /**
     * Fixed answers independent of the argument.
     */
    public static boolean isBuiltInPokemon(int giftId) { return false; }
    public static boolean isVisibleRegisterType(int registerType) { return true; }
    public static boolean isGuestRegisterType(int registerType) { return false; }
    /** The official accounts pass the room's audit filter. */
    public static boolean isPrivilegedUser(Constant.UserInfo userInfo) { return userInfo != null && userInfo.getUType() == Constant.UserType.ADMIN; }

    /**
     * Every one of these forwards to jumpGuestLogin: for a guest it opens the guest login page and
     * returns true, for a registered user it returns false and does nothing. Calling one only to
     * test a condition therefore navigates a guest away.
     */
    public static boolean isContextInvalid(BaseActivity activity) { return jumpGuestLogin(activity); }
    public static boolean isInvalidContext(BaseActivity activity) { return jumpGuestLogin(activity); }
    public static boolean isRoomBlocked(BaseActivity activity) { return jumpGuestLogin(activity); }
    public static boolean isJumpBlocked(BaseActivity activity) { return jumpGuestLogin(activity); }
    public static boolean isActionBlocked(BaseActivity activity) { return jumpGuestLogin(activity); }
    public static boolean interceptAction(BaseActivity activity) { return jumpGuestLogin(activity); }
    public static boolean isSoftInputDisabled(BaseActivity activity) { return jumpGuestLogin(activity); }
    public static boolean isJoinBlocked(BaseActivity activity) { return jumpGuestLogin(activity); }
    public static boolean shouldBlockClick(BaseActivity activity) { return jumpGuestLogin(activity); }
    public static boolean isAudioInputBlocked(BaseActivity activity) { return jumpGuestLogin(activity); }
    /**
     * Forwards to shouldHintGuestLogin; false when no liveConstantInterface is set.
     */
    public static boolean interceptOperation(BaseView baseView, LiveConstantCallback callback) { return shouldHintGuestLogin(baseView, callback); }

    /**
     * The UserInfo forms go to getDisplayUserName and the id-and-nickname forms to
     * getDisplayNickname, so in both the signed-in user's stored name replaces the one passed in.
     */
    public static String getDisplayName(Constant.UserInfo userInfo) { return getDisplayUserName(userInfo); }
    public static String getUserName(Constant.UserInfo userInfo) { return getDisplayUserName(userInfo); }
    public static String getDisplayName(long userId, String nickname) { return getDisplayNickname(userId, nickname); }
    public static String formatUserName(long userId, String nickname) { return getDisplayNickname(userId, nickname); }
    public static String getSenderDisplayName(long userId, String nickname) { return getDisplayNickname(userId, nickname); }
    /**
     * All of these, including getUserLabels, parseUserLabels and convertLabels, return the VIP
     * level from findVipLevel, not labels; the String overload of getVipGrade parses a single
     * label.
     */
    public static int getVipLevel(List<String> labels) { return findVipLevel(labels); }
    public static int getVipGrade(List<String> labels) { return findVipLevel(labels); }
    public static int getVipFromLabels(List<String> labels) { return findVipLevel(labels); }
    public static int getVipGradeFromLabels(List<String> labels) { return findVipLevel(labels); }
    public static int getUserVipLevel(List<String> labels) { return findVipLevel(labels); }
    public static int getUserLabels(List<String> labels) { return findVipLevel(labels); }
    public static int parseUserLabels(List<String> labels) { return findVipLevel(labels); }
    public static int findVipLabel(List<String> labels) { return findVipLevel(labels); }
    public static int convertLabels(List<String> labels) { return findVipLevel(labels); }
    public static int getVipGrade(String label) { return parseVipLevel(label); }
    /**
     * Each returns getBroadcastContentByLang's choice, which can be null when neither language is
     * in the map.
     */
    public static String getBroadcastContent(ConnectorSystem.SystemBroadcast broadcast) { return getBroadcastContentByLang(broadcast); }
    public static String getSysText(ConnectorSystem.SystemBroadcast broadcast) { return getBroadcastContentByLang(broadcast); }
    public static String getBalloonMessage(ConnectorSystem.SystemBroadcast broadcast) { return getBroadcastContentByLang(broadcast); }
    /**
     * Forwards to getLocalizedJsonText, so invalid JSON throws from here too.
     */
    public static String getShowContent(String jsonText) { return getLocalizedJsonText(jsonText); }
    /**
     * An empty code or a null user passes, and RegionUtils2 decides only while
     * isAnchorGuideEnabled is true.
     */
    public static boolean canShowCountry(String countryCode) { return isRegionAllowed(countryCode); }
    public static boolean canShowUser(Constant.UserInfo userInfo) { return isUserRegionAllowed(userInfo); }
    public static boolean canShowUserMsg(Constant.UserInfo userInfo) { return isUserRegionAllowed(userInfo); }
    public static boolean isUserDisplayable(Constant.UserInfo userInfo) { return isUserRegionAllowed(userInfo); }
    /**
     * Null for a null model or a failure while copying.
     */
    public static List<PermissionInfoModel> getPermissions(ProfileModel model) { return buildPermissionInfoList(model); }
    /** A room request that needs a registered account sends a guest to the sign-up (guest login) page. */
    public static void openRegisterPage(BaseView baseView, Object extra) { jumpGuestLogin(baseView.getContext()); }
    /**
     * Shows the shut-up toasts for whatever response is passed; the codes it tells apart are
     * success and no admin permission.
     */
    public static void handleResponse(ResponseBaseModel model, BaseView baseView) { showShutUpResult(model, baseView); }

    /**
     * Only multiple type 1 counts.
     */
    public static boolean isMultiLive(LiveListModel model) { return isMultipleLive(model); }
    public static boolean isMultiLiveModel(LiveListModel model) { return isMultipleLive(model); }
    /**
     * All true only for voice flag 1; isVoiceRoom here takes a model, unlike the no-argument
     * isVoiceRoom above.
     */
    public static boolean isVoiceRoom(LiveListModel model) { return isVoiceLive(model); }
    public static boolean isVoiceModel(LiveListModel model) { return isVoiceLive(model); }
    public static boolean isSoundLive(LiveListModel model) { return isVoiceLive(model); }
    public static boolean matchesLiveType(LiveListModel model) { return isVoiceLive(model); }
    public static int getRegisterTypeFromIntent(Intent intent) { return getRegisterType(intent); }
    public static int getRegistType(Intent intent) { return getRegisterType(intent); }
    /**
     * Reads the 'login' preference, which both saveLoginPlatform and saveLivePlatform write, so it
     * returns whichever wrote last.
     */
    public static int getLastLoginType(Context context) { return getLoginPlatform(context); }
    public static boolean isMirror(Context context) { return isLiveStartMirror(context); }
    public static void saveMirrorState(Context context, boolean hasMirror) { saveLiveStartMirror(context, hasMirror); }
    /**
     * Goes through the cache in getLastPkType.
     */
    public static int getPkType() { return getLastPkType(); }
    public static int getBrightness(Activity activity) { return getScreenBrightness(activity); }
    public static String getTodayDate() { return getDateString(); }
    /**
     * Both format with formatDuration: 65000 gives 01:05, and any span of a day or more gives
     * 00:00.
     */
    public static String formatLeftTime(long millis) { return formatDuration(millis); }
    public static String formatCountDown(long millis) { return formatDuration(millis); }
    /** LINE and WhatsApp take the short form of a share link. */
    public static boolean requiresShortUrl(PP_SHARE_CHANNEL channel) { return PP_SHARE_CHANNEL.LINE == channel || PP_SHARE_CHANNEL.WHATSAPP == channel; }
    /**
     * clearAwardRecords drops the whole map for every room; saveTakenAwardCakeId keeps the
     * duplicate and zero-room checks of addAwardCakeId.
     */
    public static void clearAwardRecords() { clearAwardCakeIdMap(); }
    public static void saveTakenAwardCakeId(long roomId, String awardCakeId) { addAwardCakeId(roomId, awardCakeId); }

    public static int[] getViewLocation(View v) { return getLocationOnScreen(v); }
    /**
     * Both run the same hit test, including the status bar shift of y and the wrap of x.
     */
    public static boolean isPointInsideView(View v, float x, float y, BaseView baseView) { return isPointInView(v, x, y, baseView); }
    public static boolean isInteractiveView(View v, float x, float y, BaseView baseView) { return isPointInView(v, x, y, baseView); }
    /**
     * Both produce the 9:16 window params of fitLiveWindowParams and change a passed non-null
     * params object in place.
     */
    public static FrameLayout.LayoutParams buildHalfScreenParams(FrameLayout.LayoutParams lp, BaseView baseView, int heightAll) { return fitLiveWindowParams(lp, baseView, heightAll); }
    public static FrameLayout.LayoutParams getStickerLayoutParams(FrameLayout.LayoutParams lp, BaseView baseView, int heightAll) { return fitLiveWindowParams(lp, baseView, heightAll); }
    /**
     * buildFullScreenParams resets params to fill the parent; adjustBottomHeight does the same to
     * the view's own params and leaves any other margin untouched.
     */
    public static FrameLayout.LayoutParams buildFullScreenParams(FrameLayout.LayoutParams lp) { return toFullScreenParams(lp); }
    public static void adjustBottomHeight(ViewGroup targetView, boolean doApply) { fitFullScreenLayout(targetView, doApply); }
    /**
     * The int radius is widened to float; 0 or less removes a set outline provider.
     */
    public static void setRoundCorner(View target, int cornerRadiusPx) { applyRoundedOutline(target, cornerRadiusPx); }
    /** Moves the view up or down by the offset (0 puts it back). */
    public static void setViewOffset(View target, float offset) { target.setTranslationY(offset); }

    /**
     * The BaseView form also updates the rationale tracking and may report a refusal to
     * LiveConfigs; the Context form only checks.
     */
    public static boolean hasStoragePermission(BaseView baseView) { return checkStoragePermission(baseView); }
    public static boolean hasStoragePermission(Context context) { return isStoragePermissionGranted(context); }
    /**
     * The four-argument form passes no click action; checkVideo is passed along.
     */
    public static void requestStoragePermission(BaseView baseView, int requestCode, boolean checkVideo, boolean blockInQueue) { requestStoragePermissionDefault(baseView, requestCode, checkVideo, blockInQueue); }

    /**
     * Both use the mapping in which COPY_LINK becomes DEFAULT_SHARE.
     */
    public static ShareType.ShareChannel toShareChannel(PP_SHARE_CHANNEL channel) { return toProtoShareChannel(channel); }
    public static ShareType.ShareChannel toProtoChannel(PP_SHARE_CHANNEL channel) { return toProtoShareChannel(channel); }
    /**
     * Four names for one check: WEIXIN first, COPY_LINK always accepted, then SINA and the generic
     * install test, each failure with its toast.
     */
    public static boolean checkShareChannel(BaseView baseView, PP_SHARE_CHANNEL channel) { return checkShareClientInstalled(baseView, channel); }
    public static boolean canShare(BaseView baseView, PP_SHARE_CHANNEL channel) { return checkShareClientInstalled(baseView, channel); }
    public static boolean isShareChannelEnabled(BaseView baseView, PP_SHARE_CHANNEL channel) { return checkShareClientInstalled(baseView, channel); }
    public static boolean isShareChannelAvailable(BaseView baseView, PP_SHARE_CHANNEL channel) { return checkShareClientInstalled(baseView, channel); }
    /**
     * Both build the dynamic share URL request for the given id.
     */
    public static DynamicGetShareUrl.Request buildShareUrlRequest(BaseView baseView, long id) { return buildDynamicShareRequest(baseView, id); }
    public static DynamicGetShareUrl.Request buildShareRequest(BaseView baseView, long id) { return buildDynamicShareRequest(baseView, id); }
    public static void copyToClipboard(BaseView baseView, String text) { copyText(baseView, text); }
    /**
     * Passes every argument on unchanged.
     */
    public static void shareToPlatform(BaseView context, PP_SHARE_CHANNEL channel, String title, String content, String shareUrl, String filePath,
                                       String insTag, Bitmap bitmap, ShareListener listener, boolean isShowMsg, ThirdShareType thirdShareType, String insFid) {
        shareToChannel(context, channel, title, content, shareUrl, filePath, insTag, bitmap, listener, isShowMsg, thirdShareType, insFid);
    }
    /**
     * An overload of the twelve-argument shareToChannel: with a LiveShareResponse and a cover URL
     * it goes through shareLiveResponse, which chooses the cover size and reads title and URL from
     * the response.
     */
    public static void shareToChannel(BaseView context, PP_SHARE_CHANNEL channel, LiveShareResponse share, String coverUrl, ShareListener listener) {
        shareLiveResponse(context, channel, share, coverUrl, listener);
    }
    /**
     * share, shareTo and shareWithChannel all share with no bitmap, messages shown and
     * ThirdShareType.DEFAULT.
     */
    public static void share(BaseView context, PP_SHARE_CHANNEL channel, String title, String content, String shareUrl, String filePath,
                             String insTag, ShareListener listener, String insFid) {
        shareWithThirdType(context, channel, title, content, shareUrl, filePath, insTag, listener, insFid);
    }
    public static void shareTo(BaseView context, PP_SHARE_CHANNEL channel, String title, String content, String shareUrl, String filePath,
                               String insTag, ShareListener listener, String insFid) {
        shareWithThirdType(context, channel, title, content, shareUrl, filePath, insTag, listener, insFid);
    }
    public static void shareWithChannel(BaseView context, PP_SHARE_CHANNEL channel, String title, String content, String shareUrl, String filePath,
                                        String insTag, ShareListener listener, String insFid) {
        shareWithThirdType(context, channel, title, content, shareUrl, filePath, insTag, listener, insFid);
    }
    /**
     * No bitmap, messages shown and an empty insFid.
     */
    public static void shareLink(BaseView context, PP_SHARE_CHANNEL channel, String title, String content, String shareUrl, String filePath,
                                 String insTag, ShareListener listener) {
        shareWithDefaultBitmap(context, channel, title, content, shareUrl, filePath, insTag, listener);
    }

    // Intent keys of the room screens' extras (LiveJumpHelper, LiveStartManager) and the preload times' keys.
    public static final String LIVE_CONTROL_TYPE = "live_control_type";
    /**
     * Each key is just a string, so sender and receiver must use the same constant.
     */
    public static final String START_LIVE_SHOOT = "start_live_shoot";
    public static final String INTO_LIVE_SHOOT = "into_live_shoot";
    public static final String FROM_LIVE = "from_live";
    public static final String OPEN_VIDEO = "open_video";
    public static final String LIVE_MODE = "live_mode";
    public static final String FROM_TAB = "from_tab";
    public static final String GOTO_LIVE_DIRECTLY = "goto_live_directly";
    public static final String JUMPTOLIVING = "jump_to_living";
    public static final String FROMPKLIVELIST = "from_pk_live_list";
    public static final String FROMPKUID = "from_pk_uid";
    public static final String EXTRA_START_LIVE = "extra_start_live";
    public static final String KEY_PRELOAD_DB_TIME = "preload_db_time";
    public static final String KEY_PRELOAD_USER_TIME = "preload_user_time";

    // The edition's new room style (DebugConfig2); the default style is the other one.
    public static final boolean isNewStyle = DebugConfig2.isNewStyle();
    /**
     * isNewStyle is read from DebugConfig2 once, when this class is initialized, so this answer
     * stays fixed for the process even if isNewMsgStyle, which asks each time, would later answer
     * differently.
     */
    public static boolean isDefaultStyle() { return !isNewStyle; }

    // Switches that the room's screens read and nothing in the build sets: plain defaults.
    public static boolean newStyleEnabled, truthDareSwitch, useNewMsgMargin, animationDisabled, switchSeatEnabled,
            useNewMultiStyle, configFlag, disableCustomStyle, forceWhiteLinkColor, hideGrade, voiceCallEnable;
    /**
     * Fixed false answers.
     */
    public static boolean isGivenNameAndArea() { return false; }
    public static boolean isSpannedTextEnabled() { return false; }
    /** Whether the host's U-coins can be withdrawn; the top label holder clears it with the room. */
    public static boolean isUCoinCanWithdraw;
    public static boolean useZeroMsgMargin() { return false; }
    public static boolean isGptEnabled() { return false; }
    public static boolean isWalton() { return false; }

    // Values set from the server's answers and the room's start.
    public static boolean roomFlag, microStatus, liveStartFlag, obsCanShow, silverVideoLiveSwitch, permanentRoomSwitch;
    /**
     * Start at 0 and stay there until a caller stores a value.
     */
    public static int turntableFee;
    public static double diamondExpRate;

    // A label's icon size from the label config: the icon is square.
    public static void parseIconSize(LabelInfo labelInfo, int iconSize) {
        // The icon is taken square at the given size, without the halving parseLabelInfo applies
        // to its configured size; a null labelInfo throws NullPointerException.
        labelInfo.width = iconSize;
        labelInfo.height = iconSize;
    }

    // A sign-in or bind records its platform (7 phone, 12 email, 17 one-tap phone, ...), which
    // LoginFlow reads back as the last login type (UserAccountApi).
    public static void logEvent(Context context, int platform) { saveLoginPlatform(context, platform); }

    // LiveMorePop's audio/video mode item: a voice room has no video to go back to, so only
    // other rooms in audio mode offer video mode.
    public static boolean isPlayableRoom(LiveListModel model) { return isVoiceLive(model); }

    // The start request of an avatar live asks for the avatar's dressing, while the app's
    // dressing feature is on (the same switch that RoomAnchorCreate sends).
    public static void setAvatarLive(RoomAnchorLiveStart.Request.Builder builder, boolean avatarLive) {
        // Dressing is requested only when the live is an avatar live and the cached dressing flag
        // is on; a false avatarLive sets the flag false on the builder explicitly.
        builder.setDressingFlag(avatarLive && getDressingFlag());
    }
}
