/*
 * Recycler row with two toggle buttons for the followed list, one for living and one for online.
 * The constructor fixes which button is selected, and initView styles both buttons from that
 * choice. A tap sends message 10151 or 10152 to the manager and changes no styling. Inside
 * MainActivity the row's padding is also adjusted.
 */
package com.ixdevex.uplive.main.focus;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.utils.PixelUtils;

import unnamed.BaseView;
import unnamed.DebugConfig2;

/**
 * 关注页面 正在直播，在线
 */
public class FocusLivingHomePeopleTabHolder extends RecyclerHolder<LiveListModel> implements View.OnClickListener {

    public enum SELECTED_TYPE {
        LIVING,
        ON_LINE;
    }

    /**
     * Any value other than LIVING, including null, gets the ON_LINE styling.
     */
    public SELECTED_TYPE selectedType = SELECTED_TYPE.LIVING;
    public TextView livingButton;
    public TextView followPeopleButton;

    /**
     * selectedType is assigned before initView because initView reads it, so the field's LIVING
     * default is replaced here.
     */
    public FocusLivingHomePeopleTabHolder(BaseView manager, View itemView, SELECTED_TYPE selected) {
        super(manager, itemView);
        this.selectedType = selected;
        initView(itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);
        // Padding changes only in a MainActivity context: the top keeps its existing value in
        // occident style and becomes five_dp otherwise, and the bottom becomes the size of the
        // LiveListStyleUtils divider resource.
        if(manager.getContext() instanceof MainActivity) {
            int top = UserConfigs.isOccidentStyle() ? itemView.getPaddingTop() : PixelUtils.getDimensionPixelSize(manager.getContext(), R.dimen.five_dp);
            int bottom = PixelUtils.getDimensionPixelSize(manager.getContext(), LiveListStyleUtils.INSTANCE.getLiveListDivider());
            itemView.setPadding(itemView.getPaddingLeft(), top, itemView.getPaddingRight(), bottom);
        }

        livingButton = (TextView) itemView.findViewById(R.id.btLiving);
        followPeopleButton = (TextView) itemView.findViewById(R.id.btFocusPeople);

        livingButton.setOnClickListener(this);
        followPeopleButton.setOnClickListener(this);
        // The selected button gets followSelect and main_haya_button_bg and the other gets
        // followDefault; outside the alternate style, the unselected button's background is left
        // as it was.
        if (selectedType == SELECTED_TYPE.LIVING) {
            livingButton.setTextAppearance(manager.getContext(), R.style.followSelect);
            livingButton.setBackgroundResource(R.drawable.main_haya_button_bg);
            followPeopleButton.setTextAppearance(manager.getContext(), R.style.followDefault);
            // The alternate style gives the selected button hot_filter_label_bg_s with
            // colorPrimaryDark text, and strips the other button's background while giving it a
            // fixed hex text color.
            if (DebugConfig2.isAlternateStyle()) {
                livingButton.setBackgroundResource(R.drawable.hot_filter_label_bg_s);
                livingButton.setTextColor(manager.getColor(R.color.colorPrimaryDark));
                followPeopleButton.setBackground(null);
                followPeopleButton.setTextColor(Color.parseColor("#B1B5CA"));
            }
        } else {
            livingButton.setTextAppearance(manager.getContext(), R.style.followDefault);
            followPeopleButton.setTextAppearance(manager.getContext(), R.style.followSelect);
            followPeopleButton.setBackgroundResource(R.drawable.main_haya_button_bg);
            if (DebugConfig2.isAlternateStyle()) {
                followPeopleButton.setBackgroundResource(R.drawable.hot_filter_label_bg_s);
                followPeopleButton.setTextColor(manager.getColor(R.color.colorPrimaryDark));
                livingButton.setBackground(null);
                livingButton.setTextColor(Color.parseColor("#B1B5CA"));
            }
        }

    }


    @Override
    public void onClick(View v) {
        // Neither case changes selectedType or the styling, so the row shows a new choice only
        // when initView runs again.
        switch (v.getId()) {

            case R.id.btLiving:
                /** 正在直播 **/
                manager.sendEmptyMessage(10151);


                break;
            case R.id.btFocusPeople:
                /** 关注在线 **/
                manager.sendEmptyMessage(10152);
                break;
        }
    }
}
