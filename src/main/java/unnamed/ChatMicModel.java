package unnamed;

import android.text.TextUtils;

/**
 * The guest shown in a co-host (conference) window: avatar, name, user number and whether this
 * client may manage the seat. The conference manager fills it under the c-prefixed names
 * (cuid, chead, cname, cisAdmin); the window reads the plain fields.
 */
public class ChatMicModel {
    public long uid;
    public String avatarUrl;
    public String userName;
    public String userNo;
    public boolean isAdmin;

    public long getCuid() {
        return uid;
    }

    public void setCuid(long uid) {
        this.uid = uid;
    }

    public String getChead() {
        return avatarUrl;
    }

    public void setChead(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCname() {
        return userName;
    }

    public void setCname(String userName) {
        this.userName = userName;
    }

    public boolean getCisAdmin() {
        return isAdmin;
    }

    public void setCisAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUpliveCode(String upliveCode) {
        this.userNo = upliveCode;
    }

    /** A guest without a name is shown by user number instead. */
    public boolean isShowUserName() {
        return !TextUtils.isEmpty(userName);
    }
}
