/*
 * Central table of the app's server addresses: it keeps mutable static base hosts and builds full
 * API and H5 page URLs from them. The production base and upload hosts come from the build-config
 * callback when the class loads. Each service segment field (service, mall, room, pk and so on) is
 * derived from the base host. setEnvironment or changeDomain later replace that base and call
 * changeHost to rebuild the segments. Most getters join a segment field and a path at call time,
 * so results follow the latest switch, but a string already handed out keeps its old host. H5 page
 * getters go through getH5URL, which picks the H5 host by build flavor and adds an env parameter
 * outside production; the GlobalInstanceHolder callbacks must be registered before the class is
 * first used.
 */
package com.ixdevex.uplive.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.utils.SPUtils;
import com.ixdevex.uplive.utils.callback.UtilsBuildConfigCallback;
import com.ixdevex.uplive.utils.callback.UtilsCallback;
import com.ixdevex.uplive.utils.callback.UtilsUserConfigsCallback;

import java.net.URLEncoder;

import unnamed.GlobalInstanceHolder;
import unnamed.Logger6;
import unnamed.DebugConfig2;

/**
 * Every member is static, so the URL state is process-wide: a switch made through one caller is
 * seen by every caller that reads afterwards.
 */
public class APIConfigs {
    /**
     * Base host for STAGE, copied into domain by setEnvironment; getQosReportUrl's STAGE case uses
     * the same host with a fixed path.
     */
    private static final String DOMAIN_STAGE = "https://up-b.stagehost.example";
    /**
     * Base host for DEV, copied into domain by the DEV branch of setEnvironment; getQosReportUrl's
     * DEV case shares it.
     */
    private static final String DOMAIN_DEV = "https://up-c.stagehost.example";
    /**
     * setDomainProduct chooses this host only when the country code equals CN exactly, and
     * DOMAIN_GLOBAL for any other non-empty code.
     */
    public static final String DOMAIN_CHINA = "https://a.streamapp.example";

    /**
     * In this class both public constants are only copied into DOMAIN_PRODUCT, never straight into
     * domain, so they take effect only after a later setEnvironment(PRODUCT) or a segment rebuild.
     */
    public static final String DOMAIN_GLOBAL = "https://a.streamapp.example";
    /**
     * Fixed feedback page that does not follow setEnvironment; getFeedBackUrl appends user data to
     * it, and returns it unchanged if reading that data throws.
     */
    public static final String feedBackUrl = "https://h5.streamapp.example/upservice/custom.html";

    /**
     * Production base host, read once from the build-config callback during static initialization,
     * so that callback must be registered in GlobalInstanceHolder before this class is first
     * touched. setDomainProduct and changeDomain overwrite it; setEnvironment(PRODUCT) copies it
     * into domain.
     */
    public static String DOMAIN_PRODUCT = getUtilsConfigsCallback().getDomain();

    /**
     * Current environment; starts as PRODUCT and changes only through setEnvironment. Getters
     * compare against it at call time to pick production or test addresses and the env parameter.
     * setEnvironment writes a code for it to SharedPreferences, but nothing in this class reads
     * that code back.
     */
    public static Environment environment = Environment.PRODUCT;

    /**
     * Base host for STAGE_GW. STAGE and STAGE_GW share every other switched value (upload, H5,
     * gifto, CDN, path prefix); they differ only in this base host and the stored code.
     */
    private static final String DOMAIN_STAGE_GW = "https://upstage-test.stagehost.example";
    /**
     * Production upload host, read from the build-config callback at class load. It seeds
     * domain_upload, setEnvironment(PRODUCT) restores it, and changeUploadDomain uses it as the
     * template it rewrites.
     */
    public static String DOMAIN_UPLOAD_PRODUCT = getUtilsConfigsCallback().getUpload();

    /**
     * Production H5 host kept as a constant so that setEnvironment(PRODUCT) can restore
     * domain_h5_changed after a test environment replaced it.
     */
    public static final String domain_h5_unchanged = "https://h5.streamapp.example"; //h5 服务器域名
    /**
     * H5 host that getDomainH5 returns for builds that are neither haya nor spark, and that
     * getDocUrl reads directly; every setEnvironment branch reassigns it.
     */
    public static String domain_h5_changed = "https://h5.streamapp.example"; //h5 服务器域名(正常使用的地址)
    /**
     * H5 host for activity pages; getLiveScriptUrl and getHelpCenterUrl pass it to getH5URL
     * explicitly instead of calling getDomainH5, so the haya and spark hosts never apply to those
     * pages.
     */
    public static String domain_h5_act = "https://h5act.streamapp.example"; //h5 服务器域名(活动)

    /**
     * H5 host that getDomainH5 returns when DebugConfig2.isHaya() is true; every setEnvironment
     * branch reassigns it.
     */
    public static String domain_h5_haya = "https://h5.voicefun.example";

    /**
     * H5 host that getDomainH5 returns for spark builds. Unlike the other H5 fields,
     * setEnvironment never reassigns it, so it stays the same in every environment.
     */
    public static String domain_h5_spark ="https://h5.glowapp.example";

    /**
     * Server environments. setEnvironment stores one number per constant under the key
     * environment: STAGE 0, PRODUCT 1, DEV 2, STAGE_GW 3. The numbers do not follow declaration
     * order, so code that reads them must map each one back explicitly rather than using
     * ordinal().
     */
    public static enum Environment {
        PRODUCT,
        STAGE,
        DEV,
        STAGE_GW,
    }

    /**
     * getMysteryUid returns MYSTERY_UID_PRODUCT only in PRODUCT, and this value in all three test
     * environments.
     */
    private static final long MYSTERY_UID_STAGE = 6700243L;
    private static final long MYSTERY_UID_PRODUCT = 23378436L;
    /**
     * setDomainProduct compares with equals, so the match is case-sensitive: a lowercase cn
     * selects DOMAIN_GLOBAL.
     */
    private static final String COUNTRY_CODE_CHINA = "CN";

    /**
     * Base host of every derived segment below. Static initializers run top to bottom, so this
     * field must stay below DOMAIN_PRODUCT and above the domain_ fields that read it. Only
     * setEnvironment and changeDomain reassign it, and both then call changeHost.
     */
    private static String domain = DOMAIN_PRODUCT;

    /**
     * Derived service segments, computed once from domain at class initialization and rebuilt by
     * changeHost. With a base host H, domain_activity is H/activity and domain_chatroom is H/room.
     * Getters append paths that often repeat the segment name, as in
     * H/activity/activity/heartTouch/info.
     */
    public static String domain_activity = domain + "/activity";
    public static String domain_useractivity = domain + "/useractivity";
    public static String domain_service = domain + "/service";
    public static String domain_feed = domain + "/feed";
    public static String domain_sms = domain + "/sms";
    public static String domain_fans = domain + "/fans";
    public static String domain_family = domain + "/family";
    public static String domain_service_event = domain + "/events";
    public static String domain_mall = domain + "/mall";
    public static String domain_gift = domain + "/gift";
    public static String domain_chatroom = domain + "/room";
    public static String domain_chatroomex = domain + "/roomex";
    public static String domain_https = domain + "/safe";
    public static String domain_redpacket = domain + "/redpacket";
    public static String domain_pack = domain + "/pack";
    public static String domain_im = domain + "/im";
    public static String domain_dynamic = domain + "/dynamic";
    public static String domain_pk = domain + "/pk";
    public static String domain_news = domain + "/app_web/news";
    public static String domain_news_report = domain + "/news_web/news";
    /**
     * The upload host is not derived from domain. It starts as DOMAIN_UPLOAD_PRODUCT and is
     * replaced by each setEnvironment branch or by changeUploadDomain; changeHost leaves it alone.
     */
    public static String domain_upload = DOMAIN_UPLOAD_PRODUCT;
    /**
     * Log uploads, unlike domain_upload, follow the main base host and are rebuilt by changeHost.
     */
    public static String domain_log_upload = domain + "/object_upload";
    public static String domain_account = domain + "/account";
    public static String domain_matching = domain + "/matching";
    /**
     * Host independent of domain. PRODUCT, STAGE and STAGE_GW each set it to a production or stage
     * value; the DEV branch leaves whatever value it held before.
     */
    public static String domain_gifto = "https://super.gifto.io/gifto-mall";

    /**
     * Host behind getRedPacketGIFTOUrl; setEnvironment switches it together with domain_gifto, and
     * DEV leaves both untouched.
     */
    public static String domain_gifto_redpack = "https://super.gifto.io/redpacket";
    public static String domain_gridmap = domain + "/gridmap";
    public static String domain_avatar = domain + "/avatar";//捏脸模块
    public static String domain_collect = domain+"/collect";
    public static String domain_match = domain+"/match";
    public static String domain_auth = domain + "/authopen"; //域名 直播游戏授权
    public static String domain_goods = domain + "/goods";
    public static String domain_assets = domain + "/assets";
    public static String domain_authority = domain + "/authority";

    /**
     * Backs getWithDrawableCoinNumUrl, the one withdraw getter that does not use domain_mall.
     */
    public static String domain_recharge = domain + "/recharge";
    public static String domain_multipk = domain+"/multipk";
    public static String domain_usermatch = domain+"/usermatch";

    public static String domain_monitor = domain + "/monitor";

    public static String domain_device = domain + "/device";

    /**
     * CDN host that setEnvironment switches between a production and a stage value. No getter here
     * wraps it, so callers read the field directly.
     */
    public static String sharkActUrl = "https://cdn.gamecdn.example";

    /**
     * Chooses the production base host from an IP country code and tags the user-center user agent
     * with that code. An empty or null code returns before anything changes. Only DOMAIN_PRODUCT
     * is set: domain and the derived segments keep their values until setEnvironment(PRODUCT) or
     * changeDomain copies the new host in.
     */
    public static void setDomainProduct(String ipcc) {
        if (TextUtils.isEmpty(ipcc)) {
            return;
        }

        if (COUNTRY_CODE_CHINA.equals(ipcc)) {
            DOMAIN_PRODUCT = DOMAIN_CHINA;
        } else {
            DOMAIN_PRODUCT = DOMAIN_GLOBAL;
        }

        // Appends to whatever AppConfig.userCenterUa already holds, so each call with a non-empty
        // code adds one more segment: two calls with CN and then US leave both " ipcc/CN" and "
        // ipcc/US" on the string.
        AppConfig.userCenterUa = AppConfig.userCenterUa + " ipcc/" + ipcc;
    }

    /**
     * Switches every environment-dependent value at once: environment,
     * AppConfig.defaultPathPrefix, the stored code, the base host, and the upload, H5, gifto and
     * CDN hosts, then rebuilds the derived segments. The preference file is the one named by the
     * user-configs callback's getNoClearCacheName. A null argument matches no branch, so only
     * changeHost runs, with the current base host.
     */
    public static void setEnvironment(Environment e) {
        SharedPreferences sp = SPUtils.getSharedPreferences(getUtilsUserConfigsCallback().getNoClearCacheName());
        if (e == Environment.PRODUCT) {
            // Uses DOMAIN_PRODUCT as it stands, and setDomainProduct or changeDomain may have
            // replaced it since startup. Returning to PRODUCT therefore restores the latest
            // production host rather than the first one read.
            environment = Environment.PRODUCT;
            AppConfig.defaultPathPrefix = "p";
            // apply() writes asynchronously, but the in-memory fields change right away, so
            // readers in this process do not wait for the write.
            sp.edit().putInt("environment", 1).apply();

            //中台网关
            domain = DOMAIN_PRODUCT;
            // Resets the upload host to the startup value, which drops any host chosen earlier
            // through changeUploadDomain.
            domain_upload = DOMAIN_UPLOAD_PRODUCT;
            domain_h5_changed = domain_h5_unchanged;
            domain_h5_act = "https://h5act.streamapp.example";
            domain_h5_haya = "https://h5.voicefun.example";
            domain_gifto = "https://super.gifto.io/gifto-mall";
            domain_gifto_redpack = "https://super.gifto.io/redpacket";//gifto红包的h5跳转地址
            sharkActUrl = "https://cdn.gamecdn.example";
        } else if(e == Environment.STAGE) {
            environment = Environment.STAGE;
            // Prefix s is shared with STAGE_GW, so code that reads only
            // AppConfig.defaultPathPrefix cannot tell the two stage environments apart.
            AppConfig.defaultPathPrefix = "s";
            sp.edit().putInt("environment", 0).apply();

            //中台网关
            domain = DOMAIN_STAGE;
            domain_upload = "https://sg-upload.stagehost.example";
            domain_h5_changed = "https://up-h5.stagehost.example/up";
            domain_h5_act ="https://up-h5.stagehost.example/up";
            domain_h5_haya = "http://voice-game2u.stagehost.example/up";

            domain_gifto = "https://stage.gifto.io/mall";
            domain_gifto_redpack = "https://stage.gifto.io/redpacket";//stage测试环境gifto红包的h5跳转地址
            sharkActUrl = "https://upcdn.stagecdn.example";

        }else if(e == Environment.STAGE_GW){
            environment = Environment.STAGE_GW;
            AppConfig.defaultPathPrefix = "s";
            sp.edit().putInt("environment", 3).apply();

            //中台网关
            domain = DOMAIN_STAGE_GW;
            domain_upload = "https://sg-upload.stagehost.example";
            domain_h5_changed = "https://up-h5.stagehost.example/up";
            domain_h5_act ="https://up-h5.stagehost.example/up";
            domain_h5_haya = "http://voice-game2u.stagehost.example/up";


            domain_gifto = "https://stage.gifto.io/mall";
            domain_gifto_redpack = "https://stage.gifto.io/redpacket";//stage测试环境gifto红包的h5跳转地址
            sharkActUrl = "https://upcdn.stagecdn.example";

        }else if (e == Environment.DEV) {
            // DEV sets no gifto hosts. After a switch from STAGE the stage gifto values remain;
            // after a switch from PRODUCT the production ones remain.
            environment = Environment.DEV;
            AppConfig.defaultPathPrefix = "d";
            sp.edit().putInt("environment", 2).apply();

            //中台网关
            domain = DOMAIN_DEV;
            domain_upload = "https://up-upload.stagehost.example";
            domain_h5_changed = "https://up-h5.stagehost.example/up";
            domain_h5_act ="https://up-h5.stagehost.example/up";
            domain_h5_haya = "http://voice-game2u.stagehost.example/up";

            sharkActUrl = "https://upcdn.stagecdn.example";
        }

        // Runs for every argument, including one that matched no branch, so when this method
        // returns the derived segments always reflect the current domain.
        changeHost();
    }

