/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves: the members that the app calls. No Kakao server or KakaoTalk app is reached. Sign-in
 * opens a session for the account that a setting (system property standin.kakao.account,
 * "id,nickname,token") or a test (b.setAccount) gives, and fails as cancelled when none is given.
 */
package com.kakao.auth;

import unnamed.KakaoLoginConfigs;

/** Holds the app's adapter: d() reads it, f() installs it. */
public final class KakaoSDK {
    private static KakaoLoginConfigs adapter;

    private KakaoSDK() {
    }

    public static KakaoLoginConfigs d() {
        return adapter;
    }

    public static void f(KakaoLoginConfigs kakaoAdapter) {
        adapter = kakaoAdapter;
    }
}
