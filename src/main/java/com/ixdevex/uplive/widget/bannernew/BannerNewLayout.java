/*
 * Shows a list of BannerModel images as a swipeable, auto-advancing banner, using a ViewPager2
 * placed inside this FrameLayout. When there is more than one model, BannerAdapter adds one extra
 * page at each end. BannerOnPageChangeCallback moves the pager from either end page to the
 * matching real page once scrolling goes idle, which gives endless looping. AutoLoopTask reposts
 * itself every delayTime to advance one page. Touches stop and restart it, and
 * onInterceptTouchEvent decides whether the parent may steal a gesture. updateData or update
 * copies a new list into bannerModels, refreshes the adapter, resizes the RadioButton indicator
 * row and selects the first real page.
 */
package com.ixdevex.uplive.widget.bannernew;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.belderia.image.core.option.ImageLoaderOptions;
import com.belderia.image.core.view.PPImageView;
import com.belderia.image.core.view.attribute.GenericAttributeSetInflater;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.ppwidget.R;
import com.youth.banner.transformer.MZScaleInTransformer;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.util.BannerLifecycleObserver;
import com.youth.banner.util.BannerLifecycleObserverAdapter;
import com.youth.banner.util.BannerUtils;
import com.ixdevex.uplive.widget.bannernew.util.ScrollSpeedManger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.Logger6;

/**
 * 描述:RecyclerView实现轮播图
 */
public class BannerNewLayout extends FrameLayout implements BannerLifecycleObserver {

    /**
     * The int argument is the real list index that BannerViewHolder.setDatas stored in the
     * tag_banner_position tag, not the adapter page.
     */
    public interface OnBannerClickListener {
        void click(BannerModel data, View view, int tag);
    }

    /**
     * Called from onPageSelected with the real list index. The view argument is null when the
     * pager's RecyclerView has no holder laid out for that page.
     */
    public interface OnBannerShowListener {
        void onBannerShow(BannerModel data, View view, int tag);
    }

    /**
     * -1 marks an unset value: it is the default for maxLimit and for the banner_height and
     * max_limit attributes, and the starting value of mIndicatorGravity.
     */
    public static final int INVALID_VALUE = -1;
    //水平
    public static final int HORIZONTAL = 0;
    //垂直
    public static final int VERTICAL = 1;
    //是否为无限轮播
    private boolean mIsInfiniteLoop = true;
    //是否自动播放
    private boolean isAutoPlay = true;
    //轮播的时间间隔
    private long delayTime = 4000;
    //滚动时间
    private int scrollTime = 800;
    //起始轮播位置
    private int mStartPosition = 1;
    //圆角半径，整个View的圆角
    private float mBannerRadius = 0;
    //圆角位置
    private boolean mRoundTopLeft;
    private boolean mRoundTopRight;
    private boolean mRoundBottomLeft;
    private boolean mRoundBottomRight;
    //整个banner的宽度高度
    private int mBannerHeight;
    private int mBannerWidth;
    //整个banner的gravity
    private int mBannerGravity = Gravity.CENTER;

    //普通指示器的宽度、高度、marging
    private int normalWidth = 0;
    private int selectedWidth = 0;
    //指示器的资源地址
    private int mIndicatorSelectedResId;
    //标题颜色，背景资源地址
    private int mBannerTitleBackgroundResId;
    private int mIndicatorBackgroundResId;
    private int titleTextColor;
    private int titleTextSize;

    //标题的高度宽度
    private int titleHeight;
    private int titleWidth;
    //指示器的圆点间距
    private int indicatorDotSpace;
    //指示器的圆点宽度
    private int indicatorDotWidth;
    //title 所占总空间大小的比例
    private float titleWeight;

    //指示器的padding
    private int indicatorPadding;
    private int indicatorPaddingLeft;
    private int indicatorPaddingRight;
    private int indicatorPaddingTop;
    private int indicatorPaddingBottom;

    //指示器的size
    private int indicatorSpace;
    private int indicatorGravity = Gravity.CENTER;
    private int indicatorHeight = 0;
    private int indicatorRadius = 0;

    //指示器的宽高
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    /**
     * Used both as the indicator's gravity inside this FrameLayout and as the gravity of the dots
     * inside IndicatorView. In getIndicator only, a value of 0 becomes bottom|center.
     */
    private int mIndicatorGravity = INVALID_VALUE;

    //轮播的顺序
    private boolean isRTL = false;
    //是否是缩放轮播
    private boolean isZoomSupport;
    //是否可以触摸拦截，true：可以 false：不可以
    private boolean isIntercept = true;
    //是否支持GIF播放
    private boolean isSupportAnimation = false;
    //实现缩放效果
    private CompositePageTransformer mCompositePageTransformer;
    //page切换监听
    private BannerOnPageChangeCallback mPageChangeCallback;
    //轮播方向
    private int mOrientation = HORIZONTAL;
    private AutoLoopTask mLoopTask;
    /**
     * Set by stopAutoPlay and cleared by startAutoPlay. AutoLoopTask checks it on each run, so a
     * run that is already queued exits without reposting itself.
     */
    private boolean isStop = false;
    //Touch事件,处理左右滑动事件
    private int mTouchSlop;
    /**
     * Coordinates of the last ACTION_DOWN seen by onInterceptTouchEvent. Later ACTION_MOVE events
     * measure their distance from this point.
     */
    private float mStartX;
    private float mStartY;
    //viewPager2拦截Touch事件处理
    private boolean mIsViewPager2Drag;

