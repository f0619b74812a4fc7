package com.ixdevex.uplive.main.upload;

import android.text.TextUtils;

import com.ixdevex.uplive.gd.ClientReportModelDao;
import com.ixdevex.uplive.gd.DaoSession;
import com.ixdevex.uplive.model.db.ClientReportModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.proto.ReportAppEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConfig;
import unnamed.CollectionUtils;
import unnamed.DataCodec;
import unnamed.DbManager;
import unnamed.DeviceUtils;
import unnamed.Logger6;
import unnamed.OrderInfo;
import unnamed.ReportApi;
import unnamed.ReportApiImpl;
import unnamed.ReportConfig;
import unnamed.UserSettings;
import unnamed.tz4;
import unnamed.u05;
import unnamed.v05;
import unnamed.wl4;

/**
 * Singleton that builds ReportAppEvent records, stamps them with shared identity fields, stores
 * them in the ClientReportModel table and sends batches through ReportApi. All state is static, so
 * every caller shares one DAO, one API object, one pending login-error builder and one recharge
 * source.
 */
public final class ClientReporter {
  public static final ClientReporter INSTANCE = new ClientReporter();
  /**
   * Created on the first sendRequest and reused for every later send.
   */
  private static ReportApi dao;
  /**
   * Resolved lazily in reportEvents and saveToLocal. It stays null while DbManager or its session
   * is unavailable, and resolution is retried on the next call.
   */
  private static ClientReportModelDao reportModelDao;
  /**
   * Collects login_error events. Null means no collection is in progress; the first
   * reportLoginError creates it, and later calls append to it until setRequestBuilder replaces it.
   */
  private static @v05 ReportAppEvent.Request.Builder requestBuilder;
  /**
   * Read by reportRechargeSuccess to fill "source". It stays set across reports until
   * setRechargeRewardsFrom changes it.
   */
  private static @v05 RechargeRewardsFrom rechargeRewardsFrom;
  private static String TAG = "UpClientReporter";
  /**
   * These action ids are static and not final. A setter replaces an id for the whole process, and
   * only events built after the change carry the new id; rows already stored keep the old one.
   */
  private static @u05 String payFirstRecharge = "action_payfrom_shouchong";
  private static @u05 String payMyUcoin = "action_payfrom_myucoin";
  private static @u05 String payMember = "action_payfrom_member";
  private static @u05 String payGift = "action_payfrom_commongift";
  private static @u05 String payGuard = "action_payfrom_guard";
  private static @u05 String payGuardHome = "action_payfrom_homepageguard";
  private static @u05 String payRedPacket = "action_payfrom_redpacket";
  private static @u05 String payH5 = "action_payfrom_h5Recharge";
  private static @u05 String payDanMu = "action_payfrom_bulletscreen";
  private static @u05 String payBroadcast = "action_payfrom_broadcast";
  private static @u05 String payLuckyGift = "action_payfrom_luckygift";
  private static @u05 String payFansGroup = "action_payfrom_loveteam";
  private static @u05 String payGiftIM = "action_payfrom_messagegift";
  private static @u05 String payDailyRecharge = "action_payfrom_dailyrecharge";
  private static @u05 String liveEnter = "action_live_enter";
  private static @u05 String hotEnter = "action_hot_enter";
  private static @u05 String tabSocial = "action_tab_social";
  private static @u05 String tabGame = "action_tab_game";
  private static @u05 String tabFind = "action_tab_find";
  private static @u05 String tabPk = "action_tab_pk";
  private static @u05 String tabNearby = "action_tab_nearby";
  private static @u05 String tabFamily = "action_tab_family";
  private static @u05 String tabVideo = "action_tab_video";
  private static @u05 String tabList = "action_tab_list";
  private static @u05 String tabSearch = "action_tab_search";
  private static @u05 String tabMessage = "action_tab_message";
  private static @u05 String screenNation = "action_screen_nation";
  private static @u05 String bottomHome = "action_bottomtab_home";
  private static @u05 String bottomSocial = "action_bottomtab_social";
  private static @u05 String liveStart = "action_live_start";
  private static @u05 String bottomFollow = "action_bottomtab_follow";
  private static @u05 String bottomMyself = "action_bottomtab_myself";
  private static @u05 String bottomExplore = "action_bottomtab_explore";
  private static @u05 String bottomMessage = "action_bottomtab_message";
  private static @u05 String appForeground = "app_foreground";
  private static @u05 String appBackground = "app_background";
  public final static @u05 String firstLocalPush = "action_first_local_push";
  public final static @u05 String firstLocalPushShow = "action_first_local_push_show";

  private static @u05 String iconReward = "action_icon_reward";
  private static @u05 String popupComplete = "action_popup_complete";
  private static @u05 String popupRecharge = "action_popup_recharge";
  private static @u05 String popupReceive = "action_popup_receive";
  private static @u05 String popupDayReceive = "action_popup_dayreceive";
  private static @u05 String rechargeSuccess = "action_recharge_success_new";
  private static @u05 String seeClear = "action_see_clear";
  private static @u05 String seeClearAgain = "action_see_clear_again";
  private static @u05 String mvpReceive = "action_mvp_receive";
  private static @u05 String mvpRecharge = "action_mvp_recharge";
  private static @u05 String rechargeList = "action_recharge_list";

  private static @u05 String personAvatar = "action_person_avatar";
  private static @u05 String editAvatar = "action_edit_avatar";
  private static @u05 String editReturn = "action_edit_return";

  private static @u05 String privacyLogout = "action_privacy_logout";
  private static @u05 String mvpDetailsSee = "action_mvp_details_see";
  private static @u05 String whoSee = "action_who_see";
  private static @u05 String whoSeeUnlook = "action_who_see_unlook";

