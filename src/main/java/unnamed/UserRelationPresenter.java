/*
 * Puts profile, follow, fan, block, report, mute, ranking, mount-garage and mall-goods requests
 * behind one presenter. Each public method builds a request, passes it with anonymous or lambda
 * callbacks to one of the repository fields, and turns the asynchronous reply into a message for
 * the page manager. Handlers tell outcomes apart only by the what codes declared below, with
 * payloads in obj and extra values such as the load-more flag, offset or notice flag in arg1. Most
 * network errors collapse into the shared code 10000. Some replies first update shared state in
 * UserSession and UserConfigs, such as the cached follow total and the profile settings, before
 * their message goes out.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;

import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.ProfileModel;
import com.ixdevex.uplive.model.event.ProfileSettingEvent;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.FollowFansList;
import com.ixdevex.uplive.proto.FollowHideLevel;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.FollowUserHide;
import com.ixdevex.uplive.proto.FollowUserList;
import com.ixdevex.uplive.proto.FollowUserUnfollow;
import com.ixdevex.uplive.proto.MallUserMountGarageList;
import com.ixdevex.uplive.proto.ProfileGet;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.RankingContributionRank;
import com.ixdevex.uplive.proto.RankingVipInvisibleList;
import com.ixdevex.uplive.proto.ReportAdd;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.RoomAdminShutup;
import com.ixdevex.uplive.proto.UserBlockAdd;
import com.ixdevex.uplive.proto.UserBlockDelete;
import com.ixdevex.uplive.proto.UserBlockList;
import com.ixdevex.uplive.proto.account.AddedProfileGet;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * sendMsgToManager, sendMsgToManagerArg, onFollowResponse and the manager field are inherited from
 * FollowResultHandler and used throughout.
 */
public class UserRelationPresenter extends FollowResultHandler {
    /**
     * What codes posted to the page manager; receivers branch on these numbers, so any change of
     * value must be matched in every handler.
     */
    public static final int MSG_PROFILE_SET_DONE = 10013;
    public static final int MSG_10014 = 10014;
    public static final int MSG_PROFILE_GET_OK = 10015;
    public static final int MSG_10019 = 10019;
    public static final int MSG_FOLLOW_OK = 10020;
    public static final int MSG_FOLLOW_FAILURE = 10021;
    public static final int MSG_10022 = 10022;
    public static final int MSG_UNFOLLOW_OK = 10023;
    public static final int MSG_UNFOLLOW_FAILURE = 10024;
    public static final int MSG_10026 = 10026;
    public static final int MSG_REPORT_OK = 10027;
    public static final int MSG_REPORT_FAILURE = 10028;
    public static final int MSG_10031 = 10031;
    public static final int MSG_MOUNT_GARAGE_RESULT = 10053;
    public static final int MSG_RECOMMEND_SWITCH_OK = 19059;
    public static final int MSG_10034 = 10034;
    public static final int MSG_UNBLOCK_SUCCESS = 10035;
    public static final int MSG_UNBLOCK_FAILURE = 10036;
    public static final int MSG_BLOCK_LIST_RESULT = 10037;
    public static final int MSG_PROFILE_FAILURE = 10038;
    public static final int MSG_VIP_INVISIBLE_LIST = 10039;
    public static final int MSG_HIDE_LEVEL = 10040;
    public static final int MSG_10042 = 10042;
    public static final int MSG_10052 = 10052;
    public static final int MSG_MOUNT_GARAGE_FAILURE = 10054;
    public static final int MSG_10055 = 10055;
    public static final int MSG_PROFILE_SET_RESULT = 10056;
    public static final int MSG_19057 = 19057;
    public static final int MSG_19058 = 19058;
    public static final int MSG_10057 = 10057;
    public static final int MSG_ADDED_PROFILE_RESULT = 10058;
    public static final int MSG_RECOMMEND_SWITCH_CODE = 10059;
    public static final int MSG_RECOMMEND_SWITCH_RESULT = 10060;
    public static final int MSG_MALL_GOODS_RESULT = 10061;

