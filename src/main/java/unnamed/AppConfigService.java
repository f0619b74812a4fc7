/*
 * Fetches app-wide configuration from the server and applies it to local settings, the database
 * and the network layer. Each request method sends a protobuf request through HttpRequests and
 * converts the reply inside a callback. The startup, push and room address calls only map the
 * reply into a model. The preload call also writes many UserConfigs values and rebuilds several
 * database tables. CDN routes flow from fetchCdnRouteList, which caches the route reply as JSON,
 * into applyCdnRouteResponse, which hands each route detail to a host-pool or domain updater by
 * module; loadLocalCdnRoutes replays that cached JSON only until a fetch in this instance
 * succeeds.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.UPApplication;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppApiConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.live.model.RoomCommonAddrlistResponse;
import com.ixdevex.uplive.live.net.DNSBaseSubSwitcher;
import com.ixdevex.uplive.live.net.DNSMonitorSwitcher;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.main.api.MainApiConfig;
import com.ixdevex.uplive.model.AppStartConfigModel;
import com.ixdevex.uplive.model.db.BindMobileSwitchModel;
import com.ixdevex.uplive.model.db.LiveAgreement;
import com.ixdevex.uplive.model.db.SystemPreloadModel;
import com.ixdevex.uplive.model.db.TargitLanguage;
import com.ixdevex.uplive.model.db.VCertificationModel;
import com.ixdevex.uplive.net.DNSSwitcher;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ProtoResponseCallback;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.utils.TidUtilsKt;
import com.ixdevex.uplive.proto.ClientStartUpPushConfig;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomCommonAddrlist;
import com.ixdevex.uplive.proto.SystemPreloadNew;
import com.ixdevex.uplive.proto.service.AppStartConfigGet;
import com.ixdevex.uplive.proto.service.CdnRouteList;
import com.ixdevex.uplive.utils.AppNameUtils;
import com.ixdevex.uplive.utils.AppStaticsUtils;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PPEventManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the CDN request state in two fields, a static user id shared by every instance and a
 * per-instance success flag, which fetchCdnRouteList writes and loadLocalCdnRoutes reads.
 */
public class AppConfigService extends ContextHolder implements AppConfigApi {

    /**
     * 上次请求 CDN 列表时用户的 ID
     */
    public static volatile long lastCdnRequestUid = -1;
    /**
     * 请求 CDN 列表是否成功
     */
    public boolean cdnRouteRequestSucceeded = false;

    public AppConfigService(Context mContext) {
        super(mContext);
    }

    /**
     * The startup config reply is turned into an AppStartConfigModel, and that model is what the
     * listeners receive.
     */
    @Override
    public void getAppStartConfig(AppStartConfigGet.Request request, ResponseCallbacks.SuccessListener<AppStartConfigModel> successListener, ResponseCallbacks.ErrorListener errorListener) {

        // Only the wrapped request from EncryptUtils.buildDefaultRequest is sent, while the
        // callback is built with the unwrapped request.
        DataEncry.Request request1 = EncryptUtils.buildDefaultRequest(request);

        HttpRequests.sendRequest(mContext, request1, MainApiConfig.getAppStartConfig(), new ProtoResponseCallback(request) {
            @Override
            public Object onResponse(Object data, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {
                try {
                    // Data that is not a Result yields null. A Result always yields a model
                    // carrying its code, even a failure code, so a caller must check getCode
                    // before trusting the other fields.
                    if (data instanceof ResultResponse.Result) {
                        AppStartConfigModel mAppStartConfigModel = new AppStartConfigModel();
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        mAppStartConfigModel.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any any = result.getData();
                            if (any.is(AppStartConfigGet.Response.class)) {
                                AppStartConfigGet.Response response = any.unpack(AppStartConfigGet.Response.class);
                                Logger6.d("ZENBEDEX_CACAHE", "AppStartConfig---count:" + response.getShowBindListCount() + "-----tdTime:" + response.getTdBxCacheSec());
                                // The ids are set only for a non-empty bind list, so an empty list
                                // leaves the model's default ids in place.
                                if (CommonUtils.isListNotEmpty(response.getShowBindListList())) {
                                    mAppStartConfigModel.setIds(response.getShowBindListList());
                                }
                                // The status field receives the response's cache seconds value,
                                // and this happens only when the payload unpacks as an
                                // AppStartConfigGet.Response.
                                mAppStartConfigModel.setStatus(response.getTdBxCacheSec());
                            }
                        }
                        return mAppStartConfigModel;
                    }
                } catch (Exception ex) {
                    Logger6.e(ex);
                }
                return null;
            }
        }, successListener, errorListener);
    }

