/*
 * Holds guardian data in three public mutable fields: a list of guard entries, a list of guard
 * hosts, and a GuardianConfigs. The getters and setters read and replace these references
 * directly, with no copying or null checks, so callers share the same list objects.
 */
package unnamed;

import com.ixdevex.uplive.guardian.model.GuardianConfigs;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;

import java.util.List;

/**
 * 保护相关数据
 */
public class GuardianInfoHolder {
    public List<MallGiftGuardWithGradeListInfo.GuardInfo> guardInfos;
    public List<MallGiftGuardWithGradeListInfo.GuardHost> guardHosts;
    //保护配置
    public GuardianConfigs configs;

    public GuardianConfigs getConfigs() {
        return configs;
    }

    public List<MallGiftGuardWithGradeListInfo.GuardInfo> getGuardInfos() {
        return guardInfos;
    }

    public List<MallGiftGuardWithGradeListInfo.GuardHost> getGuardHosts() {
        return guardHosts;
    }

    public void setConfigs(GuardianConfigs configs) {
        this.configs = configs;
    }

    public void setGuardInfos(List<MallGiftGuardWithGradeListInfo.GuardInfo> guardInfos) {
        this.guardInfos = guardInfos;
    }

    public void setGuardHosts(List<MallGiftGuardWithGradeListInfo.GuardHost> guardHosts) {
        this.guardHosts = guardHosts;
    }
}