  public final static @u05 String actionPersonEdit = "action_person_edit";
  private static @u05 String languageSelectShow = "language_select_show";
  private static @u05 String languageSelectConfirm = "language_select_confirm";
  private static @u05 String languageSelectDialog = "language_select_dialog";
  private static @u05 String languageSelectDialogClick = "language_select_dialog_click";
  private static @u05 String languageSelectClear = "language_select_clear";

  private static @u05 String profileClickOnmic = "action_profile_click_onmic";
  private static @u05 String socialClickOnmic = "action_social_click_onmic";
  private static @u05 String chatClickOnmic = "action_chat_click_onmic";

  private static @u05 String balloonIcon = "action_balloon_icon";
  private static @u05 String balloonChatroomButtonClose = "action_balloon_chatroom_button_close";
  private static @u05 String balloonButton ="action_balloon_button";

  // 背景
  private static @u05 String backgroundClickCount = "action_background_clickcount";
  private static @u05 String backgroundPreview = "action_background_peview";
  private static @u05 String backgroundUse = "action_background_use";
  private static @u05 String backgroundBuy = "action_background_buy";
  private static @u05 String backgroundBuyPay = "action_background_buy_pay";
  private static @u05 String backgroundBuyPaySuccess = "action_background_buy_pay_sccess";

  // 权限上报
  private static @u05 String permissionPhonePop = "action_permission_phone_pop";
  private static @u05 String permissionPhoneRequestResult = "action_permission_phone_request_result";
  private static @u05 String permissionStoragePop = "action_permission_storage_pop";
  private static @u05 String permissionStorageRequestResult = "action_permission_storage_request_result";

  private static @u05 String hostGiftIconClick = "host_gift_icon_click";
  private static @u05 String hostGiftSend = "host_gift_send";
  private static @u05 String hostGiftSendAllMic = "host_gift_send_all_mic";

  /**
   * Private so that INSTANCE is the only instance.
   */
  private ClientReporter() {
  }

  @u05
  public final String getBottomFollow() {
    return bottomFollow;
  }

  @u05
  public final String getBackgroundBuyPaySuccess() {
    return backgroundBuyPaySuccess;
  }

  public final void setRechargeList(@u05 String value) {
    wl4.q(value, "<set-?>");
    rechargeList = value;
  }

  public final void setPopupReceive(@u05 String value) {
    wl4.q(value, "<set-?>");
    popupReceive = value;
  }

  @u05
  public final String getBottomHome() {
    return bottomHome;
  }

  @u05
  public final String getBackgroundClickCount() {
    return backgroundClickCount;
  }

  public final void setRechargeSuccess(@u05 String value) {
    wl4.q(value, "<set-?>");
    rechargeSuccess = value;
  }

  public final void setPopupRecharge(@u05 String value) {
    wl4.q(value, "<set-?>");
    popupRecharge = value;
  }

  @u05
  public final String getBottomMessage() {
    return bottomMessage;
  }

  @u05
  public final String getBackgroundBuyPay() {
    return backgroundBuyPay;
  }

  public final void setSeeClear(@u05 String value) {
    wl4.q(value, "<set-?>");
    seeClear = value;
  }

  public final void setSocialClickOnmic(@u05 String value) {
    wl4.q(value, "<set-?>");
    socialClickOnmic = value;
  }

  @u05
  public final String getBottomMyself() {
    return bottomMyself;
  }

  @u05
  public final String getBackgroundPreview() {
    return backgroundPreview;
  }

  public final void setSeeClearAgain(@u05 String value) {
    wl4.q(value, "<set-?>");
    seeClearAgain = value;
  }

  public final void setTabFamily(@u05 String value) {
    wl4.q(value, "<set-?>");
    tabFamily = value;
  }

  @u05
  public final String getBottomSocial() {
    return bottomSocial;
  }

  @u05
  public final String getBackgroundUse() {
    return backgroundUse;
  }

  public final void setWhoSee(@u05 String value) {
    wl4.q(value, "<set-?>");
    whoSee = value;
  }

  public final void setTabFind(@u05 String value) {
    wl4.q(value, "<set-?>");
    tabFind = value;
  }

  @u05
  public final String getChatClickOnmic() {
    return chatClickOnmic;
  }

  @u05
  public final String getWhoSeeUnlook() {
    return whoSeeUnlook;
  }

  public final void setAppBackground(@u05 String value) {
    wl4.q(value, "<set-?>");
    appBackground = value;
  }

  public final void setTabGame(@u05 String value) {
    wl4.q(value, "<set-?>");
    tabGame = value;
  }

  @u05
  public final String getHostGiftIconClick() {
    return hostGiftIconClick;
  }

