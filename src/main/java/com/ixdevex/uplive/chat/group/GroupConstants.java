/*
 * Holds one singleton for group settings: the group shut-up endpoint, built once from the
 * inherited domain_im, and a cached GroupUsersReponse. The cache is a static field, so the getter
 * and setter on INSTANCE read and write state that every caller shares.
 */
package com.ixdevex.uplive.chat.group;

import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.common.APIConfigs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupConstants extends APIConfigs {
    @NotNull
    public static final GroupConstants INSTANCE = new GroupConstants();
    /**
     * Null until a caller stores a response; nothing in this class clears it.
     */
    @Nullable
    public static GroupUsersReponse cacheGroupUsers;

    @NotNull
    private static final String GROUP_SHUTUP = domain_im + "/group/shutup/env1";

    @NotNull
    public final String getGROUP_SHUTUP() {
        return GROUP_SHUTUP;
    }

    private GroupConstants() {
    }

    @Nullable
    public final GroupUsersReponse getCacheGroupUsers() {
        return cacheGroupUsers;
    }

    public final void setCacheGroupUsers(@Nullable GroupUsersReponse cacheGroupUsers) {
        GroupConstants.cacheGroupUsers = cacheGroupUsers;
    }
}
