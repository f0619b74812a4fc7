/*
 * Pairs a user name with a numeric type and maps that type to a string resource id for the rank
 * change message.
 */
package com.ixdevex.uplive.live.model.json;

import com.ixdevex.uplive.live.R;

public class RankChangeModel extends RankChangeBaseModel{
    public String userName;
    public int type;
    public RankChangeModel() {
    }

    /**
     * Types 1, 2 and 3 map to the day, month and all strings; any other value falls back to the
     * day string, including the default 0 left by the no-argument constructor.
     */
    public int getStrResid() {
        switch (type) {
            case 1:
                return R.string.rank_change_content_day;
            case 2:
                return R.string.rank_change_content_month;
            case 3:
                return R.string.rank_change_content_all;
            default:
                return R.string.rank_change_content_day;
        }
    }

    public RankChangeModel(String userName, int type) {
        this.userName = userName;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
