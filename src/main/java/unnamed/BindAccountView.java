/*
 * Builds the account-binding screen. It decides which login channels to list, reads which of them
 * the user has already bound from a JSON string in UserConfigs, and inflates one row per channel:
 * phone and email rows go into one layout and all other channels into a second. refreshChannels
 * runs buildChannelList, parseBindInfo and renderChannelViews in that order, because rendering
 * reads shareChannels, channelBindValues and the two reward counts. Row clicks come back through
 * onBind, which remembers the clicked holder in currentItem so that updateCurrentItem can refresh
 * just that row after a RefreshEvent. onResume and each refresh event post refreshTask, which
 * sends message 4002 to the manager.
 */
package unnamed;

import static com.ixdevex.ppthird.PP_SHARE_CHANNEL.*;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserCenter;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.ui.LoginActivity;
import com.ixdevex.uplive.init.login.ui.RegisterEmailBackPasswordActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMailActivity;
import com.ixdevex.uplive.init.login.ui.RegisterMobileActivity;
import com.ixdevex.uplive.proto.ActivityBindphoneIsHaveReward;
import com.ixdevex.uplive.proto.Type;
import com.ixdevex.uplive.utils.AuditSwitchConstant;
import com.ixdevex.uplive.utils.PPThirdUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定页面
 */
public class BindAccountView extends BaseView implements BindAccountHolder.BindListener {
    /**
     * Both layouts are assigned in initViews, and renderChannelViews empties and refills them on
     * every call, so rendering must not happen before initViews.
     */
    public LinearLayout commonBindLayout, otherBindLayout;
    /**
     * Channels in display order; this stays null until buildChannelList runs, which is why
     * getAccountRemind and onEventStateRefresh check it before re-rendering.
     */
    public List<PP_SHARE_CHANNEL> shareChannels;
    /**
     * The row last clicked in onBind; updateCurrentItem updates only this row instead of
     * rebuilding every row.
     */
    public BindAccountHolder currentItem;
    /**
     * Maps numeric channel ids to channels, turning the keys of the bind JSON into channels.
     */
    public SparseArray<PP_SHARE_CHANNEL> channelsById;
    /**
     * Bound channel to its display value, taken from the bind JSON; parseBindInfo clears and
     * refills it on each successful parse.
     */
    public Map<PP_SHARE_CHANNEL, String> channelBindValues;
    public String bindInfoJson = "";
    /**
     * Filled from the reward response; a value of exactly 1 shows the reward label on the phone or
     * email row, and any other value hides it.
     */
    public int phoneRewardCount, emailRewardCount;
    /**
     * Created lazily and shared by showBindPopup and showLogoutPopup.
     */
    public LoginFlow bindPopup;
    /**
     * Created through a lifecycle-bound task rather than in the constructor body, so
     * getAccountRemind checks it for null before writing.
     */
    public LiveSharePreference remindStore;
    /**
     * Stays true unless the current bind JSON has key 1 (phone) or 17 (email); onBind uses it to
     * pick which email activity to open.
     */
    public boolean isNewAccount = false;

    public BindAccountView(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        super(manager, inflater, viewGroup);
        setView(R.layout.fragment_bind_account, inflater, viewGroup);
        // The preference store is created through TaskExecutor, tied to the manager's lifecycle
        // owner.
        TaskExecutor.getInstance().runWithLifecycle(manager.getLifecycleOwner(), () -> initRemindStore(manager));
        // Paired with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this);
    }

    /**
     * The ids must match the keys of the bind JSON; parseBindInfo relies on 1 meaning phone and 17
     * meaning email.
     */
    public final void initChannelMap() {
        channelsById = new SparseArray<>();
        channelsById.put(1, SMS);
        channelsById.put(2, QQ);
        channelsById.put(3, WEIXIN);
        channelsById.put(4, FACEBOOK);
        channelsById.put(5, SINA);
        channelsById.put(15, GOOGLE_PLUS);
        channelsById.put(16, TWITTER);
        channelsById.put(17, EMAIL);
        channelsById.put(19, LINE);
        channelsById.put(20, KAKAO);
        channelsById.put(23, OTHER);
        channelsById.put(25, INS);
    }

