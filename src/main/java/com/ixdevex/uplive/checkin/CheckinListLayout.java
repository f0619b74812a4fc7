/*
 * Grid of check-in reward cards laid out over two rows. setAwardList inflates one card per config
 * model, and each card keeps its model as its tag. A CheckinStatusModel drives which cards are
 * masked as claimed and which single card is enabled for claiming. refreshItems reapplies that
 * state to every card when the status changes. disableClaimedItems greys out the card just claimed
 * after a check-in result. Card clicks reach the outside listener only in dialog mode.
 */
package com.ixdevex.uplive.checkin;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.checkin.model.CheckinConfigModel;
import com.ixdevex.uplive.checkin.model.CheckinResultModel;
import com.ixdevex.uplive.checkin.model.CheckinStatusModel;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.bubbleview.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到的一周的列表
 */

public class CheckinListLayout extends LinearLayout implements View.OnClickListener {
    /**
     * The first four cards go in the first row and the rest in the second. Seven cards split 4 +
     * 3.
     */
    public static final int ITEMS_PER_ROW = 4;

    /**
     * Cards in insertion order. The list index matches the day index used by updateItemState.
     */
    public final List<View> itemViews = new ArrayList<>();
    /**
     * Receives card clicks. It is set through the overridden setOnClickListener, not on this
     * layout itself.
     */
    public OnClickListener clickListener;
    /**
     * Selects the dialog card layout and widths. It must be set before cards are added, because it
     * is read only when a card is inflated.
     */
    public boolean inDialog;
    public CheckinStatusModel statusModel;

    /**
     * Number of cards added since the last clearItems. It picks the row and is the index passed to
     * updateItemState.
     */
    public int itemCount = 0;

    public final LinearLayout firstLine;
    public final LinearLayout secondLine;

    public CheckinListLayout(Context context) {
        this(context, null);
    }

