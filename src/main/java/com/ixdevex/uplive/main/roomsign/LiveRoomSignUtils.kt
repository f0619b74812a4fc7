/*
 * Picks up to two sign icons for a home-page live room card and stores them in the model's
 * liveLabelList. Each call rebuilds an ordered list of candidate icons and removes every candidate
 * whose condition the room fails. It then takes the first one or two that remain, so the order of
 * insertion sets priority. labelModel is set from outside, and when its labelType matches a
 * category it hides that category's icon.
 */
package com.ixdevex.uplive.main.roomsign

import android.text.TextUtils
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.main.livelistnew.getRoomTypeNew
import com.ixdevex.uplive.model.db.LiveListModel
import unnamed.DebugConfig
import unnamed.LiveRoomUtils
import unnamed.Logger6

/**
 * 设置首页直播间标识
 */
object LiveRoomSignUtils {


    /**
     * Candidate icon resource ids in priority order. The list is shared across calls, and
     * addRoomSignIcons rebuilds it at the start of every setLiveLableList.
     */
    private val roomSignIds = arrayListOf<Int>()
    /**
     * When this is non-null, its labelType hides the matching icon: BROADCAST hides the money
     * icon, MULTIPLE_ONLINE hides the multi-link icon, and VOICE hides the speaker icon in voice
     * rooms.
     */
    var labelModel: LanguageLabelModel? = null

    //添加标识图片
    private fun addRoomSignIcons() {
        // Clearing first keeps removals made for an earlier room from carrying over into this one.
        roomSignIds.clear()
        if (!UserConfigs.isOccidentStyle()) {
            roomSignIds.add(R.mipmap.home_icon_multi_pk_word)//cp模式
        }
        roomSignIds.add(R.mipmap.home_label_pk)//pk模式
        roomSignIds.add(R.mipmap.home_icon_money)//直播间嗨币标签
        roomSignIds.add(R.mipmap.home_icon_turnt)

        roomSignIds.add(R.mipmap.home_icon_turntable)//直播间大转盘标签
        roomSignIds.add(R.mipmap.home_icon_multiple)//直播间多人连线标签
        roomSignIds.add(R.mipmap.home_icon_sound)//直播间小喇叭语音标签
    }

    //设置直播间标识
    fun setLiveLableList(model: LiveListModel?) {
        try {
            addRoomSignIcons()
            model?.run {
                // Labels are computed once per model, so a non-null list is left as it is. The
                // list is assigned before the removals, so an exception below leaves it empty and
                // later calls skip it.
                if (liveLabelList == null) {
                    liveLabelList = arrayListOf()
                    if (!UserConfigs.isOccidentStyle() && getRoomTypeNew(model) != 10 && getRoomTypeNew(model) != 11) {
                        // remove on a list of Int removes by value, not by index, and removing an
                        // id that is absent does nothing.
                        roomSignIds.remove(R.mipmap.home_icon_multi_pk_word)//cp模式只在房间类型10、11显示
                    }
                    if (getRoomTypeNew(model) != 1) {
                        roomSignIds.remove(R.mipmap.home_label_pk)//pk模式
                    }

                    if (isRechargeLive) {
                        labelModel?.run {
                            if (this.labelType == LanguageLabelModel.LabelType.BROADCAST) {
                                roomSignIds.remove(R.mipmap.home_icon_money)
                            }
                        }
                    } else {
                        roomSignIds.remove(R.mipmap.home_icon_money)
                    }


                    if (roomExtGameType != 2) {
                        roomSignIds.remove(R.mipmap.home_icon_turnt)
                    }
                    if (roomExtGameType != 1) {
                        roomSignIds.remove(R.mipmap.home_icon_turntable)//直播间大转盘标签
                    }


                    if (TextUtils.isEmpty(labels)) {
                        roomSignIds.remove(R.mipmap.home_icon_multiple)//直播间多人连线标签
                    } else {
                        // Matching ",8," needs the 8 to have a comma on each side, so ",3,8,"
                        // keeps the multi-link icon while a bare "8" removes it.
                        if (labels.contains(",8,")) {
                            labelModel?.run {
                                if (this.labelType == LanguageLabelModel.LabelType.MULTIPLE_ONLINE) {
                                    roomSignIds.remove(R.mipmap.home_icon_multiple)
                                }
                            }
                        } else {
                            roomSignIds.remove(R.mipmap.home_icon_multiple)
                        }

                    }

                    // In a voice room the speaker icon stays and the multi-link icon goes. If
                    // labelModel's type is VOICE, the speaker icon goes instead.
                    if (LiveRoomUtils.isVoiceRoom(this)) {
                        if (labelModel?.labelType != LanguageLabelModel.LabelType.VOICE) {
                            roomSignIds.remove(R.mipmap.home_icon_multiple)
                        } else {
                            roomSignIds.remove(R.mipmap.home_icon_sound)//直播间小喇叭语音标签
                        }

                    } else {
                        roomSignIds.remove(R.mipmap.home_icon_sound)//直播间小喇叭语音标签
                    }

                    // Example: non-occident style, room type 1, not a recharge room,
                    // roomExtGameType 1, empty labels and not a voice room leave only pk and
                    // turntable, so liveLabelList gets those two ids in that order.
                    if (roomSignIds.size == 1) {
                        liveLabelList.add(roomSignIds[0])
                    } else if (roomSignIds.size > 1) {
                        liveLabelList.add(roomSignIds[0])
                        liveLabelList.add(roomSignIds[1])
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are swallowed and logged only when DebugConfig reports debug mode.
            if (DebugConfig.isDebug()) {
                Logger6.log("LiveRoomSignUtils setLiveLableList ---> $e")
            }
        }
    }
}
