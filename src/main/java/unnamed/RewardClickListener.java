package unnamed;

/**
 * A click on the reward button of a check-in row (SignInItemListItem); SignInListFragment answers
 * it by checking in.
 */
public interface RewardClickListener {
    void onRewardClick();
}
