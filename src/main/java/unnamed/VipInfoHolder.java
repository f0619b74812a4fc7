/*
 * Fills the VIP panel from a LiveRoomState. bindVipInfo branches on getCount(): zero shows the
 * intro layout with keep progress, while any other value shows the info layout with grade, expiry
 * date, status text and upgrade progress. Each progress value is getUid() as a percentage of a
 * target taken from getEndTime() or getStartTime(), and 10000 is used when that target is not
 * positive. initViews must bind every view before any bind method runs.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.live.R;

import java.text.DateFormat;
import java.util.Date;

public class VipInfoHolder extends BaseHolder {
    public TextView vipGradeView;
    public TextView vipExpireView;
    public TextView vipGradeMinView;
    public TextView vipGradeMaxView;
    public TextView vipMonthRechargeView;
    public TextView vipMonthRechargeBottomView;
    public TextView vipStatusTitleView;
    public ProgressBar upgradeProgressBar;
    public ProgressBar keepProgressBar;
    public ViewGroup vipInfoLayout;
    public ViewGroup vipIntroLayout;

    public VipInfoHolder(BaseView baseView) {
        super(baseView);
    }

    public void bindVipInfo(LiveRoomState info) {
        // A count of 0 fills only the keep progress and bottom text; the info layout is hidden.
        if (info.getCount() == 0) {
            bindKeepingVip(info);
            vipInfoLayout.setVisibility(View.GONE);
            vipIntroLayout.setVisibility(View.VISIBLE);
        } else {
            bindUpgradingVip(info);
            vipInfoLayout.setVisibility(View.VISIBLE);
            vipIntroLayout.setVisibility(View.GONE);
        }
    }

    /**
     * expireTime is taken as milliseconds since the epoch and formatted in the LONG date style of
     * the app locale.
     */
    public final String formatExpireDate(long expireTime) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG, LanguageUtils.getAppLocale());
        return dateFormat.format(new Date(expireTime));
    }

    public final void bindUpgradingVip(LiveRoomState upgradingInfo) {
        // For example, a count of 3 shows "VIP3".
        vipGradeView.setText(String.valueOf("VIP" + upgradingInfo.getCount()));
        long expireTime = upgradingInfo.getExpireTime();
        String vipExpire = StringFormatter.format(getManager().getString(R.string.vip_expire_time), formatExpireDate(expireTime));
        vipExpireView.setText(vipExpire);

        // Status 1 shows progress from count - 1 to count against getEndTime(); any other status
        // shows count to count + 1 against getStartTime().
        if (upgradingInfo.getStatus() == 1) {
            //未达成保级条件
            String vipStatus = getManager().getString(R.string.vip_next_level) + "<font color=\"#FFBA00\">" + getManager().getString(R.string.vip_status_not_keeped) + "</font>";
            vipStatusTitleView.setText(Html.fromHtml(vipStatus));
            vipGradeMinView.setText(String.valueOf("VIP. " + (upgradingInfo.getCount() - 1)));
            vipGradeMaxView.setText(String.valueOf("VIP. " + upgradingInfo.getCount()));
            // For example, getUid() 2500 with getEndTime() 0 uses the 10000 fallback and gives
            // progress 25; multiplying by 100L first keeps the integer division from truncating to
            // 0.
            long totalAmount = upgradingInfo.getEndTime() > 0 ? upgradingInfo.getEndTime() : 10000;
            upgradeProgressBar.setProgress((int) (upgradingInfo.getUid() * 100L / totalAmount));
            // The text shows the raw getEndTime(), e.g. "2500/0", even when the bar used the 10000
            // fallback.
            String vipMonthRechargeText = StringFormatter.format(getManager().getString(R.string.vip_month_recharge), upgradingInfo.getUid() + "/" + upgradingInfo.getEndTime());
            vipGradeMaxView.setVisibility(View.VISIBLE);
            vipMonthRechargeView.setText(vipMonthRechargeText);
        } else {
            //已经达成保级条件
            String vipStatus = getManager().getString(R.string.vip_next_upgrading) + "<font color=\"#0fd000\">" + getManager().getString(R.string.vip_status_keeped) + "</font>";
            vipStatusTitleView.setText(Html.fromHtml(vipStatus));
            vipGradeMinView.setText(String.valueOf("VIP. " + (upgradingInfo.getCount())));
            vipGradeMaxView.setText(String.valueOf("VIP. " + (upgradingInfo.getCount() + 1)));
            String vipMonthRechargeText = StringFormatter.format(getManager().getString(R.string.vip_month_recharge), upgradingInfo.getUid());
            long totalAmount;
            // When getMode() equals the count, the upper grade is hidden, the bar is full and no
            // target is appended to the text.
            if (upgradingInfo.getMode() == upgradingInfo.getCount()) {
                vipGradeMaxView.setVisibility(View.GONE);
                upgradeProgressBar.setProgress(100);
            }else {
                vipMonthRechargeText = vipMonthRechargeText + "/" + upgradingInfo.getStartTime();
                vipGradeMaxView.setVisibility(View.VISIBLE);
                // For example, getUid() 600 with getStartTime() 1200 gives progress 50.
                totalAmount = upgradingInfo.getStartTime() > 0 ? upgradingInfo.getStartTime() : 10000;
                upgradeProgressBar.setProgress((int) (upgradingInfo.getUid() * 100L / totalAmount));
            }
            vipMonthRechargeView.setText(vipMonthRechargeText);
        }
    }

    public final void bindKeepingVip(LiveRoomState info) {
        // Keep progress uses the getStartTime() target with the same 10000 fallback.
        long totalAmount = info.getStartTime() > 0 ? info.getStartTime() : 10000;
        keepProgressBar.setProgress((int) (info.getUid() * 100L / totalAmount));
        String vipMonthRechargeText = StringFormatter.format(getManager().getString(R.string.vip_month_recharge),
                "" + info.getUid() + "/" + info.getStartTime());
        vipMonthRechargeBottomView.setText(vipMonthRechargeText);
    }

    @Override
    public void initViews(View baseView) {
        vipGradeView = baseView.findViewById(R.id.vipGrade);
        vipExpireView = baseView.findViewById(R.id.vipExpire);
        vipGradeMinView = baseView.findViewById(R.id.vipGradeMin);
        vipGradeMaxView = baseView.findViewById(R.id.vipGradeMax);
        vipMonthRechargeView = baseView.findViewById(R.id.vipMonthRecharge);
        // The views with a 0 suffix are the bottom text and keep bar used by bindKeepingVip.
        vipMonthRechargeBottomView = baseView.findViewById(R.id.vipMonthRecharge0);
        vipStatusTitleView = baseView.findViewById(R.id.vipStatusTitle);
        upgradeProgressBar = baseView.findViewById(R.id.progress);
        keepProgressBar = baseView.findViewById(R.id.progress0);
        vipInfoLayout = baseView.findViewById(R.id.ll_vip_info);
        vipIntroLayout = baseView.findViewById(R.id.ll_live_vip_intro);
    }
}
