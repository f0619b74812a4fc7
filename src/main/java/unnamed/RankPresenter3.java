/*
 * Builds ranking and follow requests from a RankTypeModel and paging values, sends them through
 * rankService or followService, and forwards the results to the manager as numeric messages.
 * loadRank chooses a per-rank loader by model.getName(). Most loaders pass their response to
 * onRankResult, which tags it with the model and a number stored in totalCount. On success it
 * sends 13002, and for a failed or missing response it sends 13003; transport errors go through
 * onRankError as 13005. The shared pageSize is read by every paged request and is 0 until
 * setPageSize2 sets it. followService is created only when a follow is first made.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.model.FansRankResponse;
import com.ixdevex.uplive.model.mall.RankAreaModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.profile.event.RankListFollowEvent;
import com.ixdevex.uplive.profile.manager.RankListManager.RankDateType;
import com.ixdevex.uplive.profile.manager.RankListManager.RankPeriodType;
import com.ixdevex.uplive.profile.manager.RankListManager.RankType;
import com.ixdevex.uplive.proto.FollowUserAdd;
import com.ixdevex.uplive.proto.RankingAreaList;
import com.ixdevex.uplive.proto.RankingContributionRank;
import com.ixdevex.uplive.proto.RankingGameIncomeList;
import com.ixdevex.uplive.proto.RankingGuardWithGradeHostList;
import com.ixdevex.uplive.proto.RankingHostGiftstar;
import com.ixdevex.uplive.proto.RankingHostGiftstarList;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.proto.RankingLuckyRank;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.RankingShowSwitchFY;
import com.ixdevex.uplive.proto.RankingTop;
import com.ixdevex.uplive.proto.RankingUserSend;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.fans.FansApiGroupRank;
import com.ixdevex.uplive.proto.fans.FansPopularRankAnchor;
import com.ixdevex.uplive.proto.fans.FansPopularRankFans;

import java.util.List;

/**
 * @desc 排行榜的逻辑处理层
 */
public class RankPresenter3 extends FollowResultHandler {
    /**
     * Message codes passed to sendMsgToManager. onRankResult uses 13002 for a successful page and
     * 13003 for a failed one.
     */
    public static final int MSG_RANK_13001 = 13001;
    public static final int MSG_RANK_13002 = 13002;
    public static final int MSG_RANK_13003 = 13003;
    public static final int MSG_RANK_13004 = 13004;
    public static final int MSG_RANK_13005 = 13005;
    public static final int MSG_RANK_13006 = 13006;
    public static final int MSG_RANK_13008 = 13008;
    public static final int MSG_RANK_13009 = 13009;
    public static final int MSG_RANK_13011 = 13011;
    public static final int MSG_RANK_13012 = 13012;
    public static final int MSG_RANK_13013 = 13013;
    public static final int MSG_RANK_13014 = 13014;


    public RankingApi rankService;
    /**
     * Stays null until follow or followFromItem needs it; whichever runs first creates it on the
     * manager's context, and later calls reuse it.
     */
    public FollowApi followService;
    /**
     * Java's default of 0 holds until setPageSize2 runs, so loads made before that ask for pages
     * of size 0.
     */
    public int pageSize;

    public RankPresenter3(BaseView baseView) {
        super(baseView);
        rankService = new RankPresenter(baseView.context);
    }


    /**
     * Fetches the first page of 20 type-0 PK hosts and sends only the host list as 4009. A null
     * response or an error sends nothing.
     */
    public void loadPkHostRank() {
        final RankingPkHostRank.Request request = RankingPkHostRank.Request.newBuilder()
                .setType(0)
                .setPageNo(1)
                .setPageSize(20)
                .build();
        rankService.getPkHostRank(true, request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                if (rl != null) {
                    sendMsgToManager(4009, rl.getPkHostList());
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {

            }
        });

    }

