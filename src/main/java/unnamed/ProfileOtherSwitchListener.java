/*
 * Forwards each follow-visibility change to the held `ProfileOtherDC` by calling its static
 * `releaseAvatarScenesFlag` with the visible flag.
 */
package unnamed;

import com.ixdevex.uplive.profile.dc.ProfileOtherDC;

public final class ProfileOtherSwitchListener implements AvatarDataUpdateListener{
    public final ProfileOtherDC profileDc;

    public ProfileOtherSwitchListener(ProfileOtherDC profileDc) {
        this.profileDc = profileDc;
    }


    @Override
    public final void setFollowVisible(boolean visible) {
        ProfileOtherDC.releaseAvatarScenesFlag(this.profileDc, visible);
    }

}
