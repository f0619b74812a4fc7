/*
 * Shows one of the top three families in a hot ranking as a card. The constructor inflates the
 * layout, reads a rank style from the Ranking styleable and binds the child views. setTopHostModel
 * is the entry point: it applies the style's sizes and images, loads the avatar, formats the hot
 * points through the i18n service with a US-locale fallback, rebuilds the family medal and sets a
 * click that opens either the family page or its contribution detail. Most steps catch and report
 * exceptions, so a bad model or layout leaves a partly filled card instead of crashing.
 */
package com.ixdevex.uplive.family.rank;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.family.model.TopHostModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.utils.i18n.PPI18nUtils;
import com.ixdevex.uplive.utils.i18n.service.PPI18nService;
import com.ixdevex.uplive.widget.FamilyMetal;

import java.util.Locale;

import unnamed.AppJumper;
import unnamed.ImageUrlUtils;
import unnamed.Logger6;

public class FamilyHotRankView extends LinearLayout {
    public ImageView rankBgView;
    public ImageView rankIconView;
    public PPImageView avatarView;
    public TextView familyNameView;
    public TextView hotPointView;
    public FrameLayout metalContainer;
    /**
     * Style 1 is the default when no attribute is given; 1 and 2 have their own look, and every
     * other value is drawn as rank 3 by applyRankStyle.
     */
    public int rankStyle = 1;

    public FamilyHotRankView(Context context) {
        this(context, null);
    }

