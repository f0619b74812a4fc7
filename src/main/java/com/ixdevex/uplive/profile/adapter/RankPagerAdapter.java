/*
 * Serves ranking pages to a ViewPager, building one RankDetailPage per title and keeping it in
 * pages keyed by pager position. The page kind and layout depend on modelMode and rankType, which
 * the setters must set before the pager first instantiates an item. supportRTL mirrors the mapping
 * between pager positions and rank types. Views are hidden rather than removed on destroy, so each
 * position's view and page are created once and then reused. Outside calls such as loaded data,
 * errors, refreshes and follow events are routed to the stored pages, and each failure is logged
 * rather than thrown.
 */
package com.ixdevex.uplive.profile.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.event.RankListFollowEvent;
import com.ixdevex.uplive.profile.manager.RankListManager;

import java.util.List;

import unnamed.BaseView;
import unnamed.Logger6;
import unnamed.RankDetailFragment2;
import unnamed.RankDetailPage;
import unnamed.RankPageController;
import unnamed.RankingResponseModel;

/*
排行榜分页适配器
 */
public class RankPagerAdapter extends PagerAdapter {
    /**
     * Supplies the context for inflation, the handler for message 13006 and the host passed to
     * every page.
     */
    public BaseView host;
    // 当前排行榜类型
    public RankListManager.RankType rankType;
    // 所有Pager
    public SparseArray<RankDetailPage> pages;
    // 所有Pager标题
    public List<String> titles;
    public LayoutInflater inflater;
    // 当前排行榜所包括的所有时间段
    public RankTypeModel typeModel;

    // 按排行榜类型分页
    public boolean modelMode;

    /**
     * Passed to each RankDetailPage built outside modelMode.
     */
    public boolean periodEnabled;

    /**
     * Given only to pages built outside modelMode, and only when non-null.
     */
    public View.OnClickListener clickListener;

    /**
     * When true, pager positions run opposite to title and type order; with three titles, position
     * 0 shows the third title and the third type.
     */
    public boolean supportRTL;


    /**
     * RankDetailPage使用setOnClickListener对其进行设置
     *
     * @param host
     * @param titles
     */
    public RankPagerAdapter(BaseView host, List<String> titles, View.OnClickListener onClickListener) {
        this.host = host;
        this.titles = titles;
        this.clickListener = onClickListener;
        this.inflater = LayoutInflater.from(host.getContext());
        pages = new SparseArray<>();
    }

    public RankPagerAdapter(BaseView host, List<String> titles) {
        this.host = host;
        this.titles = titles;
        this.inflater = LayoutInflater.from(host.getContext());
        pages = new SparseArray<>();
    }

    public void initPages() {
    }

    @Override
    public int getCount() {
        // A null titles list yields zero pages, and every RTL mirroring below uses this count.
        return titles == null ? 0 : titles.size();
    }

