/*
 * Drives a fan-group join or renew panel with three payment channels: money sub-configs grouped by
 * pay channel, diamond price configs, and point products. The radio group picks the channel, and
 * updateChannelView shows exactly one of the three detail layouts. The visibility of those layouts
 * is the state that submitOrder and saveLastSelection read to decide what to buy or remember. The
 * adapters share the holder's lists and selected-item fields, so callers replace list contents in
 * place and then notify. The constructor builds everything through initViews4, so the list fields
 * exist before setGroupDatas or setDiamondDatas are called.
 */
package com.ixdevex.uplive.profile.fansgroup;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.gppoints.GooglePointValidateUtils;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.model.mall.FansGroupOrderInfo;
import com.ixdevex.uplive.model.mall.MallPointsConfigInfoKt;
import com.ixdevex.uplive.model.mall.MallPointsProductInfo;
import com.ixdevex.uplive.profile.model.FansGroupOrderModel;
import com.ixdevex.uplive.profile.model.MallFansDiamondConfigResponse;
import com.ixdevex.uplive.profile.model.MallFansSubConfigGroupModel;
import com.ixdevex.uplive.profile.model.MallFansSubConfigModel;
import com.ixdevex.uplive.proto.MallFansListDiamond;
import com.ixdevex.uplive.proto.RechargeFansSubConfigEn;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.AuthenticationUtilKt;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.UpGridView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseGridAdapter;
import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.LanguageUtils;
import unnamed.Logger6;
import unnamed.PayPointOrderResult;
import unnamed.StringFormatter;
import unnamed.UserSession;
import unnamed.AppJumper;

/**
 * Also acts as the click listener for the join button, diamond items and the agreement text.
 * onClick tells them apart by view id.
 */
public class FansGroupConfigsNewHolder implements View.OnClickListener {
    public BaseView manager;
    public View rootView;

    /**
     * Loaded once in initViews4; products whose received flag is already set cannot be bought
     * again.
     */
    public List<MallPointsProductInfo> pointsProducts;
    /**
     * Set both by a tap and by PointsHolder binding the row at selectedIndex, so it can change on
     * a redraw without a tap.
     */
    public MallPointsProductInfo selectedPointsProduct;

    public View diamondLayout;
    public UpGridView subConfigGrid;
    public View subConfigLayout;
    public View diamondAgreement;
    public LinearLayout pointsLayout;
    public CheckBox diamondCheck;
    public TextView diamondAutoText;
    public TextView diamondDesc;
    public TextView renewTitle;
    /**
     * Passed unchanged into the diamond order built by submitOrder; it is also stored when
     * renewTitle is missing.
     */
    public String renewTime = "";

    public UpGridView payTypeGrid;
    public RecyclerView diamondList;
    public RecyclerView pointsList;

    public RadioGroup channelGroup;
    public RadioButton pointsRadio;

    public Button joinButton;

    //groups
    public List<MallFansSubConfigGroupModel> groups;
    public GroupAdapter groupAdapter;
    public MallFansSubConfigGroupModel selectedGroup;//当前选中的group

    //diamond
    public List<MallFansListDiamond.PriceConfig> priceConfigs;
    /**
     * Wraps the priceConfigs list object itself, so setDiamondDatas clears and refills that list
     * instead of replacing it.
     */
    public DiamondListAdapter diamondAdapter;
    public MallFansListDiamond.PriceConfig selectedPriceConfig;

    //points
    public PointsListAdapter pointsAdapter;

    //sub configs
    public List<MallFansSubConfigModel> subConfigs;
    /**
     * Wraps the subConfigs list object itself; the refresh paths clear and refill that list, then
     * notify.
     */
    public SubConfigAdapter subConfigAdapter;
    public MallFansSubConfigModel selectedSubConfig;//当前选中的sub config

    /**
     * Channel saved for the current uid by saveLastSelection. It is either a group channel string
     * or the literal "diamond". It is reloaded by setUid.
     */
    public String lastChannel;
    /**
     * Prefixes every preference key, so saved selections are kept per uid inside a preference file
     * per session user.
     */
    public long uid = 0;

    /**
     * Runs all view lookups and list setup at once; manager must already give a usable context and
     * resources.
     */
    public FansGroupConfigsNewHolder(@NonNull BaseView manager, View rootView) {
        this.manager = manager;
        this.rootView = rootView;

        initViews4();
    }

