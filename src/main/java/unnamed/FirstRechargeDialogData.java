package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The first-recharge pack as its dialog and the live room's banner show it: the broadcast lines
 * and the rewards, with the server's result code.
 */
public class FirstRechargeDialogData extends ResponseBaseModel {
    private List<String> broadcasts = new ArrayList<>();
    private List<FirstRechargeReward> rewardInfos = new ArrayList<>();

    public void setBroadcasts(List<String> broadcasts) {
        this.broadcasts = broadcasts;
    }

    public List<String> getBroadcasts() {
        return broadcasts;
    }

    public void setRewardInfos(List<FirstRechargeReward> rewardInfos) {
        this.rewardInfos = rewardInfos;
    }

    public void setRewards(List<FirstRechargeReward> rewards) {
        setRewardInfos(rewards);
    }

    public List<FirstRechargeReward> getRewards() {
        return rewardInfos;
    }

    public List<FirstRechargeReward> rewards() {
        return rewardInfos;
    }
}
