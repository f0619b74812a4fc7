/*
 * Shows the props page of the profile: a toolbar titled with the props label and two rows, one
 * opening FerrariActivity and one opening MyPackActivity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseDC;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.ferrari.FerrariActivity;
import com.ixdevex.uplive.profile.ui.MyPackActivity;

/**
 * 个人中心，道具子页面Fragment的DC类
 */

public class ProfilePropDC extends BaseDC {
    public ProfilePropDC(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup vg) {
        super(manager, inflater, vg);
        setView(R.layout.profile_prop, inflater, vg);
    }

    @Override
    public void initViews() {
        new UpToolBar(view, manager.getContext()).setTitleTextRes(R.string.profile_props_label);

        View ferrariLayout = view.findViewById(R.id.layoutProfileFerrari);
        View packLayout = view.findViewById(R.id.layoutProfilePack);

        // Both rows report to this controller's onClick.
        ferrariLayout.setOnClickListener(this);
        packLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layoutProfileFerrari:
                ActivityNavigator.startActivity(context, FerrariActivity.class);
                break;

            case R.id.layoutProfilePack:
                Bundle bundle = new Bundle();
                // The pack page is opened with "expired" set to false. Clicks on any other view id
                // do nothing.
                bundle.putBoolean("expired", false);
                AppJumper.startActivityWithBundle(context, MyPackActivity.class, bundle);
                break;
        }
    }
}
