package unnamed;

import com.ixdevex.uplive.main.model.HotFilterContinentAndCountry;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass.LabelDetailInfo;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a room list as the feed DAOs hand it to the list screens: the page's rooms, the
 * header rows shown above them (banners, label tables, the top and near blocks), the hot, male,
 * female and advert lists of the hot tab, its labels and country filters, and the paging counters
 * that the party list carries from one page to the next.
 * The page's rooms come as two lists: the whole page (setLiveListModels) and, under a tab filter,
 * the rooms that pass it (addLiveModels; without a filter the DAOs put every room there). The list
 * screens of several versions read them under other names (getLiveList; getCurrentList,
 * filterLiveListModels; getHeadModels, getHeaderList, adapterItemModel; ...); where a DAO fills
 * one list only, both read it.
 */
public class LiveListResponse extends ResponseBaseModel {
    private int page;
    private boolean canLoadMore;
    private boolean hasMore;
    private long updateTime;

    private List<LiveListModel> liveListModels;
    private List<LiveListModel> currentModels;
    private List<LiveListModel> headerModels;
    private List<LiveListModel> hotLiveListModels;
    private List<LiveListModel> extraLiveListModels;
    private List<LiveListModel> otherLiveListModels;
    private List<LiveListModel> maleModels;
    private List<LiveListModel> femaleModels;
    private List<LiveListModel> advertModels;
    private List<LiveListModel> followLiveModels;
    private List<FollowUserModel> recommendModels;
    private List<BannerModel> bannerModels;
    private LiveListModel bannerModel;
    private int bannerPosition;
    private LiveListModel topModel;
    private LiveListModel nearModel;

    private List<LabelDetailInfo> hotLabels;
    private List<LabelDetailInfo> labelInfos;
    private List<LabelDetailInfo> sortedLabelInfos;
    private List<HotFilterContinentAndCountry> continentFilters;
    private List<Long> fixedUids;
    private List<LiveDetailInfo> hayaPartyLives;
    private Object rawResponse;

    // Paging counters of the party list (refreshPartyFeed / appendPartyFeed).
    private int totalSize;
    private int nextPosition;
    private int prefixCount;
    private int socialCount;
    private int tailIndex;
    private int liveOffset;
    private int advertOffset;
    private int labelOffset;
    private int lastRecommendPage;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public List<LiveListModel> getLiveListModels() {
        return liveListModels != null ? liveListModels : currentModels;
    }

    public void setLiveListModels(List<LiveListModel> liveListModels) {
        this.liveListModels = liveListModels;
    }

    /** Appends rooms that pass the tab's filter (the page's current list), making it when there is none yet. */
    public void addLiveModels(List<LiveListModel> models) {
        if (models == null) return;
        if (currentModels == null) currentModels = new ArrayList<>();
        currentModels.addAll(models);
    }

    /** The discover list's rows: the page's rooms, or its header rows where the DAO (the discover feed) fills only those. */
    public List<LiveListModel> getLiveList() {
        return getLiveListModels() != null ? getLiveListModels() : headerModels;
    }

    public List<LiveListModel> getCurrentList() {
        return currentModels != null ? currentModels : liveListModels;
    }

    public List<LiveListModel> getFilterLiveListModels() {
        return getCurrentList();
    }

    public List<LiveListModel> getFilteredModels() {
        return getCurrentList();
    }

    public void setModels(List<LiveListModel> models) {
        setLiveListModels(models);
    }

    public void setEntListModels(List<LiveListModel> models) {
        setLiveListModels(models);
    }

    /** True when the page holds neither rooms nor header rows. */
    public boolean isEmpty() {
        return (getLiveListModels() == null || getLiveListModels().isEmpty())
                && (headerModels == null || headerModels.isEmpty());
    }

    /** The room ids of the page's rooms, each between commas (",1,2,"), for contains(",id,") checks. */
    public String getRoomIds() {
        StringBuilder ids = new StringBuilder(",");
        if (getLiveListModels() != null) {
            for (LiveListModel model : getLiveListModels()) {
                if (model != null) ids.append(model.getRoomId()).append(',');
            }
        }
        return ids.toString();
    }

    public List<LiveListModel> getHeaderModels() {
        return headerModels;
    }

    public void setHeaderModels(List<LiveListModel> headerModels) {
        this.headerModels = headerModels;
    }

    public List<LiveListModel> getHeadModels() {
        return headerModels;
    }

    public List<LiveListModel> getHeaderList() {
        return headerModels;
    }

    public List<LiveListModel> getAdapterItemModel() {
        return headerModels;
    }

    public List<LiveListModel> getAdapterItemModels() {
        return headerModels;
    }

    /** Appends header rows, making the list when there is none yet. */
    public void addHeaderModels(List<LiveListModel> models) {
        if (models == null) return;
        if (headerModels == null) headerModels = new ArrayList<>();
        headerModels.addAll(models);
    }

    /** Puts the banner rows first among the header rows. */
    public void addBannerHeader(List<LiveListModel> models) {
        if (models == null) return;
        if (headerModels == null) headerModels = new ArrayList<>();
        headerModels.addAll(0, models);
    }

    public List<LiveListModel> getHotLiveListModels() {
        return hotLiveListModels;
    }

    public List<LiveListModel> getHotLiveList() {
        return hotLiveListModels;
    }

    public List<LiveListModel> getCachedModels() {
        return hotLiveListModels;
    }

    public void setHotModels(List<LiveListModel> hotModels) {
        this.hotLiveListModels = hotModels;
    }

    public List<LiveListModel> getExtraLiveListModels() {
        return extraLiveListModels;
    }

    public List<LiveListModel> getExtraModels() {
        return extraLiveListModels;
    }

