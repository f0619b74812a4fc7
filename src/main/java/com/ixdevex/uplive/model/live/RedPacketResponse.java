/*
 * Result of taking a red packet: a translation id, the amount received, a user account value and
 * an error flag. It also holds the LiveRedpackRequest that produced it, through which the result
 * reaches its LiveRedPacket.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.uplive.model.ResponseBaseModel;

public class RedPacketResponse extends ResponseBaseModel {

    public String translationId;

    public long redpacketAmount;

    public long userAccount;

    /**
     * Stays false unless setError(true) is called; the constructor sets it to false again.
     */
    public boolean isError = false;


    /**
     * Public and also returned by getRequest, so it can be read or replaced either way.
     */
    public LiveRedpackRequest request;

    public RedPacketResponse() {
        isError = false;
    }

    public void setRequest(LiveRedpackRequest request) {
        this.request = request;
    }

    public LiveRedpackRequest getRequest() {
        return request;
    }

    public void setTranslationId(String translationId) {
        this.translationId = translationId;
    }


    public void setError(boolean error) {
        isError = error;
    }

    public boolean isError() {
        return isError;
    }

    public String getTranslationId() {
        return translationId;
    }

    public void setRedpacketAmount(long redpacketAmount) {
        this.redpacketAmount = redpacketAmount;
    }

    public long getRedpacketAmount() {
        return redpacketAmount;
    }

    public void setUserAccount(long userAccount) {
        this.userAccount = userAccount;
    }

    public long getUserAccount() {
        return userAccount;
    }
}
