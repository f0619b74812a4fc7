/*
 * Declares the calls for ranking lists, fan ranks, area lists and switch settings, including one
 * switch update. Every method returns void and reports its outcome through the passed
 * SuccessListener or ErrorListener, each typed with its result model. Most calls take a proto
 * Request class named after the operation. How and on which thread the listeners run is left to
 * implementations.
 */
package unnamed;

import com.ixdevex.uplive.main.model.FansRankResponse;
import com.ixdevex.uplive.model.mall.RankAreaModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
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
import com.ixdevex.uplive.proto.RankingSwitchGet;
import com.ixdevex.uplive.proto.RankingSwitchUpdate;
import com.ixdevex.uplive.proto.RankingTop;
import com.ixdevex.uplive.proto.RankingUserSend;
import com.ixdevex.uplive.proto.fans.FansApiGroupRank;
import com.ixdevex.uplive.proto.fans.FansPopularRankAnchor;
import com.ixdevex.uplive.proto.fans.FansPopularRankFans;

import java.util.List;

public interface RankingApi {
    /**
     * The result is a list of RankAreaModel rather than the ranking model shared by other calls.
     */
    void getAreaList(RankingAreaList.Request request, ResponseCallbacks.SuccessListener<List<RankAreaModel>> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Ten of the eighteen calls, this one included, answer with the shared RankingResponseModel.
     */
    void getContributionRank(RankingContributionRank.Request request, ResponseCallbacks.SuccessListener<RankingResponseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Takes a request from the fans proto package but answers with the same RankingResponseModel
     * as the ranking lookups.
     */
    void getFansGroupRank(FansApiGroupRank.Request request, ResponseCallbacks.SuccessListener<RankingResponseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getGameIncomeList(RankingGameIncomeList.Request request, ResponseCallbacks.SuccessListener<RankingResponseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getGuardWithGradeHostList(RankingGuardWithGradeHostList.Request request, ResponseCallbacks.SuccessListener<RankingResponseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getHostGiftstar(RankingHostGiftstar.Request request, ResponseCallbacks.SuccessListener<RankingResponseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getHostGiftstarList(RankingHostGiftstarList.Request request, ResponseCallbacks.SuccessListener<RankingResponseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getHostReceive(RankingHostReceive.Request request, ResponseCallbacks.SuccessListener<RankingResponseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getLuckyRank(RankingLuckyRank.Request request, ResponseCallbacks.SuccessListener<RankingResponseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * The only call with a boolean ahead of the request; its meaning is up to the implementation.
     */
    void getPkHostRank(boolean flag, RankingPkHostRank.Request request, ResponseCallbacks.SuccessListener<RankingResponseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Fan popularity results come wrapped in FansRankResponse, parameterised by the per-entry info
     * type nested in the matching request class; getPopularFans follows the same shape.
     */
    void getPopularAnchors(FansPopularRankAnchor.Request request, ResponseCallbacks.SuccessListener<FansRankResponse<FansPopularRankAnchor.AnchorRankInfo>> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getPopularFans(FansPopularRankFans.Request request, ResponseCallbacks.SuccessListener<FansRankResponse<FansPopularRankFans.FansRankInfo>> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * The one call without a request object; its result is a HostSuggestResult.
     */
    void getRankingOverview(ResponseCallbacks.SuccessListener<HostSuggestResult> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * The two switch reads use different request types and result models: RankSwitchModel here and
     * RankSwitchGetResult for getSwitch.
     */
    void getShowSwitch(RankingShowSwitchFY.Request request, ResponseCallbacks.SuccessListener<RankSwitchModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getSwitch(RankingSwitchGet.Request request, ResponseCallbacks.SuccessListener<RankSwitchGetResult> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Answers with a plain list of RankInfo entries nested in RankingTop rather than a wrapped
     * model.
     */
    void getTopRanking(RankingTop.Request request, ResponseCallbacks.SuccessListener<List<RankingTop.RankInfo>> successListener, ResponseCallbacks.ErrorListener errorListener);

    void getUserSend(RankingUserSend.Request request, ResponseCallbacks.SuccessListener<RankingResponseModel> successListener, ResponseCallbacks.ErrorListener errorListener);

    /**
     * Answers with RankingSwitchResponse, a model used by no other call here.
     */
    void updateSwitch(RankingSwitchUpdate.Request request, ResponseCallbacks.SuccessListener<RankingSwitchResponse> successListener, ResponseCallbacks.ErrorListener errorListener);
}
