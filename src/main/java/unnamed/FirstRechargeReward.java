package unnamed;

/**
 * One reward of the first-recharge pack: its amount, name, type (1 U-coins, 2 experience, 10
 * silver coins, others named by the server) and icon.
 */
public class FirstRechargeReward {
    private long rewardAmount;
    private String rewardName;
    private int rewardType;
    private String rewardUrl;

    public void setRewardAmount(long rewardAmount) {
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

    public long getCount() {
        return rewardAmount;
    }

    public long count() {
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

    public String iconUrl() {
        return rewardUrl;
    }
}