  /**
   * The arguments choose one of three modes. A non-null event wins over the list. With both null,
   * stored records are uploaded instead. In the first two modes each event is stamped, stored in
   * the table and also added to the request sent now, so it exists both as a row and in the
   * outgoing request. Any exception is logged and ends the call; rows stored before it stay
   * stored.
   */
  public final void reportEvents(@v05 ReportAppEvent.EventInfo.Builder event,
      @v05 List<ReportAppEvent.EventInfo.Builder> events) {
    try {
      ReportAppEvent.Request.Builder request = ReportAppEvent.Request.newBuilder();
      ArrayList<ClientReportModel> models = new ArrayList<>();
      if (event != null) {
        // The same timestamp goes into the event_time value and the row's eventTime, so the two
        // agree.
        long timestamp = System.currentTimeMillis();
        this.fillCommonFields(event, timestamp);
        Logger6.d(TAG, "save request start " + event);
        ClientReportModel model = new ClientReportModel();
        // Rows hold the encoded protobuf bytes; readers must decode them with DataCodec and parse
        // them as EventInfo.
        model.reportData = DataCodec.Companion.encode(event.build().toByteString());
        model.eventTime = timestamp;
        models.add(model);
        // The event is still added to the request when storing fails, in which case saveToLocal
        // returns 0.
        this.saveToLocal(model);
        request.addEventInfos(event.build());
      } else if (events != null) {
        for (ReportAppEvent.EventInfo.Builder item : events) {
          // Each item takes its own timestamp, so events in one batch can differ by a few
          // milliseconds.
          long timestamp = System.currentTimeMillis();
          ClientReporter reporter = INSTANCE;
          reporter.fillCommonFields(item, timestamp);
          Logger6.d(TAG, "report request " + item);
          ClientReportModel model = new ClientReportModel();
          model.reportData = DataCodec.Companion.encode(item.build().toByteString());
          model.eventTime = timestamp;
          models.add(model);
          reporter.saveToLocal(model);
          request.addEventInfos(item.build());
        }
      } else {
        try {
          Logger6.d(TAG, "report local data");
          // Lazily resolve the DAO from the database session
          if (reportModelDao == null) {
            DbManager dbManager = DbManager.getInstance(AppConfig.appContext);
            DaoSession session;
            ClientReportModelDao modelDao;
            if (dbManager != null && (session = dbManager.getDaoSession()) != null) {
              modelDao = session.getClientReportModelDao();
            } else {
              modelDao = null;
            }
            reportModelDao = modelDao;
          }

          try {
            ClientReportModelDao modelDao = reportModelDao;
            // Worked values: 501 stored rows give 20000 ms, exactly 500 give 30000, exactly 100
            // give 60000. Without a DAO the count is 0, which gives 60000. The result is written
            // to the shared ReportConfig.DURATION.
            long count;
            if (modelDao != null) {
              count = modelDao.count();
            } else {
              count = 0L;
            }
            // Upload more often while more events are waiting
            if (count > 500) {
              ReportConfig.DURATION = 20000L;
            } else if (count > 100) {
              ReportConfig.DURATION = 30000L;
            } else {
              ReportConfig.DURATION = 60000L;
            }
            Logger6.d(TAG, "leftCount " + count + " DURATION " + ReportConfig.DURATION);
          } catch (Exception e) {
            // A failed count leaves DURATION at its previous value, and the upload of stored rows
            // still goes ahead.
            Logger6.logException(e);
          }

          // Stays null when the DAO or any query step is missing, and then no stored row is sent.
          List localModels = null;
          ClientReportModelDao modelDao = reportModelDao;
          if (modelDao != null) {
            tz4 queryBuilder = modelDao.queryBuilder();
            if (queryBuilder != null) {
              tz4 limitedQuery = queryBuilder.u(50);
              if (limitedQuery != null) {
                localModels = limitedQuery.v();
              }
            }
          }

          if (CollectionUtils.isNotEmpty(localModels)) {
            if (localModels == null) {
              wl4.K();
            }

            // models is empty in this branch, so after this line it holds exactly the loaded rows
            // and the loop walks only them. The whole list goes to sendRequest even when a row
            // fails to parse partway, leaving the request with only the rows before it.
            models.addAll(localModels);
            for (ClientReportModel model : models) {
              ReportAppEvent.EventInfo.Builder info = ReportAppEvent.EventInfo
                  .parseFrom(DataCodec.Companion.decode(model.reportData))
                  .toBuilder();
              wl4.h(info, "info");
              // Stored rows are re-stamped with the current adjust id, channel, device id, smd and
              // uid, overwriting the saved values. event_time and the other values stay as stored.
              // fillCommonFields is not used here, so event_time is not appended a second time.
              String adjustId = AppConfig.adjustId;
              if (adjustId == null) {
                adjustId = "";
              }

              info.setAdjustID(adjustId);
              info.setChannel(AppConfig.channel);

              try {
                // If the device id cannot be read, the failure is logged and the stored device id
                // is kept.
                info.setDeviceId(DeviceUtils.getDeviceId(AppConfig.appContext));
              } catch (Exception e) {
                Logger6.logException(e);
              }

              info.setSmd(AppConfig.getSmd());
              info.setUid(UserSettings.getUid());
              request.addEventInfos(info.build());
            }
          }
        } catch (Exception e) {
          Logger6.logException(e);
        }
      }

      // In every mode an empty request ends in sendRequest without a network call.
      ReportAppEvent.Request builtRequest = request.build();
      wl4.h(builtRequest, "requestBuilder.build()");
      this.sendRequest(builtRequest, models);
    } catch (Exception e) {
      Logger6.logException(e);
    }

  }

  public final void setAppForeground(@u05 String value) {
    wl4.q(value, "<set-?>");
    appForeground = value;
  }

  public final void setTabNearby(@u05 String value) {
    wl4.q(value, "<set-?>");
    tabNearby = value;
  }

  @u05
  public final String getHostGiftSend() {
    return hostGiftSend;
  }

  public final void setBalloonIcon(@u05 String value) {
    wl4.q(value, "<set-?>");
    balloonIcon = value;
  }

  public final void setTabPk(@u05 String value) {
    wl4.q(value, "<set-?>");
    tabPk = value;
  }

  @u05
  public final String getHostGiftSendAllMic() {
    return hostGiftSendAllMic;
  }

  public final void setBalloonChatroomButtonClose(@u05 String value) {
    wl4.q(value, "<set-?>");
    balloonChatroomButtonClose = value;
  }

  public final void setTabSocial(@u05 String value) {
    wl4.q(value, "<set-?>");
    tabSocial = value;
  }

  @u05
  public final String getHotEnter() {
    return hotEnter;
  }

  public final void setBalloonButton(@u05 String value) {
    wl4.q(value, "<set-?>");
    balloonButton = value;
  }

  public final void setTabVideo(@u05 String value) {
    wl4.q(value, "<set-?>");
    tabVideo = value;
  }

  @u05
  public final String getScreenNation() {
    return screenNation;
  }

  public final void reportStart() {
    // Goes through reportEvents, so the event is stored and also sent at once.
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_start"), null);
  }

  public final void setBottomExplore(@u05 String value) {
    wl4.q(value, "<set-?>");
    bottomExplore = value;
  }

