/*
 * Row model for a cached gift list: a scene key, the raw gift response text, an extra JSON string,
 * an update time and a country code. getRequestTokenFromExt parses the extra JSON to recover the
 * request token. All other members are plain accessors.
 */
package com.ixdevex.uplive.live.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.model.db.CaCheExtra;

import unnamed.ErrorLogger;
import unnamed.JsonUtils;

public class GiftCacheV2Model {
    /**
     * Boxed Long, so the scene can be null, unlike the primitive updateTime.
     */
    private Long sence;
    private String giftResponse;    //礼物表真实数据
    private String ext;
    private long updateTime;
    private String countryCode;

    public GiftCacheV2Model() {
    }

    public GiftCacheV2Model(Long sence, String giftResponse, String ext, long updateTime, String countryCode) {
        this.sence = sence;
        this.giftResponse = giftResponse;
        this.ext = ext;
        this.updateTime = updateTime;
        this.countryCode = countryCode;
    }

    public Long getSence() {
        return sence;
    }

    public void setSence(Long sence) {
        this.sence = sence;
    }

    public String getGiftResponse() {
        return giftResponse;
    }

    public void setGiftResponse(String giftResponse) {
        this.giftResponse = giftResponse;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 从ext字段拿到请求的token
     *
     * @return 解析失败或ext为空时返回空串
     */
    public String getRequestTokenFromExt() {
        // This empty default is what the caller gets back when ext is empty or parsing fails.
        String token = "";
        try {
            if (!TextUtils.isEmpty(ext)) {
                CaCheExtra extra = JsonUtils.fromJson(ext, CaCheExtra.class);
                // Any exception here, including one from a null parse result, is caught below and
                // logged, and the token stays empty.
                token = extra.getToken();
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        return token;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out giftResponse and countryCode, so the potentially large gift text is never
        // printed.
        return super.toString() +
                " getSence = " + getSence() +
                " getUpdateTime = " + getUpdateTime() +
                " getExt = " + getExt()
                ;
    }
}