    private int indicatorMargin;
    private int indicatorMarginLeft;
    private int indicatorMarginRight;
    private int indicatorMarginTop;
    private int indicatorMarginBottom;
    private int indicatorMarginStart;
    private int indicatorMarginEnd;
    //pageMargin和重叠部分
    private int mPageMargin;
    //ImageMargin，指的是图片的左右间距
    private int mImageMargin;
    //实现ViewPager2
    private ViewPager2 mViewPager2;

    private int count = 0;
    /**
     * Created lazily by getIndicator, so it does not exist until data is set or a page is
     * selected.
     */
    private IndicatorView mIndicatorView;
    //点击事件
    private OnBannerClickListener listener;
    private OnBannerShowListener bannerShowListener;

    //布局ID
    private int mBannerLayoutId;
    //图片宽度
    private int mImageWidth;
    //图片最大数量
    private int maxLimit = INVALID_VALUE;
    //是否自定义指示器
    private boolean mIndicatorCustom = false;
    private int mIndicatorCustomWidth;
    private int mIndicatorCustomHeight;

    private int currentItem;
    private BannerAdapter adapter;
    /**
     * The list that backs both the adapter and the indicator dot count. It is refilled in place by
     * updateData and update, and never replaced, so the adapter always reads the current contents.
     */
    private List<BannerModel> bannerModels = new ArrayList<>();

    /**
     * Receives real list indexes instead of ViewPager2 page numbers. Only one listener is held at
     * a time.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * Image loader options built from this layout's XML attributes in inflateHierarchy. Each new
     * holder applies them to its image view.
     */
    private ImageLoaderOptions options;

    /**
     * Built on the first call. init installs it on the pager, so every later call returns that
     * same instance.
     */
    private BannerAdapter getAdapter() {
        if (adapter == null) {
            adapter = new BannerAdapter();
        }
        return adapter;
    }

