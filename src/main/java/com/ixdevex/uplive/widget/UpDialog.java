/*
 * Abstract base for a dialog with a fixed frame of cancel and send buttons, into which a
 * subclass's own layout is inflated. Each constructor runs init, which inflates the frame, swaps
 * its ViewStub for the layout from getContentLayout, wires both buttons and then calls onInitView.
 * Both abstract methods therefore run inside the superclass constructor, before subclass field
 * initializers. onCreate attaches the frame and sizes it to a share of the screen width. Button
 * clicks reach an optional OnActionClickListener as 0 for cancel or 1 for send.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.utils.CommonUtils;

public abstract class UpDialog extends AppCompatDialog {

    public View contentView;
    private TextView cancel;
    private TextView send;
    private LinearLayout llBtns;

    public UpDialog(Context context) {
        super(context);
        init();
    }

    /**
     * Button text setters work from construction on, because init fills the button fields before
     * any constructor returns.
     */
    public void setCancelText( int res ){
        cancel.setText(res);
    }

    public void setSendText( int res ){
        send.setText(res);
    }

    public void setCancelText( String res ){
        cancel.setText(res);
    }

    public void setSendText( String res ){
        send.setText(res);
    }

    public UpDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    public UpDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // Inflated with no parent, so the frame has no layout params until setContentView attaches
        // it in onCreate.
        contentView = getLayoutInflater().inflate(R.layout.dialog_send_friend_request, null, false);
        ViewStub stub= contentView.findViewById(R.id.contentStub);
        stub.setLayoutResource(getContentLayout());
        // setLayoutResource has to come before inflate. Once inflated, the stub is replaced in the
        // tree and cannot be inflated again.
        stub.inflate();
        cancel = contentView.findViewById(R.id.txtCancelRequest);
        cancel.setOnClickListener(mActionClickListener);
        send = contentView.findViewById(R.id.txtSendRequest);
        llBtns = contentView.findViewById(R.id.llBtns);

        send.setOnClickListener(mActionClickListener);
        onInitView(contentView);
        
    }
    
    public abstract void onInitView( View contentView );
    
    public abstract int getContentLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // Reads back the params that setContentView gave the frame, then overrides only the width.
        ViewGroup.LayoutParams p = contentView.getLayoutParams();
        // Example: a screen width of 1080 px gives 1080 × 0.8 = 864 px for the dialog.
        p.width = (int) (CommonUtils.getScreenWidth(getContext()) * 0.8f);
        contentView.setLayoutParams(p);
    }




    public OnActionClickListener getOnActionClickListener() {
        return mOnActionClickListener;
    }

    /**
     * 设置布局方向
     * @param layoutDirection
     */
    public void setLayoutDirection( int layoutDirection ){
        // Applies the direction to the LinearLayout found in init, which changes the side its
        // children are laid out from, for example right to left.
        llBtns.setLayoutDirection(layoutDirection);
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        mOnActionClickListener = listener;
    }

    /**
     * 按钮点击回调 0：取消 1：发送
     *
     */
    private OnActionClickListener mOnActionClickListener;

    /**
     * The listener field is read at click time, so it can be set after construction. A null
     * listener makes both buttons do nothing, and no click dismisses the dialog here.
     */
    private View.OnClickListener mActionClickListener = new View.OnClickListener() {
        public void onClick(View paramView) {
            int id = paramView.getId();
            if (id == R.id.txtSendRequest) {
                if (mOnActionClickListener != null){
                    mOnActionClickListener.onClick(UpDialog.this, 1);
                }
            } else if (id == R.id.txtCancelRequest) {
                if (mOnActionClickListener != null){
                    mOnActionClickListener.onClick(UpDialog.this, 0);
                }
            }
        }
    };

    public interface OnActionClickListener {
        /**
         * which is 1 for the send button and 0 for the cancel button.
         */
        void onClick(DialogInterface dialog, int which);
    }
}
