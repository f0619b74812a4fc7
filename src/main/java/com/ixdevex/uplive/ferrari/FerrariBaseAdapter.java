/*
 * Feeds mount store and garage rows into a RecyclerView, one row per Item2 in the inherited datas
 * list. getItemViewType returns each Item2's own type code, and getViewHolder inflates a title,
 * shop item or owned-mount layout for it. Holders turn clicks into Messages sent to the inherited
 * manager or into a preview event, toast or statistics call. Code 19009 carries the MountInfo from
 * both the buy and renew buttons, and 19010 carries the requested status. The buyType field
 * decides, in every holder, whether Ucoin or regular prices are shown.
 */
package com.ixdevex.uplive.ferrari;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.widget.FerrariPriceLayout;
import com.ixdevex.uplive.proto.MallMountGarageList;
import com.ixdevex.uplive.proto.MallMountInfo;
import com.ixdevex.uplive.proto.MallMountMallIndex;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.uplive.widget.bubbleview.Utils;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.BaseView;
import unnamed.BubblePopupBuilder;
import unnamed.LanguageUtils;
import unnamed.MountPreviewEvent;
import unnamed.MountResources;
import unnamed.ReferenceUtil;
import unnamed.StatisticsManager;
import unnamed.StringFormatter;

public class FerrariBaseAdapter extends RecyclerAdapter<FerrariBaseAdapter.Item2> {

    public LayoutInflater inflater;
    /**
     * When 1, holders show the Ucoin price fields, and any other value shows the regular ones.
     * Each holder hands it to its FerrariPriceLayout only once, in its constructor, while prices
     * are re-read on every bind, so set it before rows are created.
     */
    public int buyType;

    /**
     * Starts with an empty list. The view passed in becomes the inherited manager that all holders
     * share and supplies the context for inflation.
     */
    public FerrariBaseAdapter(BaseView manager) {
        super(new ArrayList<>());
        this.manager = manager;
        inflater = LayoutInflater.from(manager.getContext());
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int type) {
        RecyclerHolder viewHolder = null;
        switch (type) {
            case Item2.TYPE_TITLE:
                View titleView = inflater.inflate(R.layout.item_ferrari_category, parent, false);
                viewHolder = new FerrariTitleHolder(manager, titleView);
                break;
            case Item2.TYPE_ITEM:
                View itemView = inflater.inflate(R.layout.item_ferrari, parent, false);
                viewHolder = new FerrariItemHolder(manager, itemView);
                break;
            case Item2.TYPE_MY:
                View my = inflater.inflate(R.layout.item_ferrari_my, parent, false);
                viewHolder = new FerrariMyHolder(manager, my);
                break;
            default:
                break;
        }
        return viewHolder;

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the code set by the Item2 factory that built the entry, so the layout
        // follows how the entry was created.
        Item2 item2 = datas.get(position);
        return item2.type;
    }

    /**
     * One list entry: a type code plus the payload for that type, with the other payload fields
     * left null. Every factory except ofTitle also stores a MountInfo, because both mount holders
     * read name, price and image from it.
     */
    public static class Item2 {
        public static final int TYPE_TITLE = 0;
        public static final int TYPE_ITEM = 1;
        public static final int TYPE_MY = 2;
        public static final int TYPE_GRADE = 3;
        public static final int TYPE_GUARD = 4;
        public int type;
        public MallMountMallIndex.MountGroupTitle groupTitle;
        public MallMountInfo.MountInfo mountInfo;
        public MallMountGarageList.GarageInfo garageInfo;
        public MallMountGarageList.GradeMountInfo gradeInfo;
        public MallMountGarageList.GuardMountLevelInfo guardInfo;

        public static Item2 ofTitle(MallMountMallIndex.MountGroupTitle groupTitle) {
            Item2 item2 = new Item2();
            item2.groupTitle = groupTitle;
            item2.type = TYPE_TITLE;
            return item2;
        }

        public static Item2 ofMount(MallMountInfo.MountInfo mountInfo) {
            Item2 item2 = new Item2();
            item2.mountInfo = mountInfo;
            item2.type = TYPE_ITEM;
            return item2;
        }

        public static Item2 ofGarage(MallMountGarageList.GarageInfo garageInfo, MallMountInfo.MountInfo mountInfo) {
            Item2 item2 = new Item2();
            item2.mountInfo = mountInfo;
            item2.garageInfo = garageInfo;
            item2.type = TYPE_MY;
            return item2;
        }

