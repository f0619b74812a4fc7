package com.ixdevex.uplive.settings.dc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdevex.uplive.R;

/**
 * One row of the language page (set_language_item): a language's name, with a check when it is
 * the chosen one.
 */
public class LanguageItemLayout extends LinearLayout {

    private String language;

    public LanguageItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(String language, String name) {
        this.language = language;
        ((TextView) findViewById(R.id.languageText)).setText(name);
    }

    public String getLanguage() {
        return language;
    }

    public void setChecked(boolean checked) {
        ImageView check = findViewById(R.id.languageCheck);
        check.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }
}
