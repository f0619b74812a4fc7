package unnamed;

import androidx.annotation.NonNull;

import com.kakao.network.response.ResponseBody;

import org.json.JSONObject;

/**
 * Profile fields are read once in the constructor; the getters return only what was stored then.
 */
public class KakaoProfile {
    public String nickname;
    public String thumbnailImageUrl;
    public String profileImageUrl;
    public JSONObject rawJson;
    /**
     *
     * @param body Response body holding the profile fields
     */
    public KakaoProfile(ResponseBody body) {
        nickname = body.t("nickname", null);
        thumbnailImageUrl = body.t("thumbnail_image_url", null);
        profileImageUrl = body.t("profile_image_url", null);
        rawJson = body.g();
    }

    /**
     * 카카오계정의 닉네임 반환
     *
     * @return nickname of Kakao account
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * 사용자 프로필 원본 이미지 URL을 반환
     *
     * @return profile image URL
     */
    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * 사용자 프로필 썸네일 이미지 URL을 반환
     *
     * @return thumbnail image URL
     */
    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    @NonNull
    @Override
    public String toString() {
        // Relies on rawJson being set. If it is null, this throws instead of returning text.
        return rawJson.toString();
    }
}
