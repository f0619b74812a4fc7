/*
 * Holds one section of a discover page: a title, a horizontally scrolling list of live rooms, an
 * empty state with a confirm button, and a show-more area. setDatas unwraps the section's
 * LanguageLiveListModels from the LiveListModel, titles it through bindLabel, stores the label as
 * the show-more tag and refills the inner adapter, switching between the list and the empty state.
 * onClick later reads that tag to open the matching full-list screen, or, from the confirm button,
 * opens location settings or a guest login, or sends a message to the manager. setVisibleItemModel
 * must be called before binding so the inner adapter knows whether this section is on screen.
 */
package com.ixdevex.uplive.main.discover;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LanguageLiveListModels;
import com.ixdevex.uplive.live.model.LiveListRefreshModel;
import com.ixdevex.uplive.main.game.GameLiveListActivity;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.main.livelistnew.LiveListConstantKt;
import com.ixdevex.uplive.main.model.LiveListVisibleItemModel;
import com.ixdevex.uplive.main.social.SocialLiveListManager;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.DebugConfig;
import unnamed.LiveDiscoverDelegate;
import unnamed.Logger6;
import unnamed.StatisticsManager;
import unnamed.UserSession;

public class LanguageLiveListViewHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    public RecyclerView recyclerView;
    public TextView titleView;
    public View emptyView, showMoreView;
    public TextView confirmButton;
    public TextView moreText;

    public LanguageLiveListAdapter adapter;
    public List<LiveListModel> liveListData;

    /**
     * needLocation is fixed by the nearby constructor; locationOpen is refreshed on each bind and
     * read by the confirm button.
     */
    public boolean needLocation, locationOpen;

    /**
     * First and last visible positions are compared inclusively with this holder's position in
     * setDatas.
     */
    public LiveListVisibleItemModel visibleItemModel;//保存recyclerview可视化区域索引
    public LiveListRefreshModel liveRefreshModel;

    public LanguageLiveListViewHolder(BaseView context, View view) {
        super(context, view);
        initView(view);

    }

    public LanguageLiveListViewHolder(BaseView context, View view, boolean isNearby) {
        super(context, view);
        initView(view);

        // Set after initView, so the flag plays no part in building the adapter; it is read only
        // in setDatas and onClick.
        needLocation = isNearby;
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerLanguageLiveList);
        titleView = view.findViewById(R.id.txtTitle);
        emptyView = view.findViewById(R.id.layoutEmpty);
        showMoreView = view.findViewById(R.id.layoutShowMore);
        confirmButton = view.findViewById(R.id.btnConfirm);
        moreText = view.findViewById(R.id.txtMore);

        // Unlike the confirm button, which some layouts lack and is null-checked everywhere, the
        // show-more area and the other views are used without checks and must exist in every
        // layout given to this holder.
        showMoreView.setOnClickListener(this);
        if(confirmButton != null){
            confirmButton.setOnClickListener(this);
        }
        initAdapter();

    }

    /**
     * Sets the title and writes the display text back into the label, which is the same object
     * later stored as the show-more tag and passed to the opened screen. Multi-live, PK, game and
     * new sections use a fixed text and return; social nearby only updates the label and leaves
     * the title untouched. Other labels look up a localized name and, when one is found, show it
     * followed by the raw value in small grey text.
     */
    public final void bindLabel(LanguageLabelModel data) {
        try {
            if (data.getLabelType() == LanguageLabelModel.LabelType.SOCIAL_NEARBY){
                data.setValue(manager.getString(R.string.social_nearby_title));
                return;
            } else if(data.getLabelType() == LanguageLabelModel.LabelType.DISCOVER_MULTIPLE){
                data.setValue(manager.getString(R.string.live_type_multi));
                titleView.setText(R.string.live_type_multi);
                return;
            } else if(data.getLabelType() == LanguageLabelModel.LabelType.DISCOVER_PK){
                data.setValue("PK");
                titleView.setText("PK");
                return;
            }else if(data.getLabelType() == LanguageLabelModel.LabelType.DISCOVER_GAME){
                data.setValue(manager.getString(R.string.competition_live_list));
                titleView.setText(R.string.competition_live_list);
                return;
            }else if(data.getLabelType() == LanguageLabelModel.LabelType.DISCOVER_NEW){
                data.setValue(manager.getString(R.string.discover_find));
                titleView.setText(R.string.discover_find);
                return;
            } else if(data.getLabelType() == LanguageLabelModel.LabelType.COUNTRY_LATEST){
                String country = AppDeviceUtils.getCountryName(data.getKey(),manager.getContext());
                data.setValue(country);
                titleView.setText(country);
            } else if(data.getLabelType() == LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST || data.getLabelType() == LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST_HIGH_QUALITY){
                titleView.setText(data.getValue());
            }

            // When the key equals the app's default language, only the raw value is shown, with no
            // localized name.
            if (!TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage.equals(data.getKey())) {
                titleView.setText(data.getValue());
                return;
            }

            // Builds a resource name from the key, e.g. key "pt-BR" gives label_pt_BR; a lookup
            // that throws is caught below and the title falls back to the raw value.
            int labelResourceId = manager.getContext().getResources().getIdentifier("label_" + data.getKey().replace("-", "_"), "string", manager.getContext().getPackageName());
            String text = manager.getString(labelResourceId);
            if (TextUtils.isEmpty(text)) {
                titleView.setText(data.getValue());
                return;
            }
            data.setShowLabel(text);
            titleView.setText(text);


            // Example: with a localized name found and value "Deutsch", the title reads the
            // localized name followed by " / Deutsch" in 12dp grey.
            if (TextUtils.isEmpty(data.getValue())) return;
            CharSequence append = " / " + data.getValue();

            SpannableString spannableString = new SpannableString(append);
            spannableString.setSpan(new ForegroundColorSpan(manager.getColor(R.color.txt_black_9)), 0, append.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, append.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.append(spannableString);

        }catch (Exception e){
            titleView.setText(data.getValue());
        }


    }

    public final void initAdapter() {
        // Vertical scrolling is turned off so vertical drags are left to the outer list; items
        // scroll only horizontally.
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // setDatas later clears and refills this list and calls notifyDataSetChanged to redraw the
        // row.
        liveListData = new ArrayList<>();
        adapter = new LanguageLiveListAdapter(liveListData, manager);
        adapter.setLiveRefreshModel(liveRefreshModel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                // In a nearby section with location off, the button opens the system location
                // settings instead; locationOpen comes from the last bind.
                if (needLocation && !locationOpen) {
                    Intent it = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    manager.getContext().startActivity(it);
                    return;
                }
                // When openGuestLogin returns true, the action stops there.
                if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
                    return;
                }
                manager.sendEmptyMessage(10124);
                break;
            case R.id.layoutShowMore:
                // moreText is hidden whenever the section is missing or empty, so show-more does
                // nothing then.
                if (moreText.getVisibility() == View.GONE) {
                    return;
                }
                // The tag is set in setDatas only when section data exists.
                if(v.getTag() == null || !(v.getTag() instanceof LanguageLabelModel)) {
                    return;
                }
                LanguageLabelModel label = (LanguageLabelModel)v.getTag();
                StatisticsManager.reportEventByCountry(manager.getContext(),"e_explore_new_language_more");
                Bundle bundle = new Bundle();
                bundle.putParcelable("language", label);
                // A label with no type opens nothing, even though the bundle is already built.
                if(label.getLabelType() == null) {
                    return;
                }else if(label.getLabelType() == LanguageLabelModel.LabelType.LABEL) {
                    AppJumper.startActivityWithBundle(manager.getContext(), DiscoverLanguageActivity.class, bundle);
                }else if(label.getLabelType() == LanguageLabelModel.LabelType.GAME_LIVE || label.getLabelType() == LanguageLabelModel.LabelType.DISCOVER_GAME){
                    AppJumper.startActivityWithBundle(manager.getContext(), GameLiveListActivity.class, bundle);
                }else if(label.getLabelType() == LanguageLabelModel.LabelType.DISCOVER_MULTIPLE){
                    // Multi-live opens a new label keyed by the user's country code with type
                    // MULTIPLE_ONLINE, keeping only the original value.
                    LanguageLabelModel model = new LanguageLabelModel();
                    model.setKey(UserSession.getCountryCode());
                    model.setValue(label.getValue());
                    model.setLabelType(LanguageLabelModel.LabelType.MULTIPLE_ONLINE);
                    AppJumper.startActivityWithParcelable(manager.getContext(), HotCountryLiveListActivity.class, "language", model);
                }
                else if(label.getLabelType() == LanguageLabelModel.LabelType.DISCOVER_NEW
                        || label.getLabelType() == LanguageLabelModel.LabelType.DISCOVER_PK
                        || label.getLabelType() == LanguageLabelModel.LabelType.SOCIAL_NEARBY) {
                    // These three types pass the bound label itself, so setPageFrom changes that
                    // label object in place.
                    if(label.getLabelType() == LanguageLabelModel.LabelType.DISCOVER_NEW){
                        label.setPageFrom(16);
                    }else if(label.getLabelType() == LanguageLabelModel.LabelType.SOCIAL_NEARBY){
                        label.setPageFrom(2);
                    }
                    // applyPageFrom is passed as a callback that receives the launch Intent.
                    AppJumper.startActivityWithParcelableListener(manager.getContext(), HotCountryLiveListActivity.class, "language", label, (intent) -> applyPageFrom(intent));
                }else if(label.getLabelType().getValue() >= 9) {
                    AppJumper.startActivityWithBundle(manager.getContext(), HotCountryLiveListActivity.class, bundle);
                }
                break;

            default:
                break;
        }


    }

    /**
     * Tags the Intent with a function source chosen by the manager's class; any other manager
     * leaves the Intent untagged.
     */
    private void applyPageFrom(Intent it) {
        if(DebugConfig.isDebug()){
            Logger6.info("功能来源==manager="+manager);
        }
        if(manager instanceof SocialLiveListManager){
            FunctionDuration.Companion.setPageFrom(it, FunctionType.EXPLORE_PARTY.getTypeValue());
        }else if(manager instanceof LiveDiscoverDelegate){
            FunctionDuration.Companion.setPageFrom(it, FunctionType.EXPLORE_FIND.getTypeValue());
        }
    }

    @Override
    public void setDatas(@NonNull LiveListModel t, int position) {
        // Example: with first visible 2 and last visible 5, positions 2 to 5 count as visible and
        // 6 does not; a null visibleItemModel means not visible.
        boolean isVisible = false;
        try {
            if(visibleItemModel != null && visibleItemModel.getFirstVisibleItem() <= position &&  visibleItemModel.getLastVisibleItem() >= position) {
                isVisible = true;
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        adapter.updateVisible(isVisible);

        // A missing item or section model shows the empty state and clears the inner list.
        if (t == null || LiveListConstantKt.getLanguageLabelModel(t) == null) {
            emptyView.setVisibility(View.VISIBLE);
            liveListData.clear();
            adapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.GONE);
            moreText.setVisibility(View.GONE);
            if (confirmButton != null) {
                confirmButton.setText(R.string.live_start_now);
            }
        } else {
            LanguageLiveListModels model = LiveListConstantKt.getLanguageLabelModel(t);
            bindLabel(model.getLanguageLabelModel());
            // The same label object, after bindLabel has written its display text, becomes the
            // show-more tag read by onClick.
            showMoreView.setTag(model.getLanguageLabelModel());


            // A section with no live rooms shows the same empty state but keeps its title and tag.
            if (model.getLiveListModels() == null || model.getLiveListModels().size() <= 0) {
                recyclerView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                liveListData.clear();
                adapter.notifyDataSetChanged();
                moreText.setVisibility(View.GONE);
                if (confirmButton != null) {
                    confirmButton.setText(R.string.live_start_now);
                }
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                moreText.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

                liveListData.clear();

                // Multi-live sections get a placeholder at index 0 whose view type makes the
                // adapter build the start holder, e.g. 3 rooms become 4 items, while the cache
                // below receives only the 3 real rooms.
                if(model.getLanguageLabelModel().getLabelType().getValue() == LanguageLabelModel.LabelType.DISCOVER_MULTIPLE.getValue()){
                    LiveListModel multiLiveList = new LiveListModel();
                    multiLiveList.setViewType(LanguageLabelModel.LabelType.DISCOVER_MULTIPLE_FIND.getValue());
                    liveListData.add(multiLiveList);
                }

                liveListData.addAll(model.getLiveListModels());


                // Every item except the placeholder takes the section's label type as its view
                // type, which picks its holder in getViewHolder.
                adapter.setDefaultViewType(model.getLanguageLabelModel().getLabelType().getValue());
                adapter.setLiveListCacheData(model.getLiveListModels());
                adapter.notifyDataSetChanged();
                if (confirmButton != null) {
                    confirmButton.setText(R.string.social_open_multi);
                }
            }
        }

        //附近列表
        if (needLocation) {
            // Location access is read again on every bind, so the button and empty text follow a
            // change made in system settings.
            locationOpen = AppDeviceUtils.hasLocationAccess(manager.getContext());
            // The empty view is cast to TextView here, so nearby layouts must use a TextView for
            // it; the button text changes to the location prompt only when there are no rooms to
            // show.
            if (!locationOpen) {
                if (confirmButton != null && CommonUtils.isListEmpty(liveListData)) {
                    confirmButton.setText(R.string.social_location_open);
                }
                ((TextView) emptyView).setText(R.string.social_nearby_location_close);
            } else {
                ((TextView) emptyView).setText(R.string.social_nearby_empty);
            }
        }

    }

    /**
     * Must be set before binding; without it every row is reported to its inner adapter as not
     * visible.
     */
    public void setVisibleItemModel(LiveListVisibleItemModel model) {
        this.visibleItemModel =  model;
    }

    /**
     * Stores the refresh model on this holder only; it is not passed on to the inner adapter that
     * already exists.
     */
    public void setLiveRefreshModel(LiveListRefreshModel model){
        this.liveRefreshModel = model;
    }
}
