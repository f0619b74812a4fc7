/*
 * Extends the gift model with a decoration zip. When either resource handler sees a resource of
 * type 8, it keeps that resource's url and md5. checkDecorZipInCache later records whether that
 * zip already exists locally. The cache flag changes only through that call or its setter, so it
 * stays false until one of them runs after the url is known.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.common.StorageUtils;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.gift.GiftoMallGiftList;
import com.ixdevex.uplive.utils.download.CacheManager;

/**
 * 带装饰zip资源的礼物模型
 */
public class DecorGiftModel extends GiftModel {

    private String decorZip;
    private int mHostBill;
    private boolean isZipInCache = false;
    private String md5;

    @Override
    public void dealGiftoResourceInfo(GiftoMallGiftList.GiftResourceInfo resource) {
        super.dealGiftoResourceInfo(resource);
        // The parent processes the resource first. A type 8 resource is then also kept as the
        // decor zip, and if several arrive, the last one wins.
        if (resource.getType() == 8) {
            setDecorZip(resource.getUrl());
            md5 = resource.getMd5();
        }
    }

    @Override
    public void dealResourceInfo(MallGiftList.GiftResourceInfo resourceInfo) {
        super.dealResourceInfo(resourceInfo);

        // Same rule as for the Gifto resource list, applied to the MallGiftList message type.
        if (resourceInfo.getType() == 8) {
            setDecorZip(resourceInfo.getUrl());
            md5 = resourceInfo.getMd5();
        }
    }

    @Override
    public String toString() {
        String s = super.toString();
        s += "Decor zip:" + getGiftId() + ", zip: " + decorZip;
        return s;
    }

    /**
     * 检查礼物的zip是否已经下载
     */
    public void checkDecorZipInCache() {
        // Checks the built-in decor directory first, then the general cache. The || skips the
        // second lookup when the first finds the file.
        setZipInCache(CacheManager.INSTANCE.isUrlResourceLocalExist(getDecorZip(), StorageUtils.Configs.PENGPENG_DECOR_DIR_INTERNAL) //内置
                || CacheManager.INSTANCE.isUrlResourceLocalExist(getDecorZip()));
    }

    public boolean isZipInCache() {
        return isZipInCache;
    }

    public void setZipInCache(boolean zipInCache) {
        isZipInCache = zipInCache;
    }

    public String getMd5() {
        return md5;
    }

    public void setDecorZip(String decorZip) {
        this.decorZip = decorZip;
    }

    public String getDecorZip() {
        return decorZip;
    }

    public int getHostBill() {
        return mHostBill;
    }

    public void setHostBill(int hostBill) {
        mHostBill = hostBill;
    }
}