    /**
     * Only forwards the context to the UtilsCallback registered in GlobalInstanceHolder; the
     * switch itself is decided there, not by setEnvironment in this call.
     */
    public static void changeEnvironment(Context context) {
        getUtilsCallback().changeEnvironment(context);
    }

    /*--------DNS 切换相关--------*/
    public static void changeDomain(String newDomin, String oldDomain) {
        // Replaces the production base host at runtime and rebuilds the segments. It also
        // overwrites DOMAIN_PRODUCT, so a later setEnvironment(PRODUCT) keeps this host. It runs
        // whatever the current environment is, leaves the upload and H5 hosts alone and persists
        // nothing. A null host is concatenated as the text null, giving segments such as
        // null/service.
        Logger6.d("DNSSwitcher", "changeDomain newDomin = " + newDomin);
        DOMAIN_PRODUCT = newDomin;
        domain = DOMAIN_PRODUCT;
        changeHost();
    }

    /**
     * Rebuilds the derived segments from domain. A new segment field must be added both to the
     * declarations above and to this list, or it keeps its class-load value after a switch.
     * domain_upload and the H5, gifto and CDN hosts are set by setEnvironment and are not touched
     * here.
     */
    private static void changeHost() {
        domain_service = domain + "/service";
        domain_sms = domain + "/sms";
        domain_fans = domain + "/fans";
        domain_family = domain + "/family";
        domain_activity = domain + "/activity";
        domain_useractivity = domain + "/useractivity";
        domain_service_event = domain + "/events";
        domain_mall = domain + "/mall";
        domain_gift = domain + "/gift";
        domain_chatroom = domain + "/room";
        domain_chatroomex = domain + "/roomex";
        domain_https = domain + "/safe";
        domain_redpacket = domain + "/redpacket";
        domain_pack = domain + "/pack";
        domain_feed = domain + "/feed";
        domain_im = domain + "/im";
        domain_dynamic = domain + "/dynamic";
        domain_pk = domain + "/pk";
        domain_news = domain + "/app_web/news";
        domain_news_report = domain + "/news_web/news";
        domain_log_upload = domain + "/object_upload";
        domain_account = domain + "/account";
        domain_matching = domain + "/matching";
        domain_gridmap = domain + "/gridmap";
        domain_avatar = domain + "/avatar";

        domain_collect = domain+"/collect";
        domain_match = domain+"/match";
        domain_auth = domain + "/authopen";
        domain_goods = domain + "/goods";
        domain_assets = domain + "/assets";
        domain_authority = domain + "/authority";
        domain_recharge = domain + "/recharge";
        domain_multipk = domain+"/multipk";
        domain_device = domain + "/device";
    }

    /**
     * Replaces the fixed upload host name inside DOMAIN_UPLOAD_PRODUCT with newSimpleDomin; an
     * empty or null argument keeps the current domain_upload. The template is always the startup
     * value, not the current domain_upload, so repeated calls do not compound. If the template
     * lacks that host name, the result is simply DOMAIN_UPLOAD_PRODUCT. In a test environment this
     * also replaces the stage upload host with a production-based one.
     */
    public static void changeUploadDomain(String newSimpleDomin) {
        Logger6.d("getCDNRouteList.APIConfigs", "changeUploadDomain newSimpleDomin " + newSimpleDomin);
        if(!TextUtils.isEmpty(newSimpleDomin)) {
            domain_upload = DOMAIN_UPLOAD_PRODUCT.replace("upload.streamapp.example", newSimpleDomin);
        }
    }

    /**
     * Adds screenHeight after ? or & depending on whether the URL already has a query: base/page
     * with 70 gives base/page?screenHeight=70, and base/page?a=1 gives
     * base/page?a=1&screenHeight=70. A null url throws on contains.
     */
    public static String addScreenHeightParam(String url,int screenHeight) {
        return url.contains("?") ? url + "&screenHeight=" + screenHeight : url + "?screenHeight=" + screenHeight;
    }

    /**
     * Picks the H5 host by build flavor: haya first, then spark, else domain_h5_changed. If both
     * flags were true, haya wins.
     */
    public static String getDomainH5() {

        return DebugConfig2.isHaya() ? domain_h5_haya : DebugConfig2.isSpark() ?domain_h5_spark:domain_h5_changed;
    }

    /**
     * Shorthand for getH5URL on getDomainH5(); most of the page getters below go through it.
     */
    public static String getH5URL(String path) {
        return getH5URL(getDomainH5(), path);
    }

    // 非生产环境在地址后追加 env 参数
    public static String getH5URL(String domain, String path) {
        // Joins domain and path with no separator, so path must begin with a slash. The query
        // check looks only at path: in STAGE, /vip/index.html becomes
        // host/vip/index.html?env=stage, while /backpack/index.html?begType=gift becomes
        // host/backpack/index.html?begType=gift&env=stage. The domain parameter shadows the static
        // field of the same name.
        StringBuffer response = new StringBuffer();
        response.append(domain).append(path);

        if (environment == Environment.PRODUCT) {
            return response.toString();
        } else {
            // STAGE and STAGE_GW both send env=stage, so the page receives the same parameter for
            // either gateway.
            if (environment == Environment.STAGE || environment == Environment.STAGE_GW) {
                if (path.contains("?")) {
                    response.append("&env=stage");
                } else {
                    response.append("?env=stage");
                }
            } else if (environment == Environment.DEV) {
                if (path.contains("?")) {
                    response.append("&env=dev");
                } else {
                    response.append("?env=dev");
                }
            }
        }

        return response.toString();
    }


    /**
     * The production and test farm pages differ only by host, and every non-PRODUCT environment,
     * DEV included, gets the stage host. The returned URL always carries a query, which
     * getHalfScreenManorUrl relies on.
     */
    public static String getManorUrl() {
        if (environment == Environment.PRODUCT) {
            return "https://ppc-cdn.streamapp.example/ppc_farm/index.html?isNative=1&gameId=5";
        } else {
            return "https://upgame.stagehost.example/ppc_farm/index.html?isNative=1&gameId=5";
        }
    }

    /**
     * Joins with & because getManorUrl always returns a URL with a query: one ending in gameId=5
     * becomes gameId=5&screenHeight=70&emptyWebView=1.
     */
    public static String getHalfScreenManorUrl() {
        return APIConfigs.getManorUrl() + "&screenHeight=70&emptyWebView=1";
    }

    /**
     * Fixed page that does not go through getH5URL, so no env parameter is added; DEV also gets
     * the stage host.
     */
    public static String getLeisureUserCenterUrl() {
        if (environment == Environment.PRODUCT) {
            return "https://ppc-cdn.streamapp.example/shark_event_profile/index.html";
        } else {
            return "https://upgame.stagehost.example/shark_event_profile/index.html";
        }
    }

    /**
     * Chooses the id from the current environment only; the build flavor plays no part.
     */
    public static long getMysteryUid() {
        return environment == Environment.PRODUCT ? MYSTERY_UID_PRODUCT : MYSTERY_UID_STAGE;
    }

    /**
     * Both branches already carry screenHeight=70, so passing the result through
     * addScreenHeightParam would add a second screenHeight.
     */
    public static String getHalfScreengAsyncPkDescUrl() {
        if (environment == Environment.PRODUCT) {
            return "https://h5.streamapp.example/static-doc/decisive-day.html?screenHeight=70&event=1";
        } else {
            return "https://awsbj-game2u.stagehost.example/up/static-doc/decisive-day.html?screenHeight=70&event=1";
        }
    }

    /**
     * 获取直播接入流程地址
     *
     * @return
     */
    public static String getLiveScriptUrl() {
        // Uses the activity H5 host directly, so haya and spark builds get the same host as the
        // main app; getH5URL still adds env outside production.
        return getH5URL(domain_h5_act, "/act-help-center/college.html");
    }


    /**
     * domain_activity already ends in /activity, so with base H this resolves to
     * H/activity/activity/heartTouch/info; the send-gift getter below has the same shape.
     */
    public static String getHeartInfoUrl() {
        return domain_activity + "/activity/heartTouch/info";
    }

    public static String getHeartGiftUrl() {
        return domain_activity + "/activity/heartTouch/sendGift";
    }

    public static String getAppManageUrl() {
        return domain_service + "/app/manage";
    }


    /**
     * Resolves to the same page as getProfileCompetitionUrl: /prediction/index.html on the current
     * H5 host.
     */
    public static String getLiveRoomMorePopUrl() {
        return getH5URL("/prediction/index.html");
    }


    /**
     * 获取反馈地址
     *
     * @return
     */
    public static String getFeedBackUrl() {
        // Reads the user id, country and gender from the user-configs callback at call time and
        // joins them without URL encoding. Any exception while building, for example from a
        // missing callback, is logged, and the bare feedback page is returned without a query.
        try {
            return feedBackUrl + "?uid=" + getUtilsUserConfigsCallback().getUserId()
                    + "&country=" + getUtilsUserConfigsCallback().getCountry()
                    + "&language=" + AppConfig.defaultLanguage
                    + "&level=" + getUtilsUserConfigsCallback().getUserGender();
        } catch (Exception e) {
            Logger6.logException(e);
            return feedBackUrl;
        }
    }


    /**
     * 获取视频代言人协议
     *
     * @return
     */
    public static String getAnchorForeigngirlUrl() {
        return getH5URL("/up-waistcoat-doc/protocol_show.html");
    }


    /**
     * 获取vip等级详情
     *
     * @return
     */
    public static String getVipGradeDetailUrl() {
        // Waistcoat builds that are not the standard waistcoat flavor get a fixed production VIP
        // page with _lang, built without getH5URL, so no env parameter is added even in test
        // environments. A null language becomes an empty _lang value. Every other build goes
        // through getH5URL.
        if((DebugConfig2.isWaistcoat() && !DebugConfig2.isWaistcoatStandard())){
            String lang = AppConfig.defaultLanguage;
            return "https://h5.streamapp.example/vip/index_yn.html?_lang="+(( lang==null ) ? "" : lang);
        }
        return getH5URL("/vip/index.html");
    }


    public static String getLiveWithdrawUrl() {
        return getH5URL("/mylive/index.html?tabsign=normalAnchorSwitch");
    }

    /**
     * The backpack pages share one H5 page and differ only in begType. The path already has a
     * query, so getH5URL adds env with & outside production.
     */
    public static String getPackAvatarFrameUrl() {
        return getH5URL("/backpack/index.html?begType=headimg");
    }

    public static String getPackBackgroundUrl() {
        return getH5URL("/backpack/index.html?begType=livingbg");
    }

    /**
     * 新背包
     */

    public static String getPackExpireUrl() {
        return getH5URL("/backpack/index.html?begType=expire");
    }

    public static String getPackGiftUrl() {
        return getH5URL("/backpack/index.html?begType=gift");
    }

    /**
     * 背包送礼接口
     * @return
     */
    public static String getPackGiftSendUrl(){
        // domain_pack is H/pack, so this resolves to H/pack/pack/gift/send; the result endpoint
        // below differs only by its /result suffix.
        return domain_pack + "/pack/gift/send";
    }

    /**
     * 背包送礼结果接口
     * @return
     */
    public static String getPackGiftSendResultUrl(){
        return domain_pack + "/pack/gift/send/result";
    }

    public static String getPackPropUseListUrl(){
        // Although it sits among the pack getters, this endpoint is served from domain_mall, not
        // domain_pack.
        return domain_mall + "/mall/prop/useInfo";
    }

    public static String getPackListValidUrl(){
        return domain_pack + "/pack/info/valid";
    }

    public static String getPackListExpireUrl(){
        return domain_pack + "/pack/info/expire";
    }

    public static String getPackPropUseUrl(){
        return domain_pack + "/pack/prop/use";
    }

    public static String getPackMultiGiftBatchUrl(){
        return domain_pack + "/pack/multi/gift/batch/send";
    }

    public static String getMyBagUrl() {
        return getH5URL("/backpack/index.html");
    }


    public static String getMyPropUrl() {
        return getH5URL("/mall/index.html?gopage=propertymall&isUpcodeRename=1");
    }


    /**
     * 热门话题直播列表
     *
     * @return
     */
    public static String getHotTopicVideoListUrl() {
        // The dynamic feed lists hang off domain_dynamic; with base H this gives
        // H/dynamic/dynamic/topic/hots.
        return domain_dynamic + "/dynamic/topic/hots";
    }


    /**
     * 国家视频直播列表
     *
     * @return
     */
    public static String getCountryVideoListUrl() {
        return domain_dynamic + "/dynamic/countrys";
    }

