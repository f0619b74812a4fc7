/*
 * Keeps gift fields as strings and turns them into numbers only when read. Each numeric getter
 * returns a default when its text is null or empty and otherwise parses it, so a non-numeric value
 * throws NumberFormatException at read time rather than when it is stored.
 */
package com.ixdevex.uplive.model.json;

import android.text.TextUtils;

public class H5GTOGiftModel {
    public String isContinuous;
    public String giftId;
    public String content;
    public String numContinuous;
    public String giftAmount;
    public String sendtoUid;
    public String giftName;
    public String giftBigPicUrl;

    public int getGiftAmount() {
        if (TextUtils.isEmpty(giftAmount)) {
            return 0;
        } else {
            // Example: "12" gives 12, while "abc" or "12.5" throws NumberFormatException.
            return Integer.parseInt(giftAmount);
        }
    }

    public long getGiftId() {
        if (TextUtils.isEmpty(giftId)) {
            return 0l;
        } else {
            return Long.parseLong(giftId);
        }
    }

    public int getNumContinuous() {
        if (TextUtils.isEmpty(numContinuous)) {
            // An unset count defaults to 1, unlike the other numeric getters, which default to 0.
            return 1;
        } else {
            return Integer.parseInt(numContinuous);
        }
    }

    public long getSendtoUid() {
        if (TextUtils.isEmpty(sendtoUid)) {
            return 0l;
        } else {
            return Long.parseLong(sendtoUid);
        }
    }

    /**
     * Returns true only when the text is "0". Null, empty or "1" all give false.
     */
    public boolean isContinuous() {
        if (TextUtils.isEmpty(isContinuous)) {
            return false;
        } else {
            return "0".equalsIgnoreCase(isContinuous);
        }
    }

    public String getContent() {
        return content;
    }

    public String getGiftBigPicUrl() {
        return giftBigPicUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContinuous(String continuous) {
        isContinuous = continuous;
    }

    public void setGiftAmount(String giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setGiftBigPicUrl(String giftBigPicUrl) {
        this.giftBigPicUrl = giftBigPicUrl;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setNumContinuous(String numContinuous) {
        this.numContinuous = numContinuous;
    }

    public void setSendtoUid(String sendtoUid) {
        this.sendtoUid = sendtoUid;
    }

}
