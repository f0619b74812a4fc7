/*
 * Collects client analytics events as protobuf EventInfo builders and stamps each with shared
 * identity fields and its event time. Each event is stored as an encoded ClientReportModel row
 * through a greenDAO DAO that is looked up on first use, and uploads go through ReportApi. Many
 * report and save methods only write to the local table; reportEvents with one event or a list
 * both stores and sends at once, and reportEvents with two nulls loads up to 50 stored rows,
 * resets ReportConfig.DURATION from the backlog size and sends them. Login errors take a separate
 * path: they are held in memory in requestBuilder, and the first one also starts a background
 * thread. All state lives in static fields reached through the single INSTANCE: the DAO, the API
 * client, the pending login-error request, the recharge source and the non-final event ids that
 * setters can replace.
 */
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
import unnamed.DeviceUtils2;
import unnamed.Logger6;
import unnamed.OrderInfo;
import unnamed.ReportApi;
import unnamed.ReportApiImpl;
import unnamed.ReportConfig;
import unnamed.UserSettings;
import org.greenrobot.greendao.query.QueryBuilder;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton whose state is kept in static fields. The constructor is private, so INSTANCE is the
 * only instance, and every method is an instance method, so callers go through INSTANCE.
 */
public final class ClientReporter {
  public static final ClientReporter INSTANCE = new ClientReporter();
  /**
   * API client used by sendRequest. It is created there on first use from AppConfig.appContext and
   * reused for every later upload.
   */
  private static ReportApi dao;
  /**
   * DAO for the local event table, shared by saveToLocal and the drain branch of reportEvents;
   * whichever runs first looks it up from DbManager. While DbManager or its session is unavailable
   * it stays null, so rows are neither written nor read, and the lookup is tried again on the next
   * call.
   */
  private static ClientReportModelDao reportModelDao;
  /**
   * Pending login-error request. Null means no batch is open, and reportLoginError uses that to
   * choose between opening a batch (and starting a thread) and appending to the open one.
   */
  private static @Nullable ReportAppEvent.Request.Builder requestBuilder;
  /**
   * Where the recharge flow was entered. It is set from outside through setRechargeRewardsFrom and
   * read by reportRechargeSuccess to pick its source value.
   */
  private static @Nullable RechargeRewardsFrom rechargeRewardsFrom;
  /**
   * Log tag for every Logger6 call here.
   */
  private static String TAG = "UpClientReporter";
  /**
   * Event ids for payment-origin actions. Like the other non-final id fields below, each can be
   * replaced through its setter, so a report uses whatever value is current when it runs.
   */
  private static @NotNull String payFirstRecharge = "action_payfrom_shouchong";
  private static @NotNull String payMyUcoin = "action_payfrom_myucoin";
  private static @NotNull String payMember = "action_payfrom_member";
  private static @NotNull String payGift = "action_payfrom_commongift";
  private static @NotNull String payGuard = "action_payfrom_guard";
  private static @NotNull String payGuardHome = "action_payfrom_homepageguard";
  private static @NotNull String payRedPacket = "action_payfrom_redpacket";
  private static @NotNull String payH5 = "action_payfrom_h5Recharge";
  private static @NotNull String payDanMu = "action_payfrom_bulletscreen";
  private static @NotNull String payBroadcast = "action_payfrom_broadcast";
  private static @NotNull String payLuckyGift = "action_payfrom_luckygift";
  private static @NotNull String payFansGroup = "action_payfrom_loveteam";
  private static @NotNull String payGiftIM = "action_payfrom_messagegift";
  private static @NotNull String payDailyRecharge = "action_payfrom_dailyrecharge";
  private static @NotNull String liveEnter = "action_live_enter";
  private static @NotNull String hotEnter = "action_hot_enter";
  private static @NotNull String tabSocial = "action_tab_social";
  private static @NotNull String tabGame = "action_tab_game";
  private static @NotNull String tabFind = "action_tab_find";
  private static @NotNull String tabPk = "action_tab_pk";
  private static @NotNull String tabNearby = "action_tab_nearby";
  private static @NotNull String tabFamily = "action_tab_family";
  private static @NotNull String tabVideo = "action_tab_video";
  private static @NotNull String tabList = "action_tab_list";
  private static @NotNull String tabSearch = "action_tab_search";
  private static @NotNull String tabMessage = "action_tab_message";
  private static @NotNull String screenNation = "action_screen_nation";
  private static @NotNull String bottomHome = "action_bottomtab_home";
  private static @NotNull String bottomSocial = "action_bottomtab_social";
  private static @NotNull String liveStart = "action_live_start";
  private static @NotNull String bottomFollow = "action_bottomtab_follow";
  private static @NotNull String bottomMyself = "action_bottomtab_myself";
  private static @NotNull String bottomExplore = "action_bottomtab_explore";
  private static @NotNull String bottomMessage = "action_bottomtab_message";
  private static @NotNull String appForeground = "app_foreground";
  private static @NotNull String appBackground = "app_background";
  /**
   * These two ids and actionPersonEdit are public constants with no setter, so callers read them
   * directly rather than through getters.
   */
  public final static @NotNull String firstLocalPush = "action_first_local_push";
  public final static @NotNull String firstLocalPushShow = "action_first_local_push_show";

