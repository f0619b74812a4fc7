package com.ixdevex.uplive.chat.model;

/**
 * A VIP customer-service user that the user talks to (greenDAO entity of gd.VipServiceUserDao,
 * table VIP_SERVICE_USER), keyed by that user's uid (deleted by it when the relation ends).
 */
public class VipServiceUser {

    public Long uid;

    public VipServiceUser(Long uid) {
        this.uid = uid;
    }

    public VipServiceUser() {

    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }
}
