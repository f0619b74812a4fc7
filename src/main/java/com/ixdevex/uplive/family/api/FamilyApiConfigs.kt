/*
 * Builds family endpoint URLs by appending a fixed path to domain_family, which is inherited from
 * APIConfigs. Each call concatenates afresh, so a changed domain_family shows up in later results,
 * and @JvmStatic lets Java call them statically.
 */
package com.ixdevex.uplive.family.api

import com.ixdevex.uplive.common.APIConfigs

class FamilyApiConfigs : APIConfigs() {

    companion object {

        @JvmStatic
        fun getFamilyCheckComplianceUrl(): String {
            return domain_family + "/family/info/content/check"
        }

        @JvmStatic
        fun getFamilyInviteUrl(): String {
            return domain_family + "/family/invite"
        }

        @JvmStatic
        fun getFamilyInviteCountUrl(): String {
            return domain_family + "/family/invite/count"
        }

        @JvmStatic
        fun getFamilyUpdateAvatarUrl(): String {
            return domain_family + "/family/update/avatar"
        }
    }
}
