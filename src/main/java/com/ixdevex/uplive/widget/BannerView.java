/*
 * Auto-advancing pager with an optional row of indicator dots. Builder.create is the only place
 * params get set, and setPagerAdapter and start both read them. setPagerAdapter attaches the
 * adapter, builds the dots when enabled, selects the first page and starts the timer. The timer
 * Runnable computes the next page with wrap-around and sends it as a Message, and the Handler
 * moves the pager and dots and reposts the timer, so the cycle repeats.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ae;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ixdevex.k.e_2;
import com.ixdevex.uplive.f.n;
import com.ixdevex.uplive.f.v;

import java.lang.ref.WeakReference;

public class BannerView extends RelativeLayout implements BannerViewController {

    private UpViewPager mViewPager;
    private ae mPagerAdapter;

    private int currentPosition = -1;

    private LinearLayout mDotsContainer;

    private ImageView[] dots;

    private BannerViewParams params;

    private void setParams(BannerViewParams params) {
        this.params = params;
    }

    /**
     * The Handler holds the view only weakly, and msg.what carries the target page index.
     */
    private final Handler mHandler = new MyHandler(this);
    private static final String HANDLER_MSG_NEXT = "msg_next_position";

    private static class MyHandler extends Handler {
        private final WeakReference<BannerView> mWeakReference;

        MyHandler(BannerView bannerView) {
            mWeakReference = new WeakReference<BannerView>(bannerView);
        }

        @Override
        public void handleMessage(Message msg) {
            // Selects the page and then reposts mTimer after mDelayTime, so the cycle continues
            // while the view is still referenced.
            if (mWeakReference.get() != null) {
                mWeakReference.get().setCurDot(msg.what);
                mWeakReference.get().mHandler.postDelayed(mWeakReference.get().mTimer, mWeakReference.get().params.mDelayTime);
            }
        }
    }

    Runnable mTimer = new Runnable() {
        @Override
        public void run() {
            // Forward mode steps 0,1,…,count-1 and then back to 0. RTL mode steps down and wraps
            // from 0 to count-1; for example, with 4 pages RTL sends 3 from page 0.
            int nextPosition =
                    params.mIsRTL ? //
                            mViewPager.getCurrentItem() == 0 ? mPagerAdapter.getCount() - 1 : mViewPager.getCurrentItem() - 1 //
                            : mViewPager.getCurrentItem() + 1 == mPagerAdapter.getCount() ? 0 : mViewPager.getCurrentItem() + 1;
            mHandler.sendEmptyMessage(nextPosition);
        }
    };

    /**
     * Calls through to the three-argument constructor, so init still runs for Builder-made views.
     */
    private BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only the pager is added here; initFootDots adds the dots container later.
     */
    void init() {
        // Create UpViewPager
        mViewPager = new UpViewPager(getContext());

        // Create index dots container
        mDotsContainer = new LinearLayout(getContext());

        // Config layout params for banner view
        LayoutParams bannerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mViewPager, bannerParams);
    }

    @Override
    public void start() {
        // A non-positive delay becomes 5000 ms before the first post, so the Handler's reposts use
        // that value too.
        if (params.mDelayTime <= 0) {
            params.mDelayTime = 5 * 1000;
        }
        mHandler.postDelayed(mTimer, params.mDelayTime);
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    /**
     * The adapter must be on the pager before the dots are built and a page is selected, because
     * both read its count; start then begins the timer.
     */
    public void setPagerAdapter(ae adapter) {
        this.mPagerAdapter = adapter;

        mViewPager.setAdapter(mPagerAdapter);
        stop();
        if (params.mShowDots) {
            initFootDots();
        }
        setCurDot(params.mIsRTL ? mPagerAdapter.getCount() - 1 : 0);

        start();
    }

    /**
     * Throws without an adapter and returns early for zero pages. A single page hides the
     * container and gets no dot array or page listener. Otherwise each page gets one disabled dot,
     * the starting dot is enabled, and a listener keeps the dots in step with swipes. The
     * container is then anchored bottom-centre.
     */
    private void initFootDots() {
        if (mPagerAdapter == null) throw new RuntimeException("adapter is dons`t init");
        if (mPagerAdapter.getCount() == 0) return;

        int size = mPagerAdapter.getCount();
        if (size > 0) { // 设置索引游标图
            if (size == 1) {
                mDotsContainer.setVisibility(GONE);
            } else {
                mDotsContainer.setVisibility(VISIBLE);
                int width = n.a(getContext(), 5);
                int height = n.a(getContext(), 5);

                // Above the 480 threshold, width grows by 20 and height by 5; otherwise only width
                // grows, by 10.
                if (v.f(getContext()) > 480) {
                    width = width + 10;

                    width = width + 10;
                    height = height + 5;
                } else {
                    width = width + 10;
                }

                for (int i = 0; i < size; i++) {
                    ImageView iv = new ImageView(getContext());
                    iv.setTag(i);
                    iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
                    iv.setImageResource(this.params.mDotsRes);
                    iv.setEnabled(false);
                    iv.setLayoutParams(params);
                    mDotsContainer.addView(iv);
                }
            }
        }
        if (1 != size) { // 设置选中项索引
            dots = new ImageView[size];

            for (int i = 0; i < size; i++) {
                dots[i] = (ImageView) mDotsContainer.getChildAt(i);
                dots[i].setEnabled(false);
                dots[i].setTag(i);
            }

            currentPosition = params.mIsRTL ? mPagerAdapter.getCount() - 1 : 0;
            dots[currentPosition].setEnabled(true);

            mViewPager.addOnPageChangeListener(new ViewPager.f() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    e_2.a("Axl_Jacobs", position + "");
                    setCurDot(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        }

        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dotsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        dotsParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        dotsParams.setMargins(0, 0, 0, n.a(getContext(), 8));
        addView(mDotsContainer, dotsParams);
    }

    /**
     * Ignores positions outside 0..count-1. With 4 pages, page 0 lights dot 3 and page 3 lights
     * dot 0.
     */
    private void setCurDot(int pos) {
        if (pos < 0 || pos > mPagerAdapter.getCount() - 1) return;

        mViewPager.setCurrentItem(pos);
        if (dots != null) {
            for (ImageView v : dots) {
                v.setEnabled(false);
            }

            // 游标按反向顺序对应页面
            dots[mPagerAdapter.getCount() - pos - 1].setEnabled(true);
        }
    }

    /**
     * Collects settings into one BannerViewParams and hands that same object to the created view,
     * so later builder setter calls still change it.
     */
    public static class Builder {
        Context mContext;
        BannerViewParams P;

        public Builder(Context mContext) {
            this.mContext = mContext;
            P = new BannerViewParams();
        }

        public Builder setDelayTime(long time) {
            P.mDelayTime = time;
            return this;
        }

        public Builder setShowDots(boolean showDots) {
            P.mShowDots = showDots;
            return this;
        }

        public Builder setDotsRes(int dotsRes) {
            P.mDotsRes = dotsRes;
            return this;
        }

        public Builder isRTL(boolean isRTL) {
            P.mIsRTL = isRTL;
            return this;
        }

        public BannerView create() {
            BannerView bannerView = new BannerView(mContext);
            bannerView.setParams(P);
            return bannerView;
        }
    }

}