        public static Item2 ofGrade(MallMountGarageList.GradeMountInfo gradeInfo, MallMountInfo.MountInfo mountInfo) {
            Item2 item2 = new Item2();
            item2.mountInfo = mountInfo;
            item2.gradeInfo = gradeInfo;
            item2.type = TYPE_GRADE;
            return item2;
        }

        public static Item2 ofGuard(MallMountGarageList.GuardMountLevelInfo guardInfo, MallMountInfo.MountInfo mountInfo) {
            Item2 item2 = new Item2();
            item2.mountInfo = mountInfo;
            item2.guardInfo = guardInfo;
            item2.type = TYPE_GUARD;
            return item2;
        }
    }

    /**
     * Shop row. Pay type 1 shows the price block with an optional discount label and VIP badge.
     * Pay types 2 and 3 hide that block and show the free or guard condition, with a button that
     * repeats the condition as a toast.
     */
    public class FerrariItemHolder extends RecyclerHolder<Item2> implements View.OnClickListener {
        public PPImageView image;
        public TextView buyButton;
        public TextView nameView;
        public TextView discountView;
        public FerrariPriceLayout priceLayout;
        public FerrariPriceLayout originalPriceLayout;
        public ImageView playButton;
        public TextView vipView;

        public View pricesLayout;
        public View freeOrGuardLayout;
        public TextView freeDescView;
        public TextView freeButton;


        /**
         * Every clickable view routes to the same onClick, which tells the button apart by id and
         * the row by the Item2 that setDatas stores in the view's tag.
         */
        public FerrariItemHolder(BaseView manager, final View itemView) {
            super(itemView);
            this.manager = manager;
            image = itemView.findViewById(R.id.ferrariImg);
            buyButton = itemView.findViewById(R.id.ferrariBuy);
            nameView = itemView.findViewById(R.id.ferrariName);
            priceLayout = itemView.findViewById(R.id.ferrariPrice);
            originalPriceLayout = itemView.findViewById(R.id.ferrariPriceOriginal);
            playButton = itemView.findViewById(R.id.ferrariPlay);
            vipView = itemView.findViewById(R.id.ferrariVip);

            discountView = itemView.findViewById(R.id.ferrariDiscount);

            pricesLayout = itemView.findViewById(R.id.ferrariPrices);
            freeOrGuardLayout = itemView.findViewById(R.id.layoutFreeOrGuard);
            freeDescView = itemView.findViewById(R.id.txtFreeDesc);
            freeButton = itemView.findViewById(R.id.txtFreeButton);


            playButton.setOnClickListener(this);
            buyButton.setOnClickListener(this);
            image.setOnClickListener(this);
            freeButton.setOnClickListener(this);
            priceLayout.setBuyType(buyType);
            originalPriceLayout.setBuyType(buyType);
            priceLayout.applyTextSize();
            originalPriceLayout.applyTextSize();
        }

