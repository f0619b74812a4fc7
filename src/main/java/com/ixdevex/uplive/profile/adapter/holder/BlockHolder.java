/*
 * Binds one row of a blocked-user list, built on FocusHolder, with a sliding button that reveals a
 * delete action. The caller must call setFlagModel before the first bind. setDatas tags the
 * content and delete views with the user model. When the slide menu is open, the slideListener
 * decides whether a tap opens the profile. A confirmed delete sends message 10034 carrying the
 * bound position and the user's uid.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.widget.SlidingButtonView;

import unnamed.AppDeviceUtils;
import unnamed.AppJumper;
import unnamed.BaseView;
import unnamed.FlagModel;

public class BlockHolder extends FocusHolder implements View.OnClickListener {

    public SlidingButtonView slidingButton;

    public TextView deleteText;
    public ImageView deleteFlagView;
    public View contentLayout;
    /**
     * The listener may be null, and every use of it checks for that first.
     */
    public SlidingButtonView.SlideListener slideListener;
    public FlagModel flagModel;

    public BlockHolder(BaseView v, View itemView, SlidingButtonView.SlideListener slideListener) {
        super(v, itemView, true);
        this.slideListener = slideListener;
        initView(itemView);
    }

    @Override
    public void initView(View v) {

        // Runs the base view setup first, which fills nameView before its width limit is set at
        // the end of this method.
        super.initViews(v);
        slidingButton = v.findViewById(R.id.layoutBlock);
        deleteText = v.findViewById(R.id.txtDelete);
        deleteFlagView = v.findViewById(R.id.ivDeleteFlag);
        // The delete flag icon is the left part of the slider, and the delete text is revealed on
        // the right.
        slidingButton.setLeft(deleteFlagView);
        slidingButton.setRight(deleteText);
        slidingButton.setSlideListener(slideListener);
        // The slider uses right-to-left layout only when the default language is exactly "ar-EG"
        // or "ur-IN".
        slidingButton.isRTL(!TextUtils.isEmpty(AppConfig.defaultLanguage) && (AppConfig.defaultLanguage.equals("ar-EG") || AppConfig.defaultLanguage.equals("ur-IN")));
        contentLayout = v.findViewById(R.id.contentLayout);
        // The content is sized to the safe activity width so the delete text sits off-screen until
        // the row is slid.
        contentLayout.setLayoutParams(new RelativeLayout.LayoutParams(AppDeviceUtils.getSafeActivityWidth(manager.getContext()), RelativeLayout.LayoutParams.WRAP_CONTENT));
        contentLayout.setOnClickListener(this);
        deleteFlagView.setOnClickListener(this);
        // A width of 1080 px or less caps the name at 9 ems. Wider screens allow 12.
        if (AppDeviceUtils.getSafeActivityWidth(manager.getContext()) <= 1080){
            nameView.setMaxEms(9);
        }else {
            nameView.setMaxEms(12);
        }
    }

    /**
     * Left empty so this list shows no cloaking state.
     */
    @Override
    public void updateCloakingView(FollowUserModel data) {

    }

    @Override
    public void bindItemClick(FollowUserModel data) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the profile when there is no listener, or when the menu is closed.
                if (slideListener == null || !slideListener.isOpenMenu()) {
                    AppJumper.openProfile(manager.getContext(), data.getUid());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contentLayout:
                //菜单打开时不跳转资料页
                if (slideListener != null && slideListener.isOpenMenu()) {
                    return;
                }

                if (v.getTag() != null && v.getTag() instanceof FollowUserModel) {
                    AppJumper.openProfile(manager.getContext(), ((FollowUserModel) v.getTag()).getUid());
                }
                break;
            case R.id.ivDeleteFlag:
                if (slideListener != null) {
                    slideListener.isOpenMenu();
                }
                // Tapping the delete flag slides the menu open.
                slidingButton.openMenu();
                break;
        }
    }

    @Override
    public void setDatas(@NonNull final FollowUserModel data, int position) {
        // setFlagModel must be called before the first bind, because flagModel is read here
        // without a null check. A flag of 1 opens the flag.
        slidingButton.openFlag(flagModel.flag == 1);
        // These tags are read back by onClick and the delete listener to find the user.
        contentLayout.setTag(data);
        deleteText.setTag(data);

        // Base binding runs after the tags are set, and before the delete listener is replaced for
        // this position.
        super.setDatas(data, position);
        slidingButton.setOnDeleteListener(new SlidingButtonView.OnDeleteListener() {
            @Override
            public void onDelete(View view) {
                if (view.getTag() != null && view.getTag() instanceof FollowUserModel) {
                    FollowUserModel userModel = (FollowUserModel) view.getTag();
                    // arg1 is the position captured at bind time, and the object is the uid boxed
                    // as a Long.
                    manager.sendMessage(manager.obtainMessage(10034, position, 0, Long.valueOf(userModel.getUid())));
                }
            }
        });
    }

    public void setFlagModel(FlagModel flagModel){
        this.flagModel = flagModel;
    }
}
