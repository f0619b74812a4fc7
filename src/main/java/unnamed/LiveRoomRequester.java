/*
 * Sends live-room requests for hosts and viewers and turns protobuf ResultResponse.Result replies
 * into app models for RoomRequestService. Short calls pass HttpRequests.sendRequest a converter
 * that checks the code and unpacks the Any payload by type. Longer flows enqueue an ApiRequest on
 * ApiClient and post listener calls through TaskExecutor. Encoded reply fields go through
 * KeyedStringCipher, keyed by the userToken of the request that produced the reply. Public fields
 * hold retry state shared between calls: several entry methods zero a counter so that a worker
 * retries once on SC_API_DECRYP_ERROR, and multi-live reporting shares version fields. Room config
 * is written to per-user greenDAO tables.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.live.httpgift.MsgConvertHelper;
import com.ixdevex.uplive.live.model.AuthorRank;
import com.ixdevex.uplive.live.model.GameBannerResponse;
import com.ixdevex.uplive.live.model.GiftHttpRequest;
import com.ixdevex.uplive.live.model.GiftHttpResponse;
import com.ixdevex.uplive.live.model.LabelListResponse;
import com.ixdevex.uplive.live.model.LiveMultiReportRequest;
import com.ixdevex.uplive.live.model.PermanentModifyResponse;
import com.ixdevex.uplive.live.model.PkMuteResponse;
import com.ixdevex.uplive.live.model.RoomSwitchModel;
import com.ixdevex.uplive.live.model.StreamDisableModel;
import com.ixdevex.uplive.live.model.TranslateResponse;
import com.ixdevex.uplive.live.model.json.LiveStreamSdkChangeInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveGameModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.proto.AnchorPlayList;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.GameBannerList;
import com.ixdevex.uplive.proto.GameEntryList;
import com.ixdevex.uplive.proto.MessageTranslate;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.proto.RankingHostReceiveRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomGameGet;
import com.ixdevex.uplive.proto.RoomLiveStatusGet;
import com.ixdevex.uplive.proto.RoomNormalChangeSdkRetry;
import com.ixdevex.uplive.proto.RoomNormalStickers;
import com.ixdevex.uplive.proto.UserLabelList;
import com.ixdevex.uplive.proto.room.RoomFiltersConf;
import com.ixdevex.uplive.proto.room.RoomSwitchQuery;
import com.ixdevex.uplive.proto.up_gift.GiftSendMsgRecent;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.Gson;
import org.greenrobot.greendao.AbstractDao;
import com.google.gson.GsonBuilder;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import com.ixdevex.pplive.stream.AbstractStreamObject;
import com.ixdevex.pplive.stream.conference.SdkAgoraParams;
import com.ixdevex.pplive.stream.conference.SdkTrtcParams;
import com.ixdevex.uplive.live.base.LiveStreamConstant;
import com.ixdevex.uplive.live.model.LiveReportMulistListResponse;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.TimeTask;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.db.AudioMixModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.GradeNotEnoughResponseOuterClass;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.UUID;
import androidx.annotation.NonNull;
import com.ixdevex.garuda.chatroom.proto.ConnectorUser;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.garuda.chatroom.proto.Message;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.live.model.LiveMsgModel;
import com.ixdevex.uplive.live.model.LiveStartRequest;
import com.ixdevex.uplive.live.model.LiveStartSetTitleResponse;
import com.ixdevex.uplive.live.model.PermissionUserResponse;
import com.ixdevex.uplive.live.model.RoomFinishModel;
import com.ixdevex.uplive.live.model.RoomM1Response;
import com.ixdevex.uplive.model.db.LiveSpeakLimit;
import com.ixdevex.uplive.model.db.SystemAnnouncement;
import com.ixdevex.uplive.model.json.TreasureInfo;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.RoomAnchorClientStatusReport;
import com.ixdevex.uplive.proto.RoomAnchorMultiliveReport;
import com.ixdevex.uplive.proto.RoomAnchorQuit;
import com.ixdevex.uplive.proto.RoomNormalMGet;
import com.ixdevex.uplive.proto.UserLabelPermissionUse;
import com.ixdevex.uplive.proto.room.RoomSwitchMod;
import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.live.model.LabelShutUpResponse;
import com.ixdevex.uplive.live.model.LiveMultiListResponse;
import com.ixdevex.uplive.live.model.PushUrlModel;
import com.ixdevex.uplive.live.model.RewardCheckResponse;
import com.ixdevex.uplive.live.model.WatchUrlModel;
import com.ixdevex.uplive.model.db.LanguageLabelModels;
import com.ixdevex.uplive.proto.ActivityShareTurntable;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LabelShutUpAppeal;
import com.ixdevex.uplive.proto.RoomAnchorPurlGet;
import com.ixdevex.uplive.proto.RoomNormalMultiliveUsers;
import com.ixdevex.uplive.proto.RoomNormalPurlGet;
import com.ixdevex.uplive.proto.room.RoomPermanentModParam;
import com.ixdevex.uplive.live.httpgift.LiveGiftAntiLostManager;
import com.ixdevex.uplive.live.manager.info.AntiHackLianMaiManager;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.manager.info.RoomIntoManager;
import com.ixdevex.uplive.live.model.PkWithInfoModel;
import com.ixdevex.uplive.proto.LiveModelOuterClass;
import com.ixdevex.uplive.proto.MultiliveUserOuterClass;
import com.ixdevex.uplive.proto.RoomAnchorLiveStart;
import com.ixdevex.uplive.proto.RoomNormalOut;
import com.ixdevex.uplive.proto.mall.MallWithdrawLongBalance;
import com.ixdevex.uplive.proto.room.RoomChatReport;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LoudSpeakConfigResponse;
import com.ixdevex.uplive.live.model.UserLabelGetResponse;
import com.ixdevex.uplive.net.ResponseCallbacks.ResponseHolder;
import com.ixdevex.uplive.proto.MallGiftFixedContentList;
import com.ixdevex.uplive.proto.RoomAnchorModParam;
import com.ixdevex.uplive.proto.UserLabelGet;
import com.ixdevex.uplive.proto.WatchLiveReport;
import com.ixdevex.uplive.chat.chat.ChatVoiceUtils;
import com.ixdevex.uplive.live.model.LiveRoomConfigRequest;
import com.ixdevex.uplive.live.model.event.LiveWatchFinishEvent;
import com.ixdevex.uplive.live.utils.LiveWatchTimeUtils;
import com.ixdevex.uplive.proto.RedPacketInfoOuterClass;
import com.ixdevex.uplive.proto.RoomNormalInto;
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.uplive.live.model.BroadCastSetResponse;
import com.ixdevex.uplive.live.model.LavelSaveResponse;
import com.ixdevex.uplive.live.model.PermanentRoomFollowCancelResponse;
import com.ixdevex.uplive.live.model.RoomDisableReasonModel;
import com.ixdevex.uplive.live.model.RoomTypeModResponse;
import com.ixdevex.uplive.live.model.json.LiveLoudSpeak;
import com.ixdevex.uplive.model.db.ForbidenModel;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.net.RequestPBModel;
import com.ixdevex.uplive.proto.FollowRoomCancel;
import com.ixdevex.uplive.proto.LabelInfoOuterClass;
import com.ixdevex.uplive.proto.LabelRemoveUserConfirm;
import com.ixdevex.uplive.proto.RoomAnchorChangeNotice;
import com.ixdevex.uplive.proto.RoomAnchorDisabledGet;
import com.ixdevex.uplive.proto.RoomAnchorInviteNewUser;
import com.ixdevex.uplive.proto.RoomNormalStickerReport;
import com.ixdevex.uplive.proto.UserLabelSet;
import com.ixdevex.uplive.proto.room.RoomTypeMod;
import com.ixdevex.uplive.live.model.PermanentRoomFollowResponse;
import com.ixdevex.uplive.live.model.PermanentRoomTypeResponse;
import com.ixdevex.uplive.proto.FollowRoomAdd;
import com.ixdevex.uplive.proto.FollowRoomType;
import com.ixdevex.uplive.proto.LabelShutUpAppealConfirm;
import com.ixdevex.uplive.proto.RoomAnchorChangeTitle;
import com.ixdevex.uplive.proto.RoomAnchorModPrepare;
import com.ixdevex.uplive.proto.RoomStickerOuterClass;
import com.ixdevex.uplive.proto.pk.PkChangeVoiceFlag;
import com.ixdevex.uplive.tempgd.DaoSession;

public class LiveRoomRequester extends ContextHolder implements RoomRequestService {
    /**
     * Counts the retries made after a null multi-live report response. handleMultiReportResult
     * stops retrying once it reaches 10, and reportLiveMulti sets it back to 0 for each new
     * report.
     */
    public int lastErrorCode;
    /**
     * Version of the most recent reportLiveMulti request. Pending retries compare their own
     * request's version with it, so a newer report makes older retries stop before they send
     * anything.
     */
    public int retryCount;
    public int anchorIndexA = 0;
    public int counterB = 0;
    /**
     * Set to 0 by getMultiLiveUsers; read and advanced only through getCounterC and nextCounterC.
     */
    public int anchorRetryCount = 0;
    /**
     * The report waiting for a retry. reportMultiUserList called with isRetry returns without
     * sending while this is null, so it must be set before a retry. Clearing it after a delivery
     * also makes any retry still queued return early.
     */
    public LiveMultiReportRequest lastMultiReportRequest = null;
    /**
     * False from the time a version-0 report is sent until some report returns SC_SUCCESS. While
     * it is false, reportLiveMulti rewrites any non-zero version to 0.
     */
    public boolean autoRefresh = true;
    public int counterH = 0;
    public int counterI = 0;

    public LiveRoomRequester(Context context) {
        super(context);
    }

	/**
	 * Converts each ByteString by handing its raw bytes to BytesToStringUtil, with no cipher step.
	 * The start, modify and room-entry replies use it for their addrs lists. An empty list (as
	 * AppUtils.isListNotEmpty judges it) only writes a log line tagged with from, and the result
	 * is then an empty list, never null.
	 */
	public static List<String> byteStringsToStrings(List<ByteString> list,String from) {
		List<String> stringList = new ArrayList<>();
		if (AppUtils.isListNotEmpty(list)) {
			for (ByteString item : list) {
				stringList.add(BytesToStringUtil.bytesToString(item.toByteArray()));
			}
		}else{
			Logger6.log("byteStringToStrings chatroom from"+from+",list is empty");
		}
		return stringList;
	}

	/**
	 * Each item is read as UTF-8 and then passed through KeyedStringCipher with authKey. If any item
	 * throws, the loop stops and the items decoded before it are still returned. The remaining
	 * items are dropped with only a stack trace.
	 */
	public static List<String> byteStringsToDecodedStrings(List<ByteString> list,String from,String authKey) {
		List<String> stringList = new ArrayList<>();
		try{
			if (AppUtils.isListNotEmpty(list)) {
				for (ByteString item : list) {
					// The text is taken as UTF-8 because KeyedStringCipher.decryptToString takes a
					// String. byteStringsToStrings instead hands raw bytes to BytesToStringUtil.
					String result=item.toStringUtf8();
					result= KeyedStringCipher.decryptToString(result,authKey);
					stringList.add(result);
				}
			}else{
				Logger6.log("byteStringToStringsDecode chatroom from"+from+",list is empty");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return stringList;
	}

	/**
	 * Maps a live-status reply to StreamDisableModel. The code is always copied; the status is
	 * copied only when the code is SC_SUCCESS and the payload is a RoomLiveStatusGet.Response.
	 * Input that is not a Result gives null. Because the try encloses the return, a payload that
	 * fails to unpack also gives null instead of a model with only a code. getLiveStatus uses this
	 * converter.
	 */
	public static Object toStreamDisableModel(Object response) {
		try {
			if (response instanceof ResultResponse.Result) {
				StreamDisableModel pushDisableModel = new StreamDisableModel();
				ResultResponse.Result resultResponse = (ResultResponse.Result) response;
				pushDisableModel.setCode(resultResponse.getCode());
				if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode()) {
					Any any = resultResponse.getData();
					if (any.is(RoomLiveStatusGet.Response.class)) {
						RoomLiveStatusGet.Response streamInfo = any.unpack(RoomLiveStatusGet.Response.class);
						pushDisableModel.setStatus(streamInfo.getStatus());
					}
				}
				return pushDisableModel;
			}
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Maps a host rank reply to AuthorRank. Unlike toStreamDisableModel, an unpack failure is
	 * caught inside the success branch. The caller therefore still gets a model carrying the code,
	 * with rank number and show flag left at their defaults. getHostReceiveRank uses it.
	 */
	public static Object toAuthorRank(Object response) {
		if (response instanceof ResultResponse.Result) {
			ResultResponse.Result resultResponse = (ResultResponse.Result) response;
			AuthorRank authorRankResponse = new AuthorRank();
			authorRankResponse.setCode(resultResponse.getCode());
			if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode()) {
				try {
					Any any = resultResponse.getData();
					if (any.is(RankingHostReceiveRank.Response.class)) {
						RankingHostReceiveRank.Response rankResponse = any.unpack(RankingHostReceiveRank.Response.class);
						authorRankResponse.setHostReceiveMonthNo(rankResponse.getRankNo());
						authorRankResponse.setShow(rankResponse.getIsShow());
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
			return authorRankResponse;
		}
		return null;
	}

	/**
	 * Returns the bare anchor list of an AnchorPlayList reply rather than a model. A listener sees
	 * null for a non-success code, a wrong payload type and an unpack failure alike, and cannot
	 * tell them apart. getAnchorPlayList uses it; toLiveHouseAnchors reads the live-house list
	 * from the same reply type.
	 */
	public static Object toAnchorPlayList(Object response) {
		if (response instanceof ResultResponse.Result) {
			ResultResponse.Result resultResponse = (ResultResponse.Result) response;
			if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode()) {
				try {
					Any any = resultResponse.getData();
					if (any.is(AnchorPlayList.Response.class)) {
						AnchorPlayList.Response result = any.unpack(AnchorPlayList.Response.class);
						// Logging has its own try, so a failure while building the log lines
						// cannot stop the list from being returned.
						try {
							List<AnchorPlayList.AnchorInfo> list = result.getAnchorsList();
							for (AnchorPlayList.AnchorInfo item : list) {
							    Logger6.d("Carousel", "" + item.getBeginTime() + " " + item.getEndTime() + " " + item.getUsername() + " " + item.getUid());
                            }
                        } catch (Exception ignored) {
                        }
						return result.getAnchorsList();
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

    /**
     * Same shape as toAuthorRank. The banner model always carries the code, and it receives the
     * whole GameBannerList.Response only on success with a matching payload. getGameBanners uses
     * it.
     */
    public static Object toGameBannerResponse(Object response) {
        if (response instanceof ResultResponse.Result) {
            ResultResponse.Result resultResponse = (ResultResponse.Result) response;
            GameBannerResponse gameBannerResponse = new GameBannerResponse();
            gameBannerResponse.setCode(resultResponse.getCode());
            if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode()) {
                try {
                    Any any = resultResponse.getData();
                    if (any.is(GameBannerList.Response.class)) {
                        GameBannerList.Response result = any.unpack(GameBannerList.Response.class);
                        gameBannerResponse.setGameBannerList(result);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
            return gameBannerResponse;
        }
        return null;
    }

    /**
     * Splits game entries in two. An entry with showInRoom == 1 only sets the room web-game URL in
     * LiveConfigs; every other entry becomes a LiveGameModel in the returned list. Example:
     * entries A (flag 0) and B (flag 1) give the list [A] and store B's redirect URL. When several
     * entries are flagged, the last one's URL is the one kept.
     */
    public static Object toGameEntryList(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                List<LiveGameModel> webGameModelList = new ArrayList<>();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode()) {
                    Any any = resultResponse.getData();
                    if (any.is(GameEntryList.Response.class)) {
                        GameEntryList.Response result = any.unpack(GameEntryList.Response.class);
                        // Tracks whether any entry set the room URL. Without a match, the stored
                        // URL is cleared to an empty string, so an earlier room's game does not
                        // linger.
                        boolean isFound = false;
                        if (CommonUtils.isListNotEmpty(result.getGameInfoList())) {
                            for (GameEntryList.EntryGameInfo entryGameInfo : result.getGameInfoList()) {
                                // a game shown in the room only sets the room's game url; it is not listed
                                if (entryGameInfo.getShowInRoom() == 1) {
                                    LiveConfigs.setRoomWebGameUrl(entryGameInfo.getRedirectUrl());
                                    isFound = true;
                                } else {
                                    LiveGameModel model = new LiveGameModel();
                                    model.setBigPicUrl(entryGameInfo.getBigPicUrl());
                                    model.setSmallPicUrl(entryGameInfo.getSmallPicUrl());
                                    model.setRedirectUrl(entryGameInfo.getRedirectUrl());
                                    model.setGameName(entryGameInfo.getGameName());
                                    model.setGameId(entryGameInfo.getGameId());
                                    model.setShowInMorePage(entryGameInfo.getShowInMorePage());
                                    model.setOrderInMorePage(entryGameInfo.getOrderInMorePage());
                                    webGameModelList.add(model);
                                }
                            }
                        }
                        if (!isFound) {
                            LiveConfigs.setRoomWebGameUrl("");
                        }
                    }
                }
                // On a non-success code or a payload of another type, the list is empty and the
                // stored room URL is left unchanged, because the clearing step sits inside the
                // payload branch.
                return webGameModelList;
            }
        } catch (Exception e) {
            // Any failure, including one inside LiveConfigs, gives null rather than the partly
            // filled list.
            Logger6.logException(e);
        }
        return null;
    }
	
	/**
	 * Builds the recent-gift result for sendGift. Room id and uid come from the caller's
	 * GiftHttpRequest, not from the reply, and the code is copied as is. The payload is read
	 * whenever it is a GiftSendMsgRecent.Response, with no code check. Each message is turned into
	 * an object by MsgConvertHelper.convertGMessage from its bytes. A conversion failure drops the
	 * whole response, because the outer catch returns null.
	 */
	public static Object toGiftHttpResponse(GiftHttpRequest giftHttpRequest, Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                GiftHttpResponse giftHttpResponse = new GiftHttpResponse();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                giftHttpResponse.setCode(resultResponse.getCode());
                giftHttpResponse.setRoomId(giftHttpRequest.getRoomId());
                giftHttpResponse.setUid(giftHttpRequest.getUid());
                Any any = resultResponse.getData();
                if (any.is(GiftSendMsgRecent.Response.class)) {
                    GiftSendMsgRecent.Response resultResponse1 = any.unpack(GiftSendMsgRecent.Response.class);
                    List<ByteString> msgsByteStringList = resultResponse1.getMsgList();
                    // A raw list, because convertGMessage's result type is not fixed here; the
                    // list is handed to setWaitPlayGiftList unchanged.
                    List waitPlayGiftList = new ArrayList<>();
                    for (ByteString byteString : msgsByteStringList) {
                        waitPlayGiftList.add(MsgConvertHelper.INSTANCE.convertGMessage(byteString.toByteArray()));
                        if (DebugConfig2.isDebug()) {
                            // Logs the running size once per message: with three messages it logs
                            // 1, 2 and 3.
                            Logger6.d("getGiftHttpList", "resultResponse.liveMsg.size=" + waitPlayGiftList.size());
                        }
                    }
                    giftHttpResponse.setWaitPlayGiftList(waitPlayGiftList);
                }
                return giftHttpResponse;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    /**
     * Maps a labelled-user list to ProfileModels holding avatar, name, gender, grade and uid.
     * userList is set only when the server list is non-empty, so an empty reply leaves whatever
     * default LabelListResponse has. getUserLabelList uses it.
     */
    public static Object toLabelListResponse(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                LabelListResponse model = new LabelListResponse();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                model.setCode(resultResponse.getCode());
                if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode()) {
                    Any any = resultResponse.getData();
                    if (any.is(UserLabelList.Response.class)) {
                        UserLabelList.Response result = any.unpack(UserLabelList.Response.class);
                        if (CommonUtils.isListNotEmpty(result.getUsersList())) {
                            List<ProfileModel> userList = new ArrayList<>();
                            for (UserLabelList.UserInfo item : result.getUsersList()) {
                                ProfileModel profileModel = new ProfileModel();
                                profileModel.setAvatar(item.getAvatar());
                                profileModel.setUsername(item.getUsername());
                                profileModel.setGender(item.getGender());
                                profileModel.setGrade(item.getGrade());
                                profileModel.setUid(item.getUid());
                                userList.add(profileModel);
                            }
                            model.setUserList(userList);
                        }
                    }
                }
                return model;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    /**
     * Returns the raw RoomFiltersConf.Response only for a success code with data of that type.
     * Everything else, including unpack failures, gives null. getRoomFilters uses it.
     */
    public static Object toRoomFiltersConf(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS && resultResponse.hasData() && resultResponse.getData().is(RoomFiltersConf.Response.class)) {
                    RoomFiltersConf.Response roomFiltersConf = resultResponse.getData().unpack(RoomFiltersConf.Response.class);
                    return roomFiltersConf;
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    /**
     * Like toAnchorPlayList, but returns getLiveHouseAnchorsList from the same AnchorPlayList
     * reply; getAnchorList uses it. Begin and end times are formatted with TimeUtils2 only for the
     * log line.
     */
    public static Object toLiveHouseAnchors(Object response) {
        if (response instanceof ResultResponse.Result) {
            ResultResponse.Result result = (ResultResponse.Result) response;
            if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                try {
                    Any any = result.getData();
                    if (any.is(AnchorPlayList.Response.class)) {
                        List<AnchorPlayList.AnchorInfo> list = any.unpack(AnchorPlayList.Response.class).getLiveHouseAnchorsList();
						try {
							for (AnchorPlayList.AnchorInfo item : list) {
								Logger6.d("liveHouse","playList-->  beginTime: "+ TimeUtils2.formatClockTime(item.getBeginTime())
										+ ", endTime: "+TimeUtils2.formatClockTime(item.getEndTime())
										+", userName: "+ item.getUsername()
										+", uid: "+ item.getUid());
							}
						}catch (Exception e){
						}
                        return list ;
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
	
	/**
	 * Instance method because it needs mContext for the DAO session; getBatchUserInfo passes it as
	 * this::toUserInfoResponse. Each core info becomes a UserInfo through parseUserCoreInfo. The
	 * whole list is written to the current user's UserInfo table in one transaction before it is
	 * returned. A payload of another type gives null, not a model with only a code.
	 */
	private Object toUserInfoResponse(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                UserInfoResponse model = new UserInfoResponse();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                model.setCode(resultResponse.getCode());
                Any any = resultResponse.getData();
                if (any.is(BatchUserinfoGet.Response.class)) {
                    BatchUserinfoGet.Response result = any.unpack(BatchUserinfoGet.Response.class);
                    List<ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo> profileUserCoreInfosList = result.getProfileUserCoreInfosList();
                    List<UserInfo> userInfoList = new ArrayList<>();
                    for (ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo userCoreInfo : profileUserCoreInfosList) {
                        UserInfo userInfo = new UserInfo();
                        parseUserCoreInfo(userCoreInfo, userInfo);
                        userInfoList.add(userInfo);
                    }
                    // Caching failures are logged and swallowed, so the listener still receives
                    // the parsed users.
                    try {
                        DaoSessionProvider.getMyDaoSession(mContext, UserSession.getUserId()).getUserInfoDao().insertOrReplaceInTx(userInfoList);
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                    model.setUserInfoList(userInfoList);
                    return model;
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

	/**
	 * Code-only mapping: any Result becomes a ResponseBaseModel holding its code, and anything
	 * else gives null. confirmLabelRemoveUser uses it; toCodeOnlyResponse, toCodeModel and
	 * parseResponseBase produce the same result.
	 */
	public static Object toResponseBaseModel(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                ResponseBaseModel model = new ResponseBaseModel();
                model.setCode(resultResponse.getCode());
                return model;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

    /**
     * Returns the RoomGameGet.Response itself only when the code is SC_SUCCESS and the payload has
     * that type. A Result with any other code or payload gives null. getRoomGame uses it.
     */
    public static Object toRoomGameResponse(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode() && resultResponse.getData().is(RoomGameGet.Response.class)) {
                    return resultResponse.getData().unpack(RoomGameGet.Response.class);
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
	
	/**
	 * Returns just the sticker list of a RoomNormalStickers reply, or null for any other outcome;
	 * getRoomStickers uses it.
	 */
	public static Object toRoomStickers(Object response) {
		if (response instanceof ResultResponse.Result) {
			ResultResponse.Result resultResponse = (ResultResponse.Result) response;
			if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode()) {
				try {
					Any any = resultResponse.getData();
					if (any.is(RoomNormalStickers.Response.class)) {
						RoomNormalStickers.Response result = any.unpack(RoomNormalStickers.Response.class);
						return result.getRoomStickersList();
					}
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

    public static Object toRoomSwitchModel(long roomId, Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS && resultResponse.hasData() && resultResponse.getData().is(RoomSwitchQuery.Response.class)) {
                    RoomSwitchQuery.Response rawResponse = resultResponse.getData().unpack(RoomSwitchQuery.Response.class);
                    String switchJson = rawResponse.getMultiLiveSwitch();
                    Logger6.log("getRoomSwitchInfo switchJson = " + switchJson);
                    if (!TextUtils.isEmpty(switchJson)) {
                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                        RoomSwitchModel roomSwitchModel = gson.fromJson(switchJson, RoomSwitchModel.class);
                        roomSwitchModel.setRoomId(roomId);
                        return roomSwitchModel;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }
	
	/**
	 * Same mapping as toResponseBaseModel; confirmLabelShutUpAppeal uses it by method reference.
	 */
	public static Object toCodeOnlyResponse(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                ResponseBaseModel model = new ResponseBaseModel();
                model.setCode(resultResponse.getCode());
                return model;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

	/**
	 * Copies every field of a RoomNormalChangeSdkRetry reply into LiveStreamSdkChangeInfo. The
	 * object is created only for SC_SUCCESS with a matching payload, so other codes give null and
	 * the caller cannot read the code. If a getter or the unpack throws, the partly filled object
	 * is discarded and null is returned. getStreamSdkChangeInfo uses it.
	 */
	public static Object toLiveStreamSdkChangeInfo(Object response) {
        LiveStreamSdkChangeInfo liveStreamSdkChangeInfo = null;
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    Any any = resultResponse.getData();
                    if (any.is(RoomNormalChangeSdkRetry.Response.class)) {
                        RoomNormalChangeSdkRetry.Response changeInfoResponse = any.unpack(RoomNormalChangeSdkRetry.Response.class);
                        liveStreamSdkChangeInfo = new LiveStreamSdkChangeInfo();
                        liveStreamSdkChangeInfo.setType(changeInfoResponse.getType());
                        liveStreamSdkChangeInfo.setUpdateVersion(changeInfoResponse.getIsUpdateVersion());
                        liveStreamSdkChangeInfo.setQuitRoom(changeInfoResponse.getIsQuitRoom());
                        liveStreamSdkChangeInfo.setLiveTypeId(changeInfoResponse.getLiveTypeId());
                        liveStreamSdkChangeInfo.setChannelName(changeInfoResponse.getChannelName());
                        liveStreamSdkChangeInfo.setKeepTime(changeInfoResponse.getKeepTime());
                        liveStreamSdkChangeInfo.setFastLiveUrl(changeInfoResponse.getFastLiveUrl());
                        liveStreamSdkChangeInfo.setPullType(changeInfoResponse.getPullType());
                        liveStreamSdkChangeInfo.setStreamId(changeInfoResponse.getStreamId());
                        liveStreamSdkChangeInfo.setCdnAlias(changeInfoResponse.getCdnAlias());
                        liveStreamSdkChangeInfo.setUserSig(changeInfoResponse.getUserSig());
                        liveStreamSdkChangeInfo.setChannelKey(changeInfoResponse.getChannelKey());
                        liveStreamSdkChangeInfo.setUserName(changeInfoResponse.getUserName());
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
            liveStreamSdkChangeInfo = null;
        }
        return liveStreamSdkChangeInfo;
    }

	/**
	 * Builds a TranslateResponse with the code and, on success, the diamond count and the
	 * translated text. The catch lies outside the return, so an unpack failure gives null rather
	 * than a code-only model. translateMessage uses it.
	 */
	public static Object toTranslateResponse(Object response) {
		if (response instanceof ResultResponse.Result) {
			try {
				TranslateResponse translateResponse = new TranslateResponse();
				ResultResponse.Result resultResponse = (ResultResponse.Result) response;
				translateResponse.setCode(resultResponse.getCode());
				if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode()) {
					Any any = resultResponse.getData();
					if (any.is(MessageTranslate.Response.class)) {
						MessageTranslate.Response result = any.unpack(MessageTranslate.Response.class);
						translateResponse.setDiamond(result.getDiamond());
						translateResponse.setMessageTranslation(result.getMessageTranslation());
					}
				}
				return translateResponse;
			} catch (InvalidProtocolBufferException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

    /**
     * The reply body is not parsed. On SC_SUCCESS the caller's own PermanentRoomModel is attached
     * as the updated info, so listeners see exactly what was sent. modifyPermanentRoom passes its
     * model in through a lambda.
     */
    public static Object toPermanentModifyResponse(PermanentRoomModel model, Object response) {
		if (response instanceof ResultResponse.Result) {
			ResultResponse.Result resultResponse = (ResultResponse.Result) response;
			PermanentModifyResponse emptyResponse = new PermanentModifyResponse();
			emptyResponse.setCode(resultResponse.getCode());
			if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS) {
				emptyResponse.setInfo(model);
			}
			return emptyResponse;
		}
		return null;
	}

    /**
     * Always returns a Boolean, never null: TRUE only for a Result with SC_SUCCESS, FALSE for
     * other codes and for non-Result input. verifyUserAccess uses it.
     */
    public static Object toSuccessFlag(Object response) {
        if (response instanceof ResultResponse.Result) {
            ResultResponse.Result resultResponse = (ResultResponse.Result) response;
            return resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS;
        }
        return Boolean.FALSE;
    }

    /**
     * Code-only mapping used by sendRoomCommand and updateRoomState.
     */
    public static Object toCodeModel(Object response) {
        if (response instanceof ResultResponse.Result) {
            ResultResponse.Result resultResponse = (ResultResponse.Result) response;
            ResponseBaseModel model = new ResponseBaseModel();
            model.setCode(resultResponse.getCode());
            return model;
        }
        return null;
    }

    /**
     * Echoes the requested voice flag and room id next to the server code; the payload is not
     * read. setPkMute supplies both values through a lambda.
     */
    public static Object toPkMuteResponse(boolean anotherVoiceFlag, long roomId, Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                PkMuteResponse model = new PkMuteResponse();
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                model.setCode(resultResponse.getCode());
                model.setAnotherVoiceFlag(anotherVoiceFlag);
                model.setRid(roomId);
                return model;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return null;
    }

	/**
	 * Routes the result of a multi-live report. With showLoading the result goes straight out: a
	 * null result goes to the error listener with a null Throwable, or to the success listener as
	 * null when there is no error listener. Without showLoading, null results and
	 * SC_LIVE_ROOM_FREQUENTLY lead to retries. The retries stop once reportLiveMulti has started a
	 * report with another version, because retryCount then no longer equals this request's
	 * version.
	 */
	private void handleMultiReportResult(LiveMultiReportRequest reportRequest, final ResponseCallbacks.ErrorListener errorListener, final ResponseCallbacks.SuccessListener responseListener,
										 boolean isRetry, LiveReportMulistListResponse obj) {
		if (reportRequest.isShowLoading()) {
			if (obj == null) {
				if (errorListener != null) errorListener.onErrorResponse(null);
				else if (responseListener != null) responseListener.onResponse(null);
			} else {
				if (responseListener != null) responseListener.onResponse(obj);
			}
		} else {
			if (obj == null) {
				// no response: retry the current version after a second, at most 10 times
				if (lastErrorCode < 10 && retryCount == reportRequest.getMultiliveMessageVersion()) {
					// Example: for version 5 the counter goes from 1 to 10 over ten null
					// responses. The eleventh null response fails the lastErrorCode < 10 test and
					// is delivered as null.
					this.lastErrorCode = this.lastErrorCode + 1;
					Logger6.log("reportMultiUserList.retry.by.responseNull.reportMultiUserList.version=" + reportRequest.getMultiliveMessageVersion() + " isRetry=" + isRetry + ",nowRequestCount=" + this.lastErrorCode);
					// Must be set before the delayed call, because reportMultiUserList with
					// isRetry returns without sending while this field is null. A later delivery
					// that clears it makes this queued retry return early.
					this.lastMultiReportRequest = reportRequest;
					// A context that is a LifecycleOwner is passed to postDelayed; any other
					// context gives null.
					LifecycleOwner lifecycleOwner = (mContext instanceof LifecycleOwner) ? (LifecycleOwner) mContext : null;
					TaskExecutor.getInstance().postDelayed(lifecycleOwner, () -> {
						reportMultiUserList(reportRequest, responseListener, errorListener, true);
					}, 1000L);
					return;
				}
				// Retries are used up or superseded by a newer version. In this mode the success
				// listener gets null, and the error listener is not called.
				if (responseListener != null) responseListener.onResponse(null);
			} else {
				// reported too often: retry once for the current version
				if (ResultResponse.Code.SC_LIVE_ROOM_FREQUENTLY == obj.getCode() && !isRetry) {
					// The retry runs at once with isRetry true. A second SC_LIVE_ROOM_FREQUENTLY
					// for the same request is therefore delivered instead of being retried again.
					if (retryCount == reportRequest.getMultiliveMessageVersion()) {
						Logger6.log("reportMultiUserList.retry.by.SC_LIVE_ROOM_FREQUENTLY.reportMultiUserList.version=" + reportRequest.getMultiliveMessageVersion());
						// Set only for the length of the call, so that its isRetry guard lets the
						// report through; cleared again right after.
						this.lastMultiReportRequest = reportRequest;
						reportMultiUserList(reportRequest, responseListener, errorListener, true);
						this.lastMultiReportRequest = null;
					} else {
						// A FREQUENTLY reply for an outdated version is delivered as is.
						if (responseListener != null) responseListener.onResponse(obj);
					}
				} else {
					if (ResultResponse.Code.SC_SUCCESS == obj.getCode()) {
						// A success ends the window in which reportLiveMulti rewrites versions to
						// 0.
						autoRefresh = true;
					}
					this.lastMultiReportRequest = null;
					if (responseListener != null) responseListener.onResponse(obj);
				}
			}

		}
	}

	/**
	 * Builds a RoomInfoModel from a room-create reply; createAnchorRoom uses it. The cast has no
	 * instanceof check, so non-Result input throws ClassCastException, which the catch turns into
	 * null. SC_SUCCESS and SC_LIVE_ROOM_IS_LIVING both fill the room fields from
	 * RoomAnchorCreate.Response. SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH fills only canLiveGrade. Any
	 * other code returns a model with just the code.
	 */
	public static Object parseRoomInfoResult(final Object obj) {
		try {
			RoomInfoModel info = new RoomInfoModel();
			ResultResponse.Result result = (ResultResponse.Result) obj;
			info.setCode(result.getCode());
			Any any = result.getData();
			if (ResultResponse.Code.SC_SUCCESS == result.getCode() || ResultResponse.Code.SC_LIVE_ROOM_IS_LIVING == result.getCode()) {
				if (any.is(RoomAnchorCreate.Response.class)) {
					RoomAnchorCreate.Response response = any.unpack(RoomAnchorCreate.Response.class);
					info.setM1(response.getM1());
					info.setIp(response.getIp());
					info.setPort(response.getPort());
					info.setRoomId(response.getRoomId());
					info.setPeoples(response.getPeoples());
					info.setMultiLiveState(response.getMultiLive());
					info.setConferenceUserLimit(response.getMultiLimit());
					info.setNums(response.getAudienceLimitListList());
					info.setCoins(response.getFeeListList());
					info.setRoomId(response.getRoomId());
					info.setLiveMsg(response.getLiveMsg());
					info.setAllowAudienceLimitFlag(response.getAllowAudienceLimitFlag());
					info.setAllowPayFlag(response.getAllowPayFlag());
					info.setAllowPrivateLiveFlag(response.getAllowPrivateLiveFlag());
					info.setAllowVoiceFlag(response.getAllowVoiceFlag());
					info.setAwakenLiveType(response.getAwakenLiveType());
					info.setKeepTime(response.getKeepTime());
					info.setPrivateLiveMsg(response.getPrivateLiveMsg());
				}
			} else if (ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH == result.getCode()) {
				if (any.is(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class)) {
					GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse response = any.unpack(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class);
					info.setCanLiveGrade(response.getCanLiveGrade());
				}
			}
			return info;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Code-only mapping with the same result as toResponseBaseModel.
	 */
	public static Object parseResponseBase(final Object obj) {
		if (obj instanceof ResultResponse.Result) {
			ResultResponse.Result result = (ResultResponse.Result) obj;
			ResponseBaseModel response = new ResponseBaseModel();
			response.setCode(result.getCode());
			return response;
		}
		return null;
	}

	/**
	 * Fills SdkAgoraParams from SDK JSON, copying only keys that are present, so absent ones keep
	 * the class defaults. The uid comes from LiveConfigs.getCurrentUid cast to int, which keeps
	 * only the low 32 bits of the long. A value of the wrong JSON type throws inside getAsString
	 * and ends parsing. Fields set before it stay, and the object is still returned, never null.
	 * parseAgoraParamsJson uses it, and requestRoomInfo calls it directly.
	 */
	public static SdkAgoraParams parseAgoraParams(JsonObject obj) {
		SdkAgoraParams params = new SdkAgoraParams();
		try {
			params.setUid((int) LiveConfigs.getCurrentUid());
			if (obj.has("channelKey")) {
				params.setUserSig(obj.get("channelKey").getAsString());
			}
			if (obj.has("myChannelKey")) {
				params.setUserSigForAuthorPk(obj.get("myChannelKey").getAsString());
			}
			if (obj.has("channelName")) {
				params.setChannelName(obj.get("channelName").getAsString());
			}
			if (obj.has("myChannelName")) {
				params.setHostChannelName(obj.get("myChannelName").getAsString());
			}

			if (obj.has("audienceChannelKey")) {
				params.setUserSigForWatchOtherRoomPk(obj.get("audienceChannelKey").getAsString());
			}
			if (obj.has("myAudienceChannelKey")) {
				params.setUserSigForWatchCurRoomPk(obj.get("myAudienceChannelKey").getAsString());
			}

			if (obj.has("livePublishURL")) {
				params.setLivePublishUrl(obj.get("livePublishURL").getAsString());
			}
			if (obj.has("httpFlvPlayUrl")) {
				params.setHttpFlvPlayUrl(obj.get("httpFlvPlayUrl").getAsString());
			}
			// One keepTime value feeds both the user-signature keep time and the publish-URL keep
			// time.
			if (obj.has("keepTime")) {
				params.setUserSigKeepTime(obj.get("keepTime").getAsLong());
				params.setLivePublishKeepTime(params.getUserSigKeepTime());
			}
			// key "0" also carries the play url
			if (obj.has("0")) {
				// Checked after httpFlvPlayUrl, so when both keys exist the value under "0" is the
				// one kept.
				params.setHttpFlvPlayUrl(obj.get("0").getAsString());
			}
		} catch (Exception e) {
			Logger6.logError(e);
		}
		return params;
	}

	/**
	 * Parses the string first. Malformed JSON, or a top-level value that is not an object, gives
	 * null, which callers test before using the params.
	 */
	public static SdkAgoraParams parseAgoraParamsJson(String json) {
		try {
			return parseAgoraParams(JsonParser.parseString(json).getAsJsonObject());
		} catch (Exception e) {
			Logger6.logError(e);
		}
		return null;
	}

	/**
	 * Fills SdkTrtcParams from SDK JSON in the same present-keys-only way as parseAgoraParams,
	 * adding user signatures, the fast-live URL and intranet settings. Once the fields are copied,
	 * StreamParamsCreateUtils.setTrtcParmasConfig is handed the params and the raw JSON. An
	 * exception skips the remaining steps, including that call, but the params object is still
	 * logged and returned.
	 */
	public static SdkTrtcParams parseTrtcParams(JsonObject obj) {
		SdkTrtcParams params = new SdkTrtcParams();
		try {
			params.setUid((int) LiveConfigs.getCurrentUid());
			if (obj.has("channelName")) {
				params.setChannelName(obj.get("channelName").getAsString());
			}
			if (obj.has("myChannelName")) {
				params.setHostChannelName(obj.get("myChannelName").getAsString());
			}
			if (obj.has("livePublishURL")) {
				params.setLivePublishUrl(obj.get("livePublishURL").getAsString());
			}
			if (obj.has("httpFlvPlayUrl")) {
				params.setHttpFlvPlayUrl(obj.get("httpFlvPlayUrl").getAsString());
			}
			if (obj.has("keepTime")) {
				params.setUserSigKeepTime(obj.get("keepTime").getAsLong());
				params.setLivePublishKeepTime(params.getUserSigKeepTime());
			}
			if (obj.has("userSig")) {
				params.setUserSig(obj.get("userSig").getAsString());
			}
			if (obj.has("myUserSig")) {
				params.setUserSigForPk(obj.get("myUserSig").getAsString());
			}
			if (obj.has("userSigTime")) {
				params.setUserSigTime(obj.get("userSigTime").getAsLong());
			}
			// key "0" also carries the play url
			if (obj.has("0")) {
				// Overrides httpFlvPlayUrl when both keys are present, because it is applied
				// later.
				params.setHttpFlvPlayUrl(obj.get("0").getAsString());
			}
			if (obj.has("fastLiveUrl")) {
				params.setFastLiveUrl(obj.get("fastLiveUrl").getAsString());
			}

			if (obj.has("isIntranet")) {
				params.setIntranet(obj.get("isIntranet").getAsBoolean());
			}
			if (obj.has("intranetStreamId")) {
				params.setStreamId(obj.get("intranetStreamId").getAsString());
			}
			// intranet streams without an id get one built from the channel and user
			if (params.isIntranet() && TextUtils.isEmpty(params.getStreamId())) {
				// Example: channel "room1", uid 42 and session user id 42 give the stream id
				// "room1_42_42_main".
				params.setStreamId(params.getChannelName() + "_" + params.getUid() + "_" + UserSession.getUserId() + "_main");
			}
			StreamParamsCreateUtils.INSTANCE.setTrtcParmasConfig(params, obj, "ChatRoomDaoImpl_parseConference");
		} catch (Exception e) {
			Logger6.logError(e);
		}
		Logger6.logWithTag("ChatRoomDaoImpl", "trtcParams = " + params + ",streamId = " + params.getStreamId());
		return params;
	}

	/**
	 * Same contract as parseAgoraParamsJson: the result is null only when the string is not a JSON
	 * object.
	 */
	public static SdkTrtcParams parseTrtcParamsJson(String json) {
		try {
			return parseTrtcParams(JsonParser.parseString(json).getAsJsonObject());
		} catch (Exception e) {
			Logger6.logError(e);
		}
		return null;
	}

	/**
	 * Copies a ProfileUserCoreInfo into the caller's UserInfo in place and returns nothing.
	 * toUserInfoResponse calls it for each user before caching.
	 */
	public static void parseUserCoreInfo(final ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo coreInfo, final UserInfo userInfo) {
		if (DebugConfig2.isLogEnabled()) {
			Logger6.log("parseCoreInfo coreInfo " + coreInfo);
		}
		userInfo.setAvatar(coreInfo.getAvatar());
		userInfo.setGender(coreInfo.getGender());
		userInfo.setGrade(coreInfo.getGrade());
		// officialAuth starts as the single field and is replaced only when the list holds an
		// entry whose id is 30. Example: field 5 with list ids [12, 30] gives 30; with [12] it
		// stays 5.
		int officialAuth = coreInfo.getOfficialAuth();
		List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthList = coreInfo.getOfficialAuthListList();
		if (AppUtils.isListNotEmpty(officialAuthList)) {
			for (ProfileInfoOuterClass.OfficialAuthInfo authInfo : officialAuthList) {
				if (authInfo.getOfficialAuthId() == 30) {
					officialAuth = authInfo.getOfficialAuthId();
					break;
				}
			}

		}

		userInfo.setOfficialAuth(officialAuth);
		userInfo.setUid(coreInfo.getUid());
		userInfo.setUserName(coreInfo.getUsername());
		userInfo.setUpliveCode(coreInfo.getUpliveCode());
		userInfo.setVipLevel(coreInfo.getVipLevel());
		userInfo.setLocation(coreInfo.getLocation());
		userInfo.setCity(coreInfo.getCity());
		userInfo.setCountry(coreInfo.getCountry());
		userInfo.setM3(coreInfo.getPremiumInfo());
		userInfo.setAvatarFrame(coreInfo.getFixedAvartarFramInfo());
		// Family level is turned into text by string concatenation and the family id by
		// String.valueOf; both are stored as strings.
		if (coreInfo.getFamilyInfo() != null) {
			userInfo.setFamilyBrand(coreInfo.getFamilyInfo().getFamilyBrand());
			userInfo.setStr4(coreInfo.getFamilyInfo().getFamilyLevel() + "");
			userInfo.setM5(String.valueOf(coreInfo.getFamilyInfo().getFamilyId()));
		}
	}


	//	parse live room config - phoneAuth
	public void parsePhoneAuth(RoomConfigInfoModel roomConfig, ConfiginfoGet.Response response) {
		try {
			roomConfig.setPhoneAuth(response.getCountryPhoneAuth().getPhoneAuth());
			// The key is the region code followed by a fixed suffix, so each region keeps its own
			// value. apply writes the preference asynchronously. A failure is logged and leaves
			// the model and the preferences as they were at the failing step.
			LiveConfigs.getDefaultPrefs().edit().putInt(LiveConfigs.getRegionCode() + "forcebindphonetype", response.getCountryPhoneAuth().getPhoneAuth()).apply();
		} catch (Exception e) {
			Logger6.logError(e);
		}
	}

	//	parse live room config - red packet
	public void parseRedPacketConfig(ConfiginfoGet.Response response) {
		try {
			// The table is emptied first and at most one row is written back. It therefore holds
			// only the latest red-packet texts for the current uid.
			AbstractDao dao = DaoSessionProvider.getMyDaoSession(mContext, LiveConfigs.getCurrentUid()).getLiveRedpacInfoDao();
			dao.deleteAll();
			if (response.getRedPackey() != null) {
				ConfiginfoGet.RedPacket redPacket = response.getRedPackey();
				LiveRedpacInfo info = new LiveRedpacInfo();
				info.setRedPacketMessage(redPacket.getRedPacketMessage());
				info.setRedPacketContent(redPacket.getRedPacketContent());
				info.setRedPacketBestLucky(redPacket.getRedPacketBestLucky());
				dao.insertOrReplaceInTx(new LiveRedpacInfo[]{info});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void parseShareRedPacketConfig(RoomConfigInfoModel roomConfig, ConfiginfoGet.Response response) {
		try {
			// With an empty list the model's share tasks are left unset. Otherwise each Frequency
			// becomes a TimeTask of interval and count, in server order.
			if (AppUtils.isListNotEmpty(response.getShareRedPacketConfigList())) {
				List<TimeTask> tasks = new ArrayList<>();
				for (ConfiginfoGet.Frequency frequency : response.getShareRedPacketConfigList()) {
					TimeTask task = new TimeTask(frequency.getInterval(), frequency.getCount());
					tasks.add(task);
				}
				roomConfig.setShareTimeTasks(tasks);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replaces the current uid's sound-effect table with the name and URL pairs from the config.
	 * There is no try here: a DAO failure propagates to getRoomConfig's catch, and that callback
	 * then receives null. The list is built before deleteAll, so the table is emptied only once
	 * building has finished. An empty config leaves the table empty.
	 */
	public void parseSoundEffectConfig(ConfiginfoGet.Response response) {
		Logger6.log("parse soundEffect size = " + response.getSoundEffectCount());
		AbstractDao dao = DaoSessionProvider.getMyDaoSession(mContext, LiveConfigs.getCurrentUid()).getAudioMixModelDao();
		List<AudioMixModel> list = new ArrayList<>();
		for (ConfiginfoGet.SoundEffect effect : response.getSoundEffectList()) {
			AudioMixModel model = new AudioMixModel();
			model.setName(effect.getName());
			model.setUrl(effect.getUrl());
			list.add(model);
		}
		dao.deleteAll();
		dao.insertOrReplaceInTx(list);
	}

	/**
	 * Asks the server for the data needed to prepare a live room. The request is encrypted and
	 * goes through DecryptRetryInterceptor and ErrorResponseHandler(false). Each listener call is
	 * posted through TaskExecutor. A Result reply always yields a RoomInfoModel carrying the
	 * requested live model and the code. A non-Result body or an exception yields null. A
	 * transport failure goes to the error listener, or as null to the success listener when there
	 * is no error listener.
	 */
	@Override
	public void prepareLiveRoom(RoomAnchorLivePrepare.Request request, ResponseCallbacks.SuccessListener<RoomInfoModel> responseCallback, ResponseCallbacks.ErrorListener errorListener) {
		String requestId = UUID.randomUUID().toString();
		ApiRequest apiRequest = new ApiRequest.RequestBuilder<>().setRequestId(requestId).setRequestUrl(new RequestUrl.Builder().setUrl(LiveAPIConfigs.INSTANCE.getRoomPrepareEnv1Url()).setPath(LiveAPIConfigs.INSTANCE.getRoomPrepareEnv1TCPUrl()).setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom()).setEncrypt(true).build()).setBody(request).build();
		ApiClient.getInstance().newCall(mContext, apiRequest)
				.setInterceptor(new DecryptRetryInterceptor())
				.setErrorHandler(new ErrorResponseHandler(false))
				.enqueue(new ResponseCallback2<Object, ApiResponse2>() {
					@Override
					public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {
						try {
							Object object = apiResponse.body;
							if (object instanceof ResultResponse.Result) {
								ResultResponse.Result result = (ResultResponse.Result) object;
								RoomInfoModel model = new RoomInfoModel();
								model.setRequestLiveModel(request.getLiveModel());
								model.setCode(result.getCode());
								LiveMsgAdapter.initSpaceWidth(appContextOf(LiveRoomRequester.this));
								Logger6.log("getRoomPrepare response = " + result.getCode());
								Any any = result.getData();
								ApiRequest request = apiResponse.request;
								String token = "";
								if (request != null) {
									// This token is passed to KeyedStringCipher for the encoded
									// fields below. It stays empty when the response carries no
									// request.
									token = (String) request.params.get("userToken");
								}
								// Three codes carry the full prepare payload: SC_SUCCESS,
								// SC_LIVE_ROOM_IS_LIVING and SC_LIVE_ROOM_OPEN_PERMANENT_ROOM.
								// Grade-not-enough and no-permission replies carry their own
								// fields, read below. Any other code delivers a model with only
								// the code and the requested live model.
								if (ResultResponse.Code.SC_SUCCESS == result.getCode() || ResultResponse.Code.SC_LIVE_ROOM_IS_LIVING == result.getCode() || ResultResponse.Code.SC_LIVE_ROOM_OPEN_PERMANENT_ROOM == result.getCode()) {
									try {
										if (any.is(RoomAnchorLivePrepare.Response.class)) {
											RoomAnchorLivePrepare.Response response = any.unpack(RoomAnchorLivePrepare.Response.class);
											model.setMultiLiveState(response.getMultiLive());
											model.setAllowPrivateLiveFlag(response.getAllowPrivateLiveFlag());
											model.setAllowAudienceLimitFlag(response.getAllowAudienceLimitFlag());
											model.setCoins(response.getFeeListList());
											model.setNums(response.getAudienceLimitListList());
											model.setAllowPayFlag(response.getAllowPayFlag());
											model.setAllowVoiceFlag(response.getAllowVoiceFlag());
											model.setRoomId(response.getRoomId());
											model.setAllowPkFlag(response.getAllowPkFlag());
											model.setAllowMultiPkFlag(response.getAllowMultiPkFlag());
											model.setVipLimitList(response.getVipLimitListList());
											model.setCountryLimitList(response.getCountryLimitListList());
											model.setLiveTitleList(response.getLiveTitleListList());
											model.setGifts(response.getGiftsList());
											model.setAllowVoicePkFlag(response.getAllowVoicePkFlag());
											model.setDivideList(response.getDivideListList());
											model.setDefaultDivide(response.getDefaultDivide());
											model.setDefaultMultiLiveFlag(response.getDefaultMultiLiveFlag());
											// The RTMP server, the live id string and their Pri
											// variants are the four fields passed through
											// KeyedStringCipher; the other fields are copied as
											// sent.
											model.setRtmpServer(KeyedStringCipher.decryptToString(response.getRtmpServer(), token));
											model.setLiveIdStr(KeyedStringCipher.decryptToString(response.getLiveIdStr(), token));
											model.setObsValidTime(response.getRemainTime());
											model.setExpireRemainTime(response.getExpireRemainTime());
											model.setRtmpServerPri(KeyedStringCipher.decryptToString(response.getRtmpServerPri(), token));
											model.setLiveIdStrPri(KeyedStringCipher.decryptToString(response.getLiveIdStrPri(), token));
											model.setRateType(response.getRateType());
											model.setRoomType(response.getRoomType());
											// Bit-rate configs go to the global
											// LiveStreamConstant, not to the model, so they apply
											// to later streams whichever model is kept.
											LiveStreamConstant.INSTANCE.setServerConfigList(response.getBitRateConfigsList());
											model.setAllowPermanentFlag(response.getAllowPermanentFlag());
											model.setPermanentJson(response.getDefaultJson());
											model.getPermanentRoomInfo();
											model.setPermanentRoomId(response.getPermanentRoomId());
											// Version 0 stays 0; any other version is raised by
											// one before it is stored. Example: server version 7
											// is stored as 8.
											if (response.getMultiliveMessageVersion() == 0) {
												model.setMultiliveMessageVersion(0);
											} else {
												model.setMultiliveMessageVersion(response.getMultiliveMessageVersion() + 1);
											}
											// audio settings fall back to the stream defaults
											int channelCount = response.getChannels();
											// Both audio values are globals on LiveRoomUtils. A
											// non-positive server value falls back to
											// AbstractStreamObject's defaults, so a reply of 0
											// resets an earlier room's setting rather than keeping
											// it.
											if (channelCount > 0) {
												LiveRoomUtils.audioChannelCount = channelCount;
											} else {
												LiveRoomUtils.audioChannelCount = AbstractStreamObject.channelCount;
											}

											int sampleRate = response.getSampleRate();
											if (sampleRate > 0) {
												LiveRoomUtils.audioSampleRate = sampleRate;
											} else {
												LiveRoomUtils.audioSampleRate = AbstractStreamObject.sampleRate;
											}
										}
									} catch (InvalidProtocolBufferException e) {
										e.printStackTrace();
									}
								} else if (ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH == result.getCode()) {
									try {
										if (any.is(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class)) {
											GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse response = any.unpack(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class);
											model.setCanLiveGrade(response.getCanLiveGrade());
										}
									} catch (InvalidProtocolBufferException e) {
										e.printStackTrace();
									}
								} else if (ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION == result.getCode()) {
									try {
										if (any.is(RoomAnchorLivePrepare.Response.class)) {
											// A no-permission reply reuses the prepare payload
											// type, but only the reason id, the reason text and
											// the expiry are read from it.
											RoomAnchorLivePrepare.Response response = any.unpack(RoomAnchorLivePrepare.Response.class);
											model.setReasonId(response.getReasonId());
											model.setReasonMsg(response.getForbiddenReason());
											model.setExpireTime(response.getExpireTime());
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								// Posting hands the callback to TaskExecutor instead of calling it
								// from the network callback; the return skips the null delivery
								// below.
								TaskExecutor.getInstance().post(() -> {
									if (responseCallback != null) {
										responseCallback.onResponse(model);
									}
								});
								return;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						TaskExecutor.getInstance().post(() -> {
							if (responseCallback != null) {
								responseCallback.onResponse(null);
							}
						});
					}

					@Override
					public void onFailure(ApiCall<?, Object> call, Throwable throwable) {
						// Falls back to a null success only when there is no error listener, so a
						// failure notifies exactly one listener.
						TaskExecutor.getInstance().post(() -> {
							if (errorListener != null) {
								errorListener.onErrorResponse(throwable);
							} else if (responseCallback != null) {
								responseCallback.onResponse(null);
							}
						});
					}
				});
	}
    public boolean enabled = true;
    public int roomM1RetryCount = 0;
    /**
     * Retry guard for startLive. startLiveSession sets it to 0, and the first SC_API_DECRYP_ERROR
     * raises it to 1, so a start chain retries at most once.
     */
    public int liveStartRetryCount = 0;

    /**
     * Replaces the current uid's single speak-limit row with the configured minimum speaking
     * grade; failures are only logged.
     */
    public void saveLiveSpeakLimit(ConfiginfoGet.Response response) {
        //保存房间议发言限制
        try {
            int minSpeakGrade = response.getMinSpeakGrade();
            AbstractDao speakLimitDao = DaoSessionProvider.getMyDaoSession(mContext, LiveConfigs.getCurrentUid()).getLiveSpeakLimitDao();
            speakLimitDao.deleteAll();
            speakLimitDao.insertOrReplaceInTx(new LiveSpeakLimit(minSpeakGrade));
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Stores the text from getChatGPTRoomText only when it is non-empty, so an empty value keeps
     * the earlier hint. The announcement table is cleared before the list is read, so a config
     * with no announcements leaves it empty. This table is opened with UserSession.getUserId,
     * while the other config tables here use LiveConfigs.getCurrentUid.
     */
    public void saveSystemAnnouncements(ConfiginfoGet.Response response) {
        if (!TextUtils.isEmpty(response.getChatGPTRoomText())) {
            LiveConfigs.setGptWarningMsgHint(response.getChatGPTRoomText());
        }
        if (DebugConfig2.isDebugLogEnabled()) {
            Logger6.info("parseSystemAnnouncement systemAnnouncement 后台配置的GPT广播 = " + response.getChatGPTRoomText());
        }
        List<SystemAnnouncement> systemAnnouncements = new ArrayList<>();
        AbstractDao systemAnnouncementDao = DaoSessionProvider.getMyDaoSession(mContext, UserSession.getUserId()).getSystemAnnouncementDao();
        systemAnnouncementDao.deleteAll();
        for (ConfiginfoGet.SystemAnnouncement announcements : response.getSystemAnnouncementsList()) {
            SystemAnnouncement systemAnnouncement = new SystemAnnouncement();
            systemAnnouncement.setContent(announcements.getContent());
            systemAnnouncement.setUrl(announcements.getUrl());
            systemAnnouncement.setUrlContent(announcements.getUrlContent());
            systemAnnouncements.add(systemAnnouncement);
            Logger6.info("parseSystemAnnouncement systemAnnouncement 后台配置的广播 = " + announcements);
        }
        if (AppUtils.isListNotEmpty(systemAnnouncements)) {
            systemAnnouncementDao.insertOrReplaceInTx(systemAnnouncements);
        }
    }

    /**
     * The plain delay-gift red packets of the config go to the model; the encrypted list read
     * afterwards replaces them.
     */
    public void saveDelayGiftConfig(RoomConfigInfoModel infoModel, ConfiginfoGet.Response response) {
        // Copied into a new ArrayList, since protobuf repeated-field getters return unmodifiable
        // lists. With a count of zero the model keeps its previous delay-gift list.
        if (response.getDelayGiftInfoListCount() > 0) {
            infoModel.setDelayGiftRedPackInfos(new ArrayList<>(response.getDelayGiftInfoListList()));
        }
    }

    /**
     * A TreasureInfo is attached only when the target gift id is non-zero; otherwise the model
     * keeps whatever treasure info it had.
     */
    public void saveTreasureInfo(RoomConfigInfoModel infoModelTmp, ConfiginfoGet.Response response) {
        ConfiginfoGet.BigBallInfo bigBallInfo = response.getBigBallInfo();
        Logger6.debug("Treasure", "parseTreasureInfo " + response.getBigBallInfo());
        if (bigBallInfo.getTargetGiftId() != 0) {
            infoModelTmp.setTreasureInfo(new TreasureInfo(bigBallInfo.getTargetGiftId(), bigBallInfo.getTargetTransactionId(), 1, bigBallInfo.getTimeLeft(), bigBallInfo.getTimeLimit(), bigBallInfo.getSequence()));
        }
    }

    /**
     * Ends the host's live session and returns its summary. The request is wrapped by
     * LiveCommonprocessor.getRequest. The converter returns null unless the code is SC_SUCCESS and
     * the payload is a RoomAnchorQuit.Response. A failure code therefore reaches the listener as
     * null rather than as a model carrying that code.
     */
    @Override
    public void quitAnchorRoom(RoomAnchorQuit.Request request, ResponseCallbacks.SuccessListener<RoomFinishModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
    	DataEncry.Request dataEncryRequest = LiveCommonprocessor.INSTANCE.getRequest(request);
        HttpRequests.sendRequest(mContext, dataEncryRequest, LiveAPIConfigs.INSTANCE.getRoomAnchorFinishEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder additionalData) {
                RoomFinishModel model = null;

                try {
                    if (obj instanceof ResultResponse.Result) {
                        RoomFinishModel finishModel = new RoomFinishModel();
                        ResultResponse.Result response = (ResultResponse.Result) obj;
                        finishModel.setCode(response.getCode());

                        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                            Any any = response.getData();

                            if (any.is(RoomAnchorQuit.Response.class)) {
                                RoomAnchorQuit.Response response1 = any.unpack(RoomAnchorQuit.Response.class);
                                if (DebugConfig2.isVerboseLogEnabled()) {
                                    Logger6.info("roomAnchorQuit response " + response1);
                                }
                                finishModel.setFansIncr(response1.getFansIncr());
                                finishModel.setLikeNum(response1.getLikeNum());
                                finishModel.setLiveTimes(response1.getLiveTimes());
                                finishModel.setMoneyTotal(response1.getMoneyTotal());
                                finishModel.setPeoples(response1.getPeoples());
                                finishModel.setBeatPercentage(response1.getBeatPercentage());
                                finishModel.setBeginRanking(response1.getBeginMRanking());
                                finishModel.setRanking(response1.getMRanking());
                                finishModel.setFirstLive(response1.getIsFirstLive());
                                finishModel.setTextNum(response1.getTextNum());
                                finishModel.setGiftsNum(response1.getGiftsNum());
                                finishModel.setBeginTime(response1.getBeginTime());
                                model = finishModel;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }

                return model;
            }
        }, successListener, errorListener);
    }

    /**
     * Reports the host client's status over an encrypted request; the listener only receives a
     * code model. notifySuccess swallows exceptions thrown by the listener, while notifyEmpty does
     * not. On failure the success listener gets null only when there is no error listener.
     */
    @Override
    public void reportClientStatus(RoomAnchorClientStatusReport.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        String reqId = UUID.randomUUID().toString();
        ApiRequest<RoomAnchorClientStatusReport.Request> apiRequest = new ApiRequest.RequestBuilder<RoomAnchorClientStatusReport.Request>()
                .setRequestId(reqId)
                .setUrl(new RequestUrl.Builder()
                        .setUrl(LiveAPIConfigs.INSTANCE.getLiveStatusReportEnv1Url())
                        .setPath(LiveAPIConfigs.INSTANCE.getLiveStatusReportEnv1TCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                        .setEncrypt(true)
                        .build())
                .setBody(request)
                .build();
        NetCall<RoomAnchorClientStatusReport.Request, Object> apiCall = ApiClient.getInstance().newCall(mContext, apiRequest);

        apiCall.setInterceptor(new DecryptRetryInterceptor())
                .setErrorHandler(new ErrorResponseHandler(false))
                .enqueue(new ResponseCallback2<Object, ApiResponse2>() {
                    @Override
                    public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
                        try {
                            Object obj = response.body;
                            if (obj instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) obj;
                                ResponseBaseModel model = new ResponseBaseModel();
                                model.setCode(result.getCode());
                                TaskExecutor.getInstance().post(() -> notifySuccess(successListener, model));
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        TaskExecutor.getInstance().post(() -> notifyEmpty(successListener));
                    }

                    @Override
                    public void onFailure(ApiCall<?, Object> call, Throwable t) {
                        TaskExecutor.getInstance().post(() -> notifyError(errorListener, t, successListener));
                    }

                    private void notifySuccess(ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseBaseModel model) {
                        if (successListener != null) {
                            try {
                                successListener.onResponse(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    private void notifyEmpty(ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener) {
                        if (successListener != null) {
                            successListener.onResponse(null);
                        }
                    }

                    private void notifyError(ResponseCallbacks.ErrorListener errorListener, Throwable t, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener1) {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(t);
                        } else if (successListener1 != null) {
                            successListener1.onResponse(null);
                        }
                    }
                });
    }

    /**
     * Rebuilds the config's fight state as a LiveMsgModel holding a GMessage envelope and a
     * UserFight body, and stores it on the model. The receive time is updateTime, or startTime
     * when updateTime is 0: update 0 and start 1000 give 1000. An empty fight user name becomes
     * "". Builder errors are logged and leave the model untouched.
     */
    public void saveUserFightMsg(RoomConfigInfoModel infoModelTmp, ConfiginfoGet.Response response) {
        if (response != null && response.getFightInfo() != null) {
            try {
                ConfiginfoGet.FightInfo fightInfo = response.getFightInfo();
                LiveMsgModel msgModel = new LiveMsgModel();
                msgModel.setGMessage(Message.GMessage.newBuilder()
                        .setReceiveTime(fightInfo.getUpdateTime() == 0 ? fightInfo.getStartTime() : fightInfo.getUpdateTime())
                        .setUserInfo(Constant.UserInfo.newBuilder()
                                .setUId(fightInfo.getFightUserInfo().getUid())
                                .setUserName(TextUtils.isEmpty(fightInfo.getFightUserInfo().getUserName()) ? "" : fightInfo.getFightUserInfo().getUserName())
                                .setUserIcon(fightInfo.getFightUserInfo().getUserIcon())
                                .build()
                        )
                        .build()
                );

                msgModel.setMessage(ConnectorUser.UserFight.newBuilder()
                        .setAction(fightInfo.getStatus())
                        .setTargetGiftId(fightInfo.getTargetGiftId())
                        .setTimeLeft(fightInfo.getTimeLeft())
                        .setEnergy(fightInfo.getEnergy())
                        .setSendUserInfo(Constant.UserInfo.newBuilder()
                                .setUId(fightInfo.getFightUserInfo().getUid())
                                .setUserName(!TextUtils.isEmpty(fightInfo.getFightUserInfo().getUserName()) ?
                                        fightInfo.getFightUserInfo().getUserName() : "")
                                .setUserIcon(fightInfo.getFightUserInfo().getUserIcon())
                                .build())
                        .setTargetTransactionId(fightInfo.getTargetTransactionId())
                        .build()
                );
                infoModelTmp.setUserFightMsg(msgModel);
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }

    /**
     * Sends the host's multi-live seat list with the given version. A call with isRetry true sends
     * nothing unless a retry is pending (lastMultiReportRequest is set) and the request's version
     * still equals retryCount. This is how a newer reportLiveMulti cancels outstanding retries.
     * Every result goes to handleMultiReportResult, which decides between delivery and another
     * retry.
     */
    public final void reportMultiUserList(final LiveMultiReportRequest request, final ResponseCallbacks.SuccessListener<LiveReportMulistListResponse> reqListener, final ResponseCallbacks.ErrorListener errListener, boolean isRetry) {
        if (isRetry) {
            if (lastMultiReportRequest == null) {
                return;
            }

            if (request.getMultiliveMessageVersion() != retryCount) {
                return;
            }
        }

        RoomAnchorMultiliveReport.Request.Builder builder = RoomAnchorMultiliveReport.Request.newBuilder();
        builder.setRoomId(request.getRoomId());
        if (request.getMultiLiveUsers() != null) {
            builder.addAllMultiliveUsers(request.getMultiLiveUsers());
        }
        // Action and lock types are sent only for voice multi-live; otherwise they keep their
        // protobuf defaults.
        if (request.isMultiVoice()) {
            builder.setActionType(request.getActionType());
            builder.setLockType(request.getLockType());
        }
        builder.setVersion(request.getMultiliveMessageVersion());

        // The caller's listener is replaced by this wrapper, so reqListener is reached only
        // through handleMultiReportResult.
        ResponseCallbacks.SuccessListener<LiveReportMulistListResponse> responseInter = response -> handleMultiReportResult(request, errListener, reqListener, isRetry, response);

        RoomAnchorMultiliveReport.Request sendRequest = builder.build();
        // The anonymous request below has a field named request, so the report is read under this name.
        final LiveMultiReportRequest reportRequest = request;
        Logger6.info("reportMultiUserList.version=" + request.getMultiliveMessageVersion() + " isRetry=" + isRetry);
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(sendRequest), LiveAPIConfigs.INSTANCE.getReportMultiListEnv1Url(), new ApiListRequest(sendRequest) {
            @Override
            public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder additionalData) {
                LiveReportMulistListResponse multilistListResponse = null;
                if (obj instanceof ResultResponse.Result) {
                    ResultResponse.Result resResponse = (ResultResponse.Result) obj;
                    // The result carries the report that produced it, including its version.
                    multilistListResponse = new LiveReportMulistListResponse();
                    multilistListResponse.setCode(resResponse.getCode());
                    multilistListResponse.setReportRequest(reportRequest);
                }

                return multilistListResponse;
            }
        }, responseInter, errListener);
    }

    /**
     * Writes the multi-live switch string for a room. The listener receives a Boolean from
     * toSuccessFlag, FALSE for failures; there is no error listener.
     */
    @Override
    public void verifyUserAccess(long roomId, String multiLiveSwitch, ResponseCallbacks.SuccessListener<Boolean> listener) {
        RoomSwitchMod.Request requestData = RoomSwitchMod.Request.newBuilder().setRoomId(roomId).setMultiLiveSwitch(multiLiveSwitch).build();
        HttpRequests.sendRequest(mContext, requestData, APIConfigs.getRoomSwitchModifyUrl(), obj -> toSuccessFlag(obj), listener, null);
    }

    /**
     * Uses a permission label on a user. getRequestByResDecry(data, true) builds the encrypted
     * request, and ResponseHandlerV2 is given the expected reply class. Any Result gives a model
     * carrying the code; nextUseTime is set only on SC_SUCCESS with a matching payload.
     */
    @Override
    public void usePermissionLabel(UserLabelPermissionUse.Request data, ResponseCallbacks.SuccessListener<PermissionUserResponse> listener, ResponseCallbacks.ErrorListener errListener) {
        Logger6.info("permissionUser.Request: puid: " + data.getPuid() + ",permission: " + data.getPermission());
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequestByResDecry(data, true), LiveAPIConfigs.INSTANCE.getPermissionUseEnv1Url(), new ResponseHandlerV2(data, UserLabelPermissionUse.Response.class) {
            @Override
            public Object onResponseV2(Object obj, @NonNull ResponseCallbacks.ResponseHolder additionalData) {
                PermissionUserResponse model = null;
                try {
                    if (obj instanceof ResultResponse.Result) {
                        PermissionUserResponse userResponse = new PermissionUserResponse();
                        ResultResponse.Result response = (ResultResponse.Result) obj;
                        userResponse.setCode(response.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                            Any any = response.getData();
                            if (any.is(UserLabelPermissionUse.Response.class)) {
                                UserLabelPermissionUse.Response result = any.unpack(UserLabelPermissionUse.Response.class);
                                Logger6.info("permissionUser.Request: response " + result);
                                userResponse.setNextUseTime(result.getNextUseTime());
                            }
                        }
                        model = userResponse;
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }

                return model;
            }
        }, listener, errListener);
    }

    /**
     * Fetches a room's m1 value. It retries once on SC_API_DECRYP_ERROR while roomMRetryCount is
     * 0; getRoomNormalM resets the counter, so each chain retries at most once. On success the m1
     * text is passed through KeyedStringCipher.decryptToBytes and put into a rebuilt reply. Other
     * codes and non-Result bodies deliver null. Unlike prepareLiveRoom, this call installs no
     * interceptor or error handler, and a transport failure reaches only the error listener.
     */
    public final void requestChatRoomM1(RoomNormalMGet.Request requestData, ResponseCallbacks.SuccessListener<RoomM1Response> listener, ResponseCallbacks.ErrorListener errListener, boolean flag) {
        DataEncry.Request dataEncryRequest = LiveCommonprocessor.INSTANCE.getRequest(requestData, false);
        String reqId = UUID.randomUUID().toString();
        ApiRequest<DataEncry.Request> apiRequest = new ApiRequest.RequestBuilder<DataEncry.Request>()
                .setRequestId(reqId)
                .setUrl(new RequestUrl.Builder()
                        .setUrl(LiveAPIConfigs.INSTANCE.getChatRoomM1Env1Url())
                        .setPath(LiveAPIConfigs.INSTANCE.getChatRoomM1Env1TCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                        .setEncrypt(true)
                        .build())
                .setBody(dataEncryRequest)
                .build();
        NetCall<DataEncry.Request, Object> apiCall = ApiClient.getInstance().newCall(mContext, apiRequest);
        apiCall.enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
				try {
                    Object obj = response.body;
                    if (obj instanceof ResultResponse.Result) {
                        RoomM1Response room = null;
                        ResultResponse.Result roomResponse = (ResultResponse.Result) obj;

                        // 解密错误 redo
                        if (LiveRoomRequester.this.roomMRetryCount == 0 && roomResponse.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                            LiveRoomRequester.this.roomMRetryCount++;
                            // The retry goes through invokeGetRoomM with the same request and
                            // listeners. This response is dropped, and only the retry's reply is
                            // delivered.
                            invokeGetRoomM(LiveRoomRequester.this, requestData, listener, errListener, true);
                            return;
                        }

                        if (ResultResponse.Code.SC_SUCCESS == roomResponse.getCode()) {
                            Any any = roomResponse.getData();

                            if (any.is(RoomNormalMGet.Response.class)) {
                                // The token comes from the params of the request that produced
                                // this response. It is the key passed to KeyedStringCipher together
                                // with the m1 text.
                                String userToken = "";
                                if (response.request != null) {
                                    userToken = (String) response.request.params.get("userToken");
                                }
                                RoomNormalMGet.Response roomM1 = any.unpack(RoomNormalMGet.Response.class);
                                // toBuilder is needed because protobuf messages are immutable; m1
                                // is the only field that changes in the rebuilt reply.
                                RoomNormalMGet.Response response1 = roomM1.toBuilder()
                                        .setM1(ByteString.copyFrom(KeyedStringCipher.decryptToBytes(roomM1.getM1().toStringUtf8(), userToken)))
                                        .build();

                                if (DebugConfig2.isDebugLogEnabled()) {
                                    Logger6.info("getChatRoomM1 response m1 " + response1.getM1());
                                }

                                room = new RoomM1Response(response1, requestData.getRoomId());
                                room.setCode(roomResponse.getCode());
                            }
                        }
                        RoomM1Response finalRoom = room;
                        TaskExecutor.getInstance().post(() -> notifySuccess(listener, finalRoom));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> notifyEmpty(listener));
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                TaskExecutor.getInstance().post(() -> notifyError(errListener, t));
            }

            private void notifySuccess(ResponseCallbacks.SuccessListener<RoomM1Response> listener, RoomM1Response room) {
                if (listener != null) {
                    listener.onResponse(room);
                }
            }

            private void notifyEmpty(ResponseCallbacks.SuccessListener<RoomM1Response> listener) {
                if (listener != null) {
                    listener.onResponse(null);
                }
            }

            private void notifyError(ResponseCallbacks.ErrorListener errorListener, Throwable t) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(t);
                }
            }
        });
    }

    /**
     * Starts the live broadcast. After at most one SC_API_DECRYP_ERROR retry, guarded by
     * liveStartRetryCount, a SC_SUCCESS reply is parsed by buildLiveStartResponse with the
     * request's userToken. Any other code gives a code-only LiveStartSetTitleResponse. Every
     * listener call is posted, and any exception a listener throws is caught and printed.
     */
    public final void startLive(LiveStartRequest iLiveStartData, ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> successListener, ResponseCallbacks.ErrorListener errorListener, boolean isCheck) {
        DataEncry.Request dataEncryRequest = LiveCommonprocessor.INSTANCE.getRequest(iLiveStartData.getStartRequest(), false);
        String reqId = UUID.randomUUID().toString();
        ApiRequest<DataEncry.Request> apiRequest = new ApiRequest.RequestBuilder<DataEncry.Request>()
                .setRequestId(reqId)
                .setUrl(new RequestUrl.Builder()
                        .setUrl(LiveAPIConfigs.INSTANCE.getRoomLiveStartEnv1Url())
                        .setPath(LiveAPIConfigs.INSTANCE.getRoomLiveStartEnv1TCPUrl())
                        .setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom())
                        .setEncrypt(true)
                        .build())
                .setBody(dataEncryRequest)
                .build();
        NetCall<DataEncry.Request, Object> apiCall = ApiClient.getInstance().newCall(mContext, apiRequest);
        apiCall.enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
				try {
                    Object obj = response.body;
                    if (obj instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) obj;

                        // 解密错误 redo
                        if (LiveRoomRequester.this.liveStartRetryCount == 0 && result.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                            // The first decrypt error raises the counter and sends the same start
                            // again through invokeStartLive. A second decrypt error is handled
                            // like any other failure code.
                            LiveRoomRequester.this.liveStartRetryCount++;
                            invokeStartLive(LiveRoomRequester.this, iLiveStartData, successListener, errorListener, true);
                            return;
                        }

                        LiveStartSetTitleResponse response1;

                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            String userToken = "";
                            if (response.request != null) {
                                userToken = (String) response.request.params.get("userToken");
                            }
                            // buildLiveStartResponse also updates the RoomInfoModel held by
                            // iLiveStartData, so the request object is changed when this call
                            // returns.
                            response1 = buildLiveStartResponse(iLiveStartData, result, userToken);
                        }
                        else {
                            response1 = new LiveStartSetTitleResponse();
                            response1.setCode(result.getCode());
                        }
                        TaskExecutor.getInstance().post(() -> notifySuccess(successListener, response1));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> notifyEmpty(successListener));
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                TaskExecutor.getInstance().post(() -> notifyError(errorListener, t, successListener));
            }

            private void notifySuccess(ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> listener, LiveStartSetTitleResponse response) {
                if (listener != null) {
                    try {
                        listener.onResponse(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private void notifyEmpty(ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> listener) {
                if (listener != null) {
                    try {
                        listener.onResponse(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            private void notifyError(ResponseCallbacks.ErrorListener errorListener, Throwable t, ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> listener) {
                try {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(t);
                    }
                    else {
                        if (listener != null) {
                            listener.onResponse(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Zeroes anchorRetryCount, then fetches the multi-live users as a first attempt.
     */
    @Override
    public void getMultiLiveUsers(RoomNormalMultiliveUsers.Request request, ResponseCallbacks.SuccessListener<LiveMultiListResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        anchorRetryCount = 0;
        getMultiLiveList(request, successListener, errorListener, false);
    }

    /**
     * Entry point for reporting the multi-live list. It records the version in retryCount and
     * zeroes the count of null-response retries. Version 0 sets autoRefresh to false until a
     * report succeeds. While it is false, a non-zero version is rewritten to 0 on the caller's own
     * request object. Example: version 0 is sent and fails, then version 3 arrives; it goes out as
     * version 0, with retryCount 0.
     */
    @Override
    public void reportLiveMulti(LiveMultiReportRequest request, ResponseCallbacks.SuccessListener<LiveReportMulistListResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        retryCount = request.getMultiliveMessageVersion();
        lastErrorCode = 0;
        if (retryCount == 0) {
            autoRefresh = false;
        } else {
            if (!autoRefresh) {
                retryCount = 0;
                Logger6.info("reportMultiUserList.version=" + request.getMultiliveMessageVersion() + " 0还没有上报成功，重置为0进行上报");
                request.setMultiliveMessageVersion(0);
            }
        }
        reportMultiUserList(request, successListener, errorListener, false);
    }

    /**
     * Fetches the host's push URL and SDK params. One retry on SC_API_DECRYP_ERROR is guarded by
     * pushUrlRetryCount, which getAnchorPushUrl zeroes. The SDK JSON is parsed by
     * parseTrtcParamsJson or parseAgoraParamsJson according to the live type id; other types get
     * no SDK params. The model is delivered for any Result code, so listeners must check its
     * contents.
     */
    public final void fetchPushUrl(RoomAnchorPurlGet.Request rawModel, ResponseCallbacks.SuccessListener<PushUrlModel> successListener, ResponseCallbacks.ErrorListener errorListener, boolean isRetry) {
        DataEncry.Request request = LiveCommonprocessor.INSTANCE.getRequest(rawModel, false);
        ApiRequest request2 = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder().setUrl(LiveAPIConfigs.INSTANCE.getRoomAnchorPurlGetEnv1()).setPath(LiveAPIConfigs.INSTANCE.getRoomAnchorPurlGetTCPEnv1()).setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom()).setEncrypt(true).build()).setBody(request).build();
        ApiClient.getInstance().newCall(mContext, request2).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {
                try {
                    Object object = apiResponse.body;
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        PushUrlModel model = new PushUrlModel();
                        // Retry once when the server could not decrypt the request
                        if (LiveRoomRequester.this.pushUrlRetryCount == 0 && result.getCode().equals(ResultResponse.Code.SC_API_DECRYP_ERROR)) {
                            // The first decrypt error sends the request again through
                            // invokeGetPushUrl, and this response is dropped; later decrypt errors
                            // are delivered like other codes.
                            LiveRoomRequester.this.pushUrlRetryCount++;
                            invokeGetPushUrl(LiveRoomRequester.this, rawModel, successListener, errorListener, true);
                            return;
                        }
                        if (ResultResponse.Code.SC_SUCCESS.equals(result.getCode())) {
                            Any any = result.getData();
                            if (any.is(RoomAnchorPurlGet.Response.class)) {
                                RoomAnchorPurlGet.Response response = any.unpack(RoomAnchorPurlGet.Response.class);
                                model.setPurl(response.getPurl());
                                model.setRtmpServer(response.getRtmpServer());
                                model.setLiveIdStr(response.getLiveIdStr());
                                model.setExpireRemainTime(response.getExpireRemainTime());
                                model.setLiveTypeId(response.getLiveTypeId());
                                if (!TextUtils.isEmpty(response.getSdkData())) {
                                    // Whichever parser is chosen, the resulting params are marked
                                    // as speaker and tagged with the model's live type id.
                                    if (LiveTypeUtils.isTrtcLive(model.getLiveTypeId())) {
                                        SdkParams sdk = parseTrtcParamsJson(response.getSdkData());
                                        if (sdk != null) {
                                            sdk.setSpeaker(true);
                                            sdk.setLiveType(model.getLiveTypeId());
                                            model.setSdkParams(sdk);
                                        }
                                    } else if (LiveTypeUtils.isAgoraLive(model.getLiveTypeId())) {
                                        SdkParams sdk = parseAgoraParamsJson(response.getSdkData());
                                        if (sdk != null) {
                                            sdk.setSpeaker(true);
                                            sdk.setLiveType(model.getLiveTypeId());
                                            model.setSdkParams(sdk);
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(response.getThirdSdkData())) {
                                    try {
                                        JsonObject object1 = JsonParser.parseString(response.getThirdSdkData()).getAsJsonObject();
                                        // The third-party SDK JSON supplies the multi-PK channel
                                        // and signature. When both userSig and channelKey are
                                        // present, channelKey wins because it is written last. A
                                        // parse error is logged and leaves the fields already set.
                                        if (object1.has("channelName")) {
                                            model.setMultiPkChannelName(object1.get("channelName").getAsString());
                                        }
                                        if (object1.has("userSig")) {
                                            model.setMultiPkUserSig(object1.get("userSig").getAsString());
                                        }
                                        if (object1.has("channelKey")) {
                                            model.setMultiPkUserSig(object1.get("channelKey").getAsString());
                                        }
                                    } catch (Exception e) {
                                        Logger6.error(e);
                                    }
                                }
                            }
                        }
                        TaskExecutor.getInstance().post(() -> {
                            if (successListener != null) {
                                try {
                                    successListener.onResponse(model);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> {
                    if (successListener != null) {
                        try {
                            successListener.onResponse(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable ex) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(ex);
                        } else if (successListener != null) {
                            successListener.onResponse(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Appeals a shut-up label. The next allowed time is read whenever the payload has the appeal
     * type, whatever the code, and any Result yields a model carrying its code.
     */
    @Override
    public void appealLabelShutUp(LabelShutUpAppeal.Request rawModel, ResponseCallbacks.SuccessListener<LabelShutUpResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        DataEncry.Request request = LiveCommonprocessor.INSTANCE.getRequestByResDecry(rawModel, true);
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.INSTANCE.getShutUpAppealEnv1Url(),
                new ResponseHandlerV2(rawModel, LabelShutUpAppeal.Response.class) {
                    @Override
                    public Object onResponseV2(Object response, @NonNull ResponseCallbacks.ResponseHolder responseHolder) {
                        try {
                            if (response instanceof ResultResponse.Result) {
                                LabelShutUpResponse shutUpResponse = new LabelShutUpResponse();
                                ResultResponse.Result actualResult = (ResultResponse.Result) response;
                                shutUpResponse.setCode(actualResult.getCode());
                                Any data = actualResult.getData();
                                if (data.is(LabelShutUpAppeal.Response.class)) {
                                    LabelShutUpAppeal.Response appealResponse = data.unpack(LabelShutUpAppeal.Response.class);
                                    shutUpResponse.setNextTime(appealResponse.getNextTime());
                                }
                                return shutUpResponse;
                            }
                        } catch (Exception e) {
                            Logger6.error(e);
                            return null;
                        }
                        return null;
                    }
                }, successListener, errorListener);
    }

    /**
     * Fetches a viewer's watch URL and SDK params. One retry on SC_API_DECRYP_ERROR is guarded by
     * watchUrlRetryCount, which getWatchUrl zeroes. keepTime is multiplied by 1000, so 30 becomes
     * 30000. The model carries the code and is delivered for any Result.
     */
    public final void fetchWatchUrl(RoomNormalPurlGet.Request rawModel, ResponseCallbacks.SuccessListener<WatchUrlModel> successListener, ResponseCallbacks.ErrorListener errorListener, boolean playFromRoom, boolean isRetry) {
        DataEncry.Request request = LiveCommonprocessor.INSTANCE.getRequest(rawModel, false);
        ApiRequest request2 = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder().setUrl(LiveAPIConfigs.INSTANCE.getRoomWatchUrlEnv1()).setPath(LiveAPIConfigs.INSTANCE.getRoomWatchUrlTCPEnv1()).setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom()).setEncrypt(true).build()).setBody(request).build();
        ApiClient.getInstance().newCall(mContext, request2).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {
                try {
                    Object object = apiResponse.body;
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        WatchUrlModel model = new WatchUrlModel();
                        model.setCode(result.getCode());
                        // Retry once when the server could not decrypt the request
                        if (LiveRoomRequester.this.watchUrlRetryCount == 0 && result.getCode().equals(ResultResponse.Code.SC_API_DECRYP_ERROR)) {
                            // The retry goes through invokeGetWatchUrl with the same playFromRoom
                            // value, so the second attempt takes the same parser choice.
                            LiveRoomRequester.this.watchUrlRetryCount++;
                            invokeGetWatchUrl(LiveRoomRequester.this, rawModel, successListener, errorListener, playFromRoom, true);
                            return;
                        }
                        if (ResultResponse.Code.SC_SUCCESS.equals(result.getCode())) {
                            Any any = result.getData();
                            if (any.is(RoomNormalPurlGet.Response.class)) {
                                RoomNormalPurlGet.Response response = any.unpack(RoomNormalPurlGet.Response.class);
                                model.setPurl(response.getPurl());
                                model.setKeepTime(response.getKeepTime() * 1000L);
                                model.endLive = false;
                                model.setLiveTypeId(response.getLiveTypeId());
                                if (!TextUtils.isEmpty(response.getSdkData())) {
                                    SdkParams sdk = null;
                                    // parseTrtcParamsJson also handles live type 0 when
                                    // playFromRoom is true; it sets voice by live type, while the
                                    // parseAgoraParamsJson branch always sets video.
                                    if (LiveTypeUtils.isTrtcLive(model.getLiveTypeId()) || (model.getLiveTypeId() == 0 && playFromRoom)) {
                                        sdk = parseTrtcParamsJson(response.getSdkData());
                                        if (sdk != null) {
                                            sdk.setLiveType(model.getLiveTypeId());
                                            sdk.setVoice(LiveTypeUtils.isVoiceLive(model.getLiveTypeId()));
                                        }
                                    } else if (LiveTypeUtils.isAgoraLive(model.getLiveTypeId())) {
                                        sdk = parseAgoraParamsJson(response.getSdkData());
                                        if (sdk != null) {
                                            sdk.setLiveType(model.getLiveTypeId());
                                            sdk.setVoice(false);
                                        }
                                    }
                                    // userSig is read again from the same JSON into userSigForRtc,
                                    // separately from the signature the parser stored. A failure
                                    // here is logged and the params are still attached.
                                    if (sdk != null) {
                                        try {
                                            JsonObject object1 = JsonParser.parseString(response.getSdkData()).getAsJsonObject();
                                            if (object1.has("userSig")) {
                                                String userSig = object1.get("userSig").getAsString();
                                                sdk.setUserSigForRtc(userSig);
                                            }
                                        } catch (Exception e) {
                                            Logger6.error(e);
                                        }
                                        model.setSdkParams(sdk);
                                    }
                                }
                                // As in fetchPushUrl, channelKey overrides userSig for the
                                // multi-PK signature when both appear.
                                if (!TextUtils.isEmpty(response.getThirdSdkData())) {
                                    try {
                                        JsonObject object1 = JsonParser.parseString(response.getThirdSdkData()).getAsJsonObject();
                                        if (object1.has("channelName")) {
                                            model.setMultiPkChannelName(object1.get("channelName").getAsString());
                                        }
                                        if (object1.has("userSig")) {
                                            model.setMultiPkUserSig(object1.get("userSig").getAsString());
                                        }
                                        if (object1.has("channelKey")) {
                                            model.setMultiPkUserSig(object1.get("channelKey").getAsString());
                                        }
                                    } catch (Exception e) {
                                        Logger6.error(e);
                                    }
                                }
                            }
                        }
                        TaskExecutor.getInstance().post(() -> {
                            if (successListener != null) {
                                try {
                                    successListener.onResponse(model);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> {
                    if (successListener != null) {
                        try {
                            successListener.onResponse(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable ex) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(ex);
                        } else if (successListener != null) {
                            successListener.onResponse(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Protobuf setters reject null, so a null title, picture or notice is sent as an empty string.
     * The reply is mapped by toPermanentModifyResponse with the same model.
     */
    @Override
    public void modifyPermanentRoom(final PermanentRoomModel rawModel, ResponseCallbacks.SuccessListener<PermanentModifyResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        RoomPermanentModParam.Request request = RoomPermanentModParam.Request.newBuilder()
                .setRoomId(rawModel.getRoomId())
                .setTitle(rawModel.getTitle() == null ? "" : rawModel.getTitle())
                .setPic(rawModel.getPendPic() == null ? "" : rawModel.getPendPic())
                .setNotice(rawModel.getNotice() == null ? "" : rawModel.getNotice())
                .build();
        HttpRequests.sendRequest(mContext, request, APIConfigs.modifyResidentRoomInfo(), body -> toPermanentModifyResponse(rawModel, body), successListener, errorListener);
    }

    /**
     * Checks the share-turntable reward with an unencrypted request. The reward flag and URL are
     * read whenever the payload type matches, and the code is always copied, so listeners must
     * check the code.
     */
    @Override
    public void checkShareTurntable(final ActivityShareTurntable .Request rawModel, ResponseCallbacks.SuccessListener<RewardCheckResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        ApiRequest request2 = new ApiRequest.RequestBuilder<>().setRequestId(UUID.randomUUID().toString()).setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getShareRewardCheckUrl()).setPath(LiveAPIConfigs.INSTANCE.getShareRewardCheckUrlPath()).setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom()).setEncrypt(false).build()).setBody(rawModel).build();
        ApiClient.getInstance().newCall(mContext, request2).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 apiResponse) {
                try {
                    Object object = apiResponse.body;
                    if (object instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) object;
                        RewardCheckResponse response = new RewardCheckResponse();
                        Any any = result.getData();
                        response.setCode(result.getCode());
                        if (any.is(ActivityShareTurntable.Response.class)) {
                            ActivityShareTurntable.Response unpack = any.unpack(ActivityShareTurntable.Response.class);
                            response.setReward(unpack.getRewarded());
                            response.setUrl(unpack.getTurntableUrl());
                        }
                        TaskExecutor.getInstance().post(() -> {
                            if (successListener != null) {
                                try {
                                    successListener.onResponse(response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                TaskExecutor.getInstance().post(() -> {

                    if (successListener != null) {
                        try {
                            successListener.onResponse(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable ex) {
                TaskExecutor.getInstance().post(() -> {
                    try {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(ex);
                        } else if (successListener != null) {
                            successListener.onResponse(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            }
        });
    }

    /**
     * Loads the cached label details for one label type from the current uid's LanguageLabelModels
     * table, keyed by the given string. A missing row or any exception gives null. resetModelList
     * runs on the loaded entity before its list is read. getUserLabel calls this for each list it
     * fills.
     */
    public final List<LabelDetailInfoOuterClass.LabelDetailInfo> getLabelDetails(String language) {
        try {
            Logger6.debug("LabelSetting.getLabel", "type=" + language);
            DaoSession mDaoSession = DaoSessionProvider.getMyDaoSession(mContext, LiveConfigs.getCurrentUid());
            LanguageLabelModels details = mDaoSession.getLanguageLabelModelsDao().load(language);
            if (details == null) return null;

            details.resetModelList();
            return details.getModelList();
        } catch (Exception e) {
            Logger6.error(e);
            return null;
        }
    }

    public int requestType;
    public int requestSubType;
    /**
     * Retry guard for requestChatRoomM1. getRoomNormalM sets it to 0, and the first decrypt error
     * raises it to 1.
     */
    public int roomMRetryCount = 0;
    /**
     * Retry guard for getMultiLiveList. A SC_API_DECRYP_ERROR triggers a repeat only while it is
     * 0, and the repeat raises it to 1.
     */
    public int multiListRetryCount = 0;

    /**
     * Fetches the users on the multi-live seats. Each user's play and fast-live URLs are passed
     * through KeyedStringCipher with the userToken read from the request headers, and the users
     * are rebuilt with the resulting values. The reply's PK partner is cached in RoomInfoManager
     * when newer than the cached one. The response model carries the code and is delivered for
     * every Result, with partial fields after a parse error.
     */
    public void getMultiLiveList(RoomNormalMultiliveUsers.Request multiListRequest, final ResponseCallbacks.SuccessListener<LiveMultiListResponse> successListener, final ResponseCallbacks.ErrorListener errorListener, boolean isRetry) {
        DataEncry.Request request = LiveCommonprocessor.INSTANCE.getRequest(multiListRequest, false);
        final String requestId = UUID.randomUUID().toString();
        ApiRequest apiRequest = new ApiRequest.RequestBuilder<>().setRequestId(requestId).setRequestUrl(new RequestUrl.Builder().setUrl(LiveAPIConfigs.INSTANCE.getMultiListUrlEnv1()).setPath(LiveAPIConfigs.INSTANCE.getMultiListUrlTCPEnv1()).setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom()).setEncrypt(true).build()).setBody(request).build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
                // A null ApiResponse is treated like a non-Result body and leads to a null
                // delivery.
                Object result = response == null ? null : response.body;
                if (result instanceof ResultResponse.Result) {
                    ResultResponse.Result res = (ResultResponse.Result) result;
                    final LiveMultiListResponse listResponse = new LiveMultiListResponse();
                    listResponse.setCode(res.getCode());
                    // retry once when the server could not decrypt the request
                    if (LiveRoomRequester.this.multiListRetryCount == 0 && res.getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                        // The repeat is called directly on this requester with isRetry true; this
                        // response is dropped.
                        LiveRoomRequester.this.multiListRetryCount++;
                        LiveRoomRequester.this.getMultiLiveList(multiListRequest, successListener, errorListener, true);
                        return;
                    }

                    if (ResultResponse.Code.SC_SUCCESS == res.getCode()) {
                        try {
                            Any any = res.getData();
                            if (any.is(RoomNormalMultiliveUsers.Response.class)) {
                                RoomNormalMultiliveUsers.Response result1 = any.unpack(RoomNormalMultiliveUsers.Response.class);
                                Logger6.info("getMultiLiveList response = " + result1);
                                List<MultiliveUserOuterClass.MultiliveUser> listNew = new ArrayList<>();
                                List<MultiliveUserOuterClass.MultiliveUser> list = result1.getMultiliveUsersList();
                                if (list.size() > 0) {
                                    String token = "";
                                    if (response.request != null) {
                                        token = (String) response.request.headers.get("userToken");
                                    }
                                    // Each user is rebuilt through toBuilder, since protobuf
                                    // messages are immutable; the input list keeps the encoded
                                    // values.
                                    for (MultiliveUserOuterClass.MultiliveUser user : list) {
                                        String playurl = KeyedStringCipher.decryptToString(user.getHttpFlvPlayUrl(), token);
                                        String fastLiveUrl = KeyedStringCipher.decryptToString(user.getFastLiveUrl(), token);
                                        MultiliveUserOuterClass.MultiliveUser.Builder userNew = user.toBuilder();
                                        userNew.setHttpFlvPlayUrl(playurl);
                                        userNew.setFastLiveUrl(fastLiveUrl);
                                        listNew.add(userNew.build());
                                    }
                                }
                                listResponse.setUsers(listNew);
                                listResponse.setTime(result1.getTime());
                                // The server's version is stored as sent, without the +1 that
                                // prepareLiveRoom applies.
                                listResponse.multiliveMessageVersion = result1.getVersion();

                                long pkAnotherTime = result1.getPkAnotherTime();
                                // Starting at -1 lets any non-negative time replace an empty
                                // cache. Example: with 100 cached, a reply of 150 replaces it and
                                // a reply of 90 keeps the cache.
                                long lastPkAnotherTime = -1;
                                RoomInfoManager infoManager = RoomInfoManager.INSTANCE;
                                if (infoManager.getPkWithInfoModel() != null) {
                                    lastPkAnotherTime = infoManager.getPkWithInfoModel().getPkAnotherTime();
                                }
                                // 有PK对象，并且时间有更新时，才刷新缓存
                                if (result1.getPkAnotherUid() > 0L && pkAnotherTime > lastPkAnotherTime) {
                                    PkWithInfoModel pkWithInfoModel = new PkWithInfoModel();
                                    pkWithInfoModel.setPkAnotherUid(result1.getPkAnotherUid());
                                    pkWithInfoModel.setPkAnotherTime(pkAnotherTime);
                                    pkWithInfoModel.setPkAnotherVoiceFlag(result1.getPkAnotherVoiceFlag());
                                    infoManager.setPkWithInfoModel(pkWithInfoModel);
                                }

                            }
                        } catch (Exception e) {
                            Logger6.info("InterfaceMethod getMultiLiveList ResponseException -->" + e.getMessage());
                        }
                    }
                    TaskExecutor.getInstance().post(() -> {
                        if (successListener != null) {
                            try {
                                successListener.onResponse(listResponse);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    TaskExecutor.getInstance().post(() -> {
                        if (successListener != null) {
                            try {
                                successListener.onResponse(null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                TaskExecutor.getInstance().post(() -> {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(t);
                    } else if (successListener != null) {
                        successListener.onResponse(null);
                    }
                });
            }
        });
    }

    /**
     * Zeroes roomMRetryCount so that this chain may retry once on a decrypt error.
     */
    @Override
    public void getRoomNormalM(RoomNormalMGet.Request Mrequest, ResponseCallbacks.SuccessListener<RoomM1Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        roomMRetryCount = 0;
        requestChatRoomM1(Mrequest, successListener, errorListener, false);
    }


    /**
     * Turns a start reply into the room model. It writes into the RoomInfoModel stored on
     * startRequest, creating and storing one when absent, so callers holding the request see the
     * changes. Encoded fields are passed through KeyedStringCipher with userToken. Grade and
     * permission failures also fill the model. Every step is added to one debug string, logged in
     * finally. Exceptions are recorded there instead of thrown, so a response is always returned,
     * possibly partly filled.
     */
    public LiveStartSetTitleResponse buildLiveStartResponse(LiveStartRequest startRequest, ResultResponse.Result org, String userToken) {
        RoomInfoModel infoModel;
        LiveStartSetTitleResponse response = new LiveStartSetTitleResponse();
        StringBuilder deBugInfo = new StringBuilder();
        if (startRequest.getRoomInfoModel() == null) {
            infoModel = new RoomInfoModel();
            startRequest.setRoomInfoModel(infoModel);
        } else {
            infoModel = startRequest.getRoomInfoModel();
        }
        LiveMsgAdapter.initSpaceWidth(this.mContext);
        response.setCode(org.getCode());
        Any any = org.getData();
        try {
            if (ResultResponse.Code.SC_SUCCESS == org.getCode()) {
                if (any.is(RoomAnchorLiveStart.Response.class)) {
                    RoomAnchorLiveStart.Response roomStartResponse = any.unpack(RoomAnchorLiveStart.Response.class);
                    deBugInfo.append(" request ").append(startRequest.getStartRequest()).append(" response ").append(roomStartResponse.toString());
                    // The wish-gift switch is a global on LiveRoomUtils, so it also affects any
                    // other code that reads it after this start.
                    LiveRoomUtils.dreamGiftSwitch = roomStartResponse.getWishGiftSwitch();
                    infoModel.setWishGift(roomStartResponse.getWishGift());
                    infoModel.setRoomTurnTable(roomStartResponse.getRoomTurnTable());
                    infoModel.setAwakenLiveType(roomStartResponse.getAwakenLiveTypeId());
                    infoModel.setAwakenMfLiveTypeId(roomStartResponse.getAwakenMfLiveTypeId());
                    infoModel.setAwakenMultiliveTypeId(roomStartResponse.getAwakenMultiliveTypeId());

                    infoModel.setMultiLiveState(roomStartResponse.getMultiLive());

                    // The address fields have their own try. A bad cipher output, or a port that
                    // is not a number (Integer.parseInt throws), leaves the remaining address
                    // fields unset, and the rest of the parse continues.
                    try {
                        if (!TextUtils.isEmpty(roomStartResponse.getIp())) {
                            infoModel.setIp(KeyedStringCipher.decryptToString(roomStartResponse.getIp(), userToken));
                        }
                        byte[] bM1 = KeyedStringCipher.decryptToBytes(roomStartResponse.getM1().toStringUtf8(), userToken);
                        ByteString bytes1 = ByteString.copyFrom(bM1);
                        infoModel.setM1(bytes1);

                        if (!TextUtils.isEmpty(roomStartResponse.getPortEn())) {
                            infoModel.setPort(Integer.parseInt(KeyedStringCipher.decryptToString(roomStartResponse.getPortEn(), userToken)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (DebugConfig2.isDebug()) {
                        deBugInfo.append(" , live start response m1 ").append(infoModel.getM1()).append(" ip ").append(infoModel.getIp()).append(" port ").append(infoModel.getPort());
                    }
                    infoModel.setLiveMsg(KeyedStringCipher.decryptToString(roomStartResponse.getLiveMsg(), userToken));
                    infoModel.setFee(roomStartResponse.getFee());
                    infoModel.setPrivateLiveFlag(roomStartResponse.getPrivateLiveFlag());
                    //记录用户是否申请多主播开关
                    infoModel.setApplyMultiliveFlag(roomStartResponse.getApplyMultiliveFlag());
                    infoModel.setVoiceLive(roomStartResponse.getVoiceFlag());
                    infoModel.setConferenceUserLimit(roomStartResponse.getMultiLimit());
                    infoModel.setPeoples(roomStartResponse.getPeoples());
                    infoModel.setKeepTime(roomStartResponse.getKeepTime());
                    infoModel.setMultilivingType(roomStartResponse.getMultiLiving());
                    infoModel.setMultiLiving(roomStartResponse.getMultiLiving() == 1);
                    infoModel.setLiveId(roomStartResponse.getLiveId());
                    infoModel.setTopList(roomStartResponse.getRoomListTopList());
                    infoModel.setRoomTitle(roomStartResponse.getTitle());
                    infoModel.setNotice(roomStartResponse.getNotice());
                    if (infoModel.getPermanentRoomInfo() != null) {
                        infoModel.getPermanentRoomInfo().setNotice(roomStartResponse.getNotice());
                    }
                    long userRoomHisId = roomStartResponse.getUserRoomHisId();
                    deBugInfo.append(" ,getUserRoomHisId = " + userRoomHisId);
                    // Only a positive history id is stored. When LiveConfigs.isHttpGift is true,
                    // the anti-lost gift manager is also given the room id and this history id.
                    if (userRoomHisId > 0) {
                        infoModel.setUserRoomHisId(userRoomHisId);
                        // 开播
                        if (LiveConfigs.isHttpGift()) {
                            LiveGiftAntiLostManager.INSTANCE.onLiveStartSuccess(infoModel.getRoomId(), userRoomHisId);
                        }
                    }
                    infoModel.setAudienceLimit(startRequest.getStartRequest().getAudienceLimit());
                    infoModel.setGiftId(roomStartResponse.getGiftId());
                    //记录真爱大冒险  是否开启选项
                    infoModel.setAllowTruthAndDareFlag(roomStartResponse.getAllowTruthAndDareFlag());
                    infoModel.setLiveTime(roomStartResponse.getLiveTime());
                    infoModel.setMultiLiveRoomBgUrl(roomStartResponse.getBackgroundPic());

                    //记录新版Start协议的开关
                    infoModel.setNewProtoSwitch(roomStartResponse.getNewProtoSwitch());
                    //记录新版多人UI的开关
                    infoModel.setMultiVideoNewUISwitch(roomStartResponse.getFullScreenSwitch());

                    // Backup IPs are decoded with the token; plain addresses are not.
                    infoModel.setBackUpIps(byteStringsToDecodedStrings(roomStartResponse.getBackupIpsList(), "start_backupIps", userToken));
                    infoModel.setAddrs(byteStringsToStrings(roomStartResponse.getAddrsList(), "start_addrs"));
                    infoModel.setMixSwitch(roomStartResponse.getMixSwitch());
                    infoModel.setUnityTogetherFlag(roomStartResponse.getUnityTogetherFlag());
                    infoModel.setExpireTime(roomStartResponse.getExpireTime());
                    infoModel.setReasonMsg(roomStartResponse.getForbiddenReason());
                    infoModel.setAnchorSeatControl(roomStartResponse.getAnchorSeatControl());
                    LiveRoomUtils.allowTurntableFlag = roomStartResponse.getAllowTurntableFlag();// 是否开启转盘玩法
                    LiveRoomUtils.turntableFee = roomStartResponse.getTurntableFee();
                    SdkParams sdkParams = null;
                    String sdkData = KeyedStringCipher.decryptToString(roomStartResponse.getSdkData(), userToken);
                    if (!TextUtils.isEmpty(sdkData)) {
                        // The decoded SDK data is searched for two path markers. "/ws/" gives CDN
                        // type 1, the second marker gives 2, and neither leaves the type
                        // unchanged.
                        if (sdkData.contains("/ws/")) {
                            infoModel.setCdnType(1);
                        } else if (sdkData.contains("/tencent/")) {
                            infoModel.setCdnType(2);
                        }
                    }

                    deBugInfo.append(" , response getLiveMsg = ").append(infoModel.getLiveMsg())
                            .append(",getRoomTurnTable =")
                            .append(roomStartResponse.getRoomTurnTable())
                            .append(",sdkData =").append(sdkData)
                            .append(",getAwakenLiveTypeId =").append(roomStartResponse.getAwakenLiveTypeId())
                            .append(",AnchorSeatControl=").append(infoModel.isAnchorSeatControl())
                            .append(" ,getWishGiftSwitch =").append(roomStartResponse.getWishGiftSwitch());
                    // MAKEFRIEND and PERMANENTLIVE rooms count as divide rooms. For any other room
                    // a false anchorSeatControl is forced to true.
                    boolean isDivideRoom = startRequest.getStartRequest().getLiveModel() == LiveModelOuterClass.LiveModel.MAKEFRIEND
                            || startRequest.getStartRequest().getLiveModel() == LiveModelOuterClass.LiveModel.PERMANENTLIVE;

                    if (!isDivideRoom && !infoModel.isAnchorSeatControl()) {
                        deBugInfo.append(" , isAnchorSeatControl非九人房返回了服务端控制麦位，强制修正");
                        infoModel.setAnchorSeatControl(true);
                    }

                    int awakenLiveTypeId = roomStartResponse.getAwakenLiveTypeId();

                    RoomIntoManager roomInfoManager = RoomIntoManager.INSTANCE;
                    // prepareSdk is called with the awaken live type before the params for that
                    // type are parsed.
                    roomInfoManager.prepareSdk(awakenLiveTypeId);
                    // Divide rooms take voice mode from the reply's voice flag. Other rooms use
                    // isVoiceType in the isTrtcType branch and always video in the isAgoraType
                    // branch.
                    if (LiveTypeUtils.isTrtcType(awakenLiveTypeId)) {
                        sdkParams = parseTrtcParamsJson(sdkData);
                        if (sdkParams != null) {
                            if (isDivideRoom) {
                                sdkParams.setVoice(infoModel.isVoiceLive());
                            } else {//如果不是九人房，走配置
                                sdkParams.setVoice(LiveTypeUtils.isVoiceType(awakenLiveTypeId));
                            }
                        }
                    } else if (LiveTypeUtils.isAgoraType(awakenLiveTypeId)) {// 是否是声网
                        sdkParams = parseAgoraParamsJson(sdkData);
                        if (sdkParams != null) {
                            if (isDivideRoom) {
                                sdkParams.setVoice(infoModel.isVoiceLive());
                            } else {//如果不是九人房，就是视频主播
                                sdkParams.setVoice(false);
                            }
                        }
                    } else {
                        // Live types that match neither branch get no SDK params; this branch only
                        // adds notes to the debug string.
                        if (roomStartResponse.getMultiLiving() == 1 || startRequest.getStartRequest().getLiveModel() == LiveModelOuterClass.LiveModel.MAKEFRIEND) {
                            String multiLiveMsg = KeyedStringCipher.decryptToString(roomStartResponse.getMultiLiveMsg(), userToken);
                            if (!TextUtils.isEmpty(multiLiveMsg)) {
                                try {
                                    deBugInfo.append(" ,不再支持zego dao.Response.isMixSwitch=").append(infoModel.isMixSwitch());
                                } catch (Exception e) {
                                    deBugInfo.append(", exception").append(e.getMessage());
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(sdkData)) {
                                deBugInfo.append(" ,不再支持zego dao.Response.isMixSwitch=").append(infoModel.isMixSwitch());
                            }
                        }
                    }
                    if (sdkParams != null) {
                        // Params from the host's own start are always marked as speaker and tagged
                        // with the awaken live type.
                        sdkParams.setSpeaker(true);
                        sdkParams.setLiveType(awakenLiveTypeId);
                        // fall back to the fastLiveUrl carried in the live message
                        if (TextUtils.isEmpty(sdkParams.getFastLiveUrl())) {
                            try {
                                JsonObject jsonMsg = JsonParser.parseString(infoModel.getLiveMsg()).getAsJsonObject();
                                String fastLiveUrl = jsonMsg.get("fastLiveUrl").getAsString();
                                sdkParams.setFastLiveUrl(fastLiveUrl);
                            } catch (Exception e) {
                                deBugInfo.append(" , exception").append(e.getMessage());
                            }
                        }
                        infoModel.setSdkParams(sdkParams);
                    }
                    deBugInfo.append(" , liveRoomStart infoModel = ").append(infoModel);
                }

                // This method does not set infoModel.getLiveModel, so it holds whatever the stored
                // model had before. A continued start (continueFlagValue 1) calls onRoomContinue;
                // any other start calls onRoomStart.
                if (infoModel.isAnchorSeatControl() && infoModel.getLiveModel() != LiveModelOuterClass.LiveModel.MAKEFRIEND.getNumber()
                        && infoModel.getLiveModel() != LiveModelOuterClass.LiveModel.PERMANENTLIVE.getNumber()) {
                    if (startRequest.getStartRequest() != null && startRequest.getStartRequest().getContinueFlagValue() == 1) {
                        AntiHackLianMaiManager.INSTANCE.onRoomContinue(infoModel.getRoomId());
                    } else {
                        AntiHackLianMaiManager.INSTANCE.onRoomStart(infoModel.getRoomId());
                    }
                }

                if (startRequest.getStartRequest() != null) {
                    // Divide settings come from the request, not from the reply.
                    infoModel.setDivide(startRequest.getStartRequest().getDivide());
                }
            } else if (ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH == org.getCode()) {
                if (any.is(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class)) {
                    try {
                        GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse result = any.unpack(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class);
                        infoModel.setCanLiveGrade(result.getCanLiveGrade());
                    } catch (InvalidProtocolBufferException e) {
                        e.printStackTrace();
                    }
                }
            } else if (ResultResponse.Code.SC_LIVE_ROOM_NO_PERMISSION == org.getCode()) {
                // Permission failures reuse the start payload type, but only the reason id, the
                // reason text and the expiry are read.
                if (any.is(RoomAnchorLiveStart.Response.class)) {
                    RoomAnchorLiveStart.Response roomStartResponse = any.unpack(RoomAnchorLiveStart.Response.class);
                    infoModel.setReasonId(roomStartResponse.getReasonId());
                    infoModel.setReasonMsg(roomStartResponse.getForbiddenReason());
                    infoModel.setExpireTime(roomStartResponse.getExpireTime());
                }
            }
            // 非续播请求时版本号设置为0
            if (startRequest.getStartRequest() == null || startRequest.getStartRequest().getContinueFlag() == RoomAnchorLiveStart.ContinueFlag.CONTINUE) {
            } else {
                // Reached only for a non-null start request without the CONTINUE flag; a null
                // start request is handled like a continue and keeps the stored version.
                infoModel.setMultiliveMessageVersion(0);
            }
        } catch (Exception e) {
            deBugInfo.append(" , InterfaceMethod liveRoomStart ResponseException -->").append(e.getMessage());
        } finally {
            Logger6.debug("liveRoomStart", deBugInfo.toString());
        }
        response.setRoomInfoModel(infoModel);
        return response;
    }

    // 请求接口，不回调
    @Override
    public void exitNormalRoom(RoomNormalOut.Request request) {
        // Built with the application context and with no converter or listeners, so nothing about
        // the exit is reported back.
        DataEncry.Request request1 = LiveCommonprocessor.INSTANCE.getRequest(request);
        HttpRequests.sendRequest(mContext.getApplicationContext(), request1, LiveAPIConfigs.INSTANCE.getRoomNormallOutEnv1Url(), null, null, null);
    }

    /**
     * Fetches the long-term withdrawable balance with an empty request on a fixed path and module.
     * On success the listener receives the raw protobuf reply, otherwise null. Transport failures
     * go to the error listener when there is one.
     */
    @Override
    public void getWithdrawLongBalance(ResponseCallbacks.SuccessListener<MallWithdrawLongBalance.Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        final MallWithdrawLongBalance.Request request = MallWithdrawLongBalance.Request.newBuilder().build();
        final String requestId = UUID.randomUUID().toString();
        ApiRequest apiRequest = new ApiRequest.RequestBuilder<>().setRequestId(requestId).setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getWithDrawableCoinNumUrl()).setPath("/recharge/withdrawLong/balance").setModule("8").build()).setBody(request).build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response) {
                Object result = response == null ? null : response.body;
                if (result instanceof ResultResponse.Result) {
                    ResultResponse.Result res = (ResultResponse.Result) result;
                    if (ResultResponse.Code.SC_SUCCESS == res.getCode()) {
                        try {
                            Any any = res.getData();
                            if (any.is(MallWithdrawLongBalance.Response.class)) {
                                MallWithdrawLongBalance.Response result1 = any.unpack(MallWithdrawLongBalance.Response.class);
                                TaskExecutor.getInstance().post(() -> {
                                    if (successListener != null) {
                                        successListener.onResponse(result1);
                                    }
                                });
                                return;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                }
                TaskExecutor.getInstance().post(() -> {
                    if (successListener != null) {
                        successListener.onResponse(null);
                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                TaskExecutor.getInstance().post(() -> {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(t);
                    } else if (successListener != null) {
                        successListener.onResponse(null);
                    }
                });
            }
        });
    }

    /**
     * Reports chat activity in a resident room. The listener receives a code model, and failures
     * have no error listener.
     */
    @Override
    public void sendRoomCommand(long roomId, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener) {
        RoomChatReport.Request request = RoomChatReport.Request.newBuilder().setRoomId(roomId).build();
        HttpRequests.sendRequest(mContext, request, APIConfigs.getResidentRoomReportUrl(), payload -> toCodeModel(payload), successListener, null);
    }
    public int lastCode;
    public int lastType;
    // retry counters, reset before each new request chain
    public int pushUrlRetryCount = 0;
    public int watchUrlRetryCount = 0;
    public int modifyRetryCount = 0;

    /**
     * Loads the loudspeaker fixed-content config with an unencrypted request. Contents, switch and
     * gift are copied only when the reply has gifts, so a reply without gifts gives a code-only
     * model. Listener exceptions are caught and printed.
     */
    @Override
    public void getGiftFixedContent(MallGiftFixedContentList.Request request, ResponseCallbacks.SuccessListener<LoudSpeakConfigResponse> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        ApiRequest apiRequest = new ApiRequest.Builder<>().setRequestId(UUID.randomUUID().toString())
                .setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getLoudspeakConfigUrl()).setPath(LiveAPIConfigs.INSTANCE.getLoudspeakConfigTCPUrl()).setModule(LiveAPIConfigs.INSTANCE.getModuleMall()).setEncrypt(false).build()).setBody(request).build();
        ApiClient.getInstance().newCall(mContext, apiRequest).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 resp) {
                try {
                    Object msg = resp.body;
                    if (msg instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) msg;
                        LoudSpeakConfigResponse loudSpeakConfigResponse = new LoudSpeakConfigResponse();
                        loudSpeakConfigResponse.setCode(result.getCode());
                        Any data = result.getData();
                        if (data.is(MallGiftFixedContentList.Response.class)) {
                            MallGiftFixedContentList.Response fixedContentList = data.unpack(MallGiftFixedContentList.Response.class);
                            if (fixedContentList.hasGifts()) {
                                loudSpeakConfigResponse.setContents(fixedContentList.getContentsList());
                                loudSpeakConfigResponse.setFixedSwitch(fixedContentList.getFixedSwitch());
                                loudSpeakConfigResponse.setGift(fixedContentList.getGifts());
                            }
                        }
                        TaskExecutor.getInstance().post(()-> {
                            if (responseListener != null) {
                                try {
                                    responseListener.onResponse(loudSpeakConfigResponse);
                                } catch (Exception error) {
                                    error.printStackTrace();
                                }
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TaskExecutor.getInstance().post(()-> {
                    if (responseListener != null) {
                        try {
                            responseListener.onResponse(null);
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, final Throwable e) {
                TaskExecutor.getInstance().post(()-> {
                    try {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(e);
                        } else if (responseListener != null) {
                            responseListener.onResponse(null);
                        }
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                });
            }
        });
    }

    /**
     * Zeroes pushUrlRetryCount so that this chain may retry once.
     */
    @Override
    public void getAnchorPushUrl(RoomAnchorPurlGet.Request request, ResponseCallbacks.SuccessListener<PushUrlModel> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        pushUrlRetryCount = 0;
        fetchPushUrl(request, responseListener, errorListener, false);
    }

    /**
     * Zeroes liveStartRetryCount so that this chain may retry once.
     */
    @Override
    public void startLiveSession(LiveStartRequest request, ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        liveStartRetryCount = 0;
        startLive(request, responseListener, errorListener, false);
    }

    /**
     * Applies a modify request to a running room, sending startRequest.getModifyRequest with an
     * ApiListRequest converter. Like buildLiveStartResponse, it writes into the RoomInfoModel
     * stored on startRequest and creates one if needed. Encoded fields are passed through
     * KeyedStringCipher with holder.getUserToken. A non-Result reply yields null; any Result
     * yields a response carrying the code and the model.
     */
    @Override
    public void startLiveStream(LiveStartRequest startRequest, ResponseCallbacks.SuccessListener<LiveStartSetTitleResponse> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(startRequest.getModifyRequest()), LiveAPIConfigs.INSTANCE.getRoomLiveModifyStartEnv1Url(), new ApiListRequest(startRequest.getModifyRequest()) {
            @Override
            public Object onResponse(Object msg, @NonNull ResponseHolder holder) {
                if (msg instanceof ResultResponse.Result) {
                    LiveStartSetTitleResponse liveStartSetTitleResponse = new LiveStartSetTitleResponse();
                    RoomInfoModel roomInfoModel;
                    if (startRequest.getRoomInfoModel() == null) {
                        roomInfoModel = new RoomInfoModel();
                        startRequest.setRoomInfoModel(roomInfoModel);
                    } else {
                        roomInfoModel = startRequest.getRoomInfoModel();
                    }
                    ResultResponse.Result result = (ResultResponse.Result) msg;
                    liveStartSetTitleResponse.setCode(result.getCode());
                    Logger6.debug("room_modify", "liveRoomModifyStart code " + result.getCode());
                    Any data = result.getData();
                    try {
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            if (data.is(RoomAnchorModParam.Response.class)) {
                                RoomAnchorModParam.Response response = data.unpack(RoomAnchorModParam.Response.class);
                                if (DebugConfig2.isLogEnabled()) {
                                    Logger6.info("liveRoomModifyStart response " + response);
                                }
                                Logger6.debug("room_modify", "response getLiveMsg = " + response.getLiveMsg() + ",unpack = " + response);
                                roomInfoModel.setAwakenLiveType(response.getAwakenLiveTypeId());
                                roomInfoModel.setAwakenMfLiveTypeId(response.getAwakenMfLiveTypeId());
                                roomInfoModel.setAwakenMultiliveTypeId(response.getAwakenMultiliveTypeId());
                                roomInfoModel.setMultiLiveState(response.getMultiLive());
                                try {
                                    if (!TextUtils.isEmpty(response.getIp())) {
                                        roomInfoModel.setIp(KeyedStringCipher.decryptToString(response.getIp(), holder.getUserToken()));
                                    }
                                    byte[] m1BArr = KeyedStringCipher.decryptToBytes(response.getM1().toStringUtf8(), holder.getUserToken());
                                    roomInfoModel.setM1(ByteString.copyFrom(m1BArr));
                                    if (!TextUtils.isEmpty(response.getPortEn())) {
                                        roomInfoModel.setPort(Integer.parseInt(KeyedStringCipher.decryptToString(response.getPortEn(), holder.getUserToken())));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (DebugConfig2.isStreamLogEnabled()) {
                                    Logger6.info("live start modify response m1 " + roomInfoModel.getM1() + " ip " + roomInfoModel.getIp() + " port " + roomInfoModel.getPort());
                                }
                                roomInfoModel.setLiveMsg(KeyedStringCipher.decryptToString(response.getLiveMsg(), holder.getUserToken()));
                                roomInfoModel.setFee(response.getFee());
                                roomInfoModel.setPrivateLiveFlag(response.getPrivateLiveFlag());
                                roomInfoModel.setApplyMultiliveFlag(response.getApplyMultiliveFlag());
                                roomInfoModel.setConferenceUserLimit(response.getMultiLimit());
                                roomInfoModel.setPeoples(response.getPeoples());
                                roomInfoModel.setKeepTime(response.getKeepTime());
                                roomInfoModel.setMultilivingType(response.getMultiLiving());
                                roomInfoModel.setMultiLiving(response.getMultiLiving() == 1);
                                roomInfoModel.setLiveId(response.getLiveId());
                                roomInfoModel.setTopList(response.getRoomListTopList());
                                roomInfoModel.setRoomTitle(response.getTitle());
                                roomInfoModel.setNotice(response.getNotice());
                                roomInfoModel.setUserRoomHisId(response.getUserRoomHisId());
                                roomInfoModel.setRePush(response.getRePush());
                                roomInfoModel.setForceUserOut(response.getForceUserOut());

                                // These request values overwrite what the reply has just set, so
                                // for fee, title and private flag the model keeps what was asked
                                // for. Example: reply fee 10 and requested fee 20 leave a stored
                                // fee of 20.
                                roomInfoModel.setPrivateLiveFlag(startRequest.getModifyRequest().getPrivateLiveFlag());
                                roomInfoModel.setFee(startRequest.getModifyRequest().getFee());
                                roomInfoModel.setRoomTitle(startRequest.getModifyRequest().getTitle());
                                roomInfoModel.setAudienceLimit(startRequest.getModifyRequest().getAudienceLimit());
                                roomInfoModel.setGiftId(startRequest.getModifyRequest().getGiftId());
                                roomInfoModel.setFee(startRequest.getModifyRequest().getFee());

                                roomInfoModel.setLiveTime(response.getLiveTime());
                                roomInfoModel.setNewProtoSwitch(response.getNewProtoSwitch());
                                roomInfoModel.setBackUpIps(byteStringsToDecodedStrings(response.getBackupIpsList(), "start_modify_backupIps", holder.getUserToken()));
                                roomInfoModel.setAddrs(byteStringsToStrings(response.getAddrsList(), "start_modify_addrs"));

                                // SDK params are replaced only when the decoded SDK data is
                                // non-empty; otherwise the model keeps its earlier params.
                                String sdkData = KeyedStringCipher.decryptToString(response.getSdkData(), holder.getUserToken());
                                if (!TextUtils.isEmpty(sdkData)) {
                                    SdkParams sdkParams = null;
                                    final int liveType = response.getAwakenLiveTypeId();
                                    // The isTrtcType branch takes voice from isVoiceType, the
                                    // isAgoraType branch always sets video, and other types leave
                                    // the params unset.
                                    if (LiveTypeUtils.isTrtcType(liveType)) {
                                        sdkParams = parseTrtcParamsJson(sdkData);
                                        if (sdkParams != null) {
                                            sdkParams.setVoice(LiveTypeUtils.isVoiceType(liveType));
                                        }
                                    } else if (LiveTypeUtils.isAgoraType(liveType)) {
                                        sdkParams = parseAgoraParamsJson(sdkData);
                                        if (sdkParams != null) {
                                            sdkParams.setVoice(false);
                                        }
                                    }
                                    if (sdkParams != null) {
                                        sdkParams.setSpeaker(true);
                                        sdkParams.setLiveType(liveType);
                                        roomInfoModel.setSdkParams(sdkParams);
                                    }
                                }
                            }
                        } else if (ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH == result.getCode()) {
                            if (data.is(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class)) {
                                try {
                                    GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse gradeNotEnoughResponse = data.unpack(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class);
                                    roomInfoModel.setCanLiveGrade(gradeNotEnoughResponse.getCanLiveGrade());
                                } catch (InvalidProtocolBufferException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger6.info("InterfaceMethod liveRoomModifyStart ResponseException -->" + e.getMessage());
                    }
                    liveStartSetTitleResponse.setRoomInfoModel(roomInfoModel);
                    return liveStartSetTitleResponse;
                }
                return null;
            }
        }, responseListener, errorListener);
    }

    /**
     * Fetches the user's label keys and attaches cached label details chosen by mode and scene. In
     * voice-only mode the start-voice list also serves as the settings list. Otherwise scene 3
     * fills only the settings list, and other scenes fill the start video, voice and broadcast
     * lists. Non-success codes give null rather than a code model.
     */
    @Override
    public void getUserLabel(final int scene, ResponseCallbacks.SuccessListener<UserLabelGetResponse> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        UserLabelGet.Request request = UserLabelGet.Request.newBuilder().build();
        HttpRequests.sendRequest(mContext, LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.getLabelGetEnv1Url(), new ResponseHandlerV2(request, UserLabelGet.Response.class) {
            @Override
            public Object onResponseV2(Object msg, @NonNull ResponseHolder holder) {
                try {
                    if (msg instanceof ResultResponse.Result) {
                        ResultResponse.Result result = (ResultResponse.Result) msg;
                        if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                            Any data = result.getData();
                            if (data.is(UserLabelGet.Response.class)) {
                                UserLabelGet.Response response = data.unpack(UserLabelGet.Response.class);
                                UserLabelGetResponse userLabelGetResponse = new UserLabelGetResponse();
                                userLabelGetResponse.code = result.getCode();
                                userLabelGetResponse.setUserLabelKeyList(new ArrayList<>(response.getUserLabelKeyListList()));
                                if (DebugConfig2.isVoiceOnlyMode()) {
                                    userLabelGetResponse.setStartVoiceLabelKeyList(getLabelDetails(String.valueOf(LanguageLabelModel.LabelType.START_VOICE)));
                                    userLabelGetResponse.setSettingLabelKeyList(userLabelGetResponse.getStartVoiceLabelKeyList());
                                } else {
                                    if (scene == 3) {
                                        userLabelGetResponse.setSettingLabelKeyList(getLabelDetails(String.valueOf(LanguageLabelModel.LabelType.USER_SETTING)));
                                    } else {
                                        userLabelGetResponse.setStartVideoLabelKeyList(getLabelDetails(String.valueOf(LanguageLabelModel.LabelType.START_VIDEO)));
                                        userLabelGetResponse.setStartVoiceLabelKeyList(getLabelDetails(String.valueOf(LanguageLabelModel.LabelType.START_VOICE)));
                                        userLabelGetResponse.setStartBcLabelKeyList(getLabelDetails(String.valueOf(LanguageLabelModel.LabelType.START_BC)));
                                    }
                                }
                                return userLabelGetResponse;
                            }
                        }
                    }
                } catch (final Exception e) {
                    Logger6.error(e);
                }
                return null;
            }
        }, responseListener, errorListener);
    }

    /**
     * Reports that the user is watching a room. The transaction id joins the current uid and the
     * millisecond clock as decimal text: uid 42 at time 1234 gives "421234".
     */
    @Override
    public void updateRoomState(long roomMid, long anchorUid, int liveType, ResponseCallbacks.SuccessListener<ResponseBaseModel> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        String enterType = String.valueOf(LiveConfigs.getCurrentUid()) + System.currentTimeMillis();
        WatchLiveReport.Request request = WatchLiveReport.Request.newBuilder()
                .setRoomId(roomMid)
                .setAnchorId(anchorUid)
                .setLiveModel(liveType)
                .setTransId(enterType).build();
        HttpRequests.sendRequest(mContext, request, LiveAPIConfigs.getWatchLiveReportUrl(), (Object msg) -> toCodeModel(msg), responseListener, errorListener);
    }

    /**
     * Zeroes watchUrlRetryCount. nullUid is passed on as fetchWatchUrl's playFromRoom.
     */
    @Override
    public void getWatchUrl(RoomNormalPurlGet.Request request, ResponseCallbacks.SuccessListener<WatchUrlModel> responseListener, ResponseCallbacks.ErrorListener errorListener, boolean nullUid) {
        watchUrlRetryCount = 0;
        fetchWatchUrl(request, responseListener, errorListener, nullUid, false);
    }

    public int currentState;
    public int currentMode;

    /** requestRoomInfo under the name the room-entry manager (RoomIntoManager) calls. */
    public void request(ApiRequest<?> request, ResponseCallbacks.SuccessListener<RoomInfoModel> callback, ResponseCallbacks.ErrorListener errorCallback) {
        requestRoomInfo(request, callback, errorCallback);
    }

    /**
     * Enters a room as a viewer and builds its RoomInfoModel from the RoomNormalInto reply, or
     * records the ErrorResponseData. When the watch limit is on and ChatVoiceUtils reports a
     * positive getTimeNum, it releases a LiveWatchFinishEvent and returns without sending or
     * calling any listener. A body that is not a Result also calls no listener. Parse errors are
     * only written to the log string, and the partly filled model is still delivered.
     */
    @Override
    public void requestRoomInfo(ApiRequest<?> request, ResponseCallbacks.SuccessListener<RoomInfoModel> callback, ResponseCallbacks.ErrorListener errorCallback) {
        if (DebugConfig2.isWatchLimitEnabled()) {
            if (ChatVoiceUtils.INSTANCE.getTimeNum() > 0) {
                ReferenceUtil.release(new LiveWatchFinishEvent());
                return;
            }
        }
        ApiClient.getInstance().newCall(mContext, request).addInterceptor(new DecryptRetryInterceptor()).setErrorHandler(new ErrorResponseHandler(false)).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response2) {
                StringBuilder log = new StringBuilder();
                // Called before the body is checked, so every reply is counted, including
                // non-Result ones.
                LiveWatchTimeUtils.INSTANCE.onIntoResponse();
                if (response2.body instanceof ResultResponse.Result) {
                    RoomInfoModel infoModel = new RoomInfoModel();

                    ResultResponse.Result result = ((ResultResponse.Result) response2.body);
                    infoModel.setCode(result.getCode());
                    Any data = result.getData();
                    try {
                        // The token comes from the request params. It is the key for liveMsg, ip,
                        // port, m1, the backup IPs and the history id below.
                        String userToken = response2.request != null ? (String) response2.request.params.get("userToken") : "";
                        if (data.is(RoomNormalInto.Response.class)) {
                            LiveMsgAdapter.initSpaceWidth(contextOf(LiveRoomRequester.this));
                            RoomNormalInto.Response unpack = data.unpack(RoomNormalInto.Response.class);
                            //显示贡献值开关字段,有返回说明关闭
                            infoModel.setContributionDisplaySwitch(!unpack.getHideContributionDisplay());
                            //用户标签
                            infoModel.userLabels = unpack.getUserLabelsList();
                            //心愿礼物能力开关
                            LiveRoomUtils.dreamGiftSwitch = unpack.getWishGiftSwitch();
                            infoModel.setWishGift(unpack.getWishGift());
                            infoModel.setAcceptLanguage(unpack.getAcceptLanguage());
                            infoModel.setCheckLiftedR(unpack.getCheckLiftedR());
                            infoModel.setAwakenLiveType(unpack.getAwakenLiveTypeId());
                            infoModel.setAwakenMfLiveTypeId(unpack.getAwakenMfLiveTypeId());
                            infoModel.setAwakenMultiliveTypeId(unpack.getAwakenMultiliveTypeId());
                            infoModel.setLabelHighest(unpack.getLabelHighest());
                            String liveMsg = KeyedStringCipher.decryptToString(unpack.getLiveMsg(), userToken);
                            // The address fields have their own try, so a bad port or m1 leaves
                            // them partly set and the rest of the parse continues.
                            try {
                                if (!TextUtils.isEmpty(unpack.getIp())) {
                                    infoModel.setIp(KeyedStringCipher.decryptToString(unpack.getIp(), userToken));
                                }
                                byte[] bytes = KeyedStringCipher.decryptToBytes(unpack.getM1().toStringUtf8(), userToken);
                                ByteString byteString = ByteString.copyFrom(bytes);

                                infoModel.setM1(byteString);
                                if (!TextUtils.isEmpty(unpack.getPortEn())) {
                                    String portStr = KeyedStringCipher.decryptToString(unpack.getPortEn(), userToken);
                                    int port = Integer.parseInt(portStr);
                                    infoModel.setPort(port);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            infoModel.setLiveMsg(liveMsg);
                            infoModel.setPolicyMsg(unpack.getPolicyMsg());//无需解密

                            if (DebugConfig2.isDebug()) {
                                log.append(" , into response m1 ").append(infoModel.getM1()).append(" ip ").append(infoModel.getIp()).append(" port ").append(infoModel.getPort()).append(",unpack.getHideContributionDisplay() = ").append(unpack.getHideContributionDisplay());
                            }


                            infoModel.setUid(unpack.getUid());
                            infoModel.setPeoples(unpack.getPeoples());
                            infoModel.setDressingFlag(unpack.getDressingFlag());
                            infoModel.setFee(unpack.getFee());
                            infoModel.setPrivateLiveFlag(unpack.getPrivateLiveFlag());
                            // keepTime is multiplied by 1000, as in fetchWatchUrl: 30 becomes
                            // 30000.
                            infoModel.setKeepTime(unpack.getKeepTime() * 1000L);
                            infoModel.setDiamond(unpack.getDiamond());
                            infoModel.setVoiceLive(unpack.getVoiceFlag());
                            infoModel.setLandscapeFlag(unpack.getLandscapeFlag());
                            infoModel.setMultilivingType(unpack.getMultiliving());
                            infoModel.setApplyMultiliveFlag(unpack.getApplyMultiliveFlag());
                            infoModel.setMultirateUrl(unpack.getMultirateUrl());
                            infoModel.setTopList(unpack.getRoomListTopList());
                            infoModel.setNotice(unpack.getNotice());
                            infoModel.setGift(unpack.getGift());
                            LiveConfigs.setMultiLiveFree(unpack.getFreeJoinTime());
                            LiveModelOuterClass.LiveModel liveModel = unpack.getLiveModel();
                            infoModel.setLiveModel(liveModel.getNumber());
                            infoModel.setControlPower(unpack.getControlPower()); // 控麦权限
                            infoModel.setConferenceUserLimit(unpack.getMultiLimit());
                            infoModel.setAnchorSeatControl(unpack.getAnchorSeatControl());
                            log.append(" , into AwakenLiveTypeId = ").append(unpack.getAwakenLiveTypeId()).append(" multiLimit=").append(unpack.getMultiLimit()).append(" AnchorSeatControl=").append(infoModel.isAnchorSeatControl());
                            RoomIntoManager.INSTANCE.prepareSdk(unpack.getAwakenLiveTypeId());

                            JsonObject sdkJsonObj = null;

                            // The decoded liveMsg also serves as the SDK JSON. If it is empty or
                            // not a JSON object, no SDK params are built.
                            try {
                                if (!TextUtils.isEmpty(liveMsg)) {
                                    sdkJsonObj = JsonParser.parseString(liveMsg).getAsJsonObject();
                                }
                            } catch (Exception e) {
                                log.append(e.getMessage());
                            }
                            // Here isAnchorSeatControl means the room is MAKEFRIEND or
                            // PERMANENTLIVE. It decides whether voice mode comes from the reply's
                            // voice flag or from the live type.
                            boolean isAnchorSeatControl = unpack.getLiveModel() == LiveModelOuterClass.LiveModel.MAKEFRIEND || unpack.getLiveModel() == LiveModelOuterClass.LiveModel.PERMANENTLIVE;
                            if (!isAnchorSeatControl && !infoModel.isAnchorSeatControl()) {//非九人房返回了服务端控制麦位，强制修正
                                log.append(" , isAnchorSeatControl非九人房返回了服务端控制麦位，强制修正");
                                infoModel.setAnchorSeatControl(true);
                            }
                            if (sdkJsonObj != null) {
                                SdkParams sdkParams;
                                int liveTypeId = unpack.getAwakenLiveTypeId();
                                if (LiveTypeUtils.isTrtcType(liveTypeId)) {
                                    sdkParams = parseTrtcParams(sdkJsonObj);
                                    if (isAnchorSeatControl) {
                                        sdkParams.setVoice(unpack.getVoiceFlag());
                                    } else {
                                        sdkParams.setVoice(LiveTypeUtils.isTrtcVoice(liveTypeId));
                                    }
                                    // Fast live is turned off again when the parsed params have no
                                    // fast-live URL, so a true flag alone cannot enable it. The
                                    // isAgoraType branch does not apply this check.
                                    sdkParams.setPlayCdn(LiveTypeUtils.isTrtcPlayCdn(liveTypeId));
                                    sdkParams.setFastLive(unpack.getIsFastLive());
                                    if (TextUtils.isEmpty(sdkParams.getFastLiveUrl())) {
                                        sdkParams.setFastLive(false);
                                    }
                                } else if (LiveTypeUtils.isAgoraType(liveTypeId)) {
                                    sdkParams = parseAgoraParams(sdkJsonObj);
                                    if (isAnchorSeatControl) {
                                        sdkParams.setVoice(unpack.getVoiceFlag());
                                    } else {
                                        sdkParams.setVoice(false);
                                    }
                                    sdkParams.setPlayCdn(LiveTypeUtils.isAgoraPlayCdn(liveTypeId));
                                    sdkParams.setFastLive(unpack.getIsFastLive());
                                } else {
                                    SdkTrtcParams trtcParams = new SdkTrtcParams();
                                    trtcParams.setChannelName(unpack.getMeetingRoomName());
                                    trtcParams.setPlayCdn(true);
                                    trtcParams.setVoice(LiveTypeUtils.isVoiceLiveType(liveTypeId));
                                    trtcParams.setFastLive(unpack.getIsFastLive());
                                    if (sdkJsonObj.has("fastLiveUrl")) {
                                        trtcParams.setFastLiveUrl(sdkJsonObj.get("fastLiveUrl").getAsString());
                                    }
                                    if (sdkJsonObj.has("0")) {
                                        trtcParams.setHttpFlvPlayUrl(sdkJsonObj.get("0").getAsString());
                                    }
                                    if (TextUtils.isEmpty(trtcParams.getFastLiveUrl())) {
                                        trtcParams.setFastLive(false);
                                    }
                                    StreamParamsCreateUtils.INSTANCE.setTrtcParmasConfig(trtcParams, sdkJsonObj, "into_response");
                                    sdkParams = trtcParams;
                                }
                                if (sdkJsonObj.has("userSig")) {
                                    sdkParams.setUserSigForRtc(sdkJsonObj.get("userSig").getAsString());
                                }

                                // The viewer is marked as speaker only during PK, and only when
                                // the room's uid is the current user.
                                if (infoModel.isPking()) {
                                    sdkParams.setSpeaker(infoModel.getUid() == LiveConfigs.getCurrentUid());
                                } else {
                                    sdkParams.setSpeaker(false);
                                }
                                sdkParams.setLiveType(liveTypeId);
                                infoModel.setSdkParams(sdkParams);
                            }
                            infoModel.setStickers(unpack.getRoomStickerList());
                            infoModel.setMultiLiveRoomBgUrl(unpack.getBackgroundPic());
                            infoModel.setLiveHouseUid(unpack.getLiveHouseUid());
                            infoModel.setAnchorRoomId(unpack.getAnchorRoomId());
                            infoModel.setLiveHouseRestTime(unpack.getRestTime());
                            infoModel.setReasonId(unpack.getReasonId());
                            infoModel.setExpireTime(unpack.getExpireTime());
                            infoModel.setNewProtoSwitch(unpack.getNewProtoSwitch());
                            infoModel.setMultiVideoNewUISwitch(unpack.getFullScreenSwitch());
                            infoModel.setBackUpIps(byteStringsToDecodedStrings(unpack.getBackupIpsList(), "into_backupIps", userToken));
                            infoModel.setAddrs(byteStringsToStrings(unpack.getAddrsList(), "into_addrs"));
                            infoModel.setMixSwitch(unpack.getMixSwitch());
                            infoModel.setRoomType(unpack.getRoomType());
                            log.append(" , into RoomNormalInto.Response.getRoomListTopList ").append(unpack.getRoomListTopList());
                            infoModel.setReportSwitch(unpack.getReportSwitch());
                            infoModel.setPermanentJson(unpack.getPermanentJson());
                            infoModel.getPermanentRoomInfo();
                            // Avatar data is copied only when it is non-empty. Rooms where
                            // isChatGptLiveRoom is true get scene type 1 instead of the server's
                            // value.
                            if (infoModel.isAvatarLiveRoom()) {
                                ByteString data5 = unpack.getAvatarData();
                                if (data5.size() > 0) {
                                    infoModel.setAvatarData(data5.toByteArray());
                                }
                                if (infoModel.isChatGptLiveRoom()) {
                                    infoModel.setAvatarSceneType(1);
                                } else {
                                    infoModel.setAvatarSceneType(unpack.getAvatarSceneType());
                                }
                            }
                            try {
                                // The history id is encoded text; empty, non-numeric or
                                // non-positive values leave it unset. The anti-lost gift manager
                                // is told only when all of these hold: the room belongs to the
                                // current user, it is not a live house, HTTP gifts are on, and the
                                // request body's room id equals RoomInfoManager's room id.
                                if (!TextUtils.isEmpty(unpack.getUserRoomHisId())) {
                                    String dUserRoomHisId = KeyedStringCipher.decryptToString(unpack.getUserRoomHisId(), userToken);
                                    if (!TextUtils.isEmpty(dUserRoomHisId)) {
                                        long userRoomHisId = Long.parseLong(dUserRoomHisId);
                                        if (userRoomHisId > 0) {
                                            infoModel.setUserRoomHisId(userRoomHisId);
                                            if (infoModel.getUid() == LiveConfigs.getCurrentUid() && !infoModel.isLiveHouse()) {
                                                if (LiveConfigs.isHttpGift()) {
                                                    Object body = request.body;
                                                    if (body != null && body instanceof RoomNormalInto.Request) {
                                                        long roomId = ((RoomNormalInto.Request) body).getRoomId();
                                                        if (roomId == RoomInfoManager.INSTANCE.getRoomId()) {
                                                            LiveGiftAntiLostManager.INSTANCE.onLiveIntoSuccess(roomId, userRoomHisId);
                                                        } else {
                                                            log.append("uid roomId error! roomId=").append(roomId).append(",infoRoomId=").append(RoomInfoManager.INSTANCE.getRoomId());
                                                        }
                                                    } else {
                                                        log.append("netRequest.body error! body=").append(request.body);
                                                    }
                                                }
                                            }
                                        } else {
                                            log.append("roomHisId error!");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Logger6.d("room_into", "parse userRoomHisId error!");
                            }
                            if (DebugConfig2.isDebug()) {
                                log.append(" , into RoomNormalInto.Response.liveType=").append(infoModel.getAwakenLiveType()).append(",liveMsg=").append(liveMsg);
                            }
                            log.append(" , into RoomNormalInto.Response ").append(unpack);
                        } else if (data.is(RoomNormalInto.ErrorResponseData.class)) {
                            RoomNormalInto.ErrorResponseData errorResponseData = data.unpack(RoomNormalInto.ErrorResponseData.class);
                            infoModel.setErrorResponseData(errorResponseData);
                            log.append(" , into RoomNormalInto.ErrorResponseData ").append(errorResponseData);

                        }

                    } catch (Exception e) {
                        log.append(" , InterfaceMethod getRoomNormallInto Response").append("Exception -->").append(e.getMessage());

                    } finally {
                        Logger6.d("room_into", log.toString());
                    }
                    // Posted even when parsing failed, so the listener always gets the model when
                    // the body is a Result.
                    TaskExecutor.getInstance().post(() -> callSuccess(callback, infoModel));
                }

            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                TaskExecutor.getInstance().post(() -> callError(errorCallback, t));
            }


        });
    }

    /**
     * 调用 error的回调
     */
    private static void callError(ResponseCallbacks.ErrorListener errorCallback, Throwable t) {
        if (errorCallback != null) {
            errorCallback.onErrorResponse(t);
        }
    }

    private static void callSuccess(ResponseCallbacks.SuccessListener callback, RoomInfoModel infoModel) {
        if (callback != null) {
            callback.onResponse(infoModel);
        }
    }


    /**
     * Loads live-room configuration. The per-user tables and init-only settings are rewritten only
     * when configRequest.isInit is true. Loudspeaker, fight message, shut-up record, game config,
     * red packets and globals are updated on every call. An exception in any step, including table
     * writers that have no try of their own, ends parsing, and the callback then receives null
     * instead of the partial model.
     */
    @Override
    public void getRoomConfig(LiveRoomConfigRequest configRequest,
                              ResponseCallbacks.SuccessListener<RoomConfigInfoModel> callback, ResponseCallbacks.ErrorListener errorCallback) {
        String chatId = UUID.randomUUID().toString();

        // A plain request on a fixed path and module, without the encrypt flag that the other room
        // calls set.
        ApiRequest request = new ApiRequest.RequestBuilder().setRequestId(chatId)
                .setRequestUrl(new RequestUrl.Builder().setUrl(APIConfigs.getRoomConfigInfo()).setPath("/en/configinfo/get").setModule("5").build())
                .setBody(configRequest.getRequest())
                .build();
        ApiClient.getInstance().newCall(mContext, request).enqueue(new ResponseCallback2<Object, ApiResponse2>() {
            @Override
            public void onResponse(ApiCall<?, Object> call, ApiResponse2 response2) {
                try {
                    if (response2.body instanceof ResultResponse.Result) {
                        RoomConfigInfoModel infoModel = new RoomConfigInfoModel();
                        ResultResponse.Result result = (ResultResponse.Result) response2.body;
                        infoModel.setCode(result.getCode());
                        if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                            Any data = result.getData();

                            if (data.is(ConfiginfoGet.Response.class)) {
                                ConfiginfoGet.Response unpack = data.unpack(ConfiginfoGet.Response.class);
                                Logger6.d("getRoomConfigInfo", "接口请求成功 " + (configRequest.isInit() ? "需要" : "不需要") + "解析配置信息 unpack = getSystemAnnouncementsCount = " + unpack.getSystemAnnouncementsCount() + ",getDelayGiftInfoListCount = " + unpack.getDelayGiftInfoListCount() + ",getHighLevelTextsCount = " + unpack.getHighLevelTextsCount() + ",getLabelsCount = " + unpack.getLabelsCount() + ",getRedPacketInfoListCount = " + unpack.getRedPacketInfoListCount() + ",getShareRedPacketConfigCount = " + unpack.getShareRedPacketConfigCount() + ",getLowLevelLimitCount = " + unpack.getLowLevelLimitCount() + ",getPermissionsCount = " + unpack.getPermissionsCount() + ",getUserLabelsCount = " + unpack.getUserLabelsCount());
                                infoModel.setLastTime(unpack.getLastTime());
                                // The last-update time is stored both in the model and in
                                // LiveConfigs.
                                LiveConfigs.setConfigInfoTime(unpack.getLastTime());

                                if (configRequest.isInit()) {
                                    saveHighLevelTexts(unpack);

                                    saveLiveSpeakLimit(unpack);


                                    saveLowLevelLimits(unpack);
                                    saveSystemAnnouncements(unpack); //直播间平台公告
                                    parsePhoneAuth(infoModel, unpack);

                                    parseRedPacketConfig(unpack);
                                    // saveDelayGiftConfig runs before the encoded delay-gift list
                                    // below is read. That list always overwrites the model's list,
                                    // even when it is empty.
                                    saveDelayGiftConfig(infoModel, unpack);
                                    saveTreasureInfo(infoModel, unpack);
                                    parsePermissionLabelConfig(unpack, configRequest);
                                    parseShareRedPacketConfig(infoModel, unpack);
                                    parseSoundEffectConfig(unpack);
                                }
                                updateLoudSpeak(infoModel, unpack); //小喇叭和公屏大喇叭配置
                                saveUserFightMsg(infoModel, unpack);
                                saveShutUpForbidden(unpack, configRequest);//禁言配置

                                infoModel.setGameConfig(unpack.getRoomGameConfig());
                                infoModel.setCurrentGame(unpack.getCurrentRoomGame());

                                List<String> redPacketEnInfo = unpack.getRedPacketEncryInfoList();
                                List<RedPacketInfoOuterClass.RedPacketInfo> redPacketInfoList = new ArrayList();
                                String userToken = response2.request != null ? (String) response2.request.params.get("userToken") : "";

                                // One entry that fails to decode or parse stops the loop, and the
                                // entries before it are kept. Example: entries a, b and c, where b
                                // fails, give [a].
                                if (redPacketEnInfo.size() > 0) {
                                    try {
                                        for (String redPacketInfo : redPacketEnInfo) {

                                            byte[] data1 = KeyedStringCipher.decryptToBytes(redPacketInfo, userToken);

                                            RedPacketInfoOuterClass.RedPacketInfo packetInfo = RedPacketInfoOuterClass.RedPacketInfo.parseFrom(data1);
                                            redPacketInfoList.add(packetInfo);
                                        }
                                    } catch (Exception e) {
                                        Logger6.d("ChatRoomDaoImpl", " redPacketEnInfo, " + e.getMessage());
                                    }
                                }
                                infoModel.setRedPacketInfos(redPacketInfoList);


                                List<String> delayGiftEnInfo = unpack.getDelayGiftEncryInfoList();
                                List<RedPacketInfoOuterClass.RedPacketInfo> delayGiftInfoList = new ArrayList();
                                if (delayGiftEnInfo.size() > 0) {
                                    try {
                                        for (String giftInfo : delayGiftEnInfo) {
                                            byte[] data1 = KeyedStringCipher.decryptToBytes(giftInfo, userToken);
                                            RedPacketInfoOuterClass.RedPacketInfo packetInfo = RedPacketInfoOuterClass.RedPacketInfo.parseFrom(data1);
                                            delayGiftInfoList.add(packetInfo);
                                        }
                                    } catch (Exception e) {
                                        Logger6.d("ChatRoomDaoImpl", " delayGiftEnInfo, " + e.getMessage());
                                    }
                                }
                                infoModel.setDelayGiftRedPackInfos(delayGiftInfoList);
                                LiveConfigs.imLiveBlockConfig = unpack.getImLiveBlockConfig();
                                // The diamond experience rate changes only for positive values, so
                                // 0 keeps the previous global.
                                if (unpack.getDiamondExpRate() > 0) {
                                    LiveRoomUtils.diamondExpRate = unpack.getDiamondExpRate();
                                }
                                LiveConfigs.setThirdFriendShowFlag(unpack.getThirdFriendShowFlag());

                            }
                        }
                        TaskExecutor.getInstance().post(() -> {
                            if (callback != null) {
                                callback.onResponse(infoModel);
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    Logger6.logException("InterfaceMethod" + " getRoomConfigInfo ResponseException -->" + e.getMessage());
                }
                TaskExecutor.getInstance().post(() -> {
                    if (callback != null) {
                        callback.onResponse(null);
                    }
                });
            }

            @Override
            public void onFailure(ApiCall<?, Object> call, Throwable t) {
                TaskExecutor.getInstance().post(() -> {
                    if (errorCallback != null) {
                        errorCallback.onErrorResponse(t);
                    } else {
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends with isRetry true, so it passes through the retry guard in reportMultiUserList. It
     * sends nothing unless a retry is pending for the current version.
     */
    private void reportMultiUserListForced(LiveMultiReportRequest request, ResponseCallbacks.SuccessListener response, ResponseCallbacks.ErrorListener error) {
        reportMultiUserList(request, response, error, true);
    }

    /**
     * Saves the user's labels. Any Result gives a model carrying its code, and the full
     * UserLabelSet.Response is attached on success.
     */
    @Override
    public void saveUserLabel(UserLabelSet.Request request, ResponseCallbacks.SuccessListener<LavelSaveResponse> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.getLabelSetEnv1Url(),
                new ResponseHandlerV2(request, UserLabelSet.Response.class) {
                    @Override
                    public Object onResponseV2(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            if (response instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                LavelSaveResponse model = new LavelSaveResponse();
                                model.setCode(result.getCode());
                                if (result.getCode() == ResultResponse.Code.SC_SUCCESS) {
                                    Any data = result.getData();
                                    if (data.is(UserLabelSet.Response.class)) {
                                        model.setResponse(data.unpack(UserLabelSet.Response.class));
                                    }
                                }
                                return model;
                            }

                        } catch (Exception e) {
                            Logger6.e(e);
                        }
                        return null;
                    }
                }, responseListener, errorListener);
    }

    /**
     * The reply body is not read: the model pairs the server code with the room type the caller
     * requested.
     */
    @Override
    public void modifyRoomType(RoomTypeMod.Request request, ResponseCallbacks.SuccessListener<RoomTypeModResponse> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.modifyRoomTypeModEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            Logger6.d("modifyRoomTypeMod response = " + response);
                            if (response instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                RoomTypeModResponse model = new RoomTypeModResponse(result.getCode(), request.getRoomType());
                                return model;
                            }
                        } catch (Exception e) {
                            Logger6.e(e);
                        }
                        return null;
                    }
                }, responseListener, errorListener);
    }

    /**
     * The listener receives the bare ResultResponse.Code, or null for a non-Result reply.
     */
    @Override
    public void reportRoomSticker(RoomNormalStickerReport.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.reportRoomStickerEnv1Url(), new ApiListRequest(request) {
            @Override
            public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                if (response instanceof ResultResponse.Result) {
                    ResultResponse.Result result = (ResultResponse.Result) response;
                    if (DebugConfig.isDebug()) {
                        Logger6.d("reportRoomStickers response " + result);
                    }
                    return result.getCode();
                }
                return null;
            }
        }, responseListener, errorListener);
    }

    /**
     * The request is sent as is, without the LiveCommonprocessor wrapper used by other calls.
     * toUserInfoResponse also caches the users in the DAO.
     */
    @Override
    public void getBatchUserInfo(BatchUserinfoGet.Request request, ResponseCallbacks.SuccessListener<UserInfoResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), request, APIConfigs.getProfileCoreInfoUrl(), this::toUserInfoResponse, successListener, errorListener);
    }

    /**
     * 直播间邀请新用户
     */
    @Override
    public void inviteNewUser(RoomAnchorInviteNewUser.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        // The listener receives the bare code of the invitation reply, or null for a non-Result
        // body.
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.userInviteEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        if (response instanceof ResultResponse.Result) {
                            return (((ResultResponse.Result) response).getCode());
                        }
                        return null;
                    }
                }, responseListener, errorListener);
    }

    /**
     * Code-only reply: the model is a PermanentRoomFollowCancelResponse holding just the server
     * code.
     */
    @Override
    public void cancelFollowRoom(FollowRoomCancel.Request request, ResponseCallbacks.SuccessListener<PermanentRoomFollowCancelResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), APIConfigs.getPermanentFollowCancelUrl(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            Logger6.d("modifyRoomTypeMod response = " + response);
                            if (response instanceof ResultResponse.Result) {
                                ResponseBaseModel model = new PermanentRoomFollowCancelResponse();
                                model.setCode(((ResultResponse.Result) response).getCode());
                                return model;
                            }
                        } catch (Exception e) {
                            Logger6.e(e);
                        }
                        return null;
                    }
                }, successListener, errorListener);
    }

    @Override
    public void getUserLabelList(UserLabelList.Request request, ResponseCallbacks.SuccessListener<LabelListResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), request, APIConfigs.getLabelUserListUrl(), data -> toLabelListResponse(data), successListener, errorListener);
    }

    @Override
    public void getGameBanners(ResponseCallbacks.SuccessListener<GameBannerResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // No request body is passed; the banner list is fetched with the URL alone.
        HttpRequests.sendRequest(contextOf(this), null, APIConfigs.getRoomGameBannerListUrl(), data -> toGameBannerResponse(data), successListener, errorListener);
    }

    @Override
    public void confirmLabelRemoveUser(LabelRemoveUserConfirm.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), request, LiveAPIConfigs.INSTANCE.getRemoveUserConfirm(), data -> toResponseBaseModel(data), successListener, errorListener);
    }

    /**
     * BroadCastSetResponse is built from the original request and the server code; the reply
     * payload is not read.
     */
    @Override
    public void changeAnchorNotice(RoomAnchorChangeNotice.Request request, ResponseCallbacks.SuccessListener<BroadCastSetResponse> responseListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(contextOf(this), LiveCommonprocessor.INSTANCE.getRequest(request), LiveAPIConfigs.INSTANCE.modifyRoomBroadcastEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            if ((response instanceof ResultResponse.Result)) {
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                BroadCastSetResponse model = null;
                                if (DebugConfig.isDebug()) {
                                    Logger6.d("setBroadcast response " + result);
                                }
                                model = new BroadCastSetResponse(request, result.getCode());
                                return model;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, responseListener, errorListener);
    }

    @Override
    public void createAnchorRoom(RoomAnchorCreate.Request request, ResponseCallbacks.SuccessListener<RoomInfoModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // parseRoomInfoResult casts without checking the type, so a non-Result body reaches the
        // listener as null through its catch.
        HttpRequests.sendRequest(contextOf(this), request, APIConfigs.getRoomAnchorCreateUrl(), data -> parseRoomInfoResult(data), successListener, errorListener);
    }

    /**
     * Fetches why a host room was disabled, together with its final stats. The request is tagged
     * with the room id, and the first Result reply cancels every other in-flight call with that
     * tag in both HttpRequests and ApiClient. Stats and reason fields are filled only on
     * SC_SUCCESS with a matching payload.
     */
    @Override
    public void getRoomDisabledReason(RoomAnchorDisabledGet.Request request, ResponseCallbacks.SuccessListener<RoomDisableReasonModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Example: room 99 gives the tag "getDisabledReason99", so repeated calls for one room
        // share a tag.
        final String tag = "getDisabledReason" + request.getRoomId();
        RequestPBModel model = new RequestPBModel();
        model.setMessage(LiveCommonprocessor.INSTANCE.getRequest(request));
        model.setTag(tag);
        model.url = LiveAPIConfigs.INSTANCE.getLiveAnchorDisabledGetEnv1Url();

        HttpRequests.enqueueWithoutParams(model, new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        try {
                            if (response instanceof ResultResponse.Result) {
                                HttpRequests.cancelByTag(tag);
                                ApiClient.getInstance().cancel(tag);
                                Logger6.d("getRoomDisableReason cancelTag  = " + tag);
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                RoomDisableReasonModel model = new RoomDisableReasonModel();
                                model.setCode(result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    Any any = result.getData();
                                    if (any.is(RoomAnchorDisabledGet.Response.class)) {
                                        RoomAnchorDisabledGet.Response data = any.unpack(RoomAnchorDisabledGet.Response.class);
                                        model.setPeoples(data.getPeoples());
                                        model.setMoneyTotal(data.getMoneyTotal());
                                        model.setLiveTimes(data.getLiveTimes());
                                        model.setLikeNum(data.getLikeNum());
                                        model.setDisabledDesc(data.getDisabledDesc());
                                        model.setStatus(data.getStatus());
                                        model.setExpireTime(data.getExpireTime());
                                        model.setReasonId(data.getReasonId());
                                        model.setReasonMsg(data.getForbiddenReason());
                                    }
                                }
                                return model;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                },
                successListener, errorListener);
    }

    /**
     * Forwards to fetchWatchUrl. The fourth argument becomes playFromRoom and the fifth becomes
     * isRetry, whatever the parameter names here suggest.
     */
    public static void invokeGetWatchUrl(LiveRoomRequester receiver, RoomNormalPurlGet.Request request, ResponseCallbacks.SuccessListener successListener, ResponseCallbacks.ErrorListener errorListener, boolean isNotFirst, boolean forced) {
        receiver.fetchWatchUrl(request, successListener, errorListener, isNotFirst, forced);
    }

    public static int getCounterB(LiveRoomRequester receiver) {
        return receiver.counterB;
    }

    /**
     * Post-increment: returns the old value and leaves the field one higher. For example, 3 is
     * returned and the field becomes 4.
     */
    public static int nextCounterB(LiveRoomRequester receiver) {
        return receiver.counterB++;
    }


    /**
     * Uses the same carousel URL as getAnchorPlayList but sets only ofcUid, and reads the
     * live-house anchor list through toLiveHouseAnchors.
     */
    @Override
    public void getAnchorList(long anchorUid, final ResponseCallbacks.SuccessListener<List<AnchorPlayList.AnchorInfo>> successListener, final ResponseCallbacks.ErrorListener errorListener) {
        AnchorPlayList.Request request = AnchorPlayList.Request.newBuilder()
                .setOfcUid(anchorUid)
                .build();
        HttpRequests.sendRequest(
                contextOf(this),
                request,
                APIConfigs.carouselInfoUrl(),
                data -> toLiveHouseAnchors(data),
                successListener,
                errorListener
        );
    }

    /**
     * There is no error listener. The success listener gets null when the switch JSON is empty or
     * cannot be parsed.
     */
    @Override
    public void getRoomSwitch(long roomId, ResponseCallbacks.SuccessListener<RoomSwitchModel> successListener) {
        RoomSwitchQuery.Request request = RoomSwitchQuery.Request.newBuilder().setRoomId(roomId).build();
        HttpRequests.sendRequest(
                contextOf(this),
                request,
                APIConfigs.getRoomSwitchQueryUrl(),
                data -> toRoomSwitchModel(roomId, data),
                successListener,
                null);
    }

    /**
     * Rewrites the current uid's entry-text table from the config's high-level texts. Each extend
     * string is parsed as JSON, and level and animation default to 0 when missing. The table is
     * cleared before the loop but written only after it. An extend that is not a JSON object
     * therefore aborts the loop, is logged, and leaves the table empty.
     */
    public void saveHighLevelTexts(ConfiginfoGet.Response response) {
        try {
            List<RoomEnterTextByLevel> enterTextByLevels = new ArrayList<>();
            AbstractDao enterTextByLevelDao = DaoSessionProvider.getMyDaoSession(contextOf(this), LiveConfigs.getCurrentUid()).getRoomEnterTextByLevelDao();
            enterTextByLevelDao.deleteAll();
            List<ConfiginfoGet.HighLevelText> highLevelTexts = response.getHighLevelTextsList();
            for (ConfiginfoGet.HighLevelText highLevelText : highLevelTexts) {
                String value = highLevelText.getValue();
                JsonObject extendObj = JsonParser.parseString(highLevelText.getExtend()).getAsJsonObject();
                int level = 0;
                int animation = 0;
                if (extendObj != null) {
                    if (extendObj.has("level"))
                        level = extendObj.get("level").getAsInt();
                    if (extendObj.has("animation"))
                        animation = extendObj.get("animation").getAsInt();
                }
                RoomEnterTextByLevel enterTextByLevel = new RoomEnterTextByLevel();
                enterTextByLevel.setAnimation(animation);
                enterTextByLevel.setLevel(level);
                enterTextByLevel.setValue(value);
                enterTextByLevels.add(enterTextByLevel);
            }
            if (AppUtils.isListNotEmpty(enterTextByLevels)) {
                enterTextByLevelDao.insertOrReplaceInTx(enterTextByLevels);
            }
        } catch (Exception e) {
            Logger6.e(e);
        }
    }

    /**
     * Rewrites the chat-limit table by level. Unlike saveHighLevelTexts, both the level and
     * interval keys are required, and there is no try. A missing key or a malformed extend throws
     * after the table has been cleared, and getRoomConfig's catch then sends its callback null.
     */
    public void saveLowLevelLimits(ConfiginfoGet.Response response) {
        List<RoomChatLimitByLevel> roomChatLimitByLevels = new ArrayList<>();
        AbstractDao roomChatLimitByLevelDao = DaoSessionProvider.getMyDaoSession(contextOf(this), LiveConfigs.getCurrentUid()).getRoomChatLimitByLevelDao();
        roomChatLimitByLevelDao.deleteAll();
        List<ConfiginfoGet.LowLevelLimit> list = response.getLowLevelLimitList();
        for (ConfiginfoGet.LowLevelLimit tempLowLevelLimit : list) {
            int level = 0;
            int interval = 0;
            JsonObject extendObj = JsonParser.parseString(tempLowLevelLimit.getExtend()).getAsJsonObject();
            if (extendObj != null) {
                level = extendObj.get("level").getAsInt();
                interval = extendObj.get("interval").getAsInt();
            }
            RoomChatLimitByLevel chatLimitByLevel = new RoomChatLimitByLevel();
            chatLimitByLevel.setLevel(level);
            chatLimitByLevel.setInterval(interval);
            roomChatLimitByLevels.add(chatLimitByLevel);
        }
        if (AppUtils.isListNotEmpty(roomChatLimitByLevels)) {
            roomChatLimitByLevelDao.insertOrReplaceInTx(roomChatLimitByLevels);
        }
    }

    /**
     * Stores a ForbidenModel for the current uid and the requested room when any label is exactly
     * "ShutUp". Nothing is deleted when the label is absent, so an earlier record stays.
     */
    public void saveShutUpForbidden(ConfiginfoGet.Response response, LiveRoomConfigRequest requestDTO) {
        List<LabelInfoOuterClass.LabelInfo> labelInfos = response.getUserLabelsList();
        if (CommonUtils.isListNotEmpty(labelInfos)) {
            boolean bOk = false;
            for (LabelInfoOuterClass.LabelInfo labelInfo : labelInfos) {
                if ("ShutUp".equals(labelInfo.getLabel())) {
                    bOk = true;
                    break;
                }
            }
            if (bOk) {
                DaoSessionProvider.getMyDaoSession(contextOf(this), LiveConfigs.getCurrentUid()).getForbidenModelDao()
                        .insertOrReplace(new ForbidenModel(LiveConfigs.getCurrentUid(), requestDTO.getRequest().getRoomId()));
            }
        }
    }

    /**
     * Builds the loudspeaker broadcast from the config. Without link info, a broadcast of type 2
     * is built only when both rAid and rRoomId are positive. With link info, a type 4 broadcast
     * carries the link as extJson, whatever the ids. When no broadcast is built, the model's
     * loudspeaker is left unchanged.
     */
    public void updateLoudSpeak(RoomConfigInfoModel model, ConfiginfoGet.Response response) {
        ConfiginfoGet.SpeakerInfo speakerInfo = response.getSpeakerInfo();
        ConnectorSystem.SystemBroadcast broadcast = null;
        if (TextUtils.isEmpty(speakerInfo.getLinkInfo())) {
            if (speakerInfo.getRAid() > 0 && speakerInfo.getRRoomId() > 0) {
                broadcast = ConnectorSystem.SystemBroadcast.newBuilder()
                        .setContent(speakerInfo.getContent())
                        .setRAId(speakerInfo.getRAid())
                        .setRRoomId(speakerInfo.getRRoomId())
                        .setSbType(2)
                        .build();
            }
        } else {
            broadcast = ConnectorSystem.SystemBroadcast.newBuilder()
                    .setContent(speakerInfo.getContent())
                    .setRAId(speakerInfo.getRAid())
                    .setExtJson(speakerInfo.getLinkInfo())
                    .setRRoomId(speakerInfo.getRRoomId())
                    .setSbType(4).build();
        }
        if (broadcast != null) {
            LiveLoudSpeak loudSpeak = new LiveLoudSpeak(broadcast);
            loudSpeak.setConfigResponse(true);
            loudSpeak.setVipLevel(response.getSpeakerInfo().getVipLevel());
            model.setLoudSpeak(loudSpeak);
        }

    }

    /**
     * Saves the label configs to UserSession and the permissions through a new PremiumUtils. The
     * log line counts user labels, which is a different list from the labels being saved.
     */
    public void parsePermissionLabelConfig(ConfiginfoGet.Response response, LiveRoomConfigRequest requestDTO) {
        if (response != null) {
            Logger6.d("parsePermissionLabelConfig getLabelsList = " + response.getUserLabelsCount()
                    + " ,getPermissionsList = " + response.getPermissionsCount());

            PremiumUtils premiumUtils = new PremiumUtils();
            UserSession.saveLabelConfigs(response.getLabelsList());// 保存label config
            premiumUtils.savePermissions(response.getPermissionsList());// 保存权限信息
        }
    }

    /**
     * There is no error listener. The success listener receives null for failures, for non-success
     * codes and for a payload of another type.
     */
    @Override
    public void getStreamSdkChangeInfo(long roomId, ResponseCallbacks.SuccessListener<LiveStreamSdkChangeInfo> successListener) {
        HttpRequests.sendRequest(
                contextOf(this),
                RoomNormalChangeSdkRetry.Request.newBuilder().setRoomId(roomId).build(),
                LiveAPIConfigs.INSTANCE.getLiveStreamSdkChangeUrl(),
                data -> toLiveStreamSdkChangeInfo(data),
                successListener,
                null
        );
    }

    /**
     * Static accessors that take the requester as an argument and read or advance its fields.
     */
    public static int getAnchorIndexA(LiveRoomRequester receiver) {
        return receiver.anchorIndexA;
    }

    public static int getCounterC(LiveRoomRequester receiver) {
        return receiver.anchorRetryCount;
    }

    public static int nextCounterC(LiveRoomRequester receiver) {
        // Post-increment on anchorRetryCount, the field that getMultiLiveUsers zeroes.
        return receiver.anchorRetryCount++;
    }

    public static int getCounterH(LiveRoomRequester receiver) {
        return receiver.counterH;
    }

    public static int nextCounterH(LiveRoomRequester receiver) {
        // Post-increment, like nextCounterB.
        return receiver.counterH++;
    }

    public static int nextAnchorIndexA(LiveRoomRequester receiver) {
        // Post-increment, like nextCounterB.
        return receiver.anchorIndexA++;
    }

    /**
     * Forwards to requestChatRoomM1, which uses it for its decrypt-error retry.
     */
    public static void invokeGetRoomM(LiveRoomRequester receiver, RoomNormalMGet.Request request, ResponseCallbacks.SuccessListener successListener, ResponseCallbacks.ErrorListener errorListener, boolean isNotFirst) {
        receiver.requestChatRoomM1(request, successListener, errorListener, isNotFirst);
    }

    /**
     * Returns mContext, the same value contextOf returns.
     */
    public static Context appContextOf(LiveRoomRequester receiver) {
        return receiver.mContext;
    }

    public static int getCounterI(LiveRoomRequester receiver) {
        return receiver.counterI;
    }

    public static int nextCounterI(LiveRoomRequester receiver) {
        // Post-increment, like nextCounterB.
        return receiver.counterI++;
    }

    /**
     * Forwards to fetchPushUrl, which uses it for its decrypt-error retry.
     */
    public static void invokeGetPushUrl(LiveRoomRequester receiver, RoomAnchorPurlGet.Request request, ResponseCallbacks.SuccessListener successListener, ResponseCallbacks.ErrorListener errorListener, boolean isNotFirst) {
        receiver.fetchPushUrl(request, successListener, errorListener, isNotFirst);
    }

    /**
     * Forwards to startLive, which uses it for its decrypt-error retry.
     */
    public static void invokeStartLive(LiveRoomRequester receiver, LiveStartRequest request, ResponseCallbacks.SuccessListener successListener, ResponseCallbacks.ErrorListener errorListener, boolean isNotFirst) {
        receiver.startLive(request, successListener, errorListener, isNotFirst);
    }

    /**
     * Raw-List wrapper over getLabelDetails; null results pass through.
     */
    public static List invokeGetLabelDetails(LiveRoomRequester receiver, String label) {
        return receiver.getLabelDetails(label);
    }

    public static Context contextOf(LiveRoomRequester receiver) {
        return receiver.mContext;
    }

    /**
     * The appeal confirmation is sent unwrapped and mapped to a code-only model.
     */
    @Override
    public void confirmLabelShutUpAppeal(LabelShutUpAppealConfirm.Request request, ResponseCallbacks.SuccessListener<ResponseBaseModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                LiveAPIConfigs.INSTANCE.getShutUpAppealConfirm(),
                LiveRoomRequester::toCodeOnlyResponse,
                successListener, errorListener);
    }

    /**
     * The follow type is copied only for SC_SUCCESS with data of type FollowRoomType.Response;
     * other Results give a model with just the code.
     */
    @Override
    public void getFollowRoomType(final FollowRoomType.Request request, ResponseCallbacks.SuccessListener<PermanentRoomTypeResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                LiveCommonprocessor.INSTANCE.getRequest(request),
                APIConfigs.getPermanentRoomTypeUrl(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder managedHolder) {
                        try {
                            Logger6.debug("modifyRoomTypeMod response = " + response);
                            if (response instanceof ResultResponse.Result) {
                                PermanentRoomTypeResponse permanentRoomTypeResponse = new PermanentRoomTypeResponse();
                                permanentRoomTypeResponse.setCode(((ResultResponse.Result) response).getCode());

                                if (((ResultResponse.Result) response).getCode() == ResultResponse.Code.SC_SUCCESS && ((ResultResponse.Result) response).hasData() && ((ResultResponse.Result) response).getData().is(FollowRoomType.Response.class)) {
                                    permanentRoomTypeResponse.setFollowType(((ResultResponse.Result) response).getData().unpack(FollowRoomType.Response.class).getFollowType());
                                }

                                return permanentRoomTypeResponse;
                            }
                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                        return null;
                    }
                },
                successListener, errorListener);
    }

    /**
     * 获得榜单信息
     */
    @Override
    public void getHostReceiveRank(final RankingHostReceiveRank.Request request, ResponseCallbacks.SuccessListener<AuthorRank> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // toAuthorRank returns a model with the code even when the payload fails to unpack.
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getAuthorRankUrl(),
                LiveRoomRequester::toAuthorRank,
                successListener, errorListener);
    }

    /**
     * toGameEntryList also updates the room web-game URL in LiveConfigs as a side effect.
     */
    @Override
    public void getGameEntries(final GameEntryList.Request request, ResponseCallbacks.SuccessListener<List<LiveGameModel>> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getGameEntryListUrl(),
                LiveRoomRequester::toGameEntryList,
                successListener, errorListener);
    }

    /**
     * The listener receives the bare code of the title change, or null for a non-Result body.
     */
    @Override
    public void changeAnchorTitle(final RoomAnchorChangeTitle.Request request, ResponseCallbacks.SuccessListener<ResultResponse.Code> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                LiveCommonprocessor.INSTANCE.getRequest(request),
                LiveAPIConfigs.INSTANCE.modifyRoomTitleEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder managedHolder) {
                        if (response instanceof ResultResponse.Result) {
                            ResultResponse.Result retdata = (ResultResponse.Result) response;
                            if (DebugConfig2.isEnabled()) {
                                Logger6.debug("modifyRoomTitle response " + retdata);
                            }
                            return retdata.getCode();
                        }
                        return null;
                    }
                },
                successListener, errorListener);
    }

    /**
     * toAnchorPlayList delivers the anchor list itself, or null.
     */
    @Override
    public void getAnchorPlayList(AnchorPlayList.Request request, ResponseCallbacks.SuccessListener<List<AnchorPlayList.AnchorInfo>> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.carouselInfoUrl(),
                LiveRoomRequester::toAnchorPlayList,
                successListener, errorListener);
    }

    @Override
    public void getRoomFilters(RoomFiltersConf.Request request, ResponseCallbacks.SuccessListener<RoomFiltersConf.Response> callback, ResponseCallbacks.ErrorListener errorCallback) {
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getLiveFilterConfig(),
                LiveRoomRequester::toRoomFiltersConf,
                callback, errorCallback);
    }

    /**
     * Fetches the options for modifying a live room. The room id comes from the caller's request,
     * not from the reply. SC_SUCCESS fills the options, grade-not-enough fills only the minimum
     * grade, and any other Result gives a code-only model.
     */
    @Override
    public void prepareModifyRoom(final RoomAnchorModPrepare.Request request, ResponseCallbacks.SuccessListener<RoomInfoModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                LiveCommonprocessor.INSTANCE.getRequest(request),
                LiveAPIConfigs.INSTANCE.getRoomModifyPrepareEnv1Url(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder managedHolder) {
                        try {
                            if (response instanceof ResultResponse.Result) {
                                ResultResponse.Result result = (ResultResponse.Result) response;
                                RoomInfoModel infoModel = new RoomInfoModel();
                                infoModel.setCode(result.getCode());
                                Any data = result.getData();

                                Logger6.debugWithTag("room_modify", "getRoomPrepareSimple code " + result.getCode());
                                if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                                    try {
                                        if (data.is(RoomAnchorModPrepare.Response.class)) {
                                            RoomAnchorModPrepare.Response roomResponse = data.unpack(RoomAnchorModPrepare.Response.class);
                                            if (DebugConfig2.isEnabled()) {
                                                Logger6.debug("getRoomPrepareSimple response " + result);
                                            }
                                            Logger6.debugWithTag("room_modify", "getRoomPrepareSimple unpack " + roomResponse.toString());

                                            // 房间id
                                            infoModel.setRoomId(request.getRoomId());

                                            infoModel.setMultiLiveState(roomResponse.getMultiLive());

                                            // 是否支持私密直播
                                            infoModel.setAllowPrivateLiveFlag(roomResponse.getAllowPrivateLiveFlag());

                                            infoModel.setAllowAudienceLimitFlag(roomResponse.getAllowAudienceLimitFlag());

                                            // 门票金币配置
                                            infoModel.setCoins(roomResponse.getFeeListList());

                                            // 门票个数配置
                                            infoModel.setNums(roomResponse.getAudienceLimitListList());

                                            infoModel.setAllowPayFlag(roomResponse.getAllowPayFlag());

                                            // 礼物列表
                                            infoModel.setGifts(roomResponse.getGiftsList());
                                        }
                                    } catch (InvalidProtocolBufferException e) {
                                        e.printStackTrace();
                                    }

                                } else if (ResultResponse.Code.SC_LIVE_ROOM_USER_GRADE_NOT_ENOUGH == result.getCode()) {
                                    // 主播等级不足
                                    if (data.is(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class)) {
                                        try {
                                            GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse liveGradeResponse = data.unpack(GradeNotEnoughResponseOuterClass.GradeNotEnoughResponse.class);
                                            // 可开播最少等级
                                            infoModel.setCanLiveGrade(liveGradeResponse.getCanLiveGrade());
                                        } catch (InvalidProtocolBufferException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                return infoModel;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                },
                successListener, errorListener);
    }

    /**
     * enableVoice is sent as the voice flag and echoed back in the response by toPkMuteResponse;
     * there is no error listener.
     */
    @Override
    public void setPkMute(final long roomId, final boolean enableVoice, ResponseCallbacks.SuccessListener<PkMuteResponse> callback) {
        HttpRequests.sendRequest(
                mContext,
                PkChangeVoiceFlag.Request.newBuilder().setRid(roomId).setVoiceFlag(enableVoice).build(),
                LiveAPIConfigs.INSTANCE.getPkMuteOther(),
                response -> LiveRoomRequester.toPkMuteResponse(enableVoice, roomId, response),
                callback,
                null);
    }

    /**
     * Sends a GiftSendMsgRecent request carrying only the room id. toGiftHttpResponse converts the
     * returned messages and copies room and uid from giftHttpRequest. There is no error listener.
     */
    @Override
    public void sendGift(GiftHttpRequest giftHttpRequest, ResponseCallbacks.SuccessListener<GiftHttpResponse> successListener) {
        HttpRequests.sendRequest(
                mContext,
                GiftSendMsgRecent.Request.newBuilder().setRoomId(giftHttpRequest.getRoomId()).build(),
                LiveAPIConfigs.INSTANCE.getHttpGiftUrl(),
                response ->
                        LiveRoomRequester.toGiftHttpResponse(giftHttpRequest, response),
                successListener,
                null);
    }

    /**
     * toRoomGameResponse delivers the raw reply only on success.
     */
    @Override
    public void getRoomGame(final RoomGameGet.Request request, ResponseCallbacks.SuccessListener<RoomGameGet.Response> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getRoomGameUrl(),
                LiveRoomRequester::toRoomGameResponse,
                successListener, errorListener);
    }

    /**
     * toTranslateResponse returns null when the payload fails to unpack.
     */
    @Override
    public void translateMessage(MessageTranslate.Request request, ResponseCallbacks.SuccessListener<TranslateResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getMessageTranslateUrl(),
                LiveRoomRequester::toTranslateResponse,
                successListener, errorListener);
    }

    @Override
    public void getRoomStickers(RoomNormalStickers.Request request, ResponseCallbacks.SuccessListener<List<RoomStickerOuterClass.RoomSticker>> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getRoomStickerUrl(),
                LiveRoomRequester::toRoomStickers,
                successListener, errorListener);
    }

    /**
     * toStreamDisableModel returns null when the payload fails to unpack.
     */
    @Override
    public void getLiveStatus(RoomLiveStatusGet.Request request, ResponseCallbacks.SuccessListener<StreamDisableModel> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                request,
                APIConfigs.getRoomLiveStatusGetUrl(),
                LiveRoomRequester::toStreamDisableModel,
                successListener, errorListener);
    }

    /**
     * Code-only reply wrapped in a PermanentRoomFollowResponse.
     */
    @Override
    public void addFollowRoom(final FollowRoomAdd.Request request, ResponseCallbacks.SuccessListener<PermanentRoomFollowResponse> successListener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(
                mContext,
                LiveCommonprocessor.INSTANCE.getRequest(request),
                APIConfigs.getPermanentFollowUrl(),
                new ApiListRequest(request) {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder managedHolder) {
                        try {
                            Logger6.debug("modifyRoomTypeMod response = " + response);

                            if (response instanceof ResultResponse.Result) {
                                PermanentRoomFollowResponse permanentRoomResponse = new PermanentRoomFollowResponse();
                                permanentRoomResponse.setCode(((ResultResponse.Result) response).getCode());
                                return permanentRoomResponse;
                            }
                        } catch (Exception e) {
                            Logger6.error(e);
                        }
                        return null;
                    }
                },
                successListener, errorListener);
    }
}
