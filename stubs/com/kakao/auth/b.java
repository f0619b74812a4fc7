/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves: the members that the app calls. No Kakao server or KakaoTalk app is reached. Sign-in
 * opens a session for the account that a setting (system property standin.kakao.account,
 * "id,nickname,token") or a test (b.setAccount) gives, and fails as cancelled when none is given.
 */
package com.kakao.auth;

import android.app.Activity;
import android.content.Intent;

import com.kakao.util.exception.KakaoException;

import java.util.ArrayList;
import java.util.List;

import unnamed.SessionListener;

/** The login session (the SDK names it b): H() is the current one. */
public final class b {
    /** The account a sign-in opens the session for. */
    public static final class Account {
        public final long id;
        public final String nickname;
        public final String accessToken;

        public Account(long id, String nickname, String accessToken) {
            this.id = id;
            this.nickname = nickname;
            this.accessToken = accessToken;
        }
    }

    /** The open session's token; g() is the access token. */
    public static final class TokenInfo {
        private final String accessToken;

        TokenInfo(String accessToken) {
            this.accessToken = accessToken;
        }

        public String g() {
            return accessToken;
        }
    }

    private static final b CURRENT = new b();
    private static Account testAccount;

    private final List<SessionListener> callbacks = new ArrayList<>();
    private Account openAccount;

    private b() {
    }

    public static b H() {
        return CURRENT;
    }

    /** For tests: the account that the next sign-ins open; null answers cancelled again. */
    public static void setAccount(Account account) {
        testAccount = account;
    }

    private static Account givenAccount() {
        if (testAccount != null) {
            return testAccount;
        }
        String setting = System.getProperty("standin.kakao.account");
        if (setting == null || setting.isEmpty()) {
            return null;
        }
        String[] parts = setting.split(",", 3);
        return new Account(Long.parseLong(parts[0].trim()), parts.length > 1 ? parts[1] : "",
                parts.length > 2 ? parts[2] : "standin-token-" + parts[0].trim());
    }

    /** addCallback */
    public void j(SessionListener callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** clearCallbacks */
    public void i() {
        callbacks.clear();
    }

    /** open: signs in the given account, or fails as cancelled when none is given. */
    public void c(AuthType authType, Activity activity) {
        Account account = givenAccount();
        openAccount = account;
        for (SessionListener callback : new ArrayList<>(callbacks)) {
            if (account != null) {
                callback.onSessionOpened();
            } else {
                callback.onSessionOpenFailed(new KakaoException("CANCELED_OPERATION: the user cancelled the login"));
            }
        }
    }

    /** handleActivityResult: no Kakao screen runs here, so no result is the session's. */
    public boolean K(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public TokenInfo getTokenInfo() {
        return openAccount == null ? null : new TokenInfo(openAccount.accessToken);
    }

    /** The signed-in account, null while the session is closed. */
    public Account getAccount() {
        return openAccount;
    }

    public void close() {
        openAccount = null;
    }
}
