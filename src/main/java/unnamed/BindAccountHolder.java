/*
 * Drives one row of an account-binding list for a single share channel. initViews finds the row's
 * views, makes the holder the row's click handler and loads the channel's login model.
 * updateBindState then switches the row between bound and unbound display, and
 * updateAccountDisplay adds phone and email specifics. The root view's tag is shared state: it
 * first holds the login model and, once a bind state is set, the Boolean bind flag. onClick reads
 * that flag to choose between reporting a bind request to the listener and opening the binding
 * reward screen.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.init.login.dc.LoginSelectTypeHolder;
import com.ixdevex.uplive.profile.ui.BindMobileRewardActivity;

/**
 * 绑定账号的样例
 */
public class BindAccountHolder extends LoginSelectTypeHolder {

    public View rootView;
    public TextView bindTypeText;
    public TextView bindText;
    public TextView bindAccountText;
    public TextView bindAccountArrow;
    public TextView rewardText;

    /**
     * Resolved from channel by refreshLoginModel, and handed to the listener in onBind.
     */
    public ChannelEvent loginModel;
    /**
     * Read by refreshLoginModel, updateAccountDisplay and onClick, so it has to be set before
     * initViews runs; if it changes later, refreshLoginModel must be called again for the row to
     * follow.
     */
    public PP_SHARE_CHANNEL channel;

    public BindAccountHolder(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void initViews(View view) {
        this.rootView = view;
        bindTypeText = (TextView) view.findViewById(R.id.txtBindType);
        bindText = (TextView) view.findViewById(R.id.txtBind);
        bindAccountText = (TextView) view.findViewById(R.id.txtBindAccount);
        bindAccountArrow = (TextView) view.findViewById(R.id.txtBindAccountArrow);
        rewardText = (TextView) view.findViewById(R.id.txtReward);
        rootView.setOnClickListener(this);
        refreshLoginModel();
    }

    public final void refreshLoginModel() {
        this.loginModel = getLoginModelByChannel(channel);
        if (loginModel != null) {
            bindTypeText.setText(loginModel.getTitle());
            // The tag holds the model only until updateBindState replaces it with the Boolean bind
            // flag.
            rootView.setTag(loginModel);
        }
    }

    public PP_SHARE_CHANNEL getChannel() {
        return channel;
    }

    public void setChannel(PP_SHARE_CHANNEL channel) {
        this.channel = channel;
    }

    public void updateBindStateDefault(boolean isBind) {
        updateBindState(isBind, "");
    }

    public void updateBindState(boolean isBind, String account) {
        // Stores the flag where onClick looks for it; a tag of false marks the row as unbound, and
        // clicks then go to the listener.
        rootView.setTag(isBind);
        // Shown whenever the row is bound, but updateAccountDisplay may hide it again for SMS and
        // email rows, so this call has to come before that one.
        bindAccountText.setVisibility(isBind ? View.VISIBLE : View.GONE);
        String accountStr = updateAccountDisplay(isBind, account);
        // An empty formatted account falls back to the generic bound text, e.g. a bound row given
        // account "" shows account_had_bind.
        bindAccountText.setText(
                TextUtils.isEmpty(accountStr) ? getManager().getString(R.string.account_had_bind)
                        : accountStr);
        //txtBindAccountArrow 设置内容
        bindAccountArrow.setText(bindAccountText.getText().toString());
        bindText.setVisibility(isBind ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示账号名称
     */
    public final String updateAccountDisplay(boolean isBind, String account) {
        if (channel == PP_SHARE_CHANNEL.SMS) {
            rewardText.setText(isBind ? R.string.bind_mobile_reward : R.string.bind_mobile_get_reward);
            bindAccountArrow.setVisibility(isBind ? View.VISIBLE : View.GONE);
            // Only bound accounts that contain no plus sign are reformatted, with the first four
            // characters taken as a zero-padded country code. E.g. "008613812345678" gives prefix
            // "0086" and suffix "13812345678"; the prefix is trimmed to "86", giving "+86
            // 13812345678".
            if (isBind && !TextUtils.isEmpty(account) && !account.contains("+")) {
                try {
                    bindAccountText.setVisibility(View.GONE);
                    String showPrefix = account.substring(0, 4);
                    // replaceFirst treats the prefix as a regular expression; for a digit prefix
                    // it removes the first match, which is the start of the string.
                    String showSuffix = account.replaceFirst(showPrefix, "");
                    for (; showPrefix.startsWith("0"); ) {
                        showPrefix = showPrefix.replaceFirst("0", "");
                    }
                    account = "+" + showPrefix + "  " + showSuffix;
                } catch (Exception e) {
                    // An account shorter than four characters makes substring throw; the account
                    // is then returned unchanged, but the account text is still hidden.
                    bindAccountText.setVisibility(View.GONE);
                }
            }
        } else if (channel == PP_SHARE_CHANNEL.EMAIL) {
            // Email rows use the same reward strings and only hide the account text when bound,
            // leaving the address itself unformatted.
            rewardText.setText(isBind ? R.string.bind_mobile_reward : R.string.bind_mobile_get_reward);
            bindAccountArrow.setVisibility(isBind ? View.VISIBLE : View.GONE);
            if (isBind) {
                bindAccountText.setVisibility(View.GONE);
            }
        }
        return account;
    }

    @Override
    public void onClick(View v) {
        // An explicit false tag means the row is unbound: the click goes to the listener, if one
        // is set, and nothing else happens. A true tag, the login model or no tag falls through.
        if (v.getTag() != null && v.getTag() instanceof Boolean && !(boolean) v.getTag()) {
            if (listener != null) {
                listener.onBind(this, loginModel);
            }
            return;
        }

        // Bound SMS and email rows open the reward screen, and isBindMobile tells it which of the
        // two it is. Other channels do nothing when already bound.
        if (channel == PP_SHARE_CHANNEL.SMS || channel == PP_SHARE_CHANNEL.EMAIL) {
            //跳转绑定手机界面
            Bundle bundle = new Bundle();
            bundle.putBoolean("isBindMobile", channel != PP_SHARE_CHANNEL.EMAIL);
            AppJumper.startActivityWithBundle(getManager().getContext(), BindMobileRewardActivity.class,
                    bundle);
        }
    }

    /**
     * Receives bind requests from unbound rows; with no listener set, such clicks are ignored.
     */
    public BindListener listener;

    public void setOnClickListener(BindListener bindlistener) {
        this.listener = bindlistener;
    }

    public interface BindListener {

        void onBind(BindAccountHolder self, ChannelEvent loginModel);
    }
}