  private static @NotNull String iconReward = "action_icon_reward";
  private static @NotNull String popupComplete = "action_popup_complete";
  private static @NotNull String popupRecharge = "action_popup_recharge";
  private static @NotNull String popupReceive = "action_popup_receive";
  private static @NotNull String popupDayReceive = "action_popup_dayreceive";
  /**
   * Event id used by reportRechargeSuccess for its stored event.
   */
  private static @NotNull String rechargeSuccess = "action_recharge_success_new";
  private static @NotNull String seeClear = "action_see_clear";
  private static @NotNull String seeClearAgain = "action_see_clear_again";
  private static @NotNull String mvpReceive = "action_mvp_receive";
  private static @NotNull String mvpRecharge = "action_mvp_recharge";
  private static @NotNull String rechargeList = "action_recharge_list";

  private static @NotNull String personAvatar = "action_person_avatar";
  private static @NotNull String editAvatar = "action_edit_avatar";
  /**
   * Also the event id that reportPicturesNumber sends along with a picture count.
   */
  private static @NotNull String editReturn = "action_edit_return";

  private static @NotNull String privacyLogout = "action_privacy_logout";
  private static @NotNull String mvpDetailsSee = "action_mvp_details_see";
  private static @NotNull String whoSee = "action_who_see";
  private static @NotNull String whoSeeUnlook = "action_who_see_unlook";

  public final static @NotNull String actionPersonEdit = "action_person_edit";
  private static @NotNull String languageSelectShow = "language_select_show";
  private static @NotNull String languageSelectConfirm = "language_select_confirm";
  private static @NotNull String languageSelectDialog = "language_select_dialog";
  private static @NotNull String languageSelectDialogClick = "language_select_dialog_click";
  private static @NotNull String languageSelectClear = "language_select_clear";

  private static @NotNull String profileClickOnmic = "action_profile_click_onmic";
  private static @NotNull String socialClickOnmic = "action_social_click_onmic";
  private static @NotNull String chatClickOnmic = "action_chat_click_onmic";

  private static @NotNull String balloonIcon = "action_balloon_icon";
  private static @NotNull String balloonChatroomButtonClose = "action_balloon_chatroom_button_close";
  private static @NotNull String balloonButton ="action_balloon_button";

  // 背景
  private static @NotNull String backgroundClickCount = "action_background_clickcount";
  private static @NotNull String backgroundPreview = "action_background_peview";
  private static @NotNull String backgroundUse = "action_background_use";
  private static @NotNull String backgroundBuy = "action_background_buy";
  private static @NotNull String backgroundBuyPay = "action_background_buy_pay";
  private static @NotNull String backgroundBuyPaySuccess = "action_background_buy_pay_sccess";

  // 权限上报
  private static @NotNull String permissionPhonePop = "action_permission_phone_pop";
  private static @NotNull String permissionPhoneRequestResult = "action_permission_phone_request_result";
  private static @NotNull String permissionStoragePop = "action_permission_storage_pop";
  private static @NotNull String permissionStorageRequestResult = "action_permission_storage_request_result";

  private static @NotNull String hostGiftIconClick = "host_gift_icon_click";
  private static @NotNull String hostGiftSend = "host_gift_send";
  private static @NotNull String hostGiftSendAllMic = "host_gift_send_all_mic";

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private ClientReporter() {
  }

  /**
   * Getters return the current value of their id field, which a setter may have replaced since
   * startup.
   */
  @NotNull
  public final String getBottomFollow() {
    return bottomFollow;
  }

  @NotNull
  public final String getBackgroundBuyPaySuccess() {
    return backgroundBuyPaySuccess;
  }

  /**
   * Setters like this replace an event id for every later report. Kotlin's parameter check throws
   * before the assignment, so a null argument leaves the old id in place.
   */
  public final void setRechargeList(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    rechargeList = value;
  }

  public final void setPopupReceive(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    popupReceive = value;
  }

  @NotNull
  public final String getBottomHome() {
    return bottomHome;
  }

  @NotNull
  public final String getBackgroundClickCount() {
    return backgroundClickCount;
  }

  public final void setRechargeSuccess(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    rechargeSuccess = value;
  }

  public final void setPopupRecharge(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    popupRecharge = value;
  }

  @NotNull
  public final String getBottomMessage() {
    return bottomMessage;
  }

  @NotNull
  public final String getBackgroundBuyPay() {
    return backgroundBuyPay;
  }

  public final void setSeeClear(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    seeClear = value;
  }

  public final void setSocialClickOnmic(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    socialClickOnmic = value;
  }

  @NotNull
  public final String getBottomMyself() {
    return bottomMyself;
  }

  @NotNull
  public final String getBackgroundPreview() {
    return backgroundPreview;
  }

  public final void setSeeClearAgain(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    seeClearAgain = value;
  }

  public final void setTabFamily(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    tabFamily = value;
  }

  @NotNull
  public final String getBottomSocial() {
    return bottomSocial;
  }

  @NotNull
  public final String getBackgroundUse() {
    return backgroundUse;
  }

  public final void setWhoSee(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    whoSee = value;
  }

  public final void setTabFind(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    tabFind = value;
  }

  @NotNull
  public final String getChatClickOnmic() {
    return chatClickOnmic;
  }