    /**
     * 最新话题直播列表
     *
     * @return
     */
    public static String getNewTopicVideoListUrl() {
        return domain_dynamic + "/dynamic/topic/news";
    }

    public static String getDeleteFeedMessageUrl() {
        return domain_dynamic + "/dynamic/message/delete";
    }

    public static String getNearbyVideoListUrl() {
        return domain_dynamic + "/dynamic/nearbys";
    }

    /**
     * 第三方游戏对接白名单
     *
     * @return
     */
    public static String getThirdGameWhiteListUrl() {
        return domain_service + "/third/game/white/list";
    }


    public static String getCarMallUrl() {
        return getH5URL("/mall/index.html");
    }


    public static String getConventionUrl() {
        return getH5URL("/up-doc/convention.html");
    }


    public static String getFamilyRankingUrl() {
        // Family ranking comes from the events segment (H/events/ranking/family/rank), not from
        // domain_family.
        return domain_service_event + "/ranking/family/rank";
    }


    public static String getDiscoverCountryListUrl() {
        return domain_service + "/feed/latest/country/list";
    }


    public static String getMultiDiamondUrl() {
        return getH5URL("/mylive/reward.html");
    }

    public static String getLiveListUrl() {
        return getH5URL("/mylive/index.html");
    }

    public static String getLuckyGiftGuideUrl() {
        return getH5URL("/luckygift-intro/index.html");
    }

    public static String getH5LuckyGiftUrl(int screenHeight) {
        // screenHeight is inserted as given: with 60 the path is
        // /luckygift680/index.html?screenHeight=60&emptyWebView=1&newwindow=1, and getH5URL then
        // adds &env=... outside production.
        return getH5URL("/luckygift680/index.html?screenHeight=" + screenHeight + "&emptyWebView=1&newwindow=1");
    }

    public static String getH5BeanRewardUrl() {
        return getH5URL("/static-doc/BattlepassRule.html");
    }

    public static String getH5FamilyDescriptionUrl() {
        return getH5URL("/static-doc/family.html");
    }

    public static String getAnchorSignUrl() {
        return getH5URL("/signature");
    }

    public static String getH5PKQAUrl() {
        return getH5URL("/pk-QA/index.html");
    }

    public static String getContributionListUrl() {
        return domain_mall + "/mall/contribution/rank";
    }

    public static String getRechargeRuleUrl() {
        return getH5URL("/static-doc/recharge-rule.html");
    }

    public static String getH5EasterEggRuleUrl(String giftId, int enableSend) {
        // giftId is concatenated without encoding, so it must already be safe inside a query
        // string; giftId 12 with enableSend 1 ends the URL with giftId=12&enableSend=1.
        return getH5URL("/blind-eggs/index.html?screenHeight=65&emptyWebView=1&cornerRadius=25&giftId=" + giftId + "&enableSend=" + enableSend);
    }

    public static String getH5StarListUrl() {
        return getH5URL("/static-doc/star-list.html?screenHeight=57");
    }

    public static String getH5MultiLiveRoomBgUrl() {
        return getH5URL("/mall/background.html?screenHeight=100");
    }

    public static String getWatchHistory() {
        // Haya builds read the seen list from the service segment; all others use the room history
        // endpoint under the chatroom segment. The clear getter below branches on the same flag,
        // so the read and clear calls stay on the same backend.
        return DebugConfig2.isHaya() ? domain_service + "/user/haya/seen/list/get" : domain_chatroom + "/room/normal/into/history";
    }

    public static String getClearWatchHistoryUrl() {
        return DebugConfig2.isHaya() ? domain_service + "/user/haya/seen/list/clean" : domain_chatroom + "/room/normal/into/history/del";
    }


    public static String getH5RankTopThreeHintUrl() {
        return getH5URL("/static-doc/contribution-top.html");
    }

    public static String getH5MyRoomUrl(long roomId) {
        // roomId is written as a decimal long. The path already has a query, so env is added with
        // &.
        return getH5URL("/static-doc/consume.html?roomId=" + roomId);
    }

    public static String getMultiCharmDiscritionUrl() {
        return getH5URL("/up-doc/charm.html");
    }

    public static String getH5TaskCenterUrl() {
        return getH5URL("/task/index.html");
    }

    public static String getContactUrl() {
        // Returns a fixed production page that ends in ?, so callers can append parameters
        // directly. Waistcoat builds get a different page, and neither branch depends on the
        // environment.
        if (DebugConfig2.isWaistcoat()) {
            return "https://h5.streamapp.example/up-waistcoat-doc/contact_show.html?";
        }
        return "https://h5.streamapp.example/up-contact/index.html?";
    }

    public static String getTermsOfServiceUrl() {
        // getH5URL may already have added ?env=..., so the check decides between & and ?. With the
        // China-company flag, PRODUCT ends in terms.html?company=china and STAGE ends in
        // terms.html?env=stage&company=china.
        String url = getH5URL("/up-doc/terms.html");
        if (DebugConfig2.isChinaCompany()) {
            if (url.contains("?")) {
                url += "&company=china";
            } else {
                url += "?company=china";
            }
        }

        return url;
    }

    public static String getH5InvationQcodeUrl() {
        return getH5URL("/invitation-code/index.html");
    }


    public static String getDocUrl(String company) {
        // Built from domain_h5_changed directly, so the haya and spark hosts and the env parameter
        // do not apply, and company is inserted without encoding. The base already ends in ?, so
        // only the & branch can run.
        String url = domain_h5_changed + "/up-doc/" + company + ".html?";
        if (DebugConfig2.isChinaCompany()) {
            if (url.contains("?")) {
                url += "&company=china";
            } else {
                url += "?company=china";
            }
        }

        return url;
    }

    /**
     * 星光闯关
     *
     * @return
     */
    public static String getH5StarChallengeUrl() {
        return getH5URL("/static-doc/starlight-challenge.html?screenHeight=57");
    }


    public static String getAnchorCenterUrl() {
        return getH5URL("/anchor-center");
    }


    public static String getAnchorDataCenterUrl() {
        return getH5URL("/mylive/index.html?from=ancerCenter&page=record");
    }

    public static String getMyCarUrl() {
        return getH5URL("/backpack/index.html?begType=car");
    }

    public static String getMyPropListUrl() {
        return getH5URL("/backpack/index.html?begType=property");
    }

    public static String getPayValidateUrl() {
        // Mall endpoints follow domain_mall; with base H this one is H/mall/mall/pay/validate.
        return domain_mall + "/mall/pay/validate";
    }

    public static String getAvatarFrameListUrl() {
        return domain_mall + "/mall/avatar/frame/list";
    }

    /**
     * 获取一级目录
     *
     * @return
     */
    public static String getAvatarPropsLabelListUrl() {
        // The avatar endpoints share domain_avatar (H/avatar), so they all move together when
        // changeHost runs.
        return domain_avatar + "/avatar/first/label/list";
    }

    /**
     * 获取二级目录
     *
     * @return
     */
    public static String getAvatarPropsListUrl() {
        return domain_avatar + "/avatar/item/label/list";
    }

    /**
     * 购买道具
     *
     * @return
     */
    public static String getBuyPropsUrl() {
        return domain_avatar + "/avatar/order/buyItem";
    }
    /**
     * 获取捏脸五官
     *
     * @return
     */
    public static String getAvatarActionListUrl() {
        return domain_avatar + "/avatar/profile/get";
    }

    /**
     * 获取封面
     *
     * @return
     */
    public static String getAvatarCoverListUrl() {
        return domain_avatar + "/avatar/background/list";
    }

    /**
     * 获取我的装扮
     * @return
     */
    public static String getAvatarInfoListUrl() {
        return domain_avatar + "/avatar/user/dress/get/batch";
    }
    /**
     *  保存我的装扮
     * @return
     */
    public static String getSaveMyAvatarUrl() {
        return domain_avatar + "/avatar/user/dress/save";
    }

    public static String getAvatarHotLiveListUrl() {
        // This party list is served by the feed segment, not by domain_avatar like the getters
        // around it.
        return domain_feed + "/feed/en/avatar/party/list";
    }

    /**
     * 道具器材界面获取我的装扮信息
     * @return
     */
    public static String getAvatarProfileInfoUrl() {
        return domain_avatar + "/avatar/user/dress/get";
    }


    /**
     * 我的装扮五官列表
     *
     * @return
     */
    public static String getMyDressUpPropsListUrl() {
        return domain_avatar + "/avatar/item/my/list";
    }

    public static String getAvatarSaveCoverUrl() {
        return domain_avatar + "/avatar/user/cover/save";
    }

    /**
     * 我的守护
     *
     * @return
     */
    public static String getGuardRankUrl() {
        return getH5URL("/guard-list/index.html");
    }

    public static String getGuardDocUrl() {
        return getH5URL("/guard-list/rule.html");
    }

    public static String getGuardInfoUrl() {
        return domain_mall + "/mall/gift/guard";
    }

    public static String getMedalApiSetShow() {
        // The medal endpoints sit directly under domain_activity with no second activity segment
        // (H/activity/medal/show), unlike the heart-touch paths.
        return domain_activity + "/medal/set/show";
    }

    public static String getMedalApiShow() {
        return domain_activity + "/medal/show";
    }

    public static String getMedalApiTypeTaskList() {
        return domain_activity + "/medal/type/task/list";
    }

    public static String getMedalApiUserFollowList() {
        return domain_activity + "/medal/user/follow/list";
    }

    public static String getMedalApiWall() {
        return domain_activity + "/medal/wall";
    }

    public static String getMedalOfServiceUrl() {
        return getH5URL("/static-doc/medal-rules.html");
    }

    public static String getAsyncPkRankListUrl() {
        // Async PK ranking is read from the events segment, while the battle actions below use
        // domain_pk.
        return domain_service_event + "/ranking/pk/battle/winner";
    }

    public static String getAsyncPkGiveUpUrl() {
        return domain_pk + "/pk/battle/giveup";
    }

    public static String getAsyncPkDisAgreeUrl() {
        return domain_pk + "/pk/battle/disagree";
    }

    public static String getAsyncPkSwitchUrl() {
        return domain_pk + "/pk/battle/switch";
    }

    public static String getAsyncPkInfoUrl() {
        return domain_pk + "/pk/battle/info/get";
    }

    public static String getMallFirstRechargeShowrUrl() {
        return domain_mall + "/mall/user/first/recharge/show";
    }

    public static String getRechargeGamePageUrl() {
        return domain_mall + "/mall/recharge/game/page";
    }

    public static String getGoldGiftLabelListUrl() {
        // Built from the bare base host with a mall_list segment that has no field of its own. It
        // still follows switches, because domain is read at call time.
        return domain + "/mall_list/mall/gold/gift/label/list";
    }

    public static String getGiftLabelSimpleListUrl() {
        return domain_mall + "/mall/gift/labelList/simple";
    }

    public static String getGiftCurrentListUrl() {
        return domain + "/mall_list/mall/giftCurrent/list";
    }

    public static String getGiftBuyUrl() {
        return domain_mall + "/mall/gift/send";
    }

    public static String getAdminShutUp() {
        return domain_chatroom + "/room/admin/shutup";
    }

    public static String getGiftFixedContentUrl() {
        return domain_mall + "/mall/gift/fixedContentList";
    }

    public static String getRechargeDayTakeUrl() {
        return domain_activity + "/activity/rechargeSevenDay/submit";
    }

    public static String getCheckinSubmitUrl() {
        // The check-in endpoints also use the bare base host with a checkin segment, so changeHost
        // does not need a field for them.
        return domain + "/checkin/checkin/submit";
    }

    public static String getCheckinInfoUrl() {
        return domain + "/checkin/checkin/info";
    }

    public static String getQueryRoomInfoUrl() {
        return domain_chatroom + "/room/info/anchor/query";
    }

    public static String getQueryRoomInfoHistoryUrl() {
        return domain_chatroom + "/room/party/into/history";
    }

    public static String getGiftoBalanceUrl() {
        // The gifto endpoints use domain_gifto, which follows PRODUCT and the stage environments
        // but keeps its previous value in DEV.
        return domain_gifto + "/gifto/mall/balance/info";
    }

    public static String getGiftoSendUrl() {
        return domain_gifto + "/gifto/mall/gift/im/send";
    }

    public static String getGiftoGiftListUrl() {
        return domain_gifto + "/gifto/mall/gift/list";
    }

    public static String getGiftoGiftUrl() {
        return getH5URL("/ugift2/gifto.html");
    }

    public static String getGiftoWalletUrl() {
        return getH5URL("/gwallet/index.html");
    }

    public static String getGiftoRechargeUrl() {
        return getH5URL("/gwallet/index.html?tab=exchange");
    }

    public static String getMatchFlashChatUrl() {
        // Flash-chat matching uses domain_matching (H/matching), which is separate from
        // domain_match used by the shark game endpoints.
        return domain_matching + "/flash/match/get";
    }

    public static String getDeleteFlashChatRelationUrl() {
        return domain_matching + "/flash/match/del";
    }

    public static String getFlashChatConfigUrl() {
        return domain_matching + "/flash/match/config";
    }

    public static String getH5AsyncPkDescUrl() {
        return getH5URL("/static-doc/victory-day.html");
    }

    public static String getVipDetailUrl() {
        return getH5URL("/vip-privileges/index.html?emptyWebView=1");
    }

    public static String getVipDetailUrlStackbottom() {
        return getH5URL("/vip-privileges/index.html?emptyWebView=1&stackbottom=1");
    }


    public static String getLabelUserListUrl() {
        return domain_service + "/user/label/list";
    }

    public static String getLabelSetUrl() {
        return domain_service + "/user/label/set";
    }

