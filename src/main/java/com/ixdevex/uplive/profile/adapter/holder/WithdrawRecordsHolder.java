/*
 * Binds one withdrawal record: the constructor finds the three text views through initView, and
 * setDatas fills in amount, time and status from a WithdrawRecordModel.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.mall.WithdrawRecordModel;
import com.ixdevex.uplive.utils.CommonUtils;

import unnamed.AppDeviceUtils;
import unnamed.BaseView;

public class WithdrawRecordsHolder extends RecyclerHolder<WithdrawRecordModel> {
    public WithdrawRecordsHolder(BaseView manager, View itemView) {
        super(manager, itemView);
        // initView must run here, before any setDatas call, because the text views stay null until
        // it does.
        initView(itemView);
    }

    public TextView tvMoney;
    public TextView tvTime;
    public TextView tvStatus;

    @Override
    public void setDatas(@NonNull WithdrawRecordModel model) {
        // The amount is the currency symbol, a space, then getMoney formatted by formatCentsUs.
        tvMoney.setText(model.getCurrencySymbol() + " " + AppDeviceUtils.formatCentsUs(model.getMoney()));
        // The getFee value is treated as seconds and multiplied by 1000L into milliseconds before
        // it is formatted as a date-time.
        tvTime.setText(String.valueOf(CommonUtils.formatDateTime(model.getFee() * 1000L)));
        // Rate 3 and rate 5 each select their own status string; every other value, including 0,
        // shows withdraw_status_3.
        if (model.getRate() == 3) {
            tvStatus.setText(manager.getString(R.string.withdraw_status_1));
        } else if (model.getRate() == 5) {
            tvStatus.setText(manager.getString(R.string.withdraw_status_2));
        } else {
            tvStatus.setText(manager.getString(R.string.withdraw_status_3));
        }
    }

    @Override
    public void initView(View rootView) {
        tvMoney = rootView.findViewById(R.id.txtMoney);
        tvTime = rootView.findViewById(R.id.txtTime);
        tvStatus = rootView.findViewById(R.id.txtStatus);
    }
}
