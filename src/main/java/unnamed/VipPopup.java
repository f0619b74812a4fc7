/*
 * Shows a bottom popup for a LiveRoomState, building its views on the first show and reusing them
 * afterwards. show binds the state, picks the title by whether getCount is zero, and displays the
 * popup unless the host Activity is finishing. Tapping the info view opens a web page at the URL
 * from APIConfigs.getVipGradeDetailUrl.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.KeyboardUtils;
import com.ixdevex.uplive.webview.WebViewModel;
import com.ixdevex.uplive.widget.PopupWindowUtils;

public class VipPopup extends LiveBaseHolder implements View.OnClickListener {
    public View infoView;
    public TextView titleView;

    public PopupWindow popWindow;

    public boolean viewsInited = false;
    public VipInfoHolder vipDetailPop;

    public LiveRoomState vipInfo;

    public VipPopup(BaseView base, boolean reset) {
        super(base, reset);
    }

    public void show(View view, LiveRoomState vipInfo) {
        // A null state returns before any views are built, leaving the popup untouched.
        if (vipInfo == null) {
            return;
        }

        // Must run before titleView and vipDetailPop are used below, because both are created
        // there on the first call.
        initPop();

        this.vipInfo = vipInfo;
        // A count of zero selects the vip_vip_intro title; any other count selects vip_my_vip.
        if (vipInfo.getCount() == 0) {
            titleView.setText(R.string.vip_vip_intro);
        } else {
            titleView.setText(R.string.vip_my_vip);
        }
        vipDetailPop.bindVipInfo(vipInfo);

        // Display and keyboard hiding are skipped while the Activity is finishing, though the new
        // state is still bound.
        if (!getManager().getContext().isFinishing()) {
            popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            KeyboardUtils.hideSoftInput(getManager().getContext());

            CommonUtils.setPopupDim(popWindow);
        }
    }

    public void dismiss() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    /**
     * Inflation runs once, guarded by viewsInited. vipDetailPop then reads popWindow's content
     * view, so it must come after initViews has created popWindow.
     */
    public final void initPop() {
        if (!viewsInited) {
            initViews(LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_vip_pop, null));

            viewsInited = true;
        }

        if (vipDetailPop == null) {
            vipDetailPop = new VipInfoHolder(getManager());
            vipDetailPop.initViews(popWindow.getContentView());
        }
    }

    @Override
    public void initViews(View view) {
        infoView = view.findViewById(R.id.popInfo);
        titleView = view.findViewById(R.id.popTitle);

        infoView.setOnClickListener(this);

        // Width fills the parent and height is 60% of the screen, so a 2000 px screen gives (int)
        // (2000 * 0.6) = 1200 px.
        popWindow = PopupWindowUtils.buildPop(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (CommonUtils.getScreenHeight(getManager().getContext()) * 0.6));
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        // Only taps on the info view open the page; any other view id is ignored.
        if (v.getId() == R.id.popInfo) {
            WebViewModel webViewModel = new WebViewModel();
            webViewModel.setTitle(getManager().getContext().getResources().getString(R.string.vip_activity_right_detail_title));
            webViewModel.setUrl(APIConfigs.getVipGradeDetailUrl());

            LiveJumpHelper.openH5(getManager().getContext(), webViewModel);
        }
    }
}
