/*
 * Supplies follow-list labels: getTitle always returns an empty array, and both string getters
 * return one fixed resource ID whatever isOwner is.
 */
package com.ixdevex.uplive.utils

import android.content.Context

import com.ixdevex.uplive.R

class FollowListTitle {
    companion object {
        fun getTitle(context: Context): Array<String> {
            return arrayOf()
        }
        fun getFollowRoomStr(isOwner:Boolean): Int {
            return R.string.uplive_voiceroom_label_3_790
        }
        fun getFollowPeopleStr(isOwner: Boolean): Int {
            return R.string.uplive_voiceroom_label_1_790
        }

    }

}
