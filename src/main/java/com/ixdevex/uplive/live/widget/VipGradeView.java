/*
 * Shows a VIP level from 0 to 10 as a badge made of a left icon, centre text and right icon
 * inflated from vip_grade_layout. setGrade gives the basic look: one image set for level 0 and
 * another shared by levels 1 and above. setGradeNew and setGradeOccStyle call setGrade first and
 * then override background, icons and text styling for their variants. The XML grade attribute, 0
 * when absent, is applied in the constructor.
 */
package com.ixdevex.uplive.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.PixelUtils;

/**
 *  vip成长等级显示view
 */
public class VipGradeView extends LinearLayout {


    /**
     * With attachToRoot true, inflate returns the root, so this is the view itself and its
     * background and padding are this view's.
     */
    public LinearLayout container;

    /**
     * Only STYLE_NEW is compared in setGradeWithStyle; any other value, STYLE_DEFAULT included,
     * gets the basic look.
     */
    public static final int STYLE_NEW = 0X000002;

    public static final int STYLE_DEFAULT = 0X000001;

    public ImageView leftIcon;

    public ImageView rightIcon;

    public TextView centerText;

    /**
     * Clamped level last applied by setGrade.
     */
    public int grade = 1;

    public int gradeStyle;


    public VipGradeView(Context context) {
        this(context, null);
    }

    public VipGradeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipGradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        container = ((LinearLayout) LayoutInflater.from(context).inflate(R.layout.vip_grade_layout, this, true));
        leftIcon = (ImageView) findViewById(R.id.left);
        rightIcon = (ImageView) findViewById(R.id.right);
        centerText = (TextView) findViewById(R.id.center);

        centerText.setTypeface(Typeface.DEFAULT_BOLD);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VipGrade, defStyleAttr, 0);

        // 0 when the attribute is absent, which gives the plain "VIP" badge.
        grade = typedArray.getInteger(R.styleable.VipGrade_grade, 0);

        setGrade(grade);

        typedArray.recycle();
    }

    public int getGrade() {
        return grade;
    }

    public void setGradeWithStyle(int style, int grade) {
        if (style == STYLE_NEW) {
            setGradeNew(grade);
        } else {
            setGrade(grade);
        }
    }

    /**
     * Resets text, colour and images only; right-icon visibility, container background, padding
     * and text size set by the two variants stay as they were.
     */
    public void setGrade(@IntRange(from = 0, to = 10) int grade) {
        // Out-of-range values are clamped: 12 shows "VIP10" and −3 shows "VIP".
        if (grade < 0) {
            grade = 0;
        } else if (grade > 10) {
            grade = 10;
        }
        this.grade = grade;
        // Level 0 uses white text and the level-0 images; all higher levels share one image set
        // and differ only in the text.
        if (grade == 0) {
            centerText.setText("VIP");
            centerText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            centerText.setBackgroundResource(R.mipmap.vip_chat_0_center);
            leftIcon.setImageResource(R.mipmap.vip_chat_0_left);
            rightIcon.setImageResource(R.mipmap.vip_chat_0_right);
        } else {
            centerText.setText("VIP" + grade);
            centerText.setTextColor(ContextCompat.getColor(getContext(), R.color.vip_yellow));
            centerText.setBackgroundResource(R.mipmap.vip_chat_gt1_center);
            leftIcon.setImageResource(R.mipmap.vip_chat_gt1_left);
            rightIcon.setImageResource(R.mipmap.vip_chat_gt1_right);
        }
    }



    public void setGradeNew( @IntRange(from = 0, to = 10)  int grade) {
        //先调用setGrade，再覆盖设置背景
        setGrade(grade);
        // Read from the three_dp dimension and used as left and right padding.
        int padding5 = PixelUtils.getDimensionPixelSize(getContext(), R.dimen.three_dp);

        // Clears the centre image background set by setGrade; the badge background moves to the
        // whole view.
        centerText.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));

        // A grade of 0 or below keeps this default; the raw argument is tested, so grade 5 picks
        // vip_bg_new_3_6 and 15 picks vip_bg_new_10 while the text reads VIP10.
        int resid = R.drawable.vip_bg_new_1;

        if (grade>=1&&grade<=3){
            resid = R.drawable.vip_bg_new_1;
        }else if (grade>=4&&grade<=6){
            resid = R.drawable.vip_bg_new_3_6;
        }else if (grade>=7&&grade<=9){
            resid = R.drawable.vip_bg_new_7_9;
        }else if (grade>=10){
            resid = R.drawable.vip_bg_new_10;
        }

        container.setBackgroundResource(resid);

        // Hidden here, and setGrade does not show it again.
        rightIcon.setVisibility(View.GONE);

        leftIcon.setImageResource(R.mipmap.vip_icon_rank);

        centerText.setTextColor(getContext().getResources().getColor(R.color.vip_new_txt));
        centerText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f); //统一用sp来标示字体大小
        // The cast needs LinearLayout.LayoutParams, so the centre text must sit directly in a
        // LinearLayout.
        LayoutParams ll = (LayoutParams) centerText.getLayoutParams();

        ll.setMarginStart(PixelUtils.getDimensionPixelSize(getContext(), R.dimen.two_dp));

        // Vertical padding is zero in this style.
        container.setPadding(padding5,0,padding5,0);

        container.setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Follows the same pattern as setGradeNew, with one fixed background, white 12sp text and
     * padding from the tendp and six_dp dimensions.
     */
    public void setGradeOccStyle(@IntRange(from = 0, to = 10) int grade) {
        setGrade(grade);
        int padding6 = PixelUtils.getDimensionPixelSize(getContext(), R.dimen.tendp);
        int padding4 = PixelUtils.getDimensionPixelSize(getContext(), R.dimen.six_dp);

        centerText.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));

        container.setBackgroundResource( R.drawable.vip_bg_new_occstyle);

        rightIcon.setVisibility(View.GONE);

        // Any level above 0 gets the open icon; the raw argument is tested, so a negative grade
        // also gets the closed one.
        leftIcon.setImageResource(grade>0? R.mipmap.live_vip_new_open:R.mipmap.live_vip_new_close);

        centerText.setTextColor(getContext().getResources().getColor(R.color.white));
        centerText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f); //统一用sp来标示字体大小
        LayoutParams ll = (LayoutParams) centerText.getLayoutParams();

        ll.setMarginStart(PixelUtils.getDimensionPixelSize(getContext(), R.dimen.two_dp));

        container.setPadding(padding6,padding4,padding6,padding4);

        container.setGravity(Gravity.CENTER_VERTICAL);

    }


}
