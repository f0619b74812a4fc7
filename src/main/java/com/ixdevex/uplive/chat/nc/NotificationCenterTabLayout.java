/*
 * A TabLayout whose tabs each use a custom view holding a text label, a badge image, a badge count
 * text and a divider, styled according to a textType read from XML attributes. initAttrs reads the
 * attributes, picks the tab layout and registers a selection listener; newTab then inflates that
 * layout and applies the first typeface and size. When the selection changes, the listener hides
 * the badge image and, if textFocus is set, restyles the label by text size or by scale. For types
 * other than 3 and 5 it also toggles the divider and the text colour through updateTabState.
 * Public helpers address a tab by index to show badges, counts and text.
 */
package com.ixdevex.uplive.chat.nc;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.android.material.tabs.TabLayout;

import unnamed.DebugConfig2;
import unnamed.Logger6;

public class NotificationCenterTabLayout extends TabLayout {
    /**
     * Zero means newTab falls back to the standard tab layout.
     */
    public int tabLayoutRes = 0;
    /**
     * Values 1, 2 and 4 get colour switching in updateTabState. Values 3 and 5 skip it, and 5 also
     * resizes text instead of scaling the view; -1 stays when initAttrs never runs.
     */
    public int textType = -1;
    public boolean textFocus = true;
    /**
     * boldTextSize and textSize are not read from attributes; zero means unset, so the styling
     * code falls back to scaling or to fixed sizes.
     */
    public int boldTextSize = 0;
    public int textSize = 0;
    /**
     * A colour value of zero counts as unset and makes the colour helpers use resource colours
     * instead.
     */
    public int selectedColor = 0;
    public int normalColor = 0;

    /**
     * Skips initAttrs, so no selection listener is registered and textType stays -1.
     */
    public NotificationCenterTabLayout(Context context) {
        super(context);
    }

