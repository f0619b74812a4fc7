package com.ixdevex.uplive.model.db;

/**
 * The guard star of a profile, parsed from its guardStarInfo JSON.
 */
public class ProfileGuardInfoModel {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
