/*
 * Event that tags a profile change with a string type; the class constants supply the known type
 * values.
 */
package com.ixdevex.uplive.model.profile;

public class ProfileEditEvent {

    public final static String SIGIN_EDIT_EVENT = "SIGIN_EDIT_EVENT";
    public final static String NICK_EDIT_EVENT = "NICK_EDIT_EVENT";
    public final static String AVATAR_EDIT_EVENT = "AVATAR_EDIT_EVENT";
    public final static String GENDER_EDIT_EVENT = "GENDER_EDIT_EVENT";
    public final static String UP_NUM_EDIT_EVENT = "UP_NUM_EDIT_EVENT";
    public final static String RECHARGE_SUCCESS = "RECHARGE_SUCCESS";
    /**
     * Stays null after the no-argument constructor until setType runs; each constant's value
     * equals its own name.
     */
    private String type;

    public ProfileEditEvent(String type) {
        this.type = type;
    }

    public ProfileEditEvent() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
