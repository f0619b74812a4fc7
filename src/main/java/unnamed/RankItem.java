package unnamed;

import com.ixdevex.uplive.model.json.RankHostModel;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.fans.FansApiGroupRank;

import java.util.List;

/**
 * One row of a ranking list. Most rankings wrap one RankHostModel (the gift-star ranking also
 * the gift's further hosts in models); the fans-group ranking holds its host entry and the PK
 * ranking its host entry as the server sent them. followType stays -1 until a follow from the
 * list sets it.
 */
public class RankItem {
    private RankHostModel model;
    private List<RankHostModel> models;
    private FansApiGroupRank.TopHostInfo fansHost;
    private RankingPkHostRank.HostInfo pkHost;
    private long secondsLeft;
    private int followType = -1;

    public RankHostModel getModel() {
        return model;
    }

    public void setModel(RankHostModel model) {
        this.model = model;
    }

    /**
     * The wrapped host: the ranked user, with the countdown on the first row and the gift and
     * amount in the gift-star and contribution rankings.
     */
    public RankHostModel getHost() {
        return model;
    }

    public List<RankHostModel> getModels() {
        return models;
    }

    public void setModels(List<RankHostModel> models) {
        this.models = models;
    }

    public FansApiGroupRank.TopHostInfo getHostInfo() {
        return fansHost;
    }

    public void setFansHost(FansApiGroupRank.TopHostInfo fansHost) {
        this.fansHost = fansHost;
    }

    public RankingPkHostRank.HostInfo getPkHost() {
        return pkHost;
    }

    public void setPkHost(RankingPkHostRank.HostInfo pkHost) {
        this.pkHost = pkHost;
    }

    public long getSecondsLeft() {
        return secondsLeft;
    }

    public void setSecondsLeft(long secondsLeft) {
        this.secondsLeft = secondsLeft;
    }

    public int getFollowType() {
        return followType;
    }

    public void setFollowType(int followType) {
        this.followType = followType;
    }
}