    /**
     * Holds one item layout. Its image view's size and margins are fixed when the holder is
     * created, so setBannerWidth, setImageWidth or setBannerHeight only affect holders made after
     * the call.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private PPImageView mBannerView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            // Item layouts must contain a PPImageView with the id android.R.id.icon. Without it,
            // the holder binds nothing and has no click handling.
            mBannerView = itemView.findViewById(android.R.id.icon);
            if (mBannerView != null) {
                // The width comes from mImageWidth, then mBannerWidth, then MATCH_PARENT. For
                // example, imageWidth 0 and bannerWidth 600 give 600. A wrap_content banner_width
                // (-2) is not positive, so it also becomes MATCH_PARENT.
                int mWidth = mImageWidth > 0 ? mImageWidth : mBannerWidth;
                mWidth = mWidth > 0 ? mWidth : ViewGroup.LayoutParams.MATCH_PARENT;
                int mHeight = mBannerHeight > 0 ? mBannerHeight : ViewGroup.LayoutParams.MATCH_PARENT;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mWidth, mHeight);
                params.gravity = mBannerGravity;
                // Only left and right margins are set, whatever the pager's orientation.
                params.setMargins(mImageMargin, 0, mImageMargin, 0);
                mBannerView.setLayoutParams(params);
                if (options != null) {
                    mBannerView.updateOptions(options);
                }
                mBannerView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The instanceof check ignores clicks that come before the first setDatas.
                        // The position tag is read only after the model tag has been found, and
                        // setDatas always sets both.
                        if (listener != null && mBannerView.getTag() instanceof BannerModel) {
                            BannerModel model = (BannerModel) mBannerView.getTag();
                            listener.click(model, itemView, (int) mBannerView.getTag(R.id.tag_banner_position));
                        }
                    }
                });
            }
        }

        /**
         * Stores the model and its real index as tags so the click listener reports whichever item
         * was bound last. It then loads the image, choosing the animated path when
         * support_animation was enabled.
         */
        public void setDatas(BannerModel model, int position) {
            if (mBannerView != null) {
                mBannerView.setTag(model);
                mBannerView.setTag(R.id.tag_banner_position, position);
                if (isSupportAnimation) {
                    mBannerView.setAutoPlayUrl(model.getImagesReplaceUrlDomainIfNeed());
                } else {
                    mBannerView.setImageURI(model.getImagesReplaceUrlDomainIfNeed());
                }
            }
        }
    }

    public class BannerAdapter extends RecyclerView.Adapter<BannerViewHolder> {

        @NonNull
        @Override
        public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // A layout id of 0 or less, which is the default, falls back to common_item_banner.
            int layoutId = mBannerLayoutId <= 0 ? R.layout.common_item_banner : mBannerLayoutId;
            View itemView = LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
            return new BannerViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
            // The adapter page is mapped back to a list index. Positions 1 to n hold the list in
            // order, and the extra end pages repeat its last and first items.
            holder.setDatas(bannerModels.get(getRealPosition(position)), getRealPosition(position));
        }

        @Override
        public int getItemCount() {
            // Example: 3 models give 5 pages (one extra at each end), 1 model gives 1 page, and an
            // empty list gives 0. Only lists longer than one are padded.
            int count = getRealCount();
            if (count > 1) {
                count = count + 2;
            }
            return count;
        }

        public int getRealCount() {
            if (bannerModels != null) {
                return bannerModels.size();
            } else {
                return 0;
            }
        }

        public int getRealPosition(int position) {
            // Always passes true for padding, to match getItemCount, which pads any list longer
            // than one regardless of mIsInfiniteLoop.
            return BannerUtils.getRealPosition(true, position, getRealCount());
        }
    }


    public BannerNewLayout(Context context) {
        this(context, null);
    }

    public BannerNewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: attributes are read first, then the pager is built, then the image options
     * are read. Holders are only created at layout, after all three are done.
     */
    public BannerNewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypedArray(context, attrs);
        init(context);
        inflateHierarchy(attrs);
    }

    private void init(Context context) {
        // Halving the system slop makes the banner claim a drag after less movement. setTouchSlop
        // can override this value.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
        mCompositePageTransformer = new CompositePageTransformer();
        mPageChangeCallback = new BannerOnPageChangeCallback();
        mLoopTask = new AutoLoopTask(this);
        // The pager fills this layout. The pager's own RecyclerView is reached later through
        // getChildAt(0) to set gallery padding and to find holders.
        mViewPager2 = new ViewPager2(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        //设置预加载数据数目
        mViewPager2.setOffscreenPageLimit(2);
        //设置滚动监听
        mViewPager2.registerOnPageChangeCallback(mPageChangeCallback);
        //设置缩放，透明度
        mViewPager2.setPageTransformer(mCompositePageTransformer);
        // The adapter and page callback are attached before ScrollSpeedManger receives this
        // layout, so the pager is fully set up when it is handed over.
        mViewPager2.setAdapter(getAdapter());
        //设置滚动速度
        ScrollSpeedManger.reflectLayoutManager(this);
        // Added first, so the indicator added later by getIndicator is drawn on top of the pages.
        addView(mViewPager2, params);
        setOrientation(mOrientation);
        // Under looping this sets the start position to 1, the first real page, because page 0 is
        // the extra end page.
        setInfiniteLoop();
    }

    /**
     * 初始化TypedArray
     */
    private void initTypedArray(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read only for XML inflation. A layout created in code keeps the field
            // defaults; for example, mIndicatorGravity stays -1 and the padding values stay 0.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout);
            //Banner布局的宽高默认占满全屏
            mBannerWidth = typedArray.getLayoutDimension(R.styleable.BannerLayout_banner_width, 0);
            mBannerHeight = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_banner_height,
                    INVALID_VALUE);
            //指示器的宽度
            mIndicatorWidth = typedArray.getLayoutDimension(R.styleable.BannerLayout_indicator_width, 0);
            mIndicatorHeight = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_height, 0);
            mIndicatorSelectedResId = typedArray.getResourceId(R.styleable.BannerLayout_indicator_drawable_selected, R.drawable.radio_default);
            //指示器标题背景颜色
            mBannerTitleBackgroundResId = typedArray.getResourceId(R.styleable.BannerLayout_indicator_title_background, 0);
            mIndicatorBackgroundResId = typedArray.getResourceId(R.styleable.BannerLayout_indicator_background, 0);
            //指示器的显示位置
            mIndicatorGravity = typedArray.getInt(R.styleable.BannerLayout_indicator_gravity, Gravity.CENTER);
            //自动播放间隔
            delayTime = typedArray.getInt(R.styleable.BannerLayout_delay_time, 4000);
            //自动播放滚动时长
            scrollTime = typedArray.getInt(R.styleable.BannerLayout_scroll_time, 800);
            //是否自动播放
            isAutoPlay = typedArray.getBoolean(R.styleable.BannerLayout_is_auto_play, true);
            //Title的权重系数
            titleWeight = typedArray.getFloat(R.styleable.BannerLayout_title_weight, 0);
            //是否支持缩放
            isZoomSupport = typedArray.getBoolean(R.styleable.BannerLayout_isZoomSupport, true);
            //标题宽高
            titleWidth = typedArray.getLayoutDimension(R.styleable.BannerLayout_title_width, 0);
            titleHeight = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_title_height, 0);
            //标题文本
            titleTextColor = typedArray.getColor(R.styleable.BannerLayout_title_textcolor, 0);
            titleTextSize = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_title_textsize, 0);
            //View的间距
            int padding = context.getResources().getDimensionPixelSize(R.dimen.banner_common_padding);
            // With no attribute set, dots are banner_common_padding wide and spaced by half of it
            // on each side.
            indicatorDotSpace = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_dotSpace, padding / 2);
            indicatorDotWidth = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_dotWidth, padding);
            //指示器的padding
            indicatorPadding = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_padding, padding);
            // Each side falls back to indicator_padding when its own attribute is missing.
            indicatorPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_paddingLeft, indicatorPadding);
            indicatorPaddingTop = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_paddingTop, indicatorPadding);
            indicatorPaddingRight = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_paddingRight, indicatorPadding);
            indicatorPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_paddingBottom, indicatorPadding);
            //指示器的margin
            indicatorMargin = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_margin, 0);
            indicatorMarginLeft = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginLeft, indicatorMargin);
            // The start margin reads the same marginLeft attribute as the left margin, and the end
            // margin reads marginRight.
            indicatorMarginStart = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginLeft, indicatorMargin);
            indicatorMarginTop = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginTop, indicatorMargin);
            indicatorMarginRight = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginRight, indicatorMargin);
            indicatorMarginEnd = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginRight, indicatorMargin);
            indicatorMarginBottom = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_marginBottom, indicatorMargin);
            //pageMargin和重叠部分
            mPageMargin = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_page_margin, 0);
            //imageMargin
            mImageMargin = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_image_margin, 0);
            //是否支持动画
            isSupportAnimation = typedArray.getBoolean(R.styleable.BannerLayout_support_animation, false);
            //最大数量
            maxLimit = typedArray.getInt(R.styleable.BannerLayout_max_limit, INVALID_VALUE);
            //自定义Indicator
            mIndicatorCustom = typedArray.getBoolean(R.styleable.BannerLayout_indicator_custom, false);
            //自定义Indicator 宽高
            mIndicatorCustomWidth = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_custom_width, padding);
            mIndicatorCustomHeight = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicator_custom_height, padding);
            // The TypedArray is recycled only after every attribute has been read. It must not be
            // used after this.
            typedArray.recycle();
        }
    }

    /**
     * Built on the first call and added to this layout, with its size, gravity, margins and
     * background taken from the attribute fields. A size of 0 becomes WRAP_CONTENT.
     */
    private IndicatorView getIndicator() {
        if (mIndicatorView == null) {
            mIndicatorView = new IndicatorView(getContext());
            //指示器的位置，宽高
            int iWidth = mIndicatorWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : mIndicatorWidth;
            int iHeight = mIndicatorHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : mIndicatorHeight;
            LayoutParams params = new LayoutParams(iWidth, iHeight);
            // Only an explicit 0 becomes bottom|center. The XML default, Gravity.CENTER, passes
            // through unchanged.
            int mIGravity = mIndicatorGravity == 0 ? Gravity.BOTTOM | Gravity.CENTER : mIndicatorGravity;
            params.gravity = mIGravity;
            params.setMargins(indicatorMarginLeft, indicatorMarginTop, indicatorMarginRight, indicatorMarginBottom);
            params.setMarginStart(indicatorMarginStart);
            params.setMarginEnd(indicatorMarginEnd);
            if (mIndicatorBackgroundResId > 0) {
                mIndicatorView.setBackgroundResource(mIndicatorBackgroundResId);
            }
            addView(mIndicatorView, params);
        }
        return mIndicatorView;
    }

    /**
     * Looping needs the extra end pages, so without it autoplay is switched off and the start page
     * is 0.
     */
    private void setInfiniteLoop() {
        if (!isInfiniteLoop()) {
            isAutoPlay = false;
        }
        setStartPosition(isInfiniteLoop() ? mStartPosition : 0);
    }

    public boolean isInfiniteLoop() {
        return mIsInfiniteLoop;
    }

    /**
     * 设置RecyclerView两端的padding
     */
    private void setRecyclerViewPadding(int padding) {
        setRecyclerViewPadding(padding, padding);
    }

    /**
     * 设置RecyclerView两端的padding，按方向设置左右或上下
     */
    private void setRecyclerViewPadding(int start, int end) {
        // The pager's first child is its internal RecyclerView. Padding is applied along the
        // scroll axis only, and the cross-axis padding is copied from the pager.
        RecyclerView childAt = (RecyclerView) getViewPager2().getChildAt(0);
        if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            childAt.setPadding(mViewPager2.getPaddingLeft(), start, mViewPager2.getPaddingRight(), end);
        } else {
            childAt.setPadding(start, mViewPager2.getPaddingTop(), end, mViewPager2.getPaddingBottom());
        }
        // Turning off clip-to-padding lets neighbouring pages draw into the padding, so they peek
        // in at the edges.
        childAt.setClipToPadding(false);
    }

    /**
     * 设置画廊效果
     *
     * @param itemWidth  两边露出的距离
     * @param pageMargin 两边pageMargin的距离
     * @return BannerNewLayout
     */
    public BannerNewLayout setBannerGalleryEffect(int itemWidth, int pageMargin) {
        // The third argument is a float, so this picks the overload that uses itemWidth on both
        // sides, with scale 0.85.
        return setBannerGalleryEffect(itemWidth, pageMargin, 0.85f);
    }

    /**
     * 设置画廊效果
     *
     * @param start
     * @param end
     * @return
     */
    public BannerNewLayout setBannerGalleryEffect(int start, int end, int margin) {
        return setBannerGalleryEffect(start, end, margin, 0.85f);
    }

    /**
     * 设置画廊效果
     *
     * @param itemWidth  两边露出的距离
     * @param pageMargin 两边pageMargin的距离
     * @param scale      缩放值
     * @return BannerNewLayout
     */
    public BannerNewLayout setBannerGalleryEffect(int itemWidth, int pageMargin, float scale) {
        return setBannerGalleryEffect(itemWidth, itemWidth, pageMargin, scale);
    }

    /**
     * 拖动PageMargin时不露其他两边的pageMargin
     *
     * @param start  左边剩余的距离
     * @param end    右边otherPageMargin的距离
     * @param margin 两边pageMargin的距离
     * @param scale  缩放值
     * @return BannerNewLayout
     */
    public BannerNewLayout setBannerGalleryEffect(int start, int end, int margin, float scale) {
        // Each call adds new transformers to the composite. Calling it twice stacks two margin
        // transformers and two scale transformers.
        if (margin > 0) {
            addPageTransformer(new MarginPageTransformer(BannerUtils.dp2px(margin)));
        }
        // A scale of 0, 1 or more adds no scaling.
        if (scale < 1f && scale > 0f) {
            addPageTransformer(new ScaleInTransformer(scale));
        }
        // Arguments are in dp, and the margin is added to each side's peek. Example: start 20 and
        // margin 10 give a padding of dp2px(30); a start of 0 gives no padding on that side, even
        // with a margin.
        start = (start > 0) ? BannerUtils.dp2px(start + margin) : 0;
        end = (end > 0) ? BannerUtils.dp2px(end + margin) : 0;
        setRecyclerViewPadding(start, end);
        return this;
    }

    /**
     * mz类型
     *
     * @param space
     * @return
     */
    public BannerNewLayout setBannerGalleryMZ(int space) {
        return setBannerGalleryMZ(space, 0.88f);
    }

    public BannerNewLayout setBannerGalleryMZ(int space, float scale) {
        if (scale < 1f && scale > 0f) {
            addPageTransformer(new MZScaleInTransformer(scale));
        }
        // The same dp space is used as padding on both ends.
        setRecyclerViewPadding(BannerUtils.dp2px(space));
        return this;
    }

    /**
     * Replaces the halved system value with a raw pixel distance used by onInterceptTouchEvent.
     */
    public BannerNewLayout setTouchSlop(int touchSlop) {
        mTouchSlop = touchSlop;
        return this;
    }

    public BannerNewLayout addBannerLifecycleObserver(LifecycleOwner owner) {
        if (owner != null) {
            // The adapter forwards the owner's start, stop and destroy events to this layout's
            // onStart, onStop and onDestroy.
            owner.getLifecycle().addObserver(new BannerLifecycleObserverAdapter(owner, this));
        }
        return this;
    }

    public BannerNewLayout setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BannerNewLayout setOnBannerShowListener(OnBannerShowListener listener) {
        this.bannerShowListener = listener;
        return this;
    }

    public BannerNewLayout addItemDecoration(RecyclerView.ItemDecoration decor) {
        getViewPager2().addItemDecoration(decor);
        return this;
    }

    public BannerNewLayout addItemDecoration(RecyclerView.ItemDecoration decor, int index) {
        getViewPager2().addItemDecoration(decor, index);
        return this;
    }

    /**
     * Stores a single listener and replaces any earlier one. BannerOnPageChangeCallback calls it
     * with real list indexes.
     */
    public BannerNewLayout addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.mOnPageChangeListener = listener;
        return this;
    }

    /**
     * Goes into the composite installed in init. This has no visible effect after
     * setPageTransformer has swapped that composite out.
     */
    public BannerNewLayout addPageTransformer(@Nullable ViewPager2.PageTransformer transformer) {
        mCompositePageTransformer.addTransformer(transformer);
        return this;
    }

    public BannerNewLayout removeTransformer(ViewPager2.PageTransformer transformer) {
        mCompositePageTransformer.removeTransformer(transformer);
        return this;
    }

    /**
     * Replaces the composite transformer on the pager, so gallery and MZ transformers added
     * earlier or later are no longer applied.
     */
    public BannerNewLayout setPageTransformer(@Nullable ViewPager2.PageTransformer transformer) {
        getViewPager2().setPageTransformer(transformer);
        return this;
    }

    public BannerNewLayout setOrientation(int orientation) {
        getViewPager2().setOrientation(orientation);
        return this;
    }

    public BannerNewLayout setIntercept(boolean intercept) {
        isIntercept = intercept;
        return this;
    }

    public void setRTL(boolean RTL) {
        isRTL = RTL;
    }

    /**
     * Takes an adapter page number, not a list index. Exceptions from the pager are logged instead
     * of being thrown.
     */
    public BannerNewLayout setCurrentItem(int item, boolean smooth) {
        try {
            getViewPager2().setCurrentItem(item, smooth);
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return this;
    }

    public BannerNewLayout setCurrentItem(int item) {
        try {
            setCurrentItem(item, true);
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return this;
    }


    public BannerNewLayout setUserInputEnabled(boolean enabled) {
        getViewPager2().setUserInputEnabled(enabled);
        return this;
    }

    /**
     * Removing the callback before posting means repeated calls leave only one pending run. The
     * flag is cleared even when autoplay is off.
     */
    public BannerNewLayout startAutoPlay() {
        try {
            isStop = false;
            if (isAutoPlay) {
                removeCallbacks(mLoopTask);
                postDelayed(mLoopTask, delayTime);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return this;
    }

    /**
     * isStop is set even when autoplay is off, so a run that is already queued still exits.
     */
    public BannerNewLayout stopAutoPlay() {
        try {
            isStop = true;
            if (isAutoPlay) {
                removeCallbacks(mLoopTask);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return this;
    }

    public BannerNewLayout setStartPosition(int startPosition) {
        mStartPosition = startPosition;
        return this;
    }

    public void setBannerHeight(int mBannerHeight) {
        this.mBannerHeight = mBannerHeight;
    }

    public void setBannerLayoutId(int mBannerLayoutId) {
        this.mBannerLayoutId = mBannerLayoutId;
    }

    public BannerNewLayout setBannerRound(float mBannerRadius) {
        this.mBannerRadius = mBannerRadius;
        return this;
    }

    /**
     * 设置Banner边角的圆弧
     *
     * @param radius
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BannerNewLayout setBannerRound2(float radius) {
        BannerUtils.setBannerRound(this, radius);
        return this;
    }

    public void setBannerWidth(int mBannerWidth) {
        this.mBannerWidth = mBannerWidth;
    }

    /**
     * Converts a list index to a page number by skipping the extra start page. For example, index
     * 0 goes to page 1. This assumes the list is padded, meaning it has more than one model.
     */
    public void setCurrentBanner(int currentItem) {
        getViewPager2().setCurrentItem(1 + currentItem);
    }

    public void setImageWidth(int mImageWidth) {
        this.mImageWidth = mImageWidth;
    }

    public void setIndicatorHeight(int mIndicatorHeight) {
        this.mIndicatorHeight = mIndicatorHeight;
    }

    public void setIndicatorWidth(int mIndicatorWidth) {
        this.mIndicatorWidth = mIndicatorWidth;
    }

    /**
     * Pauses autoplay while a finger is down and resumes it on up, cancel or outside. It uses the
     * masked action, so extra pointers do not restart it. The event is always dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // When swiping is disabled, autoplay is not paused by touches.
            if (!getViewPager2().isUserInputEnabled()) {
                return super.dispatchTouchEvent(ev);
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    stopAutoPlay();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    startAutoPlay();
                    break;

            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (!getViewPager2().isUserInputEnabled()) {
                return super.onInterceptTouchEvent(ev);
            }
            if (!isIntercept) {
                return super.onInterceptTouchEvent(ev);
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //记录点击的x，y轴,默认外层的ViewPage不拦截touch事件
                    mStartX = ev.getX();
                    mStartY = ev.getY();
                    // The parent is blocked on touch down until the first move shows which way the
                    // finger is going.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float endX = ev.getX();
                    float endY = ev.getY();
                    float distanceX = Math.abs(endX - mStartX);
                    float distanceY = Math.abs(endY - mStartY);
                    if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                        // Example with a slop of 8: a move of dx 12, dy 5 counts as a banner drag
                        // and keeps the parent blocked. A move of dx 6 does not, which lets the
                        // parent intercept.
                        mIsViewPager2Drag = distanceX > mTouchSlop && distanceX > distanceY;
                    } else {
                        mIsViewPager2Drag = distanceY > mTouchSlop && distanceY > distanceX;
                    }
                    getParent().requestDisallowInterceptTouchEvent(mIsViewPager2Drag);
                    break;
                case MotionEvent.ACTION_UP:
                    // Releases the parent at the end of the gesture so the next gesture starts
                    // fresh.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        startAutoPlay();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        stopAutoPlay();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        destroy();
    }

    /**
     * Unregisters the page callback and clears it, so a second call skips that step. After this,
     * the snap back from the end pages and all listener forwarding stop, and autoplay is halted.
     */
    public void destroy() {
        try {
            if (getViewPager2() != null && mPageChangeCallback != null) {
                getViewPager2().unregisterOnPageChangeCallback(mPageChangeCallback);
                mPageChangeCallback = null;
            }
            stopAutoPlay();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public ViewPager2 getViewPager2() {
        return mViewPager2;
    }

    public int getScrollTime() {
        return scrollTime;
    }

    public int getStartPosition() {
        return mStartPosition;
    }

    public int getCurrentItem() {
        return getViewPager2().getCurrentItem();
    }


    /**
     * Holds the layout through a WeakReference so the posted runnable keeps no strong reference to
     * it. Each run advances one page and schedules the next.
     */
    public static class AutoLoopTask implements Runnable {
        private final WeakReference<BannerNewLayout> reference;

        public AutoLoopTask(BannerNewLayout layout) {
            reference = new WeakReference<>(layout);
        }

        @Override
        public void run() {
            try {
                BannerNewLayout layout = reference.get();
                if (layout != null) {
                    // Clears any other queued copy of this runnable before deciding whether to
                    // continue.
                    layout.removeCallbacks(this);
                }
                if (layout == null || layout.isStop) {
                    return;
                }
                if (layout.isAutoPlay) {
                    final int itemCount = layout.getItemCount();
                    // With no pages there is nothing to advance, and the task stops without
                    // reposting.
                    if (itemCount == 0) {
                        return;
                    }
                    // Example with 3 models (5 pages): page 3 goes smoothly to the end page 4, and
                    // the idle snap then jumps to page 1. The modulo only wraps when the current
                    // page is already the last one.
                    final int nextItem = (layout.getCurrentItem() + 1) % itemCount;
                    layout.setCurrentItem(nextItem);
                    // Reposting is what keeps the loop going. A run that returns early ends
                    // autoplay until startAutoPlay is called.
                    layout.postDelayed(layout.mLoopTask, layout.delayTime);
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }

    /**
     * Counts adapter pages, including the two extra end pages.
     */
    public int getItemCount() {
        return getAdapter() != null ? getAdapter().getItemCount() : 0;
    }

    /**
     * Removes the two end pages from the page count. Example: 5 pages give 3. With one model, or
     * with looping off, this returns 0, not the list size.
     */
    public int getRealCount() {
        if (mIsInfiniteLoop && getItemCount() > 1) {
            return getItemCount() - 2;
        } else {
            return 0;
        }
    }

    /**
     * Turns ViewPager2 page events into real list indexes for the outside listeners and the
     * indicator. It also moves the pager off the extra end pages once scrolling stops.
     */
    public class BannerOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        /**
         * True between a drag or settle state and the next idle. onPageSelected acts only while it
         * is set.
         */
        private boolean isScrolled;
        /**
         * Raw page number of the last page selected during a scroll, or -1 before any selection.
         * The idle branch uses it to detect a landing on an end page.
         */
        private int mTempPosition = -1;

        @Override
        public void onPageScrollStateChanged(int state) {
            // A smooth setCurrentItem also passes through settling, so autoplay steps count as
            // scrolls as well as user drags.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING || state == ViewPager2.SCROLL_STATE_SETTLING) {
                isScrolled = true;
            } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
                isScrolled = false;
                //如果是从无限循环首尾跳转过来的
                if (mTempPosition != -1 && mIsInfiniteLoop) {
                    try {
                        // Example with 3 models (5 pages): landing on page 0 jumps without
                        // animation to page 3, and landing on page 4 jumps to page 1. Both are the
                        // real pages that the end copies mirror.
                        if (mTempPosition == 0) {
                            setCurrentItem(getRealCount(), false);
                        } else if (mTempPosition == getItemCount() - 1) {
                            setCurrentItem(1, false);
                        }
                    } catch (Exception e) {
                        Logger6.logMessage(e.getMessage());
                    }
                }
            }
            // The state is forwarded unchanged, including the states caused by the end-page jump.
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Offsets are forwarded only when the mapped index equals the current page minus one.
            // For example, scrolling while on page 2 reports index 1.
            position = BannerUtils.getRealPosition(isInfiniteLoop(), position, getRealCount());
            if (mOnPageChangeListener != null && position == getCurrentItem() - 1) {
                mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            try {
                if (isScrolled) {
                    // The raw page is kept for the idle snap before the position is replaced by
                    // its list index.
                    mTempPosition = position;
                    position = BannerUtils.getRealPosition(isInfiniteLoop(), position, getRealCount());
                    // The size check skips the listeners when the index falls outside the list.
                    if (bannerModels.size() > position) {
                        if (mOnPageChangeListener != null) {
                            mOnPageChangeListener.onPageSelected(position);
                        }
                        if (bannerShowListener != null) {
                            BannerModel model = bannerModels.get(position);
                            // Looks up the holder by raw adapter page in the pager's RecyclerView.
                            // It can be null if that page is not laid out yet.
                            RecyclerView.ViewHolder holder = ((RecyclerView) mViewPager2.getChildAt(0)).findViewHolderForAdapterPosition(mTempPosition);
                            bannerShowListener.onBannerShow(model, holder != null ? holder.itemView : null, position);
                        }
                    }
                    // This creates the indicator if needed, and updates it even when the index was
                    // out of range; setSelected ignores indexes beyond its dots.
                    if (getIndicator() != null) {
                        getIndicator().setSelected(true, position);
                    }
                }
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }


    /**
     * A horizontal row holding a RadioGroup with one RadioButton dot per model. The RadioGroup
     * keeps at most one dot checked. Gravity, padding and background come from the outer layout's
     * attribute fields.
     */
    public class IndicatorView extends LinearLayout {

        private View mCustomView;
        private LinearLayout mIndicatorDot;

        public IndicatorView(Context context) {
            super(context);
            if (mBannerTitleBackgroundResId != 0) {
                setBackgroundResource(mBannerTitleBackgroundResId);
            }
            setPadding(indicatorPaddingLeft, indicatorPaddingTop, indicatorPaddingRight, indicatorPaddingBottom);
            setGravity(mIndicatorGravity);
            setOrientation(HORIZONTAL);
            // Runs while getIndicator is still constructing this view, before mIndicatorView has
            // been assigned. So the first pass finds no custom view and builds the dot group.
            setIndicatorView();
        }

        private void setIndicatorView() {
            View customView = null;
            // On later update calls, mIndicatorView is this view, and its custom view is the dot
            // group already attached here. That leads to updateIndicatorByType.
            if (mIndicatorView != null) {
                customView = mIndicatorView.getCustomView();
            }
            if (customView != null) {
                ViewParent parent = customView.getParent();
                if (parent != this) {
                    if (parent != null) {
                        ((ViewGroup) parent).removeView(customView);
                    }
                    addView(customView);
                } else {
                    mCustomView = customView;
                }
            }

            if (mCustomView == null) {
                initIndicatorByType();
                mCustomView = mIndicatorDot;
            } else {
                updateIndicatorByType();
            }
        }

        /**
         * Builds the RadioGroup only once, with one dot per model at the time of creation.
         */
        private void initIndicatorByType() {
            if (mIndicatorDot == null) {
                mIndicatorDot = new RadioGroup(getContext());
                mIndicatorDot.setOrientation(HORIZONTAL);
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                addIndicatorView();
                addView(mIndicatorDot, params);
            }
        }

        /**
         * Brings the dot count in line with the list by adding new dots at the end or removing
         * extra ones from the end.
         */
        private void updateIndicatorByType() {
            if (mIndicatorDot != null) {
                final int oldCount = mIndicatorDot.getChildCount();
                final int newCount = getIndicatorCount();
                if (oldCount < newCount) {
                    int oldPosition = oldCount;
                    for (; oldPosition < newCount; oldPosition++) {
                        LayoutParams params = new LayoutParams(indicatorDotWidth, indicatorDotWidth);
                        params.setMargins(indicatorDotSpace, 0, indicatorDotSpace, 0);
                        RadioButton button = new RadioButton(getContext());
                        button.setButtonDrawable(null);
                        button.setBackgroundResource(mIndicatorSelectedResId);
                        mIndicatorDot.addView(button, params);
                    }
                } else if (oldCount > newCount) {
                    // Removes from the end backwards so indexes stay valid. Example: going from 5
                    // dots to 3 removes index 4, then index 3.
                    int oldPosition = oldCount - 1;
                    for (; oldPosition >= newCount; oldPosition--) {
                        mIndicatorDot.removeViewAt(oldPosition);
                    }
                }
            } else {
                initIndicatorByType();
            }
        }

        private void addIndicatorView() {
            int count = getIndicatorCount();
            for (int i = 0; i < count; i++) {
                // Inside this LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams.
                // Each dot is a square indicatorDotWidth wide, with indicatorDotSpace margin on
                // both sides.
                LayoutParams params = new LayoutParams(indicatorDotWidth, indicatorDotWidth);
                params.setMargins(indicatorDotSpace, 0, indicatorDotSpace, 0);
                RadioButton button = new RadioButton(getContext());
                // 去掉单选按钮
                button.setButtonDrawable(null);
                // 设置选择器
                button.setBackgroundResource(mIndicatorSelectedResId);
                mIndicatorDot.addView(button, params);
            }
        }

        /**
         * One dot per model; the extra end pages get no dots.
         */
        private int getIndicatorCount() {
            return bannerModels.size();
        }


        /**
         * Checks the dot at a real list index. Indexes at or beyond the dot count are ignored.
         */
        public void setSelected(boolean isSelect, int position) {
            try {
                if (mIndicatorDot != null && mIndicatorDot.getChildCount() > position) {
                    RadioButton button = (RadioButton) mIndicatorDot.getChildAt(position);
                    button.setChecked(isSelect);
                    // In custom mode the checked dot gets the custom width and the others become
                    // squares of the custom height. Example: width 24 and height 8 give a 24×8
                    // selected dot and 8×8 dots for the rest.
                    if (mIndicatorCustom) {
                        int count = mIndicatorDot.getChildCount();
                        for (int i = 0; i < count; i++) {
                            RadioButton button2 = (RadioButton) mIndicatorDot.getChildAt(i);
                            ViewGroup.LayoutParams params = button2.getLayoutParams();
                            params.height = mIndicatorCustomHeight;
                            if (button2.isChecked()) {
                                params.width = mIndicatorCustomWidth;
                            } else {
                                params.width = mIndicatorCustomHeight;
                            }
                            button2.setLayoutParams(params);
                        }
                    }
                }
            } catch (Exception e) {
                Logger6.logMessage(e.getMessage());
            }
        }

        /**
         * super is not called, so the IndicatorView itself stays visible. Only the dot group and
         * custom view, normally the same view, change visibility.
         */
        @Override
        public void setVisibility(int visibility) {
            if (mIndicatorDot != null) {
                mIndicatorDot.setVisibility(visibility);
            }
            if (mCustomView != null) {
                mCustomView.setVisibility(visibility);
            }
        }

        /**
         * Called after each data change so the dot count follows the new list size.
         */
        public void update() {
            try {
                setGravity(mIndicatorGravity);
                setIndicatorView();
            } catch (Exception e) {
                Logger6.logMessage(e.getMessage());
            }
        }

        public View getCustomView() {
            return mCustomView;
        }
    }


    private void inflateHierarchy(@Nullable AttributeSet attributeSet) {
        // Reads the image loader's own attributes from the same XML as the banner. The result is
        // applied to each image view when its holder is created.
        options = GenericAttributeSetInflater.inflateBuilder(getContext(), attributeSet);
    }

    /**
     * Replaces the shown models and resets the pager, but leaves autoplay stopped. update restarts
     * it. The list must not be null; addAll would throw outside the try.
     */
    public void updateData(List<BannerModel> list) {
        // A list equal element by element to the current one leaves the pager, page and autoplay
        // state untouched.
        if (bannerModels.equals(list)) {
            return;
        }
        if (getAdapter() != null) {
            stopAutoPlay();
            bannerModels.clear();
            // Copies the elements, so later changes to the caller's list do not reach the adapter
            // until the next update.
            bannerModels.addAll(list);
            try {
                getAdapter().notifyDataSetChanged();
                // The dots are resized after the adapter change and before a page is selected, so
                // setIndicatorPageChange has a dot to check.
                getIndicator().update();
                // Page 1 is the first real page when the list is padded. With a single page there
                // is no padding, so page 0 is used.
                if (getItemCount() > 1) {
                    setCurrentItem(1, false);
                } else {
                    setCurrentItem(0, false);
                }
                setIndicatorPageChange();
            } catch (Exception e) {
                Logger6.logMessage(e.getMessage());
            }
        }
    }

    /**
     * 更新数据并重新开始自动播放
     */
    public void update(List<BannerModel> list) {
        // An unchanged list only restarts autoplay, keeping the current page.
        if (bannerModels.equals(list)) {
            startAutoPlay();
            return;
        }
        if (getAdapter() != null) {
            stopAutoPlay();
            bannerModels.clear();
            bannerModels.addAll(list);
            try {
                getAdapter().notifyDataSetChanged();
                getIndicator().update();
                if (getItemCount() > 1) {
                    setCurrentItem(1, false);
                } else {
                    setCurrentItem(0, false);
                }
                setIndicatorPageChange();
                // Autoplay resumes only after the new data and start page are in place.
                startAutoPlay();
            } catch (Exception e) {
                Logger6.logException(e);
                Logger6.logMessage(e.getMessage());
            }
        }
    }

    /**
     * Maps the current page to a list index and checks that dot. For example, right after moving
     * to page 1, dot 0 is checked.
     */
    public BannerNewLayout setIndicatorPageChange() {
        try {
            if (getIndicator() != null) {
                int position = BannerUtils.getRealPosition(isInfiniteLoop(), getCurrentItem(), getRealCount());
                getIndicator().setSelected(true, position);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return this;
    }

}
