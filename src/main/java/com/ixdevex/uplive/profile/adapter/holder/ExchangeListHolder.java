/*
 * Shows one diamond-exchange offer with its icon, diamond count and formatted amount. It stores
 * the offer as the item tag. A tap opens a confirmation dialog built from that tag. OK sends
 * message 10052 with the coin price and a request id, and Cancel only dismisses the dialog.
 */
package com.ixdevex.uplive.profile.adapter.holder;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.mall.ExchangeDiamondConfigModel;

import unnamed.AppDeviceUtils;
import unnamed.BaseView;
import unnamed.StringFormatter;

public class ExchangeListHolder extends RecyclerHolder<ExchangeDiamondConfigModel> implements View.OnClickListener {
    public TextView priceText, countText;
    public PPImageView diamondIcon;

    public ExchangeListHolder(BaseView v, View itemView) {
        super(v, itemView);
        initView(itemView);
    }

    @Override
    public void setDatas(@NonNull ExchangeDiamondConfigModel data) {
        // The icon string is parsed into a Uri for the image view.
        diamondIcon.setImageURI(Uri.parse(data.getIcon()));
        countText.setText(String.valueOf(data.getDiamond()));
        priceText.setText(StringFormatter.format(manager.getContext().getString(R.string.u_count), data.getAmount()));
        itemView.setTag(data);
    }

    /**
     * 初始化组件
     */
    @Override
    public void initView(View itemView) {
        diamondIcon = itemView.findViewById(R.id.ivDiamond);
        countText = itemView.findViewById(R.id.txtCount);
        priceText = itemView.findViewById(R.id.txtPrice);
        // The icon is forced visible because the shared layout may hide it.
        diamondIcon.setVisibility(View.VISIBLE);
        itemView.setLayoutParams(new RelativeLayout.LayoutParams(AppDeviceUtils.getSafeActivityWidth(manager.getContext()), RelativeLayout.LayoutParams.WRAP_CONTENT));
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag is set in setDatas, so this cast depends on the row having been bound.
        ExchangeDiamondConfigModel config = (ExchangeDiamondConfigModel) v.getTag();
        // The tip is formatted with the amount first and the diamond count second. The first
        // listener handles Cancel, and the second handles OK.
        manager.showAlert("", StringFormatter.format(manager.getString(R.string.withdraw_tip), config.getAmount(), config.getDiamond()), manager.getString(R.string.cancel), manager.getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request id joins the uid suffix, the coin price and the current time, so
                // confirmations at different times get different ids.
                String reqId = UserConfigs.getUidSuffix() + config.getCoinPrice() + System.currentTimeMillis();
                // arg1 carries the coin price, arg2 is unused, and the object is the request id.
                manager.sendMessage(manager.obtainMessage(10052, config.getCoinPrice(), 0, reqId));
            }
        });
    }
}
