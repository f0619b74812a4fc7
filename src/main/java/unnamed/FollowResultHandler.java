/*
 * Reacts to the result of a follow request. The two known failure codes are shown to the user
 * through the manager view. Every other outcome, including a null response, sends message 10021 to
 * the manager.
 */
package unnamed;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.ResultResponse;

public class FollowResultHandler extends BaseEngine {
    public FollowApi followPresenter;

    public FollowResultHandler(PageManager context) {
        super(context);
        followPresenter = new UserProfileRepository(context.context);
    }

    public void onFollowResponse(FollowUserModel response) {
        if (response != null) {

            // A handled error only dismisses the loading indicator, and 10021 is not sent in that
            // case.
            if (handleFollowError(response.getCode())) {
                ((BaseView) manager).dismissLoading();
            } else {
                sendMsgToManager(10021);
            }
        } else {
            sendMsgToManager(10021);
        }
    }

    /**
     * Returns true only for the follow-limit and blacklist codes, after showing their message. Any
     * other code, including null, returns false and shows nothing. Requires manager to be a
     * BaseView.
     */
    public boolean handleFollowError(ResultResponse.Code code) {
        if (ResultResponse.Code.SC_FOLLOW_ALREADY_REACH_MAX_FOLLOW == code) {
            /**
             * alert 最多关注用户
             */
            ((BaseView) manager).showToastSys(R.string.follow_response_max_num);
            return true;
        } else if (ResultResponse.Code.SC_FOLLOW_YOU_ARE_IN_OTHERS_BLACKLIST == code) {
            // 被对方拉黑
            ((BaseView) manager).showAlertSingleBtn(R.string.live_attention_failure, R.string.follow_response_in_blacklist, com.belderia.ppim.logic.R.string.know);
            return true;
        }

        return false;

    }
}