    /**
     * Puts SMS and EMAIL first (unless debug switches hide them), then the preferred channels for
     * the region, filtered by the bind-type ids from the app start config when it lists any.
     */
    public final void buildChannelList(boolean isBindRefreshAll) {
        PP_SHARE_CHANNEL[] chinaChannels;
        if (AuditSwitchConstant.INSTANCE.isChinaLoginChannel(manager.getContext())) {
            chinaChannels = ShareChannelHelper2.getPreferredChannels(true);
        } else {
            chinaChannels = ShareChannelHelper2.getPreferredChannels(false);
        }
        shareChannels = new ArrayList<>();
        if (!DebugConfig2.hideAccountChannels()) {
            // The SMS row appears when refreshing all, or when the session already holds a phone
            // number.
            if (isBindRefreshAll || !TextUtils.isEmpty(UserSession.getUserPhone())) {
                shareChannels.add(SMS);
            }
            if (!DebugConfig2.hideEmailChannel()) {
                shareChannels.add(EMAIL);
            }
        }
        List<PP_SHARE_CHANNEL> filterChannels = new ArrayList<>();
        // Each configured bind-type id becomes a channel; a non-empty result works as a whitelist
        // in the loop below.
        if (UserConfigs.getAppStartConfig() != null && CollectionUtils.isNotEmpty(UserConfigs.getAppStartConfig().getIds())) {
            for (Integer bindType : UserConfigs.getAppStartConfig().getIds()) {
                filterChannels.add(ShareChannelHelper2.mapBindTypeToChannel(Type.BindType.valueOf(bindType)));
            }
        }
        for (int i = 0; i < chinaChannels.length; i++) {
            // SMS and EMAIL are skipped here because only the block above adds them, so neither is
            // listed twice. Example: preferred [SMS, WEIXIN, QQ, FACEBOOK] with whitelist [WEIXIN,
            // FACEBOOK] adds WEIXIN and FACEBOOK.
            if (chinaChannels[i] != SMS && chinaChannels[i] != EMAIL) {
                if (CollectionUtils.isNotEmpty(filterChannels)) {
                    if (filterChannels.contains(chinaChannels[i])) {
                        shareChannels.add(chinaChannels[i]);
                    }
                } else {
                    shareChannels.add(chinaChannels[i]);
                }
            }
        }
    }

