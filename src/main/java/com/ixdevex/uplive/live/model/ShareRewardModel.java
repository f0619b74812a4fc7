/*
 * Groups a UserShareReward request with a list of reward entries; the public fields and the
 * accessors expose the same two references.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.proto.UserShareReward;

import java.util.List;

public class ShareRewardModel {

    public UserShareReward.Request mRequest;
    public List<UserShareReward.Reward> mRewards;

    public UserShareReward.Request getRequest() {
        return mRequest;
    }

    public List<UserShareReward.Reward> getRewards() {
        return mRewards;
    }

    public void setRequest(UserShareReward.Request request) {
        mRequest = request;
    }

    public void setRewards(List<UserShareReward.Reward> rewards) {
        mRewards = rewards;
    }
}