    public NotificationCenterTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public NotificationCenterTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attributeSet) {
        final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NotificationCenterTabLayout);
        // When the attribute is absent, the default is a layout resource id, which matches none of
        // the branches below, so tabLayoutRes stays 0.
        textType = typedArray.getInt(R.styleable.NotificationCenterTabLayout_textType, R.layout.fragment_notificationcenter_tab);
        textFocus = typedArray.getBoolean(R.styleable.NotificationCenterTabLayout_textFocus, true);
        selectedColor = typedArray.getColor(R.styleable.NotificationCenterTabLayout_selected_color, 0);
        normalColor = typedArray.getColor(R.styleable.NotificationCenterTabLayout_normal_color, 0);

        // Types 1 and 4 map to the small layout and types 2 and 5 to the middle layout; any other
        // value leaves tabLayoutRes at 0.
        if (textType == 1) {
            //小字tab
            tabLayoutRes = R.layout.fragment_notificationcenter_tab_small;
        } else if (textType == 2) {
            //中字tab
            tabLayoutRes = R.layout.fragment_notificationcenter_tab_middle;
        } else if (textType == 4) {
            tabLayoutRes = R.layout.fragment_notificationcenter_tab_small;
        } else if (textType == 5) {
            tabLayoutRes = R.layout.fragment_notificationcenter_tab_middle;
        }


        // Recycled only after every attribute value has been read out.
        typedArray.recycle();

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Relies on every tab having a custom view, which newTab always sets; selecting a
                // tab hides its badge image.
                ImageView ivBadge = tab.getCustomView().findViewById(R.id.ivBadge);
                if (ivBadge != null) {
                    ivBadge.setVisibility(GONE);
                }

                if (isTextFocus(NotificationCenterTabLayout.this)) {
                    styleSelectedTab(tab);
                }

                if (getTextType(NotificationCenterTabLayout.this) == 3 || getTextType(NotificationCenterTabLayout.this) == 5) {
                    //默认底部导航
                } else {
                    // 0 is View.VISIBLE, so updateTabState shows the divider and applies the
                    // selected colour; the unselect path passes 4, View.INVISIBLE.
                    updateTabState(tab, 0);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (isTextFocus(NotificationCenterTabLayout.this)) {
                    styleUnselectedTab(tab);
                }

                if (getTextType(NotificationCenterTabLayout.this) == 3 || getTextType(NotificationCenterTabLayout.this) == 5) {
                    //默认底部导航
                } else {
                    updateTabState(tab, 4);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
                ImageView ivBadge = tab.getCustomView().findViewById(R.id.ivBadge);
                if (ivBadge != null) {
                    ivBadge.setVisibility(GONE);
                }
            }

        });
    }

    /**
     * Static accessors read by the anonymous selection listener.
     */
    public static boolean isTextFocus(NotificationCenterTabLayout layout) {
        return layout.textFocus;
    }

    public static int getTextType(NotificationCenterTabLayout layout) {
        return layout.textType;
    }

    /**
     * tabIndex must be a valid position, because getTabAt returns null for any other index and
     * this chain would then throw; the same holds for the other index-based helpers.
     */
    public void showIvBadge(int tabIndex) {
        getTabAt(tabIndex).getCustomView().findViewById(R.id.ivBadge).setVisibility(VISIBLE);
    }

    public void hideIvBadge(int tabIndex) {
        getTabAt(tabIndex).getCustomView().findViewById(R.id.ivBadge).setVisibility(GONE);

    }

    public void setTabText(CharSequence text, int tabIndex) {
        // Label text lives in the android.R.id.text1 view of the tab's custom view.
        TextView textview = getTabAt(tabIndex).getCustomView().findViewById(android.R.id.text1);
        textview.setText(text);
    }


    /**
     * For type 5 it sets boldTextSize in bold, or 20 sp without bold when boldTextSize is 0. Other
     * types either get bold at boldTextSize or have the whole tab view scaled up by 1.176, and
     * their exceptions are logged and reported rather than thrown.
     */
    public void styleSelectedTab(Tab selectedTab) {
        View selectedView = selectedTab.getCustomView();

        if (textType == 5) {
            if (boldTextSize != 0) {
                TextView resultTV = selectedTab.getCustomView().findViewById(android.R.id.text1);
                resultTV.setTypeface(Typeface.DEFAULT_BOLD);
                ((TextView) selectedView.findViewById(android.R.id.text1)).setTextSize(boldTextSize);
            } else {
                ((TextView) selectedView.findViewById(android.R.id.text1)).setTextSize(20);
            }
        } else {
            try {
                if (boldTextSize != 0) {
                    TextView resultTV = selectedTab.getCustomView().findViewById(android.R.id.text1);
                    resultTV.setTypeface(Typeface.DEFAULT_BOLD);
                    ((TextView) selectedView.findViewById(android.R.id.text1)).setTextSize(boldTextSize);
                } else {
                    selectedView.setScaleX(1.176f);
                    selectedView.setScaleY(1.176f);
                }
            } catch (Exception e) {
                Logger6.logError(e.toString());
                CrashReport.INSTANCE.report(e);
            }
        }
    }

    /**
     * Mirrors styleSelectedTab: type 5 returns to textSize in a normal typeface, or to 16 sp;
     * other types apply textSize or reset the view scale to 1.
     */
    public void styleUnselectedTab(Tab unselectedTab) {
        View unselectedView = unselectedTab.getCustomView();
        if (textType == 5) {
            if (textSize != 0) {
                TextView resultTV = unselectedTab.getCustomView().findViewById(android.R.id.text1);
                resultTV.setTypeface(Typeface.DEFAULT);
                ((TextView) unselectedView.findViewById(android.R.id.text1)).setTextSize(textSize);
            } else {
                ((TextView) unselectedView.findViewById(android.R.id.text1)).setTextSize(16);
            }
        } else {
            try {
                if (textSize != 0) {
                    TextView resultTV = unselectedTab.getCustomView().findViewById(android.R.id.text1);
                    resultTV.setTypeface(Typeface.DEFAULT);
                    ((TextView) unselectedView.findViewById(android.R.id.text1)).setTextSize(textSize);
                } else {
                    unselectedView.setScaleX(1);
                    unselectedView.setScaleY(1);
                }
            } catch (Exception e) {
                Logger6.logError(e.toString());
                CrashReport.INSTANCE.report(e);
            }
        }
    }

    /**
     * Counts from 1 to 99 show as digits and larger counts as "99+"; zero or negative hides the
     * view. For example, 7 shows "7" and 150 shows "99+".
     */
    public void setBadgeCount(final int tabIndex, final long count) {

        final TextView txtBadgeCount = (TextView) getTabAt(tabIndex).getCustomView().findViewById(R.id.txtBadgeCount);

        if (count > 0) {

            txtBadgeCount.setVisibility(VISIBLE);
            if (count <= 0) {
                txtBadgeCount.setVisibility(GONE);
            } else if (count > 99) {
                txtBadgeCount.setText("99+");
            } else {
                txtBadgeCount.setText(String.valueOf(count));
            }
        } else {
            txtBadgeCount.setVisibility(GONE);
        }
    }

    public void hideBadgeCount(int tabIndex) {
        TextView txtBadgeCount = (TextView) getTabAt(tabIndex).getCustomView().findViewById(R.id.txtBadgeCount);
        txtBadgeCount.setVisibility(GONE);
    }

    /**
     * Uses the same txtBadgeCount view as setBadgeCount, so "NEW" and a numeric count overwrite
     * each other.
     */
    public void showNewBadge(int tabIndex) {
        TextView txtBadgeCount = (TextView) getTabAt(tabIndex).getCustomView().findViewById(R.id.txtBadgeCount);
        txtBadgeCount.setText("NEW");
        txtBadgeCount.setVisibility(VISIBLE);
    }

    public void hideNewBadge(int tabIndex) {
        TextView txtBadgeCount = (TextView) getTabAt(tabIndex).getCustomView().findViewById(R.id.txtBadgeCount);
        txtBadgeCount.setText("NEW");
        txtBadgeCount.setVisibility(GONE);
    }

    /**
     * For every tab, the divider is visible only on the selected tab when
     * DebugConfig2.isDividerEnabled() is true and invisible otherwise; the selected label gets the
     * selected colour and the rest get the normal colour.
     */
    public void refreshTabStyles() {

        for (int x = 0; x < getTabCount(); x++) {
            if (DebugConfig2.isDividerEnabled()) {
                getTabAt(x).getCustomView().findViewById(R.id.divider).setVisibility(x == getSelectedTabPosition() ? VISIBLE : View.INVISIBLE);
            } else {
                getTabAt(x).getCustomView().findViewById(R.id.divider).setVisibility(View.INVISIBLE);
            }
            TextView textView = (TextView) getTabAt(x).getCustomView().findViewById(android.R.id.text1);

            if (x == getSelectedTabPosition()) {
                setSelectedColor(textView);
            } else {
                setNormalColor(textView);
            }
        }

    }

    private void setSelectedColor(TextView selectedView) {
        applyTextColor(selectedView, R.color.tabSelectTextColor);
    }

    /**
     * A non-zero normalColor is applied directly; otherwise the txt_black_9 resource colour is
     * used.
     */
    private void setNormalColor(TextView selectedView) {
        if (normalColor != 0) {

            try {
                selectedView.setTextColor(normalColor);
            } catch (Exception e) {
                Logger6.logException(e);
            }

        } else {
            selectedView.setTextColor(getContext().getResources().getColor(R.color.txt_black_9));
        }
    }

    /**
     * A non-zero selectedColor takes precedence over the passed resource, and a resource of 0
     * leaves the colour unchanged.
     */
    public final void applyTextColor(TextView textView, @ColorRes int normalRes) {
        if (selectedColor != 0) {
            try {
                textView.setTextColor(selectedColor);
            } catch (Exception e) {
                Logger6.logException(e);
            }
        } else if (normalRes != 0) {
            textView.setTextColor(getContext().getResources().getColor(normalRes));
        }
    }

    /**
     * state is a View visibility constant, used directly on the divider when dividers are enabled.
     * Only text types 1, 2 and 4 get a colour change: VISIBLE applies the selected colour and
     * anything else the normal colour.
     */
    public void updateTabState(Tab targetTab, int state) {
        if (DebugConfig2.isDividerEnabled()) {
            View divider = targetTab.getCustomView().findViewById(R.id.divider);

            divider.setVisibility(state);
        }

        if (textType == 2 || textType == 4 || textType == 1) {
            TextView textView = (TextView) targetTab.getCustomView().findViewById(android.R.id.text1);
            if (state == View.VISIBLE) {
                applyTextColor(textView, R.color.tabSelectTextColor);
            } else {
                setNormalColor(textView);
            }
        }
    }

    @Override
    @NonNull
    public Tab newTab() {
        // Every tab gets a custom view here, which the badge and label helpers depend on.
        Tab newested = super.newTab();
        if (tabLayoutRes > 0) {
            newested.setCustomView(tabLayoutRes);
        } else {
            newested.setCustomView(R.layout.fragment_notificationcenter_tab);
        }

        if (textType == 3) {
            TextView resultTV = newested.getCustomView().findViewById(android.R.id.text1);
            resultTV.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (textType == 5) {
            TextView resultTV = newested.getCustomView().findViewById(android.R.id.text1);
            resultTV.setTypeface(Typeface.DEFAULT_BOLD);
            resultTV.setTextColor(0xFFFFFFFF);
            resultTV.setMaxLines(2);
            resultTV.setPadding(0,0,0,0);
        }

        try {

            // A non-zero textSize sets the label size for every new tab.
            if (textSize != 0) {

                TextView resultTV = newested.getCustomView().findViewById(android.R.id.text1);
                resultTV.setTextSize(textSize);

                // getTabCount() is still 0 while no tab has been added yet, so in that case only
                // the first tab created gets bold text.
                if (getTabCount() == 0) {
                    resultTV.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

        } catch (Exception e) {
            Logger6.logError(e.toString());
            CrashReport.INSTANCE.report(e);
        }

        return newested;
    }
}
