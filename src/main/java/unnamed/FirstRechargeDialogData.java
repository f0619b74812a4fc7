package unnamed;

import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-recharge pop's data: the request's result code, the broadcast lines and the rewards.
 * The dialogs show it only when it holds rewards.
 */
public class FirstRechargeDialogData {

    private ResultResponse.Code code;
    private List<String> broadcasts = new ArrayList<>();
    private List<FirstRechargeReward> rewards = new ArrayList<>();

    public ResultResponse.Code getCode() {
        return code;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    public List<String> getBroadcasts() {
        return broadcasts;
    }

    public void setBroadcasts(List<String> broadcasts) {
        this.broadcasts = broadcasts;
    }

    public List<FirstRechargeReward> getRewards() {
        return rewards;
    }

    public void setRewards(List<FirstRechargeReward> rewards) {
        this.rewards = rewards;
    }

    // The other names its callers use for the rewards.
    public void setRewardInfos(List<FirstRechargeReward> rewards) {
        setRewards(rewards);
    }

    public List<FirstRechargeReward> rewards() {
        return rewards;
    }
}
