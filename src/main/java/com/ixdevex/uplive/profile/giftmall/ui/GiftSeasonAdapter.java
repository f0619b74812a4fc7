/*
 * RecyclerView adapter that shows gift entries with an icon, name, count and lock state, and turns
 * taps into messages sent to a BaseView host. The adapter owns a gift list that updateGifts
 * replaces wholesale and that selectGift and updateGivingOneChange adjust in place, each redrawing
 * only the matching row. Adapter and holders share selection through selectedPosition. selectGift
 * sets it, bind plays a one-shot animation on that row, and when the animation stops selectItem
 * clears it, restores full color, may raise the count and posts a message to the host. The flag
 * field decides whether taps do anything.
 */
package com.ixdevex.uplive.profile.giftmall.ui;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.callback.OnAnimationListener;
import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.profile.giftmall.dc.GiftWallLockGiftHolder;
import com.ixdevex.uplive.profile.giftmall.model.GiftCurrentInfoModel;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.RemoteResourceUtils;
import com.ixdevex.uplive.widget.BuildDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;
import unnamed.Logger6;
import unnamed.UserSession;

public class GiftSeasonAdapter extends RecyclerView.Adapter<GiftSeasonAdapter.GiftSeasonViewHolder> {
    /**
     * Created in the constructor, recreated in onItemClick if it has become null, and reused for
     * every tap on a gift whose count is zero or less.
     */
    public BuildDialog dialog;
    /**
     * While false, onItemClick ignores every tap. setFlag changes it.
     */
    public boolean flag = true;
    public BaseView host;
    public LayoutInflater inflater;
    public List<GiftCurrentInfoModel> getGifts() {
        return this.gifts;
    }

    @Override
    public int getItemCount() {
        List list = this.gifts;
        // Yields 0 for a null or empty list and the size otherwise, so a reassigned null list
        // shows no rows.
        return (list == null || list.size() <= 0) ? 0 : this.gifts.size();
    }

    /**
     * Holders read this list directly by position, so its order must match what RecyclerView last
     * bound.
     */
    public List<GiftCurrentInfoModel> gifts = new ArrayList();
    /**
     * Owner of the shown gifts, set by updateGifts. It is passed to the bright dialog and sent
     * with message 100001.
     */
    public long userId;
    /**
     * A value of -1 means no selection. Any other value is the index whose row plays the animation
     * on its next bind.
     */
    public int selectedPosition = -1;

    public class GiftSeasonViewHolder extends RecyclerView.ViewHolder {
        /**
         * Captured on the first animation frame so that a later unselected rebind of this recycled
         * holder can stop it.
         */
        public Animatable animation = null;
        public LinearLayout countLayout;
        public TextView countView;
        public PPImageView giftView;
        public PPImageView iconView;
        public GiftWallLockGiftHolder lockHolder;
        public TextView nameView;
        public BaseView host;

        public GiftSeasonViewHolder(BaseView baseView, @NonNull View view) {
            super(view);
            this.host = baseView;
            this.countLayout = view.findViewById(R.id.giftICountLl);
            this.iconView = view.findViewById(R.id.giftIconIv);
            this.countView = view.findViewById(R.id.giftICountTv);
            this.nameView = view.findViewById(R.id.giftINameTV);
            this.giftView = view.findViewById(R.id.giftIconGift);
            this.lockHolder = new GiftWallLockGiftHolder(view);
        }

