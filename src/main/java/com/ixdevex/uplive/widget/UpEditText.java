/*
 * Edit text that switches to right-to-left text direction when the app-wide
 * AppConfig.defaultLanguage equals "ar-EG". Every constructor calls init after super, so the check
 * runs however the view is created.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixdevex.uplive.common.AppConfig;

/**
 * 输入框
 */
public class UpEditText extends AppCompatEditText {

    public UpEditText(Context context) {
        super(context);
        init();

    }

    private void init() {
        // The language is checked only at construction, so a later change leaves existing fields
        // as they are. Null or any other value keeps the default direction.
        if (AppConfig.defaultLanguage != null) {
            if (AppConfig.defaultLanguage.equals("ar-EG")) {
                setTextDirection(TEXT_DIRECTION_RTL);
            }
        }
    }

    public UpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
