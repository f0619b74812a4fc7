/*
 * Builds and shows a bottom popup for buying a mount. show inflates the popup once and reuses it
 * on later calls. It then calls bindMount, which fills in the name, the image and one price cell
 * per price config, and selectPrice highlights the chosen cell. buyType picks which price fields
 * are shown (1 selects UCoin prices) and is read while binding, so it must be set through
 * setBuyType before show. Tapping pay dismisses the popup and posts message 19006 to the
 * PageManager, carrying the selected price index, the check box as 1 or 0, and the mount.
 */
package unnamed;

import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.live.widget.FerrariPriceLayout;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.PopupWindowUtils;

import java.util.List;

public class FerrariHolder extends BaseHolder {

    //是否是UCoin购买
    public int buyType;

    /**
     * Created on the first show and reused afterwards, together with the views bound from it.
     */
    public View popupView;
    public PopupWindow popupWindow;
    public CheckBox openCheckBox;

    public TextView nameText;
    public PPImageView imageView;
    public GridLayout priceGrid;
    public TextView payButton;

    /**
     * Index into the current mount's price list; show resets it to 0, and bindMount does the same
     * through selectPrice(0).
     */
    public int selectedPriceIndex = 0;

    public MallMountInfo.MountInfo selectedMount;


    public FerrariHolder(PageManager manager) {
        super(manager);
    }

    @Override
    public void initViews(View root) {

    }

    /**
     * Must run before selectPrice or bindMount, which use these views; show calls it once, right
     * after inflating.
     */
    public final void bindViews(View root) {
        nameText = root.findViewById(R.id.ferrariName);
        imageView = root.findViewById(R.id.ferrariImg);
        priceGrid = root.findViewById(R.id.ferrariPrices);
        payButton = root.findViewById(R.id.ferrariPay);
        openCheckBox = root.findViewById(R.id.ferrariOpen);
    }

    public final void selectPrice(int index) {
        selectedPriceIndex = index;
        // Relies on the grid children being in the same order as the price list, which is how
        // bindMount adds them.
        for (int i = 0; i < priceGrid.getChildCount(); i++) {
            View priceItem = priceGrid.getChildAt(i);
            FerrariPriceLayout priceLayout = priceItem.findViewById(R.id.ferrariPriceLayout);
            if (selectedPriceIndex == i) {
                priceItem.setBackgroundResource(R.drawable.ferrari_price_bg_active);
                // The selected cell gets the active background and white text; every other cell
                // gets the normal background and dark text.
                priceLayout.setTextColor(ContextCompat.getColor(this.getManager().context, com.belderia.ppim.logic.R.color.white));
            } else {
                priceItem.setBackgroundResource(R.drawable.ferrari_price_bg_normal);
                priceLayout.setTextColor(ContextCompat.getColor(this.getManager().context, R.color.txt_black2));
            }
        }
    }

    public final void bindMount(MallMountInfo.MountInfo mountInfo) {
        nameText.setText(mountInfo.getName());
        imageView.setImageURI(MountResources.getType1Url(mountInfo));
        // Replaces any earlier listener, so the message carries the mount from the latest bind.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                // The index and check box are read at click time, so they reflect the user's last
                // choice.
                getManager().sendMessage(Message.obtain(getManager(), 19006, selectedPriceIndex, openCheckBox.isChecked() ? 1 : 0, mountInfo));
            }
        });

        // Clears cells from an earlier bind, since the popup views are reused.
        priceGrid.removeAllViews();
        // The check box is reset to checked on every bind.
        openCheckBox.setChecked(true);
        LayoutInflater inflater = LayoutInflater.from(getManager().getContext());
        List<MallMountInfo.MountPriceConfig> priceConfigs = mountInfo.getPricesList();
        for (int i = 0; i < priceConfigs.size(); i++) {
            final int priceIndex = i;
            MallMountInfo.MountPriceConfig priceConfig = priceConfigs.get(i);

            View priceItem = inflater.inflate(R.layout.ferrari_price_item, priceGrid, false);
            priceItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectPrice(priceIndex);
                }
            });
            FerrariPriceLayout priceLayout = priceItem.findViewById(R.id.ferrariPriceLayout);
            priceLayout.setBuyType(buyType);
            priceLayout.applyTextSize();
            priceLayout.setPrice(buyType == 1 ?
                    priceConfig.getUcoinPrice() : priceConfig.getPrice());
            priceLayout.setUnit(priceConfig.getTimeUnit());

            TextView priceDiscount = priceItem.findViewById(R.id.ferrariDiscount);

            // Only discount types 1 and 2 show a label; any other type hides it.
            if (priceConfig.getDiscountType() > 0 && priceConfig.getDiscountType() <= 2) {
                priceDiscount.setVisibility(View.VISIBLE);

                String discountText = "";
                if (priceConfig.getDiscountType() == 1) {//百分比
                    String displayLangCode = LanguageUtils.getAppLocale().getLanguage();
                    if (displayLangCode.contains("zh")) {
                        // Chinese locales pass the value times ten, so 0.8 is passed as 8.
                        discountText = StringFormatter.format(getManager().getString(R.string.ferrari_discount), priceConfig.getDiscountValue() * 10);
                    } else {
                        // Other locales show the percent off: a value of 0.8 gives Math.round(0.2
                        // * 100) = 20.
                        int discountValue = Math.round((1 - priceConfig.getDiscountValue()) * 100);
                        discountText = StringFormatter.format(getManager().getString(R.string.ferrari_discount_percent), discountValue);
                    }
                } else if (priceConfig.getDiscountType() == 2) {//折扣
                    long discountPrice = 0l;
                    if (buyType == 1) {
                        // For UCoin purchases the shown reduction is original minus current UCoin
                        // price, e.g. 500 - 400 = 100; otherwise the discount value is truncated
                        // to int.
                        discountPrice = priceConfig.getUcoinOriginalPrice() - priceConfig.getUcoinPrice();
                        discountText = StringFormatter.format(getManager().getString(R.string.ferrari_reduce), discountPrice);
                    } else {
                        discountText = StringFormatter.format(getManager().getString(R.string.ferrari_reduce), (int) priceConfig.getDiscountValue());
                    }

                }
                priceDiscount.setText(discountText);
            } else {
                priceDiscount.setVisibility(View.GONE);
            }

            priceGrid.addView(priceItem);
        }
        // Preselects the first cell so the highlight matches selectedPriceIndex; with an empty
        // price list nothing is highlighted.
        selectPrice(0);
    }

    public FerrariHolder setBuyType(int buyType) {
        this.buyType = buyType;
        return this;
    }

    public void show(MallMountInfo.MountInfo mountInfo) {
        this.selectedMount = mountInfo;

        selectedPriceIndex = 0;
        if (popupView == null) {
            popupView = LayoutInflater.from(getManager().context).inflate(R.layout.popup_buy_ferrari, null);

            bindViews(popupView);

            popupWindow = PopupWindowUtils.buildPop(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Anchored at the bottom of the page's root view, at full width.
        popupWindow.showAtLocation(getManager().getDC().getView(), Gravity.BOTTOM, 0, 0);
        bindMount(mountInfo);
        // Dimming is applied after the popup is already showing.
        CommonUtils.setPopupDim(popupWindow);

    }
}