        @Override
        public void setDatas(@NonNull FerrariBaseAdapter.Item2 data, int position) {
            MallMountInfo.MountInfo mountInfo = data.mountInfo;


            // The play tip appears only when the row at position 1 binds with pay type 1 or 3
            // while the stored first-visit flag is set. The flag is cleared before the tip shows,
            // so later binds skip it.
            if (position == 1 && (data.mountInfo.getPayType() == 1 || data.mountInfo.getPayType() == 3) && UserConfigs.isFirstEnterFerrariMall()) {
                UserConfigs.setFirstEnterFerrariMall(false);

                showPlayTips();
            }

            nameView.setText(mountInfo.getName());
            if (data.mountInfo.getPayType() == 1) {
                String discount = "";
                // Discount type 0 or any value above 2 means no label: only the current price
                // shows and the original price is hidden.
                if (mountInfo.getDiscountType() == 0 || mountInfo.getDiscountType() > 2) {
                    discountView.setVisibility(View.GONE);
                    priceLayout.setPrice(buyType == 1 ? mountInfo.getUcoinPrice() : mountInfo.getPrice());
                    priceLayout.setUnit(mountInfo.getTimeUnit());
                    originalPriceLayout.setVisibility(View.GONE);
                } else {
                    // The label is shifted 10 dp toward the start edge on rows with a VIP badge.
                    // The no-discount branch skips this because the label is hidden there.
                    setVipMargin(mountInfo.getVipGrade() > 0);
                    if (mountInfo.getDiscountType() == 1) {
                        // For discount type 1, Chinese locales format the value times ten, so 0.8
                        // gives 8.0. Other locales format round((1 - value) * 100), so 0.8 gives
                        // 20.
                        if (LanguageUtils.getLocale().getLanguage().contains("zh")) {
                            discount = StringFormatter.format(manager.getString(R.string.ferrari_discount), mountInfo.getDiscountValue() * 10.0f);
                        } else {
                            int percent = Math.round((1 - mountInfo.getDiscountValue()) * 100);
                            discount = StringFormatter.format(manager.getString(R.string.ferrari_discount_percent), percent);
                        }
                    } else if (mountInfo.getDiscountType() == 2) {
                        // For discount type 2 in Ucoin mode the amount is original minus current
                        // Ucoin price, e.g. 120 - 100 = 20. Otherwise it is the discount value
                        // truncated to an int, so 15.9 gives 15.
                        if (buyType == 1) {
                            discount = StringFormatter.format(manager.getString(R.string.ferrari_reduce), mountInfo.getUcoinOriginalPrice() - mountInfo.getUcoinPrice());
                        } else {
                            discount = StringFormatter.format(manager.getString(R.string.ferrari_reduce), (int) mountInfo.getDiscountValue());
                        }
                    }
                    // The current and original prices are updated only when a label was built,
                    // which happens for discount types 1 and 2.
                    if (!TextUtils.isEmpty(discount)) {
                        discountView.setVisibility(View.VISIBLE);
                        discountView.setText(discount);
                        priceLayout.setPrice(buyType == 1 ? mountInfo.getUcoinPrice() : mountInfo.getPrice());
                        priceLayout.setUnit(mountInfo.getTimeUnit());
                        originalPriceLayout.setVisibility(View.VISIBLE);
                        originalPriceLayout.setPrice(buyType == 1 ? mountInfo.getUcoinOriginalPrice() : mountInfo.getOriginalPrice());
                        originalPriceLayout.setUnit(mountInfo.getTimeUnit());
                    }
                }

                if (mountInfo.getVipGrade() > 0) {
                    vipView.setVisibility(View.VISIBLE);
                } else {
                    vipView.setVisibility(View.GONE);
                }

                // The buy button gets its tag only in this branch, and onClick returns early when
                // the tag is null.
                buyButton.setTag(data);
                pricesLayout.setVisibility(View.VISIBLE);
                freeOrGuardLayout.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);

            } else {

                discountView.setVisibility(View.GONE);
                vipView.setVisibility(View.GONE);

                // Pay type 2 rows hide the preview button and describe the min-to-max level range.
                // Pay type 3 rows keep the preview and describe the guard by name.
                if (data.mountInfo.getPayType() == 2) {
                    playButton.setVisibility(View.GONE);
                    freeDescView.setText(StringFormatter.format(manager.getString(R.string.enter_ani_free_desc), mountInfo.getMinLevel(), mountInfo.getMaxLevel()));
                    freeButton.setText(StringFormatter.format(manager.getString(R.string.enter_ani_free_min_limit), mountInfo.getMinLevel()));
                    freeButton.setTag(data);
                } else if (data.mountInfo.getPayType() == 3) {
                    playButton.setVisibility(View.VISIBLE);
                    freeDescView.setText(StringFormatter.format(manager.getString(R.string.enter_ani_guard_mall_desc), mountInfo.getGuardName()));
                    freeButton.setText(StringFormatter.format(manager.getString(R.string.enter_ani_guard_min_limit), mountInfo.getGuardName()));
                    freeButton.setTag(data);
                }
                pricesLayout.setVisibility(View.GONE);
                freeOrGuardLayout.setVisibility(View.VISIBLE);
            }

            // The preview and image tags are refreshed on every bind, so a recycled view reports
            // the row it now shows.
            playButton.setTag(data);
            image.setTag(data);
            image.setImageURI(MountResources.getType1Url(mountInfo));
        }

