/*
 * Lazily created singleton that holds two level-keyed lists, installed by setConfigs or the
 * setters, and answers per-user lookups from them. getEnterTextForUser returns the first
 * enter-text entry whose level the user's grade reaches, so it expects that list ordered from
 * highest level down; with no list it builds a local entry only for grades above 32.
 * getChatLimitForLevel counts entries whose level is strictly below the given level and returns
 * the entry at that index, so it expects that list in ascending order.
 */
package com.ixdevex.uplive.live;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.model.db.RoomChatLimitByLevel;
import com.ixdevex.uplive.model.db.RoomEnterTextByLevel;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

public class RoomLevelConfig {

    public static RoomLevelConfig instance;

    public List<RoomEnterTextByLevel> enterTextByLevels;

    public List<RoomChatLimitByLevel> chatLimitByLevels;

    public static RoomLevelConfig getInstance() {
        if (instance == null) {
            synchronized (RoomLevelConfig.class) {
                if (instance == null) {
                    instance = new RoomLevelConfig();
                }
            }
        }
        return instance;
    }

    @Nullable
    public RoomEnterTextByLevel getEnterTextForUser(Constant.UserInfo userInfo, Context context) {
        int level = userInfo.getUserGrade();
        if (CommonUtils.isListEmpty(enterTextByLevels)) {
            return buildLoginEnterText(level, context);
        }

        for (int i = 0; i < enterTextByLevels.size(); i++) {
            if (level >= enterTextByLevels.get(i).getLevel()) {
                return enterTextByLevels.get(i);
            }
        }

        // No entry matched: only users whose newUserFlag is 1 get the fallback; everyone else gets
        // null.
        if (userInfo.getNewUserFlag() == 1) {
            return getEnterTextFallback(level, context);
        }
        return null;
    }

    public RoomEnterTextByLevel getEnterTextFallback(int level, Context context) {
        if (CommonUtils.isListNotEmpty(enterTextByLevels)) {
            for (RoomEnterTextByLevel item : enterTextByLevels) {
                // entry reserved for new users
                if (item.getLevel() == 20000) {
                    return item;
                }
            }
        }

        // No reserved entry exists, so fall back to the locally built entry, which is null for
        // grades of 32 or below.
        return buildLoginEnterText(level, context);
    }

    public RoomEnterTextByLevel buildLoginEnterText(int userGrade, Context context) {
        if (userGrade > 32) {
            RoomEnterTextByLevel loginEnter = new RoomEnterTextByLevel();
            loginEnter.setValue(context.getString(R.string.live_user_login_in));
            loginEnter.setAnimation(1);
            return loginEnter;
        }
        return null;
    }

    public void setConfigs(List<RoomEnterTextByLevel> enterTextByLevels, List<RoomChatLimitByLevel> chatLimitByLevels) {
        this.enterTextByLevels = enterTextByLevels;
        this.chatLimitByLevels = chatLimitByLevels;
    }

    @Nullable
    public RoomChatLimitByLevel getChatLimitForLevel(int level) {
        if (CommonUtils.isListEmpty(chatLimitByLevels)) {
            return null;
        }
        int position = 0;

        // Example: with levels [10, 20, 30] and level 25, two entries are below it, so position is
        // 2 and the level-30 entry is returned; level 20 counts only the 10 entry, so position 1
        // returns the level-20 entry.
        for (int i = 0; i < chatLimitByLevels.size(); i++) {
            if (level > chatLimitByLevels.get(i).getLevel()) {
                position++;
            }
        }

        if (position >= chatLimitByLevels.size()) {//>=最大值
            return null;
        }
        return chatLimitByLevels.get(position);
    }

    public void setChatLimitByLevels(List<RoomChatLimitByLevel> chatLimitByLevels) {
        this.chatLimitByLevels = chatLimitByLevels;
    }

    public void setEnterTextByLevels(List<RoomEnterTextByLevel> enterTextByLevels) {
        this.enterTextByLevels = enterTextByLevels;
    }
}