    /**
     * Loads the preload configuration. It spreads the reply across UserConfigs, EncryptUtils, the
     * event reporting limits, the app name map and several database tables, and returns a
     * SystemPreloadModel to the listeners.
     */
    @Override
    public void getSystemPreload(final SystemPreloadNew.Request request, ResponseCallbacks.SuccessListener<SystemPreloadModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Reapplies the report limits stored by the previous preload before sending.
        // applyPreloadIntervals filters each value by range, so stored values outside the allowed
        // range leave the current EventReportConfig and client point settings unchanged.
        applyPreloadIntervals(UserConfigs.getEventInterval(),
                UserConfigs.getEventBodySize(),
                UserConfigs.getEventClientPointInterval());
        DataEncry.Request request1 = EncryptUtils.buildDefaultRequest(request);

        HttpRequests.sendRequest(mContext, request1, AppApiConfigs.getSystemPreloadUrl(),
                new ProtoResponseCallback(request) {
                    @Override
                    public Object onResponse(Object data, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {
                        try {
                            if (data instanceof ResultResponse.Result) {
                                SystemPreloadModel model = new SystemPreloadModel();
                                ResultResponse.Result result = (ResultResponse.Result) data;
                                model.setCode(result.getCode());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any any = result.getData();
                                    if (any.is(SystemPreloadNew.Response.class)) {
                                        // The is() check has already matched the type, so parsing
                                        // getValue directly reads the same message that unpack
                                        // would return.
                                        SystemPreloadNew.Response response = SystemPreloadNew.Response.parseFrom(any.getValue());
                                        UserConfigs.setShumeiRate(response.getShumeiPopupRate());
                                        UserConfigs.setMasterS(response.getForceBindWitch());

                                        // The request-encryption and response-decryption switches
                                        // are taken straight from this reply.
                                        EncryptUtils.setEncryEnabled(response.getApiEncryFlag());
                                        EncryptUtils.setResponseEncryEnabled(response.getReponseDecryFlag());

                                        // Only the code and the last time are set on the model
                                        // before it is serialized. The JSON text therefore records
                                        // just those fields, and the text field itself is set
                                        // after serialization.
                                        model.setLastTime(response.getLastTime());
                                        String s = new Gson().toJson(model);
                                        model.setText(s);

                                        Logger6.d("preload",
                                                "serverTime = " + response.getServerTime() +
                                                        " ShumeiPopupRate = " + response.getShumeiPopupRate() +
                                                        " getSystemPreload = " + model.getText() +
                                                        " ,getMallkgFlag= " + response.getMallkgFlag() +
                                                        " ,MasterSwitch= " + response.getForceBindWitch() +
                                                        " ,PrivacyProtocol= " + response.getPrivacyProtocolSwitch() +
                                                        " ,getTargetLanguagesCount = " + response.getTargetLanguagesCount() +
                                                        " ,getCrc = " + response.getCrc() +
                                                        ",getVCertificationInfosCount = " + response.getVCertificationInfosCount() +
                                                        ",getApiEncryFlag = " + response.getApiEncryFlag() +
                                                        ",getReponseDecryFlag = " + response.getReponseDecryFlag() +
                                                        ",getGRatingPopupFlag = " + response.getGRatingPopupFlag() +
                                                        ",getRoomSdkIdInfo = " + response.getRoomSdkIdInfo() +
                                                        ",getAppNamesMap = " + response.getAppNamesMap() +
                                                        ",getLastTime = " + response.getLastTime());
                                        try {
                                            // The table is cleared before saving, so it keeps a
                                            // single preload row. A database error is only logged,
                                            // and the settings below are still applied.
                                            AbstractDao systemPreloadModelDao = DaoManager3.getPreloadSession().getSystemPreloadModelDao();
                                            systemPreloadModelDao.deleteAll();
                                            systemPreloadModelDao.save(model);
                                        } catch (Exception e) {
                                            Logger6.e(e);
                                        }

                                        // The server's last time is passed to
                                        // PPEventManager.checkSystemTime before the report cycle
                                        // settings are updated.
                                        PPEventManager.getInstance().checkSystemTime(response.getLastTime());

                                        UserConfigs.setGRatingPopupFlag(response.getGRatingPopupFlag());
                                        // The report cycle values are stored as received and then
                                        // applied through the range filter. For example, interval
                                        // 30, body size 20 and point interval 8 give 30000 ms, 20
                                        // and 8, while interval 5 is stored but not applied.
                                        SystemPreloadNew.CollectReportCycle crc = response.getCrc();
                                        UserConfigs.setEventInterval(crc.getInterval());
                                        UserConfigs.setEventBodySize(crc.getBodySize());
                                        UserConfigs.setEventClientPointInterval(crc.getClientPointInterval());
                                        applyPreloadIntervals(crc.getInterval(),
                                                crc.getBodySize(),
                                                crc.getClientPointInterval());
                                        UserConfigs.setMallKgFlag(response.getMallkgFlag());

                                        UserConfigs.setProtocolSwitch(response.getPrivacyProtocolSwitch());

                                        // An empty name map keeps the previous names. A non-empty
                                        // map replaces both the stored copy and the in-memory map
                                        // in AppNameUtils completely, through clear and then
                                        // putAll.
                                        if (!response.getAppNamesMap().isEmpty()) {
                                            UserConfigs.setAppNameMap(response.getAppNamesMap());
                                            AppNameUtils.INSTANCE.getNameMap().clear();
                                            AppNameUtils.INSTANCE.getNameMap().putAll(response.getAppNamesMap());
                                        }
                                        // Only a non-empty, digits-only flag string is parsed, so
                                        // "0" gives 0 and "abc" or an empty string falls back to
                                        // 1.
                                        if (!TextUtils.isEmpty(response.getFlagOpen()) && TextUtils.isDigitsOnly(response.getFlagOpen())) {
                                            UserConfigs.setCountryFlagShow(Integer.parseInt(response.getFlagOpen()));
                                        } else {
                                            UserConfigs.setCountryFlagShow(1);
                                        }
                                        // When the refuse list is empty, neither the warning
                                        // switch nor the refuse string is written, so the
                                        // previously stored values stay.
                                        if (CommonUtils.isListNotEmpty(response.getSourceRefusesList())) {
                                            Logger6.d("preload", "SourceRefuses " + response.getSourceRefusesList().toString());
                                            boolean warning = false;
                                            String refuse = "";
                                            for (SystemPreloadNew.SourceRefuse sourceRefuse : response.getSourceRefusesList()) {

                                                // Every entry whose switch is on adds its bind type
                                                // followed by a comma. For example, types 2 and 5
                                                // with the switch on build "2,5,".
                                                if (sourceRefuse.getSwitch()) {
                                                    refuse += sourceRefuse.getBindType() + ",";
                                                }
                                                // The warning flag depends only on entries with bind
                                                // type 4; any one of them with its warning switch on
                                                // makes the flag true.
                                                if (sourceRefuse.getBindType() == 4) {
                                                    if (sourceRefuse.getWarningSwitch()) {
                                                        warning = true;
                                                    }
                                                }
                                            }
                                            UserConfigs.setWarningSwitchN(warning);
                                            // A leading comma is added, so "2,5," becomes ",2,5,"
                                            // and every type sits between two commas. If no switch
                                            // was on, an empty string is stored.
                                            if (!TextUtils.isEmpty(refuse)) {
                                                refuse = "," + refuse;
                                            }
                                            UserConfigs.setSourceRefuse(refuse);
                                        }

                                        try {
                                            List<SystemPreloadNew.TargetLanguage> languages = response.getTargetLanguagesList();
                                            // The language table is cleared only when the new list
                                            // is non-empty, so an empty list keeps the previously
                                            // saved languages.
                                            if (CommonUtils.isListNotEmpty(languages)) {
                                                Logger6.d("tagetLanguage", " languages " + languages);
                                                AbstractDao targitLanguageDao = DaoSessionProvider.getUpDaoSession(UPApplication.Companion.getContext()).getTargitLanguageDao();
                                                targitLanguageDao.deleteAll();
                                                List<TargitLanguage> list = new ArrayList<>();
                                                for (SystemPreloadNew.TargetLanguage targetLanguage : languages) {
                                                    com.ixdevex.uplive.model.db.TargitLanguage targitLanguage = new com.ixdevex.uplive.model.db.TargitLanguage();
                                                    targitLanguage.setContent(targetLanguage.getContent());
                                                    targitLanguage.setDescription(targetLanguage.getDescription());
                                                    targitLanguage.setLanguage(targetLanguage.getLanguage());
                                                    list.add(targitLanguage);
                                                }
                                                targitLanguageDao.saveInTx(list);
                                            }
                                        } catch (Exception e) {
                                            Logger6.e(e);
                                        }

                                        try {
                                            List<SystemPreloadNew.AcceptAgreement> agreements = response.getAcceptAgreementList();
                                            AbstractDao liveAgreementDao = DaoSessionProvider.getUpDaoSession(UPApplication.Companion.getContext()).getLiveAgreementDao();
                                            // Unlike the language table, the agreement table is
                                            // cleared on every successful preload. An empty
                                            // agreement list therefore leaves it empty.
                                            liveAgreementDao.deleteAll();
                                            if (CommonUtils.isListNotEmpty(agreements)) {
                                                List<LiveAgreement> arrS = new ArrayList<>();
                                                for (SystemPreloadNew.AcceptAgreement agreement : agreements) {
                                                    LiveAgreement liveAgreement = new LiveAgreement(agreement.getValue(), agreement.getCountry());
                                                    arrS.add(liveAgreement);
                                                }
                                                liveAgreementDao.saveInTx(arrS);
                                            }

                                        } catch (Exception e) {
                                            Logger6.e(e);
                                        }

                                        /*----------start 绑定手机号逻辑---------*/
                                        try {
                                            // The table is cleared before the JSON is parsed. If
                                            // the mobile-bind string fails to parse, the error is
                                            // logged and the table stays empty.
                                            AbstractDao bindMobileSwitchModelDao = DaoSessionProvider.getUpDaoSession(UPApplication.Companion.getContext()).getBindMobileSwitchModelDao();
                                            bindMobileSwitchModelDao.deleteAll();
                                            String mobileParams = response.getMobilePhoneBind();
                                            if (!TextUtils.isEmpty(mobileParams)) {
                                                JsonParser parser = new JsonParser();
                                                // The mobile-bind field is expected to hold a JSON
                                                // array of objects; anything else throws inside this
                                                // try block.
                                                JsonArray array = parser.parse(mobileParams).getAsJsonArray();
                                                if (array.size() > 0) {
                                                    List<BindMobileSwitchModel> models = new ArrayList<>();
                                                    for (int i = 0; i < array.size(); i++) {
                                                        BindMobileSwitchModel bindMobileSwitchModel = new BindMobileSwitchModel();
                                                        JsonObject ooo = array.get(i).getAsJsonObject();
                                                        // Objects without a countryCode are skipped. For
                                                        // kept objects, actions is stored as the raw JSON
                                                        // text of that element, not as a parsed value.
                                                        if (ooo.has("countryCode")) {
                                                            bindMobileSwitchModel.setCountryCode(ooo.get("countryCode").getAsString());
                                                            if (ooo.has("actions")) {
                                                                // toString on the JSON element keeps an array or
                                                                // object actions value in serialized form.
                                                                bindMobileSwitchModel.setActions(ooo.get("actions").toString());
                                                            }
                                                            models.add(bindMobileSwitchModel);
                                                        }
                                                    }
                                                    bindMobileSwitchModelDao.insertOrReplaceInTx(models);
                                                }
                                            }
                                        } catch (Exception ex) {
                                            Logger6.e(ex);
                                        }
                                        /*----------end 绑定手机号逻辑结束---------*/

                                        try {
                                            List<SystemPreloadNew.VCertificationInfo> VCertificationInfoList = response.getVCertificationInfosList();
                                            AbstractDao vCertificationModelDao = DaoSessionProvider.getUpDaoSession(UPApplication.Companion.getContext()).getVCertificationModelDao();
                                            // The certification table is always cleared.
                                            // LiveLabelView.initModels runs only after new rows
                                            // are inserted, so an empty list clears the table
                                            // without that refresh.
                                            vCertificationModelDao.deleteAll();
                                            if (CommonUtils.isListNotEmpty(VCertificationInfoList)) {
                                                List<VCertificationModel> models = new ArrayList<>();
                                                for (SystemPreloadNew.VCertificationInfo VCertificationInfo : VCertificationInfoList) {
                                                    VCertificationModel model1 = new VCertificationModel(VCertificationInfo.getNo(), VCertificationInfo.getIcon());
                                                    models.add(model1);
                                                }
                                                vCertificationModelDao.insertOrReplaceInTx(models);
                                                LiveLabelView.initModels();
                                            }
                                        } catch (Exception ex) {
                                            Logger6.e(ex);
                                        }
                                        // The room SDK id info is passed to
                                        // StreamParamsCreateUtils last. This runs only when the
                                        // reply unpacked, after every database section, whether or
                                        // not those sections failed.
                                        StreamParamsCreateUtils.INSTANCE.updateTrtcParams(response.getRoomSdkIdInfo());
                                    }
                                }
                                // A Result always yields a model, with the code set even when the
                                // server reported a failure.
                                return model;
                            }
                        } catch (Throwable t) {
                            Logger6.log(t.getMessage());
                        }
                        return null;
                    }
                }, successListener, errorListener);
    }

