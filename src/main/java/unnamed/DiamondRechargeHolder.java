/*
 * Shows recharge configuration entries in a grid RecyclerView and, when several pay channels are
 * offered, a radio group that switches the list between channels. Each constructor inflates the
 * container layout and calls initViews, which creates the configs list and hands it to
 * DiamondListAdapter. Later, onConfigLoaded or the channel selector refills that same list in
 * place and notifies the adapter. When DebugConfig2.isGooglePlay() is true, the grid has two
 * columns and the list comes from coin or group-code configs; otherwise a channel selector appears
 * when more than one channel exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.CON_TYPE;
import com.ixdevex.uplive.profile.adapter.DiamondListAdapter;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 充值配置项
 */
public class DiamondRechargeHolder extends BaseHolder {
    public RecyclerView recyclerView;
    public DiamondListAdapter adapter;
    public String productType;
    public View rootView;
    /**
     * Passed to the adapter in initViews; the other methods clear and refill this list rather than
     * assign a new one, so the adapter keeps showing it.
     */
    public List<RechargeConfigModel> configs;
    public boolean useGrid;

    public RadioGroup payTypeGroup;

    /**
     * Key of the current channel: preset to CON_TYPE.GP in initViews, then set to the group code
     * or to the checked radio button's tag.
     */
    public String payType;

    public int position;

    public DiamondRechargeHolder(BaseView baseView, boolean useGrid, String productType) {
        super(baseView);
        this.productType = productType;
        this.useGrid = useGrid;
        rootView = LayoutInflater.from(baseView.getContext()).inflate(R.layout.container_diamond, null);
        initViews(rootView);
    }

    /**
     * Builds one numbered radio button per channel, tagged with its channel key; e.g. channels [a,
     * b] give labels "1. " plus a's name and "2. " plus b's name. Checking child 0 fires the
     * listener, so the first channel's configs load at once. The whole group becomes the adapter's
     * header view. Child 0 is cast and checked, so channels must hold at least one entry.
     */
    public final void showPayTypeChannels(List<String> channels, Map<String, List<RechargeConfigModel>> configsMap, Map<String, String> channelsName) {
        View ll_pay_type = LayoutInflater.from(getManager().getContext()).inflate(R.layout.container_pay_type, null);
        payTypeGroup = ll_pay_type.findViewById(R.id.group);
        payTypeGroup.setLayoutParams(new FrameLayout.LayoutParams(AppDeviceUtils.getSafeActivityWidth(getManager().getContext()), FrameLayout.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < channels.size(); i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getManager().getContext()).inflate(R.layout.container_pay_type_item, null);
            radioButton.setText((i + 1) + ". " + resolveChannelName(channels.get(i), channelsName));
            radioButton.setTag(channels.get(i));
            payTypeGroup.addView(radioButton, AppDeviceUtils.getSafeActivityWidth(getManager().getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        payTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only a button with a tag changes the channel; every button added above carries
                // its channel key as tag, and that key indexes configsMap.
                RadioButton rb = group.findViewById(checkedId);
                if (rb.getTag() != null) {
                    payType = rb.getTag().toString();
                    configs.clear();
                    configs.addAll(configsMap.get(payType));
                    adapter.notifyDataSetChanged();
                }
            }
        });
        ((RadioButton) payTypeGroup.getChildAt(0)).setChecked(true);

        adapter.setHeaderView(ll_pay_type);
    }


    public final String resolveChannelName(String channel, Map<String, String> channelsName) {
        // Falls back to the channel key when no display name is mapped
        if (channelsName == null || !channelsName.containsKey(channel)) {
            return channel;
        }
        return channelsName.get(channel);
    }

    /**
     * Refreshes the adapter only when configs holds at least one entry; a null or empty list is
     * left alone.
     */
    public void notifyIfNotEmpty() {
        if (configs != null && configs.size() != 0) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean coinMode;//是否仅仅显示金币

    /**
     * Chooses where configs come from. When isGooglePlay is true, coinMode picks the coin list,
     * otherwise the list under the group code. When it is false, more than one channel shows the
     * selector, while zero or one channel loads the group code's list directly and records the
     * group code as payType.
     */
    public void onConfigLoaded(RechargeConfigModels rechargeConfigModels, boolean useNewLayout) {
        if (DebugConfig2.isGooglePlay()) {
            if (coinMode) {
                configs.clear();
                configs.addAll(rechargeConfigModels.getCoinsConfigModelList());
                Logger6.d("RechargeConfig.Coins", configs.size() + "");
                adapter.notifyDataSetChanged();
            } else {
                configs.clear();
                configs.addAll(rechargeConfigModels.getConfigModels().get(rechargeConfigModels.getGroupCode()));
                Logger6.d("RechargeConfig.Diamond", configs.size() + "");
                adapter.notifyDataSetChanged();
            }
        } else {
            adapter.setUseNewLayout(useNewLayout);
            // A null channel list, or one with a single channel, takes the direct path below.
            if (rechargeConfigModels.getChannels() != null && rechargeConfigModels.getChannels().size() > 1) {
                showPayTypeChannels(rechargeConfigModels.getChannels(), rechargeConfigModels.getConfigModels(), rechargeConfigModels.getChannelsName());
            } else {
                configs.clear();
                payType = rechargeConfigModels.getGroupCode();
                configs.addAll(rechargeConfigModels.getConfigModels().get(rechargeConfigModels.getGroupCode()));
                adapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Called from both constructors, so configs, the layout manager and the adapter exist before
     * any load method runs.
     */
    @Override
    public void initViews(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        configs = new ArrayList<>();

        // Three columns by default, two when isGooglePlay is true, which also presets payType.
        int spanCount = 3;
        if (DebugConfig2.isGooglePlay()) {
            spanCount = 2;
            payType = CON_TYPE.GP.toString();
        }

        recyclerView.setLayoutManager(new WrapContentGridLayoutManager(getManager().getContext(), spanCount));
        adapter = new DiamondListAdapter(configs, getManager(), productType);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Same setup as the three-argument constructor; coinMode is set before initViews and is read
     * later in onConfigLoaded.
     */
    public DiamondRechargeHolder(BaseView baseView, boolean useGrid, String productType, boolean coinMode) {
        super(baseView);
        this.coinMode = coinMode;
        this.productType = productType;
        this.useGrid = useGrid;
        rootView = LayoutInflater.from(baseView.getContext()).inflate(R.layout.container_diamond, null);
        initViews(rootView);
    }

    public String getPayType() {
        return payType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public View getView() {
        return rootView;
    }
}
