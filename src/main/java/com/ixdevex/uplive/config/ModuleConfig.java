/*
 * Collects the route strings that modules use to address each other's screens, dialogs and
 * fragments, grouped by feature in classes nested in Module. Each route is HOST followed by a
 * feature path, and HOST is SCHEME plus a fixed authority, so every route shares one prefix.
 * Module and each class inside it are final, have a private constructor and expose one eagerly
 * created INSTANCE, so they hold no state beyond their constants. Every route is a compile-time
 * constant, so callers in other modules get the string inlined when they compile and must be
 * rebuilt when a value here changes.
 */
package com.ixdevex.uplive.config;

import org.jetbrains.annotations.NotNull;

/**
 * ModuleConfig only wraps Module; it declares no fields or constructor of its own, so it keeps the
 * implicit public constructor.
 */
public final class ModuleConfig {

    public static final class Module {

        /**
         * 模块间跳转协议范围
         */
        @NotNull
        public final static String SCHEME = "router";

        /**
         * 模块包名
         */
        @NotNull
        public final static String PACKAGE = "com.ixdevex.module";

        /**
         * INSTANCE is created during class initialization even though HOST is declared below it.
         * HOST is a constant expression fixed at compile time, so this declaration order never
         * leaves it null.
         */
        @NotNull
        public final static Module INSTANCE = new Module();

        /**
         * 模块间跳转协议路由地址："router://scheme.ixdevex.module/module_name"
         */
        @NotNull
        public final static String HOST = SCHEME + "://scheme.ixdevex.module/";

        private Module() {
        }

        public static final class GUARDIAN {

            @NotNull
            public final static String GUARDIAN_OPENING_DIALOG_FRAGMENT = HOST + "guardian/guardian_open_dialog_fragment";


            /**
             * INSTANCE is eager and the constructor is private, so this is the only GUARDIAN
             * object, and it carries no fields of its own.
             */
            @NotNull
            public final static GUARDIAN INSTANCE = new GUARDIAN();

            private GUARDIAN() {
            }
        }

        public static final class WEBVIEW {

            /**
             * The feature segment here is webView, in mixed case, and the other two WEBVIEW routes
             * share it; copy it exactly when adding a route.
             */
            @NotNull
            public final static String WEBVIEW_GAME_ACTIVITY = HOST + "webView/activity/game_activity";

            /**
             * 通用WebView显示页面
             */
            @NotNull
            public final static String COMMON_WEB_VIEW_ACTIVITY = HOST + "webView/activity/common_web";

            @NotNull
            public final static String WEBVIEW_COM_FRAGMENT = HOST + "webView/fragment/com_webview_fragment";

            @NotNull
            public final static WEBVIEW INSTANCE = new WEBVIEW();

            private WEBVIEW() {
            }
        }

        public static final class USER {

            /**
             * 设置Activity
             */
            @NotNull
            public final static String USER_SETTING_ACTIVITY = HOST + "user/setting";

            /**
             * 绑定手机号
             */
            @NotNull
            public final static String BIND_MOBILE_ACTIVITY = HOST + "user/bind/mobile";

            /**
             * 用户资料页
             */
            @NotNull
            public final static String PROFILE_ACTIVITY = HOST + "user";

            /**
             * 用户资料编辑页
             */
            @NotNull
            public final static String PROFILE_EDIT_ACTIVITY = HOST + "user/edit";

            /**
             * VIP等级页面
             */
            @NotNull
            public final static String VIP_GRADE_ACTIVITY = HOST + "user/vip/grade";

            /**
             * 背包
             */
            @NotNull
            public final static String PACK_ACTIVITY = HOST + "user/pack";

            /**
             * 勋章主页
             */
            @NotNull
            public final static String MEDAL_MAIN_ACTIVITY = HOST + "user/medal/page/main";

            /**
             * 他人勋章主页
             */
            @NotNull
            public final static String MEDAL_OTHER_MAIN_ACTIVITY = HOST + "user/medal/page/other_main";

            /**
             * 游客登录
             */
            @NotNull
            public final static String GUEST_LOGIN_ACTIVITY = HOST + "user/guest/login";

            @NotNull
            public final static USER INSTANCE = new USER();

            private USER() {
            }
        }

