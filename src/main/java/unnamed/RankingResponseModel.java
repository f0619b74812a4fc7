/*
 * Carries one ranking response: the ranked entries, several optional top-host records for
 * different ranking kinds, the caller's contribution entry, and display data such as a title, a
 * time-zone tip and a countdown. Fields are public and also have plain getters and setters, so
 * callers can fill it either way. Only two values are derived: getRankCount(), which treats a
 * missing list as empty, and getCoins(), which reads the contribution entry. filteredCount is kept
 * beside rankList so callers can tell how many server entries were dropped.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.fans.FansApiGroupRank;

import java.util.List;

public class RankingResponseModel extends ResponseBaseModel {

    public List<RankingPkHostRank.HostInfo> pkHostList;

    public List<RankItem> rankList;

    public ContributionRankModel contributionRank;

    /**
     * Set on its own and can differ from getRankCount(), which counts only the entries held in
     * rankList.
     */
    public int totalCount;

    public long updateTime;

    public FansApiGroupRank.TopHostInfo topFansHost;

    public RankingPkHostRank.HostInfo topPkHost;

    /**
     * Stored as given and never decremented here, so a live countdown has to be worked out by the
     * caller.
     */
    public long secondsLeft;

    public String timeZoneTip;

    public String title;

    /**
     * Separate from both totalCount and the list length; no code here keeps the three in step.
     */
    public int rankSize;

    /** How many of the server's entries the country filter dropped from rankList. */
    public int filteredCount;

    public RankTypeModel rankType;

    public RankingHostReceive.TopHostInfo topReceiveHost;

    /**
     * A null list gives 0, so callers can size views without a null check; a list of 20 entries
     * gives 20.
     */
    public int getRankCount() {
        if (rankList == null) {
            return 0;
        } else {
            return rankList.size();
        }
    }


    public long getUpdateTime() {
        return updateTime;
    }

    public ContributionRankModel getContributionRank() {
        return contributionRank;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public FansApiGroupRank.TopHostInfo getTopFansHost() {
        return topFansHost;
    }

    public String getTitle() {
        return title;
    }

    public RankingPkHostRank.HostInfo getTopPkHost() {
        return topPkHost;
    }

    public List<RankingPkHostRank.HostInfo> getPkHostList() {
        return pkHostList;
    }

    public long getSecondsLeft() {
        return secondsLeft;
    }

    public String getTimeZoneTip() {
        return timeZoneTip;
    }

    public List<RankItem> getRankList() {
        return rankList;
    }

    public RankTypeModel getRankType() {
        return rankType;
    }

    public int getFilteredCount() {
        return filteredCount;
    }

    public void setFilteredCount(int filteredCount) {
        this.filteredCount = filteredCount;
    }

    /** The user's own coins in the contribution ranking; 0 without a contribution entry. */
    public long getCoins() {
        return contributionRank != null ? contributionRank.getContribution() : 0L;
    }

    public int getRankSize() {
        return rankSize;
    }

    public RankingHostReceive.TopHostInfo getTopReceiveHost() {
        return topReceiveHost;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setContributionRank(ContributionRankModel contributionRank) {
        this.contributionRank = contributionRank;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTopFansHost(FansApiGroupRank.TopHostInfo topFansHost) {
        this.topFansHost = topFansHost;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopPkHost(RankingPkHostRank.HostInfo topPkHost) {
        this.topPkHost = topPkHost;
    }

    public void setSecondsLeft(long secondsLeft) {
        this.secondsLeft = secondsLeft;
    }

    public void setTimeZoneTip(String timeZoneTip) {
        this.timeZoneTip = timeZoneTip;
    }

    public void setPkHostList(List<RankingPkHostRank.HostInfo> pkHostList) {
        this.pkHostList = pkHostList;
    }

    public void setRankList(List<RankItem> rankList) {
        this.rankList = rankList;
    }

    public void setRankType(RankTypeModel rankType) {
        this.rankType = rankType;
    }

    public void setRankSize(int rankSize) {
        this.rankSize = rankSize;
    }

    public void setTopReceiveHost(RankingHostReceive.TopHostInfo topReceiveHost) {
        this.topReceiveHost = topReceiveHost;
    }
}
