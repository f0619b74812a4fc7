/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves: the members that the app calls. No Kakao server or KakaoTalk app is reached. Sign-in
 * opens a session for the account that a setting (system property standin.kakao.account,
 * "id,nickname,token") or a test (b.setAccount) gives, and fails as cancelled when none is given.
 */
package com.kakao.usermgmt;

import com.kakao.auth.b;

import unnamed.LogoutCallback;
import unnamed.NetError;
import unnamed.UserProfile;
import unnamed.UserProfileCallback;

public final class UserManagement {
    private static final UserManagement INSTANCE = new UserManagement();

    private UserManagement() {
    }

    public static UserManagement c() {
        return INSTANCE;
    }

    /** me: the open session's profile, or onSessionClosed when no session is open. */
    public void d(UserProfileCallback callback) {
        b.Account account = b.H().getAccount();
        if (account == null) {
            callback.onSessionClosed(new NetError(-401, "session is closed"));
        } else {
            callback.onSuccess(new UserProfile(account.id, account.nickname));
        }
    }

    /** requestLogout: closes the session. */
    public void g(LogoutCallback callback) {
        b.H().close();
    }
}
