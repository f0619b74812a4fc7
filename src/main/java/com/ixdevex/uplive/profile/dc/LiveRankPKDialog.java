/*
 * Shows a single PK rank list as a bottom sheet that is full width and 70% of the activity height,
 * entering with the right-side popup animation. newInstance puts the uid into arguments.
 * onCreateView builds or reuses a PK RankTypeModel, stamps it with the uid and hosts a
 * RankListFragment in the container. show() and the dismiss and destroy callbacks toggle the same
 * HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING flag and LIVE_ROOM_TOTAL_LIST tracking
 * that the contribution dialog uses, so both dialogs share that state.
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

@Route("router://scheme.ixdevex.module/rank/pk/list")
public class LiveRankPKDialog extends DialogFragment {

    /**
     * Public so a caller can preset this fragment; onCreateView reuses it rather than creating
     * another.
     */
    public RankListFragment rankListFragment;
    /**
     * 0 means no uid yet. show() or onCreateView only replaces it with a positive argument value.
     */
    public long uid = 0;
    /**
     * Filled with PK defaults when null. A preset model keeps its own fields except the id, which
     * is set from uid each time the view is created.
     */
    public RankTypeModel rankTypeModel;

    /**
     * Puts uid under the "uid" argument key. A non-positive value is never copied into the field
     * later, so the field stays 0 in that case.
     */
    public static LiveRankPKDialog newInstance(long uid) {
        LiveRankPKDialog dialog = new LiveRankPKDialog();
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
            // Without a dialog there is no window, so sizing and animation setup are skipped.
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0);
            window.setWindowAnimations(R.style.popup_window_animation_right);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The height is 7/10 of the activity height using integer math, for example 2000 px
            // gives 1400 px.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getActivityHeight(getActivity()) * 7 / 10);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar plus the full-screen theme; onActivityCreated applies the actual size
        // afterwards.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_FullScreen);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.common_container_trans, container, false);

        if (rankTypeModel == null) {
            //默认主播单个 PK榜
            rankTypeModel = new RankTypeModel();
            rankTypeModel.setName(RankListManager.RankType.PK.toString());
            rankTypeModel.setEnabled(false);
            rankTypeModel.setHot(true);
        }
        Bundle args = getArguments();
        // The argument is read here only while uid is still 0, so a uid already placed in the
        // field before view creation is kept over the argument.
        if (uid == 0 && args != null && args.getLong("uid") > 0) {
            uid = args.getLong("uid");
        }
        rankTypeModel.setId(uid);
        // On recreation the existing list fragment is kept and only given the current model.
        if (rankListFragment == null) {
            rankListFragment = RankListFragment.newInstanceWithToolbar(true, false, rankTypeModel);
        } else {
            rankListFragment.setRankTypeModel(rankTypeModel);
        }
        try {
            // Remove then add prevents a duplicate add of the same instance. Failures are logged
            // and the empty root view is still returned.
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
        // Skips the exit when onDismiss has already cleared the flag, so tracking is exited once
        // per dismissal.
        if (HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING) {
            HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING = false;
            FunctionDuration.Companion.exitFunction(FunctionType.LIVE_ROOM_TOTAL_LIST);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the shared flag and exits tracking on every dismissal, whether or not show() set
        // them.
        HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING = false;
        FunctionDuration.Companion.exitFunction(FunctionType.LIVE_ROOM_TOTAL_LIST);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Does nothing while the activity is finishing or the dialog is already on screen.
            if (getActivity() != null
                    && getActivity().isFinishing()) {
                return;
            }
            if (getDialog() != null
                    && getDialog().isShowing()) {
                return;
            }
            // Entering the tracked function before the transactions means it is already recorded
            // when the dialog later appears.
            HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING = true;
            FunctionDuration.Companion.enterFunction(FunctionType.LIVE_ROOM_TOTAL_LIST, true);
            // Detaches any earlier attachment of this instance first, so the add below cannot add
            // it twice.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            // Runs right after the transactions are queued, so a positive argument is in uid
            // before onCreateView checks it.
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