        /**
         * Activity and fragment routes for the same screen differ after chat/nc/. The chat list
         * sits at chat/nc/page/chatlist and chat/nc/fragment/chatlist, and the chat screen sits at
         * chat/nc/page/chatactivity and chat/nc/fragment/chat.
         */
        public static final class IM {

            /**
             * 消息列表页
             */
            @NotNull
            public final static String IM_CHAT_LIST_ACTIVITY = HOST + "chat/nc/page/chatlist";
            /**
             * 多人直播创建群组页
             */
            @NotNull
            public final static String IM_MULTI_CREATE_GROUP_ACTIVITY = HOST + "chat/nc/page/multilivecreategroupactivity";

            /**
             * 聊天页
             */
            @NotNull
            public final static String IM_CHAT_ACTIVITY = HOST + "chat/nc/page/chatactivity";

            /**
             * 消息列表页
             */
            @NotNull
            public final static String IM_CHAT_LIST_FRAGMENT = HOST + "chat/nc/fragment/chatlist";

            /**
             * 聊天页
             */
            @NotNull
            public final static String IM_CHAT_FRAGMENT = HOST + "chat/nc/fragment/chat";

            @NotNull
            public final static IM INSTANCE = new IM();

            private IM() {
            }
        }


        public static final class INIT {

            /**
             * 启动页
             */
            @NotNull
            public final static String SPLASH_ACTIVITY = HOST + "init/splasht";

            @NotNull
            public final static INIT INSTANCE = new INIT();

            private INIT() {
            }
        }

        /**
         * These settings routes share no common segment: each starts with its own feature, live,
         * authentication or gift, so they do not sit under one settings path.
         */
        public static final class SETTING {

            /**
             * 直播间设置对话框
             */
            @NotNull
            public final static String LIVE_ROOM_SETTING_DIALOG_ACTIVITY = HOST + "live/room/setting/dialog";

            /**
             * 认证设置
             */
            @NotNull
            public final static String AUTHENTICATION_ACTIVITY = HOST + "authentication/setting";

            /**
             * 礼物设置
             */
            @NotNull
            public final static String GIFT_SETTING_ACTIVITY = HOST + "gift/setting";

            @NotNull
            public final static SETTING INSTANCE = new SETTING();

            private SETTING() {
            }
        }


        /**
         * OTHER routes start with other/, which keeps them apart from similar paths elsewhere. Its
         * rank list is other/rank/list while RANK uses plain rank/list, and its member route is
         * other/member while FANS_GROUP uses fans/group/member.
         */
        public static final class OTHER {

            @NotNull
            public final static String TAKE_PICTURE_ACTIVITY = HOST + "other/take/picture";

            /**
             * 钻石列表
             */
            @NotNull
            public final static String DIAMOND_LIST_ACTIVITY = HOST + "other/ui/diamond";

            /**
             * 充值界面
             */
            @NotNull
            public final static String DIAMOND_DIALOG_FRAGMENT = HOST + "other/diamond/dialog";


            /**
             * 我的家族列表
             */
            @NotNull
            public final static String FAMILY_MINE_ACTIVITY = HOST + "other/ui/family";

            /**
             * 排行榜列表
             */
            @NotNull
            public final static String RANK_LIST_ACTIVITY = HOST + "other/rank/list";

            /**
             * 我的等级
             */
            @NotNull
            public final static String OTHER_MY_GRADE_ACTIVITY = HOST + "other/my/grade";

            /**
             * 兑换金币
             */
            @NotNull
            public final static String OTHER_EXCHANGE_COIN_FRAGMENT = HOST + "other/exchange/coin/fragment";

            /**
             * 兑换银票
             */
            @NotNull
            public final static String OTHER_EXCHANGE_SLIVER_FRAGMENT = HOST + "other/exchange/sliver/fragment";

            /**
             * 请求权限
             */
            @NotNull
            public final static String REQUEST_PERMISSION_ACTIVITY = HOST + "other/request/permission";

            /**
             * Ferrari活动
             */
            @NotNull
            public final static String OTHER_FERRARI_ACTIVITY = HOST + "other/ferrari/list";

            /**
             * 消息列表
             */
            @NotNull
            public final static String NEWS_LIST_ACTIVITY = HOST + "other/news_list";