  @NotNull
  public final String getWhoSeeUnlook() {
    return whoSeeUnlook;
  }

  public final void setAppBackground(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    appBackground = value;
  }

  public final void setTabGame(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    tabGame = value;
  }

  @NotNull
  public final String getHostGiftIconClick() {
    return hostGiftIconClick;
  }

  /**
   * Builds one upload request from one of three sources, checked in order: a single event, else a
   * list of events, else up to 50 rows already stored locally. In the first two cases each event
   * gets the common fields and a timestamp, is encoded and inserted into the local table, and is
   * added to the request; in the third, stored rows are decoded and their identity fields
   * refreshed. The request and the models behind it then go to sendRequest, and any exception
   * outside the inner guards is logged.
   */
  public final void reportEvents(@Nullable ReportAppEvent.EventInfo.Builder event,
      @Nullable List<ReportAppEvent.EventInfo.Builder> events) {
    try {
      // A fresh request on every call, separate from the login-error requestBuilder field.
      ReportAppEvent.Request.Builder request = ReportAppEvent.Request.newBuilder();
      // The models behind this request, handed with it to sendRequest. In the drain branch it
      // starts empty and receives the fetched rows.
      ArrayList<ClientReportModel> models = new ArrayList<>();
      if (event != null) {
        // The same timestamp goes into the event_time value and into the row's eventTime, so the
        // two agree.
        long timestamp = System.currentTimeMillis();
        this.fillCommonFields(event, timestamp);
        Logger6.d(TAG, "save request start " + event);
        ClientReportModel model = new ClientReportModel();
        // The row holds the built event as encoded protobuf bytes. DataCodec.decode turns them
        // back before parsing, both in the drain branch and in saveToLocal's log line.
        model.reportData = DataCodec.Companion.encode(event.build().toByteString());
        model.eventTime = timestamp;
        models.add(model);
        // The event is stored locally before it is added to the request, so a copy stays in the
        // table alongside the upload.
        this.saveToLocal(model);
        // Built again from the same builder state it was encoded from, so the stored event and the
        // sent event match.
        request.addEventInfos(event.build());
      } else if (events != null) {
        // Each item reads its own time inside the loop, so items in one batch can carry slightly
        // different event_time values.
        for (ReportAppEvent.EventInfo.Builder item : events) {
          long timestamp = System.currentTimeMillis();
          // INSTANCE is this same object, so each item goes through the same steps as the
          // single-event branch.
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
        // Drain branch, taken when both arguments are null: find the DAO, set the upload interval
        // from the backlog, then load one batch of stored rows.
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
            // Storing null here only records that the lookup failed; the null check above runs the
            // lookup again on the next call.
            reportModelDao = modelDao;
          }

          try {
            // Read into a local once, so the count and the null test use the same reference.
            ClientReportModelDao modelDao = reportModelDao;
            long count;
            if (modelDao != null) {
              // count() covers the whole table, not only the batch of 50 read below.
              count = modelDao.count();
            } else {
              count = 0L;
            }
            // Upload more often while more events are waiting
            if (count > 500) {
              // Worked example: 600 stored rows give 20000, 250 rows give 30000, and exactly 100
              // rows fall to the last branch and give 60000, because both tests are strict.
              ReportConfig.DURATION = 20000L;
            } else if (count > 100) {
              ReportConfig.DURATION = 30000L;
            } else {
              ReportConfig.DURATION = 60000L;
            }
            Logger6.d(TAG, "leftCount " + count + " DURATION " + ReportConfig.DURATION);
          } catch (Exception e) {
            Logger6.logException(e);
          }

          List localModels = null;
          ClientReportModelDao modelDao = reportModelDao;
          if (modelDao != null) {
            QueryBuilder queryBuilder = modelDao.queryBuilder();
            if (queryBuilder != null) {
              // At most 50 rows are read per drain, while the interval above comes from the full
              // count. With 120 rows stored, the interval becomes 30000 and this request carries
              // 50 events.
              QueryBuilder limitedQuery = queryBuilder.limit(50);
              if (limitedQuery != null) {
                localModels = limitedQuery.list();
              }
            }
          }

          if (CollectionUtils.isNotEmpty(localModels)) {
            if (localModels == null) {
              Intrinsics.throwNpe();
            }

            // models was empty when this branch began, so after addAll it holds exactly the
            // fetched rows and the loop visits each of them once.
            models.addAll(localModels);
            for (ClientReportModel model : models) {
              // Each stored event is decoded back to a builder so its identity fields can be
              // replaced before sending.
              ReportAppEvent.EventInfo.Builder info = ReportAppEvent.EventInfo
                  .parseFrom(DataCodec.Companion.decode(model.reportData))
                  .toBuilder();
              Intrinsics.checkNotNullExpressionValue(info, "info");
              // A null adjustId becomes an empty string here, matching fillCommonFields.
              String adjustId = AppConfig.adjustId;
              if (adjustId == null) {
                adjustId = "";
              }

              // Only the singular identity fields are replaced with current values; protobuf
              // setters overwrite a field. The stored values list, including the original
              // event_time, is kept, because no addValues call is made here.
              info.setAdjustID(adjustId);
              info.setChannel(AppConfig.channel);

              try {
                // If the device id lookup fails, the error is logged and the event keeps the
                // device id it was stored with.
                info.setDeviceId(DeviceUtils2.getDeviceId(AppConfig.appContext));
              } catch (Exception e) {
                Logger6.logException(e);
              }

              // uid is taken from the current UserSettings, so an event stored under one user is
              // sent with whatever uid is current at drain time.
              info.setSmd(AppConfig.getSmd());
              info.setUid(UserSettings.getUid());
              request.addEventInfos(info.build());
            }
          }
        } catch (Exception e) {
          // A failure during the drain, such as a row that no longer parses, ends the loop. Events
          // already added to request are still sent below, and models still holds every fetched
          // row.
          Logger6.logException(e);
        }
      }

      // Built after whichever branch ran. An empty request, for example from a drain of an empty
      // table, is dropped inside sendRequest.
      ReportAppEvent.Request builtRequest = request.build();
      Intrinsics.checkNotNullExpressionValue(builtRequest, "requestBuilder.build()");
      this.sendRequest(builtRequest, models);
    } catch (Exception e) {
      // Exceptions from the event branches end here and nothing is sent for that call. Rows
      // already inserted earlier in the list loop stay in the table.
      Logger6.logException(e);
    }

  }

  public final void setAppForeground(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    appForeground = value;
  }

  public final void setTabNearby(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    tabNearby = value;
  }

  @NotNull
  public final String getHostGiftSend() {
    return hostGiftSend;
  }

  public final void setBalloonIcon(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    balloonIcon = value;
  }

  public final void setTabPk(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    tabPk = value;
  }

  @NotNull
  public final String getHostGiftSendAllMic() {
    return hostGiftSendAllMic;
  }

  public final void setBalloonChatroomButtonClose(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    balloonChatroomButtonClose = value;
  }

  public final void setTabSocial(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    tabSocial = value;
  }

  @NotNull
  public final String getHotEnter() {
    return hotEnter;
  }

  public final void setBalloonButton(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    balloonButton = value;
  }

  public final void setTabVideo(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    tabVideo = value;
  }

  @NotNull
  public final String getScreenNation() {
    return screenNation;
  }

  /**
   * Goes through reportEvents, so the event is stored and uploaded in the same call.
   */
  public final void reportStart() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_start"), null);
  }

  public final void setBottomExplore(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    bottomExplore = value;
  }

  public final void setBackgroundBuy(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    backgroundBuy = value;
  }

  @NotNull
  public final String getTabMessage() {
    return tabMessage;
  }

  /**
   * Only stored, through saveEvent; it goes out with a later reportEvents(null, null) drain.
   */
  public final void reportPopupDayReceive() {
    this.saveEvent(popupDayReceive);
  }

  public final void setBottomFollow(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    bottomFollow = value;
  }

  public final void setBackgroundBuySuccess(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    backgroundBuyPaySuccess = value;
  }

  @NotNull
  public final String getTabList() {
    return tabList;
  }

  /**
   * Maps rechargeRewardsFrom to a source code and stores a rechargeSuccess event with currency,
   * amount and order id: RIGHT_ICON gives "1", LIST_ITEM gives "2" and null gives "0". A null
   * currency or null order info throws inside the try, so the failure is logged and no event is
   * stored. The source field is read but not cleared, so later successes reuse it until
   * setRechargeRewardsFrom changes it.
   */
  public final void reportRechargeSuccess(@NotNull RechargeConfigModel liveDiamondModel) {
    Intrinsics.checkNotNullParameter(liveDiamondModel, "liveDiamondModel");
    int from = 0;

    try {
      if (rechargeRewardsFrom == RechargeRewardsFrom.RIGHT_ICON) {
        from = 1;
      } else if (rechargeRewardsFrom == RechargeRewardsFrom.LIST_ITEM) {
        from = 2;
      }

      String eventId = rechargeSuccess;
      // These values reach reportEventWithValues, which adds them in HashMap iteration order, so
      // their order in the event need not match the put order here.
      HashMap<String, String> values = new HashMap<>();
      values.put("source", String.valueOf(from));
      // The currency object's toString() is what gets stored.
      values.put("currency", liveDiamondModel.getCurrency().toString());
      values.put("money", String.valueOf(liveDiamondModel.getMoney()));
      OrderInfo info = liveDiamondModel.getInfo();
      Intrinsics.checkNotNullExpressionValue(info, "liveDiamondModel.info");
      // checkNotNullExpressionValue above throws when getInfo() is null, so this line runs only
      // with order info present.
      values.put("orderId", info.getOrderId());
      this.reportMap(eventId, values);
    } catch (Exception e) {
      Logger6.logException(e);
    }

  }

  public final void setBottomHome(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    bottomHome = value;
  }

  public final void setBackgroundClickCount(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    backgroundClickCount = value;
  }

  @NotNull
  public final String getTabSearch() {
    return tabSearch;
  }

  /**
   * The count is sent at once as a decimal string under number_of_pictures; 3 becomes "3".
   */
  public final void reportPicturesNumber(int number) {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId(editReturn)
        .addValues(ReportAppEvent.EventValue.newBuilder().setKey("number_of_pictures")
            .setValue(String.valueOf(number))), null);
  }

  public final void setBottomMessage(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    bottomMessage = value;
  }

  public final void setBackgroundBuyPay(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    backgroundBuyPay = value;
  }

  @NotNull
  public final String getLanguageSelectClear() {
    return languageSelectClear;
  }

  /**
   * Only stored locally, with a fixed id rather than a field that a setter could change.
   */
  public final void reportDialogLocation() {
    this.saveEvent("action_dialog_location");
  }

  public final void setBottomMyself(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    bottomMyself = value;
  }

  public final void setBackgroundPreview(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    backgroundPreview = value;
  }

  @NotNull
  public final String getLanguageSelectConfirm() {
    return languageSelectConfirm;
  }

  public final void reportEditAvatar() {
    this.saveEvent(editAvatar);
  }

  public final void setBottomSocial(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    bottomSocial = value;
  }

  public final void setBackgroundUse(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    backgroundUse = value;
  }

  @NotNull
  public final String getLanguageSelectDialog() {
    return languageSelectDialog;
  }

  /**
   * Stores an event whose id is the given string, exactly like reportFrom.
   */
  public final void reportAction(@NotNull String from) {
    Intrinsics.checkNotNullParameter(from, "from");
    this.saveEvent(from);
  }

  public final void setChatClickOnmic(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    chatClickOnmic = value;
  }

  public final void setWhoSeeUnlook(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    whoSeeUnlook = value;
  }

  @NotNull
  public final String getLanguageSelectDialogClick() {
    return languageSelectDialogClick;
  }

  /**
   * Stores one key/value pair on event from; it is uploaded only by a later drain.
   */
  public final void reportWithParam(@NotNull String from, @NotNull String param, @NotNull String paramValue) {
    Intrinsics.checkNotNullParameter(from, "from");
    Intrinsics.checkNotNullParameter(param, "param");
    Intrinsics.checkNotNullParameter(paramValue, "paramValue");
    // Arguments are already null-checked, so saveEventWithValue gets non-null strings here.
    this.saveEventWithValue(from, param, paramValue);
  }

  public final void setHostGiftIconClick(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    hostGiftIconClick = value;
  }

  @NotNull
  public final String getLanguageSelectShow() {
    return languageSelectShow;
  }

  /**
   * The platform string goes into a login_channel value, and the event is sent immediately.
   */
  public final void reportLogin(@NotNull String platform) {
    Intrinsics.checkNotNullParameter(platform, "platform");
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_login")
        .addValues(ReportAppEvent.EventValue.newBuilder().setKey("login_channel").setValue(platform).build()),
        null);
  }

  public final void setHostGiftSend(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    hostGiftSend = value;
  }

  @NotNull
  public final String getLiveEnter() {
    return liveEnter;
  }

  public final void reportEmailConfirm() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_email_confirm"), null);
  }

  public final void setHostGiftSendAllMic(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    hostGiftSendAllMic = value;
  }

  @NotNull
  public final String getLiveStart() {
    return liveStart;
  }

  public final void reportEmailValidate() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_email_validate"), null);
  }

  public final void setHotEnter(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    hotEnter = value;
  }

  @Nullable
  public final ReportAppEvent.Request.Builder getRequestBuilder() {
    return requestBuilder;
  }

  /**
   * Login errors do not touch the local table; they are collected in requestBuilder. When
   * requestBuilder is null, this call creates it, adds the event and starts a thread running
   * ClientReporter$b.a; while it is non-null, calls only append, so no second thread starts. The
   * value key is "forbidden" when forbidden is true and "token" otherwise, so (true, "x") adds
   * forbidden=x.
   */
  public final void reportLoginError(boolean forbidden, @NotNull String eventValue) {
    Intrinsics.checkNotNullParameter(eventValue, "eventValue");

    try {
      ReportAppEvent.Request.Builder current = requestBuilder;
      String forbiddenKey = "forbidden";
      if (current == null) {
        // Assigned before the thread starts, so a call that arrives meanwhile takes the append
        // branch.
        requestBuilder = ReportAppEvent.Request.newBuilder();
        ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
        Intrinsics.checkNotNullExpressionValue(event, "event");
        event.setEventId("login_error");
        event.addValues(ReportAppEvent.EventValue.newBuilder().setKey(forbidden ? forbiddenKey : "token")
            .setValue(eventValue).build());
        this.fillCommonFields(event, System.currentTimeMillis());
        // Read back through the field, so if another call has replaced it the event lands in the
        // current batch.
        ReportAppEvent.Request.Builder pending = requestBuilder;
        if (pending != null) {
          pending.addEventInfos(event.build());
        }
        // The first login error starts the background send of the collected errors
        new Thread(ClientReporter$b.a).start();
      } else {
        // Builds the same event as the first branch and appends it to the open batch.
        ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
        Intrinsics.checkNotNullExpressionValue(event, "event");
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

  /**
   * Setting null makes the next reportLoginError open a new batch and start another thread.
   */
  public final void setRequestBuilder(@Nullable ReportAppEvent.Request.Builder builder) {
    requestBuilder = builder;
  }

  @NotNull
  public final String getMvpReceive() {
    return mvpReceive;
  }

  public final void setScreenNation(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    screenNation = value;
  }

  @NotNull
  public final String getMvpDetailsSee() {
    return mvpDetailsSee;
  }

  /**
   * Sent at once through reportEvents, like the other mobile and page events nearby.
   */
  public final void reportMobileCode() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_mobile_code"), null);
  }

  public final void setTabMessage(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    tabMessage = value;
  }

  @NotNull
  public final String getPayBroadcast() {
    return payBroadcast;
  }

  public final void reportMobileConfirm() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("action_mobile_confirm"), null);
  }

  public final void setTabList(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    tabList = value;
  }

  @NotNull
  public final String getPayDailyRecharge() {
    return payDailyRecharge;
  }

  public final void reportPageLogin() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("page_login"), null);
  }

  public final void setTabSearch(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    tabSearch = value;
  }

  @NotNull
  public final String getPayDanMu() {
    return payDanMu;
  }

  public final void reportPageRegisterInfo() {
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId("page_register_info"), null);
  }

  public final void setLanguageSelectClear(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    languageSelectClear = value;
  }

  @NotNull
  public final String getPayFansGroup() {
    return payFansGroup;
  }

  public final void reportRegisterConfirm() {
    this.saveEvent("action_register_confirm");
  }

  public final void setLanguageSelectConfirm(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    languageSelectConfirm = value;
  }

  @NotNull
  public final String getPayFirstRecharge() {
    return payFirstRecharge;
  }

  public final void reportRegisterSex() {
    this.saveEvent("action_register_sex");
  }

  public final void setLanguageSelectDialog(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    languageSelectDialog = value;
  }

  @NotNull
  public final String getPayGift() {
    return payGift;
  }

  public final void reportEvent(@NotNull String eventId) {
    Intrinsics.checkNotNullParameter(eventId, "eventId");
    this.reportEvents(ReportAppEvent.EventInfo.newBuilder().setEventId(eventId), null);
  }

  public final void setLanguageSelectDialogClick(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    languageSelectDialogClick = value;
  }

  @NotNull
  public final String getPayGiftIM() {
    return payGiftIM;
  }

  /**
   * Stores, without sending, an event whose id is the caller's string.
   */
  public final void reportFrom(@NotNull String from) {
    Intrinsics.checkNotNullParameter(from, "from");
    this.saveEvent(from);
  }

  public final void setLanguageSelectShow(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    languageSelectShow = value;
  }

  @NotNull
  public final String getPrivacyLogout() {
    return privacyLogout;
  }

  @NotNull
  public final String getPayGuard() {
    return payGuard;
  }

  public final void reportPersonAvatar() {
    this.saveEvent(personAvatar);
  }

  public final void setLiveEnter(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    liveEnter = value;
  }

  @NotNull
  public final String getEditReturn() {
    return editReturn;
  }

  @NotNull
  public final String getPayGuardHome() {
    return payGuardHome;
  }

  public final void reportPrivacyAgree() {
    this.saveEvent("action_privacy_agree");
  }

  public final void setLiveStart(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    liveStart = value;
  }

  @NotNull
  public final String getEditAvatar() {
    return editAvatar;
  }

  @NotNull
  public final String getPayH5() {
    return payH5;
  }

  /**
   * Turns a permission result into one event per recognized permission and stores them through
   * reportEventInfos. Three Android permissions are mapped to event ids, and any other entry is
   * skipped. A grant value of 0, PackageManager.PERMISSION_GRANTED, reports "true" and anything
   * else "false": permissions {ACCESS_FINE_LOCATION, CAMERA} with grant {0, -1} store only
   * permission_location with grant "true". grant needs an entry at every mapped index; otherwise
   * the index error is logged and nothing from this call is stored.
   */
  public final void reportPermissionGrant(@Nullable String[] permissions, @NotNull int[] grant) {
    Intrinsics.checkNotNullParameter(grant, "grant");

    try {
      // Null or empty permissions do nothing.
      if ((permissions != null ? permissions.length : 0) > 0) {
        List<ReportAppEvent.EventInfo.Builder> events = new ArrayList<>();
        int permissionsSize = permissions != null ? permissions.length : 0;
        for (int i = 0; i < permissionsSize; i++) {
          String permissionName;
          if (Intrinsics.areEqual(permissions != null ? permissions[i] : null, "android.permission.ACCESS_FINE_LOCATION")) {
            permissionName = "permission_location";
          } else if (Intrinsics.areEqual(permissions != null ? permissions[i] : null, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissionName = "permission_storage";
          } else if (Intrinsics.areEqual(permissions != null ? permissions[i] : null, "android.permission.READ_PHONE_STATE")) {
            permissionName = "permission_device";
          } else {
            permissionName = "";
          }

          // Unmapped permissions got an empty name above and are filtered out here.
          if (!TextUtils.isEmpty(permissionName)) {
            ReportAppEvent.EventInfo.Builder create = ReportAppEvent.EventInfo.newBuilder().setEventId(permissionName)
                .addValues(ReportAppEvent.EventValue.newBuilder().setKey("grant")
                    .setValue(String.valueOf(grant[i] == 0)).build());
            Intrinsics.checkNotNullExpressionValue(create, "ReportAppEvent.EventInfo\u2026               ).build())");
            events.add(create);
          }
        }
        // reportEventInfos only stores; these events are not uploaded in this call.
        reportEventInfos(events);
      }
    } catch (Exception e) {
      Logger6.logException(e);
    }

  }

  @NotNull
  public final String getMvpRecharge() {
    return mvpRecharge;
  }

  @NotNull
  public final String getPayLuckyGift() {
    return payLuckyGift;
  }

  /**
   * Stores one event with only its id and the common fields; nothing is uploaded here. The row
   * waits in the table until reportEvents(null, null) drains it, and any exception is logged,
   * dropping the event.
   */
  public final void saveEvent(@Nullable String eventId) {
    try {
      ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
      Intrinsics.checkNotNullExpressionValue(event, "builder");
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

  @NotNull
  public final String getPayMember() {
    return payMember;
  }

  /**
   * Like saveEvent, with one key/value pair added before the common fields, so it comes before
   * event_time in the values list.
   */
  public final void saveEventWithValue(@Nullable String eventId, @Nullable String key, @Nullable String value) {
    try {
      ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
      Intrinsics.checkNotNullExpressionValue(event, "builder");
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

  public final void setPayBroadcast(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payBroadcast = value;
  }

  @NotNull
  public final String getPermissionPhonePop() {
    return permissionPhonePop;
  }

  @NotNull
  public final String getPayMyUcoin() {
    return payMyUcoin;
  }

  /**
   * Forwards unchanged to reportEventWithValues.
   */
  public final void reportMap(@Nullable String eventId, @Nullable HashMap<String, String> values) {
    this.reportEventWithValues(eventId, values);
  }

  public final void setPayDailyRecharge(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payDailyRecharge = value;
  }

  @NotNull
  public final String getPermissionPhoneRequestResult() {
    return permissionPhoneRequestResult;
  }

  @NotNull
  public final String getPayRedPacket() {
    return payRedPacket;
  }

  /**
   * Each event is only stamped and stored, not sent. An exception stops the loop: earlier events
   * remain stored and later ones are not written.
   */
  public final void reportEventInfos(@Nullable List<ReportAppEvent.EventInfo.Builder> events) {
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

  public final void setPayDanMu(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payDanMu = value;
  }

  @NotNull
  public final String getPermissionStoragePop() {
    return permissionStoragePop;
  }

  @NotNull
  public final String getProfileClickOnmic() {
    return profileClickOnmic;
  }

  /**
   * A null or empty eventId stores nothing. Each map entry becomes one value, followed by the
   * common fields, so {"a":"1"} yields a, then event_time, then any non-empty oaid, vaid and aaid.
   */
  public final void reportEventWithValues(@Nullable String eventId, @Nullable HashMap<String, String> value) {
    try {
      if (TextUtils.isEmpty(eventId)) {
        return;
      }

      ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
      Intrinsics.checkNotNullExpressionValue(event, "builder");
      event.setEventId(eventId);
      // A null map is allowed and gives an event with only the common values.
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

  public final void setPayFansGroup(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payFansGroup = value;
  }

  @NotNull
  public final String getPermissionStorageRequestResult() {
    return permissionStorageRequestResult;
  }

  @Nullable
  public final RechargeRewardsFrom getRechargeRewardsFrom() {
    return rechargeRewardsFrom;
  }

  /**
   * Needs a non-empty reqId, or nothing is stored. style is added only when non-empty, so reqId
   * "r1" with an empty style stores push_click carrying reqId plus the common values.
   */
  public final void reportPushClick(@Nullable String reqId, @Nullable String style) {
    try {
      if (TextUtils.isEmpty(reqId)) {
        return;
      }

      ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
      Intrinsics.checkNotNullExpressionValue(event, "builder");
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

  public final void setPayFirstRecharge(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payFirstRecharge = value;
  }

  @NotNull
  public final String getPersonAvatar() {
    return personAvatar;
  }

  @NotNull
  public final String getIconReward() {
    return iconReward;
  }

  /**
   * Same steps as reportPushClick, without style, under push_receive.
   */
  public final void reportPushReceive(@Nullable String reqId) {
    try {
      if (TextUtils.isEmpty(reqId)) {
        return;
      }

      ReportAppEvent.EventInfo.Builder event = ReportAppEvent.EventInfo.newBuilder();
      Intrinsics.checkNotNullExpressionValue(event, "builder");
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

  public final void setPayGift(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payGift = value;
  }

  @NotNull
  public final String getPopupDayReceive() {
    return popupDayReceive;
  }

  @NotNull
  public final String getPopupComplete() {
    return popupComplete;
  }

  /**
   * Inserts the row and returns the id from the DAO insert, or 0 when the DAO could not be found
   * or anything throws; the callers here ignore the result. The debug log decodes and parses the
   * stored bytes again, so a row whose data does not parse is still inserted, but the method then
   * returns 0 through the catch.
   */
  public final long saveToLocal(@NotNull ClientReportModel request) {
    Intrinsics.checkNotNullParameter(request, "request");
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
        // insert returns the new row key, boxed; it stays null when no DAO is available.
        rowId = modelDao.insert(request);
      }

      Logger6.d(TAG, "saveToLocal model " + request + " request "
          + ReportAppEvent.EventInfo.parseFrom(DataCodec.Companion.decode(request.reportData)) + " rowId " + rowId);
      // A missing DAO gives 0, the same as a failure, so callers cannot tell the two apart from
      // the result.
      return rowId != null ? rowId.longValue() : defaultRowId;
    } catch (Exception e) {
      Logger6.logException(e);
      return 0L;
    }
  }

  public final void setPayGiftIM(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payGiftIM = value;
  }

  @NotNull
  public final String getRechargeList() {
    return rechargeList;
  }

  @NotNull
  public final String getPopupReceive() {
    return popupReceive;
  }

  public final void setPrivacyLogout(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    privacyLogout = value;
  }

  public final void setPayGuard(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payGuard = value;
  }

  @NotNull
  public final String getRechargeSuccess() {
    return rechargeSuccess;
  }

  @NotNull
  public final String getPopupRecharge() {
    return popupRecharge;
  }

  public final void setEditReturn(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    editReturn = value;
  }

  public final void setPayGuardHome(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payGuardHome = value;
  }

  @NotNull
  public final String getSeeClear() {
    return seeClear;
  }

  @NotNull
  public final String getSocialClickOnmic() {
    return socialClickOnmic;
  }

  public final void setEditAvatar(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    editAvatar = value;
  }

  public final void setPayH5(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payH5 = value;
  }

  @NotNull
  public final String getSeeClearAgain() {
    return seeClearAgain;
  }

  @NotNull
  public final String getTabFamily() {
    return tabFamily;
  }

  public final void setMvpReceive(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    mvpReceive = value;
  }

  public final void setMvpDetailsSee(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    mvpDetailsSee = value;
  }

  public final void setPayLuckyGift(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payLuckyGift = value;
  }

  @NotNull
  public final String getWhoSee() {
    return whoSee;
  }

  @NotNull
  public final String getTabFind() {
    return tabFind;
  }

  public final void setMvpRecharge(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    mvpRecharge = value;
  }

  public final void setPayMember(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payMember = value;
  }

  @NotNull
  public final String getAppBackground() {
    return appBackground;
  }

  @NotNull
  public final String getTabGame() {
    return tabGame;
  }

  public final void setPermissionPhonePop(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    permissionPhonePop = value;
  }

  public final void setPayMyUcoin(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payMyUcoin = value;
  }

  @NotNull
  public final String getAppForeground() {
    return appForeground;
  }

  @NotNull
  public final String getTabNearby() {
    return tabNearby;
  }

  public final void setPermissionPhoneRequestResult(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    permissionPhoneRequestResult = value;
  }

  public final void setPayRedPacket(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    payRedPacket = value;
  }

  @NotNull
  public final String getBalloonIcon() {
    return balloonIcon;
  }

  @NotNull
  public final String getTabPk() {
    return tabPk;
  }

  public final void setPermissionStoragePop(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    permissionStoragePop = value;
  }

  public final void setProfileClickOnmic(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    profileClickOnmic = value;
  }

  @NotNull
  public final String getBalloonChatroomButtonClose() {
    return balloonChatroomButtonClose;
  }

  @NotNull
  public final String getTabSocial() {
    return tabSocial;
  }

  public final void setPermissionStorageRequestResult(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    permissionStorageRequestResult = value;
  }

  /**
   * Setting null makes reportRechargeSuccess report source "0".
   */
  public final void setRechargeRewardsFrom(@Nullable RechargeRewardsFrom value) {
    rechargeRewardsFrom = value;
  }

  @NotNull
  public final String getBalloonButton() {
    return balloonButton;
  }

  @NotNull
  public final String getTabVideo() {
    return tabVideo;
  }

  public final void setPersonAvatar(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    personAvatar = value;
  }

  public final void setIconReward(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    iconReward = value;
  }

  @NotNull
  public final String getBottomExplore() {
    return bottomExplore;
  }

  @NotNull
  public final String getBackgroundBuy() {
    return backgroundBuy;
  }

  public final void setPopupDayReceive(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    popupDayReceive = value;
  }

  public final void setPopupComplete(@NotNull String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    popupComplete = value;
  }

  /**
   * Creates the ReportApi client on first use, even when the request is empty. A request with no
   * events returns here, so draining an empty table makes no network call. Otherwise the request
   * goes to reportAppEvent with a ClientReporter$a built from the models list that produced it.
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
   * Stamps identity fields and extra values onto an event before it is stored. The singular fields
   * set are adjustId (empty when null), channel, device id, smd and uid. It then appends
   * event_time as the decimal millisecond timestamp the caller passed, followed by oaid, vaid and
   * aaid, each only when non-empty.
   */
  private final void fillCommonFields(ReportAppEvent.EventInfo.Builder request, long timestamp) {
    String adjustId = AppConfig.adjustId;
    request.setAdjustID(adjustId == null ? "" : adjustId);
    request.setChannel(AppConfig.channel);

    try {
      request.setDeviceId(DeviceUtils2.getDeviceId(AppConfig.appContext));
    } catch (Exception e) {
      // If the device id lookup fails, the error is logged and the event keeps its other fields.
      Logger6.logException(e);
    }

    request.setSmd(AppConfig.getSmd());
    request.setUid(UserSettings.getUid());
    // event_time is stored as a string value, because EventValue pairs hold strings.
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
   * Read only by reportRechargeSuccess, which compares each constant by identity rather than by
   * ordinal.
   */
  public static enum RechargeRewardsFrom {
    RIGHT_ICON,
    LIST_ITEM;
  }
}
