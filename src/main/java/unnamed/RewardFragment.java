package unnamed;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;

/**
 * The bind-mobile (or bind-email, intent "isBindMobile" false) reward page: BindPhoneRewardManager
 * loads the reward tiers into BindMobileRewardFragment and claims the tier a row's button sends
 * (30030); a tier above the user's grade asks to upgrade.
 */
public class RewardFragment extends BaseView {
    public BindMobileRewardFragment dc;
    public BindPhoneRewardManager engine;

    public RewardFragment(BaseFragment fragment, LayoutInflater inflater, ViewGroup container) {
        super(fragment, inflater, container);
        dc = new BindMobileRewardFragment(this, inflater, container);
        engine = new BindPhoneRewardManager(this);
        showloading();
        engine.requestBindPhoneInfo(getContext().getIntent().getBooleanExtra("isBindMobile", true));
    }

    public void onPermissionResponse(String permission) {
        dc.onPermissionResponse(permission);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case BindPhoneRewardManager.MSG_BIND_PHONE_INFO_SUCCESS:
                dismissLoading();
                dc.showRewards((BindphoneInfoResponse) msg.obj);
                break;
            case BindPhoneRewardManager.MSG_BIND_PHONE_INFO_FAILURE:
            case 10000:
                dismissLoading();
                showNetErrorToast();
                break;
            // msg.obj is the tier (IntTriple) whose button was pressed.
            case BindPhoneRewardManager.MSG_REWARD_STATUS:
                showloading();
                engine.claimReward((IntTriple) msg.obj);
                break;
            case BindPhoneRewardManager.MSG_REWARD_SUCCESS:
                dismissLoading();
                dc.removeReward((IntTriple) msg.obj);
                showToastShort(msg.arg1);
                break;
            // From a row without the grade (no payload) or from the server's refusal (the tier).
            case BindPhoneRewardManager.MSG_REWARD_NOT_RIGHT:
                dismissLoading();
                if (msg.obj instanceof IntTriple) {
                    dc.addReward((IntTriple) msg.obj);
                }
                dc.showUpdateGradeDialog();
                break;
            case BindPhoneRewardManager.MSG_BIND_PHONE_REQUIRED:
                dismissLoading();
                showToastShort(msg.arg1);
                break;
            case BindPhoneRewardManager.MSG_REWARD_FAILURE:
                dismissLoading();
                showToastShort(R.string.get_reward_failure);
                break;
        }
    }

    @Override
    public DataController getDC() {
        return dc;
    }
}
