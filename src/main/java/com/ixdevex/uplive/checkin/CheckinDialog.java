/*
 * Daily check-in dialog. newInstance puts the check-in info in the arguments, and onCreate reads
 * it back. Once the view exists, a CheckinManager acting as presenter gets that info as message 1
 * and fills in the layout. Statistics events under "check_in" are recorded on show (key1 1) and on
 * close (key1 3). The presenter is torn down through onDestroy when the dialog goes away.
 */
package com.ixdevex.uplive.checkin;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixdevex.base.BaseActivity;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;
import com.ixdevex.uplive.checkin.model.CheckinInfoResponse;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;

import unnamed.BaseView;
import unnamed.CheckinManager;
import unnamed.DialogViewHolder;
import unnamed.Logger6;

/**
 * 签到对话框
 */

public class CheckinDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Passed to the base class's setMargin in onCreate.
     */
    public static final int DEFAULT_MARGIN_DP = 30;
    /**
     * Arguments key for the parcelable CheckinInfoResponse.
     */
    public static final String CHECKIN_INFO_KEY = "KEY_CHECKIN_INFO";

    public CheckinInfoResponse checkinInfo;

    /**
     * Created lazily in onViewCreated. It is used as the Handler target of Message.obtain, so it
     * receives the check-in info.
     */
    public BaseView presenter;

    /**
     * Always create the dialog through this factory. onCreate reads the arguments without a null
     * check.
     */
    public static CheckinDialog newInstance(CheckinInfoResponse checkinInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CHECKIN_INFO_KEY, checkinInfo);
        CheckinDialog dialog = new CheckinDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Calls the presenter's onDestroy only if it was ever created, because presenter stays null
     * until the view is created.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onBindViewHolder(DialogViewHolder viewHolder, BaseDialogFragment dialog) {
        viewHolder.getView(R.id.close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.checkin_dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            //关闭
            try {
                // The statistics event is saved before dismissing. Any exception from either call
                // is logged rather than thrown out of the click handler.
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("check_in").buildKey1(3));
                dismissAllowingStateLoss();
            } catch (Exception e) {
                Logger6.error(e);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMargin(DEFAULT_MARGIN_DP);
        setOutCancel(false);
        // Would throw if the dialog was created without the arguments set by newInstance.
        checkinInfo = getArguments().getParcelable(CHECKIN_INFO_KEY);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Logger6.debug("onCreateDialog");
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Dims the content behind the dialog to 0.65.
        dialog.getWindow().setDimAmount(0.65f);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Failures while tearing down the presenter are only logged, so fragment destruction
        // carries on.
        try {
            if (presenter != null) {
                presenter.onDestroy();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reuses an existing presenter, for example when the view is recreated. The check-in info
        // is still re-sent on every view creation.
        if (presenter == null) {
            presenter = new CheckinManager((BaseActivity) getActivity(), this);
        }
        // Message what=1 with the CheckinInfoResponse as obj; its handling lives in the presenter.
        presenter.sendMessage(Message.obtain(presenter, 1, checkinInfo));
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // Recorded after super.show, so the dialog has already been queued to appear when the
        // event is logged.
        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("check_in").buildKey1(1));
    }
}
