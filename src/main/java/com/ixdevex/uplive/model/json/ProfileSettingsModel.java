/*
 * Mirrors the settings JSON field by field. Gson builds it through the implicit no-arg
 * constructor, so the initializers run and keys missing from the JSON keep these defaults. Callers
 * change one value with its setter and serialize the whole object back, so every other field must
 * come from the same parsed copy or its stored value is lost. The three Integer fields have a
 * third state, null, for a key that was absent.
 */
package com.ixdevex.uplive.model.json;

/**
 * The user's settings, kept as a JSON string in ProfileModel.setting and sent back whole through
 * ProfileSet when one of them changes (Gson reads and writes it by these field names).
 */
public class ProfileSettingsModel {

    /**
     * Starts at 1, so a JSON without push reads as 1. Only this field and highLevelText have a
     * non-zero default; the other int fields start at 0.
     */
    private int push = 1;
    private int highLevelText = 1;
    /**
     * Like every int field without an initializer, these read as 0 when the key is absent.
     */
    private int anchorGiftVoice;
    private int anchorMountVoice;
    private int userGiftVoice;
    private int userMountVoice;
    /** times the birthday was changed */
    private int birthDayModify;
    /** times the gender was changed */
    private int sexModify;
    private int dynamicMessagePush;
    private int gameMessagePush;
    private int imGroupInvitation;
    private int imMessagePush;
    private int notSetDND;
    /** 0: the location is shown */
    private int locationShowSwitch;
    /** 1: the distance is shown */
    private int positionSwitch;
    private int recommendSwitch;
    /** greetings from strangers received: 1; absent means on */
    private Integer msgChatWithStrangers;
    /** notify of greetings: 1; absent means on */
    private Integer msgChatWithStrangersNotif;
    /** interaction messages received: 1; absent means on */
    private Integer interactMsgChat;
    /** 1: the automatic reply to a new follower is on */
    private int userFollowReplay;
    /** 1: the automatic reply to a gift is on */
    private int acceptGiftsReplay;

    public int getPush() {
        return push;
    }

    /**
     * Changes only this copy; the new value reaches ProfileSet only when the whole object is
     * serialized and sent again.
     */
    public void setPush(int push) {
        this.push = push;
    }

    public int getHighLevelText() {
        return highLevelText;
    }

    public void setHighLevelText(int highLevelText) {
        this.highLevelText = highLevelText;
    }

    public int getAnchorGiftVoice() {
        return anchorGiftVoice;
    }

    public void setAnchorGiftVoice(int anchorGiftVoice) {
        this.anchorGiftVoice = anchorGiftVoice;
    }

    public int getAnchorMountVoice() {
        return anchorMountVoice;
    }

    public void setAnchorMountVoice(int anchorMountVoice) {
        this.anchorMountVoice = anchorMountVoice;
    }

    public int getUserGiftVoice() {
        return userGiftVoice;
    }

    public void setUserGiftVoice(int userGiftVoice) {
        this.userGiftVoice = userGiftVoice;
    }

    public int getUserMountVoice() {
        return userMountVoice;
    }

    public void setUserMountVoice(int userMountVoice) {
        this.userMountVoice = userMountVoice;
    }

    public int getBirthDayModify() {
        return birthDayModify;
    }

    /**
     * Holds a count of changes, not an on/off switch, and is 0 when there was no change or the key
     * was absent.
     */
    public void setBirthDayModify(int birthDayModify) {
        this.birthDayModify = birthDayModify;
    }

    public int getSexModify() {
        return sexModify;
    }

    public void setSexModify(int sexModify) {
        this.sexModify = sexModify;
    }

    public int getDynamicMessagePush() {
        return dynamicMessagePush;
    }

    public void setDynamicMessagePush(int dynamicMessagePush) {
        this.dynamicMessagePush = dynamicMessagePush;
    }

    public int getGameMessagePush() {
        return gameMessagePush;
    }

    public void setGameMessagePush(int gameMessagePush) {
        this.gameMessagePush = gameMessagePush;
    }

    public int getImGroupInvitation() {
        return imGroupInvitation;
    }

    public void setImGroupInvitation(int imGroupInvitation) {
        this.imGroupInvitation = imGroupInvitation;
    }

    public int getImMessagePush() {
        return imMessagePush;
    }

    public void setImMessagePush(int imMessagePush) {
        this.imMessagePush = imMessagePush;
    }

    public int getNotSetDND() {
        return notSetDND;
    }

    public void setNotSetDND(int notSetDND) {
        this.notSetDND = notSetDND;
    }

    public int getLocationShowSwitch() {
        return locationShowSwitch;
    }

    public void setLocationShowSwitch(int locationShowSwitch) {
        this.locationShowSwitch = locationShowSwitch;
    }

    /**
     * A value of 1 shows the distance, so the default 0 hides it. locationShowSwitch uses the
     * opposite sense, where 0 shows the location.
     */
    public int getPositionSwitch() {
        return positionSwitch;
    }

    public void setPositionSwitch(int positionSwitch) {
        this.positionSwitch = positionSwitch;
    }

    public int getRecommendSwitch() {
        return recommendSwitch;
    }

    public void setRecommendSwitch(int recommendSwitch) {
        this.recommendSwitch = recommendSwitch;
    }

    /**
     * Returns null when the key was absent, and by the field's rule both null and 1 mean on.
     * Assigning the result to an int unboxes it and throws a NullPointerException on null, so
     * check for null first.
     */
    public Integer getMsgChatWithStrangers() {
        return msgChatWithStrangers;
    }

    public void setMsgChatWithStrangers(Integer msgChatWithStrangers) {
        this.msgChatWithStrangers = msgChatWithStrangers;
    }

    /**
     * Same three states as getMsgChatWithStrangers: null and 1 both mean notifications are on.
     */
    public Integer getMsgChatWithStrangersNotif() {
        return msgChatWithStrangersNotif;
    }

    public void setMsgChatWithStrangersNotif(Integer msgChatWithStrangersNotif) {
        this.msgChatWithStrangersNotif = msgChatWithStrangersNotif;
    }

    public Integer getInteractMsgChat() {
        return interactMsgChat;
    }

    /**
     * Setting null puts the key back in its absent state. With Gson's default settings, a null
     * field is left out when the object is written back.
     */
    public void setInteractMsgChat(Integer interactMsgChat) {
        this.interactMsgChat = interactMsgChat;
    }

    /**
     * A value of 1 turns the follow reply on, and an absent key gives 0, so it reads as off.
     */
    public int getUserFollowReplay() {
        return userFollowReplay;
    }

    public void setUserFollowReplay(int userFollowReplay) {
        this.userFollowReplay = userFollowReplay;
    }

    public int getAcceptGiftsReplay() {
        return acceptGiftsReplay;
    }

    public void setAcceptGiftsReplay(int acceptGiftsReplay) {
        this.acceptGiftsReplay = acceptGiftsReplay;
    }
}
