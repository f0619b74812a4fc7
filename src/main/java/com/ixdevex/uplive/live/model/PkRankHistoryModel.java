/*
 * One row of a PK ranking and history list. viewType selects the row's layout, and the other
 * fields carry data for it, such as host basic info, the rank list, banners or one history record.
 * Each field is set on its own, so any field that is not set stays null. isMultipk is false until
 * setMultipk is called.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.pk.PkHistoryInfoOuterClass;
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoOuterClass;

import java.util.List;

public class PkRankHistoryModel {
    /**
     * The view type constants run from 10 to 16: header, title, item, empty, bottom, async PK and
     * multi-PK rows. viewType is meant to hold one of them, but it is 0 until set, which matches
     * none of them.
     */
    public static final int PK_HEADER = 10;
    public static final int PK_TITLE = 11;
    public static final int PK_ITEM = 12;
    public static final int PK_EMPTY = 13;
    public static final int PK_BOTTOM = 14;
    public static final int PK_ASYNC_PK = 15;
    public static final int PK_MULTI_PK = 16;

    private PkHostBasicInfoOuterClass.PkHostBasicInfo basicInfo;

    /**pk排名*/
    private List<RankingPkHostRank.HostInfo> hostInfoList;

    //展示的banner信息
    private List<BannerModel> bannerModels;
    //pk历史信息
    private PkHistoryInfoOuterClass.PkHistoryInfo pkHistoryInfo;
    //列表viewType
    private int viewType;

    /**
     * 是否是多人pk
     */
    private boolean isMultipk;

    public PkHostBasicInfoOuterClass.PkHostBasicInfo getBasicInfo() {
        return basicInfo;
    }

    public List<RankingPkHostRank.HostInfo> getHostInfoList() {
        return hostInfoList;
    }

    public List<BannerModel> getBannerModels() {
        return bannerModels;
    }

    public PkHistoryInfoOuterClass.PkHistoryInfo getPkHistoryInfo() {
        return pkHistoryInfo;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBannerModels(List<BannerModel> bannerModels) {
        this.bannerModels = bannerModels;
    }

    public void setBasicInfo(PkHostBasicInfoOuterClass.PkHostBasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public void setHostInfoList(List<RankingPkHostRank.HostInfo> hostInfoList) {
        this.hostInfoList = hostInfoList;
    }

    public void setPkHistoryInfo(PkHistoryInfoOuterClass.PkHistoryInfo pkHistoryInfo) {
        this.pkHistoryInfo = pkHistoryInfo;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isMultipk() {
        return isMultipk;
    }

    public void setMultipk(boolean multipk) {
        isMultipk = multipk;
    }
}