  public final void setBackgroundBuy(@u05 String value) {
    wl4.q(value, "<set-?>");
    backgroundBuy = value;
  }

  @u05
  public final String getTabMessage() {
    return tabMessage;
  }

  public final void reportPopupDayReceive() {
    // Goes through saveEvent, so the event is only stored and waits for the next upload of stored
    // rows.
    this.saveEvent(popupDayReceive);
  }

  public final void setBottomFollow(@u05 String value) {
    wl4.q(value, "<set-?>");
    bottomFollow = value;
  }

  public final void setBackgroundBuySuccess(@u05 String value) {
    wl4.q(value, "<set-?>");
    backgroundBuyPaySuccess = value;
  }

  @u05
  public final String getTabList() {
    return tabList;
  }

  /**
   * source is "1" for RIGHT_ICON and "2" for LIST_ITEM. It is "0" when no source is set. For
   * example, LIST_ITEM with money 99 gives source "2" and money "99". A null currency or any other
   * failure while reading the model is logged, and nothing is stored. reportMap only stores the
   * event; it is not sent now.
   */
  public final void reportRechargeSuccess(@u05 RechargeConfigModel liveDiamondModel) {
    wl4.q(liveDiamondModel, "liveDiamondModel");
    int from = 0;

    try {
      if (rechargeRewardsFrom == RechargeRewardsFrom.RIGHT_ICON) {
        from = 1;
      } else if (rechargeRewardsFrom == RechargeRewardsFrom.LIST_ITEM) {
        from = 2;
      }

      String eventId = rechargeSuccess;
      HashMap<String, String> values = new HashMap<>();
      values.put("source", String.valueOf(from));
      values.put("currency", liveDiamondModel.getCurrency().toString());
      values.put("money", String.valueOf(liveDiamondModel.getMoney()));
      OrderInfo info = liveDiamondModel.getInfo();
      wl4.h(info, "liveDiamondModel.info");
      values.put("orderId", info.getOrderId());
      this.reportMap(eventId, values);
    } catch (Exception e) {
      Logger6.logException(e);
    }

  }

  public final void setBottomHome(@u05 String value) {
    wl4.q(value, "<set-?>");
    bottomHome = value;
  }

  public final void setBackgroundClickCount(@u05 String value) {
    wl4.q(value, "<set-?>");
    backgroundClickCount = value;
  }

  @u05
  public final String getTabSearch() {
    return tabSearch;
  }

