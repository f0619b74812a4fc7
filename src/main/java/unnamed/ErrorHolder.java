/*
 * Drives an error panel inside a page view. The constructor keeps the root view and calls
 * initViews, which looks up the panel, image, description and retry button and sends their clicks
 * to onClick. showEmptyError and showNetError choose string and image resources and go through
 * showErrorRes to showError, which fills the panel and makes it visible; showLayout hides it
 * again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.belderia.ppim.logic.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.model.event.MainTabJumpEvent;

public class ErrorHolder extends BaseHolder implements View.OnClickListener {

    /**
     * Read only by showEmptyError, so it must be set before that call to take effect.
     */
    public boolean liveMode;

    public ImageView image;

    public RelativeLayout layoutError;

    public TextView description;

    public TextView tryButton;

    /**
     * When null, onClick falls back to its built-in actions for both the description and the
     * button.
     */
    public View.OnClickListener tryClickListener;

    public View rootView;

    public int textRes;

    public String text;

    /**
     * The view must contain layoutError, ivImage, txtTry, and txtDes inside layoutError; a missing
     * id gives null and the first call on it throws.
     */
    public ErrorHolder(PageManager manager, View view) {
        super(manager);
        rootView = view;
        initViews(view);
    }

    public void setTextRes(int textRes) {
        this.textRes = textRes;
        if (tryButton != null) {
            tryButton.setText(textRes);
        }
    }

    public void setText(String text) {
        this.text = text;
        if (tryButton != null) {
            tryButton.setText(text);
        }
    }

    /**
     * A false showTry uses GONE, so the hidden button takes no space in the layout.
     */
    public void showError(String errorString, @DrawableRes int resId, boolean showTry) {
        description.setText(errorString);
        image.setImageDrawable(getManager().getContext().getResources().getDrawable(resId));
        tryButton.setVisibility(showTry ? View.VISIBLE : View.GONE);
        layoutError.setVisibility(View.VISIBLE);
    }


    @Override
    public void initViews(View view) {
        layoutError = view.findViewById(R.id.layoutError);
        image = view.findViewById(R.id.ivImage);
        description = layoutError.findViewById(R.id.txtDes);
        tryButton = view.findViewById(R.id.txtTry);
        // These defaults are set once; setText or setTextRes replace only the label afterwards.
        tryButton.setText(com.ixdevex.uplive.R.string.live_focus_btn);
        tryButton.setTextColor(getManager().getColor(R.color.white));
        tryButton.setBackgroundDrawable(getManager().context.getResources().getDrawable(com.ixdevex.uplive.R.drawable.set_button_rounded));
        tryButton.setOnClickListener(this);
        description.setOnClickListener(this);
    }

    /**
     * 点击重现加载
     *
     * @param v 控件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the description acts only without a custom listener; it then sends message 102
        // to the manager.
        if (id == R.id.txtDes) {
            if (tryClickListener == null) {
                getManager().sendEmptyMessage(102);
            }
        } else if (id == R.id.txtTry) {
            // The button prefers the custom listener and otherwise passes a MainTabJumpEvent built
            // with 0 to ReferenceUtil.release.
            if (tryClickListener != null) {
                tryClickListener.onClick(v);
            } else {
                ReferenceUtil.release(new MainTabJumpEvent(0));
            }

        }
    }

    /**
     * 隐藏错误提示布局
     */
    public void showLayout() {
        layoutError.setVisibility(View.GONE);
    }

    public void setLiveMode(boolean liveMode) {
        this.liveMode = liveMode;
    }

    public void showEmptyError() {
        // With liveMode true, this shows live_empty_live_null without a retry button; with it
        // false, it shows live_focus_empty with the button.
        showErrorRes(liveMode ? com.ixdevex.uplive.R.string.live_empty_live_null : com.ixdevex.uplive.R.string.live_focus_empty, R.mipmap.error_empty, !liveMode);
    }

    public void showNetError() {
        // The retry button stays hidden here, so only a description tap triggers message 102.
        showErrorRes(R.string.net_error_refresh, R.mipmap.error_net, false);
    }

    public void showErrorRes(@StringRes int stringRes, @DrawableRes int resId, boolean showTry) {
        showError(getManager().getString(stringRes), resId, showTry);
    }

    public View getView() {
        return rootView;
    }

    public void setOnTryClickListener(View.OnClickListener listener) {
        tryClickListener = listener;
    }
}
