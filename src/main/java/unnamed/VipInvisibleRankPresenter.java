/*
 * Loads pages of cloaking users through VipInvisibleRankModel and updates one user's status,
 * reporting each outcome to the page manager as a numeric message. loadPage accumulates successful
 * pages into cloakingUsers and starts over at page 1 or below, so pages should be requested in
 * ascending order. updateStatus reports every success callback the same way, without checking the
 * returned code. Both methods send 10000 on an error callback.
 */
package unnamed;

import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.RankingVipInvisibleList;
import com.ixdevex.uplive.proto.RankingVipInvisibleStatus;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

public class VipInvisibleRankPresenter extends BaseEngine {

    public VipInvisibleRankModel model;
    /**
     * Shared across loadPage calls: it grows with each non-empty successful page and is emptied
     * only when pageNo is 1 or less.
     */
    public List<RankCloakingUserModel> cloakingUsers = new ArrayList<>();

    public VipInvisibleRankPresenter(PageManager pageManager) {
        super(pageManager);
        this.model = new VipInvisibleRankModelImpl(pageManager.context);
    }

    public void loadPage(final int pageNo) {
        model.requestInvisibleList(
                RankingVipInvisibleList.Request.newBuilder()
                        .setPageSize(20)
                        .setPageNo(pageNo)
                        .build(),
                new ResponseCallbacks.SuccessListener<RankCloakingResult>() {
                    @Override
                    public void onResponse(RankCloakingResult response) {
                        // Result codes other than these three send no message and leave
                        // cloakingUsers unchanged.
                        switch (response.getResultCode()) {
                            case SC_RANKING_VIP_INVISIBLE_OFF:
                                sendMsgToManager(200501);
                                break;
                            case SC_RANKING_VIP_INVISIBLE_LIMIT:
                                // The limit case forwards response.getCount() as the message
                                // argument, with no list.
                                sendMsgToManagerArg(200500, null, response.getCount());
                                break;
                            case SC_SUCCESS:
                                // Reloading page 1 therefore leaves one copy of its users rather
                                // than two.
                                if (pageNo <= 1) {
                                    // 第一页时清空
                                    cloakingUsers.clear();
                                }
                                // An empty page reports pageNo - 1. For example, after pages 1 and
                                // 2 held 20 users each, an empty page 3 reports page 2 with the
                                // same 40 users.
                                if (!response.getUserList().isEmpty()) {
                                    // 把加载的数据加入
                                    cloakingUsers.addAll(response.getUserList());
                                    // 加载成功
                                    sendMsgToManagerArg(101, cloakingUsers, pageNo);
                                } else {
                                    // 本页无数据
                                    sendMsgToManagerArg(101, cloakingUsers, pageNo - 1);
                                }
                                break;
                        }
                    }
                },
                new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(10000);
                    }
                });
    }

    public void updateStatus(long uid, int status) {
        model.updateInvisibleStatus(
                RankingVipInvisibleStatus.Request.newBuilder()
                        .setUid(uid)
                        .setStatus(status)
                        .build(),
                new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
                    @Override
                    public void onResponse(ResultResponse.Code response) {
                        sendMsgToManager(100500);
                    }
                },
                new ResponseCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(Object error) {
                        sendMsgToManager(10000);
                    }
                });
    }
}
