/*
 * Renders the hot page's entry row of label buttons taken from a LiveListModel. It shows at most
 * six icons in a GridView, keeps the full named list for the "more" area, and shows a recommend
 * view when the region is limited or no named buttons exist. A click on a grid cell reports
 * statistics and then opens a screen chosen by the button's type: banner zone for game, country
 * list for country, and language discovery for voice, talent, label and broadcast. The nested
 * CountryAdapter and CountryLabelHolder render country cells whose names are resolved through
 * SelectCountryUtils; a click opens the country screen and sends message 10105.
 */
package com.ixdevex.uplive.main.hot;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.banner.BannerZoneActivity;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList.Button;
import com.ixdevex.uplive.selectcountry.SelectCountryController;
import com.ixdevex.uplive.selectcountry.SelectCountryUtils;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatisticsManager;
import unnamed.AppJumper;
import unnamed.BaseGridAdapter;
import unnamed.Logger6;
import unnamed.BaseView;
import unnamed.RegionUtils2;

/**
 * hot页面标签入口列表
 */
public class LiveLabelListHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {


    public GridView labelGrid;
    public View moreLayout;
    public View recommendView;

    /**
     * Is the same list instance that buttonAdapter renders, so setDatas changes it in place and
     * then calls notifyDataSetChanged.
     */
    public List<Button> buttons;
    /**
     * Holds every button from the model that has a non-empty name, uncapped; it is sent with the
     * "more" message.
     */
    public List<Button> moreButtons;
    public ButtonAdapter buttonAdapter;

