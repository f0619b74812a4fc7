/*
 * Builds bundles and opens screens through AppJumper or ActivityNavigator. There are two paths.
 * One opens DiamondListActivity, either with a tab index or with no extras. The other opens a game
 * activity whose class comes from a GameCustomInterface implementation found at runtime, with a
 * bundle built by the Bundle-returning jumpSharkGame overload.
 */
package com.ixdevex.uplive.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.ixdevex.uplive.custom.GameCustomInterface
import com.ixdevex.uplive.profile.ui.DiamondListActivity

import unnamed.ActivityNavigator
import unnamed.AppJumper
import unnamed.Logger6 as Logger

object LudoAppJumpUtils {
    fun jumpDiamondListActivityFromFirstCharge(context: Context?) {
        val bundle = Bundle().apply {
            // Tab 1 plus the "FirstCharge" source tag, unlike jumpMemberActivity which sets only
            // tab 2.
            putInt("tab", 1)
            putString("jumpSourceType", "FirstCharge")
        }
        AppJumper.startActivityWithBundle(context, DiamondListActivity::class.java, bundle)
    }

    fun jumpMemberActivity(context: Context?) {
        val bundle = Bundle().apply {
            putInt("tab", 2)
        }
        AppJumper.startActivityWithBundle(context, DiamondListActivity::class.java, bundle)
    }

    fun jumpSharkGame(context: Context?, gameType: String?, localPath: String?, gaming: Boolean?, roomId: String?, inviteOpenId: String?, toInviteUid: Long) {
        // If no implementation is found or it returns no activity class, nothing is launched and
        // nothing is reported.
        val gameCustomInterface =
            ClassInterfaceLoader.getInterface(GameCustomInterface::class.java) as GameCustomInterface?
        gameCustomInterface?.let {
            it.getGameActivityClass()?.let { clazz ->
                AppJumper.startActivityWithBundle(
                    context,
                    clazz,
                    jumpSharkGame(gameType, localPath, gaming, roomId, inviteOpenId, toInviteUid)
                )
            }
        }
    }

    fun jumpSharkGame(
        gameType: String?,
        localPath: String?,
        gaming: Boolean?,
        roomId: String?,
        inviteOpenId: String?,
        toInviteUid: Long
    ): Bundle? {
        Logger.log(
            "jumpSharkGame.gameType=" + gameType + ",gaming=" + gaming +
                ",localPath=" + localPath + ",roomId=" + roomId +
                ",inviteOpenId=" + inviteOpenId
        )
        val bundle = Bundle().apply {
            putString("gameType", gameType)
            // A null gaming value is stored as false, so the key always holds a boolean.
            putBoolean("gaming", gaming ?: false)
            putString("localPath", localPath)
            // toInviteUid is always stored, even when it is 0.
            putLong("toInviteUid", toInviteUid)
            // Room and invite ids are left out when null or empty. For example, roomId "" adds no
            // "gameRoomId" key, so the receiver can test for its presence.
            if (!TextUtils.isEmpty(roomId)) {
                putString("gameRoomId", roomId)
            }
            if (!TextUtils.isEmpty(inviteOpenId)) {
                putString("gameInviteOpenId", inviteOpenId)
            }
        }
        return bundle
    }

    fun jumpCoinsListActivity(context: Context?) {
        // Starts the activity with no extras, unlike the two tab-setting methods above.
        ActivityNavigator.startActivity(context, DiamondListActivity::class.java)
    }
}
