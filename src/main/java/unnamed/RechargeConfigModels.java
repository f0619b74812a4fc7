/*
 * Holds one recharge configuration group as a response model: a code and a name, a channel list
 * with a name map, RechargeConfigModel lists grouped under string keys, and a separate coin list.
 * Every field is public and also reachable through getters and setters that store and return the
 * same references with no null checks. Callers therefore share the collections, and changes made
 * through one reference show through all of them.
 */
package unnamed;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;

import java.util.List;
import java.util.Map;

public class RechargeConfigModels extends ResponseBaseModel {

    public String groupCode;
    public String groupName;
    public List<String> channels;
    /**
     * Nothing here ties these keys to the entries in channels. A listed channel may have no name,
     * in which case a lookup returns null.
     */
    public Map<String, String> channelsName;
    /**
     * No default list is filled in, so getConfigModels().get(key) returns null for an absent key.
     * The whole map is also null until it is set.
     */
    public Map<String, List<RechargeConfigModel>> configModels;
    public List<RechargeConfigModel> coinsConfigModelList;

    public Map<String, String> getChannelsName() {
        return channelsName;
    }

    public List<RechargeConfigModel> getCoinsConfigModelList() {
        return coinsConfigModelList;
    }

    public Map<String, List<RechargeConfigModel>> getConfigModels() {
        return configModels;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setChannelsName(Map<String, String> channelsName) {
        this.channelsName = channelsName;
    }

    public void setCoinsConfigModelList(List<RechargeConfigModel> coinsConfigModelList) {
        this.coinsConfigModelList = coinsConfigModelList;
    }

    public List<String> getChannels() {
        return channels;
    }

    public void setConfigModels(Map<String, List<RechargeConfigModel>> configModels) {
        this.configModels = configModels;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the collections print through their own toString, so a
        // large configModels map makes this string long.
        return "RechargeConfigModels{" +
                "groupCode='" + groupCode + '\'' +
                ", groupName='" + groupName + '\'' +
                ", channels=" + channels +
                ", channelsName=" + channelsName +
                ", configModels=" + configModels +
                ", coinsConfigModelList=" + coinsConfigModelList +
                '}';
    }
}
