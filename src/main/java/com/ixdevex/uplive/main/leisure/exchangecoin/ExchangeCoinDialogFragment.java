/*
 * The exchange sheet gets its config in two ways, and binds it only once both the config and the
 * sheet's views exist. newInstance stores the config in the field and also in the arguments.
 * onCreate reads the arguments back only when the field is empty. onBindViewHolder keeps the view
 * holder, and later setData calls rebind through it. Clicks need a manager handed in through
 * setManager. The click handler checks the offer and the balance before it sends anything.
 */
package com.ixdevex.uplive.main.leisure.exchangecoin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;
import com.ixdevex.uplive.main.leisure.LeisureManager;
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel;

import unnamed.BaseView;
import unnamed.DialogViewHolder;

/**
 * The leisure screen's diamond-to-coin exchange sheet: the coin and diamond balances of the
 * exchange config, the normal exchange (diamondExchangeBase diamonds for diamondExchangeCoinNum
 * coins) and, while special offers are left, the special one (specialOfferDiamonds for
 * specialOfferCoin). A choice goes to the leisure manager with the diamonds to spend
 * (LeisureManager.EXCHANGE_COIN_REQUEST / EXCHANGE_COIN_SPECIAL_REQUEST; RECHARGE_DIAMOND when
 * the diamonds do not cover it); the answer's config comes back through setData.
 */
public class ExchangeCoinDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The arguments key for the config. The copy kept in the arguments is what onCreate falls back
     * to when a recreated fragment starts with empty fields.
     */
    private static final String KEY_DATA = "exchange_config";

    private DiamondExchangeConfigModel data;
    private BaseView manager;
    private DialogViewHolder holder;

    public static ExchangeCoinDialogFragment newInstance(DiamondExchangeConfigModel data) {
        ExchangeCoinDialogFragment fragment = new ExchangeCoinDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA, data);
        fragment.setArguments(bundle);
        // The field is set at once so the sheet has its config without waiting for onCreate.
        // onCreate does not overwrite it, because it only reads the arguments while the field is
        // null.
        fragment.data = data;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBottom(true);
        if (data == null && getArguments() != null) {
            data = getArguments().getParcelable(KEY_DATA);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_leisure_exchange_coin;
    }

    @Override
    public void onBindViewHolder(DialogViewHolder holder, BaseDialogFragment dialog) {
        // The holder is kept so that a later setData can redraw the views. Until it is set,
        // bindData does nothing.
        this.holder = holder;
        holder.getView(R.id.btnExchangeNormal).setOnClickListener(this);
        holder.getView(R.id.btnExchangeSpecial).setOnClickListener(this);
        bindData();
    }

    public DiamondExchangeConfigModel getData() {
        return data;
    }

    /** A new config (after an exchange or a refresh) is shown at once when the sheet is open. */
    public void setData(DiamondExchangeConfigModel data) {
        this.data = data;
        bindData();
    }

    public BaseView getManager() {
        return manager;
    }

    public void setManager(BaseView manager) {
        this.manager = manager;
    }

    /**
     * Offers are left while fewer have been used than granted. For example, 3 granted and 2 used
     * gives true, but 3 used gives false, which hides the special row and makes special clicks
     * return early.
     */
    public final boolean hasSpecialOffer() {
        return data != null && data.getSpecialOfferTimesHaveUse() < data.getSpecialOfferTimes();
    }

    private void bindData() {
        // Whichever arrives second binds the data: a config set before the views exist, or views
        // made before any config.
        if (holder == null || data == null) {
            return;
        }
        ((TextView) holder.getView(R.id.tvCoinCount)).setText(String.valueOf(data.getCoinCount()));
        ((TextView) holder.getView(R.id.tvDiamondCount)).setText(String.valueOf(data.getDiamondCount()));
        ((TextView) holder.getView(R.id.tvNormalDiamond)).setText(String.valueOf(data.getDiamondExchangeBase()));
        ((TextView) holder.getView(R.id.tvNormalCoin)).setText(String.valueOf(data.getDiamondExchangeCoinNum()));
        holder.getView(R.id.llSpecialExchange).setVisibility(hasSpecialOffer() ? View.VISIBLE : View.GONE);
        ((TextView) holder.getView(R.id.tvSpecialDiamond)).setText(String.valueOf(data.getSpecialOfferDiamonds()));
        ((TextView) holder.getView(R.id.tvSpecialCoin)).setText(String.valueOf(data.getSpecialOfferCoin()));
        ((TextView) holder.getView(R.id.tvSpecialTimes)).setText(String.valueOf(data.getSpecialOfferTimes() - data.getSpecialOfferTimesHaveUse()));
    }

    @Override
    public void onClick(View v) {
        // The manager is not put in the arguments, so it is only present after setManager. Without
        // it, or without a config, a tap does nothing.
        if (manager == null || data == null) {
            return;
        }
        boolean special = v.getId() == R.id.btnExchangeSpecial;
        if (special && !hasSpecialOffer()) {
            return;
        }
        // For example, a base of 100 diamonds against a balance of 80: since 80 < 100, only
        // RECHARGE_DIAMOND is sent and no exchange is asked for.
        long diamonds = special ? data.getSpecialOfferDiamonds() : data.getDiamondExchangeBase();
        if (data.getDiamondCount() < diamonds) {
            manager.sendEmptyMessage(LeisureManager.RECHARGE_DIAMOND);
            return;
        }
        manager.showloading();
        // The message code tells the manager which exchange was chosen, and the diamond amount
        // travels as the message's object.
        manager.sendMessage(manager.obtainMessage(special ? LeisureManager.EXCHANGE_COIN_SPECIAL_REQUEST
                : LeisureManager.EXCHANGE_COIN_REQUEST, diamonds));
    }
}
