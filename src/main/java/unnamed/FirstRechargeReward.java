package unnamed;

/**
 * One reward of the first-recharge gift pack as the server lists it: the first-recharge DAOs copy
 * it from the reward proto, the gift dialogs and adapters show it (count, name, type, icon).
 */
public class FirstRechargeReward {

    private int rewardAmount;
    private String rewardName;
    private int rewardType;
    private String rewardUrl;

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardUrl(String rewardUrl) {
        this.rewardUrl = rewardUrl;
    }

    // The names under which the dialogs read them.
    public int getCount() {
        return rewardAmount;
    }

    public String getName() {
        return rewardName;
    }

    public int getType() {
        return rewardType;
    }

    public String getIconUrl() {
        return rewardUrl;
    }
}
