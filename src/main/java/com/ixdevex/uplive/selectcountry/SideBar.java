/*
 * Draws a vertical letter index in equal slots, with the letters centered as a block. indexCount
 * is the slot count and is at least 27, and the letters start (indexCount - indexes.length)/2
 * slots down. Touch handling and drawing both use that offset to map a slot to a letter. Touching
 * or dragging reports the letter under the finger and shows it in the hint view. Lifting the
 * finger clears the highlight and calls the cancel listener.
 */
package com.ixdevex.uplive.selectcountry;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.R;

public class SideBar extends View {

    public OnLetterChangedListener letterChangedListener;
    public String[] indexes = {};
    /**
     * Holds the slot index, not the letter index, of the highlighted letter; -1 when no letter is
     * highlighted.
     */
    public int selectedIndex = -1;
    public Paint paint = new Paint();
    public TextView hintTextView;
    /**
     * Keeps the largest height seen, so the slots do not shrink when the view gets shorter.
     */
    public int cachedHeight;
    public int indexCount;

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        float y = event.getY();
        OnLetterChangedListener listener = letterChangedListener;
        // Maps the touch to a slot. With 10 letters there are 27 slots and the offset is 8, so a
        // touch at half the height gives c = 13, which is letter 13 - 8 = 5.
        int c = (int) (y / this.getHeight() * indexCount);//计算选中的字母索引
        switch (action) {
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                selectedIndex = -1;
                invalidate();
                if (hintTextView != null) {
                    hintTextView.setVisibility(View.INVISIBLE);
                }
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                break;
            default:
                setBackgroundResource(R.drawable.sidebar_background);
                // In that example, touches in slots below 8 or from 18 on fall outside the letters
                // and change nothing.
                if (c >= (indexCount - indexes.length) / 2 && c < indexes.length + (indexCount - indexes.length) / 2 && c - (indexCount - indexes.length) / 2 < indexes.length) {
                    if (listener != null) {
                        listener.onLetterChanged(indexes[c - (indexCount - indexes.length) / 2]);
                    }
                    if (hintTextView != null) {
                        hintTextView.setText(indexes[c - (indexCount - indexes.length) / 2]);
                        hintTextView.setVisibility(View.VISIBLE);
                    }
                    selectedIndex = c;
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the whole gesture with the side bar.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();//and if the height is larger, then should zoom also larger
        if (height > cachedHeight) {
            cachedHeight = height;
        } else {
            height = cachedHeight;
        }

        int width = getWidth();
        // If setIndexes was never called, 27 slots are assumed.
        if (indexCount == 0) {
            indexCount = 27;
        }
        if (indexes == null || indexes.length == 0) {
            return;
        }
        //保证每个字母所在矩形高度相同
        int singleHeight = height / indexCount;//Single size
        //将字母画在每个矩形中心
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < indexes.length; i++) {
            paint.setColor(getContext().getResources().getColor(R.color.txt_black_3_white));//Text color
            paint.setAntiAlias(true);
            if (selectedIndex != -1) {
                if (i == selectedIndex - (indexCount - indexes.length) / 2) {
                    paint.setColor(Color.parseColor("#7E43FF"));
                    paint.setFakeBoldText(true);
                }
            }
            paint.setTextSize(12 * getResources().getDisplayMetrics().density);
            float xPos = width / 2 - paint.measureText(indexes[i]) / 2;
            // Each baseline sits at the bottom of its slot, moved down by the offset slots. For 27
            // slots on a 540-pixel view, each slot is 20 pixels, so the first of 10 letters lands
            // at 20 + 8*20 = 180.
            float yPos = singleHeight * (i + 1) + (indexCount - indexes.length) / 2 * singleHeight;
            canvas.drawText(indexes[i], xPos, yPos, paint);
            // Resetting stops the highlight color and bold from carrying over to the next letter;
            // color and size are set again on each pass.
            paint.reset();//reset the paint
        }

    }

    public void setCanCeleListener(OnCancelListener listener) {
        cancelListener = listener;
    }

    public void setHintTextView(TextView hintTextView) {
        this.hintTextView = hintTextView;
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
        this.letterChangedListener = listener;
    }

    public void setIndexes(String[] indexes) {
        if (indexes == null) {
            return;
        }
        // Alphabets with fewer than 27 letters still get 27 slots, so they keep the same spacing
        // and are centered.
        int count = indexes.length > 27 ? indexes.length : 27;
        indexCount = count;
        this.indexes = indexes;
        invalidate();
    }

    public OnCancelListener cancelListener;

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public interface OnCancelListener {
        void onCancel();
    }

}
