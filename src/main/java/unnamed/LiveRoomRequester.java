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
import com.google.gson.GsonBuilder;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts server replies, which arrive as ResultResponse.Result wrapping a protobuf Any, into the
 * app's models. Each converter returns null when the reply is not a Result. Most of them copy the
 * result code even when the call failed.
 */
public class LiveRoomRequester extends ContextHolder implements RoomRequestService {
    public int lastErrorCode;
    public int retryCount;
    public int anchorIndexA = 0;
    public int counterB = 0;
    public int anchorRetryCount = 0;
    public LiveMultiReportRequest lastMultiReportRequest = null;
    public boolean autoRefresh = true;
    public int counterH = 0;
    public int counterI = 0;

    public LiveRoomRequester(Context context) {
        super(context);
    }

	/**
	 * Turns each ByteString into a String through BytesToStringUtil. An empty input gives an empty
	 * list, never null, and logs `from` so the caller can be traced.
	 */
	public static List<String> byteStringsToStrings(List<ByteString> list,String from) {
		List<String> stringList = new ArrayList<>();
		if (AppUtils.isListNotEmpty(list)) {
			for (ByteString item : list) {
				stringList.add(BytesToStringUtil.convert(item.toByteArray()));
			}
		}else{
			Logger6.log("byteStringToStrings chatroom from"+from+",list is empty");
		}
		return stringList;
	}

