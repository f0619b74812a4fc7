/*
 * A plain holder with getters and setters and no checks. Every field starts at its Java default
 * except userLabels, which starts as an empty list, and ab, which starts as an empty string.
 * Values are stored exactly as passed, so a null given to a setter is returned as null by the
 * matching getter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's identity as the chat room's register message and the room messages carry it.
 * BaseLiveManager.buildUserInfo fills it from the session and the room model (LiveWatchManager adds
 * the registration type the room was opened with); ChatRoomManager
 * reads the uid and the ab tag for each message it sends.
 */
public class UserInfoBuilder {

    /**
     * A single field behind both getUid and getUserId; it stays 0 until setUid runs.
     */
    private long uid;
    private String userName;
    private String userIcon;
    private int userSex;
    private int grade;
    private int officialAuth;
    private int qualityAuth;
    private String acceptLanguage;
    /**
     * Starts as an empty list, so a builder that never had labels set still returns a non-null
     * list.
     */
    private List<String> userLabels = new ArrayList<>();
    private int labelHighest;
    private int registerType;
    private String token;
    private String countryCode;
    private String appVersion;
    private String appBuildId;
    private boolean showHighText;
    /**
     * This class has no setter for ab, so getAb returns the empty string it starts with.
     */
    private String ab = "";
    private long profileLong;
    private String profileS;
    private String profileT;
    private String registerExtra;

    public long getUid() {
        return uid;
    }

    /**
     * Returns the same value as getUid; the two names read one field.
     */
    public long getUserId() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getOfficialAuth() {
        return officialAuth;
    }

    public void setOfficialAuth(int officialAuth) {
        this.officialAuth = officialAuth;
    }

    public int getQualityAuth() {
        return qualityAuth;
    }

    public void setQualityAuth(int qualityAuth) {
        this.qualityAuth = qualityAuth;
    }

    public String getAcceptLanguage() {
        return acceptLanguage;
    }

    public void setAcceptLanguage(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this
     * builder's labels.
     */
    public List<String> getUserLabels() {
        return userLabels;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to it show through
     * getUserLabels. Passing null makes getUserLabels return null.
     */
    public void setUserLabels(List<String> userLabels) {
        this.userLabels = userLabels;
    }

    public int getLabelHighest() {
        return labelHighest;
    }

    public void setLabelHighest(int labelHighest) {
        this.labelHighest = labelHighest;
    }

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppBuildId() {
        return appBuildId;
    }

    public void setAppBuildId(String appBuildId) {
        this.appBuildId = appBuildId;
    }

    public boolean isShowHighText() {
        return showHighText;
    }

    public void setShowHighText(boolean showHighText) {
        this.showHighText = showHighText;
    }

    public String getAb() {
        return ab;
    }

    public void setProfileLong(long profileLong) {
        this.profileLong = profileLong;
    }

    public void setProfileS(String profileS) {
        this.profileS = profileS;
    }

    public void setProfileT(String profileT) {
        this.profileT = profileT;
    }

    /** Extra text sent with the chat room's register. */
    public void setRegisterExtra(String registerExtra) {
        this.registerExtra = registerExtra;
    }
}