    public static String getLabelGetUrl() {
        return domain_service + "/user/label/get";
    }

    public static String getCancleMatchFlashChatUrl() {
        return domain_matching + "/flash/match/cancel";
    }

    /**
     * 登录后推荐主播列表（获取房间列表）
     *
     * @return
     */
    public static String getLoginRecommendRoomUrl() {
        return domain_service + "/feed/login/recommend";
    }

    public static String getAutoRenewUrl() {
        // Fixed page per environment, with no env parameter: PRODUCT gets the production page,
        // every other environment the stage one.
        if (environment == Environment.PRODUCT) {
            return "https://h5.streamapp.example/static-doc/vipService.html";
        } else {
            return "https://up-h5.stagehost.example/up/static-doc/vipService.html";
        }
    }

    public static String getRecommendUserList() {
        // Bare base host plus /feed, which gives the same prefix as domain_feed.
        return domain + "/feed/follow/recommend/list";
    }

    /**
     * 同步三方好友接口
     *
     * @return
     */
    public static String getInviteThirdFriends() {
        return domain_service + "/sync/third/friends";
    }

    public static String getInviteFriendListUrl() {
        // Returns the same endpoint as getSharkInviteFriendListUrl.
        return domain_service + "/follow/mutual/concern/list/encry";
    }

    public static String getSharkInviteFriendListUrl() {
        return domain_service + "/follow/mutual/concern/list/encry";
    }

    /**
     * 获取同步状态接口
     *
     * @return
     */
    public static String getStatusThirdFriends() {
        return domain_service + "/status/third/friends";
    }

    /**
     * 判断邮件是否验证成功
     *
     * @return
     */
    public static String getEmailValidateUrl() {
        // Email checks go through domain_https (H/safe), like the login and password endpoints.
        return domain_https + "/email/register/verify/check";
    }

    public static String getInsAccessTokenUrl() {
        // External OAuth endpoints are fixed strings and do not change with the environment or the
        // base host.
        return "https://api.instagram.com/oauth/access_token";
    }

    // Ins获取用户信息接口
    public static String getInsUserInfoUrl() {
        return "https://graph.instagram.com/";
    }

    public static String getInsLoginUrl() {
        // Delegates to ApiConstantKt, so its host is decided there and not by this class's fields.
        return ApiConstantKt.getInsLoginUrl();
    }

    public static String getCoinsOrderUrl() {
        return domain_mall + "/mall/pay/coin/order";
    }



    /**
     * 营收提现
     */
    public static String getWithdrawListUrl() {
        // The withdraw endpoints use domain_mall; only the withdrawable balance getter uses
        // domain_recharge.
        return domain_mall + "/mall/withdrawLong/summary";
    }

    public static String getWithdrawExecuteUrl() {
        return domain_mall + "/mall/withdraw/execute";
    }

    public static String getWithdrawBindUrl() {
        return domain_mall + "/mall/withdraw/bind";
    }

    public static String getWithDrawableCoinNumUrl() {
        return domain_recharge + "/recharge/withdrawLong/balance";
    }

    public static String getWithdrawResultUrl() {
        return domain_mall + "/mall/withdraw/result";
    }

    public static String getWithdrawStatusUrl() {
        return domain_mall + "/mall/withdraw/status";
    }

    public static String getShareActivityUrl() {
        return domain_service + "/activity/share/diamond";
    }

    /**
     * 点击分享记录次数
     *
     * @return
     */
    public static String getShareChannelUrl() {
        return domain_service + "/live/share/channel";
    }

    public static String getAddMultiFollowUrl() {
        return domain_service + "/follow/user/multi/add/encry";
    }

    public static String getAddFollowUrl() {
        return domain_service + "/follow/user/add/encry";
    }

    public static String getAddBlockUrl() {
        return domain_service + "/user/block/add/encry";
    }

    public static String getDeleteBlockUrl() {
        return domain_service + "/user/block/delete/encry";
    }

    public static String getBlackListUrl() {
        return domain_service + "/user/block/list/encry";
    }

    public static String getSetPasswordUrl() {
        return domain_https + "/user/set/password";
    }

    public static String getPermissionUseUrl() {
        return domain_service + "/user/label/permission/use";
    }

    public static String getLoudspeakConfigUrl() {
        // Returns the same endpoint as getGiftFixedContentUrl.
        return domain_mall + "/mall/gift/fixedContentList";
    }

    public static String getGameEntryListUrl() {
        return domain_service + "/game/entry/list";
    }

    public static String getLeisureListUrl() {
        return domain_feed + "/feed/relaxation/list";
    }

    public static String getPermanentFollowCancelUrl() {
        return domain_service + "/follow/room/cancel/encry";
    }

    public static String getPermanentFollowUrl() {
        return domain_service + "/follow/room/add/encry";
    }

    public static String getPermanentRoomTypeUrl() {
        return domain_service + "/follow/room/type/encry";
    }

    public static String getPermanentRoomStatusUrl() {
        // Permanent room status lives under domain_chatroom, while the follow, cancel and type
        // calls above use domain_service.
        return domain_chatroom + "/room/permanent/living/get";
    }

    public static String getMainBCLiveListUrl() {
        return domain_feed + "/feed/en/bc/list";
    }

    public static String getGameBallListUrl() {
        return domain_service + "/game/upGame/rank/roomlist";
    }

    public static String getGameSkyListUrl() {
        return domain_service + "/game/upGame/rank/skylist";
    }

    public static String getBindMobileRewardListUrl() {
        // The bare base host plus /activity/activity gives the same prefix that domain_activity
        // plus /activity would.
        return domain + "/activity/activity/bindphone/info";
    }

    public static String getBindMobileRewardUrl() {
        return domain + "/activity/activity/bindphone/reward";
    }

    public static String getGameLiveRoomMatch() {
        return domain_match + "/shark/game/live/room";
    }

    public static String getSharkRewardUrl() {
        return domain_activity + "/activity/shark/register/reward";
    }


    public static String getGameInfoUrl() {
        return domain_chatroom + "/room/game/multilive/info";
    }

    public static String getGameMatchUrl() {
        return domain_match + "/shark/game/match";
    }

    public static String getGameMatchCancelUrl() {
        return domain_match + "/shark/game/cancel";
    }

    public static String getGameStartUrl() {
        return domain_match + "/shark/game/start";
    }

    public static String getGameResume() {
        return domain_match + "/shark/game/resume";
    }

    public static String getGameQuitUrl() {
        return domain_match + "/shark/game/quit";
    }

    public static String getBuyGuardianUrl() {
        return domain_mall + "/mall/guard/send";
    }

    public static String getGuardianConfigUrl() {
        return domain_mall + "/mall/guard/config";
    }

    public static String getGiftListUrl() {
        return domain_mall + "/mall/gift/list";
    }

    public static String getGiftAllListUrl() {
        return domain_mall + "/mall/gift/all";
    }

    public static String getGiftLabelListUrl() {
        return domain_mall + "/mall/gift/labelList";
    }

    public static String getRedPacketUrl() {
        return domain_redpacket + "/redpacket/normal/take";
    }

    /**
     * Marked deprecated, so callers compile with a warning; the URL is still built from
     * domain_service as usual.
     */
    @Deprecated
    public static String getFeedRedPacketUrl() {
        return domain_service + "/feed/delay/redpacket/lives";
    }

    public static String getRedPacketGIFTOUrl() {
        // Same path as getRedPacketUrl on the gifto red-packet host, so only the host differs
        // between the two.
        return domain_gifto_redpack + "/redpacket/normal/take";
    }

    public static String getUserMatchingGetUrl() {
        return domain_account + "/user/matching/get";
    }

    public static String getUserMatchingCancelUrl() {
        return domain_account + "/user/matching/cancel";
    }

    public static String getUserTaskRewardTakeUrl() {
        return domain_activity + "/activity/user/task/award";
    }

    public static String getUserTaskReportUrl() {
        return domain_activity + "/activity/client/report";
    }

    public static String getGiftRecordList() {
        // Bare base host with mall_list, like the gift label and current-list getters.
        return domain + "/mall_list/mall/giftRecord/list";
    }
    public static String getLiveWallPaperListUrl() {
        return domain_mall + "/mall/background/mall/index";
    }
    public static String getLiveWallPaperChangeUrl() {
        return domain_mall + "/mall/background/change";
    }
    public static String getLiveWallPaperBuyUrl() {
        return domain_mall + "/mall/background/buy";
    }
    public static String getMallPointsConfigUrl() {
        return domain_mall + "/mall/recharge/point/config";
    }

    public static String getMallLuckyGiftProgress() {
        return domain_mall + "/mall/lucky/gift/progress/get";
    }

    /**
     * 坐骑上下架状态
     *
     * @return
     */
    public static String getMallGarageStatusUrl() {
        return domain_mall + "/mall/mount/garage/status";
    }

    public static String getMallMountIndex(){
        return domain_mall + "/mall/mount/mall/index";
    }

    public static String getMallGarageIndex() {
        return domain_mall + "/mall/mount/garage/list";
    }

    public static String getMallMountGuardStatusUrl() {
        return domain_mall + "/mall/mount/guard/status";
    }


    public static String getMallGiftGuardWithGradeList(){
        return domain_mall + "/mall/gift/guard/withGrade/list";
    }

    public static String getMallBindPhonePermissionUrl(){
        return domain_service + "/user/bind/channel/config";
    }

    public static String getMallUserMountGarageListUrl(){
        return domain + "/mall_list/mall/user/mount/garage/list";
    }

    public static String getMallMountHelpUrl() {
        return getH5URL("/up-explain/index.html");
    }

    public static String getMallMountBuyUrl() {
        return domain_mall + "/mall/mount/buy";
    }

    public static String getMallPedSetLimitPed() {
        return domain_mall + "/mall/pwd/setLimitPwd";
    }

    public static String getMallMountListUrl() {
        return domain_mall + "/mall/mount/list";
    }

    public static String getMallFirstRechargeTreasureShow() {
        return domain_mall + "/mall/first/recharge/treasure/box/show";
    }

    public static String getMallFirstRechargeTreasureOpen() {
        return domain_mall + "/mall/first/recharge/treasure/box/open";
    }

    public static String getMallPwdValidatePwd() {
        return domain_mall + "/mall/pwd/validatePwd";
    }

    public static String getMallPwdQeryLimit() {
        return domain_mall + "/mall/pwd/queryLimit";
    }

    public static String getLiveAnchorDisabledGetUrl() {
        return domain_chatroom + "/room/anchor/disabled/get";
    }

    public static String getRoomUserListUrl() {
        return domain_chatroom + "/room/common/userlist";
    }

    public static String getRoomModifyPrepareUrl() {
        return domain_chatroom + "/room/anchor/mod/prepare";
    }

    public static String getRoomAnchorPurlGet() {
        return domain_chatroom + "/room/anchor/purl/get";
    }

    public static String imCallConfig() {
        // domain_chatroom is H/room, so this call endpoint resolves under the room segment as
        // H/room/im/call/config; the other im call getters follow the same pattern.
        return domain_chatroom + "/im/call/config";
    }

    public static String getAllCommodityList() {
        return domain_goods + "/goods/mall/all";
    }

    /**
     * 游戏banner
     *
     * @return
     */
    public static String getRoomGameBannerListUrl() {
        return domain_service + "/game/banner/list";
    }

    public static String getAvatarSystemPreLoadUrl() {
        return domain_avatar + "/avatar/system/preload";
    }

    public static String getMallGiftGuardWithGradeListInfo() {
        return domain_mall + "/mall/guard/withGrade/listInfo";
    }

    public static String getSongCopyright() {
        // Fixed external form address, independent of the environment and the base host.
        return "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform";
    }

    public static String getNewDynamicCommentListUrl() {
        return domain_dynamic + "/dynamic/comment/new/list";
    }

    public static String getRoomRecommendtListUrl() {
        return domain_feed + "/feed/en/room/recommend/list";
    }


    public static String getAnchorTranslationUrl() {
        return domain_service + "/anchor/text/translation";
    }

    public static String getFansGroupSubConfigList() {
        return domain_mall + "/mall/fans/config/sub";
    }

    public static String conferenceInviteDenie() {
        return domain_chatroom + "/room/normal/multilive/message";
    }

    public static String conferencePayUrl() {
        return domain_chatroom + "/room/normal/multilivepay";
    }

    public static String conferenceArrangementListUrl() {
        return domain_chatroom + "/room/apply/multilive/get";
    }

    public static String conferenceArrangementDeleteUserUrl() {
        return domain_chatroom + "/room/apply/multilive/del";
    }

    public static String getFansGroupDiamondBuy() {
        return domain_mall + "/mall/fans/buy/diamond";
    }

    public static String getGameHotListUrl() {
        return domain_service + "/feed/en/game/hot/list";
    }

    public static String getAnchorBannerListUrl() {
        return domain_service + "/anchor/banner/list";
    }

    public static String getRoomConfigInfo() {
        return domain_service + "/en/configinfo/get";
    }

    public static String getRoomInfo() {
        return domain_chatroom + "/room/normal/info/get";
    }

    public static String getRoomGameUrl() {
        return domain_service + "/room/game/get";
    }

    public static String getGoogleDeeplink() {
        return domain_service + "/deferred/words/get";
    }

    public static String getChatroomProfileUrl() {
        return domain_service + "/chat/room/profile/get";
    }

    public static String getRankSocialTopUrl() {
        return domain_service_event + "/ranking/top";
    }

    public static String getMessageTipUrl() {
        return domain_service + "/message/tip/get";
    }

    public static String getVideoGiftRankUrl() {
        return domain_mall + "/mall/gift/smallVideoRank";
    }

