/*
 * Sets up one ranking section for a given RankType. initViews picks that type's pager, tab strip,
 * label, background image and container. bindData builds the tab titles and date types from the
 * type's defaults and removes each period the server switch response does not set to 1. It then
 * attaches a RankPagerAdapter and links the tabs to the pager. loadedPages records which pages
 * were already selected, so a page is refreshed only on its first selection unless a keyword
 * filter is active. bindData must run before setFilter, the load callbacks or any page change,
 * because those use adapter without a null check.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.profile.adapter.RankPagerAdapter;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.RankingShowSwitchFY;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankTabHolder extends BaseHolder{
    public String filter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public RankPagerAdapter adapter;
    /**
     * Decides which set of view ids is looked up and which switch fields apply.
     */
    public final RankListManager.RankType rankType;
    public PPImageView backgroundImage;
    public SparseBooleanArray loadedPages;
    public View labelView;
    public View layout;

    public RankTabHolder(BaseView parent, View itemView, RankListManager.RankType rankType) {
        super(parent);
        this.rankType = rankType;
        initViews(itemView);
    }

    @Override
    public void initViews(View v) {

        // A null type leaves every view field and loadedPages null; only setVisibility and
        // onDestroy check for that.
        if (rankType == null) {
            return;
        }

        // Each type has its own set of view ids and its own bundled background image. A type
        // matched by no branch leaves the views null, but loadedPages is still created.
        if (rankType == RankListManager.RankType.ANCHOR) {
            viewPager = v.findViewById(R.id.pagerRank1);
            labelView = v.findViewById(R.id.txtLabel1);
            tabLayout = v.findViewById(R.id.rankTab1);
            backgroundImage = v.findViewById(R.id.ivBg1);
            backgroundImage.setImageURI(Uri.parse("res:///2131625978"));
            layout = v.findViewById(R.id.layout1);
        } else if(rankType == RankListManager.RankType.WEALTH) {
            viewPager = v.findViewById(R.id.pagerRank2);
            labelView = v.findViewById(R.id.txtLabel2);
            tabLayout = v.findViewById(R.id.rankTab2);
            backgroundImage = v.findViewById(R.id.ivBg2);
            backgroundImage.setImageURI(Uri.parse("res:///2131625980"));
            layout = v.findViewById(R.id.layout2);
        } else if(rankType == RankListManager.RankType.STAR) {
            viewPager = v.findViewById(R.id.pagerRank3);
            labelView = v.findViewById(R.id.txtLabel3);
            tabLayout = v.findViewById(R.id.rankTab3);
            backgroundImage = v.findViewById(R.id.ivBg3);
            backgroundImage.setImageURI(Uri.parse("res:///2131625981"));
            layout = v.findViewById(R.id.layout3);
        } else if(rankType == RankListManager.RankType.GUARDIAN) {
            viewPager = v.findViewById(R.id.pagerRank4);
            labelView = v.findViewById(R.id.txtLabel4);
            tabLayout = v.findViewById(R.id.rankTab4);
            backgroundImage = v.findViewById(R.id.ivBg4);
            backgroundImage.setImageURI(Uri.parse("res:///2131625979"));
            layout = v.findViewById(R.id.layoutRank4);
        }

        loadedPages = new SparseBooleanArray();
    }


    public void bindData(RankSwitchModel switchModel){
        // 阿拉伯语言环境
        boolean supportRTL = false;
        if(!TextUtils.isEmpty(AppConfig.defaultLanguage)){
            // Only the exact tag "ar-EG" turns on right-to-left mode; other Arabic tags do not.
            if(AppConfig.defaultLanguage.equals("ar-EG")){
                supportRTL=true;
            }
        }

        // reset runs before getTypes is read. setTypes later stores the filtered list on this same
        // RankType constant, so each bindData starts from whatever reset restores.
        rankType.reset();
        // Tab titles come from the string-array resource whose id is getType(). Titles and types
        // are copied into ArrayLists because lists from Arrays.asList do not support remove.
        ArrayList<String> tabs = new ArrayList<>(Arrays.asList(getManager().getContext().getResources().getStringArray(rankType.getType())));
        List<RankListManager.RankDateType> types = new ArrayList<>(Arrays.asList(rankType.getTypes()));

        // Without a switch response, every default tab stays.
        if (switchModel != null && switchModel.switchResponse != null) {
            if (rankType == RankListManager.RankType.ANCHOR) {
                // Any value other than 1 hides the period. Titles are removed by matching the
                // localized string text, and removing a missing entry does nothing. Example:
                // ANCHOR with day 1, week 0 and month 1 keeps the day and month tabs and drops
                // week.
                if (switchModel.switchResponse.getAnchorDay() != 1) {
                    tabs.remove(getManager().getString(R.string.rank_day));
                    types.remove(RankListManager.RankDateType.DAY);
                }

                if (switchModel.switchResponse.getAnchorWeek() != 1) {
                    tabs.remove(getManager().getString(R.string.rank_week));
                    types.remove(RankListManager.RankDateType.WEEK);
                }

                if (switchModel.switchResponse.getAnchorMonth() != 1) {
                    tabs.remove(getManager().getString(R.string.rank_month));
                    types.remove(RankListManager.RankDateType.MONTH);
                }

                rankType.setTypes(types);

            } else if (rankType == RankListManager.RankType.WEALTH) {
                if (switchModel.switchResponse.getWealthDay() != 1) {
                    tabs.remove(getManager().getString(R.string.rank_day));
                    types.remove(RankListManager.RankDateType.DAY);
                }

                if (switchModel.switchResponse.getWealthWeek() != 1) {
                    tabs.remove(getManager().getString(R.string.rank_week));
                    types.remove(RankListManager.RankDateType.WEEK);
                }

                if (switchModel.switchResponse.getWealthAll() != 1) {
                    tabs.remove(getManager().getString(R.string.rank_all));
                    types.remove(RankListManager.RankDateType.ALL);
                }

            } else if (rankType == RankListManager.RankType.STAR) {
                // STAR uses its own week titles and the STAR_CURRENT and STAR_BEFORE types rather
                // than WEEK.
                if (switchModel.switchResponse.getGiftWeek() != 1) {
                    tabs.remove(getManager().getString(R.string.rank_star_week));
                    types.remove(RankListManager.RankDateType.STAR_CURRENT);
                }

                if (switchModel.switchResponse.getGiftLastWeek() != 1) {
                    tabs.remove(getManager().getString(R.string.rank_star_week_before));
                    types.remove(RankListManager.RankDateType.STAR_BEFORE);
                }
            } else if (rankType == RankListManager.RankType.GUARDIAN) {
                // GUARDIAN reuses the MONTH and ALL types but with its own month titles.
                if (switchModel.switchResponse.getGuardMonth() != 1) {
                    tabs.remove(getManager().getString(R.string.rank_month_current));
                    types.remove(RankListManager.RankDateType.MONTH);
                }

                if (switchModel.switchResponse.getGuardLastMonth() != 1) {
                    tabs.remove(getManager().getString(R.string.rank_month_before_title));
                    types.remove(RankListManager.RankDateType.MONTH_BEFORE);
                }

                if (switchModel.switchResponse.getGuardAll() != 1) {
                    tabs.remove(getManager().getString(R.string.rank_all));
                    types.remove(RankListManager.RankDateType.ALL);
                }
            }

            // Stores the filtered list back on rankType before rankType is given to the adapter.
            rankType.setTypes(types);
        }

        adapter = new RankPagerAdapter(getManager(), tabs);
        adapter.setRankTypeAndMode(rankType, true);
        adapter.setSupportRTL(supportRTL);

        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The limit equals the tab count, so all pages stay attached while switching; with three
        // tabs it is 3.
        viewPager.setOffscreenPageLimit(tabs.size());

        int currentPage = 0;
        if(supportRTL){
            // In RTL mode the pager starts at the last index, e.g. 2 with three tabs.
            currentPage = tabs.size()-1;
        }

        // The start page is marked as loaded so that the listener never refreshes it on a later
        // selection. The listener is also added after setCurrentItem, so it does not fire for this
        // first page.
        loadedPages.put(currentPage, true);
        this.viewPager.setCurrentItem(currentPage);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int i) {
                // On a page's first visit, a keyword search runs when a filter is set and a plain
                // refresh runs otherwise. Later visits repeat only the keyword search, so a
                // filtered page is re-queried each time it is shown.
                if (!loadedPages.get(i)) {
                    loadedPages.put(i, true);

                    if (filter != null) {
                        adapter.updatePageKeyword(rankType, filter, i);
                    } else {
                        adapter.refreshPageOfType(rankType, i);
                    }
                } else {
                    if (filter != null) {
                        adapter.updatePageKeyword(rankType, filter, i);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void setFilter(String filter) {
        this.filter = filter;
        // Marks the current page as loaded so that selecting it again does not call
        // refreshPageOfType.
        loadedPages.put(viewPager.getCurrentItem(), true);
        adapter.updatePageKeyword(rankType, filter, viewPager.getCurrentItem());
    }

    public void setVisibility(int status) {
        // Each view is checked because initViews may have left it null.
        if (layout != null) {
            layout.setVisibility(status);
        }

        if (tabLayout != null) {
            tabLayout.setVisibility(status);
        }

        if (backgroundImage != null) {
            backgroundImage.setVisibility(status);
        }

        if (labelView != null) {
            labelView.setVisibility(status);
        }
    }


    /**
     * The page to update comes from the response's rank type, whose priority RankPagerAdapter set
     * to the page's position, not from the pager's current item.
     */
    public void onLoadSuccess(RankingResponseModel model){
        adapter.loadPageAt(model.getRankType().getPriority());
    }

    public void onNetError(RankingResponseModel model){
        // Uses the same priority-as-position rule as onLoadSuccess, so the error shows on the page
        // at that position.
        adapter.showNetError(model.getRankType().getPriority());
    }


    public void showItem(RankingResponseModel model, int itemId){
        // The model and itemId go to the page whose position is the response rank type's priority.
        adapter.updatePageData(model, itemId,  model.getRankType().getPriority());
    }


    public void onDestroy(){
        // adapter stays null until bindData runs.
        if (adapter != null) {
            adapter.onDestroy();
        }
    }
}
