/*
 * Shows one diamond recharge package and starts a purchase when it is tapped. setDatas picks
 * between two price sources: amounts in cents formatted with a currency symbol, or ready-made
 * third-party price strings. In either case it shows a struck-through original price when a
 * discount applies. The model is stored as the item tag, and onClick reads it back. A tap checks
 * the purchase limit, records a statistic, and then sends one of two handler messages depending on
 * the package status.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.model.json.RechargeConfigModel;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;

import unnamed.AppDeviceUtils;
import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.Logger6;
import unnamed.RequestConfig;
import unnamed.StatisticsManager;
import unnamed.UserSession;

public class DiamondListHolder extends RecyclerHolder<RechargeConfigModel> implements View.OnClickListener {
    public TextView priceText, countText, price1Text, descText, limitText, symbolText, symbol1Text, buyText, discountText;
    public ImageView discountFlagView;
    public View bgLayout;
    public View priceCurrentLayout;
    /**
     * When true, the item keeps its layout width instead of being stretched to the activity width.
     */
    public boolean fixedWidth;
    /**
     * Sent as the third key of the recharge statistic so reports can tell where the tap came from.
     */
    public String statisticsKey;
    public TextView extraDiamondText;
    public PPImageView diamondImage;//仅测试
    public View discountLayout;
    public View price1Layout;

    public DiamondListHolder(BaseView v, View itemView, boolean fixedWidth, String statisticsKey) {
        super(v, itemView);
        this.statisticsKey = statisticsKey;
        this.fixedWidth = fixedWidth;
        initView(itemView);
    }

    @Override
    public void setDatas(@NonNull RechargeConfigModel data) {
        // The package icon is loaded only in debug mode, and only if the layout contains the image
        // view.
        if (DebugConfig2.isDebugMode() && diamondImage != null) {
            diamondImage.setImageURI(data.getIcon());
        }
        countText.setText(AppDeviceUtils.formatLocalizedNumber(data.getAmount()));
        // The extra-amount view is optional in the layout, and it is hidden when there is no
        // bonus.
        if (extraDiamondText != null) {
            if (data.getExtraAmount() > 0) {
                extraDiamondText.setVisibility(View.VISIBLE);
                extraDiamondText.setText("+" + data.getExtraAmount());
            } else {
                extraDiamondText.setVisibility(View.GONE);
            }
        }

        // With no third-party price string, prices come from the cent amounts. For example, a
        // discount of 399 and money of 499 show the symbol with 499 struck through, and the symbol
        // with 399 as the current price.
        if (TextUtils.isEmpty(data.getPriceShowThird())) {
            if (data.getAmountDiscount() > 0) {
                price1Text.setVisibility(View.VISIBLE);
                price1Text.setText(data.getCurrencySymbol());
                price1Text.append(AppDeviceUtils.formatCentsUs(data.getMoney()));
                // Strike-through is added to the paint's flags. price1Text is only visible in the
                // branches that set the flag.
                price1Text.getPaint().setFlags(price1Text.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                priceText.setText(data.getCurrencySymbol());
                priceText.append(AppDeviceUtils.formatCentsUs(data.getAmountDiscount()));
            } else {
                price1Text.setVisibility(View.GONE);
                priceText.setText(data.getCurrencySymbol());
                priceText.append(AppDeviceUtils.formatCentsUs(data.getMoney()));
            }
        } else {
            // The third-party path shows a discount only when the discount amount is positive and
            // a discounted string exists. Otherwise it shows the plain third-party price.
            if (data.getAmountDiscount() > 0 && !TextUtils.isEmpty(data.getPriceShowThirdDiscount())) {
                price1Text.setVisibility(View.VISIBLE);
                price1Text.setText(data.getPriceShowThird());
                price1Text.getPaint().setFlags(price1Text.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                priceText.setText(data.getPriceShowThirdDiscount());
            } else {
                price1Text.setVisibility(View.GONE);
                priceText.setText(data.getPriceShowThird());
            }
        }

        if (data.getLabel() == 1) {//1：热销 2：全场折扣
            discountFlagView.setImageResource(R.mipmap.diamond_hot_flag);
            discountFlagView.setVisibility(View.VISIBLE);
        } else if (data.getLabel() == 2) {
            discountFlagView.setImageResource(R.mipmap.diamond_discount_flag);
            discountFlagView.setVisibility(View.VISIBLE);
        } else {
            discountFlagView.setVisibility(View.GONE);
        }
        // onClick reads this tag back to find the tapped package.
        itemView.setTag(data);
    }

    /**
     * 初始化组件
     */
    @Override
    public void initView(View itemView) {

        extraDiamondText = itemView.findViewById(R.id.tvExtraDiamond);
        diamondImage = itemView.findViewById(R.id.ivDiamond);
        countText = (TextView) itemView.findViewById(R.id.txtCount);
        priceText = (TextView) itemView.findViewById(R.id.txtPrice);
        price1Text = (TextView) itemView.findViewById(R.id.txtPrice1);
        descText = (TextView) itemView.findViewById(R.id.txtDes);
        limitText = (TextView) itemView.findViewById(R.id.txtLimit);
        symbolText = (TextView) itemView.findViewById(R.id.txtSymbol);
        symbol1Text = (TextView) itemView.findViewById(R.id.txtSymbol1);
        buyText = (TextView) itemView.findViewById(R.id.txtBuy);
        discountText = (TextView) itemView.findViewById(R.id.txtDiscount);
        discountLayout = itemView.findViewById(R.id.layoutDiscount);
        price1Layout = itemView.findViewById(R.id.layoutPrice1);
        discountFlagView = (ImageView) itemView.findViewById(R.id.ivDiscount);
        bgLayout = itemView.findViewById(R.id.layoutBg);
        priceCurrentLayout = itemView.findViewById(R.id.layoutPriceCurrent);
        //DebugConfig2.isDebugMode()显示图片
        if (!DebugConfig2.isDebugMode() && !fixedWidth) {
            itemView.setLayoutParams(new RelativeLayout.LayoutParams(AppDeviceUtils.getSafeActivityWidth(manager.getContext()), RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        // The whole card is the click target, and the tag set in setDatas identifies the package.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getTag() != null && view.getTag() instanceof RechargeConfigModel) {
            RechargeConfigModel config = (RechargeConfigModel) view.getTag();
            // Status 0 with a residue of -1 means the limit is used up. The user gets a toast, and
            // no statistic is recorded.
            if (config.getStatus() == 0 && config.getResidue() == -1) {
                manager.showToastSys(R.string.diamond_config_limit);
                return;
            }
            // This statistic is recorded for every tap that passes the limit check, whichever
            // message follows.
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("action_recharge")
                    .buildKey1(String.valueOf(config.getConfigId())).buildKey2(Long.valueOf(config.getAmount())).buildKey3(statisticsKey));

            // Status 1 with non-null info takes the 10029 route. Every other case logs the
            // purchase events and sends 10023.
            if (config.getStatus() == 1 && config.getInfo() != null) {
                manager.sendMessage(manager.obtainMessage(10029, config));
            } else {
                // Gender 2 is reported as "female", and every other value as "male".
                String gender = UserSession.getGender() == 2 ? "female" : "male";
                StatisticsManager.recordEventWithParam("my_diamond_buy_click", gender);
                StatisticsManager.reportEventByCountry(manager.getContext(), "my_diamond_buy_click_country");
                RequestConfig builder = new RequestConfig(manager.getContext(), "e_fb_purchase");
                StatisticsManager.logEventInfo(builder);
                Logger6.log("pay_error toast tip onClick");
                manager.sendMessage(manager.obtainMessage(10023, config));
            }

        }
    }
}
