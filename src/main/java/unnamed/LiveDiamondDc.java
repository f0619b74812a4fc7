/*
 * Runs a live-room diamond recharge page. It shows the current balance and the shortfall against a
 * gift price, a grid of payment groups and a grid of recharge options, and sends the chosen option
 * to the manager as message 10023. initViews must run first, because it finds the views and
 * creates both adapters and their backing lists. renderRechargeConfig then fills the groups,
 * selects the first one and preselects the smallest option that covers the shortfall. The item
 * holders read the selected group and selected config while binding, so the selection must be
 * updated before each adapter refresh, and sourceType picks which shortfall text and success event
 * apply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.live.dc.holder.LiveDiamondFirstRechargeHolder;
import com.ixdevex.uplive.live.model.LiveDiamondModel;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.model.mall.RechargeConfigModelListNew;
import com.ixdevex.uplive.profile.diamond.RechargeAccumulateActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.UpGridView;
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class LiveDiamondDc extends DiamondListPage {

    public View diamondContentView;
    public View sureButton;
    public TextView diamondLeftText;
    public View lackLayout;
    public TextView diamondLackText;
    public UpGridView diamondConfigGrid;
    public UpGridView payTypeGrid;
    /**
     * Backs payTypeGrid through groupAdapter. It is cleared and refilled by renderRechargeConfig,
     * and is null until setupPayTypeGrid runs.
     */
    public List<RechargeConfigModels> rechargeGroupList;
    /**
     * Backs diamondConfigGrid through configAdapter. Both refreshConfigs variants clear it and
     * refill it from one group's option list.
     */
    public List<RechargeConfigModel> configList;
    public ConfigAdapter configAdapter;
    public GroupAdapter groupAdapter;
    public LiveDiamondModel diamondModel;
    /**
     * The pay group whose options are listed. PayWayHolder.bind and getSelectedPayType dereference
     * it without a null check, so it must be set before either runs;
     * GroupAdapter.notifyDataSetChanged sets it to the first group when it is still null.
     */
    public RechargeConfigModels selectedGroup;
    /**
     * The option that is highlighted and bought. ConfigHolder.bind compares each item's id with
     * it, so it must be non-null whenever configAdapter renders a non-empty list.
     */
    public RechargeConfigModel selectedConfig;
    public TextView contentText;
    public LinearLayout textLayout;
    public TextView lackText;
    /**
     * 0 keeps the plain content text visible. 1 and 2 pick the shortfall wording in refreshBalance
     * and the event reported in reportRechargeSuccess.
     */
    public int sourceType = 0;
    /**
     * Makes renderRechargeConfig start a recharge at most once. It is cleared only after that
     * automatic gotoRecharge has run.
     */
    public boolean autoJumpPending = true;
    public List<OrderInfo> payTypeList;
    public LiveDiamondFirstRechargeHolder firstRechargeHolder;

    public LiveDiamondDc(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        initData();
    }

    public LiveDiamondDc(DiamondListManager manager, LayoutInflater inflater, ViewGroup container, boolean expand) {
        super(manager, inflater, container, expand);
        initData();
    }

    /**
     * Empty in this class. The constructors and updateBalance call it, so any override runs at
     * construction and again after a purchase that still leaves a shortfall.
     */
    public void initData() {
    }

    /**
     * Posts one message 10029 to the manager for each entry of payTypeList, in list order; a null
     * or empty list posts nothing.
     */
    public final void sendPayTypes() {
        if (CommonUtils.isListNotEmpty(payTypeList)) {
            Iterator iterator = payTypeList.iterator();

            while (iterator.hasNext()) {
                OrderInfo payType = (OrderInfo) iterator.next();
                manager.sendMessage(manager.obtainMessage(10029, payType));
            }
        }

    }

    @Override
    public void refreshGooglePayTab() {
    }

    @Override
    public String getSelectedPayType() {
        // Returns the selected group's code, which refreshConfigsNew uses as the key into that
        // group's config map. It throws if no group has been selected yet.
        return this.selectedGroup.getGroupCode();
    }

    /**
     * Does nothing when no option is selected. An option with status 0 and residue -1 only shows
     * the limit toast; any other option logs the confirm event and is handed to the manager as
     * message 10023.
     */
    public final void gotoRecharge() {
        if (selectedConfig != null) {
            if (selectedConfig.getStatus() == 0 && selectedConfig.getResidue() == -1) {
                showToastShort(R.string.diamond_config_limit);
            } else {
                StatisticsManager.onEvent("chatroom_diaimond_buy_confirm");
                Logger6.log("pay_error toast tip gotoRecharge");
                manager.sendMessage(manager.obtainMessage(10023, selectedConfig));
            }
        }

    }

    /**
     * Creates the option list and adapter and wires the grid. A tap only moves the highlight by
     * replacing selectedConfig and rebinding; it does not start a purchase.
     */
    public final void setupConfigGrid() {
        configList = new ArrayList<>();
        configAdapter = new LiveDiamondDc.ConfigAdapter(manager, configList);
        diamondConfigGrid.setAdapter(this.configAdapter);
        diamondConfigGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
                RechargeConfigModel config = (RechargeConfigModel) parent.getAdapter().getItem(position);
                if (config != null) {
                    selectedConfig = config;
                    configAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    /**
     * Creates the group list and adapter. Tapping a group makes it the selected group, redraws the
     * highlight and reloads the option grid with that group's options through refreshConfigs.
     */
    public final void setupPayTypeGrid() {
        rechargeGroupList = new ArrayList<>();
        groupAdapter = new LiveDiamondDc.GroupAdapter(manager, rechargeGroupList);
        payTypeGrid.setAdapter(groupAdapter);
        payTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View convertView, int position, long id) {
                RechargeConfigModels group = (RechargeConfigModels) parent.getAdapter().getItem(position);
                if (group != null) {
                    selectedGroup = group;
                    groupAdapter.notifyDataSetChanged();
                    refreshConfigs();
                }

            }
        });
    }

    /**
     * Lists the selected group's options under its own code and preselects the first one whose
     * amount exceeds the gap. The gap is the gift price minus the core balance, or the model's
     * recharge amount when there is no gift price, and 0 without a model. For example, gift price
     * 500 and balance 120 give a gap of 380; with amounts 100, 300, 600 and 1200, the 600 option
     * is selected.
     */
    public final void refreshConfigs() {
        configList.clear();

        try {
            if (selectedGroup != null) {
                // A group with no list under its code yields null here; the iterator call below
                // then throws into the catch, which leaves the grid cleared and the adapter not
                // refreshed.
                List recharges = selectedGroup.getConfigModels().get(selectedGroup.getGroupCode());
                long gap = 0L;
                if (diamondModel != null) {
                    if (diamondModel.getGiftPrice() > 0L) {
                        gap = diamondModel.getGiftPrice() - LiveConfigs.getProfileCoreLong();
                    } else {
                        gap = diamondModel.getRechargeAmount();
                    }
                }

                selectedConfig = null;
                Iterator iterator = recharges.iterator();

                while (iterator.hasNext()) {
                    RechargeConfigModel recharge = (RechargeConfigModel) iterator.next();
                    if (gap < recharge.getAmount()) {
                        selectedConfig = recharge;
                        break;
                    }
                }

                // selectedConfig is cleared before the search, so when no entry exceeds the gap
                // the last entry of this group is used.
                if (selectedConfig == null) {
                    // With an empty list this index is -1 and throws into the catch, so the option
                    // grid keeps its cleared state and the adapter is not refreshed.
                    selectedConfig = (RechargeConfigModel) recharges.get(recharges.size() - 1);
                }

                // Filled only after selectedConfig is set, because the rebind triggered on the
                // next line reads it for every item.
                this.configList.addAll(recharges);
                this.configAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    /**
     * Builds options from the first group of the new config format. Ludo style takes that group's
     * coin list and measures the gap against the Ludo balance; otherwise it takes the list stored
     * under the selected pay type and uses the core balance.
     */
    public final void refreshConfigsNew(RechargeConfigModelListNew rechargeConfig) {
        configList.clear();

        try {
            if (rechargeConfig != null) {
                Logger6.debug("GoldGift", " level options all : " + rechargeConfig);
                List recharges = null;
                List rechargeConfigModelsList = rechargeConfig.getRechargeConfigList();
                if (rechargeConfigModelsList != null && rechargeConfigModelsList.size() > 0) {
                    RechargeConfigModels rechargeConfigModels = (RechargeConfigModels) rechargeConfigModelsList.get(0);
                    if (this.isLudoStyle) {
                        recharges = rechargeConfigModels.getCoinsConfigModelList();
                    } else {
                        Map<String, List<RechargeConfigModel>> recharges1 = rechargeConfigModels.getConfigModels();
                        if (recharges1 != null) {
                            // getSelectedPayType needs selectedGroup; renderRechargeConfig sets it
                            // before calling here whenever the list is non-empty.
                            recharges = recharges1.get(getSelectedPayType());
                        }
                    }
                }

                if (recharges != null) {
                    Logger6.debug("GoldGift", " level options : " + recharges);

                    long gap = 0L;
                    long holdGap = this.isLudoStyle ? LiveConfigs.getProfileLongU() : LiveConfigs.getProfileCoreLong();
                    if (diamondModel != null) {
                        if (diamondModel.getGiftPrice() > 0L) {
                            gap = diamondModel.getGiftPrice() - holdGap;
                        } else {
                            gap = diamondModel.getRechargeAmount();
                        }
                    }

                    // Unlike refreshConfigs, selectedConfig is not cleared before this search.
                    // When no amount exceeds the gap, an earlier selection is kept, and the last
                    // entry is used only when nothing was selected.
                    Iterator iterator = recharges.iterator();

                    while (iterator.hasNext()) {
                        RechargeConfigModel recharge = (RechargeConfigModel) iterator.next();
                        if (gap < recharge.getAmount()) {
                            selectedConfig = recharge;
                            break;
                        }
                    }

                    if (selectedConfig == null) {
                        selectedConfig = (RechargeConfigModel) recharges.get(recharges.size() - 1);
                    }

                    this.configList.addAll(recharges);
                }
                // Runs even when no option list was found, so the grid redraws empty after the
                // clear above.
                this.configAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    /**
     * Besides storing the model, copies its pay-from id and auto-jump type into inherited fields.
     * A null model clears the stored model but keeps the previous copies.
     */
    public void setDiamondModel(LiveDiamondModel diamondModel) {
        this.diamondModel = diamondModel;
        if (diamondModel != null) {
            this.payFromId = diamondModel.getPayFromNew();
            this.autoJumpType = diamondModel.getIsAutoJump();
        }

    }

    /**
     * Stores the type and, once initViews has found the text views, applies the visibility rule.
     * Type 0 or an empty shortfall text shows contentText; otherwise the shortfall layout replaces
     * it. Called before initViews, it only records the type.
     */
    public void setSourceType(int type) {
        this.sourceType = type;
        if (this.textLayout != null && this.contentText != null && this.lackText != null) {
            if (this.sourceType == 0) {
                this.contentText.setVisibility(View.VISIBLE);
                this.textLayout.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(this.lackText.getText().toString())) {
                this.contentText.setVisibility(View.VISIBLE);
                this.textLayout.setVisibility(View.GONE);
            } else {
                this.contentText.setVisibility(View.GONE);
                this.textLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Records a source-specific success event for types 1 and 2; type 0 reports nothing.
     */
    @Override
    public void reportRechargeSuccess(String zoneId) {
        if (this.sourceType == 1) {
            ClientStatisticsReporter.saveEvent("action_giftwall_recharge_success");
        } else if (this.sourceType == 2) {
            ClientStatisticsReporter.saveEvent("action_giftwall_page2_recharge_success_send");
        }

    }

    /**
     * Binds one payment-group cell. The cell shows the group name and a bordered background when
     * its code equals the selected group's code.
     */
    public class PayWayHolder extends BaseHolder {
        public TextView wayNameText;

        public PayWayHolder(BaseView manager) {
            super(manager);
        }

        @Override
        public void initViews(@NotNull View content) {
            this.wayNameText = (TextView) content.findViewById(R.id.tvWayName);
        }

        @Override
        public View initContentView(@NotNull ViewGroup container) {
            // Inflates with a null parent, so the grid supplies the cell's layout params instead
            // of the root's own layout attributes.
            View content = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_diamond_way_item, (ViewGroup) null);
            this.initViews(content);
            return content;
        }

        public void bind(RechargeConfigModels entity) {
            if (entity != null) {
                wayNameText.setText(entity.getGroupName());
                if (selectedGroup.getGroupCode().equals(entity.getGroupCode())) {
                    wayNameText.setBackgroundResource(R.drawable.guardian_select_round_border);
                } else {
                    wayNameText.setBackgroundResource(R.drawable.diamond_live_default);
                }
            }
        }
    }

    /**
     * Recycles group cells by keeping a PayWayHolder in each view's tag, so a converted view is
     * rebound rather than inflated again.
     */
    public class GroupAdapter extends BaseGridAdapter<RechargeConfigModels> {
        public GroupAdapter(BaseView manager, List<RechargeConfigModels> list) {
            super(manager, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            View itemView;
            LiveDiamondDc.PayWayHolder holder;
            if (convertView == null) {
                holder = new LiveDiamondDc.PayWayHolder(manager);
                itemView = holder.initContentView(container);
                itemView.setTag(holder);
            } else {
                itemView = (View) convertView;
                holder = (LiveDiamondDc.PayWayHolder) itemView.getTag();
            }

            holder.bind((RechargeConfigModels) this.datas.get(position));
            return itemView;
        }

        /**
         * Picks the first group as the selection before redrawing when none is set. This keeps
         * PayWayHolder.bind from dereferencing a null selection.
         */
        @Override
        public void notifyDataSetChanged() {
            if (CommonUtils.isListNotEmpty(this.datas)) {
                if (selectedGroup == null) {
                    selectedGroup = (RechargeConfigModels) this.datas.get(0);
                }
            }

            super.notifyDataSetChanged();
        }
    }

    public class ConfigAdapter extends BaseGridAdapter<RechargeConfigModel> {
        // Visibility for the extra-amount label of items without an extra amount
        public int columns = 8;

        public ConfigAdapter(BaseView manager, List<RechargeConfigModel> configs) {
            super(manager, configs);
        }

        /**
         * Scans the options and sets columns to 4 (View.INVISIBLE) as soon as one has an extra
         * amount, so cells without one keep their label's space and rows stay aligned. When none
         * has an extra amount the value is left as it was; only this method changes it, and only
         * to 4.
         */
        public final void updateColumns() {
            if (CommonUtils.isListNotEmpty(this.datas)) {
                Iterator iterator = datas.iterator();

                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                } while (((RechargeConfigModel) iterator.next()).getExtraAmount() <= 0);

                columns = 4;
            }

        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            View itemView;
            ConfigHolder holder;
            if (convertView == null) {
                holder = new ConfigHolder(manager);
                itemView = holder.initContentView(container);
                itemView.setTag(holder);
            } else {
                itemView = (View) convertView;
                holder = (ConfigHolder) itemView.getTag();
            }

            // Set on every bind because recycled holders otherwise keep the value from the list
            // they were last bound to.
            holder.visibilityFlag = this.columns;
            holder.bind((RechargeConfigModel) this.datas.get(position));
            return itemView;
        }

        /**
         * Recomputes columns before the redraw, so every cell of the new list is bound with the
         * same label visibility.
         */
        @Override
        public void notifyDataSetChanged() {
            this.updateColumns();
            super.notifyDataSetChanged();
        }


    }

    /**
     * Binds one recharge-option cell: amount, optional extra-amount label, promotion tag, price
     * with optional struck-through original, and the selected or default styling.
     */
    public class ConfigHolder extends BaseHolder {
        public TextView extraDiamondText;
        public TextView countText;
        public TextView priceText;
        public TextView originalPriceText;
        public TextView firstRechargeText;
        public View priceLayout;
        public ImageView moneyIcon;
        /**
         * View visibility for the extra-amount label of cells without an extra amount; 8 is
         * View.GONE until ConfigAdapter supplies its value.
         */
        public int visibilityFlag = 8;

        public ConfigHolder(BaseView manager) {
            super(manager);
        }

        @Override
        public View initContentView(@NotNull ViewGroup container) {
            View content = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_diamond_list_item, (ViewGroup) null);
            this.initViews(content);
            return content;
        }

        @Override
        public void initViews(@NotNull View content) {
            this.extraDiamondText = (TextView) content.findViewById(R.id.tvExtraDiamond);
            this.countText = (TextView) content.findViewById(R.id.txtDiamondCount);
            this.priceText = (TextView) content.findViewById(R.id.txtPrice);
            this.originalPriceText = (TextView) content.findViewById(R.id.txtPrice1);
            this.firstRechargeText = (TextView) content.findViewById(R.id.txtFirstRecharge);
            this.priceLayout = content.findViewById(R.id.layoutDiamondPrice);
            this.moneyIcon = (ImageView) content.findViewById(R.id.ivMoneyIcon);
        }

        public void bind(RechargeConfigModel config) {
            if (config != null) {
                // The icon is swapped only under the new config format; otherwise it keeps
                // whatever the inflated layout sets.
                if (DebugConfig2.useNewRechargeConfig()) {
                    if (isLudoStyle) {
                        moneyIcon.setImageResource(R.mipmap.recharge_gold_icon);
                    } else {
                        moneyIcon.setImageResource(R.mipmap.recharge_diamond_icon);
                    }
                }
                if (this.extraDiamondText != null) {
                    if (config.getExtraAmount() > 0) {
                        this.extraDiamondText.setVisibility(0);
                        this.extraDiamondText.setText("+" + config.getExtraAmount());
                    } else if (this.visibilityFlag == 8 || this.visibilityFlag == 4) {
                        this.extraDiamondText.setVisibility(this.visibilityFlag);
                    } else {
                        this.extraDiamondText.setVisibility(8);
                    }
                }

                this.countText.setText(String.valueOf(config.getAmount()));
                // Hidden first because cells are recycled, so a tag from a previously bound option
                // cannot linger. The checks below then show at most one tag, with the turntable
                // tag taking priority over the hot and discount labels.
                this.firstRechargeText.setVisibility(8);
                if (config.getType() == 1 && config.getResidue() >= 0) {
                    this.firstRechargeText.setText(R.string.recharge_turntable);
                    this.firstRechargeText.setVisibility(0);
                } else if (config.getLabel() == 1) {
                    this.firstRechargeText.setText(R.string.diamond_hot_config);
                    this.firstRechargeText.setVisibility(0);
                } else if (config.getLabel() == 2) {
                    this.firstRechargeText.setText(R.string.diamond_discount_config);
                    this.firstRechargeText.setVisibility(0);
                }

                // A preformatted price string takes priority. Otherwise the price is the currency
                // symbol plus the cents value formatted by formatCentsUs, and a positive discount
                // amount shows the discounted price with the regular one struck through.
                if (!TextUtils.isEmpty(config.getPriceShowThird())) {
                    if (config.getAmountDiscount() > 0L && !TextUtils.isEmpty(config.getPriceShowThirdDiscount())) {
                        this.priceText.setText(config.getPriceShowThirdDiscount());
                        this.originalPriceText.setText(config.getPriceShowThird());
                        // 16 is Paint.STRIKE_THRU_TEXT_FLAG. The other branches reset it to 0
                        // because the TextView may be reused for an undiscounted option.
                        this.originalPriceText.getPaint().setFlags(16);
                    } else {
                        this.priceText.setText(config.getPriceShowThird());
                        this.originalPriceText.setText("");
                        this.originalPriceText.getPaint().setFlags(0);
                    }
                } else if (config.getAmountDiscount() > 0L) {
                    this.priceText.setText(config.getCurrencySymbol() + AppDeviceUtils.formatCentsUs(config.getAmountDiscount()));
                    this.originalPriceText.setText(config.getCurrencySymbol() + AppDeviceUtils.formatCentsUs(config.getMoney()));
                    this.originalPriceText.getPaint().setFlags(16);
                } else {
                    this.priceText.setText(config.getCurrencySymbol() + AppDeviceUtils.formatCentsUs(config.getMoney()));
                    this.originalPriceText.setText("");
                    this.originalPriceText.getPaint().setFlags(0);
                }

                // Dereferences selectedConfig without a null check. Both refresh paths choose a
                // selection before refreshing this adapter, and a grid tap replaces it with a
                // non-null item.
                if (config.getConfigId() == selectedConfig.getConfigId()) {
                    int configSelectColor = LiveDiamondDc.this.getColor(R.color.diamond_config_text_select);
                    int countSelectColor = LiveDiamondDc.this.getColor(R.color.diamond_config_text_select);
                    this.priceText.setTextColor(configSelectColor);
                    this.countText.setTextColor(countSelectColor);
                    if (config.getAmountDiscount() > 0L) {
                        this.priceLayout.setBackgroundResource(R.drawable.diamond_select_discount_bg);
                    } else {
                        this.priceLayout.setBackgroundResource(R.drawable.diamond_select_bg);
                    }
                } else {
                    // The count keeps the selected color in both states; only the price color and
                    // the background tell a selected cell apart.
                    int countDefaultColor = LiveDiamondDc.this.getColor(R.color.diamond_config_text_select);
                    int priceDefaultColor = LiveDiamondDc.this.getColor(com.belderia.ppim.logic.R.color.txt_black_9_white);
                    this.countText.setTextColor(countDefaultColor);
                    this.priceText.setTextColor(priceDefaultColor);
                    if (config.getAmountDiscount() > 0L) {
                        this.priceLayout.setBackgroundResource(R.drawable.diamond_select_discount_bg_default);
                    } else {
                        this.priceLayout.setBackgroundResource(R.drawable.diamond_live_default);
                    }
                }

            }
        }


    }

    @Override
    public void setupPayView(@NonNull LayoutInflater inflater, ViewGroup container) {
        // Inflates the page layout; initViews then looks up its child views in that inflated view.
        this.setView(R.layout.live_exchange, inflater, container);
    }

    /**
     * Finds the views and wires the page. The two grids and their adapters are created here, so
     * renderRechargeConfig and the refresh methods must not run before this method.
     */
    @Override
    public void initViews() {
        this.canShowAccumulate = false;

        try {
            // A failure while building the first-recharge block is only logged, leaving
            // firstRechargeHolder null so later release calls are skipped.
            if (LiveConfigs.shouldShowFirstRecharge()) {
                this.firstRechargeHolder = new LiveDiamondFirstRechargeHolder(this.manager);
                this.firstRechargeHolder.initView(this.view);
            }
        } catch (Exception e) {
            Logger6.log(e.toString());
        }

        this.pageType = 1;
        diamondContentView = this.view.findViewById(R.id.llDiamondContent);
        sureButton = this.view.findViewById(R.id.btnSure);
        diamondLeftText = (TextView) this.view.findViewById(R.id.tvDiamondLeft);
        lackLayout = this.view.findViewById(R.id.layoutLack);
        diamondLackText = (TextView) this.view.findViewById(R.id.tvDiamondLack);
        diamondConfigGrid = (UpGridView) this.view.findViewById(R.id.layoutDiamondConfigs);
        payTypeGrid = (UpGridView) this.view.findViewById(R.id.layoutPayType);
        this.bannerLayout = (BannerNewLayout) this.view.findViewById(R.id.bannerLayout);
        this.contentText = (TextView) this.view.findViewById(R.id.text_content);
        this.textLayout = (LinearLayout) this.view.findViewById(R.id.text_layout);
        this.lackText = (TextView) this.view.findViewById(R.id.text_lack);
        this.sureButton.setOnClickListener(this);
        // Safe this early because refreshBalance null-checks its text views and lackLayout is
        // already found; diamondModel may still be null, which hides the shortfall.
        this.refreshBalance();
        this.setupPayTypeGrid();
        this.setupConfigGrid();
        this.bindDiscountViews();
        // Sizes the content container to the activity's width and height. A tap on this container
        // dismisses the dialog, as handled in onClicked.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.diamondContentView.getLayoutParams();
        layoutParams.width = CommonUtils.getSafeActivityWidth(this.manager.getContext());
        layoutParams.height = CommonUtils.getActivityHeight(this.manager.getContext());
        this.diamondContentView.setOnClickListener(this);
        this.view.findViewById(R.id.txtService).setOnClickListener(this);
        this.reportPayFromEvent();
        showFirstAccumulateEntry();
    }

    /**
     * A rendered config that no longer offers the first recharge takes the first-recharge block
     * away.
     */
    public void onRechargeConfigLoaded(RechargeConfigModelListNew rechargeConfig) {
        // Only a loaded config that explicitly says first recharge is over releases the holder; a
        // null config leaves the block as it is.
        if (firstRechargeHolder != null && rechargeConfig != null && !rechargeConfig.isFirstRecharge()) {
            firstRechargeHolder.release();
            View firstRechargeView = view.findViewById(R.id.firstRecharge2);
            if (firstRechargeView != null) {
                firstRechargeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the group grid from the config, selects its first group, and refreshes the options
     * through the format chosen by DebugConfig2. When the list is empty the groups are cleared but
     * selectedGroup keeps any earlier value.
     */
    @Override
    public void renderRechargeConfig(RechargeConfigModelListNew rechargeConfigFromNWhenLaunch) {
        this.rechargeGroupList.clear();
        if (CommonUtils.isListNotEmpty(rechargeConfigFromNWhenLaunch.getRechargeConfigList())) {
            this.rechargeGroupList.addAll(rechargeConfigFromNWhenLaunch.getRechargeConfigList());
            this.selectedGroup = rechargeGroupList.get(0);
        }

        this.groupAdapter.notifyDataSetChanged();
        if (DebugConfig2.useNewRechargeConfig()) {
            this.refreshConfigsNew(rechargeConfigFromNWhenLaunch);
        } else {
            this.refreshConfigs();
        }
        onRechargeConfigLoaded(rechargeConfigFromNWhenLaunch);
        Logger6.debug("LiveDiamondDC", "go to recharge " + this.autoJumpPending);
        // Fires once, and only when there is no model or its auto-jump flag is 0. With a non-zero
        // flag the pending state stays true, so a later render can still fire it.
        if (this.autoJumpPending && (this.diamondModel == null || this.diamondModel.getIsAutoJump() == 0)) {
            this.gotoRecharge();
            this.autoJumpPending = false;
        }

    }

    /**
     * Shows the balance that matches the page style and, when it is below the gift price, the
     * shortfall. For example, gift price 500 and balance 120 show 380, with wording chosen by
     * sourceType.
     */
    @Override
    public void refreshBalance() {
        long balance = LiveConfigs.getProfileCoreLong();
        if (DebugConfig2.useNewRechargeConfig()) {
            if (isLudoStyle) {
                balance = LiveConfigs.getProfileLongU();
            } else {
                balance = LiveConfigs.getProfileCoreLong();
            }
        }
        if (this.diamondLeftText != null) {
            this.diamondLeftText.setText(String.valueOf(balance));
        }

        if (this.diamondLackText != null && this.diamondModel != null && this.diamondModel.getGiftPrice() > balance) {
            this.diamondLackText.setText(String.valueOf(this.diamondModel.getGiftPrice() - balance));
            this.lackLayout.setVisibility(View.VISIBLE);
        } else {
            this.lackLayout.setVisibility(View.GONE);
        }

        if (this.lackText != null && this.diamondModel != null && this.diamondModel.getGiftPrice() > balance) {
            // The shortfall sentence is written only outside Ludo style under the new config
            // format, and only for source types 1 and 2. Other cases keep the text already in
            // lackText.
            if (!DebugConfig2.useNewRechargeConfig() || !isLudoStyle) {
                if (this.sourceType == 1) {
                    this.lackText.setText(StringFormatter.format(manager.getString(R.string.live_gift_drill), this.diamondModel.getGiftPrice() - balance));
                } else if (this.sourceType == 2) {
                    this.lackText.setText(StringFormatter.format(manager.getString(R.string.live_gift_giving_drill), this.diamondModel.getGiftPrice() - balance));
                }
            }

            if (this.contentText != null && this.textLayout != null) {
                if (this.sourceType == 0) {
                    this.contentText.setVisibility(View.VISIBLE);
                    this.textLayout.setVisibility(View.GONE);
                } else {
                    this.contentText.setVisibility(View.GONE);
                    this.textLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (this.contentText != null && this.textLayout != null) {
            this.contentText.setVisibility(View.VISIBLE);
            this.textLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Dispatches the page's clicks by view id. An exception thrown by any handler is logged
     * instead of propagating.
     */
    @Override
    public void onClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnSure:
                    this.gotoRecharge();
                    return;
                case R.id.llDiamondContent:
                    if (this.diamondModel != null) {
                        // Closes the dialog without risking a state-loss exception, then frees the
                        // first-recharge block if one was built.
                        this.diamondModel.getDialogFragment().dismissAllowingStateLoss();
                    }
                    if (this.firstRechargeHolder != null) {
                        this.firstRechargeHolder.release();
                    }

                    return;
                case R.id.txtFirstAccumulate:
                    showFirstAccumulateTurn();
                    break;
                case R.id.txtRechargeAccumulate:
                    // Records that the accumulate page was opened before launching it, so the base
                    // page can react on return.
                    accumulateClicked = true;
                    ActivityNavigator.startActivity(super.manager.getContext(), RechargeAccumulateActivity.class);
                    break;
                case R.id.txtService:
                    AppJumper.openCustomerService(this.manager.getContext());
            }

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void showReward() {
    }

    /**
     * Called after a successful purchase: logs the success event, then either closes the dialog or
     * redraws the balance.
     */
    @Override
    public void updateBalance() {
        StatisticsManager.onEvent("chatroom_diaimond_buy_success");
        // Compares the balance that matches the style, the same one refreshBalance shows. The
        // dialog closes once it covers the gift price; otherwise the balance and shortfall are redrawn.
        long balance = DebugConfig2.useNewRechargeConfig() && isLudoStyle ? LiveConfigs.getProfileLongU() : LiveConfigs.getProfileCoreLong();
        if (this.diamondModel != null && balance >= this.diamondModel.getGiftPrice()) {
            // Closes with plain dismiss, unlike the tap-to-close path, which dismisses allowing
            // state loss.
            this.diamondModel.getDialogFragment().dismiss();
        } else {
            this.refreshBalance();
            this.initData();
        }

    }

    /**
     * Empty here; a page selection changes nothing on this view.
     */
    public void onPageSelectedItem(int position) {

    }
}
