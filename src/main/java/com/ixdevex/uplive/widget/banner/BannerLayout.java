/*
 * Renders a looping, auto-advancing image carousel on a ViewPager, with an optional dot, number or
 * title indicator overlaid in the same FrameLayout. Callers fill the slot list through update or
 * addBanner and then call start or build. For n items the list holds n + 2 Banner slots: slot 0
 * copies the last item and slot n + 1 copies the first, and the pager is jumped without animation
 * between a copy and its real twin so paging seems endless. A handler-posted runnable advances
 * currentItem every delayTime ms, and touch events pause and resume it. selectBanner keeps the
 * indicator, the Banner views and the external page listener in step with the shown slot. Styling
 * comes from XML attributes read once in the constructor, plus setters whose values are read when
 * views are next built or when resetLayoutParams runs.
 */
package com.ixdevex.uplive.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.option.ImageLoaderOptions;
import com.belderia.image.core.view.PPImageView;
import com.belderia.image.core.view.PPScaleImageView;
import com.belderia.image.core.view.attribute.GenericAttributeSetInflater;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.ppwidget.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Logger6;

/**
 * Implements the page listener itself so onPageSelected and onPageScrollStateChanged can remap the
 * copy slots before anything reaches mOnPageChangeListener.
 */
public class BannerLayout extends FrameLayout implements ViewPager.OnPageChangeListener {
    public String tag = "banner";

    private BannerViewPager viewPager;
    /**
     * Slot index, copies included, that the auto-play task last moved to. selectBanner and
     * onPageScrollStateChanged also overwrite it, so the next tick continues from the page
     * actually shown.
     */
    private int currentItem;
    private int delayTime = 4000;
    /**
     * Handed to the BannerScroller only inside initViewPagerScroll, which runs during
     * construction, so later changes to this field are not applied to the pager.
     */
    private int scrollTime = 800;
    private BannerPagerAdapter adapter;
    private List<Banner> banners;
    private boolean isAutoPlay = true;
    /**
     * Set by stopAutoPlay and cleared by startAutoPlay. The task checks it first, so a tick that
     * is already queued does nothing after a stop.
     */
    public boolean isStopPlay = false;
    /**
     * When true, lifting a finger does not restart auto play, so one manual touch pauses the
     * carousel until startAutoPlay is called again.
     */
    private boolean touchStop = false;
    private boolean needIndicator = true;
    private int mBannerGravity = Gravity.CENTER;
    /**
     * Slot count including the two copies, refreshed in setData and start(int). A value of 3 or
     * less means at most one real item, which hides the indicator and locks scrolling.
     */
    private int count = 0;
    /**
     * Stays -1 until attributes are read. Any value of 0 or below makes setData and start(int)
     * fall back to bottom-centre gravity for the indicator.
     */
    private int mIndicatorGravity = -1;
    private boolean isRTL = false;
    private boolean isSupportAnimation = false;
    private boolean mIndicatorCustom = false;
    /**
     * Caps how many items update and addBanner take from the front of the list; -1 or 0 means no
     * cap.
     */
    private int maxLimit = -1;

    private int mBannerWidth;
    private int mBannerHeight;
    private int mImageWidth;
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private int mBannerTitleBackgroundResId;
    private int mIndicatorBackgroundResId;
    private int mIndicatorCustomWidth;
    private int mIndicatorCustomHeight;
    private int bannerStyle;
    private int mIndicatorSelectedResId;
    private int indicatorDotSpace;
    private int indicatorDotWidth;
    private int indicatorPadding;
    private int indicatorPaddingLeft;
    private int indicatorPaddingTop;
    private int indicatorPaddingRight;
    private int indicatorPaddingBottom;
    private int indicatorMargin;
    private int indicatorMarginLeft;
    private int indicatorMarginTop;
    private int indicatorMarginRight;
    private int indicatorMarginBottom;
    private int indicatorMarginStart;
    private int indicatorMarginEnd;
    private int mImageMargin;
    public boolean isZoomSupport = true;
    private float titleWeight;
    private IndicatorView mIndicatorView;
    private int titleWidth;
    private int titleHeight;
    private int titleTextColor;
    private int titleTextSize;

    public static final String FIRST_RECHARGE_ID = "first_recharge_id";
    private List<BannerModel> bannerModelList;
    private int mPageMargin;

    /**
     * Image loader options built from the XML attributes. They are applied only to default
     * PPImageViews, when those are created or re-laid out.
     */
    private ImageLoaderOptions options;


    private Context context;
    private OnBannerShowListener bannerShowListener;

    private Runnable task;
    /**
     * The task reschedules itself on this handler. startAutoPlay removes any pending copy before
     * posting, which keeps ticks from stacking up.
     */
    private WeakHandler handler;
    /**
     * Kept so reset() can rebuild the image options from the same XML attributes.
     */
    public AttributeSet attrs;

    /**
     * Only stored. The pager and the default images pick up the new size when resetLayoutParams
     * runs or when a default image view is first created.
     */
    public void setBannerWidth(int mBannerWidth) {
        this.mBannerWidth = mBannerWidth;
    }

    public void setBannerHeight(int mBannerHeight) {
        this.mBannerHeight = mBannerHeight;
    }

    public void setImageWidth(int mImageWidth) {
        this.mImageWidth = mImageWidth;
    }