    public static String getRoomSwitchQueryUrl() {
        // domain_chatroomex is H/roomex, and these paths do not repeat it: H/roomex/switch/query.
        return domain_chatroomex + "/switch/query";
    }

    public static String getRoomSwitchModifyUrl() {
        return domain_chatroomex + "/switch/mod";
    }

    public static String getVideoGiftBuyUrl() {
        return domain_mall + "/mall/gift/smallVideoSend";
    }

    public static String getDynamicLikeUrl() {
        return domain_dynamic + "/dynamic/click/like";
    }

    public static String getUserAppStart() {
        return domain_service + "/user/app/start";
    }

    public static String getMallLuckGiftUserTop(){
        return domain_mall+"/mall/luck/gift/mytop";
    }

    /*--------关注、粉丝列表接口--------*/
    public static String getUserSearchUrl() {
        return domain_service + "/search/user";
    }

    public static String getFamilyTaskInfo() {
        // The family task page reads domain_family; the task report further down uses the same
        // segment.
        return domain_family + "/family/task/page";
    }

    public static String getStartConferenceUrl() {
        // Qualified as APIConfigs.domain_chatroom, but it reads the same static field as the
        // unqualified getters.
        return APIConfigs.domain_chatroom + "/room/normal/multiliveinvite/en";
    }

    public static String getRoomStatusUrl() {
        return domain_chatroom + "/room/status/get";
    }

    public static String getRecommendUrl() {
        return domain_service + "/recommended/list";
    }

    public static String getReportAddUrl() {
        return domain_service + "/report/add";
    }

    public static String getRefreshFollowUrl() {
        return domain_service + "/follow/info/check";
    }

    public static String getFansListUrl() {
        return domain_service + "/follow/fans/list/encry";
    }

    /**
     * 粉丝页运营推荐接口
     *
     * @return
     */
    public static String getRecommendUserFilterList() {
        return domain_service + "/follow/user/recommends/filtered/encry";
    }

    public static String getOauthCodeUrl() {
        // OAuth authorization lives under domain_auth (H/authopen), which is shared with the gvp
        // and battle-pass banner endpoints.
        return domain_auth + "/oauth/v1/authorize";
    }

    public static String getFollowUserListUrl() {
        return domain_service + "/follow/user/list/encry";
    }

    public static String zenbedexReport() {
        // Posts to the gridmap segment; the position report further down uses the same segment.
        return domain_gridmap + "/report/td";
    }

    public static String getFollowOpenIdListUrl() {
        return domain_service + "/follow/openid/list/encry";
    }

    public static String getUserConfigInfoUrl() {
        return domain_service + "/user/config/info";
    }

    /**
     * 关注页-推荐
     *
     * @return
     */
    public static String getFollowRecommendUserUrl() {
        return domain_feed + "/feed/voice/recommend/list";
    }

    public static String getFeedFollowListUrl() {
        // Feed lists with the en segment hang off domain_feed, giving H/feed/feed/en/....
        return domain_feed + "/feed/en/follow/list";
    }

    public static String getFeedFollowRecommendRoomListUrl() {
        return domain_feed + "/feed/en/haya/recommend/room/list";
    }

    public static String getFeedFollowRoomListUrl() {
        return domain_feed + "/feed/en/haya/follow/room/list";
    }

    public static String getMessageTranslateUrl() {
        return domain_service + "/message/translate";
    }

    public static String getFollowUserVoiceListUrl() {
        return domain_service + "/follow/voice/user/list/encry";
    }

    /**
     * 必看/热门
     *
     * @return
     */
    public static String getFeedHotListUrl() {
        return domain_feed + "/feed/en/hot/list";
    }

    /**
     * 附近
     *
     * @return
     */
    public static String getFeedNearUrl() {
        return domain_feed + "/feed/en/near/list";
    }

    /**
     * 哈雅必看
     *
     * @return
     */
    public static String getHaYaFeedPartyListUrl() {
        return domain_feed + "/feed/en/haya/hot/list";
    }
    /**
     * 哈雅最新列表
     *
     * @return
     */
    public static String getFeedHayaLatestList() {
        return domain_feed + "/feed/en/haya/latest/list";
    }

    /**
     * 国家片区
     *
     * @return
     */
    public static String getFeedHotListByCountryUrl() {
        return domain_feed + "/feed/en/country/live/list";
    }

    /**
     * 首页按照标签列出接口
     *
     * @return
     */
    public static String getFeedLabelUrl() {
        return domain_feed + "/feed/en/lable/list";
    }

    /**
     * 多人通话
     *
     * @return
     */
    public static String getFeedMultipleLiveListUrl() {
        return domain_feed + "/feed/en/multiple/live/list";
    }

    public static String getFeedPartyListUrl() {
        return domain_feed + "/feed/en/party/list";
    }

    public static String getFeedPlainList() {
        return domain_feed + "/feed/en/plain/list";
    }

    /**
     * 新人
     *
     * @return
     */
    public static String getFeedRookieList() {
        return domain_feed + "/feed/en/rookie/list";
    }

    public static String getFeedDiscoverListUrl() {
        return domain_feed + "/feed/en/latest/new/list";
    }

    public static String getFeedDiscoverNewListUrl() {
        return domain_feed + "/feed/en/merge/list";
    }

    public static String getPresenceAuth() {
        // Presence auth is under domain_im: H/im/presence/auth.
        return domain_im + "/presence/auth";
    }


    public static String getProfileHomePage() {
        // Passes the user's current country from the user-configs callback to ApiConstantKt, which
        // builds the URL.
        return ApiConstantKt.getProfileHomePage(getUtilsUserConfigsCallback().getCountry());
    }

    public static String getClientStartUpPushConfigUrl() {
        return domain_service + "/client/startup/push/config";
    }

    public static String getLiveShareUrl() {
        return domain_service + "/live/share";
    }

    public static String getGameLuckDrawListUrl() {
        return domain_service + "/game/upGame/getMyLuckDrawList";

    }

    public static String getGameLuckDrawUrl() {
        return domain_service + "/game/upGame/luckDraw";
    }

    public static String getThirdPartyCheckUrl() {
        return domain_https + "/third/party/check";
    }

    public static String getThirdCheckRegister() {
        return domain_https + "/third/check/register";
    }

    public static String userInviteUrl() {
        return domain_chatroom + "/room/anchor/invite/new/user";
    }

    public static String gameLuckyBagConfig() {
        return domain_service + "/game/upGame/lucky/bag/config";
    }

    // 获取红包雨房间列表
    public static String gameLuckyListUrl() {
        return domain_service + "/game/upGame/lucky/bag/discover";
    }

    // 红包雨页面信息
    public static String gameLuckyBagInfo() {
        return domain_service + "/game/upGame/lucky/bag/info";
    }

    // 开始派发红包雨
    public static String gameLuckyBagStart() {
        return domain_service + "/game/upGame/lucky/bag/start";
    }

    // 结束派发红包雨
    public static String gameLuckyBagEnd() {
        return domain_service + "/game/upGame/lucky/bag/end";
    }

    // 获取个人领取红包信息
    public static String gameLuckyBagJoinUser() {
        return domain_service + "/game/upGame/lucky/bag/joinUser";
    }

    // 获取领取红包金额记录
    public static String gameLuckyBagWinner() {
        return domain_service + "/game/upGame/lucky/bag/winner";
    }

    //App首页轮播信息
    public static String carouselInfoUrl() {
        return domain_service + "/anchor/play/list";
    }

    public static String getExchangeDiamondListUrl() {
        // Diamond exchange config, result and exchange share the /mall/bill/exchange/diamond
        // prefix; the silver and coin exchanges below use /mall/diamond/exchange instead.
        return domain_mall + "/mall/bill/exchange/diamond/config";
    }

    public static String getExchangeDiamondResultUrl() {
        return domain_mall + "/mall/bill/exchange/diamond/result";
    }

    public static String getExchangeDiamondUrl() {
        return domain_mall + "/mall/bill/exchange/diamond/exchange";
    }

    public static String getExchangeSliverUrl() {
        return domain_mall + "/mall/diamond/exchange/silver";
    }

    public static String getExchangeSliverConfigUrl() {
        return domain_mall + "/mall/diamond/exchange/silver/config";
    }

    public static String getExchangeCoinUrl() {
        return domain_mall + "/mall/diamond/exchange/coin";
    }

    public static String getExchangeCoinConfigUrl() {
        return domain_mall + "/mall/diamond/exchange/coin/config";
    }

    public static String getFirstRechargeUrl() {
        return getH5URL("/recharge-gift/index.html");
    }

    /*--------Family-----*/
    public static String getFamilySearchUrl() {
        // Family endpoints use domain_family (H/family/family/...); the family live list is the
        // exception and uses domain_feed.
        return domain_family + "/family/info/search";
    }

    public static String getFamilyAddUrl() {
        return domain_family + "/family/follow/add";
    }

    public static String getFamilyCancelUrl() {
        return domain_family + "/family/follow/cancel";
    }

    public static String getFamilyListUrl() {
        return domain_family + "/family/follow/list";
    }

    public static String getFamilyLevelConfig() {
        return domain_family + "/family/level/config";
    }

    public static String getFamilyInfoUrl() {
        return domain_family + "/family/info/page";
    }

    public static String getFamilySaveUrl() {
        return domain_family + "/family/info/save";
    }

    public static String getFamilyInfoSaveCheck() {
        return domain_family + "/family/info/save/check";
    }

    public static String getFamilyLiveListUrl() {
        return domain_feed + "/feed/en/family/list";
    }

    public static String getFamilyDestoryUrl() {
        return domain_family + "/family/follow/remove";
    }

    public static String getFamilyMemberUrl() {
        return domain_family + "/family/member/list";
    }

    public static String getFamilyKickoutUrl() {
        return domain_family + "/family/kick/out";
    }

    public static String getFamilyContributeRankUrl() {
        return domain_family + "/family/contribute/rank";
    }

    public static String getMemberContributeDetail() {
        return domain_family + "/family/contribute/rank/detail";
    }

    public static String getFamilyApplyUrl() {
        return domain_family + "/family/apply/list";
    }

    public static String getFamilyApplyDealUrl() {
        return domain_family + "/family/apply/accept";
    }

    public static String getFamilyTransferUrl() {
        return domain_family + "/family/follow/shift";
    }

    public static String getFamilyWeekPointRewardGet() {
        return domain_family + "/family/week-point/reward/get";
    }

    public static String getFamilyWeekPointReward() {
        return domain_family + "/family/week-point/reward";
    }

    public static String getFamilyPersonSW() {
        return getH5URL("/static-doc/fplevel.html?emptyWebView=1");
    }

    public static String getFamilyTaskReportUrl() {
        return domain_family + "/family/task/report";
    }

    public static String getUserBackList() {
        // domain_activity plus /user gives H/activity/user/back; these paths do not repeat the
        // activity segment.
        return APIConfigs.domain_activity + "/user/back";
    }

    public static String getUserPopWindows() {
        return APIConfigs.domain_activity + "/user/popWindows";
    }

    public static String getUserVisitorList() {
        return domain_service + "/user/visitor/list/get";
    }

    public static String getUserVisitorClear() {
        return domain_service + "/user/visitor/list/clear";
    }

    public static String setFollowCloakingUrl() {
        return domain_service + "/follow/user/hide/encry";
    }

    public static String getFollowCloakingStatusUrl() {
        return domain_service + "/follow/hide/level/encry";
    }

    public static String setRankCloakingStatus() {
        return domain_service_event + "/ranking/vip/invisible/status";
    }

    public static String getRankCloakingList() {
        return domain_service_event + "/ranking/vip/invisible/list";
    }

    public static String getUpUserQueryUrl() {
        return domain_service + "/up/face/certify/query";
    }

    public static String getUpUserCertifyUrl() {
        return domain_service + "/up/face/certify/get";
    }

    public static String getUploadConfig() {
        // Upload config follows domain_upload, so it changes with setEnvironment and
        // changeUploadDomain but not with changeDomain.
        return APIConfigs.domain_upload + "/new_upload/upload/config";
    }


    public static String getZmxyParamsUrl() {
        return APIConfigs.domain_service + "/zmxy/get";
    }

    public static UtilsCallback getUtilsCallback() {
        // Looks up the callback on every call without caching, so it returns whatever
        // GlobalInstanceHolder holds at that moment.
        return GlobalInstanceHolder.getInstance().getUtilsCallback();
    }

    /**
     * 获取 domain
     * @return
     */
    public static UtilsBuildConfigCallback getUtilsConfigsCallback() {
        // Source of the startup production and upload hosts. Static initializers call it, so it
        // must be usable before any other member of this class.
        return GlobalInstanceHolder.getInstance().getUtilsConfigsCallback();
    }

    /**
     * app 必要参数
     * @return
     */
    public static UtilsUserConfigsCallback getUtilsUserConfigsCallback() {
        // Supplies the user id, country, gender and preference file name used throughout this
        // class; it is looked up on every call.
        return GlobalInstanceHolder.getInstance().getUtilsUserConfigsCallback();
    }

    public static String modifyRoomTitleUrl() {
        return domain_chatroom + "/room/anchor/change/title";
    }

    public static String modifyRoomBroadcastUrl() {
        return domain_chatroom + "/room/anchor/change/notice";
    }

    public static String getUserLoginUrl() {
        // Login goes through domain_https (H/safe), while register and logout use domain_service.
        return domain_https + "/user/login";
    }

    public static String getUserRegisterUrl() {
        return domain_service + "/user/register";
    }

    public static String getUserLogoutUrl() {
        return domain_service + "/user/logout";
    }

