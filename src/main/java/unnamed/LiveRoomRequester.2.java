package unnamed;

import android.text.TextUtils;
import androidx.lifecycle.LifecycleOwner;
import com.ixdevex.pplive.stream.AbstractStreamObject;
import com.ixdevex.pplive.stream.conference.SdkAgoraParams;
import com.ixdevex.pplive.stream.conference.SdkTrtcParams;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.live.base.LiveStreamConstant;
import com.ixdevex.uplive.live.model.LiveMultiReportRequest;
import com.ixdevex.uplive.live.model.LiveReportMulistListResponse;
import com.ixdevex.uplive.live.model.RoomConfigInfoModel;
import com.ixdevex.uplive.live.model.RoomInfoModel;
import com.ixdevex.uplive.live.model.TimeTask;
import com.ixdevex.uplive.live.stream.StreamParamsCreateUtils;
import com.ixdevex.uplive.live.utils.LiveAPIConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.AudioMixModel;
import com.ixdevex.uplive.model.db.LiveRedpacInfo;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.GradeNotEnoughResponseOuterClass;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAnchorCreate;
import com.ixdevex.uplive.proto.RoomAnchorLivePrepare;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LiveRoomRequester extends ContextHolder implements RoomRequestService {

	public int retryCount;
	public int lastErrorCode;
	public int anchorRetryCount = 0;
	public LiveMultiReportRequest lastMultiReportRequest = null;
	public boolean autoRefresh = true;
	public int counterH = 0;
	public int counterI = 0;

	/**
	 * When loading is shown, a reply passes straight through with no retry. A missing reply goes
	 * to errorListener with a null throwable, or to responseListener as null when there is no
	 * error listener. Retries happen only in the silent branch.
	 */
	private void handleMultiReportResult(LiveMultiReportRequest reportRequest, final ResponseCallbacks.ErrorFailureListener errorListener, final ResponseCallbacks.SuccessListener responseListener,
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
					this.lastErrorCode = this.lastErrorCode + 1;
					Logger6.log("reportMultiUserList.retry.by.responseNull.reportMultiUserList.version=" + reportRequest.getMultiliveMessageVersion() + " isRetry=" + isRetry + ",nowRequestCount=" + this.lastErrorCode);
					this.lastMultiReportRequest = reportRequest;
					// The delayed retry is bound to the context's lifecycle only when the context
					// is a LifecycleOwner. Otherwise null is passed.
					LifecycleOwner lifecycleOwner = (mContext instanceof LifecycleOwner) ? (LifecycleOwner) mContext : null;
					TaskExecutor.getInstance().postDelayed(lifecycleOwner, () -> {
						reportLiveMulti2(reportRequest, responseListener, errorListener);
					}, 1000L);
					return;
				}
				if (responseListener != null) responseListener.onResponse(null);
			} else {
				// reported too often: retry once for the current version
				if (ResultResponse.Code.SC_LIVE_ROOM_FREQUENTLY == obj.getCode() && !isRetry) {
					if (retryCount == reportRequest.getMultiliveMessageVersion()) {
						Logger6.log("reportMultiUserList.retry.by.SC_LIVE_ROOM_FREQUENTLY.reportMultiUserList.version=" + reportRequest.getMultiliveMessageVersion());
						this.lastMultiReportRequest = reportRequest;
						// Passing isRetry as true means a second frequency reply skips this branch
						// and is delivered to the listener.
						reportMultiUserList(reportRequest, responseListener, errorListener, true);
						// Cleared once the retry call returns, so the field points at the request
						// only while that call runs.
						this.lastMultiReportRequest = null;
					} else {
						// A frequency reply for a superseded version is delivered as is, without
						// retrying.
						if (responseListener != null) responseListener.onResponse(obj);
					}
				} else {
					if (ResultResponse.Code.SC_SUCCESS == obj.getCode()) {
						// Only a success sets autoRefresh, and other codes leave it unchanged.
						autoRefresh = true;
					}
					this.lastMultiReportRequest = null;
					if (responseListener != null) responseListener.onResponse(obj);
				}
			}

		}
	}

	/**
	 * Anything that is not a Result throws a ClassCastException, which is caught, and the method
	 * returns null. When the code matches but the payload has another type, a model with only the
	 * code set is returned.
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
				if (any.is(RoomAnchorCreate.GradeNotEnoughResponse.class)) {
					RoomAnchorCreate.GradeNotEnoughResponse response = any.unpack(RoomAnchorCreate.GradeNotEnoughResponse.class);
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
	 * Returns null for anything other than a Result, so callers see null rather than an exception.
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
	 * Never returns null. Absent keys keep their defaults, and a failure part way (for example a
	 * value that is not a string) is logged and the partly filled params are returned.
	 */
	public static SdkAgoraParams parseAgoraParams(JsonObject obj) {
		SdkAgoraParams params = new SdkAgoraParams();
		try {
			// The uid is narrowed to int, which keeps only its low 32 bits.
			params.setUid((int) LiveConfigs.getCurrentUid());
			if (obj.has("channelKey")) {
				params.setChannelKey(obj.get("channelKey").getAsString());
			}
			if (obj.has("myChannelKey")) {
				params.setMyChannelKey(obj.get("myChannelKey").getAsString());
			}
			if (obj.has("channelName")) {
				params.setChannelName(obj.get("channelName").getAsString());
			}
			if (obj.has("myChannelName")) {
				params.setMyChannelName(obj.get("myChannelName").getAsString());
			}

			if (obj.has("audienceChannelKey")) {
				params.setAudienceChannelKey(obj.get("audienceChannelKey").getAsString());
			}
			if (obj.has("myAudienceChannelKey")) {
				params.setMyAudienceChannelKey(obj.get("myAudienceChannelKey").getAsString());
			}

			if (obj.has("livePublishURL")) {
				params.setLivePublishUrl(obj.get("livePublishURL").getAsString());
			}
			if (obj.has("httpFlvPlayUrl")) {
				params.setHttpFlvPlayUrl(obj.get("httpFlvPlayUrl").getAsString());
			}
			if (obj.has("keepTime")) {
				params.setKeepTime(obj.get("keepTime").getAsLong());
				// streamKeepTime starts equal to keepTime.
				params.setStreamKeepTime(params.getKeepTime());
			}
			// key "0" also carries the play url
			if (obj.has("0")) {
				// Set after httpFlvPlayUrl, so this value wins when both keys are present.
				params.setHttpFlvPlayUrl(obj.get("0").getAsString());
			}
		} catch (Exception e) {
			Logger6.logError(e);
		}
		return params;
	}

	public static SdkAgoraParams parseAgoraParamsJson(String json) {
		try {
			// Returns null when the text is not valid JSON or is not a JSON object.
			return parseAgoraParams(JsonParser.parseString(json).getAsJsonObject());
		} catch (Exception e) {
			Logger6.logError(e);
		}
		return null;
	}

	public static SdkTrtcParams parseTrtcParams(JsonObject obj) {
		SdkTrtcParams params = new SdkTrtcParams();
		try {
			params.setUid((int) LiveConfigs.getCurrentUid());
			if (obj.has("channelName")) {
				params.setChannelName(obj.get("channelName").getAsString());
			}
			if (obj.has("myChannelName")) {
				params.setMyChannelName(obj.get("myChannelName").getAsString());
			}
			if (obj.has("livePublishURL")) {
				params.setLivePublishUrl(obj.get("livePublishURL").getAsString());
			}
			if (obj.has("httpFlvPlayUrl")) {
				params.setHttpFlvPlayUrl(obj.get("httpFlvPlayUrl").getAsString());
			}
			if (obj.has("keepTime")) {
				params.setKeepTime(obj.get("keepTime").getAsLong());
				params.setStreamKeepTime(params.getKeepTime());
			}
			if (obj.has("userSig")) {
				params.setUserSig(obj.get("userSig").getAsString());
			}
			if (obj.has("myUserSig")) {
				params.setMyUserSig(obj.get("myUserSig").getAsString());
			}
			if (obj.has("userSigTime")) {
				params.setUserSigTime(obj.get("userSigTime").getAsLong());
			}
			// key "0" also carries the play url
			if (obj.has("0")) {
				// Set after httpFlvPlayUrl, so this value wins when both keys are present.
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
				// Must stay after both intranet keys are read. With channel "room1", uid 42 and
				// user id 7, this gives "room1_42_7_main".
				params.setStreamId(params.getChannelName() + "_" + params.getUid() + "_" + UserSession.getUserId() + "_main");
			}
			StreamParamsCreateUtils.INSTANCE.setTrtcParmasConfig(params, obj, "ChatRoomDaoImpl_parseConference");
		} catch (Exception e) {
			Logger6.logError(e);
		}
		// Logged even when parsing failed part way.
		Logger6.logWithTag("ChatRoomDaoImpl", "trtcParams = " + params + ",streamId = " + params.getStreamId());
		return params;
	}

	public static SdkTrtcParams parseTrtcParamsJson(String json) {
		try {
			return parseTrtcParams(JsonParser.parseString(json).getAsJsonObject());
		} catch (Exception e) {
			Logger6.logError(e);
		}
		return null;
	}

	public static void parseUserCoreInfo(final ProfileUserCoreInfoOuterClass.ProfileUserCoreInfo coreInfo, final UserInfo userInfo) {
		if (DebugConfig2.isLogEnabled()) {
			Logger6.log("parseCoreInfo coreInfo " + coreInfo);
		}
		userInfo.setAvatar(coreInfo.getAvatar());
		userInfo.setGender(coreInfo.getGender());
		userInfo.setGrade(coreInfo.getGrade());
		int officialAuth = coreInfo.getOfficialAuth();
		List<ProfileInfoOuterClass.OfficialAuthInfo> officialAuthList = coreInfo.getOfficialAuthListList();
		if (AppUtils.isNotEmpty(officialAuthList)) {
			for (ProfileInfoOuterClass.OfficialAuthInfo authInfo : officialAuthList) {
				// An entry with id 30 overrides the core officialAuth value. Otherwise the core
				// value is kept.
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
		userInfo.setCountry(coreInfo.getCountry(), coreInfo.getSetting());
		userInfo.setM3(coreInfo.getPremiumInfo());
		userInfo.setAvatarFrame(coreInfo.getFixedAvartarFramInfo());
		// Protobuf getters return a default instance rather than null, so this branch runs even
		// when no family info is set.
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
			// Stored per region, since the key is the region code followed by
			// "forcebindphonetype". apply() writes asynchronously.
			LiveConfigs.getDefaultPrefs().edit().putInt(LiveConfigs.getRegionCode() + "forcebindphonetype", response.getCountryPhoneAuth().getPhoneAuth()).apply();
		} catch (Exception e) {
			Logger6.logError(e);
		}
	}

	//	parse live room config - red packet
	public void parseRedPacketConfig(ConfiginfoGet.Response response) {
		try {
			f0 dao = DaoSessionProvider.getMyDaoSession(mContext, LiveConfigs.getCurrentUid()).getLiveRedpacInfoDao();
			// Rows are cleared before the check, so the table ends with at most one row. If
			// anything fails after this, the table stays empty.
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
			// An empty list leaves the previously set tasks in place.
			if (AppUtils.isNotEmpty(response.getShareRedPacketConfigList())) {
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
	 * There is no catch here, so DAO or parsing exceptions reach the caller.
	 */
	public void parseSoundEffectConfig(ConfiginfoGet.Response response) {
		Logger6.log("parse soundEffect size = " + response.getSoundEffectCount());
		f0 dao = DaoSessionProvider.getMyDaoSession(mContext, LiveConfigs.getCurrentUid()).getAudioMixModelDao();
		List<AudioMixModel> list = new ArrayList<>();
		for (ConfiginfoGet.SoundEffect effect : response.getSoundEffectList()) {
			AudioMixModel model = new AudioMixModel();
			model.setName(effect.getName());
			model.setUrl(effect.getUrl());
			list.add(model);
		}
		// The new list is built before deleting, so a failure while building keeps the old rows.
		// An empty list clears the table.
		dao.deleteAll();
		dao.insertOrReplaceInTx(list);
	}

	@Override
	public void prepareLiveRoom(RoomAnchorLivePrepare.Request request, ResponseCallbacks.SuccessListener<RoomInfoModel> responseCallback, ResponseCallbacks.ErrorFailureListener errorListener) {
		// A fresh id is made on every call, so repeated prepares are separate requests.
		String requestId = UUID.randomUUID().toString();
		ApiRequest apiRequest = new ApiRequest.RequestBuilder<>().setRequestId(requestId).setRequestUrl(new RequestUrl.Builder().setUrl(LiveAPIConfigs.INSTANCE.getRoomPrepareEnv1Url()).setPath(LiveAPIConfigs.INSTANCE.getRoomPrepareEnv1TCPUrl()).setModule(LiveAPIConfigs.INSTANCE.getModuleLiveRoom()).setEncrypt(true).build()).setRequestBody(request).build();
		ApiClient.getInstance().newCall(mContext, apiRequest)
				.setInterceptor(new DecryptRetryInterceptor())
				.setErrorHandler(new ErrorResponseHandler(false))
				.enqueue(new ResponseCallback<Object, ApiResponse2>() {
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
								// This local shadows the outer request parameter, so from here on
								// request is the ApiRequest. That is why the live model is read
								// from the original request above.
								ApiRequest request = apiResponse.request;
								String token = "";
								if (request != null) {
									// This token is passed to AuthMsgDecoder for the encoded
									// fields below. It stays empty when the response carries no
									// request.
									token = (String) request.params.get("userToken");
								}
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
											model.setRtmpServer(AuthMsgDecoder.decode(response.getRtmpServer(), token));
											model.setLiveIdStr(AuthMsgDecoder.decode(response.getLiveIdStr(), token));
											model.setObsValidTime(response.getRemainTime());
											model.setExpireRemainTime(response.getExpireRemainTime());
											model.setRtmpServerPri(AuthMsgDecoder.decode(response.getRtmpServerPri(), token));
											model.setLiveIdStrPri(AuthMsgDecoder.decode(response.getLiveIdStrPri(), token));
											model.setRateType(response.getRateType());
											model.setRoomType(response.getRoomType());
											// Stored in a shared singleton rather than on the
											// model.
											LiveStreamConstant.INSTANCE.setServerConfigList(response.getBitRateConfigsList());
											model.setAllowPermanentFlag(response.getAllowPermanentFlag());
											model.setPermanentJson(response.getDefaultJson());
											model.getPermanentRoomInfo();
											model.setPermanentRoomId(response.getPermanentRoomId());
											// A version of 0 stays 0, and any other value is
											// advanced by one, so 5 becomes 6.
											if (response.getMultiliveMessageVersion() == 0) {
												model.setMultiliveMessageVersion(0);
											} else {
												model.setMultiliveMessageVersion(response.getMultiliveMessageVersion() + 1);
											}
											// audio settings fall back to the stream defaults
											int channelCount = response.getChannels();
											if (channelCount > 0) {
												// These are static fields, so the values are shared
												// by everything reading LiveRoomUtils, not only this
												// room. A channel count or sample rate of 0 or below
												// uses the stream default.
												LiveRoomUtils.audioChannels = channelCount;
											} else {
												LiveRoomUtils.audioChannels = AbstractStreamObject.channelCount;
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
											RoomAnchorLivePrepare.Response response = any.unpack(RoomAnchorLivePrepare.Response.class);
											model.setReasonId(response.getReasonId());
											model.setReasonMsg(response.getForbiddenReason());
											model.setExpireTime(response.getExpireTime());
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								// Every Result is delivered as a model, whatever its code. For
								// codes not handled above, only the code and the requested live
								// model are set.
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
						// Reached when the body is not a Result or parsing threw, and the caller
						// then gets null.
						TaskExecutor.getInstance().post(() -> {
							if (responseCallback != null) {
								responseCallback.onResponse(null);
							}
						});
					}

					@Override
					public void onFailure(ApiCall<?, Object> call, Throwable throwable) {
						// The error listener takes precedence. responseCallback receives null only
						// when there is no error listener.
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

}
