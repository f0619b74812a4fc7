package unnamed;

import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.statistics.provider.IProfileConstant;

/**
 * The statistics module's view of the signed-in user (StatisticsUtils.setProfileConstant): gender,
 * id and country of the session, and the Firebase installation id.
 */
public class ProfileConstantImpl implements IProfileConstant {

    @Override
    public Integer getUserGender() {
        return UserSession.getUserGender();
    }

    @Override
    public Long getUserId() {
        return UserSession.getUserId();
    }

    @Override
    public String getCountry() {
        return UserSession.getCountryCode();
    }

    @Override
    public String getFirebaseId() {
        return UserConfigs.getFirebaseInstanceId();
    }
}