    public static String getUploadImageUrl() {
        // Image, video and file uploads each come in an old form and a new_upload form, and both
        // forms use domain_upload.
        return domain_upload + "/upload/image";
    }

    public static String getUploadImageUrlNew() {
        return domain_upload + "/new_upload/upload/image";
    }

    public static String getUploadVideoUrl() {
        return domain_upload + "/upload/vedio";
    }

    public static String getUploadVideoUrlNew() {
        return domain_upload + "/new_upload/upload/vedio";
    }


    public static String getUploadAudioUrl() {
        return null;
    }

    public static String getUploadFileUrl() {
        return domain_upload + "/upload/file";
    }

    public static String getUploadFileUrlNew() {
        return domain_upload + "/new_upload/upload/file";
    }


    public static String getRoomAnchorCreateUrl() {
        return domain_chatroom + "/room/anchor/create";
    }

    public static String getRoomAnchorFinishUrl() {
        return domain_chatroom + "/room/anchor/quit";
    }

    public static String getRoomAnchorSetTitleUrl() {
        return domain_chatroom + "/room/anchor/start";
    }

    public static String getDynamicAddUrl() {
        // Dynamic post endpoints follow domain_dynamic, giving H/dynamic/dynamic/....
        return domain_dynamic + "/dynamic/add";
    }

    public static String getDynamicCommentListUrl() {
        return domain_dynamic + "/dynamic/comment/list";
    }

    public static String getDynamicDeleteUrl() {
        return domain_dynamic + "/dynamic/delete";
    }

    public static String getDynamicDetailUrl() {
        return domain_dynamic + "/dynamic/detail";
    }

    public static String getDynamicLikeListUrl() {
        return domain_dynamic + "/dynamic/like/list";
    }

    public static String getDynamicListUrl() {
        return domain_dynamic + "/dynamic/list";
    }

    public static String getDynamicReportUrl() {
        return domain_dynamic + "/dynamic/report";
    }

    public static String getDynamicShareDataUrl() {
        return domain_dynamic + "/dynamic/get/shareUrl";
    }

    public static String getDynamicShareUrl() {
        return domain_dynamic + "/dynamic/share";
    }

    public static String getDynamicShieldUrl() {
        return domain_dynamic + "/dynamic/shield";
    }

    public static String getDynamicSquareListUrl() {
        return domain_dynamic + "/dynamic/square/list";
    }

    public static String getDynamicSquareStatusUrl() {
        return domain_dynamic + "/dynamic/square/status";
    }

    public static String getDynamicSquareRegionUrl() {
        return domain_dynamic + "/dynamic/square/regioncode/list";
    }

    public static String getDynamicTopicShareDataUrl() {
        return domain_dynamic + "/dynamic/topic/shareUrl";
    }

    public static String getDynamicRecommendUrl() {
        return domain_dynamic + "/dynamic/recommend/users";
    }

    public static String getDynamicRecommendContentUrl() {
        return domain_dynamic + "/dynamic/recommend/content";
    }

    public static String getLanguageVideoListUrl() {
        return domain_dynamic + "/dynamic/languages";
    }

    public static String getTopicListUrl() {
        return domain_dynamic + "/dynamic/topics";
    }

    public static String getVideoListUrl() {
        return domain_dynamic + "/dynamic/video/list";
    }

    public static String getFeedMessageUrl() {
        return domain_dynamic + "/dynamic/message/list";
    }

    public static String getVideoNewListUrl() {
        return domain_dynamic + "/dynamic/new/list";
    }

    public static String getEmojiListUrl() {
        return domain_mall + "/mall/emoji/list";
    }

    public static String getSensitiveViolationReportUrl() {
        return domain_service + "/sensitive/violation/report";
    }

    public static String getCheckinMultiDiamondSwitch() {
        // Bare base host with checkin, like the other check-in endpoints.
        return domain + "/checkin/checkin/multi/diamonds/switch";
    }

    public static String getSilverCoinBalanceUrl(){
        // Silver coin balance and transfer config use domain_assets, while receiving coins and the
        // check-in coin config use the bare host with checkin.
        return domain_assets + "/assets/silverCoin/balance";
    }
    public static String getSilverCoinsReveive() {
        return domain + "/checkin/checkin/silver/coins/receive";
    }
    public static String getSilverTransferConfigUrl(){
        return domain_assets + "/assets/silverCoin/config";
    }
    public static String getSilverCoinsConfig() {
        return domain + "/checkin/checkin/silver/coins/config";
    }

    public static String getGiftBuyVerfyUrl() {
        return domain_mall + "/mall/gift/sendVerify";
    }

    public static String getGiftBuyIMUrl() {
        return domain_mall + "/mall/gift/sendIM";
    }

    public static String getGiftBuyResult() {
        return domain_mall + "/mall/gift/send/result";
    }

    public static String getGVPTake() {
        return domain_auth + "/game/v1/receive/gvp";
    }

    public static String reportRoomStickerUrl() {
        return domain_chatroom + "/room/normal/sticker/report";
    }


    /*--------Start live--------*/

    public static String getRoomCommonAddrList() {
        // The start-live endpoints between the Start live and End live markers all use
        // domain_chatroom.
        return domain_chatroom + "/room/common/addrlist";
    }

    public static String getRoomPrepareUrl() {
        return domain_chatroom + "/room/anchor/live/prepare/en";
    }

    public static String getRoomLiveStartUrl() {
        return domain_chatroom + "/room/anchor/live/start/en";
    }

    public static String getRoomLiveModifyStartUrl() {
        return domain_chatroom + "/room/anchor/mod/param/en";
    }

    public static String getRoomWatchUrl() {
        return domain_chatroom + "/room/normal/purl/get";
    }

    public static String getUrlShortenerUrl() {
        return domain_service + "/url/shortener";
    }

    public static String getSenstiveWordsUrl() {
        return domain_service + "/sensitive/words/get";
    }

    public static String getRoomStickerUrl() {
        return domain_chatroom + "/room/normal/stickers";
    }

    public static String getClientReportUrl() {
        return domain_service + "/report/app/event";
    }

    public static String getRoomNormallInto() {
        return domain_chatroom + "/room/normal/into/en";
    }

    public static String getLiveFilterConfig() {
        return domain_chatroom + "/room/filters/conf";
    }


    /*--------End live--------*/

    public static String getFansGroupJoinList() {
        // Fans group endpoints use domain_fans (H/fans); the diamond list, buy and cancel
        // endpoints use domain_mall instead.
        return domain_fans + "/fans/group/follow/list";
    }

    public static String getFansGroupLeaveUrl() {
        return domain_fans + "/fans/group/follow/cancel";
    }

    public static String checkGroupName() {
        return domain_fans + "/fans/group/check/name";
    }

    public static String getFansGroupInfo() {
        return domain_fans + "/fans/group/index";
    }

    public static String getFansGroupMember() {
        return domain_fans + "/fans/group/member/page";
    }

    public static String getFansGroupTask() {
        return domain_fans + "/fans/group/task/page";
    }

    public static String getFansGroupMemberList() {
        return domain_fans + "/fans/group/member/list";
    }

    public static String getFansGroupImMember() {
        return domain_fans + "/fans/im/group/member/list";
    }

    public static String getFansGroupDiamondList() {
        return domain_mall + "/mall/fans/list/diamond";
    }

    public static String getFansGroupGuideUrl() {
        return getH5URL("/up-doc/fans-rule.html");
    }

    /**
     * 获取订阅订单地址
     *
     * @return
     */
    public static String getSubsPayOrderUrl() {
        // Subscription orders use /pay/order/sub and plain orders /pay/order, both on domain_mall.
        return domain_mall + "/mall/pay/order/sub";
    }

    public static String getPayOrderUrl() {
        return domain_mall + "/mall/pay/order";
    }

    public static String getMemberConfig() {
        return domain_mall + "/mall/pay/config/sub";
    }

    public static String getFansCancelDiamondUrl() {
        return domain_mall + "/mall/fans/cancel/diamond";
    }

    public static String getStarLightRankListUrl() {
        return domain_activity + "/activity/slc/querySlcRank";
    }

    public static String getStarLightContributionRankListUrl() {
        return domain_activity + "/activity/slc/queryContributionRank";
    }

    public static String getStarLightChallengeConfigUrl() {
        return domain_activity + "/activity/slc/querySlcConf";
    }

    public static String getRankSendUrl() {
        // Ranking endpoints use the events segment (H/events/ranking/...); the host suggestion
        // list is the exception and comes from domain_service.
        return domain_service_event + "/ranking/user/send";
    }

    public static String getRankHostUrl() {
        return domain_service_event + "/ranking/host/receive";
    }

    public static String getRankHostMonthUrl() {
        return domain_service_event + "/ranking/host/receive/month";
    }

    public static String getRankHostSuggestUrl() {
        return domain_service + "/follow/recommend/list";
    }

    public static String getRankStarUrl() {
        return domain_service_event + "/ranking/host/giftstar";
    }

    public static String getRankStarGiftListUrl() {
        return domain_service_event + "/ranking/host/giftstar/list";
    }

    public static String getRankGameUrl() {
        return domain_service_event + "/ranking/game/income/list";
    }

    public static String getRankFansGroupUrl() {
        return domain_service_event + "/ranking/fans/group/rank";
    }

    public static String getRankGuardUrl() {
        return domain_service_event + "/ranking/guard/withGrade/hostList";
    }

    public static String getRankLuckyUrl() {
        return domain_service_event + "/ranking/lucky/rank";
    }

    public static String getRankContributionUrl() {
        return domain_service_event + "/ranking/contribution/rank";
    }


    /**
     * 获取PK相关接口
     *
     * @return
     */
    public static String getPkFriendsListUrl() {
        // PK endpoints use domain_pk (H/pk/pk/...); getGreetingConfig, placed among them, uses
        // domain_im instead.
        return domain_pk + "/pk/friends/list";
    }

    public static String getPkInfoGetUrl() {
        return domain_pk + "/pk/info/get/en";
    }

    public static String getPkMatchUrl() {
        return domain_pk + "/pk/match/add";
    }

    public static String getPkMatchCancelUrl() {
        return domain_pk + "/pk/match/cancel";
    }

    public static String getPkInviteFriendUrl() {
        return domain_pk + "/pk/friends/invite";
    }

    public static String getPkInviteArgeeUrl() {
        return domain_pk + "/pk/friends/agree";
    }

    public static String getPkInviteDisArgeeUrl() {
        return domain_pk + "/pk/friends/disagree";
    }

    public static String getPkStopUrl() {
        return domain_pk + "/pk/stop";
    }

    public static String getPkRankUrl() {
        return domain_pk + "/pk/rank/get";
    }

    public static String getPkHostInfoUrl() {
        return domain_pk + "/pk/hostBasicInfo/get";
    }

    public static String getGreetingConfig() {
        return domain_im + "/country/switch";
    }

    public static String getPKOptionsUrl() {
        return domain_pk + "/pk/pt/option/get";
    }

    public static String getPKRevengeOperateUrl() {
        return domain_pk + "/pk/revenge/operate";
    }

    public static String getPKThemeOperateUrl() {
        return domain_pk + "/pk/theme/operate";
    }

    public static String getPKBonusUrl() {
        return domain_pk + "/pk/reward/receive";
    }

    public static String getPKPunishOperateUrl() {
        return domain_pk + "/pk/punish/operate";
    }

    public static String getPkHistoryList() {
        return domain_pk + "/pk/history/list";
    }

    public static String getPlaceHotList() {
        return domain_service + "/local/hot/list";
    }

    public static String getPKRevengeDescUrl() {
        return getH5URL("/static-doc/revenge.html");
    }

    public static String getUserNearbyGetUrl() {
        // Account endpoints such as nearby users, upcode and youth mode use domain_account
        // (H/account).
        return domain_account + "/user/nearby/get";
    }

    public static String getAuthorRankUrl() {
        return domain_service_event + "/ranking/host/receive/rank";
    }

    public static String getProfileUpcodeConfig() {
        return domain_account + "/profile/upcode/config";
    }

    public static String getProfileSetUpCode() {
        return domain_account + "/profile/set/upcode";
    }

    public static String getYouthModeStartUrl() {
        return domain_account + "/user/youth/login";
    }

    public static String getYouthModeExitUrl() {
        return domain_account + "/user/youth/logout";
    }

    public static String getYouthModeCheckPwdUrl() {
        return domain_account + "/user/youth/password/check";
    }

    public static String getYouthModeChangePwdUrl() {
        return domain_account + "/user/youth/reset/password";
    }

    public static String getYouthModeVideoListUrl() {
        return domain_dynamic + "/dynamic/teenager/list";
    }

    public static String getRecommendedRandomListUrl() {
        return domain_service + "/recommended/random/list";
    }

    public static String modifyRoomTypeModUrl() {
        return domain_chatroom + "/room/type/mod";
    }

    public static String getRoomTypeQuery() {
        return domain_chatroom + "/room/type/query";
    }

    public static String getLiveGiftPackBannerUrl() {
        // Bare base host with mall_list, like the other mall_list getters.
        return domain + "/mall_list/mall/banner/getBanner";
    }

    public static String getRecordStickerUrl() {
        return domain_mall + "/mall/wear/gift/list";
    }

    public static String getRankAreaListUrl() {
        return domain_service_event + "/ranking/area/list";
    }

    public static String multiliveJoin() {
        return domain_chatroom + "/room/normal/multilive/join/en";
    }

    public static String getRechargeInfoListUrl() {
        return APIConfigs.domain_activity + "/activity/rechargeQuest/info";
    }