    public CheckinListLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckinListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setClipChildren(false);
        // The inflated container must supply the line1 and line2 rows, which are attached directly
        // under this layout.
        LayoutInflater.from(context).inflate(R.layout.checkin_list_conainer, this, true);
        firstLine = (LinearLayout) findViewById(R.id.line1);
        secondLine = (LinearLayout) findViewById(R.id.line2);
        // The layout editor preview shows seven empty cards with no model, text or listener.
        if (isInEditMode()) {
            for (int i = 0; i < 7; i++) {
                addAwardItem(null);
            }
        }
    }

    public void addAwardItem(CheckinConfigModel item) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With itemCount 3 the card goes to the first row. With 4 or more it goes to the second
        // row.
        LinearLayout parent = itemCount < ITEMS_PER_ROW ? firstLine : secondLine;
        View checkinItem = inflater.inflate(inDialog ? R.layout.checkin_award_item_dialog : R.layout.checkin_award_item, parent, false);
        // The tag lets refreshItems recover the model for each card later.
        checkinItem.setTag(item);
        // Cards start disabled. Only updateItemState enables the one claimable card.
        checkinItem.setEnabled(false);
        if (item != null) {
            TextView checkinItemTitle = (TextView) checkinItem.findViewById(R.id.checkinItemTitle);
            TextView checkinItemText = (TextView) checkinItem.findViewById(R.id.checkinItemText);
            TextView checkinItemDay = (TextView) checkinItem.findViewById(R.id.checkinItemDay);
            View flCheckinAward = checkinItem.findViewById(R.id.flCheckinAward);
            // The listener is attached only to cards with a model, so null placeholders never
            // forward clicks.
            checkinItem.setOnClickListener(this);

            int count = item.getDays();

            // extraCount picks the title: 1 shows a coin string, 2 shows "EXP", and 3 or 5 show
            // the description. Any other value leaves the title empty, so the fallback below
            // applies.
            switch (item.getExtraCount()) {
                case 1: {
                    checkinItemTitle.setText(R.string.share_pack_ucoin);
                }
                break;
                case 2: {
                    checkinItemTitle.setText("EXP");
                }
                break;
                case 3: {
                    checkinItemTitle.setText(item.getDescription());
                }
                break;
                case 5: {
                    checkinItemTitle.setText(item.getDescription());
                }
                break;
            }
            // Also covers cases 3 and 5 when the description is empty.
            if (TextUtils.isEmpty(checkinItemTitle.getText())) {
                checkinItemTitle.setText(R.string.live_gift_imagic);
            }
            checkinItemText.setText("");
            // Shows at least "x1": a day count of 0 or less still displays "x1", and 3 displays
            // "x3".
            checkinItemText.setText("x" + Math.max(count, 1));
            checkinItemDay.setText(String.valueOf(item.getTitle()));
            //控制长度
            LinearLayout.LayoutParams flCheckinAwardLp = (LinearLayout.LayoutParams) flCheckinAward.getLayoutParams();
                // The card whose title is exactly "7" gets a wide slot: 128 dp in the dialog, 152
                // dp otherwise. Other cards get 60 dp or 72 dp.
                if ("7".equals(item.getTitle())) {
                    if (inDialog) {
                        flCheckinAwardLp.width = Utils.dp2px(128);
                    } else {
                        flCheckinAwardLp.width = Utils.dp2px(152);
                    }
                } else {
                    if (inDialog) {
                        flCheckinAwardLp.width = Utils.dp2px(60);
                    } else {
                        flCheckinAwardLp.width = Utils.dp2px(72);
                    }
                }
                flCheckinAward.setLayoutParams(flCheckinAwardLp);
            // Without a status model the card keeps its default, disabled and unmasked, until
            // setStatusModel triggers refreshItems.
            if (statusModel != null) {
                updateItemState(itemCount, checkinItem, item);
            }
        }
        // Adding to the view, the list and the counter together keeps itemViews indexes in step
        // with itemCount.
        parent.addView(checkinItem);
        itemViews.add(checkinItem);
        itemCount++;
    }

    /**
     * 设置签到配置的列表
     */
    public void setAwardList(List<CheckinConfigModel> awardList) {
        // Always clears first, so a null list leaves the grid empty.
        clearItems();
        if (awardList != null) {
            for (CheckinConfigModel model : awardList) {
                addAwardItem(model);
            }
        }
    }

    /**
     * Resetting itemCount sends the next card back to the first row.
     */
    public void clearItems() {
        firstLine.removeAllViews();
        secondLine.removeAllViews();
        itemCount = 0;
        itemViews.clear();
    }

    /**
     * statusModel must be set before this is called, because it is read and then has its
     * checked-in flag cleared. A dayCount of 7 or more greys out only the seventh card. Otherwise
     * the claimed count is the bonus, capped by the number of cards, and stopping before index 6
     * when bonus is above 6 and already checked in. For example, bonus 3 with 7 cards greys card
     * index 2.
     */
    public void disableClaimedItems(CheckinResultModel resultModel) {
        int claimedCount = 0;
        if (resultModel.getDayCount() >= 7) {
            if (itemViews.size() > 6) {
                itemViews.get(6).setEnabled(false);
                ((TextView) itemViews.get(6).findViewById(R.id.checkinItemText)).setTextColor(getResources().getColor(R.color.txt_black2));
                ((TextView) itemViews.get(6).findViewById(R.id.checkinItemTitle)).setTextColor(getResources().getColor(R.color.txt_black2));
                itemViews.get(6).findViewById(R.id.checkinItemMask).setVisibility(View.VISIBLE);
            }
            return;
        }
        for (int i = 0; i < itemViews.size(); i++) {
            int bonus = resultModel.getBonus();
            if (i >= bonus || (bonus > 6 && i == 6 && statusModel.isCheckedIn())) {
                break;
            }
            claimedCount++;
        }
        // Clears the checked-in flag so later refreshes treat the claim as done.
        statusModel.setCheckedIn(false);
        // Nothing is greyed when the claimed count reaches the number of cards, such as bonus 7
        // with 7 cards and not checked in.
        if (itemViews.size() > claimedCount) {
            int lastIndex = claimedCount - 1;
            itemViews.get(lastIndex).setEnabled(false);
            ((TextView) itemViews.get(lastIndex).findViewById(R.id.checkinItemText)).setTextColor(getResources().getColor(R.color.txt_black2));
            ((TextView) itemViews.get(lastIndex).findViewById(R.id.checkinItemTitle)).setTextColor(getResources().getColor(R.color.txt_black2));
            itemViews.get(lastIndex).findViewById(R.id.checkinItemMask).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cards before continuousDays are masked as claimed. The claimable card is the one at index
     * continuousDays, or index 6 once more than 6 days are done, and it is enabled only while
     * checked in. For example, with 2 days and checked in, cards 0 and 1 are masked, card 2 is
     * enabled, and the rest are disabled.
     */
    public final void updateItemState(int index, View checkinItem, CheckinConfigModel item) {
        if (statusModel == null) {
            return;
        }
        View checkinItemMask = checkinItem.findViewById(R.id.checkinItemMask);
        TextView checkinItemText = (TextView) checkinItem.findViewById(R.id.checkinItemText);
        TextView checkinItemTitle = (TextView) checkinItem.findViewById(R.id.checkinItemTitle);

        int count = statusModel.getContinuousDays();
        boolean isClaimed = index < count;
        //第七天，如果签了就处理成可领奖状态
        if (count > 6 && index == 6 && statusModel.isCheckedIn()) {
            isClaimed = false;
        }

        if (isClaimed) {
            checkinItemMask.setVisibility(View.VISIBLE);

            checkinItemText.setTextColor(getResources().getColor(R.color.txt_black2));
            checkinItemTitle.setTextColor(getResources().getColor(R.color.txt_black2));

        } else {
            checkinItemMask.setVisibility(View.GONE);
            checkinItemText.setTextColor(getResources().getColor(R.color.txt_black2));
            checkinItemTitle.setTextColor(getResources().getColor(R.color.txt_black2));
        }
        PPImageView itemImage = (PPImageView) checkinItem.findViewById(R.id.checkinItemImage);
        // Claimed items of type 4 show getSubtitle as their image. All others show their icon.
        if (index < count && item.getExtraCount() == 4) {
            itemImage.setImageURI(item.getSubtitle());
        } else {
            itemImage.setImageURI(item.getIconUrl());
        }
        //设置是否可领奖
        if (index == count || (count > 6 && index == 6)) {
            if (statusModel.isCheckedIn()) {
                checkinItem.setEnabled(true);
                return;
            }
        }
        checkinItem.setEnabled(false);
    }

    /**
     * Relies on each card's tag holding its model and on itemViews being in day order.
     */
    public final void refreshItems() {
        int index = 0;
        for (View item : itemViews) {
            updateItemState(index, item, (CheckinConfigModel) item.getTag());
            index++;
        }
    }

    @Override
    public void onClick(View v) {
        // Outside dialog mode, card clicks are swallowed.
        if (inDialog && clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Does not call super, so this layout itself never becomes clickable. The listener only
     * receives forwarded card clicks.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.clickListener = l;
    }

    /**
     * Call before setAwardList so cards are inflated with the dialog layout. Only dialog mode adds
     * the bottom margin to the second row.
     */
    public void setInDialog(boolean inDialog) {
        this.inDialog = inDialog;
        if (inDialog) {
            LinearLayout.LayoutParams lp = (LayoutParams) secondLine.getLayoutParams();
            lp.bottomMargin = PixelUtils.getDimensionPixelSize(getContext(), R.dimen.twenty_dp);
            secondLine.setLayoutParams(lp);
        }
    }


    public void setStatusModel(CheckinStatusModel statusModel) {
        // Compares references, so passing the same instance again after changing it does not
        // refresh. Call refreshItems directly in that case.
        if (this.statusModel != statusModel) {
            this.statusModel = statusModel;
            refreshItems();
        }
    }
}
