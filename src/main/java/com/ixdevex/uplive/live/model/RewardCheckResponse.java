/*
 * Reports whether a reward applies, whether to show the reward icon, and a url, on top of
 * ResponseBaseModel. reward starts true, so an instance never passed to setReward reads as
 * rewarded.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class RewardCheckResponse extends ResponseBaseModel {

	public boolean reward = true;
	public String url;
	public boolean shouldShowRewardIcon;

	public String getUrl() {
		return url;
	}

	public boolean isReward() {
		return reward;
	}

	public boolean isShouldShowRewardIcon() {
		return shouldShowRewardIcon;
	}

	public void setReward(boolean reward) {
		this.reward = reward;
	}

	public void setShouldShowRewardIcon(boolean shouldShowRewardIcon) {
		this.shouldShowRewardIcon = shouldShowRewardIcon;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		// When isReward() is true, only the first label is printed. Otherwise the second label is
		// followed by a line break, the icon flag and the url.
		return "RewardCheckResponse " + (isReward() ? "无奖励" : "有奖励 \nshouldShowRewardIcon " + shouldShowRewardIcon + " url " + getUrl());
	}

}