    public static String getReportSensitiveWordsAPI() {
        return domain_im + "/sensitive/words";
    }

    public static String getRechargeTakeUrl() {
        return APIConfigs.domain_activity + "/activity/rechargeQuest/submit";
    }

    public static String getRechargeTurntableUrl() {
        // Bare base host with /activity/activity, the same prefix as domain_activity plus
        // /activity.
        return domain + "/activity/activity/recharge/turntable";
    }


    public static String getRechargeConfigListUrl() {
        return domain_mall + "/mall/recharge/page";
    }


    public static String getRoomNormallOut() {
        return domain_chatroom + "/room/normal/out";
    }

    public static String multiliveReAuth() {
        return domain_chatroom + "/room/multilive/auth/get";
    }

    public static String getRequestMiclinkUrl() {
        return domain_chatroom + "/room/normal/apply/multilive";
    }

    public static String getReportMicLinkUserLeaveUrl() {
        return domain_chatroom + "/room/normal/multiliveout";
    }

    public static String updateFollowReplayInfoUrl() {
        return domain_service + "/follow/replay/update/encry";
    }

    public static String getFollowReplayInfoUrl() {
        return domain_service + "/follow/replay/info/encry";
    }

    public static String getAutoReplayTxtListUrl() {
        return domain_service + "/follow/replay/text/list/encry";
    }

    public static String getChatRoomM1Url() {
        return domain_chatroom + "/room/normal/m/get";
    }

    public static String getUnityGameSource() {
        return domain_service + "/game/unity/source";
    }

    public static String getMoreGameSource() {
        return domain_service + "/game/more/source/zip";
    }

    public static String getVipWhiteListUrl() {
        // VIP whitelist and feedback go to domain_im, while the IM sensitive whitelist below uses
        // domain_service.
        return domain_im + "/service/whitelist";
    }

    public static String getVIPServiceUrl() {
        return domain_im + "/user/feedback";
    }

    public static String getIMWhiteListUrl() {
        return domain_service + "/im/sensitive/white/list";
    }

    public static String getIMLinkBlackListUrl() {
        return domain_service + "/hyperlinks/blacklist";
    }

    public static String getMeritoriousUrl() {
        // The country lists are wrapped in commas, and the upper-cased code is wrapped too, so
        // only whole codes match: my becomes ,MY, and matches the first list (region=2), while a
        // lone S would not match inside SG. The first list is checked before the second, and a
        // code in neither gets region=5. The environment is ignored.
        if (",TW,HK,SG,MY,MO,MYC,MYNC,".contains("," + getUtilsUserConfigsCallback().getCountry().toUpperCase() + ",")) {
            return "http://ppc-cdn.streamapp.example/up_casino_lobby_asia/index.html?env=prod&action=openShop&td_channelid=bp&region=2";
        }
        if (",EG,SA,MA,AE,AF,BH,DJ,DZ,IQ,JO,KM,KW,LB,LY,MR,OM,PK,PS,QA,SD,SO,SS,SSD,SY,TN,UG,YE,".contains("," + getUtilsUserConfigsCallback().getCountry().toUpperCase() + ",")) {
            return "http://ppc-cdn.streamapp.example/up_casino_lobby_asia/index.html?env=prod&action=openShop&td_channelid=bp&region=3";
        }
        return "http://ppc-cdn.streamapp.example/up_casino_lobby_asia/index.html?env=prod&action=openShop&td_channelid=bp&region=5";
    }


    public static String getIMMsgLeftUrl() {
        return domain_im + "/msg/left";
    }

    /**
     * 订阅粉丝团
     *
     * @return
     */
    public static String getFansGroupOrder() {
        return domain_mall + "/mall/fans/order/sub";
    }

    public static String getDeepLinkCallBackReceive() {
        // The deep-link callbacks are the only endpoints here built on domain_useractivity
        // (H/useractivity).
        return domain_useractivity + "/deep/link/callback/receive";
    }

    public static String getDeepLinkCallBackRefuse() {
        return domain_useractivity + "/deep/link/callback/refuse";
    }

    public static String getDeepLinkCallBackURL() {
        return domain_useractivity + "/deep/link/callback/url";
    }

    public static String getHostGiftListUrl() {
        return domain_mall + "/mall/gift/list/host";
    }

    /**
     * 首页轮播图
     * @return
     */
    public static String getFeedBannerUrl() {
        return domain_service + "/feed/activity/banner/list";
    }

    public static String getQuestionFeedbackUrl(){
        return getH5URL("/problem-feedback/index.html");
    }

    public static String getIntimacyRelationUrl(long intimacyUid) {
        return getH5URL("/intimate-relationship?intimacyUid=" + intimacyUid + "&emptyWebView=1");
    }

    public static String getFamilyContributeDetailUrl(long familyId, int type, int cycle) {
        // STAGE and STAGE_GW get a fixed stage page with env=stage. DEV falls through to getH5URL,
        // which appends &env=dev because the path already has a query, and PRODUCT gets the path
        // on the H5 host unchanged. familyId, cycle and type are written as decimal numbers.
        if (environment == Environment.STAGE || environment == Environment.STAGE_GW) {
            return "https://up-h5.stagehost.example/up/family/index.html?familyId="+ familyId+"&cycle="+ cycle+"&type="+ type +"&env=stage";
        }

        return getH5URL("/family/index.html?familyId="+ familyId+"&cycle="+ cycle+"&type="+ type);

    }

    public static String receiveRewardByUserBack(){
        return APIConfigs.domain_activity + "/activity/user/back/receive/reward";
    }

    public static String getPkResultDefaultImageVictory(){
        // Fixed CDN images for PK results; they do not follow the environment.
        return "http://g.cdn.streamapp.example/oauthgame/victory.png";
    }

    public static String getPkResultDefaultImageLose(){
        return "http://g.cdn.streamapp.example/oauthgame/lose.png";
    }

    public static String getPkResultDefaultImageDraw(){
        return "http://g.cdn.streamapp.example/oauthgame/tie.png";
    }

    public static String getSharkGameUserConfig(){
        return domain_match + "/shark/game/open/config";
    }

    public static String getSharkGameUserRight(){
        return domain_match + "/shark/game/user/right";
    }

    public static String getSmsVerifyCode(){
        // SMS verification uses domain_sms, while getSendSmsCodeUrl uses domain_service.
        return domain_sms + "/sms/verify/code";
    }


    public static String getMallGoldGiftBuyUrl(){
        return domain_mall + "/mall/multi/gold/gift/batch/send";
    }

    public static String updateBingoProgress(){
        // Bingo progress uses domain_gift (H/gift), whereas most gift endpoints use domain_mall.
        return domain_gift + "/luck/gift/bingo/progress";
    }

    public static String getBallGameSwitchUrl() {
        return domain_service + "/game/upGame/config/open";
    }
    public static String getBallGameConfigUrl() {
        return domain_service + "/game/upGame/config/rule";
    }

    public static String getBalloonRuleUrl() {
        return getH5URL("/static-doc/burstBalloon.html?screenHeight=52&emptyWebView=1");
    }

    public static String getGreedyConfigUrl(){
        return domain_activity + "/activity/config/info";
    }

    public static String getGreedyUrl(){
        // Same split as getFamilyContributeDetailUrl: the stage environments get a fixed page, DEV
        // and PRODUCT go through getH5URL, and DEV ends with &env=dev.
        if (environment == Environment.STAGE || environment == Environment.STAGE_GW) {
            return "https://up-h5.stagehost.example/up/greedy-turntable?env=stage"  +"&emptyWebView=1&newwindow=1";
        }
        return getH5URL("/greedy-turntable"  +"?emptyWebView=1&newwindow=1");
    }

    public static String getNewsInfoShare() {
        // domain_news (H/app_web/news) serves lists, details and share URLs; action reports go to
        // domain_news_report (H/news_web/news).
        return domain_news + "/share/url";
    }

    public static String getNewsAction() {
        return domain_news_report + "/action/report";
    }

    public static String getStoryAction() {
        return domain_news_report + "/action/story/report";
    }

    public static String getNewsInfoList() {
        return domain_news + "/info/list";
    }

    public static String getNewsScrollsList(){
        return domain_news + "/scrolls/list";
    }

    public static String getNewsStoryList(){
        return domain_news + "/story/list";
    }

    public static String getNewsInfoDetail(){
        return domain_news + "/info/detail";
    }

    public static String getNewsAnchorDetail(){
        return domain_news + "/anchor/detail";
    }

    public static String getCrowdFoundingUrl() {
        // The path already has a query, so getH5URL adds env with & outside production.
        return getH5URL("/crowdfunding/index.html?aspectRatio=1.3&screenHeight=46&emptyWebView=1");
    }

    public static String getVisitorRegisterUrl(){
        return domain_https +"/visitor/register";
    }

    public static String getVisitorUpdateUrl(){
        return domain_https +"/visitor/update";
    }

    public static String getUserShareRewardUrl(){
        return domain_service + "/user/share/reward";
    }

    public static String getShareRewardCheckUrl(){
        return domain_activity + "/activity/share/turntable";
    }

    public static String getProfileUrl() {
        return domain_service + "/profile/get";
    }

    public static String getSliverGameList(){
        // This game list lives under domain_feed with an ent segment instead of en.
        return domain_feed + "/feed/ent/game/list";
    }

    public static String getFeedPlainBriefListUrl() {
        return domain_feed + "/feed/plain/brief/list";
    }
    public static String getFeedRookieBriefListUrl() {
        return domain_feed + "/feed/rookie/brief/list";
    }

    public static String getSharkBattlePassUrl(){
        return domain_auth + "/game/v1/index/banner";
    }

    public static String getSharkGameRecent() {
        return domain_match + "/shark/game/record";
    }

    public static String getClientRiskReportUrl() {
        return domain_gridmap +"/report/position";
    }

    public static String getUnFollowUrl() {
        return domain_service +"/follow/user/unfollow/encry";
    }

    public static String getAgencyRechargeUrl() {
        return getH5URL("/agency-recharge/index.html?emptyWebView=1");
    }

    //任务切换
    public static String getTaskSwitchUrl(){
        return domain_activity + "/activity/user/task/switch";
    }

    public static String getBeansExchangeUrl() {
        // Built on getDomainH5 directly rather than through getH5URL, so DEV also gets env=stage;
        // PRODUCT gets no env.
        if (environment == Environment.PRODUCT) {
            return getDomainH5() + "/mall/index.html?gopage=exchange";
        }
        return getDomainH5() + "/mall/index.html?env=stage&gopage=exchange";
    }

    public static String getHelpCenterUrl() {
        // The stage environments get a fixed help page. DEV and PRODUCT use getH5URL on
        // domain_h5_act, so DEV gets ?env=dev.
        if (environment == Environment.STAGE || environment == Environment.STAGE_GW) {
            return "http://awsbj-game2u.helpstage.example/upact/act-help-center/index.html?env=stage";
        }
        return getH5URL(domain_h5_act, "/act-help-center/index.html");
    }

    /**
     * 个人主页分享链接
     *
     * @param params 0:分享平台 1:主播 uid 2:头像 3:用户名 4:标题 5:性别
     */
    public static String getProfileShareLink(PP_SHARE_CHANNEL channel, String... params) {
        // A null channel or COPY_LINK is replaced by a fixed default channel, which is not in the
        // list below, so the plain index link is built for it.
        if (channel == null || channel == PP_SHARE_CHANNEL.COPY_LINK) {
            channel = PP_SHARE_CHANNEL.WEIXIN;
        }
        String shareUrl;
        String indexUrl;
        // PRODUCT uses env=pro, and every other environment, DEV included, uses env=stage. Both
        // URLs sit under the share host from ApiConstantKt on the current H5 host.
        if (environment == Environment.PRODUCT) {
            shareUrl = getDomainH5() + "/" + ApiConstantKt.getProfileShareHost() + "/share.php?env=pro";
            indexUrl = getDomainH5() + "/" + ApiConstantKt.getProfileShareHost() + "/index.html?env=pro";
        } else {
            shareUrl = getDomainH5() + "/" + ApiConstantKt.getProfileShareHost() + "/share.php?env=stage";
            indexUrl = getDomainH5() + "/" + ApiConstantKt.getProfileShareHost() + "/index.html?env=stage";
        }
        // 这些渠道走 share.php，需要带上头像、昵称等预览信息
        if ("LINE,FACEBOOK,KAKAO,MESSENGER".contains(channel.toString())) {
            // The rich branch reads params[0] through params[5], so the caller must pass at least
            // six values. Everything from the last # of the avatar is dropped: a.jpg#x becomes
            // a.jpg. The channel check is a substring test of the channel name against the comma
            // list. The single-argument URLEncoder.encode uses the platform default charset, and
            // hostId and country are not encoded.
            String avatar = params[2].contains("#") ? params[2].substring(0, params[2].lastIndexOf("#")) : params[2];
            return shareUrl + "&avatar=" + URLEncoder.encode(avatar)
                    + "&userName=" + URLEncoder.encode(params[3])
                    + "&country=" + getUtilsUserConfigsCallback().getCountry()
                    + "&title=" + URLEncoder.encode(params[4])
                    + "&sharePlatform=" + URLEncoder.encode(params[0])
                    + "&feature=" + AppConfig.feature
                    + "&gender=" + URLEncoder.encode(params[5])
                    + "&scene=profile"
                    + "&hostId=" + params[1]
                    + "&lang=" + AppConfig.defaultLanguage;
        }
        // The plain branch reads only params[0] and params[1]. The host uid goes into the fragment
        // after #/profile/, and sharePlatform is not encoded here, unlike in the rich branch.
        return indexUrl + "&feature=" + AppConfig.feature + "&lang=" + AppConfig.defaultLanguage
                + "&shareUid=" + getUtilsUserConfigsCallback().getUserId()
                + "&sharePlatform=" + params[0] + "#/profile/" + params[1];
    }