        /**
         * Runs when the selection animation stops. It clears the selection and the captured
         * animation and resets the icon to full saturation. It does not notify the adapter, so the
         * count text shows any new value only on the next bind.
         */
        public final void selectItem(int i) {
            this.animation = null;
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(1.0f);
            GiftSeasonAdapter.this.selectedPosition = -1;
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            this.iconView.setColorFilter(colorMatrixColorFilter);
            // The count rises only for gifts whose uid differs from the session user id; for
            // example, a count of 3 becomes 4.
            if (GiftSeasonAdapter.this.gifts.get(i).getUid() != UserSession.getUserId()) {
                GiftCurrentInfoModel giftCurrentInfoModel = GiftSeasonAdapter.this.gifts.get(i);
                giftCurrentInfoModel.setGiftCount(giftCurrentInfoModel.getGiftCount() + 1);
            }
            GiftSeasonAdapter.this.host.sendMessage(GiftSeasonAdapter.this.host.obtainMessage(100001, Long.valueOf(GiftSeasonAdapter.this.userId)));
        }

        /**
         * Does nothing while taps are disabled or while the tapped row is the selected, animating
         * one.
         */
        private void onItemClick(int i, GiftCurrentInfoModel giftCurrentInfoModel, View view) {
            if (GiftSeasonAdapter.this.flag && GiftSeasonAdapter.this.selectedPosition != i) {
                // A locked gift stops here with a toast only when the holder's host is non-null.
                // With a null host it continues to the steps below.
                if (giftCurrentInfoModel != null && giftCurrentInfoModel.isLockedGift()) {
                    BaseView baseView = this.host;
                    if (baseView != null) {
                        baseView.showToastLong(R.string.uplive910_gift_unlock2);
                        return;
                    }
                }
                // Records a click statistic keyed by the gift id before branching.
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("action_giftwall_click_detail").buildKey1(String.valueOf(giftCurrentInfoModel.getGifId())));
                // A count of zero or less opens the bright dialog for this gift and user instead
                // of posting a message.
                if (giftCurrentInfoModel.getGiftCount() <= 0) {
                    if (GiftSeasonAdapter.this.dialog == null) {
                        GiftSeasonAdapter.this.dialog = new BuildDialog();
                    }
                    GiftSeasonAdapter.this.dialog.buildOnGiftSeasonBrightDialog(GiftSeasonAdapter.this.host, giftCurrentInfoModel, GiftSeasonAdapter.this.userId);
                    return;
                }
                Logger6.log("GiftSeasonAdapter updateView is uid===:" + giftCurrentInfoModel.getUid());
                // The gift's uid picks the message code: 0 sends 100008, and any other value sends
                // 100005. Both carry the model.
                if (giftCurrentInfoModel.getUid() == 0) {
                    GiftSeasonAdapter.this.host.sendMessage(GiftSeasonAdapter.this.host.obtainMessage(100008, giftCurrentInfoModel));
                } else {
                    GiftSeasonAdapter.this.host.sendMessage(GiftSeasonAdapter.this.host.obtainMessage(100005, giftCurrentInfoModel));
                }
            }
        }

