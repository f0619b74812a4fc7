/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves; the app's copies of its internals name these classes in this package. Only the
 * members that the code calls. No Kakao server or KakaoTalk app is reached.
 */
package unnamed;

import com.kakao.usermgmt.response.model.Gender;

/** The signed-in Kakao user: id and account (profile and gender). */
public class UserProfile {
    public static class Profile {
        private final String nickname;

        Profile(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getImageUrl() {
            return null;
        }
    }

    public static class KakaoAccount {
        private final Profile profile;

        KakaoAccount(Profile profile) {
            this.profile = profile;
        }

        public Profile getProfile() {
            return profile;
        }

        /** The user shared no gender. */
        public Gender getGender() {
            return null;
        }
    }

    private final long id;
    private final KakaoAccount kakaoAccount;

    public UserProfile(long id, String nickname) {
        this.id = id;
        this.kakaoAccount = new KakaoAccount(new Profile(nickname));
    }

    public long getId() {
        return id;
    }

    public KakaoAccount getKakaoAccount() {
        return kakaoAccount;
    }

    @Override
    public String toString() {
        return "UserProfile{id=" + id + ", nickname=" + kakaoAccount.getProfile().getNickname() + "}";
    }
}