    public static String getSilverRecordUrl() {
        // The stage environments get a fixed page with env=stage; DEV goes through getH5URL and
        // gets ?env=dev.
        if (environment == Environment.STAGE || environment == Environment.STAGE_GW) {
            return "https://up-h5.stagehost.example/up/silver/record.html?env=stage";
        }
        return getH5URL("/silver/record.html");
    }

    public static String getSilverTransferUrl() {
        if (environment == Environment.STAGE || environment == Environment.STAGE_GW) {
            return "https://up-h5.stagehost.example/up/silver/transfer.html?env=stage";
        }
        return getH5URL("/silver/transfer.html");
    }

    public static String getTelegramUrl() {
        // The same login page is used on one host for all environments; only the env parameter
        // differs: stage for STAGE and STAGE_GW, dev for DEV, none for PRODUCT.
        if (environment == Environment.STAGE || environment == Environment.STAGE_GW) {
            return "https://m.streamapps.example/app-login/telegram.html" + "?env=stage";
        }
        if (environment == Environment.DEV) {
            return "https://m.streamapps.example/app-login/telegram.html" + "?env=dev";
        }
        return "https://m.streamapps.example/app-login/telegram.html";
    }

    public static String getUpUserSearchUrl() {
        // The non-stage path already carries env=pro, so in DEV getH5URL appends &env=dev after
        // it.
        if (environment == Environment.STAGE || environment == Environment.STAGE_GW) {
            return "https://up-h5.stagehost.example/up/user-search/index.html?env=stage";
        }
        return getH5URL("/user-search/index.html?env=pro");
    }

    public static String getAccountBindRemind() {
        return domain_activity + "/activity/bindphone/isHaveReward";
    }

    public static String getAccountOpenId2Uid() {
        return domain_account + "/shark/openid2uid";
    }

    public static String getActivityBeanBuyPrivilege() {
        return domain_activity + "/activity/bean/level/buy/privilege";
    }

    public static String getActivityBeanLevelKg() {
        return domain_activity + "/activity/bean/level/kg";
    }

    public static String getActivityBeanLevelReceive() {
        return domain_activity + "/activity/bean/level/receive";
    }

    public static String getAddedProfileGetUrl() {
        return domain_account + "/added/profile/get/env1";
    }

    public static String getAdminAuthorDisable() {
        return domain_chatroom + "/room/admin/disabled/anchor";
    }

    public static String getAsiaGameListUrl() {
        return domain_service + "/game/recommended/list";
    }

    public static String getBannedReasonList() {
        return domain_service + "/message/tip/forbiddenList";
    }

    public static String getBeanLevelConfig() {
        return domain_activity + "/activity/bean/level/config";
    }

    public static String getBindMobileUrl() {
        return domain_service + "/bind/mobilephone";
    }

    public static String getCacheGameConfigUrl() {
        // PRODUCT reads the production cache config; every other environment reads the stage one.
        if (environment == Environment.PRODUCT) {
            return "https://sg-api.streamapp.example/app_cache_config/prod_config";
        }
        return "https://upgame.stagehost.example/app_cache_config/stage_config";
    }

    public static String getEchatUrl() {
        return domain_service + "/en/echat/url";
    }

    public static String getFansAgreementUrl() {
        if (environment == Environment.PRODUCT) {
            return "https://h5.streamapp.example/static-doc/autoRecharge.html";
        }
        return "https://awsbj-game2u.stagehost.example/up/static-doc/autoRecharge.html";
    }

    public static String getFastMatchDelUrl() {
        return domain_matching + "/fast/match/del";
    }

    public static String getFeedMergeListUrl() {
        return domain_service + "/feed/game/merge/list";
    }

    public static String getFeedPublishRechargeUrl() {
        return domain_feed + "/feed/en/public/recharge/list";
    }

    public static String getFeedUserListUrl() {
        return domain_service + "/user/feed/list";
    }

    public static String getFeedVoiceCountryListUrl() {
        return domain_feed + "/feed/en/haya/country/list";
    }

    public static String getFeedVoiceListUrl() {
        return domain_feed + "/feed/en/voice/list";
    }

    public static String getFindPasswordUrl() {
        return domain_https + "/user/find/password";
    }

    public static String getFirstRechargeEventShow() {
        return domain_mall + "/mall/first/recharge/event/show";
    }

    public static String getFollowBlockListUrl() {
        return domain_service + "/follow/block/list/encry";
    }

    public static String getFollowMutualConcernUids() {
        return domain_service + "/follow/mutual/concern/uids";
    }

    public static String getGameRoomList() {
        return domain_feed + "/feed/en/gameRoom/list";
    }

    public static String getGiftMallChestMagicUrl() {
        // Chest magic lives under domain_gift with a mall path: H/gift/mall/chest/magic.
        return domain_gift + "/mall/chest/magic";
    }

    public static String getGiftoRoomSendUrl() {
        return domain_gifto + "/gifto/mall/gift/room/send";
    }

    public static String getGooglePointPayValidateUrl() {
        return domain_mall + "/mall/pay/point/order/validate";
    }

    public static String getGroupPermissionUrl() {
        return domain_im + "/group/permission";
    }

    public static String getH5LiveStartGuide() {
        return getH5URL("/static-doc/live-manual.html?screenHeight=70&newwindow=1");
    }

    public static String getLeisureRoomList() {
        return domain_feed + "/feed/en/relaxationRoom/list";
    }

    public static String getLiveGameList() {
        return domain_feed + "/feed/live_game/list";
    }

    public static String getLiveStackCakeInfoUrl() {
        return domain_activity + "/activity/cake/progress";
    }

    public static String getLiveStatusReportUrl() {
        return domain_chatroom + "/room/anchor/client/status/report";
    }

    public static String getLuckyDescUrl() {
        return getH5URL("/static-doc/lucky-rank.html");
    }

    public static String getMemberDscImageUrl() {
        // Fixed storage address, not tied to the environment and returned as is.
        return "https://example-bucket.s3-ap-southeast-1.amazonaws.com/background/common/leaguernew/leaguer";
    }

    public static String getMemberValidateWx() {
        return domain_mall + "/mall/wx/entrust/validate";
    }

    public static String getMostPopularSearchList() {
        return domain_feed + "/feed/en/search/recommend";
    }

    public static String getMultiGameInviteUrl() {
        return domain_chatroom + "/room/multilive/game/invite";
    }

    public static String getMultiGameJoinOrQuitUrl() {
        return domain_chatroom + "/room/multilive/game/join";
    }

    public static String getMultiGameJumpUrl() {
        return domain_chatroom + "/room/multilive/game/jump";
    }

    public static String getMultiGameRewardUrl() {
        return domain_chatroom + "/room/multilive/game/reward";
    }

    public static String getMultiGameWaitOrGiveUpUrl() {
        return domain_chatroom + "/room/multilive/game/wait";
    }

    public static String getMultiGiftBuyAllUrl() {
        return domain_mall + "/mall/multi/gift/batch/send";
    }

    public static String getMultiGiftBuyUrl() {
        return domain_mall + "/mall/multi/gift/send";
    }

    public static String getMultiListUrl() {
        return domain_chatroom + "/room/normal/multilive/users/en";
    }

    public static String getMultiMatchImageUrl() {
        return "http://g-cdn.streamapp.example/background/android/upcommon/icon_multilive_match.webp";
    }

    public static String getMultiTurnTableInvietUrl() {
        return domain_chatroom + "/room/multilive/turntable/invite";
    }

    public static String getMultiTurnTableJoinUrl() {
        return domain_chatroom + "/room/multilive/turntable/join";
    }

    public static String getNovelIndexUrl() {
        return domain_feed + "/feed/en/novel/notice/index";
    }

    public static String getNovelListUrl() {
        return domain_feed + "/feed/en/novel/recommend/list";
    }

    public static String getNovelMoreListUrl() {
        return domain_feed + "/feed/en/novel/notice/list";
    }

    public static String getPlatformSpecificationUrl() {
        return getH5URL("/static-doc/plat-spec.html");
    }

    public static String getProfileCompetitionUrl() {
        return getH5URL("/prediction/index.html");
    }

    public static String getProfileCoreInfoUrl() {
        return domain_https + "/batch/userinfo/get";
    }

    public static String getProfileSet() {
        return domain_service + "/profile/set";
    }

    public static String getQosReportUrl() {
        // The three test cases use the same hosts as DOMAIN_STAGE, DOMAIN_STAGE_GW and DOMAIN_DEV,
        // while PRODUCT uses a separate fixed host; none of them follows changeDomain. Each of the
        // four constants has its own case, so the default branch is not reached by any of them.
        switch (environment) {
            case PRODUCT:
                return "http://logminer.streamapps.example/receive";
            case STAGE:
                return "https://up-b.stagehost.example/logminer/receive";
            case STAGE_GW:
                return "https://upstage-test.stagehost.example/logminer/receive";
            case DEV:
                return "https://up-c.stagehost.example/logminer/receive";
            default:
                return null;
        }
    }

    public static String getQueryStarlightHistoryList() {
        return domain_activity + "/activity/slc/queryScl4History";
    }

    public static String getQueryStarlightList() {
        return domain_activity + "/activity/slc/queryScl";
    }

    public static String getRankPkUrl() {
        return domain_service_event + "/ranking/pk/hostRank";
    }

    public static String getRankingHayaTopSummarizing() {
        return domain_service_event + "/ranking/haya/top/summarizing";
    }

    public static String getRankingShowSwitch() {
        return domain_service_event + "/ranking/show/switch/fy";
    }

    public static String getRankingSwitchUpdateUrl() {
        return domain_service_event + "/ranking/switch/update";
    }

    public static String getRankingSwitchUrl() {
        return domain_service_event + "/ranking/switch/get";
    }

    public static String getRechargLinkJPUrl() {
        return "https://h5.streamapp.example/zencms/5fd9ad4e1743587dbd76b1f5.html";
    }

    public static String getRechargeCoinsConfigUrl() {
        return domain_mall + "/mall/recharge/coin/page";
    }

    public static String getReportMultiListUrl() {
        return domain_chatroom + "/room/anchor/multilive/report";
    }

    public static String getResidentRoomReportUrl() {
        // Resident room endpoints use domain_chatroomex without repeating roomex in the path.
        return domain_chatroomex + "/chat/report";
    }

    public static String getResidentRoomSearchUrl() {
        return domain_chatroomex + "/permanent/search";
    }

    public static String getRoomLiveStatusGetUrl() {
        return domain_chatroom + "/room/live/status/get";
    }

    public static String getSendSmsCodeUrl() {
        return domain_service + "/sms/send/code";
    }

    public static String getSharkInviteFriendUrl() {
        return domain_match + "/shark/game/invite";
    }

    public static String getSharkVipRoomInfoUrl() {
        return domain_match + "/shark/vip/room/info";
    }

    public static String getSocialHotMessageUrl() {
        // Bare base host with a chatroom_rest segment that has no field of its own.
        return domain + "/chatroom_rest/multilive/chatmsg/get";
    }

    public static String getSystemPreloadUrl() {
        return domain_https + "/system/preload/new";
    }

    public static String getTranslateActionUrl() {
        return domain_mall + "/mall/translate/action";
    }

    public static String getTwoDimensionalCodeScanUrl() {
        return domain_service + "/two/dimensional/code/scan";
    }

    public static String getUploadLogFinishUrl() {
        // The log upload endpoints use domain_log_upload, which follows the main base host, not
        // domain_upload.
        return domain_log_upload + "/upload/add/finish";
    }

    public static String getUploadLogUrl() {
        return domain_log_upload + "/upload/presige/url";
    }

    public static String imAnswerCall() {
        return domain_chatroom + "/im/answer/call";
    }

    public static String imCallApply() {
        return domain_chatroom + "/im/call/apply";
    }

    public static String imCallHeart() {
        return domain_chatroom + "/im/call/heart";
    }

    public static String imEndCall() {
        return domain_chatroom + "/im/end/call";
    }

    public static String imGroupCreate() {
        // IM group creation uses domain_im, while the call endpoints above use domain_chatroom.
        return domain_im + "/group/create";
    }

    public static String memberDiamondsQuery() {
        // The member diamond endpoints use the bare base host with checkin, like the other
        // check-in calls.
        return domain + "/checkin/checkin/diamondsQuery";
    }

    public static String memberDiamondsReceive() {
        return domain + "/checkin/checkin/diamondsReceive";
    }

    public static String modifyGroupInfo() {
        return domain_fans + "/fans/group/change/info";
    }

    public static String modifyResidentRoomInfo() {
        return domain_chatroomex + "/permanent/mod/param";
    }

    public static String multiChangeStatus() {
        return domain_chatroom + "/room/change/multilive/status";
    }

    public static String multiResponseStatus() {
        return domain_chatroom + "/room/response/multilive/status";
    }

    public static String removeVideoFromHot() {
        return domain_dynamic + "/dynamic/video/removehot";
    }

    public static String reportFansGroupTask() {
        return domain_fans + "/fans/group/task/report";
    }

    public static String rewardStarLight() {
        return domain_activity + "/activity/slc/receivePrize";
    }

    public static String sendEmojiUrl() {
        return domain_mall + "/mall/emoji/send";
    }

    public static String updateVideoPlayInfo() {
        return domain_dynamic + "/dynamic/video/play";
    }

}