    /**
     * Callback from the point validation started in submitOrder. A null result or any other code
     * only hides the loading state. Success and the repeated-transaction code both mark the chosen
     * product as received. Only success also sends message 10026, while 520002 is sent in both
     * cases. Re-running updateChannelView greys out the join button once no unreceived product is
     * left.
     */
    private void onPointsValidated(PayPointOrderResult orderResult) {
        manager.dismissLoading();
        if (orderResult != null
                && (orderResult.getCode() == ResultResponse.Code.SC_SUCCESS
                || orderResult.getCode() == ResultResponse.Code.SC_MALL_TRANSACTIONID_REPEAT)) {
            selectedPointsProduct.setReceived(true);
            pointsAdapter.notifyDataSetChanged();
            if (orderResult.getCode() == ResultResponse.Code.SC_SUCCESS) {
                manager.sendEmptyMessage(10026);
            }
            manager.sendEmptyMessage(520002);
            updateChannelView(channelGroup.getCheckedRadioButtonId());
        }
    }

    /**
     * 设置钻石正常列表数据
     */
    public void setDiamondDatas(MallFansDiamondConfigResponse response) {
        Logger6.debug("FansGroupConfig", "setDatas");
        // Must run first: it reloads lastChannel for this uid, which the diamond branch below
        // checks.
        setUid(response.getUid());
        // Cleared even when the response has no configs, so a stale list is never shown.
        priceConfigs.clear();

        if (response.getResponse() != null && CommonUtils.isListNotEmpty(response.getResponse().getPriceConfigList())) {
            priceConfigs.addAll(response.getResponse().getPriceConfigList());
            // Defaults to the first config. A stored id replaces it below only when the saved
            // channel was diamond.
            selectedPriceConfig = response.getResponse().getPriceConfig(0);
        }
        if (!TextUtils.isEmpty(lastChannel) && lastChannel.equals("diamond")) {
            // A saved id of 0 is the default and means nothing was stored. For example, with uid
            // 42 the key read is "42_last_config_id".
            int lastConfigId = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName + UserSession.getUserId()).getInt(uid + "_last_config_id", 0);
            if (lastConfigId > 0) {
                for (MallFansListDiamond.PriceConfig config : priceConfigs) {
                    if (lastConfigId == config.getId()) {
                        selectedPriceConfig = config;
                        break;
                    }
                }
            }
        }