        /**
         * The discount view's parent must be a RelativeLayout, or the cast throws. True sets a
         * start margin of -10 dp and false resets it to 0, so reused rows do not keep the shift.
         */
        public final void setVipMargin(boolean add) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) discountView.getLayoutParams();

            if (add) {
                lp.setMarginStart(-Utils.dp2px(10));
            } else {
                lp.setMarginStart(0);
            }
            discountView.setLayoutParams(lp);
        }

        /**
         * Posts the bubble through manager 300 ms later, anchored to this row's image view as it
         * was when the call was made.
         */
        public void showPlayTips() {
            View anchor = image;
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BubblePopupBuilder.showBubbleTips(anchor, R.string.ferrari_animition_play_tips, BubbleStyle.ArrowDirection.Up, manager.getColor(R.color.colorPrimaryDark), manager.getColor(R.color.white));


                }
            }, 300);
        }

        @Override
        public void onClick(View v) {
            // The row's clickable views carry the same Item2 tag. A null tag means this view was
            // never given data, and the click is ignored.
            Item2 data = (Item2) v.getTag();
            if (data == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.ferrariBuy:
                    // Only plain shop entries can be bought. The MountInfo goes to manager as a
                    // Message with code 19009, the same code the garage renew button sends.
                    if (data.type != Item2.TYPE_ITEM) {
                        return;
                    }
                    manager.sendMessage(Message.obtain(manager, 19009, data.mountInfo));
                    break;
                case R.id.ferrariImg:
                case R.id.ferrariPlay:
                    // Grade entries get no preview, and every other type posts a preview event for
                    // the mount and records the click.
                    if (data.type == Item2.TYPE_GRADE) {
                        return;
                    }
                    ReferenceUtil.release(new MountPreviewEvent(data.mountInfo));
                    StatisticsManager.onEvent("Car_shopping_trigger_preview_animation_clicks");
                    break;
                case R.id.txtFreeButton:
                    // The toast repeats the condition text shown on the row, chosen again by pay
                    // type.
                    if (data.mountInfo.getPayType() == 2) {
                        manager.showToastSys(StringFormatter.format(manager.getString(R.string.enter_ani_free_desc), data.mountInfo.getMinLevel(), data.mountInfo.getMaxLevel()));
                    } else if (data.mountInfo.getPayType() == 3) {
                        manager.showToastSys(StringFormatter.format(manager.getString(R.string.enter_ani_guard_mall_desc), data.mountInfo.getGuardName()));
                    }
                    break;
            }
        }
    }

    /**
     * Group header. The intro is added in parentheses only when it is non-empty, so name Sports
     * with intro New gives "Sports (New)". With no intro it gives "Sports " with a trailing space,
     * since the pattern always keeps the separator.
     */
    public class FerrariTitleHolder extends RecyclerHolder<Item2> {
        public TextView titleView;

        public FerrariTitleHolder(BaseView app, View itemView) {
            super(app, itemView);
            titleView = itemView.findViewById(R.id.title);
        }

        @Override
        public void setDatas(@NonNull Item2 data, int position) {
            super.setDatas(data);
            MallMountMallIndex.MountGroupTitle groupTitle = data.groupTitle;
            String intro = TextUtils.isEmpty(groupTitle.getIntro()) ? "" : "(" + groupTitle.getIntro() + ")";
            titleView.setText(MessageFormat.format("{0} {1}", groupTitle.getName(), intro));
            // Only the first row gets 5 dp of top padding, and the others reset it to 0 so a
            // recycled first-row view loses it.
            if (position == 0) {
                itemView.setPadding(0, PixelUtils.dip2px(manager.getContext(), 5.0f), 0, 0);
            } else {
                itemView.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Owned mount row with expiry, renew and enable controls. Unlike the other holders, it
     * overrides the one-argument setDatas, and its onClick finds the entry by adapter position
     * rather than by tag.
     */
    public class FerrariMyHolder extends RecyclerHolder<Item2> implements View.OnClickListener {
        public PPImageView image;
        public TextView nameView;
        public TextView enableButton;
        public TextView renewButton;
        public TextView expireView;
        public FerrariPriceLayout priceLayout;

        public FerrariMyHolder(BaseView app, View itemView) {
            super(app, itemView);
            image = itemView.findViewById(R.id.ferrariImg);
            enableButton = itemView.findViewById(R.id.ferrariEnable);
            nameView = itemView.findViewById(R.id.ferrariName);
            priceLayout = itemView.findViewById(R.id.ferrariPriceLayout);
            priceLayout.setBuyType(buyType);
            priceLayout.applyTextSize();
            renewButton = itemView.findViewById(R.id.ferrariRenew);
            expireView = itemView.findViewById(R.id.ferrariExpire);
            renewButton.setOnClickListener(this);
            enableButton.setOnClickListener(this);
        }

        /**
         * The enable button's tag holds the status set by setDatas, 0 or 1. The message carries 1
         * - old as arg1, so 0 asks for 1 and 1 asks for 0, with the MountInfo as obj.
         */
        public void toggleEnable(Item2 item2) {
            int oldStatus = (int) enableButton.getTag();
            if (oldStatus == 0) {
                StatisticsManager.onEvent("My_car_list_enables_clicks");
            } else {
                StatisticsManager.onEvent("My_car_list_disables_button_clicks");
            }
            manager.sendMessage(Message.obtain(manager, 19010, 1 - oldStatus, 0, item2.mountInfo));
        }

        /**
         * Takes milliseconds since the epoch and formats a medium-length date in the locale from
         * LanguageUtils.
         */
        public final String formatDate(long expireDate) {
            return DateFormat.getDateInstance(DateFormat.MEDIUM, LanguageUtils.getLocale()).format(new Date(expireDate));
        }

        @Override
        public void setDatas(@NonNull FerrariBaseAdapter.Item2 data) {
            MallMountGarageList.GarageInfo mount = data.garageInfo;
            MallMountInfo.MountInfo mountInfo = data.mountInfo;
            //设置有效期的固定条件
            if (mountInfo.getOnLined()) {
                // Renew text and icons get the same color: the accent when getOnLined is true,
                // gray otherwise. onClick checks the same flag before renewing.
                renewButton.setTextColor(manager.getColor(R.color.share_recharge));
                tintDrawables(renewButton, R.color.share_recharge);
            } else {
                renewButton.setTextColor(manager.getColor(R.color.main_title_gray));
                tintDrawables(renewButton, R.color.main_title_gray);
            }
            priceLayout.setPrice(buyType == 1 ? mountInfo.getUcoinPrice() : mountInfo.getPrice());
            priceLayout.setUnit(mountInfo.getTimeUnit());
            nameView.setText(mountInfo.getName());
            image.setImageURI(MountResources.getType1Url(data.mountInfo));

            int status = mount.getStatus();
            // Expire time is in seconds, and multiplying by 1000L turns it into milliseconds in
            // long arithmetic.
            long expireDate = mount.getExpireTime() * 1000L;
            String expireDateText = StringFormatter.format(manager.getString(R.string.ferrari_expire_tpl), formatDate(expireDate));
            expireView.setText(expireDateText);
            expireView.setTextColor(manager.getColor(R.color.main_title_gray));
            // Status 0 offers enable and 1 offers disable in red. Status 2 is expired: the button
            // shows enable but is grayed and disabled, and the expiry text becomes a days-ago
            // count in red.
            if (status == 0) {
                enableButton.setTag(0);
                enableButton.setEnabled(true);
                enableButton.setBackgroundResource(R.drawable.set_button_rounded);
                enableButton.setText(R.string.enable);
            } else if (status == 1) {
                enableButton.setTag(1);
                enableButton.setEnabled(true);
                enableButton.setBackgroundResource(R.drawable.set_button_rounded_red);
                enableButton.setText(R.string.disable);
            } else if (status == 2) {
                // Counts whole days since expiry, truncated and at least 1. For example, 36 hours
                // past gives 1.5 then 1, 2 hours past gives 0 then 1, and 72 hours past gives 3.
                int past = (int) (((System.currentTimeMillis() - 1.0 * expireDate) / TimeUnit.DAYS.toMillis(1)));
                past = past > 0 ? past : 1;
                expireView.setText(StringFormatter.quantityString(R.plurals.ferrari_expired_tpl_copy, past));
                expireView.setTextColor(manager.getColor(R.color.badge_red));
                enableButton.setTag(0);
                enableButton.setBackgroundResource(R.drawable.set_button_rounded_gray);
                enableButton.setEnabled(false);
                enableButton.setText(R.string.enable);
            }
        }

        /**
         * Applies an SRC_IN filter of the given color to each compound drawable that is set, so
         * each icon takes that color over its own shape.
         */
        public final void tintDrawables(TextView targetView, int tintColor) {
            Drawable[] drawables = targetView.getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable == null) {
                    continue;
                }
                drawable.setColorFilter(new PorterDuffColorFilter(manager.getColor(tintColor), PorterDuff.Mode.SRC_IN));
            }
        }

        @Override
        public void onClick(View v) {
            Item2 item2 = datas.get(getAdapterPosition());
            switch (v.getId()) {
                case R.id.ferrariEnable:
                    toggleEnable(item2);
                    break;
                case R.id.ferrariRenew:
                    StatisticsManager.reportEventByCountry(manager.getContext(), "My_car_list_renewal_clicks");
                    // Renew reuses the buy message, code 19009 with the MountInfo, only when the
                    // mount is on line. Otherwise a toast says it is unavailable.
                    if (item2.mountInfo.getOnLined()) {
                        manager.sendMessage(Message.obtain(manager, 19009, item2.mountInfo));
                    } else {
                        manager.showToastSys(R.string.ferrari_unavailable);
                    }
                    break;
            }
        }
    }
}
