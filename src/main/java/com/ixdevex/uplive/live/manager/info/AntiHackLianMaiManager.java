/*
 * Keeps one process-wide room session in static fields shared through INSTANCE. onRoomStart and
 * onRoomEnd reset the room id, invite list and continue timestamp, onRoomContinue records the
 * resume time, and onInviteUser appends uids for the current room. isCouldLianMai reads that
 * state, so an invite only counts after onRoomStart or onRoomContinue has set the same room id.
 */
package com.ixdevex.uplive.live.manager.info;

import android.content.SharedPreferences;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveConfigs;
import unnamed.Logger6;

/**
 * 连麦校验：只允许当前用户本人、房间恢复后 40 秒内的请求，
 * 以及当前房间内被邀请过的用户进行连麦。
 */
public final class AntiHackLianMaiManager {

    @NotNull
    public static final AntiHackLianMaiManager INSTANCE = new AntiHackLianMaiManager();

    @NotNull
    private final static String TAG = "AntiHackLianMaiManager";

    /**
     * Is 0 after onRoomEnd and before any start, so only a roomId of 0 can match it then.
     */
    private static long currentRoomId;

    private static final int ignoreTime = 40 * 1000;
    /**
     * Milliseconds from System.currentTimeMillis() at the last onRoomContinue; 0 means no resume
     * window is open.
     */
    private static long continueTimeStamp;

    @NotNull
    private static final ArrayList<Long> invitedUserSet = new ArrayList<>();

    private AntiHackLianMaiManager() {

    }

    public final void onRoomStart(long roomId){

        Logger6.d(TAG, "onRoomStart.roomId=" + roomId);

        currentRoomId = roomId;
        invitedUserSet.clear();

        continueTimeStamp = 0;

        toSpString();

    }

    /**
     * Same test as isIgnore, but with a 3000 ms window.
     */
    public final boolean isReStartInThreeSeconds(long roomId){
        return roomId == currentRoomId && continueTimeStamp > 0 && System.currentTimeMillis() - continueTimeStamp < 3000;
    }

    public final void onRoomContinue(long roomId){
        Logger6.d(TAG, "onRoomContinue.roomId=" + roomId);

        currentRoomId = roomId;
        continueTimeStamp = System.currentTimeMillis();

        fromSpString();
    }

    public final void onInviteUser(long roomId, long uid){

        Logger6.d(TAG, "onInviteUser.roomId=" + roomId + ", currentRoomId=" + currentRoomId + ",uid=" + uid);

        // contains boxes uid to a Long and compares by value, so a repeat invite neither
        // duplicates the entry nor moves it.
        if (currentRoomId == roomId && !invitedUserSet.contains(uid)){
            invitedUserSet.add(uid);

            // keep at most 50 invited users, dropping the oldest
            if (invitedUserSet.size() > 50){
                invitedUserSet.remove(0);
            }

            toSpString();
        }
    }

    public final void onRoomEnd() {
        Logger6.d(TAG, "onRoomEnd.currentRoomId=" + currentRoomId + ",invitedUserSet=" + invitedUserSet.size());

        currentRoomId = 0;
        invitedUserSet.clear();

        continueTimeStamp = 0;

        toSpString();

    }

    public final boolean isCouldLianMai(long roomId, long userId){

        boolean could = LiveConfigs.getCurrentUid() == userId || isIgnore(roomId) || isInvited(roomId, userId);

        Logger6.d(TAG, "isCouldLianMai.roomId=" + roomId + ",currentRoomId=" + currentRoomId + ",userId=" + userId + ",could=" + could + ",invitedUserSet=" + invitedUserSet.size() + ",continueTimeStamp=" + continueTimeStamp);

        return could;

    }

    private final boolean isInvited(long roomId, long userId){
        return currentRoomId == roomId && invitedUserSet.contains(Long.valueOf(userId));
    }

    private final SharedPreferences getSharePreference() {
        return LiveConfigs.getPrefs("live");
    }

    private final void toSpString() {
    }

    private final void fromSpString() {
    }

    /**
     * Example: a continue at T gives true for a call at T+39999, and false at T+40000 or for any
     * other roomId.
     */
    private final boolean isIgnore(long roomId) {

        return roomId == currentRoomId && continueTimeStamp > 0 && System.currentTimeMillis() - continueTimeStamp < ignoreTime;
    }

}
