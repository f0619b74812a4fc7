/*
 * A vertical LinearLayout that inflates the guardian_privilege layout and shows a text and an icon
 * whose colour and image depend on whether the privilege is held. The constructor reads the text,
 * a not-held image, a held image and the held flag from XML attributes, and refreshState then
 * applies them to the two child views. setHadPrivilege and setImageSelect each store one value and
 * then call refreshState, so the view redraws after every change made through them.
 */
package com.ixdevex.uplive.guardian.open;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.R;

public class GuardianPrivilegeView extends LinearLayout {

    public boolean hadPrivilege;
    public TextView privilegeText;
    public ImageView privilegeIcon;
    public int imageResId, selectedImageResId;

    public GuardianPrivilegeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuardianPrivilegeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        View.inflate(context, R.layout.guardian_privilege, this);
        privilegeText = findViewById(R.id.txtPrivilegeText);
        privilegeIcon = findViewById(R.id.ivPrivilegeIcon);

        // The indices 0 to 3 are positions within R.styleable.GuardianPrivilegeView: text,
        // not-held image, held image and held flag. An absent image gives resource id 0, and an
        // absent flag gives true.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GuardianPrivilegeView);
        CharSequence text = ta.getText(0);
        imageResId = ta.getResourceId(1, 0);
        selectedImageResId = ta.getResourceId(2, 0);
        hadPrivilege = ta.getBoolean(3, true);
        // The TypedArray must be recycled after the last read and must not be touched afterwards.
        ta.recycle();
        if (!TextUtils.isEmpty(text)) {
            privilegeText.setText(text);
        }
        refreshState();
    }

    public final void refreshState() {
        if (privilegeIcon == null || privilegeText == null) return;
        if (!hadPrivilege) {//没有此特权
            privilegeText.setTextColor(getResources().getColor(R.color.txt_black_9_white));
            // A resource id of 0 means no image was configured, and the icon then keeps whatever
            // image it already shows, for example the held image from an earlier call.
            if (imageResId > 0) {
                privilegeIcon.setImageResource(imageResId);
            }
        } else {
            privilegeText.setTextColor(getResources().getColor(R.color.txt_black_3_white));
            if (selectedImageResId > 0) {
                privilegeIcon.setImageResource(selectedImageResId);
            }
        }
    }

    public void setHadPrivilege(boolean hadPrivilege) {
        this.hadPrivilege = hadPrivilege;
        refreshState();
    }

    public void setImageSelect(int imageId) {
        this.selectedImageResId = imageId;
        refreshState();
    }
}