    /**
     * 解析绑定账号的JSON字符串
     */
    public final void parseBindInfo() {
        try {
            // Reset before every parse, so it only ends false when this parse finds key 1 or 17.
            isNewAccount = true;

            bindInfoJson = UserConfigs.getBindSource();
            if (TextUtils.isEmpty(bindInfoJson)) {
                bindInfoJson = "";
                return;
            }
            JsonObject obj = new JsonParser().parse(bindInfoJson)
                    .getAsJsonObject();
            if (obj == null) {
                return;
            }
            if (obj.size() <= 0) {
                return;
            }
            if (channelBindValues == null) {
                channelBindValues = new HashMap<>();
            }
            // Cleared so that channels dropped from the JSON since the last parse lose their bound
            // state.
            channelBindValues.clear();
            if (obj.has(String.valueOf(1)) || obj.has(String.valueOf(17))) {
                isNewAccount = false;
            }
            // Each key is a decimal channel id, e.g. {"3":"abc"} yields WEIXIN to "abc". A
            // non-numeric key or a non-string value throws into the catch below and leaves the map
            // partly filled.
            for (Object key : obj.keySet().toArray()) {
                channelBindValues.put(channelsById.get(Integer.parseInt(key.toString())),
                        obj.get(key.toString()).getAsString());
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void showBindPopup() {
        if (bindPopup == null) {
            bindPopup = new LoginFlow(manager, true);
        }
        bindPopup.start();
    }

    /**
     * 刷新账号绑定状态
     */
    public void refreshChannels(boolean isBindRefreshAll) {
        // The order matters, because rendering reads the list and the map that the two calls
        // before it build.
        try {
            buildChannelList(isBindRefreshAll);
            parseBindInfo();
            renderChannelViews();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Rebuilds every row from scratch, using the reward counts and bound values current at the
     * time of the call.
     */
    public final void renderChannelViews() {
        //动态添加账号绑定view
        commonBindLayout.removeAllViews();
        otherBindLayout.removeAllViews();
        if (shareChannels == null) {
            return;
        }
        for (int i = 0; i < shareChannels.size(); i++) {
            if (shareChannels.get(i) == PP_SHARE_CHANNEL.INS) {
                // The INS row is shown only when INS is the single bound channel.
                if (channelBindValues != null && channelBindValues.size() == 1 && channelBindValues.containsKey(PP_SHARE_CHANNEL.INS)) {
                } else {
                    continue;
                }
            } else if (shareChannels.get(i) == PP_SHARE_CHANNEL.FACEBOOK && (UserConfigs.getSourceRefuse().contains(",4,") || UserConfigs.isWarningSwitchN())) {
                continue;
            }
            BindAccountHolder bindAccountHolder = new BindAccountHolder(manager);
            bindAccountHolder.setChannel(shareChannels.get(i));
            bindAccountHolder.setOnClickListener(this);
            // Each row is inflated without a parent and then added to one of the two layouts
            // below.
            View itemView = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_bind_account, null);
            bindAccountHolder.initViews(itemView);
            TextView txtReward = itemView.findViewById(R.id.txtReward);
            updateRewardVisibility(txtReward, shareChannels.get(i));
            // Bound channels show their value from the JSON; all others get the default unbound
            // state.
            if (channelBindValues != null && channelBindValues.size() != 0 && channelBindValues.containsKey(shareChannels.get(i))) {
                bindAccountHolder.updateBindState(true, channelBindValues.get(shareChannels.get(i)));
            } else {
                bindAccountHolder.updateBindStateDefault(false);
            }
            if (shareChannels.get(i) == SMS || (shareChannels.get(i) == EMAIL)) {
                commonBindLayout.addView(itemView);
            } else {
                otherBindLayout.addView(itemView);
            }
        }
    }

    /**
     * 更新账号绑定状态
     */
    public void updateCurrentItem() {
        // Re-parses the bind JSON and then marks only the clicked row as bound. It falls back to a
        // full render when no row was clicked or no map exists yet. An SMS row shows the session
        // phone number rather than the JSON value.
        try {
            parseBindInfo();
            if (currentItem == null || channelBindValues == null) {
                renderChannelViews();
                return;
            }
            currentItem.updateBindState(true, currentItem.getChannel() == SMS ?
                    UserSession.getUserPhone() : channelBindValues.get(currentItem.getChannel()));
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Saves the counts to preferences and then re-renders so the reward labels follow them; the
     * re-render is skipped while the channel list is still unbuilt.
     */
    public void getAccountRemind(ActivityBindphoneIsHaveReward.Response resp) {
        emailRewardCount = resp.getEmailBindNoRewardCount();
        phoneRewardCount = resp.getPhoneBindNoRewardCount();

        if (remindStore != null) {
            remindStore.putInt("account_phone_remind", phoneRewardCount);
            remindStore.putInt("account_email_remind", emailRewardCount);
        }

        Logger6.log("setting_acc", phoneRewardCount + "," + emailRewardCount);

        try {
            if (shareChannels == null) {
                return;
            }
            renderChannelViews();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public synchronized void onBind(BindAccountHolder holder, ChannelEvent message) {
        if (manager == null || manager.getContext() == null || manager.getContext().isFinishing()) {
            return;
        }
        if (message != null) {
            // Stored before dispatching, so a later updateCurrentItem refreshes this row.
            currentItem = holder;
            if (message.getChannel() == SMS) {
                manager.sendMessage(manager.obtainMessage(20014, message.getChannel()));
            } else if (message.getChannel() == OTHER) {
                AppJumper.openUrl(context, APIConfigs.getTelegramUrl());
            } else if (message.getChannel() == EMAIL) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBindAccount", true);
                // With no phone or email bound, the user goes to mail registration; otherwise the
                // user goes to the other email activity.
                AppJumper.startActivityWithBundle(manager.getContext(), isNewAccount ? RegisterMailActivity.class : RegisterEmailBackPasswordActivity.class, bundle);
            } else if (!PPThirdUtils.isChannelInstalled(manager.getContext(), message.getChannel()) && (message.getChannel() == WEIXIN || message.getChannel() == QQ)) {
                manager.showAlert(message.getAlertMessage());
            } else if (message.getChannel() == GOOGLE_PLUS && !PPThirdUtils.isChannelInstalled(manager.getContext(), GOOGLE_PLUS)) {
                manager.showAlert(message.getAlertMessage());
            } else if (message.getChannel() == INS) {
                AppJumper.openUrl(manager.getContext(), APIConfigs.getInsLoginUrl());
            } else if (message.getChannel() == LINE && !PPThirdUtils.isChannelInstalled(manager.getContext(), LINE)) {
                manager.showAlert(getString(R.string.live_client_noinstall));
            } else {
                manager.sendMessage(manager.obtainMessage(20014, message.getChannel()));
            }

        }
    }

    @Override
    public void initViews() {
        UpToolBar toolBar = new UpToolBar(view, manager.getContext());
        toolBar.setTitleTextRes(R.string.bind_account);
        commonBindLayout = view.findViewById(R.id.layoutBindCommon);
        otherBindLayout = view.findViewById(R.id.layoutBindOther);
        initChannelMap();

        Logger6.debug("bindPhone", UserSession.getUserPhone());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventStateRefresh(RefreshEvent event) {
        if (event == null) {
            return;
        }

        try {
            manager.post(refreshTask);
            if (shareChannels != null) {
                updateCurrentItem();
            }
            Logger6.log("bind_msg", "event接收结果");

        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        manager.post(refreshTask);
    }

    /**
     * Posted from onResume and from refresh events; it asks the manager for a refresh through
     * message 4002.
     */
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            sendMsgToManager(4002);
        }
    };


    /**
     * A guest account gets a dialog whose confirm action restarts at registration; other accounts
     * get the default dialog.
     */
    public void showLogoutPopup(boolean isGuestAccount) {
        if (bindPopup == null) {
            bindPopup = new LoginFlow(manager, true);
        }
        if (isGuestAccount) {
            // Guest flow: log out, set the forceLogout flag, clear the task to LoginActivity,
            // then open mobile registration on top of it.
            bindPopup.showGuestDialog(view, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserCenter.logout(manager.getContext());
                    AppConfig.forceLogout = true;
                    AppJumper.startActivityClearTask(manager.getContext(), LoginActivity.class, null);
                    ActivityNavigator.startActivity(manager.getContext(), RegisterMobileActivity.class);
                }
            });
        } else {
            bindPopup.showGuestDialogDefault(view);
        }
    }

    /**
     * Only SMS and EMAIL rows are changed; for any other channel the label keeps the visibility
     * set by its layout.
     */
    public final void updateRewardVisibility(TextView txtReward, PP_SHARE_CHANNEL channel) {
        if (channel == SMS) {
            if (phoneRewardCount == 1) {
                txtReward.setVisibility(View.VISIBLE);
            } else {
                txtReward.setVisibility(View.GONE);
            }
        } else if (channel == EMAIL) {
            if (emailRewardCount == 1) {
                txtReward.setVisibility(View.VISIBLE);
            } else {
                txtReward.setVisibility(View.GONE);
            }
        }
    }

    private void initRemindStore(BaseManager manager) {
        remindStore = new LiveSharePreference(manager.getContext());
    }

}
