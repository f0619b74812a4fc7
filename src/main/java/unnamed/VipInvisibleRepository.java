/*
 * Sends the rank cloaking list request through HttpRequests and turns the raw reply into a
 * RankCloakingResult. parseInvisibleList is that parse step: it returns null for anything but a
 * ResultResponse.Result. Otherwise it returns a result that holds the reply's code, the count when
 * a Response is packed inside, and one user model per listed user.
 */
package unnamed;

import android.content.Context;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.RankCloakingUserModel;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.RankingVipInvisibleList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the VIP rank-invisible requests to the ranking service.
 */
public class VipInvisibleRepository extends ContextHolder implements VipInvisibleApi {

    public VipInvisibleRepository(Context context) {
        super(context);
    }

    @Override
    public void getVipInvisibleList(RankingVipInvisibleList.Request request, ResponseCallbacks.SuccessListener<RankCloakingResult> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // The lambda hands each raw reply to parseInvisibleList; the request's address comes from
        // APIConfigs.
        HttpRequests.sendRequest(mContext, request, APIConfigs.getRankCloakingList(), response -> parseInvisibleList(response), successListener, errorListener);
    }

    /**
     * Every result code is passed on; the list is empty
     * unless the reply carries a Response. Each listed host is one the user is invisible to.
     */
    public static Object parseInvisibleList(Object response) {
        if (!(response instanceof ResultResponse.Result)) {
            return null;
        }
        ResultResponse.Result r = (ResultResponse.Result) response;
        RankCloakingResult result = new RankCloakingResult();
        // The code is set before any unpacking, so a reply whose data cannot be unpacked still
        // returns its code with an empty list.
        result.setResultCode(r.getCode());
        List<RankCloakingUserModel> users = new ArrayList<>();
        // The list is attached before it is filled, so the users added below land in the result
        // without another setter call. A failure partway through keeps the users already read.
        result.setUserList(users);
        try {
            Any data = r.getData();
            // Data of any other type leaves the count unset and the list empty.
            if (data.is(RankingVipInvisibleList.Response.class)) {
                RankingVipInvisibleList.Response res = data.unpack(RankingVipInvisibleList.Response.class);
                result.setCount(res.getCount());
                for (BaseUserInfoOuterClass.BaseUserInfo info : res.getUsersList()) {
                    RankCloakingUserModel user = new RankCloakingUserModel();
                    user.setUid(info.getUid());
                    user.setUsername(info.getUsername());
                    user.setAvatar(info.getAvatar());
                    user.setGender(info.getGender());
                    user.setSignature(info.getSignature());
                    user.setGrade(info.getGrade());
                    user.setOfficialAuth(info.getOfficialAuth());
                    // Every listed user is flagged as cloaked, because this list holds nothing
                    // else.
                    user.setCloaking(true);
                    users.add(user);
                }
            }
        } catch (Exception e) {
            // Unpack and field errors are logged and swallowed, and the partly filled result is
            // still returned below.
            Logger6.error(e);
        }
        return result;
    }
}