  /**
   * Sent at once under the editReturn id. For example, 3 pictures give number_of_pictures = "3".
   */
  public final void reportPicturesNumber(int number) {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId(editReturn)
        .addValues(ReportAppEvent.EventValue.newBuilder().setKey("number_of_pictures")
            .setValue(String.valueOf(number))), null);
  }

  public final void setBottomMessage(@u05 String value) {
    wl4.q(value, "<set-?>");
    bottomMessage = value;
  }

  public final void setBackgroundBuyPay(@u05 String value) {
    wl4.q(value, "<set-?>");
    backgroundBuyPay = value;
  }

  @u05
  public final String getLanguageSelectClear() {
    return languageSelectClear;
  }

  public final void reportDialogLocation() {
    this.saveEvent("action_dialog_location");
  }

  public final void setBottomMyself(@u05 String value) {
    wl4.q(value, "<set-?>");
    bottomMyself = value;
  }

  public final void setBackgroundPreview(@u05 String value) {
    wl4.q(value, "<set-?>");
    backgroundPreview = value;
  }

  @u05
  public final String getLanguageSelectConfirm() {
    return languageSelectConfirm;
  }

  public final void reportEditAvatar() {
    this.saveEvent(editAvatar);
  }

  public final void setBottomSocial(@u05 String value) {
    wl4.q(value, "<set-?>");
    bottomSocial = value;
  }

  public final void setBackgroundUse(@u05 String value) {
    wl4.q(value, "<set-?>");
    backgroundUse = value;
  }

  @u05
  public final String getLanguageSelectDialog() {
    return languageSelectDialog;
  }

  /**
   * Stores only, under the caller's id. This is the same as reportFrom.
   */
  public final void reportAction(@u05 String from) {
    wl4.q(from, "from");
    this.saveEvent(from);
  }

  public final void setChatClickOnmic(@u05 String value) {
    wl4.q(value, "<set-?>");
    chatClickOnmic = value;
  }

  public final void setWhoSeeUnlook(@u05 String value) {
    wl4.q(value, "<set-?>");
    whoSeeUnlook = value;
  }

  @u05
  public final String getLanguageSelectDialogClick() {
    return languageSelectDialogClick;
  }

  /**
   * Stores only, with a single key and value.
   */
  public final void reportWithParam(@u05 String from, @u05 String param, @u05 String paramValue) {
    wl4.q(from, "from");
    wl4.q(param, "param");
    wl4.q(paramValue, "paramValue");
    this.saveEventWithValue(from, param, paramValue);
  }

  public final void setHostGiftIconClick(@u05 String value) {
    wl4.q(value, "<set-?>");
    hostGiftIconClick = value;
  }

  @u05
  public final String getLanguageSelectShow() {
    return languageSelectShow;
  }

  public final void reportLogin(@u05 String platform) {
    wl4.q(platform, "platform");
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_login")
        .addValues(ReportAppEvent.EventValue.newBuilder().setKey("login_channel").setValue(platform).build()),
        null);
  }

  public final void setHostGiftSend(@u05 String value) {
    wl4.q(value, "<set-?>");
    hostGiftSend = value;
  }

  @u05
  public final String getLiveEnter() {
    return liveEnter;
  }

  public final void reportEmailConfirm() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_email_confirm"), null);
  }

  public final void setHostGiftSendAllMic(@u05 String value) {
    wl4.q(value, "<set-?>");
    hostGiftSendAllMic = value;
  }

  @u05
  public final String getLiveStart() {
    return liveStart;
  }

  public final void reportEmailValidate() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_email_validate"), null);
  }

  public final void setHotEnter(@u05 String value) {
    wl4.q(value, "<set-?>");
    hotEnter = value;
  }

  @v05
  public final ReportAppEvent.Request.Builder getRequestBuilder() {
    return requestBuilder;
  }

  /**
   * The value key is "forbidden" when forbidden is true, otherwise "token". Each event is stamped
   * with the common fields at the time of the call.
   */
  public final void reportLoginError(boolean forbidden, @u05 String eventValue) {
    wl4.q(eventValue, "eventValue");

    try {
      ReportAppEvent.Request.Builder current = requestBuilder;
      String forbiddenKey = "forbidden";
      // Creation and the thread start happen only while the builder is null. As long as it stays
      // non-null, later errors are only appended to it.
      if (current == null) {
        requestBuilder = ReportAppEvent.Request.newBuilder();
        ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
        wl4.h(event, "event");
        event.setEventId("login_error");
        event.addValues(ReportAppEvent.EventValue.newBuilder().setKey(forbidden ? forbiddenKey : "token")
            .setValue(eventValue).build());
        this.fillCommonFields(event, System.currentTimeMillis());
        ReportAppEvent.Request.Builder pending = requestBuilder;
        if (pending != null) {
          pending.addEventInfos(event.build());
        }
        // The first login error starts the background send of the collected errors
        new Thread(ClientReporter$b.a).start();
      } else {
        ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
        wl4.h(event, "event");
        event.setEventId("login_error");
        event.addValues(ReportAppEvent.EventValue.newBuilder().setKey(forbidden ? forbiddenKey : "token")
            .setValue(eventValue).build());
        this.fillCommonFields(event, System.currentTimeMillis());
        ReportAppEvent.Request.Builder pending = requestBuilder;
        if (pending != null) {
          pending.addEventInfos(event.build());
        }
      }
    } catch (Exception e) {
      Logger6.logException(e);
    }
  }

  public final void setRequestBuilder(@v05 ReportAppEvent.Request.Builder builder) {
    requestBuilder = builder;
  }

  @u05
  public final String getMvpReceive() {
    return mvpReceive;
  }

  public final void setScreenNation(@u05 String value) {
    wl4.q(value, "<set-?>");
    screenNation = value;
  }

  @u05
  public final String getMvpDetailsSee() {
    return mvpDetailsSee;
  }

  public final void reportMobileCode() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_mobile_code"), null);
  }

  public final void setTabMessage(@u05 String value) {
    wl4.q(value, "<set-?>");
    tabMessage = value;
  }

  @u05
  public final String getPayBroadcast() {
    return payBroadcast;
  }

  public final void reportMobileConfirm() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_mobile_confirm"), null);
  }

  public final void setTabList(@u05 String value) {
    wl4.q(value, "<set-?>");
    tabList = value;
  }

  @u05
  public final String getPayDailyRecharge() {
    return payDailyRecharge;
  }

  public final void reportPageLogin() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("page_login"), null);
  }

  public final void setTabSearch(@u05 String value) {
    wl4.q(value, "<set-?>");
    tabSearch = value;
  }

  @u05
  public final String getPayDanMu() {
    return payDanMu;
  }

  public final void reportPageRegisterInfo() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("page_register_info"), null);
  }

  public final void setLanguageSelectClear(@u05 String value) {
    wl4.q(value, "<set-?>");
    languageSelectClear = value;
  }

  @u05
  public final String getPayFansGroup() {
    return payFansGroup;
  }

  public final void reportRegisterConfirm() {
    this.saveEvent("action_register_confirm");
  }

  public final void setLanguageSelectConfirm(@u05 String value) {
    wl4.q(value, "<set-?>");
    languageSelectConfirm = value;
  }

  @u05
  public final String getPayFirstRecharge() {
    return payFirstRecharge;
  }

  public final void reportRegisterSex() {
    this.saveEvent("action_register_sex");
  }

  public final void setLanguageSelectDialog(@u05 String value) {
    wl4.q(value, "<set-?>");
    languageSelectDialog = value;
  }

  @u05
  public final String getPayGift() {
    return payGift;
  }

  public final void reportEvent(@u05 String eventId) {
    wl4.q(eventId, "eventId");
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId(eventId), null);
  }

  public final void setLanguageSelectDialogClick(@u05 String value) {
    wl4.q(value, "<set-?>");
    languageSelectDialogClick = value;
  }

  @u05
  public final String getPayGiftIM() {
    return payGiftIM;
  }

  public final void reportFrom(@u05 String from) {
    wl4.q(from, "from");
    this.saveEvent(from);
  }

  public final void setLanguageSelectShow(@u05 String value) {
    wl4.q(value, "<set-?>");
    languageSelectShow = value;
  }

  @u05
  public final String getPrivacyLogout() {
    return privacyLogout;
  }

  @u05
  public final String getPayGuard() {
    return payGuard;
  }

  public final void reportPersonAvatar() {
    this.saveEvent(personAvatar);
  }

  public final void setLiveEnter(@u05 String value) {
    wl4.q(value, "<set-?>");
    liveEnter = value;
  }

  @u05
  public final String getEditReturn() {
    return editReturn;
  }

  @u05
  public final String getPayGuardHome() {
    return payGuardHome;
  }

  public final void reportPrivacyAgree() {
    this.saveEvent("action_privacy_agree");
  }

  public final void setLiveStart(@u05 String value) {
    wl4.q(value, "<set-?>");
    liveStart = value;
  }

  @u05
  public final String getEditAvatar() {
    return editAvatar;
  }

  @u05
  public final String getPayH5() {
    return payH5;
  }

  /**
   * Only location, external storage and phone-state requests are reported, as permission_location,
   * permission_storage and permission_device. Entries matching none of the three checks get an
   * empty name and produce no event. grant must have at least as many entries as permissions. A
   * shorter array throws inside the loop; the exception is logged, and no event from this call is
   * stored, because reportEventInfos runs only after the loop.
   */
  public final void reportPermissionGrant(@v05 String[] permissions, @u05 int[] grant) {
    wl4.q(grant, "grant");

    try {
      // A null or empty array stores nothing.
      if ((permissions != null ? permissions.length : 0) > 0) {
        List<ReportAppEvent.EventInfo.Builder> events = new ArrayList<>();
        int permissionsSize = permissions != null ? permissions.length : 0;
        for (int i = 0; i < permissionsSize; i++) {
          String permissionName;
          if (wl4.g(permissions != null ? permissions[i] : null, "android.permission.ACCESS_FINE_LOCATION")) {
            permissionName = "permission_location";
          } else if (wl4.g(permissions != null ? permissions[i] : null, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissionName = "permission_storage";
          } else if (wl4.g(permissions != null ? permissions[i] : null, "android.permission.READ_PHONE_STATE")) {
            permissionName = "permission_device";
          } else {
            permissionName = "";
          }

          if (!TextUtils.isEmpty(permissionName)) {
            // "true" only for result 0, which is Android's PERMISSION_GRANTED. A denied result
            // such as -1 gives "false".
            ReportAppEvent.EventInfo.Builder create = ReportAppEvent.EventInfo.newBuilder().setEventId(permissionName)
                .addValues(ReportAppEvent.EventValue.newBuilder().setKey("grant")
                    .setValue(String.valueOf(grant[i] == 0)).build());
            wl4.h(create, "ReportAppEvent.EventInfo\u2026               ).build())");
            events.add(create);
          }
        }
        // Stores the events only; nothing is sent here.
        reportEventInfos(events);
      }
    } catch (Exception e) {
      Logger6.logException(e);
    }

  }

  @u05
  public final String getMvpRecharge() {
    return mvpRecharge;
  }

  @u05
  public final String getPayLuckyGift() {
    return payLuckyGift;
  }

  /**
   * Stores only. The row is uploaded when reportEvents later runs with both arguments null. A null
   * eventId makes the protobuf setter throw; the exception is logged and nothing is stored.
   */
  public final void saveEvent(@v05 String eventId) {
    try {
      ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
      wl4.h(event, "builder");
      event.setEventId(eventId);
      long timestamp = System.currentTimeMillis();
      this.fillCommonFields(event, timestamp);
      ClientReportModel model = new ClientReportModel();
      model.reportData = DataCodec.Companion.encode(event.build().toByteString());
      model.eventTime = timestamp;
      this.saveToLocal(model);
    } catch (Exception e) {
      Logger6.logException(e);
    }
  }

  @u05
  public final String getPayMember() {
    return payMember;
  }

  /**
   * Same as saveEvent, with one key/value pair. A null key or value drops the whole event in the
   * same way.
   */
  public final void saveEventWithValue(@v05 String eventId, @v05 String key, @v05 String value) {
    try {
      ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
      wl4.h(event, "builder");
      event.setEventId(eventId);
      event.addValues(ReportAppEvent.EventValue.newBuilder().setKey(key).setValue(value).build());
      long timestamp = System.currentTimeMillis();
      this.fillCommonFields(event, timestamp);
      ClientReportModel model = new ClientReportModel();
      model.reportData = DataCodec.Companion.encode(event.build().toByteString());
      model.eventTime = timestamp;
      this.saveToLocal(model);
    } catch (Exception e) {
      Logger6.logException(e);
    }

  }

  public final void setPayBroadcast(@u05 String value) {
    wl4.q(value, "<set-?>");
    payBroadcast = value;
  }

  @u05
  public final String getPermissionPhonePop() {
    return permissionPhonePop;
  }

  @u05
  public final String getPayMyUcoin() {
    return payMyUcoin;
  }

  /**
   * Despite the name, this only stores the event through reportEventWithValues.
   */
  public final void reportMap(@v05 String eventId, @v05 HashMap<String, String> values) {
    this.reportEventWithValues(eventId, values);
  }

  public final void setPayDailyRecharge(@u05 String value) {
    wl4.q(value, "<set-?>");
    payDailyRecharge = value;
  }

  @u05
  public final String getPermissionPhoneRequestResult() {
    return permissionPhoneRequestResult;
  }

  @u05
  public final String getPayRedPacket() {
    return payRedPacket;
  }

  /**
   * Stores each event and sends nothing. A null list is ignored. An exception stops the loop, and
   * events already stored remain.
   */
  public final void reportEventInfos(@v05 List<ReportAppEvent.EventInfo.Builder> events) {
    if (events != null) {
      try {
        for (ReportAppEvent.EventInfo.Builder event : events) {
          long timestamp = System.currentTimeMillis();
          ClientReporter reporter = INSTANCE;
          reporter.fillCommonFields(event, timestamp);
          Logger6.d(TAG, "report request " + event);
          ClientReportModel model = new ClientReportModel();
          model.reportData = DataCodec.Companion.encode(event.build().toByteString());
          model.eventTime = timestamp;
          reporter.saveToLocal(model);
        }
      } catch (Exception e) {
        Logger6.logException(e);
      }
    }

  }

  public final void setPayDanMu(@u05 String value) {
    wl4.q(value, "<set-?>");
    payDanMu = value;
  }

  @u05
  public final String getPermissionStoragePop() {
    return permissionStoragePop;
  }

  @u05
  public final String getProfileClickOnmic() {
    return profileClickOnmic;
  }

  /**
   * A null or empty eventId stores nothing. Values follow HashMap iteration order, which is
   * unspecified. A null key or value in the map drops the whole event through the logged
   * exception.
   */
  public final void reportEventWithValues(@v05 String eventId, @v05 HashMap<String, String> value) {
    try {
      if (TextUtils.isEmpty(eventId)) {
        return;
      }

      ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
      wl4.h(event, "builder");
      event.setEventId(eventId);
      if (value != null) {
        for (Map.Entry<String, String> item : value.entrySet()) {
          event.addValues(
              ReportAppEvent.EventValue.newBuilder().setKey(item.getKey()).setValue(item.getValue()));
        }
      }

      long timestamp = System.currentTimeMillis();
      this.fillCommonFields(event, timestamp);
      ClientReportModel model = new ClientReportModel();
      model.reportData = DataCodec.Companion.encode(event.build().toByteString());
      model.eventTime = timestamp;
      this.saveToLocal(model);
    } catch (Exception e) {
      Logger6.logException(e);
    }

  }

  public final void setPayFansGroup(@u05 String value) {
    wl4.q(value, "<set-?>");
    payFansGroup = value;
  }

  @u05
  public final String getPermissionStorageRequestResult() {
    return permissionStorageRequestResult;
  }

  @v05
  public final RechargeRewardsFrom getRechargeRewardsFrom() {
    return rechargeRewardsFrom;
  }

  /**
   * A reqId is required; without one nothing is stored. style is added only when it is non-empty.
   */
  public final void reportPushClick(@v05 String reqId, @v05 String style) {
    try {
      if (TextUtils.isEmpty(reqId)) {
        return;
      }

      ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
      wl4.h(event, "builder");
      event.setEventId("push_click");
      event.addValues(ReportAppEvent.EventValue.newBuilder().setKey("reqId").setValue(reqId).build());
      if (!TextUtils.isEmpty(style)) {
        event.addValues(ReportAppEvent.EventValue.newBuilder().setKey("style").setValue(style).build());
      }

      long timestamp = System.currentTimeMillis();
      this.fillCommonFields(event, timestamp);
      ClientReportModel model = new ClientReportModel();
      model.reportData = DataCodec.Companion.encode(event.build().toByteString());
      model.eventTime = timestamp;
      this.saveToLocal(model);
    } catch (Exception e) {
      Logger6.logException(e);
    }

  }

  public final void setPayFirstRecharge(@u05 String value) {
    wl4.q(value, "<set-?>");
    payFirstRecharge = value;
  }

  @u05
  public final String getPersonAvatar() {
    return personAvatar;
  }

  @u05
  public final String getIconReward() {
    return iconReward;
  }

  /**
   * A reqId is required; without one nothing is stored.
   */
  public final void reportPushReceive(@v05 String reqId) {
    try {
      if (TextUtils.isEmpty(reqId)) {
        return;
      }

      ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
      wl4.h(event, "builder");
      event.setEventId("push_receive");
      event.addValues(ReportAppEvent.EventValue.newBuilder().setKey("reqId").setValue(reqId).build());
      long timestamp = System.currentTimeMillis();
      this.fillCommonFields(event, timestamp);
      ClientReportModel model = new ClientReportModel();
      model.reportData = DataCodec.Companion.encode(event.build().toByteString());
      model.eventTime = timestamp;
      this.saveToLocal(model);
    } catch (Exception e) {
      Logger6.logException(e);
    }

  }

  public final void setPayGift(@u05 String value) {
    wl4.q(value, "<set-?>");
    payGift = value;
  }

  @u05
  public final String getPopupDayReceive() {
    return popupDayReceive;
  }

  @u05
  public final String getPopupComplete() {
    return popupComplete;
  }

  /**
   * Returns the inserted row id. It returns 0 when no DAO is available or anything throws. The log
   * line parses the stored bytes after the insert, so a row whose data fails to decode is inserted
   * but still reported as 0.
   */
  public final long saveToLocal(@u05 ClientReportModel request) {
    wl4.q(request, "request");
    long defaultRowId = 0L;

    try {
      // Lazily resolve the DAO from the database session
      if (reportModelDao == null) {
        DbManager dbManager = DbManager.getInstance(AppConfig.appContext);
        DaoSession session;
        ClientReportModelDao modelDao;
        if (dbManager != null && (session = dbManager.getDaoSession()) != null) {
          modelDao = session.getClientReportModelDao();
        } else {
          modelDao = null;
        }
        reportModelDao = modelDao;
      }

      Long rowId = null;
      ClientReportModelDao modelDao = reportModelDao;
      if (modelDao != null) {
        rowId = modelDao.insert(request);
      }

      Logger6.d(TAG, "saveToLocal model " + request + " request "
          + ReportAppEvent.EventInfo.parseFrom(DataCodec.Companion.decode(request.reportData)) + " rowId " + rowId);
      return rowId != null ? rowId.longValue() : defaultRowId;
    } catch (Exception e) {
      Logger6.logException(e);
      return 0L;
    }
  }

  public final void setPayGiftIM(@u05 String value) {
    wl4.q(value, "<set-?>");
    payGiftIM = value;
  }

  @u05
  public final String getRechargeList() {
    return rechargeList;
  }

  @u05
  public final String getPopupReceive() {
    return popupReceive;
  }

  public final void setPrivacyLogout(@u05 String value) {
    wl4.q(value, "<set-?>");
    privacyLogout = value;
  }

  public final void setPayGuard(@u05 String value) {
    wl4.q(value, "<set-?>");
    payGuard = value;
  }

  @u05
  public final String getRechargeSuccess() {
    return rechargeSuccess;
  }

  @u05
  public final String getPopupRecharge() {
    return popupRecharge;
  }

  public final void setEditReturn(@u05 String value) {
    wl4.q(value, "<set-?>");
    editReturn = value;
  }

  public final void setPayGuardHome(@u05 String value) {
    wl4.q(value, "<set-?>");
    payGuardHome = value;
  }

  @u05
  public final String getSeeClear() {
    return seeClear;
  }

  @u05
  public final String getSocialClickOnmic() {
    return socialClickOnmic;
  }

  public final void setEditAvatar(@u05 String value) {
    wl4.q(value, "<set-?>");
    editAvatar = value;
  }

  public final void setPayH5(@u05 String value) {
    wl4.q(value, "<set-?>");
    payH5 = value;
  }

  @u05
  public final String getSeeClearAgain() {
    return seeClearAgain;
  }

  @u05
  public final String getTabFamily() {
    return tabFamily;
  }

  public final void setMvpReceive(@u05 String value) {
    wl4.q(value, "<set-?>");
    mvpReceive = value;
  }

  public final void setMvpDetailsSee(@u05 String value) {
    wl4.q(value, "<set-?>");
    mvpDetailsSee = value;
  }

  public final void setPayLuckyGift(@u05 String value) {
    wl4.q(value, "<set-?>");
    payLuckyGift = value;
  }

  @u05
  public final String getWhoSee() {
    return whoSee;
  }

  @u05
  public final String getTabFind() {
    return tabFind;
  }

  public final void setMvpRecharge(@u05 String value) {
    wl4.q(value, "<set-?>");
    mvpRecharge = value;
  }

  public final void setPayMember(@u05 String value) {
    wl4.q(value, "<set-?>");
    payMember = value;
  }

  @u05
  public final String getAppBackground() {
    return appBackground;
  }

  @u05
  public final String getTabGame() {
    return tabGame;
  }

  public final void setPermissionPhonePop(@u05 String value) {
    wl4.q(value, "<set-?>");
    permissionPhonePop = value;
  }

  public final void setPayMyUcoin(@u05 String value) {
    wl4.q(value, "<set-?>");
    payMyUcoin = value;
  }

  @u05
  public final String getAppForeground() {
    return appForeground;
  }

  @u05
  public final String getTabNearby() {
    return tabNearby;
  }

  public final void setPermissionPhoneRequestResult(@u05 String value) {
    wl4.q(value, "<set-?>");
    permissionPhoneRequestResult = value;
  }

  public final void setPayRedPacket(@u05 String value) {
    wl4.q(value, "<set-?>");
    payRedPacket = value;
  }

  @u05
  public final String getBalloonIcon() {
    return balloonIcon;
  }

  @u05
  public final String getTabPk() {
    return tabPk;
  }

  public final void setPermissionStoragePop(@u05 String value) {
    wl4.q(value, "<set-?>");
    permissionStoragePop = value;
  }

  public final void setProfileClickOnmic(@u05 String value) {
    wl4.q(value, "<set-?>");
    profileClickOnmic = value;
  }

  @u05
  public final String getBalloonChatroomButtonClose() {
    return balloonChatroomButtonClose;
  }

  @u05
  public final String getTabSocial() {
    return tabSocial;
  }

  public final void setPermissionStorageRequestResult(@u05 String value) {
    wl4.q(value, "<set-?>");
    permissionStorageRequestResult = value;
  }

  public final void setRechargeRewardsFrom(@v05 RechargeRewardsFrom value) {
    rechargeRewardsFrom = value;
  }

  @u05
  public final String getBalloonButton() {
    return balloonButton;
  }

  @u05
  public final String getTabVideo() {
    return tabVideo;
  }

  public final void setPersonAvatar(@u05 String value) {
    wl4.q(value, "<set-?>");
    personAvatar = value;
  }

  public final void setIconReward(@u05 String value) {
    wl4.q(value, "<set-?>");
    iconReward = value;
  }

  @u05
  public final String getBottomExplore() {
    return bottomExplore;
  }

  @u05
  public final String getBackgroundBuy() {
    return backgroundBuy;
  }

  public final void setPopupDayReceive(@u05 String value) {
    wl4.q(value, "<set-?>");
    popupDayReceive = value;
  }

  public final void setPopupComplete(@u05 String value) {
    wl4.q(value, "<set-?>");
    popupComplete = value;
  }

  /**
   * The API object is created before the empty check, so it exists after the first call even when
   * there was nothing to send. The model list is handed to the callback together with the request.
   */
  private final void sendRequest(ReportAppEvent.Request request, List<ClientReportModel> model) {
    if (dao == null) {
      dao = new ReportApiImpl(AppConfig.appContext);
    }

    if (request.getEventInfosCount() == 0) {
      return;
    }

    Logger6.d(TAG, "report request " + request);
    ReportApi api = dao;
    if (api != null) {
      api.reportAppEvent(request, new ClientReporter$a<>(model));
    }
  }

  /**
   * Sets the identity fields and appends values. Calling it twice on one builder would add a
   * second event_time, so each event path calls it only once. A null adjust id is stored as "".
   * oaid, vaid and aaid are added only when non-empty.
   */
  private final void fillCommonFields(ReportAppEvent.EventInfo.Builder request, long timestamp) {
    String adjustId = AppConfig.adjustId;
    request.setAdjustID(adjustId == null ? "" : adjustId);
    request.setChannel(AppConfig.channel);

    try {
      request.setDeviceId(DeviceUtils.getDeviceId(AppConfig.appContext));
    } catch (Exception e) {
      Logger6.logException(e);
    }

    request.setSmd(AppConfig.getSmd());
    request.setUid(UserSettings.getUid());
    request.addValues(ReportAppEvent.EventValue.newBuilder().setKey("event_time").setValue(String.valueOf(timestamp))
        .build());
    if (!TextUtils.isEmpty(AppConfig.oaid)) {
      request.addValues(ReportAppEvent.EventValue.newBuilder().setKey("oaid").setValue(AppConfig.oaid).build());
    }

    if (!TextUtils.isEmpty(AppConfig.vaid)) {
      request.addValues(ReportAppEvent.EventValue.newBuilder().setKey("vaid").setValue(AppConfig.vaid).build());
    }

    if (!TextUtils.isEmpty(AppConfig.aaid)) {
      request.addValues(ReportAppEvent.EventValue.newBuilder().setKey("aaid").setValue(AppConfig.aaid).build());
    }

  }

  /**
   * Read by reportRechargeSuccess as source 1 and 2; a null source reports 0.
   */
  public static enum RechargeRewardsFrom {
    RIGHT_ICON,
    LIST_ITEM;
  }
}