    /**
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @param object    Object to be destroyed.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are found by the Integer position tag set in instantiateItem; hiding instead of
        // removing keeps the view and its page for the next instantiateItem at that position.
        View view = container.findViewWithTag(position);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void stopAllPages() {
        try {
            // Looks pages up by key i from 0 to size-1, so it reaches every page when the stored
            // positions are contiguous from 0; the first exception ends the loop and is only
            // logged.
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).clearRankData();
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }

    }

    public void pauseAllPages() {
        try {
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).resumeCountdown();
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public void resumeAllPages() {
        try {
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).stopCountdown();
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }
    public void refreshAllPages() {
        try {
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).requestRefresh();
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself, so identity is the match.
        return arg0 == arg1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            // Under RTL with titles A, B, C, position 0 returns C and position 2 returns A; an
            // out-of-range position yields an empty title.
            if (titles != null && titles.size() > position) {
                if (supportRTL) {
                    return titles.get(titles.size() - position - 1);
                }
                return titles.get(position);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
        return "";
    }

    public void refreshPageOfType(RankListManager.RankType rankType, int position) {
        try {
            // Ignored unless the adapter still shows the given rank type; the position is used as
            // stored, without RTL mirroring, and only RankDetailFragment2 pages refresh.
            if (this.rankType != rankType) {
                return;
            }
            RankDetailPage page = this.pages.get(position);
            if (page != null && page instanceof RankDetailFragment2) {
                page.requestRefresh();
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }

    }



    public void updatePageData(RankingResponseModel model, int loadType, int position) {
        try {
            // Incoming positions count in type order, while pages are stored by pager position, so
            // outside modelMode an RTL position is mirrored first: with four pages, 0 becomes 3. A
            // position with no page yet is dropped.
            if (supportRTL && !modelMode) {
                position = getCount() - position - 1;
            }

            if (null == this.pages.get(position)) {
                return;
            }
            this.pages.get(position).onRankDataLoaded(model, loadType);
        } catch (Exception e) {
            Logger6.logError(e);
        }

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = container.findViewWithTag(position);
        // A view hidden by destroyItem is found by its tag and shown again without building a new
        // page.
        if (view == null) {
            int mainLayoutId = R.layout.fragment_rank_pager_main;

            // In modelMode, STAR and GUARDIAN have their own layouts and other types fall back to
            // the pager main layout; every non-model page uses rank_detail.
            if (modelMode) {
                if (rankType == RankListManager.RankType.STAR) {
                    mainLayoutId = R.layout.fragment_rank_main_list;
                } else if (rankType == RankListManager.RankType.GUARDIAN) {
                    mainLayoutId = R.layout.fragment_rank_pager_guard;
                }
            } else {
                mainLayoutId = R.layout.rank_detail;
            }
            view = inflater.inflate(mainLayoutId, container, false);
            // This tag is what destroyItem and the reuse lookup above search for.
            view.setTag(position);
            createPage(view, position);
            container.addView(view);
        }
        view.setVisibility(View.VISIBLE);
        return view;
    }

    public final void createPage(View view, int position) {
        // RTL时类型下标倒序，页面仍按原位置保存
        int index = position;
        if (supportRTL) {
            index = getCount() - position - 1;
        }

        RankDetailPage fragment;
        RankTypeModel rankTypeModel = null;

        if (modelMode) {
            // In modelMode each page gets a freshly built model: the type entry at index supplies
            // the image URL and order, and priority keeps the pager position.
            rankTypeModel = new RankTypeModel();
            rankTypeModel.setName(rankType.toString());
            rankTypeModel.setImageUrl(rankType.getTypes()[index].toString());
            rankTypeModel.setOrder(rankType.getTypes()[index].getType());
            rankTypeModel.setEnabled(true);
            rankTypeModel.setPriority(position);
            String periodType = RankListManager.RankPeriodType.CURRENT.toString();

            // STAR takes its period from the first type's period list at index; every other type
            // uses CURRENT.
            if (rankType == RankListManager.RankType.STAR) {
                periodType = rankType.getTypes()[0].getPeriodTypes()[index].toString();
            }

            // GUARDIAN pages get a RankPageController; all others get a RankDetailFragment2 that
            // also receives the period.
            if (rankTypeModel.getName().equals(RankListManager.RankType.GUARDIAN.toString())) {
                fragment = new RankPageController(host, rankTypeModel);
                fragment.initViews(view);
            } else {
                fragment = new RankDetailFragment2(host, rankTypeModel, periodType);
                fragment.initViews(view);
            }

            // In LTR, message 13006 with this model is sent once, when the first page is created;
            // the RTL case is handled below.
            if (0 == pages.size() && !supportRTL) {
                host.sendMessage(host.obtainMessage(13006, rankTypeModel));
            }
        } else {
            // Outside modelMode, pages share typeModel and differ only in the type name taken at
            // the mirrored index.
            fragment = new RankDetailPage(host, typeModel, getTypeName(typeModel, index), periodEnabled);
            if (null != clickListener) {
                fragment.setOnClickListener(clickListener);
            }
            fragment.initViews(view);
            // Only the first created page requests data at once; under RTL the second created page
            // does too.
            if (0 == pages.size()) {
                fragment.requestRefresh();
            } else {
                if (supportRTL && pages.size() == 1) {
                    fragment.requestRefresh();
                }
            }

        }

        // Under RTL the last position maps to index 0, so this message carries the first type's
        // model as in LTR; for example, position 2 of 3 gives index 0.
        if (modelMode && supportRTL) {
            if (position == getCount() - 1) {
                host.sendMessage(host.obtainMessage(13006, rankTypeModel));
            }
        }

        // Stored by pager position, not by index, which is why callers mirror positions before
        // lookup.
        pages.put(position, fragment);
    }

    public final String getTypeName(RankTypeModel typeModel, int position) {
        // CONTRIBUTION, FANS and PK take names from their own type lists. Any other or null
        // rankType needs a non-null typeModel, whose image URL selects a RankDateType for the
        // period names; position here is already the mirrored index.
        if (rankType != null && rankType == RankListManager.RankType.CONTRIBUTION) {
            return RankListManager.RankType.CONTRIBUTION.getTypes()[position].toString();
        }
        if (rankType != null && rankType == RankListManager.RankType.FANS) {
            return RankListManager.RankType.FANS.getTypes()[position].toString();
        }

        if (rankType != null && rankType == RankListManager.RankType.PK) {
            // PK
            return RankListManager.RankType.PK.getTypes()[position].toString();
        }

        return RankListManager.RankDateType.getRankDateType(typeModel.getImageUrl()).getPeriodTypes()[position].toString();
    }

    /**
     * Both setters assign rankType; this one also sets the shared typeModel for non-model pages,
     * while the other switches modelMode.
     */
    public void setRankTypeAndModel(RankListManager.RankType rankType, RankTypeModel typeModel) {
        this.rankType = rankType;
        this.typeModel = typeModel;
    }

