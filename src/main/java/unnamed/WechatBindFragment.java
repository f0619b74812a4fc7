/*
 * Shows the WeChat binding screen with a toolbar and a bind button and routes the user once
 * binding is done. initViews builds the toolbar, hooks the button and records a shown event; a
 * button click only hands message 10072 to the manager. navigateAfterWechatBind reads extras from
 * the host activity's intent to pick its path, finishing that activity in every branch.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.model.profile.BindWeChatEvent;
import com.ixdevex.uplive.profile.ui.WithdrawActivity;
import com.ixdevex.uplive.settings.ui.BindMobileActivity;

/**
 * 绑定微信
 */

public class WechatBindFragment extends BaseView {

    public UpToolBar toolbar;

    public TextView bindWeChatButton;


    public WechatBindFragment(@NonNull BindWeChatView cashManager, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(cashManager, inflater, viewGroup);
        // Supplies the layout whose txtBindWeChat view initViews looks up.
        setView(R.layout.fragment_cash_bind_wechat, inflater, viewGroup);
    }

    @Override
    public void initViews() {

        toolbar = new UpToolBar(view, manager.context);
        toolbar.setTitleTextRes(R.string.cash_profits);
        toolbar.initNavigation();

        bindWeChatButton = (TextView) view.findViewById(R.id.txtBindWeChat);

        bindWeChatButton.setOnClickListener(this);

        StatisticsManager.onEvent("binding_wechat_shown");
    }

    @Override
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.txtBindWeChat:
                // The bind itself is not started here; the manager receives message 10072 and
                // handles it.
                manager.sendEmptyMessage(10072);
                break;
        }

    }

    /**
     * After a bind from a web view, the JS callback name is posted as an OptionItem title and the
     * screen closes. Otherwise a BindWeChatEvent is posted, then the user goes to phone binding if
     * no phone is on record, or to withdraw.
     */
    public void navigateAfterWechatBind() {

        // isFromWebView defaults to false, so an intent without the extra takes the in-app path.
        if (manager.getContext().getIntent().getBooleanExtra("isFromWebView", false)) {
            OptionItem optionItem = new OptionItem();
            optionItem.setEnabled(true);
            // getStringExtra returns null when jsCallback is absent, so the title may be null.
            optionItem.setTitle(manager.getContext().getIntent().getStringExtra("jsCallback"));
            ReferenceUtil.release(optionItem);
            manager.getContext().finish();
        } else {

            ReferenceUtil.release(new BindWeChatEvent(true));

            StatisticsManager.onEvent("binding_wechat_click");

            // A null or empty phone leads to phone binding with the bindwechat flag set to true;
            // otherwise the withdraw screen opens.
            if (TextUtils.isEmpty(UserSession.getUserPhone())) {
                // Both branches finish the current activity before starting the next screen.
                manager.getContext().finish();
                Bundle bundle = new Bundle();
                bundle.putBoolean("bindwechat", true);
                AppJumper.startActivityWithBundle(context, BindMobileActivity.class, bundle);
            } else {
                manager.getContext().finish();
                ActivityNavigator.startActivity(context, WithdrawActivity.class);

            }
        }

    }


}
