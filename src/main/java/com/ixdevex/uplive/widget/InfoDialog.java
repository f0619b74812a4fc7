/*
 * Shows a single text in the dialog_content_info layout, inside the frame that UpDialog supplies.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.ixdevex.uplive.R;

public class InfoDialog extends UpDialog {

    private TextView mInfo;

    /**
     * @param context 上下文
     */
    public InfoDialog(Context context) {
        super(context);
    }

    public void setInfo(CharSequence text){
        // mInfo is assigned only in onInitView, so calling this before that hook runs throws a
        // NullPointerException.
        mInfo.setText(text);
    }

    /**
     * @param context 上下文
     */
    public InfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setInfo(int resId){
        // Resolves the resource through the dialog's context and follows the same onInitView rule
        // as the other setter.
        mInfo.setText(getContext().getString(resId));
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_content_info;
    }

    @Override
    public void onInitView(View view) {
        mInfo = view.findViewById(R.id.infoText);
    }

}