    /**
     * Copies every XML attribute into fields before initView builds the pager, because initView
     * reads the banner size, page margin, zoom flag and scroll time. With no attributes it returns
     * at once: the field initializers stay (4000 ms delay, 800 ms scroll, auto play on), and every
     * other int stays 0, including dot size, padding and the selected-dot drawable.
     */
    private void handleTypedArray(Context context, AttributeSet attrs) {

        if (attrs == null) {
            return;
        }

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout);
        // getLayoutDimension can also return the negative MATCH_PARENT or WRAP_CONTENT constants.
        // initView treats any value of 0 or below as MATCH_PARENT.
        mBannerWidth = ta.getLayoutDimension(R.styleable.BannerLayout_banner_width, 0);
        // Defaults to -1 when absent, which initView likewise turns into MATCH_PARENT.
        mBannerHeight = ta.getDimensionPixelSize(R.styleable.BannerLayout_banner_height, -1);
        bannerStyle = ta.getInt(R.styleable.BannerLayout_banner_style, 0);
        mIndicatorWidth = ta.getLayoutDimension(R.styleable.BannerLayout_indicator_width, 0);
        mIndicatorHeight = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_height, 0);

        // Used as the background drawable of every dot RadioButton; the buttons have no button
        // drawable of their own.
        mIndicatorSelectedResId = ta.getResourceId(R.styleable.BannerLayout_indicator_drawable_selected, R.drawable.radio_default);
        mBannerTitleBackgroundResId = ta.getResourceId(R.styleable.BannerLayout_indicator_title_background, 0);
        mIndicatorBackgroundResId = ta.getResourceId(R.styleable.BannerLayout_indicator_background, 0);
        mIndicatorGravity = ta.getInt(R.styleable.BannerLayout_indicator_gravity, Gravity.CENTER);
        delayTime = ta.getInt(R.styleable.BannerLayout_delay_time, 4000);
        scrollTime = ta.getInt(R.styleable.BannerLayout_scroll_time, 800);
        isAutoPlay = ta.getBoolean(R.styleable.BannerLayout_is_auto_play, true);
        titleWeight = ta.getFloat(R.styleable.BannerLayout_title_weight, 0);
        isZoomSupport = ta.getBoolean(R.styleable.BannerLayout_isZoomSupport, true);

        titleWidth = ta.getLayoutDimension(R.styleable.BannerLayout_title_width, 0);
        titleHeight = ta.getDimensionPixelSize(R.styleable.BannerLayout_title_height, 0);
        titleTextColor = ta.getColor(R.styleable.BannerLayout_title_textcolor, 0);
        titleTextSize = ta.getDimensionPixelSize(R.styleable.BannerLayout_title_textsize, 0);


        // Shared fallback dimension. Dot width and indicator padding default to it and dot spacing
        // to half of it, so a 12px value gives 12px dots with 6px on each side.
        int indicatorSpaceDefault = context.getResources().getDimensionPixelSize(R.dimen.banner_common_padding);
        indicatorDotSpace = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_dotSpace, indicatorSpaceDefault / 2);

        indicatorDotWidth = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_dotWidth, indicatorSpaceDefault);

        indicatorPadding = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_padding, indicatorSpaceDefault);
        // Each side falls back to indicator_padding, which itself falls back to the shared
        // dimension above.
        indicatorPaddingLeft = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_paddingLeft, indicatorPadding);
        indicatorPaddingTop = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_paddingTop, indicatorPadding);
        indicatorPaddingRight = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_paddingRight, indicatorPadding);
        indicatorPaddingBottom = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_paddingBottom, indicatorPadding);

        indicatorMargin = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_margin, 0);
        indicatorMarginLeft = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginLeft, indicatorMargin);
        // The start margin reads the same marginLeft attribute as the plain left margin, and the
        // end margin below reads marginRight.
        indicatorMarginStart = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginLeft, indicatorMargin);
        indicatorMarginTop = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginTop, indicatorMargin);
        indicatorMarginRight = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginRight, indicatorMargin);
        indicatorMarginEnd = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginRight, indicatorMargin);
        indicatorMarginBottom = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginBottom, indicatorMargin);

        mPageMargin = ta.getDimensionPixelSize(R.styleable.BannerLayout_page_margin, 0);
        mImageMargin = ta.getDimensionPixelSize(R.styleable.BannerLayout_image_margin, 0);

        isSupportAnimation = ta.getBoolean(R.styleable.BannerLayout_support_animation, false);
        // -1 means no cap; update and addBanner apply it with Math.min.
        maxLimit = ta.getInt(R.styleable.BannerLayout_max_limit, -1);
        mIndicatorCustom = ta.getBoolean(R.styleable.BannerLayout_indicator_custom, false);
        // Used only when indicator_custom is on. The checked dot takes this width and unchecked
        // dots stay square at the custom height.
        mIndicatorCustomWidth = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_custom_width, indicatorSpaceDefault);
        mIndicatorCustomHeight = ta.getDimensionPixelSize(R.styleable.BannerLayout_indicator_custom_height, indicatorSpaceDefault);


        // Recycled after the last read; the TypedArray must not be touched after this.
        ta.recycle();
    }

    /**
     * Each constructor in the chain calls inflateHierarchy after the next one returns, so options
     * are built more than once; the last call wins.
     */
    public BannerLayout(Context context) {
        this(context, null);
        inflateHierarchy(null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        inflateHierarchy(attrs);
    }

    /**
     * Does the real setup. It creates the handler and the auto-play task, then reads attributes
     * before initView so the pager gets its size, page margin and scroll duration from them.
     */
    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        handler = new WeakHandler();
        task = new Runnable() {
            @Override
            public void run() {
                try {
                    // Checked first so that a tick queued before stopAutoPlay ran does nothing and
                    // does not repost itself.
                    if (isStopPlay) return;
                    if (viewPager == null || adapter == null) return;
                    // Ticks only when there is more than one slot and auto play is enabled.
                    // Otherwise the task ends without reposting, which ends the loop until
                    // startAutoPlay queues it again.
                    if (count > 1 && isAutoPlay) {
                        if (isRTL) {
                            // RTL walks backwards. On copy slot 0 it jumps without animation to
                            // slot count - 2, which shows the same last item, and reposts at once
                            // instead of waiting delayTime. With 3 items (count 5), slot 0 jumps
                            // to slot 3.
                            if (currentItem == 0) {
                                currentItem = count - 2;
                                viewPager.setCurrentItem(currentItem, false);
                                handler.post(task);
                            } else {
                                currentItem = currentItem - 1;
                                viewPager.setCurrentItem(currentItem);
                                handler.postDelayed(task, delayTime);
                            }
                        } else {

                            // Steps forward around the loop. With 3 items (count 5), slots go 1,
                            // 2, 3. From slot 3 the next value would be 4, the copy of item 1. The
                            // pager instead jumps to slot 0, which shows the same last item as
                            // slot 3, and the immediate repost computes 4 % 4 + 1 = 1 (0 % 4 + 1 =
                            // 1 if selectBanner already reset it), so the move to item 1 animates.
                            currentItem = currentItem % (count - 1) + 1;
                            if (currentItem == count - 1) {
                                viewPager.setCurrentItem(0, false);
                                handler.post(task);
                            } else {
                                viewPager.setCurrentItem(currentItem);
                                handler.postDelayed(task, delayTime);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger6.b(e);
                }
            }
        };
        handleTypedArray(context, attrs);
        initView(context);
        inflateHierarchy(attrs);
    }

    /**
     * Builds the pager and adds it as the first child, so the indicator added later in setData is
     * drawn on top of it.
     */
    private void initView(Context context) {
        viewPager = new BannerViewPager(context);
        // Forced to LTR so slot order never flips with the locale. Right-to-left play is handled
        // by isRTL in the task and in setData's start slot instead.
        viewPager.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        viewPager.setClipChildren(false);
        viewPager.addOnPageChangeListener(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                mBannerWidth > 0 ? mBannerWidth : LayoutParams.MATCH_PARENT,
                mBannerHeight > 0 ? mBannerHeight : LayoutParams.MATCH_PARENT);
        // Takes effect only when a banner width narrower than the layout is set; the pager is then
        // centred horizontally.
        params.gravity = Gravity.CENTER_HORIZONTAL;
        viewPager.setLayoutParams(params);
        addView(viewPager);
        // Must run after the pager exists and after handleTypedArray, since it reads scrollTime.
        initViewPagerScroll();
        viewPager.setPageMargin(mPageMargin);
        // Zoom is applied only when it is enabled and a page margin is set; setBannerAnimation or
        // setPageTransformer can replace it later.
        if (isZoomSupport && mPageMargin != 0) {
            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        }

    }

    /**
     * Replaces ViewPager's private mScroller field by reflection with a BannerScroller whose
     * duration is scrollTime, so the pager's page changes go through that scroller. If the field
     * cannot be found or set, the exception is swallowed and the pager keeps its default scroller.
     */
    private void initViewPagerScroll() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            BannerScroller scroller = new BannerScroller(viewPager.getContext());
            scroller.setDuration(scrollTime);
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * A local drawable is used only when the model has a non-zero resource id and no image URL.
     * Otherwise the resource is cleared to 0 so BannerView.updateImage, which prefers a resource,
     * falls through to the URL.
     */
    private void populateBanner(Banner banner, BannerModel bannerModel) {
        if (bannerModel.getLocalResImageId() != 0 && TextUtils.isEmpty(bannerModel.getImages())) {
            banner.setBannerImage(bannerModel.getLocalResImageId());
        } else {
            banner.setBannerImage(0);
            banner.setBannerImageUrl(bannerModel.getImages());
        }
    }

    /**
     * Runs on every page selection. It maps the slot to its dot, refreshes the Banner's view and
     * reports a 0-based item index to the external listener. Slots past the end of the list are
     * ignored.
     */
    private void selectBanner(int position) {
        if ((this.banners == null) || (this.banners.size() <= position)) {
            return;
        }
        try {
            if (mIndicatorView != null) {
                // Copy slots point at the dot of the item they copy. With 3 items (5 slots), slot
                // 4 lights dot 0, slot 0 lights dot 5 - 3 = 2, and any slot k in between lights
                // dot k - 1.
                if (position == this.banners.size() - 1) {
                    mIndicatorView.setSelected(true, 0);
                } else if (position == 0) {
                    mIndicatorView.setSelected(true, this.banners.size() - 3);
                } else {
                    mIndicatorView.setSelected(true, position - 1);
                }
                // A second pass by the Banner's own 1-based position gives the same dot for every
                // slot. It also sets the title, or the n/total text in number style.
                mIndicatorView.setSelected(true, this.banners.get(position));
            }

        } catch (Exception e) {
            Logger6.b(e);
        }

        // When called from onPageSelected the pager is already on this slot; setCurrentBanner
        // relies on this call to actually move it.
        viewPager.setCurrentItem(position);
        currentItem = position;
        banners.get(position).select();

        if (mOnPageChangeListener != null) {
            int pos = banners.get(position).getPosition();
            // Banner positions are 1-based, so pos - 1 is the 0-based item. A position of 0, or
            // the -1 of a reset banner, is reported as 0.
            mOnPageChangeListener.onPageSelected(pos > 0 ? pos - 1 : 0);
        }
    }

    /**
     * Called by start(). It counts the slots, creates the indicator once and shows it only with
     * more than 3 slots (at least two real items). It then attaches or refreshes the adapter and
     * puts the pager on slot 1, or, with isRTL, on slot getBannerCount(), the last real item.
     */
    private void setData() {
        count = banners.size();
        if (needIndicator && mIndicatorView == null) {
            mIndicatorView = new IndicatorView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    mIndicatorWidth == 0 ? LayoutParams.WRAP_CONTENT : mIndicatorWidth,
                    mIndicatorHeight == 0 ? LayoutParams.WRAP_CONTENT : mIndicatorHeight);
            // A gravity of 0 or below, including the initial -1, falls back to bottom-centre.
            params.gravity = mIndicatorGravity <= 0 ? Gravity.BOTTOM | Gravity.CENTER : mIndicatorGravity;
            params.setMargins(indicatorMarginLeft, indicatorMarginTop, indicatorMarginRight, indicatorMarginBottom);
            params.setMarginStart(indicatorMarginStart);
            params.setMarginEnd(indicatorMarginEnd);

            if (mIndicatorBackgroundResId > 0) {
                mIndicatorView.setBackgroundResource(mIndicatorBackgroundResId);
            }
            // Added after the pager, so it is drawn over the images.
            addView(mIndicatorView, params);



        }
        if (count <= 3) {
            if (needIndicator) {
                if (mIndicatorView != null) {
                    mIndicatorView.setVisibility(GONE);
                }

            }
        } else {
            if (needIndicator) {
                if (mIndicatorView != null) {
                    mIndicatorView.setVisibility(VISIBLE);
                    // update() resizes the dot row to the current item count before a dot is
                    // checked. In RTL the last dot is lit, matching the start slot chosen below.
                    mIndicatorView.update();
                    mIndicatorView.setSelected(true, isRTL ? mIndicatorView.getChildCount() - 1 : 0);
                }
            }
        }
        if (adapter == null) {
            adapter = new BannerPagerAdapter();
            // On the first attach the pager moves with the plain setCurrentItem; later calls below
            // jump without animation.
            viewPager.setAdapter(adapter);
            viewPager.setFocusable(true);
            int position = isRTL ? getBannerCount() : 1;
            viewPager.setCurrentItem(position);

        } else {
            adapter.notifyDataSetChanged();
            int position = isRTL ? getBannerCount() : 1;
            viewPager.setCurrentItem(position, false);

        }

        if (count > 3) {
            viewPager.setScrollable(true);
        } else {
            viewPager.setScrollable(false);
        }
        // Puts every slot inside the offscreen range, so no page is destroyed while the carousel
        // cycles.
        viewPager.setOffscreenPageLimit(count);

    }

    private void updateBannerModelList(List<BannerModel> bannerModelList) {
        // Copies the incoming list before clearing the cache, so passing the cached list itself
        // back in keeps its contents.
        List<BannerModel> source = new ArrayList<>(bannerModelList);
        if (this.bannerModelList == null) {
            this.bannerModelList = new ArrayList<>();
        } else {
            this.bannerModelList.clear();
        }
        this.bannerModelList.addAll(source);
    }

    /**
     * 更新数据，通知UI更新
     *
     * @param stringUrlList
     * @param title
     */
    public void update(final List<String> stringUrlList, final List<String> title) {
        // Delegates with -1, which newBanner treats as no custom layout, so default image views
        // are used.
        update(stringUrlList, title, -1);
    }


    /**
     * 更新数据，用于仅需变更显示内容不涉及轮播图，指示器的需求
     * 轮播图将利用缓存数据显示
     *
     * @param bannerModelList
     */
    public void updateUseCacheData(final List<BannerModel> bannerModelList) {
        // The cache is written only here; the other update overloads leave getBannersModelList
        // unchanged.
        updateBannerModelList(bannerModelList);
        update(bannerModelList, 0);
    }

    /**
     * @param stringUrlList
     * @param title
     * @param layoutResId
     */
    public void update(final List<String> stringUrlList, final List<String> title, int layoutResId) {
        // Pauses the timer first; start() near the end restarts it if auto play is on.
        stopAutoPlay();
        // The URL list must be non-empty because slot 0 reads entry _size - 1, and titles must
        // have at least as many entries as the URLs used. The slot list must already exist, since
        // this overload does not create it.
        int _size = stringUrlList.size();
        if (maxLimit > 0) {
            _size = Math.min(maxLimit, stringUrlList.size());
        }
        // Surplus slots from a longer previous list are reset and dropped from the tail. Going
        // from 5 items (7 slots) to 3 items removes slots 6 and 5.
        while (banners.size() > _size + 2) {
            banners.get(banners.size() - 1).reset();
            banners.remove(banners.size() - 1);
        }
        for (int index = 0; index < _size + 2; index++) {
            // the first slot mirrors the last item and the final slot mirrors the first, so paging can loop
            Banner banner;
            // Existing Banner objects and their views are reused, and only missing slots are
            // created. The position addBanner gives a new slot is overwritten a few lines below.
            if (banners.size() <= index) {
                banner = newBanner(layoutResId);
                addBanner(banner);
            } else {
                banner = banners.get(index);
            }
            banner.setIndex(index);
            // Resource and model are cleared so that values left by a model-based update do not
            // take precedence over the URL in updateImage.
            banner.setBannerImage(0);
            banner.setBannerModel(null);
            if (index == 0) {
                banner.setBannerImageUrl(stringUrlList.get(_size - 1));
                banner.setText(title.get(_size - 1));
                banner.setPosition(_size);
            } else if (index == _size + 1) {
                banner.setBannerImageUrl(stringUrlList.get(0));
                banner.setText(title.get(0));
                banner.setPosition(1);
            } else {
                banner.setBannerImageUrl(stringUrlList.get(index - 1));
                banner.setText(title.get(index - 1));
                banner.setPosition(index);
            }
        }


        // start() runs setData, which moves the pager to its start slot; the pager is then put on
        // currentItem without animation.
        start();
        viewPager.setCurrentItem(currentItem, false);
    }

    /**
     * 更新数据，通知UI更新
     */
    public void update(final List<BannerModel> bannerModelList) {
        update(bannerModelList, 0);
    }


    /**
     * 更新数据，通知UI更新
     *
     * @param bannerModelList
     * @param layoutResId
     */
    public void update(final List<BannerModel> bannerModelList, int layoutResId) {
        // Unlike the string overload, this one creates the slot list when needed, so it can be the
        // first call on a new layout.
        if (banners == null) {
            banners = new ArrayList<>();
        }
        stopAutoPlay();
        int _size = bannerModelList.size();
        if (maxLimit > 0) {
            _size = Math.min(maxLimit, bannerModelList.size());
        }
        while (banners.size() > _size + 2) {
            banners.get(banners.size() - 1).reset();
            banners.remove(banners.size() - 1);
        }
        for (int index = 0; index < _size + 2; index++) {
            // the first slot mirrors the last item and the final slot mirrors the first, so paging can loop
            Banner banner;
            if (banners.size() <= index) {
                banner = newBanner(layoutResId);
                addBanner(banner);
            } else {
                banner = banners.get(index);
            }
            banner.setIndex(index);
            if (index == 0) {
                // With 3 models A, B, C the slots become C (position 3), A (1), B (2), C (3), A
                // (1). The model list must therefore be non-empty.
                populateBanner(banner, bannerModelList.get(_size - 1));
                banner.setPosition(_size);
                banner.setBannerModel(bannerModelList.get(_size - 1));
            } else if (index == _size + 1) {
                populateBanner(banner, bannerModelList.get(0));
                banner.setPosition(1);
                banner.setBannerModel(bannerModelList.get(0));
            } else {
                populateBanner(banner, bannerModelList.get(index - 1));
                banner.setPosition(index);
                banner.setBannerModel(bannerModelList.get(index - 1));
            }
        }

        // Unlike the string overload this does not restore currentItem, so the pager ends on
        // setData's start slot.
        start();
    }

    /**
     * mView must exist before setCustomView, because setCustomView binds the view through
     * updateView at once. The following setBanner then finds the same Banner and only reloads
     * images.
     */
    public Banner newBanner(View customView) {

        Banner ba = new Banner();
        ba.mParent = this;
        ba.mView = new BannerView(context);
        ba.setCustomView(customView);
        ba.mView.setBanner(ba);
        return ba;
    }

    /**
     * A resource id of 0 or below keeps the default image view. The Banner is only created here,
     * not added to the slot list.
     */
    public Banner newBanner(int customResId) {
        Banner ba = new Banner();
        ba.mParent = this;
        ba.mView = new BannerView(context);
        if (customResId > 0) {
            ba.setCustomView(customResId);
        }
        ba.mView.setBanner(ba);
        return ba;
    }

    public BannerLayout addBanner(List<BannerModel> bannerModelList) {
        return addBanner(bannerModelList, 0);
    }

    /**
     * Appends a full set of n + 2 slots without clearing existing ones, so calling it twice leaves
     * two sets in the list; call start or build afterwards. With isRTL the caller's list is
     * reversed in place by Collections.reverse.
     */
    public BannerLayout addBanner(List<BannerModel> bannerModelList, int layoutResId) {
        if (banners == null) {
            banners = new ArrayList<>();
        }

        if (isRTL) {
            Collections.reverse(bannerModelList);
        }
        int _size = bannerModelList.size();
        if (maxLimit > 0) {
            _size = Math.min(maxLimit, bannerModelList.size());
        }
        for (int index = 0; index < _size + 2; index++) {
            // the first slot mirrors the last item and the final slot mirrors the first, so paging can loop
            Banner banner = newBanner(layoutResId);
            banner.setIndex(index);
            if (index == 0) {
                populateBanner(banner, bannerModelList.get(_size - 1));
                banner.setPosition(_size);
                banner.setBannerModel(bannerModelList.get(_size - 1));
            } else if (index == _size + 1) {
                populateBanner(banner, bannerModelList.get(0));
                banner.setPosition(1);
                banner.setBannerModel(bannerModelList.get(0));
            } else {
                populateBanner(banner, bannerModelList.get(index - 1));
                banner.setPosition(index);
                banner.setBannerModel(bannerModelList.get(index - 1));
            }
            banners.add(banner);
        }


        return this;
    }

    public BannerLayout addBanner(Banner banner) {
        if (banners == null) {
            banners = new ArrayList<>();
        }
        // The position becomes the new list size, so the first banner added gets 1. update
        // overrides it for the slots it builds.
        banner.setPosition(banners.size() + 1);
        banners.add(banner);
        return this;
    }

    /**
     * Takes slots that already include both copies. The first gets the last real position _size -
     * 2 and the last gets 1, so 5 banners get positions 3, 1, 2, 3, 1.
     */
    public BannerLayout addBanners(List<Banner> bannerList) {
        if (banners == null) {
            banners = new ArrayList<>();
        }
        int _size = bannerList.size();
        for (int index = 0; index < _size; index++) {
            Banner banner = bannerList.get(index);
            banner.setIndex(index);
            if (index == 0) {
                banner.setPosition(_size - 2);
            } else if (index == _size - 1) {
                banner.setPosition(1);
            } else {
                banner.setPosition(index);
            }
            banners.add(banner);
        }
        return this;
    }

    /**
     * Real item count: slots minus the two copies. A list of 2 or fewer is returned as is, so a
     * single slot counts as 1.
     */
    public int getBannerCount() {
        if (banners != null && banners.size() > 0) {
            return banners.size() > 2 ? banners.size() - 2 : banners.size();
        }
        return 0;
    }

    public List<BannerModel> getBannersModelList() {
        // Never null. Before any updateUseCacheData call it returns a new empty list that is not
        // stored, so adding to it changes nothing here.
        return bannerModelList == null ? new ArrayList<>() : bannerModelList;
    }

    /**
     * 0-based item index of the shown slot, taken from its 1-based position, so copy slots report
     * the item they copy.
     */
    public int getSelectPosition() {
        int current = viewPager.getCurrentItem();
        if (banners != null && banners.size() > current) {
            return banners.get(current).getPosition() - 1;
        }
        return 0;
    }

    public void setRTL(boolean RTL) {
        // Read by later calls to setData and addBanner and by the task, so it must be set before
        // the slots are filled and started.
        isRTL = RTL;
    }

    public boolean isRTL() {
        return isRTL;
    }

    public BannerViewPager getViewPager() {
        return viewPager;
    }

    public void setNeedIndicator(boolean needIndicator) {
        // Read only when setData or start(int) runs; an indicator that already exists is kept
        // either way.
        this.needIndicator = needIndicator;
    }

    public void setSupportAnimation(boolean supportAnimation) {
        // Chooses setAutoPlayUrl over setImageURI the next time each image is loaded.
        isSupportAnimation = supportAnimation;
    }

    public BannerLayout setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // The transformer class needs a public no-argument constructor. Any failure creating
            // it is ignored and the current transformer stays.
            setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
        }
        return this;
    }

    /**
     * 设置切换效果
     */
    public BannerLayout setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }


    /**
     * 设置手动滚动的时候停止轮播
     *
     * @param touchStop
     */
    public void setTouchStop(boolean touchStop) {
        this.touchStop = touchStop;
    }

    /**
     * Maps each slot to its Banner's BannerView, so the adapter keeps no views of its own and the
     * slot list is its only data.
     */
    public class BannerPagerAdapter extends PagerAdapter {
        private BannerPagerAdapter() {
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerView banner = banners.get(position).mView;
            // The same BannerView can still be attached when the pager instantiates its page
            // again, so it is added only when missing; adding a view that already has a parent
            // throws.
            if (container.indexOfChild(banner) == -1)
                container.addView(banner);
            return banner;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return banners == null ? 0 : banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }
    }

    public BannerLayout setOffscreenPageLimit(int limit) {
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(limit);
        }
        return this;
    }

    /**
     * banner是否可滑动
     *
     * @param scrollable
     */
    public void setScrollable(boolean scrollable) {
        // Ignored with 3 slots or fewer (at most one real item). Otherwise it also restarts the
        // timer, whatever the flag is.
        if (count > 3) {
            viewPager.setScrollable(scrollable);
            startAutoPlay();
        }
    }


    public BannerLayout setDelayTime(int delay) {
        this.delayTime = delay;
        return this;
    }


    public BannerLayout isAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch handling changes only while auto play is on. A press pauses the timer, and a
        // release, cancel or outside touch restarts it unless touchStop is set. Move events are
        // also passed straight to the pager's onTouchEvent, and every event then continues through
        // normal dispatch.
        if (isAutoPlay) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
                if (!touchStop)
                    startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_MOVE) {
                viewPager.onTouchEvent(event);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public BannerLayout start() {
        // Must run after the slots are filled, since setData reads the slot list to size the
        // indicator and adapter.
        setData();
        if (isAutoPlay) startAutoPlay();
        return this;
    }

    public BannerLayout start(int index) {
        // Works like start() but opens on a 0-based item index, so index 2 selects slot 3. With
        // more than 3 slots it creates the indicator on first use, or shows and resizes it, but
        // checks no dot itself. The scrollable flag is set only when the adapter is new.
        count = banners.size();
        if (count <= 3) {
            if (needIndicator) {
                if (mIndicatorView != null) {
                    mIndicatorView.setVisibility(GONE);
                }

            }
        } else {
            if (needIndicator) {
                if (mIndicatorView == null) {
                    mIndicatorView = new IndicatorView(context);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            mIndicatorWidth == 0 ? LayoutParams.WRAP_CONTENT : mIndicatorWidth,
                            mIndicatorHeight == 0 ? LayoutParams.WRAP_CONTENT : mIndicatorHeight);
                    params.gravity = mIndicatorGravity <= 0 ? Gravity.BOTTOM | Gravity.CENTER : mIndicatorGravity;
                    params.setMargins(indicatorMarginLeft, indicatorMarginTop, indicatorMarginRight, indicatorMarginBottom);
                    params.setMarginStart(indicatorMarginStart);
                    params.setMarginEnd(indicatorMarginEnd);
                    if (mIndicatorBackgroundResId > 0) {
                        mIndicatorView.setBackgroundResource(mIndicatorBackgroundResId);
                    }
                    addView(mIndicatorView, params);
                } else {
                    mIndicatorView.setVisibility(VISIBLE);
                    mIndicatorView.update();
                }
            }
        }
        if (adapter == null) {
            adapter = new BannerPagerAdapter();
            viewPager.setAdapter(adapter);
            viewPager.setFocusable(true);
            int position = index + 1;
            viewPager.setCurrentItem(position);
            currentItem = position;

            if (count > 3) {
                viewPager.setScrollable(true);
            } else {
                viewPager.setScrollable(false);
            }
        } else {
            adapter.notifyDataSetChanged();
            int position = index + 1;
            viewPager.setCurrentItem(position, false);
            currentItem = position;
        }
        viewPager.setOffscreenPageLimit(count);
        if (isAutoPlay) startAutoPlay();
        return this;
    }

    /**
     * 移除第n个banner
     *
     * @param index
     */
    public void removeBannerAt(int index) {
        // Removes by slot index, copies included. Afterwards each remaining banner's position and
        // index both equal its new slot index; count and the indicator keep their values until the
        // next start.
        if (banners != null && banners.size() > index) {
            banners.remove(index);
        }
        if (banners != null && banners.size() > 0) {
            for (int i = 0; i < banners.size(); i++) {
                banners.get(i).setPosition(i);
                banners.get(i).setIndex(i);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 重置设置
     */
    public void reset() {
        // Stops the timer, detaches every child including the pager and indicator, resets all
        // Banner objects and builds a fresh empty pager. The slot list must exist, because it is
        // iterated without a null check.
        stopAutoPlay();
        removeAllViews();
        for (Banner banner : banners) {
            banner.reset();
        }
        banners.clear();
        viewPager = null;
        adapter = null;
        count = 0;
        mIndicatorView = null;
        // adapter is now null, so the next start creates and attaches a fresh one.
        initView(context);
        inflateHierarchy(attrs);
    }

    public void resetLayoutParams() {
        // Reapplies sizes changed through setBannerWidth, setBannerHeight and setImageWidth. The
        // new pager params have no gravity, so the centre-horizontal gravity from initView is not
        // kept.
        if (viewPager != null) {
            viewPager.setLayoutParams(new FrameLayout.LayoutParams(
                    mBannerWidth > 0 ? mBannerWidth : LayoutParams.MATCH_PARENT,
                    mBannerHeight > 0 ? mBannerHeight : LayoutParams.MATCH_PARENT));
        }
        if (banners != null && banners.size() > 0) {
            for (int i = 0; i < banners.size(); i++) {
                // Every slot's view must still exist here, so banners that were reset must not
                // remain in the list.
                banners.get(i).mView.resetLayout();
            }
        }
    }


    public interface OnBannerShowListener {
        /**
         * Called from startAutoPlay with the current slot, and from BannerView.selectBanner for
         * real slots only.
         */
        void onBannerShow(Banner banner);
    }

    /**
     * 开始轮播
     */
    public void startAutoPlay() {
        // Clears the stop flag and reports the current slot to the show listener. It then replaces
        // any queued tick with one due after delayTime, but only with more than 3 slots, that is,
        // at least two real items.
        try {
            isStopPlay = false;
            // After releaseBanner both are null, so auto play cannot restart on this view.
            if (handler == null || task == null) return;
            try {
                if (bannerShowListener != null)
                    bannerShowListener.onBannerShow(banners.get(viewPager.getCurrentItem()));
            } catch (Exception e) {
                Logger6.b(e);
            }
            if (banners != null && banners.size() > 3) {
                // Removing first keeps a restart during an active cycle from leaving two
                // self-reposting chains.
                handler.removeCallbacks(task);
                handler.postDelayed(task, delayTime);
            }
        } catch (Exception e) {
            Logger6.b(e);
        }
    }

    /**
     * 停止轮播
     */
    public void stopAutoPlay() {
        try {
            // Set before the handler check, so even a released layout records the stop.
            isStopPlay = true;
            if (handler == null || task == null) return;
            handler.removeCallbacks(task);
        } catch (Exception e) {
            Logger6.b(e);
        }
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // Passes raw slot values through unchanged, unlike onPageSelected, which reports a 0-based
        // item index.
        if (mOnPageChangeListener != null)
            mOnPageChangeListener.onPageScrolled(i, v, i1);
    }

    @Override
    public void onPageSelected(int i) {
        selectBanner(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {


        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(i);
        }
        // Refreshes currentItem from the pager so the timer resumes from a page reached by hand.
        currentItem = viewPager.getCurrentItem();
        switch (i) {
            case 0://idle
                // When scrolling stops on a copy slot, or a drag begins from one, the pager jumps
                // without animation to the real slot showing the same item. With 3 items (count
                // 5), slot 4 goes to 1 and slot 0 goes to 3, which lets manual swiping wrap
                // around.
                if (currentItem == count - 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentItem == 0) {
                    viewPager.setCurrentItem(count - 2, false);
                }
                break;
            case 1://dragging
                if (currentItem == count - 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (currentItem == 0) {
                    viewPager.setCurrentItem(count - 2, false);
                }
                break;
            case 2://settling
                // Settling is left alone so an animation that is still running is not cut short.
                break;
        }
    }

    public void releaseBanner() {
        try {
            // Drops every queued message and the task itself. Since startAutoPlay and the task
            // need both, auto play stays off for the rest of this view's life.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            task = null;
            handler = null;
        } catch (Exception e) {
            Logger6.b(e);
        }

    }

    /**
     * 设置banner对齐方式
     *
     * @param bannerGravity Gravity.CENTER_HORIZONTAL
     */
    public void setBannerGravity(int bannerGravity) {
        // Used as the gravity of default image views when they are created or re-laid out.
        this.mBannerGravity = bannerGravity;
    }


    /**
     * 设置指示器对齐方式
     *
     * @param indicatorGravity Gravity.CENTER_HORIZONTAL
     */
    public void setIndicatorGravity(int indicatorGravity) {
        // Read when the indicator is created and on each IndicatorView.update; values of 0 or
        // below mean bottom-centre for the strip's placement.
        this.mIndicatorGravity = indicatorGravity;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        // Applies only to an indicator created after this call.
        this.mIndicatorHeight = indicatorHeight;
    }

    public void setIndicatorWidth(int indicatorWidth) {
        this.mIndicatorWidth = indicatorWidth;
    }

    public void setIndicatorDotWidth(int indicatorDotWidth) {
        // Applies only to dots created after this call; existing dots keep their size.
        this.indicatorDotWidth = indicatorDotWidth;
    }

    public void setIndicatorDotSpace(int indicatorDotSpace) {
        this.indicatorDotSpace = indicatorDotSpace;
    }

    /**
     * Gets scroll callbacks with raw slot values, but page selection as a 0-based item index.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.mOnPageChangeListener = onPageChangeListener;
    }

    /**
     * Horizontal strip holding an optional title TextView followed by either a RadioGroup of dots
     * (bannerStyle 0) or an n/total TextView (bannerStyle 1). It reads its styling from the outer
     * layout's fields.
     */
    public class IndicatorView extends LinearLayout {
        private LinearLayout mIndicatorDot;
        private TextView mIndicatorNum;
        private TextView mTitle;
        private View mCustomView;

        public IndicatorView(Context context) {
            super(context);
            // The title background resource is applied to the whole strip, not just the title.
            if (mBannerTitleBackgroundResId != 0) {
                setBackgroundResource(mBannerTitleBackgroundResId);
            }
            setPadding(indicatorPaddingLeft, indicatorPaddingTop, indicatorPaddingRight, indicatorPaddingBottom);
            setGravity(mIndicatorGravity);
            setOrientation(HORIZONTAL);
            setIndicatorView();
        }

        /**
         * On first construction the outer mIndicatorView is still null, so the title and the
         * style's indicator are built and mCustomView becomes the dot group (null in number
         * style). On later update() calls mIndicatorView is this view and its custom view is the
         * dot group already parented here, so only updateIndicatorByType runs to resize the dots.
         */
        private void setIndicatorView() {

            View customView = null;
            if (mIndicatorView != null) {
                customView = mIndicatorView.getCustomView();
            }
            if (customView != null) {
                ViewParent vp = customView.getParent();
                // A custom view held by another parent is detached first, because a view can have
                // only one parent.
                if (vp != this) {
                    if (vp != null) {
                        ((ViewGroup) vp).removeView(customView);
                    }
                    addView(customView);
                } else {
                    mCustomView = customView;
                }
            }
            if (mCustomView == null) {
                if (mTitle == null) {
                    mTitle = new TextView(context);
                    if (titleTextColor != 0) {
                        mTitle.setTextColor(titleTextColor);
                    }
                    if (titleTextSize != 0) {
                        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                    }
                    if (titleHeight != 0) {
                        mTitle.setHeight(titleHeight);
                    }
                    LayoutParams layoutParams = new LayoutParams(titleWidth == 0 ? LayoutParams.WRAP_CONTENT : titleWidth,
                            titleHeight != 0 ? titleHeight : LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    layoutParams.weight = titleWeight;
                    //noinspection ConstantConditions
                    addView(mTitle, layoutParams);
                    // Runs only while the title is being created, so the indicator for the style
                    // is built once per strip.
                    initIndicatorByType();
                }
                mCustomView = mIndicatorDot;
            } else {
                updateIndicatorByType();
            }
        }

        private void initIndicatorByType() {
            if (bannerStyle == 0) {
                if (mIndicatorNum != null) {
                    mIndicatorNum.setVisibility(GONE);
                }
                if (mIndicatorDot == null) {
                    // A RadioGroup keeps the dots exclusive: checking one RadioButton unchecks the
                    // one checked before.
                    mIndicatorDot = new RadioGroup(context);
                    // Forced to LTR so dot 0 is always leftmost; RTL play lights the last dot
                    // instead.
                    mIndicatorDot.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                    mIndicatorDot.setOrientation(HORIZONTAL);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                    params.gravity = Gravity.CENTER_VERTICAL;
                    // Dots are created before the group is added, one per real item at this
                    // moment. Later count changes go through updateIndicatorByType.
                    addIndicatorView();
                    addView(mIndicatorDot, params);
                }
            }
            if (bannerStyle == 1) {
                if (mIndicatorDot != null) {
                    mIndicatorDot.setVisibility(GONE);
                }
                if (mIndicatorNum == null) {
                    mIndicatorNum = new TextView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                    params.gravity = Gravity.CENTER_VERTICAL;
                    addView(mIndicatorNum, params);
                }
            }
        }

        private void addIndicatorView() {
            int size = getBannerCount();
            for (int index = 0; index < size; index++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(indicatorDotWidth, indicatorDotWidth);
                lp.setMargins(indicatorDotSpace, 0, indicatorDotSpace, 0);
                RadioButton rb = new RadioButton(context);
                // The null button drawable leaves only the background drawable visible as the dot.
                rb.setButtonDrawable(null);
                rb.setBackgroundResource(mIndicatorSelectedResId);
                mIndicatorDot.addView(rb, lp);
            }
        }

        private void updateIndicatorByType() {
            if (bannerStyle == 0) {
                if (mIndicatorNum != null) {
                    mIndicatorNum.setVisibility(GONE);
                }
                if (mIndicatorDot != null) {
                    // Brings the dot count in line with the real item count. Going from 5 dots to
                    // 3 items removes dots 4 and 3 from the end, while going from 2 to 4 appends
                    // two dots styled like the first ones.
                    int count = mIndicatorDot.getChildCount();
                    int length = getBannerCount();
                    if (count < length) {
                        for (int i = count; i < length; i++) {
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(indicatorDotWidth, indicatorDotWidth);
                            lp.setMargins(indicatorDotSpace, 0, indicatorDotSpace, 0);
                            RadioButton rb = new RadioButton(context);
                            rb.setButtonDrawable(null);
                            rb.setBackgroundResource(mIndicatorSelectedResId);
                            mIndicatorDot.addView(rb, lp);
                        }
                    } else if (count > length) {
                        for (int index = count - 1; index >= length; index--) {
                            mIndicatorDot.removeViewAt(index);
                        }

                    }
                } else {
                    // With no dot group yet, for example after a style change, it is built from
                    // scratch.
                    initIndicatorByType();
                }



            }
            if (bannerStyle == 1) {
                if (mIndicatorDot != null) {
                    mIndicatorDot.setVisibility(GONE);
                }
                if (mIndicatorNum == null) {
                    mIndicatorNum = new TextView(context);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                    params.gravity = Gravity.CENTER_VERTICAL;
                    addView(mIndicatorNum, params);
                }
            }
        }

        /**
         * Checks the dot at a 0-based index; only style 0 has dots. In custom mode every dot is
         * then resized: the checked one gets the custom width and the others stay square at the
         * custom height, so 20 and 6 give one 20×6 bar among 6×6 dots. An exception, such as for
         * an index past the last dot, is caught here.
         */
        public void setSelected(boolean selected, int position) {
           try{
               if (bannerStyle == 0) {
                   if (mIndicatorDot != null && mIndicatorDot.getChildCount() >= position) {
                       RadioButton rb=(RadioButton) mIndicatorDot.getChildAt(position);
                       rb.setChecked(selected);

                       if (mIndicatorCustom) {
                           int num = mIndicatorDot.getChildCount();
                           for (int index = 0; index < num; index++) {
                               rb=(RadioButton)mIndicatorDot.getChildAt(index);
                               ViewGroup.LayoutParams params = rb.getLayoutParams();
                               params.height = mIndicatorCustomHeight;
                               if (rb.isChecked()) {
                                   params.width = mIndicatorCustomWidth;
                               } else {
                                   params.width = mIndicatorCustomHeight;
                               }
                               rb.setLayoutParams(params);
                           }
                       }

                   }


               }
           }catch (Exception e){
               Logger6.g(e.getMessage());
           }

        }

        /**
         * Uses the Banner's 1-based position: dot position - 1 in style 0, and text such as 2/5 in
         * style 1 with five items. The title gets the banner's text in both styles.
         */
        public void setSelected(boolean selected, Banner banner) {
            if (bannerStyle == 0) {
                if (mIndicatorDot != null) {
                    if (mIndicatorDot.getChildCount() >= banner.getPosition()) {
                        ((RadioButton) mIndicatorDot.getChildAt(banner.getPosition() - 1)).setChecked(selected);
                    }
                }
            }
            if (bannerStyle == 1) {
                if (mIndicatorNum != null && selected) {
                    mIndicatorNum.setText(banner.getPosition() + "/" + getBannerCount());
                }
            }
            if (mTitle != null && selected) {
                mTitle.setText(banner.getText());
            }

        }

        @Override
        public void setVisibility(int visibility) {
            // Each child gets the same visibility as the strip, whichever style it belongs to.
            super.setVisibility(visibility);
            if (mIndicatorDot != null) {
                mIndicatorDot.setVisibility(visibility);
            }
            if (mCustomView != null) {
                mCustomView.setVisibility(visibility);
            }
            if (mIndicatorNum != null) {
                mIndicatorNum.setVisibility(visibility);
            }
            if (mTitle != null) {
                mTitle.setVisibility(visibility);
            }
        }

        public View getCustomView() {
            return mCustomView;
        }

        public void update() {
            try{
                // Re-reads gravity and re-syncs the indicator to the current item count; errors
                // are caught.
                setGravity(mIndicatorGravity);
                setIndicatorView();
            }catch (Exception e){
                Logger6.g(e.getMessage());
            }

        }

    }
    // banner封装类
    public class Banner {
        /**
         * Data for one pager slot: image source, text, model and custom layout, plus its view. The
         * owning layout is needed by the string-resource setters and is cleared by reset().
         */
        public BannerLayout mParent;

        public BannerView mView;
        private BannerModel mTag;
        /**
         * 1-based number of the real item this slot shows. Copy slots carry the number of the item
         * they copy, and -1 means unset.
         */
        private int mPosition = -1;
        /**
         * Slot index in the list, copies included. It equals mPosition only for real slots, which
         * BannerView relies on when firing the show listener.
         */
        private int index = -1;
        private int mBannerImage;
        private CharSequence mText;
        private CharSequence mContentDesc;
        private String mBannerImageUrl;
        private View mCustomView;

        public static final int INVALID_POSITION = -1;

        public Banner() {
        }

        @Nullable
        public View getCustomView() {
            return mCustomView;
        }

        @NonNull
        public Banner setCustomView(@Nullable View view) {
            // Stores the view and rebinds it into mView at once, so mView must already be set.
            mCustomView = view;
            updateView();
            return this;
        }


        @NonNull
        public Banner setCustomView(@LayoutRes int layoutResId) {
            // Inflated against mView for its layout params but not attached; BannerView.update
            // attaches it.
            return setCustomView(LayoutInflater.from(mView.getContext())
                    .inflate(layoutResId, mView, false));
        }

        public int getPosition() {
            return mPosition;
        }

        public void setPosition(int position) {
            mPosition = position;
        }

        public int getBannerImage() {
            return mBannerImage;
        }

        @Nullable
        public String getBannerImageUrl() {
            return mBannerImageUrl;
        }

        @NonNull
        public Banner setBannerModel(@Nullable BannerModel tag) {
            mTag = tag;
            return this;
        }

        public Banner setBannerImage(int bannerImage) {
            mBannerImage = bannerImage;
            return this;
        }

        public Banner setBannerImageUrl(String bannerImageUrl) {
            mBannerImageUrl = bannerImageUrl;
            return this;
        }

        public Banner setIndex(int index) {
            this.index = index;
            return this;
        }

        @Nullable
        public BannerModel getBannerModel() {
            return mTag;
        }

        public int getIndex() {
            return index;
        }

        @Nullable
        public CharSequence getText() {
            return mText;
        }

        @NonNull
        public Banner setText(@Nullable CharSequence text) {
            mText = text;
            return this;
        }

        @NonNull
        public Banner setText(@StringRes int resId) {

            // Throws when the Banner has no owner, for example after reset().
            if (mParent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setText(mParent.getResources().getText(resId));
        }

        @Nullable
        public CharSequence getContentDescription() {
            return mContentDesc;
        }

        @NonNull
        public Banner setContentDescription(@Nullable CharSequence contentDesc) {
            mContentDesc = contentDesc;
            return this;
        }

        @NonNull
        public Banner setContentDescription(@StringRes int resId) {

            if (mParent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            return setContentDescription(mParent.getResources().getText(resId));
        }

        public void updateView() {
            if (mView != null) {
                mView.selectBanner(this);
            }
        }

        public void select() {
            updateView();
        }

        public boolean isSelected() {
            // Compares the 1-based item position with the pager's slot index.
            return mPosition == viewPager.getCurrentItem();
        }

        public void reset() {
            // Releases the view and all data so the slot can be dropped; index is left as is.
            mParent = null;
            mView = null;
            mTag = null;
            mBannerImage = 0;
            mBannerImageUrl = null;
            mText = null;
            mContentDesc = null;
            mPosition = -1;
            mCustomView = null;
        }


    }


    /**
     * Page view for one slot. It shows either a default PPImageView, created on first bind, or the
     * Banner's custom layout, whose child with id android.R.id.icon, if any, is loaded as the
     * image.
     */
    public class BannerView extends FrameLayout {
        private Banner mBanner;
        private PPImageView mBannerView;
        private PPImageView mCustomBannerView;
        private View mCustomView;

        public BannerView(@NonNull Context context) {
            super(context);
        }

        private void updateData() {
            if (mBannerView != null) {
                updateImage(mBannerView);
            }
            if (mCustomBannerView != null) {
                updateImage(mCustomBannerView);
            }
        }

        private void updateImage(PPImageView image) {
            if (mBanner == null) {
                return;
            }
            // A non-zero resource always wins. Otherwise a non-empty URL is loaded and also stored
            // as the view tag; with neither, the image is left untouched.
            if (mBanner.getBannerImage() != 0) {
                image.setImageResource(mBanner.getBannerImage());
            } else if (!TextUtils.isEmpty(mBanner.getBannerImageUrl())) {
                image.setTag(mBanner.getBannerImageUrl());
                // banners filled from plain URL lists carry no model
                BannerModel model = mBanner.getBannerModel();
                // With a model, the model's getImagesReplaceUrlDomainIfNeed result is loaded
                // instead of the stored URL.
                String url = model != null ? model.getImagesReplaceUrlDomainIfNeed() : mBanner.getBannerImageUrl();
                if (BannerLayout.this.isSupportAnimation)
                    image.setAutoPlayUrl(url);
                else
                    image.setImageURI(url);
            }
        }

        public void resetLayout() {
            if (mBannerView != null) {
                // Width prefers the image width, then the banner width, then MATCH_PARENT, so an
                // image width of 0 and a banner width of 300 give 300. Custom views are not
                // touched.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        (mImageWidth > 0 ? mImageWidth : (mBannerWidth > 0 ? mBannerWidth : FrameLayout.LayoutParams.MATCH_PARENT)),
                        mBannerHeight > 0 ? mBannerHeight : FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = mBannerGravity;
                params.setMargins(mImageMargin, 0, mImageMargin, 0);
                mBannerView.setLayoutParams(params);
                if (options != null) {
                    mBannerView.updateOptions(options);
                }

            }
        }

        public void selectBanner(@Nullable Banner banner) {
            // Given a different Banner it rebinds fully; given the same one it only reloads
            // images. setSelected is overridden to do nothing, so those calls change no state.
            if (banner != mBanner) {
                mBanner = banner;
                update();
                setSelected(banner != null && banner.isSelected());
            } else {
                updateData();
                setSelected(banner != null && banner.isSelected());
            }
            // Fires only for real slots, where index equals position. Copy slot 0 has position n
            // and slot n + 1 has position 1, so neither matches.
            if (mBanner.index == mBanner.getPosition() && mBanner.getPosition() != Banner.INVALID_POSITION
                    && bannerShowListener != null) {
                bannerShowListener.onBannerShow(mBanner);
            }
        }

        public void setBanner(@Nullable Banner banner) {

            // Same binding as selectBanner, without the show listener.
            if (banner != mBanner) {
                mBanner = banner;
                update();
            } else {
                updateData();
            }

        }


        public void update() {

            // Either mounts the Banner's custom view and hides the default image, or removes an
            // earlier custom view and falls back to the default image. Images are reloaded at the
            // end in both cases.
            final Banner banner = mBanner;
            View customView = null;
            if (banner != null) {
                customView = banner.getCustomView();
            }

            if (customView != null) {
                ViewParent vp = customView.getParent();
                // A custom view held by another parent is detached before being added here.
                if (vp != this) {
                    if (vp != null) {
                        ((ViewGroup) vp).removeView(customView);
                    }
                }
                if (mBannerView != null) {
                    mBannerView.setVisibility(GONE);
                }
                mCustomBannerView = customView.findViewById(android.R.id.icon);
                addView(customView);
                mCustomView = customView;

                if (mCustomBannerView != null) {
                    // Reports the Banner captured in banner when this update ran; it fires only
                    // while a Banner is bound and a click listener is set.
                    mCustomBannerView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mBanner != null && listener != null) {
                                listener.click(banner);
                            }
                        }
                    });
                }

            } else {
                if (mCustomView != null) {
                    removeView(mCustomView);
                    mCustomView = null;
                }
                mCustomBannerView = null;
            }
            // The default image is created only once per page; later rebinds reuse it, and
            // resetLayout updates its size.
            if (mCustomBannerView == null && mBannerView == null) {
                mBannerView = new PPImageView(context);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        (mImageWidth > 0 ? mImageWidth : (mBannerWidth > 0 ? mBannerWidth : FrameLayout.LayoutParams.MATCH_PARENT)),
                        mBannerHeight > 0 ? mBannerHeight : FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = mBannerGravity;
                params.setMargins(mImageMargin, 0, mImageMargin, 0);
                mBannerView.setLayoutParams(params);
                if (options != null) {
                    mBannerView.updateOptions(options);
                }
                addView(mBannerView);
                // Same click rule as for a custom image: the captured Banner is reported only
                // while one is bound and a listener is set.
                mBannerView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mBanner != null && listener != null) {
                            listener.click(banner);
                        }
                    }
                });
            }
            updateData();
        }

        @Override
        public void setSelected(boolean selected) {
        }

        public Banner getBanner() {
            return mBanner;
        }
    }

    //监听封装方法
    public BannerLayout setOnBannerClickListener(BannerLayout.OnBannerClickListener listener) {
        // Read at click time, so it may be set before or after the banners are built.
        this.listener = listener;
        return this;
    }

    public BannerLayout setOnBannerShowListener(BannerLayout.OnBannerShowListener listener) {
        // Also read when each event fires, so setting it late affects only later shows.
        this.bannerShowListener = listener;
        return this;
    }

    /**
     * 处理配置文件中的属性
     */
    private void inflateHierarchy(@Nullable AttributeSet attrs) {
        // The resulting options reach default images that are created or re-laid out later, not
        // ones already showing.
        options = GenericAttributeSetInflater.inflateBuilder(getContext(), attrs);

    }

    /**
     * 建立
     */
    public void build() {
        // Same as start(): sets up the adapter and indicator from the filled slots and starts auto
        // play if enabled.
        start();
    }

    /**
     * 设置当前页面
     */
    public void setCurrentBanner(int position) {
        // Takes a 0-based item index and selects slot index + 1, so item 0 maps to slot 1.
        // selectBanner ignores values past the last slot.
        selectBanner(position + 1);
    }


    private OnBannerClickListener listener;

    // 轮播页面点击监听
    public interface OnBannerClickListener {
        void click(Banner banner);
    }

    public boolean isVisible() {
        // Returns true only when a click listener has been set.
        return listener != null;
    }
}
