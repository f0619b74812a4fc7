/*
 * Bottom-bar icon that swaps between two drawable resources according to a selected flag, and can
 * play a short shrink-then-grow scale animation. The two resources and the starting flag come from
 * XML attributes in the constructor. checked, setDefaultImage and setSelectImage each update one
 * field and then call resetStatus, which is the only place the shown image is chosen.
 * startAnimation builds its six animators on the first call and reuses them on every later call.
 */
package com.ixdevex.uplive.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ixdevex.uplive.R;

/**
 * 主界面底部的图标
 */
public class MainButtonView extends AppCompatImageView {
    /**
     * Drawable resource ids, where 0 means unset; resetStatus ignores any id that is not positive.
     */
    private int imageDefault;
    private int imageSelect;
    private boolean selected;
    private ObjectAnimator[] animatorList;

    public MainButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MainButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainButtonView);

        // Reads the styleable by index: 0 is the default image, 1 is the selected image and 2 is
        // the starting state. The state defaults to true when absent, so a view without that
        // attribute starts on the selected image.
        imageDefault = typedArray.getResourceId(0,0);
        imageSelect = typedArray.getResourceId(1,0);
        selected = typedArray.getBoolean(2,true);
        typedArray.recycle();

        // Shows the image for the starting state; if that state's id is 0, the drawable already on
        // the view stays.
        resetStatus();
    }

    /**
     * 重新设置
     */

    private void resetStatus(){
        // Not selected shows imageDefault and selected shows imageSelect. A non-positive id leaves
        // the current drawable in place, so a missing resource never clears the icon.
        if(!selected){
            if(imageDefault > 0){
                setImageResource(imageDefault);
            }
        }else{
            if(imageSelect > 0){
                setImageResource(imageSelect);
            }
        }
    }

    /**
     * 控制选中还是未选中
     * @param selected
     */

    public void checked(boolean selected){
        this.selected = selected;
        resetStatus();
    }

    public void setDefaultImage(int imageDefault){
        // Non-positive ids are dropped, so both the stored id and the shown drawable stay as they
        // were.
        if(imageDefault > 0){
            this.imageDefault = imageDefault;
            resetStatus();
        }
    }

    public void setSelectImage(int imageSelect){
        if(imageSelect > 0){
            this.imageSelect = imageSelect;
            resetStatus();
        }
    }

    public int getImageSelect(){
        return imageSelect;
    }

    public void startAnimation(){
        // Played together, both axes shrink from 1 to 0.9 over 0–100 ms. At 90 ms they grow from 1
        // to 1.1 until 170 ms. At 170 ms they return from 1.1 to 1 over the animator's default
        // duration, since no duration is set for that pair.
        if(animatorList == null){
            animatorList = new ObjectAnimator[6];
            ObjectAnimator scaleXReduce = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0.9f);
            ObjectAnimator scaleYReduce = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0.9f);

            ObjectAnimator scaleXMax = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.1f);
            ObjectAnimator scaleYMax = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.1f);


            ObjectAnimator scaleXBack = ObjectAnimator.ofFloat(this, "scaleX", 1.1f, 1f);
            ObjectAnimator scaleYBack = ObjectAnimator.ofFloat(this, "scaleY", 1.1f, 1f);

            scaleXReduce.setDuration(100);
            scaleYReduce.setDuration(100);


            scaleXMax.setDuration(80);
            scaleYMax.setDuration(80);

            scaleXMax.setStartDelay(90);
            scaleYMax.setStartDelay(90);

            scaleXBack.setStartDelay(170);
            scaleYBack.setStartDelay(170);

            animatorList[0] = scaleXReduce;
            animatorList[1] = scaleYReduce;

            animatorList[2] = scaleXMax;
            animatorList[3] = scaleYMax;

            animatorList[4] = scaleXBack;
            animatorList[5] = scaleYBack;
        }

        // Each call wraps the cached animators in a new AnimatorSet, so repeated taps reuse the
        // same six animator objects.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }
}
