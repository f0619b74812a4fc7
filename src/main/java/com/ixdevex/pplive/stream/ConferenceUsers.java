/*
 * Reconciles the latest conference member list in users with the players held in anchors, which
 * are keyed by numeric uid. Members missing from the list are handed to KickOutListener, and new
 * members are handed to PlayStarter. Each PlayStarter gets a PlayCallback that writes the
 * resulting player into anchors through addPlayer. Every member in the list is then reported to
 * UserUpdateListener, and the audio and video state of any member already in anchors is copied
 * onto the stored model. For example, with anchors {1, 2} and users [2, 3], uid 1 is kicked, uid 3
 * is started, and both 2 and 3 are updated.
 */
package com.ixdevex.pplive.stream;

import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.pplive.stream.conference.StreamInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.Logger6;

/**
 * 会议成员同步：对比最新成员列表与当前播放列表，剔除已离开的成员、拉起新增成员的播放并同步音视频状态
 */

public class ConferenceUsers {

    /**
     * anchors is read and later written through addPlayer, so the caller must keep that map
     * consistent across threads. Each uid is sent to the listeners as a decimal string.
     */
    public static <T extends StreamInfoModel> void syncUsers(String logTag,
                                                             SdkParams mSdkParams,
                                                             List<StreamInfoModel> users,
                                                             HashMap<Integer, T> anchors,
                                                             UserUpdateListener userUpdateListener,
                                                             KickOutListener kickOutListener,
                                                             PlayStarter playStarter) {
        // Any exception is caught and logged below, so a failure in one listener skips every step
        // that comes after it.
        try {
            if (anchors == null) {
                Logger6.d(logTag, "setConferenceUsers.run Exception anchors == null ");
                return;
            }
            if (users == null) {
                Logger6.d(logTag, "setConferenceUsers.run Exception users == null ");
                return;
            }
            // All three callbacks are needed, so if any one is missing nothing at all is synced.
            if (userUpdateListener == null || kickOutListener == null || playStarter == null) {
                Logger6.d(logTag, "setConferenceUsers.run Exception Listener == null ");
                return;
            }

            Logger6.d(logTag, "setConferenceUsers.run anchors = " + anchors.keySet().toString());
            Logger6.d(logTag, "setConferenceUsers.run mSdkParams = " + mSdkParams);

            List<StreamInfoModel> conferenceUsers = new ArrayList<>();
            Set<String> nowConferenceIds = new HashSet<>();
            List<Integer> kickOutUsers = null;
            // nowConferenceIds collects every listed uid for the kick-out pass. conferenceUsers
            // keeps only the uids that have no player in anchors yet.
            for (StreamInfoModel user : users) {
                String uid = String.valueOf(user.uid);
                nowConferenceIds.add(uid);
                if (!anchors.containsKey(Integer.parseInt(uid))) {
                    conferenceUsers.add(user);
                }
            }


            // Kick-outs are collected into a separate list before any callback runs. kickOutUsers
            // stays null when every anchor is still present.
            for (Integer uid : anchors.keySet()) {

                if (!nowConferenceIds.contains(String.valueOf(uid.intValue()))) {
                    if (kickOutUsers == null) {
                        kickOutUsers = new ArrayList<>();
                    }
                    kickOutUsers.add(uid);
                }
            }

            if (kickOutUsers != null) {
                for (Integer removeUid : kickOutUsers) {
                    //直接剔除出会议
                    Logger6.d(logTag, "setConferenceUsers.删除播放.kickOutUsers = " + removeUid);
                    // The entry is not removed from anchors here. Whether it is removed is up to
                    // the kickOut implementation.
                    kickOutListener.kickOut(String.valueOf(removeUid), mSdkParams);
                }
            }

            //新增会议
            for (StreamInfoModel conferenceUser : conferenceUsers) {
                String uid = String.valueOf(conferenceUser.uid);
                Logger6.d(logTag, "setConferenceUsers.新增播放.uid=" + conferenceUser.uid + ",audioState=" + conferenceUser.audioState +
                        ",videoState=" + conferenceUser.videoState + ",url=" + conferenceUser.httpFlvPlayUrl
                        + ",isFastLive=" + conferenceUser.isFastLive + ",fastLiveUrl=" + conferenceUser.fastLiveUrl);
                // The player is only put into anchors when startPlay invokes the callback, by way
                // of addPlayer and with the same string uid.
                playStarter.startPlay(uid, mSdkParams, conferenceUser, p -> addPlayer(anchors, uid, logTag, p));
            }

            //更新状态变化
            for (StreamInfoModel user : users) {
                // Every listed user is reported, whether it is new or existing.
                String uid = String.valueOf(user.uid);
                userUpdateListener.updateStream(uid, user);
                // Only entries that are present in anchors when this loop runs get their audio and
                // video state overwritten. A player that has not been added yet is skipped.
                if (anchors.containsKey(Integer.parseInt(uid))) {
                    StreamInfoModel onJoinConference = anchors.get(Integer.parseInt(uid));
                    if (onJoinConference != null) {
                        onJoinConference.audioState = user.audioState;
                        onJoinConference.videoState = user.videoState;
                    }
                }
            }
        } catch (Exception e) {
            Logger6.d(logTag, "setConferenceUsers , " + e.getMessage());
        }
    }

    /**
     * Takes a raw HashMap, so the model is put into anchors without a type check against the
     * caller's T. uid must parse as an int.
     */
    public static void addPlayer(HashMap anchors, String uid, String logTag, StreamInfoModel p) {

        // A null model means starting the player produced nothing, so anchors is left unchanged
        // and only an error is logged.
        if (p != null) {
            anchors.put(Integer.parseInt(uid), p);
            Logger6.d(logTag, "setConferenceUsers.新增播放.roomAnchors.size =" + anchors.size());
        } else {
            Logger6.d(logTag, "setConferenceUsers.新增播放错误.uid=" + uid);
        }
    }

    public interface UserUpdateListener {
        void updateStream(String uid, StreamInfoModel streamInfo);
    }


    public interface KickOutListener {
        void kickOut(String uid, SdkParams sdkParams);
    }

    public interface PlayStarter {
        void startPlay(String uid, SdkParams sdkParams, StreamInfoModel newUser, PlayCallback callback);
    }

    public interface PlayCallback {
        void onAdded(StreamInfoModel streamInfoModel);
    }

}