        public void bind(final GiftCurrentInfoModel giftCurrentInfoModel, final int i) {
            String giftUrl = giftCurrentInfoModel.getGiftUrl();
            // An empty URL leaves whatever image the recycled view last showed. The name below
            // behaves the same way.
            if (!TextUtils.isEmpty(giftUrl)) {
                this.iconView.setImageURI(giftUrl);
            }
            ColorMatrix colorMatrix = new ColorMatrix();
            this.lockHolder.setData(giftCurrentInfoModel.getLockGift(), giftCurrentInfoModel.getLockStatus(), giftCurrentInfoModel.getLockTimeStr());
            // Gifts not yet received are drawn in grayscale (saturation 0) with the dimmer text
            // color, and all others in full color.
            if (giftCurrentInfoModel.getGiftCount() <= 0) {
                this.countView.setTextColor(GiftSeasonAdapter.this.host.getColor(R.color.gift_season_text_color_80));
                colorMatrix.setSaturation(0.0f);
            } else {
                this.countView.setTextColor(GiftSeasonAdapter.this.host.getColor(R.color.gift_season_text_color));
                colorMatrix.setSaturation(1.0f);
            }
            final ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            this.iconView.setColorFilter(colorMatrixColorFilter);
            // Clamps the stored count, not only the text. For example, 123456 becomes 99999 in the
            // model, so the label never exceeds "x99999".
            if (giftCurrentInfoModel.getGiftCount() > 99999) {
                giftCurrentInfoModel.setGiftCount(99999);
            }
            if (!TextUtils.isEmpty(giftCurrentInfoModel.getGiftName())) {
                this.nameView.setText(giftCurrentInfoModel.getGiftName());
            }
            TextView textView = this.countView;
            textView.setText("x" + giftCurrentInfoModel.getGiftCount());
            // The listener is rebuilt on every bind so it captures this row's position and model.
            // Only the count layout reacts to taps.
            this.countLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GiftSeasonViewHolder.this.onItemClick(i, giftCurrentInfoModel, view);
                }
            });
            // The selected row shows the overlay and plays it once, and the stop callback calls
            // selectItem with this position. The return skips the hiding branch below.
            if (GiftSeasonAdapter.this.selectedPosition == i) {
                this.giftView.setVisibility(View.VISIBLE);
                this.giftView.setGoldProgressAnimOnce(Uri.parse(RemoteResourceUtils.PROFILE_GIFT_BG_WEPB), new OnAnimationListener() {
                    @Override
                    public void onAnimationFrame(@NonNull Animatable animatable, int frame) {
                        if (GiftSeasonViewHolder.this.animation == null) {
                            GiftSeasonViewHolder.this.animation = animatable;
                        }
                    }

                    @Override
                    public void start() {
                    }

                    @Override
                    public void stop() {
                        GiftSeasonViewHolder.this.selectItem(i);
                    }
                });
                return;
            }
            // Rows that are not selected hide the overlay and stop any animation this recycled
            // holder captured earlier.
            this.giftView.setVisibility(View.GONE);
            Animatable animatable = this.animation;
            if (animatable != null) {
                animatable.stop();
            }
        }
    }

    /**
     * The host must be non-null, because its context supplies the layout inflater service.
     */
    public GiftSeasonAdapter(BaseView baseView) {
        this.host = baseView;
        this.dialog = new BuildDialog();
        this.inflater = (LayoutInflater) this.host.getContext().getSystemService("layout_inflater");
    }

    /**
     * Copies the given list into the existing one, so the argument must be non-null.
     * selectedPosition is not reset here.
     */
    public void updateGifts(List<GiftCurrentInfoModel> list, long userId) {
        this.gifts.clear();
        this.gifts.addAll(list);
        this.userId = userId;
        notifyDataSetChanged();
    }

    /**
     * Linear search that selects the first gift with a matching id and redraws only that row. With
     * no match, the selection stays as it was.
     */
    public void selectGift(long giftId) {
        List list = this.gifts;
        if (list != null && list.size() > 0) {
            int i = 0;
            while (i < this.gifts.size()) {
                if (giftId != this.gifts.get(i).getGifId()) {
                    i++;
                } else {
                    this.selectedPosition = i;
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Adds one to the count of the first gift with a matching id and redraws that row. With no
     * match, nothing changes.
     */
    public void updateGivingOneChange(long giftId) {
        List list = this.gifts;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < this.gifts.size(); i++) {
                if (giftId == this.gifts.get(i).getGifId()) {
                    GiftCurrentInfoModel giftCurrentInfoModel = this.gifts.get(i);
                    giftCurrentInfoModel.setGiftCount(giftCurrentInfoModel.getGiftCount() + 1);
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GiftSeasonViewHolder giftSeasonViewHolder, int i) {
        giftSeasonViewHolder.bind(this.gifts.get(i), i);
    }

    @Override
    @NonNull
    public GiftSeasonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates each row from item_gift_mall_records against the parent without attaching it,
        // as RecyclerView requires.
        return new GiftSeasonViewHolder(this.host, this.inflater.inflate(R.layout.item_gift_mall_records, viewGroup, false));
    }

    /**
     * Enables or disables tap handling in onItemClick.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