    public final void loadPkRank(final int pageNo, final RankTypeModel model, final int type) {
        // Area code is the model description, with null or empty turned into an empty string
        // because protobuf setters reject null.
        final RankingPkHostRank.Request request = RankingPkHostRank.Request.newBuilder()
                .setType(type)
                .setAreaCode(TextUtils.isEmpty(model.getDescription()) ? "" : model.getDescription())
                .setPageNo(pageNo)
                .setPageSize(pageSize)
                .build();

        rankService.getPkHostRank(false, request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                // The count handed to onRankResult is 1 for type 0 and 0 for any other type, e.g.
                // type 2 gives 0.
                int size = type == 0 ? 1 : 0;
                onRankResult(rl, model, pageNo, size);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onRankError(model);
            }
        });
    }

    public final void loadStarRank(RankTypeModel model) {
        // The image URL field holds a date-type name; that type's getType() value indexes its own
        // period table to pick the request type.
        final RankDateType rankDateType = RankDateType.getRankDateType(model.getImageUrl());
        // The long model id is cast to int for the gift id, so only its low 32 bits are sent.
        RankingHostGiftstarList.Request request = RankingHostGiftstarList.Request.newBuilder()
                .setType(rankDateType.getPeriodTypes()[rankDateType.getType()].getType())
                .setAreaCode(TextUtils.isEmpty(model.getDescription()) ? "" : model.getDescription())
                .setGiftId((int) model.getId())
                .build();
        rankService.getHostGiftstarList(request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                // Not paged: pageNo -1 and a count of 0 go to onRankResult.
                onRankResult(rl, model, -1, 0);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onRankError(model);
            }
        });
    }

    public final void loadWealthRank(final int pageNo, final RankTypeModel model, final int period, final int type) {
        RankingUserSend.Request request = RankingUserSend.Request.newBuilder()
                .setType(type)
                .setAreaCode(TextUtils.isEmpty(model.getDescription()) ? "" : model.getDescription())
                .setPageNo(pageNo)
                .setPeriod(period)// 加入周期
                .setPageSize(pageSize)
                .build();
        rankService.getUserSend(request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                // The period is stored negated, e.g. period 1 is recorded as -1 in totalCount.
                onRankResult(rl, model, pageNo, -period);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onRankError(model);
            }
        });
    }

    public final void loadWealthRankByPeriod(final int pageNo, final RankTypeModel model, final String period) {
        // The period string becomes 0 or the CURRENT or BEFORE type through parsePeriodType, and
        // the model order is used as the rank type.
        loadWealthRank(pageNo, model, parsePeriodType(period), model.getOrder());
    }

    /**
     * Only the first country code is used; with no argument the request carries none. Success
     * sends the list as 13011, and failure sends 13011 with no payload.
     */
    public void loadTopRank(String... countryCode) {
        final RankingTop.Request.Builder builder = RankingTop.Request.newBuilder();
        if (countryCode != null && countryCode.length > 0) {
            builder.setCountryCode(countryCode[0]);
        }
        rankService.getTopRanking(builder.build(), new ResponseCallbacks.SuccessListener<List<RankingTop.RankInfo>>() {
            @Override
            public void onResponse(List<RankingTop.RankInfo> rl) {
                sendMsgToManager(MSG_RANK_13011, rl);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(MSG_RANK_13011);
            }
        });
    }

    public final void onRankResult(RankingResponseModel rl, RankTypeModel model, int pageNo, int size) {
        // A null response is replaced by an empty model so the failure message still names the
        // rank type. The count goes into totalCount in both branches, but only the success branch
        // passes pageNo.
        if (rl == null || rl.getCode() != ResultResponse.Code.SC_SUCCESS) {
            if (rl == null) {
                rl = new RankingResponseModel();
            }
            rl.setRankType(model);
            rl.setTotalCount(size);
            sendMsgToManager(MSG_RANK_13003, rl);
        } else {
            rl.setRankType(model);
            rl.setTotalCount(size);
            sendMsgToManagerArg(MSG_RANK_13002, rl, pageNo);
        }
    }

    public final void onRankError(RankTypeModel model) {
        // A transport error sends 13005 with a model that carries only the rank type.
        RankingResponseModel rl = new RankingResponseModel();
        rl.setRankType(model);
        sendMsgToManager(MSG_RANK_13005, rl);
    }

    /**
     * Sends the follow request; the result goes to handleFollowResponse and errors go to
     * handleFollowError.
     */
    public void follow(long fuid) {
        FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(fuid).build();
        if (followService == null) {
            followService = new UserProfileRepository(manager.context);
        }
		followService.addFollow(request,model -> handleFollowResponse(model), error -> handleFollowError(error));
    }

    /**
     * Same flow as follow, but on success it stores the returned follow type on the item, sends
     * 10020 with the item, and passes a RankListFollowEvent for the followed uid to
     * ReferenceUtil.release. It has no blacklist branch, so that code reaches the generic 10021
     * case.
     */
    public void followFromItem(final RankItem item) {
        final FollowUserAdd.Request request = FollowUserAdd.Request.newBuilder().setFuid(item.getHostInfo().getUid()).build();
        if (followService == null) {
            followService = new UserProfileRepository(manager.context);
        }
        followService.addFollow(request, new ResponseCallbacks.SuccessListener<FollowUserModel>() {
            @Override
            public void onResponse(FollowUserModel model) {
                if (model == null) {
                    sendMsgToManager(10021);
                } else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    StatisticsManager.onAdjustFocusEvent();
                    // The locally stored follow total rises by one only on a successful response.
                    UserConfigs.setFollowTotal(UserConfigs.getFollowTotal() + 1);
                    item.setFollowType(model.getFollowType());
                    sendMsgToManager(10020, item);
                    // 通知列表
                    ReferenceUtil.release(new RankListFollowEvent(request.getFuid()));
                } else if (model.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
                    sendMsgToManager(10021, R.string.follow_response_max_num);
                } else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
                    sendMsgToManager(10021, R.string.uplive940_follow_banned);
                } else {
                    // A code with no specific message sends a bare 10021 and is also passed to the
                    // inherited onFollowResponse.
                    sendMsgToManager(10021);
                    onFollowResponse(model);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                // Transport failures send 10000 with no payload.
                sendMsgToManager(10000);
            }
        });
    }

	/**
	 * Maps the result code to a message: 10020 on success; 10021 with a string resource for the
	 * max-follow, blacklist and missing-user codes; and a bare 10021 otherwise.
	 */
	private void handleFollowResponse(FollowUserModel model) {
		if (model == null) {
			sendMsgToManager(10021);
		} else if (model.getCode() == ResultResponse.Code.SC_SUCCESS) {
			StatisticsManager.onAdjustFocusEvent();
			UserConfigs.setFollowTotal(UserConfigs.getFollowTotal() + 1);
			sendMsgToManager(10020);
		} else if (model.getCode() == ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW) {
			sendMsgToManager(10021, R.string.follow_response_max_num);
		} else if (model.getCode() == ResultResponse.Code.SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST) {
			sendMsgToManager(10021, R.string.rank_add_attention_fail);
		} else if (model.getCode() == ResultResponse.Code.SC_ACCOUNT_USER_NOT_EXIST) {
			sendMsgToManager(10021, R.string.uplive940_follow_banned);
		} else {
			sendMsgToManager(10021);
			onFollowResponse(model);
		}
	}

	private void handleFollowError(Object error) {
		sendMsgToManager(10000);
	}

    /**
     * 贡献榜
     */
    public final void loadContributionRank(final RankTypeModel model, final int dateType, final int pageNo) {
        // dateType comes from parseDateType, so an empty or unknown period gives 1. The count
        // reported is dateType - 1, e.g. 1 gives 0. No page size is set on this request.
        RankingContributionRank.Request request = RankingContributionRank.Request.newBuilder()
                .setPageNo(pageNo)
                .setType(dateType)
                .setUid(model.getId())
                .build();

        rankService.getContributionRank(request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                onRankResult(rl, model, pageNo, dateType - 1);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onRankError(model);
            }
        });
    }

    public void onPageChanged(int index, int pageChange) {
    }

    /**
     * Returns the type of the named RankDateType. An empty name, or any exception while looking it
     * up, gives 1.
     */
    public final int parseDateType(String next) {
        try {
            if (TextUtils.isEmpty(next)) return 1;
            RankDateType rankDateType = RankDateType.getRankDateType(next);
            return rankDateType.getType();
        } catch (Exception e) {
            return 1;

        }
    }


    public final void loadFansRank(final int pageNo, final RankTypeModel model, final int type) {
        FansApiGroupRank.Request request = FansApiGroupRank.Request.newBuilder()
                .setType(type)
                .setCurrAnchorId(model.getId())
                .setPageNo(pageNo)
                .setPageSize(pageSize)
                .build();

        rankService.getFansGroupRank(request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                // The count is 0 for type 4 and 1 for every other type.
                int size = type == 4 ? 0 : 1;
                onRankResult(rl, model, pageNo, size);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onRankError(model);
            }
        });
    }

    /**
     * Skips onRankResult: the raw response goes out as 13002 with the page number, and an error
     * goes out as 10000 with the error object and page number.
     */
    public final void loadFanPopularRank(final int pageNum, final RankTypeModel model) {
        FansPopularRankAnchor.Request request = FansPopularRankAnchor.Request.newBuilder()
                .setAnchorId(model.getId())
                .setPageNum(pageNum)
                .setPageSize(pageSize)
                .build();

        rankService.getPopularAnchors(request, new ResponseCallbacks.SuccessListener<FansRankResponse<FansPopularRankAnchor.AnchorRankInfo>>() {
            @Override
            public void onResponse(FansRankResponse<FansPopularRankAnchor.AnchorRankInfo> rankResponse) {
                sendMsgToManagerArg(MSG_RANK_13002,rankResponse,pageNum);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManagerArg(10000, error, pageNum);
            }
        });
    }

    /**
     * Same handling as loadFanPopularRank, but for the popular-fans list.
     */
    public final void loadFanPopularFansRank(final int pageNum, final RankTypeModel model) {
        FansPopularRankFans.Request request = FansPopularRankFans.Request.newBuilder()
                .setAnchorId(model.getId())
                .setPageNum(pageNum)
                .setPageSize(pageSize)
                .build();

        rankService.getPopularFans(request, new ResponseCallbacks.SuccessListener<FansRankResponse<FansPopularRankFans.FansRankInfo>>() {
            @Override
            public void onResponse(FansRankResponse<FansPopularRankFans.FansRankInfo> rankResponse) {
                sendMsgToManagerArg(MSG_RANK_13002,rankResponse,pageNum);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManagerArg(10000, error, pageNum);
            }
        });
    }

    /**
     * Compares the string with the toString() of CURRENT and BEFORE. Empty or unmatched strings
     * give 0, the same value an empty period gets.
     */
    public final int parsePeriodType(String period) {
        if (TextUtils.isEmpty(period)) {
            return 0;
        }

        if (period.equals(RankPeriodType.CURRENT.toString())) {
            return RankPeriodType.CURRENT.getType();
        }

        if (period.equals(RankPeriodType.BEFORE.toString())) {
            return RankPeriodType.BEFORE.getType();
        }

        return 0;
    }

    public void loadGameIncomeRank(final int pageNo, final RankTypeModel model, String period) {
        final int periodType = parsePeriodType(period);
        RankingGameIncomeList.Request request = RankingGameIncomeList.Request.newBuilder()
                .setPageNo(pageNo)
                .setType(model.getOrder())
                .setPeriod(periodType)
                .setPageSize(pageSize)
                .setAreaCode(TextUtils.isEmpty(model.getDescription()) ? "" : model.getDescription())
                .build();
        rankService.getGameIncomeList(request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                // Negated like the wealth rank, e.g. BEFORE's type n is recorded as -n.
                int size = -periodType;
                onRankResult(rl, model, pageNo, size);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onRankError(model);
            }
        });
    }

    public final void loadGuardianRank(final int pageNo, final RankTypeModel model) {
        // Adds the current user's uid to the request; the count passed to onRankResult is 0.
        RankingGuardWithGradeHostList.Request request = RankingGuardWithGradeHostList.Request.newBuilder()
                .setPageNo(pageNo)
                .setType(model.getOrder())
                .setAreaCode(TextUtils.isEmpty(model.getDescription()) ? "" : model.getDescription())
                .setUserUid(UserSession.getUserId())
                .setPageSize(pageSize)
                .build();

        rankService.getGuardWithGradeHostList(request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                onRankResult(rl, model, pageNo, 0);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onRankError(model);
            }
        });
    }


    /**
     * Like loadPkHostRank but with type 1 and false as the first argument, and it sends the whole
     * response as 4099.
     */
    public void loadPkHostRankList() {
        final RankingPkHostRank.Request request = RankingPkHostRank.Request.newBuilder()
                .setType(1)
                .setPageNo(1)
                .setPageSize(20)
                .build();
        rankService.getPkHostRank(false, request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                if (rl != null) {
                    sendMsgToManager(4099, rl);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {

            }
        });

    }

    public final void loadStarGiftRank(RankTypeModel model) {
        // Same date-type lookup as loadStarRank, but without a gift id.
        final RankDateType rankDateType = RankDateType.getRankDateType(model.getImageUrl());
        RankingHostGiftstar.Request request = RankingHostGiftstar.Request.newBuilder()
                .setType(rankDateType.getPeriodTypes()[rankDateType.getType()].getType())
                .setAreaCode(TextUtils.isEmpty(model.getDescription()) ? "" : model.getDescription())
                .build();
        rankService.getHostGiftstar(request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                onRankResult(rl, model, -1, 0);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onRankError(model);
            }
        });
    }

    public void loadAreaList() {
        RankingAreaList.Request request = RankingAreaList.Request.newBuilder().build();
        rankService.getAreaList(request, new ResponseCallbacks.SuccessListener<List<RankAreaModel>>() {
            @Override
            public void onResponse(List<RankAreaModel> rl) {
                // A null or empty list sends nothing, and errors are ignored, so 13004 arrives
                // only with at least one area.
                if (rl == null || rl.size() == 0) {
                    return;
                }
                sendMsgToManager(MSG_RANK_13004, rl);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {

            }
        });
    }

    // 加载主播收礼 榜单数据
    public final void loadHostReceiveRank(final int pageNo, final RankTypeModel model, final int period, int type, long hostUid) {
        // type and hostUid come from loadAnchorRank; hostUid is 0 for the plain anchor rank.
        RankingHostReceive.Request request = RankingHostReceive.Request.newBuilder()
                .setType(type) //榜单类型
                .setAreaCode(TextUtils.isEmpty(model.getDescription()) ? "" : model.getDescription())
                .setPeriod(period)
                .setTargetUid(hostUid)
                .setPageNo(pageNo)
                .setPageSize(pageSize).build();

        rankService.getHostReceive(request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                // Period is negated before being stored as the count, the same as in the other
                // period ranks.
                int pDate = -period;
                onRankResult(rl, model, pageNo, pDate);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onRankError(model);
            }
        });
    }

    public final void loadAnchorRank(int pageNo, RankTypeModel model, String period, long hostUid) {
        // When the image URL equals ANCHOR_MONTH, the period is forced to 0 and the type to 4.
        // Otherwise the period string is parsed and the model order is the type.
        int period2 = 0;
        if (!model.getImageUrl().equals(RankType.ANCHOR_MONTH.toString())) {
            period2 = parsePeriodType(period);
        }
        int type = model.getOrder();
        if (model.getImageUrl().equals(RankType.ANCHOR_MONTH.toString())) {
            type = 4;
        }
        loadHostReceiveRank(pageNo, model, period2, type, hostUid);
    }

    public void loadRank(int pageNo, RankTypeModel model, String period) {
        // A null model, or a name that matches none of the branches, returns without a request.
        if (model == null) return;
        if (model.getName().equals(RankType.STAR.toString())) {
            // For STAR, isEnabled picks loadStarGiftRank; otherwise loadStarRank runs.
            if (model.isEnabled()) {
                loadStarGiftRank(model);
            } else {
                loadStarRank(model);
            }
        } else if (model.getName().equals(RankType.ANCHOR.toString())) {
            loadAnchorRank(pageNo, model, period, 0);
        } else if (model.getName().equals(RankType.WEALTH.toString())) {
            loadWealthRankByPeriod(pageNo, model, period);
        } else if (model.getName().equals(RankType.GAME.toString())) {
            loadGameIncomeRank(pageNo, model, period);
        } else if (model.getName().equals(RankType.CONTRIBUTION.toString())) {
            loadContributionRank(model, parseDateType(period), pageNo);
        } else if (model.getName().equals(RankType.GUARDIAN.toString())) {
            loadGuardianRank(pageNo, model);
        } else if (model.getName().equals(RankType.ANCHOR_MONTH.toString())) {
            // ANCHOR_MONTH ignores the period and uses the model id as the host uid.
            loadAnchorRank(pageNo, model, "", model.getId());
        } else if (model.getName().equals(RankType.PK.toString())) {
            // PK and FANS turn the period into a date type rather than a period type.
            loadPkRank(pageNo, model, parseDateType(period));
        } else if (model.getName().equals(RankType.FANS.toString())) {
            loadFansRank(pageNo, model, parseDateType(period));
        } else if (model.getName().equals(RankType.LUCKY.toString())) {
            loadLuckyRank(pageNo, model, parsePeriodType(period), model.getOrder());
        } else if (model.getName().equals(RankType.FAN_POPULAR.toString())) {
            loadFanPopularRank(pageNo, model);
        } else if (model.getName().equals(RankType.FAN_POPULAR_FANS.toString())) {
            loadFanPopularFansRank(pageNo, model);
        }
    }

    public final void loadLuckyRank(int pageNo, RankTypeModel model, int period, int type) {
        RankingLuckyRank.Request request = RankingLuckyRank.Request.newBuilder()
                .setType(type)
                .setAreaCode(TextUtils.isEmpty(model.getDescription()) ? "" : model.getDescription())
                .setPageNo(pageNo)
                .setPeriod(period)
                .setPageSize(pageSize)
                .build();
        rankService.getLuckyRank(request, new ResponseCallbacks.SuccessListener<RankingResponseModel>() {
            @Override
            public void onResponse(RankingResponseModel rl) {
                // Negated period, the same as in the wealth and game ranks.
                int size = -period;
                onRankResult(rl, model, pageNo, size);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                onRankError(model);
            }
        });
    }

    public void loadShowSwitch() {
        // Success sends 13013 with the switch model. Failure also sends 13013, with null, and logs
        // the error text when there is any.
        rankService.getShowSwitch(RankingShowSwitchFY.Request.newBuilder().build(),switchModel -> handleSwitchSuccess(switchModel),error -> handleSwitchError(error));
    }

	private void handleSwitchSuccess(RankSwitchModel switchModel) {
		sendMsgToManager(MSG_RANK_13013, switchModel);
	}

	private void handleSwitchError(Object error) {
		sendMsgToManager(MSG_RANK_13013, null);
		if(error!=null)
		Logger6.log(error.toString());
	}

    /**
     * Call this before any paged load, since every paged request reads pageSize.
     */
    public void setPageSize2(int pageSize) {
        this.pageSize = pageSize;
    }

}