    /**
     * 请求 CDN 列表
     */
    @Override
    public void fetchCdnRouteList() {
        // Outside production the method returns at once, so neither the route cache nor the
        // success flag is touched.
        if (APIConfigs.environment != APIConfigs.Environment.PRODUCT) {
            Logger6.d("getCDNRouteList", "getCDNRouteList 非线上环境，不处理域名轮换逻辑");
            return;
        }

        // The user id is compared against the id recorded at the last send. A different user, or
        // the starting value -1, lets the request through.
        if (lastCdnRequestUid == UserSession.getUserId()) {
            Logger6.d("getCDNRouteList", "getCDNRouteList 已请求，无需重复请求");
            return;
        }

        CdnRouteList.Request request1 = CdnRouteList.Request
                .newBuilder()
                .setBlackBox(TidUtilsKt.getAvaBlackBox())
                .build();
        Logger6.d("getCDNRouteList", "getCDNRouteList uid = " + UserSession.getUserId());
        // The id is recorded before sending, not on success. While a request is in flight, and
        // after it fails, further calls for the same user return early.
        lastCdnRequestUid = UserSession.getUserId();

        // The request goes through getRequestByResDecry with true. No success listener is passed,
        // so the reply is consumed only inside onResponseV2.
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequestByResDecry(request1, true), AppApiConfigs.getCDNRouteList(), new ResponseHandlerV2(request1, CdnRouteList.Response.class) {
            @Override
            public Object onResponseV2(Object data, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {
                try {
                    if (data == null) return null;
                    if (data instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) data;
                        Logger6.d("getCDNRouteList", "getCDNRouteList code " + result.getCode());
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            // The flag is set as soon as the code is success, before the payload
                            // type is checked. A success reply with an unexpected payload still
                            // stops loadLocalCdnRoutes from replaying the cache.
                            cdnRouteRequestSucceeded = true;
                            Logger6.d("getCDNRouteList", "getCDNRouteList success");
                            Any any = result.getData();
                            if (any.is(CdnRouteList.Response.class)) {
                                CdnRouteList.Response response = any.unpack(CdnRouteList.Response.class);
                                // The reply is cached as JSON before it is applied, so a later
                                // loadLocalCdnRoutes in another instance can replay the same
                                // routes through JsonUtils.fromJson.
                                UserConfigs.setCdnRouteList(JsonUtils.toJson(response));
                                applyCdnRouteResponse(response);
                                return response;
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }, null, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                try {
                    Logger6.d("getCDNRouteList", "getCDNRouteList error " + error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds the APM monitor host pool in DNSMonitorSwitcher from one route detail, with one
     * updateDnsPool call for each target host that has CDN hosts, in list order.
     */
    public final void updateApmMonitorDns(CdnRouteList.CdnRouteDetail mDetail) {
        Logger6.d("getCDNRouteList", "updateCDNRouteList addAPMMonitorConfigs 接口 count = " + mDetail.getTargetHostsCount());
        for (CdnRouteList.TargetHost cc : mDetail.getTargetHostsList()) {
            Logger6.d("getCDNRouteList", "updateCDNRouteList addAPMMonitorConfigs target host =  " + cc.getHost() + ",hosts count = " + cc.getCdnHostsCount());
            if (CommonUtils.isListNotEmpty(cc.getCdnHostsList())) {
                // The CDN host list is copied into an ArrayList before the loop walks it.
                List<CdnRouteList.CdnHost> hosts = new ArrayList<>(cc.getCdnHostsList());
                List<DNSBaseSubSwitcher.DNS> dnsList = new ArrayList<>();
                boolean isExist = false;
                for (CdnRouteList.CdnHost host : hosts) {
                    DNSBaseSubSwitcher.DNS addDns;
                    if (host.getHost().startsWith("https://")) {
                        addDns = new DNSBaseSubSwitcher.DNS(host.getHost(), host.getSubHost(), 0);
                    } else {
                        addDns = new DNSBaseSubSwitcher.DNS("https://" + host.getHost(), host.getSubHost(), 0);
                    }
                    // The default host counts as present when a normalized entry matches it,
                    // ignoring case.
                    if (addDns.getDns().equalsIgnoreCase(DNSMonitorSwitcher.INSTANCE.getDefaultDNS())) {
                        isExist = true;
                    }
                    dnsList.add(addDns);
                    Logger6.d("getCDNRouteList", "updateCDNRouteList addAPMMonitorConfigs 接口item " + addDns.getDns());
                }
                // If the server list lacks the default host, it is appended last with an empty sub
                // host, so every pool passed on contains the default host.
                if (!isExist) {
                    dnsList.add(new DNSBaseSubSwitcher.DNS(DNSMonitorSwitcher.INSTANCE.getDefaultDNS(), "", 0));
                }
                DNSMonitorSwitcher.INSTANCE.updateDnsPool(dnsList);
            }

        }

    }

    /**
     * Does the same job as updateApmMonitorDns for the main HTTP host pool, using DNSSwitcher
     * types and DNSSwitcher's default host instead of the monitor's.
     */
    public final void updateHttpDns(CdnRouteList.CdnRouteDetail mDetail) {
        Logger6.d("getCDNRouteList", "updateCDNRouteList addHttpConfigs 接口 count = " + mDetail.getTargetHostsCount());
        for (CdnRouteList.TargetHost cc : mDetail.getTargetHostsList()) {
            Logger6.d("getCDNRouteList", "updateCDNRouteList addHttpConfigs target host =  " + cc.getHost() + ",hosts count = " + cc.getCdnHostsCount());
            if (CommonUtils.isListNotEmpty(cc.getCdnHostsList())) {
                List<CdnRouteList.CdnHost> hosts = new ArrayList<>(cc.getCdnHostsList());
                List<DNSSwitcher.DNS> dnsList = new ArrayList<>();
                boolean isExist = false;
                for (CdnRouteList.CdnHost host : hosts) {
                    DNSSwitcher.DNS addDns;
                    if (host.getHost().startsWith("https://")) {
                        addDns = new DNSSwitcher.DNS(host.getHost(), host.getSubHost(), 0);
                    } else {
                        addDns = new DNSSwitcher.DNS("https://" + host.getHost(), host.getSubHost(), 0);
                    }
                    // Each normalized entry is compared with DNSSwitcher's default host, ignoring
                    // case, to decide whether the default must be appended.
                    if (addDns.getDns().equalsIgnoreCase(DNSSwitcher.Companion.getDefaultDNS())) {
                        isExist = true;
                    }
                    dnsList.add(addDns);
                    Logger6.d("getCDNRouteList", "updateCDNRouteList addHttpConfigs 接口item " + addDns);
                }
                if (!isExist) {
                    dnsList.add(new DNSSwitcher.DNS(DNSSwitcher.Companion.getDefaultDNS(), "", 0));
                }
                // The pool is updated once for each target host with a non-empty CDN list; target
                // hosts with an empty list are skipped without any update.
                DNSSwitcher.Companion.updateDnsPool(dnsList);
            }

        }
    }

    /**
     * Applies the cached CDN route list when no request has succeeded yet.
     */
    public void loadLocalCdnRoutes() {
        // As in fetchCdnRouteList, the cache is ignored outside production.
        if (APIConfigs.environment != APIConfigs.Environment.PRODUCT) {
            Logger6.d("getCDNRouteList", "getCDNRouteList 非线上不处理域名轮换逻辑");
            return;
        }

        Logger6.d("getCDNRouteList", "initCDNRouteLocalData code isCDNRouteReqeustSuccess = " + cdnRouteRequestSucceeded);
        // Once a network fetch in this instance has succeeded, the fresher routes are kept and the
        // cache is not reapplied.
        if (cdnRouteRequestSucceeded) return;

        // The cached string is the JSON that fetchCdnRouteList wrote, and an empty cache does
        // nothing.
        String localResponse = UserConfigs.getCdnRouteList();
        if (!TextUtils.isEmpty(localResponse)) {
            CdnRouteList.Response response = JsonUtils.fromJson(localResponse, CdnRouteList.Response.class);
            applyCdnRouteResponse(response);
        }
    }

    /**
     * Applies each report limit only when it falls inside its range: interval 10 to 60 seconds,
     * body size 10 to 50, client point interval 4 to 20. A value outside its range leaves that
     * setting as it was.
     */
    public final void applyPreloadIntervals(int interval, int bodySize, int clientPointInterval) {
        if (interval >= 10 && interval <= 60) {
            // The interval is widened to long before multiplying, so 45 seconds becomes 45000
            // milliseconds.
            EventReportConfig.intervalMillis = 1000 * (long) interval;
        }
        if (bodySize >= 10 && bodySize <= 50) {
            EventReportConfig.bodySize = bodySize;
        }
        if (clientPointInterval >= 4 && clientPointInterval <= 20) {
            AppStaticsUtils.INSTANCE.setClientPointInterval(clientPointInterval);
        }
    }

    /**
     * Dispatches every route detail to its updater by module number. A null response or one with
     * no details changes nothing, and unknown modules are ignored.
     */
    public void applyCdnRouteResponse(CdnRouteList.Response response) {
        try {
            // One try block covers the whole loop, so an exception in one detail's update is
            // logged and the details after it are not applied.
            if (response != null && response.getCdnRouteDetailsCount() > 0) {
                List<CdnRouteList.CdnRouteDetail> details = response.getCdnRouteDetailsList();
                // module: 1 http, 5 APM monitor, 6 H5, 2 pictures, 4 upload, 3 gifts
                for (CdnRouteList.CdnRouteDetail detail : details) {
                    if (detail.getModule() == 1) {
                        updateHttpDns(detail);
                    } else if (detail.getModule() == 5) {
                        updateApmMonitorDns(detail);
                    } else if (detail.getModule() == 6) {
                        DNSSwitcher.Companion.updateH5Domain(detail);
                    } else if (detail.getModule() == 2) {
                        DNSSwitcher.Companion.updatePicDomain(detail);
                    } else if (detail.getModule() == 4) {
                        updateUploadDomain(detail);
                    } else if (detail.getModule() == 3) {
                        DNSSwitcher.Companion.updateGiftDomain(detail);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d("getCDNRouteList", "updateCDNRouteList error  " + e.getMessage());
        }
    }

    /**
     * Only the first CDN host of the first target host sets the upload domain. An empty host
     * string, or a detail with no target or CDN hosts, leaves the domain unchanged.
     */
    public final void updateUploadDomain(CdnRouteList.CdnRouteDetail mDetail) {
        try {
            if (mDetail.getTargetHostsCount() > 0) {
                CdnRouteList.TargetHost targetHost = mDetail.getTargetHostsList().get(0);
                if (targetHost.getCdnHostsCount() > 0) {
                    CdnRouteList.CdnHost cdnHost = targetHost.getCdnHostsList().get(0);
                    if (!TextUtils.isEmpty(cdnHost.getHost())) {
                        APIConfigs.changeUploadDomain(cdnHost.getHost());
                        Logger6.d("getCDNRouteList", "updateUploadDomain host = " + cdnHost.getHost());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d("getCDNRouteList", "updateUploadDomain error  " + e.getMessage());
        }

    }

    /**
     * Sends the push config request as given, without the EncryptUtils wrapper used by the startup
     * and preload calls, and passes no error listener.
     */
    @Override
    public void getClientStartUpPushConfig(ClientStartUpPushConfig.Request request, ResponseCallbacks.SuccessListener<ClientStartUpPushConfig.Response> successListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getClientStartUpPushConfigUrl(), new ResponseCallbacks.ResponseHandler() {
            @Override
            public Object onResponse(Object data) {
                try {
                    // Data that is not a Result makes the cast throw, which is logged and yields
                    // null. A failure code or an unexpected payload also yields null.
                    ResultResponse.Result result = (ResultResponse.Result) data;
                    Any any = result.getData();
                    if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                        if (any.is(ClientStartUpPushConfig.Response.class)) {
                            return any.unpack(ClientStartUpPushConfig.Response.class);
                        }
                    }
                } catch (Exception ex) {
                    Logger6.e(ex);
                }
                return null;
            }
        }, successListener, null);
    }

    /**
     * Fetches the room common address list and returns it as a RoomCommonAddrlistResponse holding
     * the result code and the decoded addresses.
     */
    @Override
    public void getRoomCommonAddrList(RoomCommonAddrlist.Request request, ResponseCallbacks.SuccessListener<RoomCommonAddrlistResponse> successListener) {
        // The request is prepared by LiveCommonprocessor.getRequest, and the reply is handled
        // through an ApiListRequest callback with no error listener.
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.getRoomCommonAddrListEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object data, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {
                try {
                    RoomCommonAddrlistResponse response = new RoomCommonAddrlistResponse();
                    ResultResponse.Result result = (ResultResponse.Result) data;
                    // The code is always copied, so a failure code returns a response whose
                    // address list is left as created.
                    response.setCode(result.getCode());
                    Any any = result.getData();
                    if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                        if (any.is(RoomCommonAddrlist.Response.class)) {
                            RoomCommonAddrlist.Response addressList = any.unpack(RoomCommonAddrlist.Response.class);
                            List<ByteString> bytes = addressList.getAddrsList();
                            if (CommonUtils.isListNotEmpty(bytes)) {
                                // Each address byte string is converted by BytesToStringUtil and
                                // appended in server order; the conversion runs twice per entry,
                                // once for the log and once for the list.
                                for (ByteString byteString : bytes) {
                                    Logger6.log("getRoomCommonAddrList roomadds: " + BytesToStringUtil.bytesToString(byteString.toByteArray()));
                                    response.getAddLists().add(BytesToStringUtil.bytesToString(byteString.toByteArray()));
                                }
                            }
                        }
                        // A success code whose payload is not a RoomCommonAddrlist.Response also
                        // returns the response with only its code set.
                        return response;
                    } else {
                        return response;
                    }
                } catch (Exception ex) {
                    // A cast or unpack exception is logged and yields null rather than a response.
                    Logger6.e(ex);
                }
                return null;
            }
        }, successListener, null);
    }
}