        diamondAdapter.notifyDataSetChanged();
        // Buy type 1 needs the auto-renew notice and agreement. The price, coin label and unit are
        // put into the format string as red HTML, for example 30, the coin label, "/", then the
        // unit.
        if (selectedPriceConfig != null && selectedPriceConfig.getBuyType() == 1) {
            //autoRenewalPrice 续费自动支付价格
            //timeUnit 单位
            diamondAutoText.setText(Html.fromHtml(
                    StringFormatter.format(manager.getString(R.string.fans_sub_diamond_desc),
                            "<font color=\"#fc5258\">" + selectedPriceConfig.getAutoRenewalPrice() + manager.getString(R.string.share_pack_ucoin) + "/" + selectedPriceConfig.getTimeUnit() + "</font>")));
            diamondAgreement.setVisibility(View.VISIBLE);
            diamondAutoText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space, so the layout does not jump when
            // switching between configs.
            diamondAgreement.setVisibility(View.INVISIBLE);
            diamondAutoText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Replaces the pay-channel groups and reselects one. It then rebuilds the sub-config list for
     * that group. The agreement checkbox is cleared so a fresh load needs new consent.
     */
    public void setGroupDatas(List<MallFansSubConfigGroupModel> response, long uid) {
        setUid(uid);

        diamondCheck.setChecked(false);
        groups.clear();
        if (CommonUtils.isListNotEmpty(response)) {
            groups.addAll(response);
            // First group is the default; a group whose channel equals the saved lastChannel
            // overrides it below. With an empty response the previous selectedGroup is left as it
            // was.
            selectedGroup = groups.get(0);
        }

        if (!TextUtils.isEmpty(lastChannel)) {
            for (MallFansSubConfigGroupModel modelGroup : groups) {
                if (lastChannel.equals(modelGroup.getChannel())) {
                    selectedGroup = modelGroup;
                    break;
                }
            }
        }

        groupAdapter.notifyDataSetChanged();

        // Runs after the group choice, because it reads selectedGroup to fill the sub-config grid.
        refreshSubConfigs();
        if (null != diamondAdapter) {
            diamondAdapter.notifyDataSetChanged();
        }
    }

    public void setRenewTime(String renewTime) {
        this.renewTime = renewTime;
        if (renewTitle != null) {
            if (!TextUtils.isEmpty(renewTime)) {
                renewTitle.setText(rootView.getResources().getString(R.string.renew_for, renewTime));
            } else {
                renewTitle.setText(R.string.renew);
            }
        }
    }

    /**
     * Hides all three detail layouts, then shows the one for the radio id. Any id other than
     * points or diamond shows the money sub-configs, including -1 when nothing is checked. It also
     * enables the join button, except on the points channel when no unreceived product exists.
     * Errors are logged and reported, not thrown.
     */
    public final void updateChannelView(int id) {
        try {
            // pointsLayout is null-checked here; the other two layouts are assumed present.
            if (null != pointsLayout) {
                pointsLayout.setVisibility(View.GONE);
            }
            diamondLayout.setVisibility(View.GONE);
            subConfigLayout.setVisibility(View.GONE);
            if (id == R.id.fansChannelPlayPoints) {
                if (null != pointsLayout) {
                    pointsLayout.setVisibility(View.VISIBLE);
                }
            } else if (id == R.id.fansChannelDiamond) {
                diamondLayout.setVisibility(View.VISIBLE);
            } else {
                //money
                subConfigLayout.setVisibility(View.VISIBLE);
            }


            if (id == R.id.fansChannelPlayPoints) {
                // True as soon as one product is not yet received; an empty or null list counts as
                // none.
                boolean hasRevice = false;
                if (CommonUtils.isListNotEmpty(pointsProducts)) {
                    for (MallPointsProductInfo productInfo : pointsProducts) {
                        if (!productInfo.getReceived()) {
                            hasRevice = true;
                            break;
                        }
                    }
                    if (hasRevice) {
                        joinButton.setClickable(true);
                        joinButton.setBackgroundResource(R.drawable.btn_normal_bg);
                    } else {
                        joinButton.setClickable(false);
                        joinButton.setBackgroundResource(R.drawable.btn_gray_corner_bg);
                    }
                } else {
                    joinButton.setClickable(false);
                    joinButton.setBackgroundResource(R.drawable.btn_gray_corner_bg);
                }
            } else {
                joinButton.setClickable(true);
                joinButton.setBackgroundResource(R.drawable.btn_normal_bg);
            }
        } catch (Exception e) {
            Logger6.error(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * Registered in initViews4 as the radio group's change listener, so every check() call also
     * lands here.
     */
    private void onChannelChanged(RadioGroup group, int checkedId) {
        updateChannelView(checkedId);
    }

    /**
     * Builds an order for whichever detail layout is visible. Each branch also needs a current
     * selection, or nothing happens. Guests are sent to login first and the method returns.
     * Sub-config orders go out as message 10023 with the group channel, config and uid. Diamond
     * orders go out as message 520012. Point products start a validation that reports back through
     * onPointsValidated.
     */
    public final void submitOrder() {
        if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
            return;
        }

        if (isSubConfigShown() && selectedSubConfig != null) {
            FansGroupOrderModel orderModel = new FansGroupOrderModel();
            orderModel.setChannel(selectedGroup.getChannel());
            orderModel.setCurrentConfigs(selectedSubConfig);
            orderModel.setUid(uid);
            manager.sendMessage(manager.obtainMessage(10023, orderModel));
        } else if (isDiamondShown() && selectedPriceConfig != null) {
            // Buy type 1 renews automatically, so the agreement box must be ticked first;
            // otherwise a toast is shown and no order is sent.
            if (selectedPriceConfig.getBuyType() == 1
                    && !diamondCheck.isChecked()) {
                manager.showToastShort(R.string.fansgroup_renewal_agreement);
                return;
            }
            manager.sendMessage(manager.obtainMessage(520012, new FansGroupOrderInfo(
                    uid,
                    renewTime,
                    selectedPriceConfig.getId(),
                    selectedPriceConfig.getBuyType()
            )));
        } else if (isPointsShown() && selectedPointsProduct != null) {
            // Products already received are only logged, so the same product cannot be validated
            // twice.
            if (selectedPointsProduct != null && selectedPointsProduct.getReceived()) {
                Logger6.info("PPPay.google point received " + selectedPointsProduct.toString());
                return;
            }
            // Loading stays up until onPointsValidated dismisses it.
            manager.showloading();
            GooglePointValidateUtils.INSTANCE.startValidate(
                    uid,
                    manager,
                    selectedPointsProduct,
                    null,
                    this::onPointsValidated
            );
        }
    }

    /**
     * Must run before setDiamondDatas, because it creates the priceConfigs list and the adapter
     * bound to it.
     */
    public final void initDiamondList() {
        priceConfigs = new ArrayList<>();
        diamondAdapter = new DiamondListAdapter(manager, priceConfigs);
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getContext(), LinearLayoutManager.HORIZONTAL, false);
        diamondList.setLayoutManager(layoutManager);
        diamondList.setAdapter(diamondAdapter);
        //钻石购买
        diamondDesc.setOnClickListener(this);
        // The text is built as the "agree" string, two extra spaces for Arabic, then the linked
        // agreement phrase.
        diamondDesc.setText(R.string.agree);
        if (LanguageUtils.isArabic()) {
            diamondDesc.append("  ");
        }
        String txtDesc = manager.getString(R.string.fans_sub_desc);
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(txtDesc);
            // The clickable span and the color span both cover the whole agreement phrase, from 0
            // to its length. Tapping any part of it opens the fans agreement URL.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    AppJumper.openUrl(manager.getContext(), APIConfigs.getFansAgreementUrl());
                }
            }, 0, txtDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(manager.getColor(R.color.colorPrimaryDark));
            spannableStringBuilder.setSpan(colorSpan, 0, txtDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            diamondDesc.append(spannableStringBuilder);
        } catch (Exception e) {
            Logger6.error(e);
            // If span setup fails, the phrase is still appended as plain text without the link.
            diamondDesc.append(txtDesc);
        }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        diamondDesc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 钻石守护点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the join button and diamond item ids have cases; other views that use this listener
        // do nothing here.
        switch (v.getId()) {
            case R.id.btnJoinFansGroup:
                // The guest check runs here and again inside submitOrder. Authentication is only
                // checked on this path.
                if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
                    return;
                }
                //需要认证时，阻止继续操作
                if( AuthenticationUtilKt.needAuth(manager.getContext())) return;
                submitOrder();
                break;
            case R.id.layoutFansDiamondItem:
                // The tag is the PriceConfig stored by DiamondListHolder.setDatas; rows bound with
                // null data carry a null tag and are ignored.
                if (v.getTag() != null) {
                    MallFansListDiamond.PriceConfig priceConfig = (MallFansListDiamond.PriceConfig) v.getTag();
                    Logger6.debug("FansGroupSub", "config " + priceConfig);
                    if (priceConfig != null) {
                        // The agreement box is cleared on every new pick, so a renewing plan
                        // always needs fresh consent.
                        diamondCheck.setChecked(false);
                        selectedPriceConfig = priceConfig;
                        diamondAdapter.notifyDataSetChanged();
                        if (priceConfig.getBuyType() == 1) {
                            diamondAutoText.setText(Html.fromHtml(
                                    StringFormatter.format(manager.getString(R.string.fans_sub_diamond_desc),
                                            "<font color=\"#fc5258\">" + priceConfig.getAutoRenewalPrice() + manager.getString(R.string.share_pack_ucoin) + "/" + priceConfig.getTimeUnit() + "</font>")));
                            diamondAgreement.setVisibility(View.VISIBLE);
                            diamondAutoText.setVisibility(View.VISIBLE);
                        } else {
                            diamondAgreement.setVisibility(View.INVISIBLE);
                            diamondAutoText.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
        }

    }

    /**
     * Inflates one diamond item per price config. Item views are inflated without a parent.
     */
    public class DiamondListAdapter extends RecyclerAdapter<MallFansListDiamond.PriceConfig> {
        public DiamondListAdapter(BaseView manager, List<MallFansListDiamond.PriceConfig> list) {
            super(list, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            return new DiamondListHolder(manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.fans_group_config_diamond_item, null));
        }
    }

    /**
     * Binds one diamond price config, showing price, discount badge, struck-through original price
     * and time unit. It also draws the selected border.
     */
    public class DiamondListHolder extends RecyclerHolder<MallFansListDiamond.PriceConfig> {
        public View content;
        public TextView txtPoint;
        public TextView txtDesc;
        public TextView txtDiscount;
        public TextView txtTimeUnit;

        public DiamondListHolder(BaseView manager, View itemView) {
            super(manager, itemView);
            initViews(itemView);
        }

        @Override
        public void setDatas(MallFansListDiamond.PriceConfig data) {
            // The tag is set before the null check, so a null row clears any old config tag on a
            // reused view.
            itemView.setTag(data);
            if (data == null) return;

            //金额 钻石
            txtPoint.setText(data.getPrice() + "");
            // Type 1 discounts only apply below 10. Chinese locales show the value as is. Other
            // locales get a percent off, for example 8.5 gives round((1 - 0.85) * 100) = 15.
            if (data.getDiscountType() == 1
                    && data.getDiscountValue() < 10) {
                String value;
                String language = LanguageUtils.getAppLocale().getLanguage();
                if (language.contains("zh")) {
                    value = StringFormatter.format(manager.getString(R.string.ferrari_discount), data.getDiscountValue());
                } else {
                    int percent = Math.round((1F - data.getDiscountValue() / 10F) * 100F);
                    value = StringFormatter.format(manager.getString(R.string.ferrari_discount_percent), percent);
                }
                txtDiscount.setText(value);
                txtDiscount.setVisibility(View.VISIBLE);
            } else if (data.getDiscountType() == 2
                    && data.getDiscountValue() > 0) {
                String value = StringFormatter.format(manager.getString(R.string.fans_group_discount), (int) data.getDiscountValue());
                txtDiscount.setText(value);
                txtDiscount.setVisibility(View.VISIBLE);
            } else {
                txtDiscount.setVisibility(View.INVISIBLE);
            }
            if (selectedPriceConfig != null) {
                // A row counts as selected only if both the id and the buy type match, so two
                // configs with one id but different buy types are kept apart.
                if (data.getId() == selectedPriceConfig.getId()
                        && data.getBuyType() == selectedPriceConfig.getBuyType()) {
                    content.setBackgroundResource(R.drawable.guardian_select_round_border);
                } else {
                    content.setBackgroundResource(R.drawable.diamond_fans_bg);
                }
            } else {
                content.setBackgroundResource(R.drawable.diamond_fans_bg);
            }

            // The original price is shown only when it differs from the price. Its strike-through
            // comes from the paint flag set in initViews.
            if (data.getOriginalPrice() != data.getPrice()) {
                txtDesc.setText("");
                txtDesc.append(data.getOriginalPrice() + "");
                txtDesc.setVisibility(View.VISIBLE);
            } else {
                txtDesc.setVisibility(View.GONE);
            }
            txtTimeUnit.setText(data.getTimeUnit());
        }

        public void initViews(View root) {

            content = root.findViewById(R.id.layoutBg);
            txtPoint = root.findViewById(R.id.txtPrice);
            txtDesc = root.findViewById(R.id.txtPrice1);
            // The strike-through flag is added once per holder, so every reuse of txtDesc keeps
            // it.
            txtDesc.getPaint().setFlags(txtDesc.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            txtDiscount = root.findViewById(R.id.txtDiscount);
            txtTimeUnit = root.findViewById(R.id.txtCount);

            // Taps go to the outer onClick, which handles them under the layoutFansDiamondItem
            // case when the item's id matches.
            itemView.setOnClickListener(FansGroupConfigsNewHolder.this);
        }
    }

    /**
     * 谷歌积分列表初始化
     */
    public final void initPointsList() {
        // Called from initViews4 only when an unreceived product exists, and it wraps
        // pointsProducts as loaded there.
        pointsAdapter = new PointsListAdapter(manager, pointsProducts);
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(manager.getContext(), LinearLayoutManager.HORIZONTAL, false);
        pointsList.setLayoutManager(layoutManager);
        pointsList.setAdapter(pointsAdapter);
    }

    /**
     * 谷歌积分列表
     */
    public class PointsListAdapter extends RecyclerAdapter<MallPointsProductInfo> {

        /**
         * Index of the highlighted row, starting at 0, so the first product is selected by default
         * once it is bound.
         */
        public int selectedIndex = 0;

        public PointsListAdapter(BaseView manager, List<MallPointsProductInfo> list) {
            super(list, manager);
        }

        @Override
        public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.fans_group_config_google_point_item, null);
            return new PointsHolder(manager, view);
        }

        /**
         * google谷歌积分列表holder
         */
        public class PointsHolder extends RecyclerHolder<MallPointsProductInfo> {
            public View backgroundView;
            public TextView daysText;
            public TextView freeText;

            public PointsHolder(BaseView manager, View itemView) {
                super(manager, itemView);
                backgroundView = itemView.findViewById(R.id.background);
                daysText = itemView.findViewById(R.id.tvDays);
                freeText = itemView.findViewById(R.id.tvFree);
            }

            @Override
            public void setDatas(@NonNull MallPointsProductInfo data, int position) {
                super.setDatas(data, position);

                try {
                    // The days label is a plural string chosen from the product amount.
                    daysText.setText(StringFormatter.formatPlural(R.plurals.days, data.getProducts().getAmount()));

                    GradientDrawable background = new GradientDrawable();
                    background.setColor(Color.parseColor("#FDFDFD"));//填充色 这里可以是单色也可以自己设置
                    background.setCornerRadius(PixelUtils.dip2px(manager.getContext(), 10));//设置圆角大小

                    if (selectedIndex == position) {
                        background.setStroke(PixelUtils.dip2px(manager.getContext(), 1), Color.parseColor("#EE5353"));//设置边框的宽度和颜色
                        // Binding sets the selection, so selectedPointsProduct follows
                        // selectedIndex even without a tap.
                        selectedPointsProduct = data;
                    } else {
                        background.setStroke(PixelUtils.dip2px(manager.getContext(), 1), Color.parseColor("#F5F5F5"));//设置边框的宽度和颜色
                    }

                    GradientDrawable freeBackground = new GradientDrawable();//创建drawable
                    if (data.getReceived()) {
                        freeBackground.setColor(manager.getColor(R.color.transparent));//填充色 这里可以是单色也可以自己设置
                        freeText.setTextColor(Color.parseColor("#B1B5CA"));
                    } else {
                        freeBackground.setColor(manager.getColor(R.color.colorPrimaryDark));//填充色 这里可以是单色也可以自己设置
                        freeBackground.setCornerRadius(PixelUtils.dip2px(manager.getContext(), 14));//设置圆角大小
                        freeText.setTextColor(manager.getColor(R.color.white));
                    }
                    freeText.setBackground(freeBackground);

                    backgroundView.setBackground(background);
                    // The listener captures this bind's position and data; a rebind replaces it.
                    backgroundView.setOnClickListener(v -> selectPoint(position, data, v));
                } catch (Exception e) {
                    Logger6.error(e);
                    CrashReport.INSTANCE.report(e);
                }
            }

            /**
             * Both the old and new rows are redrawn so their borders swap. The product is stored
             * even when the same row is tapped again.
             */
            private void selectPoint(int position, MallPointsProductInfo data, View v) {
                if (position != selectedIndex) {
                    int preIndex = selectedIndex;
                    selectedIndex = position;//更新选中的position
                    notifyItemChanged(preIndex);
                    notifyItemChanged(selectedIndex);
                }
                selectedPointsProduct = data;
            }
        }
    }

    /**
     * 渠道列表
     */
    public final void initGroupList() {
        groups = new ArrayList<>();
        groupAdapter = new GroupAdapter(manager, groups);
        payTypeGrid.setAdapter(groupAdapter);
        payTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MallFansSubConfigGroupModel group = (MallFansSubConfigGroupModel) parent.getAdapter().getItem(position);
                if (group != null) {
                    selectedGroup = group;
                    groupAdapter.notifyDataSetChanged();

                    // An empty or null sub-config list throws here. The error is only logged, and
                    // the grid may be left without a refresh.
                    try {
                        subConfigs.clear();
                        subConfigs.addAll(selectedGroup.getSubConfig());
                        selectedSubConfig = selectedGroup.getSubConfig().get(0);
                        subConfigAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                }
            }
        });
    }

    public class GroupAdapter extends BaseGridAdapter<MallFansSubConfigGroupModel> {
        public GroupAdapter(BaseView manager, List<MallFansSubConfigGroupModel> datas) {
            super(manager, datas);
        }

        /**
         * Reuses convertView and gets its ChannelHolder back from the view tag, so each cell view
         * is inflated once.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            ChannelHolder holder;
            if (convertView == null) {
                holder = new ChannelHolder(manager);
                view = holder.initContentView(parent);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ChannelHolder) view.getTag();
            }
            holder.setData(datas.get(position));
            return view;
        }

        @Override
        public void notifyDataSetChanged() {
            if (CommonUtils.isListNotEmpty(datas) && selectedGroup == null) {
                selectedGroup = datas.get(0);
            }
            super.notifyDataSetChanged();
        }
    }

    public class ChannelHolder extends BaseHolder {
        public TextView wayName;

        public ChannelHolder(BaseView manager) {
            super(manager);
        }

        @Override
        public View initContentView(@NotNull ViewGroup parent) {
            View view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.live_diamond_way_item, null);
            initViews(view);
            return view;
        }

        /**
         * Highlights the cell whose channel string equals the selected group's; null data leaves
         * the view as it was.
         */
        public void setData(MallFansSubConfigGroupModel data) {
            if (null == data) {
                return;
            }
            wayName.setText(data.getChannelName());
            if (selectedGroup != null && selectedGroup.getChannel().equals(data.getChannel())) {
                wayName.setBackgroundResource(R.drawable.guardian_select_round_border);
            } else {
                wayName.setBackgroundResource(R.drawable.diamond_live_default);
            }
        }

        @Override
        public void initViews(@NotNull View root) {
            wayName = root.findViewById(R.id.tvWayName);
        }
    }

    /**
     * Sets up the sub-config grid. A tap stores the model as selectedSubConfig and redraws both
     * grids, so the highlights follow it.
     */
    public final void initSubConfigList() {
        subConfigs = new ArrayList<>();
        subConfigAdapter = new SubConfigAdapter(manager, subConfigs);
        subConfigGrid.setAdapter(subConfigAdapter);
        subConfigGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MallFansSubConfigModel subConfigModel = (MallFansSubConfigModel) parent.getAdapter().getItem(position);
                if (subConfigModel != null) {
                    selectedSubConfig = subConfigModel;
                    groupAdapter.notifyDataSetChanged();
                    subConfigAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public class SubConfigAdapter extends BaseGridAdapter<MallFansSubConfigModel> {
        public SubConfigAdapter(BaseView manager, List<MallFansSubConfigModel> datas) {
            super(manager, datas);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            SubConfigHolder holder;
            if (convertView == null) {
                holder = new SubConfigHolder(manager);
                view = holder.initContentView(parent);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (SubConfigHolder) view.getTag();
            }
            holder.setDatas(datas.get(position));
            return view;
        }
    }

    public class SubConfigHolder extends BaseHolder {
        public View priceLayout;
        public TextView countText;
        public TextView discountText;
        public View diamondIcon;

        public SubConfigHolder(BaseView manager) {
            super(manager);
        }

        @Override
        public View initContentView(@NotNull ViewGroup parent) {
            View view = LayoutInflater.from(getManager().getContext()).inflate(R.layout.fans_group_sub_config_list_item, null);
            initViews(view);
            return view;
        }

        @Override
        public void initViews(@NotNull View root) {
            countText = root.findViewById(R.id.txtDiamondCount);
            priceLayout = root.findViewById(R.id.layoutDiamondPrice);
            diamondIcon = root.findViewById(R.id.ivDiamond);
            discountText = root.findViewById(R.id.txtDiscount);
        }

        /**
         * When no third-party price text is given, the price is the currency symbol plus money
         * divided by 100, shown at 18dp. For example 499 shows as 4.99, and 500 as 5.0 because of
         * double formatting. The selected config, matched by configIdEn, gets red text and a
         * highlighted border. The time unit is then appended at 10dp.
         */
        public void setDatas(MallFansSubConfigModel model) {
            RechargeFansSubConfigEn.SubConfig subConfig = model.getSubConfig();
            if (subConfig != null) {
                if (TextUtils.isEmpty(model.getPriceShowThird())) {
                    countText.setText(subConfig.getCurrencySymbol());
                    String point = subConfig.getMoney() / 100.0 + "";
                    SpannableString sps = new SpannableString(point);
                    AbsoluteSizeSpan assp = new AbsoluteSizeSpan(PixelUtils.dip2px(FansGroupConfigsNewHolder.this.manager.getContext(), 18));
                    sps.setSpan(assp, 0, point.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    countText.append(sps);
                } else {
                    countText.setText(model.getPriceShowThird());
                }

                // Color for the appended unit; it switches to the highlight color when this row is
                // selected.
                int balckid = R.color.txt_black_9_white;
                if (selectedSubConfig != null && subConfig.getConfigIdEn().equals(selectedSubConfig.getSubConfig().getConfigIdEn())) {
                    countText.setTextColor(FansGroupConfigsNewHolder.this.manager.getColor(R.color.red_pack_btn_delay));
                    priceLayout.setBackgroundResource(R.drawable.guardian_select_round_border);
                    balckid = R.color.red_pack_btn_delay;
                } else {
                    countText.setTextColor(FansGroupConfigsNewHolder.this.manager.getColor(R.color.txt_black_3_white));
                    priceLayout.setBackgroundResource(R.drawable.diamond_live_default);
                }

                String timeu = "/" + subConfig.getTimeUnit();
                SpannableString spstime = new SpannableString(timeu);
                // 33 is the value of Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, the same flag as the size
                // span below.
                spstime.setSpan(new ForegroundColorSpan(FansGroupConfigsNewHolder.this.manager.getColor(balckid)), 0, timeu.length(), 33);
                spstime.setSpan(new AbsoluteSizeSpan(PixelUtils.dip2px(FansGroupConfigsNewHolder.this.manager.getContext(), 10)), 0, timeu.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                countText.append(spstime);
            }
        }

    }

    /**
     * 获取sub config
     */
    public final void refreshSubConfigs() {
        subConfigs.clear();
        try {
            if (selectedGroup != null) {
                subConfigs.addAll(selectedGroup.getSubConfig());
                selectedSubConfig = selectedGroup.getSubConfig().get(0);
                String lasta = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName + UserSession.getUserId()).getString(uid + "_last_config_id1", "");
                if (!TextUtils.isEmpty(lasta)) {
                    for (MallFansSubConfigModel subConfigModel1 : selectedGroup.getSubConfig()) {
                        if (lasta.equals(subConfigModel1.getConfigId())) {
                            selectedSubConfig = subConfigModel1;
                            break;
                        }
                    }
                }
                subConfigAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Switches the join button between the renew label and the activate label.
     */
    public void setJoinButtonText(boolean renew) {
        joinButton.setText(renew ? R.string.fans_group_renew_btn : R.string.activate_fansgroup);
    }

    /**
     * Stores the active channel and choice under uid-prefixed keys in the session user's
     * preferences. With uid 42 on diamond it writes "42_last_channel"="diamond" and
     * "42_last_config_id"=id. The points channel and empty selections write nothing.
     */
    public void saveLastSelection() {
        if (isSubConfigShown() && selectedSubConfig != null) {
            UserConfigs.getSharedPrefs(UserConfigs.prefsFileName + UserSession.getUserId())
                    .edit().putString(uid + "_last_channel", selectedGroup.getChannel())
                    .putString(uid + "_last_config_id1", selectedSubConfig.getConfigId())
                    .apply();
        } else if (isDiamondShown() && selectedPriceConfig != null) {
            UserConfigs.getSharedPrefs(UserConfigs.prefsFileName + UserSession.getUserId())
                    .edit().putString(uid + "_last_channel", "diamond")
                    .putInt(uid + "_last_config_id", selectedPriceConfig.getId())
                    .apply();
        }
    }

    /**
     * Callers must set the uid before reading lastChannel, because the saved channel key depends
     * on it.
     */
    public void setUid(long uid) {
        this.uid = uid;
        lastChannel = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName + UserSession.getUserId())
                .getString(uid + "_last_channel", "");
    }

    /**
     * 初始化控件
     */
    public void initViews4() {

        pointsLayout = rootView.findViewById(R.id.layoutPointConfigDetail);

        pointsRadio = rootView.findViewById(R.id.fansChannelPlayPoints);

        diamondLayout = rootView.findViewById(R.id.layoutDiamondConfigDetail);
        subConfigLayout = rootView.findViewById(R.id.layoutSubConfigDetail);
        renewTitle = rootView.findViewById(R.id.title_template);

        joinButton = rootView.findViewById(R.id.btnJoinFansGroup);


        diamondAgreement = rootView.findViewById(R.id.layoutDiamondAgreement);
        diamondCheck = rootView.findViewById(R.id.txtDiamondCheck);
        diamondDesc = rootView.findViewById(R.id.txtDiamondDesc);
        diamondAutoText = rootView.findViewById(R.id.txtDiamondAuto);

        subConfigGrid = rootView.findViewById(R.id.layoutSubConfigs);
        diamondList = rootView.findViewById(R.id.layoutDiamondConfigs);
        pointsList = rootView.findViewById(R.id.layoutPointConfigs);
        payTypeGrid = rootView.findViewById(R.id.layoutPayType);

        channelGroup = rootView.findViewById(R.id.groupFansChannel);
        if (DebugConfig2.isMoneyChannelHidden()) {
            rootView.findViewById(R.id.fansChannelMoney).setVisibility(View.GONE);
        }
        // Registered before any check() call below, so checking a radio already runs
        // updateChannelView once.
        channelGroup.setOnCheckedChangeListener(this::onChannelChanged);
        joinButton.setOnClickListener(this);

        // These must run before any data setter, since they create the lists and adapters that the
        // setters fill.
        initGroupList();
        initDiamondList();
        initSubConfigList();
        try {
            // When products exist but all are received, neither branch changes the points views.
            pointsProducts = MallPointsConfigInfoKt.getSingleTypeProducts(12);
            if (CommonUtils.isListNotEmpty(pointsProducts)) {
                boolean hasRevice = false;
                for (MallPointsProductInfo productInfo : pointsProducts) {
                    if (!productInfo.getReceived()) {
                        hasRevice = true;
                        break;
                    }
                }
                if (hasRevice) {
                    pointsLayout.setVisibility(View.VISIBLE);
                    pointsRadio.setVisibility(View.VISIBLE);
                    initPointsList();
                }
            } else {
                pointsLayout.setVisibility(View.GONE);
                pointsRadio.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger6.error(e);
            CrashReport.INSTANCE.report(e);
        }
        // Runs from the constructor, so uid is still 0 here and the key read is "0_last_channel".
        lastChannel = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName + UserSession.getUserId())
                .getString(uid + "_last_channel", "");

        if (pointsRadio.getVisibility() == View.VISIBLE) {
            channelGroup.check(R.id.fansChannelPlayPoints);
        } else if (!TextUtils.isEmpty(lastChannel) && !lastChannel.equals("diamond")) {
            if (!DebugConfig2.isMoneyChannelHidden()) {
                channelGroup.check(R.id.fansChannelMoney);
            }
        } else {
            channelGroup.check(R.id.fansChannelDiamond);
        }
        // Runs explicitly as well, because the branch above may leave the radio unchanged and fire
        // no listener.
        updateChannelView(channelGroup.getCheckedRadioButtonId());
    }

    /**
     * Visibility is the channel state set by updateChannelView; submitOrder and saveLastSelection
     * read it through these three checks.
     */
    public final boolean isSubConfigShown() {
        return subConfigLayout.getVisibility() == View.VISIBLE;
    }

    public final boolean isDiamondShown() {
        return diamondLayout.getVisibility() == View.VISIBLE;
    }

    public final boolean isPointsShown() {
        return pointsLayout.getVisibility() == View.VISIBLE;
    }
}