    /**
     * rankApi stays null until loadContributionRank first creates it, and loadAddedProfile
     * rebuilds relationApi if it has been set to null.
     */
    public FollowApi relationApi;
    public AccountApi accountApi;
    public MallApi iMallApi;
    public UserApi roomApi;
    public VipInvisibleApi vipApi;
    public RankingApi rankApi;
    /***********************  关注  ******************************/
    public static final int MSG_FOLLOW_LIST_RESULT = 10017;
    public static final int MSG_FANS_LIST_RESULT = 10018;

    public static final int MSG_BLOCK_OK = 10032;
    public static final int MSG_BLOCK_FAILURE = 10033;
    public static final int MSG_10043 = 10043;
    public static final int MSG_10044 = 10044;
    public static final int MSG_10045 = 10045;

    /**********************  关注↑  ***********************/

    /***********************  屏蔽  ******************************/
    public static final int MSG_BLOCK_REPEAT = 10043;
    public static final int MSG_BLOCK_LIMIT = 10044;
    public static final int MSG_BLOCK_GAMING = 10045;

    /**********************  屏蔽↑  ***********************/


    public UserRelationPresenter(PageManager manager) {
        super(manager);
        // The repositories are built from the page manager's context, so the manager must already
        // carry a context when the presenter is created.
        iMallApi = new MallGiftRepository2(manager.context);
        accountApi = new UserAccountApi(manager.context);
        roomApi = new LiveRoomRepository(manager.context);

        relationApi = new UserProfileRepository(manager.context);
        vipApi = new VipInvisibleRepository(manager.context);
    }

    public void saveProfile(ProfileSet.Request request) {
        // Same request path as saveProfileWithCallback, with no caller listeners; the reply still
        // reaches the manager as MSG_10044 or MSG_PROFILE_SET_DONE, and errors arrive as 10000.
        saveProfileWithCallback(request, null, null);
    }

    public void loadVipInvisibleList() {
        // Page number and page size are both sent as 0, and the reply is posted whole as
        // MSG_VIP_INVISIBLE_LIST.
        RankingVipInvisibleList.Request request = RankingVipInvisibleList.Request.newBuilder()
                .setPageNo(0).setPageSize(0).build();

        vipApi.getVipInvisibleList(request,
                new ResponseCallbacks.SuccessListener<RankCloakingResult>() {
                    @Override
                    public void onResponse(RankCloakingResult response) {
                        sendMsgToManager(MSG_VIP_INVISIBLE_LIST, response);
                    }
                },
                new ResponseCallbacks.ErrorListener() {
                    // Errors are dropped, so a failed request sends the manager no message at all.
                    @Override
                    public void onErrorResponse(Object error) {

                    }
                });
    }

    public void setHideLevel(long fuid, int setType) {
        FollowUserHide.Request request = FollowUserHide.Request.newBuilder().setFuid(fuid).setSetType(setType).build();
        // Sent without callbacks, so neither success nor failure is reported to the manager; fuid
        // and setType go into the request unchanged.
        relationApi.setFollowCloaking(request);
    }


