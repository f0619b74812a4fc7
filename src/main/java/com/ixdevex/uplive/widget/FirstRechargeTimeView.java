/*
 * Shows the time left until an expiry timestamp as hour, minute and second fields, and hides the
 * countdown row when the time runs out. setData turns an epoch-millisecond expiry into whole
 * seconds and hands them to startCountDown, which replaces any running CountDownTimer with one
 * that ticks once a second. Each tick reformats the remaining seconds through TimeFormatUtils.
 * removeTimer cancels whatever timer is current.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.utils.TimeFormatUtils;

import org.jetbrains.annotations.Nullable;

/**
 * @description: 首充活动倒计时UI
 **/
public final class FirstRechargeTimeView extends ConstraintLayout {
@Nullable
private TextView tvHour;

@Nullable
private TextView tvMinute;

@Nullable
private TextView tvSecond;

@Nullable
private LinearLayout llTimeLeft;

@Nullable
private CountDownTimer timer;

/**
 * time is in seconds; the timer runs for time * 1000 ms with a 1000 ms tick, so 90 becomes a
 * 90,000 ms countdown.
 */
private final void startCountDown(long time) {
// Any earlier timer is cancelled and a new one is built with the duration from this call.
removeTimer();
timer = null;
if (timer == null) {
timer = new CountDownTimer(time * 1000, 1000) {

@Override
public void onTick(long millisUntilFinished) {
// The remaining milliseconds are floored to whole seconds before formatting. The three fields
// change only when the formatter returns exactly three parts; otherwise the previous text stays.
String[] timeText = TimeFormatUtils.INSTANCE.getLeftFormatTime(millisUntilFinished / 1000);
if (timeText.length == 3) {
if (tvHour != null) {
tvHour.setText(timeText[0]);
}
if (tvMinute != null) {
tvMinute.setText(timeText[1]);
}
if (tvSecond != null) {
tvSecond.setText(timeText[2]);
}
}
}

@Override
public void onFinish() {
// Only the row is hidden; the digit fields keep the text from the last tick.
if (llTimeLeft != null) {
llTimeLeft.setVisibility(GONE);
}
}
};
}
CountDownTimer countDownTimer = timer;
if (countDownTimer != null) {
countDownTimer.start();
}

}

public final void setData(long expireTime) {
// An expiry at or before now does nothing: the row's visibility and any running timer are left as
// they are.
if (expireTime > System.currentTimeMillis()) {
if (llTimeLeft != null) {
llTimeLeft.setVisibility(VISIBLE);
}
// Integer division floors the gap, so an expiry 90,500 ms ahead gives 90 seconds.
long timeRemain = (expireTime - System.currentTimeMillis()) / 1000;

startCountDown(timeRemain);
}

}

/**
 * Cancels but keeps the timer, so a later setData call starts the countdown again.
 */
public final void removeTimer() {
if (timer != null) {
timer.cancel();
}

}

public FirstRechargeTimeView(@Nullable Context context) {
super(context);
// Inflates the countdown layout into this view itself, so the lookups below search its own
// children. The other two constructors repeat the same steps.
inflate(getContext(), R.layout.layout_first_recharge_time, this);
if (this.getContext() != null) {
this.tvHour = (TextView) findViewById(R.id.tvHour);
this.tvMinute = (TextView) findViewById(R.id.tvMinute);
this.tvSecond = (TextView) findViewById(R.id.tvSecond);
this.llTimeLeft = (LinearLayout) findViewById(R.id.llTimeLeft);
}

}

public FirstRechargeTimeView(@Nullable Context context, @Nullable AttributeSet attrs) {
super(context, attrs);
inflate(getContext(), R.layout.layout_first_recharge_time, this);
if (this.getContext() != null) {
this.tvHour = (TextView) findViewById(R.id.tvHour);
this.tvMinute = (TextView) findViewById(R.id.tvMinute);
this.tvSecond = (TextView) findViewById(R.id.tvSecond);
this.llTimeLeft = (LinearLayout) findViewById(R.id.llTimeLeft);
}

}

public FirstRechargeTimeView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
super(context, attrs, defStyleAttr);
inflate(getContext(), R.layout.layout_first_recharge_time, this);
if (this.getContext() != null) {
this.tvHour = (TextView) findViewById(R.id.tvHour);
this.tvMinute = (TextView) findViewById(R.id.tvMinute);
this.tvSecond = (TextView) findViewById(R.id.tvSecond);
this.llTimeLeft = (LinearLayout) findViewById(R.id.llTimeLeft);
}

}
}