    public LiveLabelListHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        // Counts as a show event once per holder creation, not once per bind.
        StatisticsManager.reportEventByCountry(manager.getContext(),"e_explore_hot_country_tag_show");
        initView(itemView);
    }

    public final void showRecommend(boolean show) {
        if (show) {
            recommendView.setVisibility(View.VISIBLE);
            labelGrid.setVisibility(View.GONE);
        } else {
            recommendView.setVisibility(View.GONE);
            labelGrid.setVisibility(View.VISIBLE);
        }
    }

    public final void handleButtonClick(Button data) {
        // A game button opens the banner zone with its "GameCenter" tab selected; the other types
        // build a LanguageLabelModel for the target screen.
        if (data.getType() == LanguageLabelModel.LabelType.GAME.getValue()) {
            Bundle bundle = new Bundle();
            bundle.putString("selectBannerTab", "GameCenter");
            AppJumper.startActivityWithBundle(manager.getContext(), BannerZoneActivity.class, bundle);
        } else {
            LanguageLabelModel data2 = new LanguageLabelModel();
            // For a country the key is the button value and the title is the resolved country
            // name, or the raw value when the lookup returns null or an empty name.
            if (data.getType() == LanguageLabelModel.LabelType.COUNTRY.getValue()) {
                data2.setKey(data.getValue());
                SelectCountryController.CountryModel2 countryModel = SelectCountryUtils.INSTANCE.getCountryNumber(data2.getKey(), manager.getContext());
                if (countryModel != null && !TextUtils.isEmpty(countryModel.getName())) {
                    data2.setValue(countryModel.getName());
                }
                if (TextUtils.isEmpty(data2.getValue())) {
                    data2.setValue(data.getValue());
                }
                data2.setLabelType(LanguageLabelModel.LabelType.COUNTRY);
                AppJumper.startActivityWithParcelable(manager.getContext(), HotCountryActivity.class, "language", data2);
                // The country filter statistic is saved after the screen is launched and carries
                // the country key as key1.
                ClientStatisticsModel model = new ClientStatisticsModel()
                        .buildEventId(PPMobConstant.INSTANCE.getHotFilterContry())
                        .buildKey1(data2.getKey());
                ClientStatisticsReporter.INSTANCE.saveStatistics(model);
            } else if (data.getType() == LanguageLabelModel.LabelType.VOICE.getValue()) {
                data2.setValue(manager.getString(R.string.live_top_voice_live_title));
                data2.setLabelType(LanguageLabelModel.LabelType.VOICE);
                AppJumper.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", data2);
            } else if (data.getType() == LanguageLabelModel.LabelType.TALENT.getValue() || data.getType() == LanguageLabelModel.LabelType.LABEL.getValue()) {
                data2.setKey(data.getValue());
                data2.setValue(data.getName());
                data2.setLabelType(LanguageLabelModel.LabelType.TALENT);
                AppJumper.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", data2);
            }else if(data.getType()==LanguageLabelModel.LabelType.BROADCAST.getValue()){
                data2.setValue(manager.getString(R.string.public_recharge_live_list));
                data2.setLabelType(LanguageLabelModel.LabelType.BROADCAST);
                AppJumper.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", data2);
            }
        }
    }

    @Override
    public void initView(View contentView) {
        recommendView = contentView.findViewById(R.id.txtRecommend);
        labelGrid = (GridView) contentView.findViewById(R.id.gridLabel);
        moreLayout = contentView.findViewById(R.id.layoutMore);

        buttons = new ArrayList<>();
        moreButtons = new ArrayList<>();
        // The adapter receives the buttons list itself, which is why later in-place edits reach
        // the grid.
        buttonAdapter = new ButtonAdapter(manager, buttons);
        labelGrid.setAdapter(buttonAdapter);
        moreLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutMore:
                // Passes the full moreButtons list, not the grid's list of at most six.
                manager.sendMessage(manager.obtainMessage(10104, moreButtons));
                break;
        }
    }

    @Override
    public void setDatas(final LiveListModel model) {
        if (null == model) {
            return;
        }
        // The tag stores the last model that was bound; it is set inside the posted runnable, so
        // binding the same instance again is skipped only after that runnable has run.
        if (itemView.getTag() == model) {
            return;
        }
        // The update runs later on the UI thread through the view's message queue; both lists are
        // rebuilt inside it.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    moreButtons.clear();

                    // When the region is limited or the model has no buttons, the grid is emptied
                    // and the recommend view takes its place.
                    if (RegionUtils2.isLimitedRegion() || !CommonUtils.isListNotEmpty(model.getButtonList())) {
                        buttons.clear();
                        buttonAdapter.notifyDataSetChanged();
                        showRecommend(true);
                    } else {
                        buttons.clear();
                        // Buttons without a name are dropped from both lists.
                        for (Button button : model.getButtonList()) {
                                if (!TextUtils.isEmpty(button.getName())) {
                                    moreButtons.add(button);
                                }
                            }
                            labelGrid.setNumColumns(6);
                            // 网格最多显示6个，完整列表留给"更多"
                            if(moreButtons.size() > 6){
                                buttons.addAll(moreButtons.subList(0,6));
                            }else {
                                buttons.addAll(moreButtons);
                            }
                            buttonAdapter.notifyDataSetChanged();
                        // If every button had an empty name, moreButtons is empty and the
                        // recommend view is shown.
                        showRecommend(CommonUtils.isListEmpty(moreButtons));
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                // The tag is set even after an exception, so the same model is not bound again.
                itemView.setTag(model);
            }
        });

    }

    public class ButtonHolder extends BaseHolder {

        public PPImageView iconView;

        public ButtonHolder(BaseView manager) {
            super(manager);
        }

        @Override
        public View initContentView(ViewGroup container) {
            View view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.item_main_live_button, container, false);
            initViews(view);
            return view;
        }

        /**
         * Binds only the icon into the cell.
         */
        public void bindButton(@NonNull Button data, int position) {
            iconView.setImageURI(data.getIcon());
        }

        @Override
        public void initViews(View view) {
            iconView = (PPImageView) view.findViewById(R.id.ivLabelIcon);
        }

        public final String getButtonText(Button data) {

            // A country falls back to the "location unknown" string when the lookup returns null;
            // voice, game and broadcast use fixed strings, and any other type uses its name, or ""
            // when that is empty.
            if (data.getType() == LanguageLabelModel.LabelType.COUNTRY.getValue()) {
                SelectCountryController.CountryModel2 countryModel = SelectCountryUtils.INSTANCE.getCountryNumber(data.getValue(), LiveLabelListHolder.this.manager.getContext());
                return countryModel == null ? getManager().getString(R.string.main_location_unknow) : countryModel.getName();
            } else if (data.getType() == LanguageLabelModel.LabelType.LABEL.getValue()) {
                return getLabelText(data);
            } else if (data.getType() == LanguageLabelModel.LabelType.TALENT.getValue()) {
                return data.getName();
            } else if (data.getType() == LanguageLabelModel.LabelType.VOICE.getValue()) {
                return getManager().getString(R.string.live_top_voice_live_title);
            } else if (data.getType() == LanguageLabelModel.LabelType.GAME.getValue()) {
                return getManager().getString(R.string.game);
            }else if(data.getType() == LanguageLabelModel.LabelType.BROADCAST.getValue()){
                return getManager().getString(R.string.public_recharge_live_list);
            }
            return TextUtils.isEmpty(data.getName()) ? "" : data.getName();
        }

        public final String getLabelText(Button data) {
            try {
                // When the value equals the app's default language, the name sent with the button
                // is used as it is.
                if (!TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage.equals(data.getValue())) {
                    return data.getName();
                }
                // Builds a string resource name, e.g. value "pt-BR" gives "label_pt_BR";
                // getIdentifier returns 0 when no such string exists, and any exception here falls
                // back to the button name.
                int labelTextID = getManager().getContext().getResources().getIdentifier("label_" + data.getValue().replace("-", "_"), "string", getManager().getContext().getPackageName());
                String labelText = getManager().getString(labelTextID);
                return TextUtils.isEmpty(labelText) ? data.getName() : labelText;
            } catch (Exception e) {
                return data.getName();
            }
        }
    }

    public class ButtonAdapter extends BaseGridAdapter<Button> {

        public ButtonAdapter(BaseView manager, List<Button> datas) {
            super(manager, datas);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ButtonHolder holder;
            // Standard view reuse: a new cell stores its holder in the view tag, and a reused cell
            // gets it back from there.
            if (convertView == null) {
                holder = new ButtonHolder(manager);
                convertView = holder.initContentView(parent);
                convertView.setTag(holder);
            } else {
                holder = (ButtonHolder) convertView.getTag();
            }
            holder.bindButton(datas.get(position), position);
            // The listener is replaced on every bind so it always captures the current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        StatisticsManager.reportEventByCountry(manager.getContext(),"e_explore_hot_country_tag_click");
                        Button data = datas.get(position);
                        // Only positions 1 to 5 get a per-position event, e.g. position 3 reports
                        // "e_explore_hot_country_tag3_click"; position 0 gets only the generic
                        // click event.
                        if (position > 0 && position <= 5) {
                            StatisticsManager.reportEventByCountry(manager.getContext()
                                    , "e_explore_hot_country_tag" + position + "_click");
                        }

                        if (data != null) {
                            handleButtonClick(data);
                        }
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                }
            });
            return convertView;
        }
    }

    public static class CountryLabelHolder extends BaseHolder {

        public PPImageView flagImage;
        public TextView nameText;

        /**
         * Returns the name that setDatas stored in the text view's tag, or "" if the cell has not
         * been bound yet.
         */
        public String getCountryName(){
            if (this.nameText.getTag()!=null){
                return (String)this.nameText.getTag();
            }
            return "";
        }

        public CountryLabelHolder(BaseView manager) {
            super(manager);
        }

        @Override
        public View initContentView(ViewGroup container) {
            View view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.item_country_label_grid, container, false);
            initViews(view);
            return view;
        }

        @Override
        public void initViews(View view) {
            flagImage = (PPImageView) view.findViewById(R.id.ivCountry);
            nameText = (TextView) view.findViewById(R.id.txtCountryName);
        }

        public void setDatas(Button data) {
            flagImage.setImageURI(data.getIcon());
            // The text is cleared first so a reused cell cannot keep the previous country's name;
            // the resolved country name is preferred, then the button name, then "".
            nameText.setText("");
            SelectCountryController.CountryModel2 countryModel = SelectCountryUtils.INSTANCE.getCountryNumber(data.getValue(), getManager().getContext());
            if (countryModel != null && !TextUtils.isEmpty(countryModel.getName())) {
                nameText.setText(countryModel.getName());
            }
            if (TextUtils.isEmpty(nameText.getText())) {
                nameText.setText(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
            }
            // The displayed text is saved as the tag so the click handler can read it back through
            // getCountryName.
            nameText.setTag(nameText.getText().toString());
        }

    }

    public static class CountryAdapter extends BaseGridAdapter<Button> {

        public CountryAdapter(BaseView manager, List<Button> data) {
            super(manager, data);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CountryLabelHolder holder;
            if (null == convertView) {
                holder = new CountryLabelHolder(manager);
                convertView = holder.initContentView(parent);
                convertView.setTag(holder);
            } else {
                holder = (CountryLabelHolder) convertView.getTag();
            }
            holder.setDatas(datas.get(position));
            // holder is assigned in both branches, so it is not effectively final; this copy lets
            // the anonymous listener capture it.
            CountryLabelHolder finalHolder = holder;
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StatisticsManager.reportEventByCountry(manager.getContext(), "e_explore_hot_select_country_page_click");
                    LanguageLabelModel data = new LanguageLabelModel();
                    // The key is read from datas at click time using the captured position.
                    data.setKey(datas.get(position).getValue());
                    data.setLabelType(LanguageLabelModel.LabelType.COUNTRY);
                    data.setValue(finalHolder.getCountryName());
                    AppJumper.startActivityWithParcelable(manager.getContext(), HotCountryActivity.class, "language", data);
                    // Message 10105 is sent after the country screen has been started.
                    manager.sendEmptyMessage(10105);
                }
            });
            return convertView;
        }

    }
}
