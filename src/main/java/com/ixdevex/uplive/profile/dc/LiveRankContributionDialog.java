/*
 * Shows the contribution rank list as a bottom sheet that is full width and 70% of the activity
 * height. newInstance stores the uid in arguments. onCreateView builds or reuses a RankTypeModel,
 * sets its id from that uid and places a RankListFragment in the container. show() sets the shared
 * HalfScreenWindowHolder flag and enters LIVE_ROOM_TOTAL_LIST duration tracking. Dismiss or
 * destroy clears the flag and exits tracking.
 */
package com.ixdevex.uplive.profile.dc;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.fragment.RankListFragment;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;

import unnamed.Logger6;

@Route("router://scheme.ixdevex.module/rank/contribution/list")
public class LiveRankContributionDialog extends DialogFragment {

    /**
     * Public so a caller can preset this fragment before the view is created; onCreateView then
     * reuses it and only swaps in the current model.
     */
    public RankListFragment rankListFragment;
    /**
     * 0 means no uid yet. Only a positive argument value replaces it.
     */
    public long uid = 0;
    /**
     * When left null, onCreateView fills it with contribution defaults. A preset model is reused,
     * but its id is overwritten with uid on every view creation.
     */
    public RankTypeModel rankTypeModel;

    /**
     * Stores uid under the "uid" argument key, which onCreateView and show both read back. Values
     * of 0 or below are ignored there, so the field keeps whatever it held.
     */
    public static LiveRankContributionDialog newInstance(long uid) {
        LiveRankContributionDialog dialog = new LiveRankContributionDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            // With no dialog there is no window to style, so the sizing step is skipped.
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0);
            window.setWindowAnimations(R.style.popup_window_animation);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The height multiplies before dividing, so integer truncation happens once: a 1600 px
            // tall activity gives 1600*7/10 = 1120 px.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getActivityHeight(getActivity()) * 7 / 10);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar plus the full-screen theme; the real size is applied later in
        // onActivityCreated.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_container_trans, container, false);
        if (rankTypeModel == null) {
            //默认主播贡献榜
            rankTypeModel = new RankTypeModel();
            rankTypeModel.setName(RankListManager.RankType.CONTRIBUTION.toString());
            rankTypeModel.setEnabled(false);
            rankTypeModel.setHot(true);
        }
        Bundle args = getArguments();
        // This reads the argument on every view creation, even when uid is already set, so a
        // positive argument wins over a uid assigned directly to the field.
        if (args != null && args.getLong("uid") > 0) {
            uid = args.getLong("uid");
        }
        rankTypeModel.setId(uid);
        // Reuses an existing list fragment across view recreations instead of building a new one.
        if (rankListFragment == null) {
            rankListFragment = RankListFragment.newInstanceWithToolbar(true, false, rankTypeModel);
        } else {
            rankListFragment.setRankTypeModel(rankTypeModel);
        }
        try {
            // Removing before adding keeps the same fragment instance from being added twice when
            // the view is recreated. commitAllowingStateLoss avoids the exception thrown after
            // state is saved, and any other failure is logged instead of crashing.
            getChildFragmentManager().beginTransaction().remove(rankListFragment).commitAllowingStateLoss();
            getChildFragmentManager().beginTransaction().add(R.id.container, rankListFragment).commitAllowingStateLoss();
        } catch (Exception e) {
            Logger6.error(e);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Acts only if the flag is still set, so a dismiss that already cleared it and exited
        // tracking is not repeated.
        if (HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING) {
            HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING = false;
            FunctionDuration.Companion.exitFunction(FunctionType.LIVE_ROOM_TOTAL_LIST);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal and clears the flag and tracking unconditionally. onDestroy then
        // sees the flag false and skips its own exit.
        HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING = false;
        FunctionDuration.Companion.exitFunction(FunctionType.LIVE_ROOM_TOTAL_LIST);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Returns without showing when the host activity is finishing or this dialog is
            // already visible, so repeated calls neither stack copies nor re-enter tracking.
            if (getActivity() != null
                    && getActivity().isFinishing()) {
                return;
            }
            if (getDialog() != null
                    && getDialog().isShowing()) {
                return;
            }
            // The flag and duration tracking begin before the fragment transactions, so they are
            // active by the time the dialog's own callbacks run.
            HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING = true;
            FunctionDuration.Companion.enterFunction(FunctionType.LIVE_ROOM_TOTAL_LIST, true);
            // Removes this instance before re-adding it under tag, so a show call on an instance
            // that is still attached does not add it twice.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            // The commits above are queued, so this uid update lands before onCreateView, which
            // reads the same argument again anyway.
            Bundle bundle = getArguments();
            if (bundle != null) {
                long tmp = bundle.getLong("uid");
                if (tmp > 0) {
                    uid = tmp;
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }
}
