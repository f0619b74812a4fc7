/*
 * Touch listener for an EditText inside a scrolling parent. While the text can still scroll
 * vertically, it keeps the parent from intercepting until the finger lifts. It returns false so
 * the EditText still handles each event.
 */
package com.ixdevex.uplive.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class SolveEditTextScrollClash implements View.OnTouchListener {

    private EditText editText;


    public SolveEditTextScrollClash(EditText editText) {
        super();
        this.editText = editText;
    }


    /**
     * Compares laid-out text height with the height between compound paddings. Text 500 in 300
     * gives 200, so scrollY 0 counts as scrollable. Text 200 in 300 gives -100, so scrollY 0 does
     * not.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == editText.getId()) {
            if (canVerticalScroll(editText)) {
                //垂直滚动
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

}