    public FamilyHotRankView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FamilyHotRankView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.family_hot_rank_view, this);
        // Index 0 of the Ranking styleable supplies the style; the array is recycled before
        // bindViews because it is not needed after this read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Ranking, defStyleAttr, 0);
        rankStyle =
                typedArray.getInteger(0, rankStyle);
        typedArray.recycle();
        // Must follow the inflate call, since findViewById only finds children once the layout is
        // attached to this view.
        bindViews();
    }

    /**
     * Converts a dimension resource to pixels through PixelUtils using this view's context.
     */
    public final int getDimensionSize(@DimenRes int resId) {
        return PixelUtils.getDimensionPixelSize(getContext(), resId);
    }

    public final void bindViews() {
        rankBgView = findViewById(R.id.ivRankBg);
        rankIconView = findViewById(R.id.ivRank);
        avatarView = findViewById(R.id.familyAvatar);
        familyNameView = findViewById(R.id.familyName);
        hotPointView = findViewById(R.id.familyHot);
        metalContainer = findViewById(R.id.fmFamilyMetal);
    }

    /**
     * The cast requires the background to sit inside a ConstraintLayout; if it does not, the
     * ClassCastException is caught and reported and the height stays as laid out. Width always
     * fills the parent, and only the height follows the dp argument.
     */
    private void setRankBgHeight(float dp) {
        try {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rankBgView.getLayoutParams();
            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = PixelUtils.dip2px(getContext(), dp);
            rankBgView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Logger6.logException(e);
            CrashReport.INSTANCE.report(e);
        }

    }

    /**
     * Sets width and height to the same converted value, so the avatar stays square before
     * setAvatarBorder rounds it into a circle.
     */
    private void setAvatarSize(float dp) {
        try {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) avatarView.getLayoutParams();
            layoutParams.width = PixelUtils.dip2px(getContext(), dp);
            layoutParams.height = PixelUtils.dip2px(getContext(), dp);
            avatarView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Logger6.logException(e);
            CrashReport.INSTANCE.report(e);
        }

    }

    /**
     * Turns the avatar into a circle and draws a border of the given color, with the dp width
     * converted to pixels and then widened to float for the rounding API.
     */
    public final void setAvatarBorder(@ColorInt int color, float dp) {
        try {
            avatarView.roundAsCircle().setRoundingBorderColor(color)
                    .setRoundingBorderWidth(PixelUtils.dip2px(getContext(), dp) * 1.0f);
        } catch (Exception e) {
            Logger6.logException(e);
            CrashReport.INSTANCE.report(e);
        }

    }

    /**
     * Sizes the rank medal icon as a square, with the same cast and error handling as the other
     * size setters.
     */
    private void setRankSize(float dp) {
        try {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rankIconView.getLayoutParams();
            layoutParams.width = PixelUtils.dip2px(getContext(), dp);
            layoutParams.height = PixelUtils.dip2px(getContext(), dp);
            rankIconView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            Logger6.logException(e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * TextView.setTextSize(float) reads its argument as scaled pixels (sp), so the value passed
     * here is applied in sp.
     */
    private void setFamilyNameTextSize(float dp) {
        familyNameView.setTextSize(dp);
    }

    private void setHotTextSize(float dp) {
        hotPointView.setTextSize(dp);
    }

    /**
     * Rank 1 gets the largest card: 156 dp background, 68 dp avatar, 28 dp icon and 14/18 text
     * sizes. Ranks 2 and 3 share 146/64/24 and 12/16 and differ only in background image, icon
     * image and border color; every avatar border is 2.5 dp.
     */
    public final void applyRankStyle() {
        try {
            switch (rankStyle) {
                case 1:
                    rankBgView.setBackgroundResource(R.mipmap.ic_family_hot_rank_bg1);
                    setRankBgHeight(156.0f);
                    setAvatarBorder(ContextCompat.getColor(getContext(), R.color.family_rank_hot_border_no1), 2.5f);
                    setAvatarSize(68.0f);
                    rankIconView.setBackgroundResource(R.mipmap.ic_family_contribute_no1);
                    setRankSize(28.0f);
                    setFamilyNameTextSize(14.0f);
                    setHotTextSize(18.0f);
                    break;
                case 2:
                    rankBgView.setBackgroundResource(R.mipmap.ic_family_hot_rank_bg2);
                    setRankBgHeight(146.0f);
                    setAvatarBorder(ContextCompat.getColor(getContext(), R.color.family_rank_hot_border_no2), 2.5f);
                    setAvatarSize(64.0f);
                    rankIconView.setBackgroundResource(R.mipmap.ic_family_contribute_no2);
                    setRankSize(24.0f);
                    setFamilyNameTextSize(12.0f);
                    setHotTextSize(16.0f);
                    break;
                case 3:
                default:
                    rankBgView.setBackgroundResource(R.mipmap.ic_family_hot_rank_bg3);
                    setRankBgHeight(146.0f);
                    setAvatarBorder(ContextCompat.getColor(getContext(), R.color.family_rank_hot_border_no3), 2.5f);
                    setAvatarSize(64.0f);
                    rankIconView.setBackgroundResource(R.mipmap.ic_family_contribute_no3);
                    setRankSize(24.0f);
                    setFamilyNameTextSize(12.0f);
                    setHotTextSize(16.0f);
                    break;
            }
        } catch (Exception e) {
            Logger6.logException(e);
            CrashReport.INSTANCE.report(e);
        }

    }

    /**
     * Fallback formatter that formats the point count with CommonUtils in the US locale,
     * independent of the user's language.
     */
    public static String formatPoint(TopHostModel model) {
        return CommonUtils.formatCountWithLocale(model.getPoint(), Locale.US);
    }

    /**
     * Formats the points through the i18n service's separator-and-abbreviation formatter, passing
     * the arguments 5, 1 and null.
     */
    public static String formatPointWithI18n(TopHostModel model, final PPI18nService i18n) {
        return i18n.numberSeparatorAndAbbFormat(model.getPoint(), 5, 1, null);
    }

    /**
     * A null model returns at once and keeps whatever the card showed before. The style is applied
     * on every bind, so rankStyle must be final by the time data arrives.
     */
    public void setTopHostModel(TopHostModel model) {
        if (model == null) {
            return;
        }
        try {
            String avatar = model.getAvatar();
            applyRankStyle();
            // An empty avatar URL skips the load, leaving the previous image in place; otherwise a
            // 300x300 variant is requested through the suffix.
            if (!TextUtils.isEmpty(avatar)) {
                avatarView.setImageURI(ImageUrlUtils.appendSuffix(avatar, "_300_300"));
            }
            familyNameView.setText(model.getFamilyName());
            hotPointView.setVisibility(VISIBLE);
            try {
                // The i18n API receives both formatters and picks which one runs. If that call
                // throws, the catch still shows the US-locale count and logs only the message,
                // without sending it to CrashReport.
                final String s = PPI18nUtils.getI18nApi().compatibleAndroidMMethod(
                        service -> FamilyHotRankView.formatPointWithI18n(model, service),
                        () -> FamilyHotRankView.formatPoint(model));
                hotPointView.setText(s);
            } catch (Exception ex) {
                hotPointView.setText(CommonUtils.formatCountWithLocale(model.getPoint(), Locale.US));
                Logger6.logMessage(ex.getMessage());
            }
            // A new medal view is built on each bind, and removeAllViews runs first so that
            // repeated binds do not stack medals in the container.
            FamilyMetal metal = new FamilyMetal(getContext());
            metalContainer.removeAllViews();
            metalContainer.addView(metal);
            // addView gives the medal default FrameLayout params, so reading them back after
            // addView yields a non-null FrameLayout.LayoutParams that can be resized to fill the
            // container.
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) metal.getLayoutParams();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            metal.setLayoutParams(layoutParams);
            metal.setFamilyLevel(model.getFamilyLevel());
            metal.setFamily(model.getBrand());
            // Replaces any earlier listener, so a click always acts on the most recently bound
            // model.
            setOnClickListener((View v) -> openFamily(model, v));
        } catch (Exception e) {
            Logger6.logException(e);
            CrashReport.INSTANCE.report(e);
        }

    }

    /**
     * If the ranked family's id equals the current user's family id, the family opens by key; any
     * other family opens its contribution detail with the model's id, type and cycle. Failures are
     * logged only, not sent to CrashReport.
     */
    private void openFamily(TopHostModel model, View v) {
        try {
            if (model.getFamilyId() == UserConfigs.getFamilyId()) {
                AppJumper.openFamilyByKey(getContext(), model.getFamilyId());
            } else {
                AppJumper.openFamilyContributeDetail(getContext(), model.getFamilyId(), model.getType(), model.getCycle());
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