    public List<LiveListModel> getOtherLiveListModels() {
        return otherLiveListModels;
    }

    public List<LiveListModel> getMaleModels() {
        return maleModels;
    }

    public void setMaleModels(List<LiveListModel> maleModels) {
        this.maleModels = maleModels;
    }

    public void setMaleLiveListModels(List<LiveListModel> maleModels) {
        this.maleModels = maleModels;
    }

    public List<LiveListModel> getFemaleModels() {
        return femaleModels;
    }

    public void setFemaleModels(List<LiveListModel> femaleModels) {
        this.femaleModels = femaleModels;
    }

    public void setFemaleLiveListModels(List<LiveListModel> femaleModels) {
        this.femaleModels = femaleModels;
    }

    public List<LiveListModel> getAdvertisementModels() {
        return advertModels;
    }

    public void setAdvertModels(List<LiveListModel> advertModels) {
        this.advertModels = advertModels;
    }

    /** Appends advert rows, making the list when there is none yet. */
    public void addAdvertModels(List<LiveListModel> models) {
        if (models == null) return;
        if (advertModels == null) advertModels = new ArrayList<>();
        advertModels.addAll(models);
    }

    public List<LiveListModel> getFollowList() {
        return followLiveModels;
    }

    public void setFollowLiveModels(List<LiveListModel> followLiveModels) {
        this.followLiveModels = followLiveModels;
    }

    public List<FollowUserModel> getRecommendList() {
        return recommendModels;
    }

    public void setRecommendModels(List<FollowUserModel> recommendModels) {
        this.recommendModels = recommendModels;
    }

    public List<BannerModel> getBannerModels() {
        return bannerModels;
    }

    public void setBannerModels(List<BannerModel> bannerModels) {
        this.bannerModels = bannerModels;
    }

    public LiveListModel getBannerModel() {
        return bannerModel;
    }

    public void setBannerModel(LiveListModel bannerModel) {
        this.bannerModel = bannerModel;
    }

    public int getBannerPosition() {
        return bannerPosition;
    }

    /** The top block's row (view type 39); the party list counts it as its header row. */
    public LiveListModel getHeaderModel() {
        return topModel;
    }

    public void setTopModel(LiveListModel topModel) {
        this.topModel = topModel;
    }

    public LiveListModel getNearModel() {
        return nearModel;
    }

    public void setNearModel(LiveListModel nearModel) {
        this.nearModel = nearModel;
    }

    public List<LabelDetailInfo> getHotLabels() {
        return hotLabels;
    }

    public void setHotLabels(List<LabelDetailInfo> hotLabels) {
        this.hotLabels = hotLabels;
    }

    public List<LabelDetailInfo> getLabelInfos() {
        return labelInfos;
    }

    public void setLabelInfos(List<LabelDetailInfo> labelInfos) {
        this.labelInfos = labelInfos;
    }

    public void setLabels(List<LabelDetailInfo> labelInfos) {
        this.labelInfos = labelInfos;
    }

    /** The labels shown as the list's filter tabs (the recommended ones, sorted). */
    public List<LabelDetailInfo> getFilterLabels() {
        return sortedLabelInfos;
    }

    public void setSortedLabelInfos(List<LabelDetailInfo> sortedLabelInfos) {
        this.sortedLabelInfos = sortedLabelInfos;
    }

    public void setSortedLabels(List<LabelDetailInfo> sortedLabelInfos) {
        this.sortedLabelInfos = sortedLabelInfos;
    }

    public void setTabLabels(List<LabelDetailInfo> sortedLabelInfos) {
        this.sortedLabelInfos = sortedLabelInfos;
    }

    public List<HotFilterContinentAndCountry> getContinentAndCountryList() {
        return continentFilters;
    }

    public void setFilterContinents(List<HotFilterContinentAndCountry> continentFilters) {
        this.continentFilters = continentFilters;
    }

    public void setContinentFilters(List<HotFilterContinentAndCountry> continentFilters) {
        this.continentFilters = continentFilters;
    }

    public List<Long> getFixedUids() {
        return fixedUids;
    }

    public void setFixedUids(List<Long> fixedUids) {
        this.fixedUids = fixedUids;
    }

    public List<LiveDetailInfo> getHayaPartyLives() {
        return hayaPartyLives;
    }

    public void setHayaPartyLives(List<LiveDetailInfo> hayaPartyLives) {
        this.hayaPartyLives = hayaPartyLives;
    }

    public Object getRawResponse() {
        return rawResponse;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalSize = totalCount;
    }

    /** Where the next page's positions start: the position after the last one laid out. */
    public int getStartPosition() {
        return nextPosition;
    }

    public void setNextPosition(int nextPosition) {
        this.nextPosition = nextPosition;
    }

    public int getPrefixCount() {
        return prefixCount;
    }

    public void setPrefixCount(int prefixCount) {
        this.prefixCount = prefixCount;
    }

    public int getSocialCount() {
        return socialCount;
    }

    public void setSocialCount(int socialCount) {
        this.socialCount = socialCount;
    }

    public int getTailIndex() {
        return tailIndex;
    }

    public void setTailIndex(int tailIndex) {
        this.tailIndex = tailIndex;
    }

    public void setLiveOffset(int liveOffset) {
        this.liveOffset = liveOffset;
    }

    public void setOffset(int offset) {
        this.liveOffset = offset;
    }

    public void setAdvertOffset(int advertOffset) {
        this.advertOffset = advertOffset;
    }

    public void setLabelOffset(int labelOffset) {
        this.labelOffset = labelOffset;
    }

    public int getLastRecommendPage() {
        return lastRecommendPage;
    }

    public void setLastRecommendPage(int lastRecommendPage) {
        this.lastRecommendPage = lastRecommendPage;
    }
}
