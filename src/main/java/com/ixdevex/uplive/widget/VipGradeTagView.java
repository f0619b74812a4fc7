/*
 * A row of profile badges inflated from one layout: a VIP grade icon, a member icon, a GVP icon
 * and a family brand label. Grades arrive as ints or as strings such as "VIP3". setGrade clamps
 * them, stores the result and loads a mipmap named after it. setShowMember reads that stored grade
 * to pick the member icon's left margin, so it should run after setGrade. Setters that reveal a
 * child also make the whole view visible, but none of these methods hides the container itself.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IntRange;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass;
import com.ixdevex.uplive.utils.PixelUtils;

import unnamed.Logger6;

public class VipGradeTagView extends LinearLayout {
    /**
     * Clamped grade, with -1 stored as 0; setShowMember reads it for spacing.
     */
    private int grade;
    /**
     * When false, grade 0 hides the VIP icon even though its badge image is still loaded.
     */
    private boolean showVip0 = false;

    private final PPImageView vipView;
    private final PPImageView memberView;
    private final ImageView memberGVPView;
    private final FamilyMetal brandView;

    public VipGradeTagView(Context context) {
        this(context, null);
    }

    public VipGradeTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipGradeTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        grade = 0;

        LayoutInflater.from(context).inflate(R.layout.vip_grade_common_layout, this, true);
        vipView = findViewById(R.id.vipView);
        memberView = findViewById(R.id.memberView);
        memberGVPView = findViewById(R.id.memberGVPView);
        brandView = findViewById(R.id.fansgroupLabel);

        // A missing grade attribute reads as -1, which setGrade turns into a hidden VIP icon and a
        // stored grade of 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VipGrade, defStyle, 0);
        grade = a.getInteger(R.styleable.VipGrade_grade, -1);
        setGrade(grade);
        a.recycle();
    }

    /**
     * Builds the resource name from the grade, for example 3 gives "vip_3". getIdentifier returns
     * 0 for an unknown name rather than throwing, so the fallback applies only when an exception
     * is raised.
     */
    public int getResIdByVipGrade(int grade) {
        try {
            return getContext().getResources().getIdentifier("vip_" + grade, "mipmap", getContext().getPackageName());
        } catch (Exception e) {
            return R.mipmap.vip_1;
        }
    }

    /**
     * Every "VIP" is stripped and the rest must be a nonzero number: "VIP5" is true, while "VIP0",
     * "VIPX" and "VIP" are false.
     */
    public boolean isVip(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        if (!s.contains("VIP")) {
            return false;
        }
        s = s.replace("VIP", "");
        if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
            int i = Integer.valueOf(s);
            if (i == 0) {
                return false;
            }
            return true;
        }

        return false;
    }

    public void setBrand(String familyBrand) {
        if (TextUtils.isEmpty(familyBrand)) {
            brandView.setVisibility(GONE);
            return;
        }
        brandView.setVisibility(VISIBLE);
        brandView.setFamily(familyBrand);
        setVisibility(VISIBLE);
    }

    /**
     * Unlike isVip, "VIP" need not be present, so "7" gives grade 7. A non-numeric remainder
     * becomes -1 and hides the icon. Empty input hides the icon but keeps the stored grade.
     */
    public void setData(String s) {
        if (TextUtils.isEmpty(s)) {
            vipView.setVisibility(View.GONE);
            return;
        }
        s = s.replace("VIP", "");
        int grade = -1;
        if (!TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s)) {
            grade = Integer.valueOf(s);
        }
        setGrade(grade);
    }


    public void setFamilyInfo(ProfileUserCoreInfoOuterClass.UserFamilyInfo familyInfo) {
        // With no brand this hides brandView and returns, so an earlier brand is not left shown.
        if (familyInfo == null || TextUtils.isEmpty(familyInfo.getFamilyBrand())) {
            brandView.setVisibility(GONE);
            return;
        }
        setBrand(familyInfo.getFamilyBrand());
        setFamilyLevel(familyInfo.getFamilyLevel());
    }

    /**
     * A level of 0 or below hides brandView even if setBrand has just shown it.
     */
    public void setFamilyLevel(int level) {
        if (level <= 0) {
            if (brandView != null) {
                brandView.setVisibility(View.GONE);
            }
            return;
        }
        try {
            brandView.setVisibility(VISIBLE);
            brandView.setFamilyLevel(level);
            setVisibility(VISIBLE);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Text that does not parse is logged and ignored, so the brand keeps its current level.
     */
    public void setFamilyLevel(String level) {
        if (!TextUtils.isEmpty(level)) {
            try {
                int levelCode = Integer.parseInt(level);
                setFamilyLevel(levelCode);
            } catch (Exception e) {
                Logger6.logException(e);
            }
        }
    }

    /**
     * Any nonzero value counts as shown.
     */
    public void setGVP(int show) {
        if (null == memberGVPView) {
            return;
        }
        if (show != 0) {
            memberGVPView.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        } else {
            memberGVPView.setVisibility(GONE);
        }
    }

    public void setGrade(@IntRange(from = -1, to = 10) int grade) {
        // Out-of-range input is clamped, for example 15 becomes 10 and -4 becomes -1. The badge
        // lookup therefore always receives 0 to 10.
        if (grade > 10) {
            grade = 10;
        }
        if (grade < -1) {
            grade = -1;
        }

        if (grade != -1) {
            vipView.setVisibility(View.VISIBLE);
            // Grade 0 keeps the icon only when showVip0 is set.
            if (grade == 0 && !showVip0) vipView.setVisibility(GONE);
        } else {
            vipView.setVisibility(GONE);
            // -1 means no grade, stored as 0 so getGrade and the member margin treat it as no VIP.
            grade = 0;
        }
        this.grade = grade;
        // Load the grade badge from local resources
        vipView.setImageURI("res:///" + getResIdByVipGrade(grade));
    }

    public int getGrade() {
        return grade;
    }

    public void setShowMember(int show) {
        if (null == memberView) {
            return;
        }

        if (show != 0) {
            memberView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LayoutParams) memberView.getLayoutParams();
            // The member icon gets a 3dp gap only when a grade above 0 is stored, which spaces it
            // from the VIP badge.
            int margin = grade > 0 ? PixelUtils.dip2px(getContext(), 3.0F) : 0;
            layoutParams.setMargins(margin, 0, 0, 0);
            // Setting the start margin as well keeps the gap on the badge side in right-to-left
            // layouts.
            layoutParams.setMarginStart(margin);
        } else memberView.setVisibility(View.GONE);
    }

    public FamilyMetal getFansGroupMemberMetal() {
        return brandView;
    }

    // Shows only the first applicable label: VIP grade, then member, then GVP
    public void showLabel(@IntRange(from = -1, to = 10) int grade, int showMember, int showGVP) {
        Logger6.d("VipGradeTag", "grade = " + grade + " , mvpShow = " + showMember + " , gvpShow = " + showGVP);
        // All three icons are hidden first, so an icon shown by an earlier call cannot stay
        // visible alongside the new choice.
        vipView.setVisibility(View.GONE);
        memberView.setVisibility(View.GONE);
        memberGVPView.setVisibility(View.GONE);

        setGrade(grade);

        if (vipView.getVisibility() == View.VISIBLE) {
            setVisibility(VISIBLE);
            return;
        }

        setShowMember(showMember);
        if (memberView.getVisibility() == View.VISIBLE) {
            setVisibility(VISIBLE);
            return;
        }

        setGVP(showGVP);
        if (memberGVPView.getVisibility() == View.VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    public void setBrandClickListener(OnClickListener listener) {
        brandView.setOnClickListener(listener);
    }

    /**
     * Applies at the next setGrade call and does not change the icon already shown.
     */
    public void setShowVip0(boolean show) {
        showVip0 = show;
    }

    public void setVipVisibility(int visibility) {
        vipView.setVisibility(visibility);
    }
}