    public void setRankTypeAndMode(RankListManager.RankType rankType, boolean isModelMode) {
        this.rankType = rankType;
        this.modelMode = isModelMode;
    }

    public void loadPageAt(int position) {
        try {
            // Same RTL mirroring as updatePageData, applied before the page shows its empty or
            // no-more state.
            if (supportRTL && !modelMode) {
                position = getCount() - position - 1;
            }
            if (null == this.pages.get(position)) {
                return;
            }
            pages.get(position).showEmptyOrNoMore();
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public void updatePageKeyword(RankListManager.RankType rankType, String keyword, int position) {
        try {
            if (this.rankType != rankType) {
                return;
            }
            RankDetailPage page = this.pages.get(position);
            // Only RankDetailFragment2 pages take a keyword, and only for the matching rank type;
            // the position is not mirrored.
            if (page instanceof RankDetailFragment2) {
                ((RankDetailFragment2) page).changeRankType(keyword);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public void onDestroy() {
        try {
            // Clears page listeners before dropping the page map; after this, calls that touch
            // pages fail inside their try blocks and are only logged.
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).clearBackClickListener();
            }
            pages = null;
            clickListener = null;
        } catch (Exception e) {
            Logger6.logError(e);
        }

    }

    public void onEvent(RankListFollowEvent event) {
        try {
            // Forwards the follow event to each page using the same key walk as stopAllPages.
            for (int i = 0; i < pages.size(); i++) {
                pages.get(i).onEvent(event);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }

    }

    public void refresh(int position) {
        try {
            RankDetailPage page = this.pages.get(position);
            // This is the opposite filter of refreshPageOfType: only pages that are not
            // RankDetailFragment2 refresh, with no rank type check and no mirroring.
            if (null != page && !(page instanceof RankDetailFragment2)) {
                page.requestRefresh();
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }


    public void showNetError(int position) {
        try {
            // Mirrored like updatePageData before the page shows its load error.
            if (supportRTL && !modelMode) {
                position = getCount() - position - 1;
            }

            if (null == this.pages.get(position)) {
                return;
            }
            this.pages.get(position).showLoadError();
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }


    public void setSupportRTL(boolean supportRTL) {
        this.supportRTL = supportRTL;
    }


    public void setPeriodEnabled(boolean periodEnabled) {
        this.periodEnabled = periodEnabled;
    }
}
