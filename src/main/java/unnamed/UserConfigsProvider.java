package unnamed;

import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.statistics.provider.IUserConfigs;

/**
 * The statistics module's access to the user's settings (StatisticsUtils.setUserConfigs): the
 * Firebase installation id and whether the user's grade was last reported to Adjust/Firebase.
 */
public class UserConfigsProvider implements IUserConfigs {

    @Override
    public void saveFirbaseInstanceId(String fid) {
        UserConfigs.setFirebaseInstanceId(fid);
    }

    @Override
    public void setIsAdjustFirebaseGradeUpdate(boolean isUpdate) {
        UserConfigs.setAdjustFirebaseGradeUpdate(isUpdate);
    }

    @Override
    public Boolean isAdjustFirebaseGradeUpdate() {
        return UserConfigs.isAdjustFirebaseGradeUpdate();
    }

    @Override
    public String getFirebaseInstanceId() {
        return UserConfigs.getFirebaseInstanceId();
    }

    @Override
    public String getUserIdString() {
        return String.valueOf(UserSession.getUserId());
    }
}