    public void loadHideLevel() {
        FollowHideLevel.Request request = FollowHideLevel.Request.newBuilder()
                .build();

        relationApi.getFollowCloakingStatus(request,
                new ResponseCallbacks.SuccessListener<Integer>() {
                    @Override
                    public void onResponse(Integer response) {
                        // A null level is ignored, so MSG_HIDE_LEVEL always carries an Integer;
                        // errors are dropped silently as well.
                        if (response != null) {
                            sendMsgToManager(UserRelationPresenter.MSG_HIDE_LEVEL, response);
                        }
                    }
                },
                new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                    }
                });
    }

    /**
     * setType picks the what code for the success reply: 25 gives MSG_RECOMMEND_SWITCH_OK plus a
     * ProfileSettingEvent carrying value, 19 gives MSG_PROFILE_SET_RESULT, and a setType equal to
     * MSG_RECOMMEND_SWITCH_CODE (10059) gives MSG_RECOMMEND_SWITCH_RESULT; any other setType only
     * updates the cached setting.
     */
    public void saveProfileSetting(ProfileSet.Request request, int setType, final Object value) {
        relationApi.updateProfile(request, new ResponseCallbacks.SuccessListener<UserProfileModel>() {
            @Override
            public void onResponse(UserProfileModel response) {
                try {
                    // The reply is tagged with its request so receivers get both in one object,
                    // and the cached profile setting takes the request's value before any message
                    // goes out, so handlers already see the new value.
                    response.request = request;
                    UserSession.getProfileModel().setSetting(request.getSetting());
                    if (25 == setType) {
                        sendMsgToManager(MSG_RECOMMEND_SWITCH_OK, response);
                        Logger6.info("REQUEST_SWITCH_RECOMMEND set success value = " + value);
                        ProfileSettingEvent profileSettingEvent = new ProfileSettingEvent(setType, value);
                        ReferenceUtil.release(profileSettingEvent);
                    }

                    if (19 == setType) {
                        sendMsgToManager(MSG_PROFILE_SET_RESULT, response);
                    }
                    if (MSG_RECOMMEND_SWITCH_CODE == setType) {
                        sendMsgToManager(MSG_RECOMMEND_SWITCH_RESULT, response);
                    }
                } catch (Exception e) {
                    // Any exception while updating the cache or posting is logged and swallowed,
                    // so a successful reply is never followed by an error message.
                    Logger6.error(e);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                // Only the recommend-switch case attaches the net_error string resource id; every
                // other setType posts a bare 10000.
                if (MSG_RECOMMEND_SWITCH_CODE == setType) {
                    sendMsgToManager(10000, com.belderia.ppim.logic.R.string.net_error);
                } else {
                    sendMsgToManager(10000);
                }
            }
        });
    }

    /**
     * The manager message is posted before the optional listener runs, and either listener may be
     * null.
     */
    public void saveProfileWithCallback(ProfileSet.Request request, ResponseCallbacks.SuccessListener<UserProfileModel> listener, ResponseCallbacks.ErrorListener errorListener) {
        relationApi.updateProfile(request, new ResponseCallbacks.SuccessListener<UserProfileModel>() {
            @Override
            public void onResponse(UserProfileModel response) {
                // A positive birthday flag means the birthday changed: the session copy takes the
                // request timestamp, the stored settings JSON gets birthDayModify set to 1, and
                // MSG_10044 is posted instead of MSG_PROFILE_SET_DONE.
                if (request.getBirthDayFlag() > 0) {
                    UserSession.getProfileModel().setBirthDay(request.getBirthDayTimeStamp());
                    try {
                        String setting = UserSession.getProfileModel().getSetting();
                        ProfileSettingsModel psm;
                        // An empty or null settings string starts a fresh ProfileSettingsModel so
                        // the flag is still recorded; a string Gson cannot parse lands in the
                        // catch, which leaves the old setting in place while MSG_10044 is still
                        // sent.
                        if (!TextUtils.isEmpty(setting)) {

                            psm = new Gson().fromJson(setting, ProfileSettingsModel.class);
                            psm.setBirthDayModify(1);
                        } else {
                            psm = new ProfileSettingsModel();
                            psm.setBirthDayModify(1);
                        }
                        UserSession.getProfileModel().setSetting(new Gson().toJson(psm));
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                    sendMsgToManager(MSG_10044, response);
                } else {
                    sendMsgToManager(MSG_PROFILE_SET_DONE, response);
                }
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
        });
    }

    public void loadProfile(long vuid) {
        ProfileGet.Request.Builder builder = ProfileGet.Request.newBuilder().setVuid(vuid);
        // With DebugConfig2 enabled, setInUserInfo(1) is added only when viewing another user; for
        // one's own uid the request carries just the vuid.
        if (DebugConfig2.isEnabled()) {
            if (vuid != UserSession.getUserId()) {
                builder.setInUserInfo(1);
            }
        }
        ProfileGet.Request request = builder.build();
        relationApi.getProfile(request, new ResponseCallbacks.SuccessListener<ProfileModel>() {
            @Override
            public void onResponse(ProfileModel response) {
                // A null reply and a non-success code both give MSG_PROFILE_FAILURE; in the null
                // case the payload is null too, so handlers must check it.
                if (response == null || response.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManager(MSG_PROFILE_FAILURE, response);
                } else {
                    // For one's own profile with a model, the server avatar and the session avatar
                    // are both handed to ThirdPartyLoginPresenter.setPhotoNeedUpload before the
                    // success message is posted.
                    if (response.getUidLong() == UserSession.getUserId() && response.getModel() != null) {
                        ThirdPartyLoginPresenter.setPhotoNeedUpload(response.getAvatar(), UserSession.getUserAvatar(),
                                manager.context.getApplicationContext());
                        Logger6.info("Diamond be bound up with：getProfile response= " + response);
                    }
                    sendMsgToManager(MSG_PROFILE_GET_OK, response);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * Sends the same request and messages as loadProfile, plus callback.onDone once per reply;
     * callback must not be null because both paths call it unconditionally.
     */
    public void loadProfileWithCallback(long vuid, final DoneCallback callback) {
        ProfileGet.Request.Builder builder = ProfileGet.Request.newBuilder().setVuid(vuid);
        if (DebugConfig2.isEnabled()) {
            if (vuid != UserSession.getUserId()) {
                builder.setInUserInfo(1);
            }
        }
        ProfileGet.Request request = builder.build();
        relationApi.getProfile(request, new ResponseCallbacks.SuccessListener<ProfileModel>() {
            @Override
            public void onResponse(ProfileModel response) {
                if (response == null || response.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManager(MSG_PROFILE_FAILURE, response);
                } else {
                    if (response.getUidLong() == UserSession.getUserId() && response.getModel() != null) {
                        ThirdPartyLoginPresenter.setPhotoNeedUpload(response.getAvatar(), UserSession.getUserAvatar(),
                                manager.context.getApplicationContext());
                        Logger6.info("Diamond be bound up with：getProfile response= " + response);
                    }
                    sendMsgToManager(MSG_PROFILE_GET_OK, response);
                }
                callback.onDone();
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                // On error onDone runs before 10000 is posted, the reverse of the success path,
                // where the profile message goes out first.
                callback.onDone();
                sendMsgToManager(10000);

            }
        });


    }

    /******************************** 处理关注 ************************************/

    public void loadFollowList(int page, long vuid, final boolean loadMore) {
        // Pages are fixed at 20 entries, and arg1 carries loadMore as 1 or 0 alongside the
        // returned list.
        FollowUserList.Request request = FollowUserList.Request.newBuilder().setPage(page).setPageSize(20).setVuid(vuid).build();
        relationApi.getFollowUserList(request, new ResponseCallbacks.SuccessListener<List<FollowUserModel>>() {
            @Override
            public void onResponse(List<FollowUserModel> response) {
                sendMsgToManagerArg(MSG_FOLLOW_LIST_RESULT, response, loadMore ? 1 : 0);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    public void loadFansList(int page, long vuid, final boolean loadMore) {
        // Mirrors loadFollowList for the fans endpoint, with the same 20-entry page and arg1 flag,
        // posted under MSG_FANS_LIST_RESULT.
        FollowFansList.Request request = FollowFansList.Request.newBuilder().setPage(page).setPageSize(20).setVuid(vuid).build();
        relationApi.getFansList(request, new ResponseCallbacks.SuccessListener<List<FollowUserModel>>() {
            @Override
            public void onResponse(List<FollowUserModel> response) {
                sendMsgToManagerArg(MSG_FANS_LIST_RESULT, response, loadMore ? 1 : 0);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    public void followUser(long fuid, final boolean notice, final String msgText) {
        // notice sets both the add-friend flag of the request and arg1 of MSG_FOLLOW_OK, and
        // msgText is sent as the content.
        final FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(fuid).setContent(msgText).setAddFriend(notice).build();
        relationApi.addFollow(request, new ResponseCallbacks.SuccessListener<FollowUserModel>() {
            @Override
            public void onResponse(FollowUserModel response) {
                // 已关注数达到上限，弹出弹框
                if (response == null) {
                    sendMsgToManager(MSG_FOLLOW_FAILURE);
                } else if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    // On success the locally cached follow total grows by one with no extra server
                    // call, e.g. 99 becomes 100; unFollow lowers it the same way.
                    StatisticsManager.onAdjustFocusEvent();
                    UserConfigs.setFollowTotal(UserConfigs.getFollowTotal() + 1);
                    sendMsgToManagerArg(MSG_FOLLOW_OK, response, notice ? 1 : 0);
                } else if (response.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    // The max-follow and user-not-exist codes pass a string resource id as obj so
                    // the receiver can show that text, while a plain MSG_FOLLOW_FAILURE carries no
                    // object.
                    sendMsgToManager(MSG_FOLLOW_FAILURE, com.ixdevex.uplive.R.string.follow_response_max_num);
                } else if (response.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    sendMsgToManager(MSG_FOLLOW_FAILURE, com.ixdevex.uplive.R.string.uplive940_follow_banned);
                } else {
                    // Any other code posts a bare failure and then hands the reply to the
                    // inherited onFollowResponse.
                    sendMsgToManager(MSG_FOLLOW_FAILURE);
                    onFollowResponse(response);
                }
            }

        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    /**
     * 安静关注
     */
    public void followUserWithoutMessage(long fuid, boolean silence) {
        // Forwards silence as followUser's notice flag with empty content, so the reply arrives
        // under the MSG_FOLLOW_* codes.
        followUser(fuid, silence, "");
    }

    public void followUserSilently(final long fuid) {
        // Unlike followUser, replies go through handleFollowResult and onFollowError, which post
        // 30011 and 30012 instead of the MSG_FOLLOW_* codes; the add-friend flag is always false
        // and no content is set.
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(fuid).setAddFriend(false).build();
        relationApi.addFollow(request, response -> handleFollowResult(fuid, response), error -> onFollowError(error));
    }

    public void unFollow(final long uid) {
        FollowUserUnfollow.Request request = FollowUserUnfollow.Request.newBuilder().setFuid(uid).build();
        relationApi.unfollow(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                if (response == null || response.getCode() != ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManager(MSG_UNFOLLOW_FAILURE);
                } else {
                    UserConfigs.setFollowTotal(UserConfigs.getFollowTotal() - 1);
                    // A FollowUserModel is built from the success code and the uid captured by
                    // this method, so the receiver learns which user was removed.
                    FollowUserModel followUserModel = new FollowUserModel();
                    followUserModel.setCode(response.getCode());
                    followUserModel.setUid(uid);
                    sendMsgToManager(MSG_UNFOLLOW_OK, followUserModel);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    private void onFollowError(Object error) {
        // Every add-follow error from followUserSilently collapses into a bare 30012, the same
        // code handleFollowResult uses for failure codes.
        sendMsgToManager(30012);
    }

    /******************************** 处理关注↑ ************************************/

    /******************************** 处理屏蔽 ************************************/
    public void loadFirstBlockPage(int start) {
        // Fixes the page size at 20; start is passed through unchanged as the offset.
        loadBlockList(start, 20);
    }

    public void loadBlockList(final int start, int pageSize) {
        UserBlockList.Request request = UserBlockList.Request.newBuilder().setPageSize(pageSize).setStart(start).build();
        relationApi.getBlackList(request, new ResponseCallbacks.SuccessListener<List<FollowUserModel>>() {
            @Override
            public void onResponse(List<FollowUserModel> response) {
                // start is echoed in arg1 so the receiver knows which offset this page begins at.
                sendMsgToManagerArg(MSG_BLOCK_LIST_RESULT, response, start);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    public void blockUser(long fuid) {
        final UserBlockAdd.Request request = UserBlockAdd.Request.newBuilder().setFuid(fuid).build();
        relationApi.addBlock(request, new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
            @Override
            public void onResponse(ResultResponse.Code code) {
                // The null check must come first, because switching on a null enum throws
                // NullPointerException.
                if (code == null) {
                    sendMsgToManager(MSG_BLOCK_FAILURE);
                    return;
                }
                switch (code) {
                    // Only success posts the add event, carrying the uid from the request with add
                    // set to true; the limit, repeat and gaming codes each map to their own what
                    // code, and any other code falls to MSG_BLOCK_FAILURE.
                    case SC_SUCCESS:
                        sendMsgToManager(MSG_BLOCK_OK);
                        BlockAddOrRemoveEvent event = new BlockAddOrRemoveEvent();
                        event.setUid(request.getFuid());
                        event.setAdd(true);
                        ReferenceUtil.release(event);
                        break;
                    case SC_FOLLOW_BLOCK_LIMIT:
                        sendMsgToManager(MSG_BLOCK_LIMIT);
                        break;
                    case SC_FOLLOW_BLOCK_REPEAT:
                        sendMsgToManager(MSG_BLOCK_REPEAT);
                        break;
                    case SC_FOLLOW_BLOCK_GAMEING:
                        sendMsgToManager(MSG_BLOCK_GAMING);
                        break;
                    default:
                        sendMsgToManager(MSG_BLOCK_FAILURE);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });

    }

    public void unblockUser(long fuid, int blackPosition) {
        final UserBlockDelete.Request request = UserBlockDelete.Request.newBuilder().setFuid(fuid).build();
        relationApi.deleteBlock(request, new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
            @Override
            public void onResponse(ResultResponse.Code response) {
                if (response == null) {
                    sendMsgToManager(MSG_UNBLOCK_FAILURE);
                } else if (response == ResultResponse.Code.SC_SUCCESS) {
                    // blackPosition is returned unchanged as the message object, boxed as Integer,
                    // and the same block event is released with add set to false.
                    sendMsgToManager(MSG_UNBLOCK_SUCCESS, blackPosition);
                    BlockAddOrRemoveEvent event = new BlockAddOrRemoveEvent();
                    event.setUid(request.getFuid());
                    event.setAdd(false);
                    ReferenceUtil.release(event);
                } else {
                    sendMsgToManager(MSG_UNBLOCK_FAILURE);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    public void muteUser(long uid) {
        // The admin-mute request takes a list, so the single uid is wrapped in a one-element list.
        final List<Long> uids = new ArrayList<>();
        uids.add(uid);
        RoomAdminShutup.Request request = RoomAdminShutup.Request.newBuilder().addAllUids(uids).build();
        roomApi.muteUserAsAdmin(request, new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel response) {
                if (response == null) {
                    // These replies bypass sendMsgToManager and go straight to the manager: 1037
                    // for a null reply, 1039 with the response otherwise; only network errors use
                    // 10000.
                    manager.sendEmptyMessage(1037);
                } else {
                    manager.sendMessage(manager.obtainMessage(1039, response));
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }

    public void reportUser(long uid) {
        // The reason is always the literal string "0", and any non-null, non-success code is
        // reported as MSG_REPORT_FAILURE, just like a null one.
        ReportAdd.Request request = ReportAdd.Request.newBuilder().setAccusedId(uid).setReason("0").build();
        relationApi.reportAdd(request, new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
            @Override
            public void onResponse(ResultResponse.Code code) {
                if (code == null) {
                    sendMsgToManager(MSG_REPORT_FAILURE);
                } else if (code == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManager(MSG_REPORT_OK);
                } else {
                    sendMsgToManager(MSG_REPORT_FAILURE);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(10000);
            }
        });
    }


    /**
     * Result mapping for followUserSilently: success raises the cached follow total and posts
     * 30011 with the followed uid; each failure posts 30012, carrying resolved message text rather
     * than a resource id for the max-follow and user-not-exist codes.
     */
    private void handleFollowResult(final long vuid, FollowUserModel response) {
        // 已关注数达到上限，弹出弹框
        if (response == null) {
            sendMsgToManager(30012);
        } else if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            StatisticsManager.onAdjustFocusEvent();
            UserConfigs.setFollowTotal(UserConfigs.getFollowTotal() + 1);
            sendMsgToManager(30011, vuid);
        } else if (response.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
            sendMsgToManager(30012, manager.context.getString(com.ixdevex.uplive.R.string.follow_response_max_num));
        } else if (response.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
            sendMsgToManager(30012, manager.context.getString(com.ixdevex.uplive.R.string.uplive940_follow_banned));
        } else {
            sendMsgToManager(30012);
        }
    }

    public void loadContributionRank(long fUid, boolean isSmall) {
        // rankApi is created on the first call and reused afterwards.
        if (rankApi == null) {
            rankApi = new RankPresenter(manager.context);
        }
        // Always asks for page 1 of the all-time contribution ranking for fUid, with the top-three
        // option set.
        RankingContributionRank.Request request = RankingContributionRank.Request.newBuilder()
                .setPageNo(1)
                .setType(RankListManager.RankDateType.CONTRIBUTION_ALL.getType())
                .setUid(fUid)
                .setTopThree(1)
                .build();
        rankApi.getContributionRank(request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel response) {
                // A null or unsuccessful reply posts nothing, while a network error posts 13002
                // with no object, so the receiver sees 13002 with either a ranking or null.
                if (response != null && response.isSuccess()) {
                    sendMsgToManager(13002, response);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(13002);
            }
        });
    }

    public void loadMountGarage(long uid) {
        MallUserMountGarageList.Request request = MallUserMountGarageList.Request.newBuilder().setUid(uid).build();
        iMallApi.getUserMountGarageList(request, new ResponseCallbacks.SuccessListener<MallUserMountGarageList.Response>() {
            @Override
            public void onResponse(MallUserMountGarageList.Response response) {
                // The reply is logged only when present but is posted as MSG_MOUNT_GARAGE_RESULT
                // even when null; network errors use MSG_MOUNT_GARAGE_FAILURE instead.
                if (response != null) {
                    Logger6.debug("getUserMountGarageList", response.toString());
                }

                sendMsgToManager(MSG_MOUNT_GARAGE_RESULT, response);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(MSG_MOUNT_GARAGE_FAILURE);
            }
        });
    }

    public void loadAddedProfile(long fUid) {
        // relationApi is rebuilt if it was cleared, since this request goes through it.
        if (relationApi == null) {
            relationApi = new UserProfileRepository(manager.context);
        }
        final AddedProfileGet.Request request = AddedProfileGet.Request.newBuilder()
                .setVuid(fUid)
                .build();
        relationApi.getAddedProfile(request, new ResponseCallbacks.SuccessListener<AddedProfileGet.Response>() {
            @Override
            public void onResponse(AddedProfileGet.Response response) {
                Message message = manager.obtainMessage(MSG_ADDED_PROFILE_RESULT, response);
                // arg1 holds fUid cast to int, which keeps only its low 32 bits: 4294967297
                // arrives as 1, and 2147483648 as -2147483648.
                message.arg1 = (int) fUid;
                manager.sendMessage(message);
            }
        }, null);
    }

    /**
     * Lets the caller of loadProfileWithCallback learn that a reply, success or error, has been
     * handled.
     */
    public interface DoneCallback {
        void onDone();
    }

    public void loadMallGoods() {
        com.ixdevex.uplive.proto.MallGoodsAll.Request request = com.ixdevex.uplive.proto.MallGoodsAll.Request.newBuilder()
                .setOsType(1).build();
        // Success and error both post MSG_MALL_GOODS_RESULT, and the error path sends a null
        // object, so the receiver tells failure from success by a null payload.
        iMallApi.getAllGoods(request, response -> onMallGoodsLoaded(response), error -> onMallGoodsError(error));
    }

    private void onMallGoodsLoaded(com.ixdevex.uplive.proto.MallGoodsAll.Response response) {
        sendMsgToManager(MSG_MALL_GOODS_RESULT, response);
    }

    private void onMallGoodsError(Object error) {
        sendMsgToManager(MSG_MALL_GOODS_RESULT, null);
    }
}
