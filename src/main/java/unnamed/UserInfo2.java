package unnamed;

import android.text.TextUtils;

/**
 * The account that a third-party sign-in hands to the app's login: the channel's user id and
 * token, and the profile the channel gave. Each channel's wrapper sets the fields under its own
 * SDK's names (uid, userId, accessToken, idToken, screenName, ...); the login reads them back as
 * thirdId, thirdToken, extension, username, avatar, gender and emailInfo.
 */
public class UserInfo2 {
    private String thirdId;
    private String thirdToken;
    private String expiresIn;
    private String openId;
    private String unionId;
    private String extension;
    private String username;
    private String avatar;
    private String largeAvatar;
    private int gender;
    /** The kind of account the channel gave (Twitter: 0). */
    private int type;
    /** For Google the address itself; for the other channels the profile JSON that may hold "email". */
    private String emailInfo;

    /** The channel's user id; channels that give only an open id (QQ, WeChat) are known by it. */
    public String getThirdId() {
        return TextUtils.isEmpty(thirdId) ? openId : thirdId;
    }

    public UserInfo2 setThirdId(String thirdId) {
        this.thirdId = thirdId;
        return this;
    }

    public void setId(String id) {
        setThirdId(id);
    }

    public void setUid(String uid) {
        setThirdId(uid);
    }

    public void setUserId(String userId) {
        setThirdId(userId);
    }

    public String getUid() {
        return getThirdId();
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public UserInfo2 setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
        return this;
    }

    public void setToken(String token) {
        setThirdToken(token);
    }

    public void setAccessToken(String accessToken) {
        setThirdToken(accessToken);
    }

    public void setIdToken(String idToken) {
        setThirdToken(idToken);
    }

    public String getAccessToken() {
        return thirdToken;
    }

    /** How long the token lasts, as the channel gave it. */
    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /** What the channel adds to its id: the extension set, else the union id (QQ, WeChat). */
    public String getExtension() {
        return TextUtils.isEmpty(extension) ? unionId : extension;
    }

    public UserInfo2 setExtension(String extension) {
        this.extension = extension;
        return this;
    }

    public void setExtraJson(String extraJson) {
        setExtension(extraJson);
    }

    public void setAuthCode(String authCode) {
        setExtension(authCode);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNickname(String nickname) {
        setUsername(nickname);
    }

    public void setNickName(String nickName) {
        setUsername(nickName);
    }

    public void setName(String name) {
        setUsername(name);
    }

    public void setScreenName(String screenName) {
        setUsername(screenName);
    }

    public void setUserName(String userName) {
        setUsername(userName);
    }

    /** Twitter's token secret, which the login sends beside the token. */
    public void setSecret(String secret) {
        setExtension(secret);
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarUrl(String avatarUrl) {
        setAvatar(avatarUrl);
    }

    public void setIconUrl(String iconUrl) {
        setAvatar(iconUrl);
    }

    public void setSmallPictureUrl(String url) {
        setAvatar(url);
    }

    public void setFigureUrlQq1(String url) {
        setAvatar(url);
    }

    public void setFigureUrlQq2(String url) {
        setLargePictureUrl(url);
    }

    public String getLargeAvatar() {
        return largeAvatar;
    }

    public void setLargePictureUrl(String url) {
        this.largeAvatar = url;
    }

    /** 1 male, 2 female, 0 unknown. */
    public int getGender() {
        return gender;
    }

    public UserInfo2 setGender(int gender) {
        this.gender = gender;
        return this;
    }

    public void setSex(int sex) {
        setGender(sex);
    }

    public String getEmailInfo() {
        return emailInfo;
    }

    public void setEmail(String email) {
        this.emailInfo = email;
    }

    public void setProfileJson(String json) {
        this.emailInfo = json;
    }

    public void setRawJson(String json) {
        this.emailInfo = json;
    }

    public void setRawResponse(String json) {
        this.emailInfo = json;
    }
}