            /**
             * 成员列表
             */
            @NotNull
            public final static String MEMBER_ACTIVITY = HOST + "other/member";

            @NotNull
            public final static OTHER INSTANCE = new OTHER();

            private OTHER() {
            }
        }

        /**
         * All three routes sit under rank/, with contribution/list and pk/list as siblings of the
         * plain list route.
         */
        public static final class RANK {

            /**
             * 单场贡献榜
             */
            @NotNull
            public final static String RANK_CONTRIBUTION_FRAGMENT = HOST + "rank/contribution/list";

            /**
             * pk单场贡献榜
             */
            @NotNull
            public final static String RANK_PK_FRAGMENT = HOST + "rank/pk/list";

            /**
             * 排行榜
             */
            @NotNull
            public final static String RANK_LIST_FRAGMENT = HOST + "rank/list";

            @NotNull
            public final static RANK INSTANCE = new RANK();

            private RANK() {
            }
        }

        /**
         * REPORT writes its constants as public static final rather than public final static;
         * modifier order has no effect, and both forms yield the same constant.
         */
        public static final class REPORT {

            /**
             * 举报用户
             */
            @NotNull
            public static final String REPORT_ACTIVITY = HOST + "report/report_activity";

            /**
             * 举报用户对话框
             */
            @NotNull
            public static final String REPORT_DIALOG_ACTIVITY = HOST + "report/dialog_report";


            @NotNull
            public final static REPORT INSTANCE = new REPORT();

            private REPORT() {
            }
        }


        public static final class FEED {
            /**
             * 发送动态
             */
            @NotNull
            public final static String FEED_PUBLISH_ACTIVITY = HOST + "feed/publish";

            @NotNull
            public final static FEED INSTANCE = new FEED();

            private FEED() {
            }
        }

        /**
         * All seven routes begin with fans/group/, and the paths do not carry the fragment or
         * activity names. For example, the dialog fragment lives at fans/group/dialog and the list
         * activity at fans/group/list.
         */
        public static final class FANS_GROUP {

            /**
             * 粉丝团界面
             */
            @NotNull
            public final static String FANS_GROUP_DIALOG_FRAGMENT = HOST + "fans/group/dialog";
            /**
             * 粉丝团创建页面
             */
            @NotNull
            public final static String FANS_GROUP_NEW_FRAGMENT = HOST + "fans/group/new";

            /**
             * 粉丝团改名页面
             */
            @NotNull
            public final static String FANS_GROUP_MODIFY_NAME_FRAGMENT = HOST + "fans/group/name/modify";

            /**
             * 粉丝团管理页面
             */
            @NotNull
            public final static String FANS_GROUP_FRAGMENT_MINE = HOST + "fans/group/mine";

            /**
             * 粉丝团排行
             */
            @NotNull
            public final static String FANS_GROUP_RANK_POPULAR = HOST + "fans/group/rank";

            /**
             * 粉丝团列表
             */
            @NotNull
            public final static String FANS_GROUP_LIST_ACTIVITY = HOST + "fans/group/list";

            /**
             * 成员列表
             */
            @NotNull
            public final static String FANS_GROUP_MEMBER_LIST_ACTIVITY = HOST + "fans/group/member";


            @NotNull
            public final static FANS_GROUP INSTANCE = new FANS_GROUP();

            private FANS_GROUP() {
            }
        }

        /**
         * Both FAMILY routes end in /activity, while OTHER.FAMILY_MINE_ACTIVITY is other/ui/family
         * and lies outside this class's family/ prefix.
         */
        public static final class FAMILY {

            /**
             * 家族
             */
            @NotNull
            public final static String FAMILY_MAIN_ACTIVITY = HOST + "family/main/activity";

            /**
             * 家族排行和我的家族
             */
            @NotNull
            public final static String FAMILY_RANK_AND_MINE_ACTIVITY = HOST + "family/rank_and_mine/activity";


            @NotNull
            public final static FAMILY INSTANCE = new FAMILY();

            private FAMILY() {
            }
        }

        public static final class RECHARGE {
            @NotNull
            public final static String RECHARGE_ACCUMULATE_ACTIVITY = HOST + "recharge/recharge_accumulate_activity";

            @NotNull
            public final static RECHARGE INSTANCE = new RECHARGE();

            private RECHARGE() {
            }
        }
    }
}
