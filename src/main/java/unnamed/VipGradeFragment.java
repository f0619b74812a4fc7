package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.webview.WebViewModel;

/**
 * VIP grade screen: the constructor inflates its layout, and initViews builds a toolbar whose
 * right text opens a detail web page, a grade panel, and an empty-state view bound to the content
 * frame. The frame starts hidden; loading, error and grade data are pushed in through
 * setContentLoading, showNetError and setGradeInfo. Retrying sends message 19000 through the
 * manager so it can fetch the data again.
 */
public class VipGradeFragment extends BaseView {

    public UpToolBar toolBar;
    public VipInfoHolder gradePanel;
    public FrameLayout contentView;
    public EmptyStateView stateView;
    public LiveRoomState gradeInfo;
    public WebViewModel webModel;

    public VipGradeFragment(@NonNull BaseManager model, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(model, inflater, viewGroup);
        setView(R.layout.fragment_vip_grade, inflater, viewGroup);
    }

    @Override
    public void initViews() {
        toolBar = new UpToolBar(view, manager.context);
        toolBar.setTitleTextRes(R.string.profile_vip_grade);
        toolBar.setRightText(R.string.vip_activity_right_detail);
        // Taps on the right text reach onClicked through this view as the listener.
        toolBar.getRightView().setOnClickListener(this);
        // Created once and reused for every detail tap, only its title and url being overwritten.
        webModel = new WebViewModel();

        contentView = view.findViewById(R.id.fl_content_view);
        // Hidden until data arrives; the state view is bound to this frame to manage what is shown
        // in its place.
        contentView.setVisibility(View.GONE);
        gradePanel = new VipInfoHolder(manager);
        gradePanel.initViews(view);

        stateView = new EmptyStateView(view, manager);
        stateView.bindContentView(contentView).setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry sends empty message 19000 through the manager cast to BaseManager.
                getManager(VipGradeFragment.this).sendEmptyMessage(19000);
            }
        });
    }

    @Override
    public void onClicked(View view) {
        super.onClicked(view);
        int id = view.getId();
        // Only the toolbar's right text, id tv_right, opens the detail page, using the title
        // string and the url from APIConfigs.
        if (id == R.id.tv_right) {
            webModel.setTitle(context.getResources().getString(R.string.vip_activity_right_detail_title));
            webModel.setUrl(APIConfigs.getVipGradeDetailUrl());
            AppJumper.openH5Link(context, webModel);
        }
    }

    public void showNetError() {
        stateView.showError();
        // The toast text comes from a string resource in a separate module's R class.
        this.showToastShort(com.belderia.ppim.logic.R.string.net_error);
    }

    public void setGradeInfo(LiveRoomState gradeInfo) {
        // A null grade keeps the previously bound grade and panel unchanged.
        if (gradeInfo == null) {
            return;
        }
        this.gradeInfo = gradeInfo;
        gradePanel.bindVipInfo(gradeInfo);
    }

    public void setContentLoading(boolean state) {
        if (state) {
            stateView.showLoading();
        } else {
            // Passing false only hides the content frame and makes no call on stateView.
            contentView.setVisibility(View.GONE);
        }
    }

    public static BaseManager getManager(VipGradeFragment fragment) {
        return (BaseManager) fragment.manager;
    }
}