	/**
	 * Each item is read as UTF-8 and then passed through AuthMsgDecoder with authKey. If any item
	 * throws, the loop stops and the items decoded before it are still returned. The remaining
	 * items are dropped with only a stack trace.
	 */
	public static List<String> byteStringsToDecodedStrings(List<ByteString> list,String from,String authKey) {
		List<String> stringList = new ArrayList<>();
		try{
			if (AppUtils.isListNotEmpty(list)) {
				for (ByteString item : list) {
					String result=item.toStringUtf8();
					result= AuthMsgDecoder.decode(result,authKey);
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
	 * The code is always copied. The status is copied only when the call succeeded and the payload
	 * is a RoomLiveStatusGet response.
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
			// Because the try encloses the return, a failed unpack drops the partly filled model
			// and the method returns null, not a code-only model.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Unlike toStreamDisableModel, a failed unpack here still returns the model with only its code
	 * set, because the try sits inside the success branch.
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
	 * Returns the raw anchor list, not a wrapper. A failed call therefore gives null, and the
	 * error code is not passed on.
	 */
	public static Object toAnchorPlayList(Object response) {
		if (response instanceof ResultResponse.Result) {
			ResultResponse.Result resultResponse = (ResultResponse.Result) response;
			if (ResultResponse.Code.SC_SUCCESS == resultResponse.getCode()) {
				try {
					Any any = resultResponse.getData();
					if (any.is(AnchorPlayList.Response.class)) {
						AnchorPlayList.Response result = any.unpack(AnchorPlayList.Response.class);
						// The log loop has its own catch, so a failure while logging cannot lose
						// the list returned below.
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
     * The code is always set. The banner list is set only on success with a GameBannerList
     * payload, and an unpack failure still returns the code-only model.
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
     * Besides building the list, this sets the room's web game url in LiveConfigs as a side
     * effect.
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
                        boolean isFound = false;
                        if (CommonUtils.isListNotEmpty(result.getGameInfoList())) {
                            // If several entries have showInRoom == 1, the last one's url wins.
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
                        // Cleared only when the payload was a GameEntryList and no entry had
                        // showInRoom == 1. On a failed code or another payload type, the previous
                        // url is kept and an empty list is returned.
                        if (!isFound) {
                            LiveConfigs.setRoomWebGameUrl("");
                        }
                    }
                }
                return webGameModelList;
            }
        } catch (Exception e) {
            // An exception returns null, even though an earlier entry may already have set the
            // url.
            Logger6.logException(e);
        }
        return null;
    }
	
	/**
	 * The success code is not checked, so messages are read whenever the payload is a
	 * GiftSendMsgRecent response. Room id and uid come from the request, not from the reply.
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
                    List waitPlayGiftList = new ArrayList<>();
                    // If one message fails to convert, it throws to the outer catch. The whole
                    // reply then yields null, not a partial list.
                    for (ByteString byteString : msgsByteStringList) {
                        waitPlayGiftList.add(MsgConvertHelper.INSTANCE.convertGMessage(byteString.toByteArray()));
                        if (DebugConfig2.isDebug()) {
                            // This is logged once per message, so it shows the running count, e.g.
                            // 1, 2, 3 for three messages.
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
     * The user list is set only when the reply has at least one user; otherwise it keeps the
     * model's default.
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

    public static Object toRoomFiltersConf(Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                // hasData is checked before is(), so a success reply with no payload returns null.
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
     * Uses the same reply type as toAnchorPlayList but reads the live-house anchors list instead
     * of the anchors list.
     */
    public static Object toLiveHouseAnchors(Object response) {
        if (response instanceof ResultResponse.Result) {
            ResultResponse.Result result = (ResultResponse.Result) response;
            if (ResultResponse.Code.SC_SUCCESS == result.getCode()) {
                try {
                    Any any = result.getData();
                    if (any.is(AnchorPlayList.Response.class)) {
                        List<AnchorPlayList.AnchorInfo> list = any.unpack(AnchorPlayList.Response.class).getLiveHouseAnchorsList();
						// Logging is guarded separately, so a failure there cannot lose the list.
						try {
							for (AnchorPlayList.AnchorInfo item : list) {
								Logger6.d("liveHouse","playList-->  beginTime: "+ TimeUtils2.formatElapsedClock(item.getBeginTime())
										+ ", endTime: "+TimeUtils2.formatElapsedClock(item.getEndTime())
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
	 * This is not static because it needs mContext to open the per-user database. The success code
	 * is not checked; users are read whenever the payload is a BatchUserinfoGet response.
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
                        fillUserInfo(userCoreInfo, userInfo);
                        userInfoList.add(userInfo);
                    }
                    // Users are written with insert-or-replace in one transaction, so a user
                    // already stored is overwritten. A database failure is only logged, and the
                    // response is still returned.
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
	 * Carries only the result code; the payload is never read.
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
     * Returns the unpacked proto itself. It returns null on a failed code, another payload type or
     * an unpack failure.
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
	 * Returns the stickers list directly. Any failure gives null, so the code is not passed on.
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

    /**
     * Returns null unless the call succeeded, carried a RoomSwitchQuery payload, and its switch
     * JSON is non-empty.
     */
    public static Object toRoomSwitchModel(long roomId, Object response) {
        try {
            if (response instanceof ResultResponse.Result) {
                ResultResponse.Result resultResponse = (ResultResponse.Result) response;
                if (resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS && resultResponse.hasData() && resultResponse.getData().is(RoomSwitchQuery.Response.class)) {
                    RoomSwitchQuery.Response rawResponse = resultResponse.getData().unpack(RoomSwitchQuery.Response.class);
                    String switchJson = rawResponse.getMultiLiveSwitch();
                    Logger6.log("getRoomSwitchInfo switchJson = " + switchJson);
                    if (!TextUtils.isEmpty(switchJson)) {
                        // Only RoomSwitchModel fields marked with Gson's @Expose are read from the
                        // JSON; all other fields keep their defaults.
                        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                        RoomSwitchModel roomSwitchModel = gson.fromJson(switchJson, RoomSwitchModel.class);
                        // The roomId argument is applied after parsing, so it is set whatever the
                        // JSON held.
                        roomSwitchModel.setRoomId(roomId);
                        return roomSwitchModel;
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON ends here and yields null. So does a literal JSON null, since
            // fromJson then returns null and the setRoomId call above throws.
            Logger6.logException(e);
        }
        return null;
    }
	
	/**
	 * Carries only the result code, like toResponseBaseModel.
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
	 * Returns null unless the call succeeded with a RoomNormalChangeSdkRetry payload; in that case
	 * every field is copied.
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
            // Reset so that an object left half-filled by an exception is never returned.
            liveStreamSdkChangeInfo = null;
        }
        return liveStreamSdkChangeInfo;
    }

	/**
	 * The try wraps the return, so an unpack failure gives null, not a model holding only the
	 * code.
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
     * The server payload is not read. On success the caller's own model is echoed back as the
     * info; on failure only the code is set.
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
     * Never returns null. A non-Result reply gives FALSE, and a Result gives a boxed true only for
     * SC_SUCCESS.
     */
    public static Object toSuccessFlag(Object response) {
        if (response instanceof ResultResponse.Result) {
            ResultResponse.Result resultResponse = (ResultResponse.Result) response;
            return resultResponse.getCode() == ResultResponse.Code.SC_SUCCESS;
        }
        return Boolean.FALSE;
    }

    /**
     * Carries only the result code. Unlike toCodeOnlyResponse, it has no catch.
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
     * Only the code comes from the reply; the voice flag and room id are echoed from the
     * arguments.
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
}
